import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Swing dialog for editing an axis name. In wizard mode it is non-modal, its buttons are disabled
 * and the name field can blink to prompt input.
 */
public class AxisPropertiesDialog {
	
	// definitions for readability:
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	/**
	 * Parameter objects are used here only for their current value. The language value (0 or 1)
	 * indexes every two-element text array below.
	 */
	private Parameter version		= new Parameter("Version", "Version", 
										"01.00.00", SAVE, NO_USE_FOR_OPT);
	private Parameter language		= new Parameter("Deutsch", "English", 
										0, 0, 1, SAVE, NO_USE_FOR_OPT);
	private final String[] DIALOG_TITLE = {"Achseigenschaften","Axis properties"};	
	private Axis axis;
	private JDialog userDialog;
	JTabbedPane jTabPaneSignals = new JTabbedPane();
	
	// Axis name:
	private final String[] AXIS_NAME_LABEL_TEXT = {"Name","Name"};
	private JLabel axisNameLabel;
	private JTextFieldExtd axisNameField;
			
	// Buttons:
	private final String[] TAKE_OVER_BUTTON_TEXT 
								= {"Übernehmen","Insert"};
	private final String[] ESCAPE_BUTTON_TEXT	
								= {"Abbrechen","Cancel"};
	private JButtonExtd takeOverButton;
	private JButtonExtd escapeButton;	
	
	// Listeners:		
	private ValueFieldListener valueFieldListener = new ValueFieldListener();
	private ButtonPressedListener buttonPressedListener = new ButtonPressedListener();
	
	// Wizard-Blink-Thread:
	private Timer wizardBlinkTimer = new Timer();
	/**
	 * Holds one blink flag per field. Index 0 is the axis name field, and Task.run only handles
	 * case 0.
	 */
	private boolean[] wizardBlinkingEnable = new boolean[1];
		// Element-Index: 0 = AxisNameField
	private final int WIZARD_BLINKING_TIME = 500;				// in ms
	
	// coordinates:
	private final int FRAME_X_0 = 100;
	private final int FRAME_Y_0 = 100;
	private final int WIDTH = 465;
	private final int HEIGHT = 120;	
	private final int X_0 = 15;
	private final int Y_0 = 15;
	private final int X_1 = 120;
	private final int X_SPACE = 3;
	private final int Y_SPACE = 3;
	private final int LABEL_WIDTH = 100;
	private final int FIELD_WIDTH = 300;
	private final int BUTTON_WIDTH = 100;
	private final int ELEMENT_HEIGHT = 18;
	private final int AREA_HEIGHT = 120;
	
	/**
	 * Constructor.
	 * 
	 * @param _axis Axis to edit
	 * @param _language 0 = German, 1 = English
	 * @param _wizardDialog true for wizard dialog.<br>
	 * Wizard dialog will not be modal.
	 */
	public AxisPropertiesDialog(final Axis _axis, final int _language, 
									boolean _wizardDialog) {
		
		language.setActValue(_language);
		
		axis = _axis;
			
		// Generate user dialog:
		JFrame temp_Frame = new JFrame();
		if (!_wizardDialog)
		{
			// A modal dialog blocks the constructor at setVisible until it is disposed, so the
			// caller resumes only after Insert or Cancel.
			userDialog = new JDialog(temp_Frame, DIALOG_TITLE[language.getActIntValue()], true);
		}
		else
		{
			// Wizard dialogs are non-modal so the wizard keeps running. Closing from the title bar
			// is ignored, so the dialog closes only through dispose().
			userDialog = new JDialog();
			userDialog.setTitle(DIALOG_TITLE[language.getActIntValue()]);
			userDialog.setDefaultCloseOperation(
											JDialog.DO_NOTHING_ON_CLOSE);
		}
		userDialog.setBounds(FRAME_X_0,FRAME_Y_0,WIDTH,HEIGHT);
		// With a null layout every component needs explicit bounds. Without setBounds it stays
		// invisible.
		userDialog.setLayout(null);
		userDialog.getContentPane().setBackground(
										Settings.SELECTED_COMPONENT_COLOR);
			
		int temp_X, temp_Y;			
		
		// Generate axis name field:	
		temp_X = X_0;
		temp_Y = Y_0;			
		axisNameLabel = new JLabel(AXIS_NAME_LABEL_TEXT[language.getActIntValue()] + ":");
		axisNameLabel.setBounds(temp_X,temp_Y,LABEL_WIDTH,ELEMENT_HEIGHT);
		userDialog.add(axisNameLabel);		
		temp_X = X_1;
		axisNameField = new JTextFieldExtd(axis.getAxisName());
		axisNameField.setBounds(temp_X,temp_Y,FIELD_WIDTH,
											ELEMENT_HEIGHT);
		axisNameField.addFocusListener(valueFieldListener);
		axisNameField.addActionListener(valueFieldListener);
		userDialog.add(axisNameField);
			
		// Generate buttons:
		temp_X = X_1+FIELD_WIDTH-2*BUTTON_WIDTH-X_SPACE;
		// Leaves a 21 px gap below the field: 15+18+21 = 54.
		temp_Y = temp_Y+ELEMENT_HEIGHT+7*Y_SPACE;
		takeOverButton = new JButtonExtd(TAKE_OVER_BUTTON_TEXT[language.getActIntValue()]);
		takeOverButton.setBounds(temp_X,temp_Y,BUTTON_WIDTH,
										ELEMENT_HEIGHT);
		takeOverButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		takeOverButton.addActionListener(buttonPressedListener);
		userDialog.add(takeOverButton);
		temp_X = temp_X + BUTTON_WIDTH + X_SPACE;
		escapeButton = new JButtonExtd(ESCAPE_BUTTON_TEXT[language.getActIntValue()]);
		escapeButton.setBounds(temp_X,temp_Y,BUTTON_WIDTH,
										ELEMENT_HEIGHT);
		escapeButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		escapeButton.addActionListener(buttonPressedListener);
		userDialog.add(escapeButton);

		// disable buttons for wizard dialogs:
		if (_wizardDialog)
		{
			// In wizard mode the dialog can only be closed by calling dispose().
			takeOverButton.setEnabled(false);
			escapeButton.setEnabled(false);
		}
				
		// Set dialog visible:
		userDialog.setVisible(true);			
											
	}
	
