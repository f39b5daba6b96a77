import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class Settings {

    private static String applicationPathName = "";
    private static boolean wizardNotActive = true;
    private static String[] allowedDrvComp;
    private static String[] manConfigDrvComp;
    private static String[] databaseDrvComp;
    private static String[] drvCompDBFileName;

    public static DrvComp createDrvComp_DB(DrvComp _drvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        // Creates an object of a respective DrvComp_DB according to _drvComp type.
        DrvComp temp_DrvComp_DB;
        // Types not listed here return null, so callers must check the result before use.
        switch (_drvComp.getDrvCompType()) {
            case 110:
                temp_DrvComp_DB = new DrvComp_110_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 111:
                temp_DrvComp_DB = new DrvComp_111_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 112:
                temp_DrvComp_DB = new DrvComp_112_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 113:
                temp_DrvComp_DB = new DrvComp_113_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 115:
                temp_DrvComp_DB = new DrvComp_115_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 130:
                temp_DrvComp_DB = new DrvComp_130_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 131:
                temp_DrvComp_DB = new DrvComp_131_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 150:
                temp_DrvComp_DB = new DrvComp_150_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 160:
                temp_DrvComp_DB = new DrvComp_160_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 170:
                temp_DrvComp_DB = new DrvComp_170_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 190:
                temp_DrvComp_DB = new DrvComp_190_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 191:
                temp_DrvComp_DB = new DrvComp_191_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 193:
                temp_DrvComp_DB = new DrvComp_193_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 195:
                temp_DrvComp_DB = new DrvComp_195_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 210:
                temp_DrvComp_DB = new DrvComp_210_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 211:
                temp_DrvComp_DB = new DrvComp_211_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 220:
                temp_DrvComp_DB = new DrvComp_220_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 250:
                temp_DrvComp_DB = new DrvComp_250_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 251:
                temp_DrvComp_DB = new DrvComp_251_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 260:
                temp_DrvComp_DB = new DrvComp_260_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 261:
                temp_DrvComp_DB = new DrvComp_261_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 262:
                temp_DrvComp_DB = new DrvComp_262_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 263:
                temp_DrvComp_DB = new DrvComp_263_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38111:
                temp_DrvComp_DB = new DrvComp_38111_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38112:
                temp_DrvComp_DB = new DrvComp_38112_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38113:
                temp_DrvComp_DB = new DrvComp_38113_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38114:
                temp_DrvComp_DB = new DrvComp_38114_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38115:
                temp_DrvComp_DB = new DrvComp_38115_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38116:
                temp_DrvComp_DB = new DrvComp_38116_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38190:
                temp_DrvComp_DB = new DrvComp_38190_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38191:
                temp_DrvComp_DB = new DrvComp_38191_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38302:
                temp_DrvComp_DB = new DrvComp_38302_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38303:
                temp_DrvComp_DB = new DrvComp_38303_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38304:
                temp_DrvComp_DB = new DrvComp_38304_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38402:
                temp_DrvComp_DB = new DrvComp_38402_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38403:
                temp_DrvComp_DB = new DrvComp_38403_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38404:
                temp_DrvComp_DB = new DrvComp_38404_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38410:
                temp_DrvComp_DB = new DrvComp_38410_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            case 38420:
                temp_DrvComp_DB = new DrvComp_38420_DB(_drvComp, _project, _axis, _mainDrvComp, _language);
                break;
            default:
                temp_DrvComp_DB = null;
                break;
        }
        return temp_DrvComp_DB;
    }

    public static int getFirstAllowedDrvComp() {
        // Returns first allowed drive component type for the current application.
        int temp_FirstAllowedDrvComp = 0;
        // This returns the first entry that parses to a positive number, or 0 when the array is
        // empty or holds none. Once one is found, later entries are not parsed. A non-numeric
        // entry before it throws NumberFormatException. setAllowedDrvComp must have been called
        // first.
        for (int j = 0; j < allowedDrvComp.length; j++)
            if (temp_FirstAllowedDrvComp == 0)
                if (Integer.parseInt(allowedDrvComp[j]) > 0)
                    temp_FirstAllowedDrvComp = Integer.parseInt(allowedDrvComp[j]);
        return temp_FirstAllowedDrvComp;
    }

    public static boolean getDrvCompManConfig(int _drvCompType) {
        // Returns if drive component is configurable for the application.
        boolean temp_ManConfig = false;
        // The comparison is an exact string match, so entries such as "0110" or " 110" do not
        // match type 110. Every entry must be non-null, since equals is called on it.
        String temp_DrvCompType = new Integer(_drvCompType).toString();
        for (int i = 0; i < manConfigDrvComp.length; i++)
            if (manConfigDrvComp[i].equals(temp_DrvCompType))
                temp_ManConfig = true;
        return temp_ManConfig;
    }

    public static boolean getDrvCompDBAvailability(int _drvCompType) {
        // Returns if drive component exists in database for the application.
        boolean temp_DBAvailability = false;
        // This uses the same exact string match as getDrvCompManConfig, so padded or zero-prefixed
        // entries never match.
        String temp_DrvCompType = new Integer(_drvCompType).toString();
        for (int i = 0; i < databaseDrvComp.length; i++)
            if (databaseDrvComp[i].equals(temp_DrvCompType))
                temp_DBAvailability = true;
        return temp_DBAvailability;
    }

    public static String getApplicationType() {
        // Returns application type.
        String temp_nr = "";
        // It is returned as a String so the leading zero is kept.
        temp_nr = "010";

        return temp_nr;
    }

    public static String getWebConfigType() {
        // Returns web config type.
        String temp_nr = "";
        temp_nr = "0";
        return temp_nr;
    }

    public static String[] getAllowedDrvComp() {
        return allowedDrvComp;
    }

    public static void setAllowedDrvComp(String[] _allowedDrvComp) {
        // The array passed in is what gets stored, and getAllowedDrvComp returns that same array,
        // so the caller's later changes to it show up here. The other setters behave the same way.
        allowedDrvComp = new String[_allowedDrvComp.length];
        allowedDrvComp = _allowedDrvComp;
    }

    public static String[] getManConfigDrvComp() {
        return manConfigDrvComp;
    }

    public static void setManConfigDrvComp(String[] _manConfigDrvComp) {
        manConfigDrvComp = new String[_manConfigDrvComp.length];
        manConfigDrvComp = _manConfigDrvComp;
    }

    public static String[] getDatabaseDrvComp() {
        return databaseDrvComp;
    }

    public static void setDatabaseDrvComp(String[] _databaseDrvComp) {
        databaseDrvComp = new String[_databaseDrvComp.length];
        databaseDrvComp = _databaseDrvComp;
    }

    public static void setDrvCompDBFileName(String[] _drvCompDBFileName) {
        // Set string array of drive component data base file names.
        drvCompDBFileName = new String[_drvCompDBFileName.length];
        drvCompDBFileName = _drvCompDBFileName;
    }

    /**
     * databaseDrvComp and drvCompDBFileName are parallel arrays matched by index. The last
     * matching entry wins and "" is returned when none match. drvCompDBFileName must be at least
     * as long as databaseDrvComp.
     */
    public static String getDrvCompDBFileName(int _drvCompType) {
        // Returns name of DB file for the drive component type.
        String temp_DBFileName = "";
        for (int i = 0; i < databaseDrvComp.length; i++)
            if (databaseDrvComp[i].equals(Integer.toString(_drvCompType)))
                temp_DBFileName = drvCompDBFileName[i];
        return temp_DBFileName;
    }

    public static String getApplicationPathName() {
        return applicationPathName;
    }

    public static void setApplicationPathName(String mainPathName) {
        applicationPathName = mainPathName;
    }

    /**
     * The value is stored in wizardNotActive and read back through getWizardNotActive.
     */
    public static void setGUIenabled(boolean _GUIenabled) {
        wizardNotActive = _GUIenabled;
    }

    public static boolean getWizardNotActive() {
        return wizardNotActive;
    }

    public static double roundDouble(double _in) {
        // Round to number of decimals depending on number value.
        double out = 0;
        // The checks run in rising order and each later match overwrites out, so the last
        // threshold met decides the decimals. For example, 0.1234567 gives 0.12346, 12.34567 gives
        // 12.346 and 12345.6 gives 12346. NaN meets no test and returns 0, while infinities come
        // back unchanged.
        if (Math.abs(_in) < 1) out = Math.rint(_in * 100000) / 100000;
        if (Math.abs(_in) >= 1) out = Math.rint(_in * 10000) / 10000;
        if (Math.abs(_in) >= 10) out = Math.rint(_in * 1000) / 1000;
        if (Math.abs(_in) >= 100) out = Math.rint(_in * 100) / 100;
        if (Math.abs(_in) >= 1000) out = Math.rint(_in * 10) / 10;
        if (Math.abs(_in) >= 10000) out = Math.rint(_in * 1) / 1;
        return out;
    }

    public static String formatDouble_5(double _in, int _language) {
        // Format float type number to String type number with five decimals.
        String out = "";
        DecimalFormatSymbols temp_DecSymbols = new DecimalFormatSymbols();

        // Language 1 gives a dot decimal with comma grouping. Language 0 and any unknown value
        // give a comma decimal with dot grouping. The same rule is repeated in formatDouble_6 and
        // formatDouble_8.
        switch (_language) {
            case 0:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
            case 1:
                temp_DecSymbols.setDecimalSeparator('.');
                temp_DecSymbols.setGroupingSeparator(',');
                break;
            default:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
        }

        DecimalFormat tempScientificFormat = new DecimalFormat(",0.0##E0", temp_DecSymbols);
        DecimalFormat temp5DigitsFormat = new DecimalFormat(",##0.#####", temp_DecSymbols);
        DecimalFormat temp4DigitsFormat = new DecimalFormat(",##0.####", temp_DecSymbols);
        DecimalFormat temp3DigitsFormat = new DecimalFormat(",##0.###", temp_DecSymbols);
        DecimalFormat temp2DigitsFormat = new DecimalFormat(",##0.##", temp_DecSymbols);
        DecimalFormat temp1DigitsFormat = new DecimalFormat(",##0.#", temp_DecSymbols);
        DecimalFormat temp0DigitsFormat = new DecimalFormat(",##0", temp_DecSymbols);

        // If NaN make value Zero.
        if (Double.isNaN(_in)) _in = 0;
        // Fewer decimals are kept as the magnitude grows: five below 10, four from 10 and none
        // from 100000. Trailing zeros are dropped, so 1234.5678 gives "1.234,57" and 2.5 gives
        // "2,5" under language 0. Magnitudes above 999999 or below 0.00001 switch to scientific
        // form.
        if (_in == 0) out = temp0DigitsFormat.format(_in);
        else if ((Math.abs(_in) > 999999) || (Math.abs(_in) < 0.00001)) out = tempScientificFormat.format(_in);
        else if (Math.abs(_in) >= 100000) out = temp0DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10000) out = temp1DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1000) out = temp2DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 100) out = temp3DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10) out = temp4DigitsFormat.format(_in);
        else out = temp5DigitsFormat.format(_in);

        return out;
    }

    public static String formatDouble_6(double _in, int _language) {
        // Format float type number to String type number with six decimals.
        String out = "";
        DecimalFormatSymbols temp_DecSymbols = new DecimalFormatSymbols();

        switch (_language) {
            case 0:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
            case 1:
                temp_DecSymbols.setDecimalSeparator('.');
                temp_DecSymbols.setGroupingSeparator(',');
                break;
            default:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
        }

        DecimalFormat tempScientificFormat = new DecimalFormat(",0.0##E0", temp_DecSymbols);
        DecimalFormat temp6DigitsFormat = new DecimalFormat(",##0.######", temp_DecSymbols);
        DecimalFormat temp5DigitsFormat = new DecimalFormat(",##0.#####", temp_DecSymbols);
        DecimalFormat temp4DigitsFormat = new DecimalFormat(",##0.####", temp_DecSymbols);
        DecimalFormat temp3DigitsFormat = new DecimalFormat(",##0.###", temp_DecSymbols);
        DecimalFormat temp2DigitsFormat = new DecimalFormat(",##0.##", temp_DecSymbols);
        DecimalFormat temp1DigitsFormat = new DecimalFormat(",##0.#", temp_DecSymbols);
        DecimalFormat temp0DigitsFormat = new DecimalFormat(",##0", temp_DecSymbols);

        // If NaN make value Zero.
        if (Double.isNaN(_in)) _in = 0;
        
        // This follows formatDouble_5 but allows six decimals below 1 and moves the small-value
        // scientific cutoff down to 0.000001, so 0.0000012 stays fixed-point here.
        if (_in == 0) out = temp0DigitsFormat.format(_in);
        else if ((Math.abs(_in) > 999999) || (Math.abs(_in) < 0.000001)) out = tempScientificFormat.format(_in);
        else if (Math.abs(_in) >= 100000) out = temp0DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10000) out = temp1DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1000) out = temp2DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 100) out = temp3DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10) out = temp4DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1) out = temp5DigitsFormat.format(_in);
        else out = temp6DigitsFormat.format(_in);

        return out;
    }

    public static String formatDouble_8(double _in, int _language) {
        // Format float type number to String type number with eight decimals.
        String out = "";
        DecimalFormatSymbols temp_DecSymbols = new DecimalFormatSymbols();

        switch (_language) {
            case 0:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
            case 1:
                temp_DecSymbols.setDecimalSeparator('.');
                temp_DecSymbols.setGroupingSeparator(',');
                break;
            default:
                temp_DecSymbols.setDecimalSeparator(',');
                temp_DecSymbols.setGroupingSeparator('.');
                break;
        }

        // This allows one more optional mantissa digit than the scientific patterns in
        // formatDouble_5 and formatDouble_6.
        DecimalFormat tempScientificFormat = new DecimalFormat(",0.0###E0", temp_DecSymbols);
        DecimalFormat temp8DigitsFormat = new DecimalFormat(",##0.########", temp_DecSymbols);
        DecimalFormat temp7DigitsFormat = new DecimalFormat(",##0.#######", temp_DecSymbols);
        DecimalFormat temp6DigitsFormat = new DecimalFormat(",##0.######", temp_DecSymbols);
        DecimalFormat temp5DigitsFormat = new DecimalFormat(",##0.#####", temp_DecSymbols);
        DecimalFormat temp4DigitsFormat = new DecimalFormat(",##0.####", temp_DecSymbols);
        DecimalFormat temp3DigitsFormat = new DecimalFormat(",##0.###", temp_DecSymbols);
        DecimalFormat temp2DigitsFormat = new DecimalFormat(",##0.##", temp_DecSymbols);
        DecimalFormat temp1DigitsFormat = new DecimalFormat(",##0.#", temp_DecSymbols);
        DecimalFormat temp0DigitsFormat = new DecimalFormat(",##0", temp_DecSymbols);
        // If NaN make value Zero.
        if (Double.isNaN(_in * _in)) _in = 0;
        // The upper scientific cutoff is inclusive here (99999999 itself goes scientific), unlike
        // the other two methods. NaN has been zeroed by this point. Infinities are not, because
        // their square is not NaN, so they take the scientific branch.
        if (_in == 0) out = temp0DigitsFormat.format(_in);
        else if ((Math.abs(_in) >= 99999999) || (Math.abs(_in) < 0.00000001)) out = tempScientificFormat.format(_in);
        else if (Math.abs(_in) >= 10000000) out = temp0DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1000000) out = temp1DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 100000) out = temp2DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10000) out = temp3DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1000) out = temp4DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 100) out = temp5DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 10) out = temp6DigitsFormat.format(_in);
        else if (Math.abs(_in) >= 1) out = temp7DigitsFormat.format(_in);
        else out = temp8DigitsFormat.format(_in);

        return out;
    }

    public static String saveAsStringFormatDouble(double _in) {
        // Format float to String with comma decimal separator and dot grouping separator.
        DecimalFormatSymbols temp_DecimalFormatSymbols = new DecimalFormatSymbols();
        temp_DecimalFormatSymbols.setDecimalSeparator(',');
        temp_DecimalFormatSymbols.setGroupingSeparator('.');
        // It always uses a comma decimal and dot grouping whatever the language, so formatString
        // with language 0 reads the text back. Thirty-two optional fraction digits keep small
        // values from being cut short, but magnitudes far below 1E-32 print as "0".
        DecimalFormat tempFormat = new DecimalFormat(",##0.################################", temp_DecimalFormatSymbols);

        // If NaN make value Zero.
        if (Double.isNaN(_in * _in)) _in = 0;

        return tempFormat.format(_in);
    }

    public static double formatString(String _in, int _language) {
        // Format String type number to double type number; returns NaN if it cannot be parsed.
        char[] temp_charArray = _in.toCharArray();
        StringBuffer temp_stringBuffer = new StringBuffer();
        // Only digits, comma, dot, minus and uppercase E are kept, so spaces and unit text drop
        // out: "1 234,5 mm" leaves "1234,5". A lowercase e is dropped too.
        for (int i = 0; i < temp_charArray.length; i++)
            if ((temp_charArray[i] >= '0') && (temp_charArray[i] <= '9') ||
                    (temp_charArray[i] == ',') || (temp_charArray[i] == '.') ||
                    (temp_charArray[i] == '-') || (temp_charArray[i] == 'E')) temp_stringBuffer.append(temp_charArray[i]);
        String temp_InputString = temp_stringBuffer.toString();
        // Language 1 reads dot as the decimal point and drops commas. Language 0 and every other
        // value treat dot as grouping and comma as decimal, so "1.234,5" becomes "1234.5", and
        // "1,234.5" under language 1 also becomes "1234.5".
        switch (_language) {
            case 0:
                temp_InputString = temp_InputString.replace(".", "");
                temp_InputString = temp_InputString.replace(",", ".");
                break;
            case 1:
                temp_InputString = temp_InputString.replace(",", "");
                break;
            default:
                temp_InputString = temp_InputString.replace(".", "");
                temp_InputString = temp_InputString.replace(",", ".");
                break;
        }
        double temp_OutputDouble;
        // An empty or malformed remainder makes the Double constructor throw, so the result is
        // NaN. Examples are "" or "1,2,3" under language 0, which becomes "1.2.3".
        try {
            temp_OutputDouble = new Double(temp_InputString);
        } catch (NumberFormatException e) {
            temp_OutputDouble = Double.NaN;
        }
        return temp_OutputDouble;
    }
}
