/*
 * Models a three-phase rectifier in a drive axis: it holds the rated data, steps a DC-link energy
 * balance through the load cycle handed over by its right neighbour, and rates whether the unit is
 * overloaded. The constructor builds the Parameter objects and the GUI rows. getLoadCycleData then
 * runs loadCycleCalculationProcedure, publishes output power, braking power and DC-link voltage to
 * the chart, and returns time, input current and input power to the left neighbour. The voltages
 * stored by the two getSet methods set the DC-link band and the input current. After each
 * recalculation checkOverload runs before reworkValidFaultsArray, which reads the overload flag
 * and sets the status image and drvCompAbility.
 */
import java.awt.Toolkit;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Component of type 131. All of its arrays are indexed the same way: the ten rows of
 * NOM_DATA_NAMES, NOM_DATA_UNITS, the name, unit and value fields, and the nominal Parameters are
 * used in one fixed order.
 */
public class DrvComp_131 extends DrvComp {
	
	/**
	 * Key parameters of derived classes
	 */	
	private final int TYPE = 131;	
	private final String DRV_COMP_PICT_NAME = "rectifier_3AC.png";
	private final String DRV_COMP_DETAIL_PICT_NAME = "rectifier_3AC_details.png";
	private final String DRV_COMP_DIAGRAM_NAME = "rectifier_3AC_diagram.png";
	private final String TEMPLATE_FILE_NAME = "templ_131.htm";	
	private final String DATABASE_FILE_NAME = "rectifier_3AC.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_131.txt";
	
	
	/**
	 * Other final variables of derived classes
	 */	
	private final String[][] NOM_DATA_NAMES = { { "Min. Eingangsspannung U1_min" , "Max. Eingangsspg. U1_max" , "Bemessungsfrequenz f_b" ,
		"Max. Ausgangsspg. U2_max" , "Wirkungsgrad η" , "Bemessungsleistung P_b" , "Max. Leistung P_max" ,
		"Bemessungsbremsleistung Pr_b" , "Max. Bremsleistung Pr_max" , "Kapazität C" },
		{ "Min. input voltage U1_min" , "Max. input voltage. U1_max" , "Rated frequency f_b" ,
		"Max. output voltage. U2_max" , "Efficiency η" , "Rated power P_b" , "Max. power P_max" ,
		"Rated braking power Pr_b" , "Max. braking power Pr_max" , "Capacity C" } };
	/**
	 * One unit per display row, in the same order as NOM_DATA_NAMES. Each row's UnitLabel is built
	 * from this entry, and its divisor converts between stored values and shown values.
	 */
	private final String[] NOM_DATA_UNITS = { "V" , "V" , "Hz" , "V" , "" , "kW" , "kW" , "kW" , "kW" , "mF" };
	/**
	 * Handed to the base class as dataDisplayConfig, one entry per display row.
	 */
	private final int[] NOM_DATA_DISPLAY_CONFIG = { 3 , 3 , 1 , 3 , 1 , 3 , 3 , 2 , 2 , 1 };
	
	/**
	 * Indexed as [language][fault][message, remedy]. The fault index is the same as the index into
	 * the validFaults array built by reworkValidFaultsArray. Entries 0 and 1 are the "all good"
	 * texts for the data check and the overload check.
	 */
	private final String[][][] MESSAGE_TABLE_DATA = {
			{
				{ "<html>Daten des Gleichrichters sind plausibel.<html>" , "Nicht erforderlich." } ,
				{ "<html>Gleichrichter wird nicht überlastet.<html>" , "Nicht erforderlich." } , 
				{ "<html>Bemessungseingangsspannung U1_b kann nicht 0 sein.<html>" , "<html>Wert größer 0 eingeben.<html>" } ,
				{ "<html>Max. Eingangsspannung U1_max kann nicht 0 sein.<html>" , "<html>Wert größer 0 eingeben.<html>" } ,
				{ "<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>" , "<html>Wert größer 0 eingeben.<html>" } ,
				{ "<html>Max. Ausgangsspannung U2_max kann nicht 0 sein.<html>" , "<html>Wert größer 0 eingeben.<html>" } ,
				{ "<html>Wirkungsgrad η kann nicht 0 sein.<html>" , "<html>Wert größer 0 eingeben.<html>" } ,
				{ "<html>Bemessungsleistung P_b kann nicht 0 sein.<html>" , "<html>Wert größer 0 eingeben.<html>" } ,
				{ "<html>Max. Leistung P_max kann nicht 0 sein.<html>" , "<html>Wert größer 0 eingeben.<html>" } ,
				{ "<html>Bemessungseingangsspannung U1_b ist größer als Netzspannung, Gleichrichter wird eventuell thermisch überlastet.<html>" ,
					"<html>Gleichrichter mit kleinerer Bemessungseingangsspannung wählen, Gleichrichter an anderes Netz anschließen.<html>" } ,
				{ "<html>Max. zulässige Eingangsspannung U1_max ist kleiner als Netzspannung, Gleichrichter wird spannungsmäßig überlastet.<html>" ,
					"<html>Gleichrichter mit größerer zulässiger Eingangsspannung U1_max wählen, Gleichrichter an anderes Netz anschließen.<html>" } ,
				{ "<html>Max. zulässige Ausgangsspannung U2_max ist kleiner als aufgetretene Ausgangsspannung, Gleichrichter wird spannungsmäßig überlastet.<html>" ,
					"<html>Gleichrichter mit größerer zulässiger Ausgangsspannung U2_max wählen, Chopper mit niedrigerer Einsatzspannung wählen.<html>" } ,
				{ "<html>Arbeitspunkt liegt nicht im Nennbereich, Gleichrichter wird thermisch überlastet.<html>" ,
					"<html>Größeren Gleichrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>" } ,
				{ "<html>Geforderte Spitzenleistung kann nicht aufgebracht werden, Gleichrichter wird strommäßig überlastet.<html>" ,
					"<html>Größere Gleichrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>" } ,
				{ "<html>Geforderte Bremsleistung kann nicht aufgebracht werden.<html>" ,
					"<html>Ein-/Rückspeisung wählen, Bremschopper verwenden, Kapazität C im Zwischenkreis erhöhen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>" }
			} , {
				{ "<html>Rectifier data are feasible.<html>" , "Not needed." } ,
				{ "<html>Rectifier isn't overloaded.<html>" , "Not needed." } , 
				{ "<html>Rated input voltage U1_b can't be 0.<html>" , "<html>Value greater 0 has to be inserted.<html>" } ,
				{ "<html>Max. input voltage U1_max can't be 0.<html>" , "<html>Value greater 0 has to be inserted.<html>" } ,
				{ "<html>Rated frequency f_b can't be 0.<html>" , "<html>Value greater 0 has to be inserted.<html>" } ,
				{ "<html>Max. output voltage U2_max can't be 0.<html>" , "<html>Value greater 0 has to be inserted.<html>" } ,
				{ "<html>Efficiency η can't be 0.<html>" , "<html>Value greater 0 has to be inserted.<html>" } ,
				{ "<html>Rated power P_b can't be 0.<html>" , "<html>Value greater 0 has to be inserted.<html>" } ,
				{ "<html>Max. power P_max can't be 0.<html>" , "<html>Value greater 0 has to be inserted.<html>" } ,
				{ "<html>Rated input voltage U1_b is higher than mains voltage, Rectifier may be overloaded by high temperature.<html>" ,
					"<html>Rectifier with smaller rated input voltage U1_b has to be selected. Rectifier has to be connected to other mains.<html>" } ,
				{ "<html>Max. allowed input voltage U1_max is smaller than mains voltage, rectifier will be overloaded by voltage.<html>" ,
					"<html>Rectifier with higher allowed max. input voltage U1_max has to be selected. Rectifier has to be connected to other mains.<html>" } ,
				{ "<html>Max. allowed output voltage U2_max is smaller than occured output voltage, rectifier will be overloaded by voltage.<html>" ,
					"<html>Rectifier with higher allowed max. output voltage U2_max has to be selected. Chopper with lower step in voltage has to be selected.<html>" } ,
				{ "<html>Operational point lies above nominal range, rectifier will be overloaded by high temperature.<html>" ,
					"<html>Larger rectifier has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>" } ,
				{ "<html>Needed max. power P_max can't be applied, rectifier will be overloaded by high current.<html>" ,
					"<html>Larger rectifier has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>" } ,
				{ "<html>Needed braking power Pr can't be applied.<html>" ,
					"<html>Regenerative infeed has to be selected. Chopper has to be selected. DC-Link capacity has to be increased. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>" }
			}
	};
	
