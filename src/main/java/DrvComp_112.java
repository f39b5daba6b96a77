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
import javax.swing.JTextField;

//**************************************************************************************************

/**
 * Diese Klasse enthält alle Daten und Methoden, die in Verbindung mit 
 * einem Umrichter stehen.
 *
 */
public class DrvComp_112 extends DrvComp {

	//----------------------------------------------------------------------------------------------
	
	// Typ des Antriebsstrangelements.
	private final int TYPE = 112;
  
  // Dateinamen für Bilder.
  private final String DRV_COMP_PICT_NAME = "inv_1AC_ch.png";
  private final String DRV_COMP_DETAIL_PICT_NAME = "inv_1AC_ch_details.png";
  private final String DRV_COMP_DIAGRAM_NAME = "inv_1AC_ch_diagram.png";

  // Dateiname der Vorlage.
  private final String TEMPLATE_FILE_NAME = "templ_112.htm";

  // Dateiname der internen Datenbank.
  private final String DATABASE_FILE_NAME = "inv_1AC_ch.txt";
  // Dateiname der Datei mit der Konfigurationsparametern der Datenbank.
  protected final String DATABASE_CONFIG_FILE_NAME = "configDB_112.txt";

  //----------------------------------------------------------------------------------------------

  // Kennnamen der Nenndaten.
  private final String[][] NOM_DATA_NAMES = {{"Min. Eingangsspannung U_min", "Max. Eingangsspannung U_max", "Bemessungsfrequenz f_b", "Wirkungsgrad η", "Bemessungsausgangsstrom I_b", "Max. Ausgangsstrom I_max", "Bemessungsbremsleistung Pr_b", "Max. Bremsleistung Pr_max"},
                                             {"Min. input voltage U_min", "Max. input voltage U_max", "Rated frequency f_b", "Efficiency η", "Rated output current I_b", "Max. output current I_max", "Rated braking power Pr_b", "Max. braking power Pr_max"}};
    
  // Einheiten der Nenndaten.
  private final String[] NOM_DATA_UNITS = {"V", "V", "Hz", "", "A", "A", "kW", "kW"};
    
  // Anzeigekonfiguration der einzelnen Nenndatengrößen.
  private final int[] NOM_DATA_DISPLAY_CONFIG = {3, 3, 1, 1, 3, 3, 3, 3};  
    
  // Achsbeschriftungen für das Diagramm.
  protected final String[] AXIS_NAMES_CHART = {"n", "I"};
    
