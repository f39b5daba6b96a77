/*
 * Displays one position of an axis as a Swing panel and binds it to the drive component used
 * there. A position starts empty. setDrvCompAtAxisCompPos then installs a component and, for
 * modularity 0, builds a button, a type selection box and a picture; for modularity 1 it hands the
 * panel to a HydraulicsInterface component. Later calls branch the same way. Choosing another type
 * in the box, or loading a saved type, goes back to the owning Axis through reworkAxis, and a
 * click selects the position through setActiveAxisCompPosition. The class also writes and reads
 * its parameters as tab-separated lines, fills a text template for export, and runs a three-state
 * wizard step.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AxisCompPosition extends JPanel {
	// Parameter    
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;

	/**
	 * All four parameters are created with SAVE, so getParAsStringList writes each of them; the
	 * language parameter ranges 0 to 1 and indexes every two-element name and text array, 0 for
	 * the German, 1 for the English entry.
	 */
	private Parameter version                 = new Parameter("Version",                       "Version",            "01.00.00",  SAVE, NO_USE_FOR_OPT);
	private Parameter language                = new Parameter("Deutsch", "English",                                 0, 0, 1,        SAVE, NO_USE_FOR_OPT);
	private Parameter compPosIndex            = new Parameter("Einbauplatzindex",              "Component pos. index",      0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
	private Parameter compTypeAtPosIndex      = new Parameter("Typ der Komp.",                 "Component type",            0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);

	/**
	 * A parameter's position in this list is its number in saved lines, in setParAsString (3 means
	 * component type) and in template placeholders, so the add order in the constructor must stay
	 * fixed.
	 */
	private ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);

	/**
	 * Loaded as a class-relative resource by getExportData, which replaces its {number:field}
	 * placeholders.
	 */
	protected final String TEMPLATE_FILE_NAME = "templ_axisCompPos.htm";

	// nicht gespeichert
	private Axis               axis;                        	// Referenz auf die komplette Achse, in der diese Position liegt
	private DrvComp            drvCompAtAxisCompPos;         	// Antriebskomponente, die an dieser Position der Achse verwendet wird
	private JButton            axisCompPosSelectButton;     	// Button an dieser Position, mit dem der Tab fuer die Einstellungen der verwendeten 
	                                                     		//  Antriebskomponente an dieser Position gewählt wird, 
	                                                     		//  uebersteht Komponentenwechsel an dieser Position
	private ImageIcon          axisCompPosSelectButtonImage = new ImageIcon();
	/**
	 * Reused ImageIcon whose image is replaced with the installed component's picture in
	 * setDrvCompAtAxisCompPos.
	 */
	private ImageIcon          drvCompPict                  = new ImageIcon();
	private JComboBoxExtd      drvCompSelectBox     		= new JComboBoxExtd();               
	/**
	 * Parallel arrays: entry i of the box shows name i and stands for type i, and the item
	 * listener maps the selected index back through the types array.
	 */
	private String[]           drvCompSelectBoxItemsNames;        // Auswahl der verwendeten Antriebskomponente
	private int[ ]             drvCompSelectBoxItemsTypes;        // Auswahl der verwendeten Antriebskomponente
	
	private JLabel             drvCompPicLabel;                   
	private DrvCompSelectBoxListener   drvCompSelectBoxListener   = new DrvCompSelectBoxListener();            
	/**
	 * One listener instance shared by the panel, its button and its box, so it can be removed from
	 * all three before being added again.
	 */
	private MouseListener	   axisCompPosListener        = new AxisCompPositionListener();
	
	private final String GREEN_POINT                = "greenPoint_small.png";
	private final String RED_POINT                  = "redPoint_small.png";   

	// nur lokal (nicht gespeichert)
	private int                wizardState               = 0;
	/**
	 * Select box the wizard currently highlights; reworkGUI keeps it enabled and blinking, and
	 * unFreezeGUI resets it to null.
	 */
	private JComboBoxExtd      blinkingComboBox;
	/**
	 * Component seen on the previous wizard call, compared by reference to notice that reworkAxis
	 * put a new component at this position.
	 */
	private DrvComp            oldDrvCompAtAxisCompPos;
	
	private final String[][] WIZARD_CONFIG_TEXT      = {{"Bitte wählen Sie die Antriebskomponente aus, die an dieser Stelle der Achse verwendet werden soll.",
		"Please select the drive component to be used as this position of the axis."}};
	

	/**
	 * Sets up only the bare panel and button; nothing is added to the panel and
	 * drvCompAtAxisCompPos stays null until setDrvCompAtAxisCompPos is called, which every method
	 * reading the component depends on.
	 */
	public AxisCompPosition(Axis      _axis, 
			                int       _axisCompPosNr, 
			                int       _language) {
		
		axis           = _axis;
		compPosIndex.setActValue(_axisCompPosNr);
		language.setActValue(_language);
		                                      
		parameterList.add(0, version);
		parameterList.add(1, language);
		parameterList.add(2, compPosIndex);
		parameterList.add(3, compTypeAtPosIndex);
		
		this.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(0, 0, 0)));
		this.setBounds(0, 0, 
				       Settings.AXIS_COMP_POSITION_WIDTH[0], Settings.AXIS_COMP_POSITION_HEIGHT);
		// With no layout manager every child needs explicit bounds, which setDrvCompAtAxisCompPos
		// sets.
		this.setLayout(null);
		this.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);						
		
		// The button starts with the red point; setButtonImageAtAxisCompPos later swaps the image
		// inside this same ImageIcon, so the button shows it without getting a new icon.
		URL temp_URL = this.getClass().getResource(RED_POINT);;
		axisCompPosSelectButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		axisCompPosSelectButton = new JButton("", axisCompPosSelectButtonImage);					
		axisCompPosSelectButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);	
		axisCompPosSelectButton.setFont(Settings.TAB_FONT);
		axisCompPosSelectButton.setHorizontalTextPosition(SwingConstants.LEFT);
		axisCompPosSelectButton.setMargin(new Insets(0, 0, 0, 0));

		drvCompSelectBox.setFont(new Font("Tahoma", Font.PLAIN, 10));									

	}
	
	
	
	/**
	 * Installs a component and rebuilds the panel's children from scratch; calling it again for a
	 * new type replaces what the previous call added.
	 */
	public void setDrvCompAtAxisCompPos(DrvComp _drvCompAtAxisCompPos,
			                            int[]   _drvCompSelectBoxItemsTypes) {

		drvCompAtAxisCompPos         = _drvCompAtAxisCompPos;		                            
		drvCompSelectBoxItemsTypes   = _drvCompSelectBoxItemsTypes;		                            
		// The parameter mirrors the installed type, so saving writes the current type as parameter
		// 3.
		compTypeAtPosIndex.setActValue(drvCompAtAxisCompPos.getDrvCompType());
		drvCompSelectBoxItemsNames = new String[drvCompSelectBoxItemsTypes.length];
		
		// Listeners are removed before re-adding so repeated calls do not stack duplicate click
		// handlers. The button and the box keep their own listeners; only the click handler goes.
		MouseListener[] temp_MouseListeners = this.getMouseListeners();
		for (int i=0; i<this.getMouseListeners().length; i++) {
			this.removeMouseListener(temp_MouseListeners[i]);	
		}
		axisCompPosSelectButton.removeMouseListener(axisCompPosListener);
		drvCompSelectBox.removeMouseListener(axisCompPosListener);
		// Dropping all children first means a change between a simple and a modular component
		// leaves no old button, box or picture behind.
		this.removeAll();
		
		// Modularitaet 0: einfache Komponente, 1: zusammengesetzte Komponente (HydraulicsInterface)
		if (drvCompAtAxisCompPos.getModularity() == 0) {
			// Children are stacked: the button from y 0, the box from y 20 with height 16, so the
			// picture starts at y 20 + 16 = 36 and is a square as wide as the panel.
			this.setBounds(0, 0, 
				   Settings.AXIS_COMP_POSITION_WIDTH[0], Settings.AXIS_COMP_POSITION_HEIGHT);
	
			axisCompPosSelectButton.setBounds(0, 0, 
				   Settings.AXIS_COMP_POSITION_WIDTH[0], Settings.AXIS_COMP_POSITION_BUTTON_HEIGHT);
			this.add(axisCompPosSelectButton);	

			drvCompSelectBox.setBounds(0, 20, 
				   Settings.AXIS_COMP_POSITION_WIDTH[0], 16);
			this.add(drvCompSelectBox);

			URL temp_URL = this.getClass().getResource(drvCompAtAxisCompPos.getDrvCompPict());
			drvCompPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));	
			drvCompPicLabel = new JLabel(drvCompPict);
			drvCompPicLabel.setBounds(0, 36, Settings.AXIS_COMP_POSITION_WIDTH[0], Settings.AXIS_COMP_POSITION_WIDTH[0]);	
			this.add(drvCompPicLabel);
			
			this.addMouseListener(axisCompPosListener);
			axisCompPosSelectButton.addMouseListener(axisCompPosListener);
			drvCompSelectBox.addMouseListener(axisCompPosListener);
			
		} else if (drvCompAtAxisCompPos.getModularity() == 1) {
			((HydraulicsInterface) drvCompAtAxisCompPos).setSubAxis(this, compPosIndex.getActIntValue());			
			axisCompPosSelectButton.removeMouseListener(axisCompPosListener);
	
		}
	
		// The box is filled before the item listener is attached below, so inserting items and
		// selecting the current type on this first pass does not reach reworkAxis.
		initGUIText();
			
		if (drvCompAtAxisCompPos.getModularity() == 0) {
			drvCompSelectBox.addItemListener(drvCompSelectBoxListener);								
		} else if (drvCompAtAxisCompPos.getModularity() == 1) {
			((HydraulicsInterface) drvCompAtAxisCompPos).setSubSelectBoxListenerActive(true);
		}

		axisCompPositionRepaint();
	}
	
	


	/**
	 * Builds the box entries from the short type names in the current language, refills the box in
	 * the order of the types array and selects the entry whose type equals the installed one; a
	 * modular component fills its own sub-positions instead.
	 */
	private void initGUIText() {
		if (drvCompAtAxisCompPos.getModularity() == 0) {
			axisCompPosSelectButton.setText(drvCompAtAxisCompPos.getDrvCompGroupName());
			for (int i=0; i<drvCompSelectBoxItemsTypes.length; i++) {
				drvCompSelectBoxItemsNames[i] = Settings.getDrvCompTypeName_Short(drvCompSelectBoxItemsTypes[i])[language.getActIntValue()];
			}
			drvCompSelectBox.removeAllItems();
			for (int i=0; i<drvCompSelectBoxItemsNames.length; i++) {
				drvCompSelectBox.insertItemAt(drvCompSelectBoxItemsNames[i], i);	
			}
			for (int i=0; i<drvCompSelectBoxItemsTypes.length; i++) {
				if (drvCompSelectBoxItemsTypes[i] == drvCompAtAxisCompPos.getDrvCompType()) {
					drvCompSelectBox.setSelectedItem(drvCompSelectBoxItemsNames[i]);
				}
			}	
		} else if (drvCompAtAxisCompPos.getModularity() == 1) {
			((HydraulicsInterface) drvCompAtAxisCompPos).initSubAxisGUIText(this, language.getActIntValue());
			
		}
	}


	/**
	 * Order matters: the box is first disabled while the wizard runs and stopped blinking, then
	 * the box the wizard marks, which may be this one, is switched back on.
	 */
	@SuppressWarnings("static-access")
	public void reworkGUI() {		
		drvCompSelectBox.setEnabled(Settings.getWizardNotActive()); 
		drvCompSelectBox.setBlinkingEnabled(false);		
		
		// die vom Wizard aktuell markierte Auswahlbox bleibt bedienbar und blinkt
		if (blinkingComboBox != null) blinkingComboBox.setEnabled(true); 
		if (blinkingComboBox != null) blinkingComboBox.setBlinkingEnabled(true);                
	}
	
			
	/**
	 * Turns a user's choice in the select box into a component change through the axis, with box
	 * index i standing for drvCompSelectBoxItemsTypes[i].
	 */
	class DrvCompSelectBoxListener implements ItemListener {			 	  
		public void itemStateChanged(ItemEvent ie) { 	
			if (ie.getStateChange() == ItemEvent.SELECTED) {	
				// Nothing happens while the installed component reports type 0.
				if (drvCompAtAxisCompPos.getDrvCompType() != 0) {
					int temp_Index = drvCompSelectBox.getSelectedIndex();
					if (temp_Index == -1) return;   // Initialisierung der Anzeige
					int temp_newType = drvCompSelectBoxItemsTypes[temp_Index];
					// Selecting the type that is already installed is ignored, so refilling the
					// box with the same selection, as setLanguage does, causes no rework.
					if (temp_newType != drvCompAtAxisCompPos.getDrvCompType()) {	
						// ausgewaehlten Antriebskomponententyp in an dieser Achsstelle eintragen 	                    
						axis.reworkAxis(compPosIndex.getActIntValue(), 
			                            temp_newType);																	       
					}
				}
			}
		}
	}  

	
	
	/**
	 * A click on the panel, its button or its box makes this the active position, but only while
	 * the wizard is not active.
	 */
	class AxisCompPositionListener extends MouseAdapter {

		public void mouseClicked(MouseEvent e)  {
	 		if (Settings.getWizardNotActive()) axis.setActiveAxisCompPosition(compPosIndex.getActIntValue());
	 	}
							 
	}  
	
	

	public void axisCompPositionRepaint() {
		this.repaint();
	}
	
	
	/**
	 * A simple component switches the whole panel background; a modular one highlights its own
	 * sub-positions instead.
	 */
	public void setAxisCompPosActive(boolean _active) {
		if (drvCompAtAxisCompPos.getModularity() == 0) {
			// finde den Gesamten mit seinen Elementen bestehenden Komponenten-Bereich (Button, Anzeige, Bild)
			if (_active) this.setBackground(Settings.SELECTED_COMPONENT_COLOR);
			else this.setBackground(Settings.COMPONENT_BACKGROUND_COLOR);			
		} else if (drvCompAtAxisCompPos.getModularity() == 1) {
			((HydraulicsInterface) drvCompAtAxisCompPos).setSubAxisCompPosActive(_active);		
		}
		this.repaint();	
	}
	
	
	/**
	 * Ability 0 shows the green point and any other value the red one, e.g. 1 gives red; the image
	 * is replaced inside the ImageIcon the button already uses.
	 */
	public void setButtonImageAtAxisCompPos(int _drvCompAbility) {
		if (drvCompAtAxisCompPos.getModularity() == 0) {
			URL temp_URL;
			if (_drvCompAbility == 0) {
				temp_URL = this.getClass().getResource(GREEN_POINT);
			} else {
				temp_URL = this.getClass().getResource(RED_POINT);
			}
			axisCompPosSelectButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));	
		} else if (drvCompAtAxisCompPos.getModularity() == 1) {
			((HydraulicsInterface) drvCompAtAxisCompPos).setButtonImageAtAxisCompPos();
		}
		this.axisCompPositionRepaint();	
	}
	
	
	public DrvComp getDrvCompAtAxisCompPos() {
		return drvCompAtAxisCompPos;
	}
	
	
	/**
	 * For modularity 1 this returns the component at the hydraulic unit's active sub-position, and
	 * for a modularity other than 0 or 1 it returns null.
	 */
	public DrvComp getActiveDrvCompAtAxisCompPos() {
		DrvComp temp_DrvComp = null;
		if (drvCompAtAxisCompPos.getModularity() == 0) {
			temp_DrvComp = drvCompAtAxisCompPos;
		} else if (drvCompAtAxisCompPos.getModularity() == 1) {
			temp_DrvComp = ((HydraulicsInterface) drvCompAtAxisCompPos).getDrvCompAtActiveSubAxisCompPos();
		} 	
		return temp_DrvComp;
	}



	/**
	 * Each saved parameter i becomes -1, tab, i, tab, its string and a newline, e.g. -1 2 <index>
	 * for the position index. The component's own lines follow, each prefixed with 0 and a tab.
	 * setParAsString reads this leading -1 or 0 field to pick the target.
	 */
	public ArrayList<String> getParAsStringList() {
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		
		for (int i=0; i<parameterList.size(); i++) {
			if (parameterList.get(i).getSave()) temp_ParAsStringList_0.add("-1" + "\t" + Integer.toString(i) + "\t" + parameterList.get(i).getAsString() + "\n");	
		}
		ArrayList<String> temp_ParAsStringList_1 = drvCompAtAxisCompPos.getParAsStringList();
		for (int i=0; i<temp_ParAsStringList_1.size(); i++) {
			temp_ParAsStringList_0.add("0" + "\t" + temp_ParAsStringList_1.get(i));	
		}

		return temp_ParAsStringList_0;
	}


	/**
	 * Takes one split line whose first token picks the target: any negative number for this
	 * position, 0 for the installed component, any other value gives false. Any exception, such as
	 * a non-numeric token or too few tokens, is printed and reported as false.
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
		boolean temp_ParWriteOk = true;	
		try {
			int temp_DrvCompIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			if (temp_DrvCompIndex >= 0) { 
				// The target token is removed so the component receives a list starting with its
				// own fields; this changes the caller's list.
				_temp_ParElementsList.remove(0);	
				if (temp_DrvCompIndex == 0) {
					temp_ParWriteOk = drvCompAtAxisCompPos.setParAsString(_temp_ParElementsList);
				} else {
					temp_ParWriteOk = false;
				}
			} else {	
				// Number and value are taken from the end of the list, second to last and last,
				// e.g. [-1, 3, v] gives parameter 3 with value v.
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
				// Parameter 3 is the component type: it is written only if the value equals an
				// entry of Settings.getAllowedDrvComp(), and then reworkAxis rebuilds this
				// position with that type; an unlisted type returns false and leaves the type as
				// it was.
				if (temp_ParNumber == 3) {
					boolean temp_DrvCompAllowed = false; 	// flag prueft, ob die einzulesende Antriebskomponente in dieser Version der Software erlaubt ist
				
					for (int i=0; i<Settings.getAllowedDrvComp().length; i++) {					
						if (Settings.getAllowedDrvComp()[i].equals(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1))) {
							temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1)); 			
							axis.reworkAxis(compPosIndex.getActIntValue(), compTypeAtPosIndex.getActIntValue());
							temp_DrvCompAllowed = true;
						}
					}
					
					if (!temp_DrvCompAllowed) temp_ParWriteOk = false; 
					return temp_ParWriteOk;
				} else {
					temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1)); 			
				}
			}
		} catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}  					
		
		return temp_ParWriteOk; 
	}


	public void finishParSetting() {
		drvCompAtAxisCompPos.finishParSetting();		
	}
	
	
	/**
	 * Copies the template and replaces each {number:field} placeholder. A negative number with
	 * field object inserts the component's export data. A number inside parameterList with name,
	 * value or unit inserts that text in the current language, e.g. {1:value} gives the formatted
	 * language parameter. Other fields insert nothing, and numbers past the list drop the
	 * placeholder.
	 */
	public byte[] getExportData(String _type, String _temp_AbsPicPathName) {
		String temp_AbsPicPathName = _temp_AbsPicPathName;
		// Returned as this one-byte array if reading the template throws an IOException.
		byte[] outputByteArray = new byte[1];
		try {
			URL           temp_URL = this.getClass().getResource(TEMPLATE_FILE_NAME);
			InputStream   temp_InputStream = temp_URL.openStream();
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
			ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
			int       temp_Int;
			int       temp_State = 0;
			StringBuffer temp_StringBuffer = new StringBuffer(0);
			
			while ((temp_Int = temp_BufferedReader.read()) != -1) {
				// State 0 copies text and state 1 collects placeholder content until the closing
				// brace; a '{' that is never closed drops the rest of the template.
				switch (temp_State) {
					case 0:
						if (temp_Int == '{') {
							temp_State = 1; 
							temp_StringBuffer.setLength(0);
						} else {
							tempByteArrayOutputStream.write((char) temp_Int);
						}
						break;
					case 1:
						if (temp_Int == '}') {
							temp_State = 0; 

							String[] temp_ParString = temp_StringBuffer.toString().split(":");	
							for (int i=0; i<temp_ParString.length; i++) {
							}
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);														
							if (temp_ParNumber < 0) {								
								if (temp_ParString[1].equals("object")) {
									byte[] temp_ByteArray = drvCompAtAxisCompPos.getExportData(_type, temp_AbsPicPathName);
									for (int j=0; j<temp_ByteArray.length; j++) {
										tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
									}
								}

							} else {			
								if (temp_ParNumber < parameterList.size()) {
									String temp_String;
									if (temp_ParString[1].equals("name")) {
										temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
									} else if (temp_ParString[1].equals("value")) {
										temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									} else if (temp_ParString[1].equals("unit")) {
										temp_String = parameterList.get(temp_ParNumber).getUnit();
									} else {
										temp_String = "";
									}
									// The collecting buffer is reused for the output text; the
									// next '{' clears it again.
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);
									for (int i=0; i<temp_StringBuffer.length(); i++) {
										// ByteArrayOutputStream.write keeps only the low 8 bits of
										// each char.
										tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
									}
								}
							}
						} else {
							temp_StringBuffer.append((char) temp_Int);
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
	 * Updates this position's and the component's language, then refills button text and box
	 * entries in that language.
	 */
	public void setLanguage(int _language) {
		language.setActValue(_language);		
		drvCompAtAxisCompPos.setLanguage(_language);
		initGUIText();	
	}

	
	/**
	 * Returns true when this position's wizard step is left, forwards or backwards, and false to
	 * keep the wizard here; the states are 0 start, 1 choosing the component and 2 end. For a
	 * simple component, start goes to 1 (false), next to 2 (true), and back from 1 to 0 (true). A
	 * modular component passes start, next or back to its sub-axis machine and moves to 2, 0 or 1
	 * depending on its result.
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
			                                boolean     _start, 
			                                boolean     _next, 
			                                boolean     _back) {
		
		boolean temp_WizardFinished = false;
		
		// Start always begins again from state 0, whatever state an earlier run left.
		if (_start) wizardState = 0;

		switch (wizardState) {
			case 0: // Start-Zustand 
				if (_start && (drvCompAtAxisCompPos.getModularity() == 0)) {
					temp_WizardFinished = false;
					wizardState = 1;
				} else if (_start && (drvCompAtAxisCompPos.getModularity() == 1)) {
					temp_WizardFinished = ((HydraulicsInterface) drvCompAtAxisCompPos).reworkWizardSubAxisStateMachine(_wizardPanel,
																											true, false, false); 
					if (temp_WizardFinished) {
						wizardState = 2;
					} else {
						wizardState = 1;
					}
				} else if (_back) {
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
	
			case 1: // Auswahl der Antriebskomponente
				if (_next && (drvCompAtAxisCompPos.getModularity() == 0)) {
					temp_WizardFinished = true;	
					wizardState = 2;
				} else if (_next && (drvCompAtAxisCompPos.getModularity() == 1)) {
					// A different component object than on the last call means the type was
					// changed while in state 1, so the new sub-axis machine is started afresh
					// instead of advanced.
					if (oldDrvCompAtAxisCompPos != drvCompAtAxisCompPos) {
						temp_WizardFinished = ((HydraulicsInterface) drvCompAtAxisCompPos).reworkWizardSubAxisStateMachine(_wizardPanel,
								                                    true, _next, _back); 
					} else {
						temp_WizardFinished = ((HydraulicsInterface) drvCompAtAxisCompPos).reworkWizardSubAxisStateMachine(_wizardPanel,
								                                    false, true, false); 
					}
					if (temp_WizardFinished) {
						wizardState = 2;
					} else {
						wizardState = 1;
					}	
				} else if (_back && (drvCompAtAxisCompPos.getModularity() == 0)) {
					temp_WizardFinished = true;
					wizardState = 0;
				} else if (_back && (drvCompAtAxisCompPos.getModularity() == 1)) {
					temp_WizardFinished = ((HydraulicsInterface) drvCompAtAxisCompPos).reworkWizardSubAxisStateMachine(_wizardPanel,
							                                    false, false, true); 
					if (temp_WizardFinished) {
						wizardState = 0;
					} else {
						wizardState = 1;
					}
				}
				break;
				
			case 2: // Ende
				// Next in the end state stays there and reports finished again.
				if (_next) { 
					temp_WizardFinished = true;
					wizardState = 2;
				} else if (_back && (drvCompAtAxisCompPos.getModularity() == 0)) {
					temp_WizardFinished = false;
					wizardState = 1;
				} else if (_back && (drvCompAtAxisCompPos.getModularity() == 1)) {
					temp_WizardFinished = ((HydraulicsInterface) drvCompAtAxisCompPos).reworkWizardSubAxisStateMachine(_wizardPanel,
								                                 false, false, true); 				
					if (temp_WizardFinished) {
						wizardState = 0;
					} else {
						wizardState = 1;
					}	
				}
				break;		
		}
		
		// Updates the wizard panel for the new state: only state 1 of a simple component shows the
		// group name, the hint in the current language and a blinking select box, while a modular
		// component leaves state 1 to its sub-axis machine.
		switch (wizardState) {
			case 0:   // Start Mode
				reworkWizardComponents(_wizardPanel, "", "", null);
				break;	
				
			case 1: // Auswahl der Antriebskomponente
				if (drvCompAtAxisCompPos.getModularity() == 0) {
					reworkWizardComponents(_wizardPanel, drvCompAtAxisCompPos.getDrvCompGroupName(), WIZARD_CONFIG_TEXT[0][language.getActIntValue()], drvCompSelectBox);
				}
				break;
				
			case 2: // Ende
				reworkWizardComponents(_wizardPanel, "", "", null);
				break;	
		}
		
		oldDrvCompAtAxisCompPos = drvCompAtAxisCompPos;   // zum Erkennen eines Komponentenwechsels beim naechsten Aufruf
		return temp_WizardFinished;
	}
	
	
	public void freezeGUI() {
		reworkGUI();	
		drvCompAtAxisCompPos.freezeGUI();
	}
	
	
	/**
	 * Clearing the marked box first lets reworkGUI leave no box blinking.
	 */
	public void unFreezeGUI() {
		blinkingComboBox = null;      // neuer Grundzustand
		reworkGUI();		
		drvCompAtAxisCompPos.unFreezeGUI();		
	}
	
	
	/**
	 * Stores the box for reworkGUI to keep enabled and blinking; null removes any highlighting.
	 */
	private void reworkWizardComponents(WizardPanel _wizardPanel, 
									    String       _headlineText, 
									    String       _configText, 
									    JComboBoxExtd _blinkingComboBox) {
		_wizardPanel.setHeadline_1_Text(_headlineText);
		_wizardPanel.setConfigText(_configText);
		blinkingComboBox = _blinkingComboBox;
		reworkGUI();	
	}

	
}
