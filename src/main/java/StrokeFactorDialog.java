/*
 * Shows a modal table of nine cylinder mounting cases and writes the stroke factor of the chosen
 * case into a drive component's parameter list. Each row pairs a radio button with its mounting
 * codes, a drawing and the factor. The constructor builds the whole dialog with absolute
 * coordinates and then opens it. Because the dialog is modal, the constructor returns only after
 * the dialog is disposed. The inner listener handles both buttons: accepting maps the selected
 * radio button to its factor, rewrites the component's parameters, refreshes the component and
 * recalculates load cycles, while cancelling only disposes the dialog.
 */
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Extends JFrame, but the constructor puts every widget into the separate JDialog held below, not
 * into this frame.
 */
public class StrokeFactorDialog extends JFrame 
{
	private JDialog strokeFactorDialog;
	/*
	 * die Antriebskomponente, deren Hubfaktor gesetzt wird
	 */
	private DrvComp drvComp;
	/*
	 * das Datenbankverwaltungsdialogfenster (falls eines auf ist) 
	 * 
	 * da durch die Variante des Hubfaktors das Ladeverhalten und damit der ermittelte Datenbankeintrag verändert wird
	 * muss dieses Dialogfenster Zugriff auf den Datenbankmethoden haben, wenn es aktiv ist.
	 * 
	 * es wird beim Konstruktor übergeben 
	 */
	private DatabaseDialog databaseDialog;
	
	/*
	 * die Achse, deren Lastspiel ohne Datenbankdialog neu berechnet wird
	 */
	private Axis axis;
	
	/**
	 * Index 0 or 1 into every two-language text table of this class.
	 */
	private int language;

	/**
	 * Holds the factor picked on acceptance and stays 0 until the accept button is handled;
	 * because the first radio button is preselected, a selection is found on acceptance.
	 */
	private double cylStrokeFactor = 0d;
	
	/*
	 * Layout 
	 */
	private final String[] STROKE_FACTOR_CALC_TITLE = {"Auswahl Hubfaktor",
		                                               "Stroke factor selector"};
	
	/**
	 * Widths of the four columns in header order. They add up to 660, so with the left margin of
	 * 15 the table ends at x = 675, inside the 700-pixel-wide dialog.
	 */
	private final int[] COLUMN_WIDTH = new int[] {260, 100, 220, 80};
	/**
	 * The outer index is the language (row 0 holds German text, row 1 English); the inner index is
	 * the column.
	 */
	private final String[][] HEADLINE_NAMES = new String[][] {{"Anschluss", "Befestigungsart", "Darstellung", "Hubfaktor"},
			                                                  {"Connection", "Mounting", "Drawing", "Stroke factor"}};
	/**
	 * The nine entries per language are the table rows. Row r lines up with entry r of DRAWINGS,
	 * MOUNTING_NAMES and STROKE_FACTORS, so all four arrays must keep the same length and order.
	 */
	private final String[][] CONNECTION_NAMES = new String[][] {{"Fest und starr geführt", "Drehbar und starr geführt", 
		                                                         "Fest und starr geführt", "Drehbar und starr geführt", 
		                                                         "Drehbar und starr geführt", "Abgestützt aber nicht starr geführt", 
		                                                         "Drehbar und starr geführt", "Abgestützt aber nicht starr geführt",
		                                                         "Abgestützt aber nicht starr geführt"},
		                                                        {"Foot or front fixed mount guided load", "Foot or front fixed mount pivoted load", 
		                                                         "Rear fixed mount guided load", "Head trunnion mount pivoted load", 
		                                                         "Mid trunnion mount pivoted load", "Foot or front fixed mount supported load", 
		                                                         "Rear pivot mount pivoted load", "Rear fixed mount supported load",
		                                                         "Rear pivot mount supported load"}};
	/*
	 * (String-) Bezeichnungen der verfügbaren Zeichnungen
	 */
	private final String[] DRAWINGS = new String[] {"sf_00.png", "sf_01.png", "sf_02.png", "sf_03.png", 
			                                        "sf_04.png", "sf_05.png", "sf_06.png", "sf_07.png", "sf_08.png"};
	
	private final String[] MOUNTING_NAMES = new String[] {"TB, TD, JJ, C", "TB, TD, JJ, C", "TC, HH", "D", "TC, HH, DD", "TB, TD, JJ, C", "BB, DB, SBd",
			                                               "TC, HH", "BB, DB, SBd"};

