/*
 * JUnit tests for the automotive-design entity classes covering derived roles, ids and languages,
 * usedin counts, WHERE rule methods, the copying of attribute slots through getAll and setAll, and
 * changeReferences. Each test gets a fresh model from openModel, and the helpers make, giveRole,
 * action, groupAssignment and relate create linked instances in it. The tests expect a rule method
 * to return 2 where the condition is met, 1 in the cases the assertion messages name as broken,
 * and 3 where the value it needs is unset. Because the tests sit in the entity package, they can
 * call the protected getAll, setAll and changeReferences directly.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** Assignments, identification, approvals and processes: derived roles and languages, WHERE rules, slots. */
class AssignmentsTest
{
	/**
	 * Both fields are set anew before each test by openModel; attribute reads each Value through
	 * context.
	 */
	private SdaiContext context;
	private SdaiModel model;

	/**
	 * A new session, repository and model for each test means the counts a test asserts start from
	 * an empty model.
	 */
	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	private <T extends CEntity> T make(Class<T> entityClass) throws SdaiException
	{
		// Every helper creates instances through here, so all instances of one test share a single
		// model.
		return model.createEntityInstance(entityClass);
	}

	/** An object_role of that name, given to the item through a role_association. */
	private CObject_role giveRole(EEntity item, String name) throws SdaiException
	{
		CObject_role role = make(CObject_role.class);
		role.setName(null, name);
		// The association is not returned to the caller; the assertions show the item's derived
		// getRole finding the role through it.
		CRole_association association = make(CRole_association.class);
		association.setRole(null, role);
		association.setItem_with_role(null, item);
		return role;
	}

	private CAction action(String name, EAction_method method) throws SdaiException
	{
		// method goes straight to setChosen_method; callers pass null when they need no method.
		CAction action = make(CAction.class);
		action.setName(null, name);
		action.setChosen_method(null, method);
		return action;
	}

	private Value attribute(CEntity instance, EAttribute attribute) throws SdaiException
	{
		// A Value for the instance's own definition is filled from the instance in context and
		// then asked for one attribute, so a slot that setAll filled wrongly shows up here.
		return Value.alloc((CEntity_definition) instance.getInstanceType()).set(context, instance).getAttribute(attribute, context);
	}

	/** Empty partial values for the instance's getAll. */
	private static ComplexEntityValue blank(CEntity instance)
	{
		// Built from the instance's own definition, so the partial values match the layout that
		// this instance's getAll writes.
		return new ComplexEntityValue((CEntity_definition) instance.getInstanceType());
	}

