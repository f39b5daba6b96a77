import java.util.ArrayList;

/**
 * This class defines the properties and behavior of the 3AC mains of the 38xxx family,
 * it takes over everything from the 3AC mains DrvComp_101 except the type number.
 */

public class DrvComp_38101 extends DrvComp_101 {

    
    /**
     * Only the type number differs from DrvComp_101; it keys the group and type names below.
     */
    private final int TYPE = 38101;

    
    /** Creates a new instance of DrvComp */
    public DrvComp_38101(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        
        super(_project, _axis, _mainDrvComp, _language);
        
        this.drvCompType.setActValue(TYPE);
        
        // Must follow the type assignment, as the lookup reads the new type number.
        this.drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[this.language.getActIntValue()]);
        
        this.drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[this.language.getActIntValue()]);
               
    }
    
    /** The 38xxx controllers and motors hand on time, speed, input current, input power and on/off:
     *  the 3AC mains takes time, current and power of them. */
    @Override public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
        
        // Works on a copy, so removing an entry leaves the caller's list unchanged; the arrays
        // themselves are not copied.
        ArrayList<double[]> temp_DataValueList = new ArrayList<double[]>(_inputDataValueList);
        // Drops the speed entry, for example time, speed, current, power, on/off becomes time,
        // current, power, on/off. A list with one entry or none is passed on unchanged.
        if (temp_DataValueList.size() > 1) temp_DataValueList.remove(1);
        return super.getLoadCycleData(temp_DataValueList, _transferToChart);
    }
    
}
