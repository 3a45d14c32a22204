/*
 * Yields the surface linked to a pcurve or surface argument and checks the result against the
 * surface definition before returning it.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The surface a pcurve lies on, or the argument itself when it is a surface.
 */
public class FAssociated_surface {
	Value arg;
	Value surf;

	public Value run(SdaiContext context, Value p0_arg) throws SdaiException {
		arg = Value.alloc(SAutomotive_design._st_pcurve_or_surface).set(p0_arg);
		surf = Value.alloc(CSurface.definition);
		// The pcurve branch runs only when the type membership test is TRUE; FALSE or UNKNOWN both
		// keep the argument itself as the surface.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PCURVE", "AUTOMOTIVE_DESIGN"), arg.typeOfV(context)).getLogical() == 2) {
			surf.set(context, arg.groupReference(context, CPcurve.class).getAttribute(CPcurve.attributeBasis_surface(null), context));
		} else {
			surf.set(context, arg);
		}
		return Value.alloc(CSurface.definition).set(context, surf).check(context, CSurface.definition);
	}
}
