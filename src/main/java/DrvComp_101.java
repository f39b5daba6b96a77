import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/************************************************************************************************************************************************************************************************************************************
*
*   Class:      DrvComp_101
*
************************************************************************************************************************************************************************************************************************************/

public class DrvComp_101  extends DrvComp
{
// class parameters
   private final int TYPE = 101;                                                                                        // drive component type 

   /**
    * This value is copied to the inherited modularity field in the constructor.
    */
   private final int MODULARITY = 0; 

   /**
    * Image resources are loaded relative to this class through getClass().getResource.
    */
   private final String DRV_COMP_PICT_NAME = "mains_3AC.png";                                                // drive component graphics name 
   private final String DRV_COMP_DETAIL_PICT_NAME = "mains_3AC_details.png";                                   // drive component graphics details name - shown in the input data panel
   private final String DRV_COMP_DIAGRAM_NAME = "mains_3AC_diagram.png";      // diagram name

   // name of template file 
   private final String TEMPLATE_FILE_NAME = "templ_101.htm";

   // name of internal database file - not needed for this drive component 
   private final String DATABASE_FILE_NAME = "";

   /**
    * This is protected, unlike the other file names, so subclasses can read it.
    */
   protected final String DATABASE_CONFIG_FILE_NAME = "configDB_101.txt";


// nominal data parameters: input labels and format
   private final String[][] NOM_DATA_NAMES = 
      {{"Netzspannung U",                                                                                               // German
        "Netzfrequenz f",
        "Mittlerer Strom I",
        "Max. Strom I_max",
        "Mittlere Leistung P",
        "Max. Leistung P_max",
        "Min. Leistung P_min",
        "Energieverbrauch"},

        {"Mains voltage U",                                                                                             // English
         "Mains frequency f",
         "Average current I",
         "Max. current I_max",
         "Average power P",
         "Max. power P_max",
         "Min. power P_min",
         "Energy consumption"}};

    /**
     * The units match the rows of NOM_DATA_NAMES one to one. Energy is in kWs because power in kW
     * is integrated over time in s.
     */
    private final String[] NOM_DATA_UNITS = {"V", "Hz", "A", "A", "kW", "kW", "kW", "kWs"};   // units  

    private final int[] NOM_DATA_DISPLAY_CONFIG = {1, 1, 2, 2, 2, 2, 2, 2};



// message table: table of possible faults in actual data settings and table of hints how to correct these data input
    private final String[][][] MESSAGE_TABLE_DATA = 
      {  {   {"<html>Netzdaten sind plausibel.<html>",                                                                // German
              "Nicht erforderlich."},

             {"<html>Netzspannung kann nicht 0 sein.<html>",
              "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"},

             {"<html>Netzfrequenz kann nicht 0 sein.<html>",
              "<html>Wert gr\u00f6\u00dfer 0 eingeben.<html>"}},

         {   {"<html>Mains data are feasible.<html>",                                                                  // English
              "Not needed."},

             {"<html>Mains voltage can't be 0.<html>",
              "<html>Value greater 0 has to be inserted.<html>"},

             {"<html>Mains frequency can't be 0.<html>",
              "<html>Value greater 0 has to be inserted.<html>"}}
      };



// parameters used for dimensioning and optimization, intermediate values and results during calculations  
   private Parameter mainsNomVoltage = 
      new Parameter("Netzspannung U", "Mains Voltage U", 400.0, 0.0, 1000.0, "V", SAVE, NO_USE_FOR_OPT);  

   /**
    * The upper limit of 60 Hz bounds the values the user can enter.
    */
   private Parameter mainsNomFrequency = 
      new Parameter("Netzfrequenz f", "Mains Frequency f", 50.0, 0.0, 60.0,  "Hz", SAVE, NO_USE_FOR_OPT);

   private Parameter mainsAverageOutputCurrent = 
      new Parameter("Mittlerer Ausgangsstrom I", "Average Output Current I",0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);

   private Parameter mainsMaxOccuredOutputCurrent = 
      new Parameter("Max. Ausgangsstrom I_max", "Max. Output Current I_max",0.0, 0.0, Double.MAX_VALUE, "A", NO_SAVE, USE_FOR_OPT);
  