  // Enthält je Sprache und Prüfung die Beschreibung des Ergebnisses und die Abhilfe.
  private String[][][] MESSAGE_TABLE_DATA = {
                                              {
                                                {"<html>Umrichterdaten sind plausibel.<html>", "Nicht erforderlich."},  // Gesamte Prüfung.
                                                {"<html>Umrichter wird nicht überlastet.<html>", "Nicht erforderlich."},  // Gesamte Prüfung Arbeitspunkt.
                                                {"<html>Max. Eingangsspannung U_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
                                                {"<html>Bemessungsfrequenz f_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
                                                {"<html>Wirkungsgrad η kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
                                                {"<html>Bemessungsausgangstrom I_b kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
                                                {"<html>Max. Ausgangsstrom I_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
                                                {"<html>Bemessungsbremsleistung Pr_b  kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
                                                {"<html>Max. Bremsleistung Pr_max kann nicht 0 sein.<html>", "<html>Wert größer 0 eingeben.<html>"},
                                                {"<html>Min. zulässige Eingangsspannung U_min ist größer als Netzspannung.<html>", "<html>Umrichter mit kleinerer zulässiger Eingangsspannung wählen, Umrichter an anderes Netz anschließen.<html>"},
                                                {"<html>Max. zulässige Eingangsspannung U_max ist kleiner als Netzspannung, Umrichter wird spannungsmäßig überlastet.<html>", "<html>Umrichter mit größerer zulässiger Eingangsspannung wählen, Umrichter an anderes Netz anschließen.<html>"},
                                                {"<html>Arbeitspunkt liegt nicht im Nennbereich, Umrichter wird thermisch überlastet.<html>" , "<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
                                                {"<html>Geforderter Spitzenstrom kann nicht aufgebracht werden, Umrichter wird strommäßig überlastet.<html>", "<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebeübersetzung erhöhen.<html>"},
                                                {"<html>Bemessungsbremsleistung Pr_b ist kleiner als geforderte mittlere Bremsleistung. Bremschopper und Bremswiderstand werden thermisch überlastet.<html>" , "<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
                                                {"<html>Geforderte Spitzenbremsleistung Pr_max kann nicht aufgebracht werden.<html>", "<html>Größeren Umrichter wählen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}
                                              },
                                              {
                                                {"<html>Controller data are feasible.<html>", "Not needed."},  // Gesamte Prüfung.
                                                {"<html>Controller isn't overloaded.<html>", "Not needed."},  // Gesamte Prüfung Arbeitspunkt.
                                                {"<html>Max. input voltage U_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                {"<html>Rated frequency f_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                {"<html>Efficiency η can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                {"<html>Rated output current I_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                {"<html>Max. output current I_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                {"<html>Rated braking power Pr_b can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                {"<html>Max. braking power Pr_max can't be 0.<html>", "<html>Value greater 0 has to be inserted.<html>"},
                                                {"<html>Min. allowed input voltage U_min lies above the mains voltage.<html>", "<html>Inverter with lower allowed min. input voltage has to be selected. Inverter has to be connected to other mains.<html>"},
                                                {"<html>Max. allowed input voltage U_max is smaller than mains voltage, controller will be overloaded by voltage.<html>", "<html>Controller with higher allowed max. input voltage has to be selected. Controller has to be connected to other mains.<html>"},
                                                {"<html>Operational point above nominal range, controller will be overloaded by high temperature.<html>" , "<html>Larger Controller has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
                                                {"<html>Needed max output current I_max can't be applied, controller will be overloaded by high current.<html>", "<html>Larger Controller has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted. Gear factor has to be increased.<html>"},
                                                {"<html>Rated braking power Pr_b is smaller than needed average braking power. Chopper and braking resistor will be overloaded by high temperature.<html>" , "<html>Larger Controller has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
                                                {"<html>Needed max. braking power Pr_max can't be applied.<html>", "<html>Larger Controller has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}
                                              }
                                            };
    
  // Verhältnis der maximal zu erwartenden Eingangsspannung zur Netzspannung.
  protected final double VOLTAGE_FACTOR = 1.0;
    
  // Kennnamen der Nenndaten in der Datenbank.
	protected final String[] NOM_DATA_KEYS = {"Type_112", "U_min", "U_max", "f_b", "Eff", "I_b", "I_max", "Pr_b", "Pr_max"};
      
  // Kennnamen der Datenbankeigenschaften, nach denen sortiert werden soll.
  protected static String[] PROPOSAL_DATA_KEYS = {"I_b", "U_max"};
      
  // Reihenfolge, in der nach den Eigenschaften sortiert werden soll.
  protected int[] PROPOSAL_DATA_ORDER = new int[2];
    
  // Enthält die Nenndaten des Inverters.
  protected Parameter inverterMinInputVoltage = new Parameter("Min. Eingangsspannung U_min", "Min. input voltage U_min", 200.0, 0.0, 1000.0, "V", SAVE, NO_USE_FOR_OPT);
  protected Parameter inverterMaxInputVoltage = new Parameter("Max. Eingangsspannung U", "Max. input voltage U", 230.0, 0.0, 1000.0, "V", SAVE, NO_USE_FOR_OPT);
  protected Parameter inverterNomFrequency = new Parameter("Bemessungsfrequenz f", "Rated frequency f", 50.0, 0.0, 60.0, "Hz", SAVE, NO_USE_FOR_OPT);
  protected Parameter inverterEfficiency = new Parameter("Wirkungsgrad", "Efficiency", 1.0, 0.5, 1.0, "", SAVE, NO_USE_FOR_OPT);
  protected Parameter inverterNomOutputCurrent = new Parameter("Bemessungsausgangsstrom I_b", "Rated output current I_b", 0.0, 0.0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
  protected Parameter inverterMaxOutputCurrent = new Parameter("Max. Ausgangsstrom I_max", "Max. output current I_max", 0.0, 0.0, Double.MAX_VALUE, "A", SAVE, NO_USE_FOR_OPT);
  protected Parameter inverterNomRegenerativePower = new Parameter("Bemessungsbremsleistung Pr_b", "Rated regenerative power Pr_b", 0.0, 0.0, Double.MAX_VALUE, "kW", SAVE, NO_USE_FOR_OPT);
  protected Parameter inverterMaxRegenerativePower = new Parameter("Max. Bremsleistung Pr_max", "Max. regenerative power Pr_max", 0.0, 0.0, Double.MAX_VALUE, "kW", SAVE, NO_USE_FOR_OPT);
  // Enthält max. Eingangsspannung des Inverters, die beim aktuellen Achsbewegungsgesetz erreicht wird.
  protected Parameter inverterMaxOccuredInputVoltage = new Parameter("Max. Eingangsspannung U", "Max. input voltage U", 0.0, -1.0 * Double.MAX_VALUE, Double.MAX_VALUE, "V", NO_SAVE, USE_FOR_OPT);
  // Enthält effektiven Ausgangssstrom des Inverters, der beim aktuellen Achsbewegungsgesetz erreicht wird.
  protected Parameter inverterEffectiveOutputCurrent = new Parameter("Effektiver Ausgangsstrom", "RMS output current", 0.0, -1.0 * Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
  // Enthält max. Ausgangssstrom des Inverters, der beim aktuellen Achsbewegungsgesetz erreicht wird.
  protected Parameter inverterMaxOccuredOutputCurrent = new Parameter("Max. Ausgangsstrom I_max", "Max. output current I_max", 0.0, -1.0 * Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
  // Enthält mittlere Bremsleistung des Inverters, der beim aktuellen Achsbewegungsgesetz erreicht wird.
  protected Parameter inverterAvarageOccuredRegenerativePower = new Parameter("Mittlere Bremsleistung", "Average regenerative power", 0.0, -1.0 * Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
  // Enthält max. Bremsleistung des Inverters, der beim aktuellen Achsbewegungsgesetz erreicht wird.
  protected Parameter inverterMaxOccuredRegenerativePower = new Parameter("Max. Bremsleistung", "Max. regenerative power", 0.0, -1.0 * Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
  // Enthält Bemessungsleistung abgeleitet aus Bemessungsstrom und -spannung.
  protected Parameter inverterNomPower = new Parameter("Bemessungsleistung", "Rated power", 0.0, 0.0, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);
  
  // Enthalten die Drehzahlwerte, die beim aktuellen Achsbewegungsgesetz maximal
  // bzw. im Mittel erreicht wird.
  protected double motorAverageOccuredSpeed = 0.0;
  protected double motorMaxOccuredSpeed = 0.0;
      
	// Hat den Wert "true", wenn im Lastspiel der max.
	// zulässige Ausgangsstrom der Endstufe überschritten wird.
	protected boolean invOvercurrent = false;

  //----------------------------------------------------------------------------------------------

  /**
   * Enthält als Array die Attribute der berechneten Daten.
   */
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

  //----------------------------------------------------------------------------------------------

  // Enthält den Konfigurationstext der Assistenten des Steuerungstyps.
  private final String[][] WIZARD_CONFIG_TEXT =  {{"Wählen Sie eine Datenbankdatei zur Auswahl des Umrichters aus.",
                                                   "Please choose a database file for selection of inverter."},
                                                  {"Das Programm wählt aus der Datenbank den optimalen Umrichter aus.",
                                                   "The program selects the optimal inverter from database."}};

  // Enthält die Fehlermeldungen des Assistenten des Steuerungstyps.
  private final String[][] WIZARD_FAILURE_TEXT =  {{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
                                                    "File was not found.\nCorrective: Please check the file name."},
                                                   {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte überprüfen Sie den Dateinamen.",
                                                    "File name is not valid.\nCorrective: Please check the file name."},
                                                   {"Die Datei konnte nicht geöffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
                                                    "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
                                                   {"Es konnte kein geeigneter Umrichter gefunden werden.\nAbhilfe: Wählen Sie wenn möglich eine andere Datenbank oder reduzieren Sie die Last.",
                                                    "No suitable inverter was found.\nCorrective: Please use if possible a different database or reduce load."}};

  //**********************************************************************************************

  /**
	 * Konstruktor.
	 *
	 * @param _project Verweis auf übergeordnetes Projekt.
	 * @param _axis Verweis auf übergeordnete Antriebsstrangachse.
	 * @param _mainDrvComp Verweis auf den Hauptantriebsstrang.
	 * @param _language Verwendete Sprache.
	 */
  @SuppressWarnings("deprecation")
	public DrvComp_112(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
    // Konstruktor der Basisklasse aufrufen.
    super(_project, _axis, _mainDrvComp, _language);
        
    // Typ des Antriebsstrangelements festlegen.
    drvCompType.setActValue(TYPE);

    // Aus den lokalen Konstanten die Klassenvariablen der Basisklasse initialisieren.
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
    
    // Proposals are sorted by I_b first and then by U_max.
    sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
    sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
    
    sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
    sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
        
    // Name der Steuerungsgruppe.
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
    
    // Name des Steuerungstyps.
    drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
    
    // The add order fixes each parameter's index in parameterList, and isEqual relies on those
    // indices. Reordering or inserting entries changes what isEqual compares.
    parameterList.add(inverterMinInputVoltage);
    parameterList.add(inverterMaxInputVoltage);
    parameterList.add(inverterNomFrequency);
    parameterList.add(inverterEfficiency);
    parameterList.add(inverterNomOutputCurrent);
    parameterList.add(inverterMaxOutputCurrent);
    parameterList.add(inverterNomRegenerativePower);
    parameterList.add(inverterMaxRegenerativePower);
    parameterList.add(inverterMaxOccuredInputVoltage);
    parameterList.add(inverterEffectiveOutputCurrent);
    parameterList.add(inverterMaxOccuredOutputCurrent);
    parameterList.add(inverterAvarageOccuredRegenerativePower);
    parameterList.add(inverterMaxOccuredRegenerativePower);
    parameterList.add(dataSource);
    parameterList.add(sortItem_0);
    parameterList.add(sortItem_1);
    parameterList.add(sortItem_2);
    parameterList.add(sortOrder_0);
    parameterList.add(sortOrder_1);
    parameterList.add(sortOrder_2);
    parameterList.add(inverterNomPower);
        
    inputDataPict = new ImageIcon();
    inputDataPicLabel = new JLabel(inputDataPict);
    // The detail image is looked up relative to this class's package.
    URL temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

    // Anzahl der unterstützten Nenndaten.
    int temp_NumberOfNomData = dataNames[0].length;
    
    // Arrays mit Beschriftungselementen und Bedienelementen erzeugen
    // und initialisieren.
    dataNameLabels = new JLabel[temp_NumberOfNomData];
    dataUnitLabels = new UnitLabel[temp_NumberOfNomData];
    nomDataValueFields = new JTextFieldExtd[temp_NumberOfNomData];
    wizardEnabledNomDataFields = new boolean[temp_NumberOfNomData];
    loadDataValueFields = new JTextFieldExtd[temp_NumberOfNomData];
        
    for(int i = 0; i < temp_NumberOfNomData; i++) {
      dataNameLabels[i] = new JLabel();
      dataNameLabels[i].setFont(Settings.STANDARD_FONT);
      
      dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);
      dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
      
      nomDataValueFields[i] = new JTextFieldExtd();
      nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
      
      // Speichert, ob Steuerung über Wizard ausgewählt wurde. Initialisierung erfolgt mit false.
      wizardEnabledNomDataFields[i] = false;
      
      // Action Listener für Nenndatenwerte erzeugen.
      nomDataValueFields[i].addActionListener(valueFieldListener);
      nomDataValueFields[i].addFocusListener(valueFieldListener);
      
      loadDataValueFields[i] = new JTextFieldExtd();
      loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
      loadDataValueFields[i].setEditable(false);
      loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
    }
        
    // Werte der Steuerungsgrößen auf GUI darstellen.
    setNomDataValueFields();
        
    // Werte der Lastgrößen auf GUI darstellen (initialisieren).
    setLoadDataValueFields();
    
    // Anpassen der Eigenschaften des Diagrammfensters.     
    chartGraphicsPanel = new ChartGraphicsPanel();
    chartGraphicsPanel.setLayout(null);
         
    initParameterAndGUIText();
    
    // Prüfen ob Steuerung in der Lage ist, die gestellte Aufgabe zu erledigen.
    checkOverload();

    // Fehlerflags aktualisieren.
    reworkValidFaultsArray();  

  }

  //**********************************************************************************************

  /**
	 * Aktualisiert die Anzeige der Nenndaten der Steuerung in
	 * den Eingabefeldern.
   * Diese Methode muss immer dann ausgeführt werden, wenn sich
   * die Einheiten der Nenngrößen verändern.
	 * 
	 */
  @SuppressWarnings("deprecation")
  public void setNomDataValueFields() {
    
    // Aktuellen Datenquelle darstellen.
    dataSourceLabel.setText(dataSource.getActText());
    
    // Nenndaten in der jeweiligen Anzeigeeinheit darstellen.
    nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[6].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
  }

  //**********************************************************************************************
  
  /**
	 * Bekommt für die links liegende Steuerungskomponente die an ihr
   * anliegenden Spannungen vorgegeben, benutzt diese zur Berechnung der zu-
   * lässigen Eingangsspannung und gibt die berechnete Spannung zurück.
   * Die Frequenz wird für diesen Steuerungstyp nicht benötigt und mit 0 zurückgegeben.
   * 
   * @param _minVoltageAndFrequencyFromLeftNeighbour Die von der links liegenden Steuerungskomponente an dieser anliegende minimale Spannung und Frequenz [V, Hz].
   * 	
   * @return Die minimale Spannung und Frequenz, die noch an der nächsten links liegenden Steuerungskomponente anliegen muss [V, Hz].
	 */
  @SuppressWarnings("deprecation")
  public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour) {

    // The caller's array is changed in place and returned. With VOLTAGE_FACTOR 1.0 the voltage
    // passes unchanged, while the frequency is stored and reported as 0 because this type does not
    // need it.
    minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];
    
    // Erforderliche Eingangsspannung berechnen.
    _minVoltageAndFrequencyFromLeftNeighbour[0] = minVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
    
    minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];

    // Nicht erforderliche Frequenz auf 0 setzen.
    _minVoltageAndFrequencyFromLeftNeighbour[1] = 0.0;
    
    return _minVoltageAndFrequencyFromLeftNeighbour;
  }

  //**********************************************************************************************
  
  /**
	 * Bekommt für die links liegende Steuerungskomponente die an ihr
   * anliegende max. Spannung vorgegeben und gibt die berechnete Spannung zurück.
   * 
   * @param _maxVoltageFromLeftNeighbour Die von der links liegenden Steuerungskomponente an dieser anliegende maximale Spannung [V].
   * 	
   * @return Die maximale Spannung, die noch an der nächsten links liegenden Steuerungskomponente anliegen darf [V].
	 */
  @SuppressWarnings("deprecation")
  public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour) {
  
    // Anliegende Spannung an diesem Gerät speichern.
    maxVoltageFromLeftNeighbour = _maxVoltageFromLeftNeighbour;
    
    // The voltage passed in becomes the reached input voltage. It is used both by the voltage
    // checks and by the input current calculation in getLoadCycleData.
    inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);

    // With VOLTAGE_FACTOR 1.0 the left neighbour sees the same maximum voltage.
    return maxVoltageFromLeftNeighbour * VOLTAGE_FACTOR;
  }

  //**********************************************************************************************

  /**
	 * Bringt die Lastwertanzeigen in den Lastwertetabellen auf den aktuellen Stand.
   * Diese Methode muss immer dann ausgeführt werden, wenn sich
   * die Einheiten der Nenngrößen oder Lastgrößen verändern.
   * Außerdem muss die Lastberechnung vorher ausgeführt werden.
	 * 
	 */
  @SuppressWarnings("deprecation")
  public void setLoadDataValueFields() {
    
    // Min. Eingangsspannung.
    loadDataValueFields[0].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Green means the reached voltage is at least the permitted minimum. The same reached value is
    // shown in both voltage rows, each compared against its own limit.
    if(inverterMaxOccuredInputVoltage.getActValue() >= inverterMinInputVoltage.getActValue()) {
      loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    
    // Max. Eingangsspannung.
    loadDataValueFields[1].setText(Settings.formatDouble(inverterMaxOccuredInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    if(inverterMaxOccuredInputVoltage.getActValue() <= inverterMaxInputVoltage.getActValue()) {
      loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }

    // Frequenz und Wirkungsgrad haben keinen Lastwert.
    loadDataValueFields[2].setText("");

    loadDataValueFields[3].setText("");

    // Bemessungsausgangsstrom.
    loadDataValueFields[4].setText(Settings.formatDouble(inverterEffectiveOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    // The RMS current is judged against the rated current, while the peak current below is judged
    // against I_max.
    if(inverterEffectiveOutputCurrent.getActValue() <= inverterNomOutputCurrent.getActValue()) {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    
    // Maximalausgangsstrom.
    loadDataValueFields[5].setText(Settings.formatDouble(inverterMaxOccuredOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    if(inverterMaxOccuredOutputCurrent.getActValue() <= inverterMaxOutputCurrent.getActValue()) {
      loadDataValueFields[5].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[5].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    
    // Bremsleistung.
    loadDataValueFields[6].setText(Settings.formatDouble(inverterAvarageOccuredRegenerativePower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    if(inverterAvarageOccuredRegenerativePower.getActValue() <= inverterNomRegenerativePower.getActValue()) {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }
    
    // Max. Bremsleistung.
    loadDataValueFields[7].setText(Settings.formatDouble(inverterMaxOccuredRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    if(inverterMaxOccuredRegenerativePower.getActValue() <= inverterMaxRegenerativePower.getActValue()) {
      loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    }
    else {
      loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
    }

  }
  
  //**********************************************************************************************

  /**
	 * Bekommt von dem rechts liegenden Antriebsstrangelement dessen Rückführungsdaten
   * und berechnet daraus die zum nächsten (links liegenden) Elements zurück-
   * zugebenden Werte.
   * 
   * @param _inputDataValueList Liste mit den Eingangsdaten.
   * @param _transferToChart Gibt an, ob die Informationen über die anzuzeigenden Daten an den Chart übergeben werden sollen.
	 * 	
	 */
  @SuppressWarnings("deprecation")
  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
    
    calcDataFromRightNeighbourValuesList = _inputDataValueList;
    
    // The previous sample count is kept so the reallocation check can tell whether the array
    // length has to change.
    numberOfValues_old = numberOfValues_new;
    numberOfValues_new = 0;

    // An empty input list gives zero samples. The load values then stay at their initial values
    // and all output arrays are empty.
    if(calcDataFromRightNeighbourValuesList.size() > 0) {
      numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
    }
    
    double temp_Time_0 = 0;
    double temp_Time_1 = 0;
    double temp_OutputPower = 0;
    double temp_InputPower = 0;
    double temp_GenerativePower_0 = 0;
    double temp_GenerativePower_1 = 0;
    double temp_OutputCurrent_0 = 0;
    double temp_OutputCurrent_1 = 0;
    double temp_InputCurrent = 0;
    double temp_SumQuadOutputCurrent = 0;
    double temp_SumGenerativePower = 0;
    double temp_MotorSpeed_0 = 0;
    double temp_MotorSpeed_1 = 0;
    double temp_MotorSumSpeed = 0;
    
    // Lastdaten initialisieren.
    inverterEffectiveOutputCurrent.initActValue();
    inverterMaxOccuredOutputCurrent.initActValue();
    inverterAvarageOccuredRegenerativePower.initActValue();
    inverterMaxOccuredRegenerativePower.initActValue();
    // Nennleistung des Inverters berechnen.
    inverterNomPower.setActValue(inverterMaxInputVoltage.getActValue()*1.0*inverterNomOutputCurrent.getActValue()*Math.sqrt(3.0)/1000.0);
    motorAverageOccuredSpeed = 0.0;
    motorMaxOccuredSpeed = 0.0;
    
    // The arrays are reused while the sample count stays the same. The lists handed to the chart
    // and to the left neighbour hold these same arrays, so a later calculation overwrites what
    // those receivers see.
    if(numberOfValues_new != numberOfValues_old || dataValue_0 == null) {
      dataValue_0 = new double[numberOfValues_new];
      dataValue_1 = new double[numberOfValues_new];
      dataValue_2 = new double[numberOfValues_new];
      dataValue_3 = new double[numberOfValues_new];
      dataValue_4 = new double[numberOfValues_new];
      dataValue_5 = new double[numberOfValues_new];
      dataValue_6 = new double[numberOfValues_new];
    }

    // The input lists are read by position: 0 time, 1 speed, 2 output current, 3 output power.
    // Each list must hold at least as many values as list 0.
    for(int i = 0; i < numberOfValues_new; i++) {

      // Daten vom rechts liegenden Steuerungselement übernehmen.
      // Reihenfolge wie in der Steuerungsklasse, die dieses Element rechts enthält.
      
      dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];
      // The current sample is shifted into the "previous" slot. On the first sample the previous
      // values are 0, so the first interval runs from time 0 to the first time stamp.
      temp_Time_0 = temp_Time_1;
      temp_Time_1 = dataValue_0[i];
      
      dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
      temp_MotorSpeed_0 = temp_MotorSpeed_1;
      temp_MotorSpeed_1 = dataValue_1[i];
     
      dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];
      temp_OutputCurrent_0 = temp_OutputCurrent_1;
      temp_OutputCurrent_1 = dataValue_2[i];
         
      dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
      // Berechnung der Eingangsleistung.
      temp_OutputPower = dataValue_3[i];
      temp_GenerativePower_0 = temp_GenerativePower_1;
      // Positive output power means motoring, so the input must supply the losses: 1.8 kW at
      // efficiency 0.9 needs 2.0 kW input. Otherwise the power flows back and only the efficiency
      // share arrives as braking power: −2 kW at 0.9 gives 1.8 kW.
      if(temp_OutputPower > 0) {
        temp_InputPower = temp_OutputPower/inverterEfficiency.getActValue();
        temp_GenerativePower_1 = 0.0;
      }
      else {
        temp_InputPower = 0.0;
        temp_GenerativePower_1 = -1.0 * temp_OutputPower * inverterEfficiency.getActValue();
      }
      
      dataValue_5[i] = temp_InputPower;
      // Bremsleistung für die Diagrammdarstellung speichern.
      dataValue_6[i] = temp_GenerativePower_1;
      
      // Eingangsstrom für links liegende Objekte berechnen.
      // In der Berechnung wird der Klemmenbetrieb bei max. Eingangsspannung unterstellt.
      temp_InputCurrent = (temp_InputPower*1000.0)/inverterMaxOccuredInputVoltage.getActValue();
      dataValue_4[i] = temp_InputCurrent;
      
      // Effektiven Ausgangsstrom dieser Endstufe berechnen.          
      temp_SumQuadOutputCurrent = temp_SumQuadOutputCurrent + ((temp_OutputCurrent_0+temp_OutputCurrent_1)*(temp_OutputCurrent_0+temp_OutputCurrent_1)/4.0)*(temp_Time_1-temp_Time_0);
      // RMS up to now is sqrt(sum of squares / elapsed time). It is rewritten on every sample, so
      // after the loop it covers the whole load cycle.
      inverterEffectiveOutputCurrent.setActValue(Math.sqrt(temp_SumQuadOutputCurrent/temp_Time_1));
  
      // Max. Ausgangsstrom dieser Endstufe ermitteln.
      inverterMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(inverterMaxOccuredOutputCurrent.getActValue()), Math.abs(temp_OutputCurrent_1)));
        
      // Mittlere Bremsleistung dieses Inverters berechnen.
      temp_SumGenerativePower = temp_SumGenerativePower + (temp_GenerativePower_0 + temp_GenerativePower_1)/2.0 * (temp_Time_1-temp_Time_0);
      inverterAvarageOccuredRegenerativePower.setActValue(temp_SumGenerativePower/temp_Time_1);
        
      // Max. Bremsleistung dieses Inverters ermitteln.
      inverterMaxOccuredRegenerativePower.setActValue(Math.max(inverterMaxOccuredRegenerativePower.getActValue(), temp_GenerativePower_1));
        
      // Durchschnittliche Geschwindigkeit der Achse berechnen.
      temp_MotorSumSpeed = temp_MotorSumSpeed + Math.abs((temp_MotorSpeed_0 + temp_MotorSpeed_1)/2.0) * (temp_Time_1-temp_Time_0);
      motorAverageOccuredSpeed = temp_MotorSumSpeed/temp_Time_1;
        
      // Max. Geschwindigkeit der Achse ermitteln.
      motorMaxOccuredSpeed = Math.max(motorMaxOccuredSpeed, Math.abs(temp_MotorSpeed_1));
    }
     
    // Laufzeitparameter aktualisieren.
    setLoadDataValueFields();
    
    // Prüfen ob Inverter in der Lage ist, die gestellte Aufgabe zu erledigen.
    checkOverload();

    // Fehlerflags aktualisieren.
    reworkValidFaultsArray();
    
    // Datenobjekt für zur GUI-Darstellung.
    calculatedDataAttributesList.clear();
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);   // Ausgangsstrom.
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);   // Ausgangsleistung.
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);   // Bremsleistung.
    
    calculatedDataValuesList.clear();
    calculatedDataValuesList.add(dataValue_2);
    calculatedDataValuesList.add(dataValue_3);
    calculatedDataValuesList.add(dataValue_6);

    if(_transferToChart == true) {
      // The chart receives output current, output power and braking power only when requested. The
      // left neighbour always receives time, input current and input power, in that order.
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);
    }
    
    calcDataToLeftNeighbourValuesList.clear();
    calcDataToLeftNeighbourValuesList.add(dataValue_0); // Zeit.
    calcDataToLeftNeighbourValuesList.add(dataValue_4); // Eingangsstrom.
    calcDataToLeftNeighbourValuesList.add(dataValue_5); // Eingangsleistung.
    
    return calcDataToLeftNeighbourValuesList;
  }

  //**********************************************************************************************

  /**
	 * Prüft, ob der Inverter überlastet ist.
	 * 
	 */
  @SuppressWarnings("deprecation")
  public void checkOverload() {
    
    // Prüfen, ob im Lastspiel der max. zulässige Ausgangsstrom der Endstufe überschritten wird.
    if(inverterMaxOutputCurrent.getActValue() < inverterMaxOccuredOutputCurrent.getActValue()) {
      invOvercurrent = true;
    }
    else {
      invOvercurrent = false;
    }
  }

  //**********************************************************************************************
      
  /**
   * Überprüft, ob die Inhalte der Datenfelder gültig sind.
   * Falls nein, wird eine Korrektur der Inhalte vorgenommen.
   * 
   */
  public void reworkNomDataValueFields() {
        
    // Min. Eingangsspannung übernehmen.
    inverterMinInputVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));
    // The field is rewritten from the stored value so it shows the value as the Parameter holds
    // it.
    nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    
    // Max. Eingangsspannung übernehmen.
    inverterMaxInputVoltage.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));
    nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Prüfen, ob max. zulässige Eingangsspannung nicht kleiner als min. zulässige Spannung ist.
    if(inverterMaxInputVoltage.getActValue() < inverterMinInputVoltage.getActValue()) {
      inverterMaxInputVoltage.setActValue(inverterMinInputVoltage.getActValue());
      nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    
    // Bemessungsfrequenz übernehmen.
    inverterNomFrequency.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));
    nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    
    // Wirkungsgrad übernehmen.
    inverterEfficiency.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
    nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    
    // Bemessungsausgangsstrom übernehmen.
    inverterNomOutputCurrent.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));
    nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    
    // Max. Ausgangsstrom übernehmen.
    inverterMaxOutputCurrent.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));
    nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Prüfen, ob max. Ausgangsstrom nicht kleiner als Bemessungsausgangsstrom ist.
    if(inverterMaxOutputCurrent.getActValue() < inverterNomOutputCurrent.getActValue()) {
      inverterMaxOutputCurrent.setActValue(inverterNomOutputCurrent.getActValue());
      nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
    
    // Bemessungsbremsleistung übernehmen.
    inverterNomRegenerativePower.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
    nomDataValueFields[6].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    
    // Max. Bremsleistung übernehmen.
    inverterMaxRegenerativePower.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
    nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Prüfen, ob max. zulässige Bremsleistung gleich oder größer als Bemessungsbremsleistung.
    if(inverterMaxRegenerativePower.getActValue() < inverterNomRegenerativePower.getActValue()) {
      inverterMaxRegenerativePower.setActValue(inverterNomRegenerativePower.getActValue());
      nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    }
  }

  //**********************************************************************************************
  
  /**
   * Überprüft, ob die Daten der Steuerungskomponente gültig sind.
	 * 
	 */
  public boolean[] reworkValidFaultsArray() {
    
    // Status der einzelnen Fehlermeldungen überprüfen.
    
    // Gesamtprüfungen vorbelegen; sie werden bei einem gefundenen Fehler zurückgesetzt.
    validFaults = new boolean[faultTexts[0].length];
    validFaults[0] = true;
    validFaults[1] = true;
        
    // Allgemeine Prüfung.
    if(inverterMaxInputVoltage.getActValue() == 0.0) {validFaults[2] = true; validFaults[0] = false;} else {validFaults[2] = false;}
    if(inverterNomFrequency.getActValue() == 0.0) {validFaults[3] = true; validFaults[0] = false;} else {validFaults[3] = false;}
    if(inverterEfficiency.getActValue() == 0.0) {validFaults[4] = true; validFaults[0] = false;} else {validFaults[4] = false;}
    if(inverterNomOutputCurrent.getActValue() == 0.0) {validFaults[5] = true; validFaults[0] = false;} else {validFaults[5] = false;}
    if(inverterMaxOutputCurrent.getActValue() == 0.0) {validFaults[6] = true; validFaults[0] = false;} else {validFaults[6] = false;}
    if(inverterNomRegenerativePower.getActValue() == 0.0) {validFaults[7] = true; validFaults[0] = false;} else {validFaults[7] = false;}
    if(inverterMaxRegenerativePower.getActValue() == 0.0) {validFaults[8] = true; validFaults[0] = false;} else {validFaults[8] = false;}

    // Prüfung des Arbeitspunktes.
    if(inverterMinInputVoltage.getActValue() > inverterMaxOccuredInputVoltage.getActValue()) {validFaults[9] = true; validFaults[1] = false;} else {validFaults[9] = false;}
    if(inverterMaxInputVoltage.getActValue() < inverterMaxOccuredInputVoltage.getActValue()) {validFaults[10] = true; validFaults[1] = false;} else {validFaults[10] = false;}
    if(inverterNomOutputCurrent.getActValue() < inverterEffectiveOutputCurrent.getActValue()) {validFaults[11] = true; validFaults[1] = false;} else {validFaults[11] = false;}
    // The overcurrent flag must be current, so checkOverload has to run before this method.
    if(invOvercurrent) {validFaults[12] = true; validFaults[1] = false;} else {validFaults[12] = false;}
    if(inverterNomRegenerativePower.getActValue() < inverterAvarageOccuredRegenerativePower.getActValue()) {validFaults[13] = true; validFaults[1] = false;} else {validFaults[13] = false;}
    if(inverterMaxRegenerativePower.getActValue() < inverterMaxOccuredRegenerativePower.getActValue()) {validFaults[14] = true; validFaults[1] = false;} else {validFaults[14] = false;}

    // Bild entsprechend dem Prüfergebnis wählen.
    URL temp_URL;
    int temp_ButtonImageNumber;
    // Green only when both the formal checks and the operating point checks pass.
    if(validFaults[0] && validFaults[1]) {
      temp_URL = this.getClass().getResource("greenPoint.png");
      temp_ButtonImageNumber = 0;
    }
    else {
      temp_URL = this.getClass().getResource("redPoint.png");
      temp_ButtonImageNumber = 1;
    }
        
    // Button-Bild nur für tatsächliche Komponenten setzen.
    if(!databaseRepresentative) {
      // Passendes Bild setzen.
      axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
    }
    
    // Neues Bild im Statusanzeiger setzen.
    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    
    // Die Komponente als nicht fehlerhaft vermerken, wenn:
    // - alle Prüfungen fehlerfrei sind.
    if(validFaults[1] == true) {
      // Gute Eignung der Steuerung auf Basis der Überlastprüfung darstellen.
      drvCompAbility = 1.0;
    }
    else {
      // Mittlere Eignung der Steuerung auf Basis der Überlastprüfung darstellen.
      drvCompAbility = 0.0;
    }
      
    // Prüfung auf formale Fehler.
    if(validFaults[0] == false) {
      // Geringe Eignung der Steuerung auf Basis der formalen Überprüfung darstellen.
      // Dieser Fall tritt ein, wenn die Steuerung nicht vollständig spezifiziert wurde.
      drvCompAbility = -1.0;
    }

    return validFaults;
  }
  
  //**********************************************************************************************    

  /**
   * Zeichnet das Lastdiagramm für den Inverter. Außerdem wird eine Legende des Diagramms 
   * gezeichnet.
   * 
   * @param _g Grafik-Objekt zum zeichnen.
   */
  @SuppressWarnings("deprecation")
  protected void drawLoadDiagram(Graphics _g) {
    // Grafikobjektdaten 
    Graphics2D g2 = (Graphics2D)_g;
	 
    // Standardgrößen ermitteln.
    double temp_Width = chartArea.getBounds2D().getWidth();
    double temp_Height = chartArea.getBounds2D().getHeight();
    
    // Größen des Diagramms ermitteln.
    double temp_MinX = chartArea.getBounds2D().getMinX();
    double temp_MaxX = chartArea.getBounds2D().getMaxX();
    double temp_MinY = chartArea.getBounds2D().getMinY();
    double temp_MaxY = chartArea.getBounds2D().getMaxY();
    
    double temp_ZeroPtX = temp_MinX;
    double temp_ZeroPtY = temp_Height+temp_MinY;
    
    // Kantenglättung ausschalten.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    
    g2.setColor(Settings.chartDataGridColor);
        
    // Zeichenfarbe, Linienstärke und Schrift festlegen.
    g2.setColor(Color.white);
    g2.setStroke(new BasicStroke((float)1));
        
    g2.setFont(Settings.STANDARD_FONT);

    // Anzahl der Gitterlinien auf der horizontalen Achse (gerade Anzahl).
    int temp_GridLines_X = (int)temp_Width/25;
    if(temp_GridLines_X%2 != 0) {
    	temp_GridLines_X -= 1;
    }
    // Achsliegende Grundlinien zeichnen.

    g2.setColor(Settings.chartDataGridColor);
    g2.setStroke(new BasicStroke(2f));
    
		// Horizontale Achsbeschriftungen anzeigen.
		for(int i = 0; i <= temp_GridLines_X; i++) {
			g2.draw(new Line2D.Double(temp_MinX+i*(temp_Width - 10)/temp_GridLines_X, temp_MaxY+0, temp_MinX+i*(temp_Width - 10)/temp_GridLines_X, temp_MaxY+5+0));
			
			if(i == temp_GridLines_X) g2.drawString(AXIS_NAMES_CHART[0], (int)(temp_MinX-4+i*(temp_Width - 10)/temp_GridLines_X), (int)temp_MaxY+12+5+0);
		}
    // Horizontale Achse (n-Achse) zeichnen.
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0, temp_MaxX, temp_MaxY+0));

		// Anzahl der Gitterlinien auf der vertikalen Achse (gerade Anzahl).
		int temp_GridLines_Y = (int)temp_Height/25;
		if(temp_GridLines_Y%2 != 0) {
			temp_GridLines_Y -= 1;
		}
		// Vertikale Achse (I-Achse) 
		for(int i = 0; i <= temp_GridLines_Y; i++) {
			g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY+10+i*(temp_Height - 10)/temp_GridLines_Y, temp_MinX-5-0, temp_MinY+10+i*(temp_Height - 10)/temp_GridLines_Y));
			if(i == 0) g2.drawString(AXIS_NAMES_CHART[1], (int)(temp_MinX-25), (int)(temp_MinY+4+10+i*(temp_Height - 20)/temp_GridLines_Y));
		}

		g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY, temp_MinX-0, temp_MaxY));
    
    // Skalierungsfaktoren auf max. Drehzahl und max. Strom beziehen.
    double temp_maxSpeed = motorMaxOccuredSpeed;
    double temp_xNorm = 1.0;
    // A zero maximum speed is replaced by 1 so the x-scale stays finite.
    if(temp_maxSpeed == 0) temp_maxSpeed = 1;
    temp_xNorm = (temp_Width - 10.0)/temp_maxSpeed;
        
    // The y-scale covers the largest of RMS, rated, max. and peak current, so all curves fit in
    // the area.
    double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(), Math.max(inverterNomOutputCurrent.getActValue(),  Math.max(inverterMaxOutputCurrent.getActValue(), inverterMaxOccuredOutputCurrent.getActValue())));
    double temp_yNorm = 1.0;
    // With every current at 0 the y-scale stays at 1.
    if(temp_maxCurrent != 0) temp_yNorm = (temp_Height - 10.0)/temp_maxCurrent;

    // Bemessungsbereich einzeichnen.
    thermalDataPath.reset();
    g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
    thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-inverterNomOutputCurrent.getActValue()*temp_yNorm);
    thermalDataPath.lineTo(temp_ZeroPtX+temp_maxSpeed*temp_xNorm, temp_ZeroPtY-inverterNomOutputCurrent.getActValue()*temp_yNorm);
    g2.draw(thermalDataPath);
      
    // Maximalbereich einzeichnen.
    maxDataPath.reset();
    g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
    g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10,10},0));
    maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-inverterMaxOutputCurrent.getActValue()*temp_yNorm);
    maxDataPath.lineTo(temp_ZeroPtX+temp_maxSpeed*temp_xNorm, temp_ZeroPtY-inverterMaxOutputCurrent.getActValue()*temp_yNorm);
    g2.draw(maxDataPath);
    
