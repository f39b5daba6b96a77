import java.util.ArrayList;

/**
 * Static lookup tables keyed by driver component type number. Each getter maps a type to its table
 * with a switch, and unknown types fall back to a small zero-filled array. The tables and
 * allowedDrvComp must be assigned before any getter reads them; a table left null throws
 * NullPointerException when its length is read.
 */
public class Settings {
    // driver component types that may be offered; every lookup result is filtered against this list
    private static String[] allowedDrvComp;

    // neighbours
    public static int[]
		drvComp0_RiNeighbrs,
		drvComp100_RiNeighbrs,
		drvComp101_RiNeighbrs,
		drvComp102_RiNeighbrs,
		drvComp110_RiNeighbrs,
		drvComp111_RiNeighbrs,
		drvComp112_RiNeighbrs,
		drvComp113_RiNeighbrs,
		drvComp115_RiNeighbrs,
		drvComp120_RiNeighbrs,
		drvComp121_RiNeighbrs,
		drvComp130_RiNeighbrs,
		drvComp131_RiNeighbrs,
		drvComp132_RiNeighbrs,
		drvComp133_RiNeighbrs,
		drvComp134_RiNeighbrs,
		drvComp135_RiNeighbrs,
		drvComp141_RiNeighbrs,
		drvComp150_RiNeighbrs,
		drvComp160_RiNeighbrs,
		drvComp170_RiNeighbrs,
		drvComp180_RiNeighbrs,
		drvComp181_RiNeighbrs,
		drvComp190_RiNeighbrs,
		drvComp191_RiNeighbrs,
		drvComp193_RiNeighbrs,
		drvComp195_RiNeighbrs,
		drvComp200_RiNeighbrs,
		drvComp210_RiNeighbrs,
		drvComp211_RiNeighbrs,
		drvComp220_RiNeighbrs,
		drvComp250_RiNeighbrs,
		drvComp251_RiNeighbrs,
		drvComp260_RiNeighbrs,
		drvComp261_RiNeighbrs,
		drvComp262_RiNeighbrs,
		drvComp263_RiNeighbrs,
		drvComp270_RiNeighbrs,
		drvComp271_RiNeighbrs,
		drvComp272_RiNeighbrs,
		drvComp273_RiNeighbrs,
		drvComp274_RiNeighbrs,
		drvComp275_RiNeighbrs,
		drvComp276_RiNeighbrs,
		drvComp290_RiNeighbrs,
		drvComp300_RiNeighbrs,
		drvComp302_RiNeighbrs,
		drvComp38101_RiNeighbrs,
		drvComp38111_RiNeighbrs,
		drvComp38112_RiNeighbrs,
		drvComp38113_RiNeighbrs,
		drvComp38114_RiNeighbrs,
		drvComp38115_RiNeighbrs,
		drvComp38116_RiNeighbrs,
		drvComp38190_RiNeighbrs,
		drvComp38191_RiNeighbrs,
		drvComp38302_RiNeighbrs,
		drvComp38303_RiNeighbrs,
		drvComp38304_RiNeighbrs,
		drvComp38400_RiNeighbrs,
		drvComp38402_RiNeighbrs,
		drvComp38403_RiNeighbrs,
		drvComp38404_RiNeighbrs,
		drvComp38410_RiNeighbrs,
		drvComp38420_RiNeighbrs;

    // operation modes
    public static int[]
		drvComp0_AllowedCtrlModes,
		drvComp100_AllowedCtrlModes,
		drvComp101_AllowedCtrlModes,
		drvComp102_AllowedCtrlModes,
		drvComp110_AllowedCtrlModes,
		drvComp111_AllowedCtrlModes,
		drvComp112_AllowedCtrlModes,
		drvComp113_AllowedCtrlModes,
		drvComp115_AllowedCtrlModes,
		drvComp120_AllowedCtrlModes,
		drvComp121_AllowedCtrlModes,
		drvComp130_AllowedCtrlModes,
		drvComp131_AllowedCtrlModes,
		drvComp132_AllowedCtrlModes,
		drvComp133_AllowedCtrlModes,
		drvComp134_AllowedCtrlModes,
		drvComp135_AllowedCtrlModes,
		drvComp141_AllowedCtrlModes,
		drvComp150_AllowedCtrlModes,
		drvComp160_AllowedCtrlModes,
		drvComp170_AllowedCtrlModes,
		drvComp180_AllowedCtrlModes;

