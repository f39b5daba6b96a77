import static org.junit.Assert.assertEquals;

import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 26, part C2: Project > New with wizard on a 1xx chain; the belt's database step proposes
 * the row of least rated power n1_b / i * M2_b (i = r_2 / r_1), as the gears' steps do.
 */
public class WizardFaultsC2Test {

	private DriveCreator driveCreator;

	/** The wizard is left half-way: free the GUI (and the program's global wizard flag) as its end does. */
	@After
	public void tearDown() {
		ProgramStart.onEdt(() -> {
			driveCreator.unFreezeGUI();
			return null;
		});
		ProgramStart.closeAll();
	}

	@Test
	public void beltWizardProposesTheBeltOfLeastRatedPower() {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu mit Wizard"));
		WizardPanel temp_WizardPanel = ProgramStart.find(driveCreator.getContentPane(), WizardPanel.class, null);
		AxisCompPosition[] temp_Pos = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
		String[] temp_Chain = {"3AC", "FU 3AC o. Chopper", "Synchronmotor", "Riemengetriebe"};
		for (int i = 0; i < temp_Chain.length; i++) {
			JComboBox<?> temp_Box = ProgramStart.find(temp_Pos[i], JComboBox.class, null);
			String temp_Item = temp_Chain[i];
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
		}
		DrvComp temp_Belt = temp_Pos[3].getDrvCompAtAxisCompPos();
		assertEquals(251, temp_Belt.getDrvCompType());
		// ">" until the belt's database step has run; a refused value of 0 is answered with 2
		for (int i = 0; i < 30 && !temp_Belt.getDrvCompName().startsWith("ZR"); i++) {
			ProgramStart.clickLater(ProgramStart.button(temp_WizardPanel, ">"));
			JDialog temp_MessageBox = ProgramStart.onEdt(() -> {
				for (Window temp_Window : Window.getWindows()) {
					if (temp_Window instanceof JDialog && temp_Window.isShowing()
							&& ((JDialog) temp_Window).getContentPane().getComponent(0) instanceof JOptionPane) {
						temp_Window.dispose();
						return (JDialog) temp_Window;
					}
				}
				return null;
			});
			if (temp_MessageBox != null) {
				for (JTextField temp_Field : ProgramStart.findAll(driveCreator.getContentPane(), JTextField.class)) {
					if (ProgramStart.onEdt(() -> temp_Field.isEnabled() && temp_Field.isEditable() && temp_Field.isShowing()
							&& !SwingUtilities.isDescendingFrom(temp_Field, temp_WizardPanel))) {
						ProgramStart.type(temp_Field, "2");
					}
				}
			}
		}
		// belt_1.txt: ZR1-20, -30, -40 with n1_b / i * M2_b = 3000 / 2 * 10, * 30, * 80
		assertEquals("ZR1-20", temp_Belt.getDrvCompName());
	}
}
