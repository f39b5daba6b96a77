/*
 * Lets the user pick a tab-separated .txt file, reads every line into rows of strings, shows them
 * in a modal dialog, and lets the user map each load-cycle parameter of the project's active axis
 * to one file column. The constructor first checks that the active axis offers a parameter list,
 * then calls openDatabaseFile, which fills compDataValuesList and tableDataValuesArray, and calls
 * initGUI only when that array exists. initGUI builds the table, one combo box per parameter, the
 * decimal-separator choice and the first-row option. The Insert listener reads those controls,
 * rebuilds compDataValuesList as renumbered, remapped rows and passes them to importLoadCycle on
 * the active axis. Read errors are reported in message dialogs that quote a one-based line number
 * taken from dataSetNumber.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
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
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class LoadCycleImportDialog {

    private Project project;
    /**
     * Index into every two-element text array in this class: 0 picks the German text, 1 the
     * English text.
     */
    private int language;
    
    private FileReader fileReader;
    private File file;
    private String projectFilePath = "";
    private final String[] IMPORT_LOAD_CYCLE_TEXT = {"Lastspiel importieren", "Import load cycle"};
    private final String[] NOT_READABLE_TEXT =      {"Datei kann nicht gelesen werden. Öffnen abgebrochen.",
                                                     "File is not readable. Open procedure aborted."};
    private final String[] WRONG_EXTENSION_TEXT =   {"Falscher Dateityp, Datei kann nicht gelesen werden.",
                                                     "Wrong file extension, file is not readable."};
    private final String[] WRONG_PARAMETER_TEXT =   {"Datei fehlerhaft, Öffnen abgebrochen.",
                                                     "Wrong data, open procedure aborted."};
    private final String[] NO_IMPORT_FUNCTION_TEXT ={"Lastspieleditor unterstützt den Datenimport nicht. Import abgebrochen.",
                                                     "Load cycle editor doesn't support data import. Import function aborted."};
    
    // Import load cycle dialog
    private final String[] IMPORT_DIALOG_HEADLINE = {"Lastspiel importieren", "Import load cycle"};
    private JDialog loadCycleImportDialog;
    private JSplitPane workSplitPane;
    private JScrollPane tableScrollPane;
    private JPanel configPanel;
    
    private final String[] DATA_SELECT_BOX_HEADLINE_TEXT =  {"Auswahl", "Selction"};
    private final String[] COLUMN_NAME_TEXT =               {"Spalte ", "Column "};
    /**
     * One combo box per load-cycle parameter, in parameter-list order; the selected index of box i
     * is the file column that feeds parameter i, because the items are added in the same order as
     * the column headlines.
     */
    private JComboBoxExtd[] dataSelectBox;
    private JLabel[] dataSelectBoxLabel;
    private final String[] DEC_SEPARATOR_COMMA_TEXT =       {"Dezimaltrennzeichen: Komma \",\"", "Decimal separator: Comma \",\""};
    private final String[] DEC_SEPARATOR_POINT_TEXT =       {"Dezimaltrennzeichen: Punkt \".\"", "Decimal separator: Point \".\""};
    private JRadioButtonExtd radioButtonComma;
    private JRadioButtonExtd radioButtonPoint;
    private final String[] FIRST_LINE_TEXT =                {"Erste Zeile ignorieren", "Ignore first row"};
    private JCheckBoxExtd checkButtonFirstLine;
    private JButtonExtd checkButton;
    private JButtonExtd takeOverButton;
    private JButtonExtd escapeButton;
    private final String[] CHECK_BUTTON_TEXT =              {"Prüfen", "Check"};
    private final String[] TAKE_OVER_BUTTON_TEXT =          {"Übernehmen", "Insert"};
    private final String[] ESCAPE_BUTTON_TEXT =             {"Abbrechen", "Cancel"};

    // Open file failures
    private final String[] DATABASE_FAILURE_TEXT_1 =        {"Datenbank nicht verfügbar.\nAbhilfe: Wählen Sie eine andere Datenbank aus.", 
    													     "Database not available.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_2 =        {"Datenbank fehlerhaft in Zeile: <value>.\nAbhilfe: Wählen Sie eine andere Datenbank aus.", 
    													     "Database incorrect in line: <value>.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_3 =        {"Zu wenig Daten in Zeile: <value>\nAbhilfe: Wählen Sie eine andere Datenbank aus.",
                                                             "Insufficient data in line: <value>.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_4 =        {"Falsche Anzahl von Daten in Zeile: <value>.\nAbhilfe: Wählen Sie eine andere Datenbank aus.",
                                                             "Wrong number of data in line: <value>.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_5 =        {"Fehlende Spalte in Datenbank: <value>.\nAbhilfe: Wählen Sie eine andere Datenbank aus.",
                                                             "Missing column in database: <value>.\nCorrective: Please select a different database file."};
    private final String[] DATABASE_FAILURE_TEXT_6 =        {"Es wurde keine Datei ausgewählt. Die Datenbank kann nicht geöffnet werden.\nAbhilfe: Bitte wählen Sie eine Datei aus.",
                                                             "No file was selected. Database couldn't be opend.\nCorrective: Please select a file."};
    
    private BufferedReader compDataArrayBufferedReader;

    //*********************************************************************************************
    // Variables
    //*********************************************************************************************
    // Parameter
    private ArrayList<Parameter> loadCycleParameterList = new ArrayList<Parameter>(0);
    
    // Datensatz einlesen
    private String[] tableDataHeadlineArray;            // Spaltenüberschriften 
    /**
     * Holds the rows as read from the file after openDatabaseFile; the Insert listener clears it
     * and refills it with remapped rows, so after a click it no longer matches the table.
     */
    private ArrayList<String[]> compDataValuesList;
    /**
     * Null until a file has been read; every row has the same length as the first line of the
     * file, because rows of any other width are rejected while reading.
     */
    private String[][] tableDataValuesArray;            // Dateninhalt
    
    // Tabelle für Ausgabe
    private JTable compDataValuesTable;
    
    // Ausgelesene Daten
    String dataSetLine;
    String[] dataSetElementValues;
    int dataSetElementsNumber = 0;
    /**
     * Zero-based index of the file line currently being read; it also counts rejected lines, so
     * adding 1 gives the line number shown in error messages.
     */
    int dataSetNumber = 0;
    
    // Listener
    private ButtonPressedListener buttonPressedListener;

    // Configuration and settings
    private final int ROW_HEIGHT = 20;
    private final int INTERCELL_SPACING_X = 5;
    private final int INTERCELL_SPACING_Y = 0;
    private final int ELEMENT_HEIGHT = 18;
    private final int LABEL_LENGTH = 200;
    private final int DATA_SELECT_BOX_LENGTH = 200;
    private final int X_SPACE = 3;
    private final int Y_SPACE = 2;
    private final int BUTTON_WIDTH = 100;
    private final int X_START_1 = 8;
    /**
     * X position of the right-hand column of the config panel, which holds the separator options
     * and the buttons.
     */
    private final int X_START_2 = 498;
    private final int Y_START = 5;
  
    //*********************************************************************************************
    // Constructor
    //*********************************************************************************************
    public LoadCycleImportDialog(Project _project, int _language) {
        
        this.project = _project;
        this.language = _language;

        // Prüfen, ob Lastspiel-Daten importiert werden können
        if (project.getActiveAxis().getLoadCycleParameterList()==null) {
            // Shown when the active axis returns no parameter list, in which case no file chooser
            // or dialog is opened.
            JOptionPane.showMessageDialog(null, NO_IMPORT_FUNCTION_TEXT[language]);
            return;
        }
        
        
        // openDatabaseFile must run first because initGUI reads tableDataValuesArray. If the user
        // cancels the chooser or the file is refused, no data are read and no dialog is opened.
        try {
            openDatabaseFile();
            if (tableDataValuesArray != null) initGUI();
        } 
        catch (IOException ioe) {
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_1[_language]);        
        }
        catch (NullPointerException npe) {
            // dataSetNumber still holds the index of the last line reached, so the message names
            // the line where reading stopped, plus one.
            JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_2[_language].replace("<value>", Integer.toString((dataSetNumber + 1))));        
            npe.printStackTrace();
        }
        catch (IllegalArgumentException iae) {
            // The message was already localized when thrown in openDatabaseFile, so it is shown as
            // it is.
            JOptionPane.showMessageDialog(null, iae.getMessage());
        }
        catch(Exception e) {
        	JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_2[_language].replace("<value>", Integer.toString((dataSetNumber + 1))));        
            e.printStackTrace();
        }
       
    }

    //*********************************************************************************************
    // Open database file
    //*********************************************************************************************
    public void openDatabaseFile() throws FileNotFoundException, IOException, MalformedURLException, IllegalArgumentException {
        
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileFilter(new FileFilter() {
            public boolean accept(File f) {
                // Directories must pass the filter, or the user could not navigate into folders to
                // find the file.
                return f.isDirectory() || f.getName().toLowerCase().endsWith(".txt");
            }
            public String getDescription() {
                return "Drive Creator";
            }
        });
        // Preselects projectFilePath in the chooser, so the dialog opens at that path.
        fileChooser.setSelectedFile(new File(projectFilePath));
        fileChooser.setDialogTitle(IMPORT_LOAD_CYCLE_TEXT[language]);
        fileChooser.setApproveButtonText(IMPORT_LOAD_CYCLE_TEXT[language]);
        int state = fileChooser.showOpenDialog(null);
 
        // If the user cancels, nothing is read and tableDataValuesArray keeps its previous value,
        // which is null on the first call, so the constructor opens no dialog.
        if (state == JFileChooser.APPROVE_OPTION) { 
 
            // Datei auswählen
            file = fileChooser.getSelectedFile();
            // The extension is checked again because the chooser lets the user type any file name,
            // bypassing the filter.
            if (file.getName().toLowerCase().endsWith(".txt")){
                try {
                    fileReader = new FileReader(file);
                    
                    ///////////////////////////////////////////////////////////////
                    /* 
                     * Daten einlesen.
                     * Die Daten werden in einem ArrayList<String[]> gespeichert. 
                     * Die Länge (Dimension 1) wird durch den ArrayList<String[]> 
                     * definiert. Die Breite (Dimension 2) wird durch die Anzahl
                     * der Wörter definiert. 
                     * */
                    compDataArrayBufferedReader = new BufferedReader(fileReader);
                    compDataValuesList = new ArrayList<String[]>(0);
                    dataSetNumber = 0;
                    int headlineElementsNumber = 0;
                    
                    // Reads line by line until end of file; each line becomes one candidate row.
                    while ((dataSetLine = compDataArrayBufferedReader.readLine())!=null) {
                        
                        // Daten in einzelne String-Elemente zerlegen
                        dataSetElementValues = dataSetLine.split("\t");
                        // The first line fixes the expected column count for all rows; a first
                        // line with fewer than two fields aborts the whole read with an
                        // IllegalArgumentException.
                        if (dataSetNumber==0) {
                            headlineElementsNumber = dataSetElementValues.length;
                            if (dataSetElementValues.length < 2) {
                                throw new IllegalArgumentException(DATABASE_FAILURE_TEXT_3[language].replace("<value>",Integer.toString((dataSetNumber + 1))));
                            }
                        }

                        // Neues Array erzeugen und Daten kopieren
                        if (dataSetElementValues.length==headlineElementsNumber) {
                            
                            // Temporäres Daten-Array für endgütlige Übernahme befüllen
                            String[] copiedElementValues = new String[dataSetElementValues.length];
                            for (int i=0;i<dataSetElementValues.length;i++) {
                                copiedElementValues[i] = dataSetElementValues[i];
                            }
                            compDataValuesList.add(copiedElementValues);
                        }
                        else {
                            JOptionPane.showMessageDialog(null, DATABASE_FAILURE_TEXT_4[language].replace("<value>", Integer.toString((dataSetNumber + 1))));
                        }
                        dataSetNumber++;
                    }

                    // Datensätze sequentiell einfügen
                    tableDataValuesArray = compDataValuesList.toArray(new String[0][0]);
                    
                    // Datei schliessen
                    this.compDataArrayBufferedReader.close();
                    
                    //////////////////////////////////////////////////////////////
                    compDataArrayBufferedReader.close();
                    fileReader.close();
                } 
                catch (FileNotFoundException fnfe) {
                    fnfe.printStackTrace();
                    JOptionPane.showMessageDialog(null, NOT_READABLE_TEXT[language]);
                }
                catch(IOException ioe) {
                    
                }
                catch(IllegalArgumentException iae) {
                    try{
                        fileReader.close();}
                    catch(IOException ioe) {}
                    throw iae;
                }
                catch(Exception e) {
                    e.printStackTrace();
                    try{
                        fileReader.close();}
                    catch(IOException ioe) {}
                    JOptionPane.showMessageDialog(null, WRONG_PARAMETER_TEXT[language]);
                }
            }
            else {
                JOptionPane.showMessageDialog(null, WRONG_EXTENSION_TEXT[language]);
            }
        }
    }
     
    
    //*********************************************************************************************
    // Init GUI
    //*********************************************************************************************
    private void initGUI() {

        JFrame frame = new JFrame();
        // The dialog is modal, so setVisible at the end of initGUI blocks the constructor until
        // the dialog is disposed.
        loadCycleImportDialog = new JDialog(frame, IMPORT_DIALOG_HEADLINE[language], true);

        GridLayout layout = new GridLayout(1,1);
        layout.setHgap(5);
        layout.setVgap(5);
        layout.setColumns(1);
        
        // JSplitPane mit Tabelle (Bottom) und Konfiguration (Top)
        workSplitPane = new JSplitPane();
        workSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        workSplitPane.setDividerSize(2);
        loadCycleImportDialog.add(workSplitPane);
        
        // Daten in Tabelle eintragen
        // Tabelle erstellen, und als Eintrag für JSplitPane verwenden
        // Jtable
        tableScrollPane = new JScrollPane();
        workSplitPane.add(tableScrollPane, JSplitPane.BOTTOM);   
        
        // Column headlines are generated from the width of the first row, for example "Column 1",
        // "Column 2", "Column 3" for three fields; the first row therefore must exist.
        tableDataHeadlineArray = new String[tableDataValuesArray[0].length];
        for (int i=0; i<tableDataHeadlineArray.length;i++) {
            tableDataHeadlineArray[i] = COLUMN_NAME_TEXT[language] + (i+1);
        }

        workSplitPane.remove(2);
        
        workSplitPane.add(tableScrollPane, JSplitPane.BOTTOM);
        
        // Neue Datentabelle anlegen und in ScrollPane einfügen
        compDataValuesTable = new JTable(tableDataValuesArray, tableDataHeadlineArray);
        compDataValuesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        compDataValuesTable.setRowHeight(ROW_HEIGHT);
        compDataValuesTable.setIntercellSpacing(new Dimension(INTERCELL_SPACING_X, INTERCELL_SPACING_Y));
        // Preferred height grows with the row count, e.g. 100 rows give (3 + 100) * 20 = 2060
        // pixels, so the scroll pane scrolls instead of squeezing rows.
        compDataValuesTable.setPreferredSize(new Dimension(600, ((3 + compDataValuesList.size()) * ROW_HEIGHT)));
        
        // Tooltip für Headline in Tabelle
        JTableHeader tableHeader = compDataValuesTable.getTableHeader();
        // Each header shows its own column name as a tooltip while the mouse moves over it.
        ColumnHeaderToolTips toolTips = new ColumnHeaderToolTips();
        for (int i=0; i<compDataValuesTable.getColumnCount(); i++)
        {
            TableColumn col = compDataValuesTable.getColumnModel().getColumn(i);
            toolTips.setToolTip(col, tableDataHeadlineArray[i]);
        } 
        tableHeader.addMouseMotionListener(toolTips);
        
        tableScrollPane.setViewportView(compDataValuesTable);

        //***************************************************************************************
        // Config Panel
        //***************************************************************************************
        // Konfigurations-Panel
        configPanel = new JPanel();
        configPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new java.awt.Color(0, 0, 0)));
        configPanel.setPreferredSize(new Dimension(600,145));
        
        // With no layout manager every component below is placed with explicit setBounds
        // coordinates.
        configPanel.setLayout(null);
        configPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        workSplitPane.add(configPanel, JSplitPane.TOP);
          
        // Parameter Headline
        int x = X_START_1;
        int y = Y_START;
        
        JLabel headlineLabel = new JLabel(DATA_SELECT_BOX_HEADLINE_TEXT[language]);      
        headlineLabel.setFont(Settings.STANDARD_FONT);   
        headlineLabel.setBounds(x,y,LABEL_LENGTH,ELEMENT_HEIGHT);     
        headlineLabel.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configPanel.add(headlineLabel);
        
        // Bisherige Parameterliste einlesen
        loadCycleParameterList = project.getActiveAxis().getLoadCycleParameterList();
        
        // Parameter Namen und Auswahlliste
        dataSelectBoxLabel = new JLabel[loadCycleParameterList.size()];
        dataSelectBox = new JComboBoxExtd[loadCycleParameterList.size()];
        for (int i = 0; i < loadCycleParameterList.size(); i++){
            x = X_START_1;
            // Each parameter row sits 20 pixels (Y_SPACE + ELEMENT_HEIGHT) below the previous one,
            // so the first parameter row starts at y = 25, under the headline.
            y = y + Y_SPACE + ELEMENT_HEIGHT;
            // The unit is appended in brackets only when it is not empty, e.g. a name with unit
            // "Nm" becomes "name [Nm]".
            if (loadCycleParameterList.get(i).getUnit().isEmpty()){
                dataSelectBoxLabel[i] = new JLabel(loadCycleParameterList.get(i).getName()[language]);
            }
            else {
                dataSelectBoxLabel[i] = new JLabel(loadCycleParameterList.get(i).getName()[language] + " [" + loadCycleParameterList.get(i).getUnit() + "]");
            }
            dataSelectBoxLabel[i].setBounds(x,y,LABEL_LENGTH,ELEMENT_HEIGHT);
            dataSelectBoxLabel[i].setVisible(true);
            configPanel.add(dataSelectBoxLabel[i]);
            

            x = x + LABEL_LENGTH + X_SPACE;
            dataSelectBox[i] = new JComboBoxExtd();
            for (int j=0;j<tableDataHeadlineArray.length;j++) {
                dataSelectBox[i].addItem(tableDataHeadlineArray[j]);
            }
            dataSelectBox[i].setFont(Settings.STANDARD_FONT);
            dataSelectBox[i].setBounds(x,y,DATA_SELECT_BOX_LENGTH,ELEMENT_HEIGHT);
            // The default mapping assigns parameter i to file column i. If there are more
            // parameters than file columns, the remaining parameters default to the last column.
            dataSelectBox[i].setSelectedIndex(Math.min(i, tableDataHeadlineArray.length - 1));
            configPanel.add(dataSelectBox[i]);
        }
        
        // Dezimaltrenner
        // Option: Komma
        x = X_START_2;
        // y = 25 lines the first separator option up with the first parameter row on the left.
        y = 25;
        radioButtonComma = new JRadioButtonExtd(DEC_SEPARATOR_COMMA_TEXT[language]);
        radioButtonComma.setFont(Settings.STANDARD_FONT);
        radioButtonComma.setBounds(x,y,LABEL_LENGTH,ELEMENT_HEIGHT);
        radioButtonComma.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configPanel.add(radioButtonComma);
        
        // Option: Punkt
        y = y + Y_SPACE + ELEMENT_HEIGHT;
        radioButtonPoint = new JRadioButtonExtd(DEC_SEPARATOR_POINT_TEXT[language]);
        radioButtonPoint.setFont(Settings.STANDARD_FONT);
        radioButtonPoint.setBounds(x,y,LABEL_LENGTH,ELEMENT_HEIGHT);
        radioButtonPoint.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        configPanel.add(radioButtonPoint);  
        
        // Button Group
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(radioButtonComma);
        buttonGroup.add(radioButtonPoint);
        // The comma option is preselected, so values pass through unchanged unless the user picks
        // the point option.
        radioButtonComma.setSelected(true);
        
        // Option: Erste Zeile ignorieren
        y = y + 40;
        checkButtonFirstLine = new JCheckBoxExtd(FIRST_LINE_TEXT[language]);
        checkButtonFirstLine.setFont(Settings.STANDARD_FONT);
        checkButtonFirstLine.setBounds(x,y,LABEL_LENGTH,ELEMENT_HEIGHT);
        checkButtonFirstLine.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        // Ignoring the first row is the default, which suits files whose first line holds column
        // titles.
        checkButtonFirstLine.setSelected(true);
        configPanel.add(checkButtonFirstLine);
        
        // Buttons: Übernehmen Abbruch
        
        // Wenn es wenig Parameter sind oder einzuladende Datenreihen gibt (Button-Höhe) = 125,
        // ansonsten wird der Button entsprechend weiter nach unten gerückt.       
        y = Math.max(125, Y_START + loadCycleParameterList.size() * (Y_SPACE + ELEMENT_HEIGHT));

        // Buttons
        buttonPressedListener = new ButtonPressedListener();
        // Übernehmen
        
        takeOverButton = new JButtonExtd(TAKE_OVER_BUTTON_TEXT[language]);
        takeOverButton.setFont(Settings.STANDARD_FONT);
        takeOverButton.setBounds(x, y, BUTTON_WIDTH , ELEMENT_HEIGHT);
        takeOverButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        takeOverButton.addActionListener(buttonPressedListener);
        configPanel.add(takeOverButton);
        
        // Abbrechen
        x = x + BUTTON_WIDTH + X_SPACE;
        escapeButton = new JButtonExtd(ESCAPE_BUTTON_TEXT[language]);
        escapeButton.setFont(Settings.STANDARD_FONT);
        escapeButton.setBounds(x, y, BUTTON_WIDTH , ELEMENT_HEIGHT);
        escapeButton.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
        escapeButton.addActionListener(buttonPressedListener);
        configPanel.add(escapeButton);
        
        // Set workSplitPane divider location (from top)
        workSplitPane.setDividerLocation(Math.max((loadCycleParameterList.size() + 3) * ELEMENT_HEIGHT, 162));
        
        loadCycleImportDialog.setBounds(20, 20, 1220, 700);
        // Blocks here until one of the buttons disposes the dialog, because the dialog is modal.
        loadCycleImportDialog.setVisible(true);
    }
    
    //**************************************************************************
    // ButtonPressedListener
    class ButtonPressedListener implements ActionListener {
        
        @Override
        public void actionPerformed(ActionEvent ae) {

            // Button: Abbrechen
            if (ae.getSource().equals(escapeButton)) {
                // Closes without importing; compDataValuesList and tableDataValuesArray keep the
                // data read from the file.
                loadCycleImportDialog.dispose();
            }
            
            // Button: Übernehmen
            if (ae.getSource().equals(takeOverButton)) {
                int index = 0;
                // Only the list is cleared; the source rows stay in tableDataValuesArray, so
                // Insert can be pressed again after a failed import.
                compDataValuesList.clear();
                String[] parArray;
               
                // Datensätze kopieren und neu sortieren
                for (int i = 0; i < tableDataValuesArray.length; i++) {
                    // Skips file row 0 when the first-row option is set; the running index is not
                    // advanced for it, so numbering still starts at 0.
                    if (i == 0 && checkButtonFirstLine.isSelected()) {
                        continue;
                    }
                    // Each output row holds a running number in element 0, then one value per
                    // parameter in parameter-list order. Example: two parameters mapped to columns
                    // 2 and 0, and row {"a","b","c"} as the first kept row, give {"0","c","a"}.
                    parArray = new String[loadCycleParameterList.size()+1];
                    parArray[0] = Integer.toString(index);
                    for (int j = 1; j < loadCycleParameterList.size()+1; j++) {
                        parArray[j] = tableDataValuesArray[i][dataSelectBox[j-1].getSelectedIndex()];
                        // With the point option, thousands commas are removed and the point
                        // becomes a comma, e.g. "1,234.5" becomes "1234,5", so the output always
                        // uses a comma as decimal separator.
                        if (radioButtonPoint.isSelected()) {
                            parArray[j] = parArray[j].replace(",", "");
                            parArray[j] = parArray[j].replace(".", ",");
                        }
                    }
                    compDataValuesList.add(parArray);
                    index = index + 1;
                }

                // The dialog closes only when importLoadCycle returns true; otherwise it stays
                // open so the user can change the mapping and try again.
                if (project.getActiveAxis().importLoadCycle(compDataValuesList.toArray(new String[0][0]))) {
                    // Dialog schliessen, wenn Einladen erfolgreich war
                    loadCycleImportDialog.dispose();
                }
            }
            

        }
    }
    
    // Informationen in einem Header mit einem Mouse Motion Listener    
    public class ColumnHeaderToolTips extends MouseMotionAdapter {
        // Current column whose tooltip is being displayed. This variable is used to minimize the calls to setToolTipText().
        TableColumn curCol;
        // Maps TableColumn objects to tooltips
        Map<TableColumn, String> tips = new HashMap<TableColumn, String>();   
        // If tooltip is null, removes any tooltip text.
        public void setToolTip(TableColumn col, String tooltip) {
            // A null tooltip removes the column's entry, so no tooltip is shown for that column.
            if (tooltip == null) {
                tips.remove(col);
            } else {
                tips.put(col, tooltip);
            }
        }
        public void mouseMoved(MouseEvent evt) {
            TableColumn col = null;
            JTableHeader header = (JTableHeader)evt.getSource();
            JTable table = header.getTable();
            TableColumnModel colModel = table.getColumnModel();
            // getColumnIndexAtX returns -1 when the x position is past the last column.
            int vColIndex = colModel.getColumnIndexAtX(evt.getX());

            // Column stays null if the cursor is not over any column header
            if (vColIndex >= 0) {
                col = colModel.getColumn(vColIndex);
            }

            // The tooltip text is only replaced when the cursor enters a different column;
            // tips.get(null) returns null, which clears the tooltip outside the columns.
            if (col != curCol) {
                header.setToolTipText(tips.get(col));
                curCol = col;
            }
        }
    }
}
