import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/**
*  This class extends JComboBox by alone featur the blinking.
*  
*/

public class JComboBoxExtd extends JComboBox {

	/**
	 * Lets the inner Task reach this combo box instead of the TimerTask.
	 */
	private JComboBoxExtd comboBoxExtd = this;
	
	// BLINKING
	private boolean blinkingEnabled = false;
	private Timer wizardBlinkTimer;


	// Constructor
	public JComboBoxExtd() {
	    setBorder(new LineBorder(Color.GRAY, 1));
	}
	
	/**
	*  METHODS
	**/

	/**
	* This method activates or deactivates the blinking.
	* It is used by the help wizard.
	**/

	public void setBlinkingEnabled(boolean _blinkingEnabled) {
		blinkingEnabled = _blinkingEnabled;
		if(wizardBlinkTimer != null) wizardBlinkTimer.cancel();
		if(_blinkingEnabled) {
			wizardBlinkTimer = new Timer();
			// Toggles every 500 ms, timed by the timer thread and done on the event thread;
			// disabling cancels the timer and forces black text.
			wizardBlinkTimer.schedule(new Task(), 0, Settings.WIZARD_BLINKING_TIME);
		} else {
            setForeground(Color.BLACK);
		}
	}

    /**
    *  BLINKING
    **/

	// Timer
	class Task extends TimerTask {
		public void run() {
			// Reference comparison; any other foreground makes the next tick switch to the blink
			// colour.
			SwingUtilities.invokeLater(() -> {
				if(!blinkingEnabled) return;
				if(comboBoxExtd.getForeground() == Settings.WIZARD_BLINKING_COLOR) comboBoxExtd.setForeground(Color.BLACK);
				else comboBoxExtd.setForeground(Settings.WIZARD_BLINKING_COLOR);
			});
		}
   	}

}
