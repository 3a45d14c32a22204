/*
 * Checks a rule over every CCharacterized_object instance in the context's domain. It builds a
 * list of six qualified entity names, keeps each instance for which the negated type_check call
 * against that list is TRUE, and reports whether none were kept. run is the entry point. It calls
 * rWr1, which calls init itself, so callers need no set-up call. The loaded entity class sits in a
 * static field shared by every object of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_characterized_object
{
	/**
	 * Per-object flag, so init runs its body once per object; the body only sets this flag.
	 */
	boolean _already_initialized = false;
	/**
	 * Stays null until the first rWr1 call loads it through Class.forName, then is reused by later
	 * calls from any object of this class.
	 */
	static Class cachedClass;

	public  RSubtype_exclusiveness_characterized_object(){}

	public void init(SdaiContext context)  throws SdaiException
	{
		if (_already_initialized) { return; }
		_already_initialized = true;

	}

	/**
	 * Returns the logical result of SIZEOF(selected) = 0 as the int from getLogical.
	 */
	public int rWr1(SdaiContext $$context)  throws SdaiException
	{
		init($$context);
		Value $$input_entities;

		// Each of the six members joins the value set from "*." and "AUTOMOTIVE_DESIGN" with one
		// entity name through addOrUnionOrConcatenate. The same list goes to every type_check
		// call.
		$$input_entities = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		$$input_entities.addMember($$context,Value.alloc()
		.addOrUnionOrConcatenate($$context,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"*.","AUTOMOTIVE_DESIGN")
		,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"CHARACTERIZED_CLASS")) );
		$$input_entities.addMember($$context,Value.alloc()
		.addOrUnionOrConcatenate($$context,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"*.","AUTOMOTIVE_DESIGN")
		,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"DOCUMENT_FILE")) );
		$$input_entities.addMember($$context,Value.alloc()
		.addOrUnionOrConcatenate($$context,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"*.","AUTOMOTIVE_DESIGN")
		,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"FEATURE_COMPONENT_DEFINITION")) );
		$$input_entities.addMember($$context,Value.alloc()
		.addOrUnionOrConcatenate($$context,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"*.","AUTOMOTIVE_DESIGN")
		,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"FEATURE_DEFINITION")) );
		$$input_entities.addMember($$context,Value.alloc()
		.addOrUnionOrConcatenate($$context,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"*.","AUTOMOTIVE_DESIGN")
		,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"PRODUCT_CLASS")) );
		$$input_entities.addMember($$context,Value.alloc()
		.addOrUnionOrConcatenate($$context,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"*.","AUTOMOTIVE_DESIGN")
		,Value.alloc(ExpressTypes.STRING_TYPE).set($$context,"PRODUCT_IDENTIFICATION")) );
		Value $$all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel $$domain = $$context.domain;
		Class $$class = cachedClass;
		if ($$class == null) {
			try {
				$$class = Class.forName("quarafen.SAutomotive_design.CCharacterized_object");
			} catch (ClassNotFoundException e) {
				// A missing class is rethrown as an Error, so it escapes the declared
				// SdaiException instead of being reported through it.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = $$class;
		}
		Value $$instances = $$all.setInstancesAggregate($$context, $$domain.getInstances($$class));
		// Allocated from the instance aggregate, so the result starts from the same aggregate kind
		// before members are added.
		Value $$selected = Value.alloc($$instances).create();
		// keep the instances for which NOT type_check(...) is TRUE; array positions that fail stay as unset members
		if ($$instances.getActualJavaType() != 11) {
			// Members are read by 1-based index up to getMemberCount inclusive.
			for (int i = 1; i <= $$instances.getMemberCount(); i++) {
				Value $$cinstance = $$instances.getByIndex(i);
				// A new FType_check_function is created for each instance, with the same name list
				// and the integer 3.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run($$context, $$cinstance,$$input_entities , Value.alloc(ExpressTypes.INTEGER_TYPE).set($$context,3) )  ).getLogical() == 2) {
					$$selected.addMember($$context, $$cinstance);
				} else if ($$instances.getDeclaredType() instanceof EArray_type) {
					$$cinstance.unset();
					$$selected.addMember($$context, $$cinstance);
				}
			}
		} else {
			// The loop is skipped and the result aggregate is left unset before it is sized.
			$$selected.unset();
		}
		// Example: with four instances of which one passes the filter, SIZEOF gives 1 and 1 = 0
		// does not hold. An empty domain gives 0 = 0, which holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set($$context,Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.equal($$context,Value.alloc(ExpressTypes.INTEGER_TYPE)
		.sizeOfExt0($$context,$$selected)  , Value.alloc(ExpressTypes.INTEGER_TYPE).set($$context,0) ) ) .getLogical();

	}


	public int run(SdaiContext $$context, A_string $$labels)  throws SdaiException
	{
		int $$result =  rWr1($$context);
		// The label "wr1" is added only when the result equals 1. Any other value is still
		// returned, with the labels untouched.
		if ($$result == 1) $$labels.addUnordered("wr1");
		return $$result;
	}

}