   private Parameter mainsAvarageOutputPower =
      new Parameter("Mittlere Ausgangsleistung P", "Average Output Power P", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);    
 
   private Parameter mainsMaxOccuredOutputPower =  
      new Parameter("Max. Ausgangsleistung P_max", "Max. Output Power P_max", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);  

   private Parameter mainsMinOccuredOutputPower = 
      new Parameter("Min. Ausgangsleistung P_min", "Min. Output Power P_min", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kW", NO_SAVE, USE_FOR_OPT);      

   private Parameter mainsEnergyConsumption = 
      new Parameter("Energieverbrauch W", "Energy Consumption W", 0.0, -Double.MAX_VALUE, Double.MAX_VALUE, "kWs", NO_SAVE, USE_FOR_OPT);


// data calculated by getLoadCycleData() and to be displayed in the chart panel

   // calculated data attributes: data of type -time-, -current-, ... each one is managed separately in three String arrays  
   private final String[][] CALCULATED_DATA_ATTR_0 = 

   {{Settings.getDrvCompGroupName(TYPE)[0],                                                                               // German:  
     "Zeit",
     "s"},

     {Settings.getDrvCompGroupName(TYPE)[1],                                                                              // English:  
      "Time",
      "s"}};


   /**
    * Each attribute array holds group name, quantity and unit, per language. It is paired with the
    * values array at the same position in the chart lists.
    */
   private final String[][] CALCULATED_DATA_ATTR_1 = 

   {{Settings.getDrvCompGroupName(TYPE)[0],                                                                                // German:    
     "Ausgangsstrom",
     "A"},

     {Settings.getDrvCompGroupName(TYPE)[1],                                                                               // English:  
      "Output current",
      "A"}};


   private final String[][] CALCULATED_DATA_ATTR_2 = 

   {{Settings.getDrvCompGroupName(TYPE)[0],                                                                               // German:    
     "Ausgangsleistung",
     "kW"},

    {Settings.getDrvCompGroupName(TYPE)[1],                                                                               // English:  
     "Output power",
     "kW"}};


  // calculated data values
   private double[] dataValue_0;                                                                                            // time in s
   private double[] dataValue_1;                                                                                            // output current in A
   private double[] dataValue_2;                                                                                            // output power in kW



// wizard GUI text arrays for wizard states S_0, S_1
   private final String[][] WIZARD_CONFIG_TEXT = 
      {{"Bitte geben Sie den Effektivwert der Netzspannung ein.",                                                  // German: state S_0 asks for the RMS value of mains voltage
        "Please insert RMS value of mains voltage."},                                                              // English

       {"Bitte geben Sie die Netzfrequenz ein.",                                                                   // German: state S_1 asks for the mains frequency
        "Please insert mains frequency."}};                                                                        // English






/************************************************************************************************************************************************************************************************************************************
*
* Constructor 
*
*************************************************************************************************************************************************************************************************************************************/      
   public DrvComp_101(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
   {
      super(_project, _axis, _mainDrvComp, _language);

      drvCompType.setActValue(TYPE);
      modularity = MODULARITY;


      // language dependent attribute arrays       
      dataNames = NOM_DATA_NAMES;
      dataUnits = NOM_DATA_UNITS;
      dataDisplayConfig = NOM_DATA_DISPLAY_CONFIG;
      templateFileName = TEMPLATE_FILE_NAME;
      internalDBFileName = DATABASE_FILE_NAME;                                                    
      databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
      faultTexts = MESSAGE_TABLE_DATA;


      // language independent attributes   
      drvCompPictName = DRV_COMP_PICT_NAME;                                                                                    // file name of picture
      drvCompDetailPictName = DRV_COMP_DETAIL_PICT_NAME;
      drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;

      // The group and type names are looked up by type and by the active language index, 0 for
      // German and 1 for English.
      drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);                       // drive component group name as text to be displayed 
      drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);                             // drive component name 


// add parameters to the drive component's parameter list    
      parameterList.add(mainsNomVoltage);
      parameterList.add(mainsNomFrequency);

      parameterList.add(mainsAverageOutputCurrent);
      parameterList.add(mainsMaxOccuredOutputCurrent);

      parameterList.add(mainsAvarageOutputPower);
      parameterList.add(mainsMaxOccuredOutputPower);
      parameterList.add(mainsMinOccuredOutputPower);
      parameterList.add(mainsEnergyConsumption);
 
      // The data source and sort parameters are added after this component's own parameters, so
      // they are saved and listed together with them.
      parameterList.add(dataSource);
 
      parameterList.add(sortItem_0);
      parameterList.add(sortItem_1);
      parameterList.add(sortItem_2);
      parameterList.add(sortOrder_0);
      parameterList.add(sortOrder_1);
      parameterList.add(sortOrder_2);


 // compose input data panel:  
      URL temp_URL = getClass().getResource(drvCompDetailPictName);                                                // graphics
      inputDataPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));


      // All per-row arrays are sized from the name table, which has 8 rows. The units and display
      // config arrays must have the same length.
      dataNameLabels = new JLabel[dataNames[0].length];
      dataUnitLabels = new UnitLabel[dataNames[0].length];
      nomDataValueFields = new JTextFieldExtd[dataNames[0].length];
      wizardEnabledNomDataFields = new boolean[dataNames[0].length];
      loadDataValueFields = new JTextFieldExtd[dataNames[0].length]; 

      for(int i = 0; i < dataNames[0].length; i++)       // for all rows of the data table
         {
// labels:       
            dataNameLabels[i] = new JLabel();
            dataNameLabels[i].setFont(Settings.STANDARD_FONT);

            dataUnitLabels[i] = new UnitLabel(this, dataUnits[i]); 
            dataUnitLabels[i].setFont(Settings.STANDARD_FONT);
 
// text fields for input nominal / maximum values:
            nomDataValueFields[i] = new JTextFieldExtd();
            nomDataValueFields[i].setFont(Settings.STANDARD_FONT);
            nomDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);

            // Fields start out not enabled by the wizard. The wizard switches each field on only
            // while its state is asking for that value.
            wizardEnabledNomDataFields[i] = false;

            nomDataValueFields[i].addActionListener(valueFieldListener);
            nomDataValueFields[i].addFocusListener(valueFieldListener);  

