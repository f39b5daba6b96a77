/*
 * Keeps an axis as a row of component positions, each holding one drive component. The row is
 * sized by the maximum of compPosNumber. reworkAxis refills the row from a chosen index so that
 * each component is an allowed right neighbour of the one to its left and fits the accumulated
 * operation mode. It then calls calcLoadCycleAxis, which links the neighbours and passes voltages
 * and load cycle data along the chain before refreshing the chart and editor panels. Parameters
 * are saved and restored as tab-separated lines, and finishParSetting must run after a restore.
 * The wizard state machine walks first the used positions, then their components, keeping its
 * place in wizardState and axisCompPositionCounter between calls.
 */
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JPanel;

public class Axis extends JPanel {
	
	/**
	 * Template resources are looked up relative to this class by getExportData, which indexes this
	 * array with the language value, so the entry order must follow the language indices 0 and 1.
	 */
	private final String[] TEMPLATE_FILE_NAME = new String[] {
			"templ_axis_de.htm",
			"templ_axis_en.htm"
	};	
	
	
	/**
	 * Flags passed to the Parameter constructors below and, for TRANSFER_TO_CHART, to
	 * getLoadCycleData; none of them is reassigned in this class.
	 */
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	protected boolean TRANSFER_TO_CHART = true; 
	
	
	private Parameter version 			= new Parameter("Version", "Version",						"01.00.00",	 			SAVE, NO_USE_FOR_OPT);
	/**
	 * The language value (0 or 1) is the index into every two-entry text array used here and is
	 * handed down to each position and component.
	 */
	private Parameter language 			= new Parameter("Deutsch", "English", 						0,  0, 1, 				SAVE, NO_USE_FOR_OPT);
	/**
	 * setActValue returns false for a value outside 0..Integer.MAX_VALUE, which the constructor
	 * treats as fatal.
	 */
	private Parameter axisIndex 		= new Parameter("Achsindex", "Axis index",					0,  0, Integer.MAX_VALUE, SAVE, NO_USE_FOR_OPT);	
	private Parameter axisName 			= new Parameter("Achsname", "Axis name",					"Achse/Axis", 			SAVE, NO_USE_FOR_OPT);
	/**
	 * The maximum sizes the position array and bounds the loops over all positions, while the
	 * current value bounds the used-position scans in getLoadCycleParameterList, importLoadCycle
	 * and the wizard.
	 */
	private Parameter compPosNumber 	= new Parameter("Anzahl Komponenten", "Number of components",8,  0, 8, 				SAVE, NO_USE_FOR_OPT);

	/**
	 * The list index is the parameter number written by getParAsStringList and read back by
	 * setParAsString and the export placeholders, so the insertion order in the constructor is
	 * part of the saved format.
	 */
	private ArrayList<Parameter> parameterList = new ArrayList<Parameter>(0);	

	private Project project;
	
	/**
	 * Created once in the constructor and never replaced; only the component inside each position
	 * changes, and a component of type 0 marks an empty, hidden position.
	 */
	private AxisCompPosition[] axisCompPosition;

	/**
	 * Index of the highlighted position whose active component fills the nominal data and load
	 * cycle editor panels.
	 */
	private int activeAxisCompPosition = 0;
	
	/**
	 * Highest second entry of getDrvCompAllowedOpModes seen along the chain, starting at 1;
	 * candidates are kept only when their first entry is 0 or equals this value.
	 */
	private int operationMode = 0;
		
	private AxisPropertiesDialog wizardAxisPropertiesDialog;
	
	/**
	 * Wizard cursor over the used positions, kept between calls so next and back resume at the
	 * waiting item.
	 */
	private int axisCompPositionCounter = 0;
	
	
	/**
	 * The index is checked first: a rejected value prints a message and ends the JVM with status
	 * 0. Each position then gets a type 0 placeholder, starts hidden and is added to the panel,
	 * and reworkAxis builds the real chain from position 0.
	 */
	public Axis(Project _project, int _axisIndex, int _language) {
		if (axisIndex.setActValue(_axisIndex) == false) {
			System.out.println("Axis.java: Fehlerhafter Achsindex, Programm abgebrochen.");
			System.exit(0);
		}
		language.setActValue(_language);
		parameterList.add(0, version);
		parameterList.add(1, language);
		parameterList.add(2, axisIndex);
		parameterList.add(3, axisName);
		parameterList.add(4, compPosNumber);
		
		project = _project;
		setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
		
		// The array length comes from the maximum, not the current count, so every getMaxValue
		// loop in this class covers all positions.
		axisCompPosition = new AxisCompPosition[(int) compPosNumber.getMaxValue()];
		for (int i = 0; i < (int) compPosNumber.getMaxValue(); i++) {
			axisCompPosition[i] = new AxisCompPosition(this, i, language.getActIntValue());
			axisCompPosition[i].setDrvCompAtAxisCompPos(new DrvComp_0(project, this, null, language.getActIntValue()), Settings.getDrvCompGroup(0));
			axisCompPosition[i].setVisible(false);
			add(axisCompPosition[i]);
		}
		
		// Requires the project to already provide the editor panels, because
		// setActiveAxisCompPosition and calcLoadCycleAxis write into them.
		reworkAxis(0, Settings.getFirstAllowedDrvComp());
		axisCompPosition[0].getActiveDrvCompAtAxisCompPos().reworkNomDataEditorPanel(project.getNomDataEditorPanel());
	}
	