    // get allowed neighbour driver components
    public static int[] getDrvCompRiNighbrs(int _drvCompType) {
	// One-element fallback holding 0, so an unknown type yields {0} if "0" is in allowedDrvComp
	// and an empty array otherwise.
	int[] emptyNeighbrs = new int[1];

	// get all possible driver components
	int[] neighbrs;
	// A type added here needs its field declared above and a matching case in the other getters,
	// or those getters silently use their fallback.
	switch (_drvCompType) {
	    case 0: neighbrs = drvComp0_RiNeighbrs; break;
	    case 100: neighbrs = drvComp100_RiNeighbrs; break;
	    case 101: neighbrs = drvComp101_RiNeighbrs; break;
	    case 102: neighbrs = drvComp102_RiNeighbrs; break;
	    case 110: neighbrs = drvComp110_RiNeighbrs; break;
	    case 111: neighbrs = drvComp111_RiNeighbrs; break;
	    case 112: neighbrs = drvComp112_RiNeighbrs; break;
	    case 113: neighbrs = drvComp113_RiNeighbrs; break;
	    case 115: neighbrs = drvComp115_RiNeighbrs; break;
	    case 120: neighbrs = drvComp120_RiNeighbrs; break;
	    case 121: neighbrs = drvComp121_RiNeighbrs; break;
	    case 130: neighbrs = drvComp130_RiNeighbrs; break;
	    case 131: neighbrs = drvComp131_RiNeighbrs; break;
	    case 132: neighbrs = drvComp132_RiNeighbrs; break;
	    case 133: neighbrs = drvComp133_RiNeighbrs; break;
	    case 134: neighbrs = drvComp134_RiNeighbrs; break;
	    case 135: neighbrs = drvComp135_RiNeighbrs; break;
	    case 141: neighbrs = drvComp141_RiNeighbrs; break;
	    case 150: neighbrs = drvComp150_RiNeighbrs; break;
	    case 160: neighbrs = drvComp160_RiNeighbrs; break;
	    case 170: neighbrs = drvComp170_RiNeighbrs; break;
	    case 180: neighbrs = drvComp180_RiNeighbrs; break;
	    case 181: neighbrs = drvComp181_RiNeighbrs; break;
	    case 190: neighbrs = drvComp190_RiNeighbrs; break;
	    case 191: neighbrs = drvComp191_RiNeighbrs; break;
	    case 193: neighbrs = drvComp193_RiNeighbrs; break;
	    case 195: neighbrs = drvComp195_RiNeighbrs; break;
	    case 200: neighbrs = drvComp200_RiNeighbrs; break;
	    case 210: neighbrs = drvComp210_RiNeighbrs; break;
	    case 211: neighbrs = drvComp211_RiNeighbrs; break;
	    case 220: neighbrs = drvComp220_RiNeighbrs; break;
	    case 250: neighbrs = drvComp250_RiNeighbrs; break;
	    case 251: neighbrs = drvComp251_RiNeighbrs; break;
	    case 260: neighbrs = drvComp260_RiNeighbrs; break;
	    case 261: neighbrs = drvComp261_RiNeighbrs; break;
	    case 262: neighbrs = drvComp262_RiNeighbrs; break;
	    case 263: neighbrs = drvComp263_RiNeighbrs; break;
	    case 270: neighbrs = drvComp270_RiNeighbrs; break;
	    case 271: neighbrs = drvComp271_RiNeighbrs; break;
	    case 272: neighbrs = drvComp272_RiNeighbrs; break;
	    case 273: neighbrs = drvComp273_RiNeighbrs; break;
	    case 274: neighbrs = drvComp274_RiNeighbrs; break;
	    case 275: neighbrs = drvComp275_RiNeighbrs; break;
	    case 276: neighbrs = drvComp276_RiNeighbrs; break;
	    case 290: neighbrs = drvComp290_RiNeighbrs; break;
	    case 300: neighbrs = drvComp300_RiNeighbrs; break;
	    case 302: neighbrs = drvComp302_RiNeighbrs; break;
	    case 38101: neighbrs = drvComp38101_RiNeighbrs; break;
	    case 38111: neighbrs = drvComp38111_RiNeighbrs; break;
	    case 38112: neighbrs = drvComp38112_RiNeighbrs; break;
	    case 38113: neighbrs = drvComp38113_RiNeighbrs; break;
	    case 38114: neighbrs = drvComp38114_RiNeighbrs; break;
	    case 38115: neighbrs = drvComp38115_RiNeighbrs; break;
	    case 38116: neighbrs = drvComp38116_RiNeighbrs; break;
	    case 38190: neighbrs = drvComp38190_RiNeighbrs; break;
	    case 38191: neighbrs = drvComp38191_RiNeighbrs; break;
	    case 38302: neighbrs = drvComp38302_RiNeighbrs; break;
	    case 38303: neighbrs = drvComp38303_RiNeighbrs; break;
	    case 38304: neighbrs = drvComp38304_RiNeighbrs; break;
	    case 38400: neighbrs = drvComp38400_RiNeighbrs; break;
	    case 38402: neighbrs = drvComp38402_RiNeighbrs; break;
	    case 38403: neighbrs = drvComp38403_RiNeighbrs; break;
	    case 38404: neighbrs = drvComp38404_RiNeighbrs; break;
	    case 38410: neighbrs = drvComp38410_RiNeighbrs; break;
	    case 38420: neighbrs = drvComp38420_RiNeighbrs; break;
	    default: neighbrs = emptyNeighbrs; break;
	}

	// check for really allowed comps
	ArrayList allowedTypes = new ArrayList(0);
	// Output order follows the neighbour table, not allowedDrvComp, and duplicates survive. For
	// example, neighbours {100, 110, 100} with allowed {"110", "100"} give {100, 110, 100}. A
	// value listed twice in allowedDrvComp is also added twice for each match.
	for(int i=0; i<neighbrs.length; i++)
	    for (int j=0; j <Settings.allowedDrvComp.length; j++)
		if(Settings.allowedDrvComp[j].equals(new Integer(neighbrs[i]).toString()))
		    allowedTypes.add(Settings.allowedDrvComp[j]);

	// convert to int array
	neighbrs = new int[allowedTypes.size()];
	// Matching is by exact decimal text, so an entry like "0100" or " 100" never matches. Every
	// kept string equals Integer.toString of an int, so parseInt here cannot fail.
	for(int i=0; i<neighbrs.length; i++) neighbrs[i] = Integer.parseInt((String)allowedTypes.get(i));
	// Always a new array, so callers may modify it without touching the static table.
	return neighbrs;
    }

