/*
 * Drives the program's Extras windows, its language menu and its licence dialog through Swing as a
 * user would, reading the results from the shown fields. Each test starts the main window with
 * ProgramStart.startAndAccept and opens the other windows through menu items. Changes to
 * components are made inside ProgramStart.onEdt so they run on the event dispatch thread. tearDown
 * closes every window after each test, so the next test starts with none open. The language test
 * switches to English while the unit calculator is still open, then checks that this window, the
 * axis and the licence dialog all show English text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The unit calculator, the inertia and mass calculator, the language
 * switch of every open window and the licence agreement in both languages.
 */
public class ExtrasTest {

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** The distance tab of the unit calculator opened from the Extras menu. */
	private JTabbedPane openUnitCalculator(DriveCreator _driveCreator) {
		// The menu click only opens the window, so waitForWindow is needed before its tabs can be
		// searched; tab index 1 is taken as the distance tab by the caller.
		ProgramStart.click(ProgramStart.menuItem(_driveCreator, "Extras", "Einheitenrechner"));
		UnitCalculator temp_Calculator = ProgramStart.waitForWindow(UnitCalculator.class, null);
		return ProgramStart.find(temp_Calculator.getContentPane(), JTabbedPane.class, null);
	}

	@Test
	public void unitCalculatorConvertsTheEnteredValue() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		JTabbedPane temp_Tabs = openUnitCalculator(temp_DriveCreator);
		java.awt.Container temp_Distance = (java.awt.Container) temp_Tabs.getComponentAt(1);
		List<JTextField> temp_Fields = ProgramStart.findAll(temp_Distance, JTextField.class);
		// Fields and buttons come in component order; the buttons are split evenly into a left and
		// a right half, so size / 2 + 5 is the sixth button of the right half.
		List<AbstractButton> temp_Units = ProgramStart.findAll(temp_Distance, AbstractButton.class);
		ProgramStart.onEdt(() -> {
			temp_Fields.get(0).setText("2,5");
			// setText alone triggers no conversion; postActionEvent runs the field's action
			// listeners as pressing Enter would.
			temp_Fields.get(0).postActionEvent();
			return null;
		});
		// left side km (first button), right side mile (sixth of the right-hand buttons)
		ProgramStart.click(temp_Units.get(0));
		ProgramStart.click(temp_Units.get(temp_Units.size() / 2 + 5));
		// 2,5 km / 1,609344 km per mile = 1,553428 mi, shown with a decimal comma.
		assertEquals("1,553428", temp_Fields.get(1).getText());
		// a wrong number is taken as 0
		ProgramStart.onEdt(() -> {
			temp_Fields.get(0).setText("abc");
			temp_Fields.get(0).postActionEvent();
			return null;
		});
		assertEquals("0", temp_Fields.get(1).getText());
	}

	@Test
	public void inertiaCalculatorComputesAndSumsASteelCylinder() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Extras", "Trägheits- und Massenrechner"));
		InertiaCalculator temp_Calculator = ProgramStart.waitForWindow(InertiaCalculator.class, null);
		JTabbedPane temp_Tabs = ProgramStart.find(temp_Calculator.getContentPane(), JTabbedPane.class, null);
		java.awt.Container temp_Cylinder = (java.awt.Container) temp_Tabs.getComponentAt(0);
		// Tab 0 is the cylinder; fields 0 and 2 take length and outer radius, and fields 7 and 8
		// show J and m.
		List<JTextField> temp_Fields = ProgramStart.findAll(temp_Cylinder, JTextField.class);
		// length 1 m, outer radius 0,1 m, material steel (7860 kg/m³)
		ProgramStart.type(temp_Fields.get(0), "1");
		ProgramStart.type(temp_Fields.get(2), "0,1");
		JComboBox<?> temp_Material = ProgramStart.find(temp_Cylinder, JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			temp_Material.setSelectedItem("Stahl");
			return null;
		});
		// m = pi r² l rho = 246,929 kg; J = m r² / 2 = 1,23465 kgm²
		assertEquals("1,2346459", temp_Fields.get(7).getText());
		assertEquals("246,92918", temp_Fields.get(8).getText());
		// a wrong number keeps the value before
		ProgramStart.type(temp_Fields.get(0), "x");
		assertEquals("1", temp_Fields.get(0).getText());
		// Each "+" adds the current cylinder to the sum, so two clicks give 2 * 1,2346459 =
		// 2,4692918 kgm² in the second-to-last field of the whole window.
		ProgramStart.click(ProgramStart.button(temp_Cylinder, "+"));
		ProgramStart.click(ProgramStart.button(temp_Cylinder, "+"));
		List<JTextField> temp_All = ProgramStart.findAll(temp_Calculator.getContentPane(), JTextField.class);
		assertEquals("2,4692918", temp_All.get(temp_All.size() - 2).getText());
	}

	/** Help > License agreement: the modal dialog shows the page of the language; it is closed. */
	private void checkLicenceDialog(DriveCreator _driveCreator, String _menu, String _item, String _title, String _page) {
		// A modal dialog blocks the thread that shows it until it closes, so the click is posted
		// for later and the dialog is then awaited.
		ProgramStart.clickLater(ProgramStart.menuItem(_driveCreator, _menu, _item));
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		assertEquals(_title, temp_Dialog.getTitle());
		JEditorPane temp_Pane = ProgramStart.find(temp_Dialog.getContentPane(), JEditorPane.class, null);
		assertTrue(temp_Pane.getPage().toString().endsWith(_page));
		ProgramStart.onEdt(() -> {
			// Disposing the dialog ends the modal wait, so later menu clicks on the event dispatch
			// thread can run.
			temp_Dialog.dispose();
			return null;
		});
	}

	@Test
	public void englishSwitchesOpenWindowsAndTheLicence() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		checkLicenceDialog(temp_DriveCreator, "Hilfe", "Lizenzvereinbarung", "Lizenzvereinbarung", "license_038_de.htm");
		JTabbedPane temp_Tabs = openUnitCalculator(temp_DriveCreator);
		// The calculator is still open here, so the two checks below show that the switch also
		// renames windows that are already shown.
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Sprache", "Englisch"));
		assertEquals("Distance", temp_Tabs.getTitleAt(1));
		assertEquals("Unit calculator", ((UnitCalculator) javax.swing.SwingUtilities.getWindowAncestor(temp_Tabs)).getTitle());
		String temp_AxisTab = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis()
				.getAxisCompPosition()[0].getDrvCompAtAxisCompPos().getDrvCompGroupName());
		assertEquals("Mains", temp_AxisTab);
		checkLicenceDialog(temp_DriveCreator, "Help", "License agreement", "License agreement", "license_038_en.htm");
	}
}
