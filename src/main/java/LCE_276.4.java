import javax.swing.JLabel;
import javax.swing.JPanel;

public class LCE_276
{
private Parameter language = new Parameter ("Deutsch", "English", 0, 0, 1,
				SAVE, NO_USE_FOR_OPT);
private Parameter sequenceProfile = new Parameter ("Profil", "Profile", "Polynom",
				NO_SAVE, NO_USE_FOR_OPT);
/** Initialwerte für Breite der ersten 18 Labels bzw, Eingabefenster
 * (ohne unit-Label) */
private final int[] SEQUENCE_PAR_NAME_LABELS_WIDTH = {
	16, 16, 16, 25, 51, 51, 80, 51, 67, 51, 67, 51, 67, 51, 51, 51, 51, 100
	};
private final int[] MASCHINE_PAR_LABELS_WIDTH;
private final int[] MASCHINE_PAR_UNIT_LABELS_WIDTH;
private int[] sequenceParameterNameLabelsWidth;
private String[][] SEQUENCE_PROFIL_NAMES;

/**
 * One sequence row: the buttons, value fields and profile box go in the first row, and the split
 * button and machine parameters go in the second row.
 */
class Sequence extends JPanel implements UnitChangerInterface
{
	/* Freigabe-Buttons vor den Eingabefeldern 8, 10 und 12 */
	private JRadioButtonExtd[] sequenceValueEnableButton;
	private final String[] ENABLE_BUTTON_TOOL_TIP_TEXT =
		{"Eingabe freigeben", "Enable Input"};
	/* Eingabefelder der Sequenzzeile */
	private JTextFieldExtd[] sequenceValueField;
	/* Knöpfe und Zuordnungen */
	private JButtonExtd deleteButton; // Knopf "Sequenz löschen"
	private JButtonExtd insertBeforeButton; // Knopf "Sequenz davor einfügen"
	private JButtonExtd insertAfterButton; // Knopf "Sequenz danach einfügen"
	private JButtonExtd splitButton; // Knopf "Sequenz teilen"
	private final String[] DELETE_BUTTON_TOOL_TIP_TEXT =
		{"Sequenz löschen", "Delete sequence"};
	private final String[] INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT =
		{"Sequenz davor einfügen", "Insert sequence before"};
	private final String[] INSERT_AFTER_BUTTON_TOOL_TIP_TEXT =
		{"Sequenz danach einfügen", "Insert sequence after"};
	private final String[] SPLIT_BUTTON_TOOL_TIP_TEXT =
		{"Sequenz teilen", "Split sequence"};
	/* Select-Feld für Auswahl des Bewegungsprofils */
	private JComboBoxExtd motionProfileSelectBox;
	// Labels, Wertefelder und Einheiten der Maschinenparameter
	private final String[][] MASCHINE_PAR_LABEL_TEXT =
			/*	  leer		Maschinenparameter	    KinGrenzen	   */
			{ {"",	"Max. Geschwindigkeit",     "Max. Beschleunigung",  "Max. Ruck"},
			  {"",	"Max. speed",				"Max. acceleration",	"Max. jerk"} };

	private JLabel[] maschineParNameLabel = new JLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
	private JTextFieldExtd[] maschineParValueField = new JTextFieldExtd[MASCHINE_PAR_LABEL_TEXT[0].length];
	protected UnitLabel[] maschineParUnitLabel = new UnitLabel[MASCHINE_PAR_LABEL_TEXT[0].length];
	private ParameterValueFieldListener parameterValueFieldListener = new ParameterValueFieldListener();
	private Parameter sequenceProfile;

