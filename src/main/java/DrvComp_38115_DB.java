/*
 * Builds an inverter driver component from a database entry and draws its current-versus-speed
 * chart. The constructor takes the input voltage limits, the load-cycle input data and the right
 * neighbour from a parent component, then turns off manual input and locks the nominal value
 * fields. calcLoadCycleData runs the inherited calculation and rebuilds the calculated attribute
 * and value lists with three matching entries. It then refreshes the fields, checks overload and
 * reworks the faults array. The inner panel draws, in the scaled chart area, a line for nominal
 * current, a dashed line for maximum current, a polyline through the load points, a marker for
 * average speed at effective current, and a legend.
 */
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
 * Driver component class for three phase inverter
 * 
 */
public class DrvComp_38115_DB extends DrvComp_38115 {
    
    /**
     * Copied into the inherited databaseRepresentative flag in the constructor, marking this
     * instance as one built from a database entry.
     */
    private final boolean DATABASE_REPRESENTATIVE = true;
    private ChartGraphicsPanel chartGraphicsPanel;  
    
    /**
     * _parentDrvComp must not be null, because it is dereferenced right after super for voltages,
     * load data and the right neighbour.
     */
    public DrvComp_38115_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        
        super(_project, _axis, _mainDrvComp, _language);
        
        databaseRepresentative = DATABASE_REPRESENTATIVE;        
        nomDataKeys = NOM_DATA_KEYS;
        
        // Get inherited values  from parent component
        parentDrvComp = _parentDrvComp;
        minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
        // The highest occurred input voltage starts at the parent's maximum input voltage.
        inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        
        // Load-cycle input data is taken from the parent rather than produced by this component.
        calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
        // Get link to right neighbour component
        rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();        
        
        // With manual input off, each of the dataNames[0].length nominal fields is made read-only.
        // nomDataValueFields needs at least that many entries.
        manualInput.setActValue(false);
        for (int i=0; i<dataNames[0].length; i++) {
            
            nomDataValueFields[i].setEditable(false);            
        }        
        
