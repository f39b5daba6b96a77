import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.geom.Line2D;
import java.net.URL;
import java.util.ArrayList;

/**
 * Pump drive component: validates its own pump parameters against the occurred load values, and
 * draws a combined chart of volume flow Q and delivery power P over pressure p.
 */
public class DrvComp_38404 extends DrvComp {

	protected final String[] axisNamesChart = { "p", "Q,P" };

	/**
	 * Outer index is the language from language.getActIntValue() (0 German, 1 English); inner
	 * order must match the order the legend is drawn in: max, nominal, load cycle, operating
	 * point.
	 */
	protected final String[][] CHART_LEGEND_NAMES_1 = { { "Überlast Q(p)", "Nennlast Q(p)", "Lastspiel Q(p)",
			"Arbeitspunkt Q(p)" },
			{ "Overload Q(p)", "Nominal Load Q(p)", "Load cycle Q(p)",
					"Operating point Q(p)" } };

	protected final String[][] CHART_LEGEND_NAMES_2 = { { "Überlast P(p)", "Nennlast P(p)", "Lastspiel P(p)",
			"Arbeitspunkt P(p)" },
			{ "Overload P(p)", "Nominal Load P(p)", "Load cycle P(p)",
					"Operating point P(p)" } };

	protected Parameter pumpDisplacement;
	protected Parameter pumpNomPressure;
	protected Parameter pumpMaxPressure;
	protected Parameter pumpNomInputSpeed;
	protected Parameter pumpMaxInputSpeed;
	protected Parameter pumpMaxAcceleration;
	protected Parameter pumpInertia;

	/* Shadow Parameter neighbour drvComp P1 */
	protected Parameter variableDisplacementPump_P1;
	protected Parameter pumpDisplacement_P1;
	protected Parameter pumpNomPressure_P1;
	protected Parameter pumpMaxPressure_P1;
	protected Parameter pumpNomInputSpeed_P1;
	protected Parameter pumpMaxInputSpeed_P1;
	protected Parameter pumpMinInputSpeed_P1;
	protected Parameter pumpMaxAcceleration_P1;
	protected Parameter pumpInertia_P1;
	protected Parameter pumpTotalEfficiency_P1;

	protected Parameter pumpLossConstant_a0_P1;
	protected Parameter pumpLossConstant_a1_P1;
	protected Parameter pumpLossConstant_a2_P1;
	protected Parameter pumpLossConstant_a3_P1;
	protected Parameter pumpLossConstant_b1_P1;
	protected Parameter pumpLossConstant_c1_P1;
	protected Parameter pumpLossConstant_d1_P1;
	protected Parameter pumpLossConstant_e1_P1;
	protected Parameter pumpLossConstant_e2_P1;
	protected Parameter pumpLossConstant_f1_P1;
	protected Parameter pumpLossConstant_g1_P1;
	protected Parameter pumpLossConstant_h0_P1;
	protected Parameter pumpLossConstant_h1_P1;
	protected Parameter pumpLossConstant_h2_P1;
	protected Parameter pumpLossConstant_h3_P1;
	protected Parameter pumpLossConstant_g2_P1;
	protected Parameter pumpLossConstant_d2_P1;

	protected Parameter pumpMaxOccuredPressure;
	protected Parameter pumpAverageOccuredPressure;
	protected Parameter pumpMaxOccuredVolumeFlow;
	protected Parameter pumpAverageOccuredVolumeFlow;
	protected Parameter pumpMaxOccuredSpeed;
	protected Parameter pumpMinOccuredSpeed;
	protected Parameter pumpMaxOccuredAcceleration;
	protected Parameter pumpMaxOccuredDeliveryPower;
	protected Parameter pumpAverageOccuredDeliveryPower;
	protected Parameter pumpEnergyLoss;

	protected Parameter pumpNomPower;
	protected double pumpNomVolumeFlow;
	protected double pumpMaxVolumeFlow;
	protected double pumpMaxPower;

	protected double[] dataValue_0;
	protected double[] dataValue_7;
	protected double[] dataValue_11;
	protected double[] dataValue_15;

