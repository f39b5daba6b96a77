/**
 * Driver component class for three phase inverter
 * 
 */
public class DrvComp_38116 extends DrvComp_38112 {        
    
    // General
    private final int TYPE = 38116;
    /**
     * Copied into the inherited modularity field by the constructor.
     */
    private final int MODULARITY = 0;    
    private final String DRV_COMP_DIAGRAM_NAME = "inv_3AC_SM_ch_diagram.png";
    // Data from database   
    protected final String DATABASE_FILE_NAME = "inv_3AC_SM_ch_PH.txt";
    /**
     * Both file names are stored in inherited fields by the constructor.
     */
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38116.txt";    
    /**
     * Index 0 holds the type key. PROPOSAL_DATA_KEYS reuses the entries at index 0 and 5.
     */
    protected final String[] NOM_DATA_KEYS = {"Type_38116", "U_min", "U_max", "f_b", "Eff",
                                                "I_b", "I_max", "t_max", "Pr_b",
                                                "Pr_max", "P_b", "k_E", "k_F", "k_G",
                                                "k_K", "k_L", "k_O"}; 
    /**
     * A static array shared by every instance. Its two elements become sort items 1 and 2.
     */
    protected static String[] PROPOSAL_DATA_KEYS = {"Type_38116", "I_b"}; 
    /**
     * A new int array holds zeros, so both sort orders are set to 0.
     */
    protected int[] PROPOSAL_DATA_ORDER = new int[2];
    
    /**
     * Constructor
     * 
     * @param _project  Project in which driver component is placed
     * @param _mainDrvComp  Main driver component
     * @param _axis  Axis in which driver component is placed
     * @param _language  Application language
     */
    public DrvComp_38116(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        
        // The superclass constructor runs first, and the type, modularity and names it set are
        // then overwritten below.
        super (_project, _axis, _mainDrvComp, _language);
                
        drvCompType.setActValue(TYPE);
        modularity = MODULARITY;        
        drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;        

        // Group and component names are looked up by this type and indexed by the current language
        // value.
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);                
        
        // Set database file names
        internalDBFileName = DATABASE_FILE_NAME;
        // nomDataKeys is replaced with this type's key list.
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        // Rewrite global array of data keys
        nomDataKeys = NOM_DATA_KEYS;
        
        // Set proposal sorting order
        sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
        // Sort items are keys; sort orders come from PROPOSAL_DATA_ORDER.
        sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
        sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
        sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
                
        // Rewrite data names array with this drv comp type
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
