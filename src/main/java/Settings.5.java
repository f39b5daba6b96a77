/**
 * Holds fixed per-type string tables, keyed by an integer type code. Each code has a short type
 * name table and a group name table, and the two lookup methods below must map the same set of
 * codes so the two tables for one type stay paired.
 */
public class Settings {
    /**
     * Fallback group table for code 0. Also returned for every code that getDrvCompGroupName does
     * not list, so it must be set for any lookup to return a usable array.
     */
    private static final String[] DRV_COMP0_GROUP_NAME;
    /**
     * Fallback short name table for code 0. Also returned for every code that
     * getDrvCompTypeName_Short does not list, so it must be set for any lookup to return a usable
     * array.
     */
    private static final String[] DRV_COMP0_TYPE_NAME_SHORT;
    /**
     * One table per listed type code. The number in each field name matches the case label that
     * returns it, so adding a code needs a field here plus a case in both lookup methods.
     */
    private static final String[] DRV_COMP100_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP101_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP102_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP110_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP111_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP112_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP113_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP115_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP120_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP121_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP130_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP131_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP132_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP133_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP134_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP135_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP141_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP150_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP160_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP170_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP180_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP181_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP190_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP191_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP193_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP195_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP200_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP210_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP211_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP220_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP250_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP251_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP260_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP261_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP262_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP263_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP270_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP271_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP272_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP273_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP274_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP275_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP276_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP290_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP300_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP302_TYPE_NAME_SHORT;
    /**
     * Codes from here on are five digits long rather than three. They are plain switch labels with
     * no range test, so their size has no effect on the lookup.
     */
    private static final String[] DRV_COMP38101_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38111_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38112_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38113_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38114_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38115_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38116_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38190_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38191_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38302_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38303_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38304_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38400_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38402_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38403_TYPE_NAME_SHORT;
    private static final String[] DRV_COMP38404_TYPE_NAME_SHORT;
    
