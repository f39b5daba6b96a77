import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.Pipeline;
import com.itextpdf.tool.xml.XMLWorker;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.itextpdf.tool.xml.css.CssFile;
import com.itextpdf.tool.xml.css.StyleAttrCSSResolver;
import com.itextpdf.tool.xml.html.Tags;
import com.itextpdf.tool.xml.parser.XMLParser;
import com.itextpdf.tool.xml.pipeline.css.CSSResolver;
import com.itextpdf.tool.xml.pipeline.css.CssResolverPipeline;
import com.itextpdf.tool.xml.pipeline.end.PdfWriterPipeline;
import com.itextpdf.tool.xml.pipeline.html.AbstractImageProvider;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipeline;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipelineContext;

import java.awt.Desktop;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileFilter;

/**
 * This class represents the main frame of the application "DriveCreator".
 */
public class DriveCreatorApplet extends JApplet {

	// Use l&f of operation system before any component of this applet is created
	{
		// This block is placed before every field initializer, so the system look and feel is set
		// before any menu or pane field below is constructed. A failure only prints a stack trace,
		// and the default look and feel stays in place.
		try {
			// Sets frame design to design of OS.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			// Outputs error message.
			e.printStackTrace();
		}
	}
	
	// *****************************************************************************************************************
	// FINALS
	// *****************************************************************************************************************	
	/** Parameter will be saved in *.drc file.																		  */
	protected boolean SAVE;
	/** Parameter will not be saved in *.drc file.																	  */
	protected boolean NO_SAVE;
	/** Parameter will be used for optimization.																	  */
	protected boolean USE_FOR_OPT;
	/** Parameter will not be used for optimization.																  */
	protected boolean NO_USE_FOR_OPT;
	/** Version number.																								  */
	private Parameter version;
	/** Contains the selected language for the GUI.																	  */
	private Parameter language;
	/** Contains the date when the application was started.															  */
	private Parameter date;
	/** Number of projects.																							  */
	private Parameter projectsNumber;
	/** List of parameters which are not in the project class.														  */
	private	ArrayList<Parameter> parameterList;
	/** Name for saving the project.																				  */
	private final String DEFAULT_FILE_NAME = "Project";
	/** Title of a confirmation dialog.																				  */
	private final String[] CONFIRMATION_TITLE = {"Bestätigen", "Confirm"};
	/** Text of confirmation dialog to overwrite an existing *.drc file.											  */
	private final String[] CONFIRMATION_MESSAGE = {"Möchten Sie die bestehende Datei überschreiben?", "Are you sure you want to override existing file?"};
	/** Boolean indicates if the application knows a file path for opening / saving a *.drc project file.			  */
	private	boolean projectFileIsSelected = false;
	/** Absolute path for saving the project.																		  */
	private String projectFilePath = "";
	/** Absolute path for export of project into *.htm file.														  */
	private String exportHTMLFilePath = "";
	/** Absolute path for export of project into *.pdf file.														  */
	private	String exportPDFFilePath = "";
	/** Output stream for writing data of the exported *.htm file.													  */
	private	FileOutputStream exportFileOutputStream;
	/** Name of the template *.htm-file which is used for the export.												  */
	protected final String TEMPLATE_FILE_NAME = "templ_drc.htm";
	/** Name of company logo file (without extension).																  */
	private final String LOGO_FILE_NAME = "logo";
	/** Extension of company logo file (without ".").																  */
	private String LOGO_FILE_EXTENSION = "png";
	/** Name of used style sheet.																					  */
	private String STYLE_SHEET_FILE_NAME = "style.css";
	/** Application title.																							  */
	private	final String APPLICATION_TITLE = "DriveCreator";
	/** Listener for menu items.																					  */
	MenuItemListener menuItemListener = new MenuItemListener();
	/** Listener for menus.																							  */
	MenuNameListener menuNameListener = new MenuNameListener();
	/** Texts for accept-button of license dialog.																	  */
	String[] temp_LicenseAgreementButtonText = {"Akzeptieren", "Accept"};
	
	
	// *****************************************************************************************************************
	// MISC.
	// *****************************************************************************************************************
	/** Menu bar.																									  */
	private JMenuBar menubar = new JMenuBar();
	/** Menu 0: File.																								  */
	private JMenu menu_0 = new JMenu();
	/** Name list of menu 0.																						  */
	private String[] nameMenu_0 = {"Projekt", "Project"};
	/** Menu item 0 of menu 0.																						  */
	private JMenuItem item0Menu_0 = new JMenuItem();
	/** Name list of menu item 0 of menu 0.																			  */
	private String[] nameItem0Menu_0 = {"Neu", "New"};
	/** Menu item 1 of menu 0.																						  */
	private JMenuItem item1Menu_0 = new JMenuItem();
	/** Name list of menu item 1 of menu 0.																			  */
	private String[] nameItem1Menu_0 = {"Neu mit Wizard", "New with wizard"};
	/** Menu item 2 of menu 0.																						  */
	private JMenuItem item2Menu_0 = new JMenuItem();
	/** Name list of menu item 2 of menu 0.																			  */
	private String[] nameItem2Menu_0 = {"Öffnen", "Open"};
	/** Menu item 3 of menu 0.																						  */
	private JMenuItem item3Menu_0 = new JMenuItem();
	/** Name list of menu item 3 of menu 0.																			  */
	private String[] nameItem3Menu_0 = {"Speichern", "Save"};
	/** Menu item 4 of menu 0.																						  */
	private JMenuItem item4Menu_0 = new JMenuItem();
	/** Name list of menu item 4 of menu 0.																			  */
	private String[] nameItem4Menu_0 = {"Speichern unter", "Save as"};
	/** Menu item 5 of menu 0.																						  */
	private JMenuItem item5Menu_0 = new JMenuItem();
	/** Name list of menu item 5 of menu 0.																			  */
	private String[] nameItem5Menu_0 = {"Export in HTML-Datei", "Export to HTML-File"};
	/** Menu item 6 of menu 0.																						  */
	private JMenuItem item6Menu_0 = new JMenuItem();
	/** Name list of menu item 6 of menu 0.																			  */
	private String[] nameItem6Menu_0 = {"Export in PDF-Datei", "Export to PDF-File"};
	/** Menu item 7 of menu 0.																						  */
	private JMenuItem item7Menu_0 = new JMenuItem();
	/** Name list of menu item 7 of menu 0.																			  */
	private String[] nameItem7Menu_0 = {"Eigenschaften", "Properties"};
	/** Menu item 8 of menu 0.																						  */
	private JMenuItem item8Menu_0 = new JMenuItem();
	/** Name list of menu item 8 of menu 0.																			  */
	private String[] nameItem8Menu_0 = {"Anfragen", "Request"};
	/** Menu 1: Axis.																								  */
	private JMenu menu_1 = new JMenu();
	/** Name list of menu 1.																						  */
	private String[] nameMenu_1 = {"Achse", "Axis"};
	/** Menu item 0 of menu 1.																						  */
	private JMenuItem item0Menu_1 = new JMenuItem();
	/** Name list of menu item 0 of menu 1.																			  */
	private String[] nameItem0Menu_1 = {"Eigenschaften", "Properties"};
	/** Menu item 1 of menu 1.																						  */
	private JMenuItem item1Menu_1 = new JMenuItem();
	/** Name list of menu item 1 of menu 1.																			  */
	private String[] nameItem1Menu_1 = {"Optimieren", "Optimize"};
	/** Menu 2: Load cycle.																							  */
	private JMenu menu_2 = new JMenu();
	/** Name list of menu 2.																						  */
	private String[] nameMenu_2 = {"Lastspiel", "Load cycle"};
	/** Menu item 0 of menu 2.																						  */
	private JMenuItem item0Menu_2 = new JMenuItem();
	/** Name list of menu item 0 of menu 2.																			  */
	private String[] nameItem0Menu_2 = {"Exportieren", "Export"};
	/** Menu item 1 of menu 2.																						  */
	private JMenuItem item1Menu_2 = new JMenuItem();
	/** Name list of menu item 1 of menu 2.																			  */
	private String[] nameItem1Menu_2 = {"Importieren", "Import"};
	/** Menu 3: Extras.																								  */
	private JMenu menu_3 = new JMenu();
	/** Name list of menu 3.																						  */
	private String[] nameMenu_3 = {"Extras", "Extras"};
	/** Menu item 0 of menu 3.																						  */
	private JMenuItem item0Menu_3 = new JMenuItem();
	/** Name list of menu item 0 of menu 3.																			  */
	private String[] nameItem0Menu_3 = {"Einheitenrechner", "Unit calculator"};
	/** Menu item 1 of menu 3.																						  */
	private JMenuItem item1Menu_3 = new JMenuItem();
	/** Name list of menu item 1 of menu 3.																			  */
	private String[] nameItem1Menu_3 = {"Trägheits- und Massenrechner", "Inertia and mass calculator"};
	/** Menu 4: Language.																							  */
	private JMenu menu_4 = new JMenu();
	/** Name list of menu 4.																						  */
	private String[] nameMenu_4 = {"Sprache", "Language"};
	/** Menu item 0 of menu 4.																						  */
	private JMenuItem item0Menu_4 = new JMenuItem();
	/** Name list of menu item 0 of menu 4.																			  */
	private String[] nameItem0Menu_4 = {"Deutsch", "German"};
	/** Menu item 1 of menu 4.																						  */
	private JMenuItem item1Menu_4 = new JMenuItem();
	/** Name list of menu item 1 of menu 4.																			  */
	private String[] nameItem1Menu_4 = {"Englisch", "English"};
	/** Menu 5: Help.																								  */
	private JMenu menu_5 = new JMenu();
	/** Name list of menu 5.																						  */
	private String[] nameMenu_5 = {"Hilfe", "Help"};
	/** Menu item 0 of menu 5.																						  */
	private	JMenuItem item0Menu_5 = new JMenuItem();
	/** Name list of menu item 0 of menu 5.																			  */
	private String[] nameItem0Menu_5 = {"Hilfedatei öffnen", "Open help file"};
	/** Menu item 1 of menu 5.																						  */
	private JMenuItem item1Menu_5 = new JMenuItem();
	/** Name list of menu item 1 of menu 5.																			  */
	private String[] nameItem1Menu_5 = {"Lizenzvereinbarung", "License agreement"};
	/** Menu item 2 of menu 5.																						  */
	private JMenuItem item2Menu_5 = new JMenuItem();
	/** Name list of menu item 2 of menu 5.																			  */
	private String[] nameItem2Menu_5 = {"Über Drive Creator", "About Drive Creator"};
	/** Menu 6 for setting the divider of the work split pane to its default location.								  */
	private JMenu menu_6 = new JMenu();
	/** Name list of menu 6.																						  */
	private String[] nameMenu_6 = {"˄", "˄"};
	/** Menu 7 for moving the divider of the work split pane up.													  */
	private JMenu menu_7 = new JMenu();
	/** Name list of menu 7.																						  */
	private String[] nameMenu_7 = {"˅", "˅"};
	/** FileWriter object.																							  */
	private FileWriter fileWriter;
	/** FileReader object.																							  */
	private FileReader fileReader;
	/** File object which is selected by the user.																	  */
	private	File file;
	/** Texts for file chooser for opening a project file.															  */
	private final String[] OPEN_PROJECT_TEXT = {"Projekt öffnen", "Open project"};
	/** Texts for file chooser for saving a project file.															  */
	private final String[] SAVE_PROJECT_TEXT = {"Projekt speichern", "Save project"};
	/** Texts for JOptionPane for renaming a project file.															  */
	private final String[] RENAME_PROJECT_TEXT = {"Projekt umbenennen", "Rename project"};
	/** Text for JOptionPane if file is not writable.																  */
	private final String[] NOT_WRITABLE_TEXT = {"Datei kann nicht geschrieben werden. Speichern abgebrochen.", "File is not writable. Save procedure aborted."};
	/** Text for JOptionPane if folder is not writable.																  */
	private final String[] NOT_WRITABLE_FOLDER = {"Ordner kann nicht beschrieben werden. Speichern abgebrochen.", "Folder is not writable. Save procedure aborted."};
	/** Text for JOptionPane if file is not readable.																  */
	private final String[] NOT_READABLE_TEXT = {"Datei kann nicht gelesen werden. Öffnen abgebrochen.", "File is not readable. Open procedure aborted."};
	/** Text for JOptionPane if file has wrong extension.															  */
	private final String[] WRONG_EXTENSION_TEXT = {"Falscher Dateityp, Datei kann nicht gelesen werden.", "Wrong file extension, file is not readable."};
	/** Text for JOptionPane if parameter data is not plausible and app can not be initialized.								  */
	private final String[] WRONG_PARAMETER_TEXT = {"Datei fehlerhaft, Öffnen abgebrochen.", "Wrong data, open procedure aborted."};
	
	
	// *****************************************************************************************************************
	// PROJECT MANAGEMENT
	// *****************************************************************************************************************
	/** DriveCreatorApplet object.																					  */
	public DriveCreatorApplet driveCreatorApplet;
	/** List of projects.																							  */
	public ArrayList<Project> projectsList;
	/** The active project.																							  */
	private Project activeProject;
	/** Default name of a project.																					  */
	private String defProjectName = "Project";
	/** Name of the first new project.																				  */
	private String firstProjectName = defProjectName + " 0";
	
	
	// *****************************************************************************************************************
	// CALCULATOR
	// *****************************************************************************************************************
	/** Unit calculator.																							  */
	private UnitCalculator unitCalculator;
	/** Inertia calculator.																							  */
	private InertiaCalculator inertiaCalculator;
	
	
	// *****************************************************************************************************************
	// SPLITPANE
	// *****************************************************************************************************************
	/** Splitpane for license agreement dialog.																		  */
	private JSplitPane licenseAgreementSplitPane;
	/** Main splitpane of applet.																					  */
	private JSplitPane mainSplitPane;
	/** Splitpane for working area.																					  */
	private JSplitPane workSplitPane;
	/** Splitpane for working area on top of frame.																	  */
	private JSplitPane axisWizardSplitPane;
	/** Splitpane for working area on bottom of frame.																  */
	private JSplitPane configSplitPane;
	/** Splitpane for working area on right bottom side of frame.													  */
	private JSplitPane chartSplitPane;
	
	
	// *****************************************************************************************************************
	// SCROLLPANE
	// *****************************************************************************************************************
	/** Scrollpane.																									  */
	private JScrollPane jScrollPane1, jScrollPane2, jScrollPane3, jScrollPane4;
	
	
	// *****************************************************************************************************************
	// PANEL
	// *****************************************************************************************************************
	/** Reference to the active axis.																				  */
	private JPanel axisPanel;
	/** Reference to wizard panel.																					  */
	private WizardPanel wizardPanel;
	/** Configuration editor for project parameters.																  */
	private JPanel nomDataPanel;
	/** Load cycle editor.																							  */
	private JPanel loadCycleEditorPanel;
	/** Chart panel.																								  */
	private JPanel chartDataPanel;
	
	
	// *****************************************************************************************************************
	// TABBEDPANE
	// *****************************************************************************************************************
	/** Tabbed pane for axes.																						  */
	private JTabbedPane axisTabbedPane;
	/** System tabbed pane.																							  */
	private SystemTabbedPane systemTabbedPane;
	
	
	// *****************************************************************************************************************
	// WIZARD VARIABLES
	// *****************************************************************************************************************
	/** Wizard state for workflow.																					  */
	private int wizardState = 0;
	/** Headline text.																								  */
	private final String[] WIZARD_HEADLINE_TEXT_1 = {"Wizard beenden", "Finish wizard"};
	/** Config text.																								  */
	private final String[][] WIZARD_CONFIG_TEXT = {{"Wenn Sie die ausgewählten Komponenten anfragen wollen, drücken Sie bitte \">\". " +
													"Wenn Sie den Wizard ohne Anfrage beenden wollen, drücken Sie bitte \"Beenden\".",
													"If you want to request an offer for the selected components, please press \">\". " +
													"If you want to finish the wizard without request, please press \"Finish\".\n"}};
	
	
	// *****************************************************************************************************************
	// CONSRUCTOR
	// *****************************************************************************************************************	
	/**
	 * Constructor of DriveCreator frame.
	 */
	public DriveCreatorApplet() {
		
		// Generate constants for saving and using parameters in application
		SAVE = true;
		// These four flags are set before the Parameter objects below are built, because those
		// constructors receive them as arguments. Moving the flag assignments after the parameter
		// creation would pass the default value false everywhere.
		NO_SAVE = false;
		USE_FOR_OPT = true;
		NO_USE_FOR_OPT = false;
		
		// Generate application parameters
		version = new Parameter("Version", "Version", "01.00.00", NO_SAVE, NO_USE_FOR_OPT);
		// The language index has the range 0 to 1. Every two-element text array in this class is
		// indexed by it: 0 selects German and 1 selects English.
		language = new Parameter("Deutsch", "English", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
		date = new Parameter("Datum", "Date", "", NO_SAVE, NO_USE_FOR_OPT);
		// This count has the range 0 to 10 and starts at 0. Each initObjects call adds 1 to it.
		projectsNumber = new Parameter("Anzahl Projekte", "Number of projects", 0, 0, 10, NO_SAVE, NO_USE_FOR_OPT);
		
		// Generate project parameter list
		parameterList = new ArrayList<Parameter>(0);
	}
	
	
	// *****************************************************************************************************************
	// INITIALIZATION
	// *****************************************************************************************************************
	/** 
	 * Initializes Applet.
	 */
	public void init() {
		
		// Store driveCreatorApplet in object
		driveCreatorApplet = this;
		
		// Initialize file paths to save files at first start of DriveCreator
		initFilePath();
		
		// Set applet parameters
		version.setActValue("1.3.20");
		// The position in parameterList is the parameter number written to and read from the *.drc
		// file and used in export template flags. For example, version is 0, language is 1, date
		// is 2 and projectsNumber is 3. Reordering these lines changes the meaning of saved files
		// and templates.
		parameterList.add(version);
		parameterList.add(language);
		parameterList.add(date);
		parameterList.add(projectsNumber);
		
		// Set current date
		date.setActValue(new Date().toString());
		
		// Init splitpane to have access for licenseAgreementGUI
		licenseAgreementSplitPane = new JSplitPane();
		
		// Init license agreement GUI
		initLicenseAgreementGUI();
	}

	
	// *****************************************************************************************************************
	// initFilePath()
	// ***************************************************************************************************************** 
	/** 
	 * Initializes file path of the application.
	 */
	private void initFilePath() {
		
		// Get list of all file systems on computer
		File[] temp_RootList = File.listRoots();
		
		// Boolean for indicating a found and valid file path
		boolean temp_PathFound = false;
		
		// Generate file
		File temp_FilePath = null;
		
		// Generate project file path and name according to first file path found on this computer.
		
		// Loop through file path list of computer
		for (int i = 0; i < temp_RootList.length; i++) {
			
			// Get path list entry
			temp_FilePath = new File(temp_RootList[i].getPath());
			
			// If path is a directory and no new path has been found yet
			if (temp_FilePath.isDirectory() && !temp_PathFound) {
				
				// A new project is no saved file yet, so its first save goes through the file dialog
				projectFileIsSelected = false;
				
				// Set project file path of currently found file path
				projectFilePath = temp_FilePath + DEFAULT_FILE_NAME + ".drc";
				
				// Set export HTML path to same directory as project
				exportHTMLFilePath = temp_FilePath + DEFAULT_FILE_NAME + ".htm";
				
				// Set export PDF path to same directory as project
				exportPDFFilePath = temp_FilePath + DEFAULT_FILE_NAME + ".pdf";
				
				// A new file path has been found
				temp_PathFound = true;
				
				// Set name of applet to new file path
				setName(projectFilePath + " - " + APPLICATION_TITLE);
			}
		}
	}

	
	// *****************************************************************************************************************
	// initLicenseAgreementGUI()
	// ***************************************************************************************************************** 
	/**
	 * Initializes GUI for license agreement dialog.
	 */
	private void initLicenseAgreementGUI() {
		
		// Any exception while building the license view is only printed. In that case the applet
		// shows no accept button, and the application cannot be started.
		try {
			
			/** GridLayout 1D.													  */
			GridLayout thisLayout = new GridLayout(1, 1);
			thisLayout.setHgap(5);
			thisLayout.setVgap(5);
			thisLayout.setColumns(1);
			// Set layout for this JFrame
			getContentPane().setLayout(thisLayout);

			// Set background color
			getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
			
			// Set proporties of splitpane
			licenseAgreementSplitPane.setDividerSize(2);
			licenseAgreementSplitPane.setEnabled(false);
			licenseAgreementSplitPane.setOrientation(0);
			// Orientation 0 stacks the two halves vertically. The license text gets the top 710
			// pixels and the accept button gets the rest. Disabling the pane keeps the user from
			// moving the divider.
			licenseAgreementSplitPane.setDividerLocation(710);
			
			/** Editor pane for displaying the license dialog.					  */
			JEditorPane temp_LicenseDialogPane = new JEditorPane();
			temp_LicenseDialogPane.setEditable(false);
			
			// The localized license file is tried first. If opening it fails with an IOException,
			// the default license file for the same language index is loaded instead.
			try {
				
				/** URL of license dialog file.									  */
				URL temp_URL = getClass().getResource(Settings.LICENSE_DIALOG_FILE_NAME[(int) language.getActValue()]);
				
				// Show license dialog in editor pane
				temp_LicenseDialogPane.setPage(temp_URL);
				
			} catch (IOException e) {
				
				/** URL of license dialog file.									  */
				URL temp_URL = getClass().getResource(Settings.DEFAULT_LICENSE_DIALOG_FILE_NAME[(int) language.getActValue()]);
				
				// Show license dialog in editor pane
				temp_LicenseDialogPane.setPage(temp_URL);
			}
			
			// Set properties of license dialog pane
			temp_LicenseDialogPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
			
			// Add license dialog pane to top of split pane
			licenseAgreementSplitPane.add(new JScrollPane(temp_LicenseDialogPane), "top");
			
			/** Button indicating the reading of the "End User License Agreement".*/
			JButton temp_LicenseAgreementButton = new JButton(temp_LicenseAgreementButtonText[language.getActIntValue()]);
			// The main objects and GUI are only built when this button is pressed, so nothing but
			// the license dialog exists until then.
			temp_LicenseAgreementButton.addActionListener(new AgreementButtonListener());
			
			// Add agreement button to bottom of split pane
			licenseAgreementSplitPane.add(temp_LicenseAgreementButton, "bottom");

			// Add split pane to this frame
			add(licenseAgreementSplitPane);
			
		} catch (Exception e) {
			// Output error message.
			e.printStackTrace();
		}
	}
	
	
	// *****************************************************************************************************************
	// initObjects()
	// ***************************************************************************************************************** 
	/**
	 * Initializes objects and parameters of the application.
	 */
	private void initObjects() {

		// Load available components
		
		// Load URL of data file
		URL temp_URL = null;
		try {
			// A MalformedURLException leaves temp_URL null. The openStream call below then throws
			// a NullPointerException, which the IOException handler does not catch.
			temp_URL = new URL("http://www.components.example/customerData/038/compList_038.txt");
		}
		catch (MalformedURLException e) {
			// No handling here
		}
		
		// Generate input stream
	    InputStream temp_InputStream = null;
	    
	    try {
	    	
	    	// Open input stream
    		temp_InputStream = temp_URL.openStream();
	        BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
	        
	        /** String list of allowed drive components.							 */
	        ArrayList<String> temp_AllowedDrvComp = new ArrayList<String>(0);
	        /** String list of manually configurable drive components.				 */
	        ArrayList<String> temp_ManConfigDrvComp = new ArrayList<String>(0);
	        /** String list of drive components with a database.					 */
	        ArrayList<String> temp_DatabaseDrvComp  = new ArrayList<String>(0);
	        /** String list of database file names of drive components.			 */
	        ArrayList<String> temp_DatabaseNameDrvComp  = new ArrayList<String>(0);
	        
	        // Index 0 of the allowed-component list is always the entry "0", meaning "no
	        // component". File rows whose first column is "0" are skipped below, so this entry
	        // never appears twice.
	        temp_AllowedDrvComp.add("0"); // Add first element with "no component"
	        
	        String temp_Line;
	        
	        // Read all lines of the component list
	        while ((temp_Line = temp_BufferedReader.readLine()) != null) {
	        	
	        	// Each row is tab-separated. Column 0 is the component id. Columns 3 and 4 are
	        	// flags, where "0" means off. Column 5 holds the database file name and is read
	        	// only when column 4 is set. A row with fewer than five columns throws
	        	// ArrayIndexOutOfBoundsException, which is not an IOException.
	        	String[] temp_LineArray = temp_Line.split("\t");
	        	
	            if (!temp_LineArray[0].equals("0")) temp_AllowedDrvComp.add(temp_LineArray[0]);
	            if (!temp_LineArray[3].equals("0")) temp_ManConfigDrvComp.add(temp_LineArray[0]);
	            // The component id and its database file name are added together, so both lists
	            // keep the same length and index i in one matches index i in the other.
	            if (!temp_LineArray[4].equals("0")) {temp_DatabaseDrvComp.add(temp_LineArray[0]); temp_DatabaseNameDrvComp.add(temp_LineArray[5]);}
	        }
	        
	        String[] temp_allowedDrvComp = new String[temp_AllowedDrvComp.size()];
	        for (int i = 0; i < temp_AllowedDrvComp.size(); i++) temp_allowedDrvComp[i] = temp_AllowedDrvComp.get(i);
	        // Set list of allowed drive components in settings
	        Settings.setAllowedDrvComp(temp_allowedDrvComp);
	        
	        String[] temp_manConfigDrvComp = new String[temp_ManConfigDrvComp.size()];
	        for (int i = 0; i < temp_ManConfigDrvComp.size(); i++) temp_manConfigDrvComp[i] = temp_ManConfigDrvComp.get(i);
	        // Set list of manually configurable drive components in settings
	        Settings.setManConfigDrvComp(temp_manConfigDrvComp);
	        
	        // Both arrays are sized from the component list, which relies on the two lists having
	        // equal length.
	        String[] temp_databaseDrvComp = new String[temp_DatabaseDrvComp.size()];
	        String[] temp_databaseNameDrvComp = new String[temp_DatabaseDrvComp.size()];
	        for (int i = 0; i < temp_DatabaseDrvComp.size(); i++) {
	        	temp_databaseDrvComp[i] = temp_DatabaseDrvComp.get(i); 
	        	temp_databaseNameDrvComp[i] = temp_DatabaseNameDrvComp.get(i);
	        }
	        // Set database of replacement drive component in settings
	        Settings.setDatabaseDrvComp(temp_databaseDrvComp);
	        // Set file names of replacement drive component
	        Settings.setDrvCompDBFileName(temp_databaseNameDrvComp);
	        
	    } catch (IOException e) {
	        e.printStackTrace();
	    } finally {
	        // The stream is closed on every path. A failure during close is ignored.
	        if (temp_InputStream != null) {
	            try {
	                temp_InputStream.close();
	            } catch (IOException e) {}
	        }
	    }
		
		// Init project list
		projectsList = new ArrayList<Project>(0);
		
		// Add a new project
		projectsList.add(0, new Project(this, firstProjectName, 0, language.getActIntValue()));
		// Every new project, including one created with "New" or through the wizard, increments
		// this count. The count is never reset here.
		projectsNumber.setActValue(projectsNumber.getActIntValue() + 1);
		// Set activeProject
		activeProject = projectsList.get(0);
		
		// Init system tabbed pane
		systemTabbedPane = Settings.createSystemTabbedPane(this, language.getActIntValue());
		// wizardPanel may be null. initGUI then leaves out the wizard menu item.
		wizardPanel = systemTabbedPane.getWizardPanel();
	}
	
	
	// *****************************************************************************************************************
	// initGUI()
	// ***************************************************************************************************************** 
	/**
	 * Initializes GUI of application.
	 */
	private void initGUI() {
		
		try {
			
			// Remove license agreement dialog
			remove(licenseAgreementSplitPane);
			
			// The content pane is repainted right after the license pane is removed, so the old
			// view does not linger while the work area is built.
			repaint();
			
			/** GridLayout 1D.													  */
			GridLayout thisLayout = new GridLayout(1, 1);
			thisLayout.setHgap(5);
			thisLayout.setVgap(5);
			thisLayout.setColumns(1);
			
			// Set background color
			getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
			
			// Set name of applet
			setName(projectFilePath + " - " + APPLICATION_TITLE);

			// ********************************************** Init menu bar ********************************************
			
			// Set menu font and add to menu bar
			menu_0.setFont(Settings.MENUE_FONT);
			
			// Add item 0 of menu 0
			item0Menu_0.setFont(Settings.MENUE_FONT);
			item0Menu_0.addActionListener(menuItemListener);
			menu_0.add(item0Menu_0);
			// Add item 1 of menu 0
			item1Menu_0.setFont(Settings.MENUE_FONT);
			item1Menu_0.addActionListener(menuItemListener);
			// Only add wizard item if there is a wizard panel
			if (wizardPanel != null) menu_0.add(item1Menu_0);
			
			// Depending on the application type some menu items are to be added or not.
			String temp_ApplicationType = Settings.getApplicationType();
			// The application type is compared with == against string literals. A match therefore
			// depends on the value returned by Settings being the same String instance as the
			// literal. The types "010", "110", "011" and "111" unlock open, save, save as and the
			// HTML/PDF export items.
			if ((temp_ApplicationType == "010") || (temp_ApplicationType == "110") ||
				(temp_ApplicationType == "011") || (temp_ApplicationType == "111")) {
				
				// Add item 2 of menu 0
				item2Menu_0.setFont(Settings.MENUE_FONT);
				item2Menu_0.addActionListener(menuItemListener);
				menu_0.add(item2Menu_0);
				menu_0.addSeparator();
				// Add item 3 of menu 0
				item3Menu_0.setFont(Settings.MENUE_FONT);
				item3Menu_0.addActionListener(menuItemListener);
				menu_0.add(item3Menu_0);
				// Add item 4 of menu 0
				item4Menu_0.setFont(Settings.MENUE_FONT);
				item4Menu_0.addActionListener(menuItemListener);
				menu_0.add(item4Menu_0);
				// Add item 5 of menu 0
				item5Menu_0.setFont(Settings.MENUE_FONT);
				item5Menu_0.addActionListener(menuItemListener);
				menu_0.add(item5Menu_0);
				// Add item 6 of menu 0
				item6Menu_0.setFont(Settings.MENUE_FONT);
				item6Menu_0.addActionListener(menuItemListener);
				menu_0.add(item6Menu_0);
			}
			
			menu_0.addSeparator();
			
			// Add item 7 of menu 0
			item7Menu_0.setFont(Settings.MENUE_FONT);
			item7Menu_0.addActionListener(menuItemListener);
			menu_0.add(item7Menu_0);
			
			menu_0.addSeparator();
			
			// Add item 8 of menu 0
			item8Menu_0.setFont(Settings.MENUE_FONT);
			item8Menu_0.addActionListener(menuItemListener);
			menu_0.add(item8Menu_0);
			
			menubar.add(menu_0);
			
			// Set menu font and add to menu bar
			menu_1.setFont(Settings.MENUE_FONT);
			
			// Add item 0 of menu 1
			item0Menu_1.setFont(Settings.MENUE_FONT);
			item0Menu_1.addActionListener(menuItemListener);
			menu_1.add(item0Menu_1);
			menubar.add(menu_1);
			
			// Add item 1 of menu 1
			item1Menu_1.setFont(Settings.MENUE_FONT);
			item1Menu_1.addActionListener(menuItemListener);
			menu_1.add(item1Menu_1);
			menubar.add(menu_1);
			
			// Load cycle items depend on the application type
			menu_2.setFont(Settings.MENUE_FONT);
			
			// The same four application types decide whether load-cycle export and import are
			// added. Without them, menu 2 is added to the bar empty.
			if ((temp_ApplicationType == "010") || (temp_ApplicationType == "110") ||
					(temp_ApplicationType == "011") || (temp_ApplicationType == "111")) {
					
				// Add item 0 of menu 2
				item0Menu_2.setFont(Settings.MENUE_FONT);
				item0Menu_2.addActionListener(menuItemListener);
				menu_2.add(item0Menu_2);
				
				// Add item 1 of menu 2
				item1Menu_2.setFont(Settings.MENUE_FONT);
				item1Menu_2.addActionListener(menuItemListener);
				menu_2.add(item1Menu_2);
			}
			
			menubar.add(menu_2);
			
			menu_3.setFont(Settings.MENUE_FONT);
			
			// Add item 0 of menu 3
			item0Menu_3.setFont(Settings.MENUE_FONT);
			item0Menu_3.addActionListener(menuItemListener);
			menu_3.add(item0Menu_3);
			
			// Add item 1 of menu 3
			item1Menu_3.setFont(Settings.MENUE_FONT);
			item1Menu_3.addActionListener(menuItemListener);
			menu_3.add(item1Menu_3);
			
			menubar.add(menu_3);
			
			// Set menu font and add to menu bar
			menu_4.setFont(Settings.MENUE_FONT);
			
			// Add item 0 of menu 4
			item0Menu_4.setFont(Settings.MENUE_FONT);
			item0Menu_4.addActionListener(menuItemListener);
			menu_4.add(item0Menu_4);
			// Add item 1 of menu 4
			item1Menu_4.setFont(Settings.MENUE_FONT);
			item1Menu_4.addActionListener(menuItemListener);
			menu_4.add(item1Menu_4);
			menubar.add(menu_4);
			
			// Set menu font and add to menu bar
			menu_5.setFont(Settings.MENUE_FONT);
			
			// Add item 0 of menu 5
			item0Menu_5.setFont(Settings.MENUE_FONT);
			// F1 opens the help file even while the menu is closed.
			item0Menu_5.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
			item0Menu_5.addActionListener(menuItemListener);
			menu_5.add(item0Menu_5);
			
			menu_5.addSeparator();
			
			// Add item 1 of menu 5
			item1Menu_5.setFont(Settings.MENUE_FONT);
			item1Menu_5.addActionListener(menuItemListener);
			menu_5.add(item1Menu_5);
			
			// Add item 2 of menu 5
			item2Menu_5.setFont(Settings.MENUE_FONT);
			item2Menu_5.addActionListener(menuItemListener);
			menu_5.add(item2Menu_5);
			
			menubar.add(menu_5);
			
			// Set menu font and add to menu bar
			menu_6.setFont(Settings.MENUE_FONT);
			// Menus 6 and 7 have no items. They react on selection through MenuNameListener, so
			// they act like buttons in the menu bar.
			menu_6.addMenuListener(menuNameListener);
			menubar.add(menu_6);
			// Set menu font and add to menu bar
			menu_6.setFont(Settings.MENUE_FONT);
			menu_7.addMenuListener(menuNameListener);
			menubar.add(menu_7);
			
			// Put menu bar into frame
			setJMenuBar(menubar);
			
			// A fresh work split pane is built here. fillWorkSplitPane depends on activeProject
			// and systemTabbedPane, so initObjects must already have run.
			workSplitPane = new JSplitPane();
			fillWorkSplitPane();
			add(workSplitPane);
			
			// This repaint shows the new menu bar and work area in place of the removed license
			// view.
			repaint();
			
		} catch (Exception e) {
			// Output error message.
			e.printStackTrace();
		}
	}

	// *****************************************************************************************************************
	// initGUIText()
	// ***************************************************************************************************************** 
	/** 
	 * Sets text of GUI components according to set language.
	 */
	private void initGUIText() {
		
		// Set text of menu 0
		menu_0.setText(nameMenu_0[language.getActIntValue()]);
		// Set text of menu item 0 of menu 0
		item0Menu_0.setText(nameItem0Menu_0[language.getActIntValue()]);
		// Set text of menu item 1 of menu 0
		item1Menu_0.setText(nameItem1Menu_0[language.getActIntValue()]);
		// Set text of menu item 2 of menu 0
		item2Menu_0.setText(nameItem2Menu_0[language.getActIntValue()]);
		// Set text of menu item 3 of menu 0
		item3Menu_0.setText(nameItem3Menu_0[language.getActIntValue()]);
		// Set text of menu item 4 of menu 0
		item4Menu_0.setText(nameItem4Menu_0[language.getActIntValue()]);
		// Set text of menu item 5 of menu 0
		item5Menu_0.setText(nameItem5Menu_0[language.getActIntValue()]);
		// Set text of menu item 6 of menu 0
		item6Menu_0.setText(nameItem6Menu_0[language.getActIntValue()]);
		// Set text of menu item 7 of menu 0
		item7Menu_0.setText(nameItem7Menu_0[language.getActIntValue()]);
		// Set text of menu item 8 of menu 0
		item8Menu_0.setText(nameItem8Menu_0[language.getActIntValue()]);
		
		// Set text of menu 2
		menu_2.setText(nameMenu_2[language.getActIntValue()]);
		// Set text of menu item 0 of menu 2
		item0Menu_2.setText(nameItem0Menu_2[language.getActIntValue()]);
		// Set text of menu item 1 of menu 2
		item1Menu_2.setText(nameItem1Menu_2[language.getActIntValue()]);
		
		// Set text of menu 3
		menu_3.setText(nameMenu_3[language.getActIntValue()]);
		// Set text of menu item 0 of menu 3
		item0Menu_3.setText(nameItem0Menu_3[language.getActIntValue()]);
		// Set text of menu item 1 of menu 3
		item1Menu_3.setText(nameItem1Menu_3[language.getActIntValue()]);
		
		// Set text of menu 1
		menu_1.setText(nameMenu_1[language.getActIntValue()]);
		// Set text of menu item 0 of menu 1
		item0Menu_1.setText(nameItem0Menu_1[language.getActIntValue()]);
		// Set text of menu item 1 of menu 1
		item1Menu_1.setText(nameItem1Menu_1[language.getActIntValue()]);
		
		// Set text of menu 4
		menu_4.setText(nameMenu_4[language.getActIntValue()]);
		// Set text of menu item 0 of menu 4
		item0Menu_4.setText(nameItem0Menu_4[language.getActIntValue()]);
		// Set text of menu item 1 of menu 4
		item1Menu_4.setText(nameItem1Menu_4[language.getActIntValue()]);
		
		// Set text of menu 5
		menu_5.setText(nameMenu_5[language.getActIntValue()]);
		// Set text of menu item 0 of menu 5
		item0Menu_5.setText(nameItem0Menu_5[language.getActIntValue()]);
		// Set text of menu item 1 of menu 5
		item1Menu_5.setText(nameItem1Menu_5[language.getActIntValue()]);
		// Set text of menu item 2 of menu 5
		item2Menu_5.setText(nameItem2Menu_5[language.getActIntValue()]);
		
		// Set text of menu 6
		menu_6.setText(nameMenu_6[language.getActIntValue()]);
		// Set text of menu 7
		menu_7.setText(nameMenu_7[language.getActIntValue()]);
	}
	
	
	// *****************************************************************************************************************
	// fillWorkSplitPane()
	// ***************************************************************************************************************** 
	/**
	 * Fills the components into work split pane.
	 */
	private void fillWorkSplitPane() {
		
		// Orientation 0 stacks the panes vertically. The axis and wizard row gets the top 185
		// pixels. MenuNameListener uses the same value to restore this default.
		workSplitPane.setDividerSize(2);
		workSplitPane.setDividerLocation(Settings.LOWER_DIVIDER_LOCATION);
		workSplitPane.setOrientation(0);
		
		// Set axis wizard and splitpane
		axisWizardSplitPane = new JSplitPane();
		workSplitPane.add(axisWizardSplitPane, "top");
		axisWizardSplitPane.setDividerSize(2);
		// Orientation 1 places the panes side by side. The axis tabs take the left 980 pixels and
		// the system tabbed pane takes the rest. The divider is locked.
		axisWizardSplitPane.setDividerLocation(Settings.AXIS_WIZARD_SPLIT_PANE_DIVIDER_LOCATION);
		axisWizardSplitPane.setEnabled(false);
		axisWizardSplitPane.setOrientation(1);
		
		// Tabbed Pane
		axisTabbedPane = new JTabbedPane();
		axisTabbedPane.setFont(Settings.TAB_FONT);
		axisTabbedPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		axisTabbedPane.setOpaque(true);
		axisTabbedPane.setPreferredSize(new java.awt.Dimension(Settings.AXIS_PANEL_DEFAULT_WIDTH, Settings.AXIS_PANEL_DEFAULT_HEIGHT));
		
		// Get panel of active axis
		axisPanel = activeProject.getActiveAxis();
		
		// Add 1st axis as default
		axisTabbedPane.addTab(activeProject.getActiveAxis().getAxisName(), null, axisPanel, null);
		// A null layout means the axis panel places its children by absolute bounds.
		axisPanel.setLayout(null);
		
		axisWizardSplitPane.add(axisTabbedPane, "left");
		
		// Scroll pane for system tabbed pane
		jScrollPane1 = new JScrollPane();
		
		axisWizardSplitPane.add(jScrollPane1, "right");
		
		// Tabbed pane panel components
		systemTabbedPane.setFont(Settings.TAB_FONT);
		jScrollPane1.setViewportView(systemTabbedPane);
		
		configSplitPane = new JSplitPane();
		workSplitPane.add(configSplitPane, "bottom");
		configSplitPane.setDividerSize(2);
		// The nominal data editor takes the left 360 pixels. The chart and load-cycle editor take
		// the right side.
		configSplitPane.setDividerLocation(Settings.CONFIG_SPLIT_PANE_DIVIDER_LOCATION);
		configSplitPane.setOrientation(1);
		
		jScrollPane4 = new JScrollPane();
		configSplitPane.add(jScrollPane4, "left");
		
		// Get nominal data editor of active project
		nomDataPanel = activeProject.getNomDataEditorPanel();
		
		jScrollPane4.setViewportView(nomDataPanel);
		// The preferred height of 700 is larger than the visible area, so the surrounding scroll
		// pane shows a scroll bar.
		nomDataPanel.setPreferredSize(new java.awt.Dimension(360, 700));
		
		chartSplitPane = new JSplitPane();
		configSplitPane.add(chartSplitPane, "right");
		chartSplitPane.setOrientation(0);
		chartSplitPane.setDividerSize(2);
		chartSplitPane.setDividerLocation(Settings.CHART_SPLIT_PANE_DIVIDER_LOCATION);
		
		// Management of divider movements
		chartSplitPane.addPropertyChangeListener(new PropertyListener());
		
		// Get chart panel of active project
		chartDataPanel = activeProject.getChartPanel();
		chartDataPanel.setPreferredSize(new java.awt.Dimension(600, 350));
		chartSplitPane.add(chartDataPanel, "top");
		
		jScrollPane2 = new JScrollPane();
		
		chartSplitPane.add(jScrollPane2, "bottom");
		
		// Get load cycle editor of active project
		loadCycleEditorPanel = activeProject.getLoadCycleEditorPanel();
		jScrollPane2.setViewportView(loadCycleEditorPanel);
		
		loadCycleEditorPanel.setPreferredSize(new java.awt.Dimension(600, 150));
	}
	
	
	// *****************************************************************************************************************
	// LISTENER
	// *****************************************************************************************************************
	/**
	 * This class implements an action listener for the accept button of the license agreement.
	 */
	class AgreementButtonListener implements ActionListener {
		
		/** 
		 * Initializes the application after the license agreement has been accepted.
		 * 
		 * @param		e ActionEvent occured by pressing a button
		 */			
		public void actionPerformed(ActionEvent e) {
			
			// Enable driveCreator
			// -------------------
			
			driveCreatorApplet.initObjects();
			// The order matters here. initObjects creates the project and language-dependent
			// objects that the next calls use. initGUIText sets the menu texts. initGUI then
			// builds the view.
			driveCreatorApplet.initGUIText();
			driveCreatorApplet.initGUI();
			// validate lays out the newly added components, which were added after the applet
			// became visible.
			driveCreatorApplet.validate();
		}
	}
	
	
	// *****************************************************************************************************************
	// MenuNameListener
	// ***************************************************************************************************************** 
	/**
	 * This class implements an action listener for menus.
	 * 
	 */
	class MenuNameListener implements MenuListener {
		
		public void menuCanceled(MenuEvent e) {}
		
		public void menuDeselected(MenuEvent e) {}
		
		public void menuSelected(MenuEvent e) {
			
			// Move divider of work split pane
			Object temp_SourceField = e.getSource();
			
			// "˄" restores the default divider position of 185 pixels. "˅" moves the divider up to
			// 63 pixels, which gives the lower work area more room. The action happens as soon as
			// the menu is selected.
			if (temp_SourceField == menu_6) {
				workSplitPane.setDividerLocation(Settings.LOWER_DIVIDER_LOCATION);
			}
			if (temp_SourceField == menu_7) {
				workSplitPane.setDividerLocation(Settings.UPPER_DIVIDER_LOCATION);
			}
			
		}
	}
	
	
	
	// *****************************************************************************************************************
	// MenuItemListener
	// ***************************************************************************************************************** 
	/**
	 * This class implements an action listener for menu items of menu 0 to 5.
	 */
	class MenuItemListener implements ActionListener {
		
        public void actionPerformed(ActionEvent e) {
        	
        	Object temp_SourceField = e.getSource();
        	// The application type is read once per event. Item 2 through 6 of menu 0 and both
        	// items of menu 2 show a DemoDialog for the types "000", "100", "001" and "101", and
        	// run the real action otherwise.
        	String temp_ApplicationType = Settings.getApplicationType();
        	
        	// Menu 0 -----------------------------------------------------------------------------------------------
        	
        	// Item 0 of menu 0
	    	if (temp_SourceField == item0Menu_0) createNewProject();
	    	
	    	// Item 1 of menu 0
	    	if (temp_SourceField == item1Menu_0) reworkWizardStateMachine(null, true, false, false);
	    	
	    	// Item 2 of menu 0
	    	if (temp_SourceField == item2Menu_0) {
	        	// Depending on application version
	        	if ((temp_ApplicationType == "000") || (temp_ApplicationType == "100") ||
				(temp_ApplicationType == "001") || (temp_ApplicationType == "101"))
	        		
	        		// Open demo dialog to show features of full version
	        		new DemoDialog();
	        		
	        	else openProject();
	        }
	    	
	    	// Item 3 of menu 0
	    	if (temp_SourceField == item3Menu_0) {
	        	// Depending on application version
	        	if ((temp_ApplicationType == "000") || (temp_ApplicationType == "100") ||
				(temp_ApplicationType == "001") || (temp_ApplicationType == "101"))
	        		
	        		// Open demo dialog to show features of full version
	        		new DemoDialog();
	        		
	        	else saveProject();
	        }
	    	
	    	// Item 4 of menu 0
	    	if (temp_SourceField == item4Menu_0) {
	        	// Depending on application version
	        	if ((temp_ApplicationType == "000") || (temp_ApplicationType == "100") ||
				(temp_ApplicationType == "001") || (temp_ApplicationType == "101"))
	        		
	        		// Open demo dialog to show features of full version
	        		new DemoDialog();
	        		
	        	else saveAsProject();
	        }
	    	
	    	// Item 5 of menu 0
	    	if (temp_SourceField == item5Menu_0) {
	        	// Depending on application version
	        	if ((temp_ApplicationType == "000") || (temp_ApplicationType == "100") ||
				(temp_ApplicationType == "001") || (temp_ApplicationType == "101"))
	        		
	        		// Open demo dialog to show features of full version
	        		new DemoDialog();
	        		
	        	else exportProject("htm");
	        }
	    	
	    	// Item 6 of menu 0
	    	if (temp_SourceField == item6Menu_0) {
	        	// Depending on application version
	        	if ((temp_ApplicationType == "000") || (temp_ApplicationType == "100") ||
				(temp_ApplicationType == "001") || (temp_ApplicationType == "101"))
	        		
	        		// Open demo dialog to show features of full version
	        		new DemoDialog();
	        		
	        	else exportProject("pdf");
	        }
	    	
	    	// Item 0 of menu 2
	    	if (temp_SourceField == item0Menu_2) {
	        	// Depending on application version
	        	if ((temp_ApplicationType == "000") || (temp_ApplicationType == "100") ||
				(temp_ApplicationType == "001") || (temp_ApplicationType == "101"))
	        		
	        		// Open demo dialog to show features of full version
	        		new DemoDialog();
	        		
	        	else activeProject.exportLoadCycleData();
	        }
	    	
	    	// Item 1 of menu 2
	    	if (temp_SourceField == item1Menu_2) {
	        	// Depending on application version
	        	if ((temp_ApplicationType == "000") || (temp_ApplicationType == "100") ||
				(temp_ApplicationType == "001") || (temp_ApplicationType == "101"))
	        		
	        		// Open demo dialog to show features of full version
	        		new DemoDialog();
	        		
	        	else new LoadCycleImportDialog(activeProject, language.getActIntValue());
	        }
			
	    	// Item 7 of menu 0
	    	if (temp_SourceField == item7Menu_0) activeProject.setProjectProperties();
	    	
	    	// Item 8 of menu 0
	    	if (temp_SourceField == item8Menu_0) {
	        	new ProjectRequestDialog(activeProject, language.getActIntValue());
	        }
	    	
	    	// Menu 1 -----------------------------------------------------------------------------------------------
	    	
	    	// Item 0 of menu 1
	    	if (temp_SourceField == item0Menu_1) {
	    		activeProject.getActiveAxis().setAxisProperties();
	    	}
	    	
	    	// Item 1 of menu 1
	    	if (temp_SourceField == item1Menu_1) activeProject.getActiveAxis().optimizeAxis();
	    	
	    	// Menu 3 -----------------------------------------------------------------------------------------------
	    	
	    	// Item 0 of menu 3
	    	if (temp_SourceField == item0Menu_3) {
	    		// Each calculator is created on first use and only made visible again afterwards,
	    		// so it keeps its state between openings.
	    		if (unitCalculator != null) unitCalculator.setVisible(true);
	    		else unitCalculator = new UnitCalculator(language.getActIntValue());
	    	}
	    	// Item 1 of menu 3
	    	if (temp_SourceField == item1Menu_3) {
	    		if (inertiaCalculator != null) inertiaCalculator.setVisible(true);
	    		else inertiaCalculator = new InertiaCalculator(language.getActIntValue());
			}
	    	
	    	// Menu 4 -----------------------------------------------------------------------------------------------
	    	
	    	// Item 0 of menu 4
	    	if (temp_SourceField == item0Menu_4) setLanguage(0);
			
	    	// Item 1 of menu 4
	    	if (temp_SourceField == item1Menu_4) setLanguage(1);
			
	    	// Menu 5 -----------------------------------------------------------------------------------------------
	    	
	    	// Item 0 of menu 5
	    	if (temp_SourceField == item0Menu_5) {
	        	// Open help dialog
	        	if (language.getActIntValue() <= 1) new Help(language.getActIntValue());
	        	// Use language with index 0.
	        	else new Help(0);
	        }
	    	
	    	// Item 1 of menu 5
	    	if (temp_SourceField == item1Menu_5) {
	    		new LicenseDialog(language.getActIntValue());
	    	}
	    	
	    	// Item 2 of menu 5
	    	if (temp_SourceField == item2Menu_5) new InfoDialog(language.getActIntValue());
    	}
	}
	
	
	/**
	 * Renames tab 0, the only tab in axisTabbedPane. This must be called after fillWorkSplitPane
	 * has created the tabbed pane.
	 */
	public void reworkAxisTabName(String _axisName) {
		
		// Set axis name as tab title
		axisTabbedPane.setTitleAt(0, _axisName);
	}
	
	/**
	 * Returns the system tabbed pane.
	 * 
	 * @return Returns the system tabbed pane.
	 */
	public SystemTabbedPane getSystemTabbedPane() {
		return systemTabbedPane;
	}
	
	
	/**
	 * Returns the project that all menu actions and the wizard work on. It is null until
	 * initObjects has run.
	 */
	public Project getActiveProject() {
		return activeProject;
	}
	
	
	// *****************************************************************************************************************
	// createNewProject()
	// ***************************************************************************************************************** 
	/**
	 * Creates a new project with default parameters.
	 */
	public void createNewProject() {
		
		// Create new project
		driveCreatorApplet.initObjects();
		
		// Reset file paths, so that the new project does not overwrite the file opened before
		initFilePath();
		
		// initObjects replaces the project list and the active project. The old panels are then
		// removed and fillWorkSplitPane rebuilds the view from the new project.
		workSplitPane.removeAll();
		fillWorkSplitPane();
	}
	
		
	
	// *****************************************************************************************************************
	// openProject()
	// ***************************************************************************************************************** 
	/**
	 * Opens an existing project file with *.drc extension.
	 */
	private void openProject() {
		
		// Init parameter counter
		int temp_ParCounter = 0;
		
		// Choose source file
		JFileChooser temp_fileChooser = new JFileChooser();
		// Set file filter
		temp_fileChooser.setFileFilter(new FileFilter(){
			public boolean accept(File f){
				// Directories are accepted so the user can navigate. Only files ending in ".drc",
				// in any letter case, are listed.
				if (f.isDirectory() || f.getName().toLowerCase().endsWith(".drc")) return true;
				else return false;
			}
			public String getDescription(){
				return "Drive Creator";
			}
		});
		// The chooser opens at the last project path, or at the default path from initFilePath.
		temp_fileChooser.setSelectedFile(new File(projectFilePath));
		temp_fileChooser.setDialogTitle(this.OPEN_PROJECT_TEXT[language.getActIntValue()]);
		temp_fileChooser.setApproveButtonText(this.OPEN_PROJECT_TEXT[language.getActIntValue()]);
		// Get state of chooser
		int temp_state = temp_fileChooser.showOpenDialog(null);
		
		// If user has submitted a file
		if (temp_state == JFileChooser.APPROVE_OPTION){
			
			file = temp_fileChooser.getSelectedFile();
			
			// The chooser filter can be bypassed by typing a name, so the extension is checked
			// again here.
			if (file.getName().toLowerCase().endsWith(".drc")) {
			
				try {
					
					fileReader = new FileReader(file);
					/** BufferedReader object.								  */
					BufferedReader temp_BufferedReader = new BufferedReader(fileReader);
					/** Boolean indicates if a parameter was written correctly.*/
					boolean temp_ParWriteOk = true;
					/** Number of application parameter.					  */
					int temp_ParNumber = 0;
					/** String containing a parameter.					   	  */
					String temp_ParameterString;
					
					// Parameters are applied line by line into the current projects. A failure
					// partway leaves earlier lines already applied until the reset in the handler.
					while ((temp_ParameterString = temp_BufferedReader.readLine()) != null) {
						
						temp_ParCounter += 1;
						
						// Line format: the first field is the project index, where a negative
						// value means application level. The remaining fields follow the layout
						// written by saveProject.
						String[] temp_ParameterElement = temp_ParameterString.split("\t");
						
						/** Parameter separated by tabulator as arraylist. */
						ArrayList<String> temp_ParElementsList = new ArrayList<String>(0);
						
						for (int i = 0; i < temp_ParameterElement.length; i++) {
							
							temp_ParElementsList.add(temp_ParameterElement[i]);
						}
						
						// Get project selector
						int temp_ProjectIndex = Integer.parseInt(temp_ParElementsList.get(0));
						
						// The index must exist in projectsList. Only the project at index 0 is
						// created before loading, so a line with index 1 or higher throws
						// IndexOutOfBoundsException and resets as well.
						if (temp_ProjectIndex >= 0) {
							// If parameter is below level of project then it has to be handed over to project.
							
							// Remove project selector from parameter list
							temp_ParElementsList.remove(0);
							
							// Store parameter in project
							temp_ParWriteOk = projectsList.get(temp_ProjectIndex).setParAsString(temp_ParElementsList);
							
							// If an error appears throw an exception and abort operation
							if (!temp_ParWriteOk) {
								// Throwing here routes every rejected parameter into the shared
								// reset path below.
								throw new Exception("Parameterübernahme für Parameter im Projekt nicht möglich." + "\n" + "Parameterzähler: " + temp_ParCounter + "\n" + "ParameterString: " + temp_ParameterString);
							}
						}
						else {
							// If parameter is on topmost level then it has to be store in top application parameterList
							
							temp_ParNumber = Integer.parseInt(temp_ParElementsList.get(temp_ParElementsList.size() - 2));
							temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(temp_ParElementsList.get(temp_ParElementsList.size() - 1));
							
							// If an error appears throw an exception and abort operation
							if (!temp_ParWriteOk) {
								throw new Exception("Parameterübernahme für Applikationsparameter nicht möglich." + "\n" + "Parameterzähler: " + temp_ParCounter + "\n" + "ParameterString: " + temp_ParameterString);
							}
						}
					}
					
					// After import of parameters the results are to be calculated and displayed
					for (int i = 0; i < projectsList.size(); i++) {
						// Results are recalculated only after all lines are read, so each project
						// sees its full parameter set at once.
						projectsList.get(i).finishParSetting();
					}
					
					temp_BufferedReader.close();
					fileReader.close();
					
					// Store new file as opened file
					projectFileIsSelected = true;
					// The path and flag are set only after a complete load, so a later Save writes
					// straight to this file.
					projectFilePath = file.getAbsolutePath();
					// Set name of applet to new file path
					setName(projectFilePath + " - " + APPLICATION_TITLE);
					
					// Set GUI Text
					setLanguage(language.getActIntValue());
					
   				} catch (FileNotFoundException FNFe) {
   					
   					FNFe.printStackTrace();
					// Error message to display to user
					JOptionPane.showMessageDialog(null, NOT_READABLE_TEXT[language.getActIntValue()]);
				
   				} catch (IOException e1) {
   					
   					// No handling here
   				} catch (Exception e1) {
   					// Handling when there is a wrong parameter
   					
   					// Output error message according to exception
   					e1.printStackTrace();

   					try {
						// fileReader was assigned before any exception of this kind could be
						// thrown, so it is non-null here.
						fileReader.close();
					} catch (IOException e2) {
						// No handling here
					}
   					
   					// Error message to display to user
    				JOptionPane.showMessageDialog(null, WRONG_PARAMETER_TEXT[language.getActIntValue()]);
    				
    				// temp_ParCounter counts lines read, including the one that failed.
    				System.out.println("\nFehler beim Einlesen der Parameterzeile " + temp_ParCounter + ".\n\n");
   					
					// Remove all contents from current GUI
    				driveCreatorApplet.initObjects();
    				
    				// Reset file paths, so that the new project does not overwrite the last file
    				initFilePath();
    				
    				workSplitPane.removeAll();
    				fillWorkSplitPane();
   				}
			}
			else {
				
				// Message to user
				JOptionPane.showMessageDialog(null, WRONG_EXTENSION_TEXT[language.getActIntValue()]);
			}
		}
	}
	
	
	
	/**
	 * A cancelled input dialog returns null, and that null is passed to setProjectName.
	 */
	private void renameProject() {
		
		// The dialog is prefilled with the current project name.
		String temp_ProjectName = JOptionPane.showInputDialog(this.RENAME_PROJECT_TEXT[language.getActIntValue()], activeProject.getProjectName());
		activeProject.setProjectName(temp_ProjectName);
	}
	
	
	
	// *****************************************************************************************************************
	// saveProject()
	// ***************************************************************************************************************** 
	/**
	 * Saves project data at a specified location.
	 */
	private void saveProject() {
		
		// The user has already submitted existing file, just overwrite
		if (projectFileIsSelected) {
			
			try {
				
				// FileWriter truncates or creates the file. If an IOException is thrown after this
				// line, the writer is not closed.
				fileWriter = new FileWriter(projectFilePath);
				
				/** List containing project parameters as string.				  */
				ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
				
				for (int i = 0; i < parameterList.size(); i++) {
					
					// Only parameters flagged SAVE are written. Every application parameter in
					// this class is created with NO_SAVE, so whether this loop writes anything
					// depends on Parameter.getSave().
					if (parameterList.get(i).getSave()) {
						
						// As reference -1 is set to assign parameter to top application, to distinguish it from
						// project parameter which is saved in the same file
						temp_ParAsStringList_0.add("-1\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
					}
				}
				
				for (int i = 0; i < projectsList.size(); i++) {
					
					/** List containing project parameters of several projects as string.*/
					ArrayList<String> temp_ParAsStringList_1 = projectsList.get(i).getParAsStringList();
					
					for (int j = 0; j < temp_ParAsStringList_1.size(); j++) {
						
						// Set project selector in front of each project parameter
						temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
					}
				}
				
				for (int i = 0; i < temp_ParAsStringList_0.size(); i++) fileWriter.write(temp_ParAsStringList_0.get(i));
				
				// The writer is closed only on success. The error dialog covers any failed write.
				fileWriter.close();
				
			} catch (IOException IOe) {
				
				// Error message to display to user
				JOptionPane.showMessageDialog(null, NOT_WRITABLE_TEXT[language.getActIntValue()]);
			}
		}
		// If there is no selected file use dialog for file selection
		else saveAsProject();
	}
	
	
	
	// *****************************************************************************************************************
	// saveAsProject()
	// ***************************************************************************************************************** 
	/**
	 * Saves project data by selecting a file path.
	 */
	private void saveAsProject() {
		
		JFileChooser temp_fileChooser = new JFileChooser();
		// Set file filter
		temp_fileChooser.setFileFilter(new FileFilter(){
			public boolean accept(File f) {
				if (f.isDirectory() || f.getName().toLowerCase().endsWith(".drc")) return true;
				else return false;
			}
			public String getDescription() {
				return "DriveCreator";
			}
		});
		// An empty path falls back to "c:/Project.drc". initFilePath normally leaves the path
		// non-empty.
		if (projectFilePath.equals("")) {
			temp_fileChooser.setSelectedFile(new File("c:/Project.drc"));
		}
		else temp_fileChooser.setSelectedFile(new File(projectFilePath));
		temp_fileChooser.setDialogTitle(SAVE_PROJECT_TEXT[language.getActIntValue()]);
		temp_fileChooser.setApproveButtonText(this.SAVE_PROJECT_TEXT[language.getActIntValue()]);
		// Get state of chooser
		int temp_state = temp_fileChooser.showSaveDialog(null);
		
		// If user has submitted a file, an overwrite dialog appears
		if (temp_state == JFileChooser.APPROVE_OPTION){
			
			file = temp_fileChooser.getSelectedFile();
			
			// ".drc" is appended when missing, so "C:\a\plan" becomes "C:\a\plan.drc". Both the
			// overwrite check and the saved path use the extended name.
			if (!file.getName().toLowerCase().endsWith(".drc")) file = new File(file.getPath() + ".drc");
			
			boolean temp_SaveFile = true;
			
			if (file.exists()) {
				
			    // Any answer other than OK, including closing the dialog, cancels the save.
			    int response = JOptionPane.showConfirmDialog(null, CONFIRMATION_MESSAGE[language.getActIntValue()], CONFIRMATION_TITLE[language.getActIntValue()], JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			   
			    if (response == JOptionPane.OK_OPTION) {
			    	
			    	// User wants to overwrite existing file
			    }
			    else {
			    	
			    	// User doesn't want to overwrite existing file
			    	temp_SaveFile = false;
			    }
			}
			
			if (temp_SaveFile) {
				
				// Store new file as opened file
				projectFilePath = file.getAbsolutePath();
				projectFileIsSelected = true;
				// Set name of applet to new file path
				setName(projectFilePath + " - " + APPLICATION_TITLE);
				
				// The path and flag are set first, so saveProject takes its direct-write branch
				// and does not reopen this dialog.
				saveProject();
			}
		}
	}



	// *****************************************************************************************************************
	// exportProject()
	// ***************************************************************************************************************** 
	/** 
	 * Export project data by selecting a file path.
	 */
	private void exportProject(final String _type) {
		
		JFileChooser temp_fileChooser = new JFileChooser();
		// Set file filter
		temp_fileChooser.setFileFilter(new FileFilter(){
			public boolean accept(File f) {
				
				// _type is either "htm" or "pdf". Any other value makes the filter reject
				// everything and the description null.
				if (_type.equals("htm")) {
				
					if (f.isDirectory() || f.getName().toLowerCase().endsWith(".htm")) return true;
					else return false;
				}
				else if (_type.equals("pdf")) {
					
					if (f.isDirectory() || f.getName().toLowerCase().endsWith(".pdf")) return true;
					else return false;
				}
				return false;
			}
			public String getDescription() {
				
				if (_type.equals("htm")) return "HTM-File";
				else if (_type.equals("pdf")) return "PDF-File";
				
				return null;
			}
		});
		
		// The chooser starts at the last export path of the same type.
		if (_type.equals("htm")) temp_fileChooser.setSelectedFile(new File(exportHTMLFilePath));
		else if (_type.equals("pdf")) temp_fileChooser.setSelectedFile(new File(exportPDFFilePath));
		
		temp_fileChooser.setDialogTitle(SAVE_PROJECT_TEXT[language.getActIntValue()]);
		temp_fileChooser.setApproveButtonText(this.SAVE_PROJECT_TEXT[language.getActIntValue()]);
		// Get state of chooser
		int temp_state = temp_fileChooser.showSaveDialog(null);
		
		// If user has submitted a file
		if (temp_state == JFileChooser.APPROVE_OPTION){
			
			File temp_File = temp_fileChooser.getSelectedFile();
			
			// The remembered path is stored before the export runs, so it is kept even if the
			// export fails.
			if (_type.equals("htm")) exportHTMLFilePath = temp_File.getPath();
			if (_type.equals("pdf")) exportPDFFilePath = temp_File.getPath();
			
			// Generate CSS path
			String temp_CSSPathName = temp_File.getParent() + File.separator;
			
			// Generate relative picture path
			String temp_AbsPicPathName = "";
			
			// Remove file extension
			char[] temp_char = temp_File.getPath().toCharArray();
			// Copying stops at the last '.' of the file name; a name without one is copied whole. For
			// example, "C:\out.v2\report.pdf" gives "C:\out.v2\report". This stem names the picture
			// folder, the .htm file and the .pdf file.
			int temp_End = temp_File.getPath().lastIndexOf('.');
			if (temp_End <= temp_File.getPath().lastIndexOf(File.separatorChar)) temp_End = temp_char.length;
			for (int temp_Integer = 0; temp_Integer < temp_End; temp_Integer++) {
				
				temp_AbsPicPathName += temp_char[temp_Integer];
			}
			
			// Create folder for pictures
			temp_File = new File(temp_AbsPicPathName);
			// The picture folder gets the stem name, for example "C:\out\report". mkdir returns
			// false if the folder already exists, and that result is ignored.
			temp_File.mkdir();
			// Save file to delete it after successful generation of PDF
			File temp_AbsPicPathNameToDelete = temp_File;
			
			// Generate HTML file to use write it
			File temp_HTMLFile = new File(temp_AbsPicPathName + ".htm");
			
			// The CSS file is written as "<parent>\\style.css".
			File temp_CSSFile = new File(temp_CSSPathName + File.separator + STYLE_SHEET_FILE_NAME);
			
			// Generate URL of template
			URL temp_URL = null;
			// Generate input stream
			InputStream temp_InputStream = null;
			// Generate buffered reader
			BufferedReader temp_BufferedReader = null;
			// Generate output stream for style sheet
			FileOutputStream temp_CSSOutputStream = null;
			// Generate input stream for style sheet
			InputStream temp_CSSInputStream = null;
			
			
			try {
				
				// Generate file output stream
				exportFileOutputStream = new FileOutputStream(temp_HTMLFile);
				
				// Open input stream
				temp_URL = getClass().getResource(TEMPLATE_FILE_NAME);
        		// The template is read from the classpath next to this class. If it is missing,
        		// the URL is null and a NullPointerException escapes the IOException handler.
        		temp_InputStream = temp_URL.openStream();
        		temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
        		
        		/** Variable indicates parsing state.								  */
        		int temp_State = 0;
        		
        		/** String buffer.													  */
        		StringBuffer temp_StringBuffer = new StringBuffer(0);
        		
        		int temp_Int;
        		
        		// This is a two-state scan. In state 0, characters are copied through. A '{'
        		// switches to state 1, which collects the flag text until '}'. The braces
        		// themselves are never written. A '{' without a closing '}' drops the rest of the
        		// template.
        		while ((temp_Int = temp_BufferedReader.read()) != -1) {
        			
        			switch (temp_State) {
        			
        				case 0:
        					// Start of flag detected
        					if (temp_Int == (int) '{') {
        						
        						temp_State = 1;
        						// Clear string buffer
        						temp_StringBuffer.setLength(0);
        					}
        					else {
        						
        						// Write template data
        						exportFileOutputStream.write((char) temp_Int);
        					}
        				break;
        				
        				case 1:
        					
        					// Store flag as long as it doesn't end
        					if (temp_Int != (int) '}') temp_StringBuffer.append((char) temp_Int);
        					else {
        						
        						temp_State = 0;
        						
        						/** Parameter number and subflag as array.			  */
        						String[] temp_ParString = temp_StringBuffer.toString().split(":");
        						
        						for (int i = 0; i < temp_ParString.length; i++) {
        						}
        						/** Parameter number.								  */
        						int temp_ParNumber =  Integer.parseInt(temp_ParString[0]);
        						
        						/** String containing output data.					  */
        						String temp_String = "";
        						
        						// A non-negative number selects parameterList entries. An
        						// out-of-range number inserts nothing. A negative number selects
        						// the special subflags "icon" and "object".
        						if (temp_ParNumber >= 0) {
        							
        							if (temp_ParNumber < parameterList.size()) {
        								
            							// The "name" subflag uses the name for the current
            							// language. An unknown subflag writes an empty string.
            							if (temp_ParString[1].equals("name")) temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
            							else if (temp_ParString[1].equals("value")) temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
            							else if (temp_ParString[1].equals("unit")) temp_String = parameterList.get(temp_ParNumber).getUnit();
            							
            							// Clear string buffer
            	        				temp_StringBuffer.setLength(0);
            							temp_StringBuffer.append(temp_String);
            							// Output in file
            	        				for (int i = 0; i < temp_StringBuffer.length(); i++) {
            	        					
            	        					exportFileOutputStream.write(temp_StringBuffer.charAt(i));
            	        				}
            						}
        						}
        						else {
        							
        							if (temp_ParString[1].equals("icon")) {
                						
                						// The logo is copied into the picture folder as
                						// "logo.png", for example "C:\out\report\logo.png".
                						String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + LOGO_FILE_NAME + "." + LOGO_FILE_EXTENSION;
                						
                						FileOutputStream temp_PictOutputStream = null;
                        				InputStream temp_PictInputStream = null;
                        				try {
                        					
                        					// Open input stream of source file
                        					URL temp_PictURL = getClass().getResource("logo_038." + LOGO_FILE_EXTENSION);
                        					
                        					// Fall back to default logo if there is no specific one
                        					try{
                        						
                        						// When the specific logo resource is missing,
                        						// temp_PictURL is null. toString then throws the
                        						// NullPointerException that switches to the default
                        						// logo "logo.png".
                        						File f = new File(temp_PictURL.toString());
                        						f.exists();
                        					}catch(NullPointerException npe){
                        						temp_PictURL = getClass().getResource(LOGO_FILE_NAME + "." + LOGO_FILE_EXTENSION);
                        					}
                        					
                        					temp_PictInputStream = temp_PictURL.openStream();
	                        				// Open output stream of destination file
	                        				temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
	                        				
	                        				// Copy file
	                        				int temp_PictInt;
	                        				// The copy is byte by byte, and both streams are
	                        				// closed in the finally block. A copy failure is only
	                        				// printed, and the image path is still written into
	                        				// the HTML.
	                        				while ((temp_PictInt = temp_PictInputStream.read()) != -1) {
	                        					temp_PictOutputStream.write(temp_PictInt);
	                        				}
                        				} catch (IOException e1) {
											e1.printStackTrace();
										} finally {
											// Close input and output stream
											if (temp_PictInputStream != null) {
												try {
													temp_PictInputStream.close();
												} catch (IOException e1) {}
											}
											if (temp_PictOutputStream != null) {
												try {
													temp_PictOutputStream.close();
												} catch (IOException e1) {}
											}
	        							}
                        				
                        				// If project shall be saved as *.htm-file then relative paths are needed.
                        				String temp_RelDestinationPath;
                        				// The HTML export references the logo relative to the .htm
                        				// file, for example "report\logo.png". The PDF export
                        				// needs the absolute path, because the image provider
                        				// below uses an empty root path.
                        				if (_type.equals("htm")) temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1) + File.separator + LOGO_FILE_NAME + "." + LOGO_FILE_EXTENSION;
                        				// If project shall be exported to *.pdf then absolute paths are needed.
                        				else if (_type.equals("pdf")) temp_RelDestinationPath = temp_AbsPicPathName + File.separator + LOGO_FILE_NAME + "." + LOGO_FILE_EXTENSION;
                        				else temp_RelDestinationPath = "";
                        				
                        				// Replace \ by / due to problems with windows paths in html code
                        		    	temp_char = temp_RelDestinationPath.toCharArray();
                        		    	for (int i = 0; i < temp_char.length; i++) {
                        		    		
                        		    		// Backslashes become '/', so "report\logo.png" becomes
                        		    		// "report/logo.png", a form that works as a URL path
                        		    		// in HTML.
                        		    		if (temp_char[i] == '\\') temp_char[i] = '/';
                        		    	}
                        		    	temp_RelDestinationPath = String.valueOf(temp_char);
                        		    	// Clear string buffer
                        				temp_StringBuffer.setLength(0);
                        				// Write templateStamp to htm file
                        				temp_StringBuffer.append(temp_RelDestinationPath);
                        				
                        				for (int i = 0; i < temp_StringBuffer.length(); i++) {
                        					
                        					exportFileOutputStream.write(temp_StringBuffer.charAt(i));
                        				}
                					}
        							else if (temp_ParString[1].equals("object")) {
            							
            							// Export project data
            							for (int i = 0; i < projectsList.size(); i++) {
            								
            								/** Data as byte array.						  */
            								byte[] temp_ByteArray = projectsList.get(i).getExportData(_type, temp_AbsPicPathName);
            								
            								for (int j = 0; j < temp_ByteArray.length; j++) {
            									
            									// Each byte is written as-is. The char cast keeps
            									// the low 8 bits, so the output bytes match the
            									// array.
            									exportFileOutputStream.write((char) temp_ByteArray[j]);
            								}
            							}
            						}
        						}
        					}
        				break;
        			}
        		}
        		
        		// Get style sheet file and export it as well
        		temp_URL = getClass().getResource(STYLE_SHEET_FILE_NAME);
        		// The style sheet resource is copied byte for byte to the CSS file next to the
        		// export.
        		temp_CSSInputStream = temp_URL.openStream();
        		temp_CSSOutputStream = new FileOutputStream(temp_CSSFile);
        		int temp_CSSInt;
        		while ((temp_CSSInt = temp_CSSInputStream.read()) != -1) {
        			
        			temp_CSSOutputStream.write(temp_CSSInt);
        		}
        		
				
			} catch (IOException IOe) {
				
				// On an IOException, all open streams are closed and the method returns before any
				// HTML opening or PDF conversion.
				IOe.printStackTrace();
				
				// Error message to display to user
				JOptionPane.showMessageDialog(null, NOT_WRITABLE_FOLDER[language.getActIntValue()]);
				
				// Close in/output streams
				if (temp_BufferedReader != null) {
					try {
						temp_BufferedReader.close();
					} catch (IOException e1) {}
				}
				if (temp_InputStream != null) {
					try {
						temp_InputStream.close();
					} catch (IOException e1) {}
				}
				if (exportFileOutputStream != null) {
					try {
						exportFileOutputStream.close();
					} catch (IOException e1) {}
				}
				if (temp_CSSInputStream != null) {
					try {
						temp_CSSInputStream.close();
					} catch (IOException e1) {}
				}
				if (temp_CSSOutputStream != null) {
					try {
						temp_CSSOutputStream.close();
					} catch (IOException e1) {}
				}
				return;
			}
			
			// On success, exportFileOutputStream and the CSS streams are still open at this point.
			// The HTML branch closes them before opening the file, the PDF branch after conversion.
			if (_type.equals("htm")) {
				
				try {
					temp_BufferedReader.close();
				} catch (IOException e1) {}
				try {
					exportFileOutputStream.close();
				} catch (IOException e1) {}
				try {
					temp_CSSInputStream.close();
				} catch (IOException e1) {}
				try {
					temp_CSSOutputStream.close();
				} catch (IOException e1) {}
				try {
					
					// Open exported project file in html format
					Desktop.getDesktop().open(temp_HTMLFile);
				
				} catch (Exception e1) {
					
					// Output error message according to exception
					e1.printStackTrace();
				}
			}
			
			else if (_type.equals("pdf")) {
			
				try {
					
					// Convert html to pdf file
					/** String containing html content of exported file.	  */
					String htmlContent = "";
					// Open reader for reading of htm-file
					FileReader fileReader  = new FileReader(temp_HTMLFile, StandardCharsets.ISO_8859_1);
					// The file is read back as written: one byte per character (ISO-8859-1).
					temp_BufferedReader = new BufferedReader(fileReader);
					/** String containing a parameter.					   	  */
					String temp_ParameterString;
					
					while ((temp_ParameterString = temp_BufferedReader.readLine()) != null) {
						
						// readLine drops the line breaks, so the lines are joined without
						// separators. This matters inside <pre> or wherever whitespace between
						// words comes from a line break.
						htmlContent += temp_ParameterString;
					}
						
					temp_BufferedReader.close();
					fileReader.close();
					
					Document document = new Document(PageSize.A4);
		            
					try {
				
							    // The PDF is named from the stem, for example "C:\out\report.pdf".
							    // This is independent of the exact name the user typed.
							    PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(temp_AbsPicPathName+".pdf"));
							    
				
							    HtmlPipelineContext htmlContext = new HtmlPipelineContext(null);
							    htmlContext.setTagFactory(Tags.getHtmlTagProcessorFactory());
							    
				
							    htmlContext.setImageProvider(new AbstractImageProvider() {
					                public String getImageRootPath() {
					                    // An empty image root means image sources are used as
					                    // given. This is why the "icon" flag writes an absolute
					                    // path for PDF.
					                    return "";
					                }
					            });
							    
							    CSSResolver cssResolver = new StyleAttrCSSResolver();
				
							    // The CSS used for the PDF comes from the context class loader
							    // resource "style.css", not from the copy written next to the
							    // export.
							    InputStream cssStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("style.css");
							    CssFile cssFile = XMLWorkerHelper.getCSS(cssStream);
				
							    cssResolver.addCss(cssFile);
				
							    Pipeline<?> pipeline = new CssResolverPipeline(cssResolver, new HtmlPipeline(htmlContext, new PdfWriterPipeline(document, writer)));
				
							    // true makes the worker treat the input as HTML rather than strict
							    // XML.
							    XMLWorker worker = new XMLWorker(pipeline, true);
							    XMLParser xmlParser = new XMLParser(worker);
				
							    // The document must be opened before parsing and closed afterwards
							    // to finish the PDF.
							    document.open();
							    xmlParser.parse(new StringReader(htmlContent));
							    
							    document.close();
							    
							    // Close in/output streams
							    if (temp_BufferedReader != null) {
							    	try {
							    		temp_BufferedReader.close();
							    	} catch (IOException e1) {}
							    }
							    if (temp_InputStream != null) {
							    	try {
							    		temp_InputStream.close();
							    	} catch (IOException e1) {}
							    }
							    if (exportFileOutputStream != null) {
							    	try {
							    		exportFileOutputStream.close();
							    	} catch (IOException e1) {}
							    }
							    if (temp_CSSInputStream != null) {
							    	try {
							    		temp_CSSInputStream.close();
							    	} catch (IOException e1) {}
							    }
							    if (temp_CSSOutputStream != null) {
							    	try {
							    		temp_CSSOutputStream.close();
							    	} catch (IOException e1) {}
							    }
							    
							    // Delete picture folder, *.htm and *.css after pdf generation
							    File[] files = temp_AbsPicPathNameToDelete.listFiles();
							    // File.delete only removes empty directories, so the folder's
							    // files are deleted first. Nested subfolders would stay, and then
							    // the folder delete fails silently.
							    for (File file : files) {
							    	
							    	file.delete();
							    }
							    
							    temp_AbsPicPathNameToDelete.delete();
							    // The temporary .htm file and CSS file are removed, so only the
							    // PDF remains after a PDF export.
							    temp_HTMLFile.delete();
							    temp_CSSFile.delete();
							    
							    // Open exported project file in pdf format
							    Desktop.getDesktop().open(new File(temp_AbsPicPathName+".pdf"));
							    
						} catch (IOException ioe) {
							
							ioe.printStackTrace();
							
							// Error message to display to user
							JOptionPane.showMessageDialog(null, NOT_WRITABLE_TEXT[language.getActIntValue()]);
							
							// Closing the document here finishes whatever output was started
							// before the failure.
							document.close();
							
							// Close in/output streams
							if (temp_BufferedReader != null) {
								try {
									temp_BufferedReader.close();
								} catch (IOException e1) {}
							}
							if (temp_InputStream != null) {
								try {
									temp_InputStream.close();
								} catch (IOException e1) {}
							}
							if (exportFileOutputStream != null) {
								try {
									exportFileOutputStream.close();
								} catch (IOException e1) {}
							}
							if (temp_CSSInputStream != null) {
								try {
									temp_CSSInputStream.close();
								} catch (IOException e1) {}
							}
							if (temp_CSSOutputStream != null) {
								try {
									temp_CSSOutputStream.close();
								} catch (IOException e1) {}
							}
							return;
						}
				
				} 
			
				catch (Exception e1) {
					
					// Output error message according to exception
					e1.printStackTrace();
				}
			}
		}
	}
	
	
	
	// *****************************************************************************************************************
	// setLanguage()
	// ***************************************************************************************************************** 
	/**
     * Set language in all elements of the GUI, charts and tables.
     * 
     * @param		_language Index indicating the language
     */
	private void setLanguage(int _language) {
		
		// Use choosen language for program
		language.setActValue(_language);

		// Update language of Gui (e.g. splitpanes)
		initGUIText();
		
		// Update language of projects
		for (int i = 0; i < projectsList.size(); i++) projectsList.get(i).setLanguage(_language);
		
		// Update language of calculators
		if (inertiaCalculator != null) inertiaCalculator.setLanguage(_language);
		// Calculators that were never opened are null and are skipped. They receive the language
		// when they are created.
		if (unitCalculator != null) unitCalculator.setLanguage(_language);
		
		// Set texts for system tabbed pane of project
		systemTabbedPane.setLanguage(_language);
		
	}
	
	
	
	// *****************************************************************************************************************
	// PropertyListener
	// ***************************************************************************************************************** 
	/**
	 * This class implements a property change listener to detect the slider movements of the split pane of the chart.
	 * 
	 */
	@SuppressWarnings("static-access")
	class PropertyListener implements PropertyChangeListener
	{
	   /**
	    * Listener for property changes of the chart split pane.
	    * 
	    * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	    */
		public void propertyChange( PropertyChangeEvent e )
		{
			// Repaint, so that split pane shows the whole chart
			((ChartPanel) chartDataPanel).repaintChartPanel();
		}
	}
	
	
	
	// *****************************************************************************************************************
	// stepForwardInWizard()
	// ***************************************************************************************************************** 
	/**
	 * Steps forward in wizard.
	 */
	public void stepForwardInWizard() {
		
		// Moves the wizard one step forward, as if ">" had been pressed.
		reworkWizardStateMachine(wizardPanel, false, true, false);
	}
	
	
	// *****************************************************************************************************************
	// stepBackInWizard()
	// ***************************************************************************************************************** 
	/**
	 * Steps back in wizard.
	 */
	public void stepBackInWizard() {
		
		// Moves the wizard one step back, as if "<" had been pressed.
		reworkWizardStateMachine(wizardPanel, false, false, true);
	}
	
	
	// *****************************************************************************************************************
	// finishWizard()
	// ***************************************************************************************************************** 
	/**
	 * Exits wizard.
	 */
	public void finishWizard() {
		
		// Activate GUI
		unFreezeGUI();
		
		// Exit wizard
		wizardPanel.FreezeGUI();
		// The wizard panel is frozen and moved out of the foreground after the main GUI is enabled
		// again.
		systemTabbedPane.setWizardPanelForeground(false);
	}
	
	
	// *****************************************************************************************************************
	// cancelWizard()
	// ***************************************************************************************************************** 
	/**
	 * Aborts wizard and creates a new project.
	 */
	public void cancelWizard() {
		
		// Activate GUI
		unFreezeGUI();
		
		// Exit wizard
		createNewProject();
	}
	
	
	// *****************************************************************************************************************
	// reworkWizardStateMachine()
	// ***************************************************************************************************************** 
	/**
	 * Statemachine for workflow of wizard.
	 * 
	 * @param		_wizardPanel wizard panel
	 * @param		_start indicates if workflows shall be initially done
	 * @param		_next indicates if a workflow shall be done without working through the UI e.g. pressing ">"
	 * @param		_back indicates if a workflow shall be undone without working through the UI e.g. pressing "<"
	 */
	public void reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		
		// The default of true means a call with neither _start nor _next counts as finished.
		boolean temp_SubWizardFinished = true;
		
		// Start always leads to zero position
		if (_start) wizardState = 0;
	
		switch (wizardState) {
		
			// Start
			case 0:
				
				// Wizard starts
				if (_start) {
					
					// Open a new project
					createNewProject();
					
					// Activate wizard panel
					systemTabbedPane.setWizardPanelForeground(true);
					
					// Deactivate GUI
					freezeGUI();
					
					// The wizardPanel field is passed to the project rather than _wizardPanel.
					// When starting from the menu, _wizardPanel is null.
					temp_SubWizardFinished = activeProject.reworkWizardStateMachine(wizardPanel, true, false, false);
				}
				
				if (_next) {
					
					// Wizard is working
					temp_SubWizardFinished = activeProject.reworkWizardStateMachine(wizardPanel, false, true, false);
				}
				
				
				// Is done, when sub workflow is finished
				if (_start || _next) {
					
					// Only when the project's sub-wizard reports finished does the machine move to
					// state 1 and show the request text. Otherwise it stays in state 0 for further
					// steps.
					if (temp_SubWizardFinished) {
						
						wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
						wizardState = 1;
					}
					// Otherwise stay in start state
					else wizardState = 0;
				}
				
				if (_back) {
					
					// Back is delegated to the project's sub-wizard, and the top-level state
					// returns to 0.
					temp_SubWizardFinished = activeProject.reworkWizardStateMachine(wizardPanel, false, false, true);
					wizardState = 0;
				}
				
			break;
			
			// Request
			case 1:
				
				// In state 1, ">" sends the request and re-enables the GUI. wizardState stays 1.
				if (_next) {
					// Request the project
					activeProject.requestProject();
					
					// Free the GUI again
					finishWizard();
				}
				
				if (_back) {
					
					temp_SubWizardFinished = activeProject.reworkWizardStateMachine(wizardPanel, false, false, true);
					wizardState = 0;
				}
				
			break;
			
			// Undefined
			default:break;
		}
	}
	
	
	// *****************************************************************************************************************
	// freezeGUI()
	// ***************************************************************************************************************** 
	/**
	 * Deactivates GUI.
	 */
	public void freezeGUI() {
		
		// The global GUI flag is cleared first, then every menu, including the divider menus 6 and
		// 7, is disabled. Only the wizard panel is left active.
		Settings.setGUIenabled(false);
		// Deactivate menu bar of DriveCreator
		menu_0.setEnabled(false);
		menu_1.setEnabled(false);
		menu_2.setEnabled(false);
		menu_3.setEnabled(false);
		menu_4.setEnabled(false);
		menu_5.setEnabled(false);
		menu_6.setEnabled(false);
		menu_7.setEnabled(false);
		
		// Deactivate GUI of project
		activeProject.freezeGUI();
		
		// Activate wizardGUI
		wizardPanel.UnFreezeGUI();
	}
	
	
	// *****************************************************************************************************************
	// unFreezeGUI()
	// ***************************************************************************************************************** 
	/**
	 * Activates GUI.
	 */
	public void unFreezeGUI() {
		
		// This mirrors freezeGUI. Everything is enabled again and the wizard panel is frozen. It
		// requires activeProject and wizardPanel to be non-null.
		Settings.setGUIenabled(true);
		// Activate menu bar of DriveCreator
		menu_0.setEnabled(true);
		menu_1.setEnabled(true);
		menu_2.setEnabled(true);
		menu_3.setEnabled(true);
		menu_4.setEnabled(true);
		menu_5.setEnabled(true);
		menu_6.setEnabled(true);
		menu_7.setEnabled(true);
		
		// Activate GUI of project
		activeProject.unFreezeGUI();
		
		// Deactivate wizardGUI
		wizardPanel.FreezeGUI();
	}
}