	/**
	 * Positions left of the index keep their components, and every position from the index on is
	 * refilled. For each position the candidates are the group of the requested type at position
	 * 0, or the right neighbours of the left component elsewhere, filtered by operation mode. The
	 * requested type wins if it is a candidate. Otherwise the first candidate matching a removed
	 * old component is used, then the first candidate, then 0. A matched old component object is
	 * reused with its settings; any other is created through Settings.createDrvComp.
	 */
	public void reworkAxis(int _axisCompPositionIndex, int _newDrvCompType) {
		int temp_x = 0;
		int axisCompPositionIndex = _axisCompPositionIndex;
		int newDrvCompType = _newDrvCompType;
		
		// A caller passing 0 at a later position asks for the first right neighbour of the left
		// component, e.g. index 2 with type 0 requests entry 0 of getDrvCompRiNighbrs for the type
		// at position 1.
		if ((axisCompPositionIndex > 0) && (newDrvCompType == 0)) newDrvCompType = Settings.getDrvCompRiNighbrs(axisCompPosition[axisCompPositionIndex - 1].getDrvCompAtAxisCompPos().getDrvCompType())[0];
		
		
		DrvComp[] tempCompPos = new DrvComp[(int) compPosNumber.getMaxValue()];
		// Restarts at 1 and is raised only by the kept positions, e.g. kept components whose
		// second op-mode entries are 1 and 2 leave the mode at 2.
		operationMode = 1;
		for (int i = 0; i < axisCompPositionIndex; i++) {
			tempCompPos[i] = axisCompPosition[i].getDrvCompAtAxisCompPos();
			operationMode = Math.max(operationMode, Settings.getDrvCompAllowedOpModes(axisCompPosition[i].getDrvCompAtAxisCompPos().getDrvCompType())[1]);
		}
		// Pool of the displaced non-empty components; each one reused below is removed so the same
		// object is never placed at two positions.
		ArrayList<DrvComp> temp_OldDrvCompList = new ArrayList<DrvComp>(0);
		for (int i = axisCompPositionIndex; i < tempCompPos.length; i++) {
			if (axisCompPosition[i].getDrvCompAtAxisCompPos().getDrvCompType() != 0) {
				temp_OldDrvCompList.add(axisCompPosition[i].getDrvCompAtAxisCompPos());
			}
		}
		
		// After the first pass newDrvCompType is reset to 0, so later positions get type 0 only if
		// it is a candidate, and otherwise take a pooled type or the first candidate.
		while (axisCompPositionIndex < compPosNumber.getMaxValue()) {
			ArrayList<Integer> temp_AllowedRiNighbrsList = new ArrayList<Integer>(0);
			int[] temp_AllowedRiNighbrs;
			if (axisCompPositionIndex > 0) temp_AllowedRiNighbrs = Settings.getDrvCompRiNighbrs(tempCompPos[axisCompPositionIndex - 1].getDrvCompType()); 
			else temp_AllowedRiNighbrs = Settings.getDrvCompGroup(newDrvCompType);		
			for (int i = 0; i < temp_AllowedRiNighbrs.length; i++) {
				if ((Settings.getDrvCompAllowedOpModes(temp_AllowedRiNighbrs[i])[0] == 0) || (Settings.getDrvCompAllowedOpModes(temp_AllowedRiNighbrs[i])[0] == operationMode)) {			
					temp_AllowedRiNighbrsList.add(temp_AllowedRiNighbrs[i]);
				}
			}

			boolean temp_newDrvCompAllowed = false;
			for (int i = 0; i < temp_AllowedRiNighbrsList.size(); i++) {
				if (newDrvCompType == temp_AllowedRiNighbrsList.get(i)) temp_newDrvCompAllowed = true;
			}
			// Candidates are tried in their own order against the whole pool, so the first
			// candidate with any pooled match decides, and the flag stops later matches from
			// overwriting it.
			if (!temp_newDrvCompAllowed) {
				for (int i = 0; i < temp_AllowedRiNighbrsList.size(); i++) {
					for (int j = 0; j < temp_OldDrvCompList.size(); j++) {
						if ((!temp_newDrvCompAllowed) && (temp_OldDrvCompList.get(j).getDrvCompType() == temp_AllowedRiNighbrsList.get(i))) {
							temp_newDrvCompAllowed = true;
							newDrvCompType = temp_OldDrvCompList.get(j).getDrvCompType();
						}
					}
				}
			}
			// An empty candidate list yields type 0, an empty position, and the next position then
			// draws from the right neighbours of type 0.
			if (!temp_newDrvCompAllowed) {
				if (temp_AllowedRiNighbrsList.size() > 0) newDrvCompType = temp_AllowedRiNighbrsList.get(0);
				else newDrvCompType = 0;
			}
			
			// Only the first pooled object of the chosen type is taken; removing it shifts the
			// list, but the flag blocks any further match in this loop.
			boolean temp_oldDrvCompFound = false;
			for (int i = 0; i < temp_OldDrvCompList.size(); i++) {
				if ((!temp_oldDrvCompFound) && (temp_OldDrvCompList.get(i).getDrvCompType() == newDrvCompType)) {
					temp_oldDrvCompFound = true;
					tempCompPos[axisCompPositionIndex] = temp_OldDrvCompList.get(i);
					temp_OldDrvCompList.remove(i);
				}
			}
			// Raised before the next position is filtered, so a component requiring a higher mode
			// narrows the choices to its right.
			operationMode = Math.max(operationMode, Settings.getDrvCompAllowedOpModes(newDrvCompType)[1]);
			if (!temp_oldDrvCompFound) {
				tempCompPos[axisCompPositionIndex] = Settings.createDrvComp(newDrvCompType, project, this, null, language.getActIntValue());
			}
			axisCompPositionIndex++;
			newDrvCompType = 0;
		}
		// Second pass: derives for each position the group its selector offers, with the same
		// op-mode filter, and recomputes operationMode along the final chain while laying out the
		// positions.
		ArrayList<Integer> temp_GroupList = new ArrayList<Integer>(0);
		axisCompPositionIndex = _axisCompPositionIndex; 
		for (int i = 0; i < tempCompPos.length; i++) {
			temp_GroupList.clear();
			if (i == 0) {
				for (int j = 0; j < Settings.getDrvCompGroup(tempCompPos[i].getDrvCompType()).length; j++) {
					if (Settings.getDrvCompAllowedOpModes(Settings.getDrvCompGroup(tempCompPos[i].getDrvCompType())[j])[0] == 0
						|| Settings.getDrvCompAllowedOpModes(Settings.getDrvCompGroup(tempCompPos[i].getDrvCompType())[j])[0] == operationMode) {			 
							temp_GroupList.add(Settings.getDrvCompGroup(tempCompPos[i].getDrvCompType())[j]);
					}
				}
				operationMode = 1;
			}
			else {
				for (int j = 0; j < Settings.getDrvCompRiNighbrs(tempCompPos[i-1].getDrvCompType()).length; j++) {
					if (Settings.getDrvCompAllowedOpModes(Settings.getDrvCompRiNighbrs(tempCompPos[i-1].getDrvCompType())[j])[0] == 0
						|| Settings.getDrvCompAllowedOpModes(Settings.getDrvCompRiNighbrs(tempCompPos[i-1].getDrvCompType())[j])[0] == operationMode) {		 
							temp_GroupList.add(Settings.getDrvCompRiNighbrs(tempCompPos[i-1].getDrvCompType())[j]);
					}
				}				
			}
			int[] temp_group = new int[temp_GroupList.size()];
			for (int j = 0; j < temp_group.length; j++) {
				temp_group[j] = temp_GroupList.get(j);
			}
			axisCompPosition[i].setDrvCompAtAxisCompPos(tempCompPos[i], temp_group);
			// Positions sit side by side, and the x offset grows by each position's width in array
			// order.
			axisCompPosition[i].setLocation(temp_x, 0);
			temp_x += axisCompPosition[i].getWidth();
			
			if (axisCompPosition[i].getDrvCompAtAxisCompPos().getDrvCompType() != 0) {
				axisCompPosition[i].setVisible(true);
			}
			else {
				axisCompPosition[i].setVisible(false);
			}
			operationMode = Math.max(operationMode, Settings.getDrvCompAllowedOpModes(axisCompPosition[i].getDrvCompAtAxisCompPos().getDrvCompType())[1]);
		}
		// axisCompPositionIndex was restored to the start index, so the position the rework began
		// at becomes active.
		setActiveAxisCompPosition(axisCompPositionIndex);
		
		calcLoadCycleAxis();
		// The bill of materials is only refreshed when the project has a system tabbed pane.
		if (project.getSystemTabbedPane() != null) project.getSystemTabbedPane().reworkBOM();
	} 

