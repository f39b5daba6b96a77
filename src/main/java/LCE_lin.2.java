import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class LCE_lin {
	
	
	//programmweite und allgemeine Variablen
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	private Parameter sequencesNumber = new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Speed_start = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);
	
	
	private Project project;
	private Axis axis;
	private DrvComp drvComp;
	
	
	//grafische Elemente
	private JLabel startSpeedNameLabel = new JLabel();
	private JLabel startSpeedUnitLabel = new JLabel();
	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();
	
	private final String[][] LCE_PRE_SETTINGS_NAMES = {{"Anfangsgeschwindigkeit"},
																											{"Start speed"}};
	
	private final String[] SEQ_PRE_SETTINGS_UNITS = {"m/s"};
	
	private final int[] LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED = {130, 57, 50};
	
	private JLabel[] sequenceParameterHeadlineLabels;
	private JLabel[] sequenceParameterNamesLabels;
	private JLabel[] sequenceParameterUnitsLabels;
	
	private final String[] SEQUENCE_PAR_UNITS = {"", "", "", "", "[s]", "", "[m]", "", "[s]", "[m]", "[m/s]", "[m/s]", "[m/s\u00b2]", "[m/s\u00b2]", "[grd]", "[kg]", "[N]", ""};
	
	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED;
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED;
	
	private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
	private final int[] SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED;
	
	private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED;
	private final int[] MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
	private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED;
	
	private final int[] MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED;
	private final int[] MASCHINE_PAR_LABELS_WIDTH_CST_SPEED;
	private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED;
	
	private int[] sequenceParameterNameLabelsWidth;
	private int[] sequenceParameterHeadlinesLabelsWidth;
	
	private int[] machineParameterValueFieldsWidth;
	private int[] machineParameterNameLabelsWidth;
	private int[] machineParameterUnitLabelsWidth;
	
	private String[][] SEQUENCE_PROFIL_NAMES;

	
	//Datenelemente
	private ArrayList<Sequence> sequencesList;
	private ArrayList<double[]> calculatedDataValueList;
	
	//Listeners
	private StartSpeedValueFieldListener startSpeedValueFieldListener;

	//Hilfsvariablen
	private int wizardSequenceCounter;
	
	
	
	private void initGUI()
	{
		//Position der Eingabe- und Ausgabeelemente innerhalb des Loaddata Panels, gemessen von dessen oberen linken Ecke
    int temp_x = 5;
    int temp_y = 30;
    
    //Startgeschwindigkeit
		startSpeedNameLabel.setFont(Settings.STANDARD_FONT);
		startSpeedNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		startSpeedNameLabel.setOpaque(true);
		startSpeedNameLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedNameLabel.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0], 16);
		temp_x = temp_x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[0] + 2;
    	
		startSpeedValueField.setFont(Settings.STANDARD_FONT);
		startSpeedValueField.setHorizontalAlignment(SwingConstants.RIGHT);
    startSpeedValueField.addFocusListener(startSpeedValueFieldListener);
    startSpeedValueField.addActionListener(startSpeedValueFieldListener);
		startSpeedValueField.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1], 16);
		temp_x = temp_x + LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[1] + 2;
    	
		startSpeedUnitLabel.setFont(Settings.STANDARD_FONT);
		startSpeedUnitLabel.setHorizontalAlignment(SwingConstants.LEFT);
		startSpeedUnitLabel.setOpaque(true);
		startSpeedUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		startSpeedUnitLabel.setBounds(temp_x, temp_y, LCE_PRE_SETTINGS_ELEMENTS_WIDTH_CST_SPEED[2], 16);

		//Tabelle
  	temp_x = 5;
  	// In operating mode 1 the start speed row is shown above the table, so the table moves down by
  	// one row height (16) plus a 10 px gap.
  	if (axis.getAxisOpMode() == 1)
  	{
  		// Any mode other than 1 or 2 leaves the width arrays unassigned, and the layout below then
  		// fails.
  		temp_y = temp_y + 16 + 10;
  	}

    if (axis.getAxisOpMode() == 1)
    {
      sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED.length];
      // The last width is left at 0 here and set below from the remaining panel width, so the last
      // column fills the rest of the table.
      for (int i = 0; i < (sequenceParameterHeadlinesLabelsWidth.length - 1); i++)
      {
        sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_CST_SPEED[i];
      }
      
      sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED.length];
      for (int i = 0; i < (sequenceParameterNameLabelsWidth.length - 1); i++)
      {
        sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_CST_SPEED[i];
      }
      
      machineParameterValueFieldsWidth = MASCHINE_PAR_VALUE_FIELDS_WIDTH_CST_SPEED;
      machineParameterNameLabelsWidth = MASCHINE_PAR_LABELS_WIDTH_CST_SPEED;
      machineParameterUnitLabelsWidth = MASCHINE_PAR_UNIT_LABELS_WIDTH_CST_SPEED;
      
    } else if (axis.getAxisOpMode() == 2)
    {
      sequenceParameterHeadlinesLabelsWidth = new int[SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED.length];
      for (int i = 0; i < (sequenceParameterHeadlinesLabelsWidth.length - 1); i++)
      {
        sequenceParameterHeadlinesLabelsWidth[i] = SEQUENCE_PAR_HEADLINE_LABELS_WIDTH_VAR_SPEED[i];
      }
      
      sequenceParameterNameLabelsWidth = new int[SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED.length];
      for (int i = 0; i < (sequenceParameterNameLabelsWidth.length - 1); i++)
      {
        sequenceParameterNameLabelsWidth[i] = SEQUENCE_PAR_NAME_LABELS_WIDTH_VAR_SPEED[i];
      }
      
      machineParameterValueFieldsWidth = MASCHINE_PAR_VALUE_FIELDS_WIDTH_VAR_SPEED;
      machineParameterNameLabelsWidth = MASCHINE_PAR_NAME_LABELS_WIDTH_VAR_SPEED;
      machineParameterUnitLabelsWidth = MASCHINE_PAR_UNIT_LABELS_WIDTH_VAR_SPEED;
    }
		
    int temp_loadCycleEditorPanelWidth = project.getLoadCycleEditorPanel().getWidth();
    
    // Subtracts every fixed column width plus its 2 px gap from the panel width. Example: panel
    // 800 with fixed widths 100 and 200 leaves 800 - 102 - 202 = 496, so the last column gets
    // max(its width, 486).
    for (int i = 0; i < sequenceParameterNameLabelsWidth.length - 1; i++)
    {
    	temp_loadCycleEditorPanelWidth = temp_loadCycleEditorPanelWidth - sequenceParameterNameLabelsWidth[i] - 2;
    }
    
    sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1] = 
    	Math.max(sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1], temp_loadCycleEditorPanelWidth - 10);
    sequenceParameterNameLabelsWidth[sequenceParameterNameLabelsWidth.length - 1]= sequenceParameterHeadlinesLabelsWidth[sequenceParameterHeadlinesLabelsWidth.length - 1]; 
    
    // The label arrays are sized from the headline table, while the loops run over the names table
    // and SEQUENCE_PAR_UNITS, so all three must have the same length.
    sequenceParameterHeadlineLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterNamesLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
    sequenceParameterUnitsLabels = new JLabel[SEQ_PAR_HEADLINES[0].length];
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			sequenceParameterHeadlineLabels[i] = new JLabel();
			sequenceParameterHeadlineLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterHeadlineLabels[i].setOpaque(true);
			sequenceParameterHeadlineLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterHeadlineLabels[i].setBounds(temp_x, temp_y, sequenceParameterHeadlinesLabelsWidth[i], 16);
			
			sequenceParameterNamesLabels[i] = new JLabel();
			sequenceParameterNamesLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterNamesLabels[i].setOpaque(true);
			sequenceParameterNamesLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterNamesLabels[i].setBounds(temp_x, temp_y + 16, sequenceParameterNameLabelsWidth[i], 16);
			
			sequenceParameterUnitsLabels[i] = new JLabel(" " + SEQUENCE_PAR_UNITS[i]);
			sequenceParameterUnitsLabels[i].setFont(Settings.STANDARD_FONT);
			sequenceParameterUnitsLabels[i].setOpaque(true);
			sequenceParameterUnitsLabels[i].setBackground(Settings.LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR);
			sequenceParameterUnitsLabels[i].setBounds(temp_x, temp_y + 16 + 16, sequenceParameterNameLabelsWidth[i], 16);
			
			// A column with width 0 takes no space, so hidden columns leave no gap. The same
			// widths decide below which labels get added to the panel.
			if (sequenceParameterNameLabelsWidth[i] > 0)
			{
				temp_x = temp_x + sequenceParameterNameLabelsWidth[i] + 2;
			}
		}
	}
	

	private void initGUIText()
	{
		startSpeedValueField.setText(Settings.formatDouble_6(sequence_Speed_start.getActValue(), language.getActIntValue()));

		project.getLoadCycleEditorPanel().getLoadCycleEditorHeadlineLabel().setText(" " + Settings.loadCycleEditorHeadline[language.getActIntValue()]);
		
		startSpeedNameLabel.setText(" " + LCE_PRE_SETTINGS_NAMES[language.getActIntValue()][0]);
		startSpeedUnitLabel.setText(" " + SEQ_PRE_SETTINGS_UNITS[0]);

		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			sequenceParameterHeadlineLabels[i].setText(" " + SEQ_PAR_HEADLINES[language.getActIntValue()][i]);
			sequenceParameterNamesLabels[i].setText(" " + SEQ_PAR_NAMES[language.getActIntValue()][i]);
		} 
	}

	
	public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel)
	{
		// The whole panel is rebuilt each time. The headline label is re-added first so it stays
		// at the top.
		_loadCycleEditorPanel.removeAll();
		
		_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel().setBounds(0, 0, _loadCycleEditorPanel.getWidth(), 16);
		_loadCycleEditorPanel.add(_loadCycleEditorPanel.getLoadCycleEditorHeadlineLabel());
		
		initGUI();
		initGUIText();
		
		if (axis.getAxisOpMode() == 1)
		{
			_loadCycleEditorPanel.add(startSpeedNameLabel);
			_loadCycleEditorPanel.add(startSpeedValueField);
			_loadCycleEditorPanel.add(startSpeedUnitLabel);
		}
		
		for (int i = 0; i < SEQ_PAR_NAMES[0].length; i++)
		{
			if (sequenceParameterHeadlinesLabelsWidth[i] > 0)
			{
				_loadCycleEditorPanel.add(sequenceParameterHeadlineLabels[i]);
			}
			
			if (sequenceParameterNameLabelsWidth[i] > 0)
			{
				_loadCycleEditorPanel.add(sequenceParameterNamesLabels[i]);
			}
			
			if (sequenceParameterNameLabelsWidth[i] > 0)
			{
				_loadCycleEditorPanel.add(sequenceParameterUnitsLabels[i]);
			}
		}

		// 84 is the top of the table (30) plus its three 16 px header rows and a small gap; mode 1
		// adds the start speed row.
		int temp_y = 84;
		if (axis.getAxisOpMode() == 1)
		{
			temp_y = temp_y + 16 + 10;
		}
		
		for (int i = 0; i < sequencesList.size(); i++)
		{
			Sequence temp_Sequence = sequencesList.get(i);
			temp_Sequence.reworkSequenceGUI();
			temp_Sequence.setBounds(5, temp_y, temp_Sequence.getWidth(), temp_Sequence.getHeight());
			temp_y = temp_y +  temp_Sequence.getHeight() + 2;
			_loadCycleEditorPanel.add(sequencesList.get(i));
		}

		Dimension temp_Dimension = _loadCycleEditorPanel.getSize();
		// The preferred height assumes each sequence is 18 px high (16 plus a 2 px gap) plus four
		// header rows, so a scroll pane can size itself.
		temp_Dimension.setSize(_loadCycleEditorPanel.getPreferredSize().width, 30 + (4 + sequencesList.size()) * 18);
		_loadCycleEditorPanel.setPreferredSize(temp_Dimension);
		_loadCycleEditorPanel.repaint();
		_loadCycleEditorPanel.setLastModifiedByDrvComp(drvComp);
	}

	
	/**
	 * The new empty sequence takes the given index and pushes the current one down. Index numbers
	 * of the later sequences are not renumbered here.
	 */
	public void addSequenceBefore(int _sequenceNumber)
	{
		sequencesList.add(_sequenceNumber, new Sequence(_sequenceNumber, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}


	public void addSequenceAfter(int _sequenceNumber)
	{
		sequencesList.add(_sequenceNumber + 1, new Sequence(_sequenceNumber + 1, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}
	
	
	/**
	 * When the first sequence is deleted, the new first one keeps only value 3 of the removed
	 * sequence's end data as its start value; position 0 is also the index.
	 */
	public void deleteSequence(int _sequenceNumber)
	{
		double[] temp_SequenceEndData = sequencesList.get(_sequenceNumber).getSequenceEndData();

		sequencesList.remove(_sequenceNumber);
		
		if ((_sequenceNumber == 0) && (sequencesList.size() > 0))
		{
			sequencesList.get(0).setSequenceStartData(0.0, 0.0, 0.0, temp_SequenceEndData[3], 0.0);
		}
		
		// The list is never left empty: deleting the last sequence puts back one empty sequence.
		if (sequencesList.size() == 0)
		{
			sequencesList.add(new Sequence(0, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		}
		
		sequencesNumber.setActValue(sequencesList.size());
		// The wizard counter goes down with each deletion but never below 0.
		wizardSequenceCounter--;
		if (wizardSequenceCounter < 0)
		{
			wizardSequenceCounter = 0;
		}
		
		axis.calcLoadCycleAxis();
	}
	
	
	/**
	 * Row 0 of _motionData is only a start point. Each later row with a time above 0 becomes a new
	 * sequence running from the previous row to this one. The distance is the difference of column
	 * 4.
	 */
	public void splitSequenceTrapezeRounded(int _sequenceNumber, double[][] _motionData, 
																					double _sequence_AddIncline, double _sequence_AddMass, 
																					double _sequence_AddForce, double _sequence_OnOffState)
	{
		// With null motion data the list is unchanged, but the count is still updated and the axis
		// recalculated.
		if (_motionData != null)
		{
			// If no row qualifies the counter stays at -1 and the original sequence is put back,
			// so the list never loses an entry.
			int temp_motionNumber = -1;
			Sequence temp_sequence = sequencesList.get(_sequenceNumber);
			sequencesList.remove(_sequenceNumber);
			
			for (int i = 1; i < _motionData.length; i++)
			{
				if (_motionData[i][0] > 0.0)
				{
					temp_motionNumber++;
					sequencesList.add(_sequenceNumber + temp_motionNumber, new Sequence(_sequenceNumber + temp_motionNumber, 
							                              SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
							                              _motionData[i - 1][0], _motionData[i][0],
							                              _motionData[i - 1][4], _motionData[i][4] - _motionData[i - 1][4],
							                              _motionData[i - 1][3], _motionData[i][3],
							                              _motionData[i - 1][2], _motionData[i][2],
							                              _sequence_AddIncline,
							                              _sequence_AddMass,
							                              _sequence_AddForce,
							                              _sequence_OnOffState));
					sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
				}
			}

			if (temp_motionNumber == -1)
			{
				sequencesList.add(_sequenceNumber, temp_sequence);
			}
		}
		
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}


	public void splitSequenceTrapeze(int _sequenceNumber, double[][] _motionData, 
																	 double _sequence_AddIncline, double _sequence_AddMass, 
																	 double _sequence_AddForce, double _sequence_OnOffState)
	{
		if (_motionData != null)
		{
			int temp_motionNumber = -1;
			Sequence temp_sequence = sequencesList.get(_sequenceNumber);
			sequencesList.remove(_sequenceNumber);
			
			for (int i = 1; i < _motionData.length; i++)
			{
				if (_motionData[i][0] > 0.0)
				{
					temp_motionNumber++;
					sequencesList.add(_sequenceNumber + temp_motionNumber, new Sequence(_sequenceNumber + temp_motionNumber, 
							                              SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2], 
							                              _motionData[i - 1][0], _motionData[i][0],
							                              _motionData[i - 1][4], _motionData[i][4] - _motionData[i - 1][4],
							                              _motionData[i - 1][3], _motionData[i][3],
							                              _motionData[i][2], _motionData[i][2],
							                              _sequence_AddIncline,
							                              _sequence_AddMass,
							                              _sequence_AddForce,
							                              _sequence_OnOffState));
					sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
				}
			}

			if (temp_motionNumber == -1)
			{
				sequencesList.add(_sequenceNumber, temp_sequence);
			}
		}
		
		sequencesNumber.setActValue(sequencesList.size());
		axis.calcLoadCycleAxis();
	}


	public ArrayList<double[]> getCalcDataValues()
	{
		//Daten aller Sequenzen berechnen
		for (int i = 0; i < sequencesList.size(); i++)
		{
			if (i > 0)
			{
				// Each sequence starts where the previous one ended, so the order matters:
				// sequence i can only be computed after sequence i - 1.
				double[] temp_SequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
				sequencesList.get(i).setSequenceStartData(i, temp_SequenceEndData[1], temp_SequenceEndData[2], temp_SequenceEndData[3], temp_SequenceEndData[4]);
				sequencesList.get(i).calcSequenceData();
			}
			// Sequences with i > 0 are computed twice, once inside the branch and once here.
			sequencesList.get(i).calcSequenceData();
		}
		
		//alle Sequenzdaten in einer Liste zusammenfassen
		ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
		
		for (int i = 0; i < sequencesList.size(); i++)
		{
			if (sequencesList.get(i).getValidDataAvailable())
			{
				if (temp_DataValueList.size() > 0)
				{
					// Consecutive sequences share a boundary point: the previous sequence's last
					// row is dropped before adding the next one's rows, so the point is not listed
					// twice. Example: sequences with 5 and 4 rows give 5 - 1 + 4 = 8 rows.
					temp_DataValueList.remove(temp_DataValueList.size() - 1);
				}
				
			temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
			}
		}

		// The same list object is cleared and refilled on every call, so a reference returned by
		// an earlier call sees the new data.
		calculatedDataValueList.clear();
		
		if (temp_DataValueList.size() > 0)
		{
			//neue Liste aufbauen, in der SpaltenZeilenTausch durchgeführt wurde
			for (int i = 0; i < temp_DataValueList.get(0).length; i++)
			{
				double[] temp_DataValues = new double[temp_DataValueList.size()];

				for (int j = 0; j < temp_DataValueList.size(); j++)
			  {
					temp_DataValues[j] = temp_DataValueList.get(j)[i];
			  }

				calculatedDataValueList.add(temp_DataValues);
			}
		}
		return calculatedDataValueList;
	}
	
	
	
	class StartSpeedValueFieldListener implements FocusListener, ActionListener
	{
    @Override
		public void focusGained(FocusEvent arg0)
		{
			// Selecting all text on focus lets a typed value replace the old one.
			JTextFieldExtd temp_SourceField = (JTextFieldExtd)arg0.getSource();
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}
		
    @Override
		public void focusLost(FocusEvent e)
		{
    	// The old value is kept so the load cycle is recalculated only when the parsed input
    	// actually changed it.
    	double temp_Value = sequence_Speed_start.getActValue();
			sequence_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
			// Writing the value back shows the formatted result, so input that was parsed
			// differently is corrected on screen.
			startSpeedValueField.setText(Settings.formatDouble_6(sequence_Speed_start.getActValue(), language.getActIntValue()));
    	
			if (temp_Value != sequence_Speed_start.getActValue())
	    {
	    	axis.calcLoadCycleAxis();
	    }
		}

    @Override
    public void actionPerformed(ActionEvent e)
    {
  		// Enter moves focus away, so the value is handled by focusLost and only one code path
  		// applies it.
  		startSpeedNameLabel.requestFocus();
    }

	}
}
