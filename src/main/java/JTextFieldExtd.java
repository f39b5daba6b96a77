import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
*  This class extends JTextField by the blinking feature.
*  
*/

public class JTextFieldExtd extends JTextField {

	/**
	 * Lets the inner Task reach this text field instead of the TimerTask.
	 */
	private JTextFieldExtd textFieldExtd = this;

	// BLINKING
	private boolean blinkingEnabled = false;
	private Timer wizardBlinkTimer;

	// Constructor
	public JTextFieldExtd() {
		setBorder(new LineBorder(Color.GRAY, 1));
	}

	public JTextFieldExtd(String _string) {
		super(_string);
		setBorder(new LineBorder(Color.GRAY, 1));
	}

	/**
	 * Disabling only cancels the timer; the background stays as the last tick left it, white or
	 * the blink colour.
	 */
	public void setBlinkingEnabled(boolean _blinkingEnabled) {
		blinkingEnabled = _blinkingEnabled;
		if(wizardBlinkTimer != null) wizardBlinkTimer.cancel();
		if(_blinkingEnabled) {
			wizardBlinkTimer = new Timer();
			wizardBlinkTimer.schedule(new Task(), 0, Settings.WIZARD_BLINKING_TIME);
		}
	}

    // Timer
	class Task extends TimerTask {
		public void run() {
			// Blinks between the blink colour and white, not the colour the field had before; the
			// change is handed to the event thread, which drops a tick still queued after disabling.
			SwingUtilities.invokeLater(() -> {
				if(!blinkingEnabled) return;
				if(textFieldExtd.getBackground() == Settings.WIZARD_BLINKING_COLOR) textFieldExtd.setBackground(Color.WHITE);
				else textFieldExtd.setBackground(Settings.WIZARD_BLINKING_COLOR);
			});
		}
   	}

}
