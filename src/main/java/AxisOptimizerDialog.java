/*
 * Runs a modal Swing dialog that searches database rows for the drive components of one axis and
 * ranks every axis configuration that passes all checks. The constructor gives each axis position
 * a proxy component of the same type and loads one tab-separated database per included position
 * through openDatabaseFile. It then builds the window in initGUI. Each listener changes the shared
 * selection fields and calls reworkGUI, which rebuilds texts and enabled states from those fields.
 * The start button launches a CombinationsChecker thread that loads data rows position by position
 * from the right, keeps the passing configurations in sorted lists, and sets
 * combinationsCheckerFinished when it ends so reworkGUI re-enables the inputs. A take-over button
 * writes the chosen rows into the real axis components, recalculates the axis load cycle and
 * closes the dialog.
 */
import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileFilter;

public class AxisOptimizerDialog {
	
        //Variable, can be used to check if setting should be saved to backup file
        protected boolean SAVE                 = true;
        /**
         * SAVE and NO_SAVE, and the two USE_FOR_OPT flags below, are passed as the last two
         * constructor arguments of each Parameter. The version takes SAVE with NO_USE_FOR_OPT, and
         * sumOfRatedPower takes NO_SAVE with USE_FOR_OPT.
         */
        protected boolean NO_SAVE              = false;
        
        //Variable, can be used to check if setting should be used for optimization
        protected boolean USE_FOR_OPT          = true;
        protected boolean NO_USE_FOR_OPT       = false;
        
        //Variable, can be used to check if setting should be transferred to chart object
        protected boolean NO_TRANSFER_TO_CHART = false;
	
	//Version of AxisOptimizerDialog
	private Parameter version = 
		new Parameter("Version", 
			      "Version", 
			      "01.00.00",
                              SAVE,
                              NO_USE_FOR_OPT);

	//Language of GUI: 0=German, 1=English		
	private Parameter language =
		new Parameter("Deutsch",
			      "English",
			      0,
			      0,
			      1,
                              SAVE,
                              NO_USE_FOR_OPT);
        
        //Sum of rated power of all-used drive components
        private Parameter sumOfRatedPower =
                new Parameter  ("Summe der installierten Nennleistung",
	                        "Sum of installed rated power",
                                0.0d,
                                0.0d,
                                Double.MAX_VALUE,
                                "kW",
                                NO_SAVE,
                                USE_FOR_OPT);
	
	//Reference of AxisOptimizerDialog
	private AxisOptimizerDialog axisOptimizerDialog = this;

        //Index of last used axis component position
	int usedPosition;
        
	//Axis component positions
        private AxisCompPosition[] proxyAxisCompPos;
        
        //Flags for axis component positions included in optimization
	private boolean[] includeAxisCompPos;
        
	//Contains filenames for database values
        private String[] databaseFileName;

        //Database values for every component
        private ArrayList<ArrayList<String[]>> dataSetListPerDrvCompPos;
	
        //Load cycle data for every component as arraylist (one item for each component)      
        private ArrayList<ArrayList<double[]>> loadCycleDataListPerDrvCompPos;
	
        //Configurations for axis - sorted by values for optimization
        private ArrayList<int[]> bestAxisConfNumberOfDatasetList = new ArrayList<int[]>(0);
        /**
         * The three best lists are kept index-aligned. Entry k of bestAxisConfNumberOfDatasetList,
         * bestAxisConfNameOfCompList and bestResultList all describe the same configuration,
         * because the search inserts into all three at the same index. Entry 0 is always the best
         * by the current direction.
         */
        private ArrayList<String[]> bestAxisConfNameOfCompList = new ArrayList<String[]>(0);
        
        //String with actual configurations
        private String[] actAxisConfNameOfComp;
        
        //Result of selected parameter for actual configuration of axis
        private double actResult = Double.NaN;
        
        //Results of best configurations
        private ArrayList<Double> bestResultList = new ArrayList<Double>(0);
        /**
         * Set to true only when a search thread ends, and set back to false by every button press
         * and every radio press. reworkGUI enables the take-over buttons and the result fields
         * only while it is true, so results from an earlier search stay visible but greyed after
         * any change.
         */
        private boolean bestResultListIsValid = false;
        
        /**
         * Counts passes of the search loop, one per position evaluated, not complete
         * configurations. A configuration rejected at its rightmost position therefore adds only
         * 1, while one that passes all positions adds one per position visited.
         */
        private int numberOfCalculatedDrvComp = 0;
        /**
         * Counts complete configurations that passed every position, the full-axis ability check
         * and the range check. It equals the number of entries in the best lists when the search
         * ends.
         */
        private int numberOfValidAxisConf = 0;
        
        //Actual parameter for optimization
        private Parameter optimizationParameter;
        
        //Actual parameter for range check
        private Parameter rangeParameter;
        
        //Optimization for minima or maxima of selected data-quantity
        private boolean minMaxOptimzation;
        
        //Initialisation of combinationsChecker - finished
        private volatile boolean combinationsCheckerFinished = true;
	
	//Title of user dialog
        private final String[] DIALOG_TITLE = {"Achsoptimierer",
					  "Axis optimizer"};
	
	//Reference to main class
	private Project project;
	
	//Reference to active axis
        private Axis axis;
	
	//Reference to dialog window
        private JDialog userDialog;
	
	//Reader for database file
	BufferedReader temp_CompDataArrayBufferedReader;

        //Range of optimization
        private double fromValueAxis;
        /**
         * Range limits typed by the user: one pair for the axis sum and one pair per used
         * position. focusLost keeps each from value at or below its to value.
         */
        private double toValueAxis;
        private double[] fromValueDrvComp;
        private double[] toValueDrvComp;
        
        //Actual range of optimization
        private double activeToValue;
        /**
         * The from/to pair that the search compares rangeParameter against. It is copied from the
         * selected range row when a range button is pressed, and from whichever range field was
         * edited last.
         */
        private double activeFromValue;
        
        //Text in GUI
        private final String[][] configLabelText = {{"Komponenten für Optimierung auswählen",
						     "Datenbank auswählen",
						     "Zu optimierende Größe auswählen",
                                                     "Optimierung durchführen",
						     "Aktuelle Konfiguration",
                                                     "Ergebnisse übernehmen",
						     "Beste Konfiguration",
						     "Alternative Konfiguration 1",
						     "Alternative Konfiguration 2"
					  },
					  {"Select components for optimization",
                                                     "Select database",
                                                     "Select value to be optimized",
                                                     "Process optimization",
                                                     "Actual configuration",
                                                     "Take over results",
                                                     "Best configuration",
                                                     "Alternative configuration 1",
                                                     "Alternative configuration 2"
					  } 
				 };
        
	//GUI components for configuration panel
        private JLabel[] configLabel    = new JLabel[configLabelText[0].length];
        /**
         * Holds null at positions whose component type has no database, because initGUI creates
         * fields only for the other positions. reworkGUI checks for null before it writes a name.
         */
        private JTextField[] databaseNameField;
        
	//GUI components for counters and results
        private JLabel counterCalcDrvCompLabel;
        private JLabel counterValidConfigLabel;
        /**
         * Each two-entry text array is indexed by language.getActIntValue(), with 0 for German and
         * 1 for English, matching the range of the language Parameter.
         */
        private final String[] CALC_DRVCOMP_LABEL_TEXT = {"Geprüfte Konfigurationen:",
                                                         "Considered configurations:"};
        private final String[] VALID_CONFIG_LABEL_TEXT = {"Geeignete Konfigurationen:",
                                                         "Valid configurations:"};
        
        /**
         * Value labels for the two counters, written by reworkGUI and, during a search, by the
         * search thread.
         */
        private JLabel counterCalcDrvCompResultLabel;
        private JLabel counterValidConfigResultLabel;
        
        private JLabel resultValueLabel_0;
        private JLabel resultValueLabel_1;
        private JLabel resultValueLabel_2;
        private JLabel resultValueLabel_3;
        private JLabel resultUnitLabel_0;
        private JLabel resultUnitLabel_1;
        private JLabel resultUnitLabel_2;
        private JLabel resultUnitLabel_3;
        /**
         * Row 0 shows the component names now on the axis, and rows 1 to 3 show the three best
         * configurations found, one field per used position.
         */
        private JTextField[] drvCompNameField_0;
        private JTextField[] drvCompNameField_1;
        private JTextField[] drvCompNameField_2;
        private JTextField[] drvCompNameField_3;
        
        /**
         * The first index is the language, and the second picks the from (0) or to (1) label text.
         */
        private final String[][] RANGE_FIELD_TEXT = {{"von:  ", "bis:  "},
                                                     {"from:  ", "to:  "}};
        private JLabel axisFromLabel;
        private JLabel axisToLabel;
        private JTextField axisFromField;
        private JTextField axisToField;
        private JLabel axisFromUnitLabel;
        private JLabel axisToUnitLabel;
        private JLabel[] fromLabel;
        private JLabel[] toLabel;
        private JTextField[] fromField;
        private JTextField[] toField;
        private JLabel[] fromUnitLabel;
        private JLabel[] toUnitLabel;
        
        /**
         * Bit 0 stands for the axis range button and bit i+1 for the range button of position i.
         * The stored set is compared with a freshly built one to detect a second press on the same
         * range button.
         */
        private BitSet activeRangeRadioButtons = new BitSet();
        /**
         * This group holds every range button, for the axis and for each position, so at most one
         * range can be selected at a time. It is independent of the min/max group, so a range
         * combines with any target.
         */
        ButtonGroup rangeButtonGroup = new ButtonGroup();
        
        private JRadioButton[] configRadioButton;
	private JRadioButton[] drvCompMinSelectRadioButton;
	private JRadioButton[] drvCompMaxSelectRadioButton;
	private JRadioButton[] drvCompRangeSelectRadioButton;
        private JRadioButton axisMinSelectRadioButton;
	private JRadioButton axisMaxSelectRadioButton;
	private JRadioButton axisRangeSelectRadioButton;
        private final String[] RANGE_BUTTON_TEXT = {"Bereich",
                                                    "Range"};
        
        private JButton[] databaseSelectButton;
        private final String[] DATABASE_BUTTON_TEXT = {"Datenbank",
                                                       "Database"};
        
	private JButtonExtd optimizeStartButton;
	private JButtonExtd optimizeStopButton;
        private JButtonExtd takeOverButton_1;
        private JButtonExtd takeOverButton_2;
        private JButtonExtd takeOverButton_3;
        private JButtonExtd escapeButton;
        private final String[] OPTIMIZE_START_BUTTON_TEXT = {"Optimierung starten",
                                                             "Start optimization"};
        private final String[] OPTIMIZE_STOP_BUTTON_TEXT = {"Optimierung anhalten",
                                                             "Stop optimization"};
        private final String[] TAKE_OVER_BUTTON_TEXT = {"Übernehmen",
                                                        "Insert"};
        private final String[] ESCAPE_BUTTON_TEXT = {"Abbrechen",
                                                     "Cancel"};
        
        /**
         * One combo box per used position, filled by reworkGUI with the names of that position's
         * optimizer parameters in the dialog language.
         */
        private JComboBox<Object>[] signalSelectBox;
        private JComboBox<Object> axisSignalSelectBox;
	/**
	 * There is only one entry per language, so the axis box always stands for the sum of rated
	 * power over all positions.
	 */
	private final String[][] AXIS_SIGNAL_SELECT_BOX_TEXT = {{"Summe der Bemessungsleistung über alle Antriebskomponenten der Achse"},
								{"Sum rated power of all drive components used within the axis"}};
        
        //Selection listeners
        private ButtonPressedListener buttonPressedListener = new ButtonPressedListener();
	/**
	 * One listener object of each kind serves all controls of that kind and tells them apart by
	 * comparing the event source.
	 */
	private RadioButtonPressedListener radioButtonPressedListener = new RadioButtonPressedListener();
	private ValueFieldListener valueFieldListener = new ValueFieldListener();
	private SignalSelectBoxListener signalSelectBoxListener = new SignalSelectBoxListener();
	
	//Parameters for user dialog window
	private final int FRAME_X_0 = 100;//Starting point for x-position of AxisOptimizerDialog in pixel
        /**
         * The window is placed at this x/y on screen. DIALOG_HEIGHT only sets a first height,
         * which initGUI replaces once all panels are placed.
         */
        private final int FRAME_Y_0 = 50;//Starting point for y-position of AxisOptimizerDialog in pixel
        private final int DIALOG_HEIGHT = 760;//Dialog height
	private final int X_0_PANEL = 5;//Starting point for x-position of panel in pixel
        private final int Y_0_PANEL = 5;//Starting point for y-position of panel in pixel
	private final int X_0 = 10;//Starting point for x-position of sub-panel in pixel
        private final int Y_0 = 7;//Starting point for y-position of sub-panel in pixel
	/**
	 * Each column of per-position controls is ELEMENT_WIDTH plus X_SPACE wide, 183 px with these
	 * values. Every row of controls in a column adds up to that width, so the columns line up
	 * across all panels.
	 */
	private final int X_SPACE = 3;//X-space between elements in pixel
        private final int Y_SPACE = 3;//Y-space between elements in pixel
	private final int ELEMENT_SMALL_WIDTH = 80;//Width of small gui elements in pixel
	private final int ELEMENT_WIDTH = 180;//Width of gui elements in pixel
	private final int ELEMENT_WIDTH_EXD = 240;//Width of extended gui elements in pixel
        private final int ELEMENT_MIN_WIDTH = 48;//Width of minimum-elements in pixel
        /**
         * The min and max buttons (48 px each), the range button (84 px) and one X_SPACE (3 px)
         * fill exactly one 183 px column.
         */
        private final int ELEMENT_RANGE_WIDTH = 84;//Width of range-elements in pixel
	private final int ELEMENT_HEIGHT = 18;//Height of gui elements in pixel
	private final int ELEMENT_HEIGHT_EXD = 27; //Height of extended gui elements in pixel
	
