import java.awt.Color;
import java.awt.Font;

/**
* The class contains application constants/data: <br>
* <ul>
*   <li> context numbers </li>
*   <li> colors </li>
*   <li> default data (unit values) </li>
*   <li> fonts </li>
* </ul>
*/

public class Settings {
  /**
   * Java treats these String fields as compile-time constants and copies their values into each
   * class that uses them. Changing one here requires rebuilding those classes, not only this one.
   */
  public  static final String    VERSION                             = "1.3.20" ;
  public  static final String    GENERATION_DATE                     = "13.12.2023" ;
  // ***********************************************
  // ID numbers for the different modes
  // ***********************************************
  public  static final String    CUSTOMER_ID                         = "038" ;
  /**
   * Kept as strings so leading zeros, as in "010", are preserved. Compare them as text, so that
   * "010" and "10" stay distinct.
   */
  public  static final String APPLICATION_TYPE                       = "010" ;
  public  static final String    WEBSTART_CONFIG_TYPE                = "0" ;
  /**
   * Public, static and not final, so any class can replace this array or its entries at runtime.
   * The first row repeats CUSTOMER_ID "038" and the "653" of DEFAULT_LICENSE_DIALOG_FILE_NAME as
   * literals. A change to either must be mirrored here by hand. The second row has one entry per
   * column of the first row.
   */
  public  static String[] [] CHART_DATA_NORM =      new String[][] {{"038", "045", "653"}, {"1", "0", "0"}};
  /**
   * Index 0 is the German file and index 1 the English one, matching NUMBER_OF_LANGUAGES = 2. The
   * "038" in the names is written out rather than taken from CUSTOMER_ID, so it must be kept equal
   * by hand.
   */
  public  static String[] LICENSE_DIALOG_FILE_NAME =       new String[]{"license_038_de.htm", "license_038_en.htm"};
  /**
   * Same language order as LICENSE_DIALOG_FILE_NAME, but with the id "653".
   */
  public  static String[] DEFAULT_LICENSE_DIALOG_FILE_NAME = new String[]{"license_653_de.htm", "license_653_en.htm"};
  public  static final String    DB_VERSION_FILE_NAME    = "dbVersion.txt"; 

  /**
   * Built from CUSTOMER_ID; with "038" it gives ".../customerData/038/". The trailing slash is
   * needed because the database path and the component list file are appended directly to it.
   */
  public  static final String    WEBSTART_CUSTOMER_DATA_PATH         = "http://www.configurator.example/customerData/" +CUSTOMER_ID +"/" ;
  /**
   * With CUSTOMER_ID "038" this ends in ".../customerData/038/database/".
   */
  public  static final String    WEBSTART_CUSTOMER_DB_PATH           = WEBSTART_CUSTOMER_DATA_PATH + "database/" ;
  /**
   * Same file name as PC_START_COMP_LIST_FILE, placed under the remote customer folder:
   * ".../customerData/038/compList_038.txt". Both are built from CUSTOMER_ID, so they change
   * together.
   */
  public  static final String    WEBSTART_COMP_LIST_FILE             = WEBSTART_CUSTOMER_DATA_PATH +"compList_" +CUSTOMER_ID +".txt" ;
  /**
   * Bare file name without a base path, "compList_038.txt" for CUSTOMER_ID "038".
   */
  public  static final String    PC_START_COMP_LIST_FILE             =                              "compList_" +CUSTOMER_ID +".txt" ;
  public  static final String    APPLICATION_FOLDER_NAME             = "DriveCreator" ;      // Name of application folder
  public  static final String    APPLICATION_CONFIG_FOLDER_NAME      = "config" ;            // Name of the folder within APPLICATION_FOLDER_NAME to store the application config settings
  public  static final String    APPLICATION_DEFAULT_DB_FOLDER_NAME  = "database" ;          // Database folder in case of PC application 
  public  static final String    APPLICATION_REQUEST_URL             = "http://www.configurator.example/cgi-bin/request.pl";
  
  
  /**
   * Starts as an empty string rather than null, so string operations on it do not throw before a
   * path is assigned.
   */
  private static String          applicationPathName                 = "" ;
  /**
   * Negative flag: true means the wizard is not active, which is the state when the class is
   * loaded.
   */
  private static boolean         wizardNotActive                     = true ;
  public  static final Color     WIZARD_BLINKING_COLOR               = new Color(255, 200, 90);
  public  static final int       WIZARD_BLINKING_TIME                = 500;          // milli seconds
  
