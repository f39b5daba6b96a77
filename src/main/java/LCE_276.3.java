import java.awt.Color;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Load cycle editor state. The Parameter fields, the parameter list and the wizard state live on
 * the outer instance, and every Sequence constructor replaces them.
 */
public class LCE_276
{
	/**
	 * Flags passed to each Parameter. SAVE marks a value to be stored, and NO_USE_FOR_OPT keeps it
	 * out of optimisation.
	 */
	protected boolean SAVE = true, NO_USE_FOR_OPT = false;

	/**
	 * These initial parameters are built with NO_SAVE. A Sequence rebuilds them all with SAVE.
	 */
	private Parameter
		version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT),
		sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT),
		sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT),
		sequence_t_0 = new Parameter("Startzeit", "Start time", 0., 0., Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT),
		sequence_t_delta = new Parameter("Dauer", "Duration", 0., 0., Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT),
		sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0., 0., Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT),
		sequence_s_delta = new Parameter("Weg", "Distance", 0., 0., Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT),
		sequence_r_0 = new Parameter("Anfangsradius", "Start radius", 0., 0., Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT),
		sequence_r_1 = new Parameter("Endradius", "End radius", 0., 0., Double.MAX_VALUE, "m", NO_SAVE, NO_USE_FOR_OPT),
		sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0., 0., Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT),
		sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0., 0., Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT),
		sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0., -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT),
		sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0., -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT),
		sequence_TensileForce_0 = new Parameter("Anfangszugkraft", "Start tensile force", 0., 0., Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT),
		sequence_TensileForce_1 = new Parameter("Endzugkraft", "Finale tensile force", 0., 0., Double.MAX_VALUE, "N", NO_SAVE, NO_USE_FOR_OPT),
		sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0., 0., Double.MAX_VALUE, "m/s", NO_SAVE, NO_USE_FOR_OPT),
		sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0., 0., Double.MAX_VALUE, "m/s\u00b2", NO_SAVE, NO_USE_FOR_OPT),
		sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0., 0., Double.MAX_VALUE, "m/s\u00b3", NO_SAVE, NO_USE_FOR_OPT);

	protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);

	/**
	 * Rows are profiles and columns are languages. A profile name is accepted if it matches any
	 * cell.
	 */
	private String[][] SEQUENCE_PROFIL_NAMES;

	/**
	 * Step counter for the wizard hint texts. Each new Sequence resets it to 0.
	 */
	private int wizardState;

	/**
	 * Panel for one sequence of the load cycle, with its editing buttons, value fields and enable
	 * buttons.
	 */
	class Sequence extends JPanel implements UnitChangerInterface
	{
		private JRadioButtonExtd[] sequenceValueEnableButton;
		private ButtonGroup valueEnableButtonGroup;
		private ImageIcon sequenceValueEnableButtonPict;
		private ImageIcon sequenceValueEnableButtonBlkPict;
		private JTextFieldExtd[] sequenceValueField;
		private JButtonExtd deleteButton;
		private JButtonExtd insertBeforeButton;
		private JButtonExtd insertAfterButton;
		private JButtonExtd splitButton;
		private ImageIcon deleteButtonPict;
		private ImageIcon deleteButtonPict_blk;
		private ImageIcon insertBeforeButtonPict;
		private ImageIcon insertBeforeButtonPict_blk;
		private ImageIcon insertAfterButtonPict;
		private ImageIcon insertAfterButtonPict_blk;
		private ImageIcon splitButtonPict;
		private ImageIcon splitButtonPict_blk;

		/**
		 * The sequence index and the profile are stored as given. The profile is stored only if it
		 * is a known name. The ten doubles go into the start time, duration, position, speed,
		 * acceleration and tensile force parameters. Radii, limits and enable flags keep their
		 * defaults.
		 */
		public Sequence(int _sequenceIndex, String _sequenceProfile, double _sequence_t_0, double _sequence_t_delta,
				double _sequence_s_0, double _sequence_s_delta, double _sequence_v_0, double _sequence_v_1,
				double _sequence_a_0, double _sequence_a_1, double _sequence_AddMass, double _sequence_AddForce)
		{
			// These assignments go to the enclosing LCE_276 instance, not to this panel. Building
			// a second Sequence replaces the Parameter objects the first one set there, so the
			// most recently built panel owns them. All of them use SAVE, so every value of the
			// sequence is stored.
			version = new Parameter("Version", "Version", "01.00.00", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequenceProfile = new Parameter("Profil", "Profile", "Polynom", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_t_0 = new Parameter("Startzeit", "Start time", 0., 0., Double.MAX_VALUE, "s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_t_delta = new Parameter("Dauer", "Duration", 0., 0., Double.MAX_VALUE, "s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_s_0 = new Parameter("Anfangsposition", "Start position", 0., 0., Double.MAX_VALUE, "m", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_s_delta = new Parameter("Weg", "Distance", 0., 0., Double.MAX_VALUE, "m", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_r_0 = new Parameter("Anfangsradius", "Start radius", 0., 0., Double.MAX_VALUE, "m", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_r_1 = new Parameter("Endradius", "End radius", 0., 0., Double.MAX_VALUE, "m", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_v_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", 0., 0., Double.MAX_VALUE, "m/s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_v_1 = new Parameter("Endgeschwindigkeit", "Final speed", 0., 0., Double.MAX_VALUE, "m/s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_a_0 = new Parameter("Anfangbeschleunigung", "Start acceleration", 0., -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_a_1 = new Parameter("Endbeschleunigung", "Final acceleration", 0., -Double.MAX_VALUE, Double.MAX_VALUE, "m/s\u00b2", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_TensileForce_0 = new Parameter("Anfangszugkraft", "Start tensile force", 0., 0., Double.MAX_VALUE, "N", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_TensileForce_1 = new Parameter("Endzugkraft", "Finale tensile force", 0., 0., Double.MAX_VALUE, "N", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			// The enable flags choose which end value the sequence is defined by. By default the
			// distance is enabled and the end radius and end speed are not.
			sequence_s_delta_en = new Parameter("Freigabe Positions\u00e4nderung", "Enable delta position", true, LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_r_1_en = new Parameter("Freigabe Endradius", "Enable final radius", false, LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_v_1_en = new Parameter("Freigabe Endgeschwindigkeit", "Enable final speed", false, LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_v_max = new Parameter("Max. Geschwindigkeit", "Max. speed", 0., 0., Double.MAX_VALUE, "m/s", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_a_max = new Parameter("Max. Beschleunigung", "Max. acceleration", 0., 0., Double.MAX_VALUE, "m/s\u00b2", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			sequence_j_max = new Parameter("Max. Ruck", "Max. jerk", 0., 0., Double.MAX_VALUE, "m/s\u00b3", LCE_276.this.SAVE, LCE_276.this.NO_USE_FOR_OPT);
			// A fresh list is created here, so parameters added by an earlier Sequence are no
			// longer in it.
			parameterList = new ArrayList<Parameter>(0);
			wizardState = 0;
			// In every text pair, index 0 is German and index 1 is English.
			WIZARD_HEADLINE_TEXT_1 = new String[] {"Lastpieleditor", "Load cycle editor"};
			// The rows follow the wizard steps in order. wizardState is expected to index into
			// this array, so adding or removing a row shifts every step after it.
			WIZARD_CONFIG_TEXT = new String[][]
			{
				{"Bitte w\u00e4hlen Sie ein Bewegungsprofil aus.",
					"Please select a motion profile."},
				{"Bitte geben Sie die Dauer der Sequenz ein.", "Please insert the duration of the sequence."},
				{"Bitte w\u00e4hlen Sie, ob Sie die Weg\u00e4nderung innerhalb der Sequenz, den Wickelradius oder die Geschwindigkeit am Ende der Sequenz eingeben wollen.",
					"Please select if you either want to define the distance covered by the sequence, the coil radius or the speed at the end of the sequence."},
				{"Bitte w\u00e4hlen Sie, ob Sie die Weg\u00e4nderung innerhalb der Sequenz oder den Wickelradius am Ende der Sequenz eingeben wollen.",
					"Please select if you either want to define the distance covered by the sequence or the coil radius at the end of the sequence."},
				{"Bitte geben Sie den Weg ein, der innerhalb der Sequenz zur\u00fcckgelegt werden soll.",
					"Please insert the distance covered by the sequence."},
				{"Bitte geben Sie den Wickelradius zu Beginn der Sequenz ein.",
					"Please insert the coil radius at the beginning of the sequence."},
				{"Bitte geben Sie den Wickelradius am Ende der Sequenz ein.",
					"Please insert the coil radius at the end of the sequence."},
				{"Bitte geben Sie die Geschwindigkeit zu Beginn der Sequenz ein.",
					"Please insert the speed at the beginning of the sequence."},
				{"Bitte geben Sie die Geschwindigkeit am Ende der Sequenz ein.",
					"Please insert the speed at the end of the sequence."},
				{"Bitte geben Sie die Zugkraft zu Beginn der Sequenz ein.",
					"Please insert the tensile force at the beginning of the sequence."},
				{"Bitte geben Sie die Zugkraft am Ende der Sequenz ein.",
					"Please insert the tensile force at the end of the sequence."},
				{"Bitte geben Sie die maximale Geschwindigkeit, die f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.",
					"Please insert the maximum speed valid for the sequence."},
				{"Bitte geben Sie die maximale Beschleunigung, die f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.",
					"Please insert the maximum acceleration valid for the sequence."},
				{"Bitte geben Sie den maximalen Ruck, der f\u00fcr die Dauer der Sequenz g\u00fcltig ist, ein.",
					"Please insert the maximum jerk valid for the sequence."},
				{"Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.",
					"If you want to define another sequence, please press the insert button."},
				{"Wenn Sie die Sequenz l\u00f6schen wollen, dr\u00fccken Sie bitte den L\u00f6schtaster.",
					"If you want to delete the sequence, please press the delete button."}
			};
			sequenceIndex.setActValue(_sequenceIndex);
			// Accept the profile only if it matches a known profile name in any language
			if (_sequenceProfile != null)
			{
				// A null profile skips this block and "Polynom" stays as the profile. An unknown
				// name also keeps the default. If a name appears in several cells, the last match
				// wins.
				for (int i = 0; i < LCE_276.this.SEQUENCE_PROFIL_NAMES.length; i++)
				{
					// The column count comes from row 0, so every row needs at least that many
					// language entries. A shorter row throws ArrayIndexOutOfBoundsException.
					for (int j = 0; j < LCE_276.this.SEQUENCE_PROFIL_NAMES[0].length; j++)
					{
						if (_sequenceProfile.equals(LCE_276.this.SEQUENCE_PROFIL_NAMES[i][j]))
						{
							sequenceProfile.setActValue(LCE_276.this.SEQUENCE_PROFIL_NAMES[i][j]);
						}
					}
				}
			}
			if (!sequence_t_0.equals(null))
			{
				sequence_t_0.setActValue(_sequence_t_0);
			}
			if (!sequence_t_delta.equals(null))
			{
				sequence_t_delta.setActValue(_sequence_t_delta);
			}
			if (!sequence_s_0.equals(null))
			{
				sequence_s_0.setActValue(_sequence_s_0);
			}
			if (!sequence_s_delta.equals(null))
			{
				sequence_s_delta.setActValue(_sequence_s_delta);
			}
			if (!sequence_v_0.equals(null))
			{
				sequence_v_0.setActValue(_sequence_v_0);
			}
			if (!sequence_v_1.equals(null))
			{
				sequence_v_1.setActValue(_sequence_v_1);
			}
			if (!sequence_a_0.equals(null))
			{
				sequence_a_0.setActValue(_sequence_a_0);
			}
			if (!sequence_a_1.equals(null))
			{
				sequence_a_1.setActValue(_sequence_a_1);
			}
			if (!sequence_TensileForce_0.equals(null))
			{
				sequence_TensileForce_0.setActValue(_sequence_AddMass);
			}
			if (!sequence_TensileForce_1.equals(null))
			{
				sequence_TensileForce_1.setActValue(_sequence_AddForce);
			}
			// The order of this list is the order of the parameters. The three enable flags come
			// before the values they control. Reordering changes any consumer that walks the list.
			parameterList.add(version);
			parameterList.add(sequenceIndex);
			parameterList.add(sequenceProfile);
			parameterList.add(sequence_s_delta_en);
			parameterList.add(sequence_r_1_en);
			parameterList.add(sequence_v_1_en);
			parameterList.add(sequence_t_0);
			parameterList.add(sequence_t_delta);
			parameterList.add(sequence_s_0);
			parameterList.add(sequence_s_delta);
			parameterList.add(sequence_r_0);
			parameterList.add(sequence_r_1);
			parameterList.add(sequence_v_0);
			parameterList.add(sequence_v_1);
			parameterList.add(sequence_a_0);
			parameterList.add(sequence_a_1);
			parameterList.add(sequence_TensileForce_0);
			parameterList.add(sequence_TensileForce_1);
			parameterList.add(sequence_v_max);
			parameterList.add(sequence_a_max);
			parameterList.add(sequence_j_max);

			// With no layout manager, every component must be given explicit bounds, or it stays
			// invisible at size zero.
			setLayout(null);
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

			// getResource resolves the name relative to this class's package. It returns null if
			// the image is not on the classpath.
			URL temp_URL = getClass().getResource("delete.png");
			deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("delete_blk.png");
			deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			// The second icon is the alternate (_blk) image for the same button.
			deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
			deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			// Delete, insert before, insert after and split share one listener. It has to tell
			// them apart by event source.
			deleteButton.addActionListener(buttonClickListener_1);

			temp_URL = getClass().getResource("insert_before.png");
			insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("insert_before_blk.png");
			insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
			insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertBeforeButton.addActionListener(buttonClickListener_1);

			temp_URL = getClass().getResource("insert_after.png");
			insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("insert_after_blk.png");
			insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
			insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			insertAfterButton.addActionListener(buttonClickListener_1);

			// There is one enable button per entry in the second dimension of SEQ_PAR_NAMES. Index
			// i here matches sequenceValueField[i].
			sequenceValueEnableButton = new JRadioButtonExtd[LCE_276.this.SEQ_PAR_NAMES[0].length];
			valueEnableButtonGroup = new ButtonGroup();
			temp_URL = getClass().getResource("on_off.png");
			sequenceValueEnableButtonPict = new ImageIcon();
			sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("on_off_blk.png");
			sequenceValueEnableButtonBlkPict = new ImageIcon();
			sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			for (int i = 0; i < sequenceValueEnableButton.length; i++)
			{
				sequenceValueEnableButton[i] = new JRadioButtonExtd();
				sequenceValueEnableButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				// The enable buttons use a separate listener from the action buttons above.
				sequenceValueEnableButton[i].addActionListener(buttonClickListener_2);
			}

			temp_URL = getClass().getResource("split.png");
			splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource("split_blk.png");
			splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
			splitButton = new JButtonExtd(splitButtonPict, splitButtonPict_blk);
			splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			splitButton.addActionListener(buttonClickListener_1);

			// Sized like the enable buttons, so the same index refers to the same sequence
			// parameter in both arrays.
			sequenceValueField = new JTextFieldExtd[LCE_276.this.SEQ_PAR_NAMES[0].length];
			for (int i = 0; i < sequenceValueField.length; i++)
			{
				sequenceValueField[i] = new JTextFieldExtd();
				sequenceValueField[i].setFont(Settings.STANDARD_FONT);
				// 4 is SwingConstants.RIGHT, so numbers are right aligned. Further down, 2 is
				// SwingConstants.LEFT for the unit labels.
				sequenceValueField[i].setHorizontalAlignment(4);
				sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				// Keeps text readable in black when a field is disabled instead of greyed out.
				sequenceValueField[i].setDisabledTextColor(Color.BLACK);
				// Registered both as focus and action listener, so a value is handled on Enter and
				// when focus leaves the field.
				sequenceValueField[i].addFocusListener(parameterValueFieldListener);
				sequenceValueField[i].addActionListener(parameterValueFieldListener);
			}

			// The loop starts at 1, so element 0 of the label, field and unit arrays is not
			// created here. The arrays must hold at least MASCHINE_PAR_LABEL_TEXT[0].length
			// entries.
			for (int i = 1; i < MASCHINE_PAR_LABEL_TEXT[0].length; i++)
			{
				maschineParNameLabel[i] = new JLabel();
				maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParNameLabel[i].setOpaque(true);
				maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParNameLabel[i].setHorizontalAlignment(4);
				maschineParValueField[i] = new JTextFieldExtd();
				maschineParValueField[i].setFont(Settings.STANDARD_FONT);
				maschineParValueField[i].setHorizontalAlignment(4);
				maschineParValueField[i].setDisabledTextColor(Color.BLACK);
				maschineParValueField[i].addFocusListener(parameterValueFieldListener);
				maschineParValueField[i].addActionListener(parameterValueFieldListener);
				// The unit label gets this panel as its UnitChangerInterface, so a unit change is
				// reported back to this Sequence.
				maschineParUnitLabel[i] = new UnitLabel(this, MASCHINE_PAR_UNITS[i]);
				maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
				maschineParUnitLabel[i].setOpaque(true);
				maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
				maschineParUnitLabel[i].setHorizontalAlignment(2);
			}

			motionProfileSelectBox = new JComboBoxExtd();
			motionProfileSelectBox.setFont(Settings.SMALL_FONT);
			// The item listener is attached before the box is filled. Adding items later can fire
			// it.
			motionProfileSelectBox.addItemListener(comboBoxListener);
			// Called last, because it works on the components created above.
			reworkSequenceGUI();
		}
	}
}
