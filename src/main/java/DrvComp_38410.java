/*
 * Models one hydraulic cylinder component with its nominal data, its Swing input rows and the
 * evaluation of a load cycle. Data enters through getLoadCycleData, which merges the neighbour's
 * arrays with the component's own load-cycle editor data in combineInputData.
 * loadCycleCalculationProcedure then computes forces, extremes and feasibility flags, and
 * setLoadDataValueFields and reworkValidFaultsArray turn these into field colours and fault flags.
 * The areas and the buckling limit are cached fields, so calcCylinderDiagrams has to run after
 * every nominal change before anything reads them. The class also saves and restores parameters,
 * fills an export template and runs a step-by-step wizard that picks a cylinder from a database.
 */
import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Die Klasse DrvComp_38410 ist die Unterklasse der Klasse DrvComp.
 * Sie enthält alle Angaben zur Zylinderkomponenten-ID 38410:
 * Daten, Eingabemasken, Berechnungsverfahren
 * 
 */
public class DrvComp_38410
	extends DrvComp
{
	// Festlegung des Komponententyps:
	protected final int TYPE = 38410;
	
	// Festlegung der Komponentenmodularität:
	private final int MODULARITY = 0;
	
	// Festlegung der Grafikdatei der Komponente:
	protected final String DRV_COMP_PICT_NAME = "cyl.png";
	/**
	 * Detail picture. The constructor loads it into the input pane, and the export placeholder
	 * "icon" copies it into the picture directory under this same name.
	 */
	protected final String DRV_COMP_DETAILS_PICT_NAME = "cyl_details.png";
	/**
	 * File name under which the export placeholder "diagram" writes the force-over-stroke picture
	 * rendered by drawLoadDiagram as a PNG.
	 */
	protected final String DRV_COMP_DIAGRAM_NAME = "cyl_PH.png";
	
	// Festlegung der Vorlage zum Export der Berechnungsdaten:
	protected final String TEMPLATE_FILE_NAME = "templ_38410.htm";
	
	// Festlegung der internen Datenbank:
	protected final String DATABASE_FILE_NAME = "cyl_PH.txt";
	
	// Festlegung der internen Konfigurationsdatei für die Datenbank:
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38410.txt";
	
	// Festlegung der Namen der Signale für die Kennliniendarstellung der Diagramme:
	protected final String CHART_DIAGRAM_NAME = "cyl";
	protected final String CHART_DIAGRAM_EXTENSION = ".png";
	
	// Komponentenspezifische Daten:
	// Daten bei Komponentenneuanlage (Name, Einheit, Anzeigewert):
	protected final String[][] NOM_DATA_NAMES =
	{
		{"Hubfaktor", 			// 0
		 "Hub", 				// 1
		 "Max. Hub", 			// 2 
		 "Min. Hub",			// 3
		 "Max. abs. Hubgeschwindigkeit",	// 4 
		 "Neigung \u03B2", 		// 5
		 "Durchmesser Kolben", 	// 6
		 "Durchmesser Stange",	// 7
		 "Bemessungsdruck p_b",	// 8
		 "Max. abs. Kraft",		// 9
		 "Max. Strömungsgeschwindigkeit",	// 10
		 "Durchmesser Anschluss",			// 11		 
		 "Anschluss",			// 12		 
		 "Anzahl"				// 13		 
		},
		{"Stroke factor", 		// 0
		 "Stroke", 				// 1
		 "Max. stroke", 		// 2
		 "Min. stroke",			// 3
		 "Max. abs. piston speed",		// 4
		 "Incline \u03B2", 		// 5
		 "Diameter piston", 	// 6
		 "Diameter rod",		// 7
		 "Rated pressure p_b",	// 8		 
		 "Max. abs. force",		// 9 
		 "Max. flow rate",		// 10
		 "Diameter port",		// 11
		 "Port",				// 12		 
		 "Number"				// 13		 
		}
	};
	/**
	 * Holds one unit string per row of NOM_DATA_NAMES, in the same order. The constructor wraps
	 * each one in a UnitLabel, and that label's active divisor scales every value shown or read in
	 * the row.
	 */
	protected final String[] NOM_DATA_UNITS =
	{
		"",
		"mm",
		"mm",
		"mm",
		"m/s",
		"grd",
		"mm",
		"mm",
		"bar",
		"kN",
		"m/s",
		"mm",
		"",
		""
	};
	/**
	 * Holds one entry per display row, 14 in all, matching the 14 names and units. The values are
	 * handed to the superclass as dataDisplayConfig and are interpreted there.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = {4, 4, 7, 2, 3, 4, 1, 1, 3, 7, 3, 1, 1, 4};
	
	/**
	 * This button replaces the row-0 name label in the nominal data panel (see
	 * reworkNomDataEditorPanel). StrokeFactorButtonPressedListener opens the stroke factor dialog
	 * when it is pressed.
	 */
	protected JButtonExtd strokeFactorButton =  new JButtonExtd();
	
	// Beschriftung im Kennlinienfeld abhängig von der Sprache:
	protected final String[] axisNamesChart =
	{
		"s", "F"
	};
	/**
	 * Indexed first by language and then by curve. drawLoadDiagram draws only the entry at index
	 * 2, as its single legend line.
	 */
	protected final String[][] CHART_LEGEND_NAMES_1 =
	{
		{"Überlast F(s)", "Nennlast F(s)", "Lastspiel F(s)", "Arbeitspunkt F(s)"},
		{"Overload F(s)", "Nominal Load F(s)", "Load cycle F(s)", "Operating point F(s)"}
	};
	
	// Fehlermeldungen:
	protected final String[][][] MESSAGE_TABLE_DATA =
	{
		{//deutsch
		 {"<html>Zylinderdaten sind plausibel.<html>", 						// Zeilensatz 1: Plausibilität der Nenndaten:
		 	"<html>Nicht erforderlich.<html>"},
		 {"<html>Zylinder wird nicht überlastet.<html>", 					// Zeilensatz 2: Überlast:
		 	"<html>Nicht erforderlich.<html>"},		
		 {"<html>Hubfaktor kann nicht 0 sein.<html>", 						// Zeilensatz 3: Unplausibles Nennwerte:
		  "<html>Wert größer 0 eingeben.<html>"},
		 {"<html>Hub kann nicht 0 sein.<html>", 							// Zeilensatz 4: Unplausibles Nennwerte:
		  "<html>Wert größer 0 eingeben.<html>"},		 
		 {"<html>Max. absolute Hubgeschwindigkeit kann nicht 0 sein.<html>", 	// Zeilensatz 5: Unplausibles Nennwerte:
		  "<html>Wert größer 0 eingeben.<html>"},
		 {"<html>Durchmesser Kolben kann nicht 0 sein.<html>", 				// Zeilensatz 6: Unplausibles Nennwerte:
		  "<html>Wert größer 0 eingeben.<html>"},	
		 {"<html>Durchmesser Stange kann nicht 0 sein.<html>", 				// Zeilensatz 7: Unplausibles Nennwerte:
		  "<html>Wert größer 0 eingeben.<html>"},		 
		 {"<html>Bemessungsdruck p_b kann nicht 0 sein.<html>", 			// Zeilensatz 8: Unplausibles Nennwerte:
		  "<html>Wert größer 0 eingeben.<html>"},
		 {"<html>Max. Strömungsgeschwindigkeit kann nicht 0 sein.<html>", 	// Zeilensatz 9: Unplausibles Nennwerte:
		  "Wert größer 0 eingeben.<html>"},	
		 {"<html>Durchmesser Anschluss kann nicht 0 sein.<html>", 			// Zeilensatz 10: Unplausibles Nennwerte:
		  "<html>Wert größer 0 eingeben.<html>"},
		 {"<html>Geforderter max. Hub kann nicht aufgebracht werden.<html>", 			// Zeilensatz 11: Unplausible Betriebsdaten:
		  "<html>Größeren Zylinder oder andere Einbaulage wählen, Weg im Lastspiel des Zylinders verringern.<html>"},
		 {"<html>Geforderter min. Hub kann nicht aufgebracht werden.<html>", 			// Zeilensatz 12: Unplausible Betriebsdaten:
		  "<html>Weg im Lastspiel des Zylinders anpassen.<html>"},
		 {"<html>Geforderter max. absolute Hubgeschwindigkeit kann nicht aufgebracht werden.<html>", 		// Zeilensatz 13: Unplausible Betriebsdaten:
		  "<html>Größeren Zylinder wählen, Geschwindigkeit im Lastspiel des Zylinders verringern.<html>"},
		 {"<html>Geforderter max. Druck kann nicht aufgebracht werden.<html>", 	// Zeilensatz 14: Unplausible Betriebsdaten:
		  "<html>Größeren Zylinder wählen, Druck im Lastspiel der Pumpe verringern.<html>"},
		 {"<html>Geforderter max. Strömungsgeschwindigkeit kann nicht aufgebracht werden.<html>", 		// Zeilensatz 15: Unplausible Betriebsdaten:
		  "<html>Größeren Zylinder wählen, Geschwindigkeit im Lastspiel des Zylinders verringern.<html>"},
		 {"<html>Knickkraft des Zylinders wird für alle Ventiltypen überschritten.<html>", 				// Zeilensatz 16: Unplausible Betriebsdaten:
		  "<html>Größeren Zylinder wählen, Hubfaktor vergrößern.<html>"},
		 {"<html>Geforderte max. Kraft kann nicht aufgebracht werden.<html>", 				// Zeilensatz 17: Unplausible Betriebsdaten:
		  "<html>Größeren Zylinder wählen, Lastkraft im Lastspiel des Zylinders verringern.<html>"},
		 {"<html>Druck kann bei gleichzeitigem Kraftbedarf nicht 0 sein.<html>", 				// Zeilensatz 18: Unplausible Betriebsdaten:
		  "<html>Druck im Lastspiel der Pumpe anpassen.<html>"},		 		 
		 {"<html>Geforderte Kraft kann nicht aufgebracht werden.<html>", 				// Zeilensatz 19: Unplausible Betriebsdaten:
		  "<html>Größeren Zylinder wählen, Druck im Lastspiel der Pumpe erhöhen, Lastkraft im Lastspiel des Zylinders verringern.<html>"}
		},
		{//english
		 {"<html>Cylinder data are feasible.<html>", 						// Zeilensatz 1: Plausibilität der Nenndaten:
		 	"<html>Not needed.<html>"},
		 {"<html>Cylinder isn't overloaded.<html>", 						// Zeilensatz 2: Überlast:
		 	"<html>Not needed.<html>"},		
		 {"<html>Stroke factor can't be 0.<html>", 							// Zeilensatz 3: Unplausibles Nennwerte:
		  "<html>Value greater 0 has to be inserted.<html>"},
		 {"<html>Stroke can't be 0.<html>", 								// Zeilensatz 4: Unplausibles Nennwerte:
		  "<html>Value greater 0 has to be inserted.<html>"},		 		 
		 {"<html>Max. absolute piston speed can't be 0.<html>", 			// Zeilensatz 5: Unplausibles Nennwerte:
		  "<html>Value greater 0 has to be inserted.<html>"},
		 {"<html>Diameter piston can't be 0.<html>", 						// Zeilensatz 6: Unplausibles Nennwerte:
		  "<html>Value greater 0 has to be inserted.<html>"},
		 {"<html>Diameter rod can't be 0.<html>", 							// Zeilensatz 7: Unplausibles Nennwerte:
		  "<html>Value greater 0 has to be inserted.<html>"},	
		 {"<html>Nominal pressure p_b can't be 0.<html>", 					// Zeilensatz 8: Unplausibles Nennwerte:
		  "<html>Value greater 0 has to be inserted.<html>"},		 
		 {"<html>Max. flow rate can't be 0.<html>", 						// Zeilensatz 9: Unplausibles Nennwerte:
		  "<html>Value greater 0 has to be inserted.<html>"},
		 {"<html>Diameter port rate can't be 0.<html>", 					// Zeilensatz 10: Unplausibles Nennwerte:
		  "<html>Value greater 0 has to be inserted.<html>"},	
		 {"<html>Needed max. stroke can't be applied.<html>", 					// Zeilensatz 11: Unplausible Betriebsdaten:
		  "<html>Larger cylinder or different mounting have to be selected. Position of load has to be lowered in cylinder load cycle.<html>"},
		 {"<html>Needed min. stroke can't be applied.<html>", 					// Zeilensatz 12: Unplausible Betriebsdaten:
		  "<html>Position of load has to be adapted in cylinder load cycle.<html>"},
		 {"<html>Needed max. absolute piston speed can't be applied.<html>", 	// Zeilensatz 13: Unplausible Betriebsdaten:
		  "<html>Larger cylinder has to be selected. Speed has to be lowered  in cylinder load cycle.<html>"},
		 {"<html>Needed max. pressure can't be applied.<html>", 				// Zeilensatz 14: Unplausible Betriebsdaten:
		  "<html>Larger cylinder has to be selected. Pressure has to be lowered in pump load cycle.<html>"},
		 {"<html>Needed max. flow rate can't be applied.<html>", 				// Zeilensatz 15: Unplausible Betriebsdaten:
		  "<html>Larger cylinder has to be selected. Speed has to be lowered in cylinder load cycle.<html>"},
		 {"<html>Buckling force of cylinder is exceeded for all valve types.<html>", 				// Zeilensatz 16: Unplausible Betriebsdaten:
		  "<html>Larger cylinder has to be selected. Stroke factor has to be enlarged.<html>"},
		 {"<html>Needed max. force can't be applied.<html>", 					// Zeilensatz 17: Unplausible Betriebsdaten:
		  "<html>Larger cylinder has to be selected. Load force has to be lowered in cylinder load cycle.<html>"},
		 {"<html>Pressure can't be 0 if force is required.<html>", 				// Zeilensatz 18: Unplausible Betriebsdaten:
		  "<html>Pressure greater 0 has to be set in pump load cycle.<html>"},
		 {"<html>Needed max. force can't be applied.<html>", 					// Zeilensatz 19: Unplausible Betriebsdaten:
		  "<html>Larger cylinder has to be selected. Pressure has to be increased in pump load cycle. Load force has to be lowered in cylinder load cycle.<html>"}		 
		}		
	};
	
	// Komponentenspezifische Daten:
	// Festlegung der Schlüssel:
	protected final String[] NOM_DATA_KEYS =
	{		
		"Type_38410", "d_pist", "d_rod", "d_port_inch", "d_port_metr", "v_b", "flow_max", 
		"p_b", "el_limit", "SF"
	};	
	
	// Sortierkriterien für die Komponentenauswahl aus der Datenbank:
	protected static String[] PROPOSAL_DATA_KEYS =
	{
		"p_b", "v_b"
	};
			
	// Sortierrichtung für die Schlüssel:
	protected int[] PROPOSAL_DATA_ORDER = new int[2];
	
	// Instanzspezifische Parameter der Komponente:
	// Name, Wert
	protected Parameter cylStrokeFactor =
		new Parameter("Hubfaktor", "Stroke factor", 0.0, 0.0, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	/**
	 * calcCylinderDiagrams multiplies stroke by the stroke factor to get cylMaxStroke, and the
	 * same product is the length in the buckling limit. A zero in either value makes both results
	 * 0, and reworkValidFaultsArray raises faults 2 and 3 for these zeros.
	 */
	protected Parameter cylStroke =
		new Parameter("Hub", "Stroke", 0.0, 0.0, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylMaxStroke =
		new Parameter("Max. Hub", "Max. stroke", 0.0, 0.0, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylMaxPistonSpeed =
		new Parameter("Max. Hubgeschwindigkeit", "Max. piston speed", 0.0, 0.0, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylIncline =
		new Parameter("Neigung", "Incline", 0.0, 0.0, Double.MAX_VALUE, "grd", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylDiameterPiston =
		new Parameter("Durchmesser Kolben", "Diameter piston", 0.0, 0.0, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylDiameterRod =
		new Parameter("Durchmesser Stange", "Diameter rod", 0.0, 0.0, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylRatedPressure =
		new Parameter("Bemessungsdruck p_b", "Rated pressure p_b", 0.0, 0.0, Double.MAX_VALUE, "bar", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylMaxFlowRate =
		new Parameter("Max. Strömungsgeschwindigkeit", "Max. flow rate", 0.0, 0.0, Double.MAX_VALUE, "m/s", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylPort =
		new Parameter("Anschluss", "Port", " ", SAVE, NO_USE_FOR_OPT);
	protected Parameter cylDiameterPortMetr =
		new Parameter("Durchmesser Anschluss", "Diameter port", 0.0, 0.0, Double.MAX_VALUE, "mm", SAVE, NO_USE_FOR_OPT);		
	/**
	 * Divides the buckling force in calcCylinderDiagrams. It is declared with a default and
	 * minimum of 1.0, so by default the limit is used unreduced. The database key SF can overwrite
	 * it in takeOverDataset.
	 */
	protected Parameter cylSafetyFactor =
		new Parameter("Sicherheitsfaktor", "Safety factor", 1.0, 1.0, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	/**
	 * Number of cylinders sharing the load. The calculation divides the total load force by it to
	 * get the force per cylinder, then multiplies by it again for the total-force signal in kN.
	 */
	protected Parameter cylNumber =
		new Parameter("Anzahl", "Number", 1.0, 1.0, Integer.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	protected Parameter drvCompNumber =
		new Parameter("Komponentennummer", "Component number", 1.0, 1.0, Integer.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	/**
	 * The occurred values are marked NO_SAVE. loadCycleCalculationProcedure resets them with
	 * initActValue and refills them on every run, so they describe only the latest calculation.
	 */
	protected Parameter cylMaxOccuredStroke =
		new Parameter("Max. Hub", "Max. stroke", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "mm", NO_SAVE, USE_FOR_OPT);
	protected Parameter cylMinOccuredStroke =
		new Parameter("Min. Hub", "Min. stroke", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "mm", NO_SAVE, USE_FOR_OPT);
	protected Parameter cylMaxOccuredAbsPistonSpeed =
		new Parameter("Max. Hubgeschwindigkeit", "Max. piston speed", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, USE_FOR_OPT);
	protected Parameter cylMaxOccuredPressure =
		new Parameter("Bemessungsdruck p_b", "Rated pressure p_b", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "bar", NO_SAVE, USE_FOR_OPT);
	protected Parameter cylMaxOccuredAbsFlowRate =
		new Parameter("Max. Strömungsgeschwindigkeit", "Max. flow rate", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "m/s", NO_SAVE, USE_FOR_OPT);
	protected Parameter cylMaxOccuredForce =
		new Parameter("Max. Kraft", "Max. force", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "N", NO_SAVE, USE_FOR_OPT);
	protected Parameter cylMinOccuredForce =
		new Parameter("Min. Kraft", "Min. force", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "N", NO_SAVE, USE_FOR_OPT);
	/**
	 * Holds kilonewtons, unlike the max and min force parameters above, which hold N. The
	 * calculation takes the larger absolute extreme and divides it by 1000 before storing it here.
	 */
	protected Parameter cylMaxAbsOccuredForce =
		new Parameter("Max. abs. Kraft", "Max. abs. force", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kN", NO_SAVE, USE_FOR_OPT);		
	
	
	// Name, Wert
	protected double cylPistonArea = 0.0;
	/**
	 * Areas in m² derived from diameters in mm by calcCylinderDiagrams. For example, a 70 mm rod
	 * gives 70·70·π/4/1e6 ≈ 0.003848 m².
	 */
	protected double cylRodArea = 0.0;
	/**
	 * Piston area minus rod area. A 100 mm piston with a 70 mm rod gives 0.007854 − 0.003848 ≈
	 * 0.004006 m². The quadrant checks use this area for negative forces.
	 */
	protected double cylRingArea = 0.0;
	/**
	 * Port cross-section in m², used to convert the maximum piston speed into a flow velocity at
	 * the port.
	 */
	protected double cylPortArea = 0.0;
	/**
	 * Buckling limit from calcCylinderDiagrams. The calculation compares it with pressure times
	 * piston area and pressure times rod area to narrow cylPossibleValveType.
	 */
	protected double cylMaxBuckleForce = 0.0;
	
	/**
	 * Two-bit code, reset to 3 on every calculation. Subtracting 1 clears the bit tied to the
	 * piston-side force check, and subtracting 2 clears the bit tied to the rod-side check. A
	 * value of 0 means both limits were exceeded, which raises fault 15.
	 */
	protected int cylPossibleValveType = 3;
	/**
	 * Set once any point has a nonzero force while the pressure is exactly 0.
	 * reworkValidFaultsArray reports it as fault 17.
	 */
	protected boolean notAllowedZeroPressure = false;
	// Kraft im jeweiligen Quadranten mit Druck und Fläche erzeugbar?
	protected boolean cyl_F_possible_Q1 = true;
	/**
	 * Quadrants are defined by the signs of speed and force. Q1 (speed > 0) and Q2 (speed ≤ 0)
	 * cover positive force and are checked against the piston area. Q3 (speed < 0) and Q4 (speed ≥
	 * 0) cover negative force and are checked against the ring area. Any flag that becomes false
	 * raises fault 18.
	 */
	protected boolean cyl_F_possible_Q2 = true;
	protected boolean cyl_F_possible_Q3 = true;
	protected boolean cyl_F_possible_Q4 = true;
	
	/**
	 * Inner-class listener created during field initialisation. The constructor attaches it to
	 * strokeFactorButton.
	 */
	StrokeFactorButtonPressedListener strokeFactorButtonPressedListener = new StrokeFactorButtonPressedListener();
	
	// Attribute der berechneten Signale (Gruppe, Name, Einheit):
	protected String[][] calculatedDataAttr_0 = {{"", "Zeit", "s"}, {"", "Time", "s"}};
	/**
	 * Each attribute has one row per language, holding {group, signal name, unit}.
	 * initParameterAndGUIText later overwrites each group entry with the group name plus the
	 * component number, which keeps the signals of several cylinders apart in the chart.
	 */
	protected String[][] calculatedDataAttr_1 = {{Settings.getDrvCompGroupName(38410)[0], "Druck", "bar"},
		{Settings.getDrvCompGroupName(38410)[1], "Pressure", "bar"}};
	protected String[][] calculatedDataAttr_2 = {{Settings.getDrvCompGroupName(38410)[0], "Position", "m"},
		{Settings.getDrvCompGroupName(38410)[1], "Position", "m"}};
	protected String[][] calculatedDataAttr_3 = {{Settings.getDrvCompGroupName(38410)[0], "Geschwindigkeit", "m/s"},
		{Settings.getDrvCompGroupName(38410)[1], "Speed", "m/s"}};
	protected String[][] calculatedDataAttr_4 = {{Settings.getDrvCompGroupName(38410)[0], "Beschleunigung", "m/s\u00b2"},
		{Settings.getDrvCompGroupName(38410)[1], "Acceleration", "m/s\u00b2"}};
	protected String[][] calculatedDataAttr_5 = {{Settings.getDrvCompGroupName(38410)[0], "Ausgangskraft", "N"},
		{Settings.getDrvCompGroupName(38410)[1], "Output force", "kN"}};
	protected String[][] calculatedDataAttr_6 = {{Settings.getDrvCompGroupName(38410)[0], "Kolbenfl\u00e4che", "m\u00b2"},
		{Settings.getDrvCompGroupName(38410)[1], "Piston area", "m\u00b2"}};
	protected String[][] calculatedDataAttr_7 = {{Settings.getDrvCompGroupName(38410)[0], "Ringfl\u00e4che", "m\u00b2"},
		{Settings.getDrvCompGroupName(38410)[1], "Ring area", "m\u00b2"}};
	protected String[][] calculatedDataAttr_8 = {{Settings.getDrvCompGroupName(38410)[0], "Zul\u00e4ssige Ventile", ""},
		{Settings.getDrvCompGroupName(38410)[1], "Allowed valve types", ""}};
	protected String[][] calculatedDataAttr_9 = {{Settings.getDrvCompGroupName(38410)[0], "Ausgangsleistung", "kW"},
		{Settings.getDrvCompGroupName(38410)[1], "Output power", "kW"}};
	/**
	 * Position in mm. It feeds the chart signal and the stroke limits, while attribute 2 carries
	 * the same position in m.
	 */
	protected String[][] calculatedDataAttr_10 = {{Settings.getDrvCompGroupName(38410)[0], "Position", "mm"},
		{Settings.getDrvCompGroupName(38410)[1], "Position", "mm"}};
	protected String[][] calculatedDataAttr_11 = {{Settings.getDrvCompGroupName(38410)[0], "Ausgangskraft", "kN"},
		{Settings.getDrvCompGroupName(38410)[1], "Output force", "kN"}};
	protected String[][] calculatedDataAttr_12 = {{Settings.getDrvCompGroupName(38410)[0], "Anzahl", ""},
		{Settings.getDrvCompGroupName(38410)[1], "Number", ""}};
	protected String[][] calculatedDataAttr_13 = {{Settings.getDrvCompGroupName(38410)[0], "Geschwindigkeit", "mm/s"},
		{Settings.getDrvCompGroupName(38410)[1], "Speed", "mm/s"}};
	protected String[][] calculatedDataAttr_14 = {{Settings.getDrvCompGroupName(38410)[0], "Beschleunigung", "mm/s\u00b2"},
		{Settings.getDrvCompGroupName(38410)[1], "Acceleration", "mm/s\u00b2"}};
	
	double[] LCETimeData;
	/**
	 * Time axis of the merged load cycle, taken from the first array the neighbour delivers.
	 * combineInputData maps the editor data onto it, and getLoadCycleData sizes every dataValue
	 * array to its length.
	 */
	double[] combinedTimeData;
	/**
	 * Arrays from the load-cycle editor: index 0 holds time, and indices 1 to 5 hold the series
	 * that combineInputData maps onto outputs 1 to 5.
	 */
	protected ArrayList<double[]> calcDataFromLoadCycleEditor = new ArrayList<double[]>(0);
	protected final int CHART_NUMBER_POINTS = 20;
	
	// Berechnete Datenfelder:
	protected double[] dataValue_0;
	/**
	 * Per-point results, all as long as combinedTimeData. 0 time, 1 pressure (bar), 2 position
	 * (m), 3 speed (m/s), 4 acceleration, 5 force per cylinder (N), 6 piston area, 7 ring area, 8
	 * valve-type code, 9 power (kW), 10 position (mm), 11 total force (kN), 12 cylinder count, 13
	 * speed (mm/s), 14 acceleration (mm/s²).
	 */
	protected double[] dataValue_1;
	protected double[] dataValue_2;
	protected double[] dataValue_3;
	protected double[] dataValue_4;
	protected double[] dataValue_5;
	protected double[] dataValue_6;
	protected double[] dataValue_7;
	protected double[] dataValue_8;
	protected double[] dataValue_9;
	protected double[] dataValue_10;
	protected double[] dataValue_11;
	protected double[] dataValue_12;
	protected double[] dataValue_13;
	protected double[] dataValue_14;
	
	// Im Assistenten blinkende Komponenten:
	private JTextFieldExtd blinkingValueField;
	/**
	 * The field and button the wizard currently allows for input. While the wizard runs, reworkGUI
	 * enables only these two, and unFreezeGUI clears both.
	 */
	private JButtonExtd blinkingButton;
	
	// Konstruktor:
	public DrvComp_38410(
		Project _project,
		Axis _axis,
		DrvComp _mainDrvComp,
		int _language)
	{
		// Konstruktor der Mutterklasse aufrufen:
		super(_project, _axis, _mainDrvComp, _language);
		
		// Typ der Komponente eintragen:
		drvCompType.setActValue(TYPE);
			
		// Modularität der Komponente eintragen:
		modularity = MODULARITY;		
	
		// Komponentendaten instanzieren:
		dataNames = NOM_DATA_NAMES;
		// Copies the per-type constants into the superclass fields that drive display, database
		// lookup, export and fault handling. These assignments must come before the label and
		// field loop below, which reads dataNames and dataUnits.
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		
		// Vorlage für die Exportoption der Berechnungsdaten einstellen:
		templateFileName = TEMPLATE_FILE_NAME;
		
		// Interne Datenbank und deren Konfigurationsdatei einstellen:
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		
		// Schlüssel der Nenndatenfelder eintragen:
		nomDataKeys = NOM_DATA_KEYS;
		
		// Fehlerfeld festlegen
		faultTexts = MESSAGE_TABLE_DATA;
		
		// Grafiken eintragen:
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		
		// Komponentenspezifische Sortierkriterien für die Datenbankauswahl eintragen:
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]); // p_b		
		// Database proposals are sorted by rated pressure first and v_b second.
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]); // v_b
		
		// Sortierrichtungen der Schlüssel eintragen:
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		// Both sort directions come from PROPOSAL_DATA_ORDER. It is a fresh int[2], so both values
		// are 0.
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);		
		
		// Bezeichnung des Komponentstyps setzen:
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		
		// Bezeichnung der Komponente setzen:
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		
		// Komponentenspezifische Parameter der Parameterliste hinzufügen
		parameterList.add(cylStrokeFactor);
		// Each entry's position in parameterList is the index that getParAsStringList writes and
		// that setParAsString and the export placeholders {n:...} look up. Inserting or reordering
		// entries therefore changes how saved files and templates are read.
		parameterList.add(cylStroke);
		parameterList.add(cylMaxStroke);
		parameterList.add(cylMaxPistonSpeed);
		parameterList.add(cylIncline);		
		parameterList.add(cylDiameterPiston);	
		parameterList.add(cylDiameterRod);	
		parameterList.add(cylRatedPressure);
		parameterList.add(cylMaxFlowRate);
		parameterList.add(cylPort);
		parameterList.add(cylDiameterPortMetr);
		parameterList.add(cylSafetyFactor);
		parameterList.add(cylMaxOccuredStroke);
		parameterList.add(cylMinOccuredStroke);
		parameterList.add(cylMaxOccuredAbsPistonSpeed);
		parameterList.add(cylMaxOccuredPressure);		
		parameterList.add(cylMaxOccuredAbsFlowRate);
		parameterList.add(cylMaxOccuredForce);
		parameterList.add(cylMinOccuredForce);
		
		// Komponentennummer und Datenquelle der Parameterliste hinzufügen
		parameterList.add(dataSource);
		// The shared data source and sort parameters are appended after the cylinder parameters,
		// so their indices follow the cylinder entries.
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		parameterList.add(drvCompNumber);
		parameterList.add(cylNumber);
		parameterList.add(cylMaxAbsOccuredForce);
		
		// Bild für die Komponente in Eingabe- und Berechnungsfenster einstellen:
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		// The details picture is looked up as a class resource and loaded through the default
		// Toolkit. Toolkit images load asynchronously, and the label shows the picture once it is
		// available.
		URL temp_inputDataPicURL = getClass().getResource(drvCompDetailPictName);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_inputDataPicURL));
		
		// Komponentenspezifische Labels und Textfelder instanzieren:
		dataNameLabels = new JLabel[dataNames[0].length];
		// All per-row arrays are sized by the number of names (14), so row i of the labels, units,
		// nominal fields, wizard flags and load fields belong together.
		dataUnitLabels = new UnitLabel[dataNames[0].length];
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields = new boolean[dataNames[0].length];
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
		for (int i = 0; i < dataNames[0].length; i++)
		{
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
			// Every row starts outside the wizard's selection. reworkGUI later marks only the
			// blinking field's row.
			wizardEnabledNomDataFields[i] = false;
			// The shared valueFieldListener is registered for both action events (Enter) and focus
			// events on each nominal field.
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields only display calculated results, so they are read-only.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
		}
		
		// ... und dann mit Werten füllen
		setNomDataValueFields();
		// Both fill routines need the labels and fields built in the loop above. Row 9 also reads
		// cylPistonArea, which stays 0 until calcCylinderDiagrams first runs, so the maximum force
		// initially shows 0.
		setLoadDataValueFields();
		
		// Komponentenspezifische Listener hinzufügen:
		strokeFactorButton.addActionListener(strokeFactorButtonPressedListener);
		
		// The chart panel has a null layout, so any component placed on it needs explicit bounds.
		chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		
		// The load-cycle editor has to exist before reworkLoadCycleEditorPanel and
		// initParameterAndGUIText, because both call into it.
		loadCycleEditor_38410 = new LCE_38410(
			_project,
			_axis,
			mainDrvComp,
			this,
			language.getActIntValue());
		
		reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
		
		initParameterAndGUIText();
		
		// Runs last, with all nominal values still at their zero defaults. Faults 2 to 9 are
		// raised, validFaults[0] turns false, drvCompAbility becomes −1, and the check button
		// starts with the red point.
		reworkValidFaultsArray();
	}
	
	
	// Nennwert-Textfelder mit Werten belegen
	public void setNomDataValueFields()
	{
		// Each numeric row divides the stored value by its row's active unit divisor and formats
		// it with four decimals in the current language. reworkNomDataValueFields multiplies by
		// the same divisor, so the two methods are exact inverses.
		dataSourceLabel.setText(dataSource.getActText());
		
		nomDataValueFields[0].setText(Settings.formatDouble(
			cylStrokeFactor.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[1].setText(Settings.formatDouble(
			cylStroke.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[2].setText(Settings.formatDouble(
			cylMaxStroke.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
		// Row 3 has no nominal value. Only its load field, the occurred minimum stroke, is filled.
		nomDataValueFields[3].setText(""); //	Min. Hub irrelevant...
		nomDataValueFields[4].setText(Settings.formatDouble(
			cylMaxPistonSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[5].setText(Settings.formatDouble(
			cylIncline.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[6].setText(Settings.formatDouble(
			cylDiameterPiston.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[7].setText(Settings.formatDouble(
			cylDiameterRod.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[8].setText(Settings.formatDouble(
			cylRatedPressure.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
		// Maximum force in N is rated pressure in bar times 1e5 times the piston area in m². For
		// example 200 bar and 0.007854 m² give 157080 N, which is divided by 1000 to get kN and
		// then by the unit divisor.
		nomDataValueFields[9].setText(Settings.formatDouble(
			cylRatedPressure.getActValue()*100000.*cylPistonArea/1000/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[10].setText(Settings.formatDouble(
			cylMaxFlowRate.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[11].setText(Settings.formatDouble(
			cylDiameterPortMetr.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),language.getActIntValue(),4));
		nomDataValueFields[12].setText(cylPort.getActText());
		nomDataValueFields[13].setText(Settings.formatDouble(
			cylNumber.getActValue()/dataUnitLabels[13].getActiveUnitDividor(),language.getActIntValue(),4));
	}
	
	// Lastdaten-Textfelder mit Werte belegen
	public void setLoadDataValueFields()
	{
		// Rows without a load comparison stay blank. Each filled row turns green when the occurred
		// value is within its limit and red otherwise.
		loadDataValueFields[0].setText("");
		loadDataValueFields[1].setText("");
		
		loadDataValueFields[2].setText(Settings.formatDouble(
			cylMaxOccuredStroke.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),language.getActIntValue(),4));
		// Equality still counts as within the limit: a max stroke of 1000 mm with 1000 mm occurred
		// shows green.
		if (cylMaxOccuredStroke.getActValue() <= cylMaxStroke.getActValue())
		loadDataValueFields[2].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else // Max. Hub überschritten:
		loadDataValueFields[2].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[3].setText(Settings.formatDouble(
			cylMinOccuredStroke.getActValue()/dataUnitLabels[3].getActiveUnitDividor(),language.getActIntValue(),4));
		// Minimum stroke is checked against zero, not against a nominal value, so any negative
		// position in mm shows red.
		if (cylMinOccuredStroke.getActValue() >= 0)
		loadDataValueFields[3].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else // Min. Hub unterschritten:
		loadDataValueFields[3].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[4].setText(Settings.formatDouble(
			cylMaxOccuredAbsPistonSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),language.getActIntValue(),4));
		if (cylMaxOccuredAbsPistonSpeed.getActValue() <= cylMaxPistonSpeed.getActValue())
		loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else // Max. Hubgeschwindigkeit überschritten:
		loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[5].setText("");
		loadDataValueFields[6].setText("");		
		loadDataValueFields[7].setText("");
		loadDataValueFields[8].setText(Settings.formatDouble(
			cylMaxOccuredPressure.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),language.getActIntValue(),4));
		if (cylMaxOccuredPressure.getActValue() <= cylRatedPressure.getActValue())
		loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else // Max. Druck überschritten:
		loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[9].setText(Settings.formatDouble(
			cylMaxAbsOccuredForce.getActValue()/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
		// Both sides of the comparison are in kN. At 160 bar and 0.007854 m²,
		// 160·1e5·0.007854/1000 ≈ 125.66 kN, so an occurred 120 kN shows green and 130 kN shows
		// red.
		if (cylMaxAbsOccuredForce.getActValue() <= cylRatedPressure.getActValue()*100000.*cylPistonArea/1000)
		loadDataValueFields[9].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else // Max. Kraft überschritten:
		loadDataValueFields[9].setForeground(Settings.LOAD_DATA_RED_COLOR);		
		loadDataValueFields[10].setText(Settings.formatDouble(
			cylMaxOccuredAbsFlowRate.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),language.getActIntValue(),4));
		// The flow velocity comes from the calculation as max piston speed × piston area / port
		// area and is compared with the nominal value in m/s.
		if (cylMaxOccuredAbsFlowRate.getActValue() <= cylMaxFlowRate.getActValue())
		loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else // Max. Strömungsgeschwindigkeit überschritten:
		loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
		loadDataValueFields[11].setText("");
		loadDataValueFields[12].setText("");
		loadDataValueFields[13].setText("");
	}
	
	// Komponentennummer setzen:
	public void setDrvCompNumber(int _drvCompNumber)	
	{
		// The component number is part of the group name and of every signal group label, so all
		// texts are rebuilt immediately afterwards.
		drvCompNumber.setActValue(_drvCompNumber);
		
		// Parameter und GUI neu belegen:
		initParameterAndGUIText();
	}

	// Maschinenzyklusdauer setzen:
	public void setDurationMachineCycle(double _durationMachineCycle)
	{
		// Only the editor keeps the cycle duration. This class reads it through mainDrvComp in
		// combineInputData.
		loadCycleEditor_38410.setDurationMachineCycle(_durationMachineCycle);
	}
	
	// Nutzerdaten holen:		
	public double[] getLoadCycleTimeData()
	{
		// Reuses the field that getLoadCycleData later overwrites with the neighbour's list, here
		// filled with the editor's own arrays.
		calcDataFromRightNeighbourValuesList = loadCycleEditor_38410.getLoadCycleData();
		
		int numberOfValues = 0;
			
		// With no editor data, the method returns this empty array.
		dataValue_0 = new double[numberOfValues];		
		// Daten zusammenführen:
		if (calcDataFromRightNeighbourValuesList.size() > 0)
		{
			numberOfValues =  calcDataFromRightNeighbourValuesList.get(0).length;
			
			dataValue_0 = new double[numberOfValues];
			
			for(int i=0; i<numberOfValues; i++)
			{
				dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			}
			
			// Periodische Fortsetzung, falls mehr als 1 SubZyklus läuft:
					
			if(loadCycleEditor_38410.getNumberSubCycles() > 1)
			{
					
				// Consecutive sub-cycles share their boundary point, so n points and c sub-cycles
				// give 1+(n−1)·c points. For example, times 0, 0.5, 1.0 with 3 sub-cycles become
				// 0, 0.5, 1, 1.5, 2, 2.5, 3.
				double[] array0 = new double[1+(dataValue_0.length-1)*loadCycleEditor_38410.getNumberSubCycles()];
				
				double timeOffset = 0.0;
				int indexOffset = 0;
				int index = 0;
				
				
				for(int k=0; k<loadCycleEditor_38410.getNumberSubCycles(); k++)
				{
					// Copy k is shifted by k times the cycle's last time. Its first point lands on
					// the previous copy's last index and writes the same time there.
					timeOffset = (k)*dataValue_0[dataValue_0.length-1];
					indexOffset = k*(dataValue_0.length-1);
						
					for(int i=0; i<dataValue_0.length;i++)
					{
						index = indexOffset + i;
						array0[index] = timeOffset + dataValue_0[i];
					}	
				}		
					
				dataValue_0 = array0;
			}
		}
			
		// Returns the shared dataValue_0. The next getLoadCycleData call replaces that field with
		// a new array.
		return dataValue_0;
	}		
		
	
	// Aufgeschaltete Daten weiterverarbeiten:
	
	public ArrayList<double[]> getLoadCycleData(
		ArrayList<double[]> _inputDataValueList,
		boolean _transferToChart)
	{	
		// Lastdaten holen:
		calcDataFromLoadCycleEditor = loadCycleEditor_38410.getLoadCycleData();
		
		// Lastspiel vorbereiten
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		// The neighbour's first array defines the common time axis. It must be set before
		// combineInputData runs, because that method sizes its outputs from it.
		combinedTimeData = _inputDataValueList.get(0);
		// The five combined series are appended to the same list object the caller passed in.
		// loadCycleCalculationProcedure reads indices 0 to 6, with index 1 as pressure and 2 to 6
		// as these series, which lines up when the incoming list held exactly time and pressure.
		calcDataFromRightNeighbourValuesList.addAll(combineInputData());
		
		// Datenfelder auf die Größe des übergebenen Zeit-Array anpassen ...
		dataValue_0 = new double[combinedTimeData.length];
		dataValue_1 = new double[combinedTimeData.length];
		dataValue_2 = new double[combinedTimeData.length];
		dataValue_3 = new double[combinedTimeData.length];
		dataValue_4 = new double[combinedTimeData.length];
		dataValue_5 = new double[combinedTimeData.length];
		dataValue_6 = new double[combinedTimeData.length];
		dataValue_7 = new double[combinedTimeData.length];
		dataValue_8 = new double[combinedTimeData.length];
		dataValue_9 = new double[combinedTimeData.length];
		dataValue_10 = new double[combinedTimeData.length];
		dataValue_11 = new double[combinedTimeData.length];
		dataValue_12 = new double[combinedTimeData.length];
		dataValue_13 = new double[combinedTimeData.length];
		dataValue_14 = new double[combinedTimeData.length];
		
		 // Hauptrechenroutine mit Max/Min-Ermittlung aufrufen
		loadCycleCalculationProcedure(false,null);
		
		// Nutzdaten in die GUI übertragen (Anzeige)
		setLoadDataValueFields();

		// Gültigkeitsarray rücksetzen
		reworkValidFaultsArray();
		
		// Berechnungsdaten an die ArrayLists der berechneten Daten hängen
		// a) Daten der Komponente
		
		// Liste der Datenarrays rücksetzen:
		calculatedDataAttributesList.clear();
		
		// Attributes and values are added in the same order (position mm, speed mm/s, acceleration
		// mm/s², force kN, power kW), so attribute i describes value array i.
		calculatedDataAttributesList.add(calculatedDataAttr_10);
		calculatedDataAttributesList.add(calculatedDataAttr_13);
		calculatedDataAttributesList.add(calculatedDataAttr_14);
		calculatedDataAttributesList.add(calculatedDataAttr_11);
		calculatedDataAttributesList.add(calculatedDataAttr_9);
		
		// Liste der Datenarrays rücksetzen:
		calculatedDataValuesList.clear();
		
		calculatedDataValuesList.add(dataValue_10);
		calculatedDataValuesList.add(dataValue_13);
		calculatedDataValuesList.add(dataValue_14);
		calculatedDataValuesList.add(dataValue_11);
		calculatedDataValuesList.add(dataValue_9);
					
		// The lists go to the project chart only when requested. Otherwise they are only kept in
		// the component's own lists.
		if (_transferToChart)
		{	
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
				
		// Berechnungsdaten an die ArrayList für den Nachbarn mit linksseitiger Verbindung hängen:
		
		// a) Daten der Komponente
		
		// Liste der Datenarrays rücksetzen:	
		calcDataToLeftNeighbourValuesList.clear();
		
		// Data for the left neighbour, in this order: time, pressure, speed, force per cylinder,
		// piston area, ring area, valve-type code and cylinder count.
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		calcDataToLeftNeighbourValuesList.add(dataValue_1);
		calcDataToLeftNeighbourValuesList.add(dataValue_3);
		calcDataToLeftNeighbourValuesList.add(dataValue_5);
		calcDataToLeftNeighbourValuesList.add(dataValue_6);
		calcDataToLeftNeighbourValuesList.add(dataValue_7);
		calcDataToLeftNeighbourValuesList.add(dataValue_8);
		calcDataToLeftNeighbourValuesList.add(dataValue_12);
				
		// Returns the shared list itself. The next call clears and refills it.
		return calcDataToLeftNeighbourValuesList;
	}
	
	// Listen der Eingangswerte zusammenführen:
	public ArrayList<double[]> combineInputData()
	{
		// Becomes false when the editor has no data or the two time axes cannot be matched. In
		// both cases all five outputs are zeroed before they are returned.
		boolean dataValid = true;
		
		ArrayList<double[]> combinedLCEArrayList = new ArrayList<double[]>(0);
		
		// The outputs have the length of the common time axis. If the neighbour list is empty, no
		// arrays are added and an empty list is returned.
		double[] combinedLCEData_1 = new double[combinedTimeData.length];
		double[] combinedLCEData_2 = new double[combinedTimeData.length];
		double[] combinedLCEData_3 = new double[combinedTimeData.length];
		double[] combinedLCEData_4 = new double[combinedTimeData.length];
		double[] combinedLCEData_5 = new double[combinedTimeData.length];
		
		// Initialisieren:
		for(int i=0; i<combinedTimeData.length; i++)
		{
			combinedLCEData_1[i] = 0.0;
			combinedLCEData_2[i] = 0.0;
			combinedLCEData_3[i] = 0.0;
			combinedLCEData_4[i] = 0.0;
			combinedLCEData_5[i] = 0.0;
		}
		
		// 1. Daten vom rechten Nachbarn:
		if (calcDataFromRightNeighbourValuesList.size() > 0)
		{
			
			// 2. Daten von der Komponente:			
			if (calcDataFromLoadCycleEditor.size() > 0)
			{
				int dataLength = 0;
				
				dataLength	=	calcDataFromLoadCycleEditor.get(0).length;
				
				// The editor cycle is repeated over all sub-cycles, as in getLoadCycleTimeData,
				// giving 1+(n−1)·c points per series.
				double[] extLCEData0 =
					new double[1+(dataLength-1)*loadCycleEditor_38410.getNumberSubCycles()];
				double[] extLCEData1 =
					new double[1+(dataLength-1)*loadCycleEditor_38410.getNumberSubCycles()];
				double[] extLCEData2 =
					new double[1+(dataLength-1)*loadCycleEditor_38410.getNumberSubCycles()];
				double[] extLCEData3 =
					new double[1+(dataLength-1)*loadCycleEditor_38410.getNumberSubCycles()];
				double[] extLCEData4 =
					new double[1+(dataLength-1)*loadCycleEditor_38410.getNumberSubCycles()];
				double[] extLCEData5 =
					new double[1+(dataLength-1)*loadCycleEditor_38410.getNumberSubCycles()];
					
				// Lastdaten periodisch über alle Subzyklen fortsetzen:
				
				double timeOffset = 0.0;
				int indexOffset = 0;
				int index = 0;
				
				for(int k=0; k<loadCycleEditor_38410.getNumberSubCycles(); k++)
				{
					// Copy k is shifted by k times the editor's cycle end time. A cycle ending at
					// 2 s places copy 2 between 4 s and 6 s.
					timeOffset = (k)*calcDataFromLoadCycleEditor.get(0)[calcDataFromLoadCycleEditor.get(0).length-1];
					indexOffset = k*(calcDataFromLoadCycleEditor.get(0).length-1);
					
					for(int i=0; i<calcDataFromLoadCycleEditor.get(0).length;i++)
					{
						index = indexOffset + i;
						
						extLCEData0[index] = timeOffset + calcDataFromLoadCycleEditor.get(0)[i];
						extLCEData1[index] = calcDataFromLoadCycleEditor.get(1)[i];
						extLCEData2[index] = calcDataFromLoadCycleEditor.get(2)[i];
						extLCEData3[index] = calcDataFromLoadCycleEditor.get(3)[i];
						extLCEData4[index] = calcDataFromLoadCycleEditor.get(4)[i];
						extLCEData5[index] = calcDataFromLoadCycleEditor.get(5)[i];
					}
				}		
				
				// Lastdaten auf die gemeinsame Zeitachse abbilden:
				if(combinedTimeData.length > 0)
				{
					int k = 0;
					int l = 0;
					
					// Two-pointer merge over ascending times: k walks the common axis and l walks
					// the extended editor times. An exact time match copies all five values and
					// advances both pointers.
					while (k<combinedTimeData.length && l<extLCEData0.length)
					{
						// 1. Zeitpunkte identisch:
						if (combinedTimeData[k] == extLCEData0[l])
						{
							// Interpolation ist nicht erforderlich, Daten werden direkt übertragen                        
							combinedLCEData_1[k] = extLCEData1[l];
							combinedLCEData_2[k] = extLCEData2[l];
							combinedLCEData_3[k] = extLCEData3[l];
							combinedLCEData_4[k] = extLCEData4[l];
							combinedLCEData_5[k] = extLCEData5[l];
			
							k++;
							l++;
						}
						// 2. Zeitpunkt liegt zwischen zwei Lastpunkten: linear interpolieren
						else if (combinedTimeData[k] < extLCEData0[l]) // Auf Intervall l-1 bis l schauen
						{
							// A common time before editor time l is interpolated between editor
							// points l−1 and l. For example, values 0 at 1 s and 10 at 2 s give 0
							// + (10−0)/(2−1)·(1.25−1) = 2.5 at 1.25 s.
							combinedLCEData_1[k] =
								extLCEData1[l-1] +
								(extLCEData1[l] - extLCEData1[l-1])/
								(extLCEData0[l] - extLCEData0[l-1])*
								(combinedTimeData[k] - extLCEData0[l-1]);
							combinedLCEData_2[k] =
								extLCEData2[l-1] +
								(extLCEData2[l] - extLCEData2[l-1])/
								(extLCEData0[l] - extLCEData0[l-1])*
								(combinedTimeData[k] - extLCEData0[l-1]);
							// When series 3 is exactly 0 at the left point, the output stays 0
							// instead of ramping toward the next value, so a zero there starts a
							// step.
							if (extLCEData3[l-1] == 0) // Bei einem Marker Null haben wir einen Sprung
							{
							combinedLCEData_3[k] = 0;
							}
							else
							{
							combinedLCEData_3[k] =
								extLCEData3[l-1] +
								(extLCEData3[l] - extLCEData3[l-1])/
								(extLCEData0[l] - extLCEData0[l-1])*
								(combinedTimeData[k] - extLCEData0[l-1]);
							}
							// Series 4 and 5 are not interpolated. They hold the earlier editor
							// point's value until the next point, so they change as steps.
							combinedLCEData_4[k] = extLCEData4[l-1];
							combinedLCEData_5[k] = extLCEData5[l-1];
			
							k++;
						}
						// 3. Ende des Maschinenzyklus erreicht:
						else if (combinedTimeData[k] == mainDrvComp.getDurationMachineCycle())
						{
							// A common time that lies past the current editor time but equals the
							// machine cycle duration takes editor point l, and the merge stops.
							combinedLCEData_1[k] = extLCEData1[l];
							combinedLCEData_2[k] = extLCEData2[l];
							combinedLCEData_3[k] = extLCEData3[l];
							combinedLCEData_4[k] = extLCEData4[l];
							combinedLCEData_5[k] = extLCEData5[l];
			
							k++;
							l++;
							break;
						}
						// 4. Zeitachsen passen nicht zusammen:
						else
						{
							// Any other mismatch, a common time beyond the editor time that is not
							// the cycle end, stops the merge and zeroes every output below.
							System.out.println("Fehler beim Zusammenführen der Daten in DrvComp_38410!");
							dataValid = false;
							break;
						}
					}
					// Rest füllen:
					for(;k<combinedTimeData.length; k++)
					{
						// Common points left after the merge repeat the previous value. This reads
						// index k−1, so at least one point must have been handled before.
						combinedLCEData_1[k] = combinedLCEData_1[k-1];
						combinedLCEData_2[k] = combinedLCEData_2[k-1];
						combinedLCEData_3[k] = combinedLCEData_3[k-1];
						combinedLCEData_4[k] = combinedLCEData_4[k-1];
						combinedLCEData_5[k] = combinedLCEData_5[k-1];
					}
					// Restliche Lastdaten: letzten Wert übernehmen
					for(; l<extLCEData0.length; l++)
					{	
						// Editor points left over are all written into the final common point, so
						// the last of them is the value that remains.
						combinedLCEData_1[combinedLCEData_1.length -1] = extLCEData1[l];	
						combinedLCEData_2[combinedLCEData_2.length -1] = extLCEData2[l];
						combinedLCEData_3[combinedLCEData_3.length -1] = extLCEData3[l];
						combinedLCEData_4[combinedLCEData_4.length -1] = extLCEData4[l];
						combinedLCEData_5[combinedLCEData_5.length -1] = extLCEData5[l];
					}
				}
			}
			else
			{
				dataValid = false;
			}
				
			// Daten auf Null setzen, wenn ungültig:
			if (!dataValid)
			{
				// Zeroing keeps the array lengths, so callers still receive five arrays sized to
				// the time axis.
				for(int i=0; i<combinedTimeData.length; i++)
				{
					combinedLCEData_1[i] = 0.;
					combinedLCEData_2[i] = 0.;
					combinedLCEData_3[i] = 0.;
					combinedLCEData_4[i] = 0.;
					combinedLCEData_5[i] = 0.;
				}		
			}
			
			combinedLCEArrayList.add(combinedLCEData_1);
			combinedLCEArrayList.add(combinedLCEData_2);
			combinedLCEArrayList.add(combinedLCEData_3);
			combinedLCEArrayList.add(combinedLCEData_4);
			combinedLCEArrayList.add(combinedLCEData_5);
		}
		return combinedLCEArrayList;
	}
		
	// Haupt-Rechenroutine
	public void loadCycleCalculationProcedure(
		boolean _calcRightNeighbour,
		double[] _optimizationSpeed)
	{
		// Initialisierung:
		
		double earthAcc = 9.81;
		
		// Resets all extremes and flags so every run starts fresh. With no data points the loop is
		// skipped, cylPossibleValveType stays 3 and all quadrant flags stay true.
		cylMaxOccuredStroke.initActValue();
		cylMinOccuredStroke.initActValue();
		cylMaxOccuredAbsPistonSpeed.initActValue();
		cylMaxOccuredPressure.initActValue();
		cylMaxOccuredAbsFlowRate.initActValue();
		cylMaxOccuredForce.initActValue();
		cylMinOccuredForce.initActValue();
		cylMaxAbsOccuredForce.initActValue();
		
		cylPossibleValveType = 3;
		notAllowedZeroPressure = false;
		cyl_F_possible_Q1 = true;
		cyl_F_possible_Q2 = true;
		cyl_F_possible_Q3 = true;
		cyl_F_possible_Q4 = true;
		
		// Anzahl der Datenpunkte des berechneten Lastzyklus
		int numberOfValues = 0;
		
		// The point count follows the first array of the neighbour list. Arrays 1 to 6 and every
		// dataValue array must be at least that long.
		if (calcDataFromRightNeighbourValuesList.size()>0)
		{
			numberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
		}
		
		for (int i=0; i<numberOfValues; i++)
		{			
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i]; // Zeit
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; // Druck auf Verbraucher
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // Zylinderposition
			dataValue_10[i] = calcDataFromRightNeighbourValuesList.get(2)[i]*1000; // Zylinderposition in mm
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i]; // Zylindergeschwindigkeit
			dataValue_13[i] = dataValue_3[i]*1000; // Zylindergeschwindigkeit in mm/s
			dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i]; // Zylinderbeschleunigung
			dataValue_14[i] = dataValue_4[i]*1000; // Zylinderbeschleunigung in mm/s²
			
			// Load force per cylinder in N: (mass·g·sin β + mass·acceleration + extra load·1000) /
			// number, where series 5 is the mass factor and series 6 the extra load. Example: 1000
			// in series 5, β = 30°, no acceleration or extra load, 2 cylinders gives 9810·0.5/2 =
			// 2452.5 N each.
			dataValue_5[i] =
				(calcDataFromRightNeighbourValuesList.get(5)[i]*earthAcc*
					Math.sin(cylIncline.getActValue()*Math.PI/180.) + // Hangabtriebkraft inkl. Masse 
			(calcDataFromRightNeighbourValuesList.get(5)[i]*dataValue_4[i]) + // Beschleunigungskraft inkl. Masse
					(calcDataFromRightNeighbourValuesList.get(6)[i]*1000))/cylNumber.getActValue(); // Zusätzliche Last						
			
			// Total force in kN. The example above gives 2452.5/1000·2 = 4.905 kN.
			dataValue_11[i] = dataValue_5[i]/1000.*cylNumber.getActValue(); // kN, Ausgangskraft
			dataValue_6[i] = cylPistonArea; // Kolbenfläche
			dataValue_7[i] = cylRingArea; // Ringfläche
			// kN times m/s gives kW: 4.905 kN at 0.2 m/s is 0.981 kW. The sign follows the signs
			// of force and speed.
			dataValue_9[i] = dataValue_11[i]*dataValue_3[i]; // Wirkleistung in kW
			
			dataValue_12[i] = cylNumber.getActValue(); // Anzahl
				
			// Ermittlung der Minima und Maxima:				
			if (i==0)
			cylMaxOccuredStroke.setActValue(dataValue_10[i]);
			else
			cylMaxOccuredStroke.setActValue(Math.max(cylMaxOccuredStroke.getActValue(),dataValue_10[i]));	
			
			// Each extreme starts from the first point instead of the reset value. A cycle with
			// only negative positions therefore reports its true maximum rather than a leftover
			// bound.
			if (i==0)
			cylMinOccuredStroke.setActValue(dataValue_10[i]);
			else
			cylMinOccuredStroke.setActValue(Math.min(cylMinOccuredStroke.getActValue(),dataValue_10[i]));	
			
			if (i==0)
			cylMaxOccuredAbsPistonSpeed.setActValue(Math.abs(dataValue_3[i]));
			else
			cylMaxOccuredAbsPistonSpeed.setActValue(Math.max(cylMaxOccuredAbsPistonSpeed.getActValue(),Math.abs(dataValue_3[i])));	
			
			if (i==0)
			cylMaxOccuredPressure.setActValue(dataValue_1[i]);
			else
			cylMaxOccuredPressure.setActValue(Math.max(cylMaxOccuredPressure.getActValue(),dataValue_1[i]));	
			
			// Port velocity = max piston speed × piston area / port area, recomputed from the
			// running maximum on every point, so the last iteration leaves the final value. For
			// example, 0.2 m/s with a 100 mm piston and a 20 mm port gives 0.2·25 = 5 m/s. A zero
			// port area yields Infinity or NaN from double division rather than an exception.
			cylMaxOccuredAbsFlowRate.setActValue(cylMaxOccuredAbsPistonSpeed.getActValue()*cylPistonArea/cylPortArea);
						
			if (i==0)
			cylMaxOccuredForce.setActValue(dataValue_5[i]);
			else
			cylMaxOccuredForce.setActValue(Math.max(cylMaxOccuredForce.getActValue(),dataValue_5[i]));	
			
			if (i==0)
			cylMinOccuredForce.setActValue(dataValue_5[i]);
			else
			cylMinOccuredForce.setActValue(Math.min(cylMinOccuredForce.getActValue(),dataValue_5[i]));	
			// Flags a point where force is nonzero but pressure is exactly 0. Once set, the flag
			// stays set for the rest of the run.
			if (dataValue_5[i] != 0 && dataValue_1[i] == 0 && !notAllowedZeroPressure)
			notAllowedZeroPressure = true;	

			// Prüfen, ob die Kraft je Quadrant mit Druck und Fläche erzeugbar ist:
			if (dataValue_3[i] > 0 && dataValue_5[i] > 0 && cyl_F_possible_Q1 && dataValue_5[i] > dataValue_1[i]*100000*cylPistonArea)
			cyl_F_possible_Q1 = false;
			// Q2 includes speed 0, so a standing cylinder with positive force is also checked
			// against the piston area. 50 bar on 0.007854 m² gives 39270 N, so 40000 N at that
			// point clears the flag.
			if (dataValue_3[i] <= 0 && dataValue_5[i] > 0 && cyl_F_possible_Q2 && dataValue_5[i] > dataValue_1[i]*100000*cylPistonArea)
			cyl_F_possible_Q2 = false;

			// Negative forces are compared by magnitude with pressure times ring area. Q4 includes
			// speed 0, mirroring Q2.
			if (dataValue_3[i] < 0 && dataValue_5[i] < 0 && cyl_F_possible_Q3 && Math.abs(dataValue_5[i]) > dataValue_1[i]*100000*cylRingArea)
			cyl_F_possible_Q3 = false;
			
			// Each quadrant flag can only change from true to false within one run. Its extra
			// "flag still true" condition only avoids repeating the comparison once the flag is
			// false.
			if (dataValue_3[i] >= 0 && dataValue_5[i] < 0 && cyl_F_possible_Q4 && Math.abs(dataValue_5[i]) > dataValue_1[i]*100000*cylRingArea)
			cyl_F_possible_Q4 = false;		
      			
			// Knickkraft prüfen und zulässige Ventiltypen einschränken:
			if ((cylPossibleValveType == 1 || cylPossibleValveType == 3) && Math.abs(dataValue_1[i]*100000*cylPistonArea) > cylMaxBuckleForce)
				cylPossibleValveType -= 1;
			// Each check fires only while its bit is still set, so each bit is removed at most
			// once. Example with a limit of 100000 N at 150 bar: the piston side gives
			// 150e5·0.007854 ≈ 117810 N, which exceeds the limit, so 3 becomes 2. The rod side
			// gives 150e5·0.003848 ≈ 57720 N, which does not, so the code stays 2.
			if ((cylPossibleValveType == 2 || cylPossibleValveType == 3) && Math.abs(dataValue_1[i]*100000*cylRodArea) > cylMaxBuckleForce)
				cylPossibleValveType -= 2;
		} 
		
		// Takes the larger absolute extreme and converts N to kN. A max of 30000 N and a min of
		// −45000 N give 45 kN.
		cylMaxAbsOccuredForce.setActValue(Math.max(Math.abs(cylMaxOccuredForce.getActValue()),Math.abs(cylMinOccuredForce.getActValue()))/1000);
		
		for (int i=0; i<numberOfValues; i++)
		{
			// The code left after the last point is written to every index, so series 8 is
			// constant over the whole cycle.
			dataValue_8[i] = cylPossibleValveType;
		}
	}
	
	// Berechnungseditorfenster:
	public void reworkLoadCycleEditorPanel(
		LoadCycleEditorPanel _loadCycleEditorPanel)
	{
		loadCycleEditor_38410.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);	
	}
	
	// Nenndatenfenster:
	public void reworkNomDataEditorPanel(
		NomDataEditorPanel _nomDataEditorPanel)
	{
		// Nenndatenfenster der Mutterklasse aufbereiten
		super.reworkNomDataEditorPanel(_nomDataEditorPanel);
		
		// Alt-Label der Auflistungsbezeichnung durch Schaltknöpfe ersetzen:
		
		// a) Inhalte austauschen
		// Label Nr. 0 (Hubfaktor):
		_nomDataEditorPanel.remove(dataNameLabels[0]);
		// The button takes the removed label's bounds and text, so the panel layout does not
		// shift.
		strokeFactorButton.setBounds(dataNameLabels[0].getBounds());
		strokeFactorButton.setText(dataNameLabels[0].getText());
		
		// b) Schaltknöpfe hinzufügen:
		_nomDataEditorPanel.add(strokeFactorButton);
	
		// Aktive Eingabezeilen neu buchhalten:
		for (int i = 0; i < nomDataValueFields.length; i++)
		{
			// a) Neu buchhalten:
			if (nomDataValueFields[i] != null)
			{
				// Outside the wizard every row is enabled. During the wizard only the row whose
				// field is blinkingValueField is enabled.
				nomDataValueFields[i].setEnabled((Settings.getWizardNotActive()) ||
					(!Settings.getWizardNotActive() &&
					nomDataValueFields[i] == blinkingValueField));
				
				// Rows 0, 1, 5 and 12 (stroke factor, stroke, incline, port) are always editable.
				// The other rows, which takeOverDataset fills from the database or
				// calcCylinderDiagrams derives, are editable only when manual input is on and the
				// settings allow manual configuration for this type.
				if (!(i == 0 || i == 1 || i == 5 || i == 12))
				nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
				else
				nomDataValueFields[i].setEditable(true);
			}		
			// b) Farbe setzen:
			if (nomDataValueFields[i].isEnabled() && nomDataValueFields[i].isEditable())
			nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
			else
			nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
		}
	}
	
	// Parameterliste übernehmen und Zylinderkennwerte neu berechnen:
	public void setParameterList(
		ArrayList<String> _parameterList)
	{
		// The superclass restores the saved parameters. The derived areas and buckling limit are
		// not saved, so they are recomputed here, and row 9 is redrawn because it depends on the
		// piston area.
		super.setParameterList(_parameterList);
		calcCylinderDiagrams();
		nomDataValueFields[9].setText(Settings.formatDouble(
			cylRatedPressure.getActValue()*100000.*cylPistonArea/1000/dataUnitLabels[9].getActiveUnitDividor(),language.getActIntValue(),4));
	}
	
	// Listener:
	
	// Hubfaktor-Schaltknopf:
	class StrokeFactorButtonPressedListener implements ActionListener
	{
		public void actionPerformed(ActionEvent ae)
		{
			// Only this button triggers the dialog. During the wizard it also has to be the
			// current blinking button.
			Object sourceField = ae.getSource();
			
			if (sourceField == strokeFactorButton
				&& (Settings.getWizardNotActive() || // Normaler Betrieb
					!Settings.getWizardNotActive() && // Assistenten-Konfiguration
						strokeFactorButton == blinkingButton))
			{
				// Hubfaktor-Dialog rufen:
				new StrokeFactorDialog(
					drvComp,
					project,
					axis,
					language.getActIntValue(),
					Settings.getWizardNotActive(),
					databaseDialog);
			}        
		}
	}
	
	public void reworkNomDataValueFields()
	{
		// Aktuelle Werte aus den Textfeldern holen und übertragen:
		
		// Hub-Faktor:
		cylStrokeFactor.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
		// Each row is parsed in the language's number format, multiplied by its active unit
		// divisor and stored. The field is then rewritten from the stored value, so it shows the
		// normalised four-decimal form; with divisor 1, typing "500" stores 500 mm. Rows 2, 3 and
		// 9 are derived and never read back.
		nomDataValueFields[0].setText(Settings.formatDouble(
			cylStrokeFactor.getActValue()/dataUnitLabels[0].getActiveUnitDividor(),
			language.getActIntValue(), 4));
			
		// Hub:
		cylStroke.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(
			cylStroke.getActValue()/dataUnitLabels[1].getActiveUnitDividor(),
			language.getActIntValue(), 4));

		// Max. absolute Hubgeschwindigkeit:
		cylMaxPistonSpeed.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(
			cylMaxPistonSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),
			language.getActIntValue(), 4));
		
		// Neigung:
		cylIncline.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(
			cylIncline.getActValue()/dataUnitLabels[5].getActiveUnitDividor(),
			language.getActIntValue(), 4));
		
		// Kolbendurchmesser:
		cylDiameterPiston.setActValue(dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(
			cylDiameterPiston.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
			language.getActIntValue(), 4));
			
		// Durchmesser Stange:
		cylDiameterRod.setActValue(dataUnitLabels[7].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(
			cylDiameterRod.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),
			language.getActIntValue(), 4));
			
		// Bemessungsdruck:
		cylRatedPressure.setActValue(dataUnitLabels[8].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
		nomDataValueFields[8].setText(Settings.formatDouble(
			cylRatedPressure.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),
			language.getActIntValue(), 4));
			
		// Max. Strömungsgeschwindigkeit:
		cylMaxFlowRate.setActValue(dataUnitLabels[10].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[10].getText(), language.getActIntValue()));
		nomDataValueFields[10].setText(Settings.formatDouble(
			cylMaxFlowRate.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),
			language.getActIntValue(), 4));
		
		// Durchmesser Anschluss:
		cylDiameterPortMetr.setActValue(dataUnitLabels[11].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[11].getText(), language.getActIntValue()));
		nomDataValueFields[11].setText(Settings.formatDouble(
			cylDiameterPortMetr.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),
			language.getActIntValue(), 4));
		
		// Anschluss:
		cylPort.setActValue(nomDataValueFields[12].getText());
		// The port is free text and is stored exactly as typed.
		nomDataValueFields[12].setText(cylPort.getActText());
		
		// Anzahl:
		cylNumber.setActValue(dataUnitLabels[13].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[13].getText(), language.getActIntValue()));
		nomDataValueFields[13].setText(Settings.formatDouble(
			cylNumber.getActValue()/dataUnitLabels[13].getActiveUnitDividor(),
			language.getActIntValue(), 4));
		
		// Zylinderkennwerte neu berechnen
		calcCylinderDiagrams();
		
		// Max. Hub
		nomDataValueFields[2].setText(Settings.formatDouble(
			cylMaxStroke.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),
			language.getActIntValue(), 4));
		
		// Max. abs. Kraft
		nomDataValueFields[9].setText(Settings.formatDouble(
			cylRatedPressure.getActValue()*100000.*cylPistonArea/1000/dataUnitLabels[9].getActiveUnitDividor(),
			language.getActIntValue(), 4));
	}
	
	/**
	 * Derives the areas in m², the max stroke and the buckling limit from the nominal parameters.
	 * Every reader of cylPistonArea, cylRodArea, cylRingArea, cylPortArea or cylMaxBuckleForce
	 * depends on this having run after the last nominal change.
	 */
	protected void calcCylinderDiagrams()
	{
		// Flächen in m² aus Durchmessern in mm:
		cylPistonArea 		= cylDiameterPiston.getActValue()*cylDiameterPiston.getActValue()*Math.PI/4./1e6;
		cylRodArea 			= cylDiameterRod.getActValue()*cylDiameterRod.getActValue()*Math.PI/4./1e6;
		cylRingArea 		= cylPistonArea - cylRodArea;
		cylPortArea			= cylDiameterPortMetr.getActValue()*cylDiameterPortMetr.getActValue()*Math.PI/4./1e6;
		// Max stroke = stroke × factor: 500 mm with factor 2 gives 1000 mm, and a zero factor
		// gives 0.
		cylMaxStroke.setActValue(cylStroke.getActValue()*cylStrokeFactor.getActValue());
		
		// Limit = elasticLimit·rod area (mm²) / (1 + elasticLimit/2.043008111025497e6 ·
		// L²/(d²/16)) / safety factor, with L = stroke × factor. Example: a 50 mm rod, stroke 500,
		// factor 2 and safety 1 give L²/(d²/16) = 1e6/156.25 = 6400, a denominator of about 3.161,
		// a numerator of 690·1963.5 ≈ 1.3548e6, and a limit of about 428500.
		double elasticLimit = 0.;
		
		// elasticLimit is 690 up to a 90 mm rod diameter and 620 up to 620 mm. Above 620 mm it
		// stays 0, which makes the buckling limit 0, so any nonzero pressure clears both
		// valve-type bits.
		if (cylDiameterRod.getActValue() <= 90.)
			elasticLimit = 690;
		else
		if (cylDiameterRod.getActValue() <= 620.)
			elasticLimit = 620;
		
		// Zulässige Knickkraft der Stange inkl. Sicherheitsfaktor:
		cylMaxBuckleForce = (elasticLimit*(cylDiameterRod.getActValue()*cylDiameterRod.getActValue()*Math.PI/4.))/
			(1+(elasticLimit/2.043008111025497e+006)*
			(cylStroke.getActValue()*cylStrokeFactor.getActValue()*cylStroke.getActValue()*cylStrokeFactor.getActValue()/
			((cylDiameterRod.getActValue()*cylDiameterRod.getActValue())/16.)))/
			cylSafetyFactor.getActValue();
	}
	
	// Gültigkeitsabfrage, optional mit Warnmeldungen:
	public boolean[] reworkValidFaultsArray()
	{
		// Fehlerfeld und Textwarnausgabefeld zurücksetzen:
		validFaults = new boolean[faultTexts[0].length];
		
		// validFaults[0] and [1] are summary flags that are true while every nominal check and
		// every operating check passes. Every other index i is true when the fault whose texts sit
		// in faultTexts row i applies. Checks 2 to 9 clear [0], and checks 10 to 18 clear [1].
		validFaults[0] = true; // Eingabedaten plausibel?
		validFaults[1] = true; // Erlaubte Betriebsparameter?
		
		// Only the zero checks on database-sourced values clear this flag. Stroke and stroke
		// factor are user input, so a zero there leaves the flag true.
		boolean dbDataOk = true;
		
		// Hubfaktor
		if (cylStrokeFactor.getActValue() == 0.)
		{	
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[2] = false;
		}
		
		// Hub
		if (cylStroke.getActValue() == 0.)
		{	
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else
		{
			validFaults[3] = false;
		}
		
		// Max. absolute Hubgeschwindigkeit
		if (cylMaxPistonSpeed.getActValue() == 0.)
		{
			validFaults[4] = true;
			validFaults[0] = false;
			dbDataOk = false;
		}
		else
		{
			validFaults[4] = false;
		}
		
		// Durchmesser Kolben
		if (cylDiameterPiston.getActValue() == 0.)
		{
			validFaults[5] = true;
			validFaults[0] = false;
			dbDataOk = false;
		}
		else
		{
			validFaults[5] = false;
		}
		
		// Durchmesser Stange
		if (cylDiameterRod.getActValue() == 0.)
		{
			validFaults[6] = true;
			validFaults[0] = false;
			dbDataOk = false;
		}
		else
		{
			validFaults[6] = false;
		}
		
		// Bemessungsdruck p_b
		if (cylRatedPressure.getActValue() == 0.)
		{
			validFaults[7] = true;
			validFaults[0] = false;
			dbDataOk = false;
		}
		else
		{
			validFaults[7] = false;
		}
		
		// Max. Strömungsgeschwindigkeit
		if (cylMaxFlowRate.getActValue() == 0.)
		{
			validFaults[8] = true;
			validFaults[0] = false;
			dbDataOk = false;
		}
		else
		{
			validFaults[8] = false;
		}
		
		// Durchmesser Anschluss
		if (cylDiameterPortMetr.getActValue() == 0.)
		{
			validFaults[9] = true;
			validFaults[0] = false;
			dbDataOk = false;
		}
		else
		{
			validFaults[9] = false;
		}	
		
		// Max. Hub überschritten?
		if (cylMaxStroke.getActValue() < cylMaxOccuredStroke.getActValue())
		{
			// The operating checks compare against the occurred values from the last
			// loadCycleCalculationProcedure run. Equality still passes: a max stroke of 1000 mm
			// with 1000 mm occurred raises no fault.
			validFaults[10] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[10] = false;
		}
		
		// Min. Hub unterschritten?
		if (cylMinOccuredStroke.getActValue() < 0)
		{
			validFaults[11] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[11] = false;
		}
		
		// Max. Hubgeschwindigkeit überschritten?
		if (cylMaxPistonSpeed.getActValue() < cylMaxOccuredAbsPistonSpeed.getActValue())
		{
			validFaults[12] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[12] = false;
		}
		
		// Bemessungsdruck überschritten?
		if (cylRatedPressure.getActValue() < cylMaxOccuredPressure.getActValue())
		{
			validFaults[13] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[13] = false;
		}
		
		// Max. Strömungsgeschwindigkeit überschritten?
		if (cylMaxFlowRate.getActValue() < cylMaxOccuredAbsFlowRate.getActValue())
		{
			validFaults[14] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[14] = false;
		}
		
		// Nicht geeigneter Ventiltyp?
		if (cylPossibleValveType == 0)
		{
			// Code 0 means both buckling checks failed at some point of the cycle.
			validFaults[15] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[15] = false;
		}
		
		// Max. Kraft überschritten?
		if (cylMaxAbsOccuredForce.getActValue() > cylRatedPressure.getActValue()*100000*cylPistonArea/1000)
		{
			// The same kN comparison that colours load row 9 in setLoadDataValueFields.
			validFaults[16] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[16] = false;
		}
		
		// Druck 0 bei gleichzeitiger Krafterzeugung?
		if (notAllowedZeroPressure)
		{
			validFaults[17] = true;
			validFaults[1] = false;
		}
		else
		{
			validFaults[17] = false;
		}
		
		// Kräfte im jeweiligen Bereich erzeugbar?
		if (cyl_F_possible_Q1 && cyl_F_possible_Q2 && cyl_F_possible_Q3 && cyl_F_possible_Q4)
		{
			// Fault 18 is raised as soon as any one of the four quadrant flags was cleared.
			validFaults[18] = false;
		}
		else
		{
			validFaults[18] = true;
			validFaults[1] = false;
		}
		
		// Fähigkeit
		if (validFaults[1])
			drvCompAbility = 1; // Erfolgreich ausgelegt
		else
			drvCompAbility = 0; // Nicht ausgelegt
		
		URL url;
		
		int buttonImageNumber;
		
		// −1 overrides the 1 or 0 just chosen whenever a database-sourced value is zero. A zero
		// stroke or stroke factor alone clears validFaults[0] but does not change the ability.
		if (!dbDataOk)
			drvCompAbility = -1; // Datenbankproblem
		
		// The red point (image 1) appears when either summary flag is false, and the green point
		// (image 0) otherwise.
		if (!validFaults[0] || !validFaults[1])
    	{
    		url = getClass().getResource("redPoint.png");
    		buttonImageNumber = 1;
    	}
    	else // "greenPoint.png"
    	{
    		url = getClass().getResource("greenPoint.png");
    		buttonImageNumber = 0;
    	}
		
		// Grafische Markierung der Komponentenauswahl:
		if (!databaseRepresentative)
		axis.setAxisCompPosSelectButtonImage(this, buttonImageNumber);
		
		// The axis selection marker is skipped for database representatives, but the component's
		// own check button is always updated and repainted.
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(url));
    	checkButton.repaint();
		
		// Erfolg melden:
    	return validFaults;
	}
	
	// Zylinder-Kennlinie zeichnen:	
	protected void drawLoadDiagram(Graphics _g)
	{
		// Draws the force per cylinder (series 5) against the absolute position in mm (series 10)
		// inside chartArea, with zero force on a horizontal line through the middle tick of the y
		// axis.
		Graphics2D g2 = (Graphics2D)_g;
		// Antialiasing für Grafiken bleibt aus
		
		// X- und Y-Bereich:
		double width = chartArea.getBounds2D().getWidth();
		double height = chartArea.getBounds2D().getHeight();
		double minX = chartArea.getBounds2D().getMinX();
		double maxX = chartArea.getBounds2D().getMaxX(); // = minX + width
		double minY = chartArea.getBounds2D().getMinY();		
		double maxY = chartArea.getBounds2D().getMaxY(); // = minY + height
		double zeroPtX = minX; // Linker, unterer Punkt des Diagramms
		double zeroPtY = minY + height;
		
		// Achsen:
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);		
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke((float)2));
		g2.setFont(Settings.STANDARD_FONT);
		
		// Y-Achse:
		int gridLinesY = (int)height/25+1;
		// There is one tick per 25 px plus one, and an even count is reduced by one so a middle
		// tick exists for zero. Height 150 gives 7 ticks with zero at index 3, and height 140
		// gives 6, reduced to 5, with zero at index 2. The cast applies to height before the
		// division.
		if (gridLinesY%2 == 0) // Nur bei ungerader Anzahl ist die Null in der Mitte der Liste!
			--gridLinesY;
		
		// Ticks run from minY+10 down to maxY. Reaching the middle index sets zeroPtY, which
		// places the x axis drawn afterwards.
		for (int i=0; i<gridLinesY; i++) // Beschriftung von oben nach unten
		{
			// Teilstriche:
			g2.draw(new Line2D.Double(
				minX-0, minY+10+i*(height-10)/(gridLinesY-1),
				minX-5-0, minY+10+i*(height-10)/(gridLinesY-1))); 
			
			// Achsenbeschriftung:
			if (i == 0)
			g2.drawString(axisNamesChart[1], (int)(minX-25), (int)(minY+4+10+i*(height-20)/(gridLinesY-1)));
			
			// Nulllinie:
			if (i == (gridLinesY+1)/2.-1)
			zeroPtY = minY+10+i*(height-10)/(gridLinesY-1);
		}
		g2.draw(new Line2D.Double(minX-0, minY,
			minX-0, maxY));
		
		// X-Achse:
		int gridLinesX = (int)width/25 + 1;
		// The x axis uses the same odd-count rule, and its label is placed at the last tick.
		if (gridLinesX%2 == 0) // Nur bei ungerader Anzahl ist die Null in der Mitte der Liste!
			--gridLinesX;
		
		for (int i=0; i<gridLinesX; i++) // Beschriftung von links nach rechts
		{
			// Teilstriche:
			g2.draw(new Line2D.Double(
				minX+i*(width-10)/(gridLinesX-1), zeroPtY+0,
				minX+i*(width-10)/(gridLinesX-1), zeroPtY+5+0));
			
			// Achsenbeschriftung:
			if (i == gridLinesX-1)
			g2.drawString(axisNamesChart[0], (int)(minX-4+i*(width-10)/(gridLinesX-1)),
			(int)zeroPtY+12+5+0);
		}
		g2.draw(new Line2D.Double(minX, zeroPtY,
			maxX, zeroPtY));
			
		// The x scale fits the larger of the occurred and nominal max stroke into width−10 px. A
		// zero stroke keeps the scale at 1 and avoids dividing by zero.
		double absMaxStroke = Math.max(cylMaxOccuredStroke.getActValue(), cylMaxStroke.getActValue());		
		
		double xNorm = 1;
		
		if(absMaxStroke !=0 )
			xNorm = (width-10)/absMaxStroke;
			
		double absMaxForce = Math.max(Math.abs(cylMaxOccuredForce.getActValue()), Math.abs(cylMinOccuredForce.getActValue()));
		
		// The y scale fits the largest absolute force into half of height−10 on each side of
		// zeroPtY. Height 150 and 45000 N give 140/45000/2 ≈ 0.00156 px per N.
		double yNormF = 1;
		
		if(absMaxForce !=0)
			yNormF = (height-10)/absMaxForce/2;
		
		// Kraftverlauf über dem Hub:
		if (dataValue_0.length > 0)
		{			
			// The path is rebuilt on every draw from the current result arrays. Positions are
			// taken as absolute values, so negative positions are drawn to the right of the axis.
			loadDataPath.reset();
			
			// Kraftkennlinie:			
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke((float)1));
			
			for(int i=0; i<dataValue_0.length; i++)
			{
				 // The first point starts the path, and every later point extends it with a
				 // straight segment.
				 if (i==0)
					loadDataPath.moveTo(zeroPtX+Math.abs(dataValue_10[i])*xNorm, zeroPtY-dataValue_5[i]*yNormF);
				 else
				 	loadDataPath.lineTo(zeroPtX+Math.abs(dataValue_10[i])*xNorm, zeroPtY-dataValue_5[i]*yNormF);
			}
			
			g2.draw(loadDataPath);
			
		}
		
		// Legendentext:
		int legendPosXF = (int)(minX+20+gridLinesX*(width-10)/gridLinesX);
		// The legend x value simplifies to minX+width+10, to the right of the chart area. Only the
		// load-cycle label (index 2) is drawn, 32 px below this y.
		int legendPosYF = (int)(minY+10+10);
		
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][2], legendPosXF, legendPosYF+32);
	}
	
	// Ausgewählte Signale in den Dropboxen wählen:
	public void setSelectedSignalsInChartPanel(ChartPanel _chartPanel)
	{
		// Liste generieren:
		ArrayList<String[][]> signalList = new ArrayList<String[][]>(0);

		// Preselects position (mm), speed (mm/s) and acceleration (mm/s²) in the chart's drop-down
		// boxes.
		signalList.add(calculatedDataAttr_10);
      	signalList.add(calculatedDataAttr_13);
		signalList.add(calculatedDataAttr_14);
		
		_chartPanel.setSelectedSignalsPerAttribute(signalList);
	}	
	
	// Einspeichervorgang:
	
	// Schreiben von Parametern in den Stream:
	public ArrayList<String> getParAsStringList()
	{
		// Each saved parameter is written as "-1<TAB>index<TAB>value\n", where index is its
		// position in parameterList, unsaved entries included. Editor lines get the prefix
		// "0<TAB>". setParAsString reads exactly this layout back.
		ArrayList<String> parAsStringList0 = new ArrayList<String>(0);
		
		for (int i=0; i<parameterList.size(); i++)
		{
			if (parameterList.get(i).getSave())
			parAsStringList0.add("-1"+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
		}
		
		ArrayList<String> parAsStringList1 = loadCycleEditor_38410.getParAsStringList();
		for (int j=0; j<parAsStringList1.size(); j++)
		{
			parAsStringList0.add("0"+"\t"+parAsStringList1.get(j));
		}
		
		return parAsStringList0;
	}
	
	// Lesen von Parametern aus dem Stream:
	public boolean setParAsString(ArrayList<String> _parElementsList)
	{		
		boolean parWriteOk = true;
		
		try
		{
			// The first element selects the target. A value ≥ 0 names an editor, and only 0 is
			// accepted; that element is removed before the rest is forwarded. A negative value
			// means one of this class's own parameters, with its index in the second-to-last
			// element and its value in the last.
			int loadCycleEditorIndex = Integer.parseInt(_parElementsList.get(0));
			
			if (loadCycleEditorIndex >= 0)
			{
				_parElementsList.remove(0);
				
				if (loadCycleEditorIndex == 0)
				parWriteOk = loadCycleEditor_38410.setParAsString(_parElementsList);
				else
				parWriteOk = false;
			}
			else // Parameterindex < 0
			{
				int parNumber = Integer.parseInt(_parElementsList.get(_parElementsList.size()-2));
				
				parWriteOk = parameterList.get(parNumber).setActValueAsString(_parElementsList.get(_parElementsList.size()-1));
				
				// Nennwert-Textfelder mit Werten belegen:
				setNomDataValueFields();
			}			
		}
		catch (Exception e)
		{	
			// Any exception, such as a bad number or an index outside parameterList, marks the
			// line as failed. calcCylinderDiagrams still runs afterwards.
			parWriteOk = false;
			e.printStackTrace();
		}
		
		// Aus den einzulesenden Parametern werden Zusatzdaten berechnet:
		calcCylinderDiagrams();
		
		return parWriteOk;
	}
	
	// Submethode nach dem Einspeichervorgang:
	public void finishParSetting()
	{
		// Parameter der Mutterklasse:
		super.finishParSetting();
		
		// Parameter der LoadCycle-Editorkomponente 38410:
		loadCycleEditor_38410.finishParSetting();
	}
	
	// Print-Verfahren:
	
	// Methode zum Export von Daten in eine Datei:
	public byte[] getExportData(
		String _type,
		String _absPicPathName)
	{
		// Reads the template resource character by character, copies it into a byte buffer and
		// replaces each {number:key} placeholder. An empty template name returns an empty array
		// without reading anything.
		String absPicPathName = _absPicPathName;
				
		byte[] outputByteArray = new byte[0];
		
		// Verlassen, wenn kein Exportieren möglich:
		if (templateFileName.equals(""))
		return outputByteArray;
		
		try
		{		
			URL url =
			getClass().getResource(templateFileName);

			// Lesen und schreiben der Daten in einen byte-Array Stream:
			
			InputStream inputStream = url.openStream();
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
			
			// State 0 copies characters, and state 1 collects placeholder text after '{' until
			// '}'. The braces themselves are never copied.
			int state = 0;
			int readChar = 0;
			StringBuffer stringBuffer = new StringBuffer(0);
			
			while (true)
			{
				if ((readChar = bufferedReader.read()) == -1)
				{								
					break;	
				}
				
				switch (state)
				{
					// Normales Schreiben ohne "{":
					case 0:
					{
						// "{" erkannt:
						if (readChar == '{')
						{
							state = 1;
							// Buffer vorher leeren:
							stringBuffer.setLength(0);
						}
						else
						// Normal ohne "{" schreiben:
						{
							tempByteArrayOutputStream.write((char)readChar);
						}					
						
						break;
					}
					// Innerhalb eines Platzhalters, vor "}"-Erkennung:
					case 1:
					{
						// "}" erkannt:
						if (readChar == '}')
						{
							state = 0;
							
							// String-Split durchführen:
							String[] parString = stringBuffer.toString().split(":");
							// Buffer leeren:
							stringBuffer.setLength(0);
							
							// A non-numeric placeholder number throws NumberFormatException. Only
							// IOException is caught below, so that exception leaves the method.
							int parNumber = Integer.parseInt(parString[0]);
							
							// Auf spezielle Parameterbehandlung (< 0) testen
							if (parNumber < 0)
							{
								// Export des Lastspiel-Editors:
								
								if (parString[1].equals("object"))
								{
									// A negative number with key "object" inserts the editor's own
									// export bytes in place of the placeholder.
									byte[] byteArray = loadCycleEditor_38410.getExportData(_absPicPathName);
									
									// Den Platzhalter ersetzen:
									for (int j=0; j<byteArray.length; j++)
										tempByteArrayOutputStream.write((char)byteArray[j]);
								}
								
								// Komponentenbild als spezielle Behandlung:
								
								else
								if (parString[1].equals("icon"))
								{
									// Komponentenbild in das Bildverzeichnis schreiben
									String absDestinationPath = _absPicPathName + File.separator + drvCompDetailPictName;
									
									// "icon" copies the detail picture into the picture directory
									// byte by byte. Both streams are closed in finally, and a
									// failed copy is only printed, so the path below is inserted
									// anyway.
									FileOutputStream pictOutputStream = null;
									InputStream pictInputStream = null;
									
									try
									{
										URL pictURL = getClass().getResource(drvCompDetailPictName);
										pictInputStream = pictURL.openStream();
										
										pictOutputStream = new FileOutputStream(absDestinationPath);
										
										int pictInt = 0;
										
										while ((pictInt = pictInputStream.read()) != -1)
											pictOutputStream.write(pictInt);
									}
									catch (IOException e)
									{
										 e.printStackTrace();
									}
									finally
									{
										if (pictInputStream != null)
										{
											try
											{
												pictInputStream.close();
											}
											catch (IOException e) { }
										}
			
										if (pictOutputStream != null)
										{
											try
											{
												pictOutputStream.close();
											}
											catch (IOException e) { }
										}
									}
									
									// Relativer Pfadname von der .htm zur Bilddatei:
									String relDestinationPath = "";
									
									// For "htm" the inserted path is the picture directory's last
									// name plus the file name, relative to the document; for "pdf"
									// it is the full path. Any other type inserts an empty string.
									// A directory ending in pics gives "pics/cyl_details.png" once
									// backslashes become slashes.
									if (_type.equals("htm"))
									relDestinationPath =
										_absPicPathName.substring(_absPicPathName.lastIndexOf(File.separator) + 1)
										+ File.separator + drvCompDetailPictName;
									else
									if (_type.equals("pdf"))
									relDestinationPath =
										_absPicPathName
										+ File.separator + drvCompDetailPictName;										
									
									// '\' zu '/' ersetzen:
									char[] chars = relDestinationPath.toCharArray();
									// Backslashes become forward slashes so the path also works as
									// a URL inside the exported document.
									for(int i=0; i<chars.length; i++)
									{
										if (chars[i] == '\\')
											chars[i] = '/';
									}
									relDestinationPath = String.valueOf(chars);		
										
									// Stringpuffer beschreiben:							
									stringBuffer.append(relDestinationPath);
								}
								else if (parString[1].equals("diagram"))
								{
									// Bild erzeugen:
									
									BufferedImage diagramImage =
										new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
									
									// "diagram" renders drawLoadDiagram into a 330×150 ARGB image,
									// writes it as a PNG under drvCompDiagramName and inserts its
									// path by the same rule as "icon".
									Graphics2D g2 = diagramImage.createGraphics();
									
									drawLoadDiagram(g2);
									
									// Bilddatei in das Bildverzeichnis schreiben:
									String absDestinationPath = _absPicPathName + File.separator + drvCompDiagramName;
									
									ImageIO.write(diagramImage, "png", new File(absDestinationPath));
									
									// Relativer Pfadname von der .htm zur Bilddatei:
									String relDestinationPath = "";
									
									if (_type.equals("htm"))
									relDestinationPath =
										_absPicPathName.substring(_absPicPathName.lastIndexOf(File.separator) + 1)
										+ File.separator + drvCompDiagramName;
									else
									if (_type.equals("pdf"))
									relDestinationPath =
										_absPicPathName
										+ File.separator + drvCompDiagramName;									
									
									// '\' zu '/' ersetzen:
									char[] chars = relDestinationPath.toCharArray();
									for(int i=0; i<chars.length; i++)
									{
										if (chars[i] == '\\')
											chars[i] = '/';
									}
									relDestinationPath = String.valueOf(chars);
									
									// Stringpuffer beschreiben:
									stringBuffer.append(relDestinationPath);
								}
								else if (parString[1].equals("chart"))
								{
									// Eigenes ChartPanel mit den Daten des Projekt-ChartPanels erzeugen:
									
									ChartPanel chartPanel = new ChartPanel(
										project,
										0,
										language.getActIntValue());
									// "chart" builds a separate ChartPanel fed with the project
									// chart's time and data lists, preselects the three signals
									// and inserts its export. The picture name is "cyl" plus the
									// component number plus ".png", for example "cyl2.png" for
									// component 2.
									chartPanel.addChartTimeAttributes(project.getChartPanel().getChartTimeAttributes());
									chartPanel.addChartTimeValues(project.getChartPanel().getChartTimeValues());
									chartPanel.addChartDataAttributes(project.getChartPanel().getChartDataAttributes());
									chartPanel.addChartDataValues(project.getChartPanel().getChartDataValues());
									chartPanel.reworkDataSelectBoxes();
									setSelectedSignalsInChartPanel(chartPanel); 
									
									// Exportdaten des ChartPanels holen:
									byte[] byteArray = chartPanel.getExportData(
										_type,
										_absPicPathName,
										CHART_DIAGRAM_NAME+Integer.toString(drvCompNumber.getActIntValue())+".png");
									
									// Den Platzhalter ersetzen:
									for (int j=0; j<byteArray.length; j++)
									tempByteArrayOutputStream.write((char)byteArray[j]);
								}
							}
							// Weiter mit normaler Parameterbehandlung:
							else
							{
								// Wenn der Index in der gefüllten Parameterliste liegt:
								if (parNumber < parameterList.size())
								{
									// Non-negative numbers address parameterList. An index past
									// its end inserts nothing. The keys name, value and unit
									// insert the parameter's name in the current language, its
									// formatted value and its unit, and any other key inserts an
									// empty string.
									String sourcePath = "";
									
									// Name:
									if (parString[1].equals("name"))
									{
										sourcePath = parameterList.get(parNumber).getName()[language.getActIntValue()];
									} // Ende des Name-Falls
									
									// Wert:
									else
									if(parString[1].equals("value"))
									{
										sourcePath =
											parameterList.get(parNumber).getAsFormattedString(language.getActIntValue());
									} // Ende des Wert-Falls
									
									// Einheit:
									else
									if(parString[1].equals("unit"))
									{
										sourcePath = parameterList.get(parNumber).getUnit();
									} // Ende des Einheiten-Falls
									
									stringBuffer.append(sourcePath);								
								}
							}
							
							// Den Stringbufferinhalt zeichenweise in den Bytestream schreiben:
							for (int i=0; i<stringBuffer.length(); i++)
							{
								// The collected replacement text is written character by character
								// after the placeholder closes.
								tempByteArrayOutputStream.write(stringBuffer.charAt(i));
							}
						}
						else // "}" nicht erkannt:
						{
							stringBuffer.append((char)readChar);
						} // Ende von "if (readChar == '}')"
						
						break;
					} // Ende von "case 1:"				
				} // Ende von "switch (state)"
			} // Ende der While-Schleife
			
			// Byte-Array mit fertig gestreamten Daten übernehmen:
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		}
		catch (IOException IOe) { IOe.printStackTrace(); }
		
		// After an IOException the partial buffer is discarded and the empty array is returned.
		return outputByteArray;
	}	
	
	// Manuelle Komponentenbeschriftung:
	protected void initParameterAndGUIText()
	{
		// Initialisierungen in der DrvCompMutterklasse:
		super.initParameterAndGUIText();
		
		// Bezeichnung des Komponentstyps neu setzen:
		drvCompGroupName.setActValue(
			(Settings.getDrvCompGroupName(drvCompType.getActIntValue())
			[language.getActIntValue()]) + " " + drvCompNumber.getAsString());
			
		// Auflistungstitel aktualisieren:
		project.getNomDataEditorPanel().getNomDataHeadlineLabel().setText(
			" " + Settings.dataEditorHeadline[language.getActIntValue()] + " " + drvCompGroupName.getActText());
		
		// Bezeichnung der Signale aktualisieren:
		calculatedDataAttr_1[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		// Signal groups are the group name followed directly by the number, with no space, whereas
		// drvCompGroupName above uses a space. Without the number, signals of several cylinders
		// would share one group label in the chart.
		calculatedDataAttr_1[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_2[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_2[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_3[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_3[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_4[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_4[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_5[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_5[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_6[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_6[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_7[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_7[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();	
		calculatedDataAttr_8[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_8[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_9[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_9[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_10[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_10[1][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_11[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_11[1][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_12[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_12[1][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_13[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_13[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		calculatedDataAttr_14[0][0] = Settings.getDrvCompGroupName(TYPE)[0] + drvCompNumber.getAsString();
		calculatedDataAttr_14[1][0] = Settings.getDrvCompGroupName(TYPE)[1] + drvCompNumber.getAsString();
		
		// Daten der Komponenten aktualisieren ...
		
		// ... Lastspiele:
		loadCycleEditor_38410.setLanguage(language.getActIntValue());
	}
	
	// Übernahme von Nenndaten aus dem Datenbankfenster:
	public void takeOverDataset(
		String[] _compDataNameArray,
		String[] _compDataUnitArray,
		String[] _compDataValueArray,
		String _databaseFileName)
	{
		// Pfad der Datenbankdatei:
		dataSource.setActValue(_databaseFileName);
		
		// Durchlaufe alle Schlüssel
		for (int i=0; i<_compDataNameArray.length; i++)
		{
			// Komponentenname:
			if (_compDataNameArray[i].equals(nomDataKeys[0]))
				drvCompName.setActValue(_compDataValueArray[i]);
			
			// Durchmesser Kolben:
			if (_compDataNameArray[i].equals(nomDataKeys[1]))
			{
				// If the database text cannot be parsed, the parameter is reset with initActValue.
				// Each matched key refreshes only its own row.
				if (!cylDiameterPiston.setActValueAsString(_compDataValueArray[i]))
					cylDiameterPiston.initActValue();
				
				nomDataValueFields[6].setText(Settings.formatDouble(
					cylDiameterPiston.getActValue()/dataUnitLabels[6].getActiveUnitDividor(),
					language.getActIntValue(), 4));
			}

			// Durchmesser Stange:
			if (_compDataNameArray[i].equals(nomDataKeys[2]))
			{
				if (!cylDiameterRod.setActValueAsString(_compDataValueArray[i]))
					cylDiameterRod.initActValue();
				
				nomDataValueFields[7].setText(Settings.formatDouble(
					cylDiameterRod.getActValue()/dataUnitLabels[7].getActiveUnitDividor(),
					language.getActIntValue(), 4));
			}

			// Anschluss:
			if (_compDataNameArray[i].equals(nomDataKeys[3]))
			{
				// The key d_port_inch fills the port text (row 12), while d_port_metr fills the
				// port diameter (row 11).
				if (!cylPort.setActValueAsString(_compDataValueArray[i]))
					cylPort.initActValue();
				
				nomDataValueFields[12].setText(cylPort.getActText());
			}
			
			// Durchmesser Anschluss:
			if (_compDataNameArray[i].equals(nomDataKeys[4]))
			{
				if (!cylDiameterPortMetr.setActValueAsString(_compDataValueArray[i]))
					cylDiameterPortMetr.initActValue();
				
				nomDataValueFields[11].setText(Settings.formatDouble(
					cylDiameterPortMetr.getActValue()/dataUnitLabels[11].getActiveUnitDividor(),
					language.getActIntValue(), 4));
			}
			
			// Max. absolute Geschwindigkeit:
			if (_compDataNameArray[i].equals(nomDataKeys[5]))
			{
				if (!cylMaxPistonSpeed.setActValueAsString(_compDataValueArray[i]))
					cylMaxPistonSpeed.initActValue();
				
				nomDataValueFields[4].setText(Settings.formatDouble(
					cylMaxPistonSpeed.getActValue()/dataUnitLabels[4].getActiveUnitDividor(),
					language.getActIntValue(), 4));
			}

			// Max. Strömungsgeschwindigkeit:
			if (_compDataNameArray[i].equals(nomDataKeys[6]))
			{
				if (!cylMaxFlowRate.setActValueAsString(_compDataValueArray[i]))
					cylMaxFlowRate.initActValue();
				
				nomDataValueFields[10].setText(Settings.formatDouble(
					cylMaxFlowRate.getActValue()/dataUnitLabels[10].getActiveUnitDividor(),
					language.getActIntValue(), 4));
			}
			
			// Bemessungsdruck:
			if (_compDataNameArray[i].equals(nomDataKeys[7]))
			{
				if (!cylRatedPressure.setActValueAsString(_compDataValueArray[i]))
					cylRatedPressure.initActValue();
				
				nomDataValueFields[8].setText(Settings.formatDouble(
					cylRatedPressure.getActValue()/dataUnitLabels[8].getActiveUnitDividor(),
					language.getActIntValue(), 4));
			}

			// Schlüssel "el_limit" wird nicht ausgewertet:
			_compDataNameArray[i].equals(nomDataKeys[8]);
			
			// Sicherheitsfaktor:
			if (_compDataNameArray[i].equals(nomDataKeys[9]))
			{
				// After every key, not only after the last, the derived values are recomputed and
				// rows 2 and 9 redrawn. When the loop ends they therefore reflect the complete
				// dataset.
				if (!cylSafetyFactor.setActValueAsString(_compDataValueArray[i]))
					cylSafetyFactor.initActValue();
			}
			
			// Kennwerte auf Basis der Nenndaten rechnen:
			calcCylinderDiagrams();
			
			// Max. Hub setzen:
			nomDataValueFields[2].setText(Settings.formatDouble(
				cylMaxStroke.getActValue()/dataUnitLabels[2].getActiveUnitDividor(),
				language.getActIntValue(), 4));
			
			// Max. abs. Kraft
			nomDataValueFields[9].setText(Settings.formatDouble(
				cylRatedPressure.getActValue()*100000.*cylPistonArea/1000/dataUnitLabels[9].getActiveUnitDividor(),
				language.getActIntValue(), 4));
		}
	}
		
	// GUI Freeze:
	public void freezeGUI()
	{
		// Reapplies the enablement for the current wizard targets, then freezes the editor's own
		// GUI.
		reworkGUI();
		
		loadCycleEditor_38410.freezeGUI();
	}
	
	// GUI de-Freeze:
	public void unFreezeGUI()
	{
		// Blinkende Komponenten zurücksetzen:
		blinkingButton = null;
		// The targets are cleared before reworkGUI, so no field keeps wizard-only enablement
		// afterwards.
		blinkingValueField = null;
		
		reworkGUI();
		
		loadCycleEditor_38410.unFreezeGUI();
	}
		
	// Assistent
	
	// Komponentenspezifische Assistent-Statusausgabe:
	private final String[][] WIZARD_CONFIG_TEXT =
	{
		{"Bitte geben Sie den Hub des Zylinders ein.", // 0
		 "Please insert cylinder stroke."},
		{"Bitte geben Sie den Hubfaktor des Zylinders ein.", // 1
		 "Please insert cylinder stroke factor."},
		{"Bitte geben Sie die Neigung des Zylinders ein.", // 2
		 "Please insert cylinder incline."},
		{"Bitte geben Sie die Anzahl der Zylinder ein.", // 3
		 "Please insert cylinder number."},
		{"Wählen Sie eine Datenbankdatei zur Auswahl des Zylinders aus.", // 4
		 "Please choose a database file for selection of cylinder."},
		{"Das Programm wählt aus der Datenbank den optimalen Zylinder Pumpe aus.", // 5
		 "The program selects the optimal cylinder from database."}
	};
	
	/**
	 * Failure texts by cause: 0 file not found, 1 bad name, 2 cannot open, 3 no suitable dataset.
	 * The database step reports them through its matching catch blocks and its selection loop.
	 */
	private final String[][] WIZARD_FAILURE_TEXT =
	{
		{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", // 0
		 "File was not found.\nCorrective: Please check the file name."},
		{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", // 1
		 "File name is not valid.\nCorrective: Please check the file name."},
		{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", // 2
		 "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
		{"Es konnte kein geeigneter Zylinder gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", // 3
		 "No suitable cylinder was found.\nCorrective: Please use if possible a different database or reduce load."}
	};
	
	// Referenz auf den Lastspiel-Editor:
	private LCE_38410 loadCycleEditor_38410;
	
	// Statusautomat zur Berechnungsassistentensteuerung
	public boolean reworkWizardStateMachine(
		WizardPanel _wizardPanel,
		boolean _start,
		boolean _next,
		boolean _back)
	{
		boolean wizardFinished = false;
		
		// A type with an available database runs the full step sequence. Otherwise the wizard
		// finishes at once.
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
		wizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		else
		wizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		
		return wizardFinished;
	}
	
	/**
	 * States: 0 editor sub-wizard, 1 stroke, 2 stroke factor, 3 incline, 4 count and database
	 * selection, 5 done, 1001 and 1002 error states for stroke and factor. The first switch
	 * handles the button press and the second sets the blinking target for the new state. The
	 * method returns true only when leaving the wizard through the editor's start or from state 5.
	 */
	private boolean reworkDBWizardStateMachine(
		WizardPanel _wizardPanel,
		boolean _start,
		boolean _next,
		boolean _back)
	{
		boolean wizardFinished = false;
		boolean subWizardFinished = false;
		
		if (_start)
		{
			wizardState = 0;
			// Starting also preselects the position, speed and acceleration signals in the project
			// chart.
			setSelectedSignalsInChartPanel(project.getChartPanel());
		}
		
		switch (wizardState)
		{
			case 0: // Anfangszustand: Lastspiel-Editor
			{
				if (_next || _start)
				{					
					// Start and next are forwarded separately. The machine stays in state 0 until
					// the editor's sub-wizard reports that it is finished.
					if (_start) subWizardFinished = loadCycleEditor_38410.reworkWizardStateMachine(_wizardPanel, true, false, false);
					if (_next) subWizardFinished = loadCycleEditor_38410.reworkWizardStateMachine(_wizardPanel, false, true, false);
					
					if (!subWizardFinished)
					{
						wizardFinished = false;
						wizardState = 0;
					}
					else
					{
						wizardFinished = false;
						wizardState = 1;
					}
				}
				else
				if (_back)
				{					
					// Going back in state 0 finishes this wizard only when the editor's sub-wizard
					// reports that it has nothing left to go back to.
					subWizardFinished =  loadCycleEditor_38410.reworkWizardStateMachine(_wizardPanel, false, false, true);
					
					if (!subWizardFinished)
					{
						wizardFinished = false;
						wizardState = 0;
					}
					else
					{
						wizardFinished = true;
						wizardState = 0;
					}
				}
				
				break;
			}
			case 1: // Zylinderhub
			{
				// The stroke must be greater than 0 to advance. Otherwise state 1001 shows fault
				// row 3 and keeps the stroke field blinking.
				if (_next && cylStroke.getActValue() > 0)
				{
					wizardState = 2;
				}
				else
				if (_next && cylStroke.getActValue() <= 0)
				{
					// Fehlerzustand:
					wizardState = 1001;
				}
				else
				if (_back)
				{
					// Blinkende Befehlseingabe zurücksetzen:
					reworkWizardComponents(
						_wizardPanel,
						drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // Titeltext
						"", // Konfigurationstext
						null, // Text erlaubt, auf Zahlenfeld
						null); // Button erlaubt
					
					// Zurück in den Lastspiel-Editor:
					subWizardFinished = loadCycleEditor_38410.reworkWizardStateMachine(_wizardPanel, false, false, true);
					
					if (!subWizardFinished)
					{
						wizardFinished = false;
						wizardState = 0;
					}
					else
					{
						wizardFinished = true;
						wizardState = 0;
					}
				}
				
				break;
			}
			case 1001: // Fehler
			{
				if (_next && cylStroke.getActValue() > 0)
				{
					wizardState = 2;
				}
				else
				if (_next && cylStroke.getActValue() <= 0)
				{
					// Fehlerzustand:
					wizardState = 1001;
				}
				else
				if (_back)
				{
					// Blinkende Befehlseingabe zurücksetzen:
					reworkWizardComponents(
						_wizardPanel,
						drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // Titeltext
						"", // Konfigurationstext
						null, // Text erlaubt, auf Zahlenfeld
						null); // Button erlaubt
					
					if (!subWizardFinished)
					{
						wizardFinished = false;
						wizardState = 0;
					}
					else
					{
						wizardFinished = true;
						wizardState = 0;
					}
				}
				
				break;
			}
			case 2: // Hubfaktor
			{
				// The stroke factor must be greater than 0 to advance. Otherwise state 1002 shows
				// fault row 2 and keeps the factor field and stroke factor button active.
				if (_next && cylStrokeFactor.getActValue() > 0)
				{
					wizardFinished = false;
					wizardState = 3;
				}
				else
				if (_next && cylStrokeFactor.getActValue() <= 0)
				{
					// Fehlerzustand:
					wizardFinished = false;
					wizardState = 1002;
				}
				else
				if (_back)
				{
					wizardFinished = false;
					wizardState = 1;
				}
				
				break;
			}
			case 1002: // Fehler
			{
				if (_next && cylStrokeFactor.getActValue() > 0)
				{
					wizardFinished = false;
					wizardState = 3;
				}
				else
				if (_next && cylStrokeFactor.getActValue() <= 0)
				{
					// Fehlerzustand:
					wizardFinished = false;
					wizardState = 1002;
				}
				else
				if (_back)
				{
					wizardFinished = false;
					wizardState = 1;
				}
				
				break;
			}
			case 3: // Neigung
			{
				// The incline accepts any value, including 0 and negative numbers.
				if (_next)
				{
					wizardFinished = false;
					wizardState = 4;
				}
				else
				if (_back)
				{
					wizardFinished = false;
					wizardState = 2;
				}
				
				break;
			}
			case 4: // Anzahl
			{
				// 1. DB-Dialog starten und Daten speichern:
				if (_next)
				{
					// Next in state 4 opens a DatabaseDialog in wizard mode. Each exception shows
					// its matching failure text and keeps the state at 4, and only a successfully
					// opened file goes on to the selection.
					boolean databaseValid = true;
					
					// Blinkende Befehlseingabe auf Datenbank-Konfiguration:
					reworkWizardComponents(
						_wizardPanel,
						drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()], // Titeltext
						WIZARD_CONFIG_TEXT[4][language.getActIntValue()], // Konfigurationstext
						null, // Text erlaubt, auf Zahlenfeld
						null); // Button erlaubt
					
					wizardDatabaseDialog = new DatabaseDialog(
						drvComp,
						project,
						axis,
						mainDrvComp,
						language.getActIntValue(),
						true);
					
					try
					{
						wizardDatabaseDialog.openDatabaseFile();
					}
					catch (FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(
							WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
						
						databaseValid = false;
						
						wizardFinished = false;
						wizardState = 4;
					}
					catch (MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(
							WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
						
						databaseValid = false;
						
						wizardFinished = false;
						wizardState = 4;
					}
					catch (IOException e)
					{
						_wizardPanel.setFailureMessageBox(
							WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
						
						databaseValid = false;
						
						wizardFinished = false;
						wizardState = 4;
					}
					catch (IllegalArgumentException e)
					{
						_wizardPanel.setFailureMessageBox(
							e.getMessage());	
						
						databaseValid = false;
						
						wizardFinished = false;
						wizardState = 4;
					}
					
					// 2. Wenn Datenbank offen ist, berechnen:
					if (databaseValid)
					{
						// Titel- und Konfigurationstext für die Statusleiste setzen:
						_wizardPanel.setHeadline_1_Text(
							drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
						_wizardPanel.setConfigText(
							WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
						
						// Daten aus der Datenbank übernehmen:
						
						// Schlüssel und Arrays mit den Daten sind bekannt:
						String[] compDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
						String[][] compDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
							
						String[] compDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
						String databaseFileName = wizardDatabaseDialog.getDatabaseFileName();
						
						// Datensatz mit der größten positiven Fähigkeit auswählen:
						int indexAbility = 0; // Index der Fähigkeit
						
						int indexMaxAbility = -1;
						double maxAbility = 0.;
						
						// Column 0 of each dataset is parsed as the ability, with a decimal comma
						// accepted. The first dataset with the highest strictly positive value
						// wins: abilities 0, 1.5, 2, 2 select index 2. If none is positive,
						// failure text 3 is shown.
						for (int i = 0; i < compDataValuesArray.length; i++)
						{
							String[] dataset = compDataValuesArray[i];
							
							double ability = Double.parseDouble((dataset[indexAbility]).replace(",", "."));
							
							if (indexMaxAbility < 0)
							{
								if (ability > 0.)
								{
									indexMaxAbility = i;
									maxAbility = ability;
								}
							}
							else
							{
								if (ability > 0. && ability > maxAbility)
								{
									indexMaxAbility = i;
									maxAbility = ability;
								}
							}
						}
						
						if (indexMaxAbility >= 0)
						{
							takeOverDataset(
								compDataKeyArray,
								compDataUnitArray,
								compDataValuesArray[indexMaxAbility],
								databaseFileName);
							
							// After the takeover, manual input is turned off so database rows
							// become read-only. The axis then recalculates its load cycle before
							// the wizard moves to state 5.
							manualInput.setActValue(false);
							
							axis.calcLoadCycleAxis();
							
							wizardFinished = false;
							wizardState = 5;
						}
						else
						{
							_wizardPanel.setFailureMessageBox(
								WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
							
							wizardFinished = false;
							wizardState = 4;
						}
					}
				}
				else
				if (_back)
				{
					wizardFinished = false;
					wizardState = 3;
				}
				
				break;
			}
			case 5: // Ende
			{
				// Next in state 5 finishes the wizard. Back also reports finished, with the state
				// set back to 4.
				if (_next)
				{
					wizardFinished = true;
					wizardState = 5;
				}
				if (_back)
				{
					wizardFinished = true;
					wizardState = 4;
				}
				
				break;
			}
		}
		
		// Anzeigen für die Statuszustände
		switch (wizardState)
		{
			// Sets the blinking target for the new state. State 5 has no case here, so the targets
			// cleared at the database step stay cleared.
			case 1: // Hub
			{
				// Blinkende Befehlseingabe auf Zahlenfeld:
				reworkWizardComponents(
					_wizardPanel,
					drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // Titeltext
					WIZARD_CONFIG_TEXT[0][language.getActIntValue()], // Konfigurationstext
					nomDataValueFields[1], // Text erlaubt, auf Zahlenfeld
					null); // Button erlaubt
				
				break;
			}
			case 2: // Hubfaktor
			{
				// Blinkende Befehlseingabe auf Zahlenfeld:
				reworkWizardComponents(
					_wizardPanel,
					drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // Titeltext
					WIZARD_CONFIG_TEXT[1][language.getActIntValue()], // Konfigurationstext
					nomDataValueFields[0], // Text erlaubt, auf Zahlenfeld
					strokeFactorButton); // Button erlaubt
				
				break;
			}
			case 3: // Neigung
			{
				// Blinkende Befehlseingabe auf Zahlenfeld:
				reworkWizardComponents(
					_wizardPanel,
					drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // Titeltext
					WIZARD_CONFIG_TEXT[2][language.getActIntValue()], // Konfigurationstext
					nomDataValueFields[5], // Text erlaubt, auf Zahlenfeld
					null); // Button erlaubt
				
				break;
			}
			case 4: // Anzahl
			{
				// Blinkende Befehlseingabe auf Zahlenfeld:
				reworkWizardComponents(
					_wizardPanel,
					drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // Titeltext
					WIZARD_CONFIG_TEXT[3][language.getActIntValue()], // Konfigurationstext
					nomDataValueFields[13], // Text erlaubt, auf Zahlenfeld
					null); // Button erlaubt
				
				break;
			}
			// Removes the <html> tags and joins fault row 3's text, the headline of table column 1
			// and the remedy with a newline for the message box.
			case 1001: // Fehlermeldungen:
			{
				// Fehlermeldungen abhängig von der Sprache:
				_wizardPanel.setFailureMessageBox(
					MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "") +
							"\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " +
							MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
				
				// Blinkende Befehlseingabe auf Zahlenfeld:
				reworkWizardComponents(
					_wizardPanel,
					drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // Titeltext
					WIZARD_CONFIG_TEXT[0][language.getActIntValue()], // Konfigurationstext
					nomDataValueFields[1], // Text erlaubt, auf Zahlenfeld
					null); // Button erlaubt
				
				break;
			}
			case 1002: // Fehlermeldungen:
			{
				// Fehlermeldungen abhängig von der Sprache:
				_wizardPanel.setFailureMessageBox(
					MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "") +
							"\n" + FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": " +
						MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
				
				// Blinkende Befehlseingabe auf Zahlenfeld:
				reworkWizardComponents(
					_wizardPanel,
					drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()], // Titeltext
					WIZARD_CONFIG_TEXT[1][language.getActIntValue()], // Konfigurationstext
					nomDataValueFields[0], // Text erlaubt, auf Zahlenfeld
					strokeFactorButton); // Button erlaubt
				
				break;
			}
		}
		
		return wizardFinished;
	}
	
	private boolean reworkNonDBWizardStateMachine(
		WizardPanel _wizardPanel,
		boolean _start,
		boolean _next,
		boolean _back)
	{
		// Without a database the wizard has no steps, so it reports finished immediately.
		return true;
	}

	private void reworkWizardComponents(
		WizardPanel _wizardPanel,
		String _headlineText,
		String _configText,
		JTextFieldExtd _blinkingValueField,
		JButtonExtd _blinkingButton)
	{
		// Ausgaben auf das Panel:
		_wizardPanel.setHeadline_1_Text(_headlineText);
		_wizardPanel.setConfigText(_configText);
		
		// Blinkstart für die zu belegenden Felder und Buttons:
		blinkingButton = _blinkingButton;
		// Stores the new targets, then reworkGUI enables and highlights only them.
		blinkingValueField = _blinkingValueField;
		
		// Blinkende Befehlseingabe auf angegebene Komponenten:
		reworkGUI();
	}	
	
	// GUI komplett sperren:
	public void reworkGUI()
	{
		// Blinkende Befehlseingabe auf angegebene Komponenten:
		checkButton.setEnabled(Settings.getWizardNotActive());
		// Every button and nominal field is enabled only when no wizard is active, and all
		// blinking is switched off. After that, the wizard target, if there is one, is re-enabled
		// below.
		checkButton.setBlinkingEnabled(false);
		
		databaseButton.setEnabled(Settings.getWizardNotActive());
		databaseButton.setBlinkingEnabled(false);
		
		inputButton.setEnabled(Settings.getWizardNotActive());
		inputButton.setBlinkingEnabled(false);
			
		strokeFactorButton.setEnabled(Settings.getWizardNotActive());
		strokeFactorButton.setBlinkingEnabled(false);
		
		for (int i = 0; i < nomDataValueFields.length; i++)
		{
			if (nomDataValueFields[i] != null)
			{
				wizardEnabledNomDataFields[i] = false;
				nomDataValueFields[i].setBlinkingEnabled(false);
				nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());
				
				// Farbe:
				if (nomDataValueFields[i].isEnabled())
					nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
				else
					nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
			}
		}
		
		if (blinkingValueField != null)
		{
			// Gewünschte Komponente aktivieren:
			for (int i = 0; i < nomDataValueFields.length; i++)
			{
				// Marks the target field's row in wizardEnabledNomDataFields. The target is then
				// enabled, made editable, set blinking and given focus.
				if (nomDataValueFields[i].equals(blinkingValueField))
					wizardEnabledNomDataFields[i] = true;
			}
			
			blinkingValueField.setEnabled(true);
			blinkingValueField.setEditable(true);
			blinkingValueField.setBlinkingEnabled(true);
			blinkingValueField.requestFocus();
			
			// A target button is re-enabled only together with a target field. A button passed on
			// its own stays disabled during the wizard.
			if (blinkingButton != null) blinkingButton.setEnabled(true);
			if (blinkingButton != null) blinkingButton.setBlinkingEnabled(true);
		}
	}
}
