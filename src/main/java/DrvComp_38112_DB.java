/*
 * Models a database-backed inverter drive component that takes its input voltage range, load cycle
 * input data and right neighbour from a parent component, and shows its nominal data read-only.
 * calcLoadCycleData runs the load cycle calculation, then rebuilds two parallel lists of attribute
 * descriptors and value arrays for display, checks overload and reworks the fault list. The inner
 * panel repaints a chart on each paint call, with speed on the x axis and output current on the y
 * axis. It draws a grid, horizontal lines for nominal and maximum output current, the load cycle
 * path, a dot at the average point, and a legend.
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

public class DrvComp_38112_DB extends DrvComp_38112 {
    
    private final boolean DATABASE_REPRESENTATIVE = true;
    /**
     * Created in the constructor with a null layout and painted by the inner class below.
     */
    private DrvComp_38112_DB.ChartGraphicsPanel chartGraphicsPanel;

    
    /** Creates a new instance of DrvComp */
    public DrvComp_38112_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        
        // The superclass constructor runs first, so the fields set below override whatever it
        // assigned.
        super(_project, _axis, _mainDrvComp, _language);
        
        this.databaseRepresentative = true;
        this.nomDataKeys = NOM_DATA_KEYS;
        
        // The parent must be non-null, because the next lines call its getters directly.
        this.parentDrvComp = _parentDrvComp; 
        
        // The voltage range this component sees from its left is the parent's own input voltage
        // range.
        this.minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        this.maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
        
        // The maximum occurred input voltage starts at the upper end of that range.
        this.inverterMaxOccuredInputVoltage.setActValue(this.maxVoltageFromLeftNeighbour);
        
        // The load cycle input comes from the parent rather than from a right neighbour of this
        // component.
        this.calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
            
        this.rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();
            
        this.manualInput.setActValue(false);
        
        // Each nominal data field up to the length of dataNames[0] is made read-only.
        // nomDataValueFields must have at least that many entries.
        for (int i = 0; i < dataNames[0].length ; i++) {
            this.nomDataValueFields[i].setEditable(false);
        }
        
        // chart part start 
        this.chartGraphicsPanel = new DrvComp_38112_DB.ChartGraphicsPanel();
        // to prevent chartGraphicsPanel resize 
        this.chartGraphicsPanel.setLayout(null);
        // chart part end 
    
        reworkValidFaultsArray();

    }

    @Override
    public void calcLoadCycleData() {
        
        // Runs first so that dataValue_2, dataValue_3 and dataValue_6 hold fresh results before
        // they are listed.
        loadCycleCalculationProcedure();
        
        // <editor-fold defaultstate="collapsed" desc="set displayed datafields values ">                                          
        this.calculatedDataAttributesList.clear();
        // Attribute i here describes value array i in calculatedDataValuesList, so both lists must
        // be filled in the same order.
        this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2); // first max valid time -> time_1 ....            
        this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3); // second max valid time -> time_2 ....
        this.calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6); // energy demanded -> eDem ....

        // Cleared before refilling, so repeated calls never stack duplicate entries.
        this.calculatedDataValuesList.clear();
        this.calculatedDataValuesList.add(this.dataValue_2); // first max valid time -> time_1 ....            
        this.calculatedDataValuesList.add(this.dataValue_3); // second max valid time -> time_2 ....
        this.calculatedDataValuesList.add(this.dataValue_6); // energy demanded -> eDem ....

        // Runs only after both lists are rebuilt in matching order.
        setLoadDataValueFields();
        
        // <editor-fold defaultstate="collapsed" desc="checkOverload">                                          

        // motor nominal current check, use rms current TODO: other limitations
        checkOverload();
        
        // </editor-fold>
        // </editor-fold>
        
        reworkValidFaultsArray();

    }

    @Override
    public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
        
        super.reworkNomDataEditorPanel(_nomDataEditorPanel);
        // The removal follows the superclass rework, so the panel as the superclass built it loses
        // the database button.
        _nomDataEditorPanel.remove(databaseButton);

    }

    // <editor-fold defaultstate="collapsed" desc="nomDataEditorPanelACTION"> 
    
    @Override
    public double getDrvCompAbility() {
        // Returns this component's stored drvCompAbility field directly.
        return this.drvCompAbility;
        
    }
    
    @Override
    public String[] getProposalDataKeys() {
        // Sort keys for proposals, also used as the defaults for sortItem_1 and sortItem_2.
        return this.PROPOSAL_DATA_KEYS;
    }
    
    @Override
    public int[] getProposalDataOrder() {
        // Sort directions matching getProposalDataKeys index by index.
        return this.PROPOSAL_DATA_ORDER;
    }


    // </editor-fold> 
    
    // chart part start 
    
    private class ChartGraphicsPanel extends JPanel {

        /**
         * Recomputed on every paint from the current panel size.
         */
        private Shape chartArea;
        
        /**
         * The three paths are created once and reset before each use, so no points carry over
         * between paints.
         */
        private GeneralPath nomDataPath;
        private GeneralPath maxDataPath;
        private GeneralPath loadDataPath;
        
        /**
         * Inner gap in pixels left at the top and right of the data area, so a value at full scale
         * stops 10 px short of the edge.
         */
        private final int CHART_SPACE = 10;
        /**
         * Minimum pixel spacing between grid markers; the marker count is width or height divided
         * by 50.
         */
        private final int MIN_GRID_SPACE_X = 50;
        private final int MIN_GRID_SPACE_Y = 50;
        /**
         * Pixel length of each axis tick.
         */
        private final int MARKER_LENGTH = 5;
        private final int MARKER_SPACE = 0;

        /**
         * Pixel offsets that place the axis name labels relative to their ticks.
         */
        private final int TEXT_X_AXIS_SHIFT_X = 4;
        private final int TEXT_X_AXIS_SHIFT_Y = 15;
        private final int TEXT_Y_AXIS_SHIFT_X = 25;
        private final int TEXT_Y_AXIS_SHIFT_Y = 4;

        /**
         * Legend text offset; rows are TEXT_LEGEND_HEIGHT pixels apart.
         */
        private final int TEXT_LEGEND_SHIFT_X = 20;
        private final int TEXT_LEGEND_SHIFT_Y = 10;
        private final int TEXT_LEGEND_HEIGHT = 16;
        
        public ChartGraphicsPanel() {
        
            this.nomDataPath = new GeneralPath();
            this.maxDataPath = new GeneralPath();
            this.loadDataPath = new GeneralPath();
            
        }
        
        @Override
        protected void paintComponent(Graphics g) {
            
            Graphics2D g2 = (Graphics2D) g;
            // The chart area is the panel minus its four margins. Its bottom-left corner is the
            // chart origin.
            chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN, CHART_TOP_MARGIN, getWidth() - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN, getHeight() - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);
        
            double temp_Width = this.chartArea.getBounds2D().getWidth();
            double temp_Height = this.chartArea.getBounds2D().getHeight();
            
            double temp_MinX = this.chartArea.getBounds2D().getMinX();
            double temp_MaxX = this.chartArea.getBounds2D().getMaxX();
            double temp_MinY = this.chartArea.getBounds2D().getMinY();
            double temp_MaxY = this.chartArea.getBounds2D().getMaxY();
            
            double temp_ZeroPtX = temp_MinX;                
            // The origin's y is the area's bottom edge (minY + height), because screen y grows
            // downward.
            double temp_ZeroPtY = temp_Height + temp_MinY;
            
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            
            g2.setColor(Settings.chartDataGridColor);
            
            g2.setColor(Color.white);
            g2.setStroke(new BasicStroke(1.0f));

            // The width is cast to int before the integer division. For example, width 430 gives
            // 430 / 50 = 8 markers, and width 380 gives 7.
            int temp_GridLines_X = (int) temp_Width / MIN_GRID_SPACE_X;
            int temp_GridLines_Y = (int) temp_Height / MIN_GRID_SPACE_Y;
            
            // even Number
            if (temp_GridLines_X % 2 != 0) {
                // An odd count is lowered by one, so 7 becomes 6 and 8 stays 8.
                temp_GridLines_X -= 1;
            }
            
            g2.setColor(Settings.chartDataGridColor);
            g2.setStroke(new BasicStroke(2.0f));
            //draw grid, x-axis markers and names
            for (int i = 0; i <= temp_GridLines_X; i++) {
                // Ticks run downward from the bottom edge and span width minus CHART_SPACE. For
                // example, width 430 with 8 markers gives one tick every 420 / 8 = 52.5 px. Only
                // the last tick gets the x axis name.
                g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width-(1*CHART_SPACE)) / temp_GridLines_X, temp_MaxY+0, temp_MinX + i * (temp_Width-(1*CHART_SPACE)) / temp_GridLines_X, temp_MaxY+(1*MARKER_LENGTH)+0));
                if (i==temp_GridLines_X) {
                    g2.drawString(AXIS_NAMES_CHART[0], (int) (temp_MinX-0 - TEXT_X_AXIS_SHIFT_X + (i * (temp_Width-(1*CHART_SPACE)) / temp_GridLines_X)), (int) temp_MaxY+TEXT_X_AXIS_SHIFT_Y + (1*MARKER_LENGTH)+0);
                }
            }

            //draw border, x-axis
            g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0, temp_MaxX, temp_MaxY+0));

            // even Number
            if (temp_GridLines_Y % 2 != 0) {
                temp_GridLines_Y -= 1;
            }
            
            //draw grid, y/left-axis markers and names
            for (int i = 0; i <= temp_GridLines_Y; i++) {
                // Ticks run leftward from the left edge, starting CHART_SPACE below the top. Only
                // the top tick (i == 0) gets the y axis name.
                g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY+CHART_SPACE+ i * (temp_Height-(1*CHART_SPACE)) / temp_GridLines_Y, temp_MinX-(1*MARKER_LENGTH)-0, temp_MinY+CHART_SPACE+ i * (temp_Height-(1*CHART_SPACE)) / temp_GridLines_Y));
                if (i==0) {
                    g2.drawString(AXIS_NAMES_CHART[1], (int) (temp_MinX - TEXT_Y_AXIS_SHIFT_X), (int) (temp_MinY+TEXT_Y_AXIS_SHIFT_Y+CHART_SPACE+ i * (temp_Height-(2*CHART_SPACE)) / temp_GridLines_Y));
                }
            }               
            
            //draw border, y/left-axis
            g2.draw(new Line2D.Double(temp_MinX-0, temp_MinY, temp_MinX-0, temp_MaxY));

            
