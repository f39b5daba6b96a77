/**
 * This interface is used for UnitLabel to called back the parent class.
 */
public interface UnitChangerInterface
{
	public void reworkValueFieldsWithUnit();
	
}// end: interface UnitChangerInterface
