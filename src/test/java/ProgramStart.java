import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Test helper: starts the program as its main does, accepts the licence and reaches its
 * menus, buttons and windows the way a user does (on the event thread).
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
			_field.setText(_text);
			for (java.awt.event.FocusListener temp_Listener : _field.getFocusListeners()) {
				temp_Listener.focusLost(new java.awt.event.FocusEvent(_field, java.awt.event.FocusEvent.FOCUS_LOST));
			}
			return null;
		});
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
}
