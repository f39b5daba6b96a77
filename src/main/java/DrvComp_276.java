/*
 * Models a winder drive component that rewinds or unwinds a web of material. It turns the material
 * motion supplied by its LCE_276 load cycle editor into rotary load data for the component on its
 * left. setNomDataValueFields copies parameters into the GUI fields and radio buttons.
 * reworkNomDataValueFields reads the fields back, recalculates the material length and passes
 * mode, radii and thickness to the editor. getLoadCycleData reads time, material position, speed,
 * acceleration, tensile force and coil radius from the editor, derives coil inertia, spindle
 * motion, torque and power per time step, fills the chart lists and returns the list for the left
 * neighbour. reworkValidFaultsArray re-checks the nominal data after changes, a wizard state
 * machine walks the user through each input before handing over to the editor's own wizard, and
 * getExportData fills an HTML template with parameter text and pictures.
 */
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.util.Enumeration;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Shares parameterList, the label and field arrays, validFaults, faultTexts and the
 * calculated-data lists with DrvComp. The winder-specific state is the parameters below plus the
 * LCE_276 editor, which owns the material motion profile that getLoadCycleData reads.
 */
public class DrvComp_276 extends DrvComp {
	
    /**
     * Component type number, stored in drvCompType and used as the key for the Settings group and
     * type name lookups, including the name reset in RadioButtonListener.
     */
    private final int       TYPE							=	276;
    /**
     * Picture name assigned to drvCompPictName in the constructor for use by DrvComp.
     */
    private final String    DRV_COMP_PICT_NAME				=	"winder.png";
    /**
     * Detail picture for the nominal data panel and the export icon; it is chosen while
     * re_un_winder is true, and the next name is chosen otherwise.
     */
    private final String    DRV_COMP_DETAILS_PICT_NAME_1	=	"rewinder_details.png";
    private final String    DRV_COMP_DETAILS_PICT_NAME_2	=	"unwinder_details.png";
    
    /**
     * Resource read by getExportData; an empty templateFileName makes the export return an empty
     * array at once.
     */
    private final String TEMPLATE_FILE_NAME			= "templ_276.htm";
    /**
     * Handed to DrvComp as databaseConfigFileName in the constructor.
     */
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_276.txt";
    private final String DATABASE_FILE_NAME		= "";
	
    /**
     * Row 0 holds the German labels and row 1 the English ones, so the row index is the language
     * index. The ten columns fix the size of every label and field array built in the constructor,
     * and column i labels nomDataValueFields[i].
     */
    private final String[][] NOM_DATA_NAMES =                                                                               {   {                                                                   // Designation data names:
                                                                                                                                    "Trägheitsmoment Wickeldorn J", "Min. Wickelradius r_min", "Max. Wickelradius r_max", "Trägheitsmom. Umlenkrolle J_U", "Radius Umlenkrolle r_U", "Anzahl Umlenkrollen", "Materialdicke", "Materialbreite", "Materialdichte", "Materiallänge",
                                                                                                },
                                                                                                {                                                                   // Language 1:
                                                                                                        "Inertia spindle", "Min. coil radius r_min", "Max. coil radius r_max", "Inertia deflector roll J_U", "Radius deflector roll r_U", "Number deflector rolls", "Material thickness", "Material width", "Material density", "Material length",
                                                                                                },
                                                                                        };
    /**
     * Base unit of each of the ten columns, handed to that column's UnitLabel. The label's active
     * divisor converts between the stored base value and the displayed value.
     */
    private final String[] NOM_DATA_UNITS =                                             {                                                                                   // Nominal data units:
                                                                                                "kgm²", "m", "m", "kgm²", "m", "", "m", "m", "kg/m³", "m",
                                                                                    };
    /**
     * Handed to DrvComp as dataDisplayConfig, one entry per nominal data column.
     */
    private final int[] NOM_DATA_DISPLAY_CONFIG =                                       {   1, 3, 3, 1, 1, 1, 1, 1, 1, 7,                                                   // Display config of nominal data values
                                                                                    };
	
    /**
     * Indexed as [language][message][0 message, 1 remedy]. Message k matches validFaults[k], so
     * the message count sets the size of validFaults. Entry 0 is the all-clear text, and the
     * wizard fault states 1002 to 1010 show entries 1 to 8.
     */
    private final String[][][] MESSAGE_TABLE_DATA =	{
                                                            {                                                                                   // Language 0:
                                                                    {"<html>Lastdaten sind plausibel.<html>",					"Nicht erforderlich."},								// Message 0 rework valid data available
                                                                    {"<html>Trägheitsmoment des Wickeldorns J kann nicht 0 sein.<html>",					"<html>Wert größer 0 eingeben.<html>"},		// Message 1   Inertia, spindle equal 0 not allowed
																	{"<html>Min. Wickelradius r_min kann nicht 0 sein.<html>",				"<html>Wert größer 0 eingeben.<html>"},			// Message 2   Min. coil radius equal 0 not allowed
																	{"<html>Max. Wickelradius r_max kann nicht 0 sein.<html>",				"<html>Wert größer 0 eingeben.<html>"},			// Message 3   Max. coil radius equal 0 not allowed
																	{"<html>Trägheitsmoment der Umlenkrolle J_U kann nicht 0 sein.<html>",	"<html>Wert größer 0 eingeben.<html>"},		// Message 4   Inertia, deflection roll equal 0 not allowed
																	{"<html>Radius der Umlenkrolle r_U kann nicht 0 sein.<html>",			"<html>Wert größer 0 eingeben.<html>"},			// Message 5   Deflection roll radius equal 0 not allowed
																	{"<html>Materialdicke kann nicht 0 sein.<html>",						"<html>Wert größer 0 eingeben.<html>"},			// Message 6   Material thickness equal 0 not allowed
																	{"<html>Materialbreite kann nicht 0 sein.<html>",						"<html>Wert größer 0 eingeben.<html>"},			// Message 7   Material width equal 0 not allowed
																	{"<html>Materialdichte kann nicht 0 sein.<html>",						"<html>Wert größer 0 eingeben.<html>"},			// Message 8   Material density equal 0 not allowed
                                                            },
                                                            {                                                                                   // Language 1:
                                                                    {"<html>Load data are feasible.<html>",														"Not needed."},									// Message 0 rework valid data available
                                                                    {"<html>Inertia spindle can't be 0.<html>",													"<html>Value greater 0 has to be inserted.<html>"},		// Message 1   Inertia, spindle equal 0 not allowed
																	{"<html>Min. coil radius r_min can't be 0.<html>",											"<html>Value greater 0 has to be inserted.<html>"},			// Message 2   Min. coil radius equal 0 not allowed
																	{"<html>Max. coil radius r_max can't be 0.<html>",											"<html>Value greater 0 has to be inserted.<html>"},			// Message 3   Max. coil radius equal 0 not allowed
																	{"<html>Inertia deflector roll J_U can't be 0.<html>",										"<html>Value greater 0 has to be inserted.<html>"},		// Message 4   Inertia, deflection roll equal 0 not allowed
																	{"<html>Radius deflector roll r_U can't be 0.<html>",										"<html>Value greater 0 has to be inserted.<html>"},			// Message 5   Deflection roll radius equal 0 not allowed
																	{"<html>Material thickness can't be 0.<html>",												"<html>Value greater 0 has to be inserted.<html>"},			// Message 6   Material thickness equal 0 not allowed
																	{"<html>Material width can't be 0.<html>",													"<html>Value greater 0 has to be inserted.<html>"},			// Message 7   Material width equal 0 not allowed
																	{"<html>Material density can't be 0.<html>",												"<html>Value greater 0 has to be inserted.<html>"},			// Message 8   Material density equal 0 not allowed
                                                            },
                                                    };

    /**
     * true means rewinder and false means unwinder. It selects the detail picture, the sign of the
     * tension torque, and the coil limit at which the tension and roll torques are dropped.
     */
    protected Parameter							re_un_winder						= new Parameter							( "Aufwickler", "Rewinder", true, SAVE, NO_USE_FOR_OPT );
    /**
     * The ten nominal parameters hold values in base units with a lower bound of 0.0. Each
     * parameter's position in parameterList (this one is index 1) is the number used by saved
     * lines and template tags.
     */
    private	Parameter							spindleInertia 						= new Parameter							( "Trägheitsmoment Wickeldorn", "Inertia spindle", 0.0, 0.0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT );
    private	Parameter							minCoilRadius 						= new Parameter							( "Min. Wickelradius r_min", "Min. coil radius r_min", 0.0, 0.0, Double.MAX_VALUE, "m", SAVE, NO_USE_FOR_OPT );
	private	Parameter							maxCoilRadius 						= new Parameter							( "Max. Wickelradius r_max", "Max. coil radius r_max", 0.0, 0.0, Double.MAX_VALUE, "m", SAVE, NO_USE_FOR_OPT );
    private	Parameter							deflectorRollInertia 				= new Parameter							( "Trägheitsmoment Umlenkrolle J_U", "Inertia deflector roll J_U", 0.0, 0.0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT );
    private	Parameter							deflectorRollRadius 				= new Parameter							( "Radius Umlenkrolle r_U", "Radius deflector roll r_U", 0.0, 0.0, Double.MAX_VALUE, "m", SAVE, NO_USE_FOR_OPT );
    /**
     * Holds a count as a double value. The torque formula and the wizard read it with
     * getActIntValue or compare it with 0.0.
     */
    private	Parameter							deflectorRollNumber					= new Parameter							( "Anzahl Umlenkrollen", "Number deflector rolls", 0.0, 0.0, Integer.MAX_VALUE, " ", SAVE, NO_USE_FOR_OPT );
    private	Parameter							materialThickness					= new Parameter							( "Materialdicke", "Material thickness", 0.0, 0.0, Double.MAX_VALUE, "m", SAVE, NO_USE_FOR_OPT );
    private	Parameter							materialWidth						= new Parameter							( "Materialbreite", "Material width", 0.0, 0.0, Double.MAX_VALUE, "m", SAVE , NO_USE_FOR_OPT );
    private	Parameter							materialDensity						= new Parameter							( "Materialdichte", "Material density", 0.0, 0.0, Double.MAX_VALUE, "kg/m³", SAVE , NO_USE_FOR_OPT );
    /**
     * Not typed in: calcWinderData derives it from both radii and the thickness, and
     * setNomDataValueFields and reworkNomDataValueFields display it in field 9.
     */
    private	Parameter							materialLength						= new Parameter							( "Materiallänge", "Material length", 0.0, 0.0, Double.MAX_VALUE, "m", SAVE , NO_USE_FOR_OPT );
                                                                    
	/**
	 * Smallest and largest coil radius reached in the last getLoadCycleData run, shown in load
	 * data fields 1 and 2. These are created with NO_SAVE, while the nominal inputs use SAVE.
	 */
	protected Parameter							minOccuredCoilRadius 				= new Parameter                        ( "Min. Wickelradius r_min", "Min. coil radius r_min", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, USE_FOR_OPT );
	protected Parameter							maxOccuredCoilRadius 				= new Parameter                        ( "Max. Wickelradius r_max", "Max. coil radius r_max", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, USE_FOR_OPT );
    /**
     * Material length between the first and last coil radius of the last computed cycle, shown in
     * load data field 9.
     */
    private Parameter							occuredMaterialLength				= new Parameter							( "Materiallänge", "Material length", 0.0, 0.0, Double.MAX_VALUE, "m", NO_SAVE, USE_FOR_OPT  );
	