	@Test
	void rolesDerivedAndUsersFound() throws Exception
	{
		// One action is the item of the request, approval and event assignments, and each
		// usedinItems count below sees it separately.
		CAction item = action("cut", null);
		CVersioned_action_request request = make(CVersioned_action_request.class);
		CApplied_action_request_assignment requestAssignment = make(CApplied_action_request_assignment.class);
		requestAssignment.setAssigned_action_request(null, request);
		requestAssignment.createItems(null).addUnordered(item);
		CObject_role requester = giveRole(requestAssignment, "requester");
		assertSame(requester, requestAssignment.getRole(null));
		// found receives the using instances; it is indexed from 1, so entry 1 is the single
		// request assignment.
		AEntity found = new AEntity();
		assertEquals(1, CApplied_action_request_assignment.usedinAssigned_action_request(null, request, null, found));
		assertSame(requestAssignment, found.getByIndexEntity(1));
		// Passing a null result aggregate still yields the count.
		assertEquals(1, CApplied_action_request_assignment.usedinItems(null, item, null, null));

		CApproval approval = make(CApproval.class);
		CApplied_approval_assignment approvalAssignment = make(CApplied_approval_assignment.class);
		approvalAssignment.setAssigned_approval(null, approval);
		approvalAssignment.createItems(null).addUnordered(item);
		CObject_role approver = giveRole(approvalAssignment, "approver");
		assertSame(approver, approvalAssignment.getRole(null));
		assertEquals(1, CApplied_approval_assignment.usedinAssigned_approval(null, approval, null, null));
		assertEquals(1, CApplied_approval_assignment.usedinItems(null, item, null, null));
		// A second role_association on the same assignment leaves its derived role without a
		// single value, which is checked through the type code of the Value returned by
		// getRole(null, context).
		giveRole(approvalAssignment, "second");
		assertEquals(11, approvalAssignment.getRole(null, context).getActualJavaType(), "two roles: the derived role is ?");

		CProduct_definition part = make(CProduct_definition.class);
		CCertification certification = make(CCertification.class);
		CApplied_certification_assignment certificationAssignment = make(CApplied_certification_assignment.class);
		certificationAssignment.setAssigned_certification(null, certification);
		certificationAssignment.createItems(null).addUnordered(part);
		CObject_role certifier = giveRole(certificationAssignment, "certifier");
		assertSame(certifier, certificationAssignment.getRole(null));
		assertEquals(1, CApplied_certification_assignment.usedinAssigned_certification(null, certification, null, null));
		assertEquals(1, CApplied_certification_assignment.usedinItems(null, part, null, null));

		CGroup group = make(CGroup.class);
		CApplied_group_assignment groupAssignment = make(CApplied_group_assignment.class);
		groupAssignment.setAssigned_group(null, group);
		CShape_aspect aspect = make(CShape_aspect.class);
		groupAssignment.createItems(null).addUnordered(aspect);
		CObject_role member = giveRole(groupAssignment, "member");
		assertSame(member, groupAssignment.getRole(null));
		assertEquals(1, CApplied_group_assignment.usedinAssigned_group(null, group, null, null));
		assertEquals(1, CApplied_group_assignment.usedinItems(null, aspect, null, null));

		CEvent_occurrence event = make(CEvent_occurrence.class);
		CEvent_occurrence_role start = make(CEvent_occurrence_role.class);
		CApplied_event_occurrence_assignment eventAssignment = make(CApplied_event_occurrence_assignment.class);
		eventAssignment.setAssigned_event_occurrence(null, event);
		// The event assignment's role is an attribute set directly here, not one derived through
		// giveRole.
		eventAssignment.setRole(null, start);
		eventAssignment.createItems(null).addUnordered(item);
		assertEquals(1, CApplied_event_occurrence_assignment.usedinAssigned_event_occurrence(null, event, null, null));
		assertEquals(1, CApplied_event_occurrence_assignment.usedinRole(null, start, null, null));
		assertEquals(1, CApplied_event_occurrence_assignment.usedinItems(null, item, null, null));
		// The action is an item of three other assignments but of no group assignment, so
		// usedinItems counts only instances of the class it is called on.
		assertEquals(0, CApplied_group_assignment.usedinItems(null, item, null, null), "only group assignments count");
	}

	/** An applied_group_assignment over the items, with a role of that name. */
	private CApplied_group_assignment groupAssignment(String role, EEntity... items) throws SdaiException
	{
		CApplied_group_assignment assignment = make(CApplied_group_assignment.class);
		assignment.setAssigned_group(null, make(CGroup.class));
		// Each call creates a new group, so no two assignments built here share a group; items are
		// added in the order given.
		AGroup_item aggregate = assignment.createItems(null);
		for (EEntity item : items)
		{
			aggregate.addUnordered(item);
		}
		giveRole(assignment, role);
		return assignment;
	}