    // The load path is drawn only when samples exist.
    if(dataValue_0.length > 0) {
      // Lastdaten (Arbeitspunkte) auf x- und y-Achsen auftragen.
      loadDataPath.reset();

      if(invOvercurrent) {
        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
      }
      else {
        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      }

      g2.setStroke(new BasicStroke((float)1));
    
      for(int i = 0; i < dataValue_0.length; i++) {
        if(i == 0) loadDataPath.moveTo(temp_ZeroPtX+Math.abs(dataValue_1[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm);
        else loadDataPath.lineTo(temp_ZeroPtX+Math.abs(dataValue_1[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm);
      }
      g2.draw(loadDataPath);
    
      // Effektivwert darstellen.
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
        
      int temp_WidthArc = 8;
      // A dot marks the operating point at average speed and RMS current.
      g2.fillArc((int)(temp_ZeroPtX+motorAverageOccuredSpeed*temp_xNorm)-temp_WidthArc/2, (int)(temp_ZeroPtY-inverterEffectiveOutputCurrent.getActValue()*temp_yNorm)-temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360);
            
    }
      
    // Legende darstellen.
    int temp_LegendPosX = (int) (temp_MinX+20.0+temp_GridLines_X*(temp_Width - 10)/temp_GridLines_X);
    int temp_LegendPosY = (int) (temp_MinY+10+10.0);

    g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
    g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
            
    g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
    g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY+16);
            
    if(invOvercurrent) {
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_3);
      g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][4], temp_LegendPosX, temp_LegendPosY+16*2);
    }
    else {
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      g2.drawString("—  "+CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY+16*2);
    }

