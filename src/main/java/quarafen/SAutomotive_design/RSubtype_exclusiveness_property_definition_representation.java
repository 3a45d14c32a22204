/*
 * Runs a single check, wr1, over every CProperty_definition_representation instance found through
 * context.domain. Each instance goes through FType_check_function with the integer 3 and a
 * three-entry name list. The list holds KINEMATIC_PROPERTY_REPRESENTATION_RELATION,
 * MATERIAL_PROPERTY_REPRESENTATION and SHAPE_DEFINITION_REPRESENTATION, each joined to "*." and
 * "AUTOMOTIVE_DESIGN". Instances whose negated result has logical code 2 are gathered, and the
 * returned code comes from testing whether the gathered count is 0. run wraps rWr1 and appends
 * "wr1" to path1 when the code is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_property_definition_representation {
    boolean _already_initialized = false;
public void init(SdaiContext context)
		throws SdaiException
	{
		if (_already_initialized) return;
		_already_initialized = true;
	}
/**
 * Returns a logical code as an int rather than a Value, and run compares it with 1.
 */
public int rWr1(SdaiContext context)
		throws SdaiException
	{
	// TRUE when no instance of the supertype fails the subtype exclusiveness check
	Value	typenames_0;
	Value	instances;
	Value	failing;

	init(context);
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
			).set(context, "KINEMATIC_PROPERTY_REPRESENTATION_RELATION")));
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
			).set(context, "MATERIAL_PROPERTY_REPRESENTATION")));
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
			).set(context, "SHAPE_DEFINITION_REPRESENTATION")));
	// Which instances are checked depends only on the domain held by the passed context.
	ASdaiModel domain = context.domain;
	instances = Value.alloc(
		ExpressTypes.SET_GENERIC_TYPE
	).setInstancesAggregate(context, domain.getInstances(CProperty_definition_representation.class));
	failing = Value.alloc(instances).create();
	// With no members the loop body never runs, and the size compared below is that of failing as
	// it was created.
	if (instances.getActualJavaType() != 11) {
		for (int i = 1; i <= instances.getMemberCount(); i++) {
			Value member = instances.getByIndex(i);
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
		// The code is stored before the test so it can be returned unchanged whether or not "wr1"
		// was added.
		if ((result = rWr1(context)) == 1)
			path1.addUnordered("wr1");
		return result;
	}
}