	//Text for error messages
	private final String[] OPEN_DATABASE_TEXT = {"Datenbank öffnen", 
						     "Open database"};
	/**
	 * Most message texts contain the placeholder <value>, which callers fill with String.replace.
	 * DATABASE_FAILURE_TEXT_11 uses REPLACEMENT_TEXT instead and is filled with replaceAll.
	 */
	private final String[] DATABASE_FAILURE_TEXT_0 = {"Datenbank <value> nicht verfügbar.\n" +
                                                                          "Abhilfe: Bitte wenden Sie sich an Ihren Administrator.",
                                                                         "Database not available.\n" +
                                                                         "Corrective: Please contact your administrator."};	
	private final String[] DATABASE_FAILURE_TEXT_1 = {"Datenbank <value> nicht verfügbar.\n" +
                                                                          "Abhilfe: Wählen Sie eine andere Datenbank aus.",
                                                                         "Database not available.\n" +
                                                                         "Corrective: Please select a different database file."};	
	private final String[] DATABASE_FAILURE_TEXT_2 = {"Falsche Anzahl von Daten in Zeile: <value>.\n" +
                                                                          "Abhilfe: Wählen Sie eine andere Datenbank aus.",
                                                                         "Wrong number of data in line: <value>.\n" +
                                                                         "Corrective: Please select a different database file."}; 
	private final String[] DATABASE_FAILURE_TEXT_3 = {"Fehlende Spalte in Datenbank: <value>.\n" +
                                                                          "Abhilfe: Wählen Sie eine andere Datenbank aus.",
                                                                         "Missing column in database: <value>.\n" +
                                                                         "Corrective: Please select a different database file."};
	private final String[] DATABASE_FAILURE_TEXT_4 = {"Fehler beim Lesen der Datenbank.",
							"Fault during reading the database file ."};
	/**
	 * Shown by the search when an included position has no data rows. The group name of that
	 * position fills the placeholder.
	 */
	private final String[] DATABASE_FAILURE_TEXT_5 = {"Für die Komponente \"<value>\" ist keine Datenbank ausgewählt.\n" +
                                                                          "Abhilfe: Wählen Sie eine Datenbank aus oder deselektieren Sie die Komponente.",
                                                                         "For the component \"<value>\" no database is selected.\n " +
                                                                         "Corrective: Please select a database or deselect the component."}; 
        private final String[] DATABASE_FAILURE_TEXT_6 = {"Datenbank <value> fehlerhaft.\n" +
                                                                          "Abhilfe: Wählen Sie eine andere Datenbank aus.",
                                                                         "Database <value> incorrect.\n" +
                                                                         "Corrective: Please select a different database file."};
	/**
	 * Shown when the first load-cycle entry at the last used position has length 0.
	 */
	private final String[] DATABASE_FAILURE_TEXT_7 = {"Kein Lastspiel vorhanden.\n" +
                                                                          "Abhilfe: Schließen Sie den Dialog und geben Sie ein Lastspiel ein.",
                                                                         "No load cycle date available.\n" +
                                                                         "Corrective: Please close this dialog and insert load cycle."};
	/**
	 * Shown when a position left out of the search fails its first valid-fault flag, because that
	 * position keeps its own data during the search.
	 */
	private final String[] DATABASE_FAILURE_TEXT_8 = {"Die Komponente \"<value>\" weist fehlerhafte Nenndaten auf.\n" +
                                                                          "Abhilfe: Schließen Sie den Dialog und korrigieren Sie die Nenndaten oder\n" +
							                  "beziehen Sie die Komponente in die Optimierung ein.",
                                                                         "The component \"<value>\" has wrong nominal data.\n" +
                                                                         "Corrective: Please close this dialog and correct nominal data\n" +
									 "or include component into optimization."};												  
        private final String[] DATABASE_FAILURE_TEXT_9 = {"Keine Komponente für die Optimierung ausgewählt.\n" +
                                                                          "Abhilfe: Beziehen Sie mindestens eine Komponente in die Optimierung ein.",
                                                                         "No component has been selected for optimization.\n" +
                                                                         "Corrective: Please include at least one component into optimization."};	
	private final String[] DATABASE_FAILURE_TEXT_10= {"Es konnte keine gültige Achskonfiguration gefunden werden.\n" +
                                                                          "Abhilfe: Ändern Sie das Lastspiel oder wählen Sie andere Antriebskomponenten oder andere Datenbanken aus oder verändern Sie den Bereich, in dem gesucht wird.",
                                                                         "No valid axis configuration could be found.\n" +
                                                                         "Corrective: Please change load cycle or select different drive components or different database files or change range for searching."};
	/**
	 * Named position version of the no-result message. The search uses it when it has recorded a
	 * rightmost unsuitable position.
	 */
	private final String[] DATABASE_FAILURE_TEXT_11= {"Es konnte keine gültige Antriebskomponente in der Achsposition REPLACEMENT_TEXT gefunden werden.\n" +
                                                                          "Abhilfe: Wählen Sie eine andere Antriebskomponente in der Achsposition REPLACEMENT_TEXT oder eine andere Datenbank aus.",
                                                                         "No valid drive component could be found for the axis position REPLACEMENT_TEXT.\n \tCorrective: Please select a different drive component for the axis position REPLACEMENT_TEXT or select a different database file."};
      //*-------------------------------------------------------------------------------------------------------------------------
      //***
      //***  Standard constructor of class AxisOptimizerDialog
      //***
      //--------------------------------------------------------------------------------------------------------------------------
      public AxisOptimizerDialog(Project _project, Axis _axis, int _language) {
	//---------------------------------------------------------------
	//Set variables and parameters which from constructor leads in
	//---------------------------------------------------------------
	//Set language
	language.setActValue(_language);
		
	//Set reference to system
	this.project = _project;	
	// The search itself writes only to the proxy positions built below. The real components on
	// this axis change only when a take-over button is pressed.
	this.axis = _axis;

        // One proxy position per axis position, each holding a new drive component created for the
        // type of the component now at that position. Data rows can then be loaded into the
        // proxies during the search without changing the axis.
        this.proxyAxisCompPos = new AxisCompPosition[axis.getAxisCompPosition().length];
        for(int i = 0; i < proxyAxisCompPos.length; i++ ) {
            // Each proxy position gets the axis, its own index i and the dialog language.
            this.proxyAxisCompPos[i] = new AxisCompPosition(this.axis,
                                                            i,
                                                            this.language.getActIntValue());
        
            // The proxy starts without the parameters of the axis component. The search thread
            // copies those parameters in through their string form before each run.
            this.proxyAxisCompPos[i].setDrvCompAtAxisCompPos(Settings.createDrvComp(axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos().getDrvCompType(), 
                                                                                    this.project,
                                                                                    this.axis,
                                                                                    null,
                                                                                    this.language.getActIntValue()),
								     new int[] {});
        }
        
        //Index of last position where drv components are positioned
        usedPosition = proxyAxisCompPos.length;
        
        // Steps back from the end to the last position whose component type is not 0. For types
        // [4, 2, 0, 0] it stops at index 1. The GUI shows columns only for positions 0 to
        // usedPosition.
        do {
            usedPosition=usedPosition-1;
        }while(axis.getAxisCompPosition()[usedPosition].getDrvCompAtAxisCompPos().getDrvCompType() == 0);
            
        
      //-------------------------------------------------------------------------
      //Get initial value existing at drive component positions to set in gui
      //-------------------------------------------------------------------------
        actAxisConfNameOfComp = new String[this.proxyAxisCompPos.length];
	// Names of the components now on the axis, shown in the actual-configuration row. They are
	// never changed by the search.
	for(int i = 0; i < this.proxyAxisCompPos.length; i++) {
	    actAxisConfNameOfComp[i] = axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos().getDrvCompName();
	}

      //--------------------------------------------------
      //Choose driveComponents for optimisation
      //--------------------------------------------------
        includeAxisCompPos = new boolean[proxyAxisCompPos.length];
	// A position starts included exactly when its component type has a database. The user can
	// deselect it later with its include button.
	for(int i = 0; i < includeAxisCompPos.length; i++) {
	    this.includeAxisCompPos[i] = Settings.getDrvCompDBAvailability(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType());	    
	}
        
      //-----------------------------------------------------------------------------------------
      //Read in database values to create possible drive configurations
      //-----------------------------------------------------------------------------------------
	databaseFileName = new String[this.proxyAxisCompPos.length];
	// Entries are added in position order, so index i of this list belongs to position i.
	// openDatabaseFile stores through storeDataSetList, which adds at i while the list is exactly
	// i entries long.
	this.dataSetListPerDrvCompPos = new ArrayList<ArrayList<String[]>>(0);
	for (int i=0; i<this.proxyAxisCompPos.length; i++) {
	    // Placeholder until a database is read. openDatabaseFile overwrites it with the path, an
	    // empty string or null.
	    this.databaseFileName[i] = " ";//Name of database
	    ArrayList<String[]> temp_DataValuesList = new ArrayList<String[]>(0);
	    if(includeAxisCompPos[i] && Settings.getDrvCompDBAvailability(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType())) {
	        // Reads the default database for this position without showing a file chooser.
	        openDatabaseFile(i, false);
	    }
	    else {
		// Positions without a database get an empty row list, so later lookups by position index
		// still find an entry.
		this.dataSetListPerDrvCompPos.add(i, new ArrayList<String[]>(0));
	    }
	}
	// Links each proxy component to the proxy at the next position to the right, and gives the
	// last one no neighbour. The load-cycle calculation in the search reads data in this
	// right-to-left direction.
	for (int i=0; i<this.proxyAxisCompPos.length; i++) {
	    if(i==this.proxyAxisCompPos.length-1) {
		this.proxyAxisCompPos[i].getDrvCompAtAxisCompPos().setRightNeighbourDrvComp(null);
	    }
	    else {
		this.proxyAxisCompPos[i].getDrvCompAtAxisCompPos().setRightNeighbourDrvComp(this.proxyAxisCompPos[i+1].getDrvCompAtAxisCompPos());
	    }
	}
	
      //-----------------------------------------------
      //Generate empty load cycle data
      //-----------------------------------------------
	this.loadCycleDataListPerDrvCompPos = new ArrayList<ArrayList<double[]>>(0);
	// One empty load-cycle list per position. The search replaces entry i with the list it
	// computes for position i.
	for (int i=0; i<this.proxyAxisCompPos.length; i++) {
	    ArrayList<double[]> temp_LoadCycleDataList = new ArrayList<double[]>(0);
	    this.loadCycleDataListPerDrvCompPos.add(temp_LoadCycleDataList);
	}
		
      //----------------------------------------------------------------------
      //Create and show GUI
      //----------------------------------------------------------------------
        initGUI(); 
      }
      
