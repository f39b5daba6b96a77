import static org.junit.Assert.assertTrue;

import javax.swing.JEditorPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * Selecting a topic in the help tree loads that topic's page into the page pane.
 */
public class HelpTest {

	private Help help;
	private JTree tree;
	private JEditorPane helpTextPane;

	@Test
	public void selectingATopicShowsItsPage() throws Exception {
		// German, as DriveCreator's Help menu item opens it for language 0.
		help = ProgramStart.onEdt(() -> new Help(0));
		tree = ProgramStart.find(help.getContentPane(), JTree.class, null);
		helpTextPane = ProgramStart.find(help.getContentPane(), JEditorPane.class, null);
		ProgramStart.onEdt(() -> {
			tree.setSelectionPath(new TreePath(help.node_00_00.getPath()));
			return null;
		});
		// The page is loaded in the background; wait until it stands in the pane.
		String temp_Text = "";
		// The loop waits at most 50 * 100 ms = 5 s for the text to appear.
		for (int i = 0; i < 50 && !temp_Text.contains("Menüleiste"); i++) {
			Thread.sleep(100);
			// The whole document is read each round, since the page may still be loading.
			temp_Text = helpTextPane.getDocument().getText(0, helpTextPane.getDocument().getLength());
		}
		assertTrue(helpTextPane.getPage().toString().endsWith("00_00_help_de.htm"));
		assertTrue(temp_Text.contains("Menüleiste"));
		// The window is disposed, since this class has no @After that closes windows.
		help.dispose();
	}
}
