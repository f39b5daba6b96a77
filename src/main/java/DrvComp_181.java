/**
 * Drive component of type 181.
 */
public class DrvComp_181 extends DrvComp {
	
	/**
	 * Type code stored in drvCompType and used as the key for the Settings name lookup.
	 */
	private final int TYPE = 181;
	
	/** Constructor */
	public DrvComp_181(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		super(_project, _axis, _mainDrvComp, _language);
		
		drvCompType.setActValue(TYPE);
		// Picks the type name at the index given by the language field's current integer value.
		drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
	}
}