      //*------------------------------------------------------------------------------------------------------------
      //***
      //***  initGUI- begin
      //***
      //-------------------------------------------------------------------------------------------------------------
      private void initGUI() {
	//Parent frame for user dialog window
	JFrame temp_Frame = new JFrame();
        
	//Create object for user dialog window
        userDialog = new JDialog(temp_Frame,
				 DIALOG_TITLE[language.getActIntValue()],
				 true);
        	
	//Set basic layout
        userDialog.setLayout(null);
	// With the null layout set above, every component is placed by its own setBounds call. The x
	// and y cursors below are advanced by hand.
	userDialog.setResizable(false);
	userDialog.getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
        // The width grows with the used positions. With usedPosition 1 it is 2*(180+3)+10+20+4 =
        // 400 px. The height is replaced at the end, once all panels are placed.
        userDialog.setBounds(FRAME_X_0, FRAME_Y_0, (usedPosition+1)*(ELEMENT_WIDTH+X_SPACE)+X_0+20+4, DIALOG_HEIGHT+ELEMENT_HEIGHT+Y_0_PANEL);//Set dimension of main frame			
	
	// temp_X and temp_Y place elements inside the current panel and restart for each panel.
	// temp_Y_Panel is the top edge of the next panel in the dialog.
	int temp_X = X_0;//New x-value
        int temp_Y = Y_0;//New y-value
        int temp_Y_Panel = Y_0_PANEL;//New y-value for panel
        
      //---------------------------------------------------------------------------------------------
      //***************
      //***
      //***  Create GUI- elements for first area
      //***   Selection of components for optimization
      //***
      //*************** 
        JPanel displayPanel_0 = new JPanel();
	
        //Create configuration label
        configLabel[0] = new JLabel(configLabelText[this.language.getActIntValue()][0]);
        // The section heading uses the extended width so it can run past one column.
        configLabel[0].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[0].setBackground(Settings.SELECTED_COMPONENT_COLOR);
        configLabel[0].setFont(Settings.STANDARD_FONT);
        displayPanel_0.add(configLabel[0]);
        
        //Create configuration radio buttons. 
	//If drivecomponent is not added into database, label with drive component position group name will be added instead
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE + 3;
        // The GUI arrays have one slot per used position, 0 to usedPosition. Every later loop over
        // them uses this same bound.
        configRadioButton = new JRadioButton[usedPosition+1];	
	for (int i=0; i<usedPosition+1; i++) {
	    configRadioButton[i] = new JRadioButton(axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos().getDrvCompGroupName());
	    // Only positions with a database get a clickable include button. The others show a plain
	    // label with the group name, and their button is created but never added to the panel.
	    if(Settings.getDrvCompDBAvailability(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType())) {
		configRadioButton[i].setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
		configRadioButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		configRadioButton[i].setFont(Settings.STANDARD_FONT);
		configRadioButton[i].setHorizontalAlignment(SwingConstants.CENTER);
		configRadioButton[i].setBorder(new LineBorder(Color.gray,1));
		configRadioButton[i].setBorderPainted(true);
		configRadioButton[i].addActionListener(radioButtonPressedListener);	
		displayPanel_0.add(configRadioButton[i]);
	    }
	    else {
		JLabel temp_AxisCompPosLabel = new JLabel(axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos().getDrvCompGroupName());
	    	temp_AxisCompPosLabel.setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
		temp_AxisCompPosLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		temp_AxisCompPosLabel.setFont(Settings.STANDARD_FONT);
		temp_AxisCompPosLabel.setHorizontalAlignment(SwingConstants.CENTER);
	    	temp_AxisCompPosLabel.setBorder(new LineBorder(Color.gray,1));
	    	displayPanel_0.add(temp_AxisCompPosLabel);	    	
	    }
	    // The cursor moves one column right even for label-only positions, so the columns stay
	    // aligned with the other panels.
	    temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
	}
        
        //Set parameters for panel and add it to main frame
	displayPanel_0.setBounds(X_0_PANEL, temp_Y_Panel, (usedPosition+1)*(ELEMENT_WIDTH+X_SPACE)-X_SPACE+20, temp_Y+ELEMENT_HEIGHT+Y_0+Y_0_PANEL);
	displayPanel_0.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	displayPanel_0.setLayout(null);
	displayPanel_0.setBorder(new EtchedBorder());
	userDialog.add(displayPanel_0);
	// The next panel starts below this one with a gap of Y_0_PANEL + 1 = 6 px.
	temp_Y_Panel = temp_Y_Panel + displayPanel_0.getHeight()+(Y_0_PANEL + 1);
	
      //*** end of first area
        
      //---------------------------------------------------------------------------------------------
      //***************
      //***
      //***  Create GUI- elements for second area
      //***   Selection of databases
      //***
      //*************** 
        JPanel displayPanel_1 = new JPanel();

	temp_X = X_0;
	temp_Y = Y_0;
        
        //Create configuration label
        configLabel[1] = new JLabel(configLabelText[this.language.getActIntValue()][1]);
        configLabel[1].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[1].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configLabel[1].setFont(Settings.STANDARD_FONT);
        displayPanel_1.add(configLabel[1]);
        
        //Create database selection buttons
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	// Buttons are created for every used position so that reworkGUI can call setEnabled on each.
	// They are added to the panel only where a database exists.
	databaseSelectButton = new JButton[usedPosition+1];
	for (int i=0; i<usedPosition+1; i++) {
	    databaseSelectButton[i] = new JButton(DATABASE_BUTTON_TEXT[this.language.getActIntValue()]);
	    if(Settings.getDrvCompDBAvailability(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType())) {
		databaseSelectButton[i].setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
            	databaseSelectButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            	databaseSelectButton[i].setFont(Settings.STANDARD_FONT);
		databaseSelectButton[i].addActionListener(buttonPressedListener);	
		displayPanel_1.add(databaseSelectButton[i]);
	    }
	    temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
	}
	
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	// Name fields are created only where a database exists, and the other slots stay null.
	databaseNameField = new JTextField[usedPosition+1];
	for (int i=0; i<usedPosition+1; i++) {
	    if(Settings.getDrvCompDBAvailability(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType())) {
	    	databaseNameField[i] = new JTextField();
	    	databaseNameField[i].setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
	    	databaseNameField[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    	databaseNameField[i].setFont(Settings.STANDARD_FONT);
	    	databaseNameField[i].setBorder(new LineBorder(Color.gray,1));
	    	databaseNameField[i].setHorizontalAlignment(SwingConstants.CENTER);
	    	// The field is read-only. reworkGUI sets its text from databaseFileName, showing only
	    	// the file name.
	    	databaseNameField[i].setEditable(false);
	        displayPanel_1.add(databaseNameField[i]);
	    }
	    temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
	}

        //Set parameters for panel and add it to main frame
	displayPanel_1.setBounds(X_0_PANEL, temp_Y_Panel, (usedPosition+1)*(ELEMENT_WIDTH+X_SPACE)-X_SPACE+20, temp_Y+ELEMENT_HEIGHT+Y_0+Y_0_PANEL);
	displayPanel_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	displayPanel_1.setLayout(null);
	displayPanel_1.setBorder(new EtchedBorder());
	userDialog.add(displayPanel_1);
	// The third panel starts below the second with the same 6 px gap.
	temp_Y_Panel = temp_Y_Panel + displayPanel_1.getHeight()+(Y_0_PANEL + 1);	

      //*** end of second area	
        
      //---------------------------------------------------------------------------------------------
      //***************
      //***
      //***  Create GUI- elements for third area
      //***   Selection of parameter which 
      //***   has to be optimized
      //***
      //*************** 
        JPanel displayPanel_2 = new JPanel();

	temp_X = X_0;
	temp_Y = Y_0;
	
        //Create optimization request label
        configLabel[2] = new JLabel(configLabelText[this.language.getActIntValue()][2]);
        configLabel[2].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[2].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configLabel[2].setFont(Settings.STANDARD_FONT);
        displayPanel_2.add(configLabel[2]);
        
        //Create signal box for the whole axis
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE; 
	axisSignalSelectBox = new JComboBox<Object>();
	// The axis box spans all used columns: (usedPosition+1)*180 plus usedPosition gaps of 3 px.
	// With two columns that is 363 px.
	axisSignalSelectBox.setBounds(temp_X,
					temp_Y,
					(usedPosition+1)*ELEMENT_WIDTH + X_SPACE*(usedPosition),
					ELEMENT_HEIGHT);
	axisSignalSelectBox.setFont(Settings.STANDARD_FONT);
	axisSignalSelectBox.setBorder(new LineBorder(Color.gray,1));
	axisSignalSelectBox.addItemListener(signalSelectBoxListener);
	displayPanel_2.add(axisSignalSelectBox);
        
        //Create optimization decision radio buttons
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
        // One button group holds the axis min/max buttons and every position's min/max buttons.
        // Exactly one target and direction is therefore selected across the whole dialog.
        ButtonGroup temp_MinMaxButtonGroup = new ButtonGroup();
        axisMinSelectRadioButton = new JRadioButton("Min.");
        axisMinSelectRadioButton.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
	axisMinSelectRadioButton.setFont(Settings.STANDARD_FONT);
	axisMinSelectRadioButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        axisMinSelectRadioButton.addActionListener(radioButtonPressedListener);
	temp_MinMaxButtonGroup.add(axisMinSelectRadioButton);
	displayPanel_2.add(axisMinSelectRadioButton);
        
        temp_X = temp_X + ELEMENT_MIN_WIDTH;
        axisMaxSelectRadioButton = new JRadioButton("Max.");
        axisMaxSelectRadioButton.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
	axisMaxSelectRadioButton.setFont(Settings.STANDARD_FONT);
	axisMaxSelectRadioButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	temp_MinMaxButtonGroup.add(axisMaxSelectRadioButton);
        axisMaxSelectRadioButton.addActionListener(radioButtonPressedListener);
	displayPanel_2.add(axisMaxSelectRadioButton);
        
        temp_X = temp_X + ELEMENT_MIN_WIDTH;
	axisRangeSelectRadioButton = new JRadioButton(RANGE_BUTTON_TEXT[this.language.getActIntValue()]);
        axisRangeSelectRadioButton.setBounds(temp_X, temp_Y, ELEMENT_RANGE_WIDTH, ELEMENT_HEIGHT);
	axisRangeSelectRadioButton.setFont(Settings.STANDARD_FONT);
	axisRangeSelectRadioButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	// The range button joins the shared range group, not the min/max group, so a range limit can
	// be combined with any min/max choice.
	rangeButtonGroup.add(axisRangeSelectRadioButton);
        axisRangeSelectRadioButton.addActionListener(radioButtonPressedListener);
	displayPanel_2.add(axisRangeSelectRadioButton);
        
	// The axis from/to fields sit in the second column, to the right of the axis min/max/range
	// buttons.
	temp_X = X_0 + ELEMENT_WIDTH + X_SPACE;
	axisFromLabel = new JLabel(RANGE_FIELD_TEXT[this.language.getActIntValue()][0]);
	axisFromLabel.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
        axisFromLabel.setFont(Settings.STANDARD_FONT);
        axisFromLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        axisFromLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_2.add(axisFromLabel); 
	
	temp_X = temp_X + ELEMENT_MIN_WIDTH;
	axisFromField = new JTextField();
	// Range values start at 0. They reach the field only through reworkGUI, which writes
	// fromValueAxis and toValueAxis in formatted form.
	fromValueAxis = 0.0d;
        axisFromField.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
    	axisFromField.setFont(Settings.STANDARD_FONT);
        axisFromField.setHorizontalAlignment(SwingConstants.RIGHT);
	// Enter and focus loss both go to valueFieldListener. Enter moves the focus away, and the
	// value is parsed in focusLost.
	axisFromField.addActionListener(valueFieldListener);
        axisFromField.addFocusListener(valueFieldListener);
        displayPanel_2.add(axisFromField);
	
	temp_X = temp_X + ELEMENT_MIN_WIDTH + X_SPACE;
	axisFromUnitLabel = new JLabel();
	axisFromUnitLabel.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
    	axisFromUnitLabel.setFont(Settings.STANDARD_FONT);
        axisFromUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	displayPanel_2.add(axisFromUnitLabel);
	
	temp_X = X_0 + ELEMENT_WIDTH + X_SPACE;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	axisToLabel = new JLabel(RANGE_FIELD_TEXT[this.language.getActIntValue()][1]);
	axisToLabel.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
        axisToLabel.setFont(Settings.STANDARD_FONT);
        axisToLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        axisToLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_2.add(axisToLabel); 
	
	temp_X = temp_X + ELEMENT_MIN_WIDTH;
	axisToField = new JTextField();
	toValueAxis = 0.0d;
        axisToField.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
    	axisToField.setFont(Settings.STANDARD_FONT);
        axisToField.setHorizontalAlignment(SwingConstants.RIGHT);
	axisToField.addActionListener(valueFieldListener);
        axisToField.addFocusListener(valueFieldListener);
        displayPanel_2.add(axisToField);
	
	temp_X = temp_X + ELEMENT_MIN_WIDTH + X_SPACE;
	axisToUnitLabel = new JLabel();
	// The to-unit label is 3 px narrower so the row ends inside the column width.
	axisToUnitLabel.setBounds(temp_X, temp_Y, ELEMENT_RANGE_WIDTH - X_SPACE, ELEMENT_HEIGHT);
    	axisToUnitLabel.setFont(Settings.STANDARD_FONT);
        axisToUnitLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	displayPanel_2.add(axisToUnitLabel);
        
	//Create signal box for every used drive component position
	temp_X = X_0;
	// An extra gap of 4*Y_SPACE separates the axis controls from the per-position rows.
	temp_Y = temp_Y + ELEMENT_HEIGHT + 4*Y_SPACE;
	// A raw array of the generic combo type, filled element by element in the loop below.
	signalSelectBox = new JComboBox[usedPosition+1];
	for (int i=0; i<usedPosition+1; i++) {
	    signalSelectBox[i] = new JComboBox<Object>();
	    signalSelectBox[i].setBounds(temp_X,
					temp_Y,
					ELEMENT_WIDTH,
					ELEMENT_HEIGHT);
	    signalSelectBox[i].setFont(Settings.STANDARD_FONT);
	    signalSelectBox[i].setBorder(new LineBorder(Color.gray,1));
	    signalSelectBox[i].addItemListener(signalSelectBoxListener);
	    displayPanel_2.add(signalSelectBox[i]);
	    temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
	}
        
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	drvCompMinSelectRadioButton = new JRadioButton[usedPosition+1];
	drvCompMaxSelectRadioButton = new JRadioButton[usedPosition+1];
	drvCompRangeSelectRadioButton = new JRadioButton[usedPosition+1];
	   for (int i=0; i<usedPosition+1; i++) {
	    drvCompMinSelectRadioButton[i] = new JRadioButton("Min.");
	    drvCompMaxSelectRadioButton[i] = new JRadioButton("Max.");
	    drvCompRangeSelectRadioButton[i] = new JRadioButton(RANGE_BUTTON_TEXT[this.language.getActIntValue()]);
	    drvCompMinSelectRadioButton[i].setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
	    drvCompMinSelectRadioButton[i].setFont(Settings.STANDARD_FONT);
	    drvCompMinSelectRadioButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    drvCompMinSelectRadioButton[i].addActionListener(radioButtonPressedListener);
	    // The position min/max buttons join the same group as the axis buttons, so selecting one
	    // of them deselects the axis button.
	    temp_MinMaxButtonGroup.add(drvCompMinSelectRadioButton[i]);
	    displayPanel_2.add(drvCompMinSelectRadioButton[i]);	    

	    temp_X = temp_X + ELEMENT_MIN_WIDTH;
	    drvCompMaxSelectRadioButton[i].setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
	    drvCompMaxSelectRadioButton[i].setFont(Settings.STANDARD_FONT);
	    drvCompMaxSelectRadioButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    drvCompMaxSelectRadioButton[i].addActionListener(radioButtonPressedListener);
	    temp_MinMaxButtonGroup.add(drvCompMaxSelectRadioButton[i]);
	    displayPanel_2.add(drvCompMaxSelectRadioButton[i]);
	    
	    temp_X = temp_X + ELEMENT_MIN_WIDTH;
	    drvCompRangeSelectRadioButton[i].setBounds(temp_X, temp_Y, ELEMENT_RANGE_WIDTH, ELEMENT_HEIGHT);
	    drvCompRangeSelectRadioButton[i].setFont(Settings.STANDARD_FONT);
	    drvCompRangeSelectRadioButton[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    drvCompRangeSelectRadioButton[i].addActionListener(radioButtonPressedListener);
	    // The position range buttons share one group with the axis range button, so one range at
	    // most is active in the dialog.
	    rangeButtonGroup.add(drvCompRangeSelectRadioButton[i]);
	    displayPanel_2.add(drvCompRangeSelectRadioButton[i]);

	    // 48 + 48 + 84 + 3 moves the cursor exactly one 183 px column to the right.
	    temp_X = temp_X + ELEMENT_RANGE_WIDTH + X_SPACE;
	    
	}
	
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	fromLabel = new JLabel[usedPosition+1];
	toLabel = new JLabel[usedPosition+1];
	fromField = new JTextField[usedPosition+1];
	toField = new JTextField[usedPosition+1];
	// Per-position range values start at 0. focusLost later keeps each pair ordered, so from never
	// exceeds to.
	fromValueDrvComp = new double[usedPosition+1];
	toValueDrvComp = new double[usedPosition+1];	
	fromUnitLabel = new JLabel[usedPosition+1];
	toUnitLabel = new JLabel[usedPosition+1];	
	for (int i=0; i<usedPosition+1; i++) {
	    fromLabel[i] = new JLabel(RANGE_FIELD_TEXT[this.language.getActIntValue()][0]);
	    fromField[i] = new JTextField("0");
	    fromValueDrvComp[i] = 0.0d;
	    fromUnitLabel[i] = new JLabel();
	    fromLabel[i].setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
            fromLabel[i].setFont(Settings.STANDARD_FONT);
            fromLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            fromLabel[i].setHorizontalAlignment(SwingConstants.RIGHT);
	    displayPanel_2.add(fromLabel[i]); 
	
	    temp_X = temp_X + ELEMENT_MIN_WIDTH;
	    fromField[i].setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
    	    fromField[i].setFont(Settings.STANDARD_FONT);
            fromField[i].setHorizontalAlignment(SwingConstants.RIGHT);
	    fromField[i].addActionListener(valueFieldListener);
            fromField[i].addFocusListener(valueFieldListener);
            displayPanel_2.add(fromField[i]);
	    
	    temp_X = temp_X + ELEMENT_MIN_WIDTH + X_SPACE;
	    // The unit label takes the rest of the column after the label and the field.
	    fromUnitLabel[i].setBounds(temp_X, temp_Y, ELEMENT_RANGE_WIDTH - X_SPACE, ELEMENT_HEIGHT);
    	    fromUnitLabel[i].setFont(Settings.STANDARD_FONT);
            fromUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    displayPanel_2.add(fromUnitLabel[i]);
	    
	    // 84 - 3 + 3 adds 84, which together with the 48 and 51 above gives one 183 px column.
	    temp_X = temp_X + ELEMENT_RANGE_WIDTH - X_SPACE + X_SPACE;
	}
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	for (int i=0; i<usedPosition+1; i++) {
	    toLabel[i] = new JLabel(RANGE_FIELD_TEXT[this.language.getActIntValue()][1]);
	    toField[i] = new JTextField("0");
	    toValueDrvComp[i] = 0.0d;
	    toUnitLabel[i] = new JLabel();
	    toLabel[i].setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
            toLabel[i].setFont(Settings.STANDARD_FONT);
            toLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
            toLabel[i].setHorizontalAlignment(SwingConstants.RIGHT);
	    displayPanel_2.add(toLabel[i]); 
	
	    temp_X = temp_X + ELEMENT_MIN_WIDTH;
	    toField[i].setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
    	    toField[i].setFont(Settings.STANDARD_FONT);
            toField[i].setHorizontalAlignment(SwingConstants.RIGHT);
	    toField[i].addActionListener(valueFieldListener);
            toField[i].addFocusListener(valueFieldListener);
            displayPanel_2.add(toField[i]);
	    
	    temp_X = temp_X + ELEMENT_MIN_WIDTH + X_SPACE;
	    toUnitLabel[i].setBounds(temp_X, temp_Y, ELEMENT_RANGE_WIDTH - X_SPACE, ELEMENT_HEIGHT);
    	    toUnitLabel[i].setFont(Settings.STANDARD_FONT);
            toUnitLabel[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    displayPanel_2.add(toUnitLabel[i]);
	    
	    temp_X = temp_X + ELEMENT_RANGE_WIDTH - X_SPACE + X_SPACE;
	}
	
	//Set parameters for panel and add it to main frame
	displayPanel_2.setBounds(X_0_PANEL, temp_Y_Panel, (usedPosition+1)*(ELEMENT_WIDTH+X_SPACE)-X_SPACE+20, temp_Y+ELEMENT_HEIGHT+Y_0+Y_0_PANEL);	
	displayPanel_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	displayPanel_2.setLayout(null);
	displayPanel_2.setBorder(new EtchedBorder());
	userDialog.add(displayPanel_2);
	temp_Y_Panel = temp_Y_Panel + displayPanel_2.getHeight() + (Y_0_PANEL + 1);	
      
      //*** end of third area
        
      //*************** 
      //***
      //***  Create GUI- elements for fourth area
      //***   Process optimization
      //***
      //*************** 
        JPanel displayPanel_3 = new JPanel();

	temp_X = X_0;
	temp_Y = Y_0;
	
        //Create optimization request label
        configLabel[3] = new JLabel(configLabelText[this.language.getActIntValue()][3]);
        configLabel[3].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[3].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configLabel[3].setFont(Settings.STANDARD_FONT);
        displayPanel_3.add(configLabel[3]);
        
        //Create optimization request button
	temp_X = X_0;
        temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	optimizeStartButton = new JButtonExtd(OPTIMIZE_START_BUTTON_TEXT[this.language.getActIntValue()]);
	optimizeStartButton.setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT_EXD);
        // Green start and red stop buttons sit one above the other. reworkGUI gives the stop
        // button the opposite enabled state of the inputs.
        optimizeStartButton.setBackground(Color.green);
	optimizeStartButton.setFont(Settings.STANDARD_FONT);
	optimizeStartButton.addActionListener(buttonPressedListener);
        displayPanel_3.add(optimizeStartButton);	
	
        //Create counter label for considered configurations
	temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
        counterCalcDrvCompLabel = new JLabel(CALC_DRVCOMP_LABEL_TEXT[this.language.getActIntValue()]);
        counterCalcDrvCompLabel.setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT_EXD);
        counterCalcDrvCompLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        counterCalcDrvCompLabel.setFont(Settings.STANDARD_FONT);
        counterCalcDrvCompLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_3.add(counterCalcDrvCompLabel); 
	
	temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
        counterCalcDrvCompResultLabel = new JLabel();
        counterCalcDrvCompResultLabel.setBounds(temp_X, temp_Y, ELEMENT_SMALL_WIDTH, ELEMENT_HEIGHT_EXD);
        counterCalcDrvCompResultLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        counterCalcDrvCompResultLabel.setFont(Settings.STANDARD_FONT);
        counterCalcDrvCompResultLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_3.add(counterCalcDrvCompResultLabel); 
        
        //Create optimization stop button
	temp_X = X_0;
        // The stop button and the valid-configuration counter form the second row of this panel.
        temp_Y = temp_Y + ELEMENT_HEIGHT_EXD + Y_SPACE;
	optimizeStopButton = new JButtonExtd(OPTIMIZE_STOP_BUTTON_TEXT[this.language.getActIntValue()]);
	optimizeStopButton.setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT_EXD);	
        optimizeStopButton.setBackground(Color.red);
	optimizeStopButton.setFont(Settings.STANDARD_FONT);
	optimizeStopButton.addActionListener(buttonPressedListener);
        displayPanel_3.add(optimizeStopButton);	
	
        //Create counter label for valid configurations
	temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
        counterValidConfigLabel = new JLabel(VALID_CONFIG_LABEL_TEXT[this.language.getActIntValue()]);
        counterValidConfigLabel.setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT_EXD);
        counterValidConfigLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        counterValidConfigLabel.setFont(Settings.STANDARD_FONT);
        counterValidConfigLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_3.add(counterValidConfigLabel); 
	
	temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
        counterValidConfigResultLabel = new JLabel();
        counterValidConfigResultLabel.setBounds(temp_X, temp_Y, ELEMENT_SMALL_WIDTH, ELEMENT_HEIGHT_EXD);
        counterValidConfigResultLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        counterValidConfigResultLabel.setFont(Settings.STANDARD_FONT);
        counterValidConfigResultLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_3.add(counterValidConfigResultLabel); 
        
        //Set parameters for panel and add it to main frame
	displayPanel_3.setBounds(X_0_PANEL, temp_Y_Panel, (usedPosition+1)*(ELEMENT_WIDTH+X_SPACE)-X_SPACE+20, temp_Y+ELEMENT_HEIGHT_EXD+Y_0+Y_0_PANEL);	
	// The fourth panel's height uses the extended row height of the two buttons.
	displayPanel_3.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	displayPanel_3.setLayout(null);
	displayPanel_3.setBorder(new EtchedBorder());
	userDialog.add(displayPanel_3);
	temp_Y_Panel = temp_Y_Panel + displayPanel_3.getHeight()+ (Y_0_PANEL + 1);
        
      //*** end of fourth area
        
      //*************** 
      //***
      //***  Create GUI- elements for fifth area
      //***   Actual configuration
      //***
      //*************** 
        JPanel displayPanel_4 = new JPanel();

	temp_X = X_0;
	temp_Y = Y_0;
	
        //Create actual configuration label
        configLabel[4] = new JLabel(configLabelText[this.language.getActIntValue()][4]);
        configLabel[4].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[4].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configLabel[4].setFont(Settings.STANDARD_FONT);
        displayPanel_4.add(configLabel[4]);
        
        //Create actual result
	temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
        // The actual result value and its unit sit to the right of the section heading in the
        // second column.
        resultValueLabel_0 = new JLabel();
        resultValueLabel_0.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
        resultValueLabel_0.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        resultValueLabel_0.setFont(Settings.STANDARD_FONT);
        resultValueLabel_0.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_4.add(resultValueLabel_0); 
	
	temp_X = temp_X + ELEMENT_MIN_WIDTH + X_SPACE;
        resultUnitLabel_0 = new JLabel();
        resultUnitLabel_0.setBounds(temp_X, temp_Y, ELEMENT_SMALL_WIDTH, ELEMENT_HEIGHT);
        resultUnitLabel_0.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        resultUnitLabel_0.setFont(Settings.STANDARD_FONT);
        resultUnitLabel_0.setHorizontalAlignment(SwingConstants.LEFT);
	displayPanel_4.add(resultUnitLabel_0); 
        
