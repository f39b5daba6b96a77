/*
 * DriveCreator is the main Swing window. It first shows only a license text with an accept button.
 * Accepting runs initObjects, which reads the component list, builds a single project and the
 * system tab pane, and then builds the menus and the nested split-pane work area. One
 * MenuItemListener sends every menu item to its handler: saving and opening a tab-separated .drc
 * file, filling an HTML template for HTM or PDF export, switching the language, and a two-state
 * wizard. All these share projectsList, activeProject, the language parameter and the file-path
 * fields. initObjects must run before fillWorkSplitPane, because the work area takes its panels
 * from activeProject.
 */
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
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileFilter;

/*******************************************************************
 *  Hauptprogramm DriveCreator mit GUI                               *
 *******************************************************************/

public class DriveCreator extends javax.swing.JFrame {

  // The look & feel is set before any component of the frame is created:
  {
      // Instance initializers and field initializers run in textual order, so this block runs
      // before the menu components declared below are created. If the system look and feel cannot
      // be loaded, the stack trace is printed and Swing keeps its default look and feel.
      try {
          // for Windows look & feel (standard)
          UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      } catch (Exception e) {
          // The failure is only printed, and construction goes on with whatever look and feel is
          // active.
          e.printStackTrace();
      }
  }

  /* >>> Globale Deklarationen: ************************************************************************* */

  // Objekt für Auswahl welche Parameter gespeichert werden:
  protected boolean SAVE = true;
  /**
   * These four flags become the last two constructor arguments of each Parameter; all four
   * application parameters below pass NO_SAVE and NO_USE_FOR_OPT.
   */
  protected boolean NO_SAVE = false;
  protected boolean USE_FOR_OPT = true;
  protected boolean NO_USE_FOR_OPT = false;

