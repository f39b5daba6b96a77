import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 33, item 4 (job 22): the cylinder 38410's nominal "Max. abs. Kraft" (field 9) follows the
 * piston diameter and the rated pressure typed into its nominal data fields.
 */
public class CylinderForceFaultTest {

	@After
	public void tearDown() {
		ProgramStart.finishWizard();
		ProgramStart.closeAll();
	}

	@Test(timeout = 60000)
	public void cylinderMaxForceFollowsTypedDiameterAndPressure() {
		// 200 bar on a 50 mm piston: 200e5 Pa * 1.9635e-3 m2 = 39.27 kN; 100 bar gives half of it
		DrvComp temp_Cylinder = ProgramStart.shownCylinder(ProgramStart.startAndAccept());
		ProgramStart.type(temp_Cylinder.nomDataValueFields[6], "50");
		ProgramStart.type(temp_Cylinder.nomDataValueFields[8], "200");
		assertEquals("39,27", temp_Cylinder.nomDataValueFields[9].getText());
		ProgramStart.type(temp_Cylinder.nomDataValueFields[8], "100");
		assertEquals("19,635", temp_Cylinder.nomDataValueFields[9].getText());
	}
}
