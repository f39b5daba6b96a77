/*
 * Models a belt transmission as one link in a chain of drive components. It holds the roll,
 * tension-roll, belt and rating data as Parameter objects, shows them in Swing text fields, and
 * turns the load time series from the right-hand neighbour into the matching input-side series
 * handed to the left-hand neighbour. getLoadCycleData converts a whole cycle in one pass.
 * getLoadCycleDataSingleStep handles one time index at a time, asks the right neighbour for its
 * torque, and rebuilds the load statistics when it reaches the last index. Both paths then call
 * setLoadDataValueFields, checkOverload and reworkValidFaultsArray in that order, so the overload
 * flags are current when validity, drvCompAbility and the red or green status image are decided.
 * drawLoadDiagram plots the limit boxes against the simulated speed–torque path, and two wizard
 * state machines fill the data either from a database search or one input field at a time.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.geom.Line2D;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

//Attribute der Klasse DrvComp_261 (Riemengetriebe)

public class DrvComp_261 extends DrvComp
{
	//Konstanten als Objektvariablen----------
	protected final int TYPE = 261;     //Typname

	/**
	 * The three picture names are copied into the inherited drvCompPictName, drvCompDetailPictName
	 * and drvCompDiagramName fields by the constructor. Only the detail picture is loaded in this
	 * class, through getClass().getResource, so its file has to sit beside this class on the
	 * classpath.
	 */
	protected final String DRV_COMP_PICT_NAME = "belt.png";                    //Name der Komponentengrafik
	protected final String DRV_COMP_DETAIL_PICT_NAME = "belt_details.png";     //Name der Grafik des Komponentendialogs
	protected final String DRV_COMP_DIAGRAM_NAME = "belt_2_diagram.png";       //Name der Grafik des Diagrammbereichs

	/**
	 * The template, database and configuration names are copied into inherited fields in the
	 * constructor; changing a string here changes which file this component type hands over.
	 */
	protected final String TEMPLATE_FILE_NAME = "templ_261.htm";              //Name der Templatedatei
	/**
	 * Rows of this database must use the keys listed in NOM_DATA_KEYS, because takeOverDataset and
	 * the wizard search find their columns only by matching those key strings.
	 */
	protected final String DATABASE_FILE_NAME = "belt_2.txt";                  //Name der Datenbankdatei
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_261.txt";     //Name der Konfigurationsdatei für Datenbanksuche

	/**
	 * Two rows of labels: German at index 0 and English at index 1, selected by
	 * language.getActIntValue(). Each row has fifteen labels, and that count sizes every per-field
	 * array built in the constructor. The row order fixes the field index used throughout: 0–8 are
	 * construction data, 9–11 input speeds and 12–14 output torques. Rows 11 and 14 are minimum
	 * values that no stored nominal parameter backs.
	 */
	protected final String[][] NOM_DATA_NAMES = {{"Trägheitsmoment Antrieb J_1",
	                                                            "Radius Antrieb r_1",
	                                                            "Trägheitsmoment Abtrieb J_2",
	                                                            "Radius Abtrieb r_2",
	                                                            "Anzahl Spannrollen",
	                                                            "Trägheitsmoment Spannrolle J_S",
	                                                            "Radius Spannrolle r_S",
	                                                            "Masse Riemen m_R",
	                                                            "Wirkungsgrad η",
	                                                            "Bemessungsdrehzahl n1_b",
	                                                            "Max. Drehzahl n1_max",
	                                                            "Min. Drehzahl n1_min",
	                                                            "Bemessungsdrehmoment M2_b",
	                                                            "Max. Drehmoment M2_max",
	                                                            "Min. Drehmoment M2_min"},
	                                                           {"Inertia drive roll J_1",
	                                                            "Radius drive roll r_1",
	                                                            "Inertia driven roll J_2",
	                                                            "Radius driven roll r_2",
	                                                            "Number tension rolls",
	                                                            "Inertia tension roll J_S",
	                                                            "Radius tension roll r_S",
	                                                            "Mass belt m_R",
	                                                            "Efficiency η",
	                                                            "Rated speed n1_b",
	                                                            "Max. speed n1_max",
	                                                            "Min. speed n1_min",
	                                                            "Rated torque M2_b",
	                                                            "Max. torque M2_max",
	                                                            "Min. torque M2_min"}};   //Bezeichnungen der Getriebedaten

	/**
	 * One unit per row of NOM_DATA_NAMES, in the same order. Each string is handed to a UnitLabel,
	 * whose getActiveUnitDividor converts between the stored value and the shown one. The two
	 * empty strings belong to the tension-roll count and the efficiency.
	 */
	protected final String[] NOM_DATA_UNITS = {"kgm²", "m", "kgm²", "m", "", "kgm²", "m", "kg", "", "1/min", "1/min", "1/min", "Nm", "Nm", "Nm"};   //Einheiten der Getriebedaten

	/**
	 * One entry per data row, assigned to dataDisplayConfig in the constructor. The array has to
	 * keep the same length of fifteen as NOM_DATA_NAMES.
	 */
	protected final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 1, 1, 1, 1, 1, 1, 1, 3, 3, 2, 3, 3, 2};  //Anzeigekonfiguration der Getriebedaten

	/**
	 * Index 0 is drawn under the right end of the x axis, which carries input speed. Index 1 is
	 * drawn beside the top of the y axis, which carries output torque.
	 */
	protected final String[] axisNamesChart = {"n1", "M2"};  //Namen der Diagrammachsen

	//Daten für Fehlermeldungdialog
	protected final String[][][] MESSAGE_TABLE_DATA = {{{"<html>Getriebedaten sind plausibel.<html>",
	                                                                     "Nicht erforderlich."},
	                                                                    {"<html>Riemengetriebe wird nicht überlastet.<html>",
	                                                                     "Nicht erforderlich."},
	                                                                    {"<html>Trägheitsmoment J_1 kann nicht 0 sein.<html>",
	                                                                     "Wert größer 0 eingeben."},
	                                                                    {"<html>Radius r_1 kann nicht 0 sein.<html>",
	                                                                     "Wert größer 0 eingeben."},
	                                                                    {"<html>Trägheitsmoment J_2 kann nicht 0 sein.<html>",
	                                                                     "Wert größer 0 eingeben."},
	                                                                    {"<html>Radius r_2 kann nicht 0 sein.<html>",
	                                                                     "Wert größer 0 eingeben."},
                                                                        {"<html>Trägheitsmoment J_S kann nicht 0 sein.<html>",
                                                                         "Wert größer 0 eingeben."},
                                                                        {"<html>Radius r_S kann nicht 0 sein.<html>",
                                                                         "Wert größer 0 eingeben."},
                                                                        {"<html>Masse m_B kann nicht 0 sein.<html>",
                                                                         "Wert größer 0 eingeben."},
	                                                                    {"<html>Bemessungsdrehzahl n1_b kann nicht 0 sein.<html>",
	                                                                     "Wert größer 0 eingeben."},
	                                                                    {"<html>Max. Drehzahl n1_max kann nicht 0 sein.<html>",
	                                                                     "Wert größer 0 eingeben."},
	                                                                    {"<html>Bemessungsdrehmoment M2_b kann nicht 0 sein.<html>",
	                                                                     "Wert größer 0 eingeben."},
	                                                                    {"<html>Max. Drehmoment M2_max kann nicht 0 sein.<html>",
	                                                                     "Wert größer 0 eingeben."},
	                                                                    {"<html>Arbeitspunkt liegt nicht im Nennbereich, Riemengetriebe wird thermisch überlastet.<html>",
	                                                                     "Größeres Riemengetriebe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},
	                                                                    {"<html>Gefordertes Spitzendrehmoment M2_max kann nicht aufgebracht werden, Riemengetriebe wird mechanisch überlastet.<html>",
	                                                                     "Größeres Riemengetriebe wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},
	                                                                    {"<html>Geforderte Spitzendrehzahl n1_max kann nicht aufgebracht werden, Riemengetriebe wird mechanisch überlastet.<html>",
	                                                                     "Größeres Riemengetriebe wählen, Bewegungsgesetz im Lastspiel anpassen."}},
                                                                       {{"<html>Belt transmission data are feasible.<html>",
                                                                         "Not needed."},
                                                                        {"<html>Belt transmission isn't overloaded.<html>",
                                                                         "Not needed."},
                                                                        {"<html>Inertia J_1 can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
                                                                        {"<html>Radius r_1 can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
                                                                        {"<html>Inertia J_2 can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
                                                                        {"<html>Radius r_2 can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
                                                                        {"<html>Inertia J_S can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
                                                                        {"<html>Radius r_S can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
                                                                        {"<html>Mass m_B can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
                                                                        {"<html>Rated speed n1_b can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
                                                                        {"<html>Max. speed n1_max can't be 0.<html>",
                                                                         "<html>Value greater 0 has to be inserted.<html>"},
	                                                                    {"<html>Rated torque M2_b can't be 0.<html>",
	                                                                     "<html>Value greater 0 has to be inserted.<html>"},
	                                                                    {"<html>Max. torque M2_max can't be 0.<html>",
	                                                                     "<html>Value greater 0 has to be inserted.<html>"},
	                                                                    {"<html>Operational point lies above nominal range, belt transmission will be overloaded by high temperature.<html>",
	                                                                     "<html>Larger belt transmission has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
	                                                                    {"<html>Needed max. torque M2_max  can't be applied, belt transmission will be overloaded mechanically.<html>",
	                                                                     "<html>Larger belt transmission has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
	                                                                    {"<html>Needed max. speed n1_max can't be applied, belt transmission will be overloaded mechanically.<html>",
	                                                                     "<html>Larger belt transmission has to be selected. Motion function of load has to be adapted. <html>"}}};

	//Schlüsselnamen für Zugriff auf Datenbank von Riemengetrieben (werden zum Auslesen der Daten genutzt)
	protected final String[] NOM_DATA_KEYS = {"Type_261",
			                                                "J_1",
			                                                "r_1",
			                                                "J_2",
			                                                "r_2",
			                                                "TR",
                                                            "J_S",
                                                            "r_S",
                                                            "m_B",
			                                                "eta",
			                                                "n1_b",
			                                                "n1_max",
			                                                "M2_b",
			                                                "M2_max"};

    /**
     * The two column keys used as sort criteria for database proposals. The constructor copies
     * them into sortItem_1 and sortItem_2, and both are also entries of NOM_DATA_KEYS. Being
     * static, the array is shared by every instance of this class.
     */
    protected static String[] PROPOSAL_DATA_KEYS = {"r_1", "r_2"};    //Schlüsselnamen für Zugriff auf Datenbank für sortierte Parameter
    protected int[] PROPOSAL_DATA_ORDER = new int[2];                 //Sortierrichtungen


    //Attribute für Trägheitsmoment
	protected Parameter driveRollInertia = new Parameter("Trägheitsmoment Antriebsrolle J_1",   //Name
                                                         "Inertia drive roll J_1",             //Englischer Bezeichner
                                                         0.0,                                  //Initialisierungswert
	                                                     0.0,                                  //Minimalwert
	                                                     Double.MAX_VALUE,                     //Maximalwert
	                                                     "kgm²",                               //Einheit
	                                                     SAVE,                                 //Speichern
	                                                     NO_USE_FOR_OPT);                      //Parameter fuer Optimierung benutzen?

    /**
     * r_1 is the divisor of the roll ratio r_2/r_1 used in every speed, position and acceleration
     * conversion. A value of 0 gives an infinite or NaN ratio in the double arithmetic.
     * reworkValidFaultsArray flags it through validFaults[3], and the wizard does not advance
     * until it is above 0.
     */
    protected Parameter driveRollRadius = new Parameter("Radius Antriebsrolle r_1",   //Name
	                                                    "Radius drive roll r_1",      //Englischer/spanischer Bezeichner
														0.0,                          //Initialisierungswert
	                                                    0.0,                          //Minimalwert
		                                                Double.MAX_VALUE,             //Maximalwert
		                                                "m",                          //Einheit
													    SAVE,                         //Speichern
			                                            NO_USE_FOR_OPT);              //Parameter fuer Optimierung benutzen?

    /**
     * J_2 is multiplied by the output acceleration and added to the output torque, which gives the
     * torque the driven roll has to take from the belt.
     */
    protected Parameter drivenRollInertia = new Parameter("Trägheitsmoment Abtriebsrolle J_2",   //Name
	                                                      "Inertia driven roll J_2",            //Englischer/spanischer Bezeichner
	                                                      0.0,                                  //Initialisierungswert
	                                                      0.0,                                  //Minimalwert
	                                                      Double.MAX_VALUE,                     //Maximalwert
	                                                      "kgm²",                               //Einheit
	                                                      SAVE,                                 //Speichern
	                                                      NO_USE_FOR_OPT);                      //Parameter fuer Optimierung benutzen?

	/**
	 * r_2 sets the ratio r_2/r_1 that scales output position, speed and acceleration to the input
	 * side. For example, r_1 = 0.05 m and r_2 = 0.1 m give a factor of 2, so 1000 1/min at the
	 * output becomes 2000 1/min at the input.
	 */
	protected Parameter drivenRollRadius = new Parameter("Radius Abtriebsrolle r_2",  //Name
			                                             "Radius driven roll r_2",     //Englischer/spanischer Bezeichner
			                                             0.0,                          //Initialisierungswert
		                                                 0.0,                          //Minimalwert
		                                                 Double.MAX_VALUE,             //Maximalwert
		                                                 "m",                          //Einheit
		                                                 SAVE,                         //Speichern
		                                                 NO_USE_FOR_OPT);              //Parameter fuer Optimierung benutzen?

    /**
     * Stored as a double with Integer.MAX_VALUE as its maximum. Validity checks and two of the
     * display paths read it through getActIntValue, while the load calculations read getActValue.
     * A count of 0 drops the tension-roll term from the force balance and makes the wizard skip
     * the J_S and r_S steps.
     */
    protected Parameter tensionRollNumber = new Parameter("Anzahl Spannrollen",   //Name
                                                          "Number tension rolls", //Englischer/spanischer Bezeichner
                                                          0.0,                    //Initialisierungswert
                                                          0.0,                    //Minimalwert
                                                          Integer.MAX_VALUE,      //Maximalwert
                                                          " ",                    //Einheit
                                                          SAVE,                   //Speichern
                                                          NO_USE_FOR_OPT);        //Parameter für Optimierung benutzen?

    /**
     * J_S only takes effect when tensionRollNumber is above 0. Its torque is turned into a belt
     * force and then counted once per tension roll.
     */
    protected Parameter tensionRollInertia = new Parameter("Trägheitsmoment Spannrolle J_S", //Name
                                                           "Inertia tension roll J_S",       //Englischer/spanischer Bezeichner
                                                           0.0,                              //Initialisierungswert
                                                           0.0,                              //Minimalwert
                                                           Double.MAX_VALUE,                 //Maximalwert
                                                           "kgm²",                           //Einheit
                                                           SAVE,                             //Speichern
                                                           NO_USE_FOR_OPT);                  //Parameter fuer Optimierung benutzen?

    /**
     * r_S appears twice in the tension-roll term: once in the speed ratio r_2/r_S and once when
     * that torque is turned back into a belt force.
     */
    protected Parameter tensionRollRadius = new Parameter("Radius Spannrolle r_S", //Name
                                                          "Radius tension roll r_S", //Englischer/spanischer Bezeichner
                                                          0.0,                       //Initialisierungswert
                                                          0.0,                       //Minimalwert
                                                          Double.MAX_VALUE,          //Maximalwert
                                                          "m",                       //Einheit
                                                          SAVE,                      //Speichern
                                                          NO_USE_FOR_OPT);           //Parameter für Optimierung benutzen?

    /**
     * The belt-mass force is mass × output acceleration × r_2. A value of 0 clears operational
     * validity (validFaults[1]) rather than general validity.
     */
    protected Parameter beltMass = new Parameter("Masse Band m_R", //Name
                                                 "Mass belt m_R",  //Englischer/spanischer Bezeichner
                                                 0.0,              //Initialisierungswert
                                                 0.0,              //Minimalwert
                                                 Double.MAX_VALUE, //Maximalwert
                                                 "kg",             //Einheit
                                                 SAVE,             //Speichern
                                                 NO_USE_FOR_OPT);  //Parameter fuer Optimierung benutzen?

    /**
     * Limited to 0..1 and initialised to 1.0, so a component that was never edited passes torque
     * through without loss. It divides the drive-roll torque when power flows forward and
     * multiplies it when power flows back.
     */
    protected Parameter beltGearEfficiency = new Parameter("Wirkungsgrad",   //Name
                                                           "Efficiency",     //Englischer/spanischer Bezeichner
                                                           1.0,              //Initialisierungswert
                                                           0.0,              //Minimalwert
                                                           1.0,              //Maximalwert
                                                           "",               //Einheit
                                                           SAVE,             //Speichern
                                                           NO_USE_FOR_OPT);  //Parameter fuer Optimierung benutzen?

    /**
     * n1_b is compared with the time-weighted mean absolute input speed in the thermal check. It
     * is also drawn as the right edge of the thermal limit box and enters the rated power.
     */
    protected Parameter beltGearNomInputSpeed = new Parameter("Bemessungsdrehzahl n1_b",  //Name
                                                              "Nominal speed n1_b",       //Englischer/spanischer Bezeichner
                                                              0.0,                        //Initialisierungswert
                                                              0.0,                        //Minimalwert
                                                              Double.MAX_VALUE,           //Maximalwert
                                                              "1/min",                    //Einheit
                                                              SAVE,                       //Speichern
                                                              NO_USE_FOR_OPT);            //Parameter fuer Optimierung benutzen?

    /**
     * n1_max is kept at least equal to n1_b by reworkNomDataValueFields and takeOverDataset.
     * checkOverload uses it as the bound for both the largest and the most negative occurred input
     * speed.
     */
    protected Parameter beltGearMaxInputSpeed = new Parameter("Max. Drehzahl n1_max",  //Name
                                                              "Max. speed n1_max",     //Englischer/spanischer Bezeichner
                                                              0.0,                     //Initialisierungswert
                                                              0.0,                     //Minimalwert
                                                              Double.MAX_VALUE,        //Maximalwert
                                                              "1/min",                 //Einheit
                                                              SAVE,                    //Speichern
                                                              NO_USE_FOR_OPT);         //Parameter fuer Optimierung benutzen?

    /**
     * M2_b is compared with the RMS output torque in the thermal check, and it is a factor in the
     * rated power.
     */
    protected Parameter beltGearNomOutputTorque = new Parameter("Bemessungsdrehmoment M2_b",   //Name
                                                                "Nominal torque M2_b",         //Englischer/spanischer Bezeichner
                                                                0.0,                           //Initialisierungswert
                                                                0.0,                           //Minimalwert
                                                                Double.MAX_VALUE,              //Maximalwert
                                                                "Nm",                          //Einheit
                                                                SAVE,                          //Speichern
                                                                NO_USE_FOR_OPT);               //Parameter fuer Optimierung benutzen?

    /**
     * M2_max is kept at least equal to M2_b. It bounds the absolute value of both the largest and
     * the smallest occurred output torque.
     */
    protected Parameter beltGearMaxOutputTorque = new Parameter("Max. Drehmoment M2_max",  //Name
                                                                "Max. torque M2_max",      //Englischer/spanischer Bezeichner
                                                                0.0,                       //Initialisierungswert
                                                                0.0,                       //Minimalwert
                                                                Double.MAX_VALUE,          //Maximalwert
                                                                "Nm",                      //Einheit
                                                                SAVE,                      //Speichern
                                                                NO_USE_FOR_OPT);           //Parameter fuer Optimierung benutzen?
    ////////////////////////////////////////////////////////


	//Attribute für Lastfall-----------------
	//Outputdaten
    protected Parameter beltGearMaxOccuredInputSpeed = new Parameter("Max. Drehzahl n1_max",       //Name
                                                                     "Max. speed n1_max",          //Englischer/spanischer Bezeichner
                                                                     0.0,                          //Initialisierungswert
                                                                     -Double.MAX_VALUE,            //Minimalwert
                                                                     Double.MAX_VALUE,             //Maximalwert
                                                                     "1/min",                      //Einheit
                                                                     NO_SAVE,                      //Speichern
                                                                     USE_FOR_OPT);                 //Parameter fuer Optimierung benutzen?
    /**
     * Occurred values carry NO_SAVE and a range open in both directions: they are recomputed by
     * every simulation run and turn negative when the load reverses. This minimum is compared by
     * its absolute value with n1_max.
     */
    protected Parameter beltGearMinOccuredInputSpeed = new Parameter("Min. Drehzahl n1_min",       //Name
                                                                     "Min. speed n1_min",          //Englischer/spanischer Bezeichner
                                                                     0.0,                          //Initialisierungswert
                                                                     -Double.MAX_VALUE,            //Minimalwert
                                                                     Double.MAX_VALUE,             //Maximalwert
                                                                     "1/min",                      //Einheit
                                                                     NO_SAVE,                      //Speichern
                                                                     USE_FOR_OPT);                 //Parameter fuer Optimierung benutzen?
    /**
     * Integral over time of the absolute trapezoid-mean input speed, divided by the current time
     * value, so it averages over the whole span from time 0.
     */
    protected Parameter beltGearAverageOccuredInputSpeed = new Parameter("Mittlere abs. Drehzahl",  //Name
                                                                         "Average abs. speed",      //Englischer/spanischer Bezeichner
                                                                         0.0,                       //Initialisierungswert
                                                                         -Double.MAX_VALUE,         //Minimalwert
                                                                         Double.MAX_VALUE,          //Maximalwert
                                                                         "1/min",                   //Einheit
                                                                         NO_SAVE,                   //Speichern
                                                                          USE_FOR_OPT);             //Parameter fuer Optimierung benutzen?
    /**
     * Seeded by the first sample and then raised by Math.max, so it is negative if the output
     * torque never becomes positive.
     */
    protected Parameter beltGearMaxOccuredOutputTorque = new Parameter("Max. Drehmoment M2_max",    //Name
                                                                       "Max. torque M2_max",        //Englischer/spanischer Bezeichner
                                                                       0.0,                         //Initialisierungswert
                                                                       -Double.MAX_VALUE,           //Minimalwert
                                                                       Double.MAX_VALUE,            //Maximalwert
                                                                       "Nm",                        //Einheit
                                                                       NO_SAVE,                     //Speichern
                                                                       USE_FOR_OPT);                //Parameter fuer Optimierung benutzen?
    /**
     * Seeded by the first sample and then lowered by Math.min. checkOverload and the load field
     * compare its absolute value with M2_max.
     */
    protected Parameter beltGearMinOccuredOutputTorque = new Parameter("Min. Drehmoment M2_min",    //Name
                                                                       "Min. torque M2_min",        //Englischer/spanischer Bezeichner
                                                                       0.0,                         //Initialisierungswert
                                                                       -Double.MAX_VALUE,           //Minimalwert
                                                                       Double.MAX_VALUE,            //Maximalwert
                                                                       "Nm",                        //Einheit
                                                                       NO_SAVE,                     //Speichern
                                                                       USE_FOR_OPT);                //Parameter fuer Optimierung benutzen?
    /**
     * RMS of the output torque over time: the square of each interval's mean torque is weighted by
     * the interval length, then the root of the mean is taken.
     */
    protected Parameter beltGearEffectiveOutputTorque = new Parameter("Effektivmoment",            //Name
                                                                      "RMS torque",               //Englischer/spanischer Bezeichner
                                                                      0.0,                        //Initialisierungswert
                                                                      -Double.MAX_VALUE,          //Minimalwert
                                                                      Double.MAX_VALUE,           //Maximalwert
                                                                      "Nm",                       //Einheit
                                                                      NO_SAVE,                    //Speichern
                                                                      USE_FOR_OPT);               //Parameter fuer Optimierung benutzen?
    /**
     * Rated power in kW, derived from M2_b and the output speed that n1_b gives through the roll
     * ratio. It is recomputed at the start of each getLoadCycleData call and returned by
     * getNomPower.
     */
    protected Parameter beltGearNomPower = new Parameter("Bemessungsleistung",       //Name
                                                         "Rated power",              //Englischer/spanischer Bezeichner
                                                         0.0,                        //Initialisierungswert
                                                         0.0,                        //Minimalwert
                                                         Double.MAX_VALUE,           //Maximalwert
                                                         "kW",                       //Einheit
                                                         NO_SAVE,                    //Speichern
                                                         USE_FOR_OPT);               //Parameter fuer Optimierung benutzen?

    /**
     * Set by checkOverload from the occurred extremes. reworkValidFaultsArray turns it into
     * validFaults[14], and drawLoadDiagram uses it to pick the load path colour, so checkOverload
     * has to run before either of them.
     */
    protected boolean gearOvertorque = false;
    /**
     * Speed counterpart of gearOvertorque, feeding validFaults[15] and the same colour choice.
     */
    protected boolean gearOverspeed = false;
    //////////////////////////////////////


    //Attribute für Simulationsergebnisse (ohne Eingangsgrößen)---------------------------------
    //Namen der errechneten Größen
    protected final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}};

    /**
     * Each CALCULATED_DATA_ATTR_ array holds, per language, the group name for type 261 from
     * Settings, the quantity name and its unit. getLoadCycleData places entries 1 to 5 into
     * calculatedDataAttributesList in the same order as dataValue_1 to dataValue_5, so attributes
     * and value arrays line up position by position.
     */
    protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsposition", "rad"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Output position", "rad"}};  //Ausgangsposition

    /**
     * Speeds are listed in 1/min while accelerations are in rad/s². That is why the code converts
     * with 2π/60 wherever speed and acceleration meet.
     */
    protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehzahl", "1/min"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Output speed", "1/min"}};  //Ausgangsdrehzahl

    protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsbeschleunigung", "rad/s²"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Output acceleration", "rad/s²"}};  //Ausgangsbeschleunigung

    protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsdrehmoment", "Nm"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Output torque", "Nm"}};  //Ausgangsdrehmoment

    /**
     * Power series are in kW, computed everywhere as torque × speed × 2π/60 / 1000.
     */
    protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};  //Ausgangsleistung

    protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad"}};  //Eingangsposition

    protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min"}};  //Eingangsdrehzahl

    protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s²"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s²"}};  //Eingangsbeschleunigung

    protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm"},
                                                         {Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm"}};  //Eingangsdrehmoment

    protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};  //Eingangsleistung

    protected final String[][] CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", ""},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "On/Off", ""}};  //Ein/Aus

    protected final String[][] CALCULATED_DATA_ATTR_12 = {{Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min"},
                                                          {Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min"}};  //Anfangsdrehzahl

    //Objektvariable für Simulationsergebnisse (ohne Inputgrößen)
    double[] dataValue_0;  //Zeit (neu)
    /**
     * dataValue_1 to dataValue_5 hold the output side, either copied from the right neighbour's
     * list or back-calculated in the single-step method. dataValue_6 to dataValue_10 hold the same
     * quantities on the input side. All thirteen arrays share one length, the number of samples,
     * and they are kept between calls.
     */
    double[] dataValue_1;  //Ausgangsposition
    double[] dataValue_2;  //Ausgangsdrehzahl
    double[] dataValue_3;  //Ausgangsbeschleunigung
    double[] dataValue_4;  //Ausgangsdrehmoment
    double[] dataValue_5;  //Ausgangsleistung
    /**
     * In getLoadCycleData this is the output position times r_2/r_1. In the single-step method it
     * is the trapezoidal integral of the input speed.
     */
    double[] dataValue_6;  //Eingangsposition
    double[] dataValue_7;  //Eingangsdrehzahl
    double[] dataValue_8;  //Eingangsbeschleunigung
    double[] dataValue_9;  //Eingangsdrehmoment
    double[] dataValue_10; //Eingangsleistung
    /**
     * Taken from column 6 of the incoming list and passed to the left neighbour unchanged.
     */
    double[] dataValue_11; //Ein/Aus
    /**
     * Column 7 of the incoming list scaled by r_2/r_1, so the left neighbour receives it already
     * expressed in its own speed terms.
     */
    double[] dataValue_12; //in Eingangsdrehzahl der nächst linken Komponente umgerechnete Ausgangsdrehzahl
    /////////////////////////////////////////////

  	//Attribute für Assistenten----------------
  	private final String[][] WIZARD_CONFIG_TEXT = {{"Wählen Sie eine Datenbankdatei zur Auswahl des Riemensgetriebes aus.",
                                                    "Please choose a database file for selection of belt transmission."},
	                                                {"Das Programm wählt aus der Datenbank das optimale Getriebe aus.",
	                                                 "The program selects the optimal gear from database."},
                                                    {"Bitte geben Sie das Trägheitsmoment der Antriebsrolle ein.",
                                                     "Please insert drive roll inertia ."},
                                                    {"Bitte geben Sie den Radius der Antriebsrolle ein.",
                                                     "Please insert drive roll radius."},
                                                    {"Bitte geben Sie das Trägheitsmoment der Abtriebsrolle ein.",
                                                     "Please insert driven roll inertia."},
                                                    {"Bitte geben Sie den Radius der Abtriebsrolle ein.",
                                                     "Please insert driven roll radius."},
                                                    {"Bitte geben Sie die Anzahl der Spannrollen ein.",
                                                     "Please insert number of tension rolls."},
                                                    {"Bitte geben Sie das Trägheitsmoment der Spannrolle ein.",
                                                     "Please insert tension roll inertia"},
                                                    {"Bitte geben Sie den Radius der Spannrolle ein.",
                                                     "Please insert tension roll radius."},
                                                    {"Bitte geben Sie die Masse des Riemens ein.",
                                                     "Please insert belt mass."},
                                                    {"Bitte geben Sie den Wirkungsgrad des Riemengetriebes ein.",
                                                     "Please insert belt transmission efficiency."},
                                                    {"Bitte geben Sie die Bemessungsdrehzahl des Riemengetriebes auf der Antriebsseite ein.",
                                                     "Please insert belt transmission rated speed related to input side."},
                                                    {"Bitte geben Sie die maximale Drehzahl des Riemengetriebes auf der Antriebsseite ein.",
                                                     "Please insert belt transmission maximum speed related to input side."},
                                                    {"Bitte geben Sie das Bemessungsdrehmoment des Riemengetriebes auf der Abtriebsseite ein.",
	                                                 "Please insert belt transmission rated torque related to output side."},
                                                    {"Bitte geben Sie das maximale Drehmoment des Riemengetriebes auf der Abtriebsseite ein.",
                                                     "Please insert belt transmission maximum torque related to output side."},
                                                    {"Bitte wählen Sie ein Riemengetriebe aus.",
                                                     "Please select a belt transmission."}};

  	/**
  	 * Indexed [message][language]. Rows 0 to 2 match the FileNotFoundException,
  	 * MalformedURLException and IOException cases of opening the database. Row 3 is shown when the
  	 * search finds no usable dataset, and row 4 when the preselected dataset is not valid or not
  	 * operational. WIZARD_CONFIG_TEXT above has the same layout: rows 0, 1 and 15 serve the
  	 * database path and rows 2 to 14 one input step each.
  	 */
  	private final String[][] WIZARD_FAILURE_TEXT = {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
  		                                             "File was not found.\nCorrective: Please check the file name."},
		                                            {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
		                                             "File name is not valid.\nCorrective: Please check the file name."},
		                                            {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
		                                             "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
		                                            {"Es konnte kein geeignetes Riemengetriebe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
                                                     "No suitable belt transmission was found.\nCorrective: Please use if possible a different database or reduce load."},
                                                    {"Das gewählte Riemengetriebe ist nicht geeignet.\nAbhilfe: Wählen Sie ein anderes Riemengetriebe oder reduzieren Sie die Last.",
                                                     "The selected belt transmission isn't suitable.\nCorrective: Please select a different belt transmission or reduce load."}};
  	//-------------------------------------

	//Konstruktor
	public DrvComp_261(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)  //Parameter: Projekt, Achse, übergeordnete Komponente, Programmsprache
	{
		// The base constructor runs first, because every assignment below writes to fields that
		// are not declared in this class, such as drvCompType, parameterList and the field
		// listener.
		super(_project, _axis, _mainDrvComp, _language);

		// The type number is the key for the later Settings lookups of group name, type name and
		// database availability.
		drvCompType.setActValue(TYPE);           //Typ der Komponente

		// Hands the type-specific tables to the inherited fields. dataNames has to be set before
		// the widget loop below, because the length of its first row sizes every per-row array.
		dataNames = NOM_DATA_NAMES;              //Bezeichner der Getriebedaten
		dataUnits = NOM_DATA_UNITS;              //Einheiten der Getriebedaten
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG; //Anzeigekonfig. der Getriebedaten
		templateFileName = TEMPLATE_FILE_NAME;   //Name der Templatedatei
		internalDBFileName = DATABASE_FILE_NAME; //Name der internen Datenbankdatei
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;   //Name der Konfigurationsdatei für Datenbanksuche
		// NOM_DATA_KEYS index 0 is the type/name column and indexes 1 to 13 are nominal data. For
		// keys 1 to 11 the display row is the key index minus one. Keys 12 and 13 map to rows 12
		// and 13, because row 11 (minimum speed) has no key.
		nomDataKeys = NOM_DATA_KEYS;             //Schlüsselbezeichnungen für Daten von Riemengetrieben in der Datenbank

		// MESSAGE_TABLE_DATA is indexed [language][row][message, remedy], and its row index equals
		// the validFaults index. Rows 0 and 1 are the general and operational summaries, 2 to 12
		// the zero-value checks, 13 thermal overload, 14 torque overload and 15 speed overload.
		// Its sixteen rows size validFaults.
		faultTexts = MESSAGE_TABLE_DATA;         //Fehlermeldungen

		drvCompPictName = DRV_COMP_PICT_NAME;             //Name der Komponentengrafik
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME; //Name der Grafik fuer Komponentendialog
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;       //Name der Diagrammgrafik bzw. allgemeinen Grafik für Hauptfenster

		// Every new component starts with r_1 and then r_2 as its sort keys, taken from the class
		// constants, with the directions from PROPOSAL_DATA_ORDER.
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		// The current language is read here as the index into the name arrays that Settings
		// returns for this type.
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]); //Komponentengruppenbezeichnung (abhängig von Sprache)
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]); //Komponentenbezeichnung (abhängig von Sprache)

		// The add order fixes each Parameter's index in parameterList. isEqual compares entries by
		// these indexes (3 = r_2, 7 = belt mass, up to 19 = dataSource), so inserting or
		// reordering entries here changes what isEqual checks.
		parameterList.add(driveRollInertia);       //Trägheitsmoment Antriebsrolle
	    parameterList.add(driveRollRadius);        //Radius Antriebsrolle
        parameterList.add(drivenRollInertia);      //Trägheitsmoment Abtriebsrolle
        parameterList.add(drivenRollRadius);       //Radius Abtriebsrolle
        parameterList.add(tensionRollNumber);      //Anzahl Spannrollen
        parameterList.add(tensionRollInertia);     //Trägheitsmoment Spannrolle
        parameterList.add(tensionRollRadius);      //Radius Spannrolle
        parameterList.add(beltMass);               //Masse Riemen m_B
        parameterList.add(beltGearEfficiency);     //Wirkungsgrad     
        parameterList.add(beltGearNomInputSpeed);  //Bemessungsdrehzahl
        parameterList.add(beltGearMaxInputSpeed);  //Max. Drehzahl
        parameterList.add(beltGearNomOutputTorque);//Bemessungsdrehmoment
        parameterList.add(beltGearMaxOutputTorque);//Max. Drehmoment
        // The occurred load values take indexes 13 to 18, directly after the thirteen nominal
        // parameters.
        parameterList.add(beltGearMaxOccuredInputSpeed);     //Aufgetretene max. Getriebedrehzahl
        parameterList.add(beltGearMinOccuredInputSpeed);     //Aufgetretene min. Getriebedrehzahl
        parameterList.add(beltGearAverageOccuredInputSpeed); //Aufgetretene mittlere Getriebedrehzahl
        parameterList.add(beltGearMaxOccuredOutputTorque);   //Aufgetretenes max. Getriebedrehmoment
        parameterList.add(beltGearMinOccuredOutputTorque);   //Aufgetretenes min. Getriebedrehmoment
        parameterList.add(beltGearEffectiveOutputTorque);    //Aufgetretenes Effektivmoment
		
		// dataSource sits at index 19, which is the last index isEqual compares. The sort
		// parameters follow it at 20 to 26.
		parameterList.add(dataSource);             //Datenbankquelle
	    parameterList.add(sortItem_0);              //Sortierparameter 0
	    parameterList.add(sortItem_1);              //Sortierparameter 1
	    parameterList.add(sortItem_2);              //Sortierparameter 2
	    parameterList.add(sortOrder_0);             //Sortierrichtung 0
	    parameterList.add(sortOrder_1);             //Sortierrichtung 1
	    parameterList.add(sortOrder_2);             //Sortierrichtung 2
        // Rated power is appended last, at index 27.
        parameterList.add(beltGearNomPower);        //Nominelle Leistung
	    ///////////////////////////////////////////////////////

        //Anzeigefelder für Daten
		inputDataPict = new ImageIcon();  //Bild-Icon
        inputDataPicLabel = new JLabel(inputDataPict); //Label für Grafik
        // The detail picture is resolved through getClass().getResource, that is, relative to this
        // class's package on the classpath. Toolkit.getImage loads the image data asynchronously.
        URL temp_URL = getClass().getResource(drvCompDetailPictName); //Name der Grafikdatei
        this.inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL)); //Bild aus Grafikdatei lesen und Grafik-Icon übernehmen

		// All five per-row arrays take their length from the first language row of dataNames,
		// fifteen entries. Each index therefore means the same field in labels, units, nominal
		// fields, wizard flags and load fields.
		dataNameLabels = new JLabel[dataNames[0].length];  //Bezeichner der Daten
		dataUnitLabels = new UnitLabel[dataNames[0].length];  //Einheiten der Daten
		nomDataValueFields = new JTextFieldExtd[dataNames[0].length];  //Felder fuer Nenngroessen (Getriebedaten)
		wizardEnabledNomDataFields = new boolean[dataNames[0].length]; //Ist jeweiliges Datenfeld für Assistenten editierbar?
		loadDataValueFields = new JTextFieldExtd[dataNames[0].length]; //Felder fuer Lastdaten (aus Simulation)
		// Every row gets a name label, a unit label, an editable nominal field and a read-only
		// load field; the label texts are not set in this loop.
		for(int i=0; i<dataNames[0].length; i++)
		{
			//Bezeichner
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);

			//Einheiten
			dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);

			//Anzeigefelder fuer theoretische Grenzwerte
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);     //Text rechtsbündig im Feld
            wizardEnabledNomDataFields[i] = false;                                  //Zunächst ist kein Feld editierbar
			// One shared listener receives both action events (Enter) and focus events from every
			// nominal field.
			nomDataValueFields[i].addActionListener(valueFieldListener);            //ActionListener
			nomDataValueFields[i].addFocusListener(valueFieldListener);             //FocusListener

			//Anzeigefelder für Ergebnisse aus Simulation
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields only display simulation results, so they are created read-only.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);   //Text rechtsbündig im Feld
		}

		// Both refreshes need the widgets created above. setLoadDataValueFields also colours the
		// load fields; with every occurred and nominal value still 0, each comparison 0 <= 0
		// holds, so the fields start green.
		setNomDataValueFields();    //Anzeigefelder für Nenngrößen des Getriebes aktualisieren
		setLoadDataValueFields();   //Anzeigefelder für Ergebnisse der Simulation aktualisieren

		// The chart panel is a nested class of the base class. With no layout manager, anything
		// later added to it needs explicit bounds.
		chartGraphicsPanel = new DrvComp.ChartGraphicsPanel(); //Grafikbereich für Lastdiagramm
        this.chartGraphicsPanel.setLayout(null);  //Grafikpanel ohne Layoutmanager

        initParameterAndGUIText(); //Parameter und Texte der GUI Elemente initalisieren
		// With all nominal values still 0, this first check flags rows 2 to 5, 8 and 9 to 12, sets
		// drvCompAbility to -1 and selects the red status image.
		reworkValidFaultsArray();  //Gültigkeit der Parameter prüfen
	}


	//##########Methoden#############################


    //Nominelle Getriebedaten in Anzeigefelder für nominelle Daten übertragen
    //-0-
	@Override
    public void setNomDataValueFields()
	{
		// Writes each stored nominal value into its field as the value divided by the row's active
		// unit divisor, formatted for the current language with 4 as the last formatting argument.
		// Rows 11 and 14 always show 0, because no parameter backs them.
		dataSourceLabel.setText(dataSource.getActText());  //Text für Getriebequelle setzen
		this.nomDataValueFields[0].setText(Settings.formatDouble(this.driveRollInertia.getActValue()/this.dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Trägheit Antriebsrolle
		this.nomDataValueFields[1].setText(Settings.formatDouble(this.driveRollRadius.getActValue()/this.dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Radius Antriebsrolle
		this.nomDataValueFields[2].setText(Settings.formatDouble(this.drivenRollInertia.getActValue()/this.dataUnitLabels[2].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Trägheit Abtriebsrolle
		this.nomDataValueFields[3].setText(Settings.formatDouble(this.drivenRollRadius.getActValue()/this.dataUnitLabels[3].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Radius Abtriebsrolle
		// The tension-roll count is read through getActIntValue here, while takeOverDataset and
		// the wizard display it from getActValue.
		this.nomDataValueFields[4].setText(Settings.formatDouble(this.tensionRollNumber.getActIntValue()/this.dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Anzahl Spannrollen
		this.nomDataValueFields[5].setText(Settings.formatDouble(this.tensionRollInertia.getActValue()/this.dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Trägheit Spannrolle
		this.nomDataValueFields[6].setText(Settings.formatDouble(this.tensionRollRadius.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Radius Spannrolle
		this.nomDataValueFields[7].setText(Settings.formatDouble(this.beltMass.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Masse Riemen
		this.nomDataValueFields[8].setText(Settings.formatDouble(this.beltGearEfficiency.getActValue()/this.dataUnitLabels[8].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Wirkungsgrad
		this.nomDataValueFields[9].setText(Settings.formatDouble(this.beltGearNomInputSpeed.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //nominelle Drehzahl
		this.nomDataValueFields[10].setText(Settings.formatDouble(this.beltGearMaxInputSpeed.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //maximale Drehzahl
		// Fixed at 0. reworkNomDataValueFields never reads this field back, so anything typed into
		// it is not stored.
		this.nomDataValueFields[11].setText(Settings.formatDouble(0.0, this.language.getActIntValue(), 4));  //minimale Drehzahl
		this.nomDataValueFields[12].setText(Settings.formatDouble(this.beltGearNomOutputTorque.getActValue()/this.dataUnitLabels[12].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //nominelles Drehmoment
		this.nomDataValueFields[13].setText(Settings.formatDouble(this.beltGearMaxOutputTorque.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //maximales Drehmoment
		this.nomDataValueFields[14].setText(Settings.formatDouble(0.0, this.language.getActIntValue(), 4));  //minimales Drehmoment
	}


	//Simulationsergebnisse in Anzeigefelder für Simulationsergebnisse exportieren
	//-1-
	@Override
    public void setLoadDataValueFields()
	{
		//Lastdatenfelder zunächst leeren
		this.loadDataValueFields[0].setText("");
		// Rows 0 to 8 are construction data with no simulated counterpart, so their load fields
		// stay empty. Each remaining field shows an occurred value and turns green when it is
		// within its limit, red otherwise.
		this.loadDataValueFields[1].setText("");
		this.loadDataValueFields[2].setText("");
		this.loadDataValueFields[3].setText("");
		this.loadDataValueFields[4].setText("");
		this.loadDataValueFields[5].setText("");
		this.loadDataValueFields[6].setText("");
		this.loadDataValueFields[7].setText("");
		this.loadDataValueFields[8].setText("");
		this.loadDataValueFields[9].setText(Settings.formatDouble(this.beltGearAverageOccuredInputSpeed.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(), this.language.getActIntValue(), 4));          //mittlere Drehzahl
		// The mean input speed is checked against n1_b. With n1_b = 1500 1/min, a mean of 1200
		// gives green and 1600 gives red.
		if(this.beltGearAverageOccuredInputSpeed.getActValue() <= this.beltGearNomInputSpeed.getActValue()) this.loadDataValueFields[9].setForeground(Settings.LOAD_DATA_GREEN_COLOR); else this.loadDataValueFields[9].setForeground(Settings.LOAD_DATA_RED_COLOR);
		this.loadDataValueFields[10].setText(Settings.formatDouble(this.beltGearMaxOccuredInputSpeed.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(), this.language.getActIntValue(), 4));          //max. Drehzahl
		if(this.beltGearMaxOccuredInputSpeed.getActValue() <= this.beltGearMaxInputSpeed.getActValue()) this.loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR); else this.loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
		this.loadDataValueFields[11].setText(Settings.formatDouble(this.beltGearMinOccuredInputSpeed.getActValue()/this.dataUnitLabels[11].getActiveUnitDividor(), this.language.getActIntValue(), 4));          //min. Drehzahl
		// The minimum speed is compared by absolute value with n1_max, because a negative minimum
		// means reverse running. -3200 1/min against n1_max = 3000 gives 3200 > 3000 and a red
		// field.
		if(Math.abs(this.beltGearMinOccuredInputSpeed.getActValue()) <= this.beltGearMaxInputSpeed.getActValue()) this.loadDataValueFields[11].setForeground(Settings.LOAD_DATA_GREEN_COLOR); else this.loadDataValueFields[11].setForeground(Settings.LOAD_DATA_RED_COLOR);
		this.loadDataValueFields[12].setText(Settings.formatDouble(this.beltGearEffectiveOutputTorque.getActValue()/this.dataUnitLabels[12].getActiveUnitDividor(), this.language.getActIntValue(), 4));      //Effektivmoment
		// RMS torque against M2_b is the thermal criterion, the same test that sets
		// validFaults[13].
		if(this.beltGearEffectiveOutputTorque.getActValue() <= this.beltGearNomOutputTorque.getActValue()) this.loadDataValueFields[12].setForeground(Settings.LOAD_DATA_GREEN_COLOR); else this.loadDataValueFields[12].setForeground(Settings.LOAD_DATA_RED_COLOR);
		this.loadDataValueFields[13].setText(Settings.formatDouble(this.beltGearMaxOccuredOutputTorque.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(), this.language.getActIntValue(), 4));    //max. Moment
		if(this.beltGearMaxOccuredOutputTorque.getActValue() <= this.beltGearMaxOutputTorque.getActValue()) this.loadDataValueFields[13].setForeground(Settings.LOAD_DATA_GREEN_COLOR); else this.loadDataValueFields[13].setForeground(Settings.LOAD_DATA_RED_COLOR);
		this.loadDataValueFields[14].setText(Settings.formatDouble(this.beltGearMinOccuredOutputTorque.getActValue()/this.dataUnitLabels[14].getActiveUnitDividor(), this.language.getActIntValue(), 4));    //min. Moment
		// Same absolute-value rule for the most negative output torque against M2_max, matching
		// the torque test in checkOverload.
		if(Math.abs(this.beltGearMinOccuredOutputTorque.getActValue()) <= this.beltGearMaxOutputTorque.getActValue()) this.loadDataValueFields[14].setForeground(Settings.LOAD_DATA_GREEN_COLOR); else this.loadDataValueFields[14].setForeground(Settings.LOAD_DATA_RED_COLOR);
	}


	//Simulation des Lastzyklus
    //-2-
	@Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
	{
		//Werte übernehmen
		this.calcDataFromRightNeighbourValuesList = _inputDataValueList;  //Datenliste übernehmen
		// Converts a full load cycle from the output side to the input side. The incoming list is
		// read by column: 0 time, 1 output position, 2 output speed, 3 output acceleration, 4
		// output torque, 5 output power, 6 on/off, 7 a speed passed through. The returned list
		// keeps the same column order for the input side, so the left neighbour reads it exactly
		// as this component reads its input.
		this.numberOfValues_old = this.numberOfValues_new;                //Anzahl Werte für Berechnung der alten Datenliste merken
		// Keeping the previous count lets the arrays below be reallocated only when the length
		// changes. An empty incoming list gives a count of 0, zero-length arrays and no loop
		// iterations.
		this.numberOfValues_new = 0;                                      //Anzahl Werte für Berechnung der neuen Datenliste vorläufig auf 0 setzen
		// Every column is assumed to be as long as column 0, the time column.
		if(this.calcDataFromRightNeighbourValuesList.size()>0) this.numberOfValues_new = this.calcDataFromRightNeighbourValuesList.get(0).length; //Wenn Quellwerteliste nicht leer ist, Anzahl Elemente aus Liste bestimmen

		// The _0/_1 variables form a sliding pair: each iteration moves the previous sample into
		// _0 before writing the new one into _1, so the trapezoidal sums see both ends of an
		// interval. Starting at 0 makes the first interval run from time 0 to the first sample,
		// with zero speed and torque at its left end.
		double temp_Time_0 = 0.0;  //Temporärer Zeitwert 0
		double temp_Time_1 = 0.0;  //Temporärer Zeitwert 1
		double temp_OutputSpeed = 0.0;     //Temporäre Ausgangsdrehzahl
		double temp_OutputTorque_0 = 0.0;  //Temporäres Ausgangsdrehmoment 0
		double temp_OutputTorque_1 = 0.0;  //Temporäres Ausgangsdrehmoment 1
		double temp_InputSpeed_0 = 0.0;    //Temporäre Eingangsdrehzahl 0
		double temp_InputSpeed_1 = 0.0;    //Temporäre Eingangsdrehzahl 1
		double temp_InputAcc = 0.0;              //Temporäre Eingangsbeschleunigung
		double temp_InputTorque = 0.0;           //Temporäres Eingangsdrehmoment
		// These intermediates follow the belt from the driven roll back to the drive roll. The
		// driven-roll torque becomes a belt force, the tension-roll and belt-mass forces are
		// added, and the sum becomes a torque on the drive roll.
		double temp_InputTorqueDrivenRoll = 0.0;   //Temporäres Eingangsdrehmoment zum Antrieb für Abtriebsrolle
		double temp_InputForceDrivenRoll = 0.0;    //Temporäre Eingangskraft für Abtriebsrolle
		double temp_InputTorqueTensionRoll = 0.0;  //Temporäres Eingangsdrehmoment zum Antrieb für Spannrolle
		double temp_InputForceTensionRoll = 0.0;   //Temporäre Eingangskraft für Spannrolle
		double temp_AccForceBelt = 0.0;            //Temporäre Beschleunigungskraft aus Bandmasse
		double temp_OutputForceDriveRoll = 0.0;    //Temporärer Ausgangskraft zum Antrieb für Antriebsrolle
		double temp_InputTorqueDriveRoll = 0.0;    //Temporäres Eingangdrehmoment zum Antrieb für Antriebsrolle

		//Kinetische Summengrößen zur Bestimmung der mittleren Getriebedrehzahl bzw. des Effektivmoments
		double temp_SumSpeed = 0.0;              //Summe Geschwindigkeit
		// These are running integrals over time. Dividing them by the current time gives the mean
		// absolute speed and the mean squared torque.
		double temp_SumQuadOutputTorque = 0.0;   //Summe quadriertes Ausgangsdrehmoment

		//Bemessungsleistung ermitteln
		this.beltGearNomPower.setActValue(this.beltGearNomOutputTorque.getActValue() * this.beltGearNomInputSpeed.getActValue() * this.driveRollRadius.getActValue() /
				                          this.drivenRollRadius.getActValue() / 60.0 * 2.0 * Math.PI / 1000.0);

		//Objektvariablen der data_x-Arrays an neue Länge anpassen, wenn sich Länge geändert hat
		//Objektvariablen sind Arrays, die kummulativ mit neuen Daten gefüllt werden, statt jedesmal neu angelegt zu werden
		if(this.numberOfValues_new != this.numberOfValues_old || this.dataValue_0 == null) //An neue Länge anpassen, wenn sie sich zur vorherigen Berechnung unterscheidet od. Init.-Wert null ist
		{
			// A new array comes zero-filled. When the length is unchanged, the old arrays are
			// reused and overwritten. The result lists hold references to these same arrays, so a
			// later call with the same length also changes the contents of lists returned earlier.
			this.dataValue_0  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_1  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_2  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_3  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_4  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_5  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_6  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_7  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_8  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_9  = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_10 = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_11 = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
			this.dataValue_12 = new double[this.numberOfValues_new];  //Neue Länge mit Null-Elementen
		}

		//Eingabe-Arrays durchgehen und Werte einsetzen
		for(int i=0; i<this.numberOfValues_new; i++)
		{
			//Eingabewerte
			this.dataValue_0[i] = this.calcDataFromRightNeighbourValuesList.get(0)[i];   //Zeit -> generell bei allen Komponenten gleich
			// Time passes through unchanged, so every component in the chain shares one time base.
			temp_Time_0 = temp_Time_1;   //Zeit 0
			temp_Time_1 = this.dataValue_0[i];  //Zeit 1
			this.dataValue_1[i] = this.calcDataFromRightNeighbourValuesList.get(1)[i];   //Ausgangsposition
			this.dataValue_2[i] = this.calcDataFromRightNeighbourValuesList.get(2)[i];   //Ausgangsdrehzahl
			// The output speed is kept in a local because the power-direction test further down
			// needs it.
			temp_OutputSpeed = this.dataValue_2[i];
			this.dataValue_3[i] = this.calcDataFromRightNeighbourValuesList.get(3)[i];   //Ausgangsbeschleunigung
			this.dataValue_4[i] = this.calcDataFromRightNeighbourValuesList.get(4)[i];   //Ausgangsdrehmoment
			temp_OutputTorque_0 = temp_OutputTorque_1;   //Ausgangsdrehmoment 0
			// The torque pair feeds the RMS sum, in the same way the speed pair feeds the mean
			// speed.
			temp_OutputTorque_1 = this.dataValue_4[i];   //Ausgangsdrehmoment 1
			this.dataValue_5[i] = this.calcDataFromRightNeighbourValuesList.get(5)[i];   //Ausgangsleistung

			//Zugehörige Eingangsgrößen bestimmen
			this.dataValue_6[i] = this.dataValue_1[i] * (this.drivenRollRadius.getActValue() / this.driveRollRadius.getActValue());   //Eingangsposition
			temp_InputSpeed_0 = temp_InputSpeed_1;   //Eingangsdrehzahl 0
			// The new input speed goes into temp_InputSpeed_1 only after the old one has been
			// shifted into temp_InputSpeed_0.
			temp_InputSpeed_1 = temp_OutputSpeed * (this.drivenRollRadius.getActValue() / this.driveRollRadius.getActValue());     //Eingangsdrehzahl 1
			this.dataValue_7[i] = temp_InputSpeed_1;
			// Acceleration stays in rad/s² on both sides; only the ratio is applied.
			temp_InputAcc = this.dataValue_3[i] * (this.drivenRollRadius.getActValue() / this.driveRollRadius.getActValue());    //Eingangsbeschleunigung
			this.dataValue_8[i] = temp_InputAcc;

			//Eingangsdrehmoment berechnen
			temp_InputTorqueDrivenRoll = this.drivenRollInertia.getActValue() * this.calcDataFromRightNeighbourValuesList.get(3)[i] + temp_OutputTorque_1;  //In Drehmoment umgerechnetes Eingangsdrehmoment der Abtriebsrolle, in Abhängigkeit des Ausgangsdrehmoments (Abtriebsdrehmoment)
			// The torque above is J_2·α_out plus the output torque, and dividing it by r_2 gives
			// the belt force the driven roll takes. For example, J_2 = 0.01 kgm², α_out = 10
			// rad/s², 5 Nm output torque and r_2 = 0.1 m give 0.1 + 5 = 5.1 Nm and 51 N.
			temp_InputForceDrivenRoll = temp_InputTorqueDrivenRoll / this.drivenRollRadius.getActValue();                                                              //In Kraft umgerechnetes Eingangsdrehmoment der Abtriebsrolle
			if(this.tensionRollNumber.getActValue()>0)  //Wenn mind. eine Spannrolle vorhanden
			{
				// A tension roll turns at α_out·r_2/r_S. That times J_S, divided again by r_S, is
				// the belt force one roll absorbs. With J_S = 0.001 kgm², r_S = 0.02 m and the
				// values above: 0.001·10·5 = 0.05 Nm, and 0.05/0.02 = 2.5 N.
				temp_InputTorqueTensionRoll = this.tensionRollInertia.getActValue() * this.calcDataFromRightNeighbourValuesList.get(3)[i] * (this.drivenRollRadius.getActValue() / this.tensionRollRadius.getActValue());  //In Drehmoment umgerechnetes Eingangsdrehmoment der Spannrolle, in Abhängigkeit der Ausgangsbeschleunigung
				temp_InputForceTensionRoll = temp_InputTorqueTensionRoll / this.tensionRollRadius.getActValue();  //In Kraft umgerechnetes Eingangsdrehmoment der Spannrolle
			}
			else    //sonst
			{
			    // With no tension rolls, J_S and r_S are not read at all, so a zero r_S causes no
			    // division here.
			    temp_InputTorqueTensionRoll = 0.0;  //kein Spannrollendrehmoment
			    temp_InputForceTensionRoll = 0.0;  //keine Spannrollenkraft
			}
			// The belt's linear acceleration is α_out·r_2, and times its mass that gives its own
			// force: 0.5 kg · 10 rad/s² · 0.1 m = 0.5 N.
			temp_AccForceBelt = this.beltMass.getActValue() * this.calcDataFromRightNeighbourValuesList.get(3)[i] * this.drivenRollRadius.getActValue(); //Beschleunigungskraft aus der Beschleunigung des sich bewegenden Bandes
		    // Forces add along the belt, with the tension-roll force counted once per roll: 51 +
		    // 2·2.5 + 0.5 = 56.5 N.
		    temp_OutputForceDriveRoll = temp_InputForceDrivenRoll + this.tensionRollNumber.getActValue()*temp_InputForceTensionRoll + temp_AccForceBelt;  //Nötige Antriebskraft auf die Antriebsrolle, welche durch die Anzahl der Spannrollen erhöht wird
			// Adds J_1·α_in to the belt force times r_1. With α_in = 20 rad/s², J_1 = 0.002 kgm²
			// and r_1 = 0.05 m: 0.04 + 56.5·0.05 = 2.865 Nm.
			temp_InputTorqueDriveRoll = this.driveRollInertia.getActValue() * temp_InputAcc + temp_OutputForceDriveRoll * this.driveRollRadius.getActValue();  //Nötiges Drehmoment auf die Antriebsrolle
			// The sign of output speed × output torque gives the direction of power flow. The
			// output speed has the same sign as the input speed because the roll ratio is
			// positive.
			if((temp_OutputSpeed * temp_OutputTorque_1) == 0.0) //Wenn keine Leistung anliegt (Still/Freilauf)
			{
			    // At zero power no efficiency is applied, which also keeps an efficiency of 0 out
			    // of the division in the next branch for that case.
			    temp_InputTorque = temp_InputTorqueDriveRoll; //Eingangsmoment = Antriebsmoment
			}
			else if((temp_OutputSpeed * temp_OutputTorque_1) > 0.0)  //Wenn Motorbetrieb
			{
			    // Power flows forward, so losses raise the needed input torque: 2.865 / 0.95 ≈
			    // 3.016 Nm.
			    temp_InputTorque = temp_InputTorqueDriveRoll / this.beltGearEfficiency.getActValue(); //Effektives Eingangsmoment berechnen
			}
			else  //Generatorbetrieb
			{
			    // Power flows back from the load, so losses lower the torque reaching the input:
			    // 2.865 · 0.95 ≈ 2.722 Nm.
			    temp_InputTorque = temp_InputTorqueDriveRoll * this.beltGearEfficiency.getActValue(); //Effektives Eingangsmoment berechnen
			}
			this.dataValue_9[i] = temp_InputTorque;
			// Nm × 1/min × 2π/60 gives W, and /1000 gives kW: 3.016 Nm at 2000 1/min is about
			// 0.632 kW.
			this.dataValue_10[i] = temp_InputTorque * temp_InputSpeed_1 * 2.0 * Math.PI / 60.0 / 1000.0;  //Zugehörige Eingangsleistung
			// The on/off column passes through unchanged, for the left neighbour to use.
			this.dataValue_11[i] = this.calcDataFromRightNeighbourValuesList.get(6)[i];   //zugehörige Ein/Aus-Variable

			//Zugehörige in die Eingangsdrehzahl der nächstlinken Komponente umgerechneten Ausgangsgrößen
			this.dataValue_12[i] = this.calcDataFromRightNeighbourValuesList.get(7)[i] * (this.drivenRollRadius.getActValue()/this.driveRollRadius.getActValue()); //Eingangsdrehzahl 1 umgerechnet

			//Mittlere Drehzahl des Getriebes berechnen
			temp_SumSpeed = temp_SumSpeed + Math.abs((temp_InputSpeed_0+temp_InputSpeed_1)/2.0) * (temp_Time_1 - temp_Time_0);  //Temporäre Summengeschwindigkeit bis zum aktuellen Intervall aufaddieren
			//Mittlere Getriebedrehzahl aus Summengeschwindigkeit und Zeit bestimmen
			this.beltGearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / temp_Time_1);  //Durchschnittliche Getriebedrehzahl
			//Maximale Eingangsgeschwindigkeit des Getriebes bestimmen
			if(i == 0) this.beltGearMaxOccuredInputSpeed.setActValue(temp_InputSpeed_1); //Wenn erster Wert, diesen direkt als vorläufige Max.-Drehzahl uebernehmen
			else this.beltGearMaxOccuredInputSpeed.setActValue(Math.max(this.beltGearMaxOccuredInputSpeed.getActValue(), temp_InputSpeed_1));  //Wenn nicht erster Wert, größere von temporärer und bisheriger Max.-Drehzahl übernehmen
			//Minimale Eingangsgeschwindigkeit des Getriebes bestimmen
			if(i == 0) this.beltGearMinOccuredInputSpeed.setActValue(temp_InputSpeed_1); //Wenn erster Wert, diesen direkt als vorläufige Min.-Drehzahl uebernehmen
			else this.beltGearMinOccuredInputSpeed.setActValue(Math.min(this.beltGearMinOccuredInputSpeed.getActValue(), temp_InputSpeed_1));  //Wenn nicht erster Wert, kleinere von temporärer und bisheriger Min.-Drehzahl übernehmen

			//Effektivdrehmoment bestimmen
			temp_SumQuadOutputTorque = temp_SumQuadOutputTorque + (temp_OutputTorque_0 + temp_OutputTorque_1)*(temp_OutputTorque_0 + temp_OutputTorque_1) / 4.0 * (temp_Time_1 - temp_Time_0);   //Temporäre Summe des quadrierten Ausgangsdrehmoments bis zum aktuellen Intervall aufaddieren
			// RMS torque uses the square of each interval's mean torque times the interval length.
			// Samples of 0 Nm at t = 0 and 10 Nm at t = 1 s add (0+10)²/4·1 = 25, so the RMS is
			// √(25/1) = 5 Nm. The mean speed above works the same way: 0, 100, 100 1/min at 0, 1,
			// 2 s add 50 and 100, giving 150/2 = 75 1/min.
			this.beltGearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / temp_Time_1));  //Effektivdrehmoment als Wurzel der Summe der quadrierten Getriebedrehmomente geteilt durch die Zeit
			//Maximales Ausgangsdrehmoment des Getriebes bestimmen
			if(i == 0) this.beltGearMaxOccuredOutputTorque.setActValue(temp_OutputTorque_1); //Wenn erster Wert, diesen direkt als vorläufiges Max.-Drehmoment uebernehmen
			else this.beltGearMaxOccuredOutputTorque.setActValue(Math.max(this.beltGearMaxOccuredOutputTorque.getActValue(), temp_OutputTorque_1));  //Wenn nicht erster Wert, größeres von temporärem und bisherigem Max.-Drehmoment übernehmen
			//Minimales Ausgangsdrehmoment des Getriebes bestimmen
			if(i == 0) this.beltGearMinOccuredOutputTorque.setActValue(temp_OutputTorque_1); //Wenn erster Wert, diesen direkt als vorläufiges Min.-Drehmoment uebernehmen
			else this.beltGearMinOccuredOutputTorque.setActValue(Math.min(this.beltGearMinOccuredOutputTorque.getActValue(), temp_OutputTorque_1));  //Wenn nicht erster Wert, kleineres von temporärem und bisherigem Min.-Drehmoment übernehmen
		}

		// These three calls have to stay in this order. The fields show the new extremes,
		// checkOverload turns the extremes into gearOvertorque and gearOverspeed, and
		// reworkValidFaultsArray reads those two flags.
		this.setLoadDataValueFields();         //Simulationsergebnisse in Anzeigefelder exportieren
		// checkOverload sets gearOvertorque when the larger absolute value of the occurred maximum
		// and minimum output torque exceeds M2_max. It sets gearOverspeed the same way for input
		// speed against n1_max. For example, torques of 80 and -120 Nm with M2_max = 100 Nm give
		// 120 > 100, which is an overload.
		this.checkOverload();                  //Überlastungsprüfung ausführen
		this.reworkValidFaultsArray();         //Gültigkeitsprüfung ausführen

		//CalculatedDataAttributesList mit Attributen der zu übertragenden Berechnungsgrößen auffüllen
		this.calculatedDataAttributesList.clear();  //Liste leeren
		// Only the output-side series 1 to 5 go to the chart. Each attribute entry pairs with the
		// value array at the same position in calculatedDataValuesList.
		this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);

        //CalculatedDataValuesList mit Werten der zu übertragenden Berechnungsgrößen auffüllen
        this.calculatedDataValuesList.clear();  //Liste leeren
        // These are the object's own arrays, added by reference.
        this.calculatedDataValuesList.add(this.dataValue_1);
        this.calculatedDataValuesList.add(this.dataValue_2);
        this.calculatedDataValuesList.add(this.dataValue_3);
        this.calculatedDataValuesList.add(this.dataValue_4);
        this.calculatedDataValuesList.add(this.dataValue_5);

		//Ergebnisgrößen zum Diagrammpanel dieser Komponente übertragen
        if(_transferToChart)
        {
        	//Daten an Diagrammpanel für Ergebnisdiagramm dieser Komponente übertragen
            this.project.getChartPanel().addChartDataAttributes(this.calculatedDataAttributesList);  //Attribute ergänzen
            // Data reach the chart panel only when the caller passes _transferToChart as true.
            this.project.getChartPanel().addChartDataValues(this.calculatedDataValuesList);          //Werte ergänzen
        }

        //Ergebnisgrößen als Eingangsgrößen in die Datenliste der nächst linken Komponente übertragen
		this.calcDataToLeftNeighbourValuesList.clear();  //Liste leeren
		// The input-side position, speed, acceleration, torque and power take columns 1 to 5, so
		// the left neighbour treats this component's input as its own output.
		this.calcDataToLeftNeighbourValuesList.add(this.dataValue_0);  //Zeit
		this.calcDataToLeftNeighbourValuesList.add(this.dataValue_6);  //Ausgangsposition
		this.calcDataToLeftNeighbourValuesList.add(this.dataValue_7);  //Ausgangsdrehzahl
		this.calcDataToLeftNeighbourValuesList.add(this.dataValue_8);  //Ausgangsbeschl.
		this.calcDataToLeftNeighbourValuesList.add(this.dataValue_9);  //Ausgangsmoment
		this.calcDataToLeftNeighbourValuesList.add(this.dataValue_10); //Ausgangsleistung
		this.calcDataToLeftNeighbourValuesList.add(this.dataValue_11); //Ein/Aus-Variable
		this.calcDataToLeftNeighbourValuesList.add(this.dataValue_12); //Ausgangsdrehzahl, in die Eingangsdrehzahl der nächstlinken Komponente umgerechnet

		// The returned list is this object's field, cleared and refilled on every call.
		return this.calcDataToLeftNeighbourValuesList;
	}

	
	//Einzelschritt des Simulationsalgorithmus
    @Override
    public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled)
    {
        // Computes the input torque for one time index _i from two input speeds in 1/min: _speed_0
        // at _time_0 and _speed_1 at dataValue_0[_i]. dataValue_0 must therefore already hold the
        // time column from an earlier getLoadCycleData call. The speeds go to the right neighbour
        // scaled by r_1/r_2, and its torque runs through the same force chain as in
        // getLoadCycleData. For example, 1000 to 1060 1/min over 0.1 s gives 60·2π/60/0.1 ≈ 62.8
        // rad/s² at the input, or 31.4 rad/s² at the output with r_1/r_2 = 0.5.
        double temp_InputAcceleration = 0.0;                 //Eingangsbeschleunigung
        double temp_OutputAcceleration = 0.0;                //Ausgangsbeschleunigung
        double temp_InputTorqueDrivenRoll = 0.0;             //Eingangsmoment auf Abtriebsrolle
        double temp_InputForceDrivenRoll = 0.0;              //Eingangskraft auf Abtriebsrolle
        double temp_InputTorqueTensionRoll = 0.0;            //Eingangsmoment auf Spannrolle
        double temp_InputForceTensionRoll = 0.0;              //Eingangskraft auf Spannrolle
        double temp_AccForceBelt = 0.0;             //Beschleunigungskraft auf Band
        double temp_OutputForceDriveRoll = 0.0;     //Ausgangskraft auf Antriebsrolle
        double temp_InputTorqueDriveRoll = 0.0;     //Eingangsmoment auf Antriebsrolle
        double temp_OutputTorque = 0.0;           //Ausgangsdrehmoment
        double temp_InputTorque = 0.0;            //Eingangsdrehmoment
        
        //Eingangsbeschleunigung berechnen
        if((dataValue_0[_i]-_time_0)==0.0) temp_InputAcceleration = 0.0;   //Wenn Zeitdifferenz 0 ist, ist die Beschleunigung ebenfalls 0
        else temp_InputAcceleration = (_speed_1 - _speed_0) *2.0*Math.PI/60.0/(dataValue_0[_i]-_time_0);
        
        //Ausgangsbeschleunigung
        temp_OutputAcceleration = temp_InputAcceleration * driveRollRadius.getActValue() / drivenRollRadius.getActValue();

        //Ausgangsdrehmoment vom rechten Nachbar erhalten
        temp_OutputTorque = rightNeighbourDrvComp.getLoadCycleDataSingleStep(_i, _time_0, _speed_0*driveRollRadius.getActValue() / drivenRollRadius.getActValue(), _speed_1*driveRollRadius.getActValue() / drivenRollRadius.getActValue(), _setDataValueEnabled)[0];

        // The output torque here comes from the right neighbour's own single-step call rather than
        // from the incoming list. Each step therefore runs down the chain before this component
        // finishes its own balance.
        temp_InputTorqueDrivenRoll = drivenRollInertia.getActValue() * temp_OutputAcceleration + temp_OutputTorque;  //Eingangsmoment auf Abtriebsrolle
        temp_InputForceDrivenRoll = temp_InputTorqueDrivenRoll / drivenRollRadius.getActValue();                    //Eingangskraft auf Abtriebsrolle
        // The count is compared as a double with 0.0; J_S and r_S are not read when there are no
        // tension rolls.
        if(tensionRollNumber.getActValue()>0.0) //Wenn mind. eine Spannrolle vorhanden
        {
        	temp_InputTorqueTensionRoll = tensionRollInertia.getActValue() * temp_OutputAcceleration * (drivenRollRadius.getActValue() / tensionRollRadius.getActValue());  //Eingangsmoment auf Spannrolle
        	temp_InputForceTensionRoll = temp_InputTorqueTensionRoll / tensionRollRadius.getActValue();  //Eingangskraft auf Spannrolle
        }
        else    //sonst
        {
            temp_InputTorqueTensionRoll = 0.0;  //kein Spannrollendrehmoment
            temp_InputForceTensionRoll = 0.0;   //keine Spannrollenkraft
        }
        temp_AccForceBelt = beltMass.getActValue() * temp_OutputAcceleration * drivenRollRadius.getActValue();
        // Same force balance as in getLoadCycleData: driven-roll force, plus one tension-roll
        // force per roll, plus the belt-mass force.
        temp_OutputForceDriveRoll = temp_InputForceDrivenRoll + tensionRollNumber.getActValue()*temp_InputForceTensionRoll + temp_AccForceBelt;
        temp_InputTorqueDriveRoll = driveRollInertia.getActValue() * temp_InputAcceleration + temp_OutputForceDriveRoll * driveRollRadius.getActValue();

        //Wirkungsgrad des Getriebes berücksichtigen
        if((_speed_1 * temp_OutputTorque) == 0.0) //Wenn keine Leistung anliegt (Still/Freilauf)
        {
            // Power direction is tested with the input speed _speed_1 here. Since the ratio is
            // positive, its sign matches the output speed.
            temp_InputTorque = temp_InputTorqueDriveRoll; //Eingangsmoment = Antriebsmoment
        }
        else if((_speed_1 * temp_OutputTorque) > 0.0)  //Wenn Motorbetrieb
        {
            temp_InputTorque = temp_InputTorqueDriveRoll / beltGearEfficiency.getActValue(); //Effektives Eingangsmoment berechnen
        }
        else  //Generatorbetrieb
        {
            temp_InputTorque = temp_InputTorqueDriveRoll * beltGearEfficiency.getActValue(); //Effektives Eingangsmoment berechnen
        }

        
        //Werte in Arrays einsetzen, wenn die Berechnung dazu führen soll
        if(_setDataValueEnabled)
        {
            // The first position comes from the incoming data, times r_2 / r_1. After that, position
            // is integrated trapezoidally: (n_prev + n) / 2 * 2π/60 * dt, written here as
            // (n_prev + n) * π/60 * dt.
            if(_i == 0) this.dataValue_6[_i] = this.calcDataFromRightNeighbourValuesList.get(1)[_i] * (this.drivenRollRadius.getActValue() / this.driveRollRadius.getActValue());
            else this.dataValue_6[_i] = this.dataValue_6[_i-1] + (dataValue_7[_i-1] + _speed_1)*Math.PI/60.0 * (dataValue_0[_i]-dataValue_0[_i-1]);
            // The input speed is stored before the output side is derived, because the output
            // speed two lines down is computed from dataValue_7[_i].
            this.dataValue_7[_i] = _speed_1;

            // Output-side values are back-calculated from the input side with r_1/r_2, the inverse
            // of the ratio getLoadCycleData applies.
            this.dataValue_1[_i] = dataValue_6[_i] * driveRollRadius.getActValue() / drivenRollRadius.getActValue();
            this.dataValue_2[_i] = dataValue_7[_i] * driveRollRadius.getActValue() / drivenRollRadius.getActValue();
            this.dataValue_3[_i] = temp_OutputAcceleration;
            this.dataValue_4[_i] = temp_OutputTorque;
            // Output power in kW, from the output torque and the output speed computed just above.
            this.dataValue_5[_i] = temp_OutputTorque * dataValue_2[_i] * 2.0*Math.PI / 60.0 / 1000.0;
            this.dataValue_8[_i] = temp_InputAcceleration;
            this.dataValue_9[_i] = temp_InputTorque;
            this.dataValue_10[_i] = temp_InputTorque * _speed_1 * 2.0*Math.PI / 60.0 / 1000.0;

            //Wenn kompletter Lastzyklus simuliert wurde
            if(calcDataFromRightNeighbourValuesList.size()>0 && _i==(calcDataFromRightNeighbourValuesList.get(0).length-1))
            {
                // When _i reaches the last index of the time column, the whole cycle has been
                // stepped. The statistics are then rebuilt from the stored arrays in one pass.
                double temp_SumSpeed = 0.0;              //Summe Geschwindigkeit
                double temp_SumQuadOutputTorque = 0.0;   //Summe quadriertes Ausgangsdrehmoment

                //Lastdaten-Objektvariablen zurücksetzen
                this.beltGearMaxOccuredInputSpeed.initActValue();
                this.beltGearMinOccuredInputSpeed.initActValue();
                this.beltGearAverageOccuredInputSpeed.initActValue();
                this.beltGearMaxOccuredOutputTorque.initActValue();
                this.beltGearMinOccuredOutputTorque.initActValue();
                this.beltGearEffectiveOutputTorque.initActValue();

                //Schleife über alle Lastzyklus-Elemente, um Max.-Werte zu ermitteln
                for(int i=0; i<this.calcDataFromRightNeighbourValuesList.get(0).length; i++)
                {
                    //Mittlere Drehzahl des Getriebes berechnen
                    if(i>0) temp_SumSpeed = temp_SumSpeed + Math.abs((dataValue_7[i-1] + dataValue_7[i])/2.0) * (dataValue_0[i] - dataValue_0[i-1]);  //Temporäre Summengeschwindigkeit bis zum aktuellen Intervall aufaddieren
                    //Mittlere Getriebedrehzahl aus Summengeschwindigkeit und Zeit bestimmen
                    this.beltGearAverageOccuredInputSpeed.setActValue(temp_SumSpeed / dataValue_0[i]);  //Durchschnittliche Getriebedrehzahl
                    //Maximale Eingangsdrehzahl des Getriebes bestimmen
                    if(i == 0) this.beltGearMaxOccuredInputSpeed.setActValue(dataValue_7[i]); //Wenn erster Wert, diesen direkt als vorläufige Max.-Drehzahl uebernehmen
                    else this.beltGearMaxOccuredInputSpeed.setActValue(Math.max(this.beltGearMaxOccuredInputSpeed.getActValue(), dataValue_7[i]));  //Wenn nicht erster Wert, größere von temporärer und bisheriger Max.Drehzahl übernehmen
                    //Minimale Eingangsdrehzahl des Getriebes bestimmen
                    if(i == 0) this.beltGearMinOccuredInputSpeed.setActValue(dataValue_7[i]); //Wenn erster Wert, diesen direkt als vorläufige Min.-Drehzahl uebernehmen
                    else this.beltGearMinOccuredInputSpeed.setActValue(Math.min(this.beltGearMinOccuredInputSpeed.getActValue(), dataValue_7[i]));  //Wenn nicht erster Wert, kleinere von temporärer und bisheriger Min.Drehzahl übernehmen

                    //Effektivdrehmoment bestimmen
                    if(i>0)
                    {
                        // The sums here start at sample 0 rather than at time 0, so the first
                        // sample contributes no interval. The RMS is set only from sample 1
                        // onward.
                        temp_SumQuadOutputTorque = temp_SumQuadOutputTorque + (dataValue_4[i-1] + dataValue_4[i]) * (dataValue_4[i-1] + dataValue_4[i]) / 4.0 * (dataValue_0[i] - dataValue_0[i-1]);   //Temporäre Summe des quadrierten Ausgangsdrehmoments bis zum aktuellen Intervall aufaddieren
                        this.beltGearEffectiveOutputTorque.setActValue(Math.sqrt(temp_SumQuadOutputTorque / dataValue_0[i]));  //Effektivdrehmoment als Wurzel der Summe der quadrierten Getriebedrehmomente geteilt durch die Zeit
                    }
                    //Maximales Ausgangsdrehmoment des Getriebes bestimmen
                    if(i == 0) this.beltGearMaxOccuredOutputTorque.setActValue(dataValue_4[i]); //Wenn erster Wert, diesen direkt als vorläufiges Max.-Drehmoment uebernehmen
                    else this.beltGearMaxOccuredOutputTorque.setActValue(Math.max(this.beltGearMaxOccuredOutputTorque.getActValue(), dataValue_4[i]));  //Wenn nicht erster Wert, größeres von temporärem und bisherigem Max.-Drehmoment übernehmen
                    //Minimales Ausgangsdrehmoment des Getriebes bestimmen
                    if(i == 0) this.beltGearMinOccuredOutputTorque.setActValue(dataValue_4[i]); //Wenn erster Wert, diesen direkt als vorläufiges Min.-Drehmoment uebernehmen
                    else this.beltGearMinOccuredOutputTorque.setActValue(Math.min(this.beltGearMinOccuredOutputTorque.getActValue(), dataValue_4[i]));  //Wenn nicht erster Wert, kleineres von temporärem und bisherigem Min.-Drehmoment übernehmen
                }

                //Simulationsergebnisse exportieren
                this.setLoadDataValueFields();

                //Überlastungen prüfen
                this.checkOverload();
                
                //Gueltigkeit der Parameter pruefen
                this.reworkValidFaultsArray();
            }
        }

        // Only the input torque is returned. Callers read element 0, as this class does with its
        // right neighbour's result.
        double[] temp_Value = {temp_InputTorque};
        return temp_Value;
    }

	
	//Überlastungsprüfung des Riemengetriebes (mechanisch)
	//-3-
	@Override
    public void checkOverload()
	{
		//Mechanische Drehmomentüberlastung prüfen
		if(Math.max(Math.abs(beltGearMaxOccuredOutputTorque.getActValue()), Math.abs(beltGearMinOccuredOutputTorque.getActValue())) > beltGearMaxOutputTorque.getActValue()) gearOvertorque = true; else gearOvertorque = false;  //Prüfung je nach Lastwert ausführen
		//Mechanische Drehzahlüberlastung prüfen
		if(Math.max(Math.abs(beltGearMaxOccuredInputSpeed.getActValue()), Math.abs(beltGearMinOccuredInputSpeed.getActValue())) > beltGearMaxInputSpeed.getActValue()) gearOverspeed = true; else gearOverspeed = false;  //Prüfung je nach Lastwert ausführen
	}


    //Anzeigefelder fuer Nenngroessen (Getriebe) auf Veraenderung des Wertes pruefen
    //-4-
    @Override
    public void reworkNomDataValueFields()
    {
        // Reads each editable nominal field back into its Parameter and then rewrites the field
        // from the stored value, so the text matches what was stored. Stored = divisor × typed
        // number and shown = stored ÷ divisor, so the two are inverses: with a divisor of 1000,
        // typing 2 stores 2000 and shows 2 again. Rows 11 and 14 are not read.
        this.driveRollInertia.setActValue(this.dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[0].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[0].setText(Settings.formatDouble(this.driveRollInertia.getActValue()/this.dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.driveRollRadius.setActValue(this.dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[1].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[1].setText(Settings.formatDouble(this.driveRollRadius.getActValue()/this.dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.drivenRollInertia.setActValue(this.dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[2].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[2].setText(Settings.formatDouble(this.drivenRollInertia.getActValue()/this.dataUnitLabels[2].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.drivenRollRadius.setActValue(this.dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[3].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[3].setText(Settings.formatDouble(this.drivenRollRadius.getActValue()/this.dataUnitLabels[3].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        // The count is redisplayed from getActIntValue, while it is stored from the typed double.
        this.tensionRollNumber.setActValue(this.dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[4].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[4].setText(Settings.formatDouble(this.tensionRollNumber.getActIntValue()/this.dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.tensionRollInertia.setActValue(this.dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[5].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[5].setText(Settings.formatDouble(this.tensionRollInertia.getActValue()/this.dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.tensionRollRadius.setActValue(this.dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[6].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[6].setText(Settings.formatDouble(this.tensionRollRadius.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.beltMass.setActValue(this.dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[7].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[7].setText(Settings.formatDouble(this.beltMass.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.beltGearEfficiency.setActValue(this.dataUnitLabels[8].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[8].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[8].setText(Settings.formatDouble(this.beltGearEfficiency.getActValue()/this.dataUnitLabels[8].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.beltGearNomInputSpeed.setActValue(this.dataUnitLabels[9].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[9].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[9].setText(Settings.formatDouble(this.beltGearNomInputSpeed.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.beltGearMaxInputSpeed.setActValue(this.dataUnitLabels[10].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[10].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[10].setText(Settings.formatDouble(this.beltGearMaxInputSpeed.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(), this.language.getActIntValue(), 4));
        // The maximum speed is raised to the nominal speed when it is lower: n1_b = 3000 and
        // n1_max = 2500 store and show 3000. This relies on n1_b having been read just above.
        if(this.beltGearMaxInputSpeed.getActValue()<this.beltGearNomInputSpeed.getActValue()) //Wenn Max. Drehzahl unter Nenndrehzahl liegt
        {
            this.beltGearMaxInputSpeed.setActValue(this.beltGearNomInputSpeed.getActValue()); //Max. Drehzahl ist mind. Nenndrehzahl
            this.nomDataValueFields[10].setText(Settings.formatDouble(this.beltGearMaxInputSpeed.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //neue Max.-Drehzahl in Feld anzeigen
        }

        this.beltGearNomOutputTorque.setActValue(this.dataUnitLabels[12].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[12].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[12].setText(Settings.formatDouble(this.beltGearNomOutputTorque.getActValue()/this.dataUnitLabels[12].getActiveUnitDividor(), this.language.getActIntValue(), 4));

        this.beltGearMaxOutputTorque.setActValue(this.dataUnitLabels[13].getActiveUnitDividor() * Settings.formatString(this.nomDataValueFields[13].getText(), this.language.getActIntValue()));
        this.nomDataValueFields[13].setText(Settings.formatDouble(this.beltGearMaxOutputTorque.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(), this.language.getActIntValue(), 4));
        // Same clamp for torque: M2_max below M2_b is raised to M2_b, which was read just above.
        if(this.beltGearMaxOutputTorque.getActValue()<this.beltGearNomOutputTorque.getActValue()) //Wenn Max. Drehmoment unter Nennmoment liegt
        {
            this.beltGearMaxOutputTorque.setActValue(this.beltGearNomOutputTorque.getActValue()); //Max. Moment ist mind. Nennmoment
            this.nomDataValueFields[13].setText(Settings.formatDouble(this.beltGearMaxOutputTorque.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //neues Max. Moment in Feld anzeigen
        }

    }


	//Gueltigkeitspruefung und ggf. aufgetretene Ungueltigkeitsgruende in Objektvariablenarray abspeichern
	//-5-
	@Override
    public boolean[] reworkValidFaultsArray()
	{
		// Builds a new array on every call, sized by the sixteen message rows, so callers holding
		// an earlier result keep the old flags. Index 0 (general validity) and index 1
		// (operational validity) start true. Each problem found sets its own index to true and one
		// of the two summaries to false, and the method then updates the status images and
		// drvCompAbility.
		this.validFaults = new boolean[this.faultTexts[0].length]; //Objektvariablenarray mit der Laenge der Fehlermeldestrings neu anlegen

		this.validFaults[0] = true;    //allgemeine Gueltigkeit
		this.validFaults[1] = true;    //Betriebsfestigkeit

		if(this.driveRollInertia.getActValue() == 0.0)  //Wenn Traegheitsmoment J_1 = 0 ist
		{
			this.validFaults[2] = true;    //keine allgemeine Gueltigkeit
			this.validFaults[0] = false;
		}
		else
		this.validFaults[2] = false;   //allgemeine Gueltigkeit

		if(this.driveRollRadius.getActValue() == 0.0)  //Wenn Radius r_1 = 0 ist
		{
			this.validFaults[3] = true;    //keine allgemeine Gueltigkeit
			this.validFaults[0] = false;
		}
		else
		this.validFaults[3] = false;   //allgemeine Gueltigkeit

		if(this.drivenRollInertia.getActValue() == 0.0)  //Wenn Traegheitsmoment J_2 = 0 ist
		{
		    this.validFaults[4] = true;    //keine allgemeine Gueltigkeit
	        this.validFaults[0] = false;
		}
		else
		this.validFaults[4] = false;   //allgemeine Gueltigkeit

		if(this.drivenRollRadius.getActValue() == 0.0)  //Wenn Radius r_2 = 0 ist
		{
		    this.validFaults[5] = true;    //keine allgemeine Gueltigkeit
            this.validFaults[0] = false;
		}
		else
		this.validFaults[5] = false;   //allgemeine Gueltigkeit

        // J_S and r_S are required only when there is at least one tension roll, matching the load
        // calculation, which skips them at a count of 0.
        if(this.tensionRollNumber.getActIntValue()>0 && this.tensionRollInertia.getActValue() == 0.0)  //Wenn Spannrollen vorhanden, aber Traegheitsmoment J_S = 0 ist
        {
            this.validFaults[6] = true;    //keine allgemeine Gueltigkeit
            this.validFaults[0] = false;
        }
        else
        this.validFaults[6] = false;   //allgemeine Gueltigkeit

        if(this.tensionRollNumber.getActIntValue()>0 && this.tensionRollRadius.getActValue() == 0.0)  //Wenn Spannrollen vorhanden, aber Radius r_S = 0 ist
        {
            this.validFaults[7] = true;    //keine allgemeine Gueltigkeit
            this.validFaults[0] = false;
        }
        else
        this.validFaults[7] = false;   //allgemeine Gueltigkeit

        // A zero belt mass clears operational validity (index 1) instead of general validity. If
        // nothing else is wrong, drvCompAbility becomes 0 rather than -1.
        if(this.beltMass.getActValue() == 0.0)  //Wenn Riemenmasse m_B = 0 ist
        {
            this.validFaults[8] = true;    //keine Betriebsfestigkeit
            this.validFaults[1] = false;
        }
        else
        this.validFaults[8] = false;   //Betriebsfestigkeit

		if(this.beltGearNomInputSpeed.getActValue() == 0.0)  //Wenn Bemessungsdrehzahl = 0 ist
		{
			this.validFaults[9] = true;    //keine allgemeine Gueltigkeit
			this.validFaults[0] = false;
		}
		else
		this.validFaults[9] = false;   //allgemeine Gueltigkeit

		if(this.beltGearMaxInputSpeed.getActValue() == 0.0)  //Wenn Maximale Drehzahl = 0 ist
		{
			this.validFaults[10] = true;    //keine allgemeine Gueltigkeit
			this.validFaults[0] = false;
		}
		else
		this.validFaults[10] = false;   //allgemeine Gueltigkeit

		if(this.beltGearNomOutputTorque.getActValue() == 0.0)  //Wenn Bemessungsmoment = 0 ist
	    {
			this.validFaults[11] = true;    //keine allgemeine Gueltigkeit
	        this.validFaults[0] = false;
		}
		else
		this.validFaults[11] = false;   //allgemeine Gueltigkeit

		if(this.beltGearMaxOutputTorque.getActValue() == 0.0)  //Wenn Maximalmoment = 0 ist
        {
			this.validFaults[12] = true;    //keine allgemeine Gueltigkeit
            this.validFaults[0] = false;
        }
		else
		this.validFaults[12] = false;   //allgemeine Gueltigkeit

		//Wenn Nenndrehmoment kleiner als Effektivmoment oder Nenndrehzahl kleiner dem Mittelwert ist
		if(this.beltGearNomOutputTorque.getActValue()<this.beltGearEffectiveOutputTorque.getActValue() || this.beltGearNomInputSpeed.getActValue()<this.beltGearAverageOccuredInputSpeed.getActValue())
		{
		    // Thermal overload means RMS torque above M2_b or mean input speed above n1_b. For
		    // example, 60 Nm RMS against M2_b = 50 Nm sets index 13.
		    this.validFaults[13] = true;   //thermische Überlast
            this.validFaults[1] = false;
		}
		else
        this.validFaults[13] = false;   //keine thermische Überlast

		//Mechanische Drehmomentüberlastung
		if(this.gearOvertorque)
		{
		    // gearOvertorque and gearOverspeed are read as the last checkOverload call left them;
		    // this method does not recompute them.
		    this.validFaults[14] = true;    //mechanische Drehmomentüberlastung
            this.validFaults[1] = false;
		}
		else
		this.validFaults[14] = false;   //keine Drehmomentüberlastung

        //Mechanische Drehzahlüberlastung
        if(this.gearOverspeed)
        {
            this.validFaults[15] = true;    //mechanische Drehzahlüberlastung
            this.validFaults[1] = false;
        }
        else
        this.validFaults[15] = false;   //keine Drehzahlüberlastung

		//Grafik fuer Komponentenpositionierungsbutton anpassen (-->Darstellung, ob alle Werte innerhalb der zugelassenen Bereiche liegen)
		URL temp_URL;                        //Ressourcenname
		int temp_ButtonImageNumber;     //Bildnummer der Ressource

		// Green only when both summary flags are true; any single flagged row gives red.
		if(this.validFaults[0] && this.validFaults[1])  //Wenn alle Daten gueltig und betriebsfest sind
		{
			temp_URL = this.getClass().getResource("greenPoint.png");  //gruenen Button anzeigen (und in axis statt rotem uebertragen)
			temp_ButtonImageNumber = 0;   //Bildnummer entsprechend setzen
		}
		else     //Wenn nicht gueltig oder nicht betriebsfest
		{
			temp_URL = this.getClass().getResource("redPoint.png");  //roten Button anzeigen (und in axis statt gruenem uebertragen)
			temp_ButtonImageNumber = 1;  //Bildnummer entsprechend setzen
		}

		//Grafik setzen
		if(!this.databaseRepresentative) this.axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);  //Grafik-Icon einsetzen
		// The image number goes to the axis only for components that are not database
		// representatives, while this component's own checkButtonImage is always updated.
		this.checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL)); //Bild aus Grafikdatei lesen

		//Betriebsfestigkeitsstatus setzen
		if(this.validFaults[1]) this.drvCompAbility = 1.0; else this.drvCompAbility = 0.0;
		// General invalidity overrides the line above. The result is 1.0 when valid and
		// operational, 0.0 when valid but not operational, and -1.0 when not valid at all.
		if(!this.validFaults[0]) this.drvCompAbility = -1.0;  //negativ wegen nicht ausgelegter Komponente

		return this.validFaults;  //Objektvariablenarray zurueckliefern
	}


	//Lastdiagramm zeichnen
	//Nominelle Leistungsgrenzkurve
	@Override
    protected void drawLoadDiagram(Graphics _g)
	{
		// Draws the speed–torque chart inside chartArea: axes with ticks, the rated limit as a
		// solid box up to (n1_b, M2_b), and the maximum limit as a dashed box up to (n1_max,
		// M2_max). It then adds the simulated load path, a dot at (mean speed, RMS torque) and a
		// legend. Both axes are scaled so the largest relevant value fills the area minus a
		// 10-pixel margin.
		Graphics2D g2 = (Graphics2D)_g;                          //Grafikart, um Kurven zeichnen zu konnen

		double temp_Width = this.chartArea.getBounds2D().getWidth();   //Breite des Achsenbereichs
		double temp_Height = this.chartArea.getBounds2D().getHeight(); //Hoehe des Achsenbereichs
		double temp_MinX = this.chartArea.getBounds2D().getMinX();     //Linke Grenze des Achsenbereichs
		double temp_MaxX = this.chartArea.getBounds2D().getMaxX();     //Rechte Grenze des Achsenbereichs
		double temp_MinY = this.chartArea.getBounds2D().getMinY();     //Obere Grenze des Achsenbereichs
		double temp_MaxY = this.chartArea.getBounds2D().getMaxY();     //Untere Grenze des Achsenbereichs
		// Screen y grows downward, so the chart origin is the bottom-left corner and torques are
		// subtracted from it.
		double temp_ZeroPtX = temp_MinX;                             //X-Koordinate der Null-Koordinate
		double temp_ZeroPtY = temp_Height+temp_MinY;                 //Y-Koordinate der Null-Koordinate

		// Antialiasing stays off for every shape drawn after this.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);   //Kurven nicht anti-aliased zeichnen
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1.0f));
		g2.setFont(Settings.STANDARD_FONT);   //Schriftart setzen

		//Grafik zeichnen (Vektoren)
		int temp_GridLines_X = (int)temp_Width / 25;   //Anzahl Gitterlinien auf x-Achse
		// The tick count is width/25 rounded down to an even number: 310 pixels give 12, and 335
		// pixels give 13, which becomes 12.
		if((temp_GridLines_X % 2) != 0) temp_GridLines_X--;  //Wenn ungerade, eins abziehen, damit gerade
		g2.setColor(Settings.chartDataGridColor);   //Gitterlinienfarbe setzen
		g2.setStroke(new BasicStroke(2.0f));  //Strichstärke setzen (nicht gepunktet)
		// The loop runs up to temp_GridLines_X inclusive, so 12 intervals draw 13 ticks; only the
		// last tick gets the x caption.
		for(int i=0; i<=temp_GridLines_X; i++)   //Schleife mit Gitterlinienanzahl und Bezeichnung
		{
			//Gitterlinie x-Achse
			g2.draw(new Line2D.Double(temp_MinX+i*(temp_Width-10.0)/(double)temp_GridLines_X, temp_MaxY+0.0, temp_MinX+i*(temp_Width-10.0)/(double)temp_GridLines_X, temp_MaxY+5.0+0.0));
			//Achsenbezeichnung X
			if(i==temp_GridLines_X) g2.drawString(axisNamesChart[0], (int)(temp_MinX-4.0+i*(temp_Width-10.0)/(double)temp_GridLines_X), (int)temp_MaxY+12+5+0);
		}
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0.0, temp_MaxX, temp_MaxY+0.0));    //Achse x-Achse

		// Same even tick count for the height, e.g. 260 pixels give 10.
		int temp_GridLines_Y = (int)temp_Height / 25;   //Anzahl Gitterlinien auf Y-Achse
        if((temp_GridLines_Y % 2) != 0) temp_GridLines_Y--;  //Wenn ungerade, eins abziehen, damit gerade
		// Ticks start 10 pixels below the top; only the top tick, i = 0, gets the y caption,
		// placed 25 pixels left of the axis.
		for(int i=0; i<=temp_GridLines_Y; i++)   //Schleife mit Gitterlinienanzahl
		{
			//Gitterlinie Y-Achse
			g2.draw(new Line2D.Double(temp_MinX-0.0, temp_MinY+10.0+i*(temp_Height-10.0)/(double)temp_GridLines_Y, temp_MinX-5.0-0.0, temp_MinY+10.0+i*(temp_Height-10.0)/(double)temp_GridLines_Y));
			//Achsenbezeichnung Y
			if(i==0) g2.drawString(axisNamesChart[1], (int)(temp_MinX-25.0), (int)(temp_MinY+4.0+10.0+i*(temp_Height-20.0)/(double)temp_GridLines_Y));         //Achsenbezeichnung Y
		}
		g2.draw(new Line2D.Double(temp_MinX-0.0, temp_MinY, temp_MinX-0.0, temp_MaxY));    //Achse Y-Achse
		
	    //Maximale Drehzahl ermitteln
		double temp_maxSpeed = Math.max(this.beltGearAverageOccuredInputSpeed.getActValue(),
		                       Math.max(this.beltGearNomInputSpeed.getActValue(),
		                       Math.max(this.beltGearMaxInputSpeed.getActValue(),
                               Math.max(Math.abs(this.beltGearMinOccuredInputSpeed.getActValue()),
                               Math.abs(this.beltGearMaxOccuredInputSpeed.getActValue())))));  //Maximale Drehzahl aus Drehzahlen der Simulation und Nenn-/Max.-Drehzahl
		// The scale is (width − 10) pixels per largest speed: width 310 and 3000 1/min give 0.1
		// pixel per 1/min. The largest speed includes the absolute occurred minimum, so reverse
		// running still fits. If every speed is 0, the scale stays at 1.0 and no division by zero
		// occurs.
		double temp_xNorm = 1.0;
		if(temp_maxSpeed != 0.0) temp_xNorm = (temp_Width-10.0) / temp_maxSpeed;
		 
        //Maximales Drehmoment ermitteln
		double temp_maxTorque = Math.max(this.beltGearEffectiveOutputTorque.getActValue(),
                      Math.max(this.beltGearNomOutputTorque.getActValue(),
                      Math.max(this.beltGearMaxOutputTorque.getActValue(),
                      Math.max(Math.abs(this.beltGearMinOccuredOutputTorque.getActValue()),
                      Math.abs(this.beltGearMaxOccuredOutputTorque.getActValue())))));  //Maximales Moment aus Momenten der Simulation und Nenn-/Max.-Moment
		// Same scaling for torque, including the absolute occurred minimum torque; it stays at 1.0
		// when every torque is 0.
		double temp_yNorm = 1.0;
		if(temp_maxTorque != 0.0) temp_yNorm = (temp_Height-10.0) / temp_maxTorque;

        //Nominelle Drehmomentgrenzkurve zeichnen
        thermalDataPath.reset();   //Pfad löschen
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);  //"Thermische"-Grenzkurve Farbe
		// The thermal box starts on the y axis at M2_b, runs right to n1_b and drops to the x
		// axis.
		this.thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-this.beltGearNomOutputTorque.getActValue() * temp_yNorm);
		this.thermalDataPath.lineTo(temp_ZeroPtX+this.beltGearNomInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY-this.beltGearNomOutputTorque.getActValue() * temp_yNorm);  //1. Hälfte: Parallel zur x-Achse
		this.thermalDataPath.lineTo(temp_ZeroPtX+this.beltGearNomInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);  //2. Hälfte: Parallel zur y-Achse
		g2.draw(this.thermalDataPath);  //gespeicherte "Thermische"-Grenzkurve zeichnen

		//Maximales Drehmoment zeichnen
        maxDataPath.reset();   //Pfad löschen
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);  //"Maximale"-Grenzkurve Farbe
		// A dash pattern of 10 on, 10 off sets the maximum limit apart from the solid thermal box.
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10.0f, 10.0f}, 0.0f)); //Gestrichelte Linien für "Maximale"-Grenzkurve

		// Same box shape as the thermal curve, using n1_max and M2_max.
		this.maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-this.beltGearMaxOutputTorque.getActValue() * temp_yNorm);
		this.maxDataPath.lineTo(temp_ZeroPtX+this.beltGearMaxInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY-this.beltGearMaxOutputTorque.getActValue() * temp_yNorm);  //1. Hälfte: Parallel zur x-Achse
		this.maxDataPath.lineTo(temp_ZeroPtX+this.beltGearMaxInputSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);  //2. Hälfte Parallel zur y-Achse
		g2.draw(this.maxDataPath);      //gespeicherte "Maximale"-Grenzkurve zeichnen

		//Wenn Last mind. 1 mal simuliert wurde
		if(this.dataValue_0.length>0)
		{
		    // The path objects are fields reused on every repaint, so each is reset before being
		    // rebuilt. The load path is only built when at least one sample exists.
		    loadDataPath.reset();   //Pfad löschen

		    //Farbe rot für problematische Lastfälle (überlastete Grenzkurve)
            if(!(this.gearOvertorque == true || this.gearOverspeed == true)) g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            else g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);

            // A solid 1-pixel stroke replaces the dashed one so the load path is drawn unbroken.
            g2.setStroke(new BasicStroke(1.0f));  //Linien
            for(int i=0; i<this.dataValue_0.length; i++)   //Schleife über alle Elemente der Arrays für Drehmoment und Geschwindigkeit
            {
                // Absolute input speed and absolute output torque are plotted, which folds all
                // four operating quadrants into the first one so the path can be compared with the
                // limit boxes.
                if(i==0) loadDataPath.moveTo(temp_ZeroPtX+Math.abs(this.dataValue_7[i])*temp_xNorm, temp_ZeroPtY-Math.abs(this.dataValue_4[i])*temp_yNorm);  //Erster Wert
                else loadDataPath.lineTo(temp_ZeroPtX+Math.abs(this.dataValue_7[i])*temp_xNorm, temp_ZeroPtY-Math.abs(this.dataValue_4[i])*temp_yNorm);   //Nichterster Wert
            }
            g2.draw(loadDataPath);   //Simulierter Lastfall

            //Effektivwert auftragen
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            int temp_WidthArc = 8;
            // The 8-pixel dot is centred on (mean input speed, RMS output torque). It lies inside
            // the thermal box exactly when validFaults[13] is false.
            g2.fillArc((int)(temp_ZeroPtX+this.beltGearAverageOccuredInputSpeed.getActValue()*temp_xNorm)-temp_WidthArc/2, (int)(temp_ZeroPtY-this.beltGearEffectiveOutputTorque.getActValue()*temp_yNorm)-temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
		}

        //Legende
        int temp_LegendPosX = (int)(temp_MinX+20.0+temp_GridLines_X*(temp_Width-10.0)/(double)temp_GridLines_X);
        // The legend starts 20 pixels right of the last x tick and 20 pixels below the top of the
        // area, with 16 pixels between lines.
        int temp_LegendPosY = (int)(temp_MinY+10.0+10.0);
        g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);  //"Maximale"-Grenzkurve Farbe
        g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES[language.getActIntValue()][0]).toString(), temp_LegendPosX, temp_LegendPosY);
        g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);  //"Thermische"-Grenzkurve Farbe
        g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES[language.getActIntValue()][1]).toString(), temp_LegendPosX, temp_LegendPosY+16);
        // Legend entry 2 or 4 names the load curve, in the same colour chosen for the path above.
        if(!(this.gearOvertorque == true || this.gearOverspeed == true)) //Wenn keine Überlastung vorherrscht
        {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);  //Lastfall-Kurve
            g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES[language.getActIntValue()][2]).toString(), temp_LegendPosX, temp_LegendPosY+32);
        }
        else    //Wenn Grenzkurvenüberlastungen auftreten
        {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);  //Rote Farbe
            g2.drawString(new StringBuilder("—  ").append(CHART_LEGEND_NAMES[language.getActIntValue()][4]).toString(), temp_LegendPosX, temp_LegendPosY+32);
        }
        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);  //Effektivwert-Kreis
        g2.drawString(new StringBuilder("•  ").append(CHART_LEGEND_NAMES[language.getActIntValue()][5]).toString(), temp_LegendPosX, temp_LegendPosY+48);
	}
	
	
    //Datensätze in die Komponente übernehmen (nach deren Suche auf Datenbank)
    @Override
    public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName)
    {
        // Copies one database row into the parameters and nominal fields by matching each column
        // key against NOM_DATA_KEYS; columns with other keys are ignored. If setActValueAsString
        // rejects a value, initActValue is called on that parameter. Columns are handled in
        // arrival order, so the max-against-nominal clamps only see the new nominal value when its
        // column comes first.
        this.dataSource.setActValue(_databaseFileName);
        
        for(int i=0; i<_compDataNameArray.length; i++)   //Schleife über alle eingehenden Schlüsselbezeichnungen
        {
            // The type/name column sets the component name shown for this dataset.
            if(_compDataNameArray[i].equals(nomDataKeys[0])) this.drvCompName.setActValue(_compDataValueArray[i]);  //Bezeichnung
            if(_compDataNameArray[i].equals(nomDataKeys[1]))        //Trägheitsmoment Antrieb
            {
                if(!this.driveRollInertia.setActValueAsString(_compDataValueArray[i])) this.driveRollInertia.initActValue();
                // The field shows the stored value divided by the active unit divisor, as in
                // setNomDataValueFields.
                this.nomDataValueFields[0].setText(Settings.formatDouble(this.driveRollInertia.getActValue()/this.dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Trägheitsmoment Antriebsrolle
            }
            if(_compDataNameArray[i].equals(nomDataKeys[2]))        //Radius Antrieb
            {
                if(!this.driveRollRadius.setActValueAsString(_compDataValueArray[i])) this.driveRollRadius.initActValue();
                this.nomDataValueFields[1].setText(Settings.formatDouble(this.driveRollRadius.getActValue()/this.dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Radius Antriebsrolle
            }
            if(_compDataNameArray[i].equals(nomDataKeys[3]))        //Trägheitsmoment Abtrieb
            {
                if(!this.drivenRollInertia.setActValueAsString(_compDataValueArray[i])) this.drivenRollInertia.initActValue();
                this.nomDataValueFields[2].setText(Settings.formatDouble(this.drivenRollInertia.getActValue()/this.dataUnitLabels[2].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Trägheitsmoment Abtriebsrolle
            }
            if(_compDataNameArray[i].equals(nomDataKeys[4]))        //Radius Abtrieb
            {
                if(!this.drivenRollRadius.setActValueAsString(_compDataValueArray[i])) this.drivenRollRadius.initActValue();
                this.nomDataValueFields[3].setText(Settings.formatDouble(this.drivenRollRadius.getActValue()/this.dataUnitLabels[3].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Radius Abtriebsrolle
            }
            if(_compDataNameArray[i].equals(nomDataKeys[5]))        //Anzahl Spannrollen
            {
                if(!this.tensionRollNumber.setActValueAsString(_compDataValueArray[i])) this.tensionRollNumber.initActValue();
                this.nomDataValueFields[4].setText(Settings.formatDouble(this.tensionRollNumber.getActValue()/this.dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Anzahl Spannrollen
            }
            if(_compDataNameArray[i].equals(nomDataKeys[6]))        //Trägheitsmoment Spannrolle
            {
                if(!this.tensionRollInertia.setActValueAsString(_compDataValueArray[i])) this.tensionRollInertia.initActValue();
                this.nomDataValueFields[5].setText(Settings.formatDouble(this.tensionRollInertia.getActValue()/this.dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Trägheitsmoment Spannrolle
            }
            if(_compDataNameArray[i].equals(nomDataKeys[7]))        //Radius Spannrolle
            {
                if(!this.tensionRollRadius.setActValueAsString(_compDataValueArray[i])) this.tensionRollRadius.initActValue();
                this.nomDataValueFields[6].setText(Settings.formatDouble(this.tensionRollRadius.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Radius Spannrolle
            }
            if(_compDataNameArray[i].equals(nomDataKeys[8]))        //Masse Riemen
            {
                if(!this.beltMass.setActValueAsString(_compDataValueArray[i])) this.beltMass.initActValue();
                this.nomDataValueFields[7].setText(Settings.formatDouble(this.beltMass.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Masse Riemen
            }
            if(_compDataNameArray[i].equals(nomDataKeys[9]))           //Wirkungsgrad
            {
                if(!this.beltGearEfficiency.setActValueAsString(_compDataValueArray[i])) this.beltGearEfficiency.initActValue();
                this.nomDataValueFields[8].setText(Settings.formatDouble(this.beltGearEfficiency.getActValue()/this.dataUnitLabels[8].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Wirkungsgrad
            }
            if(_compDataNameArray[i].equals(nomDataKeys[10]))          //Bemessungsdrehzahl
            {
            	if(!this.beltGearNomInputSpeed.setActValueAsString(_compDataValueArray[i])) this.beltGearNomInputSpeed.initActValue();
            	this.nomDataValueFields[9].setText(Settings.formatDouble(this.beltGearNomInputSpeed.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(), this.language.getActIntValue(), 4));   //Bemessungsdrehzahl
            }
            if(_compDataNameArray[i].equals(nomDataKeys[11]))          //Max. Drehzahl
            {
            	if(!this.beltGearMaxInputSpeed.setActValueAsString(_compDataValueArray[i])) this.beltGearMaxInputSpeed.initActValue();
            	// The maximum is raised to the nominal value currently stored: a row with n1_b =
            	// 3000 and n1_max = 2500 ends with 3000 in both.
            	if(this.beltGearMaxInputSpeed.getActValue() < this.beltGearNomInputSpeed.getActValue()) this.beltGearMaxInputSpeed.setActValue(this.beltGearNomInputSpeed.getActValue());    //Wenn Max. Drehzahl kleiner als Bemessungsdrehzahl, dann Max.-Drehzahl = Bemessungsdrehzahl setzen
            	this.nomDataValueFields[10].setText(Settings.formatDouble(this.beltGearMaxInputSpeed.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(), this.language.getActIntValue(), 4));   //Max. Drehzahl
            }
            if(_compDataNameArray[i].equals(nomDataKeys[12]))          //Bemessungsdrehmoment
            {
            	if(!this.beltGearNomOutputTorque.setActValueAsString(_compDataValueArray[i])) this.beltGearNomOutputTorque.initActValue();
            	this.nomDataValueFields[12].setText(Settings.formatDouble(this.beltGearNomOutputTorque.getActValue()/this.dataUnitLabels[12].getActiveUnitDividor(), this.language.getActIntValue(), 4));   //Bemessungsmoment
            }
            if(_compDataNameArray[i].equals(nomDataKeys[13]))          //Max. Drehmoment
            {
            	if(!this.beltGearMaxOutputTorque.setActValueAsString(_compDataValueArray[i])) this.beltGearMaxOutputTorque.initActValue();
            	// Same clamp for M2_max against the M2_b currently stored.
            	if(this.beltGearMaxOutputTorque.getActValue() < this.beltGearNomOutputTorque.getActValue()) this.beltGearMaxOutputTorque.setActValue(this.beltGearNomOutputTorque.getActValue());    //Wenn Max. Moment kleiner als Bemessungmoment, dann Max.-Moment = Bemessungsmoment setzen
            	this.nomDataValueFields[13].setText(Settings.formatDouble(this.beltGearMaxOutputTorque.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(), this.language.getActIntValue(), 4));   //Maximales Moment
            }
        }
    }

    
    //Prüfen, ob sich aktuelle Parameter von denen im Vektor unterscheiden (Rückgabe: ungleich: false, gleich: true)
    //Der ArrayList-Vektor enthält die Parameter in String-Form
    //-6-
    @Override
	public boolean isEqual(ArrayList<String> _parameterAsStringList)
    {
        // Compares parameters in string form against a list in parameterList order, at the indexes
        // fixed in the constructor. The indexes used are 3 for r_2, 7 to 12 for belt mass,
        // efficiency and ratings, 13 to 18 for occurred values and 19 for the data source. The
        // list needs at least 20 entries. After the first mismatch, && skips the remaining
        // getAsString calls.
        boolean temp_IsEqual = true;  //Anfangswert
        
        //Parameter durchgehen und auf Gleichheit prüfen
        temp_IsEqual = temp_IsEqual && parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3));   //Radius Abtriebsrolle
        temp_IsEqual = temp_IsEqual && parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7));   //Masse Riemen
        temp_IsEqual = temp_IsEqual && parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8));   //Wirkungsgrad
        temp_IsEqual = temp_IsEqual && parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9));   //Nominelle Drehzahl
        temp_IsEqual = temp_IsEqual && parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10)); //Max. Drehzahl
        temp_IsEqual = temp_IsEqual && parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11)); //Nominelles Drehmoment
        temp_IsEqual = temp_IsEqual && parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12)); //Max. Drehmoment
        temp_IsEqual = temp_IsEqual && parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13)); //Max. Drehzahl (aufgetreten)
        temp_IsEqual = temp_IsEqual && parameterList.get(14).getAsString().equals(_parameterAsStringList.get(14)); //Min. Drehzahl (aufgetreten)
        temp_IsEqual = temp_IsEqual && parameterList.get(15).getAsString().equals(_parameterAsStringList.get(15)); //Mittlere Drehzahl (aufgetreten)
        temp_IsEqual = temp_IsEqual && parameterList.get(16).getAsString().equals(_parameterAsStringList.get(16)); //Max. Drehmoment (aufgetreten)
        temp_IsEqual = temp_IsEqual && parameterList.get(17).getAsString().equals(_parameterAsStringList.get(17)); //Min. Drehmoment (aufgetreten)
        temp_IsEqual = temp_IsEqual && parameterList.get(18).getAsString().equals(_parameterAsStringList.get(18)); //Effektivmoment
        temp_IsEqual = temp_IsEqual && parameterList.get(19).getAsString().equals(_parameterAsStringList.get(19)); //Datenbankquelle
        
        return temp_IsEqual;
    }


	//Nominelle Leistung zurückgeben
	//-7-
	@Override
    public double getNomPower()
	{
		// Returns the value set at the start of the last getLoadCycleData call: M2_b · n1_b ·
		// r_1/r_2 · 2π/60 / 1000. For example, 100 Nm, 3000 1/min, r_1 = 0.05 m and r_2 = 0.1 m
		// give 100 · 1500 · 2π/60 / 1000 ≈ 15.7 kW.
		return this.beltGearNomPower.getActValue();
	}
    ////////////////////////////////////////////////////////////


	//Zustandsautomat fuer Eingabeassistent
	@Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Sends each wizard event to one of two state machines, chosen per component type by
		// Settings, and returns true once that machine reports the wizard finished. Both machines
		// share wizardState.
		boolean temp_WizardFinished = false;  //true, wenn alle Daten eingegeben wurden, sonst false

		//Ob DB vorhanden ist, entscheidet über den Ableitungszweig
		if(Settings.getDrvCompDBAvailability(this.drvCompType.getActIntValue()))    //DB vorhanden-->Zweig 1
		{
			temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}
		else     //DB nicht vorhanden-->Zweig 2
		{
			temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
		}

		return temp_WizardFinished;
	}
	
	
	//States fuer Wizard-Zustandsautomat mit Datenbank-Auswahl
	private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Two states. State 0 opens the database, then either checks the preselected component
		// (axis mode 1) or searches for the dataset with the smallest n1_b/i·M2_b (axis mode 2).
		// State 1 is the end state. Back in either state finishes the wizard and returns to state
		// 0.
		boolean temp_WizardFinished = false;

		//Bei Start-Event State auf 0 setzen
		if(_start)
		{
			this.wizardState = 0;
		}

		//Je nach State verschiedene Aktionen durchfuehren
		switch(this.wizardState)
		{
		    //Default-Zweig
		    default:
                  // Any other state value does nothing and reports not finished.
                  break;

		    //State 0-------------------------------------------------------------------
			//Auswahl der Datenbank
			case 0:
				// State 0 acts on next as well as on start, so pressing next again after a failure
				// retries the whole database step.
				if(_start || _next)
				{
					boolean databaseValid = true;

					_wizardPanel.setHeadline_1_Text(new StringBuilder(String.valueOf(this.drvCompGroupName.getActText())).append(WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]).toString());
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][this.language.getActIntValue()]);
					// A new DatabaseDialog is built for every attempt, from this.drvComp, the
					// project, the axis, the parent component and the language index.
					wizardDatabaseDialog = new DatabaseDialog(this.drvComp, this.project, this.axis, this.mainDrvComp, this.language.getActIntValue(), true);

					//Datei oeffnen und Exceptions abfangen
					try
					{
						// Each exception type maps to its own WIZARD_FAILURE_TEXT row, while
						// IllegalArgumentException shows its own message. Every failure leaves the
						// wizard unfinished in state 0.
						wizardDatabaseDialog.openDatabaseFile();  //Datenbankdatei oeffnen
					}
					catch(FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(this.WIZARD_FAILURE_TEXT[0][this.language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
					catch(MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(this.WIZARD_FAILURE_TEXT[1][this.language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
					catch(IOException e)
					{
						_wizardPanel.setFailureMessageBox(this.WIZARD_FAILURE_TEXT[2][this.language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
					catch(IllegalArgumentException e)
					{
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						temp_WizardFinished = false;
						this.wizardState = 0;
					}

					// Axis modes other than 1 and 2 leave the wizard unfinished in state 0 without
					// a message.
					if(databaseValid)
					{
					    //Datenbanksuche in Abhängigkeit vom Operationsmodus
					    if(this.axis.getAxisOpMode()==1)    //Wenn Komp.Auswahl
					    {
					        _wizardPanel.setHeadline_1_Text(new StringBuilder(String.valueOf(this.drvCompGroupName.getActText())).append(WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]).toString());
                            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[15][this.language.getActIntValue()]);
                            // validFaults is read right after initGUI, so it reflects whatever
                            // state the component has at that moment.
                            wizardDatabaseDialog.initGUI();  //Anzeigefelder für Default-Gewählte DB der betreffenden Komponente füllen
                            if(this.validFaults[0] && this.validFaults[1])  //Wenn gewählte DB-Komponente gültig und betriebsfest ist, Assistenten fertig
                            {
                                temp_WizardFinished = true;
                                // Mode 1 reports finished at once on success, whereas mode 2 below
                                // enters state 1 unfinished and waits for the next event.
                                this.wizardState = 1;
                            }
                            else  //Sonst Rücksprung auf 0
                            {
                                // If either summary flag is false, mode 1 shows the "selected
                                // component not suitable" text and stays in state 0, so next tries
                                // again.
                                _wizardPanel.setFailureMessageBox(this.WIZARD_FAILURE_TEXT[4][this.language.getActIntValue()]);
                                temp_WizardFinished = false;
                                this.wizardState = 0;
                            }
					    }
					    else if(this.axis.getAxisOpMode()==2)    //Wenn Komp. OptiDim.
					    {
                            _wizardPanel.setHeadline_1_Text(new StringBuilder(String.valueOf(this.drvCompGroupName.getActText())).append(WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]).toString());
                            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][this.language.getActIntValue()]);
                            // Keys, values and units come from the file opened above. Each row of
                            // the values array is one dataset, with its columns in key-array
                            // order.
                            String[] temp_CompDataKeyArray = this.wizardDatabaseDialog.getCompDataKeyArray();             //Parameterszuordnung übernehmen
                            String[][] temp_CompDataValuesArray = this.wizardDatabaseDialog.getCompDataValuesArray();     //Wertedaten übernehmen
                            String[] temp_CompDataUnitArray = this.wizardDatabaseDialog.getCompDataUnitArray();           //Einheitendaten übernehmen
                            String temp_DatabaseFileName = this.wizardDatabaseDialog.getDatabaseFileName();               //Name der Datenbank übernehmen

                            //Indizes bestimmen
                            int temp_Index_r_1 = -1;
                            int temp_Index_r_2 = -1;
                            int temp_Index_n1_b = -1;
                            int temp_Index_M2_b = -1;
                            // Columns are located by key string. All four keys have to be present,
                            // because an index left at -1 would be used directly as an array index
                            // in the search.
                            for(int i=0; i<temp_CompDataKeyArray.length; i++)
                            {
                                if(temp_CompDataKeyArray[i].equals(this.nomDataKeys[2])) temp_Index_r_1 = i;    //Index für Radius Antriebsrolle
                                if(temp_CompDataKeyArray[i].equals(this.nomDataKeys[4])) temp_Index_r_2 = i;    //Index für Radius Abtriebsrolle
                                if(temp_CompDataKeyArray[i].equals(this.nomDataKeys[10])) temp_Index_n1_b = i;  //Index für Getriebe nom. Drehzahl
                                if(temp_CompDataKeyArray[i].equals(this.nomDataKeys[12])) temp_Index_M2_b = i;    //Index für Getriebe nominelles Drehmoment
                            }
                            
                            //Getriebedaten durchsuchen, um minimalen Wert aus n1_b/i*M2_b zu bestimmen
                            int temp_IndexMin_P2 = -1;  //Index des Datensatzes mit minimaler Leistungsgrenze; Zunächst -1, um ungültig für Suchfehler zu sein
                            // Column 0 of each dataset is parsed as its operational ability, and
                            // only datasets with a value above 0 are candidates. Decimal commas
                            // are turned into points before every parse.
                            double temp_Min_P2 = 0.0;   //Mindest-Leistungsgrenzwert; Zunächst 0
                            double temp_Ability = 0.0;  //Betriebsfestigkeit des Getriebedatensatzes
                            for(int i=0; i<temp_CompDataValuesArray.length; i++) //Alle Datenbank-Komponenten untersuchen
                            {
                                String[] temp_Dataset = temp_CompDataValuesArray[i];
                                temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));   //Betriebsfestigkeit
                                // i = r_2/r_1, and the score n1_b/i·M2_b is the rated output power
                                // up to a constant factor. Example: r_1 = 0.05, r_2 = 0.1, n1_b =
                                // 3000, M2_b = 100 scores 150000; r_2 = 0.15, M2_b = 120 scores
                                // 120000 and wins as the smaller.
                                double temp_i = Double.parseDouble(temp_Dataset[temp_Index_r_2].replace(",", ".")) / Double.parseDouble(temp_Dataset[temp_Index_r_1].replace(",", "."));   //Übersetzung i = r_2/r_1
                                double temp_n1_b = Double.parseDouble(temp_Dataset[temp_Index_n1_b].replace(",", "."));   //Nom. Drehzahl n1_b
                                double temp_M2_b = Double.parseDouble(temp_Dataset[temp_Index_M2_b].replace(",", "."));     //Nom. Drehmoment M2_b
                                if(temp_IndexMin_P2<0)  //Wenn Suchindex noch ungültig
                                {
                                    if(temp_Ability>0.0)  //Wenn Datensatz betriebsfest ist
                                    {
                                          temp_IndexMin_P2 = i;               //Dann aktuellen Komponentenindex als Index der besten Komponente setzen
                                          // The first candidate seeds the minimum, so no starting
                                          // bound is needed. Ties keep the earlier dataset because
                                          // the comparison below is strict.
                                          temp_Min_P2 = temp_n1_b/temp_i*temp_M2_b;   //und als Mindest-Leistungsgrenze setzen
                                    }
                                }
                                else if(temp_Ability>0.0)  //Wenn Index bereits gültig und Datensatz betriebsfest ist
                                {
                                    if(temp_n1_b/temp_i*temp_M2_b<temp_Min_P2) //Wenn aktuelle Komponente geringere Leistungsgrenze hat als der bisherige Rekord
                                    {
                                        temp_IndexMin_P2 = i;              //Dann aktuellen Komponentenindex als Index der besten Komponente setzen
                                        temp_Min_P2 = temp_n1_b/temp_i*temp_M2_b;  //und als Mindest-Leistungsgrenze setzen
                                    }
                                }
                            }

                            //Beste Übereinstimmung gefunden
                            if(temp_IndexMin_P2>=0)  //Wenn im Rahmen der Suche ein Datensatz gefunden wurde
                            {
                                // The parameters are filled, manual input is switched off and the
                                // axis load cycle is recalculated, so the new data take effect
                                // before state 1.
                                this.takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);  //Übernahme in aktuelle Komponente
                                this.manualInput.setActValue(false); //Datenbankmodus (Modus "manuelle Eingabe" ist deaktiviert bei Auswahl einer Komponente aus Datenbank)
                                this.axis.calcLoadCycleAxis();   //Neuberechnen bei OptDim.
                                temp_WizardFinished = false;
                                this.wizardState = 1;
                            }
                            else //sonst kein Übereinstimmungssatz gefunden
                            {
                                // If no dataset has an ability above 0, the index stays -1 and the
                                // "no suitable component" text is shown.
                                _wizardPanel.setFailureMessageBox(this.WIZARD_FAILURE_TEXT[3][this.language.getActIntValue()]);
                                temp_WizardFinished = false;
                                this.wizardState = 0;
                            }
					    }
					}
				}
				//Zurueck druecken: true
				if(_back)
				{
					// Back in state 0 always ends the wizard, even after a failure above.
					temp_WizardFinished = true;
					this.wizardState = 0;
				}
				break;

			//State 1---------------------------------------------------------
			//Ende des Assistenten
			case 1:
				//Weiter druecken
				if(_next)
				{
					// In the end state both next and back report finished; back also resets to
					// state 0 for a later run.
					temp_WizardFinished = true;
					this.wizardState = 1;
				}
				//Zurueck druecken: State 0
				if(_back)
				{
					temp_WizardFinished = true;
					this.wizardState = 0;
				}
				break;
		}
		return temp_WizardFinished;
	}
	
	
	//States für Wizard-Zustandsautomat ohne Datenbank-Auswahl
	private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Steps the user through the nominal fields one at a time. In states 0 to 12, next checks
		// the current parameter, locks its field and unlocks the next one with its prompt, while
		// back reopens the previous field. The checks read the Parameter objects, not the field
		// text. State 4 skips the tension-roll steps when the count is 0, state 13 is the end, and
		// rows 11 and 14 are never offered.
		boolean temp_WizardFinished = false;
		//true, wenn alle Daten eingegeben wurden, sonst false

		//Bei Start-Event State auf 0 setzen
		if(_start)
		{
			// A start event always restarts at state 0, whatever state the previous run ended in.
			this.wizardState = 0;
		}

		//Je nach State verschiedene Aktionen durchführen
		switch(this.wizardState)
		{
		    //Default
		    default:
                break;

		    //State 0----------------------------------------------------------------------
			//Eingabe Trägheitsmoment Antriebsrolle
		    case 0:
		        //Start-Event
				if(_start)
				{
					// Only the start event sets the headline and starts the blink timer, which
					// runs a DrvComp.Task every WIZARD_BLINKING_TIME milliseconds until a back in
					// state 0 or the final next in state 12 cancels it.
					_wizardPanel.setHeadline_1_Text(new StringBuilder(String.valueOf(this.drvCompGroupName.getActText())).append(WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]).toString());
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][this.language.getActIntValue()]);
					this.nomDataValueFields[0].setEditable(true);  //Nur Feld 0 editierbar
					this.wizardEnabledNomDataFields[0] = true;
					this.nomDataValueFields[0].requestFocus();     //Feld 0 Fokus geben
					this.wizardBlinkTimer = new Timer();            //Timer erstellen und starten
					this.wizardBlinkTimer.schedule(new DrvComp.Task(),0,WIZARD_BLINKING_TIME);
					temp_WizardFinished = false;
					this.wizardState = 0;
				}
				//Weiter druecken
				if(_next)
				{
				    //Eingabewert prüfen
					if(this.driveRollInertia.getActValue() > 0.0)  //Wenn Eingabe Trägheitsmoment > 0
					{
					    // The caret is moved to the end and the text is rewritten with
					    // formatDouble, which normalises what was typed before the field is
					    // locked.
					    this.nomDataValueFields[0].setCaretPosition(this.nomDataValueFields[0].getText().length());
						this.nomDataValueFields[0].setEditable(false);     //Feld 0 sperren
						this.wizardEnabledNomDataFields[0] = false;
						this.nomDataValueFields[0].setText(Settings.formatDouble(this.driveRollInertia.getActValue()/this.dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));  //Formatierte Zahl in Anzeigefeld schreiben

						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][this.language.getActIntValue()]);
						this.nomDataValueFields[1].setEditable(true);
						this.wizardEnabledNomDataFields[1] = true;
						this.nomDataValueFields[1].requestFocus();      //Feld 1 Fokus geben
						temp_WizardFinished = false;
						this.wizardState = 1;
					}
					else   //Wenn Eingabewert ungueltig ist (<= 0)
					{
						// The failure box reuses row 2 of MESSAGE_TABLE_DATA with the <html>
						// markers removed, the message and remedy joined by the remedy headline
						// from FAULT_TABLE_HEADLINES; the same field keeps focus.
						_wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][2][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][2][1].replaceAll("<html>", "")).toString());
						this.nomDataValueFields[0].requestFocus();      //Feld 0 Fokus geben
						temp_WizardFinished = false;
						this.wizardState = 0;
					}
				}
				//Zurueck druecken: Assistent beenden
				if(_back)
				{
					// Back in state 0 leaves the wizard: the field is locked and reformatted, the
					// timer is cancelled and the field background is cleared with
					// setBackground(null).
					this.nomDataValueFields[0].setCaretPosition(this.nomDataValueFields[0].getText().length());
					this.nomDataValueFields[0].setEditable(false);

					this.wizardEnabledNomDataFields[0] = false;
					this.nomDataValueFields[0].setText(Settings.formatDouble(this.driveRollInertia.getActValue()/this.dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));

					this.wizardBlinkTimer.cancel();
					this.nomDataValueFields[0].setBackground(null);
					temp_WizardFinished = true;
					this.wizardState = 0;
				}
				break;


            //State 1----------------------------------------------------------------------
            //Eingabe Radius Antriebsrolle
			case 1:
				//Weiter druecken
				if(_next)
				{
				    //Eingabewert prüfen
					if(this.driveRollRadius.getActValue() > 0.0)   //Wenn Eingabe Radius > 0
					{
					    // Same step pattern as state 0: lock and reformat the current field, then
					    // unlock, flag and focus the next field with its prompt. Only a positive
					    // r_1 passes.
					    this.nomDataValueFields[1].setCaretPosition(this.nomDataValueFields[1].getText().length());
						this.nomDataValueFields[1].setEditable(false);
						this.wizardEnabledNomDataFields[1] = false;
						this.nomDataValueFields[1].setText(Settings.formatDouble(this.driveRollRadius.getActValue()/this.dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));

						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][this.language.getActIntValue()]);
						this.nomDataValueFields[2].setEditable(true);
						this.wizardEnabledNomDataFields[2] = true;
						this.nomDataValueFields[2].requestFocus();
						temp_WizardFinished = false;
						this.wizardState = 2;
					}
					else   //Wenn Eingabewert ungueltig ist
					{
						_wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][3][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][3][1].replaceAll("<html>", "")).toString());
						this.nomDataValueFields[1].requestFocus();
						temp_WizardFinished = false;
						this.wizardState = 1;
					}
				}
				//Zurueck druecken
				if(_back)
				{
					// Back reopens the J_1 field in state 0 without starting a new timer, since
					// the one from the start event keeps running.
					this.nomDataValueFields[1].setCaretPosition(this.nomDataValueFields[1].getText().length());
					this.nomDataValueFields[1].setEditable(false);
					this.wizardEnabledNomDataFields[1] = false;
					this.nomDataValueFields[1].setText(Settings.formatDouble(this.driveRollRadius.getActValue()/this.dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));
					
                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][this.language.getActIntValue()]);
                    this.nomDataValueFields[0].setEditable(true);
                    this.wizardEnabledNomDataFields[0] = true;
                    this.nomDataValueFields[0].requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 0;
				}
				break;

            //State 2-------------------------------------------------------------------
			//Eingabe Trägheitsmoment Abtriebsrolle
            case 2:
                //Weiter druecken
                if(_next)
                {
                    //Eingabewert prüfen
                    if(this.drivenRollInertia.getActValue() > 0.0)   //Wenn Eingabe Trägheitsmoment Abtrieb > 0
                    {
                        this.nomDataValueFields[2].setCaretPosition(this.nomDataValueFields[2].getText().length());
                        this.nomDataValueFields[2].setEditable(false);
                        this.wizardEnabledNomDataFields[2] = false;
                        this.nomDataValueFields[2].setText(Settings.formatDouble(this.drivenRollInertia.getActValue()/this.dataUnitLabels[2].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][this.language.getActIntValue()]);
                        this.nomDataValueFields[3].setEditable(true);
                        this.wizardEnabledNomDataFields[3] = true;
                        this.nomDataValueFields[3].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 3;
                    }
                    else   //Wenn Eingabewert ungueltig ist
                    {
                        _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][4][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][4][1].replaceAll("<html>", "")).toString());
                        this.nomDataValueFields[2].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 2;
                    }
                }
                //Zurueck druecken
                if(_back)
                {
                    this.nomDataValueFields[2].setCaretPosition(this.nomDataValueFields[2].getText().length());
                    this.nomDataValueFields[2].setEditable(false);
                    this.wizardEnabledNomDataFields[2] = false;
                    this.nomDataValueFields[2].setText(Settings.formatDouble(this.drivenRollInertia.getActValue()/this.dataUnitLabels[2].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][this.language.getActIntValue()]);
                    this.nomDataValueFields[1].setEditable(true);
                    this.wizardEnabledNomDataFields[1] = true;
                    this.nomDataValueFields[1].requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 1;
                }
                break;

            //State 3-------------------------------------------------------------------
			//Eingabe Radius Abtriebsrolle
            case 3:
                //Weiter druecken
                if(_next)
                {
                    //Eingabewert prüfen
                    if(this.drivenRollRadius.getActValue() > 0.0)   //Wenn Eingabe Radius > 0
                    {
                        this.nomDataValueFields[3].setCaretPosition(this.nomDataValueFields[3].getText().length());
                        this.nomDataValueFields[3].setEditable(false);
                        this.wizardEnabledNomDataFields[3] = false;
                        this.nomDataValueFields[3].setText(Settings.formatDouble(this.drivenRollRadius.getActValue()/this.dataUnitLabels[3].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][this.language.getActIntValue()]);
                        this.nomDataValueFields[4].setEditable(true);
                        this.wizardEnabledNomDataFields[4] = true;
                        this.nomDataValueFields[4].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 4;
                    }
                    else   //Wenn Eingabewert ungueltig ist
                    {
                        _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][5][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][5][1].replaceAll("<html>", "")).toString());
                        this.nomDataValueFields[3].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 3;
                    }
                }
                //Zurueck druecken
                if(_back)
                {
                    this.nomDataValueFields[3].setCaretPosition(this.nomDataValueFields[3].getText().length());
                    this.nomDataValueFields[3].setEditable(false);
                    this.wizardEnabledNomDataFields[3] = false;
                    this.nomDataValueFields[3].setText(Settings.formatDouble(this.drivenRollRadius.getActValue()/this.dataUnitLabels[3].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][this.language.getActIntValue()]);
                    this.nomDataValueFields[2].setEditable(true);
                    this.wizardEnabledNomDataFields[2] = true;
                    this.nomDataValueFields[2].requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 2;
                }
                break;


            //State 4-------------------------------------------------------------------
			//Eingabe Anzahl Spannrollen
            case 4:
                //Weiter druecken
                if(_next)
                {
                    //Jeder Wert der Spannrollenanzahl wird übernommen
                    this.nomDataValueFields[4].setCaretPosition(this.nomDataValueFields[4].getText().length());
                    // Because the count is not checked, its only effect here is the branch below.
                    this.nomDataValueFields[4].setEditable(false);
                    this.wizardEnabledNomDataFields[4] = false;
                    this.nomDataValueFields[4].setText(Settings.formatDouble(this.tensionRollNumber.getActValue()/this.dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));
                    // A count of exactly 0 jumps straight to the belt-mass step (state 7) and
                    // bypasses J_S and r_S; any other value goes to state 5.
                    if(this.tensionRollNumber.getActValue() == 0.0)  //Wenn keine Spannrollen vorhanden
                    {
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][this.language.getActIntValue()]);
                        this.nomDataValueFields[7].setEditable(true);
                        this.wizardEnabledNomDataFields[7] = true;
                        this.nomDataValueFields[7].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 7;
                    }
                    else    //Wenn Spannrollen vorhanden
                    {
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][this.language.getActIntValue()]);
                        this.nomDataValueFields[5].setEditable(true);
                        this.wizardEnabledNomDataFields[5] = true;
                        this.nomDataValueFields[5].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 5;
                    }
                }
                //Zurueck druecken
                if(_back)
                {
                    this.nomDataValueFields[4].setCaretPosition(this.nomDataValueFields[4].getText().length());
                    this.nomDataValueFields[4].setEditable(false);
                    this.wizardEnabledNomDataFields[4] = false;
                    this.nomDataValueFields[4].setText(Settings.formatDouble(this.tensionRollNumber.getActValue()/this.dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][this.language.getActIntValue()]);
                    this.nomDataValueFields[3].setEditable(true);
                    this.wizardEnabledNomDataFields[3] = true;
                    this.nomDataValueFields[3].requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 3;
                }
                break;


            //State 5-------------------------------------------------------------------
            //Eingabe Trägheitsmoment Spannrolle
            case 5:
                //Weiter druecken
                if(_next)
                {
                    //Eingabewert prüfen
                    if(this.tensionRollInertia.getActValue() > 0.0)   //Wenn Eingabe Trägheitsmoment Spannrolle > 0
                    {
                        this.nomDataValueFields[5].setCaretPosition(this.nomDataValueFields[5].getText().length());
                        this.nomDataValueFields[5].setEditable(false);
                        this.wizardEnabledNomDataFields[5] = false;
                        this.nomDataValueFields[5].setText(Settings.formatDouble(this.tensionRollInertia.getActValue()/this.dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][this.language.getActIntValue()]);
                        this.nomDataValueFields[6].setEditable(true);
                        this.wizardEnabledNomDataFields[6] = true;
                        this.nomDataValueFields[6].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 6;
                    }
                    else   //Wenn Eingabewert ungueltig ist
                    {
                        _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][6][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][6][1].replaceAll("<html>", "")).toString());
                        this.nomDataValueFields[5].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 5;
                    }
                }
                //Zurueck druecken
                if(_back)
                {
                    this.nomDataValueFields[5].setCaretPosition(this.nomDataValueFields[5].getText().length());
                    this.nomDataValueFields[5].setEditable(false);
                    this.wizardEnabledNomDataFields[5] = false;
                    this.nomDataValueFields[5].setText(Settings.formatDouble(this.tensionRollInertia.getActValue()/this.dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][this.language.getActIntValue()]);
                    this.nomDataValueFields[4].setEditable(true);
                    this.wizardEnabledNomDataFields[4] = true;
                    this.nomDataValueFields[4].requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 4;
                }
                break;


            //State 6-------------------------------------------------------------------
            //Eingabe Radius Spannrolle
            case 6:
                //Weiter druecken
                if(_next)
                {
                    //Eingabewert prüfen
                    if(this.tensionRollRadius.getActValue() > 0.0)   //Wenn Eingabe Radius Spannrolle > 0
                    {
                        this.nomDataValueFields[6].setCaretPosition(this.nomDataValueFields[6].getText().length());
                        this.nomDataValueFields[6].setEditable(false);
                        this.wizardEnabledNomDataFields[6] = false;
                        this.nomDataValueFields[6].setText(Settings.formatDouble(this.tensionRollRadius.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][this.language.getActIntValue()]);
                        this.nomDataValueFields[7].setEditable(true);
                        this.wizardEnabledNomDataFields[7] = true;
                        this.nomDataValueFields[7].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 7;
                    }
                    else   //Wenn Eingabewert ungueltig ist
                    {
                        _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][7][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][7][1].replaceAll("<html>", "")).toString());
                        this.nomDataValueFields[6].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 6;
                    }
                }
                //Zurueck druecken
                if(_back)
                {
                    this.nomDataValueFields[6].setCaretPosition(this.nomDataValueFields[6].getText().length());
                    this.nomDataValueFields[6].setEditable(false);
                    this.wizardEnabledNomDataFields[6] = false;
                    this.nomDataValueFields[6].setText(Settings.formatDouble(this.tensionRollRadius.getActValue()/this.dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][this.language.getActIntValue()]);
                    this.nomDataValueFields[5].setEditable(true);
                    this.wizardEnabledNomDataFields[5] = true;
                    this.nomDataValueFields[5].requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 5;
                }
                break;


            //State 7-------------------------------------------------------------------
			//Eingabe Masse Riemen
            case 7:
                //Weiter druecken
                if(_next)
                {
                    //Eingabewert prüfen
                    if(this.beltMass.getActValue() > 0.0)   //Wenn Eingabe Masse > 0
                    {
                        this.nomDataValueFields[7].setCaretPosition(this.nomDataValueFields[7].getText().length());
                        this.nomDataValueFields[7].setEditable(false);
                        this.wizardEnabledNomDataFields[7] = false;
                        this.nomDataValueFields[7].setText(Settings.formatDouble(this.beltMass.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][this.language.getActIntValue()]);
                        this.nomDataValueFields[8].setEditable(true);
                        this.wizardEnabledNomDataFields[8] = true;
                        this.nomDataValueFields[8].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 8;
                    }
                    else   //Wenn Eingabewert ungueltig ist
                    {
                        _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][8][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][8][1].replaceAll("<html>", "")).toString());
                        this.nomDataValueFields[7].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 7;
                    }
                }
                //Zurueck druecken
                if(_back)
                {
                    this.nomDataValueFields[7].setCaretPosition(this.nomDataValueFields[7].getText().length());
                    this.nomDataValueFields[7].setEditable(false);
                    this.wizardEnabledNomDataFields[7] = false;
                    this.nomDataValueFields[7].setText(Settings.formatDouble(this.beltMass.getActValue()/this.dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    // Back from the belt-mass step mirrors the forward branch, so the user returns
                    // to the step actually visited: the count without tension rolls, r_S with
                    // them.
                    if(this.tensionRollNumber.getActValue() == 0.0)  //Wenn keine Spannrollen vorhanden
                    {
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][this.language.getActIntValue()]);
                        this.nomDataValueFields[4].setEditable(true);
                        this.wizardEnabledNomDataFields[4] = true;
                        this.nomDataValueFields[4].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 4;
                    }
                    else    //Wenn Spannrollen vorhanden
                    {
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][this.language.getActIntValue()]);
                        this.nomDataValueFields[6].setEditable(true);
                        this.wizardEnabledNomDataFields[6] = true;
                        this.nomDataValueFields[6].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 6;
                    }
                }
                break;


            //State 8-------------------------------------------------------------------
            //Eingabe Wirkungsgrad
			case 8:
				//Weiter druecken
				if(_next)
				{
				    // Efficiency is not checked here; any value moves on to the nominal-speed
				    // step.
				    this.nomDataValueFields[8].setCaretPosition(this.nomDataValueFields[8].getText().length());
					this.nomDataValueFields[8].setEditable(false);     //Feld 8 sperren
					this.wizardEnabledNomDataFields[8] = false;
					this.nomDataValueFields[8].setText(Settings.formatDouble(this.beltGearEfficiency.getActValue()/this.dataUnitLabels[8].getActiveUnitDividor(), this.language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][this.language.getActIntValue()]);
					this.nomDataValueFields[9].setEditable(true);
					this.wizardEnabledNomDataFields[9] = true;
					this.nomDataValueFields[9].requestFocus();      //Feld 9 Fokus geben
					temp_WizardFinished = false;
					this.wizardState = 9;
				}
				//Zurueck druecken
				if(_back)
				{
                    this.nomDataValueFields[8].setCaretPosition(this.nomDataValueFields[8].getText().length());
                    this.nomDataValueFields[8].setEditable(false);
                    this.wizardEnabledNomDataFields[8] = false;
                    this.nomDataValueFields[8].setText(Settings.formatDouble(this.beltGearEfficiency.getActValue()/this.dataUnitLabels[8].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][this.language.getActIntValue()]);
					this.nomDataValueFields[7].setEditable(true);
                    this.wizardEnabledNomDataFields[7] = true;
					this.nomDataValueFields[7].requestFocus();
					temp_WizardFinished = false;
					this.wizardState = 7;
				}
				break;

			//State 9---------------------------------------------------------------------
			//Eingabe Bemessungsdrehzahl
			case 9:
				//Weiter druecken
				if(_next)
				{
                    //Eingabewert prüfen
                    if(this.beltGearNomInputSpeed.getActValue() > 0.0)   //Wenn Eingabe Bemessungsdrehzahl > 0
                    {
                        this.nomDataValueFields[9].setCaretPosition(this.nomDataValueFields[9].getText().length());
                        this.nomDataValueFields[9].setEditable(false);
                        this.wizardEnabledNomDataFields[9] = false;
                        this.nomDataValueFields[9].setText(Settings.formatDouble(this.beltGearNomInputSpeed.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[12][this.language.getActIntValue()]);
                        this.nomDataValueFields[10].setEditable(true);
                        this.wizardEnabledNomDataFields[10] = true;
                        this.nomDataValueFields[10].requestFocus();      //Feld 10 Fokus geben
                        temp_WizardFinished = false;
                        this.wizardState = 10;
                    }
                    else   //Wenn Eingabewert ungueltig ist
                    {
                        _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][9][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][9][1].replaceAll("<html>", "")).toString());
                        this.nomDataValueFields[9].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 9;
                    }
				}
				//Zurueck druecken
				if(_back)
				{
                    this.nomDataValueFields[9].setCaretPosition(this.nomDataValueFields[9].getText().length());
                    this.nomDataValueFields[9].setEditable(false);
                    this.wizardEnabledNomDataFields[9] = false;
                    this.nomDataValueFields[9].setText(Settings.formatDouble(this.beltGearNomInputSpeed.getActValue()/this.dataUnitLabels[9].getActiveUnitDividor(), this.language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][this.language.getActIntValue()]);
					this.nomDataValueFields[8].setEditable(true);
					this.wizardEnabledNomDataFields[8] = true;
					this.nomDataValueFields[8].requestFocus();
					temp_WizardFinished = false;
					this.wizardState = 8;
				}
				break;

			// Only a positive n1_max is required here; it is reworkNomDataValueFields that raises
			// it to n1_b when lower.
			case 10:  //Eingabe max. Drehzahl
				//Weiter druecken
				if(_next)
				{
	                //Eingabewert prüfen
	                if(this.beltGearMaxInputSpeed.getActValue() > 0.0)   //Wenn Eingabe Max. Drehzahl > 0
	                {
	                    this.nomDataValueFields[10].setCaretPosition(this.nomDataValueFields[10].getText().length());
	                    this.nomDataValueFields[10].setEditable(false);
	                    this.wizardEnabledNomDataFields[10] = false;
	                    this.nomDataValueFields[10].setText(Settings.formatDouble(this.beltGearMaxInputSpeed.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(), this.language.getActIntValue(), 4));

	                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[13][this.language.getActIntValue()]);
	                    this.nomDataValueFields[12].setEditable(true);
	                    this.wizardEnabledNomDataFields[12] = true;
	                    this.nomDataValueFields[12].requestFocus();      //Feld 12 Fokus geben
	                    temp_WizardFinished = false;
	                    // State 11 edits row 12, because row 11 holds the fixed minimum speed.
	                    this.wizardState = 11;
	                }
	                else   //Wenn Eingabewert ungueltig ist
	                {
	                    _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][10][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][10][1].replaceAll("<html>", "")).toString());
	                    this.nomDataValueFields[10].requestFocus();
	                    temp_WizardFinished = false;
	                    this.wizardState = 10;
	                }
				}
				//Zurueck druecken
				if(_back)
				{
                    this.nomDataValueFields[10].setCaretPosition(this.nomDataValueFields[10].getText().length());
                    this.nomDataValueFields[10].setEditable(false);
                    this.wizardEnabledNomDataFields[10] = false;
                    this.nomDataValueFields[10].setText(Settings.formatDouble(this.beltGearMaxInputSpeed.getActValue()/this.dataUnitLabels[10].getActiveUnitDividor(), this.language.getActIntValue(), 4));

					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][this.language.getActIntValue()]);
					this.nomDataValueFields[9].setEditable(true);
					this.wizardEnabledNomDataFields[9] = true;
					this.nomDataValueFields[9].requestFocus();
					temp_WizardFinished = false;
					this.wizardState = 9;
				}
				break;

            // From here on the state number and the field row differ by one: state 11 edits row 12
            // and state 12 edits row 13.
            case 11:  //Eingabe Bemessungsmoment
                //Weiter druecken
                if(_next)
                {
                    //Eingabewert prüfen
                    if(this.beltGearNomOutputTorque.getActValue() > 0.0)   //Wenn Eingabe Bemessungsdrehmoment > 0
                    {
                        this.nomDataValueFields[12].setCaretPosition(this.nomDataValueFields[12].getText().length());
                        this.nomDataValueFields[12].setEditable(false);
                        this.wizardEnabledNomDataFields[12] = false;
                        this.nomDataValueFields[12].setText(Settings.formatDouble(this.beltGearNomOutputTorque.getActValue()/this.dataUnitLabels[12].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[14][this.language.getActIntValue()]);
                        this.nomDataValueFields[13].setEditable(true);
                        this.wizardEnabledNomDataFields[13] = true;
                        this.nomDataValueFields[13].requestFocus();      //Feld 13 Fokus geben
                        temp_WizardFinished = false;
                        this.wizardState = 12;
                    }
                    else   //Wenn Eingabewert ungueltig ist
                    {
                        _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][11][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][11][1].replaceAll("<html>", "")).toString());
                        this.nomDataValueFields[12].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 11;
                    }
                }
                //Zurueck druecken
                if(_back)
                {
                    this.nomDataValueFields[12].setCaretPosition(this.nomDataValueFields[12].getText().length());
                    this.nomDataValueFields[12].setEditable(false);
                    this.wizardEnabledNomDataFields[12] = false;
                    this.nomDataValueFields[12].setText(Settings.formatDouble(this.beltGearNomOutputTorque.getActValue()/this.dataUnitLabels[12].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[12][this.language.getActIntValue()]);
                    this.nomDataValueFields[10].setEditable(true);
                    this.wizardEnabledNomDataFields[10] = true;
                    this.nomDataValueFields[10].requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 10;
                }
            	break;

            case 12:  //Eingabe max. Drehmoment
                //Weiter druecken
                if(_next)
                {
                    //Eingabewert prüfen
                    if(this.beltGearMaxOutputTorque.getActValue() > 0.0)   //Wenn Eingabe Max. Drehmoment > 0
                    {
                        this.nomDataValueFields[13].setCaretPosition(this.nomDataValueFields[13].getText().length());
                        this.nomDataValueFields[13].setEditable(false);
                        this.wizardEnabledNomDataFields[13] = false;
                        this.nomDataValueFields[13].setText(Settings.formatDouble(this.beltGearMaxOutputTorque.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                        // A valid maximum torque ends the wizard: the blink timer is cancelled and
                        // state 13 is entered with finished set to true.
                        this.wizardBlinkTimer.cancel();
                        this.nomDataValueFields[7].setBackground(null);
                        temp_WizardFinished = true;
                        this.wizardState = 13;
                    }
                    else   //Wenn Eingabewert ungueltig ist
                    {
                        _wizardPanel.setFailureMessageBox(new StringBuilder(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][12][0].replaceAll("<html>", "")).append("\n").append(FAULT_TABLE_HEADLINES[this.language.getActIntValue()][1]).append(": ").append(this.MESSAGE_TABLE_DATA[this.language.getActIntValue()][12][1].replaceAll("<html>", "")).toString());
                        this.nomDataValueFields[13].requestFocus();
                        temp_WizardFinished = false;
                        this.wizardState = 12;
                    }
                }
                //Zurueck druecken
                if(_back)
                {
                    this.nomDataValueFields[13].setCaretPosition(this.nomDataValueFields[13].getText().length());
                    this.nomDataValueFields[13].setEditable(false);
                    this.wizardEnabledNomDataFields[13] = false;
                    this.nomDataValueFields[13].setText(Settings.formatDouble(this.beltGearMaxOutputTorque.getActValue()/this.dataUnitLabels[13].getActiveUnitDividor(), this.language.getActIntValue(), 4));

                    _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[13][this.language.getActIntValue()]);
                    this.nomDataValueFields[12].setEditable(true);
                    this.wizardEnabledNomDataFields[12] = true;
                    this.nomDataValueFields[12].requestFocus();
                    temp_WizardFinished = false;
                    this.wizardState = 11;
                }
                break;

			//State 13------------------------------------------------------------------
			//Ende des Assistenten fuer nicht auswaehlbare Komponenten
			case 13:
				//Weiter druecken
				if(_next)
				{
					// Next in the end state only reports finished again and leaves the state
					// unchanged.
					temp_WizardFinished = true;
					this.wizardState = 13;
				}
				//Zurueck druecken: State 12
				if(_back)
				{
					// Back from the end state reopens the maximum-torque step and starts a new
					// blink timer, because the previous one was cancelled on finishing.
					_wizardPanel.setHeadline_1_Text(new StringBuilder(String.valueOf(this.drvCompGroupName.getActText())).append(WIZARD_HEADLINE_TEXT_1[this.language.getActIntValue()]).toString());
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[14][this.language.getActIntValue()]);
					this.nomDataValueFields[13].setEditable(true);
					this.wizardEnabledNomDataFields[13] = true;
					this.nomDataValueFields[13].requestFocus();
					this.wizardBlinkTimer = new Timer();
					this.wizardBlinkTimer.schedule(new DrvComp.Task(),0,WIZARD_BLINKING_TIME);
					temp_WizardFinished = false;
					this.wizardState = 12;
				}
				break;
		}
		return temp_WizardFinished;
	}
}