	@Test
	void groupAssignmentRules() throws Exception
	{
		CCartesian_point point = make(CCartesian_point.class);
		CShape_aspect aspect = make(CShape_aspect.class);
		CMapped_item mapped = make(CMapped_item.class);

		// Under "group membership" the cases show wr4 passing when each item is a cartesian point
		// or a shape aspect (points and mixed give 2), while wr5 also needs all items of one kind
		// (mixed gives 1). A point together with a mapped_item fails both.
		CApplied_group_assignment points = groupAssignment("group membership", point, make(CCartesian_point.class));
		assertEquals(2, points.rApplied_group_assignmentWr4(context));
		assertEquals(2, points.rApplied_group_assignmentWr5(context));
		CApplied_group_assignment mixed = groupAssignment("group membership", point, aspect);
		assertEquals(2, mixed.rApplied_group_assignmentWr4(context), "each item is one of the two");
		assertEquals(1, mixed.rApplied_group_assignmentWr5(context), "but not all of the same one");
		CApplied_group_assignment other = groupAssignment("group membership", point, mapped);
		assertEquals(1, other.rApplied_group_assignmentWr4(context));
		assertEquals(1, other.rApplied_group_assignmentWr5(context));
		CApplied_group_assignment aspects = groupAssignment("group membership", aspect);
		assertEquals(2, aspects.rApplied_group_assignmentWr5(context), "all shape aspects");
		// Under "exclusiveness" the same mapped_item passes wr4, so that item check is tied to the
		// membership role.
		assertEquals(2, groupAssignment("exclusiveness", mapped).rApplied_group_assignmentWr4(context), "another role");

		// wr1 to wr3 each turn on a role. Exclusiveness with a point gives 1 but with an action
		// gives 2, and simultaneity or specification category member with a point gives 1, while
		// the membership points pass all three.
		assertEquals(2, points.rApplied_group_assignmentWr1(context), "another role");
		assertEquals(1, groupAssignment("exclusiveness", point).rApplied_group_assignmentWr1(context));
		assertEquals(2, groupAssignment("exclusiveness", action("a", null)).rApplied_group_assignmentWr1(context));
		assertEquals(2, points.rApplied_group_assignmentWr2(context));
		assertEquals(1, groupAssignment("simultaneity", point).rApplied_group_assignmentWr2(context));
		assertEquals(2, points.rApplied_group_assignmentWr3(context));
		assertEquals(1, groupAssignment("specification category member", point).rApplied_group_assignmentWr3(context));

		// Built without giveRole or a group, so the role is unset and wr4 returns 3.
		CApplied_group_assignment roleless = make(CApplied_group_assignment.class);
		roleless.createItems(null).addUnordered(mapped);
		assertEquals(3, roleless.rApplied_group_assignmentWr4(context), "no role: the name is ?");
	}

	@Test
	void externalIdentificationRules() throws Exception
	{
		CIdentification_role role = make(CIdentification_role.class);
		role.setName(null, "version");
		CExternal_source source = make(CExternal_source.class);
		CApplied_external_identification_assignment assignment = make(CApplied_external_identification_assignment.class);
		assignment.setAssigned_id(null, "v2");
		assignment.setRole(null, role);
		assignment.setSource(null, source);
		CExternally_defined_class definedClass = make(CExternally_defined_class.class);
		// items is kept so that a second item can later be added to the same aggregate.
		AExternal_identification_item items = assignment.createItems(null);
		items.addUnordered(definedClass);
		// With the role "version" and an externally_defined_class as the only item, both rules
		// return 2.
		assertEquals(2, assignment.rApplied_external_identification_assignmentWr2(context));
		assertEquals(2, assignment.rApplied_external_identification_assignmentWr1(context), "another role");
		CProduct_definition part = make(CProduct_definition.class);
		// Adding a product_definition beside the class makes wr2 fail while the role is still
		// "version".
		items.addUnordered(part);
		assertEquals(1, assignment.rApplied_external_identification_assignmentWr2(context));
		// The role is shared by reference, so renaming it changes both results without touching
		// the assignment: wr2 no longer applies, and wr1 now fails because no item is a
		// document_file.
		role.setName(null, "alternative document id and location");
		assertEquals(2, assignment.rApplied_external_identification_assignmentWr2(context), "another role");
		assertEquals(1, assignment.rApplied_external_identification_assignmentWr1(context), "no document_file");

		assertEquals(1, CApplied_external_identification_assignment.usedinSource(null, source, null, null));
		assertEquals(1, CApplied_external_identification_assignment.usedinRole(null, role, null, null));
		assertEquals(1, CApplied_external_identification_assignment.usedinItems(null, part, null, null));
		// Asked on the supertype class, usedinRole also counts the applied external identification
		// assignment.
		assertEquals(1, CIdentification_assignment.usedinRole(null, role, null, null), "a subtype counts");
	}

