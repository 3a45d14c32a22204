/*
 * Maps the names YAW, PITCH and ROLL to the ints 1 to 3 and back, with 0 meaning unset.
 */
package quarafen.SAutomotive_design;

public class EYpr_enumeration
{
	private static final int unset = 0;
	public static final int YAW = 1;
	public static final int PITCH = 2;
	public static final int ROLL = 3;
	private static final int dim = 3;
	public static final String[] values = new String[]
	{
		"YAW", "PITCH", "ROLL"
	};

	private static boolean isSet(int value)
	{
		if (value < YAW || value > ROLL)
		{
			return false;
		}
		return true;
	}

	public static int toInt(String value)
	{
		for (int i = 0; i < dim; i++)
		{
			if (values[i].equalsIgnoreCase(value))
			{
				// Returns the index plus one, so "pitch" in any case gives 2; a null or unmatched
				// name returns 0.
				return i + 1;
			}
		}
		return unset;
	}

	public static String toString(int value)
	{
		if (!isSet(value))
		{
			return "unset";
		}
		return values[value - 1];
	}
}
