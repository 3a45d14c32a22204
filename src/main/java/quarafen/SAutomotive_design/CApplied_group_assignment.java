/*
 * Stores an "items" aggregate beside the inherited assignedGroup and maps both to and from two
 * ComplexEntityValue slots. Role is not stored: getRole derives it by running FGet_role on this
 * instance, and testRole always throws. Five where-rule methods evaluate logical expressions
 * through Value objects. Four of them allow the items when the role name differs from a fixed
 * string or when FItem_correlation accepts them. The fifth compares the number of items with the
 * number of members that match one type name.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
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

public class CApplied_group_assignment extends CGroup_assignment implements EApplied_group_assignment
{

	public static final CEntity_definition definition;
	protected static final CExplicit_attribute itemsAttribute;

	protected AGroup_item items;

	// lazily resolved classes, cached once loaded
	static Class entityClass;

	static Class itemClass;

	static {
		Class cls = entityClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.CApplied_group_assignment");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			entityClass = cls;
		}

		definition = 			(CEntity_definition)
			initEntityDefinition(cls, SAutomotive_design.ss);

		// Index 1 goes straight to initExplicitAttribute, after definition has been set above.
		itemsAttribute = CEntity.initExplicitAttribute(
			definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(
			InverseEntity _o, InverseEntity _n)
			throws SdaiException {
		super.changeReferences(_o, _n);
		// The superclass handles assignedGroup, and then the items aggregate is updated with the
		// same old and new instances.
		changeReferencesAggregate(this.items, _o, _n);
	}

	public static int usedinAssigned_group(EGroup_assignment type, EGroup definition, ASdaiModel useModels, AEntity result)
			throws SdaiException {
		return ((CEntity) definition).makeUsedin(CApplied_group_assignment.definition, assignedGroupDescriptor, useModels, result);
	}

	public boolean testRole(EGroup_assignment type) throws SdaiException {

		// Role is computed rather than stored, so the test always throws SdaiException 500 instead
		// of answering.
		throw new SdaiException(500);

	}

	public Value getRole(EGroup_assignment type, SdaiContext context) throws SdaiException {

		// Wraps this instance in a Value typed by definition and returns the Value that FGet_role
		// produces for it.
		return new FGet_role().run(context,Value.alloc(definition).set(context, this));

	}

	public EObject_role getRole(EGroup_assignment type) throws SdaiException {

		// The context is taken from this instance's model, then its repository, then its session,
		// so the instance must sit in a model; the computed Value is then cast to EObject_role.
		return (EObject_role) this.getRole(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();

	}

	/**
	 * Returns the inherited roleDescriptor, even though this class keeps no role value of its own.
	 */
	public static EAttribute attributeRole(EGroup_assignment type) throws SdaiException {
		return roleDescriptor;
	}

	public static int usedinItems(EApplied_group_assignment type, EEntity definition, ASdaiModel useModels, AEntity result) throws SdaiException {
		return ((CEntity) definition).makeUsedin(CApplied_group_assignment.definition, itemsAttribute, useModels, result);
	}

	public boolean testItems(EApplied_group_assignment type) throws SdaiException {

		return this.test_aggregate(this.items);

	}

	public AGroup_item getItems(EApplied_group_assignment type) throws SdaiException {

		if (this.items == null) {
			// A null items field raises SdaiException 430 rather than returning null.
			throw new SdaiException(430);
		}
		return this.items;

	}

	public AGroup_item createItems(EApplied_group_assignment type) throws SdaiException {

		Class cls = itemClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.AGroup_item");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			itemClass = cls;
		}
		// The current field is passed in and replaced by the aggregate that create_aggregate_class
		// returns.
		this.items		= (AGroup_item) this.create_aggregate_class(this.items,
							itemsAttribute, cls
							, 0);
		return this.items;

	}

	public void unsetItems(EApplied_group_assignment type) throws SdaiException {

		// The aggregate is unset before the field is cleared, so unset_aggregate still receives
		// it.
		this.unset_aggregate(this.items);
		this.items		= null;

	}

	public static EAttribute attributeItems(EApplied_group_assignment type) throws SdaiException {
		return itemsAttribute;
	}

	protected void setAll(ComplexEntityValue value)
			throws SdaiException {
		// Only items and assignedGroup are reset here; the derived role has no slot to clear.
		if (value == null) {
			if (items instanceof CAggregate) {
				this.items.unsetAll();
			}
			this.items = null;
			this.assignedGroup = this.unset_instance(this.assignedGroup);
		} else {
			// Slot 0 holds items and slot 1 holds assignedGroup at index 0; the slot order must
			// match getAll.
			items = (AGroup_item) value.entityValues[0].getInstanceAggregate(0,
					itemsAttribute, this);

			assignedGroup = value.entityValues[1].getInstance(0, this, assignedGroupDescriptor);
		}
	}

	protected void getAll(ComplexEntityValue value)
			throws SdaiException {
		value.entityValues[0].setInstanceAggregate(0, items);
		value.entityValues[1].setInstance(0, assignedGroup);
	}

	// where rule: unless the role is "simultaneity", the items must correlate with ACTION
	public int rApplied_group_assignmentWr2(SdaiContext _cntxt) throws SdaiException
	{
		Value types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		types.addMember(_cntxt, Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "ACTION"));
		// Computes NOT(role.name = "simultaneity") OR FItem_correlation(items, ["ACTION"]), where
		// the role comes from getRole's descriptor and its name is read by the attribute string
		// "name".
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
						_cntxt,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
										_cntxt,
										Value.alloc(definition).set(_cntxt, this).getAttribute(
												CGroup_assignment.attributeRole(null), _cntxt).getAttribute("name", _cntxt),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "simultaneity"))),
						new FItem_correlation().run(_cntxt,
								Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt), types)))
				.getLogical();
	}

	// where rule: unless the role is "exclusiveness", the items must correlate with ACTION
	public int rApplied_group_assignmentWr1(SdaiContext _cntxt) throws SdaiException
	{
		Value types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		types.addMember(_cntxt, Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "ACTION"));
		// Same form as Wr2 with "exclusiveness" as the role name, and the items are still checked
		// against ACTION.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
						_cntxt,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
										_cntxt,
										Value.alloc(definition).set(_cntxt, this).getAttribute(
												CGroup_assignment.attributeRole(null), _cntxt).getAttribute("name", _cntxt),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "exclusiveness"))),
						new FItem_correlation().run(_cntxt,
								Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt), types)))
				.getLogical();
	}

	// where rule: for "group membership", the items are all geometric representation items or all shape aspects
	public int rApplied_group_assignmentWr5(SdaiContext _cntxt) throws SdaiException
	{
		// sources is a new aggregate created from the items Value; it collects only the members
		// that pass the first type test.
		Value temp = Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt);
		Value sources = Value.alloc(temp).create();

		// When the actual Java type of items is 11, no filtering happens and sources is unset
		// instead.
		if (temp.getActualJavaType() != 11) {
			// Members are indexed from 1 up to getMemberCount inclusive.
			for (int index = 1; index <= temp.getMemberCount(); index++) {
				Value member = temp.getByIndex(index);
				// Tests whether the name built from the two schema pieces and
				// GEOMETRIC_REPRESENTATION_ITEM is IN the member's type names, and keeps the
				// member only when the test yields logical code 2.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
						_cntxt,
						Value.alloc().addOrUnionOrConcatenate(
						_cntxt,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "GEOMETRIC_REPRESENTATION_ITEM")),
						member.typeOfV(_cntxt)).getLogical() == 2) {
					sources.addMember(_cntxt, member);
				} else {
					// For an items value declared as an array, a member that fails the test is
					// unset and still appended; for other aggregates it is dropped.
					if (temp.getDeclaredType() instanceof EArray_type) {
						member.unset();
						sources.addMember(_cntxt, member);
					}
				}
			}
		} else {
			sources.unset();
		}

		// Second pass, identical to the first, except that it keeps SHAPE_ASPECT members in cons1.
		temp = Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt);
		Value cons1 = Value.alloc(temp).create();

		if (temp.getActualJavaType() != 11) {
			for (int index = 1; index <= temp.getMemberCount(); index++) {
				Value member = temp.getByIndex(index);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
						_cntxt,
						Value.alloc().addOrUnionOrConcatenate(
						_cntxt,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "SHAPE_ASPECT")),
						member.typeOfV(_cntxt)).getLogical() == 2) {
					cons1.addMember(_cntxt, member);
				} else {
					if (temp.getDeclaredType() instanceof EArray_type) {
						member.unset();
						cons1.addMember(_cntxt, member);
					}
				}
			}
		} else {
			cons1.unset();
		}


		// The rule holds if the role name is not "group membership", or if sizeOf(items) equals
		// sizeOf(sources) or equals sizeOf(cons1). Example: three items that are all geometric
		// representation items give sources a size of 3 and the rule holds; two geometric items
		// and one shape aspect give sizes 2 and 1, so the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
						_cntxt,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
								_cntxt,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
												_cntxt,
												Value.alloc(definition).set(_cntxt, this).getAttribute(
														CGroup_assignment.attributeRole(null), _cntxt).getAttribute(
														"name", _cntxt),
														Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "group membership"))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
						_cntxt,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
								Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt)),
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sources))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
										_cntxt,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
												Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt)),
												Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(cons1)))).getLogical();
	}

	// where rule: unless the role is "specification category member", the items must correlate with PRODUCT_CONCEPT_FEATURE
	public int rApplied_group_assignmentWr3(SdaiContext _cntxt) throws SdaiException
	{
		Value types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		types.addMember(_cntxt, Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "PRODUCT_CONCEPT_FEATURE"));
		// Same form as the other correlation rules, with "specification category member" as the
		// role name and PRODUCT_CONCEPT_FEATURE as the only allowed type.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
						_cntxt,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
										_cntxt,
										Value.alloc(definition).set(_cntxt, this).getAttribute(
												CGroup_assignment.attributeRole(null), _cntxt).getAttribute("name", _cntxt),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "specification category member"))),
						new FItem_correlation().run(_cntxt,
								Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt), types)))
				.getLogical();
	}


	// where rule: unless the role is "group membership", the items must correlate with the listed types
	public int rApplied_group_assignmentWr4(SdaiContext _cntxt) throws SdaiException
	{
		// Both type names from Wr5 are accepted together here, under the same "group membership"
		// role name.
		Value types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		types.addMember(_cntxt, Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "GEOMETRIC_REPRESENTATION_ITEM"));
		types.addMember(_cntxt, Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "SHAPE_ASPECT"));
		// Computes NOT(role.name = "group membership") OR FItem_correlation(items, types), so each
		// item may be either kind. Wr5 additionally requires all the items to be of one kind.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
						_cntxt,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
										_cntxt,
										Value.alloc(definition).set(_cntxt, this).getAttribute(
												CGroup_assignment.attributeRole(null), _cntxt).getAttribute("name", _cntxt),
										Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "group membership"))),
						new FItem_correlation().run(_cntxt,
								Value.alloc(definition).set(_cntxt, this).getAttribute(itemsAttribute, _cntxt), types)))
				.getLogical();
	}

}
