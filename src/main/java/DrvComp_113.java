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

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/***********************************************************************
**
** Zusammenfassung DrvComp_113
** 
** Beschreibung: Klasse DrvComp_113 beschreibt Umrichter-Komponente 
** 				 vom Typ 113.
**
**
**
************************************************************************/
public class DrvComp_113 extends DrvComp
{
	// Geräte-Parameter
	private final int TYPE							= 113;	// Umrichterkomponente
	/**
	 * Image, template and database resources are loaded by name relative to this class.
	 */
	private final String DRV_COMP_PICT_NAME			= "inv_3AC_ch.png";
	private final String DRV_COMP_DETAIL_PICT_NAME	= "inv_3AC_ch_details.png";
	private final String DRV_COMP_DIAGRAM_NAME		= "inv_3AC_ch_diagram.png";
	private final String TEMPLATE_FILE_NAME			= "templ_113.htm";
	private final String DATABASE_FILE_NAME			= "inv_3AC_ch.txt";
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_113.txt";

	// Anzeigetexte in den zwei Sprachen
	// Spalte 0: dt.
	// Spalte 1: engl.
	private final String[][] NOM_DATA_NAMES		= {{"Min. Eingangsspannung U_min", 
													"Max. Eingangsspannung U_max", 
													"Bemessungsfrequenz f_b", 
													"Wirkungsgrad \u03B7", 
													"Bemessungsausgangsstrom I_b", 
													"Max. Ausgangsstrom I_max", 
													"Bemessungsbremsleistung Pr_b", 
													"Max. Bremsleistung Pr_max"}, 		// dt.
												   {"Min. input voltage U_min", 
													"Max. input voltage U_max", 
													"Rated frequency f_b", 
													"Efficiency \u03B7", 
													"Rated output current I_b", 
													"Max. output current I_max", 
													"Rated braking power Pr_b", 
													"Max. braking power Pr_max"}}; 		// engl.
	private final String[] NOM_DATA_UNITS		= {"V", 
													"V", 
													"Hz", 
													"", 
													"A", 
													"A", 
													"kW", 
													"kW"};
	/**
	 * Display precision is given per nominal row, in the same order as the names and units.
	 */
	private final int[] NOM_DATA_DISPLAY_CONFIG	= {3, 3, 1, 1, 3, 3, 3, 3};		// bzgl. Genauigkeit der Anzeige

