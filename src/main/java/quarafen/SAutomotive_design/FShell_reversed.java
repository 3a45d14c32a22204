package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Reverses an open or a closed shell through its own reversal function; ? for any other value.
 */
public class FShell_reversed {
	/**
	 * run overwrites this field on each call, so one instance must not serve two calls at once.
	 */
	Value aShell;

	public Value run(SdaiContext context, Value _aShell) throws SdaiException {
		aShell = Value.alloc(SAutomotive_design._st_shell).set(_aShell);
		// The open shell test comes first, so a value that is both goes to FOpen_shell_reversed.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OPEN_SHELL", "AUTOMOTIVE_DESIGN"),
				aShell.typeOfV(context)).getLogical() == 2) {
			// The result is passed on as a generic value; FOpen_shell_reversed has already checked
			// its own oriented_open_shell.
			return Value.alloc(ExpressTypes.GENERIC_TYPE)
					.set(context, new FOpen_shell_reversed().run(context, aShell));
		} else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CLOSED_SHELL", "AUTOMOTIVE_DESIGN"),
				aShell.typeOfV(context)).getLogical() == 2) {
			return Value.alloc(ExpressTypes.GENERIC_TYPE)
					.set(context, new FClosed_shell_reversed().run(context, aShell));
		} else {
			// A shell of neither kind gives an unset generic value, with no type check.
			return Value.alloc(ExpressTypes.GENERIC_TYPE).unset();
		}
	}
}