// chart part GeneralPath start 
            double temp_maxSpeed = motorMaxOccuredSpeed;
            
            // A zero maximum speed is replaced by 1 so that the x scale below has no division by
            // zero.
            if (temp_maxSpeed == 0.0) {
                temp_maxSpeed = 1.0;
            }
            
            double temp_xNorm = 1.0;
            
            // Pixels per speed unit. For example, width 410 and maximum speed 2000 give 400 / 2000
            // = 0.2, so speed 2000 maps to origin + 400 px.
            temp_xNorm = (temp_Width - 1*CHART_SPACE) / (temp_maxSpeed);
            
            // The y scale covers the largest of the effective, nominal, maximum and maximum
            // occurred output currents, so every drawn current fits.
            double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(), Math.max(inverterNomOutputCurrent.getActValue(), Math.max(inverterMaxOutputCurrent.getActValue(), inverterMaxOccuredOutputCurrent.getActValue())));
            
            double temp_yNorm = 1.0;
            
            // With all currents zero the scale stays 1.0. For example, height 310 and maximum
            // current 30 give 300 / 30 = 10 px per ampere, so 30 A lands CHART_SPACE below the
            // top.
            if ((temp_maxCurrent) != 0) {
                temp_yNorm = (temp_Height - 1*CHART_SPACE) / (temp_maxCurrent);
            }

            // nominal output current
            thermalDataPath.reset();
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            // Nominal current is drawn as a solid horizontal line from the origin to the
            // full-speed x position.
            thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - (inverterNomOutputCurrent.getActValue() * temp_yNorm));
            thermalDataPath.lineTo(temp_ZeroPtX + (temp_maxSpeed * temp_xNorm), temp_ZeroPtY - (inverterNomOutputCurrent.getActValue() * temp_yNorm));

            g2.draw(thermalDataPath);
            
            // maximum output current
            maxDataPath.reset();
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // The dashed stroke (10 px dash, 10 px gap) marks the maximum current line.
            g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[] {10.0f, 10.0f}, 0.0f));
            //Define style of dashed line
            //the adjacent pairs of numbers represent respectively the length of a dash and of an empty space in user coordinates;
            maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - (inverterMaxOutputCurrent.getActValue() * temp_yNorm));
            maxDataPath.lineTo(temp_ZeroPtX + (temp_maxSpeed * temp_xNorm), temp_ZeroPtY - (inverterMaxOutputCurrent.getActValue() * temp_yNorm));
            g2.draw(maxDataPath);
            
            // The load path is drawn only when there are load cycle points. dataValue_1 and
            // dataValue_2 must be at least as long as dataValue_0.
            if (dataValue_0.length > 0) {
                
                loadDataPath.reset();
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.setStroke(new BasicStroke(1.0f));

                for (int i = 0; i < dataValue_0.length; i++) {
                    
                    if (i == 0) {
                        // The first point starts the path and later points extend it. Absolute
                        // values keep negative speeds or currents in the positive quadrant.
                        loadDataPath.moveTo(temp_ZeroPtX + (Math.abs(dataValue_1[i])) * temp_xNorm, temp_ZeroPtY - (Math.abs(dataValue_2[i])) * temp_yNorm);
                    } else {
                        loadDataPath.lineTo(temp_ZeroPtX + (Math.abs(dataValue_1[i])) * temp_xNorm, temp_ZeroPtY - (Math.abs(dataValue_2[i])) * temp_yNorm);
                    }

                }

                g2.draw(loadDataPath);
                
                int temp_WidthArc = 8;
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                // Fills an 8 px circle at the average speed and effective current, shifted by half
                // its width so the point is at its centre.
                g2.fillArc((int) (temp_ZeroPtX + (motorAverageOccuredSpeed * temp_xNorm)) - (temp_WidthArc/2), (int) (temp_ZeroPtY - (inverterEffectiveOutputCurrent.getActValue() * temp_yNorm)) - (temp_WidthArc/2), temp_WidthArc, temp_WidthArc, 0, 360);
                
            }
            
            // legend
            int temp_LegendPosX = (int) (temp_MinX + TEXT_LEGEND_SHIFT_X + (temp_GridLines_X * (temp_Width-(CHART_SPACE)) / temp_GridLines_X));
            // The x term reduces to width minus CHART_SPACE when there are grid markers, so the
            // legend begins 10 px right of the chart area's right edge.
            int temp_LegendPosY = (int) (temp_MinY + 1*CHART_SPACE + TEXT_LEGEND_SHIFT_Y);
            
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // Each legend row uses the colour of its curve. Labels come from CHART_LEGEND_NAMES at
            // the current language index.
            g2.drawString("▬▬" + "  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("▬▬" + "  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY+TEXT_LEGEND_HEIGHT);
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("▬▬" + "  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY+2*TEXT_LEGEND_HEIGHT);
            // The bullet entry labels the average-point dot drawn above.
            g2.drawString("•" + "  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX, temp_LegendPosY+3*TEXT_LEGEND_HEIGHT);

        }
 
    }
    
    // chart part end 
    
}
