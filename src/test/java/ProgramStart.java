import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program as its main does, accepts the licence and reaches its
 * menus, buttons and windows the way a user does (on the event thread). Below closeAll: the
 * helpers that several test classes share (the program's private members, chains chosen
 * as a user does, the double pumps, the cylinder's editor and the wizard of Project > New with wizard).
 */
public class ProgramStart {

	/** Builds the main window as DriveCreator.main does and presses Accept. */
	public static DriveCreator startAndAccept() {
		DriveCreator temp_DriveCreator = onEdt(() -> {
			DriveCreator temp_Inst = new DriveCreator();
			temp_Inst.setLocationRelativeTo(null);
			temp_Inst.setVisible(true);
			return temp_Inst;
		});
		click(button(temp_DriveCreator, "Akzeptieren"));
		return temp_DriveCreator;
	}

	/** Runs the call on the event thread and waits for its result. */
	public static <T> T onEdt(java.util.concurrent.Callable<T> _call) {
		AtomicReference<T> temp_Result = new AtomicReference<T>();
		AtomicReference<Exception> temp_Failure = new AtomicReference<Exception>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					temp_Result.set(_call.call());
				} catch (Exception e) {
					temp_Failure.set(e);
				}
			});
		} catch (InterruptedException | InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
		if (temp_Failure.get() != null) {
			throw new IllegalStateException(temp_Failure.get());
		}
		return temp_Result.get();
	}

	/** Presses a button or menu item on the event thread and waits until it is done. */
	public static void click(AbstractButton _button) {
		onEdt(() -> {
			_button.doClick(0);
			return null;
		});
	}

	/** Presses a button or menu item that opens a modal dialog, without waiting for it. */
	public static void clickLater(AbstractButton _button) {
		SwingUtilities.invokeLater(() -> _button.doClick(0));
	}

	/** The item of the menu bar menu whose texts are given (any language). */
	public static JMenuItem menuItem(JFrame _frame, String _menuText, String _itemText) {
		return onEdt(() -> {
			for (int i = 0; i < _frame.getJMenuBar().getMenuCount(); i++) {
				JMenu temp_Menu = _frame.getJMenuBar().getMenu(i);
				if (temp_Menu != null && _menuText.equals(temp_Menu.getText())) {
					for (int j = 0; j < temp_Menu.getItemCount(); j++) {
						JMenuItem temp_Item = temp_Menu.getItem(j);
						if (temp_Item != null && _itemText.equals(temp_Item.getText())) {
							return temp_Item;
						}
					}
				}
			}
			throw new IllegalArgumentException(_menuText + " > " + _itemText);
		});
	}

	/** The first button below the container that shows the text. */
	public static AbstractButton button(Container _container, String _text) {
		AbstractButton temp_Button = find(_container, AbstractButton.class, _text);
		if (temp_Button == null) {
			throw new IllegalArgumentException(_text);
		}
		return temp_Button;
	}

	/** The first component of the class below the container (with the text, if one is given). */
	public static <T extends Component> T find(Container _container, Class<T> _class, String _text) {
		return onEdt(() -> search(_container, _class, _text));
	}

	private static <T extends Component> T search(Container _container, Class<T> _class, String _text) {
		for (Component temp_Component : _container.getComponents()) {
			if (_class.isInstance(temp_Component) && (_text == null
					|| (temp_Component instanceof AbstractButton && _text.equals(((AbstractButton) temp_Component).getText())))) {
				return _class.cast(temp_Component);
			}
			if (temp_Component instanceof Container) {
				T temp_Found = search((Container) temp_Component, _class, _text);
				if (temp_Found != null) {
					return temp_Found;
				}
			}
		}
		if (_container instanceof JMenu) {
			return search(((JMenu) _container).getPopupMenu(), _class, _text);
		}
		return null;
	}

	/** Waits up to thirty seconds for a showing window of the class other than the one given. */
	public static <T extends Window> T waitForWindow(Class<T> _class, Window _not) {
		for (int i = 0; i < 600; i++) {
			T temp_Window = onEdt(() -> {
				for (Window temp_Candidate : Window.getWindows()) {
					if (_class.isInstance(temp_Candidate) && temp_Candidate.isShowing() && temp_Candidate != _not) {
						return _class.cast(temp_Candidate);
					}
				}
				return null;
			});
			if (temp_Window != null) {
				return temp_Window;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalStateException("no window " + _class.getSimpleName());
	}

	/** Every component of the class below the container, in the order they were added. */
	public static <T extends Component> java.util.List<T> findAll(Container _container, Class<T> _class) {
		return onEdt(() -> {
			java.util.List<T> temp_Found = new java.util.ArrayList<T>();
			collect(_container, _class, temp_Found);
			return temp_Found;
		});
	}

	private static <T extends Component> void collect(Container _container, Class<T> _class, java.util.List<T> _found) {
		for (Component temp_Component : _container.getComponents()) {
			if (_class.isInstance(temp_Component)) {
				_found.add(_class.cast(temp_Component));
			}
			if (temp_Component instanceof Container) {
				collect((Container) temp_Component, _class, _found);
			}
		}
	}

	/** Types the text into the field and leaves it, as a user does (the field's focus-lost listeners run). */
	public static void type(javax.swing.JTextField _field, String _text) {
		onEdt(() -> {
			typeOnThisThread(_field, _text);
			return null;
		});
	}

	/** As type, but on the calling thread, so that a calculation that never ends fails only that test. */
	public static void typeOnThisThread(JTextField _field, String _text) {
		_field.setText(_text);
		for (FocusListener temp_Listener : _field.getFocusListeners()) {
			temp_Listener.focusLost(new FocusEvent(_field, FocusEvent.FOCUS_LOST));
		}
	}

	/** Closes every window the test opened. */
	public static void closeAll() {
		onEdt(() -> {
			for (Window temp_Window : Window.getWindows()) {
				temp_Window.dispose();
			}
			return null;
		});
	}

	/** Private member of the program's object (the editors keep their widgets private). */
	public static Object field(Object _object, String _name) {
		for (Class<?> c = _object.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field temp_Field = c.getDeclaredField(_name);
				temp_Field.setAccessible(true);
				return temp_Field.get(_object);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(_name);
	}

	/** The sequence of the load-cycle editor at the index. */
	public static Object sequence(Object _editor, int _index) {
		return ((ArrayList<?>) field(_editor, "sequencesList")).get(_index);
	}

	/** The value field of the sequence in the column. */
	public static JTextField valueField(Object _sequence, int _column) {
		return ((JTextField[]) field(_sequence, "sequenceValueField"))[_column];
	}

	/** Chooses the index in a box of the editors that reacts only while it has the focus, as after a user's click. */
	public static void select(JComboBox<?> _box, int _index) throws InterruptedException {
		onEdt(() -> _box.requestFocusInWindow());
		for (int i = 0; i < 100 && !onEdt(() -> _box.hasFocus()); i++) {
			Thread.sleep(50);
		}
		onEdt(() -> {
			_box.setSelectedIndex(_index);
			return null;
		});
	}

	/** Chooses a motion profile in the sequence's box; the box reacts only while it has the focus. */
	public static void profile(Object _sequence, int _index) throws InterruptedException {
		select((JComboBox<?>) field(_sequence, "motionProfileSelectBox"), _index);
	}

	/** Presses the item, chooses the file in the chooser that opens and approves it; the chooser's dialog. */
	public static JDialog chooseFile(AbstractButton _item, File _file) {
		clickLater(_item);
		JDialog temp_ChooserDialog = waitForWindow(JDialog.class, null);
		JFileChooser temp_Chooser = find(temp_ChooserDialog, JFileChooser.class, null);
		onEdt(() -> {
			temp_Chooser.setSelectedFile(_file);
			temp_Chooser.approveSelection();
			return null;
		});
		// waits until the item's work after the chooser is done
		onEdt(() -> null);
		return temp_ChooserDialog;
	}

	/** The message box that is showing, or null. */
	public static JDialog messageBox() {
		return onEdt(() -> {
			for (Window temp_Window : Window.getWindows()) {
				if (temp_Window instanceof JDialog && temp_Window.isShowing()
						&& ((JDialog) temp_Window).getContentPane().getComponent(0) instanceof JOptionPane) {
					return (JDialog) temp_Window;
				}
			}
			return null;
		});
	}

	/** The component's database dialog: the named row clicked with the mouse, as a user picks it, then taken over. */
	public static void databaseRow(DrvComp _drvComp, String _name) {
		click(button(databaseRowHighlighted(_drvComp, _name), "\u00dcbernehmen"));
	}

	/** The component's database dialog opened and the named row clicked with the mouse, not taken over; the dialog. */
	public static JDialog databaseRowHighlighted(DrvComp _drvComp, String _name) {
		clickLater(_drvComp.databaseButton);
		JDialog temp_Dialog = waitForWindow(JDialog.class, null);
		JTable temp_Table = find(temp_Dialog, JTable.class, null);
		onEdt(() -> {
			for (int i = 0; i < temp_Table.getRowCount(); i++) {
				if (_name.equals(temp_Table.getValueAt(i, 1))) {
					Rectangle temp_Cell = temp_Table.getCellRect(i, 1, true);
					for (int temp_Id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}) {
						temp_Table.dispatchEvent(new MouseEvent(temp_Table, temp_Id, 0, InputEvent.BUTTON1_DOWN_MASK,
								temp_Cell.x + 2, temp_Cell.y + 2, 1, false, MouseEvent.BUTTON1));
					}
				}
			}
			return null;
		});
		return temp_Dialog;
	}

	/** Types the values into the nominal data fields from field 0 on. */
	public static void nominal(DrvComp _drvComp, String... _values) {
		for (int i = 0; i < _values.length; i++) {
			type(_drvComp.nomDataValueFields[i], _values[i]);
		}
	}

	/** Presses Check; the messages of the fault dialog, which is then closed. */
	public static String faults(DrvComp _drvComp) {
		clickLater(_drvComp.checkButton);
		JDialog temp_Dialog = waitForWindow(JDialog.class, null);
		JTable temp_Table = find(temp_Dialog, JTable.class, null);
		return onEdt(() -> {
			StringBuilder temp_Text = new StringBuilder();
			for (int i = 0; i < temp_Table.getRowCount(); i++) {
				temp_Text.append(temp_Table.getValueAt(i, 0)).append('\n');
			}
			temp_Dialog.dispose();
			return temp_Text.toString().replace("<html>", "");
		});
	}

	/** Starts the optimizer's search and waits until the take-over button of the best combination is enabled. */
	public static AbstractButton runAndWait(JDialog _dialog) throws InterruptedException {
		click(button(_dialog.getContentPane(), "Optimierung starten"));
		AbstractButton temp_TakeOver = button(_dialog.getContentPane(), "\u00dcbernehmen");
		for (int i = 0; i < 300 && !onEdt(() -> temp_TakeOver.isEnabled()); i++) {
			Thread.sleep(100);
		}
		assertTrue("no combination found", onEdt(() -> temp_TakeOver.isEnabled()));
		return temp_TakeOver;
	}

	/** The sum of the rated power of the axis' components. */
	public static double axisSumOfRatedPower(Axis _axis) {
		double temp_Sum = 0;
		for (AxisCompPosition temp_Position : _axis.getAxisCompPosition()) {
			temp_Sum += temp_Position.getDrvCompAtAxisCompPos().getNomPower();
		}
		return temp_Sum;
	}

	/**
	 * Starts the stand-in server on a free port, appending to the file, as the program's HTTP and HTTPS proxy;
	 * HTTPS connections opened from now on trust the stand-in's certificate.
	 */
	public static HostStandIn standIn(File _requestFile) throws IOException {
		File temp_KeyStore = File.createTempFile("standin", ".p12");
		temp_KeyStore.deleteOnExit();
		HostStandIn temp_HostStandIn = new HostStandIn(0, _requestFile.getPath(), temp_KeyStore.getPath());
		for (String temp_Scheme : new String[] {"http", "https"}) {
			System.setProperty(temp_Scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(temp_Scheme + ".proxyPort", Integer.toString(temp_HostStandIn.getPort()));
		}
		try {
			TrustManagerFactory temp_Trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			temp_Trust.init(KeyStore.getInstance(temp_KeyStore, HostStandIn.KEY_STORE_PASSWORD.toCharArray()));
			SSLContext temp_Context = SSLContext.getInstance("TLS");
			temp_Context.init(null, temp_Trust.getTrustManagers(), null);
			HttpsURLConnection.setDefaultSSLSocketFactory(temp_Context.getSocketFactory());
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
		return temp_HostStandIn;
	}

	/** Stops the stand-in server, if one was started, and clears the proxy. */
	public static void stopStandIn(HostStandIn _hostStandIn) {
		if (_hostStandIn != null) {
			_hostStandIn.stop();
		}
		for (String temp_Scheme : new String[] {"http", "https"}) {
			System.clearProperty(temp_Scheme + ".proxyHost");
			System.clearProperty(temp_Scheme + ".proxyPort");
		}
	}

	// ---- chains chosen as a user does -------------------------------------------------------

	/** The program the last of the start helpers below (chain, doublePump, startWizard) started. */
	static DriveCreator driveCreator;

	/** Chooses the item in the first select box below the position, as a user does. */
	public static void choose(AxisCompPosition _position, String _item) {
		JComboBox<?> temp_Box = find(_position, JComboBox.class, null);
		onEdt(() -> {
			temp_Box.setSelectedItem(_item);
			return null;
		});
	}

	/** Chooses the type in the select box of the axis position, as the user does; false if the box does not offer it. */
	public static boolean choose(AxisCompPosition _position, int _type) {
		int[] temp_Types = onEdt(() -> (int[]) field(_position, "drvCompSelectBoxItemsTypes"));
		JComboBox<?> temp_Box = (JComboBox<?>) field(_position, "drvCompSelectBox");
		for (int i = 0; i < temp_Types.length; i++) {
			if (temp_Types[i] == _type) {
				final int temp_Index = i;
				onEdt(() -> {
					temp_Box.setSelectedIndex(temp_Index);
					return null;
				});
				return true;
			}
		}
		return false;
	}

	/** Project > New, then the items chosen in the select boxes from position 0 on; the positions. */
	public static AxisCompPosition[] chain(String... _items) {
		driveCreator = startAndAccept();
		AxisCompPosition[] temp_Pos = onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition());
		for (int i = 0; i < _items.length; i++) {
			choose(temp_Pos[i], _items[i]);
		}
		return temp_Pos;
	}

	/** New project axis with the types chosen from position 0 on (0 keeps the position's default). */
	public static Axis chain(int... _types) {
		driveCreator = startAndAccept();
		Axis temp_Axis = onEdt(() -> driveCreator.getActiveProject().getActiveAxis());
		for (int i = 0; i < _types.length; i++) {
			if (_types[i] > 0) {
				choose(temp_Axis.getAxisCompPosition()[i], Settings.getDrvCompTypeName_Short(_types[i])[0]);
			}
		}
		return temp_Axis;
	}

	/** The component of the type on the hydraulics sub-axis. */
	public static DrvComp sub(HydraulicsInterface _hydraulics, int _type) {
		for (SubPosition temp_Sub : _hydraulics.getSubPositionList()) {
			if (temp_Sub.getDrvCompAtSubPos().getDrvCompType() == _type) {
				return temp_Sub.getDrvCompAtSubPos();
			}
		}
		throw new IllegalArgumentException(Integer.toString(_type));
	}

	// ---- double pump 38303/38304 at positions 3 and 4 ----------------------------------------

	/** Types the nominal data V, p_b, p_max, n_b, n_max, n_min, max. acceleration, J into the pump. */
	public static void nominalData(DrvComp _pump, String _inertia) {
		String[] temp_Values = {"20", "200", "250", "1500", "3000", "100", "1000", _inertia};
		for (int i = 0; i < temp_Values.length; i++) {
			type(_pump.nomDataValueFields[i], temp_Values[i]);
		}
	}

	/** Pump 2's editor: cycle 2 s, first sequence 1 s at 100 bar; the cylinder's data and first sequence. */
	public static void loadCycle(DrvComp _pump2, DrvComp _cylinder) {
		Object temp_Editor = field(_pump2, "loadCycleEditor_38404");
		type((JTextField) field(temp_Editor, "machineCycleDurationValueField"), "2");
		type(valueField(sequence(temp_Editor, 0), 6), "1");
		type(valueField(sequence(temp_Editor, 0), 10), "100");
		type(valueField(sequence(temp_Editor, 0), 11), "100");
		type(_cylinder.nomDataValueFields[0], "1");
		type(_cylinder.nomDataValueFields[1], "100");
		type(valueField(sequence(field(_cylinder, "loadCycleEditor_38410"), 0), 7), "1");
	}

	/**
	 * Double pump 38303 (position 3) with 38304 (position 4); both loss-free with the nominal data
	 * above. Its first sequence lasts 2 s: pump 1 from 0 to 10 l/min at 100 bar, pump 2 from 0 to
	 * the given flow at 50 bar (the editor's own fields, the last one left as a user does).
	 */
	public static Axis doublePump(String _inertia, String _endFlowPump2) {
		Axis temp_Axis = chain(38101, 0, 0, 38303, 38304);
		DrvComp temp_Pump2 = temp_Axis.getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		nominalData(temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos(), _inertia);
		nominalData(temp_Pump2, _inertia);
		Object temp_Sequence = sequence(field(temp_Pump2, "loadCycleEditor_38304"), 0);
		JTextField[] temp_Fields = (JTextField[]) field(temp_Sequence, "sequenceValueField");
		String[] temp_Texts = {"2", "10", "100", "100", _endFlowPump2, "50", "50"};
		int[] temp_Columns = {7, 9, 10, 11, 13, 14, 15};
		onEdt(() -> {
			for (int i = 0; i < temp_Columns.length; i++) {
				temp_Fields[temp_Columns[i]].setText(temp_Texts[i]);
			}
			JTextField temp_Last = temp_Fields[15];
			for (FocusListener temp_Listener : temp_Last.getFocusListeners()) {
				if (temp_Listener.getClass().getName().indexOf('.') < 0) {
					temp_Listener.focusLost(new FocusEvent(temp_Last, FocusEvent.FOCUS_LOST));
				}
			}
			return null;
		});
		return temp_Axis;
	}

	// ---- double pump 38403/38404 on the hydraulics sub-axis ("Hydraulik", "Pumpe 1") ---------

	/** The hydraulics and its pumps 1 and 2 that doublePump() built. */
	private static DrvComp doublePumpHydraulics;
	public static DrvComp_38403 pump1;
	public static DrvComp_38404 pump2;

	/** The value fields of a sequence of pump 2's load-cycle editor. */
	public static JTextField[] sequenceFields(int _index) {
		return (JTextField[]) field(sequence(field(pump2, "loadCycleEditor_38404"), _index), "sequenceValueField");
	}

	/** Project > New, chooses the hydraulics and the double pump: the sub-axis (pumps, valve, cylinder). */
	private static List<SubPosition> doublePumpSubAxis() {
		driveCreator = startAndAccept();
		click(menuItem(driveCreator, "Projekt", "Neu"));
		AxisCompPosition temp_Pos = onEdt(() -> driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3]);
		for (String temp_Item : new String[] {"Hydraulik", "Pumpe 1"}) {
			choose(temp_Pos, temp_Item);
		}
		doublePumpHydraulics = temp_Pos.getDrvCompAtAxisCompPos();
		List<SubPosition> temp_Subs = ((HydraulicsInterface) doublePumpHydraulics).getSubPositionList();
		pump1 = (DrvComp_38403) temp_Subs.get(0).getDrvCompAtSubPos();
		pump2 = (DrvComp_38404) temp_Subs.get(1).getDrvCompAtSubPos();
		// machine cycle 2 s; pump 2's first sequence: 1 s at 100 bar
		type((JTextField) field(field(pump2, "loadCycleEditor_38404"), "machineCycleDurationValueField"), "2");
		JTextField[] temp_Fields = sequenceFields(0);
		type(temp_Fields[6], "1");
		type(temp_Fields[10], "100");
		type(temp_Fields[11], "100");
		return temp_Subs;
	}

	/**
	 * The hydraulics with both pumps typed in without losses: V 8 cm³, p_b and p_max 200 bar, n_b
	 * 1500, n_max 3000 1/min, n_min 300 (pump 1) and 100 1/min (pump 2).
	 */
	public static void doublePump() {
		doublePumpSubAxis();
		String[] temp_NomData = {"8", "200", "200", "1500", "3000", "300"};
		for (DrvComp temp_Pump : new DrvComp[] {pump1, pump2}) {
			for (int i = 0; i < temp_NomData.length; i++) {
				type(temp_Pump.nomDataValueFields[i], temp_NomData[i]);
			}
		}
		type(pump2.nomDataValueFields[5], "100");
	}

	/** As the sub-axis calculates its pumps: pump 2 with the time axis and the flow setpoint, then pump 1. */
	public static double[] calculate(double _flow) {
		return onEdt(() -> {
			double[] temp_Time = pump2.getLoadCycleTimeData();
			double[] temp_Flow = new double[temp_Time.length];
			Arrays.fill(temp_Flow, _flow);
			ArrayList<double[]> temp_In = new ArrayList<double[]>(Arrays.asList(temp_Time, temp_Flow));
			pump1.getLoadCycleData(pump2.getLoadCycleData(temp_In, false), false);
			return temp_Time;
		});
	}

	/** The wizard on the hydraulics: the cylinder's data it asks for, then ">" until the sub-axis wizard is finished. */
	public static WizardPanel wizardToTheEnd() {
		DrvComp temp_Cylinder = doublePumpSubAxis().get(3).getDrvCompAtSubPos();
		type(temp_Cylinder.nomDataValueFields[0], "1");
		type(temp_Cylinder.nomDataValueFields[1], "100");
		Object temp_Editor = field(temp_Cylinder, "loadCycleEditor_38410");
		type(valueField(sequence(temp_Editor, 0), 7), "1");
		WizardPanel temp_WizardPanel = driveCreator.getSystemTabbedPane().getWizardPanel();
		boolean temp_Finished = wizardStep(temp_WizardPanel, true, false);
		for (int i = 0; i < 40 && !temp_Finished; i++) {
			temp_Finished = wizardStep(temp_WizardPanel, false, false);
		}
		assertTrue(temp_Finished);
		return temp_WizardPanel;
	}

	/** One step of the sub-axis wizard (start, ">" or "<"), as the axis wizard calls it. */
	public static boolean wizardStep(WizardPanel _wizardPanel, boolean _start, boolean _back) {
		return onEdt(() -> doublePumpHydraulics.reworkWizardStateMachine(_wizardPanel, _start, !_start && !_back, _back));
	}

	// ---- cylinder 38410 on the hydraulics sub-axis behind the mains 38101 ---------------------

	/** The hydraulics sub-axis behind the mains 38101. */
	public static HydraulicsInterface hydraulics(DriveCreator _driveCreator) {
		Axis temp_Axis = _driveCreator.getActiveProject().getActiveAxis();
		choose(temp_Axis.getAxisCompPosition()[0], Settings.getDrvCompTypeName_Short(38101)[0]);
		choose(temp_Axis.getAxisCompPosition()[3], "Hydraulik");
		return (HydraulicsInterface) temp_Axis.getAxisCompPosition()[3].getDrvCompAtAxisCompPos();
	}

	/** The cylinder of the hydraulics sub-axis, clicked on as the user does: its editor is shown. */
	public static DrvComp shownCylinder(DriveCreator _driveCreator) {
		HydraulicsInterface temp_Hydraulics = hydraulics(_driveCreator);
		for (JComboBox<?> temp_Box : findAll(_driveCreator.getActiveProject().getActiveAxis().getAxisCompPosition()[3], JComboBox.class)) {
			if ("Zylinder 1".equals(temp_Box.getSelectedItem())) {
				onEdt(() -> {
					for (MouseListener temp_Listener : temp_Box.getParent().getMouseListeners()) {
						temp_Listener.mouseClicked(new MouseEvent(temp_Box.getParent(), MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
					}
					return null;
				});
			}
		}
		return sub(temp_Hydraulics, 38410);
	}

	// ---- Project > New with wizard -----------------------------------------------------------

	static final String DURATION = "Bitte geben Sie die Dauer der Sequenz ein.";
	static final String START_FLOW = "Bitte geben Sie den Volumenstrom zu Beginn der Sequenz ein.";
	static final String END_FLOW = "Bitte geben Sie den Volumenstrom am Ende der Sequenz ein.";
	static final String INSERT = "Wenn Sie eine weitere Sequenz eingeben wollen, dr\u00fccken Sie bitte den Einf\u00fcgetaster.";

	/** The panel of the wizard startWizard started, until finishWizard ends it. */
	static WizardPanel wizardPanel;
	private static String[] types;
	private static int typeSteps;

	/** Presses "Beenden" of a wizard a test started, so that the program's buttons work again. */
	public static void finishWizard() {
		if (wizardPanel != null) {
			click(button(wizardPanel, "Beenden"));
			wizardPanel = null;
		}
	}

	public static Axis axis() {
		return onEdt(() -> driveCreator.getActiveProject().getActiveAxis());
	}

	/** Project > New with wizard; on the type steps the wizard's boxes get these types by position (null keeps). */
	public static void startWizard(String... _types) {
		types = _types;
		typeSteps = 0;
		driveCreator = startAndAccept();
		click(menuItem(driveCreator, "Projekt", "Neu mit Wizard"));
		wizardPanel = find(driveCreator.getContentPane(), WizardPanel.class, null);
	}

	public static String prompt() {
		JTextArea temp_Text = find(wizardPanel, JTextArea.class, null);
		return onEdt(() -> temp_Text.getText());
	}

	/** Types the text into the fields the wizard opened outside its panel, in every window (the rest is frozen). */
	private static void answerInEveryWindow(String _text) {
		for (Window temp_Window : onEdt(() -> Window.getWindows())) {
			for (JTextField temp_Field : findAll(temp_Window, JTextField.class)) {
				if (onEdt(() -> temp_Field.isEnabled() && temp_Field.isEditable() && temp_Field.isShowing()
						&& SwingUtilities.getAncestorOfClass(ChartPanel.class, temp_Field) == null
						&& !SwingUtilities.isDescendingFrom(temp_Field, wizardPanel))) {
					type(temp_Field, _text);
				}
			}
		}
	}

	/** Types the text into the fields of the main window the wizard asks for (the rest of the program is frozen). */
	public static void answer(DriveCreator _driveCreator, WizardPanel _wizardPanel, String _text) {
		for (JTextField temp_Field : findAll(_driveCreator.getContentPane(), JTextField.class)) {
			if (onEdt(() -> temp_Field.isEnabled() && temp_Field.isEditable() && temp_Field.isShowing()
					&& SwingUtilities.getAncestorOfClass(ChartPanel.class, temp_Field) == null
					&& !SwingUtilities.isDescendingFrom(temp_Field, _wizardPanel))) {
				type(temp_Field, _text);
			}
		}
	}

	/** Presses ">" until the wizard asks the prompt; a refused value is answered with 2, the editor's data given. */
	public static void nextUntil(String _prompt) {
		for (int i = 0; i < 100 && !prompt().equals(_prompt); i++) {
			String temp_Prompt = prompt();
			if (temp_Prompt.startsWith("Bitte w\u00e4hlen Sie die Antriebskomponente")) {
				if (typeSteps < types.length && types[typeSteps] != null) {
					choose(axis().getAxisCompPosition()[typeSteps], types[typeSteps]);
				}
				typeSteps++;
			}
			if (temp_Prompt.contains("des Bearbeiters ein")) {
				answerInEveryWindow(temp_Prompt.contains("Telefon") ? "0123 456789" : temp_Prompt.contains("Email") ? "erika@example.com" : "Erika Mustermann");
			}
			clickLater(button(wizardPanel, ">"));
			onEdt(() -> null);
			JDialog temp_MessageBox = messageBox();
			if (temp_MessageBox != null) {
				onEdt(() -> {
					temp_MessageBox.dispose();
					return null;
				});
				answerInEveryWindow("2");
			}
		}
		assertEquals(_prompt, prompt());
	}

	public static String back() {
		click(button(wizardPanel, "<"));
		return prompt();
	}

	/** The editor of the load at position 4 (its loadCycleEditor_* member). */
	public static Object loadEditor() {
		DrvComp temp_Load = axis().getAxisCompPosition()[4].getDrvCompAtAxisCompPos();
		for (Field temp_Field : temp_Load.getClass().getDeclaredFields()) {
			if (temp_Field.getName().startsWith("loadCycleEditor_")) {
				return field(temp_Load, temp_Field.getName());
			}
		}
		throw new IllegalArgumentException(temp_Load.getClass().getName());
	}
}
