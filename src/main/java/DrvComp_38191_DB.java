/*
 * Builds a drive component that stands for a database entry. Its voltage range, load-cycle input
 * and right neighbour come from a parent component, and its nominal data fields are locked against
 * editing. calcLoadCycleData runs the inherited calculation and then publishes eight
 * attribute/value series in matching order. It then refreshes the load fields, checks for overload
 * and reworks the valid-fault array. A private panel paints a speed-torque chart scaled to its
 * current size: grid, the column-1 and dashed column-2 curves of torqueCurves, the absolute
 * load-cycle trace from dataValue_2 and dataValue_6 with an average-point dot, and a legend. The
 * load trace is drawn only once calculatedDataValuesList holds a non-empty first series.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

public class DrvComp_38191_DB extends DrvComp_38191 {
    /**
     * Always true; the constructor copies it into the inherited databaseRepresentative flag.
     */
    private final boolean DATABASE_REPRESENTATIVE = true;
    
    private ChartGraphicsPanel chartGraphicsPanel;
    
    /**
     * _parentDrvComp is not passed to super; it is stored afterwards and read at once for limits,
     * input data and neighbour.
     */
    public DrvComp_38191_DB(DrvComp _parentDrvComp, Project _project, Axis _axis,
                            DrvComp _mainDrvComp, int _language) {
        super(_project, _axis,
              _mainDrvComp, _language);
        
        this.databaseRepresentative = DATABASE_REPRESENTATIVE;
        this.nomDataKeys = NOM_DATA_KEYS;
        
        //take voltage range and load cycle input from the parent component
        this.parentDrvComp = _parentDrvComp;
        // The limits are read once, at construction time, so they reflect the parent's values at
        // that moment.
        this.minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        this.maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
        this.calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
        
        this.rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();
            
        // Manual input is switched off because nominal data is fixed for this component.
        this.manualInput.setActValue(false);
        
        // Locks one nominal value field per entry of dataNames[0], so nomDataValueFields must have
        // at least that many elements.
        for(int i = 0; i < dataNames[0].length; i++)
            nomDataValueFields[i].setEditable(false);
        
        // A null layout leaves the panel without a layout manager; it only paints and is sized by
        // whoever adds it.
        this.chartGraphicsPanel = new ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);
        
        // Called here and again at the end of calcLoadCycleData, so the fault array matches both
        // the initial and the calculated state.
        reworkValidFaultsArray();
    }
    
        @Override
    public void calcLoadCycleData() {
        // Must run first so that the dataValue arrays hold current results before they are
        // published below.
        loadCycleCalculationProcedure();
        
        // Both lists are cleared and refilled in the same order so that index k of the attribute
        // list names index k of the value list; series 7 and 8 are not published.
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_10);
        
        calculatedDataValuesList.clear();
        // The chart uses the length of this first array as the number of load points and indexes
        // dataValue_2 and dataValue_6 with it, so those two must be at least as long.
        calculatedDataValuesList.add(dataValue_1);
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_4);
        calculatedDataValuesList.add(dataValue_5);
        calculatedDataValuesList.add(dataValue_6);
        calculatedDataValuesList.add(dataValue_9);
        calculatedDataValuesList.add(dataValue_10);
        
        // The fields, the overload check and the fault rework all run after the lists are rebuilt,
        // so they see the fresh values.
        setLoadDataValueFields();
        
        checkOverload();
        
        reworkValidFaultsArray();
    }
    
        @Override
        public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
        super.reworkNomDataEditorPanel(_nomDataEditorPanel);
        
        // The editor panel is built by super first; only then can the database button be removed
        // from it.
        _nomDataEditorPanel.remove(databaseButton);
    }
    
        @Override
        public double getDrvCompAbility() {
        // Returns the stored field as-is, without recalculating.
        return drvCompAbility;
    }
        
        @Override
        public String[] getProposalDataKeys() {
        //descr.: Return the Keys necessary for proposal file creation. -----
    
        return PROPOSAL_DATA_KEYS;
    }
    
        @Override
        public int[] getProposalDataOrder() {
        //descr.: Return the order of the Keys necessary for proposal file creation. -----
    
        return PROPOSAL_DATA_ORDER;
    }
        

    /**
     * Holds the three paths between repaints and resets and rebuilds them on every paintComponent
     * call from the enclosing component's current values.
     */
    private class ChartGraphicsPanel extends JPanel {
       
        private Shape chartArea;
        
        private GeneralPath nomDataPath;
        private GeneralPath maxDataPath;
        private GeneralPath loadDataPath;
        
        private final int CHART_PANEL_WIDTH = 300;
        private final int CHART_PANEL_HEIGHT = 150;
        private final int CHART_TOP_MARGIN = 10;
        /**
         * The left, top, right and bottom margins inset the plot area from the panel edges; the
         * right margin leaves room for the legend.
         */
        private final int CHART_LEFT_MARGIN = 25;
        private final int CHART_RIGHT_MARGIN = 100;
        private final int CHART_BOTTOM_MARGIN = 20;
        /**
         * Space reserved at the right and top of the plot so that the largest speed and torque do
         * not touch the border.
         */
        private final int CHART_SPACE=10;
        private final int MIN_GRID_SPACE_X=50;
        private final int MIN_GRID_SPACE_Y=50;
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
            super();
            
            nomDataPath = new GeneralPath();
            maxDataPath = new GeneralPath();
            loadDataPath = new GeneralPath();
        }
        
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            //set display properties
            Graphics2D g2 = (Graphics2D) g;  //cast from Graphics object
            // Antialiasing is switched off, so the one- and two-pixel lines render without
            // smoothing.
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            
            g2.setStroke(new BasicStroke(2f));
            
            //get current chart area
            Dimension temp_Dimension = this.getSize();
            
            // For a 400 x 200 panel, the area is x=25, y=10, width 400-25-100=275 and height
            // 200-10-20=170.
            chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN, //x position
                                               CHART_TOP_MARGIN, //y position
                                               temp_Dimension.width-CHART_LEFT_MARGIN-CHART_RIGHT_MARGIN, //width
                                               temp_Dimension.height-CHART_TOP_MARGIN-CHART_BOTTOM_MARGIN); //height
            
            //set chart color to white
            g2.setColor(Settings.chartDataGridColor);
            g2.setColor(Color.white);
            
            //-------------calc in chart values--------
            double temp_Width = chartArea.getBounds2D().getWidth();
            double temp_Height = chartArea.getBounds2D().getHeight();
            double temp_MinX = chartArea.getBounds2D().getMinX();
            double temp_MaxX = chartArea.getBounds2D().getMaxX();
            double temp_MinY = chartArea.getBounds2D().getMinY();
            double temp_MaxY = chartArea.getBounds2D().getMaxY();
            // The chart origin is the bottom-left corner: x=minX, y=height+minY=maxY, e.g.
            // 170+10=180; torque is subtracted because screen y grows downward.
            double temp_ZeroPtX = temp_MinX;
            double temp_ZeroPtY = temp_Height + temp_MinY;
            
            //--------------draw grid-----------
            g2.setStroke(new BasicStroke(1f));
            
            //---x axis grid------------------------
            int temp_GridLines_X = (int)temp_Width/MIN_GRID_SPACE_X;
            // The cast applies to temp_Width before the division; the count is forced even, e.g.
            // 275/50=5 becomes 4.
            if(temp_GridLines_X%2 != 0) temp_GridLines_X--;
            
            g2.setColor(Settings.chartDataGridColor);
            // The ticks and both axis borders use the 2 px grid colour stroke.
            g2.setStroke(new BasicStroke(2f));
            
            // Ticks hang MARKER_LENGTH below the x axis, spaced (width-CHART_SPACE)/count, e.g.
            // 265/4=66.25 px; the axis name is drawn only under the last tick.
            for(int i = 0; i <= temp_GridLines_X; i++) {
                //get grid lines
                g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width-CHART_SPACE) / temp_GridLines_X, //start x
                                          temp_MaxY + 0, //start y
                                          temp_MinX + i * (temp_Width-CHART_SPACE) / temp_GridLines_X, //end x
                                          temp_MaxY + MARKER_LENGTH + MARKER_SPACE)); //end y
                //get axis labels
                if(i == temp_GridLines_X) {
                    g2.drawString(axisNamesChart[0], //label
                                  (int)(temp_MinX - TEXT_X_AXIS_SHIFT_X + i * (temp_Width-CHART_SPACE) / temp_GridLines_X), //pos. x
                                  (int)temp_MaxY + TEXT_X_AXIS_SHIFT_Y + MARKER_LENGTH + MARKER_SPACE);
                }
            }

            //get border for x axis
            g2.draw(new Line2D.Double(temp_MinX, temp_MaxY+0, temp_MaxX, temp_MaxY+0));
            
            //---y axis grid------------------------
            int temp_GridLines_Y = (int)temp_Height/MIN_GRID_SPACE_Y;
            // Same even rounding for the y axis, e.g. 170/50=3 becomes 2.
            if(temp_GridLines_Y%2 != 0) temp_GridLines_Y--;
            
            // Ticks stick out left of the y axis, starting CHART_SPACE below the top; the axis
            // name is drawn only at i == 0, the top tick.
            for(int i = 0; i <= temp_GridLines_Y; i++) {
                //get grid lines
                g2.draw(new Line2D.Double(temp_MinX - 0, //start x
                                          temp_MinY + CHART_SPACE + i * (temp_Height-CHART_SPACE) / temp_GridLines_Y, //start y
                                          temp_MinX - MARKER_LENGTH - MARKER_SPACE, //end x
                                          temp_MinY + CHART_SPACE + i * (temp_Height-CHART_SPACE) / temp_GridLines_Y)); //end y
                //get axis labels
                if(i == 0) {
                    g2.drawString(axisNamesChart[1], //label
                                  (int)(temp_MinX - TEXT_Y_AXIS_SHIFT_X), //pos. x (shift needed because text
                                                            // string has variable length)
                                  (int)(temp_MinY + TEXT_Y_AXIS_SHIFT_Y + CHART_SPACE + i * (temp_Height-2*CHART_SPACE) / temp_GridLines_Y));
                }
            }
            
            //get border for y axis
            g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
            
            //-borders for set data-----------
            //get max speed of all plots
            double temp_AbsMaxSpeed = Math.max(motorAverageOccuredSpeed.getActValue(),
                                               Math.max(motorNomSpeed.getActValue(),
                                               Math.max(motorMaxSpeed.getActValue(),
                                               Math.max(Math.abs(motorMinOccuredSpeed.getActValue()),
                                                        Math.abs(motorMaxOccuredSpeed.getActValue())))));
            
            //---------normalize data paths
            //normalize all speed values for width of chart area without CHART_SPACE
            double temp_xNorm = 1;
            // Maps that speed onto the plot width minus CHART_SPACE, e.g. 265/3000 px per speed
            // unit; if all speeds are zero the scale stays 1.
            if(temp_AbsMaxSpeed != 0) temp_xNorm = (temp_Width-CHART_SPACE)/temp_AbsMaxSpeed; //avoid division by zero
            
            //get max torque of all plots
            double temp_AbsMaxTorque = Math.max(motorAverageOccuredTorque.getActValue(),
                                               Math.max(motorNomTorque.getActValue(),
                                               Math.max(motorMaxTorque.getActValue(),
                                               Math.max(Math.abs(motorMinOccuredTorque.getActValue()),
                                                        Math.abs(motorMaxOccuredTorque.getActValue())))));
            
            //data borders in chart--------------------
            //normalize all torque values for height of chart area without CHART_SPACE
            double temp_yNorm = 1;
            // The y scale is derived the same way from the largest torque, e.g. 160/200 px per
            // torque unit for height 170.
            if(temp_AbsMaxTorque != 0 ) temp_yNorm = (temp_Height-CHART_SPACE)/temp_AbsMaxTorque; //avoid division by zero 
            
            //--------------draw data paths---------------------------------------------------
            nomDataPath.reset();
            maxDataPath.reset();
            
            //get nom and max data paths------------------------------------
            for(int i = 0; i < 20; i++) {
                if(i == 0) {
                    //data
                    nomDataPath.moveTo(temp_ZeroPtX,
                                       temp_ZeroPtY - torqueCurves[i][1] * temp_yNorm);
                
                    maxDataPath.moveTo(temp_ZeroPtX,
                                       temp_ZeroPtY - torqueCurves[i][2] * temp_yNorm);
                } else {
                    //data
                    nomDataPath.lineTo(temp_ZeroPtX + torqueCurves[i][0] * temp_xNorm,
                                       temp_ZeroPtY - torqueCurves[i][1] * temp_yNorm);
                
                    maxDataPath.lineTo(temp_ZeroPtX + torqueCurves[i][0] * temp_xNorm,
                                       temp_ZeroPtY - torqueCurves[i][2] * temp_yNorm);
                }
            }
            
            //draw nominal values data
            nomDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue() * temp_xNorm,
                               temp_ZeroPtY);
            // Both curves are closed down to zero torque at motorMaxSpeed before drawing.
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.draw(nomDataPath);
            
            //dashed line for max values
            maxDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue() * temp_xNorm,
                               temp_ZeroPtY);
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // Dashes of 10 px drawn and 10 px gap mark the column-2 curve apart from the solid
            // one.
            g2.setStroke(new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1f, new float[] { 10, 10 } , 0f));
            g2.draw(maxDataPath);
            
            
            //load data
            if((calculatedDataValuesList.size() > 0) && (calculatedDataValuesList.get(0).length > 0)) {
                loadDataPath.reset();
                
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.setStroke(new BasicStroke(1));
                
                double temp_Speed = 0.0; 
                double temp_Torque = 0.0;
                
                for(int i = 0; i < calculatedDataValuesList.get(0).length; i++) {
                    // Absolute values fold negative speed and torque into the single plotted
                    // quadrant, keeping the trace inside the chart.
                    temp_Speed = Math.abs(dataValue_2[i]);
                    temp_Torque = Math.abs(dataValue_6[i]);
                    
                    if(i == 0) {
                        loadDataPath.moveTo(temp_ZeroPtX + temp_Speed * temp_xNorm,
                                            temp_ZeroPtY - temp_Torque * temp_yNorm);
                    } else {
                        loadDataPath.lineTo(temp_ZeroPtX + temp_Speed * temp_xNorm,
                                            temp_ZeroPtY - temp_Torque * temp_yNorm);
                    }
                }
                
                g2.draw(loadDataPath);
                
                //get average point
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                // The 8 px disc is shifted by half its width so that it is centred on the average
                // speed and torque point.
                int temp_WidthArc = 8;
                
                g2.fillArc((int)(temp_ZeroPtX + motorAverageOccuredSpeed.getActValue()*temp_xNorm) - temp_WidthArc/2,
                           (int)(temp_ZeroPtY - motorAverageOccuredTorque.getActValue()*temp_yNorm) - temp_WidthArc/2,
                           temp_WidthArc,
                           temp_WidthArc,
                           0,
                           360);
            }
            
            //---------chart legend--------
            int temp_LegendPosX = (int)(temp_MinX + TEXT_LEGEND_SHIFT_X + temp_GridLines_X * (temp_Width-CHART_SPACE) / temp_GridLines_X); //far right of the chart, see gridlines_x calc.
            // The legend x above reduces to minX+20+width-10, e.g. 310 for a 400 px panel, just
            // right of the plot edge at 300 and inside the right margin. Entries start
            // CHART_SPACE+TEXT_LEGEND_SHIFT_Y below the plot top (y=30) and stack
            // TEXT_LEGEND_HEIGHT apart.
            int temp_LegendPosY = (int)(temp_MinY + CHART_SPACE + TEXT_LEGEND_SHIFT_Y);
            
            //max
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // The row of CHART_LEGEND_NAMES is chosen by the current language value; column 0
            // labels the dashed curve, 1 the solid curve, 2 the load trace and 3 the average
            // point, each in its path's colour.
            g2.drawString("\u25ac\u25ac  " + CHART_LEGEND_NAMES[language.getActIntValue()][0],
                           temp_LegendPosX,
                           temp_LegendPosY);
            //nom
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("\u25ac\u25ac  " + CHART_LEGEND_NAMES[language.getActIntValue()][1],
                           temp_LegendPosX,
                           temp_LegendPosY + TEXT_LEGEND_HEIGHT);
            //act
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            // The colour set here also applies to the average-point entry drawn next, matching the
            // disc drawn above.
            g2.drawString("\u25ac\u25ac  " + CHART_LEGEND_NAMES[language.getActIntValue()][2],
                           temp_LegendPosX,
                           temp_LegendPosY + 2 * TEXT_LEGEND_HEIGHT);
            
            //average point
            g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][3],
                           temp_LegendPosX,
                           temp_LegendPosY + 3 * TEXT_LEGEND_HEIGHT);
        }
    }
}
