import java.util.ArrayList;

/**
 * Motion of one sequence of a load cycle: polynomial profile, trapeze profile (constant
 * accelerations) and rounded trapeze profile (limited jerk). Used by the load-cycle editors.
 *
 * Trapeze results are tables double[][]: row 0 is the start state, each later row one motion
 * phase. Columns: 0 duration of the phase (0 in row 0), 1 jerk, 2 acceleration, 3 speed,
 * 4 position, columns 2 to 4 holding the values at the end of the phase. In the trapeze profile
 * the acceleration of a phase is constant (column 2, jerk 0); in the rounded profile the jerk of
 * a phase is constant (column 1).
 */
public class SeqCalc {

	/** Number of time steps of a polynomial sequence; it gives NUMBER_OF_STEPS + 1 sample lines. */
	private static final int NUMBER_OF_STEPS = 100;

	/** Number of bisection steps for the peak speed of a trapeze profile. */
	private static final int NUMBER_OF_ITERATIONS = 100;

	/**
	 * Polynomial profile s(t) of lowest degree that meets the given boundary values.
	 * startAndEndValues: {t_0, t_delta, s_0, s_delta, v_0, v_1, a_0, a_1}.
	 * enabledValues: {s_delta, t_delta, v_1, a_0, a_1}; start time, duration, start position and
	 * start speed are always given. A value with a false flag is not imposed and follows from the
	 * polynomial (e.g. only v_1 given: constant acceleration; all given: polynomial of 5th degree).
	 * Returns NUMBER_OF_STEPS + 1 lines {t, s, v, a} from t_0 to t_0 + t_delta, or null if there
	 * is no solution (negative duration, or end values imposed on a sequence of zero duration).
	 */
	public static ArrayList<double[]> getMotionDataPolynom(double[] startAndEndValues, boolean[] enabledValues) {
		double temp_T = startAndEndValues[1];
		// coefficients c_k of s(t) = c_0 + c_1*t + ... + c_5*t^5, t measured from t_0
		double[] temp_c = new double[6];
		temp_c[0] = startAndEndValues[2];
		temp_c[1] = startAndEndValues[4];
		// c_0 = s_0 and c_1 = v_0 are always fixed; a given a_0 also fixes c_2 = a_0/2. temp_known
		// counts these fixed start coefficients.
		int temp_known = 2;
		if (enabledValues[3]) {
			temp_c[2] = startAndEndValues[6]/2;
			temp_known = 3;
		}
		// end conditions: order of derivative and its value at t_delta times t_delta^order
		int [] temp_order = new int[3];
		double [] temp_rhs = new double[3];
		int temp_n = 0;
		// The end position is absolute (s_0 + s_delta), because the known c_0 is moved to the
		// right side like the other start coefficients.
		if (enabledValues[0]) {temp_order[temp_n] = 0; temp_rhs[temp_n++] = startAndEndValues[2] + startAndEndValues[3];}
		// Each end condition is multiplied by t_delta^order, so the matrix entries become plain
		// factors without powers of t_delta.
		if (enabledValues[2]) {temp_order[temp_n] = 1; temp_rhs[temp_n++] = startAndEndValues[5]*temp_T;}
		if (enabledValues[4]) {temp_order[temp_n] = 2; temp_rhs[temp_n++] = startAndEndValues[7]*temp_T*temp_T;}
		// This check comes after the end conditions are counted. With zero duration, any imposed
		// end value would give an empty system to solve for.
		if (temp_T < 0 || (temp_T == 0 && temp_n > 0)) return null;

		// Equations in d_k = c_k*t_delta^k: sum of k!/(k-order)!*d_k = rhs, with the known start
		// coefficients moved to the right side. Solved by Gauss elimination.
		double [][] temp_m = new double[temp_n][temp_n+1];
		for (int r=0; r<temp_n; r++) {
			temp_m[r][temp_n] = temp_rhs[r];
			// There is one unknown coefficient per end condition, so the degree is temp_known +
			// temp_n - 1. Example: only v_1 is given, so 2*d_2 = v_1*T - v_0*T, and a = 2*c_2 =
			// (v_1 - v_0)/T.
			for (int k=0; k<temp_known+temp_n; k++) {
				// The factor k!/(k-order)! for orders 0, 1 and 2; it is already 0 for k < order.
				double temp_f = (temp_order[r] == 0) ? 1 : (temp_order[r] == 1) ? k : k*(k-1);
				if (k < temp_known) temp_m[r][temp_n] -= temp_f*temp_c[k]*Math.pow(temp_T, k);
				else temp_m[r][k-temp_known] = temp_f;
			}
		}
		for (int r=0; r<temp_n; r++) {
			int temp_pivot = r;
			// Partial pivoting: the row with the largest entry in this column is swapped up, to
			// limit rounding errors.
			for (int i=r+1; i<temp_n; i++) if (Math.abs(temp_m[i][r]) > Math.abs(temp_m[temp_pivot][r])) temp_pivot = i;
			double [] temp_row = temp_m[r]; temp_m[r] = temp_m[temp_pivot]; temp_m[temp_pivot] = temp_row;
			if (temp_m[r][r] == 0) return null;
			// Elimination runs in all other rows, above and below, so the matrix ends diagonal and
			// each unknown is a single division.
			for (int i=0; i<temp_n; i++) {
				if (i == r) continue;
				double temp_f = temp_m[i][r]/temp_m[r][r];
				for (int k=r; k<=temp_n; k++) temp_m[i][k] -= temp_f*temp_m[r][k];
			}
		}
		// Undoes d_k = c_k*t_delta^k. Here t_delta > 0, since zero duration with conditions has
		// already returned null.
		for (int r=0; r<temp_n; r++) temp_c[temp_known+r] = temp_m[r][temp_n]/temp_m[r][r]/Math.pow(temp_T, temp_known+r);

		ArrayList<double[]> temp_DataLineList = new ArrayList<double[]>(0);
		for (int i=0; i<=NUMBER_OF_STEPS; i++) {
			// With zero duration all lines are equal, at t_0 and at the start state.
			double temp_t = temp_T*((double)i/NUMBER_OF_STEPS);
			double [] temp_DataLine = {startAndEndValues[0] + temp_t, 0, 0, 0};
			for (int k=0; k<temp_c.length; k++) {
				temp_DataLine[1] += temp_c[k]*Math.pow(temp_t, k);
				if (k > 0) temp_DataLine[2] += k*temp_c[k]*Math.pow(temp_t, k-1);
				if (k > 1) temp_DataLine[3] += k*(k-1)*temp_c[k]*Math.pow(temp_t, k-2);
			}
			temp_DataLineList.add(temp_DataLine);
		}
		return temp_DataLineList;
	}