	/**
	 * Exactly one position is flagged active, and its active component is loaded into both editor
	 * panels; the index must lie within the position array.
	 */
	public void setActiveAxisCompPosition(int _activeAxisCompPosition) {
		activeAxisCompPosition = _activeAxisCompPosition;
		for (int i = 0; i < (int) compPosNumber.getMaxValue(); i++) {
			if (i == activeAxisCompPosition) axisCompPosition[i].setAxisCompPosActive(true);
			else axisCompPosition[i].setAxisCompPosActive(false);
		}		
		axisCompPosition[activeAxisCompPosition].getActiveDrvCompAtAxisCompPos().reworkNomDataEditorPanel(project.getNomDataEditorPanel());
		axisCompPosition[activeAxisCompPosition].getActiveDrvCompAtAxisCompPos().reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
	}
	
	/**
	 * Runs fixed passes in order. First it links each component to its right neighbour, with null
	 * after the last. Then minimum voltage and frequency pass left to right, and load cycle data
	 * right to left with each component taking its right neighbour's output. Maximum voltage
	 * passes left to right, and finally value fields, overload checks and fault arrays are updated
	 * right to left. The chart and editor panels are refreshed afterwards.
	 */
	public void calcLoadCycleAxis() {
		for (int i = 0; i < (int) compPosNumber.getMaxValue(); i++) {
			DrvComp temp_DrvComp; 
			if (i == ((int) compPosNumber.getMaxValue()) - 1) temp_DrvComp = null;
			else temp_DrvComp = axisCompPosition[i + 1].getDrvCompAtAxisCompPos();
			axisCompPosition[i].getDrvCompAtAxisCompPos().setRightNeighbourDrvComp(temp_DrvComp);
		}
		// The first position receives {0, 0} and 0 as left-neighbour values; each component
		// returns the values handed to the next one.
		double[] temp_MinVoltageAndFrequencyFromLeftNeighbour = new double[] {0, 0};
		double temp_MaxVoltageFromLeftNeighbour = 0;
		for (int i = 0; i < (int) compPosNumber.getMaxValue(); i++) {
			DrvComp temp_DrvComp = axisCompPosition[i].getDrvCompAtAxisCompPos(); 
			temp_MinVoltageAndFrequencyFromLeftNeighbour = temp_DrvComp.getSetMinVoltageAndFrequencyFromLeftNeighbour(temp_MinVoltageAndFrequencyFromLeftNeighbour);
		}
		
		ArrayList<double[]> temp_In_Out_Data = new ArrayList<double[]>(0);
		for (int i = ((int) compPosNumber.getMaxValue()) - 1; i >= 0; i--) {
			DrvComp temp_DrvComp = axisCompPosition[i].getDrvCompAtAxisCompPos();  
			temp_In_Out_Data = temp_DrvComp.getLoadCycleData(temp_In_Out_Data, TRANSFER_TO_CHART);
		}
		for (int i = 0; i < (int) compPosNumber.getMaxValue(); i++) {
			DrvComp temp_DrvComp = axisCompPosition[i].getDrvCompAtAxisCompPos(); 
			temp_MaxVoltageFromLeftNeighbour = temp_DrvComp.getSetMaxVoltageFromLeftNeighbour(temp_MaxVoltageFromLeftNeighbour);
		}		
		for (int i = ((int) compPosNumber.getMaxValue()) - 1; i >= 0; i--) {
			DrvComp temp_DrvComp = axisCompPosition[i].getDrvCompAtAxisCompPos();
			temp_DrvComp.setLoadDataValueFields();			
			temp_DrvComp.checkOverload();
			temp_DrvComp.reworkValidFaultsArray();
		}
		
		// Select boxes are rebuilt because the set of data series can change with the chain, then
		// the auto-normalised ranges are reset before repainting.
		project.getChartPanel().reworkDataSelectBoxes();
		project.getChartPanel().resetMinMaxValuesAutNormCh();
		project.getChartPanel().repaint();
		axisCompPosition[activeAxisCompPosition].getActiveDrvCompAtAxisCompPos().reworkNomDataEditorPanel(project.getNomDataEditorPanel());
		axisCompPosition[activeAxisCompPosition].getActiveDrvCompAtAxisCompPos().reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
		// The load cycle editor must show the component that last changed it if that component is
		// still on this axis, also at a sub-position of the hydraulics; otherwise it falls back.
		boolean temp_LCE_PanelReworked = false;
		// The active position's component is checked first; otherwise every position is searched,
		// including the sub-positions of a component whose modularity is 1, which is cast to
		// HydraulicsInterface.
		if (axisCompPosition[activeAxisCompPosition].getActiveDrvCompAtAxisCompPos() == project.getLoadCycleEditorPanel().getLastModifiedByDrvComp()) {
			temp_LCE_PanelReworked = true;
		}
		if (!temp_LCE_PanelReworked) {
			for (int i = 0; i < (int) compPosNumber.getMaxValue(); i++) {
				if (axisCompPosition[i].getDrvCompAtAxisCompPos() == project.getLoadCycleEditorPanel().getLastModifiedByDrvComp()) {
					project.getLoadCycleEditorPanel().getLastModifiedByDrvComp().reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
					temp_LCE_PanelReworked = true;
				}
				else if (axisCompPosition[i].getDrvCompAtAxisCompPos().getModularity() == 1) {
					ArrayList<SubPosition> temp_subPositionList = ((HydraulicsInterface) axisCompPosition[i].getDrvCompAtAxisCompPos()).getSubPositionList();
					for (int k = 0; k < temp_subPositionList.size(); k++) {
						if (temp_subPositionList.get(k).getDrvCompAtSubPos() == project.getLoadCycleEditorPanel().getLastModifiedByDrvComp()) {
							project.getLoadCycleEditorPanel().getLastModifiedByDrvComp().reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
							temp_LCE_PanelReworked = true;
						}
					}
				}
			}
		}
		if (!temp_LCE_PanelReworked) {
			// fall back to the last used position before the first empty one
			int temp_AxisCompPos = -1;
			// The scan stops at the first position of type 0, and the position before it receives
			// the editor.
			do temp_AxisCompPos++; while (axisCompPosition[temp_AxisCompPos].getDrvCompAtAxisCompPos().getDrvCompType() != 0);
			axisCompPosition[temp_AxisCompPos - 1].getDrvCompAtAxisCompPos().reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
		}
	}
	
