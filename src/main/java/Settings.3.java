import java.awt.Color;
import java.awt.Font;

/**
 * Central constants for the GUI: index areas, fonts, colours, two-language texts, unit conversion
 * tables and the drive component type tables. Every type number in allowedDrvComp has its own
 * DRV_COMP<n>_GROUP_NAME, _TYPE_NAME and _TYPE_NAME_SHORT plus drvComp<n>_RiNeighbrs and
 * _AllowedCtrlModes in the static block below. A new type therefore needs an entry in that list
 * and a full block. The allowed list holds the numbers as strings, while the neighbour lists hold
 * them as ints.
 */
public class Settings {
	
    /* index areas of ports/markers in graphics */
    public static final int[]		AXIS_INDEX_AREA 								= new int[]{0,999};						// port area for axis lines
    /**
     * Both areas are inclusive index ranges of 1000 slots each. The chart panel area starts at
     * 1000, right after the axis area ends at 999, so the two never overlap. Widening one means
     * shifting the other to keep them disjoint.
     */
    public static final int[]		CHART_PANEL_INDEX_AREA 							= new int[]{1000,1999};					// marker area for chart panel area

    /* list of drive component type numbers that are allowed */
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
    // status texts per language
    public static final String[][] STATUS_COLUMN_VALUES 					= new String[][]{ {"fehlerhaft", "ungeeignet", "geeignet"},	// German
                                                                                              {"defective", "unsuitable", "suitable"}};		// English
    public static final int[]			AXIS_COMP_POSITION_WIDTH 						= new int[]{120, 240};

    /* component texts */
    public static String[]  dataEditorHeadline					= new String[]{ "Nominal- und Auslastungsdaten", 	"Nominal and load data" };
    /**
     * As in dataEditorHeadline, index 0 holds the German text and index 1 the English one.
     * STATUS_COLUMN_VALUES uses the same order for its outer index. Every text array keeps this
     * order and length 2.
     */
    public static String[]  nomDataDrvCompName					= new String[]{ "Typ:", 							"Type:" };
    public static String[]  nomDataHeadline						= new String[]{ "nominal", 							"nominal" };
    public static String[]	loadDataHeadline 					= new String[]{ "ben\u00f6tigt",					"needed" };	//"benötigt" 
    public static String[]	loadCycleChartHeadline 				= new String[]{ "Lastspieldiagramm",				"Load cycle diagram" };
    public static String[]	loadCycleEditorHeadline 			= new String[]{ "Lastspieleditor",					"Load cycle editor" };
    
    /* fonts */
    public static final Font		SMALL_FONT 		= new Font("Arial", Font.PLAIN, 10);
    public static final Font		STANDARD_FONT 	= new Font("Arial", Font.PLAIN, 11);
    public static final Font		TAB_FONT 		= new Font("Arial", Font.PLAIN, 12);
    public static final Font		MENUE_FONT 		= new Font("Arial", Font.PLAIN, 12);	// menu bar items and text in menues
    public static final Font		LINE_COLOR_FONT	= new Font("Tahoma", Font.BOLD, 18);
    public static final Font		HEADLINE_FONT 	= new Font("Arial", Font.BOLD, 12);
    public static final Color		BASIC_BACKGROUND_COLOR_1 = new Color(255, 255, 255);
    public static final Color		BASIC_BACKGROUND_COLOR_2 = new Color(237, 234, 241);
    public static final Color		COMPONENT_BACKGROUND_COLOR = new Color(255, 255, 255);
    public static final Color		SELECTED_COMPONENT_COLOR   = new Color(218, 223, 229);
    public static final Color		HEADLINE_BACKGROUND_COLOR = new Color(115, 115, 117);
    public static final Color		HEADLINE_TEXT_COLOR 	= new Color(255, 255, 255);
    public static final Color		LOAD_DATA_GREEN_COLOR 	= new Color(  0, 150,   0);
    public static final Color		LOAD_DATA_RED_COLOR 	= new Color(150,   0,   0);
    public static final Color		CHART_BACKGROUND_COLOR 	= new Color(255, 255, 235);
    public static final Color		THERM_DATA_PATH_COLOR_1 = new Color(  0,   0, 255);
    public static final Color		MAX_DATA_PATH_COLOR_1 	= new Color(204,   0, 204);
    public static final Color		LOAD_DATA_PATH_COLOR_1 	= new Color(  0, 114,  84);
    public static final Color		THERM_DATA_PATH_COLOR_2 = new Color(255,   0,   0);
    public static final Color		MAX_DATA_PATH_COLOR_2 	= new Color(100,   0,  55);
    public static final Color		LOAD_DATA_PATH_COLOR_2 	= new Color(  0,  55, 155);
    /**
     * Same RGB value as LOAD_DATA_RED_COLOR, but a separate constant, so changing one leaves the
     * other as it is.
     */
    public static final Color		LOAD_DATA_PATH_COLOR_3 	= new Color(150,   0,   0);
    