	protected static String[] AXIS_NAMES_CHART	= {"n", "I"};
	private String[][][] MESSAGE_TABLE_DATA = {{{"<html>Umrichterdaten sind plausibel.<html>", 
													"Nicht erforderlich."}, 
												   {"<html>Umrichter wird nicht überlastet.<html>", 
													"Nicht erforderlich."}, 
												   {"<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>", 
													"<html>Wert größer 0 eingeben.<html>"}, 
												   {"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>", 
													"<html>Wert größer 0 eingeben.<html>"}, 
												   {"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>", 
													"<html>Wert größer 0 eingeben.<html>"}, 
												   {"<html>Bemessungsausgangstrom I_b kann nicht 0 sein.<html>", 
												    "<html>Wert größer 0 eingeben.<html>"}, 
												   {"<html>Max. Ausgangsstrom I_max kann nicht 0 sein.<html>", 
													"<html>Wert größer 0 eingeben.<html>"}, 
												   {"<html>Bemessungsbremsleistung Pr_b  kann nicht 0 sein.<html>", 
													"<html>Wert größer 0 eingeben.<html>"}, 
												   {"<html>Max. Bremsleistung Pr_max kann nicht 0 sein.<html>", 
													"<html>Wert größer 0 eingeben.<html>"}, 
												   {"<html>Min. zulässige Eingangsspannung U_min ist größer als Netzspannung.<html>", 
													"<html>Umrichter mit kleinerer zulässiger Eingangsspannung wählen, Umrichter an anderes Netz anschließen.<html>"}, 
												   {"<html>Max. zulässige Eingangsspannung U_max ist kleiner als Netzspannung, Umrichter wird spannungsmäßig überlastet.<html>", 
													"<html>Umrichter mit größerer zulässiger Eingangsspannung wählen, Umrichter an anderes Netz anschließen.<html>"}, 
												   {"<html>Arbeitspunkt liegt nicht im Nennbereich, Umrichter wird thermisch überlastet.<html>", 
													"<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}, 
												   {"<html>Geforderter Spitzenstrom kann nicht aufgebracht werden, Umrichter wird strommäßig überlastet.<html>", 
													"<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"}, 
												   {"<html>Bemessungsbremsleistung Pr_b ist kleiner als geforderte mittlere Bremsleistung. Bremschopper und Bremswiderstand werden thermisch überlastet.<html>", 
													"<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}, 
												   {"<html>Geforderte Spitzenbremsleistung Pr_max kann nicht aufgebracht werden.<html>", 
													"<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}}, 	// dt.
												  {{"<html>Controller data are feasible.<html>", 
													"Not needed."}, 
												   {"<html>Controller isn't overloaded.<html>", 
													"Not needed."}, 
												   {"<html>Max. input voltage U_max can't be 0.<html>", 
													"<html>Value greater 0 has to be inserted.<html>"}, 
												   {"<html>Rated frequency f_b can't be 0.<html>", 
													"<html>Value greater 0 has to be inserted.<html>"}, 
												   {"<html>Efficiency \u03B7 can't be 0.<html>", 
													"<html>Value greater 0 has to be inserted.<html>"}, 
												   {"<html>Rated output current I_b can't be 0.<html>", 
													"<html>Value greater 0 has to be inserted.<html>"}, 
												   {"<html>Max. output current I_max can't be 0.<html>", 
													"<html>Value greater 0 has to be inserted.<html>"}, 
												   {"<html>Rated braking power Pr_b can't be 0.<html>", 
													"<html>Value greater 0 has to be inserted.<html>"}, 
												   {"<html>Max. braking power Pr_max can't be 0.<html>", 
													"<html>Value greater 0 has to be inserted.<html>"}, 
												   {"<html>Min. allowed input voltage U_min lies above the mains voltage.<html>", 
													"<html>Inverter with lower allowed min. input voltage has to be selected. Inverter has to be connected to other mains.<html>"}, 
												   {"<html>Max. allowed input voltage U_max is smaller than mains voltage, controller will be overloaded by voltage.<html>", 
													"<html>Controller with higher allowed max. input voltage has to be selected. Controller has to be connected to other mains.<html>"}, 
												   {"<html>Operational point above nominal range, controller will be overloaded by high temperature.<html>", 
													"<html>Larger Controller has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}, 
												   {"<html>Needed max output current I_max can't be applied, controller will be overloaded by high current.<html>", 
													"<html>Larger Controller has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"}, 
												   {"<html>Rated braking power Pr_b is smaller than needed average braking power. Chopper and braking resistor will be overloaded by high temperature.<html>", 
													"<html>Larger Controller has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}, 
												   {"<html>Needed max. braking power Pr_max can't be applied.<html>", 
													"<html>Larger Controller has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}}};						// engl.
	protected final double VOLTAGE_FACTOR = 1.0;
	/**
	 * Key 0 is the device name. Keys 1 to 8 map in order to nominal fields 0 to 7, and the wizard
	 * looks up "U_max" at index 2 and "I_b" at index 5.
	 */
	protected final String[] NOM_DATA_KEYS	= {"Type_113", "U_min", "U_max", "f_b", "Eff", "I_b", "I_max", "Pr_b", "Pr_max"};
	
	// Feld mit allen BezeichnungenDaten, die fuer die Sortierung der Datenbank verwendet werden sollen
	protected static String[] PROPOSAL_DATA_KEYS = {"I_b", "U_max"};
	
	// Feld mit Sortierreihenfolge der Daten (aufsteigend)
	// 0: aufsteigend
	// -1: absteigend
	protected int[] PROPOSAL_DATA_ORDER = new int[2];
	
	// Geraete-Parameter
	// Min. zulaessige Eingangsspannung
	protected Parameter inverterMinInputVoltage = new Parameter(
			"Min. Eingangsspannung U_min", 	// f端r dt.
			"Min. input voltage U_min", 	// f端r engl.
			380, 0, 1000, 			// Anfangswert, minimaler und maximaler Wertebereich
			"V", 	// Einheit
			SAVE, 	// Save: ja
			NO_USE_FOR_OPT); 	// Use for optimization: nein
	
	// Max. zulaessige Eingangsspannung
	protected Parameter inverterMaxInputVoltage = new Parameter(
			"Max. Eingangsspannung U", 	// f端r dt.
			"Max. input voltage U", 		// f端r engl.
			400, 0, 1000, 			// Anfangswert, minimaler und maximaler Wertebereich
			"V", 	// Einheit
			SAVE, 	// Save: ja
			NO_USE_FOR_OPT); 	// Use for optimization: nein
	
	// Bemessungsfrequenz
	protected Parameter inverterNomFrequency = new Parameter(
			"Bemessungsfrequenz f", 		// f端r dt.
			"Rated frequency f", 		// f端r engl.
			50, 0, 60, 			// Anfangswert, minimaler und maximaler Wertebereich
			"Hz", 	// Einheit
			SAVE, 	// Save: ja
			NO_USE_FOR_OPT); 	// Use for optimization: nein
	
	// Wirkungsgrad
	protected Parameter inverterEfficiency = new Parameter(
			"Wirkungsgrad", 		// f端r dt.
			"Efficiency", 		// f端r engl.
			1, 0.5, 1, 			// Anfangswert, minimaler und maximaler Wertebereich
			"", 	// Einheit
			SAVE, 	// Save: ja
			NO_USE_FOR_OPT); 	// Use for optimization: nein
	
	// Bemessungsausgangsstrom
	protected Parameter inverterNomOutputCurrent = new Parameter(
			"Bemessungsausgangsstrom I_b", 		// f端r dt.
			"Rated output current I_b", 		// f端r engl.
			0, 0, Double.MAX_VALUE, // Anfangswert, minimaler und maximaler Wertebereich
			"A", 	// Einheit
			SAVE, 	// Save: ja
			NO_USE_FOR_OPT); 	// Use for optimization: nein
	
	// Max. Ausgangsstrom
	protected Parameter inverterMaxOutputCurrent = new Parameter(
			"Max. Ausgangsstrom I_max", 		// f端r dt.
			"Max. output current I_max", 		// f端r engl.
			0, 0, Double.MAX_VALUE, 			// Anfangswert, minimaler und maximaler Wertebereich
			"A", 	// Einheit
			SAVE, 	// Save: ja
			NO_USE_FOR_OPT); 	// Use for optimization: nein
	
	// Bemessungsbremsleistung
	protected Parameter inverterNomRegenerativePower = new Parameter(
			"Bemessungsbremsleistung Pr_b", 		// f端r dt.
			"Rated generative power Pr_b", 		// f端r engl.
			0, 0, Double.MAX_VALUE, 			// Anfangswert, minimaler und maximaler Wertebereich
			"kW", 	// Einheit
			SAVE, 	// Save: ja
			NO_USE_FOR_OPT); 	// Use for optimization: nein
	
	// Max. Bremsleistung
	protected Parameter inverterMaxRegenerativePower = new Parameter(
			"Max. Bremsleistung Pr_max", 		// f端r dt.
			"Max. generative power Pr_max", 	// f端r engl.
			0, 0, Double.MAX_VALUE, 			// Anfangswert, minimaler und maximaler Wertebereich
			"kW", 	// Einheit
			SAVE, 	// Save: ja
			NO_USE_FOR_OPT); 	// Use for optimization: nein
	
	// Berechnungsgroessen
	protected Parameter inverterMaxOccuredInputVoltage = new Parameter(
			"Max. Eingangsspannung U", 		// f端r dt.
			"Max. input voltage U", 			// f端r engl.
			0, -Double.MAX_VALUE, Double.MAX_VALUE, // Anfangswert, minimaler und maximaler Wertebereich
			"V", 	// Einheit
			NO_SAVE, 	// Save: nein
			USE_FOR_OPT); 	// Use for optimization: ja
			
	protected Parameter inverterEffectiveOutputCurrent = new Parameter(
			"Effektiver Ausgangsstrom", 		// f端r dt.
			"RMS output current", 			// f端r engl.
			0, -Double.MAX_VALUE, Double.MAX_VALUE, // Anfangswert, minimaler und maximaler Wertebereich
			"A", 	// Einheit
			NO_SAVE, 	// Save: nein
			USE_FOR_OPT); 	// Use for optimization: ja
	
	protected Parameter inverterMaxOccuredOutputCurrent = new Parameter(
			"Max. Ausgangsstrom I_max", 		// f端r dt.
			"Max. output current I_max", 		// f端r engl.
			0, -Double.MAX_VALUE, Double.MAX_VALUE, // Anfangswert, minimaler und maximaler Wertebereich
			"A", 				// Einheit
			NO_SAVE, 	// Save: nein
			USE_FOR_OPT); 	// Use for optimization: ja
	
	protected Parameter inverterAvarageOccuredRegenerativePower = new Parameter(
			"Mittlere Bremsleistung", 		// f端r dt.
			"Average generative power", 	// f端r engl.
			0, -Double.MAX_VALUE, Double.MAX_VALUE, // Anfangswert, minimaler und maximaler Wertebereich
			"kW", 			// Einheit
			NO_SAVE, 	// Save: nein
			USE_FOR_OPT); 	// Use for optimization: ja
	
	protected Parameter inverterMaxOccuredRegenerativePower = new Parameter(
			"Max. Bremsleistung", 		// f端r dt.
			"Max. generative power", 	// f端r engl.
			0, -Double.MAX_VALUE, Double.MAX_VALUE,	// Anfangswert, minimaler und maximaler Wertebereich
			"kW", 	// Einheit
			NO_SAVE, 	// Save: nein
			USE_FOR_OPT); 	// Use for optimization: ja
	
	// Bemessungsleistung aus DC-Zwischenkreis
	// Nennleistung des Antriebs
	protected Parameter inverterNomPower = new Parameter(
			"Bemessungsleistung", 		// f端r dt.
			"Rated power", 		// fuer engl.
			0, 0, Double.MAX_VALUE, // Anfangswert, minimaler und maximaler Wertebereich
			"kW", 	// Einheit
			NO_SAVE, 	// Save: nein
			USE_FOR_OPT); 	// Use for optimization: ja
	
	// Hilfsgroessen
	// Mittlere Motordrehzahl
	protected double motorAverageOccuredSpeed = 0;	// mittlere Motordrehzahl
	protected double motorMaxOccuredSpeed	= 0;	// max. Motordrehzahl
	protected boolean invOvercurrent			= false;
	
	//	Berechnungsgroessen
	protected final String[][] CALCULATED_DATA_ATTR_0 = {{Settings.getDrvCompGroupName(TYPE)[0], "Zeit", "s"}, 
															 {Settings.getDrvCompGroupName(TYPE)[1], "Time", "s"}};
	protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(TYPE)[0], "Drehzahl", "1/min"}, 
															 {Settings.getDrvCompGroupName(TYPE)[1], "Speed", "1/min"}};
	protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsstrom", "A"}, 
															 {Settings.getDrvCompGroupName(TYPE)[1], "Output current", "A"}};
	protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(TYPE)[0], "Ausgangsleistung", "kW"}, 
															 {Settings.getDrvCompGroupName(TYPE)[1], "Output power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsstrom", "A"}, 
															 {Settings.getDrvCompGroupName(TYPE)[1], "Input current", "A"}};
	protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(TYPE)[0], "Eingangsleistung", "kW"}, 
															 {Settings.getDrvCompGroupName(TYPE)[1], "Input power", "kW"}};
	protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(TYPE)[0], "Bremsleistung", "kW"}, 
															 {Settings.getDrvCompGroupName(TYPE)[1], "Braking power", "kW"}};
	protected double[] dataValue_0;
	protected double[] dataValue_1;
	protected double[] dataValue_2;
	protected double[] dataValue_3;
	protected double[] dataValue_4;
	protected double[] dataValue_5;
	protected double[] dataValue_6;
	
