/*
 * Holds one named setting that is a double (type 0), an integer (type 1), a text (type 2) or a
 * boolean (type 3), with separate fields for its initial and current value of each kind. The
 * numeric setters clamp input to the min/max range and report whether the input was taken
 * unchanged. setActValueAsString parses text according to the type and passes it to the matching
 * setter. Each setter and reset method first saves the previous value, then notifies registered
 * listeners only when the stored value actually differs. Readers must pick the getter that matches
 * the type; the fields of the other kinds keep their defaults.
 */
import javax.swing.event.EventListenerList;

public class Parameter  
    {
    private String[] name = {"",""};
    private boolean save = false;
    private boolean useForOptimization = false;
    /**
     * Type code set by the constructor that was used: 0 double, 1 int, 2 text, 3 boolean.
     * setActValueAsString, getAsString and getAsFormattedString switch on it.
     */
    private int type = 0;
    private double initValue = 0.0;
    /**
     * Current value for types 0 and 1; integers are stored as double and truncated on read by
     * getActIntValue.
     */
    private double actValue = 0.0;
    /**
     * Previous numeric value, overwritten at the start of each numeric setter and of initActValue
     * so that the change test can compare old and new.
     */
    double actValue_old = actValue;
    /**
     * Bounds used by the numeric setters; if both are left at 0.0, any numeric input other than 0
     * is clamped to 0 and reported as rejected.
     */
    private double minValue = 0.0;
    private double maxValue = 0.0;
    private String unit = "";
    private String initText = "";
    private String actText = "";
    private String actText_old = actText;
    private boolean initState = true;
    private boolean actState = true;
    private boolean actState_old = actState;
    /**
     * Indexed first by language, then by integer value; only the meaning-text constructor sets it,
     * otherwise it stays null.
     */
    private String[][] meaningText;
    
    /**
     * Stores listeners as class/listener pairs, which fireParameterValueChangedEvent walks.
     */
    private EventListenerList eventListenerList = new EventListenerList();


// constructor for parameters of type 0 (double)
    public Parameter(String _name_0, String _name_1, double _initValue, double _minValue, double _maxValue, String _unit, boolean _save, boolean _useForOptimization)
        {
        name[0] = _name_0;
        name[1] = _name_1;
        initValue = _initValue;
        actValue = _initValue;
        minValue = _minValue;
        maxValue = _maxValue;
        unit = _unit;
        save = _save;
        useForOptimization = _useForOptimization;
        type = 0;
        }


// constructor for parameters of type 1 (int) without meaning texts
    public Parameter(String _name_0, String _name_1, int _initValue, int _minValue, int _maxValue, boolean _save, boolean _useForOptimization)
        {
        name[0] = _name_0;
        name[1] = _name_1;
        initValue = _initValue;
        actValue = _initValue;
        minValue = _minValue;
        maxValue = _maxValue;
        save = _save;
        useForOptimization = _useForOptimization;
        type = 1;
        }


// constructor for parameters of type 1 (int) with additional meaning texts
    public Parameter(String _name_0, String _name_1, int _initValue, int _minValue, int _maxValue, String[][] _meaningText, boolean _save, boolean _useForOptimization)
        {
        name[0] = _name_0;
        name[1] = _name_1;
        initValue = _initValue;
        actValue = _initValue;
        minValue = _minValue;
        maxValue = _maxValue;
        meaningText = _meaningText;
        save = _save;
        useForOptimization = _useForOptimization;
        type = 1;
        }
        

// constructor for parameters of type 2 (Text)
    public Parameter(String _name_0, String _name_1, String _initText, boolean _save, boolean _useForOptimization)
        {
        name[0] = _name_0;
        name[1] = _name_1;
        initText = _initText;
        // An empty initial text is kept in initText as a single space, while actText takes the
        // argument as given.
        if (initText.equals(""))
            {
            initText = " ";
            }
        actText = _initText;
        save = _save;
        useForOptimization = _useForOptimization;
        type = 2;
        }


// constructor for parameters of type 3 (boolean)
    public Parameter(String _name_0, String _name_1, boolean _initState, boolean _save, boolean _useForOptimization)
        {
        name[0] = _name_0;
        name[1] = _name_1;
        initState = _initState;
        actState = _initState;
        save = _save;
        useForOptimization = _useForOptimization;
        type = 3;
        }


    /**
     * Registers a listener to be told after any setter or init method changes the stored value;
     * listeners are keyed by the interface class.
     */
    public void addParameterValueChangedListener(ParameterValueChangedListenerInterface _listener)
        {
        eventListenerList.add(ParameterValueChangedListenerInterface.class, _listener);
        }


    /**
     * Removes a listener added with addParameterValueChangedListener; the same instance must be
     * passed.
     */
    public void removeMyEventListener(ParameterValueChangedListenerInterface _listener)
        {
        eventListenerList.remove(ParameterValueChangedListenerInterface.class, _listener);
        }


    /**
     * Calls every registered listener synchronously, each with a new event whose source is this
     * parameter.
     */
    void fireParameterValueChangedEvent()
        {
        Object[] temp_EventListenerArray = eventListenerList.getListenerList();
        // getListenerList returns class and listener alternately, so the loop steps by two and
        // reads the listener at i+1.
        for (int i = 0; i <temp_EventListenerArray.length; i = i+2)
            {
            if (temp_EventListenerArray[i] == ParameterValueChangedListenerInterface.class)
                {
                ((ParameterValueChangedListenerInterface)temp_EventListenerArray[i+1]).parameterValueChanged(new ParameterValueChangedEvent((Object)this));
                }
            }
        }



    /**
     * Returns true only when the input was stored unchanged. With range 0..10: 12 stores 10 and
     * returns false, -3 stores 0 and returns false, and 4.5 stores 4.5 and returns true.
     */
    public boolean setActValue(double _actValue)
        {
        boolean temp_ValueOk = true;

        actValue_old = actValue;

        if (_actValue > maxValue)
            {
            actValue = maxValue;
            temp_ValueOk = false;
            }
        else if (_actValue < minValue)
            {
            actValue = minValue;
            temp_ValueOk = false;
            }
        // rejects NaN, which fails every comparison
        else if (!(_actValue*_actValue >= 0.0))
            {
            // The stored value stays as it was, so no event fires for NaN.
            temp_ValueOk = false;
            }
        else
            {
            actValue = _actValue;
            }

        // Compares against the value saved above, so setting the same value again fires nothing;
        // neither does a clamped result equal to the current value.
        if (actValue_old != actValue)
            {
            fireParameterValueChangedEvent();
            }

        return temp_ValueOk;
        }


    /**
     * Uses the same clamping as the double setter, checked against the double bounds; an accepted
     * int is widened to double before it is stored.
     */
    public boolean setActValue(int _actValue)
        {
        boolean temp_ValueOk = true;

        actValue_old = actValue;

        if (_actValue > maxValue)
            {
            actValue = maxValue;
            temp_ValueOk = false;
            }
        else if (_actValue < minValue)
            {
            actValue = minValue;
            temp_ValueOk = false;
            }
        else
            {
            actValue = (double)_actValue;
            }

        if (actValue_old != actValue)
            {
            fireParameterValueChangedEvent();
            }

        return temp_ValueOk;
        }


    /**
     * Always returns true. An empty string is stored as a single space, and listeners fire only
     * when the new text differs by equals from the previous one.
     */
    public boolean setActValue(String _actText)
        {
        actText_old = actText;

        actText = _actText;

        if (actText.equals(""))
            {
            actText = " ";
            }

        if (!actText_old.equals(actText))
            {
            fireParameterValueChangedEvent();
            }

        return true;
        }


    /**
     * Fires only when the value actually flips, and always returns true.
     */
    public boolean setActValue(boolean _actState)
        {
        actState_old = actState;

        actState = _actState;

        if (actState_old != actState)
            {
            fireParameterValueChangedEvent();
            }

        return true;
        }


    /**
     * Returns the chosen setter's result, or false when numeric text cannot be parsed or the type
     * code is unknown.
     */
    public boolean setActValueAsString(String _actValue)
        {
        boolean temp_ValueOk = true;

        switch (type)
            {
            case 0 :
                // Double
                StringBuffer temp_StringBuffer = new StringBuffer(0);
                // The loop drops every '.' and turns every ',' into '.', so "1.234,5" becomes
                // "1234.5", and "1.5" becomes "15".
                char[] temp_char = _actValue.toCharArray();
                for (int i=0; i<temp_char.length; i++)
                    {
                    // Umwandeln eines ','-Zeichens, d.h. eines evtl. vorhandenen Zehner-Trennzeichens, als vorbereitung fuer Double.parseDouble(..).
                    if (temp_char[i] != '.')
                        {
                        if (temp_char[i] == ',')
                            {
                            temp_char[i] = '.';
                            }
                        temp_StringBuffer.append(temp_char[i]);
                        }
                    }
                String temp_String = temp_StringBuffer.toString();
                // On a NumberFormatException the value is left unchanged and the method returns
                // false.
                try
                    {
                    temp_ValueOk = setActValue(Double.parseDouble(temp_String));
                    }
                catch (NumberFormatException NFe)
                    {
                    temp_ValueOk = false;
                    }
            break;
            case 1 :
                // Integer
                temp_StringBuffer = new StringBuffer(0);
                temp_char = _actValue.toCharArray();
                for (int i=0; i<temp_char.length; i++)
                    {
                    // Umwandeln eines ','-Zeichens, d.h. eines evtl. vorhandenen Zehner-Trennzeichens, als vorbereitung fuer Double.parseDouble(..).
                    if (temp_char[i] != '.')
                        {
                        if (temp_char[i] == ',')
                            {
                            temp_char[i] = '.';
                            }
                        temp_StringBuffer.append(temp_char[i]);
                        }
                    }
                temp_String = temp_StringBuffer.toString();
                try
                    {
                    // Parsed as double and then truncated toward zero, so "3,7" gives 3 and "-2,9"
                    // gives -2 before the int setter clamps it.
                    temp_ValueOk = setActValue((int)(Double.parseDouble(temp_String)));
                    }
                catch (NumberFormatException NFe)
                    {
                    temp_ValueOk = false;
                    }
            break;
            case 2 :
                // Text
                temp_ValueOk = setActValue(_actValue);
            break;
            case 3 :
                // Boolean
                temp_ValueOk = setActValue(Boolean.parseBoolean(_actValue));
            break;
            default :
                temp_ValueOk = false;
            break;
            }

        return temp_ValueOk;
        }


    /**
     * Each kind has its own reset, so callers pick initActValue, initActText or initActState by
     * type. This one restores the numeric value and fires only on a change.
     */
    public void initActValue()
        {
        actValue_old = actValue;
        actValue = initValue;
        if (actValue_old != actValue)
            {
            fireParameterValueChangedEvent();
            }
        }


    /**
     * Restores the initial text, which the text constructor turned into a space if it was empty.
     */
    public void initActText()
        {
        actText_old = actText;
        actText = initText;
        if (!actText_old.equals(actText))
            {
            fireParameterValueChangedEvent();
            }
        }


    public void initActState()
        {
        actState_old = actState;
        actState = initState;
        if (actState_old != actState)
            {
            fireParameterValueChangedEvent();
            }
        }


    public int getType()
        {
        return type;
        }


    /**
     * Returns the internal two-entry array itself, not a copy.
     */
    public String[] getName()
        {
        return name;
        }


    public double getActValue()
        {
        return actValue;
        }
    

    /**
     * The cast truncates toward zero; values set through the int setters are already whole.
     */
    public int getActIntValue()
        {
        return (int)actValue;
        }


    /**
     * Needs a parameter built with meaning texts and a current value that is a valid index; with
     * value 2 and language 1 it returns meaningText[1][2].
     */
    public String getActIntValueMeaning(int _language)
        {
        return meaningText[_language][(int)actValue];
        }


    public String[][] getValueMeaningArray()
        {
        return meaningText;
        }


    public String getActText()
        {
        return actText;
        }

    
    public boolean getActState()
        {
        return actState;
        }
    
    
    /**
     * Text for storage: doubles go through Settings.saveAsStringFormatDouble, integers as whole
     * numbers, text as is, and booleans as "true" or "false". An unknown type gives an empty
     * string.
     */
    public String getAsString()
        {
        String temp_String;
        
        switch (type)
            {
            case 0 :
                temp_String = Settings.saveAsStringFormatDouble(actValue);
            break;
            case 1 :
                temp_String = Integer.toString((int)actValue);
            break;
            case 2 :
                temp_String = actText;
            break;
            case 3 :
                temp_String = Boolean.toString(actState);
            break;
            default :
                temp_String = "";
            break;
            }
        
        return temp_String;
        }
    
    
    /**
     * Display text. Unlike getAsString, it shows booleans as "ja/yes" or "nein/no" whatever the
     * language argument is, and formats doubles with Settings.formatDouble.
     */
    public String getAsFormattedString(int _langugage)
        {
        String temp_String;
        
        switch (type)
            {
            case 0 :
                temp_String = Settings.formatDouble(actValue, _langugage, 5);
            break;
            case 1 :
                temp_String = Integer.toString((int)actValue);
            break;
            case 2 :
                temp_String = actText;
            break;
            case 3 :
                temp_String = Boolean.toString(actState);
                if (temp_String.equals("true"))
                    {
                    temp_String = "ja/yes";
                    }
                else
                    {
                    temp_String = "nein/no";
                    }
            break;
            default :
                temp_String = "";
            break;
            }
        
        return temp_String;
        }


    public double getMinValue()
        {
        return minValue;
        }


    public double getMaxValue()
        {
        return maxValue;
        }


    public String getUnit()
        {
        return unit;
        }
    
    
    public boolean getSave()
        {
        return save;
        }
    
    
    public boolean getUseForOptimization()
        {
        return useForOptimization;
        }
    }