// text fields for operating (load cycle) values:
            loadDataValueFields[i] = new JTextFieldExtd();
            loadDataValueFields[i].setFont(Settings.STANDARD_FONT);
            // Load values are computed from the load cycle and are for display only.
            loadDataValueFields[i].setEditable(false); 
            loadDataValueFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
         
         }
      // The fields must exist before they are filled. Validation runs last, so that it sees the
      // initial parameter values and sets the check image.
      setNomDataValueFields();
      setLoadDataValueFields();

      initParameterAndGUIText();
      reworkValidFaultsArray();
   }                                                                                     // end of constructor 





/************************************************************************************************************************************************************************************************************************************
*
* setNomDataValueFields  
*
*************************************************************************************************************************************************************************************************************************************/      
    @Override public void setNomDataValueFields()
    {
       dataSourceLabel.setText(dataSource.getActText()); 

       nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));  // rms nominal value of mains voltage 
       nomDataValueFields[1].setText(Settings.formatDouble(mainsNomFrequency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4)); // mains frequency 
       // The load-only rows have no nominal value, so they always show 0.
       nomDataValueFields[2].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));                                                                      // average AC output current 
       nomDataValueFields[3].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));                                                                      // max. occured AC output current 
       nomDataValueFields[4].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));                                                                      // average AC output power 
       nomDataValueFields[5].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));                                                                      // max. occured AC output power 
       nomDataValueFields[6].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));                                                                      // min. occured AC output power 
       nomDataValueFields[7].setText(Settings.formatDouble(0.0, language.getActIntValue(), 4));                                                                      // AC energy consumption                    
    }   



