/*
 * Entity class whose one explicit attribute, tolerance, holds an entity reference typed as a
 * select, next to the derived users attribute handled through CFounded_item. References are kept
 * up in both directions: changeReferences swaps the stored reference, and usedinTolerance finds
 * instances of this type whose tolerance points at a given entity. users is computed on demand by
 * FUsing_items and is never stored. setAll and getAll move tolerance between the field and slot 0
 * of a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApproximation_tolerance extends CFounded_item implements EApproximation_tolerance
{
	public static final CEntity_definition definition = initEntityDefinition(CApproximation_tolerance.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute toleranceAttribute = initExplicitAttribute(definition, 0);
	protected Object tolerance;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldRef, InverseEntity newRef) throws SdaiException {
		// This is an identity comparison, so only the exact oldRef object is replaced; an equal
		// but distinct instance is left alone.
		if (tolerance == oldRef) {
			tolerance = newRef;
		}
	}

	public boolean testUsers(EFounded_item type) throws SdaiException {
		// Always throws, because users is derived and has no stored value to test.
		throw new SdaiException(500);
	}

	public AFounded_item_select getUsers(EFounded_item type) throws SdaiException {
		// Computes the set using the session's context, then takes its instance aggregate, passing
		// this instance; the cast expects an AFounded_item_select.
		return (AFounded_item_select) getUsers(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
	}

	public Value getUsers(EFounded_item type, SdaiContext context) throws SdaiException {
		// FUsing_items receives this instance and a newly created empty set of the
		// founded_item_select set type.
		return new FUsing_items().run(context, Value.alloc(definition).set(context, this)
					, Value.alloc(SAutomotive_design._st_set_0_founded_item_select).create());
	}

	public static EAttribute attributeUsers(EFounded_item type) throws SdaiException {
		return usersAttribute;
	}

	public static int usedinTolerance(EApproximation_tolerance type, EEntity entity, ASdaiModel model, AEntity result) throws SdaiException {
		// Casts the given entity to CEntity, so any other implementation fails with
		// ClassCastException. Its makeUsedin receives this type's definition and tolerance
		// attribute and fills result.
		return ((CEntity)entity).makeUsedin(definition, toleranceAttribute, model, result);
	}

	/** @return whether tolerance is set */
	public boolean testTolerance(EApproximation_tolerance type) throws SdaiException {
		return test_instance(tolerance);
	}

	/** @return tolerance */
	public EEntity getTolerance(EApproximation_tolerance type) throws SdaiException {
		return get_instance_select(tolerance);
	}

	/** set tolerance */
	public void setTolerance(EApproximation_tolerance type, EEntity value) throws SdaiException {
		tolerance = set_instance(tolerance, value);
	}

	/** unset tolerance */
	public void unsetTolerance(EApproximation_tolerance type) throws SdaiException {
		tolerance = unset_instance(tolerance);
	}

	public static EAttribute attributeTolerance(EApproximation_tolerance type) throws SdaiException {
		return toleranceAttribute;
	}

	protected void setAll(ComplexEntityValue sv) throws SdaiException {
		if (sv == null) {
			// On a null source, the current reference is passed to unset_instance instead of
			// simply being overwritten with null.
			tolerance = unset_instance(tolerance);
		} else {
			tolerance = sv.entityValues[0].getInstance(0, this, toleranceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue sv) throws SdaiException {
		sv.entityValues[0].setInstance(0, tolerance);
	}
}