	@Test
	void multiLanguageAttribute() throws Exception
	{
		CAttribute_value_role role = make(CAttribute_value_role.class);
		// wr1 returns 2 with this role name and 1 once the same role is renamed "primary".
		role.setName(null, "alternate language");
		CMulti_language_attribute_assignment assignment = make(CMulti_language_attribute_assignment.class);
		assignment.setAttribute_name(null, "name");
		assignment.setRole(null, role);
		CAction item = action("Bohren", null);
		assignment.createItems(null).addUnordered(item);
		assertEquals(2, assignment.rMulti_language_attribute_assignmentWr1(context));
		role.setName(null, "primary");
		assertEquals(1, assignment.rMulti_language_attribute_assignmentWr1(context));
		assertEquals(1, CMulti_language_attribute_assignment.usedinRole(null, role, null, null));
		assertEquals(1, CMulti_language_attribute_assignment.usedinItems(null, item, null, null));

		// getLanguage is derived from an attribute_language_assignment that lists this instance;
		// with none present it throws, and wr2 gives 1.
		assertThrows(SdaiException.class, () -> assignment.getLanguage(null), "no language assignment: ?");
		assertEquals(1, assignment.rMulti_language_attribute_assignmentWr2(context));
		CGroup german = make(CGroup.class);
		german.setName(null, "German");
		// The language assignment names the group German and lists the multi-language assignment
		// as its item, so getLanguage returns the group's name and wr2 passes.
		CAttribute_language_assignment language = make(CAttribute_language_assignment.class);
		language.setAssigned_class(null, german);
		language.setAttribute_name(null, "attribute_value");
		language.createItems(null).addUnordered(assignment);
		assertEquals("German", assignment.getLanguage(null));
		assertEquals(2, assignment.rMulti_language_attribute_assignmentWr2(context));
		// Pointing the same language assignment at attribute_name instead of attribute_value makes
		// wr2 fail, even though the link itself remains.
		language.setAttribute_name(null, "attribute_name");
		assertEquals(1, assignment.rMulti_language_attribute_assignmentWr2(context), "the language is not of the value");
	}

	/** An action_relationship of the name from the relating to the related action. */
	private void relate(String name, CAction relating, CAction related) throws SdaiException
	{
		CAction_relationship relationship = make(CAction_relationship.class);
		relationship.setName(null, name);
		relationship.setRelating_action(null, relating);
		relationship.setRelated_action(null, related);
	}

	@Test
	void processPlanRules() throws Exception
	{
		CProcess_plan plan = make(CProcess_plan.class);
		CProcess_plan whole = make(CProcess_plan.class);
		// whole relates to plan under "step", so plan's wr1 and whole's wr2 both give 2.
		relate("step", whole, plan);
		assertEquals(2, plan.rProcess_planWr1(context));
		assertEquals(2, whole.rProcess_planWr2(context));
		// A second "step" from a plain action gives plan a relating action that is no process
		// plan, and wr1 fails.
		relate("step", action("plain", null), plan);
		assertEquals(1, plan.rProcess_planWr1(context), "a relating action that is no plan");

		CProcess_operation drilling = make(CProcess_operation.class);
		// Each "process operation occurrence" leads to an action whose chosen method is checked: a
		// process_operation passes wr2, and a plain action_method added afterwards makes it fail.
		relate("process operation occurrence", plan, action("drill", drilling));
		assertEquals(2, plan.rProcess_planWr2(context), "an occurrence of a process operation");
		relate("process operation occurrence", plan, action("paint", make(CAction_method.class)));
		assertEquals(1, plan.rProcess_planWr2(context), "no process operation");

		CId_attribute id = make(CId_attribute.class);
		// getId is derived from the id_attribute that names plan as its identified_item.
		id.setAttribute_value(null, "PP-1");
		id.setIdentified_item(null, plan);
		assertEquals("PP-1", plan.getId(null));
		assertEquals(1, CId_attribute.usedinIdentified_item(null, plan, null, null));
		// Both whole and the drill action use drilling, but usedinChosen_method on CProcess_plan
		// counts only the process plan.
		whole.setChosen_method(null, drilling);
		assertEquals(1, CProcess_plan.usedinChosen_method(null, drilling, null, null), "the plain action with that method does not count");
	}

	/** An action_method_relationship from the relating to the related method. */
	private void relate(EAction_method relating, EAction_method related) throws SdaiException
	{
		// This overload of relate is chosen by its parameter types and links methods instead of
		// actions.
		CAction_method_relationship relationship = make(CAction_method_relationship.class);
		relationship.setRelating_method(null, relating);
		relationship.setRelated_method(null, related);
	}

