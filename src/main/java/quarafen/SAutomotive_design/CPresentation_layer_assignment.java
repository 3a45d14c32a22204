/*
 * Holds one entity instance with a name string, a description string and an aggregate of layered
 * items, each with test/get/set/unset accessors built on the CEntity helpers. Static attribute
 * handles are bound to positions 0, 1 and 2 of the entity definition. setAll and getAll copy the
 * three fields to and from partial slot 0 of a ComplexEntityValue at those same positions. The
 * aggregate is created on demand through createAssigned_items and must exist before
 * getAssigned_items is called. Reference replacement only touches the aggregate, because the two
 * strings hold no instance references.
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
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CPresentation_layer_assignment extends CEntity implements EPresentation_layer_assignment {
	/**
	 * Resolved once at class load from the schema object ss; every attribute handle below indexes
	 * into this definition.
	 */
	public final static CEntity_definition definition = (CEntity_definition)initEntityDefinition(
	    CPresentation_layer_assignment.class,
	    quarafen.SAutomotive_design.SAutomotive_design.ss);
	/**
	 * Index 0 must match the getString(0) and setString(0) positions used in setAll and getAll.
	 */
	protected final static CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected final static CExplicit_attribute descriptionAttribute = initExplicitAttribute(definition, 1);
	protected String description;
	protected final static CExplicit_attribute assignedItemsAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Stays null until createAssigned_items or setAll supplies an aggregate; getAssigned_items
	 * refuses to return it while null.
	 */
	protected ALayered_item assignedItems;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException {
		// Only the aggregate can point at other instances, so it is the only field scanned when
		// one reference is swapped for another.
		changeReferencesAggregate( assignedItems, oldReference, newReference);
	}

	public boolean testName(EPresentation_layer_assignment type) throws SdaiException {
		return test_string(name); 
	}

	public String getName(EPresentation_layer_assignment type) throws SdaiException {
		return get_string(name);
	}

	public void setName(EPresentation_layer_assignment type, String value) throws SdaiException {
		 name = set_string(value); 
	}

	public void unsetName(EPresentation_layer_assignment type) throws SdaiException {
		name = (String)unset_string();
	}

	public static EAttribute attributeName(EPresentation_layer_assignment type) throws SdaiException {
		return nameAttribute;
	}

	public boolean testDescription(EPresentation_layer_assignment type) throws SdaiException {
		return test_string(description); 
	}

	public String getDescription(EPresentation_layer_assignment type) throws SdaiException {
		return get_string(description);
	}

	public void setDescription(EPresentation_layer_assignment type, String value) throws SdaiException {
		 description = set_string(value); 
	}

	public void unsetDescription(EPresentation_layer_assignment type) throws SdaiException {
		description = (String)unset_string();
	}

	public static EAttribute attributeDescription(EPresentation_layer_assignment type) throws SdaiException {
		return descriptionAttribute;
	}

	public static int usedinAssigned_items(EPresentation_layer_assignment type, EEntity ent, ASdaiModel domain, AEntity result) throws SdaiException {
		// Static lookup of the instances in domain that reference ent through assigned_items;
		// matches go into result and the int from makeUsedin is passed back unchanged.
		return ((CEntity)ent).makeUsedin(definition, assignedItemsAttribute, domain, result);
	}

	public boolean testAssigned_items(EPresentation_layer_assignment type) throws SdaiException {
		return test_aggregate(assignedItems); 
	}

	public ALayered_item getAssigned_items(EPresentation_layer_assignment type) throws SdaiException {
		if (assignedItems == null) {
			// A missing aggregate raises SdaiException(430) instead of returning null, so callers
			// should check with testAssigned_items or call createAssigned_items first.
			throw new SdaiException(430);
		}
		return assignedItems; 
	}

	public ALayered_item createAssigned_items(EPresentation_layer_assignment type) throws SdaiException {
		// The current field, the attribute handle and the member class are passed in, and the
		// returned aggregate replaces the field.
		assignedItems = (ALayered_item)create_aggregate_class(assignedItems,assignedItemsAttribute,quarafen.SAutomotive_design.ALayered_item.class,0);
		return assignedItems;
	}

	public void unsetAssigned_items(EPresentation_layer_assignment type) throws SdaiException {
		// The old aggregate is unset while it is still referenced; the field is cleared only
		// afterwards.
		unset_aggregate( assignedItems);
		assignedItems = null;
	}

	public static EAttribute attributeAssigned_items(EPresentation_layer_assignment type) throws SdaiException {
		return assignedItemsAttribute;
	}

	protected void setAll(ComplexEntityValue entity) throws SdaiException {
		// A null value clears the instance. The aggregate is emptied with unsetAll only when it is
		// a CAggregate, and is then dropped in every case.
		if (entity==null) {
			name=null;
			description=null;
			if (assignedItems instanceof CAggregate) {
				assignedItems.unsetAll();
			}
			assignedItems=null;
			return;
		}
		name=entity.entityValues[0].getString(0);
		description=entity.entityValues[0].getString(1);
		// this is passed as the owner so the loaded aggregate is tied to this instance and to
		// assignedItemsAttribute.
		assignedItems=(ALayered_item)entity.entityValues[0].
		getInstanceAggregate(2,assignedItemsAttribute,this);
	}

	protected void getAll(ComplexEntityValue entity) throws SdaiException {
		// Writes the same positions that setAll reads, so a getAll followed by setAll restores all
		// three fields.
		entity.entityValues[0].setString(0,name);
		entity.entityValues[0].setString(1,description);
		entity.entityValues[0].setInstanceAggregate(2,assignedItems);
	}

}
