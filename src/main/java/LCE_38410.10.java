import javax.swing.JPanel;

public class LCE_38410 implements UnitChangerInterface {
    private JTextFieldExtd blinkingValueField;

    class Sequence extends JPanel implements UnitChangerInterface {
        /**
         * This field shadows the outer class's blinkingValueField; assignments inside Sequence
         * never reach the outer one.
         */
        private JTextFieldExtd blinkingValueField;
        private JToggleButtonExtd blinkingToggleButton;
        private JButtonExtd blinkingButton;
        private JComboBoxExtd blinkingComboBox;

        private void reworkWizardComponents(WizardPanel _wizardPanel, String _headline, String _configText,
                JTextFieldExtd _blinkingValueField, JToggleButtonExtd _blinkingToggleButton, JButtonExtd _blinkingButton,
                JComboBoxExtd _blinkingComboBox) {

            _wizardPanel.setHeadline_1_Text(_headline);
            _wizardPanel.setConfigText(_configText);

            // The four widgets are stored before reworkSequenceGUI runs, so that call works on the
            // components passed in here rather than on ones kept from an earlier call.
            blinkingValueField = _blinkingValueField;
            blinkingToggleButton = _blinkingToggleButton;
            blinkingButton = _blinkingButton;
            blinkingComboBox = _blinkingComboBox;

            reworkSequenceGUI();
        }
    }
}
