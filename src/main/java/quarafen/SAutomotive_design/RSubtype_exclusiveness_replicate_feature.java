/*
 * Checks every CReplicate_feature instance reachable through context.domain against four type
 * names. The names are CIRCULAR_PATTERN, FEATURE_PATTERN, MODIFIED_PATTERN and
 * RECTANGULAR_PATTERN, each combined with "*." and "AUTOMOTIVE_DESIGN". rWr1 assembles these names
 * and calls FType_check_function once per instance with the integer 3. It keeps the instances for
 * which the negated result has logical code 2 and returns the logical code of whether none were
 * kept. run invokes rWr1 and adds "wr1" to path1 on a result of 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_replicate_feature {
    boolean _already_initialized = false;
public void init(SdaiContext context)
		throws SdaiException
	{
		if (_already_initialized) return;
		_already_initialized = true;
	}
public int rWr1(SdaiContext context)
		throws SdaiException
	{
	// TRUE when no instance of the supertype fails the subtype exclusiveness check
	Value	typenames_0;
	Value	instances;
	Value	failing;

	init(context);
	// Four entries are appended in a fixed order, one addMember call per name, so adding a name
	// means adding one more such call.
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
			).set(context, "CIRCULAR_PATTERN")));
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
			).set(context, "FEATURE_PATTERN")));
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
			).set(context, "MODIFIED_PATTERN")));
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
			).set(context, "RECTANGULAR_PATTERN")));
	ASdaiModel domain = context.domain;
	// domain.getInstances is given the CReplicate_feature class, and its result is wrapped as a
	// set value for indexed reading.
	instances = Value.alloc(
		ExpressTypes.SET_GENERIC_TYPE
	).setInstancesAggregate(context, domain.getInstances(CReplicate_feature.class));
	failing = Value.alloc(instances).create();
	if (instances.getActualJavaType() != 11) {
		for (int i = 1; i <= instances.getMemberCount(); i++) {
			Value member = instances.getByIndex(i);
			// For a member whose negated check has code 2, the member is appended to failing and
			// the size taken below rises by one.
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
		if ((result = rWr1(context)) == 1)
			path1.addUnordered("wr1");
		return result;
	}
}