        //Create actual configuration list
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	// One read-only field per used position, showing the name of the component now on the axis.
	drvCompNameField_0 = new JTextField[usedPosition+1];
	for (int i=0; i<usedPosition+1; i++) {
	    drvCompNameField_0[i] = new JTextField();
	    drvCompNameField_0[i].setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
	    drvCompNameField_0[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    drvCompNameField_0[i].setFont(Settings.STANDARD_FONT);
	    drvCompNameField_0[i].setBorder(new LineBorder(Color.gray,1));
	    drvCompNameField_0[i].setHorizontalAlignment(SwingConstants.CENTER);
	    drvCompNameField_0[i].setEditable(false);
	    displayPanel_4.add(drvCompNameField_0[i]);
	    temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
	}
	
	//Set parameters for panel and add it to main frame
	displayPanel_4.setBounds(X_0_PANEL, temp_Y_Panel, (usedPosition+1)*(ELEMENT_WIDTH+X_SPACE)-X_SPACE+20, temp_Y+ELEMENT_HEIGHT+Y_0+Y_0_PANEL);	
	displayPanel_4.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	displayPanel_4.setLayout(null);
	displayPanel_4.setBorder(new EtchedBorder());
	userDialog.add(displayPanel_4);
	temp_Y_Panel = temp_Y_Panel + displayPanel_4.getHeight() + (Y_0_PANEL + 1);
        
      //*** end of fifth area
        
      //*************** 
      //***
      //***  Create GUI- elements for sixth area
      //***   Best configurations of axis 
      //***
      //*************** 
        JPanel displayPanel_5 = new JPanel();

	temp_X = X_0;
	temp_Y = Y_0;
	
        //Create label for taking over results
        configLabel[5] = new JLabel(configLabelText[this.language.getActIntValue()][5]);
        configLabel[5].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[5].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configLabel[5].setFont(Settings.STANDARD_FONT);
        displayPanel_5.add(configLabel[5]);
	
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE + 3;
        configLabel[6] = new JLabel(configLabelText[this.language.getActIntValue()][6]);
        configLabel[6].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[6].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configLabel[6].setFont(Settings.STANDARD_FONT);
        displayPanel_5.add(configLabel[6]);
        
        //Create best optimal results (for first alternative)
	temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
        resultValueLabel_1 = new JLabel();
        resultValueLabel_1.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
        resultValueLabel_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        resultValueLabel_1.setFont(Settings.STANDARD_FONT);
        resultValueLabel_1.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_5.add(resultValueLabel_1); 
	
	temp_X = temp_X + ELEMENT_MIN_WIDTH + X_SPACE;
        resultUnitLabel_1 = new JLabel();
        resultUnitLabel_1.setBounds(temp_X, temp_Y, ELEMENT_SMALL_WIDTH, ELEMENT_HEIGHT);
        resultUnitLabel_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        resultUnitLabel_1.setFont(Settings.STANDARD_FONT);
        resultUnitLabel_1.setHorizontalAlignment(SwingConstants.LEFT);
	displayPanel_5.add(resultUnitLabel_1); 
	
	// The take-over buttons sit in the last used column of their result row.
	temp_X = X_0 +  usedPosition*(ELEMENT_WIDTH+X_SPACE);		
	takeOverButton_1 = new JButtonExtd(TAKE_OVER_BUTTON_TEXT[this.language.getActIntValue()]);
	takeOverButton_1.setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
        takeOverButton_1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	takeOverButton_1.setFont(Settings.STANDARD_FONT);
	takeOverButton_1.addActionListener(buttonPressedListener);
        displayPanel_5.add(takeOverButton_1);	
	
	//Create best field for configuration list (for first alternative)
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	// Each result row has its own field array. reworkGUI and the search fill them from the same
	// index of the best-name list.
	drvCompNameField_1 = new JTextField[usedPosition+1];
	for (int i=0; i<usedPosition+1; i++) {
	    drvCompNameField_1[i] = new JTextField();
	    drvCompNameField_1[i].setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
	    drvCompNameField_1[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    drvCompNameField_1[i].setFont(Settings.STANDARD_FONT);
	    drvCompNameField_1[i].setBorder(new LineBorder(Color.gray,1));
	    drvCompNameField_1[i].setHorizontalAlignment(SwingConstants.CENTER);
	    drvCompNameField_1[i].setEditable(false);
	    displayPanel_5.add(drvCompNameField_1[i]);
	    temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
	}
	
        //Create label for best configuration (second alternative)
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE + 3;
        configLabel[7] = new JLabel(configLabelText[this.language.getActIntValue()][7]);
        configLabel[7].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[7].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configLabel[7].setFont(Settings.STANDARD_FONT);
        displayPanel_5.add(configLabel[7]);
        
        //Create best optimal results (for second alternative)
	temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
        resultValueLabel_2 = new JLabel();
        resultValueLabel_2.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
        resultValueLabel_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        resultValueLabel_2.setFont(Settings.STANDARD_FONT);
        resultValueLabel_2.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_5.add(resultValueLabel_2); 
	
	temp_X = temp_X + ELEMENT_MIN_WIDTH + X_SPACE;
        resultUnitLabel_2 = new JLabel();
        resultUnitLabel_2.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
        resultUnitLabel_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        resultUnitLabel_2.setFont(Settings.STANDARD_FONT);
        resultUnitLabel_2.setHorizontalAlignment(SwingConstants.LEFT);
	displayPanel_5.add(resultUnitLabel_2); 
	
	temp_X = X_0 +  usedPosition*(ELEMENT_WIDTH+X_SPACE);		
	takeOverButton_2 = new JButtonExtd(TAKE_OVER_BUTTON_TEXT[this.language.getActIntValue()]);
	takeOverButton_2.setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
        takeOverButton_2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	takeOverButton_2.setFont(Settings.STANDARD_FONT);
	takeOverButton_2.addActionListener(buttonPressedListener);
        displayPanel_5.add(takeOverButton_2);
	
	//Create best fields for configuration list (for second alternative)
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	drvCompNameField_2 = new JTextField[usedPosition+1];
	for (int i=0; i<usedPosition+1; i++) {
	    drvCompNameField_2[i] = new JTextField();
	    drvCompNameField_2[i].setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
	    drvCompNameField_2[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    drvCompNameField_2[i].setFont(Settings.STANDARD_FONT);
	    drvCompNameField_2[i].setBorder(new LineBorder(Color.gray,1));
	    drvCompNameField_2[i].setHorizontalAlignment(SwingConstants.CENTER);
	    drvCompNameField_2[i].setEditable(false);
	    displayPanel_5.add(drvCompNameField_2[i]);
	    temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
	}
	
        //Create label for best configuration (third alternative)
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE + 3;
        configLabel[8] = new JLabel(configLabelText[this.language.getActIntValue()][8]);
        configLabel[8].setBounds(temp_X, temp_Y, ELEMENT_WIDTH_EXD, ELEMENT_HEIGHT);
        configLabel[8].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configLabel[8].setFont(Settings.STANDARD_FONT);
        displayPanel_5.add(configLabel[8]);
        
        //Create best optimal results (for third alternative)
	temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
        resultValueLabel_3 = new JLabel();
        resultValueLabel_3.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
        resultValueLabel_3.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        resultValueLabel_3.setFont(Settings.STANDARD_FONT);
        resultValueLabel_3.setHorizontalAlignment(SwingConstants.RIGHT);
	displayPanel_5.add(resultValueLabel_3); 
	
	temp_X = temp_X + ELEMENT_MIN_WIDTH + X_SPACE;
        resultUnitLabel_3 = new JLabel();
        resultUnitLabel_3.setBounds(temp_X, temp_Y, ELEMENT_MIN_WIDTH, ELEMENT_HEIGHT);
        resultUnitLabel_3.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        resultUnitLabel_3.setFont(Settings.STANDARD_FONT);
        resultUnitLabel_3.setHorizontalAlignment(SwingConstants.LEFT);
	displayPanel_5.add(resultUnitLabel_3); 
	
	temp_X = X_0 +  usedPosition*(ELEMENT_WIDTH+X_SPACE);	
	takeOverButton_3 = new JButtonExtd(TAKE_OVER_BUTTON_TEXT[this.language.getActIntValue()]);
	takeOverButton_3.setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
        takeOverButton_3.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	takeOverButton_3.setFont(Settings.STANDARD_FONT);
	takeOverButton_3.addActionListener(buttonPressedListener);
        displayPanel_5.add(takeOverButton_3);
	
	//Create best fields for configuration list (for third alternative)
	temp_X = X_0;
	temp_Y = temp_Y + ELEMENT_HEIGHT + Y_SPACE;
	drvCompNameField_3 = new JTextField[usedPosition+1];
	for (int i=0; i<usedPosition+1; i++) {
	    drvCompNameField_3[i] = new JTextField();
	    drvCompNameField_3[i].setBounds(temp_X, temp_Y, ELEMENT_WIDTH, ELEMENT_HEIGHT);
	    drvCompNameField_3[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	    drvCompNameField_3[i].setFont(Settings.STANDARD_FONT);
	    drvCompNameField_3[i].setBorder(new LineBorder(Color.gray,1));
	    drvCompNameField_3[i].setHorizontalAlignment(SwingConstants.CENTER);
	    drvCompNameField_3[i].setEditable(false);
	    displayPanel_5.add(drvCompNameField_3[i]);
	    temp_X = temp_X + ELEMENT_WIDTH + X_SPACE;
	}
	
	//Set parameters for panel and add it to main frame
	displayPanel_5.setBounds(X_0_PANEL, temp_Y_Panel, (usedPosition+1)*(ELEMENT_WIDTH+X_SPACE)-X_SPACE+20, temp_Y+ELEMENT_HEIGHT+Y_0+Y_0_PANEL);	
	displayPanel_5.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
	displayPanel_5.setLayout(null);
	displayPanel_5.setBorder(new EtchedBorder());
	userDialog.add(displayPanel_5);
	// The fifth panel's height is added directly, plus an extra gap. This gives the top of the
	// cancel button.
	temp_Y_Panel = temp_Y_Panel + temp_Y+ELEMENT_HEIGHT+Y_0+Y_0_PANEL + 5 + Y_0_PANEL;

      //*** end of sixth area 
        
	
      //********************
        temp_X = usedPosition * (ELEMENT_WIDTH + X_SPACE) + X_0 + 5;//New x-value
        
	// Cancel sits under the last used column, like the take-over buttons.
	escapeButton = new JButtonExtd(ESCAPE_BUTTON_TEXT[this.language.getActIntValue()]);
	escapeButton.setBounds(temp_X, temp_Y_Panel, ELEMENT_WIDTH, ELEMENT_HEIGHT);
        escapeButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
	escapeButton.setFont(Settings.STANDARD_FONT);
	escapeButton.addActionListener(buttonPressedListener);
	userDialog.add(escapeButton);

        //Set parameters of user dialog
	userDialog.setBounds(FRAME_X_0, FRAME_Y_0, (usedPosition+1)*(ELEMENT_WIDTH+X_SPACE)+X_0+20+4, temp_Y_Panel+ELEMENT_HEIGHT+15+20);//Set dimension of main frame

      //------------------------------
      //***
      //***   Initialize components
      //***
      //------------------------------	
	//Initialize radio button
	for (int i=0; i<usedPosition+1; i++) {
		// Only positions with a database have an include button on screen, and it is preselected
		// from includeAxisCompPos.
		if(Settings.getDrvCompDBAvailability(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType())) {
	    configRadioButton[i].setSelected(includeAxisCompPos[i]);
		}
	}
        
        // Builds the first range bitset from the range buttons, with bit 0 for the axis and bit
        // i+1 for position i. No range button is selected yet, so every bit ends clear.
        if (axisRangeSelectRadioButton.isSelected()) {
            activeRangeRadioButtons.set(0);
        } else {
            activeRangeRadioButtons.clear(0);
        }
	for (int i=0; i<usedPosition+1; i++) {
	    if (drvCompRangeSelectRadioButton[i].isSelected()) {
	        activeRangeRadioButtons.set(i+1);
	    } else {
	        activeRangeRadioButtons.clear(i+1);
	    }
	}
        
	// The default target is minimising the sum of rated power. minMaxOptimzation keeps its default
	// false, which means ascending order.
	axisMinSelectRadioButton.setSelected(true);
	// reworkGUI then fills the controls. The final setVisible call blocks because the dialog is
	// modal, so the constructor returns only after take-over or cancel has disposed the dialog.
	optimizationParameter = this.sumOfRatedPower;
        
      //----------------------------------
      //***
      //***  Assign values to GUI
      //***
      //----------------------------------
      reworkGUI();
				
	//Set user dialog visible
	userDialog.setVisible(true);
    }
      //*------------------------------------------------------------------------------------------------------------
      //***
      //***  Rework GUI - begin
      //***
      //-------------------------------------------------------------------------------------------------------------      
    public void reworkGUI() {
	//Reset result elements
        for (int i=0; i<usedPosition+1; i++) {
            // Clears and greys the three result rows. They are refilled further down from the best
            // lists when no search is running.
            drvCompNameField_1[i].setText("");
            drvCompNameField_2[i].setText("");
            drvCompNameField_3[i].setText("");
            drvCompNameField_1[i].setEnabled(false);
            drvCompNameField_2[i].setEnabled(false);
            drvCompNameField_3[i].setEnabled(false);
        }  
	
        // Clears the result values and units. Row 0 is never greyed and is refilled from
        // actResult.
        resultValueLabel_0.setText("");
        resultValueLabel_1.setText("");
        resultValueLabel_2.setText("");
        resultValueLabel_3.setText("");
	resultValueLabel_1.setEnabled(false);
        resultValueLabel_2.setEnabled(false);
        resultValueLabel_3.setEnabled(false);
	resultUnitLabel_0.setText("");
        resultUnitLabel_1.setText("");
        resultUnitLabel_2.setText("");
        resultUnitLabel_3.setText("");
	resultUnitLabel_1.setEnabled(false);
        resultUnitLabel_2.setEnabled(false);
        resultUnitLabel_3.setEnabled(false);
	takeOverButton_1.setEnabled(false);
        takeOverButton_2.setEnabled(false);
        takeOverButton_3.setEnabled(false);

	// Every input is enabled exactly when no search is running, and the stop button gets the
	// opposite state. The flag is volatile because the search thread writes it.
	for (int i=0; i<usedPosition+1; i++) {
	    configRadioButton[i].setEnabled(combinationsCheckerFinished); 
	    databaseSelectButton[i].setEnabled(combinationsCheckerFinished);
	    signalSelectBox[i].setEnabled(combinationsCheckerFinished);
	    drvCompMinSelectRadioButton[i].setEnabled(combinationsCheckerFinished);
	    drvCompMaxSelectRadioButton[i].setEnabled(combinationsCheckerFinished);
	    drvCompRangeSelectRadioButton[i].setEnabled(combinationsCheckerFinished);
	    fromLabel[i].setEnabled(combinationsCheckerFinished);
	    fromField[i].setEnabled(combinationsCheckerFinished);
	    fromUnitLabel[i].setEnabled(combinationsCheckerFinished);
	    toLabel[i].setEnabled(combinationsCheckerFinished);
	    toField[i].setEnabled(combinationsCheckerFinished);
	    toUnitLabel[i].setEnabled(combinationsCheckerFinished);
	}
	axisSignalSelectBox.setEnabled(combinationsCheckerFinished);
	axisMinSelectRadioButton.setEnabled(combinationsCheckerFinished);
	axisMaxSelectRadioButton.setEnabled(combinationsCheckerFinished);
	axisRangeSelectRadioButton.setEnabled(combinationsCheckerFinished);
	axisFromLabel.setEnabled(combinationsCheckerFinished);
	axisFromField.setEnabled(combinationsCheckerFinished);
	axisFromUnitLabel.setEnabled(combinationsCheckerFinished);
	axisToLabel.setEnabled(combinationsCheckerFinished);
	axisToField.setEnabled(combinationsCheckerFinished);
	axisToUnitLabel.setEnabled(combinationsCheckerFinished);
	optimizeStartButton.setEnabled(combinationsCheckerFinished);
	optimizeStopButton.setEnabled(!combinationsCheckerFinished);
	escapeButton.setEnabled(combinationsCheckerFinished);
        
	//Put in data dependent on actual status
	if(combinationsCheckerFinished) {
            // Lists, units and results are rebuilt only when no search is running. During a search
            // the thread writes counters and results to the labels itself.
            for (int i=0; i<usedPosition+1; i++) {
	        String temp_DatabaseFileName;
                // Cuts the path at the last backslash and then at the last slash, so both
                // separator styles leave only the file name. For example, a\b/c.txt becomes c.txt.
                // A null name shows as empty.
                if(databaseFileName[i] != null) {
                    temp_DatabaseFileName = databaseFileName[i].substring(databaseFileName[i].lastIndexOf("\\")+1);
                    temp_DatabaseFileName = temp_DatabaseFileName.substring(temp_DatabaseFileName.lastIndexOf("/")+1);
                } else temp_DatabaseFileName = "";
	        // A null field means the position has no database and no name field.
	        if(databaseNameField[i] != null) {
		    databaseNameField[i].setText(temp_DatabaseFileName);
            }}
	
        // Remembers the current text so the selection can be restored after the items are rebuilt.
        String temp_Item = (String) axisSignalSelectBox.getSelectedItem();
	    // The listener is detached while the items are rebuilt, because removeAllItems, addItem
	    // and setSelectedIndex fire item events that would run SignalSelectBoxListener and clear
	    // the results again.
	    axisSignalSelectBox.removeItemListener(signalSelectBoxListener);
	    axisSignalSelectBox.removeAllItems();
	    for(int i = 0; i < AXIS_SIGNAL_SELECT_BOX_TEXT[0].length; i++) {
	        axisSignalSelectBox.addItem(AXIS_SIGNAL_SELECT_BOX_TEXT[this.language.getActIntValue()][i]);
        }
	    // Selects index 0 first, then restores the earlier selection if its text is still among
	    // the items.
	    axisSignalSelectBox.setSelectedIndex(0);
	    //Reset signaling to the value before reworking:
	    for(int i = 0; i < axisSignalSelectBox.getItemCount(); i++) {
	        if ((temp_Item != null) && temp_Item.equals((String) axisSignalSelectBox.getItemAt(i))) {
	            axisSignalSelectBox.setSelectedIndex(i);
            }
        }
        // The listener is reattached only after the box holds its final selection.
        axisSignalSelectBox.addItemListener(signalSelectBoxListener);
	// The axis box can be used only while one of the axis min, max or range buttons is selected.
	axisSignalSelectBox.setEnabled(this.axisMinSelectRadioButton.isSelected() ||
					   this.axisMaxSelectRadioButton.isSelected() ||
					   this.axisRangeSelectRadioButton.isSelected());			
        // Both axis unit labels show the unit of the sum of rated power.
        axisFromUnitLabel.setText(sumOfRatedPower.getUnit());
        axisToUnitLabel.setText(axisFromUnitLabel.getText());
		
        // The axis from/to controls are enabled only while the axis range button is selected.
        axisFromLabel.setEnabled(this.axisRangeSelectRadioButton.isSelected());
        axisFromField.setEnabled(this.axisRangeSelectRadioButton.isSelected());
        axisFromUnitLabel.setEnabled(this.axisRangeSelectRadioButton.isSelected());
        axisToLabel.setEnabled(this.axisRangeSelectRadioButton.isSelected());
        axisToField.setEnabled(this.axisRangeSelectRadioButton.isSelected());
        axisToUnitLabel.setEnabled(this.axisRangeSelectRadioButton.isSelected());

	for (int i=0; i<usedPosition+1; i++) {
	    temp_Item = (String) signalSelectBox[i].getSelectedItem();
	    signalSelectBox[i].removeItemListener(signalSelectBoxListener);
	    signalSelectBox[i].removeAllItems();
	    // The box items are the names of this position's optimizer parameters in list order. Index
	    // j in the box equals index j in this list, and the listeners rely on this when they read
	    // getSelectedIndex.
	    ArrayList<Parameter> temp_OptParList = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getOptimizerParList();	    
	    // A position with no optimizer parameters has its whole row of target and range controls
	    // hidden.
	    if (temp_OptParList.size() > 0) {
                for (int j=0; j<temp_OptParList.size(); j++) {
        	    signalSelectBox[i].addItem(temp_OptParList.get(j).getName()[this.language.getActIntValue()]);
                }
		// Index 0 is selected first, then the earlier text is restored if it still exists, as for
		// the axis box.
		signalSelectBox[i].setSelectedIndex(0);
	        //Reset signaling to the value before reworking:
		for(int j = 0; j < signalSelectBox[i].getItemCount(); j++) {
		    if ((temp_Item != null) && temp_Item.equals((String) signalSelectBox[i].getItemAt(j))) {
		        signalSelectBox[i].setSelectedIndex(j);
		    }
		}
                signalSelectBox[i].setVisible(true);
		drvCompMinSelectRadioButton[i].setVisible(true);
		drvCompMaxSelectRadioButton[i].setVisible(true);
		drvCompRangeSelectRadioButton[i].setVisible(true);
		fromLabel[i].setVisible(true);
		fromField[i].setVisible(true);
		fromUnitLabel[i].setVisible(true);
		toLabel[i].setVisible(true);
		toField[i].setVisible(true);
		toUnitLabel[i].setVisible(true);      
                
	        // As for the axis, a position's box and range fields are enabled only when that
	        // position's own buttons are selected.
	        signalSelectBox[i].setEnabled(drvCompMinSelectRadioButton[i].isSelected() ||
					      drvCompMaxSelectRadioButton[i].isSelected() ||
					      drvCompRangeSelectRadioButton[i].isSelected());	
            
		fromLabel[i].setEnabled(drvCompRangeSelectRadioButton[i].isSelected());
		fromField[i].setEnabled(drvCompRangeSelectRadioButton[i].isSelected());
		fromUnitLabel[i].setEnabled(drvCompRangeSelectRadioButton[i].isSelected());
		toLabel[i].setEnabled(drvCompRangeSelectRadioButton[i].isSelected());
		toField[i].setEnabled(drvCompRangeSelectRadioButton[i].isSelected());
		toUnitLabel[i].setEnabled(drvCompRangeSelectRadioButton[i].isSelected());
	    }
	    else {
		// Hidden rows keep their controls, so later loops over these arrays still find an element
		// at every index.
		signalSelectBox[i].setVisible(false);
		drvCompMinSelectRadioButton[i].setVisible(false);
		drvCompMaxSelectRadioButton[i].setVisible(false);
		drvCompRangeSelectRadioButton[i].setVisible(false);
		fromLabel[i].setVisible(false);
		fromField[i].setVisible(false);
		fromUnitLabel[i].setVisible(false);
		toLabel[i].setVisible(false);
		toField[i].setVisible(false);
		toUnitLabel[i].setVisible(false);
	    }
	    // Reattached after the rebuild, for visible and hidden rows alike.
	    signalSelectBox[i].addItemListener(signalSelectBoxListener);
	}
	
	for (int i=0; i<usedPosition+1; i++) {
	    if(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getOptimizerParList().size() > 0) {
	        // The unit of the parameter selected in the box, found through the shared index.
	        fromUnitLabel[i].setText(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getOptimizerParList().get(signalSelectBox[i].getSelectedIndex()).getUnit());
	    }
	    else {
		fromUnitLabel[i].setText("");
	    } 
	    // The to-unit copies the from-unit, so both always show the same text.
	    toUnitLabel[i].setText(fromUnitLabel[i].getText());
	}
					    
	//Database selection is only possible for local application types
	String temp_ApplicationType = Settings.getApplicationType();
	for(int i = 0; i < usedPosition+1; i++) {
	    // Database buttons can be used only for these four application types, and only at
	    // positions included in the search.
	    if (temp_ApplicationType == "100" || temp_ApplicationType == "110" || 
			temp_ApplicationType == "101" || temp_ApplicationType == "111" ) {				 
		   databaseSelectButton[i].setEnabled(includeAxisCompPos[i]);
	    } else {
		databaseSelectButton[i].setEnabled(false);
	    }
	}
	    
	optimizeStopButton.setEnabled(false);
	// The counters show the totals of the last search, or 0 before the first one.
	this.counterCalcDrvCompResultLabel.setText(Integer.toString(this.numberOfCalculatedDrvComp));
        this.counterValidConfigResultLabel.setText(Integer.toString(this.numberOfValidAxisConf));
                    
        // actResult is NaN until a search has evaluated the current configuration with every
        // position suitable. In that case the actual-result field stays blank.
        if (!Double.isNaN(this.actResult)) {
            this.resultValueLabel_0.setText(Settings.formatDouble(this.actResult, this.language.getActIntValue(), 5));
            this.resultUnitLabel_0.setText(this.optimizationParameter.getUnit());
        } else {
	    this.resultValueLabel_0.setText("");
            this.resultUnitLabel_0.setText("");
        }
        
	// The actual row always shows the names of the components on the axis, not a search result.
	for (int i=0; i<this.usedPosition+1; i++) {
	    drvCompNameField_0[i].setText(this.actAxisConfNameOfComp[i]);
	}
        
        // Fills up to three result rows from the front of the sorted lists, best first. The rows
        // become usable only when bestResultListIsValid, so rows shown after a later button press
        // stay greyed until a new search has run.
        if (this.bestAxisConfNameOfCompList.size() > 0) {
            for (int i=0; i<this.usedPosition+1; i++) {
	        this.drvCompNameField_1[i].setText(this.bestAxisConfNameOfCompList.get(0)[i]);
            }
	    this.resultValueLabel_1.setText(Settings.formatDouble(this.bestResultList.get(0).doubleValue(), this.language.getActIntValue(), 5));
	    this.resultUnitLabel_1.setText(this.optimizationParameter.getUnit());
	    // Enables the first row and its take-over button only for results of a finished search.
	    if (bestResultListIsValid) {
		this.takeOverButton_1.setEnabled(true);
		for (int i=0; i<this.usedPosition+1; i++) {
	            this.drvCompNameField_1[i].setEnabled(true);
		}
	        this.resultValueLabel_1.setEnabled(true);
		this.resultUnitLabel_1.setEnabled(true);
	    }
            // The second and third rows are filled only if the list holds that many
            // configurations.
            if (this.bestAxisConfNameOfCompList.size() > 1) {
		for (int i=0; i<this.usedPosition+1; i++) {
	            this.drvCompNameField_2[i].setText(this.bestAxisConfNameOfCompList.get(1)[i]);
                }
	        this.resultValueLabel_2.setText(Settings.formatDouble(this.bestResultList.get(1).doubleValue(), this.language.getActIntValue(), 5));
		this.resultUnitLabel_2.setText(this.optimizationParameter.getUnit());
		if (bestResultListIsValid) {
		    this.takeOverButton_2.setEnabled(true);
		    for (int i=0; i<this.usedPosition+1; i++) {
	                this.drvCompNameField_2[i].setEnabled(true);
		    }
	            this.resultValueLabel_2.setEnabled(true);
		    this.resultUnitLabel_2.setEnabled(true);
		}
                if (this.bestAxisConfNameOfCompList.size() > 2) {		
		    for (int i=0; i<this.usedPosition+1; i++) {
	        	this.drvCompNameField_3[i].setText(this.bestAxisConfNameOfCompList.get(2)[i]);		
                    }
		    this.resultValueLabel_3.setText(Settings.formatDouble(this.bestResultList.get(2).doubleValue(), this.language.getActIntValue(), 5));
		    this.resultUnitLabel_3.setText(this.optimizationParameter.getUnit());
	   	    if (bestResultListIsValid) {
			this.takeOverButton_3.setEnabled(true);
		        for (int i=0; i<this.usedPosition+1; i++) {
	            	    this.drvCompNameField_3[i].setEnabled(true);
	                }
	                this.resultValueLabel_3.setEnabled(true);
		        this.resultUnitLabel_3.setEnabled(true);
		    }
                }
            }
        }
	}
        // Runs whether or not a search is active. The range fields are rewritten from the stored
        // values, and the action listener is removed around setText and added back once, so each
        // field keeps a single registration.
        this.axisFromField.removeActionListener(this.valueFieldListener);
	this.axisToField.removeActionListener(this.valueFieldListener);
	this.axisFromField.setText(Settings.formatDouble(this.fromValueAxis, this.language.getActIntValue(), 5));
	this.axisToField.setText(Settings.formatDouble(this.toValueAxis, this.language.getActIntValue(), 5));	
	this.axisFromField.addActionListener(this.valueFieldListener);
	this.axisToField.addActionListener(this.valueFieldListener);
        
        // Same rewrite for each used position's from/to pair.
        for (int i=0; i<usedPosition+1; i++) {
            this.fromField[i].removeActionListener(this.valueFieldListener);
	    this.toField[i].removeActionListener(this.valueFieldListener);
	    this.fromField[i].setText(Settings.formatDouble(this.fromValueDrvComp[i], this.language.getActIntValue(), 5));
	    this.toField[i].setText(Settings.formatDouble(this.toValueDrvComp[i], this.language.getActIntValue(), 5));
	    this.fromField[i].addActionListener(this.valueFieldListener);
	    this.toField[i].addActionListener(this.valueFieldListener);        
        }
      }
      //*------------------------------------------------------------------------------------------------------------
      //***
      //***  Rework GUI - end
      //***
      //-------------------------------------------------------------------------------------------------------------  

      //*-------------------------------------------------------
      //***    	
      //***   	ButtonPressedListener - begin
      //***
      //-------------------------------------------------------
    class ButtonPressedListener implements ActionListener {
	@Override
	public void actionPerformed(ActionEvent ae) { 	
	    // Any button press makes the shown results unavailable for take-over until a search
	    // completes again.
	    bestResultListIsValid = false;
	    // The buttons are told apart by comparing the event source with each stored button.
	    if (ae.getSource().equals(optimizeStartButton)) {
	        // Clearing the flag first makes reworkGUI disable the inputs before the thread starts.
	        // The thread's loop runs until the flag becomes true again.
	        combinationsCheckerFinished = false;
		axisOptimizerDialog.reworkGUI();
	    	// The constructor starts the thread itself, so no reference to it is kept.
	    	new CombinationsChecker();
	    }
	    else if (ae.getSource().equals(optimizeStopButton)) {
	    	// The search loop checks this flag after each combination and stops. The results found
	    	// so far are kept, and the search thread reworks the GUI when it has ended.
	    	combinationsCheckerFinished = true;
	    	return;
	    }
            else if (ae.getSource().equals(takeOverButton_1)) {
                // The guard checks that a first result exists. Positions left out of the search
                // keep their current data.
                if (bestAxisConfNumberOfDatasetList.size() > 0) {
                    // The loop runs over every entry of the stored name array, one per proxy
                    // position, not only over the used columns.
                    for (int i=0; i<bestAxisConfNameOfCompList.get(0).length; i++) {
                        if (includeAxisCompPos[i]) {
                            // Entry 0 (headline) and entry 1 of the position's database are passed
                            // together with the chosen data row. That row sits at dataset index +
                            // 2 because it follows these two entries, so dataset index 0 is list
                            // entry 2.
                            axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos().takeOverDataset(dataSetListPerDrvCompPos.get(i).get(0),
                                                                                                    dataSetListPerDrvCompPos.get(i).get(1),
                                                                                                    dataSetListPerDrvCompPos.get(i).get(bestAxisConfNumberOfDatasetList.get(0)[i]+2),
                                                                                                    databaseNameField[i].getText());
                        }
                    }
                }
                // The axis load cycle is recalculated from the updated components before the
                // dialog closes.
                axis.calcLoadCycleAxis();
		// dispose ends the modal dialog, so the blocked setVisible call in initGUI returns and the
		// constructor finishes.
		userDialog.dispose();			
	    }
            else if (ae.getSource().equals(takeOverButton_2)) {
                // Same as the first take-over button, but for the second-best configuration at
                // list index 1.
                if (bestAxisConfNumberOfDatasetList.size() > 1) {
                    for (int i=0; i<bestAxisConfNameOfCompList.get(0).length; i++) {
                        if (includeAxisCompPos[i]) {
                            axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos().takeOverDataset(dataSetListPerDrvCompPos.get(i).get(0),
                                                                                                    dataSetListPerDrvCompPos.get(i).get(1),
                                                                                                    dataSetListPerDrvCompPos.get(i).get(bestAxisConfNumberOfDatasetList.get(1)[i]+2),
                                                                                                    databaseNameField[i].getText());
                        }
                    }
                }
                axis.calcLoadCycleAxis();
		userDialog.dispose();			
	    }
            else if (ae.getSource().equals(takeOverButton_3)) {
                // Third-best configuration, at list index 2.
                if (bestAxisConfNumberOfDatasetList.size() > 2) {
                    for (int i=0; i<bestAxisConfNameOfCompList.get(0).length; i++) {
                        if (includeAxisCompPos[i]) {
                            axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos().takeOverDataset(dataSetListPerDrvCompPos.get(i).get(0),
                                                                                                    dataSetListPerDrvCompPos.get(i).get(1),
                                                                                                    dataSetListPerDrvCompPos.get(i).get(bestAxisConfNumberOfDatasetList.get(2)[i]+2),
                                                                                                    databaseNameField[i].getText());
                        }
                    }
                }
                axis.calcLoadCycleAxis();
		userDialog.dispose();			
	    }
	    else if (!ae.getSource().equals(escapeButton)) {
		// Finds the database button that fired and lets the user pick a file for that position.
		for(int i = 0; i < databaseSelectButton.length; i++) {
		    if (ae.getSource().equals(databaseSelectButton[i])) {
		        openDatabaseFile(i, true);
		    }
		}
	    } else {
	        // Cancel closes the dialog without changing the axis.
	        userDialog.dispose();
	    }
	    // Runs after every branch except stop, including after the dialog has been disposed.
	    reworkGUI();
	}
    }
      //*-------------------------------------------------------
      //***    	
      //***   	ButtonPressedListener - end
      //***
      //-------------------------------------------------------

      //*-------------------------------------------------------
      //***    	
      //***   	RadioButtonPressedListener - begin
      //***
      //-------------------------------------------------------
    class RadioButtonPressedListener implements ActionListener {
	@Override
	public void actionPerformed(ActionEvent ae) { 
            // Any radio change makes the shown results unavailable for take-over.
            bestResultListIsValid = false;            
            //Update components included in optimization
            for (int i=0; i<configRadioButton.length; i++) {
		// A position is included only if its type has a database and its include button is
		// selected.
		includeAxisCompPos[i] = Settings.getDrvCompDBAvailability(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType()) && 
					configRadioButton[i].isSelected();
		}
            //Update new optimization parameter
            if (axisMinSelectRadioButton.isSelected()) {
		// false means the search keeps the smallest values first, true the largest.
		minMaxOptimzation = false;
	        optimizationParameter = sumOfRatedPower;
            } else if(axisMaxSelectRadioButton.isSelected()) {
		minMaxOptimzation = true;
	        optimizationParameter = sumOfRatedPower;
            } else {
		// No axis button is selected, so the single selected position min or max button sets the
		// direction. The parameter picked in that position's box becomes the target. The shared
		// group allows only one such button.
		for (int i=0; i<drvCompMinSelectRadioButton.length; i++) {
            		if(drvCompMinSelectRadioButton[i].isSelected()) {
				minMaxOptimzation = false;
                		optimizationParameter = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getOptimizerParList().get(signalSelectBox[i].getSelectedIndex());
            		} else if(drvCompMaxSelectRadioButton[i].isSelected()) {
				minMaxOptimzation = true;
			        optimizationParameter = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getOptimizerParList().get(signalSelectBox[i].getSelectedIndex());			
            		}
		}
            }
            
            //Check for range
            boolean rangeRadioButtonPressed = false;
            // The range handling runs only when a range button itself fired, so other radio clicks
            // keep the current range.
            if (ae.getSource().equals(axisRangeSelectRadioButton)) {
                rangeRadioButtonPressed = true;
            }
            for (int i=0; ((i<drvCompRangeSelectRadioButton.length) && (!rangeRadioButtonPressed)); i++) {
                if (ae.getSource().equals(drvCompRangeSelectRadioButton[i])) {
                    rangeRadioButtonPressed = true;
                }
            }
            if (rangeRadioButtonPressed) {
                rangeParameter = null;
                // Rebuilds the bitset from the current range selection and takes rangeParameter
                // and the active limits from the selected range row. rangeParameter stays null
                // when nothing is selected.
                BitSet temp_ActiveRangeRadioButtons = new BitSet();
        	if (axisRangeSelectRadioButton.isSelected()) {
            	  temp_ActiveRangeRadioButtons.set(0);
		  rangeParameter = sumOfRatedPower;
            	  activeFromValue = fromValueAxis;
        	  activeToValue = toValueAxis;
            	} else {
            	  temp_ActiveRangeRadioButtons.clear(0);
            	}
        	for (int i=0; i<usedPosition+1; i++) {
            	  if (drvCompRangeSelectRadioButton[i].isSelected()) {
            		temp_ActiveRangeRadioButtons.set(i+1);
			rangeParameter = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getOptimizerParList().get(signalSelectBox[i].getSelectedIndex());
            		activeFromValue = fromValueDrvComp[i];
            		activeToValue = toValueDrvComp[i];
            	} else {
            		temp_ActiveRangeRadioButtons.clear(i+1);
            	}
          	}
		//A second press on the same range button deselects the range
		if (temp_ActiveRangeRadioButtons.equals(activeRangeRadioButtons)) {
                  // A ButtonGroup cannot be deselected by clicking, so a repeated press is
                  // recognised by an unchanged bitset and the group is cleared here. Pressing the
                  // range of position 1 gives bits {2}. Pressing it again gives {2} again, which
                  // equals the stored set, so the range is switched off and the set emptied.
                  rangeButtonGroup.clearSelection();
          	  rangeParameter = null;
		  temp_ActiveRangeRadioButtons.clear();
          	}
        	// Stored for comparison on the next range press.
        	activeRangeRadioButtons = temp_ActiveRangeRadioButtons;	
	    }

            //Result shall be recalculated
	    actResult = Double.NaN;
            // Clearing the best-name list makes reworkGUI show no result rows for the changed
            // settings.
            bestAxisConfNameOfCompList.clear();
	    reworkGUI();
	}
    }
      //*-------------------------------------------------------
      //***    	
      //***   	RadioButtonPressedListener - end
      //***
      //-------------------------------------------------------

      //*----------------------------------------------
      //***    	
      //***   	ValueFieldListener - begin
      //***
      //----------------------------------------------
    class ValueFieldListener implements FocusListener, ActionListener {
	   @Override
	   public void focusGained(FocusEvent e) {
    	    // Rewriting the text and selecting all of it lets the next keystroke replace the old
    	    // value.
    	    JTextField temp_SourceField = (JTextField) e.getSource();
    	    temp_SourceField.setText(temp_SourceField.getText());
    	    temp_SourceField.selectAll();
    	}
        @Override
        public void focusLost(FocusEvent e) {
            JTextField temp_SourceField = (JTextField) e.getSource();
	    // Each field is found by identity. The matching stored value is updated and the pair is
	    // kept ordered.
	    if(temp_SourceField == axisFromField) {
                // Settings.formatString yields NaN for text it cannot parse in the current
                // language. The old value is then kept, and reworkGUI writes it back into the
                // field.
                if(!Double.isNaN((Settings.formatString(axisFromField.getText(), language.getActIntValue())))) {
		    fromValueAxis = Settings.formatString(axisFromField.getText(), language.getActIntValue());
                }
        	// Editing the lower limit pulls the upper one along. From 10 with to 5 sets to to 10.
        	toValueAxis = Math.max(toValueAxis, fromValueAxis); //Upper limit not below lower limit
        	// The edited pair becomes the active range used by the search.
        	activeFromValue = fromValueAxis;
        	activeToValue = toValueAxis;   		    		
            } else if(temp_SourceField == axisToField) {
                if(!Double.isNaN((Settings.formatString(axisToField.getText(), language.getActIntValue())))) {
		    toValueAxis = Settings.formatString(axisToField.getText(), language.getActIntValue());
                }
        	// Editing the upper limit pulls the lower one along. To 3 with from 10 sets from to 3.
        	fromValueAxis = Math.min(toValueAxis, fromValueAxis); //Lower limit not above upper limit
        	activeFromValue = fromValueAxis;
        	activeToValue = toValueAxis;  
            } else {
		// Finds the position whose from or to field lost focus and applies the same rules to that
		// position's pair.
		for(int i = 0; i < usedPosition+1; i++) {
		    if(temp_SourceField == fromField[i]) {
                        if(!Double.isNaN((Settings.formatString(fromField[i].getText(), language.getActIntValue())))) { 
	  	            fromValueDrvComp[i] = Settings.formatString(fromField[i].getText(), language.getActIntValue());
			}
        	    	toValueDrvComp[i] = Math.max(toValueDrvComp[i], fromValueDrvComp[i]); //Upper limit not below lower limit
        	    	activeFromValue = fromValueDrvComp[i];
        	    	activeToValue = toValueDrvComp[i]; 
		    } else if(temp_SourceField == toField[i]) {
                        if(!Double.isNaN((Settings.formatString(toField[i].getText(), language.getActIntValue())))) {
		    	    toValueDrvComp[i] = Settings.formatString(toField[i].getText(), language.getActIntValue());	
			}
        	    	fromValueDrvComp[i] = Math.min(toValueDrvComp[i], fromValueDrvComp[i]); //Lower limit not above upper limit
        	    	activeFromValue = fromValueDrvComp[i];
        	    	activeToValue = toValueDrvComp[i]; 
		}
	    }
	}
	    // Rewrites every range field in formatted form and refreshes the rest of the dialog.
	    reworkGUI();
    	}
    	@Override
    	public void actionPerformed(ActionEvent e) {
    	     // Enter moves the focus to the dialog, so focusLost parses the value just as if the
    	     // user had tabbed away.
    	     userDialog.requestFocus();
    	}
    }
      //*-------------------------------------------------------
      //***    	
      //***   	ValueFieldListener - end
      //***
      //-------------------------------------------------------

      //*-------------------------------------------------------
      //***    	
      //***   	SignalSelectBoxListener - begin
      //***
      //-------------------------------------------------------
    class SignalSelectBoxListener implements ItemListener {
    	@Override
    	public void itemStateChanged(ItemEvent e) {
    	    JComboBox temp_SourceBox = (JComboBox) e.getSource();
    	    // A per-position box makes its selected parameter the optimisation target when its min
    	    // or max is chosen, and the range parameter when its range is chosen. The axis
    	    // box always sets the sum of rated power.
    	    if (temp_SourceBox != axisSignalSelectBox ) {
		for(int i = 0; i < usedPosition + 1; i++) {
		    if(temp_SourceBox == signalSelectBox[i]) {
                        // The index selected in the box picks the parameter from the same list
                        // that filled the box.
                        if (drvCompMinSelectRadioButton[i].isSelected() || drvCompMaxSelectRadioButton[i].isSelected()) {
                            optimizationParameter = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getOptimizerParList().get(signalSelectBox[i].getSelectedIndex());
                        }
                        if (drvCompRangeSelectRadioButton[i].isSelected()) {
                            rangeParameter = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getOptimizerParList().get(signalSelectBox[i].getSelectedIndex());
                        }
                    }
                }
            } else {
                // The axis box lists only the sum of rated power, so any change there selects it
                // again.
                optimizationParameter = sumOfRatedPower;
        }
	    // A changed target or range parameter voids the current result and the shown best list.
	    actResult = Double.NaN;
            bestAxisConfNameOfCompList.clear();
    	    reworkGUI();
    	}	
    }
      //*-------------------------------------------------------
      //***    	
      //***   	SignalSelectBoxListener - end
      //***
      //-------------------------------------------------------
      
      
      //*------------------------------------------------------------------------------------------
      //***
      //***  Combinations Checker for optimisation.
      //***
      //------------------------------------------------------------------------------------------- 
      class CombinationsChecker extends Thread {
	/**
	 * Constructor of Combinations Checker
	 */
	public CombinationsChecker() { 
	   // A daemon thread does not keep the JVM running if the application exits during a search.
	   this.setDaemon(true);
	   // Starting in the constructor means that creating the object is enough to run the search.
	   // run executes on this new thread, not on the Swing event thread.
	   this.start();
	}      

	@Override
	public void run() {
	  //Actual data set for all drive components
	  int[] temp_ActDataSet =  new int[proxyAxisCompPos.length];
          // The index of the data row loaded at each position, counted from the first data row
          // (list entry 2).
          for (int i=0; i<temp_ActDataSet.length; i++) { 
		temp_ActDataSet[i] = 0;
	  }
	  
          //Suitability of actual data set and first position without suitable drive component
          double temp_DataSetSuitable = 0.0d;
          // Index of the rightmost position found unsuitable. It moves left past every position
          // that proves suitable, and the no-result message names it. A value of -1 means none was
          // recorded.
          int temp_FirstNotSuitableAxisCompPos = proxyAxisCompPos.length-1;
	
	  long temp_Time = System.currentTimeMillis();

          //Every included position needs a database
          for (int i=0; i<usedPosition+1; i++) {		
            // Stops before any calculation when an included position has no rows, and names that
            // position's group.
            if (includeAxisCompPos[i]) { 
       	        if (dataSetListPerDrvCompPos.get(i).size() == 0) {		    
            	    JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_5[language.getActIntValue()].replace("<value>", proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompGroupName()));
		    combinationsCheckerFinished = true;
		    axisOptimizerDialog.reworkGUI();
		    this.interrupt();
		    return;
        	}
            }
          }
	
	  //Copy parameters of the axis drive components into the proxy drive components
                for (int i=0; i<proxyAxisCompPos.length; i++) {
			// Each parameter of the real axis component arrives as a string. Newlines are removed,
			// the string is split at tabs, and the fields are handed to the proxy as a list.
			ArrayList<String> temp_ParList = axis.getAxisCompPosition()[i].getDrvCompAtAxisCompPos().getParAsStringList();
			for (int j=0; j<temp_ParList.size(); j++) {
	    			String temp_String = temp_ParList.get(j).replaceAll("\n", "");
	    			String[] temp_ParStringArray = temp_String.split("\t");
	    			ArrayList<String> temp_ParStringList = new ArrayList<String>(Arrays.asList(temp_ParStringArray));
	    			proxyAxisCompPos[i].getDrvCompAtAxisCompPos().setParAsString(temp_ParStringList);	    			
			}
			
			// finishParSetting runs once per position, after all of its strings have been applied.
			proxyAxisCompPos[i].getDrvCompAtAxisCompPos().finishParSetting();
        		
		}
						
		//Calculate minimum dc-voltage and frequency for every drive component
		double[] temp_MinVoltageAndFrequencyFromLeftNeighbour = {0.0d, 0.0d};
		for (int i=0; i<proxyAxisCompPos.length; i++) {
	    		// Each call gets the two-element array returned by the position to its left and
	    		// returns the array for the next position. The first position starts from {0, 0}.
	    		temp_MinVoltageAndFrequencyFromLeftNeighbour = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getSetMinVoltageAndFrequencyFromLeftNeighbour(temp_MinVoltageAndFrequencyFromLeftNeighbour);
		}

		//Calculate load cycle data from right to left
		for (int i=proxyAxisCompPos.length-1; i>=0; i--) {
            		ArrayList<double[]> temp_LoadCycleDataList = new ArrayList<double[]>(0);
	    		// Load-cycle data flows right to left. The last position starts from an empty
	    		// list, and every other position is computed from the list stored for its right
	    		// neighbour, so the loop runs from the end.
	    		if(i==proxyAxisCompPos.length-1) {
		    		temp_LoadCycleDataList = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getLoadCycleData(new ArrayList<double[]>(0), NO_TRANSFER_TO_CHART);
			}
	    		else {
        	    		temp_LoadCycleDataList = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getLoadCycleData(loadCycleDataListPerDrvCompPos.get(i+1), NO_TRANSFER_TO_CHART);
	    		}
	    		// Removing and then adding at i replaces the stored list without shifting the
	    		// other positions.
	    		loadCycleDataListPerDrvCompPos.remove(i);
	    		loadCycleDataListPerDrvCompPos.add(i, temp_LoadCycleDataList);
		}

		//Calculate maximum dc-voltage for every drive component and check overload
		double temp_MaxVoltageFromLeftNeighbour = 0.0d;
		for (int i=0; i<proxyAxisCompPos.length; i++) {
	    		 // A second left-to-right pass hands the returned value on, then runs the overload
	    		 // check and rebuilds the fault flags for each position.
	    		 temp_MaxVoltageFromLeftNeighbour = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getSetMaxVoltageFromLeftNeighbour(temp_MaxVoltageFromLeftNeighbour);
	    		 proxyAxisCompPos[i].getDrvCompAtAxisCompPos().checkOverload();
	    		 proxyAxisCompPos[i].getDrvCompAtAxisCompPos().reworkValidFaultsArray();
		}
		// The suitability of the whole axis is the smallest ability over positions whose type is
		// not 0, starting from 1.0. With abilities [0.5, 0, 1] from left to right, the minimum is
		// 0 and the pointer stops at index 1, because index 2 passed and index 1 did not.
		temp_DataSetSuitable = 1.0d;
                temp_FirstNotSuitableAxisCompPos = proxyAxisCompPos.length-1;
		for (int i=proxyAxisCompPos.length-1; i>=0; i--) {
	    		if(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType()!=0) {
		    		if(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompAbility()<temp_DataSetSuitable) {
		    	    		temp_DataSetSuitable = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompAbility();
	        		}
		    		if((proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompAbility()>0.0d) && (temp_FirstNotSuitableAxisCompPos == i)) {
		    	    		temp_FirstNotSuitableAxisCompPos = temp_FirstNotSuitableAxisCompPos - 1;
	        		}
	    		}
	    		else if (temp_FirstNotSuitableAxisCompPos == i) {
		    		// Positions without a component (type 0) count as passed for the pointer.
		    		temp_FirstNotSuitableAxisCompPos = temp_FirstNotSuitableAxisCompPos - 1;
	    		}
        	}
	  
	  //Result is NaN if not all drive components are suitable
          actResult = Double.NaN;
	  
	  // Only a fully suitable starting configuration gets an actual result. The sum is computed
	  // first because optimizationParameter may be sumOfRatedPower itself.
	  if(temp_DataSetSuitable > 0.0d) {
		// Sums the nominal power of all positions, including those after usedPosition.
		sumOfRatedPower.setActValue(0.0d);
		for (int i=0; i<proxyAxisCompPos.length; i++ ) { 
		sumOfRatedPower.setActValue(sumOfRatedPower.getActValue()+proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getNomPower()); 	
		}
		actResult = optimizationParameter.getActValue();
	  }
	  
      //-------------------------------------------------------------------------------
      //A load cycle is needed
	  if ((loadCycleDataListPerDrvCompPos.get(usedPosition)).get(0).length <= 0) {
		// A first load-cycle entry of length 0 at the last used position means no load cycle is
		// available.
		JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_7[language.getActIntValue()]);
		combinationsCheckerFinished = true;
		axisOptimizerDialog.reworkGUI();
		this.interrupt();
		return;
	  }
	  
	  //Components not included in optimization need valid nominal data
          for (int i=usedPosition; i>=0; i--) {
              // A position left out of the search keeps its own data, so its first valid-fault
              // flag must already be true.
              if (!includeAxisCompPos[i] && !proxyAxisCompPos[i].getDrvCompAtAxisCompPos().reworkValidFaultsArray()[0]) {
	  	    JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_8[language.getActIntValue()].replace("<value>", proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompGroupName()));
		    combinationsCheckerFinished = true;
		    axisOptimizerDialog.reworkGUI();
	            this.interrupt();
                    return;
	      }
	  }

	  //At least one component has to be included in optimization
          boolean temp_includedPosExist = false;
          // At least one position must be included, otherwise the search has nothing to vary.
          for (int i=usedPosition; i>=0; i--) {
              temp_includedPosExist = temp_includedPosExist || includeAxisCompPos[i];
          }
          if (!temp_includedPosExist) {
              JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_9[language.getActIntValue()]);
              combinationsCheckerFinished = true;
              axisOptimizerDialog.reworkGUI();
              this.interrupt();
              return;
          }

          // Finds the highest included index. The enumeration starts there and ends when a carry
          // moves past it. With inclusion [true, true, false] it is 1.
          int temp_MaxActPosition = proxyAxisCompPos.length;
          int temp_ActPos;
          do {
          	temp_MaxActPosition = temp_MaxActPosition-1;
          } while(!includeAxisCompPos[temp_MaxActPosition]);
          temp_ActPos = temp_MaxActPosition;
	  
	  // Fresh lists replace any earlier results. reworkGUI reads these fields, so it sees only the
	  // new search.
	  bestAxisConfNumberOfDatasetList = new ArrayList<int[]>(0);
	  bestAxisConfNameOfCompList = new ArrayList<String[]>(0); 
          bestResultList = new ArrayList<Double>(0);

	  numberOfCalculatedDrvComp = 0;
          numberOfValidAxisConf = 0;
   
	  temp_Time = System.currentTimeMillis();
    
	  // Shows the reset counters before the first pass.
	  counterCalcDrvCompResultLabel.setText(Integer.toString(numberOfCalculatedDrvComp));
          counterValidConfigResultLabel.setText(Integer.toString(numberOfValidAxisConf));	  

	  // Steps through data-row combinations like an odometer whose fastest digit is position 0 and
	  // whose slowest is the highest included position. A suitable position hands over to its left
	  // neighbour, and an unsuitable one skips every combination of the positions to its left.
	  do {//Check all combinations of data sets in the included positions
	    // One count per position evaluated.
	    numberOfCalculatedDrvComp = numberOfCalculatedDrvComp + 1 ;
          
	    // Only included positions take a new data row. The others keep their own data and are only
	    // recalculated against their new right neighbour.
	    if (includeAxisCompPos[temp_ActPos]) {
          	proxyAxisCompPos[temp_ActPos].getDrvCompAtAxisCompPos().takeOverDataset(dataSetListPerDrvCompPos.get(temp_ActPos).get(0),
                                                                                	dataSetListPerDrvCompPos.get(temp_ActPos).get(1),
                                                                                	dataSetListPerDrvCompPos.get(temp_ActPos).get(temp_ActDataSet[temp_ActPos]+2),
                                                                                	" ");
            }
	    
	    //Calculate load cycle of actual position with data of right neighbour
            ArrayList<double[]> temp_LoadCycleDataList = new ArrayList<double[]>(0);
	    // Recomputes this position's load cycle from the list its right neighbour stored. That
	    // list stays valid while only positions to the left change.
	    temp_LoadCycleDataList = proxyAxisCompPos[temp_ActPos].getDrvCompAtAxisCompPos().getLoadCycleData((temp_ActPos == proxyAxisCompPos.length-1) ? new ArrayList<double[]>(0) : loadCycleDataListPerDrvCompPos.get(temp_ActPos+1), NO_TRANSFER_TO_CHART);
	    // The new list replaces entry temp_ActPos, so the left neighbour reads it next.
	    loadCycleDataListPerDrvCompPos.remove(temp_ActPos);
	    loadCycleDataListPerDrvCompPos.add(temp_ActPos, temp_LoadCycleDataList);	
	    
	    // The overload check and the fault flags are refreshed before the ability is read, in the
	    // same order as the initial pass.
	    proxyAxisCompPos[temp_ActPos].getDrvCompAtAxisCompPos().checkOverload();
            proxyAxisCompPos[temp_ActPos].getDrvCompAtAxisCompPos().reworkValidFaultsArray();

            // When axis.getAxisOpMode() returns 1, a single position never counts as unsuitable
            // here, and only the full-axis check at position 0 decides.
            if(axis.getAxisOpMode()== 1){
                temp_DataSetSuitable = 1.0d;
            }
            else {
                // Otherwise this position's ability is its suitability. A pass at the recorded
                // rightmost unsuitable position moves that pointer one step left.
                temp_DataSetSuitable = proxyAxisCompPos[temp_ActPos].getDrvCompAtAxisCompPos().getDrvCompAbility();
                 if (proxyAxisCompPos[temp_ActPos].getDrvCompAtAxisCompPos().getDrvCompAbility()>0.0d) {
                   if (temp_FirstNotSuitableAxisCompPos == temp_ActPos) { 
                      temp_FirstNotSuitableAxisCompPos = temp_FirstNotSuitableAxisCompPos-1;
                   }
                 }
            }
	      //Update counters and results in GUI at most every 200 ms
	      if(System.currentTimeMillis() - temp_Time >= 200) {
		    // Writes the counters, actResult and up to three best rows. reworkGUI refreshes them
		    // fully when the search ends.
		    temp_Time = System.currentTimeMillis();
		    counterCalcDrvCompResultLabel.setText(Integer.toString(numberOfCalculatedDrvComp));		    
		    counterValidConfigResultLabel.setText(Integer.toString(numberOfValidAxisConf));
             if (!Double.isNaN(actResult)) {
                 resultValueLabel_0.setText(Settings.formatDouble(actResult, language.getActIntValue(), 5));
                 resultUnitLabel_0.setText(optimizationParameter.getUnit());
                 }
			else {
                    resultValueLabel_0.setText("");
                    resultUnitLabel_0.setText("");
                }
                if(bestAxisConfNameOfCompList.size() > 0) {
		        for (int i=0; i<usedPosition+1; i++) {
                    	    drvCompNameField_1[i].setText(bestAxisConfNameOfCompList.get(0)[i]);
                        }
			resultValueLabel_1.setText(Settings.formatDouble(bestResultList.get(0), language.getActIntValue(), 5));
			resultUnitLabel_1.setText(optimizationParameter.getUnit());
			if (bestAxisConfNameOfCompList.size() > 1) {
		            for (int i=0; i<usedPosition+1; i++) {
                    		drvCompNameField_2[i].setText(bestAxisConfNameOfCompList.get(1)[i]);
                            }
			    resultValueLabel_2.setText(Settings.formatDouble(bestResultList.get(1), language.getActIntValue(), 5));
			    resultUnitLabel_2.setText(optimizationParameter.getUnit());
			    if (bestAxisConfNameOfCompList.size() > 2) {
		                for (int i=0; i<usedPosition+1; i++) {
                    		    drvCompNameField_3[i].setText(bestAxisConfNameOfCompList.get(2)[i]);
                                }
			        resultValueLabel_3.setText(Settings.formatDouble(bestResultList.get(2), language.getActIntValue(), 5));
			        resultUnitLabel_3.setText(optimizationParameter.getUnit());
                            }
			}
		}
	      }
	    

	    //At the first position the whole axis is checked
	    if(temp_ActPos==0) {
              // Position 0 is the last step of a configuration, so the ability of every typed
              // position is checked together and the pointer updated as in the initial check.
              temp_DataSetSuitable = 1.0d;
              for (int i=proxyAxisCompPos.length-1; i>=0; i--) {
                   if(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompType()!=0) {
		          if(proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompAbility()<temp_DataSetSuitable) {
                        temp_DataSetSuitable = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompAbility();
		          }
		          if((proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompAbility()>0.0d) && (temp_FirstNotSuitableAxisCompPos == i)) { 
		          	 temp_FirstNotSuitableAxisCompPos = temp_FirstNotSuitableAxisCompPos-1;
		          }
		   }
              }
	      // The sum of this configuration is needed before the range check reads it.
		sumOfRatedPower.setActValue(0.0d);
		for (int i=0; i<proxyAxisCompPos.length; i++ ) { 
		sumOfRatedPower.setActValue((sumOfRatedPower.getActValue()+proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getNomPower()));
		}
	      // With a range active, a configuration whose range parameter lies outside the active
	      // from/to pair is rejected. From 5 to 10 rejects 4 and 11 but accepts 5 and 10.
	      if (rangeParameter != null && (rangeParameter.getActValue()<activeFromValue || rangeParameter.getActValue()>activeToValue)) {
                    temp_DataSetSuitable = 0.0d;
	      }
            }
	    
	    // Suitable means moving one position left. Stepping past position 0 means every position
	    // passed, so the configuration is recorded.
	    if(temp_DataSetSuitable>0.0d) {
	      temp_ActPos--;
	      
	    //Valid configuration of the whole axis found
	    if (temp_ActPos < 0) {
              // A complete configuration passed every check.
              numberOfValidAxisConf = numberOfValidAxisConf + 1;
              
              // Copies the row indices and the names, because temp_ActDataSet keeps changing and
              // the proxies receive new data.
              int[] temp_ValidAxisConfOfDatasetIndex = new int[temp_ActDataSet.length];
              String[] temp_ValidAxisConfOfDrvCompName = new String[temp_ActDataSet.length];
              for (int i=0; i<temp_ValidAxisConfOfDatasetIndex.length; i++) {
                  temp_ValidAxisConfOfDatasetIndex[i] = temp_ActDataSet[i];
                  temp_ValidAxisConfOfDrvCompName[i] = proxyAxisCompPos[i].getDrvCompAtAxisCompPos().getDrvCompName();
              }

             //Insert result sorted into the list of best results
             double temp_Result = optimizationParameter.getActValue();
             // Finds the insertion index. For minimisation it skips every entry not greater than
             // the new value, which keeps the list ascending: [2, 5, 7] with 5 inserts at index 2.
             // Maximisation mirrors this for a descending list. Equal values land after older
             // ones.
             int temp_count = -1;           
             if (!minMaxOptimzation) {              
                 do {
                   temp_count++;
                 } while(temp_count < bestResultList.size() && temp_Result >= bestResultList.get(temp_count));                  
             }
             else {
                 do {
                   temp_count++;
                 }while (temp_count < bestResultList.size() && temp_Result <= bestResultList.get(temp_count));                  
             }
             
              // The three lists get the same index, so they stay aligned.
              bestResultList.add(temp_count,temp_Result);
              bestAxisConfNumberOfDatasetList.add(temp_count,temp_ValidAxisConfOfDatasetIndex);
	      bestAxisConfNameOfCompList.add(temp_count,temp_ValidAxisConfOfDrvCompName);	      
	      
	      //Continue with next data set combination
	      do {			
	      	 // Carry step: move right, advance that position's row, and wrap to 0 when the row
	      	 // passes the last data row (size - 2 rows after the two header entries) or when the
	      	 // position is not included. A wrap carries further right.
	      	 temp_ActPos++;
		      temp_ActDataSet[temp_ActPos]++;
		 
	    		 // With two included positions of 3 and 2 data rows, position 1 starts at row 0.
	    		 // Each time position 0 passes row 2 it wraps, and position 1 moves to row 1. When
	    		 // position 1 wraps, the search is done.
	    		 if (     (temp_ActDataSet[temp_ActPos] >= (dataSetListPerDrvCompPos.get(temp_ActPos).size()-2))  
				 || (!includeAxisCompPos[temp_ActPos])) { 
				 temp_ActDataSet[temp_ActPos] = 0;
	    		 }
			 }

	      	 while( (temp_ActPos <= temp_MaxActPosition) && (temp_ActDataSet[temp_ActPos]==0));
   
	      	 // A carry past the highest included position means every combination has been tried.
	      	 if(temp_ActPos > temp_MaxActPosition) {
	           combinationsCheckerFinished = true;
              }
	}
      }
      else {
            // Unsuitable means trying the next row at this same position without visiting the
            // positions to its left. If its rows are exhausted or it is not included, it wraps to
            // 0 and carries right as above.
            temp_ActDataSet[temp_ActPos] = temp_ActDataSet[temp_ActPos]+1;
	    if (     (temp_ActDataSet[temp_ActPos] >= (dataSetListPerDrvCompPos.get(temp_ActPos).size()-2))  	 
		  || (!includeAxisCompPos[temp_ActPos])) {
               temp_ActDataSet[temp_ActPos] = 0;		
               do {	
              	temp_ActPos++;
		    temp_ActDataSet[temp_ActPos]++;
		    if (      (temp_ActDataSet[temp_ActPos] >= (dataSetListPerDrvCompPos.get(temp_ActPos).size()-2)) 
			   	  || (!includeAxisCompPos[temp_ActPos])) {
			     temp_ActDataSet[temp_ActPos] = 0;
		    }	
               }
	       
      	       while((temp_ActPos <= temp_MaxActPosition) && (temp_ActDataSet[temp_ActPos] == 0));
	      
     	       // Ends the loop the same way when the carry from an unsuitable position runs past
     	       // the highest included one.
     	       if(temp_ActPos > temp_MaxActPosition) {
	           combinationsCheckerFinished = true;
               }
            }	
      }

	}while(!combinationsCheckerFinished);	
         
        // Reached when every combination is done or stop was pressed. In both cases the results
        // become available for take-over.
        bestResultListIsValid = true;
	if (bestResultList.size() == 0) {
            // With no result, names the recorded rightmost unsuitable position if there is one,
            // otherwise shows the general message.
            if (temp_FirstNotSuitableAxisCompPos > -1) {
                String temp_DatabaseFailureText = DATABASE_FAILURE_TEXT_11[language.getActIntValue()].replaceAll("REPLACEMENT_TEXT",proxyAxisCompPos[temp_FirstNotSuitableAxisCompPos].getDrvCompAtAxisCompPos().getDrvCompGroupName());
            	JOptionPane.showMessageDialog(null, temp_DatabaseFailureText);
            } else {
            	JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_10[language.getActIntValue()]);
            }
        }
	
