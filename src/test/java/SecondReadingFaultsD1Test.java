import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 28, found on a second reading: the delete button of the inertia calculator.
 */
public class SecondReadingFaultsD1Test {

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** Every press of "Löschen" rebuilds the result panel; the button keeps its one listener. */
	@Test
	public void inertiaDeleteKeepsOneListener() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Extras", "Trägheits- und Massenrechner"));
		InertiaCalculator temp_Calculator = ProgramStart.waitForWindow(InertiaCalculator.class, null);
		AbstractButton temp_Delete = ProgramStart.button(temp_Calculator.getContentPane(), "Löschen");
		for (int i = 0; i < 3; i++) {
			ProgramStart.click(temp_Delete);
		}
		assertEquals(1, temp_Delete.getActionListeners().length);
	}
}