/************************************************************************************************************************************************************************************************************************************
*
*   Store the minimum voltage and frequency from the left neighbour. 
*   Return the nominal mains voltage and frequency as minimum voltage and frequency at the output terminal. 
*
*************************************************************************************************************************************************************************************************************************************/      
    @Override public double[] getSetMinVoltageAndFrequencyFromLeftNeighbour(double[] _minVoltageAndFrequencyFromLeftNeighbour)
    {
       // The array passed in is overwritten and returned as the result. Index 0 holds the voltage
       // and index 1 the frequency. Each incoming value is stored before its slot is replaced with
       // this mains' nominal value.
       minVoltageFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[0];                                    // get minimum allowed input voltage from left neighbour 
       _minVoltageAndFrequencyFromLeftNeighbour[0] = mainsNomVoltage.getActValue();                                  // return nominal voltage as minimum output voltage   

       minFrequencyFromLeftNeighbour = _minVoltageAndFrequencyFromLeftNeighbour[1];                                    // get minimum allowed input frequency from left neighbour 
       _minVoltageAndFrequencyFromLeftNeighbour[1] = mainsNomFrequency.getActValue();                               // return nominal frequency as minimum output frequency   

       return _minVoltageAndFrequencyFromLeftNeighbour; 
    }   



/************************************************************************************************************************************************************************************************************************************
*
*   Return the nominal mains voltage as maximum voltage at the output terminal.   
*
*************************************************************************************************************************************************************************************************************************************/      
    @Override public double getSetMaxVoltageFromLeftNeighbour(double _maxVoltageFromLeftNeighbour)
    {
       // The argument is ignored. The mains always offers its nominal voltage as the maximum
       // output voltage.
       return mainsNomVoltage.getActValue();                                                                          // return nominal voltage   
    } 



/************************************************************************************************************************************************************************************************************************************
*
* setLoadDataValueFields
*
*************************************************************************************************************************************************************************************************************************************/      
    @Override public void setLoadDataValueFields()
    {
       // Voltage and frequency are nominal-only, so their load fields are left empty.
       loadDataValueFields[0].setText("");                                                             // mains voltage: no load value
       loadDataValueFields[1].setText("");                                                             // mains frequency: no load value
       loadDataValueFields[2].setText(Settings.formatDouble(mainsAverageOutputCurrent.getActValue()
                                        / dataUnitLabels[2].getActiveUnitDividor(), language.getActIntValue(), 4)); // average AC output current 
       loadDataValueFields[3].setText(Settings.formatDouble(mainsMaxOccuredOutputCurrent.getActValue() 
                                        / dataUnitLabels[3].getActiveUnitDividor(), language.getActIntValue(), 4)); // max. occured AC output current 
       loadDataValueFields[4].setText(Settings.formatDouble(mainsAvarageOutputPower.getActValue() 
                                        / dataUnitLabels[4].getActiveUnitDividor(), language.getActIntValue(), 4)); // average AC output power 
       loadDataValueFields[5].setText(Settings.formatDouble(mainsMaxOccuredOutputPower.getActValue() 
                                        / dataUnitLabels[5].getActiveUnitDividor(), language.getActIntValue(), 4)); // max. occured AC output power 
       loadDataValueFields[6].setText(Settings.formatDouble(mainsMinOccuredOutputPower.getActValue() 
                                        / dataUnitLabels[6].getActiveUnitDividor(), language.getActIntValue(), 4)); // min. occured AC output power 
       loadDataValueFields[7].setText(Settings.formatDouble(mainsEnergyConsumption.getActValue() 
                                        / dataUnitLabels[7].getActiveUnitDividor(), language.getActIntValue(), 4)); // AC energy consumption                      
    }