    /* colour values of chart data */
    public static final Color 		chartDataCh1_Color = new Color(255,0,0);                // Colour for Ch1
    public static final Color 		chartDataCh2_Color = new Color(0,0,255);
    public static final Color 		chartDataCh3_Color = new Color(0,128,0);
    public static final Color 		chartDataCh4_Color = new Color(128,0,128);
    public static final Color 		chartDataChartColor = new Color (200,200,200);
    public static final Color 		chartDataGridColor = new Color (0,0,0);
    public static final Color 		CHART_DATA_CURSOR_COLOR = new Color (204,102,0);
    public static final Color 		LOAD_CYCLE_EDITOR_TABLE_HEADER_COLOR = new Color (255,255,255);
    /**
     * 2^24 = 16,777,216. Because it is a power of two, multiplying or dividing a double by it
     * changes only the exponent. The result is exact unless it overflows or underflows.
     */
    public static final double		SHIFT_FOR_ROUNDING = Math.pow(2, 24); 	//double has 52 Bit mantissa
    
    // Zeit in h,min,s,ms
    public static final String[]		TIME_UNITS = 				new String[]{"h","min","s","ms"} ;
    /**
     * Each *_VALUES array is parallel to the *_UNITS array above it. Entry i tells how many base
     * units (named in the heading comment) one unit i equals. Example: 2 h = 2 × 3600 = 7200 s.
     * Both arrays must keep the same length and order.
     */
    public static final double[]		TIME_VALUES = 				new double[]{3600,60,1,0.001} ;
    // Zeitkonstante in min,s,ms
    public static final String[]		TIME_CONSTANT_UNITS =		new String[]{"min","s","ms"} ;
    /**
     * The base is minutes here, so one second is 1/60 min and one millisecond is 0.001/60 ≈
     * 1.667e-5 min.
     */
    public static final double[]		TIME_CONSTANT_VALUES = 		new double[]{1,1/60.0,0.001/60}; 
    // Abstand in m
    public static final String[]		DISTANCE_UNITS_M = 			new String[]{"km","m","dm","cm","mm","mile","yd","ft","in"} ;
    /**
     * 1 mile = 1609.344 m, 1 yd = 0.9144 m, 1 ft = 0.3048 m, 1 in = 0.0254 m.
     */
    public static final double[]		DISTANCE_VALUES_M = 		new double[]{1000,1,0.1,0.01,0.001,1609.344,0.9144,0.3048,0.0254} ;
    // Abstand in mm
    public static final String[]		DISTANCE_UNITS_MM = 		new String[]{"km","m","dm","cm","mm","mile","yd","ft","in"} ;
    /**
     * Same units and order as DISTANCE_UNITS_M, but every factor is 1000 times larger because the
     * base is mm. Example: 1 in = 25.4 mm.
     */
    public static final double[]		DISTANCE_VALUES_MM = 		new double[]{1e6,1000,100,10,1,1609344,914.4,304.8,25.4} ;
    // Geschwindigkeit in m/s
    public static final String[]		LIN_SPEED_UNITS = 			new String[]{"km/h","m/h","m/min","m/s","mm/s","mph","yd/s","ft/s","in/s"} ;
    /**
     * 1 km/h = 1000/3600 ≈ 0.2778 m/s, and 1 mph = 0.44704 m/s. The divisors are written as
     * 3600.0, 60.0, 360. and so on, so the division runs in double; with plain int literals 1/60
     * would be 0.
     */
    public static final double[]		LIN_SPEED_VALUES = 			new double[]{1000/3600.0,1/3600.0,1/60.0,1,0.001,0.44704,0.9144,0.3048,0.0254} ;
    // Beschleunigung in m/s²
    public static final String[]		LIN_ACCEL_UNITS = 			new String[]{"km/h/s","m/h/s","m/min/s","m/s\u00b2","mm/s\u00b2","mph/s","yd/s\u00b2","ft/s\u00b2","in/s\u00b2"} ; 
    /**
     * Reuses the speed factors, since km/h/s is a speed unit per second. So 1 km/h/s ≈ 0.2778
     * m/s².
     */
    public static final double[]		LIN_ACCEL_VALUES = 			new double[]{1000/3600.0,1/3600.0,1/60.0,1,0.001,0.44704,0.9144,0.3048,0.0254} ;
    // Ruck in m/s³
    public static final String[]		LIN_JERK_UNITS = 			new String[]{"m/s\u00b3","m/min/s\u00b2","mm/s\u00b3"} ; 
    /**
     * 1 m/min/s² = 1/60 m/s³, and 1 mm/s³ = 0.001 m/s³.
     */
    public static final double[]		LIN_JERK_VALUES = 			new double[]{1,1/60.0,0.001} ;
    // Winkel in rad
    public static final String[]		ANGLE_UNITS = 				new String[]{"grd","rad","'","''"} ;
    /**
     * Base rad. 1 grd = π/180 ≈ 0.0174533 rad, 1' = π/10800 ≈ 2.909e-4 rad, and 1'' = π/648000 ≈
     * 4.848e-6 rad.
     */
    public static final double[]		ANGLE_VALUES = 				new double[]{0.017453292519943295, 1, 0.0002908882086657216, 4.84813681109536e-06} ;
    // Startwinkel in grd
    public static final String[]		START_ANGLE_UNITS = 		new String[]{"grd","rad","'","''"} ;
    /**
     * Same unit list as ANGLE_UNITS, but the base here is degrees. So rad maps to 180/π ≈ 57.2958,
     * and the minute and second entries map to 1/60 and 1/3600. The two arrays cannot be swapped.
     */
    public static final double[]		START_ANGLE_VALUES = 		new double[]{1, 180/Math.PI, 1/60., 1/3600.} ;
    // Drehgeschwindigkeit in 1/min
    public static final String[]		ROT_SPEED_UNITS = 			new String[]{"1/min","1/s","Hz","rad/s","rpm"} ;
    /**
     * Base 1/min. 1/s and Hz both equal 60 1/min, and 1 rad/s = 60/(2π) ≈ 9.549 1/min. rpm is the
     * same as 1/min.
     */
    public static final double[]		ROT_SPEED_VALUES = 			new double[]{1, 60, 60, 60/(2*Math.PI), 1} ;
    // Beschleunigung in 1/s²
    public static final String[]		ROT_ACCEL_UNITS_1 = 		new String[]{"1/s\u00b2","rad/s\u00b2","grd/s\u00b2"} ;
    /**
     * Base is revolutions per s². 1 rad/s² = 1/(2π) ≈ 0.1592 of it, and 1 grd/s² = 1/360 of it.
     */
    public static final double[]		ROT_ACCEL_VALUES_1 = 		new double[]{1, 1/(2*Math.PI), 1/360.} ;
    // Beschleunigung in rad/s²
    public static final String[]		ROT_ACCEL_UNITS_2 = 		new String[]{"1/s\u00b2","rad/s\u00b2","grd/s\u00b2","1/min\u00b2","rad/min\u00b2","grd/min\u00b2","1/min/s"} ;
    /**
     * Base rad/s², with one revolution = 2π rad and one minute = 60 s. So 1/min² = 2π/3600 ≈
     * 0.0017453 and rad/min² = 1/3600. Likewise grd/min² = (π/180)/3600 ≈ 4.848e-6 and 1/min/s =
     * 2π/60 ≈ 0.10472.
     */
    public static final double[]		ROT_ACCEL_VALUES_2 = 		new double[]{2*Math.PI, 1, Math.PI/180, 0.0017453292519943296, 0.0002777777777777778, 4.84813681109536e-06, 0.10471975511965977} ;
    // Ruck in rad/s³
    public static final String[]		ROT_JERK_UNITS = 			new String[]{"1/s\u00b3","rad/s\u00b3","grd/s\u00b3","1/min\u00b3","rad/min\u00b3","grd/min\u00b3","1/min/s\u00b2"} ;
    /**
     * Same pattern with cubes (60³ = 216000). 1/min³ = 2π/216000 ≈ 2.909e-5 and rad/min³ =
     * 1/216000 ≈ 4.630e-6. grd/min³ = (π/180)/216000 ≈ 8.08e-8, and 1/min/s² = 2π/60.
     */
    public static final double[]		ROT_JERK_VALUES = 			new double[]{2*Math.PI, 1, Math.PI/180, 2.9088820866572157e-05, 4.6296296296296296e-06, 8.080228018492267e-08, 0.10471975511965977} ;
    
