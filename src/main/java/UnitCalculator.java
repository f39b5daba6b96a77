/*
 * Builds a window of seventeen tabs, each converting a number typed on the left into another unit
 * of the same quantity. Each tab is a CalcPanel holding a unit list and a parallel list of
 * reference factors. Its two button columns pick the source and target unit, and the right field
 * shows leftValue * factor[left] / factor[right] after every update. One language Parameter, owned
 * by the frame and read by every panel, picks both the tab texts and the number format. A language
 * change goes through the frame's setLanguage, which sets that Parameter first and then has each
 * panel reformat its two fields.
 */
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

/**
 * CalcPanel is a non-static inner class, so its instances exist only inside a frame and read that
 * frame's language field directly.
 */
public class UnitCalculator extends JFrame
{
	//Save-Variables
	protected boolean SAVE = true;
	protected boolean NO_SAVE = false;
	
	protected boolean USE_FOR_OPT = true;
	protected boolean NO_USE_FOR_OPT = false;
	
	//GUI-Text-Variables
	private Parameter version = new Parameter("Version","Version","01.00.00",NO_SAVE,NO_USE_FOR_OPT);	
	/**
	 * Its int value, 0 or 1, indexes the two-element text arrays below. It must be declared above
	 * the CalcPanel fields because their constructors read it while formatting the initial field
	 * values.
	 */
	private Parameter language = new Parameter("Deutsch","English",0,0,1,NO_SAVE,NO_USE_FOR_OPT);
	
	/**
	 * Element 0 holds the German text and element 1 the English text, matching the option order of
	 * language.
	 */
	private final String[] UNIT_CALC_TITLE = {"Einheitenrechner","Unit calculator"};
	
	JTabbedPane jTabPaneSignals = new JTabbedPane();
	
	private final String[] TIME_TAB_TITLE = {"Zeit","Time"};
	private final String[] DISTANCE_TAB_TITLE = {"Weg","Distance"};
	private final String[] SPEED_TAB_TITLE = {"Geschwindigkeit","Speed"};
	private final String[] ACC_TAB_TITLE = {"Beschleunigung","Acceleration"};
	private final String[] ANGLE_TAB_TITLE = {"Winkel","Angle"};
	private final String[] ROT_SPEED_TAB_TITLE = {"Drehzahl","Rotational speed"};
	private final String[] ROT_ACC_TAB_TITLE = {"Winkelbeschleunigung","Rotational acceleration"};
	private final String[] FORCE_TAB_TITLE = {"Kraft","Force"};
	private final String[] MASS_TAB_TITLE = {"Masse","Mass"};
	private final String[] TORQUE_TAB_TITLE = {"Drehmoment","Torque"};
	private final String[] INERTIA_TAB_TITLE = {"Trägheitsmoment","Inertia"};
	private final String[] POWER_TAB_TITLE = {"Leistung","Power"};
	private final String[] ENERGY_TAB_TITLE = {"Energie","Energy"};
	private final String[] DENSITY_TAB_TITLE = {"Dichte","Density"};
	private final String[] PRESSURE_TAB_TITLE = {"Druck","Pressure"};
	private final String[] DELIVERY_RATE_TAB_TITLE = {"Förderstrom","Delivery rate"};
	private final String[] VOLUME_TAB_TITLE = {"Volumen","Volume"};
	
