/*
 * Models a permanent-magnet DC motor behind a gear as one drive component. Rated data come from
 * text fields or from a database dataset. A load cycle arrives from the right neighbour as time
 * series, and calcLoadCycleData maps the gear output values to the gear input and motor side. It
 * also computes extreme, average and RMS figures and an iterated over-temperature trace.
 * calcTorqueDiagrams builds the motor's maximum and thermal torque curves from the armature data
 * and the minimum voltage handed on by the left neighbour. checkOverload and
 * reworkValidFaultsArray compare the load with those curves and the rated limits to set fault
 * flags, tab icons and drvCompAbility, and results go to the axis chart and to the left neighbour.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * This drive component implements a permanent magnet excited DC motor with
 * gear.
 */
public class DrvComp_220 extends DrvComp {

    /**
     * Type number of this component. CheckBoxListener uses it to look up the type name; the
     * constructor writes the literal 220 into drvCompType.
     */
    protected final int TYPE = 220;

    /** File name of the component picture. */
    protected final String DRV_COMP_PICT_NAME = "gsm_pe_gear.png";
    /**
     * Handed to the base class as drvCompDetailPictName. The constructor loads it into
     * inputDataPict, which the editor panel shows above the buttons.
     */
    protected final String DRV_COMP_DETAILS_PICT_NAME = "gsm_pe_gear_details.png";
    /**
     * Handed to the base class as drvCompDiagramName in the constructor; no method shown here
     * reads it again.
     */
    protected final String DRV_COMP_DIAGRAM_NAME = "gsm_pe_gear_diagram.png";
    /**
     * File name of the html template file, which is used for the representation
     * of the component data in the html file.
     */
    protected final String TEMPLATE_FILE_NAME = "templ_220.htm";
    /** File name of the local database file for this component type. */
    protected final String DATABASE_FILE_NAME = "gsm_pe_gear.txt";
    /**
     * File name of the config file for the database for this component type.
     */
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_220.txt";

    /**
     * Axis captions of the motor chart. Entry 0 is drawn under the last x tick (speed axis), and
     * entry 1 beside the top y tick (torque axis).
     */
    protected final String[] motorAxisNamesChart = new String[]{"n1", "M1"};
    /**
     * Axis captions of the gear chart, used the same way as motorAxisNamesChart: entry 0 for the x
     * axis, entry 1 for the y axis.
     */
    protected final String[] gearAxisNamesChart = new String[]{"n2", "M2"};
    /**
     * Inclusive range of dataNames rows placed on the motor tab. reworkTabPane shows row i only
     * when index[0] <= i <= index[1], so 0..12 gives the 13 motor rows.
     */
    protected final int[] MOTOR_DATA_INDEX = new int[]{0, 12};
    /**
     * Inclusive row range for the gear tab, 13..21, giving the 9 gear rows. Together with
     * MOTOR_DATA_INDEX every row 0..21 lands on exactly one tab.
     */
    protected final int[] GEAR_DATA_INDEX = new int[]{13, 21};

    /**
     * Prefixed names of all parameters of this drive component in German and
     * English.
     */
    protected final String[][] NOM_DATA_NAMES = {
            {"Bemessungsspg. Anker Ua_b", //0
                    "Bemessungsstrom Anker Ia_b", //1
                    "Ankerwiderstand", //2
                    "Trägheitsmoment J1", "Wirkungsgrad η1", //3,4
                    "Bemessungsdrehzahl n1_b",//5
                    "Max. Drehzahl n1_max", "Min. Drehzahl n1_min", // 6,7
                    "Bemessungsdrehmoment M1_b", "Max. Drehmoment M1_max", //8,9
                    "Min. Drehmoment M1_min", //10
                    "Thermische Zeitkonstante", "Max. Übertemperatur", //11,12
                    "Getriebefaktor i", "Trägheitsmoment J2", "Wirkungsgrad η2", //13,14,15
                    "Bemessungsdrehzahl n2_b", "Max. Drehzahl n2_max", "Min. Drehzahl n2_min", //16,17,18
                    "Bemessungsdrehmoment M2_b", "Max. Drehmoment M2_max", "Min. Drehmoment M2_min"}, //19,20,21
            {"Rated armature voltage Ua_b", //0
                    "Rated armature current Ia_b", //1
                    "Armature resistance", //2
                    "Inertia J1", "Efficiency η1", //3,4
                    "Rated speed n1_b", //5
                    "Max. speed n1_max", "Min. speed n1_min", //6,7
                    "Rated torque M1_b", "Max. torque M1_max", //8,9
                    "Min. torque M1_min", //10
                    "Thermal time constant", "Max. over temperature", //11,12
                    "Gear factor i", "Inertia J2", "Efficiency η2", //13,14,15
                    "Rated speed n2_b", "Max. speed n2_max", "Min. speed n2_min", //16,17,18
                    "Rated torque M2_b", "Max. torque M2_max", "Min. torque M2_min"} //19,20,21
    };
    /** Unit symbols of all parameters. */
    protected final String[] NOM_DATA_UNITS = {"V", "A", "Ohm", "kgm²", "",
                    "1/min", "1/min", "1/min",
                    "Nm", "Nm", "Nm",
                    "min", "K",
                    "", "kgm²", "",
                    "1/min", "1/min", "1/min",
                    "Nm", "Nm", "Nm"
    };
    /**
     * Display configuration of data. The representation of the datasets
     * depends on this configuration
     */
    protected final int[] NOM_DATA_DISPLAY_CONFIG = {
            1, 1, 1, 1, 1, 3, 3, 2, 3, 3, 2, 1, 3,
            1, 1, 1, 3, 3, 2, 3, 3, 2
    };

