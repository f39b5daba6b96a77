/**
 * Static-only table for the build variant. It picks resource file names and the variant's tab
 * pane, and maps numeric drive component type codes to their classes and name arrays. Every code
 * handled in createDrvComp must also be handled in getDrvCompTypeName and have its own field here.
 * Otherwise the name lookup silently falls back to type 0 while the component itself is built
 * correctly.
 */
public class Settings {

	/**
	 * These are blank static finals, so each must be assigned exactly once in a static initializer
	 * or the class does not compile. The arrays are handed out by reference, so their contents act
	 * as shared state for all callers.
	 */
	static private final String[] DRV_COMP0_TYPE_NAME;
	static private final String[] DRV_COMP100_TYPE_NAME;
	static private final String[] DRV_COMP101_TYPE_NAME;
	static private final String[] DRV_COMP102_TYPE_NAME;
	static private final String[] DRV_COMP110_TYPE_NAME;
	static private final String[] DRV_COMP111_TYPE_NAME;
	static private final String[] DRV_COMP112_TYPE_NAME;
	static private final String[] DRV_COMP113_TYPE_NAME;
	static private final String[] DRV_COMP115_TYPE_NAME;
	static private final String[] DRV_COMP120_TYPE_NAME;
	static private final String[] DRV_COMP121_TYPE_NAME;
	static private final String[] DRV_COMP130_TYPE_NAME;
	static private final String[] DRV_COMP131_TYPE_NAME;
	static private final String[] DRV_COMP132_TYPE_NAME;
	static private final String[] DRV_COMP133_TYPE_NAME;
	static private final String[] DRV_COMP134_TYPE_NAME;
	static private final String[] DRV_COMP135_TYPE_NAME;
	static private final String[] DRV_COMP141_TYPE_NAME;
	static private final String[] DRV_COMP150_TYPE_NAME;
	static private final String[] DRV_COMP160_TYPE_NAME;
	static private final String[] DRV_COMP170_TYPE_NAME;
	static private final String[] DRV_COMP180_TYPE_NAME;
	static private final String[] DRV_COMP181_TYPE_NAME;
	static private final String[] DRV_COMP190_TYPE_NAME;
	static private final String[] DRV_COMP191_TYPE_NAME;
	static private final String[] DRV_COMP193_TYPE_NAME;
	static private final String[] DRV_COMP195_TYPE_NAME;
	static private final String[] DRV_COMP200_TYPE_NAME;
	static private final String[] DRV_COMP210_TYPE_NAME;
	static private final String[] DRV_COMP211_TYPE_NAME;
	static private final String[] DRV_COMP220_TYPE_NAME;
	static private final String[] DRV_COMP250_TYPE_NAME;
	static private final String[] DRV_COMP251_TYPE_NAME;
	static private final String[] DRV_COMP260_TYPE_NAME;
	static private final String[] DRV_COMP261_TYPE_NAME;
	static private final String[] DRV_COMP262_TYPE_NAME;
	static private final String[] DRV_COMP263_TYPE_NAME;
	static private final String[] DRV_COMP270_TYPE_NAME;
	static private final String[] DRV_COMP271_TYPE_NAME;
	static private final String[] DRV_COMP272_TYPE_NAME;
	static private final String[] DRV_COMP273_TYPE_NAME;
	static private final String[] DRV_COMP274_TYPE_NAME;
	static private final String[] DRV_COMP275_TYPE_NAME;
	static private final String[] DRV_COMP276_TYPE_NAME;
	static private final String[] DRV_COMP290_TYPE_NAME;
	static private final String[] DRV_COMP300_TYPE_NAME;
	static private final String[] DRV_COMP302_TYPE_NAME;
	static private final String[] DRV_COMP38101_TYPE_NAME;
	static private final String[] DRV_COMP38111_TYPE_NAME;
	static private final String[] DRV_COMP38112_TYPE_NAME;
	static private final String[] DRV_COMP38113_TYPE_NAME;
	static private final String[] DRV_COMP38114_TYPE_NAME;
	static private final String[] DRV_COMP38115_TYPE_NAME;
	static private final String[] DRV_COMP38116_TYPE_NAME;
	static private final String[] DRV_COMP38190_TYPE_NAME;
	static private final String[] DRV_COMP38191_TYPE_NAME;
	static private final String[] DRV_COMP38302_TYPE_NAME;
	static private final String[] DRV_COMP38303_TYPE_NAME;
	static private final String[] DRV_COMP38304_TYPE_NAME;
	static private final String[] DRV_COMP38400_TYPE_NAME;
	static private final String[] DRV_COMP38402_TYPE_NAME;
	static private final String[] DRV_COMP38403_TYPE_NAME;
	static private final String[] DRV_COMP38404_TYPE_NAME;
	static private final String[] DRV_COMP38410_TYPE_NAME;
	static private final String[] DRV_COMP38420_TYPE_NAME;

