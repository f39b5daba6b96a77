/*
 * Builds a project-properties dialog that edits the name, number, company, editor, editor phone,
 * editor mail and description of a Project. It works in one of two ways. In plain mode the user
 * edits the fields and the Insert button copies them into the Project. In wizard mode an outside
 * WizardPanel calls reworkWizardStateMachine once per start, next or back step; each step enables
 * one field, checks it and stores it. A java.util.Timer task makes the active field blink by
 * reading the per-field wizard flags that the state machine sets.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class ProjectPropertiesDialog {

    /**
     * Flag constants passed to the Parameter constructors below; the two Parameters use NO_SAVE
     * and NO_USE_FOR_OPT.
     */
    protected boolean SAVE            = true;
    protected boolean NO_SAVE         = false;
    protected boolean USE_FOR_OPT     = true;
    protected boolean NO_USE_FOR_OPT  = false;
    /**
     * Holds a version string; nothing else in this class reads it.
     */
    private   Parameter version       = new Parameter("Version","Version","01.00.00",NO_SAVE,NO_USE_FOR_OPT);
    /**
     * getActIntValue() of this Parameter is the index into every two-element text array in this
     * class: 0 picks the German entry and 1 picks the English one. Any other value would throw
     * ArrayIndexOutOfBoundsException on the first label lookup.
     */
    private   Parameter language      = new Parameter("Deutsch","English",0,0,1,NO_SAVE,NO_USE_FOR_OPT);

    /**
     * This array and every other String[] text array below hold the German entry at index 0 and
     * the English entry at index 1.
     */
    private final String[] DIALOG_TITLE = new String[]{"Projekteigenschaften","Project properties"};
    private Project project;
    private JDialog userDialog;
    
    private final String[] PROJECT_NAME_LABEL_TEXT        = {"Name","Name"};
    private final String[] PROJECT_NUMBER_LABEL_TEXT      = {"Nummer","Number"};
    private final String[] PROJECT_COMPANY_LABEL_TEXT     = {"Firma","Company"};
    private final String[] PROJECT_DESCRIPTION_LABEL_TEXT = {"Beschreibung","Description"};
    private final String[] PROJECT_EDITOR_LABEL_TEXT      = {"Bearbeiter","Editor"};
    private final String[] PROJECT_EDITOR_PHONE_LABEL_TEXT= {"Tel.","Phone"};
    private final String[] PROJECT_EDITOR_MAIL_LABEL_TEXT = {"Email","Mail"};
    private JLabel projectNameLabel;
    private JLabel projectNumberLabel;
    private JLabel projectCompanyLabel;
    private JLabel projectDescriptionLabel;
    private JLabel projectEditorLabel;
    private JLabel projectEditorPhoneLabel;
    private JLabel projectEditorMailLabel;
    
    private JTextFieldExtd projectNameField;
    private JTextFieldExtd projectNumberField;
    private JTextFieldExtd projectCompanyField;
    private JTextFieldExtd projectEditorField;
    private JTextFieldExtd projectEditorPhoneField;
    private JTextFieldExtd projectEditorMailField;
    private JTextAreaExtd projectDescriptionArea;

    private final String[] TAKE_OVER_BUTTON_TEXT  = {"Übernehmen","Insert"};
    private final String[] REQUEST_BUTTON_TEXT    = {"Anfragen","Request"};
    private final String[] ESCAPE_BUTTON_TEXT     = {"Abbrechen","Cancel"};
    private JButtonExtd takeOverButton;
    private JButtonExtd escapeButton;
    /**
     * There is one instance of each listener, shared by all the components it serves. Each handler
     * tells its components apart through the event source.
     */
    private ButtonPressedListener buttonPressedListener = new ButtonPressedListener();
    private ValueFieldListener valueFieldListener       = new ValueFieldListener();
    private TextAreaListener   textAreaListener         = new TextAreaListener();
    
    /**
     * The current wizard step: 0 name, 1 number, 2 company, 3 editor, 4 phone, 5 mail, 6
     * description, 7 finished. reworkWizardStateMachine reads and advances it.
     */
    private int wizardState                         = 0;
    /**
     * Drives the blinking Task. A java.util.Timer cannot be rescheduled after cancel(), so each
     * restart in this class creates a new Timer before scheduling.
     */
    private Timer wizardBlinkTimer                  = new Timer();
    /**
     * A one-element array set true by startBlinking and false by dispose.
     */
    private boolean[] wizardBlinkingEnable          = new boolean[1];
    private final int WIZARD_BLINKING_TIME          = 500;
    /**
     * One flag per input. The Task reads these on each tick: a field whose flag is true blinks,
     * and every other field gets the plain component color.
     */
    private boolean projectNameFieldWizardEnabled;
    private boolean projectNumberFieldWizardEnabled;
    private boolean projectCompanyFieldWizardEnabled;
    private boolean projectEditorFieldWizardEnabled;
    private boolean projectEditorPhoneFieldWizardEnabled;
    private boolean projectEditorMailFieldWizardEnabled;
    private boolean projectDescriptionAreaWizardEnabled;
    private final String[] WIZARD_HEADLINE_TEXT_1 = {"Projektdaten eingeben","Insert project data"};
    /**
     * The rows are not in wizard order. The steps use row 0 for the name, 5 for the number, 6 for
     * the company, 1 for the editor, 2 for the phone, 3 for the mail and 4 for the description.
     */
    private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie einen Namen für das Projekt ein.","Please insert a project name."},
                                                   {"Bitte geben Sie den Namen des Bearbeiters ein ein.","Please insert the name of editor."},
                                                   {"Bitte geben Sie die Telefonnummer des Bearbeiters ein.","Please insert the telephone number of editor."},
                                                   {"Bitte geben Sie die Emailadresse des Bearbeiters ein.","Please insert the mail address of editor."},
                                                   {"Bitte geben Sie, falls erforderlich, Zusatzinformationen zum Projekt ein.","Please insert if needed additional project information."},
                                                   {"Bitte geben Sie eine Projektnummer ein.","Please insert a project number."},
                                                   {"Bitte geben Sie die Firma des Bearbeiters ein.","Please insert the company of editor."}};
    /**
     * Row 0 goes with a rejected editor name, row 1 with a rejected phone number and row 2 with a
     * rejected mail address (wizard states 3, 4 and 5).
     */
    private final String[][] WIZARD_FAILURE_TEXT= {{"Bitte geben Sie einen gültigen Namen ein.","Please insert a valid name."},
                                                   {"Bitte geben Sie eine gültige Telefonnummer ein.","Please insert a valid telephone number."},
                                                   {"Bitte geben Sie eine gültige Emailadresse ein.","Please insert a valid mail address number."}};

    /**
     * The dialog's screen position and size in pixels, passed to setBounds because the dialog uses
     * a null layout.
     */
    private final int FRAME_X_0 = 100;
    private final int FRAME_Y_0 = 100;
    
    private final int WIDTH     = 465;
    private final int HEIGHT    = 340;
    
    /**
     * X_0 is the label column and X_1 the field column. X_1 (120) leaves room for a LABEL_WIDTH of
     * 100 plus a gap of 5.
     */
    private final int X_0 = 15;
    private final int Y_0 = 15;
    private final int X_1 = 120;
    private final int X_SPACE = 3;
    private final int Y_SPACE = 3;
    
    private final int LABEL_WIDTH  = 100;
    private final int FIELD_WIDTH  = 300;
    private final int BUTTON_WIDTH = 100;
    
    /**
     * Each row advances by ELEMENT_HEIGHT + Y_SPACE = 21 px. Starting at Y_0 = 15, the rows sit at
     * y = 15, 36, 57, 78, 99, 120, and the description row at 141.
     */
    private final int ELEMENT_HEIGHT  = 18;
    private final int AREA_HEIGHT     = 120;

    /**
     * Builds every component from the Project's current values and then shows the dialog.
     * _language selects the text column (0 German, 1 English). In plain mode the dialog is modal,
     * so the final setVisible(true) blocks until Insert or Cancel disposes it, and the constructor
     * only returns after that. In wizard mode the dialog is modeless, so the constructor returns
     * at once, and the caller then drives the steps through reworkWizardStateMachine.
     */
    public ProjectPropertiesDialog(Project _project,int _language,boolean _wizardDialog) {
        
        //Sprache
        this.language.setActValue(_language);
        //Projekt übergeben
        this.project = _project;
        
        //GUI
        
        //Dialog
        JFrame temp_Frame = new JFrame();
        // The modal dialog needs an owner frame, so a new JFrame is created for it. That frame is
        // never shown.
        if(!_wizardDialog) {
            this.userDialog = new JDialog(temp_Frame,this.DIALOG_TITLE[this.language.getActIntValue()],true);
        }
        else {
            // The wizard dialog has no owner and ignores the window close button. It can only be
            // closed through dispose(), so the wizard flow cannot be cut short by closing the
            // window.
            this.userDialog = new JDialog();
            this.userDialog.setTitle(this.DIALOG_TITLE[this.language.getActIntValue()]);
            this.userDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        }
        this.userDialog.setBounds(this.FRAME_X_0,this.FRAME_Y_0,this.WIDTH,this.HEIGHT);
        // With a null layout no layout manager places the components. Every component added below
        // needs its own setBounds, or it gets a zero size and does not appear.
        this.userDialog.setLayout(null);
        this.userDialog.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);

        //Steuerelemente
        int temp_X = this.X_0;
        // temp_X and temp_Y are a cursor that moves row by row. Each row sets the label at X_0,
        // then the field at X_1 on the same y.
        int temp_Y = this.Y_0;
        
        //Projektname
        projectNameLabel = new JLabel(this.PROJECT_NAME_LABEL_TEXT[this.language.getActIntValue()] + ":");
        projectNameLabel.setFont(Settings.STANDARD_FONT);
        projectNameLabel.setBounds(temp_X,temp_Y,this.LABEL_WIDTH,this.ELEMENT_HEIGHT);
        this.userDialog.add(projectNameLabel);
        
        temp_X = this.X_1;
        // The field starts with the Project's current name, so plain mode edits existing values
        // instead of starting empty.
        projectNameField  = new JTextFieldExtd(this.project.getProjectName());
        projectNameField.setFont(Settings.STANDARD_FONT);
        projectNameField.setBounds(temp_X,temp_Y,this.FIELD_WIDTH,this.ELEMENT_HEIGHT);
        projectNameField.addFocusListener(this.valueFieldListener);
        projectNameField.addActionListener(this.valueFieldListener);
        this.userDialog.add(projectNameField);
        
        //Projektnummer
        temp_X = this.X_0;
        // The cursor moves down one row: 15 + 18 + 3 = 36 for the number row.
        temp_Y = temp_Y + this.ELEMENT_HEIGHT + this.Y_SPACE;
        
        projectNumberLabel = new JLabel(this.PROJECT_NUMBER_LABEL_TEXT[this.language.getActIntValue()] + ":");
        projectNumberLabel.setFont(Settings.STANDARD_FONT);
        projectNumberLabel.setBounds(temp_X,temp_Y,this.LABEL_WIDTH,this.ELEMENT_HEIGHT);
        this.userDialog.add(projectNumberLabel);
        
        temp_X = this.X_1;
        projectNumberField  = new JTextFieldExtd(this.project.getProjectNumber());
        projectNumberField.setFont(Settings.STANDARD_FONT);
        projectNumberField.setBounds(temp_X,temp_Y,this.FIELD_WIDTH,this.ELEMENT_HEIGHT);
        projectNumberField.addFocusListener(this.valueFieldListener);
        projectNumberField.addActionListener(this.valueFieldListener);
        this.userDialog.add(projectNumberField);
        
        //Projektfirma
        temp_X = this.X_0;
        temp_Y = temp_Y + this.ELEMENT_HEIGHT + this.Y_SPACE;
        
        projectCompanyLabel = new JLabel(this.PROJECT_COMPANY_LABEL_TEXT[this.language.getActIntValue()] + ":");
        projectCompanyLabel.setFont(Settings.STANDARD_FONT);
        projectCompanyLabel.setBounds(temp_X,temp_Y,this.LABEL_WIDTH,this.ELEMENT_HEIGHT);
        this.userDialog.add(projectCompanyLabel);
        
        temp_X = this.X_1;
        projectCompanyField  = new JTextFieldExtd(this.project.getProjectCompany());
        projectCompanyField.setFont(Settings.STANDARD_FONT);
        projectCompanyField.setBounds(temp_X,temp_Y,this.FIELD_WIDTH,this.ELEMENT_HEIGHT);
        projectCompanyField.addFocusListener(this.valueFieldListener);
        projectCompanyField.addActionListener(this.valueFieldListener);
        this.userDialog.add(projectCompanyField);
        
        //Projekteditor
        temp_X = this.X_0;
        temp_Y = temp_Y + this.ELEMENT_HEIGHT + this.Y_SPACE;
        
        projectEditorLabel = new JLabel(this.PROJECT_EDITOR_LABEL_TEXT[this.language.getActIntValue()] + ":");
        projectEditorLabel.setFont(Settings.STANDARD_FONT);
        projectEditorLabel.setBounds(temp_X,temp_Y,this.LABEL_WIDTH,this.ELEMENT_HEIGHT);
        this.userDialog.add(projectEditorLabel);
        
        temp_X = this.X_1;
        projectEditorField  = new JTextFieldExtd(this.project.getProjectEditor());
        projectEditorField.setFont(Settings.STANDARD_FONT);
        projectEditorField.setBounds(temp_X,temp_Y,this.FIELD_WIDTH,this.ELEMENT_HEIGHT);
        projectEditorField.addFocusListener(this.valueFieldListener);
        projectEditorField.addActionListener(this.valueFieldListener);
        this.userDialog.add(projectEditorField);
        
        //Telefonnummer des Projekteditors
        temp_X = this.X_0;
        temp_Y = temp_Y + this.ELEMENT_HEIGHT + this.Y_SPACE;
        
        projectEditorPhoneLabel = new JLabel(this.PROJECT_EDITOR_PHONE_LABEL_TEXT[this.language.getActIntValue()] + ":");
        projectEditorPhoneLabel.setFont(Settings.STANDARD_FONT);
        projectEditorPhoneLabel.setBounds(temp_X,temp_Y,this.LABEL_WIDTH,this.ELEMENT_HEIGHT);
        this.userDialog.add(projectEditorPhoneLabel);
        
        temp_X = this.X_1;
        projectEditorPhoneField  = new JTextFieldExtd(this.project.getProjectEditorPhone());
        projectEditorPhoneField.setFont(Settings.STANDARD_FONT);
        projectEditorPhoneField.setBounds(temp_X,temp_Y,this.FIELD_WIDTH,this.ELEMENT_HEIGHT);
        projectEditorPhoneField.addFocusListener(this.valueFieldListener);
        projectEditorPhoneField.addActionListener(this.valueFieldListener);
        this.userDialog.add(projectEditorPhoneField);
        
        //Emailadresse des Projekteditors
        temp_X = this.X_0;
        temp_Y = temp_Y + this.ELEMENT_HEIGHT + this.Y_SPACE;

        projectEditorMailLabel = new JLabel(this.PROJECT_EDITOR_MAIL_LABEL_TEXT[this.language.getActIntValue()] + ":");
        projectEditorMailLabel.setFont(Settings.STANDARD_FONT);
        projectEditorMailLabel.setBounds(temp_X,temp_Y,this.LABEL_WIDTH,this.ELEMENT_HEIGHT);
        this.userDialog.add(projectEditorMailLabel);

        temp_X = this.X_1;
        projectEditorMailField  = new JTextFieldExtd(this.project.getProjectEditorMail());
        projectEditorMailField.setFont(Settings.STANDARD_FONT);
        projectEditorMailField.setBounds(temp_X,temp_Y,this.FIELD_WIDTH,this.ELEMENT_HEIGHT);
        projectEditorMailField.addFocusListener(this.valueFieldListener);
        projectEditorMailField.addActionListener(this.valueFieldListener);
        this.userDialog.add(projectEditorMailField);
        
        //Projektbeschreibung
        temp_X = this.X_0;
        temp_Y = temp_Y + this.ELEMENT_HEIGHT + this.Y_SPACE;
        
        projectDescriptionLabel = new JLabel(this.PROJECT_DESCRIPTION_LABEL_TEXT[this.language.getActIntValue()] + ":");
        projectDescriptionLabel.setFont(Settings.STANDARD_FONT);
        projectDescriptionLabel.setBounds(temp_X,temp_Y,this.LABEL_WIDTH,this.ELEMENT_HEIGHT);
        this.userDialog.add(projectDescriptionLabel);
        
        temp_X = this.X_1;
        // The description area sits inside a scroll pane. In the null layout, the scroll pane's
        // bounds decide where and how large the area appears.
        JScrollPane temp_ScrollPane = new JScrollPane();
        temp_ScrollPane.setBounds(temp_X,temp_Y,this.FIELD_WIDTH,this.AREA_HEIGHT);
        projectDescriptionArea  = new JTextAreaExtd(this.project.getProjectDescription());
        projectDescriptionArea.setFont(Settings.STANDARD_FONT);
        // Once the area is the viewport view, the scroll pane sizes it, so the scroll pane's
        // bounds above are the ones that place it.
        projectDescriptionArea.setBounds(temp_X,temp_Y,this.FIELD_WIDTH,this.AREA_HEIGHT);
        // Word wrapping keeps long descriptions inside the 300 px width, so only vertical
        // scrolling happens. Line breaks typed by the user are replaced by spaces when the text is
        // stored.
        projectDescriptionArea.setLineWrap(true);
        projectDescriptionArea.setWrapStyleWord(true);
        projectDescriptionArea.addFocusListener(this.textAreaListener);
        temp_ScrollPane.setViewportView(projectDescriptionArea);
        this.userDialog.add(temp_ScrollPane);
        
        //Containter für Buttons
        temp_X = temp_X + this.FIELD_WIDTH - this.BUTTON_WIDTH - this.X_SPACE - this.BUTTON_WIDTH;
        // The buttons are placed below the description area with a 21 px gap: y = 141 + 120 + 21 =
        // 282. Both buttons are right-aligned to the field column: x = 120 + 300 − 100 − 3 − 100 =
        // 217 for Insert. Cancel then starts at 217 + 103 = 320 and ends at 420, the right edge of
        // the fields.
        temp_Y = temp_Y + this.AREA_HEIGHT + 7 * this.Y_SPACE;
        
        //Übernehmen Button
        takeOverButton  = new JButtonExtd(this.TAKE_OVER_BUTTON_TEXT[this.language.getActIntValue()]);
        // The Insert button writes every field into the Project and closes the dialog.
        takeOverButton.setFont(Settings.STANDARD_FONT);
        takeOverButton.setBounds(temp_X,temp_Y,this.BUTTON_WIDTH,this.ELEMENT_HEIGHT);
        takeOverButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        takeOverButton.addActionListener(this.buttonPressedListener);
        this.userDialog.add(takeOverButton);
        
        //Abbrechen Button
        temp_X = temp_X + this.BUTTON_WIDTH + this.X_SPACE;
        // The Cancel button starts right of Insert with an X_SPACE gap. It closes the dialog
        // without writing anything.
        escapeButton  = new JButtonExtd(this.ESCAPE_BUTTON_TEXT[this.language.getActIntValue()]);
        escapeButton.setFont(Settings.STANDARD_FONT);
        escapeButton.setBounds(temp_X,temp_Y,this.BUTTON_WIDTH,this.ELEMENT_HEIGHT);
        escapeButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        escapeButton.addActionListener(this.buttonPressedListener);
        this.userDialog.add(escapeButton);

        //Wizard enabled
        if(_wizardDialog) {
            // In wizard mode the name, editor, phone and mail fields and both buttons start
            // disabled. The state machine enables one field at a time, and the dialog's own
            // buttons never take effect in this mode.
            this.projectNameField.setEnabled(false);
            this.projectEditorField.setEnabled(false);
            this.projectEditorPhoneField.setEnabled(false);
            this.projectEditorMailField.setEnabled(false);
            this.takeOverButton.setEnabled(false);
            this.escapeButton.setEnabled(false);
        }

        //Dialog öffnen
        this.userDialog.setVisible(true);
    }

    /**
     * Handles the Insert and Cancel buttons by comparing the event source with each button.
     */
    class ButtonPressedListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {

            //Übernehmen
            if(ae.getSource().equals(takeOverButton)) {

                // The name is cut to at most 25 characters before it is stored; for example, a
                // 30-character name keeps its first 25. The other fields are stored exactly as
                // typed.
                String temp_ProjectName = projectNameField.getText();
                if((temp_ProjectName.length() > 25)) {
                    temp_ProjectName = temp_ProjectName.substring(0, 25);
                }
                project.setProjectName(temp_ProjectName);
                project.setProjectNumber(projectNumberField.getText());
                project.setProjectCompany(projectCompanyField.getText());
                project.setProjectEditor(projectEditorField.getText());
                project.setProjectEditorPhone(projectEditorPhoneField.getText());
                project.setProjectEditorMail(projectEditorMailField.getText());
                // Every line break becomes a space, so the stored description is a single line.
                // For example, "a\nb" is stored as "a b".
                project.setProjectDescription(projectDescriptionArea.getText().replace("\n"," "));
                userDialog.dispose();
            }
            //Abbrechen
            if(ae.getSource().equals(escapeButton)) {

                // Cancel only disposes the dialog. The Project keeps the values it had before the
                // dialog opened.
                userDialog.dispose();
            }
        }
    }

    /**
     * Serves the six single-line fields. It selects all the text on focus and, when Enter is
     * pressed, moves focus away from the field to the dialog.
     */
    class ValueFieldListener implements  FocusListener,ActionListener {

        @Override
        public void focusGained(FocusEvent event) {

            // The cast holds because this listener is only attached to the JTextFieldExtd fields.
            // selectAll makes the next typed text replace the whole value.
            JTextFieldExtd temp_SourceField = (JTextFieldExtd) event.getSource();
            temp_SourceField.setText(temp_SourceField.getText());
            temp_SourceField.selectAll();
        }

        @Override
        public void focusLost(FocusEvent e) {

        }

        @Override
        public void actionPerformed(ActionEvent e) {

            // Pressing Enter in a field fires this action. Sending focus to the dialog takes it
            // out of the field, so a later click into a field selects all of its text again.
            userDialog.requestFocus();
        }
    }

    /**
     * Does the same select-all-on-focus job for the description area, which cannot share
     * ValueFieldListener because of that listener's JTextFieldExtd cast.
     */
    class TextAreaListener implements FocusListener {

        @Override
        public void focusGained(FocusEvent event) {

            JTextAreaExtd temp_SourceField = (JTextAreaExtd) event.getSource();
            temp_SourceField.setText(temp_SourceField.getText());
            temp_SourceField.selectAll();
        }

        @Override
        public void focusLost(FocusEvent e) {

        }
    }

    /**
     * Runs one wizard step and returns true when the wizard is over, either by moving forward past
     * the description (state 6 to 7, or next in 7) or by going back from the name step (state 0).
     * Leaving a step stores its field into the Project and disables it; entering a step sets the
     * panel texts, enables the next field and sets its blink flag. The flags are checked one after
     * another in the order next, back, so if both are true, the back branch sets the final state.
     */
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {

        boolean temp_WizardFinished = false;
      
        // _start resets to step 0 first, so the case-0 start branch runs no matter which step was
        // current before.
        if(_start) {
            this.wizardState = 0;
        }

        // Cases 1 and 2 disable their field before looking at the flags, because they have no
        // check that could fail. Cases 3 to 5 disable their field only once input passes or the
        // user goes back, so after a rejection the field stays editable.
        switch(this.wizardState) {
            //Projektname
            case 0:

                // Starting enables only the name field and creates a new blink Timer. Its first
                // tick runs at once and later ticks follow every 500 ms.
                if(_start) {
                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[0][this.language.getActIntValue()]);
                    this.projectNameField.setEnabled(true);
                    this.projectNameFieldWizardEnabled = true;
                    this.projectNameField.requestFocus();
                    this.wizardBlinkTimer = new Timer();
                    this.wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);
                    temp_WizardFinished = false;
                    this.wizardState = 0;
                }

                if(_next)  {

                    // The name is trimmed and cut only when the trimmed text is over 25
                    // characters; shorter text is stored as typed. For example, 30 characters give
                    // the first 25 of the trimmed text. The field is then rewritten with the
                    // stored value, so it shows what the Project holds.
                    if(this.projectNameField.getText().trim().length() > 25) {

                        this.project.setProjectName(this.projectNameField.getText().trim().substring(0,25));
                    }
                    else {

                        this.project.setProjectName(this.projectNameField.getText());
                    }
                    // The caret is moved to the end before the field is disabled, so the stored
                    // text shows from its end onward.
                    this.projectNameField.setCaretPosition(this.projectNameField.getText().length());
                    this.projectNameField.setEnabled(false);
                    this.projectNameFieldWizardEnabled = false;
                    this.projectNameField.setText(this.project.getProjectName());

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[5][this.language.getActIntValue()]);
                    this.projectNumberField.setEnabled(true);
                    this.projectNumberFieldWizardEnabled = true;
                    this.projectNumberField.requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 1;
                }

                // Going back from the first step ends the wizard. It stops the blink Timer and
                // returns true, and the state stays 0.
                if(_back) {

                    this.projectNameField.setCaretPosition(this.projectNameField.getText().length());
                    this.projectNameField.setEnabled(false);
                    this.projectNameFieldWizardEnabled = false;
                    this.wizardBlinkTimer.cancel();
                    temp_WizardFinished = true;
                    this.wizardState = 0;
                }

                break;

            //Projektnummer
            case 1:

                // The number is stored trimmed and without any check. An empty value is accepted
                // as well.
                this.projectNumberField.setCaretPosition(this.projectNumberField.getText().length());
                this.projectNumberField.setEnabled(false);
                this.projectNumberFieldWizardEnabled = false;

                if(_next)  {

                    this.project.setProjectNumber(this.projectNumberField.getText().trim());
                    this.projectNumberField.setText(this.project.getProjectNumber());

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[6][this.language.getActIntValue()]);
                    this.projectCompanyField.setEnabled(true);
                    this.projectCompanyFieldWizardEnabled = true;
                    this.projectCompanyField.requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 2;
                }

                if(_back) {

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[0][this.language.getActIntValue()]);
                    this.projectNameField.setEnabled(true);
                    this.projectNameFieldWizardEnabled = true;
                    this.projectNameField.requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 0;
                }

                break;

            //Projektfirma
            case 2:

                // The company is stored trimmed, with no check, just like the number.
                this.projectCompanyField.setCaretPosition(this.projectCompanyField.getText().length());
                this.projectCompanyField.setEnabled(false);
                this.projectCompanyFieldWizardEnabled = false;

                if(_next)  {

                    this.project.setProjectCompany(this.projectCompanyField.getText().trim());
                    this.projectCompanyField.setText(this.project.getProjectCompany());

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[1][this.language.getActIntValue()]);
                    this.projectEditorField.setEnabled(true);
                    this.projectEditorFieldWizardEnabled = true;
                    this.projectEditorField.requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 3;
                }

                if(_back) {

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[5][this.language.getActIntValue()]);
                    this.projectNumberField.setEnabled(true);
                    this.projectNumberFieldWizardEnabled = true;
                    this.projectNumberField.requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 1;
                }

                break;

            //Projekteditor
            case 3:

                if(_next)  {

                    // The trimmed editor name must begin with an ASCII letter and then contain
                    // only letters, digits, underscores or whitespace. For example, "Editor 2"
                    // passes, while "2nd Editor" and "Editor-2" are rejected.
                    if((this.projectEditorField.getText().trim().length() >= 1) && (this.projectEditorField.getText().trim().matches("[a-zA-Z]+[a-zA-Z_0-9\\s]*"))) {

                        this.project.setProjectEditor(this.projectEditorField.getText().trim());
                        this.projectEditorField.setCaretPosition(this.projectEditorField.getText().length());
                        this.projectEditorField.setEnabled(false);
                        this.projectEditorFieldWizardEnabled = false;
                        this.projectEditorField.setText(this.project.getProjectEditor());

                        _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                        _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[2][this.language.getActIntValue()]);
                        this.projectEditorPhoneField.setEnabled(true);
                        this.projectEditorPhoneFieldWizardEnabled = true;
                        this.projectEditorPhoneField.requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 4;
                    }
                    else {
                        
                        // On rejection the panel shows the failure text, and the state stays 3, so
                        // the next call checks the corrected input again.
                        _wizardPanel.setFailureMessageBox(this.WIZARD_FAILURE_TEXT[0][this.language.getActIntValue()]);
                        // Hiding and then showing the dialog puts it on screen again after the
                        // failure message from the panel.
                        this.userDialog.setVisible(false);
                        this.userDialog.setVisible(true);

                        temp_WizardFinished = false;
                        this.wizardState = 3;
                    }
                }

                // Going back leaves the editor value in the Project unchanged and reopens the
                // company step (state 2).
                if(_back) {

                    this.projectEditorField.setCaretPosition(this.projectEditorField.getText().length());
                    this.projectEditorField.setEnabled(false);
                    this.projectEditorFieldWizardEnabled = false;

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[6][this.language.getActIntValue()]);
                    this.projectCompanyField.setEnabled(true);
                    this.projectCompanyFieldWizardEnabled = true;
                    this.projectCompanyField.requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 2;
                }

                break;

            //Telefonnummer des Projekteditors
            case 4:

                if(_next) {

                    // The trimmed phone number must start with one or more digits or whitespace,
                    // followed by at least one character that is not an ASCII letter. That means
                    // at least two characters in total. For example, "0123 4567" and "0123/45-67"
                    // pass, while "5", "+49 123" and "0123 abc" are rejected.
                    if((this.projectEditorPhoneField.getText().trim().length() >= 1) && (this.projectEditorPhoneField.getText().trim().matches("[0-9\\s]+[^a-zA-Z]+"))) {

                        this.project.setProjectEditorPhone(this.projectEditorPhoneField.getText().trim());
                        this.projectEditorPhoneField.setCaretPosition(this.projectEditorPhoneField.getText().length());
                        this.projectEditorPhoneField.setEnabled(false);
                        this.projectEditorPhoneFieldWizardEnabled = false;
                        this.projectEditorPhoneField.setText(this.project.getProjectEditorPhone());

                        _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                        _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[3][this.language.getActIntValue()]);
                        this.projectEditorMailField.setEnabled(true);
                        this.projectEditorMailFieldWizardEnabled = true;
                        this.projectEditorMailField.requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 5;
                    }
                    else {

                        _wizardPanel.setFailureMessageBox(this.WIZARD_FAILURE_TEXT[1][this.language.getActIntValue()]);
                        this.userDialog.setVisible(false);
                        this.userDialog.setVisible(true);

                        temp_WizardFinished = false;
                        this.wizardState = 4;
                    }
                }

                if(_back) {

                    this.projectEditorPhoneField.setCaretPosition(this.projectEditorPhoneField.getText().length());
                    this.projectEditorPhoneField.setEnabled(false);
                    this.projectEditorPhoneFieldWizardEnabled = false;

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[1][this.language.getActIntValue()]);
                    this.projectEditorField.setEnabled(true);
                    this.projectEditorFieldWizardEnabled = true;
                    this.projectEditorField.requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 3;
                }

                break;

            //Emailadresse des Projekteditors
            case 5:

                if(_next)  {

                    if((this.projectEditorMailField.getText().trim().length() >= 1) && (this.projectEditorMailField.getText().trim().matches("^[\\w\\.=-]+@[\\w\\.-]+\\.[\\w]{2,4}$"))) {

                        this.project.setProjectEditorMail(this.projectEditorMailField.getText().trim());
                        this.projectEditorMailField.setCaretPosition(this.projectEditorMailField.getText().length());
                        this.projectEditorMailField.setEnabled(false);
                        this.projectEditorMailFieldWizardEnabled = false;
                        this.projectEditorMailField.setText(this.project.getProjectEditorMail());

                        _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                        _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[4][this.language.getActIntValue()]);
                        this.projectDescriptionArea.setEnabled(true);
                        this.projectDescriptionAreaWizardEnabled = true;
                        this.projectDescriptionArea.requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 6;
                    }
                    else {

                        _wizardPanel.setFailureMessageBox(this.WIZARD_FAILURE_TEXT[2][this.language.getActIntValue()]);
                        this.userDialog.setVisible(false);
                        this.userDialog.setVisible(true);

                        temp_WizardFinished = false;
                        this.wizardState = 5;
                    }
                }

                if(_back)  {

                    this.projectEditorMailField.setCaretPosition(this.projectEditorMailField.getText().length());
                    this.projectEditorMailField.setEnabled(false);
                    this.projectEditorMailFieldWizardEnabled = false;

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[2][this.language.getActIntValue()]);
                    this.projectEditorPhoneField.setEnabled(true);
                    this.projectEditorPhoneFieldWizardEnabled = true;
                    this.projectEditorPhoneField.requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 4;
                }

                break;

            //Projektbeschreibung
            case 6:

                if(_next)  {

                    // The description is trimmed and its line breaks become spaces before it is
                    // stored. This is the last field the wizard stores.
                    this.project.setProjectDescription(this.projectDescriptionArea.getText().trim().replace("\n"," "));
                    this.projectDescriptionArea.setCaretPosition(this.projectDescriptionArea.getText().length());
                    this.projectDescriptionArea.setEnabled(false);
                    this.projectDescriptionAreaWizardEnabled = false;
                    this.projectDescriptionArea.setText(this.project.getProjectDescription());
                    // Finishing cancels the blink Timer, so the Task no longer changes any
                    // background.
                    this.wizardBlinkTimer.cancel();
                    // A null background makes the area take its background from its parent.
                    this.projectDescriptionArea.setBackground(null);

                    temp_WizardFinished = true;
                    this.wizardState = 7;
                }

                if(_back)  {

                    this.projectDescriptionArea.setCaretPosition(this.projectDescriptionArea.getText().length());
                    this.projectDescriptionArea.setEnabled(false);
                    this.projectDescriptionAreaWizardEnabled = false;

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[3][this.language.getActIntValue()]);
                    this.projectEditorMailField.setEnabled(true);
                    this.projectEditorMailFieldWizardEnabled = true;
                    this.projectEditorMailField.requestFocus();

                    temp_WizardFinished = false;
                    this.wizardState = 5;
                }

                break;

            // State 7 means the wizard has finished. Next keeps returning true, and back reopens
            // the description step.
            case 7:

                if (_next) {

                    temp_WizardFinished = true;
                    this.wizardState = 7;
                }

                if (_back) {

                    _wizardPanel.setHeadline_1_Text(this.WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(this.WIZARD_CONFIG_TEXT[4][this.language.getActIntValue()]);
                    this.projectDescriptionArea.setEnabled(true);
                    this.projectDescriptionAreaWizardEnabled = true;
                    this.projectDescriptionArea.requestFocus();
                    // The Timer was cancelled when the wizard finished, so going back creates a
                    // new one to make the description area blink again.
                    this.wizardBlinkTimer = new Timer();
                    this.wizardBlinkTimer.schedule(new Task(), 0, this.WIZARD_BLINKING_TIME);

                    temp_WizardFinished = false;
                    this.wizardState = 6;
                }

                break;
        }

        return temp_WizardFinished;
    }

    /**
     * Stops the blink Timer, clears the blinking flag and closes the dialog. Calling cancel() on a
     * Timer that is already cancelled has no further effect, so dispose also works after the
     * wizard has finished.
     */
    public void dispose() {

        this.wizardBlinkTimer.cancel();
        this.wizardBlinkingEnable[0] = false;
        this.userDialog.dispose();
    }

    /**
     * Sets the blinking flag and schedules a Task on a new Timer. The Timer that wizardBlinkTimer
     * referred to before is not cancelled here.
     */
    public void startBlinking() {

        this.wizardBlinkingEnable[0] = true;
        this.wizardBlinkTimer = new Timer();
        this.wizardBlinkTimer.schedule(new Task(), 0, this.WIZARD_BLINKING_TIME);
    }

    /**
     * Runs every WIZARD_BLINKING_TIME ms on the Timer's own background thread, not on the Swing
     * event thread. On each tick, every field whose wizard flag is set switches between the
     * blinking color and white, and every other field is set to the plain component color.
     */
    class Task extends TimerTask {

        @Override
        public void run() {

            if(projectNameFieldWizardEnabled) {

                // The == test compares object identity, so a field only counts as highlighted when
                // its background is the very Color object Settings.WIZARD_BLINKING_COLOR. Each
                // tick flips it: blinking color to white, and anything else, including white, to
                // the blinking color.
                if (projectNameField.getBackground() == Settings.WIZARD_BLINKING_COLOR) {

                    projectNameField.setBackground(Color.WHITE);
                } else {

                    projectNameField.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else {

                // Fields that are not active are reset on every tick. This clears the highlight on
                // the field left behind after each next or back step.
                projectNameField.setBackground(Settings.SELECTED_COMPONENT_COLOR);
            }
           
            if(projectNumberFieldWizardEnabled) {

                if (projectNumberField.getBackground() == Settings.WIZARD_BLINKING_COLOR) {

                    projectNumberField.setBackground(Color.WHITE);
                } else {

                    projectNumberField.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else {

                projectNumberField.setBackground(Settings.SELECTED_COMPONENT_COLOR);
            }

            if(projectCompanyFieldWizardEnabled) {

                if (projectCompanyField.getBackground() == Settings.WIZARD_BLINKING_COLOR) {

                    projectCompanyField.setBackground(Color.WHITE);
                } else {

                    projectCompanyField.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else {

                projectCompanyField.setBackground(Settings.SELECTED_COMPONENT_COLOR);
            }

            if(projectEditorFieldWizardEnabled) {

                if (projectEditorField.getBackground() == Settings.WIZARD_BLINKING_COLOR) {

                    projectEditorField.setBackground(Color.WHITE);
                }
                else {

                    projectEditorField.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else {

                projectEditorField.setBackground(Settings.SELECTED_COMPONENT_COLOR);
            }
            
            if(projectEditorPhoneFieldWizardEnabled) {

                if (projectEditorPhoneField.getBackground() == Settings.WIZARD_BLINKING_COLOR) {

                    projectEditorPhoneField.setBackground(Color.WHITE);
                } else {

                    projectEditorPhoneField.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else {

                projectEditorPhoneField.setBackground(Settings.SELECTED_COMPONENT_COLOR);
            }
            
            if(projectEditorMailFieldWizardEnabled) {

                if (projectEditorMailField.getBackground() == Settings.WIZARD_BLINKING_COLOR) {

                    projectEditorMailField.setBackground(Color.WHITE);
                } else {

                    projectEditorMailField.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else {

                projectEditorMailField.setBackground(Settings.SELECTED_COMPONENT_COLOR);
            }
            
            if(projectDescriptionAreaWizardEnabled) {

                if (projectDescriptionArea.getBackground() == Settings.WIZARD_BLINKING_COLOR) {

                    projectDescriptionArea.setBackground(Color.WHITE);
                } else {

                    projectDescriptionArea.setBackground(Settings.WIZARD_BLINKING_COLOR);
                }
            }
            else {

                projectDescriptionArea.setBackground(Settings.SELECTED_COMPONENT_COLOR);
            }

        }
    }
}
