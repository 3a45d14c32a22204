package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Builds an oriented closed shell with the faces of the given shell and the opposite orientation.
 */
public class FClosed_shell_reversed {
	Value aShell;
	Value theReverse;

	/**
	 * Both branches build the same three partials in the same order: connected_face_set,
	 * closed_shell and oriented_closed_shell, on the dummy group. Only the element and the
	 * orientation differ between them. For an oriented input, reversing twice returns the first
	 * element with its first orientation, because the orientation is negated twice.
	 */
	public Value run(SdaiContext context, Value _aShell) throws SdaiException {
		aShell = Value.alloc(CClosed_shell.definition).set(_aShell);
		theReverse = Value.alloc(COriented_closed_shell.definition);
		// The faces go into the connected_face_set part unchanged in both branches, read through
		// that partial.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_CLOSED_SHELL", "AUTOMOTIVE_DESIGN"),
				aShell.typeOfV(context)).getLogical() == 2) {
			// Already oriented: the same element with the orientation negated, not nested deeper.
			theReverse.set(context, SAutomotive_design.cDummy_tri(context)
					.addComplex(new Value(CConnected_face_set.definition)
							.addParameter(aShell.groupReference(context, CConnected_face_set.class)
									.getAttribute(CConnected_face_set.attributeCfs_faces(null), context)))
					.addComplex(new Value(CClosed_shell.definition))
					.addComplex(new Value(COriented_closed_shell.definition)
							.addParameter(aShell.groupReference(context, COriented_closed_shell.class)
									.getAttribute(COriented_closed_shell.attributeClosed_shell_element(null), context))
							.addParameter(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
									aShell.groupReference(context, COriented_closed_shell.class)
											.getAttribute(COriented_closed_shell.attributeOrientation(null), context)))));
		} else {
			// A plain closed shell becomes the element itself with orientation FALSE.
			theReverse.set(context, SAutomotive_design.cDummy_tri(context)
					.addComplex(new Value(CConnected_face_set.definition)
							.addParameter(aShell.groupReference(context, CConnected_face_set.class)
									.getAttribute(CConnected_face_set.attributeCfs_faces(null), context)))
					.addComplex(new Value(CClosed_shell.definition))
					.addComplex(new Value(COriented_closed_shell.definition)
							.addParameter(aShell)
							.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1))));
		}
		// Whichever branch ran, the complex must pass as an oriented_closed_shell here.
		return Value.alloc(COriented_closed_shell.definition).set(context, theReverse)
				.check(context, COriented_closed_shell.definition);
	}
}