	/**
	 * The third argument is the unit index both sides start on, and it must be below the unit
	 * array's length. With equal units, the initial 1.0 on the left and 1.0 on the right agree.
	 */
	CalcPanel timeCalcPanel = new CalcPanel(Settings.TIME_UNITS,Settings.TIME_VALUES,2);
	CalcPanel distanceCalcPanel = new CalcPanel(Settings.DISTANCE_UNITS_M,Settings.DISTANCE_VALUES_M,1);
	CalcPanel speedCalcPanel = new CalcPanel(Settings.LIN_SPEED_UNITS,Settings.LIN_SPEED_VALUES,3);
	CalcPanel accelCalcPanel = new CalcPanel(Settings.LIN_ACCEL_UNITS,Settings.LIN_ACCEL_VALUES,3);
	CalcPanel angleCalcPanel = new CalcPanel(Settings.ANGLE_UNITS,Settings.ANGLE_VALUES,1);
	CalcPanel rotSpeedCalcPanel = new CalcPanel(Settings.ROT_SPEED_UNITS,Settings.ROT_SPEED_VALUES,0);
	CalcPanel rotAccelCalcPanel = new CalcPanel(Settings.ROT_ACCEL_UNITS_1,Settings.ROT_ACCEL_VALUES_1,0);
	CalcPanel forceCalcPanel = new CalcPanel(Settings.FORCE_UNITS,Settings.FORCE_VALUES,1);
	CalcPanel massCalcPanel = new CalcPanel(Settings.MASS_UNITS,Settings.MASS_VALUES,1);
	CalcPanel torqueCalcPanel = new CalcPanel(Settings.TORQUE_UNITS,Settings.TORQUE_VALUES,1);
	CalcPanel inertiaCalcPanel = new CalcPanel(Settings.INERTIA_UNITS,Settings.INERTIA_VALUES,0);
	CalcPanel powerCalcPanel = new CalcPanel(Settings.POWER_UNITS,Settings.POWER_VALUES,0);
	CalcPanel energyCalcPanel = new CalcPanel(Settings.ENERGY_UNITS,Settings.ENERGY_VALUES,2);
	CalcPanel densityCalcPanel = new CalcPanel(Settings.DENSITY_UNITS,Settings.DENSITY_VALUES,0);
	CalcPanel pressureCalcPanel = new CalcPanel(Settings.PRESSURE_UNITS,Settings.PRESSURE_VALUES,5);
	CalcPanel deliveryRateCalcPanel = new CalcPanel(Settings.DELIVERY_RATE_UNITS,Settings.DELIVERY_RATE_VALUES,2);
	CalcPanel volumeCalcPanel = new CalcPanel(Settings.VOLUME_UNITS,Settings.VOLUME_VALUES,0);
	
	/**
	 * Screen position and size of the frame in pixels.
	 */
	private final int X_0 = 100;
	private final int Y_0 = 100;
	
	private final int WIDTH = 465;
	private final int HEIGHT = 350;
	
	/** Constructor. */
	public UnitCalculator(int _language)
	{				
		// The panels were already built while this field still had its initial value. Their first
		// number texts use that value until setLanguage at the end reformats them.
		language.setActValue(_language);
		
		// Closing disposes only this window rather than exiting the whole application.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setBounds(X_0, Y_0, WIDTH, HEIGHT);
		getContentPane().setBackground(Settings.SELECTED_COMPONENT_COLOR);
						
		// UIManager defaults are global, so these tab insets also apply to tabbed panes whose UI
		// is installed later. updateUI reinstalls the delegate so this already-built pane picks
		// them up.
		UIManager.put("TabbedPane.tabInsets", new Insets(4, 0, 4, 0));  
		jTabPaneSignals.updateUI(); 
		jTabPaneSignals.setFont(Settings.TAB_FONT);
		// Tabs start untitled, and initGUIText sets titles by position 0 to 16. This add order
		// must therefore match the order of its setTitleAt calls.
		jTabPaneSignals.addTab("", timeCalcPanel);
		jTabPaneSignals.addTab("", distanceCalcPanel); 
		jTabPaneSignals.addTab("", speedCalcPanel); 
		jTabPaneSignals.addTab("", accelCalcPanel); 
		jTabPaneSignals.addTab("", angleCalcPanel); 
		jTabPaneSignals.addTab("", rotSpeedCalcPanel);
		jTabPaneSignals.addTab("", rotAccelCalcPanel);
		jTabPaneSignals.addTab("", forceCalcPanel); 
		jTabPaneSignals.addTab("", massCalcPanel); 
		jTabPaneSignals.addTab("", torqueCalcPanel); 
		jTabPaneSignals.addTab("", inertiaCalcPanel); 
		jTabPaneSignals.addTab("", powerCalcPanel);
		jTabPaneSignals.addTab("", energyCalcPanel);
		jTabPaneSignals.addTab("", densityCalcPanel);
		jTabPaneSignals.addTab("", pressureCalcPanel);
		jTabPaneSignals.addTab("", deliveryRateCalcPanel);
		jTabPaneSignals.addTab("", volumeCalcPanel);
		jTabPaneSignals.setBackground(Settings.SELECTED_COMPONENT_COLOR);
		
		add(jTabPaneSignals);
		
		// Title and tab texts are filled in only by the setLanguage call that follows.
		setVisible(true);
		
		setLanguage(_language);
	}
	