  /**
   * Blank finals like this one must be assigned exactly once during class initialisation. For
   * arrays only the reference is fixed; the elements stay writable by any class.
   */
  public  static final int[]     AXIS_INDEX_AREA ;
  public  static final int[]     CHART_PANEL_INDEX_AREA ;

  /**
   * These private arrays are null until assigned, so code reading them must handle null.
   */
  private static String[]        allowedDrvComp ;
  private static String[]        manConfigDrvComp ;
  private static String[]        databaseDrvComp ;
  private static String[]        drvCompDBFileName ;

  // ***********************************************
  // Language type and status values
  // ***********************************************
  public  static final int       NUMBER_OF_LANGUAGES                 = 2 ;                   // German and English
  public  static final String [] [] STATUS_COLUMN_VALUES ;
  public  static final int       APPLET_WIDTH                        = 1240 ;                // Initial width of applet  
  public  static final int       APPLET_HEIGHT                       = 770 ;                 // Initial height of applet 
  
  // ***********************************************
  // Geometry data of application user interface 
  // ***********************************************
  public  static final int       UPPER_DIVIDER_LOCATION              = 63 ;                 // Location of upper split pane divider in Application
  public  static final int       LOWER_DIVIDER_LOCATION              = 185 ;                 // Location of lower split pane divider in Application

  public  static final int       AXIS_WIZARD_SPLIT_PANE_DIVIDER_LOCATION = 980 ;        // Location of divider within Axis panel JSplitPane 
  
  /**
   * The axis panel (940) plus the wizard panel (220) gives 1160 px, which is 80 px under
   * APPLET_WIDTH 1240.
   */
  public  static final int       AXIS_PANEL_DEFAULT_WIDTH            = 940 ;                 // Initial width of panel 
  public  static final int       AXIS_PANEL_DEFAULT_HEIGHT           = 177 ;                 // Initial heigt of panel 
  
  public  static final int       WIZARD_PANEL_DEFAULT_WIDTH          = 220 ;                 // Initial width of panel 
  public  static final int       WIZARD_PANEL_DEFAULT_HEIGHT         = 177 ;                 // Initial heigt of panel 
  
  public  static final int       CONFIG_SPLIT_PANE_DIVIDER_LOCATION  = 360 ;                 // Location of divider within Configuration Panel JSplitPane 

  public  static final int       CHART_SPLIT_PANE_DIVIDER_LOCATION   = 350 ;            // Location of divider within Chart panel JSplitPane
  public  static final int       CHART_PANEL_DEFAULT_WIDTH           = 870 ;                 // Initial width of panel 
  public  static final int       CHART_PANEL_DEFAULT_HEIGHT          = 345 ;                 // Initial heigt of panel 
  
  public  static final int []    AXIS_COMP_POSITION_WIDTH ;
  public  static final int       AXIS_COMP_POSITION_HEIGHT           = 150 ;                 // height of axer component position
  public  static final int       AXIS_COMP_POSITION_BUTTON_HEIGHT    =  20 ;                 // height of button 
  
  /**
   * Built from CUSTOMER_ID, giving "logo_038_wMargin.png" for "038".
   */
  public  static final String    PARKER_LOGO                         = "logo_" +CUSTOMER_ID + "_wMargin.png";
  /**
   * The divider 650 and the panel width 610 are each 330 px below the standard 980 and 940. The
   * divider therefore keeps the same 40 px gap to the panel width in both layouts.
   */
  public  static final int       PARKER_AXIS_WIZARD_SPLIT_PANE_DIVIDER_LOCATION = 650 ;
  public  static final int       PARKER_AXIS_PANEL_DEFAULT_WIDTH     = 610 ;
  public  static final int       PARKER_SPLIT_PANE_DIVIDER_LOCATION  = 300 ;
  
