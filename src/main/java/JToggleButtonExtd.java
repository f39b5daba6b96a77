/*
 * Gives a raised-bevel toggle button a blinking icon: enabling starts a timer that swaps the main
 * and blink icons on the Swing event thread, and disabling cancels it and restores the main icon.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

/**
*  This class extends JToggleButton by blinking feature.
*  
*/

public class JToggleButtonExtd extends JToggleButton {

	private JToggleButtonExtd toggleButtonExtd = this;

	// BLINKING
	private boolean blinkingEnabled = false;
	private ImageIcon mainImageIcon, blinkImageIcon;
	private Timer wizardBlinkTimer;

	/**
	*  CONSTRUKTORS
	**/

	// Constructor with main icon and blink icon
	public JToggleButtonExtd(ImageIcon _mainImageIcon, ImageIcon _blinkImageIcon) {
		super(_mainImageIcon);
		mainImageIcon = _mainImageIcon;
		blinkImageIcon = _blinkImageIcon;
		setBorder(new BevelBorder(BevelBorder.RAISED));
		setContentAreaFilled(false);
	}

	/**
	*  BLINKING
	**/

    // This method (de)activates the blinking of the button.
	public void setBlinkingEnabled(boolean _blinkingEnabled) {
		blinkingEnabled = _blinkingEnabled;
		// Any old timer is cancelled before a new one is made, so enabling twice leaves one timer
		// ticking.
		if(wizardBlinkTimer != null) wizardBlinkTimer.cancel();
		if(_blinkingEnabled) {
			wizardBlinkTimer = new Timer();
			wizardBlinkTimer.schedule(new Task(), 0, Settings.WIZARD_BLINKING_TIME);
		} else {
			this.setIcon(mainImageIcon);
		}
	}

    // Timer
	class Task extends TimerTask {
		public void run() {
			SwingUtilities.invokeLater(() -> {
				// Runs on the event thread, so a tick queued before disabling changes nothing; the
				// icon test compares references.
				if(!blinkingEnabled) return;
				if(toggleButtonExtd.getIcon() == mainImageIcon) toggleButtonExtd.setIcon(blinkImageIcon);
				else toggleButtonExtd.setIcon(mainImageIcon);
			});
		}
   	}

}
