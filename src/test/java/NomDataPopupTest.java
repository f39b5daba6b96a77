import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;

import org.junit.After;
import org.junit.Test;

/**
 * The unit pop-up of a nominal value (UnitLabel) of the motor in the default chain,
 * and the cylinder's stroke factor (StrokeFactorDialog) on the hydraulics sub-axis.
 */
public class NomDataPopupTest {

	@After
	public void tearDown() {
		ProgramStart.closeAll();
	}

	/** A user's mouse click on the component (it reaches the component's own mouse listeners). */
	private static void mouseClick(Component _component) {
		ProgramStart.onEdt(() -> {
			// Click count 1, button 1, no pop-up trigger; sent on the EDT straight to the
			// component's listeners.
			_component.dispatchEvent(new MouseEvent(_component, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			return null;
		});
	}

	@Test
	public void unitPopUpShowsTheInertiaInKgcm2AndTakesInputInKgcm2() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		AxisCompPosition[] temp_Pos = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
		// the motor 38190 of the default chain; a click on its position shows its nominal data
		mouseClick(temp_Pos[2]);
		DrvComp_38190 temp_Motor = (DrvComp_38190) temp_Pos[2].getActiveDrvCompAtAxisCompPos();
		// The input button makes the nominal fields editable.
		ProgramStart.click(temp_Motor.inputButton);
		assertTrue(temp_Motor.nomDataValueFields[4].isEditable());
		ProgramStart.type(temp_Motor.nomDataValueFields[4], "0,0012");
		assertEquals(0.0012, temp_Motor.motorInertia.getActValue(), 1e-12);

		UnitLabel temp_Label = temp_Motor.dataUnitLabels[4];
		assertEquals("kgm\u00b2", temp_Label.getText());
		mouseClick(temp_Label);
		assertTrue(ProgramStart.onEdt(() -> temp_Label.popUpMenu.isShowing()));
		// The third item of the pop-up is kgcm².
		JMenuItem temp_Item = ProgramStart.findAll(temp_Label.popUpMenu, JMenuItem.class).get(2);
		assertEquals("kgcm\u00b2", temp_Item.getText());
		ProgramStart.click(temp_Item);
		assertEquals("kgcm\u00b2", temp_Label.getText());
		// 0.0012 kgm² · 10⁴ = 12 kgcm²; the stored value is unchanged.
		assertEquals("12", temp_Motor.nomDataValueFields[4].getText());
		assertEquals(0.0012, temp_Motor.motorInertia.getActValue(), 1e-12);
		// typed in the unit shown, kept in kgm2
		ProgramStart.type(temp_Motor.nomDataValueFields[4], "20");
		// 20 kgcm² / 10⁴ = 0.002 kgm².
		assertEquals(0.002, temp_Motor.motorInertia.getActValue(), 1e-12);
	}

	@Test
	public void strokeFactorTakenOverSetsTheCylinderFactorAndItsMaxStroke() {
		DriveCreator temp_DriveCreator = ProgramStart.startAndAccept();
		AxisCompPosition[] temp_Pos = ProgramStart.onEdt(() -> temp_DriveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
		JComboBox<?> temp_Box = ProgramStart.find(temp_Pos[3], JComboBox.class, null);
		ProgramStart.onEdt(() -> {
			// Choosing "Hydraulik" at position 3 puts a hydraulics interface there, whose
			// sub-positions hold the cylinder.
			temp_Box.setSelectedItem("Hydraulik");
			return null;
		});
		DrvComp_38410 temp_Cylinder = null;
		for (SubPosition temp_Sub : ((HydraulicsInterface) temp_Pos[3].getDrvCompAtAxisCompPos()).getSubPositionList()) {
			if (temp_Sub.getDrvCompAtSubPos().getDrvCompType() == 38410) {
				temp_Cylinder = (DrvComp_38410) temp_Sub.getDrvCompAtSubPos();
			}
		}
		ProgramStart.type(temp_Cylinder.nomDataValueFields[1], "500");

		// Not waited for, since the stroke factor dialog blocks until it is closed.
		ProgramStart.clickLater(temp_Cylinder.strokeFactorButton);
		JDialog temp_Dialog = ProgramStart.waitForWindow(JDialog.class, null);
		// row 5: foot or front fixed mount, supported load: factor 2
		ProgramStart.click(ProgramStart.findAll(temp_Dialog, JRadioButton.class).get(5));
		ProgramStart.click(ProgramStart.button(temp_Dialog, "\u00dcbernehmen"));
		assertEquals(2.0, temp_Cylinder.cylStrokeFactor.getActValue(), 1e-9);
		assertEquals("2", temp_Cylinder.nomDataValueFields[0].getText());
		// max. stroke = stroke * factor
		assertEquals("1.000", temp_Cylinder.nomDataValueFields[2].getText());
	}
}