	/**
	 * Factor per row. The accept handler takes the value at the selected button's position in the
	 * group, so this order decides the stored result.
	 */
	private final double[] STROKE_FACTORS = new double[] {0.5d, 0.7d, 1d, 1d, 1.5d, 2d, 2d, 4d, 4d};
	
	/**
	 * Sized from the German row count and filled in row order during construction.
	 */
	private JRadioButtonExtd[] strokeFactorRadioButtons = new JRadioButtonExtd[CONNECTION_NAMES[0].length];
	
	private ButtonGroup strokeFactorRadioButtonGroup = new ButtonGroup();
	
	private final String[] TAKE_OVER_BUTTON_TEXT = new String[] {"Übernehmen", "Insert"};
	private final String[] ESCAPE_BUTTON_TEXT = new String[] {"Abbrechen",  "Cancel"};
		
	private JButtonExtd takeOverButton, escapeButton;

	private ButtonListener buttonListener = new ButtonListener();
	
	/**
	 * Screen position of the dialog; its 700 x 600 size stays fixed because resizing is disabled.
	 */
	private final int FRAME_X_0 = 100;
	private final int FRAME_Y_0 = 100;

	private final int WIDTH = 700;
	private final int HEIGHT = 600;
	
	private final int X_0 = 15;
	/**
	 * Left edge of the accept button: 472 + 100 + 3 + 100 = 675, so the cancel button ends flush
	 * with the table's right edge.
	 */
	private final int X_1 = 472;
	private final int Y_0 = 15;
	
	private final int HEADLINE_HEIGHT = 20;
	
	private final int ELEMENT_HEIGHT = 50;
	
	private final int BUTTON_HEIGHT = 18;
	
	/**
	 * Width of the coloured spacer left of each radio button. It is taken out of the first column,
	 * which leaves the button 260 - 15 = 245 pixels.
	 */
	private final int X_RB_SPACE = 15;
	private final int X_SPACE = 3;
	private final int Y_SPACE = 3;
	private final int BUTTON_WIDTH = 100;
		
