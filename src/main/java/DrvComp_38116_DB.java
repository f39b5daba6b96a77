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

public class DrvComp_38116_DB extends DrvComp_38116 {
    private final boolean DATABASE_REPRESENTATIVE = true;
    
    private DrvComp_38116_DB.ChartGraphicsPanel chartGraphicsPanel;
    
    
    public DrvComp_38116_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language){
        super(_project, _axis, _mainDrvComp, _language);
        
        databaseRepresentative = true;
        nomDataKeys = NOM_DATA_KEYS;
        
        parentDrvComp = _parentDrvComp;
        // The voltage limits and load cycle input come from the parent component, so the parent
        // must already hold its values when this object is built.
        minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
        inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
        rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();
                
        manualInput.setActValue(false);
        
        // Nominal data here comes from the database entry, so the fields are shown but cannot be
        // edited.
        for (int i = 0; i < dataNames[0].length; i++){ // set nom data fields ineditable
            nomDataValueFields[i].setEditable(false);
        }
        chartGraphicsPanel = new DrvComp_38116_DB.ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);
        reworkValidFaultsArray();
    }
    
    @Override
    public void calcLoadCycleData(){
        // The attribute and value lists are filled in the same order, so index i of one belongs to
        // index i of the other.
        loadCycleCalculationProcedure();
        
        calculatedDataAttributesList.clear(); // contains: attribute names
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);  
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
        
        calculatedDataValuesList.clear(); // contains: datavalues 
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_6);
        
        setLoadDataValueFields();
        // Must run after the load fields are set, since the check reads the calculated data.
        checkOverload(); // perform overload check on basis of calculated data
        
        reworkValidFaultsArray();
    }
    
    @Override
    public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel){ // removal of databaseButton needed here
        super.reworkNomDataEditorPanel(_nomDataEditorPanel);
        // A database entry has no database selection of its own, so its button is removed after
        // the parent builds the panel.
        _nomDataEditorPanel.remove(databaseButton);
    }
    
    @Override
    public double getDrvCompAbility(){
        return drvCompAbility;
    }
    
    @Override
    public String[] getProposalDataKeys(){
        return PROPOSAL_DATA_KEYS;
    }
    @Override
    public int[] getProposalDataOrder(){
        return PROPOSAL_DATA_ORDER;
    }
    private class ChartGraphicsPanel extends JPanel{ // graphics panel class for chart display on basis of JPanel
        private Shape chartArea;
        private GeneralPath nomDataPath, maxDataPath, loadDataPath; // paths for graphics representation
        
        // spaces and dimensions on graphics panel
        private final int CHART_SPACE = 10;
        private final int MIN_GRID_SPACE_X = 50; // spaces in pixel for x-axis
        private final int MIN_GRID_SPACE_Y = 50; // spaces in pixel for y-axis
        private final int MARKER_LENGTH = 5; // length of scala separation marker lines
        private final int MARKER_SPACE = 0; // space between marker line ends and corresponding axis
        private final int TEXT_X_AXIS_SHIFT_X = 4; // shift of x-axis description
        private final int TEXT_X_AXIS_SHIFT_Y = 15; // shift of x-axis description
        private final int TEXT_Y_AXIS_SHIFT_X = 25; // shift of y-axis description
        private final int TEXT_Y_AXIS_SHIFT_Y = 4; // shift of y-axis description
        private final int TEXT_LEGEND_SHIFT_X = 20; // shift of legend description
        private final int TEXT_LEGEND_SHIFT_Y = 10; // shift of legend description
        private final int TEXT_LEGEND_HEIGHT = 16; // offset of lines in legend
        
        public ChartGraphicsPanel(){
            nomDataPath = new GeneralPath();
            maxDataPath = new GeneralPath();
            loadDataPath = new GeneralPath();
        }
        
        @Override
        protected void paintComponent(Graphics g){ 
            Graphics2D g2 = (Graphics2D) g;
            chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN, CHART_TOP_MARGIN, getWidth() - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN, getHeight() - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);
            
            // chartArea is set above from the panel size. Its bounds set the drawing area: the
            // origin is at the bottom left corner.
            double temp_Width = chartArea.getBounds2D().getWidth(); // width of chart area
            double temp_Height = chartArea.getBounds2D().getHeight(); // height of chart area
            double temp_MinX = chartArea.getBounds2D().getMinX(); // minimum x value of chart area
            double temp_MaxX = chartArea.getBounds2D().getMaxX();
            double temp_MinY = chartArea.getBounds2D().getMinY();
            double temp_MaxY = chartArea.getBounds2D().getMaxY(); 
            double temp_ZeroPtX = temp_MinX; // x-value of zero/origin point in chart area
            double temp_ZeroPtY = temp_Height + temp_MinY; // y-value of zero point
            
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF); // defines smooth or sharp lines for drawing
            
            g2.setColor(Settings.chartDataGridColor);
            g2.setColor(Color.white);
            g2.setStroke(new BasicStroke(1));
            
            // hori lines with markers:
            int temp_GridLines_X = (int) temp_Width/MIN_GRID_SPACE_X; // (max) number of gridlines with pix distance MIN_GRIND_SPACE_X in one row
            // Round the count down to an even number so the markers split the width into an even
            // number of steps. Example: a 370 px width gives 370/50 = 7, lowered to 6. A width
            // under 100 px gives 0, and then the division by temp_GridLines_X below yields NaN or
            // infinite coordinates.
            if (temp_GridLines_X % 2 != 0){
                temp_GridLines_X--;
            }
            g2.setColor(Settings.chartDataGridColor);
            g2.setStroke(new BasicStroke(2));
            for (int i = 0; i <= temp_GridLines_X; i++){
                // Markers sit below the bottom edge. They are spread over temp_Width - CHART_SPACE
                // so the last one stays CHART_SPACE short of the right end.
                g2.draw(new Line2D.Double(temp_MinX+i*(temp_Width-CHART_SPACE)/temp_GridLines_X, temp_MaxY+MARKER_SPACE, temp_MinX+i*(temp_Width-CHART_SPACE)/temp_GridLines_X, temp_MaxY+MARKER_LENGTH+MARKER_SPACE)); // draw markers
                if (i == temp_GridLines_X){
                    g2.drawString(AXIS_NAMES_CHART[0], (int) (temp_MinX - TEXT_X_AXIS_SHIFT_X+i*(temp_Width-CHART_SPACE)/temp_GridLines_X), (int) temp_MaxY+TEXT_X_AXIS_SHIFT_Y+MARKER_LENGTH+MARKER_SPACE); // write axis description below correspondent marker
                }
            }
            g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+MARKER_SPACE, temp_MaxX, temp_MaxY+MARKER_SPACE)); // draw x-axis line
            
            // vertical lines and markers:
            int temp_GridLines_Y = (int) temp_Height/MIN_GRID_SPACE_Y; // (max) number of gridlines with pix distance MIN_GRIND_SPACE_Y in one column
            // Same even rounding for the y-axis. Example: a 260 px height gives 5, lowered to 4. A
            // height under 100 px leaves 0 here as well.
            if (temp_GridLines_Y % 2 != 0){
                temp_GridLines_Y--;
            }
            
            for (int i = 0; i <= temp_GridLines_Y; i++){
                // Marker rows start CHART_SPACE below the top and reach the bottom edge.
                g2.draw(new Line2D.Double(temp_MinX-MARKER_SPACE, CHART_SPACE + temp_MinY + i*(temp_Height-CHART_SPACE)/temp_GridLines_Y, temp_MinX-MARKER_LENGTH-MARKER_SPACE, CHART_SPACE + temp_MinY + i*(temp_Height-CHART_SPACE)/temp_GridLines_Y)); // draw marker line
                if (i == 0){
                    g2.drawString(AXIS_NAMES_CHART[1], (int) (temp_MinX -TEXT_Y_AXIS_SHIFT_X), (int) (temp_MinY + TEXT_Y_AXIS_SHIFT_Y+CHART_SPACE+i*  (temp_Height-2*CHART_SPACE)/temp_GridLines_Y)); // text for y-axis description
                }
            }
            g2.draw(new Line2D.Double(temp_MinX-MARKER_SPACE, temp_MinY, temp_MinX-MARKER_SPACE, temp_MaxY));
            
            double temp_maxSpeed = motorMaxOccuredSpeed;
            double temp_xNorm = 1d;
            // A zero top speed would make the x scale infinite, so use 1 instead. The lines then
            // reach the same right edge, temp_Width - CHART_SPACE.
            if (temp_maxSpeed == 0) temp_maxSpeed = 1;
            temp_xNorm = (temp_Width-CHART_SPACE) / temp_maxSpeed;
            
            // The y scale uses the largest of the four current values, so every horizontal line
            // and the effective-current point stay inside the chart height.
            double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(),Math.max(inverterNomOutputCurrent.getActValue(),Math.max(inverterMaxOutputCurrent.getActValue(),inverterMaxOccuredOutputCurrent.getActValue())));
            double temp_yNorm = 1d;
            // If all currents are zero, keep a scale of 1 so the plot does not divide by zero.
            // Everything is then drawn on the zero line.
            if (temp_maxCurrent != 0){
                temp_yNorm = (temp_Height-CHART_SPACE) / temp_maxCurrent;
            }
            
            // draw thermalDataPath here
            thermalDataPath.reset();
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            // The nominal current is drawn as a flat line across the full speed range. It uses the
            // stroke width still set from the axis drawing.
            thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-inverterNomOutputCurrent.getActValue()*temp_yNorm);
            thermalDataPath.lineTo(temp_ZeroPtX+temp_maxSpeed*temp_xNorm, temp_ZeroPtY-inverterNomOutputCurrent.getActValue()*temp_yNorm);
            g2.draw(thermalDataPath);
                      
            // draw maxDataPath here
            maxDataPath.reset();
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // Dashed 10 px on, 10 px off, so the max current line can be told apart from the
            // nominal line with its stroke alone.
            g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_BEVEL, 1f, new float[] { 10, 10 }, 0));
            maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY-inverterMaxOutputCurrent.getActValue()*temp_yNorm);
            maxDataPath.lineTo(temp_ZeroPtX+temp_maxSpeed*temp_xNorm, temp_ZeroPtY-inverterMaxOutputCurrent.getActValue()*temp_yNorm);
            g2.draw(maxDataPath);
            
            // draw loadDataPath here
            if (dataValue_0.length > 0){
                loadDataPath.reset(); 
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.setStroke(new BasicStroke(1));
                for (int i = 0; i < dataValue_0.length; i++){
                    // Absolute values fold negative speeds and currents into the first quadrant,
                    // so reversing and braking points share the plotted area. The first point
                    // starts the path and every later one joins it.
                    if (i==0) loadDataPath.moveTo(temp_ZeroPtX+Math.abs(dataValue_1[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm);
                    else loadDataPath.lineTo(temp_ZeroPtX+Math.abs(dataValue_1[i])*temp_xNorm, temp_ZeroPtY-Math.abs(dataValue_2[i])*temp_yNorm);
                }
                g2.draw(loadDataPath); // path of load current versus speed
                        
                // point of average speed and effective current
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                int temp_WidthArc = 8;
                // The point is centered by shifting half its 8 px diameter. It marks the average
                // speed against the effective current.
                g2.fillArc((int) (temp_ZeroPtX+motorAverageOccuredSpeed*temp_xNorm)-temp_WidthArc/2, (int) (temp_ZeroPtY-inverterEffectiveOutputCurrent.getActValue()*temp_yNorm)-temp_WidthArc/2, temp_WidthArc, temp_WidthArc, 0, 360); // point of average current and speed
            }    
            
            // legend
            int temp_LegendPosX = (int) (temp_MinX + TEXT_LEGEND_SHIFT_X + temp_GridLines_X*(temp_Width-CHART_SPACE)/temp_GridLines_X);
            int temp_LegendPosY = (int) (temp_MinY + TEXT_LEGEND_SHIFT_Y + CHART_SPACE);
            
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // The legend rows are indexed by the current language value. Their order must match
            // the colours: max, nominal (thermal), load, average point.
            g2.drawString("▬▬  " +CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("▬▬  " +CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY+TEXT_LEGEND_HEIGHT);
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("▬▬  " +CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY+2*TEXT_LEGEND_HEIGHT);
            g2.drawString("•  " +CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX, temp_LegendPosY+3*TEXT_LEGEND_HEIGHT);
        }
    }   
}
