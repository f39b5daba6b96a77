/**
 * Configures DrvComp_38111 as component type 38115. It sets the type, modularity, diagram image,
 * localized group and type names, database file names and nominal-data keys, and the default sort
 * keys and orders used for proposals. It then writes the group name for this type, in both
 * language rows, into the first cell of each of the nine CALCULATED_DATA_ATTR tables.
 */
public class DrvComp_38115 extends DrvComp_38111{

    private final int TYPE = 38115;
    private final int MODULARITY = 0;
    private final String DRV_COMP_DIAGRAM_NAME = "inv_3AC_SM_diagram.png";
    
    // Dateiname der Datenbank
    protected final String DATABASE_FILE_NAME = "inv_3AC_SM_PH.txt";
    /**
     * Name of the database configuration file that is handed to the superclass in the constructor.
     */
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38115.txt";
    
    // Nomwerte-Datenschlüssel
    protected final String[] NOM_DATA_KEYS = {"Type_38115", 
                                              "U_min",
                                              "U_max",
                                              "f_b",
                                              "Eff",
                                              "I_b", 
                                              "I_max", 
                                              "t_max", 
                                              "P_b",    
                                              "k_E",
                                              "k_F",
                                              "k_G",
                                              "k_K",
                                              "k_L",
                                              "k_O"
    };
    // Vorschlagswerte-Datenschlüssel
    protected static String[] PROPOSAL_DATA_KEYS = {"Type_38115", "I_b"};
    /**
     * This array is never filled, so both entries stay 0 and both sort orders in the constructor
     * receive 0.
     */
    protected int[] PROPOSAL_DATA_ORDER = new int[2];
    
    
    public DrvComp_38115(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        super(_project, _axis, _mainDrvComp, _language);
        
        this.drvCompType.setActValue(TYPE);
        this.modularity = MODULARITY;
        this.drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
        // Both names are looked up by the type just set and then indexed by the current language.
        this.drvCompGroupName.setActValue(Settings.getDrvCompGroupName(this.drvCompType.getActIntValue())[this.language.getActIntValue()]);
        this.drvCompName.setActValue(Settings.getDrvCompTypeName(this.drvCompType.getActIntValue())[this.language.getActIntValue()]);
        // Points the inherited fields at this type's database files and key list, replacing the
        // superclass values.
        this.internalDBFileName = DATABASE_FILE_NAME;
        this.databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;
        this.nomDataKeys = NOM_DATA_KEYS;
        
        // Proposals are sorted by type first, then by I_b.
        sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
        sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
        sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
        sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);
        
        // Zuordnung der tatsächlichen Komponentennamen zu den einheitlichen ACG-Namen:
        CALCULATED_DATA_ATTR_0[0][0] = Settings.getDrvCompGroupName(TYPE)[0];
        // Each table's row 0 takes element 0 and row 1 takes element 1 of the group-name array,
        // only in column 0; all other cells keep their values.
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