/************************************************************************************************************************************************************************************************************************************
*
*   getLoadCycleData                  Calculate average, maximum and minimum values of output current and power and the energy consumption
*                                     from the time, current and power values of the right neighbour; return the time values.
*
*************************************************************************************************************************************************************************************************************************************/      
   @Override public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart)
   {   
      calcDataFromRightNeighbourValuesList = _inputDataValueList;

      // The old count is kept so the check below can tell when the arrays need a new size.
      numberOfValues_old = numberOfValues_new;
      numberOfValues_new = 0;

      // The list from the right neighbour must hold time, current and power at indices 0, 1 and 2,
      // with equal lengths. An empty list gives zero samples, and the parameters stay at their
      // init values.
      if(calcDataFromRightNeighbourValuesList.size() > 0) numberOfValues_new = calcDataFromRightNeighbourValuesList.get(0).length;
 
      double temp_Time_0 = 0.0;
      double temp_Time_1 = 0.0;
 
      double temp_OutputPower_0 = 0.0;
      double temp_OutputPower_1 = 0.0;

      double temp_OutputCurrent_0 = 0.0;
      double temp_OutputCurrent_1 = 0.0;

      double temp_SumOutputCurrent = 0.0;
      double temp_SumOutputPower = 0.0;

      mainsAverageOutputCurrent.initActValue();                                                                                  // initialize actual value of average AC output current [A]
      mainsMaxOccuredOutputCurrent.initActValue();                                                                               // initialize actual value of max. occured AC output current [A]
      mainsAvarageOutputPower.initActValue();                                                                                    // initialize actual value of average AC output power [kW]
      mainsMaxOccuredOutputPower.initActValue();                                                                                 // initialize actual value of max. occured AC output power [kW]
      mainsMinOccuredOutputPower.initActValue();                                                                                 // initialize actual value of min. occured AC output power [kW]
      mainsEnergyConsumption.initActValue();                                                                                     // initialize actual value of AC energy consumption [kWs]

      // The arrays are only reallocated when the sample count changes. Otherwise they are
      // overwritten in place, so references handed to the chart or the left neighbour earlier see
      // the new values.
      if ((numberOfValues_new != numberOfValues_old) || (dataValue_0 == null))                                                   // initialize arrays with calculated data
         {
            dataValue_0 = new double[numberOfValues_new];                                                                                  // time [s]                                                                             
            dataValue_1 = new double[numberOfValues_new];                                                                                  // output current [A]                                                                             
            dataValue_2 = new double[numberOfValues_new];                                                                                  // output power [kW]
         }  


      for(int i = 0; i < numberOfValues_new; i++)  
         {
            dataValue_0[i] = calcDataFromRightNeighbourValuesList.get(0)[i];

            temp_Time_0 = temp_Time_1;                                                                                               // * 0 = last step date
            temp_Time_1 = dataValue_0[i];                                                                                            // * 1 = actual step date

            dataValue_1[i] = calcDataFromRightNeighbourValuesList.get(1)[i];

            temp_OutputCurrent_0 = temp_OutputCurrent_1;                   
            temp_OutputCurrent_1  = dataValue_1[i];

            dataValue_2[i] = calcDataFromRightNeighbourValuesList.get(2)[i];

            temp_OutputPower_0 = temp_OutputPower_1;                   
            temp_OutputPower_1  = dataValue_2[i];


            // Trapezoid rule: each step adds (I_prev + I_act)/2 * (t_act - t_prev). On the first
            // pass the previous values are still 0, so with t = 0 at the first sample the term is
            // 0. Example: samples (0 s, 10 A) and (2 s, 20 A) add (10 + 20)/2 * 2 = 30 As.
            temp_SumOutputCurrent = temp_SumOutputCurrent + (temp_OutputCurrent_0 + temp_OutputCurrent_1) / 2.0 * (temp_Time_1 - temp_Time_0);  // trapezoidal integral of output current over time
            // The average is the running integral divided by the latest time, so it assumes the
            // time values start at 0. If the first time value is 0, this division gives NaN on the
            // first pass; the later samples overwrite it.
            mainsAverageOutputCurrent.setActValue(temp_SumOutputCurrent / temp_Time_1);                               // average AC output current I [A]

            // Both the stored maximum and the new sample go through Math.abs, so I_max is the
            // peak magnitude of the current, also for cycles with negative currents.
            mainsMaxOccuredOutputCurrent.setActValue(Math.max(Math.abs(mainsMaxOccuredOutputCurrent.getActValue()), Math.abs(temp_OutputCurrent_1)));   // max. occured AC output current I_max [A]
    
            temp_SumOutputPower = temp_SumOutputPower + (temp_OutputPower_0 + temp_OutputPower_1) / 2.0 * (temp_Time_1 - temp_Time_0);       // trapezoidal integral of output power over time
            mainsAvarageOutputPower.setActValue(temp_SumOutputPower / temp_Time_1);                                    // average AC output power P [kW]

            // It starts from the value set by initActValue. With the 0.0 default, P_max never
            // drops below 0 even if every power sample is negative.
            mainsMaxOccuredOutputPower.setActValue(Math.max(mainsMaxOccuredOutputPower.getActValue(), temp_OutputPower_1));            // max. occured AC output power P_max [kW]

            // Same as above: with the 0.0 default, P_min never rises above 0 even if every power
            // sample is positive.
            mainsMinOccuredOutputPower.setActValue(Math.min(mainsMinOccuredOutputPower.getActValue(), temp_OutputPower_1));           // min. occured AC output power P_min [kW]

            // The i > 0 guard skips the first sample, which has no interval before it. The result
            // is the same trapezoid integral as temp_SumOutputPower, in kW times s, so kWs.
            // Example: 5 kW and 15 kW over 4 s add 40 kWs.
            if(i > 0) mainsEnergyConsumption.setActValue(mainsEnergyConsumption.getActValue() + (temp_OutputPower_0 + temp_OutputPower_1) * 0.5 
                                                                                               * (temp_Time_1 - temp_Time_0));         // AC energy consumption [kWs]
         }
      setLoadDataValueFields(); 


// transfer data arrays to chart panel
      calculatedDataAttributesList.clear();                                                                                  
      // Only current and power go to the chart. Time (index 0) is sent to the left neighbour
      // instead of being charted.
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);                                                              // output current
      calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);                                                              // output power 

      calculatedDataValuesList.clear();  
      calculatedDataValuesList.add(dataValue_1);                                                                             // output current
      calculatedDataValuesList.add(dataValue_2);                                                                             // output power 

      if (_transferToChart)
         {
            project.getChartPanel().addChartDataAttributes(calculatedDataAttributesList);
            project.getChartPanel().addChartDataValues(calculatedDataValuesList);
         }


