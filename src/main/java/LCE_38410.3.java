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

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LCE_38410 implements UnitChangerInterface{


//  helper variables for reading templates
	private final String TEMPLATE_FILE_NAME = "templ_38410_LCE.htm";

//	parameters of the device
	private Parameter							language 						= new Parameter("Deutsch", "English", 0 , 0, 1, SAVE, NO_USE_FOR_OPT);

	private Parameter 							sequencesNumber					= new Parameter("Sequenzen", "Sequences", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter 							machineSubCycleNumber			= new Parameter("Anzahl Subzyklen", "Number of subcycles", 1.0, 1.0, 2.147483647E9, "", SAVE, NO_USE_FOR_OPT);
	private Parameter							loadCycle_s_start				= new Parameter("Anfangsweg", "Start position", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m", SAVE, NO_USE_FOR_OPT);
	private Parameter							loadCycle_v_start				= new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);
	
	protected ArrayList<Parameter>				parameterList					= new ArrayList<Parameter>(0);

	private Project								project;
	private Axis								axis;
	private DrvComp								mainDrvComp;
	private DrvComp								drvComp;

//	fault and diagnostic vars
	private String								templateFileName			= "";
	
	protected JButtonExtd 						checkButton;
	protected JButtonExtd						viewButton;

	protected String[][]						FAULT_TABLE_HEADLINES			= new String[][]{{"Meldung", "Abhilfe"},{"Message", "Corrective"}};

//	axis specific GUI elements
	private JLabel								machineCycleDurationLabel		= new JLabel();
	private UnitLabel							machineCycleDurationUnitLabel	= new UnitLabel(this, "s");
	private JTextFieldExtd						machineCycleDurationValueField	= new JTextFieldExtd();
	private JTextFieldExtd						machineSubCycleNumberValueField	= new JTextFieldExtd();
	
	private String[][]							SEQUENCE_PROFIL_NAMES;
	private ArrayList<Sequence>					sequencesList;
	private ArrayList<double[]>					calculatedDataValueList;
	
//	wizard special vars
	private int									wizardState;
	private int									wizardSequenceCounter;
	private final String[]						WIZARD_HEADLINE_TEXT_1;
	private final String[][]					WIZARD_CONFIG_TEXT;
	private JTextFieldExtd						blinkingValueField;

	private final String[][][]					FAULT_TEXTS;

	protected boolean[]							validFaults;
	
//	with this function one specific sequence (_sequenceNumber) of the y-axis
//	is split into a specific number of sequences.
//	if _motionData length is 1, nothing to do; the patching is 	therefore not necessary
//	if _motionData length > 1, we have at least 2 sequences
	public void splitSequenceTrapeze(int _sequenceNumber, double[][] _motionData, double _sequence_AddMass, double _sequence_AddForce){
		if (_motionData != null){
			int temp_motionNumber							= -1;
			double temp_StartTime							= 0.0;
			
//			kill the original sequence '_sequenceNumber' from the list
			Sequence temp_sequence							= sequencesList.get(_sequenceNumber);
			sequencesList.remove(_sequenceNumber);
			
			ArrayList<double[]> temp_MotionDataList			= new ArrayList<double[]>(0);

			// Row 0 is always kept as the start point; later rows are kept only when their
			// duration (column 0) is positive, so zero-length segments never become a sequence.
			for (int i = 0; i < _motionData.length; i++){
				if (i == 0){
					temp_MotionDataList.add(_motionData[0]);
				}else if (_motionData[i][0] > 0){
					temp_MotionDataList.add(_motionData[i]);
				}
			}

			// Each kept row after the first becomes one sequence: its start values come from the
			// previous row and its deltas from the difference, e.g. column 4 going 0.2 to 0.5
			// gives a start of 200.0 and a delta of 300.0 after the factor 1000.0.
			for (int i = 1; i < temp_MotionDataList.size(); i++){
				temp_motionNumber					= temp_motionNumber + 1;
				// Start time is the running sum of the durations of all earlier rows, so the first
				// new sequence starts at the duration of row 0.
				temp_StartTime						+= temp_MotionDataList.get(i - 1)[0];

				// New sequences are inserted one after another at the removed index, so the rest
				// of the list keeps its order behind them.
				sequencesList.add(_sequenceNumber + temp_motionNumber,
						new Sequence(0,
								_sequenceNumber + temp_motionNumber,
								SEQUENCE_PROFIL_NAMES[language.getActIntValue()][2],
								temp_StartTime,
								temp_MotionDataList.get(i)[0],
								temp_MotionDataList.get(i - 1)[4] * 1000.0,
								(temp_MotionDataList.get(i)[4] - temp_MotionDataList.get(i - 1)[4]) * 1000.0,
								temp_MotionDataList.get(i - 1)[3],
								temp_MotionDataList.get(i)[3],
								temp_MotionDataList.get(i)[2],
								temp_MotionDataList.get(i)[2],
								_sequence_AddMass,
								_sequence_AddForce));

				sequencesList.get(_sequenceNumber + temp_motionNumber).enableAllValueFields();
			}

			// Still -1 means fewer than two rows survived the filter; the removed sequence is put
			// back at its old index so the list size is unchanged.
			if (temp_motionNumber == -1){
//			   no splitting yet; we need to restore the old sequence 'temp_sequence'
				sequencesList.add(_sequenceNumber, temp_sequence);
			}
		}
		
		// Runs even when _motionData is null, so the count parameter always mirrors the list size
		// before the axis recalculates.
		sequencesNumber.setActValue(sequencesList.size());

//		recalculate the full motion data array of the sequences list
		axis.calcLoadCycleAxis();
	}

//	create complete load cycle data array out of the sequence data array
	public void createLoadCycleDataList(){
		calculatedDataValueList.clear();

//		for a valid data array the sequences list has to calculate the final values (sequencesList.getValidDataAvailable is true)
		if (sequencesList.get(sequencesList.size() - 1).getValidDataAvailable()){
			ArrayList<double[]> temp_DataValueList	= new ArrayList<double[]>(0);

			for (int i = 0; i < sequencesList.size(); i++){
				if (sequencesList.get(i).getSequenceLoadCycleData().size() > 0){
					// Neighbouring sequences share their boundary point, so the last point already
					// collected is dropped before the next sequence is appended, leaving one point
					// per joint.
					if (temp_DataValueList.size() > 0){
//						cut off the last entry of the ArrayList
						temp_DataValueList.remove(temp_DataValueList.size() - 1);
					}

//					add the current data - this connects of course the now redundant information of 1 data point
					temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
				}
			}

			// Turns the row-wise list into one array per column; all rows are taken to have the
			// length of the first row.
			if (temp_DataValueList.size() > 0){
//				synchronous list to array; of course only for data availably
				for (int i = 0; i < temp_DataValueList.get(0).length; i++){
					double[] temp_DataValues		= new double[temp_DataValueList.size()];
					for (int j = 0; j < temp_DataValueList.size(); j++){
						temp_DataValues[j]			= temp_DataValueList.get(j)[i];
					}
					calculatedDataValueList.add(temp_DataValues);
				}
			}
		}
	}

//	reworkValueFieldsWithUnit is needed for the unit changer interface
	@Override
	public void reworkValueFieldsWithUnit(){
		machineCycleDurationValueField.setText(Settings.formatDouble(mainDrvComp.getDurationMachineCycle() / machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), 3));
	}

	public ArrayList<double[]> getLoadCycleData(){
		// temp_y is never read in this method.
		int temp_y										= 54;
		for (int i = 0; i < sequencesList.size();i++){
			double[] temp_SequenceData;
			Sequence temp_Sequence						= sequencesList.get(i);

			if (i == 0){
				// The first sequence keeps its own start position and speed; they are stored so
				// the last sequence can end there, closing the cycle.
				loadCycle_s_start.setActValue(temp_Sequence.getSequenceData()[3]);
				loadCycle_v_start.setActValue(temp_Sequence.getSequenceData()[5]);
			}else{
				// getSequenceData of the previous sequence is changed in place, so its end values
				// (indices 2, 4, 6) become the start values (1, 3, 5) of this one.
				temp_SequenceData						= sequencesList.get(i - 1).getSequenceData();
				temp_SequenceData[0]					= i;
				temp_SequenceData[1]					= temp_SequenceData[2];
				temp_SequenceData[3]					= temp_SequenceData[4];
				temp_SequenceData[5]					= temp_SequenceData[6];


				// The last sequence ends at the first sequence's start position and speed, so the
				// load cycle returns to where it began.
				if (i == sequencesList.size() - 1){
					temp_SequenceData[4]				= loadCycle_s_start.getActValue();
					temp_SequenceData[6]				= loadCycle_v_start.getActValue();
				}

				temp_Sequence.setSequenceInitData(temp_SequenceData);
			}

			// Sequences must be calculated in list order, because each one takes its start from
			// the previous one's already calculated data.
			temp_Sequence.calcSequenceData();
		}

		createLoadCycleDataList();
		return calculatedDataValueList;
	}

//	this function returns the number of subcycles
	public int getNumberSubCycles(){
		return machineSubCycleNumber.getActIntValue();
	}

//	returns the parameters from the axis class
	public ArrayList<String> getParAsStringList(){
		ArrayList<String> temp_ParAsStringList_0	= new ArrayList<String>(0);
//		string elements:
//
//		0 / 1		<device class><-1>: -1 : device specific parameter; >=0 : sequence specific parameter
//		1 / 2		<parameter ID>
//		2 / 3		<parameter Name>
//		3 / 4		<parameter Value>
//		4 / 5		<parameter corrected Value>
//		5 / 6		<not used Min-Value>
//		6 / 7		<not used Max-Value>


//		get parameters of the device
		for (int i = 0; i < parameterList.size(); i++){
//			only those parameters are to save, for which the SAVE flag is set
			if (parameterList.get(i).getSave()){
				// Device rows are written as "-1", the index in parameterList, then the parameter
				// text; setParAsString reads the last two fields back as index and value.
				temp_ParAsStringList_0.add(-1 + "\t" + i + "\t" + parameterList.get(i).getAsString()+ "\n");
			}
		}

//		get all parameters of the sequences
		for (int i = 0; i < sequencesList.size(); i++){
			ArrayList<String> temp_ParAsStringList_1		= sequencesList.get(i).getParAsStringList();
			for (int j = 0; j < temp_ParAsStringList_1.size(); j++ ){
				// Sequence rows are prefixed with their list index, which setParAsString uses to
				// send the rest to that sequence.
				temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
			}
		}
		return temp_ParAsStringList_0;
	}

//	set the parameter from the axis class with these parameters read from file
//	set sequence specific or device specific parameter
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList){
		boolean temp_ParWriteOk							= true;

		try{
			int temp_SequenceIndex						= Integer.parseInt(_temp_ParElementsList.get(0));

			if (temp_SequenceIndex >= 0){
//				sequence specific parameter; kill first item of the ArrayList
				_temp_ParElementsList.remove(0);
				// Throws if the index is at or above the list size; the catch then reports false.
				temp_ParWriteOk						= sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
			}else{
				int temp_ParNumber					= Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
				temp_ParWriteOk						= parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));

//				the number (amount) of sequences has changed
				if (temp_ParNumber == 1){
					sequencesList					= new ArrayList<Sequence>(0);

					// All but the last sequence get class 0. A count of 0 still adds the single
					// class 1 sequence below, so the list never ends up empty.
					for (int i = 0; i < parameterList.get(temp_ParNumber).getActIntValue() - 1; i++){
						sequencesList.add(
								new Sequence(
										0,												// _sequenceClass
										i,												// _number
										null,											// _Type
										0.0,											// _s_Start
										0.0,											// _s_Delta
										0.0,											// _v_start
										0.0,											// _v_Delta
										0.0,											// _a_start
										0.0,											// _a_end
										0.0,											// _j_start
										0.0,											// _j_end
										0.0,											// _sequence_addMass
										0.0));											// _sequence_addForce
					}

//					only the last sequence gets a different sequence class
					sequencesList.add(
							new Sequence(
									1,												// _sequenceClass
									parameterList.get(temp_ParNumber).getActIntValue() - 1,// _number
									null,											// _Type
									0.0,											// _s_Start
									0.0,											// _s_Delta
									0.0,											// _v_start
									0.0,											// _v_Delta
									0.0,											// _a_start
									0.0,											// _a_end
									0.0,											// _j_start
									0.0,											// _j_end
									0.0,											// _sequence_addMass
									0.0));											// _sequence_addForce
				}
			}
		}catch (Exception ex){
			temp_ParWriteOk							= false;
			ex.printStackTrace();
		}
		return temp_ParWriteOk;							
	}

