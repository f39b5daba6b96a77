/*
 * Holds one mounting slot of an axis: four own parameters (version, language, slot index and the
 * type of the installed drive component) plus the installed component itself. getParAsStringList
 * writes the saved own parameters as lines tagged -1 and the component's lines tagged 0.
 * setParAsString takes such lines back, already split into elements, and routes them by that tag.
 * A component must be set through setDrvCompAtSubPos before either serialization method or
 * finishParSetting is called, since all three use it directly.
 */
import java.util.ArrayList;

import javax.swing.JPanel;

public class SubPosition extends JPanel
{
	/**
	 * Flag values passed to the Parameter constructors to mark whether a value is saved and
	 * whether it is used for optimization.
	 */
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	
	private Parameter version = new Parameter("Version", "Version", "01.00.00", this.SAVE, this.NO_USE_FOR_OPT);		// gibt die Versionsnummer an
	private Parameter language = new Parameter("Deutsch", "English", 0, 0, 1, this.SAVE, this.NO_USE_FOR_OPT);			// gibt die Programmsprache an
	private Parameter subPosIndex = new Parameter("Einbauplatzindex", "Component pos. index", 0 , 0, Integer.MAX_VALUE, this.SAVE, this.NO_USE_FOR_OPT);		// gibt den Platz der Komp. am Achssystem an

	/**
	 * Kept equal to the installed component's type by setDrvCompAtSubPos; it sits at list position
	 * 3, which setParAsString treats specially.
	 */
	private Parameter drvCompTypeAtSubPos = new Parameter("Typ der Komp.", "Component type", 0, 0, Integer.MAX_VALUE, this.SAVE, this.NO_USE_FOR_OPT);
	
	private ArrayList<Parameter> parameterList = new ArrayList<>(0);
	
	private DrvComp subAxis;
	
	private Axis axis;
	private Project project;
	
	private DrvComp drvCompAtSubPosition;

	private int subPositionWidth;
	private boolean subPositionVisible;
	
	private String[][] drvCompSelectBoxItems;
	private int activeItemIndex = 0;	

	/*
	 * Konstruktoren
	 */	
	public SubPosition(int _subPosIndex, DrvComp _subAxis, Project _project, Axis _axis, int _language, int _subPositionWidth, boolean _subPositionVisible, int _activeItemIndex)
	{
		this.subAxis = _subAxis;
		this.axis = _axis;
		this.project = _project;
		this.language.setActValue(_language);
		this.activeItemIndex = _activeItemIndex;
		
		this.subPositionWidth = _subPositionWidth;
		this.subPositionVisible = _subPositionVisible;
		
		this.subPosIndex.setActValue(_subPosIndex);
						
		// Positions 0 to 3 are the parameter numbers written into saved lines and read back by
		// setParAsString.
		this.parameterList.add(0, this.version);
		this.parameterList.add(1, this.language);
		
		this.parameterList.add(2, this.subPosIndex);
		
		this.parameterList.add(3, this.drvCompTypeAtSubPos);
	}

	/*
	 * get/set 
	 */	
	public DrvComp getDrvCompAtSubPos() 
	{
		return drvCompAtSubPosition;
	}

	public void setDrvCompAtSubPos(DrvComp _drvCompAtAxisCompPos) 
	{
		this.drvCompAtSubPosition = _drvCompAtAxisCompPos;
		
		// Passing null throws NullPointerException here, after the field has already been set to
		// null.
		this.drvCompTypeAtSubPos.setActValue(this.drvCompAtSubPosition.getDrvCompType());
	}	
	
	public int getSubPositionWidth() 
	{
		return subPositionWidth;
	}

	public void setSubPositionWidth(int subPositionWidth) 
	{
		this.subPositionWidth = subPositionWidth;
	}

	public boolean isSubPositionVisible() 
	{
		return subPositionVisible;
	}

	public void setSubPositionVisible(boolean _subPositionVisible) 
	{
		this.subPositionVisible = _subPositionVisible;
	}	

	public String[][] getDrvCompSelectBoxItems() 
	{
		return drvCompSelectBoxItems;
	}