	@Test
	void processOperationRules() throws Exception
	{
		CProcess_operation drilling = make(CProcess_operation.class);
		CProcess_operation deburring = make(CProcess_operation.class);
		// The cases show wr1 checked against the methods an operation relates to and wr2 against
		// those relating to it; drilling to deburring passes both.
		relate(drilling, deburring);
		assertEquals(2, drilling.rProcess_operationWr1(context));
		assertEquals(2, deburring.rProcess_operationWr2(context));
		// drilling now also relates to a plain action_method, so its wr1 fails.
		relate(drilling, make(CAction_method.class));
		assertEquals(1, drilling.rProcess_operationWr1(context), "related to a method that is no operation");
		// A self relation makes deburring fail both rules, since it is at once its own relating
		// and related method.
		relate(deburring, deburring);
		assertEquals(1, deburring.rProcess_operationWr2(context), "related to itself");
		assertEquals(1, deburring.rProcess_operationWr1(context), "related to itself");
		// A plain method relating to drilling makes drilling's wr2 fail.
		relate(make(CAction_method.class), drilling);
		assertEquals(1, drilling.rProcess_operationWr2(context));
	}

	@Test
	void elementDeliveryRules() throws Exception
	{
		// A bare delivery passes wr4 and fails wr1 to wr3, each of which needs a linked instance.
		CElement_delivery delivery = make(CElement_delivery.class);
		assertEquals(2, delivery.rElement_deliveryWr4(context));
		assertEquals(1, delivery.rElement_deliveryWr1(context));
		assertEquals(1, delivery.rElement_deliveryWr2(context));
		assertEquals(1, delivery.rElement_deliveryWr3(context));

		// wr1 holds only for an item that is an applied_action_assignment and a configuration_item
		// (or product definition) at once, which only a complex instance is
		CApplied_action_assignment deliverable = make(CApplied_action_assignment.class);
		deliverable.setAssigned_action(null, delivery);
		// The item here is a plain product_definition, so wr1 stays at 1.
		deliverable.createItems(null).addUnordered(make(CProduct_definition.class));
		giveRole(deliverable, "deliverable element");
		assertEquals(1, delivery.rElement_deliveryWr1(context));

		// wr2 passes while an organization assignment over delivery carries a role named
		// "destination"; renaming that shared role to "source" breaks it.
		COrganization_role destination = make(COrganization_role.class);
		destination.setName(null, "destination");
		CApplied_organization_assignment organization = make(CApplied_organization_assignment.class);
		organization.setRole(null, destination);
		organization.createItems(null).addUnordered(delivery);
		assertEquals(2, delivery.rElement_deliveryWr2(context));
		destination.setName(null, "source");
		assertEquals(1, delivery.rElement_deliveryWr2(context));

		// wr3 follows an action_property on delivery to its representation. The name "delivery
		// quantity" with one value_range gives 2, while another name or a second value_range gives
		// 1.
		CAction_property quantity = make(CAction_property.class);
		quantity.setDefinition(null, delivery);
		CRepresentation representation = make(CRepresentation.class);
		representation.setName(null, "delivery quantity");
		representation.createItems(null).addUnordered(make(CValue_range.class));
		CAction_property_representation propertyRepresentation = make(CAction_property_representation.class);
		propertyRepresentation.setProperty(null, quantity);
		propertyRepresentation.setRepresentation(null, representation);
		assertEquals(2, delivery.rElement_deliveryWr3(context));
		representation.setName(null, "weight");
		assertEquals(1, delivery.rElement_deliveryWr3(context));
		representation.setName(null, "delivery quantity");
		// getItems returns the representation's existing aggregate, so the added value_range lands
		// in it.
		representation.getItems(null).addUnordered(make(CValue_range.class));
		assertEquals(1, delivery.rElement_deliveryWr3(context), "two items");

		// A "next" relationship from delivery to another action makes wr4 fail.
		relate("next", delivery, action("other", null));
		assertEquals(1, delivery.rElement_deliveryWr4(context));
	}

	/** The attribute of the instance, read through getAll into its slot: a string, enumeration, instance or first member. */
	private void assertSlot(Object expected, CEntity instance, EAttribute attribute) throws SdaiException
	{
		// An aggregate is replaced by its first member at index 1, so only that member is
		// compared.
		Value v = attribute(instance, attribute);
		if (v.getMemberCount() > 0)
		{
			v = v.getByIndex(1);
		}
		// Strings, including enumeration names, are compared by equality, and instances by
		// identity, which proves the copy refers to the very same instance.
		if (expected instanceof String)
		{
			assertEquals(expected, v.getString(), attribute.getName());
		}
		else
		{
			assertSame(expected, v.getInstance(), attribute.getName());
		}
	}

