/*
 * Provides a 220 by 185 tabbed pane in the selected-component colour. Its parameter list holds ten
 * entries marked neither saved nor used for optimization. Both constructors fill the same state
 * and differ only in which host reference they keep, leaving the other null. The remaining methods
 * return null, return an empty array or do nothing.
 */
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JTabbedPane;

/**
 * Grundgerüst eines System-Registerfensters mit Platzhalter-Parametern und leeren Standardmethoden.
 */
public class SystemTabbedPane extends JTabbedPane
{
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	
	private DriveCreator driveCreator;
	private DriveCreatorApplet driveCreatorApplet;
	
	private int language;

	/**
	 * Protected and filled with ten entries, so positions 0 to 9 can be read or replaced by index
	 * without first extending the list.
	 */
	protected ArrayList<Parameter> parameterList = new ArrayList<>(0);
	
	/**
	 * For a DriveCreator host; driveCreatorApplet stays null.
	 */
	public SystemTabbedPane(DriveCreator _driveCreator, int _language)
	{
		this.language = _language;
		
		this.driveCreator = _driveCreator;
		
		setBackground(Settings.SELECTED_COMPONENT_COLOR);
		setOpaque(true);
				
		setPreferredSize(new Dimension(220, 185));
		
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
	}

	/**
	 * For an applet host; driveCreator stays null.
	 */
	public SystemTabbedPane(DriveCreatorApplet _driveCreatorApplet, int _language)
	{
		this.language = _language;
		
		this.driveCreatorApplet = _driveCreatorApplet;
		
		setBackground(Settings.SELECTED_COMPONENT_COLOR);
		setOpaque(true);
				
		setPreferredSize(new Dimension(220, 185));
		
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
		this.parameterList.add(new Parameter("Dummy", "Dummy", "", this.NO_SAVE, this.NO_USE_FOR_OPT));
	}
	
	/**
	 * Returns null, so a caller must check the result before using the panel.
	 */
	public WizardPanel getWizardPanel() 
	{
		return null;
	}

	/**
	 * Ignores its argument; the language field keeps the value given to the constructor.
	 */
	public void setLanguage(int _language)
	{
		
	}
	
	public void reworkBOM() 
	{
		
	}

	public void setWizardPanelForeground(boolean _foreground) 
	{
		
	}
	
	/**
	 * Returns a new zero-length array on every call and does not use the path argument.
	 */
	public byte[] getExportData(String _temp_AbsPicPathName) 
	{
		byte[] exportData_0 = new byte[0];
		
		return exportData_0;
	}
}
