import javax.swing.JPanel;

public class LCE_lin {
    /**
     * Inner class; each instance is bound to an enclosing LCE_lin.
     */
    class Sequence extends JPanel implements UnitChangerInterface
    {
        private JTextFieldExtd blinkingValueField = null;
        private JToggleButtonExtd blinkingToggleButton = null;
        private JButtonExtd blinkingButton = null;
        private JComboBoxExtd blinkingComboBox = null;

        private void reworkWizardComponents (WizardPanel _wizardPanel, String _headlineText, String _configText,
                                             JTextFieldExtd _blinkingValueField, JToggleButtonExtd _blinkingToggleButton,
                                             JButtonExtd _blinkingButton, JComboBoxExtd _blinkingComboBox)
        {
            _wizardPanel.setHeadline_1_Text(_headlineText);
            _wizardPanel.setConfigText(_configText);
            // Each field is overwritten, including with null, so a component omitted from this
            // call no longer blinks.
            blinkingValueField = _blinkingValueField;
            blinkingToggleButton = _blinkingToggleButton;
            blinkingButton = _blinkingButton;
            blinkingComboBox = _blinkingComboBox;
            // Called only after all four blinking fields are replaced, so the outer rework runs
            // against the new targets; moving it above the assignments would rebuild the GUI with
            // the previous components.
            LCE_lin.this.reworkSequenceGUI();
        }
    }
}