  // Parameter für DriveCreator-Applikation:
  private Parameter version = new Parameter("Version", "Version", "", NO_SAVE, NO_USE_FOR_OPT);
  /**
   * Its integer value indexes every two-entry text array in this class: index 0 holds the German
   * text and index 1 the English text.
   */
  private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, NO_SAVE, NO_USE_FOR_OPT);
  private Parameter date = new Parameter("Datum", "Date", "", NO_SAVE, NO_USE_FOR_OPT);
  private Parameter projectsNumber = new Parameter("Anzahl Projekte", "Number of projects", 0, 0, 10, NO_SAVE, NO_USE_FOR_OPT);
  /**
   * The add order in the constructor fixes each parameter's index (version 0, language 1, date 2,
   * projectsNumber 3); saved files and template placeholders refer to parameters by this index.
   */
  private ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);

  // Variablen für Bestätigungsdialog beim Speichern der Parameter-Textdatei:
  private final String DEFAULT_FILE_NAME = "Project";
  /**
   * Both arrays are indexed by the language value, like every other two-entry text array here.
   */
  private final String[] CONFIRMATION_TITLE = new String[]{"Bestätigen", "Confirm"};
  private final String[] CONFIRMATION_MESSAGE = new String[]{"Möchten Sie die bestehende Datei überschreiben?", "Are you sure you want to override existing file?"};

  // Variablen für den Dateinamen der Parameter-Textdatei:
  private boolean projectFileIsSelected = false;
  /**
   * initFilePath fills these three paths with defaults under the first root directory.
   * projectFilePath stays the default until an open or a save-as succeeds and sets it together
   * with projectFileIsSelected.
   */
  private String projectFilePath = "";
  private String exportHTMLFilePath = "";
  private String exportPDFFilePath = "";
  /**
   * This is kept as a field because the export code closes it in several places after the template
   * loop. Each export assigns a new stream.
   */
  private FileOutputStream exportFileOutputStream;

  // Variablen für das Exportieren und Drucken der Berechnungsparameter:
  private final String TEMPLATE_FILE_NAME = "templ_drc.htm";
  /**
   * The logo is copied into the export picture folder as "logo.png". The source resource is
   * "logo_038.png", or "logo.png" when that one is absent.
   */
  private final String LOGO_FILE_NAME = "logo";
  private String LOGO_FILE_EXTENSION = "png";
  private String STYLE_SHEET_FILE_NAME = "style.css";

  // Variablen für Bezeichnung der Applikation:
  private final String APPLICATION_TITLE = "DriveCreator";

  // Listener für Reaktion auf die wesentlichen Events:
  private MenuItemListener menuItemListener = new MenuItemListener();
  /**
   * One instance of each listener serves all its sources; the handlers tell the sources apart by
   * comparing the event source with the menu fields.
   */
  private MenuNameListener menuNameListener = new MenuNameListener();
  private DividerListener dividerMovementListener = new DividerListener();

  // Variablen für Sprache der Lizenzvereinbarung:
  private final String[] LICENCE_AGREEMENT_BUTTON_TEXT = {"Akzeptieren", "Accept"};

  /**
   * Each menu and item is paired with a two-entry name array. initGUIText sets the texts from the
   * language index, and initGUI adds the items to the bar later.
   */
  private JMenuBar menubar = new JMenuBar();
   private JMenu menu_0 = new JMenu();
   private String[] nameMenu_0 = {"Projekt", "Project"};
    private JMenuItem item0Menu_0 = new JMenuItem();
    private String[] nameItem0Menu_0 = {"Neu", "New"};
    private JMenuItem item1Menu_0 = new JMenuItem();
    private String[] nameItem1Menu_0 = {"Neu mit Wizard", "New with wizard"};
    private JMenuItem item2Menu_0 = new JMenuItem();
    private String[] nameItem2Menu_0 = {"Öffnen", "Open"};
    private JMenuItem item3Menu_0 = new JMenuItem();
    private String[] nameItem3Menu_0 = {"Speichern", "Save"};
    private JMenuItem item4Menu_0 = new JMenuItem();
    private String[] nameItem4Menu_0 = {"Speichern unter", "Save as"};
    private JMenuItem item5Menu_0 = new JMenuItem();
    private String[] nameItem5Menu_0 = {"Export in HTML-Datei", "Export to HTML-File"};
    private JMenuItem item6Menu_0 = new JMenuItem();
    private String[] nameItem6Menu_0 = {"Export in PDF-Datei", "Export to PDF-File"};
    private JMenuItem item7Menu_0 = new JMenuItem();
    private String[] nameItem7Menu_0 = {"Eigenschaften", "Properties"};
    private JMenuItem item8Menu_0 = new JMenuItem();
    private String[] nameItem8Menu_0 = {"Anfragen", "Request"};
   private JMenu menu_1 = new JMenu();
   private String[] nameMenu_1 = {"Achse", "Axis"};
    private JMenuItem item0Menu_1 = new JMenuItem();
    private String[] nameItem0Menu_1 = {"Eigenschaften", "Properties"};
    private JMenuItem item1Menu_1 = new JMenuItem();
    private String[] nameItem1Menu_1 = {"Optimieren", "Optimize"};
   private JMenu menu_2 = new JMenu();
   private String[] nameMenu_2 = {"Lastspiel", "Load cycle"};
    private JMenuItem item0Menu_2 = new JMenuItem();
    private String[] nameItem0Menu_2 = {"Exportieren", "Export"};
    private JMenuItem item1Menu_2 = new JMenuItem();
    private String[] nameItem1Menu_2 = {"Importieren", "Import"};
   private JMenu menu_3 = new JMenu();
   private String[] nameMenu_3 = {"Extras", "Extras"};
    private JMenuItem item0Menu_3 = new JMenuItem();
    private String[] nameItem0Menu_3 = {"Einheitenrechner", "Unit calculator"};
    private JMenuItem item1Menu_3 = new JMenuItem();
    private String[] nameItem1Menu_3 = {"Trägheits- und Massenrechner", "Inertia and mass calculator"};
   private JMenu menu_4 = new JMenu();
   private String[] nameMenu_4 = {"Sprache", "Language"};
    private JMenuItem item0Menu_4 = new JMenuItem();
    private String[] nameItem0Menu_4 = {"Deutsch", "German"};
    private JMenuItem item1Menu_4 = new JMenuItem();
    private String[] nameItem1Menu_4 = {"Englisch", "English"};
   private JMenu menu_5 = new JMenu();
   private String[] nameMenu_5 = {"Hilfe", "Help"};
    private JMenuItem item0Menu_5 = new JMenuItem();
    private String[] nameItem0Menu_5 = {"Hilfedatei öffnen", "Open help file"};
    private JMenuItem item1Menu_5 = new JMenuItem();
    private String[] nameItem1Menu_5 = {"Lizenzvereinbarung", "License agreement"};
    private JMenuItem item2Menu_5 = new JMenuItem();
    private String[] nameItem2Menu_5 = {"Über Drive Creator", "About Drive Creator"};
   private JMenu menu_6 = new JMenu();
   /**
    * menu_6 and menu_7 never get items. Selecting them only moves the work split pane's divider
    * through MenuNameListener, and their single-character labels are the same in both languages.
    */
   private String[] nameMenu_6 = {"\u02c4", "\u02c4"};
   private JMenu menu_7 = new JMenu();
   private String[] nameMenu_7 = {"\u02c5", "\u02c5"};

   /**
    * These fields are reused by openProject and saveProject and are overwritten on each call.
    */
   private FileWriter fileWriter;
   private FileReader fileReader;
   private File file;

   // Deklaration für Fehlermeldungen:
   private final String[] OPEN_PROJECT_TEXT = new String[]{"Projekt öffnen", "Open project"};
   /**
    * Message and title texts for the file dialogs, indexed by language like the menu names.
    */
   private final String[] SAVE_PROJECT_TEXT = new String[]{"Projekt speichern", "Save project"};
   private final String[] NOT_WRITABLE_TEXT = new String[]{"Datei kann nicht geschrieben werden. Speichern abgebrochen.", "File is not writable. Save procedure aborted."};
   private final String[] NOT_WRITABLE_FOLDER = new String[]{"Ordner kann nicht beschrieben werden. Speichern abgebrochen.", "Folder is not writable. Save procedure aborted."};
   private final String[] NOT_READABLE_TEXT = new String[]{"Datei kann nicht gelesen werden. Öffnen abgebrochen.", "File is not readable. Open procedure aborted."};
   private final String[] WRONG_EXTENSION_TEXT = new String[]{"Falscher Dateityp, Datei kann nicht gelesen werden.", "Wrong file extension, file is not readable."};
   private final String[] WRONG_PARAMETER_TEXT = new String[]{"Datei fehlerhaft, Öffnen abgebrochen.", "Wrong data, open procedure aborted."};

   // Objekt für die DriveCreatorApplikation:
   private DriveCreator driveCreator;
   // ArrayList mit Projekten:
   public ArrayList<Project> projectsList;
   // Objekt für das aktive Projekt:
   private Project activeProject;
   // String mit dem Projekt-Default-Namen:
   private String defProjectName = "Project";
   // String mit dem ersten Projektnamen:
   private String firstProjectName = defProjectName + " 0";

   // Objekt für den Rechnerdialog:
   private UnitCalculator unitCalculator;
   // Objekt für den Rechnerdialog:
   private InertiaCalculator inertiaCalculator;

   // Splitpanes für die GUI:
   private JSplitPane licenseAgreementSplitPane;
    /**
     * After the license screen, workSplitPane holds axisWizardSplitPane on top (axis tabs left;
     * parkerSplitPane with the system tabs and the logo right) and configSplitPane below (nominal
     * data left; chartSplitPane with the chart above the load cycle editor right).
     */
    private JSplitPane mainSplitPane;
    /**
     * A new instance is made in initGUI; createNewProject and a failed open empty and refill this
     * same instance.
     */
    private JSplitPane workSplitPane;
     private JSplitPane axisWizardSplitPane;
      private JSplitPane configSplitPane;
       private JSplitPane chartSplitPane;
   // ScrollPanes für die GUI:
   private JScrollPane jScrollPane1;
   /**
    * Each scroll pane wraps one panel that fillWorkSplitPane takes from the active project or the
    * system tab pane.
    */
   private JScrollPane jScrollPane2;
   private JScrollPane jScrollPane3;
   private JScrollPane jScrollPane4;
   // Tabbed objects für das GUI:
   private JPanel axisPanel;
   /**
    * This comes from systemTabbedPane in initObjects and can be null; initGUI then leaves out the
    * wizard menu item.
    */
   private WizardPanel wizardPanel;
   private JPanel nomDataPanel;
   private JPanel loadCycleEditorPanel;
   private JPanel chartDataPanel;
   private JTabbedPane axisTabbedPane;
   private SystemTabbedPane systemTabbedPane;

   /**
    * Holds 0 while the project's own wizard runs and 1 while the final request dialog is shown;
    * starting the wizard always resets it to 0.
    */
   private int wizardState = 0;
   private final String[] WIZARD_HEADLINE_TEXT_1 = new String[]{"Wizard beenden", "Finish wizard"};
   /**
    * Only row 0 exists; reworkWizardStateMachine reads it as [0][language] when the project wizard
    * reports it has finished.
    */
   private final String[][] WIZARD_CONFIG_TEXT = new String [][] {
      {"Wenn Sie die ausgewählten Komponenten anfragen wollen, drücken Sie bitte \">\". Wenn Sie den Wizard ohne Anfrage beenden wollen, drücken Sie bitte \"Beenden\".", "If you want to request an offer for the selected components, please press \">\". If you want to finish the wizard without request, please press \"Finish\".\n"}
  };

  /**
   * The frame is built and shown on the Swing event thread through invokeLater, and
   * setLocationRelativeTo(null) centres it on the screen.
   */
  public static void main(String[] args) {
      SwingUtilities.invokeLater(new Runnable() {
          public void run() {
          DriveCreator inst = new DriveCreator();
          inst.setLocationRelativeTo(null);
          inst.setVisible(true);
        }
      });
    }

  /**
   * Constructor for the class.
   */
  public DriveCreator() {
      // The inner listener classes and createNewProject reach the frame through this field.
      driveCreator = this;

      // The application folders are made first; initFilePath then sets the default file paths and
      // the window title.
      initMainPath();
      initFilePath(); //created default project file path

      // The version is shown through the template placeholders; it is never written to a project
      // file because the parameter has the NO_SAVE flag.
      version.setActValue("1.3.20");

      // The order of these four calls is the index order that openProject and the export template
      // use.
      parameterList.add(version);
      parameterList.add(language);
      parameterList.add(date);
      parameterList.add(projectsNumber);

      // The date is taken once at start-up in Date.toString form and is used by the export
      // template.
      date.setActValue((new Date()).toString());

      // Only the license screen is built here. projectsList, activeProject and the work area stay
      // null until the accept button runs initObjects and initGUI.
      initLicenseAgreementGUI();
  }

  /**
   * This builds the folder tree only for the four listed application type codes; for any other
   * code nothing is created.
   */
  private void initMainPath(){

      // The type code is a three-character string that Settings supplies; this method and later
      // ones compare it with fixed codes.
      String temp_ApplicationType = Settings.getApplicationType();

      if (temp_ApplicationType == "100" || temp_ApplicationType == "110" || temp_ApplicationType == "101" || temp_ApplicationType == "111") {

          // The application folder is placed under the user's APPDATA directory.
          String temp_UserAppDataDirectory = System.getenv("APPDATA");

          File temp_ApplicationPath = new File(temp_UserAppDataDirectory + File.separator + "DriveCreator");
          // mkdir makes only the last level and its result is not checked; the isDirectory test
          // below finds out whether the folder exists.
          if (!temp_ApplicationPath.isDirectory()) {
              temp_ApplicationPath.mkdir();
          }

          // The APPDATA folder is stored only when Settings has no application path yet, so a path
          // that is already set wins. The config and database folders are then made under
          // whichever path Settings holds.
          if (temp_ApplicationPath.isDirectory() && Settings.getApplicationPathName().equals("")) {
              Settings.setApplicationPathName(temp_ApplicationPath.getPath());
          }

          // config and database are created if missing; an existing folder is left as it is.
          File temp_Path = new File(Settings.getApplicationPathName() + File.separator + "config");
          if (!temp_Path.isDirectory()) {
              temp_Path.mkdir();
          }

          temp_Path = new File(Settings.getApplicationPathName() + File.separator + "database");
          if (!temp_Path.isDirectory()) {
              temp_Path.mkdir();
          }
      }
  }

  /* >>> initFilePath: **********************************************************************
   * This function initializes the default project and export file paths
   * in the first available root directory.
   * *************************************************************** */
   private void initFilePath() {

     // The roots are scanned in listRoots order, and the first one that is a directory sets all
     // three default paths; temp_PathFound makes the remaining roots do nothing.
     File[] temp_RootList = File.listRoots();
     boolean temp_PathFound = false;
     File temp_FilePath = null;

     for (int i = 0; i < temp_RootList.length; i++) {
         temp_FilePath = new File(temp_RootList[i].getPath());
        if (temp_FilePath.isDirectory() && temp_PathFound == false ) {
          // This is called again for each new project, so the default names replace any path
          // chosen earlier, and its first save goes through the file dialog again.
          projectFileIsSelected = false;
          // A root path already ends with a separator, so a root of "C:\" gives "C:\Project.drc",
          // "C:\Project.htm" and "C:\Project.pdf". If no root is a directory, the previous paths
          // and title are kept.
          projectFilePath = temp_FilePath + DEFAULT_FILE_NAME + ".drc";
          exportHTMLFilePath = temp_FilePath + DEFAULT_FILE_NAME + ".htm";
          exportPDFFilePath = temp_FilePath + DEFAULT_FILE_NAME + ".pdf";
          temp_PathFound = true;
          // The title shows the current project file path in front of the application name.
          this.setTitle(projectFilePath + " - " + APPLICATION_TITLE);
        }
      }

   } //END: initFilePath

  /* >>> initLicenseAgreementGUI: ****************************************************************************
   * This function creates the GUI showing the license agreement.
   * ***************************************************************** */
   private void initLicenseAgreementGUI() {
      // Any exception while building the license screen is printed, and the frame stays as far as
      // it was built.
      try {
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      // With a 1x1 grid, the single license split pane fills the whole content pane.
      GridLayout thisLayout = new GridLayout(1, 1);
      thisLayout.setHgap(5);
      thisLayout.setVgap(5);
      thisLayout.setColumns(1);
      getContentPane().setLayout(thisLayout);
      getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
      setTitle(APPLICATION_TITLE);
      setPreferredSize(new Dimension(1240, 770));
      setResizable(true);
      {
        // The divider at 700 px of the 770 px preferred height leaves a strip for the button.
        // Disabling the pane stops the user from moving the divider.
        licenseAgreementSplitPane = new JSplitPane();
        licenseAgreementSplitPane.setDividerSize(2);
        licenseAgreementSplitPane.setEnabled(false);
        licenseAgreementSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        licenseAgreementSplitPane.setDividerLocation(700);
        JEditorPane temp_LicenseDialogPane = new JEditorPane();
        temp_LicenseDialogPane.setEditable(false);
        try {
          // The license page resource is chosen by the language index. If setPage throws
          // IOException, the default license page for the same language is loaded instead.
          URL temp_URL = this.getClass().getResource(Settings.LICENSE_DIALOG_FILE_NAME[(int)language.getActValue()]);
          temp_LicenseDialogPane.setPage(temp_URL);
        } catch (IOException e) {
          URL temp_URL = this.getClass().getResource(Settings.DEFAULT_LICENSE_DIALOG_FILE_NAME[(int)language.getActValue()]);
          temp_LicenseDialogPane.setPage(temp_URL);
        }
        temp_LicenseDialogPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        licenseAgreementSplitPane.add(new JScrollPane(temp_LicenseDialogPane), JSplitPane.TOP);
        // The button text is fixed from the language at this moment; later language changes do not
        // update it.
        JButton temp_LicenseAgreementButton = new JButton(LICENCE_AGREEMENT_BUTTON_TEXT[language.getActIntValue()]);
        temp_LicenseAgreementButton.addActionListener(new AgreementButtonListener());
        licenseAgreementSplitPane.add(temp_LicenseAgreementButton, JSplitPane.BOTTOM);
        this.getContentPane().add(licenseAgreementSplitPane);
      }
    // pack sizes the frame to its 1240 x 770 preferred size.
    pack();
      } catch (Exception e) {
        e.printStackTrace();
    }
  }

  /**
   * Each call re-reads the component list, passes it to Settings, and replaces projectsList with a
   * new list holding one project. It is called on accept, by createNewProject and after a failed
   * open.
   */
  private void initObjects() {
    // Read the component list and pass the allowed, manually configurable
    // and database components to the settings

    URL temp_URL = null;
    // For the four listed codes the list is read from the jar. For the others, a web config type
    // of "0" also uses the jar file; any other value opens the remote copy.
    String temp_ApplicationType = Settings.getApplicationType();

    if (temp_ApplicationType == "000" || temp_ApplicationType == "010" || temp_ApplicationType == "100" || temp_ApplicationType == "110") {
      // Read file from jar:
      temp_URL = this.getClass().getResource("compList_038.txt");
    } else {
      // Read allowed components from Web:
      if (Settings.getWebConfigType() == "0") {
        temp_URL = this.getClass().getResource("compList_038.txt"); //lokale Datei verwenden
      } else {
        try {
          temp_URL = new URL("http://www.components.example/customerData/038/compList_038.txt"); //aus Internet holen
        } catch (MalformedURLException e) {
        }
      }
    }

    // The stream is closed in the finally block whatever happens while reading.
    InputStream temp_InputStream = null;
    try {
      temp_InputStream = temp_URL.openStream();
      BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
      String temp_Line;
      ArrayList<String> temp_AllowedDrvComp = new ArrayList<String>(0);
      ArrayList<String> temp_ManConfigDrvComp = new ArrayList<String>(0);
      ArrayList<String> temp_DatabaseDrvComp = new ArrayList<String>(0);
      ArrayList<String> temp_DatabaseNameDrvComp = new ArrayList<String>(0);

      // "0" always heads the allowed list, whatever the file contains; lines whose first column is
      // "0" are not added a second time.
      temp_AllowedDrvComp.add("0");
      while ((temp_Line = temp_BufferedReader.readLine()) != null) {
        // Columns are tab-separated: 0 is the component id, 3 marks manual configuration, 4 marks
        // a database component and 5 is its database file name, and "0" means off. Example:
        // "12\tx\ty\t1\t0" adds "12" to the allowed and manual lists only. A line with fewer
        // columns than needed throws ArrayIndexOutOfBoundsException, which is not caught here.
        String[] temp_LineArray = temp_Line.split("\t");
        if (!temp_LineArray[0].equals("0")) {
          temp_AllowedDrvComp.add(temp_LineArray[0]);
        }
        if (!temp_LineArray[3].equals("0")) {
          temp_ManConfigDrvComp.add(temp_LineArray[0]);
        }
        if (!temp_LineArray[4].equals("0")) {
          temp_DatabaseDrvComp.add(temp_LineArray[0]);
          temp_DatabaseNameDrvComp.add(temp_LineArray[5]);
        }
      }
      // The lists are copied into arrays for Settings. The database id and name arrays stay
      // parallel because both lists get one entry per matching line.
      String[] temp_allowedDrvComp = new String[temp_AllowedDrvComp.size()];
      for (int i = 0; i < temp_AllowedDrvComp.size(); i++) {
        temp_allowedDrvComp[i] = temp_AllowedDrvComp.get(i);
      }
      Settings.setAllowedDrvComp(temp_allowedDrvComp);
      String[] temp_manConfigDrvComp = new String[temp_ManConfigDrvComp.size()];
      for (int i = 0; i < temp_ManConfigDrvComp.size(); i++) {
        temp_manConfigDrvComp[i] = temp_ManConfigDrvComp.get(i);
      }
      Settings.setManConfigDrvComp(temp_manConfigDrvComp);
      String[] temp_databaseDrvComp = new String[temp_DatabaseDrvComp.size()];
      String[] temp_databaseNameDrvComp = new String[temp_DatabaseDrvComp.size()];
      for (int i = 0; i < temp_DatabaseDrvComp.size(); i++) {
        temp_databaseDrvComp[i] = temp_DatabaseDrvComp.get(i);
        temp_databaseNameDrvComp[i] = temp_DatabaseNameDrvComp.get(i);
      }
      Settings.setDatabaseDrvComp(temp_databaseDrvComp);
      Settings.setDrvCompDBFileName(temp_databaseNameDrvComp);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
        if (temp_InputStream != null) {
          try {
            temp_InputStream.close();
          } catch (IOException e) {
          }
        }
    }

    // Each call replaces the whole list with exactly one project named "Project 0", so any earlier
    // projects are dropped. projectsNumber goes up by one each call, even though the list always
    // holds one project.
    projectsList = new ArrayList<Project>(0);
    projectsList.add(0, new Project(this, firstProjectName, 0, language.getActIntValue()));
    projectsNumber.setActValue(projectsNumber.getActIntValue() + 1);
    // activeProject is assigned only here and is always the first list entry.
    activeProject = projectsList.get(0);
    //init SystemTabbedPane after one project has been created
    systemTabbedPane  = Settings.createSystemTabbedPane(this, language.getActIntValue());
    // The wizard panel belongs to the new system tab pane, so it is replaced whenever initObjects
    // runs.
    wizardPanel = systemTabbedPane.getWizardPanel();

  }

  /**
   * Initializes the GUI.
   */
  private void initGUI() {
  // The Accept listener has already taken the license pane out; this remove finds it no longer a
  // child and leaves the content pane unchanged.
  try {
    remove(licenseAgreementSplitPane);
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      setResizable(true);
      // The minimum size equals the license screen's preferred size, so the work area can never be
      // smaller than the first window.
      setMinimumSize(new java.awt.Dimension(1240, 770));
      GridLayout thisLayout = new GridLayout(1, 1);
      thisLayout.setHgap(5);
      thisLayout.setVgap(5);
      thisLayout.setColumns(1);
      getContentPane().setLayout(thisLayout);
      getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
      // The title shows the default path set by initFilePath.
      setTitle(projectFilePath + " - " + APPLICATION_TITLE);

      menu_0.setFont(Settings.MENUE_FONT);
        item0Menu_0.setFont(Settings.MENUE_FONT);
        // Ctrl+N runs createNewProject through the shared item listener.
        item0Menu_0.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.Event.CTRL_MASK));
        item0Menu_0.addActionListener(menuItemListener);
        menu_0.add(item0Menu_0);
        item1Menu_0.setFont(Settings.MENUE_FONT);
        item1Menu_0.addActionListener(menuItemListener);
        // The wizard item always gets the listener, but it is put in the menu only when a wizard
        // panel exists.
        if (wizardPanel != null) { //only works with wizardpanel
          menu_0.add(item1Menu_0);
        }

        String temp_ApplicationType = Settings.getApplicationType();

      // Open, save, save as and both exports are in the menu only for these four type codes; the
      // other codes offer no way to open or save a file from the menu.
      if (temp_ApplicationType == "010" || temp_ApplicationType == "110" || temp_ApplicationType == "011" || temp_ApplicationType == "111") {
        item2Menu_0.setFont(Settings.MENUE_FONT);
        item2Menu_0.addActionListener(menuItemListener);
        item2Menu_0.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.Event.CTRL_MASK));
        menu_0.add(item2Menu_0);

        menu_0.addSeparator();
        item3Menu_0.setFont(Settings.MENUE_FONT);
        item3Menu_0.addActionListener(menuItemListener);
        item3Menu_0.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.Event.CTRL_MASK));
        menu_0.add(item3Menu_0);
        item4Menu_0.setFont(Settings.MENUE_FONT);
        item4Menu_0.addActionListener(menuItemListener);
        // F12 needs no modifier and opens the save-as dialog.
        item4Menu_0.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F12, 0));
        menu_0.add(item4Menu_0);
        item5Menu_0.setFont(Settings.MENUE_FONT);
        item5Menu_0.addActionListener(menuItemListener);
        menu_0.add(item5Menu_0);
        item6Menu_0.setFont(Settings.MENUE_FONT);
        item6Menu_0.addActionListener(menuItemListener);
        menu_0.add(item6Menu_0);

      }


      // Properties and Request are added for every application type.
      menu_0.addSeparator();
        item7Menu_0.setFont(Settings.MENUE_FONT);
        item7Menu_0.addActionListener(menuItemListener);
        menu_0.add(item7Menu_0);

      menu_0.addSeparator();
      item8Menu_0.setFont(Settings.MENUE_FONT);
      item8Menu_0.addActionListener(menuItemListener);
      menu_0.add(item8Menu_0);

      menubar.add(menu_0);
      menu_1.setFont(Settings.MENUE_FONT);
        item0Menu_1.setFont(Settings.MENUE_FONT);
        item0Menu_1.addActionListener(menuItemListener);
        menu_1.add(item0Menu_1);
        item1Menu_1.setFont(Settings.MENUE_FONT);
        item1Menu_1.addActionListener(menuItemListener);
        menu_1.add(item1Menu_1);
      menubar.add(menu_1);

      menu_2.setFont(Settings.MENUE_FONT);
      // For other type codes the load cycle menu is never added to the bar.
      if (temp_ApplicationType == "010" || temp_ApplicationType == "110" || temp_ApplicationType == "011" || temp_ApplicationType == "111") {
        item0Menu_2.setFont(Settings.MENUE_FONT);
        item0Menu_2.addActionListener(menuItemListener);
        menu_2.add(item0Menu_2);
        item1Menu_2.setFont(Settings.MENUE_FONT);
        item1Menu_2.addActionListener(menuItemListener);
        if ("038".equals("038")) {
          menu_2.add(item1Menu_2);
        }
      menubar.add(menu_2);
      }

      menu_3.setFont(Settings.MENUE_FONT);
        item0Menu_3.setFont(Settings.MENUE_FONT);
        item0Menu_3.addActionListener(menuItemListener);
        menu_3.add(item0Menu_3);
        item1Menu_3.setFont(Settings.MENUE_FONT);
        item1Menu_3.addActionListener(menuItemListener);
        menu_3.add(item1Menu_3);
      menubar.add(menu_3);

      menu_4.setFont(Settings.MENUE_FONT);
        item0Menu_4.setFont(Settings.MENUE_FONT);
        item0Menu_4.addActionListener(menuItemListener);
        menu_4.add(item0Menu_4);
        item1Menu_4.setFont(Settings.MENUE_FONT);
        item1Menu_4.addActionListener(menuItemListener);
        menu_4.add(item1Menu_4);
      menubar.add(menu_4);

      menu_5.setFont(Settings.MENUE_FONT);
      item0Menu_5.setFont(Settings.MENUE_FONT);
        item0Menu_5.addActionListener(menuItemListener);
        // F1 opens the help in the current language.
        item0Menu_5.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1, 0));
        menu_5.add(item0Menu_5);
        menu_5.addSeparator();

        item1Menu_5.setFont(Settings.MENUE_FONT);
        item1Menu_5.addActionListener(menuItemListener);
        menu_5.add(item1Menu_5);
        item2Menu_5.setFont(Settings.MENUE_FONT);
        item2Menu_5.addActionListener(menuItemListener);
        menu_5.add(item2Menu_5);
      menubar.add(menu_5);

      menu_6.setFont(Settings.MENUE_FONT);
      // menu_6 and menu_7 react to being selected rather than to items, because they have none.
      menu_6.addMenuListener(menuNameListener);
      menubar.add(menu_6);

      menu_7.setFont(Settings.MENUE_FONT);
      menu_7.addMenuListener(menuNameListener);
      menubar.add(menu_7);

      // The menu texts were already set by initGUIText, which the Accept listener runs before
      // initGUI.
      this.setJMenuBar(menubar);

      // fillWorkSplitPane reads activeProject and systemTabbedPane, so initObjects must have run
      // before this point.
      workSplitPane = new JSplitPane();
      fillWorkSplitPane();
      this.add(workSplitPane);

      pack();
      // The window is packed first and then maximised.
      setExtendedState(JFrame.MAXIMIZED_BOTH);
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

   /* >>> initGUIText: ************************************************************************************
   * This function defines the language of the JMenus and JDialogs.
   * ********************************************************************** */
   private void initGUIText() {
        // Every label, including items that initGUI left out of the menu, is taken from the same
        // language index; this runs on accept and on each language change.
        menu_0.setText(nameMenu_0[language.getActIntValue()]);
          item0Menu_0.setText(nameItem0Menu_0[language.getActIntValue()]);
          item1Menu_0.setText(nameItem1Menu_0[language.getActIntValue()]);
          item2Menu_0.setText(nameItem2Menu_0[language.getActIntValue()]);
          item3Menu_0.setText(nameItem3Menu_0[language.getActIntValue()]);
          item4Menu_0.setText(nameItem4Menu_0[language.getActIntValue()]);
          item5Menu_0.setText(nameItem5Menu_0[language.getActIntValue()]);
          item6Menu_0.setText(nameItem6Menu_0[language.getActIntValue()]);
          item7Menu_0.setText(nameItem7Menu_0[language.getActIntValue()]);
          item8Menu_0.setText(nameItem8Menu_0[language.getActIntValue()]);
        menu_1.setText(nameMenu_1[language.getActIntValue()]);
          item0Menu_1.setText(nameItem0Menu_1[language.getActIntValue()]);
          item1Menu_1.setText(nameItem1Menu_1[language.getActIntValue()]);
        menu_2.setText(nameMenu_2[language.getActIntValue()]);
          item0Menu_2.setText(nameItem0Menu_2[language.getActIntValue()]);
          item1Menu_2.setText(nameItem1Menu_2[language.getActIntValue()]);
        menu_3.setText(nameMenu_3[language.getActIntValue()]);
          item0Menu_3.setText(nameItem0Menu_3[language.getActIntValue()]);
          item1Menu_3.setText(nameItem1Menu_3[language.getActIntValue()]);
        menu_4.setText(nameMenu_4[language.getActIntValue()]);
          item0Menu_4.setText(nameItem0Menu_4[language.getActIntValue()]);
          item1Menu_4.setText(nameItem1Menu_4[language.getActIntValue()]);
        menu_5.setText(nameMenu_5[language.getActIntValue()]);
          item0Menu_5.setText(nameItem0Menu_5[language.getActIntValue()]);
          item1Menu_5.setText(nameItem1Menu_5[language.getActIntValue()]);
          item2Menu_5.setText(nameItem2Menu_5[language.getActIntValue()]);
        menu_6.setText(nameMenu_6[language.getActIntValue()]);
        menu_7.setText(nameMenu_7[language.getActIntValue()]);
  }

  /**
   * The nested split panes are rebuilt from the active project's panels. createNewProject and a
   * failed open call this again after emptying workSplitPane, so the old project's panels are
   * replaced.
   */
  private void fillWorkSplitPane(){
          workSplitPane.setDividerSize(2);
          workSplitPane.setDividerLocation(Settings.LOWER_DIVIDER_LOCATION);
          workSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        axisWizardSplitPane = new JSplitPane();
        workSplitPane.add(axisWizardSplitPane, JSplitPane.TOP);
        axisWizardSplitPane.setDividerSize(2);
        // This divider location is overwritten further down by the PARKER value, which is the one
        // that remains.
        axisWizardSplitPane.setDividerLocation(Settings.AXIS_WIZARD_SPLIT_PANE_DIVIDER_LOCATION);
        axisWizardSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
        {
          jScrollPane3 = new JScrollPane();
          axisWizardSplitPane.add(jScrollPane3, JSplitPane.LEFT);
          {
            axisTabbedPane = new JTabbedPane();
           axisTabbedPane.setFont(Settings.TAB_FONT);
            axisTabbedPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
            axisTabbedPane.setOpaque(true);
            jScrollPane3.setViewportView(axisTabbedPane);
            // This preferred size is also overwritten further down, so the PARKER width applies.
            axisTabbedPane.setPreferredSize(new java.awt.Dimension(Settings.AXIS_PANEL_DEFAULT_WIDTH, Settings.AXIS_PANEL_DEFAULT_HEIGHT));
            // The active axis object itself is the tab content. A null layout means its children
            // are placed by absolute position.
            axisPanel = activeProject.getActiveAxis();
            // The axis tab is always at index 0, which reworkAxisTabName relies on.
            axisTabbedPane.addTab(activeProject.getActiveAxis().getAxisName(), null, axisPanel, null);
            axisPanel.setLayout(null);
            axisWizardSplitPane.setDividerLocation(Settings.PARKER_AXIS_WIZARD_SPLIT_PANE_DIVIDER_LOCATION);
            axisTabbedPane.setPreferredSize(new java.awt.Dimension(Settings.PARKER_AXIS_PANEL_DEFAULT_WIDTH, Settings.AXIS_PANEL_DEFAULT_HEIGHT));

              // The right side of the upper area is split again: the system tab pane on the left,
              // the logo on the right.
              JSplitPane parkerSplitPane = new JSplitPane();
                parkerSplitPane.setDividerSize(2);
                parkerSplitPane.setDividerLocation(Settings.PARKER_SPLIT_PANE_DIVIDER_LOCATION);
                parkerSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);

              jScrollPane1 = new JScrollPane();
              parkerSplitPane.add(jScrollPane1, JSplitPane.LEFT);
              {
                  // This is the instance made by the latest initObjects; each rebuild places it in
                  // a new scroll pane.
                  systemTabbedPane.setFont(Settings.TAB_FONT);
                  systemTabbedPane.setBackground(Settings.SELECTED_COMPONENT_COLOR);
                  systemTabbedPane.setOpaque(true);
                  jScrollPane1.setViewportView(systemTabbedPane);
              }

            // The logo is read from the jar next to this class and shown in a plain label.
            URL temp_URL = getClass().getResource("logo_038_wMargin.png");
            ImageIcon temp_logoPict = new ImageIcon();
            temp_logoPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
            JLabel temp_logoLabel = new JLabel(temp_logoPict);
            parkerSplitPane.add(temp_logoLabel, JSplitPane.RIGHT);
            axisWizardSplitPane.add(parkerSplitPane, JSplitPane.RIGHT);

          }
        }

          configSplitPane = new JSplitPane();
          workSplitPane.add(configSplitPane, JSplitPane.BOTTOM);
          configSplitPane.setDividerSize(2);
          configSplitPane.setDividerLocation(Settings.CONFIG_SPLIT_PANE_DIVIDER_LOCATION);
          configSplitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
          // The listener reacts only to divider moves of this pane and keeps the nominal data side
          // from growing past its Settings width.
          configSplitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, dividerMovementListener);
          {
            jScrollPane4 = new JScrollPane();
            configSplitPane.add(jScrollPane4, JSplitPane.LEFT);
            {
              nomDataPanel = activeProject.getNomDataEditorPanel();
              jScrollPane4.setViewportView(nomDataPanel);
              // Fixed preferred sizes let the scroll panes scroll when their viewport is smaller.
              nomDataPanel.setPreferredSize(new java.awt.Dimension(360, 700));
            }
            chartSplitPane = new JSplitPane();
            configSplitPane.add(chartSplitPane, JSplitPane.RIGHT);
            chartSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            chartSplitPane.setDividerSize(2);
            chartSplitPane.setDividerLocation(Settings.CHART_SPLIT_PANE_DIVIDER_LOCATION);
              {
                // The chart panel is added without a scroll pane and takes the upper part of
                // chartSplitPane.
                chartDataPanel = activeProject.getChartPanel();
                chartSplitPane.add(chartDataPanel, JSplitPane.TOP);
              }
              {
                jScrollPane2 = new JScrollPane();
                chartSplitPane.add(jScrollPane2, JSplitPane.BOTTOM);
                {
                  loadCycleEditorPanel = activeProject.getLoadCycleEditorPanel();
                  jScrollPane2.setViewportView(loadCycleEditorPanel);
                  loadCycleEditorPanel.setPreferredSize(new java.awt.Dimension(780, 150));
                }
              }
          }

  }

  /* >>> AgreementButtonListener: ************************************************************************************
   * This class is a listener for the agreement button.
   * ***************************************************************** */
   class AgreementButtonListener implements ActionListener {

      /**
       * initObjects must come first, because initGUIText and initGUI need the projects, the system
       * tab pane and the wizard panel. The button leaves with the license pane, so this runs once.
       */
      public void actionPerformed (ActionEvent arg0) {

          initObjects();
          initGUIText();

          driveCreator.remove(licenseAgreementSplitPane);

          initGUI();

      }
   } // END CLASS AgreementButtonListener

  /* >>> MenuNameListener: **********************************************************************************
   * This class is a listener for the menus which move the divider of the work split pane.
   * ***************************************************************** */
   class MenuNameListener implements MenuListener {

      /**
       * Cancelling or leaving these item-less menus needs no action.
       */
      public void menuCanceled(MenuEvent e) {

      }

      public void menuDeselected(MenuEvent e) {

      }

      /**
       * Opening menu_6 puts the work divider at the lower Settings location and opening menu_7 at
       * the upper one, so the two menus act as buttons.
       */
      public void menuSelected(MenuEvent e) {

      Object temp_SourceField = e.getSource();

      if (temp_SourceField == menu_6) {
        workSplitPane.setDividerLocation(Settings.LOWER_DIVIDER_LOCATION);
      }
      if (temp_SourceField == menu_7) {
        workSplitPane.setDividerLocation(Settings.UPPER_DIVIDER_LOCATION);
      }
    }
   } // END CLASS MenuNameListener

   /* >>> MenuItemListener: ************************************************************************************
   * This class is a listener for the menu items.
   * ***************************************************************** */
   class MenuItemListener implements ActionListener {

      /**
       * Every branch compares the event source with a distinct menu item, so each event runs
       * exactly one handler.
       */
      public void actionPerformed (ActionEvent e) {

      Object temp_SourceField = e.getSource();

      if (temp_SourceField == item0Menu_0) {
        createNewProject();
      }
      if (temp_SourceField == item1Menu_0) {
        // Choosing the wizard from the menu starts it from state 0 with a new project.
        reworkWizardStateMachine(null, true, false, false);
      }
      if (temp_SourceField == item2Menu_0) {
        openProject();
      }
      if (temp_SourceField == item3Menu_0) {
        saveProject();
      }
      if (temp_SourceField == item4Menu_0) {
        saveAsProject();
      }
      if (temp_SourceField == item5Menu_0) {
        exportProject("htm");
      }
      if (temp_SourceField == item6Menu_0) {
        exportProject("pdf");
      }
      if (temp_SourceField == item0Menu_2) {
        // Load cycle export, import, properties, request and axis actions all act on activeProject
        // only.
        activeProject.exportLoadCycleData();
      }
      if (temp_SourceField == item1Menu_2) {
        new LoadCycleImportDialog(activeProject, language.getActIntValue());
      }
      if (temp_SourceField == item7Menu_0) {
        activeProject.setProjectProperties();
      }
      if (temp_SourceField == item8Menu_0) {
        new ProjectRequestDialog(activeProject, language.getActIntValue());
      }
      if (temp_SourceField == item0Menu_1) {
        activeProject.getActiveAxis().setAxisProperties();
      }
      if (temp_SourceField == item1Menu_1) {
        activeProject.getActiveAxis().optimizeAxis();
      }
      // Each calculator is made on first use and then reused. setLanguage updates only the
      // calculators that already exist.
      if (temp_SourceField == item0Menu_3) {
      // neuerstellung wenn nicht vorhanden
        if (unitCalculator != null)
          unitCalculator.setVisible(true);
        else
          unitCalculator = new UnitCalculator(language.getActIntValue());
      }
      if (temp_SourceField == item1Menu_3) {
        if (inertiaCalculator != null)
          inertiaCalculator.setVisible(true);
        else
          inertiaCalculator = new InertiaCalculator(language.getActIntValue());
      }
      // The language items call setLanguage with index 0 or 1.
      if (temp_SourceField == item0Menu_4) {
        setLanguage(0);
      }
      if (temp_SourceField == item1Menu_4) {
        setLanguage(1);
      }
      if (temp_SourceField == item0Menu_5) {
        // get language as int. omit additional languages
        if (language.getActIntValue() <= 1){
          // Help receives the language index directly only while it is 0 or 1.
          new Help(language.getActIntValue());
        }else {
          new Help(0);
        }
      }
      if (temp_SourceField == item1Menu_5) {
        // License and info dialogs are created anew each time with the current language.
        new LicenseDialog(language.getActIntValue());
      }
      if (temp_SourceField == item2Menu_5) {
        new InfoDialog(language.getActIntValue());
      }
    }
   } // END CLASS MenuItemListener

  /* >>> DividerListener: ************************************************************************************
   * This listener limits the divider location of the config split pane.
   * ***************************************************************** */
   class DividerListener implements PropertyChangeListener {

      /**
       * setDividerLocation fires this listener again, but the new location passes the check, so
       * the reset ends after one step. Moves to the left are never changed.
       */
      public void propertyChange (PropertyChangeEvent arg0){
        // Prevents the left side from becoming wider than 360 pixels.
        if (configSplitPane.getDividerLocation() > Settings.CONFIG_SPLIT_PANE_DIVIDER_LOCATION){
          configSplitPane.setDividerLocation(Settings.CONFIG_SPLIT_PANE_DIVIDER_LOCATION);
        }
      }
   } // END CLASS DividerListener

   // >>> reworkAxisTabName:
   public void reworkAxisTabName(String _axisName) {
      // The axis tab is always at index 0. This needs the work area to be built, since
      // axisTabbedPane is null before that.
      axisTabbedPane.setTitleAt(0, _axisName);
   } // >>> END: reworkAxisTabName

   /**
    * The returned pane is replaced by each initObjects call, so a caller should not keep an older
    * instance.
    */
   public SystemTabbedPane getSystemTabbedPane() {
      return systemTabbedPane;
   } // >>> END getSystemTabbedPane:

   /**
    * Returns the single project in projectsList.
    */
   public Project getActiveProject() {
      return activeProject;
   } // >>> END getActiveProject:

   /**
    * The current project is discarded without a prompt. The component list is read again, the
    * paths are reset to defaults so the next save asks for a file, and the work area is rebuilt
    * around the new project. initGUI must already have created workSplitPane.
    */
   public void createNewProject() {
      driveCreator.initObjects();
      initFilePath();
      workSplitPane.removeAll();
      fillWorkSplitPane();
  }

  /* >>> openProject: ************************************************************************************
   * This function lets the user select a project file and reads the
   * application and project parameters from it.
   * ********************************************************************** */
   private void openProject() {

      // The counter is declared outside the try so the error output can report the failing line
      // number.
      int temp_ParCounter = 0;

      JFileChooser temp_fileChooser = new JFileChooser();
      temp_fileChooser.setFileFilter(new FileFilter() {

      public boolean accept(File f) {
         // Only folders and files ending in .drc are listed; the chosen file is checked again
         // below because the user can type any name.
         return f.isDirectory() || f.getName().toLowerCase().endsWith(".drc");
      }

      public String getDescription() {
         return "Drive Creator";
      }
      });
      temp_fileChooser.setSelectedFile(new File(projectFilePath));
      temp_fileChooser.setDialogTitle(OPEN_PROJECT_TEXT[language.getActIntValue()]);
      temp_fileChooser.setApproveButtonText(OPEN_PROJECT_TEXT[language.getActIntValue()]);

      // Cancelling or closing the dialog leaves everything unchanged.
      int temp_state = temp_fileChooser.showOpenDialog(null);


      if (temp_state == JFileChooser.APPROVE_OPTION) {
      file = temp_fileChooser.getSelectedFile();
        if (file.getName().toLowerCase().endsWith(".drc")) {
          try {
          // Values are written into the existing project objects; no new project is created for
          // the file.
          fileReader = new FileReader(file);
          BufferedReader temp_BufferedReader = new BufferedReader(fileReader);
          String temp_ParameterString;
          boolean temp_ParWriteOk = true;
          int temp_ParNumber = 0;
          while ((temp_ParameterString = temp_BufferedReader.readLine()) != null) {
            temp_ParCounter++;
            // Each line is tab-separated, and its first field is a project index or a negative
            // number for an application parameter.
            String[] temp_ParameterElement = temp_ParameterString.split("\t");
            ArrayList<String> temp_ParElementsList = new ArrayList<String>(0);
            for (int i = 0; i < temp_ParameterElement.length; i++) {
              temp_ParElementsList.add(temp_ParameterElement[i]);
            }

            // Only indices present in projectsList work, which after initObjects is just 0. Any
            // other index, a non-number or a rejected value throws and is handled below as wrong
            // data.
            int temp_ProjectIndex = Integer.parseInt(temp_ParElementsList.get(0));
            if (temp_ProjectIndex >= 0) {
              // Project lines lose their index field, and the project parses the rest.
              temp_ParElementsList.remove(0);
              temp_ParWriteOk = projectsList.get(temp_ProjectIndex).setParAsString(temp_ParElementsList);
              if (!temp_ParWriteOk) {
                throw new Exception("Parameterübernahme für Parameter im Projekt nicht möglich.\nParameterzähler: " + temp_ParCounter + "\n" +
                                    "ParameterString: " + temp_ParameterString);
              }
            } else {
              // For application lines the second-to-last field is the parameterList index and the
              // last is the value. Example: "-1\t1\t1" gives index 1 (language) and value "1".
              temp_ParNumber = Integer.parseInt(temp_ParElementsList.get(temp_ParElementsList.size() - 2));
              temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(temp_ParElementsList.get(temp_ParElementsList.size() - 1));
              if (!temp_ParWriteOk) {
                throw new Exception("Parameterübernahme für Applikationsparameter nicht möglich.\nParameterzähler: " + temp_ParCounter + "\n" +
                                    "ParameterString: " + temp_ParameterString);
              }
            }
          }


          // finishParSetting runs once per project after every line has been read, never during
          // reading.
          for (int i = 0; i < projectsList.size(); i++) {
            projectsList.get(i).finishParSetting();
          }
          temp_BufferedReader.close();
          fileReader.close();
          // The flag and path are set only after a complete read, so a later Save writes back to
          // this file.
          projectFileIsSelected = true;
          projectFilePath = file.getAbsolutePath();
          this.setTitle(projectFilePath + " - " + APPLICATION_TITLE);
          // setLanguage is called with the language just read, so the menus, projects and dialogs
          // all switch to it.
          setLanguage(language.getActIntValue());
          } catch (FileNotFoundException FNFe) {
            FNFe.printStackTrace();
            // A missing file only shows a message; the partly read state is kept.
            JOptionPane.showMessageDialog(null, NOT_READABLE_TEXT[language.getActIntValue()]);
          } catch (IOException IOe) {
            } catch (Exception e) {
            e.printStackTrace();
            try {
              fileReader.close();
            } catch (IOException Ioe) {
            }
            // The message and the console line name the failing parameter line; the recovery below
            // then throws away what was read.
            JOptionPane.showMessageDialog(null, WRONG_PARAMETER_TEXT[language.getActIntValue()]);
            System.out.println(("\nFehler beim Einlesen der Parameterzeile " + temp_ParCounter + ".\n\n"));

            // initObjects replaces projectsList with one fresh project, and initFilePath forgets the
            // last file as for a new project. The work area is rebuilt so its panels belong to it.
            driveCreator.initObjects();
            initFilePath();
            workSplitPane.removeAll();
            fillWorkSplitPane();
          }
        } else {
          // The file name must end in .drc, in any letter case; otherwise nothing is read.
          JOptionPane.showMessageDialog(null, WRONG_EXTENSION_TEXT[language.getActIntValue()]);
        }
      } //END: if (temp_state == JFileChooser.APPROVE_OPTION) {

  } //END: openProject

  /* >>> saveProject: ************************************************************************************
   * This function writes the application and project parameters into
   * the selected project file or asks for a file name first.
   * ********************************************************************** */
   private void saveProject() {

      // Without a chosen file the call goes to saveAsProject, which sets the flag before calling
      // back here, so the two methods cannot call each other endlessly.
      if (projectFileIsSelected) {

        try {
          // Create the file:
          fileWriter = new FileWriter(projectFilePath);

          // Application parameters whose getSave is true are written as "-1", their list index and
          // their string form.
          ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
          for (int i = 0; i < parameterList.size(); i++) {
          if (parameterList.get(i).getSave()) {
              temp_ParAsStringList_0.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
            }
          }

          // Each project string is prefixed with its list index and a tab; no newline is added
          // here, so the strings from getParAsStringList must end their own lines. Example:
          // "a\tb\n" from project 0 becomes "0\ta\tb\n".
          for (int i = 0; i < projectsList.size(); i++) {
            ArrayList<String> temp_ParAsStringList_1 = projectsList.get(i).getParAsStringList();
            for (int j = 0; j < temp_ParAsStringList_1.size(); j++) {
              temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
            }
          }
          // All lines are gathered first and then written in order: application parameters, then
          // projects by index.
          for (int i = 0; i < temp_ParAsStringList_0.size(); i++) {
            fileWriter.write(temp_ParAsStringList_0.get(i));
          }

          // FileWriter replaced the file's old content when it was opened above.
          fileWriter.close();

          } catch (IOException IOe) {
            // If writing fails, only a message is shown, and the path and flag stay as they were.
            JOptionPane.showMessageDialog(null, NOT_WRITABLE_TEXT[language.getActIntValue()]);
          }



        } else {
          this.saveAsProject();
        }

   } //END: saveProject

  /* >>> saveAsProject: ************************************************************************************
   * This function lets the user select the project file and saves the project.
   * ********************************************************************** */
   private void saveAsProject() {

      JFileChooser temp_fileChooser = new JFileChooser();
      temp_fileChooser.setFileFilter(new FileFilter() {

      public boolean accept(File f) {
         return f.isDirectory() || f.getName().toLowerCase().endsWith(".drc");
      }

      public String getDescription() {
         return "DriveCreator";
      }
      });
      // An empty path gets a fixed default name on drive C.
      if (projectFilePath.equals("")) {
        temp_fileChooser.setSelectedFile(new File("c:/" + DEFAULT_FILE_NAME + ".drc"));
      } else {
        temp_fileChooser.setSelectedFile(new File(projectFilePath));
      }
      temp_fileChooser.setDialogTitle(SAVE_PROJECT_TEXT[language.getActIntValue()]);
      temp_fileChooser.setApproveButtonText(SAVE_PROJECT_TEXT[language.getActIntValue()]);

      int temp_state = temp_fileChooser.showSaveDialog(null);

      if (temp_state == JFileChooser.APPROVE_OPTION) {
      file = temp_fileChooser.getSelectedFile();
      // A missing extension is appended, so "motor" becomes "motor.drc"; "motor.DRC" is kept
      // because the test is not case-sensitive.
      if (!file.getName().toLowerCase().endsWith(".drc")) {
            file = new File(file.getPath() + ".drc");
      }
      boolean temp_SaveFile = true;
      if (file.exists()) {
        // The dialog offers OK and Cancel. OK returns the same value as YES_OPTION, so only OK
        // overwrites; Cancel or closing the dialog aborts the save.
        int response = JOptionPane.showConfirmDialog (null, CONFIRMATION_MESSAGE[language.getActIntValue()], CONFIRMATION_TITLE[language.getActIntValue()], JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
          if (response != JOptionPane.YES_OPTION){
            temp_SaveFile = false;
          }
      }
      if (temp_SaveFile) {
        // The path and flag are stored before the save, so later Save commands write the same file
        // without a dialog.
        projectFilePath = file.getAbsolutePath();
        projectFileIsSelected = true;
        this.setTitle(projectFilePath + " - " + APPLICATION_TITLE);
        saveProject();
      }
    }

   } //END: saveAsProject

  /* >>> exportProject: ************************************************************************************
   * This function fills the HTML template with the project data and
   * writes it as HTML file or converts it into a PDF file.
   * ********************************************************************** */
   private void exportProject(final String _type) {

      // The chosen file gives a base path without extension. A picture folder with that name is
      // made, base.htm is written from the template, and style.css is copied beside it. HTM export
      // then opens the page, while PDF export converts it to base.pdf and deletes the temporary
      // files.
      JFileChooser temp_fileChooser = new JFileChooser();
      temp_fileChooser.setFileFilter(new FileFilter() {

      public boolean accept(File f) {
      if (_type.equals("htm")) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".htm");
      } else if (_type.equals("pdf")) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".pdf");
      } else
        return false;
      }

      public String getDescription() {
        if (_type.equals("htm")) {
          return "HTM-File";
        } else if (_type.equals("pdf")) {
          return "PDF-File";
        } else
          return null;
      }
      });
      // The dialog starts at the last path used for this export type, or at the default from
      // initFilePath.
      if (_type.equals("htm")) {
        temp_fileChooser.setSelectedFile(new File(exportHTMLFilePath));
      } else if (_type.equals("pdf")) {
        temp_fileChooser.setSelectedFile(new File(exportPDFFilePath));
      }
      temp_fileChooser.setDialogTitle(SAVE_PROJECT_TEXT[language.getActIntValue()]);
      temp_fileChooser.setApproveButtonText(SAVE_PROJECT_TEXT[language.getActIntValue()]);

      int temp_state = temp_fileChooser.showSaveDialog(null);

      if (temp_state == JFileChooser.APPROVE_OPTION) {
      File temp_File = temp_fileChooser.getSelectedFile();
      if (_type.equals("htm")) {
        // The chosen path is kept for the next export of the same type.
        exportHTMLFilePath = temp_File.getPath();
      } if (_type.equals("pdf")) {
        exportPDFFilePath = temp_File.getPath();
      }
      // The style sheet is written into the folder of the chosen file.
      String temp_CSSPathName = temp_File.getParent() + File.separator;
      String temp_AbsPicPathName = "";
      char[] temp_char = temp_File.getPath().toCharArray();
      // path up to the last '.' of the file name, used as picture folder and base name of the exported files
      int temp_End = temp_File.getPath().lastIndexOf('.');
      // Example: "C:\out\report.htm" gives base "C:\out\report". For "C:\my.dir\report" the last
      // dot is before the last separator, so the whole path is used.
      if (temp_End <= temp_File.getPath().lastIndexOf(File.separatorChar)) temp_End = temp_char.length;
      for (int temp_Integer = 0; temp_Integer < temp_End; temp_Integer++) {
        temp_AbsPicPathName = temp_AbsPicPathName + (temp_char[temp_Integer]);
      }

      temp_File = new File(temp_AbsPicPathName);
      // The mkdir result is ignored; an existing folder of that name is reused.
      temp_File.mkdir();
      // Kept so the PDF branch can remove the picture folder after conversion.
      File temp_AbsPicPathNameToDelete = temp_File;
      // Even a PDF export first writes this HTML file, which is later read back for the
      // conversion.
      File temp_HTMLFile = new File(temp_AbsPicPathName + ".htm");
      File temp_CSSFile = new File(temp_CSSPathName + File.separator + STYLE_SHEET_FILE_NAME);

      URL temp_URL = null;
      InputStream temp_InputStream = null;
      BufferedReader temp_BufferedReader = null;
      FileOutputStream temp_CSSOutputStream = null;
      InputStream temp_CSSInputStream = null;

      try {
        // Opening this stream creates the HTML file or empties an existing one.
        exportFileOutputStream = new FileOutputStream(temp_HTMLFile);
        temp_URL = this.getClass().getResource(TEMPLATE_FILE_NAME);
        temp_InputStream = temp_URL.openStream();
        temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
        int temp_Int;
        // State 0 copies template characters to the output; state 1 collects the text of a
        // placeholder until its closing brace.
        int temp_State = 0;
        StringBuffer temp_StringBuffer = new StringBuffer(0);

        // placeholders in the template are written as {number:type}
        while ((temp_Int = temp_BufferedReader.read()) != -1) {
        switch (temp_State) {
            // Code 123 is '{': it starts a placeholder and clears the buffer. Outside
            // placeholders, write(int) keeps only the low 8 bits of each character.
            case 0: if (temp_Int == 123) {
                    temp_State = 1;
                    temp_StringBuffer.setLength(0);
                    } else {
                      exportFileOutputStream.write((char)temp_Int);
                    }
            break;
            // Code 125 is '}'. The collected text must have the form number:type, because a
            // non-number or a missing colon throws an unchecked exception that the IOException
            // handler below does not catch.
            case 1: if (temp_Int == 125) {
                      temp_State = 0;
                      String[] temp_ParString = temp_StringBuffer.toString().split(":");
                      for (int i = 0; i < temp_ParString.length; i++) {

                      }
                      int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                      // The number of a negative placeholder is not used further; only its type,
                      // "icon" or "object", selects the action.
                      if (temp_ParNumber < 0) { //selbst implementierte Strings sind negativ
                        if (temp_ParString[1].equals("icon")) {
                        // copy the logo picture into the picture folder
                        String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + LOGO_FILE_NAME + "." + LOGO_FILE_EXTENSION;
                        // Both streams start as null so the finally block closes only those that
                        // were opened.
                        FileOutputStream temp_PictOutputStream = null;
                        InputStream temp_PictInputStream = null;
                          try {
                            // If the "_038" logo is missing, getResource gives null and the
                            // toString call below throws NullPointerException, which switches to
                            // the plain logo resource.
                            URL temp_PictURL = this.getClass().getResource(LOGO_FILE_NAME + "_038." + LOGO_FILE_EXTENSION);
                            try {
                              File logo = new File(temp_PictURL.toString());
                              logo.exists();
                            }catch(NullPointerException npe) {
                              temp_PictURL = this.getClass().getResource(LOGO_FILE_NAME + "." + LOGO_FILE_EXTENSION);
                            }
                            temp_PictInputStream = temp_PictURL.openStream();
                            // The copy is always named logo.png inside the picture folder,
                            // whatever the source was named.
                            temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);

                            int temp_PictInt;
                            while ((temp_PictInt = temp_PictInputStream.read()) != -1) {
                              temp_PictOutputStream.write(temp_PictInt);
                              }
                          } catch (IOException e) {
                        e.printStackTrace();
                      } finally {
                          if (temp_PictInputStream != null)
                              try {
                                temp_PictInputStream.close();
                              } catch (IOException e) {
                              }
                          if (temp_PictOutputStream != null)
                              try {
                                temp_PictOutputStream.close();
                              } catch (IOException e) {
                              }
                      }


                        // write the picture path back into the template
                        String temp_RelDestinationPath;
                        // HTML refers to the logo relative to the page, which sits beside the
                        // folder. The PDF converter gets the absolute path because its image root
                        // is empty. Example: base "C:\out\report" gives "report/logo.png" or
                        // "C:/out/report/logo.png".
                        if (_type.equals("htm")){
                          temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1) + File.separator + LOGO_FILE_NAME + "." + LOGO_FILE_EXTENSION;
                        } else if (_type.equals("pdf")){
                          temp_RelDestinationPath = temp_AbsPicPathName + File.separator + LOGO_FILE_NAME + "." + LOGO_FILE_EXTENSION;
                        } else
                          temp_RelDestinationPath = "";
                        // Backslashes become forward slashes so the path works in an img src
                        // attribute.
                        temp_char = temp_RelDestinationPath.toCharArray();
                        for (int i = 0; i < temp_char.length; i++) {
                           if (temp_char[i] == '\\')
                            temp_char[i] = '/';
                        }
                        temp_RelDestinationPath = String.valueOf(temp_char);

                        // output src data in html template
                          temp_StringBuffer.setLength(0);
                          temp_StringBuffer.append(temp_RelDestinationPath);
                          for (int i = 0; i < temp_StringBuffer.length(); i++) {
                            exportFileOutputStream.write(temp_StringBuffer.charAt(i));
                          }
                      } else if (temp_ParString[1].equals("object")) {
                        // Each project's export bytes are appended in list order; the picture
                        // folder path is passed so a project can place its own images there.
                        for (int i = 0; i < projectsList.size(); i++) {
                          byte[] temp_ByteArray = projectsList.get(i).getExportData(_type, temp_AbsPicPathName);
                          for (int j = 0; j < temp_ByteArray.length; j++) {
                              exportFileOutputStream.write((char)temp_ByteArray[j]);
                          }
                        }
                      }
                    } else if (temp_ParNumber < parameterList.size()){
                      String temp_String;
                        if (temp_ParString[1].equals("name")) {
                            // The name array is indexed by language, and the value is formatted
                            // for that language.
                            temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                        } else if (temp_ParString[1].equals("value")) {
                            temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                        } else if (temp_ParString[1].equals("unit")) {
                            temp_String = parameterList.get(temp_ParNumber).getUnit();
                        } else {
                          temp_String = "";
                        }
                       // output src data in html template
                          temp_StringBuffer.setLength(0);
                          temp_StringBuffer.append(temp_String);
                          for (int i = 0; i < temp_StringBuffer.length(); i++) {
                            exportFileOutputStream.write(temp_StringBuffer.charAt(i));
                          }
                    }
                } else {
                    // Every character inside braces is collected, including a second '{', until
                    // the next '}'.
                    temp_StringBuffer.append((char)temp_Int);
                }
        }
       }

        // copy the style sheet from the jar next to the exported file
        temp_URL = this.getClass().getResource(STYLE_SHEET_FILE_NAME);
        // style.css from the jar is copied byte by byte beside the chosen file; the streams stay
        // open until the type branch below.
        temp_CSSInputStream = temp_URL.openStream();
        temp_CSSOutputStream = new FileOutputStream(temp_CSSFile);
        int temp_CSSInt;
        while ((temp_CSSInt = temp_CSSInputStream.read()) != -1) {
          temp_CSSOutputStream.write(temp_CSSInt);
        }

    } catch (IOException IOe) {
    // On a write failure, every stream that was opened is closed and the export ends. Files
    // already written stay on disk.
    IOe.printStackTrace();
    JOptionPane.showMessageDialog(null, NOT_WRITABLE_FOLDER[language.getActIntValue()]);
          if (temp_BufferedReader != null)
              try {
                temp_BufferedReader.close();
              } catch (IOException e) {
              }
          if (temp_InputStream != null)
              try {
                temp_InputStream.close();
              } catch (IOException e) {
              }
          if (exportFileOutputStream != null)
              try {
                exportFileOutputStream.close();
              } catch (IOException e) {
              }
          if (temp_CSSInputStream != null)
              try {
                temp_CSSInputStream.close();
              } catch (IOException e) {
              }
          if (temp_CSSOutputStream != null)
              try {
                temp_CSSOutputStream.close();
              } catch (IOException e) {
              }
          return;
      }




      // For HTML the streams are closed first so the file is complete, and then the page is opened
      // with the desktop's default application.
      if (_type.equals("htm")) {
        try {
          temp_BufferedReader.close();
        } catch (IOException e) {
        }
        try {
          exportFileOutputStream.close();
        } catch (IOException e) {
        }
        try {
          temp_CSSInputStream.close();
        } catch (IOException e) {
        }
        try {
          temp_CSSOutputStream.close();
        } catch (IOException e) {
        }
        // A desktop failure is only printed; the exported files stay in place.
        try {
          // ... prepare for desktop functions:
          Desktop.getDesktop().open(temp_HTMLFile);
          } catch (Exception e) {
            e.printStackTrace();
          }

      } else if (_type.equals("pdf")) {
        // exportFileOutputStream is still open here, but FileOutputStream has no buffer of its
        // own, so all written bytes are already in the file.
        try {

          // get the HTML document as a string:
          String str_html_document = "";
          // Open the file; it was written one byte per character (ISO-8859-1)
          FileReader temp_FileReader = new FileReader(temp_HTMLFile, StandardCharsets.ISO_8859_1);
          // The lines are joined without any separator, so text split over two template lines is
          // joined directly.
          temp_BufferedReader = new BufferedReader(temp_FileReader);
          String temp_ParameterString;
          while ((temp_ParameterString = temp_BufferedReader.readLine()) != null)   {
             str_html_document = str_html_document + temp_ParameterString;
          }
          //Close the input stream
          temp_BufferedReader.close();
          temp_FileReader.close();

          // Build document string
          Document document = new Document(PageSize.A4);

          try {
              // The PDF goes to the base path with ".pdf", beside the temporary HTML file.
              PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(temp_AbsPicPathName + ".pdf"));

                // HTML
                HtmlPipelineContext htmlContext = new HtmlPipelineContext(null);
                htmlContext.setTagFactory(Tags.getHtmlTagProcessorFactory());
                // An empty image root makes the converter use img src values as given, which is
                // why the PDF branch writes an absolute logo path.
                htmlContext.setImageProvider(new AbstractImageProvider() {
                    public String getImageRootPath() {
                        return "";
                    }
                });

                // CSS
                CSSResolver cssResolver = new StyleAttrCSSResolver();
                // The style sheet is loaded by its plain name through the context class loader,
                // not from the copy written next to the export.
                InputStream cssStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("style.css");
                CssFile cssFile = XMLWorkerHelper.getCSS(cssStream);
                cssResolver.addCss(cssFile);

                // Pipelines
                PdfWriterPipeline pdf = new PdfWriterPipeline(document, writer);
                // Data flows CSS resolver → HTML pipeline → PDF writer pipeline; XMLWorker feeds
                // parser events into the front of this chain.
                HtmlPipeline html = new HtmlPipeline(htmlContext, pdf);
                Pipeline<?> pipeline = new CssResolverPipeline(cssResolver, html);

                // XML Worker
                XMLWorker worker = new XMLWorker(pipeline, true);
                // The true argument makes XMLWorker parse the input as HTML. The document is
                // opened before parsing and closed afterwards to write the PDF.
                XMLParser xmlParser = new XMLParser(worker);

                // create the document
                document.open();

                // start the XML parsing of the document string
                xmlParser.parse(new StringReader(str_html_document));

                // close to write the document to disk
                document.close();

            // BufferedReader and FileInputStream and so on
            if (temp_BufferedReader != null)
                try {
                  temp_BufferedReader.close();
                } catch (IOException e) {
                }
            if (temp_InputStream != null)
                try {
                  temp_InputStream.close();
                } catch (IOException e) {
                }
            if (exportFileOutputStream != null)
                try {
                  exportFileOutputStream.close();
                } catch (IOException e) {
                }
            if (temp_CSSInputStream != null)
                try {
                  temp_CSSInputStream.close();
                } catch (IOException e) {
                }
            if (temp_CSSOutputStream != null)
                try {
                  temp_CSSOutputStream.close();
                } catch (IOException e) {
                }

              //delete created things after the pdf conversion is done
              //deletes the images folder and files in it
              File [] files = temp_AbsPicPathNameToDelete.listFiles();
              // Files are deleted first because File.delete removes a folder only when it is
              // empty.
              for (final File file : files) {
                file.delete();
              }

              // The picture folder, the HTML file and the style sheet exist only for the
              // conversion and are removed before the PDF is opened.
              temp_AbsPicPathNameToDelete.delete();

              //deletes the html file
              temp_HTMLFile.delete();

              //delete the css file
              temp_CSSFile.delete();

              // ... prepare for desktop functions:
              Desktop.getDesktop().open(new File(temp_AbsPicPathName + ".pdf"));

              } catch (IOException ioe) {
                // If the conversion fails, the document and streams are closed and the method
                // returns, leaving the temporary HTML, folder and style sheet in place.
                ioe.printStackTrace();
                JOptionPane.showMessageDialog(null, NOT_WRITABLE_TEXT[language.getActIntValue()]);
                document.close();

                // BufferedReader and FileInputStream and so on
            if (temp_BufferedReader != null)
                try {
                  temp_BufferedReader.close();
                } catch (IOException e) {
                }
            if (temp_InputStream != null)
                try {
                  temp_InputStream.close();
                } catch (IOException e) {
                }
            if (exportFileOutputStream != null)
                try {
                  exportFileOutputStream.close();
                } catch (IOException e) {
                }
            if (temp_CSSInputStream != null)
                try {
                  temp_CSSInputStream.close();
                } catch (IOException e) {
                }
            if (temp_CSSOutputStream != null)
                try {
                  temp_CSSOutputStream.close();
                } catch (IOException e) {
                }
                return;
              }

        } catch (Exception e) {
          // Any other conversion error, including one from the HTML parser, is only printed.
          e.printStackTrace();
        }
      }

    }

   } //END: exportProject

  /* >>> setLanguage: ************************************************************************************
   * This function sets the language of the application, its projects
   * and its dialogs.
   * ********************************************************************** */
   private void setLanguage(int _language) {

    // The language index is stored first, because initGUIText and the dialogs read it. The change
    // then goes to every project, to any calculator already built and to the system tab pane.
    language.setActValue(_language);
    this.initGUIText();
    for (int i = 0; i < projectsList.size(); i++) {
      projectsList.get(i).setLanguage(_language);
    }
    if (inertiaCalculator != null)
      inertiaCalculator.setLanguage(_language);
    if (unitCalculator != null)
      unitCalculator.setLanguage(_language);
    systemTabbedPane.setLanguage(_language);

   } //END: setLanguage
    /***********************************************
    *  wizard management
    **************************************************************/

  public void stepForwardInWizard(){

    // The wizard panel's forward button ends up here; only the _next flag is set.
    reworkWizardStateMachine(wizardPanel, false, true, false);

  } // >>> END: stepForwardInWizard

  /**
   * The back step passes only the _back flag, and the state machine chooses what to undo.
   */
  public void stepBackInWizard(){

    reworkWizardStateMachine(wizardPanel, false, false, true);

  } // >>> END: stepBackInWizard

  /**
   * unFreezeGUI already freezes the wizard panel, and the wizard tab then moves out of the
   * foreground.
   */
  public void finishWizard(){

    unFreezeGUI();
    wizardPanel.FreezeGUI();
    systemTabbedPane.setWizardPanelForeground(false);

  } // >>> END: finishWizard

  /**
   * There are two states. State 0 steps through the project's own wizard and moves to state 1 only
   * when that wizard reports it has finished. State 1 shows the final dialog: "next" sends the
   * request and unfreezes the GUI, and "back" hands control back to the project wizard in state 0.
   */
  public void reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back){

    // This only gets a new value from the project wizard, and it is read only on start or next.
    boolean temp_SubWizardFinished = true;

    // Starting always resets to state 0, so the menu item begins a new wizard run with a new
    // project.
    if (_start) {
        wizardState = 0;
    }

    switch (wizardState) {
      case 0: //project forward
        if (_start) {
          // The current project is replaced without a prompt, the wizard tab is brought to the
          // front, and everything except the wizard panel is frozen.
          createNewProject();
          systemTabbedPane.setWizardPanelForeground(true);
          freezeGUI();
          temp_SubWizardFinished = activeProject.reworkWizardStateMachine(wizardPanel, true, false, false);
        }
        if (_next) {
            temp_SubWizardFinished = activeProject.reworkWizardStateMachine(wizardPanel, false, true, false);
        }
          // Example: start → the project wizard reports unfinished → state stays 0; next →
          // finished → the final texts are shown and the state becomes 1; next → the request is
          // sent and the GUI is unfrozen.
          if (_start || _next) {
            if (temp_SubWizardFinished) {
            wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
            wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
            wizardState = 1;
            } else {
              wizardState = 0;
            }
          }
          // In state 0 a back step only goes to the project wizard; the state stays 0.
          if (_back) {
            temp_SubWizardFinished = activeProject.reworkWizardStateMachine(wizardPanel, false, false, true);
            wizardState = 0;
          }
      break;
      case 1: //final dialog
        if (_next) {
            // The request goes to the active project before finishWizard unlocks the menus.
            activeProject.requestProject();
            finishWizard();
        }
          if (_back) {
            // Going back from the final dialog hands control back to the project wizard.
            temp_SubWizardFinished = activeProject.reworkWizardStateMachine(wizardPanel, false, false, true);
            wizardState = 0;

          }
      break;
   }

  } //>>> END: reworkWizardStateMachine

    /***********************************************
    *  freeze & unfreeze gui
    **************************************************************/

  public void freezeGUI(){

    // The global Settings flag is switched first. Then all eight menus, including the divider
    // menus, are disabled, and only the wizard panel stays usable.
    Settings.setGUIenabled(false);
    menu_0.setEnabled(false);
    menu_1.setEnabled(false);
    menu_2.setEnabled(false);
    menu_3.setEnabled(false);
    menu_4.setEnabled(false);
    menu_5.setEnabled(false);
    menu_6.setEnabled(false);
    menu_7.setEnabled(false);
    activeProject.freezeGUI();
    wizardPanel.UnFreezeGUI();

  } // >>> END freezeGUI

  /**
   * unFreezeGUI reverses freezeGUI: the Settings flag, all eight menus and the project panels are
   * enabled, and the wizard panel is frozen.
   */
  public void unFreezeGUI(){

    Settings.setGUIenabled(true);
    menu_0.setEnabled(true);
    menu_1.setEnabled(true);
    menu_2.setEnabled(true);
    menu_3.setEnabled(true);
    menu_4.setEnabled(true);
    menu_5.setEnabled(true);
    menu_6.setEnabled(true);
    menu_7.setEnabled(true);
    activeProject.unFreezeGUI();
    wizardPanel.FreezeGUI();

  } // >>> END unFreezeGUI



}