	@Test
	void slotsRoundTrip() throws Exception
	{
		// Each block fills an instance through setters, writes it into blank values with getAll,
		// loads a fresh copy with setAll, and reads the copy back.
		ComplexEntityValue values;
		CIdentification_role role = make(CIdentification_role.class);
		CExternal_source source = make(CExternal_source.class);
		CExternally_defined_class definedClass = make(CExternally_defined_class.class);
		CApplied_external_identification_assignment identification = make(CApplied_external_identification_assignment.class);
		identification.setAssigned_id(null, "A-7");
		identification.setRole(null, role);
		identification.setSource(null, source);
		identification.createItems(null).addUnordered(definedClass);
		CApplied_external_identification_assignment identificationCopy = make(CApplied_external_identification_assignment.class);
		values = blank(identification);
		identification.getAll(values);
		identificationCopy.setAll(values);
		assertSlot("A-7", identificationCopy, CIdentification_assignment.attributeAssigned_id(null));
		assertSlot(role, identificationCopy, CIdentification_assignment.attributeRole(null));
		assertSlot(source, identificationCopy, CExternal_identification_assignment.attributeSource(null));
		assertSlot(definedClass, identificationCopy, CApplied_external_identification_assignment.attributeItems(null));

		CEvent_occurrence event = make(CEvent_occurrence.class);
		CEvent_occurrence_role start = make(CEvent_occurrence_role.class);
		CApplied_event_occurrence_assignment eventAssignment = make(CApplied_event_occurrence_assignment.class);
		eventAssignment.setAssigned_event_occurrence(null, event);
		eventAssignment.setRole(null, start);
		eventAssignment.createItems(null).addUnordered(definedClass);
		CApplied_event_occurrence_assignment eventCopy = make(CApplied_event_occurrence_assignment.class);
		values = blank(eventAssignment);
		eventAssignment.getAll(values);
		eventCopy.setAll(values);
		assertSlot(event, eventCopy, CEvent_occurrence_assignment.attributeAssigned_event_occurrence(null));
		assertSlot(start, eventCopy, CEvent_occurrence_assignment.attributeRole(null));
		assertSlot(definedClass, eventCopy, CApplied_event_occurrence_assignment.attributeItems(null));

		// a select with its branch: attribute_value is a label (select number 2) or a text (3)
		CAttribute_value_role valueRole = make(CAttribute_value_role.class);
		CMulti_language_attribute_assignment language = make(CMulti_language_attribute_assignment.class);
		// setAll runs on language before its setters, giving attribute_value branch 3 through
		// setMixed at slot 1 of partial value 0. The round trip must keep that branch, which
		// testAttribute_value on the copy returns.
		values = new ComplexEntityValue(CMulti_language_attribute_assignment.definition);
		values.entityValues[0].setMixed(1, "Bohrung", CAttribute_value_assignment.attributeAttribute_value(null), 3);
		language.setAll(values);
		language.setAttribute_name(null, "name");
		language.setRole(null, valueRole);
		language.createItems(null).addUnordered(event);
		CMulti_language_attribute_assignment languageCopy = make(CMulti_language_attribute_assignment.class);
		values = blank(language);
		language.getAll(values);
		languageCopy.setAll(values);
		assertEquals(3, languageCopy.testAttribute_value(null));
		assertSlot("name", languageCopy, CAttribute_value_assignment.attributeAttribute_name(null));
		assertSlot("Bohrung", languageCopy, CAttribute_value_assignment.attributeAttribute_value(null));
		assertSlot(valueRole, languageCopy, CAttribute_value_assignment.attributeRole(null));
		assertSlot(event, languageCopy, CMulti_language_attribute_assignment.attributeItems(null));

		CMeasure_with_unit magnitude = make(CMeasure_with_unit.class);
		CShape_aspect aspect = make(CShape_aspect.class);
		CModified_geometric_tolerance tolerance = make(CModified_geometric_tolerance.class);
		tolerance.setName(null, "flatness");
		tolerance.setDescription(null, "top face");
		tolerance.setMagnitude(null, magnitude);
		tolerance.setToleranced_shape_aspect(null, aspect);
		// The modifier is set by enumeration index 2, and assertSlot reads it back as the name
		// string the test expects.
		tolerance.setModifier(null, 2);
		CModified_geometric_tolerance toleranceCopy = make(CModified_geometric_tolerance.class);
		values = blank(tolerance);
		tolerance.getAll(values);
		toleranceCopy.setAll(values);
		assertSlot("flatness", toleranceCopy, CGeometric_tolerance.attributeName(null));
		assertSlot("top face", toleranceCopy, CGeometric_tolerance.attributeDescription(null));
		assertSlot(magnitude, toleranceCopy, CGeometric_tolerance.attributeMagnitude(null));
		assertSlot(aspect, toleranceCopy, CGeometric_tolerance.attributeToleranced_shape_aspect(null));
		assertSlot("least_material_condition", toleranceCopy, CModified_geometric_tolerance.attributeModifier(null));
		// Both counts are 2 because setAll gives the copy the same magnitude and aspect instances
		// rather than new ones.
		assertEquals(2, CModified_geometric_tolerance.usedinMagnitude(null, magnitude, null, null), "the tolerance and its copy");
		assertEquals(2, CModified_geometric_tolerance.usedinToleranced_shape_aspect(null, aspect, null, null));

		CProcess_operation operation = make(CProcess_operation.class);
		operation.setName(null, "drill");
		operation.setDescription(null, "8 mm");
		operation.setConsequence(null, "hole");
		operation.setPurpose(null, "fixing");
		CProcess_operation operationCopy = make(CProcess_operation.class);
		values = blank(operation);
		operation.getAll(values);
		operationCopy.setAll(values);
		assertSlot("drill", operationCopy, CAction_method.attributeName(null));
		assertSlot("8 mm", operationCopy, CAction_method.attributeDescription(null));
		assertSlot("hole", operationCopy, CAction_method.attributeConsequence(null));
		assertSlot("fixing", operationCopy, CAction_method.attributePurpose(null));

		// document_file holds characterized_object's name and description
		CDocument_file file = make(CDocument_file.class);
		file.setName(null, "drawing.pdf");
		file.setDescription(null, "sheet 1");
		CDocument_file fileCopy = make(CDocument_file.class);
		values = blank(file);
		file.getAll(values);
		// CDocument_file reads name and description from slots 0 and 1 of partial value 0, where
		// its getAll put them; the copy is checked through getName and getDescription.
		fileCopy.setAll(values);
		assertEquals("drawing.pdf", fileCopy.getName(null));
		assertEquals("sheet 1", fileCopy.getDescription(null));

		CElement_delivery delivery = make(CElement_delivery.class);
		delivery.setName(null, "delivery");
		delivery.setDescription(null, "to plant");
		delivery.setChosen_method(null, operation);
		CElement_delivery deliveryCopy = make(CElement_delivery.class);
		values = blank(delivery);
		delivery.getAll(values);
		deliveryCopy.setAll(values);
		assertSlot("delivery", deliveryCopy, CAction.attributeName(null));
		assertSlot("to plant", deliveryCopy, CAction.attributeDescription(null));
		assertSlot(operation, deliveryCopy, CAction.attributeChosen_method(null));
		// The delivery and its copy both choose operation; the plan created below does not exist
		// yet and is no element_delivery.
		assertEquals(2, CElement_delivery.usedinChosen_method(null, operation, null, null));

		CProcess_plan plan = make(CProcess_plan.class);
		plan.setName(null, "plan");
		plan.setDescription(null, "machining");
		plan.setChosen_method(null, operation);
		CProcess_plan planCopy = make(CProcess_plan.class);
		values = blank(plan);
		plan.getAll(values);
		planCopy.setAll(values);
		assertSlot("plan", planCopy, CAction.attributeName(null));
		assertSlot("machining", planCopy, CAction.attributeDescription(null));
		assertSlot(operation, planCopy, CAction.attributeChosen_method(null));

		CProduct_definition part = make(CProduct_definition.class);
		CProduct_definition_process productProcess = make(CProduct_definition_process.class);
		CProcess_product_association product = make(CProcess_product_association.class);
		product.setName(null, "output");
		product.setDescription(null, "machined part");
		product.setDefined_product(null, part);
		product.setProcess(null, productProcess);
		CProcess_product_association productCopy = make(CProcess_product_association.class);
		values = blank(product);
		product.getAll(values);
		productCopy.setAll(values);
		assertSlot("output", productCopy, CProcess_product_association.attributeName(null));
		assertSlot("machined part", productCopy, CProcess_product_association.attributeDescription(null));
		assertSlot(part, productCopy, CProcess_product_association.attributeDefined_product(null));
		assertSlot(productProcess, productCopy, CProcess_product_association.attributeProcess(null));
		assertEquals(2, CProcess_product_association.usedinDefined_product(null, part, null, null), "the association and its copy");
		assertEquals(2, CProcess_product_association.usedinProcess(null, productProcess, null, null));

		CProperty_process process = make(CProperty_process.class);
		CProperty_definition property = make(CProperty_definition.class);
		CProcess_property_association association = make(CProcess_property_association.class);
		association.setName(null, "heat");
		association.setDescription(null, "hardening");
		association.setProcess(null, process);
		association.setProperty_or_shape(null, property);
		CProcess_property_association associationCopy = make(CProcess_property_association.class);
		values = blank(association);
		association.getAll(values);
		associationCopy.setAll(values);
		assertSlot("heat", associationCopy, CProcess_property_association.attributeName(null));
		assertSlot("hardening", associationCopy, CProcess_property_association.attributeDescription(null));
		assertSlot(process, associationCopy, CProcess_property_association.attributeProcess(null));
		assertSlot(property, associationCopy, CProcess_property_association.attributeProperty_or_shape(null));
		assertEquals(2, CProcess_property_association.usedinProcess(null, process, null, null));
		assertEquals(2, CProcess_property_association.usedinProperty_or_shape(null, property, null, null));
		// part is no property_or_shape of any association here, so the count is 0.
		assertEquals(0, CProcess_property_association.usedinProperty_or_shape(null, part, null, null));

		// setAll with null unsets every attribute, so each test method then returns false.
		identification.setAll(null);
		assertEquals(false, identification.testItems(null) || identification.testSource(null) || identification.testRole(null) || identification.testAssigned_id(null));
	}

