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
 * Three-phase infeed component, type 133. It converts the load cycle of its right neighbour into
 * input current and input power for the left neighbour, and checks voltage, power and braking
 * limits. Nominal field index i matches NOM_DATA_NAMES, NOM_DATA_UNITS and NOM_DATA_DISPLAY_CONFIG
 * at the same index.
 */
public class DrvComp_133 extends DrvComp
{

    /***
     * Component data
     */
    // component type
    private final int TYPE = 133;



    // names of the component pictures
    private final String DRV_COMP_PICT_NAME = "infeed_3AC.png";                       

    private final String DRV_COMP_DETAIL_PICT_NAME = "infeed_3AC_details.png";          
    
    private final String DRV_COMP_DIAGRAM_NAME = "infeed_3AC_diagram.png";             


    // file names
    private final String TEMPLATE_FILE_NAME = "templ_133.htm";                        //HTML template for report

    /**
     * An empty name means there is no internal database file.
     */
    private final String DATABASE_FILE_NAME = "";                                     //no internal database file
    
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_133.txt";            //database configuration file


    // label texts for the nominal value fields
    private final String [][] NOM_DATA_NAMES =
    		{{"Min. Eingangsspannung U1_min",    //0
    		  "Max. Eingangsspg. U1_max",        //1
    		  "Bemessungsfrequenz f_b",          //2
    		  "Bemessungsausgangsspg. U2_b",     //3
    		  "Max. Ausgangsspg. U2_max",        //4
    		  "Wirkungsgrad \u03B7",             //5
    		  "Bemessungsleistung P_b",          //6
    		  "Max. Leistung P_max",             //7
    		  "Bemessungsbremsleistung Pr_b",    //8
    		  "Max. Bremsleistung Pr_max",       //9
    		  "Kapazit\u00E4t C"},               //10
    		{"Min. input voltage U1_min",  //0
    		 "Max. input voltage U1_max",  //1
    		 "Rated frequency f_b",        //2
    		 "Rated output voltage U2_b",  //3
    		 "Max. output voltage. U2_max",  //4
    		 "Efficiency \u03B7",  //5
    		 "Rated power P_b",  //6
    		 "Max. power P_max",             //7
    		 "Rated braking power Pr_b",    //8
    		 "Max. braking power Pr_max",       //9
    		 "Capacity C"}};               //10
    
    //Units for nominal value fields 
    private final String [] NOM_DATA_UNITS =
    		{"V",       //0
    		 "V",       //1
    		 "Hz",      //2
    		 "V",       //3
    		 "V",       //4
    		 "",        //5
    		 "kW",      //6
    		 "kW",      //7
    		 "kW",      //8
    		 "kW",      //9
    		 "mF"};     //10
    
