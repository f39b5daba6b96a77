/*
 * Shows a unit name as a label that opens a popup of alternative units when clicked. The unit
 * names and matching divisors come from Settings by identifierUnit. The label keeps the active
 * unit's index and divisor, and callers read the divisor through getActiveUnitDividor. Picking a
 * popup entry updates the text, index and divisor, then calls reworkValueFieldsWithUnit on the
 * parent, which must therefore implement UnitChangerInterface. setActiveUnit changes the same
 * state without that callback.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class UnitLabel extends JLabel 
{
	/**
	 * This object is cast to UnitChangerInterface only when a menu item is chosen.
	 */
	Object parentInstance;
	String identifierUnit;
	UnitPopUpMenu popUpMenu;
	
	/**
	 * Self reference that the inner listener classes use to reach this label.
	 */
	UnitLabel unitLabel = this;
	
	int indexActiveUnit;
	
	/**
	 * Divisor of the active unit taken from Settings, or 1 when Settings has no unit list for
	 * identifierUnit.
	 */
	double activeUnitDividor;
		
	protected final int ELEMENT_HEIGHT = 16;
	
	LabelListener labelListner = new LabelListener();
	
	//---------------------------------------------------------------------------------------------------
	
	public UnitLabel(Object _parentInstance, String _identifierUnit)
	{			
		// The identifier is the first text shown, and the popup constructor looks it up in the
		// unit list. It must therefore be one of those units, or the index -1 makes the divisor
		// lookup throw.
		super(_identifierUnit);
		
		parentInstance = _parentInstance;
		identifierUnit = _identifierUnit;
		
		// Constructing the popup also sets indexActiveUnit and activeUnitDividor.
		popUpMenu = new UnitPopUpMenu();
		
		addMouseListener(labelListner);
		
		String temp_ToolTipText = "";
		
		// Joins the units with ", ", so units a, b, c give "a, b, c". If Settings returns null,
		// reading length throws, and the catch leaves the tooltip empty.
		try {
			for (int i=0;i<Settings.getUnitString(identifierUnit).length;i++)
			{
				if (i==0) temp_ToolTipText = Settings.getUnitString(identifierUnit)[i];
				else temp_ToolTipText += ", " + Settings.getUnitString(identifierUnit)[i];
			}		
		} catch (NullPointerException e) {}
		
		setToolTipText(temp_ToolTipText);
	}
	
	//---------------------------------------------------------------------------------------------------
	
	public double getActiveUnitDividor() {return activeUnitDividor;}
	
	//---------------------------------------------------------------------------------------------------
	
	public void setActiveUnit(String _unit)
	{
		// An unknown unit leaves text, index and divisor unchanged. Unlike a menu pick, this
		// method does not call back the parent.
		for (int i=0;i<Settings.getUnitString(identifierUnit).length;i++)
		{
			if (_unit.equals(Settings.getUnitString(identifierUnit)[i]))
			{
				indexActiveUnit = i;
				unitLabel.setText(Settings.getUnitString(identifierUnit)[i]);
				activeUnitDividor = Settings.getUnitDividors(identifierUnit)[i];
			}			
		}
	}
	
	//---------------------------------------------------------------------------------------------------
	
	class LabelListener implements MouseListener
	{		
		public void mouseClicked(MouseEvent me)
		{
			// Opens the popup 30 px left of, and ELEMENT_HEIGHT (16) px below, the clicked label's
			// origin.
			popUpMenu.show(me.getComponent(),-30,ELEMENT_HEIGHT);
		}

		public void mouseEntered(MouseEvent me)
		{}

		public void mouseExited(MouseEvent me)
		{}

		public void mousePressed(MouseEvent me)
		{}
		
		public void mouseReleased(MouseEvent me)
		{}	
	}
	
	//---------------------------------------------------------------------------------------------------
	
	class UnitPopUpMenu extends JPopupMenu 
	{
		private String[] units;
		
		MenuItemListener menuItemListner = new MenuItemListener();
				
		public UnitPopUpMenu()
		{
			units = Settings.getUnitString(identifierUnit);
			
			if (units!=null)
			{
				indexActiveUnit = getIndexOfActiveUnit(identifierUnit);	
				activeUnitDividor = Settings.getUnitDividors(identifierUnit)[indexActiveUnit];
						
				for (int i=0;i<units.length;i++) 
				{
					JMenuItem unitItem = new JMenuItem(units[i]);
					unitItem.addActionListener(menuItemListner);
					add(unitItem);			
				}	
			}
			else activeUnitDividor = 1;
		}
		
		//---------------------------------------------------------------------------------------------------
	
		private int getIndexOfActiveUnit(String _unit)
		{
			// Returns -1 when no entry matches. With duplicate entries, the last matching index
			// wins because the loop does not stop early.
			int temp_Index = -1;
			
			for (int i=0;i<units.length;i++)
			{
				if (units[i].equals(_unit)) temp_Index = i;
			}
			
			return temp_Index;
		}
		
		//---------------------------------------------------------------------------------------------------
	
		class MenuItemListener implements ActionListener
		{	
			public void actionPerformed(ActionEvent ae) 
		    {
				JMenuItem temp_SourceItem = (JMenuItem)ae.getSource();
		    	
				unitLabel.setText(temp_SourceItem.getText());
				
				// The index is recovered from the item's text, so duplicate unit names resolve to
				// their last occurrence.
				indexActiveUnit = getIndexOfActiveUnit(temp_SourceItem.getText());
				activeUnitDividor = Settings.getUnitDividors(identifierUnit)[indexActiveUnit];
				
				((UnitChangerInterface)parentInstance).reworkValueFieldsWithUnit();				
		    }
		}// End: class MenuItemListener
		
	}// End: class UnitPopUpMenu
	
}// End: class UnitLabel
