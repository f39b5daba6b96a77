/*
 * Shows a help window with a tree of topic titles on the left and an HTML page on the right,
 * loaded from a class-path resource. One language index, 0 for German and 1 for English, is stored
 * in the language parameter by the constructor. That index then picks the window title, every node
 * label and every page file name from parallel two-element arrays. initGUI builds the split pane,
 * tree and editor, opens the branches through expandSingleNode and shows the index page. After
 * that, NodeClickedListener reacts to each selection: it maps the chosen node's label to a file
 * name and replaces the page in the shared helpTextPane.
 */
import java.awt.GridLayout;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class Help extends javax.swing.JFrame {

	 	// Steuerungsvariablen für Methoden
	 	protected boolean SAVE = true;
	    /**
	     * Of these flags, only NO_SAVE and NO_USE_FOR_OPT are read here, as arguments to the
	     * language Parameter. They must stay declared above that field, because instance
	     * initializers run in textual order and a forward reference by simple name does not
	     * compile.
	     */
	    protected boolean NO_SAVE = false;
	    protected boolean USE_FOR_OPT = true;
	    protected boolean NO_USE_FOR_OPT = false;
	 	
	 	// Sprache 
	 	private Parameter language = new Parameter("Deutsch","English",0,0,1,NO_SAVE,NO_USE_FOR_OPT);
	 	
		// Fensternname
	 	private final String[] HELP_FRAME_TITLE = {"DriveCreator Hilfe","DriveCreator Help"};
		
	
		// URL Hilfe-File
	 	private URL urlHelpFile;
	 	
	 	// Name der Hilfe-Files
	 	private final String[] HELP_FILE_NAME_root = {"index_de.htm","index_en.htm"};
	 	/**
	 	 * Each HELP_FILE_NAME array holds the German file at index 0 and the English file at index
	 	 * 1. Its suffix matches the node and NODE_TEXT array with the same suffix; for example,
	 	 * HELP_FILE_NAME_00_03 with index 1 gives 00_03_help_en.htm for the Component editor node.
	 	 */
	 	private final String[] HELP_FILE_NAME_00 = {"00_help_de.htm","00_help_en.htm"};
	 	private final String[] HELP_FILE_NAME_00_00 = {"00_00_help_de.htm","00_00_help_en.htm"};
	 	private final String[] HELP_FILE_NAME_00_01 = {"00_01_help_de.htm","00_01_help_en.htm"};
	 	private final String[] HELP_FILE_NAME_00_02 = {"00_02_help_de.htm","00_02_help_en.htm"};
	    private final String[] HELP_FILE_NAME_00_03 = {"00_03_help_de.htm","00_03_help_en.htm"};
	    private final String[] HELP_FILE_NAME_00_04 = {"00_04_help_de.htm","00_04_help_en.htm"};
	    private final String[] HELP_FILE_NAME_00_05 = {"00_05_help_de.htm","00_05_help_en.htm"};
	    private final String[] HELP_FILE_NAME_00_06 = {"00_06_help_de.htm","00_06_help_en.htm"};
	    private final String[] HELP_FILE_NAME_00_07 = {"00_07_help_de.htm","00_07_help_en.htm"};
	    private final String[] HELP_FILE_NAME_00_08 = {"00_08_help_de.htm","00_08_help_en.htm"};
	    
	    private final String[] HELP_FILE_NAME_01_00 = {"01_00_help_de.htm","01_00_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_01 = {"01_01_help_de.htm","01_01_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_02 = {"01_02_help_de.htm","01_02_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_03 = {"01_03_help_de.htm","01_03_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_04 = {"01_04_help_de.htm","01_04_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_05 = {"01_05_help_de.htm","01_05_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_06 = {"01_06_help_de.htm","01_06_help_en.htm"};
	 	/**
	 	 * The 01_06 and 01_07 topics have a third name level, matching the third tree level built
	 	 * in initGUI under node_01_06 and node_01_07.
	 	 */
	 	private final String[] HELP_FILE_NAME_01_06_00 = {"01_06_00_help_de.htm","01_06_00_help_en.htm"};
	 	private final String[] HELP_FILE_NAME_01_06_01 = {"01_06_01_help_de.htm","01_06_01_help_en.htm"};
	 	private final String[] HELP_FILE_NAME_01_06_02 = {"01_06_02_help_de.htm","01_06_02_help_en.htm"};
	 	private final String[] HELP_FILE_NAME_01_07_00 = {"01_07_00_help_de.htm","01_07_00_help_en.htm"};
	 	private final String[] HELP_FILE_NAME_01_07_01 = {"01_07_01_help_de.htm","01_07_01_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_08 = {"01_08_help_de.htm","01_08_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_09 = {"01_09_help_de.htm","01_09_help_en.htm"};
	    private final String[] HELP_FILE_NAME_01_10 = {"01_10_help_de.htm","01_10_help_en.htm"};
	    
	    /**
	     * The Drive components branch gets its page through its Overview child; node_02 itself has
	     * no file array, so selecting it keeps the current page.
	     */
	    private final String[] HELP_FILE_NAME_02_00 = {"02_00_help_de.htm","02_00_help_en.htm"};
	    
	    
	    
	/**
	 * Builds and shows the window on the Swing event dispatch thread, where Swing components are
	 * meant to be created. The int argument is the language index passed to the constructor, so 0
	 * gives German and 1 gives English.
	 */
	public static void main(final int args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Help inst = new Help(args);
				// Centering on the screen replaces the 20,20 position that initGUI set with
				// setBounds; the 1000 by 700 size stays.
				inst.setLocationRelativeTo(null);
				inst.setVisible(true);
			}
		});

		}
	
	/**
	 * Builds the whole window for the given language index. The order matters: the look and feel
	 * is set before any component is created so the components use it, and the language is stored
	 * before initGUI, which reads it for the title, every label and every file name.
	 */
	public Help(int _language)
	{
	super();
	
	try 
	{
		// If the Windows look and feel cannot be loaded or is not supported on the running
		// platform, the exception is only printed and the default look and feel stays in use.
		UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	}
	catch (Exception e) 
	{
		e.printStackTrace();
	}
	
	// Stores the index that every later lookup uses; initGUI reads it through getActIntValue and
	// through getActValue cast to int, and the listener uses the cast form.
	this.language.setActValue(_language);
	// Every field initializer, including the NODE_TEXT arrays and nodeClickedListener declared
	// near the end of the class, runs right after super() and before this body. So initGUI can use
	// them even though they appear below it.
	initGUI();
	}
	
	/**
	 * Builds the layout in nesting order: content pane, split pane, tree on the left, editor on
	 * the right, then size and visibility. An unchecked exception, such as a language index
	 * outside 0..1 when the first array is read for the title, is caught by the outer handler and
	 * printed. The steps after it are skipped, so the frame can come up partly built.
	 */
	private void initGUI() 
	{
		try 
		{
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			// A 1 by 1 grid makes the single split pane fill the whole content pane; the gaps only
			// apply between cells, so they have no visible effect with one cell.
			GridLayout thisLayout = new GridLayout(1, 1);
			thisLayout.setHgap(5);
			thisLayout.setVgap(5);
			thisLayout.setColumns(1);
			getContentPane().setLayout(thisLayout);
			{
				setTitle(HELP_FRAME_TITLE[language.getActIntValue()]);
			}
			{
				mainSplitPane = new JSplitPane();
				getContentPane().add(mainSplitPane);
				mainSplitPane.setDividerSize(2);
				// The tree side starts 400 pixels wide; the editor gets the rest of the 1000 pixel
				// frame width set at the end.
				mainSplitPane.setDividerLocation(400);
				{
					jScrollPane1 = new JScrollPane();
					mainSplitPane.add(jScrollPane1, JSplitPane.LEFT);
					{
						// Every label comes from a NODE_TEXT array at the current language index.
						// DefaultMutableTreeNode.toString returns this label, and the listener
						// compares against it to find the selected topic.
						node_root = new DefaultMutableTreeNode(NODE_TEXT_ROOT[language.getActIntValue()]);
						node_00 = new DefaultMutableTreeNode(NODE_TEXT_00[language.getActIntValue()]);
						node_00_00 = new DefaultMutableTreeNode(NODE_TEXT_00_00[language.getActIntValue()]);
						node_00_01 = new DefaultMutableTreeNode(NODE_TEXT_00_01[language.getActIntValue()]);
						node_00_02 = new DefaultMutableTreeNode(NODE_TEXT_00_02[language.getActIntValue()]);
						node_00_03 = new DefaultMutableTreeNode(NODE_TEXT_00_03[language.getActIntValue()]);
						node_00_04 = new DefaultMutableTreeNode(NODE_TEXT_00_04[language.getActIntValue()]);
						node_00_05 = new DefaultMutableTreeNode(NODE_TEXT_00_05[language.getActIntValue()]);
						node_00_06 = new DefaultMutableTreeNode(NODE_TEXT_00_06[language.getActIntValue()]);
						node_00_07 = new DefaultMutableTreeNode(NODE_TEXT_00_07[language.getActIntValue()]);
						node_00_08 = new DefaultMutableTreeNode(NODE_TEXT_00_08[language.getActIntValue()]);
						node_01 = new DefaultMutableTreeNode(NODE_TEXT_01[language.getActIntValue()]);
						node_01_00 = new DefaultMutableTreeNode(NODE_TEXT_01_00[language.getActIntValue()]);
						node_01_01 = new DefaultMutableTreeNode(NODE_TEXT_01_01[language.getActIntValue()]);
						node_01_02 = new DefaultMutableTreeNode(NODE_TEXT_01_02[language.getActIntValue()]);
						node_01_03 = new DefaultMutableTreeNode(NODE_TEXT_01_03[language.getActIntValue()]);
						node_01_04 = new DefaultMutableTreeNode(NODE_TEXT_01_04[language.getActIntValue()]);
						node_01_05 = new DefaultMutableTreeNode(NODE_TEXT_01_05[language.getActIntValue()]);
						node_01_06 = new DefaultMutableTreeNode(NODE_TEXT_01_06[language.getActIntValue()]);
						node_01_06_00 = new DefaultMutableTreeNode(NODE_TEXT_01_06_00[language.getActIntValue()]);
						node_01_06_01 = new DefaultMutableTreeNode(NODE_TEXT_01_06_01[language.getActIntValue()]);
						node_01_06_02 = new DefaultMutableTreeNode(NODE_TEXT_01_06_02[language.getActIntValue()]);
						node_01_07 = new DefaultMutableTreeNode(NODE_TEXT_01_07[language.getActIntValue()]);
						node_01_07_00 = new DefaultMutableTreeNode(NODE_TEXT_01_07_00[language.getActIntValue()]);
						node_01_07_01 = new DefaultMutableTreeNode(NODE_TEXT_01_07_01[language.getActIntValue()]);
						node_01_08 = new DefaultMutableTreeNode(NODE_TEXT_01_08[language.getActIntValue()]);
						node_01_09 = new DefaultMutableTreeNode(NODE_TEXT_01_09[language.getActIntValue()]);
						node_01_10 = new DefaultMutableTreeNode(NODE_TEXT_01_10[language.getActIntValue()]);
						node_02 = new DefaultMutableTreeNode(NODE_TEXT_02[language.getActIntValue()]);
						node_02_00 = new DefaultMutableTreeNode(NODE_TEXT_02_00[language.getActIntValue()]);

						// The listener is registered before the frame is shown, so every selection
						// the user makes reaches it.
						jTree1 = new JTree(node_root);
						jTree1.addTreeSelectionListener(nodeClickedListener);
						
						// Builds three top branches under the root: node_00 with nine leaves,
						// node_01 with eleven children (node_01_06 has three children and
						// node_01_07 has two), and node_02 with one leaf.
						node_root.add(node_00);
						
						node_00.add(node_00_00);
						node_00.add(node_00_01);
						node_00.add(node_00_02);
						node_00.add(node_00_03);
						node_00.add(node_00_04);
						node_00.add(node_00_05);
						node_00.add(node_00_06);
						node_00.add(node_00_07);
						node_00.add(node_00_08);
						
						node_root.add(node_01);
						
						node_01.add(node_01_00);
						node_01.add(node_01_01);
						node_01.add(node_01_02);
						node_01.add(node_01_03);
						node_01.add(node_01_04);
						node_01.add(node_01_05);
						node_01.add(node_01_06);
						
						node_01_06.add(node_01_06_00);
						node_01_06.add(node_01_06_01);
						node_01_06.add(node_01_06_02);

						node_01.add(node_01_07);
						
						node_01_07.add(node_01_07_00);
						node_01_07.add(node_01_07_01);
						
						node_01.add(node_01_08);
						node_01.add(node_01_09);
						node_01.add(node_01_10);
						
						node_root.add(node_02);
						
						node_02.add(node_02_00);
						
						// The tree is placed in its scroll pane first, then expandSingleNode opens
						// the branches starting from the root.
						jScrollPane1.setViewportView(jTree1);
						expandSingleNode(jTree1, jTree1.getModel(), new TreePath(node_root));

					}
				}
				{
					jScrollPane2 = new JScrollPane();
					mainSplitPane.add(jScrollPane2, JSplitPane.RIGHT);
					{
						try {
							// getResource resolves the name relative to this class and returns
							// null when the file is not on the class path. For language index 1,
							// this loads index_en.htm as the first page shown.
							urlHelpFile = getClass().getResource(HELP_FILE_NAME_root[(int)language.getActValue()]);
							helpTextPane = new JEditorPane();
							helpTextPane.setEditable(false);
							// If setPage throws, the catch below only prints the error and the
							// viewport assignment is skipped. The right pane then stays empty,
							// while helpTextPane still exists for later selections.
							helpTextPane.setPage(urlHelpFile);
							jScrollPane2.setViewportView(helpTextPane);				
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			// pack computes preferred sizes, but setBounds then fixes the frame at 1000 by 700
			// pixels with its corner at 20,20.
			this.pack();
			this.setBounds(20, 20, 1000, 700);
			this.setVisible(true);
			
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	  /**
	   * Walks the model depth-first from path and expands the parent of every leaf, and
	   * JTree.expandPath also makes that path's ancestors expanded. Trace for this tree: the root
	   * has three children, so it recurses into node_00. node_00 has nine children, so it recurses
	   * into node_00_00, which has none and is a leaf, so root/node_00 is expanded. The leaves
	   * under node_01_06 and node_01_07 open those branches and node_01 in the same way.
	   */
	  private static void expandSingleNode(JTree tree, TreeModel data, TreePath path)
	    {
	        Object node = path.getLastPathComponent();
	        int temp_ChildNumber;
	        temp_ChildNumber = data.getChildCount(node);
	        
	        // A node with children is not expanded here directly; the return after the loop leaves
	        // that to its leaf descendants, whose parent paths get expanded.
	        if (temp_ChildNumber != 0)
	        {
	            for(int i=0;i<temp_ChildNumber;i++)
	            {
	                expandSingleNode(tree, data, path.pathByAddingChild(data.getChild(node, i)));
	            }
	            return;
	        }
	        else if (data.isLeaf(node))
	        {
	            // A leaf has nothing to expand, so the path to its parent is opened instead, which
	            // shows the leaf.
	            tree.expandPath(path.getParentPath());
	        }
	        else
	        {
	            // Reached only when the model reports zero children for a node but does not call
	            // it a leaf; that path itself is expanded.
	            tree.expandPath(path);
	        }
	    }
	
	    /**
	     * Maps each selection to a help page. It compares the selected node's label with the
	     * labels of known nodes in a fixed order and loads the matching file for the current
	     * language. The match is by text rather than node identity, so two nodes with the same
	     * label would both open the page of the one tested first. Nodes without a branch here,
	     * such as node_01, node_01_07 and node_02, leave the current page in place.
	     */
	    class NodeClickedListener implements TreeSelectionListener {
	        // Event when selecting a node (need not to double click it)
	        public void valueChanged(TreeSelectionEvent e) {

	                // The new lead path is null when the selection is cleared, and then nothing is
	                // loaded.
	                if (e.getNewLeadSelectionPath() == null)
	                {}

	                else try
	                {
	                    // handle click event for root node
	                    if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_root.getUserObject().toString()))
	                    {
	                    	// Example: with language index 1 and the root selected, index_en.htm
	                    	// is looked up and shown. Every branch below follows this pattern with
	                    	// its own file array.
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_root[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00.getUserObject().toString()))
	                    {
	                    	// Any exception from getResource or setPage in this chain is swallowed
	                    	// by the empty catch at the end, so a failed load shows no error to
	                    	// the user or in the console.
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_00.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_00[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_01.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_01[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_02.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_02[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_03.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_03[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_04.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_04[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_05.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_05[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_06.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_06[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_07.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_07[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_00_08.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_00_08[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_00.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_00[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_01.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_01[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_02.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_02[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_03.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_03[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_04.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_04[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_05.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_05[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_06.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_06[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_06_00.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_06_00[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_06_01.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_06_01[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_06_02.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_06_02[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_07_00.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_07_00[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_07_01.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_07_01[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_08.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_08[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_09.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_09[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_01_10.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_01_10[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    else if ( e.getNewLeadSelectionPath().getLastPathComponent().toString().equals(node_02_00.getUserObject().toString()))
	                    {
	                    	urlHelpFile = getClass().getResource(HELP_FILE_NAME_02_00[(int)language.getActValue()]);
	                        helpTextPane.setPage(urlHelpFile);
	                    }
	                    
	                }
	                catch (Exception ioe)
	                {
	                }
	        }
	    }
	/**
	 * These components are created in initGUI; the listener shares helpTextPane and replaces its
	 * page on each matched selection.
	 */
	private JSplitPane mainSplitPane;
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;
	private JEditorPane helpTextPane;
	private JTree jTree1;
	/**
	 * Created during field initialization, before the constructor body, so it exists when initGUI
	 * registers it on the tree. As an inner class instance, it reads this frame's nodes, language
	 * and helpTextPane.
	 */
	NodeClickedListener nodeClickedListener = new NodeClickedListener();
	
	/**
	 * The node fields are assigned in initGUI and kept so that the listener can compare the
	 * selected node's label with theirs.
	 */
	DefaultMutableTreeNode node_root;
    DefaultMutableTreeNode node_00;
    
    DefaultMutableTreeNode node_00_00;
    DefaultMutableTreeNode node_00_01;
    DefaultMutableTreeNode node_00_02;
    DefaultMutableTreeNode node_00_03;
    DefaultMutableTreeNode node_00_04;
    DefaultMutableTreeNode node_00_05;
    DefaultMutableTreeNode node_00_06;
    DefaultMutableTreeNode node_00_07;
    DefaultMutableTreeNode node_00_08;
    
    
    
    DefaultMutableTreeNode node_01;
    
    DefaultMutableTreeNode node_01_00;
    DefaultMutableTreeNode node_01_01;
    DefaultMutableTreeNode node_01_02;
    DefaultMutableTreeNode node_01_03;
    DefaultMutableTreeNode node_01_04;
    DefaultMutableTreeNode node_01_05;
    DefaultMutableTreeNode node_01_06;
    DefaultMutableTreeNode node_01_06_00;
    DefaultMutableTreeNode node_01_06_01;
    DefaultMutableTreeNode node_01_06_02;
    DefaultMutableTreeNode node_01_07;
    DefaultMutableTreeNode node_01_07_00;
    DefaultMutableTreeNode node_01_07_01;
    DefaultMutableTreeNode node_01_08;
    DefaultMutableTreeNode node_01_09;
    DefaultMutableTreeNode node_01_10;
    
    
    DefaultMutableTreeNode node_02;
    
    DefaultMutableTreeNode node_02_00;
    
    /**
     * Each NODE_TEXT array holds the German label at index 0 and the English label at index 1. The
     * root label is the same in both languages and, like the rest, is matched by text in the
     * listener.
     */
    private final String[] NODE_TEXT_ROOT = {"DriveCreator","DriveCreator"};
    
    private final String[] NODE_TEXT_00 = {"Grafische Oberfläche","Graphical user interface"};
    
    private final String[] NODE_TEXT_00_00 = {"Menüleiste","Menu bar"};
    private final String[] NODE_TEXT_00_01 = {"Achseditor","Axis editor"};
    private final String[] NODE_TEXT_00_02 = {"Achsoptimierer","Axis optimizer"};
    private final String[] NODE_TEXT_00_03 = {"Komponenteneditor","Component editor"};
    private final String[] NODE_TEXT_00_04 = {"Datenbankeditor","Database editor"};
    private final String[] NODE_TEXT_00_05 = {"Diagrammeditor","Chart editor"};
    private final String[] NODE_TEXT_00_06 = {"Lastspieleditor","Load cycle editor"};
    private final String[] NODE_TEXT_00_07 = {"Einheitenrechner","Unit calculator"};
    private final String[] NODE_TEXT_00_08 = {"Trägheits- und Massenrechner","Inertia and mass calculator"};
    
    /**
     * Labels for the second top branch; its children 01_06 and 01_07 carry their own sub-topics.
     */
    private final String[] NODE_TEXT_01 = {"Arbeitsschritte","Work flow"};
    
    private final String[] NODE_TEXT_01_00 = {"Programm starten und beenden","Open and close program"};
    private final String[] NODE_TEXT_01_01 = {"Projekt anlegen, öffnen, speichern und exportieren","Create, open, save end export project"};
    private final String[] NODE_TEXT_01_02 = {"Projekteigenschaften ändern","Change project properties"};
    private final String[] NODE_TEXT_01_03 = {"Projekt anfragen","Request project "};
    private final String[] NODE_TEXT_01_04 = {"Achseigenschaften ändern","Change axis properties"};
    private final String[] NODE_TEXT_01_05 = {"Achse konfigurieren","Configure axis"};
    private final String[] NODE_TEXT_01_06 = {"Lastspiel definieren","Define load cycle"};
    private final String[] NODE_TEXT_01_06_00 = {"Sequenz parametrieren","Parameterise sequence"};
    private final String[] NODE_TEXT_01_06_01 = {"Sequenz löschen, einfügen und anfügen","Delete, insert and append sequence"};
    private final String[] NODE_TEXT_01_06_02 = {"Zeitverläufe der physikalischen Größen auswerten","Evaluate time response of physical signals"};
    private final String[] NODE_TEXT_01_07 = {"Antriebskomponente parametrieren","Parameterise drive component"};
    private final String[] NODE_TEXT_01_07_00 = {"Daten manuell eingeben","Manual data input"};
    private final String[] NODE_TEXT_01_07_01 = {"Antriebskomponente aus Datenbank auswählen","Select drive component from database"};
    private final String[] NODE_TEXT_01_08 = {"Antriebskomponente prüfen und optimieren","Check and optimise drive component"};
    private final String[] NODE_TEXT_01_09 = {"Antriebsstrang mit Wizard konfigurieren","Configure drive train using wizard"};
    private final String[] NODE_TEXT_01_10 = {"Antriebsstrang mit dem Achsoptimierer otimieren","Optimize drive train using axis optimizer"};
    
    /**
     * Labels for the third top branch and its single child.
     */
    private final String[] NODE_TEXT_02 = {"Antriebskomponenten","Drive components"};
    
    private final String[] NODE_TEXT_02_00 = {"Übersicht","Overview"};
    
    
}