	/*******************************************************************************************
	 * setShadowParameter_P1
	 *
	 *
	 * Description:
	 * 
	 * used to get attributes of drvComp P1 into shadow parameters
	 */
	protected void setShadowParameter_P1() {

		// temp parameter list only used by setShadowParameter_P1 method
		ArrayList<String> temp_parList_P1 = ((HydraulicsInterface) rightNeighbourDrvComp).getParListPump1();

		// read in shadow values
		variableDisplacementPump_P1.setActValueAsString(temp_parList_P1.get(7));
		// Indices are fixed positions in the neighbour's pump parameter list; they skip ranges
		// (16-23, 39-40, 42-48), so the list must hold at least 51 entries or get() throws
		// IndexOutOfBoundsException.
		pumpDisplacement_P1.setActValueAsString(temp_parList_P1.get(8));
		pumpNomPressure_P1.setActValueAsString(temp_parList_P1.get(9));
		pumpMaxPressure_P1.setActValueAsString(temp_parList_P1.get(10));
		pumpNomInputSpeed_P1.setActValueAsString(temp_parList_P1.get(11));
		pumpMaxInputSpeed_P1.setActValueAsString(temp_parList_P1.get(12));

		pumpMinInputSpeed_P1.setActValueAsString(temp_parList_P1.get(13));
		pumpInertia_P1.setActValueAsString(temp_parList_P1.get(14));
		pumpTotalEfficiency_P1.setActValueAsString(temp_parList_P1.get(15));

		pumpLossConstant_a0_P1.setActValueAsString(temp_parList_P1.get(24));
		pumpLossConstant_a1_P1.setActValueAsString(temp_parList_P1.get(25));
		pumpLossConstant_a2_P1.setActValueAsString(temp_parList_P1.get(26));
		pumpLossConstant_a3_P1.setActValueAsString(temp_parList_P1.get(27));

		pumpLossConstant_b1_P1.setActValueAsString(temp_parList_P1.get(28));
		pumpLossConstant_c1_P1.setActValueAsString(temp_parList_P1.get(29));
		pumpLossConstant_d1_P1.setActValueAsString(temp_parList_P1.get(30));
		pumpLossConstant_e1_P1.setActValueAsString(temp_parList_P1.get(31));
		pumpLossConstant_e2_P1.setActValueAsString(temp_parList_P1.get(32));
		pumpLossConstant_f1_P1.setActValueAsString(temp_parList_P1.get(33));
		pumpLossConstant_g1_P1.setActValueAsString(temp_parList_P1.get(34));
		pumpLossConstant_h0_P1.setActValueAsString(temp_parList_P1.get(35));
		pumpLossConstant_h1_P1.setActValueAsString(temp_parList_P1.get(36));
		pumpLossConstant_h2_P1.setActValueAsString(temp_parList_P1.get(37));
		pumpLossConstant_h3_P1.setActValueAsString(temp_parList_P1.get(38));

		pumpMaxAcceleration_P1.setActValueAsString(temp_parList_P1.get(41));

		pumpLossConstant_g2_P1.setActValueAsString(temp_parList_P1.get(49));
		pumpLossConstant_d2_P1.setActValueAsString(temp_parList_P1.get(50));

	}

