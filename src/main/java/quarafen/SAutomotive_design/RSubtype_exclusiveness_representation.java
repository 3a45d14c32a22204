/*
 * Applies one rule, wr1, to every CRepresentation instance in the domain of the given context.
 * rWr1 first fills a local list with nineteen type names, from
 * CONSTRUCTIVE_GEOMETRY_REPRESENTATION through VISUAL_APPEARANCE_REPRESENTATION in alphabetical
 * order, each combined with "*." and "AUTOMOTIVE_DESIGN". It then runs FType_check_function on
 * each instance with that list and the integer 3, and collects the instances whose negated result
 * has logical code 2. It returns the logical code of comparing the collection's size with 0. run
 * calls rWr1 and adds "wr1" to path1 when that code is 1, and init only sets a one-time flag.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_representation {
    /**
     * Instance field, so each object of this class tracks its own initialization; it is set in
     * init and not cleared in this class.
     */
    boolean _already_initialized = false;
/**
 * Returns at once after the first call. rWr1 calls it at its start, so the flag is set before any
 * check runs.
 */
public void init(SdaiContext context)
		throws SdaiException
	{
		if (_already_initialized) return;
		_already_initialized = true;
	}
/**
 * Everything rWr1 builds is local, so repeated calls redo the name list, the instance lookup and
 * the loop from the start.
 */
public int rWr1(SdaiContext context)
		throws SdaiException
	{
	// TRUE when no instance of the supertype fails the subtype exclusiveness check
	Value	typenames_0;
	Value	instances;
	Value	failing;

	init(context);
	// The list holds nineteen entries after the addMember calls below, and each entry is the
	// result of addOrUnionOrConcatenate on two string values.
	typenames_0 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "CONSTRUCTIVE_GEOMETRY_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "CONTACT_RATIO_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "DEFAULT_TOLERANCE_TABLE")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "DEFINITIONAL_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "DRAUGHTING_MODEL")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "FOUNDED_KINEMATIC_PATH")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "HARDNESS_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "KINEMATIC_FRAME_BACKGROUND_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "KINEMATIC_GROUND_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "KINEMATIC_LINK_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "MOMENTS_OF_INERTIA_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "PRESENTATION_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "SHAPE_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "SURFACE_TEXTURE_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "SYMBOL_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "TACTILE_APPEARANCE_REPRESENTATION")));
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "TEXT_STRING_REPRESENTATION")));
	// Last of the nineteen names; the list is complete only after this call, before
	// FType_check_function is first used.
	typenames_0.addMember(
		context,
		Value.alloc(
		).addOrUnionOrConcatenate(
			context,
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			Value.alloc(
				ExpressTypes.STRING_TYPE
			).set(context, "VISUAL_APPEARANCE_REPRESENTATION")));
	// Instances are read from context.domain at call time, so the outcome follows whatever that
	// domain holds then.
	ASdaiModel domain = context.domain;
	instances = Value.alloc(
		ExpressTypes.SET_GENERIC_TYPE
	).setInstancesAggregate(context, domain.getInstances(CRepresentation.class));
	// failing is allocated from instances and receives members only inside the loop.
	failing = Value.alloc(instances).create();
	// Members are examined only when the actual Java type of instances is not 11; otherwise
	// failing is unset and its size is taken as is.
	if (instances.getActualJavaType() != 11) {
		// Indexing is 1-based and inclusive, so with 4 instances the loop visits positions 1 to 4
		// and checks each once.
		for (int i = 1; i <= instances.getMemberCount(); i++) {
			Value member = instances.getByIndex(i);
			// A new FType_check_function is built per member and given the member, the
			// nineteen-name list and the integer 3. The logical NOT of its result decides
			// inclusion, and only code 2 adds the member.
			if (Value.alloc(
					ExpressTypes.LOGICAL_TYPE
				).NOT(
					new FType_check_function(
					).run(
						context,
						member,
						typenames_0,
						Value.alloc(
							ExpressTypes.INTEGER_TYPE
						).set(context, 3))).getLogical() == 2) {
				failing.addMember(context, member);
			} else if (instances.getDeclaredType() instanceof EArray_type) {
				member.unset();
				failing.addMember(context, member);
			}
		}
	} else {
		failing.unset();
	}
	// If the loop added no member, the size of failing is compared with 0 and the logical code of
	// that comparison is returned. With one added member the size is 1 and the comparison does not
	// hold.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
				context,
				Value.alloc(
					ExpressTypes.LOGICAL_TYPE
				).equal(
					context,
					Value.alloc(
						ExpressTypes.INTEGER_TYPE
					).sizeOfExt0(
						context,
						failing),
					Value.alloc(
						ExpressTypes.INTEGER_TYPE
					).set(context, 0))).getLogical();
	}
public int run(SdaiContext context, A_string path1)
		throws SdaiException
	{
		int	result;
		// Only a result of 1 records "wr1" in path1; any other code leaves path1 as it was and is
		// still returned.
		if ((result = rWr1(context)) == 1)
			path1.addUnordered("wr1");
		return result;
	}
}
