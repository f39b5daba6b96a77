import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/**
 * The licence screen, Accept, and the main window with one project whose axis starts with
 * a mains.
 */
public class StartTest {

	@After
	public void tearDown() {
		// Every test starts the program anew, so its windows are closed after each test.
		ProgramStart.closeAll();
	}

	@Test
	public void acceptOpensAProjectWithTheMainsAtPositionZero() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		// The project is read on the event thread.
		Project temp_Project = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject());
		assertEquals(1, temp_Project.getAxesList().size());
		DrvComp temp_Mains = temp_Project.getActiveAxis().getAxisCompPosition()[0].getDrvCompAtAxisCompPos();
		assertEquals("Netz", Settings.getDrvCompGroupName(temp_Mains.getDrvCompType())[0]);
	}
}
