/*
 * Shows up to four measured signals as curves over a shared time axis, with a control strip for
 * choosing each channel's signal, switching channels on and off, and setting minimum and maximum
 * limits for time and every channel. Data arrives through the add methods into four index-aligned
 * lists. reworkDataSelectBoxes fills the combo boxes from the attribute list, resetMinMaxValues
 * derives automatic limits from the values, and drawLoadDiagram paints the curves either on screen
 * or into an exported image. The listeners write the user's edits into Parameter objects and then
 * call reworkChartControlPanel and repaintChartPanel. Settings are saved and restored as
 * tab-separated strings, and getExportData fills placeholders in an HTML template.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// #############################################################################        
// #############################################################################

/**
 * <p>The class ChartPanel can be used to visualize the load cycle diagrams.</p>
 */
public class ChartPanel extends JPanel
{

	/**
	 * These flags are instance fields, not static, and field initializers run in textual order.
	 * They must therefore stay above the Parameter fields that pass them to their constructors;
	 * declared further down, those constructors would receive the default false instead.
	 */
	protected boolean SAVE				= true;
	protected boolean NO_SAVE			= false;
	protected boolean USE_FOR_OPT		= true;
	protected boolean NO_USE_FOR_OPT	= false;
	
	/**
	 * getExportData uses this file name for the rendered PNG when the caller passes an empty
	 * picture file name.
	 */
	private final String CHART_DIAGRAM_NAME = "chart_diagram.png";
	
	/**
	 * getExportData resolves this name with getClass().getResource, so the template is looked up
	 * on the class path relative to this class's package.
	 */
	private final String TEMPLATE_FILE_NAME = "templ_chart.htm";
	
