import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The motion profiles of one load-cycle sequence (SeqCalc): boundary values of the polynomial,
 * trapeze and rounded trapeze profiles, the stop profiles, and the no-solution case.
 */
public class SeqCalcTest {

	/**
	 * Tolerance for values the profiles compute in closed form; the polynomial's slope checks and
	 * the square-root peaks use looser bounds.
	 */
	private static final double EPS = 1e-6;

	/** Rows {duration, jerk, a, v, s}: end state of the table and the largest |a|, |v|, |j|. */
	private static double[] endAndPeaks(double[][] _table) {
		// Returns {end a, end v, end s, peak |a|, peak |v|, peak |j|, total time}. Row 0 is the
		// start state, so the loop from 1 leaves its duration, jerk and values out of the sums and
		// peaks.
		double[] temp_End = _table[_table.length - 1];
		double temp_a = 0, temp_v = 0, temp_j = 0, temp_t = 0;
		for (int k = 1; k < _table.length; k++) {
			// A negative phase duration would make the summed time and the peaks meaningless, so
			// every row is checked here.
			assertTrue(_table[k][0] >= 0);
			temp_t += _table[k][0];
			temp_j = Math.max(temp_j, Math.abs(_table[k][1]));
			temp_a = Math.max(temp_a, Math.abs(_table[k][2]));
			temp_v = Math.max(temp_v, Math.abs(_table[k][3]));
		}
		return new double[] {temp_End[2], temp_End[3], temp_End[4], temp_a, temp_v, temp_j, temp_t};
	}

	@Test
	public void polynomialMeetsEveryGivenBoundaryValueAndItsSamplesAreConsistent() {
		// t_0 1 s, 2 s long, s from 0.5 by 3, v 0 -> 1, a 0.5 -> -1
		ArrayList<double[]> temp_Lines = SeqCalc.getMotionDataPolynom(
				new double[] {1, 2, 0.5, 3, 0, 1, 0.5, -1}, new boolean[] {true, true, true, true, true});
		// Samples are {t, s, v, a}. The first sample lies at t_0 = 1 and the last at t_0 +
		// duration = 3, with s = 0.5 + 3.
		double[] temp_First = temp_Lines.get(0);
		double[] temp_Last = temp_Lines.get(temp_Lines.size() - 1);
		assertEquals(1, temp_First[0], EPS);
		assertEquals(0.5, temp_First[1], EPS);
		assertEquals(0, temp_First[2], EPS);
		assertEquals(0.5, temp_First[3], EPS);
		assertEquals(3, temp_Last[0], EPS);
		assertEquals(3.5, temp_Last[1], EPS);
		assertEquals(1, temp_Last[2], EPS);
		assertEquals(-1, temp_Last[3], EPS);
		// speed is the slope of the position, acceleration the slope of the speed
		for (int i = 1; i < temp_Lines.size() - 1; i++) {
			double[] temp_Prev = temp_Lines.get(i - 1), temp_Next = temp_Lines.get(i + 1);
			double temp_dt = temp_Next[0] - temp_Prev[0];
			assertEquals(temp_Lines.get(i)[2], (temp_Next[1] - temp_Prev[1]) / temp_dt, 1e-2);
			assertEquals(temp_Lines.get(i)[3], (temp_Next[2] - temp_Prev[2]) / temp_dt, 1e-2);
		}
	}

	@Test
	public void polynomialLeavesValuesWithoutFlagToTheCalculation() {
		// only the final speed given: constant acceleration (4 - 2)/2 = 1, distance (2 + 4)/2*2 = 6
		ArrayList<double[]> temp_Lines = SeqCalc.getMotionDataPolynom(
				new double[] {0, 2, 0, 99, 2, 4, 99, 99}, new boolean[] {false, true, true, false, false});
		double[] temp_Last = temp_Lines.get(temp_Lines.size() - 1);
		assertEquals(6, temp_Last[1], EPS);
		assertEquals(4, temp_Last[2], EPS);
		// The 99 entries have no flag, so none of them may show up. A constant acceleration of 1
		// at both ends shows that a_0 and a_end were computed, not taken over.
		assertEquals(1, temp_Lines.get(0)[3], EPS);
		assertEquals(1, temp_Last[3], EPS);
	}

	@Test
	public void polynomialHasNoSolutionForNegativeOrZeroDurationWithEndValues() {
		// Duration -1 with only its flag set gives null.
		assertNull(SeqCalc.getMotionDataPolynom(new double[] {0, -1, 0, 1, 0, 0, 0, 0},
				new boolean[] {false, true, false, false, false}));
		// Duration 0 gives null even with end values flagged.
		assertNull(SeqCalc.getMotionDataPolynom(new double[] {0, 0, 0, 1, 0, 0, 0, 0},
				new boolean[] {true, true, false, false, false}));
	}