    /**
     * Indexed as [language][fault][0 text, 1 corrective action]. The fault index equals the index
     * into validFaults built by reworkValidFaultsArray. Rows 0 to 3 are the all-clear messages for
     * motor data, motor load, gear data and gear load, and each fault row clears one of them. The
     * German list length (28) sizes validFaults, so both language lists must keep the same number
     * and order of rows.
     */
    protected final String[][][] MESSAGE_TABLE_DATA = {
            {   // German messages (fault text; corrective action)
                    {"<html>Motordaten sind plausibel.<html>",
                            "Nicht erforderlich."},
                    {"<html>Motor wird nicht überlastet.<html>",
                            "Nicht erforderlich."},
                    {"<html>Getriebedaten sind plausibel.<html>",
                            "Nicht erforderlich."},
                    {"<html>Getriebe wird nicht überlastet.<html>",
                            "Nicht erforderlich."},
                    {"<html>Motor: Bemessungsspannung Anker Ua_b kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},//4
                    {"<html>Motor: Bemessungsstrom Anker Ia_b kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},//5
                    {"<html>Motor: Ankerwiderstand kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},//6
                    {"<html>Motor: Trägheitsmoment J1 kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},
                    {"<html>Motor: Wirkungsgrad η1 kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},
                    {"<html>Motor: Bemessungsdrehzahl n1_b kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},//9
                    {"<html>Motor: Max. Drehzahl n1_max kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},//10
                    {"<html>Motor: Bemessungsdrehmoment M1_b kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},//11
                    {"<html>Motor: Max. Drehmoment M1_max kann nicht 0 sein.<html>",
                            "<html>Wert größer 0 eingeben.<html>"},//12
                    {"<html>Motor: Arbeitspunkt liegt nicht im Nennbereich, "
                            + "Motor wird thermisch überlastet.<html>",
                            "<html>Größeren Motor wählen, Lastmoment reduzieren, "
                                    + "Beschleunigungen reduzieren, "
                                    + "Bewegungsgesetz im Lastspiel anpassen, "
                                    + "bei Motoren mit Eigenkühlung auf "
                                    + "Fremdkühlung umstellen.<html>"},//13
                    {"<html>Motor: Gefordertes Spitzendrehmoment kann "
                            + "nicht aufgebracht werden oder Motor wird "
                            + "außerhalb des zulässigen Arbeitsbereiches "
                            + "betrieben.<html>",
                            "<html>Größeren Motor wählen, Lastmoment reduzieren, "
                                    + "Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, "
                                    + "Getriebeübersetzung ändern.<html>"},//14
                    {"<html>Motor: Geforderte Spitzendrehzahl kann nicht aufgebracht "
                            + "werden, Motor wird mechanisch überlastet.<html>",
                            "<html>Größeren Motor wählen, Bewegungsgesetz im Lastspiel anpassen, "
                                    + "Getriebeübersetzung verringern.<html>"},//15
                    {"<html>Motor: Thermische Zeitkonstante kann nicht 0 sein.<html>",
                            "Wert größer 0 eingeben."},//16
                    {"<html>Motor: Max. Übertemperatur kann nicht 0 sein.<html>",
                            "Wert größer 0 eingeben."},//17
                    {"<html>Motor: Max. Übertemperatur wird überschritten, "
                            + "Motor wird thermisch überlastet.<html>",
                            "Größeren Motor wählen, Lastmoment reduzieren, "
                                    + "Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},//18
                    {"<html>Getriebe: Getriebefaktor i kann nicht 0 sein.<html>",
                            "Wert größer 0 eingeben."},//19
                    {"<html>Getriebe: Trägheitsmoment J2 kann nicht 0 sein.<html>",
                            "Wert größer 0 eingeben."},//20
                    {"<html>Getriebe: Bemessungsdrehzahl n2_b kann nicht 0 sein.<html>",
                            "Wert größer 0 eingeben."},//21
                    {"<html>Getriebe: Max. Drehzahl n2_max kann nicht 0 sein.<html>",
                            "Wert größer 0 eingeben."},//22
                    {"<html>Getriebe: Bemessungsdrehmoment M2_b kann nicht 0 sein.<html>",
                            "Wert größer 0 eingeben."},//23
                    {"<html>Getriebe: Max. Drehmoment M2_max kann nicht 0 sein.<html>",
                            "Wert größer 0 eingeben."},//24
                    {"<html>Getriebe: Arbeitspunkt liegt nicht im Nennbereich, "
                            + "Getriebe wird thermisch überlastet.<html>",
                            "Größeres Getriebe wählen, Lastmoment reduzieren, "
                                    + "Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen."},//25
                    {"<html>Getriebe: Gefordertes Spitzendrehmoment M2_max kann "
                            + "nicht aufgebracht werden, Getriebe wird "
                            + "mechanisch überlastet.<html>",
                            "Größeres Getriebe wählen, Lastmoment reduzieren,"
                                    + " Beschleunigungen reduzieren, "
                                    + "Bewegungsgesetz im Lastspiel anpassen."},//26
                    {"<html>Getriebe: Geforderte Spitzendrehzahl n2_max kann "
                            + "nicht aufgebracht werden, Getriebe wird "
                            + "mechanisch überlastet.<html>",
                            "Größeres Getriebe wählen, Bewegungsgesetz im "
                                    + "Lastspiel anpassen."} //27
            }, { // English messages (fault text; corrective action)
            {"<html>Motor data are feasible.<html>", "Not needed."},
            {"<html>Motor isn't overloaded.<html>", "Not needed."},
            {"<html>Gear data are feasible.<html>", "Not needed."},
            {"<html>Gear isn't overloaded.<html>", "Not needed."},
            {"<html>Motor: Rated armature voltage Ua_b can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//4
            {"<html>Motor: Rated armature current Ia_b can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//5
            {"<html>Motor: Armature resistance can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//6
            {"<html>Motor: Inertia J1 can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},
            {"<html>Motor: Efficiency η1 can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},
            {"<html>Motor: Rated speed n1_b can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//9
            {"<html>Motor: Max. speed n1_max can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//10
            {"<html>Motor: Rated torque M1_b can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//11
            {"<html>Motor: Max. torque M1_max can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//12
            {"<html>Motor: Operational point lies above nominal range, "
                    + "motor will be overloaded by high temperature.<html>",
                    "<html>Larger motor has to be selected. Load has to be reduced. "
                            + "Acceleration has to be reduced. "
                            + "Motion function of load has to be adapted.<html>"},//13
            {"<html>Motor: Needed max. torque can't be applied or the motor is "
                    + "operated outside the permissible working range.<html>",
                    "<html>Larger motor has to be selected. Load has to be reduced. "
                            + "Acceleration has to be reduced. Motion function of load has "
                            + "to be adapted. Gear factor has to be changed.<html>"},//14
            {"<html>Motor: Needed max. speed can't be applied, motor will be "
                    + "overloaded mechanically.<html>",
                    "<html>Larger motor has to be selected. Motion function of load "
                            + "has to be adapted. Gear factor has to be decreased.<html>"},//15
            {"<html>Motor: Thermal time constant can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//16
            {"<html>Motor: Max. over temperature can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//17
            {"<html>Motor: Max. over temperature is exceeded, motor will be "
                    + "overloaded by high temperature.<html>",
                    "<html>Larger motor has to be selected. Load has to be reduced. "
                            + "Acceleration has to be reduced. "
                            + "Motion function of load has to be adapted. <html>"},//18
            {"<html>Gear: Gear factor i can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//19
            {"<html>Gear: Inertia J2 can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//20
            {"<html>Gear: Rated speed n2_b can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//21
            {"<html>Gear: Max. speed n2_max can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//22
            {"<html>Gear: Rated torque M2_b can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//23
            {"<html>Gear: Max. torque M2_max can't be 0.<html>",
                    "<html>Value greater 0 has to be inserted.<html>"},//24
            {"<html>Gear: Operational point lies above nominal range, "
                    + "gear will be overloaded by high temperature.<html>",
                    "<html>Larger gear has to be selected. Load has to be reduced. "
                            + "Acceleration has to be reduced. "
                            + "Motion function of load has to be adapted.<html>"},//25
            {"<html>Gear: Needed max. torque M2_max  can't be applied, "
                    + "gear will be overloaded mechanically.<html>",
                    "<html>Larger gear has to be selected. Load has to be reduced. "
                            + "Acceleration has to be reduced. "
                            + "Motion function of load has to be adapted.<html>"},//26
            {"<html>Gear: Needed max. speed n2_max can't be applied, "
                    + "gear will be overloaded mechanically.<html>",
                    "<html>Larger gear has to be selected. "
                            + "Motion function of load has to be adapted. <html>"} //27
    }
    };

    /**
     * Keys matched against database column names by takeOverDataset and the wizard. Key k does not
     * fill text field k. For example, key 8 (M1_b) fills field 8 but key 10 (Ttherm) fills field
     * 11, because the minimum rows 7, 10, 18 and 21 have no key. Adding a key here means adding a
     * matching branch in takeOverDataset.
     */
    protected static String[] NOM_DATA_KEYS = {
            "Type_220",
            "Ua_b", "Ia_b", "Ra", "J1", "Eff1", "n1_b", "n1_max", "M1_b", "M1_max", "Ttherm", "T_max", "i", "J2", "Eff2", "n2_b", "n2_max", "M2_b", "M2_max"};

    /**
     * Default proposal sort keys. The constructor copies entry 0 (M1_b) into sortItem_1 and entry
     * 1 (J1) into sortItem_2, so rated torque ranks before inertia.
     */
    protected static String[] PROPOSAL_DATA_KEYS = {
            "M1_b", "J1"};

    /**
     * Sort directions for the two proposal keys. Both entries keep Java's default 0, which the
     * constructor copies into sortOrder_1 and sortOrder_2.
     */
    protected int[] PROPOSAL_DATA_ORDER = new int[2];

    /**
     * Holds motorPanel and gearPanel as two tabs. reworkNomDataEditorPanel adds both tabs again on
     * every call and then restores the previously selected index.
     */
    JTabbedPane jTabPaneElements = new JTabbedPane();
    /**
     * Tab titles indexed by language, German first. getDiagramImage also uses them as headings
     * above the two charts.
     */
    protected final String[] MOTOR_TAB_TITLE = {"Motor", "Motor"};
    protected final String[] GEAR_TAB_TITLE = {"Getriebe", "Gear"};

    /**
     * Tab icons. reworkValidFaultsArray swaps only the image inside these ImageIcon objects, so
     * the tab labels that hold them change colour without being rebuilt.
     */
    protected ImageIcon motorTabImage = new ImageIcon();
    protected ImageIcon gearTabImage = new ImageIcon();

    /**
     * Marker images resolved with getClass().getResource, so they are looked up relative to this
     * class. Green marks a part without faults and red a part with at least one.
     */
    protected final String GREEN_POINT = "greenPoint_small.png";
    protected final String RED_POINT = "redPoint_small.png";
    /**
     * Custom tab components. They are set with setTabComponentAt and carry the title text left of
     * the status icon, which is why tabs are added with a null title.
     */
    protected JLabel motorTabLabel = new JLabel();
    protected JLabel gearTabLabel = new JLabel();

    /**
     * Content panels of the two tabs. They use a null layout, so reworkTabPane places every child
     * with setBounds, and the panel height is taken from the last y position.
     */
    protected NomDataEditorPanel motorPanel;
    protected NomDataEditorPanel gearPanel;

    /**
     * Column headlines above the rated and the load value columns. Their texts come from Settings
     * in initParameterAndGUIText, so a language change updates them.
     */
    protected JLabel motorRatedDataHeadlineLabel = new JLabel();
    protected JLabel motorLoadDataHeadlineLabel = new JLabel();
    protected JLabel gearRatedDataHeadlineLabel = new JLabel();
    protected JLabel gearLoadDataHeadlineLabel = new JLabel();
    /**
     * Chart panels shown inside the tabs at offset 0,0. getDiagramImage does not reuse them; it
     * creates fresh instances with vertical offsets for the exported image.
     */
    protected MotorChartGraphicsPanel motorChartGraphicsPanel;
    protected GearChartGraphicsPanel gearChartGraphicsPanel;

    /**
     * Rated motor data. These are the Parameters that reworkNomDataValueFields reads from the text
     * fields and takeOverDataset reads from a dataset. Values are stored in the units named here,
     * and the fields show them divided by the active unit divisor.
     */
    protected Parameter motorNomArmVoltage = new Parameter(
            "Bemessungsspannung Anker Ua_b", "Nominal armature voltage Ua_b",
            0, 0, Double.MAX_VALUE, "V", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorNomArmCurrent = new Parameter(
            "Bemessungsstrom Anker Ia_b", "Nominal armature current Ia_b",
            0, 0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorArmResistance = new Parameter(
            "Ankerwiderstand", "Armature resistancea",
            0, 0, Double.MAX_VALUE, "Ohm", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorInertia = new Parameter(
            "Trägheitsmoment J1", "Inertia J1",
            0, 0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT);
    /**
     * Motor efficiency. In calcLoadCycleData the input power divides the torque by it when
     * motoring and multiplies by it when generating. A value of exactly 0 raises fault 8.
     */
    protected Parameter motorEfficiency = new Parameter(
            "Wirkungsgrad eta1", "Efficiency eta1",
            1, 0, 1, "", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorNomSpeed = new Parameter(
            "Bemessungsdrehzahl n1_b", "Nominal speed n1_b",
            0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorMaxSpeed = new Parameter(
            "Max. Drehzahl n1_max", "Max. speed n1_max",
            0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    /**
     * Rated motor torque. It feeds motorConstant_4 (torque per ampere), the first over-temperature
     * guess in the thermal model, motorNomPower, and the torque scaling of the motor chart.
     */
    protected Parameter motorNomTorque = new Parameter(
            "Bemessungsdrehmoment M1_b", "Nominal torque M1_b",
            0, 0, 10000, "Nm", SAVE, NO_USE_FOR_OPT);
    protected Parameter motorMaxTorque = new Parameter(
            "Max. Drehmoment M1_max", "Max. torque M1_max",
            0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
    /**
     * Allowed over temperature in K. It is the steady-state rise the thermal model reaches when
     * the load torque equals the thermal torque, and the limit behind fault 18 and the colour of
     * load field 12.
     */
    protected Parameter motorMaxOverTemp = new Parameter(
            "Max. Übertemperatur", "Max. over temperature",
            0, 0, Double.MAX_VALUE, "K", SAVE, NO_USE_FOR_OPT);
    /**
     * Thermal time constant in minutes. The thermal model multiplies it by 60 to get seconds, both
     * in the per-step lag and in the extrapolation after the first pass.
     */
    protected Parameter motorThermTimeConstant = new Parameter(
            "Thermische Zeitkonstante", "Thermal time constant",
            0, 0, Double.MAX_VALUE, "min", SAVE, NO_USE_FOR_OPT);

    /**
     * Load results are recomputed by calcLoadCycleData on every call and are not saved. Maxima and
     * minima keep their sign; only the averages are built from absolute values.
     */
    protected Parameter motorAverageOccuredSpeed = new Parameter(
            "Mittlere abs. Drehzahl", "Average abs. speed",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorMaxOccuredSpeed = new Parameter(
            "Max. Drehzahl n1_max", "Max. speed 1n_max",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorMinOccuredSpeed = new Parameter(
            "Min. Drehzahl n1_min", "Min. speed n1_min",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorAverageOccuredTorque = new Parameter(
            "Mittleres abs. Drehmoment", "Average abs. torque",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorMaxOccuredTorque = new Parameter(
            "Max. Drehmoment M1_max", "Max. torque M1_max",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
    protected Parameter motorMinOccuredTorque = new Parameter(
            "Min. Drehmoment M1_min", "Min. torque M1_min",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
    /**
     * Highest over temperature reached during the last pass of the thermal iteration, because the
     * value is reset at the start of each pass. It is compared with motorMaxOverTemp for fault 18.
     */
    protected Parameter motorMaxOccuredOverTemp = new Parameter(
            "Max. Übertemperatur", "Max. over temperature",
            0, 0, Double.MAX_VALUE, "K", NO_SAVE, USE_FOR_OPT);
    /**
     * Rated motor power in kW, M1_b times n1_b converted to rad/s. It is recomputed in
     * calcLoadCycleData and returned by getNomPower.
     */
    protected Parameter motorNomPower = new Parameter(
            "Bemessungsleistung", "Rated power",
            0, 0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    /**
     * Gear factor i. It multiplies output position, speed, acceleration and start speed to get the
     * motor side, and divides the output torque. A value of exactly 0 raises fault 19.
     */
    protected Parameter gearFactor = new Parameter(
            "Getriebefaktor i", "Gear factor i",
            1, 0, Double.MAX_VALUE, "", SAVE, USE_FOR_OPT);
    protected Parameter gearInertia = new Parameter(
            "Trägheit J2", "Inertia J2",
            0, 0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT);
    /**
     * Gear efficiency. Like the motor efficiency, it divides the reflected torque when motoring
     * and multiplies it when generating.
     */
    protected Parameter gearEfficiency = new Parameter(
            "Wirkungsgrad eta2", "Efficiency eta2",
            1, 0, 1, "", SAVE, NO_USE_FOR_OPT);
    /**
     * Rated gear output speed. Load field 16 and fault 25 compare it with the average output
     * speed, not with the maximum.
     */
    protected Parameter gearNomOutputSpeed = new Parameter(
            "Bemessungsdrehzahl n2_b", "Nominal speed n2_b",
            0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    protected Parameter gearMaxOutputSpeed = new Parameter(
            "Max. Drehzahl n2_max", "Max. speed n2_max",
            0, 0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT);
    /**
     * Rated gear output torque. It is compared with the RMS output torque in load field 19 and
     * fault 25, and it gives the height of the rated rectangle in the gear chart.
     */
    protected Parameter gearNomOutputTorque = new Parameter(
            "Bemessungsdrehmoment M2_b", "Nominal torque M2_b",
            0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
    protected Parameter gearMaxOutputTorque = new Parameter(
            "Max. Drehmoment M2_max", "Max. torque M2_max",
            0, 0, Double.MAX_VALUE, "Nm", SAVE, NO_USE_FOR_OPT);
    /**
     * Gear output extremes from the load cycle. checkOverload compares their absolute values with
     * n2_max and M2_max to set gearOverspeed and gearOvertorque.
     */
    protected Parameter gearMaxOccuredOutputSpeed = new Parameter(
            "Max. Drehzahl n2_max", "Max. speed n2_max",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter gearMinOccuredOutputSpeed = new Parameter(
            "Min. Drehzahl n2_min", "Min. speed n2_min",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter gearAverageOccuredOutputSpeed = new Parameter(
            "Mittlere abs. Drehzahl", "Average abs. speed",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT);
    protected Parameter gearMaxOccuredOutputTorque = new Parameter(
            "Max. Drehmoment M2_max", "Max. torque M2_max",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
    protected Parameter gearMinOccuredOutputTorque = new Parameter(
            "Min. Drehmoment M2_min", "Min. torque M2_min",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
    /**
     * RMS gear output torque over the cycle. It is built from the trapezoid mean square of the
     * output torque divided by elapsed time, and it is the y value of the gear chart's reference
     * point.
     */
    protected Parameter gearEffectiveOutputTorque = new Parameter(
            "Effektivmoment", "RMS torque",
            0, -Double.MAX_VALUE, Double.MAX_VALUE, "Nm", NO_SAVE, USE_FOR_OPT);
    /**
     * Rated gear power in kW, recomputed in calcLoadCycleData from M2_b and n2_b.
     */
    protected Parameter gearNomPower = new Parameter(
            "Bemessungsleistung", "Rated power",
            0, 0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
    /**
     * Number of support points in torqueCurves. Speeds are spaced n1_max / (20 − 1), so 3600 1/min
     * gives steps of about 189.5 1/min from 0 up to exactly n1_max.
     */
    protected final int CHART_NUMBER_POINTS = 20;

    /**
     * Null until calcTorqueDiagrams first runs. Both checkOverload's NullPointerException catch
     * and the thermal loop in calcLoadCycleData depend on it having been filled before use.
     */
    protected double[][] torqueCurves;  //Drehmomentkurven für das Diagramm
    // Drehzahl|thermisches Drehmoment|max. Drehmoment
    protected boolean motOvertorque = false;
    /**
     * The four overload flags are set only by checkOverload. reworkValidFaultsArray reads them,
     * and the two chart panels read them to choose the load curve colour and legend text.
     */
    protected boolean motOverspeed = false;
    protected boolean gearOvertorque = false;
    protected boolean gearOverspeed = false;
    /**
     * Voltage constant in V·s/rad: (Ua_b − Ia_b·Ra) / ω_b. For example, with 24 V, 5 A, 0.8 Ohm
     * and 3000 1/min (314.16 rad/s) it is (24 − 4) / 314.16 = 0.0637.
     */
    protected double motorConstant_3;           //Konstanten zur Transformation der Daten
    /**
     * Torque constant in Nm/A, M1_b / Ia_b. For example, 0.5 Nm at 5 A gives 0.1.
     * calcLoadCycleData divides motor torque by it to get armature current.
     */
    protected double motorConstant_4;

    /**
     * Each CALCULATED_DATA_ATTR_k is [language][group name, quantity, unit] and describes
     * dataValue_k. getLoadCycleData sends only attributes 1 to 5, 8, 9 and 12 to the chart.
     */
    protected final String[][] CALCULATED_DATA_ATTR_0 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Zeit", "s"},
            {Settings.getDrvCompGroupName(220)[1], "Time", "s"}};//Uebergabe an linken Nachbarn
    protected final String[][] CALCULATED_DATA_ATTR_1 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Ausgangsposition", "rad"},
            {Settings.getDrvCompGroupName(220)[1], "Output position", "rad"}};
    protected final String[][] CALCULATED_DATA_ATTR_2 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Ausgangsdrehzahl", "1/min"},
            {Settings.getDrvCompGroupName(220)[1], "Output speed", "1/min"}};
    protected final String[][] CALCULATED_DATA_ATTR_3 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Ausgangsbeschleunigung", "rad/s²"},
            {Settings.getDrvCompGroupName(220)[1], "Output acceleration", "rad/s²"}};
    protected final String[][] CALCULATED_DATA_ATTR_4 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Ausgangsdrehmoment", "Nm"},
            {Settings.getDrvCompGroupName(220)[1], "Output torque", "Nm"}};
    protected final String[][] CALCULATED_DATA_ATTR_5 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Ausgangsleistung", "kW"},
            {Settings.getDrvCompGroupName(220)[1], "Output power", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_6 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Ein/Aus", ""},
            {Settings.getDrvCompGroupName(220)[1], "On/Off", ""}};
    protected final String[][] CALCULATED_DATA_ATTR_7 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Anfangsdrehzahl", "1/min"},
            {Settings.getDrvCompGroupName(220)[1], "Start speed", "1/min"}};
    protected final String[][] CALCULATED_DATA_ATTR_8 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Motordrehzahl", "1/min"},
            {Settings.getDrvCompGroupName(220)[1], "Motor speed", "1/min"}};//Uebergabe an linken Nachbarn
    protected final String[][] CALCULATED_DATA_ATTR_9 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Motordrehmoment", "Nm"},
            {Settings.getDrvCompGroupName(220)[1], "Motor torque", "Nm"}};
    protected final String[][] CALCULATED_DATA_ATTR_10 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Eingangsstrom", "A"},
            {Settings.getDrvCompGroupName(220)[1], "Input current", "A"}};
    protected final String[][] CALCULATED_DATA_ATTR_11 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Eingangsleistung", "kW"},
            {Settings.getDrvCompGroupName(220)[1], "Input power", "kW"}};
    protected final String[][] CALCULATED_DATA_ATTR_12 = new String[][]{
            {Settings.getDrvCompGroupName(220)[0], "Übertemperatur", "K"},
            {Settings.getDrvCompGroupName(220)[1], "Over temperature", "K"}};

    /**
     * Per-step series, all of length numberOfValues_new. Series 0 to 5 are copied from the right
     * neighbour's list (time, position, speed, acceleration, torque, power). Series 6 is on/off,
     * series 7 is start speed times i, and 8 to 12 are motor speed, torque, armature current,
     * input power and over temperature.
     */
    protected double [] dataValue_0;
    protected double [] dataValue_1;
    protected double [] dataValue_2;
    protected double [] dataValue_3;
    protected double [] dataValue_4;
    protected double [] dataValue_5;
    /**
     * On/off signal, copied unchanged from list entry 6.
     */
    protected double [] dataValue_6;
    /**
     * Start speed on the motor side, list entry 7 multiplied by the gear factor.
     */
    protected double [] dataValue_7;
    /**
     * Motor speed in 1/min, equal to gear input speed. The left neighbour receives it, and the
     * motor chart plots its absolute value.
     */
    protected double [] dataValue_8;
    /**
     * Motor torque, J1·acceleration plus the gear input torque. The thermal model squares it
     * against the interpolated thermal torque.
     */
    protected double [] dataValue_9;
    /**
     * Armature current, motor torque divided by motorConstant_4, or 0 when that constant is not
     * positive.
     */
    protected double [] dataValue_10;
    protected double [] dataValue_11;
    /**
     * Motor over temperature per step, written by the thermal iteration. The iteration compares
     * its first and last entries to decide whether the cycle is periodic.
     */
    protected double [] dataValue_12;

    /**
     * Wizard configuration texts indexed [step][language]. Step 0 asks for a database file, and
     * step 1 is shown once the database was read.
     */
    private final String[][] WIZARD_CONFIG_TEXT = new String[][] {
            {   // Configuration text (German, English)
                    "Wählen Sie eine Datenbankdatei zur Auswahl des Motors aus.",
                    "Please choose a database file for selection of motor."
            },
            {
                    "Das Programm wählt aus der Datenbank den optimalen Motor aus.",
                    "The program selects the optimal motor from database."
            }
    };
    /**
     * Wizard error texts indexed [cause][language]. The causes are: 0 file not found, 1 malformed
     * URL, 2 other I/O error, and 3 no dataset with a positive first column.
     */
    private final String[][] WIZARD_FAILURE_TEXT = new String[][] {
            {   // Failure text, error message box (German, English)
                    "Die Datei konnte nicht gefunden werden.\nAbhilfe: "
                            + "Bitte überprüfen Sie den Dateinamen.",
                    "File was not found.\nCorrective: "
                            + "Please check the file name."
            },
            {
                    "Der Dateiname ist nicht korrekt.\nAbhilfe: "
                            + "Bitte überprüfen Sie den Dateinamen.",
                    "File name is not valid.\nCorrective: "
                            + "Please check the file name."
            },
            {
                    "Die Datei konnte nicht geöffnet werden.\nAbhilfe: "
                            + "Bitte stellen Sie sicher, dass die Datei nicht von einem "
                            + "anderen Programm benutzt wird.",
                    "File couldn't be opend.\nCorrective: "
                            + "Please check if the file is used by another program."
            },
            {
                    "Es konnte kein geeigneter Motor gefunden werden.\nAbhilfe: "
                            + "Wählen Sie wenn möglich eine andere Datenbank, ein anderes "
                            + "Getriebe oder reduzieren Sie die Last.",
                    "No suitable motor was found.\nCorrective: "
                            + "Please use if possible a different database or gear or reduce load."
            }
    };

    /**
     * Constructs an instance of this drive component and initiates parameters
     * and GUI text language dependent.
     * @param _project           Reference to current project
     * @param _axis              Reference to superior axis
     * @param _mainDrvComp       Reference to superior high level drive
     *                           component (e.g. in hierarchical electrical
     *                           drive), <i>null</i> if not existing
     * @param _language          Current displayed language in application
     *                           (GUI language)
     */
    public DrvComp_220 (
            Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        // The base class is set up first; the assignments that follow hand this type's tables to
        // it. The order matters because the GUI arrays further down are sized from dataNames,
        // which must already point at NOM_DATA_NAMES.
        super(_project, _axis, _mainDrvComp, _language);

        //Typ des Antriebsstrangs
        drvCompType.setActValue(220);
        //Bezeichnung aller wichtigen technischen Daten in 2 Sprachen
        super.dataNames = NOM_DATA_NAMES;
        super.dataUnits = NOM_DATA_UNITS;
        super.dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
        super.templateFileName = TEMPLATE_FILE_NAME;
        super.internalDBFileName = DATABASE_FILE_NAME;
        super.databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        super.nomDataKeys = NOM_DATA_KEYS;
        super.faultTexts = MESSAGE_TABLE_DATA;
        super.drvCompPictName = DRV_COMP_PICT_NAME;
        super.drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME;
        super.drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
        // Default values of proposal data
        //  Highest priority
        sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
        sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
        // Descending/ascending sorting set at the highest priority data
        sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
        sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
        //Bezeichnung der Komponentengruppe Motor/Getriebe
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(
                drvCompType.getActIntValue())[language.getActIntValue()]);
        //Name des Komponententyps
        drvCompName.setActValue(Settings.getDrvCompTypeName(
                drvCompType.getActIntValue())[language.getActIntValue()]);
        //Liste aller Parameter, die bei Sichern/Öffnen abgespeichert werden sollen
        parameterList.add(motorNomArmVoltage);
        // Positions in parameterList matter. isEqual compares entries by index, so inserting or
        // reordering here shifts which parameters those comparisons hit.
        parameterList.add(motorNomArmCurrent);
        parameterList.add(motorArmResistance);
        parameterList.add(motorInertia);
        parameterList.add(motorEfficiency);
        parameterList.add(motorNomSpeed);
        parameterList.add(motorMaxSpeed);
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
        parameterList.add(motorNomPower);
        parameterList.add(gearFactor);
        parameterList.add(gearInertia);
        parameterList.add(gearEfficiency);
        parameterList.add(gearNomOutputSpeed);
        parameterList.add(gearMaxOutputSpeed);
        parameterList.add(gearNomOutputTorque);
        parameterList.add(gearMaxOutputTorque);
        parameterList.add(gearMaxOccuredOutputSpeed);
        parameterList.add(gearMinOccuredOutputSpeed);
        parameterList.add(gearAverageOccuredOutputSpeed);
        parameterList.add(gearMaxOccuredOutputTorque);
        parameterList.add(gearMinOccuredOutputTorque);
        parameterList.add(gearEffectiveOutputTorque);
        parameterList.add(gearNomPower);
        // Wizard-relevant (proposal-relevant) parameter
        parameterList.add(dataSource);
        parameterList.add(sortItem_0);
        parameterList.add(sortItem_1);
        parameterList.add(sortItem_2);
        parameterList.add(sortOrder_0);
        parameterList.add(sortOrder_1);
        parameterList.add(sortOrder_2);

// -------------------------------- GUI -------------------------------------
        UIManager.put("TabbedPane.tabInsets",
                new Insets(2, 4, 2, 4)); // Insets zw. Text und Tab für Abstand
        // UIManager.put changes the application-wide default for tabbed pane insets. updateUI
        // makes this pane reload its UI delegate so the new insets apply to it as well.
        jTabPaneElements.updateUI();
        jTabPaneElements.setFont(Settings.STANDARD_FONT);
        jTabPaneElements.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        jTabPaneElements.setBorder(null);

        // Both tabs start with the red marker. reworkValidFaultsArray, called at the end of the
        // constructor, replaces the images according to the actual data.
        URL url = (getClass().getResource(RED_POINT));
        motorPanel = new NomDataEditorPanel(_language);
        // Null layout, so reworkTabPane must give every child explicit bounds; nothing appears
        // until that method has run.
        motorPanel.setLayout(null);
        motorPanel.setBorder(null);
        motorPanel.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        motorTabImage.setImage(Toolkit.getDefaultToolkit().getImage(url));
        motorTabLabel.setHorizontalTextPosition(JLabel.LEFT);
        motorTabLabel.setText(MOTOR_TAB_TITLE[language.getActIntValue()]);
        motorTabLabel.setIcon(motorTabImage);

        gearPanel = new NomDataEditorPanel(_language);
        gearPanel.setLayout(null);
        gearPanel.setBorder(null);
        gearPanel.setBackground(Settings.SELECTED_COMPONENT_COLOR);
        gearTabImage.setImage(Toolkit.getDefaultToolkit().getImage(url));
        gearTabLabel.setHorizontalTextPosition(JLabel.LEFT);
        gearTabLabel.setText(GEAR_TAB_TITLE[language.getActIntValue()]);
        gearTabLabel.setIcon(gearTabImage);

        inputDataPict = new ImageIcon();
        inputDataPicLabel = new JLabel(inputDataPict);
        url = getClass().getResource(drvCompDetailPictName);
        inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(url));
        // Every per-row widget array gets one slot per row of dataNames[0] (22 rows), so index i
        // in each array belongs to parameter row i.
        dataNameLabels = new JLabel[dataNames[0].length];
        dataUnitLabels = new UnitLabel[dataNames[0].length];
        nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
        wizardEnabledNomDataFields = new boolean[dataNames[0].length];
        loadDataValueFields = new JTextFieldExtd[dataNames[0].length];

        // Each nominal field reports to valueFieldListener both on Enter (action) and on focus
        // loss. Load fields are read-only because they only display results.
        for (int i = 0; i < dataNames[0].length; i++) {
            dataNameLabels[i] = new JLabel();
            dataNameLabels[i].setFont(Settings.STANDARD_FONT);
            dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
            dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
            // With an active wizard, reworkTabPane makes a field editable only if its flag here is
            // true; all flags start false.
            wizardEnabledNomDataFields[i] = false;
            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            loadDataValueFields[i].setEditable(false);
            loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
        }
        // The fields must exist before these calls. The load fields show the occurred values as
        // they stand before any load cycle has been computed.
        setNomDataValueFields();
        setLoadDataValueFields();
        // Both charts start at offset 0,0 inside their tabs; reworkTabPane sets their bounds
        // later.
        motorChartGraphicsPanel = new MotorChartGraphicsPanel(0, 0);
        gearChartGraphicsPanel = new GearChartGraphicsPanel(0, 0);
        motorChartGraphicsPanel.setLayout(null);
        gearChartGraphicsPanel.setLayout(null);

        // checkOverload runs before any load cycle exists. dataValue_0 and torqueCurves are still
        // null, so its per-point check ends in the caught NullPointerException.
        // reworkValidFaultsArray then sets the icons from the initial parameters.
        initParameterAndGUIText();
        checkOverload();
        reworkValidFaultsArray();
    }

    // Writes the nominal data into the value fields
    @Override
    public void setNomDataValueFields() {
        // Every value is stored in its base unit and shown divided by the row's active unit
        // divisor. reworkNomDataValueFields multiplies by the same divisor when parsing, so the
        // round trip returns the stored value.
        dataSourceLabel.setText(dataSource.getActText());
        nomDataValueFields[0].setText(Settings.formatDouble(
                motorNomArmVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[1].setText(Settings.formatDouble(
                motorNomArmCurrent.getActValue() /  dataUnitLabels[1].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[2].setText(Settings.formatDouble(
                motorArmResistance.getActValue() /  dataUnitLabels[2].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[3].setText(Settings.formatDouble(
                motorInertia.getActValue() / dataUnitLabels[3].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[4].setText(Settings.formatDouble(
                motorEfficiency.getActValue() / dataUnitLabels[4].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[5].setText(Settings.formatDouble(
                motorNomSpeed.getActValue() /  dataUnitLabels[5].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[6].setText(Settings.formatDouble(
                motorMaxSpeed.getActValue() /  dataUnitLabels[6].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // The minimum rows 7, 10, 18 and 21 have no stored rated value and are written as 0. Their
        // display config is 2, so reworkTabPane never adds their nominal field.
        nomDataValueFields[7].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
        nomDataValueFields[8].setText(Settings.formatDouble(
                motorNomTorque.getActValue() / dataUnitLabels[8].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[9].setText(Settings.formatDouble(
                motorMaxTorque.getActValue() /  dataUnitLabels[9].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[10].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
        nomDataValueFields[11].setText(Settings.formatDouble(
                motorThermTimeConstant.getActValue() / dataUnitLabels[11].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[12].setText(Settings.formatDouble(
                motorMaxOverTemp.getActValue() / dataUnitLabels[12].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[13].setText(Settings.formatDouble(
                gearFactor.getActValue() / dataUnitLabels[13].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[14].setText(Settings.formatDouble(
                gearInertia.getActValue() / dataUnitLabels[14].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[15].setText(Settings.formatDouble(
                gearEfficiency.getActValue() / dataUnitLabels[15].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[16].setText(Settings.formatDouble(
                gearNomOutputSpeed.getActValue() / dataUnitLabels[16].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[17].setText(Settings.formatDouble(
                gearMaxOutputSpeed.getActValue() / dataUnitLabels[17].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[18].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
        nomDataValueFields[19].setText(Settings.formatDouble(
                gearNomOutputTorque.getActValue() / dataUnitLabels[19].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[20].setText(Settings.formatDouble(
                gearMaxOutputTorque.getActValue() / dataUnitLabels[20].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        nomDataValueFields[21].setText(Settings.formatDouble(0, language.getActIntValue(), 4));
    }

    @Override
    public void setLoadDataValueFields() {
        // Rows 0 to 4 (voltage, current, resistance, inertia, efficiency) have no load counterpart
        // and are blanked.
        loadDataValueFields[0].setText("");
        loadDataValueFields[1].setText("");
        loadDataValueFields[2].setText("");
        loadDataValueFields[3].setText("");
        loadDataValueFields[4].setText("");
        loadDataValueFields[5].setText(Settings.formatDouble(
                motorAverageOccuredSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        loadDataValueFields[6].setText(Settings.formatDouble(
                motorMaxOccuredSpeed.getActValue() / dataUnitLabels[6].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // Green when the highest occurred speed stays at or below n1_max. For example, 2800
        // against 3000 is green and 3100 is red.
        if (motorMaxOccuredSpeed.getActValue() <= motorMaxSpeed.getActValue()) {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[7].setText(Settings.formatDouble(
                motorMinOccuredSpeed.getActValue() / dataUnitLabels[7].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // The minimum can be negative, so its absolute value is compared. For example, −3200
        // against n1_max 3000 turns red even though −3200 < 3000.
        if (Math.abs(motorMinOccuredSpeed.getActValue()) <= motorMaxSpeed.getActValue()) {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[8].setText(Settings.formatDouble(
                motorAverageOccuredTorque.getActValue() / dataUnitLabels[8].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        loadDataValueFields[9].setText(Settings.formatDouble(
                motorMaxOccuredTorque.getActValue() / dataUnitLabels[9].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // Same rule for torque: the highest occurred motor torque against M1_max, and below it the
        // absolute minimum against M1_max.
        if (motorMaxOccuredTorque.getActValue() <= motorMaxTorque.getActValue()) {
            loadDataValueFields[9].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[9].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[10].setText(Settings.formatDouble(
                motorMinOccuredTorque.getActValue() / dataUnitLabels[10].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        if (Math.abs(motorMinOccuredTorque.getActValue()) <= motorMaxTorque.getActValue()) {
            loadDataValueFields[10].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[10].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // Row 11 (thermal time constant) has no load value.
        loadDataValueFields[11].setText("");
        loadDataValueFields[12].setText(Settings.formatDouble(
                motorMaxOccuredOverTemp.getActValue() / dataUnitLabels[12].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // Green when the highest over temperature of the last thermal pass stays within the
        // allowed rise; this is the same test as fault 18.
        if (motorMaxOccuredOverTemp.getActValue() <= motorMaxOverTemp.getActValue()) {
            loadDataValueFields[12].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[12].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // Rows 13 to 15 (gear factor, J2, η2) have no load value.
        loadDataValueFields[13].setText("");
        loadDataValueFields[14].setText("");
        loadDataValueFields[15].setText("");
        loadDataValueFields[16].setText(Settings.formatDouble(
                gearAverageOccuredOutputSpeed.getActValue() / dataUnitLabels[16].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // Average output speed is checked against rated n2_b, mirroring the speed half of fault
        // 25, while rows 17 and 18 check extremes against n2_max.
        if (gearAverageOccuredOutputSpeed.getActValue() <= gearNomOutputSpeed.getActValue()) {
            loadDataValueFields[16].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[16].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[17].setText(Settings.formatDouble(
                gearMaxOccuredOutputSpeed.getActValue()  / dataUnitLabels[17].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        if (gearMaxOccuredOutputSpeed.getActValue() <= gearMaxOutputSpeed.getActValue()) {
            loadDataValueFields[17].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[17].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[18].setText(Settings.formatDouble(
                gearMinOccuredOutputSpeed.getActValue() / dataUnitLabels[18].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        if (Math.abs(gearMinOccuredOutputSpeed.getActValue()) <= gearMaxOutputSpeed.getActValue()) {
            loadDataValueFields[18].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[18].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        // Row 19 shows the RMS output torque, not an average, checked against rated M2_b as in
        // fault 25.
        loadDataValueFields[19].setText(Settings.formatDouble(
                gearEffectiveOutputTorque.getActValue() / dataUnitLabels[19].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        if (gearEffectiveOutputTorque.getActValue() <= gearNomOutputTorque.getActValue()) {
            loadDataValueFields[19].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[19].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[20].setText(Settings.formatDouble(
                gearMaxOccuredOutputTorque.getActValue() / dataUnitLabels[20].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        if (gearMaxOccuredOutputTorque.getActValue() <= gearMaxOutputTorque.getActValue()) {
            loadDataValueFields[20].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[20].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
        loadDataValueFields[21].setText(Settings.formatDouble(
                gearMinOccuredOutputTorque.getActValue() / dataUnitLabels[21].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        if (Math.abs(gearMinOccuredOutputTorque.getActValue()) <= gearMaxOutputTorque.getActValue()) {
            loadDataValueFields[21].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
        } else {
            loadDataValueFields[21].setForeground(Settings.LOAD_DATA_RED_COLOR);
        }
    }

    /**
     * Sets the GUI elements of panel <i>nomDataEditorPanel</i> depending on
     * various parameters.
     * Sets interactive fields, overload parameter etc.
     * @param _nomDataEditorPanel        Panel whose parameters have to be set
     */
    @Override
    public void reworkNomDataEditorPanel(
            NomDataEditorPanel _nomDataEditorPanel) {
        // getSelectedIndex returns -1 when the pane holds no tabs, for example on the first call.
        // Math.max keeps the index valid for the restore at the end.
        int activeTabIndex = Math.max(0, jTabPaneElements.getSelectedIndex());

        // The editor panel is emptied and rebuilt on every call, so each child must be added again
        // below; anything not re-added disappears.
        _nomDataEditorPanel.removeAll();
        // A 2000 px wide headline is clipped by the panel, so it spans any panel width.
        _nomDataEditorPanel.getNomDataHeadlineLabel().setBounds(0,0,2000,16);
        _nomDataEditorPanel.getNomDataHeadlineLabel().setBackground(
                Settings.HEADLINE_BACKGROUND_COLOR);
        _nomDataEditorPanel.getNomDataHeadlineLabel().setForeground(
                Settings.HEADLINE_TEXT_COLOR);
        _nomDataEditorPanel.getNomDataHeadlineLabel().setOpaque(true);
        _nomDataEditorPanel.add(_nomDataEditorPanel.getNomDataHeadlineLabel());

        // y is a running vertical cursor. Each 16 px row adds a 2 px gap, the picture adds 130 + 6
        // px, and the button row adds 16 + 18 px before the tab pane.
        int y = 25;
        drvCompNameLabel.setBounds(8, y, 250, 16);
        _nomDataEditorPanel.add(drvCompNameLabel);
        y = y + 16 + 2;
        dataSourceNameLabel.setBounds(8, y, 80, 16);
        _nomDataEditorPanel.add(dataSourceNameLabel);
        dataSourceLabel.setBounds(91, y, 260, 16);
        _nomDataEditorPanel.add(dataSourceLabel);
        y = y + 16 + 2;
        inputDataPicLabel.setBounds(8, y, 300, 130);
        _nomDataEditorPanel.add(inputDataPicLabel);
        y = y + 130 + 6;
        checkButton.setBounds(8, y, 100, 16);
        _nomDataEditorPanel.add(checkButton);
        databaseButton.setBounds(111, y, 100, 16);
        // The database button is shown only when Settings reports a database for this component
        // type.
        databaseButton.setVisible(Settings.getDrvCompDBAvailability
                (drvCompType.getActIntValue()));
        _nomDataEditorPanel.add(databaseButton);
        inputButton.setBounds(214, y, 100, 16);
        // The input button is shown only when manual input is off, this is not a database
        // representative, and manual configuration is allowed for the type.
        inputButton.setVisible(!manualInput.getActState() && !databaseRepresentative
                && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
        _nomDataEditorPanel.add(inputButton);
        y = y + 16 + 18;

        // The tabs are filled first because reworkTabPane sets motorPanel's height, which sizes
        // the tab pane below.
        reworkTabPane(motorPanel, motorRatedDataHeadlineLabel,
                motorLoadDataHeadlineLabel, MOTOR_DATA_INDEX, motorChartGraphicsPanel);
        reworkTabPane(gearPanel, gearRatedDataHeadlineLabel,
                gearLoadDataHeadlineLabel, GEAR_DATA_INDEX, gearChartGraphicsPanel);

        // The tabs get a null title because the tab label components set next supply text and
        // status icon.
        jTabPaneElements.addTab(null, motorPanel);
        jTabPaneElements.addTab(null, gearPanel);
        jTabPaneElements.setTabComponentAt(0, motorTabLabel);
        jTabPaneElements.setTabComponentAt(1, gearTabLabel);
        // The pane fills the editor panel's inner width, between its left and right insets. Its
        // height is motorPanel's computed height.
        jTabPaneElements.setBounds(_nomDataEditorPanel.getInsets().left, y,
                _nomDataEditorPanel.getWidth() -
                        _nomDataEditorPanel.getInsets().left -
                        _nomDataEditorPanel.getInsets().right,
                motorPanel.getHeight());
        _nomDataEditorPanel.add(jTabPaneElements);
        // Restores the selection saved on entry, so rebuilding does not jump back to the motor
        // tab.
        jTabPaneElements.setSelectedIndex(activeTabIndex);
        _nomDataEditorPanel.repaint();
    }

    public void reworkTabPane(NomDataEditorPanel _tabPane,
                               JLabel _ratedDataHeadlineLabel,
                               JLabel _loadDataHeadlineLabel, int[] _dataIndex,
                               JPanel _chartGraphicsPanel) {
        // Lays out one tab from scratch. The columns are name at x 8, nominal value at 181, load
        // value at 244, and unit at 307, matching the headline positions.
        _tabPane.removeAll();
        int y = 6;

        _ratedDataHeadlineLabel.setBounds(181, y, 60, 16);
        _tabPane.add(_ratedDataHeadlineLabel);
        _loadDataHeadlineLabel.setBounds(244, y, 60, 16);
        _tabPane.add(_loadDataHeadlineLabel);

        if (dataNames != null) {
            for (int i = 0; i < dataNames[0].length; i++) {
                // Only rows inside the tab's inclusive index range are placed, each 18 px below
                // the previous one.
                if (i >= _dataIndex[0] && i <= _dataIndex[1]) {
                    y = y + 2 + 16;
                    dataNameLabels[i].setBounds(8, y, 170, 16);
                    dataNameLabels[i].setVisible(true);
                    _tabPane.add(dataNameLabels[i]);
                    nomDataValueFields[i].setBounds(181, y, 60, 16);
                    // The nominal field is shown for config 1 and for configs above 2. With this
                    // type's table, rows with config 2 (the minima) show only a load field.
                    if ((dataDisplayConfig[i] == 1) || (dataDisplayConfig[i] > 2)) {
                        nomDataValueFields[i].setVisible(true);
                        _tabPane.add(nomDataValueFields[i]);
                    }
                    // Editable BB und WZ
                    if ((dataDisplayConfig[i] == 1) || (dataDisplayConfig[i] == 3)) {
                        // Configs 1 and 3 are editable only with manual input on, manual
                        // configuration allowed, and either no active wizard or the row's wizard
                        // flag set. Configs 4 and 5 skip the manual-input condition, and 6 and 7
                        // are never editable.
                        nomDataValueFields[i].setEditable(manualInput.getActState() &&
                                Settings.getDrvCompManConfig(
                                        drvCompType.getActIntValue()) &&
                                (Settings.getWizardNotActive() ||
                                        wizardEnabledNomDataFields[i]));
                    }
                    // Editable nur WZ
                    else if ((dataDisplayConfig[i] == 4) ||
                            (dataDisplayConfig[i] == 5)) {
                        nomDataValueFields[i].setEditable(
                                Settings.getDrvCompManConfig(
                                        drvCompType.getActIntValue()) &&
                                (Settings.getWizardNotActive() ||
                                        wizardEnabledNomDataFields[i]));
                    }
                    // Nicht editierbar
                    else if ((dataDisplayConfig[i] == 6) ||
                            (dataDisplayConfig[i] == 7)) {
                        nomDataValueFields[i].setEditable(false);
                    }
                    // Farbe
                    if (nomDataValueFields[i].isEditable()) {
                        nomDataValueFields[i].setBackground(Color.WHITE);
                    } else {
                        nomDataValueFields[i].setBackground(null);
                    }
                    loadDataValueFields[i].setBounds(244, y, 60, 16);
                    // The load column appears for configs 2, 3, 5 and 7. For example, row 5 (n1_b,
                    // config 3) shows both columns and row 7 (config 2) shows only the load value.
                    if ((dataDisplayConfig[i] == 2) || (dataDisplayConfig[i] == 3) ||
                            (dataDisplayConfig[i] == 5) || (dataDisplayConfig[i] == 7)) {
                        loadDataValueFields[i].setVisible(true);
                        loadDataValueFields[i].setBackground(null);
                        _tabPane.add(loadDataValueFields[i]);
                    }
                    dataUnitLabels[i].setBounds(307, y, 40, 16);
                    dataUnitLabels[i].setVisible(true);
                    _tabPane.add(dataUnitLabels[i]);
                }
            }
        }

        // The chart goes 8 px below the last row, 330 × 150 px, with 80 px of extra space under
        // it.
        y = y + 16 + 8;
        if (_chartGraphicsPanel != null) {
            _chartGraphicsPanel.setBounds(8, y, 330, 150);
            _tabPane.add(_chartGraphicsPanel);
            y = y + 150 + 80;
        }
        // The tab panel's height becomes the final y, which reworkNomDataEditorPanel uses as the
        // tab pane height.
        _tabPane.setBounds(0, 0, jTabPaneElements.getWidth(), y);
        // Labels are retitled after layout so texts match the current language.
        initParameterAndGUIText();
        _tabPane.repaint();
    }

    /**
     * Gets the real minimal values of voltage and frequency from left neighbour
     * component (if existing), which is based on the load data of this axis.
     * @param _minVoltageAndFrequencyFromLeftNeighbour   In-/out-parameter for
     *                                  set/get
     *                                  <i>minVoltageAndFrequencyFromLeftNeighbour</i>
     * @return                          Set <i>minVoltageAndFrequencyFromLeftNeighbour</i>
     *                                  (with value always 0)
     */
    @Override
    public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(
            double[] _minVoltageAndFrequencyFromLeftNeighbour) {
        // The neighbour's minimum voltage and frequency are stored first. The same array is then
        // returned with both entries zeroed, so whatever receives it next sees 0.
        minVoltageFromLeftNeighbour =
                _minVoltageAndFrequencyFromLeftNeighbour[0];
        _minVoltageAndFrequencyFromLeftNeighbour[0] = 0;
        minFrequencyFromLeftNeighbour =
                _minVoltageAndFrequencyFromLeftNeighbour[1];
        _minVoltageAndFrequencyFromLeftNeighbour[1] = 0;
        // Torque curves depend on minVoltageFromLeftNeighbour, so they are recomputed whenever a
        // new minimum voltage arrives.
        calcTorqueDiagrams();
        return _minVoltageAndFrequencyFromLeftNeighbour;
    }

    /**
     * Gets the input data at time steps from right neighbour
     * component (if existing), which is based on the load cycle.
     * @param _inputDataValueList       Data values of right neighbour
     * @param _transferToChart          True transfers data to chart automatically
     * @return                          Combined calculated data for
     *                                  representation in the chart
     */
    @Override
    public ArrayList<double[]> getLoadCycleData(
            ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
        // The list reference itself is kept, and calcLoadCycleData reads it. Entries are expected
        // in the order time, position, speed, acceleration, torque, power, on/off, start speed.
        calcDataFromRightNeighbourValuesList = _inputDataValueList;
        calcLoadCycleData();
        // The attribute and value lists are filled in the same order, so attribute k labels value
        // series k in the chart.
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_1);
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_4);
        calculatedDataValuesList.add(dataValue_5);
        calculatedDataValuesList.add(dataValue_8);
        calculatedDataValuesList.add(dataValue_9);
        calculatedDataValuesList.add(dataValue_12);
        // The chart receives the lists only on request. The lists are rebuilt either way, so they
        // always reflect the last calculation.
        if (_transferToChart == true) {
            // Sets data attributes and values to axis chart
            project.getChartPanel().addChartDataAttributes(
                    calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(
                    calculatedDataValuesList);
        }
        // The left neighbour gets four series in this order: time, motor speed, armature current
        // and motor input power.
        calcDataToLeftNeighbourValuesList.clear();
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_8);
        calcDataToLeftNeighbourValuesList.add(dataValue_10);
        calcDataToLeftNeighbourValuesList.add(dataValue_11);
        return calcDataToLeftNeighbourValuesList;
    }

    /**
     * Calculates a whole load cycle
     */
    @Override
    public void calcLoadCycleData() {
        // The previous step count is kept so the dataValue arrays are reallocated only when the
        // count changes.
        numberOfValues_old = numberOfValues_new;
        numberOfValues_new = 0;
        // (0 Time / 1 position / 2 Geschwindigkeit / 3 Beschleunigung / 4 Drehmoment)
        if (calcDataFromRightNeighbourValuesList.size() > 0) {
            // The length of the time series sets the step count, and lists 1 to 7 are read at the
            // same indices, so each must be at least this long. An empty list gives 0 steps,
            // zero-length arrays and no thermal pass.
            numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
        }
        // Each _0/_1 pair holds the previous and current step, which the trapezoid sums below
        // need. They start at 0, so the first interval runs from time 0.
        double time_0 = 0, time_1 = 0;
        double gearOutputSpeed_0 = 0, gearOutputSpeed_1 = 0;
        double gearOutputTorque_0 = 0, gearOutputTorque_1 = 0;
        double gearInputPosition = 0, gearInputSpeed = 0, gearInputAcc = 0;
        double gearInputTorque = 0, gearInputPower = 0;
        double gearSumSpeed = 0, gearSumQuadOutputTorque = 0;
        // Results are reset before the loop so nothing from an earlier cycle survives. The min and
        // max values are then seeded from the first step.
        gearMaxOccuredOutputSpeed.initActValue();
        gearMinOccuredOutputSpeed.initActValue();
        gearAverageOccuredOutputSpeed.initActValue();
        gearMaxOccuredOutputTorque.initActValue();
        gearMinOccuredOutputTorque.initActValue();
        gearEffectiveOutputTorque.initActValue();
        // Rated gear power in kW is M2_b * n2_b (= M2_b * n1_b / i) converted to rad/s. Example:
        // 100 Nm and 150 1/min give 100 * 150 * 2π / 60 / 1000 = 1.571 kW.
        gearNomPower.setActValue(gearNomOutputTorque.getActValue() *
                gearNomOutputSpeed.getActValue() /
                60 * 2 * Math.PI / 1000);
        double motorOutputSpeed_0 = 0, motorOutputSpeed_1 = 0;
        double motorOutputTorque = 0;
        double motorTorque_0 = 0, motorTorque_1 = 0;
        double motorOutputAcc = 0;
        double motorSumSpeed = 0;
        double motorSumQuadArmCurrent = 0, motorQuadEffArmCurrent = 0;
        double motorSumTorque = 0;
        double motorArmCurrent_0 = 0, motorArmCurrent_1 = 0;
        double motorOverTemperature_0 = 0, motorOverTemperature_1 = 0;
        motorMaxOccuredSpeed.initActValue();
        motorMinOccuredSpeed.initActValue();
        motorAverageOccuredSpeed.initActValue();
        motorMaxOccuredTorque.initActValue();
        motorMinOccuredTorque.initActValue();
        motorAverageOccuredTorque.initActValue();
        // Rated motor power in kW. For example, 0.5 Nm at 3000 1/min gives 0.5 × 3000 / 60 × 2π /
        // 1000 = 0.157 kW.
        motorNomPower.setActValue(motorNomTorque.getActValue() *
                motorNomSpeed.getActValue() / 60 * 2 * Math.PI / 1000);

        // Arrays are rebuilt if the number of values of the load cycle has changed
        if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null)) {
            // When the size is unchanged the old arrays are reused and overwritten in place. Lists
            // handed out earlier hold these same arrays and therefore see the new values.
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
        }
        //1 Schleifendurchlauf = 1 Zeitschritt
        for (int i = 0; i < numberOfValues_new; i++) {
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
            time_0 = time_1;
            time_1 = dataValue_0[i];
            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
            gearOutputSpeed_0 = gearOutputSpeed_1;
            gearOutputSpeed_1 = dataValue_2[i];
            dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
            dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i];
            gearOutputTorque_0 = gearOutputTorque_1;
            gearOutputTorque_1 = dataValue_4[i];
            dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(5)[i];

            // Gear: transformation of output values to input side
            gearInputPosition = dataValue_1[i] * gearFactor.getActValue();
            // List entry 2 is read again here; it equals dataValue_2[i], so this is output speed
            // times i.
            gearInputSpeed = calcDataFromRightNeighbourValuesList.get(2)[i] * gearFactor.getActValue();
            gearInputAcc = dataValue_3[i] * gearFactor.getActValue();
            // The sign of output speed times torque picks the case. For example, take M2 = 100 Nm,
            // i = 10, η2 = 0.9 and J2·acc = 0.05 Nm. Motoring gives 0.05 + 100 / 10 / 0.9 = 11.16
            // Nm, and M2 = −100 (generating) gives 0.05 − 10 × 0.9 = −8.95 Nm. A zero product uses
            // no efficiency.
            if (gearOutputSpeed_1 * gearOutputTorque_1 == 0) {
                gearInputTorque = gearInertia.getActValue() * gearInputAcc
                        + gearOutputTorque_1 / gearFactor.getActValue();
            } else if (gearOutputSpeed_1 * gearOutputTorque_1 > 0) {
                // Motoring: losses increase the input torque
                gearInputTorque = gearInertia.getActValue() * gearInputAcc
                        + gearOutputTorque_1 / gearFactor.getActValue() / gearEfficiency.getActValue();
            } else {
                // Generating: losses decrease the input torque
                gearInputTorque = gearInertia.getActValue() * gearInputAcc
                        + gearOutputTorque_1 / gearFactor.getActValue() * gearEfficiency.getActValue();
            }
            gearInputPower = gearInputTorque * gearInputSpeed * 2 * Math.PI / 60 / 1000;
            // The on/off flag passes through unchanged, while the start speed is converted to the
            // motor side like the other speeds.
            dataValue_6[i] = calcDataFromRightNeighbourValuesList.get(6)[i];
            dataValue_7[i] = calcDataFromRightNeighbourValuesList.get(7)[i] * gearFactor.getActValue();
            // Trapezoid integral of the absolute speed. For example, 0 at t = 0 and 100 at t = 1 s
            // add |50| × 1 = 50, and dividing by time_1 gives the running average 50.
            gearSumSpeed += Math.abs((gearOutputSpeed_0 + gearOutputSpeed_1) / 2)
                    * (time_1 - time_0);
            gearAverageOccuredOutputSpeed.setActValue(gearSumSpeed / time_1);
            // The first step seeds the maximum and minimum, so they are not held at an initial
            // value that no step reached.
            if (i == 0) {
                gearMaxOccuredOutputSpeed.setActValue(gearOutputSpeed_1);
            } else {
                gearMaxOccuredOutputSpeed.setActValue(Math.max(gearMaxOccuredOutputSpeed.getActValue(),
                        gearOutputSpeed_1));
            }
            if (i == 0) {
                gearMinOccuredOutputSpeed.setActValue(gearOutputSpeed_1);
            } else {
                gearMinOccuredOutputSpeed.setActValue(Math.min(gearMinOccuredOutputSpeed.getActValue(),
                        gearOutputSpeed_1));
            }
            // Trapezoid integral of the squared mean torque, ((M0 + M1) / 2)² · Δt. For example,
            // 10 Nm held from 0 to 2 s adds 400 / 4 × 2 = 200.
            gearSumQuadOutputTorque += (gearOutputTorque_0 + gearOutputTorque_1)
                    * (gearOutputTorque_0 + gearOutputTorque_1) / 4 * (time_1 - time_0);
            // RMS equals the square root of the integral divided by elapsed time. For example,
            // √(200 / 2) = 10 Nm for the constant case above.
            gearEffectiveOutputTorque.setActValue(Math.sqrt(gearSumQuadOutputTorque / time_1));
            if (i == 0) {
                gearMaxOccuredOutputTorque.setActValue(gearOutputTorque_1);
            } else {
                gearMaxOccuredOutputTorque.setActValue(Math.max(gearMaxOccuredOutputTorque.getActValue(),
                        gearOutputTorque_1));
            }
            if (i == 0) {
                gearMinOccuredOutputTorque.setActValue(gearOutputTorque_1);
            } else {
                gearMinOccuredOutputTorque.setActValue(Math.min(gearMinOccuredOutputTorque.getActValue(),
                        gearOutputTorque_1));
            }

            // Motor
            dataValue_8[i] = gearInputSpeed;
            // The motor shaft turns at gear input speed; the previous value is kept for the
            // trapezoid average.
            motorOutputSpeed_0 = motorOutputSpeed_1;
            motorOutputSpeed_1 = dataValue_8[i];
            motorOutputAcc = gearInputAcc;
            motorOutputTorque = gearInputTorque;
            motorTorque_0 = motorTorque_1;
            // Motor torque adds the motor's own inertia to the gear input torque. For example, J1
            // = 0.0002 kgm² at 50 rad/s² adds 0.01 Nm, so 11.16 becomes 11.17 Nm.
            motorTorque_1 = motorInertia.getActValue() * motorOutputAcc + motorOutputTorque;
            dataValue_9[i] = motorTorque_1;
            motorArmCurrent_0 = motorArmCurrent_1;
            // Current is torque over the torque constant. A zero or negative constant, or NaN from
            // a 0/0 division in calcTorqueDiagrams, fails this test and gives 0 A.
            if (motorConstant_4 > 0) {
                motorArmCurrent_1 = motorTorque_1 / motorConstant_4;
            } else {
                motorArmCurrent_1 = 0;
            }
            dataValue_10[i] = motorArmCurrent_1;
            dataValue_11[i] = motorTorque_1 * motorOutputSpeed_1 * 2 * Math.PI / 60 / 1000;
            // Input power follows the sign of speed times reflected torque, like the gear.
            // Motoring divides by η1 and generating multiplies by it. For example, 11.17 Nm at
            // 1000 1/min with η1 = 1 gives 11.17 × 1000 × 2π / 60 / 1000 = 1.17 kW.
            if (motorOutputSpeed_1 * motorOutputTorque == 0) {
                dataValue_11[i] = 0;
            } else if (motorOutputSpeed_1 * motorOutputTorque > 0) {
                dataValue_11[i] = (motorInertia.getActValue() * motorOutputAcc
                        + motorOutputTorque / motorEfficiency.getActValue()) * motorOutputSpeed_1 * 2
                        * Math.PI / 60 / 1000;
            } else {
                dataValue_11[i] = (motorInertia.getActValue() * motorOutputAcc
                        + motorOutputTorque * motorEfficiency.getActValue()) * motorOutputSpeed_1 * 2
                        * Math.PI / 60 / 1000;
            }
            // Unlike the gear averages, the motor averages start at 0 on the first step and
            // integrate only from the second interval on.
            if (i == 0) {
                motorSumSpeed = 0;
                motorAverageOccuredSpeed.setActValue(0);
            } else {
                motorSumSpeed += Math.abs((motorOutputSpeed_0 + motorOutputSpeed_1) / 2)
                        * (time_1 - time_0);
                motorAverageOccuredSpeed.setActValue(motorSumSpeed / time_1);
            }
            if (i == 0) {
                motorMaxOccuredSpeed.setActValue(motorOutputSpeed_1);
            } else {
                motorMaxOccuredSpeed.setActValue(Math.max(motorMaxOccuredSpeed.getActValue(), motorOutputSpeed_1));
            }
            if (i == 0) {
                motorMinOccuredSpeed.setActValue(motorOutputSpeed_1);
            } else {
                motorMinOccuredSpeed.setActValue(Math.min(motorMinOccuredSpeed.getActValue(), motorOutputSpeed_1));
            }
            // Mean square of the armature current by the trapezoid rule, up to the current time,
            // reset on the first step like the other motor sums.
            if (i == 0) {
                motorSumQuadArmCurrent = 0;
                motorQuadEffArmCurrent = 0;
            } else {
                motorSumQuadArmCurrent += (motorArmCurrent_0 + motorArmCurrent_1)
                        * (motorArmCurrent_0 + motorArmCurrent_1) / 4 * (time_1 - time_0);
                motorQuadEffArmCurrent = motorSumQuadArmCurrent / time_1;
            }
            if (i == 0) {
                motorSumTorque = 0;
                motorAverageOccuredTorque.setActValue(0);
            } else {
                // Uses the stored torque series directly, so step i−1 must already be written,
                // which the ascending loop ensures.
                motorSumTorque += Math.abs((dataValue_9[i - 1] + dataValue_9[i]) / 2)
                        * (time_1 - time_0);
                motorAverageOccuredTorque.setActValue(motorSumTorque / time_1);
            }
            if (i == 0) {
                motorMaxOccuredTorque.setActValue(dataValue_9[i]);
            } else {
                motorMaxOccuredTorque.setActValue(Math.max(motorMaxOccuredTorque.getActValue(), dataValue_9[i]));
            }
            if (i == 0) {
                motorMinOccuredTorque.setActValue(dataValue_9[i]);
            } else {
                motorMinOccuredTorque.setActValue(Math.min(motorMinOccuredTorque.getActValue(), dataValue_9[i]));
            }
        }
        // Thermal model of the motor, iterated until the over temperature is periodic
        if (numberOfValues_new > 0) {
            // First guess of the start temperature: (average torque / rated torque)² × allowed
            // rise. For example, 1 Nm against 2 Nm rated with 100 K gives 25 K.
            motorOverTemperature_1 = motorAverageOccuredTorque.getActValue()
                    * motorAverageOccuredTorque.getActValue() / motorNomTorque.getActValue()
                    / motorNomTorque.getActValue() * motorMaxOverTemp.getActValue();
            double timeRelation = 0;
            // At most 10 passes over the cycle. The loop condition forces at least two passes and
            // stops early when start and end of the trace differ by no more than 0.1 K.
            int numberLoops = 10;
            int countLoop = numberLoops;
            double thermalTorque = 0;
            double absSpeed = 0;
            double overTemperatureStart = 0;
            double overTemperatureEnd = 0;
            double overTemperatureEstimated = 0;
            do {
                // The maximum is reset per pass, so after the loop it holds the last pass only.
                motorMaxOccuredOverTemp.initActValue();
                overTemperatureStart = motorOverTemperature_1;
                for (int i = 0; i < numberOfValues_new; i++) {
                    thermalTorque = 0;
                    absSpeed = Math.abs(dataValue_8[i]);
                    if (i == 0) {
                        // Step 0 takes the temperature carried over from the previous pass end, or
                        // from the extrapolated estimate after the first pass, so each pass
                        // continues the previous one.
                        dataValue_12[i] = motorOverTemperature_1;
                    }
                    if (i > 0) {
                        // At or above the last support point, which is n1_max, the last thermal
                        // torque is used without extrapolation.
                        if (!(absSpeed >= torqueCurves[torqueCurves.length - 1][0])) {
                            for (int j = 1; j < torqueCurves.length; j++) {
                                // Linear interpolation inside the bracketing segment. For example,
                                // with supports at 189.5 and 378.9 1/min and thermal torques 0.5
                                // and 0.4 Nm, a speed of 250 gives 0.5 − 0.1 × 60.5 / 189.4 =
                                // 0.468 Nm.
                                if (absSpeed >= torqueCurves[j - 1][0] && absSpeed <= torqueCurves[j][0]) {
                                    thermalTorque = torqueCurves[j - 1][1] + (torqueCurves[j][1]
                                            - torqueCurves[j - 1][1]) / (torqueCurves[j][0] - torqueCurves[j - 1][0])
                                            * (absSpeed - torqueCurves[j - 1][0]);
                                }
                            }
                        } else {
                            thermalTorque = torqueCurves[torqueCurves.length - 1][1];
                        }
                        motorOverTemperature_0 = motorOverTemperature_1;
                        // The time constant in seconds divided by the step width. For example, 10
                        // min with 1 s steps gives 600.
                        timeRelation = motorThermTimeConstant.getActValue() * 60
                                / (dataValue_0[i] - dataValue_0[i - 1]);
                        // First-order lag solved implicitly: the new value is a weighted mean of
                        // the steady-state rise (M / M_therm)² × ΔT_max and the previous value.
                        // For example, a 100 K target with 20 K before and weight 600 gives (100 +
                        // 600 × 20) / 601 = 20.13 K.
                        motorOverTemperature_1 = (dataValue_9[i] * dataValue_9[i] / thermalTorque
                                / thermalTorque * motorMaxOverTemp.getActValue()
                                + timeRelation * motorOverTemperature_0) / (1 + timeRelation);
                        dataValue_12[i] = motorOverTemperature_1;
                    }
                    motorMaxOccuredOverTemp.setActValue(Math.max(motorMaxOccuredOverTemp.getActValue(),
                            motorOverTemperature_1));
                }
                // After each pass the end value is extrapolated along its trend over one time
                // constant. For example, a rise from 20 to 22 K over a 60 s cycle with τ = 600 s
                // gives 22 + 2 / 60 × 600 = 42 K.
                countLoop--;
                overTemperatureEnd = motorOverTemperature_1;
                overTemperatureEstimated = overTemperatureEnd + (overTemperatureEnd
                        - overTemperatureStart) / time_1 * motorThermTimeConstant.getActValue() * 60;
                // The estimate replaces the carried temperature only after the first pass. Later
                // passes start from the plain end value and are meant to settle toward a periodic
                // trace.
                if (numberLoops - countLoop == 1) {
                    motorOverTemperature_1 = overTemperatureEstimated;
                }
            } while (Math.abs(dataValue_12[numberOfValues_new - 1] - dataValue_12[0]) > 0.1 && countLoop > 0
                    || numberLoops - countLoop < 2);
        }
        // Fields, overload flags and fault icons are refreshed from the new results, in that
        // order, because the fault evaluation reads the flags.
        setLoadDataValueFields();
        checkOverload();
        reworkValidFaultsArray();
    }


    @Override
    public void checkOverload() {
        // Hard limits first: the larger absolute occurred torque against M1_max. For example,
        // extremes of 3.2 and −4.1 Nm against 4.0 Nm set the flag.
        if (Math.max(Math.abs(motorMaxOccuredTorque.getActValue()), Math.abs(motorMinOccuredTorque.getActValue())) > motorMaxTorque.getActValue()) {
            motOvertorque = true;
        } else {
            motOvertorque = false;
        }
        // Same test for speed against n1_max, using the larger of the absolute maximum and
        // minimum.
        if (Math.max(Math.abs(motorMaxOccuredSpeed.getActValue()), Math.abs(motorMinOccuredSpeed.getActValue())) > motorMaxSpeed.getActValue()) {
            motOverspeed = true;
        } else {
            motOverspeed = false;
        }
        // dataValue_0 and torqueCurves can still be null, as during construction. The catch then
        // leaves the flags as set by the hard-limit tests above.
        try {
            if (dataValue_0.length > 0) {
                for (int i = 0; i < dataValue_0.length; i++) {
                    double speed = Math.abs(dataValue_8[i]);
                    double torque = Math.abs(dataValue_9[i]);
                    // The curve check runs only while neither flag is set, so after the first
                    // violating step the remaining steps are skipped.
                    if (!motOvertorque && !motOverspeed) {
                        int indexTorqueCurves = 0;
                        // The index starts at 1 and advances to the first support point whose
                        // speed is not below the sample, or stops at the last one, so index−1 and
                        // index bracket the sample.
                        do {
                            indexTorqueCurves++;
                        } while ((speed > torqueCurves[indexTorqueCurves][0]) && (indexTorqueCurves < torqueCurves.length - 1));
                        // The maximum torque is interpolated linearly in column 2. The divisor
                        // n1_max / 19 equals the support spacing. For example, at 250 1/min
                        // between 189.5 and 378.9 with limits 3.0 and 2.0 Nm, the limit is 3.0 −
                        // 1.0 × 60.5 / 189.5 = 2.68 Nm.
                        if (torque > ((torqueCurves[indexTorqueCurves][2] - torqueCurves[indexTorqueCurves-1][2]) / (motorMaxSpeed.getActValue() / (torqueCurves.length - 1)) * (speed - torqueCurves[indexTorqueCurves-1][0]) + torqueCurves[indexTorqueCurves-1][2])) {
                            motOvertorque = true;
                        }
                    }
                }
            }
        } catch (NullPointerException nP) {
            // Load data or torque curves not yet available
        }
        // The gear has only hard limits: the larger absolute output torque against M2_max and the
        // larger absolute output speed against n2_max.
        if (Math.max(Math.abs(gearMaxOccuredOutputTorque.getActValue()), Math.abs(gearMinOccuredOutputTorque.getActValue())) > gearMaxOutputTorque.getActValue()) {
            gearOvertorque = true;
        } else {
            gearOvertorque = false;
        }
        if (Math.max(Math.abs(gearMaxOccuredOutputSpeed.getActValue()), Math.abs(gearMinOccuredOutputSpeed.getActValue())) > gearMaxOutputSpeed.getActValue()) {
            gearOverspeed = true;
        } else {
            gearOverspeed = false;
        }
    }

    /**
     * Listener for check box or menu selection of this drive component
     * as representative component.
     */
    class CheckBoxListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // On selection the type name is reset, all fields are parsed again, and the whole axis
            // is recalculated so the new component's load is evaluated.
            drvCompName.setActValue(Settings.getDrvCompTypeName(
                    TYPE)[language.getActIntValue()]);
            reworkNomDataValueFields();
            axis.calcLoadCycleAxis();
        }
    }

    /**
     * Reworks all technical data of this component after change of at least
     * one data field, starts calculations for initialization of a new load
     * cycle.
     */
    @Override
    public void reworkNomDataValueFields() {
        // Each field goes through the same three steps: parse it with Settings.formatString,
        // multiply by the unit divisor and store, then write the stored value back formatted, so
        // the field shows the normalised number.
        motorNomArmVoltage.setActValue(dataUnitLabels[0].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[0].getText(),
                        language.getActIntValue()));
        nomDataValueFields[0].setText(Settings.formatDouble(
                motorNomArmVoltage.getActValue() /
                        dataUnitLabels[0].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        motorNomArmCurrent.setActValue(dataUnitLabels[1].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[1].getText(),
                        language.getActIntValue()));
        nomDataValueFields[1].setText(Settings.formatDouble(
                motorNomArmCurrent.getActValue() /
                        dataUnitLabels[1].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        motorArmResistance.setActValue(dataUnitLabels[2].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[2].getText(),
                        language.getActIntValue()));
        nomDataValueFields[2].setText(Settings.formatDouble(
                motorArmResistance.getActValue() /
                        dataUnitLabels[2].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        motorInertia.setActValue(dataUnitLabels[3].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[3].getText(),
                        language.getActIntValue()));
        nomDataValueFields[3].setText(Settings.formatDouble(
                motorInertia.getActValue() /
                        dataUnitLabels[3].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        motorEfficiency.setActValue(dataUnitLabels[4].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[4].getText(),
                        language.getActIntValue()));
        nomDataValueFields[4].setText(Settings.formatDouble(
                motorEfficiency.getActValue() /
                        dataUnitLabels[4].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // Rated speed is read before maximum speed because the clamp after them needs both current
        // values.
        motorNomSpeed.setActValue(dataUnitLabels[5].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[5].getText(),
                        language.getActIntValue()));
        nomDataValueFields[5].setText(Settings.formatDouble(
                motorNomSpeed.getActValue() /
                        dataUnitLabels[5].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        motorMaxSpeed.setActValue(dataUnitLabels[6].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[6].getText(),
                        language.getActIntValue()));
        nomDataValueFields[6].setText(Settings.formatDouble(
                motorMaxSpeed.getActValue() /
                        dataUnitLabels[6].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // The maximum may not lie below the rated value. For example, n1_b = 3000 with 2500 typed
        // as n1_max stores and shows 3000.
        if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
            motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
            nomDataValueFields[6].setText(Settings.formatDouble(
                    motorMaxSpeed.getActValue() /
                            dataUnitLabels[6].getActiveUnitDividor(),
                    language.getActIntValue(), 4));
        }
        motorNomTorque.setActValue(dataUnitLabels[8].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[8].getText(),
                        language.getActIntValue()));
        nomDataValueFields[8].setText(Settings.formatDouble(
                motorNomTorque.getActValue() /
                        dataUnitLabels[8].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        motorMaxTorque.setActValue(dataUnitLabels[9].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[9].getText(),
                        language.getActIntValue()));
        nomDataValueFields[9].setText(Settings.formatDouble(
                motorMaxTorque.getActValue() /
                        dataUnitLabels[9].getActiveUnitDividor(),
                language.getActIntValue(), 4));
        // Same clamp for torque: M1_max is raised to M1_b when the typed value is smaller.
        if (motorMaxTorque.getActValue() < motorNomTorque.getActValue()) {
            motorMaxTorque.setActValue(motorNomTorque.getActValue());
            nomDataValueFields[9].setText(
                    Settings.formatDouble(
                            motorMaxTorque.getActValue() /
                                    dataUnitLabels[9].getActiveUnitDividor(),
                            language.getActIntValue(), 4));
        }
        motorThermTimeConstant.setActValue(dataUnitLabels[11].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[11].getText(),
                        language.getActIntValue()));
        nomDataValueFields[11].setText(
                Settings.formatDouble(
                        motorThermTimeConstant.getActValue() /
                                dataUnitLabels[11].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        motorMaxOverTemp.setActValue(dataUnitLabels[12].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[12].getText(),
                        language.getActIntValue()));
        nomDataValueFields[12].setText(
                Settings.formatDouble(
                        motorMaxOverTemp.getActValue() /
                                dataUnitLabels[12].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        // All motor inputs to the torque curves are now current, so the curves are rebuilt before
        // the gear fields are read.
        calcTorqueDiagrams();
        gearFactor.setActValue(dataUnitLabels[13].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[13].getText(),
                        language.getActIntValue()));
        nomDataValueFields[13].setText(
                Settings.formatDouble(
                        gearFactor.getActValue() /
                                dataUnitLabels[13].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        gearInertia.setActValue(dataUnitLabels[14].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[14].getText(),
                        language.getActIntValue()));
        nomDataValueFields[14].setText(
                Settings.formatDouble(
                        gearInertia.getActValue() /
                                dataUnitLabels[14].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        gearEfficiency.setActValue(dataUnitLabels[15].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[15].getText(),
                        language.getActIntValue()));
        nomDataValueFields[15].setText(
                Settings.formatDouble(
                        gearEfficiency.getActValue() /
                                dataUnitLabels[15].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        gearNomOutputSpeed.setActValue(dataUnitLabels[16].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[16].getText(),
                        language.getActIntValue()));
        nomDataValueFields[16].setText(
                Settings.formatDouble(
                        gearNomOutputSpeed.getActValue() /
                                dataUnitLabels[16].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        gearMaxOutputSpeed.setActValue(dataUnitLabels[17].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[17].getText(),
                        language.getActIntValue()));
        nomDataValueFields[17].setText(
                Settings.formatDouble(
                        gearMaxOutputSpeed.getActValue() /
                                dataUnitLabels[17].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        // The gear maximum speed is clamped to the rated gear speed, like the motor speed.
        if (gearMaxOutputSpeed.getActValue() < gearNomOutputSpeed.getActValue())  {
            gearMaxOutputSpeed.setActValue(gearNomOutputSpeed.getActValue());
            nomDataValueFields[17].setText(
                    Settings.formatDouble(
                            gearMaxOutputSpeed.getActValue() /
                                    dataUnitLabels[17].getActiveUnitDividor(),
                            language.getActIntValue(), 4));
        }
        gearNomOutputTorque.setActValue(dataUnitLabels[19].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[19].getText(),
                        language.getActIntValue()));
        nomDataValueFields[19].setText(
                Settings.formatDouble(
                        gearNomOutputTorque.getActValue() /
                                dataUnitLabels[19].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        gearMaxOutputTorque.setActValue(dataUnitLabels[20].
                getActiveUnitDividor() *
                Settings.formatString(
                        nomDataValueFields[20].getText(),
                        language.getActIntValue()));
        nomDataValueFields[20].setText(
                Settings.formatDouble(
                        gearMaxOutputTorque.getActValue() /
                                dataUnitLabels[20].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
        // The gear maximum torque is clamped to the rated gear torque.
        if (gearMaxOutputTorque.getActValue() < gearNomOutputTorque.getActValue())  {
            gearMaxOutputTorque.setActValue(gearNomOutputTorque.getActValue());
            nomDataValueFields[20].setText(
                    Settings.formatDouble(
                            gearMaxOutputTorque.getActValue() /
                                    dataUnitLabels[20].getActiveUnitDividor(),
                            language.getActIntValue(), 4));
        }
        // The curves are built again at the end. Only the motor data and
        // minVoltageFromLeftNeighbour feed them, so this repeats the earlier result.
        calcTorqueDiagrams();

        // Only flags and faults are refreshed here; a new load cycle is computed only when the
        // caller requests one, for example CheckBoxListener through the axis.
        checkOverload();
        reworkValidFaultsArray();
    }

    /**
     * Calculates the torque-speed diagram with curves for maximum and
     * thermal torque.
     */
    protected void calcTorqueDiagrams() {
        // A new array is allocated on every call, so code holding the previous reference keeps the
        // old curves.
        torqueCurves = new double[CHART_NUMBER_POINTS][3];
        double limitArmMaxCurrent = 0, limitArmThermCurrent = 0,
                thermTorque = 0, maxTorque = 0;

        // Both constants use the rated operating point, and a rated current or speed of 0 makes
        // the division yield Infinity or NaN.
        motorConstant_3 = (motorNomArmVoltage.getActValue() - motorNomArmCurrent.getActValue() * motorArmResistance.getActValue()) / (motorNomSpeed.getActValue() * 2 * Math.PI / 60);
        motorConstant_4 = motorNomTorque.getActValue() / motorNomArmCurrent.getActValue();
        for (int i = 0; i < CHART_NUMBER_POINTS; i++) {
            // Armature current that the minimum voltage can drive against the back EMF at support
            // speed i. With the example constants and 24 V: 30 A at standstill, and about 0 A at
            // 3600 1/min because the back EMF reaches 0.0637 × 377 = 24 V.
            limitArmMaxCurrent = (minVoltageFromLeftNeighbour - motorConstant_3 *
                    (motorMaxSpeed.getActValue() * 2 * Math.PI / 60) * i / (CHART_NUMBER_POINTS - 1))
                    / motorArmResistance.getActValue();
            // The maximum torque is the smaller of M1_max and the voltage-limited current times k.
            // It is clamped at 0 once the back EMF exceeds the available voltage.
            maxTorque = Math.min(motorMaxTorque.getActValue(), limitArmMaxCurrent * motorConstant_4);
            if (maxTorque < 0) {
                 maxTorque = 0;
            }
            // The thermal curve is limited by the rated current or the voltage-limited current,
            // whichever is smaller. For example, min(5, 30) × 0.1 = 0.5 Nm at standstill.
            limitArmThermCurrent = Math.min(motorNomArmCurrent.getActValue(), limitArmMaxCurrent);
            thermTorque = limitArmThermCurrent * motorConstant_4;
            if (thermTorque < 0) {
                thermTorque = 0;
            }
            // The speed grid runs from 0 to n1_max in 19 equal steps; columns 1 and 2 are clamped
            // at 0 again when stored.
            torqueCurves[i][0] = motorMaxSpeed.getActValue() / (CHART_NUMBER_POINTS - 1) * i;
            torqueCurves[i][1] = Math.max(0, thermTorque);
            torqueCurves[i][2] = Math.max(0, maxTorque);
        }
    }

    /**
     * Returns an array of possible faults of this component.
     * @return      Array with information about possible faults
     */
    @Override
    public boolean[] reworkValidFaultsArray() {
        URL url;
        int buttonImageNumber;

        // The array is rebuilt on each call with faultTexts[0].length entries (28), all false by
        // default.
        validFaults = new boolean[faultTexts[0].length];
        // The four summary entries start true, and every detected fault clears the summary it
        // belongs to.
        validFaults[0] = true;
        validFaults[1] = true;
        validFaults[2] = true;
        validFaults[3] = true;

        // Only an exact 0 counts, since the test is ==. Each hit sets its fault row and clears
        // summary 0 (motor data).
        if (motorNomArmVoltage.getActValue() == 0) {
            validFaults[4] = true;
            validFaults[0] = false;
        } else {
            validFaults[4] = false;
        }
        if (motorNomArmCurrent.getActValue() == 0) {
            validFaults[5] = true;
            validFaults[0] = false;
        } else {
            validFaults[5] = false;
        }
        if (motorArmResistance.getActValue() == 0) {
            validFaults[6] = true;
            validFaults[0] = false;
        } else {
            validFaults[6] = false;
        }
        if (motorInertia.getActValue() == 0) {
            validFaults[7] = true;
            validFaults[0] = false;
        } else {
            validFaults[7] = false;
        }
        if (motorEfficiency.getActValue() == 0) {
            validFaults[8] = true;
            validFaults[0] = false;
        } else {
            validFaults[8] = false;
        }
        if (motorNomSpeed.getActValue() == 0) {
            validFaults[9] = true;
            validFaults[0] = false;
        } else {
            validFaults[9] = false;
        }
        if (motorMaxSpeed.getActValue() == 0) {
            validFaults[10] = true;
            validFaults[0] = false;
        } else {
            validFaults[10] = false;
        }
        if (motorNomTorque.getActValue() == 0) {
            validFaults[11] = true;
            validFaults[0] = false;
        } else {
            validFaults[11] = false;
        }
        if (motorMaxTorque.getActValue() == 0) {
            validFaults[12] = true;
            validFaults[0] = false;
        } else {
            validFaults[12] = false;
        }
        if (motorThermTimeConstant.getActValue() == 0) {
            validFaults[16] = true;
            validFaults[0] = false;
        } else {
            validFaults[16] = false;
        }
        if (motorMaxOverTemp.getActValue() == 0) {
            validFaults[17] = true;
            validFaults[0] = false;
        } else {
            validFaults[17] = false;
        }
        // The motor is thermally overloaded when the highest simulated over temperature exceeds
        // the allowed rise; this clears summary 1.
        if (motorMaxOverTemp.getActValue() < motorMaxOccuredOverTemp.getActValue()) {
            validFaults[18] = true;
            validFaults[1] = false;
        } else {
            validFaults[18] = false;
        }
        // The overload flags from checkOverload map to faults 14 (torque) and 15 (speed), both
        // clearing summary 1.
        if (motOvertorque) {
            validFaults[14] = true;
            validFaults[1] = false;
        } else {
            validFaults[14] = false;
        }
        if (motOverspeed) {
            validFaults[15] = true;
            validFaults[1] = false;
        } else {
            validFaults[15] = false;
        }

        // Zero checks for the gear data clear summary 2.
        if (gearFactor.getActValue() == 0) {
            validFaults[19] = true;
            validFaults[2] = false;
        } else {
            validFaults[19] = false;
        }
        if (gearInertia.getActValue() == 0) {
            validFaults[20] = true;
            validFaults[2] = false;
        } else {
            validFaults[20] = false;
        }
        if (gearNomOutputSpeed.getActValue() == 0) {
            validFaults[21] = true;
            validFaults[2] = false;
        } else {
            validFaults[21] = false;
        }
        if (gearMaxOutputSpeed.getActValue() == 0) {
            validFaults[22] = true;
            validFaults[2] = false;
        } else {
            validFaults[22] = false;
        }
        if (gearNomOutputTorque.getActValue() == 0) {
            validFaults[23] = true;
            validFaults[2] = false;
        } else {
            validFaults[23] = false;
        }
        if (gearMaxOutputTorque.getActValue() == 0) {
            validFaults[24] = true;
            validFaults[2] = false;
        } else {
            validFaults[24] = false;
        }
        // The gear is thermally overloaded when either the RMS output torque exceeds M2_b or the
        // average output speed exceeds n2_b; this clears summary 3.
        if (gearNomOutputTorque.getActValue() < gearEffectiveOutputTorque.getActValue() ||
                gearNomOutputSpeed.getActValue() < gearAverageOccuredOutputSpeed.getActValue()) {
            validFaults[25] = true;
            validFaults[3] = false;
        } else {
            validFaults[25] = false;
        }
        if(gearOvertorque) {
            validFaults[26] = true;
            validFaults[3] = false;
        } else {
            validFaults[26] = false;
        }
        if (gearOverspeed) {
            validFaults[27] = true;
            validFaults[3] = false;
        } else {
            validFaults[27] = false;
        }
        // The check button is green only when all four summaries hold, and its index (0 green, 1
        // red) is also sent to the axis selector button.
        if (validFaults[0] && validFaults[1] && validFaults[2] && validFaults[3]) {
            url = getClass().getResource(GREEN_POINT);
            buttonImageNumber = 0;
        } else {
            url = (getClass().getResource(RED_POINT));
            buttonImageNumber = 1;
        }
        // A database representative is not placed in an axis, so its state is not pushed to the
        // axis button.
        if (!databaseRepresentative) {
            axis.setAxisCompPosSelectButtonImage(this, buttonImageNumber);
        }
        checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(url));
        if (validFaults[0] && validFaults[1]) {
            url = getClass().getResource(GREEN_POINT);
        } else {
            url = (getClass().getResource(RED_POINT));
        }
        motorTabImage.setImage(Toolkit.getDefaultToolkit().getImage(url));
        if (validFaults[2] && validFaults[3]) {
            url = getClass().getResource(GREEN_POINT);
        } else {
            url = (getClass().getResource(RED_POINT));
        }
        gearTabImage.setImage(Toolkit.getDefaultToolkit().getImage(url));
        // drvCompAbility is 1 when neither motor nor gear is overloaded and 0 otherwise. The next
        // test overrides it with −1 for invalid data, so invalid data wins over any load result.
        if (validFaults[1] && validFaults[3]) {
            drvCompAbility = 1;
        } else {
            drvCompAbility = 0;
        }
        // Invalid motor or gear data
        if (!validFaults[0] || !validFaults[2]) {
            drvCompAbility = -1;
        }
        return validFaults;
    }

    //#######################################################################
    // Liefert das Bild mit den Diagrammen von Getriebe und Motor
    //#######################################################################
    @Override
    protected BufferedImage getDiagramImage() {
        // The height holds both charts stacked: 16 px heading, 150 px gear chart, 16 px heading
        // and 150 px motor chart, giving 332.
        final int IMG_WIDTH = 330;
        final int IMG_HEIGHT = 332;
        BufferedImage diagramImage = new BufferedImage(IMG_WIDTH, IMG_HEIGHT,
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = diagramImage.createGraphics();

        int imagePosY = 16;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setFont(Settings.STANDARD_FONT);
        g2.setColor(Color.BLACK);
        g2.drawString(GEAR_TAB_TITLE[language.getActIntValue()],
                (int) (chartArea.getBounds2D().getMinX()), imagePosY);
        // A fresh panel with a vertical offset is painted straight into the image's graphics. The
        // offset shifts chartArea's coordinates, so the panel itself needs no size or parent.
        GearChartGraphicsPanel gearChartPanel = new GearChartGraphicsPanel(0, imagePosY);
        gearChartPanel.paintComponent(g2);
        // The motor chart starts 150 + 16 px lower, below the gear chart and its heading.
        imagePosY = imagePosY + 150 + 16;
        g2.setFont(Settings.STANDARD_FONT);
        g2.setColor(Color.BLACK);
        g2.drawString(MOTOR_TAB_TITLE[language.getActIntValue()],
                (int) (chartArea.getBounds2D().getMinX()), imagePosY);
        MotorChartGraphicsPanel motorChartPanel =
                new MotorChartGraphicsPanel(0, imagePosY);
        motorChartPanel.paintComponent(g2);
        imagePosY = imagePosY + 150 + 16;
        return diagramImage;
    }

    /**
     * Innere Klasse zur Darstellung des Drehzahl-Drehmoment-Diagramms
     * im Motor-Reiter (tab pane)
     */
    protected class MotorChartGraphicsPanel extends JPanel {

        /**
         * Offsets added to chartArea's bounds, so the same drawing code works inside a tab (0,0)
         * and inside the exported image.
         */
        int startX;
        int startY;

        public MotorChartGraphicsPanel(int _startX, int _startY) {
            startX = _startX;
            startY = _startY;
        }

        /**
         * Draw the component in the swing application GUI
         */
        @Override
        protected void paintComponent (Graphics _g) {
            Graphics2D g2 = (Graphics2D) _g;

            double width = chartArea.getBounds2D().getWidth();
            double height = chartArea.getBounds2D().getHeight();
            double minX = chartArea.getBounds2D().getMinX() + startX;
            double maxX = chartArea.getBounds2D().getMaxX() + startX;
            double minY = chartArea.getBounds2D().getMinY() + startY;
            double maxY = chartArea.getBounds2D().getMaxY() + startY;
            double zeroPtX = minX;
            // The origin is the bottom-left corner of the chart area; y values are drawn upward by
            // subtracting from it.
            double zeroPtY = height + minY;
            double absMaxSpeed, absMaxTorque;
            double xNorm, yNorm;

            int legendPosX, legendPosY;
            final int arcWidth = 8;

            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
            g2.setFont(Settings.STANDARD_FONT);
            // x-axis
            // Vertical lines
            int gridLinesX = (int) width / 25;
            // One grid step per 25 px, forced even. For example, width 300 gives 12, and width 280
            // gives 11, which becomes 10.
            if (gridLinesX % 2 != 0) {
                gridLinesX--;
            }

            g2.setColor(Settings.chartDataGridColor);
            g2.setStroke(new BasicStroke(2));

            // Ticks are spaced (width − 10) / gridLinesX apart, keeping 10 px at the right edge;
            // the speed caption sits under the last tick.
            for (int i = 0; i <= gridLinesX; i++) {
                g2.draw(new Line2D.Double(
                        minX + i * (width - 10) / gridLinesX, maxY + 0,
                        minX + i * (width - 10) / gridLinesX, maxY + 5 + 0));
                if (i == gridLinesX) {
                    g2.drawString(motorAxisNamesChart[0],
                            (int) (minX - 4 + i * (width - 10) / gridLinesX),
                            (int) maxY + 12 + 5 + 0);
                }
            }
            g2.draw (new Line2D.Double(minX, maxY + 0, maxX, maxY + 0));
            // y-axis
            // Horizontal lines
            int gridLinesY = (int) height / 25;
            if (gridLinesY % 2 != 0) {
                gridLinesY--;
            }
            // The y ticks start 10 px below the top, and the torque caption is drawn only beside
            // the first (top) tick.
            for (int i = 0; i <= gridLinesY; i++) {
                g2.draw(new Line2D.Double(
                        minX - 0, minY + 10 + i * (height - 10) / gridLinesY,
                        minX - 5 - 0, minY + 10 + i * (height - 10) / gridLinesY));
                if (i == 0) {
                    g2.drawString(motorAxisNamesChart[1], (int) (minX - 25),
                            (int) (minY + 4 + 10 + i * (height - 20) / gridLinesY));
                }
            }
            g2.draw (new Line2D.Double(minX - 0, minY, minX - 0, maxY));

            // Data
            absMaxSpeed = Math.max(motorAverageOccuredSpeed.getActValue(),
                    Math.max(motorNomSpeed.getActValue(),
                            Math.max(motorMaxSpeed.getActValue(),
                                    Math.max(Math.abs(motorMinOccuredSpeed.getActValue()),
                                            Math.abs(motorMaxOccuredSpeed.getActValue())))));
            // The largest of the average, rated, maximum and absolute occurred speeds fills the
            // width less 10 px. If all are 0 the scale falls back to 1 to avoid dividing by 0.
            if (absMaxSpeed == 0) {
                xNorm = 1;
            } else {
                xNorm = (width - 10) / absMaxSpeed;
            }
            absMaxTorque = Math.max(motorAverageOccuredTorque.getActValue(),
                    Math.max(motorNomTorque.getActValue(),
                            Math.max(motorMaxTorque.getActValue(),
                                    Math.max(Math.abs(motorMinOccuredTorque.getActValue()),
                                            Math.abs(motorMaxOccuredTorque.getActValue())))));
            if (absMaxTorque == 0) {
                yNorm = (1);
            } else {
                yNorm = (height - 10) / absMaxTorque;
            }
            // The path objects are reused across paints, so they must be reset before new points
            // are appended.
            thermalDataPath.reset();
            maxDataPath.reset();

            // Both limit curves follow the 20 support points; x is speed × xNorm and y is the
            // origin minus torque × yNorm.
            for (int i = 0; i < CHART_NUMBER_POINTS; i++) {
                if (i == 0) {
                    thermalDataPath.moveTo(zeroPtX, zeroPtY - torqueCurves[i][1] * yNorm);
                    maxDataPath.moveTo(zeroPtX, zeroPtY - torqueCurves[i][2] * yNorm);
                } else {
                    thermalDataPath.lineTo(zeroPtX + torqueCurves[i][0] * xNorm, zeroPtY - torqueCurves[i][1] * yNorm);
                    maxDataPath.lineTo(zeroPtX + torqueCurves[i][0] * xNorm, zeroPtY - torqueCurves[i][2] * yNorm);
                }
            }
            // Each curve is closed straight down to the speed axis at n1_max.
            thermalDataPath.lineTo(zeroPtX + motorMaxSpeed.getActValue() * xNorm, zeroPtY);
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.draw(thermalDataPath);
            maxDataPath.lineTo(zeroPtX + motorMaxSpeed.getActValue() * xNorm, zeroPtY);
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT,
                    BasicStroke.JOIN_BEVEL, 1, new float[] {10, 10}, 0));
            g2.draw(maxDataPath);
            // The load path plots absolute speed against absolute torque, so every quadrant folds
            // into the first, and it is drawn in the overload colour when either motor flag is
            // set.
            if (dataValue_0.length > 0) {
                loadDataPath.reset();
                if (motOvertorque || motOverspeed) {
                    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
                } else {
                    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                }
                g2.setStroke(new BasicStroke(1));
                for (int i = 0; i < dataValue_0.length; i++) {
                    double speed = Math.abs(dataValue_8[i]);
                    double torque = Math.abs(dataValue_9[i]);
                    if (i == 0) {
                        loadDataPath.moveTo(zeroPtX + speed * xNorm, zeroPtY - torque * yNorm);
                    } else {
                        loadDataPath.lineTo(zeroPtX + speed * xNorm, zeroPtY - torque * yNorm);
                    }
                }
                g2.draw(loadDataPath);
                // Ref Punkt
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                // An 8 px dot marks average speed against average torque, centred by subtracting
                // half its width.
                g2.fillArc((int) (zeroPtX + motorAverageOccuredSpeed.getActValue() * xNorm) - arcWidth / 2,
                        (int) (zeroPtY - motorAverageOccuredTorque.getActValue() * yNorm) - arcWidth / 2,
                        arcWidth, arcWidth, 0, 360);
            }
            // Legende
            legendPosX = (int) (minX + 20 + gridLinesX * (width - 10) / gridLinesX);
            // Since gridLinesX cancels, the legend's x position reduces to minX + 20 + width − 10,
            // just right of the last tick; lines are 16 px apart.
            legendPosY = (int) (minY + 10 + 10);
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], legendPosX, legendPosY);
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], legendPosX, legendPosY + 16);
            if (motOvertorque || motOverspeed) {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
                g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], legendPosX, legendPosY + 32);
            } else {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], legendPosX, legendPosY + 32);
            }
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], legendPosX, legendPosY + 48);
        }
    }

    /**
     * Innere Klasse zur Darstellung des Drehzahl-Drehmoment-Diagramms
     * im Getriebe-Reiter (tab pane)
     */
    protected class GearChartGraphicsPanel extends JPanel {

        int startX;
        int startY;

        /**
         * Offsets work as in the motor chart: they shift chartArea for tab use (0,0) or for the
         * exported image.
         */
        public GearChartGraphicsPanel(int _startX, int _startY) {
            startX = _startX;
            startY = _startY;
        }

        /**
         * Draw the component in the swing application GUI
         */
        @Override
        protected void paintComponent (Graphics _g) {
            Graphics2D g2 = (Graphics2D) _g;

            double width = chartArea.getBounds2D().getWidth();
            double height = chartArea.getBounds2D().getHeight();
            double minX = chartArea.getBounds2D().getMinX() + startX;
            double maxX = chartArea.getBounds2D().getMaxX() + startX;
            double minY = chartArea.getBounds2D().getMinY() + startY;
            double maxY = chartArea.getBounds2D().getMaxY() + startY;
            double zeroPtX = minX;
            double zeroPtY = height + minY;
            double maxSpeed, maxTorque;
            double xNorm, yNorm;

            int legendPosX, legendPosY;
            final int arcWidth = 8;

            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
            g2.setFont(Settings.STANDARD_FONT);
            // x-axis
            // Vertical lines
            int gridLinesX = (int) width / 25;
            if (gridLinesX % 2 != 0) {
                gridLinesX--;
            }

            g2.setColor(Settings.chartDataGridColor);
            g2.setStroke(new BasicStroke(2));

            for (int i = 0; i <= gridLinesX; i++) {
                g2.draw(new Line2D.Double(
                        minX + i * (width - 10) / gridLinesX, maxY + 0,
                        minX + i * (width - 10) / gridLinesX, maxY + 5 + 0));
                if (i == gridLinesX) {
                    g2.drawString(gearAxisNamesChart[0],
                            (int) (minX - 4 + i * (width - 10) / gridLinesX),
                            (int) maxY + 12 + 5 + 0);
                }
            }
            g2.draw (new Line2D.Double(minX, maxY + 0, maxX, maxY + 0));
            // y-axis
            // Horizontal lines
            int gridLinesY = (int) height / 25;
            if (gridLinesY % 2 != 0) {
                gridLinesY--;
            }
            for (int i = 0; i <= gridLinesY; i++) {
                g2.draw(new Line2D.Double(
                        minX - 0, minY + 10 + i * (height - 10) / gridLinesY,
                        minX - 5 - 0, minY + 10 + i * (height - 10) / gridLinesY));
                if (i == 0) {
                    g2.drawString(gearAxisNamesChart[1], (int) (minX - 25),
                            (int) (minY + 4 + 10 + i * (height - 20) / gridLinesY));
                }
            }
            g2.draw (new Line2D.Double(minX - 0, minY, minX - 0, maxY));

            // Data
            maxSpeed = Math.max(gearAverageOccuredOutputSpeed.getActValue(),
                    Math.max(gearNomOutputSpeed.getActValue(),
                            Math.max(gearMaxOutputSpeed.getActValue(),
                                    Math.max(Math.abs(gearMinOccuredOutputSpeed.getActValue()),
                                            Math.abs(gearMaxOccuredOutputSpeed.getActValue())))));
            // Scaling matches the motor chart, using the gear's average, rated, maximum and
            // occurred output speeds, with 1 when all are 0.
            if (maxSpeed == 0) {
                xNorm = 1;
            } else {
                xNorm = (width - 10) / maxSpeed;
            }
            maxTorque = Math.max(gearEffectiveOutputTorque.getActValue(),
                    Math.max(gearNomOutputTorque.getActValue(),
                            Math.max(gearMaxOutputTorque.getActValue(),
                                    Math.max(Math.abs(gearMinOccuredOutputTorque.getActValue()),
                                            Math.abs(gearMaxOccuredOutputTorque.getActValue())))));
            if (maxTorque == 0) {
                yNorm = (1);
            } else {
                yNorm = (height - 10) / maxTorque;
            }
            // The gear has no computed curve; the thermal limit is a rectangle at M2_b up to n2_b,
            // closed down to the axis.
            thermalDataPath.reset();
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            thermalDataPath.moveTo(zeroPtX, zeroPtY - gearNomOutputTorque.getActValue() * yNorm);
            thermalDataPath.lineTo(zeroPtX + gearNomOutputSpeed.getActValue() * xNorm,
                    zeroPtY - gearNomOutputTorque.getActValue() * yNorm);
            thermalDataPath.lineTo(zeroPtX + gearNomOutputSpeed.getActValue() * xNorm, zeroPtY);
            g2.draw(thermalDataPath);
            // The maximum limit is a dashed rectangle at M2_max up to n2_max.
            maxDataPath.reset();
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT,
                    BasicStroke.JOIN_BEVEL, 1, new float[] {10, 10}, 0));
            maxDataPath.moveTo(zeroPtX, zeroPtY - gearMaxOutputTorque.getActValue() * yNorm);
            maxDataPath.lineTo(zeroPtX + gearMaxOutputSpeed.getActValue() * xNorm,
                    zeroPtY - gearMaxOutputTorque.getActValue() * yNorm);
            maxDataPath.lineTo(zeroPtX + gearMaxOutputSpeed.getActValue() * xNorm, zeroPtY);
            g2.draw(maxDataPath);
            // The load path uses the gear output series, speed dataValue_2 and torque dataValue_4,
            // as absolute values.
            if (dataValue_0.length > 0) {
                loadDataPath.reset();
                if (gearOvertorque || gearOverspeed) {
                    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
                } else {
                    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                }
                g2.setStroke(new BasicStroke(1));
                for (int i = 0; i < dataValue_0.length; i++) {
                    if (i == 0) {
                        loadDataPath.moveTo(zeroPtX +
                                Math.abs(dataValue_2[i]) * xNorm, zeroPtY -
                                Math.abs(dataValue_4[i]) * yNorm);
                    } else {
                        loadDataPath.lineTo(zeroPtX +
                                Math.abs(dataValue_2[i]) * xNorm, zeroPtY -
                                Math.abs(dataValue_4[i]) * yNorm);
                    }
                }
                g2.draw(loadDataPath);
                // Ref Punkt
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                // The reference dot marks average output speed against RMS output torque, the same
                // pair that fault 25 checks.
                g2.fillArc((int) (zeroPtX +
                        gearAverageOccuredOutputSpeed.getActValue() * xNorm) - arcWidth / 2,
                        (int) (zeroPtY - gearEffectiveOutputTorque.getActValue() * yNorm) - arcWidth / 2,
                        arcWidth, arcWidth, 0, 360);
            }
            // Legende
            legendPosX = (int) (minX + 20 + gridLinesX * (width - 10) / gridLinesX);
            legendPosY = (int) (minY + 10 + 10);
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], legendPosX, legendPosY);
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], legendPosX, legendPosY + 16);
            if (gearOvertorque || gearOverspeed) {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
                g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], legendPosX, legendPosY + 32);
            } else {
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], legendPosX, legendPosY + 32);
            }
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            // The legend's last line uses entry 5 of CHART_LEGEND_NAMES, where the motor chart
            // uses entry 3, matching the different reference point.
            g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], legendPosX, legendPosY + 48);
        }
    }

    /**
     * Sets the titles (labels) of all elements of this component language
     * dependent.
     */
    @Override
    protected void initParameterAndGUIText() {
        // The base texts are set first, then the four tab headlines for the current language.
        super.initParameterAndGUIText();
        motorRatedDataHeadlineLabel.setText(
                Settings.nomDataHeadline[language.getActIntValue()]);
        motorLoadDataHeadlineLabel.setText(
                Settings.loadDataHeadline[language.getActIntValue()]);
        gearRatedDataHeadlineLabel.setText(
                Settings.nomDataHeadline[language.getActIntValue()]);
        gearLoadDataHeadlineLabel.setText(
                Settings.loadDataHeadline[language.getActIntValue()]);
    }

    /**
     * Sets all technical data of this component if a new dataset is taken over
     * from database.
     * @param _compDataNameArray         Data names (e.g. ratedPower, ratedSpeed ...)
     * @param _compDataUnitArray         Unit names (e.g. MW, rpm ...)
     * @param _compDataValueArray        Array with one dataset (only values, no
     *                                  names nor units) which is taken over into
     *                                  this component
     * @param _databaseFileName         Database file name, where actual dataset
     *                                  is taken over from
     */
    @Override
    public void takeOverDataset(String[] _compDataNameArray,
                                String[] _compDataUnitArray,
                                String[] _compDataValueArray,
                                String _databaseFileName) {
        // Every dataset column whose name equals a key is stored and displayed; columns with
        // unknown names are ignored.
        dataSource.setActValue(_databaseFileName);

        for (int i = 0; i < _compDataNameArray.length; i++) {
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
                drvCompName.setActValue(_compDataValueArray[i]);
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
                // A value that setActValueAsString rejects resets the Parameter with initActValue
                // instead of keeping the previous value.
                if (!motorNomArmVoltage.setActValueAsString(_compDataValueArray[i])) {
                    motorNomArmVoltage.initActValue();
                }
                nomDataValueFields[0].setText(Settings.formatDouble(
                        motorNomArmVoltage.getActValue() /
                                dataUnitLabels[0].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
                if (!motorNomArmCurrent.setActValueAsString(_compDataValueArray[i])) {
                    motorNomArmCurrent.initActValue();
                }
                nomDataValueFields[1].setText(Settings.formatDouble(
                        motorNomArmCurrent.getActValue() /
                                dataUnitLabels[1].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
                if (!motorArmResistance.setActValueAsString(_compDataValueArray[i])) {
                    motorArmResistance.initActValue();
                }
                nomDataValueFields[2].setText(Settings.formatDouble(
                        motorArmResistance.getActValue() /
                                dataUnitLabels[2].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
                if (!motorInertia.setActValueAsString(_compDataValueArray[i])) {
                    motorInertia.initActValue();
                }
                nomDataValueFields[3].setText(Settings.formatDouble(
                        motorInertia.getActValue() /
                                dataUnitLabels[3].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
                if (!motorEfficiency.setActValueAsString(_compDataValueArray[i])) {
                    motorEfficiency.initActValue();
                }
                nomDataValueFields[4].setText(Settings.formatDouble(
                        motorEfficiency.getActValue() /
                                dataUnitLabels[4].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
                if (!motorNomSpeed.setActValueAsString(_compDataValueArray[i])) {
                    motorNomSpeed.initActValue();
                }
                nomDataValueFields[5].setText(Settings.formatDouble(
                        motorNomSpeed.getActValue() /
                                dataUnitLabels[5].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {
                if (!motorMaxSpeed.setActValueAsString(_compDataValueArray[i])) {
                    motorMaxSpeed.initActValue();
                }
                nomDataValueFields[6].setText(Settings.formatDouble(
                        motorMaxSpeed.getActValue() /
                                dataUnitLabels[6].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) {
                if (!motorNomTorque.setActValueAsString(_compDataValueArray[i])) {
                    motorNomTorque.initActValue();
                }
                nomDataValueFields[8].setText(Settings.formatDouble(
                        motorNomTorque.getActValue() /
                                dataUnitLabels[8].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[9])) {
                if (!motorMaxTorque.setActValueAsString(_compDataValueArray[i])) {
                    motorMaxTorque.initActValue();
                }
                nomDataValueFields[9].setText(Settings.formatDouble(
                        motorMaxTorque.getActValue() /
                                dataUnitLabels[9].getActiveUnitDividor(),
                        language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[10])) {
                if (!motorThermTimeConstant.setActValueAsString(_compDataValueArray[i])) {
                    motorThermTimeConstant.initActValue();
                }
                nomDataValueFields[11].setText(
                        Settings.formatDouble(
                                motorThermTimeConstant.getActValue() /
                                        dataUnitLabels[11].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[11])) {
                if (!motorMaxOverTemp.setActValueAsString(_compDataValueArray[i])) {
                    motorMaxOverTemp.initActValue();
                }
                nomDataValueFields[12].setText(
                        Settings.formatDouble(
                                motorMaxOverTemp.getActValue() /
                                        dataUnitLabels[12].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[12])) {
                if (!gearFactor.setActValueAsString(_compDataValueArray[i])) {
                    gearFactor.initActValue();
                }
                nomDataValueFields[13].setText(
                        Settings.formatDouble(
                                gearFactor.getActValue() /
                                        dataUnitLabels[13].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[13])) {
                if (!gearInertia.setActValueAsString(_compDataValueArray[i])) {
                    gearInertia.initActValue();
                }
                nomDataValueFields[14].setText(
                        Settings.formatDouble(
                                gearInertia.getActValue() /
                                        dataUnitLabels[14].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[14])) {
                if (!gearEfficiency.setActValueAsString(_compDataValueArray[i])) {
                    gearEfficiency.initActValue();
                }
                nomDataValueFields[15].setText(
                        Settings.formatDouble(
                                gearEfficiency.getActValue() /
                                        dataUnitLabels[15].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[15])) {
                if (!gearNomOutputSpeed.setActValueAsString(_compDataValueArray[i])) {
                    gearNomOutputSpeed.initActValue();
                }
                nomDataValueFields[16].setText(
                        Settings.formatDouble(
                                gearNomOutputSpeed.getActValue() /
                                        dataUnitLabels[16].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[16])) {
                if (!gearMaxOutputSpeed.setActValueAsString(_compDataValueArray[i])) {
                    gearMaxOutputSpeed.initActValue();
                }
                nomDataValueFields[17].setText(
                        Settings.formatDouble(
                                gearMaxOutputSpeed.getActValue() /
                                        dataUnitLabels[17].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[17])) {
                if (!gearNomOutputTorque.setActValueAsString(_compDataValueArray[i])) {
                    gearNomOutputTorque.initActValue();
                }
                nomDataValueFields[19].setText(
                        Settings.formatDouble(
                                gearNomOutputTorque.getActValue() /
                                        dataUnitLabels[19].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
            if (_compDataNameArray[i].equals(NOM_DATA_KEYS[18])) {
                if (!gearMaxOutputTorque.setActValueAsString(_compDataValueArray[i])) {
                    gearMaxOutputTorque.initActValue();
                }
                nomDataValueFields[20].setText(
                        Settings.formatDouble(
                                gearMaxOutputTorque.getActValue() /
                                        dataUnitLabels[20].getActiveUnitDividor(),
                                language.getActIntValue(), 4));
            }
        }
        // The clamps run after the loop because the dataset may list the maximum before the rated
        // value; M1_max and n1_max are raised to the rated values when lower.
        if (motorMaxSpeed.getActValue() < motorNomSpeed.getActValue()) {
            motorMaxSpeed.setActValue(motorNomSpeed.getActValue());
            nomDataValueFields[6].setText(Settings.formatDouble(
                    motorMaxSpeed.getActValue() /
                            dataUnitLabels[6].getActiveUnitDividor(),
                    language.getActIntValue(), 4));
        }
        if (motorMaxTorque.getActValue() < motorNomTorque.getActValue()) {
            motorMaxTorque.setActValue(motorNomTorque.getActValue());
            nomDataValueFields[9].setText(
                    Settings.formatDouble(
                            motorMaxTorque.getActValue() /
                                    dataUnitLabels[9].getActiveUnitDividor(),
                            language.getActIntValue(), 4));
        }
        // The curves follow the new motor data. Faults are not re-evaluated here, which is why the
        // wizard calls axis.calcLoadCycleAxis after a takeover.
        calcTorqueDiagrams();
    }

    /**
     * Returns if technical data of this component and parameter array are
     * equal (data equality check without status flags, only for some relevant
     * parameters).
     * @param _parameterAsStringList     Parameter array to compare with actual
     *                                  data set
     * @return                          True if data and parameter array are
     *                                  equal
     */
    @Override
    public boolean isEqual(ArrayList<String> _parameterAsStringList) {
        // Both lists are compared by position, so they must share parameterList's ordering. The &&
        // short-circuits, so once one pair differs the remaining get calls are skipped.
        boolean equal = true;

        equal = equal && parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3));
        equal = equal && parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7));
        equal = equal && parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8));
        equal = equal && parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9));
        equal = equal && parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10));
        equal = equal && parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11));
        equal = equal && parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12));
        equal = equal && parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13));
        equal = equal && parameterList.get(14).getAsString().equals(_parameterAsStringList.get(14));
        equal = equal && parameterList.get(15).getAsString().equals(_parameterAsStringList.get(15));
        equal = equal && parameterList.get(22).getAsString().equals(_parameterAsStringList.get(22));
        equal = equal && parameterList.get(23).getAsString().equals(_parameterAsStringList.get(23));

        return equal;
    }

    /**
     * Returns nominal power of this component in kW.
     * Note: Some so-called intermediate drive components (e.g. gears) have no
     * own power and therefore get 0.
     * @return      Rated power of this component in kW
     */
    @Override
    public double getNomPower() {
        // Returns the value computed in calcLoadCycleData, which holds 0 until a load cycle has
        // been calculated.
        return (motorNomPower.getActValue());
    }

    /**
     * Works the statemachine for the wizard, which proposes template drive
     * components and their dataset.
     * @param _wizardPanel               Dlg with the parameters and buttons
     * @param _start                    Wizard is called for the first time
     * @param _next                     Button "Next" pressed
     * @param _back                     Button "Back" pressed
     * @return                          Wizard is finished, if no more wizard
     *                                  components are concatenated
     */
    @Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
                                            boolean _start, boolean _next, boolean _back) {
        boolean wizardFinished = false;

        // The wizard uses the database path only when Settings reports a database for this type;
        // otherwise the wizard just resets its state.
        if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
            wizardFinished = reworkDBWizardStateMachine(_wizardPanel,
                    _start, _next, _back);
        } else {
            wizardFinished = reworkNonDBWizardStateMachine(_wizardPanel,
                    _start, _next, _back);
        }
        return wizardFinished;
    }

    /**
     * Works the statemachine for the wizard with a database file, which
     * proposes template drive components and their dataset.
     * @param _wizardPanel               Dlg with the parameters and buttons
     * @param _start                    Wizard is called for the first time
     * @param _next                     Button "Next" pressed
     * @param _back                     Button "Back" pressed
     * @return                          True if the wizard is finished
     */
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel,
                                               boolean _start, boolean _next, boolean _back) {
        boolean wizardFinished = false;

        // A start always begins at state 0, whatever state a previous run left behind.
        if (_start) {
            wizardState = 0;
        }

        switch (wizardState) {

            // State 0 - Wizard with database file, start state
            case 0:
                // Initialize wizard dialog
                if (_start || _next) {
                    boolean databaseValid = true;
                    _wizardPanel.setHeadline_1_Text(
                            drvCompGroupName.getActText() +
                                    WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]);
                    _wizardPanel.setConfigText(
                            WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                    // Read database file
                    wizardDatabaseDialog = new DatabaseDialog(drvComp,project,
                            axis,mainDrvComp,this.language.getActIntValue(), true);
                    // FileNotFoundException and MalformedURLException are subclasses of
                    // IOException, so they must be caught first to get their own messages. Any of
                    // these failures keeps the wizard in state 0.
                    try {
                       wizardDatabaseDialog.openDatabaseFile();
                    }
                    catch (FileNotFoundException exc) {
                        _wizardPanel.setFailureMessageBox(
                                WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
                        databaseValid = false;
                        wizardFinished = false;
                        wizardState = 0;
                    }
                    catch (MalformedURLException exc) {
                        _wizardPanel.setFailureMessageBox(
                                WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
                        databaseValid = false;
                        wizardFinished = false;
                        wizardState = 0;
                    }
                    catch (IOException exc) {
                        _wizardPanel.setFailureMessageBox(
                                WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
                        databaseValid = false;
                        wizardFinished = false;
                        wizardState = 0;
                    }
                    catch (IllegalArgumentException exc) {
                        // IllegalArgumentException already carries its own message, which is shown
                        // as is.
                        _wizardPanel.setFailureMessageBox(exc.getMessage());
                        databaseValid = false;
                        wizardFinished = false;
                        wizardState = 0;
                    }
                    // Parts of database were successfully read from file
                    if (databaseValid) {
                        // Search first dataset for representation
                        // in WizardDialog
                        _wizardPanel.setHeadline_1_Text(
                                drvCompGroupName.getActText() +
                                        WIZARD_HEADLINE_TEXT_2[this.language.getActIntValue()]);
                        _wizardPanel.setConfigText(
                                WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        // Read out dataset
                        String[] compDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
                        String[][] compDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
                        String[] compDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
                        String databaseFileName = wizardDatabaseDialog.getDatabaseFileName();
                        // Search right component in database fitting best
                        // in P2
                        int indexUb = -1;
                        // Column positions are looked up by key: nomDataKeys 1 (Ua_b), 2 (Ia_b)
                        // and 5 (Eff1). Each stays −1 when no column has that name.
                        int indexIb = -1;
                        int indexCosPhi = -1;
                        for (int i = 0; i < compDataKeyArray.length; i++) {
                            if (compDataKeyArray[i].equals(nomDataKeys[1])) {
                                indexUb = i;
                            }
                            if (compDataKeyArray[i].equals(nomDataKeys[2])) {
                                indexIb = i;
                            }
                            if (compDataKeyArray[i].equals(nomDataKeys[5])) {
                                indexCosPhi = i;
                            }
                        }
                        // The search keeps the dataset whose first column is positive and whose
                        // product uB × iB × (Eff1 column) × √3 is smallest. For example, 24 V, 5 A
                        // and 0.8 give 24 × 5 × 0.8 × 1.732 = 166.3.
                        int indexMinP2 = -1;
                        double minP2 = 0.0, ability = 0.0;
                        for (int i = 0; i < compDataValuesArray.length; i++) {
                            String dataset[] = compDataValuesArray[i];
                            // Commas are replaced by dots so decimal-comma values parse.
                            // parseDouble runs outside the try block, so a non-numeric cell throws
                            // NumberFormatException from here.
                            ability = Double.parseDouble(
                                    dataset[0].replace(",", "."));
                            double uB = Double.parseDouble(
                                    dataset[indexUb].replace(",", "."));
                            double iB = Double.parseDouble(
                                    dataset[indexIb].replace(",", "."));
                            double cosPhi = Double.parseDouble(
                                    dataset[indexCosPhi].replace(",", "."));
                            // The first dataset with a positive first column seeds the minimum;
                            // datasets with 0 or a negative value are never chosen.
                            if (indexMinP2 < 0) {
                                if (ability > 0) {
                                    indexMinP2 = i;
                                    minP2 = uB * iB * cosPhi * Math.sqrt(3);
                                }
                            } else {
                                // Only datasets with ability > 0 are examined
                                // i.e. power is sufficient for this axis
                                if (ability > 0) {
                                    if ((uB * iB * cosPhi * Math.sqrt(3)) <
                                            minP2) {
                                        indexMinP2 = i;
                                        minP2 = uB * iB * cosPhi * Math.sqrt(3);
                                    }
                                }
                            }
                        }
                        // Adopt dataset if one was found, otherwise error dialog
                        if (indexMinP2 >= 0) {
                            // The chosen dataset is taken over and manual input is switched off.
                            // The axis is then recalculated so loads and faults reflect the new
                            // motor, and the wizard moves to state 1.
                            takeOverDataset(compDataKeyArray, compDataUnitArray,
                                    compDataValuesArray[indexMinP2], databaseFileName);
                            manualInput.setActValue(false);
                            axis.calcLoadCycleAxis();
                            wizardFinished = false;
                            wizardState = 1;
                        } else {
                            _wizardPanel.setFailureMessageBox(
                                    WIZARD_FAILURE_TEXT[3][language.
                                            getActIntValue()]);
                            wizardFinished = false;
                            wizardState = 0;
                        }
                    }
                }
                // Back in state 0 ends the wizard without taking over a dataset.
                if (_back) {
                    wizardFinished = true;
                    wizardState = 0;
                }
                break;

            // State 1 - reached after a dataset was taken over in state 0
            case 1:
                // Finish wizard
                if (_next) {
                    // Next in state 1 ends the wizard and keeps the taken-over data; Back also
                    // ends it but resets the state to 0.
                    wizardFinished = true;
                    wizardState = 1;
                }
                if (_back) {
                    wizardFinished = true;
                    wizardState = 0;
                }
                break;
            default:
                break;
        }
        return wizardFinished;
    }

    /**
     * Works the statemachine for the wizard without a database file.
     * @param _wizardPanel               Dlg with the parameters and buttons
     * @param _start                    Wizard is called for the first time
     * @param _next                     Button "Next" pressed
     * @param _back                     Button "Back" pressed
     * @return                          Always false
     */
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel,
                                                  boolean _start, boolean _next, boolean _back) {
        boolean wizardFinished = false;

        // Without a database there is nothing to propose: the state is reset and the method
        // returns false.
        if (_start) {
            wizardState = 0;
        }
        return wizardFinished;
    }
}