	// Parameters which must be stored in an external file
	// -------------------------------------------------------------------------
	private Parameter language 			= new Parameter("Deutsch", "English", 0, 0, 1, 							SAVE, NO_USE_FOR_OPT);
	private Parameter chartPanelIndex 	= new Parameter("Chart Panel Index", "Chart panel index", 0, 0, 0, 		SAVE, NO_USE_FOR_OPT);
	private	Parameter ch1_Active 		= new Parameter("Kanal 1 aktiv", "Channel 1 active", true, 				SAVE, NO_USE_FOR_OPT);
	private	Parameter ch2_Active 		= new Parameter("Kanal 2 aktiv", "Channel 2 active", true, 				SAVE, NO_USE_FOR_OPT);
	private	Parameter ch3_Active 		= new Parameter("Kanal 3 aktiv", "Channel 3 active", false, 				SAVE, NO_USE_FOR_OPT);
	private	Parameter ch4_Active 		= new Parameter("Kanal 4 aktiv", "Channel 4 active", false, 				SAVE, NO_USE_FOR_OPT);
	/**
	 * The selected signal is stored as its display text, "first attribute + space + second
	 * attribute". reworkDataSelectBoxes matches that text against both language variants of every
	 * signal. The single space is the value written when nothing matches.
	 */
	private	Parameter ch1_SelectedItem 	= new Parameter("Kanal 1 Signal", "Channel 1 signal", " ", 				SAVE, NO_USE_FOR_OPT);
	private	Parameter ch2_SelectedItem 	= new Parameter("Kanal 2 Signal", "Channel 2 signal", " ", 				SAVE, NO_USE_FOR_OPT);
	private	Parameter ch3_SelectedItem 	= new Parameter("Kanal 3 Signal", "Channel 3 signal", " ", 				SAVE, NO_USE_FOR_OPT);
	private	Parameter ch4_SelectedItem 	= new Parameter("Kanal 4 Signal", "Channel 4 signal", " ", 				SAVE, NO_USE_FOR_OPT);
	/**
	 * Each stored index is the position in chartDataAttributesList, and therefore also in each
	 * combo box, because items are inserted at the same index as their list entry.
	 */
	private	Parameter ch1_SelectedIndex = new Parameter("Kanal 1 Index", "Channel 1 index", 0, 0, 
																		Integer.MAX_VALUE, 						SAVE, NO_USE_FOR_OPT);
	private	Parameter ch2_SelectedIndex = new Parameter("Kanal 2 Index", "Channel 2 index", 0, 0, 
																		Integer.MAX_VALUE, 						SAVE, NO_USE_FOR_OPT);
	private	Parameter ch3_SelectedIndex = new Parameter("Kanal 3 Index", "Channel 3 index", 0, 0, 
			  															Integer.MAX_VALUE, 						SAVE, NO_USE_FOR_OPT);
	private	Parameter ch4_SelectedIndex	= new Parameter("Kanal 4 Index", "Channel 4 index", 0, 0, 
																		Integer.MAX_VALUE, 						SAVE, NO_USE_FOR_OPT);
	private	Parameter ch1_MinValue 		= new Parameter("Kanal 1 Minimalwert", "Channel 1 minimal value", 0.0, 
																		-Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter ch2_MinValue 		= new Parameter("Kanal 2 Minimalwert", "Channel 2 minimal value", 0.0, 
																		-Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter ch3_MinValue 		= new Parameter("Kanal 3 Minimalwert", "Channel 3 minimal value", 0.0, 
																		-Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter ch4_MinValue 		= new Parameter("Kanal 4 Minimalwert", "Channel 4 minimal value", 0.0, 
																		-Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter ch1_MaxValue	 	= new Parameter("Kanal 1 Maximalwert", "Channel 1 maximal value", 1.0, 
																		-Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter ch2_MaxValue 		= new Parameter("Kanal 2 Maximalwert", "Channel 2 maximal value", 1.0, 
																		-Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter ch3_MaxValue 		= new Parameter("Kanal 3 Maximalwert", "Channel 3 maximal value", 1.0, 
																		-Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter ch4_MaxValue	 	= new Parameter("Kanal 4 Maximalwert", "Channel 4 maximal value", 1.0, 
																		-Double.MAX_VALUE, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter time_MinValue 	= new Parameter("Zeit Minimalwert", "Time minimal value", 0.0, 
																		0.0, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	private	Parameter time_MaxValue 	= new Parameter("Zeit Maximalwert", "Time maximal value", 0.0, 
																		0.0, Double.MAX_VALUE, "", SAVE, NO_USE_FOR_OPT);
	// List with all parameters
	private	ArrayList<Parameter> parameterList 		= new ArrayList<Parameter>(0); 
	// Status of parameter setting		
	private	boolean parameterSettingIsActive		= true;			
	// Parameters for setting
	private	ArrayList<String[]> parameterSetList	= new ArrayList<String[]>(0);

	// #############################################################################

	private	Project project;	
	
	/**
	 * Each entry is indexed [language][field], and field 2 is appended as the unit to the time
	 * labels. Only entry 0 is ever read.
	 */
	private	ArrayList<String[][]> chartTimeAttributesList	= new ArrayList<String[][]>(0);
	/**
	 * Only array 0 is read. Its last element is taken as the end time, so the samples are expected
	 * in ascending order.
	 */
	private	ArrayList<double[]> chartTimeValueList			= new ArrayList<double[]>(0);
	/**
	 * Entry k becomes combo box item k, with the label built from fields 0 and 1 of the current
	 * language row and the unit taken from field 2. setSelectedSignalsPerAttribute compares fields
	 * 0 to 2 of row 0.
	 */
	private	ArrayList<String[][]> chartDataAttributesList	= new ArrayList<String[][]>(0);
	/**
	 * Array k holds the samples of the signal described by attribute entry k. It is indexed with
	 * the same j as the time array, so each data array needs at least as many elements as time
	 * array 0.
	 */
	private	ArrayList<double[]> chartDataValueList			= new ArrayList<double[]>(0);
	
	/**
	 * The headline row spans the full width at the top. repaintChartPanel sets its bounds again on
	 * every layout pass.
	 */
	private	JLabel chartPanelHeadlineLabel					= new JLabel();
	/**
	 * Holds the labels, check boxes, combo boxes and value fields in two rows. repaintChartPanel
	 * empties it and places everything again on every layout pass.
	 */
	private	JPanel chartConfigPanel;
	/**
	 * The inner panel whose paintComponent calls drawLoadDiagram. It also owns the mouse listener
	 * that places the cursor.
	 */
	private	ChartGraphicsPanel chartGraphicsPanel;
	
	// Name of the html-template file
	private	String templateFileName 						= "";
	
	// Liable for output strings
	private JLabel time_MinLabel						= new JLabel();
	private JLabel ch1_ch2_MinLabel						= new JLabel();
	private JLabel ch3_ch4_MinLabel						= new JLabel();
	private JLabel time_MaxLabel						= new JLabel();
	private JLabel ch1_ch2_MaxLabel						= new JLabel();
	private JLabel ch3_ch4_MaxLabel						= new JLabel();
	private JLabel ch1_ch2_CursorLabel					= new JLabel();
	private JLabel ch3_ch4_CursorLabel					= new JLabel();
	/**
	 * These text arrays are indexed by the language parameter, and both entries happen to be
	 * identical.
	 */
	private	String[] MIN_LABEL_TEXT						= {"Min.","Min."};
	private	String[] MAX_LABEL_TEXT						= {"Max.","Max."};
	private	String[] CURSOR_LABEL_TEXT					= {"Cursor","Cursor"};
	private JLabel ch1_ColorLabel;
	private JLabel ch2_ColorLabel;
	private JLabel ch3_ColorLabel;
	private JLabel ch4_ColorLabel;
	/**
	 * Each channel shows this bar glyph in its curve color, which makes the labels act as a legend
	 * for the curves.
	 */
	private final String TEXT_COLOR_LABEL				= "\u2015";  // Character: horizontal bar
	
	/**
	 * All four boxes share one listener, which reads every box on each event rather than only the
	 * box that fired.
	 */
	private JCheckBoxExtd ch1_ActivatedBox;
	private JCheckBoxExtd ch2_ActivatedBox;
	private JCheckBoxExtd ch3_ActivatedBox;
	private JCheckBoxExtd ch4_ActivatedBox;

	/**
	 * All four boxes share one item listener. It tells the boxes apart by comparing each box's
	 * selected index with its stored index.
	 */
	private JComboBoxExtd ch1_DataSelectBox;
	private JComboBoxExtd ch2_DataSelectBox;
	private JComboBoxExtd ch3_DataSelectBox;
	private JComboBoxExtd ch4_DataSelectBox;

	/**
	 * The limit fields share one listener, which identifies the edited field by reference and
	 * applies only that field's value.
	 */
	private JTextFieldExtd ch1_MinValueField;
	private JTextFieldExtd ch2_MinValueField;
	private JTextFieldExtd ch3_MinValueField;
	private JTextFieldExtd ch4_MinValueField;
	private JTextFieldExtd time_MinValueField;
	private JTextFieldExtd time_MaxValueField;
	
	private JTextFieldExtd ch1_MaxValueField;
	private JTextFieldExtd ch2_MaxValueField;
	private JTextFieldExtd ch3_MaxValueField;
	private JTextFieldExtd ch4_MaxValueField;
	
	/**
	 * These fields are read-only outputs. drawLoadDiagram writes the sample value at the cursor
	 * into them while painting.
	 */
	private JTextFieldExtd ch1_CursorValueField;
	private JTextFieldExtd ch2_CursorValueField;
	private JTextFieldExtd ch3_CursorValueField;
	private JTextFieldExtd ch4_CursorValueField;
	
	/**
	 * reworkChartControlPanel shows this button only while at least one axis is not automatically
	 * scaled.
	 */
	private	JButtonExtd resetButton 			= new JButtonExtd("Reset"); 
	
	/**
	 * These hold the sample value of each channel at cursorIndex, or 0.0 when the cursor is
	 * hidden. They are recomputed on every draw.
	 */
	private	double ch1_CursorValue;
	private	double ch2_CursorValue;
	private	double ch3_CursorValue;
	private	double ch4_CursorValue;
	
	/**
	 * time_Max is the last time sample. Each channel value is the largest absolute sample of its
	 * selected signal, all computed in resetMinMaxValues.
	 */
	private	double time_Max						= 0.0;
	private double ch1_Max						= 0.0;
	private double ch2_Max						= 0.0;
	private double ch3_Max						= 0.0;
	private double ch4_Max						= 0.0;
	
	/**
	 * Each flag is true while its axis uses limits computed by resetMinMaxValues. It turns false
	 * when the user types a limit, or when loaded limits differ from the automatic ones in
	 * finishParSetting.
	 */
	private boolean time_autNorm				= true;
	private boolean ch1_autNorm					= true;
	private boolean ch2_autNorm					= true;
	private boolean ch3_autNorm					= true;
	private boolean ch4_autNorm					= true;
	/**
	 * resetMinMaxValues sets this true and clears it as soon as any active channel's signal has a
	 * negative sample. It then decides whether channel limits become symmetric around zero.
	 */
	boolean temp_PosSignalValuesOnly			= false;	// General check of all signal values
	
	/**
	 * The mouse listener sets these: whether the cursor is shown, which time sample it sits on,
	 * and the y coordinate of the click, which is used to place the cursor's time label.
	 */
	private	boolean	cursorVisibility			= false;
	private	int cursorIndex						= 0;
	private	int	cursorTimePositionY;

	/**
	 * drawLoadDiagram overwrites chartArea_1 with whatever rectangle it is drawing into. The click
	 * listener maps mouse x positions against the rectangle drawn last.
	 */
	private Shape chartArea_0;
	private Shape chartArea_1;
	
	/**
	 * Each path is reset at the start of its channel's drawing and rebuilt from the samples, so
	 * nothing carries over between paints.
	 */
	private GeneralPath ch1_Path				= new GeneralPath();
	private GeneralPath ch2_Path				= new GeneralPath();	
	private GeneralPath ch3_Path				= new GeneralPath();
	private GeneralPath ch4_Path				= new GeneralPath();
	
	/**
	 * These fix the size of the exported diagram image. With the margins below, the plot area in
	 * the image is 590-90-90 = 410 pixels wide and 300-15-40 = 245 pixels high.
	 */
	private final int CHART_PANEL_WIDTH			= 590;
	private final int CHART_PANEL_HEIGHT		= 300;
	/**
	 * These margins separate the panel edge from the plot rectangle. The 90-pixel side margins
	 * leave room for the value labels drawn to the left and right of the plot.
	 */
	private final int CHART_TOP_MARGIN			= 15;
	private final int CHART_LEFT_MARGIN			= 90;
	private final int CHART_RIGHT_MARGIN		= 90;
	private final int CHART_BOTTOM_MARGIN		= 40;
	/**
	 * Horizontally, time spans width minus CHART_SPACE, so the last sample lands 10 pixels inside
	 * the right edge. Vertically, min and max sit CHART_SPACE inside the top and bottom edges.
	 */
	private final int CHART_SPACE				= 10;

	/**
	 * The grid line count is the size divided by this spacing, rounded down to an even number. For
	 * example, 410 pixels gives 8 intervals of about 50 pixels.
	 */
	private final int MIN_GRID_SPACE_X			= 50; 	// (pixel) 
	private final int MIN_GRID_SPACE_Y			= 50; 	// (pixel) 
	/**
	 * The tick marks outside the plot are 5 pixels long and start 3 pixels beyond the plot edge,
	 * which is also where the axis lines are drawn.
	 */
	private final int MARKER_LENGTH				= 5;
	private final int MARKER_SPACE				= 3;
	/**
	 * These are pixel offsets for placing text: time labels below the x axis, and value labels to
	 * the left and right of the plot.
	 */
	private final int TEXT_SPACE_X_AXIS			= 25;
	private final int TEXT_X_AXIS_SHIFT_X		= 15;
	private final int TEXT_Y_AXIS_SHIFT_X		= 80;
	private final int TEXT_Y_AXIS_SHIFT_Y		= 15;
	private final int TEXT_Y_AXIS_SPACE_X		= 15;
	private final int ZERO_Y_AXIS_SHIFT_X		= 20;
	private final int ZERO_Y_AXIS_SHIFT_Y		= 4;

	/**
	 * Single listener instances let setSelectedSignalsPerAttribute remove and re-add exactly the
	 * registered objects.
	 */
	private ChanelEnableBoxListener chanelEnableBoxListener 	= new ChanelEnableBoxListener();
	private DataSelectBoxListener dataSelectBoxListener 		= new DataSelectBoxListener();
	private ResetButtonListener resetButtonListener				= new ResetButtonListener();
	private NormValueFieldListener normValueFieldListener 		= new NormValueFieldListener();
	private EditorPanelListener panelListener					= new EditorPanelListener();

	/**
	 * These are row height and column widths used by repaintChartPanel to lay out the control
	 * strip by hand.
	 */
	private static final int HEADLINE_HEIGHT					= 16;
	private final int CURSOR_LABEL_WIDTH						= 16;
	private final int CHECK_BOX_WIDTH		 					= 16;
	private final int ELEMENT_HEIGHT							= 16;
	/**
	 * repaintChartPanel clamps the computed combo box width into the range 180 to 220 pixels.
	 */
	private final int MIN_DATA_SELECT_BOX_WIDTH					= 180;
	private final int MAX_DATA_SELECT_BOX_WIDTH					= 220;
	private final int ENABLE_BUTTON_SPACE_X						= 1;
	private final int NORM_VALUE_FIELD_WIDTH					= 57;
	private final int CURSOR_VALUE_FIELD_WIDTH					= 57;
	
	private final int Y_SPACE 									= 1;
	private final int X_SPACE 									= 1;
	private final int X_SPACE_LARGE 							= 5;
	
	/**
	 * Only the constructor uses this width. repaintChartPanel recomputes the control panel width
	 * from the current panel size.
	 */
	private final int CHART_CONFIG_PANEL_WIDTH					= 844;
	
	private final int CHART_CONFIG_PANEL_HEIGHT					= 51;
	
	// #########################################################################
	//                                     Konstruktor
	// #########################################################################
	
	public ChartPanel(Project _project, int _chartPanelIndex, int _language)
	{
		// The project reference is stored here and is not used anywhere else in this class.
		project			= _project;

		// save parameters
		// ---------------------------------------------------------------------
		chartPanelIndex.setActValue(_chartPanelIndex);
		// The language is set before any text is built, because every label and format call below
		// indexes arrays by it.
		language.setActValue(_language);
		
		// set template file name
		// ---------------------------------------------------------------------
		templateFileName = TEMPLATE_FILE_NAME;
		
		// save all parameters in an parameter list
		// ---------------------------------------------------------------------

		parameterList.add(language);
		// A parameter's position in this list is its number in the saved strings and in the
		// template placeholders, so this add order defines both formats.
		parameterList.add(chartPanelIndex);
		parameterList.add(ch1_Active);
		parameterList.add(ch2_Active);
		parameterList.add(ch3_Active);
		parameterList.add(ch4_Active);
		parameterList.add(ch1_SelectedItem);
		parameterList.add(ch2_SelectedItem);
		parameterList.add(ch3_SelectedItem);
		parameterList.add(ch4_SelectedItem);
		parameterList.add(ch1_SelectedIndex);
		parameterList.add(ch2_SelectedIndex);
		parameterList.add(ch3_SelectedIndex);
		parameterList.add(ch4_SelectedIndex);
		parameterList.add(ch1_MinValue);
		parameterList.add(ch2_MinValue);
		parameterList.add(ch3_MinValue);
		parameterList.add(ch4_MinValue);
		parameterList.add(ch1_MaxValue);
		parameterList.add(ch2_MaxValue);
		parameterList.add(ch3_MaxValue);
		parameterList.add(ch4_MaxValue);
		parameterList.add(time_MinValue);
		parameterList.add(time_MaxValue);
		
		// With a null layout, every child is placed through setBounds in repaintChartPanel.
		setBorder(BorderFactory.createMatteBorder(1,1,1,1,new Color(0,0,0)));
		setLayout(null);
		setBackground(Settings.CHART_BACKGROUND_COLOR);
		setOpaque(true);

		// chartPanelHeadlineLabel
		// ---------------------------------------------------------------------		
		chartPanelHeadlineLabel.setFont(Settings.HEADLINE_FONT);
		// A freshly built panel has no size yet, so getWidth() is 0 here. The real bounds come
		// from repaintChartPanel once the panel is resized.
		chartPanelHeadlineLabel.setBounds(0, 0, 
				getWidth(), HEADLINE_HEIGHT);
		chartPanelHeadlineLabel.setBackground(Settings.HEADLINE_BACKGROUND_COLOR);
		chartPanelHeadlineLabel.setForeground(Settings.HEADLINE_TEXT_COLOR); 		
		chartPanelHeadlineLabel.setOpaque(true);
		add(chartPanelHeadlineLabel);
		
		// chartConfigPanel (with labels und boxes)
		// ---------------------------------------------------------------------
		chartConfigPanel = new JPanel();
		chartConfigPanel.setLayout(null);
		// With the width still 0, the centering formula is negative and is clamped to 0.
		int temp_X_Start = (int) Math.max(0.5*(getWidth()-CHART_CONFIG_PANEL_WIDTH), 0.0);		
		chartConfigPanel.setBounds(temp_X_Start, HEADLINE_HEIGHT, 
				CHART_CONFIG_PANEL_WIDTH, CHART_CONFIG_PANEL_HEIGHT);
		chartConfigPanel.setBackground(Settings.CHART_BACKGROUND_COLOR);		
		
        time_MinLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
        
        ch1_ch2_MinLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch1_ch2_MinLabel.setFont(Settings.STANDARD_FONT);
        
        ch3_ch4_MinLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch3_ch4_MinLabel.setFont(Settings.STANDARD_FONT);
        
        time_MaxLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
        time_MaxLabel.setFont(Settings.STANDARD_FONT);
        
        ch1_ch2_MaxLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch1_ch2_MaxLabel.setFont(Settings.STANDARD_FONT);
        
        ch3_ch4_MaxLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch3_ch4_MaxLabel.setFont(Settings.STANDARD_FONT);

        ch1_ch2_CursorLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch1_ch2_CursorLabel.setFont(Settings.STANDARD_FONT);
        ch1_ch2_CursorLabel.setForeground(Settings.CHART_DATA_CURSOR_COLOR);
        
        ch3_ch4_CursorLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch3_ch4_CursorLabel.setFont(Settings.STANDARD_FONT);
        ch3_ch4_CursorLabel.setForeground(Settings.CHART_DATA_CURSOR_COLOR);
	    
        ch1_ColorLabel = new JLabel(TEXT_COLOR_LABEL);
        ch1_ColorLabel.setFont(Settings.LINE_COLOR_FONT);
        ch1_ColorLabel.setHorizontalAlignment(JLabel.RIGHT);
        ch1_ColorLabel.setForeground(Settings.chartDataCh1_Color);
        ch1_ColorLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
		
        ch2_ColorLabel = new JLabel(TEXT_COLOR_LABEL);
        ch2_ColorLabel.setFont(Settings.LINE_COLOR_FONT);
        ch2_ColorLabel.setHorizontalAlignment(JLabel.RIGHT);
        ch2_ColorLabel.setForeground(Settings.chartDataCh2_Color);
        ch2_ColorLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);		

        ch3_ColorLabel = new JLabel(TEXT_COLOR_LABEL);
        ch3_ColorLabel.setFont(Settings.LINE_COLOR_FONT);
        ch3_ColorLabel.setHorizontalAlignment(JLabel.RIGHT);
        ch3_ColorLabel.setForeground(Settings.chartDataCh3_Color);
        ch3_ColorLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);
		
        ch4_ColorLabel = new JLabel(TEXT_COLOR_LABEL);
        ch4_ColorLabel.setFont(Settings.LINE_COLOR_FONT);
        ch4_ColorLabel.setHorizontalAlignment(JLabel.RIGHT);
        ch4_ColorLabel.setForeground(Settings.chartDataCh4_Color);
        ch4_ColorLabel.setBackground(Settings.CHART_BACKGROUND_COLOR);		
        
		// The check boxes start from the default active states, which are channels 1 and 2 on and
		// channels 3 and 4 off.
		ch1_ActivatedBox = new JCheckBoxExtd("", ch1_Active.getActState());
		ch1_ActivatedBox.setBackground(Settings.CHART_BACKGROUND_COLOR);
		ch1_ActivatedBox.addActionListener(chanelEnableBoxListener);
		
		ch2_ActivatedBox = new JCheckBoxExtd("", ch2_Active.getActState());
		ch2_ActivatedBox.setBackground(Settings.CHART_BACKGROUND_COLOR);
		ch2_ActivatedBox.addActionListener(chanelEnableBoxListener);

		ch3_ActivatedBox = new JCheckBoxExtd("", ch3_Active.getActState());
		ch3_ActivatedBox.setBackground(Settings.CHART_BACKGROUND_COLOR);
		ch3_ActivatedBox.addActionListener(chanelEnableBoxListener);
		
		ch4_ActivatedBox = new JCheckBoxExtd("", ch4_Active.getActState());
		ch4_ActivatedBox.setBackground(Settings.CHART_BACKGROUND_COLOR);		
		ch4_ActivatedBox.addActionListener(chanelEnableBoxListener);
		
		// The boxes start empty. initGUIText, at the end of the constructor, fills them through
		// reworkDataSelectBoxes.
		ch1_DataSelectBox = new JComboBoxExtd();
		ch1_DataSelectBox.setFont(Settings.STANDARD_FONT);
		ch1_DataSelectBox.addItemListener(dataSelectBoxListener);
		
		ch2_DataSelectBox = new JComboBoxExtd();
		ch2_DataSelectBox.setFont(Settings.STANDARD_FONT);
		ch2_DataSelectBox.addItemListener(dataSelectBoxListener);
		
		ch3_DataSelectBox = new JComboBoxExtd();
		ch3_DataSelectBox.setFont(Settings.STANDARD_FONT);
		ch3_DataSelectBox.addItemListener(dataSelectBoxListener);
		
		ch4_DataSelectBox = new JComboBoxExtd();
		ch4_DataSelectBox.setFont(Settings.STANDARD_FONT);
		ch4_DataSelectBox.addItemListener(dataSelectBoxListener);
		
		resetButton.setBackground(Settings.CHART_BACKGROUND_COLOR);
        resetButton.setFont(Settings.STANDARD_FONT);
        resetButton.addActionListener(resetButtonListener);
		
        time_MinValueField = new JTextFieldExtd();
        time_MinValueField.setFont(Settings.STANDARD_FONT);
        time_MinValueField.setDisabledTextColor(Color.BLACK);
        time_MinValueField.setHorizontalAlignment(JTextField.RIGHT);
        // Limits are displayed through Settings.formatDouble_6 for the current language, and the
        // listener parses them back with Settings.formatString for the same language.
        time_MinValueField.setText(Settings.formatDouble_6(time_MinValue.getActValue(), language.getActIntValue()));
        time_MinValueField.addActionListener(normValueFieldListener);
        time_MinValueField.addFocusListener(normValueFieldListener);
        
        time_MaxValueField = new JTextFieldExtd();
        time_MaxValueField.setFont(Settings.STANDARD_FONT);
        time_MaxValueField.setDisabledTextColor(Color.BLACK);
        time_MaxValueField.setHorizontalAlignment(JTextField.RIGHT);
        time_MaxValueField.setText(Settings.formatDouble_6(time_MaxValue.getActValue(), language.getActIntValue()));
        time_MaxValueField.addActionListener(normValueFieldListener);
        time_MaxValueField.addFocusListener(normValueFieldListener);
        
        ch1_MinValueField = new JTextFieldExtd();
        ch1_MinValueField.setFont(Settings.STANDARD_FONT);
        ch1_MinValueField.setDisabledTextColor(Color.BLACK);
        ch1_MinValueField.setHorizontalAlignment(JTextField.RIGHT);
        ch1_MinValueField.setText(Settings.formatDouble_6(ch1_MinValue.getActValue(), language.getActIntValue()));
        ch1_MinValueField.addActionListener(normValueFieldListener);
        ch1_MinValueField.addFocusListener(normValueFieldListener);

        ch1_MaxValueField = new JTextFieldExtd();
        ch1_MaxValueField.setFont(Settings.STANDARD_FONT);
        ch1_MaxValueField.setDisabledTextColor(Color.BLACK);
        ch1_MaxValueField.setHorizontalAlignment(JTextField.RIGHT);
        ch1_MaxValueField.setText(Settings.formatDouble_6(ch1_MaxValue.getActValue(), language.getActIntValue()));
        ch1_MaxValueField.addActionListener(normValueFieldListener);
        ch1_MaxValueField.addFocusListener(normValueFieldListener);
        
        ch2_MinValueField = new JTextFieldExtd();
        ch2_MinValueField.setFont(Settings.STANDARD_FONT);
        ch2_MinValueField.setDisabledTextColor(Color.BLACK);
        ch2_MinValueField.setHorizontalAlignment(JTextField.RIGHT);
        ch2_MinValueField.setText(Settings.formatDouble_6(ch2_MinValue.getActValue(), language.getActIntValue()));
        ch2_MinValueField.addActionListener(normValueFieldListener);
        ch2_MinValueField.addFocusListener(normValueFieldListener);

        ch2_MaxValueField = new JTextFieldExtd();
        ch2_MaxValueField.setFont(Settings.STANDARD_FONT);
        ch2_MaxValueField.setDisabledTextColor(Color.BLACK);
        ch2_MaxValueField.setHorizontalAlignment(JTextField.RIGHT);
        ch2_MaxValueField.setText(Settings.formatDouble_6(ch2_MaxValue.getActValue(), language.getActIntValue()));
        ch2_MaxValueField.addActionListener(normValueFieldListener);
        ch2_MaxValueField.addFocusListener(normValueFieldListener);
        
        // Channels 3 and 4 get no initial text here. reworkChartControlPanel, called at the end of
        // the constructor, fills every field.
        ch3_MinValueField = new JTextFieldExtd();
        ch3_MinValueField.setFont(Settings.STANDARD_FONT);
        ch3_MinValueField.setDisabledTextColor(Color.BLACK);
        ch3_MinValueField.setHorizontalAlignment(JTextField.RIGHT);
        ch3_MinValueField.addActionListener(normValueFieldListener);
        ch3_MinValueField.addFocusListener(normValueFieldListener);

        ch3_MaxValueField = new JTextFieldExtd();
        ch3_MaxValueField.setFont(Settings.STANDARD_FONT);
        ch3_MaxValueField.setDisabledTextColor(Color.BLACK);
        ch3_MaxValueField.setHorizontalAlignment(JTextField.RIGHT);
        ch3_MaxValueField.addActionListener(normValueFieldListener);
        ch3_MaxValueField.addFocusListener(normValueFieldListener);

        ch4_MinValueField = new JTextFieldExtd();
        ch4_MinValueField.setFont(Settings.STANDARD_FONT);
        ch4_MinValueField.setDisabledTextColor(Color.BLACK);
        ch4_MinValueField.setHorizontalAlignment(JTextField.RIGHT);
        ch4_MinValueField.addActionListener(normValueFieldListener);
        ch4_MinValueField.addFocusListener(normValueFieldListener);

        ch4_MaxValueField = new JTextFieldExtd();
        ch4_MaxValueField.setFont(Settings.STANDARD_FONT);
        ch4_MaxValueField.setDisabledTextColor(Color.BLACK);
        ch4_MaxValueField.setHorizontalAlignment(JTextField.RIGHT);
        ch4_MaxValueField.addActionListener(normValueFieldListener);
        ch4_MaxValueField.addFocusListener(normValueFieldListener);
        
        // The cursor fields are disabled so they cannot be edited. Their disabled text color is
        // set to the cursor color, so the values show in that color.
        ch1_CursorValueField = new JTextFieldExtd();
        ch1_CursorValueField.setFont(Settings.STANDARD_FONT);
        ch1_CursorValueField.setEnabled(false);
        ch1_CursorValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch1_CursorValueField.setDisabledTextColor(Settings.CHART_DATA_CURSOR_COLOR);
        ch1_CursorValueField.setHorizontalAlignment(JTextField.RIGHT);

        ch2_CursorValueField = new JTextFieldExtd();
        ch2_CursorValueField.setFont(Settings.STANDARD_FONT);
        ch2_CursorValueField.setEnabled(false);
        ch2_CursorValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch2_CursorValueField.setDisabledTextColor(Settings.CHART_DATA_CURSOR_COLOR);
        ch2_CursorValueField.setHorizontalAlignment(JTextField.RIGHT);

        ch3_CursorValueField = new JTextFieldExtd();
        ch3_CursorValueField.setFont(Settings.STANDARD_FONT);
        ch3_CursorValueField.setEnabled(false);
        ch3_CursorValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch3_CursorValueField.setDisabledTextColor(Settings.CHART_DATA_CURSOR_COLOR);
        ch3_CursorValueField.setHorizontalAlignment(JTextField.RIGHT);

        ch4_CursorValueField = new JTextFieldExtd();
        ch4_CursorValueField.setFont(Settings.STANDARD_FONT);
        ch4_CursorValueField.setEnabled(false);
        ch4_CursorValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
        ch4_CursorValueField.setDisabledTextColor(Settings.CHART_DATA_CURSOR_COLOR);
        ch4_CursorValueField.setHorizontalAlignment(JTextField.RIGHT);
        
		// add chartConfigPanel
		// ---------------------------------------------------------------------		
        add(chartConfigPanel);		
		
		// chartGraphicsPanel
		// ---------------------------------------------------------------------		
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		// The height is computed from the current size, which is not final here. The
		// componentResized listener calls repaintChartPanel, which sets the real bounds.
		chartGraphicsPanel.setBounds(0, chartPanelHeadlineLabel.getHeight() + chartConfigPanel.getHeight(), 
				getWidth(), getHeight() - chartPanelHeadlineLabel.getHeight() - chartConfigPanel.getHeight());
        add(chartGraphicsPanel);		
        
		// add panelListener
		// ---------------------------------------------------------------------		
		addComponentListener(panelListener);		
		
		// rework default values
		// ---------------------------------------------------------------------		
  		reworkChartControlPanel();		

		// init all texts with given language
  		initGUIText();
		
    } // public ChartPanel(Project _project, int _chartPanelIndex, int _language)

	// #########################################################################
	
	private void initGUIText()
	{
		// Every text is indexed by the language value, so the language must be a valid index into
		// these two-element arrays.
		chartPanelHeadlineLabel.setText(" " + Settings.loadCycleChartHeadline[language.getActIntValue()]);
		time_MinLabel.setText(MIN_LABEL_TEXT[language.getActIntValue()]);
		ch1_ch2_MinLabel.setText(MIN_LABEL_TEXT[language.getActIntValue()]);
		ch3_ch4_MinLabel.setText(MIN_LABEL_TEXT[language.getActIntValue()]);
		time_MaxLabel.setText(MAX_LABEL_TEXT[language.getActIntValue()]);
		ch1_ch2_MaxLabel.setText(MAX_LABEL_TEXT[language.getActIntValue()]);
		ch3_ch4_MaxLabel.setText(MAX_LABEL_TEXT[language.getActIntValue()]);
		ch1_ch2_CursorLabel.setText(CURSOR_LABEL_TEXT[language.getActIntValue()]);
		ch3_ch4_CursorLabel.setText(CURSOR_LABEL_TEXT[language.getActIntValue()]);
		// The combo box items are rebuilt last so that their labels also switch language.
		reworkDataSelectBoxes();
	} // initGUIText
	
	// #########################################################################
	
	public void clearAllChartData()
	{
		// Only the data is cleared here. The combo boxes, selections and limits keep their state
		// until reworkDataSelectBoxes and resetMinMaxValues run.
		chartTimeAttributesList.clear();
		chartTimeValueList.clear();
		chartDataAttributesList.clear();
		chartDataValueList.clear();
	} // clearAllChartData()

	// #########################################################################
		
	public void addChartTimeAttributes(ArrayList<String[][]> _chartTimeAttributesList)
	{
		// addAll appends the caller's array references without copying them. Attribute and value
		// entries must be added in the same order so that index k still pairs a description with
		// its samples.
		chartTimeAttributesList.addAll(_chartTimeAttributesList);
	} // addChartTimeAttributes(ArrayList<String[][]> _chartTimeAttributesList)
	
	// #########################################################################

	public void addChartTimeValues(ArrayList<double[]> _chartTimeValuesList)
	{
		chartTimeValueList.addAll(_chartTimeValuesList);
	} // addChartTimeValues(ArrayList<double[]> _chartTimeValuesList)
	
	// #########################################################################

	public void addChartDataAttributes(ArrayList<String[][]> _chartDataAttributesList)
	{
		chartDataAttributesList.addAll(_chartDataAttributesList);
	} // addChartDataAttributes(ArrayList<String[][]> _chartDataAttributesList)
	
	// #########################################################################

	public void addChartDataValues(ArrayList<double[]> _chartDataValuesList)
	{
		chartDataValueList.addAll(_chartDataValuesList);
	} // addChartDataValues(ArrayList<double[]> _chartDataValuesList)

	// #########################################################################

	public ArrayList<String[][]> getChartTimeAttributes()
	{
		// The getters return the live internal lists, so a caller's changes show up on the next
		// redraw.
		return(chartTimeAttributesList);
	} // getChartTimeAttributes()
	
	// #########################################################################

	public ArrayList<double[]> getChartTimeValues()
	{
		return(chartTimeValueList);
	} // getChartTimeValues()
	
	// #########################################################################

	public ArrayList<String[][]> getChartDataAttributes()
	{
		return(chartDataAttributesList);
	} // getChartDataAttributes()
	
	// #########################################################################

	public ArrayList<double[]> getChartDataValues()
	{
		return(chartDataValueList);
	} // getChartDataValues()

	// #########################################################################

	public void reworkDataSelectBoxes()
	{
		// Rebuilds all four boxes from the attribute list and tries to reselect each channel's
		// stored signal by its text in either language. Unmatched channels are cleared, then
		// channel 1, and possibly channel 2, get default selections.
		int i;
		String[][] temp_Data;
		boolean ch1_valid = false;
		boolean ch2_valid = false;
		boolean ch3_valid = false;
		boolean ch4_valid = false;
		
		// clear boxes
		// --------------------------------------------------------------------- 
		ch1_DataSelectBox.removeAllItems();
		ch2_DataSelectBox.removeAllItems();
		ch3_DataSelectBox.removeAllItems();
		ch4_DataSelectBox.removeAllItems();
		
		// Item i is inserted at index i, so each box index equals the index into
		// chartDataAttributesList and chartDataValueList.
		for (i=0; i<chartDataAttributesList.size(); i++)
		{
			temp_Data = chartDataAttributesList.get(i);

			ch1_DataSelectBox.insertItemAt(temp_Data[language.getActIntValue()][0] + " " + 
				temp_Data[language.getActIntValue()][1], i);
			ch2_DataSelectBox.insertItemAt(temp_Data[language.getActIntValue()][0] + " " + 
				temp_Data[language.getActIntValue()][1], i);
			ch3_DataSelectBox.insertItemAt(temp_Data[language.getActIntValue()][0] + " " + 
				temp_Data[language.getActIntValue()][1], i);
			ch4_DataSelectBox.insertItemAt(temp_Data[language.getActIntValue()][0] + " " + 
				temp_Data[language.getActIntValue()][1], i);
			
			// insert value
			// -------------------------------------------------------------
			if (ch1_SelectedItem.getActText().compareTo(temp_Data[0][0] + " " + temp_Data[0][1]) == 0 ||
					ch1_SelectedItem.getActText().compareTo(temp_Data[1][0] + " " + temp_Data[1][1]) == 0)
			{
				// Matching against both the row-0 and row-1 texts keeps a selection across a
				// language switch. For example, a stored "A B" matches an entry whose row 0 is A,
				// B and whose row 1 is C, D; it is then restored at index i and rewritten as "C D"
				// when the language is 1.
				ch1_SelectedIndex.setActValue(i);
				// The stored index is updated before the box, so when the item listener fires it
				// finds the indices equal and skips its limit reset.
				ch1_DataSelectBox.setSelectedIndex(ch1_SelectedIndex.getActIntValue());
		        ch1_SelectedItem.setActValue(temp_Data[language.getActIntValue()][0] + " " + 
		        		temp_Data[language.getActIntValue()][1]);
		        // The flag records that this channel's stored text was found among the current
		        // signals.
		        ch1_valid = true;
			} // if (...)
			if (ch2_SelectedItem.getActText().compareTo(temp_Data[0][0] + " " + temp_Data[0][1]) == 0 ||
					ch2_SelectedItem.getActText().compareTo(temp_Data[1][0] + " " + temp_Data[1][1]) == 0)
			{
				ch2_SelectedIndex.setActValue(i);
				ch2_DataSelectBox.setSelectedIndex(ch2_SelectedIndex.getActIntValue());
		        ch2_SelectedItem.setActValue(temp_Data[language.getActIntValue()][0] + " " + 
		        		temp_Data[language.getActIntValue()][1]);
		        ch2_valid = true;
			} // if (...)
			if (ch3_SelectedItem.getActText().compareTo(temp_Data[0][0] + " " + temp_Data[0][1]) == 0 ||
					ch3_SelectedItem.getActText().compareTo(temp_Data[1][0] + " " + temp_Data[1][1]) == 0)
			{
				ch3_SelectedIndex.setActValue(i);
				ch3_DataSelectBox.setSelectedIndex(ch3_SelectedIndex.getActIntValue());
		        ch3_SelectedItem.setActValue(temp_Data[language.getActIntValue()][0] + " " + 
		        		temp_Data[language.getActIntValue()][1]);
		        ch3_valid = true;
			} // if (...)
			if (ch4_SelectedItem.getActText().compareTo(temp_Data[0][0] + " " + temp_Data[0][1]) == 0 ||
					ch4_SelectedItem.getActText().compareTo(temp_Data[1][0] + " " + temp_Data[1][1]) == 0)
			{
				ch4_SelectedIndex.setActValue(i);
				ch4_DataSelectBox.setSelectedIndex(ch4_SelectedIndex.getActIntValue());
		        ch4_SelectedItem.setActValue(temp_Data[language.getActIntValue()][0] + " " + 
		        		temp_Data[language.getActIntValue()][1]);
		        ch4_valid = true;
			} // if (...)
		} // for (i=0; i<chartDataAttributesList.size(); i++)
        
		// invalid values, set first item in boxes 1 and 2, other empty
		// ---------------------------------------------------------------------
		if (!ch1_valid)
		{
			// A channel whose stored text matched nothing gets index 0, no selection and the
			// single-space text. The default block below may then select something for channel 1
			// or 2.
			ch1_SelectedIndex.setActValue(0);
			ch1_DataSelectBox.setSelectedItem(null);
	        ch1_SelectedItem.setActValue(" ");
		} // if (!ch1_valid)
		if (!ch2_valid)
		{
			ch2_SelectedIndex.setActValue(0);
			ch2_DataSelectBox.setSelectedItem(null);
	        ch2_SelectedItem.setActValue(" ");
		} // if (!ch2_valid)
		if (!ch3_valid)
		{
			ch3_SelectedIndex.setActValue(0);
			ch3_DataSelectBox.setSelectedItem(null);
	        ch3_SelectedItem.setActValue(" ");
		} // if (!ch3_valid)
		if (!ch4_valid)
		{
			ch4_SelectedIndex.setActValue(0);
			ch4_DataSelectBox.setSelectedItem(null);
	        ch4_SelectedItem.setActValue(" ");
		} // if (!ch4_valid)
		
		// default values
		// ---------------------------------------------------------------------
		if (ch1_DataSelectBox.getSelectedItem() == null && ch1_DataSelectBox.getItemCount() > 0)
		{
			// Channel 1 falls back to the first signal whenever it has no selection and at least
			// one item exists.
			ch1_SelectedIndex.setActValue(0);
			ch1_DataSelectBox.setSelectedIndex(ch1_SelectedIndex.getActIntValue());
	        ch1_SelectedItem.setActValue((String) ch1_DataSelectBox.getSelectedItem());
		} // if(ch1_DataSelectBox.getSelectedItem() == null && ch1_DataSelectBox.getItemCount() > 0)			
		// Channel 2 defaults to the second signal (the only one, if there is just one) only when
		// channel 1 sits at index 0.
		if (ch2_DataSelectBox.getSelectedItem() == null && ch1_SelectedIndex.getActValue() == 0.0 &&
				ch2_DataSelectBox.getItemCount() > 0)
		{
			// Channels 3 and 4 get no default and stay empty when their stored signal was not
			// found.
			ch2_SelectedIndex.setActValue(Math.min(1, ch2_DataSelectBox.getItemCount() - 1));
			ch2_DataSelectBox.setSelectedIndex(ch2_SelectedIndex.getActIntValue());
	        ch2_SelectedItem.setActValue((String) ch2_DataSelectBox.getSelectedItem());
		} // if(ch2_DataSelectBox.getSelectedItem() == null && ch1_SelectedIndex.getActValue() == 0.0 &&
	      //   ch2_DataSelectBox.getItemCount() > 0)			
	} // public void reworkDataSelectBoxes()
	
	// #########################################################################
	
	public void reworkChartControlPanel()
	{
		// set boxes
		// ---------------------------------------------------------------------
		ch1_ActivatedBox.setSelected(ch1_Active.getActState());
		ch2_ActivatedBox.setSelected(ch2_Active.getActState());
		ch3_ActivatedBox.setSelected(ch3_Active.getActState());
		ch4_ActivatedBox.setSelected(ch4_Active.getActState());
		
		// set enable states
		// ---------------------------------------------------------------------
		ch1_DataSelectBox.setEnabled(ch1_Active.getActState());
		// Each box and its limit fields follow the channel's active flag. drawLoadDiagram tests
		// isEnabled for channels 2 to 4, so this also decides whether those curves are drawn.
		ch2_DataSelectBox.setEnabled(ch2_Active.getActState());
		ch3_DataSelectBox.setEnabled(ch3_Active.getActState());
		ch4_DataSelectBox.setEnabled(ch4_Active.getActState());

		ch1_MinValueField.setEnabled(ch1_Active.getActState());
		ch2_MinValueField.setEnabled(ch2_Active.getActState());
		ch3_MinValueField.setEnabled(ch3_Active.getActState());
		ch4_MinValueField.setEnabled(ch4_Active.getActState());
		// The time limit fields are always enabled, whatever the channel states.
		time_MinValueField.setEnabled(true);
		
		ch1_MaxValueField.setEnabled(ch1_Active.getActState());
		ch2_MaxValueField.setEnabled(ch2_Active.getActState());
		ch3_MaxValueField.setEnabled(ch3_Active.getActState());
		ch4_MaxValueField.setEnabled(ch4_Active.getActState());
		time_MaxValueField.setEnabled(true);
		
		// The time limits are kept inside the data. For example, if the samples end at 12.0, a
		// stored max of 20 becomes 12, and a stored min of 15 then exceeds it and gets
		// initActValue.
		if (chartTimeValueList.size() > 0 && chartTimeValueList.get(0).length > 0)
		{
	    	time_Max = chartTimeValueList.get(0)[chartTimeValueList.get(0).length-1];
	    	
	    	if (time_MaxValue.getActValue() > time_Max) time_MaxValue.setActValue(time_Max);
	    	if (time_MinValue.getActValue() > time_MaxValue.getActValue())
	    		time_MinValue.initActValue();
		} // if (chartTimeValueList.size() > 0)
		
		// The text fields are refreshed from the parameters, so a typed value that was clamped or
		// rejected is replaced by what was actually stored.
		ch1_MinValueField.setText(Settings.formatDouble_6(ch1_MinValue.getActValue(), language.getActIntValue()));
		ch2_MinValueField.setText(Settings.formatDouble_6(ch2_MinValue.getActValue(), language.getActIntValue()));
		ch3_MinValueField.setText(Settings.formatDouble_6(ch3_MinValue.getActValue(), language.getActIntValue()));
		ch4_MinValueField.setText(Settings.formatDouble_6(ch4_MinValue.getActValue(), language.getActIntValue()));
		time_MinValueField.setText(Settings.formatDouble_6(time_MinValue.getActValue(), language.getActIntValue()));
		
		ch1_MaxValueField.setText(Settings.formatDouble_6(ch1_MaxValue.getActValue(), language.getActIntValue()));
		ch2_MaxValueField.setText(Settings.formatDouble_6(ch2_MaxValue.getActValue(), language.getActIntValue()));
		ch3_MaxValueField.setText(Settings.formatDouble_6(ch3_MaxValue.getActValue(), language.getActIntValue()));
		ch4_MaxValueField.setText(Settings.formatDouble_6(ch4_MaxValue.getActValue(), language.getActIntValue()));
		time_MaxValueField.setText(Settings.formatDouble_6(time_MaxValue.getActValue(), language.getActIntValue()));
		
		// set background colors
		// ---------------------------------------------------------------------
		if (ch1_DataSelectBox.isEnabled())
			ch1_DataSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch1_DataSelectBox.setBackground(Settings.CHART_BACKGROUND_COLOR);
		// The background color marks each control's enabled state: the basic color when enabled,
		// the chart background when disabled.
		if (ch2_DataSelectBox.isEnabled())
			ch2_DataSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch2_DataSelectBox.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (ch3_DataSelectBox.isEnabled())
			ch3_DataSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch3_DataSelectBox.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (ch4_DataSelectBox.isEnabled())
			ch4_DataSelectBox.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch4_DataSelectBox.setBackground(Settings.CHART_BACKGROUND_COLOR);

		if (ch1_MinValueField.isEnabled())
			ch1_MinValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch1_MinValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (ch2_MinValueField.isEnabled())
			ch2_MinValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch2_MinValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (ch3_MinValueField.isEnabled())
			ch3_MinValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch3_MinValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (ch4_MinValueField.isEnabled())
			ch4_MinValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch4_MinValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (time_MinValueField.isEnabled())
			time_MinValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else time_MinValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		
		if (ch1_MaxValueField.isEnabled())
			ch1_MaxValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch1_MaxValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (ch2_MaxValueField.isEnabled())
			ch2_MaxValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch2_MaxValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (ch3_MaxValueField.isEnabled())
			ch3_MaxValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch3_MaxValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		if (ch4_MaxValueField.isEnabled())
			ch4_MaxValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else ch4_MaxValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
        if (time_MaxValueField.isEnabled())
        	time_MaxValueField.setBackground(Settings.BASIC_BACKGROUND_COLOR_1);
		else time_MaxValueField.setBackground(Settings.CHART_BACKGROUND_COLOR);
		
		// The reset button appears when at least one of the five axes has a manual limit.
		if (!(time_autNorm && ch1_autNorm && ch2_autNorm && ch3_autNorm && ch4_autNorm))
	        resetButton.setVisible(true);
		else resetButton.setVisible(false);
	} // public void reworkChartControlPanel()
	
	// #########################################################################

	public void resetMinMaxValuesAutNormCh()
	{
		// Only axes still flagged automatic are recomputed, so limits the user typed survive new
		// data.
		resetMinMaxValues(time_autNorm, ch1_autNorm, ch2_autNorm, ch3_autNorm, ch4_autNorm);		
	} // public void resetMinMaxValuesAutNormCh()
	
	// #########################################################################

	public void resetMinMaxValues(boolean _time, boolean _ch1, boolean _ch2, 
			boolean _ch3, boolean _ch4)
	{	
		// Scans each selected signal for its largest absolute value and for negative samples. It
		// then sets the limits of the axes whose flag is true and marks them automatic. Axes
		// passed false keep their limits, although the scan results in the fields below are always
		// refreshed.
		int j, k;
		int temp_NormMode = 0;
		
		// reset all values
		// ---------------------------------------------------------------------
		time_Max = 0.0;

        // The channel maxima start at 0.0. A channel with no selection, or with only zero samples,
        // therefore keeps 0.0, which later falls back to a limit of 1.0.
        ch1_Max = 0.0;
        ch2_Max = 0.0;
        ch3_Max = 0.0;
        ch4_Max = 0.0;	
        
        // Every channel is assumed to have non-negative samples until the scan finds a negative
        // one.
        temp_PosSignalValuesOnly = true;
        boolean temp_ch1_PosValuesOnly = true;
        boolean temp_ch2_PosValuesOnly = true;
        boolean temp_ch3_PosValuesOnly = true;
        boolean temp_ch4_PosValuesOnly = true;

        // reset time
		// ---------------------------------------------------------------------        
        if (chartTimeValueList.size() > 0 && chartTimeValueList.get(0).length > 0)
        {
	    	// The last time sample is taken as the end of the time axis.
	    	time_Max = chartTimeValueList.get(0)[chartTimeValueList.get(0).length-1];
        } // if (...)

        // reset signals
 		// ---------------------------------------------------------------------        
        if (chartTimeValueList.size() > 0 && chartTimeValueList.get(0).length > 0)
        {
            // reset channel 1
            // -----------------------------------------------------------------
	        if (ch1_DataSelectBox.getSelectedItem() != null)
	        {
	        	// The box's selected index is used directly as the position in chartDataValueList,
	        	// which relies on the two being aligned.
	        	double[] temp_DataValues = chartDataValueList.get(ch1_DataSelectBox.getSelectedIndex());
	        	
	        	for (j=0; j<temp_DataValues.length; j++)
	        	{
	        		// For example, samples {-3, 2, 5} give a channel maximum of 5 and clear the
	        		// channel's positive-only flag.
	        		if (temp_DataValues[j] < 0.0)
	        			temp_ch1_PosValuesOnly = false;
	        		if (Math.abs(temp_DataValues[j]) > ch1_Max) ch1_Max = Math.abs(temp_DataValues[j]);
	        	} // for (j=0; j<temp_DataValues.length; j++)
	        } // if(ch1_DataSelectBox.getSelectedItem() != null)

            // reset channel 2
            // -----------------------------------------------------------------
	        if (ch2_DataSelectBox.getSelectedItem() != null)
	        {
	        	double[] temp_DataValues = chartDataValueList.get(ch2_DataSelectBox.getSelectedIndex());
	        	
	        	for (j=0; j<temp_DataValues.length; j++)
	        	{
	        		if (temp_DataValues[j] < 0.0)
	        			temp_ch2_PosValuesOnly = false;
	        		if (Math.abs(temp_DataValues[j]) > ch2_Max) ch2_Max = Math.abs(temp_DataValues[j]);
	        	} // for (j=0; j<temp_DataValues.length; j++)
	        } // if(ch2_DataSelectBox.getSelectedItem() != null)
	        
            // reset channel 3
            // -----------------------------------------------------------------
	        if (ch3_DataSelectBox.getSelectedItem() != null)
	        {
	        	double[] temp_DataValues = chartDataValueList.get(ch3_DataSelectBox.getSelectedIndex());
	        	
	        	for (j=0; j<temp_DataValues.length; j++)	
	        	{
	        		if (temp_DataValues[j] < 0.0)
	        			temp_ch3_PosValuesOnly = false;
	        		if (Math.abs(temp_DataValues[j]) > ch3_Max) ch3_Max = Math.abs(temp_DataValues[j]);
	        	} // for (j=0; j<temp_DataValues.length; j++)
	        } // if(ch3_DataSelectBox.getSelectedItem() != null)
	        
            // reset channel 4
            // -----------------------------------------------------------------
	        if (ch4_DataSelectBox.getSelectedItem() != null)
	        {
	        	double[] temp_DataValues = chartDataValueList.get(ch4_DataSelectBox.getSelectedIndex());
            	
	        	for (j=0; j<temp_DataValues.length; j++)
	        	{
	        		if (temp_DataValues[j] < 0.0)
	        			temp_ch4_PosValuesOnly = false;
	        		if (Math.abs(temp_DataValues[j]) > ch4_Max) ch4_Max = Math.abs(temp_DataValues[j]);
	        	} // for (j=0; j<temp_DataValues.length; j++)
	        } // if(ch4_DataSelectBox.getSelectedItem() != null)
	        
	        // reset general signal flag
            // -----------------------------------------------------------------
	        if (ch1_Active.getActState() && !temp_ch1_PosValuesOnly)
	        	temp_PosSignalValuesOnly = false;
	        
	        // Only active channels count toward the general flag, so negatives in a switched-off
	        // channel do not make the other channels symmetric.
	        if (ch2_Active.getActState() && !temp_ch2_PosValuesOnly)
	        	temp_PosSignalValuesOnly = false;

	        if (ch3_Active.getActState() && !temp_ch3_PosValuesOnly)
	        	temp_PosSignalValuesOnly = false;
	        
	        if (ch4_Active.getActState() && !temp_ch4_PosValuesOnly)
	        	temp_PosSignalValuesOnly = false;
        } // if (...)
        
        // get norm mode
 		// ---------------------------------------------------------------------        
        for (k=0; k<Settings.CHART_DATA_NORM[0].length; k++)
        {
        	// Every entry of Settings.CHART_DATA_NORM row 0 equal to "038" has its row 1 value
        	// parsed as the mode, so the last match wins. With no match the mode stays 0.
        	if (Settings.CHART_DATA_NORM[0][k].equals("038"))
        		temp_NormMode = Integer.parseInt(Settings.CHART_DATA_NORM[1][k]);
        } // for (k=0; k<Settings.CHART_DATA_NORM[0].length; k++)
       
        // reset time
 		// ---------------------------------------------------------------------        
		if (_time)
		{
	        // The time axis is reset to end at the last sample, and its minimum gets initActValue.
	        time_MaxValue.setActValue(time_Max);
	        time_MinValue.initActValue();
	        
	        time_autNorm = true;
		} // if (_time)
        
        // reset channel 1
 		// ---------------------------------------------------------------------        
		if (_ch1)
		{
	        // A zero maximum becomes 1.0 so that the range stays positive and drawLoadDiagram
	        // still divides by a non-zero range.
	        if (ch1_Max != 0.0) ch1_MaxValue.setActValue(ch1_Max);
	        else ch1_MaxValue.setActValue(1.0);
	        
	        // negative or positiv values
	        if (!temp_PosSignalValuesOnly && (!temp_ch1_PosValuesOnly || temp_NormMode != 1))
	        	ch1_MinValue.setActValue(-ch1_MaxValue.getActValue());
	        else ch1_MinValue.initActValue();

	        // Marks the axis automatic again, which can hide the reset button on the refresh
	        // below.
	        ch1_autNorm = true;
		} // if (_ch1)
        
        // reset channel 2
 		// ---------------------------------------------------------------------        
		if (_ch2)
		{
	        if (ch2_Max != 0.0) ch2_MaxValue.setActValue(ch2_Max);
	        else ch2_MaxValue.setActValue(1.0);

	        // negative or positiv values
	        if (!temp_PosSignalValuesOnly && (!temp_ch2_PosValuesOnly || temp_NormMode != 1))
	        	ch2_MinValue.setActValue(-ch2_MaxValue.getActValue());
	        else ch2_MinValue.initActValue();

	        ch2_autNorm = true;
		} // if (_ch2)
        
        // reset channel 3
 		// ---------------------------------------------------------------------        
		if (_ch3)
		{
	        if (ch3_Max != 0.0) ch3_MaxValue.setActValue(ch3_Max);
	        else ch3_MaxValue.setActValue(1.0);

	        // negative or positiv values
	        if (!temp_PosSignalValuesOnly && (!temp_ch3_PosValuesOnly || temp_NormMode != 1))
	        	ch3_MinValue.setActValue(-ch3_MaxValue.getActValue());
	        else ch3_MinValue.initActValue();

	        ch3_autNorm = true;
		} // if (_ch3)
        
        // reset channel 4
 		// ---------------------------------------------------------------------        
		if (_ch4)
		{
	        if (ch4_Max != 0.0) ch4_MaxValue.setActValue(ch4_Max);
	        else ch4_MaxValue.setActValue(1.0);

	        // negative or positiv values
	        if (!temp_PosSignalValuesOnly && (!temp_ch4_PosValuesOnly || temp_NormMode != 1))
	        	ch4_MinValue.setActValue(-ch4_MaxValue.getActValue());
	        else ch4_MinValue.initActValue();

	        ch4_autNorm = true;
		} // if (_ch4)
        
        // Refreshes the field texts, enable states and reset button from the new limits.
        reworkChartControlPanel();
	} // public void resetMinMaxValues(boolean _time, boolean _ch1, boolean _ch2, boolean _ch3, boolean _ch4)
	
	// #########################################################################
	
	public void setSelectedSignalsPerAttribute(ArrayList<String[][]> _selectedData)
	{
        // Entry i of _selectedData selects a signal for channel i+1, for i from 0 to 3. It matches
        // when fields 0 to 2 of row 0 equal those of a data attribute, and the last matching index
        // wins. Entries beyond the fourth match nothing. If no entry matches, the previous active
        // states are restored and nothing else changes.
        int i, k;
        
		boolean temp_selctionDone = false;
		
		// save old active states
        // ---------------------------------------------------------------------
        boolean temp_ch1_Active_old = ch1_Active.getActState();
        boolean temp_ch2_Active_old = ch2_Active.getActState();
        boolean temp_ch3_Active_old = ch3_Active.getActState();
        boolean temp_ch4_Active_old = ch4_Active.getActState();
        
        // reset actual states
        // ---------------------------------------------------------------------
        ch1_Active.setActValue(false);
        ch2_Active.setActValue(false);
        ch3_Active.setActValue(false);
        ch4_Active.setActValue(false);
        
        // All channels were switched off just above, so any channel without a matching entry stays
        // off once a match is found for another channel.
        for (i=0; i<_selectedData.size(); i++)
        {
        	for (k=0; k<chartDataAttributesList.size(); k++)
        	{
        		// Only row 0 is compared, so the match does not depend on the current display
        		// language.
        		if (_selectedData.get(i)[0][0].equals(chartDataAttributesList.get(k)[0][0]) &&
        			_selectedData.get(i)[0][1].equals(chartDataAttributesList.get(k)[0][1]) &&
        			_selectedData.get(i)[0][2].equals(chartDataAttributesList.get(k)[0][2]))
        		{
        			if (i == 0)
        			{
        				ch1_SelectedIndex.setActValue(k);
        				ch1_Active.setActValue(true);
        				temp_selctionDone = true;
        			} // if (i == 0)
        			else if (i == 1)
        			{
        				ch2_SelectedIndex.setActValue(k);
        				ch2_Active.setActValue(true);
        				temp_selctionDone = true;
        			} // else if (i == 1)
                    else if (i == 2)
                    {
            			ch3_SelectedIndex.setActValue(k);
            			ch3_Active.setActValue(true);
            			temp_selctionDone = true;
                    } // else if (i == 2)                    
                    else if(i == 3)
                    {
            			ch4_SelectedIndex.setActValue(k);
            			ch4_Active.setActValue(true);
            			temp_selctionDone = true;
                    } // else if (i == 3)                    
        		} // if (... )
        	} // for (k=0; k<chartDataAttributesList.size(); k++)
        } // for (i=0; i<_selectedData.size(); i++)
        
        // With no match at all the panel is left exactly as it was.
        if (!temp_selctionDone)
        {
        	ch1_Active.setActValue(temp_ch1_Active_old);
        	ch2_Active.setActValue(temp_ch2_Active_old);
        	ch3_Active.setActValue(temp_ch3_Active_old);
        	ch4_Active.setActValue(temp_ch4_Active_old);
        } // if (!temp_selctionDone)
        else
        {
			// remove ActionListener
			ch1_ActivatedBox.removeActionListener(chanelEnableBoxListener);
			ch2_ActivatedBox.removeActionListener(chanelEnableBoxListener);
			ch3_ActivatedBox.removeActionListener(chanelEnableBoxListener);
			ch4_ActivatedBox.removeActionListener(chanelEnableBoxListener);
			
			        	
        	// checkboxes
 			// --------------------------------------------------------------------        	
        	ch1_ActivatedBox.setSelected(ch1_Active.getActState());
    		ch2_ActivatedBox.setSelected(ch2_Active.getActState());
    		ch3_ActivatedBox.setSelected(ch3_Active.getActState());
    		ch4_ActivatedBox.setSelected(ch4_Active.getActState());
    		
			// add ActionListener
			ch1_ActivatedBox.addActionListener(chanelEnableBoxListener);
			ch2_ActivatedBox.addActionListener(chanelEnableBoxListener);
			ch3_ActivatedBox.addActionListener(chanelEnableBoxListener);
			ch4_ActivatedBox.addActionListener(chanelEnableBoxListener);

    		// databoxes
 			// --------------------------------------------------------------------        	
        	ch1_DataSelectBox.removeItemListener(dataSelectBoxListener);
        	// The item listeners are detached while the selections change, so setSelectedIndex
        	// cannot trigger a per-channel reset and repaint. One full reset follows at the end.
        	ch2_DataSelectBox.removeItemListener(dataSelectBoxListener);
        	ch3_DataSelectBox.removeItemListener(dataSelectBoxListener);
        	ch4_DataSelectBox.removeItemListener(dataSelectBoxListener);
        		
            // The stored index drives the box, and the box's current-language label is then read
            // back as the stored text.
            if (ch1_Active.getActState())
            {
				ch1_DataSelectBox.setSelectedIndex(ch1_SelectedIndex.getActIntValue());
	            ch1_SelectedItem.setActValue((String) ch1_DataSelectBox.getSelectedItem());
            } // if (ch1_Active.getActState())
            else
            {
            	// An inactive channel loses its selection, and its text and index get initActText
            	// and initActValue.
            	ch1_DataSelectBox.setSelectedItem(null);
	            ch1_SelectedItem.initActText();
	            ch1_SelectedIndex.initActValue();
            } // else
            if (ch2_Active.getActState())
            {
				ch2_DataSelectBox.setSelectedIndex(ch2_SelectedIndex.getActIntValue());
	            ch2_SelectedItem.setActValue((String) ch2_DataSelectBox.getSelectedItem());
            } // if (ch2_Active.getActState())
            else
            {
            	ch2_DataSelectBox.setSelectedItem(null);
	            ch2_SelectedItem.initActText();
	            ch2_SelectedIndex.initActValue();
            } // else
            if (ch3_Active.getActState())
            {
				ch3_DataSelectBox.setSelectedIndex(ch3_SelectedIndex.getActIntValue());
	            ch3_SelectedItem.setActValue((String) ch3_DataSelectBox.getSelectedItem());
            } // if (ch3_Active.getActState())
            else
            {
            	ch3_DataSelectBox.setSelectedItem(null);
	            ch3_SelectedItem.initActText();
	            ch3_SelectedIndex.initActValue();
            } // else
            if (ch4_Active.getActState())
            {
				ch4_DataSelectBox.setSelectedIndex(ch4_SelectedIndex.getActIntValue());
	            ch4_SelectedItem.setActValue((String) ch4_DataSelectBox.getSelectedItem());
            } // if (ch4_Active.getActState())
            else
            {
            	ch4_DataSelectBox.setSelectedItem(null);
	            ch4_SelectedItem.initActText();
	            ch4_SelectedIndex.initActValue();
            } // else
        	ch1_DataSelectBox.addItemListener(dataSelectBoxListener);
        	ch2_DataSelectBox.addItemListener(dataSelectBoxListener);
        	ch3_DataSelectBox.addItemListener(dataSelectBoxListener);
        	ch4_DataSelectBox.addItemListener(dataSelectBoxListener);
        	
        	// After a new signal set, every axis, time included, is rescaled automatically, and
        	// then the panel is laid out and repainted.
        	resetMinMaxValues(true,  true, true,  true,  true);
            repaintChartPanel(); 
        } // else
	} // setSelectedSignalsPerAttribute(ArrayList<String[][]> _selectedData)
	
	// #########################################################################
	
	private void drawLoadDiagram(Graphics _g, Shape _chartArea)
	{
		// general declarations
		// ---------------------------------------------------------------------
        int i, j;
        // Draws into the given rectangle: the frame, the dashed grid with time labels, a zero
        // label on the y axis, each channel's curve clipped to the rectangle, the limit labels and
        // the cursor. It is called from paintComponent and, for export, with an image's graphics.
        double temp_yNorm_Ch1, temp_yNorm_Ch2, temp_yNorm_Ch3, temp_yNorm_Ch4;
        double temp_yAverage_Ch1, temp_yAverage_Ch2, temp_yAverage_Ch3, temp_yAverage_Ch4;
        double temp_yRange_Ch1, temp_yRange_Ch2, temp_yRange_Ch3, temp_yRange_Ch4;
        String temp_MinValueY_Ch1, temp_MinValueY_Ch2, temp_MinValueY_Ch3, temp_MinValueY_Ch4;
        String temp_MaxValueY_Ch1, temp_MaxValueY_Ch2, temp_MaxValueY_Ch3, temp_MaxValueY_Ch4;
        
		// draw edge of chart area
		// ---------------------------------------------------------------------
        chartArea_1 = _chartArea;
		// Both callers hand over a Graphics2D: Swing painting passes one, and
		// BufferedImage.createGraphics returns one.
		Graphics2D g2 = (Graphics2D) _g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setStroke(new BasicStroke(2));
        g2.setColor(Settings.chartDataGridColor);
		// The 2-pixel frame is stroked first. The fill that follows covers its inner half, which
		// leaves the outer half as the visible border.
		g2.draw(chartArea_1);
        g2.setColor(this.getBackground());
        g2.fill(chartArea_1);
        Font font = new Font("Dialog", Font.PLAIN, 10);
        g2.setFont(font);
        
        // data declarations
		// ---------------------------------------------------------------------
        double temp_Width = chartArea_1.getBounds2D().getWidth();
        double temp_Height = chartArea_1.getBounds2D().getHeight();
        double temp_MinX = chartArea_1.getBounds2D().getMinX();
        double temp_MaxX = chartArea_1.getBounds2D().getMaxX();
        double temp_MinY = chartArea_1.getBounds2D().getMinY();
        double temp_MaxY = chartArea_1.getBounds2D().getMaxY();
        // The mid value of each channel, the average of its min and max, is placed at the vertical
        // centre of the plot area.
        double temp_ZeroPtX = temp_MinX;
        double temp_MiddlePtY = temp_Height/2.0 + temp_MinY;

		// draw x-grid and x-axis with grid lines and text with time values
		// ---------------------------------------------------------------------
        
        g2.setColor(Settings.chartDataGridColor);
        g2.setStroke(new BasicStroke(1));

        // Without time data the array is empty and the attributes are null. The curve loops then
        // run zero times, and time labels are only drawn when data exists.
        double[] temp_TimeValues = chartTimeValueList.size() > 0 ? chartTimeValueList.get(0) : new double[0];
        String[][] temp_TimeAttributes = chartTimeAttributesList.size() > 0 ? chartTimeAttributesList.get(0) : null;
        
        // The line count is forced even so that labels on every second line include both ends. For
        // example, a width of 460 gives 9, which becomes 8, and the lines are spaced (460-10)/8 =
        // 56.25 pixels apart.
        int temp_GridLines_X = (int) temp_Width / MIN_GRID_SPACE_X;
        if (temp_GridLines_X%2 != 0) temp_GridLines_X--;
        
        g2.setColor(Settings.chartDataGridColor);
        for (i=0; i<=temp_GridLines_X; i++)
        {
            // The grid uses a thin dashed stroke, and the tick marks outside the plot use a solid
            // 2-pixel stroke.
            g2.setStroke(new BasicStroke(1f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL,1f,
            		new float[] {1f},0f));
	        // Grid positions use width minus CHART_SPACE, the same span that temp_xNorm maps the
	        // time range onto, so labels line up with the curve samples.
	        g2.draw(new Line2D.Double(temp_MinX+(i*(temp_Width - CHART_SPACE)/temp_GridLines_X), 
	        		temp_MinY, temp_MinX+(i*(temp_Width - CHART_SPACE)/temp_GridLines_X), temp_MaxY));
            g2.setStroke(new BasicStroke(2));
	        g2.draw(new Line2D.Double(temp_MinX + (i * (temp_Width- CHART_SPACE)/temp_GridLines_X), 
	        		temp_MaxY + MARKER_SPACE, temp_MinX + (i * (temp_Width- CHART_SPACE)/temp_GridLines_X), 
	        		temp_MaxY + MARKER_LENGTH + MARKER_SPACE));
	        if (i%2 == 0 && (chartTimeValueList.size() > 0 && chartTimeValueList.get(0).length > 0))
	        {
		        // Labels divide the visible time range evenly over the lines. For example, min 0,
		        // max 8 and 8 lines give a step of 1, with labels 0, 2, 4, 6 and 8 at the even
		        // lines.
		        double temp_TimeStep = (time_MaxValue.getActValue() - time_MinValue.getActValue())/temp_GridLines_X;
				String temp_TimeX = Settings.formatDouble_5(time_MinValue.getActValue() + temp_TimeStep * i, 
						language.getActIntValue());
		        g2.drawString(temp_TimeX + " " + temp_TimeAttributes[language.getActIntValue()][2],
		        		(int) (temp_MinX - TEXT_X_AXIS_SHIFT_X + i * (temp_Width - CHART_SPACE)/temp_GridLines_X), 
		        		(int) (temp_MaxY + TEXT_SPACE_X_AXIS));
            } // if (i%2 == 0)
        } // for (i=0; i<=temp_GridLines_X; i++)
        // The x axis is drawn MARKER_SPACE below the plot, where the tick marks start.
        g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + MARKER_SPACE, temp_MaxX, 
        		temp_MaxY + MARKER_SPACE));
        
        
		// draw y-grid and y-axis with grid lines and text with values
		// ---------------------------------------------------------------------
        int temp_GridLines_Y = (int) temp_Height / MIN_GRID_SPACE_Y;
        // Horizontal lines run from MinY+CHART_SPACE in equal steps of
        // (height-2*CHART_SPACE)/count. For example, a height of 245 gives 4 intervals of 56.25
        // pixels, with the min limit on the last line and the max limit on the first.
        if (temp_GridLines_Y%2 != 0) temp_GridLines_Y--;
        
        for (i=0; i<=temp_GridLines_Y; i++)
        {
            g2.setStroke(new BasicStroke(1f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL,1f,
            		new float[] {1f},0f));
	        g2.draw(new Line2D.Double(temp_MinX, temp_MinY + CHART_SPACE +
	        		i*(temp_Height-2*CHART_SPACE)/temp_GridLines_Y, temp_MaxX, temp_MinY + 
	        		CHART_SPACE + i * (temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
            g2.setStroke(new BasicStroke(2));
	        g2.draw(new Line2D.Double(temp_MinX - MARKER_SPACE, temp_MinY + CHART_SPACE +
	        		i*(temp_Height-2*CHART_SPACE)/temp_GridLines_Y, temp_MinX - MARKER_LENGTH - MARKER_SPACE, 
	        		temp_MinY + CHART_SPACE + i * (temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
	        
	        // draw values
	        // -----------------------------------------------------------------
	        // positive values only
	        if(ch1_MinValue.getActValue() == 0.0 &&
	        		ch2_MinValue.getActValue() == 0.0 &&
	        		ch3_MinValue.getActValue() == 0.0 &&
	        		ch4_MinValue.getActValue() == 0.0)
	        {
		        // When every minimum is zero, the bottom line represents zero for every channel
		        // and gets the "0" label.
		        if (i == temp_GridLines_Y)
		        	g2.drawString("0", (int) (temp_MinX - ZERO_Y_AXIS_SHIFT_X), (int) (temp_MinY + 
		        			ZERO_Y_AXIS_SHIFT_Y + CHART_SPACE + i * (temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
	        } // if(ch1_MinValue.getActValue() == 0.0 && ...	
	          // positive and negative values
	        else if(ch1_MinValue.getActValue() == -ch1_MaxValue.getActValue() &&
	        		ch2_MinValue.getActValue() == -ch2_MaxValue.getActValue() &&
	        		ch3_MinValue.getActValue() == -ch3_MaxValue.getActValue() &&
	        		ch4_MinValue.getActValue() == -ch4_MaxValue.getActValue())
	        {
			    if (i == (temp_GridLines_Y)/2)
			    	g2.drawString("0", (int) (temp_MinX - ZERO_Y_AXIS_SHIFT_X), (int) (temp_MinY + 
			    			ZERO_Y_AXIS_SHIFT_Y + CHART_SPACE + i * (temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
	        } // else if(ch1_MinValue.getActValue() == -ch1_MaxValue.getActValue() &&
        } // for (i=0; i<=temp_GridLines_Y; i++)
        
        // draw y-axis
        g2.draw(new Line2D.Double(temp_MinX - MARKER_SPACE, temp_MinY, 
        		temp_MinX - MARKER_SPACE, temp_MaxY));
        
        // draw diagrams
		// ---------------------------------------------------------------------
        if (chartTimeValueList.size() > 0 && chartTimeValueList.get(0).length > 0)
        {
    		// This is pixels per time unit. For example, a width of 410 and a time range of 0 to 8
    		// give 400/8 = 50 pixels per unit.
    		double temp_xNorm = (temp_Width - CHART_SPACE)/
    				(time_MaxValue.getActValue() - time_MinValue.getActValue());
            
            // draw channel 1
            // -----------------------------------------------------------------
            ch1_Path.reset();
            // Channel 1 is gated by its active flag. Channels 2 to 4 are gated by their box's
            // enabled state, which reworkChartControlPanel keeps equal to the active flag.
            if (ch1_Active.getActState() && ch1_DataSelectBox.getSelectedItem() != null)
            {
            	double[] temp_DataValuesCh1 = chartDataValueList.get(ch1_DataSelectBox.getSelectedIndex());
            	String[][] temp_DataAttributesCh1 = 
            		chartDataAttributesList.get(ch1_DataSelectBox.getSelectedIndex());
            	// For example, limits -5 to 5 with a height of 245 give 225/10 = 22.5 pixels per
            	// unit and a mid value of 0, so a sample of 2 is drawn 45 pixels above the centre.
            	temp_yRange_Ch1 = ch1_MaxValue.getActValue() - ch1_MinValue.getActValue();
            	temp_yNorm_Ch1 = (temp_Height - 2*CHART_SPACE) / temp_yRange_Ch1;
            	temp_yAverage_Ch1 = (ch1_MaxValue.getActValue() + ch1_MinValue.getActValue())/2.0;
            	
            	// The curve is drawn only for a positive range, while the limit labels below only
            	// need a non-zero one. Equal limits therefore leave the channel blank.
            	if (temp_yRange_Ch1 > 0.0)
            	{
		            g2.setColor(Settings.chartDataCh1_Color);
		            
	                double temp_xPos_0 = 0.0;
	                double temp_xPos_1 = 0.0;
	                double temp_yPos_0 = 0.0;
	                double temp_yPos_1 = 0.0;
	                double temp_m = 0.0;
	                
	                double[] temp_Point_le = {0.0, 0.0};
	                double[] temp_Point_ri = {0.0, 0.0};
	                double[] temp_Point_up = {0.0, 0.0};
	                double[] temp_Point_bo = {0.0, 0.0};
	                
		            // The crossing list is rebuilt for each segment. Its point arrays are reused,
		            // and they are filled in the fixed order left, top, bottom, right.
		            ArrayList<double[]> temp_PointList = 
		            	new ArrayList<double[]>(0); 

		            for (j=0; j<temp_TimeValues.length; j++)
		            {
		            	// The previous sample's screen position is kept so each new sample forms a
		            	// segment with it. At j == 0 there is no previous sample, and only moveTo
		            	// runs.
		            	temp_xPos_0 = temp_xPos_1;
		            	temp_yPos_0 = temp_yPos_1;
		            	
		            	// Sample times are shifted by the time minimum, so samples outside the
		            	// time limits land outside the rectangle and are handled by the clipping
		            	// below.
		            	temp_xPos_1 = temp_ZeroPtX + (temp_TimeValues[j] - time_MinValue.getActValue()) * temp_xNorm;
		            	temp_yPos_1 = temp_MiddlePtY - (temp_DataValuesCh1[j] - temp_yAverage_Ch1) * temp_yNorm_Ch1;
		            	
		            	// The slope is measured with screen y flipped, so a positive value means
		            	// the curve rises on screen. A horizontal segment gives 0, which makes 1/m
		            	// infinite, so the top and bottom tests below fail for it.
		            	temp_m = (temp_yPos_0 - temp_yPos_1)/(temp_xPos_1 - temp_xPos_0);
		            	
		            	if (j == 0) ch1_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            	else
		            	{
		            		// These are the points where the segment's line meets the left and
		            		// right edges and the top and bottom edges. Each is kept only if the
		            		// tests below show the segment actually crosses there.
		            		double temp_yPos_le = temp_m*(temp_xPos_1-temp_MinX)+temp_yPos_1;
		            		double temp_yPos_ri = temp_m*(temp_xPos_0-temp_MaxX)+temp_yPos_0;
		            		double temp_xPos_up = 1/temp_m*(temp_yPos_0-temp_MinY)+temp_xPos_0;
		            		double temp_xPos_bo = 1/temp_m*(temp_yPos_1-temp_MaxY)+temp_xPos_1;

		            		temp_PointList.clear();
		            		// A left crossing counts only when the segment enters from the left.
		            		// For example, with the area starting at x 90, the segment (80,100) to
		            		// (100,120) has m = -1 and meets the left edge at (90,110).
		            		if (temp_yPos_le >= temp_MinY && temp_yPos_le <= temp_MaxY &&   
				               (temp_xPos_0 < temp_MinX && temp_xPos_1 >= temp_MinX))
		            		{
		            			temp_Point_le[0] = temp_MinX;
		            			temp_Point_le[1] = temp_yPos_le;
		            			temp_PointList.add(temp_Point_le);
		            		}
		            		// A top crossing counts in either direction, and only if it lies
		            		// between the left and right edges.
		            		if (temp_xPos_up >= temp_MinX && temp_xPos_up <= temp_MaxX &&
		            			((temp_yPos_0 < temp_MinY && temp_yPos_1 >= temp_MinY) || 
		            			(temp_yPos_0 >= temp_MinY && temp_yPos_1 < temp_MinY)))
		            		{
		            			temp_Point_up[0] = temp_xPos_up;
		            			temp_Point_up[1] = temp_MinY;
		            			temp_PointList.add(temp_Point_up);
		            		}
		            		// A bottom crossing also counts in either direction, and only if it
		            		// lies between the left and right edges.
		            		if (temp_xPos_bo >= temp_MinX && temp_xPos_bo <= temp_MaxX &&
			            		((temp_yPos_0 <= temp_MaxY && temp_yPos_1 > temp_MaxY) ||
			            		(temp_yPos_0 > temp_MaxY && temp_yPos_1 <=temp_MaxY)))
		            		{
		            			temp_Point_bo[0] = temp_xPos_bo;
		            			temp_Point_bo[1] = temp_MaxY;
		            			temp_PointList.add(temp_Point_bo);
		            		}
		            		// A right crossing counts only when the segment leaves to the right.
		            		if (temp_yPos_ri >= temp_MinY && temp_yPos_ri <= temp_MaxY &&
		            			(temp_xPos_0 <= temp_MaxX && temp_xPos_1 > temp_MaxX))
		            		{
		            			temp_Point_ri[0] = temp_MaxX;
		            			temp_Point_ri[1] = temp_yPos_ri;
		            			temp_PointList.add(temp_Point_ri);
		            		}
		            		// When the previous sample lies outside, the segment is drawn only
		            		// from where it enters. With no crossing the pen just moves. With one
		            		// crossing it draws from the entry to the new sample, as in (90,110)
		            		// to (100,120) above. With two crossings it draws only the part
		            		// between them.
		            		if (temp_xPos_0 < temp_MinX || temp_xPos_0 > temp_MaxX ||
		            			temp_yPos_0 < temp_MinY || temp_yPos_0 > temp_MaxY)
		            		{
		            			if (temp_PointList.size() == 0) ch1_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			else if (temp_PointList.size() == 1)
		            			{
			            			ch1_Path.moveTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch1_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			}
		            			else if (temp_PointList.size() == 2)
		            			{
			            			ch1_Path.moveTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch1_Path.lineTo(temp_PointList.get(1)[0], temp_PointList.get(1)[1]);
			            			ch1_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			}
		            		} // if (temp_xPos_0 < temp_MinX || temp_xPos_0 > temp_MaxX ||
		            		  //     temp_yPos_0 < temp_MinY || temp_yPos_0 > temp_MaxY)
		            		else
		            		{
		            			// When the previous sample lies inside, the segment is drawn up to
		            			// the exit. With two crossings the code draws to the first point,
		            			// jumps to the second and continues to the new sample.
		            			if (temp_PointList.size() == 0) ch1_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			else if (temp_PointList.size() == 1)
		            			{
			            			ch1_Path.lineTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch1_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			}
		            			else if (temp_PointList.size() == 2)
		            			{
			            			ch1_Path.lineTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch1_Path.moveTo(temp_PointList.get(1)[0], temp_PointList.get(1)[1]);
			            			ch1_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			}
		            		} // else
		            	} // else
		            } // for (j=0; j<temp_TimeValues.length; j++)
		            
		            // The finished path is stroked in the channel color set above, with the stroke
		            // left by the grid drawing.
		            g2.draw(ch1_Path);
            	} // if (temp_yRange_Ch1 > 0.0)
            	
	            // Channel 1's max label sits on the top grid line and its min label on the bottom
	            // one, on the left side. Channel 2 uses the same side shifted 15 pixels down, and
	            // channels 3 and 4 use the right side.
	            if (temp_yRange_Ch1 != 0.0)
	            {
		            temp_MinValueY_Ch1 = Settings.formatDouble_5(ch1_MinValue.getActValue(), language.getActIntValue());
		            temp_MaxValueY_Ch1 = Settings.formatDouble_5(ch1_MaxValue.getActValue(), language.getActIntValue());
		            g2.drawString(temp_MaxValueY_Ch1 + " " + temp_DataAttributesCh1[language.getActIntValue()][2],
		            		(int) (temp_MinX - TEXT_Y_AXIS_SHIFT_X), (int) (temp_MinY + CHART_SPACE + 
		            		0 * (temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
		            g2.drawString(temp_MinValueY_Ch1 + " " + temp_DataAttributesCh1[language.getActIntValue()][2],
		            		(int) (temp_MinX - TEXT_Y_AXIS_SHIFT_X), (int) (temp_MinY + CHART_SPACE + 
		            		temp_GridLines_Y * (temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
	            } // if (temp_yRange_Ch1 != 0.0)

	            // The cursor value is the raw sample at cursorIndex, or 0.0 when the cursor is
	            // hidden. The field changes only while this channel is drawn.
	            if (cursorVisibility && cursorIndex >= 0 && cursorIndex < temp_TimeValues.length)
					ch1_CursorValue = temp_DataValuesCh1[cursorIndex];
	            else ch1_CursorValue = 0.0;
	            ch1_CursorValueField.setText(Settings.formatDouble_6(ch1_CursorValue, language.getActIntValue()));
            } // if (ch1_Active.getActState()) 
            
            // draw channel 2
            // -----------------------------------------------------------------
            ch2_Path.reset();
            if (ch2_DataSelectBox.isEnabled() && ch2_DataSelectBox.getSelectedItem() != null)
            {
            	double[] temp_DataValuesCh2 = chartDataValueList.get(ch2_DataSelectBox.getSelectedIndex());
            	String[][] temp_DataAttributesCh2 = chartDataAttributesList.get(ch2_DataSelectBox.getSelectedIndex());
            	
            	// This follows the same range, scale and centre rule as channel 1, but with
            	// channel 2's limits.
            	temp_yRange_Ch2 = ch2_MaxValue.getActValue() - ch2_MinValue.getActValue();
            	temp_yNorm_Ch2 = (temp_Height - 2*CHART_SPACE)/temp_yRange_Ch2;
            	temp_yAverage_Ch2 = (ch2_MaxValue.getActValue() + ch2_MinValue.getActValue())/2.0;
            	
            	// Channels 2 to 4 repeat channel 1's clipping walk step for step, each with its
            	// own path, samples and color.
            	if (temp_yRange_Ch2 > 0.0)
            	{
		            g2.setColor(Settings.chartDataCh2_Color);

	                double temp_xPos_0 = 0.0;
	                double temp_xPos_1 = 0.0;
	                double temp_yPos_0 = 0.0;
	                double temp_yPos_1 = 0.0;
	                double temp_m = 0.0;
	                
	                double[] temp_Point_le = {0.0, 0.0};
	                double[] temp_Point_ri = {0.0, 0.0};
	                double[] temp_Point_up = {0.0, 0.0};
	                double[] temp_Point_bo = {0.0, 0.0};
	                
		            ArrayList<double[]> temp_PointList = 
		            	new ArrayList<double[]>(0); 

		            for (j=0; j<temp_TimeValues.length; j++)
		            {
		            	temp_xPos_0 = temp_xPos_1;
		            	temp_yPos_0 = temp_yPos_1;
		            	
		            	temp_xPos_1 = temp_ZeroPtX + (temp_TimeValues[j] - time_MinValue.getActValue()) * temp_xNorm;
		            	temp_yPos_1 = temp_MiddlePtY - (temp_DataValuesCh2[j] - temp_yAverage_Ch2) * temp_yNorm_Ch2;
		            	
		            	temp_m = (temp_yPos_0 - temp_yPos_1)/(temp_xPos_1 - temp_xPos_0);
	            	
		            	if (j == 0) ch2_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            	else
		            	{
		            		double temp_yPos_le = temp_m*(temp_xPos_1-temp_MinX)+temp_yPos_1;
		            		double temp_yPos_ri = temp_m*(temp_xPos_0-temp_MaxX)+temp_yPos_0;
		            		double temp_xPos_up = 1/temp_m*(temp_yPos_0-temp_MinY)+temp_xPos_0;
		            		double temp_xPos_bo = 1/temp_m*(temp_yPos_1-temp_MaxY)+temp_xPos_1;

		            		temp_PointList.clear();
		            		if (temp_yPos_le >= temp_MinY && temp_yPos_le <= temp_MaxY &&   
				               (temp_xPos_0 < temp_MinX && temp_xPos_1 >= temp_MinX))
		            		{
		            			temp_Point_le[0] = temp_MinX;
		            			temp_Point_le[1] = temp_yPos_le;
		            			temp_PointList.add(temp_Point_le);
		            		}
		            		if (temp_xPos_up >= temp_MinX && temp_xPos_up <= temp_MaxX &&
		            			((temp_yPos_0 < temp_MinY && temp_yPos_1 >= temp_MinY) || 
		            			(temp_yPos_0 >= temp_MinY && temp_yPos_1 < temp_MinY)))
		            		{
		            			temp_Point_up[0] = temp_xPos_up;
		            			temp_Point_up[1] = temp_MinY;
		            			temp_PointList.add(temp_Point_up);
		            		}
		            		if (temp_xPos_bo >= temp_MinX && temp_xPos_bo <= temp_MaxX &&
			            		((temp_yPos_0 <= temp_MaxY && temp_yPos_1 > temp_MaxY) ||
			            		(temp_yPos_0 > temp_MaxY && temp_yPos_1 <=temp_MaxY)))
		            		{
		            			temp_Point_bo[0] = temp_xPos_bo;
		            			temp_Point_bo[1] = temp_MaxY;
		            			temp_PointList.add(temp_Point_bo);
		            		}
		            		if (temp_yPos_ri >= temp_MinY && temp_yPos_ri <= temp_MaxY &&
		            			(temp_xPos_0 <= temp_MaxX && temp_xPos_1 > temp_MaxX))
		            		{
		            			temp_Point_ri[0] = temp_MaxX;
		            			temp_Point_ri[1] = temp_yPos_ri;
		            			temp_PointList.add(temp_Point_ri);
		            		}
		            		if (temp_xPos_0 < temp_MinX || temp_xPos_0 > temp_MaxX ||
		            			temp_yPos_0 < temp_MinY || temp_yPos_0 > temp_MaxY)
		            		{
		            			if (temp_PointList.size() == 0) ch2_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			else if (temp_PointList.size() == 1)
		            			{
			            			ch2_Path.moveTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch2_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			}
		            			else if (temp_PointList.size() == 2)
		            			{
			            			ch2_Path.moveTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch2_Path.lineTo(temp_PointList.get(1)[0], temp_PointList.get(1)[1]);
			            			ch2_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			}
		            		} // if (temp_xPos_0 < temp_MinX || temp_xPos_0 > temp_MaxX ||
		            		  //     temp_yPos_0 < temp_MinY || temp_yPos_0 > temp_MaxY)
		            		else
		            		{
		            			if (temp_PointList.size() == 0) ch2_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			else if (temp_PointList.size() == 1)
		            			{
			            			ch2_Path.lineTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch2_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			}
		            			else if (temp_PointList.size() == 2)
		            			{
			            			ch2_Path.lineTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch2_Path.moveTo(temp_PointList.get(1)[0], temp_PointList.get(1)[1]);
			            			ch2_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			}
		            		} // else
		            	} // else
		            } // for (j=0; j<temp_TimeValues.length; j++)
		            
		            g2.draw(ch2_Path);
            	} // if(temp_yRange_Ch2 > 0.0)
            	
	            if (temp_yRange_Ch2 != 0.0)
	            {
		            temp_MinValueY_Ch2 = Settings.formatDouble_5(ch2_MinValue.getActValue(), language.getActIntValue());
		            temp_MaxValueY_Ch2 = Settings.formatDouble_5(ch2_MaxValue.getActValue(), language.getActIntValue());
		            // Channel 2's labels sit on the same left side as channel 1, shifted
		            // TEXT_Y_AXIS_SHIFT_Y pixels lower so the two do not overlap.
		            g2.drawString(temp_MaxValueY_Ch2 + " " + temp_DataAttributesCh2[language.getActIntValue()][2],
		            		(int) (temp_MinX - TEXT_Y_AXIS_SHIFT_X), (int) (temp_MinY + CHART_SPACE + 
		            		TEXT_Y_AXIS_SHIFT_Y));
		            g2.drawString(temp_MinValueY_Ch2 + " " + temp_DataAttributesCh2[language.getActIntValue()][2],
		            		(int) (temp_MinX - TEXT_Y_AXIS_SHIFT_X), (int) (temp_MinY + CHART_SPACE + 
		            		TEXT_Y_AXIS_SHIFT_Y + temp_GridLines_Y * 
		            		(temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
	            } // if (temp_yRange_Ch2 != 0.0)

	            if(cursorVisibility && cursorIndex >= 0 && cursorIndex < temp_TimeValues.length)
					ch2_CursorValue = temp_DataValuesCh2[cursorIndex];
	            else ch2_CursorValue = 0.0;
	            ch2_CursorValueField.setText(Settings.formatDouble_6(ch2_CursorValue, language.getActIntValue()));
            } // if (ch2_DataSelectBox.isEnabled() && ch2_DataSelectBox.getSelectedItem() != null)

            // draw channel 3
            // -----------------------------------------------------------------
            ch3_Path.reset();
            // Channel 3 is drawn only while its box is enabled and has a selection.
            if (ch3_DataSelectBox.isEnabled() && ch3_DataSelectBox.getSelectedItem() != null)
            {
            	double[] temp_DataValuesCh3 = chartDataValueList.get(ch3_DataSelectBox.getSelectedIndex());
            	String[][] temp_DataAttributesCh3 = chartDataAttributesList.get(ch3_DataSelectBox.getSelectedIndex());
            	
            	
            	temp_yRange_Ch3 = ch3_MaxValue.getActValue() - ch3_MinValue.getActValue();
            	temp_yNorm_Ch3 = (temp_Height - 2*CHART_SPACE)/temp_yRange_Ch3;
            	temp_yAverage_Ch3 = (ch3_MaxValue.getActValue() + ch3_MinValue.getActValue())/2.0;
            	
            	if (temp_yRange_Ch3 > 0.0)
            	{
		            g2.setColor(Settings.chartDataCh3_Color);

	                double temp_xPos_0 = 0.0;
	                double temp_xPos_1 = 0.0;
	                double temp_yPos_0 = 0.0;
	                double temp_yPos_1 = 0.0;
	                double temp_m = 0.0;
	                
	                double[] temp_Point_le = {0.0, 0.0};
	                double[] temp_Point_ri = {0.0, 0.0};
	                double[] temp_Point_up = {0.0, 0.0};
	                double[] temp_Point_bo = {0.0, 0.0};
	                
		            ArrayList<double[]> temp_PointList = 
		            	new ArrayList<double[]>(0); 

		            for (j=0; j<temp_TimeValues.length; j++)
		            {
		            	temp_xPos_0 = temp_xPos_1;
		            	temp_yPos_0 = temp_yPos_1;
		            	
		            	temp_xPos_1 = temp_ZeroPtX + (temp_TimeValues[j] - time_MinValue.getActValue()) * temp_xNorm;
		            	temp_yPos_1 = temp_MiddlePtY - (temp_DataValuesCh3[j] - temp_yAverage_Ch3) * temp_yNorm_Ch3;
		            	
		            	temp_m = (temp_yPos_0 - temp_yPos_1)/(temp_xPos_1 - temp_xPos_0);
	            	
		            	if (j == 0) ch3_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            	else
		            	{
		            		double temp_yPos_le = temp_m*(temp_xPos_1-temp_MinX)+temp_yPos_1;
		            		double temp_yPos_ri = temp_m*(temp_xPos_0-temp_MaxX)+temp_yPos_0;
		            		double temp_xPos_up = 1/temp_m*(temp_yPos_0-temp_MinY)+temp_xPos_0;
		            		double temp_xPos_bo = 1/temp_m*(temp_yPos_1-temp_MaxY)+temp_xPos_1;

		            		temp_PointList.clear();
		            		if (temp_yPos_le >= temp_MinY && temp_yPos_le <= temp_MaxY &&   
				               (temp_xPos_0 < temp_MinX && temp_xPos_1 >= temp_MinX))
		            		{
		            			temp_Point_le[0] = temp_MinX;
		            			temp_Point_le[1] = temp_yPos_le;
		            			temp_PointList.add(temp_Point_le);
		            		}
		            		if (temp_xPos_up >= temp_MinX && temp_xPos_up <= temp_MaxX &&
		            			((temp_yPos_0 < temp_MinY && temp_yPos_1 >= temp_MinY) || 
		            			(temp_yPos_0 >= temp_MinY && temp_yPos_1 < temp_MinY)))
		            		{
		            			temp_Point_up[0] = temp_xPos_up;
		            			temp_Point_up[1] = temp_MinY;
		            			temp_PointList.add(temp_Point_up);
		            		}
		            		if (temp_xPos_bo >= temp_MinX && temp_xPos_bo <= temp_MaxX &&
			            		((temp_yPos_0 <= temp_MaxY && temp_yPos_1 > temp_MaxY) ||
			            		(temp_yPos_0 > temp_MaxY && temp_yPos_1 <=temp_MaxY)))
		            		{
		            			temp_Point_bo[0] = temp_xPos_bo;
		            			temp_Point_bo[1] = temp_MaxY;
		            			temp_PointList.add(temp_Point_bo);
		            		}
		            		if (temp_yPos_ri >= temp_MinY && temp_yPos_ri <= temp_MaxY &&
		            			(temp_xPos_0 <= temp_MaxX && temp_xPos_1 > temp_MaxX))
		            		{
		            			temp_Point_ri[0] = temp_MaxX;
		            			temp_Point_ri[1] = temp_yPos_ri;
		            			temp_PointList.add(temp_Point_ri);
		            		}
		            		if (temp_xPos_0 < temp_MinX || temp_xPos_0 > temp_MaxX ||
		            			temp_yPos_0 < temp_MinY || temp_yPos_0 > temp_MaxY)
		            		{
		            			if (temp_PointList.size() == 0) ch3_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			else if (temp_PointList.size() == 1)
		            			{
			            			ch3_Path.moveTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch3_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			}
		            			else if (temp_PointList.size() == 2)
		            			{
			            			ch3_Path.moveTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch3_Path.lineTo(temp_PointList.get(1)[0], temp_PointList.get(1)[1]);
			            			ch3_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			}
		            		} // if (temp_xPos_0 < temp_MinX || temp_xPos_0 > temp_MaxX ||
		            		  //     temp_yPos_0 < temp_MinY || temp_yPos_0 > temp_MaxY)
		            		else
		            		{
		            			if (temp_PointList.size() == 0) ch3_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			else if (temp_PointList.size() == 1)
		            			{
			            			ch3_Path.lineTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch3_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			}
		            			else if (temp_PointList.size() == 2)
		            			{
			            			ch3_Path.lineTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch3_Path.moveTo(temp_PointList.get(1)[0], temp_PointList.get(1)[1]);
			            			ch3_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			}
		            		} // else
		            	} // else
		            } // for (j=0; j<temp_TimeValues.length; j++)
		            
		            g2.draw(ch3_Path);
            	} // if(temp_yRange_Ch3 > 0.0)
            	
	            if (temp_yRange_Ch3 != 0.0)
	            {
		            temp_MinValueY_Ch3 = Settings.formatDouble_5(ch3_MinValue.getActValue(), language.getActIntValue());
		            temp_MaxValueY_Ch3 = Settings.formatDouble_5(ch3_MaxValue.getActValue(), language.getActIntValue());
		            // Channel 3's labels sit to the right of the plot, level with the top and
		            // bottom grid lines.
		            g2.drawString(temp_MaxValueY_Ch3 + " " + temp_DataAttributesCh3[language.getActIntValue()][2],
		            		(int) (temp_MaxX + TEXT_Y_AXIS_SPACE_X), 
		            		(int) (temp_MinY + CHART_SPACE));
		            g2.drawString(temp_MinValueY_Ch3 + " " + temp_DataAttributesCh3[language.getActIntValue()][2],
		            		(int) (temp_MaxX + TEXT_Y_AXIS_SPACE_X), 
		            		(int) (temp_MinY + CHART_SPACE + temp_GridLines_Y * 
		            				(temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
	            } // if (temp_yRange_Ch3 != 0.0)

	            if(cursorVisibility && cursorIndex >= 0 && cursorIndex < temp_TimeValues.length)
					ch3_CursorValue = temp_DataValuesCh3[cursorIndex];
	            else ch3_CursorValue = 0.0;
	            ch3_CursorValueField.setText(Settings.formatDouble_6(ch3_CursorValue, language.getActIntValue()));
            }  // if (ch3_DataSelectBox.isEnabled() && ch3_DataSelectBox.getSelectedItem() != null)
            	
            // draw channel 4
            // -----------------------------------------------------------------
            ch4_Path.reset();
            // Channel 4 is drawn only while its box is enabled and has a selection.
            if (ch4_DataSelectBox.isEnabled() && ch4_DataSelectBox.getSelectedItem() != null)
            {
            	double[] temp_DataValuesCh4 = chartDataValueList.get(ch4_DataSelectBox.getSelectedIndex());
            	String[][] temp_DataAttributesCh4 = chartDataAttributesList.get(ch4_DataSelectBox.getSelectedIndex());
            	
            	temp_yRange_Ch4 = ch4_MaxValue.getActValue() - ch4_MinValue.getActValue();
            	temp_yNorm_Ch4 = (temp_Height - 2*CHART_SPACE)/temp_yRange_Ch4;
            	temp_yAverage_Ch4 = (ch4_MaxValue.getActValue() + ch4_MinValue.getActValue())/2.0;
            	
            	if (temp_yRange_Ch4 > 0.0)
            	{
		            g2.setColor(Settings.chartDataCh4_Color);

	                double temp_xPos_0 = 0.0;
	                double temp_xPos_1 = 0.0;
	                double temp_yPos_0 = 0.0;
	                double temp_yPos_1 = 0.0;
	                double temp_m = 0.0;
	                
	                double[] temp_Point_le = {0.0, 0.0};
	                double[] temp_Point_ri = {0.0, 0.0};
	                double[] temp_Point_up = {0.0, 0.0};
	                double[] temp_Point_bo = {0.0, 0.0};
	                
		            ArrayList<double[]> temp_PointList = 
		            	new ArrayList<double[]>(0); 

		            for (j=0; j<temp_TimeValues.length; j++)
		            {
		            	temp_xPos_0 = temp_xPos_1;
		            	temp_yPos_0 = temp_yPos_1;
		            	
		            	temp_xPos_1 = temp_ZeroPtX + (temp_TimeValues[j] - time_MinValue.getActValue()) * temp_xNorm;
		            	temp_yPos_1 = temp_MiddlePtY - (temp_DataValuesCh4[j] - temp_yAverage_Ch4) * temp_yNorm_Ch4;
		            	
		            	temp_m = (temp_yPos_0 - temp_yPos_1)/(temp_xPos_1 - temp_xPos_0);
	            	
		            	if (j == 0) ch4_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            	else
		            	{
		            		double temp_yPos_le = temp_m*(temp_xPos_1-temp_MinX)+temp_yPos_1;
		            		double temp_yPos_ri = temp_m*(temp_xPos_0-temp_MaxX)+temp_yPos_0;
		            		double temp_xPos_up = 1/temp_m*(temp_yPos_0-temp_MinY)+temp_xPos_0;
		            		double temp_xPos_bo = 1/temp_m*(temp_yPos_1-temp_MaxY)+temp_xPos_1;

		            		temp_PointList.clear();
		            		if (temp_yPos_le >= temp_MinY && temp_yPos_le <= temp_MaxY &&   
				               (temp_xPos_0 < temp_MinX && temp_xPos_1 >= temp_MinX))
		            		{
		            			temp_Point_le[0] = temp_MinX;
		            			temp_Point_le[1] = temp_yPos_le;
		            			temp_PointList.add(temp_Point_le);
		            		}
		            		if (temp_xPos_up >= temp_MinX && temp_xPos_up <= temp_MaxX &&
		            			((temp_yPos_0 < temp_MinY && temp_yPos_1 >= temp_MinY) || 
		            			(temp_yPos_0 >= temp_MinY && temp_yPos_1 < temp_MinY)))
		            		{
		            			temp_Point_up[0] = temp_xPos_up;
		            			temp_Point_up[1] = temp_MinY;
		            			temp_PointList.add(temp_Point_up);
		            		}
		            		if (temp_xPos_bo >= temp_MinX && temp_xPos_bo <= temp_MaxX &&
			            		((temp_yPos_0 <= temp_MaxY && temp_yPos_1 > temp_MaxY) ||
			            		(temp_yPos_0 > temp_MaxY && temp_yPos_1 <=temp_MaxY)))
		            		{
		            			temp_Point_bo[0] = temp_xPos_bo;
		            			temp_Point_bo[1] = temp_MaxY;
		            			temp_PointList.add(temp_Point_bo);
		            		}
		            		if (temp_yPos_ri >= temp_MinY && temp_yPos_ri <= temp_MaxY &&
		            			(temp_xPos_0 <= temp_MaxX && temp_xPos_1 > temp_MaxX))
		            		{
		            			temp_Point_ri[0] = temp_MaxX;
		            			temp_Point_ri[1] = temp_yPos_ri;
		            			temp_PointList.add(temp_Point_ri);
		            		}
		            		if (temp_xPos_0 < temp_MinX || temp_xPos_0 > temp_MaxX ||
		            			temp_yPos_0 < temp_MinY || temp_yPos_0 > temp_MaxY)
		            		{
		            			if (temp_PointList.size() == 0) ch4_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			else if (temp_PointList.size() == 1)
		            			{
			            			ch4_Path.moveTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch4_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			}
		            			else if (temp_PointList.size() == 2)
		            			{
			            			ch4_Path.moveTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch4_Path.lineTo(temp_PointList.get(1)[0], temp_PointList.get(1)[1]);
			            			ch4_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			}
		            		} // if (temp_xPos_0 < temp_MinX || temp_xPos_0 > temp_MaxX ||
		            		  //     temp_yPos_0 < temp_MinY || temp_yPos_0 > temp_MaxY)
		            		else
		            		{
		            			if (temp_PointList.size() == 0) ch4_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			else if (temp_PointList.size() == 1)
		            			{
			            			ch4_Path.lineTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch4_Path.moveTo(temp_xPos_1, temp_yPos_1);
		            			}
		            			else if (temp_PointList.size() == 2)
		            			{
			            			ch4_Path.lineTo(temp_PointList.get(0)[0], temp_PointList.get(0)[1]);
			            			ch4_Path.moveTo(temp_PointList.get(1)[0], temp_PointList.get(1)[1]);
			            			ch4_Path.lineTo(temp_xPos_1, temp_yPos_1);
		            			}
		            		} // else
		            	} // else
		            } // for (j=0; j<temp_TimeValues.length; j++)
		            
		            g2.draw(ch4_Path);
            	} // if(temp_yRange_Ch4 > 0.0)
            	
	            
	            if (temp_yRange_Ch4 != 0.0)
	            {
		            temp_MinValueY_Ch4 = Settings.formatDouble_5(ch4_MinValue.getActValue(), language.getActIntValue());
		            temp_MaxValueY_Ch4 = Settings.formatDouble_5(ch4_MaxValue.getActValue(), language.getActIntValue());
		            // Channel 4's labels sit to the right, shifted down like channel 2's.
		            g2.drawString(temp_MaxValueY_Ch4 + " " + temp_DataAttributesCh4[language.getActIntValue()][2],
		            		(int) (temp_MaxX + TEXT_Y_AXIS_SPACE_X), 
		            		(int) (temp_MinY + CHART_SPACE + TEXT_Y_AXIS_SHIFT_Y));
		            g2.drawString(temp_MinValueY_Ch4 + " " + temp_DataAttributesCh4[language.getActIntValue()][2],
		            		(int) (temp_MaxX + TEXT_Y_AXIS_SPACE_X), (int) (temp_MinY + CHART_SPACE + 
		            		TEXT_Y_AXIS_SHIFT_Y + temp_GridLines_Y * 
		            		(temp_Height - 2*CHART_SPACE)/temp_GridLines_Y));
	            } // if (temp_yRange_Ch4 != 0.0)
	            
	            if(cursorVisibility && cursorIndex >= 0 && cursorIndex < temp_TimeValues.length)
					ch4_CursorValue = temp_DataValuesCh4[cursorIndex];
	            else ch4_CursorValue = 0.0;
	            ch4_CursorValueField.setText(Settings.formatDouble_6(ch4_CursorValue, language.getActIntValue()));
        	}  // if (ch4_DataSelectBox.isEnabled() && ch4_DataSelectBox.getSelectedItem() != null)
        	
        	// The cursor is drawn only when it is visible and its index lies inside the time
        	// array.
        	if(cursorVisibility && cursorIndex >= 0 && cursorIndex < temp_TimeValues.length)
        	{
                double temp_CursorTime = temp_TimeValues[cursorIndex];
                // The cursor uses the same time-to-pixel mapping as the curves, so the dashed line
                // passes through the samples at cursorIndex.
                double temp_CursorPositionX = chartArea_1.getBounds2D().getMinX() + 
            	(chartArea_1.getBounds2D().getWidth() - CHART_SPACE) * (temp_CursorTime - time_MinValue.getActValue()) /
            	(time_MaxValue.getActValue() - time_MinValue.getActValue());
                g2.setColor(Settings.CHART_DATA_CURSOR_COLOR);
                g2.setStroke(new BasicStroke(2f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL,1f,
                		new float[] {1f},0f));
                g2.draw(new Line2D.Double(temp_CursorPositionX, temp_MinY, 
                		temp_CursorPositionX, temp_MaxY));
                
                // The printed time keeps 4 decimals below 1 and 2 decimals otherwise. For example,
                // 0.123456 prints as 0.1235 and 12.3456 as 12.35.
                if (Math.abs(temp_CursorTime) < 1.0)
                	temp_CursorTime = Math.rint(temp_CursorTime * 10000) / 10000;
                else temp_CursorTime = Math.rint(temp_CursorTime * 100) / 100;
                
                // The click height is clamped into the plot. A point above the top moves to top+15
                // so the text stays inside, and a point below moves to the bottom edge.
                if (cursorTimePositionY < chartArea_1.getBounds2D().getMinY())
                	cursorTimePositionY = (int) (chartArea_1.getBounds2D().getMinY() + TEXT_Y_AXIS_SHIFT_Y);
                if (cursorTimePositionY > chartArea_1.getBounds2D().getMaxY())
                	cursorTimePositionY = (int) (chartArea_1.getBounds2D().getMaxY());

                g2.drawString(temp_CursorTime + " " + temp_TimeAttributes[language.getActIntValue()][2],
                		(int) (temp_CursorPositionX + TEXT_X_AXIS_SHIFT_X), cursorTimePositionY);
            } // if (...)
        	
            // reposition fields
            // -----------------------------------------------------------------
			int temp_x = (int) (temp_MinX - TEXT_Y_AXIS_SHIFT_X);
			// The time limit fields are placed just under the x-axis labels, the min field below
			// the left end and the max field 25.5 pixels beyond the right edge.
			int temp_y = (int) (temp_MinY + CHART_SPACE + TEXT_Y_AXIS_SHIFT_Y +
					temp_GridLines_Y * (temp_Height - 2*CHART_SPACE)/temp_GridLines_Y + 8.5);
			time_MinValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
			// Removing before adding keeps a single copy of each field in the graphics panel
			// however often painting runs.
			chartGraphicsPanel.remove(time_MinValueField);
			chartGraphicsPanel.add(time_MinValueField);

			temp_x = (int) (temp_MaxX + 25.5);
			time_MaxValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
			chartGraphicsPanel.remove(time_MaxValueField);
			chartGraphicsPanel.add(time_MaxValueField);	
			
        } // if (...)
		
    } // private void drawLoadDiagram(Graphics _g, Shape _chartArea)
        	            		
	// #########################################################################
	// #########################################################################

	private class ChartGraphicsPanel extends JPanel
    {
        // #########################################################################
		
		public	ChartAreaKlickListener chartAreaKlickListener = new ChartAreaKlickListener();
		
        /**
         * Clicks on this panel place or hide the cursor.
         */
        public ChartGraphicsPanel()
        {
        	// register listener
        	// ---------------------------------------------------------------------
        	addMouseListener(chartAreaKlickListener);
        } // public ChartGraphicsPanel()

        // #########################################################################
        
        protected void paintComponent(Graphics g) 
        {
        	// The plot rectangle is rebuilt from the current size on every paint. For example, an
        	// 800 by 400 panel gives a rectangle at (90, 15) that is 620 by 345.
        	Dimension temp_Dimension = getSize();
        	chartArea_1 = new Rectangle2D.Double(CHART_LEFT_MARGIN,CHART_TOP_MARGIN,
        			temp_Dimension.width - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN,
        			temp_Dimension.height - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);
			// Painting goes through the shared drawLoadDiagram, which also stores the rectangle
			// for the click listener.
			drawLoadDiagram(g, chartArea_1);
        } // protected void paintComponent(Graphics g)

        // #########################################################################
        // #########################################################################

		class ChartAreaKlickListener implements MouseListener
		{
			/**
			 * The click's x position is mapped back to a time with the inverse of the drawing
			 * mapping, and the nearest sample becomes the cursor. Clicks outside the plot's x
			 * range, or with no data, hide the cursor.
			 */
			public void mouseClicked(MouseEvent e)
			{
				int i;
				
				// get time of cursor
				// ---------------------------------------------------------------------
				if (chartTimeValueList.size() > 0 && chartTimeValueList.get(0).length > 0 &&
					e.getX() >= chartArea_1.getBounds2D().getMinX() && 
					e.getX() <= chartArea_1.getBounds2D().getMaxX())
				{
					double[] temp_Time = chartTimeValueList.get(0);
					// For example, with a width of 410, a time range of 0 to 8 and a click 100
					// pixels right of the left edge, the cursor time is 8*100/400 = 2.0.
					double temp_maxTime = temp_Time[temp_Time.length - 1];
					double temp_CursorTime = time_MinValue.getActValue() + 
						(time_MaxValue.getActValue() - time_MinValue.getActValue()) *
						(e.getX() - chartArea_1.getBounds2D().getMinX()) / 
						(chartArea_1.getBounds2D().getWidth() - CHART_SPACE);

					// The search starts from the last time value as the allowed distance, so
					// cursorIndex keeps its previous value when no sample is closer than that.
					double temp_DeltaTime = temp_maxTime;
	                for (i=0; i<chartTimeValueList.get(0).length; i++)
	                {
	                    if (Math.abs(temp_CursorTime - temp_Time[i]) < temp_DeltaTime)
	                    {
	                    	temp_DeltaTime = Math.abs(temp_CursorTime - temp_Time[i]);
	                    	cursorIndex = i;
	                    } // if (Math.abs(temp_CursorTime - temp_Time[i]) < temp_DeltaTime)
	                } // for (i=0; i<chartTimeValueList.get(0).length; i++)
	                // The click height is stored so drawLoadDiagram can print the cursor time next
	                // to where the user clicked.
	                cursorVisibility = true;
	                cursorTimePositionY = e.getY();
				} // if (chartTimeValueList.size() > 0 ...
				else cursorVisibility = false;
				
				// The panel is repainted in both cases, so a click outside the plot also clears
				// the cursor line.
				repaintChartPanel();
			} // public void mouseClicked(MouseEvent e)

			// #########################################################################
			// #########################################################################
			
			@Override
			public void mouseEntered(MouseEvent e) 
			{/*nothing to do*/}

			@Override
			public void mouseExited(MouseEvent e) 
			{/*nothing to do*/}

			@Override
			public void mousePressed(MouseEvent e) 
			{/*nothing to do*/}

			@Override
			public void mouseReleased(MouseEvent e) 
			{/*nothing to do*/}
			
		} // class ChartAreaKlickListener implements MouseListener
		
    } // class ChartGraphicsPanel extends JPanel

	// #########################################################################
    // #########################################################################
	
	class EditorPanelListener implements ComponentListener
	{

		// #########################################################################
		public EditorPanelListener()
		{/*nothing to do*/}
				
		// #########################################################################
			
		public void componentHidden(ComponentEvent arg0) 
		{/*nothing to do*/} 

		public void componentMoved(ComponentEvent arg0) 
		{/*nothing to do*/}
		
		/**
		 * Each resize runs the full layout and repaint, which gives the panel its real child
		 * bounds after construction.
		 */
		public void componentResized(ComponentEvent arg0) 
		{
			repaintChartPanel();
		} // public void componentResized(ComponentEvent arg0)

		public void componentShown(ComponentEvent arg0) 
		{/*nothing to do*/}
	
	} // class EditorPanelListener implements ComponentListener

	// #########################################################################
    // #########################################################################
	
	class ChanelEnableBoxListener implements ActionListener
	{
		/**
		 * All four active flags are copied from their boxes, whichever box fired. Limits are not
		 * recomputed here.
		 */
		public void actionPerformed(ActionEvent e)
		{
			
			ch1_Active.setActValue(ch1_ActivatedBox.isSelected());
			ch2_Active.setActValue(ch2_ActivatedBox.isSelected());
			ch3_Active.setActValue(ch3_ActivatedBox.isSelected());
			ch4_Active.setActValue(ch4_ActivatedBox.isSelected());
			// Refreshes the enable states first, because drawLoadDiagram reads them to decide
			// which of channels 2 to 4 to draw.
			reworkChartControlPanel();
			repaintChartPanel();
		} // public void actionPerformed(ActionEvent e)
		
	} // class ChanelEnableBoxListener implements ActionListener

	// #########################################################################
    // #########################################################################
	
	class DataSelectBoxListener implements ItemListener
	{
		public DataSelectBoxListener()
		{/*nothing to do*/}
		
		// #########################################################################
		
		public void itemStateChanged(ItemEvent ie)
		{
			// A selection change fires a deselect and a select event. The first one updates the
			// stored index, so the second finds them equal and does nothing. Index -1 (a cleared
			// box) is ignored.
			if (ch1_DataSelectBox.getSelectedIndex() > -1 && 
					ch1_SelectedIndex.getActIntValue() != ch1_DataSelectBox.getSelectedIndex())
			{
				ch1_SelectedItem.setActValue((String) ch1_DataSelectBox.getSelectedItem());
				ch1_SelectedIndex.setActValue(ch1_DataSelectBox.getSelectedIndex());
				
				// Only the changed channel's limits are recomputed. Time and the other channels
				// keep theirs.
				resetMinMaxValues(false, true, false, false, false);
			} // if (...)
			if (ch2_DataSelectBox.getSelectedIndex() > -1 && 
					ch2_SelectedIndex.getActIntValue() != ch2_DataSelectBox.getSelectedIndex())
			{
				ch2_SelectedItem.setActValue((String) ch2_DataSelectBox.getSelectedItem());
				ch2_SelectedIndex.setActValue(ch2_DataSelectBox.getSelectedIndex());

				resetMinMaxValues(false, false, true, false, false);
			} // if (...)
			if (ch3_DataSelectBox.getSelectedIndex() > -1 && 
					ch3_SelectedIndex.getActIntValue() != ch3_DataSelectBox.getSelectedIndex())
			{
				ch3_SelectedItem.setActValue((String) ch3_DataSelectBox.getSelectedItem());
				ch3_SelectedIndex.setActValue(ch3_DataSelectBox.getSelectedIndex());
				
				resetMinMaxValues(false, false, false, true, false);
			} // if (...)
			if (ch4_DataSelectBox.getSelectedIndex() > -1 && 
					ch4_SelectedIndex.getActIntValue() != ch4_DataSelectBox.getSelectedIndex())
			{
				ch4_SelectedItem.setActValue((String) ch4_DataSelectBox.getSelectedItem());
				ch4_SelectedIndex.setActValue(ch4_DataSelectBox.getSelectedIndex());
				
				resetMinMaxValues(false, false, false, false, true);
			} // if (...)

			// The panel is repainted on every item event, including the ones that changed nothing.
			repaintChartPanel();
		} // public void itemStateChanged(ItemEvent ie)
		
	} // class DataSelectBoxListener implements ItemListener
	
	// #########################################################################
    // #########################################################################
	
	class NormValueFieldListener implements FocusListener, ActionListener
	{
		/**
		 * The field whose event arrived last. It is compared by reference against each limit
		 * field.
		 */
		private Object sourceTextField;
		
		// #########################################################################
		
		public NormValueFieldListener()
		{/*nothing to do*/}
		
		// #########################################################################
		
		public void focusGained(FocusEvent arg0) 
		{
			// All text is selected on entry, so typing replaces the whole value.
			JTextFieldExtd temp_SourceField = (JTextFieldExtd) arg0.getSource();
            temp_SourceField.setText(temp_SourceField.getText());
            temp_SourceField.selectAll();
		} // public void focusGained(FocusEvent arg0)
			
		// #########################################################################
		
		public void focusLost(FocusEvent e) 
		{
			// Leaving a field applies its value just as Enter does, through the same three steps.
			sourceTextField = e.getSource();
			
			reworkParametertValues();
			reworkChartControlPanel();
			repaintChartPanel();
		} // public void focusLost(FocusEvent e)
			
		// #########################################################################
		
		public void actionPerformed(ActionEvent arg0) 
		{
			// Enter applies the field's value through the same three steps as losing focus.
			sourceTextField = arg0.getSource();
			
			reworkParametertValues();
			reworkChartControlPanel();
			repaintChartPanel();
		} // public void actionPerformed(ActionEvent arg0)
		
		// #########################################################################
		
		private void reworkParametertValues()
		{
            // time
            // -----------------------------------------------------------------
            if (sourceTextField == time_MinValueField)
            {
                // The typed text is parsed with Settings.formatString for the current language.
                time_MinValue.setActValue(Settings.formatString(time_MinValueField.getText(), 
                		language.getActIntValue()));
                // A time minimum at or above the maximum falls back to 0.0. For example, with a
                // max of 10, typing 12 stores 0.0.
                if (time_MinValue.getActValue() >= time_MaxValue.getActValue())
                	time_MinValue.setActValue(0.0);
                time_autNorm = false;
            } // if (sourceTextField == time_MinValueField)
            if (sourceTextField == time_MaxValueField)
            {
                time_MaxValue.setActValue(Settings.formatString(time_MaxValueField.getText(), 
                		language.getActIntValue()));
                // A time maximum at or below the minimum falls back to the last time sample.
                if (time_MaxValue.getActValue() <= time_MinValue.getActValue())
                	time_MaxValue.setActValue(time_Max);
                time_autNorm = false;
            } // if (sourceTextField == time_MaxValueField)
            
            // channel 1
            // -----------------------------------------------------------------
            if (sourceTextField == ch1_MinValueField)
            {
                // Any edit marks the axis manual, which makes the reset button appear.
                ch1_MinValue.setActValue(Settings.formatString(ch1_MinValueField.getText(), 
                		language.getActIntValue()));
                // A channel minimum above the maximum is clamped to the maximum. Equal limits are
                // allowed and give a zero range, which drawLoadDiagram draws as neither a curve
                // nor labels.
                if (ch1_MinValue.getActValue() > ch1_MaxValue.getActValue())
                	ch1_MinValue.setActValue(ch1_MaxValue.getActValue());
                ch1_autNorm = false;
            } // if (sourceTextField == ch1_MinValueField)
            if (sourceTextField == ch1_MaxValueField)
            {
                ch1_MaxValue.setActValue(Settings.formatString(ch1_MaxValueField.getText(), 
                		language.getActIntValue()));
            	// A channel maximum below the minimum is raised to the minimum.
            	if (ch1_MaxValue.getActValue() < ch1_MinValue.getActValue())
            		ch1_MaxValue.setActValue(ch1_MinValue.getActValue());
            	ch1_autNorm = false;
            } // if (sourceTextField == ch1_MaxValueField)
            
            // channel 2
            // -----------------------------------------------------------------
            if (sourceTextField == ch2_MinValueField)
            {
                ch2_MinValue.setActValue(Settings.formatString(ch2_MinValueField.getText(), 
                		language.getActIntValue()));
                if (ch2_MinValue.getActValue() > ch2_MaxValue.getActValue())
                	ch2_MinValue.setActValue(ch2_MaxValue.getActValue());
                ch2_autNorm = false;
            } // if (sourceTextField == ch2_MinValueField)
            if (sourceTextField == ch2_MaxValueField)
            {
                ch2_MaxValue.setActValue(Settings.formatString(ch2_MaxValueField.getText(), 
                		language.getActIntValue()));
            	if (ch2_MaxValue.getActValue() < ch2_MinValue.getActValue())
            		ch2_MaxValue.setActValue(ch2_MinValue.getActValue());
            	ch2_autNorm = false;
            } // if (sourceTextField == ch2_MaxValueField)
            
            // channel 3
            // -----------------------------------------------------------------
            if (sourceTextField == ch3_MinValueField)
            {
                ch3_MinValue.setActValue(Settings.formatString(ch3_MinValueField.getText(), 
                		language.getActIntValue()));
                if (ch3_MinValue.getActValue() > ch3_MaxValue.getActValue())
                	ch3_MinValue.setActValue(ch3_MaxValue.getActValue());
                ch3_autNorm = false;
            } // if (sourceTextField == ch3_MinValueField)
            if (sourceTextField == ch3_MaxValueField)
            {
                ch3_MaxValue.setActValue(Settings.formatString(ch3_MaxValueField.getText(), 
                		language.getActIntValue()));
            	if (ch3_MaxValue.getActValue() < ch3_MinValue.getActValue())
            		ch3_MaxValue.setActValue(ch3_MinValue.getActValue());
            	ch3_autNorm = false;
            } // if (sourceTextField == ch3_MaxValueField)
            
            // channel 4
            // -----------------------------------------------------------------
            if (sourceTextField == ch4_MinValueField)
            {
                ch4_MinValue.setActValue(Settings.formatString(ch4_MinValueField.getText(), 
                		language.getActIntValue()));
                if (ch4_MinValue.getActValue() > ch4_MaxValue.getActValue())
                	ch4_MinValue.setActValue(ch4_MaxValue.getActValue());
                ch4_autNorm = false;
            } // if (sourceTextField == ch4_MinValueField)
            if (sourceTextField == ch4_MaxValueField)
            {
                ch4_MaxValue.setActValue(Settings.formatString(ch4_MaxValueField.getText(), 
                		language.getActIntValue()));
            	if (ch4_MaxValue.getActValue() < ch4_MinValue.getActValue())
            		ch4_MaxValue.setActValue(ch4_MinValue.getActValue());
            	ch4_autNorm = false;
            } // if (sourceTextField == ch4_MaxValueField)
		} // public void reworkParametertValues()
		
	} // class NormValueFieldListener implements FocusListener, ActionListener

	// #########################################################################
    // #########################################################################
	
	class ResetButtonListener implements ActionListener
	{
		public ResetButtonListener()
		{/*nothing to do*/}
		
		// #########################################################################
		
		public void actionPerformed(ActionEvent e) 
		{
			// Reset recomputes every axis, time included, and marks all of them automatic, which
			// hides the button.
			if (e.getSource() == resetButton)
			{
				resetMinMaxValues(true, true, true, true, true);
				repaintChartPanel();
			} // if (e.getSource() == resetButton)
		} // public void actionPerformed(ActionEvent e)
		
	} // class ResetButtonListener implements ActionListener

	// #########################################################################
    // #########################################################################

	public void repaintChartPanel()
	{
		// Lays out the headline, centres the control panel, gives the graphics panel the remaining
		// height, rebuilds the control panel's children at computed positions, and then
		// revalidates and repaints.
		int temp_x, temp_y;
		
		// reposition label
		// ---------------------------------------------------------------------
		chartPanelHeadlineLabel.setBounds(0, 0, getWidth(), HEADLINE_HEIGHT);
		
		// get width and height of panel
		// ---------------------------------------------------------------------
		int temp_Width = getWidth();
		int temp_Height = getHeight();
		// Before the panel has a size, the default width and height from Settings are used.
		if (temp_Width == 0) 
		{
		  temp_Width = Settings.CHART_PANEL_DEFAULT_WIDTH;
		  temp_Height = Settings.CHART_PANEL_DEFAULT_HEIGHT;
		} // if (tempWidth == 0)
		
		// calculate width of boxes
		// ---------------------------------------------------------------------
		int temp_DataSelectBoxWidth = (int) Math.floor((temp_Width - X_SPACE_LARGE - 62) / 2 - 211);
		// The box width is half of what remains after fixed columns, clamped to 180 to 220. For
		// example, a width of 1000 gives (933/2)-211 = 255, which is clamped to 220; a width of
		// 800 gives 155, which is raised to 180.
		temp_DataSelectBoxWidth = Math.min(MAX_DATA_SELECT_BOX_WIDTH, temp_DataSelectBoxWidth);
		temp_DataSelectBoxWidth = Math.max(MIN_DATA_SELECT_BOX_WIDTH, temp_DataSelectBoxWidth);
				
		// calculate width of control panel
		// ---------------------------------------------------------------------
		int temp_ChartConfigPanelWidth = 2 * (32 + temp_DataSelectBoxWidth + 114 + 
				NORM_VALUE_FIELD_WIDTH + 8) +
				X_SPACE_LARGE + NORM_VALUE_FIELD_WIDTH;

		// reposition config and graphics panels
		// ---------------------------------------------------------------------
		int temp_X_Start = (int) Math.max(0.5*(temp_Width-temp_ChartConfigPanelWidth), 0.0);		
		// The panel holds two channel groups plus gaps: 2*(32+box+114+57+8)+5+57. For example, a
		// box of 220 gives 924 pixels, centred at x = 38 in a 1000-pixel panel.
		chartConfigPanel.setBounds(temp_X_Start, HEADLINE_HEIGHT, temp_ChartConfigPanelWidth, 
				CHART_CONFIG_PANEL_HEIGHT);
		// The graphics panel fills everything below the headline and control panel across the full
		// width.
		chartGraphicsPanel.setBounds(0, chartPanelHeadlineLabel.getHeight() + chartConfigPanel.getHeight(), 
				temp_Width, temp_Height - chartPanelHeadlineLabel.getHeight() - chartConfigPanel.getHeight());
		// Every child is removed and added again in the same order, so adding a new control means
		// adding it to this sequence.
		chartConfigPanel.removeAll();

		// labels
		// ---------------------------------------------------------------------
		temp_x = CURSOR_LABEL_WIDTH + temp_DataSelectBoxWidth + (CHECK_BOX_WIDTH + X_SPACE) + 3;
		temp_y = 0;
        // The header row puts Min, Max and Cursor over the left group's value columns, starting
        // CURSOR_LABEL_WIDTH + box + CHECK_BOX_WIDTH + 4 pixels in.
        ch1_ch2_MinLabel.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_ch2_MinLabel);		
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch1_ch2_MaxLabel.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_ch2_MaxLabel);		
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch1_ch2_CursorLabel.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_ch2_CursorLabel);		
        // The right group's headers are offset by one full channel row: the cursor column, the
        // gap, the color label, the check box and the combo box.
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE_LARGE + CURSOR_LABEL_WIDTH + CHECK_BOX_WIDTH + 
        		temp_DataSelectBoxWidth + X_SPACE + 3;
        ch3_ch4_MinLabel.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_ch4_MinLabel);		
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch3_ch4_MaxLabel.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_ch4_MaxLabel);		
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch3_ch4_CursorLabel.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_ch4_CursorLabel);
        
		// color boxes
		// ---------------------------------------------------------------------
        temp_x = 0;        
        // Row 1 holds channel 1 on the left and channel 3 on the right. Each row is ELEMENT_HEIGHT
        // + Y_SPACE = 17 pixels below the previous one.
        temp_y += ELEMENT_HEIGHT + Y_SPACE;
        ch1_ColorLabel.setBounds(temp_x, temp_y, CHECK_BOX_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_ColorLabel);
        
        temp_x += CHECK_BOX_WIDTH + X_SPACE;
        ch1_ActivatedBox.setBounds(temp_x, temp_y, CHECK_BOX_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_ActivatedBox);
        
        temp_x += CHECK_BOX_WIDTH + X_SPACE;
        ch1_DataSelectBox.setBounds(temp_x, temp_y, temp_DataSelectBoxWidth, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_DataSelectBox);
        
        temp_x += temp_DataSelectBoxWidth + X_SPACE;
        ch1_MinValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_MinValueField);        
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch1_MaxValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_MaxValueField);
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch1_CursorValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch1_CursorValueField);
        
        // The right-hand channel group starts X_SPACE_LARGE pixels after the left group's cursor
        // field.
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE_LARGE;
        ch3_ColorLabel.setBounds(temp_x, temp_y, CHECK_BOX_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_ColorLabel);
        
        temp_x += CHECK_BOX_WIDTH + X_SPACE;
        ch3_ActivatedBox.setBounds(temp_x, temp_y, CHECK_BOX_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_ActivatedBox);
        
        temp_x += CHECK_BOX_WIDTH + X_SPACE;
        ch3_DataSelectBox.setBounds(temp_x, temp_y, temp_DataSelectBoxWidth, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_DataSelectBox);
        
        temp_x += temp_DataSelectBoxWidth + X_SPACE;
        ch3_MinValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_MinValueField);        
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch3_MaxValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_MaxValueField);
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch3_CursorValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch3_CursorValueField);
        
        // The reset button ends row 1, after channel 3's cursor field.
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE + 3;
        resetButton.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(resetButton);

        temp_x = 0;        
        // Row 2 holds channel 2 on the left and channel 4 on the right, in the same columns as row
        // 1.
        temp_y += ELEMENT_HEIGHT + Y_SPACE;
        ch2_ColorLabel.setBounds(temp_x, temp_y, CHECK_BOX_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch2_ColorLabel);
        
        temp_x += CHECK_BOX_WIDTH + X_SPACE;
        ch2_ActivatedBox.setBounds(temp_x, temp_y, CHECK_BOX_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch2_ActivatedBox);
        
        temp_x += CHECK_BOX_WIDTH + X_SPACE;
        ch2_DataSelectBox.setBounds(temp_x, temp_y, temp_DataSelectBoxWidth, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch2_DataSelectBox);
        
        temp_x += temp_DataSelectBoxWidth + X_SPACE;
        ch2_MinValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch2_MinValueField);        
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch2_MaxValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch2_MaxValueField);
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch2_CursorValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch2_CursorValueField);

        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE_LARGE;
        ch4_ColorLabel.setBounds(temp_x, temp_y, CHECK_BOX_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch4_ColorLabel);
        
        temp_x += CHECK_BOX_WIDTH + X_SPACE;
        ch4_ActivatedBox.setBounds(temp_x, temp_y, CHECK_BOX_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch4_ActivatedBox);
        
        temp_x += CHECK_BOX_WIDTH + X_SPACE;
        ch4_DataSelectBox.setBounds(temp_x, temp_y, temp_DataSelectBoxWidth, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch4_DataSelectBox);
        
        temp_x += temp_DataSelectBoxWidth + X_SPACE;
        ch4_MinValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch4_MinValueField);        
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch4_MaxValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch4_MaxValueField);
        temp_x += NORM_VALUE_FIELD_WIDTH + X_SPACE;
        ch4_CursorValueField.setBounds(temp_x, temp_y, NORM_VALUE_FIELD_WIDTH, ELEMENT_HEIGHT);
        chartConfigPanel.add(ch4_CursorValueField);
        
		// repaint
		// ---------------------------------------------------------------------
        ch1_DataSelectBox.revalidate();
        ch2_DataSelectBox.revalidate();
        ch3_DataSelectBox.revalidate();
        ch4_DataSelectBox.revalidate();
		chartConfigPanel.revalidate();
        revalidate();
        repaint();
	} // public void repaintChartPanel()
	
	// #########################################################################
	
	public ArrayList<String> getParAsStringList()
	{
		// Each saved parameter becomes one line, "-1", tab, its position in parameterList, tab,
		// its value text, newline. setParAsString reads the first element as the -1 marker and the
		// last two as position and value.
		ArrayList<String> temp_ParAsStringList = new ArrayList<String>(0);
		
		// get parameter
		// ---------------------------------------------------------------------		
		for (int i=0; i<parameterList.size(); i++)
		{
			// Only parameters whose save flag is set are written, but the number written is still
			// the position in the full list.
			if (parameterList.get(i).getSave())
    			temp_ParAsStringList.add("-1" + "\t" + i + "\t" + parameterList.get(i).getAsString() + "\n");
		} // for (int i=0; i<parameterList.size(); i++)
		
		return(temp_ParAsStringList);
	} // getParAsStringList()
	
	// #########################################################################
	
    public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
	{
		// init set parameter
		// ---------------------------------------------------------------------		
		if (!parameterSettingIsActive)
		{
			// Entries collect in parameterSetList across calls. This branch clears the list only
			// when the flag is false.
			parameterSettingIsActive = true;
			parameterSetList.clear();
		} // if (!parameterSettingIsActive)

		
		// stading parameters
		// ---------------------------------------------------------------------		
		boolean temp_ParWriteOk = true;
		
		try
		{
			// Element 0 is the marker. Only negative markers are handled, so any other entry is
			// ignored and still reports success.
			int temp_CompPosIndex = Integer.parseInt(_temp_ParElementsList.get(0));

			if (temp_CompPosIndex < 0)
			{
				// The second-to-last element is the parameter position and the last is its value
				// text. The result of setActValueAsString becomes the return value.
				int temp_ParNumber = Integer.parseInt(_temp_ParElementsList.get(_temp_ParElementsList.size()-2));
				temp_ParWriteOk = parameterList.get(temp_ParNumber).setActValueAsString(
						_temp_ParElementsList.get(_temp_ParElementsList.size()-1));

				String[] temp_ParString = new String[2];
				temp_ParString[0] = _temp_ParElementsList.get(_temp_ParElementsList.size()-2);
				temp_ParString[1] = _temp_ParElementsList.get(_temp_ParElementsList.size()-1);
				// The pair is also kept so that finishParSetting can apply it again after the
				// combo boxes are rebuilt.
				parameterSetList.add(temp_ParString);
			} // if (temp_CompPosIndex < 0)
		}        	
	    catch (Exception e) 
		{
	    	// Any parse error, or a position outside parameterList, ends up here and reports
	    	// failure.
	    	temp_ParWriteOk = false;
			e.printStackTrace();
		} // catch(Exception e)
		
		return(temp_ParWriteOk);
	} // public boolean setParAsString(ArrayList<String> _temp_ParElementsList)
    
    // #######################################################################

    public void finishParSetting()
	{
		double temp_time_MinValue;
		double temp_time_MaxValue;
		double temp_ch1_MinValue;
		double temp_ch1_MaxValue;
		double temp_ch2_MinValue;
		double temp_ch2_MaxValue;
		double temp_ch3_MinValue;
		double temp_ch3_MaxValue;
		double temp_ch4_MinValue;
		double temp_ch4_MaxValue;

        // Setting the language rebuilds the combo boxes, and that rebuild can overwrite the stored
        // index and text parameters. Replaying the saved pairs afterward puts back the loaded
        // values.
        setLanguage(language.getActIntValue());
		
		if (parameterSettingIsActive)
		{
			for (int i=0; i<parameterSetList.size(); i++)
			{
				int temp_ParNumber = Integer.parseInt(parameterSetList.get(i)[0]);
				parameterList.get(temp_ParNumber).setActValueAsString(parameterSetList.get(i)[1]);
			} // for (int i=0; i<parameterSetList.size(); i++)
		} // if (parameterSettingIsActive)

        // Each stored index already equals the new box index, so the item listener skips its
        // per-channel reset.
        ch1_DataSelectBox.setSelectedIndex(ch1_SelectedIndex.getActIntValue());
        ch2_DataSelectBox.setSelectedIndex(ch2_SelectedIndex.getActIntValue());
        ch3_DataSelectBox.setSelectedIndex(ch3_SelectedIndex.getActIntValue());
        ch4_DataSelectBox.setSelectedIndex(ch4_SelectedIndex.getActIntValue());
        
        // save current norm values
        // ---------------------------------------------------------------------
		temp_time_MinValue = time_MinValue.getActValue();
		// The loaded limits are saved, an automatic reset computes what the data would give, and
		// every axis whose loaded limits differ is marked manual. For example, a loaded ch1 range
		// of -10 to 10 against an automatic -5 to 5 turns ch1 manual and shows the reset button.
		temp_time_MaxValue = time_MaxValue.getActValue();
		
		temp_ch1_MinValue = ch1_MinValue.getActValue();
		temp_ch1_MaxValue = ch1_MaxValue.getActValue();
		
		temp_ch2_MinValue = ch2_MinValue.getActValue();
		temp_ch2_MaxValue = ch2_MaxValue.getActValue();
		
		temp_ch3_MinValue = ch3_MinValue.getActValue();
		temp_ch3_MaxValue = ch3_MaxValue.getActValue();
		
		temp_ch4_MinValue = ch4_MinValue.getActValue();
		temp_ch4_MaxValue = ch4_MaxValue.getActValue();
		
		// This reset is only used for the comparison below. Its limits are overwritten with the
		// saved ones right after.
		resetMinMaxValues(true, true, true, true, true);
		
		if (temp_time_MinValue != time_MinValue.getActValue()) time_autNorm = false;
		if (temp_time_MaxValue != time_MaxValue.getActValue()) time_autNorm = false;
		
		if (temp_ch1_MinValue != ch1_MinValue.getActValue()) ch1_autNorm = false;
		if (temp_ch1_MaxValue != ch1_MaxValue.getActValue()) ch1_autNorm = false;
		
		if (temp_ch2_MinValue != ch2_MinValue.getActValue()) ch2_autNorm = false;
		if (temp_ch2_MaxValue != ch2_MaxValue.getActValue()) ch2_autNorm = false;
		
		if (temp_ch3_MinValue != ch3_MinValue.getActValue()) ch3_autNorm = false;
		if (temp_ch3_MaxValue != ch3_MaxValue.getActValue()) ch3_autNorm = false;
		
		if (temp_ch4_MinValue != ch4_MinValue.getActValue()) ch4_autNorm = false;
		if (temp_ch4_MaxValue != ch4_MaxValue.getActValue()) ch4_autNorm = false;
		
		// The loaded limits are put back, so the user's stored scaling wins over the automatic
		// one.
		time_MinValue.setActValue(temp_time_MinValue);
		time_MaxValue.setActValue(temp_time_MaxValue);

		ch1_MinValue.setActValue(temp_ch1_MinValue);
		ch1_MaxValue.setActValue(temp_ch1_MaxValue);
		
		ch2_MinValue.setActValue(temp_ch2_MinValue);
		ch2_MaxValue.setActValue(temp_ch2_MaxValue);
		
		ch3_MinValue.setActValue(temp_ch3_MinValue);
		ch3_MaxValue.setActValue(temp_ch3_MaxValue);
		
		ch4_MinValue.setActValue(temp_ch4_MinValue);
		ch4_MaxValue.setActValue(temp_ch4_MaxValue);
		
		// The fields and reset button are refreshed from the restored limits before the final
		// layout and repaint.
		reworkChartControlPanel();
		repaintChartPanel();
	} // public void finishParSetting()
    
	// #########################################################################
	// #########################################################################
	
	public byte[] getExportData(String _type, String _temp_PicAbsPathName, String _temp_PicFileName)
	{
		// Streams the template and copies plain text to the output. Each {number:key} placeholder
		// is replaced: a negative number with the key "diagram" renders a PNG and inserts its
		// path, and a number inside parameterList inserts that parameter's name, value or unit. An
		// empty template name returns an empty array.
		String temp_PicAbsPathName = _temp_PicAbsPathName;
		String temp_PicFileName = _temp_PicFileName;
		byte[] outputByteArray = new byte[0];
		
		// With no template name there is nothing to fill, and the empty array is returned.
		if(templateFileName.equals(""))
			return(outputByteArray);
		
		try
		{
			// define path of html file in jar file
			// -------------------------------------------------------------
	    	URL temp_URL = this.getClass().getResource(templateFileName);
	    	// The template is read as a resource from the class path, with the platform's default
	    	// character set.
	    	InputStream temp_InputStream = temp_URL.openStream();
	    	BufferedReader temp_BufferedReader = new BufferedReader(new InputStreamReader(temp_InputStream));
	    	ByteArrayOutputStream tempByteArrayOutputStream = new ByteArrayOutputStream();
	    	
	    	// parsing and creating export string
			// -------------------------------------------------------------
	    	int temp_State = 0;
			// State 0 copies text straight through, and state 1 collects the characters between
			// the braces.
			int temp_Int;
			String[] temp_ParString;
			StringBuffer temp_StringBuffer = new StringBuffer(0);
			
			while((temp_Int = temp_BufferedReader.read()) != -1)
			{
				switch(temp_State)
				{  
					// ###################################################################
					case 0:  // text
					// An opening brace starts a placeholder and clears the buffer. Every other
					// character is copied as it is.
					if(temp_Int == 0x7b) // {
					{
						temp_State = 1;
						temp_StringBuffer.setLength(0);
					} // if(temp_Int == 0x7b) 
					else tempByteArrayOutputStream.write((char)temp_Int);
					break;
					
					// ###################################################################
					case 1:  // parameter
					// A closing brace ends the placeholder, which is split at colons. For example,
					// "{2:name}" yields ["2", "name"] and inserts the current-language name of
					// parameter 2, which is channel 1's active flag.
					if(temp_Int == 0x7d) // }
					{
						temp_State = 0;
						temp_ParString = temp_StringBuffer.toString().split(":");
						temp_StringBuffer.setLength(0);
						
					// A non-numeric first field throws NumberFormatException, which the
					// IOException handler below does not catch.
					int temp_ParNumber = Integer.parseInt(temp_ParString[0]);
					
					// Negative numbers are reserved for generated content. Only the "diagram" key
					// produces output; any other key inserts nothing.
					if (temp_ParNumber < 0)
					{
						if (temp_ParString[1].equals("diagram"))
						{
				        	// The exported image always has the fixed 590 by 300 size, whatever
				        	// the on-screen size, so exports look the same.
				        	BufferedImage temp_DiagramImage = new BufferedImage(CHART_PANEL_WIDTH, 
				        			CHART_PANEL_HEIGHT, BufferedImage.TYPE_INT_ARGB);
				        	Shape temp_chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN,
				        			CHART_TOP_MARGIN, 
				        			CHART_PANEL_WIDTH - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN,
				        			CHART_PANEL_HEIGHT - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);
				        	Graphics2D g2 = temp_DiagramImage.createGraphics();
				        	// Drawing into the image also updates chartArea_1, the cursor values
				        	// and the time field bounds as side effects, just as a screen paint
				        	// does.
				        	drawLoadDiagram(g2, temp_chartArea);
				        	
				        	String temp_AbsDestinationPath;
				        	String temp_RelDestinationPath;
				        	
				        	if (temp_PicFileName.equals(""))
				        	{
				        		// An empty picture file name falls back to the default diagram
				        		// name. Paths are built with the platform separator.
				        		temp_AbsDestinationPath = temp_PicAbsPathName + File.separator + CHART_DIAGRAM_NAME;
				        		temp_RelDestinationPath = "";
				        	} // if (temp_PicFileName.equals(""))
				        	else
				        	{
				        		temp_AbsDestinationPath = temp_PicAbsPathName + File.separator + temp_PicFileName;
				        		temp_RelDestinationPath = "";
				        	} // else
				        	// The PNG is always written to the absolute path. The text inserted
				        	// into the template depends on the export type.
				        	ImageIO.write(temp_DiagramImage, "png",
				        			new File(temp_AbsDestinationPath));
				        	
				        	// For htm the inserted path is the last folder of the absolute path
				        	// plus the file name, for example "pics/chart_diagram.png" for an
				        	// absolute path ending in pics. For pdf it is the full absolute path,
				        	// and any other type inserts an empty string.
				        	if (_type.equals("htm"))
				        	{
				        		// htm-export
				        		// -------------------------------------------------
				        		if (temp_PicFileName.equals(""))
				        			temp_RelDestinationPath = 
				        				(temp_PicAbsPathName.substring(temp_PicAbsPathName.lastIndexOf(File.separator) + 1) +
				        						File.separator + CHART_DIAGRAM_NAME);
				        		else temp_RelDestinationPath = 
				        				(temp_PicAbsPathName.substring(temp_PicAbsPathName.lastIndexOf(File.separator) + 1) +
				        						File.separator + temp_PicFileName);
				        	} // if (_type.equals("htm"))
				        	else if (_type.equals("pdf"))
				        	{
				        		// pdf-export
				        		// -------------------------------------------------
				        		if (temp_PicFileName.equals(""))
				        			temp_RelDestinationPath = (temp_PicAbsPathName + File.separator + CHART_DIAGRAM_NAME);
				        		else temp_RelDestinationPath = (temp_PicAbsPathName + File.separator + temp_PicFileName);
				        	} // else if (_type.equals("pdf"))
				        	
			        		// Backslashes are turned into forward slashes so that the inserted
			        		// path uses URL-style separators.
			        		char[] temp_char = temp_RelDestinationPath.toCharArray();
			        		for (int i=0; i<temp_char.length; i++)
			        		{
			        			if (temp_char[i] == 0x5c) temp_char[i] = 0x2f;  // 0x5c = "\"; 0x2f = "/"
			        		}
			        		temp_RelDestinationPath = String.valueOf(temp_char);
				        	
			        		// The buffer was emptied when the closing brace was read, so it now
			        		// holds only this replacement text.
			        		temp_StringBuffer.append(temp_RelDestinationPath);
						} // if (temp_ParString[1].equals("diagram"))
					} // if (temp_ParNumber < 0)
					else if (temp_ParNumber < parameterList.size()) 
					{
						// The inserted text is the parameter's name in the current language, its
						// formatted value, or its unit. Any other key inserts an empty string.
						String temp_AbsDestinationPath = "";
						
						if (temp_ParString[1].equals("name"))
							temp_AbsDestinationPath = parameterList.get(temp_ParNumber).
								getName()[language.getActIntValue()];						
						else if(temp_ParString[1].equals("value"))
							temp_AbsDestinationPath = parameterList.get(temp_ParNumber).
								getAsFormattedString(language.getActIntValue());
						else if(temp_ParString[1].equals("unit"))
							temp_AbsDestinationPath = parameterList.get(temp_ParNumber).
								getUnit();
						
						temp_StringBuffer.append(temp_AbsDestinationPath);
					} // else if(temp_ParNumber < parameterList.size())
					
					// export string
					// ---------------------------------------------------------
					for (int i=0; i<temp_StringBuffer.length(); i++)
					{
						// Each char goes through ByteArrayOutputStream.write(int), which keeps
						// only its low eight bits.
						tempByteArrayOutputStream.write(temp_StringBuffer.charAt(i));
					} // for (int i=0; i<temp_StringBuffer.length(); i++)
				} // if(temp_Int == 0x7d)
				else temp_StringBuffer.append((char)temp_Int); 
				break;				
				} // switch(temp_State)			
			} // while((temp_Int = temp_BufferedReader.read()) != -1)
			
			// convert output stream to byte array
	    	// ---------------------------------------------------------------------
			outputByteArray = tempByteArrayOutputStream.toByteArray();
		} // try
		catch(IOException IOe)
		{
			// An I/O error leaves outputByteArray empty, because the conversion above is never
			// reached.
			IOe.printStackTrace();
		} // catch(IOException IOe)
		
		return(outputByteArray);
	} // public byte[] getExportData(String _type, String _temp_PicAbsPathName, String _temp_PicFileName)

	// #########################################################################
	
	public void setLanguage(int _language)
	{
		// Changing the language relabels the texts and rebuilds the combo boxes. The limit fields
		// are reformatted only on the next reworkChartControlPanel call.
		language.setActValue(_language);
		
		initGUIText();
	} // public void setLanguage(int _language)
	
	// #########################################################################
    // #########################################################################

} // public class ChartPanel extends JPanel

// #############################################################################        
// #############################################################################
