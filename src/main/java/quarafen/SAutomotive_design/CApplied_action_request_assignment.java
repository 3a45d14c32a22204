/*
 * Models an applied action request assignment. It keeps the assigned action request inherited from
 * CAction_request_assignment and adds one aggregate of items in actionRequestItems. The static
 * definition and the items attribute descriptor are resolved once, when the class loads. The test,
 * get, create and unset accessors and the usedin helpers all go through that descriptor. setAll
 * and getAll copy both attributes to and from a ComplexEntityValue, and changeReferences redirects
 * references held in the aggregate when an instance is replaced by a copy. The role is not stored:
 * it is computed on each request by FGet_role.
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

public class CApplied_action_request_assignment extends CAction_request_assignment implements EApplied_action_request_assignment
{
	/**
	 * Static initialisers run in textual order, so this field is set before the static block at
	 * the end of the class. That block can therefore look up the items attribute from a non-null
	 * definition.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(
	  CApplied_action_request_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute actionRequestItemsAttribute;

	/**
	 * Null means the items attribute is unset. getItems then throws, and createItems or setAll
	 * assign a new aggregate.
	 */
	protected AAction_request_item actionRequestItems;


	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity parent, InverseEntity copy) throws SdaiException
	{
		// The superclass redirects the inherited assigned action request first, so only the
		// aggregate added by this class is walked here.
		super.changeReferences(parent, copy);
		changeReferencesAggregate(actionRequestItems, parent, copy);
	}

	public static int usedinAssigned_action_request(EAction_request_assignment type, EVersioned_action_request instance,
	                                                ASdaiModel domain, AEntity result) throws SdaiException
	{
		// The instance is cast to CEntity, so any other implementation fails with
		// ClassCastException. The int result is whatever makeUsedin returns for this definition
		// and the inherited attribute.
		return ((CEntity)instance).makeUsedin(definition, assignedActionRequestAttribute, domain, result);
	}

	public boolean testRole(EAction_request_assignment ent) throws SdaiException
	{
		// The role is derived rather than held in a field, so this test is never answered and
		// every call fails with code 500.
		throw new SdaiException(500);
	}

	public Value getRole(EAction_request_assignment ent, SdaiContext sdaiContext) throws SdaiException
	{
		// Wraps this instance in a Value typed by this entity's definition and passes it to
		// FGet_role, which produces the role.
		return (new FGet_role()).run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	public EObject_role getRole(EAction_request_assignment ent) throws SdaiException
	{
		// The context is looked up from the model that holds this instance, through its repository
		// and session. It is then passed to the overload above.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().
		                      getSession().getSdaiContext();
		Value value = this.getRole(null, context);
		return (EObject_role)value.getInstance();
	}

	public static EAttribute attributeRole(EAction_request_assignment type) throws SdaiException
	{
		return roleAttribute;
	}


	public static int usedinItems(EApplied_action_request_assignment type, EEntity instance,
	                              ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)instance).makeUsedin(definition, actionRequestItemsAttribute, domain, result);
	}

	public boolean testItems(EApplied_action_request_assignment ent) throws SdaiException
	{
		return test_aggregate(actionRequestItems);
	}

	public AAction_request_item getItems(EApplied_action_request_assignment ent) throws SdaiException
	{
		if(actionRequestItems == null)
		{
			// An unset aggregate is reported as error code 430 instead of being returned as null.
			throw new SdaiException(430);
		}
		return actionRequestItems;
	}

	public AAction_request_item createItems(EApplied_action_request_assignment ent) throws SdaiException
	{
		// The current aggregate is passed in together with the attribute descriptor and the
		// element class. Whatever create_aggregate_class returns replaces the field.
		actionRequestItems = (AAction_request_item)create_aggregate_class(actionRequestItems, actionRequestItemsAttribute, quarafen.SAutomotive_design.AAction_request_item.class, 0);
		return actionRequestItems;
	}

	public void unsetItems(EApplied_action_request_assignment ent) throws SdaiException
	{
		// The old aggregate is handed to unset_aggregate while it is still referenced, and only
		// then is the field cleared.
		unset_aggregate(actionRequestItems);
		actionRequestItems = null;
	}

	public static EAttribute attributeItems(EApplied_action_request_assignment type) throws SdaiException
	{
		return actionRequestItemsAttribute;
	}

	protected void setAll(ComplexEntityValue entVal) throws SdaiException
	{
		if(entVal == null)
		{
			// A null value clears both attributes: the inherited reference through unset_instance,
			// and the items aggregate, which is emptied in place when it is a CAggregate and then
			// dropped.
			assignedActionRequest = unset_instance(assignedActionRequest);
			if(actionRequestItems instanceof CAggregate)
			{
				((CAggregate)actionRequestItems).unsetAll();
			}
			actionRequestItems = null;
			return;
		}
		// Slot 0 carries the inherited assigned action request and slot 1 the items. getAll writes
		// the same slots, so the two methods must change together. The approval and certification
		// classes use the reverse order.
		EntityValue val = entVal.entityValues[0];
		assignedActionRequest = val.getInstance(0, this, assignedActionRequestAttribute);
		val = entVal.entityValues[1];
		actionRequestItems = (AAction_request_item)val.getInstanceAggregate(0, actionRequestItemsAttribute, this);
	}

	protected void getAll(ComplexEntityValue entVal) throws SdaiException
	{
		EntityValue val = entVal.entityValues[0];
		// Mirrors setAll: each attribute goes into position 0 of its own entity value.
		val.setInstance(0, assignedActionRequest);
		val = entVal.entityValues[1];
		val.setInstanceAggregate(0, actionRequestItems);
	}

	static
	{
		// Runs after definition has been assigned, because the descriptor is fetched from it by
		// index.
		actionRequestItemsAttribute = CEntity.initExplicitAttribute(definition, 1);
	}
}