    // Kraft in N
    public static final String[]		FORCE_UNITS = 				new String[]{"kN", "N", "mN","kgm/s\u00b2","kp","lbf"} ;
    /**
     * kgm/s² is the newton itself, hence factor 1. 1 kp = 9.80665 N (standard gravity), and 1 lbf
     * ≈ 4.44822 N.
     */
    public static final double[]		FORCE_VALUES = 				new double[]{1000, 	1, 0.001,1, 9.80665, 4.44822161526};
    // Masse in kg
    public static final String[]		MASS_UNITS = 				new String[]{"t","kg","g","mg","lb"} ;
    public static final double[]		MASS_VALUES = 				new double[]{1000, 1, 0.001, 0.000001, 0.45359243};
    // Drehmoment in Nm
    public static final String[]		TORQUE_UNITS = 				new String[]{"kNm", "Nm","Ncm", "mNm","kpm","lbf ft","lbf in"} ;
    /**
     * 1 Ncm = 0.01 Nm. kpm uses the same 9.80665 as kp. 1 lbf in = 1 lbf ft / 12 ≈ 0.112985 Nm.
     */
    public static final double[]		TORQUE_VALUES = 			new double[]{1000, 	1, 0.01, 0.001, 9.80665, 1.355817948331248, 0.11298482902760398};
    // Kraftkonstante in N/A
    public static final String[]		FORCE_CONSTANT_UNITS = 		new String[]{"kN/A", "N/A", "mN/A"};
    public static final double[]		FORCE_CONSTANT_VALUES = 	new double[]{1000, 	1, 0.001};
    // Drehmoment-Konstante in Nm/A
    public static final String[]		TORQUE_CONSTANT_UNITS = 	new String[]{"kNm/A", "Nm/A", "mNm/A"};
    public static final double[]		TORQUE_CONSTANT_VALUES = 	new double[]{1000, 	1, 0.001};
    // Spannungskonstante in mVmin
    public static final String[]		VOLTAGE_CONSTANT_ROT_UNITS =	new String[]{"Vmin", "mVmin"} ;
    /**
     * The heading names mVmin as base, so Vmin is 1000 and mVmin is 1.
     */
    public static final double[]		VOLTAGE_CONSTANT_ROT_VALUES = 	new double[]{1000.0,1.0};
    // Spannungskonstante in Vs/m
    public static final String[]		VOLTAGE_CONSTANT_LIN_UNITS =	new String[]{"Vs/m"} ;
    public static final double[]		VOLTAGE_CONSTANT_LIN_VALUES = 	new double[]{1.0};
    // Massenträgheit in kgm²
    public static final String[]		INERTIA_UNITS = 				new String[]{"kgm\u00b2", "kgdm\u00b2", "kgcm\u00b2", "gcm\u00b2" } ;
    /**
     * 1 kgdm² = 0.01 kgm² and 1 kgcm² = 1e-4 kgm². 1 gcm² = 0.001 kg × 1e-4 m² = 1e-7 kgm².
     */
    public static final double[]		INERTIA_VALUES = 				new double[]{1, 0.01, 0.0001, 1e-07};
    // Leistung in kW
    public static final String[] 		POWER_UNITS = new String[]{"kW","W","mW","hp"} ;
    /**
     * Base kW, so 1 W = 0.001 and 1 mW = 1e-6. The hp factor 0.7354987 kW is the metric horsepower
     * of about 735.5 W.
     */
    public static final double[]		POWER_VALUES = new double[]{1,0.001,0.000001,0.7354987} ;
    // Energie in kWs
    public static final String[] 		ENERGY_UNITS = new String[]{"kWh","Wh","kWs","Ws","kJ","J","kcal","cal","Nm"} ; // in k W Einheiten 
    /**
     * Base kWs, which equals kJ. 1 kWh = 3600 kWs, 1 Wh = 3.6, 1 kJ = 1, J and Nm = 0.001, and 1
     * kcal = 4.1868 kJ.
     */
    public static final double[]		ENERGY_VALUES = new double[]{3600,3.6,1,0.001,1,0.001, 4.1868, 0.0041868, 0.001 } ;

