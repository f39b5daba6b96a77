import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

// Static tables of unit names and their conversion values, and helpers that round, floor and
// format numbers and look up the unit tables.
public class Settings {

    /**
     * Multiplier used by roundTimeValue and floorTimeValue. Results are snapped to multiples of 1
     * / SHIFT_FOR_ROUNDING.
     */
    public final static double SHIFT_FOR_ROUNDING;
    
    public static final String [] TIME_UNITS;
    public static final double [] TIME_VALUES;

    public static final String [] TIME_CONSTANT_UNITS;
    public static final double [] TIME_CONSTANT_VALUES;
    
    public static final String [] DISTANCE_UNITS_M;
    public static final double [] DISTANCE_VALUES_M;
    
    public static final String [] DISTANCE_UNITS_MM;
    public static final double [] DISTANCE_VALUES_MM;
       
    public static final String [] LIN_SPEED_UNITS;
    public static final double [] LIN_SPEED_VALUES;
      
    public static final String [] LIN_ACCEL_UNITS;
    public static final double [] LIN_ACCEL_VALUES;
    
    public static final String [] LIN_JERK_UNITS;
    public static final double [] LIN_JERK_VALUES;
    
    public static final String [] ANGLE_UNITS;
    public static final double [] ANGLE_VALUES;
    
    public static final String [] START_ANGLE_UNITS;
    public static final double [] START_ANGLE_VALUES;
         
    public static final String [] ROT_SPEED_UNITS;
    public static final double [] ROT_SPEED_VALUES;
    
    public static final String [] ROT_ACCEL_UNITS_1;
    public static final double [] ROT_ACCEL_VALUES_1;

    public static final String [] ROT_ACCEL_UNITS_2;
    public static final double [] ROT_ACCEL_VALUES_2;

    public static final String [] ROT_JERK_UNITS;
    public static final double [] ROT_JERK_VALUES;
    
    public static final String [] FORCE_UNITS;
    public static final double [] FORCE_VALUES;
    
    public static final String [] MASS_UNITS;
    public static final double [] MASS_VALUES;

    public static final String [] TORQUE_UNITS;
    public static final double [] TORQUE_VALUES;

    public static final String [] FORCE_CONSTANT_UNITS;
    public static final double [] FORCE_CONSTANT_VALUES;
    
    public static final String [] TORQUE_CONSTANT_UNITS;
    public static final double [] TORQUE_CONSTANT_VALUES;
           
    public static final String [] VOLTAGE_CONSTANT_ROT_UNITS;
    public static final double [] VOLTAGE_CONSTANT_ROT_VALUES;
       
    public static final String [] VOLTAGE_CONSTANT_LIN_UNITS;
    public static final double [] VOLTAGE_CONSTANT_LIN_VALUES;
       
    public static final String [] INERTIA_UNITS;
    public static final double [] INERTIA_VALUES;
    
    public static final String [] POWER_UNITS;
    public static final double [] POWER_VALUES;
    
    public static final String [] ENERGY_UNITS;
    public static final double [] ENERGY_VALUES;
    
    public static final String [] DENSITY_UNITS;
    public static final double [] DENSITY_VALUES;

    public static final String [] PRESSURE_UNITS;
    public static final double [] PRESSURE_VALUES;

    public static final String [] DYN_PRESSURE_UNITS;
    public static final double [] DYN_PRESSURE_VALUES;

    public static final String [] DELIVERY_RATE_UNITS;
    public static final double [] DELIVERY_RATE_VALUES;

    public static final String [] VOLUME_UNITS;
    public static final double [] VOLUME_VALUES;

    public static final String [] VOLTAGE_UNITS;
    public static final double [] VOLTAGE_VALUES;

    public static final String [] CURRENT_UNITS;
    public static final double [] CURRENT_VALUES;
    
    public static final String [] FREQUENCY_UNITS;
    public static final double [] FREQUENCY_VALUES;

    public static final String [] OVER_TEMPERATURE_UNITS;
    public static final double [] OVER_TEMPERATURE_VALUES;
    
    public static final String [] CAPACITY_UNITS;
    public static final double [] CAPACITY_VALUES;
    