	/**
	 * Used in three places: it scales the neighbour's voltages passed on to the right, it sets the
	 * lower DC-link voltage, and it gives the floor for U2_max. With 400 V in, the factor gives
	 * 540 V.
	 */
	protected final double VOLTAGE_FACTOR = 1.35;
	/**
	 * Column keys of the component database. Entry 0 carries the type number, and takeOverDataset
	 * maps entries 1 to 8 onto the nominal Parameters. The wizard looks up the rated-power column
	 * by entry 6.
	 */
	protected final String[] NOM_DATA_KEYS = { "Type_" + TYPE , "U_min", "U_max", "f_b", "U2_max" , "Eff" , "P_b" , "P_max" , "C" };
	/**
	 * Default sort columns for database proposals, written into sortItem_1 and sortItem_2 by the
	 * constructor.
	 */
	protected static String[] PROPOSAL_DATA_KEYS = { "P_b" , "U_max" };
	/**
	 * Never filled in, so both sort orders start at the int default of 0.
	 */
	protected int[] PROPOSAL_DATA_ORDER = new int[ 2 ];
	
	
	/**
	 * Parameters for calculations / Fields for data
	 */
	protected Parameter infeedMinInputVoltage;
	protected Parameter infeedMaxInputVoltage;
	protected Parameter infeedNomFrequency;
	protected Parameter infeedMaxOutputVoltage;
	protected Parameter infeedEfficiency;
	protected Parameter infeedNomOutputPower;
	protected Parameter infeedMaxOutputPower;
	/**
	 * Braking-power ratings. The database keys never set them, so they change only through the
	 * text fields at rows 7 and 8.
	 */
	private Parameter infeedNomRegenerativePower;
	private Parameter infeedMaxRegenerativePower;
	/**
	 * Extra DC-link capacity in mF. It is added to the capacity column that the right neighbour
	 * reports.
	 */
	protected Parameter infeedCapacity;
	
	/**
	 * Results of the load-cycle calculation. loadCycleCalculationProcedure resets or overwrites
	 * them at its start, and the overload checks compare them with the ratings above.
	 */
	protected Parameter infeedMaxOccuredInputVoltage;
	protected Parameter infeedMaxOccuredOutputVoltage;
	protected Parameter infeedAverageOutputPower;
	protected Parameter infeedMaxOccuredOutputPower;
	protected Parameter infeedAvarageOccuredRegenerativePower;
	protected Parameter infeedMaxOccuredRegenerativePower;
	
