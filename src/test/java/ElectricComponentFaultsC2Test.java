import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

/**
 * Issue 25, part C2: infeeds 132/133 (two passes over the load cycle), DC/DC converter 160 (the
 * capacity it hands on) and the geared DC motor 220 (rated gear power), on chains chosen as a user
 * does.
 */
public class ElectricComponentFaultsC2Test {

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** Project > New: the positions of its axis. */
	private static AxisCompPosition[] newProject() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		ProgramStart.click(ProgramStart.menuItem(temp_DriveCreator, "Projekt", "Neu"));
		return ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
	}

	/** Chooses the items in the select boxes of the positions from position 0 on. */
	private static void choose(AxisCompPosition[] _positions, String... _items) {
		for (int i = 0; i < _items.length; i++) {
			JComboBox<?> temp_Box = ProgramStart.find(_positions[i], JComboBox.class, null);
			String temp_Item = _items[i];
			ProgramStart.onEdt(() -> {
				temp_Box.setSelectedItem(temp_Item);
				return null;
			});
			assertEquals(temp_Item, ProgramStart.onEdt(() -> temp_Box.getSelectedItem()));
		}
	}

	@Test
	public void infeedsRecordTheLoadCycleFromTimeZero() {
		// item 8: the DC bus draws 2 kW from 0 to 2 s (list as a converter on the bus hands it on)
		AxisCompPosition[] temp_Pos = newProject();
		for (String[] temp_Chain : new String[][] {{"1AC", "Einspeisung 1AC"}, {"3AC", "Einspeisung 3AC"}}) {
			choose(temp_Pos, temp_Chain);
			DrvComp temp_Infeed = temp_Pos[1].getDrvCompAtAxisCompPos();
			ArrayList<double[]> temp_Bus = new ArrayList<double[]>(Arrays.asList(new double[] {0, 1, 2}, new double[] {2, 2, 2},
					new double[] {1, 1, 1}, new double[] {560, 560, 560}, new double[] {150, 150, 150}));
			ProgramStart.onEdt(() -> temp_Infeed.getLoadCycleData(temp_Bus, false));
			// mean output power 2 kW, no braking power
			assertEquals(temp_Chain[1], "2", ProgramStart.onEdt(() -> temp_Infeed.loadDataValueFields[6].getText()));
			assertEquals(temp_Chain[1], "0", ProgramStart.onEdt(() -> temp_Infeed.loadDataValueFields[9].getText()));
		}
	}

	@Test
	public void dcConverterHandsOnItsCapacity() {
		// item 9: C = 0,4 mF typed; the list for the left neighbour carries it (time, power, capacity, ...)
		AxisCompPosition[] temp_Pos = newProject();
		choose(temp_Pos, "1DC", "Pulssteller");
		DrvComp temp_Converter = temp_Pos[1].getDrvCompAtAxisCompPos();
		ProgramStart.type(temp_Converter.nomDataValueFields[4], "0,4");
		ArrayList<double[]> temp_Motor = new ArrayList<double[]>(Arrays.asList(new double[] {0, 1}, new double[] {0, 1000},
				new double[] {0, 5}, new double[] {0, 1}));
		ArrayList<double[]> temp_ToLeft = ProgramStart.onEdt(() -> temp_Converter.getLoadCycleData(temp_Motor, false));
		assertEquals(0.4, temp_ToLeft.get(2)[1], 1e-12);
	}

	@Test
	public void gearedMotorRatedGearPowerIsM2TimesN2() {
		// item 10: M2_b 100 Nm at n2_b 150 1/min with i = 10: 100 * 150 * 2 pi / 60 = 1.571 kW
		AxisCompPosition[] temp_Pos = newProject();
		choose(temp_Pos, "1AC", "Stromrichter 1AC", "GSM PE mit Getriebe");
		DrvComp_220 temp_Motor = (DrvComp_220) temp_Pos[2].getDrvCompAtAxisCompPos();
		ProgramStart.type(temp_Motor.nomDataValueFields[13], "10");
		ProgramStart.type(temp_Motor.nomDataValueFields[16], "150");
		ProgramStart.type(temp_Motor.nomDataValueFields[19], "100");
		assertEquals(100 * 150 * 2 * Math.PI / 60 / 1000, temp_Motor.gearNomPower.getActValue(), 1e-9);
	}
}