  /**
   * The help dialog is 20 px narrower and 70 px lower than the applet size of 1240 x 770.
   */
  public  static final int       HELP_APPLET_WIDTH                   = 1220 ;                // Initial width of HelpDialog as applet  
  public  static final int       HELP_APPLET_HEIGHT                  = 700 ;                 // Initial height of HelpDialog as applet 
  
  // ***********************************************
  // Headline texts
  // ***********************************************
  public  static String[]        dataEditorHeadline ;
  /**
   * The headline arrays are public and not final: they are null until assigned, and any class may
   * replace them.
   */
  public  static String[]        nomDataDrvCompName ;
  public  static String[]        nomDataHeadline ;
  public  static String[]        loadDataHeadline ;
  public  static String[]        loadCycleChartHeadline ;
  public  static String[]        loadCycleEditorHeadline ;

  // ***********************************************
  // Some commonly used fonts
  // ***********************************************
  public  static final Font      SMALL_FONT ;
  /**
   * Font objects are immutable, so unlike the array finals these fields are fully constant once
   * assigned.
   */
  public  static final Font      STANDARD_FONT ;
  public  static final Font      TAB_FONT ;
  public  static final Font      MENUE_FONT ;
  public  static final Font      LINE_COLOR_FONT ;
  public  static final Font      HEADLINE_FONT ;
  
  // ***********************************************
  // Colors
  // ***********************************************
  public  static final Color     BASIC_BACKGROUND_COLOR_1 ;
  /**
   * Color objects are immutable, so these blank finals cannot change after class initialisation.
   */
  public  static final Color     BASIC_BACKGROUND_COLOR_2 ;
  public  static final Color     COMPONENT_BACKGROUND_COLOR ;
  public  static final Color     SELECTED_COMPONENT_COLOR ;
  public  static final Color     HEADLINE_BACKGROUND_COLOR ;
  public  static final Color     HEADLINE_TEXT_COLOR ;
  public  static final Color     LOAD_DATA_GREEN_COLOR ;
  public  static final Color     LOAD_DATA_RED_COLOR ;
  
  // ***********************************************
  // Colors
  // ***********************************************
  public  static final Color     CHART_BACKGROUND_COLOR ;
  public  static final Color     THERM_DATA_PATH_COLOR_1 ;
  public  static final Color     MAX_DATA_PATH_COLOR_1 ;
  public  static final Color     LOAD_DATA_PATH_COLOR_1 ;
  public  static final Color     THERM_DATA_PATH_COLOR_2 ;
  public  static final Color     MAX_DATA_PATH_COLOR_2 ;
  public  static final Color     LOAD_DATA_PATH_COLOR_2 ;
  public  static final Color     LOAD_DATA_PATH_COLOR_3 ;
  

  public  static final Color     chartDataCh1_Color ;
  public  static final Color     chartDataCh2_Color ;
  public  static final Color     chartDataCh3_Color ;
  public  static final Color     chartDataCh4_Color ;
  public  static final Color     chartDataChartColor ;
  public  static final Color     chartDataGridColor ;
      
  public  static final Color     CHART_DATA_CURSOR_COLOR ;
  
  public  static final Color     LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR ;
  
  // ***********************************************
  // Sample points
  // ***********************************************
  public  static final int       NUMBER_SAMPLE_POINTS                = 100 ;
  public  static final double    SHIFT_FOR_ROUNDING ;
  /**
   * 128 = 2^7 is the smallest power of two not below NUMBER_SAMPLE_POINTS = 100.
   * NUMBER_SAMPLE_POINTS must stay at or under this maximum.
   */
  public  static final int       MAX_NUMBER_SAMPLE_POINTS            = 128 ;                 // Max. power of 2, i.e. 128 -> 2^7

  // ***********************************************
  // Physical units
  // ***********************************************
  public  static final String [] TIME_UNITS ;
  /**
   * TIME_UNITS, TIME_VALUES and TIME_INIT_INDEX form one unit table: names and values are read at
   * the same index, so both arrays must keep the same length and order. TIME_INIT_INDEX = 2
   * selects the third entry, so both need at least three entries. Every UNITS / VALUES /
   * INIT_INDEX triple below follows the same rule.
   */
  public  static final double [] TIME_VALUES ;
  public  static final int       TIME_INIT_INDEX                     = 2 ;                   // Index for initial unit value setting
  
