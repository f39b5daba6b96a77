/*
 * Builds a database-backed variant of DrvComp_38114 that takes its input-voltage limits,
 * load-cycle input and right neighbour from a parent component, and locks the nominal-data fields
 * against editing. After each load-cycle calculation it publishes three calculated attribute/value
 * pairs, refreshes the load fields and rechecks overload and the valid faults. An inner panel
 * draws a speed-versus-current chart: axes with an even number of tick markers, horizontal lines
 * at nominal and maximum output current, the load-cycle trace, a dot at average speed and
 * effective current, and a legend. The panel reads the outer component's fields on every repaint,
 * so it shows whatever the latest calculation left there.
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

public class DrvComp_38114_DB extends DrvComp_38114{
    
    private final boolean DATABASE_REPRESENTATIVE = true;
    private ChartGraphicsPanel chartGraphicsPanel;
            
    /**
     * _parentDrvComp must be non-null, because several of its getters are called here; the
     * superclass is built first and the parent-derived values then overwrite its defaults.
     */
    public DrvComp_38114_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        super(_project, _axis, _mainDrvComp, _language);
        databaseRepresentative = true;
        nomDataKeys = NOM_DATA_KEYS;
        
        parentDrvComp = _parentDrvComp;

        // The voltage window for this component comes from the parent's input voltage range rather
        // than from a left neighbour.
        minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
        
        // The maximum occurred input voltage starts at the parent's maximum, so limit checks begin
        // from that value before any calculation runs.
        inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);
        
        calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();        
        rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();
        
        manualInput.setActValue(false);
        
        // Locks one value field per nominal-data name; nomDataValueFields must have at least
        // dataNames[0].length entries or this loop throws.
        for(int i = 0; i < dataNames[0].length; i++) this.nomDataValueFields[i].setEditable(false);
        
        chartGraphicsPanel = new ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);
        
        // Runs last so that the fault list is built from the parent-derived values set above.
        reworkValidFaultsArray();
    }
    
    @Override
    public void calcLoadCycleData(){
        // The calculation runs before the lists are rebuilt, because the lists are then filled
        // from dataValue_2, dataValue_3 and dataValue_6.
        loadCycleCalculationProcedure();
        
        // Both lists are cleared, so repeated calls do not pile up duplicates; the attribute added
        // at index i describes the value added at the same index, so both sequences must stay in
        // the same order.
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);

        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_6);

        setLoadDataValueFields();
        
        // Overload is checked after the fields are refreshed, and the fault list is reworked after
        // that check.
        checkOverload();
        reworkValidFaultsArray();
    }
    
    @Override
    public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel){
        super.reworkNomDataEditorPanel(_nomDataEditorPanel);
        // The parent editor is built first and its database selection button is then taken off.
        _nomDataEditorPanel.remove(databaseButton);
    }
 
    @Override
    public double getDrvCompAbility(){
        // Returns the stored field as it stands, with no recalculation.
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
       
    private class ChartGraphicsPanel extends JPanel{
        
        private Shape chartArea;
        private GeneralPath nomDataPath;
        private GeneralPath maxDataPath;
        private GeneralPath loadDataPath;
        
        private final int CHART_SPACE = 10;
        private final int MIN_GRID_SPACE_X = 50;
        private final int MIN_GRID_SPACE_Y = 50;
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
        protected void paintComponent(Graphics g){
            Graphics2D g2 = (Graphics2D) g;
            // The chart area is the panel minus the four margins, recomputed on every paint so
            // that it follows resizing.
            chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN, CHART_TOP_MARGIN, getWidth() - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN, getHeight() - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);
            
            double temp_Width = this.chartArea.getBounds2D().getWidth();
            double temp_Height = this.chartArea.getBounds2D().getHeight();
            double temp_MinX = this.chartArea.getBounds2D().getMinX();
            double temp_MaxX = this.chartArea.getBounds2D().getMaxX();
            double temp_MinY = this.chartArea.getBounds2D().getMinY();
            double temp_MaxY = this.chartArea.getBounds2D().getMaxY();
            double temp_ZeroPtX = temp_MinX;
            // The zero point is the bottom-left corner of the chart area; Java2D y grows downward,
            // so each value is subtracted from this y.
            double temp_ZeroPtY = temp_Height + temp_MinY;

            
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

            g2.setColor(Settings.chartDataGridColor);
            g2.setColor(Color.white);
            g2.setStroke(new BasicStroke(1));
            
            //Zeichnen der X-Achse
            int temp_GridLines_X = (int)temp_Width / MIN_GRID_SPACE_X;
            // Anzahl der Gitterlinien muss gerade sein!
            if(temp_GridLines_X % 2 != 0) temp_GridLines_X--;
             
            // Example: a width of 575 gives 575 / 50 = 11 lines, which is odd and drops to 10, so
            // 11 markers are drawn 565 / 10 = 56.5 px apart, ending CHART_SPACE short of the right
            // edge.
            g2.setColor(Settings.chartDataGridColor);
            g2.setStroke(new BasicStroke(2));
            
            for(int i = 0; i <= temp_GridLines_X; i++){
                g2.draw(new Line2D.Double(
                        temp_MinX + i * ((double)temp_Width-CHART_SPACE) / (double)temp_GridLines_X, 
                        temp_MaxY + 0, 
                        temp_MinX + i * ((double)temp_Width-CHART_SPACE) / (double)temp_GridLines_X, 
                        temp_MaxY + MARKER_LENGTH + 0));
                // The x-axis name is drawn only once, under the last marker.
                if(i == temp_GridLines_X) g2.drawString(AXIS_NAMES_CHART[0], 
                                                (int)(temp_MinX -TEXT_X_AXIS_SHIFT_X + i * ((double)temp_Width-CHART_SPACE) / (double)temp_GridLines_X), 
                                                (int)temp_MaxY + TEXT_X_AXIS_SHIFT_Y + MARKER_LENGTH + 0);
            }
            // The baseline spans the full width, while the markers stop CHART_SPACE short of it.
            g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));
            
            //Zeichnen der Y-Achse
            int temp_GridLines_Y = (int)temp_Height / MIN_GRID_SPACE_Y;
            // Anzahl der Gitterlinien muss gerade sein!
            if(temp_GridLines_Y % 2 != 0) temp_GridLines_Y--;
            // Example: a height of 350 gives 7, which drops to 6, so 7 markers are drawn starting
            // CHART_SPACE below the top, 340 / 6 ≈ 56.7 px apart.
            for(int i = 0; i <= temp_GridLines_Y; i++){
                g2.draw(new Line2D.Double(
                        temp_MinX - 0, 
                        temp_MinY + CHART_SPACE + i * ((double)temp_Height-CHART_SPACE) / (double)temp_GridLines_Y, 
                        temp_MinX - MARKER_LENGTH - 0,
                        temp_MinY + CHART_SPACE + i * ((double)temp_Height-CHART_SPACE) / (double)temp_GridLines_Y));
                // Only the top marker (i == 0) gets the y-axis name, so the height term in the y
                // position is zero there.
                if(i == 0) g2.drawString(AXIS_NAMES_CHART[1], 
                                        (int)(temp_MinX - TEXT_Y_AXIS_SHIFT_X), 
                                        (int)(temp_MinY + TEXT_Y_AXIS_SHIFT_Y + CHART_SPACE + i * ((double)temp_Height - 2 * CHART_SPACE) / (double)temp_GridLines_Y));
            }
            g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));
            
            double temp_maxSpeed = motorMaxOccuredSpeed;
            double temp_xNorm = 1;
            // A zero maximum speed is replaced by 1 so the scale below never divides by zero.
            if(temp_maxSpeed == 0) temp_maxSpeed = 1;
            // Pixels per speed unit: for a width of 575 and a top speed of 3000, this is 565 /
            // 3000 ≈ 0.19 px.
            temp_xNorm = ((double)temp_Width - CHART_SPACE)/ (double)temp_maxSpeed;

            // The largest of the four currents sets the vertical scale, so every line and the
            // average dot fit inside the chart.
            double temp_maxCurrent = Math.max(inverterEffectiveOutputCurrent.getActValue(), 
                                              Math.max(inverterNomOutputCurrent.getActValue(), 
                                              Math.max(inverterMaxOutputCurrent.getActValue(), 
                                                       inverterMaxOccuredOutputCurrent.getActValue())));
            double temp_yNorm = 1.0;
            // With every current at zero, the scale stays 1. Example: a height of 350 and a
            // maximum of 20 A give 340 / 20 = 17 px per ampere, so 10 A is drawn 170 px above the
            // baseline.
            if(temp_maxCurrent != 0) temp_yNorm = ((double)temp_Height - CHART_SPACE) / (double)temp_maxCurrent;
            
            // Zeichnen des thermischen Datenpfads
            thermalDataPath.reset();
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            // The nominal-current line runs horizontally across the whole scaled speed range.
            thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - inverterNomOutputCurrent.getActValue() * temp_yNorm);
            thermalDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm, temp_ZeroPtY - inverterNomOutputCurrent.getActValue() * temp_yNorm);
            g2.draw(thermalDataPath);

            // Zeichnen des maximalen Datenpfads
            maxDataPath.reset();
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // A dashed stroke, 10 px on and 10 px off, sets the maximum-current line apart from
            // the solid one.
            g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1,
                                              new float[]{10, 10}, 0));
            maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue() * temp_yNorm);
            maxDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm, temp_ZeroPtY - inverterMaxOutputCurrent.getActValue() * temp_yNorm);
            g2.draw(maxDataPath);
            
            // Zeichnen des Lastdatenpfads
            if(dataValue_0.length > 0){
                loadDataPath.reset();
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.setStroke(new BasicStroke(1));
                for(int i = 0; i < dataValue_0.length; i++){
                    // Absolute values fold negative speeds and currents into the upper-right
                    // quadrant; the first point starts the path. The loop runs over dataValue_0
                    // but reads dataValue_1 and dataValue_2, which must be at least as long.
                    if(i == 0) loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                                                   temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                    else loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                                             temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);                                                                                                       
                }
                g2.draw(loadDataPath); 
                
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                int temp_WidthArc = 8;
                // Draws an 8 px filled circle centred on average speed and effective current,
                // offset by half its width in x and in y.
                g2.fillArc((int)(temp_ZeroPtX + motorAverageOccuredSpeed * temp_xNorm) - temp_WidthArc / 2, 
                           (int)(temp_ZeroPtY - inverterEffectiveOutputCurrent.getActValue() * temp_yNorm) - temp_WidthArc / 2,
                           temp_WidthArc, temp_WidthArc, 0, 360);
            }
            
            // Zeichnen und Beschriften der Legende
            int temp_LegendPosX = (int)(temp_MinX + TEXT_LEGEND_SHIFT_X + temp_GridLines_X * ((double)temp_Width-CHART_SPACE) / (double)temp_GridLines_X);
            // The legend x works out to minX + 20 + (width - CHART_SPACE), i.e. just right of the
            // last x marker; the legend y starts CHART_SPACE + 10 below the top.
            int temp_LegendPosY = (int)(temp_MinY + CHART_SPACE + TEXT_LEGEND_SHIFT_Y);
            
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // Legend rows are picked by language index and stacked 16 px apart: maximum, thermal,
            // load, then the average dot.
            g2.drawString("▬▬  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("▬▬  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + TEXT_LEGEND_HEIGHT);
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("▬▬  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 2 * TEXT_LEGEND_HEIGHT);
            g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX, temp_LegendPosY + 3 * TEXT_LEGEND_HEIGHT);
        } 
    }
}
