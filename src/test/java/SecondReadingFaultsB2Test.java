import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 28 (job 23): pump 2's optimisation box in the load-cycle editor of the double pump.
 */
public class SecondReadingFaultsB2Test {

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	@Test
	public void pumpTwosOptimisationChosenInTheBoxIsKept() throws Exception {
		// Project > New, the double pump on the hydraulics sub-axis ("Pumpe 1" is active)
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Neu"));
		AxisCompPosition temp_Pos = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3]);
		for (String temp_Item : new String[] {"Hydraulik", "Pumpe 1"}) {
			JComboBox<?> temp_Box = ProgramStart.find(temp_Pos, JComboBox.class, null);
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
		}
		DrvComp temp_Pump2 = ((HydraulicsInterface) temp_Pos.getDrvCompAtAxisCompPos()).getSubPositionList().get(1).getDrvCompAtSubPos();
		Field temp_EditorField = DrvComp_38404.class.getDeclaredField("loadCycleEditor_38404");
		temp_EditorField.setAccessible(true);
		Field temp_BoxField = LCE_38404.class.getDeclaredField("optimizationSelectBox_Pump_2");
		temp_BoxField.setAccessible(true);
		JComboBox<?> temp_Optimization = (JComboBox<?>) temp_BoxField.get(temp_EditorField.get(temp_Pump2));

		// the box reacts only while it has the focus, as after a user's click
		ProgramStart.onEdt(() -> temp_Optimization.requestFocusInWindow());
		for (int i = 0; i < 100 && !ProgramStart.onEdt(() -> temp_Optimization.hasFocus()); i++) {
			Thread.sleep(50);
		}
		ProgramStart.onEdt(() -> {
			temp_Optimization.setSelectedIndex(3);
			return null;
		});
		// a click on "Pumpe 2" rebuilds its editor from its parameters
		JComboBox<?> temp_SecondBox = ProgramStart.onEdt(() -> (JComboBox<?>) ((Container) temp_Pos.getComponent(4)).getComponent(0));
		ProgramStart.onEdt(() -> {
			temp_SecondBox.dispatchEvent(new MouseEvent(temp_SecondBox, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			return null;
		});
		assertEquals(temp_Pump2, temp_Pos.getActiveDrvCompAtAxisCompPos());
		assertEquals(3, (int) ProgramStart.onEdt(() -> temp_Optimization.getSelectedIndex()));
	}
}
