/**
 * Drive component class for an empty component.
 * 
 */
public class DrvComp_0 extends DrvComp {
	
	private final int TYPE					= 0;
	private final int MODULARITY			= 0;
	private final String DRV_COMP_PICT_NAME = "emptyComp.png";

	// Methods:
	/**
	 * Constructor.
	 * 
	 * @param _project Project, to which this component is assigned to
	 * @param _axis Axis, to which this component is assigned to
	 * @param _mainDrvComp To this drive component belonging main component
	 * @param _language 0 = German, 1 = English
	 */
	public DrvComp_0(final Project _project, final Axis _axis, 
						final DrvComp _mainDrvComp, final int _language)
	{
		// The superclass must run first, since it provides the parameters set below.
		super(_project, _axis, _mainDrvComp, _language);
		
		drvCompType.setActValue(TYPE);
		modularity = MODULARITY;
		
		// Both names are two-element arrays indexed by language.
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(
										TYPE)[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(
										TYPE)[language.getActIntValue()]);
		drvCompPictName = DRV_COMP_PICT_NAME;		
	}
	
}