	/**
	 * Both buttons share one ButtonGroup, so only one is selected; reworkNomDataValueFields turns
	 * reWinderButton.isSelected() into re_un_winder.
	 */
	protected JRadioButtonExtd			reWinderButton;										// Rewinder button
	protected JRadioButtonExtd			unWinderButton;										// Unwinder button
	/**
	 * Also passed to the wizard in state 1 as the blinking group, so both buttons blink together.
	 */
	protected ButtonGroup				re_un_WinderButtonGroup;							// Group to select between rewinder and unwinder
	/**
	 * Indexed by language; initParameterAndGUIText sets the button captions from this array and
	 * UNWINDER_TEXT.
	 */
	protected final String				REWINDER_TEXT[]					= {																			// Language dependent text for rewinder parameter
																					"Aufwickler",						// Language 0
																					"Rewinder"							// Language 1
																			};
	protected final String				UNWINDER_TEXT[]					= {																			// Language dependent text for unwinder parameter
																					"Abwickler",						// Language 0
																					"Unwinder"							// Language 1
																			};
	/**
	 * One listener instance serves both radio buttons.
	 */
	protected RadioButtonListener		radioButtonListener;																	// Listener for rewinder and unwinder buttons
	
	/**
	 * Every CALCULATED_DATA_ATTR array is [language][group name, value name, unit]. Attribute 0
	 * labels the time axis, and attributes 1 to 6 label the chart curves in the same order as
	 * dataValue_1 to dataValue_6.
	 */
	protected final String[][]			CALCULATED_DATA_ATTR_0		= {																			// Language dependent group names, names and units of calculated data:
																					{"",   "Zeit", "s"    },   // Language 0
																					{"",   "Time", "s"    }    // Language 1
																	};
	/**
	 * The group name is looked up in Settings for type 276 while the object is being created.
	 */
	protected final String[][]			CALCULATED_DATA_ATTR_1		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Ausgangsposition", "m"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Output position", "m"    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_2		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Ausgangsgeschwindigkeit", "m/s"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Output speed", "m/s"    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_3		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Ausgangsbeschleunigung", "m/s²"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Output acceleration", "m/s²"    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_4		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Zugkraft", "N" },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Tensile force", "N" }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_5		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Wickelradius", "m"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Coil radius", "m"    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_6		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Wickelträgheitsmoment", "kgm²"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Coil inertia", "kgm²"    }    // Language 1
																	};
	/**
	 * Input position is in radians: material position divided by the current coil radius.
	 */
	protected final String[][]			CALCULATED_DATA_ATTR_7		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Eingangsposition", "rad"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Input position", "rad"    }    // Language 1
																	};
	/**
	 * Input speed is given in revolutions per minute, not rad/s; getLoadCycleData converts it.
	 */
	protected final String[][]			CALCULATED_DATA_ATTR_8		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Eingangsdrehzahl", "1/min"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Input speed", "1/min"    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_9		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Eingangsbeschleunigung", "rad/s²"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Input acceleration", "rad/s²"    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_10		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Eingangsdrehmoment", "Nm"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Input torque", "Nm"    }    // Language 1
																	};
	/**
	 * Input power is in kW, matching the division by 1000 in getLoadCycleData.
	 */
	protected final String[][]			CALCULATED_DATA_ATTR_11		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Eingangsleistung", "kW"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Input power", "kW"    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_12		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Ein Rechtslauf", ""    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "On counterclockwise", ""    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_13		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Ein Linkslauf", ""    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "On clockwise", ""    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_14		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Ein/Aus", ""    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "On/Off", ""    }    // Language 1
																	};
	protected final String[][]			CALCULATED_DATA_ATTR_15		= {
																					{Settings.getDrvCompGroupName(276)[0],   "Anfangsdrehzahl", "1/min"    },   // Language 0
																					{Settings.getDrvCompGroupName(276)[1],   "Start speed", "1/min"    }    // Language 1
																	};

	/**
	 * Per-time-step result arrays of getLoadCycleData, each of length numberOfValues_new. They are
	 * reused while that length stays the same, so the chart and neighbour lists that hold them see
	 * the values of the latest run.
	 */
	double dataValue_0[];
	double dataValue_1[];
	double dataValue_2[];
	double dataValue_3[];
	double dataValue_4[];
	double dataValue_5[];
	double dataValue_6[];
	double dataValue_7[];
	double dataValue_8[];
	double dataValue_9[];
	double dataValue_10[];
	double dataValue_11[];
	double dataValue_12[];
	double dataValue_13[];
	double dataValue_14[];
	double dataValue_15[];
	
	/**
	 * 0 is idle, 1 to 12 are the input and sub-wizard steps, and 1002 to 1010 are fault states
	 * that repeat the step of a field left at zero.
	 */
	private int							wizardState										= 0;													// State of wizard state machine
	/**
	 * Set by reworkWizardComponents and read by reworkGUI to decide which button group blinks and
	 * is enabled; unFreezeGUI clears it.
	 */
	private ButtonGroup					blinkingRadioButtonGroup;																	// Blinking radio button group in GUI, editable by wizard
	/**
	 * Same role for a single nominal value field; reworkGUI also makes it editable and gives it
	 * focus.
	 */
	private JTextFieldExtd					blinkingValueField;																		// Blinking textfield in GUI, editable by wizard
	
	/**
	 * Rows are [prompt][language]. Row order: 0 mode, 1 spindle inertia, 2 min radius, 3 max
	 * radius, 4 roll inertia, 5 roll radius, 6 roll number, 7 thickness, 8 width, 9 density. The
	 * wizard asks for the roll number (row 6) before roll inertia and radius.
	 */
	private final String[][]			WIZARD_CONFIG_TEXT				= {
																					{"Bitte wählen Sie die Betriebsart des Wicklers aus.",						// Language 0
																					 "Please select operation mode of winder."},								// Language 1
																					{"Bitte geben Sie das Trägheitsmoment des Wickeldorns ein.",					// Language 0
																					 "Please insert spindle inertia."},											// Language 1
																					{"Bitte geben Sie den minimalen Wickelradius ein.",							// Language 0
																					 "Please insert minimum coil radius."},										// Language 1
																					{"Bitte geben Sie den maximalen Wickelradius ein.",							// Language 0
																					 "Please insert maximum coil radius."},										// Language 1
																					{"Bitte geben Sie das Trägheitsmoment einer Umlenkrolle ein.",				// Language 0
																					 "Please insert deflector roll inertia."},									// Language 1
																					{"Bitte geben Sie den Radius der Umlenkrollen ein.",						// Language 0
																					 "Please insert deflector roll radius."},									// Language 1
																					{"Bitte geben Sie die Anzahl der Umlenkrollen ein.",						// Language 0
																					 "Please insert deflector roll number."},									// Language 1
																					{"Bitte geben Sie die Materialdicke ein.",									// Language 0
																					 "Please insert material thickness."},										// Language 1
																					{"Bitte geben Sie die Materialbreite ein.",									// Language 0
																					 "Please insert material width."},											// Language 1
																					{"Bitte geben Sie die Materialdichte ein.",									// Language 0
																					 "Please insert material density."},										// Language 1
																		};
	
	/**
	 * Sub-editor holding the material motion profile. It must exist before
	 * initParameterAndGUIText, getLoadCycleData or reworkNomDataValueFields run, because each of
	 * them calls into it.
	 */
	private LCE_276 loadCycleEditor_276;

	/**
	 * Builds the component in a fixed order: superclass, type and text tables, parameter list,
	 * radio buttons, the ten label and field columns, the first field contents, the load cycle
	 * editor, captions, and the fault check last.
	 */
	public DrvComp_276 ( Project _project, Axis _axis, DrvComp _mainDrvComp, int _language ) {
		
		super ( _project, _axis, _mainDrvComp, _language );

		drvCompType.setActValue			( TYPE );
		// These assignments hand the tables of this type to DrvComp fields, which the shared
		// panels and the fault display read.
		dataNames						= NOM_DATA_NAMES;											// Standard text lines for subclass
		dataUnits						= NOM_DATA_UNITS;
		dataDisplayConfig				= NOM_DATA_DISPLAY_CONFIG;
		templateFileName				= TEMPLATE_FILE_NAME;
		internalDBFileName				= DATABASE_FILE_NAME;
		databaseConfigFileName			= DATABASE_CONFIG_FILE_NAME;
		faultTexts						= MESSAGE_TABLE_DATA;
		drvCompPictName					= DRV_COMP_PICT_NAME;
		
		// Group and default component name are looked up by type and current language index.
		drvCompGroupName.setActValue	( Settings.getDrvCompGroupName ( drvCompType.getActIntValue() ) [ language.getActIntValue() ] );
		drvCompName.setActValue			( Settings.getDrvCompTypeName ( drvCompType.getActIntValue() )[ language.getActIntValue() ] );		// default name: participant type name
		
		// The add order fixes each parameter's index: 0 re_un_winder, 1 to 9 the nominal inputs,
		// 10 to 12 the occurred values, 13 dataSource, 14 to 19 sort items and orders, 20
		// materialLength. Saved lines and template tags such as {3:value} address parameters by
		// this index, so inserting or reordering entries changes what they refer to.
		parameterList.add               ( re_un_winder );							// Add all parameters of drive component to be displayed in parameter list
		parameterList.add               ( spindleInertia );
		parameterList.add               ( minCoilRadius );
		parameterList.add               ( maxCoilRadius );
		parameterList.add               ( deflectorRollInertia );
		parameterList.add               ( deflectorRollRadius );
		parameterList.add               ( deflectorRollNumber );
		parameterList.add               ( materialThickness );
		parameterList.add               ( materialWidth );
		parameterList.add               ( materialDensity );
		parameterList.add				( minOccuredCoilRadius );
		parameterList.add				( maxOccuredCoilRadius );
		parameterList.add				( occuredMaterialLength );
		parameterList.add               ( dataSource );
		parameterList.add               ( sortItem_0 );
		parameterList.add               ( sortItem_1 );
		parameterList.add               ( sortItem_2 );
		parameterList.add               ( sortOrder_0 );
		parameterList.add               ( sortOrder_1 );
		parameterList.add               ( sortOrder_2 );
		// materialLength ends up at index 20, after the shared sort parameters.
		parameterList.add				( materialLength );
		
		// GUI components
		
		radioButtonListener = new RadioButtonListener 				();
        reWinderButton      = new JRadioButtonExtd                  ();
        unWinderButton      = new JRadioButtonExtd                  ();
        // The group makes the two buttons exclusive; setNomDataValueFields still sets both states
        // explicitly.
        re_un_WinderButtonGroup  = new ButtonGroup                       ();
        
        re_un_WinderButtonGroup.add         ( reWinderButton );
        re_un_WinderButtonGroup.add         ( unWinderButton );
        
        // A click on either button runs RadioButtonListener, which reads the new selection and
        // recalculates the axis.
        reWinderButton.addActionListener    ( radioButtonListener );
        unWinderButton.addActionListener    ( radioButtonListener );
		
		// The label shows this ImageIcon instance, so a later setImage in reworkNomDataEditorPanel
		// changes what the label shows.
		inputDataPict                   			= new ImageIcon ();
		inputDataPicLabel								= new JLabel ( inputDataPict );
		
		// Detail picture depending on rewinder or unwinder
		if ( re_un_winder.getActState() ) {
			// re_un_winder is created with true, so a new component starts with this picture until
			// a loaded value or a button click changes the mode.
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		}
		else {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		}
		// The picture is looked up on the classpath next to this class and loaded through the
		// default Toolkit.
		URL temp_URL = getClass().getResource ( drvCompDetailPictName );
		inputDataPict.setImage ( Toolkit.getDefaultToolkit().getImage ( temp_URL ) );
		// All five per-column arrays are sized by the number of German data names (ten), so
		// NOM_DATA_UNITS and every fixed field index used later must fit that count.
		dataNameLabels									= new JLabel [ dataNames[ 0 ].length ];
		dataUnitLabels									= new UnitLabel [ dataNames[ 0 ].length ];
		nomDataValueFields								= new JTextFieldExtd [ dataNames[ 0 ].length ];
		wizardEnabledNomDataFields						= new boolean [ dataNames[ 0 ].length ];
		loadDataValueFields								= new JTextFieldExtd [ dataNames[ 0 ].length ];
		
		// Each column gets a name label, a unit label bound to this component, an editable nominal
		// field and a read-only load data field.
		for ( int i = 0; i < dataNames[ 0 ].length; i++ ) {
			dataNameLabels[ i ] = new JLabel ();
			dataNameLabels[ i ].setFont( Settings.STANDARD_FONT );
			dataUnitLabels[ i ] = new UnitLabel ( this, dataUnits[ i ] );
			dataUnitLabels[ i ].setFont( Settings.STANDARD_FONT );
			
			nomDataValueFields[ i ] = new JTextFieldExtd ();
			nomDataValueFields[ i ].setFont ( Settings.STANDARD_FONT );
			nomDataValueFields[ i ].setHorizontalAlignment ( JTextField.RIGHT );
			// All fields start as not wizard-enabled; reworkGUI sets the flag for the field the
			// wizard makes blink.
			wizardEnabledNomDataFields[ i ] = false;
			// The shared valueFieldListener handles both Enter and focus loss on every nominal
			// field.
			nomDataValueFields[ i ].addActionListener ( valueFieldListener );
			nomDataValueFields[ i ].addFocusListener ( valueFieldListener );
			
			loadDataValueFields[ i ] = new JTextFieldExtd ();
			loadDataValueFields[ i ].setFont ( Settings.STANDARD_FONT );
			// Load data fields only display results of getLoadCycleData and cannot be typed into.
			loadDataValueFields[ i ].setEditable( false );
			loadDataValueFields[ i ].setHorizontalAlignment ( JTextField.RIGHT );

		}
		
		// Runs after the loop because both setters divide by the unit divisors in dataUnitLabels
		// and write into the fields created there.
		setNomDataValueFields();
		setLoadDataValueFields();
		
		// Created after the fields and before initParameterAndGUIText, which calls setLanguage on
		// it.
		loadCycleEditor_276 = new LCE_276		( _project, _axis, this, language.getActIntValue() );

		// Sets the language-dependent texts, including the radio button captions and the editor
		// language.
		initParameterAndGUIText();
		
		// Rework valid faults array
		
		reworkValidFaultsArray ();
		
	}
	
	/**
	 * Shows only the values that change with the load cycle: occurred min and max coil radius in
	 * columns 1 and 2 and occurred material length in column 9. Each is divided by its column's
	 * unit divisor and formatted for the current language; the other seven columns are cleared.
	 */
	@Override
	public void setLoadDataValueFields () {
		
		loadDataValueFields[ 0 ].setText                   ( "" );
		loadDataValueFields[ 1 ].setText                   ( Settings.formatDouble ( minOccuredCoilRadius.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		loadDataValueFields[ 2 ].setText                   ( Settings.formatDouble ( maxOccuredCoilRadius.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		loadDataValueFields[ 3 ].setText                   ( "" );
		loadDataValueFields[ 4 ].setText                   ( "" );
		loadDataValueFields[ 5 ].setText                   ( "" );
		loadDataValueFields[ 6 ].setText                   ( "" );
		loadDataValueFields[ 7 ].setText                   ( "" );
		loadDataValueFields[ 8 ].setText                   ( "" );
		loadDataValueFields[ 9 ].setText                   ( Settings.formatDouble ( occuredMaterialLength.getActValue() / dataUnitLabels[ 9 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		
		return;
		
	}
	
	/**
	 * Copies parameters into the GUI: the radio buttons from re_un_winder and each nominal field
	 * from its parameter divided by the column's unit divisor. For example, with a divisor of
	 * 0.001, a stored radius of 0.1 m shows as 100. Column 5 uses the integer value of the roll
	 * count.
	 */
	@Override
	public void setNomDataValueFields () {
		
		// The data source label shows the current text of the dataSource parameter.
		dataSourceLabel.setText							( dataSource.getActText() );
		
		// Both buttons are set so that exactly one matches re_un_winder, including after values
		// have been loaded.
		reWinderButton.setSelected                      ( re_un_winder.getActState() );
		unWinderButton.setSelected                      ( !re_un_winder.getActState() );
		nomDataValueFields[ 0 ].setText                 ( Settings.formatDouble ( spindleInertia.getActValue() / dataUnitLabels[ 0 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 1 ].setText                 ( Settings.formatDouble ( minCoilRadius.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 2 ].setText                 ( Settings.formatDouble ( maxCoilRadius.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 3 ].setText                 ( Settings.formatDouble ( deflectorRollInertia.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 4 ].setText                 ( Settings.formatDouble ( deflectorRollRadius.getActValue() / dataUnitLabels[ 4 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 5 ].setText                 ( Settings.formatDouble ( deflectorRollNumber.getActIntValue() / dataUnitLabels[ 5 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 6 ].setText                 ( Settings.formatDouble ( materialThickness.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 7 ].setText                 ( Settings.formatDouble ( materialWidth.getActValue() / dataUnitLabels[ 7 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 8 ].setText                 ( Settings.formatDouble ( materialDensity.getActValue() / dataUnitLabels[ 8 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		nomDataValueFields[ 9 ].setText                 ( Settings.formatDouble ( materialLength.getActValue() / dataUnitLabels[ 9 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
		
	}
	
	/**
	 * Computes one row of rotary load data per time step of the editor profile. It fetches the
	 * editor data and reallocates the result arrays if the step count changed. For each step it
	 * derives coil inertia, spindle position, speed, acceleration, torque and power and tracks the
	 * radius extremes. Then it re-runs the fault check, fills the chart lists, pushes them to the
	 * chart only when asked, and builds the list for the left neighbour.
	 */
	@Override
	public ArrayList<double[]> getLoadCycleData ( ArrayList<double[]> _inputDataValueList, boolean _transferToChart ) {
		
		// The editor list is read by position below: 0 time, 1 output position, 2 output speed, 3
		// output acceleration, 4 tensile force, 5 coil radius.
		calcDataFromRightNeighbourValuesList	= loadCycleEditor_276.getCalcDataValues();
		// The previous count is kept so the arrays are only reallocated when the number of time
		// steps changes. An empty editor list gives zero steps, empty arrays and no loop passes.
		numberOfValues_old						= numberOfValues_new;
		numberOfValues_new						= 0;
		if ( calcDataFromRightNeighbourValuesList.size() > 0 )	numberOfValues_new = calcDataFromRightNeighbourValuesList.get( 0 ).length;
		
		double temp_TensileForce				= 0.0;
		
		double temp_CoilRadius					= 0.0;
		double temp_CoilVolume					= 0.0;
		double temp_CoilMass					= 0.0;
		double temp_CoilInertia					= 0.0;
		
		double temp_OutputPosition				= 0.0;
		double temp_OutputSpeed					= 0.0;
		double temp_OutputAcceleration			= 0.0;
		double temp_InputTorque					= 0.0;
		double temp_InputPower					= 0.0;
		
		// dataValue_0 == null catches the first call, when the old and new counts can both be
		// zero.
		if ( numberOfValues_new != numberOfValues_old || dataValue_0 == null ) {
			dataValue_0							= new double [ numberOfValues_new ];
			dataValue_1							= new double [ numberOfValues_new ];
			dataValue_2							= new double [ numberOfValues_new ];
			dataValue_3							= new double [ numberOfValues_new ];
			dataValue_4							= new double [ numberOfValues_new ];
			dataValue_5							= new double [ numberOfValues_new ];
			dataValue_6							= new double [ numberOfValues_new ];
			dataValue_7							= new double [ numberOfValues_new ];
			dataValue_8							= new double [ numberOfValues_new ];
			dataValue_9							= new double [ numberOfValues_new ];
			dataValue_10						= new double [ numberOfValues_new ];
			dataValue_11						= new double [ numberOfValues_new ];
			dataValue_12						= new double [ numberOfValues_new ];
			dataValue_13						= new double [ numberOfValues_new ];
			dataValue_14						= new double [ numberOfValues_new ];
			dataValue_15						= new double [ numberOfValues_new ];
		}

		// Each pass handles one time step; the temp_ values carry the current step's inputs into
		// the formulas.
		for ( int i = 0; i < numberOfValues_new; i++ ) {
			dataValue_0[ i ]					= calcDataFromRightNeighbourValuesList.get( 0 )[ i ];														// Time

			dataValue_1[ i ]					= calcDataFromRightNeighbourValuesList.get( 1 )[ i ];														// Output position
			temp_OutputPosition					= dataValue_1[ i ];
			
			dataValue_2[ i ]					= calcDataFromRightNeighbourValuesList.get( 2 )[ i ];														// Outputspeed
			temp_OutputSpeed					= dataValue_2[ i ];

			dataValue_3[ i ]					= calcDataFromRightNeighbourValuesList.get( 3 )[ i ];														// Outputacceleration
			temp_OutputAcceleration				= dataValue_3[ i ];
			
			dataValue_4[ i ]					= calcDataFromRightNeighbourValuesList.get( 4 )[ i ];														// Tensile force
			temp_TensileForce					= dataValue_4[ i ];
			
			// Take coil radius and calculate coil volume, coil mass and coil inertia for each time step
			
			dataValue_5[ i ]					= calcDataFromRightNeighbourValuesList.get( 5 )[ i ];														// Coil radius
			// The coil radius comes from the editor for each step; coil volume, mass and inertia
			// are derived from it with the nominal r_min, width and density.
			temp_CoilRadius						= dataValue_5[ i ];

			// Coil volume is the ring between r_min and the current radius, times the width. With
			// r = 0.2 m, r_min = 0.1 m and a width of 0.5 m: (0.04 - 0.01) * 0.5 * π ≈ 0.0471 m³.
			temp_CoilVolume						= ( temp_CoilRadius * temp_CoilRadius - minCoilRadius.getActValue() * minCoilRadius.getActValue() ) *	// Coil volume
																																materialWidth.getActValue() * Math.PI;
			// Mass is volume times density; 0.0471 m³ at 1000 kg/m³ gives about 47.1 kg.
			temp_CoilMass						= temp_CoilVolume *																										// Coil mass
																									materialDensity.getActValue();
			// Hollow cylinder inertia m / 2 * (r² + r_min²); the example gives 47.1 / 2 * (0.04 +
			// 0.01) ≈ 1.18 kgm².
			temp_CoilInertia					= temp_CoilMass / 2.0 * ( temp_CoilRadius * temp_CoilRadius + minCoilRadius.getActValue() * minCoilRadius.getActValue() );	// Coil inertia
			dataValue_6[ i ]					= temp_CoilInertia;
			
			// Calculate current input torque for each material output position of each time step
			
			dataValue_7[ i ]					= temp_OutputPosition / temp_CoilRadius;																	// Inputposition
			// Material speed over circumference gives revolutions per second, and times 60 gives
			// 1/min. For 1 m/s at r = 0.2 m: 1 / (2π * 0.2) * 60 ≈ 47.7 1/min.
			dataValue_8[ i ]					= temp_OutputSpeed
													/ ( 2 * Math.PI * temp_CoilRadius ) * 60;																// Inputspeed (round per minute)
			
			// Angular acceleration is material acceleration over the current radius; 2 m/s² at 0.2
			// m is 10 rad/s².
			dataValue_9[ i ]					= temp_OutputAcceleration / temp_CoilRadius;																// Inputacceleration
						
			double temp_TensileTorque			= 0.0;
			
			// The tension torque is F * r for a rewinder and -F * r for an unwinder. It is dropped
			// to zero once a rewinder's coil has reached r_max, or an unwinder's coil has come
			// down to r_min.
			if ( re_un_winder.getActState() ) {
				temp_TensileTorque				= temp_TensileForce * temp_CoilRadius;																		// Torque resulting from tensile force
				if ( temp_CoilRadius >= maxCoilRadius.getActValue() ) {
					temp_TensileTorque 			= 0.0;																										// If coil is full, torque resulting from tension force is zero
				}
			}
			else if ( !re_un_winder.getActState() ) {
				temp_TensileTorque				= -temp_TensileForce * temp_CoilRadius;																		// Torque resulting from tensile force
				if ( temp_CoilRadius <= minCoilRadius.getActValue() ) {
					temp_TensileTorque 			= 0.0;																										// If coil is empty, torque resulting from tension force is zero
				}
			}
			
			// Spindle plus coil inertia times angular acceleration a / r. With a coil of 1.18
			// kgm², a spindle of 0.02 kgm², a = 2 m/s² and r = 0.2 m, this gives (1.18 + 0.02) * 2
			// / 0.2 ≈ 12 Nm.
			double temp_AccTorqueRoll			= ( temp_CoilInertia + spindleInertia.getActValue() )
					* temp_OutputAcceleration / temp_CoilRadius;																													// Acceleration torque roll
			
			double temp_AccTorqueDeflectorRoll	= 0.0;
			
			// The roll term n * J_U * a / r_U is only formed for a nonzero roll radius, which
			// keeps the division defined. With no rolls the count factor makes it zero anyway.
			if ( deflectorRollRadius.getActValue() != 0.0 ) {
				temp_AccTorqueDeflectorRoll		= deflectorRollNumber.getActIntValue()													// Acceleration torque deflection rolls
										* deflectorRollInertia.getActValue()
										* temp_OutputAcceleration
										/ deflectorRollRadius.getActValue();
			}
			
			// At the same limits where the tension torque is dropped, the roll acceleration torque
			// is dropped too. A full rewinder or an empty unwinder then contributes only spindle
			// and coil acceleration torque.
			if ( ( re_un_winder.getActState() && temp_CoilRadius >= maxCoilRadius.getActValue() )
									||
				 ( !re_un_winder.getActState() && temp_CoilRadius <= minCoilRadius.getActValue() ) )
			{
				temp_AccTorqueDeflectorRoll		= 0.0;
			}

			// The input torque is the sum of the three parts; its sign follows the mode, the force
			// and the direction of acceleration.
			temp_InputTorque					= temp_TensileTorque + temp_AccTorqueRoll + temp_AccTorqueDeflectorRoll;
			dataValue_10[ i ]					= temp_InputTorque;
			
			// Calculate current input power
			
			temp_InputPower						= temp_InputTorque																// Inputpower (kW)
					* dataValue_8[ i ]
					* 2 * Math.PI
					/ 60
					/ 1000;																																		
			// Power in kW is torque times angular speed: 10 Nm at 47.7 1/min gives 10 * 47.7 * 2π
			// / 60 / 1000 ≈ 0.05 kW.
			dataValue_11[ i ]					= temp_InputPower;																										

			// Calculate current on/off state, rotary direction and start speed for each material output position of each time step (not used for winder)
			
			dataValue_14[ i ]					= 0;
			// On/off and start speed are sent as zero for every step.
			dataValue_15[ i ]					= 0;
			
			// Recalculate and store minimum and maximum coil radius and occured material length
			
			if ( i == 0 )	minOccuredCoilRadius.setActValue     ( temp_CoilRadius );
			else 			minOccuredCoilRadius.setActValue     ( Math.min ( minOccuredCoilRadius.getActValue(), temp_CoilRadius ) );
			
			// At step 0 both extremes restart from the first radius, so values from an earlier run
			// are replaced; later steps only widen the range. The minimum is tracked the same way
			// just above.
			if ( i == 0 )	maxOccuredCoilRadius.setActValue     ( temp_CoilRadius );
			else			maxOccuredCoilRadius.setActValue     ( Math.max ( maxOccuredCoilRadius.getActValue(), temp_CoilRadius ) );

			// The occurred length is π * |r_last² - r_first²| / thickness, using the first and
			// last entries of the radius array. Radii of 0.1 m and 0.2 m with a thickness of 0.1
			// mm give about 942 m. Nothing is set while the thickness is zero.
			if ( materialThickness.getActValue() > 0.0 )
				occuredMaterialLength.setActValue ( Math.abs (dataValue_5[ dataValue_5.length - 1 ] * dataValue_5[ dataValue_5.length - 1 ] - dataValue_5[ 0 ] * dataValue_5[ 0 ] ) * Math.PI / materialThickness.getActValue() );
			
		}
		
		// Re-checks the nominal data so that the check button, the axis button image and
		// drvCompAbility match the current parameters after each run.
		reworkValidFaultsArray();
		
		// Store calculated data for chart
		calculatedTimeAttributesList.clear();
		// Time goes into its own attribute and value lists. Curves 1 to 6 are added in the same
		// order to the attribute list and the value list, since the two are matched by position.
		calculatedTimeAttributesList.add		( CALCULATED_DATA_ATTR_0 );
		calculatedTimeValuesList.clear();
		calculatedTimeValuesList.add            ( dataValue_0 );
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add		( CALCULATED_DATA_ATTR_1 );
		calculatedDataAttributesList.add        ( CALCULATED_DATA_ATTR_2 );
		calculatedDataAttributesList.add        ( CALCULATED_DATA_ATTR_3 );
		calculatedDataAttributesList.add        ( CALCULATED_DATA_ATTR_4 );
		calculatedDataAttributesList.add        ( CALCULATED_DATA_ATTR_5 );
		calculatedDataAttributesList.add        ( CALCULATED_DATA_ATTR_6 );
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add            ( dataValue_1 );
		calculatedDataValuesList.add            ( dataValue_2 );
		calculatedDataValuesList.add            ( dataValue_3 );
		calculatedDataValuesList.add            ( dataValue_4 );
		calculatedDataValuesList.add            ( dataValue_5 );
		calculatedDataValuesList.add            ( dataValue_6 );
		
		// The chart is only cleared and refilled when the caller asks for it, but the lists
		// themselves are rebuilt on every call.
		if ( _transferToChart ) {
			project.getChartPanel().clearAllChartData();
			project.getChartPanel().addChartTimeAttributes ( calculatedTimeAttributesList );
			project.getChartPanel().addChartTimeValues ( calculatedTimeValuesList );
			project.getChartPanel().addChartDataAttributes ( calculatedDataAttributesList );
			project.getChartPanel().addChartDataValues ( calculatedDataValuesList );
		}
		
		// The left neighbour receives time, input position, input speed, input acceleration, input
		// torque, input power, on/off and start speed, in this order, and reads them by position.
		calcDataToLeftNeighbourValuesList.clear();
		// Send data to neighbour on the left side
		calcDataToLeftNeighbourValuesList.add	( dataValue_0 );
		calcDataToLeftNeighbourValuesList.add	( dataValue_7 );
		calcDataToLeftNeighbourValuesList.add	( dataValue_8 );
		calcDataToLeftNeighbourValuesList.add	( dataValue_9 );
		calcDataToLeftNeighbourValuesList.add	( dataValue_10 );
		calcDataToLeftNeighbourValuesList.add	( dataValue_11 );
		calcDataToLeftNeighbourValuesList.add	( dataValue_14 );
		calcDataToLeftNeighbourValuesList.add	( dataValue_15 );
		
		// Returns the same list object on every call, cleared and refilled each time.
		return calcDataToLeftNeighbourValuesList;
		
	}
	
	/**
	 * Sets materialLength to the material that fits between r_min and r_max at the given
	 * thickness: π * (r_max² - r_min²) / t, floored at 0. With r_max 0.2 m, r_min 0.1 m and t
	 * 0.0001 m, this gives π * 0.03 / 0.0001 ≈ 942 m. It runs after the fields are read and after
	 * every loaded parameter line.
	 */
	protected void calcWinderData() {
		
		// Material length
		materialLength.setActValue 				( Math.max ( 0.0, Math.PI * ( maxCoilRadius.getActValue() * maxCoilRadius.getActValue()
														- minCoilRadius.getActValue() * minCoilRadius.getActValue() ) / materialThickness.getActValue() ) );
		
	}
		
	/*
	 * Recalculate load cycle panel of drive component if necessary 
	 */
	
	@Override
	public void reworkLoadCycleEditorPanel ( LoadCycleEditorPanel _loadCycleEditorPanel ) {
		
		// Layout and content of the load cycle panel are handled entirely by the editor.
		loadCycleEditor_276.reworkLoadCycleEditorPanel( _loadCycleEditorPanel );
		
	}
	
	/*
	 * 	Recalculate parameter and data table panel of drive component if necessary 
     */
    
    @Override
    public void reworkNomDataEditorPanel			( NomDataEditorPanel _nomDataEditorPanel ) {

    	// The detail picture is chosen again here because the mode may have changed since
    	// construction; the shared ImageIcon updates the label.
    	if ( re_un_winder.getActState() ) {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		}
		else {
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		}
		URL temp_URL = getClass().getResource ( drvCompDetailPictName );
		inputDataPict.setImage ( Toolkit.getDefaultToolkit().getImage ( temp_URL ) );

    	// Insert new GUI components
    	super.reworkNomDataEditorPanel ( _nomDataEditorPanel );
    	
        // Rewinder and unwinder buttons
        reWinderButton.setBounds                        ( 181, 25, 90, 16 );
        // Both buttons sit side by side in the row at y = 25, with fixed bounds and the selected
        // component color.
        reWinderButton.setBackground                    ( Settings.SELECTED_COMPONENT_COLOR );
        unWinderButton.setBounds                        ( 271, 25, 90, 16 );
        unWinderButton.setBackground                    ( Settings.SELECTED_COMPONENT_COLOR );
        // A button is enabled only when manual input is on, manual configuration is allowed for
        // this type, and either no wizard is running or the wizard is making this button blink.
        reWinderButton.setEnabled                       ( manualInput.getActState() && Settings.getDrvCompManConfig( drvCompType.getActIntValue() ) && ( Settings.getWizardNotActive() || reWinderButton.getBlinkingEnabled() )  );
        _nomDataEditorPanel.add ( reWinderButton );
        
        unWinderButton.setEnabled                       ( manualInput.getActState() && Settings.getDrvCompManConfig( drvCompType.getActIntValue() )  && ( Settings.getWizardNotActive() || unWinderButton.getBlinkingEnabled() )  );
        _nomDataEditorPanel.add ( unWinderButton );
        
    }
	  
	/**
	 * Handles a mode change from either radio button. It restores the default type name as the
	 * component name, reads all fields back (which stores the new mode and updates the editor),
	 * and then recalculates the axis load cycle.
	 */
	class RadioButtonListener implements ActionListener {
        @Override
        public void actionPerformed ( ActionEvent e ) {
        	// The component name is reset to the type name of the current language on every click.
        	drvCompName.setActValue( Settings.getDrvCompTypeName ( TYPE ) [ language.getActIntValue() ] );
            // Must come before the axis recalculation so that the new mode and values are already
            // in the parameters.
            reworkNomDataValueFields();
            axis.calcLoadCycleAxis();
        }
	}
    
    /** 
     *  reworkNomDataValueFields takes the values of the nominal data fields into the parameters,
     *  reformats the fields, recalculates the material length and passes the winder
     *  parameters to the load cycle editor
     */
    
	@Override
    public void reworkNomDataValueFields () {
    	
    	// Rewinder button
 
    	if ( reWinderButton.isSelected() ) re_un_winder.setActValue                 ( true );
        else re_un_winder.setActValue                                               ( false );
        
        // Spindle inertia
        
        spindleInertia.setActValue                                                      ( dataUnitLabels[ 0 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 0 ].getText(), language.getActIntValue() ) );
        // Each field is parsed in the current language's number format, multiplied by the column's
        // unit divisor into base units and stored. The field is then rewritten from the stored
        // value, so it shows the value as it was accepted.
        nomDataValueFields[ 0 ].setText                                                 ( Settings.formatDouble ( spindleInertia.getActValue() / dataUnitLabels[ 0 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Min. coil radius
        
        minCoilRadius.setActValue                                                       ( dataUnitLabels[ 1 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 1 ].getText(), language.getActIntValue() ) );
        // For example, with a divisor of 0.001, typing 100 stores 0.1 m, and the field is
        // rewritten as 100 in the language's number format.
        nomDataValueFields[ 1 ].setText                                                 ( Settings.formatDouble ( minCoilRadius.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Max. coil radius
        
        maxCoilRadius.setActValue                                                       ( dataUnitLabels[ 2 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 2 ].getText(), language.getActIntValue() ) );
        nomDataValueFields[ 2 ].setText                                                 ( Settings.formatDouble ( maxCoilRadius.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );

        // Check if maximum coil radius is smaller than minimum coil radius and up-right the value
        
        if ( maxCoilRadius.getActValue() < minCoilRadius.getActValue() ) {
        	// A max radius below the min radius is raised to the min radius. For example, r_min
        	// 0.1 m and r_max 0.05 m give r_max 0.1 m, and the material length then comes out as
        	// 0.
        	maxCoilRadius.setActValue ( minCoilRadius.getActValue() );
            nomDataValueFields[ 2 ].setText                                                 ( Settings.formatDouble ( maxCoilRadius.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        }

        // Deflector roll inertia
        
        deflectorRollInertia.setActValue                                                ( dataUnitLabels[ 3 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 3 ].getText(), language.getActIntValue() ) );
        nomDataValueFields[ 3 ].setText                                                 ( Settings.formatDouble ( deflectorRollInertia.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Deflector roll radius
        
        deflectorRollRadius.setActValue                                                 ( dataUnitLabels[ 4 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 4 ].getText(), language.getActIntValue() ) );
        nomDataValueFields[ 4 ].setText                                                 ( Settings.formatDouble ( deflectorRollRadius.getActValue() / dataUnitLabels[ 4 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Deflector roll number
        
        deflectorRollNumber.setActValue                                                 ( dataUnitLabels[ 5 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 5 ].getText(), language.getActIntValue() ) );
        // Column 5 is written back from the integer value of the roll count.
        nomDataValueFields[ 5 ].setText                                                 ( Settings.formatDouble ( deflectorRollNumber.getActIntValue() / dataUnitLabels[ 5 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Material thickness
        
        materialThickness.setActValue                                                   ( dataUnitLabels[ 6 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 6 ].getText(), language.getActIntValue() ) );
        nomDataValueFields[ 6 ].setText                                                 ( Settings.formatDouble ( materialThickness.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Material width
        
        materialWidth.setActValue                                                       ( dataUnitLabels[ 7 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 7 ].getText(), language.getActIntValue() ) );
        nomDataValueFields[ 7 ].setText                                                 ( Settings.formatDouble ( materialWidth.getActValue() / dataUnitLabels[ 7 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Material density
        
        materialDensity.setActValue                                                     ( dataUnitLabels[ 8 ].getActiveUnitDividor() * Settings.formatString ( nomDataValueFields[ 8 ].getText(), language.getActIntValue() ) );
        // Density is the last typed field. The steps that follow need all values read so far:
        // calcWinderData uses both radii and the thickness, field 9 then shows the result, and the
        // editor receives mode, radii and thickness.
        nomDataValueFields[ 8 ].setText                                                 ( Settings.formatDouble ( materialDensity.getActValue() / dataUnitLabels[ 8 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Recalculate data which are not visible but used in data simulation
        
        calcWinderData ();
        
        // Material length
        
        nomDataValueFields[ 9 ].setText                                                 ( Settings.formatDouble ( materialLength.getActValue() / dataUnitLabels[ 9 ].getActiveUnitDividor(), language.getActIntValue(), 4 )  );
        
        // Set new parameters to load cycle editor and initialize
        
        loadCycleEditor_276.setWinderParameter	( re_un_winder.getActState(), minCoilRadius.getActValue(), maxCoilRadius.getActValue(), materialThickness.getActValue() );
		
    }

	/**
	 * Builds a new flag array sized by the message table; flag k is true when message k applies.
	 * Flag 0 starts true and any fault clears it, so it means the data are complete. Zero is a
	 * fault for spindle inertia, both radii, thickness, width and density.
	 */
	@Override
	public boolean [] reworkValidFaultsArray ()	{
			
		// Check if simulation data are feasible and set message into array
    	
    	validFaults                 = new boolean [ faultTexts[ 0 ].length ];
    	validFaults[ 0 ]            = true;
		
    	// Spindle inertia
    	
    	if ( spindleInertia.getActValue() == 0.0 ) {
    		validFaults[ 1 ]        = true;
    		validFaults[ 0 ]        = false;
    	}
    	else validFaults[ 1 ]       = false;

    	// Min. coil radius
    	
    	if ( minCoilRadius.getActValue() == 0.0 ) {
    		validFaults[ 2 ]        = true;
    		validFaults[ 0 ]        = false;
    	}
    	else validFaults[ 2 ]       = false;

    	// Max. coil radius
    	
    	if ( maxCoilRadius.getActValue() == 0.0 ) {
    		validFaults[ 3 ]        = true;
    		validFaults[ 0 ]        = false;
    	}
    	else validFaults[ 3 ]       = false;

    	// Deflector roll inertia
    	
    	if ( deflectorRollNumber.getActValue() > 0.0 && deflectorRollInertia.getActValue() == 0.0 ) {
    		validFaults[ 4 ]       = true;
    		validFaults[ 0 ]       = false;
    	}
    	else validFaults[ 4 ]      = false;

    	// Deflector roll radius
    	
    	if ( deflectorRollNumber.getActValue() > 0.0 && deflectorRollRadius.getActValue() == 0.0 ) {
    		validFaults[ 5 ]       = true;
    		validFaults[ 0 ]       = false;
    	}
    	else validFaults[ 5 ]      = false;

    	// Material thickness
    	
    	if ( materialThickness.getActValue() == 0.0 ) {
    		validFaults[ 6 ]       = true;
    		validFaults[ 0 ]       = false;
    	}
    	else validFaults[ 6 ]      = false;

    	// Material width
    	
    	if ( materialWidth.getActValue() == 0.0 ) {
    		validFaults[ 7 ]       = true;
    		validFaults[ 0 ]       = false;
    	}
    	else validFaults[ 7 ]      = false;

    	// Material density
    	
    	if ( materialDensity.getActValue() == 0.0 ) {
    		validFaults[ 8 ]       = true;
    		validFaults[ 0 ]       = false;
    	}
    	else validFaults[ 8 ]      = false;

		// Set check and project button images depending on data feasbility

    	URL temp_URL;
        int temp_ButtonImageNumber;
        
        // Valid data select the green point and button image number 0; faulty data select the red
        // point and number 1.
        if ( validFaults[ 0 ] == true ) {
        	temp_URL = getClass().getResource ( "greenPoint.png" );
        	temp_ButtonImageNumber 		= 0;
        }
        else {
        	temp_URL = getClass().getResource ( "redPoint.png" );
        	temp_ButtonImageNumber 		= 1;
        }

        // Axis button image is set only if this is not from database
        if ( !databaseRepresentative )    axis.setAxisCompPosSelectButtonImage ( this, temp_ButtonImageNumber );
        
        // The check button image is updated in every case, while the axis button image is skipped
        // for a database representative.
        checkButtonImage.setImage ( Toolkit.getDefaultToolkit().getImage ( temp_URL ) );
        
        // Set drive component ability depending on data feasibility
        
        if ( validFaults[ 0 ] == false ) {
        	// drvCompAbility is -1.0 for faulty data and 1.0 for valid data.
        	drvCompAbility	= -1.0;
        }
        else {
        	drvCompAbility	= 1.0;
        }
        
        // Returns the same array that was stored in validFaults.
        return validFaults;
        
    }
    
	/**
     *  getParAsStringList returns all parameters to be saved and the parameters of the load cycle editor as strings
     */

    @Override
	public ArrayList<String> getParAsStringList () {
    	
        ArrayList<String> temp_ParAsStringList_0					= new ArrayList<String>( 0 );
        
        // Each own parameter flagged for saving becomes the line -1, tab, its parameterList index,
        // tab, its value string, newline. The -1 marks the line as belonging to this component.
        for ( int i = 0; i < parameterList.size(); i++ ) {																// save save_flagged parameters to list
            if ( parameterList.get ( i ).getSave() ) {
            	temp_ParAsStringList_0.add ( -1 + "\t" + i + "\t" + parameterList.get ( i ).getAsString() + "\n" );
            }
        }
        
        ArrayList<String> temp_ParAsStringList_1					= loadCycleEditor_276.getParAsStringList();
        
        // Editor lines follow, each prefixed with 0 and a tab to mark sub-component 0;
        // setParAsString uses that prefix to route them back.
        for ( int j = 0; j < temp_ParAsStringList_1.size(); j++ ) {
        	temp_ParAsStringList_0.add ( 0 + "\t" + temp_ParAsStringList_1.get( j ) );
        }
        
        return temp_ParAsStringList_0;
         
    }
    
    /**
     * Takes one saved line already split into elements. A negative first element means the line
     * belongs to this component: the second-to-last element is the parameterList index and the
     * last is the value. A first element of 0 is stripped and the rest goes to the editor; any
     * other non-negative index fails. For example, the elements -1, 2, 0.1 set minCoilRadius to
     * 0.1.
     */
    @Override
    public boolean setParAsString ( ArrayList<String> _temp_ParElementsList ) {

        boolean temp_ParWriteOk             		= true;
        
        try {
            
        	// Get number of parameter strings sent to load cycle editor
            int temp_LoadCycleEditorIndex			= Integer.parseInt ( _temp_ParElementsList.get( 0 ) );
            
            // In case of positive sent parameter string number, sub components interpret parameters
            
            if ( temp_LoadCycleEditorIndex >= 0 ) {
	            // Removes the routing index so the editor sees only its own elements.
	            _temp_ParElementsList.remove( 0 );
	        	if		( temp_LoadCycleEditorIndex == 0 )			temp_ParWriteOk		= loadCycleEditor_276.setParAsString( _temp_ParElementsList );
	        	else												temp_ParWriteOk		= false;
            }
        	
            // In case of negative sent parameter string number, this component interprets in its own parameter list
            
            else {
                
            	// Get number of parameter
                int temp_ParNumber								= Integer.parseInt ( _temp_ParElementsList.get ( _temp_ParElementsList.size() - 2 ) );
                
        		// Set parameter and update parameter panel
                
                temp_ParWriteOk									= parameterList.get ( temp_ParNumber ).setActValueAsString ( _temp_ParElementsList.get ( _temp_ParElementsList.size() - 1 ) );
            	// After each own parameter, the fields and the editor's winder values are
            	// refreshed, so the editor holds the latest mode, radii and thickness whatever the
            	// line order.
            	setNomDataValueFields();
            	
            	loadCycleEditor_276.setWinderParameter ( re_un_winder.getActState(), minCoilRadius.getActValue(), maxCoilRadius.getActValue(), materialThickness.getActValue() );

        	}
        	
        }
        
        catch ( Exception e ) {
            // A number that does not parse, an index out of range or any other exception marks the
            // write as failed instead of propagating.
            temp_ParWriteOk 								= false;
            e.printStackTrace();
        }
        
        // The material length is recalculated after every line, including a failed one.
        calcWinderData();
        
	    return temp_ParWriteOk;
        
    }

    
    /**
     * Called once all lines are loaded; it hands the final mode, radii and thickness to the editor
     * once more before the editor finishes its own setup.
     */
    @Override
	public void finishParSetting () {
    	
    	loadCycleEditor_276.setWinderParameter ( re_un_winder.getActState(), minCoilRadius.getActValue(), maxCoilRadius.getActValue(), materialThickness.getActValue() );
    	loadCycleEditor_276.finishParSetting();
    	
    }
	
    /**
     * Copies the HTML template character by character and replaces each tag in braces. A tag is
     * number:kind. A negative number selects object (editor export), icon (detail picture),
     * diagram (load diagram PNG) or chart (chart panel export). A number below the list size
     * selects the name, value or unit of that parameter, so {2:value} becomes the formatted min
     * coil radius. An IOException leaves the result as the empty array.
     */
    @Override
	public byte [] getExportData ( String _type, String _temp_AbsPicPathName )	{
				
		String 		temp_AbsPicPathName						= _temp_AbsPicPathName;
		byte []		outputByteArray							= new byte [ 0 ];
		

		if ( templateFileName.equals ( "" ) ) 			return outputByteArray;
		
		try {
			URL temp_URL									= getClass().getResource ( templateFileName );
		
			InputStream temp_InputStream					= temp_URL.openStream();
		
			BufferedReader temp_BufferedReader				= new BufferedReader ( new InputStreamReader ( temp_InputStream ) );
			ByteArrayOutputStream tempByteArrayOutputStream	= new ByteArrayOutputStream ();
			
			// html template finite state machine: gets
			// parameter or calculated value text or picture
			// and writes it to outputstream
			
			int tempInt;
			// State 0 copies characters and state 1 collects the tag text up to the closing brace.
			// Tags cannot nest: a second opening brace inside a tag is collected as text.
			int temp_State									= 0;
			StringBuffer temp_StringBuffer					= new StringBuffer ( 0 );
			while ( ( tempInt = temp_BufferedReader.read() ) != -1 )	{
				
				switch ( temp_State )	{
					
					case 0: if ( tempInt == '{' )	{
								temp_State					= 1;								// input tag detected
								temp_StringBuffer.setLength ( 0 );
							}
							else	{														// just store read character into outputstream
								// ByteArrayOutputStream.write(int) keeps only the low eight bits
								// of each character.
								tempByteArrayOutputStream.write ( ( char ) tempInt );
							}
							break;
							
					case 1:	if ( tempInt == '}' )	{										// end of tag detected
								temp_State					= 0;
								
								// The tag text is split at colons; part 0 must parse as an int and
								// part 1 names the kind.
								String [] temp_ParString	= temp_StringBuffer.toString().split ( ":" );
								// The buffer is emptied here and then reused to hold the
								// replacement text written after the tag is handled.
								temp_StringBuffer.setLength ( 0 );
								
								// parameter or calculated value tag found - get text or picture
								int temp_ParNumber			= Integer.parseInt ( temp_ParString [ 0 ] );		// parameter number
								
								if ( temp_ParNumber < 0 ) {									// negative parameter number: object, icon, diagram or chart tag
									if ( temp_ParString [ 1 ].equals ( "object" ) ) {			// Load cycle editor
										
										// The editor's own export bytes are inserted directly into
										// the output.
										byte[] temp_ByteArray = loadCycleEditor_276.getExportData ( temp_AbsPicPathName );
										for ( int j = 0; j < temp_ByteArray.length; j++ ) {
											tempByteArrayOutputStream.write ( ( char ) temp_ByteArray [ j ] );
										}
									}
									else if ( temp_ParString [ 1 ].equals ( "icon" ) ) {			// Drive component icon
										
										// copy icon from jar to disk
										
										String 		temp_AbsDestinationPath	= temp_AbsPicPathName + File.separator + drvCompDetailPictName;		// From root destination directory
										// The detail picture for the current mode is copied from
										// the classpath into the export folder under its own name.
										// A copy failure is printed, and the path text is still
										// written.
										FileOutputStream 	temp_PictOutputStream	= null;				 	
										InputStream 		temp_PictInputStream	= null;
										
										
										try {		
											URL temp_PictURL = getClass().getResource ( drvCompDetailPictName );
											temp_PictInputStream = temp_PictURL.openStream();
											
											temp_PictOutputStream = new FileOutputStream ( temp_AbsDestinationPath );
											
											int temp_PictInt;
											
											while ( ( temp_PictInt = temp_PictInputStream.read() ) != -1 ) {				// copy jar stream to file system output stream
												temp_PictOutputStream.write ( temp_PictInt );
											}

										}
										catch ( IOException temp_PictIOe ) {
											temp_PictIOe.printStackTrace();
										}
										
										finally {
											// Both streams are closed in finally, and errors on
											// close are ignored.
											if ( temp_PictInputStream != null ) try { temp_PictInputStream.close(); } catch ( IOException temp_PictIOe ) { }
											if ( temp_PictOutputStream != null ) try { temp_PictOutputStream.close(); } catch ( IOException temp_PictIOe ) { }
										}
																				
										String 		temp_RelDestinationPath;
										
										// make from file system directory - path to jar directory web page path
										if ( _type.equals ( "htm" ) ) 		temp_RelDestinationPath = temp_AbsPicPathName.substring ( temp_AbsPicPathName.lastIndexOf ( File.separator ) + 1 ) + File.separator + drvCompDetailPictName;
										else if ( _type.equals ( "pdf" ) )	temp_RelDestinationPath	= temp_AbsPicPathName + File.separator + drvCompDetailPictName;			// From root destination directory
										else								temp_RelDestinationPath	= "";
										
										// For htm the path is relative: the export folder's last
										// name plus the picture name, so a folder ending in pics
										// gives pics/rewinder_details.png. pdf uses the full path,
										// and any other type gets an empty path. Backslashes are
										// turned into forward slashes.
										char [] temp_char	= temp_RelDestinationPath.toCharArray();
										for ( int i = 0; i < temp_char.length; i++ ) if ( temp_char[ i ] == '\\' ) temp_char[ i ] = '/';
										
										temp_RelDestinationPath = String.valueOf ( temp_char );
										
										temp_StringBuffer.append ( temp_RelDestinationPath );
									}
									else if ( temp_ParString [ 1 ].equals ( "diagram" ) ) {			// Drive component diagram
										
										// To create the load diagram as bufferedImageMask
										BufferedImage	temp_DiagramImage	= new BufferedImage ( 330, 150, BufferedImage.TYPE_INT_ARGB );

										// get graphics2D for BufferedImage
										Graphics2D	g2	= temp_DiagramImage.createGraphics(); 
										// The load diagram is drawn into a 330 by 150 ARGB image
										// and written as PNG under drvCompDiagramName; the path
										// text follows the same htm and pdf rules as the icon.
										drawLoadDiagram( g2 );
										
										// write drawn diagram to disk
										
										
										String 		temp_AbsDestinationPath	= temp_AbsPicPathName + File.separator + drvCompDiagramName;		// From root destination directory
										
										ImageIO.write ( temp_DiagramImage, "png", new File ( temp_AbsDestinationPath ) );
																				
										String 		temp_RelDestinationPath;
										
										// make from file system directory - path to jar directory web page path
										if ( _type.equals ( "htm" ) ) 		temp_RelDestinationPath = temp_AbsPicPathName.substring ( temp_AbsPicPathName.lastIndexOf ( File.separator ) + 1 ) + File.separator + drvCompDiagramName;
										else if ( _type.equals ( "pdf" ) )	temp_RelDestinationPath	= temp_AbsPicPathName + File.separator + drvCompDiagramName;			// From root destination directory
										else								temp_RelDestinationPath	= "";
										
										char [] temp_char	= temp_RelDestinationPath.toCharArray();
										for ( int i = 0; i < temp_char.length; i++ ) if ( temp_char[ i ] == '\\' ) temp_char[ i ] = '/';
										
										temp_RelDestinationPath = String.valueOf ( temp_char );
										
										temp_StringBuffer.append ( temp_RelDestinationPath );
									}
									else if ( temp_ParString [ 1 ].equals ( "chart" ) ) {			// Chart panel
										
										// The chart export is inserted for the same output type
										// and folder.
										byte[] temp_ByteArray = project.getChartPanel().getExportData( _type, temp_AbsPicPathName, "" );
										for ( int j = 0; j < temp_ByteArray.length; j++ ) {
											tempByteArrayOutputStream.write( ( char ) temp_ByteArray [ j ] );
										}
									}
									
								}
								else if ( temp_ParNumber < parameterList.size() ) {			// positive parameter number: index into parameter list
									
									// An unknown kind leaves the text empty, so the tag is dropped
									// from the output.
									String	 temp_SourcePath	= "";
									
									if ( temp_ParString [ 1 ].equals ( "name" ) ) {			// get title of parameter at selected language
										// name gives the parameter title at the current language
										// index, value gives the formatted value, and unit gives
										// the unit.
										temp_SourcePath	= parameterList.get ( temp_ParNumber ).getName() [ language.getActIntValue() ];
									}
									else if ( temp_ParString [ 1 ].equals ( "value" ) ) {	// get value of parameter at selected language
										temp_SourcePath	= parameterList.get ( temp_ParNumber ).getAsFormattedString( language.getActIntValue() );
									}
									else if ( temp_ParString [ 1 ].equals ( "unit" ) ) {	// get unit of parameter
										temp_SourcePath	= parameterList.get ( temp_ParNumber ).getUnit();
									}
									
									temp_StringBuffer.append ( temp_SourcePath );
									
								}
								
								// The replacement is written after every tag; for negative tags
								// other than icon and diagram the buffer is empty at this point.
								for ( int i = 0; i < temp_StringBuffer.length(); i++ )	{	// write new text or picture name into outputStream
									tempByteArrayOutputStream.write ( temp_StringBuffer.charAt( i ) );
								}
							}
							else	{														// get char of tag name
								temp_StringBuffer.append ( ( char ) tempInt );
							}
							break;
				}
			}
				
			outputByteArray									= tempByteArrayOutputStream.toByteArray();
			
		} catch ( IOException IOe )	{
			IOe.printStackTrace();
		}
				
		return outputByteArray;
		
	}
 
    @Override
    protected void initParameterAndGUIText() {
    	
    	// super sets the shared texts first; the radio button captions and the editor language
    	// then follow the current language index.
    	super.initParameterAndGUIText();
    	
    	reWinderButton.setText                          ( REWINDER_TEXT[ language.getActIntValue() ] );
    	loadCycleEditor_276.setLanguage					( language.getActIntValue() );
    	// Unwinder button
    	unWinderButton.setText                          ( UNWINDER_TEXT[ language.getActIntValue() ] );
    	loadCycleEditor_276.setLanguage					( language.getActIntValue() );
		
    }
    
    @Override
	public void freezeGUI () {
		
    	// Re-evaluates enabling through reworkGUI, which follows Settings.getWizardNotActive, then
    	// freezes the editor as well.
    	reworkGUI();
    	loadCycleEditor_276.freezeGUI();

	}

    @Override
	public void unFreezeGUI () {
		
		// Clearing the blinking references before reworkGUI means no button or field stays
		// blinking or force-enabled.
		blinkingRadioButtonGroup					= null;
		blinkingValueField							= null;
		reworkGUI();
		loadCycleEditor_276.unFreezeGUI();
		
	}
	
	/**
	 * Advances the wizard by one step per call. The first switch picks the next state from the
	 * current state and the start, next and back flags; the second shows the prompt and the
	 * blinking input of the new state. Pressing next while a required value is still zero jumps to
	 * fault state 1000 + step, which shows the matching message and repeats the input. Returns
	 * true when the wizard is finished or back at idle.
	 */
	@Override
	public boolean reworkWizardStateMachine ( WizardPanel	_wizardPanel, boolean _start, boolean _next, boolean _back ) {
		
		boolean												temp_WizardFinished			= false;
		boolean												temp_subWizardFinished		= false;
		
		// reset wizard if start has been clicked
		if											( _start )			wizardState		= 0;
		
		// Loop through states of local wizard state machine
		// Go to next state if next button is pressed, go to fault state if input at wizard was not ok
		// Go to last state if back button is pressed
		
		switch ( wizardState ) {
			// Start has already reset the state to 0, so start always leads to state 1.
			case 0:		if ( _start )														wizardState		= 1;
						else if ( _back )													wizardState		= 0;
						break;
			// The mode step moves on with next unconditionally, since one of the two buttons is
			// always selected.
			case 1:		if ( _next )														wizardState		= 2;
						else if ( _back )													wizardState		= 0;
						break;
			// Each input step advances on next only if the value asked for in that state is
			// positive; back returns to the previous step.
			case 2:		if ( _next && spindleInertia.getActValue() > 0.0 )					wizardState		= 3;
						else if ( _next && spindleInertia.getActValue() == 0.0 )			wizardState		= 1002;
						else if ( _back )													wizardState		= 1;
						break;
			case 3:		if ( _next && minCoilRadius.getActValue() > 0.0 )					wizardState		= 4;
						else if ( _next && minCoilRadius.getActValue() == 0.0 )				wizardState		= 1003;
						else if ( _back )													wizardState		= 2;
						break;
			case 4:		if ( _next && maxCoilRadius.getActValue() > 0.0 )					wizardState		= 5;
						else if ( _next && maxCoilRadius.getActValue() == 0.0 )				wizardState		= 1004;
						else if ( _back )													wizardState		= 3;
						break;
			// A roll count of zero skips roll inertia and radius and goes straight to thickness
			// (state 8); a positive count continues to state 6.
			case 5:		if ( _next && deflectorRollNumber.getActValue() > 0.0 )				wizardState		= 6;
						if ( _next && deflectorRollNumber.getActValue() == 0.0 )			wizardState		= 8;
						else if ( _back )													wizardState		= 4;
						break;
			// Roll inertia is accepted when it is positive or when there are no rolls.
			case 6:		if ( _next && (	deflectorRollInertia.getActValue() > 0.0 ||
										deflectorRollNumber.getActIntValue() == 0	)	)	wizardState		= 7;
						else if ( _next && !( deflectorRollInertia.getActValue() > 0.0 )
										&& ( deflectorRollNumber.getActIntValue() != 0  ) )	wizardState		= 1006;
						else if ( _back )													wizardState		= 5;
						break;
			case 7:		if ( _next && (	deflectorRollRadius.getActValue() > 0.0 ||
										deflectorRollNumber.getActIntValue() == 0	)	)	wizardState		= 8;
						else if ( _next && !( deflectorRollRadius.getActValue() > 0.0 )
										&& ( deflectorRollNumber.getActIntValue() != 0  ) )	wizardState		= 1007;
						else if ( _back )													wizardState		= 6;
						break;
			// Back from thickness mirrors the skip: to roll radius (7) when rolls exist, or to the
			// roll count (5) when there are none.
			case 8:		if ( _next && materialThickness.getActValue() > 0.0 )				wizardState		= 9;
						else if ( _next && materialThickness.getActValue() == 0.0 )			wizardState		= 1008;
						else if ( _back && deflectorRollNumber.getActValue() > 0.0 )		wizardState		= 7;
						else if ( _back && deflectorRollNumber.getActValue() == 0.0 )		wizardState		= 5;
						break;
			case 9:		if ( _next && materialWidth.getActValue() > 0.0 )					wizardState		= 10;
						else if ( _next && materialWidth.getActValue() == 0.0 )				wizardState		= 1009;
						else if ( _back )													wizardState		= 8;
						break;
			case 10:	if ( _next && materialDensity.getActValue() > 0.0 )					wizardState		= 11;
						else if ( _next && materialDensity.getActValue() == 0.0 )			wizardState		= 1010;
						else if ( _back )													wizardState		= 9;
						break;
			// State 11 starts the editor's sub-wizard in the display switch below and moves to 12
			// on the next call, whatever was pressed.
			case 11:	wizardState															= 12;
						break;
			case 13:	if ( _next )														wizardState		= 12;
						else if ( _back )													wizardState		= 11;
						break;
			// Fault states repeat the checks of their input state, so they stay put until the
			// value is positive.
			case 1002:	if ( _next && spindleInertia.getActValue() > 0.0 )					wizardState		= 3;
						else if ( _next && spindleInertia.getActValue() == 0.0 )			wizardState		= 1002;
						else if ( _back )													wizardState		= 1;
						break;
			case 1003:	if ( _next && minCoilRadius.getActValue() > 0.0 )					wizardState		= 4;
						else if ( _next && minCoilRadius.getActValue() == 0.0 )				wizardState		= 1003;
						else if ( _back )													wizardState		= 2;
						break;
			case 1004:	if ( _next && maxCoilRadius.getActValue() > 0.0 )					wizardState		= 5;
						else if ( _next && maxCoilRadius.getActValue() == 0.0 )				wizardState		= 1004;
						else if ( _back )													wizardState		= 3;
						break;
			case 1006:	if ( _next && (	deflectorRollInertia.getActValue() > 0.0 ||
										deflectorRollNumber.getActIntValue() == 0	)	)	wizardState		= 7;
						else if ( _next && !( deflectorRollInertia.getActValue() > 0.0 )
										&& ( deflectorRollNumber.getActIntValue() != 0  ) )	wizardState		= 1006;
						else if ( _back )													wizardState		= 5;
						break;
			case 1007:	if ( _next && (	deflectorRollRadius.getActValue() > 0.0 ||
										deflectorRollNumber.getActIntValue() == 0	)	)	wizardState		= 8;
						else if ( _next && !( deflectorRollRadius.getActValue() > 0.0 )
										&& ( deflectorRollNumber.getActIntValue() != 0  ) )	wizardState		= 1007;
						else if ( _back )													wizardState		= 6;
						break;
			case 1008:	if ( _next && materialThickness.getActValue() > 0.0 )				wizardState		= 9;
						else if ( _next && materialThickness.getActValue() == 0.0 )			wizardState		= 1008;
						else if ( _back )													wizardState		= 7;
						break;
			case 1009:	if ( _next && materialWidth.getActValue() > 0.0 )					wizardState		= 10;
						else if ( _next && materialWidth.getActValue() == 0.0 )				wizardState		= 1009;
						else if ( _back )													wizardState		= 8;
						break;
			case 1010:	if ( _next && materialDensity.getActValue() > 0.0 )					wizardState		= 11;
						else if ( _next && materialDensity.getActValue() == 0.0 )			wizardState		= 1010;
						else if ( _back )													wizardState		= 9;
						break;
		}
		
		// Do all necessary work in new state
		switch ( wizardState ) {
			// Idle clears headline, text and blinking components and reports the wizard as
			// finished.
			case 0:		reworkWizardComponents ( _wizardPanel, "", "", null, null );
						temp_WizardFinished														= true;
						break;
			// State 1 makes the mode button group blink; each later input state blinks one nominal
			// field instead.
			case 1:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 0 ][ language.getActIntValue() ],
												 re_un_WinderButtonGroup, null );
						temp_WizardFinished														= false;
						break;
			case 2:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 1 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 0 ] );
						temp_WizardFinished														= false;
						break;
			case 3:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 2 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 1 ] );
						temp_WizardFinished														= false;
						break;
			case 4:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 3 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 2 ] );
						temp_WizardFinished														= false;
						break;
			// State 5 asks for the roll count (text row 6, field 5) before states 6 and 7 ask for
			// roll inertia (field 3) and radius (field 4).
			case 5:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 6 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 5 ] );
						temp_WizardFinished														= false;
						break;
			case 6:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 4 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 3 ] );
						temp_WizardFinished														= false;
						break;
			case 7:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 5 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 4 ] );
						temp_WizardFinished														= false;
						break;
			case 8:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 7 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 6 ] );
						temp_WizardFinished														= false;
						break;
			case 9:		reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 8 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 7 ] );
						temp_WizardFinished														= false;
						break;
			case 10:	reworkWizardComponents ( _wizardPanel,
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
												 WIZARD_CONFIG_TEXT[ 9 ][ language.getActIntValue() ],
												 null, nomDataValueFields[ 8 ] );
						temp_WizardFinished														= false;
						break;
			// Blinking is cleared before the editor's wizard takes over with start set; if that
			// wizard finishes at once, so does this one.
			case 11:	reworkWizardComponents ( _wizardPanel, "", "", null, null );
						temp_subWizardFinished													= loadCycleEditor_276.reworkWizardStateMachine ( _wizardPanel, true, false, false );
						temp_WizardFinished														= temp_subWizardFinished;
						break;
			// State 12 forwards every button press to the editor. Once its wizard is finished,
			// next ends this wizard and back returns to the density prompt of state 10.
			case 12:	temp_subWizardFinished													= loadCycleEditor_276.reworkWizardStateMachine ( _wizardPanel, _start, _next, _back );
						if ( temp_subWizardFinished ) {
							if ( _next )													temp_WizardFinished		= true;
							else if ( _back )			{
																							wizardState		= 10;
								reworkWizardComponents ( _wizardPanel,		
														 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
														 WIZARD_CONFIG_TEXT[ 9 ][ language.getActIntValue() ],
														 null, nomDataValueFields[ 8 ] );
						temp_WizardFinished														= false;
							}
						}
						else																							temp_WizardFinished		= false;
						break;
			case 13:	reworkWizardComponents ( _wizardPanel, "", "", null, null );
						temp_WizardFinished														= true;															break;
			// Fault states show the message and remedy of the matching MESSAGE_TABLE_DATA entry
			// with the <html> markers removed, then repeat the prompt of the faulty input.
			case 1002:	_wizardPanel.setFailureMessageBox ( MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 1 ][ 0 ].replaceAll ( "<html>", "" )
								+ "\n" + FAULT_TABLE_HEADLINES [ language.getActIntValue() ][ 1 ] + ": " +
								MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 1 ][ 1 ].replaceAll ( "<html>", "" ) );
						reworkWizardComponents ( _wizardPanel,		
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
								 				 WIZARD_CONFIG_TEXT[ 1 ][ language.getActIntValue() ],
								 				 null, nomDataValueFields[ 0 ] );
						temp_WizardFinished														= false;
						break;
			case 1003:	_wizardPanel.setFailureMessageBox ( MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 2 ][ 0 ].replaceAll ( "<html>", "" )
								+ "\n" + FAULT_TABLE_HEADLINES [ language.getActIntValue() ][ 1 ] + ": " +
								MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 2 ][ 1 ].replaceAll ( "<html>", "" ) );
						reworkWizardComponents ( _wizardPanel,		
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
								 				 WIZARD_CONFIG_TEXT[ 2 ][ language.getActIntValue() ],
								 				 null, nomDataValueFields[ 1 ] );
						temp_WizardFinished														= false;
						break;
			case 1004:	_wizardPanel.setFailureMessageBox ( MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 3 ][ 0 ].replaceAll ( "<html>", "" )
								+ "\n" + FAULT_TABLE_HEADLINES [ language.getActIntValue() ][ 1 ] + ": " +
								MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 3 ][ 1 ].replaceAll ( "<html>", "" ) );
						reworkWizardComponents ( _wizardPanel,		
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
								 				 WIZARD_CONFIG_TEXT[ 3 ][ language.getActIntValue() ],
								 				 null, nomDataValueFields[ 2 ] );
						temp_WizardFinished														= false;
						break;
			case 1006:	_wizardPanel.setFailureMessageBox ( MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 4 ][ 0 ].replaceAll ( "<html>", "" )
								+ "\n" + FAULT_TABLE_HEADLINES [ language.getActIntValue() ][ 1 ] + ": " +
								MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 4 ][ 1 ].replaceAll ( "<html>", "" ) );
						reworkWizardComponents ( _wizardPanel,		
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
								 				 WIZARD_CONFIG_TEXT[ 4 ][ language.getActIntValue() ],
								 				 null, nomDataValueFields[ 3 ] );
						temp_WizardFinished														= false;
						break;
			case 1007:	_wizardPanel.setFailureMessageBox ( MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 5 ][ 0 ].replaceAll ( "<html>", "" )
								+ "\n" + FAULT_TABLE_HEADLINES [ language.getActIntValue() ][ 1 ] + ": " +
								MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 5 ][ 1 ].replaceAll ( "<html>", "" ) );
						reworkWizardComponents ( _wizardPanel,		
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
								 				 WIZARD_CONFIG_TEXT[ 5 ][ language.getActIntValue() ],
								 				 null, nomDataValueFields[ 4 ] );
						temp_WizardFinished														= false;
						break;
			case 1008:	_wizardPanel.setFailureMessageBox ( MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 6 ][ 0 ].replaceAll ( "<html>", "" )
								+ "\n" + FAULT_TABLE_HEADLINES [ language.getActIntValue() ][ 1 ] + ": " +
								MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 6 ][ 1 ].replaceAll ( "<html>", "" ) );
						reworkWizardComponents ( _wizardPanel,		
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
								 				 WIZARD_CONFIG_TEXT[ 7 ][ language.getActIntValue() ],
								 				 null, nomDataValueFields[ 6 ] );
						temp_WizardFinished														= false;
						break;
			case 1009:	_wizardPanel.setFailureMessageBox ( MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 7 ][ 0 ].replaceAll ( "<html>", "" )
								+ "\n" + FAULT_TABLE_HEADLINES [ language.getActIntValue() ][ 1 ] + ": " +
								MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 7 ][ 1 ].replaceAll ( "<html>", "" ) );
						reworkWizardComponents ( _wizardPanel,		
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
								 				 WIZARD_CONFIG_TEXT[ 8 ][ language.getActIntValue() ],
								 				 null, nomDataValueFields[ 7 ] );
						temp_WizardFinished														= false;
						break;
			case 1010:	_wizardPanel.setFailureMessageBox ( MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 8 ][ 0 ].replaceAll ( "<html>", "" )
								+ "\n" + FAULT_TABLE_HEADLINES [ language.getActIntValue() ][ 1 ] + ": " +
								MESSAGE_TABLE_DATA [ language.getActIntValue() ][ 8 ][ 1 ].replaceAll ( "<html>", "" ) );
						reworkWizardComponents ( _wizardPanel,		
												 drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[ language.getActIntValue() ],
								 				 WIZARD_CONFIG_TEXT[ 9 ][ language.getActIntValue() ],
								 				 null, nomDataValueFields[ 8 ] );
						temp_WizardFinished														= false;
						break;
		}
		
		return temp_WizardFinished;
		
	}
	
	// Set new components to wizard and rework the GUI
	
	private void reworkWizardComponents ( WizardPanel _wizardPanel, String _headlineText, String _configText,
										   ButtonGroup _blinkingRadioButtonGroup, JTextFieldExtd _blinkingValueField ) {
		
		// Sets the wizard panel texts and stores which group or field should blink, then lets
		// reworkGUI apply it; null for either means none.
		_wizardPanel.setHeadline_1_Text ( _headlineText );
		_wizardPanel.setConfigText ( _configText );
		
		blinkingRadioButtonGroup									= _blinkingRadioButtonGroup;
		blinkingValueField											= _blinkingValueField;
		
		// set new components to components which shall be editable and rework components
				
        reworkGUI ();
        
	}
	
	/**
	 * Resets every winder input to its normal state for the current wizard status, then enables
	 * and starts blinking only the group and field chosen by the wizard. While a wizard runs, the
	 * check, database and input buttons and all nominal fields are disabled, so the blinking input
	 * is the only one left enabled.
	 */
	public void reworkGUI () {
		
		checkButton.                                    setEnabled ( Settings.getWizardNotActive() );
        databaseButton.                                 setEnabled ( Settings.getWizardNotActive() );
        inputButton. 			                        setEnabled ( Settings.getWizardNotActive() );
        
        // Parameter
        
        reWinderButton.                                         setBlinkingEnabled      ( false );
        reWinderButton.                                         setBackground           ( Settings.SELECTED_COMPONENT_COLOR );
        reWinderButton.                                         setEnabled           	( Settings.getWizardNotActive() );
    	
        unWinderButton.                                         setBlinkingEnabled      ( false );
        unWinderButton.                                         setBackground           ( Settings.SELECTED_COMPONENT_COLOR );
        unWinderButton.                                         setEnabled           	( Settings.getWizardNotActive() );
        
        // Nominal data
    	
    	for ( int i = 0; i < nomDataValueFields.length; i++ ) {
    		if ( nomDataValueFields [ i ] != null ) {
    			wizardEnabledNomDataFields [ i ]							= false;
    			nomDataValueFields[ i ].                                setBlinkingEnabled      ( false );
    			nomDataValueFields[ i ].        						setEnabled           	( Settings.getWizardNotActive() );
    			// Editability depends only on manual input and manual configuration for this type.
    			// The input background color is used only when a field is both enabled and
    			// editable.
    			nomDataValueFields[ i ].                                setEditable             ( manualInput.getActState() && Settings.getDrvCompManConfig( drvCompType.getActIntValue() ) );
    			 
    			if ( nomDataValueFields[ i ].isEnabled() && nomDataValueFields[ i ].isEditable() )       nomDataValueFields[ i ].setBackground ( Settings.BASIC_BACKGROUND_COLOR_1 );
    			else                                                                            		nomDataValueFields[ i ].setBackground ( Settings.SELECTED_COMPONENT_COLOR );
    		}
    	}
    	
    	// Blinking buttons
    	if ( blinkingRadioButtonGroup != null ) {
	    	// Every button of the chosen group is cast to JRadioButtonExtd, so only groups of such
	    	// buttons may be passed in.
	    	Enumeration<AbstractButton> temp_ButtonElements 				= blinkingRadioButtonGroup.getElements();
			while( temp_ButtonElements.hasMoreElements() ) {
				JRadioButtonExtd temp_BlinkingButton						= ( JRadioButtonExtd ) temp_ButtonElements.nextElement();
    			temp_BlinkingButton.                    					setEnabled ( true );
    			temp_BlinkingButton.                    					setBlinkingEnabled ( true );
			}
    	}
    	
    	// Blinking value field

    	if ( blinkingValueField != null ) {

    		// Remember which nominal data field is blinking

    		for ( int i = 0; i < nomDataValueFields.length; i++ )	if ( nomDataValueFields [ i ].equals ( blinkingValueField ) ) wizardEnabledNomDataFields [ i ] = true;
    		
			// The blinking field's column has just been flagged in wizardEnabledNomDataFields. The
			// field is then enabled, made editable even without manual input, set blinking and
			// given focus.
			blinkingValueField.                     		setEnabled ( true );
			blinkingValueField.										setEditable ( true );
			blinkingValueField.                     		setBlinkingEnabled ( true );
			blinkingValueField.										requestFocus ();
    	}
   }
 
}
