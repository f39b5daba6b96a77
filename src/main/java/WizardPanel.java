/*
 * Builds a fixed-size Swing wizard panel with a headline label, a read-only word-wrapped text area
 * and three buttons: finish, back and next. One shared listener sends each button click to the
 * wizard step methods of whichever owner a constructor supplied: the application object if it is
 * set, otherwise the applet. The buttons start disabled. UnFreezeGUI enables them, and FreezeGUI
 * disables them again and clears both texts. setLanguage reruns initGUI so that the button labels
 * are taken from the text arrays at the new index.
 */
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class WizardPanel extends JPanel{
		
	private DriveCreator driveCreator;
	private DriveCreatorApplet driveCreatorApplet;

	/**
	 * Index into the two-entry text arrays, so it must be 0 or 1. Any other value makes initGUI
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private int language;

	private JLabel wizardHeadlineLabel;
	private final String[] WIZARD_DIALOG_HEADLINE = new String[] {" Wizard", " Wizard"};

	private JLabel headlineLabel_1 = new JLabel();
	private JTextArea configTextArea = new JTextArea();
	
	private JPanel buttonPanel = new JPanel();
	private final String[] BACK_BUTTON_TEXT = new String[] {"<", "<"};
	private final String[] NEXT_BUTTON_TEXT = new String[] {">", ">"};
	private final String[] FINISH_BUTTON_TEXT = new String[] {"Beenden", "Finish"};
	
	private JButtonExtd backButton = new JButtonExtd();
	private JButtonExtd nextButton = new JButtonExtd();
	private JButtonExtd finishButton = new JButtonExtd();
			
	/**
	 * A single instance is registered on all three buttons and tells them apart by event source.
	 */
	private ButtonPressedListener buttonPressedListener = new ButtonPressedListener();

	/**
	 * Pixel layout constants, so BUTTON_HEIGHT works out to 18 - 2 = 16.
	 */
	private final int BUTTON_PANEL_HEIGHT = 30;
	private final int X_START = 5;
	private final int Y_START = 5;
	private final int X_SPACE = 3;
	private final int BUTTON_WIDTH = 80;
	private final int BUTTON_WIDTH_SHORT = 40;
	private final int ELEMENT_HEIGHT = 18;
	private final int BUTTON_HEIGHT = ELEMENT_HEIGHT - 2;
			
	//Constructor when running as the application:
	public WizardPanel(DriveCreator _driveCreator, int _language) {		
		language = _language;
		driveCreator = _driveCreator;
		
		// driveCreatorApplet stays null here, so the listener calls driveCreator.
		initGUI();
	}

	//Constructor when running as the applet:
	public WizardPanel(DriveCreatorApplet _driveCreatorApplet, int _language) {
		// In this constructor driveCreator stays null, so the listener calls the applet.
		driveCreatorApplet = _driveCreatorApplet;
		
		language = _language;
	
		initGUI();
	}	
	
	public void initGUI() {
		
		// Clears the children of any earlier build so that a rerun does not add the same
		// components twice. The field components are reused and added again.
		removeAll();
		setLayout(null);
		setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		// The fixed 220x157 size must be set first, because the later bounds are derived from
		// getWidth and getHeight.
		setBounds(0, 0, 220, 157);

		//First headline:
		headlineLabel_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		headlineLabel_1.setOpaque(true);
		headlineLabel_1.setBounds(0, 0, this.getWidth(), ELEMENT_HEIGHT);

		add(headlineLabel_1);

		//TextArea for configuration strings:
		JPanel temp_ConfigTextAreaPanel = new JPanel();
		// Fills the space between the headline and the button strip: y = 18, height 157 - 18 - 30
		// = 109.
		temp_ConfigTextAreaPanel.setBounds(0, ELEMENT_HEIGHT, this.getWidth(), (this.getHeight() - ELEMENT_HEIGHT - BUTTON_PANEL_HEIGHT));
		temp_ConfigTextAreaPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			
		configTextArea.setBounds(5, 5, temp_ConfigTextAreaPanel.getWidth() - 10, temp_ConfigTextAreaPanel.getHeight() - 10);
		configTextArea.setEditable(false);
		configTextArea.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		configTextArea.setFont(new Font("SansSerif", Font.PLAIN, 11));
		configTextArea.setLineWrap(true);
		configTextArea.setWrapStyleWord(true);
	
		temp_ConfigTextAreaPanel.add(configTextArea);
		
		add(temp_ConfigTextAreaPanel);
	
		//Wizard buttons:
		buttonPanel.setLayout(null);
		buttonPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		// Starts right below the text area at y = 18 + 109 = 127 and is 30 high, so it ends
		// exactly at the panel's 157.
		buttonPanel.setBounds(0, ELEMENT_HEIGHT + temp_ConfigTextAreaPanel.getHeight(), (int)this.getBounds().getWidth(), BUTTON_PANEL_HEIGHT);

	 	add(buttonPanel);	
											
			
		//First Button: finish:
		int temp_x_Position = X_START;
		int temp_y_Position = Y_START;
	
		finishButton.setFont(Settings.STANDARD_FONT);
		finishButton.setText(FINISH_BUTTON_TEXT[language]);
		finishButton.setBounds(temp_x_Position, temp_y_Position, BUTTON_WIDTH, BUTTON_HEIGHT);
		finishButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		// All buttons stay disabled until UnFreezeGUI is called, including after every rebuild.
		finishButton.setEnabled(false);
		//initGUI may run again on a language change; avoid registering the listener twice
		finishButton.removeActionListener(buttonPressedListener);
		finishButton.addActionListener(buttonPressedListener);
		buttonPanel.add(finishButton);
		
		temp_x_Position += BUTTON_WIDTH + X_SPACE * 2;
		
		//Second Button: back:
		backButton.setFont(Settings.STANDARD_FONT);
		backButton.setText(BACK_BUTTON_TEXT[language]);
		backButton.setBounds(temp_x_Position, temp_y_Position, BUTTON_WIDTH_SHORT, BUTTON_HEIGHT);
		backButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		backButton.setEnabled(false);
		backButton.removeActionListener(buttonPressedListener);
		backButton.addActionListener(buttonPressedListener);
		buttonPanel.add(backButton);
		
		temp_x_Position += BUTTON_WIDTH_SHORT + X_SPACE;

		//Third Button: next:
		nextButton.setFont(Settings.STANDARD_FONT);
		nextButton.setText(NEXT_BUTTON_TEXT[language]);
		nextButton.setBounds(temp_x_Position, temp_y_Position, BUTTON_WIDTH_SHORT, BUTTON_HEIGHT);
		nextButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		nextButton.setEnabled(false);
		nextButton.removeActionListener(buttonPressedListener);
		nextButton.addActionListener(buttonPressedListener);
		buttonPanel.add(nextButton);

	}
		
	/**
	 * Only the buttons are enabled; the headline and configuration texts are left as they are.
	 */
	public void UnFreezeGUI() {

		finishButton.setEnabled(true);
		backButton.setEnabled(true);
		nextButton.setEnabled(true);

	}

	public void FreezeGUI() {
		
		finishButton.setEnabled(false);
		backButton.setEnabled(false);
		nextButton.setEnabled(false);
		
		// The label ends up holding a single space, because setHeadline_1_Text prepends one.
		setHeadline_1_Text("");
		setConfigText("");
	
	}
	
	class ButtonPressedListener implements ActionListener {
		
		public void actionPerformed(ActionEvent ae) {
			
			if(ae.getSource().equals(finishButton)) {
				// If both owners are null, because a constructor was given null, this throws
				// NullPointerException.
				if (driveCreator != null) driveCreator.finishWizard();
				else driveCreatorApplet.finishWizard();
			}
			
			if(ae.getSource().equals(nextButton)) {
				if (driveCreator != null) driveCreator.stepForwardInWizard();
				else driveCreatorApplet.stepForwardInWizard();
			}
			
			if(ae.getSource().equals(backButton)) {
				if (driveCreator != null) driveCreator.stepBackInWizard();
				else driveCreatorApplet.stepBackInWizard();
			}
						
		}	
	}	
	
	public void setHeadline_1_Text(String _headlineText) {
		// The leading space keeps the text off the label's left edge.
		headlineLabel_1.setText(" " + _headlineText);
	}
	
	public void setConfigText(String _configText) {
		configTextArea.setText(_configText);
	}
	
	public void setFailureMessageBox(String _failureText) {
		// With a null parent the dialog is not placed relative to this panel, and it blocks until
		// it is dismissed.
		JOptionPane.showMessageDialog(null, _failureText);
	}
	
	/**
	 * Rebuilding reapplies the button texts for the new index; initGUI first removes the components
	 * of the earlier build.
	 */
	public void setLanguage(int _language) {
		// Because initGUI disables every button, the caller has to call UnFreezeGUI again to make
		// them usable.
		this.language = _language;
		initGUI();
	}
	
}