	/**
	 * Opens the properties dialog outside wizard mode and copies the axis name to the project tab
	 * once the dialog constructor returns.
	 */
	public void setAxisProperties() {
		new AxisPropertiesDialog(this, language.getActIntValue(), false);
		project.reworkAxisTabName(axisName.getActText());
	}
	
	public void optimizeAxis() {
		new AxisOptimizerDialog(project, this, language.getActIntValue());
	}
	
	public String getAxisName() {
		return axisName.getActText();
	}
	
	public void setAxisName(String _axisName) {
		axisName.setActValue(_axisName);
	}

	public int getAxisIndex() {
		return axisIndex.getActIntValue(); 
	}
	
	public AxisCompPosition[] getAxisCompPosition() {
		return axisCompPosition;		
	}
	
	/**
	 * Value left by the last reworkAxis: the highest second op-mode entry along the chain.
	 */
	public int getAxisOpMode() {
		return operationMode;		
	}

	/**
	 * Finds the position holding the given component, either directly or in a hydraulics
	 * sub-position, and sets that position's button image from the ability value. It stops at the
	 * first match and does nothing if the component is not found.
	 */
	public void setAxisCompPosSelectButtonImage(DrvComp _drvComp, int _drvCompAbility) {
		for (int i = 0; i < (int) compPosNumber.getMaxValue(); i++) {
			DrvComp temp_DrvComp = axisCompPosition[i].getDrvCompAtAxisCompPos();
			if (temp_DrvComp == _drvComp) {
				axisCompPosition[i].setButtonImageAtAxisCompPos(_drvCompAbility);
				return;
			}
			else if (temp_DrvComp.getModularity() == 1) {
				ArrayList<SubPosition> temp_subPositionList = ((HydraulicsInterface) temp_DrvComp).getSubPositionList();
				for (int k = 0; k < temp_subPositionList.size(); k++) {
					if (temp_subPositionList.get(k).getDrvCompAtSubPos() == _drvComp) {
						axisCompPosition[i].setButtonImageAtAxisCompPos(_drvCompAbility);
						return;
					}
				}
				
			}
		}
	}