        // Initialize chart graphics panel
        chartGraphicsPanel = new ChartGraphicsPanel();
        // A null layout means no layout manager positions children; the panel draws all of its
        // content in paintComponent.
        chartGraphicsPanel.setLayout(null);
        // Rework valid faults array
        reworkValidFaultsArray();                
    }  
    
    /**
     * Cacl load data
     */
    @Override
    public void calcLoadCycleData() {
        
        // Load cycle calculation procedure
        loadCycleCalculationProcedure();
        
        //Rework calculated data attributes and value lists
        calculatedDataAttributesList.clear();
        // Both lists are cleared first so entries from an earlier call do not pile up. The
        // attributes are added in the same order as their values (2, 3, 6), so index i of one list
        // matches index i of the other.
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
        //
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_6);

        // Show calculated results
        setLoadDataValueFields();
        
        // Check if inverter is overloaded
        checkOverload();
        // Rework valid faults array
        reworkValidFaultsArray();
    }
    
    /**
     * Reworks nominal data editor panel according by this driver component
     */
    @Override
    public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
        
        // Call parent method
        super.reworkNomDataEditorPanel(_nomDataEditorPanel);
        // Remove database button
        _nomDataEditorPanel.remove(databaseButton);
    }    
    
    
    /** ************************************************************************
     * Methods for sorting during operations
     **************************************************************************/
    
    /**
     * Returns driver component ability
     * 
     * @return ability
     */
    @Override
    public double getDrvCompAbility() {
        
        // Returns the inherited drvCompAbility unchanged.
        return drvCompAbility;
    }
    
    /**
     * Returns proposal data names
     * 
     * @return  proposal data names
     */
    @Override    
    public String[] getProposalDataKeys() {
        
        // Returns the array reference itself, not a copy.
        return PROPOSAL_DATA_KEYS;
    }

    /**
     * Returns proposal data order
     *
     * @return proposal data order
     */
    @Override    
    public int[] getProposalDataOrder() {
        
        // Returns the array reference itself; its contents are whatever the inherited field holds.
        return PROPOSAL_DATA_ORDER;
    }    
    
  
    /** ************************************************************************
     * Class for chart graphics showing data
     **************************************************************************/
    private class ChartGraphicsPanel extends JPanel {

        /**
         * chartArea is set from the panel size at the start of every paint.
         */
        private Shape chartArea;
        private GeneralPath nomDataPath;
        /**
         * Created once in the constructor and reset before each redraw, so the same path objects
         * are reused on every paint.
         */
        private GeneralPath maxDataPath;
        private GeneralPath loadDataPath;

        // GUI panel constant
        private final int CHART_SPACE = 10;
        /**
         * The number of grid intervals is the chart size integer-divided by this value. For
         * example, a width of 430 gives 8.
         */
        private final int MIN_GRID_SPACE_X = 50;
        private final int MIN_GRID_SPACE_Y = 50;
        /**
         * Tick length in pixels, drawn below the X axis and to the left of the Y axis.
         */
        private final int MARKER_LENGTH = 5;
        private final int MARKER_SPACE = 0;
        private final int TEXT_X_AXIS_SHIFT_X = 4;
        private final int TEXT_X_AXIS_SHIFT_Y = 15;
        private final int TEXT_Y_AXIS_SHIFT_X = 25;
        private final int TEXT_Y_AXIS_SHIFT_Y = 4;
        private final int TEXT_LEGEND_SHIFT_X = 20;
        private final int TEXT_LEGEND_SHIFT_Y = 10;
        private final int TEXT_LEGEND_HEIGHT = 16;

        public ChartGraphicsPanel() {

            nomDataPath = new GeneralPath();
            maxDataPath = new GeneralPath();
            loadDataPath = new GeneralPath();
        }

        @Override
        protected void paintComponent(Graphics g) {

            Graphics2D g2 = (Graphics2D) g;
            // The chart area is the panel size minus the four margins and is rebuilt on each
            // paint, so the chart follows resizing.
            chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN, CHART_TOP_MARGIN, getWidth() - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN, getHeight() - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);

            double temp_Width = chartArea.getBounds2D().getWidth();
            double temp_Height = chartArea.getBounds2D().getHeight();
            double temp_MinX = chartArea.getBounds2D().getMinX();
            double temp_MaxX = chartArea.getBounds2D().getMaxX();
            double temp_MinY = chartArea.getBounds2D().getMinY();
            double temp_MaxY = chartArea.getBounds2D().getMaxY();

            double temp_ZeroPtX = temp_MinX;
            // Swing's y grows downward, so the zero point is the bottom-left corner and values are
            // subtracted from temp_ZeroPtY.
            double temp_ZeroPtY = temp_Height + temp_MinY;

            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);

            g2.setColor(Settings.chartDataGridColor);

            g2.setColor(Color.white);
            g2.setStroke(new BasicStroke(1.0f));

            // Axis X
            int temp_GridLines_X = ((int)temp_Width / MIN_GRID_SPACE_X);
            // make grid lines number even
            if (temp_GridLines_X % 2 != 0){
                // For example, a width of 480 gives 9 intervals, which drops to 8. A width of 430
                // gives 8, which stays.
                temp_GridLines_X--;
            }

            g2.setColor(Settings.chartDataGridColor);
            g2.setStroke(new BasicStroke(2.0f));
            // Ticks are spaced (width - CHART_SPACE) / n apart, leaving a 10-pixel gap at the
            // right end. With width 430 and n = 8, the spacing is 52.5 and the last tick sits at
            // minX + 420. The axis name is drawn only at that last tick.
            for (int i = 0; i <= temp_GridLines_X; i++) {
                // draw grid
                g2.draw(new Line2D.Double(temp_MinX + (i)*(temp_Width-CHART_SPACE)/temp_GridLines_X, temp_MaxY + 0.0,
                        temp_MinX + (i)*(temp_Width-CHART_SPACE)/temp_GridLines_X, temp_MaxY +MARKER_LENGTH + 0.0));
                if (i == temp_GridLines_X){
                    g2.drawString(AXIS_NAMES_CHART[0], (int)(temp_MinX-TEXT_X_AXIS_SHIFT_X + (i)*(temp_Width-CHART_SPACE)/temp_GridLines_X),
                            (int)temp_MaxY+TEXT_X_AXIS_SHIFT_Y+MARKER_SPACE+0);
                }
            }
            // axis X
            g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0.0,
                    temp_MaxX, temp_MaxY + 0.0));

            // Axis Y
            int temp_GridLines_Y = ((int)temp_Height / MIN_GRID_SPACE_Y);
            // make grid lines number even
            if (temp_GridLines_Y % 2 != 0){
                temp_GridLines_Y--;
            }

            // Y ticks start CHART_SPACE below the top and the last one lands on maxY. The axis
            // name is drawn only beside the top tick (i == 0), where the index term is zero.
            for (int i = 0; i <= temp_GridLines_Y; i++) {
                // draw grid
                g2.draw(new Line2D.Double(temp_MinX-0.0, temp_MinY + CHART_SPACE + i*(temp_Height-CHART_SPACE)/temp_GridLines_Y,
                        temp_MinX-MARKER_LENGTH-0.0, temp_MinY + CHART_SPACE + i*(temp_Height-CHART_SPACE)/temp_GridLines_Y));
                if (i == 0){
                    g2.drawString(AXIS_NAMES_CHART[1], (int)(temp_MinX-TEXT_Y_AXIS_SHIFT_X),
                            (int)(temp_MinY + TEXT_Y_AXIS_SHIFT_Y + CHART_SPACE + i*(temp_Height-2*CHART_SPACE)/temp_GridLines_Y));
                }
            }
            // axis Y
            g2.draw(new Line2D.Double(temp_MinX-0.0, temp_MinY, temp_MinX-0.0, temp_MaxY));

            // Calculate normalisation coefficients
            double temp_maxSpeed = motorMaxOccuredSpeed;
            // set default value
            double temp_xNorm = 1.0;
            // A maximum speed of zero is replaced by 1, so the division below stays finite and
            // temp_xNorm maps the full speed range onto width - CHART_SPACE pixels.
            if (temp_maxSpeed == 0.0) {
                temp_maxSpeed = 1.0;
            }
            temp_xNorm = (temp_Width - CHART_SPACE) / temp_maxSpeed;

            // The y scale uses the largest of the four currents, so both horizontal lines and the
            // average marker fit. If all four are zero, temp_yNorm stays 1.0.
            double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(),
                                        Math.max(inverterNomOutputCurrent.getActValue(),
                                        Math.max(inverterMaxOutputCurrent.getActValue(), inverterMaxOccuredOutputCurrent.getActValue())));

            // set default value
            double temp_yNorm = 1.0;
            if (temp_maxCurrent != 0.0) {
                // For example, a height of 310 and a maximum current of 30 give 10 pixels per
                // unit, so a current of 15 is drawn 150 pixels above the zero point.
                temp_yNorm = (temp_Height - CHART_SPACE) / temp_maxCurrent;
            }
            
            // Draw nominal current
            thermalDataPath.reset();
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            // A horizontal line at nominal current spans from zero to the maximum speed, which
            // always ends at width - CHART_SPACE.
            thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY -
                                                 inverterNomOutputCurrent.getActValue() * temp_yNorm);
            thermalDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
                                   temp_ZeroPtY - inverterNomOutputCurrent.getActValue()* temp_yNorm);
            // draw
            g2.draw(thermalDataPath);

            // Draw max current
            maxDataPath.reset();
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // A dashed stroke, 10 pixels on and 10 off, is used for the maximum current line. It
            // stays in effect until the load drawing sets a solid stroke again.
            g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,
                                   1, new float [] {10, 10} ,0));
            maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue() * temp_yNorm);
            maxDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue() * temp_yNorm);
            // draw
            g2.draw(maxDataPath);

            // Draw load points only in case load data exist
            if (dataValue_0.length > 0) {

                // Draw inverter load points
                loadDataPath.reset();
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.setStroke(new BasicStroke(1.0f));

                // The loop length comes from dataValue_0, so dataValue_1 (x) and dataValue_2 (y)
                // must be at least as long. Math.abs mirrors negative values into the positive
                // quadrant.
                for (int i = 0; i < dataValue_0.length; i++) {
                    if (i == 0) {

                        loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm, 
                                     temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                    } else {

                        loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm, 
                                     temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                    }
                }
                // draw
                g2.draw(loadDataPath);

                // Add circle on curve  max/average load points
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                int temp_WidthArc = 8;
                // Half the 8-pixel width is subtracted on each axis, so the filled circle is
                // centred on the point for average speed at effective current.
                g2.fillArc((int)(temp_ZeroPtX + motorAverageOccuredSpeed * temp_xNorm) - temp_WidthArc/2,
                        (int)(temp_ZeroPtY - inverterEffectiveOutputCurrent.getActValue() * temp_yNorm) - temp_WidthArc/2,
                        temp_WidthArc, temp_WidthArc, 0, 360);
            }

            // Draw legend
            int temp_LegendPosX = (int)(temp_MinX + TEXT_LEGEND_SHIFT_X + temp_GridLines_X * (temp_Width - CHART_SPACE)/temp_GridLines_X);
            int temp_LegendPosY = (int)(temp_MinY + TEXT_LEGEND_SHIFT_Y + CHART_SPACE);

            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // The current language value selects the row of CHART_LEGEND_NAMES. Each entry is
            // drawn in the colour of its line, one TEXT_LEGEND_HEIGHT (16 pixels) below the
            // previous entry.
            g2.drawString("▬▬" + "  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);

            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("▬▬" + "  " + CHART_LEGEND_NAMES[language.getActIntValue()][1],
                           temp_LegendPosX, temp_LegendPosY + TEXT_LEGEND_HEIGHT);

            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("▬▬" + "  " + CHART_LEGEND_NAMES[language.getActIntValue()][2],
                           temp_LegendPosX, temp_LegendPosY + 2*TEXT_LEGEND_HEIGHT);

            // No colour change precedes this entry, so the dot entry is drawn in the load path
            // colour, matching the average marker.
            g2.drawString("•" + "  " + CHART_LEGEND_NAMES[language.getActIntValue()][3],
                           temp_LegendPosX, temp_LegendPosY + 3*TEXT_LEGEND_HEIGHT);            
        }

    }
}
