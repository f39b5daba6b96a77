/**
 * Holds one fixed block of static fields per drive component number. The private final name arrays
 * have no initializer, so Java requires each one to be assigned exactly once while the class
 * initializes. Any new final field added here needs that single assignment too, or the class will
 * not compile.
 */
public class Settings {

	// ***************
	// * DRIVE COMP. *
	// ***************
	/** The drive component type names short (identification). */
	static private final String[] DRV_COMP250_TYPE_NAME_SHORT;
	/** The array describing which component entries are neighbours. */
	static public int[] drvComp250_RiNeighbrs;
	/**
	 * Like every int array in this class, this field is public, static and not final. Any class
	 * can replace the reference or change its elements, and all readers see the change because
	 * there is one copy per class loader.
	 */
	static public int[] drvComp250_AllowedCtrlModes;

	/**
	 * From here on, each component number has the same set of fields: group name, type name, short
	 * type name, a RiNeighbrs array and an AllowedCtrlModes array. The 250 set above has only the
	 * short names and the two int arrays. Code that walks all sets by this pattern must handle 250
	 * on its own. Being final fixes only the array reference, so code in this class can still
	 * overwrite the elements.
	 */
	static private final String[] DRV_COMP251_GROUP_NAME;
	static private final String[] DRV_COMP251_TYPE_NAME;
	static private final String[] DRV_COMP251_TYPE_NAME_SHORT;
	public static int[] drvComp251_RiNeighbrs;
	public static int[] drvComp251_AllowedCtrlModes;

	static private final String[] DRV_COMP260_GROUP_NAME;
	static private final String[] DRV_COMP260_TYPE_NAME;
	static private final String[] DRV_COMP260_TYPE_NAME_SHORT;
	public static int[] drvComp260_RiNeighbrs;
	public static int[] drvComp260_AllowedCtrlModes;

	static private final String[] DRV_COMP261_GROUP_NAME;
	static private final String[] DRV_COMP261_TYPE_NAME;
	static private final String[] DRV_COMP261_TYPE_NAME_SHORT;
	public static int[] drvComp261_RiNeighbrs;
	public static int[] drvComp261_AllowedCtrlModes;

	static private final String[] DRV_COMP262_GROUP_NAME;
	static private final String[] DRV_COMP262_TYPE_NAME;
	static private final String[] DRV_COMP262_TYPE_NAME_SHORT;
	public static int[] drvComp262_RiNeighbrs;
	public static int[] drvComp262_AllowedCtrlModes;

	static private final String[] DRV_COMP263_GROUP_NAME;
	static private final String[] DRV_COMP263_TYPE_NAME;
	static private final String[] DRV_COMP263_TYPE_NAME_SHORT;
	public static int[] drvComp263_RiNeighbrs;
	public static int[] drvComp263_AllowedCtrlModes;

	static private final String[] DRV_COMP270_GROUP_NAME;
	static private final String[] DRV_COMP270_TYPE_NAME;
	static private final String[] DRV_COMP270_TYPE_NAME_SHORT;
	public static int[] drvComp270_RiNeighbrs;
	public static int[] drvComp270_AllowedCtrlModes;

	static private final String[] DRV_COMP271_GROUP_NAME;
	static private final String[] DRV_COMP271_TYPE_NAME;
	static private final String[] DRV_COMP271_TYPE_NAME_SHORT;
	public static int[] drvComp271_RiNeighbrs;
	public static int[] drvComp271_AllowedCtrlModes;

	static private final String[] DRV_COMP272_GROUP_NAME;
	static private final String[] DRV_COMP272_TYPE_NAME;
	static private final String[] DRV_COMP272_TYPE_NAME_SHORT;
	public static int[] drvComp272_RiNeighbrs;
	public static int[] drvComp272_AllowedCtrlModes;

	static private final String[] DRV_COMP273_GROUP_NAME;
	static private final String[] DRV_COMP273_TYPE_NAME;
	static private final String[] DRV_COMP273_TYPE_NAME_SHORT;
	public static int[] drvComp273_RiNeighbrs;
	public static int[] drvComp273_AllowedCtrlModes;

