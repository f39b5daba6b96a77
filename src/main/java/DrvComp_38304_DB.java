/*
 * Builds a read-only database representative of a drive component. The constructor links it to a
 * parent component, takes over the parent's input voltage limits, load-cycle input list and right
 * neighbour, and locks the nominal data fields against manual entry. calcLoadCycleData turns each
 * load-cycle sample's operation mode into a speed, resizes the result arrays and runs the
 * inherited calculation. It then republishes selected result arrays together with their attribute
 * keys. The inner panel draws a pressure over speed chart of the nominal and maximum limits, the
 * computed load path and its average point, scaled to the larger of the occurred and rated maxima.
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

/**
 * DrvComp_38304_DB - database representative of DrvComp 38304
 */
public class DrvComp_38304_DB extends DrvComp_38304{

    /**
     * Fixed true and copied into the inherited databaseRepresentative flag in the constructor, so
     * every instance of this class is marked as a representative.
     */
    private final boolean DATABASE_REPRESENTATIVE = true;

    // **************************
    // * private local variable *
    // **************************
    private ChartGraphicsPanel chartGraphicsPanel;

    // *************************
    // * Konstruktor *
    // *************************
    public DrvComp_38304_DB(   DrvComp _parentDrvComp,
                            Project _project,
                            Axis _axis,
                            DrvComp _mainDrvComp,
                            int _language){
        // The parent is not passed to the superclass; it is stored below, after the inherited
        // constructor has run, and the values taken from it are read at that moment.
        super ( _project, _axis, _mainDrvComp, _language);

        // Representative initialisation
        databaseRepresentative = DATABASE_REPRESENTATIVE;

        // Data Base initialisation
        nomDataKeys = NOM_DATA_KEYS;
        // Voltage limits, load-cycle input list and right neighbour all come from the parent, so
        // this object computes on the parent's inputs instead of on neighbours of its own; the
        // parent must be non-null and already set up.
        parentDrvComp = _parentDrvComp;
        minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();

        calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();

        rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();

        // Allow only data base calculation of nomial data
        manualInput.setActValue(false);
        // Nominal values are switched away from manual input and every field up to the length of
        // dataNames[0] is made read-only, so nomDataValueFields needs at least that many entries.
        for (int i = 0; i < dataNames[0].length; i++){
            nomDataValueFields[i].setEditable(false);
        }

        // The panel gets a null layout, so any child component would need explicit bounds; the
        // chart itself is drawn entirely in paintComponent.
        chartGraphicsPanel = new ChartGraphicsPanel();
        chartGraphicsPanel.setLayout(null);

        // Fault evaluation runs last, once the parent-derived inputs and the read-only state are
        // in place.
        reworkValidFaultsArray();
    }

    @Override
    public void reworkLoadCycleEditorPanel(LoadCycleEditorPanel _loadCycleEditorPanel){
        // Empty override: the load cycle editor panel is left exactly as passed in, since this
        // variant takes its load data from the parent.
        return;
    }