//	this function is called after all parameter of the axis class and of the load cycle sequences are set. 
	public void finishParSetting(){
		for (int i = 0; i < sequencesList.size(); i++){
			sequencesList.get(i).finishParSetting();
		}
	}
	
//	this function returns the filled html template as byte array
	public byte[] getExportData(String _temp_PicPathName){
		String temp_PicPathName						= _temp_PicPathName;
		byte[] outputByteArray						= new byte[0];

		// An empty template name gives an empty byte array instead of an exception.
		if (!templateFileName.equals("")){
			try{
				URL temp_URL							= getClass().getResource(templateFileName);
				InputStream temp_InputStream			= temp_URL.openStream();
				BufferedReader temp_BufferedReader		= new BufferedReader(new InputStreamReader(temp_InputStream));
				ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
				int temp_Int;
				int temp_State							= 0;
				StringBuffer temp_StringBuffer 			= new StringBuffer(0);

				// Two-state scanner: state 0 copies text, state 1 collects a "{number:field}"
				// placeholder up to the closing brace.
				while ((temp_Int = temp_BufferedReader.read()) != -1){
					switch (temp_State){
					case 0:
//						collect all characters between '{' and the following '}' - these are placeholders for parameters
						if (temp_Int == '{'){
							temp_State					= 1;
							temp_StringBuffer.setLength(0);
						}else{
							// Each char is written as a single byte, so characters above 255 lose
							// their high bits.
							tempByteArrayOutputStream.write((char)temp_Int);
						}
						break;
					case 1:
						if (temp_Int == '}'){
							temp_State				= 0;
							
							String[] temp_ParString = temp_StringBuffer.toString().split(":");
							
							for (int i=0; i<temp_ParString.length;i++){
							}
							
							// A placeholder with no number, or with no ':' before a field is read,
							// throws here, and the IOException handler does not catch it.
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							
							// A negative number with "object" inserts the export data of every
							// sequence in list order.
							if (temp_ParNumber < 0){
								if (temp_ParString[1].equals("object")){
									for (int i=0; i<sequencesList.size(); i++){
										byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
										for (int j = 0; j < temp_ByteArray.length; j++){
											tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
										}
									}
								}
							}else{
								// Out-of-range parameter numbers are dropped silently; an unknown
								// field name writes an empty string.
								if (temp_ParNumber < parameterList.size()){
									String temp_String = "";
									if (temp_ParString[1].equals("name")){
										temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
									}else if (temp_ParString[1].equals("value")){
										temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									}else if (temp_ParString[1].equals("meaning")){
										temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
									}else if (temp_ParString[1].equals("unit")){
										temp_String = parameterList.get(temp_ParNumber).getUnit();									
									}
									
									// The placeholder buffer is reused for the output text; state
									// 0 clears it again at the next '{'.
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);

				
									for (int i = 0; i < temp_StringBuffer.length(); i++){
										tempByteArrayOutputStream.write((temp_StringBuffer.charAt(i)));
									}									
								}
							}
						}else{
							temp_StringBuffer.append((char)temp_Int);
						}
					}
				}

				outputByteArray								= tempByteArrayOutputStream.toByteArray();
			}catch (IOException IOe){
				IOe.printStackTrace();
			}
		}

		return outputByteArray;
	}

	/**
	 * initGUIText runs before the sequences are told, so the text of this class changes first.
	 */
	public void setLanguage(int _language){
		language.setActValue(_language);
		initGUIText();
		
		for (int i = 0; i < sequencesList.size(); i++){
			sequencesList.get(i).setLanguage();
		}
	}