	// Konstanten fuer den Wizard
	private final String[][] WIZARD_CONFIG_TEXT		= {{"Wählen Sie eine Datenbankdatei zur Auswahl des Umrichters aus.", 
																"Please choose a database file for selection of inverter."},   	// Step 2 (dt./engl.)   	
														   {"Das Programm wählt aus der Datenbank den optimalen Umrichter aus.", 
																"The program selects the optimal inverter from database."}};  	// Step 3 (dt./engl.)			
	private final String[][] WIZARD_FAILURE_TEXT	= {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", 
																"File was not found.\nCorrective: Please check the file name."},	// File not found
													   {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.", 
																"File name is not valid.\nCorrective: Please check the file name."},	// Illegal URL
														{"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.", 
																"File couldn't be opend.\nCorrective: Please check if the file is used by another program."},	// IO exception
														{"Es konnte kein geeigneter Umrichter gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.", 
																"No suitable inverter was found.\nCorrective: Please use if possible a different database or reduce load."}};	// Kein geeigneter Umrichter gefunden


	/***************************************************************************
	 * Konstruktor DrvComp_113()
	 * 
	 * @param _project
	 * @param _axis
	 * @param _mainDrvComp
	 * @param _language
	 **************************************************************************/
	public DrvComp_113(	Project _project,		// Projekt
						Axis _axis,				// Achse
						DrvComp _mainDrvComp, 	// Komponente, mit der diese Komponente im Antriebsstrang in Verbindung steht
						int _language)			// Sprache
	{
		// Oberklassen-Konstruktor aufrufen
		super(_project, _axis, _mainDrvComp, _language);
		
		// Komponententyp uebergeben
		drvCompType.setActValue(TYPE);
		
		dataNames				= NOM_DATA_NAMES;											// Bezeichnungen der Nenndaten
		dataUnits				= NOM_DATA_UNITS;											// Einheiten der Nenndaten
		dataDisplayConfig		= NOM_DATA_DISPLAY_CONFIG;									// Anzahl der Nachkommastellen der Daten
		templateFileName		= TEMPLATE_FILE_NAME;										// Template-Datei
		internalDBFileName		= DATABASE_FILE_NAME;										// Datenbank-Datei
		databaseConfigFileName	= DATABASE_CONFIG_FILE_NAME;								// Konfigdatei fuer die GUI-Darstellung der Komponente bei der Datenbanksuche
		nomDataKeys 			= NOM_DATA_KEYS;											// Datenbezeichner zum Abgleich mit der Datenbank															
		faultTexts				= MESSAGE_TABLE_DATA;										// Fehlertexte
		drvCompPictName			= DRV_COMP_PICT_NAME;										// Bilddatei
		drvCompDetailPictName	= DRV_COMP_DETAIL_PICT_NAME;								// Detailbild der Komponente
		drvCompDiagramName		= DRV_COMP_DIAGRAM_NAME;
		
		// Sortier-Optionen und deren Sortierreihenfolge setzen
		sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		
		sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		// Komponentengruppe
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[this.language.getActIntValue()]);
		
		// Komponentenname und -typ
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[this.language.getActIntValue()]);
		
		// Parameterliste aufbauen
		// Komponentenparameter
		parameterList.add(inverterMinInputVoltage);
		parameterList.add(inverterMaxInputVoltage);
		parameterList.add(inverterNomFrequency);
		parameterList.add(inverterEfficiency);
		parameterList.add(inverterNomOutputCurrent);
		parameterList.add(inverterMaxOutputCurrent);
		parameterList.add(inverterNomRegenerativePower);
		parameterList.add(inverterMaxRegenerativePower);
		
		// Berechnungsgroessen
		parameterList.add(inverterMaxOccuredInputVoltage);
		parameterList.add(inverterEffectiveOutputCurrent);
		parameterList.add(inverterMaxOccuredOutputCurrent);
		parameterList.add(inverterAvarageOccuredRegenerativePower);
		parameterList.add(inverterMaxOccuredRegenerativePower);
		
		// Sonstige Parameter
		parameterList.add(dataSource);
		parameterList.add(sortItem_0);
		parameterList.add(sortItem_1);
		parameterList.add(sortItem_2);
		parameterList.add(sortOrder_0);
		parameterList.add(sortOrder_1);
		parameterList.add(sortOrder_2);
		parameterList.add(inverterNomPower);
		
		// Tab fuer Nenndaten
		// Tab "Geräteparameter"
		inputDataPict = new ImageIcon();
		inputDataPicLabel = new JLabel(inputDataPict);
		
		// getResource returns null if the image is missing next to the class. The icon then stays
		// empty.
		URL temp_URL = this.getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
		inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// All per-row arrays are sized by the German name list, so both language rows, the units
		// and the display config must keep eight entries.
		dataNameLabels 				= new JLabel[dataNames[0].length];
		dataUnitLabels 				= new UnitLabel[dataNames[0].length];
		nomDataValueFields 			= new JTextFieldExtd[dataNames[0].length];
		wizardEnabledNomDataFields 	= new boolean[dataNames[0].length];
		loadDataValueFields 		= new JTextFieldExtd[dataNames[0].length];
		
		for (int i=0; i<dataNames[0].length; i++)
		{
			dataNameLabels[i] 	= new JLabel();
			dataNameLabels[i].setFont(Settings.STANDARD_FONT);
			
			dataUnitLabels[i] 	= new UnitLabel(this, dataUnits[i]);
			dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
			
			nomDataValueFields[i] = new JTextFieldExtd();
			nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
			nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			// No nominal field is enabled for the wizard by default.
			wizardEnabledNomDataFields[i] = false;
			nomDataValueFields[i].addActionListener(valueFieldListener);
			nomDataValueFields[i].addFocusListener(valueFieldListener);
			
			loadDataValueFields[i] = new JTextFieldExtd();
			loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
			// Load fields are output only and are filled by setLoadDataValueFields.
			loadDataValueFields[i].setEditable(false);
			loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
		}
		
		// Nenndaten an den Feldern fuer Nenndaten setzen
		setNomDataValueFields();
		
		// Berechnungsgroessen an den Feldern fuer Belastungsdaten setzen
		setLoadDataValueFields();
		
		// Tab "Lastgrenzen"
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		
		// Parameter und GUI-Texte initialisieren
		initParameterAndGUIText();
		
		// Ueberlastkontrolle durchfuehren
		checkOverload();
		
		// Aktualisiere das Feld mit den gueltigen Fehlern
		reworkValidFaultsArray();
	}
	
	
	/***************************************************************************
	 * void setNomDataValueFields()
	 * 
	 * Nenndaten an den Feldern fuer Nenndaten setzen
	 **************************************************************************/
	@Override
	public void setNomDataValueFields()
	{
		// Bezeichnung der Datenquelle
		dataSourceLabel.setText(dataSource.getActText());
		
		// Values are held in base units and shown divided by the active unit divisor, with four
		// decimal places.
		nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		nomDataValueFields[6].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));
	}
	
	
	/***************************************************************************
	 * double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] minVoltageAndFrequencyFromLeftNeighbour)
	 * 
	 * Setze minimale Spannung und Frequenz, die von einer links von dieser Komponente liegenden
	 * Komponente uebertragen werden.
	 * Fuer Umrichter (keine Komponente mit Ausgangsgroesse Motormoment), die Frequenzwerte 
	 * zurueckgeben.
	 * Zu ersetzende Basisklassen-Methode.
	 * 
	 * @param _minVoltageAndFrequencyFromLeftNeighbour
	 * @return	aktualisierte Spannung und Frequenz nach rechts
	 **************************************************************************/
	@Override
	public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour)
	{
		// The incoming minimum voltage is stored, then passed on scaled by VOLTAGE_FACTOR. The
		// array is changed in place and returned, so the caller's array is the same object as the
		// result.
		minVoltageFromLeftNeighbour	= _minVoltageAndFrequencyFromLeftNeighbour[0];
		_minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour*VOLTAGE_FACTOR;
		
		// The frequency from the left is stored, but 0 is passed to the right.
		minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];
		_minVoltageAndFrequencyFromLeftNeighbour[1] = 0;
		
		return _minVoltageAndFrequencyFromLeftNeighbour;
	}
	
	
	/***************************************************************************
	 * double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour)
	 * 
	 * Setze maximale Spannung, die von einer links von dieser Komponente liegenden
	 * Komponente übertragen wird.
	 * 
	 * @param _maxVoltageFromLeftNeighbour
	 * @return aktualisierte max. Spannung nach rechts
	 **************************************************************************/
	@Override
	public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour)
	{
		// The largest voltage seen from the left becomes this inverter's occurring input voltage,
		// which the load-current formula and the overload checks use.
		maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
		inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
			
		// With VOLTAGE_FACTOR at 1.0 the voltage passes through unchanged.
		return maxVoltageFromLeftNeighbour*VOLTAGE_FACTOR;
	}
	

	/***************************************************************************
	 * void setLoadDataValueFields()
	 * 
	 * Berechnungsgroessen an den Feldern fuer Belastungsdaten setzen 
	 **************************************************************************/
	@Override
	public void setLoadDataValueFields()
	{
		// Berechnungsgroessen an den Textfeldern fuer Belastungsdaten setzen
		loadDataValueFields[0].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn die Eingangsspannung einer der nachgeschalteten Komponenten (laut Belastungskollektiv)
		// kleiner ist als die min. Eingangsspannung, dann sind die Felder der Eingangsspannung rot, sonst gruen
		if (inverterMaxOccuredInputVoltage.getActValue() >= inverterMinInputVoltage.getActValue() )
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		loadDataValueFields[1].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn die Eingangsspannung einer der nachgeschalteten Komponenten (laut Belastungskollektiv)
		// groesser ist als die max. Eingangsspannung, dann sind die Felder der Eingangsspannung rot, sonst gruen
		if (inverterMaxOccuredInputVoltage.getActValue() <= inverterMaxInputVoltage.getActValue())
			loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		// Frequency and efficiency have no load value, so their load fields are left blank.
		loadDataValueFields[2].setText("");
		
		loadDataValueFields[3].setText("");
		
		loadDataValueFields[4].setText(Settings.formatDouble(inverterEffectiveOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn der Ausgangsstrom einer der nachgeschalteten Komponenten (laut Belastungskollektiv)
		// grosser ist als der Bemessungsausgangsstrom, dann sind die Felder der Bemessungsstroeme rot, sonst gruen
		if (inverterEffectiveOutputCurrent.getActValue() <= inverterNomOutputCurrent.getActValue())
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		loadDataValueFields[5].setText(Settings.formatDouble(inverterMaxOccuredOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn der Ausgangsstrom einer der nachgeschalteten Komponenten (laut Belastungskollektiv)
		// grosser ist als der max. Ausgangsstrom, dann sind die Felder der Spitzenstroeme rot, sonst gruen
		if (inverterMaxOccuredOutputCurrent.getActValue() <= inverterMaxOutputCurrent.getActValue())
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		loadDataValueFields[6].setText(Settings.formatDouble(inverterAvarageOccuredRegenerativePower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn die mittlere Bremsleistung einer der nachgeschalteten Komponenten (laut Belastungskollektiv)
		// groesser ist als die Bemessungsbremsleistung, dann sind die Felder der Bemessungsstroeme rot, sonst gruen
		if (inverterAvarageOccuredRegenerativePower.getActValue() <= inverterNomRegenerativePower.getActValue())
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
		
		loadDataValueFields[7].setText(Settings.formatDouble(inverterMaxOccuredRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn die Spitzenbremsleistung einer der nachgeschalteten Komponenten (laut Belastungskollektiv)
		// groesser ist als die max. Bremsleistung, dann sind die Felder der Spitzenstroeme rot, sonst gruen
		if (inverterMaxOccuredRegenerativePower.getActValue() <= inverterMaxRegenerativePower.getActValue())
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
		else
			loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
	}
	
	
	/***************************************************************************
	 * ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList)
	 * 
	 * Daten ueber die Belastung der Komponente rechnen
	 * 
	 * @param _inputDataValueList Zeiger auf Liste mit Berechnungsgroessen
	 * 
	 * @return Zeiger auf Liste mit aktualisierten
	 **************************************************************************/
	@Override
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
	{
		// The list from the right neighbour must hold at least four arrays of equal length, in the
		// order time [s], speed [1/min], output current [A] and output power [kW]. Only the length
		// of entry 0 is checked.
		calcDataFromRightNeighbourValuesList = _inputDataValueList;
		
		// Keeping the previous sample count lets the result arrays be reused when the count has
		// not changed.
		numberOfValues_old = numberOfValues_new;
		numberOfValues_new = 0;
		
		if (calcDataFromRightNeighbourValuesList.size()>0)
			numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
		
		// Hilfsgroessen
		double temp_Time_0 					= 0;
		double temp_Time_1 					= 0;
		double temp_OutputPower				= 0;
		double temp_InputPower				= 0;
		double temp_GenerativePower_0		= 0;
		double temp_GenerativePower_1		= 0;
		double temp_OutputCurrent_0			= 0;
		double temp_OutputCurrent_1			= 0;
		double temp_InputCurrent			= 0;
		double temp_SumQuadOutputCurrent	= 0;
		double temp_SumGenerativePower		= 0;
		double temp_MotorSpeed_0			= 0;
		double temp_MotorSpeed_1			= 0;
		double temp_MotorSumSpeed			= 0;
		
		// Berechnungsgroessen initialisieren
		inverterEffectiveOutputCurrent.initActValue();
		inverterMaxOccuredOutputCurrent.initActValue();
		inverterAvarageOccuredRegenerativePower.initActValue();
		inverterMaxOccuredRegenerativePower.initActValue();
		
		// Bemessungsleistung des Antriebs bestimmen
		inverterNomPower.setActValue(inverterMaxInputVoltage.getActValue()*VOLTAGE_FACTOR*inverterNomOutputCurrent.getActValue()*Math.sqrt(3.0)/1000);
		
		// Hilfsgroessen
		motorAverageOccuredSpeed	= 0;
		motorMaxOccuredSpeed	= 0;
		
		// The arrays are reallocated only on a size change or first use. Otherwise they are
		// overwritten in place, so holders of the returned lists see the new values.
		if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null))
		{
			dataValue_0		= new double[numberOfValues_new];
			dataValue_1		= new double[numberOfValues_new];
			dataValue_2		= new double[numberOfValues_new];
			dataValue_3		= new double[numberOfValues_new];
			dataValue_4		= new double[numberOfValues_new];
			dataValue_5		= new double[numberOfValues_new];
			dataValue_6		= new double[numberOfValues_new];
		}
		
		for (int i=0; i<numberOfValues_new; i++)
		{
			// Ausgangsgroessen der rechten Nachbarkomponente holen
			// Zeit						[s]
			dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
			// The previous sample is kept in the *_0 variables so that each step integrates over
			// the interval from the last sample to the current one. The first step uses zero as
			// its previous value.
			temp_Time_0 = temp_Time_1;
			temp_Time_1 = dataValue_0[i];
			
			// Motordrehzahl				[u/min]
			dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
			temp_MotorSpeed_0 = temp_MotorSpeed_1;
			temp_MotorSpeed_1 = dataValue_1[i];
			
			// Ausgangsstrom				[A]
			dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
			temp_OutputCurrent_0 = temp_OutputCurrent_1;
			temp_OutputCurrent_1 = dataValue_2[i];
			
			// Ausgangsleistung				[kW]
			dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
			temp_OutputPower = dataValue_3[i];
			
			// Generative power is kept as a pair so that the average can use the trapezoid rule.
			temp_GenerativePower_0 = temp_GenerativePower_1;
			
			// Motoring power is divided by efficiency to get the input power. Regenerative, or
			// negative, power is multiplied by efficiency and stored as a positive braking power.
			// For example, -10 kW at an efficiency of 0.95 gives 9.5 kW braking and 0 kW input.
			if (temp_OutputPower > 0)
			{
				// An efficiency of 0 gives an infinite input power here.
				temp_InputPower = temp_OutputPower/inverterEfficiency.getActValue();
				temp_GenerativePower_1 = 0;
			}
			else
			{
				temp_InputPower = 0;
				temp_GenerativePower_1 = (-1)*temp_OutputPower*inverterEfficiency.getActValue();
			}
			
			dataValue_5[i] = temp_InputPower;
			dataValue_6[i] = temp_GenerativePower_1;
				
			// Eingangsstrom berechnen      
			temp_InputCurrent = temp_InputPower*1000/inverterMaxOccuredInputVoltage.getActValue()/Math.sqrt(3.0);
			dataValue_4[i] = temp_InputCurrent;
			
			// Effektiven Ausgangsstrom bestimmen: Quadratische Mittelung
			temp_SumQuadOutputCurrent = temp_SumQuadOutputCurrent + (temp_OutputCurrent_0 + temp_OutputCurrent_1)*(temp_OutputCurrent_0 + temp_OutputCurrent_1)/4.0*(temp_Time_1 - temp_Time_0);
			// If the first time value is 0, this step divides 0 by 0 and gives NaN. A later
			// nonzero time value replaces that result.
			inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent / temp_Time_1));
			
			// Ausgangsspitzenstrom bestimmen
			inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()), Math.abs(temp_OutputCurrent_1)));
			
			// Mittlere generatorische Leistung bestimmen
			temp_SumGenerativePower = temp_SumGenerativePower + (temp_GenerativePower_0 + temp_GenerativePower_1)/2.0*(temp_Time_1 - temp_Time_0);
			// The average braking power is the trapezoidal integral divided by the elapsed time,
			// assuming the time axis starts near 0.
			inverterAvarageOccuredRegenerativePower.setActValue(temp_SumGenerativePower / temp_Time_1);
			
			inverterMaxOccuredRegenerativePower.setActValue(Math.max(inverterMaxOccuredRegenerativePower.getActValue(), temp_GenerativePower_1));
			
			// Mittlere und max. Motordrehzahl bestimmen
			temp_MotorSumSpeed = temp_MotorSumSpeed + Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1)/2.0)*(temp_Time_1 - temp_Time_0);
			motorAverageOccuredSpeed = temp_MotorSumSpeed / temp_Time_1;
			motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));
		}
		
		// Berechnungsgroessen an den Feldern fuer Belastungsdaten setzen
		setLoadDataValueFields();
		
		// Ueberlastkontrolle durchfuehren
		checkOverload();
		
		// Aktualisiere das Feld mit den gueltigen Fehlern
		reworkValidFaultsArray();
		
		// Zu berechnende Daten in Liste schreiben
		calculatedDataAttributesList.clear();
		// Only output current, output power and braking power are offered to the chart. The chart
		// is fed only when _transferToChart is set.
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
		calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
		
		calculatedDataValuesList.clear();
		calculatedDataValuesList.add(dataValue_2);
		calculatedDataValuesList.add(dataValue_3);
		calculatedDataValuesList.add(dataValue_6);
		
		if (_transferToChart)
		{
			// Name und Einheit der berechneten Daten an das AxisPanel uebergeben
			project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
			
			// Berechnete Daten an das AxisPanel uebergeben
			project.getChartPanel().addChartDataValues(calculatedDataValuesList);
		}
		
		// Zeit, Eingangsstrom und Eingangsleistung der linken Nachbarkomponente zur Verfuegung stellen
		// Zeit						[s]
		calcDataToLeftNeighbourValuesList.clear();
		calcDataToLeftNeighbourValuesList.add(dataValue_0);
		
		// Eingangsstrom			[A]
		calcDataToLeftNeighbourValuesList.add(dataValue_4);
		
		// Eingangsleistung			[kW]
		calcDataToLeftNeighbourValuesList.add(dataValue_5);
		
		return calcDataToLeftNeighbourValuesList;
	}
	
	
	/***************************************************************************
	 * void checkOverload()
	 * 
	 * Ueberlastkontrolle durchfuehren
	 **************************************************************************/
	@Override
	public void checkOverload()
	{
		// Overcurrent is flagged only when the occurring peak is strictly above the rated maximum,
		// so an equal value passes.
		if (inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue())
			invOvercurrent = true;
		else
			invOvercurrent = false;
	}
	
	
	/***************************************************************************
	 * void reworkNomDataValueFields()
	 * 
	 * Feldinhalte in die Projektspeingruppen uebernehmen
	 **************************************************************************/
	@Override
	public void reworkNomDataValueFields()
	{
		// Each field is parsed and multiplied by the active unit divisor to get the base unit,
		// then written back so that the display shows the normalized value.
		inverterMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[0].getText(), this.language.getActIntValue()));
		nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		inverterMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[1].getText(), this.language.getActIntValue()));
		nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn max. zuläassige Spannung fälschlicherweise niedriger ist als min. zuläässige Spannung,
		// soll max. zulässige Spannung gleich min. zulässige Spannung sein
		if (inverterMaxInputVoltage.getActValue() < inverterMinInputVoltage.getActValue())
		{
			inverterMaxInputVoltage.setActValue(inverterMinInputVoltage.getActValue());
			nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		}
		
		inverterNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[2].getText(), this.language.getActIntValue()));
		nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		inverterEfficiency.setActValue(dataUnitLabels[3].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[3].getText(), this.language.getActIntValue()));
		nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		inverterNomOutputCurrent.setActValue(dataUnitLabels[4].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[4].getText(), this.language.getActIntValue()));
		nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		inverterMaxOutputCurrent.setActValue(dataUnitLabels[5].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[5].getText(), this.language.getActIntValue()));
		nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn max. zuläassiger Strom fälschlicherweise niedriger ist als bemessungsstrom,
		// soll max. zulässiger Strom gleich Bemessungswert sein
		if (inverterMaxOutputCurrent.getActValue() < inverterNomOutputCurrent.getActValue())
		{
			inverterMaxOutputCurrent.setActValue(inverterNomOutputCurrent.getActValue());
			nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		}
		
		inverterNomRegenerativePower.setActValue(dataUnitLabels[6].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[6].getText(), this.language.getActIntValue()));
		nomDataValueFields[6].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		inverterMaxRegenerativePower.setActValue(dataUnitLabels[7].getActiveUnitDividor()*Settings.formatString(nomDataValueFields[7].getText(), this.language.getActIntValue()));
		nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		
		// Wenn max. zulässige Bremsleistung fälschlicherweise niedriger ist als Bemessungsbremsleistung,
		// soll max. Leistung gleich Bemessungsleistung sein
		if (inverterMaxRegenerativePower.getActValue() < inverterNomRegenerativePower.getActValue())
		{
			inverterMaxRegenerativePower.setActValue(inverterNomRegenerativePower.getActValue());
			nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));
		}
	}
	
	
	/***************************************************************************
	 * boolean[] reworkValidFaultsArray()
	 * 
	 * Aktualisiere das Feld mit den gueltigen Fehlern
	 * 
	 * @return Feld mit den gueltigen Fehlern
	 **************************************************************************/
	@Override
	public boolean[] reworkValidFaultsArray()
	{
		// The fault flags index the rows of MESSAGE_TABLE_DATA one to one. Rows 0 and 1 are group
		// headers that stay true only while none of their sub-faults are set. Rows 2 to 8 are
		// zero-value data faults under 0, and rows 9 to 14 are overload faults under 1.
		validFaults = new boolean[faultTexts[0].length];
		
		// Setze alle Oberbegriffe auf normal
		validFaults[0] = true;
		validFaults[1] = true;
		
		// Setze alle Unterbegriffe, die vom Nutzer beeinflusst werden koennen, auf gueltig
		// und bestimme alle anderen durch direkte Messung
		// Bereich "Allgemeine Geraetedaten"
		if (inverterMaxInputVoltage.getActValue() == 0.0)
		{
			validFaults[2] = true;
			validFaults[0] = false;
		}
		else
			validFaults[2] = false;
		
		if (inverterNomFrequency.getActValue() == 0.0)
		{
			validFaults[3] = true;
			validFaults[0] = false;
		}
		else
			validFaults[3] = false;
		
		if (inverterEfficiency.getActValue() == 0.0)
		{
			validFaults[4] = true;
			validFaults[0] = false;
		}
		else
			validFaults[4] = false;
		
		if (inverterNomOutputCurrent.getActValue() == 0.0)
		{
			validFaults[5] = true;
			validFaults[0] = false;
		}
		else
			validFaults[5] = false;
		
		if (inverterMaxOutputCurrent.getActValue() == 0.0)
		{	
			validFaults[6] = true;
			validFaults[0] = false;
		}
		else
			validFaults[6] = false;
		
		if (inverterNomRegenerativePower.getActValue() == 0.0)
		{
			validFaults[7] = true;
			validFaults[0] = false;
		}
		else
			validFaults[7] = false;
		
		if (inverterMaxRegenerativePower.getActValue() == 0.0)
		{
			validFaults[8] = true;
			validFaults[0] = false;
		}
		else
			validFaults[8] = false;
		
		// Bereich "Ueberlast"
		if (inverterMinInputVoltage.getActValue() > inverterMaxOccuredInputVoltage.getActValue())
		{
			validFaults[9] = true;
			validFaults[1] = false;
		}
		else
			validFaults[9] = false;
		
		if (inverterMaxInputVoltage.getActValue() < inverterMaxOccuredInputVoltage.getActValue())
		{
			validFaults[10] = true;
			validFaults[1] = false;
		}
		else
			validFaults[10] = false;
		
		if (inverterNomOutputCurrent.getActValue() < inverterEffectiveOutputCurrent.getActValue())
		{	
			validFaults[11] = true;
			validFaults[1] = false;
		}
		else
			validFaults[11] = false;
		
		// This flag comes from checkOverload, so that method must run before this one for it to be
		// current.
		if (invOvercurrent)
		{	
			validFaults[12] = true;
			validFaults[1] = false;
		}
		else
			validFaults[12] = false;
		 
		if (inverterNomRegenerativePower.getActValue() < inverterAvarageOccuredRegenerativePower.getActValue())
		{	
			validFaults[13] = true;
			validFaults[1] = false;
		}
		else
			validFaults[13] = false;
		
		if (inverterMaxRegenerativePower.getActValue() < inverterMaxOccuredRegenerativePower.getActValue())
		{	
			validFaults[14] = true;
			validFaults[1] = false;
		}
		else
			validFaults[14] = false;
		
		int temp_ButtonImageNumber;
		URL temp_URL;
		
		// The status image is green only when both groups are clear.
		if (validFaults[0] && validFaults[1])
		{
			temp_URL = this.getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		}
		else
		{
			temp_URL = this.getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}
		
		// Wenn die Komponente nicht als Datenbankrepraesentant dient:
		// Das Achsenpositionsbild aktualisieren.
		if (databaseRepresentative == false)
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		
		// Das Komponentenbild aktualisieren (steht in der Regel auf jedem Register).
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		
		// Abilitywert aktualisieren
		// Bestimmung durch direkte Messung
		if (validFaults[1])
			drvCompAbility = 1;
		else
			drvCompAbility = 0;
		
		// Abilitywert aktualisieren
		// Bestimmung durch direkte Messung
		if (!validFaults[0])
			drvCompAbility = -1;
		
		return validFaults;
	}
	
	
	/***************************************************************************
	 * void drawLoadDiagram(Graphics _g)
	 * 
	 * Belastungskolleltiv als Lastdiagramm zeichnen
	 * 
	 * @param _g Graphics
	 **************************************************************************/
	@Override
	protected void drawLoadDiagram(Graphics _g)
	{
		Graphics2D g2 =  (Graphics2D) _g;
		
		double temp_Width				= chartArea.getBounds2D().getWidth();
		double temp_Height				= chartArea.getBounds2D().getHeight();
		double temp_MinX				= chartArea.getBounds2D().getMinX();
		double temp_MaxX				= chartArea.getBounds2D().getMaxX();
		double temp_MinY				= chartArea.getBounds2D().getMinY();
		double temp_MaxY				= chartArea.getBounds2D().getMaxY();
		double temp_ZeroPtX				= temp_MinX;
		double temp_ZeroPtY				= temp_Height + temp_MinY;
		
		// Rendering Hints setzen
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		
		// Koordinatensystem auf dem Zeichenfenster zeichnen
		g2.setColor(Settings.chartDataGridColor);
		
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1.0f));
		
		g2.setFont(Settings.STANDARD_FONT);
		
		// The number of grid lines is about one per 25 px and rounded down to an even count. A
		// drawing area under 50 px gives 0 lines and divides by zero in the tick positions.
		int temp_GridLines_X = (int)temp_Width/25;
		if ((temp_GridLines_X % 2) != 0)
			temp_GridLines_X--;
	
		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0f));
		
		for (int i=0; i<=temp_GridLines_X; i++)
		{
			// The ticks span the width minus 10 px, so the last tick and its label sit a little
			// inside the right edge.
			g2.draw(new Line2D.Double(	temp_MinX + i*(temp_Width-10)/temp_GridLines_X, 	temp_MaxY + 0, 	
										temp_MinX + i*(temp_Width-10)/temp_GridLines_X, 	temp_MaxY + 5 + 0));
			
			if (i==temp_GridLines_X)
				g2.drawString(AXIS_NAMES_CHART[0], (int)(temp_MinX-4 + i*(temp_Width-10)/temp_GridLines_X), (int)(temp_MaxY+12 + 5 + 0));
		}
		
		g2.draw(new Line2D.Double(temp_MinX, 		temp_MaxY + 0, 		temp_MaxX, 		temp_MaxY + 0));
		
		int temp_GridLines_Y = (int)temp_Height/25;
		if ((temp_GridLines_Y % 2) != 0)
			temp_GridLines_Y--;
		
		for (int i=0; i<=temp_GridLines_Y; i++)
		{
			g2.draw(new Line2D.Double(	temp_MinX - 0, 	temp_MinY + 10 + i*(temp_Height-10)/temp_GridLines_Y, 	
										temp_MinX - 5 - 0, 	temp_MinY + 10 + i*(temp_Height-10)/temp_GridLines_Y));
			if (i==0)
				g2.drawString(AXIS_NAMES_CHART[1], (int)(temp_MinX - 25), (int)(temp_MinY + 4 + 10 + i*(temp_Height-20)/temp_GridLines_Y));
		}
		
		g2.draw(new Line2D.Double(temp_MinX - 0, 	temp_MinY, 	temp_MinX - 0, 	temp_MaxY));
		
		// Maximal auftretende Drehzahl
		double temp_maxSpeed = motorMaxOccuredSpeed;
		double temp_xNorm = 1;
		
		// A speed maximum of 0 is replaced by 1 to avoid dividing by zero. All points then lie at
		// x = 0.
		if (temp_maxSpeed == 0)
			temp_maxSpeed = 1;
		
		temp_xNorm = (temp_Width-10)/temp_maxSpeed;
		
		// Maximal auftretender Strom
		// Nimm als maximal auftretenden Strom den groessten Effektivstrom, den groessten Bemessungsstrom, 
		// den groessten Spitzenstrom oder den groessten Spitzenstrom im Analysezyklus
		double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(), 
						   				  Math.max(inverterNomOutputCurrent.getActValue(), 
						   						   Math.max(inverterMaxOutputCurrent.getActValue(), inverterMaxOccuredOutputCurrent.getActValue())));
		
		double temp_yNorm = 1;
		// With all currents 0 the scale stays at 1 px per ampere.
		if (temp_maxCurrent != 0)
			temp_yNorm = (temp_Height-10)/temp_maxCurrent;
		
		// Linie des Bemessungsausgangsstroms
		thermalDataPath.reset();
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		
		thermalDataPath.moveTo(	temp_ZeroPtX, temp_ZeroPtY - inverterNomOutputCurrent.getActValue()*temp_yNorm);
		thermalDataPath.lineTo(	temp_ZeroPtX + temp_maxSpeed*temp_xNorm, temp_ZeroPtY - inverterNomOutputCurrent.getActValue()*temp_yNorm);
			
		g2.draw(thermalDataPath);
				
		// Linie des max. Ausgangsstroms
		maxDataPath.reset();
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		// The dashed stroke set here marks the I_max line. It stays active until the load path
		// resets it to solid.
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10.0f, 10.0f}, 0.0f));
		
		maxDataPath.moveTo(	temp_ZeroPtX, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue()*temp_yNorm);
		maxDataPath.lineTo(	temp_ZeroPtX + temp_maxSpeed*temp_xNorm, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue()*temp_yNorm);
		
		g2.draw(maxDataPath);
				
		// Belastungsdatenverlauf
		if (dataValue_0.length > 0)
		{
			loadDataPath.reset();
			
			if (invOvercurrent)
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			else
				g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			
			g2.setStroke(new BasicStroke(1.0f));
			
			for (int i=0; i<dataValue_0.length; i++)
			{
				// The load curve is plotted as |current| over |speed|, so all four quadrants fold
				// into the first.
				if (i==0)
					loadDataPath.moveTo(	temp_ZeroPtX + Math.abs(dataValue_1[i])*temp_xNorm, temp_ZeroPtY - Math.abs(dataValue_2[i])*temp_yNorm);
				else
					loadDataPath.lineTo(	temp_ZeroPtX + Math.abs(dataValue_1[i])*temp_xNorm, temp_ZeroPtY - Math.abs(dataValue_2[i])*temp_yNorm);
			}
			
			g2.draw(loadDataPath);
			
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			int temp_WidthArc = 8;
			// The dot marks the working point given by average speed and RMS current. It is drawn
			// centered by shifting it half its width.
			g2.fillArc((int)(temp_ZeroPtX + motorAverageOccuredSpeed*temp_xNorm) - temp_WidthArc/2, 
					   (int)(temp_ZeroPtY - inverterEffectiveOutputCurrent.getActValue()*temp_yNorm) - temp_WidthArc/2, 
					   temp_WidthArc, temp_WidthArc, 0, 360);
		}
		
		// Legende zeichnen
		int temp_LegendPosX = (int)(temp_MinX + 20 + temp_GridLines_X*(temp_Width-10)/temp_GridLines_X);
		int temp_LegendPosY = (int)(temp_MinY + 10 + 10);
		
		// Maximaler Strom
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
		
		// Geraete-Dauerstrom
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + 16);
		
		// Effektiver Ausgangsstrom
		if (invOvercurrent)
		{
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
			g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY + 32);
		}
		else
		{
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.drawString("\u2014  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 32);
		}
		
		// Mittlere Drehzahl
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY + 48);
	}	

	
	/***************************************************************************
	 * void takeOverDataset()
	 * 
	 * Vom Wizard ausgewaehlten Datensatz (mit Geraetename und Nenndaten) in
	 * Komponente uebernehmen.
	 * 
	 * @param _compDataNameArray 	Datenbezeichner der Komponente
	 * @param _compDataUnitArray 	Einheiten der Komponentendaten
	 * @param _compDataValueArray 	Nenndaten der Komponente
	 * @param _databaseFileName		Dateiname der Datenbank
	 * 
	 * @return nichts
	 **************************************************************************/
	@Override
	public void takeOverDataset(
			String[] 	_compDataNameArray, 
			String[] 	_compDataUnitArray,
			String[] 	_compDataValueArray,
			String		_databaseFileName)
	{
		// Datenbankspeicherort
		dataSource.setActValue(_databaseFileName);
		
		// Einzelne Parameter uebertragen
		for (int i=0; i<_compDataNameArray.length; i++)
		{
			// Geraetetyp
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[0]))
			{
				// Geraetename
				drvCompName.setActValue(_compDataValueArray[i]);
			}
			
			// Min. zulaessige Eingangsspannung
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[1]))
			{
				// If a database value is rejected, the parameter falls back to its initial value
				// instead of keeping the old one.
				if (inverterMinInputVoltage.setActValueAsString(_compDataValueArray[i]) == false)
					// Null-Wert wird in Default-Wert geaendert; dann ist physikalischer Default und nomineller Default gleich
					inverterMinInputVoltage.initActValue();
				
				nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), this.language.getActIntValue(), 4));
			}
			
			// Max. zulaessige Eingangsspannung
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[2]))
			{
				if (inverterMaxInputVoltage.setActValueAsString(_compDataValueArray[i]) == false)
					// Null-Wert wird in Default-Wert geaendert; dann ist physikalischer Default und nomineller Default gleich
					inverterMaxInputVoltage.initActValue();
				
				nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), this.language.getActIntValue(), 4));
			}
			
			// Bemessungsfrequenz
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[3]))
			{
				if (inverterNomFrequency.setActValueAsString(_compDataValueArray[i]) == false)
					// Null-Wert wird in Default-Wert geaendert; dann ist physikalischer Default und nomineller Default gleich
					inverterNomFrequency.initActValue();
				
				nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), this.language.getActIntValue(), 4));
			}
			
			// Wirkungsgrad
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[4]))
			{
				if (inverterEfficiency.setActValueAsString(_compDataValueArray[i]) == false)
					// Null-Wert wird in Default-Wert geaendert; dann ist physikalischer Default und nomineller Default gleich
					inverterEfficiency.initActValue();
				
				nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), this.language.getActIntValue(), 4));
			}
			
			// Bemessungsausgangsstrom
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[5]))
			{
				if (inverterNomOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false)
					// Null-Wert wird in Default-Wert geaendert; dann ist physikalischer Default und nomineller Default gleich
					inverterNomOutputCurrent.initActValue();
				
				nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), this.language.getActIntValue(), 4));
			}
			
			// Max. Ausgangsstrom
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[6]))
			{
				if (inverterMaxOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false)
					// Null-Wert wird in Default-Wert geaendert; dann ist physikalischer Default und nomineller Default gleich
					inverterMaxOutputCurrent.initActValue();
				
				nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), this.language.getActIntValue(), 4));
			}
			
			// Bemessungsbremsleistung
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[7]))
			{
				if (inverterNomRegenerativePower.setActValueAsString(_compDataValueArray[i]) == false)
					// Null-Wert wird in Default-Wert geaendert; dann ist physikalischer Default und nomineller Default gleich
					inverterNomRegenerativePower.initActValue();
				
				nomDataValueFields[6].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), this.language.getActIntValue(), 4));
			}
			
			// Max. Bremsleistung
			if (_compDataNameArray[i].equals(NOM_DATA_KEYS[8]))
			{
				if (inverterMaxRegenerativePower.setActValueAsString(_compDataValueArray[i]) == false)
					// Null-Wert wird in Default-Wert geaendert; dann ist physikalischer Default und nomineller Default gleich
					inverterMaxRegenerativePower.initActValue();
				
				nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), this.language.getActIntValue(), 4));
			}
		}
	}
	
	
	/***************************************************************************
	 * boolean isEqual()
	 * 
	 * Pruefung, ob die uebergebenen Parameterwerte identisch mit den
	 * Komponentenwerten sind.
	 * 
	 * @param _parameterAsStringList	Liste mit Parametern, die sich aus dem
	 * 									Datensatz ergeben als String.
	 * 
	 * @return _isEqual					Liefert true, wenn alle Parameterwerte
	 * 									identisch sind, sonst false
	 **************************************************************************/
	@Override
	public boolean isEqual(ArrayList<String> _parameterAsStringList)
	{
		boolean temp_IsEqual = true;
		// Only parameter list positions 3 and 7 to 14 are compared. With the add order in the
		// constructor these are the efficiency, the I_max, Pr_b and Pr_max ratings, the four
		// occurring loads, dataSource and sortItem_0. Changing the add order changes which values
		// this check covers.
		temp_IsEqual = temp_IsEqual && parameterList.get(3).getAsString().equals(_parameterAsStringList.get(3));
		temp_IsEqual = temp_IsEqual && parameterList.get(7).getAsString().equals(_parameterAsStringList.get(7));
		temp_IsEqual = temp_IsEqual && parameterList.get(8).getAsString().equals(_parameterAsStringList.get(8));
		temp_IsEqual = temp_IsEqual && parameterList.get(9).getAsString().equals(_parameterAsStringList.get(9));
		temp_IsEqual = temp_IsEqual && parameterList.get(10).getAsString().equals(_parameterAsStringList.get(10));
		temp_IsEqual = temp_IsEqual && parameterList.get(11).getAsString().equals(_parameterAsStringList.get(11));
		temp_IsEqual = temp_IsEqual && parameterList.get(12).getAsString().equals(_parameterAsStringList.get(12));
		temp_IsEqual = temp_IsEqual && parameterList.get(13).getAsString().equals(_parameterAsStringList.get(13));
		temp_IsEqual = temp_IsEqual && parameterList.get(14).getAsString().equals(_parameterAsStringList.get(14));
		
		return temp_IsEqual;
	}
	
	
	/***************************************************************************
	 * double getNomPower()
	 * 
	 * Liefert die Nennleistung des Antriebs aus Berechnung der komponente.
	 * 
	 * @return	Nennleistung des Antriebs
	 **************************************************************************/
	@Override
	public double getNomPower()
	{	
		return inverterNomPower.getActValue();
	}
	
	
	/***************************************************************************
	 * void reworkWizardStateMachine()
	 * 
	 * Wenn Benutzer einerseits in Komponentenparametern der entsprechenden
	 * Komponente den Button "Suchen..." gedrueckt hat und/oder andererseits
	 * in einem Dialog im Wizard fuer die Komponente den Button "Weiter"
	 * gedrueckt hat oder den Wizard gestartet hat, wird die Methode
	 * reworkWizardStateMachine() der Komponente aufgerufen.
	 * In der Methode werden je nach Startbedingung und Zustand des Wizards
	 * der Inhalt des Wizards neu gesetzt und zu erledigende Aufgaben
	 * durchgefuehrt.
	 * 
	 * Fall 113
	 * 
	 * @param _wizardPanel	WizardPanel, das bearbeitet werden soll
	 * @param _start		Wizard wurde vom Programm aus gestartet
	 * @param _next			Wizard wurde vom Benutzer gestartet oder es wurde
	 * 						auf "Weiter" gedrueckt
	 * @param _back			Es wurde auf "Zurueck" gedrueckt
	 * 
	 * @return wizardFinished Liefert true, wenn die Wizard-Prozedur korrekt
	 * 						  abgeschlossen wurde, sonst false
	 **************************************************************************/
	@Override
	public boolean reworkWizardStateMachine(
			WizardPanel			_wizardPanel,	// Wizardfenster
			boolean				_start,			// Wizard wurde gestartet
			boolean				_next,			// Weiterbutton wurde gedrückt
			boolean				_back)			// Zurückbutton wurde gedrückt
	{
		boolean temp_WizardFinished = false;
		
		// Wenn Datenbank existiert, die Methode auf die (DB-)Methoden verzweigen, die für Drv-Komp mit Datenbank
		// vorgesehen sind:
		if (Settings.getDrvCompDBAvailability(drvCompType.getActIntValue()))
		{
			temp_WizardFinished = reworkDBWizardStateMachine(
					_wizardPanel,			// Wizardfenster
					_start,					// Wizard wurde gestartet
					_next,					// Weiterbutton wurde gedrückt
					_back);					// Zurückbutton wurde gedrückt
		}
		else
		{
			temp_WizardFinished = reworkNonDBWizardStateMachine(
					_wizardPanel,			// Wizardfenster
					_start,					// Wizard wurde gestartet
					_next,					// Weiterbutton wurde gedrückt
					_back);					// Zurückbutton wurde gedrückt
		}
		
		return temp_WizardFinished;
	}
	
	
	/***************************************************************************
	 * void reworkDBWizardStateMachine()
	 * 
	 * Wenn in einem Dialog im Wizard fuer die Komponente den Button "Weiter"
	 * gedrueckt wurde oder den Wizard gestartet hat oder den Button "Suchen..."
	 * gedrueckt wurde, wird die Methode reworkDBWizardStateMachine() der
	 * Komponente aufgerufen.
	 * In der Methode werden je nach Startbedingung und Zustand des Wizards
	 * der Inhalt des Wizards neu gesetzt und zu erledigende Aufgaben
	 * durchgefuehrt.
	 * 
	 * @param _wizardPanel	WizardPanel, das bearbeitet werden soll
	 * @param _start		Wizard wurde vom Programm aus gestartet
	 * @param _next			Wizard wurde vom Benutzer gestartet oder es wurde
	 * 						auf "Weiter" gedrueckt
	 * @param _back			Es wurde auf "Zurueck" gedrueckt
	 * 
	 * @return wizardFinished Liefert true, wenn die Wizard-Prozedur korrekt
	 * 						  abgeschlossen wurde, sonst false
	 **************************************************************************/
	private boolean reworkDBWizardStateMachine(
			WizardPanel			_wizardPanel,	// Wizardfenster
			boolean				_start,			// Wizard wurde gestartet
			boolean				_next,			// Weiterbutton wurde gedrückt
			boolean				_back)			// Zurückbutton wurde gedrückt
	{
		boolean temp_WizardFinished = false;
		
		// Gehe in den Ausgangszustand
		if (_start)
			wizardState = 0;
		
		// Wenn Wizard vom Programm aus neu gestartet wurde
		// oder wenn der Weiter-Button gedrückt wurde
		switch (wizardState)
		{
			// Datenbankdatei auswählen
			case 0:
				// State 0 does its work only on start or "Next". A "Back" press alone skips
				// straight to the exit branch below.
				if (_start || _next)
				{
					// Any failure while opening the database clears this flag, so the selection
					// step below runs only when the file was read without an exception.
					boolean databaseValid = true;
					
					_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					
					// DatabaseDialog erzeugen und Button "Suchen..." in DatabaseDialog drücken. Die Datenbank
					// wird als externe Datei geöffnet
					wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
					try
					{
						wizardDatabaseDialog.openDatabaseFile();
					}
					catch(FileNotFoundException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					catch(MalformedURLException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					catch(IOException e)
					{
						_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					catch(IllegalArgumentException e)
					{
						// For an IllegalArgumentException, the exception's own message is shown
						// instead of a fixed text.
						_wizardPanel.setFailureMessageBox(e.getMessage());
						databaseValid = false;
						temp_WizardFinished = false;
						wizardState = 0;
					}
					
					if (databaseValid)
					{
						_wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText() + WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						
						// Parameter aus der Datenbank holen
						String[] temp_CompDataKeyArray 		= wizardDatabaseDialog.getCompDataKeyArray();
						String[][] temp_CompDataValuesArray	= wizardDatabaseDialog.getCompDataValuesArray();
						String[] temp_CompDataUnitArray		= wizardDatabaseDialog.getCompDataUnitArray();
						String temp_DatabaseFileName		= wizardDatabaseDialog.getDatabaseFileName();
						
						// Indizes der Nenndaten
						int temp_Index_U_max	= -1;
						int temp_Index_I_b		= -1;
						for (int i=0; i<temp_CompDataKeyArray.length; i++)
						{
							if (temp_CompDataKeyArray[i].equals(nomDataKeys[2]))
								temp_Index_U_max	= i;
							if (temp_CompDataKeyArray[i].equals(nomDataKeys[5]))
								temp_Index_I_b		= i;
						}
						
						// Aus allen Werten den Eintrag heraussuchen, bei dem das Leistungsniveau beim kleinsten ist.
						int 	temp_IndexMin_P2 = -1;	// Index des Eintrags, bei dem die Ausgangsleistung am kleinsten ist
						double 	temp_Min_P2 = 0;		// Ausgangsleistung des Datensatzes, bei dem die Ausgangsleistung am kleinsten ist
						double 	temp_Ability = 0;		// Gebrauchsfaehigkeit des Datensatzes
						
						for (int i=0; i<temp_CompDataValuesArray.length; i++)
						{					
							String[] temp_Dataset = temp_CompDataValuesArray[i];
							
							// Column 0 of each dataset is read as its usability; only rows with a
							// value above 0 can be chosen. Commas are turned into points so that
							// decimal values written with a comma still parse, since
							// Double.parseDouble accepts only the point.
							temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
							// A row whose "U_max" or "I_b" cell is empty or not a number is skipped.
							double temp_U_max;
							double temp_I_b;
							try
							{
								temp_U_max = Double.parseDouble(temp_Dataset[temp_Index_U_max].replace(",", "."));
								temp_I_b   = Double.parseDouble(temp_Dataset[temp_Index_I_b].replace(",", "."));
							}
							catch(NumberFormatException e)
							{
								continue;
							}
							
							// The first usable row seeds the minimum. Later usable rows replace it
							// only when their product is strictly smaller, so on a tie the earlier
							// row wins.
							if (temp_IndexMin_P2 < 0)
							{
								if (temp_Ability > 0)
								{
									temp_IndexMin_P2 = i;
									// The selection key is U_max * I_b, a measure of power level
									// without the sqrt(3) factor. Only the ranking matters here,
									// so the constant factor can be left out. For example, 400 V *
									// 10 A = 4000 ranks below 230 V * 20 A = 4600.
									temp_Min_P2		 = temp_U_max * temp_I_b;
								}
							}
							else if (temp_Ability > 0)
							{
								if ((temp_U_max * temp_I_b) < temp_Min_P2)
								{
									temp_IndexMin_P2 = i;
									temp_Min_P2		 = temp_U_max * temp_I_b;
								}
							}
						}
						
						// Nenndaten schon zurueckgeben
						if (temp_IndexMin_P2 >= 0)
						{
							// The cheapest usable dataset is copied into the nominal parameters
							// and fields. The load cycle is then recomputed so the overload checks
							// see the new ratings.
							takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
							
							// Optionen synchronisieren
							manualInput.setActValue(false);
							
							// Imaginaere Achse neu berechnen
							axis.calcLoadCycleAxis();
							
							// Gehe in Zustand 1
							temp_WizardFinished = false;
							// In state 1 the wizard shows the summary; only the next "Next" ends
							// it.
							wizardState = 1;
						}
						else
						{
							_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
							temp_WizardFinished = false;
							wizardState = 0;
						}
					}
				}
				
				// wenn Benutzer auf "Zurueck" gedrueckt hat: Gehe in Zustand 0
				if (_back)
				{
					// "Back" from state 0 ends the wizard for this component, returning true.
					temp_WizardFinished = true;
					wizardState = 0;
				}
			break;
			
			// Zusammenfassung der Komponenten-Auswahl
			case 1:
				// wenn Benutzer auf "Weiter" gedrueckt hat: Beende Wizard
				if (_next)
				{
					temp_WizardFinished = true;
					// The state is kept at 1, so reentering without a start shows the summary
					// again.
					wizardState = 1;
				}
				
				// wenn Benutzer auf "Zurueck" gedrueckt hat: Gehe in Zustand 0
				if (_back)
				{
					// "Back" from the summary both ends the wizard and resets to state 0.
					temp_WizardFinished = true;
					wizardState = 0;
				}
			break;
		}
		
		return temp_WizardFinished;
	}
	
	
	/***************************************************************************
	 * void reworkNonDBWizardStateMachine()
	 * 
	 * Wizard-Ablauf fuer Komponenten ohne Datenbank: setzt den Wizard in den
	 * Ausgangszustand und beendet ihn sofort.
	 * 
	 * @param _wizardPanel	WizardPanel, das bearbeitet werden soll
	 * @param _start		Wizard wurde vom Programm aus gestartet
	 * @param _next			Wizard wurde vom Benutzer gestartet oder es wurde
	 * 						auf "Weiter" gedrueckt
	 * @param _back			Es wurde auf "Zurueck" gedrueckt
	 * 
	 * @return wizardFinished Liefert immer true
	 **************************************************************************/
	private boolean reworkNonDBWizardStateMachine(
			WizardPanel			_wizardPanel,	// Wizardfenster
			boolean				_start,			// Wizard wurde gestartet
			boolean				_next,			// Weiterbutton wurde gedrückt
			boolean				_back)			// Zurückbutton wurde gedrückt
	{
		boolean temp_WizardFinished = false;
		
		// Gehe in den Ausgangszustand
		if (_start)
			wizardState = 0;
		
		// With no database there is nothing to select, so the wizard always reports that it has
		// finished.
		return true;
	}
}
