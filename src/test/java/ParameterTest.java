/*
 * Checks how a Parameter parses typed text: the comma is the decimal mark, and an out-of-range or
 * unreadable input makes setActValueAsString return false.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input rules of a parameter: comma decimals, and values outside the range are clipped.
 */
public class ParameterTest {

	private Parameter newVoltage() {
		// Starts at 400, inside the range 0 to 1000.
		return new Parameter("Spannung", "Voltage", 400.0, 0.0, 1000.0, "V", true, false);
	}

	@Test
	public void commaIsTheDecimalMarkAndPointsAreDropped() {
		Parameter temp_Parameter = newVoltage();
		assertTrue(temp_Parameter.setActValueAsString("1,5"));
		assertEquals(1.5, temp_Parameter.getActValue(), 0.0);
		assertTrue(temp_Parameter.setActValueAsString("1.5"));
		// The point is dropped, so 1.5 reads as 15.
		assertEquals(15.0, temp_Parameter.getActValue(), 0.0);
	}

	@Test
	public void valuesOutsideTheRangeAreClippedAndRefused() {
		Parameter temp_Parameter = newVoltage();
		assertFalse(temp_Parameter.setActValueAsString("2000"));
		// 2000 is refused, yet the value is still clipped to the upper limit 1000.
		assertEquals(1000.0, temp_Parameter.getActValue(), 0.0);
		assertFalse(temp_Parameter.setActValueAsString("abc"));
		// Unreadable text is refused and the value stays at 1000.
		assertEquals(1000.0, temp_Parameter.getActValue(), 0.0);
	}
}
