import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import javax.swing.JTextField;

public class LCE_38304 {
    
    private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, SAVE,NO_USE_FOR_OPT);
    private Parameter loadCycle_Speed_start = new Parameter("Anfangsdrehzahl", "Start speed", 0.0, 0.0, Double.MAX_VALUE, "1/min", NO_SAVE, NO_USE_FOR_OPT);

    protected ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);
    
    private Axis axis; 
    
    private String templateFileName = "";

    private JComboBoxExtd optimizationSelectBox_Pump_1 = new JComboBoxExtd();
    private JComboBoxExtd optimizationSelectBox_Pump_2 = new JComboBoxExtd();
    
    private JTextFieldExtd startSpeedValueField = new JTextFieldExtd();
    
    private ArrayList<Sequence> sequencesList;
    private ArrayList<double[]> calculatedDataValueList;
    
    private int wizardSequenceCounter;
    
    private int LCE_WizardState;
    private Timer LCE_WizardBlinkTimer;
    private boolean wizardEnabledOptimizationSelectBox_Pump_1;
    private boolean wizardEnabledOptimizationSelectBox_Pump_2;    
    private boolean wizardEnabledStartSpeedValueField; 
    
    private final String[] WIZARD_HEADLINE_TEXT_1;
    
    private final String[][] WIZARD_CONFIG_TEXT;
    
    
      /**
       * Chains the sequences so each one starts where the one before ended, then merges their
       * load-cycle rows and turns the result from rows into columns. The returned list is the
       * shared field, so any caller holding it sees it cleared and refilled on the next call.
       */
      public ArrayList<double[]> getCalcDataValues(){
            
            //generate time data
            for(int i = 0; i < sequencesList.size(); i++){
                // Sequence 0 keeps its own start data. Sequence i gets index i and end values 1 to
                // 5 of sequence i-1, so every end-data array must have at least 6 entries.
                if(i > 0){
                double[] temp_SequenceEndData = sequencesList.get(i - 1).getSequenceEndData();
                sequencesList.get(i).setSequenceStartData(i, temp_SequenceEndData[1], temp_SequenceEndData[2],temp_SequenceEndData[3],
                                                          temp_SequenceEndData[4], temp_SequenceEndData[5]);
                
                }

                //all sequences calculate their loadCycle
                sequencesList.get(i).calcSequenceData();
            }


            //collect all calculated data
            ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(0);
            
            for(int i = 0; i< sequencesList.size(); i++){
                if(sequencesList.get(i).getValidDataAvailable()){
                // The last row of the previous valid sequence is its closing time mark. It is
                // dropped because the next sequence's first row starts at the same point.
                // Sequences without valid data are skipped and do not break the chain.
                if(temp_DataValueList.size() > 0){
                //remove TimeMark (for new startTime) of previous Sequence, because it is not needed any more
                temp_DataValueList.remove(temp_DataValueList.size() - 1);  
                }
                
                temp_DataValueList.addAll(sequencesList.get(i).getSequenceLoadCycleData());
                }
            }
            
            //reordering data blocks
            calculatedDataValueList.clear();
            if(temp_DataValueList.size() > 0){
                // Transposes the rows. Row length is taken from the first row, so all rows must be
                // at least that long. For example, 3 rows of 4 values become 4 arrays of 3 values.
                // With no rows the result stays empty.
                for(int i = 0; i < temp_DataValueList.get(0).length; i++){
                    double[] temp_DataValues = new double[temp_DataValueList.size()];

                    for(int j = 0; j < temp_DataValueList.size(); j++){
                        temp_DataValues[j] = temp_DataValueList.get(j)[i];
                    }

                    calculatedDataValueList.add(temp_DataValues);
                }   
            }  
        
        return calculatedDataValueList;
    }
    
    class StartSpeedValueFieldListener implements FocusListener, ActionListener{

        
        public void focusGained(FocusEvent e) {
            JTextField temp_SourceField = (JTextField)e.getSource();
            temp_SourceField.setText(temp_SourceField.getText());
            temp_SourceField.selectAll();
        }

        public void focusLost(FocusEvent e) {
            if (reworkValueFields()) {
                axis.calcLoadCycleAxis();
            }
        }

        public void actionPerformed(ActionEvent e) {
            if (reworkValueFields()) {
                axis.calcLoadCycleAxis();
            }
        }
    
    }
    
    class OptimizationSelectBoxListener implements ActionListener{    
    
        public void actionPerformed(ActionEvent e) {

         // Only reacts while one of the boxes has focus, so that selections made in code do not
         // trigger a recalculation.
         if(optimizationSelectBox_Pump_1.hasFocus() || optimizationSelectBox_Pump_2.hasFocus() ){

           //the combo box also fires this listener when its value is changed programmatically;
           //reworkValueFields only has to be called when the user chooses a new index
          if( reworkValueFields() ){
           axis.calcLoadCycleAxis();
          }
         }

        }    
    }
    
    
    /**
     * Copies the two combo-box selections and the start speed from the GUI into the parameters.
     * The speed field is reformatted to 3 decimals in the current language. Returns true only if
     * at least one value actually changed, so callers recalculate the axis only when needed.
     */
    private boolean reworkValueFields(){
        boolean temp_ValuesChanged = false;
        double temp_Value = 0;
        
        //check and get optimizing method from ComboBox
        if(optimizationSelectBox_Pump_1.getSelectedIndex() != pumpOptimizingMethod_1.getActIntValue()){
            pumpOptimizingMethod_1.setActValue(optimizationSelectBox_Pump_1.getSelectedIndex());
            temp_ValuesChanged = true;
        }
        
        
        if(optimizationSelectBox_Pump_2.getSelectedIndex() != pumpOptimizingMethod_2.getActIntValue()){
            pumpOptimizingMethod_2.setActValue(optimizationSelectBox_Pump_2.getSelectedIndex());
            temp_ValuesChanged = true;
        }
        
        
        temp_Value = loadCycle_Speed_start.getActValue();
        loadCycle_Speed_start.setActValue(Settings.formatString(startSpeedValueField.getText(), language.getActIntValue()));
        startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(),3));
        // The comparison is exact, so retyping the same number does not count as a change.
        if(temp_Value != loadCycle_Speed_start.getActValue()){
            temp_ValuesChanged = true;
        }
    return temp_ValuesChanged;    
    }
    
    
    
    
    /**
     * One line per saved global parameter, written as "-1\tindex\tvalue\n", followed by every line
     * of every sequence prefixed with its sequence index. setParAsString reads this same layout.
     */
    public ArrayList<String> getParAsStringList(){
        ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
        
        // first value of structure: index of global parameterList or sequence
        // -1:  -> global parameterList
        //  k:  -> Number of sequence
        for(int i =0; i < parameterList.size();i++){
            if(parameterList.get(i).getSave() == true){
                temp_ParAsStringList_0.add("-1"+"\t"+i+"\t"+parameterList.get(i).getAsString()+"\n");
            }
        }
                                                                                                  
        for(int i =0; i < sequencesList.size();i++){
            ArrayList<String> temp_ParAsStringList_1 = sequencesList.get(i).getParAsStringList();
            
            for(int j=0; j < temp_ParAsStringList_1.size(); j++){
                temp_ParAsStringList_0.add(i+"\t"+temp_ParAsStringList_1.get(j));
            } 
        }    
       
        return temp_ParAsStringList_0;
    }
    
    /**
     * Takes one split line. If the first element is 0 or more, that element is removed and the
     * rest is passed to that sequence, so the caller's list is changed. For -1, the second-to-last
     * element is the parameter index and the last element is the value. Any parse or index error
     * is printed and gives false.
     */
    public boolean setParAsString( ArrayList<String> _temp_ParElementsList ){
               
        boolean temp_ParWriteOk = true;
                     
        int temp_SequenceIndex;
        
        
        try{
        temp_SequenceIndex = Integer.parseInt(_temp_ParElementsList.get(0));
        
        if(temp_SequenceIndex >= 0){
        _temp_ParElementsList.remove(0);
        temp_ParWriteOk = sequencesList.get(temp_SequenceIndex).setParAsString(_temp_ParElementsList);
        }
        else{
        
        int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2 ));
        temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
             
        // Parameter 1 holds the sequence count. It must come before any sequence lines, because
        // loading it replaces all existing sequences with fresh ones.
        if(temp_ParNumber == 1){
            
            //clear all sequences and create them new, as much as was loaded
            sequencesList = new ArrayList<Sequence>(0);
            for(int i=0;i < parameterList.get(temp_ParNumber).getActIntValue();i++){
                //only index, no values are given
                sequencesList.add(new Sequence(i, 100));
            }
            
           }
            
        }
        
        }
        catch(Exception e){
            temp_ParWriteOk = false;
            e.printStackTrace();
        }
        
        return temp_ParWriteOk;    
    }
    
    /**
     * Must be called after every line has been passed to setParAsString, so each sequence can
     * finish its own setup.
     */
    public void finishParSetting(){
     //hand over the command to all sequences
     for(int i =0; i < sequencesList.size();i++){
        sequencesList.get(i).finishParSetting();
     }  
    }
    
    public byte[] getExportData( String _temp_PicPathName ){
        
        String temp_PicPathName = _temp_PicPathName;
                
        byte[] outputByteArray = new byte[0];
       
        // Selects the report template from the axis operating mode: 1 uses the constant-speed
        // template, 2 the variable-speed one. Any other mode leaves templateFileName as it was, so
        // an earlier choice is reused, and an empty name returns an empty array.
        if(axis.getAxisOpMode() == 1){
            templateFileName = "templ_38304_LCE_cst.htm";
        }
        else if(axis.getAxisOpMode() == 2 ){
            templateFileName = "templ_38304_LCE_var.htm";
        }
        
        
         
        if(templateFileName.equals("")){
            return outputByteArray;
        }

     
        try{

        URL temp_URL = this.getClass().getResource(templateFileName);
        
        InputStream temp_InputStream =  temp_URL.openStream();          
        BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));

        
        ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
         
       
        int temp_Int ;
        
        int temp_State = 0;
        
        StringBuffer temp_StringBuffer = new StringBuffer(0);

              
            // Copies the template character by character. State 0 copies text through; a '{'
            // switches to state 1, which gathers a placeholder name until '}'. A '{' inside a
            // placeholder is kept as part of the name, and an unclosed placeholder at the end is
            // dropped.
            while((temp_Int = temp_BufferedReader.read()) != -1){
 
                  
              //normal Char
              if(temp_State == 0){
                if(temp_Int == 123){  // {
               temp_State = 1;
               temp_StringBuffer.setLength(0);
                }
                else{
                 // Each character is cast to a byte, so only characters up to 0xFF come through
                 // intact; higher ones lose their upper bits.
                 tempByteArrayOutputStream.write((char)temp_Int); 
                }
              }
             
             
             else if(temp_State == 1){
                if(temp_Int == 125){  // }
                  temp_State = 0;
                  //write the name of the variable from template 

                 String[] temp_ParString = temp_StringBuffer.toString().split(":"); 
                 
                 for(int i = 0 ; i < temp_ParString.length; i++){
                 }     
                 // A placeholder is "number:field", e.g. "{3:value}" writes parameter 3 formatted
                 // in the current language. A negative number with field "object" inserts the
                 // export data of every sequence in list order. A missing field or a non-numeric
                 // number throws a runtime exception that the IOException handler does not catch.
                 int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
                 
               //special parameter  
                if (temp_ParNumber < 0){   // handle here special parameter
                    
                    if(temp_ParString[1].equals("object")){  // search always this element for this special parameter
                      for(int i =0; i < sequencesList.size(); i++){
                        
                        byte[] temp_ByteArray = sequencesList.get(i).getExportData(temp_PicPathName);
                         for(int j=0; j<temp_ByteArray.length;j++){
                            tempByteArrayOutputStream.write((char)temp_ByteArray[j]);  
                          }
                        
                      } 
                      
                    }   
                }
                    
               //normal parameter
                else if(temp_ParNumber < parameterList.size()){

                    String temp_String;
                    if(temp_ParString[1].equals("name")){
                      temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
                    }
                    else if(temp_ParString[1].equals("value")){
                      temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
                    }
                    else if(temp_ParString[1].equals("meaning")){
                        temp_String = parameterList.get(temp_ParNumber).getActIntValueMeaning(language.getActIntValue());
                    }
                    else if(temp_ParString[1].equals("unit")){
                      temp_String = parameterList.get(temp_ParNumber).getUnit();
                    }

                    else{
                      temp_String = "";
                    }

                    // The gathering buffer is reused here to hold the output text. This is allowed
                    // because state 0 clears it before the next placeholder starts.
                    temp_StringBuffer.setLength(0);
                    temp_StringBuffer.append(temp_String);

                    for(int i=0; i< temp_StringBuffer.length();i++){
                      tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i)); 
                    }

                 }
                   
                
                }
                else{
                 temp_StringBuffer.append((char)temp_Int);    
                }
             }
             
            }
            // If an IOException occurs, everything written so far is discarded and the empty array
            // is returned.
            outputByteArray = tempByteArrayOutputStream.toByteArray();
             
        }
        catch ( IOException IOe){
            IOe.printStackTrace();
        }
       return outputByteArray; 
   }


    /**
     * Sets the language first so that initGUIText and the sequences read the new index.
     */
    public void setLanguage(int _language){
        language.setActValue(_language);
        initGUIText();

        //refresh all sequences
        for(int i =0; i < sequencesList.size();i++){
            sequencesList.get(i).setLanguage();
        }  
    }

    
    
    /**
     * Wizard states: 0 covers start speed (mode 1) or pump 1 (mode 2); 1 covers pump 2 (mode 2); 3
     * means a sequence sub-wizard is active at wizardSequenceCounter; 4 means done. Returns true
     * when the wizard ends, either forward or backward. There is no state 2.
     */
    public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back){
      boolean temp_WizardFinished = false;
      boolean temp_subWizardFinished = false;
       
      //if start was triggert reset all necessary variables
      if(_start){
        LCE_WizardState = 0;
        this.wizardSequenceCounter = 0;
      }
            
        
      switch(LCE_WizardState){
        case 0:
             
            if(_start){
            
                //operationsmode of axis is constant speed
                if(axis.getAxisOpMode() == 1){
                   _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                   _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                   startSpeedValueField.setEnabled(true);
                   this.wizardEnabledStartSpeedValueField = true;
                   startSpeedValueField.requestFocus();
                }
           
                //operationsmode of axis is variable speed
                else if(axis.getAxisOpMode() == 2){
                     _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                     _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                     optimizationSelectBox_Pump_1.setEnabled(true);
                     wizardEnabledOptimizationSelectBox_Pump_1 = true;
                }
                
                // The blink timer runs every 500 ms. Every path that leaves this object's own
                // pages cancels it, and it is recreated on return. If _back arrives without a
                // timer having been started, this throws.
                LCE_WizardBlinkTimer = new Timer();
                LCE_WizardBlinkTimer.schedule(new LCE_TimerTask(), 0, 500);
                 
                temp_WizardFinished = false;
                LCE_WizardState = 0;
            }
          
            if(_next){
              
               //operationsmode of axis is constant speed ...
               if(axis.getAxisOpMode() == 1){
             
                  startSpeedValueField.setCaretPosition((startSpeedValueField.getText().length()));
                  startSpeedValueField.setEnabled(false);
                  startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(),3));
                  wizardEnabledStartSpeedValueField = false;
                  startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                  LCE_WizardBlinkTimer.cancel();
                     
                  temp_subWizardFinished = true;
                  
                  //start or (if last started wizard has not finished) restart sequence wizards
                  while(wizardSequenceCounter< this.sequencesList.size() && temp_subWizardFinished){
                    temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true,false, false);
                    wizardSequenceCounter++;    
                  }
                  
                  if(temp_subWizardFinished == false){// go one sequence back
                      wizardSequenceCounter--;
                      temp_WizardFinished = false;
                      LCE_WizardState = 3;
                  }
                  else{
                     temp_WizardFinished = true;
                     LCE_WizardState = 4;    
                  }
              }
               
             //operationsmode of axis is variable speed 
             else if(axis.getAxisOpMode() == 2){
                   optimizationSelectBox_Pump_1.setEnabled(false);
                   wizardEnabledOptimizationSelectBox_Pump_1 = false;
               
                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                  optimizationSelectBox_Pump_2.setEnabled(true);
                  wizardEnabledOptimizationSelectBox_Pump_2 = true;
                    
                  temp_WizardFinished = false;
                  LCE_WizardState = 1;
              }       
            }
            
          
            if(_back){
               
               if(axis.getAxisOpMode() == 1){
                  startSpeedValueField.setCaretPosition((startSpeedValueField.getText().length()));
                  startSpeedValueField.setEnabled(false);
                  startSpeedValueField.setText(Settings.formatDouble(loadCycle_Speed_start.getActValue(), language.getActIntValue(),3));
                  wizardEnabledStartSpeedValueField = false;
                  startSpeedValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
                    
               }
               else if(axis.getAxisOpMode() == 2){
                  optimizationSelectBox_Pump_1.setEnabled(false);
                  wizardEnabledOptimizationSelectBox_Pump_1 = false;       
               }
               
               LCE_WizardBlinkTimer.cancel();
               temp_WizardFinished = true;
               LCE_WizardState = 0;
            }
        break;
          
        case 1:
            optimizationSelectBox_Pump_2.setEnabled(false);
            wizardEnabledOptimizationSelectBox_Pump_2 = false;
            
            if(_next){
                LCE_WizardBlinkTimer.cancel();
                temp_subWizardFinished = true;
              
               //start or (if last started wizard has not finished) restart sequence wizards
                while(wizardSequenceCounter < this.sequencesList.size() && temp_subWizardFinished){
                    temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true,false, false);
                    wizardSequenceCounter++;    
                }

                if(temp_subWizardFinished == false){// go one sequence back
                      wizardSequenceCounter--;  
                      temp_WizardFinished = false;
                      LCE_WizardState = 3;
                }
                else{
                      temp_WizardFinished = true;
                      LCE_WizardState = 4;    
                }
                
            }
            
            if(_back){
                  _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                  _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
                  optimizationSelectBox_Pump_1.setEnabled(true);
                  wizardEnabledOptimizationSelectBox_Pump_1 = true;
                  temp_WizardFinished = false;
                  LCE_WizardState = 0;
            }
        break;        
            
            
        case 3:
           if(_next){
                temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false ,true ,false );
                if(temp_subWizardFinished == false){
                  temp_WizardFinished = false;
                  LCE_WizardState = 3;
                }
                else{

                    wizardSequenceCounter++;
                    temp_subWizardFinished = true;
                  
                    while(wizardSequenceCounter < this.sequencesList.size() && temp_subWizardFinished){
                        temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, true,false, false);
                        wizardSequenceCounter++;    
                    }
   
                    if(temp_subWizardFinished == false){// go one sequence back
                        wizardSequenceCounter--;
                        temp_WizardFinished = false;
                        LCE_WizardState = 3;
                    }
                    else{
                        temp_WizardFinished = true;
                        LCE_WizardState = 4;    
                    }  
                }
           } 
           
           if(_back){
                temp_subWizardFinished = true;
               
                //go back sequences as long as one of them is unfinished
                while(wizardSequenceCounter >= 0 && temp_subWizardFinished==true){
                    temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false,false ,true );
                    wizardSequenceCounter--;
                }
                
                if(temp_subWizardFinished == false){
                      wizardSequenceCounter++; 
                      temp_WizardFinished = false;
                      LCE_WizardState = 3;
                }
                else{
                  wizardSequenceCounter= 0;
                  
                  this.LCE_WizardBlinkTimer = new Timer();
                  this.LCE_WizardBlinkTimer.schedule(new LCE_TimerTask(), 0, 500);

                  if(axis.getAxisOpMode() == 1){
                       _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                       _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                       startSpeedValueField.setEnabled(true);
                       this.wizardEnabledStartSpeedValueField = true;
                       startSpeedValueField.requestFocus();
                       temp_WizardFinished = false;
                       LCE_WizardState = 0; 
                  }
                  else if(axis.getAxisOpMode() == 2){
                        _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        optimizationSelectBox_Pump_2.setEnabled(true);
                        wizardEnabledOptimizationSelectBox_Pump_2 = true;
                        temp_WizardFinished = false;
                        LCE_WizardState = 1; 
                  }     
                }
           }   
        break;    
            
        case 4:
            if(_next){
                temp_WizardFinished = true;
                LCE_WizardState = 4;
            }
            
            if(_back){
                //start last sequence wizard
                wizardSequenceCounter = this.sequencesList.size()-1;
                temp_subWizardFinished = true;
                
                
                //(if current sequence has not finished) restart sequence wizards in reverse order
                while(wizardSequenceCounter >= 0 && temp_subWizardFinished){
                    temp_subWizardFinished = this.sequencesList.get(wizardSequenceCounter).reworkWizardStateMachine(_wizardPanel, false,false, true);
                    wizardSequenceCounter--;    
                }
                
                if(temp_subWizardFinished == false){// go one sequence back
                      wizardSequenceCounter++;
                      temp_WizardFinished = false;
                      LCE_WizardState = 3;
                }
                else{
                  wizardSequenceCounter= 0;
                
                  this.LCE_WizardBlinkTimer = new Timer();
                  this.LCE_WizardBlinkTimer.schedule(new LCE_TimerTask(), 0, 500);

                  if(axis.getAxisOpMode() == 1){
                       _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                       _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[2][language.getActIntValue()]);
                       startSpeedValueField.setEnabled(true);
                       this.wizardEnabledStartSpeedValueField = true;
                       startSpeedValueField.requestFocus();
                       temp_WizardFinished = false;
                       LCE_WizardState = 0; 
                  }
                  else if(axis.getAxisOpMode() == 2){
                        _wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
                        _wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
                        optimizationSelectBox_Pump_2.setEnabled(true);
                        wizardEnabledOptimizationSelectBox_Pump_2 = true;
                        temp_WizardFinished = false;
                        LCE_WizardState = 1; 
                  }     
                }
                
                
            }
           
        break;        
            
    }    
    
    return temp_WizardFinished;
    }
    
}