	/**
	 * reworkValidFaultsArray
	 * 
	 * overwrites reworkValidFaultsArray method in DrvComp
	 * 
	 * checks DrvComp attributes for valid values and set or reset validFault flags
	 * 
	 * @return
	 */
	@Override
	public boolean[] reworkValidFaultsArray() {
		// Rebuilt on every call, so its length always follows faultTexts[0]; indices 0 to 12 are
		// used, and index 11 is never set here and stays false.
		validFaults = new boolean[faultTexts[0].length];
		// Index 0 is the summary flag for parameter faults (2-8) and index 1 for calculation
		// faults (9, 10, 12); both start true and any detected fault clears its summary.
		validFaults[0] = true;
		validFaults[1] = true;

		// check pump Eval parameters

		// displacement
		if (pumpDisplacement.getActValue() == 0.0) {
			// An exact 0.0 counts as not entered; negative or tiny values pass this check.
			validFaults[2] = true;
			validFaults[0] = false;
		} else {
			validFaults[2] = false;
		}

		// nominal pressure
		if (pumpNomPressure.getActValue() == 0.0) {
			validFaults[3] = true;
			validFaults[0] = false;
		} else {
			validFaults[3] = false;
		}

		// max pressure
		if (pumpMaxPressure.getActValue() == 0.0) {
			validFaults[4] = true;
			validFaults[0] = false;
		} else {
			validFaults[4] = false;
		}

		// nominal input speed
		if (pumpNomInputSpeed.getActValue() == 0.0) {
			validFaults[5] = true;
			validFaults[0] = false;
		} else {
			validFaults[5] = false;
		}

		// max input speed
		if (pumpMaxInputSpeed.getActValue() == 0.0) {
			validFaults[6] = true;
			validFaults[0] = false;
		} else {
			validFaults[6] = false;
		}

		// max pump input acceleration
		if (pumpMaxAcceleration.getActValue() == 0.0) {
			validFaults[7] = true;
			validFaults[0] = false;
		} else {
			validFaults[7] = false;
		}

		// inertia
		if (pumpInertia.getActValue() == 0.0) {
			validFaults[8] = true;
			validFaults[0] = false;
		} else {
			validFaults[8] = false;
		}

		// check pump Eval calculations

		// max pressure
		if (pumpMaxPressure.getActValue() < Math.abs(pumpMaxOccuredPressure.getActValue())) {
			// error
			validFaults[9] = true;
			// Occurred values are compared by magnitude, so a negative peak of pressure, speed or
			// acceleration also counts against the limit.
			validFaults[1] = false;
		} else {
			validFaults[9] = false;
		}

		// max speed
		if ((pumpMaxInputSpeed.getActValue() < Math.abs(pumpMaxOccuredSpeed.getActValue()))
				|| (pumpMaxInputSpeed.getActValue() < Math.abs(pumpMinOccuredSpeed.getActValue()))) {
			// error
			validFaults[10] = true;
			validFaults[1] = false;
		} else {
			validFaults[10] = false;
		}

		// max acceleration
		if (pumpMaxAcceleration.getActValue() < Math.abs(pumpMaxOccuredAcceleration.getActValue())) {
			// error
			validFaults[12] = true;
			validFaults[1] = false;
		} else {
			validFaults[12] = false;
		}

		// get Drv Component efficiency (attribute ability)
		if (validFaults[1]) {
			// Ability is the inverse of the energy loss, e.g. a loss of 250 gives 0.004; lower
			// loss ranks higher.
			if (pumpEnergyLoss.getActValue() > (double) 0) {
				drvCompAbility = Math.abs(1 / pumpEnergyLoss.getActValue());
			} else {
				// Zero or negative loss is treated as lossless and gets the highest possible
				// ability instead of dividing by zero.
				drvCompAbility = Double.MAX_VALUE;
			}
		} else {
			// Calculation faults give 0.0, and parameter faults override that with -1, so a
			// missing parameter ranks below an overloaded pump.
			drvCompAbility = 0.0;
		}

		if (!validFaults[0]) {
			drvCompAbility = -1;
		}

		// set picture of button to indicate if Drv Component is valid or not
		URL temp_URL;
		int temp_ButtonImageNumber;
		if (validFaults[0] && validFaults[1]) {
			// image green
			temp_URL = getClass().getResource("greenPoint.png");
			temp_ButtonImageNumber = 0;
		} else {
			// image red
			temp_URL = getClass().getResource("redPoint.png");
			temp_ButtonImageNumber = 1;
		}

		// set button image
		if (!(databaseRepresentative)) {
			// Only a component placed on an axis has a select button to update; a database
			// representative skips that but still updates its own check image.
			axis.setAxisCompPosSelectButtonImage(this, temp_ButtonImageNumber);
		}
		checkButtonImage.setImage(Toolkit.getDefaultToolkit().getImage(temp_URL));

		return validFaults;
	}

