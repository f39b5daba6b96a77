import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/**
 * This class is an extension of the class {@link DrvComp_38111} which is used
 * for database representatives.
 */
public class DrvComp_38111_DB extends DrvComp_38111
{
	
	/**
	 * Flag set for every instance of this class, marking it as a database representative.
	 */
	private final boolean DATABASE_REPRESENTATIVE = true;

	private ChartGraphicsPanel chartGraphicsPanel;           // drawing panel object of charts
	
	/**
	 * Constructor of database drive component specific object instance of type
	 * {@link DrvComp_38111_DB}. The input voltage range and the load cycle input
	 * data are taken over from the parent drive component. Manual data inputs
	 * are not allowed, so all nominal data fields are set non-editable.
	 * 
	 * @param _parentDrvComp reference of parent drive component on the predecessive axis
	 * @param _project reference of the main project
	 * @param _parentAxis reference of the parent axis
	 * @param _mainDrvComp reference of the parent main drive component
	 * @param _language setup object holding the actual programm language setting
	 */
	public DrvComp_38111_DB(DrvComp _parentDrvComp, Project _project, Axis _parentAxis, DrvComp _mainDrvComp, int _language)
	{
		// The super constructor must run first, because the steps below overwrite fields it
		// initialises.
		super(_project, _parentAxis, _mainDrvComp, _language);	  // call of super-constructor
		databaseRepresentative = true;
		nomDataKeys = NOM_DATA_KEYS;

		parentDrvComp = _parentDrvComp;
		// The voltage range and load cycle input are copied from the parent drive component, not
		// entered here, so they match the predecessor axis at construction time.
		minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
		maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();             		// setup input voltage range for data base representative
		// The maximum occurred input voltage starts at the upper bound of the inherited range.
		inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);   
		calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
		rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();

		// Database representatives never accept manual data, so manual input is forced off.
		manualInput.setActValue(false);               // specification for database representatives - no manual data inputs allowed
		
		// Every nominal field up to the count in the first row of dataNames is locked, so nominal
		// values can only come from the database.
		for(int i=0; i<dataNames[0].length; i++) nomDataValueFields[i].setEditable(false);
		
		// A null layout means child components are placed by absolute coordinates.
		chartGraphicsPanel = new ChartGraphicsPanel();
		chartGraphicsPanel.setLayout(null);
		