	/**
	 * Attributes of calculated data
	 */		
	protected final String[][] CALCULATED_DATA_ATTR_0 = {
			{ /* German */ Settings.getDrvCompGroupName( TYPE )[ 0 ] , "Zeit" , "s" } ,
			{ /* English */ Settings.getDrvCompGroupName( TYPE )[ 1 ] , "Time" , "s" } };
	/**
	 * Chart attributes laid out as [language][group name, quantity, unit]. Entries 1, 4 and 5 go
	 * to the chart. Entries 0, 2 and 3 describe the columns sent to the left neighbour.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_1 = {
			{ /* German */ Settings.getDrvCompGroupName( TYPE )[ 0 ] , "Ausgangsleistung" , "kW" } ,
			{ /* English */ Settings.getDrvCompGroupName( TYPE )[ 1 ] , "Output power" , "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_2 = {
			{ /* German */ Settings.getDrvCompGroupName( TYPE )[ 0 ] , "Eingangsstrom" , "A" } ,
			{ /* English */ Settings.getDrvCompGroupName( TYPE )[ 1 ] , "Input current" , "A" } };
	protected final String[][] CALCULATED_DATA_ATTR_3 = {
			{ /* German */ Settings.getDrvCompGroupName( TYPE )[ 0 ] , "Eingangsleistung" , "kW" } ,
			{ /* English */ Settings.getDrvCompGroupName( TYPE )[ 1 ] , "Input power" , "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_4 = {
			{ /* German */ Settings.getDrvCompGroupName( TYPE )[ 0 ] , "Bremsleistung" , "kW" } ,
			{ /* English */ Settings.getDrvCompGroupName( TYPE )[ 1 ] , "Braking power" , "kW" } };
	protected final String[][] CALCULATED_DATA_ATTR_5 = {
			{ /* German */ Settings.getDrvCompGroupName( TYPE )[ 0 ] , "Zwischenkreisspannung" , "V" } ,
			{ /* English */ Settings.getDrvCompGroupName( TYPE )[ 1 ] , "DC-Link voltage" , "V" } };
	
	/**
	 * Set by checkOverload when the peak output power goes above P_max. reworkValidFaultsArray
	 * reads it for fault 13, so checkOverload has to run first.
	 */
	protected boolean infeedOverpower = false;
	/**
	 * Per-sample results of the last load cycle: 0 time, 1 output power, 2 input current, 3 input
	 * power, 4 braking power, 5 DC-link voltage. This matches CALCULATED_DATA_ATTR_0 to _5. They
	 * are reallocated only when the sample count changes.
	 */
	protected double[] dataValue_0;
	protected double[] dataValue_1;
	protected double[] dataValue_2;
	protected double[] dataValue_3;
	protected double[] dataValue_4;
	protected double[] dataValue_5;
	
	
	/**
	 * Wizard texts
	 */
	private final String[][] WIZARD_CONFIG_TEXT =
			{ { "Wählen Sie eine Datenbankdatei zur Auswahl des Gleichrichters aus." ,
				"Please choose a database file for selection of rectifier." } ,
			{ "Das Programm wählt aus der Datenbank den optimalen Gleichrichter aus." ,
				"The program selects the optimal rectifier from database." } };
	
	/**
	 * Wizard failure messages, indexed [case][language]: file not found, bad file name, file
	 * unreadable, no usable rectifier in the database.
	 */
	private final String[][] WIZARD_FAILURE_TEXT =
			{ { "Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen." ,
				"File was not found.\nCorrective: Please check the file name." } ,
			{ "Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen." ,
				"File name is not valid.\nCorrective: Please check the file name." } ,
			{ "Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird." ,
				"File couldn't be opend.\nCorrective: Please check if the file is used by another program." } ,
			{ "Es konnte kein geeigneter Gleichrichter gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last." ,
				"No suitable rectifier was found.\nCorrective: Please use if possible a different database or reduce load." } };
	
	
	
	
	/**
	 * The order of steps matters. The base fields and Parameters must exist before the GUI arrays,
	 * the arrays before the fields are filled in, and checkOverload before reworkValidFaultsArray.
	 */
	public DrvComp_131( Project _project , Axis _axis , DrvComp _mainDrvComp , int _language ) {
		super( _project , _axis , _mainDrvComp , _language );
				
		/**
		 * final variables for calculations of this component
		 */
		drvCompType.setActValue( TYPE );
		// These base-class fields point at this class's constant tables, so the generic base code
		// works on rectifier rows, keys and fault texts.
		dataNames = NOM_DATA_NAMES;
		dataUnits = NOM_DATA_UNITS;
		dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
		templateFileName = TEMPLATE_FILE_NAME;
		internalDBFileName = DATABASE_FILE_NAME;
		databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		nomDataKeys = NOM_DATA_KEYS;		
		faultTexts = MESSAGE_TABLE_DATA;
		drvCompPictName = DRV_COMP_PICT_NAME;
		drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
		drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		
		// Starts the database proposal sorting on rated power, then on maximum input voltage.
		sortItem_1.setActValue( PROPOSAL_DATA_KEYS[ 0 ] );
		sortItem_2.setActValue( PROPOSAL_DATA_KEYS[ 1 ] );
		sortOrder_1.setActValue( PROPOSAL_DATA_ORDER[ 0 ] );
		sortOrder_2.setActValue( PROPOSAL_DATA_ORDER[ 1 ] );
		
		// The group and type names are chosen by the component type and the current language
		// index.
		drvCompGroupName.setActValue( Settings.getDrvCompGroupName( drvCompType.getActIntValue() )[ language.getActIntValue() ] );
		drvCompName.setActValue( Settings.getDrvCompTypeName( drvCompType.getActIntValue() )[ language.getActIntValue() ] );
		
		/**
		 * Parameters for calculations / Fields for data
		 */
		infeedMinInputVoltage = new Parameter( "Min. Eingangsspannung U1_min" /* German */ ,
			"Min. input voltage U1_min" /* English */ , 400.0 , 0.0 , Double.MAX_VALUE , "V" , SAVE , NO_USE_FOR_OPT );
		infeedMaxInputVoltage = new Parameter( "Max. Eingangsspannung U1_max" /* German */ ,
			"Max. input voltage U1_max" /* English */ , 450.0 , 0.0 , Double.MAX_VALUE , "V" , SAVE , NO_USE_FOR_OPT );
		infeedNomFrequency = new Parameter( "Bemessungsfrequenz f_b" /* German */ ,
			"Rated frequency f_b" /* English */ , 50.0 , 0.0 , 60.0 , "Hz" , SAVE , NO_USE_FOR_OPT );
		infeedMaxOutputVoltage = new Parameter( "Max. Ausgangsspannung U2_max" /* German */ ,
			"Max. output voltage U2_max" /* English */ , 700.0 , 0.0 , Double.MAX_VALUE , "V" , SAVE , NO_USE_FOR_OPT );
		// Efficiency divides the input power and scales the braking power in the load cycle. A
		// zero efficiency is flagged as fault 6.
		infeedEfficiency = new Parameter( "Wirkungsgrad" /* German */ ,
			"Efficiency" /* English */ , 1.0 , 0.5 , 1.0 , "" , SAVE , NO_USE_FOR_OPT );
		infeedNomOutputPower = new Parameter( "Bemessungsleistung P_b" /* German */ ,
			"Rated power P_b" /* English */ , 0.0 , 0.0 , Double.MAX_VALUE , "kW" , SAVE , USE_FOR_OPT );
		infeedMaxOutputPower = new Parameter( "Max. Leistung P_max" /* German */ ,
				"Max. power P_max" /* English */ , 0.0 , 0.0 , Double.MAX_VALUE , "kW" , SAVE , NO_USE_FOR_OPT );
		// Built with 0.0 for both of the last two numeric arguments, unlike the other power
		// ratings, which use Double.MAX_VALUE there.
		infeedNomRegenerativePower = new Parameter( "Bemessungsbremsleistung Pr_b" /* German */ ,
				"Rated generative power Pr_b" /* English */ , 0.0 , 0.0 , 0.0 , "kW" , SAVE , NO_USE_FOR_OPT );
		infeedMaxRegenerativePower = new Parameter( "Max. Bremsleistung Pr_max" /* German */ ,
				"Max. generative power Pr_max" /* English */ , 0.0 , 0.0 , 0.0 , "kW" , SAVE , NO_USE_FOR_OPT );
		infeedCapacity = new Parameter( "Kapazität C" /* German */ ,
				"Capacity C" /* English */ , 0.0 , 0.0 , Double.MAX_VALUE , "mF" , SAVE , NO_USE_FOR_OPT );
		
		// These six Parameters take -Double.MAX_VALUE and Double.MAX_VALUE as numeric arguments,
		// so results of either sign can be stored.
		infeedMaxOccuredInputVoltage = new Parameter( "Max. Eingangsspannung U1_max" /* German */ ,
			"Max. input voltage U1_max" /* English */ , 0.0 , -Double.MAX_VALUE , Double.MAX_VALUE , "V" , NO_SAVE , USE_FOR_OPT );
		infeedMaxOccuredOutputVoltage = new Parameter( "Max. Ausgangsspannung U2_max" /* German */ ,
				"Max. output voltage U2_max" /* English */ , 0.0 , -Double.MAX_VALUE , Double.MAX_VALUE , "V" , NO_SAVE , USE_FOR_OPT );
		infeedAverageOutputPower = new Parameter( "Mittlere Leistung" /* German */ ,
				"Average power" /* English */ , 0.0 , -Double.MAX_VALUE , Double.MAX_VALUE , "kW" , NO_SAVE , USE_FOR_OPT );
		infeedMaxOccuredOutputPower = new Parameter( "Max. Leistung P_max" /* German */ ,
				"Max. power P_max" /* English */ , 0.0 , -Double.MAX_VALUE , Double.MAX_VALUE , "kW" , NO_SAVE , USE_FOR_OPT );
		infeedAvarageOccuredRegenerativePower = new Parameter( "Mittlere Bremsleistung" /* German */ ,
				"Average regenerative power" /* English */ , 0.0 , -Double.MAX_VALUE , Double.MAX_VALUE , "kW" , NO_SAVE , USE_FOR_OPT );
		infeedMaxOccuredRegenerativePower = new Parameter( "Max. Bremsleistung" /* German */ ,
				"Max. regenerative power" /* English */ , 0.0 , -Double.MAX_VALUE , Double.MAX_VALUE , "kW" , NO_SAVE , USE_FOR_OPT );
		
		// The order of the add calls fixes the positions that isEqual compares by index, so
		// reordering these lines changes what isEqual checks.
		parameterList.add( infeedMinInputVoltage );
		parameterList.add( infeedMaxInputVoltage );
		parameterList.add( infeedNomFrequency );
		parameterList.add( infeedMaxOutputVoltage );
		parameterList.add( infeedEfficiency );
		parameterList.add( infeedNomOutputPower );
		parameterList.add( infeedMaxOutputPower );
		parameterList.add( infeedNomRegenerativePower );
		parameterList.add( infeedMaxRegenerativePower );
		parameterList.add( infeedCapacity );
		parameterList.add( infeedMaxOccuredInputVoltage );
		parameterList.add( infeedMaxOccuredOutputVoltage );
		parameterList.add( infeedAverageOutputPower );
		parameterList.add( infeedMaxOccuredOutputPower );
		parameterList.add( infeedAvarageOccuredRegenerativePower );	
		parameterList.add( infeedMaxOccuredRegenerativePower );
		
		// The data source, sort items and sort orders go into the same list after the sixteen
		// rectifier Parameters.
		parameterList.add( dataSource );
		parameterList.add( sortItem_0 );
		parameterList.add( sortItem_1 );
		parameterList.add( sortItem_2 );
		parameterList.add( sortOrder_0 );
		parameterList.add( sortOrder_1 );
		parameterList.add( sortOrder_2 );
		
		/**
		 * GUI (concering components of derived classes)
		 */
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel( inputDataPict );
	    // The picture is loaded as a resource relative to this class, so the PNG must sit next to
	    // the class on the classpath.
	    URL temp_URL = getClass().getResource( DRV_COMP_DETAIL_PICT_NAME );
	    inputDataPict.setImage( Toolkit.getDefaultToolkit().getImage( temp_URL ) );
		
	    /**
	     * GUI (concering components of parent class)
	     */
		dataNameLabels = new JLabel[ dataNames[ 0 ].length ];
		// Every GUI array has one slot per display row. With ten names, indices 0 to 9 line up
		// with NOM_DATA_UNITS and the nominal Parameters.
		dataUnitLabels = new UnitLabel[ dataNames[ 0 ].length ];
		nomDataValueFields = new JTextFieldExtd[ dataNames[ 0 ].length ];
		wizardEnabledNomDataFields = new boolean[ dataNames[ 0 ].length ];
		loadDataValueFields = new JTextFieldExtd[ dataNames[ 0 ].length ];
		
		// Each row gets an editable nominal field wired to valueFieldListener, and a read-only
		// field for the matching load-cycle result.
		for ( int i = 0 ; i < dataNames[ 0 ].length ; i++ ) {
			
			dataNameLabels[ i ] = new JLabel();
			dataNameLabels[ i ].setFont( Settings.STANDARD_FONT );
			
			dataUnitLabels[ i ] = new UnitLabel( this , dataUnits[ i ] );
			dataUnitLabels[ i ].setFont( Settings.STANDARD_FONT );
			
			nomDataValueFields[ i ] = new JTextFieldExtd();
			nomDataValueFields[ i ].setFont( Settings.STANDARD_FONT );
			nomDataValueFields[ i ].setHorizontalAlignment( JTextField.RIGHT );
			// No nominal field is marked as wizard-enabled for this component.
			wizardEnabledNomDataFields[ i ] = false;
			nomDataValueFields[ i ].addActionListener( valueFieldListener );
			nomDataValueFields[ i ].addFocusListener( valueFieldListener );
			
			loadDataValueFields[ i ] = new JTextFieldExtd();
			loadDataValueFields[ i ].setFont( Settings.STANDARD_FONT );
			// Load fields show computed results only, so they are not editable.
			loadDataValueFields[ i ].setEditable( false );
			loadDataValueFields[ i ].setHorizontalAlignment( JTextField.RIGHT );
			
		}
		
		// Fills both field columns from the current Parameter values before the labels are set by
		// initParameterAndGUIText.
		setNomDataValueFields();
		setLoadDataValueFields();
		
		chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
		chartGraphicsPanel.setLayout( null );
		
		initParameterAndGUIText();
		
		// Checked once with the starting values, so the status image and drvCompAbility are valid
		// before any load cycle has run.
		checkOverload();
		reworkValidFaultsArray();

	}
	
	/**
	 * Writes each nominal Parameter into its row, divided by the row's active unit divisor, so the
	 * value appears in the unit the user has chosen.
	 */
	@Override
	public void setNomDataValueFields() {
		
		dataSourceLabel.setText( dataSource.getActText() );
		nomDataValueFields[ 0 ].setText( Settings.formatDouble( infeedMinInputVoltage.getActValue() / dataUnitLabels[ 0 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 1 ].setText( Settings.formatDouble( infeedMaxInputVoltage.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 2 ].setText( Settings.formatDouble( infeedNomFrequency.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 3 ].setText( Settings.formatDouble( infeedMaxOutputVoltage.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 4 ].setText( Settings.formatDouble( infeedEfficiency.getActValue() / dataUnitLabels[ 4 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 5 ].setText( Settings.formatDouble( infeedNomOutputPower.getActValue() / dataUnitLabels[ 5 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 6 ].setText( Settings.formatDouble( infeedMaxOutputPower.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 7 ].setText( Settings.formatDouble( infeedNomRegenerativePower.getActValue() / dataUnitLabels[ 7 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 8 ].setText( Settings.formatDouble( infeedMaxRegenerativePower.getActValue() / dataUnitLabels[ 8 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		nomDataValueFields[ 9 ].setText( Settings.formatDouble( infeedCapacity.getActValue() / dataUnitLabels[ 9 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		
	}
	

	/**
	 * Shows each load-cycle result next to its rating. Green means the result is within the rating
	 * and red means it is not. These are the same comparisons that reworkValidFaultsArray uses for
	 * faults 9 to 14.
	 */
	@Override
	public void setLoadDataValueFields() {

		loadDataValueFields[ 0 ].setText( Settings.formatDouble( infeedMaxOccuredInputVoltage.getActValue() / dataUnitLabels[ 0 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		// Row 0 is green when the applied input voltage is at least U1_min. Equal values count as
		// green.
		if ( infeedMaxOccuredInputVoltage.getActValue() >= infeedMinInputVoltage.getActValue() ) { loadDataValueFields[ 0 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else { loadDataValueFields[ 0 ].setForeground( Settings.LOAD_DATA_RED_COLOR ); }
		
		// Row 1 shows the same applied input voltage as row 0, but checks it against U1_max
		// instead.
		loadDataValueFields[ 1 ].setText( Settings.formatDouble( infeedMaxOccuredInputVoltage.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		if ( infeedMaxOccuredInputVoltage.getActValue() <= infeedMaxInputVoltage.getActValue() ) { loadDataValueFields[ 1 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else { loadDataValueFields[ 1 ].setForeground( Settings.LOAD_DATA_RED_COLOR ); }
		
		// Frequency has no load-cycle result, so this row stays blank. Rows 4 and 9 do the same
		// for efficiency and capacity.
		loadDataValueFields[ 2 ].setText( "" );
		
		loadDataValueFields[ 3 ].setText( Settings.formatDouble( infeedMaxOccuredOutputVoltage.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		if ( infeedMaxOccuredOutputVoltage.getActValue() <= infeedMaxOutputVoltage.getActValue() ) { loadDataValueFields[ 3 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else { loadDataValueFields[ 3 ].setForeground( Settings.LOAD_DATA_RED_COLOR ); }
		
		loadDataValueFields[ 4 ].setText( "" );
		
		// The rated power row is checked against the cycle average, not the peak. The peak is
		// checked in row 6.
		loadDataValueFields[ 5 ].setText( Settings.formatDouble( infeedAverageOutputPower.getActValue() / dataUnitLabels[ 5 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		if ( infeedAverageOutputPower.getActValue() <= infeedNomOutputPower.getActValue() ) { loadDataValueFields[ 5 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else { loadDataValueFields[ 5 ].setForeground( Settings.LOAD_DATA_RED_COLOR ); }
		
		loadDataValueFields[ 6 ].setText( Settings.formatDouble( infeedMaxOccuredOutputPower.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		if ( infeedMaxOccuredOutputPower.getActValue() <= infeedMaxOutputPower.getActValue() ) { loadDataValueFields[ 6 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else { loadDataValueFields[ 6 ].setForeground( Settings.LOAD_DATA_RED_COLOR ); }
		
		// Average and peak braking power are compared with the braking ratings. Any braking at all
		// shows red while those ratings are 0.
		loadDataValueFields[ 7 ].setText( Settings.formatDouble( infeedAvarageOccuredRegenerativePower.getActValue() / dataUnitLabels[ 7 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		if ( infeedAvarageOccuredRegenerativePower.getActValue() <= infeedNomRegenerativePower.getActValue() ) { loadDataValueFields[ 7 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else { loadDataValueFields[ 7 ].setForeground( Settings.LOAD_DATA_RED_COLOR ); }
		
		loadDataValueFields[ 8 ].setText( Settings.formatDouble( infeedMaxOccuredRegenerativePower.getActValue() / dataUnitLabels[ 8 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		if ( infeedMaxOccuredRegenerativePower.getActValue() <= infeedMaxRegenerativePower.getActValue() ) { loadDataValueFields[ 8 ].setForeground( Settings.LOAD_DATA_GREEN_COLOR );
		}
		else { loadDataValueFields[ 8 ].setForeground( Settings.LOAD_DATA_RED_COLOR ); }
		
		loadDataValueFields[ 9 ].setText( "" );
		
	}
	

	/**
	 * Stores the neighbour's minimum voltage and rewrites the same array in place, which is then
	 * returned. For example, {400, 50} becomes {540, 0}: the voltage is scaled by VOLTAGE_FACTOR
	 * and the frequency is replaced by 0.
	 */
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour( double[] _minVoltageAndFrequencyFromLeftNeighbour ) {
		
		minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[ 0 ];
		// The unscaled value is kept in minVoltageFromLeftNeighbour, because the DC-link energy
		// band multiplies it by VOLTAGE_FACTOR itself.
		_minVoltageAndFrequencyFromLeftNeighbour[ 0 ] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
		
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[ 1 ];
		_minVoltageAndFrequencyFromLeftNeighbour[ 1 ] = 0.0;
		
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}
	
	
	/**
	 * Keeps the neighbour's maximum voltage unscaled as the applied input voltage used by the load
	 * cycle, and returns it times VOLTAGE_FACTOR: 450 V gives 607.5 V.
	 */
	@Override
	public double getSetMaxVoltageFromLeftNeighbour( double _maxVoltageFromLeftNeighbour ) {
		
		maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
		return maxVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
		
	}
	

	/**
	 * Main entry for the axis load-cycle pass. It expects columns in this order: time, output
	 * power in kW, capacity, output voltage, type code. It returns time, input current and input
	 * power for the left neighbour.
	 */
	@Override
	public ArrayList<double[]> getLoadCycleData( ArrayList<double[]> _inputDataValueList , boolean _transferToChart ) {
		
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		// The input list is stored in a field first, because loadCycleCalculationProcedure reads
		// it from there.
		loadCycleCalculationProcedure( _transferToChart );
		
		// Both lists are cleared and rebuilt on every call, so the chart gets only the current
		// cycle's output power, braking power and DC-link voltage.
		calculatedDataAttributesList.clear();
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_1 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_4 );
		calculatedDataAttributesList.add( CALCULATED_DATA_ATTR_5 );
		
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add( dataValue_1 );
		calculatedDataValuesList.add( dataValue_4 );
		calculatedDataValuesList.add( dataValue_5 );
		
		// Chart data is added only when asked, so callers can compute without changing the chart.
		if ( _transferToChart ) {
			project.getChartPanel().addChartDataAttributes( calculatedDataAttributesList );
			project.getChartPanel().addChartDataValues( calculatedDataValuesList );
		}
		
		// The lists hold references to the dataValue arrays, not copies, so the next calculation
		// overwrites what the neighbour received.
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add( dataValue_0 );
		calcDataToLeftNeighbourValuesList.add( dataValue_2 );
		calcDataToLeftNeighbourValuesList.add( dataValue_3 );
		
		// The display, the overload flag and then the fault array are refreshed after the
		// calculation, in that order, because each step reads the results of the one before.
		setLoadDataValueFields();
		checkOverload();
		reworkValidFaultsArray();
		
		return calcDataToLeftNeighbourValuesList;
		
	}
	
	
	/**
	 * Simulates the DC-link energy within a band set by the capacity and two voltages. When power
	 * drawn pushes the energy below the minimum, the rectifier supplies the shortfall as input
	 * power. When returned power pushes it above the maximum, the excess becomes braking power.
	 * The cycle is run twice, and only the second pass stores results.
	 */
	protected void loadCycleCalculationProcedure( boolean _transferToChart ) {
		
		// The previous count is kept so the result arrays are reallocated only when the number of
		// samples changes.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		if ( calcDataFromRightNeighbourValuesList.size() > 0 ) {
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get( 0 ).length;
		}
		
		// Paired _0 and _1 variables hold the previous and current sample, which the trapezoid
		// sums and step widths need.
		double temp_Time_0 = 0.0; double temp_Time_1 = 0.0;
		double temp_OutputPower_1 = 0.0; double temp_OutputPower_0 = 0.0;
		double temp_InputPower_0 = 0.0; double temp_InputPower_1 = 0.0;
		double temp_DCBusEnergy = 0.0; double temp_minDCBusEnergy = 0.0; double temp_maxDCBusEnergy = 0.0; double temp_EnergyFromRightNeighbour = 0.0;
		double temp_DCBusVoltage = 0.0; double temp_RegenerativePower_0 = 0.0; double temp_RegenerativePower_1 = 0.0;
		double temp_InputCurrent = 0.0;
		double temp_SumOutputPower = 0.0; double temp_Capacity = 0.0; double temp_SumRegenerativePower = 0.0;
		
		
		// The applied input voltage is simply the stored neighbour maximum. Every other result is
		// reset with initActValue.
		infeedMaxOccuredInputVoltage.setActValue( maxVoltageFromLeftNeighbour );
		infeedMaxOccuredOutputVoltage.initActValue();
		infeedAverageOutputPower.initActValue();
		infeedMaxOccuredOutputPower.initActValue();
		infeedAvarageOccuredRegenerativePower.initActValue();
		infeedMaxOccuredRegenerativePower.initActValue();
		
		// The arrays are also created when dataValue_0 is still null, so the first call works even
		// when there are zero samples.
		if ( numberOfValues_new != numberOfValues_old || dataValue_0 == null ) {
			dataValue_0 = new double [ numberOfValues_new ];
			dataValue_1 = new double [ numberOfValues_new ];
			dataValue_2 = new double [ numberOfValues_new ];
			dataValue_3 = new double [ numberOfValues_new ];
			dataValue_4 = new double [ numberOfValues_new ];
			dataValue_5 = new double [ numberOfValues_new ];
		}
		
		// With no samples, all results stay at their reset values and the arrays stay empty.
		if ( numberOfValues_new > 0 ) {
			// The DC-link band uses the capacity of the first sample only. The second pass reads
			// the capacity again for each sample.
			temp_Capacity = calcDataFromRightNeighbourValuesList.get( 2 )[ 0 ] + infeedCapacity.getActValue();
			double temp_infeedMaxOutputVoltage = 0.0;
			// When the type code in column 4 is 141.0, the upper DC-link voltage comes from the
			// neighbour's voltage column instead of this unit's U2_max.
			if ( calcDataFromRightNeighbourValuesList.get( 4 )[ 0 ] == 141.0 ) {
				temp_infeedMaxOutputVoltage = calcDataFromRightNeighbourValuesList.get( 3 )[ 0 ];
			} else {
				temp_infeedMaxOutputVoltage = infeedMaxOutputVoltage.getActValue();
			}
			
			double temp_Energy = 0.0; double temp_Time_old = 0.0; double temp_Time_new = 0.0;
			// Integrates output power over the cycle with the trapezoid rule, converting kW to W,
			// to get the net energy in joules. Only its sign is used, to choose the starting
			// energy.
			for ( int j = 0 ; j < numberOfValues_new ; j++ ) {
				temp_Time_old = temp_Time_new;
				temp_Time_new = calcDataFromRightNeighbourValuesList.get( 0 )[ j ];
				if ( j > 0 ) {
					temp_Energy += ( calcDataFromRightNeighbourValuesList.get( 1 )[ j ] + calcDataFromRightNeighbourValuesList.get( 1 )[ j - 1 ] ) * 0.5 * 1000.0 * ( temp_Time_new - temp_Time_old );
				}
			}			
			// Capacity is in mF, so dividing by 1000 gives farads. With C = 1 mF and 400 V from
			// the left, the lower voltage is 540 V and the minimum energy is 0.5 × 0.001 × 540² =
			// 145.8 J. With 700 V, the maximum energy is 245 J.
			temp_minDCBusEnergy = 0.5 * ( temp_Capacity / 1000.0 ) * ( minVoltageFromLeftNeighbour * VOLTAGE_FACTOR * minVoltageFromLeftNeighbour * VOLTAGE_FACTOR );
			temp_maxDCBusEnergy = 0.5 * ( temp_Capacity / 1000.0 ) * temp_infeedMaxOutputVoltage * temp_infeedMaxOutputVoltage;
			// Keeps the band from being inverted when U2_max is below the scaled input voltage. In
			// that case the band collapses to a single point.
			if ( temp_maxDCBusEnergy < temp_minDCBusEnergy ) {
				temp_maxDCBusEnergy = temp_minDCBusEnergy;
			}

			// A cycle that draws net energy starts at the lower bound, one that returns net energy
			// starts at the upper bound, and a balanced cycle starts in the middle. In the 1 mF
			// example the middle is 195.4 J.
			if ( temp_Energy == 0.0 ) { temp_DCBusEnergy = 0.5 * ( temp_minDCBusEnergy + temp_maxDCBusEnergy ); }
			if ( temp_Energy > 0.0 ) { temp_DCBusEnergy = temp_minDCBusEnergy; }
			if ( temp_Energy < 0.0 ) { temp_DCBusEnergy = temp_maxDCBusEnergy; }
			// The voltage comes from E = ½·C·U², so U = sqrt(2E/C). For 195.4 J in 1 mF this gives
			// about 625 V.
			temp_DCBusVoltage = Math.sqrt( 2.0 * temp_DCBusEnergy / ( temp_Capacity / 1000.0 ) );
			
			// This warm-up pass runs the same energy steps once without storing anything. The
			// energy at its end becomes the starting point of the stored pass.
			for ( int i = 0 ; i < numberOfValues_new ; i++ ) {
				
				temp_Time_0 = temp_Time_1;
				temp_Time_1 = calcDataFromRightNeighbourValuesList.get( 0 )[ i ];

				temp_OutputPower_0 = temp_OutputPower_1;
				temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get( 1 )[ i ];
				
				temp_InputPower_0 = temp_InputPower_1;
				temp_RegenerativePower_0 = temp_RegenerativePower_1;
				// Energy drawn in this step, in joules. The first step is measured from time 0, so
				// a first sample at t = 0 draws nothing. The energy then stays inside the band,
				// and the else branch avoids dividing by a zero step width.
				temp_EnergyFromRightNeighbour = temp_OutputPower_1 * 1000.0 * ( temp_Time_1 - temp_Time_0 );
				// Energy always stays in the band from the lower to the upper bound. Each branch
				// either clamps it to a bound or leaves a value already inside.
				if ( ( temp_DCBusEnergy - temp_EnergyFromRightNeighbour ) < temp_minDCBusEnergy ) {
					temp_RegenerativePower_1 = 0.0;
					// The shortfall per step width, converted to kW and divided by efficiency.
					// Example: 150 J with 10 kW drawn over 1 ms leaves 140 J, which is 5.8 J below
					// 145.8 J. With efficiency 1.0, that gives 5.8 kW input power.
					temp_InputPower_1 = ( temp_minDCBusEnergy - ( temp_DCBusEnergy - temp_EnergyFromRightNeighbour ) ) / ( temp_Time_1 - temp_Time_0 ) / 1000.0 / infeedEfficiency.getActValue();
					temp_DCBusEnergy = temp_minDCBusEnergy;
				} else if ( ( temp_DCBusEnergy - temp_EnergyFromRightNeighbour ) > temp_maxDCBusEnergy ) {
					// This value is negative, because the energy overshoot lies above the maximum.
					// Example: 240 J with −10 kW over 1 ms gives 250 J, 5 J above 245 J. That is
					// −5 kW times the efficiency.
					temp_RegenerativePower_1 = infeedEfficiency.getActValue() * ( temp_maxDCBusEnergy - ( temp_DCBusEnergy - temp_EnergyFromRightNeighbour ) ) / ( temp_Time_1 - temp_Time_0 ) / 1000.0;
					temp_InputPower_1 = 0.0;
					temp_DCBusEnergy = temp_maxDCBusEnergy;
				} else {
					// Inside the band the DC link absorbs the step on its own, so the rectifier
					// neither supplies nor brakes.
					temp_RegenerativePower_1 = 0.0;
					temp_InputPower_1 = 0.0;
					temp_DCBusEnergy = temp_DCBusEnergy - temp_EnergyFromRightNeighbour;
				}
				temp_DCBusVoltage = Math.sqrt( 2.0 * temp_DCBusEnergy / ( temp_Capacity / 1000.0 ) );				
				
			}
			
			// Only time and output power are reset here. Input, braking and DC-link energy carry
			// over from the warm-up pass, which is the point of running it.
			temp_Time_0 = 0.0; temp_Time_1 = 0.0;
			temp_OutputPower_0 = 0.0; temp_OutputPower_1 = 0.0;
			for ( int i = 0 ; i < numberOfValues_new ; i++ ) {
				
				temp_Time_0 = temp_Time_1;
				temp_Time_1 = calcDataFromRightNeighbourValuesList.get( 0 )[ i ];
				dataValue_0[ i ] = temp_Time_1;
	
				temp_OutputPower_0 = temp_OutputPower_1;
				temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get( 1 )[ i ];
				dataValue_1[ i ] = temp_OutputPower_1;
				
				// Capacity is read again for each sample here, but the energy band keeps the first
				// sample's values.
				temp_Capacity = calcDataFromRightNeighbourValuesList.get( 2 )[ i ] + infeedCapacity.getActValue();
				// Clamps the capacity to the smallest positive double, so the voltage formula
				// never divides by zero or a negative capacity.
				temp_Capacity = Math.max( Double.MIN_VALUE , temp_Capacity );
				
				temp_InputPower_0 = temp_InputPower_1;
				temp_RegenerativePower_0 = temp_RegenerativePower_1;
				temp_EnergyFromRightNeighbour = temp_OutputPower_1 * 1000.0 * ( temp_Time_1 - temp_Time_0 );
				if ( ( temp_DCBusEnergy - temp_EnergyFromRightNeighbour ) < temp_minDCBusEnergy ) {
					temp_RegenerativePower_1 = 0.0;
					temp_InputPower_1 = ( temp_minDCBusEnergy - ( temp_DCBusEnergy - temp_EnergyFromRightNeighbour ) ) / ( temp_Time_1 - temp_Time_0 ) / 1000.0 / infeedEfficiency.getActValue();
					temp_DCBusEnergy = temp_minDCBusEnergy;
				} else if ( ( temp_DCBusEnergy - temp_EnergyFromRightNeighbour ) > temp_maxDCBusEnergy ) {
					temp_RegenerativePower_1 = infeedEfficiency.getActValue() * ( temp_maxDCBusEnergy - ( temp_DCBusEnergy - temp_EnergyFromRightNeighbour ) ) / ( temp_Time_1 - temp_Time_0 ) / 1000.0;
					temp_InputPower_1 = 0.0;
					temp_DCBusEnergy = temp_maxDCBusEnergy;
				} else {
					temp_RegenerativePower_1 = 0.0;
					temp_InputPower_1 = 0.0;
					temp_DCBusEnergy = temp_DCBusEnergy - temp_EnergyFromRightNeighbour;
				}
				// Input power is stored as computed. Braking power is stored with its sign
				// flipped, so braking shows as positive: −5 kW becomes 5 kW.
				dataValue_3[ i ] = temp_InputPower_1;
				dataValue_4[ i ] = - temp_RegenerativePower_1;
				temp_DCBusVoltage = Math.sqrt( 2.0 * temp_DCBusEnergy / ( temp_Capacity / 1000.0 ) );
				dataValue_5[ i ] = temp_DCBusVoltage;
				
				// Line current from power for a three-phase supply, I = P / (√3 · U), using the
				// applied input voltage. Example: 10 kW at 400 V gives 10000 / 400 / 1.732 ≈ 14.4
				// A.
				temp_InputCurrent = temp_InputPower_1 * 1000.0 / infeedMaxOccuredInputVoltage.getActValue() / Math.sqrt( 3.0 );
				dataValue_2[ i ] = temp_InputCurrent;
				
				// The first sample seeds each running maximum. Later samples keep the larger
				// value.
				if ( i == 0 )
				{ infeedMaxOccuredOutputVoltage.setActValue( temp_DCBusVoltage ); } 
				else
				{ infeedMaxOccuredOutputVoltage.setActValue( Math.max( infeedMaxOccuredOutputVoltage.getActValue() , temp_DCBusVoltage ) ); }
				
				// Running trapezoid integral of output power, divided by the elapsed time, so
				// after the last sample this is the average over the whole cycle.
				temp_SumOutputPower = temp_SumOutputPower + ( temp_OutputPower_0 + temp_OutputPower_1 ) / 2.0 * ( temp_Time_1 - temp_Time_0 );
				infeedAverageOutputPower.setActValue( temp_SumOutputPower / temp_Time_1 );
				
				if ( i == 0 )
				{ infeedMaxOccuredOutputPower.setActValue( temp_OutputPower_1 ); } 
				else
				{ infeedMaxOccuredOutputPower.setActValue( Math.max( infeedMaxOccuredOutputPower.getActValue() , temp_OutputPower_1 ) ); }
				
				// Braking values are negative here, so the average and peak are stored as
				// magnitudes. Any braking then makes them positive and raises fault 14.
				temp_SumRegenerativePower = temp_SumRegenerativePower + ( temp_RegenerativePower_0 + temp_RegenerativePower_1 ) / 2.0 * ( temp_Time_1 - temp_Time_0 );
				infeedAvarageOccuredRegenerativePower.setActValue( Math.abs( temp_SumRegenerativePower / temp_Time_1 ) );
				
				if ( i == 0 )
				{ infeedMaxOccuredRegenerativePower.setActValue( Math.abs( temp_RegenerativePower_1 ) ); }
				else
				{ infeedMaxOccuredRegenerativePower.setActValue( Math.max( infeedMaxOccuredRegenerativePower.getActValue() , Math.abs( temp_RegenerativePower_1 ) ) ); }
				
			}
			
		}
		
		// This runs only when the right neighbour's own type is 141. Its braking is handed to that
		// neighbour, and this rectifier is then rated as if it brakes nothing.
		if ( calcDataFromRightNeighbourValuesList.size() > 0 
			&& calcDataFromRightNeighbourValuesList.get( 4 ).length > 0 && rightNeighbourDrvComp.getDrvCompType() == 141 ) {
			
			// The neighbour receives time, input power and braking power before they are changed
			// below. It gets references to the arrays, which this loop then modifies.
			rightNeighbourDrvComp.setRegenerativePower( dataValue_0 , dataValue_3 , dataValue_4 , _transferToChart );
			
			temp_SumOutputPower = 0.0; temp_OutputPower_0 = 0.0; temp_OutputPower_1 = 0.0; temp_Time_0 = 0.0; temp_Time_1 = 0.0;
			for ( int i = 0 ; i < numberOfValues_new ; i++ ) {
				
				// The stored braking power is added back onto the output power and then cleared,
				// so the chart shows the total power and no braking.
				dataValue_1[ i ] = dataValue_1[ i ] + dataValue_4[ i ];
				dataValue_4[ i ] = 0.0;
				
				// Negative input current is clamped to zero.
				if ( dataValue_2[ i ] < 0.0 ) { dataValue_2[ i ] = 0.0; }
				
				temp_OutputPower_0 = temp_OutputPower_1;
				temp_OutputPower_1 = dataValue_1[ i ];
				
				temp_Time_0 = temp_Time_1;
				temp_Time_1 = dataValue_0[ i ];
				
				temp_SumOutputPower = temp_SumOutputPower + ( temp_OutputPower_0 + temp_OutputPower_1 ) / 2.0 * ( temp_Time_1 - temp_Time_0 );
				infeedAverageOutputPower.setActValue( temp_SumOutputPower / temp_Time_1 );
				
				// The peak is taken as the larger of the magnitude of the previous peak and the
				// combined output power.
				infeedMaxOccuredOutputPower.setActValue( Math.max( Math.abs( infeedMaxOccuredOutputPower.getActValue() ) , temp_OutputPower_1 ) );
				
				// Braking results are zeroed for every sample, so faults 14 and the braking rows
				// never trigger in this configuration.
				infeedAvarageOccuredRegenerativePower.setActValue( 0.0 );
				
				infeedMaxOccuredRegenerativePower.setActValue( 0.0 );
				
			}
			
		}
		
	}
	
	
	/**
	 * Only the peak output power sets the overload flag. Voltage and braking limits are checked
	 * directly in reworkValidFaultsArray.
	 */
	@Override
	public void checkOverload() {
		
		if ( infeedMaxOutputPower.getActValue() < infeedMaxOccuredOutputPower.getActValue() )
		{ infeedOverpower = true; } else { infeedOverpower = false; }
		
	}
	

	/**
	 * Reads every nominal field back into its Parameter, converting from the displayed unit, and
	 * then redisplays it. Several ratings are raised so they cannot contradict each other.
	 */
	@Override
	public void reworkNomDataValueFields() {
		
		// Multiplying by the row's divisor undoes the division done when the field was shown, so
		// the Parameter always holds the base-unit value.
		infeedMinInputVoltage.setActValue( dataUnitLabels[ 0 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 0 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 0 ].setText( Settings.formatDouble( infeedMinInputVoltage.getActValue() / dataUnitLabels[ 0 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		
		infeedMaxInputVoltage.setActValue( dataUnitLabels[ 1 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 1 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 1 ].setText( Settings.formatDouble( infeedMaxInputVoltage.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		// U1_max is raised to U1_min when it is smaller. The field is rewritten so the screen
		// matches the stored value.
		if ( infeedMaxInputVoltage.getActValue() < infeedMinInputVoltage.getActValue() ) {
			infeedMaxInputVoltage.setActValue( infeedMinInputVoltage.getActValue() );
			nomDataValueFields[ 1 ].setText( Settings.formatDouble( infeedMaxInputVoltage.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		}
		
		infeedNomFrequency.setActValue( dataUnitLabels[ 2 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 2 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 2 ].setText( Settings.formatDouble( infeedNomFrequency.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		
		infeedMaxOutputVoltage.setActValue( dataUnitLabels[ 3 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 3 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 3 ].setText( Settings.formatDouble( infeedMaxOutputVoltage.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		// U2_max may not be below U1_max times VOLTAGE_FACTOR. With U1_max = 450 V, an entry of
		// 600 V is raised to 607.5 V.
		if ( infeedMaxOutputVoltage.getActValue() < ( infeedMaxInputVoltage.getActValue() * VOLTAGE_FACTOR ) ) {
			infeedMaxOutputVoltage.setActValue( infeedMaxInputVoltage.getActValue() * VOLTAGE_FACTOR );
			nomDataValueFields[ 3 ].setText( Settings.formatDouble( infeedMaxOutputVoltage.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		}
		
		infeedEfficiency.setActValue( dataUnitLabels[ 4 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 4 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 4 ].setText( Settings.formatDouble( infeedEfficiency.getActValue() / dataUnitLabels[ 4 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		
		infeedNomOutputPower.setActValue( dataUnitLabels[ 5 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 5 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 5 ].setText( Settings.formatDouble( infeedNomOutputPower.getActValue() / dataUnitLabels[ 5 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		
		infeedMaxOutputPower.setActValue( dataUnitLabels[ 6 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 6 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 6 ].setText( Settings.formatDouble( infeedMaxOutputPower.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		// P_max is raised to P_b when it is smaller.
		if ( infeedMaxOutputPower.getActValue() < infeedNomOutputPower.getActValue() ) {
			infeedMaxOutputPower.setActValue( infeedNomOutputPower.getActValue() );
			nomDataValueFields[ 6 ].setText( Settings.formatDouble( infeedNomOutputPower.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		}
		
		infeedNomRegenerativePower.setActValue( dataUnitLabels[ 7 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 7 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 7 ].setText( Settings.formatDouble( infeedNomRegenerativePower.getActValue() / dataUnitLabels[ 7 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		
		infeedMaxRegenerativePower.setActValue( dataUnitLabels[ 8 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 8 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 8 ].setText( Settings.formatDouble( infeedMaxRegenerativePower.getActValue() / dataUnitLabels[ 8 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		// Pr_max is raised to Pr_b when it is smaller, the same rule as for the drive power
		// ratings.
		if ( infeedMaxRegenerativePower.getActValue() < infeedNomRegenerativePower.getActValue() ) {
			infeedMaxRegenerativePower.setActValue( infeedNomRegenerativePower.getActValue() );
			nomDataValueFields[ 8 ].setText( Settings.formatDouble( infeedMaxRegenerativePower.getActValue() / dataUnitLabels[ 8 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		}
		
		infeedCapacity.setActValue( dataUnitLabels[ 9 ].getActiveUnitDividor() * Settings.formatString( nomDataValueFields[ 9 ].getText() , language.getActIntValue() ) );
		nomDataValueFields[ 9 ].setText( Settings.formatDouble( infeedCapacity.getActValue() / dataUnitLabels[ 9 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
		
	}
	

	/**
	 * Rebuilds the fault flags from scratch. Entries 2 to 8 are data faults that clear entry 0,
	 * and entries 9 to 14 are load faults that clear entry 1. Then it sets the status image and
	 * drvCompAbility.
	 */
	@Override
	public boolean[] reworkValidFaultsArray() {
		
		// Sized by the number of fault texts for language 0, so adding a fault needs a new text
		// row and a new check here.
		validFaults = new boolean[ faultTexts[ 0 ].length ];
		validFaults[ 0 ] = true;
		validFaults[ 1 ] = true;
		
		// A rating of exactly zero is a data fault. Braking ratings and capacity are not checked,
		// since zero is allowed for them.
		if ( infeedMinInputVoltage.getActValue() == 0.0 )
		{ validFaults[ 2 ] = true; validFaults[ 0 ] = false; } else { validFaults[ 2 ] = false; }
		
		if ( infeedMaxInputVoltage.getActValue() == 0.0 )
		{ validFaults[ 3 ] = true; validFaults[ 0 ] = false; } else { validFaults[ 3 ] = false; }
		
		if ( infeedNomFrequency.getActValue() == 0.0 )
		{ validFaults[ 4 ] = true; validFaults[ 0 ] = false; } else { validFaults[ 4 ] = false; }
		
		if ( infeedMaxOutputVoltage.getActValue() == 0.0 )
		{ validFaults[ 5 ] = true; validFaults[ 0 ] = false; } else { validFaults[ 5 ] = false; }
		
		if ( infeedEfficiency.getActValue() == 0.0 )
		{ validFaults[ 6 ] = true; validFaults[ 0 ] = false; } else { validFaults[ 6 ] = false; }
		
		if ( infeedNomOutputPower.getActValue() == 0.0 )
		{ validFaults[ 7 ] = true; validFaults[ 0 ] = false; } else { validFaults[ 7 ] = false; }
		
		if ( infeedMaxOutputPower.getActValue() == 0.0 )
		{ validFaults[ 8 ] = true; validFaults[ 0 ] = false; } else { validFaults[ 8 ] = false; }
		
		
		
		// Fault 9 fires when the applied input voltage is below U1_min. The matching row in the
		// display turns red at the same point.
		if ( infeedMinInputVoltage.getActValue() > infeedMaxOccuredInputVoltage.getActValue() )
		{ validFaults[ 9 ] = true; validFaults[ 1 ] = false; } else { validFaults[ 9 ] = false; }
		
		if ( infeedMaxInputVoltage.getActValue() < infeedMaxOccuredInputVoltage.getActValue() )
		{ validFaults[ 10 ] = true; validFaults[ 1 ] = false; } else { validFaults[ 10 ] = false; }
		
		if ( infeedMaxOutputVoltage.getActValue() < infeedMaxOccuredOutputVoltage.getActValue() )
		{ validFaults[ 11 ] = true; validFaults[ 1 ] = false; } else { validFaults[ 11 ] = false; }
		
		if ( infeedNomOutputPower.getActValue() < infeedAverageOutputPower.getActValue() )
		{ validFaults[ 12 ] = true; validFaults[ 1 ] = false; } else { validFaults[ 12 ] = false; }
				
		if ( infeedOverpower )
		{ validFaults[ 13 ] = true; validFaults[ 1 ] = false; } else { validFaults[ 13 ] = false; }
		
		// Any average or peak braking above zero is a fault, so in practice this rectifier accepts
		// no braking.
		if ( infeedAvarageOccuredRegenerativePower.getActValue() > 0.0 || infeedMaxOccuredRegenerativePower.getActValue() > 0.0 )
		{ validFaults[ 14 ] = true; validFaults[ 1 ] = false; } else { validFaults[ 14 ] = false; }
		
		URL temp_URL;
		int temp_ButtonImageNumber;
		// The status image is green only when the data are valid and the unit is not overloaded.
		if ( validFaults[ 0 ] && validFaults[ 1 ] ) {
			temp_URL = getClass().getResource( "greenPoint.png" );
			temp_ButtonImageNumber = 0;
		}
		else {
		    temp_URL = getClass().getResource( "redPoint.png" );
		    temp_ButtonImageNumber = 1;
		}
		
		// The axis button image is updated only for instances that are not database
		// representatives. The component's own image is always set.
		if ( !databaseRepresentative ) {
			axis.setAxisCompPosSelectButtonImage( this , temp_ButtonImageNumber );
		}
		
		checkButtonImage.setImage( Toolkit.getDefaultToolkit().getImage( temp_URL ) );
		
		// The ability is 1.0 when not overloaded and 0.0 when overloaded. Invalid data override
		// both with −1.0.
		if ( validFaults[ 1 ] ) { drvCompAbility = 1.0; } else { drvCompAbility = 0.0; }
		if ( !validFaults[ 0 ] ) { drvCompAbility = - 1.0; }
		
		return validFaults;
		
	}
	
	
	/**
	 * Copies one database row into the Parameters by matching each column name against
	 * NOM_DATA_KEYS. Unknown columns are ignored, and for a repeated key the last column wins.
	 */
	@Override
	public void takeOverDataset( String[] _compDataNameArray , String[] _compDataUnitArray , String[] _compDataValueArray , String _databaseFileName ) {
		
		dataSource.setActValue( _databaseFileName );
		
		for ( int i = 0 ; i < _compDataNameArray.length ; i++ ) {
			
			// The type key column holds the display name for this row, not a number.
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 0 ] ) )
				{ drvCompName.setActValue( _compDataValueArray[ i ] ); }
			
			// When a value cannot be parsed, the Parameter falls back to initActValue instead of
			// keeping the previous row's value.
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 1 ] ) ) {
				if ( !infeedMinInputVoltage.setActValueAsString( _compDataValueArray[ i ] ) ) { infeedMinInputVoltage.initActValue(); }
				nomDataValueFields[ 0 ].setText( Settings.formatDouble( infeedMinInputVoltage.getActValue() / dataUnitLabels[ 0 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
			}
			
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 2 ] ) ) {
				if ( !infeedMaxInputVoltage.setActValueAsString( _compDataValueArray[ i ] ) ) { infeedMaxInputVoltage.initActValue(); }
				nomDataValueFields[ 1 ].setText( Settings.formatDouble( infeedMaxInputVoltage.getActValue() / dataUnitLabels[ 1 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
			}
			
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 3 ] ) ) {
				if ( !infeedNomFrequency.setActValueAsString( _compDataValueArray[ i ] ) ) { infeedNomFrequency.initActValue(); }
				nomDataValueFields[ 2 ].setText( Settings.formatDouble( infeedNomFrequency.getActValue() / dataUnitLabels[ 2 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
			}
			
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 4 ] ) ) {
				if ( !infeedMaxOutputVoltage.setActValueAsString( _compDataValueArray[ i ] ) ) { infeedMaxOutputVoltage.initActValue(); }
				nomDataValueFields[ 3 ].setText( Settings.formatDouble( infeedMaxOutputVoltage.getActValue() / dataUnitLabels[ 3 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
			}
			
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 5 ] ) ) {
				if ( !infeedEfficiency.setActValueAsString( _compDataValueArray[ i ] ) ) { infeedEfficiency.initActValue(); }
				nomDataValueFields[ 4 ].setText( Settings.formatDouble( infeedEfficiency.getActValue() / dataUnitLabels[ 4 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
			}
			
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 6 ] ) ) {
				if ( !infeedNomOutputPower.setActValueAsString( _compDataValueArray[ i ] ) ) { infeedNomOutputPower.initActValue(); }
				nomDataValueFields[ 5 ].setText( Settings.formatDouble( infeedNomOutputPower.getActValue() / dataUnitLabels[ 5 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
			}
			
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 7 ] ) ) {
				if ( !infeedMaxOutputPower.setActValueAsString( _compDataValueArray[ i ] ) ) { infeedMaxOutputPower.initActValue(); }
				nomDataValueFields[ 6 ].setText( Settings.formatDouble( infeedMaxOutputPower.getActValue() / dataUnitLabels[ 6 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
			}
			
			// Key 8 maps to display row 9, because rows 7 and 8, the braking ratings, have no
			// database key.
			if ( _compDataNameArray[ i ].equals( NOM_DATA_KEYS[ 8 ] ) ) {
				if ( !infeedCapacity.setActValueAsString( _compDataValueArray[ i ] ) ) { infeedCapacity.initActValue(); }
				nomDataValueFields[ 9 ].setText( Settings.formatDouble( infeedCapacity.getActValue() / dataUnitLabels[ 9 ].getActiveUnitDividor() , language.getActIntValue() , 4 ) );
			}
			
		}
		
	}
	

	/**
	 * Compares the stored string form of fixed positions in parameterList, 3 and 7 to 16, with the
	 * given list. The first mismatch short-circuits the remaining comparisons.
	 */
	@Override
	public boolean isEqual( ArrayList<String> _parameterAsStringList ) {
		
		boolean temp_IsEqual = true;		
		temp_IsEqual = temp_IsEqual && parameterList.get( 3 ).getAsString().equals( _parameterAsStringList.get( 3 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 7 ).getAsString().equals( _parameterAsStringList.get( 7 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 8 ).getAsString().equals( _parameterAsStringList.get( 8 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 9 ).getAsString().equals( _parameterAsStringList.get( 9 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 10 ).getAsString().equals( _parameterAsStringList.get( 10 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 11 ).getAsString().equals( _parameterAsStringList.get( 11 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 12 ).getAsString().equals( _parameterAsStringList.get( 12 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 13 ).getAsString().equals( _parameterAsStringList.get( 13 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 14 ).getAsString().equals( _parameterAsStringList.get( 14 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 15 ).getAsString().equals( _parameterAsStringList.get( 15 ) );
		temp_IsEqual = temp_IsEqual && parameterList.get( 16 ).getAsString().equals( _parameterAsStringList.get( 16 ) );
				
		return temp_IsEqual;
		
	}
	
	
	/**
	 * Rated output power in kW, the same value the wizard minimises when it picks a database row.
	 */
	@Override
	public double getNomPower() {
		return infeedNomOutputPower.getActValue();
	}
	
	
	/**
	 * Returns true when the wizard step for this component is done. The database or the
	 * non-database flow is chosen from the settings for this component type.
	 */
	@Override
	public boolean reworkWizardStateMachine( WizardPanel _wizardPanel ,
		boolean _start , boolean _next , boolean _back ) {
		
		boolean temp_WizardFinished = false;
		
		if ( Settings.getDrvCompDBAvailability( drvCompType.getActIntValue() ) )
			{ temp_WizardFinished = reworkDBWizardStateMachine( _wizardPanel , _start , _next , _back ); }
		else
			{ temp_WizardFinished = reworkNonDBWizardStateMachine( _wizardPanel , _start , _next , _back ); }
		
		return temp_WizardFinished;
		
	}
	
	
	/**
	 * Two-state flow. State 0 opens the database and selects a row, then moves to state 1 on
	 * success. State 1 ends the wizard on next or back, and back also resets the state to 0.
	 */
	private boolean reworkDBWizardStateMachine( WizardPanel _wizardPanel ,
		boolean _start , boolean _next , boolean _back ) {
		
		boolean temp_WizardFinished = false;
		
		// A start always restarts at state 0, even if the previous run left the state at 1.
		if ( _start ) { wizardState = 0; }
		
		switch ( wizardState ) {
		case ( 0 ) : {
			if ( _start || _next ) {
				
				boolean databaseValid = true;
				_wizardPanel.setHeadline_1_Text( drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[ language.getActIntValue() ] );
				_wizardPanel.setConfigText( WIZARD_CONFIG_TEXT[ 0 ][ language.getActIntValue() ] );
				
				// A new dialog is created on every attempt in state 0, so a retry after a failure
				// rereads the file.
				wizardDatabaseDialog = new DatabaseDialog( drvComp , project , axis , mainDrvComp , language.getActIntValue() , true );
				// FileNotFoundException and MalformedURLException are both subclasses of
				// IOException, so they must be caught before it. Otherwise their specific messages
				// would never show.
				try { wizardDatabaseDialog.openDatabaseFile();
				} catch ( FileNotFoundException e ) {
					_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[ 0 ][ language.getActIntValue() ] );
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch ( MalformedURLException e ) {
					_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[ 1 ][ language.getActIntValue() ] );
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch ( IOException e ) {
					_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[ 2 ][ language.getActIntValue() ] );
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				} catch ( IllegalArgumentException e ) {
					// An IllegalArgumentException shows its own message text instead of one of the
					// fixed failure texts.
					_wizardPanel.setFailureMessageBox( e.getMessage() );
					databaseValid = false;
					temp_WizardFinished = false;
					wizardState = 0;
				}
				// After any failure the state stays at 0, and the wizard is not finished, so next
				// can retry.
				if ( databaseValid ) {
					
					_wizardPanel.setHeadline_1_Text( drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[ language.getActIntValue() ] );
					_wizardPanel.setConfigText( WIZARD_CONFIG_TEXT[ 1 ][ language.getActIntValue() ] );
					
					String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
					String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
					String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
					String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
					
					// Finds the rated-power column by its key, nomDataKeys[6]. temp_Index_I_b is
					// never set.
					int temp_Index_P_b = -1;
					int temp_Index_I_b = -1;
					for ( int i=0 ; i<temp_CompDataKeyArray.length ; i++ ) {
						if ( temp_CompDataKeyArray[ i ].equals( nomDataKeys[ 6 ] ) )
							{ temp_Index_P_b = i; }
					}
					int temp_IndexMin_P2 = -1;
					double temp_Min_P2 = 0.0;
					double temp_Ability = 0.0;
					// Picks the row with the lowest rated power among rows whose column 0 value is
					// above zero. Example: ability {1, 0, 1} with P_b {5.5, 2.2, 7.5} gives row 0,
					// because row 1 is skipped.
					for ( int i=0 ; i<temp_CompDataValuesArray.length ; i++ ) {
						String[] temp_Dataset = temp_CompDataValuesArray[ i ];
						// Commas are turned into points, so decimal-comma values parse with
						// Double.parseDouble.
						temp_Ability = Double.parseDouble( temp_Dataset[ 0 ].replace( "," , "." ) );
						double temp_P_b = Double.parseDouble( temp_Dataset[ temp_Index_P_b ].replace( "," , "." ) );
						// The comparison is strict, so among equal powers the first row found is
						// kept.
						if ( temp_IndexMin_P2 < 0 )
						{ if ( temp_Ability > 0.0 ) { temp_IndexMin_P2 = i; temp_Min_P2 = temp_P_b; } }
						else
						{ if ( temp_Ability > 0.0 && temp_P_b < temp_Min_P2 ) { temp_IndexMin_P2 = i; temp_Min_P2 = temp_P_b; } }
					}
					
					if ( temp_IndexMin_P2 >= 0 ) {
						
						takeOverDataset( temp_CompDataKeyArray , temp_CompDataUnitArray , temp_CompDataValuesArray[ temp_IndexMin_P2 ] , temp_DatabaseFileName );
						manualInput.setActValue( false );
						// The axis load cycle is recalculated right away, so this component's
						// results and status reflect the chosen row.
						axis.calcLoadCycleAxis(); // Recalculation of the axis load cycle
						temp_WizardFinished = false;
						wizardState = 1;
						
					}
					else {
						
						_wizardPanel.setFailureMessageBox( WIZARD_FAILURE_TEXT[ 3 ][ language.getActIntValue() ] );
						temp_WizardFinished = false;
						wizardState = 0;
						
					}
					
				}				
				
			}
			// Back from state 0 ends the wizard without choosing a row.
			if ( _back ) {
				
				temp_WizardFinished = true;
				wizardState = 0;
				
			}
			break;
		}
		// State 1 is reached only after a row was taken over. Next keeps state 1, and back returns
		// to 0, but both report the wizard as finished.
		case ( 1 ):
		{
			if ( _next ) {
				
				temp_WizardFinished = true;
				wizardState = 1;
				
			}
			if ( _back ) {
				
				temp_WizardFinished = true;
				wizardState = 0;
				
			}
			break;
		}
		default: {}
		}
		
		return temp_WizardFinished;
	}
	
	
	/**
	 * Used when the settings report no database for this type. The state is still reset on start,
	 * so a later database flow begins at state 0.
	 */
	private boolean reworkNonDBWizardStateMachine( WizardPanel _wizardPanel ,
		boolean _start , boolean _next , boolean _back ) {
		
		boolean temp_WizardFinished = false;
		
		if ( _start ) { wizardState = 0; }
		
		// Without a database there is nothing to select, the wizard ends at once
		return true;
	}
	
}
