/*
 * Builds the set of closed shells of a manifold solid brep. The set always starts with the outer
 * shell. The voids are added only when some name in the instance's TYPEOF ends in BREP_WITH_VOIDS.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The shells of a manifold solid brep: its outer shell, and its voids when it is a brep with
 * voids.
 */
public class FMsb_shells {
	Value brep;
	Value returnSet;

	public Value run(SdaiContext context, Value _brep) throws SdaiException {
		brep = Value.alloc(CManifold_solid_brep.definition).set(_brep);
		returnSet = Value.alloc(SAutomotive_design._st_generalset_1_closed_shell).create()
				.addMember(context, brep.getAttribute(CManifold_solid_brep.attributeOuter(null), context));
		// The type names that end in BREP_WITH_VOIDS; ? when TYPEOF is ?.
		Value types = brep.typeOfV(context);
		Value withVoids = Value.alloc(types).create();
		if (types.getActualJavaType() != 11) {
			for (int k = 1; k <= types.getMemberCount(); k++) {
				Value msbtype = types.getByIndex(k);
				// LIKE with a leading wildcard matches any name ending in BREP_WITH_VOIDS,
				// whatever prefix it has.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).like(context, msbtype,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*BREP_WITH_VOIDS")).getLogical() == 2)
					withVoids.addMember(context, msbtype);
			}
		} else
			withVoids.unset();
		// One matching name is enough; any result but TRUE skips the union, leaving only the outer
		// shell.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(withVoids),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			// The voids are read through the brep_with_voids view of the same instance, and set
			// union drops any shell already present.
			returnSet.set(context, Value.alloc(SAutomotive_design._st_generalset_1_closed_shell).addOrUnionOrConcatenate(context, returnSet,
					brep.groupReference(context, CBrep_with_voids.class)
							.getAttribute(CBrep_with_voids.attributeVoids(null), context)));
		}
		return Value.alloc(SAutomotive_design._st_generalset_1_closed_shell).set(context, returnSet)
				.check(context, SAutomotive_design._st_generalset_1_closed_shell);
	}
}