	// *********************** Listener ***************************
	/**
	 * Listener for focusing.
	 */
	class ValueFieldListener implements FocusListener, ActionListener {
				
		// Listener for JTextField:	
		@Override
		public void focusGained(FocusEvent event) {	
			// select text of textfield:
			JTextFieldExtd temp_SourceField 
							= (JTextFieldExtd) event.getSource();
			// Resetting the same text and then selecting all means typing replaces the whole name.
			temp_SourceField.setText(temp_SourceField.getText());
			temp_SourceField.selectAll();
		}
		@Override
		public void focusLost(FocusEvent e) {
			// do nothing
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			// set the focus to the dialog if user presses "enter"
			userDialog.requestFocus();
		}
	}
	
	/**
	 * Listener for pressing the button.<br>
	 * Inherited from ActionListener.
	 */
	class ButtonPressedListener implements ActionListener {

		/**
		 * Invoked when an action occurs.<br>
		 * Function to run, if button is pressed.
		 * 
		 * @param ae ActionEvent-Object
		 */
		@Override
		public void actionPerformed(ActionEvent ae) {
			
			// Button "Insert":
			if (ae.getSource().equals(takeOverButton))
			{
				// Reads the field before dispose, while the components still exist.
				takeOverAxisName();
				userDialog.dispose();
			}
			
			// Button "Cancel":
			if (ae.getSource().equals(escapeButton))
			{
				userDialog.dispose();
			}
		}
	}
	
	/**
	 * Takes insertions into axis object after user presses "insert"-button.
	 */
	public void takeOverAxisName() {
		String temp_AxisName = axisNameField.getText();
		if (temp_AxisName.length() > 16)
		{
			temp_AxisName = temp_AxisName.substring(0, 16);
		}
		axis.setAxisName(temp_AxisName);
	}

	/**
	 * Cancels wizard-blinking and disposes user dialog.
	 */
	public void dispose()
	{
		// A cancelled java.util.Timer cannot be reused, which is why startBlinking creates a new
		// one.
		wizardBlinkTimer.cancel();		
		wizardBlinkingEnable[0] = false;
		userDialog.dispose();
	}

	/**
	 * Starts blinking of relevant input fields.
	 */
	public void startBlinking()
	{
		// Start blinking in user dialog:			
		wizardBlinkingEnable[0] = true;
		// A fresh timer is needed after dispose has cancelled the old one. Calling this twice
		// without dispose leaves the first timer running and unreachable.
		wizardBlinkTimer = new Timer();
		// First toggle happens immediately, then every 500 ms, so one full white/colour cycle
		// takes 1 s.
		wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
	}
			
	// ************************ Threads ***************************
	/**
	 * Task to blink the axis name field.
	 */
	class Task extends TimerTask {

		// Methods:
		@Override
		public void run() {
			// Runs on the timer thread, not the Swing event thread.
			for (int i=0;i<wizardBlinkingEnable.length;i++)
			{	
				if (wizardBlinkingEnable[i])
				{
					switch (i)
					{
						case 0:
							// Compares references, so any background other than the Color.WHITE
							// constant switches to white first.
							if(axisNameField.getBackground()
																== Color.WHITE)
							{
								axisNameField.setBackground(
															Settings.WIZARD_BLINKING_COLOR);
							}
							else
							{
								axisNameField.setBackground(
															Color.WHITE);
							}
						break;								
					}
				}
			}			
		}
	}
	
}
