import javax.swing.JCheckBox;

/**
*  This class extends JCheckBox 
*  
*/

public class JCheckBoxExtd extends JCheckBox {

    /**
	*  CONSTRUKTORS
	* */
	// Constructor without title
	public JCheckBoxExtd() {
		// Every constructor sets the flat border so all check boxes look alike.
		setBorderPaintedFlat(true);
	}
	
	// Constructor with title
	public JCheckBoxExtd(String _string) {
		super(_string);
		setBorderPaintedFlat(true);
	}

    // Constructor with title and default selection state
	public JCheckBoxExtd(String _string, boolean _state) {
		super(_string, _state);
		setBorderPaintedFlat(true);
	}	

}
