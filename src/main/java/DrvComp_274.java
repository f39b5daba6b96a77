/*
 * Models a rope hoist as one drive component: it keeps eleven nominal inputs (drum and roll
 * inertia and radius, rope and roll counts, efficiency, masses and an extra load force), shows
 * them in Swing fields and checks them for plausibility. getLoadCycleData reads the motion from
 * its LCE_274 load cycle editor, turns it into drum angle, speed, acceleration, torque and power,
 * fills the chart lists and returns columns for the next component. reworkValidFaultsArray turns
 * the inputs and the lowest acceleration into fault flags, a check icon and an ability value.
 * Saving, loading, export, freezing and the input wizard each delegate the load cycle part to the
 * editor.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

 /**
 * Hoist runner class
 */
public class DrvComp_274 extends DrvComp {
    
    

    
    //----Constants-------------------------------------------------------------------------------------------------------------------------
    
    private final int TYPE = 274;
    private final String DRV_COMP_PICT_NAME = "hoist.png";                                     //Name of the component pictogram
    /**
     * The details picture is used twice: the constructor shows it in the input panel, and
     * getExportData copies its bytes into the export picture folder when the template contains an
     * icon tag.
     */
    private final String DRV_COMP_DETAILS_PICT_NAME = "hoist_details.png";                     //Name of the component pictogram showing details for input data and checks
    /**
     * getExportData reads this template from the class path and replaces each {index:key} tag
     * inside it; the export only proceeds when templateFileName is non-empty.
     */
    private final String TEMPLATE_FILE_NAME = "templ_274.htm";                                 //Name of the template file for HTML-export
    private final String DATABASE_FILE_NAME = "";                                  //Name of the database file
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_274.txt";                     //Name of the database configuration file
    
    //---Names of the nominal data
    private final String[][] NOM_DATA_NAMES = {{"Trägheitsmom. Trommel J_T","Radius Trommel r_T","Trägheitsmoment Rolle J_R","Radius Umlenkrollen r_R","Anzahl tragender Seile","Anzahl fester Umlenkrollen","Anzahl loser Umlenkrollen","Wirkungsgrad η","Masse Rolle m_R","Masse Last m_L","Lastkraft FL"},
                                               {"Inertia hoisting drum J_T","Radius hoisting drum r_T","Inertia roll J_R","Radius return rolls r_R","Number suspension ropes","Number fixed return rolls","Number loose return rolls","Efficiency η","Mass roll m_R","Mass load m_L","Force load FL"}};
    /**
     * Units line up by index with the name rows above; the empty units belong to the three counts
     * and the efficiency. Each entry becomes a UnitLabel, whose active divisor scales every value
     * shown in or parsed from the matching field.
     */
    private final String[] NOM_DATA_UNITS = {"kgm²","m","kgm²","m","","","","","kg","kg","N"};
    /**
     * Index 6, the loose roll count, is the only entry set to 2; it is also the only row whose
     * value setLoadDataValueFields writes into the read-only load-data column.
     */
    private final int[] NOM_DATA_DISPLAY_CONFIG = {1,1,1,1,1,1,2,1,1,1,1};        //Config values that define what is displayed next to the used input field 
    
