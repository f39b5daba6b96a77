import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Rules of Settings the jobs rest on: numbers shown in a language are read back to the same value,
 * and the unit tables that UnitLabel and the unit calculator convert with agree with each other.
 */
public class SettingsTest {

	@Test
	public void formattedNumbersAreReadBackInBothLanguages() {
		// Language 0 writes a decimal comma and a dot for thousands; language 1 is the other way
		// round.
		assertEquals("1.234,5678", Settings.formatDouble_8(1234.5678, 0));
		assertEquals("1,234.5678", Settings.formatDouble_8(1234.5678, 1));
		for (int temp_Language = 0; temp_Language <= 1; temp_Language++) {
			for (double temp_Value : new double[] {1234.5678, -0.00012345, 1.5E9, 42}) {
				// Relative tolerance 1E-7 on a value read back from the 8-digit format.
				assertEquals(temp_Value, Settings.formatString(Settings.formatDouble_8(temp_Value, temp_Language), temp_Language), Math.abs(temp_Value) * 1E-7);
				// The floor of 1E-5 covers -0.00012345, where the relative bound alone would be
				// about 1.2E-8.
				assertEquals(temp_Value, Settings.formatString(Settings.formatDouble(temp_Value, temp_Language, 5), temp_Language), Math.max(Math.abs(temp_Value) * 1E-4, 1E-5));
			}
		}
	}

	/** Every X_UNITS table with its X_VALUES table (public static fields of Settings). */
	private List<Object[]> unitTables() throws IllegalAccessException {
		List<Object[]> temp_Tables = new ArrayList<Object[]>();
		for (Field temp_Field : Settings.class.getFields()) {
			// getFields lists public fields only. The partner table is found by replacing _UNITS
			// with _VALUES in the name.
			if (Modifier.isStatic(temp_Field.getModifiers()) && temp_Field.getType() == String[].class && temp_Field.getName().contains("_UNITS")) {
				try {
					// A _VALUES field that is not a double[] fails later at the cast, not here.
					Object temp_Values = Settings.class.getField(temp_Field.getName().replace("_UNITS", "_VALUES")).get(null);
					temp_Tables.add(new Object[] {temp_Field.getName(), temp_Field.get(null), temp_Values});
				} catch (NoSuchFieldException e) {
					// a unit list without factors
				}
			}
		}
		return temp_Tables;
	}

	@Test
	public void unitTablesAgreeWithTheirKeysAndWithEachOther() throws IllegalAccessException {
		List<Object[]> temp_Tables = unitTables();
		for (Object[] temp_Table : temp_Tables) {
			String[] temp_Units = (String[]) temp_Table[1];
			double[] temp_Values = (double[]) temp_Table[2];
			assertEquals((String) temp_Table[0], temp_Units.length, temp_Values.length);
			// The key unit of a table (the one getUnitString answers with this table) has the factor 1.
			for (int i = 0; i < temp_Units.length; i++) {
				// Identity, not equality: getUnitString must return this very array for its key
				// unit.
				if (Settings.getUnitString(temp_Units[i]) == temp_Units) {
					assertSame(temp_Values, Settings.getUnitDividors(temp_Units[i]));
					assertEquals(temp_Units[i], 1.0, temp_Values[i], 0);
				}
			}
			// A unit that stands in two tables converts alike in both: the factors differ by one
			// ratio only (e.g. m and mm based lengths).
			for (Object[] temp_Other : temp_Tables) {
				String[] temp_OtherUnits = (String[]) temp_Other[1];
				double[] temp_OtherValues = (double[]) temp_Other[2];
				// NaN marks "no shared unit yet". The first shared unit fixes the ratio, and every
				// later one must match it to 1E-5. A table compared with itself gives ratio 1.
				double temp_Ratio = Double.NaN;
				for (int i = 0; i < temp_Units.length; i++) {
					// Bounded by both lengths, so a shorter factor table in the other entry cannot
					// be overrun.
					for (int j = 0; j < temp_OtherUnits.length && j < temp_OtherValues.length; j++) {
						if (temp_Units[i].equals(temp_OtherUnits[j])) {
							if (Double.isNaN(temp_Ratio)) {
								temp_Ratio = temp_Values[i] / temp_OtherValues[j];
							}
							assertEquals(temp_Table[0] + "/" + temp_Other[0] + " " + temp_Units[i], temp_Ratio, temp_Values[i] / temp_OtherValues[j], Math.abs(temp_Ratio) * 1E-5);
						}
					}
				}
			}
		}
	}
}