//	subclass for each sequence; this contains the data and the gui for the sequence
	class Sequence extends JPanel implements UnitChangerInterface{
//		helper variables for reading templates
			private Sequence						thisSequence					= this;
			private final String[]					TEMPLATE_FILE_NAME				= {"templ_274_seq_tr.htm",
																					   "templ_274_seq_tr_ext.htm",
																					   "templ_274_seq_poly.htm",};
			private String							templateFileName				= "";
			private int								sequenceType;
		
			private JToggleButtonExtd[]				sequenceValueEnableButton;
			private ImageIcon						sequenceValueEnableButtonPict;
			private ImageIcon						sequenceValueEnableButtonBlkPict;
			private final String 					ENABLE_BUTTON_PICT_NAME					= "on_off.png";
		}

//	this function is called from the main program in order to put the wizard
//	ahead and to highlight and 'activate' the configuration fields
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back){
		boolean temp_WizardFinished						= false;
		boolean temp_subWizardFinished					= false;

//		start the wizard
		if (_start){
			// _start always resets to state 0, whatever the state was before.
			wizardState									= 0;
		}

//		handle the different states of the wizard
		switch (wizardState){
		case 0:
//			only 2 cases: start the axis wizard (_start) or skip the axis (_back)
			if (_start){
//				wizard is NOT finished
				temp_WizardFinished						= false;
				wizardState								= 1;
			}else if (_back){
//				we have been in wizard only for one step - so we can leave the axis - wizard
				temp_WizardFinished						= true;
				wizardState								= 0;
			}
			break;
		case 1:
//			enter the wizard
			if (_next){
//				enter in configure machine cycle
				reworkWizardComponents(_wizardPanel, "", "", null);

//				enter proper state in sequences
				wizardSequenceCounter					= 0;
				temp_subWizardFinished					= true;
				// Sequences that finish at once are skipped; the counter ends one past the
				// sequence that did not finish, hence the decrement below.
				while((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished){
					temp_subWizardFinished				= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
					wizardSequenceCounter++;
				}

//				check for the sequences
				if (!temp_subWizardFinished){
					wizardSequenceCounter--;
					temp_WizardFinished					= false;
					wizardState							= 2;
				}else{
					temp_WizardFinished					= true;
					wizardState							= 3;
				}
			}else if (_back){
//				we have been in wizard only for one step - so we can leave the axis - wizard
				temp_WizardFinished						= true;
				wizardState								= 0;
			}
			break;
		case 2:
//			inside the sequences
			if(_next){
				temp_subWizardFinished					= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, true, false);

//				the current sequence has not finished its wizard yet
				if (!temp_subWizardFinished){
					temp_WizardFinished					= false;
					wizardState							= 2;
				}else{
//					continue with the next sequence
					wizardSequenceCounter++;
					temp_subWizardFinished				= true;

					while((wizardSequenceCounter < sequencesList.size()) && temp_subWizardFinished){
						temp_subWizardFinished			= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
						wizardSequenceCounter++;
					}

					if (!temp_subWizardFinished){
						wizardSequenceCounter--;
						temp_WizardFinished				= false;
						wizardState						= 2;
					}else{
//						wizard all sequences have been done
						temp_WizardFinished				= true;
						wizardState						= 3;
					}
				}
			}else if (_back){
				temp_subWizardFinished					= true;

				// Steps back through the sequences; when all of them finish going back, control
				// returns to the axis configuration in state 1.
				while((wizardSequenceCounter >= 0) && temp_subWizardFinished){
					temp_subWizardFinished				= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
					wizardSequenceCounter--;
				}

				if (!temp_subWizardFinished){
					wizardSequenceCounter++;
//					remain in the sequence which has not finished going back
					temp_WizardFinished					= false;
					wizardState							= 2;
				}else{
//					all stuff for the sequences has been done and we wanted to have 'back', thus reenter the configuration of the axis
					temp_WizardFinished					= false;
					wizardState							= 1;
				}
			}
			break;
		case 3:
//			all sequences have been done
			if(_next){
				temp_WizardFinished						= true;
				wizardState								= 3;
			}else if (_back){
				// Going back from the end restarts from the last sequence.
				wizardSequenceCounter					= sequencesList.size()-1;
				temp_subWizardFinished					= true;

				while((wizardSequenceCounter >= 0) && temp_subWizardFinished){
					temp_subWizardFinished				= sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
					wizardSequenceCounter--;
				}

				if (!temp_subWizardFinished){
					wizardSequenceCounter++;
//					remain in the sequence which has not finished going back
					temp_WizardFinished					= false;
					wizardState							= 2;

				}else{
//					all stuff for the sequences has been done and we wanted to have 'back', thus reenter the configuration of the axis
					temp_WizardFinished					= false;
					wizardState							= 1;
					}
			}
			break;
		}

		// Only states 0 and 1 show texts of their own; in states 2 and 3 the panel keeps what the
		// sequences set.
		switch (wizardState){
		case 0:
//			enter the state information to the wizard
			reworkWizardComponents(_wizardPanel, "", "", null);
			break;
		case 1:
//			enter the state information to the wizard
			reworkWizardComponents(_wizardPanel, WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], WIZARD_CONFIG_TEXT[0][language.getActIntValue()], machineSubCycleNumberValueField);
			break;
		}

		return temp_WizardFinished;
	}

	public void freezeGUI(){
		for (int i = 0; i < sequencesList.size(); i++){
			sequencesList.get(i).freezeGUI();
		}

		// Clearing the field before reworkGUI stops any blinking field from getting focus or being
		// enabled again.
		blinkingValueField								= null;
		reworkGUI();
	}

	public void unFreezeGUI(){
		for (int i = 0; i < sequencesList.size(); i++){
			sequencesList.get(i).unFreezeGUI();
		}

		blinkingValueField								= null;
		reworkGUI();
	}