    /**
     * Indexed as [language][row][text or measure], with the German texts at language 0 and English
     * at 1. Row numbers match the validFaults indices set by reworkValidFaultsArray: rows 0 and 1
     * are the positive status lines, rows 2 to 8 are single faults, and the wizard reuses rows 2
     * to 7 for its failure boxes. The row count of 9 also fixes the length of validFaults.
     */
    private final String[][][] MESSAGE_TABLE_DATA = {{{"<html>Lastdaten sind plausibel.<html>","Nicht erforderlich."},//Table with failures and emergency measures {failure display text, emergency measure}
                                                   {"<html>Hubwerk wird nicht überlastet.<html>","Nicht erforderlich."},
                                                   {"<html>Trägheitsmoment Trommel J_T kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
                                                   {"<html>Radius Trommel r_T kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
                                                   {"<html>Anzahl fester Umlenkrollen kann Anzahl loser Umlenkrollen nur um 1 unterschreiten.<html>","<html>Anzahl fester Umlenkrollen erhöhen.<html>"},
                                                   {"<html>Trägheitsmoment Rolle J_R kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
                                                   {"<html>Radius Rolle r_R kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
                                                   {"<html>Masse Rolle m_R kann nicht 0 sein.<html>","<html>Wert größer 0 eingeben.<html>"},
                                                   {"<html>Negative Beschleunigung kann nicht größer als Erdbeschleunigung sein.<html>","<html>Bewegungsablauf im Lastspiel korrigieren.<html>"}},
                                                  {{"<html>Load data are feasible.<html>","Not needed."},  
                                                   {"<html>Hoist isn't overloaded.<html>","Not needed."},  
                                                   {"<html>Inertia hoisting drum J_T can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
                                                   {"<html>Radius hoisting drum r_T can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},                                                   
                                                   {"<html>Number fixed return rolls can undershoot number of loose return rolls only by one.<html>","<html>Number of fixed return rolls has to be increased.<html>"},                                                   
                                                   {"<html>Inertia roll J_R can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},                                                   
                                                   {"<html>Radius roll r_R can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},                                                   
                                                   {"<html>Mass roll m_R can't be 0.<html>","<html>Value greater 0 has to be inserted.<html>"},
                                                   {"<html>Negative acceleration can't exceed gravity acceleration.<html>","<html>Motion data in load cycle have to be adapted.<html>"}}};        
                                                                                  
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    
    //----Attributes------------------------------------------------------------------------------------------------------------------------
    
    private Parameter hoistingDrumInertia = new Parameter("Trägheitsmoment Trommel J_T","Inertia hoisting drum J_T",0,0,Double.MAX_VALUE,"kgm²",SAVE,NO_USE_FOR_OPT);
    /**
     * The drum radius is a divisor in the drum angle, speed and acceleration formulas and in the
     * drum inertia torque; getLoadCycleData checks it against 0 before each of those divisions and
     * uses 0 for the results instead.
     */
    private Parameter hoistingDrumRadius = new Parameter("Radius Trommel r_T","Radius hoisting drum r_T",0,0,Double.MAX_VALUE,"m",SAVE,NO_USE_FOR_OPT);
    private Parameter rollInertia = new Parameter("Trägheitsmoment Rolle J_R","Inertia roll J_R",0,0,Double.MAX_VALUE,"kgm²",SAVE,NO_USE_FOR_OPT);
    private Parameter rollRadius = new Parameter("Radius Umlenkrollen r_R","Radius return rolls r_R",0,0,Double.MAX_VALUE,"m",SAVE,NO_USE_FOR_OPT);    
    /**
     * The rope count divides the static force, the acceleration force and the load force in every
     * sample, and it sets the loose roll count as ropes / 2 with integer division, so 5 ropes give
     * 2 loose rolls. Its constructor arguments use 1 where the other parameters use 0.
     */
    private Parameter suspensionRopesNumber = new Parameter("Anzahl tragender Seile","Number suspension ropes",1,1,Integer.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);    
    private Parameter fixedRollsNumber = new Parameter("Anzahl fester Umlenkrollen","Number fixed return rolls",0,0,Integer.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);    
    /**
     * The loose roll count is overwritten by getLoadCycleData from the rope count, so a value
     * stored by reworkNomDataValueFields only lasts until the next calculation.
     */
    private Parameter looseRollsNumber = new Parameter("Anzahl loser Umlenkrollen","Number loose return rolls",0,0,Integer.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);        
    /**
     * The efficiency divides the input torque when torque and drum speed share a sign and
     * multiplies it when they oppose; it has no range check in the wizard.
     */
    private Parameter hoistEfficiency = new Parameter("Wirkungsgrad Hubwerk","Efficiency hoist",1,0,1,"",SAVE,NO_USE_FOR_OPT);    
    /**
     * Roll mass enters the moving mass once per loose roll, whereas roll inertia is counted for
     * fixed and loose rolls together.
     */
    private Parameter rollMass = new Parameter("Masse Rolle m_R","Mass roll m_R",0,0,Double.MAX_VALUE,"kg",SAVE,NO_USE_FOR_OPT);    
    private Parameter loadMass = new Parameter("Masse Last m_L","Mass load m_L",0,0,Double.MAX_VALUE,"kg",SAVE,NO_USE_FOR_OPT);    
    /**
     * The load force is applied in the direction of motion: while lifting it adds to the rope
     * pull, while lowering its sign is flipped, and at zero speed it is left out.
     */
    private Parameter loadForce = new Parameter("Lastkraft FL","Load force FL",0,0,Double.MAX_VALUE,"N",SAVE,NO_USE_FOR_OPT);    
    
   //Attributes of the calculated curves, x = number of the calculated curve in "CALCULATED_DATA_ATTR_x"
    protected final String[][] CALCULATED_DATA_ATTR_0 = {{"","Zeit","s"},{"","Time","s"}};       //First column (x-axis) has an empty group name
    protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsposition","m"},{Settings.getDrvCompGroupName(TYPE)[1],"Output position","m"}};
    protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsgeschwindigkeit","m/s"},{Settings.getDrvCompGroupName(TYPE)[1],"Output speed","m/s"}};
    protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsbeschleunigung","m/s²"},{Settings.getDrvCompGroupName(TYPE)[1],"Output acceleration","m/s²"}};
    protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangskraft","N"},{Settings.getDrvCompGroupName(TYPE)[1],"Output force","N"}};
    protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ausgangsleistung","kW"},{Settings.getDrvCompGroupName(TYPE)[1],"Output power","kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsposition","rad"},{Settings.getDrvCompGroupName(TYPE)[1],"Input position","rad"}};
    protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsdrehzahl","1/min"},{Settings.getDrvCompGroupName(TYPE)[1],"Input speed","1/min"}};
    protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsbeschleunigung","rad/s²"},{Settings.getDrvCompGroupName(TYPE)[1],"Input acceleration","rad/s²"}};
    protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsdrehmoment","Nm"},{Settings.getDrvCompGroupName(TYPE)[1],"Input torque","Nm"}}; 
    protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(TYPE)[0],"Eingangsleistung","kW"},{Settings.getDrvCompGroupName(TYPE)[1],"Input power","kW"}}; 
    protected final String[][] CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ein Rechtslauf",""},{Settings.getDrvCompGroupName(TYPE)[1],"On counterclockwise",""}}; 
    protected final String[][] CALCULATED_DATA_ATTR_12 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ein Linkslauf",""},{Settings.getDrvCompGroupName(TYPE)[1],"On clockwise",""}}; 
    protected final String[][] CALCULATED_DATA_ATTR_13 = {{Settings.getDrvCompGroupName(TYPE)[0],"Ein/Aus",""},{Settings.getDrvCompGroupName(TYPE)[1],"On/Off",""}}; 
    protected final String[][] CALCULATED_DATA_ATTR_14 = {{Settings.getDrvCompGroupName(TYPE)[0],"Anfangsdrehzahl","1/min"},{Settings.getDrvCompGroupName(TYPE)[1],"Start speed","1/min"}}; 
    
    
    
    /**
     * Reset to 0 at the first sample of each getLoadCycleData call and then lowered to the
     * smallest output acceleration. Because the reset sits inside the loop, a load cycle with no
     * samples leaves the previous minimum in place for the gravity check.
     */
    protected double minOccuredAcceleration = 0d;                                  //minimum occurred acceleration leading to a maximum negative value that has to be brought by the gravity acceleration
    /**
     * Also the g in the static rope force, mass × 9.81 / ropes, and the limit of the deceleration
     * check, -9.81 m/s².
     */
    protected final double EARTH_ACCELERATION = 9.81d;                             //defines the gravity acceleration constant
    
    /**
     * The fifteen arrays are reallocated only when the sample count changes or on first use;
     * otherwise each call overwrites them in place. The same array objects are placed in
     * calculatedDataValuesList and calcDataToLeftNeighbourValuesList, so holders of those lists
     * see the new numbers after the next calculation.
     */
    double[] dataValue_0;                                                          //time t
    double[] dataValue_1;                                                          //distance position
    double[] dataValue_2;                                                          //distance speed
    double[] dataValue_3;                                                         //distance acceleration
    /**
     * Carries the sign of the speed: positive while lifting, negative while lowering, 0 at
     * standstill.
     */
    double[] dataValue_4;                                                         //distance force
    /**
     * In kW, the force times the speed divided by 1000.
     */
    double[] dataValue_5;                                                         //distance power
    double[] dataValue_6;                                                          //rotational position phi
    /**
     * In revolutions per minute, not rad/s, which is why the input power later multiplies by
     * 2π/60.
     */
    double[] dataValue_7;                                                         //rotational speed
    double[] dataValue_8;                                                         //rotational acceleration phi2
    /**
     * Drum torque in Nm including the efficiency; set to 0 whenever the state column of the editor
     * data equals 3.
     */
    double[] dataValue_9;                                                          //rotational torque
    double[] dataValue_10;                                                         //rotational power
    double[] dataValue_11;                                           //if the runner rotates on counterclockwise
    double[] dataValue_12;                                                 //if the runner rotates on clockwise
    /**
     * Holds one of three codes written in getLoadCycleData: 0 for an idle sample, 1 for a positive
     * drum speed and 2 for every other sample.
     */
    double[] dataValue_13;                                                        //if the runner is turned on
    double[] dataValue_14;                                                           //starting speed of the runner
    
    
    
    
    //---LoadCycleEditor---
    private LCE_274 loadCycleEditor_274;
    
    

    //---------------------------------------------------------------------------------------------------------------------------------------

    
    
    //----Wizard_configText------------------------------------------------------------------------------------------------------------------------  //Array with names/configs for displaying of the input data for the wizard
    
    private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie das Trägheitsmoment der Trommel ein.","Please insert hoisting drum inertia."},
                                                   {"Bitte geben Sie den Radius der Trommel ein.","Please insert hoisting drum radius."},
                                                   {"Bitte geben Sie das Trägheitsmoment einer Rolle ein.","Please insert roll inertia."},
                                                   {"Bitte geben Sie den Radius der Umlenkrollen ein.","Please insert return rolls radius."},
                                                   {"Bitte geben Sie die Anzahl der tragenden Seile ein.","Please insert suspension ropes number."},
                                                   {"Bitte geben Sie die Anzahl der festen Rollen ein.","Please insert fixed roll number."},
                                                   {"Bitte geben Sie den Wirkungsgrad des Hubwerks ein.","Please insert hoist efficiency."},
                                                   {"Bitte geben Sie die Masse einer Rolle ein.","Please insert roll mass."},
                                                   {"Bitte geben Sie die Masse der Last ein.","Please insert load mass."},
                                                   {"Bitte geben Sie, falls vorhanden, die zusätzlich wirkende Lastkraft ein.","Please insert if existent the additionally acting load force."}};
                                                   
                                                   
    
    //---------------------------------------------------------------------------------------------------------------------------------------    

    
    
    //----Constructor------------------------------------------------------------------------------------------------------------------------
     
    /**
    * Generates an instance of this runner class
    * 
    * @param _project the actual project
    * @param _axis the axis where the runner belongs to
    * @param _mainDrvComp the main runner of the axis
    * @param _language the language for input and output
    */
    public DrvComp_274(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        // The parent constructor is relied on for the inherited members used below, such as
        // parameterList, dataSource, the sort items, language and valueFieldListener, none of
        // which are declared in this class.
        super(_project,_axis,_mainDrvComp,_language);             //The first initialisation tasks are done in DrvComp-parent-class
        //This part is only special for this DrvComp with ID = 274
 
    //---Define the special attributes for the concrete DrvComp
    //---Definition of data names and data units
        drvCompType.setActValue(TYPE);
        // Hands the class constants to inherited fields that the shared code reads;
        // dataNames[0].length, which is 11, then sizes every widget array created below.
        dataNames = NOM_DATA_NAMES;                                                   //Asign the constant which has to be unique for this object
        dataUnits = NOM_DATA_UNITS;                                                   //Asign the constant which has to be unique for this object
        dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
        templateFileName = TEMPLATE_FILE_NAME;
        internalDBFileName = DATABASE_FILE_NAME;
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        // faultTexts must point to MESSAGE_TABLE_DATA before reworkValidFaultsArray runs at the
        // end of the constructor, since that method sizes validFaults from faultTexts[0].length.
        faultTexts = MESSAGE_TABLE_DATA;
        drvCompPictName = DRV_COMP_PICT_NAME;
        drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME;
        
        // The current language index picks one entry of the name pair that Settings returns for
        // type 274.
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);    //Define the group name
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
        
    //---Add the concrete parameter to the list
        parameterList.add(hoistingDrumInertia);
        // The position in parameterList is the index written by getParAsStringList, read back by
        // setParAsString and used by the {index:name|value|unit} template tags, so the order of
        // these add calls fixes saved files and templates; inserting or reordering an entry shifts
        // every later index.
        parameterList.add(hoistingDrumRadius);
        parameterList.add(rollInertia);
        parameterList.add(rollRadius);
        // The roll counts come before the efficiency here and the rope count is appended last
        // after the sort parameters, so list indices differ from the display rows 0 to 10.
        parameterList.add(fixedRollsNumber);
        parameterList.add(looseRollsNumber);
        parameterList.add(hoistEfficiency);
        parameterList.add(rollMass);
        parameterList.add(loadMass);
        parameterList.add(loadForce);
        
        // The inherited data-source and sort parameters share the same numbering as the runner's
        // own, so they are saved and exported by the same index scheme.
        parameterList.add(dataSource);
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);        
        
        parameterList.add(suspensionRopesNumber);
        
    //---Definition of the labels and value-fields for data-input            
        inputDataPict = new ImageIcon(); 
        // The label wraps the ImageIcon created just before it, so the image set on that icon
        // afterwards is what the label shows.
        inputDataPicLabel = new JLabel(inputDataPict);                           //Initialisation of the picture, which shall show the nominal data
        // The details picture is looked up next to this class on the class path; Toolkit.getImage
        // loads it asynchronously.
        URL url = this.getClass().getResource(drvCompDetailPictName);
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(url)); 
        
        // One name label, unit label, editable field, wizard flag and read-only field is created
        // per nominal data row, all indexed like NOM_DATA_NAMES.
        dataNameLabels = new JLabel[dataNames[0].length];
        dataUnitLabels = new UnitLabel[dataNames[0].length];
        nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
        wizardEnabledNomDataFields = new boolean[dataNames[0].length];                //boolean field for greying of values that are not allowed to be modified during wizard is being used
        loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
        for (int i = 0; i < dataNames[0].length; i++) {
            dataNameLabels[i] = new JLabel();
            dataNameLabels[i].setFont(Settings.STANDARD_FONT);
            // Each UnitLabel receives its unit string; its active divisor converts between stored
            // values and displayed values in every setText and parse in this class.
            dataUnitLabels[i] = new UnitLabel(this,dataUnits[i]);
            dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
            // Every row starts locked for the wizard; reworkWizardStateMachine unlocks one row at
            // a time.
            wizardEnabledNomDataFields[i] = false;
            // The shared listener gets both Enter presses and focus changes from each nominal
            // field.
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            // Load-data fields only display calculated values, so the user can never type into
            // them.
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
        }    
 
    //---Transfer the nominal-data into the textfields       
        setNomDataValueFields();
    //---Transfer the load-data into the 3. column of the nomdata-panel
        setLoadDataValueFields();    
        
    //---Definition of the LoadCycleEditor   
        loadCycleEditor_274 = new LCE_274(_project,_axis,this,language.getActIntValue());    
        
    //---Initialisation of all strings depending on the language
        initParameterAndGUIText();
        
    //---Initialisation of valid faults array
        reworkValidFaultsArray();
        
    }
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----setNomDataValueFields--------------------------------------------------------------------------------------------------------------
    
    /**
    * Sets the nominal data user values in the nominal-data-column of the input-panel
    */    
    @Override
    public void setNomDataValueFields() {
        // Each stored value is divided by the row's active unit divisor and formatted with 4
        // decimals in the current language; for example 0.25 m with a divisor of 0.001 would show
        // as 250.
        dataSourceLabel.setText(dataSource.getActText());
    //---Show the values in the valuefields and consider the actual unit-dividor of the labels
        nomDataValueFields[0].setText(Settings.formatDouble(hoistingDrumInertia.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[1].setText(Settings.formatDouble(hoistingDrumRadius.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[2].setText(Settings.formatDouble(rollInertia.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[3].setText(Settings.formatDouble(rollRadius.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
        // The rope count is shown through getActValue while both roll counts use getActIntValue.
        nomDataValueFields[4].setText(Settings.formatDouble(suspensionRopesNumber.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[5].setText(Settings.formatDouble(fixedRollsNumber.getActIntValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
        // Row 6 shows 0 in the nominal column; the loose roll count derived from the rope count
        // appears in the load-data column instead.
        nomDataValueFields[6].setText(Settings.formatDouble(0d,language.getActIntValue(),4));
        nomDataValueFields[7].setText(Settings.formatDouble(hoistEfficiency.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[8].setText(Settings.formatDouble(rollMass.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[9].setText(Settings.formatDouble(loadMass.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
        nomDataValueFields[10].setText(Settings.formatDouble(loadForce.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));        
    }    
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----setLoadDataValueFields-------------------------------------------------------------------------------------------------------------
    
    /**
    * Sets the load cycle dependent calculated values in the load-data-column of the input data panel
    */     
    @Override
    public void setLoadDataValueFields() {
        // Only row 6 receives a load-data value; all other rows are cleared so no old text remains
        // after a recalculation.
        loadDataValueFields[0].setText("");
        loadDataValueFields[1].setText("");
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText("");
        loadDataValueFields[4].setText("");
        loadDataValueFields[5].setText("");
        // Shows the loose roll count that getLoadCycleData derives as ropes / 2 with integer
        // division, for example 2 for 4 ropes.
        loadDataValueFields[6].setText(Settings.formatDouble(looseRollsNumber.getActIntValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
        loadDataValueFields[7].setText("");
        loadDataValueFields[8].setText("");
        loadDataValueFields[9].setText("");      
        loadDataValueFields[10].setText("");
    }

    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----loadCurves-------------------------------------------------------------------------------------------------------------------------

    /**
    * If a transmission from the REARN is made, the curves are transmitted here
    * @param _inputDataValueList The values of the load cycle editor path-points
    * @param _transferToChart Defines if the load values shall be transferred into the charts (chartPanel)
    * @return The required input-data-values of the next successor
    */ 
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart){
        //----Definition of attributes
        
        calcDataFromRightNeighbourValuesList = loadCycleEditor_274.getCalcDataValues();      //Calculated an input-data are transferred in the calcDataFromRightNeighbourValuesList
        
        // The previous sample count is kept so the allocation step below can tell whether the
        // output arrays need a new length.
        numberOfValues_old = numberOfValues_new;
        numberOfValues_new = 0;
        // An empty list leaves the count at 0, giving arrays of length 0 and a loop that does not
        // run. Columns read below: 0 time, 1 position, 2 speed, 3 acceleration, 4 extra mass, 5
        // extra force, 6 a state code.
        if (calcDataFromRightNeighbourValuesList.size() > 0) {
            numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;        //Length of the first array is valid for all the other arrays
        }
        
        // Working values reused across the loop; each is overwritten per sample before it is read.
        double loadForceValue = 0d;
        double linearForce = 0d;
        double outputPosition = 0d;
        double outputSpeed = 0d;
        double outputAcceleration = 0d;
        double inputTorque = 0d;
        double inputPower = 0d;
        double outputPower = 0d;
        
        
        //---------------------------------------------------------------------------------------------
        
        
        looseRollsNumber.setActValue(Math.floor(suspensionRopesNumber.getActIntValue() / 2));
        
        //---------------------------------------------------------------------------------------------
        
        
        
         
        
        //---Definition of the output value array dependent on the number of values
        if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)){
            // Fresh arrays are needed only on a change of size; on the same size the old arrays
            // are kept and overwritten.
            dataValue_0 = new double[numberOfValues_new];                              
            dataValue_1 = new double[numberOfValues_new];
            dataValue_2 = new double[numberOfValues_new];
            dataValue_3 = new double[numberOfValues_new];
            dataValue_4 = new double[numberOfValues_new];
            dataValue_5 = new double[numberOfValues_new];
            dataValue_6 = new double[numberOfValues_new];
            dataValue_7 = new double[numberOfValues_new];
            dataValue_8 = new double[numberOfValues_new];
            dataValue_9 = new double[numberOfValues_new];
            dataValue_10 = new double[numberOfValues_new];
            dataValue_11 = new double[numberOfValues_new];
            dataValue_12 = new double[numberOfValues_new];
            dataValue_13 = new double[numberOfValues_new];
            dataValue_14 = new double[numberOfValues_new];
        }
        
        //---------------------------------------------------------------------------------------------
        
        
        
        
        //---Calculate the array (in column 0 of this array must be contained the time value)
        for (int i = 0; i < numberOfValues_new; i++) {
           
            //---Transfer the time values into the dataValue-array         
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
            
            //---Transfer the calculated path values into the dataValue-array
            //Output position
            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
            // Position, speed and acceleration are copied through unchanged as the runner's output
            // curves and kept in locals for the conversions below.
            outputPosition = dataValue_1[i];
            
            //Output speed
            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];  
            outputSpeed = dataValue_2[i];
            
            //Output acceleration
            dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
            outputAcceleration = dataValue_3[i];
            
            //---Output and input force and power
            //Output load force
            loadForceValue = 0d;
            // Column 5 adds to the nominal load force and the sum takes the sign of the speed.
            // Example: load force 200 N, column 5 at 50 N and +0.5 m/s give 250 N and 0.125 kW; at
            // -0.5 m/s the force is -250 N and the power again +0.125 kW, so output power is
            // positive in both directions.
            if (outputSpeed > 0) {                                                             //lifting
                loadForceValue = loadForce.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i];
            }
           
            if (outputSpeed < 0) {                                                          //lowering
                loadForceValue = -loadForce.getActValue() - calcDataFromRightNeighbourValuesList.get(5)[i];
            }
            
            dataValue_4[i] = loadForceValue;
            
            // Converts N times m/s into kW.
            outputPower = loadForceValue * outputSpeed / 1000d;
            dataValue_5[i] = outputPower;
            
            //Input position
            //Input speed
            //Input acceleration
            if (hoistingDrumRadius.getActValue() == 0) {
                // With a drum radius of 0 all three drum values are set to 0, and
                // reworkValidFaultsArray reports the radius through fault 3.
                dataValue_6[i] = 0;
                dataValue_7[i] = 0;
                dataValue_8[i] = 0;
            }
            else {
                // ropes / 2 is integer division, so Math.floor does not change the result; 5 ropes
                // give 2 loose rolls, 1 rope gives none.
                looseRollsNumber.setActValue(Math.floor(suspensionRopesNumber.getActIntValue() / 2));
                // Rope travel is multiplied by the rope count before dividing by the drum radius.
                // Example: 1 m at a drum radius of 0.2 m with 2 ropes gives 10 rad.
                dataValue_6[i] = outputPosition / hoistingDrumRadius.getActValue() * suspensionRopesNumber.getActIntValue();
                // Linear speed over the drum circumference gives revolutions per second, times 60
                // per minute, times the rope count. Example: 0.5 m/s, radius 0.2 m, 2 ropes: 0.5 /
                // 1.2566 × 60 × 2 ≈ 47.7 1/min.
                dataValue_7[i] = outputSpeed / (2d * Math.PI * hoistingDrumRadius.getActValue()) * 60 * suspensionRopesNumber.getActIntValue();
                // Same scaling as the position, acceleration / radius × ropes, giving rad/s².
                dataValue_8[i] = outputAcceleration / hoistingDrumRadius.getActValue() * suspensionRopesNumber.getActIntValue();
            }
            
            //Force generated by gravity
            double staticForceLoad = 0;
            // Gravity force per rope from the load, the loose rolls travelling with it and the
            // extra mass in column 4. Example: 1000 kg load, 2 loose rolls of 10 kg, no extra
            // mass, 4 ropes: 1020 × 9.81 / 4 ≈ 2501.6 N.
            staticForceLoad = (loadMass.getActValue() + looseRollsNumber.getActIntValue() * rollMass.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i]) * EARTH_ACCELERATION / suspensionRopesNumber.getActIntValue();
            //Force generated by acceleration of load mass
            double accForceLoad = 0;
            // Inertial force per rope of the same moving mass; it turns negative while a lift
            // decelerates, which lowers the rope pull below the static value.
            accForceLoad = (loadMass.getActValue() + looseRollsNumber.getActIntValue() * rollMass.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i]) * outputAcceleration / suspensionRopesNumber.getActIntValue();
            //Force generated by acceleration of rolls
            double accForceRolls = 0;
            // Roll inertia is turned into an equivalent linear force J_R × a / r_R² for every
            // fixed and loose roll; with no rolls or a roll radius of 0 this term stays 0.
            if (rollRadius.getActValue() != 0) {
                accForceRolls = rollInertia.getActValue() * (fixedRollsNumber.getActIntValue() + looseRollsNumber.getActIntValue()) * outputAcceleration / rollRadius.getActValue() / rollRadius.getActValue();
            }
            // Rope pull at the drum: the three force terms plus the direction-signed load force
            // shared over the ropes.
            linearForce = staticForceLoad + accForceLoad + accForceRolls + loadForceValue / suspensionRopesNumber.getActIntValue();
            
            //Calculate input torque
            if (calcDataFromRightNeighbourValuesList.get(6)[i] == 3) {
                // When the state column equals 3 no torque is computed at all, and with a drum
                // speed of 0 the sample then also counts as idle below.
                inputTorque = 0;
            }
            else {
                // Rope pull times drum radius, plus the torque to accelerate the drum itself: drum
                // inertia times the drum angular acceleration, which uses the same rope factor as
                // dataValue_8.
                double linForceTorque = linearForce * hoistingDrumRadius.getActValue();
                double accHoistingDrumTorque = 0;
                if (hoistingDrumRadius.getActValue() != 0) {
                    accHoistingDrumTorque = hoistingDrumInertia.getActValue() * outputAcceleration * suspensionRopesNumber.getActIntValue() / hoistingDrumRadius.getActValue();
                }
                inputTorque = linForceTorque + accHoistingDrumTorque; 
            
                //Consider hoist efficiency
                if (inputTorque * dataValue_7[i] > 0) {                                    //if input torque and speed have the same direction
                    // Torque and speed with the same sign mean the drive supplies power, so losses
                    // raise the torque: 500 Nm at an efficiency of 0.9 becomes about 555.6 Nm.
                    // Opposite signs lower it instead, 500 Nm to 450 Nm. With zero speed or zero
                    // torque neither branch applies.
                    inputTorque = inputTorque / hoistEfficiency.getActValue();
                }
                if (inputTorque * dataValue_7[i] < 0) {        
                    inputTorque = inputTorque * hoistEfficiency.getActValue();
                }
                
            }
            dataValue_9[i] = inputTorque;
                        
            //Input power
            inputPower = inputTorque * dataValue_7[i] * 2 * Math.PI / 60d / 1000d;
            // Input power is torque times rpm × 2π/60, divided by 1000 for kW: 555.6 Nm at 47.7
            // 1/min gives about 2.78 kW.
            dataValue_10[i] = inputPower;
            
            
            
            //Enabling of the REARN
            if ((dataValue_7[i] == 0) && (dataValue_9[i] == 0) && (calcDataFromRightNeighbourValuesList.get(6)[i] == 3)) {        //if runner actual is idle
                // Idle needs zero speed, zero torque and state 3 together; any other sample
                // without positive speed, including a standstill with holding torque, falls
                // through to code 2.
                dataValue_13[i] = 0;
            }
            else if (dataValue_7[i] > 0) {
                dataValue_13[i] = 1;
            }
            else {
                dataValue_13[i] = 2;                                                
            }
            // Every sample reports a start speed of 0.
            dataValue_14[i] = 0d;                                                  //Runner is starting with zero speed.
        
            //---------------------------------------------------------------------------------------------
            
            if (i == 0) {minOccuredAcceleration = 0d;}                             //clear old values
            // The running minimum feeds the gravity check in reworkValidFaultsArray, where a value
            // below -9.81 m/s² raises fault 8.
            minOccuredAcceleration = Math.min(minOccuredAcceleration,outputAcceleration);
            
        }
        
        // Must follow the loop, because the check reads the minimum acceleration and the loose
        // roll count just updated.
        reworkValidFaultsArray();                                                  //Necessary for drwaing correct indicatorfield (e.g. if components are already valid but the last changed value in loadcycle editor leads to a wrong value
        
        //---Transfer the new calculated values into the attributes for the time- and y-values
        //---FIRST parameter = Time values
        calculatedTimeAttributesList.clear();
        // Time values go in one list and the y-curves in another; each list is cleared first so
        // repeated calls never append duplicates.
        calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
        calculatedTimeValuesList.clear();
        calculatedTimeValuesList.add(dataValue_0);
        //---SECOND parameter = y-data
        calculatedDataAttributesList.clear();
        // Attribute and value lists are filled in the same order, so entry k of one describes
        // entry k of the other.
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_1);
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_4);
        calculatedDataValuesList.add(dataValue_5);
        
        // The chart is replaced only on request; the calculation and the returned list do not
        // depend on this flag.
        if (_transferToChart) {
            //---Clear all chart data and transfer new chart data
            project.getChartPanel().clearAllChartData();
            project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
            project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
        }

         //---Add the key data value of this runner as array according to the next slower order
        calcDataToLeftNeighbourValuesList.clear();
        // Returned columns in order: time, drum angle, drum speed in 1/min, drum angular
        // acceleration, drum torque, input power in kW, the on/off code and the start speed. The
        // returned object is the inherited list, cleared and refilled on every call.
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_6);
        calcDataToLeftNeighbourValuesList.add(dataValue_7);
        calcDataToLeftNeighbourValuesList.add(dataValue_8);
        calcDataToLeftNeighbourValuesList.add(dataValue_9);
        calcDataToLeftNeighbourValuesList.add(dataValue_10);
        calcDataToLeftNeighbourValuesList.add(dataValue_13);
        calcDataToLeftNeighbourValuesList.add(dataValue_14);
        return calcDataToLeftNeighbourValuesList;
    }

    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----reworkLoadCycleEditorPanel---------------------------------------------------------------------------------------------------------
    
    /**
    * Reworks the load cycle editor panel by means of the load cycle editor of this runner
    * @param _loadCycleEditorPanel The panel to be reworked
    */
    @Override
    public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
        // The load cycle editor owns the panel content, so this runner only passes the panel on.
        loadCycleEditor_274.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
    }
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----reworkNomDataValueFields-----------------------------------------------------------------------------------------------------------
    
    /**
    * Reworks all nominal data values in the value fields of the input-panel that might have been changed by the user 
    */  
    @Override
    public void reworkNomDataValueFields() {
        // Each row is parsed in the current language, multiplied by its unit divisor and stored,
        // then written back from the stored value, so the field shows the value as the parameter
        // now holds it.
        hoistingDrumInertia.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(),language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(hoistingDrumInertia.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));    
        hoistingDrumRadius.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(),language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(hoistingDrumRadius.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));        
        rollInertia.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(),language.getActIntValue()));
        nomDataValueFields[2].setText(Settings.formatDouble(rollInertia.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));        
        rollRadius.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(),language.getActIntValue()));
        nomDataValueFields[3].setText(Settings.formatDouble(rollRadius.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));        
        // Counts pass through the same divisor scaling as the physical values and are written back
        // using getActIntValue.
        suspensionRopesNumber.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(),language.getActIntValue()));
        nomDataValueFields[4].setText(Settings.formatDouble(suspensionRopesNumber.getActIntValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));        
        fixedRollsNumber.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(),language.getActIntValue()));
        nomDataValueFields[5].setText(Settings.formatDouble(fixedRollsNumber.getActIntValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));        
        // Row 6 is parsed into the loose roll count here, but getLoadCycleData recomputes that
        // count from the rope count on its next run.
        looseRollsNumber.setActValue(dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(),language.getActIntValue()));
        nomDataValueFields[6].setText(Settings.formatDouble(looseRollsNumber.getActIntValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));        
        hoistEfficiency.setActValue(dataUnitLabels[7].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[7].getText(),language.getActIntValue()));
        nomDataValueFields[7].setText(Settings.formatDouble(hoistEfficiency.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));        
        rollMass.setActValue(dataUnitLabels[8].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[8].getText(),language.getActIntValue()));
        nomDataValueFields[8].setText(Settings.formatDouble(rollMass.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));        
        loadMass.setActValue(dataUnitLabels[9].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[9].getText(),language.getActIntValue()));
        nomDataValueFields[9].setText(Settings.formatDouble(loadMass.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));        
        loadForce.setActValue(dataUnitLabels[10].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[10].getText(),language.getActIntValue())); 
        nomDataValueFields[10].setText(Settings.formatDouble(loadForce.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));        
       
    }
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----reworkValidFaultsArray-------------------------------------------------------------------------------------------------------------
    
    /**
    * Reworks all calculations that check if the occured values are valid and sets valid faults accordingly 
    */ 
    @Override
    public boolean[] reworkValidFaultsArray() {
    //---The following formula conditions are checked and valid faults are
        validFaults = new boolean[faultTexts[0].length];                          //Creates an array with all being false in the beginning, one entry per possible fault
        // Index 0 stands for plausible input data and index 1 for a hoist that is not overloaded;
        // both start true and a failing check clears one of them.
        validFaults[0] = true;
        validFaults[1] = true;
        
        // Each check sets its own flag in both directions, so calling the method again after a
        // correction clears that fault.
        if (hoistingDrumInertia.getActValue() == 0) {
            validFaults[2] = true; 
            validFaults[0] = false;
        }
        else {
            validFaults[2] = false;
        }
        
        if (hoistingDrumRadius.getActValue() == 0) {
            validFaults[3] = true; 
            validFaults[0] = false;
        }
        else {
            validFaults[3] = false;
        }
        
        // Fixed rolls may be at most one fewer than loose rolls: fixed 1 with loose 2 gives -1 and
        // passes, fixed 0 with loose 2 gives -2 and raises fault 4. The loose count is whatever
        // the last calculation or input left stored.
        if (fixedRollsNumber.getActIntValue() - looseRollsNumber.getActIntValue() < -1) {
            validFaults[4] = true; 
            validFaults[0] = false;
        }
        else {
            validFaults[4] = false;
        }
        
        // Roll inertia, radius and mass are demanded only once at least one fixed or loose roll
        // exists; the same sum gates faults 5, 6 and 7.
        if (((fixedRollsNumber.getActIntValue() + looseRollsNumber.getActIntValue()) > 0) && (rollInertia.getActValue() == 0)) {
            validFaults[5] = true; 
            validFaults[0] = false;
        }
        else {
            validFaults[5] = false;
        }
        
        if (((fixedRollsNumber.getActIntValue() + looseRollsNumber.getActIntValue()) > 0) && (rollRadius.getActValue() == 0)) {
            validFaults[6] = true; 
            validFaults[0] = false;
        }
        else {
            validFaults[6] = false;
        }
        
        if (((fixedRollsNumber.getActIntValue() + looseRollsNumber.getActIntValue()) > 0) && (rollMass.getActValue() == 0)) {
            validFaults[7] = true; 
            validFaults[0] = false;
        }
        else {
            validFaults[7] = false;
        }
        
        // Only this check clears index 1; a deceleration stronger than gravity, for example a
        // minimum of -10 m/s², raises fault 8.
        if (minOccuredAcceleration < - EARTH_ACCELERATION) {
            validFaults[8] = true; 
            validFaults[1] = false;
        }
        else {
            validFaults[8] = false;
        }
                
        
    //------------------------------------------------------------------------------------------------------      

        //---Set new check-icon   
        int buttonImageNumber;                                                        //needed for right button coloring
        URL url; 
        // Green when the input data pass, red otherwise; the number 0 or 1 is what the axis
        // drawing receives for its button.
        if (validFaults[0]) {
            url = this.getClass().getResource("greenPoint.png");
            buttonImageNumber = 0;
        }
        else {
            url = this.getClass().getResource("redPoint.png");
            buttonImageNumber = 1;                
        }
        // The axis button is only updated when this instance is not a database representative; the
        // edit-panel icon below is set in both cases.
        if (!databaseRepresentative) {                                                
            axis.setAxisCompPosSelectButtonImage(this,buttonImageNumber);             //set button image in Axis-drawing
        }
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(url));         //set button image in Drvcomp-edit-panel
        
        //---Set new runner-ability value
        if (validFaults[1]) {                                                         //first checks if drive is overloaded by calculated load-force
            // The ability ranks the outcome: 1 when not overloaded, 0 when the gravity check
            // fails, and -1 whenever input data fail, which wins because it is set last. A drum
            // radius of 0 together with a minimum of -10 m/s² gives -1.
            drvCompAbility = 1d;                                                         //Green means drive is ok
        }
        else {
            drvCompAbility = 0d;                                                         //Yellow means drive is too weak
        }
        if (!validFaults[0]) {
            drvCompAbility = -1d;                                                        //Red means data check contains errors
        }      

       return validFaults;                                                            //returns the actual valid faults array
    }
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----getParAsStringList_1---------------------------------------------------------------------------------------------------------------
    
    /**
    * Gets the page-paths and the parameters of the load-cycle-editor and their actual values as array-string-list
    */ 
    @Override
    public ArrayList<String> getParAsStringList() {                      
        // Each parameter marked for saving becomes one tab-separated line: -1, its index in
        // parameterList and its value text, so entry 1 gives "-1", tab, "1", tab, its value and a
        // newline.
        ArrayList<String> parAsStringList = new ArrayList<String>(0);
        
        //---Transform the parameters of this DrvComp
        for (int i=0; i<parameterList.size(); i++) {
            if (parameterList.get(i).getSave()) {                                        //If parameter is noted for saving
                //---Structure: ...<\t>Text or number representing the Class (-1 = runner)<\t>Index in parameterList<\t>Actual Value (also paths are saved, in this case it is of type string)<\n>...
                parAsStringList.add("-1"+"\t"+String.valueOf(i)+"\t"+parameterList.get(i).getAsString()+"\n");
            }
        }
        
        //---Transform also the parameters of the runners inside the load-cycle-editor        
        ArrayList<String> loadCycleParList = loadCycleEditor_274.getParAsStringList();
        // The editor's own lines get the prefix 0, the only editor index that setParAsString
        // accepts.
        for (int j=0; j<loadCycleParList.size(); j++) {  
            //---Structure: ...<\t>Text or number representing the Class (0...x = Loadcycleeditor-Object-index or group index)<\t>etc...<\t>etc...<\n>...
            parAsStringList.add("0"+"\t"+loadCycleParList.get(j));
        }
        
        return parAsStringList;                                                       //return the actual par list with settings of the load cycle editor 
    }
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----setParAsString--------------------------------------------------------------------------------------------------------------------
    
    /**
    * Sets the page-paths and the parameters of the load-cycle-editor from the new loaded values that have been transformed as array-string-list from the string-list before
    * @param _parElementsList A list containing all parameters that are insert into the runner
    * @return Defines if the parameter write operation were successful
    */ 
    @Override
    public boolean setParAsString(ArrayList<String> _parElementsList) {         
        boolean parWriteOk = true;
        try {
            //---Call right parameter-value-elements
            int loadCycleEditorIndex = Integer.parseInt(_parElementsList.get(0));
            // The first element is the owner index: 0 or more addresses a load cycle editor, a
            // negative value this runner.
            if (loadCycleEditorIndex >= 0) {
                // The index is removed from the caller's own list before the rest is passed on to
                // the editor.
                _parElementsList.remove(0);                                               //Cut the index off the par-elements-list
                if (loadCycleEditorIndex == 0) {                                          //Check if it is the load cycle editor of this runner as x-th member of the runner group...
                    parWriteOk = loadCycleEditor_274.setParAsString(_parElementsList);
                }  
                else {
                    // Only editor index 0 exists here, so any other index makes the write fail.
                    parWriteOk = false;
                }
            }
            else {
                // For runner lines the parameter index is the second-to-last element and the value
                // text the last, so leading elements are not read. An index outside parameterList
                // throws and ends in the catch below.
                int parNumber = Integer.parseInt(_parElementsList.get(_parElementsList.size()-2));
                parWriteOk = parameterList.get(parNumber).setActValueAsString(_parElementsList.get(_parElementsList.size()-1));
                // Refreshes all nominal fields after each single parameter so the panel matches
                // the loaded values.
                setNomDataValueFields();
            }
        } 
        catch (Exception e) {
            // Any parse or index error makes the write report failure instead of propagating.
            parWriteOk = false;
            e.printStackTrace();
        }
        return parWriteOk;
    }    
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----finishParSetting-------------------------------------------------------------------------------------------------------------------
    
    /**
    * Executes all necessary steps which have to be performed after the parameters are new written
    */
    @Override
    public void finishParSetting() {
        // The editor is the only part that needs follow-up steps after loading.
        loadCycleEditor_274.finishParSetting();
    }
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----getExportData----------------------------------------------------------------------------------------------------------------------
    
    /**
    * Returns the export data of this runner
    * @param _type Exporttype of the value
    * @param _absPicPathName Defines the absolute picturepath and name the picture which have to be later displayed on x-th position
    * @return Outputdata as byte array
    */  
    @Override
    public byte[] getExportData(String _type, String _absPicPathName) {
        String absPicPathName = _absPicPathName;
       
        byte[] outputByteArray = new byte[0];
        // An empty template name yields a zero-length result without reading anything.
        if (templateFileName.equals("")) {
            return outputByteArray;                                               //If no template exists, return empty document
        }

        try {
            URL templateUrl = this.getClass().getResource(templateFileName);
            // The template is read as text through InputStreamReader, which uses the platform
            // default charset.
            InputStream inputStream = templateUrl.openStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            int charCode;
            //---necessary variables for state_machine
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            // State 0 copies characters to the output until a '{'; state 1 collects the tag text
            // until '}' and then writes its replacement. A '{' inside a tag is collected like any
            // other character, and a tag still open at the end of the file produces no output.
            int state = 0;
            StringBuffer buffer = new StringBuffer(0);
            
            
            //---read and evaluate the input until EOF
            while ((charCode = reader.read()) != -1) {
                //---evaluate the input based on driven code patterns                    
                switch (state) {
                    //---State 0: we don't have a pattern        
                    case 0: 
                        //---check for open brackets
                        if (charCode == '{') {
                            //---new state: wait for closing brackets
                            state = 1;
                            //----discard already read characters
                            buffer.setLength(0);
                        }
                        else {
                            //---write character to output
                            byteOutput.write((char)charCode);
                        }              
                        break;

                    //---State 1: we already have a pattern
                    case 1: 
                        //---check for closing brackets
                        if (charCode == '}') {
                            //---new state: clear pattern + wait for opening brackets 
                            state = 0;

                            //---split pattern at ":" 
                            String[] parts = buffer.toString().split(":");
                            //---clear the buffer
                            buffer.setLength(0);

                            //---Replace the found tag with the defined content
                            int parNumber = Integer.parseInt(parts[0]);
                            // Tags look like {index:key}. For example {3:value} writes the
                            // formatted value of parameterList entry 3, and {-1:icon} copies the
                            // details picture and writes its path. Negative indices select the
                            // keys object, icon, diagram and chart.
                            if (parNumber < 0) {                                        //If runner...
                                if (parts[1].equals("object")) {
                                    // The object key inserts the export bytes of the load cycle
                                    // editor directly into the output.
                                    byte[] bytes = loadCycleEditor_274.getExportData(_absPicPathName);
                                    for (int j=0; j<bytes.length; j++) {
                                        byteOutput.write((char)bytes[j]);                           //The output of the load cycle editor is added to the ByteArray
                                    }
                                }
                                else if (parts[1].equals("icon")) {
                                    //Copy the representative picture of the runner into the result-folder
                                    String absDestinationPath = _absPicPathName + File.separator + drvCompDetailPictName;
                                    // Both streams are closed in finally, each close guarded on
                                    // its own so one failing close does not skip the other; a
                                    // failed copy is printed and the path is still written.
                                    FileOutputStream pictOutput = null;
                                    InputStream pictInput = null;
                                    try {
                                        URL pictUrl = this.getClass().getResource(drvCompDetailPictName);         
                                        pictInput = pictUrl.openStream();
                                        pictOutput = new FileOutputStream(absDestinationPath);   
                                        int pictInt;
                                        while ( (pictInt = pictInput.read()) != -1) pictOutput.write(pictInt);
                                    } 
                                    catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    finally {
                                        if (pictInput != null) {
                                            try { pictInput.close(); }
                                            catch (IOException e) {}
                                        }
                                        if (pictOutput != null) {
                                            try { pictOutput.close(); }
                                            catch (IOException e) {}
                                        }
                                    }
                                    
                                    //Generate the relative destination path depending on the required fileformat
                                    String relDestinationPath;
                                    // htm gets a path relative to the report, built from the last
                                    // folder name and the file name; pdf gets the full absolute
                                    // path; any other type gets an empty string. Example: a folder
                                    // ending in report/pics with htm becomes
                                    // pics/hoist_details.png.
                                    if (_type.equals("htm")) {
                                        relDestinationPath = absPicPathName.substring(absPicPathName.lastIndexOf(File.separator)+1) + File.separator +  drvCompDetailPictName;
                                    }
                                    else if (_type.equals("pdf")) {                           //relative destination path is "absolute destination path"    
                                        relDestinationPath = absPicPathName + File.separator +  drvCompDetailPictName;
                                    }
                                    else {
                                        relDestinationPath = "";
                                    }
                                    
                                    // Backslashes become forward slashes, so a Windows separator
                                    // never appears in the written path.
                                    char[] chars = relDestinationPath.toCharArray();
                                    for (int i=0; i<chars.length; i++) {
                                        if (chars[i]=='\\') chars[i]='/';
                                    }
                                    relDestinationPath = String.valueOf(chars);     
                                        
                                    // The path goes into the cleared buffer, which the loop after
                                    // the tag branches writes out.
                                    buffer.append(relDestinationPath);
                                }
                                else if (parts[1].equals("diagram")) {
                                    //Draw the load diagram
                                    BufferedImage diagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
                                    // A fixed 330 × 150 ARGB image is painted by the inherited
                                    // drawLoadDiagram and saved as PNG under drvCompDiagramName;
                                    // an IOException here ends the whole export with an empty
                                    // result.
                                    Graphics2D g2 = diagramImage.createGraphics();
                                    drawLoadDiagram(g2);
                                    
                                    //Save the above diagram as image into the destination folder
                                    String absDestinationPath = _absPicPathName + File.separator + drvCompDiagramName;
                                    ImageIO.write(diagramImage,"png",new File(absDestinationPath));
                                    
                                    //Generate the relative destination path depending on the required fileformat
                                    String relDestinationPath;
                                    if (_type.equals("htm")) {
                                        relDestinationPath = absPicPathName.substring(absPicPathName.lastIndexOf(File.separator)+1) + File.separator +  drvCompDiagramName;
                                    }
                                    else if (_type.equals("pdf")) {                           //relative destination path is "absolute destination path"    
                                        relDestinationPath = absPicPathName + File.separator +  drvCompDiagramName;
                                    }
                                    else {
                                        relDestinationPath = "";
                                    }
                                    
                                    char[] chars = relDestinationPath.toCharArray();
                                    for (int i=0; i<chars.length; i++) {
                                        if (chars[i]=='\\') chars[i]='/';
                                    }
                                    relDestinationPath = String.valueOf(chars);                                    
                                    
                                    buffer.append(relDestinationPath);
                                }
                                else if (parts[1].equals("chart")) {
                                    // The chart key inserts the chart panel's export bytes for the
                                    // same type and picture folder.
                                    byte[] bytes = project.getChartPanel().getExportData(_type,absPicPathName,"");
                                    for (int j=0; j<bytes.length; j++) {
                                        byteOutput.write((char)bytes[j]);                           //The output of the chart panel is added to the ByteArray
                                    }
                                }
                            }
                            else{
                                // Non-negative indices beyond parameterList write nothing, and
                                // keys other than name, value and unit write an empty string.
                                if (parNumber < parameterList.size()) {                 //If value...
                                    String sourcePath;
                                    if (parts[1].equals("name")) {
                                        sourcePath = parameterList.get(parNumber).getName()[language.getActIntValue()];
                                    }
                                    else if (parts[1].equals("value"))  {
                                        sourcePath = parameterList.get(parNumber).getAsFormattedString(language.getActIntValue()); 
                                    }
                                    else if (parts[1].equals("unit"))  {
                                        sourcePath = parameterList.get(parNumber).getUnit();
                                    }
                                    else {
                                        sourcePath = "";
                                    }
                                    buffer.append(sourcePath);    
                                }
                            }
                            // Writes the replacement text held in the buffer; for object and chart
                            // tags the buffer stays empty because their bytes were already
                            // written.
                            for(int i = 0; i < buffer.length(); i++) {
                                byteOutput.write(buffer.charAt(i));
                            }
                        }
                        else {
                            //---add the character to the buffer
                            buffer.append((char)charCode);
                        }
                        break;
                }
            }

            //---assign the data to the ByteArray
            outputByteArray = byteOutput.toByteArray();
        } 
        catch (IOException IOe) {
            // Any I/O error returns the empty array prepared at the start, even if part of the
            // document was already produced.
            IOe.printStackTrace();
        }
        return outputByteArray;
    }
    

    //---------------------------------------------------------------------------------------------------------------------------------------

      
    //----initParameterAndGUIText------------------------------------------------------------------------------------------------------------
    
    /**
    * Initialises in function of the actual language the names and units of the parameters and strings of the runner
    */      
    @Override
    protected void initParameterAndGUIText() {
        // The parent sets the shared texts first; the editor then gets the same language index so
        // both parts switch together.
        super.initParameterAndGUIText();
        
        //---Runner-specific-part---------------------------------------------------------------------
        loadCycleEditor_274.setLanguage(language.getActIntValue());
    }
  

    //---------------------------------------------------------------------------------------------------------------------------------------
    
   
    //----freezeGUI--------------------------------------------------------------------------------------------------------------------------
    
    /**
    * Disables all components of the gui to prevent user inputs during automatic execution operaions
    */ 
    @Override
    public void freezeGUI() {
       // Locks only this runner's nominal fields; the editor locks its own components.
       if (nomDataValueFields != null) {
            for (int i = 0; i < nomDataValueFields.length; i++) {
                nomDataValueFields[i].setEditable(false);
                nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);                
            }
        }
        
        loadCycleEditor_274.freezeGUI();       
    }
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------
    
    
    //----unFreezeGUI------------------------------------------------------------------------------------------------------------------------
    
    /**
    * Enables the components of the gui according to the unfixed state
    */   
    @Override
    public void unFreezeGUI() {
        // Stops the wizard blink task before the fields are enabled again.
        wizardBlinkTimer.cancel();
        //---Nominal-data--------------------------------------------- 
        if (nomDataValueFields != null) {
            for (int i = 0; i < nomDataValueFields.length; i++) {
                // A field becomes editable only when manual input is on and Settings allows manual
                // configuration for type 274; the background colour then shows which state it is
                // in.
                nomDataValueFields[i].setEditable((manualInput.getActState()) && (Settings.getDrvCompManConfig(drvCompType.getActIntValue())));
                nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length()); 
                if (nomDataValueFields[i].isEditable()) {
                    nomDataValueFields[i].setBackground(Color.WHITE);
                }
                else {
                    nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
                }      
            }
        }
        // Clears every wizard flag so no row stays marked after the wizard or an automatic run.
        if (wizardEnabledNomDataFields != null) {                             //set all values to false in every case during unfreeze
            for (int i = 0; i < nomDataValueFields.length; i++) {
                wizardEnabledNomDataFields[i] = false;
            }
        }
        
    //---Load-cycle-editor---------------------------------------- 
        loadCycleEditor_274.unFreezeGUI();         
    }
    
    
    //---------------------------------------------------------------------------------------------------------------------------------------

    
    //----reworkWizardStateMachine-----------------------------------------------------------------------------------------------------------
    
    /**
    * Reworks the handling of the wizard for nominal inputs at the runner
    * @param _wizardPanel The actual wizard panel
    * @param _start Defines if the wizard is started newly
    * @param _next Defines if the next wizard step is intendend to do
    * @param _back Defines if the previous wizard step is intendend to do 
    * @return True if the wizard was executed with success and at its end
    */  
    @Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back){
        // The wizard walks the editor's steps first, then rows 0 to 5 and 7 to 10; row 6, the
        // derived loose roll count, has no step. It returns true only when the last row is
        // confirmed, or when going back ends the editor's wizard at its start.
        boolean wizardFinished = false;
        boolean subWizardFinished = false;
        if (_start) {
            // A new start always resets to state 0, wherever an earlier run stopped.
            wizardState = 0;
        }
        switch (wizardState) {
            case 0:
                if (_start) {
                    // Start is handed to the editor wizard first; this runner takes over only when
                    // the editor reports its steps finished.
                    subWizardFinished = loadCycleEditor_274.reworkWizardStateMachine(_wizardPanel,true,false,false);
                    if (!subWizardFinished) {
                        wizardFinished = false;
                        wizardState = 0;
                    }
                    else {
                        // Taking over shows the headline and first prompt, unlocks row 0, focuses
                        // it and starts the blink task, then moves to state 1.
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        // Prompts are indexed [step][language], with the language second, unlike
                        // MESSAGE_TABLE_DATA.
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                        nomDataValueFields[0].setEditable(true);
                        wizardEnabledNomDataFields[0] = true;
                        nomDataValueFields[0].requestFocus();
                        // A new Timer is created each time because a cancelled java.util.Timer
                        // cannot schedule tasks again.
                        wizardBlinkTimer = new Timer();
                        wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);
                        wizardFinished = false;
                        wizardState = 1;
                    }
                }
                if (_next) {
                    // Next and Back in state 0 are forwarded to the editor too, so its steps are
                    // walked before this runner's rows.
                    subWizardFinished = loadCycleEditor_274.reworkWizardStateMachine(_wizardPanel,false,true,false);
                    if (!subWizardFinished) {
                        wizardFinished = false;
                        wizardState = 0;
                    }   
                    else {
                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                        nomDataValueFields[0].setEditable(true);
                        wizardEnabledNomDataFields[0] = true;
                        nomDataValueFields[0].requestFocus();
                        wizardBlinkTimer = new Timer();
                        wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);
                        wizardFinished = false;
                        wizardState = 1;
                    }
                }                
                if (_back) {
                    subWizardFinished = loadCycleEditor_274.reworkWizardStateMachine(_wizardPanel,false,false,true);
                    if (!subWizardFinished) {
                        wizardFinished = false;
                        wizardState = 0;
                    }
                    else {
                        // When the editor reports its way back finished, blinking stops and the
                        // whole wizard reports finished with state 0.
                        wizardBlinkTimer.cancel();
                        wizardFinished = true;
                        wizardState = 0;
                    }
                }                
                break;
                
            case 1:                   
                if (_next) {
                    // A row is accepted only with a value above 0; then it is locked, reformatted
                    // from the stored value and the next row is unlocked.
                    if (hoistingDrumInertia.getActValue() > 0.) {
                        nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length()); 
                        nomDataValueFields[0].setEditable(false);
                        wizardEnabledNomDataFields[0] = false;
                        nomDataValueFields[0].setText(Settings.formatDouble(hoistingDrumInertia.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));  
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        nomDataValueFields[1].setEditable(true);
                        wizardEnabledNomDataFields[1] = true;
                        nomDataValueFields[1].requestFocus();
                        wizardFinished = false;
                        wizardState = 2;  
                    }
                    else {
                        // On failure the text and emergency measure of MESSAGE_TABLE_DATA row 2
                        // are shown with their html tags removed, and the state stays so the same
                        // row can be corrected.
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>","") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>",""));
                        nomDataValueFields[0].requestFocus();
                        wizardFinished = false;
                        wizardState = 1;                        
                    }
                }
                if (_back) {
                    // Going back from the first row locks it, stops blinking, clears its
                    // background and returns control to the editor wizard.
                    nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length()); 
                    nomDataValueFields[0].setEditable(false);
                    wizardEnabledNomDataFields[0] = false;
                    nomDataValueFields[0].setText(Settings.formatDouble(hoistingDrumInertia.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
                    wizardBlinkTimer.cancel();
                    nomDataValueFields[0].setBackground(null);                     
                    subWizardFinished = loadCycleEditor_274.reworkWizardStateMachine(_wizardPanel,false,false,true);
                    if (!subWizardFinished) {
                        wizardFinished = false;
                        wizardState = 0;
                    }
                    else {
                        wizardFinished = true;
                        wizardState = 0;
                    }
                }            
                break;
                
            case 2:                   
                if (_next) {
                    // The drum radius must be above 0; a failure shows fault row 3.
                    if (hoistingDrumRadius.getActValue() > 0.) {
                        nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
                        nomDataValueFields[1].setEditable(false);
                        wizardEnabledNomDataFields[1] = false;
                        nomDataValueFields[1].setText(Settings.formatDouble(hoistingDrumRadius.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                        nomDataValueFields[2].setEditable(true);
                        wizardEnabledNomDataFields[2] = true;
                        nomDataValueFields[2].requestFocus();
                        wizardFinished = false;
                        wizardState = 3;                        
                    }
                    else {
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>","") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>",""));
                        nomDataValueFields[1].requestFocus();
                        wizardFinished = false;
                        wizardState = 2;                        
                    }
                }
                // Back locks the current row, restores the previous prompt, reopens the previous
                // row and steps the state down by one.
                if (_back) {
                    nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
                    nomDataValueFields[1].setEditable(false);
                    wizardEnabledNomDataFields[1] = false;
                    nomDataValueFields[1].setText(Settings.formatDouble(hoistingDrumRadius.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    nomDataValueFields[0].setEditable(true);
                    wizardEnabledNomDataFields[0] = true;
                    nomDataValueFields[0].requestFocus();
                    wizardFinished = false;
                    wizardState = 1;                        
                }            
                break;
                
            case 3:    
                if (_next) {
                    // Roll inertia must be above 0 here whatever the roll count, whereas
                    // reworkValidFaultsArray demands it only once rolls exist; a failure shows
                    // fault row 5.
                    if (rollInertia.getActValue() > 0.) {
                        nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
                        nomDataValueFields[2].setEditable(false);
                        wizardEnabledNomDataFields[2] = false;
                        nomDataValueFields[2].setText(Settings.formatDouble(rollInertia.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
                        nomDataValueFields[3].setEditable(true);
                        wizardEnabledNomDataFields[3] = true;
                        nomDataValueFields[3].requestFocus();
                        wizardFinished = false;
                        wizardState = 4;                             
                    }
                    else {
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>","") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>",""));
                        nomDataValueFields[2].requestFocus();
                        wizardFinished = false;
                        wizardState = 3;                        
                    }
                }
                if (_back) {
                    nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
                    nomDataValueFields[2].setEditable(false);
                    wizardEnabledNomDataFields[2] = false;
                    nomDataValueFields[2].setText(Settings.formatDouble(rollInertia.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                    nomDataValueFields[1].setEditable(true);
                    wizardEnabledNomDataFields[1] = true;
                    nomDataValueFields[1].requestFocus();
                    wizardFinished = false;
                    wizardState = 2;                        
                }                         
                break;

            case 4:  
                if (_next) {
                    // The roll radius must be above 0; a failure shows fault row 6.
                    if (rollRadius.getActValue() > 0.) {
                        nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
                        nomDataValueFields[3].setEditable(false);
                        wizardEnabledNomDataFields[3] = false;
                        nomDataValueFields[3].setText(Settings.formatDouble(rollRadius.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
                        nomDataValueFields[4].setEditable(true);
                        wizardEnabledNomDataFields[4] = true;
                        nomDataValueFields[4].requestFocus();
                        wizardFinished = false;
                        wizardState = 5;                       
                    }
                    else {
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>","") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>",""));
                        nomDataValueFields[3].requestFocus();
                        wizardFinished = false;
                        wizardState = 4;                        
                    }
                }
                if (_back) {
                    nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
                    nomDataValueFields[3].setEditable(false);
                    wizardEnabledNomDataFields[3] = false;
                    nomDataValueFields[3].setText(Settings.formatDouble(rollRadius.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                    nomDataValueFields[2].setEditable(true);
                    wizardEnabledNomDataFields[2] = true;
                    nomDataValueFields[2].requestFocus();
                    wizardFinished = false;
                    wizardState = 3;                        
                }                
                break;
                
            case 5:    
                //---This value didn't need to be checked - no calculation limitations
                nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
                // In this unchecked rope-count state the row is locked and reformatted before Next
                // or Back is examined, so that happens on every call in state 5.
                nomDataValueFields[4].setEditable(false);
                wizardEnabledNomDataFields[4] = false;
                nomDataValueFields[4].setText(Settings.formatDouble(suspensionRopesNumber.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
                wizardFinished = false;
                if (_next) {
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
                    nomDataValueFields[5].setEditable(true);
                    wizardEnabledNomDataFields[5] = true;
                    nomDataValueFields[5].requestFocus();
                    wizardState = 6;                        
                }
                if (_back) {
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
                    nomDataValueFields[3].setEditable(true);
                    wizardEnabledNomDataFields[3] = true;
                    nomDataValueFields[3].requestFocus();                    
                    wizardState = 4;                        
                }                         
                break;
                
            case 6:  
                if (_next) {
                    // The same rule as fault 4, using the loose count as last stored; a failure
                    // shows fault row 4.
                    if ((fixedRollsNumber.getActIntValue() - looseRollsNumber.getActIntValue()) >= -1) {
                        nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
                        nomDataValueFields[5].setEditable(false);
                        wizardEnabledNomDataFields[5] = false;
                        nomDataValueFields[5].setText(Settings.formatDouble(fixedRollsNumber.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
                        // Next jumps from row 5 straight to row 7 with prompt 6, so from here on
                        // the prompt index is one below the row index.
                        nomDataValueFields[7].setEditable(true);
                        wizardEnabledNomDataFields[7] = true;
                        nomDataValueFields[7].requestFocus();
                        wizardFinished = false;
                        wizardState = 7;                        
                    }
                    else {
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>","") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>",""));
                        nomDataValueFields[5].requestFocus();
                        wizardFinished = false;
                        wizardState = 6;                        
                    }
                }
                if (_back) {
                    nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
                    nomDataValueFields[5].setEditable(false);
                    wizardEnabledNomDataFields[5] = false;
                    nomDataValueFields[5].setText(Settings.formatDouble(fixedRollsNumber.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));                
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
                    nomDataValueFields[4].setEditable(true);
                    wizardEnabledNomDataFields[4] = true;
                    nomDataValueFields[4].requestFocus();
                    wizardFinished = false;
                    wizardState = 5;                        
                }                
                break;
                
            case 7:    
                //---This value didn't need to be checked - no calculation limitations
                nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
                // The efficiency has no range check; it is locked and reformatted on every call in
                // state 7.
                nomDataValueFields[7].setEditable(false);
                wizardEnabledNomDataFields[7] = false;
                nomDataValueFields[7].setText(Settings.formatDouble(hoistEfficiency.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
                wizardFinished = false;
                if (_next) {
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
                    nomDataValueFields[8].setEditable(true);
                    wizardEnabledNomDataFields[8] = true;
                    nomDataValueFields[8].requestFocus();                    
                    wizardState = 8;                        
                }
                if (_back) {
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
                    nomDataValueFields[5].setEditable(true);
                    wizardEnabledNomDataFields[5] = true;
                    nomDataValueFields[5].requestFocus();                   
                    wizardState = 6;                        
                }                         
                break;

            case 8:  
                if (_next) {
                    // Roll mass must be above 0; a failure shows fault row 7.
                    if (rollMass.getActValue() > 0.) {
                        nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
                        nomDataValueFields[8].setEditable(false);
                        wizardEnabledNomDataFields[8] = false;
                        nomDataValueFields[8].setText(Settings.formatDouble(rollMass.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
                        nomDataValueFields[9].setEditable(true);
                        wizardEnabledNomDataFields[9] = true;
                        nomDataValueFields[9].requestFocus();
                        wizardFinished = false;
                        wizardState = 9;                        
                    }
                    else {
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>","") + "\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " + MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>",""));
                        nomDataValueFields[8].requestFocus();
                        wizardFinished = false;
                        wizardState = 8;                        
                    }
                }
                if (_back) {
                    nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
                    nomDataValueFields[8].setEditable(false);
                    wizardEnabledNomDataFields[8] = false;
                    nomDataValueFields[8].setText(Settings.formatDouble(rollMass.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
                    nomDataValueFields[7].setEditable(true);
                    wizardEnabledNomDataFields[7] = true;
                    nomDataValueFields[7].requestFocus();
                    wizardFinished = false;
                    wizardState = 7;                        
                }                
                break;
                
            case 9:    
                //---This value didn't need to be checked - no calculation limitations
                nomDataValueFields[9].setCaretPosition(nomDataValueFields[9].getText().length());
                // The load mass is accepted without a check and locked on every call in state 9.
                nomDataValueFields[9].setEditable(false);
                wizardEnabledNomDataFields[9] = false;
                nomDataValueFields[9].setText(Settings.formatDouble(loadMass.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
                wizardFinished = false;
                if (_next) {
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
                    // Row 10, the extra load force, is the last row and is also unchecked.
                    nomDataValueFields[10].setEditable(true);                
                    wizardEnabledNomDataFields[10] = true;
                    nomDataValueFields[10].requestFocus();                    
                    wizardState = 10;                        
                }
                if (_back) {
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
                    nomDataValueFields[8].setEditable(true);
                    wizardEnabledNomDataFields[8] = true;
                    nomDataValueFields[8].requestFocus();                    
                    wizardState = 8;                        
                }                         
                break;
                
            case 10: 
                nomDataValueFields[10].setCaretPosition(nomDataValueFields[10].getText().length());
                nomDataValueFields[10].setEditable(false);
                wizardEnabledNomDataFields[10] = false;
                nomDataValueFields[10].setText(Settings.formatDouble(loadForce.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));              
                if (_next) {
                    // Confirming the last row stops blinking, clears its background and reports
                    // the wizard finished in state 11.
                    wizardBlinkTimer.cancel();
                    nomDataValueFields[10].setBackground(null);                          
                    wizardFinished = true;
                    wizardState = 11;
                }
                if (_back) {
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
                    nomDataValueFields[9].setEditable(true);
                    wizardEnabledNomDataFields[9] = true;
                    nomDataValueFields[9].requestFocus();                    
                    wizardFinished = false;
                    wizardState = 9;                        
                }
                break;
                
                
                
            case 11: 
                // Further Next calls keep reporting finished without changing anything.
                if (_next) {
                    wizardFinished = true;
                    wizardState = 11;
                }
                if (_back) {
                    // Back from the finished state reopens row 10 with headline, prompt and a new
                    // blink timer, as when the wizard first reached this runner.
                    _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
                    nomDataValueFields[10].setEditable(true);
                    wizardEnabledNomDataFields[10] = true;
                    nomDataValueFields[10].requestFocus();
                    wizardBlinkTimer = new Timer();
                    wizardBlinkTimer.schedule(new DrvComp.Task(), 0, WIZARD_BLINKING_TIME);
                    wizardFinished = false;
                    wizardState = 10;
                }
                break;                
        }
        return wizardFinished;
    }     
}