	// Variant selection: the build variant "038" is fixed into the comparisons
	static public String getLogoFileName() {
		// The first comparison compares two equal literals, so it is always true and this always
		// returns "logo_038.png". The later branches are reached only if the left-hand literal
		// changes.
		String tempLogoFileName = "";
		if ("038".equals("038")) {
			tempLogoFileName = "logo_038.png";
		} else if ("038".equals("045")) {
			tempLogoFileName = "logo_045.png";
		} else {
			tempLogoFileName = "logo.png";
		}
		return tempLogoFileName;
	}

	/**
	 * Language 0 selects the German file and any positive value selects the English one. A
	 * negative value matches none of the variant branches and reaches the final else. For example,
	 * -1 gives "info_en.htm" without the variant suffix, while 1 gives "info_en_038.htm".
	 */
	static public String getInfoTextFileName(int _language) {
		String tempInfoTextFileName = "";
		if ("038".equals("038") && _language == 0) {
			tempInfoTextFileName = "info_de_038.htm";
		} else if ("038".equals("038") && _language > 0) {
			tempInfoTextFileName = "info_en_038.htm";
		} else if ("038".equals("045") && _language == 0) {
			tempInfoTextFileName = "info_de_045.htm";
		} else if ("038".equals("045") && _language > 0) {
			tempInfoTextFileName = "info_en_045.htm";
		} else if (_language == 0) {
			tempInfoTextFileName = "info_de.htm";
		} else {
			tempInfoTextFileName = "info_en.htm";
		}
		return tempInfoTextFileName;
	}

	/**
	 * Under the fixed variant, language 0 and every positive language give "PHdbVersion.txt". A
	 * negative language falls through to the last branch and yields an empty string, so callers
	 * must be ready for "" as a file name.
	 */
	static public String getDBVersionFileName(int _language) {
		String tempDBVersionFileName = "";
		if ("038".equals("038") && _language == 0) {
			tempDBVersionFileName = "PHdbVersion.txt";
		} else if ("038".equals("038") && _language > 0) {
			tempDBVersionFileName = "PHdbVersion.txt";
		} else if ("038".equals("045") && _language == 0) {
			tempDBVersionFileName = "";
		} else if ("038".equals("045") && _language > 0) {
			tempDBVersionFileName = "";
		} else if (_language == 0) {
			tempDBVersionFileName = "";
		} else {
			tempDBVersionFileName = "";
		}
		return tempDBVersionFileName;
	}

	/**
	 * Always builds SystemTabbedPane_038 under the fixed variant. The applet overload below
	 * repeats the same selection. When a variant is added, both overloads need the same branch, or
	 * the application and the applet show different panes.
	 */
	static public SystemTabbedPane createSystemTabbedPane(DriveCreator _driveCreator, int _language) {
		SystemTabbedPane temp_SystemTabbedPane;
		if ("038".equals("038")) {
			temp_SystemTabbedPane = new SystemTabbedPane_038(_driveCreator, _language);
		} else if ("038".equals("045")) {
			temp_SystemTabbedPane = new SystemTabbedPane_045(_driveCreator, _language);
		} else if ("038".equals("653")) {
			temp_SystemTabbedPane = new SystemTabbedPane_653(_driveCreator, _language);
		} else {
			temp_SystemTabbedPane = new SystemTabbedPane(_driveCreator, _language);
		}
		return temp_SystemTabbedPane;
	}