    public static final String [] RESISTANCE_UNITS;
    public static final double [] RESISTANCE_VALUES;
    
    /**
     * Formats a number for display with at most _numberDigits significant digits and no trailing
     * zeros. _language 1 uses a decimal point and comma grouping; 0 and any other value use a
     * decimal comma and point grouping.
     */
    public static String formatDouble(double _in, final int _language, int _numberDigits){
        String out = "";
        
        int MAX_NUMBER_DIGITS = 8;
        // Clamped to 0..8. This only sets the lower bound for the scientific switch below.
        int temp_NumberDigits = Math.min(MAX_NUMBER_DIGITS, Math.max(0, _numberDigits));
        
        DecimalFormatSymbols temp_DecSymbols = new DecimalFormatSymbols();
        
        switch (_language){

            // decimal comma
            case(0):
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
                
            // decimal point
            case(1):                
                temp_DecSymbols.setDecimalSeparator('.');
                temp_DecSymbols.setGroupingSeparator(',');
                break;

            // Otherwise
            default:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
        }
        
        // A leading comma in these patterns turns on grouping. The number of '#' after the point
        // is the most fraction digits shown, and trailing zeros are dropped.
        DecimalFormat tempScientificFormat = new DecimalFormat(",0.0###E0", temp_DecSymbols);           
        DecimalFormat temp0DigitsFormat = new DecimalFormat(",##0", temp_DecSymbols);
        DecimalFormat temp1DigitsFormat = new DecimalFormat(",##0.#", temp_DecSymbols);
        DecimalFormat temp2DigitsFormat = new DecimalFormat(",##0.##", temp_DecSymbols);
        DecimalFormat temp3DigitsFormat = new DecimalFormat(",##0.###", temp_DecSymbols);
        DecimalFormat temp4DigitsFormat = new DecimalFormat(",##0.####", temp_DecSymbols);
        DecimalFormat temp5DigitsFormat = new DecimalFormat(",##0.#####", temp_DecSymbols);
        DecimalFormat temp6DigitsFormat = new DecimalFormat(",##0.######", temp_DecSymbols);
        DecimalFormat temp7DigitsFormat = new DecimalFormat(",##0.#######", temp_DecSymbols);
        DecimalFormat temp8DigitsFormat = new DecimalFormat(",##0.########", temp_DecSymbols);
        
        int maxNumberLaggingDigits = 0;
        
        // if NaN, set it to 0 >> correct format in the following
        if (Double.isNaN(_in)){
            
            // NaN would otherwise fail every comparison below, so it is printed as "0" instead.
            _in = 0;
        }
        
        // Each threshold is one below a power of ten, so 9.5 already counts as having two integer
        // digits.
        if(Math.abs(_in) >= 99999999){

            maxNumberLaggingDigits = _numberDigits - MAX_NUMBER_DIGITS;
            
        }else if(Math.abs(_in) >= 9999999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 1);
            
        }else if (Math.abs(_in) >= 999999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 2);
            
        }else if (Math.abs(_in) >= 99999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 3);
            
        }else if (Math.abs(_in) >= 9999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 4);
            
        }else if (Math.abs(_in) >= 999){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 5);
 
        }else if (Math.abs(_in) >= 99){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 6);
            
        }else if (Math.abs(_in) >= 9){

            maxNumberLaggingDigits = _numberDigits - (MAX_NUMBER_DIGITS - 7);
            
        }else {

            maxNumberLaggingDigits = _numberDigits;
        }
        
        // Large values can make the subtraction negative, so it is floored at 0, which selects the
        // integer-only format.
        maxNumberLaggingDigits = Math.max(0, maxNumberLaggingDigits);
        
        // largest magnitude that still fits the fixed-point formats
        double temp_MaxValue = Math.floor(99999999/Math.pow(10, maxNumberLaggingDigits));              
         
        // Zero is handled first because it would otherwise fall below 10^-digits and be printed in
        // scientific form.
        if(_in == 0){

            out = temp0DigitsFormat.format(_in);

        } else if((Math.abs(_in) >= temp_MaxValue) || (Math.abs(_in) < Math.pow(10, -temp_NumberDigits))){
            
            // Magnitudes at or above the fixed-point limit, or below 10^-temp_NumberDigits, switch
            // to scientific notation. Example: 0.0005 with 3 digits is below 0.001.
            out = tempScientificFormat.format(_in);

        } else if (maxNumberLaggingDigits == 0){

            out = temp0DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 1){

            out = temp1DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 2){

            out = temp2DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 3){

            out = temp3DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 4){

            out = temp4DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 5){

            out = temp5DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 6){

            out = temp6DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 7){

            out = temp7DigitsFormat.format(_in);

        }else if (maxNumberLaggingDigits == 8){

            out = temp8DigitsFormat.format(_in);

        } else {
            
            // Reached when the computed fraction-digit count is above 8. Only temp_NumberDigits is
            // clamped to 0..8, and this count is based on the raw _numberDigits.
            out = tempScientificFormat.format(_in);
        }

        return out;
    	
    }
    
    /**
     * Rounds to the nearest multiple of 1 / SHIFT_FOR_ROUNDING, with halves rounding up toward
     * positive infinity. Math.round returns a long, so products beyond the long range saturate.
     */
    public static double roundTimeValue(final double _durationValue){
        
        return (double) Math.round(_durationValue*SHIFT_FOR_ROUNDING)/SHIFT_FOR_ROUNDING ; 
    }
    
    /**
     * Like roundTimeValue but always rounds down, so negative values move away from zero.
     */
    public static double floorTimeValue(final double _durationValue){
        
        return (double)Math.floor(_durationValue*SHIFT_FOR_ROUNDING)/SHIFT_FOR_ROUNDING ; 
    }
    
    /**
     * Each table is recognised by one fixed entry, for example TIME_UNITS[2] or PRESSURE_UNITS[5],
     * rather than by any of its entries. The first match in this order wins if two tables share
     * that key string. The table array itself is returned, so changes a caller makes to it affect
     * every later lookup.
     */
    public static String[] getUnitString(final String _identifierUnit){
        
        // A null _identifierUnit throws here, before any table is checked.
        if (_identifierUnit.equals(TIME_UNITS[2])){

            return TIME_UNITS;

        }else if (_identifierUnit.equals(TIME_CONSTANT_UNITS[0])){

            return TIME_CONSTANT_UNITS; 
            
        }else if (_identifierUnit.equals(DISTANCE_UNITS_M[1])){

            return DISTANCE_UNITS_M;
            
        }else if (_identifierUnit.equals(DISTANCE_UNITS_MM[4])){

            return DISTANCE_UNITS_MM;
                        
        }else if (_identifierUnit.equals(LIN_SPEED_UNITS[3])){

            return LIN_SPEED_UNITS;
             
        }else if (_identifierUnit.equals(LIN_ACCEL_UNITS[3])){

            return LIN_ACCEL_UNITS;

        }else if (_identifierUnit.equals(LIN_JERK_UNITS[0])){

            return LIN_JERK_UNITS;            
            
        }else if (_identifierUnit.equals(ANGLE_UNITS[1])){

            return ANGLE_UNITS;
            
        }else if (_identifierUnit.equals(START_ANGLE_UNITS[0])){

            return START_ANGLE_UNITS;            
                       
        }else if (_identifierUnit.equals(ROT_SPEED_UNITS[0])){

            return ROT_SPEED_UNITS;            
            
        }else if (_identifierUnit.equals(ROT_ACCEL_UNITS_1[0])){

            return ROT_ACCEL_UNITS_1;            
            
        }else if (_identifierUnit.equals(ROT_ACCEL_UNITS_2[1])){
       
            return ROT_ACCEL_UNITS_2;

        }else if (_identifierUnit.equals(ROT_JERK_UNITS[1])){
       
            return ROT_JERK_UNITS;
            
        }else if (_identifierUnit.equals(FORCE_UNITS[1])){
       
            return FORCE_UNITS;        
            
        }else if (_identifierUnit.equals(MASS_UNITS[1])){
       
            return MASS_UNITS;        

        }else if (_identifierUnit.equals(TORQUE_UNITS[1])){
       
            return TORQUE_UNITS;        
            
        }else if (_identifierUnit.equals(FORCE_CONSTANT_UNITS[1])){
       
            return FORCE_CONSTANT_UNITS;        
            
        }else if (_identifierUnit.equals(TORQUE_CONSTANT_UNITS[1])){
           
            return TORQUE_CONSTANT_UNITS;     
            
        }else if (_identifierUnit.equals(VOLTAGE_CONSTANT_ROT_UNITS[1])){
            
            return VOLTAGE_CONSTANT_ROT_UNITS;
            
        }else if (_identifierUnit.equals(VOLTAGE_CONSTANT_LIN_UNITS[0])){
            
            return VOLTAGE_CONSTANT_LIN_UNITS;
            
        }else if (_identifierUnit.equals(INERTIA_UNITS[0])){
            
            return INERTIA_UNITS;
            
        }else if (_identifierUnit.equals(POWER_UNITS[0])){
            
            return POWER_UNITS;
            
        }else if (_identifierUnit.equals(ENERGY_UNITS[2])){
            
            return ENERGY_UNITS;

        }else if (_identifierUnit.equals(DENSITY_UNITS[0])){
            
            return DENSITY_UNITS;

        }else if (_identifierUnit.equals(PRESSURE_UNITS[5])){
            
            return PRESSURE_UNITS;

        }else if (_identifierUnit.equals(DYN_PRESSURE_UNITS[1])){
            
            return DYN_PRESSURE_UNITS;

        }else if (_identifierUnit.equals(DELIVERY_RATE_UNITS[2])){
            
            return DELIVERY_RATE_UNITS;

        }else if (_identifierUnit.equals(VOLUME_UNITS[0])){
            
            return VOLUME_UNITS;
         
        }else if (_identifierUnit.equals(VOLTAGE_UNITS[0])){
            
            return VOLTAGE_UNITS;           
         
        }else if (_identifierUnit.equals(CURRENT_UNITS[0])){
            
            return CURRENT_UNITS;    
            
        }else if (_identifierUnit.equals(FREQUENCY_UNITS[0])){
           
            return FREQUENCY_UNITS;         
            
        }else if (_identifierUnit.equals(OVER_TEMPERATURE_UNITS[0])){
            
            return OVER_TEMPERATURE_UNITS;

        }else if (_identifierUnit.equals(CAPACITY_UNITS[0])){
           
            return CAPACITY_UNITS;         
            
        }else if (_identifierUnit.equals(RESISTANCE_UNITS[0])){
            
            return RESISTANCE_UNITS;

        // unknown unit
        }else{

            // Returns null when the string matches none of the key entries, including a unit that
            // appears in a table at a position other than its key.
            return null;
        }
        
    }
    
    /**
     * Must use the same key entries in the same order as getUnitString, so a caller gets the names
     * and values of the same table. Returns the shared array itself, or null for an unknown key.
     */
    public static double[] getUnitDividors(final String _identifierUnit){
        
        if (_identifierUnit.equals(TIME_UNITS[2])){

            return TIME_VALUES;

        }else if (_identifierUnit.equals(TIME_CONSTANT_UNITS[0])){

            return TIME_CONSTANT_VALUES; 
            
        }else if (_identifierUnit.equals(DISTANCE_UNITS_M[1])){

            return DISTANCE_VALUES_M;
            
        }else if (_identifierUnit.equals(DISTANCE_UNITS_MM[4])){

            return DISTANCE_VALUES_MM;
            
        }else if (_identifierUnit.equals(LIN_SPEED_UNITS[3])){

            return LIN_SPEED_VALUES;
             
        }else if (_identifierUnit.equals(LIN_ACCEL_UNITS[3])){

            return LIN_ACCEL_VALUES;

        }else if (_identifierUnit.equals(LIN_JERK_UNITS[0])){

            return LIN_JERK_VALUES;            
            
        }else if (_identifierUnit.equals(ANGLE_UNITS[1])){

            return ANGLE_VALUES;
            
        }else if (_identifierUnit.equals(START_ANGLE_UNITS[0])){

            return START_ANGLE_VALUES;            
                        
        }else if (_identifierUnit.equals(ROT_SPEED_UNITS[0])){

            return ROT_SPEED_VALUES;           
            
        }else if (_identifierUnit.equals(ROT_ACCEL_UNITS_1[0])){

            return ROT_ACCEL_VALUES_1;         
            
        }else if (_identifierUnit.equals(ROT_ACCEL_UNITS_2[1])){
       
            return ROT_ACCEL_VALUES_2; 

        }else if (_identifierUnit.equals(ROT_JERK_UNITS[1])){
       
            return ROT_JERK_VALUES;           
            
        }else if (_identifierUnit.equals(FORCE_UNITS[1])){
       
            return FORCE_VALUES;         
            
        }else if (_identifierUnit.equals(MASS_UNITS[1])){
       
            return MASS_VALUES;         

        }else if (_identifierUnit.equals(TORQUE_UNITS[1])){
       
            return TORQUE_VALUES;         
            
        }else if (_identifierUnit.equals(FORCE_CONSTANT_UNITS[1])){
       
            return FORCE_CONSTANT_VALUES;               
            
        }else if (_identifierUnit.equals(TORQUE_CONSTANT_UNITS[1])){
           
            return TORQUE_CONSTANT_VALUES;     
            
        }else if (_identifierUnit.equals(VOLTAGE_CONSTANT_ROT_UNITS[1])){
            
            return VOLTAGE_CONSTANT_ROT_VALUES;
            
        }else if (_identifierUnit.equals(VOLTAGE_CONSTANT_LIN_UNITS[0])){
            
            return VOLTAGE_CONSTANT_LIN_VALUES;              
            
        }else if (_identifierUnit.equals(INERTIA_UNITS[0])){
            
            return INERTIA_VALUES;
            
        }else if (_identifierUnit.equals(POWER_UNITS[0])){
            
            return POWER_VALUES;
            
        }else if (_identifierUnit.equals(ENERGY_UNITS[2])){
            
            return ENERGY_VALUES;

        }else if (_identifierUnit.equals(DENSITY_UNITS[0])){
            
            return DENSITY_VALUES;

        }else if (_identifierUnit.equals(PRESSURE_UNITS[5])){
            
            return PRESSURE_VALUES;
            
        }else if (_identifierUnit.equals(DYN_PRESSURE_UNITS[1])){
            
            return DYN_PRESSURE_VALUES;

        }else if (_identifierUnit.equals(DELIVERY_RATE_UNITS[2])){
            
            return DELIVERY_RATE_VALUES;

        }else if (_identifierUnit.equals(VOLUME_UNITS[0])){
            
            return VOLUME_VALUES;
            
        }else if (_identifierUnit.equals(VOLTAGE_UNITS[0])){
            
            return VOLTAGE_VALUES;           
            
        }else if (_identifierUnit.equals(CURRENT_UNITS[0])){
            
            return CURRENT_VALUES;     
            
        }else if (_identifierUnit.equals(FREQUENCY_UNITS[0])){
           
            return FREQUENCY_VALUES;         
            
        }else if (_identifierUnit.equals(OVER_TEMPERATURE_UNITS[0])){
            
            return OVER_TEMPERATURE_VALUES;
           
        }else if (_identifierUnit.equals(CAPACITY_UNITS[0])){
           
            return CAPACITY_VALUES;         
            
        }else if (_identifierUnit.equals(RESISTANCE_UNITS[0])){
            
            return RESISTANCE_VALUES;

        // unknown unit
        }else{

            return null;
        }
        
    }

    /**
     * Prints stack frames numbered _start to _end, counting from 1, then a blank line. Frame 1 is
     * showTrace itself, so pass _start = 2 to begin at the caller.
     */
    public static void showTrace( int _start, int _end ) {
        int temp_counter = 0;
      for (StackTraceElement l:new Throwable().getStackTrace())
        if (++temp_counter >= _start && temp_counter<= _end) System.out.println(temp_counter+": "+l);
      System.out.println();
    }
}
