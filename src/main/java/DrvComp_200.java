/**
 * Drive component of type 200.
 */
public class DrvComp_200 extends DrvComp {
	
	private final int TYPE = 200;
	
	/** Constructor */
	public DrvComp_200(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		super(_project, _axis, _mainDrvComp, _language);
		
		// The type is set after the super call so it replaces any type stored there; the name
		// array is indexed by the language value.
		drvCompType.setActValue(TYPE);
		drvCompName.setActValue(Settings.getDrvCompTypeName(TYPE)[language.getActIntValue()]);
	}
}
