/*
 * Entity class with one explicit attribute, an aggregate of tolerance-parameter select values,
 * plus the derived users attribute computed from this instance by FUsing_items. createTolerances
 * makes the aggregate, getTolerances reads it and throws while it is absent, and unsetTolerances
 * drops it. setAll and getAll move the aggregate to and from slot 0 of the first entity value in a
 * ComplexEntityValue. rApproximation_tolerance_parameterWr1 checks a WHERE rule over the
 * aggregate's size and member types.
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

public class CApproximation_tolerance_parameter extends CFounded_item implements EApproximation_tolerance_parameter
{
	public static final CEntity_definition definition = initEntityDefinition(CApproximation_tolerance_parameter.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute tolerancesAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Null until it is created or loaded; reading it through getTolerances before then throws.
	 */
	protected ATolerance_parameter_select tolerances;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldRef, InverseEntity newRef) throws SdaiException {
	}

	public boolean testUsers(EFounded_item type) throws SdaiException {
		// Always throws, because users has no stored value to test and is read only through
		// getUsers.
		throw new SdaiException(500);
	}

	public AFounded_item_select getUsers(EFounded_item type) throws SdaiException {
		// Gets the context through the owning model, repository and session, then takes the
		// instance aggregate from the computed set; the cast expects an AFounded_item_select.
		return (AFounded_item_select)getUsers(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
	}

	public Value getUsers(EFounded_item type, SdaiContext context) throws SdaiException {
		// Each call passes this instance and a newly created empty set to FUsing_items, so nothing
		// is cached between calls.
		return new FUsing_items().run(context, Value.alloc(definition).set(context, this), Value.alloc(SAutomotive_design._st_set_0_founded_item_select).create());
	}

	public static EAttribute attributeUsers(EFounded_item type) throws SdaiException {
		return usersAttribute;
	}

	/** @return whether tolerances is set */
	public boolean testTolerances(EApproximation_tolerance_parameter type) throws SdaiException {
		return test_aggregate(tolerances);
	}

	/** @return tolerances */
	public ATolerance_parameter_select getTolerances(EApproximation_tolerance_parameter type) throws SdaiException {
		if (tolerances == null) {
			// An absent aggregate is reported as an exception, not as an empty result.
			throw new SdaiException(430);
		}
		return tolerances;
	}

	/** create tolerances */
	public ATolerance_parameter_select createTolerances(EApproximation_tolerance_parameter type) throws SdaiException {
		// The existing aggregate is passed in, and the field takes whatever aggregate
		// create_aggregate_class returns for this attribute.
		tolerances = (ATolerance_parameter_select)create_aggregate_class(tolerances, tolerancesAttribute, ATolerance_parameter_select.class, 0);
		return tolerances;
	}

	/** unset tolerances */
	public void unsetTolerances(EApproximation_tolerance_parameter type) throws SdaiException {
		// unset_aggregate receives the old aggregate before the field is cleared.
		unset_aggregate(tolerances); tolerances=null;
	}

	public static EAttribute attributeTolerances(EApproximation_tolerance_parameter type) throws SdaiException {
		return tolerancesAttribute;
	}

	protected void setAll(ComplexEntityValue sv) throws SdaiException {
		if (sv == null) {
			// Empties an existing CAggregate before dropping it; a null field fails the instanceof
			// test and skips the call.
			if (tolerances instanceof CAggregate)
				tolerances.unsetAll();
			tolerances = null;
		} else {
			// Slot 0 must match the index given to initExplicitAttribute and the slot that getAll
			// writes.
			tolerances = (ATolerance_parameter_select)sv.entityValues[0].getMixedAggregate(0, tolerancesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue sv) throws SdaiException {
		sv.entityValues[0].setMixedAggregate(0, tolerances, tolerancesAttribute);
	}

	/**
	 * Computes the XOR of two tests: whether the high index equals 1, and whether members 1 and 2
	 * differ in type. Two members of different types give false XOR true, which is true. Two
	 * members of the same type give false XOR false, which is false.
	 */
	public int rApproximation_tolerance_parameterWr1(SdaiContext context) throws SdaiException {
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
