import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Axis > Optimize searches the database rows of every position for working combinations
 * and takes one over; the range on the axis sum keeps every found combination inside it.
 */
public class OptimizerTest {

	private DriveCreator driveCreator;
	private Axis axis;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** Mains 1AC -> converter -> motor -> gear -> rotatory load with an inertia, as a user builds it. */
	private void startWithChain() {
		driveCreator = ProgramStart.startAndAccept();
		axis = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis());
		JComboBox<?> temp_MainsBox = ProgramStart.find(axis.getAxisCompPosition()[0], JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			temp_MainsBox.setSelectedItem("1AC");
			return null;
		});
		DrvComp temp_Load = axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		assertEquals(270, temp_Load.getDrvCompType());
		ProgramStart.type(temp_Load.nomDataValueFields[0], "0,5");
	}

	/** Axis > Optimize, with the given option buttons pressed. */
	private JDialog optimize(String... _options) {
		ProgramStart.clickLater(ProgramStart.menuItem(driveCreator, "Achse", "Optimieren"));
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		for (String temp_Option : _options) {
			ProgramStart.click(ProgramStart.button(temp_Dialog.getContentPane(), temp_Option));
		}
		return temp_Dialog;
	}

	@Test
	public void optimizeFindsCombinationsAndTakesTheBestOver() throws InterruptedException {
		startWithChain();
		JDialog temp_Dialog = optimize();
		// Returns the take-over button once the search has finished.
		AbstractButton temp_TakeOver = ProgramStart.runAndWait(temp_Dialog);
		List<String> temp_Shown = new ArrayList<String>();
		// The names shown by the dialog are collected before the take-over changes the axis.
		for (JTextField temp_Field : ProgramStart.findAll(temp_Dialog.getContentPane(), JTextField.class)) {
			temp_Shown.add(temp_Field.getText());
		}
		String temp_MotorBefore = axis.getAxisCompPosition()[2].getDrvCompAtAxisCompPos().getDrvCompName();
		ProgramStart.click(temp_TakeOver);
		for (int i = 1; i <= 4; i++) {
			DrvComp temp_Comp = axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos();
			assertTrue(temp_Comp.getDrvCompName(), temp_Shown.contains(temp_Comp.getDrvCompName()));
			// Element 0 of every taken-over component's fault array must be true.
			assertTrue(temp_Comp.getDrvCompName(), temp_Comp.reworkValidFaultsArray()[0]);
		}
		// The take-over has to replace the motor, not leave the chain as it was.
		assertNotEquals(temp_MotorBefore, axis.getAxisCompPosition()[2].getDrvCompAtAxisCompPos().getDrvCompName());
	}

	@Test
	public void maximumWithinARangeStaysBelowItsUpperLimit() throws InterruptedException {
		startWithChain();
		// An unbounded maximum run first, to learn the largest axis sum; a limit 0.01 below it
		// forces a smaller combination.
		ProgramStart.click(ProgramStart.runAndWait(optimize("Max.")));
		double temp_Limit = ProgramStart.axisSumOfRatedPower(axis) - 0.01;
		JDialog temp_Dialog = optimize("Max.", "Bereich");
		// The enabled inputs are now the axis range fields "von" and "bis".
		List<JTextField> temp_Inputs = new ArrayList<JTextField>();
		for (JTextField temp_Field : ProgramStart.findAll(temp_Dialog.getContentPane(), JTextField.class)) {
			if (temp_Field.isEnabled() && temp_Field.isEditable()) {
				temp_Inputs.add(temp_Field);
			}
		}
		// Input 1 is the range's upper limit "bis".
		ProgramStart.type(temp_Inputs.get(1), Settings.formatDouble_8(temp_Limit, 0));
		ProgramStart.click(ProgramStart.runAndWait(temp_Dialog));
		assertTrue(ProgramStart.axisSumOfRatedPower(axis) + " > " + temp_Limit, ProgramStart.axisSumOfRatedPower(axis) <= temp_Limit);
	}

	/** On the hydraulic chain of a new project the 38101 mains takes current and power of the controller's list. */
	@Test
	public void hydraulicChainFeedsTheMainsWithTheControllersCurrentAndPower() throws InterruptedException {
		driveCreator = ProgramStart.startAndAccept();
		axis = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis());
		String[][] temp_LoadCycle = {{"0", "0", "30", "150", "1"}, {"1", "5", "30", "150", "1"}, {"2", "10", "30", "150", "1"}};
		// The import has to succeed before the optimizer can use the cycle.
		assertTrue(ProgramStart.onEdt(() -> axis.importLoadCycle(temp_LoadCycle)));
		ProgramStart.click(ProgramStart.runAndWait(optimize()));
		ArrayList<double[]> temp_Handed = axis.getAxisCompPosition()[1].getDrvCompAtAxisCompPos().calcDataToLeftNeighbourValuesList;
		ArrayList<String> temp_Mains = ProgramStart.onEdt(() -> axis.getAxisCompPosition()[0].getDrvCompAtAxisCompPos().getParameterList());
		// max. current I_max and max. power P_max of the mains
		assertEquals(Arrays.stream(temp_Handed.get(2)).max().getAsDouble(), Settings.formatString(temp_Mains.get(10), 0), 1e-3);
		assertEquals(Arrays.stream(temp_Handed.get(3)).max().getAsDouble(), Settings.formatString(temp_Mains.get(12), 0), 1e-3);
	}
}
