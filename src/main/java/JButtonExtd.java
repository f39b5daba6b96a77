import java.awt.Color;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

/**
*  This class extends JButton by blinking feature.
*  
*/

public class JButtonExtd extends JButton {

	/**
	 * Kept so the inner Task can reach this button; inside Task, "this" would mean the TimerTask
	 * itself.
	 */
	private JButtonExtd buttonExtd = this;
	
	// BLINKING
	private boolean blinkingEnabled = false;
	private ImageIcon mainImageIcon, blinkImageIcon;
	/**
	 * Each call to setBlinkingEnabled cancels the old timer before making a new one, so at most
	 * one Task toggles this button at a time.
	 */
	private Timer wizardBlinkTimer;

	/**
	*  CONSTRUKTORS
	**/

	// Constructor without icon
	public JButtonExtd() {
		setBorder(new BevelBorder(BevelBorder.RAISED));
		setContentAreaFilled(false);
	}
	
	// Constructor with main icon but blinking disabled
	public JButtonExtd(ImageIcon _mainImageIcon) {
		super(_mainImageIcon);
		mainImageIcon = _mainImageIcon;
		// The blink icon equals the main icon, so blinking only changes the foreground colour.
		blinkImageIcon = _mainImageIcon;
		setBorder(new BevelBorder(BevelBorder.RAISED));
		setContentAreaFilled(false);
	}

	// Constructor with main icon and blink icon
	public JButtonExtd(ImageIcon _mainImageIcon, ImageIcon _blinkImageIcon) {
		super(_mainImageIcon);
		
		mainImageIcon = _mainImageIcon;
		blinkImageIcon = _blinkImageIcon;
		
		setBorder(new BevelBorder(BevelBorder.RAISED));
		setContentAreaFilled(false);
	}

    // Constructor without icon but title
	public JButtonExtd(String _string) {
		super(_string);
		setBorder(new BevelBorder(BevelBorder.RAISED));
		setContentAreaFilled(false);
	}

    
    // Constructor with main icon and title
	public JButtonExtd(String _string, ImageIcon _mainImageIcon) {
		super(_string, _mainImageIcon);
		mainImageIcon = _mainImageIcon;
		blinkImageIcon = _mainImageIcon;
		setBorder(new BevelBorder(BevelBorder.RAISED));
		setContentAreaFilled(false);
	}

	/**
	*  METHODS
	**/

	/**
	* This method activates or deactivates the blinking.
	* It is used by the button of the help wizard.
	**/

	public void setBlinkingEnabled(boolean _blinkingEnabled) {
		blinkingEnabled = _blinkingEnabled;
		if(wizardBlinkTimer != null) wizardBlinkTimer.cancel();
		if(_blinkingEnabled) {
			wizardBlinkTimer = new Timer();
			// Timed on the timer's own thread, first at once and then every 500 ms; each tick
			// hands its change to the Swing event thread.
			wizardBlinkTimer.schedule(new Task(), 0, Settings.WIZARD_BLINKING_TIME);
		} else {
			// The icon and colour are reset right after cancel; a tick still queued on the event
			// thread is dropped.
			this.setIcon(mainImageIcon);
			this.setForeground(Color.BLACK);
		}
	}

    /**
    *  BLINKING
    **/

	// Timer
	class Task extends TimerTask {
		public void run() {
			// Reference comparison: it works because only these two icon objects are ever set
			// here.
			SwingUtilities.invokeLater(() -> {
				if(!blinkingEnabled) return;
				if(buttonExtd.getIcon() == mainImageIcon) buttonExtd.setIcon(blinkImageIcon);
				else buttonExtd.setIcon(mainImageIcon);
				// Reference comparison with the settings colour; a foreground set elsewhere to an
				// equal but separate Color object counts as not blinking.
				if(buttonExtd.getForeground() == Settings.WIZARD_BLINKING_COLOR) buttonExtd.setForeground(Color.BLACK);
				else buttonExtd.setForeground(Settings.WIZARD_BLINKING_COLOR);
			});
		}
   	}

}