	/**
	 * Trapeze profile: moves by s_delta and ends at rest, with accelerations +-a_max and speeds up
	 * to v_max. startValues: {jerk, a_0, v_0, s_0, t_0}; maxValues: {j_max, a_max, v_max, s_delta}.
	 * Returns row 0 and 3 phases: change of speed to the peak speed, constant speed, stop.
	 */
	public static double[][] getMotionDataTrapeze(double[] startValues, double[] maxValues) {
		return getMotionData(startValues, maxValues, false);
	}

	/**
	 * Rounded trapeze profile: like getMotionDataTrapeze, but the acceleration changes with jerk
	 * +-j_max, starting from a_0. Returns row 0 and 7 phases (3 to the peak speed, constant speed,
	 * 3 to stop).
	 */
	public static double[][] getMotionDataTrapezeRounded(double[] startValues, double[] maxValues) {
		return getMotionData(startValues, maxValues, true);
	}

	/**
	 * Shortest stop from the start state with deceleration a_max (arguments as
	 * getMotionDataTrapeze, s_delta unused). Column 4 counts the distance from the start point, so
	 * row 1, the only phase, holds the stopping distance.
	 */
	public static double[][] getStoppMotionDataTrapeze(double[] startValues, double[] maxValues) {
		// The start position is set to 0, so column 4 counts the distance from the start point.
		return getMotionDataTable(new double[] {startValues[0], startValues[1], startValues[2], 0},
								  getSpeedChange(startValues[1], startValues[2], 0, maxValues[0], maxValues[1], false));
	}

