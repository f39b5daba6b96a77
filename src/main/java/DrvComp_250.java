/**************************************************************************
 * Drive component of type 250 (rotational gear)
 **************************************************************************/
public class DrvComp_250 extends DrvComp_260 {
	
	/**
	 * The type number selects the group and type names from Settings and must match the entries
	 * configured there.
	 */
	private final int TYPE = 250;
	
/*********************************************************************************************************************************************
 * variables
 ********************************************************************************************************************************************/
	protected final String DRV_COMP_DIAGRAM_NAME = "gear_1_diagram.png";	// name of the drive component diagram
	/**
	 * The representatives of this type are read from this file, not from the file of DrvComp_260.
	 */
	protected final String DATABASE_FILE_NAME = "gear_1.txt";				// name of the database file for the representatives
	/**
	 * Configuration for reading the representatives of type 250.
	 */
	protected final String DATABASE_CONFIG_FILE_NAME = "configDB_250.txt";	// name of the database configuration file for the representatives 

	/** name of the drive component type and value keys in nomData (first value of the array is the TYPE) */
	protected final String[] NOM_DATA_KEYS = { "Type_250", "i", "J", "eta", "n1_b", "n1_max", "M2_b", "M2_max" };
	
	

/*********************************************************************************************************************************************
 * methods
 ********************************************************************************************************************************************/
	
	// ***************************************************************************************************************************************
	// constructor
	public DrvComp_250 (Project _project,
					   Axis _axis,
					   DrvComp _mainDrvComp,
					   int _language) {

		// call super class constructor
		super (_project, _axis, _mainDrvComp, _language);
		
		// assign/overwrite values of typ specific parameters
		this.drvCompType.setActValue(TYPE);		// set drive component type number
		// Replaces the diagram name assigned by the superclass constructor.
		this.drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
		
		// assign language depending drive component diagram and group
		this.drvCompGroupName.setActValue(Settings.getDrvCompGroupName(this.drvCompType.getActIntValue())[language.getActIntValue()]);
		// Both name lookups read drvCompType, so they must stay after it is set to 250; moved
		// above, they would return the names of the type the superclass constructor set.
		this.drvCompName.setActValue(Settings.getDrvCompTypeName(this.drvCompType.getActIntValue())[language.getActIntValue()]);
		
		// set internal database file name
		this.internalDBFileName = DATABASE_FILE_NAME;
		// Together with the file name above, this redirects the database lookup to the type 250
		// files.
		this.databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
		// Replaces the keys the superclass constructor assigned, so nominal data are stored under
		// the type 250 keys.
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
		
	}	// end of constructor DrvComp_250

}	// end of class DrvComp_250