	/**
	 * <p> Ordnet die Elemente der Sequenzzeile mit den aktuellen Breiten neu an.
	 */
	public void reworkSequenceGUI()
	{
		// All children are removed first so that repeated calls with changed widths do not add
		// components twice.
		removeAll();
		// Each element is placed left to right with a 2 px gap; the x position after each step is
		// its left edge plus its width plus 2.
		int temp_x = 0;
		int temp_y = 0;
		int temp_x_max = 0;
		deleteButton.setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[0], 16);
		add (deleteButton);
		temp_x += (sequenceParameterNameLabelsWidth[0] + 2);
		insertBeforeButton.setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[1], 16);
		add (insertBeforeButton);
		temp_x += (sequenceParameterNameLabelsWidth[1] + 2);
		insertAfterButton.setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[2], 16);
		add (insertAfterButton);
		temp_x += (sequenceParameterNameLabelsWidth[2] + 2);
		// Indices 0 to 2 and 6 are taken by the buttons and the profile box, so value fields are
		// used from index 3 on, with the same index as their width entry.
		sequenceValueField[3].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[3], 16);
		add (sequenceValueField[3]);
		temp_x += (sequenceParameterNameLabelsWidth[3] + 2);
		sequenceValueField[4].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[4], 16);
		add (sequenceValueField[4]);
		temp_x += (sequenceParameterNameLabelsWidth[4] + 2);
		sequenceValueField[5].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[5], 16);
		add (sequenceValueField[5]);
		temp_x += (sequenceParameterNameLabelsWidth[5] + 2);
		motionProfileSelectBox.setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[6], 16);
		add (motionProfileSelectBox);
		temp_x += (sequenceParameterNameLabelsWidth[6] + 2);
		sequenceValueField[7].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[7], 16);
		add (sequenceValueField[7]);
		temp_x += (sequenceParameterNameLabelsWidth[7] + 2);
		// Fields 8, 10 and 12 share their column with a 15 px enable button and a 1 px gap, so the
		// field itself gets the column width minus 16. With width 67 the field is 51 px, and the
		// column still advances by 67 + 2.
		sequenceValueEnableButton[8].setBounds (temp_x, temp_y, 15, 16);
		add (sequenceValueEnableButton[8]);
		temp_x += (15 + 1);
		sequenceValueField[8].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[8] - 15 - 1, 16);
		add (sequenceValueField[8]);
		temp_x += (sequenceParameterNameLabelsWidth[8] - 15 - 1 + 2);
		sequenceValueField[9].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[9], 16);
		add (sequenceValueField[9]);
		temp_x += (sequenceParameterNameLabelsWidth[9] + 2);
		sequenceValueEnableButton[10].setBounds (temp_x, temp_y, 15, 16);
		add (sequenceValueEnableButton[10]);
		temp_x += (15 + 1);
		sequenceValueField[10].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[10] - 15 - 1, 16);
		add (sequenceValueField[10]);
		temp_x += (sequenceParameterNameLabelsWidth[10] - 15 - 1 + 2);
		sequenceValueField[11].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[11], 16);
		add (sequenceValueField[11]);
		temp_x += (sequenceParameterNameLabelsWidth[11] + 2);
		sequenceValueEnableButton[12].setBounds (temp_x, temp_y, 15, 16);
		add (sequenceValueEnableButton[12]);
		temp_x += (15 + 1);
		sequenceValueField[12].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[12] - 15 - 1, 16);
		add (sequenceValueField[12]);
		temp_x += (sequenceParameterNameLabelsWidth[12] - 15 - 1 + 2);
		sequenceValueField[13].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[13], 16);
		add (sequenceValueField[13]);
		temp_x += (sequenceParameterNameLabelsWidth[13] + 2);
		sequenceValueField[14].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[14], 16);
		add (sequenceValueField[14]);
		temp_x += (sequenceParameterNameLabelsWidth[14] + 2);
		sequenceValueField[15].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[15], 16);
		add (sequenceValueField[15]);
		temp_x += (sequenceParameterNameLabelsWidth[15] + 2);
		sequenceValueField[16].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[16], 16);
		add (sequenceValueField[16]);
		temp_x += (sequenceParameterNameLabelsWidth[16] + 2);
		sequenceValueField[17].setBounds (temp_x, temp_y,
			sequenceParameterNameLabelsWidth[17], 16);
		sequenceValueField[17].setEnabled (false);
		sequenceValueField[17].removeFocusListener (parameterValueFieldListener);
		sequenceValueField[17].removeActionListener (parameterValueFieldListener);
		/* wenn Sequenzfeldbreite 0 -> Feld wird nicht angezeigt */
		if (sequenceParameterNameLabelsWidth[17] > 0)
			{
			temp_x += (sequenceParameterNameLabelsWidth[17] + 2);
			add (sequenceValueField[17]);
			}
		temp_x_max = temp_x;
		// zweite Zeile: Teilen-Knopf und Maschinenparameter
		temp_x = 2 * (SEQUENCE_PAR_NAME_LABELS_WIDTH[0] + 2);
		temp_y = 16;
		splitButton.setBounds (temp_x, temp_y,
			SEQUENCE_PAR_NAME_LABELS_WIDTH[1], 16);
		add (splitButton);
		temp_x += (SEQUENCE_PAR_NAME_LABELS_WIDTH[0] + 2);
		// Index 0 is the empty placeholder entry, so labels, fields and unit labels start at 1.
		// The three width arrays must have at least as many entries as MASCHINE_PAR_LABEL_TEXT[0].
		for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
			{
			// Labelname
			maschineParNameLabel[i].setBounds (temp_x, temp_y,
				MASCHINE_PAR_LABELS_WIDTH[i], 16);
			add (maschineParNameLabel[i]);
			temp_x += (MASCHINE_PAR_LABELS_WIDTH[i] + 2);
			// Eingabefenster
			maschineParValueField[i].setBounds (temp_x, temp_y,
				SEQUENCE_PAR_NAME_LABELS_WIDTH[14], 16);
			add (maschineParValueField[i]);
			temp_x += (SEQUENCE_PAR_NAME_LABELS_WIDTH[14] + 2);
			// Einheiten Unitlabel
			maschineParUnitLabel[i].setBounds (temp_x, temp_y,
				MASCHINE_PAR_UNIT_LABELS_WIDTH[i], 16);
			add (maschineParUnitLabel[i]);
			temp_x += (MASCHINE_PAR_UNIT_LABELS_WIDTH[i] + 2);
			}
		// The panel height stays 16 although the second row is placed at y = 16, and the width is
		// the end of the first row only; the second row's extent does not affect the size.
		setSize (temp_x_max, 16);
		// Texts are set after layout because initGUIText also rebuilds the profile box and calls
		// initSequenceValueFields.
		initGUIText();
	}

	/**
	 * <p> Setzt die sprachabhängigen Texte der Sequenzzeile.
	 */
	private void initGUIText()
	{
		// language.getActIntValue() is used as a row index into the two-entry text arrays, so it
		// must be 0 or 1.
		deleteButton.setToolTipText (DELETE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		insertBeforeButton.setToolTipText (INSERT_BEFORE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		insertAfterButton.setToolTipText (INSERT_AFTER_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		splitButton.setToolTipText (SPLIT_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		sequenceValueEnableButton[8].setToolTipText (ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		sequenceValueEnableButton[10].setToolTipText (ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		sequenceValueEnableButton[12].setToolTipText (ENABLE_BUTTON_TOOL_TIP_TEXT[language.getActIntValue()]);
		// aktuelles Profil in beiden Sprachen suchen
		int temp_SelectedIndex = 0;
		for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
			{
			if (sequenceProfile.getActText().equals (SEQUENCE_PROFIL_NAMES[0][i])
					|| sequenceProfile.getActText().equals (SEQUENCE_PROFIL_NAMES[1][i]))
				temp_SelectedIndex = i;
			}
		// The box is refilled in the current language, so the profile is looked up in both
		// languages beforehand, because the stored text may still be in the previous language.
		motionProfileSelectBox.removeAllItems();
		for (int i = 0; i < SEQUENCE_PROFIL_NAMES[0].length; i++)
			motionProfileSelectBox.insertItemAt (SEQUENCE_PROFIL_NAMES[language.getActIntValue()][i], i);
		motionProfileSelectBox.setSelectedIndex (temp_SelectedIndex);
		// temp_SelectedIndex is never negative here, so the profile text is always rewritten in
		// the current language.
		if (temp_SelectedIndex >= 0)
			sequenceProfile.setActValue (SEQUENCE_PROFIL_NAMES[language.getActIntValue()][temp_SelectedIndex]);
		for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
			maschineParNameLabel[i].setText (MASCHINE_PAR_LABEL_TEXT[language.getActIntValue()][i]);
		initSequenceValueFields();
	}
}
}
