import java.awt.Color;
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

public class LCE_270 {
	
	private Parameter language                        = new Parameter("Deutsch", "English", 0, 0, 1,                                       SAVE, NO_USE_FOR_OPT);
	private Parameter loadCycle_Speed_start           = new Parameter("Anfangsdrehzahl", "Start speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min",      SAVE, NO_USE_FOR_OPT);
	
	protected ArrayList<Parameter> parameterList = new ArrayList<Parameter> (0);
	private Axis axis;
	
	private String templateFileName = "";
	
	private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();
	
	private ArrayList<Sequence> sequencesList;
	
	// Wizard
	private int LCE_WizardState;
	private int wizardSequenceCounter;
	private final String[] WIZARD_HEADLINE_TEXT_1;
	private final String[][] WIZARD_CONFIG_TEXT;
	
	
	/**
	 * Each line is tab-separated: global parameters start with -1 and the parameter's list index,
	 * sequence lines start with the sequence's list position followed by whatever the sequence
	 * emits. Only parameters flagged for saving are written.
	 */
	public ArrayList<String> getParAsStringList()
	{
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String> (0);
		
		for (int i=0; i<parameterList.size(); i++) {
			if (parameterList.get(i).getSave()) {
				// Sequenzindex -1 = globale Parameter, danach Parameternummer
				temp_ParAsStringList_0.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
			}
		}
		// Sequence lines come after all globals, so on reload the sequence count (a global) is set
		// before any sequence record needs the list.
		for (int i=0; i<sequencesList.size(); i++) {
			ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
			for (int j=0; j<temp_ParAsStringList_1.size(); j++) {
				temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
			}
		}
		
		return temp_ParAsStringList_0;
	}
	
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
	{
		boolean temp_ParWriteOk = true;
		
		try {
			// A first field of zero or more selects a sequence; it is stripped before the rest
			// goes to that sequence, which parses its own fields.
			int temp_SequenceIndex                = Integer.parseInt(_temp_ParElementsList.get(0));
			if (temp_SequenceIndex >= 0) {
				_temp_ParElementsList.remove(0);
				temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
			} else {
				// For a global record the last two fields are the parameter number and its value,
				// so the record may carry any number of leading fields; a non-numeric first field,
				// a bad index or a short list lands in the catch and returns false.
				int temp_ParNumber                    = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
				// Parameter number 1 holds the sequence count: setting it discards all existing
				// sequences and creates that many blank ones, so it must be read before any
				// sequence record, which indexes into this list by position.
				if (temp_ParNumber == 1) {
					// neue Anzahl der Sequenzen
					
					// Liste neu erstellen
					sequencesList = new ArrayList<Sequence> (0);
					
					// anlegen
					for (int i=0; i<parameterList.get(temp_ParNumber).getActIntValue(); i++) {
						sequencesList.add(new Sequence(i, null,
									0.0, 0.0,
									0.0, 0.0,
									0.0, 0.0,
									0.0, 0.0,
									0.0, 0.0,
									0.0, 0.0));
					}
					
					// Returns early so the fresh sequences are not touched further; their own
					// values arrive in later records.
					return temp_ParWriteOk;
				}
			}
		} catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		
		return temp_ParWriteOk;
	}
	/**
	 * Called after all records have been applied, letting each sequence act on its complete set of
	 * values.
	 */
	public void finishParSetting()
	{
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).finishParSetting();
		}
	}
	
	/**
	 * Reads the HTML template for the axis mode and copies it byte by byte, replacing each
	 * "{number:field}" placeholder. Modes other than 1 and 2 return an empty array; a read error
	 * returns whatever was collected before it, as an empty array.
	 */
	public byte[] getExportData(String _temp_PicPathName)
	{
		String temp_PicPathName = _temp_PicPathName;
		
		byte[] outputByteArray = new byte[0];
		
		if (axis.getAxisOpMode() == 1) {
			templateFileName = "templ_270_LCE_cst.htm";
		} else if (axis.getAxisOpMode() == 2) {
			templateFileName = "templ_270_LCE_var.htm";			
		} else
			templateFileName = "";
		
		if (templateFileName.equals("")) return outputByteArray;
		
		try {
			
			URL temp_URL = getClass().getResource(templateFileName);
			
			InputStream temp_InputStream = temp_URL.openStream();
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
			
			ByteArrayOutputStream tempByteArrayOutputStream=new ByteArrayOutputStream();
			
			int temp_int;
			// State 0 copies text, state 1 collects a placeholder between braces. A "{" without a
			// closing "}" swallows the rest of the file.
			int temp_State = 0;
			
			StringBuffer temp_StringBuffer = new StringBuffer(0);
			String[] temp_ParString;
			while((temp_int=temp_BufferedReader.read()) != -1) {
				switch (temp_State) {
					case 0:
						if (temp_int == '{') {
							temp_State = 1;
							temp_StringBuffer.setLength(0);
						} else {
							// Each char is written as one byte, so characters above 0xFF in the
							// template lose their high bits.
							tempByteArrayOutputStream.write((char)temp_int);
						}
					break;
					
					case 1:
						if (temp_int == '}') {
							// Platzhalter vollstaendig gelesen: "Parameternummer:Feld"
							temp_State = 0;
							temp_ParString = temp_StringBuffer.toString().split(":");
							for (int i=0; i<temp_ParString.length; i++) {
							}
							// A placeholder without a colon or with a non-numeric number throws
							// outside the IOException catch and leaves this method.
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							// A negative number with field "object" inserts the export of every
							// sequence in list order; other fields for negative numbers produce
							// nothing.
							if (temp_ParNumber < 0) {
								// negative Nummer: Ausgabe aller Sequenzen
								if (temp_ParString[1].equals("object")) {
									for (int i=0; i<sequencesList.size(); i++) {
										byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
										for (int j=0; j<temp_ByteArray.length; j++) {
											tempByteArrayOutputStream.write((char)temp_ByteArray[j]);
										}
									}
								} 
							} else {
								// Numbers past the end of the list are dropped silently; unknown
								// field names insert an empty string. The language index picks the
								// German (0) or English (1) text.
								if (temp_ParNumber < parameterList.size()) {
									String temp_String;
									if (temp_ParString[1].equals("name"))
										temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
									else if (temp_ParString[1].equals("value"))
										temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									else if (temp_ParString[1].equals("meaning"))
										temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
									else if (temp_ParString[1].equals("unit"))
										temp_String = parameterList.get(temp_ParNumber).getUnit();
									else
										temp_String = "";
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);
									for (int i=0; i<temp_StringBuffer.length(); i++) {
										tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
									}
								}
							}
						} else {
							temp_StringBuffer.append((char)temp_int);
						}
					break;
					
				}
			}
			
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		} catch (IOException IOe) {
			IOe.printStackTrace();
		}
		
		return outputByteArray;
	}
	
	/**
	 * The language is set before the texts are rebuilt so the new text is taken; sequences then
	 * read it from the enclosing object.
	 */
	public void setLanguage(int _language)
	{
		language.setActValue(_language);
		initGUIText();
		
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).setLanguage();
		}
	}
	
	/**
	 * Returns true when this wizard gives control back to the caller, false while it still needs
	 * input. State 0 idle, 1 start-speed entry (mode 1 only), 2 a sequence's sub-wizard is active
	 * at wizardSequenceCounter, 3 all sequences done.
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		
		// A start always resets to state 0 and counter 0, whatever state was active.
		if (_start) { 
			LCE_WizardState = 0;
			wizardSequenceCounter = 0;
			
			temp_subWizardFinished = true;
		}
			
		switch (LCE_WizardState) {
			case 0: // warte auf Start
				if (_start) {
					// Mode 1 first asks for the start speed; mode 2 has no field and goes straight
					// to the sequences.
					if (axis.getAxisOpMode() == 1) {
						_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]); 
						startSpeedValueField.setEnabled(true);
						startSpeedValueField.setBlinkingEnabled(true);
						startSpeedValueField.requestFocus();
						
						temp_WizardFinished = false;
						LCE_WizardState = 1;
					} else if (axis.getAxisOpMode() == 2) {
						wizardSequenceCounter = 0;
						// Starts each sequence's sub-wizard in turn; those that finish at once are
						// skipped. The loop runs one past the sequence that stopped, so the
						// counter is stepped back. With no sequences, the wizard goes straight to
						// state 3.
						while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished)) {
							temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
							wizardSequenceCounter++;
						}
						
						if (!temp_subWizardFinished) {
							wizardSequenceCounter--;
							
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							temp_WizardFinished = true;
							LCE_WizardState = 3;
						}					
					}					
				} else if (_back) {
					// wizard beenden
					temp_WizardFinished = true;
					LCE_WizardState = 0;
				} 
			break;
			
			case 1: // warte auf Eingabe Startdrehzahl
				if(_next) {
					startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
					startSpeedValueField.setBlinkingEnabled(false);
					startSpeedValueField.setEnabled(false);
					// The field is rewritten from the stored parameter, so text typed but not
					// accepted by the field is replaced by the current value.
					startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
					startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					
					// nächstes
					wizardSequenceCounter = 0;
					temp_subWizardFinished = true;
					while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished)) {
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
						wizardSequenceCounter++;
					}
					
					if (!temp_subWizardFinished) {
						wizardSequenceCounter--;
						
						temp_WizardFinished = false;
						LCE_WizardState = 2;
					} else {
						temp_WizardFinished = true;
						LCE_WizardState = 3;
					}					
					
				} else if (_back) {
					startSpeedValueField.setCaretPosition(startSpeedValueField.getText().length());
					startSpeedValueField.setBlinkingEnabled(false);
					startSpeedValueField.setEnabled(false);
					startSpeedValueField.setText(Settings.formatDouble_6(loadCycle_Speed_start.getActValue(), language.getActIntValue()));
					startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
					
					// zurück und dort von neuem starten
					temp_WizardFinished = true;
					LCE_WizardState=0;
				}
			break;
			
			case 2: // Wizard einer Sequenz ist aktiv
				if (_next) {
					// Übergang in anderen enthaltenen State Machine
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, true, false);
					
					if (!temp_subWizardFinished) {
						temp_WizardFinished = false;
						LCE_WizardState = 2;
					} else {
						wizardSequenceCounter++;
						// while für alle Sequenzen
						temp_subWizardFinished = true;
						while ((wizardSequenceCounter < sequencesList.size()) && (temp_subWizardFinished)) {
							temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true, false, false);
							wizardSequenceCounter++;
						}
						
						if (!temp_subWizardFinished) {
							wizardSequenceCounter--;
							
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							temp_WizardFinished = true;
							LCE_WizardState = 3;
						}					
					}
					
				} else if (_back) {
					// Übergang in anderen enthaltenen State Machine 
					temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
					
					if (!temp_subWizardFinished) {
						temp_WizardFinished = false;
						LCE_WizardState = 2;
					} else {
						wizardSequenceCounter--;
						
						// rückwärts durch die Sequenzen, bis eine nicht fertig ist oder keine mehr übrig ist
						temp_subWizardFinished = true;
						// Walks backward, sending back to each earlier sequence until one keeps
						// control; the loop overshoots by one, corrected below. With all done,
						// mode 1 reopens the start-speed entry and mode 2 leaves the wizard.
						while (wizardSequenceCounter>=0 && temp_subWizardFinished) {
							temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
							wizardSequenceCounter--;
						}
						
						if (!temp_subWizardFinished) {
							wizardSequenceCounter++;
							
							temp_WizardFinished = false;
							LCE_WizardState = 2;
						} else {
							if (axis.getAxisOpMode() == 1) {
								_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
								_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]); 
								startSpeedValueField.setEnabled(true);
								startSpeedValueField.setBlinkingEnabled(true);
								startSpeedValueField.requestFocus();
								
								temp_WizardFinished = false;
								LCE_WizardState = 1;
							} else if (axis.getAxisOpMode() == 2) {
								// kein Eingabefeld -> Fenster ganz 'abgeben'
								temp_WizardFinished = true;
								LCE_WizardState = 0;
							}
						}
					}
				}
			break;
			
			case 3:
				if (_next) { 
					// macht nix
					temp_WizardFinished = true;
					LCE_WizardState = 3;			
				} else if (_back) {
					// Back from the finished state resumes at the last sequence.
					wizardSequenceCounter = sequencesList.size()-1;
					temp_subWizardFinished = true;
					while (wizardSequenceCounter>=0 && temp_subWizardFinished) {
						temp_subWizardFinished = sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false, false, true);
						wizardSequenceCounter--;
					}
					
					if (!temp_subWizardFinished) {
						wizardSequenceCounter++;
						
						temp_WizardFinished = false;
						LCE_WizardState = 2;
					} else {
						if (axis.getAxisOpMode() == 1) {
							_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
							_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]); 
							startSpeedValueField.setEnabled(true);
							startSpeedValueField.setBlinkingEnabled(true);
							startSpeedValueField.requestFocus();
							
							temp_WizardFinished = false;
							LCE_WizardState = 1;
						} else if (axis.getAxisOpMode() == 2) {
							// kein Eingabefeld -> Fenster ganz 'abgeben'
							temp_WizardFinished = true;
							LCE_WizardState = 0;
						}
					}			
				}
			break;
			
		}
		
		return temp_WizardFinished;
	}
	
	/**
	 * Locks the start-speed field and every sequence's inputs; unFreezeGUI reverses both.
	 */
	public void freezeGUI()
	{
		startSpeedValueField.setEnabled(false);
		startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).freezeGUI();
		}
	}
	
	public void unFreezeGUI()
	{
		startSpeedValueField.setEnabled(true);
		startSpeedValueField.setBackground(Color.WHITE);
		
		for (int i=0; i<sequencesList.size(); i++) {
			sequencesList.get(i).unFreezeGUI();
		}
	}
	
	/**
	 * One segment of the load cycle, shown as its own panel. Its parameters are serialised and
	 * exported separately and placed by the enclosing class using its list position.
	 */
	class Sequence extends JPanel implements UnitChangerInterface {
		
		private Sequence thisSequence = this;
		
		/**
		 * One template per profile; the chosen name is kept in templateFileName.
		 */
		private final String[] TEMPLATE_FILE_NAME = {"templ_270_seq_tr.htm", "templ_270_seq_tr_ext.htm", "templ_270_seq_poly.htm", "templ_270_seq_cst.htm"};
		private String templateFileName = ""; // 'Arbeitskopie'
		
		// GUI on Screen
		private JToggleButtonExtd[] sequenceValueEnableButton;
		private ImageIcon sequenceValueEnableButtonPict;
		private ImageIcon sequenceValueEnableButtonBlkPict;
		private final String ENABLE_BUTTON_PICT_NAME = "on_off.png";
		private final String ENABLE_BUTTON_BLK_PICT_NAME = "on_off_blk.png";
		private final String[] ENABLE_BUTTON_TOOL_TIP_TEXT = {"Eingabefeld freigeben",
														"Enable input field"};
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
		private final String[] DELETE_BUTTON_TOOL_TIP_TEXT = {"Sequenz löschen",
																"Delete sequence"};
		private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT = {"Sequenz davor einfügen",
																"Insert sequence before"};
		private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT = {"Sequenz danach einfügen",
																"Insert sequence after"};
		private final String[] SPLIT_BUTTON_TOOL_TIP_TEXT = {"Sequenz teilen",
																"Split sequence"};
		
		private JComboBoxExtd sequenceOnOffSelectBox;
		private JComboBoxExtd motionProfileSelectBox;
		/**
		 * Index 0 of each language row is empty, aligned with the empty unit at index 0, so
		 * entries 1 to 3 pair speed, acceleration and jerk with their units; the label and field
		 * arrays take their length from this table.
		 */
		private final String[][] MASCHINE_PAR_LABEL_TEXT = {{"",
													"Max. Drehzahl",
													"Max. Beschleunigung",
													"Max. Ruck"}, 
													{"",
													"Max. speed",
													"Max. acceleration",
													"Max. jerk"}};
		
		private JLabel[] maschineParNameLabel = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
		private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
		protected UnitLabel[] maschineParUnitLabel = new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
		
		private final String[] MASCHINE_PAR_UNITS = {"", "1/min", "rad/s²", "rad/s³"};
		
		private double[][] sequenceTrapezeMotionData;
		private ArrayList<double[]> loadCycleCalculatedDataLineList = new ArrayList<double[]> (0);
		
		// globale Variablen
		private boolean validDataAvailable = false;
		
		// Texte
		private final String[] SEQ_NUMBER_TEXT = {"Sequenz", "Sequence"};
		private final String[] WRONG_T_DELTA_TEXT = {"Dauer der Sequenz kann nicht 0 sein.\nAbhilfe: Wert größer 0 eingeben.",
														"Sequence duration can't be 0.\nCorrective: Insert value greater 0."};
		
		
		private ButtonClickListener_1 buttonClickListener_1 = new ButtonClickListener_1();
		private ButtonClickListener_2 buttonClickListener_2 = new ButtonClickListener_2();
		private ComboBoxListener comboBoxListener = new ComboBoxListener();
		private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();
		
		private Parameter version;
		
		private Parameter sequenceIndex;
		
		private Parameter sequenceProfile;
		
		private Parameter sequence_t_0;
		private Parameter sequence_t_delta;
		private Parameter sequence_phi_0;
		private Parameter sequence_phi_delta;
		private Parameter sequence_omega_0;
		private Parameter sequence_omega_1;
		private Parameter sequence_alpha_0;
		private Parameter sequence_alpha_1;
		private Parameter sequence_AddInertia;
		private Parameter sequence_AddMass;
		private Parameter sequence_AddTorque;
		
		private Parameter sequence_phi_delta_en; 
		private Parameter sequence_omega_1_en; 
		private Parameter sequence_alpha_0_en;
		private Parameter sequence_alpha_1_en;
		
		private Parameter sequence_omega_max;
		private Parameter sequence_alpha_max;
		private Parameter sequence_jerk_max;
		
		private Parameter sequence_OnOffState; 
		
		private ArrayList<Parameter> parameterList;
		
		// Wizard
		private int wizardState; 
		private JTextFieldExtd blinkingValueField;
		private JToggleButtonExtd blinkingToggleButton;
		private JButtonExtd blinkingButton;
		private JComboBoxExtd blinkingComboBox;
		
		private final String[] WIZARD_HEADLINE_TEXT_1;
		
		private final String[][] WIZARD_CONFIG_TEXT;
	}

}
