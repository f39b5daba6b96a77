/*
 * Loads a tab-separated component database, rates every data row through a database drive
 * component and shows the rows in a modal Swing dialog where the user sorts them, picks one and
 * inserts it. The constructor calls openDatabaseFile, which finds the source and parses four
 * header rows and the data rows into compDataValuesList. It then calls initGUI, which builds the
 * sort criteria controls and buttons and calls databaseSort; databaseSort reorders that shared
 * list and has reworkTable rebuild the JTable. Selecting a row loads it into drvComp_DB,
 * recalculates and refreshes the nominal data panel, and Insert copies drvComp_DB's parameters
 * into drvComp. openDatabaseFile must run before initGUI, because the GUI reads the headline, key
 * and row arrays that the parse fills.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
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
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

// ------------------------ Class DatabaseDialog ------------------------
// This class provides methods which can be used to display the DatabaseDialog.
//
// ----------------------------------------------------------------------
//

public class DatabaseDialog {

    // --- declaration of global variables ---
    private DrvComp drvComp;
    /**
     * Database copy of the drive component, created by Settings. Each row is loaded into it to
     * work out the row's ability value and to fill the nominal data panel, so after any selection
     * it holds the selected row's parameters.
     */
    private DrvComp drvComp_DB;
    private Project project;
    private Axis axis;
    private DrvComp mainDrvComp;
    private int language;
    /**
     * Three sort keys, one per criterion, read from drvComp. An entry of " " counts as unset and
     * is replaced in initGUI. databaseSort overwrites the entries, and Insert hands them back to
     * drvComp.
     */
    private String[] sortKeyArray;
    /**
     * Sort direction for each criterion: 0 when the ascending radio button is selected, 1 for
     * descending.
     */
    private int[] sortOrderArray;
    /**
     * Key placed in column 0 of compDataKeyArray for the computed ability column. databaseSort
     * checks for it to treat every positive ability as equal.
     */
    private final String STATE = "State";
    /**
     * File name only, without any directory part; it is passed with every takeOverDataset call.
     */
    private String databaseFileName; 
    /**
     * All localized text arrays are indexed by language. In openDatabaseFile the same number also
     * picks which file row supplies the column headlines.
     */
    private final String[] DATABASE_DIALOG_HEADLINE = {"Datenbank","Database"};
    private JDialog databaseDialog;
    private JSplitPane databaseSplitPane;
    private JSplitPane workSplitPane;
    private JScrollPane temp_JScrollPane1;
    private JScrollPane temp_JScrollPane2;
    private NomDataEditorPanel nomDataViewerPanel;
    private JPanel configPanel;
    private JButtonExtd proposeButton;
    private JButtonExtd sortButton;
    private JButtonExtd takeOverButton;
    private JButtonExtd escapeButton;
    private final String[] PROPOSE_BUTTON_TEXT = {"Vorschlagen","Propose"};
    private final String[] SORT_BUTTON_TEXT = {"Sortieren","Sort"};
    private final String[] TAKE_OVER_BUTTON_TEXT = {"Übernehmen","Insert"};
    private final String[] ESCAPE_BUTTON_TEXT = {"Abbrechen","Cancel"};
    private JComboBoxExtd criteriaComboBox_0;    
    private JComboBoxExtd criteriaComboBox_1;    
    private JComboBoxExtd criteriaComboBox_2;
    private final String[] COMBO_BOX_TEXT_0 = {"Kriterium 1","Criterion 1"};
    private final String[] COMBO_BOX_TEXT_1 = {"Kriterium 2","Criterion 2"};
    private final String[] COMBO_BOX_TEXT_2 = {"Kriterium 3","Criterion 3"};
    private JRadioButton radioButton_01;
    private JRadioButton radioButton_02;
    private JRadioButton radioButton_11;
    private JRadioButton radioButton_12;
    private JRadioButton radioButton_21;
    private JRadioButton radioButton_22;
    private final String[] RADIO_BUTTON_TEXT_0 = {"Aufsteigend","Ascending"};
    private final String[] RADIO_BUTTON_TEXT_1 = {"Absteigend","Descending"};
    /**
     * Headline columns whose text contains this marker stay in the data arrays but are left out of
     * the combo boxes and the displayed table.
     */
    private final String NOT_TO_DISPLAY = "NotToDisplay";
    private final String[] OPEN_DATABASE_TEXT = {"Datenbank öffnen","Open database"};
    /**
     * Row array last chosen by mouse or by propose. reworkTable finds it again by reference, not
     * by content, after each rebuild.
     */
    private String[] selected_Dataset = null;
    /**
     * Row whose parameters matched drvComp during parsing. It is the default selection while no
     * row has been chosen.
     */
    private String[] originalCompDataset = null;
    /**
     * The <value> placeholder in these messages is replaced with a file name, a key, or a 1-based
     * file line number.
     */
    private final String[] DATABASE_FAILURE_TEXT_0 = {"Datenbank <value> nicht verfügbar.\nAbhilfe: Bitte wenden Sie sich an Ihren Administrator."
    		,"Database not available.\nCorrective: Please contact your administrator."} ;
    private final String[] DATABASE_FAILURE_TEXT_1 = {"Datenbank nicht verfügbar.\nAbhilfe: Wählen Sie eine andere Datenbank aus.","Database not available.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_2 = {"Datenbank fehlerhaft in Zeile: <value>.\nAbhilfe: Wählen Sie eine andere Datenbank aus.","Database incorrect in line: <value>.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_3 = {"Zu wenig Daten in Zeile: <value>\nAbhilfe: Wählen Sie eine andere Datenbank aus.","Insufficient data in line: <value>.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_4 = {"Falsche Anzahl von Daten in Zeile: <value>.\nAbhilfe: Wählen Sie eine andere Datenbank aus.","Wrong number of data in line: <value>.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_5 = {"Fehlende Spalte in Datenbank: <value>.\nAbhilfe: Wählen Sie eine andere Datenbank aus.","Missing column in database: <value>.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_6 = {"Es wurde keine Datei ausgewählt. Die Datenbank kann nicht geöffnet werden.\nAbhilfe: Bitte wählen Sie eine Datei aus.","No file was selected. Database couldn't be opend.\nCorrective: Please select a file."};
    private final String[] DRV_COMP_DB_FAILURE_TEXT ={"Keine Antriebskomponente für Datenbank verfügbar.","No drive component for database available"} ;
    private final String[] SUITABLE_COMP_FAILURE_TEXT = {"Keine passende Komponente verfügbar.","No suitable component available"} ; 
    /**
     * Reader over the chosen database source, opened by openDatabaseFile and closed there once
     * every line has been read.
     */
    private BufferedReader compDataArrayBufferedReader;
    private JFileChooser fileChooser;
    /**
     * Column titles shifted one place right: index 0 holds the status title, and later indexes
     * hold the file headlines, with " [unit]" appended where a unit is given.
     */
    private String[] compDataHeadlineArray;
    private String[] tableDataHeadlineArray;
    /**
     * Column keys from file row 2, shifted like the headlines, with STATE at index 0. Headlines,
     * keys, units and row arrays all share one column indexing.
     */
    private String[] compDataKeyArray;
    /**
     * Set when any row's ability is above 0. databasePropose does nothing but show a message while
     * it is false.
     */
    private boolean suitableComponentFound = false;
    private String[] compDataUnitArray;
    /**
     * One String array per data row. Index 0 holds the ability as text and the later indexes hold
     * the file values. databaseSort reorders this list in place.
     */
    private ArrayList<String[]> compDataValuesList;
    /**
     * Array snapshot of compDataValuesList, refreshed after parsing and after every sort. toArray
     * copies references, so its row arrays are the same objects as the list's rows.
     */
    private String [][] compDataValuesArray;
    /**
     * Displayed form of the rows, without hidden columns and with the ability turned into status
     * text.
     */
    private String [][] tableDataValuesArray;
    private JTable compDataValuesTable;
    /**
     * Parse state kept in fields so the constructor's error handlers can read dataSetNumber after
     * a failure.
     */
    String databaseFileLine;
    String [] dataSetElementValues;
    int dataSetElementsNumber = 0;
    /**
     * 0-based index of the file line being parsed. Error messages show dataSetNumber+1, the
     * 1-based line number.
     */
    int dataSetNumber = 0;
    /**
     * Listener instances are made once and attached again to each new table that reworkTable
     * creates.
     */
    private TableSelectionChangedListener_Mouse tableSelectionChangedListener_Mouse = new TableSelectionChangedListener_Mouse ();
    private TableSelectionChangedListener_Key tableSelectionChangedListener_Key = new TableSelectionChangedListener_Key();
    private ButtonPressedListener buttonPressedListener = new ButtonPressedListener ();
    private DividerListener dividerMovementListener = new DividerListener ();
    private final String[] STATUS_COLUMN_TITLE = {"Status","State"};
    private final String STATUS_COLUMN_UNIT = "";

    /**
     * Pixel sizes for the table and for the absolute positions used in the null-layout config
     * panel.
     */
    private final int ROW_HEIGHT = 20;
    private final int INTERCELL_SPACING_X = 5;
    private final int INTERCELL_SPACING_Y = 0;
    private final int X_START = 8;
    private final int Y_START = 5;
    private final int ELEMENT_HEIGHT = 18;
    private final int LABEL_LENGTH = 60;
    private final int DATA_SELECT_BOX_LENGTH = 200;
    private final int X_SPACE = 3;
    private final int Y_SPACE = 2;
    private final int BUTTON_WIDTH = 100;

    
    // ----------------------------- constructor methods -----------------------------
    
    // --- constructor ---
    public DatabaseDialog(DrvComp _drvComp, Project _project, Axis _axis,DrvComp _mainDrvComp, int _language, boolean _wizardDialog)
    {                     	
    	drvComp = _drvComp;
	    project = _project;
	    axis = _axis;
	    mainDrvComp = _mainDrvComp;
	    language = _language;
	    // Sort settings come from drvComp. initGUI fills unset entries, and databaseSort rewrites
	    // them from the controls.
	    sortKeyArray = drvComp.getSortItems();
	    sortOrderArray = drvComp.getSortOrder();
	    nomDataViewerPanel = new NomDataEditorPanel(language);
	    // If no database component can be made, a message is shown and the constructor returns
	    // without reading a file or building the dialog.
	    drvComp_DB = Settings.createDrvComp_DB(drvComp, project, axis,mainDrvComp, language);
	    if(drvComp_DB == null)
	    {
	    	JOptionPane.showMessageDialog(null, DRV_COMP_DB_FAILURE_TEXT[_language]);
	    	return;
	    }
	    drvComp_DB.setDatabaseDialog(this);	
	    
	    try 
		{
			// With _wizardDialog true, the constructor neither reads a database nor builds the
			// dialog; the public openDatabaseFile and initGUI remain to be called.
			if(_wizardDialog == false)
			{
				openDatabaseFile();
				initGUI();
			}
		}
		catch (IOException IOe)
	     {
	    	 IOe.printStackTrace();
	    	 JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_1[_language]);		    	 
	     }
		catch (NullPointerException NPe)
	     {
			JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_2[_language].replace("<value>", Integer.toString(dataSetNumber+1)));
			NPe.printStackTrace();
	     }
		catch (IllegalArgumentException IAe)
	     {
	    	 JOptionPane.showMessageDialog(null, IAe.getMessage());
	     }
		catch (Exception e)
	     {
	    	 JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_2[_language].replace("<value>", Integer.toString(dataSetNumber+1)));
	    	 e.printStackTrace();
	     }
    }
    
    // ------------------------------- other methods ---------------------------------
    
    // --- open database file ---
    public void openDatabaseFile () throws FileNotFoundException, IOException, MalformedURLException, IllegalArgumentException 
    {
    	// Starts from the bundled database path of the component. Some branches below replace it
    	// with a config entry, a chooser result or a Settings name.
    	String temp_DatabaseFileNameAndPath = drvComp.getDrvCompInternalDBFileName();
    	String temp_ApplicationType = Settings.getApplicationType();
    	// These four application type codes let the user pick a database file, with the last known
    	// path kept in a per-component config file.
    	if(temp_ApplicationType == "100" 
    	|| temp_ApplicationType == "110"
    	|| temp_ApplicationType == "101" 
    	|| temp_ApplicationType == "111") // application types using a user selectable database file
    	{    		
    		// check if user defined external database file is active
    		File temp_databaseConfigFile = new File(Settings.getApplicationPathName()+File.separator+"config"+File.separator+drvComp.getDrvCompDatabaseConfigFileName());
    		// On first use there is no config file, so the bundled database is copied into the
    		// application's database folder and that copy's path is written into a new config
    		// file.
    		if(!(temp_databaseConfigFile.isFile())) // config file doesn't exist
    		{
    			// create config file
    			File temp_configFile = new File(Settings.getApplicationPathName()+File.separatorChar+"config"+File.separatorChar+drvComp.getDrvCompDatabaseConfigFileName());
    			BufferedWriter temp_configOut = new BufferedWriter (new OutputStreamWriter( new FileOutputStream(temp_configFile)));	// instance of config file        
    			// find internal database file
    			URL temp_URL = this.getClass().getResource(temp_DatabaseFileNameAndPath); 
    			InputStream temp_InputStream = temp_URL.openStream(); // inputStream to local database file
    			BufferedReader temp_in = new BufferedReader (new InputStreamReader(temp_InputStream));	
    			// create external database file
    			File temp_externalDatabaseFile = new File(Settings.getApplicationPathName()+File.separatorChar+"database"+File.separatorChar+temp_DatabaseFileNameAndPath);
    			// copy local database file to external database file
    			BufferedWriter temp_out = new BufferedWriter (new OutputStreamWriter( new FileOutputStream(temp_externalDatabaseFile)));
    			// Copies the text one character at a time until read() returns -1 at the end of
    			// the stream.
    			int temp_int = temp_in.read();        
    			while(temp_int != -1)
    			{
    				temp_out.write(temp_int);
    				temp_int = temp_in.read();        
    			}
    			// close stream
    			temp_in.close();
    			temp_out.close();
    			// write name and path of external database file into  config file
    			temp_configOut.write(temp_externalDatabaseFile.getPath());
    			temp_configOut.close();
    		}
    		// read config file and get name and path of specific database file
    		BufferedReader temp_configIn = new BufferedReader (new FileReader(temp_databaseConfigFile));
    		// Only the first config line is read. A null result, from an empty config, makes the
    		// chooser below start at the root of drive c.
    		temp_DatabaseFileNameAndPath = temp_configIn.readLine();       	
    		temp_configIn.close();
    		fileChooser = new JFileChooser();
    		fileChooser.setFileFilter(new FileFilter() 
    		{
    			@Override
    			public boolean accept (File f)
    			{
    				// Shows directories and files ending in .txt, in any letter case, so the user
    				// can navigate and see only text databases.
    				if(f.isDirectory() || (f.getName().toLowerCase().endsWith(".txt")))
    				{
    					return true;
    				}
    				else
    				{
    					return false;
    				}
    			}

    			@Override
    			public String getDescription()
    			{
    				return "Drive Creator Database";
    			}
    		});
    		if(temp_DatabaseFileNameAndPath == null) {fileChooser.setSelectedFile(new File("c:/"));}
    		else
    		{
    			fileChooser.setSelectedFile(new File(temp_DatabaseFileNameAndPath));
    		}        
    		fileChooser.setDialogTitle(OPEN_DATABASE_TEXT[language]);
    		fileChooser.setApproveButtonText(OPEN_DATABASE_TEXT[language]);
    		// Modal open dialog. Approve opens the chosen file; cancel or close throws
    		// IllegalArgumentException with the "no file selected" text, which the constructor
    		// shows.
    		int temp_state = fileChooser.showOpenDialog(null);
    		if(temp_state == JFileChooser.APPROVE_OPTION)
    		{
    			temp_DatabaseFileNameAndPath = fileChooser.getSelectedFile().getAbsolutePath();
    			compDataArrayBufferedReader = new BufferedReader(new FileReader(new File(temp_DatabaseFileNameAndPath)));
    		}
    		else
    		{
    			throw new IllegalArgumentException(DATABASE_FAILURE_TEXT_6[language]);
    		}
    	}
    	else // other application types read the database from a resource or the web
    	{
    		// Other application types take the file name from Settings by component type and never
    		// show a chooser.
    		temp_DatabaseFileNameAndPath = Settings.getDrvCompDBFileName(drvComp.getDrvCompType());
    		    
    		// These two type codes read the database as a class resource. On failure a message
    		// naming the file is shown and the path is set to null.
    		if(temp_ApplicationType == "000" || temp_ApplicationType == "010")
    		{
    			try{compDataArrayBufferedReader = new BufferedReader(new InputStreamReader(this.getClass().getResource(temp_DatabaseFileNameAndPath).openStream()));}
    			catch (IOException IOe) {JOptionPane.showMessageDialog(null,DATABASE_FAILURE_TEXT_0[language].replace("<value>", temp_DatabaseFileNameAndPath));
    			temp_DatabaseFileNameAndPath = null;}         		 
    		}
    		else
    		{
    			// For the remaining types, web config "0" reads the bundled resource; any other
    			// value reads the file from a fixed web location by appending the file name.
    			if(Settings.getWebConfigType() == "0") 
    			{
    				try{compDataArrayBufferedReader = new BufferedReader(new InputStreamReader(this.getClass().getResource(temp_DatabaseFileNameAndPath).openStream()));}
        			catch (IOException IOe) {JOptionPane.showMessageDialog(null,DATABASE_FAILURE_TEXT_0[language].replace("<value>", temp_DatabaseFileNameAndPath));
        			temp_DatabaseFileNameAndPath = null;}
    			}
    			else 
    			{
    				try
    				{
    					URL temp_URL = new URL("http://www.component-data.example/customerData/038/database/"+temp_DatabaseFileNameAndPath); // URL for web project       			
    					compDataArrayBufferedReader = new BufferedReader(new InputStreamReader(temp_URL.openStream()));
    				}
    				catch (MalformedURLException MUe){JOptionPane.showMessageDialog(null,DATABASE_FAILURE_TEXT_0[language].replace("<value>", temp_DatabaseFileNameAndPath));
    				temp_DatabaseFileNameAndPath = null;}
    				catch (IOException IOe){JOptionPane.showMessageDialog(null,DATABASE_FAILURE_TEXT_0[language].replace("<value>", temp_DatabaseFileNameAndPath));
    				temp_DatabaseFileNameAndPath = null;}
    			}    
    		}
    	}    	

    	// --- create temporary DrvComp_DB ---
    	databaseFileName = temp_DatabaseFileNameAndPath.substring(temp_DatabaseFileNameAndPath.lastIndexOf("\\")+1);
    	// The cut after the last backslash, then this cut after the last slash, leave only the
    	// file name. For example, dir\sub/motors.txt gives motors.txt. lastIndexOf returns -1 when
    	// the character is absent, and -1+1 keeps the whole string.
    	databaseFileName = databaseFileName.substring(databaseFileName.lastIndexOf("/")+1);
    	// Resets the row list and line counter, so a second call rebuilds the data from scratch.
    	compDataValuesList = new ArrayList<String[]>(0);
    	dataSetNumber = 0;
    	int temp_NumberHeadlineElements  = 0;
    	// A second database component used only to compare each row with drvComp, so drvComp_DB's
    	// calculation state is not disturbed by the comparison.
    	DrvComp temp_DrvComp_DB = Settings.createDrvComp_DB(drvComp, project, axis, mainDrvComp, language);
    	// Expected layout: row 0 fixes the column count, the row whose index equals language
    	// supplies the headlines (row 0 for language 0, row 1 for language 1), row 2 holds the
    	// keys, row 3 the units, and every later row is a data set.
    	while((databaseFileLine = compDataArrayBufferedReader.readLine()) != null) 
    	{	
    		// String.split drops trailing empty strings, so a line ending in empty cells yields
    		// fewer elements and fails the column count checks below.
    		dataSetElementValues = databaseFileLine.split("\t");

    		// --- create CompDataKeyArray ---
    		if(dataSetNumber == 0) 
    		{
    			temp_NumberHeadlineElements = dataSetElementValues.length; 
    			if(dataSetElementValues.length <= 1) {throw new IllegalArgumentException(DATABASE_FAILURE_TEXT_3[language].replace("<value>", Integer.toString(dataSetNumber+1)));} // check if there are 2 or more data items	
    		}
    		// With language 0 this block also runs on row 0, so row 0 is then both the count
    		// reference and the headline source.
    		if(dataSetNumber == language) 
    		{
    			if((dataSetElementValues.length == temp_NumberHeadlineElements) == false)   
    			{throw new IllegalArgumentException(DATABASE_FAILURE_TEXT_4[language].replace("<value>", Integer.toString(dataSetNumber+1)));} // check if there are same number of data items

    			// Headlines are shifted by one so that index 0 can hold the status column title
    			// for the computed ability.
    			compDataHeadlineArray = new String[dataSetElementValues.length+1];
    			compDataHeadlineArray[0] = STATUS_COLUMN_TITLE[language];
    			for (int i = 1; i < dataSetElementValues.length+1 ; i++)
    			{
    				compDataHeadlineArray[i] = dataSetElementValues[i-1];
    			}        
    		}

    		if(dataSetNumber == 2)
    		{
    			if((dataSetElementValues.length == temp_NumberHeadlineElements) == false)   
    			{throw new IllegalArgumentException(DATABASE_FAILURE_TEXT_4[language].replace("<value>", Integer.toString(dataSetNumber+1)));} // check if there are same number of data items

    			// Keys get the same shift, with STATE at index 0, so a key index always matches
    			// its headline and row index.
    			compDataKeyArray = new String[dataSetElementValues.length+1];
    			compDataKeyArray[0] = STATE;
    			for (int i = 1; i < dataSetElementValues.length+1 ; i++)
    			{
    				compDataKeyArray[i] = dataSetElementValues[i-1];
    			}        

    			// Every nominal data key that drvComp_DB needs must appear among the file's keys;
    			// the first key not found throws a "missing column" error naming it. Extra file
    			// columns are allowed.
    			String [] temp_NomDataKeys = drvComp_DB.getNomDataKeys();
    			for(int i = 0; i < temp_NomDataKeys.length;i++)
    			{
    				boolean temp_KeyFound = false;
    				for(int j = 0; j < compDataKeyArray.length; j++)
    				{
    					if(temp_NomDataKeys[i].equals(compDataKeyArray[j])) {temp_KeyFound = true;}
    				}
    				if(temp_KeyFound == false)
    				{
    					throw new IllegalArgumentException(DATABASE_FAILURE_TEXT_5[language].replace("<value>", temp_NomDataKeys[i]));
    				}
    			}
    		}

    		// --- create CompDataUnitArray ---        
    		if(dataSetNumber == 3)
    		{
    			if((dataSetElementValues.length == temp_NumberHeadlineElements) == false)
    			{throw new IllegalArgumentException(DATABASE_FAILURE_TEXT_4[language].replace("<value>", Integer.toString(dataSetNumber+1)));} // check if there are same number of data items

    			// Units are stored in the same shifted layout. A unit other than "0" or empty is
    			// appended to its headline, so headline Torque with unit Nm becomes "Torque [Nm]".
    			// This relies on the headline row having been parsed before row 3.
    			compDataUnitArray = new String[dataSetElementValues.length+1];
    			compDataUnitArray[0] = STATUS_COLUMN_UNIT;        
    			for (int i = 1; i < dataSetElementValues.length+1 ; i++)
    			{
    				compDataUnitArray[i] = dataSetElementValues[i-1];
    				if((dataSetElementValues[i-1].equals("0") || dataSetElementValues[i-1].equals("")) == false)
    				{
    					compDataHeadlineArray[i] = compDataHeadlineArray[i]+" ["+dataSetElementValues[i-1]+"]";
    				}
    			}            
    		}

    		// --- create CompDataElementsList ---
    		if (dataSetNumber > 3)
    		{
    			// Data rows with the wrong element count are reported in a message and skipped,
    			// and parsing goes on. Header rows with a wrong count throw instead.
    			if(dataSetElementValues.length == temp_NumberHeadlineElements)
    			{
    				// Slot 0 stays null until the ability for this row has been calculated.
    				String [] temp_DataSetElementValues = new String[dataSetElementValues.length+1];
    				for (int i = 1; i < dataSetElementValues.length+1 ; i++)
    				{
    					temp_DataSetElementValues[i] = dataSetElementValues[i-1];
    				}        
    				// recalculate database dataSet
    				drvComp_DB.takeOverDataset(compDataKeyArray,compDataUnitArray,temp_DataSetElementValues,databaseFileName);
    				drvComp_DB.calcLoadCycleData();

    				// --- write load cycle data in data set ---
    				temp_DataSetElementValues[0] = Double.toString(drvComp_DB.getDrvCompAbility());
    				compDataValuesList.add(temp_DataSetElementValues);
    				if(drvComp_DB.getDrvCompAbility() > 0.0) {suitableComponentFound = true;}

    				// compare original component with actual drive component of Drive Creator
    				temp_DrvComp_DB.takeOverDataset(compDataKeyArray, compDataUnitArray, temp_DataSetElementValues, databaseFileName); 
    				if(drvComp.isEqual(temp_DrvComp_DB.getParameterList())) 
    				{
    					originalCompDataset = temp_DataSetElementValues; 	        				
    				}
    			}
    			else
    			{JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_4[language].replace("<value>", Integer.toString(dataSetNumber+1)));}        	
    		}
    		// Counts every line, header rows included, so data rows begin at dataSetNumber 4.
    		dataSetNumber++;
    	}

    	// --- write data values list in data values array ---
    	compDataValuesArray = compDataValuesList.toArray(new String[0][0]);
    	compDataArrayBufferedReader.close();       
    }

    // --- get compDataKeyArray ---
    public String [] getCompDataKeyArray() 
    {
    	return compDataKeyArray;
    }

    // --- get compDataValuesArray ---
    public String [][] getCompDataValuesArray() 
    {
    	return compDataValuesArray;
    }
    
    // --- get compDataUnitArray ---
    public String [] getCompDataUnitArray() 
    {
    	return compDataUnitArray;
    }
    
    // --- get database file name ---
    public String getDatabaseFileName() 
    { 
    	return databaseFileName;
    }

    // --- init frame method ---
    public void initGUI() 
    {
	    	// A fresh, never-shown frame acts as owner. The dialog is modal, so setVisible at the
	    	// end blocks until the dialog is disposed.
	    	JFrame temp_Frame = new JFrame();
	    	databaseDialog = new JDialog(temp_Frame,DATABASE_DIALOG_HEADLINE[language]+" "+drvComp.getDrvCompGroupName(), true);

	    	GridLayout thisLayout = new GridLayout(1, 1);
	    	thisLayout.setHgap(5);
	    	thisLayout.setVgap(5);
	    	thisLayout.setColumns(1);
	    	// Outer split: the nominal data panel sits on the left, and the sort controls with the
	    	// table sit on the right.
	    	databaseSplitPane = new JSplitPane();	              	
	    	databaseDialog.add(databaseSplitPane);
	    	databaseSplitPane.setDividerSize(2);
		    	databaseSplitPane.setDividerLocation(360);
		    	// Orientation 1 is JSplitPane.HORIZONTAL_SPLIT, giving left and right panes.
		    	databaseSplitPane.setOrientation(1);
		    	// DividerListener pulls the divider back whenever it is dragged past 360 pixels.
		    	databaseSplitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, dividerMovementListener);	
		    	temp_JScrollPane1 = new JScrollPane();
		    	databaseSplitPane.add(temp_JScrollPane1, JSplitPane.LEFT);       			
		    		temp_JScrollPane1.setViewportView(nomDataViewerPanel);	  	  		    	
		    		nomDataViewerPanel.setSize(new Dimension(355, 700));
		    		
		    	workSplitPane = new JSplitPane();    
		    	// Orientation 0 is JSplitPane.VERTICAL_SPLIT. The controls go in the 145-pixel top
		    	// pane and the table scroll pane below.
		    	workSplitPane.setOrientation(0);
		    	workSplitPane.setDividerSize(2);
		    	workSplitPane.setDividerLocation(145);
		    	databaseSplitPane.add(workSplitPane, JSplitPane.RIGHT);
		    		configPanel = new JPanel();
		    		configPanel.setBorder(BorderFactory.createMatteBorder(1,1,1,1,new Color(0,0,0)));
		    		configPanel.setPreferredSize(new Dimension (600,145));
			   	    // With a null layout every control needs explicit bounds. These come from the
			   	    // constants, for example combo box rows at y 25, 69 and 113, and radio buttons
			   	    // at x 8+200+3=211.
			   	    configPanel.setLayout(null);
			   	    configPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);			   	    
		    		workSplitPane.add(configPanel, JSplitPane.TOP);	
		    		
		    			JLabel temp_Label1 = new JLabel(COMBO_BOX_TEXT_0[language]);
		    			temp_Label1.setFont(Settings.STANDARD_FONT);
		    			temp_Label1.setBounds(X_START, Y_START, LABEL_LENGTH, ELEMENT_HEIGHT);
		    			temp_Label1.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);		    			
		    			configPanel.add(temp_Label1);
		    		 
		    	        criteriaComboBox_0 = new JComboBoxExtd();
		    	        criteriaComboBox_0.setFont(Settings.STANDARD_FONT);
		    	        criteriaComboBox_0.setBounds(X_START, Y_START+ELEMENT_HEIGHT+Y_SPACE, DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    	        // An unset first key defaults to column 0, the ability column, in
		    	        // descending order.
		    	        if(sortKeyArray[0].equals(" ")) 
		    	        {
		    	        	sortKeyArray[0] = compDataKeyArray[0] ;
		    	        	sortOrderArray[0] = 1;
		    	        }
		    	        // Headline columns whose text contains NotToDisplay are left out of the
		    	        // boxes. Each item is appended, and databaseSort later looks up the data
		    	        // column of the selected item by its headline text.
		    	        for (int i = 0; i < compDataHeadlineArray.length; i++)
		    	        {
		    	        	if(compDataHeadlineArray[i].contains(NOT_TO_DISPLAY)==false)
		    	        	{
		    	        		criteriaComboBox_0.insertItemAt(compDataHeadlineArray[i], criteriaComboBox_0.getItemCount());
		    	        		// If several headline columns carry the stored key, the last one
		    	        		// ends up selected.
		    	        		if(compDataKeyArray[i].equals(sortKeyArray[0]))
		    	        		{
		    	    	        	criteriaComboBox_0.setSelectedItem(compDataHeadlineArray[i]);
		    	        		}
		    	        	}
		    	        }	    	    		    			
		    			configPanel.add(criteriaComboBox_0);
		    			
		    			radioButton_01 = new JRadioButton(RADIO_BUTTON_TEXT_0[language]);
		    			radioButton_01.setFont(Settings.STANDARD_FONT);
		    			radioButton_01.setBounds(X_START+DATA_SELECT_BOX_LENGTH+X_SPACE, Y_START, DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    			radioButton_01.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			configPanel.add(radioButton_01);	
		    			
		    			radioButton_02 = new JRadioButton(RADIO_BUTTON_TEXT_1[language]);
		    			radioButton_02.setFont(Settings.STANDARD_FONT);
		    			radioButton_02.setBounds(X_START+DATA_SELECT_BOX_LENGTH+X_SPACE, Y_START+ELEMENT_HEIGHT+Y_SPACE, DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    			radioButton_02.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			configPanel.add(radioButton_02);
		    			
		    			ButtonGroup temp_ButtonGroup_1 = new ButtonGroup();
		    			temp_ButtonGroup_1.add(radioButton_01);
		    			temp_ButtonGroup_1.add(radioButton_02);
		    			
		    			// Stored order 0 selects ascending, and any other value selects
		    			// descending.
		    			if(sortOrderArray[0] == 0)
		    			{
		    				radioButton_01.setSelected(true);
		    				radioButton_02.setSelected(false);
		    			}
		    			else
		    			{
		    				radioButton_01.setSelected(false);
		    				radioButton_02.setSelected(true);
		    			}
		    			
		    			JLabel temp_Label2 = new JLabel(COMBO_BOX_TEXT_1[language]);
		    			temp_Label2.setFont(Settings.STANDARD_FONT);
		    			temp_Label2.setBounds(X_START, Y_START+2*(ELEMENT_HEIGHT+Y_SPACE)+2*Y_SPACE, LABEL_LENGTH, ELEMENT_HEIGHT);
		    			temp_Label2.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			configPanel.add(temp_Label2);
		    			
		    	        criteriaComboBox_1 = new JComboBoxExtd();
		    	        criteriaComboBox_1.setFont(Settings.STANDARD_FONT);
		    	        criteriaComboBox_1.setBounds(X_START, Y_START+3*ELEMENT_HEIGHT+5*Y_SPACE, DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    	        // An unset second key defaults to key index 1, the first file column, in
		    	        // descending order.
		    	        if(sortKeyArray[1].equals(" ")) 
		    	        {     	        		
		    	        	sortKeyArray[1] = compDataKeyArray[1] ;
		    	        	sortOrderArray[1] = 1;
		    	        }
		    	        for (int i = 0; i < compDataHeadlineArray.length; i++)
		    	        {
		    	        	if(compDataHeadlineArray[i].contains(NOT_TO_DISPLAY)==false)
		    	        	{
		    	        		criteriaComboBox_1.insertItemAt(compDataHeadlineArray[i], criteriaComboBox_1.getItemCount());
		    	        		if(compDataKeyArray[i].equals(sortKeyArray[1]))
		    	        		{
		    	    	        	criteriaComboBox_1.setSelectedItem(compDataHeadlineArray[i]);
		    	        		}
		    	        	}
		    	        }	    	    
		    			
		    			configPanel.add(criteriaComboBox_1);
		    			
		    			radioButton_11 = new JRadioButton(RADIO_BUTTON_TEXT_0[language]);
		    			radioButton_11.setFont(Settings.STANDARD_FONT);
		    			radioButton_11.setBounds(X_START+DATA_SELECT_BOX_LENGTH+X_SPACE, Y_START+2*(ELEMENT_HEIGHT+Y_SPACE)+2*Y_SPACE, DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    			radioButton_11.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			configPanel.add(radioButton_11);	 		    			    
		    			
		    			radioButton_12 = new JRadioButton(RADIO_BUTTON_TEXT_1[language]);
		    			radioButton_12.setFont(Settings.STANDARD_FONT);
		    			radioButton_12.setBounds(X_START+DATA_SELECT_BOX_LENGTH+X_SPACE, Y_START+3*ELEMENT_HEIGHT+5*Y_SPACE, DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    			radioButton_12.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			configPanel.add(radioButton_12);
		    			
		    			ButtonGroup temp_ButtonGroup_2 = new ButtonGroup();
		    			temp_ButtonGroup_2.add(radioButton_11);
		    			temp_ButtonGroup_2.add(radioButton_12);
		    			
		    			if(sortOrderArray[1] == 0)
		    			{
		    				radioButton_11.setSelected(true);
		    				radioButton_12.setSelected(false);
		    			}
		    			else
		    			{
		    				radioButton_11.setSelected(false);
		    				radioButton_12.setSelected(true);
		    			}
		    			
		    			JLabel temp_Label3 = new JLabel(COMBO_BOX_TEXT_2[language]);
		    			temp_Label3.setFont(Settings.STANDARD_FONT);
		    			temp_Label3.setBounds(X_START, Y_START+4*ELEMENT_HEIGHT+8*Y_SPACE, LABEL_LENGTH, ELEMENT_HEIGHT);
		    			temp_Label3.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			configPanel.add(temp_Label3);
		    			
		    			radioButton_21 = new JRadioButton(RADIO_BUTTON_TEXT_0[language]);
		    			radioButton_21.setFont(Settings.STANDARD_FONT);
		    			radioButton_21.setBounds(X_START+DATA_SELECT_BOX_LENGTH+X_SPACE, Y_START+4*ELEMENT_HEIGHT+8*Y_SPACE,DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    			radioButton_21.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			configPanel.add(radioButton_21);		    			
		    			
		    	        criteriaComboBox_2 = new JComboBoxExtd();
		    	        criteriaComboBox_2.setFont(Settings.STANDARD_FONT);
		    	        criteriaComboBox_2.setBounds(X_START, Y_START+5*ELEMENT_HEIGHT+9*Y_SPACE, DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    	        // An unset third key defaults to key index 2, the second file column, in
		    	        // descending order.
		    	        if(sortKeyArray[2].equals(" ")) 
		    	        {
		    	        	sortKeyArray[2] = compDataKeyArray[2] ;
		    	        	sortOrderArray[2] = 1;
		    	        }
		    	        for (int i = 0; i < compDataHeadlineArray.length; i++)
		    	        {
		    	        	if(compDataHeadlineArray[i].contains(NOT_TO_DISPLAY)==false)
		    	        	{
		    	        		criteriaComboBox_2.insertItemAt(compDataHeadlineArray[i], criteriaComboBox_2.getItemCount());
		    	        		if(compDataKeyArray[i].equals(sortKeyArray[2]))
		    	        		{
		    	    	        	criteriaComboBox_2.setSelectedItem(compDataHeadlineArray[i]);
		    	        		}
		    	        	}
		    	        }			    				    			
		    			configPanel.add(criteriaComboBox_2);
		    			
		    			radioButton_22 = new JRadioButton(RADIO_BUTTON_TEXT_1[language]);
		    			radioButton_22.setFont(Settings.STANDARD_FONT);
		    			radioButton_22.setBounds(X_START+DATA_SELECT_BOX_LENGTH+X_SPACE, Y_START+5*ELEMENT_HEIGHT+9*Y_SPACE, DATA_SELECT_BOX_LENGTH, ELEMENT_HEIGHT);
		    			radioButton_22.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			configPanel.add(radioButton_22);
		    			
		    			ButtonGroup temp_ButtonGroup_3 = new ButtonGroup();
		    			temp_ButtonGroup_3.add(radioButton_21);
		    			temp_ButtonGroup_3.add(radioButton_22);
		    			
		    			if(sortOrderArray[2] == 0)
		    			{
		    				radioButton_21.setSelected(true);
		    				radioButton_22.setSelected(false);
		    			}
		    			else
		    			{
		    				radioButton_21.setSelected(false);
		    				radioButton_22.setSelected(true);
		    			}	
		    			
		    			proposeButton = new JButtonExtd(PROPOSE_BUTTON_TEXT[language]);
		    			proposeButton.setFont(Settings.STANDARD_FONT);
		    			// The buttons sit in a row on the third criterion's line, starting at x
		    			// 8+2*203=414 and stepping by 103, so Sort, Insert and Cancel start at
		    			// 517, 620 and 723.
		    			proposeButton.setBounds(X_START+2*(DATA_SELECT_BOX_LENGTH+X_SPACE), Y_START+5*ELEMENT_HEIGHT+9*Y_SPACE, BUTTON_WIDTH, ELEMENT_HEIGHT);
		    			proposeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			proposeButton.addActionListener(buttonPressedListener);
		    			configPanel.add(proposeButton);
		    			
		    			sortButton = new JButtonExtd(SORT_BUTTON_TEXT[language]);
		    			sortButton.setFont(Settings.STANDARD_FONT);
		    			sortButton.setBounds(X_START+2*(DATA_SELECT_BOX_LENGTH+X_SPACE)+BUTTON_WIDTH+X_SPACE, Y_START+5*ELEMENT_HEIGHT+9*Y_SPACE, BUTTON_WIDTH, ELEMENT_HEIGHT);
		    			sortButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			sortButton.addActionListener(buttonPressedListener);
		    			configPanel.add(sortButton);
		    			
		    			takeOverButton = new JButtonExtd(TAKE_OVER_BUTTON_TEXT[language]);
		    			takeOverButton.setFont(Settings.STANDARD_FONT);
		    			takeOverButton.setBounds(X_START+2*(DATA_SELECT_BOX_LENGTH+X_SPACE)+2*(BUTTON_WIDTH+X_SPACE), Y_START+5*ELEMENT_HEIGHT+9*Y_SPACE, BUTTON_WIDTH, ELEMENT_HEIGHT);
		    			takeOverButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			takeOverButton.addActionListener(buttonPressedListener);
		    			configPanel.add(takeOverButton);
		    			
		    			escapeButton = new JButtonExtd(ESCAPE_BUTTON_TEXT[language]);
		    			escapeButton.setFont(Settings.STANDARD_FONT);
		    			escapeButton.setBounds(X_START+2*(DATA_SELECT_BOX_LENGTH+X_SPACE)+3*(BUTTON_WIDTH+X_SPACE), Y_START+5*ELEMENT_HEIGHT+9*Y_SPACE, BUTTON_WIDTH, ELEMENT_HEIGHT);
		    			escapeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		    			escapeButton.addActionListener(buttonPressedListener);
		    			configPanel.add(escapeButton);
		    		
		    		temp_JScrollPane2 = new JScrollPane();		    		
		    		workSplitPane.add(temp_JScrollPane2, JSplitPane.BOTTOM);                            

		    // Recalculates with the data currently loaded in drvComp_DB, which at this point is
		    // the last data row parsed.
		    drvComp_DB.calcLoadCycleData(); // calculate load cycle data with database DrvComp
		    Dimension temp_screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		    // The dialog size is capped at 1240 by 770 and centred. On a 1920 by 1080 screen it is
		    // placed at x (1920-1240)/2=340 and y (1080-770)/2=155.
		    int temp_width = Math.min(temp_screenSize.width, 1240);
		    int temp_height =Math.min(temp_screenSize.height, 770);		    
		    databaseDialog.setBounds((temp_screenSize.width-temp_width)/2, (temp_screenSize.height-temp_height)/2, temp_width, temp_height);
		    // The first sort also builds the table through reworkTable. It must come before
		    // setVisible, because the modal setVisible call does not return until the dialog
		    // closes.
		    databaseSort(true); // sort values
		    databaseDialog.setVisible (true); 
    }
    
    // --- databaseDialog sort method ---    
    public void databaseSort(boolean _ignoreAbilityLevel) 
    {
    	// write actual configuration in global sort arrays    	
    	for (int i = 0; i < compDataHeadlineArray.length; i++)
        {
        	if(compDataHeadlineArray[i].equals(criteriaComboBox_0.getSelectedItem()))
        	{
        		sortKeyArray[0] = compDataKeyArray[i] ;
        	}
        	if(compDataHeadlineArray[i].equals(criteriaComboBox_1.getSelectedItem()))
        	{
        		sortKeyArray[1] = compDataKeyArray[i] ;
        	}
        	if(compDataHeadlineArray[i].equals(criteriaComboBox_2.getSelectedItem()))
        	{
        		sortKeyArray[2] = compDataKeyArray[i] ;
        	}
        }
    	
    	// A selected ascending button means order 0; otherwise the order is 1.
    	if(radioButton_01.isSelected()){sortOrderArray[0] = 0;}else{sortOrderArray[0] = 1;}
    	if(radioButton_11.isSelected()){sortOrderArray[1] = 0;}else{sortOrderArray[1] = 1;}
    	if(radioButton_21.isSelected()){sortOrderArray[2] = 0;}else{sortOrderArray[2] = 1;}
    	
    	// Column indexes into the full row arrays, looked up by headline text. getColumnIndex
    	// returns -1 when the text matches no headline.
    	int temp_SelectedIndex_0 = getColumnIndex(criteriaComboBox_0.getSelectedItem());
    	int temp_SelectedIndex_1 = getColumnIndex(criteriaComboBox_1.getSelectedItem());
    	int temp_SelectedIndex_2 = getColumnIndex(criteriaComboBox_2.getSelectedItem());
    	double temp_Value_1;
    	double temp_Value_2;
    	
    	String[] temp_Dataset;
    	int temp_CompareResult = 0;
    	// Insertion sort in place: each row i is compared with the earlier rows k in turn. At the
    	// first k where row i belongs before row k, row i is moved to position k and k = i ends
    	// the inner loop. Ascending values 3,1,2 become 1,3,2 after i=1 and 1,2,3 after i=2.
    	for (int i = 1; i < compDataValuesList.size(); i ++ )
    	{
    		temp_Dataset = compDataValuesList.get(i);
    		for (int k = 0; k < i; k++)
    		{
    			try
    			{ 
    				// A decimal comma is accepted, so "1,5" parses as 1.5.
    				temp_Value_1 = Double.parseDouble(temp_Dataset[temp_SelectedIndex_0].replace(",","."));
    				temp_Value_2 = Double.parseDouble(compDataValuesList.get(k)[temp_SelectedIndex_0].replace(",","."));
    				// When STATE is this criterion and _ignoreAbilityLevel is true, every positive
    				// ability counts as 1. For example, 0.4 and 2.0 then tie and are ordered by
    				// the next criterion, while zero and negative values keep their size.
    				if(sortKeyArray[0].equals(STATE) && _ignoreAbilityLevel) // if status as first sort criteria is set
    				{
    					// set ability values bigger than 0 to 1
        				if(temp_Value_1 > 0) {temp_Value_1 = 1;} 
        				if(temp_Value_2 > 0) {temp_Value_2 = 1;} 
    				}
    				if (temp_Value_1 < temp_Value_2) {temp_CompareResult = -1;}
        		    if (temp_Value_1 == temp_Value_2) {temp_CompareResult = 0;}
        		    if (temp_Value_1 > temp_Value_2) {temp_CompareResult = 1;}    	        					
    			}
    			catch(NumberFormatException nfe) 
    			{    				
    				temp_CompareResult = temp_Dataset[temp_SelectedIndex_0].compareToIgnoreCase(compDataValuesList.get(k)[temp_SelectedIndex_0]);    				 
    			}      					
    			
    			// For criterion 1 a move happens only when row i belongs before row k in the
    			// chosen direction. Otherwise, and without a tie, the scan goes on to the next k.
    			if (radioButton_01.isSelected() && (temp_CompareResult < 0)) 
    			{
    				compDataValuesList.remove(i);
    				compDataValuesList.add(k, temp_Dataset);
    				k = i; 	
    			}     
    			if (radioButton_02.isSelected() && (temp_CompareResult > 0))
    			{
    				compDataValuesList.remove(i);
    				compDataValuesList.add(k, temp_Dataset);          				
    				k = i;
    			}
    			// A tie on criterion 1 falls through to criterion 2, which uses the same
    			// numeric-then-text comparison and its own direction buttons.
    			if (temp_CompareResult == 0) // equal items (1. criteria)
    			{
    				try
    				{ 
    					temp_Value_1 = Double.parseDouble(temp_Dataset[temp_SelectedIndex_1].replace(",","."));
    					temp_Value_2 = Double.parseDouble(compDataValuesList.get(k)[temp_SelectedIndex_1].replace(",","."));
    					if(sortKeyArray[1].equals(STATE) && _ignoreAbilityLevel) // if status as second sort criteria is set
    					{
        					// set ability values bigger than 0 to 1
            				if(temp_Value_1 > 0) {temp_Value_1 = 1;} 
            				if(temp_Value_2 > 0) {temp_Value_2 = 1;}
    					}
    					if (temp_Value_1 < temp_Value_2) {temp_CompareResult = -1;}
            		    if (temp_Value_1 == temp_Value_2) {temp_CompareResult = 0;}
            		    if (temp_Value_1 > temp_Value_2) {temp_CompareResult = 1;}         	        					
    				}
    				catch(NumberFormatException nfe) 
    				{    				
    					temp_CompareResult = temp_Dataset[temp_SelectedIndex_1].compareToIgnoreCase(compDataValuesList.get(k)[temp_SelectedIndex_1]);    				 
    				} 
    				if (radioButton_11.isSelected() && (temp_CompareResult < 0)) 
        			{
        				compDataValuesList.remove(i);
        				compDataValuesList.add(k, temp_Dataset);          				
        				k = i;
        			}      
        			if (radioButton_12.isSelected() && (temp_CompareResult > 0))
        			{
        				compDataValuesList.remove(i);
        				compDataValuesList.add(k, temp_Dataset);          				
        				k = i;
        			}    
        			// A tie on both earlier criteria falls through to criterion 3.
        			if (temp_CompareResult == 0) // equal items (2. criteria)
        			{
        				try
        				{ 
        					temp_Value_1 = Double.parseDouble(temp_Dataset[temp_SelectedIndex_2].replace(",","."));
        					temp_Value_2 = Double.parseDouble(compDataValuesList.get(k)[temp_SelectedIndex_2].replace(",","."));
        					if(sortKeyArray[2].equals(STATE) && _ignoreAbilityLevel)  // if status as third sort criteria is set
        					{
            					// set ability values bigger than 0 to 1
                				if(temp_Value_1 > 0) {temp_Value_1 = 1;} 
                				if(temp_Value_2 > 0) {temp_Value_2 = 1;}
        					}
        					if (temp_Value_1 < temp_Value_2) {temp_CompareResult = -1;}
                		    if (temp_Value_1 == temp_Value_2) {temp_CompareResult = 0;}
                		    if (temp_Value_1 > temp_Value_2) {temp_CompareResult = 1;}         	        					
        				}
        				catch(NumberFormatException nfe) 
        				{    				
        					temp_CompareResult = temp_Dataset[temp_SelectedIndex_2].compareToIgnoreCase(compDataValuesList.get(k)[temp_SelectedIndex_2]);    				 
        				} 
        				// A tie on all three criteria is forced to 1 before the direction tests.
        				if(temp_CompareResult == 0 ) {temp_CompareResult = 1;} 	// if two items are equal => set new item after old item
        				if (radioButton_21.isSelected() && (temp_CompareResult < 0)) 
            			{
            				compDataValuesList.remove(i);
            				compDataValuesList.add(k, temp_Dataset);          				
            				k = i;
            			}      
            			if (radioButton_22.isSelected() && (temp_CompareResult > 0))
            			{
            				compDataValuesList.remove(i);
            				compDataValuesList.add(k, temp_Dataset);          				
            				k = i;
            			}        				
        			}        			
    			}
    		}    		
    	}
    	for (int i = 0; i < compDataValuesList.size(); i++)
    	{
    		temp_Dataset = compDataValuesList.get(i);
    	}
    	// Refreshes the array snapshot in the new order before the table is rebuilt from the list.
    	compDataValuesArray = compDataValuesList.toArray(new String[0][0]);
    	reworkTable();    	
    }
    
    // --- get data column index of a headline ---
    private int getColumnIndex(Object _headline)
    {
    	// Scans all headlines, hidden ones included. The last index whose text equals _headline
    	// wins, and -1 means no match.
    	int temp_Index = -1;
    	for (int i = 0; i < compDataHeadlineArray.length; i++)
    	{
    		if(compDataHeadlineArray[i].equals(_headline)) {temp_Index = i;}
    	}
    	return temp_Index;
    }
    
    // --- databaseDialog propose method ---
    public void databasePropose() 
    {  
    	// Without any row with positive ability there is nothing to propose, so only a message is
    	// shown.
    	if(suitableComponentFound == true)
    	{    		
    		// drvComp_DB supplies keys and orders for the second and third criteria. The first
    		// criterion is always the top combo box entry in descending order.
    		String [] temp_ProposalDataKeys = drvComp_DB.getProposalDataKeys();
    		int [] temp_ProposalDataOrder = drvComp_DB.getProposalDataOrder();	    			
    		// Index 0 is the first combo box entry, which is the status column unless its headline
    		// contains the hidden marker.
    		criteriaComboBox_0.setSelectedIndex(0); 
    		radioButton_01.setSelected(false); radioButton_02.setSelected(true);
    		for(int i = 0; i < compDataKeyArray.length; i++) // adjust combo boxes
    		{
    			if(compDataKeyArray[i].equals(temp_ProposalDataKeys[0])) {criteriaComboBox_1.setSelectedItem(compDataHeadlineArray[i]);}
    			if(compDataKeyArray[i].equals(temp_ProposalDataKeys[1])) {criteriaComboBox_2.setSelectedItem(compDataHeadlineArray[i]);}
    		}
    		if(temp_ProposalDataOrder[0] == 0) {radioButton_11.setSelected(true); radioButton_12.setSelected(false);}else{radioButton_11.setSelected(false); radioButton_12.setSelected(true);}
    		if(temp_ProposalDataOrder[1] == 0) {radioButton_21.setSelected(true); radioButton_22.setSelected(false);}else{radioButton_21.setSelected(false); radioButton_22.setSelected(true);}
    		// false keeps the real ability values, so the highest ability sorts to the top under
    		// the descending first criterion.
    		databaseSort(false);
    		// Picks the top row after sorting. The table is rebuilt again so that this row, rather
    		// than the earlier selection, becomes selected and loaded.
    		selected_Dataset = compDataValuesList.get(0);	    		
    		reworkTable();
    	}
    	else
    	{
    		JOptionPane.showMessageDialog(null, SUITABLE_COMP_FAILURE_TEXT[language]);	    		
    	}
    }
    
    // --- rework table ---
    private void reworkTable()
    {
    	ArrayList<String> temp_DataHeadline = new ArrayList<String>(0);
    	ArrayList<String[]>temp_DataValuesList = new ArrayList<String[]>(0);
    	ArrayList<String> temp_DataValues = new ArrayList<String>(0);
    	// Hidden columns are dropped from the displayed headlines in their original order.
    	for(int j = 0; j < compDataHeadlineArray.length; j++) // rework headline array
    	{
    		if(compDataHeadlineArray[j].contains(NOT_TO_DISPLAY)==false)
    		{
    			temp_DataHeadline.add(compDataHeadlineArray[j]);
    		}        	
    	}
    	tableDataHeadlineArray = temp_DataHeadline.toArray(new String[0]);    	
    	    	
    	for(int i = 0; i < compDataValuesList.size(); i++) // rework data values list
    	{
    		temp_DataValues = new ArrayList<String>(0);
    		double temp_DrvCompAbility = 0;
    		for(int j = 0; j < compDataHeadlineArray.length; j++) 
    		{
    			if(compDataHeadlineArray[j].contains(NOT_TO_DISPLAY)==false)
    			{
    				// Column 0 shows status text instead of the number. 1+signum maps ability -3
    				// to index 0, 0 to index 1 and 0.7 to index 2 of
    				// STATUS_COLUMN_VALUES[language].
    				if(j == 0) 
    				{
    					temp_DrvCompAbility = Double.parseDouble(compDataValuesList.get(i)[j]);
    					temp_DataValues.add(Settings.STATUS_COLUMN_VALUES[language][(int) (1+Math.signum(temp_DrvCompAbility))]);
    				}
    				else
    				{
    					temp_DataValues.add(compDataValuesList.get(i)[j]);
    				}
    			}    			
        	}
    		temp_DataValuesList.add(temp_DataValues.toArray(new String[0]));
    	}
    	tableDataValuesArray = temp_DataValuesList.toArray(new String[0][0]);	
    	
    	// Takes the table's scroll pane out of the lower pane and puts it back before a new table
    	// is placed in it.
    	workSplitPane.remove (2);	// remove table-temp_ScrollPanel from drvComp_DB-GUI  
    	workSplitPane.add (temp_JScrollPane2, JSplitPane.BOTTOM); 
    	// A new JTable is built from the displayed arrays on every rework, and the listeners are
    	// attached to each new table.
    	compDataValuesTable = new JTable(tableDataValuesArray ,tableDataHeadlineArray);
    	compDataValuesTable.setFont(Settings.STANDARD_FONT);
    	compDataValuesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	compDataValuesTable.setRowHeight(ROW_HEIGHT);
    	compDataValuesTable.setIntercellSpacing(new Dimension(INTERCELL_SPACING_X, INTERCELL_SPACING_Y));
    	// Preferred height allows three rows more than the data, for example (3+50)*20=1060 pixels
    	// for 50 rows.
    	compDataValuesTable.setPreferredSize(new Dimension(600, (3+compDataValuesList.size())*ROW_HEIGHT));
    	JTableHeader temp_TableHeader = compDataValuesTable.getTableHeader();
    	temp_TableHeader.setFont(Settings.STANDARD_FONT);
    	// set tooltips
        ColumnHeaderToolTips temp_TableHeaderToolTips = new ColumnHeaderToolTips();
        // Tool tips must be set as mouse moves
        // through different columns    
        for(int i = 0; i < compDataValuesTable.getColumnCount(); i++) 
        {
            TableColumn col = compDataValuesTable.getColumnModel().getColumn(i);
            temp_TableHeaderToolTips.setToolTip(col, compDataHeadlineArray[i]);
        }
        temp_TableHeader.addMouseMotionListener(temp_TableHeaderToolTips);
        temp_JScrollPane2.setViewportView(compDataValuesTable);
        compDataValuesTable.addMouseListener(tableSelectionChangedListener_Mouse);
        compDataValuesTable.addKeyListener(tableSelectionChangedListener_Key);
        // adjust selected dataset of table
        if(selected_Dataset != null)
        {
        	for (int i = 0; i < compDataValuesTable.getRowCount(); i++)
    		{
        		if(selected_Dataset == compDataValuesList.get(i))
        		{
        			compDataValuesTable.setRowSelectionInterval(i, i);
        		}
    		}
        }
        else 
        {
        	if(originalCompDataset != null)
        	{
        		for (int i = 0; i < compDataValuesTable.getRowCount(); i++)
        		{
        			if(originalCompDataset == compDataValuesList.get(i))
        			{
        				compDataValuesTable.setRowSelectionInterval(i, i);
        			}
        		}
        	}
        	else 
        	{
        		compDataValuesTable.setRowSelectionInterval(0, 0);
        	}
        }
        
    	// Loads the selected row into drvComp_DB and recalculates it, so the nominal data panel
    	// shows the selection's figures.
    	drvComp_DB.takeOverDataset(compDataKeyArray,compDataUnitArray,compDataValuesList.get(compDataValuesTable.getSelectedRow()),databaseFileName);
    	drvComp_DB.calcLoadCycleData();
    	drvComp_DB.reworkNomDataEditorPanel(nomDataViewerPanel);		
		// Focus on the table lets arrow keys move the selection, which the key listener then picks
		// up.
		compDataValuesTable.requestFocus();
    }
    
    // --- inner class that listens for mouse clicks ---
    class TableSelectionChangedListener_Mouse implements MouseListener
    {
		@Override
		public void mouseClicked(MouseEvent arg0) {			
		}

		@Override
		public void mouseEntered(MouseEvent arg0) {
		}

		@Override
		public void mouseExited(MouseEvent arg0) {
		}

		@Override
		public void mousePressed(MouseEvent arg0) {
		}

		@Override
		public void mouseReleased(MouseEvent arg0) 
		{
			// Runs after the click has updated the table selection. The row is stored so that
			// later sorts and proposals reselect it.
			selected_Dataset = compDataValuesList.get(compDataValuesTable.getSelectedRow()); // save selected dataset for redraw of tab
			drvComp_DB.takeOverDataset(compDataKeyArray,compDataUnitArray,compDataValuesList.get(compDataValuesTable.getSelectedRow()),databaseFileName);
	    	drvComp_DB.calcLoadCycleData();	    	
	    	drvComp_DB.reworkNomDataEditorPanel(nomDataViewerPanel);			    	
		}    	  
    }
    
    // --- inner class that listens for key clicks ---
    class TableSelectionChangedListener_Key implements KeyListener
    {
    	@Override
		public void keyPressed(KeyEvent arg0) {
		}

		@Override
		public void keyTyped(KeyEvent arg0) {
		}

		@Override
    	public void keyReleased(KeyEvent arg0) 
		{
			// Runs after an arrow or other key has moved the selection. It loads the row but does
			// not update selected_Dataset, so a later rebuild reselects the last mouse or proposal
			// choice.
			drvComp_DB.takeOverDataset(compDataKeyArray,compDataUnitArray,compDataValuesList.get(compDataValuesTable.getSelectedRow()),databaseFileName);
	    	drvComp_DB.calcLoadCycleData();	    	
	    	drvComp_DB.reworkNomDataEditorPanel(nomDataViewerPanel);			
		}
    }
    
    // --- inner class that listens for mouse dragging ---
    class DividerListener implements PropertyChangeListener 
    {
		@Override
		public void propertyChange(PropertyChangeEvent arg0) 
		{
			// Limits the left pane to 360 pixels. The resulting property change fires this
			// listener again, but the location is then no longer above 360, so it stops.
			if(databaseSplitPane.getDividerLocation() > 360) {databaseSplitPane.setDividerLocation(360);}
		}    
    }
    
    // --- inner class that listens for mouse clicks ---
    class ButtonPressedListener implements ActionListener
    { 
		@Override
		public void actionPerformed(ActionEvent ae) 
		{
			// Cancel closes the dialog without copying anything into drvComp.
			if(ae.getSource().equals(escapeButton)) 
			{
				databaseDialog.dispose();				
			}
			if(ae.getSource().equals(takeOverButton)) 
			{				   
			    // Insert copies the selected row's parameters into drvComp, recalculates the axis,
			    // stores the current sort settings in drvComp and then closes the dialog.
			    drvComp.setParameterList(drvComp_DB.getParameterList());	    	
			    axis.calcLoadCycleAxis();
			    drvComp.setSortItemsAndSortOrder(sortKeyArray, sortOrderArray);
				databaseDialog.dispose();			
			}
			if(ae.getSource().equals(sortButton)) 
			{							
				// The Sort button treats all positive abilities as equal when STATE is a
				// criterion.
				databaseSort(true);
			}
			if(ae.getSource().equals(proposeButton)) 
			{							
				databasePropose();
			}
		}    	
    }
    
    // --- inner class provide column header tool tips ---
    public class ColumnHeaderToolTips extends MouseMotionAdapter {
        // Current column whose tooltip is being displayed.
        // This variable is used to minimize the calls to setToolTipText().
        TableColumn curCol;

        // Maps TableColumn objects to tooltips
        Map<TableColumn, String> tips = new HashMap<TableColumn, String>();

        // If tooltip is null, removes any tooltip text.
        public void setToolTip(TableColumn col, String tooltip) {
            if(tooltip == null) {
                tips.remove(col);
            } else {
                tips.put(col, tooltip);
            }
        }

        @Override
        public void mouseMoved(MouseEvent evt) {
            // col stays null when the pointer is past the last column. tips.get(null) then returns
            // null, which clears the header tooltip.
            TableColumn col = null;
            JTableHeader header = (JTableHeader)evt.getSource();
            JTable table = header.getTable();
            TableColumnModel colModel = table.getColumnModel();
            // getColumnIndexAtX returns -1 for an x position outside every column.
            int vColIndex = colModel.getColumnIndexAtX(evt.getX());

            // only if the mouse is over a column header
            if (vColIndex >= 0) {
                col = colModel.getColumn(vColIndex);
            }            
            // The tooltip text is set only when the pointer enters a different column, not on
            // every mouse move.
            if(col != curCol) {
                header.setToolTipText(tips.get(col));
                curCol = col;              
            }
        }
    }
    
    // --- recalculate load cycle data ---
    public void recalcLoadCycles () 
    {  
    	// Recomputes every row's ability with drvComp_DB's current calculation inputs and rebuilds
    	// the suitability flag from scratch.
    	suitableComponentFound = false;    	
    	for (int i = 0; i < compDataValuesArray.length; i++)
		{
			drvComp_DB.takeOverDataset(compDataKeyArray,compDataUnitArray,compDataValuesArray[i],databaseFileName); // take data set in drvComp_DB
			drvComp_DB.calcLoadCycleData();			
			// Writes into the shared row arrays, which are also the elements of
			// compDataValuesList, so the following sort sees the new values. initGUI must have
			// run, because databaseSort reads the combo boxes and radio buttons.
			compDataValuesArray[i][0] = Double.toString(drvComp_DB.getDrvCompAbility()); // write data set ability in status column
			if(drvComp_DB.getDrvCompAbility() > 0.0) {suitableComponentFound = true;}
		}
    	databaseSort(true);
    }
    
    // --- get NomDataViewerPanel ---
    public NomDataEditorPanel getNomDataViewerPanel() 
    {   
    	// The panel that each row selection refreshes through drvComp_DB.
    	return nomDataViewerPanel;
    }
}
