/*
 * Holds the application's static configuration and shared helpers: variant file names and paths,
 * window geometry, fonts and colors, German/English text pairs, unit conversion tables, and one
 * block of name, neighbour, group and control-mode arrays per numeric drive component type. The
 * static initializer assigns the blank-final unit tables and every per-type array once at class
 * load, after all field initializers above it have run. Lookup methods map a type code through a
 * switch to its arrays or its class. The neighbour, group and sub-component lookups then keep only
 * codes listed in allowedDrvComp, which setters may replace at runtime. The remaining helpers
 * round, format and parse numbers with comma or point decimals chosen by a language index, and
 * pick a unit table by its base unit name.
 */
import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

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
   * A public static final String set from a literal is a compile-time constant. Other classes that
   * read it get the text copied into their own compiled code and keep the old text until they are
   * recompiled too. The same holds for the other string constants here that are built only from
   * literals.
   */
  public  static final String    VERSION                             = "1.3.20" ;
  public  static final String    GENERATION_DATE                     = "13.12.2023" ;
  // ***********************************************
  // ID numbers for the different modes
  // ***********************************************
  public  static final String    CUSTOMER_ID                         = "038" ;
  /**
   * Holds the same text that getApplicationType returns, but as a separate literal. The two only
   * stay equal as long as both literals are edited together.
   */
  public  static final String APPLICATION_TYPE                       = "010" ;
  /**
   * Same text as the literal returned by getWebConfigType, kept as a separate copy there.
   */
  public  static final String    WEBSTART_CONFIG_TYPE                = "0" ;
  /**
   * Not final, so any class can replace the whole table or its rows. Row 0 holds three codes and
   * row 1 holds one string per column, so entry [1][k] belongs to code [0][k]. Both rows must
   * therefore keep the same length and order. The first code has the same text as CUSTOMER_ID.
   */
  public  static String[] [] CHART_DATA_NORM =      new String[][] {{"038", "045", "653"}, {"1", "0", "0"}};
  /**
   * Indexed by language: the file ending in _de at 0 and the one ending in _en at 1. This is the
   * same index the formatting helpers below take, where 1 selects point decimals. Public and not
   * final, so another class may swap in different names.
   */
  public  static String[] LICENSE_DIALOG_FILE_NAME =       new String[]{"license_038_de.htm", "license_038_en.htm"};
  /**
   * Same language order as LICENSE_DIALOG_FILE_NAME. These names carry a fixed code in place of
   * CUSTOMER_ID, so they do not change when CUSTOMER_ID does.
   */
  public  static String[] DEFAULT_LICENSE_DIALOG_FILE_NAME = new String[]{"license_653_de.htm", "license_653_en.htm"};
  /**
   * getDBVersionFileName returns a different name for the current variant. This constant and that
   * method therefore do not yield the same file name.
   */
  public  static final String    DB_VERSION_FILE_NAME    = "dbVersion.txt"; 

  /**
   * Built only from constants, so it is itself a compile-time constant. CUSTOMER_ID sits between
   * the base path and a trailing slash, which gives each variant code its own folder and lets the
   * paths below append names without another separator.
   */
  public  static final String    WEBSTART_CUSTOMER_DATA_PATH         = "http://www.configurator.example/customerData/" +CUSTOMER_ID +"/" ;
  /**
   * The database subfolder is appended directly, because the path it extends already ends with a
   * slash.
   */
  public  static final String    WEBSTART_CUSTOMER_DB_PATH           = WEBSTART_CUSTOMER_DATA_PATH + "database/" ;
  /**
   * CUSTOMER_ID appears twice in the result: once as the folder and once inside the file name.
   */
  public  static final String    WEBSTART_COMP_LIST_FILE             = WEBSTART_CUSTOMER_DATA_PATH +"compList_" +CUSTOMER_ID +".txt" ;
  /**
   * Same file name as the web list but with no folder part, so any directory must be supplied by
   * the code that opens it.
   */
  public  static final String    PC_START_COMP_LIST_FILE             =                              "compList_" +CUSTOMER_ID +".txt" ;
  public  static final String    APPLICATION_FOLDER_NAME             = "DriveCreator" ;      // Name of application folder
  public  static final String    APPLICATION_CONFIG_FOLDER_NAME      = "config" ;            // Name of the folder within APPLICATION_FOLDER_NAME to store the application config settings
  public  static final String    APPLICATION_DEFAULT_DB_FOLDER_NAME  = "database" ;          // Database folder in case of PC application 
  public  static final String    APPLICATION_REQUEST_URL             = "http://www.configurator.example/cgi-bin/request.pl";
  
  
  /**
   * Starts as the empty string. setApplicationPathName overwrites it without any check, and
   * getApplicationPathName returns whatever was stored last, including null.
   */
  private static String          applicationPathName                 = "" ;
  /**
   * Starts true. setGUIenabled writes this flag and getWizardNotActive reads it, so passing true
   * to the setter reports the wizard as not active.
   */
  private static boolean         wizardNotActive                     = true ;
  public  static final Color     WIZARD_BLINKING_COLOR               = new Color(255, 200, 90);
  public  static final int       WIZARD_BLINKING_TIME                = 500;          // milli seconds
  
  /**
   * For final arrays like this one only the reference is fixed; the elements stay writable by
   * any class.
   */
    /* index areas of ports/markers in graphics */
    public static final int[]		AXIS_INDEX_AREA 								= new int[]{0,999};						// port area for axis lines
    /**
     * Starts where AXIS_INDEX_AREA ends (its pair closes at 999), so the two index areas do not
     * overlap. Each pair holds the lower bound first and the upper bound second.
     */
    public static final int[]		CHART_PANEL_INDEX_AREA 							= new int[]{1000,1999};					// marker area for chart panel area

    /* list of drive component type numbers that are allowed */
    // driver component types that may be offered; every lookup result is filtered against this list
    private static String[] allowedDrvComp = new String[]{
        "0",													// empty slot = component type 0
    	"101", "100", "102", 									//	101=Netz(3AC), 100=Netz(1AC), 102=Netz(DC)
        "110", "111", "112", "113", "115",						//	110=FU1AC o.Ch., 111=FU3AC o.Ch., 112=FU1AC mit Ch., 113=FU3AC mit Ch., 115=Endstufe 1AC
        "120", "121",											//	120=Stromrichter 1AC, 121=Stromrichter 3AC
        "130", "131", "132", "133", "134", "135",				//	130=Gleichrichter 1AC, 131=Gleichrichter 3AC, 132=Einspeisung 1AC, 133=Einspeisung 3AC, 134=E/R-Einheit 1AC, 135=E/R-Einheit 3AC
        "141",													//	141=Chopper
        "150", "160", "170", "190", "191", "193", "195", 		//	150=Wechselrichter, 160=Pulssteller, 170=Endstufe (DC), 190=ASM 3AC, 191=SM 3AC, 193=Schrittmotor, 195=Linearmotor
        "210", "211", "220",									//	210=GSM EE, 211=GSM PE, 220=GSM PE mit Getriebe
        "250", "251", "260", "261", "262", "263",				//	250=Rotationsgetriebe(1), 251=Riemengetriebe(1), 260=Rotationsgetriebe(2), 261=Riemengetriebe(2), 262=Stirnradgetriebe(1), 263=Schneckengetriebe(1)
        "270", "271", "272", "273", "274", "275", "276",		//	270=rotierende Last, 271=Spindel, 272=Förderband, 273=Fahrwerk, 274=Hubwerk, 275=lineare Last, 276=Wickler
        "290",													//	290=Lüfter
        "300", "302",											//	300=Kreiselpumpe, 302=Verdrängerpumpe

        "38101", "38111", "38112",								/* 38101=Netz 3AC, 38111=FU 3AC o.Ch., 38112=FU mit Chopper 3AC	*/
        "38113", "38114", "38115", "38116",											/* 38113=Parker Drive 3AC, 38114=FU mit Ch. f. ASM 3AC			*/
        																	/* 38115=FU o.Ch. f. SM 3AC, 38116=FU mit Ch. f. SM 3AC			*/
        "38190", "38191",										/* 38190=ASM 3AC, 38191=Synchronmotor 3AC, 						*/
        "38302", "38303", "38304",								/* 38302=Einzelpumpe, 38303=Doppelpumpe links, 38304=Doppelpumpe rechts	*/
        "38400", "38402", "38403", "38404", "38420",			/* 38400=Hydraulik, 38402=Pumpe(s), 38403=Pumpe 1, 38404=Pumpe 2,  38420=Ventil*/
        "38410"													/* 38410=Zylinder															*/
    };
    // manual configuration for specific drive
    private static String[] manConfigDrvComp 	= new String[]{};
    // manual configuration from database
    private static String[] databaseDrvComp 	= new String[]{};
  /**
   * drvCompDBFileName is null until assigned, so code reading it must handle null.
   */
  private static String[]        drvCompDBFileName ;

  // ***********************************************
  // Language type and status values
  // ***********************************************
  public  static final int       NUMBER_OF_LANGUAGES                 = 2 ;                   // German and English
    // status texts per language
    public static final String[][] STATUS_COLUMN_VALUES 					= new String[][]{ {"fehlerhaft", "ungeeignet", "geeignet"},	// German
                                                                                              {"defective", "unsuitable", "suitable"}};		// English
  /**
   * The initial applet is 1240 by 770. The divider locations and panel sizes further down are
   * offsets and sizes within a window of roughly that size.
   */
  public  static final int       APPLET_WIDTH                        = 1240 ;                // Initial width of applet  
  public  static final int       APPLET_HEIGHT                       = 770 ;                 // Initial height of applet 
  
  // ***********************************************
  // Geometry data of application user interface 
  // ***********************************************
  public  static final int       UPPER_DIVIDER_LOCATION              = 63 ;                 // Location of upper split pane divider in Application
  public  static final int       LOWER_DIVIDER_LOCATION              = 185 ;                 // Location of lower split pane divider in Application

  public  static final int       AXIS_WIZARD_SPLIT_PANE_DIVIDER_LOCATION = 980 ;        // Location of divider within Axis panel JSplitPane 
  
  public  static final int       AXIS_PANEL_DEFAULT_WIDTH            = 940 ;                 // Initial width of panel 
  public  static final int       AXIS_PANEL_DEFAULT_HEIGHT           = 177 ;                 // Initial heigt of panel 
  
  public  static final int       WIZARD_PANEL_DEFAULT_WIDTH          = 220 ;                 // Initial width of panel 
  public  static final int       WIZARD_PANEL_DEFAULT_HEIGHT         = 177 ;                 // Initial heigt of panel 
  
  public  static final int       CONFIG_SPLIT_PANE_DIVIDER_LOCATION  = 360 ;                 // Location of divider within Configuration Panel JSplitPane 

  public  static final int       CHART_SPLIT_PANE_DIVIDER_LOCATION   = 350 ;            // Location of divider within Chart panel JSplitPane
  public  static final int       CHART_PANEL_DEFAULT_WIDTH           = 870 ;                 // Initial width of panel 
  public  static final int       CHART_PANEL_DEFAULT_HEIGHT          = 345 ;                 // Initial heigt of panel 
  
    /**
     * Two widths, 120 and 240, unlike the scalar height below. The caller chooses which index
     * applies.
     */
    public static final int[]			AXIS_COMP_POSITION_WIDTH 						= new int[]{120, 240};
  public  static final int       AXIS_COMP_POSITION_HEIGHT           = 150 ;                 // height of axer component position
  public  static final int       AXIS_COMP_POSITION_BUTTON_HEIGHT    =  20 ;                 // height of button 
  
  /**
   * Built from CUSTOMER_ID like the web paths. getLogoFileName returns a different name for the
   * same code, one without the _wMargin suffix.
   */
  public  static final String    PARKER_LOGO                         = "logo_" +CUSTOMER_ID + "_wMargin.png";
  /**
   * Alternate layout set. The axis panel width here (610) is 40 below this divider location (650),
   * just as the default set pairs 940 with 980. Keeping that 40-pixel gap keeps both sets alike.
   */
  public  static final int       PARKER_AXIS_WIZARD_SPLIT_PANE_DIVIDER_LOCATION = 650 ;
  public  static final int       PARKER_AXIS_PANEL_DEFAULT_WIDTH     = 610 ;
  public  static final int       PARKER_SPLIT_PANE_DIVIDER_LOCATION  = 300 ;
  
  /**
   * The help dialog size, 1220 by 700, is slightly smaller in both directions than the applet size
   * of 1240 by 770.
   */
  public  static final int       HELP_APPLET_WIDTH                   = 1220 ;                // Initial width of HelpDialog as applet  
  public  static final int       HELP_APPLET_HEIGHT                  = 700 ;                 // Initial height of HelpDialog as applet 
  
  // ***********************************************
  // Headline texts
  // ***********************************************
    /* component texts */
    public static String[]  dataEditorHeadline					= new String[]{ "Nominal- und Auslastungsdaten", 	"Nominal and load data" };
  /**
   * The headline arrays are public and not final, so any class may replace them.
   */
    public static String[]  nomDataDrvCompName					= new String[]{ "Typ:", 							"Type:" };
    /**
     * Each headline pair holds German at index 0 and English at index 1, so its length equals
     * NUMBER_OF_LANGUAGES. Adding a language means extending every such pair, or an index of 2
     * will throw ArrayIndexOutOfBoundsException.
     */
    public static String[]  nomDataHeadline						= new String[]{ "nominal", 							"nominal" };
    /**
     * The German entry writes the umlaut as a Unicode escape, so the source text stays plain ASCII
     * whatever file encoding the compiler assumes.
     */
    public static String[]	loadDataHeadline 					= new String[]{ "ben\u00f6tigt",					"needed" };	//"benötigt" 
    public static String[]	loadCycleChartHeadline 				= new String[]{ "Lastspieldiagramm",				"Load cycle diagram" };
    public static String[]	loadCycleEditorHeadline 			= new String[]{ "Lastspieleditor",					"Load cycle editor" };

  // ***********************************************
  // Some commonly used fonts
  // ***********************************************
    /* fonts */
    public static final Font		SMALL_FONT 		= new Font("Arial", Font.PLAIN, 10);
  /**
   * Font objects are immutable, so unlike the array finals these fields are fully constant.
   */
    public static final Font		STANDARD_FONT 	= new Font("Arial", Font.PLAIN, 11);
    /**
     * TAB_FONT and MENUE_FONT have equal settings but are separate constants, so either can be
     * changed later without touching the other.
     */
    public static final Font		TAB_FONT 		= new Font("Arial", Font.PLAIN, 12);
    public static final Font		MENUE_FONT 		= new Font("Arial", Font.PLAIN, 12);	// menu bar items and text in menues
    /**
     * The only Tahoma font here, and at 18 bold the largest of the set.
     */
    public static final Font		LINE_COLOR_FONT	= new Font("Tahoma", Font.BOLD, 18);
    public static final Font		HEADLINE_FONT 	= new Font("Arial", Font.BOLD, 12);
  
  // ***********************************************
  // Colors
  // ***********************************************
    public static final Color		BASIC_BACKGROUND_COLOR_1 = new Color(255, 255, 255);
  /**
   * Color objects are immutable, so these finals cannot change after class initialisation.
   */
    public static final Color		BASIC_BACKGROUND_COLOR_2 = new Color(237, 234, 241);
    /**
     * Same RGB as BASIC_BACKGROUND_COLOR_1, both white. They are separate constants, so changing
     * one leaves the other white.
     */
    public static final Color		COMPONENT_BACKGROUND_COLOR = new Color(255, 255, 255);
    public static final Color		SELECTED_COMPONENT_COLOR   = new Color(218, 223, 229);
    public static final Color		HEADLINE_BACKGROUND_COLOR = new Color(115, 115, 117);
    public static final Color		HEADLINE_TEXT_COLOR 	= new Color(255, 255, 255);
    /**
     * The green and red load-data colors each use 150 in their only non-zero channel.
     */
    public static final Color		LOAD_DATA_GREEN_COLOR 	= new Color(  0, 150,   0);
    public static final Color		LOAD_DATA_RED_COLOR 	= new Color(150,   0,   0);
  
  // ***********************************************
  // Colors
  // ***********************************************
    public static final Color		CHART_BACKGROUND_COLOR 	= new Color(255, 255, 235);
    /**
     * Path colors come in numbered sets, each with a thermal, a maximum and a load color. Set 2
     * differs from set 1 in every entry, and the load color has a third variant.
     */
    public static final Color		THERM_DATA_PATH_COLOR_1 = new Color(  0,   0, 255);
    public static final Color		MAX_DATA_PATH_COLOR_1 	= new Color(204,   0, 204);
    public static final Color		LOAD_DATA_PATH_COLOR_1 	= new Color(  0, 114,  84);
    public static final Color		THERM_DATA_PATH_COLOR_2 = new Color(255,   0,   0);
    public static final Color		MAX_DATA_PATH_COLOR_2 	= new Color(100,   0,  55);
    public static final Color		LOAD_DATA_PATH_COLOR_2 	= new Color(  0,  55, 155);
    /**
     * Same RGB as LOAD_DATA_RED_COLOR above.
     */
    public static final Color		LOAD_DATA_PATH_COLOR_3 	= new Color(150,   0,   0);
  

    /* colour values of chart data */
    public static final Color 		chartDataCh1_Color = new Color(255,0,0);                // Colour for Ch1
    /**
     * Channels 1 to 4 use red, blue, dark green and purple; the chart and grid colors that follow
     * are light grey and black.
     */
    public static final Color 		chartDataCh2_Color = new Color(0,0,255);
    public static final Color 		chartDataCh3_Color = new Color(0,128,0);
    public static final Color 		chartDataCh4_Color = new Color(128,0,128);
    public static final Color 		chartDataChartColor = new Color (200,200,200);
    public static final Color 		chartDataGridColor = new Color (0,0,0);
      
    public static final Color 		CHART_DATA_CURSOR_COLOR = new Color (204,102,0);
  
    public static final Color 		LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR = new Color (255,255,255);
  
  // ***********************************************
  // Sample points
  // ***********************************************
  public  static final int       NUMBER_SAMPLE_POINTS                = 100 ;
    /**
     * Multiplier used by roundTimeValue and floorTimeValue. Results are snapped to multiples of 1
     * / SHIFT_FOR_ROUNDING.
     * 2^24 = 16,777,216. Because it is a power of two, multiplying or dividing a double by it
     * changes only the exponent. The result is exact unless it overflows or underflows.
     */
    public static final double		SHIFT_FOR_ROUNDING = Math.pow(2, 24); 	//double has 52 Bit mantissa
  /**
   * NUMBER_SAMPLE_POINTS (100) stays below this power-of-two ceiling of 128.
   */
  public  static final int       MAX_NUMBER_SAMPLE_POINTS            = 128 ;                 // Max. power of 2, i.e. 128 -> 2^7

  // ***********************************************
  // Physical units
  // ***********************************************
    // Zeit in h,min,s,ms
    public static final String[]		TIME_UNITS = 				new String[]{"h","min","s","ms"} ;
    /**
     * Each entry is the number of seconds in the unit at the same index of TIME_UNITS, so the two
     * arrays must keep equal length and order. For example, 2 h gives 2 × 3600 = 7200 s, and 250
     * ms gives 250 × 0.001 = 0.25 s.
     */
    public static final double[]		TIME_VALUES = 				new double[]{3600,60,1,0.001} ;
  /**
   * Index 2 selects "s", the unit whose factor is 1. getUnitString and getUnitDividors use the
   * entry at this same position as the key that identifies the time table.
   */
  public  static final int       TIME_INIT_INDEX                     = 2 ;                   // Index for initial unit value setting
  
    // Zeitkonstante in min,s,ms
    public static final String[]		TIME_CONSTANT_UNITS =		new String[]{"min","s","ms"} ;
    /**
     * Factors are in minutes, the base unit at index 0. One second is 1/60 min and one millisecond
     * is 0.001/60 min, so 90 s maps to 90 × 1/60 = 1.5 min.
     */
    public static final double[]		TIME_CONSTANT_VALUES = 		new double[]{1,1/60.0,0.001/60}; 
  public  static final int       TIME_CONSTANT_INIT_INDEX            = 0 ;                   // Index for initial unit value setting

    // Abstand in m
    public static final String[]		DISTANCE_UNITS_M = 			new String[]{"km","m","dm","cm","mm","mile","yd","ft","in"} ;
    /**
     * The base is the metre at index 1. The imperial factors are the exact defined values, e.g. 1
     * mile = 1609.344 m and 1 in = 0.0254 m, so 3 ft = 0.9144 m, the yard entry.
     */
    public static final double[]		DISTANCE_VALUES_M = 		new double[]{1000,1,0.1,0.01,0.001,1609.344,0.9144,0.3048,0.0254} ;
  public  static final int       DISTANCE_INIT_INDEX_M               = 1 ;                   // Index for initial unit value setting
  
    // Abstand in mm
    public static final String[]		DISTANCE_UNITS_MM = 		new String[]{"km","m","dm","cm","mm","mile","yd","ft","in"} ;
    /**
     * Same unit names as the metre table, scaled to millimetres, so every factor is 1000 times the
     * one above (e.g. 1 in = 25.4 mm). Only the base index differs: 4 instead of 1.
     */
    public static final double[]		DISTANCE_VALUES_MM = 		new double[]{1e6,1000,100,10,1,1609344,914.4,304.8,25.4} ;
  public  static final int       DISTANCE_INIT_INDEX_MM              = 4 ;                   // Index for initial unit value setting
  
    // Geschwindigkeit in m/s
    public static final String[]		LIN_SPEED_UNITS = 			new String[]{"km/h","m/h","m/min","m/s","mm/s","mph","yd/s","ft/s","in/s"} ;
    /**
     * The base is m/s at index 3. 72 km/h × 1000/3600 = 20 m/s. The mph factor 0.44704 is 1609.344
     * / 3600.
     */
    public static final double[]		LIN_SPEED_VALUES = 			new double[]{1000/3600.0,1/3600.0,1/60.0,1,0.001,0.44704,0.9144,0.3048,0.0254} ;
  public  static final int       LIN_SPEED_INIT_INDEX                = 3 ;                   // Index for initial unit value setting  
  
    // Beschleunigung in m/s²
    public static final String[]		LIN_ACCEL_UNITS = 			new String[]{"km/h/s","m/h/s","m/min/s","m/s\u00b2","mm/s\u00b2","mph/s","yd/s\u00b2","ft/s\u00b2","in/s\u00b2"} ; 
    /**
     * These factors repeat the speed table, because each unit is a speed unit per second. km/h/s
     * uses 1000/3600 just as km/h does, and m/s² lines up with m/s at index 3.
     */
    public static final double[]		LIN_ACCEL_VALUES = 			new double[]{1000/3600.0,1/3600.0,1/60.0,1,0.001,0.44704,0.9144,0.3048,0.0254} ;
  public  static final int       LIN_ACCEL_INIT_INDEX                = 3 ;                   // Index for initial unit value setting  
  
    // Ruck in m/s³
    public static final String[]		LIN_JERK_UNITS = 			new String[]{"m/s\u00b3","m/min/s\u00b2","mm/s\u00b3"} ; 
    /**
     * The base is m/s³. m/min/s² is 1/60 of it because one minute is 60 s, and mm/s³ is 0.001.
     */
    public static final double[]		LIN_JERK_VALUES = 			new double[]{1,1/60.0,0.001} ;
  public  static final int       LIN_JERK_INIT_INDEX                 = 0 ;                   // Index for initial unit value setting  
  
    // Winkel in rad
    public static final String[]		ANGLE_UNITS = 				new String[]{"grd","rad","'","''"} ;
    /**
     * The base is the radian at index 1. The factors are π/180 for a degree, π/10800 for an arc
     * minute and π/648000 for an arc second, so 90 grd × π/180 ≈ 1.5708 rad.
     */
    public static final double[]		ANGLE_VALUES = 				new double[]{0.017453292519943295, 1, 0.0002908882086657216, 4.84813681109536e-06} ;
  public  static final int       ANGLE_INIT_INDEX                    = 1 ;                   // Index for initial unit value setting  
  
    // Startwinkel in grd
    public static final String[]		START_ANGLE_UNITS = 		new String[]{"grd","rad","'","''"} ;
    /**
     * Same unit names as ANGLE_UNITS but based on degrees at index 0. Here rad becomes 180/π ≈
     * 57.2958, the arc minute 1/60 and the arc second 1/3600.
     */
    public static final double[]		START_ANGLE_VALUES = 		new double[]{1, 180/Math.PI, 1/60., 1/3600.} ;
  public  static final int       START_ANGLE_INIT_INDEX              = 0 ;                   // Index for initial unit value setting  

    // Drehgeschwindigkeit in 1/min
    public static final String[]		ROT_SPEED_UNITS = 			new String[]{"1/min","1/s","Hz","rad/s","rpm"} ;
    /**
     * The base is 1/min. 1/s and Hz both count 60 per minute, rpm equals the base, and 1 rad/s is
     * 60/(2π) ≈ 9.549 1/min.
     */
    public static final double[]		ROT_SPEED_VALUES = 			new double[]{1, 60, 60, 60/(2*Math.PI), 1} ;
  public  static final int       ROT_SPEED_INIT_INDEX                = 0 ;                   // Index for initial unit value setting  
  
    // Beschleunigung in 1/s²
    public static final String[]		ROT_ACCEL_UNITS_1 = 		new String[]{"1/s\u00b2","rad/s\u00b2","grd/s\u00b2"} ;
    /**
     * The base is 1/s² at index 0. 1 rad/s² is 1/(2π) ≈ 0.159 1/s², and 1 grd/s² is 1/360, one
     * full turn being 360 degrees.
     */
    public static final double[]		ROT_ACCEL_VALUES_1 = 		new double[]{1, 1/(2*Math.PI), 1/360.} ;
  public  static final int       ROT_ACCEL_INIT_INDEX_1              = 0 ;                   // Index for initial unit value setting
  
    // Beschleunigung in rad/s²
    public static final String[]		ROT_ACCEL_UNITS_2 = 		new String[]{"1/s\u00b2","rad/s\u00b2","grd/s\u00b2","1/min\u00b2","rad/min\u00b2","grd/min\u00b2","1/min/s"} ;
    /**
     * The base is rad/s² at index 1. 1/s² is 2π, grd/s² is π/180, 1/min² is 2π/3600 ≈ 0.0017453,
     * rad/min² is 1/3600, and 1/min/s is 2π/60 ≈ 0.10472.
     */
    public static final double[]		ROT_ACCEL_VALUES_2 = 		new double[]{2*Math.PI, 1, Math.PI/180, 0.0017453292519943296, 0.0002777777777777778, 4.84813681109536e-06, 0.10471975511965977} ;
  public  static final int       ROT_ACCEL_INIT_INDEX_2              = 1 ;                   // Index for initial unit value setting  
  
    // Ruck in rad/s³
    public static final String[]		ROT_JERK_UNITS = 			new String[]{"1/s\u00b3","rad/s\u00b3","grd/s\u00b3","1/min\u00b3","rad/min\u00b3","grd/min\u00b3","1/min/s\u00b2"} ;
    /**
     * Built like ROT_ACCEL_VALUES_2 with one more power of time. A minute cubed is 216000 s³, so
     * 1/min³ is 2π/216000 ≈ 2.909e-5 rad/s³, and rad/min³ is 1/216000 ≈ 4.63e-6.
     */
    public static final double[]		ROT_JERK_VALUES = 			new double[]{2*Math.PI, 1, Math.PI/180, 2.9088820866572157e-05, 4.6296296296296296e-06, 8.080228018492267e-08, 0.10471975511965977} ;
  public  static final int       ROT_JERK_INIT_INDEX                 = 1 ;                   // Index for initial unit value setting  
  
    // Kraft in N
    public static final String[]		FORCE_UNITS = 				new String[]{"kN", "N", "mN","kgm/s\u00b2","kp","lbf"} ;
    /**
     * The base is the newton at index 1. kgm/s² is the same quantity, so its factor is also 1. 1
     * kp is 9.80665 N and 1 lbf is about 4.448 N.
     */
    public static final double[]		FORCE_VALUES = 				new double[]{1000, 	1, 0.001,1, 9.80665, 4.44822161526};
  public  static final int       FORCE_INIT_INDEX                    = 1 ;                   // Index for initial unit value setting  
  
    // Masse in kg
    public static final String[]		MASS_UNITS = 				new String[]{"t","kg","g","mg","lb"} ;
    /**
     * The base is the kilogram at index 1, so 500 g gives 500 × 0.001 = 0.5 kg, and 1 lb is taken
     * as 0.45359243 kg.
     */
    public static final double[]		MASS_VALUES = 				new double[]{1000, 1, 0.001, 0.000001, 0.45359243};
  public  static final int       MASS_INIT_INDEX                     = 1 ;                   // Index for initial unit value setting  
  
    // Drehmoment in Nm
    public static final String[]		TORQUE_UNITS = 				new String[]{"kNm", "Nm","Ncm", "mNm","kpm","lbf ft","lbf in"} ;
    /**
     * The base is Nm at index 1. lbf ft is about 1.3558 Nm, and lbf in is exactly that figure
     * divided by 12 (≈ 0.11298 Nm).
     */
    public static final double[]		TORQUE_VALUES = 			new double[]{1000, 	1, 0.01, 0.001, 9.80665, 1.355817948331248, 0.11298482902760398};
  public  static final int       TORQUE_INIT_INDEX                   = 1 ;                   // Index for initial unit value setting  
  
    // Kraftkonstante in N/A
    public static final String[]		FORCE_CONSTANT_UNITS = 		new String[]{"kN/A", "N/A", "mN/A"};
    /**
     * Force and torque constant tables are plain metric prefixes around the base at index 1, so
     * 2500 mN/A × 0.001 = 2.5 N/A.
     */
    public static final double[]		FORCE_CONSTANT_VALUES = 	new double[]{1000, 	1, 0.001};
  public  static final int       FORCE_CONSTANT_INIT_INDEX           = 1 ;                   // Index for initial unit value setting  
  
    // Drehmoment-Konstante in Nm/A
    public static final String[]		TORQUE_CONSTANT_UNITS = 	new String[]{"kNm/A", "Nm/A", "mNm/A"};
    public static final double[]		TORQUE_CONSTANT_VALUES = 	new double[]{1000, 	1, 0.001};
  public  static final int       TORQUE_CONSTANT_INIT_INDEX          = 1 ;                   // Index for initial unit value setting  
  
    // Spannungskonstante in mVmin
    public static final String[]		VOLTAGE_CONSTANT_ROT_UNITS =	new String[]{"Vmin", "mVmin"} ;
    /**
     * The base is mVmin at index 1, so one Vmin counts as 1000 of it. The initial unit and the
     * lookup key are both the millivolt form.
     */
    public static final double[]		VOLTAGE_CONSTANT_ROT_VALUES = 	new double[]{1000.0,1.0};
  public  static final int       VOLTAGE_CONSTANT_ROT_INIT_INDEX     = 1 ;                   // Index for initial unit value setting
  
    // Spannungskonstante in Vs/m
    public static final String[]		VOLTAGE_CONSTANT_LIN_UNITS =	new String[]{"Vs/m"} ;
    /**
     * A one-entry table whose only unit is the base with factor 1.
     */
    public static final double[]		VOLTAGE_CONSTANT_LIN_VALUES = 	new double[]{1.0};
  public  static final int       VOLTAGE_CONSTANT_LIN_INIT_INDEX     = 0 ;                   // Index for initial unit value setting  
  
    // Massenträgheit in kgm²
    public static final String[]		INERTIA_UNITS = 				new String[]{"kgm\u00b2", "kgdm\u00b2", "kgcm\u00b2", "gcm\u00b2" } ;
    /**
     * The base is kgm² at index 0. 1 kgcm² is 1e-4 kgm² because 1 cm² is 1e-4 m², and gcm² adds a
     * further factor of 1e-3, giving 1e-7.
     */
    public static final double[]		INERTIA_VALUES = 				new double[]{1, 0.01, 0.0001, 1e-07};
  public  static final int       INERTIA_INIT_INDEX                  = 0 ;                   // Index for initial unit value setting  
  
    // Leistung in kW
    public static final String[] 		POWER_UNITS = new String[]{"kW","W","mW","hp"} ;
    /**
     * The base is the kilowatt at index 0, so 1500 W × 0.001 = 1.5 kW. hp uses 0.7354987 kW, the
     * metric horsepower.
     */
    public static final double[]		POWER_VALUES = new double[]{1,0.001,0.000001,0.7354987} ;
  public  static final int       POWER_INIT_INDEX                    = 0 ;                   // Index for initial unit value setting  
  
    // Energie in kWs
    public static final String[] 		ENERGY_UNITS = new String[]{"kWh","Wh","kWs","Ws","kJ","J","kcal","cal","Nm"} ; // in k W Einheiten 
    /**
     * The base is kWs at index 2, so kJ is also 1. 1 kWh is 3600 kWs, 1 Wh is 3.6, 1 kcal is
     * 4.1868, and Nm equals J at 0.001.
     */
    public static final double[]		ENERGY_VALUES = new double[]{3600,3.6,1,0.001,1,0.001, 4.1868, 0.0041868, 0.001 } ;
  public  static final int       ENERGY_INIT_INDEX                   = 2 ;                   // Index for initial unit value setting  
  
  /**
   * A blank final: declared without a value and assigned exactly once in the static initializer
   * further down, which Java requires before class initialization ends. DENSITY_UNITS and
   * DENSITY_VALUES must be given equal lengths there.
   */
  public  static final String [] DENSITY_UNITS ;
  public  static final double [] DENSITY_VALUES ;
  public  static final int       DENSITY_INIT_INDEX                  = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] PRESSURE_UNITS ;
  public  static final double [] PRESSURE_VALUES ;
  /**
   * Index 5 is "bar" in the table the static initializer builds, the unit whose factor is 1 and
   * the key getUnitString checks.
   */
  public  static final int       PRESSURE_INIT_INDEX                 = 5 ;                   // Index for initial unit value setting

  public  static final String [] DYN_PRESSURE_UNITS ;
  public  static final double [] DYN_PRESSURE_VALUES ;
  /**
   * Index 1 is "N/m²", the base of the dynamic pressure table and its lookup key.
   */
  public  static final int       DYN_PRESSURE_INIT_INDEX             = 1 ;                   // Index for initial unit value setting

  public  static final String [] DELIVERY_RATE_UNITS ;
  public  static final double [] DELIVERY_RATE_VALUES ;
  /**
   * Index 2 is "m³/s", the factor-1 entry and the delivery rate key.
   */
  public  static final int       DELIVERY_RATE_INIT_INDEX            = 2 ;                   // Index for initial unit value setting  

  public  static final String [] VOLUME_UNITS ;
  public  static final double [] VOLUME_VALUES ;
  public  static final int       VOLUME_INIT_INDEX                   = 0 ;                   // Index for initial unit value setting  
  
  public  static final String [] VOLTAGE_UNITS ;
  public  static final double [] VOLTAGE_VALUES ;
  /**
   * The single-unit tables from voltage to resistance all use index 0, their only entry.
   */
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
  /**
   * Each name array holds German at index 0 and English at index 1. The type 0 set describes the
   * empty slot, and the name getters also return it for any code they do not list.
   */
  private static final String[]  DRV_COMP0_TYPE_NAME ;
  private static final String[]  DRV_COMP0_TYPE_NAME_SHORT ;
  /**
   * In each drive component set the name arrays are private and final. The neighbour, group and
   * control mode arrays are public and not final, so any class can replace them at runtime.
   */
    // neighbours
  public  static int[]           drvComp0_RiNeighbrs ;      // Neighborhoods of actual components
  /**
   * Group arrays exist only for type 0, the three mains types 100 to 102, and 38101.
   * getDrvCompGroup sends every other code to its default.
   */
  public  static int[]           drvComp0_Group ;
    // operation modes
  public  static int[]           drvComp0_AllowedCtrlModes ;
  
  private static final String[]  DRV_COMP100_GROUP_NAME ;
  private static final String[]  DRV_COMP100_TYPE_NAME ;
  private static final String[]  DRV_COMP100_TYPE_NAME_SHORT ;
  /**
   * Lists the codes allowed right after a type 100 component. getDrvCompRiNighbrs returns it after
   * dropping any code missing from allowedDrvComp.
   */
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
  
  private static final String[]  DRV_COMP110_GROUP_NAME ;
  private static final String[]  DRV_COMP110_TYPE_NAME ;
  private static final String[]  DRV_COMP110_TYPE_NAME_SHORT ;
  public  static int[]           drvComp110_RiNeighbrs ;      // Neighborhoods of actual components
  /**
   * From type 110 on there is no group field, so getDrvCompGroup returns its default for these
   * types.
   */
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
  
  /**
   * Types 180 and 181 are handled by createDrvComp and every getter, but they are not in
   * allowedDrvComp. Filtered lookups therefore never offer them.
   */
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
  
  /**
   * Type 200 is likewise handled by createDrvComp and the getters but is absent from
   * allowedDrvComp.
   */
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
 
  /**
   * The type 250 block continues below the block comment, where its short name, neighbour and
   * control-mode fields are declared.
   */
  private static final String[]  DRV_COMP250_GROUP_NAME ;
  private static final String[]  DRV_COMP250_TYPE_NAME ;

    /*
     * Holds one fixed block of static fields per drive component number. The private final name arrays
     * have no initializer, so Java requires each one to be assigned exactly once while the class
     * initializes. Any new final field added here needs that single assignment too, or the class will
     * not compile.
     */
	// ***************
	// * DRIVE COMP. *
	// ***************
	/** The drive component type names short (identification). */
	static private final String[] DRV_COMP250_TYPE_NAME_SHORT;
	/** The array describing which component entries are neighbours. */
	static public int[] drvComp250_RiNeighbrs;
	/**
	 * For type 250 the static initializer assigns the zero pair here, as it does for every gear
	 * type.
	 */
	static public int[] drvComp250_AllowedCtrlModes;

	static private final String[] DRV_COMP251_GROUP_NAME;
	static private final String[] DRV_COMP251_TYPE_NAME;
	static private final String[] DRV_COMP251_TYPE_NAME_SHORT;
	public static int[] drvComp251_RiNeighbrs;
	public static int[] drvComp251_AllowedCtrlModes;

	static private final String[] DRV_COMP260_GROUP_NAME;
	static private final String[] DRV_COMP260_TYPE_NAME;
	static private final String[] DRV_COMP260_TYPE_NAME_SHORT;
	public static int[] drvComp260_RiNeighbrs;
	public static int[] drvComp260_AllowedCtrlModes;

	static private final String[] DRV_COMP261_GROUP_NAME;
	static private final String[] DRV_COMP261_TYPE_NAME;
	static private final String[] DRV_COMP261_TYPE_NAME_SHORT;
	public static int[] drvComp261_RiNeighbrs;
	public static int[] drvComp261_AllowedCtrlModes;

	static private final String[] DRV_COMP262_GROUP_NAME;
	static private final String[] DRV_COMP262_TYPE_NAME;
	static private final String[] DRV_COMP262_TYPE_NAME_SHORT;
	public static int[] drvComp262_RiNeighbrs;
	public static int[] drvComp262_AllowedCtrlModes;

	static private final String[] DRV_COMP263_GROUP_NAME;
	static private final String[] DRV_COMP263_TYPE_NAME;
	static private final String[] DRV_COMP263_TYPE_NAME_SHORT;
	public static int[] drvComp263_RiNeighbrs;
	public static int[] drvComp263_AllowedCtrlModes;

	static private final String[] DRV_COMP270_GROUP_NAME;
	static private final String[] DRV_COMP270_TYPE_NAME;
	static private final String[] DRV_COMP270_TYPE_NAME_SHORT;
	public static int[] drvComp270_RiNeighbrs;
	public static int[] drvComp270_AllowedCtrlModes;

	static private final String[] DRV_COMP271_GROUP_NAME;
	static private final String[] DRV_COMP271_TYPE_NAME;
	static private final String[] DRV_COMP271_TYPE_NAME_SHORT;
	public static int[] drvComp271_RiNeighbrs;
	public static int[] drvComp271_AllowedCtrlModes;

	static private final String[] DRV_COMP272_GROUP_NAME;
	static private final String[] DRV_COMP272_TYPE_NAME;
	static private final String[] DRV_COMP272_TYPE_NAME_SHORT;
	public static int[] drvComp272_RiNeighbrs;
	public static int[] drvComp272_AllowedCtrlModes;

	static private final String[] DRV_COMP273_GROUP_NAME;
	static private final String[] DRV_COMP273_TYPE_NAME;
	static private final String[] DRV_COMP273_TYPE_NAME_SHORT;
	public static int[] drvComp273_RiNeighbrs;
	public static int[] drvComp273_AllowedCtrlModes;

	static private final String[] DRV_COMP274_GROUP_NAME;
	static private final String[] DRV_COMP274_TYPE_NAME;
	static private final String[] DRV_COMP274_TYPE_NAME_SHORT;
	public static int[] drvComp274_RiNeighbrs;
	public static int[] drvComp274_AllowedCtrlModes;

	static private final String[] DRV_COMP275_GROUP_NAME;
	static private final String[] DRV_COMP275_TYPE_NAME;
	static private final String[] DRV_COMP275_TYPE_NAME_SHORT;
	public static int[] drvComp275_RiNeighbrs;
	public static int[] drvComp275_AllowedCtrlModes;

	static private final String[] DRV_COMP276_GROUP_NAME;
	static private final String[] DRV_COMP276_TYPE_NAME;
	static private final String[] DRV_COMP276_TYPE_NAME_SHORT;
	public static int[] drvComp276_RiNeighbrs;
	public static int[] drvComp276_AllowedCtrlModes;

	static private final String[] DRV_COMP290_GROUP_NAME;
	static private final String[] DRV_COMP290_TYPE_NAME;
	static private final String[] DRV_COMP290_TYPE_NAME_SHORT;
	public static int[] drvComp290_RiNeighbrs;
	public static int[] drvComp290_AllowedCtrlModes;

	static private final String[] DRV_COMP300_GROUP_NAME;
	static private final String[] DRV_COMP300_TYPE_NAME;
	static private final String[] DRV_COMP300_TYPE_NAME_SHORT;
	public static int[] drvComp300_RiNeighbrs;
	public static int[] drvComp300_AllowedCtrlModes;

	static private final String[] DRV_COMP302_GROUP_NAME;
	static private final String[] DRV_COMP302_TYPE_NAME;
	static private final String[] DRV_COMP302_TYPE_NAME_SHORT;
	public static int[] drvComp302_RiNeighbrs;
	public static int[] drvComp302_AllowedCtrlModes;

	static private final String[] DRV_COMP38101_GROUP_NAME;
	static private final String[] DRV_COMP38101_TYPE_NAME;
	static private final String[] DRV_COMP38101_TYPE_NAME_SHORT;
	public static int[] drvComp38101_RiNeighbrs;
	/**
	 * The only group array in the 38xxx range. It lists the three base mains codes plus 38101
	 * itself.
	 */
	public static int[] drvComp38101_Group;
	public static int[] drvComp38101_AllowedCtrlModes;

	static private final String[] DRV_COMP38111_GROUP_NAME;
	static private final String[] DRV_COMP38111_TYPE_NAME;
	static private final String[] DRV_COMP38111_TYPE_NAME_SHORT;
	public static int[] drvComp38111_RiNeighbrs;
	public static int[] drvComp38111_AllowedCtrlModes;

	static private final String[] DRV_COMP38112_GROUP_NAME;
	static private final String[] DRV_COMP38112_TYPE_NAME;
	static private final String[] DRV_COMP38112_TYPE_NAME_SHORT;
	public static int[] drvComp38112_RiNeighbrs;
	public static int[] drvComp38112_AllowedCtrlModes;

	static private final String[] DRV_COMP38113_GROUP_NAME;
	static private final String[] DRV_COMP38113_TYPE_NAME;
	static private final String[] DRV_COMP38113_TYPE_NAME_SHORT;
	public static int[] drvComp38113_RiNeighbrs;
	public static int[] drvComp38113_AllowedCtrlModes;

	static private final String[] DRV_COMP38114_GROUP_NAME;
	static private final String[] DRV_COMP38114_TYPE_NAME;
	static private final String[] DRV_COMP38114_TYPE_NAME_SHORT;
	public static int[] drvComp38114_RiNeighbrs;
	public static int[] drvComp38114_AllowedCtrlModes;

	static private final String[] DRV_COMP38115_GROUP_NAME;
	static private final String[] DRV_COMP38115_TYPE_NAME;
	static private final String[] DRV_COMP38115_TYPE_NAME_SHORT;
	public static int[] drvComp38115_RiNeighbrs;
	public static int[] drvComp38115_AllowedCtrlModes;

	static private final String[] DRV_COMP38116_GROUP_NAME;
	static private final String[] DRV_COMP38116_TYPE_NAME;
	static private final String[] DRV_COMP38116_TYPE_NAME_SHORT;
	public static int[] drvComp38116_RiNeighbrs;
	public static int[] drvComp38116_AllowedCtrlModes;

	static private final String[] DRV_COMP38190_GROUP_NAME;
	static private final String[] DRV_COMP38190_TYPE_NAME;
	static private final String[] DRV_COMP38190_TYPE_NAME_SHORT;
	public static int[] drvComp38190_RiNeighbrs;
	public static int[] drvComp38190_AllowedCtrlModes;

	static private final String[] DRV_COMP38191_GROUP_NAME;
	static private final String[] DRV_COMP38191_TYPE_NAME;
	static private final String[] DRV_COMP38191_TYPE_NAME_SHORT;
	public static int[] drvComp38191_RiNeighbrs;
	public static int[] drvComp38191_AllowedCtrlModes;

	static private final String[] DRV_COMP38302_GROUP_NAME;
	static private final String[] DRV_COMP38302_TYPE_NAME;
	static private final String[] DRV_COMP38302_TYPE_NAME_SHORT;
	public static int[] drvComp38302_RiNeighbrs;
	public static int[] drvComp38302_AllowedCtrlModes;

	static private final String[] DRV_COMP38303_GROUP_NAME;
	static private final String[] DRV_COMP38303_TYPE_NAME;
	static private final String[] DRV_COMP38303_TYPE_NAME_SHORT;
	public static int[] drvComp38303_RiNeighbrs;
	public static int[] drvComp38303_AllowedCtrlModes;

	static private final String[] DRV_COMP38304_GROUP_NAME;
	static private final String[] DRV_COMP38304_TYPE_NAME;
	static private final String[] DRV_COMP38304_TYPE_NAME_SHORT;
	public static int[] drvComp38304_RiNeighbrs;
	public static int[] drvComp38304_AllowedCtrlModes;

	static private final String[] DRV_COMP38400_GROUP_NAME;
	static private final String[] DRV_COMP38400_TYPE_NAME;
	static private final String[] DRV_COMP38400_TYPE_NAME_SHORT;
	public static int[] drvComp38400_RiNeighbrs;
	/**
	 * The only FirstAllowedSubComp array. getDrvCompFirstAllowedSubComp reads it for 38400 and
	 * gives every other code its default.
	 */
	public static int[] drvComp38400_FirstAllowedSubComp;
	public static int[] drvComp38400_AllowedCtrlModes;

	static private final String[] DRV_COMP38402_GROUP_NAME;
	static private final String[] DRV_COMP38402_TYPE_NAME;
	static private final String[] DRV_COMP38402_TYPE_NAME_SHORT;
	public static int[] drvComp38402_RiNeighbrs;
	public static int[] drvComp38402_AllowedCtrlModes;

	static private final String[] DRV_COMP38403_GROUP_NAME;
	static private final String[] DRV_COMP38403_TYPE_NAME;
	static private final String[] DRV_COMP38403_TYPE_NAME_SHORT;
	public static int[] drvComp38403_RiNeighbrs;
	public static int[] drvComp38403_AllowedCtrlModes;

	static private final String[] DRV_COMP38404_GROUP_NAME;
	static private final String[] DRV_COMP38404_TYPE_NAME;
	static private final String[] DRV_COMP38404_TYPE_NAME_SHORT;
	public static int[] drvComp38404_RiNeighbrs;
	public static int[] drvComp38404_AllowedCtrlModes;

	static private final String[] DRV_COMP38410_GROUP_NAME;
	static private final String[] DRV_COMP38410_TYPE_NAME;
	static private final String[] DRV_COMP38410_TYPE_NAME_SHORT;
	public static int[] drvComp38410_RiNeighbrs;
	public static int[] drvComp38410_AllowedCtrlModes;

	static private final String[] DRV_COMP38420_GROUP_NAME;
	static private final String[] DRV_COMP38420_TYPE_NAME;
	static private final String[] DRV_COMP38420_TYPE_NAME_SHORT;
	public static int[] drvComp38420_RiNeighbrs;
	public static int[] drvComp38420_AllowedCtrlModes;

    static {
        // Dichte in kg/m³
        DENSITY_UNITS = 				new String[]{"kg/m\u00b3","g/cm\u00b3","kg/l","lb/ft\u00b3","lb/yd\u00b3","lb/in\u00b3","oz/in\u00b3"} ;
        // The base is kg/m³ at index 0. 1 g/cm³ and 1 kg/l are both 1000 kg/m³, and the imperial
        // entries carry ten significant figures.
        DENSITY_VALUES = 				new double[]{1, 1000, 1000, 16.01846337, 0.5932764213, 27679.90471, 1729.994044};
        // Druck in bar
        PRESSURE_UNITS = 			new String[]{"kN/m\u00b2","N/m\u00b2","Pa","hPa","kPa","bar","mbar","psi","at","at\u00fc","Torr"} ;
        // The base is bar at index 5. 1 Pa and 1 N/m² are 1e-5 bar, 1 kPa and 1 kN/m² are 0.01
        // bar, and 1 psi is 0.068948 bar, so 100 psi ≈ 6.89 bar.
        PRESSURE_VALUES = 			new double[]{0.01,1e-5,1e-5,0.001,0.01,1.0,0.001,6.8948E-2,9.80665E-1,1.960000E+00,0.00133322} ;
        // Dynamischer Druck in N/m²
        DYN_PRESSURE_UNITS = 			new String[]{"kN/m\u00b2","N/m\u00b2","Pa","hPa","kPa","bar","mbar","psi","at","at\u00fc","Torr"} ;
        // Same unit names as PRESSURE_UNITS, but every factor is exactly 100000 times larger
        // because the base here is N/m² at index 1. For example, bar becomes 100000, psi 6894.8
        // and Torr 133.322.
        DYN_PRESSURE_VALUES = 			new double[]{     1000,      1,      1,    100,   1000,100000,   100, 6894.8,9.80665E+4, 1.960000E+05, 133.322} ;

        // Delivery Rate (Förderleistung) in m³/s
        DELIVERY_RATE_UNITS =		new String[]{"m\u00b3/h",  	"m\u00b3/min", 	"m\u00b3/s", 		"l/h", 		"l/min", 	"l/s", 	  	"cfh", 		"cfm", 		"cfs"};
        // The base is m³/s at index 2. Hourly units divide by 3600 and per-minute units by 60, so
        // 1 l/min is 0.001/60 ≈ 1.667e-5 m³/s and 1 m³/h ≈ 2.778e-4.
        DELIVERY_RATE_VALUES = 		new double[]{ 0.0002777777778, 0.01666666667,  1.0,           			2.7777777778e-07, 	1.666666667e-05, 	0.001, 	7.8658e-06, 0.00047195, 0.02831684};

        // Unit conversions for Volume (cm^3)
        VOLUME_UNITS = 				new String[]{"cm\u00b3","dm\u00b3","m\u00b3","ml","l","hl","cft"} ;
        // The base is cm³ at index 0. ml equals cm³ and l equals dm³, with factors 1 and 1000, and
        // hl is 100 l, i.e. 100000.
        VOLUME_VALUES = 				new double[]{1,1000,1E6,1,1000,100000,28316.846592} ;

        // Spannung in Volt
        VOLTAGE_UNITS = 			new String[]{"V"} ;
        // Voltage through resistance are one-entry tables with factor 1. getUnitString still finds
        // each by its single name, and getUnitDividors returns a neutral factor for it.
        VOLTAGE_VALUES = 			new double[]{1} ;
        // Strom in Ampere
        CURRENT_UNITS = 			new String[]{"A"} ;
        CURRENT_VALUES = 			new double[]{1} ;
        // Frequenz in Hertz
        FREQUENCY_UNITS = 			new String[]{"Hz"} ;
        FREQUENCY_VALUES = 			new double[]{1} ;
        // Uebertemperatur in Kelvin
        OVER_TEMPERATURE_UNITS = 	new String[]{"K"} ;
        OVER_TEMPERATURE_VALUES = 	new double[]{1} ;
        // Kapazitaet in mF
        CAPACITY_UNITS = 			new String[]{"mF"} ;
        CAPACITY_VALUES = 			new double[]{1} ;
        // Widerstand in Ohm
        RESISTANCE_UNITS = 			new String[]{"Ohm"} ;
        RESISTANCE_VALUES = 		new double[]{1} ;

        /* Strings for description of drive component types,
         * right neighbours and allowed control mode codes
         */
        DRV_COMP0_GROUP_NAME 		= new String[] { "nicht benutzt", "not used"};
        DRV_COMP0_TYPE_NAME 		= new String[] { "leer", "empty " };
        DRV_COMP0_TYPE_NAME_SHORT 	= new String[] { "leer", "empty " };
        // new int[1] holds one zero, so an empty slot may only be followed by another empty slot.
        // The filter keeps it, because "0" is listed in allowedDrvComp.
        drvComp0_RiNeighbrs 		= new int[1] ;
        drvComp0_Group 				= new int[1] ;
        // new int[2] is the zero pair {0, 0}. Every other type uses either this pair, {0, 2} or
        // {2, 0}.
        drvComp0_AllowedCtrlModes 	= new int[2] ;

        /*
         * Source types (Netz)
         */
        DRV_COMP100_GROUP_NAME 		= new String[] { "Netz", "Mains"};
        DRV_COMP100_TYPE_NAME 		= new String[] { "1AC", "1AC" };
        DRV_COMP100_TYPE_NAME_SHORT = new String[] { "1AC", "1AC" };
        // The 1AC mains leads to the single-phase types: converters 110 and 112, amplifier 115,
        // power converter 120 and the 1AC infeeds 130, 132 and 134. Every code in the list is
        // allowed, so the filter returns it whole.
        drvComp100_RiNeighbrs 		= new int[] { 110, 112, 115, 120, 130, 132, 134 } ;
        // All three mains types carry the same group content {100, 101, 102}. All three codes are
        // allowed, so filtering returns it unchanged.
        drvComp100_Group 			= new int[] { 100, 101, 102 } ;
        drvComp100_AllowedCtrlModes = new int[2] ;

        DRV_COMP101_GROUP_NAME 		= new String[] { "Netz", "Mains"};
        DRV_COMP101_TYPE_NAME 		= new String[] { "3AC", "3AC" };
        DRV_COMP101_TYPE_NAME_SHORT = new String[] { "3AC", "3AC" };
        // The 3AC mains is the only base mains that lists a motor (190) directly, so that motor
        // can follow it with no converter in between.
        drvComp101_RiNeighbrs 		= new int[] { 111, 113, 121, 131, 133, 135, 190 } ;
        drvComp101_Group 			= new int[] { 100, 101, 102 } ;
        drvComp101_AllowedCtrlModes = new int[2] ;

        DRV_COMP102_GROUP_NAME 		= new String[] { "Netz", "Mains"};
        DRV_COMP102_TYPE_NAME 		= new String[] { "1DC", "1DC" };
        DRV_COMP102_TYPE_NAME_SHORT = new String[] { "1DC", "1DC" };
        // The DC mains skips rectifiers and infeeds and goes straight to the DC-input types 150,
        // 160 and 170.
        drvComp102_RiNeighbrs 		= new int[] { 150, 160, 170 } ;
        drvComp102_Group 			= new int[] { 100, 101, 102 } ;
        drvComp102_AllowedCtrlModes = new int[2] ;

        /*
         * DC/AC Converters with/without Braking 
         */
        DRV_COMP110_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP110_TYPE_NAME 		= new String[] { "Frequenzumrichter 1AC ohne Chopper", "Frequency converter 1AC without chopper" };
        DRV_COMP110_TYPE_NAME_SHORT = new String[] { "FU 1AC o. Chopper", "FC 1AC w/o chopper" };
        // Each frequency converter from 110 to 113 lists the same three motor codes, 190, 191 and
        // 195, as does the inverter 150 further down.
        drvComp110_RiNeighbrs 		= new int[] { 190, 191, 195 } ;
        drvComp110_AllowedCtrlModes = new int[] { 0, 2 } ;

        DRV_COMP111_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP111_TYPE_NAME 		= new String[] { "Frequenzumrichter 3AC ohne Chopper", "Frequency converter 3AC without chopper" };
        DRV_COMP111_TYPE_NAME_SHORT = new String[] { "FU 3AC o. Chopper", "FC 3AC w/o chopper" };
        drvComp111_RiNeighbrs 		= new int[] { 190, 191, 195 } ;
        drvComp111_AllowedCtrlModes = new int[] { 0, 2 } ;

        DRV_COMP112_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP112_TYPE_NAME 		= new String[] { "Frequenzumrichter 1AC mit Chopper", "Frequency converter 1AC with chopper" };
        DRV_COMP112_TYPE_NAME_SHORT = new String[] { "FU 1AC mit Chopper", "FC 1AC with chopper" };
        drvComp112_RiNeighbrs 		= new int[] { 190, 191, 195 } ;
        drvComp112_AllowedCtrlModes = new int[] { 0, 2 } ;

        DRV_COMP113_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP113_TYPE_NAME 		= new String[] { "Frequenzumrichter 3AC mit Chopper", "Frequency converter 3AC with chopper" };
        DRV_COMP113_TYPE_NAME_SHORT = new String[] { "FU 3AC mit Chopper", "FC 3AC with chopper" };
        drvComp113_RiNeighbrs 		= new int[] { 190, 191, 195 } ;
        drvComp113_AllowedCtrlModes = new int[] { 0, 2 } ;

        DRV_COMP115_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP115_TYPE_NAME 		= new String[] { "Endstufe 1AC", "Amplifier 1AC" };
        DRV_COMP115_TYPE_NAME_SHORT = new String[] { "Endstufe 1AC", "Amplifier 1AC" };
        // The 1AC amplifier leads only to the stepper motor 193, and so does the amplifier 170.
        drvComp115_RiNeighbrs 		= new int[] { 193 } ;
        drvComp115_AllowedCtrlModes = new int[] { 0, 2 } ;

        /*
         * AC/DC Converters
         */
        DRV_COMP120_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP120_TYPE_NAME 		= new String[] { "Stromrichter 1AC", "DC-Converter 1AC" };
        DRV_COMP120_TYPE_NAME_SHORT = new String[] { "Stromrichter 1AC", "DC-Converter 1AC" };
        // The 1AC power converter allows all three DC motor codes, while the 3AC one below allows
        // only 210.
        drvComp120_RiNeighbrs 		= new int[] { 210, 211, 220 } ;
        drvComp120_AllowedCtrlModes = new int[] { 0, 2 } ;

        DRV_COMP121_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP121_TYPE_NAME 		= new String[] { "Stromrichter 3AC", "DC-Converter 3AC" };
        DRV_COMP121_TYPE_NAME_SHORT = new String[] { "Stromrichter 3AC", "DC-Converter 3AC" };
        drvComp121_RiNeighbrs 		= new int[] { 210 } ;
        drvComp121_AllowedCtrlModes = new int[] { 0, 2 } ;

        DRV_COMP130_GROUP_NAME 		= new String[] { "Einspeisung", "Infeed" };
        DRV_COMP130_TYPE_NAME 		= new String[] { "Gleichrichter 1AC", "Rectifier 1AC" };
        DRV_COMP130_TYPE_NAME_SHORT = new String[] { "Gleichrichter 1AC", "Rectifier 1AC" };
        // Rectifiers 130 and 131 and infeeds 132 and 133 may be followed by chopper 141, which
        // leads on to 150 and 160. Regenerative units 134 and 135 list only 150 and 160.
        drvComp130_RiNeighbrs 		= new int[] { 150, 160, 141 } ;
        drvComp130_AllowedCtrlModes = new int[2] ;

        DRV_COMP131_GROUP_NAME 		= new String[] { "Einspeisung", "Infeed" };
        DRV_COMP131_TYPE_NAME 		= new String[] { "Gleichrichter 3AC", "Rectifier 3AC" };
        DRV_COMP131_TYPE_NAME_SHORT = new String[] { "Gleichrichter 3AC", "Rectifier 3AC" };
        drvComp131_RiNeighbrs 		= new int[] { 150, 160, 141 } ;
        drvComp131_AllowedCtrlModes = new int[2] ;

        DRV_COMP132_GROUP_NAME 		= new String[] { "Einspeisung", "Infeed" };
        DRV_COMP132_TYPE_NAME 		= new String[] { "Einspeisung 1AC", "Infeed 1AC" };
        DRV_COMP132_TYPE_NAME_SHORT = new String[] { "Einspeisung 1AC", "Infeed 1AC" };
        drvComp132_RiNeighbrs 		= new int[] { 150, 160, 141 } ;
        drvComp132_AllowedCtrlModes = new int[2] ;

        DRV_COMP133_GROUP_NAME 		= new String[] { "Einspeisung", "Infeed" };
        DRV_COMP133_TYPE_NAME 		= new String[] { "Einspeisung 3AC", "Infeed 3AC" };
        DRV_COMP133_TYPE_NAME_SHORT = new String[] { "Einspeisung 3AC", "Infeed 3AC" };
        drvComp133_RiNeighbrs 		= new int[] { 150, 160, 141 } ;
        drvComp133_AllowedCtrlModes = new int[2] ;

        DRV_COMP134_GROUP_NAME 		= new String[] { "Einspeisung", "Infeed" };
        DRV_COMP134_TYPE_NAME 		= new String[] { "Ein-/R\u00fcckspeiseeinheit 1AC", "Regenerative infeed 1AC" };
        DRV_COMP134_TYPE_NAME_SHORT = new String[] { "E/R-Einheit 1AC", "Reg. infeed 1AC" };
        drvComp134_RiNeighbrs 		= new int[] { 150, 160 } ;
        drvComp134_AllowedCtrlModes = new int[2] ;

        DRV_COMP135_GROUP_NAME 		= new String[] { "Einspeisung", "Infeed" };
        DRV_COMP135_TYPE_NAME 		= new String[] { "Ein-/R\u00fcckspeiseeinheit 3AC", "Regenerative infeed 3AC" };
        DRV_COMP135_TYPE_NAME_SHORT = new String[] { "E/R-Einheit 3AC", "Reg. infeed 3AC" };
        drvComp135_RiNeighbrs 		= new int[] { 150, 160 } ;
        drvComp135_AllowedCtrlModes = new int[2] ;

        /*
         * DC Link Components
         */
        DRV_COMP141_GROUP_NAME 		= new String[] { "Zwischenkreis", "DC-Link" };
        DRV_COMP141_TYPE_NAME 		= new String[] { "Bremschopper", "Chopper" };
        DRV_COMP141_TYPE_NAME_SHORT = new String[] { "Bremschopper", "Chopper" };
        // The chopper sits between an infeed and a converter, so its list repeats the converter
        // part of the infeed lists, without itself.
        drvComp141_RiNeighbrs 		= new int[] { 150, 160 } ;
        drvComp141_AllowedCtrlModes = new int[2] ;

        /*
         * DC/AC Converter
         */
        DRV_COMP150_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP150_TYPE_NAME 		= new String[] { "Wechselrichter", "AC-Converter" };
        DRV_COMP150_TYPE_NAME_SHORT = new String[] { "Wechselrichter", "AC-Converter" };
        drvComp150_RiNeighbrs 		= new int[] { 190, 191, 195 } ;
        drvComp150_AllowedCtrlModes = new int[] { 0, 2 } ;

        /*
         * DC/DC Converter
         */
        DRV_COMP160_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP160_TYPE_NAME 		= new String[] { "Pulssteller", "DC-Inverter" };
        DRV_COMP160_TYPE_NAME_SHORT = new String[] { "Pulssteller", "DC-Inverter" };
        // 160 leads only to DC motors 211 and 220, not to 210.
        drvComp160_RiNeighbrs 		= new int[] { 211, 220 } ;
        drvComp160_AllowedCtrlModes = new int[] { 0, 2 } ;

        /*
         * Power Amplifier
         */
        DRV_COMP170_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP170_TYPE_NAME 		= new String[] { "Endstufe", "Amplifier" };
        DRV_COMP170_TYPE_NAME_SHORT = new String[] { "Endstufe", "Amplifier" };
        drvComp170_RiNeighbrs 		= new int[] { 193 } ;
        drvComp170_AllowedCtrlModes = new int[] { 0, 2 } ;

        /*
         * Induction Machines (general)
         */
        DRV_COMP180_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP180_TYPE_NAME 		= new String[] { "Asynchronmotor 1AC", "Asynchronous motor 1AC" };
        DRV_COMP180_TYPE_NAME_SHORT = new String[] { "Asynchronmotor 1AC", "Asynchronous motor 1AC" };
        // The motor lists offer a first-stage gear or a load. Second-stage gears 260 and 261
        // appear only after a first-stage gear or in the lists of the geared motors 181, 200 and
        // 220.
        drvComp180_RiNeighbrs 		= new int[] { 250, 251, 262, 251, 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp180_AllowedCtrlModes = new int[2] ;

        DRV_COMP181_GROUP_NAME 		= new String[] { "Getriebemotor", "Geared motor" };
        DRV_COMP181_TYPE_NAME 		= new String[] { "Asynchronmotor 1AC mit Getriebe", "Asynchronous motor 1AC with gear" };
        DRV_COMP181_TYPE_NAME_SHORT = new String[] { "Asynchronmotor 1AC mit Getriebe", "Asynchronous motor 1AC with gear" };
        drvComp181_RiNeighbrs 		= new int[] { 270, 271, 260, 261, 290, 300, 302 } ;
        drvComp181_AllowedCtrlModes = new int[2] ;

        DRV_COMP190_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP190_TYPE_NAME 		= new String[] { "Asynchronmotor 3AC", "Asynchronous motor 3AC" };
        DRV_COMP190_TYPE_NAME_SHORT = new String[] { "ASM 3AC", "ASM 3AC" };
        // Every code in this list is in allowedDrvComp, so getDrvCompRiNighbrs returns it whole
        // and in this order.
        drvComp190_RiNeighbrs 		= new int[] { 250, 251, 262, 263, 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp190_AllowedCtrlModes = new int[2] ;

        /* Synchronous Machines (general) */
        DRV_COMP191_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP191_TYPE_NAME 		= new String[] { "Synchronmotor", "Synchronous motor" };
        DRV_COMP191_TYPE_NAME_SHORT = new String[] { "Synchronmotor", "Synchronous motor" };
        drvComp191_RiNeighbrs 		= new int[] { 250, 251, 262, 263, 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        // Synchronous, stepper, linear and DC motors use {2, 0}; the asynchronous motors 180, 190,
        // 200 and 38190 use the zero pair; and converters use {0, 2}.
        drvComp191_AllowedCtrlModes = new int[] { 2, 0 } ;

        /* Stepping Motor (general) */
        DRV_COMP193_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP193_TYPE_NAME 		= new String[] { "Schrittmotor", "Stepper motor" };
        DRV_COMP193_TYPE_NAME_SHORT = new String[] { "Schrittmotor", "Stepper motor" };
        drvComp193_RiNeighbrs 		= new int[] { 250, 251, 262, 263, 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp193_AllowedCtrlModes = new int[] { 2, 0 } ;

        /* Linear Motor (general) */
        DRV_COMP195_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP195_TYPE_NAME 		= new String[] { "Linearmotor", "Linear motor" };
        DRV_COMP195_TYPE_NAME_SHORT = new String[] { "Linearmotor", "Linear motor" };
        // 275 appears in no other neighbour list, so the linear load can be reached only through
        // the linear motor.
        drvComp195_RiNeighbrs 		= new int[] { 275 } ;
        drvComp195_AllowedCtrlModes = new int[] { 2, 0 } ;

        /*
         * Induction Machines (specific)
         */
        DRV_COMP200_GROUP_NAME 		= new String[] { "Getriebemotor", "Geared motor" };
        DRV_COMP200_TYPE_NAME 		= new String[] { "Asynchronmotor 3AC mit Getriebe", "Geared asynchronous motor 3AC" };
        DRV_COMP200_TYPE_NAME_SHORT = new String[] { "ASM 3AC mit Getriebe", "Geared ASM 3AC" };
        // Geared motors skip first-stage gears and go to a load or to the second-stage gears 260
        // and 261.
        drvComp200_RiNeighbrs 		= new int[] { 270, 271, 260, 261, 290, 300, 302 } ;
        drvComp200_AllowedCtrlModes = new int[2] ;

        /*
         * DC Motors
         */
        DRV_COMP210_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP210_TYPE_NAME 		= new String[] { "Gleichstrommotor fremd erregt", "DC-Motor externally excited" };
        DRV_COMP210_TYPE_NAME_SHORT = new String[] { "GSM FE", "DC-Motor EE" };
        drvComp210_RiNeighbrs 		= new int[] { 250, 251, 262, 263, 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp210_AllowedCtrlModes = new int[] { 2, 0 } ;

        DRV_COMP211_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP211_TYPE_NAME 		= new String[] { "Gleichstrommotor permanent erregt", "DC-Motor permanently excited" };
        DRV_COMP211_TYPE_NAME_SHORT = new String[] { "GSM PE", "DC-Motor PE" };
        drvComp211_RiNeighbrs 		= new int[] { 250, 251, 262, 263, 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp211_AllowedCtrlModes = new int[] { 2, 0 } ;

        DRV_COMP220_GROUP_NAME 		= new String[] { "Getriebemotor", "Geared motor" };
        DRV_COMP220_TYPE_NAME 		= new String[] { "Gleichstrommotor permanent erregt mit Getriebe", "Geared DC-Motor permanently. excited" };
        DRV_COMP220_TYPE_NAME_SHORT = new String[] { "GSM PE mit Getriebe", "Geared DC-Motor PE" };
        drvComp220_RiNeighbrs 		= new int[] { 270, 271, 272, 273, 274, 276, 290, 300, 302, 260, 261 } ;
        drvComp220_AllowedCtrlModes = new int[] { 2, 0 } ;

        /*
         * Transmissions
         */
        DRV_COMP250_GROUP_NAME 		= new String[] { "Getriebe 1", "Gear 1" };
        DRV_COMP250_TYPE_NAME 		= new String[] { "Rotationsgetriebe", "Rotational gear" };
        DRV_COMP250_TYPE_NAME_SHORT = new String[] { "Rotationsgetriebe", "Rotational gear" };
        // First-stage gears allow a load or a second stage (260 or 261). The second-stage lists
        // contain only loads, so at most two gear stages can follow a motor.
        drvComp250_RiNeighbrs 		= new int[] { 270, 271, 272, 273, 274, 276, 290, 300, 302, 260, 261 } ;
        drvComp250_AllowedCtrlModes = new int[2] ;

        DRV_COMP251_GROUP_NAME 		= new String[] { "Getriebe 1", "Gear 1" };
        DRV_COMP251_TYPE_NAME 		= new String[] { "Riemengetriebe", "Belt drive" };
        DRV_COMP251_TYPE_NAME_SHORT = new String[] { "Riemengetriebe", "Belt drive" };
        drvComp251_RiNeighbrs 		= new int[] { 270, 271, 272, 273, 274, 276, 260, 261, 290, 300, 302 } ;
        drvComp251_AllowedCtrlModes = new int[2] ;

        DRV_COMP260_GROUP_NAME 		= new String[] { "Getriebe 2", "Gear 2" };
        DRV_COMP260_TYPE_NAME 		= new String[] { "Rotationsgetriebe", "Rotational gear" };
        DRV_COMP260_TYPE_NAME_SHORT = new String[] { "Rotationsgetriebe", "Rotational gear" };
        drvComp260_RiNeighbrs 		= new int[] { 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp260_AllowedCtrlModes = new int[2] ;

        DRV_COMP261_GROUP_NAME 		= new String[] { "Getriebe 2", "Gear 2" };
        DRV_COMP261_TYPE_NAME 		= new String[] { "Riemengetriebe", "Belt drive" };
        DRV_COMP261_TYPE_NAME_SHORT = new String[] { "Riemengetriebe", "Belt drive" };
        drvComp261_RiNeighbrs 		= new int[] { 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp261_AllowedCtrlModes = new int[2] ;

        DRV_COMP262_GROUP_NAME 		= new String[] { "Getriebe 1", "Gear 1" };
        DRV_COMP262_TYPE_NAME 		= new String[] { "Stirnradgetriebe", "Spur gear" };
        DRV_COMP262_TYPE_NAME_SHORT = new String[] { "Stirnradgetriebe", "Spur gear" };
        drvComp262_RiNeighbrs 		= new int[] { 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp262_AllowedCtrlModes = new int[2] ;

        DRV_COMP263_GROUP_NAME 		= new String[] { "Getriebe 1", "Gear 1" };
        DRV_COMP263_TYPE_NAME 		= new String[] { "Schneckengetriebe", "Worm gear" };
        DRV_COMP263_TYPE_NAME_SHORT = new String[] { "Schneckengetriebe", "Worm gear" };
        drvComp263_RiNeighbrs 		= new int[] { 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp263_AllowedCtrlModes = new int[2] ;

        /*
         * Loads
         */
        DRV_COMP270_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP270_TYPE_NAME 		= new String[] { "Rotierende Last", "Rotatory load" };
        DRV_COMP270_TYPE_NAME_SHORT = new String[] { "Rotierende Last", "Rotatory load" };
        // Loads end the chain: the single zero means only the empty slot may follow.
        drvComp270_RiNeighbrs 		= new int[1] ;
        drvComp270_AllowedCtrlModes = new int[2] ;

        DRV_COMP271_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP271_TYPE_NAME 		= new String[] { "Spindel", "Spindle" };
        DRV_COMP271_TYPE_NAME_SHORT = new String[] { "Spindel", "Spindle" };
        drvComp271_RiNeighbrs 		= new int[1] ;
        // Among loads, spindle, hoist, linear load and winder use {2, 0}, and the others keep the
        // zero pair.
        drvComp271_AllowedCtrlModes = new int[] { 2, 0 } ;

        DRV_COMP272_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP272_TYPE_NAME 		= new String[] { "F\u00f6rderband", "Conveyor" };
        DRV_COMP272_TYPE_NAME_SHORT = new String[] { "F\u00f6rderband", "Conveyor" };
        drvComp272_RiNeighbrs 		= new int[1] ;
        drvComp272_AllowedCtrlModes = new int[2] ;

        DRV_COMP273_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP273_TYPE_NAME 		= new String[] { "Fahrwerk", "Carriage" };
        DRV_COMP273_TYPE_NAME_SHORT = new String[] { "Fahrwerk", "Carriage" };
        drvComp273_RiNeighbrs 		= new int[1] ;
        drvComp273_AllowedCtrlModes = new int[2] ;

        DRV_COMP274_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP274_TYPE_NAME 		= new String[] { "Hubwerk", "Hoist" };
        DRV_COMP274_TYPE_NAME_SHORT = new String[] { "Hubwerk", "Hoist" };
        drvComp274_RiNeighbrs 		= new int[1] ;
        drvComp274_AllowedCtrlModes = new int[] { 2, 0 } ;

        DRV_COMP275_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP275_TYPE_NAME 		= new String[] { "Lineare Last", "Linear Load" };
        DRV_COMP275_TYPE_NAME_SHORT = new String[] { "Lineare Last", "Linear Load" };
        drvComp275_RiNeighbrs 		= new int[1] ;
        drvComp275_AllowedCtrlModes = new int[] { 2, 0 } ;

        DRV_COMP276_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP276_TYPE_NAME 		= new String[] { "Wickler", "Winder" };
        DRV_COMP276_TYPE_NAME_SHORT = new String[] { "Wickler", "Winder" };
        drvComp276_RiNeighbrs 		= new int[1] ;
        drvComp276_AllowedCtrlModes = new int[] { 2, 0 } ;

        DRV_COMP290_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP290_TYPE_NAME 		= new String[] { "L\u00fcfter", "Fan" };
        DRV_COMP290_TYPE_NAME_SHORT = new String[] { "L\u00fcfter", "Fan" };
        drvComp290_RiNeighbrs 		= new int[1] ;
        drvComp290_AllowedCtrlModes = new int[2] ;

        DRV_COMP300_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP300_TYPE_NAME 		= new String[] { "Kreiselpumpe", "Rotary pump" };
        DRV_COMP300_TYPE_NAME_SHORT = new String[] { "Kreiselpumpe", "Rotary pump" };
        drvComp300_RiNeighbrs 		= new int[1] ;
        drvComp300_AllowedCtrlModes = new int[2] ;

        DRV_COMP302_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP302_TYPE_NAME 		= new String[] { "Verdr\u00e4ngerpumpe", "Displacement pump" };
        DRV_COMP302_TYPE_NAME_SHORT = new String[] { "Verdr\u00e4ngerpumpe", "Displacement pump" };
        drvComp302_RiNeighbrs 		= new int[1] ;
        drvComp302_AllowedCtrlModes = new int[2] ;

        /* 38xxx components */
        DRV_COMP38101_GROUP_NAME 		= new String[] { "Netz", "Mains" };
        DRV_COMP38101_TYPE_NAME 		= new String[] { "3AC", "3AC" };
        // The select box finds its entry by name: "3AC" alone would be taken for 101's entry.
        DRV_COMP38101_TYPE_NAME_SHORT 	= new String[] { "3AC Hydraulik", "3AC hydraulics" };
        // Follows the shape of the 101 list, but with the 38xxx converters and motor. A chain
        // started here therefore stays within the 38xxx codes.
        drvComp38101_RiNeighbrs 		= new int[] { 38111, 38112, 38113, 38114, 38115, 38116, 38190 } ;
        // The group holds the three base mains plus 38101. All four are allowed, so filtering
        // returns them all.
        drvComp38101_Group 				= new int[] { 100, 101, 102, 38101 } ;
        drvComp38101_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38111_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP38111_TYPE_NAME 		= new String[] { "FU ohne Chopper", "Inv. w/o chopper" };
        DRV_COMP38111_TYPE_NAME_SHORT 	= new String[] { "FU ohne Chopper", "Inv. w/o chopper" };
        // 38111 and 38112 lead to both 38xxx motors, 38113 and 38114 only to 38190, and 38115 and
        // 38116 only to 38191.
        drvComp38111_RiNeighbrs 		= new int[] { 38190, 38191 } ;
        drvComp38111_AllowedCtrlModes 	= new int[] { 0, 2 } ;

        DRV_COMP38112_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP38112_TYPE_NAME 		= new String[] { "FU mit Chopper", "Inv. with chopper" };
        DRV_COMP38112_TYPE_NAME_SHORT	= new String[] { "FU mit Chopper", "Inv. with chopper" };
        drvComp38112_RiNeighbrs 		= new int[] { 38190, 38191 } ;
        drvComp38112_AllowedCtrlModes 	= new int[] { 0, 2 } ;

        DRV_COMP38113_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP38113_TYPE_NAME 		= new String[] { "Parker Drive", 				"Parker Drive" };
        DRV_COMP38113_TYPE_NAME_SHORT 	= new String[] { "Parker Drive", 				"Parker Drive" };
        drvComp38113_RiNeighbrs 		= new int[] { 38190 } ;
        drvComp38113_AllowedCtrlModes 	= new int[] { 0, 2 } ;

        DRV_COMP38114_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP38114_TYPE_NAME 		= new String[] { "FU mit Chopper f. ASM", "Inv. with chopper f. ASM" };
        DRV_COMP38114_TYPE_NAME_SHORT 	= new String[] { "FU mit Chopper f. ASM", "Inv. with chopper f. ASM" };
        drvComp38114_RiNeighbrs 		= new int[] { 38190 } ;
        drvComp38114_AllowedCtrlModes 	= new int[] { 0, 2 } ;

        DRV_COMP38115_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP38115_TYPE_NAME 		= new String[] { "FU ohne Chopper f. SM", 	"Inv. w/o chopper f. SM" };
        DRV_COMP38115_TYPE_NAME_SHORT 	= new String[] { "FU ohne Chopper f. SM", 	"Inv. w/o chopper f. SM" };
        drvComp38115_RiNeighbrs 		= new int[] { 38191 } ;
        drvComp38115_AllowedCtrlModes 	= new int[] { 0, 2 } ;

        DRV_COMP38116_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP38116_TYPE_NAME 		= new String[] { "FU mit Chopper f. SM", 	"Inv. with chopper f. SM" };
        DRV_COMP38116_TYPE_NAME_SHORT	= new String[] { "FU mit Chopper f. SM", 	"Inv. with chopper f. SM" };
        drvComp38116_RiNeighbrs 		= new int[] { 38191 } ;
        drvComp38116_AllowedCtrlModes 	= new int[] { 0, 2 } ;

        DRV_COMP38190_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP38190_TYPE_NAME 		= new String[] { "Asynchronmotor 3AC", "Asynchronous motor 3AC" };
        DRV_COMP38190_TYPE_NAME_SHORT 	= new String[] { "Asynchronmotor 3AC", "Asynchronous motor 3AC" };
        // Both 38xxx motors lead to a single pump, the left half of a double pump, or the
        // hydraulics unit. The right half, 38304, is reachable only after 38303.
        drvComp38190_RiNeighbrs 		= new int[] { 38302, 38303, 38400 } ;
        drvComp38190_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38191_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP38191_TYPE_NAME 		= new String[] { "Synchronmotor", "Synchronous motor" };
        DRV_COMP38191_TYPE_NAME_SHORT 	= new String[] { "Synchronmotor", "Synchronous motor" };
        drvComp38191_RiNeighbrs 		= new int[] { 38302, 38303, 38400 } ;
        drvComp38191_AllowedCtrlModes 	= new int[] { 2, 0 } ;

        DRV_COMP38302_GROUP_NAME 		= new String[] { "Pumpe", "Pump" };
        DRV_COMP38302_TYPE_NAME 		= new String[] { "Einzelpumpe", "Single pump" };
        DRV_COMP38302_TYPE_NAME_SHORT 	= new String[] { "Einzelpumpe", "Single pump" };
        drvComp38302_RiNeighbrs 		= new int[1] ;
        drvComp38302_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38303_GROUP_NAME 		= new String[] { "Pumpe 1", "Pump 1" };
        DRV_COMP38303_TYPE_NAME 		= new String[] { "Doppelpumpe links", "Double pump left" };
        DRV_COMP38303_TYPE_NAME_SHORT 	= new String[] { "Doppelpumpe links", "Double pump left" };
        // The left pump half leads only to the right half, which in turn ends the chain with a
        // single zero.
        drvComp38303_RiNeighbrs 		= new int[] { 38304 } ;
        drvComp38303_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38304_GROUP_NAME 		= new String[] { "Pumpe 2", "Pump 2" };
        DRV_COMP38304_TYPE_NAME 		= new String[] { "Doppelpumpe rechts", "Double pump right" };
        DRV_COMP38304_TYPE_NAME_SHORT 	= new String[] { "Doppelpumpe rechts", "Double pump right" };
        drvComp38304_RiNeighbrs 		= new int[1] ;
        drvComp38304_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38400_GROUP_NAME 		= new String[] { "Hydraulik", "Hydraulics" };
        DRV_COMP38400_TYPE_NAME 		= new String[] { "Hydraulik", "Hydraulics"};
        DRV_COMP38400_TYPE_NAME_SHORT 	= new String[] { "Hydraulik", "Hydraulics"};
        drvComp38400_RiNeighbrs 		= new int[1] ;
        // Sub-components of the hydraulics unit begin with a single pump (38402) or the first of
        // two pumps (38403). Both codes are allowed, so the sub-component lookup returns both in
        // this order.
        drvComp38400_FirstAllowedSubComp= new int[] { 38402, 38403 } ;
        drvComp38400_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38402_GROUP_NAME 		= new String[] { "Pumpe", "Pump" };
        DRV_COMP38402_TYPE_NAME 		= new String[] { "Pumpe", "Pump" };
        DRV_COMP38402_TYPE_NAME_SHORT 	= new String[] { "Pumpe", "Pump" };
        // The single-pump chain runs 38402 → valve 38420 → cylinder 38410, whose single zero ends
        // it. The two-pump chain runs 38403 → 38404 and then reaches the same valve.
        drvComp38402_RiNeighbrs 		= new int[] { 38420 } ;
        drvComp38402_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38403_GROUP_NAME 		= new String[] { "Pumpe 1", "Pump 1" };
        DRV_COMP38403_TYPE_NAME 		= new String[] { "Pumpe 1", "Pump 1" };
        DRV_COMP38403_TYPE_NAME_SHORT 	= new String[] { "Pumpe 1", "Pump 1" };
        drvComp38403_RiNeighbrs 		= new int[] { 38404 } ;
        drvComp38403_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38404_GROUP_NAME 		= new String[] { "Pumpe 2", "Pump 2" };
        DRV_COMP38404_TYPE_NAME 		= new String[] { "Pumpe 2", "Pump 2" };
        DRV_COMP38404_TYPE_NAME_SHORT 	= new String[] { "Pumpe 2", "Pump 2" };
        drvComp38404_RiNeighbrs 		= new int[] { 38420 } ;
        drvComp38404_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38410_GROUP_NAME 		= new String[] { "Zylinder", "Cylinder" };
        DRV_COMP38410_TYPE_NAME 		= new String[] { "Zylinder", "Cylinder" };
        DRV_COMP38410_TYPE_NAME_SHORT 	= new String[] { "Zylinder", "Cylinder" };
        drvComp38410_RiNeighbrs 		= new int[1] ;
        drvComp38410_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38420_GROUP_NAME 		= new String[] { "Ventil", "Valve" };
        DRV_COMP38420_TYPE_NAME 		= new String[] { "Ventil", "Valve" };
        DRV_COMP38420_TYPE_NAME_SHORT 	= new String[] { "Ventil", "Valve" };
        // The valve leads only to the cylinder, so every hydraulics chain ends with a cylinder and
        // then the empty slot.
        drvComp38420_RiNeighbrs 		= new int[] { 38410 } ;
        drvComp38420_AllowedCtrlModes 	= new int[2] ;
    }

    /*
     * Static-only table for the build variant. It picks resource file names and the variant's tab
     * pane, and maps numeric drive component type codes to their classes and name arrays. Every code
     * handled in createDrvComp must also be handled in getDrvCompTypeName and have its own field here.
     * Otherwise the name lookup silently falls back to type 0 while the component itself is built
     * correctly.
     */
	// Variant selection: the build variant "038" is fixed into the comparisons
	static public String getLogoFileName() {
		// Starts empty, but every branch below assigns a name, so the empty value is never
		// returned.
		String tempLogoFileName = "";
		// Both operands are the same literal, so this first branch is taken and the method returns
		// the variant logo name. The other branches would apply only if the left literal named a
		// different code.
		if ("038".equals("038")) {
			tempLogoFileName = "logo_038.png";
		} else if ("038".equals("045")) {
			tempLogoFileName = "logo_045.png";
		} else {
			tempLogoFileName = "logo.png";
		}
		return tempLogoFileName;
	}

	/**
	 * _language 0 picks the German file and any positive value the English one. A negative value
	 * fails every condition that tests the language, so with the variant literal fixed it falls
	 * through to the last branch and returns "info_en.htm".
	 */
	static public String getInfoTextFileName(int _language) {
		String tempInfoTextFileName = "";
		if ("038".equals("038") && _language == 0) {
			tempInfoTextFileName = "info_de_038.htm";
		} else if ("038".equals("038") && _language > 0) {
			tempInfoTextFileName = "info_en_038.htm";
		} else if ("038".equals("045") && _language == 0) {
			tempInfoTextFileName = "info_de_045.htm";
		} else if ("038".equals("045") && _language > 0) {
			tempInfoTextFileName = "info_en_045.htm";
		} else if (_language == 0) {
			tempInfoTextFileName = "info_de.htm";
		} else {
			tempInfoTextFileName = "info_en.htm";
		}
		return tempInfoTextFileName;
	}

	/**
	 * Both language branches of the current variant return the same name, so the language has no
	 * effect for it. A negative language falls through to the last branch and returns the empty
	 * string.
	 */
	static public String getDBVersionFileName(int _language) {
		String tempDBVersionFileName = "";
		if ("038".equals("038") && _language == 0) {
			tempDBVersionFileName = "PHdbVersion.txt";
		} else if ("038".equals("038") && _language > 0) {
			tempDBVersionFileName = "PHdbVersion.txt";
		} else if ("038".equals("045") && _language == 0) {
			tempDBVersionFileName = "";
		} else if ("038".equals("045") && _language > 0) {
			tempDBVersionFileName = "";
		} else if (_language == 0) {
			tempDBVersionFileName = "";
		} else {
			tempDBVersionFileName = "";
		}
		return tempDBVersionFileName;
	}

	/**
	 * Chooses the tab pane subclass for the variant. The DriveCreator and DriveCreatorApplet
	 * overloads run the same selection, so a change to one must be repeated in the other.
	 */
	static public SystemTabbedPane createSystemTabbedPane(DriveCreator _driveCreator, int _language) {
		SystemTabbedPane temp_SystemTabbedPane;
		if ("038".equals("038")) {
			temp_SystemTabbedPane = new SystemTabbedPane_038(_driveCreator, _language);
		} else if ("038".equals("045")) {
			temp_SystemTabbedPane = new SystemTabbedPane_045(_driveCreator, _language);
		} else if ("038".equals("653")) {
			temp_SystemTabbedPane = new SystemTabbedPane_653(_driveCreator, _language);
		} else {
			temp_SystemTabbedPane = new SystemTabbedPane(_driveCreator, _language);
		}
		return temp_SystemTabbedPane;
	}

	static public SystemTabbedPane createSystemTabbedPane(DriveCreatorApplet _driveCreatorApplet, int _language) {
		SystemTabbedPane temp_SystemTabbedPane;
		// Same selection as the DriveCreator overload, passing the applet in its place.
		if ("038".equals("038")) {
			temp_SystemTabbedPane = new SystemTabbedPane_038(_driveCreatorApplet, _language);
		} else if ("038".equals("045")) {
			temp_SystemTabbedPane = new SystemTabbedPane_045(_driveCreatorApplet, _language);
		} else if ("038".equals("653")) {
			temp_SystemTabbedPane = new SystemTabbedPane_653(_driveCreatorApplet, _language);
		} else {
			temp_SystemTabbedPane = new SystemTabbedPane(_driveCreatorApplet, _language);
		}
		return temp_SystemTabbedPane;
	}

	// Unknown types fall back to DrvComp_0
	static public DrvComp createDrvComp(int _drvCompType, Project _project, Axis _axis, DrvComp _mainDrvComp,
			int _language) {
		// Every case, including the default, assigns a newly constructed object, so this method
		// never returns null.
		DrvComp temp_DrvComp;
		// Each case passes the same four arguments in the same order. A new type also needs cases
		// in the short-name, group-name, neighbour and control-mode getters, plus its fields
		// assigned in the static initializer.
		switch (_drvCompType) {
			case 0:
				temp_DrvComp = new DrvComp_0(_project, _axis, _mainDrvComp, _language);
				break;
			case 100:
				temp_DrvComp = new DrvComp_100(_project, _axis, _mainDrvComp, _language);
				break;
			case 101:
				temp_DrvComp = new DrvComp_101(_project, _axis, _mainDrvComp, _language);
				break;
			case 102:
				temp_DrvComp = new DrvComp_102(_project, _axis, _mainDrvComp, _language);
				break;
			case 110:
				temp_DrvComp = new DrvComp_110(_project, _axis, _mainDrvComp, _language);
				break;
			case 111:
				temp_DrvComp = new DrvComp_111(_project, _axis, _mainDrvComp, _language);
				break;
			case 112:
				temp_DrvComp = new DrvComp_112(_project, _axis, _mainDrvComp, _language);
				break;
			case 113:
				temp_DrvComp = new DrvComp_113(_project, _axis, _mainDrvComp, _language);
				break;
			case 115:
				temp_DrvComp = new DrvComp_115(_project, _axis, _mainDrvComp, _language);
				break;
			case 120:
				temp_DrvComp = new DrvComp_120(_project, _axis, _mainDrvComp, _language);
				break;
			case 121:
				temp_DrvComp = new DrvComp_121(_project, _axis, _mainDrvComp, _language);
				break;
			case 130:
				temp_DrvComp = new DrvComp_130(_project, _axis, _mainDrvComp, _language);
				break;
			case 131:
				temp_DrvComp = new DrvComp_131(_project, _axis, _mainDrvComp, _language);
				break;
			case 132:
				temp_DrvComp = new DrvComp_132(_project, _axis, _mainDrvComp, _language);
				break;
			case 133:
				temp_DrvComp = new DrvComp_133(_project, _axis, _mainDrvComp, _language);
				break;
			case 134:
				temp_DrvComp = new DrvComp_134(_project, _axis, _mainDrvComp, _language);
				break;
			case 135:
				temp_DrvComp = new DrvComp_135(_project, _axis, _mainDrvComp, _language);
				break;
			case 141:
				temp_DrvComp = new DrvComp_141(_project, _axis, _mainDrvComp, _language);
				break;
			case 150:
				temp_DrvComp = new DrvComp_150(_project, _axis, _mainDrvComp, _language);
				break;
			case 160:
				temp_DrvComp = new DrvComp_160(_project, _axis, _mainDrvComp, _language);
				break;
			case 170:
				temp_DrvComp = new DrvComp_170(_project, _axis, _mainDrvComp, _language);
				break;
			// Codes 180, 181 and 200 are built here even though allowedDrvComp does not list them,
			// so a caller passing these codes still gets the matching class.
			case 180:
				temp_DrvComp = new DrvComp_180(_project, _axis, _mainDrvComp, _language);
				break;
			case 181:
				temp_DrvComp = new DrvComp_181(_project, _axis, _mainDrvComp, _language);
				break;
			case 190:
				temp_DrvComp = new DrvComp_190(_project, _axis, _mainDrvComp, _language);
				break;
			case 191:
				temp_DrvComp = new DrvComp_191(_project, _axis, _mainDrvComp, _language);
				break;
			case 193:
				temp_DrvComp = new DrvComp_193(_project, _axis, _mainDrvComp, _language);
				break;
			case 195:
				temp_DrvComp = new DrvComp_195(_project, _axis, _mainDrvComp, _language);
				break;
			case 200:
				temp_DrvComp = new DrvComp_200(_project, _axis, _mainDrvComp, _language);
				break;
			case 210:
				temp_DrvComp = new DrvComp_210(_project, _axis, _mainDrvComp, _language);
				break;
			case 211:
				temp_DrvComp = new DrvComp_211(_project, _axis, _mainDrvComp, _language);
				break;
			case 220:
				temp_DrvComp = new DrvComp_220(_project, _axis, _mainDrvComp, _language);
				break;
			case 250:
				temp_DrvComp = new DrvComp_250(_project, _axis, _mainDrvComp, _language);
				break;
			case 251:
				temp_DrvComp = new DrvComp_251(_project, _axis, _mainDrvComp, _language);
				break;
			case 260:
				temp_DrvComp = new DrvComp_260(_project, _axis, _mainDrvComp, _language);
				break;
			case 261:
				temp_DrvComp = new DrvComp_261(_project, _axis, _mainDrvComp, _language);
				break;
			case 262:
				temp_DrvComp = new DrvComp_262(_project, _axis, _mainDrvComp, _language);
				break;
			case 263:
				temp_DrvComp = new DrvComp_263(_project, _axis, _mainDrvComp, _language);
				break;
			case 270:
				temp_DrvComp = new DrvComp_270(_project, _axis, _mainDrvComp, _language);
				break;
			case 271:
				temp_DrvComp = new DrvComp_271(_project, _axis, _mainDrvComp, _language);
				break;
			case 272:
				temp_DrvComp = new DrvComp_272(_project, _axis, _mainDrvComp, _language);
				break;
			case 273:
				temp_DrvComp = new DrvComp_273(_project, _axis, _mainDrvComp, _language);
				break;
			case 274:
				temp_DrvComp = new DrvComp_274(_project, _axis, _mainDrvComp, _language);
				break;
			case 275:
				temp_DrvComp = new DrvComp_275(_project, _axis, _mainDrvComp, _language);
				break;
			case 276:
				temp_DrvComp = new DrvComp_276(_project, _axis, _mainDrvComp, _language);
				break;
			case 290:
				temp_DrvComp = new DrvComp_290(_project, _axis, _mainDrvComp, _language);
				break;
			case 300:
				temp_DrvComp = new DrvComp_300(_project, _axis, _mainDrvComp, _language);
				break;
			case 302:
				temp_DrvComp = new DrvComp_302(_project, _axis, _mainDrvComp, _language);
				break;
			// The 38xxx cases follow the base codes. 38101 and 38400 have classes here but fall to
			// the null default in createDrvComp_DB.
			case 38101:
				temp_DrvComp = new DrvComp_38101(_project, _axis, _mainDrvComp, _language);
				break;
			case 38111:
				temp_DrvComp = new DrvComp_38111(_project, _axis, _mainDrvComp, _language);
				break;
			case 38112:
				temp_DrvComp = new DrvComp_38112(_project, _axis, _mainDrvComp, _language);
				break;
			case 38113:
				temp_DrvComp = new DrvComp_38113(_project, _axis, _mainDrvComp, _language);
				break;
			case 38114:
				temp_DrvComp = new DrvComp_38114(_project, _axis, _mainDrvComp, _language);
				break;
			case 38115:
				temp_DrvComp = new DrvComp_38115(_project, _axis, _mainDrvComp, _language);
				break;
			case 38116:
				temp_DrvComp = new DrvComp_38116(_project, _axis, _mainDrvComp, _language);
				break;
			case 38190:
				temp_DrvComp = new DrvComp_38190(_project, _axis, _mainDrvComp, _language);
				break;
			case 38191:
				temp_DrvComp = new DrvComp_38191(_project, _axis, _mainDrvComp, _language);
				break;
			case 38302:
				temp_DrvComp = new DrvComp_38302(_project, _axis, _mainDrvComp, _language);
				break;
			case 38303:
				temp_DrvComp = new DrvComp_38303(_project, _axis, _mainDrvComp, _language);
				break;
			case 38304:
				temp_DrvComp = new DrvComp_38304(_project, _axis, _mainDrvComp, _language);
				break;
			case 38400:
				temp_DrvComp = new DrvComp_38400(_project, _axis, _mainDrvComp, _language);
				break;
			case 38402:
				temp_DrvComp = new DrvComp_38402(_project, _axis, _mainDrvComp, _language);
				break;
			case 38403:
				temp_DrvComp = new DrvComp_38403(_project, _axis, _mainDrvComp, _language);
				break;
			case 38404:
				temp_DrvComp = new DrvComp_38404(_project, _axis, _mainDrvComp, _language);
				break;
			case 38410:
				temp_DrvComp = new DrvComp_38410(_project, _axis, _mainDrvComp, _language);
				break;
			case 38420:
				temp_DrvComp = new DrvComp_38420(_project, _axis, _mainDrvComp, _language);
				break;
			default:
				// Negative or unlisted codes, such as 999 or -1, get the empty-slot component.
				temp_DrvComp = new DrvComp_0(_project, _axis, _mainDrvComp, _language);
				break;
		}
		return temp_DrvComp;
	}

	// Unknown types fall back to the type name of DrvComp_0
	static public String[] getDrvCompTypeName(int _drvCompType) {
		// Returns the stored two-element array itself, not a copy, so writing into it changes the
		// name every later caller sees.
		String[] temp_TypeName;
		// For example, 134 returns the long regenerative infeed names, while the short getter
		// returns the abbreviated E/R form. An unlisted code such as 999 returns the type 0 pair.
		switch (_drvCompType) {
			case 0:
				temp_TypeName = DRV_COMP0_TYPE_NAME;
				break;
			case 100:
				temp_TypeName = DRV_COMP100_TYPE_NAME;
				break;
			case 101:
				temp_TypeName = DRV_COMP101_TYPE_NAME;
				break;
			case 102:
				temp_TypeName = DRV_COMP102_TYPE_NAME;
				break;
			case 110:
				temp_TypeName = DRV_COMP110_TYPE_NAME;
				break;
			case 111:
				temp_TypeName = DRV_COMP111_TYPE_NAME;
				break;
			case 112:
				temp_TypeName = DRV_COMP112_TYPE_NAME;
				break;
			case 113:
				temp_TypeName = DRV_COMP113_TYPE_NAME;
				break;
			case 115:
				temp_TypeName = DRV_COMP115_TYPE_NAME;
				break;
			case 120:
				temp_TypeName = DRV_COMP120_TYPE_NAME;
				break;
			case 121:
				temp_TypeName = DRV_COMP121_TYPE_NAME;
				break;
			case 130:
				temp_TypeName = DRV_COMP130_TYPE_NAME;
				break;
			case 131:
				temp_TypeName = DRV_COMP131_TYPE_NAME;
				break;
			case 132:
				temp_TypeName = DRV_COMP132_TYPE_NAME;
				break;
			case 133:
				temp_TypeName = DRV_COMP133_TYPE_NAME;
				break;
			case 134:
				temp_TypeName = DRV_COMP134_TYPE_NAME;
				break;
			case 135:
				temp_TypeName = DRV_COMP135_TYPE_NAME;
				break;
			case 141:
				temp_TypeName = DRV_COMP141_TYPE_NAME;
				break;
			case 150:
				temp_TypeName = DRV_COMP150_TYPE_NAME;
				break;
			case 160:
				temp_TypeName = DRV_COMP160_TYPE_NAME;
				break;
			case 170:
				temp_TypeName = DRV_COMP170_TYPE_NAME;
				break;
			case 180:
				temp_TypeName = DRV_COMP180_TYPE_NAME;
				break;
			case 181:
				temp_TypeName = DRV_COMP181_TYPE_NAME;
				break;
			case 190:
				temp_TypeName = DRV_COMP190_TYPE_NAME;
				break;
			case 191:
				temp_TypeName = DRV_COMP191_TYPE_NAME;
				break;
			case 193:
				temp_TypeName = DRV_COMP193_TYPE_NAME;
				break;
			case 195:
				temp_TypeName = DRV_COMP195_TYPE_NAME;
				break;
			case 200:
				temp_TypeName = DRV_COMP200_TYPE_NAME;
				break;
			case 210:
				temp_TypeName = DRV_COMP210_TYPE_NAME;
				break;
			case 211:
				temp_TypeName = DRV_COMP211_TYPE_NAME;
				break;
			case 220:
				temp_TypeName = DRV_COMP220_TYPE_NAME;
				break;
			case 250:
				temp_TypeName = DRV_COMP250_TYPE_NAME;
				break;
			case 251:
				temp_TypeName = DRV_COMP251_TYPE_NAME;
				break;
			case 260:
				temp_TypeName = DRV_COMP260_TYPE_NAME;
				break;
			case 261:
				temp_TypeName = DRV_COMP261_TYPE_NAME;
				break;
			case 262:
				temp_TypeName = DRV_COMP262_TYPE_NAME;
				break;
			case 263:
				temp_TypeName = DRV_COMP263_TYPE_NAME;
				break;
			case 270:
				temp_TypeName = DRV_COMP270_TYPE_NAME;
				break;
			case 271:
				temp_TypeName = DRV_COMP271_TYPE_NAME;
				break;
			case 272:
				temp_TypeName = DRV_COMP272_TYPE_NAME;
				break;
			case 273:
				temp_TypeName = DRV_COMP273_TYPE_NAME;
				break;
			case 274:
				temp_TypeName = DRV_COMP274_TYPE_NAME;
				break;
			case 275:
				temp_TypeName = DRV_COMP275_TYPE_NAME;
				break;
			case 276:
				temp_TypeName = DRV_COMP276_TYPE_NAME;
				break;
			case 290:
				temp_TypeName = DRV_COMP290_TYPE_NAME;
				break;
			case 300:
				temp_TypeName = DRV_COMP300_TYPE_NAME;
				break;
			case 302:
				temp_TypeName = DRV_COMP302_TYPE_NAME;
				break;
			case 38101:
				temp_TypeName = DRV_COMP38101_TYPE_NAME;
				break;
			case 38111:
				temp_TypeName = DRV_COMP38111_TYPE_NAME;
				break;
			case 38112:
				temp_TypeName = DRV_COMP38112_TYPE_NAME;
				break;
			case 38113:
				temp_TypeName = DRV_COMP38113_TYPE_NAME;
				break;
			case 38114:
				temp_TypeName = DRV_COMP38114_TYPE_NAME;
				break;
			case 38115:
				temp_TypeName = DRV_COMP38115_TYPE_NAME;
				break;
			case 38116:
				temp_TypeName = DRV_COMP38116_TYPE_NAME;
				break;
			case 38190:
				temp_TypeName = DRV_COMP38190_TYPE_NAME;
				break;
			case 38191:
				temp_TypeName = DRV_COMP38191_TYPE_NAME;
				break;
			case 38302:
				temp_TypeName = DRV_COMP38302_TYPE_NAME;
				break;
			case 38303:
				temp_TypeName = DRV_COMP38303_TYPE_NAME;
				break;
			case 38304:
				temp_TypeName = DRV_COMP38304_TYPE_NAME;
				break;
			case 38400:
				temp_TypeName = DRV_COMP38400_TYPE_NAME;
				break;
			case 38402:
				temp_TypeName = DRV_COMP38402_TYPE_NAME;
				break;
			case 38403:
				temp_TypeName = DRV_COMP38403_TYPE_NAME;
				break;
			case 38404:
				temp_TypeName = DRV_COMP38404_TYPE_NAME;
				break;
			case 38410:
				temp_TypeName = DRV_COMP38410_TYPE_NAME;
				break;
			case 38420:
				temp_TypeName = DRV_COMP38420_TYPE_NAME;
				break;
			default:
				temp_TypeName = DRV_COMP0_TYPE_NAME;
				break;
		}
		return temp_TypeName;
	}

    /**
     * Same case list as getDrvCompTypeName, but reading the short arrays. For example, 190 gives
     * "ASM 3AC" in both languages and 210 gives "GSM FE" or "DC-Motor EE".
     */
    public static String[] getDrvCompTypeName_Short(final int _drvCompType) {
        String[] temp_TypeName;
        switch (_drvCompType) {
            case 0:
                temp_TypeName = Settings.DRV_COMP0_TYPE_NAME_SHORT;
                break;
            case 100:
                temp_TypeName = Settings.DRV_COMP100_TYPE_NAME_SHORT;
                break;
            case 101:
                temp_TypeName = Settings.DRV_COMP101_TYPE_NAME_SHORT;
                break;
            case 102:
                temp_TypeName = Settings.DRV_COMP102_TYPE_NAME_SHORT;
                break;
            case 110:
                temp_TypeName = Settings.DRV_COMP110_TYPE_NAME_SHORT;
                break;
            case 111:
                temp_TypeName = Settings.DRV_COMP111_TYPE_NAME_SHORT;
                break;
            case 112:
                temp_TypeName = Settings.DRV_COMP112_TYPE_NAME_SHORT;
                break;
            case 113:
                temp_TypeName = Settings.DRV_COMP113_TYPE_NAME_SHORT;
                break;
            case 115:
                temp_TypeName = Settings.DRV_COMP115_TYPE_NAME_SHORT;
                break;
            case 120:
                temp_TypeName = Settings.DRV_COMP120_TYPE_NAME_SHORT;
                break;
            case 121:
                temp_TypeName = Settings.DRV_COMP121_TYPE_NAME_SHORT;
                break;
            case 130:
                temp_TypeName = Settings.DRV_COMP130_TYPE_NAME_SHORT;
                break;
            case 131:
                temp_TypeName = Settings.DRV_COMP131_TYPE_NAME_SHORT;
                break;
            case 132:
                temp_TypeName = Settings.DRV_COMP132_TYPE_NAME_SHORT;
                break;
            case 133:
                temp_TypeName = Settings.DRV_COMP133_TYPE_NAME_SHORT;
                break;
            case 134:
                temp_TypeName = Settings.DRV_COMP134_TYPE_NAME_SHORT;
                break;
            case 135:
                temp_TypeName = Settings.DRV_COMP135_TYPE_NAME_SHORT;
                break;
            case 141:
                temp_TypeName = Settings.DRV_COMP141_TYPE_NAME_SHORT;
                break;
            case 150:
                temp_TypeName = Settings.DRV_COMP150_TYPE_NAME_SHORT;
                break;
            case 160:
                temp_TypeName = Settings.DRV_COMP160_TYPE_NAME_SHORT;
                break;
            case 170:
                temp_TypeName = Settings.DRV_COMP170_TYPE_NAME_SHORT;
                break;
            case 180:
                temp_TypeName = Settings.DRV_COMP180_TYPE_NAME_SHORT;
                break;
            case 181:
                temp_TypeName = Settings.DRV_COMP181_TYPE_NAME_SHORT;
                break;
            case 190:
                temp_TypeName = Settings.DRV_COMP190_TYPE_NAME_SHORT;
                break;
            case 191:
                temp_TypeName = Settings.DRV_COMP191_TYPE_NAME_SHORT;
                break;
            case 193:
                temp_TypeName = Settings.DRV_COMP193_TYPE_NAME_SHORT;
                break;
            case 195:
                temp_TypeName = Settings.DRV_COMP195_TYPE_NAME_SHORT;
                break;
            case 200:
                temp_TypeName = Settings.DRV_COMP200_TYPE_NAME_SHORT;
                break;
            case 210:
                temp_TypeName = Settings.DRV_COMP210_TYPE_NAME_SHORT;
                break;
            case 211:
                temp_TypeName = Settings.DRV_COMP211_TYPE_NAME_SHORT;
                break;
            case 220:
                temp_TypeName = Settings.DRV_COMP220_TYPE_NAME_SHORT;
                break;
            case 250:
                temp_TypeName = Settings.DRV_COMP250_TYPE_NAME_SHORT;
                break;
            case 251:
                temp_TypeName = Settings.DRV_COMP251_TYPE_NAME_SHORT;
                break;
            case 260:
                temp_TypeName = Settings.DRV_COMP260_TYPE_NAME_SHORT;
                break;
            case 261:
                temp_TypeName = Settings.DRV_COMP261_TYPE_NAME_SHORT;
                break;
            case 262:
                temp_TypeName = Settings.DRV_COMP262_TYPE_NAME_SHORT;
                break;
            case 263:
                temp_TypeName = Settings.DRV_COMP263_TYPE_NAME_SHORT;
                break;
            case 270:
                temp_TypeName = Settings.DRV_COMP270_TYPE_NAME_SHORT;
                break;
            case 271:
                temp_TypeName = Settings.DRV_COMP271_TYPE_NAME_SHORT;
                break;
            case 272:
                temp_TypeName = Settings.DRV_COMP272_TYPE_NAME_SHORT;
                break;
            case 273:
                temp_TypeName = Settings.DRV_COMP273_TYPE_NAME_SHORT;
                break;
            case 274:
                temp_TypeName = Settings.DRV_COMP274_TYPE_NAME_SHORT;
                break;
            case 275:
                temp_TypeName = Settings.DRV_COMP275_TYPE_NAME_SHORT;
                break;
            case 276:
                temp_TypeName = Settings.DRV_COMP276_TYPE_NAME_SHORT;
                break;
            case 290:
                temp_TypeName = Settings.DRV_COMP290_TYPE_NAME_SHORT;
                break;
            case 300:
                temp_TypeName = Settings.DRV_COMP300_TYPE_NAME_SHORT;
                break;
            case 302:
                temp_TypeName = Settings.DRV_COMP302_TYPE_NAME_SHORT;
                break;
            case 38101:
                temp_TypeName = Settings.DRV_COMP38101_TYPE_NAME_SHORT;
                break;
            case 38111:
                temp_TypeName = Settings.DRV_COMP38111_TYPE_NAME_SHORT;
                break;
            case 38112:
                temp_TypeName = Settings.DRV_COMP38112_TYPE_NAME_SHORT;
                break;
            case 38113:
                temp_TypeName = Settings.DRV_COMP38113_TYPE_NAME_SHORT;
                break;
            case 38114:
                temp_TypeName = Settings.DRV_COMP38114_TYPE_NAME_SHORT;
                break;
            case 38115:
                temp_TypeName = Settings.DRV_COMP38115_TYPE_NAME_SHORT;
                break;
            case 38116:
                temp_TypeName = Settings.DRV_COMP38116_TYPE_NAME_SHORT;
                break;
            case 38190:
                temp_TypeName = Settings.DRV_COMP38190_TYPE_NAME_SHORT;
                break;
            case 38191:
                temp_TypeName = Settings.DRV_COMP38191_TYPE_NAME_SHORT;
                break;
            case 38302:
                temp_TypeName = Settings.DRV_COMP38302_TYPE_NAME_SHORT;
                break;
            case 38303:
                temp_TypeName = Settings.DRV_COMP38303_TYPE_NAME_SHORT;
                break;
            case 38304:
                temp_TypeName = Settings.DRV_COMP38304_TYPE_NAME_SHORT;
                break;
            case 38400:
                temp_TypeName = Settings.DRV_COMP38400_TYPE_NAME_SHORT;
                break;
            case 38402:
                temp_TypeName = Settings.DRV_COMP38402_TYPE_NAME_SHORT;
                break;
            case 38403:
                temp_TypeName = Settings.DRV_COMP38403_TYPE_NAME_SHORT;
                break;
            case 38404:
                temp_TypeName = Settings.DRV_COMP38404_TYPE_NAME_SHORT;
                break;
            case 38410:
                temp_TypeName = Settings.DRV_COMP38410_TYPE_NAME_SHORT;
                break;
            case 38420:
                temp_TypeName = Settings.DRV_COMP38420_TYPE_NAME_SHORT;
                break;
            default:
                temp_TypeName = Settings.DRV_COMP0_TYPE_NAME_SHORT;
                break;
        }
        return temp_TypeName;
    }
    /**
     * Group names repeat across types: every converter returns the controller pair and every load
     * the load pair. The result groups types for display and does not identify a single type.
     */
    public static String[] getDrvCompGroupName(final int _drvCompType) {
        String[] temp_GroupName;
        switch (_drvCompType) {
            case 0:
                temp_GroupName = Settings.DRV_COMP0_GROUP_NAME;
                break;
            case 100:
                temp_GroupName = Settings.DRV_COMP100_GROUP_NAME;
                break;
            case 101:
                temp_GroupName = Settings.DRV_COMP101_GROUP_NAME;
                break;
            case 102:
                temp_GroupName = Settings.DRV_COMP102_GROUP_NAME;
                break;
            case 110:
                temp_GroupName = Settings.DRV_COMP110_GROUP_NAME;
                break;
            case 111:
                temp_GroupName = Settings.DRV_COMP111_GROUP_NAME;
                break;
            case 112:
                temp_GroupName = Settings.DRV_COMP112_GROUP_NAME;
                break;
            case 113:
                temp_GroupName = Settings.DRV_COMP113_GROUP_NAME;
                break;
            case 115:
                temp_GroupName = Settings.DRV_COMP115_GROUP_NAME;
                break;
            case 120:
                temp_GroupName = Settings.DRV_COMP120_GROUP_NAME;
                break;
            case 121:
                temp_GroupName = Settings.DRV_COMP121_GROUP_NAME;
                break;
            case 130:
                temp_GroupName = Settings.DRV_COMP130_GROUP_NAME;
                break;
            case 131:
                temp_GroupName = Settings.DRV_COMP131_GROUP_NAME;
                break;
            case 132:
                temp_GroupName = Settings.DRV_COMP132_GROUP_NAME;
                break;
            case 133:
                temp_GroupName = Settings.DRV_COMP133_GROUP_NAME;
                break;
            case 134:
                temp_GroupName = Settings.DRV_COMP134_GROUP_NAME;
                break;
            case 135:
                temp_GroupName = Settings.DRV_COMP135_GROUP_NAME;
                break;
            case 141:
                temp_GroupName = Settings.DRV_COMP141_GROUP_NAME;
                break;
            case 150:
                temp_GroupName = Settings.DRV_COMP150_GROUP_NAME;
                break;
            case 160:
                temp_GroupName = Settings.DRV_COMP160_GROUP_NAME;
                break;
            case 170:
                temp_GroupName = Settings.DRV_COMP170_GROUP_NAME;
                break;
            case 180:
                temp_GroupName = Settings.DRV_COMP180_GROUP_NAME;
                break;
            case 181:
                temp_GroupName = Settings.DRV_COMP181_GROUP_NAME;
                break;
            case 190:
                temp_GroupName = Settings.DRV_COMP190_GROUP_NAME;
                break;
            case 191:
                temp_GroupName = Settings.DRV_COMP191_GROUP_NAME;
                break;
            case 193:
                temp_GroupName = Settings.DRV_COMP193_GROUP_NAME;
                break;
            case 195:
                temp_GroupName = Settings.DRV_COMP195_GROUP_NAME;
                break;
            case 200:
                temp_GroupName = Settings.DRV_COMP200_GROUP_NAME;
                break;
            case 210:
                temp_GroupName = Settings.DRV_COMP210_GROUP_NAME;
                break;
            case 211:
                temp_GroupName = Settings.DRV_COMP211_GROUP_NAME;
                break;
            case 220:
                temp_GroupName = Settings.DRV_COMP220_GROUP_NAME;
                break;
            case 250:
                temp_GroupName = Settings.DRV_COMP250_GROUP_NAME;
                break;
            case 251:
                temp_GroupName = Settings.DRV_COMP251_GROUP_NAME;
                break;
            case 260:
                temp_GroupName = Settings.DRV_COMP260_GROUP_NAME;
                break;
            case 261:
                temp_GroupName = Settings.DRV_COMP261_GROUP_NAME;
                break;
            case 262:
                temp_GroupName = Settings.DRV_COMP262_GROUP_NAME;
                break;
            case 263:
                temp_GroupName = Settings.DRV_COMP263_GROUP_NAME;
                break;
            case 270:
                temp_GroupName = Settings.DRV_COMP270_GROUP_NAME;
                break;
            case 271:
                temp_GroupName = Settings.DRV_COMP271_GROUP_NAME;
                break;
            case 272:
                temp_GroupName = Settings.DRV_COMP272_GROUP_NAME;
                break;
            case 273:
                temp_GroupName = Settings.DRV_COMP273_GROUP_NAME;
                break;
            case 274:
                temp_GroupName = Settings.DRV_COMP274_GROUP_NAME;
                break;
            case 275:
                temp_GroupName = Settings.DRV_COMP275_GROUP_NAME;
                break;
            case 276:
                temp_GroupName = Settings.DRV_COMP276_GROUP_NAME;
                break;
            case 290:
                temp_GroupName = Settings.DRV_COMP290_GROUP_NAME;
                break;
            case 300:
                temp_GroupName = Settings.DRV_COMP300_GROUP_NAME;
                break;
            case 302:
                temp_GroupName = Settings.DRV_COMP302_GROUP_NAME;
                break;
            case 38101:
                temp_GroupName = Settings.DRV_COMP38101_GROUP_NAME;
                break;
            case 38111:
                temp_GroupName = Settings.DRV_COMP38111_GROUP_NAME;
                break;
            case 38112:
                temp_GroupName = Settings.DRV_COMP38112_GROUP_NAME;
                break;
            case 38113:
                temp_GroupName = Settings.DRV_COMP38113_GROUP_NAME;
                break;
            case 38114:
                temp_GroupName = Settings.DRV_COMP38114_GROUP_NAME;
                break;
            case 38115:
                temp_GroupName = Settings.DRV_COMP38115_GROUP_NAME;
                break;
            case 38116:
                temp_GroupName = Settings.DRV_COMP38116_GROUP_NAME;
                break;
            case 38190:
                temp_GroupName = Settings.DRV_COMP38190_GROUP_NAME;
                break;
            case 38191:
                temp_GroupName = Settings.DRV_COMP38191_GROUP_NAME;
                break;
            case 38302:
                temp_GroupName = Settings.DRV_COMP38302_GROUP_NAME;
                break;
            case 38303:
                temp_GroupName = Settings.DRV_COMP38303_GROUP_NAME;
                break;
            case 38304:
                temp_GroupName = Settings.DRV_COMP38304_GROUP_NAME;
                break;
            case 38400:
                temp_GroupName = Settings.DRV_COMP38400_GROUP_NAME;
                break;
            case 38402:
                temp_GroupName = Settings.DRV_COMP38402_GROUP_NAME;
                break;
            case 38403:
                temp_GroupName = Settings.DRV_COMP38403_GROUP_NAME;
                break;
            case 38404:
                temp_GroupName = Settings.DRV_COMP38404_GROUP_NAME;
                break;
            case 38410:
                temp_GroupName = Settings.DRV_COMP38410_GROUP_NAME;
                break;
            case 38420:
                temp_GroupName = Settings.DRV_COMP38420_GROUP_NAME;
                break;
            default:
                temp_GroupName = Settings.DRV_COMP0_GROUP_NAME;
                break;
        }
        return temp_GroupName;
    }

    /*
     * Static lookup tables keyed by driver component type number. Each getter maps a type to its table
     * with a switch, and unknown types fall back to a small zero-filled array. The tables and
     * allowedDrvComp must be assigned before any getter reads them; a table left null throws
     * NullPointerException when its length is read.
     */
    // get allowed neighbour driver components
    public static int[] getDrvCompRiNighbrs(int _drvCompType) {
	// Unknown codes fall back to a fresh one-zero array. After filtering they yield {0} while "0"
	// is allowed, and an empty array otherwise.
	int[] emptyNeighbrs = new int[1];

	// get all possible driver components
	int[] neighbrs;
	// The switch only selects the shared table by reference. The filter below builds a new array,
	// so the caller never receives the table itself and cannot change it through the result.
	switch (_drvCompType) {
	    case 0: neighbrs = drvComp0_RiNeighbrs; break;
	    case 100: neighbrs = drvComp100_RiNeighbrs; break;
	    case 101: neighbrs = drvComp101_RiNeighbrs; break;
	    case 102: neighbrs = drvComp102_RiNeighbrs; break;
	    case 110: neighbrs = drvComp110_RiNeighbrs; break;
	    case 111: neighbrs = drvComp111_RiNeighbrs; break;
	    case 112: neighbrs = drvComp112_RiNeighbrs; break;
	    case 113: neighbrs = drvComp113_RiNeighbrs; break;
	    case 115: neighbrs = drvComp115_RiNeighbrs; break;
	    case 120: neighbrs = drvComp120_RiNeighbrs; break;
	    case 121: neighbrs = drvComp121_RiNeighbrs; break;
	    case 130: neighbrs = drvComp130_RiNeighbrs; break;
	    case 131: neighbrs = drvComp131_RiNeighbrs; break;
	    case 132: neighbrs = drvComp132_RiNeighbrs; break;
	    case 133: neighbrs = drvComp133_RiNeighbrs; break;
	    case 134: neighbrs = drvComp134_RiNeighbrs; break;
	    case 135: neighbrs = drvComp135_RiNeighbrs; break;
	    case 141: neighbrs = drvComp141_RiNeighbrs; break;
	    case 150: neighbrs = drvComp150_RiNeighbrs; break;
	    case 160: neighbrs = drvComp160_RiNeighbrs; break;
	    case 170: neighbrs = drvComp170_RiNeighbrs; break;
	    case 180: neighbrs = drvComp180_RiNeighbrs; break;
	    case 181: neighbrs = drvComp181_RiNeighbrs; break;
	    case 190: neighbrs = drvComp190_RiNeighbrs; break;
	    case 191: neighbrs = drvComp191_RiNeighbrs; break;
	    case 193: neighbrs = drvComp193_RiNeighbrs; break;
	    case 195: neighbrs = drvComp195_RiNeighbrs; break;
	    case 200: neighbrs = drvComp200_RiNeighbrs; break;
	    case 210: neighbrs = drvComp210_RiNeighbrs; break;
	    case 211: neighbrs = drvComp211_RiNeighbrs; break;
	    case 220: neighbrs = drvComp220_RiNeighbrs; break;
	    case 250: neighbrs = drvComp250_RiNeighbrs; break;
	    case 251: neighbrs = drvComp251_RiNeighbrs; break;
	    case 260: neighbrs = drvComp260_RiNeighbrs; break;
	    case 261: neighbrs = drvComp261_RiNeighbrs; break;
	    case 262: neighbrs = drvComp262_RiNeighbrs; break;
	    case 263: neighbrs = drvComp263_RiNeighbrs; break;
	    case 270: neighbrs = drvComp270_RiNeighbrs; break;
	    case 271: neighbrs = drvComp271_RiNeighbrs; break;
	    case 272: neighbrs = drvComp272_RiNeighbrs; break;
	    case 273: neighbrs = drvComp273_RiNeighbrs; break;
	    case 274: neighbrs = drvComp274_RiNeighbrs; break;
	    case 275: neighbrs = drvComp275_RiNeighbrs; break;
	    case 276: neighbrs = drvComp276_RiNeighbrs; break;
	    case 290: neighbrs = drvComp290_RiNeighbrs; break;
	    case 300: neighbrs = drvComp300_RiNeighbrs; break;
	    case 302: neighbrs = drvComp302_RiNeighbrs; break;
	    case 38101: neighbrs = drvComp38101_RiNeighbrs; break;
	    case 38111: neighbrs = drvComp38111_RiNeighbrs; break;
	    case 38112: neighbrs = drvComp38112_RiNeighbrs; break;
	    case 38113: neighbrs = drvComp38113_RiNeighbrs; break;
	    case 38114: neighbrs = drvComp38114_RiNeighbrs; break;
	    case 38115: neighbrs = drvComp38115_RiNeighbrs; break;
	    case 38116: neighbrs = drvComp38116_RiNeighbrs; break;
	    case 38190: neighbrs = drvComp38190_RiNeighbrs; break;
	    case 38191: neighbrs = drvComp38191_RiNeighbrs; break;
	    case 38302: neighbrs = drvComp38302_RiNeighbrs; break;
	    case 38303: neighbrs = drvComp38303_RiNeighbrs; break;
	    case 38304: neighbrs = drvComp38304_RiNeighbrs; break;
	    case 38400: neighbrs = drvComp38400_RiNeighbrs; break;
	    case 38402: neighbrs = drvComp38402_RiNeighbrs; break;
	    case 38403: neighbrs = drvComp38403_RiNeighbrs; break;
	    case 38404: neighbrs = drvComp38404_RiNeighbrs; break;
	    case 38410: neighbrs = drvComp38410_RiNeighbrs; break;
	    case 38420: neighbrs = drvComp38420_RiNeighbrs; break;
	    default: neighbrs = emptyNeighbrs; break;
	}

	// check for really allowed comps
	ArrayList allowedTypes = new ArrayList(0);
	// For each neighbour in table order, every equal entry of allowedDrvComp is added, compared as
	// decimal text. The result keeps the table's order, drops codes that are not allowed, and
	// repeats a code once per occurrence. Example: 115 has {193}, "193" is allowed, so {193} is
	// returned.
	for(int i=0; i<neighbrs.length; i++)
	    for (int j=0; j <Settings.allowedDrvComp.length; j++)
		if(Settings.allowedDrvComp[j].equals(new Integer(neighbrs[i]).toString()))
		    allowedTypes.add(Settings.allowedDrvComp[j]);

	// convert to int array
	neighbrs = new int[allowedTypes.size()];
	// Entries were copied from allowedDrvComp as strings and are parsed back here. Each one
	// equalled the decimal text of an int, so the parse cannot fail.
	for(int i=0; i<neighbrs.length; i++) neighbrs[i] = Integer.parseInt((String)allowedTypes.get(i));
	// An empty array comes back when no neighbour is allowed, for instance after setAllowedDrvComp
	// stores a list that contains none of the table's codes.
	return neighbrs;
    }

    // get allowed operation modes
    public static int[] getDrvCompAllowedOpModes(int _drvCompType) {
	// Unlike the neighbour, group and sub-component lookups, this result is not filtered against
	// allowedDrvComp.
	int[] ctrlModes;
	// Unknown codes get a new zero pair, matching the two-entry shape every stored table has.
	int[] emptyCtrlModes = new int[2];
	switch (_drvCompType) {
	    case 0: ctrlModes = drvComp0_AllowedCtrlModes; break;
	    case 100: ctrlModes = drvComp100_AllowedCtrlModes; break;
	    case 101: ctrlModes = drvComp101_AllowedCtrlModes; break;
	    case 102: ctrlModes = drvComp102_AllowedCtrlModes; break;
	    case 110: ctrlModes = drvComp110_AllowedCtrlModes; break;
	    case 111: ctrlModes = drvComp111_AllowedCtrlModes; break;
	    case 112: ctrlModes = drvComp112_AllowedCtrlModes; break;
	    case 113: ctrlModes = drvComp113_AllowedCtrlModes; break;
	    case 115: ctrlModes = drvComp115_AllowedCtrlModes; break;
	    case 120: ctrlModes = drvComp120_AllowedCtrlModes; break;
	    case 121: ctrlModes = drvComp121_AllowedCtrlModes; break;
	    case 130: ctrlModes = drvComp130_AllowedCtrlModes; break;
	    case 131: ctrlModes = drvComp131_AllowedCtrlModes; break;
	    case 132: ctrlModes = drvComp132_AllowedCtrlModes; break;
	    case 133: ctrlModes = drvComp133_AllowedCtrlModes; break;
	    case 134: ctrlModes = drvComp134_AllowedCtrlModes; break;
	    case 135: ctrlModes = drvComp135_AllowedCtrlModes; break;
	    case 141: ctrlModes = drvComp141_AllowedCtrlModes; break;
	    case 150: ctrlModes = drvComp150_AllowedCtrlModes; break;
	    case 160: ctrlModes = drvComp160_AllowedCtrlModes; break;
	    case 170: ctrlModes = drvComp170_AllowedCtrlModes; break;
	    case 180: ctrlModes = drvComp180_AllowedCtrlModes; break;
	    case 181: ctrlModes = drvComp181_AllowedCtrlModes; break;
	    case 190: ctrlModes = drvComp190_AllowedCtrlModes; break;
	    case 191: ctrlModes = drvComp191_AllowedCtrlModes; break;
	    case 193: ctrlModes = drvComp193_AllowedCtrlModes; break;
	    case 195: ctrlModes = drvComp195_AllowedCtrlModes; break;
	    case 200: ctrlModes = drvComp200_AllowedCtrlModes; break;
	    case 210: ctrlModes = drvComp210_AllowedCtrlModes; break;
	    case 211: ctrlModes = drvComp211_AllowedCtrlModes; break;
	    case 220: ctrlModes = drvComp220_AllowedCtrlModes; break;
	    case 250: ctrlModes = drvComp250_AllowedCtrlModes; break;
	    case 251: ctrlModes = drvComp251_AllowedCtrlModes; break;
	    case 260: ctrlModes = drvComp260_AllowedCtrlModes; break;
	    case 261: ctrlModes = drvComp261_AllowedCtrlModes; break;
	    case 262: ctrlModes = drvComp262_AllowedCtrlModes; break;
	    case 263: ctrlModes = drvComp263_AllowedCtrlModes; break;
	    case 270: ctrlModes = drvComp270_AllowedCtrlModes; break;
	    case 271: ctrlModes = drvComp271_AllowedCtrlModes; break;
	    case 272: ctrlModes = drvComp272_AllowedCtrlModes; break;
	    case 273: ctrlModes = drvComp273_AllowedCtrlModes; break;
	    case 274: ctrlModes = drvComp274_AllowedCtrlModes; break;
	    case 275: ctrlModes = drvComp275_AllowedCtrlModes; break;
	    case 276: ctrlModes = drvComp276_AllowedCtrlModes; break;
	    case 290: ctrlModes = drvComp290_AllowedCtrlModes; break;
	    case 300: ctrlModes = drvComp300_AllowedCtrlModes; break;
	    case 302: ctrlModes = drvComp302_AllowedCtrlModes; break;
	    case 38101: ctrlModes = drvComp38101_AllowedCtrlModes; break;
	    case 38111: ctrlModes = drvComp38111_AllowedCtrlModes; break;
	    case 38112: ctrlModes = drvComp38112_AllowedCtrlModes; break;
	    case 38113: ctrlModes = drvComp38113_AllowedCtrlModes; break;
	    case 38114: ctrlModes = drvComp38114_AllowedCtrlModes; break;
	    case 38115: ctrlModes = drvComp38115_AllowedCtrlModes; break;
	    case 38116: ctrlModes = drvComp38116_AllowedCtrlModes; break;
	    case 38190: ctrlModes = drvComp38190_AllowedCtrlModes; break;
	    case 38191: ctrlModes = drvComp38191_AllowedCtrlModes; break;
	    case 38302: ctrlModes = drvComp38302_AllowedCtrlModes; break;
	    case 38303: ctrlModes = drvComp38303_AllowedCtrlModes; break;
	    case 38304: ctrlModes = drvComp38304_AllowedCtrlModes; break;
	    case 38400: ctrlModes = drvComp38400_AllowedCtrlModes; break;
	    case 38402: ctrlModes = drvComp38402_AllowedCtrlModes; break;
	    case 38403: ctrlModes = drvComp38403_AllowedCtrlModes; break;
	    case 38404: ctrlModes = drvComp38404_AllowedCtrlModes; break;
	    case 38410: ctrlModes = drvComp38410_AllowedCtrlModes; break;
	    case 38420: ctrlModes = drvComp38420_AllowedCtrlModes; break;
	    default: ctrlModes = emptyCtrlModes; break;
	}
	// Known codes return the shared table itself, so a caller that writes into it changes the
	// modes for that type everywhere. Unknown codes get a fresh array on each call.
	return ctrlModes;
    }

    // get allowed sub drivers (for main comps)
    public static int[] getDrvCompFirstAllowedSubComp(int _drvCompType) {
	int[] subComps;
	// Only 38400 has a sub-component table. Every other code starts from a single zero, which
	// comes through the filter as {0} while "0" stays allowed.
	int[] emptySubComps = new int[1];
	switch (_drvCompType) {
	    case 38400:
		subComps = drvComp38400_FirstAllowedSubComp; break;
	    default:
		subComps = emptySubComps; break;
	}

	// check for really allowed subComps
	ArrayList allowedTypes = new ArrayList(0);
	// Same filter as the neighbour lookup: table order is kept, and codes missing from
	// allowedDrvComp are removed.
	for(int i=0; i<subComps.length; i++)
	    for (int j=0; j <Settings.allowedDrvComp.length; j++)
		if(Settings.allowedDrvComp[j].equals(new Integer(subComps[i]).toString()))
		    allowedTypes.add(Settings.allowedDrvComp[j]);

	// convert to int array
	subComps = new int[allowedTypes.size()];
	for(int i=0; i<subComps.length; i++) subComps[i] = Integer.parseInt((String)allowedTypes.get(i));
	return subComps;
    }

    // get allowed group memberships
    public static int[] getDrvCompGroup(int _drvCompType) {
	int[] group;
	// Group tables exist for 0, 100, 101, 102 and 38101. Every other code, including the remaining
	// 38xxx types, falls back to a single zero.
	int[] emptyGroup = new int[1];
	switch (_drvCompType) {
	    case 0: group = drvComp0_Group; break;
	    case 100: group = drvComp100_Group; break;
	    case 101: group = drvComp101_Group; break;
	    case 102: group = drvComp102_Group; break;
	    case 38101: group = drvComp38101_Group; break;
	    default: group = emptyGroup; break;
	}

	// check for really allowed groups
	ArrayList allowedTypes = new ArrayList(0);
	// Filtering keeps the group's order. For 101 the result is {100, 101, 102}, and for type 0 the
	// stored single zero comes back as {0}.
	for(int i=0; i<group.length; i++)
	    for (int j=0; j <Settings.allowedDrvComp.length; j++)
		if(Settings.allowedDrvComp[j].equals(new Integer(group[i]).toString()))
		    allowedTypes.add(Settings.allowedDrvComp[j]);

	// convert to int array
	group = new int[allowedTypes.size()];
	for(int i=0; i<group.length; i++) group[i] = Integer.parseInt((String)allowedTypes.get(i));
	return group;
    }

    /**
     * Takes the type from the given component and builds the matching database-backed class from
     * it. Codes without such a class return null, so callers must check before using the result. A
     * null _drvComp throws NullPointerException at the type lookup.
     */
    public static DrvComp createDrvComp_DB(DrvComp _drvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        // Creates an object of a respective DrvComp_DB according to _drvComp type.
        DrvComp temp_DrvComp_DB;
        // Cases cover 110 to 115, 130, 131, 150, 160, 170, the motors 190 to 220 except 200, all
        // gears, and the 38xxx types except 38101 and 38400. Mains, 120, 121, 132 to 135, the
        // chopper, 180, 181, 200 and all loads reach the null default.
        switch (_drvComp.getDrvCompType()) {
            case 110:
                temp_DrvComp_DB = new DrvComp_110_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 111:
                temp_DrvComp_DB = new DrvComp_111_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 112:
                temp_DrvComp_DB = new DrvComp_112_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 113:
                temp_DrvComp_DB = new DrvComp_113_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 115:
                temp_DrvComp_DB = new DrvComp_115_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 130:
                temp_DrvComp_DB = new DrvComp_130_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 131:
                temp_DrvComp_DB = new DrvComp_131_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 150:
                temp_DrvComp_DB = new DrvComp_150_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 160:
                temp_DrvComp_DB = new DrvComp_160_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 170:
                temp_DrvComp_DB = new DrvComp_170_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 190:
                temp_DrvComp_DB = new DrvComp_190_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 191:
                temp_DrvComp_DB = new DrvComp_191_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 193:
                temp_DrvComp_DB = new DrvComp_193_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 195:
                temp_DrvComp_DB = new DrvComp_195_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 210:
                temp_DrvComp_DB = new DrvComp_210_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 211:
                temp_DrvComp_DB = new DrvComp_211_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 220:
                temp_DrvComp_DB = new DrvComp_220_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 250:
                temp_DrvComp_DB = new DrvComp_250_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 251:
                temp_DrvComp_DB = new DrvComp_251_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 260:
                temp_DrvComp_DB = new DrvComp_260_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 261:
                temp_DrvComp_DB = new DrvComp_261_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 262:
                temp_DrvComp_DB = new DrvComp_262_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 263:
                temp_DrvComp_DB = new DrvComp_263_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38111:
                temp_DrvComp_DB = new DrvComp_38111_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38112:
                temp_DrvComp_DB = new DrvComp_38112_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38113:
                temp_DrvComp_DB = new DrvComp_38113_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38114:
                temp_DrvComp_DB = new DrvComp_38114_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38115:
                temp_DrvComp_DB = new DrvComp_38115_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38116:
                temp_DrvComp_DB = new DrvComp_38116_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38190:
                temp_DrvComp_DB = new DrvComp_38190_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38191:
                temp_DrvComp_DB = new DrvComp_38191_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38302:
                temp_DrvComp_DB = new DrvComp_38302_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38303:
                temp_DrvComp_DB = new DrvComp_38303_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38304:
                temp_DrvComp_DB = new DrvComp_38304_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38402:
                temp_DrvComp_DB = new DrvComp_38402_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38403:
                temp_DrvComp_DB = new DrvComp_38403_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38404:
                temp_DrvComp_DB = new DrvComp_38404_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38410:
                temp_DrvComp_DB = new DrvComp_38410_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38420:
                temp_DrvComp_DB = new DrvComp_38420_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            default:
                temp_DrvComp_DB = null;
                break;
        }
        return temp_DrvComp_DB;
    }

    /**
     * With the default list, "0" is skipped because it is not positive, and 101, the second entry,
     * is returned. The list begins 0, 101, 100, so the result follows list order, not the lowest
     * code.
     */
    public static int getFirstAllowedDrvComp() {
        // Returns first allowed drive component type for the current application.
        int temp_FirstAllowedDrvComp = 0;
        // This returns the first entry that parses to a positive number, or 0 when the array is
        // empty or holds none. Once one is found, later entries are not parsed. A non-numeric
        // entry before it throws NumberFormatException.
        for (int j = 0; j < allowedDrvComp.length; j++)
            if (temp_FirstAllowedDrvComp == 0)
                if (Integer.parseInt(allowedDrvComp[j]) > 0)
                    temp_FirstAllowedDrvComp = Integer.parseInt(allowedDrvComp[j]);
        return temp_FirstAllowedDrvComp;
    }

    /**
     * A linear search over manConfigDrvComp. That list starts empty, so this returns false until
     * setManConfigDrvComp supplies codes. A null entry throws NullPointerException.
     */
    public static boolean getDrvCompManConfig(int _drvCompType) {
        // Returns if drive component is configurable for the application.
        boolean temp_ManConfig = false;
        // The code is compared as decimal text, so an entry written with a leading zero, such as
        // "0110", does not match 110.
        String temp_DrvCompType = new Integer(_drvCompType).toString();
        for (int i = 0; i < manConfigDrvComp.length; i++)
            if (manConfigDrvComp[i].equals(temp_DrvCompType))
                temp_ManConfig = true;
        return temp_ManConfig;
    }

    /**
     * Same search over databaseDrvComp. It returns false until setDatabaseDrvComp has stored a
     * list containing the code's decimal text.
     */
    public static boolean getDrvCompDBAvailability(int _drvCompType) {
        // Returns if drive component exists in database for the application.
        boolean temp_DBAvailability = false;
        String temp_DrvCompType = new Integer(_drvCompType).toString();
        for (int i = 0; i < databaseDrvComp.length; i++)
            if (databaseDrvComp[i].equals(temp_DrvCompType))
                temp_DBAvailability = true;
        return temp_DBAvailability;
    }

    /**
     * Returns a literal equal to APPLICATION_TYPE rather than the constant itself, so the two stay
     * equal only while both literals are edited together.
     */
    public static String getApplicationType() {
        // Returns application type.
        String temp_nr = "";
        temp_nr = "010";

        return temp_nr;
    }

    /**
     * Likewise returns a literal that equals WEBSTART_CONFIG_TYPE, not the constant.
     */
    public static String getWebConfigType() {
        // Returns web config type.
        String temp_nr = "";
        temp_nr = "0";
        return temp_nr;
    }

    /**
     * Returns the live array, not a copy, so writing into its elements changes what every filtered
     * lookup accepts.
     */
    public static String[] getAllowedDrvComp() {
        return allowedDrvComp;
    }

    /**
     * The caller's array itself ends up stored, so later changes to it show through in every
     * filtered lookup. A null argument throws NullPointerException at .length. An empty array
     * makes the filtered lookups return empty arrays and getFirstAllowedDrvComp return 0.
     */
    public static void setAllowedDrvComp(String[] _allowedDrvComp) {
        allowedDrvComp = new String[_allowedDrvComp.length];
        allowedDrvComp = _allowedDrvComp;
    }

    public static String[] getManConfigDrvComp() {
        return manConfigDrvComp;
    }

    /**
     * Stores the caller's array in the same way as setAllowedDrvComp. getDrvCompManConfig searches
     * it on every call.
     */
    public static void setManConfigDrvComp(String[] _manConfigDrvComp) {
        manConfigDrvComp = new String[_manConfigDrvComp.length];
        manConfigDrvComp = _manConfigDrvComp;
    }

    public static String[] getDatabaseDrvComp() {
        return databaseDrvComp;
    }

    /**
     * Stores the caller's array. getDrvCompDBFileName uses its positions to index
     * drvCompDBFileName, so both lists must be set in matching order.
     */
    public static void setDatabaseDrvComp(String[] _databaseDrvComp) {
        databaseDrvComp = new String[_databaseDrvComp.length];
        databaseDrvComp = _databaseDrvComp;
    }

    /**
     * Position i of the stored array must be the file name for code databaseDrvComp[i]. A null
     * argument throws NullPointerException at .length.
     */
    public static void setDrvCompDBFileName(String[] _drvCompDBFileName) {
        // Set string array of drive component data base file names.
        drvCompDBFileName = new String[_drvCompDBFileName.length];
        drvCompDBFileName = _drvCompDBFileName;
    }

    /**
     * Scans every entry and keeps the last match, returning "" when the code is absent. A match
     * throws NullPointerException if no file name list was set, and ArrayIndexOutOfBoundsException
     * if that list is shorter than databaseDrvComp.
     */
    public static String getDrvCompDBFileName(int _drvCompType) {
        // Returns name of DB file for the drive component type.
        String temp_DBFileName = "";
        for (int i = 0; i < databaseDrvComp.length; i++)
            if (databaseDrvComp[i].equals(Integer.toString(_drvCompType)))
                temp_DBFileName = drvCompDBFileName[i];
        return temp_DBFileName;
    }

    public static String getApplicationPathName() {
        return applicationPathName;
    }

    /**
     * No validation: null or any text is stored and later returned as given.
     */
    public static void setApplicationPathName(String mainPathName) {
        applicationPathName = mainPathName;
    }

    /**
     * Writes the flag getWizardNotActive reads; true means the wizard is not active.
     */
    public static void setGUIenabled(boolean _GUIenabled) {
        wizardNotActive = _GUIenabled;
    }

    public static boolean getWizardNotActive() {
        return wizardNotActive;
    }

    /**
     * Later conditions overwrite earlier ones, so the last matching magnitude band decides.
     * 12.34567 first becomes 12.3457 and then 12.346 in the band from 10. Below 1, five decimals
     * remain, so 0.0001234 gives 0.00012. From 10000 on, the value is rounded to a whole number.
     */
    public static double roundDouble(double _in) {
        // Round to number of decimals depending on number value.
        double out = 0;
        // NaN fails every comparison and returns the initial 0. rint rounds halves to the even
        // neighbour, so 12344.5 becomes 12344 and 12345.5 becomes 12346. An infinite input passes
        // every band and stays infinite.
        if (Math.abs(_in) < 1) out = Math.rint(_in * 100000) / 100000;
        if (Math.abs(_in) >= 1) out = Math.rint(_in * 10000) / 10000;
        if (Math.abs(_in) >= 10) out = Math.rint(_in * 1000) / 1000;
        if (Math.abs(_in) >= 100) out = Math.rint(_in * 100) / 100;
        if (Math.abs(_in) >= 1000) out = Math.rint(_in * 10) / 10;
        if (Math.abs(_in) >= 10000) out = Math.rint(_in * 1) / 1;
        return out;
    }

    public static String formatDouble_5(double _in, int _language) {
        // Format float type number to String type number with five decimals.
        String out = "";
        // A new DecimalFormatSymbols starts from the default locale, and then both separators are
        // overwritten. Other symbols, such as the minus sign, still come from that locale.
        DecimalFormatSymbols temp_DecSymbols = new DecimalFormatSymbols();

        // Only 1 selects point decimals. 0, negative values and values above 1 all get comma
        // decimals with dot grouping.
        switch (_language) {
            case 0:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
            case 1:
                temp_DecSymbols.setDecimalSeparator('.');
                temp_DecSymbols.setGroupingSeparator(',');
                break;
            default:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
        }

        // Each pattern starts with a grouping comma, which gives groups of three in the fixed
        // formats. Every # after the point is an optional digit, so trailing zeros are dropped.
        DecimalFormat tempScientificFormat = new DecimalFormat(",0.0##E0", temp_DecSymbols);
        DecimalFormat temp5DigitsFormat = new DecimalFormat(",##0.#####", temp_DecSymbols);
        DecimalFormat temp4DigitsFormat = new DecimalFormat(",##0.####", temp_DecSymbols);
        DecimalFormat temp3DigitsFormat = new DecimalFormat(",##0.###", temp_DecSymbols);
        DecimalFormat temp2DigitsFormat = new DecimalFormat(",##0.##", temp_DecSymbols);
        DecimalFormat temp1DigitsFormat = new DecimalFormat(",##0.#", temp_DecSymbols);
        DecimalFormat temp0DigitsFormat = new DecimalFormat(",##0", temp_DecSymbols);

        // If NaN make value Zero.
        if (Double.isNaN(_in)) _in = 0;
        // Example, language 1: 1234.5678 lies in the band from 1000, so two decimals apply and the
        // result is "1,234.57"; with language 0 it is "1.234,57". Magnitudes above 999999 or below
        // 0.00001 use the scientific pattern.
        if (_in == 0) out = temp0DigitsFormat.format(_in);
        else if ((Math.abs(_in) > 999999) || (Math.abs(_in) < 0.00001)) out = tempScientificFormat.format(_in);
        else if (Math.abs(_in) >= 100000) out = temp0DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10000) out = temp1DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1000) out = temp2DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 100) out = temp3DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10) out = temp4DigitsFormat.format(_in);
        else out = temp5DigitsFormat.format(_in);

        return out;
    }

    /**
     * Same bands as formatDouble_5 down to 10, plus a six-decimal band below 1, with the
     * small-value cut-off lowered to 0.000001. So 0.000005 prints as "0.000005" here but in
     * scientific form in formatDouble_5.
     */
    public static String formatDouble_6(double _in, int _language) {
        // Format float type number to String type number with six decimals.
        String out = "";
        DecimalFormatSymbols temp_DecSymbols = new DecimalFormatSymbols();

        switch (_language) {
            case 0:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
            case 1:
                temp_DecSymbols.setDecimalSeparator('.');
                temp_DecSymbols.setGroupingSeparator(',');
                break;
            default:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
        }

        DecimalFormat tempScientificFormat = new DecimalFormat(",0.0##E0", temp_DecSymbols);
        DecimalFormat temp6DigitsFormat = new DecimalFormat(",##0.######", temp_DecSymbols);
        DecimalFormat temp5DigitsFormat = new DecimalFormat(",##0.#####", temp_DecSymbols);
        DecimalFormat temp4DigitsFormat = new DecimalFormat(",##0.####", temp_DecSymbols);
        DecimalFormat temp3DigitsFormat = new DecimalFormat(",##0.###", temp_DecSymbols);
        DecimalFormat temp2DigitsFormat = new DecimalFormat(",##0.##", temp_DecSymbols);
        DecimalFormat temp1DigitsFormat = new DecimalFormat(",##0.#", temp_DecSymbols);
        DecimalFormat temp0DigitsFormat = new DecimalFormat(",##0", temp_DecSymbols);

        // If NaN make value Zero.
        if (Double.isNaN(_in)) _in = 0;
        
        // Example, language 1: 0.1234567 is below 1, so six decimals apply and the result is
        // "0.123457". 5.5 gets five decimals but prints "5.5", because the optional digits drop
        // trailing zeros.
        if (_in == 0) out = temp0DigitsFormat.format(_in);
        else if ((Math.abs(_in) > 999999) || (Math.abs(_in) < 0.000001)) out = tempScientificFormat.format(_in);
        else if (Math.abs(_in) >= 100000) out = temp0DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10000) out = temp1DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1000) out = temp2DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 100) out = temp3DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10) out = temp4DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1) out = temp5DigitsFormat.format(_in);
        else out = temp6DigitsFormat.format(_in);

        return out;
    }

    /**
     * Here the bands step one decimal per decade, from eight below 1 down to none from 10000000.
     * The scientific pattern allows one more mantissa digit than the one in the five- and
     * six-digit formatters.
     */
    public static String formatDouble_8(double _in, int _language) {
        // Format float type number to String type number with eight decimals.
        String out = "";
        DecimalFormatSymbols temp_DecSymbols = new DecimalFormatSymbols();

        switch (_language) {
            case 0:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
            case 1:
                temp_DecSymbols.setDecimalSeparator('.');
                temp_DecSymbols.setGroupingSeparator(',');
                break;
            default:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
        }

        DecimalFormat tempScientificFormat = new DecimalFormat(",0.0###E0", temp_DecSymbols);
        DecimalFormat temp8DigitsFormat = new DecimalFormat(",##0.########", temp_DecSymbols);
        DecimalFormat temp7DigitsFormat = new DecimalFormat(",##0.#######", temp_DecSymbols);
        DecimalFormat temp6DigitsFormat = new DecimalFormat(",##0.######", temp_DecSymbols);
        DecimalFormat temp5DigitsFormat = new DecimalFormat(",##0.#####", temp_DecSymbols);
        DecimalFormat temp4DigitsFormat = new DecimalFormat(",##0.####", temp_DecSymbols);
        DecimalFormat temp3DigitsFormat = new DecimalFormat(",##0.###", temp_DecSymbols);
        DecimalFormat temp2DigitsFormat = new DecimalFormat(",##0.##", temp_DecSymbols);
        DecimalFormat temp1DigitsFormat = new DecimalFormat(",##0.#", temp_DecSymbols);
        DecimalFormat temp0DigitsFormat = new DecimalFormat(",##0", temp_DecSymbols);
        // If NaN make value Zero.
        if (Double.isNaN(_in * _in)) _in = 0;
        // Squaring before the NaN test still catches only NaN: infinities square to infinity, and
        // large finite values overflow to infinity, not NaN. Example, language 0: 1234.56789 falls
        // in the band from 1000 and keeps four decimals, giving "1.234,5679".
        if (_in == 0) out = temp0DigitsFormat.format(_in);
        else if ((Math.abs(_in) >= 99999999) || (Math.abs(_in) < 0.00000001)) out = tempScientificFormat.format(_in);
        else if (Math.abs(_in) >= 10000000) out = temp0DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1000000) out = temp1DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 100000) out = temp2DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10000) out = temp3DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1000) out = temp4DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 100) out = temp5DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10) out = temp6DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1) out = temp7DigitsFormat.format(_in);
        else out = temp8DigitsFormat.format(_in);

        return out;
    }

    /**
     * Always uses comma decimals and dot grouping, whatever the language, so the text reads back
     * through formatString with language 0. For example, 1234.5 becomes "1.234,5", which
     * formatString turns into "1234.5" and then 1234.5.
     */
    public static String saveAsStringFormatDouble(double _in) {
        // Format float to String with comma decimal separator and dot grouping separator.
        DecimalFormatSymbols temp_DecimalFormatSymbols = new DecimalFormatSymbols();
        temp_DecimalFormatSymbols.setDecimalSeparator(',');
        temp_DecimalFormatSymbols.setGroupingSeparator('.');
        // No scientific notation is used, so large values are written out in full with grouping
        // dots. Values below the last optional fraction digit print as 0.
        DecimalFormat tempFormat = new DecimalFormat(",##0.################################", temp_DecimalFormatSymbols);

        // If NaN make value Zero.
        if (Double.isNaN(_in * _in)) _in = 0;

        return tempFormat.format(_in);
    }

    /**
     * Filtering keeps only digits, comma, point, minus and upper-case E. Units and spaces vanish,
     * but a lower-case e is dropped too, so "1e3" becomes "13" and parses as 13.
     */
    public static double formatString(String _in, int _language) {
        // Format String type number to double type number; returns NaN if it cannot be parsed.
        char[] temp_charArray = _in.toCharArray();
        StringBuffer temp_stringBuffer = new StringBuffer();
        for (int i = 0; i < temp_charArray.length; i++)
            if ((temp_charArray[i] >= '0') && (temp_charArray[i] <= '9') ||
                    (temp_charArray[i] == ',') || (temp_charArray[i] == '.') ||
                    (temp_charArray[i] == '-') || (temp_charArray[i] == 'E')) temp_stringBuffer.append(temp_charArray[i]);
        String temp_InputString = temp_stringBuffer.toString();
        // Language 0 and unknown values treat the point as grouping and the comma as the decimal
        // mark; language 1 just drops commas. Example, language 0: "1.234,5 Nm" filters to
        // "1.234,5", then "1234,5", then "1234.5". "1.5E3" loses its point and parses as 15E3 =
        // 15000.
        switch (_language) {
            case 0:
                temp_InputString = temp_InputString.replace(".", "");
                temp_InputString = temp_InputString.replace(",", ".");
                break;
            case 1:
                temp_InputString = temp_InputString.replace(",", "");
                break;
            default:
                temp_InputString = temp_InputString.replace(".", "");
                temp_InputString = temp_InputString.replace(",", ".");
                break;
        }
        double temp_OutputDouble;
        try {
            // An empty or malformed remainder, such as "" or "1-2", throws NumberFormatException,
            // which is turned into NaN. A null input fails earlier, at toCharArray, with
            // NullPointerException.
            temp_OutputDouble = new Double(temp_InputString);
        } catch (NumberFormatException e) {
            temp_OutputDouble = Double.NaN;
        }
        return temp_OutputDouble;
    }

    // Static tables of unit names and their conversion values, and helpers that round, floor and
    // format numbers and look up the unit tables.
    public static String formatDouble(double _in, final int _language, int _numberDigits){
        // Chooses the number of decimals from the count of integer digits, so that integer and
        // decimal digits together stay near _numberDigits. It falls back to scientific form when
        // the value is too large or too small for that.
        String out = "";
        
        int MAX_NUMBER_DIGITS = 8;
        // This copy, clamped to 0..8, is used only for the small-value cut-off of
        // 10^-temp_NumberDigits. The decimal count below starts from _numberDigits as passed.
        int temp_NumberDigits = Math.min(MAX_NUMBER_DIGITS, Math.max(0, _numberDigits));
        
        DecimalFormatSymbols temp_DecSymbols = new DecimalFormatSymbols();
        
        switch (_language){

            // decimal comma
            case(0):
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
                
            // decimal point
            case(1):                
                temp_DecSymbols.setDecimalSeparator('.');
                temp_DecSymbols.setGroupingSeparator(',');
                break;

            // Otherwise
            default:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
        }
        
        // The scientific pattern allows up to four mantissa decimals, with trailing zeros dropped.
        DecimalFormat tempScientificFormat = new DecimalFormat(",0.0###E0", temp_DecSymbols);           
        DecimalFormat temp0DigitsFormat = new DecimalFormat(",##0", temp_DecSymbols);
        DecimalFormat temp1DigitsFormat = new DecimalFormat(",##0.#", temp_DecSymbols);
        DecimalFormat temp2DigitsFormat = new DecimalFormat(",##0.##", temp_DecSymbols);
        DecimalFormat temp3DigitsFormat = new DecimalFormat(",##0.###", temp_DecSymbols);
        DecimalFormat temp4DigitsFormat = new DecimalFormat(",##0.####", temp_DecSymbols);
        DecimalFormat temp5DigitsFormat = new DecimalFormat(",##0.#####", temp_DecSymbols);
        DecimalFormat temp6DigitsFormat = new DecimalFormat(",##0.######", temp_DecSymbols);
        DecimalFormat temp7DigitsFormat = new DecimalFormat(",##0.#######", temp_DecSymbols);
        DecimalFormat temp8DigitsFormat = new DecimalFormat(",##0.########", temp_DecSymbols);
        
        int maxNumberLaggingDigits = 0;
        
        // if NaN, set it to 0 >> correct format in the following
        if (Double.isNaN(_in)){
            
            _in = 0;
        }
        
        // Each band subtracts the digits the integer part uses: 8 from 99999999 up, 7 from
        // 9999999, and so on down to 1 from 9. Below 9 nothing is subtracted. The cut-offs sit one
        // below powers of ten, so 9.5 loses one decimal while 8.5 keeps all of them.
        if(Math.abs(_in) >= 99999999){

            maxNumberLaggingDigits = _numberDigits - MAX_NUMBER_DIGITS;
            
        }else if(Math.abs(_in) >= 9999999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 1);
            
        }else if (Math.abs(_in) >= 999999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 2);
            
        }else if (Math.abs(_in) >= 99999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 3);
            
        }else if (Math.abs(_in) >= 9999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 4);
            
        }else if (Math.abs(_in) >= 999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 5);
 
        }else if (Math.abs(_in) >= 99){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 6);
            
        }else if (Math.abs(_in) >= 9){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 7);
            
        }else {

            maxNumberLaggingDigits = _numberDigits;
        }
        
        // A negative result, as when _numberDigits is smaller than the integer digits, becomes 0,
        // so such values get no decimals.
        maxNumberLaggingDigits = Math.max(0, maxNumberLaggingDigits);
        
        // largest magnitude that still fits the fixed-point formats
        double temp_MaxValue = Math.floor(99999999/Math.pow(10, maxNumberLaggingDigits));              
         
        // Worked example with _numberDigits 4 and 123.456: the band from 99 gives 4 − 2 = 2
        // decimals, and the limit is floor(99999999 / 100) = 999999. The value lies between that
        // limit and 10^-4, so the two-decimal pattern yields "123.46".
        if(_in == 0){

            out = temp0DigitsFormat.format(_in);

        } else if((Math.abs(_in) >= temp_MaxValue) || (Math.abs(_in) < Math.pow(10, -temp_NumberDigits))){
            
            // 0.00005 with _numberDigits 4 lands here because it is below 10^-4. With
            // _numberDigits 8, the value 5.0 does too: 8 decimals give a limit of floor(99999999 /
            // 10^8) = 0, which 5.0 exceeds. With 7 digits the limit is 9, and 5.0 takes the
            // seven-decimal pattern.
            out = tempScientificFormat.format(_in);

        } else if (maxNumberLaggingDigits == 0){

            out = temp0DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 1){

            out = temp1DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 2){

            out = temp2DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 3){

            out = temp3DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 4){

            out = temp4DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 5){

            out = temp5DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 6){

            out = temp6DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 7){

            out = temp7DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 8){

            out = temp8DigitsFormat.format(_in);

        } else {
            
            out = tempScientificFormat.format(_in);
        }

        return out;
    	
    }
    
    /**
     * Multiplies by 2^24, rounds to the nearest long and divides back, so results are whole
     * multiples of 2^-24 ≈ 5.96e-8. For example, 0.1 becomes 1677722 / 16777216 ≈ 0.1000000238.
     * Math.round turns NaN into 0 and clamps products beyond the long range, i.e. inputs above
     * about 5.5e11.
     */
    public static double roundTimeValue(final double _durationValue){
        
        return (double) Math.round(_durationValue*SHIFT_FOR_ROUNDING)/SHIFT_FOR_ROUNDING ; 
    }
    
    /**
     * Rounds toward negative infinity on the same 2^-24 grid: 0.1 becomes 1677721 / 16777216 ≈
     * 0.0999999642, and -0.1 becomes -1677722 / 16777216. Math.floor works on doubles, so NaN
     * stays NaN and large values are not clamped.
     */
    public static double floorTimeValue(final double _durationValue){
        
        return Math.floor(_durationValue*SHIFT_FOR_ROUNDING)/SHIFT_FOR_ROUNDING ; 
    }
    
    /**
     * Identifies a table by its base unit, the factor-1 entry that the matching INIT_INDEX also
     * selects. Checks run in order and the first match wins, so each table is reachable only
     * through that name. For example, "1/s²" returns ROT_ACCEL_UNITS_1, not the second table that
     * also lists it.
     */
    public static String[] getUnitString(final String _identifierUnit){
        
        // A null identifier throws NullPointerException here. A name that is no table's base unit,
        // such as "km", falls through to null.
        if (_identifierUnit.equals(TIME_UNITS[2])){

            return TIME_UNITS;

        }else if (_identifierUnit.equals(TIME_CONSTANT_UNITS[0])){

            return TIME_CONSTANT_UNITS; 
            
        }else if (_identifierUnit.equals(DISTANCE_UNITS_M[1])){

            // "m" selects the metre table and "mm" the millimetre one, even though both tables
            // contain both names.
            return DISTANCE_UNITS_M;
            
        }else if (_identifierUnit.equals(DISTANCE_UNITS_MM[4])){

            return DISTANCE_UNITS_MM;
                        
        }else if (_identifierUnit.equals(LIN_SPEED_UNITS[3])){

            return LIN_SPEED_UNITS;
             
        }else if (_identifierUnit.equals(LIN_ACCEL_UNITS[3])){

            return LIN_ACCEL_UNITS;

        }else if (_identifierUnit.equals(LIN_JERK_UNITS[0])){

            return LIN_JERK_UNITS;            
            
        }else if (_identifierUnit.equals(ANGLE_UNITS[1])){

            return ANGLE_UNITS;
            
        }else if (_identifierUnit.equals(START_ANGLE_UNITS[0])){

            return START_ANGLE_UNITS;            
                       
        }else if (_identifierUnit.equals(ROT_SPEED_UNITS[0])){

            return ROT_SPEED_UNITS;            
            
        }else if (_identifierUnit.equals(ROT_ACCEL_UNITS_1[0])){

            return ROT_ACCEL_UNITS_1;            
            
        }else if (_identifierUnit.equals(ROT_ACCEL_UNITS_2[1])){
       
            return ROT_ACCEL_UNITS_2;

        }else if (_identifierUnit.equals(ROT_JERK_UNITS[1])){
       
            return ROT_JERK_UNITS;
            
        }else if (_identifierUnit.equals(FORCE_UNITS[1])){
       
            return FORCE_UNITS;        
            
        }else if (_identifierUnit.equals(MASS_UNITS[1])){
       
            return MASS_UNITS;        

        }else if (_identifierUnit.equals(TORQUE_UNITS[1])){
       
            return TORQUE_UNITS;        
            
        }else if (_identifierUnit.equals(FORCE_CONSTANT_UNITS[1])){
       
            return FORCE_CONSTANT_UNITS;        
            
        }else if (_identifierUnit.equals(TORQUE_CONSTANT_UNITS[1])){
           
            return TORQUE_CONSTANT_UNITS;     
            
        }else if (_identifierUnit.equals(VOLTAGE_CONSTANT_ROT_UNITS[1])){
            
            return VOLTAGE_CONSTANT_ROT_UNITS;
            
        }else if (_identifierUnit.equals(VOLTAGE_CONSTANT_LIN_UNITS[0])){
            
            return VOLTAGE_CONSTANT_LIN_UNITS;
            
        }else if (_identifierUnit.equals(INERTIA_UNITS[0])){
            
            return INERTIA_UNITS;
            
        }else if (_identifierUnit.equals(POWER_UNITS[0])){
            
            return POWER_UNITS;
            
        }else if (_identifierUnit.equals(ENERGY_UNITS[2])){
            
            // kWs, not kW, identifies the energy table, because kW is already the power key
            // checked just before.
            return ENERGY_UNITS;

        }else if (_identifierUnit.equals(DENSITY_UNITS[0])){
            
            return DENSITY_UNITS;

        }else if (_identifierUnit.equals(PRESSURE_UNITS[5])){
            
            // PRESSURE_UNITS and DYN_PRESSURE_UNITS hold the same names and are told apart only by
            // their key: "bar" selects the static table and "N/m²" the dynamic one.
            return PRESSURE_UNITS;

        }else if (_identifierUnit.equals(DYN_PRESSURE_UNITS[1])){
            
            return DYN_PRESSURE_UNITS;

        }else if (_identifierUnit.equals(DELIVERY_RATE_UNITS[2])){
            
            return DELIVERY_RATE_UNITS;

        }else if (_identifierUnit.equals(VOLUME_UNITS[0])){
            
            return VOLUME_UNITS;
         
        }else if (_identifierUnit.equals(VOLTAGE_UNITS[0])){
            
            return VOLTAGE_UNITS;           
         
        }else if (_identifierUnit.equals(CURRENT_UNITS[0])){
            
            return CURRENT_UNITS;    
            
        }else if (_identifierUnit.equals(FREQUENCY_UNITS[0])){
           
            return FREQUENCY_UNITS;         
            
        }else if (_identifierUnit.equals(OVER_TEMPERATURE_UNITS[0])){
            
            return OVER_TEMPERATURE_UNITS;

        }else if (_identifierUnit.equals(CAPACITY_UNITS[0])){
           
            return CAPACITY_UNITS;         
            
        }else if (_identifierUnit.equals(RESISTANCE_UNITS[0])){
            
            return RESISTANCE_UNITS;

        // unknown unit
        }else{

            // Callers must handle null for any name that is not one of the keys above.
            return null;
        }
        
    }
    
    /**
     * Uses the same keys in the same order as getUnitString, so for any name the two methods
     * return arrays of equal length with matching positions. Entry i is how many base units one
     * unit i holds; for example, 2500 m is 2.5 km because the km factor is 1000.
     */
    public static double[] getUnitDividors(final String _identifierUnit){
        
        if (_identifierUnit.equals(TIME_UNITS[2])){

            return TIME_VALUES;

        }else if (_identifierUnit.equals(TIME_CONSTANT_UNITS[0])){

            return TIME_CONSTANT_VALUES; 
            
        }else if (_identifierUnit.equals(DISTANCE_UNITS_M[1])){

            return DISTANCE_VALUES_M;
            
        }else if (_identifierUnit.equals(DISTANCE_UNITS_MM[4])){

            return DISTANCE_VALUES_MM;
            
        }else if (_identifierUnit.equals(LIN_SPEED_UNITS[3])){

            return LIN_SPEED_VALUES;
             
        }else if (_identifierUnit.equals(LIN_ACCEL_UNITS[3])){

            return LIN_ACCEL_VALUES;

        }else if (_identifierUnit.equals(LIN_JERK_UNITS[0])){

            return LIN_JERK_VALUES;            
            
        }else if (_identifierUnit.equals(ANGLE_UNITS[1])){

            return ANGLE_VALUES;
            
        }else if (_identifierUnit.equals(START_ANGLE_UNITS[0])){

            return START_ANGLE_VALUES;            
                        
        }else if (_identifierUnit.equals(ROT_SPEED_UNITS[0])){

            return ROT_SPEED_VALUES;           
            
        }else if (_identifierUnit.equals(ROT_ACCEL_UNITS_1[0])){

            return ROT_ACCEL_VALUES_1;         
            
        }else if (_identifierUnit.equals(ROT_ACCEL_UNITS_2[1])){
       
            return ROT_ACCEL_VALUES_2; 

        }else if (_identifierUnit.equals(ROT_JERK_UNITS[1])){
       
            return ROT_JERK_VALUES;           
            
        }else if (_identifierUnit.equals(FORCE_UNITS[1])){
       
            return FORCE_VALUES;         
            
        }else if (_identifierUnit.equals(MASS_UNITS[1])){
       
            return MASS_VALUES;         

        }else if (_identifierUnit.equals(TORQUE_UNITS[1])){
       
            return TORQUE_VALUES;         
            
        }else if (_identifierUnit.equals(FORCE_CONSTANT_UNITS[1])){
       
            return FORCE_CONSTANT_VALUES;               
            
        }else if (_identifierUnit.equals(TORQUE_CONSTANT_UNITS[1])){
           
            return TORQUE_CONSTANT_VALUES;     
            
        }else if (_identifierUnit.equals(VOLTAGE_CONSTANT_ROT_UNITS[1])){
            
            return VOLTAGE_CONSTANT_ROT_VALUES;
            
        }else if (_identifierUnit.equals(VOLTAGE_CONSTANT_LIN_UNITS[0])){
            
            return VOLTAGE_CONSTANT_LIN_VALUES;              
            
        }else if (_identifierUnit.equals(INERTIA_UNITS[0])){
            
            return INERTIA_VALUES;
            
        }else if (_identifierUnit.equals(POWER_UNITS[0])){
            
            return POWER_VALUES;
            
        }else if (_identifierUnit.equals(ENERGY_UNITS[2])){
            
            return ENERGY_VALUES;

        }else if (_identifierUnit.equals(DENSITY_UNITS[0])){
            
            return DENSITY_VALUES;

        }else if (_identifierUnit.equals(PRESSURE_UNITS[5])){
            
            return PRESSURE_VALUES;
            
        }else if (_identifierUnit.equals(DYN_PRESSURE_UNITS[1])){
            
            return DYN_PRESSURE_VALUES;

        }else if (_identifierUnit.equals(DELIVERY_RATE_UNITS[2])){
            
            return DELIVERY_RATE_VALUES;

        }else if (_identifierUnit.equals(VOLUME_UNITS[0])){
            
            return VOLUME_VALUES;
            
        }else if (_identifierUnit.equals(VOLTAGE_UNITS[0])){
            
            return VOLTAGE_VALUES;           
            
        }else if (_identifierUnit.equals(CURRENT_UNITS[0])){
            
            return CURRENT_VALUES;     
            
        }else if (_identifierUnit.equals(FREQUENCY_UNITS[0])){
           
            return FREQUENCY_VALUES;         
            
        }else if (_identifierUnit.equals(OVER_TEMPERATURE_UNITS[0])){
            
            return OVER_TEMPERATURE_VALUES;
           
        }else if (_identifierUnit.equals(CAPACITY_UNITS[0])){
           
            return CAPACITY_VALUES;         
            
        }else if (_identifierUnit.equals(RESISTANCE_UNITS[0])){
            
            return RESISTANCE_VALUES;

        // unknown unit
        }else{

            // Unknown names return null here, as in getUnitString.
            return null;
        }
        
    }

    /**
     * Creates a Throwable only to read the current call stack. Frame 1 is normally showTrace
     * itself, so showTrace(2, 3) prints the caller and the caller's caller, each as "n: frame",
     * and then a blank line.
     */
    public static void showTrace( int _start, int _end ) {
        int temp_counter = 0;
      // The counter increments before the range check, so numbering starts at 1. An _end below
      // _start prints only the blank line.
      for (StackTraceElement l:new Throwable().getStackTrace())
        if (++temp_counter >= _start && temp_counter<= _end) System.out.println(temp_counter+": "+l);
      System.out.println();
    }
}
