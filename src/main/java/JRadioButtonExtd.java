import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
*  This class extends JRadioButton by blinking feature.
*  
*/

public class JRadioButtonExtd extends JRadioButton {

	/**
	 * Lets the inner Task reach this radio button instead of the TimerTask.
	 */
	private JRadioButtonExtd radioButtonExtd = this;

	// BLINKING
	private boolean blinkingEnabled = false;
	private Timer wizardBlinkTimer;
	/**
	 * Saved when blinking starts and restored when it stops; stays null if blinking is turned off
	 * before it was ever on.
	 */
	private Color originalBackgroundColor;
	

	// Constructor witout title
	public JRadioButtonExtd() {
		setBorder(new LineBorder(Color.GRAY, 1));
	}
	
	// Constructor with title
	public JRadioButtonExtd(String _string) {
		super(_string);
		setBorder(new LineBorder(Color.GRAY, 1));
	}

    // Constructor with title and default selection state
	public JRadioButtonExtd(String _string, boolean _state) {
		super(_string, _state);
        setBorder(new LineBorder(Color.GRAY, 1));
	}	
	

	/**
	*  BLINKING
	**/

	/**
	* This method activates or deactivates the blinking.
	* It is used by the help wizard.
	**/
    // This method (de)activates the blinking of the button.
	public void setBlinkingEnabled(boolean _blinkingEnabled) {
		blinkingEnabled = _blinkingEnabled;
		if(wizardBlinkTimer != null) wizardBlinkTimer.cancel();
		if(_blinkingEnabled) {
			// Enabling twice in a row stores the colour seen at that moment, which may already be
			// the blink colour.
			originalBackgroundColor = getBackground();
			wizardBlinkTimer = new Timer();
			wizardBlinkTimer.schedule(new Task(), 0, Settings.WIZARD_BLINKING_TIME);
		} else {
			// Sets the stored colour back; before any enable this sets a null background.
			setBackground (originalBackgroundColor);
		}
	}
	
	// This method returns a boolean indicating whether the blinking is active or not.
	public boolean getBlinkingEnabled() {
		return blinkingEnabled;
	}

    // Timer
	class Task extends TimerTask {
		public void run() {
			// Reference comparison; every tick switches between the saved colour and the blink
			// colour.
			SwingUtilities.invokeLater(() -> {
				if(!blinkingEnabled) return;
				if(radioButtonExtd.getBackground() == Settings.WIZARD_BLINKING_COLOR) radioButtonExtd.setBackground(originalBackgroundColor);
				else radioButtonExtd.setBackground(Settings.WIZARD_BLINKING_COLOR);
			});
		}
   	}

}