	// Short pause before the final refresh. An interrupt during it is only printed.
	try {sleep(100);}
	catch (InterruptedException e) {
  	    System.out.println("Fehler AxisOptimizer: this.sleep(100)");
	}
	
	// combinationsCheckerFinished is true here, so reworkGUI re-enables the inputs and fills the
	// result rows.
	axisOptimizerDialog.reworkGUI();
	this.interrupt();
    }
}
      //*------------------------------------------------------------------------------------------------------------
      //***
      //***  combination Checker for optimisation - end
      //***
      //------------------------------------------------------------------------------------------------------------        
    
      public void openDatabaseFile(int _actPos, boolean _useFileChooser) {
	 // Reads one position's database into its row list. The third file line (the headline) becomes
	 // entry 0, the fourth line entry 1, and each later line a data row. The first two lines are
	 // dropped. The proxy component supplies the nominal data keys that the headline must contain.
	 DrvComp parentDrvComp = proxyAxisCompPos[_actPos].getDrvCompAtAxisCompPos();
	 // Starts from the component's built-in database name, which is used as a classpath resource.
	 String temp_DatabaseFileNameAndPath = parentDrvComp.getDrvCompInternalDBFileName();
	
	// Rows are collected here and stored for the position only at the end, or emptied on failure.
	ArrayList<String[]> temp_DataValuesList = new ArrayList<String[]>(0);
        
        String temp_ApplicationType = Settings.getApplicationType();
	// The four local application types keep a config file that names the database path. The other
	// types read a resource or a web address directly.
	if (temp_ApplicationType == "100" || temp_ApplicationType == "110" || 
		temp_ApplicationType == "101" || temp_ApplicationType == "111" ) {
           //load database via the config folder
           File temp_databaseConfigFile = new File(Settings.getApplicationPathName()+File.separator+"config"+File.separator+parentDrvComp.getDrvCompDatabaseConfigFileName());
           // On first use the built-in database is copied into the application's database folder,
           // and the path of the copy is written to the config file.
           if (! temp_databaseConfigFile.isFile())
           {//the database config file was not found
            //-> copy the default database and create the config file
	    try {
		//open default database
                URL temp_URL = this.getClass().getResource(temp_DatabaseFileNameAndPath);
	        // If the resource is missing, nothing is copied and no config file is written.
	        if (temp_URL != null) {
		    // Creating this stream creates the config file. A FileNotFoundException here, for
		    // example when the folder does not exist, is ignored by the outer catch.
		    BufferedWriter temp_configOut = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(temp_databaseConfigFile)));
                    try {
                        //open default database                                      
                        InputStream temp_InputStream = temp_URL.openStream();
                        BufferedReader temp_in = new BufferedReader(new InputStreamReader(temp_InputStream));

                        //external copy of the default database
                        File temp_externalDatabaseFile = new File(Settings.getApplicationPathName()+File.separatorChar+"database"+File.separatorChar+temp_DatabaseFileNameAndPath);              

                        BufferedWriter temp_out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(temp_externalDatabaseFile)));

                        //copy the default database into the external file
                        int temp_int = temp_in.read();
		        // Copies character by character until read returns -1 at the end of the stream.
		        while (temp_int != -1) {
   			    temp_out.write(temp_int);
			    temp_int = temp_in.read();		    	
                        }	
                        //close streams
                        temp_in.close();
                        temp_out.close();
		        // The config file receives the full path of the copy.
		        temp_configOut.write(temp_externalDatabaseFile.getPath());
		        temp_configOut.close();
                    } catch (IOException e) {
                        JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_4[this.language.getActIntValue()]);
                        try {
                            temp_configOut.close();
                        } catch (IOException e2) {
                        }
                        // The partly written config file is deleted so the copy is tried again on
                        // the next call.
                        temp_databaseConfigFile.delete();
                    }
                }
              } catch(FileNotFoundException e) {                
	       }
           
            }
	    
            //read the database file name from the config file
            try {
                // Reads the path from the first line of the config file. If the file is missing or
                // unreadable, the built-in name stays. An empty file gives null from readLine.
                BufferedReader temp_configIn = new BufferedReader(new FileReader(temp_databaseConfigFile));
                try {
                    temp_DatabaseFileNameAndPath = temp_configIn.readLine();                
                    temp_configIn.close();
                } catch(IOException e) {
                    
                }
            } catch (FileNotFoundException e) {                            
            }
            
	    // With the chooser the user picks a .txt file. Cancelling returns without changing this
	    // position's stored database.
	    if(_useFileChooser) {	         
            	JFileChooser fileChooser = new JFileChooser();
            	fileChooser.setFileFilter(new FileFilter() {
                	@Override
                	public boolean accept(File f) {
		    	    // Directories stay visible so the user can move between folders.
		    	    return f.isDirectory() || f.getName().toLowerCase().endsWith(".txt");
                	}
			
                	@Override
                	public String getDescription() {
		    	    return "Component Optimizer Database";
                	}
            	});
            	// A null path from an empty config file preselects c:/ instead.
            	if (temp_DatabaseFileNameAndPath == null) {
                    fileChooser.setSelectedFile(new File("c:/"));
            	} else {
                    fileChooser.setSelectedFile(new File(temp_DatabaseFileNameAndPath));
            	}
            	fileChooser.setDialogTitle(OPEN_DATABASE_TEXT[this.language.getActIntValue()]);
            	fileChooser.setApproveButtonText(OPEN_DATABASE_TEXT[this.language.getActIntValue()]);

            	int temp_state = fileChooser.showOpenDialog(null);

            	if(temp_state == JFileChooser.APPROVE_OPTION){
                    temp_DatabaseFileNameAndPath = fileChooser.getSelectedFile().getAbsolutePath();
                } else {
		    return;
		}
            }

            try{
		// If the file is missing, the name is set to null. Parsing is then skipped and the
		// position ends with an empty row list.
		temp_CompDataArrayBufferedReader = new BufferedReader(new FileReader(new File(temp_DatabaseFileNameAndPath)));
            }catch(FileNotFoundException e){
		    JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_1[this.language.getActIntValue()].replace("<value>", temp_DatabaseFileNameAndPath));
	            temp_DatabaseFileNameAndPath = null;
            }
        }
	else {
	    
	   // Non-local types take the database name from Settings by component type.
	   temp_DatabaseFileNameAndPath = Settings.getDrvCompDBFileName(parentDrvComp.getDrvCompType());
            
	   // These two application types, and web config type 0, load the name as a classpath
	   // resource.
	   if (temp_ApplicationType =="000" || temp_ApplicationType =="010") {
           	try {
		    temp_CompDataArrayBufferedReader = new BufferedReader(new InputStreamReader(this.getClass().getResource(temp_DatabaseFileNameAndPath).openStream()));
		}catch (IOException e) {
            		JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_1[this.language.getActIntValue()].replace("<value>", temp_DatabaseFileNameAndPath));
            		temp_DatabaseFileNameAndPath = null;
            	}
           }
	   else if (Settings.getWebConfigType()=="0") {
		try {
		    temp_CompDataArrayBufferedReader = new BufferedReader(new InputStreamReader(this.getClass().getResource(temp_DatabaseFileNameAndPath).openStream()));
		}catch (IOException e) {
            		JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_1[this.language.getActIntValue()].replace("<value>", temp_DatabaseFileNameAndPath));
            		temp_DatabaseFileNameAndPath = null;
            	}

	   } else {
        	// All other cases fetch the file from a fixed web address plus the database name. Any
        	// failure leaves the name null.
        	try{
            		URL temp_URL = new URL("http://www.database-host.example/customerData/038/database/"+ temp_DatabaseFileNameAndPath);
         		temp_CompDataArrayBufferedReader = new BufferedReader(new InputStreamReader(temp_URL.openStream()));
			
        	}catch(MalformedURLException e){
            		JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_0[this.language.getActIntValue()].replace("<value>", temp_DatabaseFileNameAndPath));
			temp_DatabaseFileNameAndPath = null;
        	}catch(IOException e){
            		JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_0[this.language.getActIntValue()].replace("<value>", temp_DatabaseFileNameAndPath));
	    		temp_DatabaseFileNameAndPath = null;
        	}
	   }
        }
	
	// Parsing runs only when a reader was opened.
	if(temp_DatabaseFileNameAndPath != null) {
	    // Keeps only the file name part, cut at both separator styles as in reworkGUI.
	    String temp_DatabaseFileName = temp_DatabaseFileNameAndPath.substring(temp_DatabaseFileNameAndPath.lastIndexOf("\\") + 1);
	    temp_DatabaseFileName = temp_DatabaseFileName.substring(temp_DatabaseFileName.lastIndexOf("/") + 1);

            String temp_DataSetLine;
            String[] temp_DataSetElementValues;
            // temp_DataSetNumber counts file lines from 0, and temp_NumberHeadlineElements is the
            // column count that every later line must match.
            int temp_DataSetNumber = 0;
            int temp_NumberHeadlineElements = 0;
            try{
            	while((temp_DataSetLine = temp_CompDataArrayBufferedReader.readLine()) != null) {
                    temp_DataSetElementValues = temp_DataSetLine.split("\t");                        
                    //Headline: all nominal data keys have to exist
                    if (temp_DataSetNumber==2) {
			// The headline sets the column count. Every key from getNomDataKeys must appear among
			// its columns, or the whole database is rejected.
			temp_NumberHeadlineElements = temp_DataSetElementValues.length;
			String[] temp_NomDataKeys = parentDrvComp.getNomDataKeys();
			for (int i=0; i<temp_NomDataKeys.length; i++) {
			    boolean temp_KeyFound = false;
		            for (int j=0; j<temp_DataSetElementValues.length; j++) {
				if (temp_NomDataKeys[i].equals(temp_DataSetElementValues[j])) {
					temp_KeyFound = true;
				}
			    }
			    // A rejected database leaves an empty row list and a cleared name, so the search
			    // reports the position as having no database.
			    if (!temp_KeyFound) {
				JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_3[this.language.getActIntValue()].replace("<value>", temp_NomDataKeys[i]));
	                        temp_DataValuesList.clear();	
				databaseFileName[_actPos] = null;
				storeDataSetList(_actPos, temp_DataValuesList);	
				return;
			    }
			}
			temp_DataValuesList.add(temp_DataSetElementValues);
                    }
		    else if(temp_DataSetNumber == 3) {
                        // The fourth line must have as many columns as the headline. A mismatch
                        // rejects the file and reports the 1-based line number, temp_DataSetNumber
                        // + 1.
                        if(temp_DataSetElementValues.length != temp_NumberHeadlineElements) {
                            JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_2[this.language.getActIntValue()].replace("<value>", Integer.toString(temp_DataSetNumber + 1)));                            
 	                    temp_DataValuesList.clear();
			    databaseFileName[_actPos] = "";
			    storeDataSetList(_actPos, temp_DataValuesList);	
                            return;
                        }
                        else {
			    temp_DataValuesList.add(temp_DataSetElementValues);
                        }
                    }
                    //Data sets of the database
		    else if(temp_DataSetNumber > 3) {                        
                        // A data line with the wrong column count is reported and skipped, and
                        // reading goes on. A headline of 6 columns skips any line with 5 or 7.
                        if(temp_DataSetElementValues.length != temp_NumberHeadlineElements) {
                            JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_2[this.language.getActIntValue()].replace("<value>", Integer.toString(temp_DataSetNumber + 1)));                            
                        }
                        else {
			    temp_DataValuesList.add(temp_DataSetElementValues);
                        }
                    }
                    // Counts every line, including skipped ones, so the reported numbers match the
                    // file.
                    temp_DataSetNumber++;
		}	
	    }
            catch(HeadlessException e) {
                // A read failure empties the list. The size check below then reports the database
                // as faulty as well.
                JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_4[this.language.getActIntValue()]);
                temp_DataValuesList.clear();
		databaseFileName[_actPos] = "";
		storeDataSetList(_actPos, temp_DataValuesList);		
            }
	    catch(IOException e) {
                JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_4[this.language.getActIntValue()]);
                temp_DataValuesList.clear();	
                databaseFileName[_actPos] = "";
		storeDataSetList(_actPos, temp_DataValuesList);		
            }
	    
	    try {
	    	temp_CompDataArrayBufferedReader.close();
     	    }	
	    catch(IOException e) {
	    	JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_1[this.language.getActIntValue()].replace("<value>", temp_DatabaseFileNameAndPath));
		temp_DataValuesList.clear();
		databaseFileName[_actPos] = "";	
		storeDataSetList(_actPos, temp_DataValuesList);		
	    }
	    
            // With the two header entries, a list of 3 or fewer entries holds at most one data row
            // and is rejected, so at least two data rows are needed.
            if(temp_DataValuesList.size() <= 3) {
                JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_6[this.language.getActIntValue()].replace("<value>", temp_DatabaseFileNameAndPath));
		temp_DataValuesList.clear();	
                databaseFileName[_actPos] = "";
		storeDataSetList(_actPos, temp_DataValuesList);		
                return;
            }
        }
        // Stores the full path, or null when no reader could be opened. reworkGUI shows only the
        // file name part.
        databaseFileName[_actPos] = temp_DatabaseFileNameAndPath;
	storeDataSetList(_actPos, temp_DataValuesList);		
    }

    //Stores the database values of a position, replacing an existing entry
    private void storeDataSetList(int _actPos, ArrayList<String[]> _dataValuesList) {
        // Replaces the entry of a position that already has one. Otherwise it inserts at _actPos,
        // which needs _actPos to equal the current size, as when the constructor loads positions
        // in order.
        if (_actPos < dataSetListPerDrvCompPos.size()) {
            dataSetListPerDrvCompPos.set(_actPos, _dataValuesList);
        } else {
            dataSetListPerDrvCompPos.add(_actPos, _dataValuesList);
        }
    }
}