	/**
	 * Mirror of the DriveCreator overload for the applet entry point. Keep the branch order and
	 * the classes chosen identical to it.
	 */
	static public SystemTabbedPane createSystemTabbedPane(DriveCreatorApplet _driveCreatorApplet, int _language) {
		SystemTabbedPane temp_SystemTabbedPane;
		if ("038".equals("038")) {
			temp_SystemTabbedPane = new SystemTabbedPane_038(_driveCreatorApplet, _language);
		} else if ("038".equals("045")) {
			temp_SystemTabbedPane = new SystemTabbedPane_045(_driveCreatorApplet, _language);
		} else if ("038".equals("653")) {
			temp_SystemTabbedPane = new SystemTabbedPane_653(_driveCreatorApplet, _language);
		} else {
			temp_SystemTabbedPane = new SystemTabbedPane(_driveCreatorApplet, _language);
		}
		return temp_SystemTabbedPane;
	}

	// Unknown types fall back to DrvComp_0
	static public DrvComp createDrvComp(int _drvCompType, Project _project, Axis _axis, DrvComp _mainDrvComp,
			int _language) {
		// Each call creates a new instance, and this never returns null because the default branch
		// also constructs one. A code with no case, such as 114 or 38100, silently yields a
		// DrvComp_0 rather than an error. A new type therefore needs a case here, a case in
		// getDrvCompTypeName and its own name field.
		DrvComp temp_DrvComp;
		switch (_drvCompType) {
			case 0:
				temp_DrvComp = new DrvComp_0(_project, _axis, _mainDrvComp, _language);
				break;
			case 100:
				temp_DrvComp = new DrvComp_100(_project, _axis, _mainDrvComp, _language);
				break;
			case 101:
				temp_DrvComp = new DrvComp_101(_project, _axis, _mainDrvComp, _language);
				break;
			case 102:
				temp_DrvComp = new DrvComp_102(_project, _axis, _mainDrvComp, _language);
				break;
			case 110:
				temp_DrvComp = new DrvComp_110(_project, _axis, _mainDrvComp, _language);
				break;
			case 111:
				temp_DrvComp = new DrvComp_111(_project, _axis, _mainDrvComp, _language);
				break;
			case 112:
				temp_DrvComp = new DrvComp_112(_project, _axis, _mainDrvComp, _language);
				break;
			case 113:
				temp_DrvComp = new DrvComp_113(_project, _axis, _mainDrvComp, _language);
				break;
			case 115:
				temp_DrvComp = new DrvComp_115(_project, _axis, _mainDrvComp, _language);
				break;
			case 120:
				temp_DrvComp = new DrvComp_120(_project, _axis, _mainDrvComp, _language);
				break;
			case 121:
				temp_DrvComp = new DrvComp_121(_project, _axis, _mainDrvComp, _language);
				break;
			case 130:
				temp_DrvComp = new DrvComp_130(_project, _axis, _mainDrvComp, _language);
				break;
			case 131:
				temp_DrvComp = new DrvComp_131(_project, _axis, _mainDrvComp, _language);
				break;
			case 132:
				temp_DrvComp = new DrvComp_132(_project, _axis, _mainDrvComp, _language);
				break;
			case 133:
				temp_DrvComp = new DrvComp_133(_project, _axis, _mainDrvComp, _language);
				break;
			case 134:
				temp_DrvComp = new DrvComp_134(_project, _axis, _mainDrvComp, _language);
				break;
			case 135:
				temp_DrvComp = new DrvComp_135(_project, _axis, _mainDrvComp, _language);
				break;
			case 141:
				temp_DrvComp = new DrvComp_141(_project, _axis, _mainDrvComp, _language);
				break;
			case 150:
				temp_DrvComp = new DrvComp_150(_project, _axis, _mainDrvComp, _language);
				break;
			case 160:
				temp_DrvComp = new DrvComp_160(_project, _axis, _mainDrvComp, _language);
				break;
			case 170:
				temp_DrvComp = new DrvComp_170(_project, _axis, _mainDrvComp, _language);
				break;
			case 180:
				temp_DrvComp = new DrvComp_180(_project, _axis, _mainDrvComp, _language);
				break;
			case 181:
				temp_DrvComp = new DrvComp_181(_project, _axis, _mainDrvComp, _language);
				break;
			case 190:
				temp_DrvComp = new DrvComp_190(_project, _axis, _mainDrvComp, _language);
				break;
			case 191:
				temp_DrvComp = new DrvComp_191(_project, _axis, _mainDrvComp, _language);
				break;
			case 193:
				temp_DrvComp = new DrvComp_193(_project, _axis, _mainDrvComp, _language);
				break;
			case 195:
				temp_DrvComp = new DrvComp_195(_project, _axis, _mainDrvComp, _language);
				break;
			case 200:
				temp_DrvComp = new DrvComp_200(_project, _axis, _mainDrvComp, _language);
				break;
			case 210:
				temp_DrvComp = new DrvComp_210(_project, _axis, _mainDrvComp, _language);
				break;
			case 211:
				temp_DrvComp = new DrvComp_211(_project, _axis, _mainDrvComp, _language);
				break;
			case 220:
				temp_DrvComp = new DrvComp_220(_project, _axis, _mainDrvComp, _language);
				break;
			case 250:
				temp_DrvComp = new DrvComp_250(_project, _axis, _mainDrvComp, _language);
				break;
			case 251:
				temp_DrvComp = new DrvComp_251(_project, _axis, _mainDrvComp, _language);
				break;
			case 260:
				temp_DrvComp = new DrvComp_260(_project, _axis, _mainDrvComp, _language);
				break;
			case 261:
				temp_DrvComp = new DrvComp_261(_project, _axis, _mainDrvComp, _language);
				break;
			case 262:
				temp_DrvComp = new DrvComp_262(_project, _axis, _mainDrvComp, _language);
				break;
			case 263:
				temp_DrvComp = new DrvComp_263(_project, _axis, _mainDrvComp, _language);
				break;
			case 270:
				temp_DrvComp = new DrvComp_270(_project, _axis, _mainDrvComp, _language);
				break;
			case 271:
				temp_DrvComp = new DrvComp_271(_project, _axis, _mainDrvComp, _language);
				break;
			case 272:
				temp_DrvComp = new DrvComp_272(_project, _axis, _mainDrvComp, _language);
				break;
			case 273:
				temp_DrvComp = new DrvComp_273(_project, _axis, _mainDrvComp, _language);
				break;
			case 274:
				temp_DrvComp = new DrvComp_274(_project, _axis, _mainDrvComp, _language);
				break;
			case 275:
				temp_DrvComp = new DrvComp_275(_project, _axis, _mainDrvComp, _language);
				break;
			case 276:
				temp_DrvComp = new DrvComp_276(_project, _axis, _mainDrvComp, _language);
				break;
			case 290:
				temp_DrvComp = new DrvComp_290(_project, _axis, _mainDrvComp, _language);
				break;
			case 300:
				temp_DrvComp = new DrvComp_300(_project, _axis, _mainDrvComp, _language);
				break;
			case 302:
				temp_DrvComp = new DrvComp_302(_project, _axis, _mainDrvComp, _language);
				break;
			// The five-digit codes follow the three-digit ones. Case order does not affect
			// matching, but keeping the same order as the field list and getDrvCompTypeName makes
			// a missing entry easy to spot.
			case 38101:
				temp_DrvComp = new DrvComp_38101(_project, _axis, _mainDrvComp, _language);
				break;
			case 38111:
				temp_DrvComp = new DrvComp_38111(_project, _axis, _mainDrvComp, _language);
				break;
			case 38112:
				temp_DrvComp = new DrvComp_38112(_project, _axis, _mainDrvComp, _language);
				break;
			case 38113:
				temp_DrvComp = new DrvComp_38113(_project, _axis, _mainDrvComp, _language);
				break;
			case 38114:
				temp_DrvComp = new DrvComp_38114(_project, _axis, _mainDrvComp, _language);
				break;
			case 38115:
				temp_DrvComp = new DrvComp_38115(_project, _axis, _mainDrvComp, _language);
				break;
			case 38116:
				temp_DrvComp = new DrvComp_38116(_project, _axis, _mainDrvComp, _language);
				break;
			case 38190:
				temp_DrvComp = new DrvComp_38190(_project, _axis, _mainDrvComp, _language);
				break;
			case 38191:
				temp_DrvComp = new DrvComp_38191(_project, _axis, _mainDrvComp, _language);
				break;
			case 38302:
				temp_DrvComp = new DrvComp_38302(_project, _axis, _mainDrvComp, _language);
				break;
			case 38303:
				temp_DrvComp = new DrvComp_38303(_project, _axis, _mainDrvComp, _language);
				break;
			case 38304:
				temp_DrvComp = new DrvComp_38304(_project, _axis, _mainDrvComp, _language);
				break;
			case 38400:
				temp_DrvComp = new DrvComp_38400(_project, _axis, _mainDrvComp, _language);
				break;
			case 38402:
				temp_DrvComp = new DrvComp_38402(_project, _axis, _mainDrvComp, _language);
				break;
			case 38403:
				temp_DrvComp = new DrvComp_38403(_project, _axis, _mainDrvComp, _language);
				break;
			case 38404:
				temp_DrvComp = new DrvComp_38404(_project, _axis, _mainDrvComp, _language);
				break;
			case 38410:
				temp_DrvComp = new DrvComp_38410(_project, _axis, _mainDrvComp, _language);
				break;
			case 38420:
				temp_DrvComp = new DrvComp_38420(_project, _axis, _mainDrvComp, _language);
				break;
			// Keeps the method total: any int, including negative values, produces a component
			// built from the same project, axis, main component and language.
			default:
				temp_DrvComp = new DrvComp_0(_project, _axis, _mainDrvComp, _language);
				break;
		}
		return temp_DrvComp;
	}