	/**
	 * Picks the highest index below the current count whose type is not 0 and returns that
	 * component's load cycle parameters, since calcLoadCycleAxis feeds load data from the end of
	 * the chain leftward.
	 */
	public ArrayList<Parameter> getLoadCycleParameterList() {
		int temp_NumberOfLastUsedPosition = (int) compPosNumber.getMaxValue();
		for (int i = 0; i < compPosNumber.getActIntValue(); i++) {
			if (axisCompPosition[i].getDrvCompAtAxisCompPos().getDrvCompType() != 0) {
				temp_NumberOfLastUsedPosition = i;
			}
		}
		return axisCompPosition[temp_NumberOfLastUsedPosition].getDrvCompAtAxisCompPos().getLoadCycleParameterList();
	}
	
	/**
	 * Uses the same last-used-position selection and returns that component's import result.
	 */
	public boolean importLoadCycle(String[][] _tableDataValuesArray) {
		int temp_NumberOfLastUsedPosition = (int) compPosNumber.getMaxValue();
		for (int i = 0; i < compPosNumber.getActIntValue(); i++) {
			if (axisCompPosition[i].getDrvCompAtAxisCompPos().getDrvCompType() != 0) {
				temp_NumberOfLastUsedPosition = i;
			}
		}
		return axisCompPosition[temp_NumberOfLastUsedPosition].getDrvCompAtAxisCompPos().importLoadCycle(_tableDataValuesArray);
	}
	
	/**
	 * Axis parameters with the save flag become "-1\tnumber\tvalue\n", e.g. the axis name as
	 * "-1\t3\t…". Each position's lines are prefixed with its index and a tab, so a line x from
	 * position 2 becomes "2\tx".
	 */
	public ArrayList<String> getParAsStringList() {
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		ArrayList<String> temp_ParAsStringList_1;
		
		for (int i = 0; i < parameterList.size(); i++) {
			if (parameterList.get(i).getSave() == true) {
				temp_ParAsStringList_0.add("-1" + "\t" + String.valueOf(i) + "\t" + parameterList.get(i).getAsString() + "\n");
			}
		}
		for (int i = 0; i < axisCompPosition.length; i++) {
			temp_ParAsStringList_1 = axisCompPosition[i].getParAsStringList();
			for (int j = 0; j < temp_ParAsStringList_1.size(); j++) {
				temp_ParAsStringList_0.add(String.valueOf(i) + "\t" + temp_ParAsStringList_1.get(j));
			}
		}
		return temp_ParAsStringList_0;
	}
	