// return the time values to the left neighbour   
      calcDataToLeftNeighbourValuesList.clear();

      // Only the time axis is passed on to the left neighbour, because the mains is the supply end
      // of the chain.
      calcDataToLeftNeighbourValuesList.add(dataValue_0);                                                                    // time
                                                                                                     

      return calcDataToLeftNeighbourValuesList;  
   } 





/************************************************************************************************************************************************************************************************************************************
*
*   reworkNomDataValueFields                             Changes have been done to the data table at the input data panel:
*                                                        Read the nominal data from the input table data fields and update them in the parameter list.   
*
*************************************************************************************************************************************************************************************************************************************/      
    @Override public void reworkNomDataValueFields()
   {
      // The text field shows the value in the active display unit. Multiplying by the divisor
      // converts it back to the base unit, V or Hz, before storing. Writing the value back then
      // shows it rounded to 4 digits.
      mainsNomVoltage.setActValue(dataUnitLabels[0].getActiveUnitDividor()                                                        // read data from text field     
                                 * Settings.formatString(nomDataValueFields[0].getText(), language.getActIntValue()));      // and update parameter list   

      nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue() 
                                                         / dataUnitLabels[0].getActiveUnitDividor(), language.getActIntValue(), 4));  // round data and show in data field                     

      mainsNomFrequency.setActValue(dataUnitLabels[1].getActiveUnitDividor()                                     
                                   * Settings.formatString(nomDataValueFields[1].getText(), language.getActIntValue()));   

      nomDataValueFields[1].setText(Settings.formatDouble(mainsNomFrequency.getActValue()           
                                                         / dataUnitLabels[1].getActiveUnitDividor(), language.getActIntValue(), 4));  // round data and show in data field                      
      }