	@Override
	protected void drawLoadDiagram(Graphics g) {

		Graphics2D g2 = (Graphics2D) g;

		double temp_Width = chartArea.getBounds2D().getWidth();
		double temp_Height = chartArea.getBounds2D().getHeight();
		double temp_MinX = chartArea.getBounds2D().getMinX();
		double temp_MaxX = chartArea.getBounds2D().getMaxX();
		double temp_MinY = chartArea.getBounds2D().getMinY();
		double temp_MaxY = chartArea.getBounds2D().getMaxY();

		double temp_ZeroPtX = temp_MinX;
		// Origin is the bottom-left corner of the chart area; y values are subtracted from it
		// because screen y grows downward.
		double temp_ZeroPtY = temp_Height + temp_MinY;

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setColor(Settings.chartDataGridColor);
		g2.setColor(Color.white);
		g2.setStroke(new BasicStroke(1.0F));
		g2.setFont(Settings.STANDARD_FONT);

		// draw axes
		int temp_GridLines_X = (int) temp_Width / 25;
		// Tick count is one per 25 px, rounded down to an even number, e.g. a width of 310 gives
		// 12, 315 gives 12 and 335 gives 13 then 12. A width below 50 gives 0 and the tick spacing
		// then divides by zero, giving NaN or infinite positions.
		if (temp_GridLines_X % 2 != 0) {
			temp_GridLines_X = temp_GridLines_X - 1;
		}

		g2.setColor(Settings.chartDataGridColor);
		g2.setStroke(new BasicStroke(2.0F));
		for (int i = 0; i <= temp_GridLines_X; i++) {

			// Ticks span only width - 10, so the last tick sits 10 px before the end of the axis,
			// the same span used by temp_xNorm.
			g2.draw(new Line2D.Double(temp_MinX + (i * (temp_Width - 10) / temp_GridLines_X), temp_MaxY + 0,
					temp_MinX + (i * (temp_Width - 10) / temp_GridLines_X),
					temp_MaxY + 5 + 0));
			// name x axis
			if (i == temp_GridLines_X) {
				g2.drawString(axisNamesChart[0],
						(int) (temp_MinX - 4 + (i * (temp_Width - 10) / temp_GridLines_X)),
						(int) temp_MaxY + 12 + 5 + 0);
			}
		}

		// Axis x
		g2.draw(new Line2D.Double(temp_MinX, temp_MaxY + 0, temp_MaxX, temp_MaxY + 0));

		int temp_GridLines_Y = (int) temp_Height / 25;
		// check if number of points per side is even
		if (temp_GridLines_Y % 2 != 0) {
			temp_GridLines_Y = temp_GridLines_Y - 1;
		}

		for (int i = 0; i <= temp_GridLines_Y; i++) {
			g2.draw(new Line2D.Double(temp_MinX - 0,
					temp_MinY + 10 + (i * (temp_Height - 10) / temp_GridLines_Y),
					temp_MinX - 5 - 0,
					temp_MinY + 10 + (i * (temp_Height - 10) / temp_GridLines_Y)));
			// The y-axis name goes at the top tick; i is 0 here, so the (temp_Height - 20) term
			// adds nothing.
			if (i == 0) {
				g2.drawString(axisNamesChart[1],
						(int) (temp_MinX - 25),
						(int) (temp_MinY + 4 + 10 + (i * (temp_Height - 20) / temp_GridLines_Y)));
			}
		}
		// Axis y
		g2.draw(new Line2D.Double(temp_MinX - 0, temp_MinY, temp_MinX - 0, temp_MaxY));

		// get absolute max occuredPressure and max component pressure for scaling x-axis
		// do not scale with real max pressure, but with max between max occured
		// pressure and pump pressure (to assure overlap on the picture) and
		// set max of x-axis to this value
		double temp_AbsMaxPressure = Math.max(pumpMaxOccuredPressure.getActValue(),
				pumpMaxPressure.getActValue());

		// x-axis scaling factor
		double temp_xNorm = 1.0;
		// With no pressure data at all, the scale stays 1.0 to avoid dividing by zero.
		if (temp_AbsMaxPressure != 0.0) {
			// Scaling to the larger of occurred and allowed pressure keeps both the load path and
			// the limit box inside the chart, e.g. a width of 410 and a maximum of 400 give 1 px
			// per pressure unit.
			temp_xNorm = ((temp_Width - 10) / temp_AbsMaxPressure);
		}

		// get absolute max occured volume flow and max component volume flow for
		// scaling y-axis
		// do not scale with real max volume flow, but with max between max occured
		// volume flow and pump volume flow (to assure overlap on the picture) and set
		// max of y-axis to this value
		double temp_AbsMaxVolumeFlow = Math.max(pumpMaxOccuredVolumeFlow.getActValue(),
				pumpMaxVolumeFlow);

		// y-axis scaling factor
		double temp_yNorm_Q = 1.0;
		if (temp_AbsMaxVolumeFlow != 0.0) {
			temp_yNorm_Q = ((temp_Height - 10) / temp_AbsMaxVolumeFlow);
		}

		// nominal pump data
		thermalDataPath.reset();
		// draw nominal data volume flow path
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);

