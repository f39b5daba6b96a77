import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 24 (job 23): the load-cycle editor of pump 2 of the double pump on the hydraulics sub-axis.
 */
public class HydraulicEditorFaultsB2Test {

	private DriveCreator driveCreator;

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	private static Object field(Object _object, String _name) throws Exception {
		for (Class<?> c = _object.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field temp_Field = c.getDeclaredField(_name);
				temp_Field.setAccessible(true);
				return temp_Field.get(_object);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new IllegalArgumentException(_name);
	}

	/** Project > New, "Hydraulik" at position 3, then "Pumpe 1" (the double pump): pump 2's editor. */
	private Object doublePumpEditor() throws Exception {
		driveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(driveCreator, "Projekt", "Neu"));
		AxisCompPosition temp_Pos = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3]);
		for (String temp_Item : new String[] {"Hydraulik", "Pumpe 1"}) {
			JComboBox<?> temp_Box = ProgramStart.find(temp_Pos, JComboBox.class, null);
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
		}
		assertEquals(38403, temp_Pos.getActiveDrvCompAtAxisCompPos().getDrvCompType());
		for (SubPosition temp_Sub : ((HydraulicsInterface) temp_Pos.getDrvCompAtAxisCompPos()).getSubPositionList()) {
			if (temp_Sub.getDrvCompAtSubPos().getDrvCompType() == 38404) {
				return field(temp_Sub.getDrvCompAtSubPos(), "loadCycleEditor_38404");
			}
		}
		throw new IllegalStateException("no pump 2");
	}

	@Test
	public void sequenceInsertedInPumpTwosEditorShowsWhilePumpOneIsActive() throws Exception {
		Object temp_Editor = doublePumpEditor();
		Object temp_First = ((ArrayList<?>) field(temp_Editor, "sequencesList")).get(0);
		ProgramStart.click((AbstractButton) field(temp_First, "insertAfterButton"));
		LoadCycleEditorPanel temp_Panel = ProgramStart.onEdt(() -> driveCreator.getActiveProject().getLoadCycleEditorPanel());
		int temp_Rows = 0;
		for (Component temp_Component : ProgramStart.onEdt(() -> temp_Panel.getComponents())) {
			if (temp_Component.getClass().getName().equals("LCE_38404$Sequence")) {
				temp_Rows++;
			}
		}
		assertEquals(3, ((ArrayList<?>) field(temp_Editor, "sequencesList")).size());
		assertEquals(3, temp_Rows);
	}

	@Test
	public void pumpTwosOptimisationEntersTheLoadCycleAndTheSavedParameters() throws Exception {
		Object temp_Editor = doublePumpEditor();
		ProgramStart.type((JTextField) field(temp_Editor, "machineCycleDurationValueField"), "4");
		JComboBox<?> temp_Box = (JComboBox<?>) field(temp_Editor, "optimizationSelectBox_Pump_2");
		ProgramStart.onEdt(() -> temp_Box.requestFocusInWindow());
		for (int i = 0; i < 100 && !ProgramStart.onEdt(() -> temp_Box.hasFocus()); i++) {
			Thread.sleep(50);
		}
		// "Min. energy consumption of motor and pump"
		ProgramStart.onEdt(() -> {
			temp_Box.setSelectedIndex(3);
			return null;
		});
		double[] temp_Optimization = ProgramStart.onEdt(() -> ((LCE_38404) temp_Editor).getLoadCycleData().get(5));
		assertTrue(temp_Optimization.length > 0);
		for (double temp_Value : temp_Optimization) {
			assertEquals(3, temp_Value, 0);
		}
		ArrayList<String> temp_Saved = ProgramStart.onEdt(() -> ((LCE_38404) temp_Editor).getParAsStringList());
		assertTrue(temp_Saved.toString(), temp_Saved.contains("-1\t17\t3\n"));
	}
}
