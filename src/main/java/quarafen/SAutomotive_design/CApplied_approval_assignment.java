/*
 * Models an applied approval assignment. It keeps the assigned approval inherited from
 * CApproval_assignment and adds an aggregate of items in approvalItems. The definition and the
 * items descriptor are built when the class loads, and every items accessor and usedin helper
 * works through them. setAll and getAll move both attributes between the instance and a
 * ComplexEntityValue in a fixed slot order, and changeReferences retargets references in the
 * aggregate when an instance is copied. The role is derived each time through FGet_role rather
 * than held in a field.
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

public class CApplied_approval_assignment extends CApproval_assignment implements EApplied_approval_assignment
{
	/**
	 * Assigned before the trailing static block runs, which is what lets that block resolve
	 * approvalItemsAttribute from it.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(
	  CApplied_approval_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute approvalItemsAttribute;

	/**
	 * Stays null until createItems or setAll supplies an aggregate. Reading it while null makes
	 * getItems throw.
	 */
	protected AApproval_item approvalItems;


	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity parent, InverseEntity copy) throws SdaiException
	{
		super.changeReferences(parent, copy);
		// Inherited references are redirected by the superclass before the items aggregate is
		// processed.
		changeReferencesAggregate(approvalItems, parent, copy);
	}

	public static int usedinAssigned_approval(EApproval_assignment type, EApproval instance,
	                                          ASdaiModel domain, AEntity result) throws SdaiException
	{
		// Only works when instance is a CEntity, because of the cast. The returned int comes
		// straight from makeUsedin.
		return ((CEntity)instance).makeUsedin(definition, assignedApprovalAttribute, domain, result);
	}

	public boolean testRole(EApproval_assignment ent) throws SdaiException
	{
		// No stored role exists to test, so this method always throws with code 500.
		throw new SdaiException(500);
	}

	public Value getRole(EApproval_assignment ent, SdaiContext sdaiContext) throws SdaiException
	{
		// Packs this instance into a Value of this entity's definition and runs FGet_role on it.
		return (new FGet_role()).run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	public EObject_role getRole(EApproval_assignment ent) throws SdaiException
	{
		// Reaches the SdaiContext via the owning model, its repository and its session before
		// delegating to the overload above.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().
		                      getSession().getSdaiContext();
		Value value = this.getRole(null, context);
		return (EObject_role)value.getInstance();
	}

	public static EAttribute attributeRole(EApproval_assignment type) throws SdaiException
	{
		return roleAttribute;
	}


	public static int usedinItems(EApplied_approval_assignment type, EEntity instance,
	                              ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)instance).makeUsedin(definition, approvalItemsAttribute, domain, result);
	}

	public boolean testItems(EApplied_approval_assignment ent) throws SdaiException
	{
		return test_aggregate(approvalItems);
	}

	public AApproval_item getItems(EApplied_approval_assignment ent) throws SdaiException
	{
		if(approvalItems == null)
		{
			// Code 430 signals that the items attribute is unset.
			throw new SdaiException(430);
		}
		return approvalItems;
	}

	public AApproval_item createItems(EApplied_approval_assignment ent) throws SdaiException
	{
		// Passes the existing aggregate, the descriptor and the element class. The returned
		// aggregate becomes the new field value.
		approvalItems = (AApproval_item)create_aggregate_class(approvalItems, approvalItemsAttribute, quarafen.SAutomotive_design.AApproval_item.class, 0);
		return approvalItems;
	}

	public void unsetItems(EApplied_approval_assignment ent) throws SdaiException
	{
		// Releases the old aggregate through unset_aggregate before the field is cleared.
		unset_aggregate(approvalItems);
		approvalItems = null;
	}

	public static EAttribute attributeItems(EApplied_approval_assignment type) throws SdaiException
	{
		return approvalItemsAttribute;
	}

	protected void setAll(ComplexEntityValue entVal) throws SdaiException
	{
		if(entVal == null)
		{
			// On a null value, the items aggregate is emptied in place if it is a CAggregate and
			// then dropped, and the inherited approval reference is cleared through
			// unset_instance.
			if(approvalItems instanceof CAggregate)
			{
				((CAggregate)approvalItems).unsetAll();
			}
			approvalItems = null;
			assignedApproval = unset_instance(assignedApproval);
			return;
		}
		// Here slot 0 is the items aggregate and slot 1 the inherited assigned approval, the
		// reverse of the action request class. getAll relies on the same layout.
		EntityValue val = entVal.entityValues[0];
		approvalItems = (AApproval_item)val.getInstanceAggregate(0, approvalItemsAttribute, this);
		val = entVal.entityValues[1];
		assignedApproval = val.getInstance(0, this, assignedApprovalAttribute);
	}

	protected void getAll(ComplexEntityValue entVal) throws SdaiException
	{
		EntityValue val = entVal.entityValues[0];
		// Writes each attribute to position 0 of the slot that setAll reads it from.
		val.setInstanceAggregate(0, approvalItems);
		val = entVal.entityValues[1];
		val.setInstance(0, assignedApproval);
	}

	static
	{
		// Depends on definition already being set, since the descriptor is looked up from it by
		// index.
		approvalItemsAttribute = CEntity.initExplicitAttribute(definition, 1);
	}
}
