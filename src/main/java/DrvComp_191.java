/*
 * Models a three-phase synchronous motor as one link of a drive chain. Rated data arrive either
 * from fourteen form rows or from a database record and are turned into electrical and thermal
 * constants plus speed-dependent torque limit curves. A load cycle handed over by the right-hand
 * neighbour becomes motor torque, current, power loss and a simulated over temperature, and time,
 * speed, current and input power are passed on to the left-hand neighbour. The constants and
 * curves must be rebuilt after every rated-data change, because the load simulation, the overload
 * check and the diagram all read them. The overload flags feed the fault evaluation, which sets
 * message indices, a status image and an ability value, and a wizard can load the smallest-power
 * motor from a database.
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

import javax.swing.JLabel;
import javax.swing.JTextField;

//*****************************************
// class DrvComp_191
//*****************************************

   /*
    * Represents the drive component synchronous machine 191
    * 
    */
   public class DrvComp_191 extends DrvComp {
      // Constants
      protected final int     TYPE                              = 191;
      /**
       * Only the details picture is loaded in this class, through getClass().getResource in the
       * constructor, so it is resolved relative to this class; the other names are only copied
       * into inherited fields.
       */
      protected final String  DRV_COMP_PICT_NAME                = "sm.png";
      protected final String  DRV_COMP_DETAILS_PICT_NAME        = "sm_details.png";
      protected final String  DRV_COMP_DIAGRAM_NAME             = "sm_diagram.png";
      /**
       * Template, internal database and database-config names are only assigned to inherited
       * fields in the constructor and are not opened here.
       */
      protected final String  TEMPLATE_FILE_NAME                = "templ_191.htm";
      protected final String  DATABASE_FILE_NAME                = "sm.txt";
      protected final String  DATABASE_CONFIG_FILE_NAME         = "configDB_191.txt";
      /**
       * Row 0 holds the German and row 1 the English labels of the fourteen rated-data rows. Each
       * column index is also the index of the unit, the display-config entry, the editable text
       * field and the read-only load field, because the constructor builds one of each per column.
       */
      protected final String  NOM_DATA_NAMES[][]                = {{"Spannungskonstante kE", "Bemessungsspannung U_b",
            "Bemessungsstrom I_b", "Statorwiderstand R", "Trägheitsmoment J", "Bemessungsdrehzahl n_b",
            "Max. Drehzahl n_max", "Min. Drehzahl n_min", "Stillstandsdrehmoment M1_0", "Bemessungsdrehmoment M1_b",
            "Max. Drehmoment M1_max", "Min. Drehmoment M1_min", "Thermische Zeitkonstante", "Max. Übertemperatur"},
         {"Voltage constant kE", "Rated voltage U_b", "Rated current I_b", "Stator resistance R", "Inertia J",
               "Rated speed n_b", "Max. speed n_max", "Min. speed n_min", "Standstill torque M1_0", "Rated torque M1_b",
               "Max. torque M1_max", "Min. torque M1_min", "Thermal time constant", "Max. over temperature"}};
      /**
       * One unit per rated-data row; each becomes a UnitLabel in the constructor, so this array
       * must keep the same length and order as the label rows.
       */
      protected final String  NOM_DATA_UNITS[]          = {"mVmin", "V", "A", "Ohm", "kgm\u00b2", "1/min", "1/min",
            "1/min", "Nm", "Nm", "Nm", "Nm", "min", "K"};
      /**
       * One entry per rated-data row, handed to the inherited display configuration; the values
       * are not interpreted anywhere in this class.
       */
      protected final int     NOM_DATA_DISPLAY_CONFIG[] = {1, 1, 1, 1, 1, 3, 3, 2, 1, 3, 3, 2, 1, 3};
      /**
       * Indexed as [language][fault][0 = message, 1 = remedy]. The fault index is the same index
       * that reworkValidFaultsArray sets in validFaults, whose length is taken from this table, so
       * entries can only be added or moved together with those checks. Entry 0 is the all-clear
       * text for rated data and entry 1 the all-clear text for overload.
       */
      protected final String  MESSAGE_TABLE_DATA[][][]  = {{{"<html>Motordaten sind plausibel.<html>",
            "<html>Nicht erforderlich.<html>"},
            {"<html>Motor wird nicht überlastet.<html>", "<html>Nicht erforderlich.<html>"},
            {"<html>Spannungskonstante kE kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Bemessungsspannung U_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Bemessungsstrom I_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Statorwiderstand R kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Trägheitsmoment J kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Max. Drehzahl n_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Stillstandsdrehmoment M1_0 kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Bemessungsdrehmoment M1_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Max. Drehmoment M1_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Verhältnis von Bemessungsspannung U_b, Spannungskonstante kE, Bemessungsdrehzahl n_b, Bemessungsstrom I_b und Statorwiderstand R ist nicht plausibel.<html>",
                  "<html>Werte überprüfen und korrigieren.<html>"},
            {"<html>Verhältnis von Bemessungsdrehmoment M1_b, Spannungskonstante kE und Bemessungsstrom I_b ist nicht plausibel.<html>",
                  "<html>Werte überprüfen und korrigieren.<html>"},
            {"<html>Arbeitspunkt liegt nicht im Nennbereich, Motor wird thermisch überlastet.<html>",
                  "<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
            {"<html>Gefordertes Spitzendrehmoment kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>",
                  "<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"},
            {"<html>Gefordertes Spitzendrehzahl kann nicht aufgebracht werden, Motor wird mechanisch überlastet.<html>",
                  "<html>Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung verringern.<html>"},
            {"<html>Thermische Zeitkonstante kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Max. Übertemperatur kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
            {"<html>Max. Übertemperatur wird überschritten, Motor wird thermisch überlastet.<html>",
                  "<html>Größeren Motor wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}},
         {{"<html>Motor data are feasible.<html>", "<html>Not needed.<html>"},
               {"<html>Motor isn't overloaded.<html>", "<html>Not needed.<html>"},
               {"<html>Voltage constant kE can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Rated voltage U_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Rated current I_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Stator resistance R can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Rated speed n_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Max. speed n_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Standstill torque M1_0 can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Rated torque M1_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Max. torque M1_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Ratio of rated voltage U_b, voltage constant kE, rated speed n_b, rated current I_b and stator resistance R isn't plausible.<html>",
                     "<html>Values have to be checked and corrected.<html>"},
               {"<html>Ratio of rated torque M1_b, voltage constant kE and rated current I_b isn't plausible.<html>",
                     "<html>Values of have to be checked and corrected.<html>"},
               {"<html>Operational point lies above nominal range, motor will be overloaded by high temperature.<html>",
                     "<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. <html>"},
               {"<html>Needed max. torque can't be applied, motor will be overloaded mechanically.<html>",
                     "<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"},
               {"<html>Needed max. speed can't be applied, motor will be overloaded mechanically.<html>",
                     "<html>Larger motor has to be selected. Motion function of load has to be adapted. Gear factor has to be decreased.<html>"},
               {"<html>Thermal time constant can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Max. over temperature can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
               {"<html>Max. over temperature is exceeded, motor will be overloaded by high temperature.<html>",
                     "<html>Larger motor has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. <html>"}}};
      /**
       * Database column keys. Entry 0 names the type column, which takeOverDataset copies into the
       * component name, and entries 1 to 12 feed the rated parameters. No key exists for minimum
       * speed or minimum torque, so the key index and the text-field index drift apart: key 7
       * (n_max) fills field 6, key 8 fills field 8 and key 11 fills field 12. The wizard also
       * looks up keys 6 and 9 to locate the n_b and M1_b columns.
       */
      protected static String NOM_DATA_KEYS[]           = {"Type_191", "kE", "U_b", "I_b", "R_s", "J", "n_b", "n_max",
            "M1_0", "M1_b", "M1_max", "Ttherm", "T_max"};
      /**
       * Keys placed into the second and third sort items in the constructor.
       */
      protected static String PROPOSAL_DATA_KEYS[]      = {"M1_b", "J"};
      /**
       * Freshly allocated int[2], so both sort orders handed to the sort items in the constructor
       * are 0.
       */
      protected int           PROPOSAL_DATA_ORDER[]     = new int[2];
      // Parameters
      protected Parameter     motorVoltageConstant      = new Parameter("Spannungskonstante", "Voltage constant", 0,
            0, Double.MAX_VALUE, "mVmin", SAVE, NO_USE_FOR_OPT);
      /**
       * The rated parameters in this group start at 0 and carry SAVE and NO_USE_FOR_OPT. Every one
       * of them has its own zero check in reworkValidFaultsArray, so a field left at 0 blocks the
       * all-clear message for rated data.
       */
      protected Parameter     motorNomVoltage           = new Parameter("Bemessungsspannung U_b",
            "Nominal voltage U_b", 0, 0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorNomCurrent           = new Parameter("Bemessungsstrom I_b", "Nominal current I_b",
            0, 0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorResistance           = new Parameter("Statorwiderstand R", "Stator resistance R",
            0, 0, Double.MAX_VALUE, "Ohm", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorInertia              = new Parameter("Trägheitsmoment J", "Inertia J", 0, 0,
            Double.MAX_VALUE, "kgm\u00b2", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorNomSpeed             = new Parameter("Bemessungsdrehzahl n_b",
            "Nominal speed n_b", 0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorMaxSpeed             = new Parameter("Max. Drehzahl n_max", "Max. speed n_max", 0,
            0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorStandstillTorque     = new Parameter("Stillstandsdrehmoment M1_0",
            "Standstill Torque M1_0", 0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorNomTorque            = new Parameter("Bemessungsdrehmoment M1_b",
            "Nominal Torque M1_b", 0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorMaxTorque            = new Parameter("Max. Drehmoment M1_max", "Max. Torque M1_max",
            0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorMaxOverTemp          = new Parameter("Max. Übertemperatur", "Max. over temperature",
            0, 0, Double.MAX_VALUE, "K", SAVE, NO_USE_FOR_OPT);
      protected Parameter     motorThermTimeConstant    = new Parameter("Thermische Zeitkonstante", "Thermal time constant",
            0, 0, Double.MAX_VALUE, "min", SAVE, NO_USE_FOR_OPT);
      /**
       * Quantities measured from the load cycle, created with NO_SAVE and USE_FOR_OPT. Speed and
       * torque ones take -Double.MAX_VALUE where the rated parameters take 0, matching the signed
       * minima and maxima that loadCycleCalculationProcedure writes into them; the
       * over-temperature one keeps 0.
       */
      protected Parameter     motorAverageOccuredSpeed  = new Parameter("Mittlere abs. Drehzahl", "Average abs. Speed",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
      protected Parameter     motorMaxOccuredSpeed      = new Parameter("Max. Drehzahl n_max", "Max. Speed n_max", 0,
            -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
      protected Parameter     motorMinOccuredSpeed      = new Parameter("Min. Drehzahl n_min", "Min. Speed n_min", 0,
            -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
      protected Parameter     motorAverageOccuredTorque = new Parameter("Mittleres abs. Drehmoment", "Average abs. torque",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
      protected Parameter     motorMaxOccuredTorque     = new Parameter("Max. Drehmoment M1_max", "Max. Torque M1_max",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
      protected Parameter     motorMinOccuredTorque     = new Parameter("Min. Drehmoment M1_min", "Min. Torque M1_min",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
      protected Parameter     motorMaxOccuredOverTemp   = new Parameter("Max. Übertemperatur", "Max. over temperature",
            0, 0, Double.MAX_VALUE, "K", NO_SAVE, USE_FOR_OPT);
      /**
       * Rated mechanical power in kW, recomputed from M1_b and n_b at the start of every
       * load-cycle calculation and returned by getNomPower.
       */
      protected Parameter     motorNomPower             = new Parameter("Bemessungsleistung", "Rated power", 0, 0,
            Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
      // Other specific variables
      protected String        axisNamesChart[]          = {"n", "M1"};
      /**
       * Per-phase voltage constant in V·min, derived from kE in calcMotConstAndTorqueDiagrams; kE
       * = 100 mVmin gives 0.1 / √3 = 0.05774.
       */
      protected double        motorPhaseVoltageConstant = 0.0;           // Phase voltage constant
      /**
       * Torque constant in Nm/A, three times the phase constant converted from 1/min to rad/s;
       * with the phase constant above it is 0.17321 · 60 / 2π = 1.654.
       */
      protected double        motorTorqueConstant       = 0.0;           // Torque constant
      /**
       * Share of I_b · kT that exceeds M1_b, never below 0. It is added to the torque in the
       * direction of rotation before the current is computed, and it adds a speed-proportional
       * term to the power loss.
       */
      protected double        motorMagTorque            = 0.0;           // Torque loss for field magnets
      /**
       * Derived from the voltage balance at the nominal point and used in the quadratic that gives
       * the voltage-limited current at each curve speed.
       */
      protected double        motorPolePairInductance   = 0.0;           // Pole pair inductance
      /**
       * Together with k1 it forms the speed-dependent thermal conductance k0 + k1 · |n| in W/K,
       * whose reciprocal is the thermal resistance used in the temperature simulation.
       */
      protected double        motorThermResistance_k0   = 0.0;           // Thermal resistance, k0-factor
      protected double        motorThermResistance_k1   = 0.0;           // Thermal resistance, k1-factor
      /**
       * Reciprocal of k0 + k1 · n_b in K/W; the time constant at any speed is scaled by the ratio
       * of the actual resistance to this value.
       */
      protected double        motorNomThermalResistance = 0.0;           // Thermal resistance at nominal point
      /**
       * Trapezoidal integral of power loss in kW over time in s, i.e. kJ; dividing by the cycle
       * duration and multiplying by 1000 gives the mean loss in W.
       */
      protected double        motorEnergyLoss           = 0.0;           // Energy loss during load cycle
      /**
       * Curve samples are spaced n_max / 19 apart, so n_max = 3800 1/min gives points at 0, 200,
       * …, 3800.
       */
      protected final int     CHART_NUMBER_POINTS       = 20;            // Number of Points for plotting the maximum torque over speed curve
      /**
       * Allocated as [CHART_NUMBER_POINTS][3]; the second index selects speed, thermal limit
       * torque or maximum torque, and rows are rebuilt on every constant recalculation.
       */
      protected double[][]    torqueCurves;                              // Torque curves: [0] = speed, [1] = thermal, [2] = maximum
      /**
       * Set only by checkOverload and read by reworkValidFaultsArray and by the diagram for colour
       * and legend choice; their values persist between calls.
       */
      protected boolean       mechOvertorque            = false;
      protected boolean       mechOverspeed             = false;
      // Data attributes
      protected final String  CALCULATED_DATA_ATTR_0[][] = {{Settings.getDrvCompGroupName(191)[0], "Zeit", "s"},
            {Settings.getDrvCompGroupName(191)[1], "Time", "s"}};
      /**
       * Each table is [language][group name, quantity name, unit]. Field initializers run before
       * the constructor body, so Settings.getDrvCompGroupName is already called during object
       * creation.
       */
      protected final String  CALCULATED_DATA_ATTR_1[][] = {{Settings.getDrvCompGroupName(191)[0], "Ausgangsposition",
            "rad"}, {Settings.getDrvCompGroupName(191)[1], "Output position", "rad"}};
      protected final String  CALCULATED_DATA_ATTR_2[][] = {{Settings.getDrvCompGroupName(191)[0], "Ausgangsdrehzahl",
            "1/min"}, {Settings.getDrvCompGroupName(191)[1], "Output speed", "1/min"}};
      protected final String  CALCULATED_DATA_ATTR_3[][] = {{Settings.getDrvCompGroupName(191)[0],
            "Ausgangsbeschleunigung", "rad/s²"}, {Settings.getDrvCompGroupName(191)[1],
            "Output acceleration", "rad/s²"}};
      protected final String  CALCULATED_DATA_ATTR_4[][] = {{Settings.getDrvCompGroupName(191)[0],
            "Ausgangsdrehmoment", "Nm"}, {Settings.getDrvCompGroupName(191)[1], "Output torque", "Nm"}};
      protected final String  CALCULATED_DATA_ATTR_5[][] = {{Settings.getDrvCompGroupName(191)[0],
            "Ausgangsleistung", "kW"}, {Settings.getDrvCompGroupName(191)[1], "Output power", "kW"}};
      protected final String  CALCULATED_DATA_ATTR_6[][] = {{Settings.getDrvCompGroupName(191)[0], "Drehmoment", "Nm"},
            {Settings.getDrvCompGroupName(191)[1], "Torque", "Nm"}};
      protected final String  CALCULATED_DATA_ATTR_7[][] = {{Settings.getDrvCompGroupName(191)[0], "Eingangsstrom",
            "A"}, {Settings.getDrvCompGroupName(191)[1], "Input current", "A"}};
      protected final String  CALCULATED_DATA_ATTR_8[][] = {{Settings.getDrvCompGroupName(191)[0], "Eingangsleistung",
            "kW"}, {Settings.getDrvCompGroupName(191)[1], "Input power", "kW"}};
      protected final String  CALCULATED_DATA_ATTR_9[][] = {{Settings.getDrvCompGroupName(191)[0], "Übertemperatur",
            "K"}, {Settings.getDrvCompGroupName(191)[1], "Over temperature", "K"}};
      protected final String  CALCULATED_DATA_ATTR_10[][] = {{Settings.getDrvCompGroupName(191)[0], "Verlustleistung",
            "kW"}, {Settings.getDrvCompGroupName(191)[1], "Power loss", "kW"}};
      // Data values
      protected double        dataValue_0[];                             // Time
      /**
       * All data arrays share the length numberOfValues_new and are reallocated together, so index
       * i refers to the same sample in each of them.
       */
      protected double        dataValue_1[];                             // Position
      protected double        dataValue_2[];                             // Output speed
      protected double        dataValue_3[];                             // Output acceleration
      protected double        dataValue_4[];                             // Required output torque
      protected double        dataValue_5[];                             // Required output power
      protected double        dataValue_6[];                             // Required motor torque
      protected double        dataValue_7[];                             // Required motor current
      protected double        dataValue_8[];                             // Required input power
      protected double        dataValue_9[];                             // Over temperature
      /**
       * Power loss in kW per sample, kept for the thermal simulation but not put into the chart or
       * neighbour lists.
       */
      protected double        dataValue_10[];      // Power loss
      // Wizard texts
      private final String    WIZARD_CONFIG_TEXT[][]    = {{"W\u00e4hlen Sie eine Datenbankdatei zur Auswahl des Motors aus.",
            "Please choose a database file for selection of motor."},
         {"Das Programm w\u00e4hlt aus der Datenbank den optimalen Motor aus.",
               "The program selects the optimal motor from database."}};
      /**
       * Indices 0 to 2 match the FileNotFoundException, MalformedURLException and IOException
       * branches of the database wizard, and index 3 is shown when no dataset qualifies; the
       * second index is the language.
       */
      private final String    WIZARD_FAILURE_TEXT[][]   = {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte \u00fcberpr\u00fcfen Sie den Dateinamen.",
            "File was not found.\nCorrective: Please check the file name."},
         {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte \u00fcberpr\u00fcfen Sie den Dateinamen.",
               "File name is not valid.\nCorrective: Please check the file name."},
         {"Die Datei konnte nicht ge\u00f6ffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
               "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
         {"Es konnte kein geeigneter Motor gefunden werden.\nAbhilfe: W\u00e4hlen Sie wenn m\u00f6glich eine andere Datenbank, ein anderes Getriebe oder reduzieren Sie die Last.",
               "No suitable motor was found.\nCorrective: Please use if possible a different database or gear or reduce load."}};

   /*
    * Create drive component
    */
   public DrvComp_191 (Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
      // The superclass builds the shared parameters and GUI objects first; everything below relies
      // on fields it has created, such as language, parameterList and the sort items.
      super(_project, _axis, _mainDrvComp, _language);
      // Create drive component
      // Parameters and text, which depend on a specific drive component version or type
      drvCompType.setActValue(TYPE);
      // The type-specific tables must be assigned before the GUI arrays below, because those
      // arrays are sized from dataNames[0].length and the labels read dataUnits.
      dataNames = NOM_DATA_NAMES;
      dataUnits = NOM_DATA_UNITS;
      dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
      templateFileName = TEMPLATE_FILE_NAME;
      internalDBFileName = DATABASE_FILE_NAME;
      databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
      nomDataKeys = NOM_DATA_KEYS;
      faultTexts = MESSAGE_TABLE_DATA;
      drvCompPictName = DRV_COMP_PICT_NAME;
      drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME;
      drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
      // Pre-sets the secondary sort keys so database lists open sorted by M1_b and then J.
      sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
      sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
      sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
      sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
      // Parameters
      drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
      // Group and type names are looked up by type number and indexed by the current language.
      drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
      // isEqual compares entries by fixed position in parameterList, so inserting, removing or
      // reordering any add below shifts what it compares.
      parameterList.add(motorVoltageConstant);
      parameterList.add(motorNomVoltage);
      parameterList.add(motorNomCurrent);
      parameterList.add(motorResistance);
      parameterList.add(motorInertia);
      parameterList.add(motorNomSpeed);
      parameterList.add(motorMaxSpeed);
      parameterList.add(motorStandstillTorque);
      parameterList.add(motorNomTorque);
      parameterList.add(motorMaxTorque);
      parameterList.add(motorAverageOccuredSpeed);
      parameterList.add(motorMaxOccuredSpeed);
      parameterList.add(motorMinOccuredSpeed);
      parameterList.add(motorAverageOccuredTorque);
      parameterList.add(motorMaxOccuredTorque);
      parameterList.add(motorMinOccuredTorque);
      parameterList.add(motorThermTimeConstant);
      parameterList.add(motorMaxOverTemp);
      parameterList.add(motorMaxOccuredOverTemp);
      parameterList.add(sortItem_0);
      parameterList.add(sortItem_1);
      parameterList.add(sortItem_2);
      parameterList.add(sortOrder_0);
      parameterList.add(sortOrder_1);
      parameterList.add(sortOrder_2);
      parameterList.add(dataSource);
      parameterList.add(motorNomPower);
      // Graphical elements
      URL temp_URL = getClass().getResource(DRV_COMP_DETAILS_PICT_NAME);
      // The details picture is loaded once through the default toolkit; a missing resource only
      // leaves the picture empty.
      inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
      // Fourteen rows are created, one per rated-data label; each row gets a name label, a unit
      // label, an editable rated-data field and a read-only load-data field.
      dataNameLabels = new JLabel[dataNames[0].length];
      dataUnitLabels = new UnitLabel[dataNames[0].length];
      nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
      wizardEnabledNomDataFields = new boolean[dataNames[0].length];
      loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
      for (int i = 0; i < dataNames[0].length; i++) {
         // Text fields for nominal motor data and load data
         dataNameLabels[i] = new JLabel();
         dataNameLabels[i].setFont(Settings.STANDARD_FONT);
         dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
         dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
         // Both Enter and focus loss on a rated-data field go to the shared valueFieldListener, so
         // edits are applied either way.
         nomDataValueFields[i] = new JTextFieldExtd();
         nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
         nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
         // Every row starts with its wizard flag off.
         wizardEnabledNomDataFields[i] = false;
         nomDataValueFields[i].addActionListener(valueFieldListener);
         nomDataValueFields[i].addFocusListener(valueFieldListener);
         // Load-data fields only display values measured from the load cycle and are never edited
         // by the user.
         loadDataValueFields[i] = new JTextFieldExtd();
         loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
         loadDataValueFields[i].setEditable(false);
         loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
      }
      // Fields are filled only after every array slot exists, since both fill methods index all
      // fourteen rows.
      setNomDataValueFields();
      setLoadDataValueFields();
      // A null layout means the chart panel's children are placed by absolute coordinates.
      chartGraphicsPanel = new ChartGraphicsPanel();
      chartGraphicsPanel.setLayout(null);
      // The fault evaluation that follows needs faultTexts and all rated parameters in place, so
      // it runs last.
      initParameterAndGUIText();
      // First reworking of fault states
      reworkValidFaultsArray();
   }

   /*
    * @see DrvComp#setNomDataValueFields()
    */
   public void setNomDataValueFields() {
      // Source of serial data, which was imported for the current drive component
      dataSourceLabel.setText(dataSource.getActText());
      // Rated data labels, descripted by serial data
      nomDataValueFields[0].setText(Settings.formatDouble(
            motorVoltageConstant.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
            language.getActIntValue(), 4));
      // Each field shows the stored value divided by its unit label's active divider, formatted
      // for the current language; reworkNomDataValueFields multiplies back on input, so the two
      // stay inverse. Rows 7 and 11 always show 0 because no minimum speed or minimum torque is
      // stored.
      nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()
            / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()
            / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()
            / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[4].setText(Settings.formatDouble(motorInertia.getActValue()
            / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()
            / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
            / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      // Set value of minimum speed to 0 always.
      nomDataValueFields[7].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
      nomDataValueFields[8].setText(Settings.formatDouble(motorStandstillTorque.getActValue()
            / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[9].setText(Settings.formatDouble(motorNomTorque.getActValue()
            / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
      nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque.getActValue()
            / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
      // Set value of minimum torque to 0 always.
      nomDataValueFields[11].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
      nomDataValueFields[12].setText(Settings.formatDouble(
            motorThermTimeConstant.getActValue() / dataUnitLabels[12].getActiveUnitDividor(),
            language.getActIntValue(), 4));
      nomDataValueFields[13].setText(Settings.formatDouble(
            motorMaxOverTemp.getActValue() / dataUnitLabels[13].getActiveUnitDividor(),
            language.getActIntValue(), 4));
   }

   /*
    * @see DrvComp#setLoadDataValueFields()
    */
   public void setLoadDataValueFields() {
      // Empty and insert values if it is reasonable
      loadDataValueFields[0].setText("");
      // Rows with no load-cycle counterpart (kE, U_b, I_b, R, J, M1_0 and the time constant) are
      // cleared so stale text cannot remain.
      loadDataValueFields[1].setText("");
      loadDataValueFields[2].setText("");
      loadDataValueFields[3].setText("");
      loadDataValueFields[4].setText("");
      // The average speed has no limit to compare against, so its colour is left as it is.
      loadDataValueFields[5].setText(Settings.formatDouble(motorAverageOccuredSpeed.getActValue()
            / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
      loadDataValueFields[6].setText(Settings.formatDouble(
            motorMaxOccuredSpeed.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
            language.getActIntValue(), 4));
      // Green while the signed peak speed stays at or below n_max, e.g. 2900 against 3000; 3100
      // turns it red.
      if (motorMaxOccuredSpeed.getActValue() <= motorMaxSpeed.getActValue()) {
         loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
      } else {
         loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
      }
      loadDataValueFields[7].setText(Settings.formatDouble(
            motorMinOccuredSpeed.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),
            language.getActIntValue(), 4));
      // The minimum is compared by magnitude, so a reversing cycle reaching -3500 1/min against
      // n_max = 3000 shows red.
      if (Math.abs(motorMinOccuredSpeed.getActValue()) <= motorMaxSpeed.getActValue()) {
         loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
      } else {
         loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
      }
      loadDataValueFields[8].setText("");
      loadDataValueFields[9].setText(Settings.formatDouble(motorAverageOccuredTorque.getActValue()
            / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
      loadDataValueFields[10].setText(Settings.formatDouble(motorMaxOccuredTorque.getActValue()
            / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
      // Same rule for torque: peak motor torque at or below M1_max is green.
      if (motorMaxOccuredTorque.getActValue() <= motorMaxTorque.getActValue()) {
         loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
      } else {
         loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
      }
      loadDataValueFields[11].setText(Settings.formatDouble(motorMinOccuredTorque.getActValue()
            / dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));
      // Negative torque minima are also judged by magnitude against M1_max.
      if (Math.abs(motorMinOccuredTorque.getActValue()) <= motorMaxTorque.getActValue()) {
         loadDataValueFields[11].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
      } else {
         loadDataValueFields[11].setForeground(Settings.LOAD_DATA_RED_COLOR);
      }
      loadDataValueFields[12].setText("");
      loadDataValueFields[13].setText(Settings.formatDouble(motorMaxOccuredOverTemp.getActValue()
            / dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));
      // Green while the simulated peak over temperature stays within the rated maximum; the same
      // comparison raises fault 19 in reworkValidFaultsArray.
      if (motorMaxOccuredOverTemp.getActValue() <= motorMaxOverTemp.getActValue()) {
         loadDataValueFields[13].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
      } else {
         loadDataValueFields[13].setForeground(Settings.LOAD_DATA_RED_COLOR);
      }
   }

   /*
    * @see DrvComp#getSetMinVoltageAndFrequencyFromLeftNeighbour(double[])
    */
   public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour (
         double _minVoltageAndFrequencyFromLeftNeighbour[]) {
      // Keeps the neighbour's minimum voltage and frequency, then zeroes both entries of the
      // caller's array in place and returns that same array, so whatever reads the result further
      // left sees 0 for both.
      minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
      _minVoltageAndFrequencyFromLeftNeighbour[0] = 0.0;
      minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
      _minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
      // Recalculate motor constants and torque curves with the new minimum voltage
      calcMotConstAndTorqueDiagrams();
      return _minVoltageAndFrequencyFromLeftNeighbour;
   }

   /*
    * @see DrvComp#getLoadCycleData(ArrayList, boolean)
    */
   public ArrayList<double[]> getLoadCycleData (ArrayList<double[]> _inputDataValueList,
         boolean _transferToChart) {
      // Store input values
      calcDataFromRightNeighbourValuesList = _inputDataValueList;
      // Calculate load cycle
      loadCycleCalculationProcedure();
      // Set calculated data values at the user interface, if necessary
      // Other attributes of calculated values are defined here
      calculatedDataAttributesList.clear();
      // Attributes and values are added in the same order, so entry k of one list describes entry
      // k of the other; time, current, input power and loss are not shown in the chart.
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
      // Clearing and refilling both lists on each call keeps the chart in step with the newest
      // arrays, which may have been reallocated.
      calculatedDataValuesList.clear();
      calculatedDataValuesList.add(dataValue_1);
      calculatedDataValuesList.add(dataValue_2);
      calculatedDataValuesList.add(dataValue_3);
      calculatedDataValuesList.add(dataValue_4);
      calculatedDataValuesList.add(dataValue_5);
      calculatedDataValuesList.add(dataValue_6);
      calculatedDataValuesList.add(dataValue_9);
      // Chart transfer is optional so the same calculation can run without touching the user
      // interface.
      if (_transferToChart) {
         // Set load cycle data values and corresponding calculated data values at the user
         // interface
         project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
         project.getChartPanel().addChartDataValues(calculatedDataValuesList);
      }
      // Create the transmit array to the left neighbour.
      calcDataToLeftNeighbourValuesList.clear();
      // Order time, speed, current, input power is what the left neighbour receives; it is the
      // same list object on every call, refilled rather than recreated.
      calcDataToLeftNeighbourValuesList.add(dataValue_0);
      calcDataToLeftNeighbourValuesList.add(dataValue_2);
      calcDataToLeftNeighbourValuesList.add(dataValue_7);
      calcDataToLeftNeighbourValuesList.add(dataValue_8);
      // Load cycle was taken over successful
      return calcDataToLeftNeighbourValuesList;
   }

   /*
    * Calculate load cycle parameters and simulate load cycle
    */
   protected void loadCycleCalculationProcedure () {
      // Counters
      numberOfValues_old = numberOfValues_new;
      // The old count is kept so the data arrays are reallocated only when the sample count
      // changes.
      numberOfValues_new = 0;
      // The sample count comes from the first incoming list (time); an empty list gives 0 samples,
      // so both loops and the thermal block are skipped.
      if (calcDataFromRightNeighbourValuesList.size() > 0) {
         numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
      }
      // Control loop variables
      double temp_Time_0 = 0.0;
      // Variables ending in _0 hold the previous sample and those ending in _1 the current one;
      // they are shifted at the top of each iteration.
      double temp_Time_1 = 0.0;
      double temp_OutputSpeed_0 = 0.0;
      double temp_OutputSpeed_1 = 0.0;
      double temp_OutputTorque = 0.0;
      double temp_MotorTorque_0 = 0.0;
      double temp_MotorTorque_1 = 0.0;
      double temp_OutputAcc = 0.0;
      double temp_SumSpeed = 0.0;
      double temp_Current_0 = 0.0;
      double temp_Current_1 = 0.0;
      double temp_SumTorque = 0.0;
      double temp_PowerLoss_0 = 0.0;
      double temp_PowerLoss_1 = 0.0;
      double temp_OverTemperature_0 = 0.0;
      double temp_OverTemperature_1 = 0.0;
      double temp_ThermResistance = 0.0;
      double temp_ThermTimeConstant = 0.0;
      // Measured speed and torque values restart from their initial values on every run so nothing
      // from an earlier cycle leaks in.
      motorMaxOccuredSpeed.initActValue();
      motorMinOccuredSpeed.initActValue();
      motorAverageOccuredSpeed.initActValue();
      motorMaxOccuredTorque.initActValue();
      motorMinOccuredTorque.initActValue();
      motorAverageOccuredTorque.initActValue();

      // Set kW- value in parameter list
      motorNomPower.setActValue(motorNomTorque.getActValue() * motorNomSpeed.getActValue() / 60
            * 2 * Math.PI / 1000.0);

      // Resize data arrays, if it's necessary
      if (numberOfValues_new != numberOfValues_old || dataValue_0 == null) {
         // Also allocated when dataValue_0 is still null, which is the case on the first run even
         // if the count did not change.
         dataValue_0 = new double[numberOfValues_new]; // s
         dataValue_1 = new double[numberOfValues_new]; // rad
         dataValue_2 = new double[numberOfValues_new]; // 1/min
         dataValue_3 = new double[numberOfValues_new]; // rad/s^2
         dataValue_4 = new double[numberOfValues_new]; // Nm
         dataValue_5 = new double[numberOfValues_new]; // kW
         dataValue_6 = new double[numberOfValues_new]; // Nm
         dataValue_7 = new double[numberOfValues_new]; // A
         dataValue_8 = new double[numberOfValues_new]; // kW
         dataValue_9 = new double[numberOfValues_new]; // K
         dataValue_10 = new double[numberOfValues_new]; // kW
      }
      // Calculate outputs and required inputs ("forward calculation")
      for (int i = 0; i < numberOfValues_new; i++) {
         // Store profile data for chart
         dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i]; // Time
         // The previous time is shifted before the new one is read, so at i = 0 both hold 0 and
         // the first interval has zero width.
         temp_Time_0 = temp_Time_1;
         temp_Time_1 = dataValue_0[i];
         // Position, speed, acceleration, torque and output power are copied unchanged from lists
         // 1 to 5 of the right neighbour.
         dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i]; // Position
         dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i]; // Speed
         temp_OutputSpeed_0 = temp_OutputSpeed_1;
         temp_OutputSpeed_1 = dataValue_2[i];
         dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i]; // Acceleration
         // The output acceleration here is expected in rad/s², the unit of its chart attribute, so
         // that J times it gives Nm.
         temp_OutputAcc = dataValue_3[i];
         dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i]; // Torque
         temp_OutputTorque = dataValue_4[i];
         dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i]; // Output power
         // Motor torque is the load torque plus the torque to accelerate the rotor; J = 0.001
         // kgm², 1000 rad/s² and 2 Nm load give 3 Nm.
         temp_MotorTorque_0 = temp_MotorTorque_1;
         // Required motor torque
         temp_MotorTorque_1 = motorInertia.getActValue() * temp_OutputAcc + temp_OutputTorque;
         dataValue_6[i] = temp_MotorTorque_1;
         // Current in A per phase; it is always an absolute value, so its sign never follows the
         // torque direction.
         temp_Current_0 = temp_Current_1;
         // At standstill only the required torque drives the current; otherwise the field-magnet
         // torque is added in the direction of rotation. With 5 Nm, n > 0, a magnet torque of 0.27
         // Nm and kT = 1.654 the current is 5.27 / 1.654 = 3.19 A.
         if (temp_OutputSpeed_1 == 0.0) {
            temp_Current_1 = Math.abs(temp_MotorTorque_1 / motorTorqueConstant);
         } else {
            temp_Current_1 = Math.abs((temp_MotorTorque_1 + Math.signum(temp_OutputSpeed_1)
                  * motorMagTorque)
                  / motorTorqueConstant);
         }
         dataValue_7[i] = temp_Current_1;
         // Loss in kW is three-phase copper loss plus the magnet torque times angular speed. With
         // 3.19 A, R = 2 Ω, 0.27 Nm and 3000 1/min: 3 · 10.15 · 2 = 60.9 W plus 84.8 W, i.e. 0.146
         // kW.
         temp_PowerLoss_0 = temp_PowerLoss_1;
         // Calculate current power loss
         temp_PowerLoss_1 = (3 * temp_Current_1 * temp_Current_1 * motorResistance.getActValue() + Math
               .abs(motorMagTorque * temp_OutputSpeed_1 / 60 * 2 * Math.PI))
               / 1000.0;
         // Input power adds this loss to the mechanical power of the motor torque, recomputed
         // rather than read from the stored motor torque; 3 Nm at 3000 1/min gives 0.942 kW +
         // 0.146 kW.
         dataValue_10[i] = temp_PowerLoss_1;
         // Profile of input power
         dataValue_8[i] = ((motorInertia.getActValue() * temp_OutputAcc + temp_OutputTorque)
               * temp_OutputSpeed_1 / 60 * 2 * Math.PI / 1000.0)
               + temp_PowerLoss_1;
         // Calculate speed parameters
         if (i == 0) {
            // The running average needs an interval, so the first sample only resets the sum.
            temp_SumSpeed = 0.0;
            motorAverageOccuredSpeed.setActValue(0.0);
         } else {
            temp_SumSpeed += (Math.abs((temp_OutputSpeed_0 + temp_OutputSpeed_1) / 2.0))
                  * (temp_Time_1 - temp_Time_0);
            // Trapezoids of absolute speed are summed and divided by the current sample's
            // timestamp. Samples (0 s, 0), (1 s, 1000), (2 s, 1000) give 500 after the second and
            // (500 + 1000) / 2 = 750 after the third.
            motorAverageOccuredSpeed.setActValue(temp_SumSpeed / temp_Time_1);
         }
         if (i == 0) {
            // The first sample seeds the signed maximum and minimum; later samples only widen
            // them.
            motorMaxOccuredSpeed.setActValue(temp_OutputSpeed_1);
         } else {
            motorMaxOccuredSpeed.setActValue(Math.max(motorMaxOccuredSpeed.getActValue(),
                  temp_OutputSpeed_1));
         }
         if (i == 0) {
            motorMinOccuredSpeed.setActValue(temp_OutputSpeed_1);
         } else {
            motorMinOccuredSpeed.setActValue(Math.min(motorMinOccuredSpeed.getActValue(),
                  temp_OutputSpeed_1));
         }
         // Calculate torque parameters
         if (i == 0) {
            // Torque averaging mirrors speed averaging, using the motor torque already stored in
            // dataValue_6.
            temp_SumTorque = 0.0;
            motorAverageOccuredTorque.setActValue(0.0);
         } else {
            // Neighbouring motor torques are averaged before taking the magnitude, so a sign
            // change inside one interval partly cancels.
            temp_SumTorque += (Math.abs((dataValue_6[i - 1] + dataValue_6[i]) / 2.0))
                  * (temp_Time_1 - temp_Time_0);
            motorAverageOccuredTorque.setActValue(temp_SumTorque / temp_Time_1);
         }
         if (i == 0) {
            motorMaxOccuredTorque.setActValue(dataValue_6[i]);
         } else {
            motorMaxOccuredTorque
                  .setActValue(Math.max(motorMaxOccuredTorque.getActValue(), dataValue_6[i]));
         }
         if (i == 0) {
            motorMinOccuredTorque.setActValue(dataValue_6[i]);
         } else {
            motorMinOccuredTorque
                  .setActValue(Math.min(motorMinOccuredTorque.getActValue(), dataValue_6[i]));
         }
         // Calculate energy loss without thermal time constant
         if (i == 0) {
            // Energy is only accumulated here; the mean loss derived from it seeds the thermal
            // simulation below.
            motorEnergyLoss = 0.0;
         } else {
            // Trapezoidal rule: losses of 0.1 and 0.2 kW over 2 s add 0.3 kJ.
            motorEnergyLoss += (temp_PowerLoss_0 + temp_PowerLoss_1) * 0.5
                  * (temp_Time_1 - temp_Time_0);
         }
      }
      // Calculate thermal over temperature of the motor
      if (numberOfValues_new > 0) {
         // Control loop variables
         double temp_TimeRelation = 0.0;
         // At most ten passes over the cycle are run; each pass starts from the temperature the
         // previous one ended with.
         int temp_NumberLoops = 10;
         int temp_CountLoop = temp_NumberLoops;
         double temp_OverTemperature_Start = 0.0;
         double temp_OverTemperature_End = 0.0;
         double temp_OverTemperature_Estimated = 0.0;
         // Start with the over temperature caused by the average power loss
         temp_OverTemperature_1 = (motorEnergyLoss * 1000.0 / dataValue_0[numberOfValues_new - 1])
               * motorNomThermalResistance;
         // The starting value set just above is the steady state of the mean loss: energy in kJ
         // times 1000 divided by the final timestamp gives W, times the nominal thermal resistance
         // gives K. The loop repeats the cycle until it ends within 0.1 K of where it began, which
         // approximates the periodic steady state.
         do {
            // The peak is reset on each pass, so the reported maximum belongs to the last pass
            // only.
            motorMaxOccuredOverTemp.initActValue();
            // The pass start is kept to estimate the drift rate after the pass.
            temp_OverTemperature_Start = temp_OverTemperature_1;
            for (int i = 0; i < numberOfValues_new; i++) {
               if (i == 0) {
                  // The first sample carries the pass's start temperature; there is no interval
                  // before it to integrate.
                  dataValue_9[i] = temp_OverTemperature_1;
               }
               // Calculate profile of thermal behaviour
               if (i > 0) {
                  // Thermal resistance falls as speed rises; with k0 = 1 W/K, k1 = 0.001 and 1000
                  // 1/min it is 1 / 2 = 0.5 K/W.
                  temp_ThermResistance = 1 / (motorThermResistance_k0 + motorThermResistance_k1
                        * Math.abs(dataValue_2[i]));
                  // The time constant in minutes scales with the resistance relative to the
                  // nominal one, so it stays equal to the rated constant at n_b.
                  temp_ThermTimeConstant = motorThermTimeConstant.getActValue()
                        * temp_ThermResistance / motorNomThermalResistance;
                  temp_OverTemperature_0 = temp_OverTemperature_1;
                  // Ratio of the time constant in seconds to the sample interval; samples with
                  // equal timestamps make it infinite.
                  temp_TimeRelation = temp_ThermTimeConstant * 60
                        / (dataValue_0[i] - dataValue_0[i - 1]);
                  // One implicit Euler step of a first-order lag towards loss times resistance.
                  // With 100 W, 0.5 K/W (target 50 K), a ratio of 10 and 20 K before: (50 + 10 ·
                  // 20) / 11 = 22.7 K.
                  temp_OverTemperature_1 = ((dataValue_10[i] * 1000
                        * temp_ThermResistance + temp_TimeRelation * temp_OverTemperature_0) / (1 + temp_TimeRelation));
                  dataValue_9[i] = temp_OverTemperature_1;
               }
               // Get maximum over temperature
               motorMaxOccuredOverTemp.setActValue(Math.max(motorMaxOccuredOverTemp
                     .getActValue(), temp_OverTemperature_1));
            }
            // The loop continues while the cycle's end and start differ by more than 0.1 K and
            // passes remain, and in any case until two passes have run.
            temp_CountLoop--;
            // Estimate additional over temperature
            temp_OverTemperature_End = temp_OverTemperature_1;
            // Extrapolates the per-cycle drift over one time constant, using the final timestamp
            // kept from the forward loop. A pass from 20 K to 25 K over 60 s with a 10 min
            // constant gives 25 + 5 / 60 · 600 = 75 K.
            temp_OverTemperature_Estimated = temp_OverTemperature_End
                  + ((temp_OverTemperature_End - temp_OverTemperature_Start) / temp_Time_1)
                  * motorThermTimeConstant.getActValue() * 60;
            // For first iteration, set over temperature to estimated over temperature
            if (temp_NumberLoops - temp_CountLoop == 1) {
               // Only after the first pass does the extrapolated value replace the end value,
               // speeding up convergence; later passes start from their plain end value.
               temp_OverTemperature_1 = temp_OverTemperature_Estimated;
            }
         } while ((Math.abs(dataValue_9[numberOfValues_new - 1] - dataValue_9[0]) > 0.1 && temp_CountLoop > 0)
               || (temp_NumberLoops - temp_CountLoop) < 2);
      }
   }

   /*
    * @see DrvComp#checkOverload()
    */
   public void checkOverload () {
      // Detect overtorque for datasets without known load cycle
      if (Math.max(Math.abs(motorMaxOccuredTorque.getActValue()), Math.abs(motorMinOccuredTorque
            .getActValue())) > motorMaxTorque.getActValue()) {
         // Set when either signed torque extreme exceeds M1_max in magnitude; a minimum of -12 Nm
         // against 10 Nm is enough.
         mechOvertorque = true;
      } else {
         mechOvertorque = false;
      }
      // Detect overspeed for datasets without known load cycle
      if (Math.max(Math.abs(motorMaxOccuredSpeed.getActValue()), Math.abs(motorMinOccuredSpeed
            .getActValue())) > motorMaxSpeed.getActValue()) {
         // The same magnitude test for speed against n_max.
         mechOverspeed = true;
      } else {
         mechOverspeed = false;
      }
      // Detect overtorque for datasets with known load cycle
      try {
         // The curve test needs computed samples; a NullPointerException from not yet created
         // arrays or curves is caught below and ends the scan with the flags as they stand.
         if (calculatedDataValuesList.size() > 0) {
            if (calculatedDataValuesList.get(0).length > 0) {
               // The number of samples is taken from the first chart list, which holds dataValue_1
               // and has the same length as the speed and torque arrays.
               for (int i = 0; i < calculatedDataValuesList.get(0).length; i++) {
                  double temp_Speed = Math.abs(dataValue_2[i]);
                  double temp_Torque = Math.abs(dataValue_6[i]);
                  // Once either flag is set no further sample is tested, so at most one sample
                  // past the first violation is examined.
                  if (mechOvertorque || mechOverspeed) {
                     break;
                  }
                  // Find interpolation interval at torque curve
                  int temp_IndexTorqueCurves = 0;
                  do {
                     temp_IndexTorqueCurves++;
                  } while (temp_Speed > torqueCurves[temp_IndexTorqueCurves][0]
                        && temp_IndexTorqueCurves < torqueCurves.length - 1);
                  // Detect overtorque against the linearly interpolated maximum torque curve
                  if (temp_Torque > (torqueCurves[temp_IndexTorqueCurves][2] - torqueCurves[temp_IndexTorqueCurves - 1][2])
                        / (motorMaxSpeed.getActValue() / (CHART_NUMBER_POINTS - 1))
                        * (temp_Speed - torqueCurves[temp_IndexTorqueCurves - 1][0])
                        + torqueCurves[temp_IndexTorqueCurves - 1][2]) {
                     // Linear interpolation between neighbouring maximum-torque points. With
                     // points 10 Nm at 1000 and 8 Nm at 1200 1/min, a sample at 1100 1/min has a
                     // limit of 9 Nm, so 9.5 Nm sets the flag.
                     mechOvertorque = true;
                  }
               }
            }
         }
      } catch (NullPointerException e) {
      }
   }

   /*
    * @see DrvComp#reworkNomDataValueFields()
    */
   public void reworkNomDataValueFields () {
      // Rework and fill text fields of nominal data
      motorVoltageConstant.setActValue(dataUnitLabels[0].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
      // Each rated value is parsed as text times the unit divider and written straight back, so
      // the field always shows the normalised stored value.
      nomDataValueFields[0].setText(Settings.formatDouble(
            motorVoltageConstant.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
            language.getActIntValue(), 4));

      // Rows 7 and 11 are never parsed; their text is display-only and always shown as 0.
      motorNomVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
      nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()
            / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));

      motorNomCurrent.setActValue(dataUnitLabels[2].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
      nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()
            / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));

      motorResistance.setActValue(dataUnitLabels[3].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
      nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()
            / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));

      motorInertia.setActValue(dataUnitLabels[4].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
      nomDataValueFields[4].setText(Settings.formatDouble(motorInertia.getActValue()
            / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));

      motorNomSpeed.setActValue(dataUnitLabels[5].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
      nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()
            / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));

      motorMaxSpeed.setActValue(dataUnitLabels[6].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
      nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
            / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));

      // n_max is raised to n_b if entered lower, e.g. 2500 becomes 3000 for n_b = 3000; the field
      // is rewritten so input and stored value agree.
      if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
         motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
         nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
               / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      }

      motorStandstillTorque.setActValue(dataUnitLabels[8].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));
      nomDataValueFields[8].setText(Settings.formatDouble(motorStandstillTorque.getActValue()
            / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));

      motorNomTorque.setActValue(dataUnitLabels[9].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));
      nomDataValueFields[9].setText(Settings.formatDouble(motorNomTorque.getActValue()
            / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));

      // M1_b is capped at the standstill torque, which has to be parsed first for this comparison.
      if (motorNomTorque.getActValue() > motorStandstillTorque.getActValue()) {
         motorNomTorque.setActValue(motorStandstillTorque.getActValue());
         nomDataValueFields[9].setText(Settings.formatDouble(motorNomTorque.getActValue()
               / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
      }

      motorMaxTorque.setActValue(dataUnitLabels[10].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[10].getText(), language.getActIntValue()));
      nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque.getActValue()
            / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));

      // M1_max is raised to at least the standstill torque.
      if (motorMaxTorque.getActValue() < motorStandstillTorque.getActValue()) {
         motorMaxTorque.setActValue(motorStandstillTorque.getActValue());
         nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque.getActValue()
               / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // The thermal values follow the torque rows because fields 12 and 13 come after the unused
      // row 11.
      motorThermTimeConstant.setActValue(dataUnitLabels[12].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[12].getText(), language.getActIntValue()));
      nomDataValueFields[12].setText(Settings.formatDouble(
            motorThermTimeConstant.getActValue() / dataUnitLabels[12].getActiveUnitDividor(),
            language.getActIntValue(), 4));

      motorMaxOverTemp.setActValue(dataUnitLabels[13].getActiveUnitDividor()
            * Settings.formatString(nomDataValueFields[13].getText(), language.getActIntValue()));
      nomDataValueFields[13].setText(Settings.formatDouble(
            motorMaxOverTemp.getActValue() / dataUnitLabels[13].getActiveUnitDividor(),
            language.getActIntValue(), 4));

      // Calculate motor constants and generate data tables
      calcMotConstAndTorqueDiagrams();
   }

   /*
    * Calculate additional motor constants and generate data tables
    */
   protected void calcMotConstAndTorqueDiagrams () {
      // Calculate additional motor constants
      motorPhaseVoltageConstant = (motorVoltageConstant.getActValue() / 1000.0) / Math.sqrt(3);
      // Torque constant example: the phase constant 0.05774 V·min gives 3 · 0.05774 · 60 / 2π =
      // 1.654 Nm/A.
      motorTorqueConstant = 3 * motorPhaseVoltageConstant * 60 / (2 * Math.PI);
      // With I_b = 5 A and M1_b = 8 Nm: 5 · 1.654 − 8 = 0.27 Nm; a rated torque above I_b · kT
      // yields 0.
      motorMagTorque = Math.max(0.0, motorNomCurrent.getActValue() * motorTorqueConstant
            - motorNomTorque.getActValue());
      // Solves U_b²/3 = (I_b·R + ke_ph·n_b)² + (ω_b·L·I_b)² for L, with ω_b = n_b/60·2π. U_b = 400
      // V, I_b = 5 A, R = 2 Ω, n_b = 3000 give sqrt((53333 − 183.2²) / 1570.8²) ≈ 0.0895. A
      // negative radicand gives NaN, which later zeroes every curve point above standstill.
      motorPolePairInductance = Math.sqrt(((motorNomVoltage.getActValue()
            * motorNomVoltage.getActValue() / 3 - (motorNomCurrent.getActValue()
            * motorResistance.getActValue() + motorPhaseVoltageConstant * motorNomSpeed
            .getActValue())
            * (motorNomCurrent.getActValue() * motorResistance.getActValue() + motorPhaseVoltageConstant
                  * motorNomSpeed.getActValue()))
            / (motorNomCurrent.getActValue() * 2 * Math.PI * motorNomSpeed.getActValue() / 60.0 * (motorNomCurrent
                  .getActValue()
                  * 2 * Math.PI * motorNomSpeed.getActValue() / 60.0))));
      // Standstill copper loss per kelvin of allowed rise: M1_0 = 10 Nm gives 6.21 A, 3 · 6.21² ·
      // 2 = 231 W, and over 100 K that is 2.31 W/K.
      motorThermResistance_k0 = (3 * (motorStandstillTorque.getActValue() + motorMagTorque)
            / motorTorqueConstant
            * (motorStandstillTorque.getActValue() + motorMagTorque) / motorTorqueConstant
            * motorResistance.getActValue() / motorMaxOverTemp.getActValue());
      // Chosen so that the conductance at n_b equals nominal copper plus magnet loss divided by
      // the allowed rise; with the same data (150 + 84.8) / 100 − 2.31 = 0.035 W/K over 3000
      // 1/min.
      motorThermResistance_k1 = (((3 * (motorNomTorque.getActValue() + motorMagTorque)
            / motorTorqueConstant
            * (motorNomTorque.getActValue() + motorMagTorque)
            / motorTorqueConstant
            * motorResistance.getActValue() + motorMagTorque
            * motorNomSpeed.getActValue() / 60.0 * 2 * Math.PI) / motorMaxOverTemp.getActValue()) - motorThermResistance_k0)
            / motorNomSpeed.getActValue();
      // At the nominal point loss times this resistance equals the allowed rise: 234.8 W · 0.426
      // K/W ≈ 100 K.
      motorNomThermalResistance = 1 / (motorThermResistance_k0 + motorThermResistance_k1
            * motorNomSpeed.getActValue());
      // Generate array of torque curves
      torqueCurves = new double[CHART_NUMBER_POINTS][3];
      // A new array is built on every call, so a reference held by a caller keeps the old curve.
      double temp_ThermTorque = 0.0;
      double temp_MaxTorque = 0.0;
      double temp_MotorSpeed_i = 0.0;
      double temp_MotorMaxCurrent_i = 0.0;
      double temp_a = 0.0;
      double temp_b = 0.0;
      double temp_c = 0.0;
      // Point i lies at i · n_max / 19; both limits are the lower of a torque-based limit and the
      // voltage-limited torque.
      for (int i = 0; i < CHART_NUMBER_POINTS; i++) {
         if (i == 0) {
            // The standstill point uses the rated torques directly, with no voltage limit applied.
            temp_ThermTorque = motorStandstillTorque.getActValue();
            temp_MaxTorque = motorMaxTorque.getActValue();
         } else {
            // Calculate speed at torque curve point, use quadratic equation to calculate
            // maximum phase current, calculate torque at time point
            temp_MotorSpeed_i = (motorMaxSpeed.getActValue() / (CHART_NUMBER_POINTS - 1)) * i;
            // Quadratic coefficient: squared reactance ω·L plus squared resistance, with ω in
            // rad/s from the curve speed.
            temp_a = (temp_MotorSpeed_i / 60.0 * 2 * Math.PI * motorPolePairInductance
                  * (temp_MotorSpeed_i / 60.0 * 2 * Math.PI * motorPolePairInductance) + (motorResistance
                  .getActValue() * motorResistance.getActValue()));
            // Linear coefficient from the cross term of the resistive drop and the induced
            // voltage.
            temp_b = 2 * motorResistance.getActValue() * temp_MotorSpeed_i
                  * motorPhaseVoltageConstant;
            // Constant term: induced voltage squared minus the squared phase share of the
            // neighbour's minimum voltage; while that voltage is 0 the term is positive and the
            // root is negative or NaN.
            temp_c = (temp_MotorSpeed_i * motorPhaseVoltageConstant
                  * (temp_MotorSpeed_i * motorPhaseVoltageConstant) - minVoltageFromLeftNeighbour
                  * minVoltageFromLeftNeighbour / 3);
            // The larger root of the quadratic is the highest phase current the available voltage
            // can push at this speed.
            temp_MotorMaxCurrent_i = (-temp_b + Math.sqrt(temp_b * temp_b - 4 * temp_a * temp_c))
                  / (2 * temp_a);
            // That current converted to torque, less the magnet torque that it also has to
            // overcome.
            double temp_maxVoltageTorque = temp_MotorMaxCurrent_i * motorTorqueConstant
                  - motorMagTorque;

            // A negative voltage-limited torque is clamped to 0; NaN passes this check and is
            // handled by the ratio tests below.
            if (temp_maxVoltageTorque < 0) {
               temp_maxVoltageTorque = 0.0;
            }

            // Thermal limit falls linearly from M1_0 at standstill through M1_b at n_b. With M1_0
            // = 10, M1_b = 8, n_b = 3000 and a 200 1/min step, point 5 (1000 1/min) gives 10 −
            // 2/3000 · 1000 = 9.33 Nm.
            temp_ThermTorque = (motorStandstillTorque.getActValue() - (motorStandstillTorque
                  .getActValue() - motorNomTorque.getActValue())
                  / motorNomSpeed.getActValue()
                  * motorMaxSpeed.getActValue() / (CHART_NUMBER_POINTS - 1) * i);
            // Math.min returns NaN if either argument is NaN, so an invalid voltage limit carries
            // through to the test below.
            temp_ThermTorque = Math.min(temp_ThermTorque, temp_maxVoltageTorque);
            // Reset invalid results (NaN, zero)
            if (temp_ThermTorque / temp_ThermTorque != 1.0) {
               // x/x equals 1 only for finite non-zero x; NaN, infinities and 0 all end up as 0
               // here.
               temp_ThermTorque = 0.0;
            }

            // The maximum curve is M1_max cut by the same voltage limit, with the same NaN reset.
            temp_MaxTorque = motorMaxTorque.getActValue();
            temp_MaxTorque = Math.min(temp_MaxTorque, temp_maxVoltageTorque);
            if (temp_MaxTorque / temp_MaxTorque != 1.0) {
               temp_MaxTorque = 0.0;
            }
         }
         // The speed column is always filled, even when both torques were reset.
         torqueCurves[i][0] = (motorMaxSpeed.getActValue() / (CHART_NUMBER_POINTS - 1)) * i;
         // Avoid negative torque values
         torqueCurves[i][1] = Math.max(0.0, temp_ThermTorque);
         torqueCurves[i][2] = Math.max(0.0, temp_MaxTorque);
      }
   }

   /*
    * @see DrvComp#reworkValidFaultsArray()
    */
   public boolean[] reworkValidFaultsArray () {
      // Rework current fault in array
      validFaults = new boolean[faultTexts[0].length];
      // General message for all faults of nominal data
      validFaults[0] = true;
      // Index 0 stands for valid rated data and index 1 for no overload; each failing check sets
      // its own index and clears one of these two, so both start true.
      validFaults[1] = true;
      // Check and announce each possible fault
      // Voltage constant kE
      if (motorVoltageConstant.getActValue() == 0.0) {
         // Each rated value is only tested for exactly 0; negative values are not flagged.
         validFaults[2] = true;
         validFaults[0] = false;
      } else {
         validFaults[2] = false;
      }
      // U_b
      if (motorNomVoltage.getActValue() == 0.0) {
         validFaults[3] = true;
         validFaults[0] = false;
      } else {
         validFaults[3] = false;
      }
      // I_b
      if (motorNomCurrent.getActValue() == 0.0) {
         validFaults[4] = true;
         validFaults[0] = false;
      } else {
         validFaults[4] = false;
      }
      // Stator resistance R
      if (motorResistance.getActValue() == 0.0) {
         validFaults[5] = true;
         validFaults[0] = false;
      } else {
         validFaults[5] = false;
      }
      // Inertia J
      if (motorInertia.getActValue() == 0.0) {
         validFaults[6] = true;
         validFaults[0] = false;
      } else {
         validFaults[6] = false;
      }
      // Nominal speed n_b
      if (motorNomSpeed.getActValue() == 0.0) {
         validFaults[7] = true;
         validFaults[0] = false;
      } else {
         validFaults[7] = false;
      }
      // Maximum speed n_max
      if (motorMaxSpeed.getActValue() == 0.0) {
         validFaults[8] = true;
         validFaults[0] = false;
      } else {
         validFaults[8] = false;
      }
      // Standstill torque M1_0
      if (motorStandstillTorque.getActValue() == 0.0) {
         validFaults[9] = true;
         validFaults[0] = false;
      } else {
         validFaults[9] = false;
      }
      // Nominal torque M1_b
      if (motorNomTorque.getActValue() == 0.0) {
         validFaults[10] = true;
         validFaults[0] = false;
      } else {
         validFaults[10] = false;
      }
      // Maximum torque M1_max
      if (motorMaxTorque.getActValue() == 0.0) {
         validFaults[11] = true;
         validFaults[0] = false;
      } else {
         validFaults[11] = false;
      }
      // Nominal voltage, voltage constant, nominal speed, current and resistance versus
      // each
      // other
      if (motorNomVoltage.getActValue() < (motorNomSpeed.getActValue()
            * motorVoltageConstant.getActValue() / 1000.0)
            + motorNomCurrent.getActValue() * motorResistance.getActValue()) {
         // Rated voltage must cover induced voltage plus resistive drop. kE = 100 mVmin and n_b =
         // 3000 give 300 V, and I_b = 5 A with R = 2 Ω adds 10 V, so U_b below 310 V raises this
         // fault.
         validFaults[12] = true;
         validFaults[0] = false;
      } else {
         validFaults[12] = false;
      }
      // Nominal torque must not exceed the torque possible with nominal current
      if (motorNomTorque.getActValue() > (motorNomCurrent.getActValue() * Math.sqrt(3)
            * motorVoltageConstant.getActValue() / 1000.0 * 60.0 / (2.0 * Math.PI))) {
         // M1_b may not exceed I_b times the torque constant, since √3 · kE / 1000 · 60 / 2π
         // equals kT; 5 A and kT = 1.654 allow up to 8.27 Nm.
         validFaults[13] = true;
         validFaults[0] = false;
      } else {
         validFaults[13] = false;
      }
      // Thermal time constant
      if (motorThermTimeConstant.getActValue() == 0.0) {
         validFaults[17] = true;
         validFaults[0] = false;
      } else {
         validFaults[17] = false;
      }
      // Maximum over temperature
      if (motorMaxOverTemp.getActValue() == 0.0) {
         validFaults[18] = true;
         validFaults[0] = false;
      } else {
         validFaults[18] = false;
      }
      // Over temperature overtop
      if (motorMaxOverTemp.getActValue() < motorMaxOccuredOverTemp.getActValue()) {
         // Compares with the peak from the last load-cycle calculation, so it reflects the cycle
         // as last simulated.
         validFaults[19] = true;
         validFaults[1] = false;
      } else {
         validFaults[19] = false;
      }
      // Mechanical overloads
      // - Torque
      if (mechOvertorque) {
         // The mechanical flags come from the last checkOverload call; this method does not run
         // that check itself.
         validFaults[15] = true;
         validFaults[1] = false;
      } else {
         validFaults[15] = false;
      }
      // - Speed
      if (mechOverspeed) {
         validFaults[16] = true;
         validFaults[1] = false;
      } else {
         validFaults[16] = false;
      }
      // Prepare fault image in button and panel
      // Use one function for button and panel
      URL temp_URL;
      // Image number 0 stands for the green state and 1 for the red state when passed to the axis
      // button.
      int temp_ButtonImageNumber;
      // Faultless rated inputs
      if (validFaults[0] && validFaults[1]) {
         // Image with green point in button.
         temp_URL = getClass().getResource("greenPoint.png");
         // Green only when rated data are valid and no overload was detected.
         temp_ButtonImageNumber = 0;
      }
      // Faultful rated inputs
      // Image with red point
      else {
         temp_URL = getClass().getResource("redPoint.png");
         temp_ButtonImageNumber = 1;
      }
      // Prepare images for button fault symbolisation
      if (!databaseRepresentative) {
         // Database representatives only build the data set and do not update the axis selection
         // button.
         axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
      }
      // Prepare image for panel fault symbolisation
      checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
      // Ability is 1.0 without overload, 0.0 with overload, and −1.0 whenever rated data are
      // invalid, which overrides both.
      if (validFaults[1]) {
         drvCompAbility = 1.0;
      } else {
         drvCompAbility = 0.0;
      }
      if (!validFaults[0]) {
         drvCompAbility = -1.0;
      }
      return validFaults;
   }

   /*
    * @see DrvComp#drawLoadDiagram(java.awt.Graphics)
    */
   protected void drawLoadDiagram (Graphics _g) {
      // Draws axes, both torque limit curves, the load path and the mean operating point into
      // chartArea; y grows downwards, so torque is drawn by subtraction from the bottom edge.
      Graphics2D g2 = (Graphics2D) _g;
      double temp_Width = chartArea.getBounds2D().getWidth();
      double temp_Height = chartArea.getBounds2D().getHeight();
      double temp_MinX = chartArea.getBounds2D().getMinX();
      double temp_MaxX = chartArea.getBounds2D().getMaxX();
      double temp_MinY = chartArea.getBounds2D().getMinY();
      double temp_MaxY = chartArea.getBounds2D().getMaxY();
      double temp_ZeroPtX = temp_MinX;
      // The origin is the bottom-left corner of the chart area.
      double temp_ZeroPtY = temp_Height + temp_MinY;
      // Turn off antialiasing
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
      g2.setColor(Settings.chartDataGridColor);
      g2.setColor(Color.white);
      // Set basic stroke
      g2.setStroke(new BasicStroke(1.0f));
      // Show diagram area
      g2.setFont(Settings.STANDARD_FONT);
      // Number x gridline must be even
      int temp_GridLines_X = (int) temp_Width / 25;
      // Width 335 px gives 335/25 = 13, reduced to 12 so the tick count is even; each tick is then
      // (335 − 10) / 12 = 27.1 px apart.
      if (temp_GridLines_X % 2 == 0) {
         // Do nothing
      } else {
         temp_GridLines_X--;
      }
      g2.setColor(Settings.chartDataGridColor);
      g2.setStroke(new BasicStroke(2.0f));
      // Ticks span width − 10 pixels, leaving room to the right for the last label.
      for (int i = 0; i <= temp_GridLines_X; i++) {
         // X gridlines
         g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width - 10) / temp_GridLines_X, temp_MaxY
               + 0, temp_MinX + i * (temp_Width - 10) / temp_GridLines_X, temp_MaxY + 5 + 0));
         // The speed axis name is written only under the last tick.
         if (i == temp_GridLines_X) {
            g2.drawString(axisNamesChart[0], (int) (temp_MinX - 4 + i
                  * (temp_Width - 10) / temp_GridLines_X), (int) (temp_MaxY) + 12 + 5 + 0);
         }
      }
      // X axis
      g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));

      // Number y gridline must be even
      int temp_GridLines_Y = (int) temp_Height / 25;
      // The same even-count rule is applied to the vertical ticks.
      if (temp_GridLines_Y % 2 == 0) {
         // Do nothing
      } else {
         temp_GridLines_Y--;
      }
      for (int i = 0; i <= temp_GridLines_Y; i++) {
         // Y gridlines
         g2.draw(new Line2D.Double(temp_MinX - 0,
               temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y, temp_MinX - 5 - 0,
               temp_MinY + 10 + i * (temp_Height - 10) / temp_GridLines_Y));
         // The torque axis name sits beside the topmost tick.
         if (i == 0) {
            g2.drawString(axisNamesChart[1], (int) (temp_MinX - 25), (int) (temp_MinY + 4 + 10 + i
                  * (temp_Height - 20) / temp_GridLines_Y));
         }
      }
      // Y axis
      g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));

      // Show torque curve, show torque limitation as broken line
      double temp_AbsMaxSpeed = Math.max(motorAverageOccuredSpeed.getActValue(), Math.max(
            motorNomSpeed.getActValue(), Math.max(motorMaxSpeed.getActValue(), Math.max(Math
                  .abs(motorMinOccuredSpeed.getActValue()), Math.abs(motorMaxOccuredSpeed
                  .getActValue())))));
      // Scales speed so the largest relevant value spans width − 10; width 310 px and 3000 1/min
      // give 0.1 px per 1/min. All speeds 0 leave the factor at 1.
      double temp_xNorm = 1.0;
      if (temp_AbsMaxSpeed != 0.0) {
         temp_xNorm = (temp_Width - 10) / temp_AbsMaxSpeed;
      }
      double temp_AbsMaxTorque = Math.max(motorAverageOccuredTorque.getActValue(), Math.max(
            motorNomTorque.getActValue(), Math.max(motorMaxTorque.getActValue(), Math.max(Math
                  .abs(motorMinOccuredTorque.getActValue()), Math.abs(motorMaxOccuredTorque
                  .getActValue())))));
      // Torque uses the same approach with height − 10.
      double temp_yNorm = 1.0;
      if (temp_AbsMaxTorque != 0.0) {
         temp_yNorm = (temp_Height - 10) / temp_AbsMaxTorque;
      }
      // Show curve for max torque, which might be applied with additional current
      thermalDataPath.reset();
      // The shared path objects are reset before rebuilding, otherwise curves from earlier paints
      // would accumulate.
      maxDataPath.reset();
      // Both curves start at zero speed on the torque axis and run through all twenty points.
      for (int i = 0; i < CHART_NUMBER_POINTS; i++) {
         if (i == 0) {
            // moveTo at the torque axis starts each curve without connecting it to an earlier
            // segment.
            thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - (torqueCurves[i][1] * temp_yNorm));
            maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - (torqueCurves[i][2] * temp_yNorm));
         } else {
            // Later points join the curve as straight segments, so the drawn curve matches the
            // linear interpolation used by checkOverload.
            thermalDataPath.lineTo(temp_ZeroPtX + (torqueCurves[i][0] * temp_xNorm), temp_ZeroPtY
                  - (torqueCurves[i][1] * temp_yNorm));
            maxDataPath.lineTo(temp_ZeroPtX + (torqueCurves[i][0] * temp_xNorm), temp_ZeroPtY
                  - (torqueCurves[i][2] * temp_yNorm));
         }
      }
      // Close the curve down to the x axis
      thermalDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
      // Draw thermal limit
      g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
      // The thermal limit is drawn with the 2 px solid stroke still set from the grid.
      g2.draw(thermalDataPath);
      // Close the curve down to the x axis
      maxDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
      // Draw dashed line for max limit
      g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
      // Dashes of 10 px on and 10 px off mark the maximum torque limit.
      g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f,
            new float[]{10.0f, 10.0f}, 0.0f));
      g2.draw(maxDataPath);

      // Show points of load cycle
      if (dataValue_0.length > 0) {
         // The whole load path is drawn in the overload colour when either mechanical flag is set.
         loadDataPath.reset();
         // Select line color depending on mechanical overload
         if (!mechOvertorque && !mechOverspeed) {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
         } else {
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
         }
         g2.setStroke(new BasicStroke(1.0f));
         for (int i = 0; i < dataValue_0.length; i++) {
            // Speed and torque are taken as magnitudes, so all four quadrants of a reversing cycle
            // fold into the first.
            double temp_Speed = Math.abs(dataValue_2[i]);
            double temp_Torque = Math.abs(dataValue_6[i]);
            if (i == 0) {
               loadDataPath.moveTo(temp_ZeroPtX + (temp_Speed * temp_xNorm), temp_ZeroPtY
                     - (temp_Torque * temp_yNorm));
            } else {
               loadDataPath.lineTo(temp_ZeroPtX + (temp_Speed * temp_xNorm), temp_ZeroPtY
                     - (temp_Torque * temp_yNorm));
            }
         }
         g2.draw(loadDataPath);
         // Show average operating point of the load cycle
         g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
         // An 8 px dot centred on the mean speed and mean torque marks the average operating
         // point.
         int temp_WidthArc = 8;
         g2.fillArc(
               (int) (temp_ZeroPtX + motorAverageOccuredSpeed.getActValue() * temp_xNorm) - temp_WidthArc / 2,
               (int) (temp_ZeroPtY - motorAverageOccuredTorque.getActValue() * temp_yNorm) - temp_WidthArc / 2,
               temp_WidthArc, temp_WidthArc, 0, 360);
      }
      // The grid count cancels, so the legend starts 20 px past the last tick, at minX + 20 +
      // (width − 10).
      int temp_LegendPosX = (int) (temp_MinX + 20 + temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X);
      int temp_LegendPosY = (int) (temp_MinY + 10 + 10);
      g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
      // Legend lines are 16 px apart, and colours match the curves: dashed maximum, thermal limit,
      // load path, mean point.
      g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX,
            temp_LegendPosY);
      g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
      g2.drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX,
            temp_LegendPosY + 16);
      // The load legend switches text and colour together with the load path.
      if (!mechOvertorque && !mechOverspeed) {
         g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
         g2
               .drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX,
                     temp_LegendPosY + 32);
      } else {
         g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
         g2
               .drawString("—  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX,
                     temp_LegendPosY + 32);
      }
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      g2.drawString("•  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX,
            temp_LegendPosY + 48);
   }

   /*
    * @see DrvComp#takeOverDataset(String[], String[], String[], String)
    */
   public void takeOverDataset (String[] _compDataNameArray, String[] _compDataUnitArray,
         String[] _compDataValueArray, String _databaseFileName) {
      // Records where the rated data came from before reading them.
      dataSource.setActValue(_databaseFileName);
      // Read data tuple
      for (int i = 0; i < _compDataNameArray.length; i++) {
         // Type
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
            // Every record name is compared with every key; a name not matching any key is
            // skipped, and a repeated name is overwritten by its later value.
            drvCompName.setActValue(_compDataValueArray[i]);
         }
         // kE
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
            // An unparsable value puts the parameter back to its initial value instead of keeping
            // the previous motor's number.
            if (!motorVoltageConstant.setActValueAsString(_compDataValueArray[i])) {
               motorVoltageConstant.initActValue();
            }
            // The field is refreshed right away with the same divider formatting as
            // setNomDataValueFields.
            nomDataValueFields[0].setText(Settings.formatDouble(motorVoltageConstant.getActValue()
                  / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // U_b
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
            if (!motorNomVoltage.setActValueAsString(_compDataValueArray[i])) {
               motorNomVoltage.initActValue();
            }
            nomDataValueFields[1].setText(Settings.formatDouble(motorNomVoltage.getActValue()
                  / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // I_b
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
            if (!motorNomCurrent.setActValueAsString(_compDataValueArray[i])) {
               motorNomCurrent.initActValue();
            }
            nomDataValueFields[2].setText(Settings.formatDouble(motorNomCurrent.getActValue()
                  / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Stator resistance R
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
            if (!motorResistance.setActValueAsString(_compDataValueArray[i])) {
               motorResistance.initActValue();
            }
            nomDataValueFields[3].setText(Settings.formatDouble(motorResistance.getActValue()
                  / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Inertia J
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
            if (!motorInertia.setActValueAsString(_compDataValueArray[i])) {
               motorInertia.initActValue();
            }
            nomDataValueFields[4].setText(Settings.formatDouble(motorInertia.getActValue()
                  / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Nominal speed n_b
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
            if (!motorNomSpeed.setActValueAsString(_compDataValueArray[i])) {
               motorNomSpeed.initActValue();
            }
            nomDataValueFields[5].setText(Settings.formatDouble(motorNomSpeed.getActValue()
                  / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Maximum speed n_max
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {
            if (!motorMaxSpeed.setActValueAsString(_compDataValueArray[i])) {
               motorMaxSpeed.initActValue();
            }
            nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
                  / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Standstill torque M1_0
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) {
            if (!motorStandstillTorque.setActValueAsString(_compDataValueArray[i])) {
               motorStandstillTorque.initActValue();
            }
            nomDataValueFields[8].setText(Settings.formatDouble(motorStandstillTorque
                  .getActValue()
                  / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Nominal torque M1_b
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[9])) {
            if (!motorNomTorque.setActValueAsString(_compDataValueArray[i])) {
               motorNomTorque.initActValue();
            }
            nomDataValueFields[9].setText(Settings.formatDouble(motorNomTorque.getActValue()
                  / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Maximum torque M1_max
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[10])) {
            if (!motorMaxTorque.setActValueAsString(_compDataValueArray[i])) {
               motorMaxTorque.initActValue();
            }
            nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque.getActValue()
                  / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Thermal time constant
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[11])) {
            if (!motorThermTimeConstant.setActValueAsString(_compDataValueArray[i])) {
               motorThermTimeConstant.initActValue();
            }
            nomDataValueFields[12]
                  .setText(Settings.formatDouble(motorThermTimeConstant.getActValue()
                        / dataUnitLabels[12].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
         // Maximum over temperature
         if (_compDataNameArray[i].equals(NOM_DATA_KEYS[12])) {
            if (!motorMaxOverTemp.setActValueAsString(_compDataValueArray[i])) {
               motorMaxOverTemp.initActValue();
            }
            nomDataValueFields[13].setText(Settings.formatDouble(motorMaxOverTemp.getActValue()
                  / dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));
         }
      }
      // Format data tupel
      // Maximum speed is bigger as nominal speed
      if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
         // The same three clamps as in manual entry, applied after the whole record is read so
         // order of columns does not matter.
         motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
         nomDataValueFields[6].setText(Settings.formatDouble(motorMaxSpeed.getActValue()
               / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // Nominal torque is smaller, as standstill torque
      if (motorNomTorque.getActValue() > motorStandstillTorque.getActValue()) {
         motorNomTorque.setActValue(motorStandstillTorque.getActValue());
         nomDataValueFields[9].setText(Settings.formatDouble(motorNomTorque.getActValue()
               / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // Maximum torque is bigger as standstill torque
      if (motorMaxTorque.getActValue() < motorStandstillTorque.getActValue()) {
         motorMaxTorque.setActValue(motorStandstillTorque.getActValue());
         nomDataValueFields[10].setText(Settings.formatDouble(motorMaxTorque.getActValue()
               / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      // Constants and curves must follow every rated-data change, or the load simulation and the
      // overload check would use the previous motor.
      calcMotConstAndTorqueDiagrams();
   }

   /*
    * @see DrvComp#isEqual(ArrayList)
    */
   public boolean isEqual (ArrayList<String> _parameterAsStringList) {
      // Compares only selected positions of parameterList with the given string list by their text
      // form; both lists must be at least 25 entries long and follow the same order.
      boolean temp_IsEqual = true;
      // Only check important parameters, nothing else
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(14).getAsString().equals(_parameterAsStringList.get(14)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(15).getAsString().equals(_parameterAsStringList.get(15)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(16).getAsString().equals(_parameterAsStringList.get(16)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(23).getAsString().equals(_parameterAsStringList.get(23)));
      temp_IsEqual = temp_IsEqual
            && (parameterList.get(24).getAsString().equals(_parameterAsStringList.get(24)));
      return temp_IsEqual;
   }

   /*
    * @see DrvComp#getNomPower()
    */
   public double getNomPower () {
      // Recomputed in loadCycleCalculationProcedure; 10 Nm at 3000 1/min gives 10 · 3000 / 60 · 2π
      // / 1000 = 3.14 kW.
      return motorNomPower.getActValue();
   }

   /*
    * @see DrvComp#reworkWizardStateMachine(WizardPanel, boolean, boolean, boolean)
    */
   public boolean reworkWizardStateMachine (WizardPanel _wizardPanel, boolean _start,
         boolean _next, boolean _back) {
      boolean temp_WizardFinished = false;

      // Use the database state machine, when databases for the current drive component are
      // available, otherwise use the state machine without database
      if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
         // The choice depends only on whether databases exist for this motor type.
         temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
      } else {
         temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
      }

      return temp_WizardFinished;
   }

   /*
    * Wizard state machine, when databases are available
    */
   private boolean reworkDBWizardStateMachine (WizardPanel _wizardPanel, boolean _start,
         boolean _next, boolean _back) {
      // Stays false unless a state reaches the end of the wizard.
      boolean temp_WizardFinished = false;

      // Start state machine with start wizard button and jump to the first state
      if (_start) {
         // Start always restarts from state 0, whatever state was reached before.
         wizardState = 0;
      }

      // State machine
      switch (wizardState) {
         // State 0 asks for a database, opens it and loads the best dataset; every failure keeps
         // the wizard in this state.
         case 0:
            // Choose custom database and select optimum motor

            // Take over database dataset
            if (_start || _next) {
               // Control variable for proper database file handling
               boolean databaseValid = true;

               // Set headline text
               _wizardPanel
                     .setHeadline_1_Text(drvCompGroupName.getActText()
                           + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
               // Set config text
               _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
               // Instantiate own dialogue for database handling
               wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp,
                     language.getActIntValue(), true);

               // Open database file
               try {
                  // Each exception type maps to its own failure text; an IllegalArgumentException
                  // shows its own message.
                  wizardDatabaseDialog.openDatabaseFile();
               } catch (FileNotFoundException e) {
                  _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0]
                        [language.getActIntValue()]);
                  databaseValid = false;
                  temp_WizardFinished = false;
                  wizardState = 0;
               } catch (MalformedURLException e) {
                  _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1]
                        [language.getActIntValue()]);
                  databaseValid = false;
                  temp_WizardFinished = false;
                  wizardState = 0;
               } catch (IOException e) {
                  _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2]
                        [language.getActIntValue()]);
                  databaseValid = false;
                  temp_WizardFinished = false;
                  wizardState = 0;
               } catch (IllegalArgumentException e) {
                  // Any of these failures clears databaseValid, so no dataset is taken over.
                  _wizardPanel.setFailureMessageBox(e.getMessage());
                  databaseValid = false;
                  temp_WizardFinished = false;
                  wizardState = 0;
               }

               // Sequence of database selection was succesful
               if (databaseValid) {
                  // Set headline text
                  _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
                        + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
                  // Set config text
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                  // Get database content
                  String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
                  // Values arrive as strings, one row per motor, with columns in the order of the
                  // key array.
                  String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                  String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                  String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                  // Search for index of data items of nominal speed n_b and nominal torque
                  // M1_b
                  int temp_Index_n_b = -1;
                  // Both indices stay −1 if their key never appears in the key array.
                  int temp_Index_M1_b = -1;
                  for (int i = 0; i < temp_CompDataKeyArray.length; i++) {
                     // n_b
                     if (temp_CompDataKeyArray[i].equals(nomDataKeys[6])) {
                        temp_Index_n_b = i;
                     }
                     // M1_b
                     if (temp_CompDataKeyArray[i].equals(nomDataKeys[9])) {
                        temp_Index_M1_b = i;
                     }
                  }

                  // Search optimum database dataset: minimum power dataset
                  int temp_IndexMin_P2 = -1;
                  double temp_Min_P2 = 0.0;
                  double temp_Ability = 0.0;
                  // Column 0 of each row holds an ability number; only rows with a value above 0
                  // are considered. Commas are turned into dots so decimal commas parse.
                  for (int i = 0; i < temp_CompDataValuesArray.length; i++) {
                     // Take current dataset
                     String[] temp_Dataset = temp_CompDataValuesArray[i];
                     // Get ability of data tupel
                     temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
                     // Get current speed and current torque of dataset
                     double temp_n_b = Double
                           .parseDouble(temp_Dataset[temp_Index_n_b].replace(",", "."));
                     double temp_M1_b = Double
                           .parseDouble(temp_Dataset[temp_Index_M1_b].replace(",", "."));
                     // No dataset selected yet
                     if (temp_IndexMin_P2 < 0) {
                        // Take current dataset, if data tupel isn't faulty
                        if (temp_Ability > 0) {
                           // The first usable row becomes the reference; its power in W is n_b ·
                           // M1_b · 2π / 60.
                           temp_IndexMin_P2 = i;
                           temp_Min_P2 = temp_n_b * temp_M1_b * 2 * Math.PI / 60.0;
                        }
                     }
                     // Database dataset check
                     else {
                        // Take current dataset, if data tupel isn't faulty and checked power is
                        // smaller as minimum power
                        if (temp_Ability > 0
                              && (temp_n_b * temp_M1_b * 2 * Math.PI / 60.0) < temp_Min_P2) {
                           // Strictly smaller power wins, so on ties the earlier row stays: (3000,
                           // 2 Nm) gives 628 W and (2000, 2.5 Nm) gives 524 W, so the second is
                           // chosen.
                           temp_IndexMin_P2 = i;
                           temp_Min_P2 = temp_n_b * temp_M1_b * 2 * Math.PI / 60.0;
                        }
                     }
                  }
                  // Take over database dataset values to motor input fields
                  if (temp_IndexMin_P2 >= 0) {
                     // takeOverDataset already clamps the values and rebuilds the constants before
                     // the axis is recalculated.
                     takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray,
                           temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
                     // Marks the data as taken from the database rather than typed in.
                     manualInput.setActValue(false);

                     // Recalculate load cycles
                     axis.calcLoadCycleAxis();

                     temp_WizardFinished = false;
                     wizardState = 1;
                  } else {
                     // No row with positive ability was found, so the failure text is shown and
                     // the state does not move.
                     _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3]
                           [language.getActIntValue()]);
                     temp_WizardFinished = false;
                     wizardState = 0;
                  }
               }
            }

            // Back: quit wizard
            if (_back) {
               // Back in the first state closes the wizard without further changes.
               temp_WizardFinished = true;
               wizardState = 0;
            }
            break;
         // State 1 is the final page; Next or Back both close the wizard.
         case 1:
            // Last page of wizard

            // Quit wizard:
            if (_next) {
               // Next finishes while staying in state 1.
               temp_WizardFinished = true;
               wizardState = 1;
            }
            // Back finishes as well but resets to state 0.
            if (_back) {
               temp_WizardFinished = true;
               wizardState = 0;
            }
            break;
         default:
            break;
      }

      return temp_WizardFinished;
   }

   /*
    * Wizard state machine, when no databases are available
    */
   private boolean reworkNonDBWizardStateMachine (WizardPanel _wizardPanel, boolean _start,
         boolean _next, boolean _back) {
      boolean temp_WizardFinished = false;

      // Start state machine with start wizard button and jump to the first state
      if (_start) {
         // Without a database this machine only resets its state on start and never reports
         // completion.
         wizardState = 0;
      }

      return temp_WizardFinished;
   }

}
