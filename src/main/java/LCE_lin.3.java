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

public class LCE_lin {

	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE, NO_USE_FOR_OPT);
	private Parameter sequence_Speed_start = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0.0,
			-1.7976931348623157E308, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);
	protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
	private Axis axis;
	private String templateFileName = "";
	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();
	private ArrayList<Sequence> sequencesList;
	private int LCE_WizardState;
	private int wizardSequenceCounter;
	private final String[] WIZARD_HEADLINE_TEXT_1;
	private final String[][] WIZARD_CONFIG_TEXT;

	public ArrayList<String> getParAsStringList() {
		// This method returns the panel data as a string list
		int i, j;
		ArrayList<String> parAsStringList = new ArrayList<String>(0);
		
		for (i=0; i<parameterList.size(); i++) {
			if (parameterList.get(i).getSave()){
				// Only parameters flagged for saving are written; the index i is the position in
				// parameterList, so reordering that list breaks files written earlier.
				parAsStringList.add("-1" + '\t' + i + '\t' + parameterList.get(i).getAsString() + '\n');
			}
		}
		
		for (i=0; i<sequencesList.size(); i++) {
			ArrayList<String> sequenceParList = sequencesList.get(i).getParAsStringList(); 
			for (j=0; j<sequenceParList.size(); j++) {
				// Each sequence line is prefixed with its sequence index, so setParAsString can
				// send it back to the same Sequence; for example, sequence 2 gives "2\t" followed
				// by the sequence's own line.
				parAsStringList.add(i + "\t" + sequenceParList.get(j));
			}
		}
		return parAsStringList;
	}
	
	public boolean setParAsString (ArrayList<String> elementsList) {
		// This method sets the panel data by a string arrayList and returns true if OK
		
		boolean parWriteOk = true;
		
		try {
			// The first element selects the target: a value of 0 or more is a sequence index, and
			// a negative value means a parameter of this object.
			int sequenceIndex = Integer.parseInt(elementsList.get(0));
			if (sequenceIndex >= 0) {
				// The sequence index is removed before handing the list on, so each Sequence sees
				// its elements in the same layout as the outer level.
				elementsList.remove(0);
				parWriteOk = sequencesList.get(sequenceIndex).setParAsString(elementsList);
			}
			else {
				// For an outer parameter (index -1), the number sits in the second-to-last element
				// and the value in the last, matching the "-1 \t i \t value" lines written by
				// getParAsStringList.
				int parNumber = Integer.parseInt(elementsList.get(elementsList.size()-2));
				parWriteOk = parameterList.get(parNumber).setActValueAsString(elementsList.get(elementsList.size()-1));
				
				// Parameter 1 holds the sequence count, so changing it throws away every existing
				// Sequence and builds that many blank ones; their own parameters must be loaded
				// after this line, or they are lost.
				if (parNumber == 1) {
		// If sequence number is manipulated, rebuild the sequence components
					int i;
					sequencesList = new ArrayList<Sequence>(0);
					
					for (i=0; i<parameterList.get(parNumber).getActIntValue(); i++) {
						sequencesList.add(new Sequence(i, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
					}
				}
			}
		}
	
		catch (Exception e) {
			parWriteOk = false;	
			e.printStackTrace();
		}
		
		return parWriteOk;
	}
	
	public void finishParSetting() {
	// This method is executed after all parameters are set	
		int i;
		
		for (i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).finishParSetting();
		}
	}
	
	public byte[] getExportData(String picPathName) {
		String pathName = picPathName;
		byte byteArray[] = new byte [0];
		
		// Operating mode 1 uses the constant-drive template and mode 2 the variable one; any other
		// mode yields an empty array with no template read.
		if (axis.getAxisOpMode() == 1) {
			templateFileName = "templ_LCE_lin_cst.htm";
		}
		else if (axis.getAxisOpMode() == 2) {
			templateFileName = "templ_LCE_lin_var.htm";
		}
		else {
			templateFileName = "";
		}
		
		if (templateFileName.equals("")) {
			return byteArray;
		}
		
		try {
			URL 				templateUrl = getClass().getResource(templateFileName);				// Locate template file
			InputStream 		templateStream = templateUrl.openStream();							// Open template file as data stream
			BufferedReader 		templateReader = new BufferedReader(new InputStreamReader(templateStream));
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			int 				value;
			StringBuffer 		stringBuffer = new StringBuffer(0);
			String				text;
			int 				i, j;
			int					state;
			
			state = 0;		// Normal text mode
			
			// A two-state scanner: text outside braces is copied byte by byte, and text inside
			// "{...}" is collected and then replaced. Braces cannot be nested or escaped.
			while ((value = templateReader.read()) != -1) {
				switch (state) {
					case 0:	// Normal text mode
						if (value == '{') {
							state = 1;			// Replacing text mode
							stringBuffer.setLength(0);
						}
						else {
							// Each char is written as a single byte, so any character above 255 is
							// truncated.
							outputStream.write((char) value);
						}
						break;
					case 1:	// Replacing text mode
						if (value == '}') {
							state = 0;
							// A placeholder has the form "number:field", for example "3:value". A
							// negative number with field "object" inserts the export of every
							// sequence in list order.
							String parts[] = stringBuffer.toString().split(":");
							for (i=0; i<parts.length; i++) {
							}
							// A non-numeric placeholder throws NumberFormatException, which the
							// IOException handler below does not catch.
							int parNumber = Integer.parseInt(parts[0]);
							if (parNumber < 0) {
								if (parts[1].equals("object")) {
									for (i=0; i< sequencesList.size(); i++) {
										byte[] byteArrayHelper = sequencesList.get(i).getExportData(pathName);
										for (j=0; j< byteArrayHelper.length ; j++) {															
											outputStream.write((char) byteArrayHelper[j]);
										}
									}
								}
							}
							else {
								// Placeholders whose number is beyond parameterList are dropped
								// without output.
								if (parNumber < parameterList.size()) {
									if (parts[1].equals("name")) {
										text = parameterList.get(parNumber).getName()[language.getActIntValue()];
									}
									else if (parts[1].equals("value")) {
										text = parameterList.get(parNumber).getAsFormattedString(language.getActIntValue());
									}
									else if (parts[1].equals("meaning")) {
										text = parameterList.get(parNumber).getActIntValueMeaning(language.getActIntValue());
									}
									else if (parts[1].equals("unit")) {
										text = parameterList.get(parNumber).getUnit();
									}
									else {
										text = "";
									}
									
									stringBuffer.setLength(0);
									stringBuffer.append(text);
									for (i=0; i<stringBuffer.length(); i++) {															
										outputStream.write(stringBuffer.charAt(i));
									}
								}
							}
						}
						else {
							stringBuffer.append((char) value);
						}
						break;
				}
			}
			byteArray = outputStream.toByteArray();
		} 
		catch (IOException IOe) {
			IOe.printStackTrace();
		}
		
		return byteArray;
	}
		
	public void setLanguage (int newLanguage) {
	// Set e.g. panel text to new language
	// And set all line components
		language.setActValue(newLanguage);
		initGUIText();
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).setLanguage();
		}
	}
	
	
	/**
	 * The wizard state machine has these states: 0 idle/start, 1 editing start speed (constant
	 * drive only), 2 a sequence sub-wizard is active at wizardSequenceCounter, 3 all sequences
	 * done. It returns true when control goes back to the caller.
	 */
	public boolean reworkWizardStateMachine (WizardPanel wizardPanel, boolean start, boolean next, boolean back) {
	// Returns true, if sub-wizard is finished
		boolean fini = false;
		boolean subWizardFini = false;
		
		if (start) {
			LCE_WizardState = 0;
			wizardSequenceCounter = 0;
			subWizardFini = true;
		}
			
		switch (LCE_WizardState) {
			case 0:
				if (start) {								// Start subWizard
					if (axis.getAxisOpMode() == 1) {		// Constant line drive
						wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						
						// Make GUI ready to input appropriate values
						startSpeedValueField.setEnabled(true);
						startSpeedValueField.setBlinkingEnabled(true);
						startSpeedValueField.requestFocus();
						
						fini = false;
						LCE_WizardState = 1;
					} 
					else if (axis.getAxisOpMode() == 2) {	// Variable line drive
						wizardSequenceCounter = 0;
						// Sequences are started in turn until one reports it needs user input;
						// sequences that finish at once are skipped.
						while ((wizardSequenceCounter < sequencesList.size()) && subWizardFini){
							subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, true, false, false);
							wizardSequenceCounter ++;
						}
						
						if (!subWizardFini) {
							// The loop has already moved past the sequence that stopped, so the
							// counter is stepped back to point at it.
							wizardSequenceCounter -= 1;
							fini = false;
							LCE_WizardState = 2;
						}
						else {
							fini = true;
							LCE_WizardState = 3;
						}						
					}
				} // if (start)
				
				else if (back) {
					fini = true;
					LCE_WizardState = 0;
				}

				break;
				
				
			case 1:
				if (next) {
					// Leaving the start-speed page locks the field and shows the stored value
					// again, so unconfirmed typing is not left on display.
					startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
					startSpeedValueField.setBlinkingEnabled(false);
					startSpeedValueField.setEnabled(false);
					startSpeedValueField.setText(Settings.formatDouble_6(sequence_Speed_start.getActValue(), language.getActIntValue()));
					startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					
					wizardSequenceCounter = 0;
					subWizardFini = true;
					while ((wizardSequenceCounter < sequencesList.size()) && subWizardFini){
						subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, true, false, false);
						wizardSequenceCounter ++;
					}
					
					if (!subWizardFini) {
						wizardSequenceCounter -= 1;
						fini = false;
						LCE_WizardState = 2;
					}
					else {
						fini = true;
						LCE_WizardState = 3;
					}
				}
				else if (back) {
					startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
					startSpeedValueField.setBlinkingEnabled(false);
					startSpeedValueField.setEnabled(false);
					startSpeedValueField.setText(Settings.formatDouble_6(sequence_Speed_start.getActValue(), language.getActIntValue()));
					startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					fini = true;
					LCE_WizardState = 0;
				}

				break;
				
				
			case 2:
				if (next) {
					// In state 2, Next is sent to the active sequence first; only when it finishes
					// do the following sequences start.
					subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, false, true, false);
					
					if (!subWizardFini) {
						fini = false;
						LCE_WizardState = 2;
					}
					else {
						wizardSequenceCounter ++;
						subWizardFini = true;
						while ((wizardSequenceCounter < sequencesList.size()) && subWizardFini){
							subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, true, false, false);
							wizardSequenceCounter ++;
						}
						
						if (!subWizardFini) {
							wizardSequenceCounter -= 1;
							fini = false;
							LCE_WizardState = 2;
						}
						else {
							fini = true;
							LCE_WizardState = 3;
						}
					}
				}
				
				else if (back) {
					subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, false, false, true);
					
					if (!subWizardFini) {
						fini = false;
						LCE_WizardState = 2;
					}
					else {
						wizardSequenceCounter --;
						subWizardFini = true;
						// Back goes through earlier sequences in reverse until one needs input; if
						// none does, control returns to the start-speed page or, in variable mode,
						// leaves the wizard.
						while ((wizardSequenceCounter >= 0) && subWizardFini){
							subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, false, false, true);
							wizardSequenceCounter --;
						}
						
						if (!subWizardFini) {
							// The loop has decremented past the stopping sequence, so the counter
							// is moved forward to it again.
							wizardSequenceCounter += 1;
							fini = false;
							LCE_WizardState = 2;
						}
						else {						
							if (axis.getAxisOpMode() == 1) {		// Constant line drive
								wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
								wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
								
								// Make GUI ready to input appropriate values
								startSpeedValueField.setEnabled(true);
								startSpeedValueField.setBlinkingEnabled(true);
								startSpeedValueField.requestFocus();
								
								fini = false;
								LCE_WizardState = 1;						
							}
							else if (axis.getAxisOpMode() == 2) {	// Variable line drive
							// Take back step directly to start
								fini = true;
								LCE_WizardState = 0;
							}
						} // else !subWizardFini
					}
				}

				break;
				
				
			case 3:
				if (next) {
				// Last wizard page
					fini = true;
					LCE_WizardState = 3;
				}
				else if (back) {
					// Back from the final page enters the sequences starting with the last one.
					wizardSequenceCounter = sequencesList.size() - 1;
					subWizardFini = true;
					while ((wizardSequenceCounter >= 0) && subWizardFini){
						subWizardFini = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(wizardPanel, false, false, true);
						wizardSequenceCounter --;
					}
					
					if (!subWizardFini) {
						wizardSequenceCounter += 1;
						fini = false;
						LCE_WizardState = 2;
					}
					else {						
						if (axis.getAxisOpMode() == 1) {		// Constant line drive
							wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
							wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
							
							// Make GUI ready to input appropriate values
							startSpeedValueField.setEnabled(true);
							startSpeedValueField.setBlinkingEnabled(true);
							startSpeedValueField.requestFocus();
							
							fini = false;
							LCE_WizardState = 1;						
						}
						else if (axis.getAxisOpMode() == 2) {	// Variable line drive
						// Take back step directly to start
							fini = true;
							LCE_WizardState = 0;
						}
					} // else !subWizardFini					
				}

				break;

		}
		return fini;
	}

	
	public void freezeGUI() {
	// This method disables all GUI elements, so attributes can't be changed by the user
		int i;
		
		for (i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).freezeGUI();
		}
	}
		
	public void unFreezeGUI() {
	// This method enables all GUI elements
		int i;
		
		for (i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).unFreezeGUI();
		}
	}	
	
	
	/**
	 * Sequence is one segment of the line drive, with its own parameters, export template and
	 * sub-wizard.
	 */
	class Sequence extends JPanel implements UnitChangerInterface {	
		private Sequence thisSequence = this;
		
		private final String [] TEMPLATE_FILE_NAME = {"templ_270_seq_tr.htm", "templ_270_seq_tr_ext.htm", "templ_270_seq_poly.htm", "templ_270_seq_brake.htm", "templ_270_seq_cst.htm"};
		private String templateFileName = "";
			
		private JToggleButtonExtd sequenceValueEnableButton[];
			private ImageIcon sequenceValueEnableButtonPict;
			private ImageIcon sequenceValueEnableButtonBlkPict;			
			private final String ENABLE_BUTTON_PICT_NAME = "on_off.png";
			private final String ENABLE_BUTTON_BLK_PICT_NAME = "on_off_blk.png";
			private final String [] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabe freigeben", "Enable Input"}; 			
		private JTextFieldExtd sequenceValueField[];
				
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
			
			private final String [] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz löschen", "Delete sequence"};
			private final String [] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einfügen", "Insert sequence before"};
			private final String [] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einfügen", "Insert sequence after"};
			private final String [] SPLIT_BUTTON_TOOL_TIP_TEXT = {"Sequenz teilen", "Split sequence"};
				
		private JComboBoxExtd sequenceOnOffSelectBox;
		private JComboBoxExtd motionProfileSelectBox;
		
		private final String [][] MASCHINE_PAR_LABEL_TEXT = {{"", "Max. Drehzahl", "Max. Beschleunigung", "Max. Ruck"}, 
														 	 {"", "Max. speed", "Max. acceleration", "Max. jerk"}};
		/**
		 * These arrays are sized from the label table's row length, so labels, fields and units
		 * all share indices 0 to 3; index 0 is an empty entry.
		 */
		private JLabel [] maschineParNameLabel = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
		private JTextFieldExtd [] maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
		protected UnitLabel [] maschineParUnitLabel = new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
		private final String [] MASCHINE_PAR_UNITS = {"", "m/s", "m/s²", "m/s³"};

		
		private double sequenceTrapezeMotionData[][];
										
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]>(0);
				
		private boolean validDataAvailable = false;
		
		private final String [] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		private final String [] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\n" +
												 	  "Abhilfe: Wert größer 0 eingeben.",
												 	  "Sequence duration can't be 0.\n" +
												 	  "Corrective: Insert value greater 0."};
		private final String [] WRONG_V0_TEXT = {"Profil \"Haltebremse\" wird überschrieben, da Anfangsgeschwindigkeit der Sequenz nicht 0 ist.\n" +
										   	 	 "Abhilfe: Antrieb erst stillsetzen.",
											 	 "Profile \"Holding brake\" will be overwritten, because start speed of sequence is not 0.\n" +
											 	 "Corrective: Drive has to be stopped first."};


		private ButtonClickListener_1  buttonClickListener_1  = new ButtonClickListener_1();
		private ButtonClickListener_2  buttonClickListener_2  = new ButtonClickListener_2();
		private ComboBoxListener       comboBoxListener       = new ComboBoxListener();
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();

		private Parameter version;
		private Parameter sequenceIndex;
		private Parameter sequenceProfile;
		private Parameter sequence_t_0;
		
		private Parameter sequence_t_delta;
		private Parameter sequence_s_0;
		private Parameter sequence_s_delta;
		private Parameter sequence_v_0;
		
		private Parameter sequence_v_1;
		private Parameter sequence_a_0;
		private Parameter sequence_a_1;
		private Parameter sequence_AddIncline;

		private Parameter sequence_AddMass;
		private Parameter sequence_AddForce;
		private Parameter sequence_s_delta_en;
		private Parameter sequence_v_1_en;

		private Parameter sequence_a_0_en;
		private Parameter sequence_a_1_en;
		private Parameter sequence_v_max;
		private Parameter sequence_a_max;

		private Parameter sequence_j_max;
		private Parameter sequence_OnOffState; 
		
		private ArrayList<Parameter> parameterList;
		
		private int wizardState;
		
		private JTextFieldExtd blinkingValueField;
		private JToggleButtonExtd blinkingToggleButton;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;
		
		private final String [] WIZARD_HEADLINE_TEXT_1;
		
		// Message string array, that appears in GUI wizard mode
		private final String [][] WIZARD_CONFIG_TEXT;

		
	}
		
}