    // get allowed operation modes
    public static int[] getDrvCompAllowedOpModes(int _drvCompType) {
	int[] ctrlModes;
	// Two-element fallback {0, 0}. Unlike the other getters, this result is not filtered against
	// allowedDrvComp.
	int[] emptyCtrlModes = new int[2];
	switch (_drvCompType) {
	    case 0: ctrlModes = drvComp0_AllowedCtrlModes; break;
	    case 100: ctrlModes = drvComp100_AllowedCtrlModes; break;
	    case 101: ctrlModes = drvComp101_AllowedCtrlModes; break;
	    case 102: ctrlModes = drvComp102_AllowedCtrlModes; break;
	    case 110: ctrlModes = drvComp110_AllowedCtrlModes; break;
	    case 111: ctrlModes = drvComp111_AllowedCtrlModes; break;
	    case 112: ctrlModes = drvComp112_AllowedCtrlModes; break;
	    case 113: ctrlModes = drvComp113_AllowedCtrlModes; break;
	    case 115: ctrlModes = drvComp115_AllowedCtrlModes; break;
	    case 120: ctrlModes = drvComp120_AllowedCtrlModes; break;
	    case 121: ctrlModes = drvComp121_AllowedCtrlModes; break;
	    case 130: ctrlModes = drvComp130_AllowedCtrlModes; break;
	    case 131: ctrlModes = drvComp131_AllowedCtrlModes; break;
	    case 132: ctrlModes = drvComp132_AllowedCtrlModes; break;
	    case 133: ctrlModes = drvComp133_AllowedCtrlModes; break;
	    case 134: ctrlModes = drvComp134_AllowedCtrlModes; break;
	    case 135: ctrlModes = drvComp135_AllowedCtrlModes; break;
	    case 141: ctrlModes = drvComp141_AllowedCtrlModes; break;
	    case 150: ctrlModes = drvComp150_AllowedCtrlModes; break;
	    case 160: ctrlModes = drvComp160_AllowedCtrlModes; break;
	    case 170: ctrlModes = drvComp170_AllowedCtrlModes; break;
	    case 180: ctrlModes = drvComp180_AllowedCtrlModes; break;
	    case 181: ctrlModes = drvComp181_AllowedCtrlModes; break;
	    case 190: ctrlModes = drvComp190_AllowedCtrlModes; break;
	    case 191: ctrlModes = drvComp191_AllowedCtrlModes; break;
	    case 193: ctrlModes = drvComp193_AllowedCtrlModes; break;
	    case 195: ctrlModes = drvComp195_AllowedCtrlModes; break;
	    case 200: ctrlModes = drvComp200_AllowedCtrlModes; break;
	    case 210: ctrlModes = drvComp210_AllowedCtrlModes; break;
	    case 211: ctrlModes = drvComp211_AllowedCtrlModes; break;
	    case 220: ctrlModes = drvComp220_AllowedCtrlModes; break;
	    case 250: ctrlModes = drvComp250_AllowedCtrlModes; break;
	    case 251: ctrlModes = drvComp251_AllowedCtrlModes; break;
	    case 260: ctrlModes = drvComp260_AllowedCtrlModes; break;
	    case 261: ctrlModes = drvComp261_AllowedCtrlModes; break;
	    case 262: ctrlModes = drvComp262_AllowedCtrlModes; break;
	    case 263: ctrlModes = drvComp263_AllowedCtrlModes; break;
	    case 270: ctrlModes = drvComp270_AllowedCtrlModes; break;
	    case 271: ctrlModes = drvComp271_AllowedCtrlModes; break;
	    case 272: ctrlModes = drvComp272_AllowedCtrlModes; break;
	    case 273: ctrlModes = drvComp273_AllowedCtrlModes; break;
	    case 274: ctrlModes = drvComp274_AllowedCtrlModes; break;
	    case 275: ctrlModes = drvComp275_AllowedCtrlModes; break;
	    case 276: ctrlModes = drvComp276_AllowedCtrlModes; break;
	    case 290: ctrlModes = drvComp290_AllowedCtrlModes; break;
	    case 300: ctrlModes = drvComp300_AllowedCtrlModes; break;
	    case 302: ctrlModes = drvComp302_AllowedCtrlModes; break;
	    case 38101: ctrlModes = drvComp38101_AllowedCtrlModes; break;
	    case 38111: ctrlModes = drvComp38111_AllowedCtrlModes; break;
	    case 38112: ctrlModes = drvComp38112_AllowedCtrlModes; break;
	    case 38113: ctrlModes = drvComp38113_AllowedCtrlModes; break;
	    case 38114: ctrlModes = drvComp38114_AllowedCtrlModes; break;
	    case 38115: ctrlModes = drvComp38115_AllowedCtrlModes; break;
	    case 38116: ctrlModes = drvComp38116_AllowedCtrlModes; break;
	    case 38190: ctrlModes = drvComp38190_AllowedCtrlModes; break;
	    case 38191: ctrlModes = drvComp38191_AllowedCtrlModes; break;
	    case 38302: ctrlModes = drvComp38302_AllowedCtrlModes; break;
	    case 38303: ctrlModes = drvComp38303_AllowedCtrlModes; break;
	    case 38304: ctrlModes = drvComp38304_AllowedCtrlModes; break;
	    case 38400: ctrlModes = drvComp38400_AllowedCtrlModes; break;
	    case 38402: ctrlModes = drvComp38402_AllowedCtrlModes; break;
	    case 38403: ctrlModes = drvComp38403_AllowedCtrlModes; break;
	    case 38404: ctrlModes = drvComp38404_AllowedCtrlModes; break;
	    case 38410: ctrlModes = drvComp38410_AllowedCtrlModes; break;
	    case 38420: ctrlModes = drvComp38420_AllowedCtrlModes; break;
	    default: ctrlModes = emptyCtrlModes; break;
	}
	// Returns the static table itself, not a copy, so writing into the result changes the modes
	// seen by every later caller. Nothing here reads allowedDrvComp, so only the table for the
	// requested type must be set.
	return ctrlModes;
    }