    @Override
    public void calcLoadCycleData(){

        int temp_NumberOfValues = 0;
        double[] temp_OptimizationSpeed = null;

        // An empty input list leaves the count at 0 and the speed array null, so every result
        // array below is sized zero and the calculation receives null.
        if ( calcDataFromRightNeighbourValuesList.size() > 0){
            temp_NumberOfValues = calcDataFromRightNeighbourValuesList.get(0).length;
            temp_OptimizationSpeed = new double[temp_NumberOfValues];
            // Operation mode: 0 = min speed, 1 = nominal speed, 2 = max speed, otherwise nominal speed
            for ( int i = 0; i< temp_NumberOfValues; i++){
                // Row 9 of the input list holds one mode per sample, compared exactly: 0.0 gives
                // the minimum, 1.0 the nominal and 2.0 the maximum input speed, and anything else,
                // such as 3.0 or 0.5, falls back to nominal. Row 0 sets the sample count, so row 9
                // must be at least that long.
                if ( calcDataFromRightNeighbourValuesList.get(9)[i] == 0.0){
                    temp_OptimizationSpeed[i] = pumpMinInputSpeed.getActValue();
                }else if ( calcDataFromRightNeighbourValuesList.get(9)[i] == 1.0){
                    temp_OptimizationSpeed[i] = pumpNomInputSpeed.getActValue();
                }else if ( calcDataFromRightNeighbourValuesList.get(9)[i] == 2.0){
                    temp_OptimizationSpeed[i] = pumpMaxInputSpeed.getActValue();
                }else{
                    temp_OptimizationSpeed[i] = pumpNomInputSpeed.getActValue();
                }
            }
        }

        // Each result array is replaced by a fresh zero-filled array of the sample count before
        // the calculation, so results from an earlier run with more samples never remain.
        dataValue_0 = new double[temp_NumberOfValues];
        dataValue_1 = new double[temp_NumberOfValues];
        dataValue_2 = new double[temp_NumberOfValues];
        dataValue_3 = new double[temp_NumberOfValues];
        dataValue_4 = new double[temp_NumberOfValues];
        dataValue_5 = new double[temp_NumberOfValues];
        dataValue_6 = new double[temp_NumberOfValues];
        dataValue_7 = new double[temp_NumberOfValues];
        dataValue_8 = new double[temp_NumberOfValues];
        dataValue_9 = new double[temp_NumberOfValues];
        dataValue_10 = new double[temp_NumberOfValues];
        dataValue_11 = new double[temp_NumberOfValues];
        dataValue_12 = new double[temp_NumberOfValues];
        dataValue_13 = new double[temp_NumberOfValues];
        dataValue_14 = new double[temp_NumberOfValues];
        dataValue_15 = new double[temp_NumberOfValues];
        dataValue_16 = new double[temp_NumberOfValues];
        dataValue_17 = new double[temp_NumberOfValues];
        dataValue_18 = new double[temp_NumberOfValues];
        dataValue_19 = new double[temp_NumberOfValues];
        dataValue_20 = new double[temp_NumberOfValues];
        dataValue_21 = new double[temp_NumberOfValues];
        dataValue_22 = new double[temp_NumberOfValues];

        testValue_1  = new double[temp_NumberOfValues];
        testValue_2  = new double[temp_NumberOfValues];

        // Receives the per-sample speeds chosen above, with false as the first flag.
        loadCycleCalculationProcedure(false, temp_OptimizationSpeed);

        // Fields and fault state are refreshed only after the arrays have been filled.
        setLoadDataValueFields();

        reworkValidFaultsArray();

        // The time list holds just dataValue_0.
        calculatedTimeAttributesList.clear();
        calculatedTimeAttributesList.add(CALCULATED_DATA_ATTR_0);
        calculatedTimeValuesList.clear();
        calculatedTimeValuesList.add(dataValue_0);

        // Attribute keys and value arrays are added in the same order, nine of each, so index i of
        // one list describes index i of the other; reordering one list without the other
        // mismatches labels and data.
        calculatedDataAttributesList.clear();
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_13);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_14);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_8);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_15);

        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_12);
        calculatedDataValuesList.add(dataValue_13);
        calculatedDataValuesList.add(dataValue_1);
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_14);
        calculatedDataValuesList.add(dataValue_8);
        calculatedDataValuesList.add(dataValue_9);
        calculatedDataValuesList.add(dataValue_11);
        calculatedDataValuesList.add(dataValue_15);
    }

    @Override
    public void reworkNomDataEditorPanel( NomDataEditorPanel _nomDataEditorPanel){
        // The inherited rework runs first and the database button is removed afterwards, so the
        // panel ends without that button whatever the inherited step leaves on it.
        super.reworkNomDataEditorPanel(_nomDataEditorPanel);

        // Remove data bank button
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

    // *********************************
    // * inner class ChartGraphicsPanel *
    // *********************************
    private class ChartGraphicsPanel extends JPanel{

        // Chart
        private Shape chartArea;
        private GeneralPath nomDataPath;
        /**
         * maxDataPath and loadDataPath are reset before each rebuild in paintComponent, so points
         * never pile up across repaints.
         */
        private GeneralPath maxDataPath;
        private GeneralPath loadDataPath;

        // private Values

        private final int CHART_PANEL_WIDTH = 300;
        private final int CHART_PANEL_HEIGHT = 150;
        /**
         * Margins cut the chart area out of the panel size: a 300 by 150 panel leaves 300-25-100 =
         * 175 by 150-10-20 = 120 pixels, and the wide right margin holds the legend.
         */
        private final int CHART_TOP_MARGIN = 10;
        private final int CHART_LEFT_MARGIN = 25;
        private final int CHART_RIGHT_MARGIN = 100;
        private final int CHART_BOTTOM_MARGIN = 20;
        /**
         * CHART_SPACE pixels stay free at the right end of the x axis and at the top of the y
         * axis, so the scaled maxima land short of the chart edge.
         */
        private final int CHART_SPACE = 10;


        /**
         * The grid count is the chart extent divided by these spacings, so gaps are at least about
         * 50 pixels before the count is rounded down to even.
         */
        private final int MIN_GRID_SPACE_X = 50;
        private final int MIN_GRID_SPACE_Y = 50;
        /**
         * Tick marks reach 5 pixels outward from the axes; MARKER_SPACE sets their offset from the
         * axis line and is 0 here.
         */
        private final int MARKER_LENGTH = 5;
        private final int MARKER_SPACE = 0;

        /**
         * Pixel offsets that place the axis names and legend rows relative to their tick or anchor
         * point.
         */
        private final int TEXT_X_AXIS_SHIFT_X = 4;
        private final int TEXT_X_AXIS_SHIFT_Y = 15;
        private final int TEXT_Y_AXIS_SHIFT_X = 25;
        private final int TEXT_Y_AXIS_SHIFT_Y = +4;
        private final int TEXT_LEGEND_SHIFT_X = 20;
        private final int TEXT_LEGEND_SHIFT_Y = 10;
        private final int TEXT_LEGEND_HEIGHT =16;

        public ChartGraphicsPanel(){

            // Line2D Path
            nomDataPath = new GeneralPath();
            maxDataPath = new GeneralPath();
            loadDataPath = new GeneralPath();

        }

        @Override
        protected void paintComponent( Graphics _g){

            // The Graphics argument is cast to Graphics2D, the type Swing hands to painting code,
            // to get strokes, rendering hints and shape drawing.
            Graphics2D g2 = (Graphics2D) _g;
            Dimension temp_Dimension = getSize();

            // Calculate local limits values
            chartArea = new Rectangle2D.Double( (double)CHART_LEFT_MARGIN,
                                                  (double)CHART_TOP_MARGIN,
                                                  (double)(temp_Dimension.width - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN),
                                                  (double)(temp_Dimension.height - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN)
                                                );

            // Bounds are recomputed from the current size on every paint, so the chart follows
            // resizing.
            double temp_Width = chartArea.getBounds2D().getWidth();
            double temp_Height = chartArea.getBounds2D().getHeight();
            double temp_MinX = chartArea.getBounds2D().getMinX();
            double temp_MaxX = chartArea.getBounds2D().getMaxX();
            double temp_MinY = chartArea.getBounds2D().getMinY();
            double temp_MaxY = chartArea.getBounds2D().getMaxY();

            // The origin is the bottom-left corner of the chart area; screen y grows downward, so
            // values are later subtracted from temp_ZeroPtY to plot upward.
            double temp_ZeroPtX = temp_MinX;
            double temp_ZeroPtY = temp_Height + temp_MinY;

            // Antialiasing is off, so lines and text are drawn with hard pixel edges.
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

            g2.setColor(Settings.chartDataGridColor);
            g2.setColor(Color.white);
            g2.setStroke(new BasicStroke(1f));

            // Draw X Axis - even number of grid lines
            int temp_GridLines_X = ((int)(temp_Width)/MIN_GRID_SPACE_X);
            // Odd counts drop by one: the 175-pixel example gives 175/50 = 3, reduced to 2, so
            // ticks sit 0, 82.5 and 165 pixels from the left edge ((175-10)/2 = 82.5 per step).
            if ( temp_GridLines_X % 2 != 0) temp_GridLines_X -= 1;
            g2.setColor(Settings.chartDataGridColor);
            g2.setStroke(new BasicStroke(2f));
            // The loop runs to n inclusive and draws n+1 ticks; the last one, at minX plus width
            // minus CHART_SPACE, also anchors the x axis name.
            for ( int i = 0; i <= temp_GridLines_X; i++){
                g2.draw(new Line2D.Double(  (double)(temp_MinX + i* (temp_Width - CHART_SPACE)/temp_GridLines_X),
                        (double)(temp_MaxY + MARKER_SPACE),
                        (double)(temp_MinX + i* (temp_Width - CHART_SPACE)/temp_GridLines_X),
                        (double)(temp_MaxY + MARKER_LENGTH + MARKER_SPACE)
                ));

                if ( i == temp_GridLines_X){
                    g2.drawString(  axisNamesChart[0],
                            (int)(temp_MinX - TEXT_X_AXIS_SHIFT_X + i* (temp_Width - CHART_SPACE)/temp_GridLines_X),
                            (int)((temp_MaxY + TEXT_X_AXIS_SHIFT_Y + MARKER_SPACE + MARKER_LENGTH))
                    );
                }
            }

            // The axis line spans the full chart width and runs past the last tick by CHART_SPACE.
            g2.draw(new Line2D.Double(  (double)(temp_MinX), (double)(temp_MaxY + MARKER_SPACE),
                    (double)(temp_MaxX), (double)(temp_MaxY + MARKER_SPACE)
            ));

            // Draw Y Axis - even number of grid lines
            int temp_GridLines_Y = ((int)(temp_Height)/MIN_GRID_SPACE_Y);
            // The same even rounding applies to y: 120/50 = 2 stays 2, giving ticks at minY+10,
            // +65 and +120, the last on the bottom edge.
            if ( temp_GridLines_Y % 2 != 0) temp_GridLines_Y -= 1;
            for ( int i = 0; i <= temp_GridLines_Y; i++){
                g2.draw(new Line2D.Double(  (double)(temp_MinX - MARKER_SPACE),
                        (double)(temp_MinY + CHART_SPACE + i* (temp_Height - CHART_SPACE)/temp_GridLines_Y),
                        (double)(temp_MinX - MARKER_LENGTH - MARKER_SPACE),
                        (double)(temp_MinY + CHART_SPACE + i* (temp_Height - CHART_SPACE)/temp_GridLines_Y)
                ));

                // Only the top tick, i equal to 0, gets the y axis name, so the spacing term in
                // its position is always zero.
                if ( i == 0){
                    g2.drawString(  axisNamesChart[1],
                            (int)((temp_MinX - TEXT_Y_AXIS_SHIFT_X)),
                            (int)((temp_MinY + TEXT_Y_AXIS_SHIFT_Y + CHART_SPACE + i* (temp_Height - 2. * CHART_SPACE)/temp_GridLines_Y))
                    );
                }
            }

            g2.draw(new Line2D.Double(  (double)(temp_MinX - MARKER_SPACE), (double)(temp_MinY),
                    (double)(temp_MinX - MARKER_SPACE), (double)(temp_MaxY)
            ));

            // Calculate local Values for xNorm and yNorm
            double temp_AbsMaxSpeed = Math.max(pumpMaxOccuredSpeed.getActValue(),pumpMaxInputSpeed.getActValue());
            // The scales map the larger of the occurred and rated maxima onto the chart minus
            // CHART_SPACE: with 165 pixels and a maximum speed of 3000, temp_xNorm is 0.055 pixels
            // per unit. A zero maximum keeps the scale at 1 instead of dividing by zero.
            double temp_xNorm = 1.;
            if ( temp_AbsMaxSpeed != 0) temp_xNorm = (double)((temp_Width - CHART_SPACE)/temp_AbsMaxSpeed);

            double temp_AbsMaxPressure = Math.max(pumpMaxOccuredPressure.getActValue(),pumpMaxPressure.getActValue());
            double temp_yNorm = 1.;
            if ( temp_AbsMaxPressure != 0) temp_yNorm = (double)((temp_Height - CHART_SPACE)/temp_AbsMaxPressure);

            // Nominal limit: from the y axis across at nominal pressure to nominal speed, then
            // straight down to the x axis, still drawn with the 2-pixel solid stroke set for the
            // axes.
            thermalDataPath.reset();
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            thermalDataPath.moveTo(
                    (double)(temp_ZeroPtX),
                    (double)(temp_ZeroPtY - pumpNomPressure.getActValue() * temp_yNorm)
            );
            thermalDataPath.lineTo(      //0
                    (double)(temp_ZeroPtX + pumpNomInputSpeed.getActValue() * temp_xNorm),
                    (double)(temp_ZeroPtY - pumpNomPressure.getActValue() * temp_yNorm)
            );
            thermalDataPath.lineTo( //1
                    (double)(temp_ZeroPtX + pumpNomInputSpeed.getActValue() * temp_xNorm),
                    (double)(temp_ZeroPtY)
            );
            g2.draw(thermalDataPath);

            maxDataPath.reset();
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // A dashed stroke, 10 pixels on and 10 off, draws the maximum limit in the same corner
            // shape.
            g2.setStroke(new BasicStroke(2f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL,1f,new float[]{10f, 10f},0f));
            // Max data path
            maxDataPath.moveTo(
                    (double)(temp_ZeroPtX),
                    (double)(temp_ZeroPtY - pumpMaxPressure.getActValue() * temp_yNorm)
            );
            maxDataPath.lineTo(      //0
                    (double)(temp_ZeroPtX + pumpMaxInputSpeed.getActValue() * temp_xNorm),
                    (double)(temp_ZeroPtY - pumpMaxPressure.getActValue() * temp_yNorm)
            );
            maxDataPath.lineTo( //1
                    (double)(temp_ZeroPtX + pumpMaxInputSpeed.getActValue() * temp_xNorm),
                    (double)(temp_ZeroPtY)
            );
            g2.draw(maxDataPath);

            // The load path is drawn only when the calculation produced samples; dataValue_4 and
            // dataValue_8 must be at least as long as dataValue_0.
            if (dataValue_0.length > 0){

                loadDataPath.reset();
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.setStroke(new BasicStroke(1f));
                for ( int i = 0; i < dataValue_0.length ; i++){
                    if ( i == 0){
                        // Absolute values fold negative samples into the positive quadrant; the
                        // first sample starts the path and each later one extends it.
                        loadDataPath.moveTo((double)(temp_ZeroPtX + Math.abs(dataValue_4[i]) * temp_xNorm),
                                (double)(temp_ZeroPtY - Math.abs(dataValue_8[i]) * temp_yNorm)
                        );
                    }else{
                        loadDataPath.lineTo((double)(temp_ZeroPtX + Math.abs(dataValue_4[i]) * temp_xNorm),
                                (double)(temp_ZeroPtY - Math.abs(dataValue_8[i]) * temp_yNorm)
                        );
                    }
                }
                g2.draw(loadDataPath);

                // Draw marker for average speed and pressure
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                int temp_WidthArc = 8;
                // An 8-pixel filled circle, shifted by half its width so that it is centred on the
                // scaled average point.
                g2.fillArc( (int)(temp_ZeroPtX + pumpAverageOccuredSpeed.getActValue() * temp_xNorm) - temp_WidthArc/2,
                        (int)(temp_ZeroPtY - pumpAverageOccuredPressure.getActValue() * temp_yNorm) - temp_WidthArc/2,
                        temp_WidthArc,temp_WidthArc,0,360);

            }

            // Draw legend
            int temp_LegendPosX = (int)(temp_MinX + TEXT_LEGEND_SHIFT_X + temp_GridLines_X* (temp_Width - CHART_SPACE)/temp_GridLines_X);
            // The legend x sits 20 pixels right of the last x tick, inside the right margin, which
            // gives 25 + 20 + 165 = 210 in the example. Rows start below the top spacing and are
            // 16 pixels apart.
            int temp_LegendPosY = (int)(temp_MinY + CHART_SPACE + TEXT_LEGEND_SHIFT_Y);
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // The row of legend names is chosen by the language setting; each line is coloured
            // like its path, and the bullet row labels the average marker.
            g2.drawString("\u25ac\u25ac"+"  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("\u25ac\u25ac"+"  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][1], temp_LegendPosX , temp_LegendPosY + TEXT_LEGEND_HEIGHT);
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("\u25ac\u25ac"+"  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][2], temp_LegendPosX , temp_LegendPosY + 2*TEXT_LEGEND_HEIGHT);
            g2.drawString("\u2022"+"  "+CHART_LEGEND_NAMES_1[language.getActIntValue()][3], temp_LegendPosX , temp_LegendPosY + 3*TEXT_LEGEND_HEIGHT);

        }

    }
}
