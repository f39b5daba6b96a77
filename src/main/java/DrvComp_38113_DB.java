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
 * Database representative of a power converter drive component.
 * Its input voltages, load cycle data and right neighbour are taken from the parent drive component.
 */
public class DrvComp_38113_DB extends DrvComp_38113 {

    private final boolean DATABASE_REPRESENTATIVE = true;
    private ChartGraphicsPanel chartGraphicsPanel;

    /**
     * Builds the database copy of a drive component from its parent. Input voltages, load cycle
     * input and right neighbour are read from the parent once, here; later changes on the parent
     * are not re-read by this constructor.
     */
    public DrvComp_38113_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language) {
        super(_project, _axis, _mainDrvComp, _language);

        databaseRepresentative = true;
        nomDataKeys = NOM_DATA_KEYS;

        parentDrvComp = _parentDrvComp;

        //voltages from line are set to min/max values from reference/parent drive comp.
        minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
        maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();
        // Seeds the maximum occurred input voltage with the parent's maximum, so it is set before
        // any load cycle calculation runs.
        inverterMaxOccuredInputVoltage.setActValue(maxVoltageFromLeftNeighbour);

        //load cycle data input is set from reference/parent drive comp.
        calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();

        //right-neighbour item is taken from parent drive comp.
        rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();


        // Forces the database copy into non-manual mode; its nominal data comes from the database
        // entry.
        manualInput.setActValue(false);

        //nominal data fields are not editable
        for (int i = 0; i < dataNames[0].length; i++) {
            // The loop is bounded by the first row of dataNames, so nomDataValueFields must have
            // at least that many entries.
            nomDataValueFields[i].setEditable(false);
        }

        //panel displaying the characteristic (load) curves chart
        chartGraphicsPanel = new ChartGraphicsPanel();
        // A null layout means children keep the positions and sizes they are given; nothing is
        // laid out automatically.
        chartGraphicsPanel.setLayout(null); //graphic object is positioned via absolute layout as non-regular component

        //validity of faults
        reworkValidFaultsArray();
    }

    /**
     * Order matters: the calculation fills the data values, the lists are rebuilt from them, the
     * fields are filled from the lists, and only then are overload and fault validity checked
     * against the new values.
     */
    @Override
    public void calcLoadCycleData() {
        //calc.(inherited from super-class)
        loadCycleCalculationProcedure();

        //asigns the resuls to lists (output from calculation)
        calculatedDataAttributesList.clear();
        // Attributes and values are paired by index, so each attribute added here must match the
        // value added at the same position below.
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
        calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
        calculatedDataValuesList.clear();
        calculatedDataValuesList.add(dataValue_2);
        calculatedDataValuesList.add(dataValue_3);
        calculatedDataValuesList.add(dataValue_6);

        //fills the calculated/actual data values/fields from assigned lists
        setLoadDataValueFields();

        //overloading validation
        checkOverload();

        //validity of faults
        reworkValidFaultsArray();
    }

    @Override
    public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel) {
        // The inherited editor setup runs first so the database button exists on the panel before
        // it is removed.
        super.reworkNomDataEditorPanel(_nomDataEditorPanel);

        //remove database button from right panel for the Drive Comp. Database representative
        _nomDataEditorPanel.remove(databaseButton);
    }

    /**************************************************************************************************************
     *								------ GETTERS ------
     **************************************************************************************************************/
    @Override
    public double getDrvCompAbility() {
        // Returns the stored field directly, with no recalculation.
        return drvCompAbility;
    }
    /**************************************************************************************************************
     *								------ DATABASE DIRECT ACCESS -------
     **************************************************************************************************************/
    @Override
    public String[] getProposalDataKeys() {
        return PROPOSAL_DATA_KEYS;
    }
    @Override
    public int[] getProposalDataOrder() {
        return PROPOSAL_DATA_ORDER;
    }

    /**************************************************************************************************************
     *                          ------ CHART GRAPHIC COMPONENT IMPLEMENTATION -------
     **************************************************************************************************************/
    //INNER CLASS - CHART PAINTING PANEL/COMPONENT
    /*inner class responsible for displaying the chart with curves
     * the length of y axis is given by maximum current from the set of currents below which
     * are selected from drive component item
     *      inverterEffectiveOutputCurrent
     *      inverterNomOutputCurrent
     *      inverterMaxOutputCurrent
     *      inverterMaxOccuredOutputCurrent
     * x axis is connected with the range of speed where the maximum value is attached
     * to the maximum occured speed of the motor
     * */
    private class ChartGraphicsPanel extends JPanel {

        /**
         * chartArea is read on every paint, so it must be set before the panel is first painted.
         */
        private Shape chartArea;
        private GeneralPath nomDataPath;
        private GeneralPath maxDataPath;
        private GeneralPath loadDataPath;
        private final int CHART_SPACE = 10; //keeps little gap between plot area and axes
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
        protected void paintComponent(Graphics g) {
            Graphics2D g2 = (Graphics2D) g;
            chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN, CHART_TOP_MARGIN, getWidth() - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN, getHeight() - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);

            // All chart geometry comes from the chart area bounds. The plot origin is at its
            // bottom-left corner.
            double temp_Width = chartArea.getBounds2D().getWidth();
            double temp_Height = chartArea.getBounds2D().getHeight();
            double temp_MinX = chartArea.getBounds2D().getMinX();
            double temp_MaxX = chartArea.getBounds2D().getMaxX();
            double temp_MinY = chartArea.getBounds2D().getMinY();
            double temp_MaxY = chartArea.getBounds2D().getMaxY();
            double temp_ZeroPtX = temp_MinX;
            // Screen y grows downward, so the zero point is the bottom edge, minY + height.
            double temp_ZeroPtY = temp_Height + temp_MinY;

            //anti-aliasing off
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

            g2.setColor(Settings.chartDataGridColor);
            g2.setColor(Color.white);

            g2.setStroke(new BasicStroke(1));

            // Tick count is the whole number of 50 px steps, rounded down to an even count. For a
            // width of 275 px, 275 / 50 = 5, which is lowered to 4.
            int temp_GridLines_X = (int) temp_Width / MIN_GRID_SPACE_X;

            if (temp_GridLines_X % 2 != 0) {
                temp_GridLines_X -= 1;
            }

            g2.setColor(Settings.chartDataGridColor);

            g2.setStroke(new BasicStroke(2));

            for (int i = 0; i <= temp_GridLines_X; i++) {
                // Ticks span width minus CHART_SPACE. For a width of 210 px with 4 ticks, the
                // spacing is (210 − 10) / 4 = 50 px.
                g2.draw(new Line2D.Double(temp_MinX + i * (temp_Width - CHART_SPACE) / temp_GridLines_X,
                        temp_MaxY + MARKER_SPACE,
                        temp_MinX + i * (temp_Width - CHART_SPACE) / temp_GridLines_X,
                        temp_MaxY + MARKER_LENGTH + MARKER_SPACE));

                // Only the last, rightmost tick gets the x axis name.
                if (i == temp_GridLines_X) {
                    g2.drawString(AXIS_NAMES_CHART[0],
                            (int) (temp_MinX - TEXT_X_AXIS_SHIFT_X + i * (temp_Width - CHART_SPACE) / temp_GridLines_X),
                            (int) temp_MaxY + TEXT_X_AXIS_SHIFT_Y + MARKER_LENGTH + MARKER_SPACE);
                }
            }

            //x axis baseline
            g2.draw(new Line2D.Double(temp_MinX,
                    temp_MaxY + MARKER_SPACE,
                    temp_MaxX,
                    temp_MaxY + MARKER_SPACE));


            int temp_GridLines_Y = (int) temp_Height / MIN_GRID_SPACE_Y;

            // The y tick count uses the same even rounding as the x axis, with 50 px steps.
            if (temp_GridLines_Y % 2 != 0) {
                temp_GridLines_Y -= 1;
            }


            for (int i = 0; i <= temp_GridLines_Y; i++) {
                g2.draw(new Line2D.Double(temp_MinX - MARKER_SPACE,
                        temp_MinY + CHART_SPACE + i * (temp_Height - CHART_SPACE) / temp_GridLines_Y,
                        temp_MinX - MARKER_LENGTH - MARKER_SPACE,
                        temp_MinY + CHART_SPACE + i * (temp_Height - CHART_SPACE) / temp_GridLines_Y));

                // Only the top tick, i == 0, gets the y axis name.
                if (i == 0) {
                    g2.drawString(AXIS_NAMES_CHART[1],
                            (int) (temp_MinX - TEXT_Y_AXIS_SHIFT_X),
                            (int) (temp_MinY + TEXT_Y_AXIS_SHIFT_Y + CHART_SPACE
                            + i * (temp_Height - 2 * CHART_SPACE) / temp_GridLines_Y));
                }
            }

            //y axis baseline
            g2.draw(new Line2D.Double(temp_MinX - MARKER_SPACE,
                    temp_MinY,
                    temp_MinX - MARKER_SPACE,
                    temp_MaxY));

            //normalizing of the x axis (speed) to the max occured speed of the motor
            //this variable is declared and checked for zero that the function does not break down when the value is zero
            double temp_maxSpeed = motorMaxOccuredSpeed;
            double temp_xNorm = 1;

            // A zero maximum speed is replaced by 1, so the division below stays finite and the
            // horizontal lines still span the full plot width.
            if (temp_maxSpeed == 0) {
                temp_maxSpeed = 1;
            }

            // Pixels per speed unit. For a width of 410 px and a maximum speed of 1500, the scale
            // is 400 / 1500 ≈ 0.267 px per unit.
            temp_xNorm = (temp_Width - CHART_SPACE) / temp_maxSpeed;


            //normalizing of the y axis (current) of maximum range regarding input data from inverter:
            //                      inverterEffectiveOutputCurrent
            //                      inverterNomOutputCurrent
            //                      inverterMaxOutputCurrent
            //                      inverterMaxOccuredOutputCurrent

            double temp_maxCurrent = Math.max(
                    inverterEffectiveOutputCurrent.getActValue(),
                    Math.max(
                    inverterNomOutputCurrent.getActValue(),
                    Math.max(
                    inverterMaxOutputCurrent.getActValue(),
                    inverterMaxOccuredOutputCurrent.getActValue())));
            //this variable is declared and checked for zero that the function does not break down when the value is zero
            double temp_yNorm = 1;

            // If all four currents are zero, the scale stays 1 px per unit and every current line
            // sits on the baseline.
            if (temp_maxCurrent != 0) {
                temp_yNorm = (temp_Height - CHART_SPACE) / temp_maxCurrent;
            }

            //power converter nominal current line
            thermalDataPath.reset();
            // Nominal current is drawn as a horizontal line across the whole speed range.
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);

            thermalDataPath.moveTo(temp_ZeroPtX,
                    temp_ZeroPtY - inverterNomOutputCurrent.getActValue() * temp_yNorm);
            thermalDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
                    temp_ZeroPtY - inverterNomOutputCurrent.getActValue() * temp_yNorm);
            g2.draw(thermalDataPath);

            //power converter limit line (max current)
            maxDataPath.reset();
            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // Dashed stroke, 10 px on and 10 px off, for the maximum current line.
            g2.setStroke(new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10, 10}, 0));

            maxDataPath.moveTo(temp_ZeroPtX,
                    temp_ZeroPtY - inverterMaxOutputCurrent.getActValue() * temp_yNorm);
            maxDataPath.lineTo(temp_ZeroPtX + temp_maxSpeed * temp_xNorm,
                    temp_ZeroPtY - inverterMaxOutputCurrent.getActValue() * temp_yNorm);
            g2.draw(maxDataPath);


            //load characteristic (current-speed)
            if (dataValue_0.length > 0) {

                loadDataPath.reset();
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
                g2.setStroke(new BasicStroke(1));

                // The point count follows dataValue_0. dataValue_1 (speed) and dataValue_2
                // (current) must be at least that long. Absolute values fold negative speed and
                // current into the positive quadrant.
                for (int i = 0; i < dataValue_0.length; i++) {

                    //first point
                    if (i == 0) {
                        loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                                temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                    } else {
                        //next points
                        loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_1[i]) * temp_xNorm,
                                temp_ZeroPtY - Math.abs(dataValue_2[i]) * temp_yNorm);
                    }
                }
                g2.draw(loadDataPath);

                //circle representing point of average occured speed and effective current of whole load cycle
                g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);

                int temp_WidthArc = 8;
                // An 8 px dot centred on (average speed, effective current). Half the width is
                // subtracted so that the dot is centred.
                g2.fillArc((int) (temp_ZeroPtX + motorAverageOccuredSpeed * temp_xNorm) - temp_WidthArc / 2,
                        (int) (temp_ZeroPtY - inverterEffectiveOutputCurrent.getActValue() * temp_yNorm) - temp_WidthArc / 2,
                        temp_WidthArc, temp_WidthArc, 0, 360);
            }

            // The grid count cancels out, so the legend starts at the right end of the x ticks
            // plus TEXT_LEGEND_SHIFT_X.
            int temp_LegendPosX = (int) (temp_MinX + TEXT_LEGEND_SHIFT_X + temp_GridLines_X * (temp_Width - CHART_SPACE) / temp_GridLines_X);
            int temp_LegendPosY = (int) (temp_MinY + TEXT_LEGEND_SHIFT_Y + CHART_SPACE);


            g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
            // The legend rows use the same colours as the curves above: max, nominal (thermal),
            // load, and the average point. Text is chosen by the current language index.
            g2.drawString("\u25AC\u25AC  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
            g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
            g2.drawString("\u25AC\u25AC  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + TEXT_LEGEND_HEIGHT);
            g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
            g2.drawString("\u25AC\u25AC  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + 2 * TEXT_LEGEND_HEIGHT);
            g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX, temp_LegendPosY + 3 * TEXT_LEGEND_HEIGHT);
        }
    }
}
