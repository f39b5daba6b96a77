import javax.swing.JPanel;

public class LCE_270 {

    class Sequence extends JPanel implements UnitChangerInterface {

        /**
         * These four fields hold the controls from the most recent reworkWizardComponents call.
         */
        private JTextFieldExtd blinkingValueField;
        private JToggleButtonExtd blinkingToggleButton;
        private JButtonExtd blinkingButton;
        private JComboBoxExtd blinkingComboBox;

        // Takes the wizard texts and control references from the caller, then rebuilds the sequence layout.
        private void reworkWizardComponents(WizardPanel _wizardPanel, String _headlineText, String _configText,
                                       JTextFieldExtd _valueTextField, JToggleButtonExtd _toggleButton,
                                       JButtonExtd _valueButton, JComboBoxExtd _unitComboBox) {
            _wizardPanel.setHeadline_1_Text(_headlineText);
            _wizardPanel.setConfigText(_configText);
            // The blinking fields are overwritten with whatever the caller passes, so
            // reworkSequenceGUI below works on these controls, not on any earlier ones.
            blinkingValueField = _valueTextField;
            blinkingToggleButton = _toggleButton;
            blinkingButton = _valueButton;
            blinkingComboBox = _unitComboBox;
            // Runs only after all four fields are assigned, so the rebuilt layout sees the new
            // controls together.
            reworkSequenceGUI();
        }
    }
}
