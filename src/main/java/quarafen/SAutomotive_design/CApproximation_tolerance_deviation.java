/*
 * Entity class with three explicit attributes: two enumerations kept as int codes and an aggregate
 * of tolerance-deviation select values, plus the derived users attribute computed by FUsing_items.
 * createTolerances makes the aggregate, getTolerances reads it and throws while it is absent, and
 * unsetTolerances drops it. setAll and getAll move all three values between the fields and slots
 * 0, 1 and 2 of the first entity value in a ComplexEntityValue.
 * rApproximation_tolerance_deviationWr1 checks a WHERE rule over the aggregate's size and member
 * types.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApproximation_tolerance_deviation extends CFounded_item implements EApproximation_tolerance_deviation
{
	public static final CEntity_definition definition = initEntityDefinition(CApproximation_tolerance_deviation.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute tessellationTypeAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Stored as an int code; setAll with null resets it to 0, and set_enumeration receives the
	 * attribute descriptor together with each new value.
	 */
	protected int tessellationType;
	protected static final CExplicit_attribute tolerancesAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Null until it is created or loaded by setAll; getTolerances throws while it is null.
	 */
	protected ATolerance_deviation_select tolerances;
	protected static final CExplicit_attribute definitionSpaceAttribute = initExplicitAttribute(definition, 2);
	protected int definitionSpace;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldRef, InverseEntity newRef) throws SdaiException {
	}

	public boolean testUsers(EFounded_item type) throws SdaiException {
		// Always throws, because users is derived and has no stored value to test.
		throw new SdaiException(500);
	}

	public AFounded_item_select getUsers(EFounded_item type) throws SdaiException {
		// Follows the same path as the overload that takes a context, using the context reached
		// through the owning model's repository and session.
		return (AFounded_item_select) getUsers(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
	}

	public Value getUsers(EFounded_item type, SdaiContext context) throws SdaiException {
		// Each call builds a new empty set value for FUsing_items, so the users result is
		// recomputed rather than cached.
		return new FUsing_items().run(context, Value.alloc(definition).set(context, this), Value.alloc(SAutomotive_design._st_set_0_founded_item_select).create());
	}

	public static EAttribute attributeUsers(EFounded_item type) throws SdaiException {
		return usersAttribute;
	}

	/** @return whether tessellation_type is set */
	public boolean testTessellation_type(EApproximation_tolerance_deviation type) throws SdaiException {
		return test_enumeration(tessellationType);
	}

	/** @return tessellation_type */
	public int getTessellation_type(EApproximation_tolerance_deviation type) throws SdaiException {
		return get_enumeration(tessellationType);
	}

	/** set tessellation_type */
	public void setTessellation_type(EApproximation_tolerance_deviation type, int value) throws SdaiException {
		tessellationType = set_enumeration(value, tessellationTypeAttribute);
	}

	/** unset tessellation_type */
	public void unsetTessellation_type(EApproximation_tolerance_deviation type) throws SdaiException {
		tessellationType = unset_enumeration();
	}

	public static EAttribute attributeTessellation_type(EApproximation_tolerance_deviation type) throws SdaiException {
		return tessellationTypeAttribute;
	}

	/** @return whether tolerances is set */
	public boolean testTolerances(EApproximation_tolerance_deviation type) throws SdaiException {
		return test_aggregate(tolerances);
	}

	/** @return tolerances */
	public ATolerance_deviation_select getTolerances(EApproximation_tolerance_deviation type) throws SdaiException {
		if (tolerances == null) {
			// Throws instead of returning null, so check testTolerances or call createTolerances
			// before reading.
			throw new SdaiException(430);
		}
		return tolerances;
	}

	/** create tolerances */
	public ATolerance_deviation_select createTolerances(EApproximation_tolerance_deviation type) throws SdaiException {
		// The current aggregate and the attribute descriptor go to create_aggregate_class, and the
		// field takes whatever aggregate it returns.
		tolerances = (ATolerance_deviation_select)create_aggregate_class(tolerances, tolerancesAttribute, ATolerance_deviation_select.class, 0);
		return tolerances;
	}

	/** unset tolerances */
	public void unsetTolerances(EApproximation_tolerance_deviation type) throws SdaiException {
		// The old aggregate is handed to unset_aggregate before the field is nulled, so the helper
		// still sees it.
		unset_aggregate(tolerances); tolerances=null;
	}

	public static EAttribute attributeTolerances(EApproximation_tolerance_deviation type) throws SdaiException {
		return tolerancesAttribute;
	}

	/** @return whether definition_space is set */
	public boolean testDefinition_space(EApproximation_tolerance_deviation type) throws SdaiException {
		return test_enumeration(definitionSpace);
	}

	/** @return definition_space */
	public int getDefinition_space(EApproximation_tolerance_deviation type) throws SdaiException {
		return get_enumeration(definitionSpace);
	}

	/** set definition_space */
	public void setDefinition_space(EApproximation_tolerance_deviation type, int value) throws SdaiException {
		definitionSpace = set_enumeration(value, definitionSpaceAttribute);
	}

	/** unset definition_space */
	public void unsetDefinition_space(EApproximation_tolerance_deviation type) throws SdaiException {
		definitionSpace = unset_enumeration();
	}

	public static EAttribute attributeDefinition_space(EApproximation_tolerance_deviation type) throws SdaiException {
		return definitionSpaceAttribute;
	}

	protected void setAll(ComplexEntityValue sv) throws SdaiException {
		if (sv == null) {
			// With no source, both enumerations return to 0, and an existing CAggregate is emptied
			// with unsetAll before the field is dropped.
			tessellationType = 0;
			// The instanceof test also covers a null field, because null is never an instance of
			// CAggregate.
			if (tolerances instanceof CAggregate)
				tolerances.unsetAll();
			tolerances = null;
			definitionSpace = 0;
		} else {
			tessellationType = sv.entityValues[0].getEnumeration(0, tessellationTypeAttribute);
			// Reads slot 1 as a mixed aggregate, passing the attribute descriptor and this
			// instance.
			tolerances = (ATolerance_deviation_select)sv.entityValues[0].getMixedAggregate(1, tolerancesAttribute, this);
			definitionSpace = sv.entityValues[0].getEnumeration(2, definitionSpaceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue sv) throws SdaiException {
		// Slot order 0, 1, 2 must match setAll and the indices given to initExplicitAttribute.
		sv.entityValues[0].setEnumeration(0, tessellationType, tessellationTypeAttribute);
		sv.entityValues[0].setMixedAggregate(1, tolerances, tolerancesAttribute);
		sv.entityValues[0].setEnumeration(2, definitionSpace, definitionSpaceAttribute);
	}

	/**
	 * Computes the XOR of two tests: whether the aggregate's high index equals 1, and whether its
	 * first two members have different types. Two members of different types give false XOR true,
	 * which is true. Two members of the same type give false XOR false, which is false. The
	 * aggregate is fetched with getAttribute three times, each time on a fresh Value wrapping this
	 * instance.
	 */
	public int rApproximation_tolerance_deviationWr1(SdaiContext context) throws SdaiException {
// WHERE rule: ( HIINDEX(SELF.TOLERANCES) = 1 ) XOR ( TYPEOF(SELF.TOLERANCES[1]) <> TYPEOF(SELF.TOLERANCES[2]) )
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE). XOR(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(Value.alloc(definition).set(context, this).getAttribute(tolerancesAttribute, context))
					, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
						Value.alloc(definition).set(context, this).getAttribute(tolerancesAttribute, context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1), null).typeOfV(context),
						Value.alloc(definition).set(context, this).getAttribute(tolerancesAttribute, context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2), null).typeOfV(context)))).getLogical();
	}
}
