/**
 * Power converter (3-phase inverter) drive component of type 38114.
 */
public class DrvComp_38114 extends DrvComp_38112 {
    /**
     * Sets up a drive component with type code 38114 on top of the behaviour inherited from
     * DrvComp_38112. The constructor first runs the parent setup, then replaces the type code,
     * modularity, diagram name, database file names, nominal data keys and proposal sort settings
     * with this type's values. Display names come from Settings, looked up by the type code and
     * the active language index.
     */
    private final int TYPE = 38114;
    private final int MODULARITY = 0;
    private final String DRV_COMP_DIAGRAM_NAME = "inv_3AC_ASM_ch_diagram.png";
    protected final String DATABASE_FILE_NAME = "inv_3AC_ASM_ch_PH.txt";
    protected final String DATABASE_CONFIG_FILE_NAME = "configDB_38114.txt";

    /**
     * Assigned to nomDataKeys in the constructor, replacing the inherited key list; the trailing
     * comments give the unit of each value.
     */
    protected final String[] NOM_DATA_KEYS = {//values from database
        "Type_38114",
        "U_min",
        "U_max",
        "f_b",
        "Eff",	                //~
        "I_b",           	//A
        "I_max",          	//A
        "t_max",                //msec.
        "Pr_b",                 //W
        "Pr_max",               //W
        "P_b",           	//W
        "k_E",
        "k_F",
        "k_G",
        "k_K",
        "k_L",
        "k_O",
    };
    /**
     * Entry 0 becomes the first sort item and entry 1 the second for the database proposal list.
     */
    protected static String[] PROPOSAL_DATA_KEYS = {
    "Type_38114",
    "I_b"};
    /**
     * Nothing here sets the elements, so both stay at the int default 0 when they are copied into
     * sortOrder_1 and sortOrder_2.
     */
    protected int[] PROPOSAL_DATA_ORDER = new int[2];

    public DrvComp_38114(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        super(_project, _axis, _mainDrvComp, _language);

        /*basic standard component data*/
        drvCompType.setActValue(TYPE);
        modularity = MODULARITY;
        drvCompDiagramName = DRV_COMP_DIAGRAM_NAME;
        // Settings returns one name per language, and the active language index picks the entry;
        // drvCompName is chosen the same way.
        drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
        drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);

        /*communication with internal database file and database configuration*/
        internalDBFileName = DATABASE_FILE_NAME;
        databaseConfigFileName = DATABASE_CONFIG_FILE_NAME;

        /*keys for Database configuration fields and database table search*/
        nomDataKeys = NOM_DATA_KEYS;

        //values for database direct search (proposal selection from the list)
        sortItem_1.setActValue(PROPOSAL_DATA_KEYS[0]);
        sortItem_2.setActValue(PROPOSAL_DATA_KEYS[1]);
        sortOrder_1.setActValue(PROPOSAL_DATA_ORDER[0]);
        sortOrder_2.setActValue(PROPOSAL_DATA_ORDER[1]);

        // Entries 0 and 1 of the group name array go into rows 0 and 1 of column 0, so the nine
        // attribute tables ATTR_0 to ATTR_8 all carry this type's group name for both language
        // indices.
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