    //display configuration for nominal value fields 
    private final int [] NOM_DATA_DISPLAY_CONFIG =
    		{3,   //0
    		 3,   //1
    		 1,   //2
    		 1,   //3
    		 3,   //4
    		 1,   //5
    		 3,   //6
    		 3,   //7
    		 2,   //8
    		 2,   //9
    		 1};  //10
    
    
    //fault table texts about problems, correction and effect
    private final String [][][] MESSAGE_TABLE_DATA =
    		{
    		 //German texts
    		 {
    		  //Fault, that disturbes further calculation 
    		  {"<html>Daten der Einspeisung sind plausibel.<html>",  //0
    		   "Nicht erforderlich."},
    		   
    		  //Warnings about possible malfunction of the infeed   
    		  {"<html>Einspeisung wird nicht \u00FCberlastet.<html>",  //1
    		   "Nicht erforderlich."},
    		   
    		  //Text lines with problem, correction and effect: Parameter values that avoid further calculation
    		  {"<html>Bemessungseingangsspannung U1_b kann nicht 0 sein.<html>",  //2
    		   "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
    		  
    		  {"<html>Max. Eingangsspannung U1_max kann nicht 0 sein.<html>",  //3
    		   "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
    		  
    		  {"<html>Bemessungssfrequenz f_b kann nicht 0 sein.<html>",  //4
    		   "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
    		  
    		  {"<html>Bemessungsausgangsspannung U2_b kann nicht 0 sein.<html>",  //5
    		   "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
    		  
    		  {"<html>Max. Ausgangsspannung U2_max kann nicht 0 sein.<html>",  //6
    		   "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
    		  
    		  {"<html>Wirkungsgrad \u03B7 kann nicht 0 sein.<html>",  //7
    		   "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
    		  
    		  {"<html>Bemessungsleistung P_b kann nicht 0 sein.<html>",  //8
    		   "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
    		  
    		  {"<html>Max. Leistung P_max kann nicht 0 sein.<html>",  //9
    		   "<html>Wert gr\u00F6\u00DFer 0 eingeben.<html>"},
    		  
    		  //Text lines with problem, correction and effect: Parameter values, that may cause overload or malfunction
    		  {"<html>Bemessungseingangsspannung U1_b ist gr\u00F6\u00DFer als Netzspannung, Einspeisung wird eventuell thermisch \u00FCberlastet.<html>",  //10
    		   "<html>Einspeisung mit kleinerer Bemessungseingangsspannung U1_b w\u00E4hlen, Einspeisung an anderes Netz anschlie\u00DFen.<html>"},
    		   
    		  {"<html>Max. zul\u00E4ssige Eingangsspannung U1_max ist kleiner als Netzspannung, Einspeisung wird spannungsm\u00E4\u00DFig \u00FCberlastet.<html>",  //11
    		   "<html>Einspeisung mit gr\u00F6\u00DFerer zul\u00E4ssiger Eingangsspannung U1_max w\u00E4hlen, Einspeisung an anderes Netz anschlie\u00DFen.<html>"},
    		   
    		  {"<html>Max. zul\u00E4ssige Ausgangsspannung U2_max ist kleiner als aufgetretene Ausgangsspannung, Einspeisung wird spannungsm\u00E4\u00DFig \u00FCberlastet.<html>",  //12
    		   "<html>Einspeisung mit gr\u00F6\u00DFerer zul\u00E4ssiger Ausgangsspannung U2_max w\u00E4hlen, Chopper mit niedrigerer Einsatzspannung w\u00E4hlen.<html>"},
    		   
    		  {"<html>Arbeitspunkt liegt nicht im Nennbereich, Einspeisung wird thermisch \u00FCberlastet.<html>",  //13
    		   "<html>Gr\u00F6\u00DFere Einspeisung w\u00E4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"},
    		   
    		  {"<html>Geforderte Spitzenleistung P_max kann nicht aufgebracht werden, Einspeisung wird stromm\u00E4\u00DFig \u00FCberlastet.<html>",  //14
    		   "<html>Gr\u00F6\u00DFere Einspeisung w\u00E4hlen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen, Getriebe\u00FCbersetzung erh\u00F6hen.<html>"},
    		   
    		  {"<html>Geforderte Bremsleistung Pr kann nicht aufgebracht werden.<html>",  //15
    		   "<html>Ein-/R\u00FCckspeisung w\u00E4hlen, Bremschopper verwenden, Kapazit\u00E4t C im Zwischenkreis erh\u00F6hen, Lastmoment reduzieren, Beschleunigungen reduzieren, Bewegungsgesetz im Lastspiel anpassen.<html>"}},
    		 //End of German texts
    		 
    		 //English fault table texts
    		 {//Fault, that disturbes further calculation 
    		  {"<html>Infeed data are feasible.<html>",  //0
    		   "Not needed."},
    		   
    		  //Warnings about possible malfunction of the infeed   
    		  {"<html>Infeed isn't overloaded.<html>",  //1
    		   "Not needed."},
    		   
    		  //Text lines with problem, correction and effect: Parameter values that avoid further calculation
    		  {"<html>Rated input voltage U1_b can't be 0.<html>",  //2
    		   "<html>Value greater 0 has to be inserted.<html>"},
    		  
    		  {"<html>Max. input voltage U1_max can't be 0.<html>",  //3
    		   "<html>Value greater 0 has to be inserted.<html>"},
    		  
    		  {"<html>Rated frequency f_b can't be 0.<html>",  //4
    		   "<html>Value greater 0 has to be inserted.<html>"},
    		  
    		  {"<html>Rated output voltage U2_b can't be 0.<html>",  //5
    		   "<html>Value greater 0 has to be inserted.<html>"},
    		  
    		  {"<html>Max. output voltage U2_max can't be 0.<html>",  //6
    		   "<html>Value greater 0 has to be inserted.<html>"},
    		  
    		  {"<html>Efficiency \u03B7 can't be 0.<html>",  //7
    		   "<html>Value greater 0 has to be inserted.<html>"},
    		  
    		  {"<html>Rated power P_b can't be 0.<html>",  //8
    		   "<html>Value greater 0 has to be inserted.<html>"},
    		  
    		  {"<html>Max. power P_max can't be 0.<html>",  //9
    		   "<html>Value greater 0 has to be inserted.<html>"},
    		  
    		  //Text lines with problem, correction and effect: Parameter values, that may cause overload or malfunction
    		  {"<html>Rated input voltage U1_b is higher than mains voltage, Infeed may be overloaded by high temperature.<html>",  //10
    		   "<html>Infeed with smaller rated input voltage U1_b has to be selected. Infeed has to be connected to other mains.<html>"},
    		   
    		  {"<html>Max. allowed input voltage U1_max is smaller than mains voltage, infeed will be overloaded by voltage.<html>",  //11
    		   "<html>Infeed with higher allowed max. input voltage U1_max has to be selected. Infeed has to be connected to other mains.<html>"},
    		   
    		  {"<html>Max. allowed output voltage U2_max is smaller than occured output voltage, infeed will be overloaded by voltage.<html>",  //12
    		   "<html>Infeed with higher allowed max. output voltage U2_max has to be selected. Chopper with lower step in voltage has to be selected.<html>"},
    		   
    		  {"<html>Operational point lies above nominal range, infeed will be overloaded by high temperature.<html>",  //13
    		   "<html>Larger infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
    		   
    		  {"<html>Needed max. power P_max can't be applied, infeed will be overloaded by high current.<html>",  //14
    		   "<html>Larger infeed has to be selected. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"},
    		   
    		  {"<html>Needed braking power Pr can't be applied.<html>",  //15
    		   "<html>Regenerative infeed has to be selected. Chopper has to be selected. DC-Link capacity has to be increased. Load has to be reduced. Acceleration has to be reduced. Motion function of load has to be adapted.<html>"}}
    		   //End of English fault table texts
    		}
    
    ;
    
    
    
    /***
     * //Parameters
     * //Stored in database
     */
    //infeed parameters from database
    private Parameter infeedMinInputVoltage = new Parameter(
            NOM_DATA_NAMES[0][0],
            NOM_DATA_NAMES[1][0],
            400d,
            0d,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[0],
            SAVE,
            NO_USE_FOR_OPT
            );
    private Parameter infeedMaxInputVoltage = new Parameter(
            "Max. Eingangsspannung U1_max",
            NOM_DATA_NAMES[1][1],
            450d,
            0d,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[1],
            SAVE,
            NO_USE_FOR_OPT
            );             
    private Parameter infeedNomFrequency = new Parameter(
            NOM_DATA_NAMES[0][2],
            NOM_DATA_NAMES[1][2],
            50d,
            0d,
            60d,
            NOM_DATA_UNITS[2],
            SAVE,
            NO_USE_FOR_OPT
            );           
    private Parameter infeedNomOutputVoltage = new Parameter(
            "Bemessungsausgangsspannung U2_b",
            NOM_DATA_NAMES[1][3],
            24d,
            0d,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[3],
            SAVE,
            NO_USE_FOR_OPT
            );                 
    private Parameter infeedMaxOutputVoltage = new Parameter(
            "Max. Ausgangsspannung U2_max",
            "Max. output voltage U2_max",
            30d,
            0d,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[4],
            SAVE,
            NO_USE_FOR_OPT
            );                 
    /**
     * Efficiency is limited to 0.5..1 and defaults to 1, so the divisions by efficiency in the
     * calculation stay finite.
     */
    private Parameter infeedEfficiency = new Parameter(
            "Wirkungsgrad",
            "Efficiency",
            1d,
            0.5d,
            1d,
            NOM_DATA_UNITS[5],
            SAVE,
            NO_USE_FOR_OPT
            );              
    private Parameter infeedNomOutputPower = new Parameter(
            NOM_DATA_NAMES[0][6],
            NOM_DATA_NAMES[1][6],
            0d,
            0d,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[6],
            SAVE,
            USE_FOR_OPT
            );              
    private Parameter infeedMaxOutputPower = new Parameter(
            NOM_DATA_NAMES[0][7],
            NOM_DATA_NAMES[1][7],
            0d,
            0d,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[7],
            SAVE,
            NO_USE_FOR_OPT
            );             
    /**
     * Braking power parameters have both limits at 0.
     */
    private Parameter infeedNomRegenerativePower = new Parameter(
            NOM_DATA_NAMES[0][8],
            "Rated generative power Pr_b",
            0d,
            0d,
            0d,
            NOM_DATA_UNITS[8],
            SAVE,
            NO_USE_FOR_OPT
            );    
    private Parameter infeedMaxRegenerativePower = new Parameter(
            NOM_DATA_NAMES[0][9],
            "Max. generative power Pr_max",
            0d,
            0d,
            0d,
            NOM_DATA_UNITS[9],
            SAVE,
            NO_USE_FOR_OPT
            );     
    private Parameter infeedCapacity = new Parameter(
            NOM_DATA_NAMES[0][10],
            NOM_DATA_NAMES[1][10],
            0.01d,
            0.01d,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[10],
            SAVE,
            NO_USE_FOR_OPT
            );    
    
    //Parameters saved temporarily during calculation of the axis   
    private Parameter infeedMaxOccuredInputVoltage = new Parameter(
            "Max. Eingangsspannung U1_max",
            NOM_DATA_NAMES[1][1],
            0d,
            -Double.MAX_VALUE,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[1],
            NO_SAVE,
            USE_FOR_OPT
            );             
    private Parameter infeedMaxOccuredOutputVoltage = new Parameter(
            "Max. Ausgangsspannung U2_max",
            "Max. output voltage U2_max",
            0d,
            -Double.MAX_VALUE,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[4],
            NO_SAVE,
            USE_FOR_OPT
            );                 
    private Parameter infeedAverageOutputPower = new Parameter(
            "Mittlere Leistung",
            "Average power",
            0d,
            -Double.MAX_VALUE,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[6],
            NO_SAVE,
            USE_FOR_OPT
            );              
    private Parameter infeedMaxOccuredOutputPower = new Parameter(
            NOM_DATA_NAMES[0][7],
            NOM_DATA_NAMES[1][7],
            0d,
            -Double.MAX_VALUE,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[7],
            NO_SAVE,
            USE_FOR_OPT
            );    
    private Parameter infeedAvarageOccuredRegenerativePower = new Parameter(
            "Mittlere Bremsleistung",
            "Average regenerative power",
            0d,
            -Double.MAX_VALUE,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[8],
            NO_SAVE,
            USE_FOR_OPT
            );     
    private Parameter infeedMaxOccuredRegenerativePower = new Parameter(
            "Max. Bremsleistung",
            "Max. regenerative power",
            0d,
            -Double.MAX_VALUE,
            Double.MAX_VALUE,
            NOM_DATA_UNITS[9],
            NO_SAVE,
            USE_FOR_OPT
            );     

    //Calculation of the component
    protected boolean infeedOverpower = false;                                         //set if the maximum occurred output power exceeds the maximum power of the infeed


    //Calculated data that can be of interest for the user and shown in a diagram
    //0: time, 1: output power 2: input current, 3: input power, 4: braking power, 5: DC bus voltage
    protected final String [][] CALCULATED_DATA_ATTR_0 = 
        { 
          {Settings.getDrvCompGroupName(TYPE)[0],
           "Zeit",
           "s" },
          
          {Settings.getDrvCompGroupName(TYPE)[1],
           "Time",
           "s" }
        };
    protected final String [][] CALCULATED_DATA_ATTR_1 = 
        { 
          {Settings.getDrvCompGroupName(TYPE)[0],
           "Ausgangsleistung",
           "kW" },
          
          {Settings.getDrvCompGroupName(TYPE)[1],
           "Output power",
           "kW" }
        };
    protected final String [][] CALCULATED_DATA_ATTR_2 = 
        { 
          {Settings.getDrvCompGroupName(TYPE)[0],
           "Eingangsstrom",
           "A" },
          
          {Settings.getDrvCompGroupName(TYPE)[1],
           "Input current",
           "A" }
        };
    protected final String [][] CALCULATED_DATA_ATTR_3 = 
        { 
          {Settings.getDrvCompGroupName(TYPE)[0],
           "Eingangsleistung",
           "kW" },
          
          {Settings.getDrvCompGroupName(TYPE)[1],
           "Input power",
           "kW" }
        };
    protected final String [][] CALCULATED_DATA_ATTR_4 = 
        { 
          {Settings.getDrvCompGroupName(TYPE)[0],
           "Bremsleistung",
           "kW" },
          
          {Settings.getDrvCompGroupName(TYPE)[1],
           "Braking power",
           "kW" }
        };
    protected final String [][] CALCULATED_DATA_ATTR_5 = 
        { 
            {Settings.getDrvCompGroupName(TYPE)[0],
            "Zwischenkreisspannung",
            "V" },
           
            {Settings.getDrvCompGroupName(TYPE)[1],
            "DC-Link voltage",
            "V" }
        };


 
    //arrays with the data values calculated by the component
    protected double [] dataValue_0;
    protected double [] dataValue_1;
    protected double [] dataValue_2;
    protected double [] dataValue_3;
    protected double [] dataValue_4;
    protected double [] dataValue_5;




    // the wizard works in different states according to state machine logic
    // value 0 is the initial state
    private int wizardState = 0;
    
    
    //text fields that blink as component for input wizard
    private JTextFieldExtd blinkingValueField;
    
    
    //texts for wizard
    private final String [][] WIZARD_CONFIG_TEXT =
    		{{"W\u00E4hlen Sie eine Datenbankdatei zur Auswahl der Einspeisung aus.",        //0   
    		  "Please choose a database file for selection of infeed."},
    		  			
    		 {"Das Programm w\u00E4hlt aus der Datenbank die optimale Einspeisung aus.",      //1
    		  "The program selects the optimal infeed from database."},
    		  			
    		 {"Bitte geben Sie die minimale Eingangsspannung ein.",                          //2
    		  "Please insert minimum input voltage."},
    		  
    		 {"Bitte geben Sie die maximale Eingangsspannung ein.",                          //3
    		  "Please insert maximum input voltage."},
    		      		  
    		 {"Bitte geben Sie die Bemessungsfrequenz ein.",                                 //4
    		  "Please insert rated frequency."},
    		 
    		 {"Bitte geben Sie die Bemessungsausgangsspannung ein.",                         //5
    		  "Please insert rated output voltage."},
    		  
    		 {"Bitte geben Sie die maximale Ausgangsspannung ein.",                          //6
    		  "Please insert maximum output voltage."},
    		     		  
    		 {"Bitte geben Sie den Wirkungsgrad ein.",                                       //7
    		  "Please insert efficiency."},
    		 
    		 {"Bitte geben Sie die Bemessungsleistung ein.",                                 //8
    		  "Please insert rated power."},
    		
    	     {"Bitte geben Sie die maximale Leistung ein.",                                  //9
    	      "Please insert maximum power."},

    	     {"Bitte geben Sie die Kapazit\u00E4t ein.",                                     //10
    	      "Please insert capacity."}};

    private final String [][] WIZARD_FAILURE_TEXT =
    		{{"Die Datei konnte nicht gefunden werden.\nAbhilfe: Bitte \u00FCberpr\u00FCfen Sie den Dateinamen.",        
    		 "File was not found.\nCorrective: Please check the file name."},
    		 
    		 {"Der Dateiname ist nicht korrekt.\nAbhilfe: Bitte \u00FCberpr\u00FCfen Sie den Dateinamen.",        
    		  "File name is not valid.\nCorrective: Please check the file name."},
    		  
    		  {"Die Datei konnte nicht ge\u00F6ffnet werden.\nAbhilfe: Bitte stellen Sie sicher, dass die Datei nicht von einem anderen Programm benutzt wird.",
     		  "File couldn't be opend.\nCorrective: Please check if the file is used by another program."},
     		  
     		  {"Es konnte keine geeignete Einspeisung gefunden werden.\nAbhilfe: W\u00E4hlen Sie wenn m\u00F6glich eine andere Datenbank oder reduzieren Sie die Last.",
     	      "No suitable infeed was found.\nCorrective: Please use if possible a different database or reduce load."}};
    
    

    

    /***
     * Standard Constructor
     * 
     * @param givenParentProject  project that uses the component
     * @param givenParentAxis     axis that uses the component
     * @param givenDCBusDrvComp   main drive component
     * @param givenLanguage       language for the text labels of the component
     */
    public DrvComp_133(Project givenParentProject,
    		           Axis givenParentAxis,
                       DrvComp givenDCBusDrvComp,
                       int givenLanguage)
    {
        // The superclass is set up first, because the fields assigned below (parameterList,
        // language, dataSource and so on) come from it.
        super(givenParentProject,
      		  givenParentAxis,
      		  givenDCBusDrvComp,
      		  givenLanguage);
        
        
        //component type
        this.drvCompType.setActValue(TYPE); 
        
        
        //nominal data
        this.dataNames = NOM_DATA_NAMES;
        this.dataUnits = NOM_DATA_UNITS;
        this.dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
        
        //template file
        this.templateFileName = TEMPLATE_FILE_NAME;
       
        //database files
        this.internalDBFileName = DATABASE_FILE_NAME;
        this.databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        
        
        //Fault table
        this.faultTexts = MESSAGE_TABLE_DATA;

        //component pictures
        this.drvCompPictName = DRV_COMP_PICT_NAME;
        this.drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
        this.drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
        
        //set names        
        this.drvCompGroupName.setActValue(Settings.getDrvCompGroupName(this.drvCompType.getActIntValue())[this.language.getActIntValue()]);
        this.drvCompName.setActValue(Settings.getDrvCompTypeName(this.drvCompType.getActIntValue())[this.language.getActIntValue()]);
        

        
        //Parameters lists
        this.parameterList.add(infeedMinInputVoltage);
        this.parameterList.add(infeedMaxInputVoltage);
        this.parameterList.add(infeedNomFrequency);
        this.parameterList.add(infeedNomOutputVoltage);
        this.parameterList.add(infeedMaxOutputVoltage);
        this.parameterList.add(infeedEfficiency);
        this.parameterList.add(infeedNomOutputPower);
        this.parameterList.add(infeedMaxOutputPower);
        this.parameterList.add(infeedNomRegenerativePower);
        this.parameterList.add(infeedMaxRegenerativePower);
        this.parameterList.add(infeedCapacity);
        this.parameterList.add(infeedMaxOccuredInputVoltage);        
        this.parameterList.add(infeedMaxOccuredOutputVoltage);
        this.parameterList.add(infeedAverageOutputPower);
        this.parameterList.add(infeedMaxOccuredOutputPower);
        this.parameterList.add(infeedAvarageOccuredRegenerativePower);
        this.parameterList.add(infeedMaxOccuredRegenerativePower);
        this.parameterList.add(dataSource);
        this.parameterList.add(sortItem_0);
        this.parameterList.add(sortItem_1);
        this.parameterList.add(sortItem_2);
        this.parameterList.add(sortOrder_0);
        this.parameterList.add(sortOrder_1);
        this.parameterList.add(sortOrder_2);

    

        
        //input data picture
        inputDataPict = new ImageIcon();
        inputDataPicLabel = new JLabel(inputDataPict);
        
        // The detail picture is resolved relative to this class. A missing resource gives a null
        // URL.
        URL temp_URL = getClass().getResource(DRV_COMP_DETAIL_PICT_NAME);
        inputDataPict.setImage(
        		Toolkit.getDefaultToolkit().getImage(temp_URL));
        
        
        //Create fields for nominal values
        this.dataNameLabels = new JLabel[this.dataNames[0].length];
        this.dataUnitLabels = new UnitLabel[this.dataNames[0].length];
        this.nomDataValueFields = new JTextFieldExtd[this.dataNames[0].length];
        this.loadDataValueFields = new JTextFieldExtd[this.dataNames[0].length];
        this.wizardEnabledNomDataFields = new boolean[this.dataNames[0].length];
      
        for(int i=0; i < this.dataNames[0].length; i++)
          {
            this.dataNameLabels[i] = new JLabel();
            this.dataNameLabels[i].setFont(Settings.STANDARD_FONT);

            this.dataUnitLabels[i] = new UnitLabel(this, this.dataUnits[i]);
            this.dataUnitLabels[i].setFont(Settings.STANDARD_FONT);

            this.nomDataValueFields[i] = new JTextFieldExtd();
            this.nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            this.nomDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
            this.wizardEnabledNomDataFields[i] = false;
            this.nomDataValueFields[i].addActionListener(valueFieldListener);
            this.nomDataValueFields[i].addFocusListener(valueFieldListener);
            
            this.loadDataValueFields[i] = new JTextFieldExtd();
            this.loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            this.loadDataValueFields[i].setEditable(false);
            this.loadDataValueFields[i].setHorizontalAlignment(JTextField.RIGHT);
          }
        
        // The fields are filled only after they exist. Faults are set only after checkOverload,
        // because reworkValidFaultsArray reads infeedOverpower.
        this.setNomDataValueFields();
        this.setLoadDataValueFields();

  
        //create new Panel for drawing in chartGraphicsPanel  
        chartGraphicsPanel = new DrvComp.ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);        
        
        //initialize names of parameters and texts of buttons
        initParameterAndGUIText();
            
        
        //check overload of drive component
        this.checkOverload();    
        
        //set faults
        this.reworkValidFaultsArray();        
    }


    
    
    /***
     *Method that fills the nominal data text fields with the values of the parameters.
     * 
     * @param none
     * @return void
     */
    @Override
    public void setNomDataValueFields()
      {       
    		//tag number of data source
    		dataSourceLabel.setText(dataSource.getActText());
    	
    		//Inputs

        	nomDataValueFields[0].setText(
        			Settings.formatDouble(infeedMinInputVoltage.getActValue()/
        					              dataUnitLabels[0].getActiveUnitDividor(),
        					              language.getActIntValue(),
        					              4));
        	               	    		 
    		nomDataValueFields[1].setText(
    				                   Settings.formatDouble(infeedMaxInputVoltage.getActValue()/
    				                		                 dataUnitLabels[1].getActiveUnitDividor(),
    					                                     language.getActIntValue(),
    					                                     4));


            nomDataValueFields[2].setText(
                             	Settings.formatDouble(infeedNomFrequency.getActValue()/
                             	                      dataUnitLabels[2].getActiveUnitDividor(),
                             		                  language.getActIntValue(),
                             		                  4));
            
            nomDataValueFields[3].setText(
        					Settings.formatDouble(infeedNomOutputVoltage.getActValue()/
                                                  dataUnitLabels[3].getActiveUnitDividor(),						   
                                                  language.getActIntValue(),
                                                  4));
        	
            nomDataValueFields[4].setText(
                    Settings.formatDouble(infeedMaxOutputVoltage.getActValue()/
                                          dataUnitLabels[4].getActiveUnitDividor(),
                                          language.getActIntValue(),
                                          4));
            
            nomDataValueFields[5].setText(
                    Settings.formatDouble(infeedEfficiency.getActValue()/
                                          dataUnitLabels[5].getActiveUnitDividor(),
                                          language.getActIntValue(),
                                          4));
            
            nomDataValueFields[6].setText(
                    Settings.formatDouble(infeedNomOutputPower.getActValue()/
                            			    dataUnitLabels[6].getActiveUnitDividor(),
                            			    language.getActIntValue(),
                            			    4));
           
     		nomDataValueFields[7].setText(
                    Settings.formatDouble(infeedMaxOutputPower.getActValue()/
                                          dataUnitLabels[7].getActiveUnitDividor(),
                                          language.getActIntValue(),
                                          4));
            
     		nomDataValueFields[8].setText(
                    Settings.formatDouble(infeedNomRegenerativePower.getActValue()/
                                          dataUnitLabels[8].getActiveUnitDividor(),
                                          language.getActIntValue(),
                                          4));
            
     		nomDataValueFields[9].setText(
                    Settings.formatDouble(infeedMaxRegenerativePower.getActValue()/
                                          dataUnitLabels[9].getActiveUnitDividor(),
                                          language.getActIntValue(),
                                          4));
            
            nomDataValueFields[10].setText(
                                   Settings.formatDouble(infeedCapacity.getActValue()/
                                                         dataUnitLabels[10].getActiveUnitDividor(),
                                                         language.getActIntValue(),
                                                         4));
                      }
    
    
    
    
    
    
    /***
     *Method that fills the load data text fields with the results from component calculation. 
     * 
     * @param none
     * @return void
     */
    @Override
    public void setLoadDataValueFields()
      {             
        loadDataValueFields[0].setText(
	                     Settings.formatDouble(infeedMaxOccuredInputVoltage.getActValue()/
		                 		               dataUnitLabels[0].getActiveUnitDividor(),
		                 			           language.getActIntValue(),
		                 			           4));
        
        // Green means the occurred input voltage is at least U1_min, red means it falls short.
        // This reverses the direction of the other checks, which are upper limits.
        if(infeedMaxOccuredInputVoltage.getActValue() >= infeedMinInputVoltage.getActValue())
    	  {
    		loadDataValueFields[0].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    	  }
        else
          {
            loadDataValueFields[0].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }
        

        loadDataValueFields[1].setText(
               	                Settings.formatDouble(infeedMaxOccuredInputVoltage.getActValue()/
                                                      dataUnitLabels[1].getActiveUnitDividor(),
                                                      language.getActIntValue(),
                                                      4));
           
        if(infeedMaxOccuredInputVoltage.getActValue() <= infeedMaxInputVoltage.getActValue())
    	  {
    		loadDataValueFields[1].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    	  }
        else
          {
            loadDataValueFields[1].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }
               
        
        
        
        // Fields without a matching occurred value are left blank.
        loadDataValueFields[2].setText("");
            
        
        
        loadDataValueFields[3].setText("");          


        loadDataValueFields[4].setText(
               	                Settings.formatDouble(infeedMaxOccuredOutputVoltage.getActValue()/
                                	                  dataUnitLabels[4].getActiveUnitDividor(),
                                	                  language.getActIntValue(),
                                	                  4));
           
        if(infeedMaxOccuredOutputVoltage.getActValue() <= infeedMaxOutputVoltage.getActValue())
    	  {
    		loadDataValueFields[4].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    	  }
        else
          {
            loadDataValueFields[4].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }
               
        
        
        loadDataValueFields[5].setText("");
        
        
        
        loadDataValueFields[6].setText(
               	                Settings.formatDouble(infeedAverageOutputPower.getActValue()/
                                	                  dataUnitLabels[6].getActiveUnitDividor(),
                                	                  language.getActIntValue(),
                                	                  4));
           
        // The mean, not the peak, is compared with rated power. The peak is checked against P_max
        // in field 7.
        if(infeedAverageOutputPower.getActValue() <= infeedNomOutputPower.getActValue())
    	  {
    		loadDataValueFields[6].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    	  }
        else
          {
            loadDataValueFields[6].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }
        
        
        
        loadDataValueFields[7].setText(
                Settings.formatDouble(infeedMaxOccuredOutputPower.getActValue()/
                                      dataUnitLabels[7].getActiveUnitDividor(),
                                      language.getActIntValue(),
                                      4));
           
        if(infeedMaxOccuredOutputPower.getActValue() <= infeedMaxOutputPower.getActValue())
    	  {
    		loadDataValueFields[7].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    	  }
        else
          {
            loadDataValueFields[7].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }
        
        

        
        loadDataValueFields[8].setText(
                Settings.formatDouble(infeedAvarageOccuredRegenerativePower.getActValue()/
                                      dataUnitLabels[8].getActiveUnitDividor(),
                                      language.getActIntValue(),
                                      4));
           
        if(infeedAvarageOccuredRegenerativePower.getActValue() <= infeedNomRegenerativePower.getActValue())
    	  {
    		loadDataValueFields[8].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    	  }
        else
          {
            loadDataValueFields[8].setForeground(Settings.LOAD_DATA_RED_COLOR);
          }       
        
        
        
        loadDataValueFields[9].setText(
                Settings.formatDouble(infeedMaxOccuredRegenerativePower.getActValue()/
                                      dataUnitLabels[9].getActiveUnitDividor(),
                                      language.getActIntValue(),
                                      4));
           
        if(infeedMaxOccuredRegenerativePower.getActValue() <= infeedMaxRegenerativePower.getActValue())
    	  {
    		loadDataValueFields[9].setForeground(Settings.LOAD_DATA_GREEN_COLOR);
    	  }
        else
          {
            loadDataValueFields[9].setForeground(Settings.LOAD_DATA_RED_COLOR);
          } 
        
        
        
        loadDataValueFields[10].setText("");
      }
        
    
    
    
    /***
     * Method that sets the state of buttons and nominal value fields, depending on the wizard
     */
    public void reworkGUI()
      {
    	  // Buttons and fields are disabled while any wizard is running, according to Settings.
    	  checkButton.setEnabled(Settings.getWizardNotActive());
    	  
    	  databaseButton.setEnabled(Settings.getWizardNotActive());
    	  
    	  inputButton.setEnabled(Settings.getWizardNotActive());
    	  
    	  //switch off blinking in all fields
    	  for(int i=0; i < nomDataValueFields.length; i++)
    		{
    		  if(nomDataValueFields[i] != null)
                {
    			  wizardEnabledNomDataFields[i] = false;
    			  nomDataValueFields[i].setBlinkingEnabled(false);
           	      
    			  nomDataValueFields[i].setEnabled(Settings.getWizardNotActive());
            	
    			  // Fields are editable only when both manual input and manual configuration for
    			  // this component type are on. The background colour marks whether a field can be
    			  // edited.
    			  nomDataValueFields[i].setEditable(
            		false == manualInput.getActState()
            		         ||
            		         false == Settings.getDrvCompManConfig(drvCompType.getActIntValue())
            		             ? false : true); 
            	
    			  if(nomDataValueFields[i].isEnabled() && 
            		 nomDataValueFields[i].isEditable())
    				{
                	  nomDataValueFields[i].setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
    				}
            	else
            		{
                	  nomDataValueFields[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
            		}
                }
    		}
    	  
    	  //switch on blinking in blinking value field
    	  if(blinkingValueField != null)
    		{
    		  // The blinking field is found by equality in the field array, so its wizard flag is
    		  // set even though all flags were cleared above.
    		  for(int i=0; i < nomDataValueFields.length; i++)
        		{
    			  if(nomDataValueFields[i].equals(blinkingValueField))
    			    {
    				  wizardEnabledNomDataFields[i] = true;
    			    }
        		}
    		  
    		 blinkingValueField.setEnabled(true);
    		 blinkingValueField.setEditable(true);
    		 blinkingValueField.setBlinkingEnabled(true);
    		 // Focus moves to the blinking field, so the user can type into it straight away.
    		 blinkingValueField.requestFocus();
    		}
    	  else
    	    {
    		  return;
    	    }
      }
 
    
    
    
    
    /***
     * Set voltage and frequency according to the values from the left neighbour
     * 
     * @param double [] holdes minimum voltage and frequency of next left component   
     * @return double [] holdes minimum voltage and frequency for next right component
     */
    @Override
    public double [] getSetMinVoltageAndFrequencyFromLeftNeighbour(double [] givenMinVoltageAndFrequencyFromLeftNeighbour)
      {         
    	//save values from left neighbour component
    	this.minVoltageFromLeftNeighbour = givenMinVoltageAndFrequencyFromLeftNeighbour[0];
    	
    	//modify minimum voltage for right neighbour
    	givenMinVoltageAndFrequencyFromLeftNeighbour[0] = infeedNomOutputVoltage.getActValue();

    	//save values from left neighbour component
    	this.minFrequencyFromLeftNeighbour = givenMinVoltageAndFrequencyFromLeftNeighbour[1];

    	//modify minimum frequency for right neighbour
    	givenMinVoltageAndFrequencyFromLeftNeighbour[1] = 0d;

    	//return minimum voltage and frequency for right neighbour
       	return givenMinVoltageAndFrequencyFromLeftNeighbour;
      }

    
    
    
    
    /***
     * Sets maximum component voltage value of component and returns maximum voltage for right neighbour.
     * Returns maximum of nominal value and maximum occured value.
     * 
     * @param double maximum voltage value at the left side of the component   
     * @return double maximum voltage value at the right side of the component
     */
    @Override
    public double getSetMaxVoltageFromLeftNeighbour(double givenMaxVoltageFromLeftNeighbour)
      {         
    	//save values from left neighbour component
    	this.maxVoltageFromLeftNeighbour = givenMaxVoltageFromLeftNeighbour;
    	
    	//save maximum voltage from left neighbour for load cycle calculation
    	infeedMaxOccuredInputVoltage.setActValue(this.maxVoltageFromLeftNeighbour);        
    	
    	
    	//return maximum voltage for right neighbour
       	return Math.max(infeedNomOutputVoltage.getActValue(), infeedMaxOccuredOutputVoltage.getActValue());
      }

    
    
    
    
    
    /***
     * Calculation of data for an axis  
     * 
     * @param ArrayList<double[]> data array from right neighbour component   
     * @return ArrayList<double[]> data array for left neighbour component
     */
    @Override
    public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> givenCalcDataFromRightNeighbourValuesList,
    		                                    boolean writeToChart)
      {
    	

    	//take over list with data from right side
    	calcDataFromRightNeighbourValuesList = givenCalcDataFromRightNeighbourValuesList;

    	
    	
    	// save old number of values
    	numberOfValues_old = numberOfValues_new;
    	
    	//get the length of calculation (number of points in time)
    	numberOfValues_new = 0;
    	// An empty input list leaves the sample count at 0. Both calculations are then skipped,
    	// and zero-length arrays are passed on.
    	if(calcDataFromRightNeighbourValuesList.size() > 0)
          {
            numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
          }

    	//initialize temporary variables
    	double temp_Time_0 = 0d;
    	double temp_Time_1 = 0d;
    	double temp_OutputPower_1 = 0d;
    	double temp_OutputPower_0 = 0d;
    	double temp_InputPower_0 = 0d;
    	double temp_InputPower_1 = 0d;
    	double temp_DCBusEnergy = 0d;
    	double temp_minDCBusEnergy = 0d;
    	double temp_maxDCBusEnergy = 0d;
    	double temp_EnergyFromRightNeighbour = 0d;
    	double temp_DCBusVoltage = 0d;
    	double temp_RegenerativePower_0 = 0d;
    	double temp_RegenerativePower_1 = 0d;
    	double temp_InputCurrent = 0d;
    	double temp_SumOutputPower = 0d;
    	double temp_Capacity = 0d;
   	    double temp_SumRegenerativePower = 0d;
   	    
        
   	    // Occurred values are reset to their defaults before each run, so peaks from an earlier
   	    // load cycle do not survive. infeedMaxOccuredInputVoltage is not reset: it is set by
   	    // getSetMaxVoltageFromLeftNeighbour.
   	    infeedMaxOccuredOutputVoltage.initActValue();
        infeedAverageOutputPower.initActValue();
        infeedMaxOccuredOutputPower.initActValue();
        infeedAvarageOccuredRegenerativePower.initActValue();
        infeedMaxOccuredRegenerativePower.initActValue();
   	     
        // if number of values has changed or if dataValue fields are not initialized yet:
        // initialize data value fields
        if(
           (numberOfValues_new != numberOfValues_old) 
           ||
           (dataValue_0 == null)
          ) 
  	      {    
  	        // Arrays are reallocated only when the sample count changes. Otherwise the same arrays
  	        // are overwritten in place, so any list still holding them sees the new values.
  	        dataValue_0 = new double [numberOfValues_new];
  	        dataValue_1 = new double [numberOfValues_new];  	      
  	        dataValue_2 = new double [numberOfValues_new];
          	dataValue_3 = new double [numberOfValues_new];
          	dataValue_4 = new double [numberOfValues_new];
          	dataValue_5 = new double [numberOfValues_new];             	  
  	      }

        
                 
        //calculate only if there are values
        if(numberOfValues_new > 0)
          {
        	// Total bus capacity in mF is the value from the right neighbour's first sample plus
        	// this infeed's own capacity. Example: 1 mF + 0.01 mF = 1.01 mF, which is 0.00101 F
        	// after the /1000 used below. This value is computed before the branch, so both
        	// branches start from it.
        	temp_Capacity =  calcDataFromRightNeighbourValuesList.get(2)[0] +                                               //DC bus capacity determined by user +   
        			         infeedCapacity.getActValue();                                                                  //Capacity determined by component
        	
        	
        	
        	
            // When the first value of list entry 4 equals 141, the DC bus voltage in entry 3 is
            // taken over as given for every sample. Otherwise this component simulates the DC bus
            // energy itself in the branch below. List layout used here: 0 is time in s, 1 is
            // output power in kW, 2 is capacity in mF, 3 is DC bus voltage in V, 4 is the marker.
            if(calcDataFromRightNeighbourValuesList.get(4)[0] == 141d)         //check if infeed or DC bus pushes the data
              {
        	    for(int i=0; i<numberOfValues_new; i++) 
                  {
        		    temp_Time_0 = temp_Time_1;
        		    temp_Time_1 = calcDataFromRightNeighbourValuesList.get(0)[i];
        		    dataValue_0[i] = temp_Time_1;                                                            //write data into array with calculated values   
        		
        		    temp_OutputPower_0 = temp_OutputPower_1;
        		    temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get(1)[i];                 //get output power of right component
        		    dataValue_1[i] = temp_OutputPower_1;                                                 //write data into calculated values for display in chart
        		
        		    temp_InputPower_0 = temp_InputPower_1;
        		    temp_RegenerativePower_0 = temp_RegenerativePower_1;
        		
                    // Positive output power is motor mode: the infeed supplies output /
                    // efficiency. Example: 9.5 kW / 0.95 = 10 kW. Efficiency is restricted to
                    // 0.5..1 by its parameter, and zero is reported as fault 7.
                    if(temp_OutputPower_1 > 0)                                                           //motor mode            
                      {
                   	    temp_InputPower_1 = temp_OutputPower_1 / infeedEfficiency.getActValue();   
                        temp_RegenerativePower_1 = 0d;                	
                      }
                    else                                                                                 //generative mode
                      {
                        temp_InputPower_1 = 0;                                                  
                        temp_RegenerativePower_1 = temp_OutputPower_1 * infeedEfficiency.getActValue();          
                      }
                    
                    dataValue_3[i] = temp_InputPower_1;                                                  // ... write calculated value into temporary array
                    dataValue_4[i] = -temp_RegenerativePower_1;                                                //... write calculated value into temporary array

                    

                    temp_DCBusVoltage = calcDataFromRightNeighbourValuesList.get(3)[i];
                    
                    
                    // Write data with characteristic curve of infeed voltage (iterative result)
                    dataValue_5[i] = calcDataFromRightNeighbourValuesList.get(3)[i];
                
        		
                    //calculate input current
                    temp_InputCurrent = (temp_InputPower_1*1000d)/                                        //from kW to W
        				      infeedMaxOccuredInputVoltage.getActValue()/                        //current is calculated with maximum voltage for maximum load 
        				      Math.sqrt(3d);                                                     //three-phase grid
        								
        			dataValue_2[i] = temp_InputCurrent;
        			
        			//set maximum occurred voltage
        			if(i == 0)
        			  {
        				infeedMaxOccuredOutputVoltage.setActValue(temp_DCBusVoltage);
        			  }
        			else
        			  {
                        infeedMaxOccuredOutputVoltage.setActValue(Math.max(infeedMaxOccuredOutputVoltage.getActValue(), temp_DCBusVoltage));
        			  }
        			
        			//calculate mean power
        			temp_SumOutputPower += ((temp_OutputPower_0 + temp_OutputPower_1)/2d)*(temp_Time_1-temp_Time_0);                    //sum up power * time for mean value
        			infeedAverageOutputPower.setActValue(temp_SumOutputPower/temp_Time_1);
        			
        			//calculate maximum power
        			infeedMaxOccuredOutputPower.setActValue(Math.max(Math.abs(infeedMaxOccuredOutputPower.getActValue()), temp_OutputPower_1));
        			
        			//caluclate mean regenerative power
        			temp_SumRegenerativePower += ((temp_RegenerativePower_0 + temp_RegenerativePower_1)/2d)*(temp_Time_1-temp_Time_0);                    //sum up power * time for mean value
        			infeedAvarageOccuredRegenerativePower.setActValue(Math.abs(temp_SumRegenerativePower/temp_Time_1));
        			
        			//calculate maximum regenerative power
        			infeedMaxOccuredRegenerativePower.setActValue(Math.max(infeedMaxOccuredRegenerativePower.getActValue(), Math.abs(temp_RegenerativePower_1)));                
                  }
              }
            else                                                                                       //push from left neighbour DC bus       
              {
            	//iterative calculation of DC bus energy   
                double temp_Energy = 0d; //complete energy from output power 
                double temp_Time_old = 0d;
                double temp_Time_new = 0d;
            	 
            	// First pass: it only sums the load-cycle energy in J, as power in kW * 1000 *
            	// time step. Its sign decides whether the bus starts empty, full or half full.
            	// Example: 5 kW for 2 s, then -5 kW for 1 s, gives 10000 - 5000 = 5000 J, which is
            	// positive, so the bus starts at minimum energy.
            	for (int j=0; j<numberOfValues_new; j++)
            	  { 
            		temp_Time_old = temp_Time_new;
            	    temp_Time_new = calcDataFromRightNeighbourValuesList.get(0)[j];
              	                              	
              	    //sum up energy
              	    temp_Energy += calcDataFromRightNeighbourValuesList.get(1)[j]*1000*
              	    		       (temp_Time_new - temp_Time_old);
                  }     


                //calculate minimum DC bus energy
                temp_minDCBusEnergy = 0.5*
                		              (temp_Capacity/1000d)*                                          //from mF to F
                		              (calcDataFromRightNeighbourValuesList.get(3)[0]*                //from left neighbour with calculated DC bus voltage for this component, min value is defined by input voltage
                		               calcDataFromRightNeighbourValuesList.get(3)[0]);               //bus voltage   
                
                //calculate maximum DC bus energy using parameter for maximum allowed output voltage
                temp_maxDCBusEnergy = 0.5*
   	              			          (temp_Capacity/1000d)*                                          //from mF to F
   	              			          (infeedMaxOutputVoltage.getActValue()*             
   	              			           infeedMaxOutputVoltage.getActValue());             
                
                //maximum DC bus energy is at least the minimum DC bus energy
                if(temp_maxDCBusEnergy < temp_minDCBusEnergy)
                  {
                	temp_maxDCBusEnergy = temp_minDCBusEnergy;
                  }
                
                
                
                
                //set starting DC bus energy depending on the total energy of the load cycle                
                if (temp_Energy == 0d)   //no load cycle at DC bus right neighbour
                  {
                	// With zero net energy the bus starts midway, here (0.29088 + 0.4545) / 2 =
                	// 0.37269 J, so both charging and discharging have room.
                	temp_DCBusEnergy = 0.5*(temp_minDCBusEnergy + temp_maxDCBusEnergy);
                  }
                // Net energy drawn by the load: start at the lower limit, so that an overall
                // deficit shows up as input power rather than being hidden by a full bus.
                if (temp_Energy > 0d)    //positive energy for DC bus right neighbour
                  {
                	temp_DCBusEnergy = temp_minDCBusEnergy;
                  }
                // Net energy fed back: start at the upper limit, so that surplus energy shows up
                // as braking power.
                if (temp_Energy < 0d)    //negative energy for DC bus right neighbour
                  {
                	temp_DCBusEnergy = temp_maxDCBusEnergy;
                  }
                
                
                
                // fit voltage at DC bus  
            	temp_DCBusVoltage = Math.sqrt(2*temp_DCBusEnergy                                       //2*E/C = U^2, from mF to F                         
                		                      /
                		                      (temp_Capacity/1000d));   
            	

            	
            	
            
                //iterative calculation of drive component power and energy
            	for (int i=0; i<numberOfValues_new; i++)
                  { 
                	temp_Time_0 = temp_Time_1;
              		temp_Time_1 = calcDataFromRightNeighbourValuesList.get(0)[i];
              		              		
              		temp_OutputPower_0 = temp_OutputPower_1;
              		temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get(1)[i];
             		              		
              		temp_InputPower_0 = temp_InputPower_1;
             		temp_RegenerativePower_0 = temp_RegenerativePower_1;
             	
             		// Energy taken from the bus in this step, in J. Positive means the load draws
             		// energy, negative means it feeds back. Example: 2 kW over 0.01 s gives 2 *
             		// 1000 * 0.01 = 20 J.
             		temp_EnergyFromRightNeighbour = temp_OutputPower_1 * 
             				                        1000d *                         //from kW to W
             				                        (temp_Time_1 - temp_Time_0);    //energy = power*time 
             		
                    
                    // calculation of DC bus energy, input power and regenerative power
                    if((temp_DCBusEnergy - temp_EnergyFromRightNeighbour) < temp_minDCBusEnergy)
                      {
                   	    temp_RegenerativePower_1 = 0d;

                   	    // The time step is a divisor here. Two samples with equal time would give
                   	    // a division by zero.
                   	    temp_InputPower_1 = (
                   	    		             (temp_minDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) /              //difference of energy is converted to power
                   	    		             (temp_Time_1 - temp_Time_0) /                                                              //divide to calculate power 
                   	    		             1000d)                                                                                     //convert from W to kW
                   	    		             /infeedEfficiency.getActValue();                                                           //divide to consider efficiency
                   	                                                                  
                   	    temp_DCBusEnergy = temp_minDCBusEnergy;
                      }
                    else if((temp_DCBusEnergy - temp_EnergyFromRightNeighbour) > temp_maxDCBusEnergy)
                      {
                   	    temp_RegenerativePower_1 = ( infeedEfficiency.getActValue() *
                   	    		                     (temp_maxDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) /          //difference of energy is converted to braking power                       
                   	    		                     (temp_Time_1 - temp_Time_0) /                                                         //divide to calculate power 
                   	    		                     1000d                                                                                 //convert from W to kW
                   	    		                     );                                                                                    //multiply to consider efficiency
                   	    
                   	    temp_InputPower_1 = 0d; 
                   				         
                   	    temp_DCBusEnergy = temp_maxDCBusEnergy;
                      }
                    else                                                                                                               //DC bus energy is inside limits
                      {
                   	    temp_RegenerativePower_1 = 0d;
                   	    temp_InputPower_1 = 0d;
                   	    
                   	    // Inside the window the bus alone buffers the step. The infeed neither
                   	    // feeds in nor brakes.
                   	    temp_DCBusEnergy -= temp_EnergyFromRightNeighbour;
                      }
                    

            		
                	// calculation of DC bus voltage for adopting calculated energy                	
                 	temp_DCBusVoltage = Math.sqrt(2*temp_DCBusEnergy
                 			                      /              
                 			                      (temp_Capacity/1000d));                          //2*E/C = U^2, from mF to F                         
                                    	  
                   }
             		
            
            	
            	
            	
            	
                //iterative calculation of drive component characterisitc values       
                // Time and power are reset for the recorded pass; the DC bus energy is kept from the first pass.
                temp_Time_0 = 0d;
                temp_Time_1 = 0d;
                temp_OutputPower_0 = 0d;
                temp_OutputPower_1 = 0d;
                for (int i=0; i<numberOfValues_new; i++)
                  { 
                	temp_Time_0 = temp_Time_1;
              		temp_Time_1 = calcDataFromRightNeighbourValuesList.get(0)[i];
              		dataValue_0[i] = temp_Time_1;                                                  //write data into array with calculated values
              		
               		temp_OutputPower_0 = temp_OutputPower_1;
              		temp_OutputPower_1 = calcDataFromRightNeighbourValuesList.get(1)[i];			                         //take over output power from right DrvComp
              		dataValue_1[i] = temp_OutputPower_1;                                                                 //write data into calculated values for display in chart
              		
                    // Here the capacity is read per sample from entry 2, not only from sample 0 as
                    // for the energy limits. So the voltage follows capacity changes over time,
                    // while the min/max energy window stays fixed.
                    temp_Capacity =  calcDataFromRightNeighbourValuesList.get(2)[i] +          //DC bus capacity determined by user +   
   	         			             infeedCapacity.getActValue();             					       //Capacity determined by component
                    
                    // This keeps the divisor in the square root above zero even if the summed
                    // capacity is zero or negative.
                    temp_Capacity = Math.max(Double.MIN_VALUE, temp_Capacity);
                    
                    
              		temp_InputPower_0 = temp_InputPower_1;
             		temp_RegenerativePower_0 = temp_RegenerativePower_1;
             		
             		temp_EnergyFromRightNeighbour = temp_OutputPower_1 * 
             				                        1000d *                         //from kW to W
             				                        (temp_Time_1 - temp_Time_0);    //energy = power*time 
             		
                    
                    // calculation of DC bus energy, input power and regenerative power
                    if((temp_DCBusEnergy - temp_EnergyFromRightNeighbour) < temp_minDCBusEnergy)
                      {
                   	    temp_RegenerativePower_1 = 0d;

                   	    temp_InputPower_1 = (
                   	    		             (temp_minDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) /              //difference of energy is converted to power
                   	    		             (temp_Time_1 - temp_Time_0) /                                                              //divide to calculate power 
                   	    		             1000d)                                                                                     //convert from W to kW
                   	    		             /infeedEfficiency.getActValue();                                                           //divide to consider efficiency
                   	                                                                  
                   	    temp_DCBusEnergy = temp_minDCBusEnergy;
                      }
                    else if((temp_DCBusEnergy - temp_EnergyFromRightNeighbour) > temp_maxDCBusEnergy)
                      {
                   	    temp_RegenerativePower_1 = ( infeedEfficiency.getActValue() *
                   	    		                     (temp_maxDCBusEnergy - (temp_DCBusEnergy - temp_EnergyFromRightNeighbour)) /          //difference of energy is converted to braking power                       
                   	    		                     (temp_Time_1 - temp_Time_0) /                                                         //divide to calculate power 
                   	    		                     1000d                                                                                 //convert from W to kW
                   	    		                     );                                                                                    //multiply to consider efficiency
                   	    
                   	    temp_InputPower_1 = 0d; 
                   				         
                   	    temp_DCBusEnergy = temp_maxDCBusEnergy;
                      }
                    else                                                                                                               //DC bus energy is inside limits
                      {
                   	    temp_RegenerativePower_1 = 0d;
                   	    temp_InputPower_1 = 0d;
                   	    
                   	    temp_DCBusEnergy -= temp_EnergyFromRightNeighbour;
                      }
                    

            		
                	// calculation of DC bus voltage for adopting calculated energy                	
                 	temp_DCBusVoltage = Math.sqrt(2*temp_DCBusEnergy
                 			                      /              
                 			                      (temp_Capacity/1000d));                          //2*E/C = U^2, from mF to F 
              		
              		
                 	//write data into calculated values for display in chart
              		dataValue_3[i] = temp_InputPower_1;                                                                 //write calculated value into temporary array
              		// Braking power is stored with its sign flipped, so the chart shows it as a
              		// positive value.
              		dataValue_4[i] = -temp_RegenerativePower_1;                                                         //write calculated value into temporary array
              		dataValue_5[i] = temp_DCBusVoltage;                                           //write calculated value into temporary array

                    
              		
              		//calculate input current
              		temp_InputCurrent = (temp_InputPower_1*1000d)/                                        //from kW to W
              		                    infeedMaxOccuredInputVoltage.getActValue()/                       //current is calculated with maximum voltage for maximum load 
              						    Math.sqrt(3d);                                                    //three-phase grid
              								
              					dataValue_2[i] = temp_InputCurrent;
              					
              			//set maximum occurred voltage
              			if(i == 0)
              			  {
              				infeedMaxOccuredOutputVoltage.setActValue(temp_DCBusVoltage);
              			  }
              			else
              			  {
              		        infeedMaxOccuredOutputVoltage.setActValue(Math.max(infeedMaxOccuredOutputVoltage.getActValue(), temp_DCBusVoltage));
              			  }
              			
              			//calculate mean power
              			temp_SumOutputPower += ((temp_OutputPower_0 + temp_OutputPower_1)/2d)*(temp_Time_1-temp_Time_0);                    //sum up power * time for mean value
              			infeedAverageOutputPower.setActValue(temp_SumOutputPower/temp_Time_1);
              			
              			//calculate maximum power
              			if(i == 0)
              			  {
              				infeedMaxOccuredOutputPower.setActValue(temp_OutputPower_1);
              			  }
                        else
                          {
                       	    infeedMaxOccuredOutputPower.setActValue(Math.max(infeedMaxOccuredOutputPower.getActValue(), temp_OutputPower_1));
                          }
               			
               			//calculate mean regenerative power
               			temp_SumRegenerativePower += ((temp_RegenerativePower_0 + temp_RegenerativePower_1)/2d)*(temp_Time_1-temp_Time_0);                    //sum up power * time for mean value
               			infeedAvarageOccuredRegenerativePower.setActValue(Math.abs(temp_SumRegenerativePower/temp_Time_1));
               			
               			//calculate maximum regenerative power
               			if(i == 0)
                 		  {
               			    infeedMaxOccuredRegenerativePower.setActValue(Math.abs(temp_RegenerativePower_1));
             			  }
               			else
               			  {
               		        infeedMaxOccuredRegenerativePower.setActValue(Math.max(infeedMaxOccuredRegenerativePower.getActValue(), Math.abs(temp_RegenerativePower_1)));
               			  }
                  }
              }
          }
          
        //create ArrayList with calculated values for chart
        //List is cleared first, to avoid multiple writing of same data. 
        calculatedDataAttributesList.clear();
        // The chart gets only output power, braking power and DC bus voltage. Attribute and value
        // lists must stay in the same order, because entries are paired by position.
        calculatedDataAttributesList.add(DrvComp_133.this.CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(DrvComp_133.this.CALCULATED_DATA_ATTR_4);
        calculatedDataAttributesList.add(DrvComp_133.this.CALCULATED_DATA_ATTR_5);

        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(this.dataValue_1);
        calculatedDataValuesList.add(this.dataValue_4);
        calculatedDataValuesList.add(this.dataValue_5);

    	if (writeToChart == true)         //data series has to be written into the chart
          {
            //Call for the writing the ArrayList into the chart
            this.project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            this.project.getChartPanel().addChartDataValues(calculatedDataValuesList);
          }
        
    	//define ArrayList with kalculated values for next left component
    	//add data that can be interesting for next component (in this case the DC Bus component)
        calcDataToLeftNeighbourValuesList.clear();
        calcDataToLeftNeighbourValuesList.add(dataValue_0);
        calcDataToLeftNeighbourValuesList.add(dataValue_2);
        calcDataToLeftNeighbourValuesList.add(dataValue_3);
        
        
        //calculate load fields
        this.setLoadDataValueFields();
       
        //check overload of drive component
        this.checkOverload();         
        
        //set faults
        this.reworkValidFaultsArray();
        
        //return ArrayList with calculated values to pivot/left component
        return calcDataToLeftNeighbourValuesList;
      }
   
    
    
    
    /***
     * Calculate if infeed is overloaded
     * 
     * 
     * @param none
     * @return void
     */
    @Override
    public void checkOverload()
     {
       // Strict comparison: a peak exactly equal to P_max is not an overload. With the default
       // P_max of 0, any positive peak sets the flag.
       if(infeedMaxOutputPower.getActValue() < infeedMaxOccuredOutputPower.getActValue())
         {
           infeedOverpower = true;
         }
       else
         {
           infeedOverpower = false;
         }
     }    
    
    
    
    
    /***
     * This method takes over manual changes of nominal data in the text fields into the parameters
     * Afterwards the text fields are set to the representation of the parameters 
     * 
     * @param none
     * @return void
     */
    @Override
    public void reworkNomDataValueFields()
      {
    	// Each field value is multiplied by the active unit divisor to get the stored base unit,
    	// then written back so the field shows the parsed, normalised value.
    	infeedMinInputVoltage.setActValue(                                                                                 //Get value from text field
    	      dataUnitLabels[0].getActiveUnitDividor()*                                                               
    	      Settings.formatString(nomDataValueFields[0].getText(),                                                        //and convert it to SI basic unit
    	      language.getActIntValue()));
    	
    	
    	nomDataValueFields[0].setText(
    	      Settings.formatDouble(infeedMinInputVoltage.getActValue()/                                                  //Write value from datastring into text field 
    	                            dataUnitLabels[0].getActiveUnitDividor(),                                             //showing the value in the active unit
    	                            language.getActIntValue(),
    	                            4));
    	
    			 
    	infeedMaxInputVoltage.setActValue(                                                                                 //Get value from text field
       	      dataUnitLabels[1].getActiveUnitDividor()*                                                               
       	      Settings.formatString(nomDataValueFields[1].getText(),                                                       //and convert it to SI basic unit
       	      language.getActIntValue()));
       	
       	
       	nomDataValueFields[1].setText(
       	      Settings.formatDouble(infeedMaxInputVoltage.getActValue()/                                                  //Write value from datastring into text field 
       	                            dataUnitLabels[1].getActiveUnitDividor(),                                             //showing the value in the active unit
       	                            language.getActIntValue(),
       	                            4));
       	
       	
       	// The clamp runs after both input voltages are read, so a maximum below the minimum is
       	// raised to the minimum, and its field is rewritten to show that.
       	if(infeedMaxInputVoltage.getActValue() < infeedMinInputVoltage.getActValue())                      //condition infeedMaxInputVoltage >= infeedMinInputVoltage
  		  {
  			infeedMaxInputVoltage.setActValue(infeedMinInputVoltage.getActValue());
  			
  			 //Write modified value into text field for maximum input voltage
		    nomDataValueFields[1].setText(
                       Settings.formatDouble(infeedMaxInputVoltage.getActValue()/
                    		                 dataUnitLabels[1].getActiveUnitDividor(),                             //showing the value in the active unit
                                             language.getActIntValue(),
                                             4));
            
  		  }
    	
    	    	
	    infeedNomFrequency.setActValue(                                                                                   //Get value from text field
	          dataUnitLabels[2].getActiveUnitDividor()*                                                               
	          Settings.formatString(nomDataValueFields[2].getText(),                                                       //and convert it to SI basic unit
	          language.getActIntValue()));
	           
	    
	    nomDataValueFields[2].setText(
	          Settings.formatDouble(infeedNomFrequency.getActValue()/                                                     //Write value from datastring into text field 
	                                dataUnitLabels[2].getActiveUnitDividor(),                                             //showing the value in the active unit
	                                language.getActIntValue(),
	                                4));
    	
           
        infeedNomOutputVoltage.setActValue(                                                                               //Get value from text field
       	      dataUnitLabels[3].getActiveUnitDividor()*                                                               
       	      Settings.formatString(nomDataValueFields[3].getText(),                                                      //and convert it to SI basic unit
       	      language.getActIntValue()));
       	
       	
       	nomDataValueFields[3].setText(
       	      Settings.formatDouble(infeedNomOutputVoltage.getActValue()/                                                 //Write value from datastring into text field 
       	                            dataUnitLabels[3].getActiveUnitDividor(),                                             //showing the value in the active unit
       	                            language.getActIntValue(),
       	                            4));
           

        infeedMaxOutputVoltage.setActValue(                                                                               //Get value from text field
           	      dataUnitLabels[4].getActiveUnitDividor()*                                                               
           	      Settings.formatString(nomDataValueFields[4].getText(),                                                      //and convert it to SI basic unit
           	      language.getActIntValue()));
           	
           	
           	nomDataValueFields[4].setText(
           	      Settings.formatDouble(infeedMaxOutputVoltage.getActValue()/                                                 //Write value from datastring into text field 
           	                            dataUnitLabels[4].getActiveUnitDividor(),                                             //showing the value in the active unit
           	                            language.getActIntValue(),
           	                            4));
               
	        // The same rule applies to output voltage: U2_max is never left below U2_b. U2_b has
	        // to be read first, which is why the field order matters here.
	        if(infeedMaxOutputVoltage.getActValue() < infeedNomOutputVoltage.getActValue())                            //condition infeedMaxOutputVoltage >= infeedNomOutputVoltage
	  		  {
	  			infeedMaxOutputVoltage.setActValue(infeedNomOutputVoltage.getActValue());
  			
	  			 //Write modified value into text field for maximum output voltage
			    nomDataValueFields[4].setText(
                       Settings.formatDouble(infeedMaxOutputVoltage.getActValue()/
                    		                 dataUnitLabels[4].getActiveUnitDividor(),                             //showing the value in the active unit
                                             language.getActIntValue(),
                                             4));
             
	  		  }

                   
           
	        
	    infeedEfficiency.setActValue(                                                                                     //Get value from text field
	          dataUnitLabels[5].getActiveUnitDividor()*                                                               
	          Settings.formatString(nomDataValueFields[5].getText(),                                                      //and convert it to SI basic unit
	          language.getActIntValue()));
	          	
	          	
  	    nomDataValueFields[5].setText(
  	         Settings.formatDouble(infeedEfficiency.getActValue()/                                                        //Write value from datastring into text field 
	                               dataUnitLabels[5].getActiveUnitDividor(),                                              //showing the value in the active unit
	                               language.getActIntValue(),
	                               4));
         

  	    infeedNomOutputPower.setActValue(                                                                                 //Get value from text field
	          dataUnitLabels[6].getActiveUnitDividor()*                                                               
	          Settings.formatString(nomDataValueFields[6].getText(),                                                      //and convert it to SI basic unit
	          language.getActIntValue()));
	          	
	          	
  	    nomDataValueFields[6].setText(
  	    	 Settings.formatDouble(infeedNomOutputPower.getActValue()/                                                    //Write value from datastring into text field 
 	                               dataUnitLabels[6].getActiveUnitDividor(),                                              //showing the value in the active unit
 	                               language.getActIntValue(),
 	                               4));
           

  	    
  	    infeedMaxOutputPower.setActValue(                                                                                 //Get value from text field
	          dataUnitLabels[7].getActiveUnitDividor()*                                                               
	          Settings.formatString(nomDataValueFields[7].getText(),                                                      //and convert it to SI basic unit
	          language.getActIntValue()));
	          	
	          	
  	    nomDataValueFields[7].setText(
  	    	 Settings.formatDouble(infeedMaxOutputPower.getActValue()/                                                    //Write value from datastring into text field 
 	                               dataUnitLabels[7].getActiveUnitDividor(),                                              //showing the value in the active unit
 	                               language.getActIntValue(),
 	                               4));
  	    
  	    // P_max is raised to P_b when lower. The field shows P_b, which is now also the value of
  	    // P_max.
  	    if(infeedMaxOutputPower.getActValue() < infeedNomOutputPower.getActValue())                                       //condition infeedMaxOutputPower >= infeedNomOutputPower
		  {
			infeedMaxOutputPower.setActValue(infeedNomOutputPower.getActValue());
			
			 //Write modified value into text field for maximum power
		    nomDataValueFields[7].setText(
	               Settings.formatDouble(infeedNomOutputPower.getActValue()/
	            		                 dataUnitLabels[7].getActiveUnitDividor(),                                            //showing the value in the active unit
	                                     language.getActIntValue(),
	                                     4));
		  }
           

  	    
  	    infeedNomRegenerativePower.setActValue(                                                                           //Get value from text field
          dataUnitLabels[8].getActiveUnitDividor()*                                                               
          Settings.formatString(nomDataValueFields[8].getText(),                                                          //and convert it to SI basic unit
          language.getActIntValue()));
          	
          	
  	    nomDataValueFields[8].setText(
  	    	 Settings.formatDouble(infeedNomRegenerativePower.getActValue()/                                              //Write value from datastring into text field 
 	                               dataUnitLabels[8].getActiveUnitDividor(),                                              //showing the value in the active unit
 	                               language.getActIntValue(),
 	                               4));   
  	    
  	    

  	  infeedMaxRegenerativePower.setActValue(                                                                             //Get value from text field
          dataUnitLabels[9].getActiveUnitDividor()*                                                               
          Settings.formatString(nomDataValueFields[9].getText(),                                                          //and convert it to SI basic unit
          language.getActIntValue()));
          	
          	
  	    nomDataValueFields[9].setText(
  	    	 Settings.formatDouble(infeedMaxRegenerativePower.getActValue()/                                              //Write value from datastring into text field 
 	                               dataUnitLabels[9].getActiveUnitDividor(),                                              //showing the value in the active unit
 	                               language.getActIntValue(),
 	                               4));   
  	    
  	    
  	    // The maximum braking power is kept at least at its nominal value, in the same way as the
  	    // power pair above.
  	    if(infeedMaxRegenerativePower.getActValue() < infeedNomRegenerativePower.getActValue())                           //condition infeedMaxRegenerativePower >= infeedNomRegenerativePower
		  {
			infeedMaxRegenerativePower.setActValue(infeedNomRegenerativePower.getActValue());
			
			 //Write modified value into text field for maximum braking power
		    nomDataValueFields[9].setText(
	               Settings.formatDouble(infeedMaxRegenerativePower.getActValue()/
	            		                 dataUnitLabels[9].getActiveUnitDividor(),                                            //showing the value in the active unit
	                                     language.getActIntValue(),
	                                     4));
		  }

  	  

  	    
  	  // Capacity is stored and used in mF, which the energy formulas convert with /1000. Its
  	  // parameter minimum is 0.01.
  	  infeedCapacity.setActValue(                                                                                       //Get value from text field
	          dataUnitLabels[10].getActiveUnitDividor()*                                                               
	          Settings.formatString(nomDataValueFields[10].getText(),                                                     //and convert it to SI basic unit
	          language.getActIntValue()));
	          	
	          	
  	    nomDataValueFields[10].setText(
  	    	 Settings.formatDouble(infeedCapacity.getActValue()/                                                          //Write value from datastring into text field 
	                               dataUnitLabels[10].getActiveUnitDividor(),                                             //showing the value in the active unit
	                               language.getActIntValue(),
	                               4));   
        
      }

    
    
    



    /***
     * Checks if there are unallowed values in nominal data and sets valid-array to true for valid fields
     * 
     * @param none
     * @return boolean array that shows valid technical data datasets
     */
    @Override
    public boolean [] reworkValidFaultsArray()
      {
    	
        //create new fault array with one element per alowed fault
    	validFaults = new boolean [faultTexts[0].length];
    	
    	//data are assumed to be feasible until a fault is found
    	validFaults[0] = true;
    	
    	//infeed is assumed not to be overloaded until a warning is found
    	validFaults[1] = true;
    	
    	    	
    	// Exact comparisons with 0 are used: only a value of exactly zero is reported, not
    	// negative or tiny values.
    	if(infeedMinInputVoltage.getActValue() == 0d)
    	  {
    		validFaults[2] = true;
    		validFaults[0] = false;
    	  }		 
    	else
    	  {
    	    validFaults[2] = false;
    	  }
    	

    	if(infeedMaxInputVoltage.getActValue() == 0d)
    	  {
    		validFaults[3] = true;
    		validFaults[0] = false;
    	  }		 
    	else
    	  {
    	    validFaults[3] = false;
    	  }

    	
    	if(infeedNomFrequency.getActValue() == 0d)
    	  {
    		validFaults[4] = true;
    		validFaults[0] = false;
    	  }		 
    	else
    	  {
    	    validFaults[4] = false;
    	  }
    	
    	
    	if(infeedNomOutputVoltage.getActValue() == 0d)
    	  {
    		validFaults[5] = true;
    		validFaults[0] = false;
    	  }		 
    	else
    	  {
    	    validFaults[5] = false;
    	  }

    	
    	if(infeedMaxOutputVoltage.getActValue() == 0d)
    	  {
    		validFaults[6] = true;
    		validFaults[0] = false;
    	  }		 
    	else
    	  {
    	    validFaults[6] = false;
    	  }
    	
    	if(infeedEfficiency.getActValue() == 0d)
    	  {
    		validFaults[7] = true;
    		validFaults[0] = false;
    	  }		 
    	else
    	  {
    	    validFaults[7] = false;
    	  } 
    	
    	if(infeedNomOutputPower.getActValue() == 0d)
    	  {
    		validFaults[8] = true;
    		validFaults[0] = false;
    	  }		 
    	else
    	  {
    	    validFaults[8] = false;
    	  }      	
    	
    	if(infeedMaxOutputPower.getActValue() == 0d)
    	  {
    		validFaults[9] = true;
    		validFaults[0] = false;
    	  }		 
    	else
    	  {
    	    validFaults[9] = false;
    	  }  
    	
//  	Warnings about possible malfunction of the infeed       

    			 
    	if(infeedMinInputVoltage.getActValue() > infeedMaxOccuredInputVoltage.getActValue())
    	  {
    		validFaults[10] = true;
    		validFaults[1] = false;
    	  }		 
    	else
    	  {
    	    validFaults[10] = false;
    	  }    	
    	    	
    	    	
    	if(infeedMaxInputVoltage.getActValue() < infeedMaxOccuredInputVoltage.getActValue())
    	  {                                                                    
    		validFaults[11] = true;
    		validFaults[1] = false;
    	  }		 
    	else
    	  {
    	    validFaults[11] = false;
    	  } 
    	
    	    	
    	if(infeedMaxOutputVoltage.getActValue() < infeedMaxOccuredOutputVoltage.getActValue())
    	  {                                                                    
    		validFaults[12] = true;
    		validFaults[1] = false;
    	  }		 
    	else
    	  {
    	    validFaults[12] = false;
    	  } 
    	
    	    	
    	if(infeedNomOutputPower.getActValue() < infeedAverageOutputPower.getActValue())
    	  {                                                                    
    		validFaults[13] = true;
    		validFaults[1] = false;
    	  }		 
    	else
    	  {
    	    validFaults[13] = false;
    	  } 
    	
    	
    	if(infeedOverpower)
    	  {                                                                    
    		validFaults[14] = true;
    		validFaults[1] = false;
    	  }		 
    	else
    	  {
    	    validFaults[14] = false;
    	  } 

    	
    	// Any braking power above zero raises fault 15. The nominal and maximum braking power
    	// parameters are limited to the range 0..0, so no braking capability is assumed.
    	if(infeedAvarageOccuredRegenerativePower.getActValue() > 0d || 
    	   infeedMaxOccuredRegenerativePower.getActValue() > 0d)
    	  {                                                                    
    		validFaults[15] = true;
    		validFaults[1] = false;
    	  }		 
    	else
    	  {
    	    validFaults[15] = false;
    	  } 

    	
    	URL temp_URL;
    	int temp_ButtonImageNumber;
    	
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

    	// The axis button is only updated for a component placed on an axis, not for the copy used
    	// to represent a database entry.
    	if (databaseRepresentative == false)
		  {
    	  axis.setAxisCompPosSelectButtonImage(this,
    			                               temp_ButtonImageNumber);
		  }

    	checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));        
    	
    	
    	
// Calculate component ability
// 1 means component is not overloaded
// 0 means component is overloaded
// -1 means component data are not feasible
    	if(validFaults[1] == true)
    	  {
    	    drvCompAbility = 1d;
    	  }
    	else
    	  {
    	    drvCompAbility = 0d;
    	  }
    	
    	if(validFaults[0] == false)
    	  {
    	    drvCompAbility = -1d;
    	  } 
 	
    	return validFaults;
      }
    
    
    
    
    /***
     * Returns the nominal power of the component
     * 
     */
    @Override
    public double getNomPower()
      {
    	// The rated power P_b, in kW.
    	return infeedNomOutputPower.getActValue();
      }
    
    
    
    
    
    /***
     * 
     * Method that controls the wizard for component selection
     * 
     * @param WizardPanel _wizardPanel           panel of wizard 
     * @param boolean     givenStart             true, if start button was pressed
     * @param boolean     givenNext              true, if next button was pressed
     * @param boolean     givenBack              true, if back button was pressed
     * 
     * @return boolean wizardFinished            true, if wizard has finished the data input
     */
 
    @Override
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel,
    		                                boolean givenStart,
                                            boolean givenNext,
                                            boolean givenBack)
      {
    	boolean temp_WizardFinished = false;
    	
    	
    	
    	// case that database is available
    	if(Settings.getDrvCompDBAvailability(this.drvCompType.getActIntValue()))
    	  {
    		temp_WizardFinished = reworkDBWizardStateMachine(_wizardPanel,
    				                                         givenStart,
    				                                         givenNext, 
    				                                         givenBack);
    	  }
    	else         // case that database is not available 
    	  {
    		// Without a database the wizard asks for each nominal value in turn. With a database
    		// it picks a record.
    		temp_WizardFinished = reworkNonDBWizardStateMachine(_wizardPanel,
                                                                givenStart,
                                                                givenNext, 
                                                                givenBack);
    	  }


    	return temp_WizardFinished;
      }
    
    
    
    
    
    
    /***
     *  Method that controls the wizard for component selection with database 
     * 
     * @param WizardPanel _wizardPanel           panel of wizard 
     * @param boolean     givenStart             true, if start button was pressed
     * @param boolean     givenNext              true, if next button was pressed
     * @param boolean     givenBack              true, if back button was pressed
     * 
     * @return boolean wizardFinished            true, if wizard has finished the data input
     */
    private boolean reworkDBWizardStateMachine(WizardPanel _wizardPanel,
                                               boolean givenStart,
                                               boolean givenNext,
                                               boolean givenBack)
      {
    	boolean temp_WizardFinished = false;
    	
    	//if wizard is started, the wizard state is in the starting state
    	if(givenStart)
		  {
		    wizardState = 0; 
    	  }
    	
    	
    	//with starting state =0
    	switch(wizardState)
    	  {
    		case 0:
    			
          		if(givenStart || givenNext) 
              {
	        	boolean databaseValid = true;
	        	
		    	//headline
		    	_wizardPanel.setHeadline_1_Text(this.drvCompGroupName.getActText() +                    //Text: ... Wizard
     		                               	WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);             
		    		    	        	             	
		    	
		    	//configuration text
		    	_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);           //Text


		    	//get file path of database from the user
		    	wizardDatabaseDialog = new DatabaseDialog(drvComp,
		    			                                  project,
		    			                                  axis,
				                                          mainDrvComp,
				                                          this.language.getActIntValue(),
				                                          true);

		    	// open the database file
		    	try
		    	  {
		    		wizardDatabaseDialog.openDatabaseFile();
		    	  }
		    	catch(FileNotFoundException e)
		    	  {
		    		//Text:
		    		//file not found
		    		_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[0][language.getActIntValue()]);
		    		
		    		databaseValid = false;
		    		
		    		temp_WizardFinished = false;
	    			wizardState = 0;
		    	  }					
		    			    		 
		    	catch(MalformedURLException e)
		    	  {
		    		//Text:
		    		//File name is not valid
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
		    		_wizardPanel.setFailureMessageBox(e.getMessage());
		    		
		    		databaseValid = false;
		    		
		    		temp_WizardFinished = false;
	    			wizardState = 0;
		    	  } 
		    	
		    	
		    	
		    	//Go to next state if database was opened successfully
		    	if(databaseValid)
		    	  {
		    		//Headline
		    		_wizardPanel.setHeadline_1_Text(this.drvCompGroupName.getActText() +                    //Text: ... Wizard
		     		                               	WIZARD_HEADLINE_TEXT_2[language.getActIntValue()]);
		    		
		    		
		    		//Text: the program selects the optimal infeed from database
		    		_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
		    		
		    		
		    		//Read search criteria values of the database file
		    		String [] temp_CompDataKeyArray = wizardDatabaseDialog.getCompDataKeyArray();

		    		String [][] temp_CompDataValuesArray = wizardDatabaseDialog.getCompDataValuesArray();

		    		String [] temp_CompDataUnitArray = wizardDatabaseDialog.getCompDataUnitArray();	
		    		
		    		String temp_DatabaseFileName = wizardDatabaseDialog.getDatabaseFileName();
		    		
		    		
		    		//find the column index of the nominal power in the data records
		    		int temp_Index_P_b = -1;
		    		int temp_Index_I_b = -1;
		    		
		    		// Finds the database column whose key equals nomDataKeys[6], the rated power
		    		// key. If no column matches, the index stays -1.
		    		for(int i=0; i<temp_CompDataKeyArray.length; i++)
		    		  {
		    			if(temp_CompDataKeyArray[i].equals(nomDataKeys[6]))     //Index of data record entry (P_b)
		    			  {
		    				temp_Index_P_b = i;
		    			  }
		    		  }
		    		
		    		
		    		//Search for data set with minimum nominal power

		    		int temp_IndexMin_P2 = -1;
		    		double temp_Min_P2 = 0d;
		    		
		    		double temp_Ability = 0d;
		    		
		    		// Column 0 of each record is read as the ability. Commas are turned into dots
		    		// so that decimal commas parse with Double.parseDouble. Only records with
		    		// ability > 0 qualify, and among them the one with the smallest rated power
		    		// wins. With several equal minima, the first one is kept because the
		    		// comparison is strict.
		    		for(int i=0; i < temp_CompDataValuesArray.length; i++)
		    		  {
		    			String [] temp_Dataset = temp_CompDataValuesArray[i];
		    		
		    			
		    			//get component ability
		    			temp_Ability = (Double.parseDouble(
	    		                                            temp_Dataset[0].replace(",",".")));
		    				    			
		    			
		    			//take over value from given data set
		    			double temp_P_b = (Double.parseDouble(temp_Dataset[temp_Index_P_b].replace(",",".")));
		    				    			
		    			//set initial value
		    			if(temp_IndexMin_P2 < 0)
		    			  {		    				
		    			    if(temp_Ability > 0f)
	    			          {	
		    					temp_IndexMin_P2 = i;
		    					temp_Min_P2 = temp_P_b;
	    			          }	
		    			  }
		    			else
		    			  {
		    	            //keep data set with smaller nominal power
		    	            if(temp_Ability > 0f)
    			              {	
			    			    if(temp_P_b < temp_Min_P2)
				    			  {
		    			    	    temp_IndexMin_P2 = i;
		    			    	    temp_Min_P2 = temp_P_b;
				    			  }
    			              }	
		    			  }		    			
		    		  }
		    		
		    		//Take over values from database if component is found 
		    		if(temp_IndexMin_P2 >= 0)
		    		  {
		    			takeOverDataset(temp_CompDataKeyArray,
		    					        temp_CompDataUnitArray,
		    					        temp_CompDataValuesArray[temp_IndexMin_P2],
		    					        temp_DatabaseFileName);

		    			
		    			//set flag for manual input to false, because component datas were taken over
		    			manualInput.setActValue(false);
			    		
					    //recalculate the load cycle of the axis
					    axis.calcLoadCycleAxis(); 

					    temp_WizardFinished = false;
						wizardState = 1;
		    		  }
		    		else                                                   //Component is not found in database
		    		  {
		    			//Text: No component found in database. Correct load cycle or use different database to find a suitable component
		    			_wizardPanel.setFailureMessageBox(WIZARD_FAILURE_TEXT[3][language.getActIntValue()]);

					    temp_WizardFinished = false;
		    			wizardState = 0;
		    		  }
		    	  }
              }
    	
    			// In state 0, Back ends the wizard.
    			if(givenBack)
    			  {
    				temp_WizardFinished = true;
    				wizardState = 0;
    			  }    			
				break;
				
			case 1:
				
				// In state 1 both Next and Back finish the wizard. Back also returns it to state
				// 0.
				if(givenNext)
				  {
					temp_WizardFinished = true;
					wizardState = 1;
				  }
				
				if(givenBack)
				  {
					temp_WizardFinished = true;
					wizardState = 0;
				  }
				
				break;
				
    	  }
    	
    	
    	return temp_WizardFinished;
      }
    
    
    
    

    /***
     * Method that updates the GUI state
     * 
     * @param none
     * @return void
     */
    @Override
    public void freezeGUI()
      {
          reworkGUI();
      } 
    
    
    
    

    /***
     * Method that stops blinking of the wizard field and updates the GUI state
     * 
     * @param none
     * @return void
     */
    @Override
    public void unFreezeGUI()
      {
    	// The blinking field is cleared before reworkGUI, so that no field is switched back to
    	// blinking.
    	blinkingValueField = null;
    	
        reworkGUI();
      }

    
    
    
    
    /***
     *  Method that controls the wizard for component selection if no database is available 
     * 
     * @param WizardPanel _wizardPanel           panel of wizard 
     * @param boolean     givenStart             true, if start button was pressed
     * @param boolean     givenNext              true, if next button was pressed
     * @param boolean     givenBack              true, if back button was pressed
     * 
     * @return boolean wizardFinished            true, if wizard has finished the data input
     */
    private boolean reworkNonDBWizardStateMachine(WizardPanel _wizardPanel,
                                                  boolean givenStart,
                                                  boolean givenNext,
                                                  boolean givenBack)
      {    	
    	boolean temp_WizardFinished = false;
    	
    	//if wizard is started, the wizard state is in the starting state
    	if(givenStart)
		  {
		    wizardState = 0; 
    	  }
    	
    	
    	
     	// The first switch only moves between states, and the second switch below renders the
     	// state that was reached. The two must agree on the numbering.
     	switch(wizardState)
    	  {
    		case 0: 
    			// Start moves straight to state 1, the first input step, without showing state 0.
    			if(givenStart)
    			  {
    				wizardState = 1;
    				break;
    			  }
    			
    			if(givenBack)
  			      {
    				wizardState = 0;
   			      }
    			
    			break;
    			
    			
    		case 1: 
    			if(givenNext)
    			  {
    			    wizardState = 2;
    			    break;
    			  }
   			
    			if(givenBack)
    			  {
    				wizardState = 0;
    			  }				
				break;

   
   		    
    		case 2: 
    			// Next only advances when the edited value is above zero. Exactly zero goes to the
    			// matching 1000+ state, which shows the fault text. A negative value matches
    			// neither test, so the state does not change.
    			if(givenNext && infeedMaxInputVoltage.getActValue() > 0)
    			  {
    			    wizardState = 3;
    			    break;
    			  }
   			
    			if(givenNext && infeedMaxInputVoltage.getActValue() == 0)
    			 {
   			    wizardState = 1002;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 1;
    			  }				
				break;
				
				
				
    		case 3: 
    			if(givenNext && infeedNomFrequency.getActValue() > 0)
    			  {
    			    wizardState = 4;
    			    break;
    			  }
   			
    			if(givenNext && infeedNomFrequency.getActValue() == 0)
    			 {
   			    wizardState = 1003;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 2;
    			  }				
				break;
				
				
    		case 4: 
    			if(givenNext && infeedNomOutputVoltage.getActValue() > 0)
    			  {
    			    wizardState = 5;
    			    break;
    			  }
   			
    			if(givenNext && infeedNomOutputVoltage.getActValue() == 0)
    			 {
   			    wizardState = 1004;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 3;
    			  }				
				break;

    			
    		case 5: 
    			if(givenNext && infeedMaxOutputVoltage.getActValue() > 0)
    			  {
    			    wizardState = 6;
    			    break;
    			  }
   			
    			if(givenNext && infeedMaxOutputVoltage.getActValue() == 0)
    			 {
   			    wizardState = 1005;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 4;
    			  }				
				break;


    		case 6: 
    			if(givenNext && infeedEfficiency.getActValue() > 0)
    			  {
    			    wizardState = 7;
    			    break;
    			  }
   			
    			if(givenNext && infeedEfficiency.getActValue() == 0)
    			 {
   			    wizardState = 1006;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 5;
    			  }				
				break;
 
				
    		case 7: 
    			if(givenNext && infeedNomOutputPower.getActValue() > 0)
    			  {
    			    wizardState = 8;
    			    break;
    			  }
   			
    			if(givenNext && infeedNomOutputPower.getActValue() == 0)
    			 {
   			    wizardState = 1007;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 6;
    			  }				
				break;
    			

    		case 8: 
    			if(givenNext && infeedMaxOutputPower.getActValue() > 0)
    			  {
    			    wizardState = 9;
    			    break;
    			  }
   			
    			if(givenNext && infeedMaxOutputPower.getActValue() == 0)
    			 {
   			    wizardState = 1008;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 7;
    			  }				
				break;
  				
				
    		case 9: 
    			// State 9 handles capacity, which has no zero check, so Next always advances.
    			if(givenNext)
    			  {
    			    wizardState = 10;
    			    break;
    			  }
   			
    			if(givenBack)
    			  {
   				 wizardState = 8;
    			  }				
				break;
								
				
    		// State 10 is final. Next stays there, and rendering it reports the wizard as
    		// finished.
    		case 10: 
    			if(givenNext)
    			  {
    				wizardState = 10;
    				break;
    			  }
    			
    			if(givenBack)
    			  {
    				wizardState = 9;
    			  }				
				break;

    			
				
				
								
				// All control states for the case that text field was empty ans has to be filled
				// The states have the same numbering as the states above + 1000
				// So state 6 corresonds to state 1006

    		case 1002: 
    			// The error states use the same rules as their base state, so they repeat until a
    			// value above zero is entered. Back returns to the step before.
    			if(givenNext && infeedMaxInputVoltage.getActValue() > 0)
    			  {
    			    wizardState = 3;
    			    break;
    			  }
   			
    			if(givenNext && infeedMaxInputVoltage.getActValue() == 0)
    			 {
   			    wizardState = 1002;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 1;
    			  }				
				break;				
				
    		case 1003: 
    			if(givenNext && infeedNomFrequency.getActValue() > 0)
    			  {
    			    wizardState = 4;
    			    break;
    			  }
   			
    			if(givenNext && infeedNomFrequency.getActValue() == 0)
    			 {
   			    wizardState = 1003;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 2;
    			  }				
				break;
				
				
    		case 1004: 
    			if(givenNext && infeedNomOutputVoltage.getActValue() > 0)
    			  {
    			    wizardState = 5;
    			    break;
    			  }
   			
    			if(givenNext && infeedNomOutputVoltage.getActValue() == 0)
    			 {
   			    wizardState = 1004;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 3;
    			  }				
				break;

    			
    		case 1005: 
    			if(givenNext && infeedMaxOutputVoltage.getActValue() > 0)
    			  {
    			    wizardState = 6;
    			    break;
    			  }
   			
    			if(givenNext && infeedMaxOutputVoltage.getActValue() == 0)
    			 {
   			    wizardState = 1005;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 4;
    			  }				
				break;


    		case 1006: 
    			if(givenNext && infeedEfficiency.getActValue() > 0)
    			  {
    			    wizardState = 7;
    			    break;
    			  }
   			
    			if(givenNext && infeedEfficiency.getActValue() == 0)
    			 {
   			    wizardState = 1006;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 5;
    			  }				
				break;
 
				
    		case 1007: 
    			if(givenNext && infeedNomOutputPower.getActValue() > 0)
    			  {
    			    wizardState = 8;
    			    break;
    			  }
   			
    			if(givenNext && infeedNomOutputPower.getActValue() == 0)
    			 {
   			    wizardState = 1007;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 6;
    			  }				
				break;
    			

    		case 1008: 
    			if(givenNext && infeedMaxOutputPower.getActValue() > 0)
    			  {
    			    wizardState = 9;
    			    break;
    			  }
   			
    			if(givenNext && infeedMaxOutputPower.getActValue() == 0)
    			 {
   			    wizardState = 1008;
   			    break;
    			 }
    			
    			if(givenBack)
    			  {
    				wizardState = 7;
    			  }				
				break;
				
				
    	  } // End of state machine
    	
     	
     	
      	switch(wizardState)
    	  {
    		// State 0 clears the texts and the blinking field, and reports the wizard as finished.
    		case 0: 
    			reworkWizardComponents(_wizardPanel,
		                               "",
		                               "",
		                               null);
   			           	
       			temp_WizardFinished = true;
        						
    			break;
    			
    			
    		case 1: 
    			
    			// Each input state makes the matching nominal field the only one blinking and
    			// editable. Example: state 1 uses field 0, the minimum input voltage.
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[2][language.getActIntValue()],
                                       nomDataValueFields[0]);
    			
       			temp_WizardFinished = false;

				break;

   		    
    		case 2: 
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                                       nomDataValueFields[1]);
   			
       			temp_WizardFinished = false;

				break;
				
				
    		case 3: 
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                                       nomDataValueFields[2]);
   			
       			temp_WizardFinished = false;

				break;
				
				
    		case 4: 
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                                       nomDataValueFields[3]);
   			
       			temp_WizardFinished = false;

				break;

    			
    		case 5: 
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                                       nomDataValueFields[4]);

