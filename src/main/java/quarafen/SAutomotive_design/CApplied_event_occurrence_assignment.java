/*
 * Stores an "items" aggregate on top of the inherited assignedId and role references, and maps all
 * three to and from a ComplexEntityValue. The static block resolves the class and its entity
 * definition before itemsAttribute is built from that definition, so the order of those steps
 * matters. createItems, getItems, testItems and unsetItems all work on the one items field, and
 * getItems throws until createItems or setAll has filled it. Each static usedin method calls
 * makeUsedin on the given instance, passing this entity's definition and one attribute descriptor.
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

public class CApplied_event_occurrence_assignment extends CEvent_occurrence_assignment implements EApplied_event_occurrence_assignment
{

	public static final CEntity_definition definition;
	protected static final CExplicit_attribute itemsAttribute;

	/**
	 * Null until createItems or setAll assigns it; unsetItems and setAll(null) set it back to
	 * null.
	 */
	protected AEvent_occurrence_item items;

	// lazily resolved classes, cached once loaded
	static Class entityClass;

	static Class itemClass;

	static {
		// The static field is still null at first class initialization, so the forName branch runs
		// and caches the resolved class.
		Class cls = entityClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.CApplied_event_occurrence_assignment");
			} catch (ClassNotFoundException e) {
				// A static initializer cannot throw a checked exception, so the lookup failure is
				// rethrown as an Error.
				throw new NoClassDefFoundError(e.getMessage());
			}
			entityClass = cls;
		}

		definition = 			(CEntity_definition)
			initEntityDefinition(cls, SAutomotive_design.ss);

		// Built from definition, so it has to come after the assignment above; the 2 is passed
		// unchanged to initExplicitAttribute.
		itemsAttribute = CEntity.initExplicitAttribute(
			definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(
			InverseEntity _o, InverseEntity _n)
			throws SdaiException {
		super.changeReferences(_o, _n);
		// After the superclass has updated its own references, the items aggregate is handed to
		// changeReferencesAggregate with the same old and new instances.
		changeReferencesAggregate(this.items, _o, _n);
	}

	public static int usedinAssigned_event_occurrence(EEvent_occurrence_assignment type,
			EEvent_occurrence definition, ASdaiModel useModels, AEntity result)
			throws SdaiException {
		return ((CEntity) definition).makeUsedin(CApplied_event_occurrence_assignment.definition, assignedIdDescriptor,
				useModels, result);
	}

	public static int usedinRole(EEvent_occurrence_assignment type, EEvent_occurrence_role definition,
			ASdaiModel useModels, AEntity result) throws SdaiException {
		return ((CEntity) definition).makeUsedin(CApplied_event_occurrence_assignment.definition, roleDescriptor, useModels, result);
	}

	public static int usedinItems(EApplied_event_occurrence_assignment type, EEntity definition, ASdaiModel useModels,
			AEntity result) throws SdaiException {
		return ((CEntity) definition).makeUsedin(CApplied_event_occurrence_assignment.definition, itemsAttribute, useModels,
				result);
	}

	public boolean testItems(EApplied_event_occurrence_assignment type) throws SdaiException {

		return this.test_aggregate(this.items);

	}

	public AEvent_occurrence_item getItems(EApplied_event_occurrence_assignment type) throws SdaiException {

		if (this.items == null) {
			// An unset items field is reported as SdaiException 430 rather than returned as null.
			throw new SdaiException(430);
		}
		return this.items;

	}

	public AEvent_occurrence_item createItems(EApplied_event_occurrence_assignment type) throws SdaiException {

		// Same caching as entityClass: the aggregate class is looked up by name once and reused on
		// later calls.
		Class cls = itemClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.AEvent_occurrence_item");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			itemClass = cls;
		}
		// The current items value, which may be null, is passed in, and whatever
		// create_aggregate_class returns replaces the field.
		this.items		= (AEvent_occurrence_item) this.create_aggregate_class(this.items,
							itemsAttribute, cls
							, 0);
		return this.items;

	}

	public void unsetItems(EApplied_event_occurrence_assignment type) throws SdaiException {

		// The old aggregate is handed to unset_aggregate before the field loses its reference to
		// it.
		this.unset_aggregate(this.items);
		this.items		= null;

	}

	public static EAttribute attributeItems(EApplied_event_occurrence_assignment type) throws SdaiException {
		return itemsAttribute;
	}

	protected void setAll(ComplexEntityValue value)
			throws SdaiException {
		// A null value resets every attribute: aggregate members are unset only when items is a
		// CAggregate, and the two references go through unset_instance.
		if (value == null) {
			if (items instanceof CAggregate) {
				this.items.unsetAll();
			}
			this.items = null;
			this.assignedId = this.unset_instance(this.assignedId);
			this.role = this.unset_instance(this.role);
		} else {
			// Slot 0 holds this entity's own attribute and slot 1 holds the inherited ones, with
			// assignedId at index 0 and role at index 1; getAll must write the same layout.
			items = (AEvent_occurrence_item) value.entityValues[0].getInstanceAggregate(0,
					itemsAttribute, this);

			assignedId = value.entityValues[1].getInstance(0, this, assignedIdDescriptor);
			role = value.entityValues[1].getInstance(1, this, roleDescriptor);
		}
	}

	protected void getAll(ComplexEntityValue value)
			throws SdaiException {
		value.entityValues[0].setInstanceAggregate(0, items);
		value.entityValues[1].setInstance(0, assignedId);
		value.entityValues[1].setInstance(1, role);
	}

}