	@Test
	public void trapezeReachesMaxSpeedAndStopsAtTheDistance() {
		// from rest at s 1: a_max 2, v_max 4, 20 long: 2 s up, 3 s at 4, 2 s down
		double[][] temp_Table = SeqCalc.getMotionDataTrapeze(new double[] {0, 0, 0, 1, 0}, new double[] {0, 2, 4, 20});
		double[] temp_Result = endAndPeaks(temp_Table);
		assertEquals(0, temp_Result[1], EPS);
		assertEquals(21, temp_Result[2], EPS);
		assertEquals(2, temp_Result[3], EPS);
		assertEquals(4, temp_Result[4], EPS);
		assertEquals(7, temp_Result[6], EPS);
	}

	@Test
	public void trapezeTooShortForMaxSpeedTurnsAtALowerPeak() {
		// 4 long with a_max 2: peak speed sqrt(a_max*s) = 2.828 < v_max 10, up and down 1.414 s each
		double[][] temp_Table = SeqCalc.getMotionDataTrapeze(new double[] {0, 0, 0, 0, 0}, new double[] {0, 2, 10, 4});
		double[] temp_Result = endAndPeaks(temp_Table);
		assertEquals(0, temp_Result[1], EPS);
		assertEquals(4, temp_Result[2], EPS);
		assertEquals(Math.sqrt(8), temp_Result[4], 1e-4);
		assertEquals(2 * Math.sqrt(2), temp_Result[6], 1e-4);
	}

	@Test
	public void roundedTrapezeKeepsJerkAndAccelerationLimitsAndStopsAtTheDistance() {
		// moving at 1 with a_0 0.5: j_max 4, a_max 2, v_max 3, 10 long
		double[][] temp_Table = SeqCalc.getMotionDataTrapezeRounded(new double[] {0, 0.5, 1, 0, 0}, new double[] {4, 2, 3, 10});
		double[] temp_Result = endAndPeaks(temp_Table);
		assertEquals(0, temp_Result[0], EPS);
		assertEquals(0, temp_Result[1], EPS);
		assertEquals(10, temp_Result[2], EPS);
		assertTrue(temp_Result[3] <= 2 + EPS);
		assertEquals(3, temp_Result[4], 1e-4);
		// The peak jerk must reach j_max exactly; a rounded profile never uses less.
		assertEquals(4, temp_Result[5], EPS);
		// acceleration changes only through the jerk: a_end = a_start + j*t in every phase
		for (int k = 1; k < temp_Table.length; k++) {
			// Rows must chain: each row's end acceleration is the previous row's plus its jerk
			// times its duration.
			assertEquals(temp_Table[k][2], temp_Table[k - 1][2] + temp_Table[k][1] * temp_Table[k][0], EPS);
		}
	}

	@Test
	public void roundedTrapezeStartingInMotionGoesOnRatherThanSlowingDownFirst() {
		// at 3 with j_max 4, a_max 2: the stop alone takes 2 s over 3; 3.5 in about 2.15 s, not
		// by slowing to 1 first (2.5 s)
		double[][] temp_Table = SeqCalc.getMotionDataTrapezeRounded(new double[] {0, 0, 3, 0, 0}, new double[] {4, 2, 4, 3.5});
		double[] temp_Result = endAndPeaks(temp_Table);
		assertEquals(0, temp_Result[1], EPS);
		assertEquals(3.5, temp_Result[2], EPS);
		// The bound 2.2 lies between the expected 2.15 s and the 2.5 s of slowing down first.
		assertTrue(temp_Result[6] < 2.2);
	}

	@Test
	public void stopProfilesGiveTheShortestStoppingDistance() {
		// v_0 4, a_max 2: trapeze stops in 2 s after 4; rounded (j_max 4): 0.5 + 1.5 + 0.5 s,
		// distance v_0*t_total/2 = 4*2.5/2 = 5
		double[][] temp_Stop = SeqCalc.getStoppMotionDataTrapeze(new double[] {0, 0, 4, 7, 0}, new double[] {4, 2, 10, 0});
		assertEquals(2, temp_Stop[1][0], EPS);
		assertEquals(0, temp_Stop[1][3], EPS);
		assertEquals(4, temp_Stop[1][4], EPS);
		double[][] temp_Rounded = SeqCalc.getStoppMotionDataTrapezeRounded(new double[] {0, 0, 4, 7, 0}, new double[] {4, 2, 10, 0});
		double[] temp_Result = endAndPeaks(temp_Rounded);
		assertEquals(0, temp_Result[0], EPS);
		assertEquals(0, temp_Result[1], EPS);
		// Rows 1 to 3 are the three phases, and row 3 holds the distance of 5.
		assertEquals(5, temp_Rounded[3][4], EPS);
		assertEquals(2.5, temp_Result[6], EPS);
	}
}
