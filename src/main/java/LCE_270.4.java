import java.awt.Color;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LCE_270
{
  //Internal variables
  protected boolean SAVE = true;
  protected boolean NO_USE_FOR_OPT = false;  

  //Sequence data
  private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
  /**
   * These outer fields start as NO_SAVE defaults; the Sequence constructor replaces each one with
   * a SAVE instance and so decides what gets stored.
   */
  private Parameter sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequenceProfile = new Parameter("Profil", "Profile", "Polynom", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * Times are limited to zero or more seconds, so a sequence cannot start or last a negative time.
   */
  private Parameter sequence_t_0 = new Parameter("Startzeit", "Start time",  (double)0, (double)0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_t_delta = new Parameter("Dauer", "Duration",  (double)0, (double)0, Double.MAX_VALUE, "s", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * Angles, speeds and accelerations may be negative, which allows motion in either direction.
   */
  private Parameter sequence_phi_0 = new Parameter("Anfangswinkel", "Start angle", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_phi_delta = new Parameter("Winkeländerung", "Delta angle", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_omega_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_omega_1 = new Parameter("Endgeschwindigkeit", "Final speed",  (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_alpha_0 = new Parameter("Anfangswinkelbeschleunigung", "Start acceleration", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter sequence_alpha_1 = new Parameter("Endwinkelbeschleunigung", "Final acceleration", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * Additional inertia and load torque are limited to zero or more.
   */
  private Parameter sequence_AddInertia = new Parameter("Zusatzträgheit", "Additional inertia", (double)0, (double)0, Double.MAX_VALUE, "kgm²", NO_SAVE, NO_USE_FOR_OPT); 
  private Parameter sequence_AddTorque = new Parameter("Zusatzlastmoment", "Additional load torque", (double)0, (double)0, Double.MAX_VALUE, "Nm", NO_SAVE, NO_USE_FOR_OPT);

  //Globals Non-Save Parameters
  private Parameter sequence_omega_max = new Parameter("Max. Geschwindigkeit", "Max. speed", (double)0, (double)0, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT); //maximal speed possible in this sequence
  private Parameter sequence_alpha_max = new Parameter("Max. Winkelbeschleunigung", "Max. acceleration", (double)0, (double)0, Double.MAX_VALUE, "rad/s²", NO_SAVE, NO_USE_FOR_OPT); //maximal acceleration possible in this sequence
  private Parameter sequence_jerk_max = new Parameter("Max. Ruck", "Max. jerk", (double)0, (double)0, Double.MAX_VALUE, "rad/s³", NO_SAVE, NO_USE_FOR_OPT); //maximal jerk possible in this sequence
  /**
   * The range 0..2 indexes the name rows: 0 is off, 1 is on clockwise, 2 is on counterclockwise.
   * Each inner array holds the German names first and the English names second.
   */
  private Parameter sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2, new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}}, NO_SAVE, NO_USE_FOR_OPT);
  protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0); 

  private String[][] SEQUENCE_PROFIL_NAMES;

  /**
   * Each text pair holds German at index 0 and English at index 1.
   */
  private final String[] WIZARD_HEADLINE_TEXT_1 = {"Lastpieleditor" , "Load cycle editor"};
  /**
   * Each row is one wizard prompt as a {German, English} pair.
   */
  private final String[][] WIZARD_CONFIG_TEXT = {
    {"Bitte wählen Sie ein Bewegungsprofil aus." , "Please select a motion profile."},
    {"Bitte geben Sie die Dauer der Sequenz ein." , "Please insert the duration of the sequence."},
    {"Wenn Sie den Winkel, der innerhalb der Sequenz zurückgelegt werden soll, eingeben wollen, drücken Sie bitte den Freigabetaster." , "If you want to define the distance covered by the sequence, please press the enable button."},
    {"Bitte geben Sie den Winkel ein, der innerhalb der Sequenz zurückgelegt werden soll." , "Please insert the distance covered by the sequence."},
    {"Bitte geben Sie die Drehzahl zu Beginn der Sequenz ein." , "Please insert the speed at the beginning of the sequence."},
    {"Wenn Sie die Drehzahl am Ende der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster." , "If you want to define the speed at the end of the sequence, please press the enable button."},
    {"Bitte geben Sie die Drehzahl am Ende der Sequenz ein." , "Please insert the speed at the end of the sequence."},
    {"Wenn Sie die Beschleunigung am Anfang der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster." , "If you want to define the acceleration at the beginning of the sequence, please press the enable button."},
    {"Bitte geben Sie die Beschleunigung am Anfang der Sequenz ein." , "Please insert the acceleration at the beginning of the sequence."},
    {"Wenn Sie die Beschleunigung am Ende der Sequenz eingeben wollen, drücken Sie bitte den Freigabetaster." , "If you want to define the acceleration at the end of the sequence, please press the enable button."},
    {"Bitte geben Sie die Beschleunigung am Ende der Sequenz ein." , "Please insert the acceleration at the end of the sequence."},
    {"Bitte geben Sie die Zusatzträgheit, die für die Dauer der Sequenz wirkt, ein." , "Please insert the additional inertia valid for the sequence."},
    {"Bitte geben Sie die zusätzliche exzentrische Masse, die für die Dauer der Sequenz wirkt, ein." , "Please insert the additional excentrical mass valid for the sequence."},
    {"Bitte geben Sie das zusätzliche Lastmoment, das für die Dauer der Sequenz wirkt, ein." , "Please insert the additional torque valid for the sequence."},
    {"Bitte geben Sie die maximale Drehzahl, die für die Dauer der Sequenz gültig ist, ein." , "Please insert the maximum speed valid for the sequence."},
    {"Bitte geben Sie die maximale Beschleunigung, die für die Dauer der Sequenz gültig ist, ein." , "Please insert the maximum acceleration valid for the sequence."},
    {"Bitte geben Sie den maximalen Ruck, der für die Dauer der Sequenz gültig ist, ein." , "Please insert the maximum jerk valid for the sequence."},
    {"Wenn Sie eine weitere Sequenz eingeben wollen, drücken Sie bitte den Einfügetaster." , "If you want to define another sequence, please press the insert button."},
    {"Wenn Sie die Sequenz löschen wollen, drücken Sie bitte den Löschtaster." , "If you want to delete the sequence, please press the delete button."},
    {"Bitte wählen Sie, ob das Netz während der Sequenz ein- oder ausgeschaltet ist." , "Please select if the mains is switched on or off during the sequence."}
  };

  /**
   * Panel for one sequence of the load cycle. It holds the sequence's parameters and its own edit
   * buttons and fields, and it implements UnitChangerInterface so its unit labels can report back
   * to it.
   */
  class Sequence extends JPanel implements UnitChangerInterface
  {
    private JToggleButtonExtd[]    sequenceValueEnableButton;
    private ImageIcon              sequenceValueEnableButtonPict;
    private ImageIcon              sequenceValueEnableButtonBlkPict;
    private JTextFieldExtd[]       sequenceValueField;
                                   
    private JButtonExtd            deleteButton;
    private JButtonExtd            insertBeforeButton;
    private JButtonExtd            insertAfterButton;
    private JButtonExtd            splitButton;
    private ImageIcon              deleteButtonPict;
    private ImageIcon              deleteButtonPict_blk;
    private ImageIcon              insertBeforeButtonPict;
    private ImageIcon              insertBeforeButtonPict_blk;

    private Parameter version = new Parameter("Version", "Version", "01.00.00", SAVE, NO_USE_FOR_OPT);
    
    /**
     * All numeric values are written after the parameters are created, so each goes through
     * setActValue with the ranges declared here.
     */
    public Sequence(int _sequenceIndex, String _sequenceProfile, double _sequence_t_0, double _sequence_t_delta, double _sequence_phi_0, double _sequence_phi_delta, double _sequence_omega_0, double _sequence_omega_1, double _sequence_alpha_0, double _sequence_alpha_1, double _sequence_AddInertia, double _sequence_AddMass, double _sequence_AddTorque, double _sequence_OnOffState)
    {
      //Sequence data
      sequenceIndex = new Parameter("Sequenznummer", "Sequence index", 0, 0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);
      sequenceProfile = new Parameter("Profil", "Profile", "Polynom", SAVE, NO_USE_FOR_OPT);
      sequence_t_0 = new Parameter("Startzeit", "Start time",  (double)0, (double)0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
      sequence_t_delta = new Parameter("Dauer", "Duration",  (double)0, (double)0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
      sequence_phi_0 = new Parameter("Anfangswinkel", "Start angle", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", SAVE, NO_USE_FOR_OPT);
      sequence_phi_delta = new Parameter("Winkeländerung", "Delta angle", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad", SAVE, NO_USE_FOR_OPT);
      sequence_omega_0 = new Parameter("Anfangsgeschwindigkeit", "Start speed", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
      sequence_omega_1 = new Parameter("Endgeschwindigkeit", "Final speed",  (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
      sequence_alpha_0 = new Parameter("Anfangswinkelbeschleunigung", "Start acceleration", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", SAVE, NO_USE_FOR_OPT);
      sequence_alpha_1 = new Parameter("Endwinkelbeschleunigung", "Final acceleration", (double)0, -Double.MAX_VALUE, Double.MAX_VALUE, "rad/s²", SAVE, NO_USE_FOR_OPT);
      sequence_AddInertia = new Parameter("Zusatzträgheit", "Additional inertia", (double)0, (double)0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT); 
      sequence_AddMass = new Parameter("Zusatzmasse", "Additional mass", (double)0, (double)0, Double.MAX_VALUE, "kg", SAVE, NO_USE_FOR_OPT); 
      sequence_AddTorque = new Parameter("Zusatzlastmoment", "Additional load torque", (double)0, (double)0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
      // These flags decide whether the delta angle, final speed, start acceleration and final
      // acceleration are entered by the user. All four start disabled.
      sequence_phi_delta_en = new Parameter("Freigabe Winkeländerung", "Enable delta angle", false, SAVE, NO_USE_FOR_OPT); 
      sequence_omega_1_en = new Parameter("Freigabe Endgeschwindigkeit", "Enable final speed", false, SAVE, NO_USE_FOR_OPT); 
      sequence_alpha_0_en = new Parameter("Freigabe Anfangswinkelbeschleunigung", "Enable start acceleration", false, SAVE, NO_USE_FOR_OPT); 
      sequence_alpha_1_en = new Parameter("Freigabe Endwinkelbeschleunigung", "Enable final acceleration", false, SAVE, NO_USE_FOR_OPT);
      sequence_omega_max = new Parameter("Max. Geschwindigkeit", "Max. speed", (double)0, (double)0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT); //maximal speed possible in this sequence
      sequence_alpha_max = new Parameter("Max. Winkelbeschleunigung", "Max. acceleration", (double)0, (double)0, Double.MAX_VALUE, "rad/s²", SAVE, NO_USE_FOR_OPT); //maximal acceleration possible in this sequence
      sequence_jerk_max = new Parameter("Max. Ruck", "Max. jerk", (double)0, (double)0, Double.MAX_VALUE, "rad/s³", SAVE, NO_USE_FOR_OPT); //maximal jerk possible in this sequence
      // The same range and names as the outer default, but created with SAVE so the state is
      // stored with the sequence.
      sequence_OnOffState = new Parameter("Ein/Aus", "On/Off", 0, 0, 2, new String[][]{{"Aus", "Ein Rechtslauf", "Ein Linkslauf"}, {"Off", "On clockwise", "On counterclockwise"}}, SAVE, NO_USE_FOR_OPT);
      // The list is rebuilt from empty for each sequence, so it holds only the parameters created
      // just above.
      parameterList = new ArrayList<Parameter>(0); 
      wizardState = 0;

      //Init Parameter
      sequenceIndex.setActValue(_sequenceIndex);
      // A profile name is taken only if it matches an entry of SEQUENCE_PROFIL_NAMES in either
      // language; a null or unknown name leaves the default "Polynom" in place.
      if (_sequenceProfile!=null)
      {
        // Every row is walked with the length of row 0, so all language rows must list the same
        // number of profiles.
        for (int i=0; i < SEQUENCE_PROFIL_NAMES.length; ++i)
        {
          for (int j=0; j < SEQUENCE_PROFIL_NAMES[0].length; ++j)
          {
            if (_sequenceProfile.equals(SEQUENCE_PROFIL_NAMES[i][j]))
            {
              // The matched string is stored as given, so a German name stays German and an
              // English name stays English.
              sequenceProfile.setActValue(SEQUENCE_PROFIL_NAMES[i][j]);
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
      if (!sequence_phi_0.equals(null))
      {
        sequence_phi_0.setActValue(_sequence_phi_0);
      }
      if (!sequence_phi_delta.equals(null))
      {
        sequence_phi_delta.setActValue(_sequence_phi_delta);
      }
      if (!sequence_omega_0.equals(null))
      {
        sequence_omega_0.setActValue(_sequence_omega_0);
      }
      if (!sequence_omega_1.equals(null))
      {
        sequence_omega_1.setActValue(_sequence_omega_1);
      }
      if (!sequence_alpha_0.equals(null))
      {
        sequence_alpha_0.setActValue(_sequence_alpha_0);
      }
      if (!sequence_alpha_1.equals(null))
      {
        sequence_alpha_1.setActValue(_sequence_alpha_1);
      }
      if (!sequence_AddInertia.equals(null))
      {
        sequence_AddInertia.setActValue(_sequence_AddInertia);
      }
      if (!sequence_AddMass.equals(null))
      {
        sequence_AddMass.setActValue(_sequence_AddMass);
      }
      if (!sequence_AddTorque.equals(null))
      {
        sequence_AddTorque.setActValue(_sequence_AddTorque);
      }
      if (!sequence_OnOffState.equals(null))
      {
        // The double is passed to a parameter whose range is 0..2.
        sequence_OnOffState.setActValue(_sequence_OnOffState);
      }   
      // The order of adds sets the order in which anything walking parameterList sees the
      // parameters, with version first and the enable flags before the values they enable.
      parameterList.add(version);
      parameterList.add(sequenceIndex);
      parameterList.add(sequenceProfile);
      parameterList.add(sequence_phi_delta_en);
      parameterList.add(sequence_omega_1_en);
      parameterList.add(sequence_alpha_0_en);
      parameterList.add(sequence_alpha_1_en);
      parameterList.add(sequence_t_0);
      parameterList.add(sequence_t_delta);
      parameterList.add(sequence_phi_0);
      parameterList.add(sequence_phi_delta);
      parameterList.add(sequence_omega_0);
      parameterList.add(sequence_omega_1);
      parameterList.add(sequence_alpha_0);
      parameterList.add(sequence_alpha_1);
      parameterList.add(sequence_AddInertia);
      parameterList.add(sequence_AddMass);
      parameterList.add(sequence_AddTorque);
      parameterList.add(sequence_omega_max);
      parameterList.add(sequence_alpha_max);
      parameterList.add(sequence_jerk_max);
      parameterList.add(sequence_OnOffState);
      
      //Init object
      setLayout(null);
      setBackground(Settings.BASIC_BACKGROUND_COLOR_2);

      //Button
      URL temp_URL = this.getClass().getResource("delete.png"); 
      deleteButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("delete_blk.png");    
      deleteButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      // Each button gets a normal image and a _blk variant.
      deleteButton = new JButtonExtd(deleteButtonPict, deleteButtonPict_blk);
      deleteButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      // Delete, insert-before, insert-after and split all share buttonClickListener_1, so that
      // listener must tell them apart by their source.
      deleteButton.addActionListener(buttonClickListener_1);
      
      temp_URL = this.getClass().getResource("insert_before.png"); 
      insertBeforeButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("insert_before_blk.png");    
      insertBeforeButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      insertBeforeButton = new JButtonExtd(insertBeforeButtonPict, insertBeforeButtonPict_blk);
      insertBeforeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      insertBeforeButton.addActionListener(buttonClickListener_1);
      
      temp_URL = this.getClass().getResource("insert_after.png"); 
      insertAfterButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("insert_after_blk.png");    
      insertAfterButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      insertAfterButton = new JButtonExtd(insertAfterButtonPict, insertAfterButtonPict_blk);
      insertAfterButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      insertAfterButton.addActionListener(buttonClickListener_1);

      // There is one toggle button and one text field per entry of SEQ_PAR_NAMES[0], so the same
      // index refers to the same parameter in both arrays.
      sequenceValueEnableButton = new JToggleButtonExtd[SEQ_PAR_NAMES[0].length];
      temp_URL = this.getClass().getResource("on_off.png"); 
      sequenceValueEnableButtonPict = new ImageIcon();
      sequenceValueEnableButtonPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("on_off_blk.png");    
      sequenceValueEnableButtonBlkPict = new ImageIcon();
      sequenceValueEnableButtonBlkPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
      for (int i=0; i<sequenceValueEnableButton.length; ++i)
      {
        sequenceValueEnableButton[i] = new JToggleButtonExtd(sequenceValueEnableButtonPict, sequenceValueEnableButtonBlkPict);
        sequenceValueEnableButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        // All enable toggles share buttonClickListener_2.
        sequenceValueEnableButton[i].addActionListener(buttonClickListener_2);
      }
      
      temp_URL = this.getClass().getResource("split.png"); 
      splitButtonPict = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      temp_URL = this.getClass().getResource("split_blk.png");    
      splitButtonPict_blk = new ImageIcon(Toolkit.getDefaultToolkit().getImage(temp_URL));
      splitButton = new JButtonExtd(splitButtonPict, splitButtonPict_blk);
      splitButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
      splitButton.addActionListener(buttonClickListener_1);

      //Text fields
      sequenceValueField = new JTextFieldExtd[SEQ_PAR_NAMES[0].length];
      for (int i=0; i<sequenceValueField.length; ++i)
      {
        sequenceValueField[i] = new JTextFieldExtd();
        sequenceValueField[i].setFont(Settings.STANDARD_FONT);
        sequenceValueField[i].setHorizontalAlignment(SwingConstants.RIGHT);
        sequenceValueField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        // Keeps text in disabled fields black so the values stay readable.
        sequenceValueField[i].setDisabledTextColor(Color.BLACK);
        // Both focus loss and Enter are routed to the same listener, so a value is taken either
        // way.
        sequenceValueField[i].addFocusListener(parameterValueFieldListener);
        sequenceValueField[i].addActionListener(parameterValueFieldListener);
      }    
      
      //Labels, Text Fields
      for (int i=1; i<MASCHINE_PAR_LABEL_TEXT[0].length; ++i)
      {
        //Labels
        maschineParNameLabel[i] = new JLabel();
        maschineParNameLabel[i].setFont(Settings.STANDARD_FONT);
        maschineParNameLabel[i].setOpaque(true);
        maschineParNameLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        maschineParNameLabel[i].setHorizontalAlignment(SwingConstants.RIGHT);
        
        //Text Fields
        maschineParValueField[i] = new JTextFieldExtd();
        maschineParValueField[i].setFont(Settings.STANDARD_FONT);
        maschineParValueField[i].setHorizontalAlignment(SwingConstants.RIGHT);
        maschineParValueField[i].setDisabledTextColor(Color.BLACK);
        maschineParValueField[i].addFocusListener(parameterValueFieldListener);
        maschineParValueField[i].addActionListener(parameterValueFieldListener);
        
        //Unit Label
        maschineParUnitLabel[i] = new UnitLabel(this, MASCHINE_PAR_UNITS[i]);
        maschineParUnitLabel[i].setFont(Settings.STANDARD_FONT);
        maschineParUnitLabel[i].setOpaque(true);
        maschineParUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        maschineParUnitLabel[i].setHorizontalAlignment(SwingConstants.LEFT);
      }

      //ComboBox
      sequenceOnOffSelectBox = new JComboBoxExtd();
      sequenceOnOffSelectBox.setFont(Settings.SMALL_FONT);
      // Both combo boxes share comboBoxListener.
      sequenceOnOffSelectBox.addItemListener(comboBoxListener);
      
      motionProfileSelectBox = new JComboBoxExtd();
      motionProfileSelectBox.setFont(Settings.SMALL_FONT);
      motionProfileSelectBox.addItemListener(comboBoxListener);
       
      //Layout
      reworkSequenceGUI();
    }    
  
  }

}