       			temp_WizardFinished = false;

				break;


    		case 6: 
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                                       nomDataValueFields[5]);
   			
       			temp_WizardFinished = false;

				break;
 
				
    		case 7: 
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
                                       nomDataValueFields[6]);
   			
       			temp_WizardFinished = false;

				break;
    			

    		case 8: 
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[9][language.getActIntValue()],
                                       nomDataValueFields[7]);
   			
       			temp_WizardFinished = false;

				break;
  				
				
    		case 9: 
    			// State 9 skips fields 8 and 9 (braking power) and asks for field 10, the
    			// capacity.
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[10][language.getActIntValue()],
                                       nomDataValueFields[10]);
   			
       			temp_WizardFinished = false;

				break;
								
				
    		case 10: 
    			reworkWizardComponents(_wizardPanel,
                                       "",
                                       "",
                                       null);
   			           	
       			temp_WizardFinished = true;
				break;
				
				
								
				// All control states for the case that text field was empty ans has to be filled
				// The states have the same numbering as the states above + 1000
				// So state 6 corresonds to state 1006

    		case 1002: 
    			
    			// The fault row shown is the zero-value message for the same field, with the
    			// <html> marker removed so that it displays as plain text in the message box.
    			_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][3][0].replaceAll("<html>","") +                //fault message + break line
      					                      "\n" +
      					                      FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + 
      					                      ": " +
      					                      MESSAGE_TABLE_DATA[language.getActIntValue()][3][1].replaceAll("<html>",""));
    			
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[3][language.getActIntValue()],
                                       nomDataValueFields[1]);
   			
       			temp_WizardFinished = false;

				break;				
				
    		case 1003: 
    			
    			
    			_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][4][0].replaceAll("<html>","") +                //fault message + break line
      					                      "\n" +
      					                      FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + 
      					                      ": " +
      					                      MESSAGE_TABLE_DATA[language.getActIntValue()][4][1].replaceAll("<html>",""));
    			
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[4][language.getActIntValue()],
                                       nomDataValueFields[2]);
   			
    			temp_WizardFinished = false;

    			break;
    			
    			
    			
    		case 1004: 
    			
    			_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][5][0].replaceAll("<html>","") +                //fault message + break line
      					                      "\n" +
      					                      FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + 
      					                      ": " +
      					                      MESSAGE_TABLE_DATA[language.getActIntValue()][5][1].replaceAll("<html>",""));
    			
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[5][language.getActIntValue()],
                                       nomDataValueFields[3]);
   			
       			temp_WizardFinished = false;

				break;

    			
    		case 1005: 
    			
    			_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][6][0].replaceAll("<html>","") +                //fault message + break line
      					                      "\n" +
      					                      FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + 
      					                      ": " +
      					                      MESSAGE_TABLE_DATA[language.getActIntValue()][6][1].replaceAll("<html>",""));
    			
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[6][language.getActIntValue()],
                                       nomDataValueFields[4]);

       			temp_WizardFinished = false;

				break;


    		case 1006: 
    			
    			_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][7][0].replaceAll("<html>","") +                //fault message + break line
      					                      "\n" +
      					                      FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + 
      					                      ": " +
      					                      MESSAGE_TABLE_DATA[language.getActIntValue()][7][1].replaceAll("<html>",""));
    			
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[7][language.getActIntValue()],
                                       nomDataValueFields[5]);
   			
       			temp_WizardFinished = false;

				break;
 
				
    		case 1007: 
    			
    			_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][8][0].replaceAll("<html>","") +                //fault message + break line
      					                      "\n" +
      					                      FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + 
      					                      ": " +
      					                      MESSAGE_TABLE_DATA[language.getActIntValue()][8][1].replaceAll("<html>",""));
    			
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[8][language.getActIntValue()],
                                       nomDataValueFields[6]);
   			
       			temp_WizardFinished = false;

				break;
    			

    		case 1008: 
    			
    			_wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][9][0].replaceAll("<html>","") +                //fault message + break line
      					                      "\n" +
      					                      FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + 
      					                      ": " +
      					                      MESSAGE_TABLE_DATA[language.getActIntValue()][9][1].replaceAll("<html>",""));
    			
    			reworkWizardComponents(_wizardPanel,
                                       this.drvCompGroupName.getActText() +                    //Text: ... Wizard
                                       WIZARD_HEADLINE_TEXT_1[language.getActIntValue()],
                                       WIZARD_CONFIG_TEXT[9][language.getActIntValue()],
                                       nomDataValueFields[7]);
   			
       			temp_WizardFinished = false;

				break;
				
    	  }
    	
    	
    	
    	return temp_WizardFinished;
      }
    
    
    
    
    
    /***
     *  Method to rework components for non database wizard 
     * 
     * @param WizardPanel      _wizardPanel          panel of wizard 
     * @param String           _headlineText         headline text
     * @param String           _configText           configuration text
     * @param JTextFieldExtd   _blinkingValueField   field for blinking
     * @return void
     */
    private void reworkWizardComponents(WizardPanel _wizardPanel,
                                        String _headlineText,
                                        String _configText,
                                        JTextFieldExtd _blinkingValueField)
      {
    	_wizardPanel.setHeadline_1_Text(_headlineText);
    	_wizardPanel.setConfigText(_configText);
    	// The blinking field is stored before reworkGUI, which reads it. A null field leaves every
    	// field without blinking.
    	blinkingValueField = _blinkingValueField;
   
    	
    	reworkGUI();
      }
    
  } // end of class