	/** Init texts in GUI. */
	private void initGUIText()
	{
		// The language index picks element 0 or 1 of each title array; any other value would be
		// out of range.
		setTitle(UNIT_CALC_TITLE[language.getActIntValue()]);
		
		jTabPaneSignals.setTitleAt(0,TIME_TAB_TITLE[language.getActIntValue()]);
		jTabPaneSignals.setTitleAt(1,DISTANCE_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(2,SPEED_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(3,ACC_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(4,ANGLE_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(5,ROT_SPEED_TAB_TITLE[language.getActIntValue()]);
		jTabPaneSignals.setTitleAt(6,ROT_ACC_TAB_TITLE[language.getActIntValue()]);
		jTabPaneSignals.setTitleAt(7,FORCE_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(8,MASS_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(9,TORQUE_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(10,INERTIA_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(11,POWER_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(12,ENERGY_TAB_TITLE[language.getActIntValue()]); 
		jTabPaneSignals.setTitleAt(13,DENSITY_TAB_TITLE[language.getActIntValue()]);		
		jTabPaneSignals.setTitleAt(14,PRESSURE_TAB_TITLE[language.getActIntValue()]);
		jTabPaneSignals.setTitleAt(15,DELIVERY_RATE_TAB_TITLE[language.getActIntValue()]);
		jTabPaneSignals.setTitleAt(16,VOLUME_TAB_TITLE[language.getActIntValue()]);
	}
	
	/** Calculator Panel. */
	public class CalcPanel extends JPanel
	{
		/* Components */
		
		private JTextFieldExtd leftField = new JTextFieldExtd();
		/**
		 * Only the left field is editable and has listeners attached; the right field is output
		 * only.
		 */
		private JTextFieldExtd rightField = new JTextFieldExtd();
		
		private JPanel displayPanel = new JPanel();
		
		private JLabel rightUnitLabel = new JLabel("");
		private JLabel leftUnitLabel = new JLabel("");
		private JLabel equalLabel = new JLabel("=");
		
		/**
		 * One button per unit in each column. A button's array index is the unit index used with
		 * units and referenceValues.
		 */
		private JButtonExtd[] leftButton;
		private JButtonExtd[] rightButton;
		
		/* Variables */
		
		private String[] units;
		/**
		 * Parallel to units: each entry is that unit's factor relative to one common unit, so
		 * dividing two entries gives the conversion between them.
		 */
		private double[] referenceValues;
		
		/**
		 * Current unit index of each side; both start at the constructor's initial index.
		 */
		private int leftButtonIndex = 0;
		private int rightButtonIndex = 0;
		
		/**
		 * leftValue is the last committed number from the left field, not its live text. Button
		 * clicks convert this stored value.
		 */
		private double leftValue = 1.0;
		private double rightValue = 1.0;
		
		/* Listener */
		
		private LeftButtonPressedListner leftButtonPressedListner = new LeftButtonPressedListner();
		private RightButtonPressedListner rightButtonPressedListner = new RightButtonPressedListner();
		private ValueFieldEnterListener valueFieldEnterListener = new ValueFieldEnterListener();
		private ValueFieldFocusLostListener valueFieldFocusLostListener = new ValueFieldFocusLostListener();
		
		/* Geometric constants */
		
		private final int X_0_DISPLAY = 20;
		private final int Y_0_DISPLAY = 20;
		private final int DISPLAY_WIDTH = 410;
		private final int DISPLAY_HEIGHT = 60;
		private final int X_0_LEFT_FIELD = 60;
		private final int X_0_RIGHT_FIELD = 250;
		private final int Y_0_LEFT_FIELD= 21;
		private final int TEXT_FIELD_WIDTH = 90;
		private final int FIELD_HEIGHT= 18;
		private final int UNIT_LABEL_WIDTH = 40;
		private final int X_SPACE = 5;
		private final int X_0_BUTTONS = 40;
		private final int X_1_BUTTONS = 250;
		private final int Y_0_BUTTONS= 100;
		private final int BUTTON_WIDTH = 80;
		private final int BUTTON_HEIGHT = 20;
		private final int BUTTON_PER_LINE = 2;
		
		/** Constructor. */
		public CalcPanel(String[] _units, double[] _values, int _initIndex)
		{
			// The arrays are kept by reference and must have equal length, because index i of one
			// is always used together with index i of the other.
			units = _units;
			referenceValues = _values;					
			leftButtonIndex = _initIndex;
			rightButtonIndex = _initIndex;
		
			setBorder(BorderFactory.createMatteBorder(1,1,1,1,new Color(0,0,0)));
			// With a null layout, every child is placed only through its own setBounds call.
			setLayout(null);
			setBackground(Settings.BASIC_BACKGROUND_COLOR_2);
			
			displayPanel.setBounds(X_0_DISPLAY,Y_0_DISPLAY,DISPLAY_WIDTH,DISPLAY_HEIGHT);
			displayPanel.setBackground(Settings.SELECTED_COMPONENT_COLOR);
			displayPanel.setLayout(null);
			displayPanel.setBorder(new EtchedBorder());
			add(displayPanel);
			
			leftField.setFont(Settings.STANDARD_FONT);
			leftField.setBounds(X_0_LEFT_FIELD,Y_0_LEFT_FIELD,TEXT_FIELD_WIDTH,FIELD_HEIGHT);
			leftField.setHorizontalAlignment(JTextField.RIGHT);
			leftField.setEditable(true);
			leftField.addActionListener(valueFieldEnterListener);
			leftField.addFocusListener(valueFieldFocusLostListener);
			// Formatted with the language value present at construction time; setLanguage
			// reformats the field later.
			leftField.setText(Settings.formatDouble_8(leftValue,language.getActIntValue()));
			displayPanel.add(leftField);
			
			// Example: the left unit label sits at 60 + 90 + 5 = 155, and the '=' label at 155 +
			// 40 + 5 = 200.
			int temp_X = X_0_LEFT_FIELD + TEXT_FIELD_WIDTH + X_SPACE;
			leftUnitLabel.setFont(Settings.STANDARD_FONT);
			leftUnitLabel.setBounds(temp_X,Y_0_LEFT_FIELD,UNIT_LABEL_WIDTH,FIELD_HEIGHT);
			leftUnitLabel.setText(units[_initIndex]);
			displayPanel.add(leftUnitLabel);
			
			temp_X += UNIT_LABEL_WIDTH + X_SPACE;
			equalLabel.setFont(Settings.STANDARD_FONT);
			equalLabel.setBounds(temp_X,Y_0_LEFT_FIELD,UNIT_LABEL_WIDTH,FIELD_HEIGHT);
			displayPanel.add(equalLabel);				
						
			temp_X = X_0_RIGHT_FIELD;
			rightField.setFont(Settings.STANDARD_FONT);
			rightField.setBounds(temp_X,Y_0_LEFT_FIELD,TEXT_FIELD_WIDTH,FIELD_HEIGHT);
			rightField.setHorizontalAlignment(JTextField.RIGHT);
			rightField.setEditable(false);
			rightField.setBackground(Settings.SELECTED_COMPONENT_COLOR);
			rightField.setText(Settings.formatDouble_8(rightValue,language.getActIntValue()));
			displayPanel.add(rightField);			
			
			// The right unit label sits at 250 + 90 + 5 = 345.
			temp_X += TEXT_FIELD_WIDTH + X_SPACE;
			rightUnitLabel.setFont(Settings.STANDARD_FONT);
			rightUnitLabel.setBounds(temp_X,Y_0_LEFT_FIELD,UNIT_LABEL_WIDTH,FIELD_HEIGHT);
			rightUnitLabel.setText(units[_initIndex]);
			displayPanel.add(rightUnitLabel);
			
			//Init buttons
			temp_X = X_0_BUTTONS;
			int temp_Y = Y_0_BUTTONS;
			leftButton = new JButtonExtd[units.length];
			for (int i=0;i<units.length;i++)
			{
				leftButton[i] = new JButtonExtd(units[i]);	
				leftButton[i].setFont(Settings.STANDARD_FONT);		
				leftButton[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
				leftButton[i].addActionListener(leftButtonPressedListner);
				leftButton[i].setBounds(temp_X,temp_Y,BUTTON_WIDTH,BUTTON_HEIGHT);
				// Two buttons per row. Buttons i = 0 and 1 land at x 40 and 120 on y 100. At i =
				// 1, (1+1) % 2 == 0 resets x to 40 and moves y down 20, so i = 2 lands at (40,
				// 120).
				if ((i+1)%BUTTON_PER_LINE==0) {temp_X = X_0_BUTTONS; temp_Y+= BUTTON_HEIGHT;}
				else temp_X += BUTTON_WIDTH;
				add(leftButton[i]);
			}
			
			temp_X = X_1_BUTTONS;
			temp_Y = Y_0_BUTTONS;
			rightButton = new JButtonExtd[units.length];
			for (int i=0;i<units.length;i++)
			{
				rightButton[i] = new JButtonExtd(units[i]);	
				rightButton[i].setFont(Settings.STANDARD_FONT);		
				rightButton[i].setBackground(Settings.SELECTED_COMPONENT_COLOR);
				rightButton[i].addActionListener(rightButtonPressedListner);
				rightButton[i].setBounds(temp_X,temp_Y,BUTTON_WIDTH,BUTTON_HEIGHT);
				// Same grid, starting at x 250, so the right column's buttons sit at x 250 and
				// 330.
				if ((i+1)%BUTTON_PER_LINE==0) {temp_X = X_1_BUTTONS; temp_Y+= BUTTON_HEIGHT;}
				else temp_X += BUTTON_WIDTH;				
				add(rightButton[i]);
			}
			
			setVisible(true);
		}
		
		/** Inner class. */
		class LeftButtonPressedListner implements ActionListener 
		{
			public void actionPerformed(ActionEvent e) 
			{						
				// Identifies the pressed button by object identity; the loop runs on after a
				// match, but only one button can equal the source.
				for (int i=0; i<units.length;i++)				
				{
					if (e.getSource()==leftButton[i])
					{
						leftButtonIndex = i;
						// Example with made-up factors 1000 for the new left unit and 1 for the
						// right unit: a stored left value of 2 gives 2 * 1000 / 1 = 2000.
						rightValue = leftValue * referenceValues[leftButtonIndex] / referenceValues[rightButtonIndex];						
						rightField.setText(Settings.formatDouble_8(rightValue,language.getActIntValue()));						
						leftUnitLabel.setText(units[i]);
					}
				}
			}
		}
		
		/** Inner class. */
		class RightButtonPressedListner implements ActionListener 
		{					
			public void actionPerformed(ActionEvent e) 
			{						
				for (int i=0; i<units.length;i++)				
				{
					if (e.getSource()==rightButton[i])
					{
						rightButtonIndex = i;
						// Same formula, now using the newly chosen right index with the unchanged
						// left index and value.
						rightValue = leftValue * referenceValues[leftButtonIndex] / referenceValues[rightButtonIndex];
						rightField.setText(Settings.formatDouble_8(rightValue,language.getActIntValue()));
						rightUnitLabel.setText(units[i]);
					}
				}			
			}
		}
			
		/** Inner class. */
		class ValueFieldEnterListener implements ActionListener 
		{   			
			public void actionPerformed(ActionEvent e) 
			{			
				if (e.getSource()==leftField)
				{
					// Parsing goes through Settings with the current language index, so the text
					// is read in the format that language uses.
					leftValue = Settings.formatString(leftField.getText(),language.getActIntValue());
					
					// x/x is exactly 1 for every finite nonzero double, so only NaN, the
					// infinities and zero fail this test. NaN/NaN, inf/inf and 0/0 all give NaN,
					// and each is set to 0.
					if (leftValue/leftValue!=1) leftValue=0;
					
					// Rewrites the field in the standard format, so it shows exactly the value
					// used for the conversion.
					leftField.setText(Settings.formatDouble_8(leftValue,language.getActIntValue()));
					
					rightValue = leftValue * referenceValues[leftButtonIndex] / referenceValues[rightButtonIndex];
					rightField.setText(Settings.formatDouble_8(rightValue,language.getActIntValue()));
				}
			}
		}
		
		/** Inner class. */
		class ValueFieldFocusLostListener implements FocusListener 
		{   			
			/**
			 * Required by FocusListener; gaining focus does nothing.
			 */
			public void focusGained(FocusEvent e) 
			{}

			/**
			 * Commits the left field when focus leaves it, just as Enter does, so a value typed
			 * without pressing Enter is still converted.
			 */
			public void focusLost(FocusEvent e) 
			{			
				if (e.getSource()==leftField)
				{
					leftValue = Settings.formatString(leftField.getText(),language.getActIntValue());
					
					if (leftValue/leftValue!=1) leftValue=0;
					
					leftField.setText(Settings.formatDouble_8(leftValue,language.getActIntValue()));
					
					rightValue = leftValue * referenceValues[leftButtonIndex] / referenceValues[rightButtonIndex];
					rightField.setText(Settings.formatDouble_8(rightValue,language.getActIntValue()));
				}
			}
		}
		
		/** Change language. */
		public void setLanguage(int _language)
		{	
			// The argument is not used; the frame's shared language field is read instead, so the
			// frame must set that field before calling this method.
			leftField.setText(Settings.formatDouble_8(leftValue,language.getActIntValue()));			
			rightField.setText(Settings.formatDouble_8(rightValue,language.getActIntValue()));
		}
	}
	
	/** Change language. */
	public void setLanguage(int _language)
	{		
		// This must happen first, because initGUIText and each panel's setLanguage read this field
		// rather than an argument.
		language.setActValue(_language);
		
		initGUIText();
		
		timeCalcPanel.setLanguage(_language);
		distanceCalcPanel.setLanguage(_language);
		speedCalcPanel.setLanguage(_language);
		accelCalcPanel.setLanguage(_language);
		angleCalcPanel.setLanguage(_language);
		rotSpeedCalcPanel.setLanguage(_language);
		rotAccelCalcPanel.setLanguage(_language);
		forceCalcPanel.setLanguage(_language);
		massCalcPanel.setLanguage(_language);
		torqueCalcPanel.setLanguage(_language);
		inertiaCalcPanel.setLanguage(_language);
		powerCalcPanel.setLanguage(_language);
		energyCalcPanel.setLanguage(_language);
		densityCalcPanel.setLanguage(_language);
		pressureCalcPanel.setLanguage(_language);
		deliveryRateCalcPanel.setLanguage(_language);
		volumeCalcPanel.setLanguage(_language);
	}	
}