	/*
	 * aus der ArrayList<String[]> wird ein 2-zeiliges Array erzeugt; jedes String[] muss mindestens 2 Einträge haben,
	 * Eintrag 0 geht in die erste, Eintrag 1 in die zweite Zeile
	 */
	public void setDrvCompSelectBoxItems(ArrayList<String[]> _drvCompSelectBoxItemsList) 
	{
		// An empty list yields a 2 x 0 array.
		this.drvCompSelectBoxItems = new String[2][_drvCompSelectBoxItemsList.size()];
		
		for(int i = 0; i < _drvCompSelectBoxItemsList.size(); i++)
		{
			this.drvCompSelectBoxItems[0][i] = _drvCompSelectBoxItemsList.get(i)[0]; 
			this.drvCompSelectBoxItems[1][i] = _drvCompSelectBoxItemsList.get(i)[1]; 
		}
	}

	public int getActiveItemIndex() 
	{
		return this.activeItemIndex;
	}

	public void setActiveItemIndex(int activeItemIndex) 
	{
		this.activeItemIndex = activeItemIndex;
	}	
	
	public ArrayList<String> getParAsStringList()
	{
		/*
		 * hier die Inhalte dieses Panels erzeugen
		 */
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<>(0);
		
		for(int i = 0; i < this.parameterList.size(); i++)
		{
			if(this.parameterList.get(i).getSave())
			{
				// Line format: tag -1, tab, list position, tab, value, newline. Unsaved parameters
				// are skipped, so the position numbers can have gaps.
				temp_ParAsStringList_0.add("-1" + "\t" + i + "\t" + this.parameterList.get(i).getAsString() + "\n");
			}
		}			
		
		ArrayList<String> temp_ParAsStringList_1 = this.drvCompAtSubPosition.getParAsStringList();
		
		for(int i = 0; i < temp_ParAsStringList_1.size(); i++)
		{
			// Prepends tag 0 to each component line so that setParAsString routes it back to the
			// component.
			temp_ParAsStringList_0.add("0\t" + temp_ParAsStringList_1.get(i));
		}
		
		return temp_ParAsStringList_0;
	}
	
	/*
	 * temp_DrvCompIndex: Liegt der Index wirklich beim ersten Platz des Strings
	 * -> 
	 * -1: aktuelles Panel
	 *  0: Einbaukomponente
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
	{
		boolean temp_ParWriteOk = true;
		int temp_ParNumber;
		int temp_DrvCompIndex = 0;
		
		try
		{			
			// Element 0 is the tag: 0 goes to the installed component, a positive tag fails, and a
			// negative tag addresses this panel.
			temp_DrvCompIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			
			if(temp_DrvCompIndex >= 0)
			{
				/*
				 * das [0]-element wird nicht mehr benötigt
				 */
				_temp_ParElementsList.remove(0);
				
				if(temp_DrvCompIndex == 0)
				{
					temp_ParWriteOk = this.drvCompAtSubPosition.setParAsString(_temp_ParElementsList);
				}
				else
				{
					temp_ParWriteOk = false;
				}
			}
			else
			{
				// For the panel's own parameters, the number and value are read as the last two
				// elements, so the leading tag may stay in the list; for example [-1, 2, 5] sets
				// the slot index to 5.
				temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size() - 2));
				
				if(temp_ParNumber == 3)
				{
					boolean temp_DrvCompAllowed = false;
					
					// A type change is accepted only for names listed in
					// Settings.getAllowedDrvComp. An unknown name returns false, and an unchanged
					// name leaves the slot untouched.
					for(int i = 0; i < Settings.getAllowedDrvComp().length; i++)
					{
						if(Settings.getAllowedDrvComp()[i].equals(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1)))
						{
							if(!this.drvCompTypeAtSubPos.getAsString().equals(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1)))
							{								
								// A real change stores the new type and then asks the sub-axis to
								// rebuild this slot for it. If the sub-axis does not implement
								// HydraulicsInterface, the cast throws and the method returns
								// false with the type already changed.
								temp_ParWriteOk = this.parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
								
								((HydraulicsInterface)this.subAxis).reworkSubAxis(this, this.drvCompTypeAtSubPos.getActIntValue(), null);
							}
							
							temp_DrvCompAllowed = true;
						}							
					}
					
					if(!temp_DrvCompAllowed)
					{
						temp_ParWriteOk = false;
					}
				}
				else
				{
					temp_ParWriteOk = this.parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size() - 1));
				}
			}
		}
		catch(Exception e)
		{
			// Any parse error, index out of range or failing call ends here and returns false.
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		
		return temp_ParWriteOk;
	}	
	
	public void finishParSetting()
	{
		// Delegates only to the installed component.
		this.drvCompAtSubPosition.finishParSetting();
	}
}