/************************************************************************************************************************************************************************************************************************************* 
*
*   reworkValidFaultsArray                     look for invalid actual parameter values 
*                                              fill validFaults[] with corresponding boolean values
*                                              use parameter values as returned by the getActValue() method 
*
* Return the info message table: Refers to parameters which are allowed to be set by the user in the Input Data Panel 
*
*************************************************************************************************************************************************************************************************************************************/ 
    @Override public boolean[] reworkValidFaultsArray()
    {
       // The array has one entry per message row: 0 means all ok, 1 means the voltage is 0, and 2
       // means the frequency is 0. Row 0 stays true only if neither fault is found.
       validFaults = new boolean[faultTexts[0].length];                                                                                           // dim boolean array: rows of message table

       validFaults[0] = true;                                                                                 // message text line 0 is displayed if none of the parameters listed below is wrong 

       // Only exact zero is flagged here. Parameter limits hold the value between 0 and 1000 V, so
       // a negative value cannot reach this check, assuming Parameter enforces its range.
       if (mainsNomVoltage.getActValue() == 0.0)
          {
             validFaults[1] = true;                                                                                                            // message text line 1: mains voltage must not be 0 
             validFaults[0] = false;                                                                                                           // text line 0 is not displayed 
          }
       else
             validFaults[1] = false;

       if (mainsNomFrequency.getActValue() == 0.0)
          {
             validFaults[2] = true;                                                                                                            // message text line 2: mains frequency must not be 0 
             validFaults[0] = false;                                                                                                           // text line 0 is not displayed 
          }
       else
             validFaults[2] = false;


// check if drive component is valid or not valid and set green or red point as image of the select button and the check button 
       URL temp_URL;
       int temp_ButtonImageNumber;

       if (validFaults[0])
          {
             temp_URL = getClass().getResource("greenPoint.png");   // green point
             temp_ButtonImageNumber = 0;
          }
       else
          {
             temp_URL = getClass().getResource("redPoint.png");   // red point
             temp_ButtonImageNumber = 1;
          }

       // Database representatives are not placed on an axis, so only real components update the
       // axis select button.
       if (!databaseRepresentative) axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
      
       checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL)); 


// drive component ability depends on validity of the parameter values  
      if (!validFaults[0])
         drvCompAbility = -1.0; 
      else
         drvCompAbility = 1.0;

       return validFaults;
    }
   