	/**
	 * Shortest stop from the start state with jerk j_max and deceleration a_max (arguments as
	 * getMotionDataTrapezeRounded, s_delta unused). Column 4 counts the distance from the start
	 * point, so row 3, the last of the 3 phases, holds the stopping distance.
	 */
	public static double[][] getStoppMotionDataTrapezeRounded(double[] startValues, double[] maxValues) {
		return getMotionDataTable(new double[] {startValues[0], startValues[1], startValues[2], 0},
								  getSpeedChange(startValues[1], startValues[2], 0, maxValues[0], maxValues[1], true));
	}

	/**
	 * Speed change to the peak speed v_p, constant speed, stop. The direction of v_p is the one
	 * that remains after an immediate stop. |v_p| is v_max if the distance allows it, otherwise
	 * the speed (found by bisection) at which the phases without constant speed cover s_delta.
	 */
	private static double[][] getMotionData(double[] startValues, double[] maxValues, boolean _rounded) {
		// The distance of an immediate stop (peak speed 0, no constant phase). The target
		// direction is taken relative to this stopping point; if they are equal, the sign is 0 and
		// the profile only stops.
		double temp_s_stop = getDistance(startValues, maxValues, 0, 0, _rounded);
		double temp_sign = Math.signum(maxValues[3] - temp_s_stop);
		double temp_lo = 0;
		// Going on in the direction of motion: search above the start speed, where the distance
		// grows with |v_p| (below it the rounded profile's distance is not monotonic).
		if (temp_sign*startValues[2] > 0 && Math.abs(startValues[2]) < maxValues[2]
				&& temp_sign*(getDistance(startValues, maxValues, startValues[2], 0, _rounded) - maxValues[3]) <= 0) temp_lo = Math.abs(startValues[2]);
		double temp_hi = maxValues[2];
		// If the peak speed v_max does not overshoot s_delta, it is kept and the remaining
		// distance is covered at constant speed.
		if (temp_sign*(getDistance(startValues, maxValues, temp_sign*temp_hi, 0, _rounded) - maxValues[3]) > 0) {
			// 100 halvings narrow the interval to v_max/2^100, below double resolution.
			for (int i=0; i<NUMBER_OF_ITERATIONS; i++) {
				double temp_mid = (temp_lo + temp_hi)/2;
				if (temp_sign*(getDistance(startValues, maxValues, temp_sign*temp_mid, 0, _rounded) - maxValues[3]) > 0) temp_hi = temp_mid;
				else temp_lo = temp_mid;
			}
			// lo is kept, the side that does not overshoot, so the constant-speed time below stays
			// >= 0.
			temp_hi = temp_lo;
		}
		double temp_v_p = temp_sign*temp_hi;
		double temp_t_const = 0;
		// Example: s_delta 10, phases without constant speed covering 6 at v_p 2, so t_const = 2.
		// Math.max only absorbs rounding.
		if (temp_v_p != 0) temp_t_const = Math.max(0, (maxValues[3] - getDistance(startValues, maxValues, temp_v_p, 0, _rounded))/temp_v_p);
		return getMotionDataTable(startValues, getPhases(startValues, maxValues, temp_v_p, temp_t_const, _rounded));
	}

	/** Distance of the phases to the peak speed _v_p, at it for _t_const, and to stop. */
	private static double getDistance(double[] startValues, double[] maxValues, double _v_p, double _t_const, boolean _rounded) {
		double[][] temp_MotionData = getMotionDataTable(startValues, getPhases(startValues, maxValues, _v_p, _t_const, _rounded));
		return temp_MotionData[temp_MotionData.length-1][4] - startValues[3];
	}

