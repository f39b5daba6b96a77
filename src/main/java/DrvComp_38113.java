/**
 * This class defines the properties and behavior of a inverter drive, 
 * the inverter drive modularity is 0 => consists of one ModelComponent.
 */

public class DrvComp_38113 extends DrvComp_38111 {

    
    /**
     * Type code stored in drvCompType and used for the Settings name lookups below.
     */
    private final int TYPE = 38113;
    
    /**
     * Modularity 0, matching the single-component inverter described in the class comment.
     */
    private final int MODULARITY = 0;
                                                                          
    private final String DRV_COMP_DIAGRAM_NAME = "inv_3AC_ASM_diagram.png";
    /**
     * These two file names are handed to internalDBFileName and databaseConfigFileName in the
     * constructor.
     */
    protected final String DATABASE_FILE_NAME = "PH_Drive.txt";    
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38113.txt"; 
    
    // technical keys of valid nominal data
    protected final String[] NOM_DATA_KEYS = new String[] {"Type_38113", "U_min", "U_max", "f_b", "Eff", "I_b", "I_max", "t_max", "P_b", "k_E", "k_F", "k_G", "k_K", "k_L", "k_O"}; 
    
    /**
     * Default sort keys: first the type, then I_b.
     */
    protected static String[] PROPOSAL_DATA_KEYS = {"Type_38113", "I_b"};    
    
    /**
     * A new int[2] holds zeros, so both default sort orders start at 0.
     */
    protected int [] PROPOSAL_DATA_ORDER = new int[2];

    
    /** Creates a new instance of DrvComp */
    public DrvComp_38113(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        
        // Superclass setup runs first. The assignments below then replace its type, modularity,
        // diagram, names, files and keys with this class's values.
        super(_project, _axis, _mainDrvComp, _language);
        
        this.drvCompType.setActValue(TYPE);
        
        this.modularity = MODULARITY;
        
        this.drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
        
        // The group and type names are looked up by type code, then indexed by the active
        // language.
        this.drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[this.language.getActIntValue()]);
        
        this.drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[this.language.getActIntValue()]);
        
        internalDBFileName = DATABASE_FILE_NAME;
        
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        
        this.nomDataKeys = NOM_DATA_KEYS;
        
        // Sort item n takes key n and order n, so the two proposal arrays must stay index-aligned.
        this.sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
        this.sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
        this.sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
        this.sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
        
        // Row 0 and row 1 of each calculated attribute table get the group name at Settings index
        // 0 and 1 in column 0. These are the same indexes used as language values above.
        CALCULATED_DATA_ATTR_0[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_0[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
        CALCULATED_DATA_ATTR_1[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_1[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
        CALCULATED_DATA_ATTR_2[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_2[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
        CALCULATED_DATA_ATTR_3[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_3[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
        CALCULATED_DATA_ATTR_4[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_4[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
        CALCULATED_DATA_ATTR_5[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_5[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
        CALCULATED_DATA_ATTR_6[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_6[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
        CALCULATED_DATA_ATTR_7[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_7[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
        CALCULATED_DATA_ATTR_8[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        CALCULATED_DATA_ATTR_8[1][0] = Settings.getDrvCompGroupName(TYPE)[1];
               
    }
    
}