		// Nominal data is drawn as a box: a horizontal line at nominal flow out to nominal
		// pressure, then down to the x-axis.
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - pumpNomVolumeFlow * temp_yNorm_Q);
		thermalDataPath.lineTo(temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm,
				temp_ZeroPtY - pumpNomVolumeFlow * temp_yNorm_Q);
		thermalDataPath.lineTo(temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);

		maxDataPath.reset();
		// draw max allowed component data volume flow path
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.setStroke(new BasicStroke(
				2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,
				1.0F, new float[] { 10F, 10F }, 0.0F));

		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY - pumpMaxVolumeFlow * temp_yNorm_Q);
		maxDataPath.lineTo(temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm,
				temp_ZeroPtY - pumpMaxVolumeFlow * temp_yNorm_Q);
		maxDataPath.lineTo(temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);

		// operating point, draw operating point in picture and create a path between
		// points (better visualization)
		// check if the array contains parameters, otherwise exception could occur
		if (dataValue_0.length > 0) {

			loadDataPath.reset();
			// draw operating path of component volume flow
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
			g2.setStroke(new BasicStroke(1.0F));

			for (int i = 0; i < dataValue_0.length; i++) {
				if (i == 0) {
					// Absolute values fold negative pressure or flow samples into the positive
					// quadrant drawn here.
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm,
							temp_ZeroPtY - Math.abs(dataValue_11[i]) * temp_yNorm_Q);
				} else {
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm,
							temp_ZeroPtY - Math.abs(dataValue_11[i]) * temp_yNorm_Q);
				}
			}
			g2.draw(loadDataPath);

			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);

			int temp_WidthArc = 8;
			// Marks the average operating point as an 8 px filled circle centred on the scaled
			// average pressure and flow.
			g2.fillArc(
					(int) (temp_ZeroPtX + pumpAverageOccuredPressure.getActValue() * temp_xNorm) - (temp_WidthArc / 2),
					(int) (temp_ZeroPtY - pumpAverageOccuredVolumeFlow.getActValue() * temp_yNorm_Q)
							- (temp_WidthArc / 2),
					temp_WidthArc,
					temp_WidthArc,
					0, 360);
		}

		// do not scale with real max power, but with max between max occured power
		// and pump power (to assure overlap on the picture)
		double temp_AbsMaxPower = Math.max(
				pumpMaxOccuredDeliveryPower.getActValue(), pumpMaxPower);

		// y-axis scaling factor
		double temp_yNorm_P = 1.0;
		if (temp_AbsMaxPower != 0.0) {
			temp_yNorm_P = ((temp_Height - 10) / temp_AbsMaxPower);
		}

		// nominal pump data
		thermalDataPath.reset();
		// draw nominal data power path
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
		g2.setStroke(new BasicStroke(2.0F));

		// Unlike the flow box, the power curves start at the origin and rise in a straight line to
		// the power at nominal or max pressure.
		thermalDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
		thermalDataPath.lineTo(temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm,
				temp_ZeroPtY - pumpNomPower.getActValue() * temp_yNorm_P);
		thermalDataPath.lineTo(temp_ZeroPtX + pumpNomPressure.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(thermalDataPath);

		maxDataPath.reset();
		// draw max allowed component data power path
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
		g2.setStroke(new BasicStroke(
				2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,
				1.0F, new float[] { 10F, 10F }, 0.0F));

		maxDataPath.moveTo(temp_ZeroPtX, temp_ZeroPtY);
		maxDataPath.lineTo(temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm,
				temp_ZeroPtY - pumpMaxPower * temp_yNorm_P);
		maxDataPath.lineTo(temp_ZeroPtX + pumpMaxPressure.getActValue() * temp_xNorm, temp_ZeroPtY);
		g2.draw(maxDataPath);

		// operating point, draw operating point in picture and create a path between
		// points (better visualization)
		// check if the array contains parameters, otherwise exception could occur
		if (dataValue_0.length > 0) {

			loadDataPath.reset();
			// draw operating path of component power
			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
			g2.setStroke(new BasicStroke(1.0F));

			for (int i = 0; i < dataValue_0.length; i++) {
				if (i == 0) {
					loadDataPath.moveTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm,
							temp_ZeroPtY - Math.abs(dataValue_15[i]) * temp_yNorm_P);
				} else {
					loadDataPath.lineTo(temp_ZeroPtX + Math.abs(dataValue_7[i]) * temp_xNorm,
							temp_ZeroPtY - Math.abs(dataValue_15[i]) * temp_yNorm_P);
				}
			}
			g2.draw(loadDataPath);

			g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
			int temp_WidthArc = 8;
			g2.fillArc(
					(int) (temp_ZeroPtX + pumpAverageOccuredPressure.getActValue() * temp_xNorm) - (temp_WidthArc / 2),
					(int) (temp_ZeroPtY - pumpAverageOccuredDeliveryPower.getActValue() * temp_yNorm_P)
							- (temp_WidthArc / 2),
					temp_WidthArc,
					temp_WidthArc,
					0, 360);
		}

		// draw legend
		int temp_LegendPosX_Q = (int) (temp_MinX + 20
				+ (temp_GridLines_X * (temp_Width - 10) / temp_GridLines_X));
		// Legend lines are spaced 16 px apart; the P(p) block starts 64 px down, right after the
		// four Q(p) lines.
		int temp_LegendPosY_Q = (int) (temp_MinY + 10 + 10);

		// legend draw Q(p) part
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][0],
				temp_LegendPosX_Q, temp_LegendPosY_Q);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][1],
				temp_LegendPosX_Q, temp_LegendPosY_Q + 16);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_1);
		g2.drawString("—  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][2],
				temp_LegendPosX_Q, temp_LegendPosY_Q + 32);
		g2.drawString("•  " + CHART_LEGEND_NAMES_1[language.getActIntValue()][3],
				temp_LegendPosX_Q, temp_LegendPosY_Q + 48);

		int temp_LegendPosX_P = temp_LegendPosX_Q;
		int temp_LegendPosY_P = temp_LegendPosY_Q + 64;

		// legend draw P(p) part
		g2.setColor(Settings.MAX_DATA_PATH_COLOR_2);
		g2.drawString("—  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][0],
				temp_LegendPosX_P, temp_LegendPosY_P);
		g2.setColor(Settings.THERM_DATA_PATH_COLOR_2);
		g2.drawString("—  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][1],
				temp_LegendPosX_P, temp_LegendPosY_P + 16);
		g2.setColor(Settings.LOAD_DATA_PATH_COLOR_2);
		g2.drawString("—  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][2],
				temp_LegendPosX_P, temp_LegendPosY_P + 32);
		g2.drawString("•  " + CHART_LEGEND_NAMES_2[language.getActIntValue()][3],
				temp_LegendPosX_P, temp_LegendPosY_P + 48);

	}

}
