/*
 * Checks one rule over every property_definition_representation instance in the context's domain.
 * The rule flags instances whose definition is a PROPERTY_DEFINITION and that fail
 * FSurface_condition_correlation. run returns the rule's code and adds the label "wr1" when that
 * code is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_representation_for_surface_condition {
	/**
	 * Set by the first init call so later calls skip the body.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context)
		throws SdaiException {
		if (_already_initialized) {
			return;
		}

		_already_initialized = true;
	}


	/**
	 * Rule wr1: each instance whose definition has PROPERTY_DEFINITION in its type set must
	 * satisfy FSurface_condition_correlation for its definition and used_representation.
	 */
	public int rWr1(SdaiContext context)
		throws SdaiException {
		init(context);

		Value extent = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Value representations = extent.setInstancesAggregate(context, domain.getInstances(CProperty_definition_representation.class));
		// Violating instances: defined by a property_definition without a surface condition correlation
		Value violations = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// An instance is added only when the qualified PROPERTY_DEFINITION name is in the
				// definition's type set and the negated function result equals 2; a new
				// FSurface_condition_correlation is created for each instance.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PROPERTY_DEFINITION")), representation.getAttribute("definition", context).typeOfV(context)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FSurface_condition_correlation().run(context, representation.getAttribute("definition", context), representation.getAttribute("used_representation", context)))).getLogical() == 2) {
					violations.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					// Array-typed extents keep a slot for a non-violating member by adding it
					// unset.
					representation.unset();
					violations.addMember(context, representation);
				}
			}
		} else {
			violations.unset();
		}

		int result_1;
		// The result is the logical comparison of the violation count with 0.
		result_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
			 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();

		return result_1;
	}


	public int run(SdaiContext context, A_string localRuleLabels)
		throws SdaiException {
		int wr_result;

		wr_result = rWr1(context);

		if (wr_result == 1) {
			localRuleLabels.addUnordered("wr1");
		}

		// Returns the single rule's code unchanged, so 1 means wr1 failed.
		return wr_result;
	}

}