    // get allowed sub drivers (for main comps)
    public static int[] getDrvCompFirstAllowedSubComp(int _drvCompType) {
	int[] subComps;
	// One-element fallback holding 0, filtered like the neighbour result: {0} if "0" is allowed,
	// otherwise empty.
	int[] emptySubComps = new int[1];
	switch (_drvCompType) {
	    // Only type 38400 has a sub-component table; every other type takes the fallback.
	    case 38400:
		subComps = drvComp38400_FirstAllowedSubComp; break;
	    default:
		subComps = emptySubComps; break;
	}

	// check for really allowed subComps
	ArrayList allowedTypes = new ArrayList(0);
	// Same filter as the neighbour lookup: the table's order is kept, duplicates are kept, and
	// entries missing from allowedDrvComp are dropped.
	for(int i=0; i<subComps.length; i++)
	    for (int j=0; j <Settings.allowedDrvComp.length; j++)
		if(Settings.allowedDrvComp[j].equals(new Integer(subComps[i]).toString()))
		    allowedTypes.add(Settings.allowedDrvComp[j]);

	// convert to int array
	subComps = new int[allowedTypes.size()];
	// Each kept string equals Integer.toString of an int, so parsing back cannot throw. The result
	// is a fresh array.
	for(int i=0; i<subComps.length; i++) subComps[i] = Integer.parseInt((String)allowedTypes.get(i));
	return subComps;
    }