	// Unknown types fall back to the type name of DrvComp_0
	static public String[] getDrvCompTypeName(int _drvCompType) {
		// Returns the shared static array itself, not a copy, so a caller that writes into it
		// changes the names every later caller sees for that code. An unknown code such as 103
		// returns the same array as code 0, so callers cannot tell an unknown code from type 0 by
		// the result.
		String[] temp_TypeName;
		switch (_drvCompType) {
			case 0:
				temp_TypeName = DRV_COMP0_TYPE_NAME;
				break;
			case 100:
				temp_TypeName = DRV_COMP100_TYPE_NAME;
				break;
			case 101:
				temp_TypeName = DRV_COMP101_TYPE_NAME;
				break;
			case 102:
				temp_TypeName = DRV_COMP102_TYPE_NAME;
				break;
			case 110:
				temp_TypeName = DRV_COMP110_TYPE_NAME;
				break;
			case 111:
				temp_TypeName = DRV_COMP111_TYPE_NAME;
				break;
			case 112:
				temp_TypeName = DRV_COMP112_TYPE_NAME;
				break;
			case 113:
				temp_TypeName = DRV_COMP113_TYPE_NAME;
				break;
			case 115:
				temp_TypeName = DRV_COMP115_TYPE_NAME;
				break;
			case 120:
				temp_TypeName = DRV_COMP120_TYPE_NAME;
				break;
			case 121:
				temp_TypeName = DRV_COMP121_TYPE_NAME;
				break;
			case 130:
				temp_TypeName = DRV_COMP130_TYPE_NAME;
				break;
			case 131:
				temp_TypeName = DRV_COMP131_TYPE_NAME;
				break;
			case 132:
				temp_TypeName = DRV_COMP132_TYPE_NAME;
				break;
			case 133:
				temp_TypeName = DRV_COMP133_TYPE_NAME;
				break;
			case 134:
				temp_TypeName = DRV_COMP134_TYPE_NAME;
				break;
			case 135:
				temp_TypeName = DRV_COMP135_TYPE_NAME;
				break;
			case 141:
				temp_TypeName = DRV_COMP141_TYPE_NAME;
				break;
			case 150:
				temp_TypeName = DRV_COMP150_TYPE_NAME;
				break;
			case 160:
				temp_TypeName = DRV_COMP160_TYPE_NAME;
				break;
			case 170:
				temp_TypeName = DRV_COMP170_TYPE_NAME;
				break;
			case 180:
				temp_TypeName = DRV_COMP180_TYPE_NAME;
				break;
			case 181:
				temp_TypeName = DRV_COMP181_TYPE_NAME;
				break;
			case 190:
				temp_TypeName = DRV_COMP190_TYPE_NAME;
				break;
			case 191:
				temp_TypeName = DRV_COMP191_TYPE_NAME;
				break;
			case 193:
				temp_TypeName = DRV_COMP193_TYPE_NAME;
				break;
			case 195:
				temp_TypeName = DRV_COMP195_TYPE_NAME;
				break;
			case 200:
				temp_TypeName = DRV_COMP200_TYPE_NAME;
				break;
			case 210:
				temp_TypeName = DRV_COMP210_TYPE_NAME;
				break;
			case 211:
				temp_TypeName = DRV_COMP211_TYPE_NAME;
				break;
			case 220:
				temp_TypeName = DRV_COMP220_TYPE_NAME;
				break;
			case 250:
				temp_TypeName = DRV_COMP250_TYPE_NAME;
				break;
			case 251:
				temp_TypeName = DRV_COMP251_TYPE_NAME;
				break;
			case 260:
				temp_TypeName = DRV_COMP260_TYPE_NAME;
				break;
			case 261:
				temp_TypeName = DRV_COMP261_TYPE_NAME;
				break;
			case 262:
				temp_TypeName = DRV_COMP262_TYPE_NAME;
				break;
			case 263:
				temp_TypeName = DRV_COMP263_TYPE_NAME;
				break;
			case 270:
				temp_TypeName = DRV_COMP270_TYPE_NAME;
				break;
			case 271:
				temp_TypeName = DRV_COMP271_TYPE_NAME;
				break;
			case 272:
				temp_TypeName = DRV_COMP272_TYPE_NAME;
				break;
			case 273:
				temp_TypeName = DRV_COMP273_TYPE_NAME;
				break;
			case 274:
				temp_TypeName = DRV_COMP274_TYPE_NAME;
				break;
			case 275:
				temp_TypeName = DRV_COMP275_TYPE_NAME;
				break;
			case 276:
				temp_TypeName = DRV_COMP276_TYPE_NAME;
				break;
			case 290:
				temp_TypeName = DRV_COMP290_TYPE_NAME;
				break;
			case 300:
				temp_TypeName = DRV_COMP300_TYPE_NAME;
				break;
			case 302:
				temp_TypeName = DRV_COMP302_TYPE_NAME;
				break;
			case 38101:
				temp_TypeName = DRV_COMP38101_TYPE_NAME;
				break;
			case 38111:
				temp_TypeName = DRV_COMP38111_TYPE_NAME;
				break;
			case 38112:
				temp_TypeName = DRV_COMP38112_TYPE_NAME;
				break;
			case 38113:
				temp_TypeName = DRV_COMP38113_TYPE_NAME;
				break;
			case 38114:
				temp_TypeName = DRV_COMP38114_TYPE_NAME;
				break;
			case 38115:
				temp_TypeName = DRV_COMP38115_TYPE_NAME;
				break;
			case 38116:
				temp_TypeName = DRV_COMP38116_TYPE_NAME;
				break;
			case 38190:
				temp_TypeName = DRV_COMP38190_TYPE_NAME;
				break;
			case 38191:
				temp_TypeName = DRV_COMP38191_TYPE_NAME;
				break;
			case 38302:
				temp_TypeName = DRV_COMP38302_TYPE_NAME;
				break;
			case 38303:
				temp_TypeName = DRV_COMP38303_TYPE_NAME;
				break;
			case 38304:
				temp_TypeName = DRV_COMP38304_TYPE_NAME;
				break;
			case 38400:
				temp_TypeName = DRV_COMP38400_TYPE_NAME;
				break;
			case 38402:
				temp_TypeName = DRV_COMP38402_TYPE_NAME;
				break;
			case 38403:
				temp_TypeName = DRV_COMP38403_TYPE_NAME;
				break;
			case 38404:
				temp_TypeName = DRV_COMP38404_TYPE_NAME;
				break;
			case 38410:
				temp_TypeName = DRV_COMP38410_TYPE_NAME;
				break;
			case 38420:
				temp_TypeName = DRV_COMP38420_TYPE_NAME;
				break;
			// Must match the default in createDrvComp, so that an unknown code's component and its
			// name both come from type 0.
			default:
				temp_TypeName = DRV_COMP0_TYPE_NAME;
				break;
		}
		return temp_TypeName;
	}

}