		// Runs last so the fault array reflects the inherited voltage range and the manual input
		// setting.
		reworkValidFaultsArray();
	}

	/** 
	 * This function runs all calculations for the inverter and motor model.<br>
	 * Afterwards the calculated data attributes and values lists are set up,
	 * the load data value fields are updated and the overload check is performed.
	 */
	@Override
	public void calcLoadCycleData()               // auxiliary function has to have the same name for every drive component class
	{                                                               
      
      // The calculation must run before the lists are rebuilt, because the lists take the arrays
      // it produces.
      loadCycleCalculationProcedure();
  	  
	  // Both lists are cleared and refilled in the same order, so attribute 2, 3 and 6 line up by
	  // index with dataValue_2, dataValue_3 and dataValue_6.
	  calculatedDataAttributesList.clear();
				    	 
	  calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);      
	  calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);      
	  calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);         // setup calculated data attributes list for init. Calc-dat.- table
	  calculatedDataValuesList.clear();
	  calculatedDataValuesList.add(dataValue_2);                        // setup calculated data values list for initialization of calc.-dat.-table 
	  calculatedDataValuesList.add(dataValue_3);
	  calculatedDataValuesList.add(dataValue_6);
	  
	  setLoadDataValueFields();                                         // set load data field values shown in editor panel

 	  // The overload check runs before the fault array is reworked, so the array sees the result
 	  // of this calculation.
 	  checkOverload();
 	  reworkValidFaultsArray();
	}

	   /** 
	    * This function updates the nominal data input dialog. 
	    * <p>
	    * The database button is removed from the nominal data input dialog.
	    * <p>
	    * @param _nomDataEditorPanel reference to nominal data input dialog panel object
	    */
	   @Override
	   public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel)
	   {
	       // The button is removed after the parent method has built the panel, so the parent's
	       // layout is kept apart from the database button.
	       super.reworkNomDataEditorPanel(_nomDataEditorPanel);
	       _nomDataEditorPanel.remove(databaseButton);
	   }

	   /** 
	    * This function returns the value of the drive components ability
	    * to provide or consume <u>nominal</u> output/input electrical power
	    * <p>
	    * @return {@link DrvComp_38111_DB#drvCompAbility}
	    */
	   @Override
	   public double getDrvCompAbility()
	   {
	       // Returns the stored nominal power of this representative without recalculating it.
	       return (drvCompAbility);            // database representatives provide or consume its dedicated nominal power 
	   }

	   /**
	    * This function returns the string array of the individual required proposal
	    * data keys.
	    * @return String array with proposal data keys
	    */
	   @Override
	   public String[] getProposalDataKeys()
	   {
	       return (PROPOSAL_DATA_KEYS);
	   }

	   /**
	    * This function returns the order of the proposal data.
	    * @return int array with proposal data order
	    */
	   @Override
	   public int[] getProposalDataOrder()
	   {
	       return (PROPOSAL_DATA_ORDER);
	   }

	   /**
	    * Definition of the inner container class 'ChartGraphicsPanel'
	    * <p>
	    * This class represents a panel to draw the electrical data diagram. It is
	    * an inner class to use the member fields of the enclosing drive component.
	    */
	   private class ChartGraphicsPanel extends JPanel          // definition of inner class for electrical graph 
	   {
	       private Shape chartArea;                                                     // default shape object for chart area visualisation
	       private GeneralPath nomDataPath, maxDataPath, loadDataPath;
	       private final int CHART_SPACE = 10;
	       private final int MIN_GRID_SPACE_X=50, MIN_GRID_SPACE_Y=50;
	       private final int MARKER_LENGTH = 5;
	       private final int MARKER_SPACE = 0;
	       private final int TEXT_X_AXIS_SHIFT_X = 4, TEXT_X_AXIS_SHIFT_Y = 15;
	       private final int TEXT_Y_AXIS_SHIFT_X = 25, TEXT_Y_AXIS_SHIFT_Y = 4;
	       private final int TEXT_LEGEND_SHIFT_X = 20, TEXT_LEGEND_SHIFT_Y = 10;
	       private final int TEXT_LEGEND_HEIGHT = 16;
	       
	       public ChartGraphicsPanel()
	       {
	           nomDataPath = new GeneralPath();
	           maxDataPath = new GeneralPath();
	           loadDataPath = new GeneralPath();
	       }

	       /** overwritten method to create and add own graphics to the code handled
	        * graphical elements<br>
	        * It creates the graphical characteristics of the actual load cycle, reference and
	        * maximum values.
	        * <p>
	        * @param g Graphics-Object 
	        */
	       @Override
	       protected void paintComponent(Graphics g) 
	       {
	           Graphics2D g2 = (Graphics2D)g;
	           chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN, CHART_TOP_MARGIN, getWidth() - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN, getHeight() - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);
		       
	           double temp_Width = chartArea.getBounds2D().getWidth(); 
	           double temp_Height = chartArea.getBounds2D().getHeight();
	           double temp_MinX = chartArea.getBounds2D().getMinX();
	           double temp_MaxX = chartArea.getBounds2D().getMaxX();
	           double temp_MinY = chartArea.getBounds2D().getMinY();
	           double temp_MaxY = chartArea.getBounds2D().getMaxY();
	           double temp_ZeroPtX = temp_MinX;
	           // Screen y grows downward, so the zero point of the chart is the bottom edge of the
	           // chart area.
	           double temp_ZeroPtY = temp_Height + temp_MinY;

	           g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	        		   							RenderingHints.VALUE_ANTIALIAS_OFF);
	           g2.setColor(Settings.chartDataGridColor);
	           g2.setColor(Color.white);
	           g2.setStroke(new BasicStroke(1));
	           
	           float[] dash_pattern0 = {10f, 10f};
	           int tempGridLines = 0;
	           
	           // The number of x grid intervals is the width divided by the minimum spacing,
	           // rounded down to an even number. For example, a width of 370 gives 7, which is
	           // reduced to 6.
	           tempGridLines = (int)temp_Width/MIN_GRID_SPACE_X;
	           if((tempGridLines%2)!=0) tempGridLines--;
	           g2.setColor(Settings.chartDataGridColor);            // color for x-grid
	           g2.setStroke(new BasicStroke(2));

	           for(int i=0; i<=tempGridLines; i++)        // print x-coordinates
	           {
	               // Markers are spread over the width minus CHART_SPACE. For example, (370 - 10)
	               // / 6 = 60 px apart, so the last marker stays clear of the right edge.
	               g2.draw(new Line2D.Double(temp_MinX + i*(temp_Width-CHART_SPACE)/tempGridLines, temp_MaxY+0, temp_MinX + i*(temp_Width-CHART_SPACE)/tempGridLines, temp_MaxY+MARKER_LENGTH+0));
	               // The axis name is drawn only once, at the last marker.
	               if(i==tempGridLines) g2.drawString(AXIS_NAMES_CHART[0], (int)(temp_MinX-TEXT_X_AXIS_SHIFT_X+i*(temp_Width-CHART_SPACE)/tempGridLines), (int)temp_MaxY+MARKER_LENGTH+MARKER_SPACE+TEXT_X_AXIS_SHIFT_Y+0);
	           }
	           g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0, temp_MaxX, temp_MaxY+0));
	           
	           // The y grid count follows the same rule as the x grid count: height divided by the
	           // minimum spacing, rounded down to an even number.
	           int tempGridLinesY = (int)temp_Height/MIN_GRID_SPACE_Y;
	           if((tempGridLinesY%2)!=0) tempGridLinesY--;
	           for(int i=0; i<=tempGridLinesY; i++)        // print y-coordinates
	           {
	               g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY+CHART_SPACE+i*(temp_Height-CHART_SPACE)/tempGridLinesY, temp_MinX-MARKER_LENGTH-0, temp_MinY+CHART_SPACE+i*(temp_Height-CHART_SPACE)/tempGridLinesY));
	               // The y axis name is drawn only next to the top marker, where i is 0.
	               if(i==0)
	               g2.drawString(AXIS_NAMES_CHART[1], (int)(temp_MinX-(TEXT_Y_AXIS_SHIFT_X)), (int)(temp_MinY+TEXT_Y_AXIS_SHIFT_Y+CHART_SPACE+i*(temp_Height-2*CHART_SPACE)/tempGridLinesY));
	           }
	           g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY, temp_MinX-0, temp_MaxY));
	           
	           // calculate normalization factor of electrical power data diagram
	           double tempMaxSpeed = motorMaxOccuredSpeed;
	           double tempXNorm = 1;
	           // A maximum speed of zero is replaced by 1 so the x scale stays finite.
	           if(tempMaxSpeed == 0) tempMaxSpeed = 1;
	           tempXNorm = (temp_Width-CHART_SPACE) / tempMaxSpeed;

	           // The y scale uses the largest of the four currents, so every horizontal line and
	           // the average point fit inside the chart. If all four are zero, the scale stays at
	           // 1.
	           double tempMaxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(), 
	                                            Math.max(inverterNomOutputCurrent.getActValue(),
	                                                     Math.max(inverterMaxOutputCurrent.getActValue(), 
	                                                              inverterMaxOccuredOutputCurrent.getActValue())));
	           double tempYNorm = 1;
	           if(tempMaxCurrent != 0) tempYNorm = (temp_Height-CHART_SPACE) / tempMaxCurrent;

	           // construct shape for nom. power diagram and display it
	           thermalDataPath.reset();
	           g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
	           // The nominal current is drawn as a horizontal line from speed zero to the maximum
	           // occurred speed.
	           thermalDataPath.moveTo(temp_ZeroPtX+0, temp_ZeroPtY-inverterNomOutputCurrent.getActValue() * tempYNorm);
	           thermalDataPath.lineTo(temp_ZeroPtX+tempMaxSpeed * tempXNorm, temp_ZeroPtY-inverterNomOutputCurrent.getActValue()  * tempYNorm);
	           g2.draw(thermalDataPath);
	           
	           // construct shape for max. power diagram and display it
	           maxDataPath.reset();
		       g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		       // The maximum current line is dashed, with 10 px on and 10 px off, to set it apart
		       // from the solid nominal line.
		       g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, dash_pattern0, 0));
	           maxDataPath.moveTo(temp_ZeroPtX+0, temp_ZeroPtY-inverterMaxOutputCurrent.getActValue()  * tempYNorm);
	           maxDataPath.lineTo(temp_ZeroPtX+tempMaxSpeed * tempXNorm, temp_ZeroPtY-inverterMaxOutputCurrent.getActValue()  * tempYNorm);
	           g2.draw(maxDataPath);

	           // The load curve and the average point are drawn only when the load data array has
	           // entries.
	           if(dataValue_0.length > 0)
	           {
		           // construct shape for load characteristics areal and display it this should only be done when a load diagram was calculated
	               loadDataPath.reset();
		           g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		           g2.setStroke(new BasicStroke(1));
	               for(int i=0; i<dataValue_0.length; i++)                                          // check all data steps of the load data value vector
	               {
	                   // Absolute values fold negative speeds and currents into the first
	                   // quadrant. Speed comes from dataValue_1 and current from dataValue_2.
	                   if(i==0) loadDataPath.moveTo(temp_ZeroPtX+Math.abs(dataValue_1[i]) * tempXNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])  * tempYNorm);                 // first point
	                   else loadDataPath.lineTo(temp_ZeroPtX+Math.abs(dataValue_1[i]) * tempXNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])  * tempYNorm); // extend path
	               } 
	               g2.draw(loadDataPath);
	               // draw average point in the chart
	               g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
	               int tempWidthArc = 8;
	               // The marker is shifted by half its size, 8 / 2 = 4 px, so the circle is
	               // centred on the average speed and the effective current.
	               g2.fillArc((int)(temp_ZeroPtX+(motorAverageOccuredSpeed) * tempXNorm)-tempWidthArc/2, (int)(temp_ZeroPtY-(inverterEffectiveOutputCurrent.getActValue())  * tempYNorm)-tempWidthArc/2, tempWidthArc, tempWidthArc, 0, 360);
	           }
	           
	           // writing text into coordinate system
	           int tempLegendPosX = (int)(temp_MinX + TEXT_LEGEND_SHIFT_X + tempGridLines * (temp_Width-CHART_SPACE)/tempGridLines);
	           int tempLegendPosY = (int)(temp_MinY + CHART_SPACE + TEXT_LEGEND_SHIFT_Y);
	           
	           g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
	           // The current language value selects the row of legend names. Each entry is drawn
	           // in the colour of its line, stacked TEXT_LEGEND_HEIGHT apart.
	           g2.drawString("\u25AC\u25AC  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], tempLegendPosX, tempLegendPosY);
               g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
	           g2.drawString("\u25AC\u25AC  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], tempLegendPosX, tempLegendPosY+TEXT_LEGEND_HEIGHT);
	           g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
	           g2.drawString("\u25AC\u25AC  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], tempLegendPosX, tempLegendPosY+2*TEXT_LEGEND_HEIGHT);
	           g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], tempLegendPosX, tempLegendPosY+3*TEXT_LEGEND_HEIGHT);
	       }
	   }
}