//	this function is called from wizard to rework the GUI elements
	private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText, JTextFieldExtd _blinkingValueField){
		_wizardPanel.setHeadline_1_Text(_headlineText);
		_wizardPanel.setConfigText(_configText);
		blinkingValueField								= _blinkingValueField;

		reworkGUI();
	}
	
//	this function handles the enabling and disabling of the configurable value fields and the buttons
	public void reworkGUI(){
//		first stop blinking of the value field
		machineSubCycleNumberValueField.setBlinkingEnabled(false);

//		the value field is only enabled while the wizard is not active
		machineSubCycleNumberValueField.setEnabled(Settings.getWizardNotActive());

//		set background depending on the enabled state
		if (machineSubCycleNumberValueField.isEnabled()){
			machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		}else{
			machineSubCycleNumberValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		}

//		then set the blinking value fields and give him the focus
		if (blinkingValueField != null){
//			blink and enable special field depending on the state of the axis
			blinkingValueField.setEnabled(true);
			blinkingValueField.setBlinkingEnabled(true);
			blinkingValueField.requestFocus();
		}
	}

	
	class ButtonPressedListener implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			if (Settings.getWizardNotActive()){
				Object temp_SourceField							= e.getSource();

				if (temp_SourceField == checkButton){
					new FaultDialog(drvComp.getDrvCompGroupName(),FAULT_TABLE_HEADLINES[language.getActIntValue()], FAULT_TEXTS, validFaults, language.getActIntValue());
				}else if (temp_SourceField == viewButton){
					drvComp.setSelectedSignalsInChartPanel(project.getChartPanel());
				}
			}
		}
	}
	

