/*
 * Models a belt conveyor whose deflector roll is driven by the component to its left. It turns a
 * linear load cycle from its linear load cycle editor into roll-side angle, speed in 1/min,
 * angular acceleration, torque, power and command signals, and passes these on as one list.
 * getLoadCycleData processes a whole cycle into fifteen shared arrays. getLoadCycleDataSingleStep
 * recomputes one index from given drive speeds and relies on those arrays and editor columns
 * already being filled. Nominal data live in Parameter objects that text fields and a fixed-order
 * wizard edit through unit divisors, and reworkValidFaultsArray re-checks them after each
 * calculation. Parameters are saved and restored by their position in parameterList, and
 * getExportData fills an HTML template with their names, values and generated pictures.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Toolkit;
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
import java.util.Timer;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Conveyor drive component of type 272. It fills the tables, GUI arrays, parameterList and
 * neighbour data lists it inherits from DrvComp with conveyor-specific content. Besides its own
 * Parameters, it adds the inherited dataSource, sort items and sort orders to parameterList. This
 * puts them at positions 12 to 18, between the nominal data (0 to 11) and the two speed results
 * (19 and 20).
 */
public class DrvComp_272 extends DrvComp {
  
  /** kind of drive component */
  private final int TYPE = 272;  
  
  /** drive component picture name */
  private final String DRV_COMP_PICT_NAME = "conveyor.png";
  /** drive component details picture name */
  private final String DRV_COMP_DETAILS_PICT_NAME = "conveyor_details.png";    
  /** template file name for HTML-Export */
  private final String TEMPLATE_FILE_NAME = "templ_272.htm";    
  /** internal database file name */
  private final String DATABASE_FILE_NAME = "";    
  /** internal database configuration file name */
  protected final String DATABASE_CONFIG_FILE_NAME = "configDB_272.txt";
  
