/*
 * Builds a variant of a drive component that takes its input limits and load-cycle data from a
 * parent component instead of user input, and locks its nominal-data fields so they cannot be
 * edited. The constructor copies frequency and voltage limits, the load-cycle input list and the
 * right neighbour from the parent. calcLoadCycleData runs the shared calculation, then fills two
 * parallel lists of names and values in the same order before refreshing the fields, the overload
 * check and the valid faults. The inner panel draws a torque–speed chart from those values:
 * nominal and maximum curves from torqueCurves, the load-cycle trace, the average operating point
 * and a legend.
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
 * Databázová reprezentácia komponentu DrvComp_38190.
 */
public class DrvComp_38190_DB extends DrvComp_38190
{
  /** Príznak databázovej reprezentácie */
  private final boolean DATABASE_REPRESENTATIVE = true;

  // JPanel pre kreslenie grafu
  private ChartGraphicsPanel chartGraphicsPanel;

  /**
   * Kon≈°truktor DrvComp.
   */
  public DrvComp_38190_DB(DrvComp _parentDrvComp, Project _project, Axis _axis, DrvComp _mainDrvComp, int _language)
  {
    // _parentDrvComp is read straight after the base constructor runs, so it must be non-null, or
    // construction fails when the limits are copied.
    super(_project, _axis, _mainDrvComp, _language);

    // Sets the inherited flag, which marks this instance as the database representation for code
    // that checks it.
    databaseRepresentative = true;

    // nastavenie kƒæ˙ËÈov nomin·lnych ˙dajov motora
    nomDataKeys = NOM_DATA_KEYS;

    // zapam‰taj rodiËovsk˝ komponent ako ktor˝ je tento komponent pouûit˝
    parentDrvComp = _parentDrvComp;

    // nastav minim·lne pracovn˙ frekvenciu zo vstupu
    minFrequencyFromLeftNeighbour = parentDrvComp.getMinInputFrequency();
    minVoltageFromLeftNeighbour = parentDrvComp.getMinInputVoltage();
    maxVoltageFromLeftNeighbour = parentDrvComp.getMaxInputVoltage();

    // nastav vstupné dáta z rodičovského komponentu
    calcDataFromRightNeighbourValuesList = parentDrvComp.getLoadCycleIntputData();
    // The right neighbour is taken from the parent, so this component sits in the same chain
    // position as the parent that uses it.
    rightNeighbourDrvComp = parentDrvComp.getRightNeighbourDrvComp();

    // vypÌö manu·lny vstup, defaultn˝ nie
    manualInput.setActValue(false);

    // nastav Ëi moûno editovaù
    for(int i=0; i<dataNames[0].length; i++)
    {
      // Indexes nomDataValueFields up to the length of dataNames[0], so that array must have at
      // least as many fields as there are nominal data names.
      nomDataValueFields[i].setEditable(false);
    }

    // The chart panel is created once and redraws its paths from the component's current values on
    // every paint.
    chartGraphicsPanel = new ChartGraphicsPanel();
    // With no layout manager, any child added to the panel must be positioned by hand.
    chartGraphicsPanel.setLayout(null);

    // prehodnoù povolenÈ poruchy
    reworkValidFaultsArray();
  }

/**
 * Volá sa pre vypočítanie údajov zaťažovacieho cyklu.
 */
  @Override
  public void calcLoadCycleData()
  {
    // zavolaj zdieæan˝ algoritmus priradenÈ˝ pre potomka
    loadCycleCalculationProcedure();

    // nastav zoznam mien a vypoËÌtan˝ch hodnÙt
    calculatedDataAttributesList.clear();
    // Attribute names and values are added at matching indexes, so entry k of the names list
    // describes entry k of the values list; attributes 7, 8 and 10 are not published here.
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_1);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_2);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_3);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_4);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_5);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_6);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_9);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_11);
    calculatedDataAttributesList.add(CALCULATED_DATA_ATTR_12);

    // Clearing before adding keeps both lists the same length on repeated calculations instead of
    // appending duplicates.
    calculatedDataValuesList.clear();
    // Index 0 of this list is dataValue_1, and its length sets how many points the chart's
    // load-cycle loop reads from dataValue_2 and dataValue_6.
    calculatedDataValuesList.add(dataValue_1);
    calculatedDataValuesList.add(dataValue_2);
    calculatedDataValuesList.add(dataValue_3);
    calculatedDataValuesList.add(dataValue_4);
    calculatedDataValuesList.add(dataValue_5);
    calculatedDataValuesList.add(dataValue_6);
    calculatedDataValuesList.add(dataValue_9);
    calculatedDataValuesList.add(dataValue_11);
    calculatedDataValuesList.add(dataValue_12);

    // nastav hodnoty do pol√≠ pre prezobrazenie
    setLoadDataValueFields();

    // skontroluj preÈaûenie
    checkOverload();

    // prehodnoù povolenÈ poruchy
    reworkValidFaultsArray();
  }

  /**
   * Upravy potomkom NomDataEditorPanel.
   */
  @Override
  public void reworkNomDataEditorPanel(NomDataEditorPanel _nomDataEditorPanel)
  {
    // Runs the base customisation of the editor panel first, then removes the database button, so
    // this representation offers no database selection.
    super.reworkNomDataEditorPanel(_nomDataEditorPanel);

    // v priestore DrvComp nie je databza
    _nomDataEditorPanel.remove(databaseButton);
  }

  @Override
  public double getDrvCompAbility()
  {
    return drvCompAbility;
  }

  @Override
  public String[] getProposalDataKeys()
  {
    return PROPOSAL_DATA_KEYS;
  }

  @Override
  public int[] getProposalDataOrder()
  {
    return PROPOSAL_DATA_ORDER;
  }

  /**
   * Vlastn√Ω komponent na kreslenie grafu.
   */
  private class ChartGraphicsPanel extends JPanel
  {
    private Shape chartArea; // ohraniËenie grafu
    private GeneralPath nomDataPath; // cesta nominaln˝ch hodnÙt
    private GeneralPath maxDataPath; // cesta max hodnÙt
    private GeneralPath loadDataPath; // cesta zaťažovacieho cyklu

    private final int CHART_PANEL_WIDTH = 300;
    private final int CHART_PANEL_HEIGHT = 150;
    private final int CHART_TOP_MARGIN = 10;
    private final int CHART_LEFT_MARGIN = 25;
    private final int CHART_RIGHT_MARGIN = 100;
    private final int CHART_BOTTOM_MARGIN = 20;
    private final int CHART_SPACE = 10;

    // minimálna vzdialenosť čiar mriežky
    private final int MIN_GRID_SPACE_X = 50;
    private final int MIN_GRID_SPACE_Y = 50;

    // dÂûky vyznaËen˝ch Ëiarok
    private final int MARKER_LENGTH = 5;
    // vzdialenosù oznaËenia na zvislej osi
    private final int MARKER_SPACE = 0;

    // vizu·lne parametre popisov osi a jednotiek na grafe
    private final int TEXT_X_AXIS_SHIFT_X = 4;
    private final int TEXT_X_AXIS_SHIFT_Y = 15;
    private final int TEXT_Y_AXIS_SHIFT_X = 25;
    private final int TEXT_Y_AXIS_SHIFT_Y = 4;

    // vizu·lne parametre popisu Legendy grafu
    private final int TEXT_LEGEND_SHIFT_X = 20;
    private final int TEXT_LEGEND_SHIFT_Y = 10;
    private final int TEXT_LEGEND_HEIGHT = 16;

    /**
     * Konüruktor panelu pre kreslenie grafu.
     */
    public ChartGraphicsPanel()
    {
      nomDataPath = new GeneralPath();
      maxDataPath = new GeneralPath();
      loadDataPath = new GeneralPath();
    }

    /**
     * Vykresluje panel grafu.
     */
    @Override
    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      Graphics2D g2 = (Graphics2D) g;

      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
      g2.setStroke(new BasicStroke(2.0f));

      // The chart area follows the current panel size; for example, a 500×250 panel gives a
      // rectangle at (25,10) that is 375 wide and 220 high.
      Dimension temp_Dimension = getSize();

      chartArea = new Rectangle2D.Double(CHART_LEFT_MARGIN, CHART_TOP_MARGIN, temp_Dimension.width - CHART_LEFT_MARGIN - CHART_RIGHT_MARGIN, temp_Dimension.height - CHART_TOP_MARGIN - CHART_BOTTOM_MARGIN);

      g2.setColor(Settings.chartDataGridColor);

      g2.setColor(Color.white);

      double temp_Width = chartArea.getBounds2D().getWidth(); // ö√≠rka grafu
      double temp_Height = chartArea.getBounds2D().getHeight(); // v√Ωöka grafu

      double temp_MinX = chartArea.getBounds2D().getMinX();
      double temp_MaxX = chartArea.getBounds2D().getMaxX();
      double temp_MinY = chartArea.getBounds2D().getMinY();
      double temp_MaxY = chartArea.getBounds2D().getMaxY();

      // relat√≠vna pozÌcia 0,0 bodu grafu v s˙radnej s˙stave panela
      double temp_ZeroPtX = temp_MinX;
      // The chart origin is the bottom-left corner of the chart area, because screen y grows
      // downward; in the 500×250 example it is (25,230).
      double temp_ZeroPtY = temp_Height + temp_MinY;

      g2.setStroke(new BasicStroke(1.0f));

      // One tick per 50 pixels, rounded down to an even count; a width of 375 gives 7, which is
      // reduced to 6.
      int temp_GridLines_X = (int)temp_Width / MIN_GRID_SPACE_X;
      if(temp_GridLines_X % 2 != 0) temp_GridLines_X--; // musia byù parnÈ ËÌsla
      g2.setColor(Settings.chartDataGridColor); // mrieûka
      g2.setStroke(new BasicStroke(2.0f));

      for(int i = 0; i <= temp_GridLines_X; i++)
      {
        // Ticks are spread over the width minus CHART_SPACE, so with width 375 and 6 intervals
        // they fall every 60.83 pixels from x=25 to x=390.
        g2.draw(new Line2D.Double(i * (temp_Width - CHART_SPACE) / temp_GridLines_X + temp_MinX, temp_MaxY + 0, i * (temp_Width - CHART_SPACE) / temp_GridLines_X + temp_MinX, temp_MaxY + MARKER_LENGTH + 0));
        // kreslÌm popis osi X
        if(i == temp_GridLines_X) // pri poslednej značke
          g2.drawString(axisNamesChart[0], (int)(-TEXT_X_AXIS_SHIFT_X + i * (temp_Width - CHART_SPACE) / temp_GridLines_X + temp_MinX), (int)temp_MaxY + TEXT_X_AXIS_SHIFT_Y + MARKER_SPACE + 0);
      }
      // nultÈ osi
      g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));

      // Same even-count rule for the vertical axis; a height of 220 gives 4 intervals.
      int temp_GridLines_Y = (int)temp_Height / MIN_GRID_SPACE_Y;
      if(temp_GridLines_Y % 2 != 0) temp_GridLines_Y--; // musia byù parnÈ ËÌsla
      for(int i = 0; i <= temp_GridLines_Y; i++)
      {
        // Vertical ticks start CHART_SPACE below the top edge; for height 220 they fall at y=20,
        // 72.5, 125, 177.5 and 230.
        g2.draw(new Line2D.Double(temp_MinX - 0, i * (temp_Height - CHART_SPACE) / temp_GridLines_Y + (temp_MinY + CHART_SPACE), temp_MinX - MARKER_LENGTH - 0, i * (temp_Height - CHART_SPACE) / temp_GridLines_Y + (temp_MinY + CHART_SPACE)));
        // kreslÌm popis osi Y
        if(i == 0) // pri prvej značke
          g2.drawString(axisNamesChart[1], (int)(temp_MinX - TEXT_Y_AXIS_SHIFT_X), (int)(temp_MinY + TEXT_Y_AXIS_SHIFT_Y + CHART_SPACE + i * (temp_Height - CHART_SPACE * 2) / temp_GridLines_Y));
      }
      // vertik·lnu nulov˙ os
      g2.draw(new Line2D.Double(temp_MinX  - 0, temp_MinY, temp_MinX  - 0, temp_MaxY));

      // maximum otáčok
      double temp_AbsMaxSpeed = Math.max(motorAverageOccuredSpeed.getActValue(), Math.max(motorNomSpeed.getActValue(), Math.max(motorMaxSpeed.getActValue(), Math.max(Math.abs(motorMinOccuredSpeed.getActValue()), Math.abs(motorMaxOccuredSpeed.getActValue())))));
      // vypoËÌtaj norm·lny pomer z hodnoty na kresliacu oblasù
      double temp_xNorm = 1;
      // The scale maps the largest speed across average, nominal, maximum and the absolute values
      // of the occurred minimum and maximum onto the width less CHART_SPACE; for example, 3000
      // over 365 pixels is about 0.122 pixels per unit. When every value is zero the scale stays
      // 1, which avoids dividing by zero.
      if(temp_AbsMaxSpeed != 0) temp_xNorm = (temp_Width - CHART_SPACE) / temp_AbsMaxSpeed;

      // maximum momentu
      double temp_AbsMaxTorque = Math.max(motorAverageOccuredTorque.getActValue(), Math.max(motorNomTorque.getActValue(), Math.max(motorMaxTorque.getActValue(), Math.max(Math.abs(motorMinOccuredTorque.getActValue()), Math.abs(motorMaxOccuredTorque.getActValue())))));
      // vypoËÌtaj norm·lny pomer z hodnoty na kresliacu oblasù
      double temp_yNorm = 1;
      // Torque uses the same rule vertically, so the tallest torque reaches CHART_SPACE below the
      // top of the chart area.
      if(temp_AbsMaxTorque != 0) temp_yNorm = (temp_Height - CHART_SPACE) / temp_AbsMaxTorque;

      // resetuj cesty
      nomDataPath.reset();
      // Both paths are reset on every paint; otherwise each repaint would append another copy of
      // the curves.
      maxDataPath.reset();

      // zostroj cesty zo ˙dajov
      for(int i = 0; i < 20; i++)
      {
        // Reads the first 20 rows of torqueCurves, where column 0 is speed, column 1 is nominal
        // torque and column 2 is maximum torque.
        if(i == 0)
        {
          // The first point is placed on the torque axis at speed zero, whatever speed row 0
          // holds.
          nomDataPath.moveTo(temp_ZeroPtX,                         temp_ZeroPtY - torqueCurves[i][1] * temp_yNorm);
          maxDataPath.moveTo(temp_ZeroPtX,                         temp_ZeroPtY - torqueCurves[i][2] * temp_yNorm);
        }
        else
        {
          nomDataPath.lineTo(temp_ZeroPtX + torqueCurves[i][0] * temp_xNorm, temp_ZeroPtY - torqueCurves[i][1] * temp_yNorm);
          maxDataPath.lineTo(temp_ZeroPtX + torqueCurves[i][0] * temp_xNorm, temp_ZeroPtY - torqueCurves[i][2] * temp_yNorm);
        }
      }

      // Both curves end by dropping to zero torque at the motor's maximum speed.
      nomDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
      g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
      g2.draw(nomDataPath); // nominálna charakteristika
      maxDataPath.lineTo(temp_ZeroPtX + motorMaxSpeed.getActValue() * temp_xNorm, temp_ZeroPtY);
      g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
      // The maximum curve is drawn dashed, 10 pixels on and 10 off, to tell it apart from the
      // solid nominal curve.
      g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1.0f, new float[]{10.0f,10.0f}, 0));
      g2.draw(maxDataPath); // maximálna charakteristika

      // keÔ d·ta naspocitane tak kresli
      if(dataValue_0.length > 0)
      {
        // The load-cycle path is rebuilt only when calculated data exists, so before the first
        // calculation only the two motor curves appear.
        loadDataPath.reset();
        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
        g2.setStroke(new BasicStroke(1.0f));

        // zostroj cestu zaťažovacieho cyklu
        for(int i = 0; i < calculatedDataValuesList.get(0).length; i++)
        {
          // Absolute values fold negative speeds and torques into the first quadrant, the only
          // quadrant the axes show.
          double temp_Speed = Math.abs(dataValue_2[i]);
          double temp_Torque = Math.abs(dataValue_6[i]);

          // The first sample starts the path and each later sample joins it with a straight line,
          // following the order of the calculated arrays.
          if(i == 0)
            // presuň sa na začiatočnú súradnicu
            loadDataPath.moveTo(temp_ZeroPtX + temp_Speed * temp_xNorm, temp_ZeroPtY - temp_Torque * temp_yNorm);
          else
            // pokraËuj plotnutÌm Ëiary
            loadDataPath.lineTo(temp_ZeroPtX + temp_Speed * temp_xNorm, temp_ZeroPtY - temp_Torque * temp_yNorm);
        }
        g2.draw(loadDataPath);

        g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
        // The average operating point is drawn as a filled circle 8 pixels across, centred by
        // subtracting half its width from each coordinate.
        int temp_WidthArc = 8;

        // bod priemerných otáčok a momentu
        g2.fillArc((int)(temp_ZeroPtX + motorAverageOccuredSpeed.getActValue() * temp_xNorm) - temp_WidthArc / 2, (int)(temp_ZeroPtY - motorAverageOccuredTorque.getActValue() * temp_yNorm) - temp_WidthArc / 2, temp_WidthArc, temp_WidthArc, 0, 360);
      }

      // legenda
      int temp_LegendPosX = (int)(temp_MinX + TEXT_LEGEND_SHIFT_X + temp_GridLines_X * (temp_Width - CHART_SPACE) / temp_GridLines_X);
      // The legend starts 20 pixels right of the last x tick; in the 500×250 example that is
      // x=410, inside the right margin beyond the chart area's right edge at 400.
      int temp_LegendPosY = (int)(temp_MinY + CHART_SPACE + TEXT_LEGEND_SHIFT_Y);
      g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
      // Legend rows use the active language index to choose names, and each is drawn in its
      // curve's colour, 16 pixels below the previous row.
      g2.drawString("\u25ac\u25ac  " + CHART_LEGEND_NAMES[language.getActIntValue()][0], temp_LegendPosX, temp_LegendPosY);
      g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
      g2.drawString("\u25ac\u25ac  " + CHART_LEGEND_NAMES[language.getActIntValue()][1], temp_LegendPosX, temp_LegendPosY + TEXT_LEGEND_HEIGHT);
      g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
      g2.drawString("\u25ac\u25ac  " + CHART_LEGEND_NAMES[language.getActIntValue()][2], temp_LegendPosX, temp_LegendPosY + TEXT_LEGEND_HEIGHT * 2);
      // The fourth entry shares the load-cycle colour and uses a bullet, matching the filled
      // average point.
      g2.drawString("\u2022  " + CHART_LEGEND_NAMES[language.getActIntValue()][3], temp_LegendPosX, temp_LegendPosY + TEXT_LEGEND_HEIGHT * 3);
    }
  }
}
