/*
 * Stores an "items" aggregate on top of the inherited source, assignedId and role, and maps them
 * to and from three ComplexEntityValue slots. The static block must set definition before
 * itemsAttribute is derived from it. The items accessors share one field, which getItems rejects
 * while it is null. Two where-rule methods build an expression tree of Value objects. In each, the
 * rule holds if the role's name differs from a fixed string or if FItem_correlation accepts the
 * items against a list of type names, and the result comes back as an int through getLogical.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApplied_external_identification_assignment extends CExternal_identification_assignment implements EApplied_external_identification_assignment
{

	public static final CEntity_definition definition;
	protected static final CExplicit_attribute itemsAttribute;

	/**
	 * Null until createItems or setAll fills it; unsetItems and setAll(null) clear it again.
	 */
	protected AExternal_identification_item items;

	// lazily resolved classes, cached once loaded
	static Class entityClass;

	static Class itemClass;

	static {
		Class cls = entityClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.CApplied_external_identification_assignment");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			entityClass = cls;
		}

		definition = 			(CEntity_definition)
			initEntityDefinition(cls, SAutomotive_design.ss);

		// Index 3 here, where the other assignment classes pass 1 or 2; the value goes straight to
		// initExplicitAttribute.
		itemsAttribute = CEntity.initExplicitAttribute(
			definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(
			InverseEntity _o, InverseEntity _n)
			throws SdaiException {
		super.changeReferences(_o, _n);
		// The items aggregate is updated after the superclass has updated source, role and its
		// other references.
		changeReferencesAggregate(this.items, _o, _n);
	}

	public static int usedinRole(EIdentification_assignment type, EIdentification_role definition,
			ASdaiModel useModels, AEntity result) throws SdaiException {
		return ((CEntity) definition).makeUsedin(CApplied_external_identification_assignment.definition, roleDescriptor, useModels,
				result);
	}

	public static int usedinSource(EExternal_identification_assignment type, EExternal_source definition,
			ASdaiModel useModels, AEntity result) throws SdaiException {
		// The descriptor differs from usedinRole: here the inherited sourceAttribute is passed,
		// while usedinRole passes roleDescriptor.
		return ((CEntity) definition).makeUsedin(CApplied_external_identification_assignment.definition, sourceAttribute, useModels, result);
	}

	public static int usedinItems(EApplied_external_identification_assignment type, EEntity definition, ASdaiModel useModels,
			AEntity result) throws SdaiException {
		return ((CEntity) definition).makeUsedin(CApplied_external_identification_assignment.definition, itemsAttribute, useModels,
				result);
	}

	public boolean testItems(EApplied_external_identification_assignment type) throws SdaiException {

		return this.test_aggregate(this.items);

	}

	public AExternal_identification_item getItems(EApplied_external_identification_assignment type) throws SdaiException {

		if (this.items == null) {
			// A null items field raises SdaiException 430 instead of returning null.
			throw new SdaiException(430);
		}
		return this.items;

	}

	public AExternal_identification_item createItems(EApplied_external_identification_assignment type) throws SdaiException {

		Class cls = itemClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.AExternal_identification_item");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			itemClass = cls;
		}
		// The existing field is passed in and the returned aggregate replaces it.
		this.items		= (AExternal_identification_item) this.create_aggregate_class(this.items,
							itemsAttribute, cls
							, 0);
		return this.items;

	}

	public void unsetItems(EApplied_external_identification_assignment type) throws SdaiException {

		// The aggregate is unset while the field still refers to it, and only then is the field
		// cleared.
		this.unset_aggregate(this.items);
		this.items		= null;

	}

	public static EAttribute attributeItems(EApplied_external_identification_assignment type) throws SdaiException {
		return itemsAttribute;
	}

	protected void setAll(ComplexEntityValue value)
			throws SdaiException {
		if (value == null) {
			if (items instanceof CAggregate) {
				this.items.unsetAll();
			}
			this.items = null;
			this.source = this.unset_instance(this.source);
			// assignedId is read with getString rather than getInstance, so it is cleared by plain
			// assignment and not through unset_instance.
			this.assignedId = null;
			this.role = this.unset_instance(this.role);
		} else {
			// Slot 0 holds items, slot 1 holds source, and slot 2 holds the string assignedId at
			// index 0 and role at index 1; getAll writes the same positions.
			items = (AExternal_identification_item) value.entityValues[0].getInstanceAggregate(0,
					itemsAttribute, this);

			source = value.entityValues[1].getInstance(0, this, sourceAttribute);
			assignedId = value.entityValues[2].getString(0);
			role = value.entityValues[2].getInstance(1, this, roleDescriptor);
		}
	}

	protected void getAll(ComplexEntityValue value)
			throws SdaiException {
		value.entityValues[0].setInstanceAggregate(0, items);
		value.entityValues[1].setInstance(0, source);
		value.entityValues[2].setString(0, assignedId);
		value.entityValues[2].setInstance(1, role);
	}

	// where rule: unless the role is "version", the items must correlate with the listed types
	public int rApplied_external_identification_assignmentWr2(SdaiContext _cntxt) throws SdaiException
	{
		// Entity type names given to FItem_correlation as the allowed set for the items.
		Value types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		types.addMember(_cntxt, Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "EXTERNALLY_DEFINED_CLASS"));
		types.addMember(_cntxt, Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "EXTERNALLY_DEFINED_GENERAL_PROPERTY"));
		// Computes NOT(role.name = "version") OR FItem_correlation(items, types). Example: when
		// the role name is "version" the left side is false, so the result is whatever the
		// correlation returns; for any other name the left side alone makes the rule hold.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
						_cntxt,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
										_cntxt,
										Value.alloc(definition).set(_cntxt, this).getAttribute(
												CIdentification_assignment.attributeRole(null), _cntxt).getAttribute(
												CIdentification_role.attributeName(null), _cntxt),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "version"))),
						new FItem_correlation().run(_cntxt,
								Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt), types)))
				.getLogical();
	}

	// where rule: unless the role is "alternative document id and location", the items must correlate with DOCUMENT_FILE
	public int rApplied_external_identification_assignmentWr1(SdaiContext _cntxt) throws SdaiException
	{
		// A single-member list, so items are checked against DOCUMENT_FILE alone.
		Value types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		types.addMember(_cntxt, Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "DOCUMENT_FILE"));
		// The role name is reached through the role descriptor and then CIdentification_role's
		// name attribute, and compared with "alternative document id and location".
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
						_cntxt,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
										_cntxt,
										Value.alloc(definition).set(_cntxt, this).getAttribute(
												CIdentification_assignment.attributeRole(null), _cntxt).getAttribute(
												CIdentification_role.attributeName(null), _cntxt),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "alternative document id and location"))),
						new FItem_correlation().run(_cntxt,
								Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt), types)))
				.getLogical();
	}

}