	/** Phases {duration, jerk, start acceleration}: speed change to _v_p, constant speed, stop. */
	private static double[][] getPhases(double[] startValues, double[] maxValues, double _v_p, double _t_const, boolean _rounded) {
		double[][] temp_Change = getSpeedChange(startValues[1], startValues[2], _v_p, maxValues[0], maxValues[1], _rounded);
		// The stop starts from acceleration 0, because the speed change ends there in the rounded
		// profile.
		double[][] temp_Stop = getSpeedChange(0, _v_p, 0, maxValues[0], maxValues[1], _rounded);
		double[][] temp_Phases = new double[temp_Change.length + 1 + temp_Stop.length][];
		System.arraycopy(temp_Change, 0, temp_Phases, 0, temp_Change.length);
		temp_Phases[temp_Change.length] = new double[] {_t_const, 0, 0};
		System.arraycopy(temp_Stop, 0, temp_Phases, temp_Change.length + 1, temp_Stop.length);
		return temp_Phases;
	}

	/**
	 * Phases {duration, jerk, start acceleration} that change the speed from _v_0 to _v_1.
	 * Trapeze: one phase with acceleration +-_a_max (_a_0 is left). Rounded: from _a_0 with jerk
	 * +-_j_max to the peak acceleration (at most _a_max), constant acceleration, back to 0. The
	 * direction follows from the speed reached when the acceleration is taken back at once.
	 */
	private static double[][] getSpeedChange(double _a_0, double _v_0, double _v_1, double _j_max, double _a_max, boolean _rounded) {
		if (!_rounded) return new double[][] {{Math.abs(_v_1 - _v_0)/_a_max, 0, Math.signum(_v_1 - _v_0)*_a_max}};
		// The speed reached if a_0 is taken back to 0 at once with j_max is v_0 +
		// a_0*|a_0|/(2*j_max). A target below that needs a negative direction.
		double temp_sign = (_v_1 - _v_0 - _a_0*Math.abs(_a_0)/(2*_j_max) < 0) ? -1 : 1;
		double temp_a_0 = temp_sign*_a_0;
		double temp_dv = temp_sign*(_v_1 - _v_0);
		// Rising from a_0 to a_p and falling back to 0 changes the speed by (2*a_p^2 -
		// a_0^2)/(2*j_max), so a_p = sqrt(j_max*dv + a_0^2/2), capped at a_max.
		double temp_a_p = Math.min(_a_max, Math.sqrt(Math.max(0, _j_max*temp_dv + temp_a_0*temp_a_0/2)));
		double temp_t_1 = Math.abs(temp_a_p - temp_a_0)/_j_max;
		double temp_t_3 = temp_a_p/_j_max;
		double temp_t_2 = 0;
		// The speed change still missing after the two ramps (mean accelerations (a_0+a_p)/2 and
		// a_p/2) is made at constant a_p.
		if (temp_a_p > 0) temp_t_2 = Math.max(0, (temp_dv - (temp_a_0 + temp_a_p)/2*temp_t_1 - temp_a_p/2*temp_t_3)/temp_a_p);
		return new double[][] {{temp_t_1, temp_sign*Math.signum(temp_a_p - temp_a_0)*_j_max, _a_0},
							   {temp_t_2, 0, temp_sign*temp_a_p},
							   {temp_t_3, -temp_sign*_j_max, temp_sign*temp_a_p}};
	}

	/** Table of row 0 {0, jerk, a_0, v_0, s_0} and one row per phase, integrated phase by phase. */
	private static double[][] getMotionDataTable(double[] startValues, double[][] _Phases) {
		double[][] temp_MotionData = new double[_Phases.length + 1][];
		temp_MotionData[0] = new double[] {0, startValues[0], startValues[1], startValues[2], startValues[3]};
		for (int k=1; k<temp_MotionData.length; k++) {
			double temp_t = _Phases[k-1][0];
			double temp_j = _Phases[k-1][1];
			double temp_a = _Phases[k-1][2];
			double [] temp_Prev = temp_MotionData[k-1];
			// Exact integration over a phase of constant jerk, starting from the phase's own
			// acceleration. Example: t 2, j 0, a 1, v 0 gives v 2 and s 2.
			temp_MotionData[k] = new double[] {temp_t, temp_j, temp_a + temp_j*temp_t,
					temp_Prev[3] + temp_a*temp_t + temp_j/2*temp_t*temp_t,
					temp_Prev[4] + temp_Prev[3]*temp_t + temp_a/2*temp_t*temp_t + temp_j/6*temp_t*temp_t*temp_t};
		}
		return temp_MotionData;
	}
}