    // get allowed group memberships
    public static int[] getDrvCompGroup(int _drvCompType) {
	int[] group;
	// One-element fallback holding 0, so types without a group table yield {0} or an empty array
	// depending on whether "0" is allowed.
	int[] emptyGroup = new int[1];
	// Only types 0, 100, 101, 102 and 38101 have group tables.
	switch (_drvCompType) {
	    case 0: group = drvComp0_Group; break;
	    case 100: group = drvComp100_Group; break;
	    case 101: group = drvComp101_Group; break;
	    case 102: group = drvComp102_Group; break;
	    case 38101: group = drvComp38101_Group; break;
	    default: group = emptyGroup; break;
	}

	// check for really allowed groups
	ArrayList allowedTypes = new ArrayList(0);
	// Group numbers are checked against the same allowedDrvComp list as component types, so a
	// group value is returned only if its decimal text appears there.
	for(int i=0; i<group.length; i++)
	    for (int j=0; j <Settings.allowedDrvComp.length; j++)
		if(Settings.allowedDrvComp[j].equals(new Integer(group[i]).toString()))
		    allowedTypes.add(Settings.allowedDrvComp[j]);

	// convert to int array
	group = new int[allowedTypes.size()];
	// Each kept string equals Integer.toString of an int, so parsing back cannot throw. The result
	// is a fresh array, and the static group table is never exposed.
	for(int i=0; i<group.length; i++) group[i] = Integer.parseInt((String)allowedTypes.get(i));
	return group;
    }

}
