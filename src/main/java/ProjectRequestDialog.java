/*
 * Shows a modal two-language dialog in which the user edits a project's name, editor contact data
 * and description, prefilled from the given Project, and then sends a request. The constructor
 * places every component at fixed coordinates and then blocks in setVisible until the dialog is
 * disposed. The request button's handler checks the editor, phone and mail fields in that order
 * and writes each accepted value into the project. Only when all checks pass does it call
 * requestProject and close the dialog; the cancel button just closes it. The language parameter
 * picks index 0 (German) or 1 (English) in every two-entry text array.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class ProjectRequestDialog
    {

    // -------------------- Globale Konstanten: ------------------------

    protected boolean SAVE = true;
    /**
     * Flags passed to the Parameter constructors below as their save and useForOptimization
     * arguments.
     */
    protected boolean NO_SAVE = false;
    protected boolean USE_FOR_OPT = true;
    protected boolean NO_USE_FOR_OPT = false;


    // ------------------ Globale Parameter: ------------------------------

    private Parameter version = new Parameter("Version", "Version", "01.00.00", NO_SAVE, NO_USE_FOR_OPT);
    /**
     * An integer parameter limited to 0..1. The constructor feeds the requested language through
     * it, so every lookup stays within the two-entry text arrays.
     */
    private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);


    // ------------------ Globale Strings: ------------------------------

    private final String[] DIALOG_TITLE = {"Anfragen", "Request quotation"};

    
    // ------------------ Globale Membervariablen: ------------------------------

    private Project project;

    /**
     * Created in the constructor; both button paths dispose it to close the dialog.
     */
    private JDialog userDialog;

    private final String[] PROJECT_NAME_LABEL_TEXT = {"Name", "Name"};
    private final String[] PROJECT_DESCRIPTION_LABEL_TEXT = {"Beschreibung", "Description"};
    private final String[] PROJECT_EDITOR_LABEL_TEXT = {"Bearbeiter", "Editor"};
    private final String[] PROJECT_EDITOR_PHONE_LABEL_TEXT = {"Tel.", "Phone"};
    private final String[] PROJECT_EDITOR_MAIL_LABEL_TEXT = {"Email", "Mail"};
    private JLabel projectNameLabel, projectDescriptionLabel, projectEditorLabel, projectEditorPhoneLabel, projectEditorMailLabel;
    private JTextFieldExtd projectNameField, projectEditorField, projectEditorPhoneField, projectEditorMailField;
    private JTextAreaExtd projectDescriptionArea;
    
    private final String[] REQUEST_BUTTON_TEXT = {"Anfragen", "Request"};
    private final String[] ESCAPE_BUTTON_TEXT = {"Abbrechen", "Cancel"};
    private JButtonExtd requestButton, escapeButton;

    /**
     * One instance of each listener serves every component of its kind; the handlers tell the
     * components apart by event source.
     */
    private ButtonPressedListener buttonPressedListener = new ButtonPressedListener();
    private ValueFieldListener valueFieldListener = new ValueFieldListener();
    private TextAreaListener textAreaListener = new TextAreaListener();

    /**
     * Shown when a contact field fails its check; the dialog stays open so the user can correct
     * the entry.
     */
    private final String[] EDITOR_FAILURE_TEXT = {"Bitte geben Sie einen gültigen Bearbeiter ein.", "Please insert a valid editor."};
    private final String[] EDITOR_PHONE_FAILURE_TEXT = {"Bitte geben Sie eine gültige Telefonnummer ein.", "Please insert a valid telephone number."};
    private final String[] EDITOR_MAIL_FAILURE_TEXT = {"Bitte geben Sie eine gültige Mailadresse ein.", "Please insert a valid mail address."};

      
    // --------------------- Konstanten fuer die Anordnung der Elemente: ----------------------

    private final int FRAME_X_0 = 100;
    private final int FRAME_Y_0 = 100;
    private final int WIDTH = 465;
    private final int HEIGHT = 300;

    /**
     * Layout grid in pixels: labels start at X_0, fields at X_1, and each row moves down by
     * ELEMENT_HEIGHT plus Y_SPACE, that is 21 pixels.
     */
    private final int X_0 = 15;
    private final int Y_0 = 15;
    private final int X_1 = 120;
    private final int X_SPACE = 3;
    private final int Y_SPACE = 3;
    
    private final int LABEL_WIDTH = 100;
    private final int FIELD_WIDTH = 300;
    private final int BUTTON_WIDTH = 100;
    private final int ELEMENT_HEIGHT = 18;
    private final int AREA_HEIGHT = 120;