	/*
	 * Konstruktor(en)
	 */
	public StrokeFactorDialog(DrvComp _drvComp, Project _project, Axis _axis, int _language, boolean _wizardDialog, DatabaseDialog _databaseDialog)
	{
		this.drvComp = _drvComp;
		this.language = _language;
		this.databaseDialog = _databaseDialog;
		this.axis = _axis;
		
		// Invisible owner for the dialog. The dialog is created modal (third argument true), which
		// makes the later setVisible call block.
		JFrame temp_Frame = new JFrame();
		
		strokeFactorDialog = new JDialog(temp_Frame, STROKE_FACTOR_CALC_TITLE[this.language], true);
		
		// Closing the window disposes the dialog without touching the component, just like cancel.
		strokeFactorDialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		strokeFactorDialog.setResizable(false);

		strokeFactorDialog.setBounds(FRAME_X_0, FRAME_Y_0, WIDTH, HEIGHT);
		// With a null layout every component below is placed by explicit bounds, so a size change
		// means adjusting the constants by hand.
		strokeFactorDialog.setLayout(null);
		strokeFactorDialog.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
		
		JLabel temp_JLabel, temp_JLabel_Space;
		
		int temp_X = X_0;
		int temp_Y = Y_0;
		ImageIcon drvCompPict;
		
		// Makes one pass more than there are rows: pass 0 draws the header and pass i draws data
		// row i - 1. Y advances by 20 + 3 after the header and by 50 + 3 per row, so nine rows end
		// at 15 + 23 + 9 * 53 = 515.
		for(int i = 0; i < CONNECTION_NAMES[0].length + 1; i++)
		{
			if (i == 0) // die Headline
			{
				for(int k = 0; k < HEADLINE_NAMES[0].length; k++)
				{
					if (k == 0) // der Anschluss
					{
						temp_JLabel_Space = new JLabel();
						temp_JLabel_Space.setFont(Settings.STANDARD_FONT);
						
						temp_JLabel_Space.setBounds(temp_X, temp_Y, X_RB_SPACE, HEADLINE_HEIGHT);
				
						temp_JLabel_Space.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						temp_JLabel_Space.setOpaque(true);
						
						strokeFactorDialog.add(temp_JLabel_Space);
						
						temp_X = temp_X + X_RB_SPACE;						
						
						temp_JLabel = new JLabel(HEADLINE_NAMES[this.language][k]);
						temp_JLabel.setFont(Settings.STANDARD_FONT);						
						
						temp_JLabel.setBounds(temp_X, temp_Y, COLUMN_WIDTH[k] - X_RB_SPACE, HEADLINE_HEIGHT);
				
						temp_JLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						temp_JLabel.setOpaque(true);
						
						strokeFactorDialog.add(temp_JLabel);
						
						temp_X = temp_X + COLUMN_WIDTH[k] - X_RB_SPACE;						
					}
					else
					{
						temp_JLabel = new JLabel(HEADLINE_NAMES[this.language][k]);
						temp_JLabel.setFont(Settings.STANDARD_FONT);	
						
						temp_JLabel.setBounds(temp_X, temp_Y, COLUMN_WIDTH[k], HEADLINE_HEIGHT);
						temp_JLabel.setHorizontalAlignment(SwingConstants.CENTER);
						
						temp_JLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						temp_JLabel.setOpaque(true);
						
						strokeFactorDialog.add(temp_JLabel);
						
						temp_X = temp_X + COLUMN_WIDTH[k];						
					}
				}
								
				temp_X = X_0;
				temp_Y = temp_Y + HEADLINE_HEIGHT + Y_SPACE;
				
			}
			else // die eigentlichen Inhalte
			{
				for(int k = 0; k < HEADLINE_NAMES[0].length; k++)
				{
					if (k == 0) // der Anschluss (mit Radiobutton)
					{
						temp_JLabel_Space = new JLabel();
						temp_JLabel_Space.setFont(Settings.STANDARD_FONT);
						
						temp_JLabel_Space.setBounds(temp_X, temp_Y, X_RB_SPACE, ELEMENT_HEIGHT);
				
						temp_JLabel_Space.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						temp_JLabel_Space.setOpaque(true);	
						
						strokeFactorDialog.add(temp_JLabel_Space);
						
						temp_X = temp_X + X_RB_SPACE;							
						
						// Each button joins the group, so selecting one clears the others. The
						// group hands its elements back in this creation order, which the accept
						// handler relies on to find the row.
						this.strokeFactorRadioButtons[i - 1] = new JRadioButtonExtd(CONNECTION_NAMES[this.language][i - 1]);
						
						this.strokeFactorRadioButtons[i - 1].setFont(Settings.STANDARD_FONT);
						
						this.strokeFactorRadioButtonGroup.add(this.strokeFactorRadioButtons[i - 1]);
						
						this.strokeFactorRadioButtons[i - 1].setBounds(temp_X, temp_Y, COLUMN_WIDTH[k] - X_RB_SPACE, ELEMENT_HEIGHT);
						
						this.strokeFactorRadioButtons[i - 1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						this.strokeFactorRadioButtons[i - 1].setOpaque(true);
								
						strokeFactorDialog.add(this.strokeFactorRadioButtons[i - 1]);

						temp_X = temp_X + COLUMN_WIDTH[k] - X_RB_SPACE;						
					}
					else if (k == 1) // Befestigungsart
					{
						temp_JLabel = new JLabel(MOUNTING_NAMES[i - 1]);
						temp_JLabel.setFont(Settings.STANDARD_FONT);	
						
						temp_JLabel.setBounds(temp_X, temp_Y, COLUMN_WIDTH[k], ELEMENT_HEIGHT);
						
						temp_JLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						
						temp_JLabel.setHorizontalAlignment(SwingConstants.CENTER);
						temp_JLabel.setOpaque(true);
						
						strokeFactorDialog.add(temp_JLabel);
						
						temp_X = temp_X + COLUMN_WIDTH[k];						
					}
					else if (k == 2) // das Bild der Befestigungsart bzw. der Last
					{
						drvCompPict = new ImageIcon();
						
						// Resolved relative to this class through its class loader; the file name
						// is taken from DRAWINGS by row.
						URL temp_URL = getClass().getResource(DRAWINGS[i - 1]);
						
						drvCompPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
															
						temp_JLabel = new JLabel(drvCompPict);
						temp_JLabel.setFont(Settings.STANDARD_FONT);	
						
						temp_JLabel.setBounds(temp_X, temp_Y, COLUMN_WIDTH[k], ELEMENT_HEIGHT);
						
						temp_JLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						temp_JLabel.setOpaque(true);
						
						strokeFactorDialog.add(temp_JLabel);
						
						temp_X = temp_X + COLUMN_WIDTH[k];						
					}
					else if (k == 3) // der Hubfaktor
					{
						// Shows the same STROKE_FACTORS entry that the accept handler later stores
						// for this row.
						temp_JLabel = new JLabel(Settings.formatDouble_5(STROKE_FACTORS[i - 1], this.language));
						temp_JLabel.setFont(Settings.STANDARD_FONT);	
						
						temp_JLabel.setBounds(temp_X, temp_Y, COLUMN_WIDTH[k], ELEMENT_HEIGHT);
						
						temp_JLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
						temp_JLabel.setOpaque(true);
						temp_JLabel.setHorizontalAlignment(SwingConstants.CENTER);
						
						strokeFactorDialog.add(temp_JLabel);
						
						temp_X = temp_X + COLUMN_WIDTH[k];						
					}					
				}
												
				temp_X = X_0;
				temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;				
			}
		}	
		
		temp_X = X_1;
		// The buttons sit 20 pixels below the last row, which puts them at y = 535 with nine rows.
		temp_Y = temp_Y + 20;
		
		/*
		 * die Buttons
		 */				
		this.takeOverButton = new JButtonExtd(this.TAKE_OVER_BUTTON_TEXT[this.language]);
		this.takeOverButton.setFont(Settings.STANDARD_FONT);
		this.takeOverButton.setBounds(temp_X, temp_Y, BUTTON_WIDTH, BUTTON_HEIGHT);
		this.takeOverButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		this.takeOverButton.addActionListener(this.buttonListener);
		
		strokeFactorDialog.add(this.takeOverButton);

		temp_X = temp_X + BUTTON_WIDTH + X_SPACE;
		
		this.escapeButton = new JButtonExtd(this.ESCAPE_BUTTON_TEXT[this.language]);
		this.escapeButton.setFont(Settings.STANDARD_FONT);
		this.escapeButton.setBounds(temp_X, temp_Y, BUTTON_WIDTH, BUTTON_HEIGHT);
		this.escapeButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		this.escapeButton.addActionListener(this.buttonListener);
		
		strokeFactorDialog.add(this.escapeButton);
	
		// am Anfang selektiert
		this.strokeFactorRadioButtons[0].setSelected(true);
		// Blocks here until the dialog is disposed by a button or by closing the window, because
		// the dialog is modal.
		this.strokeFactorDialog.setVisible(true);
	}
	
	class ButtonListener implements ActionListener
	{	
		@Override
		public void actionPerformed(ActionEvent ae)
		{	
			// Both buttons share this one listener and are told apart by the event source.
			if(ae.getSource().equals(takeOverButton))
			{
				ArrayList<String> temp_ParameterList = drvComp.getParameterList();
				
				ArrayList<String> temp_newParameterList = new ArrayList<>(0);
								
				// Walks the group in insertion order and counts positions; the position of the
				// selected button indexes STROKE_FACTORS.
				Enumeration<AbstractButton> temp_ButtonElements = strokeFactorRadioButtonGroup.getElements();
				
				int temp_count = 0;
				
				while (temp_ButtonElements.hasMoreElements())
				{ 
					if (temp_ButtonElements.nextElement().isSelected()) 
					{
						// The group allows only one selected button, so at most one assignment
						// happens per click.
						cylStrokeFactor = STROKE_FACTORS[temp_count];
					}
					
					temp_count++;						
				}
				
				// Copies the parameter list unchanged except entry 7, which receives the factor. A
				// list with 7 or fewer entries is copied without the factor.
				for(int i = 0; i < temp_ParameterList.size(); i++)
				{
					if(i == 7)
					{
						// Converts the factor to a decimal-comma string: 1.5 becomes "1.5" and
						// then "1,5", and 4.0 becomes "4,0".
						temp_newParameterList.add(Double.toString(cylStrokeFactor).replace(",", "").replace(".", ","));
					}
					else
					{
						temp_newParameterList.add(temp_ParameterList.get(i));
					}
				}
				
				// The refresh calls come after the new list is set and before any load cycle is
				// recalculated.
				drvComp.setParameterList(temp_newParameterList);
				drvComp.setNomDataValueFields();
				drvComp.setLoadDataValueFields();
				drvComp.reworkValidFaultsArray();
				
				// The database dialog is only there when one is open. When it is, its load cycles
				// depend on the factor and are recalculated; otherwise the axis' load cycle is.
				if(databaseDialog != null)
				{
					databaseDialog.recalcLoadCycles();
				}
				else
				{
					axis.calcLoadCycleAxis();
				}
				
				// Disposing ends the modal block in the constructor.
				strokeFactorDialog.dispose();
			}
			else if(ae.getSource().equals(escapeButton))
			{
				strokeFactorDialog.dispose();
			}
		}
	}	
}