  /** internal data names [language][data index] */
  private final String[][] NOM_DATA_NAMES = {{"Trägheitsmom. Umlenkrolle J_U",
                                        "Radius Umlenkrolle r_U",
                                        "Anzahl Umlenkrollen",
                                        "Trägheitsmom. Stützrolle J_S",
                                        "Radius Stützrolle r_S",
                                        "Anzahl Stützrollen",
                                        "Wirkungsgrad η",
                                        "Reibwert Band μ ",
                                        "Neigung β",
                                        "Masse Band m_R", 
                                        "Masse Last m_L",
                                        "Lastkraft FL",
                                        "Max. Geschwindigkeit v_max",
                                        "Min. Geschwindigkeit v_min"},
                                       {"Inertia deflector roll J_U",
                                        "Radius deflector roll r_U",
                                        "Number deflector rolls",
                                        "Inertia support roll J_S",
                                        "Radius support roll r_S",
                                        "Number support rolls",
                                        "Efficiency η",
                                        "Friction coeff. belt μ ", 
                                        "Incline β",
                                        "Mass belt m_R", 
                                        "Mass load m_L",
                                        "Force load FL",
                                        "Max. speed v_max",
                                        "Min. speed v_min"}}; 
  /** units of internal data [internal data index] */
  private final String[] NOM_DATA_UNITS = {"kgm²",
                                           "m",
                                           "",
                                           "kgm²",
                                           "m",
                                           "",
                                           "",
                                           "",
                                           "grd",
                                           "kg", "kg", "N",
                                           "m/s",
                                           "m/s"};
  /** configuration parameters diplay of internal data [internal data index] */
  private final int[] NOM_DATA_DISPLAY_CONFIG = {1,
                                                 1,
                                                 1,
                                                 1,
                                                 1,
                                                 1,
                                                 1, 
                                                 1, 
                                                 1, 
                                                 1,
                                                 1,
                                                 1,
                                                 2,
                                                 2};  
  /** message table data [language][message][column index] */                                                         
  private final String[][][] MESSAGE_TABLE_DATA = { {{"<html>Lastdaten sind plausibel.<html>",
                                                      "Nicht erforderlich."},
                                                     {"<html>Trägheitsmoment der Umlenkrolle J_U kann nicht 0 sein.<html>",
                                                      "<html>Wert größer 0 eingeben.<html>"},
                                                     {"<html>Radius der Umlenkrolle r_U kann nicht 0 sein.<html>",
                                                      "<html>Wert größer 0 eingeben.<html>"},
                                                     {"<html>Trägheitsmoment der Stützrolle J_S kann nicht 0 sein.<html>",
                                                      "<html>Wert größer 0 eingeben.<html>"},
                                                     {"<html>Radius der Stützrolle r_S kann nicht 0 sein.<html>",
                                                      "<html>Wert größer 0 eingeben.<html>"},
                                                     {"<html>Masse des Bandes m_R kann nicht 0 sein.<html>",
                                                      "<html>Wert größer 0 eingeben.<html>"}},
                                                    { {"<html>Load data are feasible.<html>",
                                                       "Not needed."},
                                                      {"<html>Inertia deflector roll J_U can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Radius deflector roll r_U can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Inertia support roll J_S can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Radius support roll r_S can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"},
                                                      {"<html>Mass belt m_R can't be 0.<html>",
                                                       "<html>Value greater 0 has to be inserted.<html>"}} };
  /** input data parameters (trailing number: index in parameterList) */
  private Parameter deflectorRollInertia = new Parameter("Trägheitsmoment Umlenkrolle J_U",
                                                         "Inertia deflector roll J_U",
                                                         0,0,Double.MAX_VALUE,"kgm²",SAVE,NO_USE_FOR_OPT);   //0
  /**
   * The constructor adds every Parameter to parameterList in the order of the trailing index
   * comments. getParAsStringList writes that index with each saved value, and setParAsString uses
   * it to find the target again. Inserting, removing or moving an add call therefore changes which
   * Parameter a value from an existing project file lands in.
   */
  private Parameter deflectorRollRadius = new Parameter("Radius Umlenkrolle r_U",
                                                         "Radius deflector roll r_U",
                                                         0,0,Double.MAX_VALUE,"m",SAVE,NO_USE_FOR_OPT);   //1
  /**
   * The count is read with getActIntValue and multiplies J_U in the deflector-roll acceleration
   * torque. Two rolls of 0.05 kgm² give twice the term of one roll.
   */
  private Parameter deflectorRollNumber = new Parameter("Anzahl Umlenkrollen",
                                                        "Number deflector rolls",
                                                        2,2,Integer.MAX_VALUE," ",SAVE,NO_USE_FOR_OPT);   //2
  /**
   * J_S enters the drive torque only through the support-roll acceleration term, scaled by the
   * support roll count and both radii.
   */
  private Parameter supportRollInertia = new Parameter("Trägheitsmoment Stützrolle J_S",
                                                       "Inertia support roll J_S",
                                                       0,0,Double.MAX_VALUE,"kgm²",SAVE,NO_USE_FOR_OPT);   //3
  private Parameter supportRollRadius = new Parameter("Radius Stützrolle r_S",
                                                      "Radius support roll r_S",
                                                      0,0,Double.MAX_VALUE,"m",SAVE,NO_USE_FOR_OPT);   //4
  /**
   * With a support roll count of 0, the support-roll torque term is 0 and reworkValidFaultsArray
   * stops checking J_S and r_S. The wizard still asks for J_S and r_S greater than 0.
   */
  private Parameter supportRollNumber = new Parameter("Anzahl Stützrollen",
                                                      "Number support rolls",
                                                      0,0,Integer.MAX_VALUE," ",SAVE,NO_USE_FOR_OPT);   //5
  /**
   * Belt mass enters friction with half its value but the inertial force with its full value.
   * reworkValidFaultsArray and wizard step 10 both reject 0.
   */
  private Parameter beltMass = new Parameter("Masse Band m_R",
                                             "Mass belt m_R",
                                             0,0,Double.MAX_VALUE,"kg",SAVE,NO_USE_FOR_OPT);   //6
  /**
   * μ multiplies the normal force of load, half the belt and any extra mass. It only matters while
   * the belt moves, because friction is 0 at zero speed.
   */
  private Parameter beltFrictionCoefficient = new Parameter("Reibwert", 
                                                 "Friction coefficient",
                                                 0,0,Double.MAX_VALUE,"",SAVE,NO_USE_FOR_OPT);   //7
  /**
   * Load mass appears in all three force terms: friction, downhill force and inertial force. The
   * per-sample extra mass from column 5 of the editor data is added to it each time.
   */
  private Parameter loadMass = new Parameter("Masse m",
                                             "Mass m",
                                             0,0,Double.MAX_VALUE,"kg",SAVE,NO_USE_FOR_OPT);   //8
  /**
   * Constant extra force whose sign follows the direction of travel. Column 6 of the editor data
   * is added to it per sample.
   */
  private Parameter loadForce = new Parameter("Lastkraft FL",
                                              "Load force FL",
                                              0,0,Double.MAX_VALUE,"N",SAVE,NO_USE_FOR_OPT);   //9    
  /**
   * The incline is held in degrees. Both force formulas add the per-sample angle from column 4 and
   * convert the sum with π/180 before cos and sin. At 0° the downhill force is 0 and friction uses
   * the full weight.
   */
  private Parameter conveyorRadiant = new Parameter("Neigung beta",
                                             "Radiant beta",
                                             0,0,360,"grd",SAVE,NO_USE_FOR_OPT);   //10
  /**
   * The efficiency divides belt-side torque when drive torque and speed share a sign and
   * multiplies it when they differ. The default 1.0 leaves the torque unchanged either way.
   */
  private Parameter conveyorEfficiency = new Parameter("Wirkungsgrad Förderband",
                                                 "Efficiency conveyor",
                                                 1.0,0.0,1.0,"",SAVE,NO_USE_FOR_OPT);   //11
  /**
   * Recomputed from dataValue_2 on every full calculation, and in single-step mode when the last
   * index is reached. setLoadDataValueFields shows it in load data row 12.
   */
  protected Parameter loadMaxOccuredSpeed = new Parameter("Max. Geschwindigkeit v_max",
                                                          "Max. speed v_max",
                                                          0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s",NO_SAVE,USE_FOR_OPT);   //19
  /**
   * Minimum counterpart of the value above, shown in load data row 13. Both are seeded with the
   * first sample rather than with a fixed start value.
   */
  protected Parameter loadMinOccuredSpeed = new Parameter("Min. Geschwindigkeit v_min",
                                                          "Min. speed v_min",
                                                          0,-Double.MAX_VALUE,Double.MAX_VALUE,"m/s",NO_SAVE,USE_FOR_OPT);   //20  
  
  /** operation mode of axis before */
  private int operationModeOld = 0;   
  
  /** earth acceleration [m/s²] */
  private final double EARTH_ACCELEARTION = 9.81;   
  
  /**
   * Chart attributes are laid out as [language][group name, signal name, unit], with German first
   * and English second. The time attribute has no group. Each array is a separate object, and
   * setSelectedSignalsPerAttribute receives these same objects when signals are reselected.
   */
  protected final String[][] CALCULATED_DATA_ATTR_0 = {{"","Zeit","s"},{"","Time","s"}};
  /**
   * The group name comes from Settings for type 272 and is taken once, when the component is
   * constructed. A later language switch does not rebuild these arrays.
   */
  protected final String[][] CALCULATED_DATA_ATTR_1 = {{Settings.getDrvCompGroupName(272)[0],"Ausgangsposition","m"},{Settings.getDrvCompGroupName(272)[1],"Output position","m"}};
  protected final String[][] CALCULATED_DATA_ATTR_2 = {{Settings.getDrvCompGroupName(272)[0],"Ausgangsgeschwindigkeit","m/s"},{Settings.getDrvCompGroupName(272)[1],"Output speed","m/s"}};
  protected final String[][] CALCULATED_DATA_ATTR_3 = {{Settings.getDrvCompGroupName(272)[0],"Ausgangsbeschleunigung","m/s²"},{Settings.getDrvCompGroupName(272)[1],"Output acceleration","m/s²"}};
  protected final String[][] CALCULATED_DATA_ATTR_4 = {{Settings.getDrvCompGroupName(272)[0],"Ausgangskraft","N"},{Settings.getDrvCompGroupName(272)[1],"Output force","N"}};
  protected final String[][] CALCULATED_DATA_ATTR_5 = {{Settings.getDrvCompGroupName(272)[0],"Ausgangsleistung","kW"},{Settings.getDrvCompGroupName(272)[1],"Output power","kW"}};    
  /**
   * Attributes 6 to 10 describe the drive-side arrays that go to the left neighbour.
   * getLoadCycleData charts only attributes 1 to 5, plus 11 and 12 in axis operation mode 1.
   */
  protected final String[][] CALCULATED_DATA_ATTR_6 = {{Settings.getDrvCompGroupName(272)[0],"Eingangsposition","rad"},{Settings.getDrvCompGroupName(272)[1],"Input position","rad"}};
  protected final String[][] CALCULATED_DATA_ATTR_7 = {{Settings.getDrvCompGroupName(272)[0],"Eingangsdrehzahl","1/min"},{Settings.getDrvCompGroupName(272)[1],"Input speed","1/min"}};
  protected final String[][] CALCULATED_DATA_ATTR_8 = {{Settings.getDrvCompGroupName(272)[0],"Eingangsbeschleunigung","rad/s²"},{Settings.getDrvCompGroupName(272)[1],"Input acceleration","rad/s²"}};
  protected final String[][] CALCULATED_DATA_ATTR_9 = {{Settings.getDrvCompGroupName(272)[0],"Eingangsdrehmoment","Nm"},{Settings.getDrvCompGroupName(272)[1],"Input torque","Nm"}};  
  protected final String[][] CALCULATED_DATA_ATTR_10 = {{Settings.getDrvCompGroupName(272)[0],"Eingangsleistung","kW"},{Settings.getDrvCompGroupName(272)[1],"Input power","kW"}};
  /**
   * The clockwise and counterclockwise command attributes are added to the chart lists only in
   * axis operation mode 1.
   */
  protected final String[][] CALCULATED_DATA_ATTR_11 = {{Settings.getDrvCompGroupName(272)[0],"Ein Rechtslauf",""},{Settings.getDrvCompGroupName(272)[1],"On clockwise",""}};
  protected final String[][] CALCULATED_DATA_ATTR_12 = {{Settings.getDrvCompGroupName(272)[0],"Ein Linkslauf",""},{Settings.getDrvCompGroupName(272)[1],"On counterclockwise",""}};
  /**
   * On/off values in dataValue_13 depend on the axis mode; the rules are laid out in
   * getLoadCycleData.
   */
  protected final String[][] CALCULATED_DATA_ATTR_13 = {{Settings.getDrvCompGroupName(272)[0],"Ein/Aus",""},{Settings.getDrvCompGroupName(272)[1],"On/Off",""}};
  /**
   * The start speed is column 8 of the editor data converted from belt speed to roll speed in
   * 1/min, like the regular speed.
   */
  protected final String[][] CALCULATED_DATA_ATTR_14 = {{Settings.getDrvCompGroupName(272)[0],"Anfangsdrehzahl","1/min"},{Settings.getDrvCompGroupName(272)[1],"Start speed","1/min"}};
  /** array for calculated data (time in sec) of drive component */
  double[] dataValue_0;        
  /** array for position of load [m] (deflector roll)*/
  double[] dataValue_1;
  /** array for linear speed of load [m/s] (deflector roll)*/
  double[] dataValue_2;
  /** array for linear acceleration of load [m/s²] (deflector roll)*/
  double[] dataValue_3;
  /** array for mechanic force of load [N] (deflector roll)*/
  double[] dataValue_4; 
  /** array for mechanic power of load [kW] (deflector roll)*/
  double[] dataValue_5;
  /** array for rotatoric position of motor [rad]*/
  double[] dataValue_6;
  /** array for rotatoric speed of motor [1/min]*/
  double[] dataValue_7;
  /** array for rotatoric acceleration of motor [rad/s²]*/
  double[] dataValue_8;
  /** array for rotatoric torque of motor [Nm]*/
  double[] dataValue_9;  
  /** array for rotatoric mechanic power of motor [kW]*/
  double[] dataValue_10;   
  /** array for command "on clockwise" (1 = on, 0 = off)*/
  double[] dataValue_11;   
  /** array for command "on counterclockwise" (1 = on, 0 = off)*/
  double[] dataValue_12;     
  /** array for on/off state (0 = off, 1 = positive speed, 2 = otherwise)*/
  double[] dataValue_13;    
  /** array for start speed [1/min]*/
  double[] dataValue_14;        
  
  /** configuration text for wizard step [step number][language] */
  private final String[][] WIZARD_CONFIG_TEXT = {{"Bitte geben Sie das Trägheitsmoment einer Umlenkrolle ein.", 
                                                  "Please insert deflector roll inertia."},
                                                 {"Bitte geben Sie den Radius der Umlenkrolle ein.", 
                                                  "Please insert deflector roll radius."},
                                                 {"Bitte geben Sie die Anzahl der Umlenkrollen ein.", 
                                                  "Please insert deflector roll number."},
                                                 {"Bitte geben Sie das Trägheitsmoment einer Stützrolle ein.", 
                                                  "Please insert support roll inertia."},
                                                 {"Bitte geben Sie den Radius der Stützrolle ein.", 
                                                  "Please insert support roll radius."},
                                                 {"Bitte geben Sie die Anzahl der Stützrollen ein.",
                                                  "Please insert support roll number."},
                                                 {"Bitte geben Sie den Wirkungsgrad des Förderbandes ein.",
                                                  "Please insert conveyor efficiency."},
                                                 {"Bitte geben Sie den Reibwert des Bandes ein.",
                                                  "Please insert friction coefficient of the belt."},
                                                 {"Bitte geben Sie die Neigung des Förderbandes bezogen auf die Horizontale ein.",
                                                  "Please insert incline of conveyor in relation to horizontal position."},
                                                 {"Bitte geben Sie die Masse des Bandes ein.",
                                                  "Please insert belt mass."},
                                                 {"Bitte geben Sie die Masse der Last ein.",
                                                  "Please insert load mass."},                                                  
                                                 {"Bitte geben Sie, falls vorhanden, die zusätzlich wirkende Lastkraft ein.",
                                                  "Please insert if existent the additionally acting load force."}};     
  
  /** load cycle editor for drive component with linear property */
  private LCE_lin loadCycleEditor_linear;
  
  
  /************** CONSTRUCTORS AND HANDLERS ******************/
  
  /** constructor*/  
  public DrvComp_272(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
    // Runs the DrvComp constructor first, then overwrites its generic tables with the conveyor's
    // names, units, texts and picture names. The display setters and fault check further down read
    // these fields, so these assignments must come before the GUI arrays are built.
    super(_project, _axis, _mainDrvComp, _language);  
    
    // The type must be stored before the group and type names are looked up, because both Settings
    // calls below read drvCompType.
    drvCompType.setActValue(TYPE);    
    // Initialisierung der Daten und Anlegen der Komponenten, die auf "freezeGUI"
    // und "unFreezeGUI" reagieren sollen
    dataNames = NOM_DATA_NAMES;
    // dataNames, dataUnits and dataDisplayConfig share one display index from 0 to 13, which
    // differs from the parameterList order. Display row 6 is efficiency and row 9 is belt mass,
    // while parameterList index 6 is belt mass and 11 is efficiency.
    dataUnits = NOM_DATA_UNITS;
    dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
    templateFileName = TEMPLATE_FILE_NAME;
    internalDBFileName = DATABASE_FILE_NAME;
    databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
    // reworkValidFaultsArray sizes validFaults from faultTexts[0].length, so the six message rows
    // fix six fault flags. Row k explains flag k; the wizard shows column 0 as the message and
    // column 1 as the remedy.
    faultTexts = MESSAGE_TABLE_DATA; 
    drvCompPictName = DRV_COMP_PICT_NAME;   
    drvCompDetailPictName = DRV_COMP_DETAILS_PICT_NAME;      
    
    // The language index selects the German (0) or English (1) entry, as in every text table here.
    drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
    drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
    
    // Anlegen der Parameter
    parameterList.add(deflectorRollInertia);
    // The nominal data are added in parameterList order 0 to 11. This order is not the display row
    // order used by the text fields.
    parameterList.add(deflectorRollRadius);
    parameterList.add(deflectorRollNumber);
    parameterList.add(supportRollInertia); 
    parameterList.add(supportRollRadius); 
    parameterList.add(supportRollNumber);
    parameterList.add(beltMass);
    parameterList.add(beltFrictionCoefficient);
    parameterList.add(loadMass);     
    parameterList.add(loadForce);   
    parameterList.add(conveyorRadiant); 
    parameterList.add(conveyorEfficiency);   
    // The inherited data source and sort settings take indexes 12 to 18. This pushes the two speed
    // results to 19 and 20, as their declaration comments record.
    parameterList.add(dataSource);
    parameterList.add(sortItem_0);
    parameterList.add(sortItem_1);  
    parameterList.add(sortItem_2);      
    parameterList.add(sortOrder_0);
    parameterList.add(sortOrder_1);  
    parameterList.add(sortOrder_2);       
    // The speed results come last. Export templates address parameters by these same indexes.
    parameterList.add(loadMaxOccuredSpeed);
    parameterList.add(loadMinOccuredSpeed);
    
    // load pictures
    inputDataPict = new ImageIcon();
    inputDataPicLabel = new JLabel(inputDataPict);
    // The detail picture is loaded as a class resource under drvCompDetailPictName; getExportData
    // copies the same resource when a template asks for the icon.
    URL temp_URL = this.getClass().getResource(drvCompDetailPictName);
    inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    
    // Anzeigefelder. Die Zahlen anhand der internen Daten ermitteln
    dataNameLabels = new JLabel[dataNames[0].length];    
    // All arrays get one slot per dataNames row, 14 in total. Rows 12 and 13 exist for the speed
    // results, although setNomDataValueFields fills only rows 0 to 11.
    dataUnitLabels = new UnitLabel[dataNames[0].length];
    nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
    wizardEnabledNomDataFields = new boolean[dataNames[0].length];
    loadDataValueFields = new JTextFieldExtd[dataNames[0].length];
    
    // Each row gets a name label, a unit label bound to this component and the row's unit string,
    // an editable nominal field and a read-only load data field.
    for (int i=0; i<dataNames[0].length; i++) {
      // Texte zur Beschreibung der Daten
      dataNameLabels[i] = new JLabel();
      dataNameLabels[i].setFont(Settings.STANDARD_FONT);
      dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]);      
      dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
      // Textfelder für Nominal-Werte
      nomDataValueFields[i] = new JTextFieldExtd();
      nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
      nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
      // Nominal fields start outside the wizard; the wizard enables one row at a time and clears
      // the flag when it leaves that row.
      wizardEnabledNomDataFields[i] = false;
      
      // Action and focus events both go to the inherited valueFieldListener, so an entry is taken
      // over on Enter and also when the field loses focus.
      nomDataValueFields[i].addActionListener(valueFieldListener);
      nomDataValueFields[i].addFocusListener(valueFieldListener);
      // Textfelder für Maximal- und Minimalwerte
      loadDataValueFields[i] = new JTextFieldExtd();
      loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
      // Load data fields only show computed results and are never edited by the user.
      loadDataValueFields[i].setEditable(false);
      loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
    }
    