/************************************************************************************************************************************************************************************************************************************
*
*   reworkWizardStateMachine
*
*   * 0 = S_0: initialize state, input of mains voltage
*   * 1 = S_1: input of mains frequency   
*   * 2 = S_2: finished
*
*************************************************************************************************************************************************************************************************************************************/ 
   @Override public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back)
   {                                   
      boolean temp_WizardFinished = false;

      // Start always resets to S_0, whatever state was left over from an earlier run.
      if (_start) wizardState = 0;                                      // set wizard state to S_0 at the beginning

      switch(wizardState)
      {
         case 0:                                                        // S_0: first state

            if (_start)                                                                                      
               {
                  _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()                       
                                                + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[wizardState][language.getActIntValue()]); 
                  nomDataValueFields[0].setEditable(true); 
                  wizardEnabledNomDataFields[0] = true;
                  nomDataValueFields[0].requestFocus(); 

                  // A new timer is created at each start. Every path that leaves the wizard
                  // cancels it: back from S_0, or next from S_1.
                  wizardBlinkTimer = new Timer();                                                          // start blinking of the input field
                  wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME); 

                  temp_WizardFinished = false;
                  wizardState = 0;                                                                         // new state: S_0 
               }

            if (_next)                                               
               {
                  // Next only advances when the stored voltage is above 0. The field text is read
                  // into the parameter elsewhere, through the value field listener.
                  if (mainsNomVoltage.getActValue() > 0.0)
                     {
                        nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());   // set caret position to the end of the text in text field[0]
                        nomDataValueFields[0].setEditable(false); 
                        wizardEnabledNomDataFields[0] = false;
                        nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), 
                                                      language.getActIntValue(), 4));                        // round data and show in data field  

                        _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()
                                                      + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);     // show text of state S_1 in configText label 
                        nomDataValueFields[1].setEditable(true);                                                  
                        wizardEnabledNomDataFields[1] = true;
                        nomDataValueFields[1].requestFocus(); 

                        temp_WizardFinished = false;
                        wizardState = 1;
                     }
                  else
                     {
                        // The "<html>" tags are removed because the failure box shows plain text.
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][1][0].replaceAll("<html>", "") // ensure input of mains voltage
                                                          + "\n" +
                                                          FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "   
                                                          + MESSAGE_TABLE_DATA[language.getActIntValue()][1][1].replaceAll("<html>", ""));
                        nomDataValueFields[0].requestFocus(); 

                        temp_WizardFinished = false;
                        wizardState = 0;      
                     }
               }

            if (_back)                                               
               {
                  // Back from S_0 ends the wizard, reported by returning true, so the blink timer
                  // must be stopped here.
                  wizardBlinkTimer.cancel();

                  nomDataValueFields[0].setCaretPosition(nomDataValueFields[0].getText().length());   // set caret position to the end of the text in text field[0]
                  nomDataValueFields[0].setEditable(false); 
                  wizardEnabledNomDataFields[0] = false;
                  nomDataValueFields[0].setText(Settings.formatDouble(mainsNomVoltage.getActValue() / dataUnitLabels[0].getActiveUnitDividor(), 
                                                language.getActIntValue(), 4));                        // round data and show in data field  
	        
                  temp_WizardFinished = true;
                  wizardState = 0;
               } 
            break;

         case 1:                                                        // S_1: second state

            if (_next)                                               
               {
                  if ( mainsNomFrequency.getActValue() > 0.0)
                     {
                        nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());   // set caret position to the end of the text in text field[1]
                        nomDataValueFields[1].setEditable(false); 
                        wizardEnabledNomDataFields[1] = false;
                        nomDataValueFields[1].setText(Settings.formatDouble(mainsNomFrequency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), 
                                                          language.getActIntValue(), 4));                    // round data and show in data field  

                        // Finishing on S_1 stops the blinking. S_2 only restarts it when the user
                        // goes back.
                        wizardBlinkTimer.cancel();
                        temp_WizardFinished = true;
                        wizardState = 2;
                     }
                  else
                     {
                        _wizardPanel.setFailureMessageBox(MESSAGE_TABLE_DATA[language.getActIntValue()][2][0].replaceAll("<html>", "") // ensure input of mains frequency
                                                          + "\n" +
                                                          FAULT_TABLE_HEADLINES[language.getActIntValue()][1] + ": "   
                                                          + MESSAGE_TABLE_DATA[language.getActIntValue()][2][1].replaceAll("<html>", ""));
                        nomDataValueFields[1].requestFocus(); 

                        temp_WizardFinished = false;
                        wizardState = 1;       
                     }
               }

            // Back from S_1 returns to the voltage field. The timer keeps running, since the
            // wizard is still active.
            if (_back)                                               
               {
                  nomDataValueFields[1].setCaretPosition(nomDataValueFields[1].getText().length());// set caret position to the end of the text in text field[1]
                  nomDataValueFields[1].setEditable(false); 
                  wizardEnabledNomDataFields[1] = false;
                  nomDataValueFields[1].setText(Settings.formatDouble(mainsNomFrequency.getActValue() / dataUnitLabels[1].getActiveUnitDividor(), 
                                                     language.getActIntValue(), 4));                    // round data and show in data field  

                  _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()                       
                                                + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                  nomDataValueFields[0].setEditable(true); 
                  wizardEnabledNomDataFields[0] = true;
                  nomDataValueFields[0].requestFocus(); 

      	        temp_WizardFinished = false;
                  wizardState = 0;      
               }
            break;

         case 2:                                                        // S_2: third state

            // Next in the finished state just reports finished again, without changing any field.
            if (_next)                                              
               {
                  temp_WizardFinished = true;
                  wizardState = 2;                                       
               }

            if (_back)                                                    
               {
                  _wizardPanel.setHeadline_1_Text(drvCompGroupName.getActText()                       
                                                + WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                  nomDataValueFields[1].setEditable(true); 
                  wizardEnabledNomDataFields[1] = true;
                  nomDataValueFields[1].requestFocus(); 

                  // The timer was cancelled when leaving S_1, so going back from S_2 needs a new
                  // Timer. A cancelled java.util.Timer cannot schedule tasks again.
                  wizardBlinkTimer = new Timer();                                                          // start blinking of the input field
                  wizardBlinkTimer.schedule(new Task(), 0, WIZARD_BLINKING_TIME);  

	               temp_WizardFinished = false;
                  wizardState = 1;  
               }
            break;   
      }  

      return temp_WizardFinished;
   }



}                                                                                   // end of class DrvComp_101