    static {
        // Dichte in kg/m³
        DENSITY_UNITS = 				new String[]{"kg/m\u00b3","g/cm\u00b3","kg/l","lb/ft\u00b3","lb/yd\u00b3","lb/in\u00b3","oz/in\u00b3"} ;
        // Base kg/m³, so g/cm³ and kg/l are both 1000. The pound entries follow from 1 lb/ft³ ≈
        // 16.0185. Per yd³ it is divided by 27 (≈ 0.5933), and per in³ multiplied by 1728 (≈
        // 27679.9). oz/in³ is the lb/in³ value / 16 ≈ 1729.99.
        DENSITY_VALUES = 				new double[]{1, 1000, 1000, 16.01846337, 0.5932764213, 27679.90471, 1729.994044};
        // Druck in bar
        PRESSURE_UNITS = 			new String[]{"kN/m\u00b2","N/m\u00b2","Pa","hPa","kPa","bar","mbar","psi","at","at\u00fc","Torr"} ;
        // Base bar = 1e5 Pa. Pa and N/m² are 1e-5, kPa and kN/m² are 0.01, and hPa and mbar are
        // 0.001. 1 psi ≈ 0.068948 bar, 1 at = 0.980665 bar, and 1 Torr ≈ 0.00133322 bar.
        PRESSURE_VALUES = 			new double[]{0.01,1e-5,1e-5,0.001,0.01,1.0,0.001,6.8948E-2,9.80665E-1,1.960000E+00,0.00133322} ;
        // Dynamischer Druck in N/m²
        DYN_PRESSURE_UNITS = 			new String[]{"kN/m\u00b2","N/m\u00b2","Pa","hPa","kPa","bar","mbar","psi","at","at\u00fc","Torr"} ;
        // Same unit list as PRESSURE_UNITS but with N/m² as base, so each entry equals the
        // bar-based factor × 1e5. Example: 1 bar = 100000 and 1 psi ≈ 6894.8 N/m². Both lists have
        // to be changed together when a unit is added.
        DYN_PRESSURE_VALUES = 			new double[]{     1000,      1,      1,    100,   1000,100000,   100, 6894.8,9.80665E+4, 1.960000E+05, 133.322} ;

        // Delivery Rate (Förderleistung) in m³/s
        DELIVERY_RATE_UNITS =		new String[]{"m\u00b3/h",  	"m\u00b3/min", 	"m\u00b3/s", 		"l/h", 		"l/min", 	"l/s", 	  	"cfh", 		"cfm", 		"cfs"};
        // Base m³/s. 1 m³/h = 1/3600 ≈ 2.778e-4, and 1 l/min = 1/60000 ≈ 1.667e-5. 1 cfs ≈
        // 0.0283168 m³/s, 1 cfm is that / 60 ≈ 4.72e-4, and 1 cfh is that / 3600 ≈ 7.87e-6.
        DELIVERY_RATE_VALUES = 		new double[]{ 0.0002777777778, 0.01666666667,  1.0,           			2.7777777778e-07, 	1.666666667e-05, 	0.001, 	7.8658e-06, 0.00047195, 0.02831684};

        // Unit conversions for Volume (cm^3)
        VOLUME_UNITS = 				new String[]{"cm\u00b3","dm\u00b3","m\u00b3","ml","l","hl","cft"} ;
        // Base cm³, so ml = 1 and l = dm³ = 1000. 1 hl = 100 l = 100000 cm³, and 1 cft ≈ 28316.85
        // cm³.
        VOLUME_VALUES = 				new double[]{1,1000,1E6,1,1000,100000,28316.846592} ;

        // Spannung in Volt
        VOLTAGE_UNITS = 			new String[]{"V"} ;
        // The one-entry tables offer a single unit with factor 1, so the value is used as entered.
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
        // new int[1] holds a single 0, so an empty slot can only be followed by another empty
        // slot. All load types further down use the same form, so they can only be followed by the
        // empty slot.
        drvComp0_RiNeighbrs 		= new int[1] ;
        drvComp0_Group 				= new int[1] ;
        // new int[2] is {0, 0}, so only control mode 0 is listed. Components set to {0, 2} or {2,
        // 0} list modes 0 and 2. Controllers put 0 first, while motors and some loads put 2 first.
        drvComp0_AllowedCtrlModes 	= new int[2] ;

        /*
         * Source types (Netz)
         */
        DRV_COMP100_GROUP_NAME 		= new String[] { "Netz", "Mains"};
        DRV_COMP100_TYPE_NAME 		= new String[] { "1AC", "1AC" };
        DRV_COMP100_TYPE_NAME_SHORT = new String[] { "1AC", "1AC" };
        // Single-phase mains is followed only by the 1AC types 110, 112, 115, 120, 130, 132 and
        // 134.
        drvComp100_RiNeighbrs 		= new int[] { 110, 112, 115, 120, 130, 132, 134 } ;
        // Lists the three mains types 100, 101 and 102. All three mains types get the same list.
        drvComp100_Group 			= new int[] { 100, 101, 102 } ;
        drvComp100_AllowedCtrlModes = new int[2] ;

        DRV_COMP101_GROUP_NAME 		= new String[] { "Netz", "Mains"};
        DRV_COMP101_TYPE_NAME 		= new String[] { "3AC", "3AC" };
        DRV_COMP101_TYPE_NAME_SHORT = new String[] { "3AC", "3AC" };
        // 3AC mains lists the 3AC types and can also feed the motor type 190 directly.
        drvComp101_RiNeighbrs 		= new int[] { 111, 113, 121, 131, 133, 135, 190 } ;
        drvComp101_Group 			= new int[] { 100, 101, 102 } ;
        drvComp101_AllowedCtrlModes = new int[2] ;

        DRV_COMP102_GROUP_NAME 		= new String[] { "Netz", "Mains"};
        DRV_COMP102_TYPE_NAME 		= new String[] { "1DC", "1DC" };
        DRV_COMP102_TYPE_NAME_SHORT = new String[] { "1DC", "1DC" };
        // DC mains leads only to 150, 160 and 170.
        drvComp102_RiNeighbrs 		= new int[] { 150, 160, 170 } ;
        drvComp102_Group 			= new int[] { 100, 101, 102 } ;
        drvComp102_AllowedCtrlModes = new int[2] ;

        /*
         * DC/AC Converters with/without Braking 
         */
        DRV_COMP110_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP110_TYPE_NAME 		= new String[] { "Frequenzumrichter 1AC ohne Chopper", "Frequency converter 1AC without chopper" };
        DRV_COMP110_TYPE_NAME_SHORT = new String[] { "FU 1AC o. Chopper", "FC 1AC w/o chopper" };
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
        drvComp115_RiNeighbrs 		= new int[] { 193 } ;
        drvComp115_AllowedCtrlModes = new int[] { 0, 2 } ;

        /*
         * AC/DC Converters
         */
        DRV_COMP120_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP120_TYPE_NAME 		= new String[] { "Stromrichter 1AC", "DC-Converter 1AC" };
        DRV_COMP120_TYPE_NAME_SHORT = new String[] { "Stromrichter 1AC", "DC-Converter 1AC" };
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
        // Rectifier and infeed types lead to 150, 160 and the chopper 141. The regenerative units
        // 134 and 135 leave out 141.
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
        // The chopper is followed only by 150 or 160, so it always sits between an infeed and one
        // of these two.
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
        drvComp190_RiNeighbrs 		= new int[] { 250, 251, 262, 263, 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
        drvComp190_AllowedCtrlModes = new int[2] ;

        /* Synchronous Machines (general) */
        DRV_COMP191_GROUP_NAME 		= new String[] { "Motor", "Motor" };
        DRV_COMP191_TYPE_NAME 		= new String[] { "Synchronmotor", "Synchronous motor" };
        DRV_COMP191_TYPE_NAME_SHORT = new String[] { "Synchronmotor", "Synchronous motor" };
        drvComp191_RiNeighbrs 		= new int[] { 250, 251, 262, 263, 270, 271, 272, 273, 274, 276, 290, 300, 302 } ;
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
        // The linear motor is followed only by the linear load 275, and no other neighbour list
        // contains 275.
        drvComp195_RiNeighbrs 		= new int[] { 275 } ;
        drvComp195_AllowedCtrlModes = new int[] { 2, 0 } ;

        /*
         * Induction Machines (specific)
         */
        DRV_COMP200_GROUP_NAME 		= new String[] { "Getriebemotor", "Geared motor" };
        DRV_COMP200_TYPE_NAME 		= new String[] { "Asynchronmotor 3AC mit Getriebe", "Geared asynchronous motor 3AC" };
        DRV_COMP200_TYPE_NAME_SHORT = new String[] { "ASM 3AC mit Getriebe", "Geared ASM 3AC" };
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
        // Geared motors list the gear-2 types 260 and 261 but none of 250, 251, 262 or 263.
        drvComp220_RiNeighbrs 		= new int[] { 270, 271, 272, 273, 274, 276, 290, 300, 302, 260, 261 } ;
        drvComp220_AllowedCtrlModes = new int[] { 2, 0 } ;

        /*
         * Transmissions
         */
        DRV_COMP250_GROUP_NAME 		= new String[] { "Getriebe 1", "Gear 1" };
        DRV_COMP250_TYPE_NAME 		= new String[] { "Rotationsgetriebe", "Rotational gear" };
        DRV_COMP250_TYPE_NAME_SHORT = new String[] { "Rotationsgetriebe", "Rotational gear" };
        // 250 and 251 may chain into 260 or 261. 262, 263 and the gear-2 types lead only to loads.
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
        drvComp270_RiNeighbrs 		= new int[1] ;
        drvComp270_AllowedCtrlModes = new int[2] ;

        DRV_COMP271_GROUP_NAME 		= new String[] { "Last", "Load" };
        DRV_COMP271_TYPE_NAME 		= new String[] { "Spindel", "Spindle" };
        DRV_COMP271_TYPE_NAME_SHORT = new String[] { "Spindel", "Spindle" };
        drvComp271_RiNeighbrs 		= new int[1] ;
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
        DRV_COMP38101_TYPE_NAME_SHORT 	= new String[] { "3AC", "3AC" };
        // The 38xxx types list only other 38xxx numbers as right neighbours, and the older types
        // never list a 38xxx number, so a chain stays within one family.
        drvComp38101_RiNeighbrs 		= new int[] { 38111, 38112, 38113, 38114, 38115, 38116, 38190 } ;
        // Lists 100, 101 and 102 next to 38101, so this mains type joins the group of the other
        // mains types.
        drvComp38101_Group 				= new int[] { 100, 101, 102, 38101 } ;
        drvComp38101_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38111_GROUP_NAME 		= new String[] { "Stellger\u00e4t", "Controller" };
        DRV_COMP38111_TYPE_NAME 		= new String[] { "FU ohne Chopper", "Inv. w/o chopper" };
        DRV_COMP38111_TYPE_NAME_SHORT 	= new String[] { "FU ohne Chopper", "Inv. w/o chopper" };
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
        // Motors here lead to the single pump 38302, the left half of a double pump 38303, or
        // hydraulics 38400.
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
        // The left half 38303 is followed only by the right half 38304, and no other type lists
        // 38304.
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
        // Only 38400 has a FirstAllowedSubComp list. It names 38402 and 38403, while its own
        // right-neighbour list holds only 0.
        drvComp38400_FirstAllowedSubComp= new int[] { 38402, 38403 } ;
        drvComp38400_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38402_GROUP_NAME 		= new String[] { "Pumpe", "Pump" };
        DRV_COMP38402_TYPE_NAME 		= new String[] { "Pumpe", "Pump" };
        DRV_COMP38402_TYPE_NAME_SHORT 	= new String[] { "Pumpe", "Pump" };
        drvComp38402_RiNeighbrs 		= new int[] { 38420 } ;
        drvComp38402_AllowedCtrlModes 	= new int[2] ;

        DRV_COMP38403_GROUP_NAME 		= new String[] { "Pumpe 1", "Pump 1" };
        DRV_COMP38403_TYPE_NAME 		= new String[] { "Pumpe 1", "Pump 1" };
        DRV_COMP38403_TYPE_NAME_SHORT 	= new String[] { "Pumpe 1", "Pump 1" };
        // Pump 1 leads to pump 2, and 38402 and 38404 both lead to the valve 38420. The valve
        // leads to the cylinder 38410, which ends the chain with 0.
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
        drvComp38420_RiNeighbrs 		= new int[] { 38410 } ;
        drvComp38420_AllowedCtrlModes 	= new int[2] ;
    }
}