    /**
     * Returns the short type name table for the given code. Any code without a case, including
     * negative values, gets the code 0 table. So a caller cannot tell an unknown code from code 0
     * by the result alone, and must check the code itself if that matters.
     */
    public static String[] getDrvCompTypeName_Short(final int _drvCompType) {
        String[] temp_TypeName;
        // Each case is an exact match and there is no grouping by range. For example, 103 is not
        // listed and falls to the default even though 102 and 110 are listed. A new code therefore
        // needs its own case.
        switch (_drvCompType) {
            case 0:
                temp_TypeName = Settings.DRV_COMP0_TYPE_NAME_SHORT;
                break;
            case 100:
                temp_TypeName = Settings.DRV_COMP100_TYPE_NAME_SHORT;
                break;
            case 101:
                temp_TypeName = Settings.DRV_COMP101_TYPE_NAME_SHORT;
                break;
            case 102:
                temp_TypeName = Settings.DRV_COMP102_TYPE_NAME_SHORT;
                break;
            case 110:
                temp_TypeName = Settings.DRV_COMP110_TYPE_NAME_SHORT;
                break;
            case 111:
                temp_TypeName = Settings.DRV_COMP111_TYPE_NAME_SHORT;
                break;
            case 112:
                temp_TypeName = Settings.DRV_COMP112_TYPE_NAME_SHORT;
                break;
            case 113:
                temp_TypeName = Settings.DRV_COMP113_TYPE_NAME_SHORT;
                break;
            case 115:
                temp_TypeName = Settings.DRV_COMP115_TYPE_NAME_SHORT;
                break;
            case 120:
                temp_TypeName = Settings.DRV_COMP120_TYPE_NAME_SHORT;
                break;
            case 121:
                temp_TypeName = Settings.DRV_COMP121_TYPE_NAME_SHORT;
                break;
            case 130:
                temp_TypeName = Settings.DRV_COMP130_TYPE_NAME_SHORT;
                break;
            case 131:
                temp_TypeName = Settings.DRV_COMP131_TYPE_NAME_SHORT;
                break;
            case 132:
                temp_TypeName = Settings.DRV_COMP132_TYPE_NAME_SHORT;
                break;
            case 133:
                temp_TypeName = Settings.DRV_COMP133_TYPE_NAME_SHORT;
                break;
            case 134:
                temp_TypeName = Settings.DRV_COMP134_TYPE_NAME_SHORT;
                break;
            case 135:
                temp_TypeName = Settings.DRV_COMP135_TYPE_NAME_SHORT;
                break;
            case 141:
                temp_TypeName = Settings.DRV_COMP141_TYPE_NAME_SHORT;
                break;
            case 150:
                temp_TypeName = Settings.DRV_COMP150_TYPE_NAME_SHORT;
                break;
            case 160:
                temp_TypeName = Settings.DRV_COMP160_TYPE_NAME_SHORT;
                break;
            case 170:
                temp_TypeName = Settings.DRV_COMP170_TYPE_NAME_SHORT;
                break;
            case 180:
                temp_TypeName = Settings.DRV_COMP180_TYPE_NAME_SHORT;
                break;
            case 181:
                temp_TypeName = Settings.DRV_COMP181_TYPE_NAME_SHORT;
                break;
            case 190:
                temp_TypeName = Settings.DRV_COMP190_TYPE_NAME_SHORT;
                break;
            case 191:
                temp_TypeName = Settings.DRV_COMP191_TYPE_NAME_SHORT;
                break;
            case 193:
                temp_TypeName = Settings.DRV_COMP193_TYPE_NAME_SHORT;
                break;
            case 195:
                temp_TypeName = Settings.DRV_COMP195_TYPE_NAME_SHORT;
                break;
            case 200:
                temp_TypeName = Settings.DRV_COMP200_TYPE_NAME_SHORT;
                break;
            case 210:
                temp_TypeName = Settings.DRV_COMP210_TYPE_NAME_SHORT;
                break;
            case 211:
                temp_TypeName = Settings.DRV_COMP211_TYPE_NAME_SHORT;
                break;
            case 220:
                temp_TypeName = Settings.DRV_COMP220_TYPE_NAME_SHORT;
                break;
            case 250:
                temp_TypeName = Settings.DRV_COMP250_TYPE_NAME_SHORT;
                break;
            case 251:
                temp_TypeName = Settings.DRV_COMP251_TYPE_NAME_SHORT;
                break;
            case 260:
                temp_TypeName = Settings.DRV_COMP260_TYPE_NAME_SHORT;
                break;
            case 261:
                temp_TypeName = Settings.DRV_COMP261_TYPE_NAME_SHORT;
                break;
            case 262:
                temp_TypeName = Settings.DRV_COMP262_TYPE_NAME_SHORT;
                break;
            case 263:
                temp_TypeName = Settings.DRV_COMP263_TYPE_NAME_SHORT;
                break;
            case 270:
                temp_TypeName = Settings.DRV_COMP270_TYPE_NAME_SHORT;
                break;
            case 271:
                temp_TypeName = Settings.DRV_COMP271_TYPE_NAME_SHORT;
                break;
            case 272:
                temp_TypeName = Settings.DRV_COMP272_TYPE_NAME_SHORT;
                break;
            case 273:
                temp_TypeName = Settings.DRV_COMP273_TYPE_NAME_SHORT;
                break;
            case 274:
                temp_TypeName = Settings.DRV_COMP274_TYPE_NAME_SHORT;
                break;
            case 275:
                temp_TypeName = Settings.DRV_COMP275_TYPE_NAME_SHORT;
                break;
            case 276:
                temp_TypeName = Settings.DRV_COMP276_TYPE_NAME_SHORT;
                break;
            case 290:
                temp_TypeName = Settings.DRV_COMP290_TYPE_NAME_SHORT;
                break;
            case 300:
                temp_TypeName = Settings.DRV_COMP300_TYPE_NAME_SHORT;
                break;
            case 302:
                temp_TypeName = Settings.DRV_COMP302_TYPE_NAME_SHORT;
                break;
            // The 38xxx cases follow the same one-code-one-table rule as the three-digit ones.
            // They must keep the same set and order of codes as the matching cases in
            // getDrvCompGroupName.
            case 38101:
                temp_TypeName = Settings.DRV_COMP38101_TYPE_NAME_SHORT;
                break;
            case 38111:
                temp_TypeName = Settings.DRV_COMP38111_TYPE_NAME_SHORT;
                break;
            case 38112:
                temp_TypeName = Settings.DRV_COMP38112_TYPE_NAME_SHORT;
                break;
            case 38113:
                temp_TypeName = Settings.DRV_COMP38113_TYPE_NAME_SHORT;
                break;
            case 38114:
                temp_TypeName = Settings.DRV_COMP38114_TYPE_NAME_SHORT;
                break;
            case 38115:
                temp_TypeName = Settings.DRV_COMP38115_TYPE_NAME_SHORT;
                break;
            case 38116:
                temp_TypeName = Settings.DRV_COMP38116_TYPE_NAME_SHORT;
                break;
            case 38190:
                temp_TypeName = Settings.DRV_COMP38190_TYPE_NAME_SHORT;
                break;
            case 38191:
                temp_TypeName = Settings.DRV_COMP38191_TYPE_NAME_SHORT;
                break;
            case 38302:
                temp_TypeName = Settings.DRV_COMP38302_TYPE_NAME_SHORT;
                break;
            case 38303:
                temp_TypeName = Settings.DRV_COMP38303_TYPE_NAME_SHORT;
                break;
            case 38304:
                temp_TypeName = Settings.DRV_COMP38304_TYPE_NAME_SHORT;
                break;
            case 38400:
                temp_TypeName = Settings.DRV_COMP38400_TYPE_NAME_SHORT;
                break;
            case 38402:
                temp_TypeName = Settings.DRV_COMP38402_TYPE_NAME_SHORT;
                break;
            case 38403:
                temp_TypeName = Settings.DRV_COMP38403_TYPE_NAME_SHORT;
                break;
            case 38404:
                temp_TypeName = Settings.DRV_COMP38404_TYPE_NAME_SHORT;
                break;
            case 38410:
                temp_TypeName = Settings.DRV_COMP38410_TYPE_NAME_SHORT;
                break;
            case 38420:
                temp_TypeName = Settings.DRV_COMP38420_TYPE_NAME_SHORT;
                break;
            // Unlisted codes reuse the code 0 table instead of returning null or throwing. Callers
            // can index the result without a null check, as long as the code 0 table itself is
            // set.
            default:
                temp_TypeName = Settings.DRV_COMP0_TYPE_NAME_SHORT;
                break;
        }
        // The static array is returned directly and not copied. Any change a caller makes to its
        // elements is seen by every later lookup of the same code, for the rest of the run.
        return temp_TypeName;
    }
    /**
     * Returns the group name table for the given code, using the same code set as
     * getDrvCompTypeName_Short. Any code without a case, including negative values, gets the code
     * 0 group table. Keeping both switches in step means a type's short name and group come from
     * the same code.
     */
    public static String[] getDrvCompGroupName(final int _drvCompType) {
        String[] temp_GroupName;
        // The cases must match the short name switch one for one. If a code is added to only one
        // method, that type gets its own table from one lookup and the code 0 table from the
        // other.
        switch (_drvCompType) {
            case 0:
                temp_GroupName = Settings.DRV_COMP0_GROUP_NAME;
                break;
            case 100:
                temp_GroupName = Settings.DRV_COMP100_GROUP_NAME;
                break;
            case 101:
                temp_GroupName = Settings.DRV_COMP101_GROUP_NAME;
                break;
            case 102:
                temp_GroupName = Settings.DRV_COMP102_GROUP_NAME;
                break;
            case 110:
                temp_GroupName = Settings.DRV_COMP110_GROUP_NAME;
                break;
            case 111:
                temp_GroupName = Settings.DRV_COMP111_GROUP_NAME;
                break;
            case 112:
                temp_GroupName = Settings.DRV_COMP112_GROUP_NAME;
                break;
            case 113:
                temp_GroupName = Settings.DRV_COMP113_GROUP_NAME;
                break;
            case 115:
                temp_GroupName = Settings.DRV_COMP115_GROUP_NAME;
                break;
            case 120:
                temp_GroupName = Settings.DRV_COMP120_GROUP_NAME;
                break;
            case 121:
                temp_GroupName = Settings.DRV_COMP121_GROUP_NAME;
                break;
            case 130:
                temp_GroupName = Settings.DRV_COMP130_GROUP_NAME;
                break;
            case 131:
                temp_GroupName = Settings.DRV_COMP131_GROUP_NAME;
                break;
            case 132:
                temp_GroupName = Settings.DRV_COMP132_GROUP_NAME;
                break;
            case 133:
                temp_GroupName = Settings.DRV_COMP133_GROUP_NAME;
                break;
            case 134:
                temp_GroupName = Settings.DRV_COMP134_GROUP_NAME;
                break;
            case 135:
                temp_GroupName = Settings.DRV_COMP135_GROUP_NAME;
                break;
            case 141:
                temp_GroupName = Settings.DRV_COMP141_GROUP_NAME;
                break;
            case 150:
                temp_GroupName = Settings.DRV_COMP150_GROUP_NAME;
                break;
            case 160:
                temp_GroupName = Settings.DRV_COMP160_GROUP_NAME;
                break;
            case 170:
                temp_GroupName = Settings.DRV_COMP170_GROUP_NAME;
                break;
            case 180:
                temp_GroupName = Settings.DRV_COMP180_GROUP_NAME;
                break;
            case 181:
                temp_GroupName = Settings.DRV_COMP181_GROUP_NAME;
                break;
            case 190:
                temp_GroupName = Settings.DRV_COMP190_GROUP_NAME;
                break;
            case 191:
                temp_GroupName = Settings.DRV_COMP191_GROUP_NAME;
                break;
            case 193:
                temp_GroupName = Settings.DRV_COMP193_GROUP_NAME;
                break;
            case 195:
                temp_GroupName = Settings.DRV_COMP195_GROUP_NAME;
                break;
            case 200:
                temp_GroupName = Settings.DRV_COMP200_GROUP_NAME;
                break;
            case 210:
                temp_GroupName = Settings.DRV_COMP210_GROUP_NAME;
                break;
            case 211:
                temp_GroupName = Settings.DRV_COMP211_GROUP_NAME;
                break;
            case 220:
                temp_GroupName = Settings.DRV_COMP220_GROUP_NAME;
                break;
            case 250:
                temp_GroupName = Settings.DRV_COMP250_GROUP_NAME;
                break;
            case 251:
                temp_GroupName = Settings.DRV_COMP251_GROUP_NAME;
                break;
            case 260:
                temp_GroupName = Settings.DRV_COMP260_GROUP_NAME;
                break;
            case 261:
                temp_GroupName = Settings.DRV_COMP261_GROUP_NAME;
                break;
            case 262:
                temp_GroupName = Settings.DRV_COMP262_GROUP_NAME;
                break;
            case 263:
                temp_GroupName = Settings.DRV_COMP263_GROUP_NAME;
                break;
            case 270:
                temp_GroupName = Settings.DRV_COMP270_GROUP_NAME;
                break;
            case 271:
                temp_GroupName = Settings.DRV_COMP271_GROUP_NAME;
                break;
            case 272:
                temp_GroupName = Settings.DRV_COMP272_GROUP_NAME;
                break;
            case 273:
                temp_GroupName = Settings.DRV_COMP273_GROUP_NAME;
                break;
            case 274:
                temp_GroupName = Settings.DRV_COMP274_GROUP_NAME;
                break;
            case 275:
                temp_GroupName = Settings.DRV_COMP275_GROUP_NAME;
                break;
            case 276:
                temp_GroupName = Settings.DRV_COMP276_GROUP_NAME;
                break;
            case 290:
                temp_GroupName = Settings.DRV_COMP290_GROUP_NAME;
                break;
            case 300:
                temp_GroupName = Settings.DRV_COMP300_GROUP_NAME;
                break;
            case 302:
                temp_GroupName = Settings.DRV_COMP302_GROUP_NAME;
                break;
            case 38101:
                temp_GroupName = Settings.DRV_COMP38101_GROUP_NAME;
                break;
            case 38111:
                temp_GroupName = Settings.DRV_COMP38111_GROUP_NAME;
                break;
            case 38112:
                temp_GroupName = Settings.DRV_COMP38112_GROUP_NAME;
                break;
            case 38113:
                temp_GroupName = Settings.DRV_COMP38113_GROUP_NAME;
                break;
            case 38114:
                temp_GroupName = Settings.DRV_COMP38114_GROUP_NAME;
                break;
            case 38115:
                temp_GroupName = Settings.DRV_COMP38115_GROUP_NAME;
                break;
            case 38116:
                temp_GroupName = Settings.DRV_COMP38116_GROUP_NAME;
                break;
            case 38190:
                temp_GroupName = Settings.DRV_COMP38190_GROUP_NAME;
                break;
            case 38191:
                temp_GroupName = Settings.DRV_COMP38191_GROUP_NAME;
                break;
            case 38302:
                temp_GroupName = Settings.DRV_COMP38302_GROUP_NAME;
                break;
            case 38303:
                temp_GroupName = Settings.DRV_COMP38303_GROUP_NAME;
                break;
            case 38304:
                temp_GroupName = Settings.DRV_COMP38304_GROUP_NAME;
                break;
            case 38400:
                temp_GroupName = Settings.DRV_COMP38400_GROUP_NAME;
                break;
            case 38402:
                temp_GroupName = Settings.DRV_COMP38402_GROUP_NAME;
                break;
            case 38403:
                temp_GroupName = Settings.DRV_COMP38403_GROUP_NAME;
                break;
            case 38404:
                temp_GroupName = Settings.DRV_COMP38404_GROUP_NAME;
                break;
            case 38410:
                temp_GroupName = Settings.DRV_COMP38410_GROUP_NAME;
                break;
            case 38420:
                temp_GroupName = Settings.DRV_COMP38420_GROUP_NAME;
                break;
            // The fallback matches the short name lookup. An unknown code yields the code 0 tables
            // from both methods, never a mix of code 0 and another code.
            default:
                temp_GroupName = Settings.DRV_COMP0_GROUP_NAME;
                break;
        }
        // The array is shared, as in the short name lookup. Callers that need to change it should
        // copy it first, or the change carries over to every other caller that asks for this code.
        return temp_GroupName;
    }

}