	@Test
	void referencesSwapped() throws Exception
	{
		// changeReferences swaps an old referenced instance for a new one, both in a plain
		// attribute and inside the items aggregate.
		CGroup group = make(CGroup.class);
		CGroup otherGroup = make(CGroup.class);
		CShape_aspect aspect = make(CShape_aspect.class);
		CShape_aspect otherAspect = make(CShape_aspect.class);
		CApplied_group_assignment assignment = make(CApplied_group_assignment.class);
		assignment.setAssigned_group(null, group);
		assignment.createItems(null).addUnordered(aspect);
		assignment.changeReferences(group, otherGroup);
		assignment.changeReferences(aspect, otherAspect);
		assertSame(otherGroup, assignment.getAssigned_group(null));
		assertSame(otherAspect, assignment.getItems(null).getByIndexEntity(1));

		CIdentification_role role = make(CIdentification_role.class);
		CIdentification_role otherRole = make(CIdentification_role.class);
		CApplied_external_identification_assignment identification = make(CApplied_external_identification_assignment.class);
		identification.setRole(null, role);
		identification.changeReferences(role, otherRole);
		assertSame(otherRole, identification.getRole(null));

		CProduct_definition part = make(CProduct_definition.class);
		CProduct_definition otherPart = make(CProduct_definition.class);
		CProcess_product_association association = make(CProcess_product_association.class);
		association.setDefined_product(null, part);
		association.changeReferences(part, otherPart);
		assertSame(otherPart, association.getDefined_product(null));

		CId_attribute id = make(CId_attribute.class);
		id.setIdentified_item(null, part);
		id.changeReferences(part, otherPart);
		assertSame(otherPart, id.getIdentified_item(null));

		CProcess_plan plan = make(CProcess_plan.class);
		CAction_method method = make(CAction_method.class);
		CProcess_operation operation = make(CProcess_operation.class);
		plan.setChosen_method(null, method);
		// The chosen method changes from a plain action_method to a process_operation, which is
		// also an action method, through the same call.
		plan.changeReferences(method, operation);
		assertSame(operation, plan.getChosen_method(null));
	}
}
