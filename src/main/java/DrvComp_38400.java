/*
 * Manages a composite drive component of type 38400 whose axis position is split into a
 * fixed-length row of sub-positions, each holding its own DrvComp, and keeps that row's Swing
 * view, select lists, load-cycle calculation, export and wizard steps in step with it. The
 * constructor fills subPosList. setSubAxis rebuilds the panels, select boxes and suitability
 * labels as lists parallel to subPosList, and initSubAxisGUIText fills those boxes, so it must run
 * after setSubAxis. Item selections reach reworkSubAxis, which inserts, deletes or replaces
 * 38420/38410 pairs while keeping the list length, then renumbers, rebuilds the select items and
 * asks the axis to redraw. The listeners and wizard methods share activeSubPosition, the
 * left/right hidden-pair counters and blinkingComboBox.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DrvComp_38400 extends DrvComp implements HydraulicsInterface {
	
	private final int TYPE = 38400;
	private final int MODULARITY = 1;
	private final String TEMPLATE_FILE_NAME = "templ_38400.htm";
	/**
	 * Upper bound for the Insert entry: setSelectableItems offers Insert only while
	 * drvComp_38420_Counter is below this value.
	 */
	private final int MAX_NUMBER_VALVES = 10;
	/**
	 * Row 0 holds the German labels and row 1 the English ones, each as {empty, label, unit}.
	 * getLoadCycleData hands this array to the chart as the time-axis attributes.
	 */
	protected final String[][] CALCULATED_DATA_ATTR_0 = {{"", "Zeit", "s"}, {"", "Time", "s"}};
	protected double[] dataValue_0;
	protected double[] dataValue_1;
	protected double[] dataValue_2;
	protected double[] dataValue_3;
	
	// parameters
	private Parameter compPosNumber = new Parameter("Anzahl Komponenten","Number of components", 22, 0, 22, SAVE, NO_USE_FOR_OPT);
	/**
	 * Pushed into every sub-component in getLoadCycleData, and used there as the upper clip and
	 * closing point of the merged time axis.
	 */
	private Parameter machineCycleDuration = new Parameter("Maschinenzyklus","Machine cycle",0.0, 0.0, Double.MAX_VALUE, "s", SAVE, NO_USE_FOR_OPT);
	
	// axis component position variables
	private JPanel axisCompPosPanel;
	/**
	 * Index of this component's position on the axis, passed back to axis.reworkAxis and
	 * axis.setActiveAxisCompPosition.
	 */
	private int axisCompPos = 0;
	/**
	 * Set by the first setSubAxis call made while the wizard is active, so box 0 is chosen as the
	 * blinking box only once. Later calls keep the box that was blinking.
	 */
	private boolean subAxisInitialized = false;
	/**
	 * Entry order is the chain order of sub-components. Insert and delete add and remove entries
	 * in matching numbers, so the length stays at the value set by the constructor.
	 */
	private ArrayList<SubPosition> subPosList = new ArrayList<SubPosition>(0);
	/**
	 * subPosPanelList, subPosSelectBoxList and subPosSuitableLabelList are rebuilt together in
	 * setSubAxis with one entry per subPosList index, hidden positions included, so one index
	 * addresses all four lists.
	 */
	private ArrayList<JPanel> subPosPanelList = new ArrayList<JPanel>(0);
	private ArrayList<JComboBoxExtd> subPosSelectBoxList = new ArrayList<JComboBoxExtd>(0);
	private ArrayList<JLabel> subPosSuitableLabelList = new ArrayList<JLabel>(0);
	/**
	 * Totals per type, set by setDrvCompNumbers. drvComp_38420_Counter decides whether Insert and
	 * Delete entries are offered.
	 */
	private int drvComp_38410_Counter = 0;
	private int drvComp_38420_Counter = 0;
	/**
	 * Number of 38420/38410 pairs hidden to the left and right of the single pair on display. They
	 * are shown as "<n" and "n>" on the scroll buttons, and a zero count gives that button zero
	 * width.
	 */
	private int counterNotVisibleLeft = 0;
	private int counterNotVisibleRight = 0;
	/**
	 * Each text array is indexed by language: 0 German, 1 English. reworkSubAxis accepts a
	 * selected item that matches either entry.
	 */
	private final String[] INSERT_TEXT = {"Einfügen","Insert"};
	private final String[] DELETE_TEXT = {"Löschen","Delete"};
	private final String[] DELETE_HYD_TEXT = {"Hydraulik löschen","Delete Hydraulics"};
	/**
	 * The header button is built around axisCompPosSelectButtonImage itself, so
	 * setButtonImageAtAxisCompPos changes the header icon by replacing that icon's image.
	 */
	private JButton axisCompPosSelectButton;
	private ImageIcon axisCompPosSelectButtonImage = new ImageIcon();
	private int scrollLeftButtonWidth = 0;
	private int scrollRightButtonWidth = 0;
	/**
	 * Width given to a scroll button while its side has hidden pairs. Otherwise the button is set
	 * to width 0.
	 */
	private final int SCROLL_BUTTON_WIDTH = 32;
	/**
	 * Both icons are shared by every suitability label, and setButtonImageAtAxisCompPos swaps
	 * labels between them.
	 */
	private ImageIcon drvCompSuitablePic = new ImageIcon();
	private ImageIcon drvCompNotSuitablePic = new ImageIcon();
	private JButton scrollLeftButton;
	private JButton scrollRightButton;
	private final String SCROLL_LEFT = "scrollLeft.png";
	private final String SCROLL_RIGHT = "scrollRight.png";
	private final String GREEN_POINT_SMALL = "greenPoint_small.png";
	private final String RED_POINT_SMALL = "redPoint_small.png";
	/**
	 * Pixel size reused for the select box height, the suitability label's square and the vertical
	 * offsets inside a sub-position panel.
	 */
	private final int ELEMENT_WIDTH = 16;
	/**
	 * Index into subPosList of the highlighted sub-position. It is read by
	 * getDrvCompAtActiveSubAxisCompPos and decides which sub-component fills the load-cycle and
	 * nominal-data editors.
	 */
	private int activeSubPosition = 0;
	
	// listener object reference
	private SubPositionListener subPosListener = new SubPositionListener();
	private DrvCompSelectBoxListener drvCompSelectBoxListener = new DrvCompSelectBoxListener();
	private ScrollButtonListener scrollButtonListener = new ScrollButtonListener();
	
	// wizard auxiliary variables
	private int wizardState = 0;
	/**
	 * subPosWizardState is 0 before the first sub-position, 1 while visiting sub-positions and 2
	 * after the last. reworkWizardStateMachine also reuses subPosCounter as its walking index.
	 */
	private int subPosWizardState = 0;
	private int subPosCounter = 0;
	/**
	 * The select box currently meant to blink. Null means none, which reworkWizardSubAxisGUI
	 * honours.
	 */
	private JComboBoxExtd blinkingComboBox;
	/**
	 * Row 1 is shown for sub-positions of type 38420 and row 0 for all others; the column is the
	 * language index.
	 */
	private final String[][] WIZARD_CONFIG_TEXT = {
			{"Bitte wählen Sie die Antriebskomponente aus, die an dieser Stelle der Achse verwendet werden soll.",
		     "Please select the drive component to be used as this position of the axis."},
		     {"Bitte fügen Sie eine weitere Ventil-/Zylinderkombination ein oder löschen Sie die bestehende Ventil-/Zylinderkombination.",
 		     "Please insert another valve-/cylinder combination or delete the existing one."}};
	
	
	/**
	 * After the base setup, fills subPosList with compPosNumber's maximum number of positions by
	 * chaining right-neighbour types from position 0, then numbers the components and builds their
	 * select items.
	 */
	public DrvComp_38400(Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
		super(_project, _axis, _mainDrvComp, _language);
		drvCompType.setActValue(38400);
		templateFileName = TEMPLATE_FILE_NAME;
		modularity = MODULARITY;
		// Group and type names come from Settings by type code and are stored in the active
		// language.
		drvCompGroupName.setActValue(Settings.getDrvCompGroupName(drvCompType.getActIntValue())[language.getActIntValue()]);
		drvCompName.setActValue(Settings.getDrvCompTypeName(drvCompType.getActIntValue())[language.getActIntValue()]);
		parameterList.add(compPosNumber);
		parameterList.add(machineCycleDuration);
		
		// initialize button at axis component position
		URL temp_URL = getClass().getResource("redPoint.png");
		axisCompPosSelectButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
		axisCompPosSelectButton = new JButton("", axisCompPosSelectButtonImage);
		axisCompPosSelectButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		axisCompPosSelectButton.setFont(new Font("Tahoma", Font.PLAIN, 11));
		axisCompPosSelectButton.setHorizontalTextPosition(AbstractButton.LEFT);
		
		// initialize scroll button left
		temp_URL = getClass().getResource(SCROLL_LEFT);
		scrollLeftButton = new JButton();
		scrollLeftButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		scrollLeftButton.setMargin(new Insets(0,0,0,0));
		scrollLeftButton.addMouseListener(scrollButtonListener);
		
		// initialize scroll button right
		temp_URL = getClass().getResource(SCROLL_RIGHT);
		scrollRightButton = new JButton();
		scrollRightButton.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		scrollRightButton.setMargin(new Insets(0,0,0,0));
		scrollRightButton.addMouseListener(scrollButtonListener);
		
		// Position 0 takes the first allowed sub-component of type 38400. Each later position
		// takes the first right-neighbour type of its predecessor's type. A result of 0 gives an
		// invisible position of width 0, and a non-zero result gives a visible position one third
		// of AXIS_COMP_POSITION_WIDTH[1] wide.
		subPosList.clear();
		int temp_DrvCompType = 0;
		for (int i=0; i<(int)compPosNumber.getMaxValue(); i++) {
			SubPosition temp_subPosition;
			if (i == 0) {
				temp_subPosition = new SubPosition(i,this,project,axis,language.getActIntValue(),Settings.AXIS_COMP_POSITION_WIDTH[1]/3,true,0);
				DrvComp temp_DrvComp = Settings.createDrvComp(Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue())[0], project, axis,this,language.getActIntValue());
				temp_subPosition.setDrvCompAtSubPos(temp_DrvComp);
			} else {
				temp_DrvCompType = Settings.getDrvCompRiNighbrs(subPosList.get(i-1).getDrvCompAtSubPos().getDrvCompType())[0];
				if (temp_DrvCompType != 0) {
					temp_subPosition = new SubPosition(i,this,project,axis,language.getActIntValue(),Settings.AXIS_COMP_POSITION_WIDTH[1]/3,true,0);
				} else {
					temp_subPosition = new SubPosition(i,this,project,axis,language.getActIntValue(),0,false,0);
				}
				DrvComp temp_DrvComp = Settings.createDrvComp(temp_DrvCompType, project, axis, this, language.getActIntValue());
				temp_subPosition.setDrvCompAtSubPos(temp_DrvComp);
			}
			subPosList.add(temp_subPosition);
		}
		// setDrvCompNumbers must run first because setSelectableItems reads drvComp_38420_Counter
		// to decide on Insert and Delete entries.
		setDrvCompNumbers();
		setSelectableItems();
	}

	@Override
	public void setSubAxis(JPanel _axisCompPosPanel, int _axisCompPos) {
		axisCompPosPanel = _axisCompPosPanel;
		axisCompPos = _axisCompPos;
		axisCompPosPanel.removeAll();
		//set size of axisCompPosPanel
		int temp_CompPosWidth = 0;
		// Hidden positions do not count. For example, three visible positions of 100 px each give
		// a panel 300 px wide.
		for (int i=0; i<subPosList.size(); i++) {
			if (subPosList.get(i).isSubPositionVisible()) {
				temp_CompPosWidth += subPosList.get(i).getSubPositionWidth();
			}
		}
		
		//set scrollLeftButton width and text
		if (counterNotVisibleLeft == 0) {
			scrollLeftButtonWidth = 0;
			scrollLeftButton.setText("");
		} else {
			scrollLeftButtonWidth = SCROLL_BUTTON_WIDTH;
			scrollLeftButton.setText("<".concat(Integer.toString(counterNotVisibleLeft)));
		}
		
		//set scrollRightButton width and text
		if (counterNotVisibleRight == 0) {
			scrollRightButtonWidth = 0;
			scrollRightButton.setText("");
		} else {
			scrollRightButtonWidth = SCROLL_BUTTON_WIDTH;
			scrollRightButton.setText(Integer.toString(counterNotVisibleRight).concat(">"));
		}
		
		//set button bounds
		scrollLeftButton.setBounds(0, 0, scrollLeftButtonWidth, 20);
		axisCompPosSelectButton.setBounds(scrollLeftButtonWidth, 0, temp_CompPosWidth-scrollLeftButtonWidth-scrollRightButtonWidth, 20);
		scrollRightButton.setBounds(temp_CompPosWidth-scrollRightButtonWidth, 0, scrollRightButtonWidth, 20);
		
		//add buttons
		_axisCompPosPanel.add(scrollLeftButton);
		_axisCompPosPanel.add(axisCompPosSelectButton);
		_axisCompPosPanel.add(scrollRightButton);
		_axisCompPosPanel.setSize(temp_CompPosWidth, 150);
		
		// The blinking box's index has to be captured before the lists are cleared, because new
		// combo boxes replace the old ones. The index is then used to pick the matching new box
		// further down.
		int temp_blinkingComboBoxPosition = -1;
		if (blinkingComboBox != null) {
			for (int i=0; i<subPosSelectBoxList.size(); i++) {
				if (subPosSelectBoxList.get(i) == blinkingComboBox) {
					temp_blinkingComboBoxPosition = i;
				}
			}
		}
		
		//initialize axisCompPos panels
		subPosPanelList.clear();
		subPosSelectBoxList.clear();
		subPosSuitableLabelList.clear();
		
		final int temp_SubComponentPanelHeight = 130;
		int temp_x = 0;
		// A panel, select box and label are created for every position so the lists stay
		// index-aligned with subPosList. temp_x advances only for visible panels, so visible ones
		// sit side by side without gaps.
		for (int i=0; i<subPosList.size(); i++) {
			SubPosition temp_SubPosition = subPosList.get(i);
			JPanel temp_SubComponentPanel = new JPanel();
			temp_SubComponentPanel.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(0, 0, 0)));
			temp_SubComponentPanel.setBounds(temp_x, 20, temp_SubPosition.getSubPositionWidth(), temp_SubComponentPanelHeight);
			temp_SubComponentPanel.setLayout(null);
			temp_SubComponentPanel.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
			subPosPanelList.add(temp_SubComponentPanel);

			JComboBoxExtd temp_DrvCompSelectBox = new JComboBoxExtd();
			temp_DrvCompSelectBox.setFont(new Font("Tahoma", Font.PLAIN, 10));
			temp_DrvCompSelectBox.setBounds(0, 0, temp_SubPosition.getSubPositionWidth(), ELEMENT_WIDTH);
			// The new box has no item listener yet, so filling it in initSubAxisGUIText does not
			// trigger reworkSubAxis until setSubSelectBoxListenerActive(true) is called.
			subPosSelectBoxList.add(i, temp_DrvCompSelectBox);
			temp_SubComponentPanel.add(temp_DrvCompSelectBox);

			// initialize icon at axis component position with image
			URL temp_URL = getClass().getResource(GREEN_POINT_SMALL);
			drvCompSuitablePic.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			temp_URL = getClass().getResource(RED_POINT_SMALL);
			drvCompNotSuitablePic.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			JLabel drvCompSuitableLabel = new JLabel(drvCompSuitablePic);
			// The label sits in the top-right corner of the second 16 px row, under the select
			// box.
			drvCompSuitableLabel.setBounds(temp_SubComponentPanel.getWidth() - ELEMENT_WIDTH, ELEMENT_WIDTH, ELEMENT_WIDTH, ELEMENT_WIDTH);
			subPosSuitableLabelList.add(drvCompSuitableLabel);
			temp_SubComponentPanel.add(drvCompSuitableLabel);

			// set picture at subPosition
			temp_URL = getClass().getResource(temp_SubPosition.getDrvCompAtSubPos().getDrvCompPict());
			ImageIcon temp_drvCompPict = new ImageIcon();
			temp_drvCompPict.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
			JLabel temp_drvCompPicLabel = new JLabel(temp_drvCompPict);
			// The picture starts below the two 16 px rows and fills the rest of the 130 px panel
			// height.
			temp_drvCompPicLabel.setBounds(0, ELEMENT_WIDTH*2, Settings.AXIS_COMP_POSITION_WIDTH[1]/3, temp_SubComponentPanel.getHeight() - ELEMENT_WIDTH*2);
			temp_SubComponentPanel.add(temp_drvCompPicLabel);

			// Clicks on the panel or its select box make that sub-position active through
			// SubPositionListener.
			temp_SubComponentPanel.addMouseListener(subPosListener);
			temp_DrvCompSelectBox.addMouseListener(subPosListener);
			
			if (temp_SubPosition.isSubPositionVisible()) {
				_axisCompPosPanel.add(temp_SubComponentPanel);
				temp_x += subPosList.get(i).getSubPositionWidth();
			}
		}
		// During the wizard, the first build marks box 0 as blinking. Later builds point blinking
		// at the rebuilt box found at the remembered index, if a box was blinking.
		if ((!Settings.getWizardNotActive()) && (!subAxisInitialized)) {
			blinkingComboBox = subPosSelectBoxList.get(0);
			subAxisInitialized = true;
		} else {
			if ((!Settings.getWizardNotActive()) && (temp_blinkingComboBoxPosition >= 0)) {
				blinkingComboBox = subPosSelectBoxList.get(temp_blinkingComboBoxPosition);
			}
		}
		
		reworkWizardSubAxisGUI();
	}
	
	@Override
	public void initSubAxisGUIText(JPanel _axisCompPosPanel, int _language) {
		axisCompPosSelectButton.setText(drvCompGroupName.getActText());
		for (int i=0; i<subPosList.size(); i++) {
			SubPosition temp_SubPosition = subPosList.get(i);
			String[][] temp_DrvCompSelectBoxItems = temp_SubPosition.getDrvCompSelectBoxItems();
			JComboBoxExtd temp_drvCompSubSelectBox = subPosSelectBoxList.get(i);
			temp_drvCompSubSelectBox.removeAllItems();
			for (int k=0; k<temp_DrvCompSelectBoxItems[0].length; k++) {
				temp_drvCompSubSelectBox.insertItemAt(temp_DrvCompSelectBoxItems[_language][k], k);
			}
			// Empty positions get their items but no selection, so their box shows no chosen
			// entry.
			if (temp_SubPosition.getDrvCompAtSubPos().getDrvCompType() != 0) {
				temp_drvCompSubSelectBox.setSelectedIndex(temp_SubPosition.getActiveItemIndex());
			}
		}
	}

	@Override
	public void setSubAxisCompPosActive(boolean _active) {
		if (_active) {
			for (int i=0; i<subPosPanelList.size(); i++) {
				if (i == activeSubPosition) {
					subPosPanelList.get(i).setBackground(Settings.SELECTED_COMPONENT_COLOR);
				} else {
					subPosPanelList.get(i).setBackground(Settings.COMPONENT_BACKGROUND_COLOR);
				}
			}
		} else {
			for (int i=0; i<subPosPanelList.size(); i++) {
				subPosPanelList.get(i).setBackground(Settings.COMPONENT_BACKGROUND_COLOR);
			}
		}
	}
	
	@Override
	public DrvComp getDrvCompAtActiveSubAxisCompPos() {
		return subPosList.get(activeSubPosition).getDrvCompAtSubPos();
	}
	
	/**
	 * Builds the two-language item list for every position. Position 0 lists the allowed first
	 * sub-components plus "Delete Hydraulics" as its last entry. A non-empty later position lists
	 * its own name, numbered for types 38420 and 38410, followed by Insert and Delete where
	 * allowed. Empty positions get an empty list.
	 */
	private void setSelectableItems() {
		//setting select box items
		int temp_38410_Counter = 0;
		int temp_38420_Counter = 0;
		ArrayList<String[]> temp_SelectBoxItemsList = new ArrayList<String[]>(0);
		for (int i=0; i<(int)compPosNumber.getMaxValue(); i++) {
			temp_SelectBoxItemsList.clear();
			// Position 0's active index is the list index of its current type, so the box shows
			// the current choice.
			if (i == 0) {
				for (int k=0; k<Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue()).length; k++) {
					String[] temp_SelectBoxItem = {Settings.getDrvCompTypeName(Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue())[k])[0],
							Settings.getDrvCompTypeName(Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue())[k])[1]};
					temp_SelectBoxItemsList.add(temp_SelectBoxItem);
					if (Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue())[k] == subPosList.get(0).getDrvCompAtSubPos().getDrvCompType()) {
						subPosList.get(0).setActiveItemIndex(k);
					}
				}
				String[] temp_SelectBoxItem = {DELETE_HYD_TEXT[0], DELETE_HYD_TEXT[1]};
				temp_SelectBoxItemsList.add(temp_SelectBoxItem);
			} else {
				// The running counters number names in list order. With two 38420 pairs, the
				// second 38420 entry reads "<name> 2".
				if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() != 0) {
					if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) {
						temp_38420_Counter++;
						String[] temp_SelectBoxItem_0 = {Settings.getDrvCompTypeName(subPosList.get(i).getDrvCompAtSubPos().getDrvCompType())[0].concat(" ").concat(Integer.toString(temp_38420_Counter)),
								Settings.getDrvCompTypeName(subPosList.get(i).getDrvCompAtSubPos().getDrvCompType())[1].concat(" ").concat(Integer.toString(temp_38420_Counter))};
						temp_SelectBoxItemsList.add(temp_SelectBoxItem_0);
					} else if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38410) {
						temp_38410_Counter++;
						String[] temp_SelectBoxItem_0 = {Settings.getDrvCompTypeName(subPosList.get(i).getDrvCompAtSubPos().getDrvCompType())[0].concat(" ").concat(Integer.toString(temp_38410_Counter)),
								Settings.getDrvCompTypeName(subPosList.get(i).getDrvCompAtSubPos().getDrvCompType())[1].concat(" ").concat(Integer.toString(temp_38410_Counter))};
						temp_SelectBoxItemsList.add(temp_SelectBoxItem_0);
					} else {
						String[] temp_SelectBoxItem_0 = {Settings.getDrvCompTypeName(subPosList.get(i).getDrvCompAtSubPos().getDrvCompType())[0],
								Settings.getDrvCompTypeName(subPosList.get(i).getDrvCompAtSubPos().getDrvCompType())[1]};
						temp_SelectBoxItemsList.add(temp_SelectBoxItem_0);
					}
					// Example with three pairs: drvComp_38420_Counter is 3, so each pair's entries
					// are [name n, Insert, Delete]. With one pair, Delete is left out and a single
					// pair cannot be removed. With ten pairs, Insert is left out.
					if (((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) || (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38410)) &&
							(drvComp_38420_Counter < MAX_NUMBER_VALVES)) { 
						String[] temp_SelectBoxItem = {INSERT_TEXT[0], INSERT_TEXT[1]};
						temp_SelectBoxItemsList.add(temp_SelectBoxItem);
					}
					if (((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) || (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38410)) &&
							(drvComp_38420_Counter > 1)) { 
						String[] temp_SelectBoxItem = {DELETE_TEXT[0], DELETE_TEXT[1]};
						temp_SelectBoxItemsList.add(temp_SelectBoxItem);
					}
					// Index 0, the component's own name, stays selected. DrvCompSelectBoxListener
					// ignores index 0 at later positions, so only Insert or Delete cause a change.
					subPosList.get(i).setActiveItemIndex(0);
				}
			}
			subPosList.get(i).setDrvCompSelectBoxItems(temp_SelectBoxItemsList);
		}
	}
	
	/**
	 * Numbers 38410 and 38420 components separately from 1 in list order, and leaves each counter
	 * at its type's total.
	 */
	private void setDrvCompNumbers() {
		drvComp_38410_Counter = 0;
		drvComp_38420_Counter = 0;
		for (int i=0; i<subPosList.size(); i++) {
			if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38410) {
				drvComp_38410_Counter++;
				subPosList.get(i).getDrvCompAtSubPos().setDrvCompNumber(drvComp_38410_Counter);
			} else if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) {
				drvComp_38420_Counter++;
				subPosList.get(i).getDrvCompAtSubPos().setDrvCompNumber(drvComp_38420_Counter);
			}
		}
	}
	
	@Override
	public void setButtonImageAtAxisCompPos() {
		boolean temp_MainDrvCompAbility = true;
		if (subPosSuitableLabelList.size() > 0) {
			for (int k=0; k<subPosList.size(); k++) {
				if ((subPosList.get(k).getDrvCompAtSubPos().getDrvCompAbility() <= 0) && (subPosList.get(k).getDrvCompAtSubPos().getDrvCompType() != 0)) {
					subPosSuitableLabelList.get(k).setIcon(drvCompNotSuitablePic);
					temp_MainDrvCompAbility = false;
				} else {
					subPosSuitableLabelList.get(k).setIcon(drvCompSuitablePic);
				}
			}
		}
		URL temp_URL;
		if (temp_MainDrvCompAbility) {
			temp_URL = getClass().getResource(GREEN_POINT_SMALL);
		} else {
			temp_URL = getClass().getResource(RED_POINT_SMALL);
		}
		axisCompPosSelectButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));
	}

	@Override
	public void setSubSelectBoxListenerActive(boolean _active) {
		for (int i=0; i<subPosSelectBoxList.size(); i++) {
			subPosSelectBoxList.get(i).removeItemListener(drvCompSelectBoxListener);
		}
		if (_active) {
			for (int i=0; i<subPosSelectBoxList.size(); i++) {
				subPosSelectBoxList.get(i).addItemListener(drvCompSelectBoxListener);
			}
		}
	}

	/**
	 * Makes _subPosIndex active and, when _active is true, limits the view to the sub-position
	 * being configured: types 38402/38403/38404 stay visible, and only the 38420/38410 pair at or
	 * around the index is shown. It then recomputes the hidden-pair counters and rebuilds the
	 * whole view.
	 */
	public void setWizardSubPosActiveAndDisplay(boolean _active, int _subPosIndex) {
		activeSubPosition = _subPosIndex;
		if (!_active) {
			for (int i=0; i<subPosPanelList.size(); i++) {
				subPosPanelList.get(i).setBackground(Settings.COMPONENT_BACKGROUND_COLOR);
			}
		} else {
			for (int i=0; i<subPosPanelList.size(); i++) {
				if (i == activeSubPosition) {
					subPosPanelList.get(i).setBackground(Settings.SELECTED_COMPONENT_COLOR);
				} else {
					subPosPanelList.get(i).setBackground(Settings.COMPONENT_BACKGROUND_COLOR);
				}
			}
			//Hide all valve sub positions which are not displayed in the wizard
			for (int i=0; i<subPosList.size(); i++) {
				// The loop stops at the first 38402/38403/38404 entry that is the target index.
				// Positions after it keep their previous visibility.
				if ((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38402) ||
						(subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38403) ||
						(subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38404)) {
					subPosList.get(i).setSubPositionVisible(true);
					if (i == _subPosIndex) break;
				} else {
					// A 38420 is shown when it is the target or just before it, and a 38410 when
					// it is the target or just after it, so either half of a pair reveals the
					// whole pair.
					if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) {
						if ((i==_subPosIndex) || (i+1==_subPosIndex)) {
							subPosList.get(i).setSubPositionVisible(true);
						} else {
							subPosList.get(i).setSubPositionVisible(false);
						}
					} else {
						if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38410) {
							if ((i==_subPosIndex) || (i-1==_subPosIndex)) {
								subPosList.get(i).setSubPositionVisible(true);
							} else {
								subPosList.get(i).setSubPositionVisible(false);
							}
						} else {
							subPosList.get(i).setSubPositionVisible(false);
						}
					}
				}
			}
			
			// Example: 38420 entries at 1, 3 and 5 and target 4. The pair 3,4 is visible and the
			// hidden 38420 at 1 lies before 4, so left becomes 1 and right becomes 3−1−1 = 1.
			counterNotVisibleLeft = 0;
			counterNotVisibleRight = drvComp_38410_Counter-1;
			for (int i=0; i<subPosList.size(); i++) {
				if ((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) &&
						(subPosList.get(i).isSubPositionVisible() == false) &&
						(i < activeSubPosition)){
					counterNotVisibleLeft++;
					counterNotVisibleRight--;
				}
			}
			
			// The order matters: rebuild the widgets, fill their texts, set icons, highlight,
			// refresh the editors for the active sub-component, and only then attach item
			// listeners so the refill does not count as user selections.
			setSubAxis(axisCompPosPanel, axisCompPos);
			initSubAxisGUIText(axisCompPosPanel, language.getActIntValue());
			setButtonImageAtAxisCompPos();
			setSubAxisCompPosActive(true);
			subPosList.get(activeSubPosition).getDrvCompAtSubPos().reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
			subPosList.get(activeSubPosition).getDrvCompAtSubPos().reworkNomDataEditorPanel(project.getNomDataEditorPanel());
			setSubSelectBoxListenerActive(true);
		}
		axisCompPosPanel.repaint();
	}
	
	
	@Override
	public ArrayList<SubPosition> getSubPositionList() {
		return subPosList;
	}

	@Override
	public ArrayList<String> getParListPump1() {
		return subPosList.get(0).getDrvCompAtSubPos().getParameterList();
	}

	@Override
	public void reworkSubAxis(SubPosition _subPosition, int _newDrvCompType, String _selectedItem) {
		int temp_SubPosIndex = -1;
		for (int i=0; i<subPosList.size(); i++) {
			if (_subPosition == subPosList.get(i) ){
				temp_SubPosIndex = i;
				break;
			}
		}
		
		// Deleting the hydraulics at position 0 asks the axis to put type 0 at this axis position,
		// then returns without renumbering.
		if ((temp_SubPosIndex == 0) && (_newDrvCompType == -1) && ((_selectedItem.equals(DELETE_HYD_TEXT[0])) || _selectedItem.equals(DELETE_HYD_TEXT[1]))) {
			axis.reworkAxis(axisCompPos, 0);
			return;
		} else {
			if ((temp_SubPosIndex == 0) && (_newDrvCompType >= 0) && (_selectedItem == null)) {
				DrvComp temp_DrvComp;
				SubPosition temp_subPosition;
				int temp_Index = 0;
				
				// If _newDrvCompType is not in the allowed list, temp_Index stays 0 and the first
				// allowed type is used.
				for (int i=0; i<Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue()).length; i++) {
					if (Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue())[i] == _newDrvCompType) {
						temp_Index = i;
					}
				}
				temp_DrvComp = Settings.createDrvComp(Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue())[temp_Index], project, axis,this,language.getActIntValue());
				subPosList.get(temp_SubPosIndex).setDrvCompAtSubPos(temp_DrvComp);
				// For 38402, position 1 is removed and an empty hidden position appended until
				// position 1 holds 38402's first right neighbour or is empty. Each pass shifts the
				// rest left by one and keeps the list length.
				if (subPosList.get(0).getDrvCompAtSubPos().getDrvCompType() == 38402) {
					while ((subPosList.get(1).getDrvCompAtSubPos().getDrvCompType() != Settings.getDrvCompRiNighbrs(38402)[0]) &&
							(subPosList.get(1).getDrvCompAtSubPos().getDrvCompType() != 0)) {
						subPosList.remove(1);
						temp_DrvComp = Settings.createDrvComp(0, project, axis, this, language.getActIntValue());
						temp_subPosition = new SubPosition(subPosList.size()-1,this,project,axis,language.getActIntValue(),0,false,0);
						temp_subPosition.setDrvCompAtSubPos(temp_DrvComp);
						subPosList.add(temp_subPosition);
					}
				} else if (subPosList.get(0).getDrvCompAtSubPos().getDrvCompType() == 38403 && subPosList.get(1).getDrvCompAtSubPos().getDrvCompType() == 38420) {
					temp_DrvComp = Settings.createDrvComp(Settings.getDrvCompRiNighbrs(38403)[0], project, axis, this, language.getActIntValue());
					temp_subPosition = new SubPosition(1,this,project,axis,language.getActIntValue(),Settings.AXIS_COMP_POSITION_WIDTH[1]/3,true,0);
					temp_subPosition.setDrvCompAtSubPos(temp_DrvComp);
					subPosList.add(1,temp_subPosition);
					subPosList.remove(subPosList.size()-1);
				}
				setSelectableItems();
				axis.reworkAxis(axisCompPos, drvCompType.getActIntValue());
			} else {
				SubPosition temp_subPosition;
				DrvComp temp_DrvComp;
				// Insert before a selected 38420, or after a selected 38410. The pair being left
				// is hidden, the counter on that side grows by one, and the new pair becomes the
				// visible one. Example: Insert on the 38410 at 2 puts a new 38420 at 3 and a 38410
				// at 4, hides 1 and 2, raises left by 1 and activates 4.
				if ((temp_SubPosIndex > 0) && (_selectedItem != null) && ((_selectedItem.equals(INSERT_TEXT[0])) || _selectedItem.equals(INSERT_TEXT[1]))) {
					int tempSubPosNumberForInsert;
					if (subPosList.get(temp_SubPosIndex).getDrvCompAtSubPos().getDrvCompType() == 38420) {
						tempSubPosNumberForInsert = temp_SubPosIndex;
						subPosList.get(temp_SubPosIndex).setSubPositionVisible(false);
						subPosList.get(temp_SubPosIndex + 1).setSubPositionVisible(false);
						counterNotVisibleRight++;
						activeSubPosition = temp_SubPosIndex;
					} else {
						tempSubPosNumberForInsert = temp_SubPosIndex + 1;
						subPosList.get(temp_SubPosIndex - 1).setSubPositionVisible(false);
						subPosList.get(temp_SubPosIndex).setSubPositionVisible(false);
						counterNotVisibleLeft++;
						activeSubPosition = temp_SubPosIndex + 2;
					}
					
					temp_DrvComp = Settings.createDrvComp(38420, project, axis, this, language.getActIntValue());	
					temp_subPosition = new SubPosition(tempSubPosNumberForInsert,this,project,axis,language.getActIntValue(),Settings.AXIS_COMP_POSITION_WIDTH[1]/3,true,0);
					temp_subPosition.setDrvCompAtSubPos(temp_DrvComp);
					// Each add is paired with removing the last entry, so subPosList keeps its
					// length.
					subPosList.add(tempSubPosNumberForInsert, temp_subPosition);
					subPosList.remove(subPosList.size()-1);
					temp_DrvComp = Settings.createDrvComp(38410, project, axis, this, language.getActIntValue());	
					temp_subPosition = new SubPosition(tempSubPosNumberForInsert + 1,this,project,axis,language.getActIntValue(),Settings.AXIS_COMP_POSITION_WIDTH[1]/3,true,0);
					temp_subPosition.setDrvCompAtSubPos(temp_DrvComp);
					subPosList.add(tempSubPosNumberForInsert + 1, temp_subPosition);
					subPosList.remove(subPosList.size()-1);
					
				} else {
					// Delete removes the pair at or around the selected entry and reveals a
					// neighbouring pair. The order of preference is: for a 38420, a hidden pair on
					// the left first; for a 38410, a hidden pair on the right first.
					// activeSubPosition is chosen so that, after the two removals, it points into
					// the revealed pair.
					if ((temp_SubPosIndex > 0) && (_selectedItem != null) && ((_selectedItem.equals(DELETE_TEXT[0])) || _selectedItem.equals(DELETE_TEXT[1]))) {
						int tempSubPosNumberForDelete;
						if (subPosList.get(temp_SubPosIndex).getDrvCompAtSubPos().getDrvCompType() == 38420) {
							if (counterNotVisibleLeft > 0) {
								counterNotVisibleLeft--;
								subPosList.get(temp_SubPosIndex-2).setSubPositionVisible(true);
								subPosList.get(temp_SubPosIndex-1).setSubPositionVisible(true);
								activeSubPosition = temp_SubPosIndex-2;
							} else {
								// Revealing index+2 and index+3 and then removing index twice
								// shifts that pair to index and index+1, so active index lands on
								// its 38420.
								counterNotVisibleRight--;
								subPosList.get(temp_SubPosIndex+2).setSubPositionVisible(true);
								subPosList.get(temp_SubPosIndex+3).setSubPositionVisible(true);
								activeSubPosition = temp_SubPosIndex;
							}	
							tempSubPosNumberForDelete = temp_SubPosIndex;
						} else {
							// After removing index−1 and index, the revealed entries at index+1
							// and index+2 move to index−1 and index, so active index lands on the
							// revealed 38410.
							if (counterNotVisibleRight > 0) {
								subPosList.get(temp_SubPosIndex+1).setSubPositionVisible(true);
								subPosList.get(temp_SubPosIndex+2).setSubPositionVisible(true);
								counterNotVisibleRight--;
								activeSubPosition = temp_SubPosIndex;
							} else {
								counterNotVisibleLeft--;
								subPosList.get(temp_SubPosIndex-3).setSubPositionVisible(true);
								subPosList.get(temp_SubPosIndex-2).setSubPositionVisible(true);
								activeSubPosition = temp_SubPosIndex-2;
							}		
							tempSubPosNumberForDelete = temp_SubPosIndex-1;
						}
						subPosList.remove(tempSubPosNumberForDelete);
						subPosList.remove(tempSubPosNumberForDelete);
						
						// Two empty hidden positions are appended to make up for the two removed
						// entries.
						temp_DrvComp = Settings.createDrvComp(0, project, axis, this, language.getActIntValue());
						temp_subPosition = new SubPosition(subPosList.size()-1,this,project,axis,language.getActIntValue(),0,false,0);
						temp_subPosition.setDrvCompAtSubPos(temp_DrvComp);
						subPosList.add(temp_subPosition);
						temp_DrvComp = Settings.createDrvComp(0, project, axis, this, language.getActIntValue());
						temp_subPosition = new SubPosition(subPosList.size()-1,this,project,axis,language.getActIntValue(),0,false,0);
						temp_subPosition.setDrvCompAtSubPos(temp_DrvComp);
						subPosList.add(temp_subPosition);
					} else {
						// Direct type change at a later position. For 38420, a hidden 38420/38410
						// pair is written here and at the next index. For 38410 or 0, the rest of
						// the chain is emptied, starting after or at this index. Later positions
						// become empty and hidden with width 0.
						if ((temp_SubPosIndex > 0) && (_newDrvCompType >= 0) && (_selectedItem == null)) {
							if (_newDrvCompType == 38420) {
								temp_DrvComp = Settings.createDrvComp(_newDrvCompType, project, axis, this, language.getActIntValue());
								subPosList.get(temp_SubPosIndex).setDrvCompAtSubPos(temp_DrvComp);
								subPosList.get(temp_SubPosIndex).setSubPositionWidth(Settings.AXIS_COMP_POSITION_WIDTH[1]/3);
								subPosList.get(temp_SubPosIndex).setSubPositionVisible(false);
								temp_DrvComp = Settings.createDrvComp(38410, project, axis, this, language.getActIntValue());
								subPosList.get(temp_SubPosIndex+1).setDrvCompAtSubPos(temp_DrvComp);
								subPosList.get(temp_SubPosIndex+1).setSubPositionWidth(Settings.AXIS_COMP_POSITION_WIDTH[1]/3);
								subPosList.get(temp_SubPosIndex+1).setSubPositionVisible(false);
								for (int i=temp_SubPosIndex+2; i<subPosList.size(); i++) {
									temp_DrvComp = Settings.createDrvComp(0, project, axis, this, language.getActIntValue());
									subPosList.get(i).setDrvCompAtSubPos(temp_DrvComp);
									subPosList.get(i).setSubPositionWidth(0);
									subPosList.get(i).setSubPositionVisible(false);
								}
								activeSubPosition = temp_SubPosIndex;
							} else if (_newDrvCompType == 38410) {
								for (int i=temp_SubPosIndex+1; i<subPosList.size(); i++) {
									temp_DrvComp = Settings.createDrvComp(0, project, axis, this, language.getActIntValue());
									subPosList.get(i).setDrvCompAtSubPos(temp_DrvComp);
									subPosList.get(i).setSubPositionWidth(0);
									subPosList.get(i).setSubPositionVisible(false);
								}
								activeSubPosition = temp_SubPosIndex;
							} else if (_newDrvCompType == 0) {
								for (int i=temp_SubPosIndex; i<subPosList.size(); i++) {
									temp_DrvComp = Settings.createDrvComp(0, project, axis, this, language.getActIntValue());
									subPosList.get(i).setDrvCompAtSubPos(temp_DrvComp);
									subPosList.get(i).setSubPositionWidth(0);
									subPosList.get(i).setSubPositionVisible(false);
								}
							}
							
							// Keeps one pair on screen: if no 38420 is visible, 38420 entries
							// below index 3 and 38410 entries below 4 are shown. Otherwise the
							// entry after the first visible 38420 is shown and everything after
							// that is hidden.
							boolean temp_VisibleValveAvailable = false;
							int temp_IndexVisibleValve = -1;					
							for (int i=0; i<subPosList.size(); i++) {
								if ((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) &&
										subPosList.get(i).isSubPositionVisible()) {
									temp_VisibleValveAvailable = true;
									temp_IndexVisibleValve = i;
									break;
								}
							}
							if (!temp_VisibleValveAvailable) {
								for (int i=0; i<subPosList.size(); i++) {
									if ((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) && (i < 3)) {
										subPosList.get(i).setSubPositionVisible(true);
										temp_IndexVisibleValve = i;
									} else if ((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) && (i >= 3)) {
										subPosList.get(i).setSubPositionVisible(false);
									} else if ((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38410) && (i < 4)) {
										subPosList.get(i).setSubPositionVisible(true);
									} else if ((subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38410) && (i >= 4)) {
										subPosList.get(i).setSubPositionVisible(false);
									}
								}
							} else {
								subPosList.get(temp_IndexVisibleValve+1).setSubPositionVisible(true);
								for (int i=temp_IndexVisibleValve+2; i<subPosList.size(); i++) {
									subPosList.get(i).setSubPositionVisible(false);
								}
							}
							
							// Recounts the pairs from the 38420 entries, then derives the right
							// count. Example: 3 pairs with one hidden before the visible one give
							// left 1 and right 3−1−1 = 1.
							counterNotVisibleLeft = 0;
							drvComp_38410_Counter = 0;
							for (int i=0; i<subPosList.size(); i++) {
								if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() == 38420) {
									drvComp_38410_Counter++;
									if ((subPosList.get(i).isSubPositionVisible() == false) && (i < temp_IndexVisibleValve)) {
										counterNotVisibleLeft++;
									}
								}
							}
							counterNotVisibleRight = drvComp_38410_Counter - counterNotVisibleLeft - 1;
						}
					}
				}	
			}
		}
		// Counters and item lists are rebuilt from the final list, so names, numbering and
		// Insert/Delete entries match the new arrangement before the axis redraws.
		setDrvCompNumbers();
		setSelectableItems();
		axis.reworkAxis(axisCompPos, drvCompType.getActIntValue());
	}
	
	//SubPositionListener
	class SubPositionListener extends MouseAdapter {
		
		public void mouseClicked(MouseEvent e){
			if (Settings.getWizardNotActive()) {
				for (int i=0; i<subPosPanelList.size(); i++) {
					if (e.getSource().equals(subPosPanelList.get(i))) {
						activeSubPosition = i;
					} else {
						// subPosSelectBoxList is indexed alongside subPosPanelList because
						// setSubAxis fills both lists in the same loop.
						if (e.getSource().equals(subPosSelectBoxList.get(i))) {
							activeSubPosition = i;
						}
					}
				}
				axis.setActiveAxisCompPosition(axisCompPos);
			}
		}
	}

	//ScrollButtonListener
	class ScrollButtonListener extends  MouseAdapter {
	
		public void mouseClicked(MouseEvent me){
			if (Settings.getWizardNotActive()) {
				int temp_SubPos = 0;
				while (subPosList.get(temp_SubPos).getDrvCompAtSubPos().getDrvCompType() != 38420) {
					temp_SubPos++;
				}
				// Example: first 38420 at 1 with one pair hidden on the left gives 3. A left click
				// hides 3 and 4, shows 1 and 2, makes 2 active, and moves one count from left to
				// right.
				temp_SubPos += 2*counterNotVisibleLeft;
					if (me.getSource().equals(scrollLeftButton)) {
						subPosList.get(temp_SubPos).setSubPositionVisible(false);
						subPosList.get(temp_SubPos + 1).setSubPositionVisible(false);
						activeSubPosition = temp_SubPos-1;
						subPosList.get(temp_SubPos-2).setSubPositionVisible(true);
						subPosList.get(temp_SubPos-1).setSubPositionVisible(true);
						counterNotVisibleLeft--;
						counterNotVisibleRight++;
						
					} else if (me.getSource().equals(scrollRightButton)) {
						subPosList.get(temp_SubPos).setSubPositionVisible(false);
						subPosList.get(temp_SubPos + 1).setSubPositionVisible(false);
						activeSubPosition = temp_SubPos + 3;
						subPosList.get(temp_SubPos + 2).setSubPositionVisible(true);
						subPosList.get(temp_SubPos + 3).setSubPositionVisible(true);
						counterNotVisibleLeft++;
						counterNotVisibleRight--;
					}
					// Rebuilds the view in the same order as setWizardSubPosActiveAndDisplay,
					// attaching item listeners last.
					setSubAxis(axisCompPosPanel, axisCompPos);
					initSubAxisGUIText(axisCompPosPanel, language.getActIntValue());
					setButtonImageAtAxisCompPos();
					setSubAxisCompPosActive(true);
					subPosList.get(activeSubPosition).getDrvCompAtSubPos().reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
					subPosList.get(activeSubPosition).getDrvCompAtSubPos().reworkNomDataEditorPanel(project.getNomDataEditorPanel());
					setSubSelectBoxListenerActive(true);
				
				axisCompPosPanel.repaint();
			}
		}
	}

	//DrvCompSelectBoxListener
	class DrvCompSelectBoxListener implements ItemListener {
		
		public void itemStateChanged(ItemEvent ie){
			if (ie.getStateChange() == ItemEvent.SELECTED) {
				for (int i=0; i<subPosSelectBoxList.size(); i++) {
					if (ie.getSource().equals(subPosSelectBoxList.get(i))) {
						int temp_Index = subPosSelectBoxList.get(i).getSelectedIndex();
						if (temp_Index == -1) return;
						if (i == 0) {
							// At position 0, an index past the allowed types is the trailing
							// "Delete Hydraulics" entry and is passed as item text. A different
							// allowed type is passed as a new type code. Reselecting the current
							// type does nothing.
							if (temp_Index > Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue()).length - 1) {
								reworkSubAxis(subPosList.get(0), -1, (String)subPosSelectBoxList.get(i).getSelectedItem());
							} else if (subPosList.get(i).getDrvCompAtSubPos().getDrvCompType() != Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue())[temp_Index]) {
								reworkSubAxis(subPosList.get(0), Settings.getDrvCompFirstAllowedSubComp(drvCompType.getActIntValue())[temp_Index], null);
							}
						} else if ((i > 0) && (temp_Index > 0)) {
							reworkSubAxis(subPosList.get(i), -1, (String)subPosSelectBoxList.get(i).getSelectedItem());
						}
					}
				}
			}
		}
	}

	@Override
	public void setDurationMachineCycle(double _durationMachineCycle) {
		machineCycleDuration.setActValue(_durationMachineCycle);
	}

	@Override
	public double getDurationMachineCycle() {
		return machineCycleDuration.getActValue();
	}
	
	@Override
	public String getDrvCompName() {
		DrvComp temp_DrvComp = null;
		char[] temp_SystemOrderNumber = {'x'};
		for (int i=0; i<subPosList.size(); i++) {
			temp_DrvComp = subPosList.get(i).getDrvCompAtSubPos();
			if ((temp_DrvComp.getDrvCompType() == 38404) ||
					(temp_DrvComp.getDrvCompType() == 38403) ||
					(temp_DrvComp.getDrvCompType() == 38402)) {
				// The merge buffer takes the longer length, so a longer name extends the pattern
				// and the added places start as 'x'.
				char[] temp_CharArray = new char[Math.max(temp_SystemOrderNumber.length, temp_DrvComp.getDrvCompName().length())];
				for (int k=0; k<temp_CharArray.length; k++) {
					temp_CharArray[k] = 'x';
				}
				for (int k=0; k<temp_SystemOrderNumber.length; k++) {
					temp_CharArray[k] = temp_SystemOrderNumber[k];
				}
				for (int k=0; k<temp_DrvComp.getDrvCompName().length(); k++) {
					if (temp_CharArray[k] == 'x') {
						temp_CharArray[k] = temp_DrvComp.getDrvCompName().charAt(k);
					} else if ((temp_DrvComp.getDrvCompName().charAt(k) != 'x') &&
							(temp_DrvComp.getDrvCompName().charAt(k) != temp_CharArray[k])) {
						temp_CharArray[k] = '?';
					}
				}
				temp_SystemOrderNumber = new char[temp_CharArray.length];
				for (int k=0; k<temp_SystemOrderNumber.length; k++) {
					temp_SystemOrderNumber[k] = temp_CharArray[k];
				}
			}
		}
		drvCompName.setActValue(new StringBuffer(new String(temp_SystemOrderNumber)).toString());
		return drvCompName.getAsString();
	}
	
	@Override
	public void setRightNeighbourDrvComp(DrvComp _rightNeigbourDrvComp) {
		rightNeighbourDrvComp = _rightNeigbourDrvComp;
		for (int i=0; i<subPosList.size(); i++) {
			subPosList.get(i).getDrvCompAtSubPos().setRightNeighbourDrvComp(this);			
		}
	}
	
	/**
	 * Computes the load cycle of the whole row: merges all time axes, asks the 38402/38404
	 * sub-components for pressure at zero flow, then walks the row from the end to the start,
	 * summing 38420 flows and feeding them to the 38402/38404 sub-components. The last output is
	 * stored and returned. With an empty list, the previous stored result is returned.
	 */
	public ArrayList<double[]> getLoadCycleData(ArrayList<double[]> _inputDataValueList, boolean _transferToChart) {
		if (subPosList.size() > 0) {
			
			//auxiliary variables for data exchange between drive components
			ArrayList<double[]> temp_In_Out_Data = new ArrayList<double[]>(0);
			ArrayList<double[]> temp_TimeDataList = new ArrayList<double[]>(0);
			double[] combinedTimeData = new double[0];
			ArrayList<double[]> temp_PumpInDataList = new ArrayList<double[]>(0);
						
			//set machine cycle time for all drive components that it is the same as the cycle time of the hydraulic system
			for (int i=0; i<subPosList.size(); i++) {
				DrvComp temp_DrvComp = subPosList.get(i).getDrvCompAtSubPos();
				temp_DrvComp.setDurationMachineCycle(machineCycleDuration.getActValue());
			}
			
			//get time data of each drive component and merge it into the combined time data, limited to the machine cycle duration
			for (int i=0; i<subPosList.size(); i++) {
				DrvComp temp_DrvComp = subPosList.get(i).getDrvCompAtSubPos();
				if (temp_DrvComp.getDrvCompType() > 0) {
					double[] timeDataDrvComp = temp_DrvComp.getLoadCycleTimeData();
					if (timeDataDrvComp.length > 0) {
						// Sorted-merge of two ascending time arrays: equal times are kept once and
						// times past the cycle duration are dropped. The extra slot leaves room
						// for the closing value. Example: [0,2,5] and [0,3] with duration 4 give
						// [0,2,3], then 4 is appended, giving [0,2,3,4].
						double[] temp_TimeData = new double[combinedTimeData.length+timeDataDrvComp.length+1];
						int k=0;
						int l=0;
						int temp_NumberOfTimeValues = 0;
						double temp_Time = 0;
						while ((k<combinedTimeData.length) && (l<timeDataDrvComp.length)) {
							if (combinedTimeData[k] < timeDataDrvComp[l]) {
								temp_Time = combinedTimeData[k];
								if (temp_Time <= machineCycleDuration.getActValue()) {
									temp_TimeData[temp_NumberOfTimeValues] = temp_Time;
									temp_NumberOfTimeValues++;
								}
								k++;
							} else if (combinedTimeData[k] == timeDataDrvComp[l]) {
								temp_Time = combinedTimeData[k];
								if (temp_Time <= machineCycleDuration.getActValue()) {
									temp_TimeData[temp_NumberOfTimeValues] = temp_Time;
									temp_NumberOfTimeValues++;
								}
								k++;
								l++;
							} else {
								temp_Time = timeDataDrvComp[l];
								if (temp_Time <= machineCycleDuration.getActValue()) {
									temp_TimeData[temp_NumberOfTimeValues] = temp_Time;
									temp_NumberOfTimeValues++;
								}
								l++;
							}
						}
						for (;k<combinedTimeData.length;k++) {
							temp_Time = combinedTimeData[k];
							if (temp_Time <= machineCycleDuration.getActValue()) {
								temp_TimeData[temp_NumberOfTimeValues] = temp_Time;
								temp_NumberOfTimeValues++;
							}
						}
						for (;l<timeDataDrvComp.length;l++) {
							temp_Time = timeDataDrvComp[l];
							if (temp_Time <= machineCycleDuration.getActValue()) {
								temp_TimeData[temp_NumberOfTimeValues] = temp_Time;
								temp_NumberOfTimeValues++;
							}
						}
						if (temp_TimeData[temp_NumberOfTimeValues-1] < machineCycleDuration.getActValue()) {
							temp_TimeData[temp_NumberOfTimeValues] = machineCycleDuration.getActValue();
							temp_NumberOfTimeValues++;
						}
						combinedTimeData = new double[temp_NumberOfTimeValues];
						for (int j=0; j<temp_NumberOfTimeValues; j++) {
							combinedTimeData[j] = temp_TimeData[j];
						}
					}
				}
			}
			temp_TimeDataList.clear();
			temp_TimeDataList.add(combinedTimeData);
						
			//initialize flow and pressure data
			int temp_NumberOfValues = combinedTimeData.length;
			double[] temp_QsetData = new double[temp_NumberOfValues];
			double[] temp_PressureData = new double[temp_NumberOfValues];
			for (int i=0; i<temp_QsetData.length; i++) {
				temp_QsetData[i] = 0;
				temp_PressureData[i] = 0;
			}
			//from top to bottom: get pressure data from the pump
			for (int k=0; k<subPosList.size(); k++) {
				DrvComp temp_DrvComp = subPosList.get(k).getDrvCompAtSubPos();
				if ((temp_DrvComp.getDrvCompType() == 38402) || (temp_DrvComp.getDrvCompType() == 38404)) {
					temp_PumpInDataList = new ArrayList<double[]>(0);
					temp_PumpInDataList.add(temp_TimeDataList.get(0));
					temp_PumpInDataList.add(temp_QsetData);
					temp_PressureData = temp_DrvComp.getLoadCycleData(temp_PumpInDataList, _transferToChart).get(6);
				}
			}

			// update chart data
			calculatedTimeAttributesList.clear();
			calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
			calculatedTimeValuesList.clear();
			calculatedTimeValuesList.add(combinedTimeData);
			calculatedDataAttributesList.clear();
			calculatedDataValuesList.clear();
			project.getChartPanel().clearAllChartData();
			project.getChartPanel().addChartTimeAttributes(calculatedTimeAttributesList);
			project.getChartPanel().addChartTimeValues(calculatedTimeValuesList);
			
			//from bottom to top
			for (int i=subPosList.size()-1; i>=0; i--) {
				DrvComp temp_DrvComp = subPosList.get(i).getDrvCompAtSubPos();

				if (temp_DrvComp.getDrvCompType() == 38410) {
					ArrayList<double[]> temp_DataList = new ArrayList<double[]>(0);
					temp_DataList.add(temp_TimeDataList.get(0));
					temp_DataList.add(temp_PressureData);
					temp_In_Out_Data = temp_DrvComp.getLoadCycleData(temp_DataList, _transferToChart);
				} else if (temp_DrvComp.getDrvCompType() == 38420) {
					temp_In_Out_Data = temp_DrvComp.getLoadCycleData(temp_In_Out_Data, _transferToChart);
					
					// add the valve flow to the summed flow data
					if ((temp_In_Out_Data.get(1).length) == temp_NumberOfValues) {
						for (int j=0; j<temp_NumberOfValues; j++) {
							temp_QsetData[j] = temp_QsetData[j] + temp_In_Out_Data.get(1)[j];
						}
					}
				} else if (temp_DrvComp.getDrvCompType() == 38402) {
					temp_PumpInDataList.clear();
					temp_PumpInDataList.add(temp_TimeDataList.get(0));
					temp_PumpInDataList.add(temp_QsetData);
					temp_In_Out_Data = temp_DrvComp.getLoadCycleData(temp_PumpInDataList, _transferToChart);
					// For 38402, entry 6 is removed from the output before it is passed on or
					// returned.
					temp_In_Out_Data.remove(6);
				} else if (temp_DrvComp.getDrvCompType() == 38404) {
					temp_PumpInDataList.clear();
					temp_PumpInDataList.add(temp_TimeDataList.get(0));
					temp_PumpInDataList.add(temp_QsetData);
					temp_In_Out_Data = temp_DrvComp.getLoadCycleData(temp_PumpInDataList, _transferToChart);
				} else if (temp_DrvComp.getDrvCompType() == 38403) {
					temp_In_Out_Data = temp_DrvComp.getLoadCycleData(temp_In_Out_Data, _transferToChart);
				}
			}
			
			// store data in data structure calcDataToLeftNeighbourValuesList
			calcDataToLeftNeighbourValuesList = temp_In_Out_Data;
		}
		return calcDataToLeftNeighbourValuesList;
	}

	/**
	 * Sums element-wise the single-step results of every position except the last, always passing
	 * false for the data-value flag. A longer result widens the sum. Example: [1,2] then [3,4,5]
	 * gives [4,6,5].
	 */
	public double[] getLoadCycleDataSingleStep(int _i, double _time_0, double _speed_0, double _speed_1, boolean _setDataValueEnabled) {
		double[] temp_Value = {0};
		double[] temp_ReturnValue = {0};
		for (int i=0; i<subPosList.size()-1; i++) {
			temp_Value = subPosList.get(i).getDrvCompAtSubPos().getLoadCycleDataSingleStep(_i, _time_0, _speed_0, _speed_1, false);
			if (temp_Value.length > temp_ReturnValue.length) {
				for (int k=0; k<temp_ReturnValue.length; k++) {
					temp_Value[k] = temp_Value[k] + temp_ReturnValue[k];
				}
				temp_ReturnValue = new double[temp_Value.length];
				for (int k=0; k<temp_ReturnValue.length; k++) {
					temp_ReturnValue[k] = temp_Value[k];
				}
			} else {
				for (int k=0; k<temp_Value.length; k++) {
					temp_ReturnValue[k] = temp_Value[k] + temp_ReturnValue[k];
				}
			}
		}
		return temp_ReturnValue;
	}

	@Override
	public void setLoadCycleDataVarSpeedDrive(double[] _time, double[] _speed) {
		// The last position is skipped here, as in the single-step sum. From right to left, as the
		// axis does, so that pump 1 reads pump 2's data of this pass.
		for (int i=subPosList.size()-2; i>=0; i--) {
			subPosList.get(i).getDrvCompAtSubPos().setLoadCycleDataVarSpeedDrive(_time, _speed);
		}
	}
	
	/**
	 * Outside the wizard every box is enabled. During the wizard every box is disabled, and
	 * blinking is switched off for all. The blinking box, if any, is then enabled and set
	 * blinking, in or out of the wizard.
	 */
	public void reworkWizardSubAxisGUI() {
		for (int i=0; i<subPosSelectBoxList.size(); i++) {
			subPosSelectBoxList.get(i).setEnabled(Settings.getWizardNotActive());
			subPosSelectBoxList.get(i).setBlinkingEnabled(false);
		}
		
		
		if (blinkingComboBox != null) {
			blinkingComboBox.setEnabled(true);
		}
		// set blinking text Box
		if (blinkingComboBox != null) {
			blinkingComboBox.setBlinkingEnabled(true);
		}
	}
	
	@Override
	public void setLanguage (int _language) {
		super.setLanguage(_language);
		for (int i=0; i<subPosList.size(); i++) {
			subPosList.get(i).getDrvCompAtSubPos().setLanguage(_language);			
		}
	}
	
	@Override
	public ArrayList<String> getParAsStringList() {
		ArrayList<String> temp_ParAsStringList_0 = new ArrayList<String>(0);
		for (int i=0; i<parameterList.size(); i++) {
			if (parameterList.get(i).getSave()) {
				temp_ParAsStringList_0.add("-1\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
			}
		}
		for (int i=0; i<subPosList.size(); i++) {
			ArrayList<String> temp_ParAsStringList_1 = subPosList.get(i).getParAsStringList();
			for (int j=0; j<temp_ParAsStringList_1.size(); j++) {
				temp_ParAsStringList_0.add(i + "\t" + temp_ParAsStringList_1.get(j));
			}
		}
		return temp_ParAsStringList_0;
	}

	
	@Override
	public boolean setParAsString(ArrayList<String> _temp_ParElementsList) {
		boolean temp_ParWriteOk = true;		
		try {
			int temp_CompPosIndex = Integer.parseInt(_temp_ParElementsList.get(0));
			if (temp_CompPosIndex >= 0) {
				_temp_ParElementsList.remove(0);
				temp_ParWriteOk =  subPosList.get(temp_CompPosIndex).setParAsString(_temp_ParElementsList);
			} else {
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
				temp_ParWriteOk =  parameterList.get(temp_ParNumber).setActValueAsString(_temp_ParElementsList.get(_temp_ParElementsList.size()-1));
			}
		} catch (Exception e) {
			temp_ParWriteOk = false;
			e.printStackTrace();
		}
		return temp_ParWriteOk;
	}
	
	@Override
	public void finishParSetting() {
		for (int i=0; i<subPosList.size(); i++) {
			subPosList.get(i).finishParSetting();
		}
	}
	
	@Override
	public byte[] getExportData(String _type, String _temp_AbsPicPathName) {
		String temp_AbsPicPathName = _temp_AbsPicPathName;
		byte[] outputByteArray = new byte[0];
		if (templateFileName.equals("")) return outputByteArray;
		try{			
			URL temp_URL = getClass().getResource(templateFileName);
			InputStream temp_InputStream = temp_URL.openStream();
			
			BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
			ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
			
			int temp_State = 0;
			StringBuffer temp_StringBuffer = new StringBuffer(0);
			int temp_Int;
			while ((temp_Int = temp_BufferedReader.read()) != -1) {
				switch (temp_State) {
				// 123 and 125 are the character codes of '{' and '}'. ByteArrayOutputStream.write
				// keeps only the low 8 bits of each character.
				case 0:	// Start
					if (temp_Int == 123) {
						temp_State = 1;
						temp_StringBuffer.setLength(0);
					} else {
						tempByteArrayOutputStream.write((char) temp_Int);
					}
					break;
				case 1: // Parameterposition
					if (temp_Int == 125) {
						temp_State = 0;
						String[] temp_ParString = temp_StringBuffer.toString().split(":");
						temp_StringBuffer.setLength(0);
						int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
						String temp_SourcePath;
						// reading the parameter values -----------------------------------------------------------------------
						if (temp_ParNumber < 0) {
							if (temp_ParString[1].equals("object")) {
								// Each sub-component's own export is inlined in list order, with
								// the same type and picture directory.
								for (int i=0; i<subPosList.size(); i++) {
									byte[] temp_ByteArray = subPosList.get(i).getDrvCompAtSubPos().getExportData(_type, temp_AbsPicPathName);
									for (int j=0; j<temp_ByteArray.length; j++) {
										tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
									}
								}
							} else if (temp_ParString[1].equals("icon")) {
								// The detail picture resource is copied byte by byte into the
								// picture directory. A failed copy is printed and the path text is
								// still inserted.
								String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
								FileOutputStream temp_PictOutputStream = null;
								InputStream temp_PictInputStream = null;
								try {
									URL temp_PictURL = getClass().getResource(drvCompDetailPictName);
									temp_PictInputStream = temp_PictURL.openStream();
									temp_PictOutputStream = new FileOutputStream(temp_AbsDestinationPath);
									int temp_PictInt;
									while ((temp_PictInt = temp_PictInputStream.read()) != -1) {
										temp_PictOutputStream.write(temp_PictInt);
									}
								} catch (IOException e){
									e.printStackTrace();
								} finally {
									if (temp_PictInputStream != null) {
										try {
											temp_PictInputStream.close();
										} catch (IOException e) { }
									}
									if (temp_PictOutputStream!= null) {
										try {
											temp_PictOutputStream.close();
										} catch (IOException e) { }
									}
								}
								String temp_RelDestinationPath = "";
								
								if (_type.equals("htm")) {
									temp_RelDestinationPath = (temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)) + File.separator + drvCompDetailPictName;
								} else if (_type.equals("pdf")) {
									temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDetailPictName;
								}
								
								char[] temp_char = temp_RelDestinationPath.toCharArray();
								for (int i=0; i<temp_char.length; i++) {
									if (temp_char[i] == '\\') {
										temp_char[i] = '/';
									}
								}
								temp_RelDestinationPath = String.valueOf(temp_char);
								temp_StringBuffer.append(temp_RelDestinationPath);
							} else if (temp_ParString[1].equals("diagram")) {
								// The load diagram is drawn into a 330×150 ARGB image and written
								// as PNG next to the other pictures.
								BufferedImage temp_DiagramImage = new BufferedImage(330, 150, BufferedImage.TYPE_INT_ARGB);
								Graphics2D g2 = temp_DiagramImage.createGraphics();
								drawLoadDiagram(g2);
								String temp_AbsDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
								ImageIO.write(temp_DiagramImage, "png", new File(temp_AbsDestinationPath));
								String temp_RelDestinationPath = "";
								
								if (_type.equals("htm")) {
									temp_RelDestinationPath = (temp_AbsPicPathName.substring(temp_AbsPicPathName.lastIndexOf(File.separator)+1)) + File.separator + drvCompDiagramName;
								} else if (_type.equals("pdf")) {
									temp_RelDestinationPath = temp_AbsPicPathName + File.separator + drvCompDiagramName;
								}
								
								char[] temp_char = temp_RelDestinationPath.toCharArray();
								for (int i=0; i<temp_char.length; i++) {
									if (temp_char[i] == '\\') {
										temp_char[i] = '/';
									}
								}
								temp_RelDestinationPath = String.valueOf(temp_char);
								temp_StringBuffer.append(temp_RelDestinationPath);
							} else if (temp_ParString[1].equals("chart")) {
								byte[] temp_ByteArray = project.getChartPanel().getExportData(_type, temp_AbsPicPathName,"");
								for (int j=0; j<temp_ByteArray.length; j++) {
									tempByteArrayOutputStream.write((char) temp_ByteArray[j]);
								}
							}
						} else if (temp_ParNumber < parameterList.size()) {
							if (temp_ParString[1].equals("name")) {
								temp_SourcePath = parameterList.get(temp_ParNumber).getName()[language.getActIntValue()];
							} else if (temp_ParString[1].equals("value")) {
								temp_SourcePath = parameterList.get(temp_ParNumber).getAsFormattedString(language.getActIntValue());
							} else if (temp_ParString[1].equals("unit")) {
								temp_SourcePath = parameterList.get(temp_ParNumber).getUnit();
							} else {
								temp_SourcePath = "";
							}
							temp_StringBuffer.append(temp_SourcePath);
						}
						// The replacement text is written only now, once the closing brace has
						// been read.
						for (int i=0; i<temp_StringBuffer.length(); i++) {
							tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));		
						}
					} else {
						temp_StringBuffer.append((char) temp_Int);
					}
					break;
				default: break;
				}
			}
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		} catch (IOException IOe) {
			IOe.printStackTrace();
		}
		return outputByteArray;
	}
	
	@Override
	public boolean reworkWizardSubAxisStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		
		if (_start && _next) {
			subPosCounter = 0;
			subPosWizardState = 1;
		} else {
			if (_start) {
				subPosCounter = 0;
				subPosWizardState = 0;
			}
		}
		switch (subPosWizardState) {
			case 0:
				if (_start) {
					subPosWizardState = 1;
				} else {
					if (_back) {
						subPosWizardState = 0;
					}
				}
				break;
			case 1:
				if (_next) {
					// Next on a 38420 ends the walk. Otherwise the counter moves to the next
					// visible position, and going past compPosNumber−1 also ends it.
					if (subPosList.get(activeSubPosition).getDrvCompAtSubPos().getDrvCompType() == 38420) {
						subPosWizardState = 2;
					} else {
						boolean temp_NoVisibleSubPosFound = true;
						while (temp_NoVisibleSubPosFound) {
							subPosCounter++;
							if (subPosCounter > compPosNumber.getActIntValue() - 1) break;
							temp_NoVisibleSubPosFound = !subPosList.get(subPosCounter).isSubPositionVisible(); 
						}
						if (subPosCounter > compPosNumber.getActIntValue() - 1) {
							subPosWizardState = 2;
						} else {
							subPosWizardState = 1;
						}
					}
				} else {
					// Back moves to the previous visible position, and going below 0 returns to
					// state 0.
					if (_back) {
						boolean temp_NoVisibleSubPosFound = true;
						while (temp_NoVisibleSubPosFound) {
							subPosCounter--;
							if (subPosCounter < 0) break;
							temp_NoVisibleSubPosFound = !subPosList.get(subPosCounter).isSubPositionVisible();
						}
						if (subPosCounter < 0) {
							subPosWizardState = 0;
						} else {
							subPosWizardState = 1;
						}
					}
				}
				break;
			case 2:
				if (_next) {
					subPosWizardState = 2;
				} else {
					// Back from the end returns to the first 38420 position, or to state 0 if
					// there is none.
					if (_back) {
						subPosCounter = -1;
						boolean temp_NoSubPosWithValveFound = true;
						while (temp_NoSubPosWithValveFound) {
							subPosCounter++;
							if (subPosCounter > compPosNumber.getActIntValue() - 1) break;
							if (subPosList.get(subPosCounter).getDrvCompAtSubPos().getDrvCompType() == 38420) {
								temp_NoSubPosWithValveFound = false;
							}
						}
						if (subPosCounter > compPosNumber.getActIntValue() - 1) {
							subPosWizardState = 0;
						} else {
							subPosWizardState = 1;
						}
					}
				}
				break;
		}
					
		switch (subPosWizardState) {
			case 0:
				reworkWizardComponents(_wizardPanel, "", "", null);
				temp_WizardFinished = true;
				break;
			case 1:
				activeSubPosition = subPosCounter;
				setSubAxisCompPosActive(true);
				subPosList.get(activeSubPosition).getDrvCompAtSubPos().reworkLoadCycleEditorPanel(project.getLoadCycleEditorPanel());
				subPosList.get(activeSubPosition).getDrvCompAtSubPos().reworkNomDataEditorPanel(project.getNomDataEditorPanel());
				
				// The text is picked by type: 38420 positions get the insert/delete prompt, all
				// others the component-selection prompt.
				if (subPosList.get(subPosCounter).getDrvCompAtSubPos().getDrvCompType() == 38420) {
					reworkWizardComponents(_wizardPanel, 
							subPosList.get(subPosCounter).getDrvCompAtSubPos().getDrvCompGroupName() , 
							WIZARD_CONFIG_TEXT[1][language.getActIntValue()], subPosSelectBoxList.get(subPosCounter));
				} else {
					reworkWizardComponents(_wizardPanel, 
							subPosList.get(subPosCounter).getDrvCompAtSubPos().getDrvCompGroupName() , 
							WIZARD_CONFIG_TEXT[0][language.getActIntValue()], subPosSelectBoxList.get(subPosCounter));
				}
				temp_WizardFinished = false;
				break;
			case 2:
				reworkWizardComponents(_wizardPanel, "", "", null);
				temp_WizardFinished = true;
				break;
		}
		return temp_WizardFinished;
	}
	
	@Override
	public void freezeGUI() {
		for (int i=0; i<subPosList.size(); i++) {
			subPosList.get(i).getDrvCompAtSubPos().freezeGUI();
		}
		reworkWizardSubAxisGUI();
	}
	
	@Override
	public void unFreezeGUI() {
		// Clearing the blinking box first means the following rework leaves no box blinking.
		blinkingComboBox = null;
		for (int i=0; i<subPosList.size(); i++) {
			subPosList.get(i).getDrvCompAtSubPos().unFreezeGUI();
		}
		reworkWizardSubAxisGUI();
	}
	
	@Override
	public boolean reworkWizardStateMachine(WizardPanel _wizardPanel, boolean _start, boolean _next, boolean _back) {
		boolean temp_WizardFinished = false;
		boolean temp_subWizardFinished = false;
		
		if (_start) {
			wizardState = 0;
		}
		switch (wizardState) {
			case 0:
				if (_start) {
					if (subPosList.get(0).getDrvCompAtSubPos().getDrvCompType() == 38402) {
						setWizardSubPosActiveAndDisplay(true, 0);
						//enter sub wizard
						temp_subWizardFinished = subPosList.get(0).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,true,false,false);
					} else {
						if (subPosList.get(1).getDrvCompAtSubPos().getDrvCompType() == 38404) {
							setWizardSubPosActiveAndDisplay(true, 1);
							//enter sub wizard
							temp_subWizardFinished = subPosList.get(1).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,true,false,false);
						} else {
							return true;
						}
					}
					
					// Starting from the end, position 0 gets a next call and every other position
					// a start call, until one of them reports unfinished.
					if (temp_subWizardFinished) {
						//next
						subPosCounter = subPosList.size()-1;
						temp_subWizardFinished = true;
						while ((subPosCounter >= 0) && temp_subWizardFinished) {
							if (subPosCounter == 0) {
								temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,true,false);
							} else {
								temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,true,false,false);
							}
							subPosCounter--;
						}
						// The loop decrements once past the position that stopped, so the
						// increment points back to it before it is displayed.
						if (!temp_subWizardFinished) {
							subPosCounter++;
							setWizardSubPosActiveAndDisplay(true, subPosCounter);
							temp_WizardFinished = false;
							wizardState = 2;
						} else {
							temp_WizardFinished = true;
							wizardState = 3;
						}
					} else {
						wizardState = 1;
					}
				} else {
					if (_back) {
						temp_WizardFinished = true;
						wizardState = 0;
					}
				}
				break;
			case 1:
				if (_next) {
					if (subPosList.get(0).getDrvCompAtSubPos().getDrvCompType() == 38402) {
						//next
						temp_subWizardFinished = subPosList.get(0).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,true,false);
					} else {
						if (subPosList.get(1).getDrvCompAtSubPos().getDrvCompType() == 38404) {
							//next
							temp_subWizardFinished = subPosList.get(1).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,true,false);
						} else {
							return true;
						}
					}

					// Here the choice between next and start is made by type (38402/38404 get
					// next) rather than by index, so the leading sub-wizard is continued wherever
					// it sits.
					if (temp_subWizardFinished) {
						//next
						subPosCounter = subPosList.size()-1;
						temp_subWizardFinished = true;
						while ((subPosCounter >= 0) && temp_subWizardFinished) {
							if ((subPosList.get(subPosCounter).getDrvCompAtSubPos().getDrvCompType() == 38402) ||
								(subPosList.get(subPosCounter).getDrvCompAtSubPos().getDrvCompType() == 38404)) {
								temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,true,false);
							} else {
								temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,true,false,false);
							}
							subPosCounter--;
						}
						if (!temp_subWizardFinished) {
							subPosCounter++;
							setWizardSubPosActiveAndDisplay(true, subPosCounter);
							temp_WizardFinished = false;
							wizardState = 2;
						} else {
							temp_WizardFinished = true;
							wizardState = 3;
						}
					} else {
						wizardState = 1;
					}
				} else {
					if (_back) {
						if (subPosList.get(0).getDrvCompAtSubPos().getDrvCompType() == 38402) {
							//back
							temp_subWizardFinished = subPosList.get(0).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,false,true);
						} else {
							if (subPosList.get(1).getDrvCompAtSubPos().getDrvCompType() == 38404) {
								//back
								temp_subWizardFinished = subPosList.get(1).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,false,true);
							} else {
								return true;
							}
						}
						
						// A finished back step in the leading sub-wizard closes this wizard in
						// state 0. Otherwise it stays in state 1.
						if (temp_subWizardFinished) {
							temp_WizardFinished = true;
							wizardState = 0;
						} else {
							temp_WizardFinished = false;
							wizardState = 1;
						}
					}
				}
				break;
			case 2:
				if (_next) {
					// Next is sent to the sub-wizard being shown. When it finishes, the downward
					// walk continues from the position below it.
					temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,true,false);
					if (temp_subWizardFinished) {
						//next
						subPosCounter--;
						temp_subWizardFinished = true;
						while ((subPosCounter >= 0) && temp_subWizardFinished) {
							if ((subPosList.get(subPosCounter).getDrvCompAtSubPos().getDrvCompType() == 38402) ||
								(subPosList.get(subPosCounter).getDrvCompAtSubPos().getDrvCompType() == 38404)) {
								temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,true,false);
							} else {
								temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,true,false,false);
							}
							subPosCounter--;
						}
						if (!temp_subWizardFinished) {
							subPosCounter++;
							setWizardSubPosActiveAndDisplay(true, subPosCounter);
							temp_WizardFinished = false;
							wizardState = 2;
						} else {
							temp_WizardFinished = true;
							wizardState = 3;
						}
					} else {
						wizardState = 2;
					}
				} else {
					if (_back) {
						// Back walks upward from the current position with back calls. The first
						// unfinished one becomes the displayed position, and the decrement undoes
						// the loop's extra step.
						temp_subWizardFinished = true;
						while ((subPosCounter < subPosList.size()) && temp_subWizardFinished) {
							//back
							temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,false,true);
							subPosCounter++;
						}
						if (!temp_subWizardFinished) {
							subPosCounter--;
							setWizardSubPosActiveAndDisplay(true, subPosCounter);
							temp_WizardFinished = false;
							wizardState = 2;
						} else {
							// When every later sub-wizard has backed out, control returns to the
							// leading sub-wizard: a finished back ends in state 0, otherwise in
							// state 1.
							if (subPosList.get(0).getDrvCompAtSubPos().getDrvCompType() == 38402) {
								setWizardSubPosActiveAndDisplay(true, 0);
								//back
								temp_subWizardFinished = subPosList.get(0).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,false,true);
							} else {
								if (subPosList.get(1).getDrvCompAtSubPos().getDrvCompType() == 38404) {
									setWizardSubPosActiveAndDisplay(true, 1);
									//back
									temp_subWizardFinished = subPosList.get(1).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,false,true);
								} else {
									return true;
								}
							}	
							if (temp_subWizardFinished) {
								temp_WizardFinished = true;
								wizardState = 0;
							} else {
								wizardState = 1;
							}
						}
					}
				}
				break;
			case 3:
				if (_next) {
					wizardState = 3;
				} else {
					if (_back) {
						// From the finished state, back walks from position 0 upward, and the
						// first unfinished sub-wizard is displayed in state 2.
						subPosCounter = 0;
						temp_subWizardFinished = true;
						while ((subPosCounter < subPosList.size()) && temp_subWizardFinished) {
							//back
							temp_subWizardFinished = subPosList.get(subPosCounter).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,false,true);
							subPosCounter++;
						}
						if (!temp_subWizardFinished) {
							subPosCounter--;
							setWizardSubPosActiveAndDisplay(true, subPosCounter);
							temp_WizardFinished = false;
							wizardState = 2;
						} else {
							// From state 3, a finished back step on position 0 reports the wizard
							// finished in state 0. Otherwise it returns to state 1.
							temp_subWizardFinished = subPosList.get(0).getDrvCompAtSubPos().reworkWizardStateMachine(_wizardPanel,false,false,true);
							if (temp_subWizardFinished) {
								temp_WizardFinished = true;
								wizardState = 0;
							} else {
								wizardState = 1;
							}
						}
					}
				}
				break;
		}
		return temp_WizardFinished;
	}
	
	
	/**
	 * Puts the headline and prompt on the wizard panel, records which box should blink (null for
	 * none), and reapplies the enable and blink settings.
	 */
	private void reworkWizardComponents(WizardPanel _wizardPanel, 
			String _headlineText, 
			String _configText, 
			JComboBoxExtd _blinkingComboBox) {
		
		_wizardPanel.setHeadline_1_Text(_headlineText);
		_wizardPanel.setConfigText(_configText);
		blinkingComboBox = _blinkingComboBox;
			
		reworkWizardSubAxisGUI();
	}
}