  public  static final String [] TIME_CONSTANT_UNITS ;
  public  static final double [] TIME_CONSTANT_VALUES ;
  public  static final int       TIME_CONSTANT_INIT_INDEX            = 0 ;                   // Index for initial unit value setting

  public  static final String [] DISTANCE_UNITS_M ;
  public  static final double [] DISTANCE_VALUES_M ;
  public  static final int       DISTANCE_INIT_INDEX_M               = 1 ;                   // Index for initial unit value setting
  
  public  static final String [] DISTANCE_UNITS_MM ;
  public  static final double [] DISTANCE_VALUES_MM ;
  /**
   * DISTANCE_INIT_INDEX_MM = 4 selects the fifth entry, so DISTANCE_UNITS_MM and
   * DISTANCE_VALUES_MM need at least five entries each. The metre table starts at index 1 instead.
   */
  public  static final int       DISTANCE_INIT_INDEX_MM              = 4 ;                   // Index for initial unit value setting
  
  public  static final String [] LIN_SPEED_UNITS ;
  public  static final double [] LIN_SPEED_VALUES ;
  public  static final int       LIN_SPEED_INIT_INDEX                = 3 ;                   // Index for initial unit value setting  
  
  public  static final String [] LIN_ACCEL_UNITS ;
  public  static final double [] LIN_ACCEL_VALUES ;
  public  static final int       LIN_ACCEL_INIT_INDEX                = 3 ;                   // Index for initial unit value setting  
  
