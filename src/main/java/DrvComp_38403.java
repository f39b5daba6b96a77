/*
 * Models a hydraulic pump as one stage in a chain of drive components. From the right neighbour's
 * per-step columns it computes this pump's delivered flow, power loss, over-delivery, input torque
 * and input power. It adds the neighbour's shares and hands time, position, speed, acceleration,
 * torque, power, on/off and start speed to the left neighbour. The dataValue_n arrays hold one
 * time step per index and are shared by the calculation, aggregation, drawing and check methods,
 * so getLoadCycleData, which allocates them, has to run first. calculateLoadData condenses them
 * into extremes, averages and energies, and reworkValidFaultsArray turns these into fault flags, a
 * ranking value and a status image.
 */
import java.awt.BasicStroke;
import java.awt.Color;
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
import java.util.TimerTask;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Extends DrvComp. The constructor fills the base-class hooks (dataNames, nomDataKeys, faultTexts,
 * file names and sort items), and the overrides below supply the pump-specific calculation,
 * checks, drawing, export and wizard. String tables are indexed by language.getActIntValue(), with
 * 0 for German and 1 for English, except the two wizard tables, which put the language second.
 */
public class DrvComp_38403 extends DrvComp
{
	/**
	 * Written into drvCompType in the constructor. From then on drvCompType.getActIntValue()
	 * stands for it in the Settings lookups, and the CALCULATED_DATA_ATTR tables read it directly
	 * while the fields are initialised.
	 */
	protected final int TYPE = 38403;
	private final int MODULARITY = 0;
	/**
	 * Picture names are resolved with getClass().getResource, so the files are looked up next to
	 * this class. DRV_COMP_DETAILS_PICT_NAME_2 is shown when the variable-displacement flag is set
	 * and _1 otherwise. The diagram name is also the file name under which the exported load
	 * diagram is written.
	 */
	protected final String DRV_COMP_PICT_NAME = "pump_DP1_hyd_PH.png";
	protected final String DRV_COMP_DETAILS_PICT_NAME_1 = "pump_DP1_hyd_PH_details.png";
	protected final String DRV_COMP_DETAILS_PICT_NAME_2 = "pump_DP1_hyd_PH_var_details.png";
	protected final String DRV_COMP_DIAGRAM_NAME = "pump_DP1_hyd_PH_load.png";
	/**
	 * Template read by getExportData. The database file name and its configuration file name are
	 * handed to the base class as internalDBFileName and databaseConfigFileName.
	 */
	protected final String TEMPLATE_FILE_NAME = "templ_38403.htm";
	protected final String DATABASE_FILE_NAME = "pump_DP1_PH.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38403.txt";
	/**
	 * Row labels for the nine data rows, indexed [language][row]. Row i pairs with
	 * dataUnitLabels[i], nomDataValueFields[i] and loadDataValueFields[i], and dataNames[0].length
	 * sizes those arrays in the constructor. Row 8 is filled only on the load side, with the
	 * summed energy loss.
	 */
	protected final String NOM_DATA_NAMES[][] = { {"Schluckvolumen V", "Bemessungsdruck p_b", "Max. Druck p_max", "Bemessungsdrehzahl n_b", "Max. Drehzahl n_max", "Min. Drehzahl n_min", "Max. Beschleunigung", "Trägheitsmoment J", "Gesamtverlustenergie Pumpen" }, { "Displacement V", "Rated pressure p_b", "Max. pressure p_max", "Rated speed n_b", "Max. Speed n_max", "Min. Speed n_max", "Max. Acceleration", "Inertia J", "Total energy loss pumps" } };
	/**
	 * Units per row, passed to each UnitLabel. A field shows the stored value divided by its
	 * label's active unit divisor, and typed text is multiplied back by that divisor.
	 */
	protected final String NOM_DATA_UNITS[] = { "cm³", "bar", "bar", "1/min", "1/min", "1/min", "1/s²", "kgm²", "kWs" };
	protected final int NOM_DATA_DISPLAY_CONFIG[] = { 1, 1, 3, 1, 3, 3, 3, 1, 2 };
	/**
	 * Index 0 labels the pressure axis at its last tick. Index 1 labels the shared flow and power
	 * axis at its top tick.
	 */
	protected final String axisNamesChart[] = { "p", "Q,P" }; // don't translate, symbols for p, Q and P
	/**
	 * Legend entries are indexed [language][k] in the drawing order of drawLoadDiagram: 0 the
	 * dashed maximum outline, 1 the nominal outline, 2 the load-cycle path, 3 the average
	 * operating point. The next table holds the same four entries for the power chart.
	 */
	protected final String CHART_LEGEND_NAMES_1[][] = { {"Überlast Q(p)", "Nennlast Q(p)", "Lastspiel Q(p)", "Arbeitspunkt Q(p)"}, {"Overload Q(p)", "Nominal Load Q(p)", "Load cycle Q(p)", "Operating point Q(p)" } };
	protected final String CHART_LEGEND_NAMES_2[][] = { {"Überlast P(p)", "Nennlast P(p)", "Lastspiel P(p)", "Arbeitspunkt P(p)"}, {"Overload P(p)", "Nominal Load P(p)", "Load cycle P(p)", "Operating point P(p)" } };
	/**
	 * Fault texts indexed [language][fault][0 message, 1 remedy]. The fault index matches
	 * validFaults in reworkValidFaultsArray. Entries 0 and 1 are the positive messages: 0 stays
	 * true while no nominal-data fault (2 to 8) is set, and 1 while no load fault (9 to 13) is
	 * set. faultTexts[0].length, here 14, sizes validFaults.
	 */
	protected final String MESSAGE_TABLE_DATA[][][] = 
	{
		{        
				{ "<html>Pumpendaten sind plausibel.<html>", "Nicht erforderlich." },
				{ "<html>Pumpe wird nicht überlastet.<html>", "Nicht erforderlich." },
				{ "<html>Schluckvolumen V kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
				{ "<html>Bemessungsdruck p_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
				{ "<html>Max. Druck p_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
				{ "<html>Bemessungsdrehzahl n_b kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
				{ "<html>Max. Drehzahl n_max kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
				{ "<html>Max. Beschleunigung kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
				{ "<html>Trägheit J kann nicht 0 sein.<html>", "Wert größer 0 eingeben." },
				{ "<html>Geforderter max. Druck p_max kann nicht aufgebracht werden.<html>", "Größere Pumpe wählen, Druck im Lastspiel anpassen." },
				{ "<html>Geforderte Spitzendrehzahl n_max kann nicht aufgebracht werden, Pumpe wird mechanisch überlastet.<html>", "Größere Pumpe wählen oder Föderstrom im Lastspiel absenken." },
				{ "<html>Geforderte min. Drehzahl n_min kann nicht aufgebracht werden.<html>", "Kleinere Pumpe wählen oder Föderstrom im Lastspiel erhöhen." },
				{ "<html>Geforderte max. Beschleunigung übersteigt zulässige Beschleunigung.<html>", "Andere Pumpe wählen oder Beschleunigung der Zylinder im Lastspiel reduzieren." },
				{ "<html>Geforderter max. Volumenstrom kann nicht aufgebracht werden.<html>", "Größere Pumpen wählen oder Geschwindigkeit der Zylinder im Lastspiel reduzieren." }
		},
		{        
				{ "<html>Pump data are feasible.<html>", "Not needed." },
				{ "<html>Pump isn't overloaded.<html>", "Not needed." },
				{ "<html>Displacement V can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
				{ "<html>Nominal pressure p_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
				{ "<html>Max. pressure p_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
				{ "<html>Rated speed n_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
				{ "<html>Max. speed n_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
				{ "<html>Max. acceleration can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
				{ "<html>Inertia J can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>" },
				{ "<html>Needed max. pressure p_max can't be applied.<html>", "<html>Larger pump has to be selected. Pressure of load has to be adapted.<html>" },
				{ "<html>Needed max. speed n_max can't be applied, pump will be overloaded mechanically.<html>", "<html>Larger pump has to be selected or volume flow has to be reduced.<html>" },
				{ "<html>Needed min. speed n_min can't be applied.<html>", "<html>Smaller pump has to be selected or volume flow has to be enlarged.<html>" },
				{ "<html>Needed max. acceleration exceeds allowed acceleration.<html>", "Different pump has to be selected or acceleration of cylinders has to be reduced." },
				{ "<html>Needed max. volume flow can't be applied.<html>", "Larger pumps have to be selected or speed of cylinders has to be reduced." }
		}
	};
	/**
	 * Database column names matched in takeOverDataset, where key k is handled by the k-th branch.
	 * Key 0 sets the component name, 1 the variable-displacement flag, 2 to 9 the nominal values
	 * shown in fields 0 to 7, and 10 to 26 the loss constants. Columns whose names match no key
	 * are ignored.
	 */
	protected final String NOM_DATA_KEYS[] = { "Type_38303",
			// Nominal data of pump
			"VarDisplPump",
			"V",				// Schluckvolumen
			"p_b",				// Bemessungsdruck
			"p_max",			// Maximaler Druck
			"n_b",				// Nenndrehzahl
			"n_max",			// Maximale Drehzahl
			"n_min",			// Minimale Drehzahl
			"a_max",			// Maximale Winkelbeschleunigung
			"J",				// Trägheit
			"k_a0",				// Konstant a0 Druckfluss Leckage Pumpe
			"k_a1",				// Konstante a1
			"k_a2",				// Konstante a2
			"k_a3",				// Konstante a3
			"k_b1",				// Konstante b1	
			"k_c1",				// Konstante c1 
			"k_d1",				// Konstante d1
			"k_d2",				// Konstante d2
			"k_e1",				// Konstante e1 Drehzahl
			"k_e2",				// Konstante e2 Drehzahl
			"k_f1",				// Konstante f1
			"k_g1",				// Konstante g1
			"k_g2",				// Konstante g2
			"k_h0",				// Konstante h0
			"k_h1",				// Konstante h1
			"k_h2",				// Konstante h2
			"k_h3",				// Konstante h3
	};
	/**
	 * Copied into sortItem_1, sortItem_2, sortOrder_1 and sortOrder_2 in the constructor, so
	 * proposals are ordered by V first and then by VarDisplPump.
	 */
	protected static String PROPOSAL_DATA_KEYS[] = { "V", "VarDisplPump" };
	protected int PROPOSAL_DATA_ORDER[] = { 0, 1 };

	/**
	 * Boolean parameter mirrored by variableDisplacementPumpCheckBox. reworkNomDataValueFields
	 * copies the box into it, while setNomDataValueFields and takeOverDataset copy it back to the
	 * box. It also picks the detail picture.
	 */
	protected Parameter variableDisplacementPump;
	protected Parameter pumpDisplacement;
	protected Parameter pumpNomPressure;
	protected Parameter pumpMaxPressure;
	protected Parameter pumpNomInputSpeed;
	protected Parameter pumpMaxInputSpeed;
	protected Parameter pumpMinInputSpeed;
	protected Parameter pumpMaxAcceleration;
	protected Parameter pumpInertia;
	protected Parameter pumpTotalEfficiency;
	/**
	 * Loss-model constants loaded from the database, zero until then. a0, b1, c1, d1 and d2 form
	 * the leakage flow, and e1, e2, f1, g1, g2 and h0 form the power loss. a1 to a3 additionally
	 * shape leakage over displacement in calculateOptimalDisplacementAngle. With all constants at
	 * zero the pump delivers its ideal flow with no loss.
	 */
	protected Parameter pumpLossConstant_a0;
	protected Parameter pumpLossConstant_a1;
	protected Parameter pumpLossConstant_a2;
	protected Parameter pumpLossConstant_a3;
	protected Parameter pumpLossConstant_b1;
	protected Parameter pumpLossConstant_c1;
	protected Parameter pumpLossConstant_d1;
	protected Parameter pumpLossConstant_d2;
	protected Parameter pumpLossConstant_e1;
	protected Parameter pumpLossConstant_e2;
	protected Parameter pumpLossConstant_f1;
	protected Parameter pumpLossConstant_g1;
	protected Parameter pumpLossConstant_g2;
	protected Parameter pumpLossConstant_h0;
	protected Parameter pumpLossConstant_h1;
	protected Parameter pumpLossConstant_h2;
	protected Parameter pumpLossConstant_h3;
	/**
	 * Results of the last load cycle, rebuilt by calculateLoadData. They are created NO_SAVE, so
	 * they are recomputed rather than restored.
	 */
	protected Parameter pumpMaxOccuredDisplacement;
	protected Parameter pumpMinOccuredDisplacement;
	protected Parameter pumpMaxOccuredPressure;
	protected Parameter pumpAverageOccuredPressure;
	protected Parameter pumpMaxOccuredVolumeFlow;
	protected Parameter pumpMinOccuredVolumeFlow;
	protected Parameter pumpAverageOccuredVolumeFlow;
	protected Parameter pumpMaxOccuredSpeed;
	protected Parameter pumpMinOccuredSpeed;
	protected Parameter pumpAverageOccuredSpeed;
	protected Parameter pumpMaxOccuredAcceleration;
	protected Parameter pumpMaxOccuredDeliveryPower;
	protected Parameter pumpAverageOccuredDeliveryPower;
	/**
	 * Time integral of dataValue_16 in kWs. When the pump is not overloaded, its reciprocal
	 * becomes the ranking value drvCompAbility.
	 */
	protected Parameter pumpEnergyLoss;
	/**
	 * Time integral, in kWs, of this pump's input power minus the input-power column taken from
	 * the right neighbour.
	 */
	protected Parameter pumpEnergyConsumption;
	/**
	 * Nominal flow times nominal pressure in kW, set by calcPumpDiagrams and drawn as the peak of
	 * the nominal power outline.
	 */
	protected Parameter pumpNomPower;
	/**
	 * Example: at 250 1/min the torque lies halfway between the zero-speed torque p·V/(20π) and
	 * the torque that delivery plus loss power need at 500 1/min, with the inertia torque added.
	 * From 500 1/min upward, torque is input power divided by angular speed.
	 */
	final double TEMP_FIXED_SPEED = 500.0;				// Bei dieser Drehzahl wird die Verlustleistung berechnet, darunter wird das Moment interpoliert

	protected JCheckBoxExtd variableDisplacementPumpCheckBox;
	/**
	 * When true, reworkNomDataEditorPanel enables the checkbox even while a wizard is active, and
	 * Task makes the box blink. unFreezeGUI resets it to false.
	 */
	protected boolean wizardEnabledCheckBox = false;
	protected String VARIABLE_CAPACITY_PUMP_TEXT[] =  { "Verstellpumpe", "Var. displ. pump"};
	protected JLabel variableCapacityPumpLabel = new JLabel();
	/**
	 * Flows in l/min and maximum power in kW, derived by calcPumpDiagrams from displacement,
	 * speeds and pressures. They are plain fields, not parameters, so reworkNomDataValueFields,
	 * setParameterList, setParAsString and takeOverDataset each call calcPumpDiagrams again.
	 * drawLoadDiagram uses them for scaling and for the outlines.
	 */
	protected double pumpNomVolumeFlow = 0, pumpMaxVolumeFlow = 0, pumpMinVolumeFlow = 0, pumpMaxPower = 0;

	protected ActionListener checkBoxListener;
	/**
	 * Set by calculateLoadData when, at any step, the setpoint flow dataValue_7 exceeds the summed
	 * actual flow dataValue_8. reworkValidFaultsArray reads it for fault 13, so it describes the
	 * last calculated cycle.
	 */
	protected boolean toLowVolumeFlowOccured = false;

	/* Docu:
	 *     dataValue_0[i] 	= Simulationszeit
	 * 		dataValue_1[i] 	= Simulationswinkel
	 *     dataValue_2[i] 	= Eingangsdrehzahl
	 *     dataValue_3[i] 	= Eingangswinkelbeschleunigung
	 *     dataValue_4[i] 	= Eingangsmoment
	 *     dataValue_6[i] 	= Komponentendruck bzw. Förderdruck
	 *     dataValue_7[i] 	= Sollvolumenstrom
	 *     dataValue_8[i] 	= Istvolumenstrom
	 * 		dataValue_9[i] 	= Istvolumenstrom berechnet
	 * 		dataValue_10[i]  = Schluckvolumen
	 * 		dataValue_11[i]  = Kupplungsstellung (Ein/Aus)
	 * 		dataValue_12[i]  = Sollförderleistung
	 * 		dataValue_13[i]  = Istförderleistung
	 * 		dataValue_15[i]  = Überförderleistung
	 * 		dataValue_17[i]  = Pumpenverluste
	 *  */

	protected final String[][] CALCULATED_DATA_ATTR_0 = { { Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s" }, { Settings.getDrvCompGroupName(TYPE)[1], "Time", "s" } };
	/**
	 * Each CALCULATED_DATA_ATTR_n holds {group, name, unit} per language and describes
	 * dataValue_n. getLoadCycleData hands the attributes of 6 to 10 and 12 to 17 to the chart,
	 * together with the matching arrays and in the same order.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1 = { { Settings.getDrvCompGroupName(TYPE)[0], "Eingangsposition", "rad" }, { Settings.getDrvCompGroupName(TYPE)[1], "Input position", "rad" } };
	protected final String[][] CALCULATED_DATA_ATTR_2 = { { Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehzahl", "1/min" }, { Settings.getDrvCompGroupName(TYPE)[1], "Input speed", "1/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_3 = { { Settings.getDrvCompGroupName(TYPE)[0], "Eingangsbeschleunigung", "rad/s²" }, { Settings.getDrvCompGroupName(TYPE)[1], "Input acceleration", "rad/s²" } };
	protected final String[][] CALCULATED_DATA_ATTR_4 = { { Settings.getDrvCompGroupName(TYPE)[0], "Eingangsdrehmoment", "Nm" }, { Settings.getDrvCompGroupName(TYPE)[1], "Input torque", "Nm" } };
	protected final String[][] CALCULATED_DATA_ATTR_5 = { { Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW" }, { Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_6 = { { Settings.getDrvCompGroupName(TYPE)[0], "Druck", "bar" }, { Settings.getDrvCompGroupName(TYPE)[1], "Pressure", "bar" } };
	protected final String[][] CALCULATED_DATA_ATTR_7 = { { Settings.getDrvCompGroupName(TYPE)[0], "+ 2 Volumenstrom (Sollwert)", "l/min" }, { Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (setpoint)", "l/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_8 = { { Settings.getDrvCompGroupName(TYPE)[0], "+ 2 Volumenstrom (Istwert)", "l/min" }, { Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (actual value)", "l/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_9 = { { Settings.getDrvCompGroupName(TYPE)[0], "Volumenstrom (Istwert)", "l/min" }, { Settings.getDrvCompGroupName(TYPE)[1], "Volume flow (actual value)", "l/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_10 = { { Settings.getDrvCompGroupName(TYPE)[0], "Schluckvolumen", "cm³" }, { Settings.getDrvCompGroupName(TYPE)[1], "Displacement", "cm³" } };
	protected final String[][] CALCULATED_DATA_ATTR_11 = { { Settings.getDrvCompGroupName(TYPE)[0], "Ein/Aus", "" }, { Settings.getDrvCompGroupName(TYPE)[1], "On/Off", "" } };
	protected final String[][] CALCULATED_DATA_ATTR_12 = { { Settings.getDrvCompGroupName(TYPE)[0], "+ 2 Förderleistung (Sollwert)", "kW" }, { Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (setpoint)", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_13 = { { Settings.getDrvCompGroupName(TYPE)[0], "+ 2 Förderleistung (Istwert)", "kW" }, { Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (actual value)", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_14 = { { Settings.getDrvCompGroupName(TYPE)[0], "Förderleistung (Istwert)", "kW" }, { Settings.getDrvCompGroupName(TYPE)[1], "Delivery power (actual value)", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_15 = { { Settings.getDrvCompGroupName(TYPE)[0], "+ 2 Überförderleistung", "kW" }, { Settings.getDrvCompGroupName(TYPE)[1], "Over delivery power", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_16 = { { Settings.getDrvCompGroupName(TYPE)[0], "+ 2 Verlustleistung", "kW" }, { Settings.getDrvCompGroupName(TYPE)[1], "Power loss", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_17 = { { Settings.getDrvCompGroupName(TYPE)[0], "Verlustleistung", "kW" }, { Settings.getDrvCompGroupName(TYPE)[1], "Power loss", "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_18 = { { Settings.getDrvCompGroupName(TYPE)[0], "Anfangsdrehzahl", "1/min" }, { Settings.getDrvCompGroupName(TYPE)[1], "Start speed", "1/min" } };
	protected final String[][] CALCULATED_DATA_ATTR_19 = { { Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW" }, { Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW" } };

	/**
	 * combinedTimeData is column 0 of the right neighbour's list, and its length sizes every
	 * dataValue array.
	 */
	double LCETimeData[], combinedTimeData[];               // time data from LoadCycle Editor and the combined one
	protected ArrayList<double[]> calcDataFromLoadCycleEditor = new ArrayList<double[]>(0);					// array for calculation data from LoadCycle Editor
	protected final int CHART_NUMBER_POINTS = 20;
	/**
	 * One value per time step, reallocated on each getLoadCycleData call, with meanings as in the
	 * Docu block above. In addition, 5 is input power, 14 this pump's own delivery power, 16 total
	 * loss including over-delivery, and 19 the neighbour's input power. The other methods index
	 * these arrays with the step counts they are given, which must not exceed this length.
	 */
	protected double[] dataValue_0, dataValue_1, dataValue_2, dataValue_3, dataValue_4, dataValue_5, dataValue_6, dataValue_7, dataValue_8, dataValue_9, dataValue_10, dataValue_11, dataValue_12, dataValue_13, dataValue_14, 
	dataValue_15, dataValue_16, dataValue_17, dataValue_18, dataValue_19;

	/**
	 * Indexed [step][language], the reverse of the other tables. The database wizard shows rows 0
	 * and 1.
	 */
	private final String[][] WIZARD_CONFIG_TEXT = { {"Wählen Sie eine Datenbankdatei zur Auswahl der Pumpe aus.", "Please choose a database file for selection of pump."},
																	  {"Das Programm wählt aus der Datenbank die optimale Pumpe aus.", "The program selects the optimal pump from database."},
																	  {"Bitte wählen Sie, ob das Schluckvolumen der Pumpe regelbar ist.", "Please select if displacement of pump is controlled."},
																	  {"Bitte geben Sie das maximale Schluckvolumen der Pumpe ein.", "Please insert pump maximum displacement."},
																	  {"Bitte geben Sie das minimale Schluckvolumen der Pumpe ein.", "Please insert pump minimum displacement."},
																	  {"Bitte geben Sie den Bemessungsdruck der Pumpe ein.", "Please insert pump nominal pressure."},
																	  {"Bitte geben Sie den maximalen Druck der Pumpe ein.", "Please insert pump maximum pressure."},
																	  {"Bitte geben Sie die Bemessungsdrehzahl der Pumpe ein.", "Please insert pump nominal speed."},
																	  {"Bitte geben Sie die maximale Drehzahl der Pumpe ein.", "Please insert pump maximum speed."},
																	  {"Bitte geben Sie die minimale Drehzahl der Pumpe ein.", "Please insert pump minimum speed."},
																	  {"Bitte geben Sie das Trägheitsmoment der Pumpe ein.", "Please insert pump inertia."},
																	  {"Bitte geben Sie den Gesamtwirkungsgrad der Pumpe ein.", "Please insert pump efficiency."},
																	};
	
	/**
	 * Indexed [failure][language]: 0 file not found, 1 malformed name, 2 read error, 3 no row with
	 * a positive ability.
	 */
	private final String WIZARD_FAILURE_TEXT[][] = { {"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File was not found.\nCorrective: Please check the file name."},
			{"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", "File name is not valid.\nCorrective: Please check the file name."},
			{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
			{"Es konnte kein geeignete Pumpe gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", "No suitable pump was found.\nCorrective: Please use if possible a different database or reduce load."}};

	/**
	 * Order matters here. The base constructor must already provide parameterList, language and
	 * the sort and GUI members. drvCompType is set before the Settings lookups that read it. The
	 * field arrays must exist before setNomDataValueFields, and reworkValidFaultsArray runs last
	 * because it reads the nominal values and sets the status images.
	 */
	public DrvComp_38403( Project _project, Axis _axis, DrvComp _mainDrvComp, int _language )
	{
		super( _project, _axis, _mainDrvComp, _language );

		// Parameters take German and English names. Numeric ones then take a start value, a range
		// and a unit. Most nominal data start at 0, which reworkValidFaultsArray reports as faults
		// until values are entered or loaded.
		variableDisplacementPump = new Parameter( "Verstellpumpe", "Variable displacement pump", false, SAVE, NO_USE_FOR_OPT );
		pumpDisplacement = new Parameter( "Schluckvolumen V", "Displacement V", 0.0, 0.0, Double.MAX_VALUE, "cm³", SAVE, NO_USE_FOR_OPT );
		pumpNomPressure = new Parameter( "Bemessungsdruck p_b", "Nominal pressure p_b", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT );
		pumpMaxPressure = new Parameter( "Max. Druck p_max", "Max. pressure p_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT );
		pumpNomInputSpeed = new Parameter( "Bemessungsdrehzahl n_b", "Nominal speed n_b", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT );
		pumpMaxInputSpeed = new Parameter( "Max. Drehzahl n_max", "Max. speed n_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT );
		pumpMinInputSpeed = new Parameter( "Min. Drehzahl n_min", "Max. speed n_min", 0.0, 0.0, Double.MAX_VALUE, "1/min", SAVE, NO_USE_FOR_OPT );
		pumpMaxAcceleration = new Parameter( "Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "1/s²", SAVE, NO_USE_FOR_OPT );
		pumpInertia = new Parameter( "Trägheitsmoment J", "Inertia J", 0.0, 0.0, Double.MAX_VALUE, "kgm²", SAVE, NO_USE_FOR_OPT );
		pumpTotalEfficiency = new Parameter( "Gesamtwirkungsgrad", "Total efficiency", 0.8, 0.0, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		// Loss constants get -Double.MAX_VALUE as their lower end, so negative coefficients are
		// accepted.
		pumpLossConstant_a0 = new Parameter( "Konstante a0", "Constant a0", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_a1 = new Parameter( "Konstante a1", "Constant a1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_a2 = new Parameter( "Konstante a2", "Constant a2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_a3 = new Parameter( "Konstante a3", "Constant a3", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_b1 = new Parameter( "Konstante b1", "Constant b1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_c1 = new Parameter( "Konstante c1", "Constant c1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_d1 = new Parameter( "Konstante d1", "Constant d1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_d2 = new Parameter( "Konstante d2", "Constant d2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_e1 = new Parameter( "Konstante e1", "Constant e1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_e2 = new Parameter( "Konstante e2", "Constant e2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_f1 = new Parameter( "Konstante f1", "Constant f1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_g1 = new Parameter( "Konstante g1", "Constant g1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_g2 = new Parameter( "Konstante g2", "Constant g2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_h0 = new Parameter( "Konstante h0", "Constant h0", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_h1 = new Parameter( "Konstante h1", "Constant h1", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_h2 = new Parameter( "Konstante h2", "Constant h2", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );
		pumpLossConstant_h3 = new Parameter( "Konstante h3", "Constant h3", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT );

		// Result parameters start at 0 and are overwritten by calculateLoadData on each cycle.
		pumpMaxOccuredDisplacement = new Parameter( "Max. Schluckvolumen V_max", "Max. displacement V_max", 0.0, 0.0, Double.MAX_VALUE, "cm³", NO_SAVE, USE_FOR_OPT );
		pumpMinOccuredDisplacement = new Parameter( "Min. Schluckvolumen V_min", "Min. displacement V_min", 0.0, 0.0, Double.MAX_VALUE, "cm³", NO_SAVE, USE_FOR_OPT );
		pumpMaxOccuredPressure = new Parameter( "Max. Druck p_max", "Max. pressure p_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT );
		pumpAverageOccuredPressure = new Parameter( "Mittlerer abs. Druck", "Average abs. pressure", 0.0, 0.0, Double.MAX_VALUE, "bar", NO_SAVE, USE_FOR_OPT );
		pumpMaxOccuredVolumeFlow = new Parameter( "Max. Volumenstrom Q_max", "Max. volume flow Q_max", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT );
		pumpMinOccuredVolumeFlow = new Parameter( "Min. Volumenstrom Q_min", "Min. volume flow Q_min", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT );
		pumpAverageOccuredVolumeFlow = new Parameter( "Mittlerer abs. Volumenstrom", "Average abs. volume flow", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT );
		pumpMaxOccuredSpeed = new Parameter( "Max. Drehzahl n_max", "Max. speed n_max", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT );
		pumpMinOccuredSpeed = new Parameter( "Min. Drehzahl n_min", "Min. speed n_min", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT );
		pumpAverageOccuredSpeed = new Parameter( "Mittlere abs. Drehzahl", "Average abs. speed", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, USE_FOR_OPT );
		pumpMaxOccuredAcceleration = new Parameter( "Max. Beschleunigung", "Max. acceleration", 0.0, 0.0, Double.MAX_VALUE, "1/s²", NO_SAVE, USE_FOR_OPT );
		pumpMaxOccuredDeliveryPower = new Parameter( "Max. Förderleistung P_max", "Max. delivery power P_max", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT );
		pumpAverageOccuredDeliveryPower = new Parameter( "Mittlere abs. Förderleistung", "Average abs. delivery power", 0.0, 0.0, Double.MAX_VALUE, "l/min", NO_SAVE, USE_FOR_OPT );
		pumpEnergyLoss = new Parameter( "Gesamtverlustenergie Pumpen", "Total energy loss pumps", 0.0, 0.0, Double.MAX_VALUE, "kWs", NO_SAVE, USE_FOR_OPT );
		pumpEnergyConsumption = new Parameter( "Energieverbrauch", "Energy consumption", 0.0, 0.0, Double.MAX_VALUE, "kWs", NO_SAVE, USE_FOR_OPT );
		pumpNomPower = new Parameter( "Bemessungsleistung", "Rated power", 0.0, 0.0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT );

		// Must come before the Settings lookups below that read drvCompType.getActIntValue().
		drvCompType.setActValue( TYPE );
		modularity = MODULARITY;
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		templateFileName = TEMPLATE_FILE_NAME;
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		nomDataKeys = NOM_DATA_KEYS;
		faultTexts = MESSAGE_TABLE_DATA;
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

		sortItem_1.setActValue( PROPOSAL_DATA_KEYS[0] );
		sortItem_2.setActValue( PROPOSAL_DATA_KEYS[1] );
		sortOrder_1.setActValue( PROPOSAL_DATA_ORDER[0] );
		sortOrder_2.setActValue( PROPOSAL_DATA_ORDER[1] );

		// Registered before drvCompName is set two lines further on, so that assignment already
		// reaches the listener. The listener calls reworkBOM only for a component that is not a
		// database representative and only when a system tab pane exists.
		drvCompName.addParameterValueChangedListener( new ParameterValueChangeListener() );
		drvCompGroupName.setActValue( Settings.getDrvCompGroupName( drvCompType.getActIntValue() )[language.getActIntValue()] );
		drvCompName.setActValue( Settings.getDrvCompTypeName( drvCompType.getActIntValue() )[language.getActIntValue()] );

		// A parameter's position in parameterList is the number used in export template
		// placeholders such as {n:value}. Inserting a parameter earlier shifts every later number
		// and changes what existing templates print, so new parameters belong at the end.
		parameterList.add( variableDisplacementPump );
		parameterList.add( pumpDisplacement );
		parameterList.add( pumpNomPressure );
		parameterList.add( pumpMaxPressure );
		parameterList.add( pumpNomInputSpeed );
		parameterList.add( pumpMaxInputSpeed );
		parameterList.add( pumpMinInputSpeed );
		parameterList.add( pumpInertia );
		parameterList.add( pumpTotalEfficiency );
		parameterList.add( pumpMaxOccuredDisplacement );
		parameterList.add( pumpMinOccuredDisplacement );
		parameterList.add( pumpMaxOccuredPressure );
		parameterList.add( pumpMaxOccuredSpeed );
		parameterList.add( pumpMinOccuredSpeed );
		parameterList.add( pumpAverageOccuredSpeed );
		parameterList.add( pumpAverageOccuredPressure );
		parameterList.add( pumpEnergyLoss );
		parameterList.add( pumpLossConstant_a0 );
		parameterList.add( pumpLossConstant_a1 );
		parameterList.add( pumpLossConstant_a2 );
		parameterList.add( pumpLossConstant_a3 );
		parameterList.add( pumpLossConstant_b1 );		
		parameterList.add( pumpLossConstant_c1 );
		parameterList.add( pumpLossConstant_d1 );
		parameterList.add( pumpLossConstant_e1 );

		parameterList.add( pumpLossConstant_e2 );
		parameterList.add( pumpLossConstant_f1 );
		parameterList.add( pumpLossConstant_g1 );
		parameterList.add( pumpLossConstant_h0 );
		parameterList.add( pumpLossConstant_h1 );
		parameterList.add( pumpLossConstant_h2 );
		parameterList.add( pumpLossConstant_h3 );

		parameterList.add( pumpEnergyConsumption );
		parameterList.add( dataSource );
		parameterList.add( pumpMaxAcceleration );
		parameterList.add( pumpMaxOccuredAcceleration );
		parameterList.add( sortItem_0 );
		parameterList.add( sortItem_1 );
		parameterList.add( sortItem_2 );
		parameterList.add( sortOrder_0 );
		parameterList.add( sortOrder_1 );
		parameterList.add( sortOrder_2 );

		parameterList.add( pumpLossConstant_g2 );
		parameterList.add( pumpLossConstant_d2 );
		parameterList.add( pumpNomPower );

		checkBoxListener = new CheckBoxListener();

		// The checkbox starts in the state the flag was given at its creation.
		boolean temp_VariableCapacityPump = true;
		if ( variableDisplacementPump.getActState() )
			temp_VariableCapacityPump = true;
		else
			temp_VariableCapacityPump = false;

		variableDisplacementPumpCheckBox = new JCheckBoxExtd( "", temp_VariableCapacityPump );
		variableDisplacementPumpCheckBox.addActionListener( checkBoxListener );

		// Same choice as in reworkNomDataEditorPanel: the variable-displacement picture when the
		// flag is set, the fixed-displacement one otherwise.
		if ( variableDisplacementPump.getActState() )
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		else
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		URL temp_URL = getClass().getResource(drvCompDetailPictName);             

		inputDataPict.setImage( Toolkit.getDefaultToolkit().getImage( temp_URL ) ); 

		// One name label, unit label, editable nominal field, wizard flag and read-only load field
		// per data row, nine of each.
		dataNameLabels = new JLabel[ dataNames[0].length ];
		dataUnitLabels = new UnitLabel[ dataNames[0].length ];
		nomDataValueFields = new JTextFieldExtd[ dataNames[0].length ];
		wizardEnabledNomDataFields = new boolean[ dataNames[0].length ];
		loadDataValueFields = new JTextFieldExtd[ dataNames[0].length ];

		for ( int i=0; i<dataNames[0].length; i++ )
		{
			dataNameLabels[i] = new JLabel();
			dataNameLabels[i].setFont( Settings.STANDARD_FONT );

			dataUnitLabels[i] = new UnitLabel( this, dataUnits[i] );
			dataUnitLabels[i].setFont( Settings.STANDARD_FONT );

			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont( Settings.STANDARD_FONT );
			nomDataValueFields[i].setHorizontalAlignment( SwingConstants.RIGHT );
			wizardEnabledNomDataFields[i] = false;
			// The base-class valueFieldListener is registered for both action and focus events on
			// each nominal field.
			nomDataValueFields[i].addActionListener( valueFieldListener );
			nomDataValueFields[i].addFocusListener( valueFieldListener );

			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont( Settings.STANDARD_FONT );
			loadDataValueFields[i].setEditable( false );									// always editable false
			loadDataValueFields[i].setHorizontalAlignment( SwingConstants.RIGHT );
		}

		// The fields are filled only after all arrays exist. The occurred values are still 0 at
		// this point, so the load fields show zeros in green.
		setNomDataValueFields();
		setLoadDataValueFields();

		chartGraphicsPanel = new ChartGraphicsPanel();
		// With a null layout, the children of the chart panel need explicit bounds.
		chartGraphicsPanel.setLayout( null );

		initParameterAndGUIText();
		// With fresh zero nominal data this flags faults 2 to 8, sets the ability to -1 and shows
		// the red status image.
		reworkValidFaultsArray();
	}

	/**
	 * Reacts only to changes of drvCompName.
	 */
	class ParameterValueChangeListener implements ParameterValueChangedListenerInterface
	{
		public void parameterValueChanged( ParameterValueChangedEvent _pvce )
		{
			Parameter temp_Parameter = (Parameter)_pvce.getSource();

			if (((temp_Parameter == drvCompName) && (databaseRepresentative == false)) && (project.getSystemTabbedPane() != null))
				project.getSystemTabbedPane().reworkBOM();
		}
	}

	/**
	 * Toggling the box resets the name to the type name in the current language, copies all fields
	 * and the box into the parameters, and recalculates the whole axis so the results follow the
	 * new data.
	 */
	class CheckBoxListener implements ActionListener
	{
		public void actionPerformed( ActionEvent e )
		{
			drvCompName.setActValue( 
					Settings.getDrvCompTypeName( TYPE )[language.getActIntValue()] );

			reworkNomDataValueFields();
			axis.calcLoadCycleAxis();
		}
	}

	/**
	 * Shows each stored nominal value divided by its row's active unit divisor; with divisor 1, a
	 * displacement of 45 shows as 45. Row 8 has no nominal value and is left untouched.
	 */
	public void setNomDataValueFields()
	{
		dataSourceLabel.setText( dataSource.getActText() );

		nomDataValueFields[0].setText( Settings.formatDouble( pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4 ));
		nomDataValueFields[1].setText( Settings.formatDouble( pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		nomDataValueFields[2].setText( Settings.formatDouble( pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		nomDataValueFields[3].setText( Settings.formatDouble( pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		nomDataValueFields[4].setText( Settings.formatDouble( pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		nomDataValueFields[5].setText( Settings.formatDouble( pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		nomDataValueFields[6].setText( Settings.formatDouble( pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		nomDataValueFields[7].setText( Settings.formatDouble( pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4 ) );

		variableDisplacementPumpCheckBox.setSelected( variableDisplacementPump.getActState());          
	}

	/**
	 * Rows 2, 4 and 6 compare the last cycle's peak with the rated limit: green when within it,
	 * red when above. Rows 0, 1, 3 and 7 have no load counterpart and are blanked. Row 5 shows the
	 * minimum speed without colour.
	 */
	public void setLoadDataValueFields()
	{
		loadDataValueFields[0].setText( "" );
		loadDataValueFields[1].setText( "" );

		loadDataValueFields[2].setText( Settings.formatDouble( pumpMaxOccuredPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		// Example: a peak of 320 bar against a rated maximum of 300 bar turns the field red, while
		// exactly 300 bar stays green.
		if ( pumpMaxOccuredPressure.getActValue() <= pumpMaxPressure.getActValue() )
			loadDataValueFields[2].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		else
			loadDataValueFields[2].setForeground( Settings.LOAD_DATA_RED_COLOR );

		loadDataValueFields[3].setText( "" );

		loadDataValueFields[4].setText( Settings.formatDouble( pumpMaxOccuredSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		if ( pumpMaxOccuredSpeed.getActValue() <= pumpMaxInputSpeed.getActValue() )
			loadDataValueFields[4].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		else
			loadDataValueFields[4].setForeground( Settings.LOAD_DATA_RED_COLOR );

		loadDataValueFields[5].setText(  Settings.formatDouble( pumpMinOccuredSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4 ) );

		loadDataValueFields[6].setText( Settings.formatDouble( pumpMaxOccuredAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		if ( pumpMaxOccuredAcceleration.getActValue() <= pumpMaxAcceleration.getActValue() )
			loadDataValueFields[6].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		else
			loadDataValueFields[6].setForeground( Settings.LOAD_DATA_RED_COLOR );

		loadDataValueFields[7].setText("");

		// Gesamtverluste an den Pumpen
		loadDataValueFields[8].setText( Settings.formatDouble( pumpEnergyLoss.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4 ) );          
	}

	/**
	 * Entry point for one cycle. Column 0 of the input list is time and sizes all arrays, and the
	 * per-step calculation then fills them. Only after that are the load fields and fault flags
	 * refreshed, because they read the aggregates the calculation just produced. The returned list
	 * is the same field object that the next call clears and refills.
	 */
	public ArrayList<double[]> getLoadCycleData( ArrayList<double[]> _inputDataValueList, boolean _transferToChart )
	{
		// Kept in a field because the per-step methods read the neighbour's columns from it later.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		combinedTimeData = _inputDataValueList.get( 0 );

		// Create local calculation output arrays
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
		dataValue_15 = new double[combinedTimeData.length];
		dataValue_16 = new double[combinedTimeData.length];
		dataValue_17 = new double[combinedTimeData.length];
		dataValue_18 = new double[combinedTimeData.length];
		dataValue_19 = new double[combinedTimeData.length];

		// For calculation a procedure will be executed that loops through all time steps
		loadCycleCalculationProcedure( false, null );
		
		setLoadDataValueFields();
		reworkValidFaultsArray();

		//Move data into calculation data lists
		calculatedDataAttributesList.clear();
		// Attributes and values form two parallel lists in which position k of one describes
		// position k of the other, so both must be filled in the same order.
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_6 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_7 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_8 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_9 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_10 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_12 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_13 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_14 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_15 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_16 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_17 );

		calculatedDataValuesList.clear();
		calculatedDataValuesList.add( dataValue_6 );
		calculatedDataValuesList.add( dataValue_7 );
		calculatedDataValuesList.add( dataValue_8 );
		calculatedDataValuesList.add( dataValue_9 );
		calculatedDataValuesList.add( dataValue_10 );
		calculatedDataValuesList.add( dataValue_12 );
		calculatedDataValuesList.add( dataValue_13 );
		calculatedDataValuesList.add( dataValue_14 );
		calculatedDataValuesList.add( dataValue_15 );
		calculatedDataValuesList.add( dataValue_16 );
		calculatedDataValuesList.add( dataValue_17 );

		// The lists are passed to the chart panel only on request. They stay filled in
		// calculatedDataAttributesList and calculatedDataValuesList either way.
		if ( _transferToChart )
		{
			project.getChartPanel().addChartDataAttributes( calculatedDataAttributesList );
			project.getChartPanel().addChartDataValues( calculatedDataValuesList );
		}

		//Move data into output data lists
		calcDataToLeftNeighbourValuesList.clear();
		// The left neighbour receives eight columns in this order: time, position, speed,
		// acceleration, summed torque, input power, on/off state and start speed.
		calcDataToLeftNeighbourValuesList.add( dataValue_0 );
		calcDataToLeftNeighbourValuesList.add( dataValue_1 );
		calcDataToLeftNeighbourValuesList.add( dataValue_2 );
		calcDataToLeftNeighbourValuesList.add( dataValue_3 );
		calcDataToLeftNeighbourValuesList.add( dataValue_4 );
		calcDataToLeftNeighbourValuesList.add( dataValue_5 );
		calcDataToLeftNeighbourValuesList.add( dataValue_11 );
		calcDataToLeftNeighbourValuesList.add( dataValue_18 );

		return calcDataToLeftNeighbourValuesList;
	}

	/**
	 * Runs once over all steps of the neighbour's data and ends with calculateLoadData. For each
	 * step it copies the pass-through columns, computes this pump's flow, loss and delivery power,
	 * adds the neighbour's shares, and derives torque and input power. Neighbour columns read: 0
	 * time, 1 position, 2 speed, 3 acceleration, 4 torque, 5 input power, 6 pressure, 7 setpoint
	 * flow, 9 actual flow, 10 on/off, 11 setpoint power, 12 delivery power, 13 loss, 14 start
	 * speed.
	 */
	public void loadCycleCalculationProcedure( boolean _calcRightNeighbour, double[] _optimizationSpeed )
	{
		double   temp_n_p = 0.0, temp_Q_delivery = 0.0, temp_Q_ideal = 0.0, temp_Q_leck = 0.0;
		double   temp_p_korr = 0.0, temp_ActDeliveryPower = 0.0, temp_InputSpeed_1 = 0.0;
		double   temp_P_in = 0.0;
		int      temp_NumberOfValues = 0;

		// An empty neighbour list gives zero steps. calculateLoadData then only clears the
		// low-flow flag and keeps the previous aggregates.
		if ( calcDataFromRightNeighbourValuesList.size() > 0 )
			temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;

		for ( int i=0; i<temp_NumberOfValues; i++ )
		{
			// transfer right neighbour data into internal calculation arrays
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			temp_InputSpeed_1 = calcDataFromRightNeighbourValuesList.get(2)[i];
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			dataValue_6[i] = calcDataFromRightNeighbourValuesList.get(6)[i];					// [6] = Comp out pressure
			// Negative pressure is clamped to 0 for the flow and loss model, while dataValue_6
			// keeps the raw value for display and averaging.
			temp_p_korr = Math.max( 0.0, dataValue_6[i] );
			dataValue_7[i] = calcDataFromRightNeighbourValuesList.get(7)[i];
			// Displacement is constant over the cycle. dataValue_10 repeats it per step for the
			// chart and for the low-speed torque.
			dataValue_10[i] = pumpDisplacement.getActValue();                          // no volume change during simulation
			// On/off and setpoint power are passed through unchanged. The setpoint power is later
			// used for the over-delivery.
			dataValue_11[i] = calcDataFromRightNeighbourValuesList.get(10)[i];
			dataValue_12[i] = calcDataFromRightNeighbourValuesList.get(11)[i];
			dataValue_18[i] = calcDataFromRightNeighbourValuesList.get(14)[i];					// Anfangsdrehzahl
			// The neighbour's input-power column is kept as dataValue_19 and subtracted in the
			// energy-consumption sum.
			dataValue_19[i] = calcDataFromRightNeighbourValuesList.get(5)[i];						// Mittlere Eingangsleistung

			// check for zero displacement of pump
			if ( pumpDisplacement.getActValue() == 0.0 )
			{
				// Without displacement the pump contributes no flow, loss or delivery power to
				// these arrays.
				dataValue_14[i] = 0.0;
				dataValue_17[i] = 0.0;
				dataValue_9[i] = 0.0;
			}

			else										// calculation for pump
			{
				// Product of speed and pressure in 1/min·bar, the mixed term of both the leakage
				// and the loss formula.
				temp_n_p = temp_InputSpeed_1 * temp_p_korr;
				// Ideal flow in l/min is cm³ per revolution × 1/min / 1000. Example: 45 cm³ at
				// 1500 1/min gives 67.5 l/min.
				temp_Q_ideal = temp_InputSpeed_1 * pumpDisplacement.getActValue() / 1000.0;		
				// Leakage grows with speed×pressure (b1), pressure (d1, d2) and speed (c1), plus
				// the offset a0. It is clamped below at 0 on the next line, so it never adds flow.
				temp_Q_leck = pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue() * Math.abs( temp_p_korr ) + pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_c1.getActValue() * (temp_InputSpeed_1) + pumpLossConstant_a0.getActValue();
				temp_Q_leck = Math.max( 0.0, temp_Q_leck );
				temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
				dataValue_9[i] = temp_Q_delivery;
				// Power loss in kW from the same speed and pressure terms plus h0, clamped at 0.
				dataValue_17[i] = Math.max( 0.0, pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * temp_InputSpeed_1 + pumpLossConstant_e2.getActValue() * temp_InputSpeed_1 * temp_InputSpeed_1 + pumpLossConstant_h0.getActValue() );
				// Dividing l/min by 1000 and 60 gives m³/s; multiplying bar by 100000 gives Pa;
				// their product is W, and /1000 gives kW. Example: 60 l/min at 200 bar is 0.001
				// m³/s × 2e7 Pa = 20 kW.
				temp_ActDeliveryPower = temp_Q_delivery / 1000.0 / 60.0 * temp_p_korr * 100000.0 / 1000.0;              // kW
				dataValue_14[i] = temp_ActDeliveryPower;
			}

			// Calculation of other values
			dataValue_13[i] = dataValue_14[i] + calcDataFromRightNeighbourValuesList.get(12)[i];
			// Over-delivery is the summed actual delivery power of this pump and the neighbour
			// minus the setpoint power. The next line counts it as loss in dataValue_16.
			dataValue_15[i] = dataValue_13[i] - dataValue_12[i];
			dataValue_16[i] = dataValue_17[i] + calcDataFromRightNeighbourValuesList.get(13)[i] + dataValue_15[i];
			// Input power: delivery power only counts when positive
			if ( dataValue_14[i] > 0 )
				temp_P_in = dataValue_14[i] + dataValue_17[i];
			else
				temp_P_in = dataValue_17[i];

			// At standstill the torque is 0, with neither the neighbour's torque nor the inertia
			// term added.
			if ( dataValue_2[i] == 0 )
				dataValue_4[i] = 0.0;
			else
				if (Math.abs( dataValue_2[i] ) < TEMP_FIXED_SPEED)
				{
					// Below 500 1/min the model is evaluated at 500 1/min instead, since dividing
					// power by a small angular speed would let the torque grow without bound. The
					// torque is then interpolated between the zero-speed value and that point.
					temp_n_p = TEMP_FIXED_SPEED * temp_p_korr;		
					temp_Q_ideal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() / 1000.0;		
					temp_Q_leck = pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue() * Math.abs( temp_p_korr ) + pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_c1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue();
					temp_Q_leck = Math.max( 0.0, temp_Q_leck );
					temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
					double temp_PowerLoss_500 = Math.max( 0.0, pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED + pumpLossConstant_h0.getActValue() );
					temp_ActDeliveryPower = temp_Q_delivery / 1000.0 / 60.0 * temp_p_korr * 100000.0 / 1000.0;              // kW					

					// Torque at 500 1/min from delivery plus loss power, with ω = 500·2π/60 ≈
					// 52.36 rad/s. Example: 20 kW plus 2 kW gives 22000/52.36 ≈ 420 Nm.
					double temp_Torque500 = (temp_ActDeliveryPower + temp_PowerLoss_500) * 1000.0 / (TEMP_FIXED_SPEED * 2.0 * Math.PI / 60.0);		// Nm
					// Loss-free torque is p·V/(2π), with bar×cm³ scaled to Nm by /10. Example: 200
					// bar and 45 cm³ give 900/2π ≈ 143 Nm.
					double temp_TorqueTheoretical = dataValue_6[i] * dataValue_10[i] / 10.0 / 2.0 / Math.PI;					// [6] = Comp out pressure		// Nm

					// Column 4 of the right neighbour, pump 2's torque, is added once in both
					// branches; temp_P_in holds this pump's own powers only.
					dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i] + temp_TorqueTheoretical + (temp_Torque500 - temp_TorqueTheoretical) / TEMP_FIXED_SPEED * dataValue_2[i] + pumpInertia.getActValue() * dataValue_3[i];
				}         
				else
					dataValue_4[i] =  calcDataFromRightNeighbourValuesList.get(4)[i] + (temp_P_in * 1000.0 /  (dataValue_2[i] * 2.0 * Math.PI / 60.0) + pumpInertia.getActValue() * dataValue_3[i]    );            // Nm
			// Input power in kW from summed torque and speed, T·n·2π/60/1000. Example: 140 Nm at
			// 1500 1/min gives about 22 kW.
			dataValue_5[i] = dataValue_4[i] * dataValue_2[i] / 60.0 * 2.0 * Math.PI / 1000.0;      // kW
			// Total actual flow of this pump and the neighbour; calculateLoadData compares it with
			// the setpoint.
			dataValue_8[i] = dataValue_9[i] + calcDataFromRightNeighbourValuesList.get(9)[i];
		}

		calculateLoadData( temp_NumberOfValues );
	}

	/**
	 * Evaluates step _i for a trial speed _speed_1 without writing any array. Pressure and time
	 * come from dataValue_6[_i] and dataValue_0[_i] of the last full calculation, and acceleration
	 * from the change against _speed_0 at _time_0. Returns {torque in Nm, delivered flow in
	 * l/min}. The torque is this pump's alone; the neighbour's torque is not added.
	 */
	public double[] getLoadCycleDataSingleStep( int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled )
	{
		double temp_p_korr = 0.0, temp_n_korr = 0.0, temp_n_p = 0.0;
		double temp_Q_act = 0.0, temp_Q_ideal = 0.0, temp_Q_leck = 0.0;
		double temp_P_in = 0.0, temp_P_verl  = 0.0, temp_alpha = 0.0, temp_Torque = 0.0;

		if ( pumpDisplacement.getActValue() == 0.0 )
			temp_P_in = 0.0;
		else
		{
			// Negative trial speed and pressure are clamped to 0 for the flow and loss model.
			temp_n_korr = Math.max( 0.0, _speed_1 );
			temp_p_korr = Math.max( 0.0, dataValue_6[_i] );
			temp_n_p = temp_n_korr * temp_p_korr;		                        // 1/min * bar
			temp_Q_ideal = temp_n_korr * pumpDisplacement.getActValue() / 1000.0;       // l/min
			temp_Q_leck = pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue() * Math.abs( temp_p_korr ) + pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_c1.getActValue() * (temp_n_korr) + pumpLossConstant_a0.getActValue();
			temp_Q_leck = Math.max( 0.0, temp_Q_leck );
			temp_Q_act = temp_Q_ideal - temp_Q_leck;                           // l/min
			temp_P_verl = Math.max( 0.0, pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * temp_n_korr + pumpLossConstant_e2.getActValue() * temp_n_korr * temp_n_korr + pumpLossConstant_h0.getActValue() );

			temp_P_in = temp_Q_act / 1000.0 / 60.0 * temp_p_korr * 100000.0 / 1000.0;            // kW

			// A zero or negative delivery power is not added, so the input power is then the loss
			// alone.
			if ( temp_P_in > 0.0 )
				temp_P_in = temp_P_in + temp_P_verl;
			else
				temp_P_in = temp_P_verl;
		}

		// Equal times give zero acceleration instead of a division by zero. Example: going from 0
		// to 1500 1/min within 0.5 s gives 157.08 rad/s / 0.5 s ≈ 314 rad/s².
		if ( (dataValue_0[_i] - _time_0) == 0.0  )
			temp_alpha = 0.0;
		else
			temp_alpha = (_speed_1 - _speed_0) * 2.0 * Math.PI / 60.0 / (dataValue_0[_i] - _time_0);

		// Saved before the low-speed branch below reuses temp_Q_act for the 500 1/min evaluation,
		// so the caller gets the flow at the real trial speed. With zero displacement it stays 0.
		double temp_Q_return = temp_Q_act;
		if ( _speed_1 == 0 )
			temp_Torque = 0.0;
		else
			if (Math.abs( _speed_1 ) < TEMP_FIXED_SPEED)
			{
				temp_n_p = TEMP_FIXED_SPEED * temp_p_korr;		
				temp_Q_ideal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() / 1000.0;		
				temp_Q_leck = pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue() * Math.abs( temp_p_korr ) + pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_c1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue();
				temp_Q_leck = Math.max( 0.0, temp_Q_leck );
				temp_Q_act = temp_Q_ideal - temp_Q_leck;
				double temp_PowerLoss_500 = Math.max( 0.0, pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED + pumpLossConstant_h0.getActValue() );
				temp_P_in = temp_Q_act / 1000.0 / 60.0 * temp_p_korr * 100000.0 / 1000.0;              // kW					
				double temp_Torque500 = (temp_P_in + temp_PowerLoss_500) * 1000.0 / (TEMP_FIXED_SPEED * 2.0 * Math.PI / 60.0);		// Nm
				double temp_TorqueTheoretical = temp_p_korr * pumpDisplacement.getActValue() / 10.0 / 2.0 / Math.PI;

				// Linear interpolation T = T0 + (T500 − T0)·n/500 + J·α. At n = 250 this is the
				// midpoint of T0 and T500 plus the inertia term.
				temp_Torque = temp_TorqueTheoretical + (temp_Torque500 - temp_TorqueTheoretical) / TEMP_FIXED_SPEED * _speed_1 + pumpInertia.getActValue() * temp_alpha;
			}
			else
				temp_Torque = (temp_P_in * 1000.0 /  (_speed_1 * 2.0 * Math.PI / 60.0) + pumpInertia.getActValue() * temp_alpha);

		double[] temp_Value = { temp_Torque, temp_Q_return };
		return temp_Value;
	}

	/**
	 * Recomputes the cycle for an externally given speed profile, deriving speed, position and
	 * acceleration from _time and _speed. Pressure dataValue_6, displacement dataValue_10,
	 * setpoint power dataValue_12 and time dataValue_0 are read as the last
	 * loadCycleCalculationProcedure left them, so that method must have run on arrays at least
	 * _time.length long. calculateLoadData then takes its time steps from dataValue_0.
	 */
	public void setLoadCycleDataVarSpeedDrive( double[] _time, double[] _speed )
	{
		int temp_NumberOfValues = _time.length;

		double temp_Time_0 = 0.0, temp_Time_1 = 0.0, temp_ActDeliveryPower = 0.0, temp_InputPosition = 0.0;
		double temp_InputSpeed_0 = 0.0, temp_InputSpeed_1 = 0.0;
		double temp_p_korr = 0.0, temp_n_korr = 0.0, temp_n_p = 0.0;
		double temp_Q_delivery = 0.0, temp_Q_ideal = 0.0, temp_Q_leck = 0.0; 
		double temp_P_in = 0.0, temp_alpha = 0.0;

		for ( int i=0; i<temp_NumberOfValues; i++ )
		{
			// Current values are shifted into the previous ones. At i = 0 the previous speed is
			// set equal to the current one, so the first step has no acceleration.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = _time[i];
			temp_InputSpeed_0 = temp_InputSpeed_1;
			temp_InputSpeed_1 = _speed[i];
			if ( i==0 )
				temp_InputSpeed_0 = temp_InputSpeed_1;
			dataValue_2[i] = temp_InputSpeed_1;

			// check for zero displacement of pump
			if ( pumpDisplacement.getActValue() == 0.0 )		// V in cm³ = 1/1000 Liter
			{
				dataValue_14[i] = 0.0;					// keine Förderleistung
				dataValue_17[i] = 0.0;
				dataValue_9[i] = 0.0;
			}
			else						// Schluckvolumen > 0
			{
				temp_n_korr = Math.max( 0.0, temp_InputSpeed_1 );
				// Pressure comes from the last full calculation and is clamped at 0 for the flow
				// and loss model.
				temp_p_korr = Math.max( 0.0, dataValue_6[i] );                                    // [6] = Pump out pressure

				temp_n_p = temp_n_korr * temp_p_korr;		                        // 1/min * bar
				temp_Q_ideal = temp_n_korr * pumpDisplacement.getActValue() / 1000.0;       // l/min
				temp_Q_leck = pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue() * Math.abs( temp_p_korr ) + pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_c1.getActValue() * (temp_n_korr) + pumpLossConstant_a0.getActValue();
				temp_Q_leck = Math.max( 0.0, temp_Q_leck );
				temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
				dataValue_9[i] = temp_Q_delivery;
				dataValue_17[i] = Math.max( 0.0, pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * temp_n_korr + pumpLossConstant_e2.getActValue() * temp_n_korr * temp_n_korr + pumpLossConstant_h0.getActValue() );
				temp_ActDeliveryPower = temp_Q_delivery / 1000.0 / 60.0 * dataValue_6[i] * 100000.0 / 1000.0;              // kW
				dataValue_14[i] = temp_ActDeliveryPower;
			}
			//Calculation of other values
			dataValue_13[i] = dataValue_14[i] + calcDataFromRightNeighbourValuesList.get(12)[i];
			// Same combination with the neighbour's columns 12 and 13 as in
			// loadCycleCalculationProcedure, using that run's setpoint power.
			dataValue_15[i] = dataValue_13[i] - dataValue_12[i];
			dataValue_16[i] = dataValue_17[i] + calcDataFromRightNeighbourValuesList.get(13)[i] + dataValue_15[i];

			if ( i==0 )
			{
				temp_InputPosition = 0.0;			// [rad]
				temp_alpha = 0.0;
			}
			else
			{
				// Trapezoid integration of speed into angle. Example: 1000 and 1200 1/min over 0.1
				// s add 1100·0.1·2π/60 ≈ 11.5 rad.
				temp_InputPosition = temp_InputPosition + 0.5* ( temp_InputSpeed_1 + temp_InputSpeed_0 ) * (temp_Time_1 - temp_Time_0) * 2.0 * Math.PI / 60.0;      // [rad]
				// Acceleration is the finite difference of speed in rad/s². Two equal consecutive
				// timestamps give an acceleration of 0.
				if ( (temp_Time_1 - temp_Time_0) == 0.0 )
					temp_alpha = 0.0;
				else
					temp_alpha = (temp_InputSpeed_1 - temp_InputSpeed_0) * 2.0 *  Math.PI / 60.0 / (temp_Time_1 - temp_Time_0);
			}

			dataValue_1[i] = temp_InputPosition;
			dataValue_2[i] = temp_InputSpeed_1;
			dataValue_3[i] = temp_alpha;

			// Input power: delivery power only counts when positive
			if ( dataValue_14[i] > 0 )
				temp_P_in = dataValue_14[i] + dataValue_17[i];
			else
				temp_P_in = dataValue_17[i];

			// Torque follows the same three cases as in loadCycleCalculationProcedure: zero at
			// standstill, interpolated below 500 1/min, and power over angular speed above that.
			// The neighbour's column 4 torque is added in the last two cases.
			if ( dataValue_2[i] == 0 )
				dataValue_4[i] = 0.0;						// Moment Nm
			else
				if (Math.abs( dataValue_2[i] ) < TEMP_FIXED_SPEED)
				{
					temp_n_p = TEMP_FIXED_SPEED * temp_p_korr;		
					temp_Q_ideal = TEMP_FIXED_SPEED * pumpDisplacement.getActValue() / 1000.0;		
					temp_Q_leck = pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue() * Math.abs( temp_p_korr ) + pumpLossConstant_d2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_c1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_a0.getActValue();
					temp_Q_leck = Math.max( 0.0, temp_Q_leck );
					temp_Q_delivery = temp_Q_ideal - temp_Q_leck;
					double temp_PowerLoss_500 = Math.max( 0.0, pumpLossConstant_f1.getActValue() * temp_n_p + pumpLossConstant_g1.getActValue() * temp_p_korr + pumpLossConstant_g2.getActValue() * temp_p_korr * temp_p_korr + pumpLossConstant_e1.getActValue() * TEMP_FIXED_SPEED + pumpLossConstant_e2.getActValue() * TEMP_FIXED_SPEED * TEMP_FIXED_SPEED + pumpLossConstant_h0.getActValue() );
					temp_ActDeliveryPower = temp_Q_delivery / 1000.0 / 60.0 * temp_p_korr * 100000.0 / 1000.0;              // kW					

					double temp_Torque500 = (temp_ActDeliveryPower + temp_PowerLoss_500) * 1000.0 / (TEMP_FIXED_SPEED * 2.0 * Math.PI / 60.0);		// Nm
					double temp_TorqueTheoretical = dataValue_6[i] * dataValue_10[i] / 10.0 / 2.0 / Math.PI;					// [6] = Comp out pressure		// Nm

					dataValue_4[i] = calcDataFromRightNeighbourValuesList.get(4)[i] + temp_TorqueTheoretical + (temp_Torque500 - temp_TorqueTheoretical) / TEMP_FIXED_SPEED * dataValue_2[i] + pumpInertia.getActValue() * dataValue_3[i];
				}         
				else
					dataValue_4[i] =  calcDataFromRightNeighbourValuesList.get(4)[i] + (temp_P_in *1000.0 / (dataValue_2[i] * 2.0 * Math.PI / 60.0) + pumpInertia.getActValue() * dataValue_3[i]   );           // Nm

			// Input power and total flow are computed as in loadCycleCalculationProcedure.
			dataValue_5[i] = dataValue_4[i] * dataValue_2[i] / 60.0 * 2.0 * Math.PI / 1000.0;      // kW
			dataValue_8[i] = dataValue_9[i] + calcDataFromRightNeighbourValuesList.get(9)[i];
		}                 

		calculateLoadData( temp_NumberOfValues );
	}

	/**
	 * Makes a single pass over the steps. Extremes are running minima and maxima started from step
	 * 0. Averages are trapezoid integrals of the absolute midpoint value divided by
	 * dataValue_0[i], which is the elapsed time when the cycle starts at t = 0. Example: 0 and 200
	 * bar at t = 0 and 1 s average 100 bar; holding 200 bar until t = 2 s raises the average to
	 * 300/2 = 150 bar.
	 */
	private void calculateLoadData( int _temp_NumberOfValues )
	{
		// MAXIMUM and other VALUES
		double temp_SumVolumeFlow = 0.0, temp_SumPressure = 0.0, temp_SumSpeed = 0.0, temp_SumDeliveryPower = 0.0, temp_deltaTime = 0.0;
		// Reset per run, so the flag reflects only this cycle.
		toLowVolumeFlowOccured = false;

		for ( int i=0; i<_temp_NumberOfValues; i++ )
		{
			// Step 0 has no interval, so each running sum starts at 0 and each extreme at the
			// first sample.
			if ( i==0 )
				temp_deltaTime = 0.0;
			else
				temp_deltaTime = dataValue_0[i] - dataValue_0[i-1];

			// Displacement      
			if ( i==0 )
			{
				pumpMaxOccuredDisplacement.setActValue( dataValue_10[i] );
				pumpMinOccuredDisplacement.setActValue( dataValue_10[i] );
			}
			else
			{
				pumpMaxOccuredDisplacement.setActValue( Math.max( pumpMaxOccuredDisplacement.getActValue(), dataValue_10[i] ) );
				pumpMinOccuredDisplacement.setActValue( Math.min( pumpMinOccuredDisplacement.getActValue(), dataValue_10[i] ) );
			}

			// Volume flow
			if ( i==0 )
			{
				temp_SumVolumeFlow = 0.0;
				pumpAverageOccuredVolumeFlow.setActValue( dataValue_9[i] );
				pumpMaxOccuredVolumeFlow.setActValue( dataValue_9[i] );
				pumpMinOccuredVolumeFlow.setActValue( dataValue_9[i] );
			}
			else
			{
				// The average uses |(Q[i-1]+Q[i])/2|, so reverse flow counts as positive there,
				// while the maximum and minimum keep the sign.
				temp_SumVolumeFlow = temp_SumVolumeFlow + Math.abs( ( (dataValue_9[i-1] + dataValue_9[i])/2 ) ) * temp_deltaTime;
				pumpAverageOccuredVolumeFlow.setActValue( temp_SumVolumeFlow / dataValue_0[i] );
				pumpMaxOccuredVolumeFlow.setActValue( Math.max( pumpMaxOccuredVolumeFlow.getActValue(), dataValue_9[i] ) );
				pumpMinOccuredVolumeFlow.setActValue( Math.min( pumpMinOccuredVolumeFlow.getActValue(), dataValue_9[i] ) );
			}

			// Pressure
			if ( i==0 )
			{
				temp_SumPressure = 0.0;
				pumpAverageOccuredPressure.setActValue( dataValue_6[i] );
			}
			else
			{
				temp_SumPressure = temp_SumPressure + Math.abs( ( (dataValue_6[i-1] + dataValue_6[i])/2 ) ) * temp_deltaTime;
				pumpAverageOccuredPressure.setActValue( temp_SumPressure / dataValue_0[i] );
			}

			// Occured Pressure
			if ( i==0 )
				pumpMaxOccuredPressure.setActValue( dataValue_6[i] );
			else
				pumpMaxOccuredPressure.setActValue( Math.max( pumpMaxOccuredPressure.getActValue(), dataValue_6[i] ) );

			// Speed and acceleration
			if ( i==0 )
			{
				temp_SumSpeed = 0.0;
				pumpAverageOccuredSpeed.setActValue( dataValue_2[i] );
				pumpMaxOccuredSpeed.setActValue( dataValue_2[i] );
				pumpMinOccuredSpeed.setActValue( dataValue_2[i] );
				// Acceleration is stored divided by 2π, turning rad/s² into the 1/s² unit of the
				// rated maximum. Only the largest signed value is kept, so braking does not raise
				// the peak.
				pumpMaxOccuredAcceleration.setActValue( dataValue_3[i]/(2.0* Math.PI) );
			}
			else
			{
				temp_SumSpeed = temp_SumSpeed + Math.abs( ( (dataValue_2[i-1] + dataValue_2[i])/2 ) ) * temp_deltaTime;
				pumpAverageOccuredSpeed.setActValue( temp_SumSpeed / dataValue_0[i] );
				pumpMaxOccuredSpeed.setActValue( Math.max( pumpMaxOccuredSpeed.getActValue(), dataValue_2[i] ) );
				pumpMinOccuredSpeed.setActValue( Math.min( pumpMinOccuredSpeed.getActValue(), dataValue_2[i] ) );
				pumpMaxOccuredAcceleration.setActValue( Math.max( pumpMaxOccuredAcceleration.getActValue(), dataValue_3[i]/(2.0* Math.PI) ) );
			}

			// Delivery power
			if ( i==0 )
			{
				temp_SumDeliveryPower = 0.0;
				pumpAverageOccuredDeliveryPower.setActValue( dataValue_14[i] );
				pumpMaxOccuredDeliveryPower.setActValue( dataValue_14[i] );
			}
			else
			{
				// The energy sums below use the same trapezoid rule. Example: a loss of 2 kW and
				// then 4 kW over 0.5 s adds 1.5 kWs. Consumption integrates the input power minus
				// the neighbour's input-power column dataValue_19.
				temp_SumDeliveryPower = temp_SumDeliveryPower + Math.abs( ( (dataValue_14[i-1] + dataValue_14[i])/2 ) ) * temp_deltaTime;
				pumpAverageOccuredDeliveryPower.setActValue( temp_SumDeliveryPower / dataValue_0[i] );
				pumpMaxOccuredDeliveryPower.setActValue( Math.max( pumpMaxOccuredDeliveryPower.getActValue(), dataValue_14[i] ) );
			}

			// Pumpenenergieverbrauch
			if ( i==0 )
				pumpEnergyConsumption.setActValue( 0.0 );
			else
				pumpEnergyConsumption.setActValue( pumpEnergyConsumption.getActValue() + ( dataValue_5[i-1] + dataValue_5[i] - (dataValue_19[i-1] + dataValue_19[i]) ) * 0.5 * temp_deltaTime );

			// Energy loss
			if ( i==0 )
				pumpEnergyLoss.setActValue( 0.0 );
			else
				pumpEnergyLoss.setActValue( pumpEnergyLoss.getActValue() + ( dataValue_16[i-1] + dataValue_16[i] )*0.5*temp_deltaTime );

			// The setpoint is compared with the total flow of this pump and the neighbour, so a
			// single short step is enough to raise fault 13.
			if ( dataValue_7[i] > dataValue_8[i] )
				toLowVolumeFlowOccured = true;
		}
	}

	/**
	 * Searches the relative displacement y in [0, 1] whose delivered flow (ideal V·y·n/1000 minus
	 * leakage) comes closest to _volFlowSetpoint at the given speed and pressure. A non-positive
	 * setpoint returns 0. Leakage here adds the a1 to a3 terms in (y − 1), which vanish at full
	 * displacement.
	 */
	public double calculateOptimalDisplacementAngle( double _speed, double _volFlowSetpoint, double _pressure )
	{
		double temp_Speed = 0.0, temp_VolFlowSetpoint = 0.0, temp_Pressure = 0.0, temp_n_p = 0.0;
		double temp_Q0_It_ideal = 0.0, temp_Q1_It_ideal = 0.0, temp_Q0_It_leck = 0.0, temp_Q1_It_leck = 0.0, temp_Q0_It = 0.0, temp_Q1_It = 0.0;
		double temp_y_max_It = 1.0, temp_y0_It = 0.0, temp_y1_It = 0.0, temp_y_Delta = 0.0;

		temp_Speed = _speed;
		temp_VolFlowSetpoint = _volFlowSetpoint;
		temp_Pressure = _pressure;
		if ( temp_VolFlowSetpoint > 0 )
		{
			// Iteration start at maximum displacement
			temp_y_max_It = 1.0;
			temp_y0_It = temp_y_max_It;
			temp_n_p = temp_Speed * temp_Pressure;		            // 1/min * bar
			temp_Q0_It_ideal = pumpDisplacement.getActValue() / 1000.0 * temp_y0_It * temp_Speed;       				 // l/min
			temp_Q0_It_leck = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y0_It - 1.0) + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y0_It - 1.0) * (temp_y0_It - 1.0) + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y0_It - 1.0) * (temp_y0_It - 1.0) + pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue() * temp_Pressure + pumpLossConstant_d2.getActValue() * temp_Pressure * temp_Pressure +  pumpLossConstant_c1.getActValue() * (temp_Speed) + pumpLossConstant_a0.getActValue();
			temp_Q0_It_leck = Math.max( 0.0, temp_Q0_It_leck );
			temp_Q0_It = temp_Q0_It_ideal - temp_Q0_It_leck;

			// Pattern search starting at y = 1 with a step of −0.5. A step that comes closer is
			// taken and kept; one that does not is reversed and cut to 40 %. The loop ends once
			// the step is at most 1e-5 or a deviation turns NaN.
			temp_y_Delta = -0.5 * temp_y_max_It;
			do
			{
				// Calculate new value for y1_It to iterate to y0_It
				temp_y1_It = temp_y0_It + temp_y_Delta;
				// y is held inside [0, 1]. If the best value lies at a bound, the step keeps
				// bouncing off it until it shrinks below the limit.
				temp_y1_It = Math.min( temp_y_max_It, temp_y1_It );
				temp_y1_It = Math.max( 0.0, temp_y1_It );

				temp_Q1_It_ideal = pumpDisplacement.getActValue() / 1000.0 * temp_y1_It * temp_Speed;       // l/min
				temp_Q1_It_leck = pumpLossConstant_a1.getActValue() * temp_n_p * (temp_y1_It - 1.0) + pumpLossConstant_a2.getActValue() * temp_n_p * temp_n_p * (temp_y1_It - 1.0) * (temp_y1_It - 1.0) + pumpLossConstant_a3.getActValue() * temp_n_p * temp_n_p * temp_n_p * (temp_y1_It - 1.0) * (temp_y1_It - 1.0) + pumpLossConstant_b1.getActValue() * temp_n_p + pumpLossConstant_d1.getActValue() * temp_Pressure + pumpLossConstant_d2.getActValue() * temp_Pressure * temp_Pressure +  pumpLossConstant_c1.getActValue() * (temp_Speed) + pumpLossConstant_a0.getActValue();
				temp_Q1_It_leck = Math.max( 0.0, temp_Q1_It_leck );
				temp_Q1_It = temp_Q1_It_ideal - temp_Q1_It_leck;

				// Example with V = 45 cm³, n = 1000 1/min, no leakage and a setpoint of 30 l/min:
				// y = 0.5 gives 22.5 and is taken; y = 0 gives 0, so the step becomes +0.2; y =
				// 0.7 gives 31.5 and is taken; y = 0.9 is worse, so the step becomes −0.08. The
				// search continues toward 2/3.
				if ( Math.abs( temp_VolFlowSetpoint - temp_Q1_It ) >= Math.abs( temp_VolFlowSetpoint - temp_Q0_It ) )
				{
					// Reverse and shrink the step if the new value is worse
					temp_y_Delta = temp_y_Delta * -0.4;
				} 
				else
				{
					// Set command onto actual y1 and move to next iteration
					temp_y0_It = temp_y1_It;
					temp_Q0_It = temp_Q1_It;
				}
			} while ( 	  (Double.isNaN( Math.abs( temp_VolFlowSetpoint - temp_Q1_It )   ) == false)
					&& (Double.isNaN( Math.abs( temp_VolFlowSetpoint - temp_Q0_It )   ) == false)
					&& ( Math.abs( temp_y_Delta ) > 0.00001 ) 					);
		}
		else
			temp_y0_It = 0.0;

		// Final clamp on the returned fraction.
		temp_y0_It = Math.min( 1.0, temp_y0_It );
		temp_y0_It = Math.max( 0.0, temp_y0_It );

		return temp_y0_It;
	}

	/**
	 * Refreshes the detail picture for the current flag before the base class fills the panel,
	 * then adds the checkbox and its label at fixed pixel positions. The box is enabled only when
	 * manual input is on, manual configuration is allowed for this type, and either no wizard is
	 * active or wizardEnabledCheckBox is set.
	 */
	public void reworkNomDataEditorPanel( NomDataEditorPanel _nomDataEditorPanel)
	{
		if ( variableDisplacementPump.getActState() )
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_2;
		else
			drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME_1;
		URL temp_URL = getClass().getResource(drvCompDetailPictName);             

		inputDataPict.setImage( Toolkit.getDefaultToolkit().getImage( temp_URL ) ); 

		super.reworkNomDataEditorPanel( _nomDataEditorPanel );	

		variableDisplacementPumpCheckBox.setBounds( 261, 25, 16, 16 );
		variableDisplacementPumpCheckBox.setBackground( Settings.SELECTED_COMPONENT_COLOR );
		variableDisplacementPumpCheckBox.setEnabled( manualInput.getActState() && (Settings.getDrvCompManConfig( drvCompType.getActIntValue()) == true) && ( (Settings.getWizardNotActive() == true) || (wizardEnabledCheckBox == true) ) );
		_nomDataEditorPanel.add( variableDisplacementPumpCheckBox );

		variableCapacityPumpLabel.setBounds( 283, 25, 170, 16 );
		_nomDataEditorPanel.add( variableCapacityPumpLabel );
	}

	/**
	 * calcPumpDiagrams runs after the base class has set the parameters, because the derived flows
	 * and powers are plain fields computed from them.
	 */
	public void setParameterList( ArrayList<String> _parameterList)
	{
		super.setParameterList(_parameterList);
		calcPumpDiagrams();
	}

	/**
	 * Reads every nominal field back: the text is parsed for the current language, multiplied by
	 * the unit divisor, stored, and rewritten in normalised form. Consistency is kept by clamping:
	 * p_max not below p_b, n_max not below n_b, and n_min not above n_b. Each clamp needs the
	 * nominal value read first.
	 */
	public void reworkNomDataValueFields()
	{ 
		if ( variableDisplacementPumpCheckBox.isSelected() )                 
			variableDisplacementPump.setActValue( true );
		else
			variableDisplacementPump.setActValue( false );

		// Example: text 45 with divisor 1 stores 45; with divisor 10 the same text would store
		// 450.
		pumpDisplacement.setActValue( dataUnitLabels[0].getActiveUnitDividor() * ( Settings.formatString( nomDataValueFields[0].getText(), language.getActIntValue() ) ) );
		nomDataValueFields[0].setText( Settings.formatDouble( pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4 ) );      			
		pumpNomPressure.setActValue( dataUnitLabels[1].getActiveUnitDividor() * ( Settings.formatString( nomDataValueFields[1].getText(), language.getActIntValue() ) ) );
		nomDataValueFields[1].setText( Settings.formatDouble( pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4 ) ); 
		pumpMaxPressure.setActValue(  dataUnitLabels[2].getActiveUnitDividor() * ( Settings.formatString( nomDataValueFields[2].getText(), language.getActIntValue() ) ) );
		nomDataValueFields[2].setText( Settings.formatDouble( pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4 ) );

		// A maximum pressure below the nominal one is raised to it, and the field is rewritten so
		// the display matches the stored value. Example: p_b 250 and p_max 200 leave p_max at 250.
		if ( pumpMaxPressure.getActValue() < pumpNomPressure.getActValue()  )
		{
			pumpMaxPressure.setActValue( pumpNomPressure.getActValue() );
			nomDataValueFields[2].setText( Settings.formatDouble( pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		}

		pumpNomInputSpeed.setActValue( dataUnitLabels[3].getActiveUnitDividor() * ( Settings.formatString( nomDataValueFields[3].getText(), language.getActIntValue() ) ) );
		nomDataValueFields[3].setText( Settings.formatDouble( pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		pumpMaxInputSpeed.setActValue( dataUnitLabels[4].getActiveUnitDividor() * ( Settings.formatString( nomDataValueFields[4].getText(), language.getActIntValue() ) ) );
		nomDataValueFields[4].setText( Settings.formatDouble( pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4 ) );

		if ( pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue() )
		{
			pumpMaxInputSpeed.setActValue( pumpNomInputSpeed.getActValue() );
			nomDataValueFields[4].setText( Settings.formatDouble( pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		}

		pumpMinInputSpeed.setActValue( dataUnitLabels[5].getActiveUnitDividor() * ( Settings.formatString( nomDataValueFields[5].getText(), language.getActIntValue() ) ) );
		nomDataValueFields[5].setText( Settings.formatDouble( pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		// A minimum speed above the nominal speed is lowered to it in the same way.
		if ( pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue() )
		{
			pumpMinInputSpeed.setActValue( pumpNomInputSpeed.getActValue() );
			nomDataValueFields[5].setText( Settings.formatDouble( pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4 ) );
		}

		pumpMaxAcceleration.setActValue( dataUnitLabels[6].getActiveUnitDividor() * ( Settings.formatString( nomDataValueFields[6].getText(), language.getActIntValue() ) ) );
		nomDataValueFields[6].setText( Settings.formatDouble( pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4 ) ); 

		pumpInertia.setActValue(  dataUnitLabels[7].getActiveUnitDividor() * ( Settings.formatString( nomDataValueFields[7].getText(), language.getActIntValue() ) ) ); 
		nomDataValueFields[7].setText( Settings.formatDouble( pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4 ) );                    

		calcPumpDiagrams();
	}

	protected void calcPumpDiagrams()
	{
		// Volume flows in l/min. Example: 45 cm³ × 1500 1/min / 1000 = 67.5 l/min.
		pumpNomVolumeFlow = pumpDisplacement.getActValue() / 1000.0 * pumpNomInputSpeed.getActValue();
		pumpMaxVolumeFlow = pumpDisplacement.getActValue() / 1000.0 * pumpMaxInputSpeed.getActValue();
		pumpMinVolumeFlow = pumpDisplacement.getActValue() / 1000.0 * pumpMinInputSpeed.getActValue();
		// Hydraulic power in kW, as in the delivery-power formula. Example: 67.5 l/min at 250 bar
		// is 67.5/60000 m³/s × 2.5e7 Pa ≈ 28.1 kW.
		pumpNomPower.setActValue( pumpNomVolumeFlow / 1000.0 / 60.0 * pumpNomPressure.getActValue() * 100000.0 / 1000.0 );
		pumpMaxPower = pumpMaxVolumeFlow / 1000.0 / 60.0 * pumpMaxPressure.getActValue() * 100000.0 / 1000.0;
	}

	/**
	 * Rebuilds validFaults from scratch. Entries 0 and 1 start true and are cleared by any
	 * nominal-data fault (2 to 8, a value of exactly 0) or load fault (9, 10, 12 and 13, checked
	 * against the last cycle's aggregates). The method also sets drvCompAbility and the status
	 * images, so it has to follow a load calculation to reflect it.
	 */
	public boolean[] reworkValidFaultsArray()
	{
		validFaults = new boolean[faultTexts[0].length];
		validFaults[0] = true;
		validFaults[1] = true;

		if ( pumpDisplacement.getActValue() == 0.0 )
		{
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else
			validFaults[2] = false;

		if ( pumpNomPressure.getActValue() == 0.0 )
		{
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else
			validFaults[3] = false;

		if ( pumpMaxPressure.getActValue() == 0.0 )
		{
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else
			validFaults[4] = false;

		if ( pumpNomInputSpeed.getActValue() == 0.0 )
		{
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else
			validFaults[5] = false;

		if ( pumpMaxInputSpeed.getActValue() == 0.0 )
		{
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else
			validFaults[6] = false;

		if ( pumpMaxAcceleration.getActValue() == 0.0 )
		{
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else
			validFaults[7] = false;

		if ( pumpInertia.getActValue() == 0.0 )
		{
			validFaults[8] = true;
			validFaults[0] = false;
		}
		else
			validFaults[8] = false;

		// Occurred values are compared by magnitude against the rated limits. For speed, both the
		// highest and the lowest occurred speed count, so a large reverse speed also raises fault
		// 10.
		if ( pumpMaxPressure.getActValue() < Math.abs( pumpMaxOccuredPressure.getActValue() ) )
		{
			validFaults[9] = true;
			validFaults[1] = false;
		}
		else
			validFaults[9] = false;

		if ( ( pumpMaxInputSpeed.getActValue() < Math.abs( pumpMaxOccuredSpeed.getActValue() ) ) || ( pumpMaxInputSpeed.getActValue() < Math.abs( pumpMinOccuredSpeed.getActValue() ) ) )   
		{
			validFaults[10] = true;
			validFaults[1] = false;
		}
		else
			validFaults[10] = false;

		if ( ( pumpMaxAcceleration.getActValue() < Math.abs( pumpMaxOccuredAcceleration.getActValue() ) ) )
		{
			validFaults[12] = true;
			validFaults[1] = false;
		}
		else
			validFaults[12] = false;

		if ( toLowVolumeFlowOccured )
		{
			validFaults[13] = true;
			validFaults[1] = false;
		}
		else
			validFaults[13] = false;

		// Ranking value: the inverse of the energy loss when the pump copes with the load, so less
		// loss ranks higher; 250 kWs gives 0.004. No loss gives Double.MAX_VALUE and an overload
		// gives 0. Invalid nominal data override both with -1.
		if ( validFaults[1] )
		{
			if ( pumpEnergyLoss.getActValue() > 0.0 )
				drvCompAbility = Math.abs( 1.0 / pumpEnergyLoss.getActValue() );       
			else                      
				drvCompAbility = Double.MAX_VALUE;
		}
		else 
			drvCompAbility = 0.0;

		if ( validFaults[0] == false )
		{
			drvCompAbility = -1.0;
		}

		int temp_ButtonImageNumber;
		URL temp_URL;
		// Green image and button index 0 only when both summary flags hold, otherwise red and
		// index 1. A database representative leaves the axis button alone.
		if ( (validFaults[0]  == true) && ( validFaults[1] == true) ) 
		{
			temp_URL = getClass().getResource( "greenPoint.png" );
			temp_ButtonImageNumber = 0;                      
		} 
		else
		{
			temp_URL = getClass().getResource( "redPoint.png" );
			temp_ButtonImageNumber = 1;                      
		}
		if ( databaseRepresentative == false )
			axis.setAxisCompPosSelectButtonImage( this, temp_ButtonImageNumber );
		checkButtonImage.setImage( Toolkit.getDefaultToolkit().getImage( temp_URL )  );

		return validFaults;
	}

	/**
	 * Draws volume flow and delivery power against pressure into chartArea on shared axes, with
	 * the origin at chartArea's bottom left. The x and y scales are fitted so that the larger of
	 * the rated maximum and the peak occurred value spans the area minus 10 pixels. dataValue_0
	 * must have been allocated by getLoadCycleData before this runs.
	 */
	protected void drawLoadDiagram( Graphics _g )
	{
		Graphics2D g2 = (Graphics2D)_g;

		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();

		double temp_ZeroPtX, temp_ZeroPtY;
		temp_ZeroPtX = temp_MinX;
		temp_ZeroPtY = temp_Height + temp_MinY;        

		g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );

		// Diagram: Draw Pressure Axis  
		g2.setColor( Settings.chartDataGridColor );

		g2.setColor(Color.white);
		g2.setStroke( new BasicStroke( 1.0f) );
		g2.setFont( Settings.STANDARD_FONT );

		// The tick count is width/25 pixels, made even. Example: 330 pixels give 13, which is
		// reduced to 12.
		int temp_GridLines_X = (int)temp_Width / 25;
		if ( temp_GridLines_X % 2 != 0 )
			temp_GridLines_X--;   

		g2.setColor( Settings.chartDataGridColor );
		g2.setStroke( new BasicStroke( 2.0f) );
		for (int i=0; i <= temp_GridLines_X; i++)
		{
			// Ticks span width − 10 pixels, the same span the pressure scale uses, so tick i sits
			// at i/n of the scaled maximum pressure.
			g2.draw( new Line2D.Double(   temp_MinX + i*( temp_Width - 10.0 )/temp_GridLines_X, temp_MaxY + 0.0,   temp_MinX + i*( temp_Width - 10.0 )/temp_GridLines_X, temp_MaxY + 5.0 + 0.0) );
			if (i==temp_GridLines_X)
				g2.drawString( axisNamesChart[0], (int)(temp_MinX - 4.0 + i*( temp_Width - 10.0 )/temp_GridLines_X), (int)temp_MaxY + 12+5+0);                          
		}
		g2.draw( new Line2D.Double(   temp_MinX, temp_MaxY + 0.0,   temp_MaxX, temp_MaxY + 0.0) );


		// Diagram: Draw Output Axis    
		int temp_GridLines_Y = (int)temp_Height / 25;
		for (int i=0; i <= temp_GridLines_Y; i++)
		{
			// Y ticks run from 10 pixels below the top down to the bottom edge, spaced (height −
			// 10)/count apart.
			g2.draw( new Line2D.Double(   temp_MinX - 0.0, temp_MinY + 10.0 + i*( temp_Height - 10.0 )/temp_GridLines_Y,   temp_MinX - 5.0 - 0.0, temp_MinY + 10.0 + i*( temp_Height - 10.0 )/temp_GridLines_Y) );
			if (i==0)
				g2.drawString( axisNamesChart[1], (int)(temp_MinX - 25.0), (int)(temp_MinY + 4 + 10.0 + i*( temp_Height - 20.0 )/temp_GridLines_Y) );                          
		}
		g2.draw( new Line2D.Double(   temp_MinX - 0.0, temp_MinY,   temp_MinX - 0.0, temp_MaxY) );                     

		// Size factors
		double temp_AbsMaxPressure, temp_xNorm, temp_AbsMaxVolumeFlow, temp_yNorm_Q;

		// A zero maximum leaves the scale at 1 instead of dividing by zero. The flow and power
		// scales below follow the same rule.
		temp_AbsMaxPressure = Math.max( pumpMaxOccuredPressure.getActValue(), pumpMaxPressure.getActValue() );
		temp_xNorm = 1.0;
		if ( temp_AbsMaxPressure != 0.0)
			temp_xNorm = ( temp_Width - 10.0 )  / temp_AbsMaxPressure;
		temp_AbsMaxVolumeFlow = Math.max( pumpMaxOccuredVolumeFlow.getActValue(), pumpMaxVolumeFlow );
		temp_yNorm_Q = 1.0;
		if ( temp_AbsMaxVolumeFlow != 0.0)
			temp_yNorm_Q = ( temp_Height - 10.0 )  / temp_AbsMaxVolumeFlow;
		// Diagram: Draw "Volume flow vs. Pressure" Chart    
		// Thermal data
		thermalDataPath.reset();
		g2.setColor( Settings.THERM_DATA_PATH_COLOR_1 );
		// Nominal outline: a horizontal line at nominal flow out to the nominal pressure, then
		// down to the axis. The dashed outline does the same with maximum flow and maximum
		// pressure.
		thermalDataPath.moveTo( temp_ZeroPtX, temp_ZeroPtY - pumpNomVolumeFlow * temp_yNorm_Q );
		thermalDataPath.lineTo( temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm, temp_ZeroPtY - pumpNomVolumeFlow * temp_yNorm_Q );
		thermalDataPath.lineTo( temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm, temp_ZeroPtY );
		g2.draw( thermalDataPath );
		// Max data
		maxDataPath.reset();
		g2.setColor( Settings.MAX_DATA_PATH_COLOR_1 );
		g2.setStroke( new BasicStroke( 2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10.0f, 10.0f}, 0.0f ) );
		maxDataPath.moveTo( temp_ZeroPtX, temp_ZeroPtY - pumpMaxVolumeFlow * temp_yNorm_Q );
		maxDataPath.lineTo( temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm, temp_ZeroPtY - pumpMaxVolumeFlow * temp_yNorm_Q );
		maxDataPath.lineTo( temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm, temp_ZeroPtY );
		g2.draw( maxDataPath );

		// Load data 
		if ( dataValue_0.length > 0 )
		{
			loadDataPath.reset();
			g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1 );
			g2.setStroke( new BasicStroke( 1.0f ) );
			// The load path joins the magnitudes of pressure and flow at each step.
			for (int i=0; i<dataValue_0.length; i++)
			{
				if (i==0)
					loadDataPath.moveTo( temp_ZeroPtX + Math.abs(dataValue_6[i]) * temp_xNorm, temp_ZeroPtY - Math.abs( dataValue_9[i] ) * temp_yNorm_Q );
				else
					loadDataPath.lineTo( temp_ZeroPtX + Math.abs(dataValue_6[i]) * temp_xNorm, temp_ZeroPtY - Math.abs( dataValue_9[i] ) * temp_yNorm_Q );
			}
			g2.draw( loadDataPath );

			g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1 );
			int temp_WidthArc = 8;
			// Operating point: an 8-pixel dot centred on the average pressure and the average
			// flow.
			g2.fillArc( (int)(temp_ZeroPtX + pumpAverageOccuredPressure.getActValue() * temp_xNorm)-temp_WidthArc/2, (int)(temp_ZeroPtY - pumpAverageOccuredVolumeFlow.getActValue() * temp_yNorm_Q)-temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360 );
		}

		// Diagram: Draw "Performance vs. Pressure" Chart    
		double temp_AbsMaxPower, temp_yNorm_P;
		temp_AbsMaxPower = Math.max( pumpMaxOccuredDeliveryPower.getActValue(), pumpMaxPower );
		temp_yNorm_P = 1.0;
		if ( temp_AbsMaxPower != 0.0)
			temp_yNorm_P= ( temp_Height - 10.0 )  / temp_AbsMaxPower;
		// Thermal data
		thermalDataPath.reset();
		g2.setColor( Settings.THERM_DATA_PATH_COLOR_2 );
		g2.setStroke( new BasicStroke( 2.0f) );
		thermalDataPath.moveTo( temp_ZeroPtX, temp_ZeroPtY );
		// In the power chart the outlines rise from the origin to the nominal or maximum power at
		// that pressure and then drop back to the axis.
		thermalDataPath.lineTo( temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm, temp_ZeroPtY - pumpNomPower.getActValue() * temp_yNorm_P );
		thermalDataPath.lineTo( temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm, temp_ZeroPtY );       
		g2.draw( thermalDataPath );
		// Max data
		maxDataPath.reset();
		g2.setColor( Settings.MAX_DATA_PATH_COLOR_2 );
		g2.setStroke( new BasicStroke( 2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10.0f, 10.0f}, 0.0f ) );
		maxDataPath.moveTo( temp_ZeroPtX, temp_ZeroPtY );
		maxDataPath.lineTo( temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm, temp_ZeroPtY - pumpMaxPower * temp_yNorm_P );     
		maxDataPath.lineTo( temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm, temp_ZeroPtY );           
		g2.draw( maxDataPath );

		// Load data  
		if ( dataValue_0.length > 0 )
		{
			loadDataPath.reset();
			g2.setColor( Settings.LOAD_DATA_PATH_COLOR_2 );
			g2.setStroke( new BasicStroke( 1.0f ) );
			for (int i=0; i<dataValue_0.length; i++)
			{
				if (i==0)
					loadDataPath.moveTo( temp_ZeroPtX + Math.abs(dataValue_6[i]) * temp_xNorm, temp_ZeroPtY - Math.abs( dataValue_14[i] ) * temp_yNorm_P );
				else
					loadDataPath.lineTo( temp_ZeroPtX + Math.abs(dataValue_6[i]) * temp_xNorm, temp_ZeroPtY - Math.abs( dataValue_14[i] ) * temp_yNorm_P );
			}
			g2.draw( loadDataPath );

			g2.setColor( Settings.LOAD_DATA_PATH_COLOR_2 );
			int temp_WidthArc = 8;
			g2.fillArc( (int)(temp_ZeroPtX + pumpAverageOccuredPressure.getActValue() * temp_xNorm)-temp_WidthArc/2, (int)(temp_ZeroPtY - pumpAverageOccuredDeliveryPower.getActValue() * temp_yNorm_P)-temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360 );        
		}

		// Diagram: Draw Legend
		// Volume flow vs. Pressure
		int temp_LegendPosX_Q = (int) (temp_MinX + 20.0 + temp_GridLines_X *(temp_Width - 10.0)/temp_GridLines_X);
		int temp_LegendPosY_Q = (int) (temp_MinY + 10.0 + 10);

		g2.setColor( Settings.MAX_DATA_PATH_COLOR_1 );
		g2.drawString( "—  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][0], temp_LegendPosX_Q, temp_LegendPosY_Q );
		g2.setColor( Settings.THERM_DATA_PATH_COLOR_1 );
		g2.drawString( "—  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][1], temp_LegendPosX_Q, temp_LegendPosY_Q + 16 );
		g2.setColor( Settings.LOAD_DATA_PATH_COLOR_1 );
		g2.drawString( "—  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][2], temp_LegendPosX_Q, temp_LegendPosY_Q + 32 );
		g2.drawString( "•  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][3], temp_LegendPosX_Q, temp_LegendPosY_Q + 48 );

		// Performance vs. Pressure
		int temp_LegendPosX_P = temp_LegendPosX_Q;
		int temp_LegendPosY_P = temp_LegendPosY_Q + 64;

		g2.setColor( Settings.MAX_DATA_PATH_COLOR_2 );
		g2.drawString( "—  "+CHART_LEGEND_NAMES_2[language.getActIntValue()][0], temp_LegendPosX_P, temp_LegendPosY_P );
		g2.setColor( Settings.THERM_DATA_PATH_COLOR_2 );
		g2.drawString( "—  "+CHART_LEGEND_NAMES_2[language.getActIntValue()][1], temp_LegendPosX_P, temp_LegendPosY_P + 16 );
		g2.setColor( Settings.LOAD_DATA_PATH_COLOR_2 );
		g2.drawString( "—  "+CHART_LEGEND_NAMES_2[language.getActIntValue()][2], temp_LegendPosX_P, temp_LegendPosY_P + 32 );
		g2.drawString( "•  "+CHART_LEGEND_NAMES_2[language.getActIntValue()][3], temp_LegendPosX_P, temp_LegendPosY_P + 48 );
	}

	/**
	 * As in setParameterList, the derived flows and powers are recomputed from the newly set
	 * parameters.
	 */
	public boolean setParAsString( ArrayList<String> _temp_ParElementsList )
	{
		boolean temp_ParWriteOk = super.setParAsString( _temp_ParElementsList );
		calcPumpDiagrams();
		return temp_ParWriteOk;
	}

	/**
	 * Copies the class-relative template into a byte array, replacing each {n:field} placeholder.
	 * A negative n inserts a drawing: icon copies the detail picture into the picture folder and
	 * inserts its path, diagram renders the load diagram to a PNG there, chart inserts the chart
	 * panel's own export bytes, and object inserts nothing. An n inside parameterList inserts that
	 * parameter's name, formatted value or unit, and a larger n inserts nothing. On an IOException
	 * the stack trace is printed and an empty array is returned.
	 */
	public byte[] getExportData( String _type, String _temp_AbsPicPathName )
	{
		final int START_OF_TEXT_REP = 0;
		final int INSIDE_CURLY_BRACES = 1;

		String temp_AbsPicPathName = _temp_AbsPicPathName;
		String[] temp_ParString;

		String temp_SourcePath;
		int temp_ParNumber;
		FileOutputStream temp_PictOutputStream = null;
		InputStream temp_PictInputStream = null;
		BufferedImage temp_DiagramImage;
		byte[] outputByteArray = new byte[0];

		// An empty template name gives an empty export.
		if ( templateFileName.equals( "" ) == true )
			return outputByteArray;

		try
		{
			URL temp_URL = this.getClass().getResource( templateFileName );
			InputStream temp_InputStream = temp_URL.openStream();
			BufferedReader temp_BufferedReader = new BufferedReader( new InputStreamReader( temp_InputStream ) );

			int temp_Int, temp_State = START_OF_TEXT_REP;											// Markup mode
			ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
			StringBuffer temp_StringBuffer = new StringBuffer( 0 );

			while ( (temp_Int = temp_BufferedReader.read()) != -1 )
			{
				switch ( temp_State )
				{
				case START_OF_TEXT_REP:
					// Two-state scanner: outside braces, characters are copied; inside, they are
					// collected until the closing brace.
					if ( temp_Int == '{' )
					{
						temp_State = INSIDE_CURLY_BRACES;
						temp_StringBuffer.setLength( 0 );
					}
					else
						tempByteArrayOutputStream.write( (char)temp_Int );
					break;

					// L{1:object} or L{1:icon} or L{4:chart} or L{1:diagram}
				case INSIDE_CURLY_BRACES:

					// Replacement of a part of template code
					if ( temp_Int == '}' )
					{
						temp_State = START_OF_TEXT_REP;

						// Split data string into parameter number and value/name
						// Index out of range results in 0 variables
						temp_ParString = temp_StringBuffer.toString().split( ":" );
						temp_StringBuffer.setLength( 0 );

						// Example: {5:unit} yields number 5 and field unit.
						temp_ParNumber = Integer.parseInt( temp_ParString[0] );

						if ( temp_ParNumber < 0 )				// Drawing
						{
							if ( temp_ParString[1].equals( "object" ) )
							{
							}
							else if ( temp_ParString[1].equals( "icon" ) )
							{
								// always save icon in pic path independent of type (also for PDF)
								String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
								// The icon is copied byte by byte into the picture folder,
								// whatever the export type. A copy failure is printed, both
								// streams are closed in finally, and the path is still inserted.
								try 
								{
									// Copy icons to file
									URL temp_PictURL = this.getClass().getResource( drvCompDetailPictName );
									temp_PictInputStream = temp_PictURL.openStream();
									temp_PictOutputStream = new FileOutputStream( temp_AbsDestinationPath );

									while ((temp_Int = temp_PictInputStream.read()) != -1) 												
										temp_PictOutputStream.write(temp_Int);
								}
								catch (IOException e) { e.printStackTrace(); }
								finally 
								{
									// Close both streams every time
									if (temp_PictInputStream  != null ) try { temp_PictInputStream.close();  	} catch(IOException e) {}
									if (temp_PictOutputStream != null ) try { temp_PictOutputStream.close(); 	} catch(IOException e) {}
								}

								// Different "relative" paths for type "HTM" and "PDF" for icons and diagrams
								// Change path separator for HTM
								String temp_RelDestinationPath = "";
								// For htm the path is the last folder of the picture path plus the
								// file name, relative to the document. For pdf it is absolute, and
								// other types get an empty path. Example: out\pics for htm becomes
								// pics/pump_DP1_hyd_PH_details.png after the slash conversion.
								if ( _type.equals( "htm" ) == true )
									temp_RelDestinationPath = temp_AbsPicPathName.substring( temp_AbsPicPathName.lastIndexOf( File.separator ) + 1 ) + File.separator + drvCompDetailPictName; 
								else if ( _type.equals( "pdf" ) == true )
									temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName ;

								char[] temp_char = temp_RelDestinationPath.toCharArray();
								for ( int i=0; i<temp_char.length; i++)
									if (temp_char[i] == '\\')
										temp_char[i] = '/';
								temp_RelDestinationPath = String.valueOf( temp_char );

								temp_StringBuffer.append( temp_RelDestinationPath );
							}

							else if ( temp_ParString[1].equals( "diagram" ) )
							{
								// Create diagram for export file - picture of component diagram (xxx_load.png)
								temp_DiagramImage = new BufferedImage( 330, 150, BufferedImage.TYPE_INT_ARGB );
								Graphics2D g2 = temp_DiagramImage.createGraphics();
								drawLoadDiagram( g2 );

								// The file is written under drvCompDiagramName in the picture
								// folder. A write failure reaches the outer catch and empties the
								// whole export.
								String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
								ImageIO.write( temp_DiagramImage, "png", new File( temp_AbsDestinationPath ) );

								String temp_RelDestinationPath = "";
								if ( _type.equals( "htm" ) == true )
									temp_RelDestinationPath = temp_AbsPicPathName.substring( temp_AbsPicPathName.lastIndexOf( File.separator ) + 1 ) + File.separator + drvCompDiagramName;
								else if ( _type.equals( "pdf" ) == true )
									temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;

								char[] temp_char = temp_RelDestinationPath.toCharArray();
								for ( int i=0; i<temp_char.length; i++)
									if (temp_char[i] == '\\')
										temp_char[i] = '/';
								temp_RelDestinationPath = String.valueOf( temp_char );

								temp_StringBuffer.append( temp_RelDestinationPath );
							}

							else if ( temp_ParString[1].equals( "chart" ) == true )
							{
								// The chart panel's export bytes go straight into the output, and
								// the replacement buffer stays empty.
								byte[] temp_ByteArray = project.getChartPanel().getExportData(  _type, temp_AbsPicPathName, "" );
								for ( int j=0; j<temp_ByteArray.length; j++)
									tempByteArrayOutputStream.write( (char)temp_ByteArray[j] );
							}
						}

						// Replace drive comp parameter data
						else if ( temp_ParNumber < parameterList.size() )          
						{    			
							// name uses the current language, value the parameter's formatted
							// text, and unit its unit. Any other field name inserts nothing.
							if ( temp_ParString[1].equals( "name" ) )
								temp_SourcePath = parameterList.get( temp_ParNumber ).getName()[language.getActIntValue()];       
							else if ( temp_ParString[1].equals( "value" ) )
								temp_SourcePath = parameterList.get( temp_ParNumber ).getAsFormattedString( language.getActIntValue() );
							else if ( temp_ParString[1].equals( "unit" ) )
								temp_SourcePath = parameterList.get( temp_ParNumber ).getUnit();
							else
								temp_SourcePath = "";

							temp_StringBuffer.append( temp_SourcePath );
						}

						// Write text replacements (number between curly braces) into HTM Document
						for ( int i=0; i<temp_StringBuffer.length(); i++ )
							tempByteArrayOutputStream.write( temp_StringBuffer.charAt( i ) );			
					}

					// Fill buffer for replacement of a part of template code
					else
						temp_StringBuffer.append( (char)temp_Int );
					break;
				}
			}
			outputByteArray = tempByteArrayOutputStream.toByteArray();

		}
		catch( IOException IOe )
		{
			IOe.printStackTrace();
		}
		return outputByteArray;
	}

	/**
	 * The base class sets the shared texts; only the checkbox label is added here.
	 */
	protected void initParameterAndGUIText()
	{
		super.initParameterAndGUIText();

		variableCapacityPumpLabel.setText( VARIABLE_CAPACITY_PUMP_TEXT[language.getActIntValue()] );
	}

	/**
	 * Applies one database row. Each column name is compared with every key, and the matching
	 * parameter is set; a value the parameter does not accept makes it call initActValue instead.
	 * The n_max and n_min clamps use the nominal speed already set, so they see this row's n_b
	 * only if that column comes first. calcPumpDiagrams runs after every column, and the last run,
	 * with all columns applied, is the one that remains.
	 */
	public void takeOverDataset( String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName )
	{
		dataSource.setActValue( _databaseFileName );
	
		for ( int i=0; i<_compDataNameArray.length; i++ )
		{
			// Key 0 carries the row's type name, which replaces the displayed component name.
			if ( _compDataNameArray[i].equals( nomDataKeys[0] ) )          
				drvCompName.setActValue( _compDataValueArray[i] );          

			// 0 == keine Verstellpumpe, alles andere ist Verstellpumpe
			if ( _compDataNameArray[i].equals( nomDataKeys[1] ) )
			{          
				if ( _compDataValueArray[i].equals( "0" ) == true )
				{
					variableDisplacementPump.setActValue( false );
					variableDisplacementPumpCheckBox.setSelected( false );
				}
				else
				{
					variableDisplacementPump.setActValue( true );
					variableDisplacementPumpCheckBox.setSelected( true );
				}
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[2] ) )
			{          
				// setActValueAsString returns false for text it cannot take. initActValue then
				// replaces the value, and the field shows whatever results.
				if (pumpDisplacement.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpDisplacement.initActValue();
				nomDataValueFields[0].setText( Settings.formatDouble( pumpDisplacement.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4 ) );               
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[3] ) )
			{          
				if (pumpNomPressure.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpNomPressure.initActValue();
				nomDataValueFields[1].setText( Settings.formatDouble( pumpNomPressure.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4 ) );                 
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[4] ) )
			{          
				if (pumpMaxPressure.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpMaxPressure.initActValue();
				nomDataValueFields[2].setText( Settings.formatDouble( pumpMaxPressure.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4 ) );                 
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[5] ) )
			{          
				if (pumpNomInputSpeed.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpNomInputSpeed.initActValue();
				nomDataValueFields[3].setText( Settings.formatDouble( pumpNomInputSpeed.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4 ) );                 
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[6] ) )
			{          
				if ( pumpMaxInputSpeed.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpMaxInputSpeed.initActValue();

				// check upper limit of range
				if ( pumpMaxInputSpeed.getActValue() < pumpNomInputSpeed.getActValue() )
					pumpMaxInputSpeed.setActValue( pumpNomInputSpeed.getActValue() );

				nomDataValueFields[4].setText( Settings.formatDouble( pumpMaxInputSpeed.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4 ) );                 
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[7] ) )
			{          
				if (pumpMinInputSpeed.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpMinInputSpeed.initActValue();

				// check lower limit of range
				if ( pumpMinInputSpeed.getActValue() > pumpNomInputSpeed.getActValue() )
					pumpMinInputSpeed.setActValue( pumpNomInputSpeed.getActValue() );

				nomDataValueFields[5].setText( Settings.formatDouble( pumpMinInputSpeed.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4 ) );                 
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[8] ) )
			{          
				if (pumpMaxAcceleration.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpMaxAcceleration.initActValue();
				nomDataValueFields[6].setText( Settings.formatDouble( pumpMaxAcceleration.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4 ) );                 
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[9] ) )
			{          
				if (pumpInertia.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpInertia.initActValue();
				nomDataValueFields[7].setText( Settings.formatDouble( pumpInertia.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4 ) );                 
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[10] ) )
			{          
				if (pumpLossConstant_a0.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_a0.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[11] ) )
			{          
				if (pumpLossConstant_a1.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_a1.initActValue();
			}                  

			if ( _compDataNameArray[i].equals( nomDataKeys[12] ) )
			{          
				if (pumpLossConstant_a2.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_a2.initActValue();
			}              

			if ( _compDataNameArray[i].equals( nomDataKeys[13] ) )
			{          
				if (pumpLossConstant_a3.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_a3.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[14] ) )
			{          
				if (pumpLossConstant_b1.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_b1.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[15] ) )
			{          
				if (pumpLossConstant_c1.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_c1.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[16] ) )
			{          
				if (pumpLossConstant_d1.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_d1.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[17] ) )
			{          
				if (pumpLossConstant_d2.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_d2.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[18] ) )
			{          
				if (pumpLossConstant_e1.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_e1.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[19] ) )
			{          
				if (pumpLossConstant_e2.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_e2.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[20] ) )
			{          
				if (pumpLossConstant_f1.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_f1.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[21] ) )
			{          
				if (pumpLossConstant_g1.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_g1.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[22] ) )
			{          
				if (pumpLossConstant_g2.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_g2.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[23] ) )
			{          
				if (pumpLossConstant_h0.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_h0.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[24] ) )
			{          
				if (pumpLossConstant_h1.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_h1.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[25] ) )
			{          
				if (pumpLossConstant_h2.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_h2.initActValue();
			}

			if ( _compDataNameArray[i].equals( nomDataKeys[26] ) )
			{          
				if (pumpLossConstant_h3.setActValueAsString( _compDataValueArray[i] ) == false)          
					pumpLossConstant_h3.initActValue();
			}

			calcPumpDiagrams();
		}
	}

	/**
	 * Nominal hydraulic power in kW, as set by calcPumpDiagrams.
	 */
	public double getNomPower()
	{
		return pumpNomPower.getActValue();
	}

	/**
	 * Locks the checkbox and all nominal fields. The load fields are read-only from construction.
	 */
	public void freezeGUI()
	{
		variableDisplacementPumpCheckBox.setEnabled( false );

		if ( nomDataValueFields != null )
		{
			for ( int i=0; i<nomDataValueFields.length; i++)
			{
				nomDataValueFields[i].setEditable( false );                  
				nomDataValueFields[i].setBackground( Settings.SELECTED_COMPONENT_COLOR );
			}
			return;
		}
	}

	/**
	 * Stops the wizard blink timer and restores editing. The checkbox is enabled, and the fields
	 * become editable only with manual input and manual configuration allowed for this type,
	 * turning white when editable. Every wizard flag is cleared.
	 */
	public void unFreezeGUI()
	{
		wizardBlinkTimer.cancel();

		variableDisplacementPumpCheckBox.setEnabled( true );
		wizardEnabledCheckBox = false;
		variableDisplacementPumpCheckBox.setBackground( Settings.SELECTED_COMPONENT_COLOR );

		if ( nomDataValueFields != null )
		{
			for ( int i=0; i<nomDataValueFields.length; i++ )
			{
				nomDataValueFields[i].setEditable( manualInput.getActState() && (Settings.getDrvCompManConfig( drvCompType.getActIntValue()) == true) );
				nomDataValueFields[i].setCaretPosition( nomDataValueFields[i].getText().length() );
				if ( nomDataValueFields[i].isEditable() )                  
					nomDataValueFields[i].setBackground( Color.WHITE );
				else
					nomDataValueFields[i].setBackground( Settings.SELECTED_COMPONENT_COLOR );
			}
		}

		if ( wizardEnabledNomDataFields != null )
		{
			for ( int i=0; i<nomDataValueFields.length; i++ )
				wizardEnabledNomDataFields[i] = false;
			return;
		}
	}

	/**
	 * Timer task for the wizard. Each run toggles wizard-enabled fields between the blinking
	 * colour and white, and the enabled checkbox between the blinking and the selected colour;
	 * other fields and a disabled box get the selected colour. The toggle compares with == and so
	 * relies on getBackground returning the same Settings colour object that was set.
	 */
	class Task extends TimerTask
	{
		public void run() 
		{
			for ( int i=0; i<nomDataValueFields.length; i++ )
			{
				if ( wizardEnabledNomDataFields[i] == true )
				{
					if ( nomDataValueFields[i].getBackground() == Settings.WIZARD_BLINKING_COLOR )
						nomDataValueFields[i].setBackground( Color.WHITE );
					else                  
						nomDataValueFields[i].setBackground( Settings.WIZARD_BLINKING_COLOR );
				}
				else
					nomDataValueFields[i].setBackground( Settings.SELECTED_COMPONENT_COLOR );
			}
			if ( wizardEnabledCheckBox == true )
			{
				if ( variableDisplacementPumpCheckBox.getBackground() == Settings.WIZARD_BLINKING_COLOR )
					variableDisplacementPumpCheckBox.setBackground( Settings.SELECTED_COMPONENT_COLOR );
				else                  
					variableDisplacementPumpCheckBox.setBackground( Settings.WIZARD_BLINKING_COLOR );
			}
			else
				variableDisplacementPumpCheckBox.setBackground( Settings.SELECTED_COMPONENT_COLOR );
		}
	}

	/**
	 * Dispatches to the database wizard when Settings reports a database for this type, otherwise
	 * to the manual one. Returns true once the wizard is finished.
	 */
	public boolean reworkWizardStateMachine( WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// Choose wizard type
		boolean temp_WizardFinished = false;

		if ( Settings.getDrvCompDBAvailability( drvCompType.getActIntValue() ) )
		{
			// Use database
			temp_WizardFinished = reworkDBWizardStateMachine( _wizardPanel, _start, _next, _back);
		} else
		{
			// Use no database but manual input
			temp_WizardFinished = reworkNonDBWizardStateMachine( _wizardPanel, _start, _next, _back);
		}
		return temp_WizardFinished;
	}

	/**
	 * State 0, where start and failures put it, loads the database on next and picks the row whose
	 * first column, the ability, is the largest positive value. State 2 finishes on next or back.
	 */
	private boolean reworkDBWizardStateMachine( WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// The states are 0 and 2; any other value falls to default and does nothing.
		final int DATABASE = 0, TAKE_OVER_DATASET = 2;
		boolean temp_WizardFinished = false, temp_subWizardFinished = false;

		if ( _start )
			wizardState = 0;

		switch( wizardState )
		{
		case DATABASE:
		{                   
			if ( _next )
			{
				// CHECK INPUT DATA
				boolean databaseValid = true;				        

				_wizardPanel.setHeadline_1_Text( drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()] );            
				_wizardPanel.setConfigText(  WIZARD_CONFIG_TEXT[0][language.getActIntValue()] );

				// open database
				wizardDatabaseDialog = new DatabaseDialog( drvComp, project, axis, mainDrvComp, language.getActIntValue(), true );		
				try
				{
					// Each next in state 0 opens a new DatabaseDialog. Each of the four caught
					// failures shows its text, keeps state 0 and leaves the wizard unfinished, so
					// the user can try again.
					wizardDatabaseDialog.openDatabaseFile();
				}
				catch ( FileNotFoundException e )
				{
					_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[0][language.getActIntValue()] );
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}
				catch ( MalformedURLException e )
				{
					_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[1][language.getActIntValue()] );
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;

				}
				catch ( IOException e )
				{
					_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[2][language.getActIntValue()] );
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}
				catch ( IllegalArgumentException e )
				{
					_wizardPanel.setFailureMessageBox( e.getMessage() );
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}

				if ( databaseValid )
				{
					_wizardPanel.setHeadline_1_Text( drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()] );            
					_wizardPanel.setConfigText( WIZARD_CONFIG_TEXT[1][language.getActIntValue()] );

					// The dialog supplies the key names, all rows, the units and the file name,
					// and the winning row goes to takeOverDataset.
					String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
					String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
					String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();	
					String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();

					String[] temp_Dataset;
					double temp_Ability;

					// max for Pump ability
					int temp_Index_Ability = 0;            
					int temp_IndexMax_Ability = -1;
					double temp_Max_Ability = 0.0;

					for ( int i=0; i<temp_CompDataValuesArray.length; i++ )
					{
						temp_Dataset = temp_CompDataValuesArray[i];
						// Column 0 holds the ability, and a comma decimal separator is accepted,
						// so 0,004 reads as 0.004.
						temp_Ability = Double.parseDouble( temp_Dataset[ temp_Index_Ability].replace(",",".") );

						// Only positive abilities qualify, and a later row replaces the best one
						// only when strictly greater, so ties keep the earliest. Example:
						// abilities -1, 0.004, 0.004, 0.01 pick the row at index 3, while -1 and 0
						// alone pick none and show failure 3.
						if ( temp_IndexMax_Ability < 0 )
						{
							if ( temp_Ability > 0.0 )
							{
								temp_IndexMax_Ability = i;
								temp_Max_Ability = temp_Ability;
							}
						}
						else
						{
							if ( temp_Ability > 0.0 )
							{
								if ( temp_Ability > temp_Max_Ability )
								{
									temp_IndexMax_Ability = i;
									temp_Max_Ability = temp_Ability;
								}
							}
						}
					}

					if  ( temp_IndexMax_Ability >= 0 )
					{
						takeOverDataset( temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMax_Ability], temp_DatabaseFileName );
						// With manual input off, unFreezeGUI leaves the nominal fields read-only
						// and reworkNomDataEditorPanel disables the checkbox. The axis is then
						// recalculated with the new pump.
						manualInput.setActValue( false );
						
						axis.calcLoadCycleAxis( );
						temp_WizardFinished = false;
						wizardState = TAKE_OVER_DATASET;
					}
					else
					{
						_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[3][language.getActIntValue()] );
						temp_WizardFinished = false;
						wizardState = 0;
					}
				}
			}
			break;
		}

		case TAKE_OVER_DATASET:
		{
			if ( _next )
			{
				temp_WizardFinished = true;
				// Next finishes and stays in state 2. Back also finishes but returns to state 0
				// for a later start.
				wizardState = TAKE_OVER_DATASET;
			}
			if ( _back )
			{
				temp_WizardFinished = true;
				wizardState = 0;
			}
			break;
		}

		default:
			break;
		}

		return temp_WizardFinished;
	}

	/**
	 * Without a database there is no wizard step, and reporting finished at once ends the wizard.
	 */
	private boolean reworkNonDBWizardStateMachine( WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
	{
		// No wizard without database
		return true;
	}
}