	static private final String[] DRV_COMP274_GROUP_NAME;
	static private final String[] DRV_COMP274_TYPE_NAME;
	static private final String[] DRV_COMP274_TYPE_NAME_SHORT;
	public static int[] drvComp274_RiNeighbrs;
	public static int[] drvComp274_AllowedCtrlModes;

	static private final String[] DRV_COMP275_GROUP_NAME;
	static private final String[] DRV_COMP275_TYPE_NAME;
	static private final String[] DRV_COMP275_TYPE_NAME_SHORT;
	public static int[] drvComp275_RiNeighbrs;
	public static int[] drvComp275_AllowedCtrlModes;

	static private final String[] DRV_COMP276_GROUP_NAME;
	static private final String[] DRV_COMP276_TYPE_NAME;
	static private final String[] DRV_COMP276_TYPE_NAME_SHORT;
	public static int[] drvComp276_RiNeighbrs;
	public static int[] drvComp276_AllowedCtrlModes;

	static private final String[] DRV_COMP290_GROUP_NAME;
	static private final String[] DRV_COMP290_TYPE_NAME;
	static private final String[] DRV_COMP290_TYPE_NAME_SHORT;
	public static int[] drvComp290_RiNeighbrs;
	public static int[] drvComp290_AllowedCtrlModes;

	static private final String[] DRV_COMP300_GROUP_NAME;
	static private final String[] DRV_COMP300_TYPE_NAME;
	static private final String[] DRV_COMP300_TYPE_NAME_SHORT;
	public static int[] drvComp300_RiNeighbrs;
	public static int[] drvComp300_AllowedCtrlModes;

	static private final String[] DRV_COMP302_GROUP_NAME;
	static private final String[] DRV_COMP302_TYPE_NAME;
	static private final String[] DRV_COMP302_TYPE_NAME_SHORT;
	public static int[] drvComp302_RiNeighbrs;
	public static int[] drvComp302_AllowedCtrlModes;

	static private final String[] DRV_COMP38101_GROUP_NAME;
	static private final String[] DRV_COMP38101_TYPE_NAME;
	static private final String[] DRV_COMP38101_TYPE_NAME_SHORT;
	public static int[] drvComp38101_RiNeighbrs;
	/**
	 * Only the 38101 set declares a Group array. Code that looks fields up by component number
	 * must not expect this field in any other set.
	 */
	public static int[] drvComp38101_Group;
	public static int[] drvComp38101_AllowedCtrlModes;

	static private final String[] DRV_COMP38111_GROUP_NAME;
	static private final String[] DRV_COMP38111_TYPE_NAME;
	static private final String[] DRV_COMP38111_TYPE_NAME_SHORT;
	public static int[] drvComp38111_RiNeighbrs;
	public static int[] drvComp38111_AllowedCtrlModes;

	static private final String[] DRV_COMP38112_GROUP_NAME;
	static private final String[] DRV_COMP38112_TYPE_NAME;
	static private final String[] DRV_COMP38112_TYPE_NAME_SHORT;
	public static int[] drvComp38112_RiNeighbrs;
	public static int[] drvComp38112_AllowedCtrlModes;

	static private final String[] DRV_COMP38113_GROUP_NAME;
	static private final String[] DRV_COMP38113_TYPE_NAME;
	static private final String[] DRV_COMP38113_TYPE_NAME_SHORT;
	public static int[] drvComp38113_RiNeighbrs;
	public static int[] drvComp38113_AllowedCtrlModes;

	static private final String[] DRV_COMP38114_GROUP_NAME;
	static private final String[] DRV_COMP38114_TYPE_NAME;
	static private final String[] DRV_COMP38114_TYPE_NAME_SHORT;
	public static int[] drvComp38114_RiNeighbrs;
	public static int[] drvComp38114_AllowedCtrlModes;

	static private final String[] DRV_COMP38115_GROUP_NAME;
	static private final String[] DRV_COMP38115_TYPE_NAME;
	static private final String[] DRV_COMP38115_TYPE_NAME_SHORT;
	public static int[] drvComp38115_RiNeighbrs;
	public static int[] drvComp38115_AllowedCtrlModes;

