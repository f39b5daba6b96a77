import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JEditorPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * Selecting a topic in the help tree loads that topic's page into the page pane.
 */
public class HelpTest {

	private Help help;
	private JTree tree;
	private JEditorPane helpTextPane;

	private Component find(Container _container, Class<?> _class) {
		for (Component temp_Component : _container.getComponents()) {
			if (_class.isInstance(temp_Component)) return temp_Component;
			if (temp_Component instanceof Container) {
				Component temp_Found = find((Container) temp_Component, _class);
				if (temp_Found != null) return temp_Found;
			}
		}
		return null;
	}

	@Test
	public void selectingATopicShowsItsPage() throws Exception {
		// German, as DriveCreator's Help menu item opens it for language 0.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				help = new Help(0);
				tree = (JTree) find(help.getContentPane(), JTree.class);
				helpTextPane = (JEditorPane) find(help.getContentPane(), JEditorPane.class);
				tree.setSelectionPath(new TreePath(help.node_00_00.getPath()));
			}
		});
		// The page is loaded in the background; wait until it stands in the pane.
		String temp_Text = "";
		for (int i = 0; i < 50 && !temp_Text.contains("Menüleiste"); i++) {
			Thread.sleep(100);
			temp_Text = helpTextPane.getDocument().getText(0, helpTextPane.getDocument().getLength());
		}
		assertTrue(helpTextPane.getPage().toString().endsWith("00_00_help_de.htm"));
		assertTrue(temp_Text.contains("Menüleiste"));
		help.dispose();
	}
}