    // The fields are filled before the load cycle editor exists. Both setters read only Parameters
    // and unit labels that have already been created.
    setNomDataValueFields();
    setLoadDataValueFields();
    
    // Erzeugung Lastzyklus-Editoren
    loadCycleEditor_linear = new LCE_lin(_project, _axis, this, language.getActIntValue());
    
    // The override of initParameterAndGUIText below calls setLanguage on the load cycle editor, so
    // this call must follow the editor's creation.
    initParameterAndGUIText();       
    // The default J_U, r_U and belt mass are 0, so the first check flags three faults. A new
    // component therefore starts with drvCompAbility -1 and the red check picture.
    reworkValidFaultsArray();
    
  }
  
  /** This method sets the displayed data in the valueFields of the nominal data
   *  to the parameter values via the data units
   *  given in the dataUnit array. */
  public void setNomDataValueFields() {
    // Shows each Parameter in display units: the stored value is divided by the row's active unit
    // divisor and formatted for the current language. For example, a stored 0.25 with a divisor of
    // 0.001 appears as 250.
    dataSourceLabel.setText(dataSource.getActText());
    // Setze displayed data
    nomDataValueFields[0].setText(Settings.formatDouble(deflectorRollInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[1].setText(Settings.formatDouble(deflectorRollRadius.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Counts are read with getActIntValue, so any fractional part stored by
    // reworkNomDataValueFields is dropped in this view.
    nomDataValueFields[2].setText(Settings.formatDouble(deflectorRollNumber.getActIntValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[3].setText(Settings.formatDouble(supportRollInertia.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[4].setText(Settings.formatDouble(supportRollRadius.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[5].setText(Settings.formatDouble(supportRollNumber.getActIntValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Row 6 shows efficiency even though efficiency is parameterList index 11, because the rows
    // follow dataNames and not parameterList.
    nomDataValueFields[6].setText(Settings.formatDouble(conveyorEfficiency.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[7].setText(Settings.formatDouble(beltFrictionCoefficient.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[8].setText(Settings.formatDouble(conveyorRadiant.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[9].setText(Settings.formatDouble(beltMass.getActValue() / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[10].setText(Settings.formatDouble(loadMass.getActValue() / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
    nomDataValueFields[11].setText(Settings.formatDouble(loadForce.getActValue() / dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));
  }
  
  /** This method sets the displayed data in the valueFields of the load data
   *  to the occurred maximum and minimum load speed. */
  public void setLoadDataValueFields() {
    // Zahlenfelder fuer Daten abhaengig aus Nenndaten
    loadDataValueFields[0].setText("");
    // Rows 0 to 11 are nominal inputs with no load result, so their load fields are blanked on
    // every call.
    loadDataValueFields[1].setText("");
    loadDataValueFields[2].setText("");
    loadDataValueFields[3].setText("");
    loadDataValueFields[4].setText("");
    loadDataValueFields[5].setText("");
    loadDataValueFields[6].setText("");
    loadDataValueFields[7].setText("");
    loadDataValueFields[8].setText("");
    loadDataValueFields[9].setText("");
    loadDataValueFields[10].setText("");
    loadDataValueFields[11].setText("");
    // Zahlenfelder fuer Max. und Min. Daten
    loadDataValueFields[12].setText(Settings.formatDouble(loadMaxOccuredSpeed.getActValue() / dataUnitLabels[12].getActiveUnitDividor(), language.getActIntValue(), 4));
    // Rows 12 and 13 show the extreme belt speeds found by the last calculation, converted with
    // their own unit labels' divisors.
    loadDataValueFields[13].setText(Settings.formatDouble(loadMinOccuredSpeed.getActValue() / dataUnitLabels[13].getActiveUnitDividor(), language.getActIntValue(), 4));
  }   
  
  /**
   * This method calculates internal load cycle data from the load cycle data
   * of the load cycle editor. It returns the calculated data in an
   * ArrayList for the neighbour on the left hand side 
   * @param _inputDataValueList input values (not used, the data come from the load cycle editor)
   * @param _transferToChart boolean signifying if chart data should be transferred
   *                         to chart panel
   * @return array of load cycle data
   */
  public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
    // Daten aus Lastzyklustabelle holen
    calcDataFromRightNeighbourValuesList = loadCycleEditor_linear.getCalcDataValues();
    
    // alte Anzahl Werte merken
    numberOfValues_old = numberOfValues_new;
    // The editor columns are read by position: 0 time, 1 position, 2 speed, 3 acceleration, 4
    // extra incline, 5 extra mass, 6 extra load force, 7 direction command, 8 start speed and 9 a
    // code whose value 3 forces zero torque. The sample count is the length of column 0.
    numberOfValues_new = 0;
    // An empty column list leaves the count at 0. Every array then becomes empty and the loop
    // below does not run.
    if (calcDataFromRightNeighbourValuesList.size()>0) {
      numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
    }        
    
    // Working values for one sample. Each is overwritten inside the loop before it is read.
    double temp_LoadForce = 0;
    double temp_LinearForce = 0;    
    double temp_OutputPosition = 0;
    double temp_OutputSpeed = 0;
    double temp_OutputAcceleration = 0;
    double temp_InputTorque = 0;
    double temp_InputPower = 0;
    double temp_OutputPower = 0;
    
    // ggf. Neuinitialiserung der Daten-Arrays (wenn noch nicht instantiiert
    // oder sich die Anzahl der Daten geaendert hat)
    if ( numberOfValues_new != numberOfValues_old || dataValue_0==null) { 
      // Arrays are reallocated only on first use or when the sample count changes. Otherwise the
      // same arrays are overwritten in place, so lists that already hold them, such as the chart
      // and left-neighbour lists, see the new values.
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
      dataValue_13 = new double[numberOfValues_new];
      dataValue_14 = new double[numberOfValues_new];
    }
    
    // Each sample is computed independently from its own editor row and the nominal Parameters. No
    // value carries over from the previous sample except the running speed extremes.
    for(int i=0;i<numberOfValues_new;i++) {           
      dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];      
      dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];
      temp_OutputPosition = dataValue_1[i];
      dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];  
      // The belt speed sign decides the direction of load force and friction and, through the roll
      // speed, the efficiency case.
      temp_OutputSpeed = dataValue_2[i];    
      dataValue_3[i] = calcDataFromRightNeighbourValuesList.get(3)[i];  
      temp_OutputAcceleration = dataValue_3[i];      
      // - berechnete Werte -
      // ---------- LoadForce ----------  
      temp_LoadForce = 0;
      // Positive speed gives FL plus the column 6 extra force, negative speed gives their
      // negatives, and standstill gives 0. For example, FL 50 N, extra 10 N and speed -0.2 m/s
      // give -60 N.
      if (temp_OutputSpeed>0) { 
        temp_LoadForce = loadForce.getActValue() + calcDataFromRightNeighbourValuesList.get(6)[i];
      }
      if (temp_OutputSpeed<0) {
        temp_LoadForce = -loadForce.getActValue() - calcDataFromRightNeighbourValuesList.get(6)[i];
      }
      dataValue_4[i] = temp_LoadForce;
      // Berechnung/Ermittlung ausgangsseitige mechanische Leistung
      temp_OutputPower = (temp_LoadForce) * temp_OutputSpeed / 1000;
      // Belt-side power in kW from load force times belt speed. For example, 60 N at 0.5 m/s gives
      // 60*0.5/1000 = 0.03 kW.
      dataValue_5[i] = temp_OutputPower;                  
      // ---------- Ueber Abhaengigkeit M<->F, Umdrehungswinkel+Umdrehungswinkel-Geschwindigkeit berechnen ----------    
      if (deflectorRollRadius.getActValue() == 0) {        
        // With r_U equal to 0, the roll angle, speed and acceleration are set to 0 instead of
        // dividing by zero; reworkValidFaultsArray reports that case as fault 2.
        dataValue_6[i] = 0;
        dataValue_7[i] = 0;
        dataValue_8[i] = 0;
      } else {
        // Belt to roll conversion: angle = s / r_U, speed in 1/min = v / (2π r_U) * 60, and
        // angular acceleration = a / r_U. With r_U 0.1 m, 1 m/s becomes about 95.49 1/min and 0.5
        // m becomes 5 rad.
        dataValue_6[i] = temp_OutputPosition / deflectorRollRadius.getActValue();
        dataValue_7[i] = temp_OutputSpeed / (2*Math.PI*deflectorRollRadius.getActValue()) * 60;
        dataValue_8[i] = temp_OutputAcceleration / deflectorRollRadius.getActValue();
      }      
      // ---------- LinearForce ----------      
      double temp_FrictionForce = 0;
      // Friction acts only while moving. It is μ times the normal force of load, half the belt and
      // the extra mass at the combined incline; |cos| keeps it positive before the direction sign
      // is applied. For example, 100 kg load, 20 kg belt, μ 0.1 and 0° give 110*9.81*0.1 = 107.91
      // N.
      if (temp_OutputSpeed!=0) {
        temp_FrictionForce = (loadMass.getActValue() + beltMass.getActValue()/2 + calcDataFromRightNeighbourValuesList.get(5)[i]) * EARTH_ACCELEARTION *
                                   beltFrictionCoefficient.getActValue() * Math.abs(Math.cos((conveyorRadiant.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i]) * Math.PI / 180));
        // Friction takes the sign of the travel direction, so it always opposes motion in the
        // force sum.
        if (temp_OutputSpeed<0) {
          temp_FrictionForce *= -1;
        }
      }
      double temp_StaticForceLoad = 0;
      // Downhill force of load and extra mass only: m g sin(β + extra angle). Its sign comes from
      // the angle, not the direction of travel, so 100 kg at 30° gives 490.5 N whether the belt
      // moves up or down, and 0 N at 0°.
      temp_StaticForceLoad = (loadMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i]) * EARTH_ACCELEARTION *
                                   Math.sin((conveyorRadiant.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[i]) * Math.PI / 180);
      double temp_AccForceLoad = 0;
      // The inertial force uses the full belt mass plus load and extra mass. For example, 120 kg
      // at 2 m/s² gives 240 N.
      temp_AccForceLoad = (loadMass.getActValue() + beltMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[i]) * temp_OutputAcceleration;
      // The total linear force at the belt adds friction, downhill force, inertial force and load
      // force with their own signs.
      temp_LinearForce = temp_FrictionForce + temp_StaticForceLoad + temp_AccForceLoad + temp_LoadForce;            
      // ---------- InputTorque ----------
      if (calcDataFromRightNeighbourValuesList.get(9)[i] == 3) {
        // Column 9 equal to 3 forces zero torque for this sample. The on/off logic below uses the
        // same code, together with zero speed and zero torque, to report off.
        temp_InputTorque = 0;
      } else {              
        // Torque at the deflector roll from the total linear force: F times r_U.
        double temp_LinForceTorque = temp_LinearForce * deflectorRollRadius.getActValue();
        double temp_AccTorqueSupportRoll = 0;
        if (supportRollRadius.getActValue()!=0) {
          // Support-roll inertia referred to the drive roll: n J_S a / r_S² * r_U. For example, 4
          // rolls, J_S 0.01, a 1, r_S 0.05 and r_U 0.1 give 4*0.01*1/0.0025*0.1 = 1.6 Nm. The term
          // is skipped when r_S is 0.
          temp_AccTorqueSupportRoll = supportRollNumber.getActIntValue() * supportRollInertia.getActValue() * temp_OutputAcceleration / supportRollRadius.getActValue() / supportRollRadius.getActValue() * deflectorRollRadius.getActValue();
        }
        double temp_AccTorqueDeflectorRoll = 0;
        if (deflectorRollRadius.getActValue()!=0) {
          // Inertia of all deflector rolls times their angular acceleration a / r_U. For example,
          // 2 rolls of 0.05 kgm² at 1 m/s² and r_U 0.1 m give 1 Nm.
          temp_AccTorqueDeflectorRoll = deflectorRollNumber.getActIntValue() * deflectorRollInertia.getActValue() * temp_OutputAcceleration / deflectorRollRadius.getActValue();
        }        
        // _ Unterscheidung nach Leistungsfluss (Antrieb oder Bremsen)
        temp_InputTorque = temp_LinForceTorque + temp_AccTorqueSupportRoll + temp_AccTorqueDeflectorRoll;
        // When torque and roll speed share a sign, the drive delivers power, so the belt-side
        // torques are divided by η while the deflector roll term stays outside the efficiency. For
        // example, 10 Nm belt torque, 1 Nm roll term and η 0.9 give 1 + 10/0.9 ≈ 12.11 Nm.
        if ((temp_InputTorque * dataValue_7[i]) > 0) {                             
          temp_InputTorque = temp_AccTorqueDeflectorRoll + ((temp_LinForceTorque + temp_AccTorqueSupportRoll) / conveyorEfficiency.getActValue());
        }
        // Opposite signs mean the load feeds power back, so the belt-side part is multiplied by η
        // instead. A zero product, as at standstill, keeps the plain sum. This test reads the
        // torque as possibly already changed by the branch above.
        if ((temp_InputTorque * dataValue_7[i]) < 0) {                   
          temp_InputTorque = temp_AccTorqueDeflectorRoll + ((temp_LinForceTorque + temp_AccTorqueSupportRoll) * conveyorEfficiency.getActValue());
        }        
      }
      dataValue_9[i] = temp_InputTorque;      
      // ---------- InputPower ----------            
      temp_InputPower = temp_InputTorque * dataValue_7[i] * 2 * Math.PI / 60 / 1000;
      // Drive-side power in kW from torque times speed converted to rad/s. For example, 10 Nm at
      // 95.49 1/min gives 10*10/1000 = 0.1 kW.
      dataValue_10[i] = temp_InputPower;        
      // ---------- Fahrbefehle ----------
      if (calcDataFromRightNeighbourValuesList.get(7)[i] == 1) {
        // Column 7 value 1 sets only the clockwise command, 2 sets only the counterclockwise
        // command, and any other value clears both.
        dataValue_11[i] = 1;
        dataValue_12[i] = 0;
      } else if (calcDataFromRightNeighbourValuesList.get(7)[i] == 2) {
        dataValue_11[i] = 0;
        dataValue_12[i] = 1;
      } else {
        dataValue_11[i] = 0;
        dataValue_12[i] = 0;
      }            
      // ---------- Ein und Aus ----------
      if (axis.getAxisOpMode() == 1) {
        // In axis operation mode 1, the on/off signal is whatever value column 7 holds; speed and
        // torque are ignored.
        dataValue_13[i] = calcDataFromRightNeighbourValuesList.get(7)[i];
      } else if (dataValue_7[i] == 0 && dataValue_9[i] == 0 && calcDataFromRightNeighbourValuesList.get(9)[i] == 3) { // _ Aus bei Geschwindigkeit 0 UND Moment 0 UND Abschalten
        // Otherwise the component reports off only when roll speed and torque are both 0 and
        // column 9 holds code 3.
        dataValue_13[i] = 0;
      } else if (dataValue_7[i] > 0) {
        // Positive roll speed reports 1. Everything else, including negative speed and standstill
        // with non-zero torque, reports 2.
        dataValue_13[i] = 1;
      } else {
        dataValue_13[i] = 2;
      }      
      // ---------- Anfangsdrehzahl ---------- 
      dataValue_14[i] = calcDataFromRightNeighbourValuesList.get(8)[i] / (2*Math.PI*deflectorRollRadius.getActValue()) * 60;
      
      // Ermittlung Max- und Min-Lastgeschwindigkeit
      if (i==0) {
        // The extremes are seeded with the first sample, so a cycle that runs only backwards still
        // gets a negative maximum. With no samples, both Parameters keep their previous values.
        loadMaxOccuredSpeed.setActValue(dataValue_2[i]);
      } else {
        loadMaxOccuredSpeed.setActValue(Math.max(loadMaxOccuredSpeed.getActValue(), dataValue_2[i]));
      }
      if (i==0) {
        // Same first-sample seeding for the minimum belt speed.
        loadMinOccuredSpeed.setActValue(dataValue_2[i]);
      } else {
        loadMinOccuredSpeed.setActValue(Math.min(loadMinOccuredSpeed.getActValue(), dataValue_2[i]));
      }      
    }
    
    // Pfruefung auf Lastzyklus-Machbarkeit
    reworkValidFaultsArray();
    
    // Ermittlung und Uebergabe Wert-Attribute fuer vorliegende Berechnungsdaten    
    calculatedTimeAttributesList.clear();
    // The chart lists are cleared and refilled on each call. Attributes and values are added in
    // matching order, so entry k of one list belongs to entry k of the other.
    calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
    calculatedTimeValuesList.clear();
    calculatedTimeValuesList.add(dataValue_0);
    calculatedDataAttributesList.clear();    
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
    // In axis mode 1, the command attributes and their arrays are added to both lists together,
    // which keeps the lists aligned.
    if (axis.getAxisOpMode() == 1) {
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
    }
    calculatedDataValuesList.clear();    
    calculatedDataValuesList.add(dataValue_1);
    calculatedDataValuesList.add(dataValue_2);  
    calculatedDataValuesList.add(dataValue_3);    
    calculatedDataValuesList.add(dataValue_4);     
    calculatedDataValuesList.add(dataValue_5);  
    if (axis.getAxisOpMode() == 1) {
      calculatedDataValuesList.add(dataValue_11);
      calculatedDataValuesList.add(dataValue_12);
    }
    
    // _ Uebergabe der calculatedData an chartPanel
    if (_transferToChart) {
      // The chart is replaced only when requested. All chart data are cleared, then time and data
      // attributes and values are passed in.
      project.getChartPanel().clearAllChartData();
      project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
      project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
      project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
      project.getChartPanel().addChartDataValues(calculatedDataValuesList);
    }
    
    // bei Wechsel des Betriebsmodus der Achse die angezeigten Signale im Chart neu auswaehlen
    if (axis.getAxisOpMode() == 2 && operationModeOld != 2) {
      operationModeOld = 2;
      ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
      temp_signalList.add(CALCULATED_DATA_ATTR_1);
      temp_signalList.add(CALCULATED_DATA_ATTR_2);
      if (_transferToChart) {
        // The select boxes are rebuilt from the newly added attributes before the preferred
        // signals are selected among them.
        project.getChartPanel().reworkDataSelectBoxes();
        project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
      }
    } else if (axis.getAxisOpMode() == 1 && operationModeOld != 1) {
      // Mode 1 preselects both direction commands and the belt speed.
      operationModeOld = 1;
      ArrayList<String[][]> temp_signalList = new ArrayList<String[][]>(0);
      temp_signalList.add(CALCULATED_DATA_ATTR_11);
      temp_signalList.add(CALCULATED_DATA_ATTR_12);
      temp_signalList.add(CALCULATED_DATA_ATTR_2);
      if (_transferToChart) {
        project.getChartPanel().reworkDataSelectBoxes();
        project.getChartPanel().setSelectedSignalsPerAttribute(temp_signalList);
      }
    }
        
    // Uebergabe an linken Nachbarn    
    calcDataToLeftNeighbourValuesList.clear();
    // The left neighbour receives eight arrays in this fixed order: time, angle, speed in 1/min,
    // angular acceleration, torque, power, on/off and start speed. The neighbour reads them by
    // position.
    calcDataToLeftNeighbourValuesList.add(dataValue_0); // Zeit
    calcDataToLeftNeighbourValuesList.add(dataValue_6); // Eingangsposition
    calcDataToLeftNeighbourValuesList.add(dataValue_7); // Eingangsdrehzahl
    calcDataToLeftNeighbourValuesList.add(dataValue_8); // Eingangsbeschleunigung
    calcDataToLeftNeighbourValuesList.add(dataValue_9); // Eingangsmoment
    calcDataToLeftNeighbourValuesList.add(dataValue_10); // Eingangsleistung
    calcDataToLeftNeighbourValuesList.add(dataValue_13); // Ein/Aus
    calcDataToLeftNeighbourValuesList.add(dataValue_14); // Anfangsdrehzahl
    
    // Returns the shared field itself, which the next call clears and refills.
    return calcDataToLeftNeighbourValuesList;      
  }

  /**
   * The methods calculates all relevant load data for a single calculation step.
   * The method is used when executing load cycle data in setup mode. The update
   * of the calculated load cycle data and parameters only takes place when the
   * actual 'position attribute' of a given drive component is displayed in 
   * the load cycle editor.
   *  
   * @param _i array index
   * @param _time_0 time of previous step
   * @param _speed_0 speed of previous step
   * @param _speed_1 actual (new) speed for actual (new) time
   * @param _setDataValueEnabled boolean signifying if data value should be set 
   *                                 for given attribute "position attribute"
   * @return calculated input values
   */
  public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled) {
    
    // Recomputes one sample from drive speeds in 1/min: _speed_0 at _time_0 and _speed_1 at the
    // time already stored in dataValue_0[_i]. It reads arrays and editor columns filled by
    // getLoadCycleData for the same cycle and returns a one-element array holding only the input
    // torque.
    double temp_LoadForce = 0;
    double temp_LinearForce = 0;    
    double temp_OutputSpeed = 0;
    double temp_InputAcceleration = 0;
    double temp_OutputAcceleration = 0;    
    double temp_InputTorque = 0;
    
    // ---------- LoadForce ----------
    temp_LoadForce = 0;
    // The load force sign follows the new drive speed, as in the full calculation: FL plus the
    // extra force forward, their negatives backward, and 0 at standstill.
    if (_speed_1 > 0) { 
      temp_LoadForce = loadForce.getActValue() + calcDataFromRightNeighbourValuesList.get(6)[_i];
    } else if (_speed_1 < 0) {
      temp_LoadForce = -loadForce.getActValue() - calcDataFromRightNeighbourValuesList.get(6)[_i];
    } else {
      temp_LoadForce = 0;
    }
    // ---------- Ueber Abhaengigkeit M<->F, Umdrehungswinkel+Umdrehungswinkel-Geschwindigkeit berechnen ----------
    // - dieses ist immer erforderlich fuer Traegheitsbeschleunigung und Reibkraefte -    
    if (dataValue_0[_i] - _time_0 == 0) {
      // Equal times give zero acceleration instead of a division by zero. Otherwise the speed
      // change is converted to rad/s and divided by the time step; for example, 0 to 600 1/min in
      // 1 s gives 62.83 rad/s².
      temp_InputAcceleration = 0;
    } else {
      temp_InputAcceleration = (_speed_1-_speed_0)*2*Math.PI/60/(dataValue_0[_i] - _time_0);
    }
    // Belt speed and acceleration follow from the roll. With r_U 0.1 m, 600 1/min gives 62.83*0.1
    // ≈ 6.28 m/s and 62.83 rad/s² gives about 6.28 m/s².
    temp_OutputSpeed = _speed_1*2*Math.PI/60 * deflectorRollRadius.getActValue();
    temp_OutputAcceleration = temp_InputAcceleration * deflectorRollRadius.getActValue();
    // ---------- LinearForce ----------      
    double temp_FrictionForce = 0;
    // Friction, downhill and inertial forces use the same formulas as getLoadCycleData, reading
    // column data at index _i.
    if (temp_OutputSpeed!=0) {
      temp_FrictionForce = (loadMass.getActValue() + beltMass.getActValue()/2 + calcDataFromRightNeighbourValuesList.get(5)[_i]) * EARTH_ACCELEARTION * 
                                 beltFrictionCoefficient.getActValue() * Math.abs(Math.cos((conveyorRadiant.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[_i]) * Math.PI / 180));
      if (temp_OutputSpeed<0) {
        temp_FrictionForce = - temp_FrictionForce;
      }
    }
    double temp_StaticForceLoad = 0;
    temp_StaticForceLoad = (loadMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[_i]) * EARTH_ACCELEARTION * 
                                 Math.sin((conveyorRadiant.getActValue() + calcDataFromRightNeighbourValuesList.get(4)[_i]) * Math.PI / 180);
    double temp_AccForceLoad = 0;
    // The inertial force again includes the full belt mass, unlike friction, which uses half of
    // it.
    temp_AccForceLoad = (loadMass.getActValue() + beltMass.getActValue() + calcDataFromRightNeighbourValuesList.get(5)[_i]) * temp_OutputAcceleration;
    temp_LinearForce = temp_FrictionForce + temp_StaticForceLoad + temp_AccForceLoad + temp_LoadForce;            
    // ---------- InputTorque ----------              
    double temp_LinForceTorque = temp_LinearForce * deflectorRollRadius.getActValue();
    double temp_AccTorqueSupportRoll = 0;
    if (supportRollRadius.getActValue()!=0) {
      // With r_S equal to 0, the support-roll term stays 0 instead of dividing by zero.
      temp_AccTorqueSupportRoll = supportRollNumber.getActIntValue() * supportRollInertia.getActValue() * temp_OutputAcceleration / supportRollRadius.getActValue() / supportRollRadius.getActValue() * deflectorRollRadius.getActValue();
    }
    double temp_AccTorqueDeflectorRoll = 0;
    if (deflectorRollRadius.getActValue()!=0) {
      temp_AccTorqueDeflectorRoll = deflectorRollNumber.getActIntValue() * deflectorRollInertia.getActValue() * temp_OutputAcceleration / deflectorRollRadius.getActValue();
    }                
    // _ Unterscheidung nach Leistungsfluss
    temp_InputTorque = temp_LinForceTorque + temp_AccTorqueSupportRoll + temp_AccTorqueDeflectorRoll;
    // The efficiency case is decided by the sign of _speed_1, which plays the role of dataValue_7
    // in getLoadCycleData. Here no column 9 code forces zero torque.
    if ((temp_InputTorque * _speed_1) > 0) {                             
      temp_InputTorque = temp_AccTorqueDeflectorRoll + ((temp_LinForceTorque + temp_AccTorqueSupportRoll) / conveyorEfficiency.getActValue());
    }
    if ((temp_InputTorque * _speed_1) < 0) {                   
      temp_InputTorque = temp_AccTorqueDeflectorRoll + ((temp_LinForceTorque + temp_AccTorqueSupportRoll) * conveyorEfficiency.getActValue());
    }        
    
    // Shared arrays change only when _setDataValueEnabled is true. Otherwise the torque is
    // returned and no stored data change.
    if (_setDataValueEnabled) { 
      // _ berechnete Werte -
      // Eingangsposition
      if (_i==0) {
        // The first sample takes its angle from the editor's position column divided by r_U, or 0
        // when r_U is 0.
        dataValue_6[_i] = (deflectorRollRadius.getActValue() == 0) ? 0 : calcDataFromRightNeighbourValuesList.get(1)[_i] / deflectorRollRadius.getActValue();
      } else {
        // Later samples integrate the drive speed with the trapezoid rule: (n_prev + n_new) * π/60
        // * Δt. For example, 0 and 600 1/min over 1 s add 31.42 rad.
        dataValue_6[_i] = dataValue_6[_i-1] + (dataValue_7[_i-1]+_speed_1)*Math.PI/60*(dataValue_0[_i]-dataValue_0[_i-1]);
      }
      dataValue_7[_i] = _speed_1;
      // dataValue_6 is in rad: arc length is angle times radius r_U.
      dataValue_1[_i] = dataValue_6[_i] * deflectorRollRadius.getActValue();
      // Only arrays 1 to 10 are updated here. The commands, on/off state and start speed keep what
      // getLoadCycleData stored.
      dataValue_2[_i] = temp_OutputSpeed;
      dataValue_3[_i] = temp_OutputAcceleration;
      dataValue_4[_i] = temp_LoadForce;
      // Belt-side power in kW from the recomputed load force and belt speed.
      dataValue_5[_i] = temp_LoadForce * temp_OutputSpeed / 1000;
      dataValue_8[_i] = temp_InputAcceleration;
      dataValue_9[_i] = temp_InputTorque;
      // Drive-side power in kW, with _speed_1 converted to rad/s.
      dataValue_10[_i] = temp_InputTorque * _speed_1 * 2 * Math.PI / 60 / 1000;
      
      // Ermittlung Max- und Min-Lastgeschwindigkeit,
      // wenn letzter Berechnungswert auf Zeitstufe erreicht ist
      if (calcDataFromRightNeighbourValuesList.size()>0 && _i==calcDataFromRightNeighbourValuesList.get(0).length-1) {
        // The speed extremes are rebuilt over the whole cycle only when _i is the last index of
        // column 0. After that, the load fields and the fault state are refreshed once.
        for (int i=0; i<calcDataFromRightNeighbourValuesList.get(0).length; i++) {
          if (i==0) {
            loadMaxOccuredSpeed.setActValue(dataValue_2[i]);
          } else {
            loadMaxOccuredSpeed.setActValue(Math.max(loadMaxOccuredSpeed.getActValue(), dataValue_2[i]));        
          }
          if (i==0) {
            loadMinOccuredSpeed.setActValue(dataValue_2[i]);
          } else {
            loadMinOccuredSpeed.setActValue(Math.min(loadMinOccuredSpeed.getActValue(), dataValue_2[i]));
          }
        }
        setLoadDataValueFields();
        reworkValidFaultsArray();
      }      
    }
    
    // Rueckgabe
    double[] temp_Value = new double[1];
    // Only the input torque is returned, wrapped in a one-element array.
    temp_Value[0] = temp_InputTorque;
    return temp_Value;
  }
  
  /** This method is for reworking of the load cycle editor panel according
   *  to a changed size or language.
   *  @param _loadCycleEditorPanel load cycle editor panel to be reworked */
  public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel) {
    // Layout and language changes are passed straight to the linear load cycle editor.
    loadCycleEditor_linear.reworkLoadCycleEditorPanel(_loadCycleEditorPanel);
  }
  
  /** This method handles the inputs
   * in the <CODE>JTextField</CODE>-objects of the nominal data. */
  public void reworkNomDataValueFields() {
    // Reads each field back: the text is parsed with the language's number format, multiplied by
    // the unit divisor and stored, then written back formatted, so the field shows what the
    // Parameter now holds. Rows are paired with Parameters as in setNomDataValueFields.
    deflectorRollInertia.setActValue(dataUnitLabels[0].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));        
    nomDataValueFields[0].setText(Settings.formatDouble(deflectorRollInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));    
    deflectorRollRadius.setActValue(dataUnitLabels[1].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));        
    nomDataValueFields[1].setText(Settings.formatDouble(deflectorRollRadius.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
    // A count is stored through setActValue from the parsed double and redisplayed through
    // getActIntValue.
    deflectorRollNumber.setActValue(dataUnitLabels[2].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[2].getText(), language.getActIntValue()));        
    nomDataValueFields[2].setText(Settings.formatDouble(deflectorRollNumber.getActIntValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));
    supportRollInertia.setActValue(dataUnitLabels[3].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[3].getText(), language.getActIntValue()));
    nomDataValueFields[3].setText(Settings.formatDouble(supportRollInertia.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));  
    supportRollRadius.setActValue(dataUnitLabels[4].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[4].getText(), language.getActIntValue()));        
    nomDataValueFields[4].setText(Settings.formatDouble(supportRollRadius.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
    supportRollNumber.setActValue(dataUnitLabels[5].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[5].getText(), language.getActIntValue()));        
    nomDataValueFields[5].setText(Settings.formatDouble(supportRollNumber.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));    
    // Row 6 holds efficiency and row 9 belt mass, matching the display order rather than the
    // parameterList order.
    conveyorEfficiency.setActValue(dataUnitLabels[6].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[6].getText(), language.getActIntValue()));
    nomDataValueFields[6].setText(Settings.formatDouble(conveyorEfficiency.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));      
    beltFrictionCoefficient.setActValue(dataUnitLabels[7].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[7].getText(), language.getActIntValue()));
    nomDataValueFields[7].setText(Settings.formatDouble(beltFrictionCoefficient.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));    
    conveyorRadiant.setActValue(dataUnitLabels[8].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[8].getText(), language.getActIntValue()));        
    nomDataValueFields[8].setText(Settings.formatDouble(conveyorRadiant.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
    beltMass.setActValue(dataUnitLabels[9].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[9].getText(), language.getActIntValue()));        
    nomDataValueFields[9].setText(Settings.formatDouble(beltMass.getActValue() / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));    
    loadMass.setActValue(dataUnitLabels[10].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[10].getText(), language.getActIntValue()));        
    nomDataValueFields[10].setText(Settings.formatDouble(loadMass.getActValue() / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
    loadForce.setActValue(dataUnitLabels[11].getActiveUnitDividor() * Settings.formatString(nomDataValueFields[11].getText(), language.getActIntValue()));        
    nomDataValueFields[11].setText(Settings.formatDouble(loadForce.getActValue() / dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));           
  }
  
  /** This method reworks the validFaults array, which records the
   *  inconsistencies of the configuration data.
   *  validFaults[0]: total faults
   *  validFaults[1-5]: faults depending on message table
   *  @return boolean array signifying actual problems or inconsistencies
   *          in configuration */
  public boolean[] reworkValidFaultsArray() {
    // A fresh array of six flags is created on every call. Flag 0 means all data are valid and is
    // cleared by any single fault. Flags 1 to 5 match message rows 1 to 5: J_U, r_U, J_S, r_S and
    // belt mass.
    validFaults = new boolean[faultTexts[0].length];
    // Werte initialisieren    
    validFaults[0] = true;
    // Flag 1 is set here but always overwritten by the J_U check below.
    validFaults[1] = true;
    // Plausibilisierung Ergebniswerte (Lastdaten)
    if (deflectorRollInertia.getActValue() == 0) {
      validFaults[1] = true;
      validFaults[0] = false;
    } else {
      validFaults[1] = false;
    }
    if (deflectorRollRadius.getActValue() == 0) {
      validFaults[2] = true;
      validFaults[0] = false;
    } else {
      validFaults[2] = false; 
    }
    // When the support roll count is 0, J_S 0 and r_S 0 are accepted; the support-roll torque term
    // is then 0 anyway.
    if (supportRollNumber.getActIntValue() > 0 && supportRollInertia.getActValue() == 0) {
      validFaults[3] = true;
      validFaults[0] = false;
    } else {
      validFaults[3] = false;
    }
    if (supportRollNumber.getActIntValue() > 0 && supportRollRadius.getActValue() == 0) {
      validFaults[4] = true;
      validFaults[0] = false;
    } else {
      validFaults[4] = false;
    }
    if (beltMass.getActValue() == 0) {
      validFaults[5] = true;
      validFaults[0] = false;
    } else {
      validFaults[5] = false;
    }    
    
    URL temp_URL;
    int temp_ButtonImageNumber;
    // Valid data show the green point and button image 0; any fault shows the red point and image
    // 1.
    if (validFaults[0]) {
      temp_URL = this.getClass().getResource("greenPoint.png");
      temp_ButtonImageNumber = 0;
    } else {
      temp_URL = this.getClass().getResource("redPoint.png");
      temp_ButtonImageNumber = 1;
    }
    // A component acting as database representative leaves the axis position button unchanged and
    // only updates its own check image.
    if (!databaseRepresentative) {
      axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
    }
    checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
    // Falls Parameter nicht i.O. Fahrbefehl in Lastzyklustabelle ungueltig machen
    if (!validFaults[0]) {
      // drvCompAbility -1 marks the component as unable to run the load cycle, and 1 marks it as
      // able; it is set on every check.
      drvCompAbility = -1;
    } else {
      drvCompAbility = 1;
    }
    return validFaults;
  }
  
  
  /**
   * This method collects all saveable drive component data
   * as strings for the project file.
   * @return elements as strings 
   * Code: -1 = parameter (followed by parameter number); 0 = load cycle item
   */
  public ArrayList<String> getParAsStringList() {
    // Generate ParElementsList
    ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
    
    // Parameterliste abhandeln (der Index der Parameter muss jeweils mit abgespeichert werden) 
    for (int i=0; i<parameterList.size(); i++) {
      // Each saved Parameter becomes one tab-separated line: -1, its parameterList index, its
      // string value and a newline. Parameters whose getSave is false are skipped, which leaves
      // gaps in the written indexes.
      if (parameterList.get(i).getSave()) {
        temp_ParAsStringList_0.add("-1"+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
      }
    }
    
    // Lastzyklentabelle separat abhandeln (Index mit 0 fuer Lastzyklustabelle)
    ArrayList<String> temp_ParAsStringList_1;
    // Load cycle editor lines are prefixed with 0, which setParAsString maps back to this editor.
    temp_ParAsStringList_1 = loadCycleEditor_linear.getParAsStringList();
    for (int j=0; j<temp_ParAsStringList_1.size(); j++) {
      temp_ParAsStringList_0.add("0"+"\t"+temp_ParAsStringList_1.get(j));
    }
    
    // Return
    return temp_ParAsStringList_0;
  }
  
  /**
   * This method is used to write all parameter
   * data from the project file to the drive component.
   * @param _temp_ParElementsList parameter data for not transient data
   *                              entries extracted from the project file
   * @return true if the data could be set
   */
  public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
    // Defaultbewertung
    boolean temp_ParWriteOk = true;
    try {
      // The first element decides the target. A value of 0 or more is a load cycle editor index,
      // and only 0 exists here. A negative value marks a parameter line.
      int temp_LoadCycleEditorIndex = Integer.parseInt(_temp_ParElementsList.get(0));
      if (temp_LoadCycleEditorIndex >= 0) {
        // Wenn Wert >=0 dann Lastzyklus
        _temp_ParElementsList.remove(0);
        if (temp_LoadCycleEditorIndex == 0) {
          // The leading editor index is removed from the caller's list before delegating, so the
          // editor receives only its own fields.
          temp_ParWriteOk = loadCycleEditor_linear.setParAsString(_temp_ParElementsList); 
        } else {
          temp_ParWriteOk = false;
        }
      } else {
        // ansonsten Parameter
        int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));          
        // The parameter index comes from the second to last element and the value from the last.
        // The nominal fields are redrawn after each parameter, so the GUI follows the loaded data.
        temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
        setNomDataValueFields();
      }
    } catch (Exception e) {
      // Any parse, index or other exception yields false and a stack trace instead of propagating.
      temp_ParWriteOk = false;
      e.printStackTrace();
    }
    // Return
    return temp_ParWriteOk;
  }
    
  /** This method finishes setting the data after import. */ 
  public void finishParSetting() {
    // Completion after import is needed only by the load cycle editor.
    loadCycleEditor_linear.finishParSetting();          
  }
  
  
  /**
   * This method gets all data to be exported
   * in an html or pdf file
   * @param _type export type ("htm" or "pdf")
   * @param _temp_AbsPicPathName absolute path name of directory for the pictures
   * @return byte data to write into a file
   */
  public byte[] getExportData(String _type, String _temp_AbsPicPathName) {    
    
    // Copies the template character by character into a byte stream and replaces each {number:tag}
    // placeholder. Negative numbers select object, icon, diagram or chart; numbers below the
    // parameterList size give a parameter's name, value or unit. An IOException makes the method
    // return an empty array.
    String temp_AbsPicPathName = _temp_AbsPicPathName;            
           
    // Returnstring
    byte[] outputByteArray = new byte[0];
    
    // Durchsuchen der Vorlagedatei auf {} Zeichenwechsel    
    
    if (templateFileName.equals("")) {
      return outputByteArray;
    }        
    
    try {
      
      // 0: Text, 1: Zeichen bis '}' erkannt
      int temp_State = 0;        
      // Auslesen Datenquelle             
      URL temp_URL = this.getClass().getResource(templateFileName);            
      // The template is read through an InputStreamReader without an explicit charset, so the
      // platform default charset applies.
      InputStream temp_InputStream = temp_URL.openStream();                
      BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));                       
      int temp_Int;
      // Puffer fuer den Befehl zwischen den Klammern
      StringBuffer temp_StringBuffer;
      // Byte Output Stream fuer die Ausgabe
      ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
          
      temp_StringBuffer = new StringBuffer(0);      
      // State 0 copies text; '{' switches to state 1 and starts an empty buffer. State 1 collects
      // characters until '}', then interprets the buffer and writes the replacement.
      while ((temp_Int = temp_BufferedReader.read()) != -1) {          
        switch (temp_State) { 
          // Text
          case 0: 
            if (temp_Int == '{') {
              temp_State = 1;
              temp_StringBuffer.setLength(0);
            } else {    
              // ByteArrayOutputStream.write(int) keeps only the low byte of each character.
              tempByteArrayOutputStream.write((char)temp_Int); 
            }
            break;                    
          // Befehl
          case 1: 
            if (temp_Int == '}') {
              temp_State = 0;
              // Auslesen der Parameterklassifikationszeichenfolge (Zahl + Beschreibung)                
              String[] temp_ParString = temp_StringBuffer.toString().split(":");  
              temp_StringBuffer.setLength(0);
              // The placeholder is split at ':'; for example, {3:value} gives parameter 3 and the
              // tag value. The buffer was cleared just before, so it can now collect the
              // replacement text written at the end of this case.
              int temp_ParNumber = Integer.parseInt(temp_ParString[0]);              
              // Antriebstyp
              if (temp_ParNumber < 0) {
                // loadCycleEditor
                if (temp_ParString[1].equals("object")) {
                  // The editor's export bytes go straight into the output, not through the buffer.
                  byte[] temp_ByteArray = loadCycleEditor_linear.getExportData(temp_AbsPicPathName);
                  for (int j=0; j<temp_ByteArray.length; j++) {                    
                    tempByteArrayOutputStream.write((char)temp_ByteArray[j]);            
                  }  
                } 
                // icon
                else if (temp_ParString[1].equals("icon")) {
                  // The icon branch copies the detail picture resource into the picture directory.
                  // Copy errors are printed and skipped, and the path is still inserted.
                  String temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;  
                  // Einlesen/Uebertragen des Bildes    
                  FileOutputStream temp_PictOutputStream = null;
                  InputStream temp_PictInputStream = null;
                  int temp_PictInt;
                  try {                
                    // Auslesen lokaler Quelle                    
                    URL temp_PictURL = this.getClass().getResource(drvCompDetailPictName);                              
                    temp_PictInputStream = temp_PictURL.openStream();                    
                    temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
                    while ((temp_PictInt = temp_PictInputStream.read()) != -1) {
                      temp_PictOutputStream.write(temp_PictInt);                
                    }                       
                  } catch (IOException e) { 
                    e.printStackTrace();
                  } finally {
                    if (temp_PictInputStream != null) {  try { temp_PictInputStream.close();  } catch (IOException e) {} }
                    if (temp_PictOutputStream != null) { try { temp_PictOutputStream.close();  } catch (IOException e) {} }
                  }
                  // Der relative Pfad im HTML wird auf das Projektverzeichnis bezogen
                  String temp_RelDestinationPath;                  
                  // For htm, the path is relative: the last directory name of the picture path
                  // plus the file name, so a picture directory named pics gives
                  // pics/conveyor_details.png. For pdf, it is the absolute path; any other type
                  // gives an empty path.
                  if (_type.equals("htm")) {                     
                    temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDetailPictName;
                  } else if (_type.equals("pdf")) {
                    temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDetailPictName;                    
                  } else {
                    temp_RelDestinationPath = "";
                  }
                  // Umwandlung String zu Char-Array
                  char[] temp_char = temp_RelDestinationPath.toCharArray();
                  // Backslashes become forward slashes, so the inserted path uses one separator
                  // style.
                  for (int i=0; i<temp_char.length; i++) {
                    // Zeichen \ in / umwandeln
                    if (temp_char[i] == '\\') temp_char[i]='/';
                  }
                  // Rueckgabe bearbeitete Zeichenkette in String-Variable
                  temp_RelDestinationPath = String.valueOf(temp_char);
                  temp_StringBuffer.append(temp_RelDestinationPath);   
                }
                // diagram
                else if (temp_ParString[1].equals("diagram")) {                 
                  // Image erzeugen
                  BufferedImage temp_DiagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
                  // The diagram is a 330×150 ARGB image drawn by drawLoadDiagram and written as
                  // PNG under drvCompDiagramName. Unlike in the icon branch, an IOException here
                  // reaches the outer catch, and the whole export returns an empty array.
                  Graphics2D g2 = temp_DiagramImage.createGraphics();                  
                  // Diagramm erzeugen
                  drawLoadDiagram(g2);
                  // Diagramm speichern                  
                  String temp_AbsDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;                  
                  ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));                  
                  
                  // Der relative Pfad im HTML wird auf das Projektverzeichnis bezogen
                  String temp_RelDestinationPath;                  
                  if (_type.equals("htm")) {                     
                    // The relative or absolute diagram path follows the same rules as the icon
                    // path.
                    temp_RelDestinationPath = temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)+File.separator+drvCompDiagramName;
                  } else if (_type.equals("pdf")) {
                    temp_RelDestinationPath = temp_AbsPicPathName+File.separator+drvCompDiagramName;                    
                  } else {
                    temp_RelDestinationPath = "";
                  }
                  // Umwandlung String zu Char-Array
                  char[] temp_char = temp_RelDestinationPath.toCharArray();                  
                  for (int i=0; i<temp_char.length; i++) {
                    // Zeichen \ in / umwandeln
                    if (temp_char[i] == '\\') temp_char[i]='/';
                  }
                  // Rueckgabe bearbeitete Zeichenkette in String-Variable
                  temp_RelDestinationPath = String.valueOf(temp_char);
                  temp_StringBuffer.append(temp_RelDestinationPath);                  
                }
                // chart
                else if (temp_ParString[1].equals("chart")) {
                  // Chart export bytes are copied directly into the output, like the load cycle
                  // editor object.
                  byte[] temp_ByteArray = project.getChartPanel().getExportData(_type, temp_AbsPicPathName,"");
                  for (int j=0; j<temp_ByteArray.length; j++) {
                    tempByteArrayOutputStream.write((char)temp_ByteArray[j]);                  
                  }  
                }
              } 
              // Parameter der Antriebskomponente
              else if (temp_ParNumber < parameterList.size()) {
                // Parameterauswahl                                  
                String temp_SourcePath = "";
                // Parameter placeholders insert the name in the current language, the value
                // formatted for that language, or the unit. An unknown tag, or a number at or
                // beyond the parameterList size, inserts nothing.
                if (temp_ParString[1].equals("name")) {                 
                  temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                } else if (temp_ParString[1].equals("value")) {
                  temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                } else if (temp_ParString[1].equals("unit")) {
                  temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
                } 
               temp_StringBuffer.append(temp_SourcePath);
              } 
              // The buffered replacement is written here for icon, diagram and parameter
              // placeholders.
              for (int i=0; i<temp_StringBuffer.length(); i++) {
                tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i)); 
              } 
            } else {
              // kein Kommandozeichen, es erfolgt Einfuegen der Zeichenkette
              temp_StringBuffer.append((char)temp_Int);    
            }
          break;                    
        }
      }
      // The result is taken only after the whole template has been read, so an exception during
      // reading leaves the empty array.
      outputByteArray = tempByteArrayOutputStream.toByteArray();          
    } catch (IOException IOe ) {
      IOe.printStackTrace();
    }    
    
    return outputByteArray;  
    
  }  
  
  /** This method initializes parameter of the drive component. */  
  protected void initParameterAndGUIText() {    
    // The DrvComp texts are set first, then the load cycle editor gets the current language.
    super.initParameterAndGUIText();
    // LoadCycleEditor Texte aktualisieren
    loadCycleEditor_linear.setLanguage(language.getActIntValue());
  }  
  
  /** This method freezes the configuration input GUI
   *  (<CODE>JTextfield</CODE>-objects etc.) for the simulation. */
  public void freezeGUI() {
    // During simulation, all 14 nominal fields become read-only and take the selected-component
    // color. Then the load cycle editor freezes its own inputs.
    if (nomDataValueFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
        nomDataValueFields[i].setEditable(false);
        nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
      }       
    } 
    loadCycleEditor_linear.freezeGUI();    
  }
  
  /** This method unfreezes the configuration input GUI
   *  (the <CODE>JTextfield</CODE>-objects etc.) when the simulation
   *  has stopped. */
  public void unFreezeGUI() {    
    // Cancels the wizard blink timer. A field becomes editable only if manual input is on and
    // Settings allows manual configuration for type 272. Editable fields turn white, the others
    // keep the selected color, and each caret moves to the end of its text.
    wizardBlinkTimer.cancel();
    if (nomDataValueFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
        nomDataValueFields[i].setEditable(manualInput.getActState() && Settings.getDrvCompManConfig(drvCompType.getActIntValue()));
        nomDataValueFields[i].setCaretPosition(nomDataValueFields[i].getText().length());
        if (nomDataValueFields[i].isEditable()) {
          nomDataValueFields[i].setBackground(Color.WHITE);
        } else {
          nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
        }
      }      
    }
    // Leaving simulation also ends any wizard row highlighting by clearing every flag.
    if (wizardEnabledNomDataFields != null) {
      for (int i=0; i<nomDataValueFields.length; i++) {
        wizardEnabledNomDataFields[i] = false;
      } 
    }
    // The load cycle editor unfreezes after the component's own fields.
    loadCycleEditor_linear.unFreezeGUI();
  }
  
  /** This method manages the GUI associated with the wizard state machine
   *  (initialization, navigation and returning of state machine).
   *  The parameters decide which initilaization,
   *  navigation or jump to a sub component has to be done.
   *  @param _wizardPanel wizard panel the wizard is acting on
   *  @param _start boolean signifying if wizard has to be started
   *  @param _next boolean signifying if step to next wizard state is required
   *  @param _back boolean signifying if step to previous wizard state is required
   *  @return boolean as API for up state machines signifying if wizard is finished  
   */
  public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
    
    // States 0 to 13: state 0 runs the load cycle editor's sub-wizard, state k from 1 to 12 edits
    // display row k-1, and 13 is the finished state. Each call closes the row being left, checks
    // it where required, and opens the next or previous row. True is returned only when the wizard
    // is complete or has been left backwards through the sub-wizard.
    boolean temp_WizardFinished = false;
    boolean temp_subWizardFinished = false;
    
    if (_start) {
      // Initialisierungsbedingung
      if (_start) {
        // A start always restarts at state 0, whatever state the wizard was in before.
        wizardState = 0;
      }
    }
       
    switch(wizardState) {
      
    case 0:
      // _ Start oder _ Next 
      if (_start) {
        // Delegation Uebertragung von _start an lokalen fahrkurveneditor (Vorwaertssprung)                      
        temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, true, false, false);
        // While the sub-wizard is unfinished, the state stays at 0 and the outer wizard keeps
        // control.
        if (!temp_subWizardFinished) {
          // Subwizard nicht beendet, Delegiereturn an externen Wizard
          temp_WizardFinished = false;
          wizardState = 0;//keine Incrementierung
        } else {
          // Subwizard komplett, Subwizard-Stufe erreicht
          // Panelinitialisierung (fuer Kopfzeile)
          _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);          
          // Panelinitialisierung fuer actual wizard state
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);                   
          // Once the sub-wizard is done, row 0 (J_U) becomes editable and focused, and the blink
          // timer starts. The timer runs until state 12 moves forward or the wizard is left
          // backwards.
          nomDataValueFields[0].setEditable(true);
          wizardEnabledNomDataFields[0] = true;
          nomDataValueFields[0].requestFocus();
          // blinken fuer Text starten
          wizardBlinkTimer = new Timer();
          wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME); // initial delay 0, subsequent rate 500
          // Delegationrueckgabe
          temp_WizardFinished = false;
          wizardState = 1;//Incrementierung
        }
      }
      if (_next) {
        // Delegation Uebertragung von _next an lokalen fahrkurveneditor
        temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, true, false);
        if (!temp_subWizardFinished) {
          // Subwizard nicht beendet, Delegiereturn an externen Wizard
          temp_WizardFinished = false;
          wizardState = 0;//keine Incrementierung
        } else {
          // Subwizard komplett, beendet, Subwizard-Stufe erreicht
          // Panelinitialisierung (fuer Kopfzeile)
          _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);          
          // Panelinitialisierung fuer actual wizard state
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);                   
          nomDataValueFields[0].setEditable(true);
          wizardEnabledNomDataFields[0] = true;
          nomDataValueFields[0].requestFocus();
          // blinken fuer Text starten
          wizardBlinkTimer = new Timer();
          wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME); // initial delay 0, subsequent rate 500
          // Delegationrueckgabe
          temp_WizardFinished = false;
          wizardState = 1;//Incrementierung
        }
      }
      if (_back) {
        // Delegation Uebertragung von _back an lokalen fahrkurveneditor (Ausstieg)
        temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, false, true);
        if (!temp_subWizardFinished) {
          // Subwizard nicht beendet, Delegiereturn an externen Wizard
          temp_WizardFinished = false;
          wizardState = 0;//keine Incrementierung
          break;
        } else {
          // Subwizard komplett, beendet
          // Restliche Terminierung                  
          wizardBlinkTimer.cancel();
          // Terminierung meldet, dass Wizard beendet ist
          temp_WizardFinished = true;
          wizardState = 0;//keine Incrementierung
          break;
        }
      }
      break;
    case 1:       
      if (_next) {      
        // J_U must be greater than 0 to advance. Otherwise message row 1 and its remedy are shown
        // with the <html> tags removed, and the wizard stays on row 0.
        if (deflectorRollInertia.getActValue() > 0) {
          nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
          nomDataValueFields[0].setEditable(false);
          wizardEnabledNomDataFields[0] = false;
          nomDataValueFields[0].setText(Settings.formatDouble(deflectorRollInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));                      
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
          nomDataValueFields[1].setEditable(true);
          wizardEnabledNomDataFields[1] = true;
          nomDataValueFields[1].requestFocus();          
          // Delegationrueckgabe
          temp_WizardFinished = false;
          wizardState = 2;
        } else {
          _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][1][0].replaceAll("<html>", "")+"\n"+FAULT_TABLE_HEADLINES[language.getActIntValue()][1]+": "+MESSAGE_TABLE_DATA[language.getActIntValue()][1][1].replaceAll("<html>", ""));
          nomDataValueFields[0].requestFocus();
          temp_WizardFinished = false;  
          wizardState = 1;
        }                
      }      
      if (_back) {
        // Back from state 1 closes row 0, stops blinking and clears the background, then hands
        // back to the sub-wizard.
        nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());
        nomDataValueFields[0].setEditable(false);
        wizardEnabledNomDataFields[0] = false;
        nomDataValueFields[0].setText(Settings.formatDouble(deflectorRollInertia.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));
        // blinken fuer Text beenden
        wizardBlinkTimer.cancel();
        nomDataValueFields[0].setBackground(null);         
        // Delegation Uebertragung von _back an lokalen fahrkurveneditor
        temp_subWizardFinished = loadCycleEditor_linear.reworkWizardStateMachine(_wizardPanel, false, false, true);
        if (!temp_subWizardFinished) {
          // Subwizard nicht beendet, Delegiereturn an externen Wizard
          temp_WizardFinished = false;
          wizardState = 0;//keine Incrementierung
          break;
        } else {
          // Subwizard komplett, beendet; Terminierung meldet, dass Wizard beendet ist
          temp_WizardFinished = true;
          wizardState = 0;//keine Incrementierung
          break;
        }
      }
      break;      
    case 2: 
      if (_next) {        
        // r_U must be greater than 0 to advance; otherwise message row 2 is shown and the wizard
        // stays on row 1.
        if (deflectorRollRadius.getActValue() > 0) {
          nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
          nomDataValueFields[1].setEditable(false);
          wizardEnabledNomDataFields[1] = false;
          nomDataValueFields[1].setText(Settings.formatDouble(deflectorRollRadius.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));                      
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
          nomDataValueFields[2].setEditable(true);
          wizardEnabledNomDataFields[2] = true;
          nomDataValueFields[2].requestFocus();
          // Delegationrueckgabe
          temp_WizardFinished = false;
          wizardState = 3;
        } else {
          _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "")+"\n"+FAULT_TABLE_HEADLINES[language.getActIntValue()][1]+": "+MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
          nomDataValueFields[1].requestFocus();
          temp_WizardFinished = false;  
          wizardState = 2;
        }              
      }      
      if (_back) {        
        nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());
        nomDataValueFields[1].setEditable(false);
        wizardEnabledNomDataFields[1] = false;
        nomDataValueFields[1].setText(Settings.formatDouble(deflectorRollRadius.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));
        // Back from state 2 reopens row 0 without restarting the blink timer, which is still
        // running.
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
        nomDataValueFields[0].setEditable(true);
        wizardEnabledNomDataFields[0] = true;
        nomDataValueFields[0].requestFocus();
        temp_WizardFinished = false;
        wizardState = 1;
      }
      break;
    case 3:      
      // Row 2 (deflector roll count) is closed whichever way the wizard moves, with no value
      // check. Next opens row 3, and back reopens row 1.
      nomDataValueFields[2].setCaretPosition(nomDataValueFields[2].getText().length());
      nomDataValueFields[2].setEditable(false);
      wizardEnabledNomDataFields[2] = false;
      nomDataValueFields[2].setText(Settings.formatDouble(deflectorRollNumber.getActValue() / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4));                      
      temp_WizardFinished = false;
      if (_next) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
        nomDataValueFields[3].setEditable(true);
        wizardEnabledNomDataFields[3] = true;
        nomDataValueFields[3].requestFocus();
        wizardState = 4; 
      }
      if (_back) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
        nomDataValueFields[1].setEditable(true);
        wizardEnabledNomDataFields[1] = true;
        nomDataValueFields[1].requestFocus();
        wizardState = 2;
      }
      break;
    case 4:      
      if (_next) {
        // J_S must be greater than 0 here even when the support roll count is 0, a case that
        // reworkValidFaultsArray accepts.
        if (supportRollInertia.getActValue() > 0) {
          nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
          nomDataValueFields[3].setEditable(false);
          wizardEnabledNomDataFields[3] = false;
          nomDataValueFields[3].setText(Settings.formatDouble(supportRollInertia.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4));                               
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
          nomDataValueFields[4].setEditable(true);
          wizardEnabledNomDataFields[4] = true;
          nomDataValueFields[4].requestFocus();
          // Delegationrueckgabe
          wizardState = 5;
        } else {
          _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>", "")+"\n"+FAULT_TABLE_HEADLINES[language.getActIntValue()][1]+": "+MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>", ""));
          nomDataValueFields[3].requestFocus();
          temp_WizardFinished = false;  
          wizardState = 4;
        }              
      }      
      if (_back) {      
        nomDataValueFields[3].setCaretPosition(nomDataValueFields[3].getText().length());
        nomDataValueFields[3].setEditable(false);
        wizardEnabledNomDataFields[3] = false;
        nomDataValueFields[3].setText(Settings.formatDouble(supportRollInertia.getActValue() / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4)); 
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
        nomDataValueFields[2].setEditable(true);
        wizardEnabledNomDataFields[2] = true;
        nomDataValueFields[2].requestFocus();
        temp_WizardFinished = false;
        wizardState = 3;
      }
      break;
    case 5:      
      if (_next) {
        // r_S must be greater than 0 to advance; otherwise message row 4 is shown and the wizard
        // stays on row 4.
        if (supportRollRadius.getActValue() > 0) {
          nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
          nomDataValueFields[4].setEditable(false);
          wizardEnabledNomDataFields[4] = false;
          nomDataValueFields[4].setText(Settings.formatDouble(supportRollRadius.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));          
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
          nomDataValueFields[5].setEditable(true);
          wizardEnabledNomDataFields[5] = true;
          nomDataValueFields[5].requestFocus();
          // Delegationrueckgabe
          temp_WizardFinished = false;
          wizardState = 6;
        } else {
          _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>", "")+"\n"+FAULT_TABLE_HEADLINES[language.getActIntValue()][1]+": "+MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>", ""));
          nomDataValueFields[4].requestFocus();
          temp_WizardFinished = false;  
          wizardState = 5;
        }              
      }           
      if (_back) {
        nomDataValueFields[4].setCaretPosition(nomDataValueFields[4].getText().length());
        nomDataValueFields[4].setEditable(false);
        wizardEnabledNomDataFields[4] = false;
        nomDataValueFields[4].setText(Settings.formatDouble(supportRollRadius.getActValue() / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4));
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[3][language.getActIntValue()]);
        nomDataValueFields[3].setEditable(true);
        wizardEnabledNomDataFields[3] = true;
        nomDataValueFields[3].requestFocus();
        temp_WizardFinished = false;
        wizardState = 4;
      }
      break;
    case 6:      
      // Row 5 (support roll count) is closed without a check before moving on to efficiency or
      // back to r_S.
      nomDataValueFields[5].setCaretPosition(nomDataValueFields[5].getText().length());
      nomDataValueFields[5].setEditable(false);
      wizardEnabledNomDataFields[5] = false;
      nomDataValueFields[5].setText(Settings.formatDouble(supportRollNumber.getActValue() / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4));          
      temp_WizardFinished = false;
      if (_next) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]); 
        nomDataValueFields[6].setEditable(true);
        wizardEnabledNomDataFields[6] = true;
        nomDataValueFields[6].requestFocus();
        wizardState = 7;       
      }  
      if (_back) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[4][language.getActIntValue()]);
        nomDataValueFields[4].setEditable(true);
        wizardEnabledNomDataFields[4] = true;
        nomDataValueFields[4].requestFocus();          
        wizardState = 5;
      }
      break;
    case 7:             
      // Aufloeschen der Elemente
      nomDataValueFields[6].setCaretPosition(nomDataValueFields[6].getText().length());
      nomDataValueFields[6].setEditable(false);
      wizardEnabledNomDataFields[6] = false;
      nomDataValueFields[6].setText(Settings.formatDouble(conveyorEfficiency.getActValue() / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4));
      temp_WizardFinished = false;
      if (_next) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);   
        nomDataValueFields[7].setEditable(true);
        wizardEnabledNomDataFields[7] = true;
        nomDataValueFields[7].requestFocus();
        wizardState = 8;        
      }  
      if (_back) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[5][language.getActIntValue()]);
        nomDataValueFields[5].setEditable(true);
        wizardEnabledNomDataFields[5] = true;
        nomDataValueFields[5].requestFocus();
        wizardState = 6;
      }
      break;       
    case 8:        
      // Aufloeschen der Elemente
      nomDataValueFields[7].setCaretPosition(nomDataValueFields[7].getText().length());
      nomDataValueFields[7].setEditable(false);
      wizardEnabledNomDataFields[7] = false;
      nomDataValueFields[7].setText(Settings.formatDouble(beltFrictionCoefficient.getActValue() / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4));
      temp_WizardFinished = false;
      if (_next) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);   
        nomDataValueFields[8].setEditable(true);
        wizardEnabledNomDataFields[8] = true;
        nomDataValueFields[8].requestFocus();
        wizardState = 9;        
      }  
      if (_back) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[6][language.getActIntValue()]);
        nomDataValueFields[6].setEditable(true);
        wizardEnabledNomDataFields[6] = true;
        nomDataValueFields[6].requestFocus();
        wizardState = 7;
      }
      break;
      
    case 9:        
      // Aufloeschen der Elemente
      nomDataValueFields[8].setCaretPosition(nomDataValueFields[8].getText().length());
      nomDataValueFields[8].setEditable(false);
      wizardEnabledNomDataFields[8] = false;
      nomDataValueFields[8].setText(Settings.formatDouble(conveyorRadiant.getActValue() / dataUnitLabels[8].getActiveUnitDividor(), language.getActIntValue(), 4));
      temp_WizardFinished = false;
      if (_next) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);   
        nomDataValueFields[9].setEditable(true);
        wizardEnabledNomDataFields[9] = true;
        nomDataValueFields[9].requestFocus();
        wizardState = 10;        
      }  
      if (_back) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[7][language.getActIntValue()]);
        nomDataValueFields[7].setEditable(true);
        wizardEnabledNomDataFields[7] = true;
        nomDataValueFields[7].requestFocus();
        wizardState = 8;
      }
      break;
      
    case 10:        
      if (_next) {
        // Belt mass must be greater than 0 to advance; otherwise message row 5 is shown and the
        // wizard stays on row 9.
        if (beltMass.getActValue() > 0) {
          nomDataValueFields[9].setCaretPosition(nomDataValueFields[9].getText().length());
          nomDataValueFields[9].setEditable(false);
          wizardEnabledNomDataFields[9] = false;
          nomDataValueFields[9].setText(Settings.formatDouble(beltMass.getActValue() / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));  
          _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
          nomDataValueFields[10].setEditable(true);
          wizardEnabledNomDataFields[10] = true;
          nomDataValueFields[10].requestFocus();
          // Delegationrueckgabe
          temp_WizardFinished = false;
          wizardState = 11;
        } else {
          _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>", "")+"\n"+FAULT_TABLE_HEADLINES[language.getActIntValue()][1]+": "+MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>", ""));
          nomDataValueFields[9].requestFocus();
          temp_WizardFinished = false;  
          wizardState = 10;
        }              
      }            
      if (_back) {        
        nomDataValueFields[9].setCaretPosition(nomDataValueFields[9].getText().length());
        nomDataValueFields[9].setEditable(false);
        wizardEnabledNomDataFields[9] = false;
        nomDataValueFields[9].setText(Settings.formatDouble(beltMass.getActValue() / dataUnitLabels[9].getActiveUnitDividor(), language.getActIntValue(), 4));
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[8][language.getActIntValue()]);
        nomDataValueFields[8].setEditable(true);
        wizardEnabledNomDataFields[8] = true;
        nomDataValueFields[8].requestFocus();
        temp_WizardFinished = false;
        wizardState = 9;
      }
      break;   
    case 11:        
      // Aufloeschen der Elemente
      nomDataValueFields[10].setCaretPosition(nomDataValueFields[10].getText().length());
      nomDataValueFields[10].setEditable(false);
      wizardEnabledNomDataFields[10] = false;
      nomDataValueFields[10].setText(Settings.formatDouble(loadMass.getActValue() / dataUnitLabels[10].getActiveUnitDividor(), language.getActIntValue(), 4));
      temp_WizardFinished = false;
      if (_next) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);   
        nomDataValueFields[11].setEditable(true);
        wizardEnabledNomDataFields[11] = true;
        nomDataValueFields[11].requestFocus();
        wizardState = 12;        
      }  
      if (_back) {
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[9][language.getActIntValue()]);
        nomDataValueFields[9].setEditable(true);
        wizardEnabledNomDataFields[9] = true;
        nomDataValueFields[9].requestFocus();
        wizardState = 10;
      }
      break;    
    case 12:        
      // Aufloeschen der Elemente
      nomDataValueFields[11].setCaretPosition(nomDataValueFields[11].getText().length());
      nomDataValueFields[11].setEditable(false);
      wizardEnabledNomDataFields[11] = false;
      nomDataValueFields[11].setText(Settings.formatDouble(loadForce.getActValue() / dataUnitLabels[11].getActiveUnitDividor(), language.getActIntValue(), 4));
      if (_next) {
        // blinken fuer Text beenden
        wizardBlinkTimer.cancel();
        nomDataValueFields[11].setBackground(null);
        // Delegationrueckgabe
        temp_WizardFinished = true;
        wizardState = 13;
      }      
      if (_back) {  
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[10][language.getActIntValue()]);
        nomDataValueFields[10].setEditable(true);
        wizardEnabledNomDataFields[10] = true;
        nomDataValueFields[10].requestFocus();
        temp_WizardFinished = false;
        wizardState = 11;
      }
      break;
    case 13:     
      // Further next calls in state 13 keep reporting finished without changing anything.
      if (_next) {
        // Restliche Terminierung meldet, dass Wizard beendet ist
        temp_WizardFinished = true;
        wizardState = 13;
      }      
      // Back from state 13 reopens row 11 as the start step does, with the headline, configuration
      // text, focus and a new blink timer.
      if (_back) {        
        // Wie Initialisierungsbedingung
        // Panelinitialisierung (fuer Kopfzeile)        
        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()+WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);        
        // Panelinitialisierung fuer actual wizard state        
        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[11][language.getActIntValue()]);                    
        nomDataValueFields[11].setEditable(true);
        wizardEnabledNomDataFields[11] = true;
        nomDataValueFields[11].requestFocus();
        // blinken fuer Text starten
        wizardBlinkTimer = new Timer();
        wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME); // initial delay 0, subsequent rate 500   
        // Delegationrueckgabe
        temp_WizardFinished = false;
        wizardState = 12;
      }
      break;
    }
    // Delegationausgabe falls beendet  
    return temp_WizardFinished;    
  }
    
}
