import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

/**
*  This class extends JTextArea by a gray line border.
*  
*/

public class JTextAreaExtd extends JTextArea {

	// Constructor
	public JTextAreaExtd() {
		// Every constructor sets the same one-pixel gray border.
		setBorder(new LineBorder(Color.GRAY, 1));
	}

	public JTextAreaExtd(String _string) {
		super(_string);
		setBorder(new LineBorder(Color.GRAY, 1));
	}

}
