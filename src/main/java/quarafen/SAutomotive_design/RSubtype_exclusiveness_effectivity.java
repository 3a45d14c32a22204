/*
 * Checks a rule over every CEffectivity instance in the context's domain. It creates a list of two
 * qualified entity names, runs the negated type_check against that list for each instance, keeps
 * those that give TRUE, and returns whether the kept count equals 0. run delegates to rWr1 and
 * adds the label "wr1" for one result value. The class object is resolved on the first call and
 * held in a static field shared by all objects of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_effectivity
{
	boolean _already_initialized = false;
	/**
	 * Lazily set by rWr1 through Class.forName and kept for the rest of the class's lifetime.
	 */
	static Class cachedClass;

	public  RSubtype_exclusiveness_effectivity(){}

	public void init(SdaiContext context)  throws SdaiException
	{
		if (_already_initialized) { return; }
		_already_initialized = true;

	}

	/**
	 * Returns, as an int, the logical value of comparing SIZEOF(selected) with 0.
	 */
	public int rWr1(SdaiContext $$context)  throws SdaiException
	{
		init($$context);
		Value $$input_entities;

		// The two members each pair the "*." / "AUTOMOTIVE_DESIGN" value with an entity name by
		// addOrUnionOrConcatenate.
		$$input_entities = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		$$input_entities.addMember($$context,Value.alloc()
		.addOrUnionOrConcatenate($$context,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"*.","AUTOMOTIVE_DESIGN")
		,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"PRODUCT_DEFINITION_EFFECTIVITY")) );
		$$input_entities.addMember($$context,Value.alloc()
		.addOrUnionOrConcatenate($$context,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"*.","AUTOMOTIVE_DESIGN")
		,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"TIME_INTERVAL_BASED_EFFECTIVITY")) );
		Value $$all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel $$domain = $$context.domain;
		Class $$class = cachedClass;
		if ($$class == null) {
			try {
				$$class = Class.forName("quarafen.SAutomotive_design.CEffectivity");
			} catch (ClassNotFoundException e) {
				// Rethrows the lookup failure as NoClassDefFoundError, which is unchecked and not
				// an SdaiException.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = $$class;
		}
		Value $$instances = $$all.setInstancesAggregate($$context, $$domain.getInstances($$class));
		Value $$selected = Value.alloc($$instances).create();
		// keep the instances for which NOT type_check(...) is TRUE; array positions that fail stay as unset members
		if ($$instances.getActualJavaType() != 11) {
			// Index is 1-based and inclusive of getMemberCount.
			for (int i = 1; i <= $$instances.getMemberCount(); i++) {
				Value $$cinstance = $$instances.getByIndex(i);
				// A new FType_check_function is made per instance, taking the same list and the
				// integer 3.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run($$context, $$cinstance,$$input_entities , Value.alloc(ExpressTypes.INTEGER_TYPE).set($$context,3) )  ).getLogical() == 2) {
					$$selected.addMember($$context, $$cinstance);
				} else if ($$instances.getDeclaredType() instanceof EArray_type) {
					$$cinstance.unset();
					$$selected.addMember($$context, $$cinstance);
				}
			}
		} else {
			// The aggregate is left unset with no members examined.
			$$selected.unset();
		}
		// Example: two instances, neither passing the filter, give SIZEOF 0, and 0 = 0 holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set($$context,Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.equal($$context,Value.alloc(ExpressTypes.INTEGER_TYPE)
		.sizeOfExt0($$context,$$selected)  , Value.alloc(ExpressTypes.INTEGER_TYPE).set($$context,0) ) ) .getLogical();

	}


	public int run(SdaiContext $$context, A_string $$labels)  throws SdaiException
	{
		int $$result =  rWr1($$context);
		// The label is added only when rWr1 returned 1, and every result is passed back unchanged.
		if ($$result == 1) $$labels.addUnordered("wr1");
		return $$result;
	}

}