	/**
	 * Takes one saved line split into elements. A first element of 0 or more selects a position,
	 * is removed from the list (the caller's list is changed), and the rest goes to that position.
	 * A negative first element takes the parameter number from the second-to-last element and the
	 * value from the last, e.g. ["-1","3","Achse 1"] sets the axis name. Any exception, such as a
	 * bad number or index, gives false.
	 */
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
		boolean temp_ParWriteOk = true;
		try {
			int temp_CompPosIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			if (temp_CompPosIndex >= 0) {
				_temp_ParElementsList.remove(0);
				temp_ParWriteOk = axisCompPosition[temp_CompPosIndex].setParAsString(_temp_ParElementsList);
			}
			else {
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));				
			}			
		}		
		catch (Exception e) {
			temp_ParWriteOk = false;
		}		
		return temp_ParWriteOk;
	}
	
	/**
	 * Called once all saved lines are applied: resets the active position to 0, lets every
	 * position finish, and updates the tab name from the restored axis name.
	 */
	public void finishParSetting() {
		setActiveAxisCompPosition(0); 
		for (int i = 0; i < axisCompPosition.length; i++) {		
			axisCompPosition[i].finishParSetting();
		}
		project.reworkAxisTabName(axisName.getActText());
	}
	
	/**
	 * Copies the current language's template character by character and replaces {n:field}
	 * placeholders. A negative n with field object inserts every position's export data in order.
	 * An n within parameterList inserts the localised name, formatted value or unit for name,
	 * value or unit, and nothing for other fields. Characters are written as their low eight bits.
	 * On an IOException the stack trace is printed and a one-byte array is returned.
	 */
	public byte[] getExportData(String _type, String _temp_AbsPicPathName) {
		byte[] outputByteArray = new byte[1];
		try {
			URL temp_URL = getClass().getResource(TEMPLATE_FILE_NAME[language.getActIntValue()]);
			InputStream temp_InputStream = temp_URL.openStream();
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
			ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
	
			int temp_State = 0;
			int temp_Int;
			StringBuffer temp_StringBuffer = new StringBuffer(0);
	
			// placeholders in the template have the form {parNumber:field}
			while ((temp_Int = temp_BufferedReader.read()) != -1) {
				switch (temp_State) {
					case 0:
						// Any '{' starts a placeholder and clears the buffer; a placeholder still
						// open at the end of the template is dropped.
						if (temp_Int == '{') {
							temp_State = 1;
							temp_StringBuffer.setLength(0);
						}
						else {
							tempByteArrayOutputStream.write((char) temp_Int);
						}
						break;
					case 1:
						if (temp_Int == '}') {
							temp_State = 0;
							// A non-numeric first part makes parseInt throw a
							// NumberFormatException, which is not caught by the IOException
							// handler.
							String[] temp_ParString = temp_StringBuffer.toString().split(":");
							for (int i = 0; i < temp_ParString.length; i++) {
							}
							int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
							
							if (temp_ParNumber < 0) {
								if (temp_ParString[1].equals("object")) {
									byte[] temp_ByteArray;
									for (int i = 0; i < axisCompPosition.length; i++) {
										temp_ByteArray = axisCompPosition[i].getExportData(_type, _temp_AbsPicPathName);
										for (int j = 0; j < temp_ByteArray.length; j++) {
											tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
										}
									}
								}
							}
							else {
								String temp_String;
								if (temp_ParNumber < parameterList.size()) {
									if (temp_ParString[1].equals("name")) temp_String = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
									else if (temp_ParString[1].equals("value")) temp_String = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
									else if (temp_ParString[1].equals("unit")) temp_String = parameterList.get(temp_ParNumber).getUnit();
									else temp_String = "";
									temp_StringBuffer.setLength(0);
									temp_StringBuffer.append(temp_String);
									for (int i = 0; i < temp_StringBuffer.length(); i++) {
										tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
									}
								}
							}
						}
						else {
							temp_StringBuffer.append((char) temp_Int);
						}
						break;
					default:
						break;
				}
			}
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		}
		catch (IOException IOe) {
			IOe.printStackTrace();
		}
		return outputByteArray;
	}
	
	/**
	 * Pushes the new language to every position, then reloads the nominal data editor so its texts
	 * follow.
	 */
	public void setLanguage(int _language) {
		language.setActValue(_language);
		for (int i = 0; i < axisCompPosition.length; i++) {
			axisCompPosition[i].setLanguage(_language);
		}
		axisCompPosition[activeAxisCompPosition].getActiveDrvCompAtAxisCompPos().reworkNomDataEditorPanel(project.getNomDataEditorPanel());
	}
	
	
	private final String[] WIZARD_HEADLINE_TEXT_1 = new String[] {
		"Achsdaten",
		"Axis data"
	};

	/**
	 * Row 0 asks for the axis name and row 1 prompts to continue or finish; the column is the
	 * language.
	 */
	private final String[][] WIZARD_CONFIG_TEXT = new String[][] {
			{	"Bitte geben Sie einen Namen für die Achse ein.",
				"Please insert a name for the axis."
			} ,
			{	"Bitte betätigen Sie den Taster \">\" oder beenden"+
				" Sie den Wizard.",
				"Please press \">\" or finish wizard."
			}
	};
	
	/**
	 * 0 is the start, 1 walks the positions' own wizards, 2 walks the components' wizards and 3
	 * means forward completion.
	 */
	private int wizardState = 0;
	
	/**
	 * Returns true when the axis wizard is left, forward at the end or backward past the start,
	 * and false while a sub-wizard waits for input. Sub-wizards are called with start, next or
	 * back and return true when done. A false return stops the loop and the counter is stepped
	 * back onto the waiting item. For example, with 3 used positions, if position 1 returns false
	 * at start, the counter ends at 2, drops to 1 and the state becomes 1.
	 */
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		int temp_NumberOfUsedPositions = 0;
		int temp_AxisPosition = 0;
		// Counts up to the highest used index plus one, so an empty position between used ones is
		// still visited.
		for (int i = 0; i < compPosNumber.getActIntValue(); i++) {
			if (axisCompPosition[i].getDrvCompAtAxisCompPos().getDrvCompType() != 0) temp_NumberOfUsedPositions = i + 1;
		}
		
		if(_start == true)  wizardState = 0;
		
		switch (wizardState) {
			case 0:
				if (_start == true || _next == true) {
					axisCompPositionCounter = 0;
					temp_subWizardFinished = true;
					while ((axisCompPositionCounter < temp_NumberOfUsedPositions) && temp_subWizardFinished) {
						setActiveAxisCompPosition(axisCompPositionCounter);
						temp_subWizardFinished = axisCompPosition[axisCompPositionCounter].reworkWizardStateMachine(_wizardPanel, true, false, false);
						axisCompPositionCounter++;
					}
					if (!temp_subWizardFinished) {
						axisCompPositionCounter--;
						temp_WizardFinished = false;
						wizardState = 1;
					} 
					else {
						axisCompPositionCounter = 0;
						temp_subWizardFinished = true;
						while ((axisCompPositionCounter < temp_NumberOfUsedPositions) && temp_subWizardFinished) {
							temp_subWizardFinished = axisCompPosition[axisCompPositionCounter].getDrvCompAtAxisCompPos().reworkWizardStateMachine(_wizardPanel, true, false, false);
							axisCompPositionCounter++;
						}
						if (!temp_subWizardFinished) {
							axisCompPositionCounter--;
							temp_WizardFinished = false;
							wizardState = 2;
						} 
						else {
							temp_WizardFinished = true;
							wizardState = 3;
						}	
					}					
				}
				// Back in state 0 leaves the axis wizard immediately.
				if (_back == true) {
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
			case 1:
				if (_next == true) {
					temp_subWizardFinished = axisCompPosition[axisCompPositionCounter].reworkWizardStateMachine(_wizardPanel, false, true, false);
					if (!temp_subWizardFinished) {
						wizardState = 1;
					} 
					else {
						axisCompPositionCounter++;
						temp_subWizardFinished = true;
						while ((axisCompPositionCounter < temp_NumberOfUsedPositions) && temp_subWizardFinished) {
							setActiveAxisCompPosition(axisCompPositionCounter);
							temp_subWizardFinished = axisCompPosition[axisCompPositionCounter].reworkWizardStateMachine(_wizardPanel, true, false, false);
							axisCompPositionCounter++;
						}
						if (!temp_subWizardFinished) {
							axisCompPositionCounter--;
							temp_WizardFinished = false;
							wizardState = 1;
						} 
						else {
							axisCompPositionCounter = 0;
							temp_subWizardFinished = true;
							while ((axisCompPositionCounter < temp_NumberOfUsedPositions) && temp_subWizardFinished) {
								// Components are visited in getActPosition order, not in array
								// order.
								temp_AxisPosition = getActPosition(axisCompPositionCounter, temp_NumberOfUsedPositions);
								setActiveAxisCompPosition(temp_AxisPosition);
								temp_subWizardFinished = axisCompPosition[temp_AxisPosition].getDrvCompAtAxisCompPos().reworkWizardStateMachine(_wizardPanel, true, false, false);
								axisCompPositionCounter++;
							}
							if (!temp_subWizardFinished) {
								axisCompPositionCounter--;
								temp_WizardFinished = false;
								wizardState = 2;
							} 
							else {
								temp_WizardFinished = true;
								wizardState = 3;
							}	
						}					
					} 
				}
				// Walks the positions backward from the current counter; once all are backed out,
				// the axis headline and continue prompt are shown and the wizard returns true in
				// state 0.
				if (_back == true) {
					temp_subWizardFinished = true;
					while ((axisCompPositionCounter >= 0) && temp_subWizardFinished) {
						setActiveAxisCompPosition(axisCompPositionCounter);
						temp_subWizardFinished = axisCompPosition[axisCompPositionCounter].reworkWizardStateMachine(_wizardPanel, false, false, true);
						axisCompPositionCounter--;
					}
					if (!temp_subWizardFinished) {
						axisCompPositionCounter++;
						temp_WizardFinished = false;
						wizardState = 1;
						break;
					}
					
					_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
					temp_WizardFinished = true;
					wizardState = 0;
				}
				break;
			case 2:
				if (_next == true) {
					temp_AxisPosition = getActPosition(axisCompPositionCounter, temp_NumberOfUsedPositions);
					
					temp_subWizardFinished = axisCompPosition[temp_AxisPosition].getDrvCompAtAxisCompPos().reworkWizardStateMachine(_wizardPanel, false, true, false);
					if (!temp_subWizardFinished) {
						wizardState = 2;
						break;
					} 
					else {
						axisCompPositionCounter++;
						temp_subWizardFinished = true;
						while ((axisCompPositionCounter < temp_NumberOfUsedPositions) && temp_subWizardFinished) {
							temp_AxisPosition = getActPosition(axisCompPositionCounter, temp_NumberOfUsedPositions);
							setActiveAxisCompPosition(temp_AxisPosition);
							temp_subWizardFinished = axisCompPosition[temp_AxisPosition].getDrvCompAtAxisCompPos().reworkWizardStateMachine(_wizardPanel, true, false, false);
							axisCompPositionCounter++;
						}
						if (!temp_subWizardFinished) {
							axisCompPositionCounter--;
							temp_WizardFinished = false;
							wizardState = 2;
							break;
						}
						temp_WizardFinished = true;
						wizardState = 3;
						break;
					}
				}
				if (_back == true) {
					temp_AxisPosition = getActPosition(axisCompPositionCounter, temp_NumberOfUsedPositions);
					temp_subWizardFinished = axisCompPosition[temp_AxisPosition].getDrvCompAtAxisCompPos().reworkWizardStateMachine(_wizardPanel, false, false, true);
					if (!temp_subWizardFinished) {
						wizardState = 2;
						break;
					} 
					else {
						axisCompPositionCounter--;
						temp_subWizardFinished = true;
						while ((axisCompPositionCounter >= 0) && temp_subWizardFinished) {
							temp_AxisPosition = getActPosition(axisCompPositionCounter, temp_NumberOfUsedPositions);
							setActiveAxisCompPosition(temp_AxisPosition);
							temp_subWizardFinished = axisCompPosition[temp_AxisPosition].getDrvCompAtAxisCompPos().reworkWizardStateMachine(_wizardPanel, false, false, true);
							axisCompPositionCounter--;
						}
						if (!temp_subWizardFinished) {
							axisCompPositionCounter++;
							temp_WizardFinished = false;
							wizardState = 2;
							break;
						}
						// With all components backed out, the positions are backed out from the
						// last used one down to 0 in plain index order.
						axisCompPositionCounter = temp_NumberOfUsedPositions - 1;
						temp_subWizardFinished = true;
						while ((axisCompPositionCounter >= 0) && temp_subWizardFinished) {
							setActiveAxisCompPosition(axisCompPositionCounter);
							temp_subWizardFinished = axisCompPosition[axisCompPositionCounter].reworkWizardStateMachine(_wizardPanel, false, false, true);
							axisCompPositionCounter--;
						}
						if (!temp_subWizardFinished) {
							axisCompPositionCounter++;
							temp_WizardFinished = false;
							wizardState = 1;
							break;
						}
						_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
						_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[1][language.getActIntValue()]);
						temp_WizardFinished = true;
						wizardState = 0;
					}
				}
				break;
			case 3:
				if (_next == true) {
					temp_WizardFinished = true;
					wizardState = 3;
					break;
				}
				if (_back == true) {
					// Backs the components out in mapped order from the last counter down to 0,
					// then the positions; a component still waiting leaves the state at 2.
					axisCompPositionCounter = temp_NumberOfUsedPositions - 1;
					temp_subWizardFinished = true;
					while ((axisCompPositionCounter >= 0) && temp_subWizardFinished) {
						temp_AxisPosition = getActPosition(axisCompPositionCounter, temp_NumberOfUsedPositions);
						setActiveAxisCompPosition(temp_AxisPosition);
						temp_subWizardFinished = axisCompPosition[temp_AxisPosition].getDrvCompAtAxisCompPos().reworkWizardStateMachine(_wizardPanel, false, false, true);
						axisCompPositionCounter--;
					}
					if (!temp_subWizardFinished) {
						axisCompPositionCounter++;
						temp_AxisPosition = getActPosition(axisCompPositionCounter, temp_NumberOfUsedPositions);
						temp_WizardFinished = false;
						wizardState = 2;
						break;
					}
					
					axisCompPositionCounter = temp_NumberOfUsedPositions - 1;
					temp_subWizardFinished = true;
					while ((axisCompPositionCounter >= 0) && temp_subWizardFinished) {
						// This mapping matches getActPosition for counters 0 and 1, but every
						// higher counter uses usedPositions minus counter.
						if (axisCompPositionCounter == 0) temp_AxisPosition = 0;
						else if (axisCompPositionCounter == 1) {
							int temp_DrvCompType = axisCompPosition[1].getDrvCompAtAxisCompPos().getDrvCompType();
							if ((temp_DrvCompType == 132)
									|| (temp_DrvCompType == 133)
									|| (temp_DrvCompType == 134)
									|| (temp_DrvCompType == 135)) {
								temp_AxisPosition = 1;
							}
							else temp_AxisPosition = temp_NumberOfUsedPositions - axisCompPositionCounter;
						}
						else temp_AxisPosition = temp_NumberOfUsedPositions - axisCompPositionCounter;
						temp_subWizardFinished = axisCompPosition[temp_AxisPosition].reworkWizardStateMachine(_wizardPanel, false, false, true);
						axisCompPositionCounter--;
					}
					if (!temp_subWizardFinished) {
						axisCompPositionCounter++;
						temp_WizardFinished = false;
						wizardState = 1;
						break;
					}					
				
					// After everything is backed out, the properties dialog opens in wizard mode,
					// blinking, and asks for the axis name. The call returns false in state 0 so
					// the next call restarts the forward pass; the dialog is kept so unFreezeGUI
					// can dispose it.
					wizardAxisPropertiesDialog = new AxisPropertiesDialog(this, language.getActIntValue(), true);
					wizardAxisPropertiesDialog.startBlinking();
					_wizardPanel.setHeadline_1_Text(WIZARD_HEADLINE_TEXT_1[language.getActIntValue()]);
					_wizardPanel.setConfigText(WIZARD_CONFIG_TEXT[0][language.getActIntValue()]);
					temp_WizardFinished = false;
					wizardState = 0;
				}
				break;
			default:
				break;
		}
		return temp_WizardFinished;
	} 
	
	// maps the wizard counter to the axis position, depending on the component type at position 1
	private int getActPosition(int _counter, int _usedPositions) {
		int temp_position;
		// The component type at position 1 decides the order. With 4 used positions, counters 0 to
		// 3 map to 0, 3, 2, 1 for most types, but to 0, 1, 3, 2 when the type is one of the four
		// listed.
		int temp_DrvCompType = axisCompPosition[1].getDrvCompAtAxisCompPos().getDrvCompType();
		
		if (_counter == 0) temp_position = 0;
		else if (_counter == 1) {
			if ((temp_DrvCompType == 132)
					|| (temp_DrvCompType == 133)
					|| (temp_DrvCompType == 134)
					|| (temp_DrvCompType == 135)) {
				temp_position = 1;
			}
			else temp_position = _usedPositions - _counter;
		}
		else {
			if ((temp_DrvCompType == 132)
					|| (temp_DrvCompType == 133)
					|| (temp_DrvCompType == 134)
					|| (temp_DrvCompType == 135)) {
				temp_position = _usedPositions - _counter + 1;
			}
			else temp_position = _usedPositions - _counter;
		}
		return temp_position;
	}
	
	/**
	 * Freezing and unfreezing are passed to every position; unfreezing also disposes the wizard
	 * properties dialog when one was opened.
	 */
	public void freezeGUI() {
		for (int i = 0; i < axisCompPosition.length; i++) {
			axisCompPosition[i].freezeGUI();
		}
	}

	public void unFreezeGUI() {
		for (int i = 0; i < axisCompPosition.length; i++) {
			axisCompPosition[i].unFreezeGUI();
		}
		
		if (wizardAxisPropertiesDialog != null) wizardAxisPropertiesDialog.dispose();
	}
	
}