// constructor

    public ProjectRequestDialog(Project _project, int _language)
        {
        // The parameter clamps the value to 0..1 before any text array is read, so 5 becomes 1 and
        // -1 becomes 0.
        language.setActValue(_language);

        project = _project;

        // A new frame that is never shown serves as the owner; the true argument makes the dialog
        // modal.
        JFrame temp_Frame = new JFrame();
        userDialog = new JDialog(temp_Frame, DIALOG_TITLE[language.getActIntValue()], true);
        userDialog.setBounds(FRAME_X_0, FRAME_Y_0, WIDTH, HEIGHT);
        // A null layout means absolute positioning, so each component needs its own setBounds or
        // it has zero size.
        userDialog.setLayout(null);
        userDialog.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);

        // Erzeugen der Dialog-Elemente

        int temp_X = X_0;
        int temp_Y = Y_0;

        // Each row puts a label at X_0 and a field at X_1 on the same y, prefilled from the
        // project's current value.
        projectNameLabel = new JLabel(PROJECT_NAME_LABEL_TEXT[language.getActIntValue()]+":");
        projectNameLabel.setFont(Settings.STANDARD_FONT);
        projectNameLabel.setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
        userDialog.add(projectNameLabel);

        temp_X = X_1;
        projectNameField = new JTextFieldExtd(project.getProjectName());
        projectNameField.setFont(Settings.STANDARD_FONT);
        projectNameField.setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
        projectNameField.addFocusListener(valueFieldListener);
        projectNameField.addActionListener(valueFieldListener);
        userDialog.add(projectNameField);

        temp_X = X_0;
        // Row y values run 15, 36, 57 and 78, then 99 for the description.
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;

        projectEditorLabel = new JLabel(PROJECT_EDITOR_LABEL_TEXT[language.getActIntValue()]+":");
        projectEditorLabel.setFont(Settings.STANDARD_FONT);
        projectEditorLabel.setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
        userDialog.add(projectEditorLabel);

        temp_X = X_1;
        projectEditorField = new JTextFieldExtd(project.getProjectEditor());
        projectEditorField.setFont(Settings.STANDARD_FONT);
        projectEditorField.setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
        projectEditorField.addFocusListener(valueFieldListener);
        projectEditorField.addActionListener(valueFieldListener);
        userDialog.add(projectEditorField);

        temp_X = X_0;
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;

        projectEditorPhoneLabel = new JLabel(PROJECT_EDITOR_PHONE_LABEL_TEXT[language.getActIntValue()]+":");
        projectEditorPhoneLabel.setFont(Settings.STANDARD_FONT);
        projectEditorPhoneLabel.setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
        userDialog.add(projectEditorPhoneLabel);

        temp_X = X_1;
        projectEditorPhoneField = new JTextFieldExtd(project.getProjectEditorPhone());
        projectEditorPhoneField.setFont(Settings.STANDARD_FONT);
        projectEditorPhoneField.setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
        projectEditorPhoneField.addFocusListener(valueFieldListener);
        projectEditorPhoneField.addActionListener(valueFieldListener);
        userDialog.add(projectEditorPhoneField);

        temp_X = X_0;
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;

        projectEditorMailLabel = new JLabel(PROJECT_EDITOR_MAIL_LABEL_TEXT[language.getActIntValue()]+":");
        projectEditorMailLabel.setFont(Settings.STANDARD_FONT);
        projectEditorMailLabel.setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
        userDialog.add(projectEditorMailLabel);

        temp_X = X_1;
        projectEditorMailField = new JTextFieldExtd(project.getProjectEditorMail());
        projectEditorMailField.setFont(Settings.STANDARD_FONT);
        projectEditorMailField.setBounds(temp_X, temp_Y, FIELD_WIDTH, ELEMENT_HEIGHT);
        projectEditorMailField.addFocusListener(valueFieldListener);
        projectEditorMailField.addActionListener(valueFieldListener);
        userDialog.add(projectEditorMailField);

        temp_X = X_0;
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;

        projectDescriptionLabel = new JLabel(PROJECT_DESCRIPTION_LABEL_TEXT[language.getActIntValue()]+":");
        projectDescriptionLabel.setFont(Settings.STANDARD_FONT);
        projectDescriptionLabel.setBounds(temp_X, temp_Y, LABEL_WIDTH, ELEMENT_HEIGHT);
        userDialog.add(projectDescriptionLabel);

        temp_X = X_1;
        // The scroll pane, not the area, gets the bounds and is added to the dialog; the area is
        // shown through its viewport.
        JScrollPane temp_ScrollPane = new JScrollPane();
        temp_ScrollPane.setBounds(temp_X, temp_Y, FIELD_WIDTH, AREA_HEIGHT);
        projectDescriptionArea = new JTextAreaExtd(project.getProjectDescription());
        projectDescriptionArea.setFont(Settings.STANDARD_FONT);
        projectDescriptionArea.setBounds(temp_X, temp_Y, FIELD_WIDTH, AREA_HEIGHT);
        projectDescriptionArea.setLineWrap(true);
        projectDescriptionArea.setWrapStyleWord(true);
        // A text area fires no action events, so it gets only the focus listener.
        projectDescriptionArea.addFocusListener(textAreaListener);
        temp_ScrollPane.setViewportView(projectDescriptionArea);
        userDialog.add(temp_ScrollPane);

        // Buttons rechtsbuendig unter dem Beschreibungsfeld
        temp_X = X_1 + FIELD_WIDTH - 2*BUTTON_WIDTH - X_SPACE;
        // Both buttons end at X_1+FIELD_WIDTH: the first starts at 120+300-200-3 = 217, the second
        // at 217+100+3 = 320 and ends at 420. Their y is 99+120+21 = 240, which leaves one empty
        // row below the description.
        temp_Y = temp_Y + AREA_HEIGHT + (ELEMENT_HEIGHT + Y_SPACE);

        requestButton = new JButtonExtd(REQUEST_BUTTON_TEXT[language.getActIntValue()]);
        requestButton.setFont(Settings.STANDARD_FONT);
        requestButton.setBounds(temp_X, temp_Y, BUTTON_WIDTH, ELEMENT_HEIGHT);
        requestButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        requestButton.addActionListener(buttonPressedListener);
        userDialog.add(requestButton);

        temp_X = temp_X + BUTTON_WIDTH + X_SPACE;

        escapeButton = new JButtonExtd(ESCAPE_BUTTON_TEXT[language.getActIntValue()]);
        escapeButton.setFont(Settings.STANDARD_FONT);
        escapeButton.setBounds(temp_X, temp_Y, BUTTON_WIDTH, ELEMENT_HEIGHT);
        escapeButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        escapeButton.addActionListener(buttonPressedListener);
        userDialog.add(escapeButton);       
    
        // The dialog is modal, so this call blocks until a button disposes it, and the constructor
        // returns only then.
        userDialog.setVisible(true);
        }
    
    /**
     * Handles both buttons. The request path checks and writes the fields in a fixed order and
     * returns at the first failure, leaving the dialog open.
     */
    class ButtonPressedListener implements ActionListener
        {
        @Override
        public void actionPerformed(ActionEvent ae)
            {
            if (ae.getSource().equals(requestButton))
                {
                
                String temp_ProjectName = projectNameField.getText();
                // A name longer than 25 characters keeps only its first 25, so 30 characters
                // become 25. The name is written to the project before any other check.
                if (temp_ProjectName.length() > 25)
                    {
                    temp_ProjectName = temp_ProjectName.substring(0, 25);
                    }
                project.setProjectName(temp_ProjectName);
                
                String temp_ProjectEditor = projectEditorField.getText();
                
                // Trimming first makes an entry of only spaces count as empty.
                temp_ProjectEditor = temp_ProjectEditor.trim();
                
                if (temp_ProjectEditor.isEmpty())
                    {
                    JOptionPane.showMessageDialog(null, EDITOR_FAILURE_TEXT[language.getActIntValue()]);
                    
                    return;
                    }
                
                // Prüfe, ob das erste Zeichen ein Buchstabe (a-z, ä, ö, ü) ist:
                int temp_FirstChar = temp_ProjectEditor.toLowerCase().charAt(0);
                // Lower-casing first lets upper-case A-Z and Ä, Ö, Ü pass as well; an editor that
                // starts with a digit or a symbol is rejected.
                if ((temp_FirstChar < 97 || temp_FirstChar > 122) && temp_FirstChar != 228 && temp_FirstChar != 246 && temp_FirstChar != 252)
                    {
                    JOptionPane.showMessageDialog(null, EDITOR_FAILURE_TEXT[language.getActIntValue()]);
                    
                    return;
                    }
                
                // Each value is written only after its own check passes, so a later failure leaves
                // the earlier fields already updated in the project.
                project.setProjectEditor(temp_ProjectEditor);
                
                String temp_ProjectEditorPhone = projectEditorPhoneField.getText();
                
                temp_ProjectEditorPhone = temp_ProjectEditorPhone.trim();
                
                if (temp_ProjectEditorPhone.isEmpty())
                    {
                    JOptionPane.showMessageDialog(null, EDITOR_PHONE_FAILURE_TEXT[language.getActIntValue()]);
                    
                    return;
                    }

                // Prüfe, ob das erste Zeichen eine Ziffer ist:
                temp_FirstChar = temp_ProjectEditorPhone.toLowerCase().charAt(0);
                // Only the first character is checked: "089 123" passes and "+49 89" is rejected.
                if (temp_FirstChar < 48 || temp_FirstChar > 57)
                    {
                    JOptionPane.showMessageDialog(null, EDITOR_PHONE_FAILURE_TEXT[language.getActIntValue()]);
                    
                    return;
                    }
                
                project.setProjectEditorPhone(temp_ProjectEditorPhone);
                
                String temp_ProjectEditorMail = projectEditorMailField.getText();
                
                temp_ProjectEditorMail = temp_ProjectEditorMail.trim();
                
                if (temp_ProjectEditorMail.isEmpty())
                    {
                    JOptionPane.showMessageDialog(null, EDITOR_MAIL_FAILURE_TEXT[language.getActIntValue()]);
                    
                    return;
                    }
                                
                if (!temp_ProjectEditorMail.matches(".+@.+\\..{2,}"))
                    {
                    JOptionPane.showMessageDialog(null, EDITOR_MAIL_FAILURE_TEXT[language.getActIntValue()]);
                    
                    return;
                    }
                
                project.setProjectEditorMail(temp_ProjectEditorMail);
                
                // Line breaks in the description become spaces before it is stored.
                project.setProjectDescription(projectDescriptionArea.getText().replace("\n"," "));

                // Reached only when all checks have passed; the dialog closes after this call
                // returns.
                project.requestProject();

                userDialog.dispose();
                }    
                
            // Cancel closes the dialog without writing anything more to the project.
            if (ae.getSource().equals(escapeButton))
                {
                userDialog.dispose();
                }
            }
        }


    /**
     * Shared by the four text fields. Focus selects the whole content so that typing replaces it,
     * and Enter moves focus from the field to the dialog.
     */
    class ValueFieldListener implements FocusListener, ActionListener
        {
        @Override
        public void focusGained(FocusEvent event)
            {
            // The cast holds because this listener is registered only on JTextFieldExtd fields.
            JTextFieldExtd temp_SourceField = (JTextFieldExtd)event.getSource();
            temp_SourceField.setText(temp_SourceField.getText());
            temp_SourceField.selectAll();
            }

        @Override
        public void focusLost(FocusEvent e) {}

        @Override
        public void actionPerformed(ActionEvent e)
            {
            userDialog.requestFocus();
            }
        }
    
    
    /**
     * Gives the description area the same select-all-on-focus behaviour.
     */
    class TextAreaListener implements FocusListener
        {
        @Override
        public void focusGained(FocusEvent event)
            {
            // Registered only on the description area, so the cast holds.
            JTextAreaExtd temp_SourceField = (JTextAreaExtd)event.getSource();
            temp_SourceField.setText(temp_SourceField.getText());
            temp_SourceField.selectAll();
            }

        @Override
        public void focusLost(FocusEvent e) {}

        }
    }
