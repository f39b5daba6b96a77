/**************************************************************************
 * Drive component of type 251 (belt)
 **************************************************************************/
public class DrvComp_251 extends DrvComp_261 {
	
	/**
	 * The type number selects the group and type names from Settings and must match the entries
	 * configured there.
	 */
	private final int TYPE = 251;
	
/*********************************************************************************************************************************************
 * variables
 ********************************************************************************************************************************************/
	protected final String DRV_COMP_DIAGRAM_NAME = "belt_1_diagram.png";	// name of the drive component diagram
	/**
	 * These file names are read when database representatives of this type are loaded, so renaming
	 * them means renaming the files too.
	 */
	protected final String DATABASE_FILE_NAME = "belt_1.txt";				// name of the database file for the representatives
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_251.txt";	// name of the database configuration file for the representatives 

	/** name of the drive component type and value keys in nomData (first value of the array is the TYPE) */
	protected final String[] NOM_DATA_KEYS = { 
			"Type_251",
			"J_1", "r_1", "J_2", "r_2", "TR", "J_S", "r_S", "m_B",		// data belt_1 components:
			"eta",													// mechanical efficiency [-]
			 // n1_b = maximum possible input speed below load limit [rpm]; n1_max = maximum possible input speed on load limit [rpm]
			// M2_b = maximum possible output torque below load limit [Nm]; M2_max = maximum possible output torque on load limit [Nm]
			"n1_b", "n1_max", "M2_b", "M2_max" };
	
	// Sortierkriterien fuer bessere Wahl im Ranking
	protected static String[] PROPOSAL_DATA_KEYS = {"r_1", "r_2"};				// 1. sortKey: smaller smallest pulley radius
	/**
	 * This array is only sized here and never filled in this class, so every sort order takes the
	 * int default 0.
	 */
	protected int[] PROPOSAL_DATA_ORDER = new int[PROPOSAL_DATA_KEYS.length];
	
	

/*********************************************************************************************************************************************
 * methods
 ********************************************************************************************************************************************/
	
	// ***************************************************************************************************************************************
	// constructor
	public DrvComp_251 (Project _project,
					   Axis _axis,
					   DrvComp _mainDrvComp,
					   int _language) {

		// call super class constructor
		super (_project, _axis, _mainDrvComp, _language);
		
		// assign/overwrite values of typ specific parameters
		this.drvCompType.setActValue(TYPE);		// set drive component type number
		this.drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		// define initial ready to use sortKey array and its order
		this.sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
		// Indices 0 and 1 require PROPOSAL_DATA_KEYS to hold at least two keys.
		this.sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
		this.sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
		this.sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
		
		// assign language depending drive component diagram and group
		this.drvCompGroupName.setActValue(Settings.getDrvCompGroupName(this.drvCompType.getActIntValue())[language.getActIntValue()]);
		this.drvCompName.setActValue(Settings.getDrvCompTypeName(this.drvCompType.getActIntValue())[language.getActIntValue()]);
		
		// set internal database file name
		this.internalDBFileName = DATABASE_FILE_NAME;
		this.databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		// Replaces the key set given by the super class so that nominal data are read with the
		// belt keys.
		this.nomDataKeys = NOM_DATA_KEYS;
		
		// set calculated data attributes including drive component group name (index 0 and 1 of the language dependent names)
		this.CALCULATED_DATA_ATTR_0 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_0 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_1 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_1 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_2 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_2 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_3 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_3 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_4 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_4 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_5 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_5 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_6 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_6 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];		
		this.CALCULATED_DATA_ATTR_7 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_7 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_8 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_8 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_9 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_9 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		this.CALCULATED_DATA_ATTR_10 [0][0] = Settings.getDrvCompGroupName(this.TYPE)[0];
		this.CALCULATED_DATA_ATTR_10 [1][0] = Settings.getDrvCompGroupName(this.TYPE)[1];
		
	}	// end of constructor DrvComp_251

}	// end of class DrvComp_251
