/*
 * Checks rule wr1 over every Externally_defined_item_relationship instance. rWr1 collects each
 * instance named "name scope" whose related or relating item fails a type test, and returns a
 * logical that is false once any instance is collected. run calls rWr1, which first calls init,
 * and adds "wr1" to the warning list when the code is 1. The entity class is looked up by name on
 * first use and kept in a static field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_externally_defined_item_relationship 
{
	/**
	 * Set by init on its first call; init does nothing else, so repeated calls from rWr1 return at
	 * once.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context)
		throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	// entity class, loaded on first use
	static Class externally_defined_item_relationship_class;

	public int rWr1(SdaiContext context)
		throws SdaiException {

		init(context);

		Value Externally_defined_item_relationship = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// A missing class is rethrown as NoClassDefFoundError, so callers see an Error rather than
		// an SdaiException.
		if (externally_defined_item_relationship_class == null) {
			try {
				externally_defined_item_relationship_class = Class.forName("quarafen.SAutomotive_design.CExternally_defined_item_relationship");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		Value Externally_defined_item_relationship_agg = Externally_defined_item_relationship.setInstancesAggregate(context, context.domain.getInstances(externally_defined_item_relationship_class));

		// Filled only inside the loop; when the extent's actual Java type is 11, the loop is
		// skipped and the collection is unset.
		Value wr1_invalid_entities = Value.alloc(Externally_defined_item_relationship_agg).create();

		// test predicate for all entities in entity extent
		if (Externally_defined_item_relationship_agg.getActualJavaType() != 11) {

			for (int i = 1; i <= Externally_defined_item_relationship_agg.getMemberCount(); i++) {
				Value e = Externally_defined_item_relationship_agg.getByIndex(i);

				// instances satisfying the condition are collected as invalid
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
							e.getAttribute("name", context),
							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name scope")),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
											Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_GENERAL_PROPERTY")),
										e.getAttribute("relating_item", context).typeOfV(context))),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
											Value.alloc(ExpressTypes.STRING_TYPE).set(context, "KNOWN_SOURCE")),
										e.getAttribute("relating_item", context).getAttribute("source", context).typeOfV(context)))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
									Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_CLASS")),
									e.getAttribute("related_item", context).typeOfV(context)))),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
									Value.alloc(ExpressTypes.STRING_TYPE).set(context, "KNOWN_SOURCE")),
								e.getAttribute("related_item", context).getAttribute("source", context).typeOfV(context))))).getLogical() == 2) {
					// The condition ANDs the name test with four ORed negated IN tests:
					// relating_item must be an EXTERNALLY_DEFINED_GENERAL_PROPERTY, related_item
					// an EXTERNALLY_DEFINED_CLASS, and the source of each a KNOWN_SOURCE. Any one
					// failing makes a "name scope" instance invalid; for example, a correct
					// relating side with a related_item of another type still collects e.
					wr1_invalid_entities.addMember(context,e);
				}
				else if (Externally_defined_item_relationship_agg.getDeclaredType() instanceof EArray_type) {
					// For an extent declared as an array, a non-matching instance is unset and
					// added anyway instead of being skipped.
					e.unset();
					wr1_invalid_entities.addMember(context,e);
				}
			}
		} else { wr1_invalid_entities.unset(); }
	
		// true when no invalid instance was collected
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.set(context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
				  (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,wr1_invalid_entities)),
				  (Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))))).getLogical();
	}

	/**
	 * Returns rWr1's code as is; only code 1 adds "wr1" to warn.
	 */
	public int run(SdaiContext context,  A_string warn) throws SdaiException {
		int run_status; 
		run_status = rWr1 (context); 
		// logical 1 is false
		if (run_status == 1) 
			warn.addUnordered("wr1");
		return run_status;
	}

}
