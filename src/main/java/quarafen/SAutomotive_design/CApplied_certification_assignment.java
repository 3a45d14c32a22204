/*
 * Models an applied certification assignment. It extends CCertification_assignment, which holds
 * the assigned certification, and adds an aggregate of items in certificationItems. The entity
 * definition and the items attribute descriptor are resolved once at class load, and the accessors
 * and usedin helpers rely on them. setAll and getAll exchange both attributes with a
 * ComplexEntityValue using matching slot positions. changeReferences redirects references inside
 * the aggregate during copying, and the role is computed on demand by FGet_role instead of being
 * stored.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.EntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApplied_certification_assignment extends CCertification_assignment implements EApplied_certification_assignment
{
	/**
	 * Java runs static initialisers top to bottom, so this is set before the static block that
	 * derives certificationItemsAttribute from it.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(
	  CApplied_certification_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute certificationItemsAttribute;

	/**
	 * A null field means the items are unset. createItems and setAll are the places that assign
	 * it.
	 */
	protected ACertification_item certificationItems;


	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity parent, InverseEntity copy) throws SdaiException
	{
		super.changeReferences(parent, copy);
		// The superclass redirects the inherited reference first, and then the elements of the
		// items aggregate are handled.
		changeReferencesAggregate(certificationItems, parent, copy);
	}

	public static int usedinAssigned_certification(ECertification_assignment type, ECertification instance,
	                                               ASdaiModel domain, AEntity result) throws SdaiException
	{
		// Casting instance to CEntity means a different implementation raises ClassCastException.
		// The int result is what makeUsedin returns for this definition and the inherited
		// attribute.
		return ((CEntity)instance).makeUsedin(definition, assignedCertificationAttribute, domain, result);
	}

	public boolean testRole(ECertification_assignment ent) throws SdaiException
	{
		// The role has no stored value to test, so every call ends in code 500.
		throw new SdaiException(500);
	}

	public Value getRole(ECertification_assignment ent, SdaiContext sdaiContext) throws SdaiException
	{
		// The lookup runs FGet_role on a Value wrapping this instance, typed by this definition.
		return (new FGet_role()).run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	public EObject_role getRole(ECertification_assignment ent) throws SdaiException
	{
		// Finds the context through the model holding this instance, then its repository and
		// session, and calls the overload above with it.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().
		                      getSession().getSdaiContext();
		Value value = this.getRole(null, context);
		return (EObject_role)value.getInstance();
	}

	public static EAttribute attributeRole(ECertification_assignment type) throws SdaiException
	{
		return roleAttribute;
	}


	public static int usedinItems(EApplied_certification_assignment type, EEntity instance,
	                              ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)instance).makeUsedin(definition, certificationItemsAttribute, domain, result);
	}

	public boolean testItems(EApplied_certification_assignment ent) throws SdaiException
	{
		return test_aggregate(certificationItems);
	}

	public ACertification_item getItems(EApplied_certification_assignment ent) throws SdaiException
	{
		if(certificationItems == null)
		{
			// A null aggregate is reported as error 430 rather than returned.
			throw new SdaiException(430);
		}
		return certificationItems;
	}

	public ACertification_item createItems(EApplied_certification_assignment ent) throws SdaiException
	{
		// The new aggregate is built from the existing one, the descriptor and the element class,
		// and stored back into the field.
		certificationItems = (ACertification_item)create_aggregate_class(certificationItems, certificationItemsAttribute, quarafen.SAutomotive_design.ACertification_item.class, 0);
		return certificationItems;
	}

	public void unsetItems(EApplied_certification_assignment ent) throws SdaiException
	{
		// unset_aggregate gets the old aggregate before the reference is set to null.
		unset_aggregate(certificationItems);
		certificationItems = null;
	}

	public static EAttribute attributeItems(EApplied_certification_assignment type) throws SdaiException
	{
		return certificationItemsAttribute;
	}

	protected void setAll(ComplexEntityValue entVal) throws SdaiException
	{
		if(entVal == null)
		{
			// A null value empties a CAggregate in place, drops the items, and clears the
			// inherited certification reference through unset_instance.
			if(certificationItems instanceof CAggregate)
			{
				((CAggregate)certificationItems).unsetAll();
			}
			certificationItems = null;
			assignedCertification = unset_instance(assignedCertification);
			return;
		}
		// Slot 0 holds the items and slot 1 the inherited assigned certification, the same order
		// as the approval class. getAll writes these slots identically, so a change to one method
		// needs the same change to the other.
		EntityValue val = entVal.entityValues[0];
		certificationItems = (ACertification_item)val.getInstanceAggregate(0, certificationItemsAttribute, this);
		val = entVal.entityValues[1];
		assignedCertification = val.getInstance(0, this, assignedCertificationAttribute);
	}

	protected void getAll(ComplexEntityValue entVal) throws SdaiException
	{
		EntityValue val = entVal.entityValues[0];
		// Each attribute is written to position 0 of the same slot setAll reads.
		val.setInstanceAggregate(0, certificationItems);
		val = entVal.entityValues[1];
		val.setInstance(0, assignedCertification);
	}

	static
	{
		// Must follow the assignment of definition, since the descriptor is fetched from it by
		// index.
		certificationItemsAttribute = CEntity.initExplicitAttribute(definition, 1);
	}
}