	static private final String[] DRV_COMP38116_GROUP_NAME;
	static private final String[] DRV_COMP38116_TYPE_NAME;
	static private final String[] DRV_COMP38116_TYPE_NAME_SHORT;
	public static int[] drvComp38116_RiNeighbrs;
	public static int[] drvComp38116_AllowedCtrlModes;

	static private final String[] DRV_COMP38190_GROUP_NAME;
	static private final String[] DRV_COMP38190_TYPE_NAME;
	static private final String[] DRV_COMP38190_TYPE_NAME_SHORT;
	public static int[] drvComp38190_RiNeighbrs;
	public static int[] drvComp38190_AllowedCtrlModes;

	static private final String[] DRV_COMP38191_GROUP_NAME;
	static private final String[] DRV_COMP38191_TYPE_NAME;
	static private final String[] DRV_COMP38191_TYPE_NAME_SHORT;
	public static int[] drvComp38191_RiNeighbrs;
	public static int[] drvComp38191_AllowedCtrlModes;

	static private final String[] DRV_COMP38302_GROUP_NAME;
	static private final String[] DRV_COMP38302_TYPE_NAME;
	static private final String[] DRV_COMP38302_TYPE_NAME_SHORT;
	public static int[] drvComp38302_RiNeighbrs;
	public static int[] drvComp38302_AllowedCtrlModes;

	static private final String[] DRV_COMP38303_GROUP_NAME;
	static private final String[] DRV_COMP38303_TYPE_NAME;
	static private final String[] DRV_COMP38303_TYPE_NAME_SHORT;
	public static int[] drvComp38303_RiNeighbrs;
	public static int[] drvComp38303_AllowedCtrlModes;

	static private final String[] DRV_COMP38304_GROUP_NAME;
	static private final String[] DRV_COMP38304_TYPE_NAME;
	static private final String[] DRV_COMP38304_TYPE_NAME_SHORT;
	public static int[] drvComp38304_RiNeighbrs;
	public static int[] drvComp38304_AllowedCtrlModes;

	static private final String[] DRV_COMP38400_GROUP_NAME;
	static private final String[] DRV_COMP38400_TYPE_NAME;
	static private final String[] DRV_COMP38400_TYPE_NAME_SHORT;
	public static int[] drvComp38400_RiNeighbrs;
	/**
	 * Only the 38400 set declares a FirstAllowedSubComp array. Leave it out when using the 38400
	 * block as a template for another component, unless that component needs the same field.
	 */
	public static int[] drvComp38400_FirstAllowedSubComp;
	public static int[] drvComp38400_AllowedCtrlModes;

	static private final String[] DRV_COMP38402_GROUP_NAME;
	static private final String[] DRV_COMP38402_TYPE_NAME;
	static private final String[] DRV_COMP38402_TYPE_NAME_SHORT;
	public static int[] drvComp38402_RiNeighbrs;
	public static int[] drvComp38402_AllowedCtrlModes;

	static private final String[] DRV_COMP38403_GROUP_NAME;
	static private final String[] DRV_COMP38403_TYPE_NAME;
	static private final String[] DRV_COMP38403_TYPE_NAME_SHORT;
	public static int[] drvComp38403_RiNeighbrs;
	public static int[] drvComp38403_AllowedCtrlModes;

	static private final String[] DRV_COMP38404_GROUP_NAME;
	static private final String[] DRV_COMP38404_TYPE_NAME;
	static private final String[] DRV_COMP38404_TYPE_NAME_SHORT;
	public static int[] drvComp38404_RiNeighbrs;
	public static int[] drvComp38404_AllowedCtrlModes;

	static private final String[] DRV_COMP38410_GROUP_NAME;
	static private final String[] DRV_COMP38410_TYPE_NAME;
	static private final String[] DRV_COMP38410_TYPE_NAME_SHORT;
	public static int[] drvComp38410_RiNeighbrs;
	public static int[] drvComp38410_AllowedCtrlModes;

	static private final String[] DRV_COMP38420_GROUP_NAME;
	static private final String[] DRV_COMP38420_TYPE_NAME;
	static private final String[] DRV_COMP38420_TYPE_NAME_SHORT;
	public static int[] drvComp38420_RiNeighbrs;
	public static int[] drvComp38420_AllowedCtrlModes;

}