//	inner class for the text fields
	class ValueFieldListener implements ActionListener, FocusListener{
		@Override
		public void focusGained(FocusEvent arg0) {
			JTextFieldExtd temp_SourceField		= (JTextFieldExtd)arg0.getSource();
			// Writing the same text back before selectAll makes the whole value get selected when
			// the field gets focus.
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}

		@Override
		public void focusLost(FocusEvent e) {
			boolean temp_ValueChanged					= false;

			// The field shows the value in the chosen unit; multiplying by the divider gives the
			// stored value, which the field then shows again rounded to 3 decimals.
			double temp_value							= machineCycleDurationUnitLabel.getActiveUnitDividor()
					* Settings.formatString(machineCycleDurationValueField.getText(), language.getActIntValue());

//			must be rounded because 0.1 / 8000 is e.g. 1.2499999999999998E-5 instead of 1.25E-5
			temp_value									= Settings.roundTimeValue(temp_value);
			
			machineCycleDurationValueField.setText(Settings.formatDouble(temp_value / machineCycleDurationUnitLabel.getActiveUnitDividor(), language.getActIntValue(), 3));
			// Exact comparison is reliable here only because of the rounding above.
			if (temp_value != mainDrvComp.getDurationMachineCycle()){
				temp_ValueChanged						= true;
				mainDrvComp.setDurationMachineCycle(temp_value);
			}

			// The old value is kept before it is overwritten, so a change can be detected after
			// parsing.
			temp_value									= machineSubCycleNumber.getActValue();
			machineSubCycleNumber.setActValue(Settings.formatString(machineSubCycleNumberValueField.getText(), language.getActIntValue()));
			machineSubCycleNumberValueField.setText(Settings.formatDouble(machineSubCycleNumber.getActValue(), language.getActIntValue(), 3));
			if (temp_value != machineSubCycleNumber.getActValue()){
				temp_ValueChanged						= true;
			}

			// The axis recalculates only when either value really changed, so moving focus without
			// editing costs nothing.
			if (temp_ValueChanged){
//				calculate the buffer and redraw panel; used if device class settings are changed
				axis.calcLoadCycleAxis();
			}
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Enter moves focus away, which triggers focusLost and with it the parsing.
			machineCycleDurationLabel.requestFocus();
		}
	}
}