    g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
    g2.drawString("•  "+CHART_LEGEND_NAMES[language.getActIntValue()][5], temp_LegendPosX, temp_LegendPosY+16*3);
       
  }
  
  //**********************************************************************************************

  /**
   * Übernimmt die Werte der übergebenen Datensatzeigenschaften in die Instanzvariablen.
   * 
   * @param _compDataNameArray Array mit den Namen der Eigenschaften des aufzurufenden Datensatzes.
   * @param _compDataUnitArray Array mit den Einheiten der Eigenschaften des aufzurufenden Datensatzes.
   * @param _compDataValueArray Array mit den Werten der Eigenschaften des aufzurufenden Datensatzes.
   * @param _databaseFileName Kurzer Dateiname der Datenbankdatei.
   */
  @SuppressWarnings("deprecation")
  public void takeOverDataset(String[] _compDataNameArray, String[] _compDataUnitArray, String[] _compDataValueArray, String _databaseFileName) {

    // Datenquelle ändern.
    dataSource.setActValue(_databaseFileName);
    
    for(int i = 0; i < _compDataNameArray.length; i++) {

      // Datasets are matched by key name. Unknown keys are ignored, and a value that cannot be
      // parsed resets the parameter to its initial value.
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[0])) {
        drvCompName.setActValue(_compDataValueArray[i]);
      }
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[1])) {
        if(inverterMinInputVoltage.setActValueAsString(_compDataValueArray[i]) == false) {
          inverterMinInputVoltage.initActValue();
        }
        nomDataValueFields[0].setText(Settings.formatDouble(inverterMinInputVoltage.getActValue()/dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[2])) {
        if(inverterMaxInputVoltage.setActValueAsString(_compDataValueArray[i]) == false) {
          inverterMaxInputVoltage.initActValue();
        }
        nomDataValueFields[1].setText(Settings.formatDouble(inverterMaxInputVoltage.getActValue()/dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[3])) {
        if(inverterNomFrequency.setActValueAsString(_compDataValueArray[i]) == false) {
          inverterNomFrequency.initActValue();
        }
        nomDataValueFields[2].setText(Settings.formatDouble(inverterNomFrequency.getActValue()/dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[4])) {
        if(inverterEfficiency.setActValueAsString(_compDataValueArray[i]) == false) {
          inverterEfficiency.initActValue();
        }
        nomDataValueFields[3].setText(Settings.formatDouble(inverterEfficiency.getActValue()/dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[5])) {
        if(inverterNomOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false) {
          inverterNomOutputCurrent.initActValue();
        }
        nomDataValueFields[4].setText(Settings.formatDouble(inverterNomOutputCurrent.getActValue()/dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[6])) {
        if(inverterMaxOutputCurrent.setActValueAsString(_compDataValueArray[i]) == false) {
          inverterMaxOutputCurrent.initActValue();
        }
        nomDataValueFields[5].setText(Settings.formatDouble(inverterMaxOutputCurrent.getActValue()/dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[7])) {
        if(inverterNomRegenerativePower.setActValueAsString(_compDataValueArray[i]) == false) {
          inverterNomRegenerativePower.initActValue();
        }
        nomDataValueFields[6].setText(Settings.formatDouble(inverterNomRegenerativePower.getActValue()/dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
      if(_compDataNameArray[i].equals(NOM_DATA_KEYS[8])) {
        if(inverterMaxRegenerativePower.setActValueAsString(_compDataValueArray[i]) == false) {
          inverterMaxRegenerativePower.initActValue();
        }
        nomDataValueFields[7].setText(Settings.formatDouble(inverterMaxRegenerativePower.getActValue()/dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
      }
    }
  }
  
  //**********************************************************************************************
  
  /**
   * Ermittelt ob alle Parameter dieser Steuerungskomponenten mit denen aus der
   * übergebenen ArrayList übereinstimmt.
   * 
   * @param _parameterAsStringList Liste mit den Parametern als String.
   * @return true: Alle Parameter sind gleich; false: mindestens ein Parameter weicht ab.
   */
  public boolean isEqual(ArrayList<String> _parameterAsStringList) {
    boolean temp_IsEqual = true;
    
    // Only selected parameterList positions are compared: 3 efficiency, 7 max. braking power, 8–12
    // the load results, 13 dataSource and 14 sortItem_0. These indices follow the add order in the
    // constructor.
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

  /**
   * Liefert die Bemessungsleistung dieses Inverters.
   * @return Leistung in kW.
   */
  @SuppressWarnings("deprecation")
  public double getNomPower() {
      
    return inverterNomPower.getActValue();
  }

  /** 
   * Führt die Logik des Assistenten des Inverters aus.
   * 
   * @param _wizardPanel Verweis auf die grafische Oberfläche des Assistenten.
   * @param _start Gibt an, ob der Assistent gestartet wird.
   * @param _next Gibt an, ob in den nächsten Zustand gewechselt werden soll.
   * @param _back Gibt an, ob in den vorherigen Zustand gewechselt werden soll.
   * @return True: Assistent ist am Ende angelangt; False: Assistent ist noch nicht beendet.
   */
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // Gibt an, ob der Assistent am Ende angekommen ist.
    boolean temp_WizardFinished = false;
    
    // The database variant is used only when the settings report a database for this type.
    if(Settings.getDrvCompDBAvailability(drvCompType.getActIntValue())) {
      // Assistentenlogik mit Datenbankauswahl ausführen.
      temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    }
    else {
      // Assistentenlogik ohne Datenbankauswahl ausführen.
      temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel, _start, _next, _back);
    }
    
    return temp_WizardFinished;
  }

  /** 
   * Führt die Logik des Assistenten für den Inverter aus, wenn mit Datenbankauswahl geöffnet wird.
   * 
   * @param _wizardPanel Verweis auf die grafische Oberfläche des Assistenten.
   * @param _start Gibt an, ob der Assistent gestartet wird.
   * @param _next Gibt an, ob in den nächsten Zustand gewechselt werden soll.
   * @param _back Gibt an, ob in den vorherigen Zustand gewechselt werden soll.
   * @return True: Assistent ist am Ende angelangt; False: Assistent ist noch nicht beendet.
   */
  @SuppressWarnings("deprecation")
  private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    // Gibt an, ob der Assistent am Ende angekommen ist.
    boolean temp_WizardFinished = false;

    // Starting always resets the wizard to state 0.
    if(_start) {wizardState = 0;}

    // State 0 opens the database and selects a dataset. State 1 waits for confirmation: next
    // finishes the wizard, back finishes it and returns to state 0.
    switch(wizardState) {
      case 0:{
        if(_start || _next) {
          // Gibt an, ob die geladene Datenbank gültig ist.
          boolean databaseValid = true;
          _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
          // Datenbankdialog zur Auswahl des Umrichters erzeugen.
          wizardDatabaseDialog = new DatabaseDialog(drvComp, project, axis, mainDrvComp, language.getActIntValue(), true);
          // Versuchen die Datenbank zu öffnen.
          try {
            wizardDatabaseDialog.openDatabaseFile();
          }
          catch (FileNotFoundException e) {
            // Falls die Datei nicht gefunden wurde.
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
            databaseValid = false;
            temp_WizardFinished = false;
            wizardState = 0;
          }
          catch (MalformedURLException e) {
            // Falls der Dateipfad nicht gefunden wurde.
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[1][language.getActIntValue()]);
            databaseValid = false;
            temp_WizardFinished = false;
            wizardState = 0;
          }
          // Falls die Datei nicht geöffnet werden konnte (z.B. von einem anderen Programm belegt).
          catch (IOException e) {
            _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[2][language.getActIntValue()]);
            databaseValid = false;
            temp_WizardFinished = false;
            wizardState = 0;
          }
          // Falls die Inhalte nicht ausgewertet werden konnten.
          catch (IllegalArgumentException e) {
            _wizardPanel.setFailureMessageBox(e.getMessage());
            databaseValid = false;
            temp_WizardFinished = false;
            wizardState = 0;
          }
          if(databaseValid == true) {
            _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
            _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);

            // Liste mit den Daten der Datenbank erzeugen.
            String[] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();
            String[][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();
            String[] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();
            String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
            
            // Indizes der zur Filterung notwendigen Größen.
            int temp_Index_U_max = -1;
            int temp_Index_I_b = -1;
            
            // Finds the columns of U_max and I_b in the database by their keys.
            for(int i = 0; i < temp_CompDataKeyArray.length; i++) {
              if(temp_CompDataKeyArray[i].equals(nomDataKeys[2])) { temp_Index_U_max = i; }
              if(temp_CompDataKeyArray[i].equals(nomDataKeys[5])) { temp_Index_I_b = i; }
            }
            
            // Index des Datensatzes mit minimaler P2.
            int temp_IndexMin_P2 = -1;
            // Enthält die minimale P2.
            double temp_Min_P2 = 0.0;
            // Enthält die Eignung des aktuellen Datensatzes.
            double temp_Ability = 0.0;
            
            // Unter den geeigneten Datensätzen den mit minimalem Produkt U_max * I_b suchen.
            for(int i = 0; i < temp_CompDataValuesArray.length; i++) {
              String[] temp_Dataset = temp_CompDataValuesArray[i];
              // Werte lesen.
              temp_Ability = Double.parseDouble(temp_Dataset[0].replace(",", "."));
              double temp_U_max = Double.parseDouble(temp_Dataset[temp_Index_U_max].replace(",", "."));
              double temp_I_b = Double.parseDouble(temp_Dataset[temp_Index_I_b].replace(",", "."));
              // The first dataset with suitability > 0 is taken first. Later ones replace it only
              // when their U_max·I_b is strictly smaller, so ties keep the earlier dataset.
              if(temp_IndexMin_P2 < 0) {
                // Ersten geeigneten Datensatz übernehmen.
                if(temp_Ability > 0.0) {
                  temp_IndexMin_P2 = i;
                  temp_Min_P2 = temp_U_max * temp_I_b;
                }
              }
              else {
                if(temp_Ability > 0.0) {
                  if(temp_U_max * temp_I_b < temp_Min_P2) {
                    // Datensatz ist besser als der bisherige.
                    temp_IndexMin_P2 = i;
                    temp_Min_P2 = temp_U_max * temp_I_b;
                  }
                }
              }
            }
            
            // Datensatz auswählen, falls ein geeigneter Datensatz gefunden wurde.
            if(temp_IndexMin_P2 >= 0) {
              // Einen Datensatz auswählen.
              takeOverDataset(temp_CompDataKeyArray, temp_CompDataUnitArray, temp_CompDataValuesArray[temp_IndexMin_P2], temp_DatabaseFileName);
              // Manuelle Eingabe ausschalten.
              manualInput.setActValue(false);
              // Lastspiel der Achse neu berechnen.
              axis.calcLoadCycleAxis();
              
              temp_WizardFinished = false;
              wizardState = 1;
            }
            else {
              // Fehlermeldung anzeigen, dass kein geeigneter Umrichter gefunden wurde.
              _wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);
              
              temp_WizardFinished = false;
              wizardState = 0;
            }
          }
        }

        // Back in state 0 ends the wizard.
        if(_back) {
          temp_WizardFinished = true;
          wizardState = 0;
        }
        
        break;
      }
      
      case 1:{
        if(_next) {
          temp_WizardFinished = true;
          wizardState = 1;
        }

        if(_back) {
          temp_WizardFinished = true;
          wizardState = 0;
        }

        break;
      }
    }
      
    return temp_WizardFinished;
  }

  /** 
   * Führt die Logik des Assistenten des Inverters aus, wenn ohne Datenbankauswahl geöffnet wird.
   * 
   * @param _wizardPanel Verweis auf die grafische Oberfläche des Assistenten.
   * @param _start Gibt an, ob der Assistent gestartet wird.
   * @param _next Gibt an, ob in den nächsten Zustand gewechselt werden soll.
   * @param _back Gibt an, ob in den vorherigen Zustand gewechselt werden soll.
   * @return True: Assistent ist am Ende angelangt; False: Assistent ist noch nicht beendet.
   */
  private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    
    // Gibt an, ob der Assistent am Ende angekommen ist.
    boolean temp_WizardFinished = false;

    if(_start) {wizardState = 0;}

    // Without a database the wizard ends immediately.
    return true;
  }
}