  public  static final String [] LIN_JERK_UNITS ;
  public  static final double [] LIN_JERK_VALUES ;
  public  static final int       LIN_JERK_INIT_INDEX                 = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] ANGLE_UNITS ;
  public  static final double [] ANGLE_VALUES ;
  public  static final int       ANGLE_INIT_INDEX                    = 1 ;                   // Index for initial unit value setting  
  
  public  static final String [] START_ANGLE_UNITS ;
  public  static final double [] START_ANGLE_VALUES ;
  public  static final int       START_ANGLE_INIT_INDEX              = 0 ;                   // Index for initial unit value setting  

  public  static final String [] ROT_SPEED_UNITS ;
  public  static final double [] ROT_SPEED_VALUES ;
  public  static final int       ROT_SPEED_INIT_INDEX                = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] ROT_ACCEL_UNITS_1 ;
  public  static final double [] ROT_ACCEL_VALUES_1 ;
  public  static final int       ROT_ACCEL_INIT_INDEX_1              = 0 ;                   // Index for initial unit value setting
  
  public  static final String [] ROT_ACCEL_UNITS_2 ;
  public  static final double [] ROT_ACCEL_VALUES_2 ;
  public  static final int       ROT_ACCEL_INIT_INDEX_2              = 1 ;                   // Index for initial unit value setting  
  
  public  static final String [] ROT_JERK_UNITS ;
  public  static final double [] ROT_JERK_VALUES ;
  public  static final int       ROT_JERK_INIT_INDEX                 = 1 ;                   // Index for initial unit value setting  
  
  public  static final String [] FORCE_UNITS ;
  public  static final double [] FORCE_VALUES ;
  public  static final int       FORCE_INIT_INDEX                    = 1 ;                   // Index for initial unit value setting  
  
  public  static final String [] MASS_UNITS ;
  public  static final double [] MASS_VALUES ;
  public  static final int       MASS_INIT_INDEX                     = 1 ;                   // Index for initial unit value setting  
  
  public  static final String [] TORQUE_UNITS ;
  public  static final double [] TORQUE_VALUES ;
  public  static final int       TORQUE_INIT_INDEX                   = 1 ;                   // Index for initial unit value setting  
  
  public  static final String [] FORCE_CONSTANT_UNITS ;
  public  static final double [] FORCE_CONSTANT_VALUES ;
  public  static final int       FORCE_CONSTANT_INIT_INDEX           = 1 ;                   // Index for initial unit value setting  
  
  public  static final String [] TORQUE_CONSTANT_UNITS ;
  public  static final double [] TORQUE_CONSTANT_VALUES ;
  public  static final int       TORQUE_CONSTANT_INIT_INDEX          = 1 ;                   // Index for initial unit value setting  
  
  public  static final String [] VOLTAGE_CONSTANT_ROT_UNITS ;
  public  static final double [] VOLTAGE_CONSTANT_ROT_VALUES ;
  public  static final int       VOLTAGE_CONSTANT_ROT_INIT_INDEX     = 1 ;                   // Index for initial unit value setting
  
  public  static final String [] VOLTAGE_CONSTANT_LIN_UNITS ;
  public  static final double [] VOLTAGE_CONSTANT_LIN_VALUES ;
  public  static final int       VOLTAGE_CONSTANT_LIN_INIT_INDEX     = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] INERTIA_UNITS ;
  public  static final double [] INERTIA_VALUES ;
  public  static final int       INERTIA_INIT_INDEX                  = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] POWER_UNITS ;
  public  static final double [] POWER_VALUES ;
  public  static final int       POWER_INIT_INDEX                    = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] ENERGY_UNITS ;
  public  static final double [] ENERGY_VALUES ;
  public  static final int       ENERGY_INIT_INDEX                   = 2 ;                   // Index for initial unit value setting  
  
  public  static final String [] DENSITY_UNITS ;
  public  static final double [] DENSITY_VALUES ;
  public  static final int       DENSITY_INIT_INDEX                  = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] PRESSURE_UNITS ;
  public  static final double [] PRESSURE_VALUES ;
  /**
   * PRESSURE_INIT_INDEX = 5 is the highest initial index in this class and needs at least six
   * entries in both pressure arrays.
   */
  public  static final int       PRESSURE_INIT_INDEX                 = 5 ;                   // Index for initial unit value setting

  public  static final String [] DYN_PRESSURE_UNITS ;
  public  static final double [] DYN_PRESSURE_VALUES ;
  public  static final int       DYN_PRESSURE_INIT_INDEX             = 1 ;                   // Index for initial unit value setting

  public  static final String [] DELIVERY_RATE_UNITS ;
  public  static final double [] DELIVERY_RATE_VALUES ;
  public  static final int       DELIVERY_RATE_INIT_INDEX            = 2 ;                   // Index for initial unit value setting  

  public  static final String [] VOLUME_UNITS ;
  public  static final double [] VOLUME_VALUES ;
  public  static final int       VOLUME_INIT_INDEX                   = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] VOLTAGE_UNITS ;
  public  static final double [] VOLTAGE_VALUES ;
  public  static final int       VOLTAGE_INIT_INDEX                  = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] CURRENT_UNITS ;
  public  static final double [] CURRENT_VALUES ;
  public  static final int       CURRENT_INIT_INDEX                  = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] FREQUENCY_UNITS ;
  public  static final double [] FREQUENCY_VALUES ;
  public  static final int       FREQUENCY_INIT_INDEX                = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] OVER_TEMPERATURE_UNITS ;
  public  static final double [] OVER_TEMPERATURE_VALUES ;
  public  static final int       OVER_TEMPERATURE_INIT_INDEX         = 0 ;                   // Index for initial unit value setting  

  public  static final String [] CAPACITY_UNITS ;
  public  static final double [] CAPACITY_VALUES ;
  public  static final int       CAPACITY_INIT_INDEX                 = 0 ;                   // Index for initial unit value setting  

  public  static final String [] RESISTANCE_UNITS ;
  public  static final double [] RESISTANCE_VALUES ;
  public  static final int       RESISTANCE_INIT_INDEX               = 0 ;                   // Index for initial unit value setting  

  // ***********************************************
  // Values of drive components
  // ***********************************************
  private static final String[]  DRV_COMP0_GROUP_NAME ;
  private static final String[]  DRV_COMP0_TYPE_NAME ;
  private static final String[]  DRV_COMP0_TYPE_NAME_SHORT ;
  /**
   * In each drive component set the name arrays are private and final. The neighbour, group and
   * control mode arrays are public and not final, so any class can replace them at runtime, and
   * they are null until assigned.
   */
  public  static int[]           drvComp0_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp0_Group ;
  public  static int[]           drvComp0_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP100_GROUP_NAME ;
  private static final String[]  DRV_COMP100_TYPE_NAME ;
  private static final String[]  DRV_COMP100_TYPE_NAME_SHORT ;
  public  static int[]           drvComp100_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp100_Group ;
  public  static int[]           drvComp100_AllowedCtrlModes ;
 
  private static final String[]  DRV_COMP101_GROUP_NAME ;
  private static final String[]  DRV_COMP101_TYPE_NAME ;
  private static final String[]  DRV_COMP101_TYPE_NAME_SHORT ;
  public  static int[]           drvComp101_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp101_Group ;
  public  static int[]           drvComp101_AllowedCtrlModes ;
 
  private static final String[]  DRV_COMP102_GROUP_NAME ;
  private static final String[]  DRV_COMP102_TYPE_NAME ;
  private static final String[]  DRV_COMP102_TYPE_NAME_SHORT ;
  public  static int[]           drvComp102_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp102_Group ;
  public  static int[]           drvComp102_AllowedCtrlModes ;
  
  /**
   * From this set on there is no Group array; only sets 0, 100, 101 and 102 declare one.
   */
  private static final String[]  DRV_COMP110_GROUP_NAME ;
  private static final String[]  DRV_COMP110_TYPE_NAME ;
  private static final String[]  DRV_COMP110_TYPE_NAME_SHORT ;
  public  static int[]           drvComp110_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp110_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP111_GROUP_NAME ;
  private static final String[]  DRV_COMP111_TYPE_NAME ;
  private static final String[]  DRV_COMP111_TYPE_NAME_SHORT ;
  public  static int[]           drvComp111_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp111_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP112_GROUP_NAME ;
  private static final String[]  DRV_COMP112_TYPE_NAME ;
  private static final String[]  DRV_COMP112_TYPE_NAME_SHORT ;
  public  static int[]           drvComp112_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp112_AllowedCtrlModes ;

  private static final String[]  DRV_COMP113_GROUP_NAME ;
  private static final String[]  DRV_COMP113_TYPE_NAME ;
  private static final String[]  DRV_COMP113_TYPE_NAME_SHORT ;
  public  static int[]           drvComp113_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp113_AllowedCtrlModes ;

  private static final String[]  DRV_COMP115_GROUP_NAME ;
  private static final String[]  DRV_COMP115_TYPE_NAME ;
  private static final String[]  DRV_COMP115_TYPE_NAME_SHORT ;
  public  static int[]           drvComp115_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp115_AllowedCtrlModes ;

  private static final String[]  DRV_COMP120_GROUP_NAME ;
  private static final String[]  DRV_COMP120_TYPE_NAME ;
  private static final String[]  DRV_COMP120_TYPE_NAME_SHORT ;
  public  static int[]           drvComp120_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp120_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP121_GROUP_NAME ;
  private static final String[]  DRV_COMP121_TYPE_NAME ;
  private static final String[]  DRV_COMP121_TYPE_NAME_SHORT ;
  public  static int[]           drvComp121_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp121_AllowedCtrlModes ;
   
  private static final String[]  DRV_COMP130_GROUP_NAME ;
  private static final String[]  DRV_COMP130_TYPE_NAME ;
  private static final String[]  DRV_COMP130_TYPE_NAME_SHORT ;
  public  static int[]           drvComp130_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp130_AllowedCtrlModes ;

  private static final String[]  DRV_COMP131_GROUP_NAME ;
  private static final String[]  DRV_COMP131_TYPE_NAME ;
  private static final String[]  DRV_COMP131_TYPE_NAME_SHORT ;
  public  static int[]           drvComp131_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp131_AllowedCtrlModes ;

  private static final String[]  DRV_COMP132_GROUP_NAME ;
  private static final String[]  DRV_COMP132_TYPE_NAME ;
  private static final String[]  DRV_COMP132_TYPE_NAME_SHORT ;
  public  static int[]           drvComp132_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp132_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP133_GROUP_NAME ;
  private static final String[]  DRV_COMP133_TYPE_NAME ;
  private static final String[]  DRV_COMP133_TYPE_NAME_SHORT ;
  public  static int[]           drvComp133_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp133_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP134_GROUP_NAME ;
  private static final String[]  DRV_COMP134_TYPE_NAME ;
  private static final String[]  DRV_COMP134_TYPE_NAME_SHORT ;
  public  static int[]           drvComp134_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp134_AllowedCtrlModes ;

  private static final String[]  DRV_COMP135_GROUP_NAME ;
  private static final String[]  DRV_COMP135_TYPE_NAME ;
  private static final String[]  DRV_COMP135_TYPE_NAME_SHORT ;
  public  static int[]           drvComp135_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp135_AllowedCtrlModes ;

  private static final String[]  DRV_COMP141_GROUP_NAME ;
  private static final String[]  DRV_COMP141_TYPE_NAME ;
  private static final String[]  DRV_COMP141_TYPE_NAME_SHORT ;
  public  static int[]           drvComp141_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp141_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP150_GROUP_NAME ;
  private static final String[]  DRV_COMP150_TYPE_NAME ;
  private static final String[]  DRV_COMP150_TYPE_NAME_SHORT ;
  public  static int[]           drvComp150_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp150_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP160_GROUP_NAME ;
  private static final String[]  DRV_COMP160_TYPE_NAME ;
  private static final String[]  DRV_COMP160_TYPE_NAME_SHORT ;
  public  static int[]           drvComp160_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp160_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP170_GROUP_NAME ;
  private static final String[]  DRV_COMP170_TYPE_NAME ;
  private static final String[]  DRV_COMP170_TYPE_NAME_SHORT ;
  public  static int[]           drvComp170_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp170_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP180_GROUP_NAME ;
  private static final String[]  DRV_COMP180_TYPE_NAME ;
  private static final String[]  DRV_COMP180_TYPE_NAME_SHORT ;
  public  static int[]           drvComp180_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp180_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP181_GROUP_NAME ;
  private static final String[]  DRV_COMP181_TYPE_NAME ;
  private static final String[]  DRV_COMP181_TYPE_NAME_SHORT ;
  public  static int[]           drvComp181_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp181_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP190_GROUP_NAME ;
  private static final String[]  DRV_COMP190_TYPE_NAME ;
  private static final String[]  DRV_COMP190_TYPE_NAME_SHORT ;
  public  static int[]           drvComp190_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp190_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP191_GROUP_NAME ;
  private static final String[]  DRV_COMP191_TYPE_NAME ;
  private static final String[]  DRV_COMP191_TYPE_NAME_SHORT ;
  public  static int[]           drvComp191_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp191_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP193_GROUP_NAME ;
  private static final String[]  DRV_COMP193_TYPE_NAME ;
  private static final String[]  DRV_COMP193_TYPE_NAME_SHORT ;
  public  static int[]           drvComp193_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp193_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP195_GROUP_NAME ;
  private static final String[]  DRV_COMP195_TYPE_NAME ;
  private static final String[]  DRV_COMP195_TYPE_NAME_SHORT ;
  public  static int[]           drvComp195_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp195_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP200_GROUP_NAME ;
  private static final String[]  DRV_COMP200_TYPE_NAME ;
  private static final String[]  DRV_COMP200_TYPE_NAME_SHORT ;
  public  static int[]           drvComp200_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp200_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP210_GROUP_NAME ;
  private static final String[]  DRV_COMP210_TYPE_NAME ;
  private static final String[]  DRV_COMP210_TYPE_NAME_SHORT ;
  public  static int[]           drvComp210_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp210_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP211_GROUP_NAME ;
  private static final String[]  DRV_COMP211_TYPE_NAME ;
  private static final String[]  DRV_COMP211_TYPE_NAME_SHORT ;
  public  static int[]           drvComp211_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp211_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP220_GROUP_NAME ;
  private static final String[]  DRV_COMP220_TYPE_NAME ;
  private static final String[]  DRV_COMP220_TYPE_NAME_SHORT ;
  public  static int[]           drvComp220_RiNeighbrs ;      // Neighborhoods of actual components
  public  static int[]           drvComp220_AllowedCtrlModes ;
 
  private static final String[]  DRV_COMP250_GROUP_NAME ;
  private static final String[]  DRV_COMP250_TYPE_NAME ;
 
  
}
