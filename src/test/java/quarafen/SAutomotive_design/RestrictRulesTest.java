/*
 * Runs restrict_* global rules of the automotive design schema against small models built through
 * the generated entity classes. Each case creates instances in the current model, loads a rule
 * class by name and invokes its run method reflectively, and compares a string holding the result
 * and the sorted names of the failing where-rules. The context and model fields are shared state:
 * open() replaces both, so the helpers and check must be called after the open() for that case.
 * Tests that loop over entity names call open() on each pass, so instances from one pass stay out
 * of the next.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** The restrict_* global rules, grouped by what they restrict, on models built through the classes. */
class RestrictRulesTest
{
	/**
	 * Context passed to each rule run; emptyDomain replaces its domain so the rule no longer
	 * searches the model.
	 */
	private SdaiContext context;
	/**
	 * Model that every make call creates instances in; it is replaced by each open().
	 */
	private SdaiModel model;

	/**
	 * Runs before every test, and the looping tests also call it directly to start from an empty
	 * model.
	 */
	@BeforeEach
	void open()
	{
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	/**
	 * Returns the new instance already typed as the requested class, so callers can use its
	 * setters without a cast.
	 */
	private <T extends CEntity> T make(Class<T> entityClass) throws Exception
	{
		return model.createEntityInstance(entityClass);
	}

	private CEntity make(String entity) throws Exception
	{
		// Capitalizes only the first letter, so "action_method" loads
		// quarafen.SAutomotive_design.CAction_method and "class" loads CClass.
		return make(Class.forName("quarafen.SAutomotive_design.C" + Character.toUpperCase(entity.charAt(0)) + entity.substring(1)).asSubclass(CEntity.class));
	}

	private static Object rule(String name) throws Exception
	{
		// The rule class needs a no-argument constructor; "drawing" loads RRestrict_drawing. No
		// model is involved, so the loops create the rule before calling open().
		return Class.forName("quarafen.SAutomotive_design.RRestrict_" + name).getDeclaredConstructor().newInstance();
	}

	/** The rule's run on the context: "2", or "1" followed by the failing rules it names, sorted. */
	private String check(Object rule) throws Exception
	{
		// Filled by the run call with the names of the where-rules that failed.
		A_string reasons = new A_string();
		// Reflection keeps the rule classes untyped here; run must return an int, which the cast
		// unboxes.
		int result = (Integer) rule.getClass().getMethod("run", SdaiContext.class, A_string.class).invoke(rule, context, reasons);
		List<String> names = new ArrayList<>();
		// The aggregate is indexed from 1 through its member count.
		for (int i = 1; i <= reasons.getMemberCount(); i++)
		{
			names.add(reasons.getByIndex(i));
		}
		// Sorting makes the expected strings independent of the order the rule reports failures
		// in, so {wr3, wr1} with result 1 gives "1 wr1 wr3".
		Collections.sort(names);
		// The result goes in after sorting so it always leads; a run that returns 2 with no names
		// gives "2".
		names.add(0, String.valueOf(result));
		return String.join(" ", names);
	}

	/**
	 * The kind is CGroup or a subclass such as CClass, which lets tests choose whether a group is
	 * a class.
	 */
	private CGroup group(Class<? extends CGroup> kind, String name) throws Exception
	{
		CGroup group = make(kind);
		group.setName(null, name);
		return group;
	}

	/**
	 * Each call creates a new language group, so two "english" assignments share only the group
	 * name, not the instance.
	 */
	private CAttribute_language_assignment languageOf(EEntity item, String attribute, String language) throws Exception
	{
		CAttribute_language_assignment assignment = make(CAttribute_language_assignment.class);
		assignment.setAttribute_name(null, attribute);
		assignment.setAssigned_class(null, group(CGroup.class, language));
		assignment.createItems(null).addUnordered(item);
		return assignment;
	}

	/**
	 * Creates a translation of the item's attribute that has no language group of its own.
	 */
	private CMulti_language_attribute_assignment translation(EEntity item, String attribute) throws Exception
	{
		CMulti_language_attribute_assignment assignment = make(CMulti_language_attribute_assignment.class);
		assignment.setAttribute_name(null, attribute);
		assignment.createItems(null).addUnordered(item);
		return assignment;
	}

	/** Each multi-language rule's entity and an attribute name it allows. */
	private static final String[][] MULTI_LANGUAGE = {
		{"action", "name"}, {"action_method", "description"}, {"action_relationship", "description"},
		{"certification", "purpose"}, {"document_relationship", "description"}, {"draughting_title", "contents"},
		{"effectivity", "description"}, {"external_source", "description"}, {"group_relationship", "description"},
		{"identification_role", "description"}, {"kinematic_pair", "name"}, {"name_assignment", "assigned_name"},
		{"organization_relationship", "description"}, {"organizational_project", "name"},
		{"organizational_project_relationship", "description"}, {"presentation_layer_assignment", "description"},
		{"process_product_association", "description"}, {"product_concept_feature", "name"},
		{"product_concept_relationship", "description"}, {"product_definition", "name"},
		{"product_definition_formation_relationship", "description"}, {"product_definition_relationship", "description"},
		{"product_related_product_category", "description"}, {"property_definition", "description"},
		{"property_definition_relationship", "description"}, {"representation_relationship", "description"},
		{"requirement_for_action_resource", "description"}, {"resource_requirement_type", "description"},
		{"security_classification", "name"}};

	/**
	 * Each row is checked against the four outcomes in turn: an allowed attribute, a disallowed
	 * one, a translation of a disallowed one, and a language given twice.
	 */
	@Test
	void multiLanguageAttributeNames() throws Exception
	{
		for (String[] r : MULTI_LANGUAGE)
		{
			Object rule = rule("multi_language_for_" + r[0]);
			// Starts each entity from an empty model, so assignments from the previous row cannot
			// fail this row's rule.
			open();
			CEntity item = make(r[0]);
			languageOf(item, r[1], "english");
			assertEquals("2", check(rule), r[0]);
			// The second assignment, on the same item, names an attribute outside the row's
			// allowed one, so only wr2 fails.
			languageOf(item, "colour", "english");
			assertEquals("1 wr2", check(rule), r[0] + ": an attribute_name the rule does not allow");

			open();
			// A translation alone, naming a disallowed attribute, makes wr1 fail rather than wr2.
			translation(make(r[0]), "colour");
			assertEquals("1 wr1", check(rule), r[0]);

			// two translations of one attribute into the same language (get_multi_language)
			open();
			item = make(r[0]);
			// The language assignment covers the translation's attribute_value; the next line adds
			// a second translation of the same attribute to it, both in "english".
			CAttribute_language_assignment language = languageOf(translation(item, r[1]), "attribute_value", "english");
			language.getItems(null).addUnordered(translation(item, r[1]));
			assertEquals("1 wr3", check(rule), r[0]);

			open();
			item = make(r[0]);
			// The item gets one allowed attribute in two languages, which passes; a second
			// "english" assignment for the same attribute then makes wr3 fail.
			languageOf(item, r[1], "english");
			languageOf(item, r[1], "german");
			assertEquals("2", check(rule), r[0] + ": other languages");
			languageOf(item, r[1], "english");
			assertEquals("1 wr3", check(rule), r[0]);
		}
	}

	/**
	 * Entities whose restrict_version_assignment_for_* rule is tested by
	 * atMostOneVersionAssignment.
	 */
	private static final String[] VERSIONED = {"action", "action_directive", "action_method",
		"applied_identification_assignment", "class", "configuration_item", "document_file", "draughting_model",
		"effectivity", "general_property", "mechanical_design_geometric_presentation_representation",
		"presentation_area", "product_concept", "product_concept_feature", "shape_representation"};

	/**
	 * Builds an identification assignment of the item with a new role named by the argument;
	 * repeated calls create separate assignments and roles.
	 */
	private void identify(EEntity item, String role) throws Exception
	{
		CApplied_identification_assignment assignment = make(CApplied_identification_assignment.class);
		CIdentification_role identificationRole = make(CIdentification_role.class);
		identificationRole.setName(null, role);
		assignment.setRole(null, identificationRole);
		assignment.createItems(null).addUnordered(item);
	}

	/**
	 * A "version" plus a "lot context" assignment passes, so only a second "version" on the same
	 * item makes wr1 fail.
	 */
	@Test
	void atMostOneVersionAssignment() throws Exception
	{
		for (String entity : VERSIONED)
		{
			Object rule = rule("version_assignment_for_" + entity);
			open();
			CEntity item = make(entity);
			identify(item, "version");
			identify(item, "lot context");
			assertEquals("2", check(rule), entity);
			identify(item, "version");
			assertEquals("1 wr1", check(rule), entity);
		}
	}

	@Test
	void atMostOneClassSystemMembership() throws Exception
	{
		for (String entity : new String[] {"approval_status", "class", "descriptive_representation_item", "document_type", "security_classification_level"})
		{
			Object rule = rule("class_system_assignment_for_" + entity);
			open();
			CEntity item = make(entity);
			CClassification_role membership = make(CClassification_role.class);
			membership.setName(null, "class system membership");
			// Checking inside the loop shows one membership passes (i = 1 expects "2") and two
			// fail (i = 2 expects "1 wr1"); both assignments share one role instance.
			for (int i = 1; i <= 2; i++)
			{
				CApplied_classification_assignment assignment = make(CApplied_classification_assignment.class);
				assignment.setRole(null, membership);
				// the class is the assigned class; the others are among the items
				if (item instanceof CClass)
				{
					assignment.setAssigned_class(null, (CClass) item);
				}
				else
				{
					assignment.createItems(null).addUnordered(item);
				}
				assertEquals(i == 1 ? "2" : "1 wr1", check(rule), entity);
			}
		}
	}

	@Test
	void assignmentRolesAndItems() throws Exception
	{
		// applied_action_assignment: with no role (no role_association), no item may be an assignment
		Object actionRule = rule("applied_action_assignment");
		// The first assignment covers an action, which passes; the next one covers the first
		// assignment itself and so makes wr3 fail.
		CApplied_action_assignment first = make(CApplied_action_assignment.class);
		first.createItems(null).addUnordered(make(CAction.class));
		assertEquals("2", check(actionRule));
		make(CApplied_action_assignment.class).createItems(null).addUnordered(first);
		assertEquals("1 wr3", check(actionRule));

		Object classificationRule = rule("applied_classification_assignment_role");
		// The role's name is changed in place below, so all three checks read the same assignment.
		CClassification_role role = make(CClassification_role.class);
		role.setName(null, "definitional");
		CApplied_classification_assignment classification = make(CApplied_classification_assignment.class);
		classification.setRole(null, role);
		classification.setAssigned_class(null, group(CClass.class, "colour"));
		assertEquals("2", check(classificationRule));
		role.setName(null, "class system membership");
		// Renaming the role alone turns a passing assignment of a class into two failing
		// where-rules.
		assertEquals("1 wr1 wr4", check(classificationRule), "a class is no class_system");
		// Both the role name and the assigned class change before this check, which pins only that
		// wr2 alone fails afterwards.
		role.setName(null, "");
		classification.setAssigned_class(null, group(CGroup.class, "colour"));
		assertEquals("1 wr2", check(classificationRule));

		Object eventRule = rule("applied_event_occurrence_assignment");
		CEvent_occurrence_role context = make(CEvent_occurrence_role.class);
		context.setName(null, "event context");
		CApplied_event_occurrence_assignment event = make(CApplied_event_occurrence_assignment.class);
		event.setRole(null, context);
		event.createItems(null).addUnordered(make(CAction.class));
		assertEquals("2", check(eventRule));
		// A second item on the same "event context" assignment makes wr1 fail.
		event.getItems(null).addUnordered(make(CAction.class));
		assertEquals("1 wr1", check(eventRule));

		Object projectRule = rule("applied_organizational_project_assignment");
		COrganizational_project_role affecting = make(COrganizational_project_role.class);
		affecting.setName(null, "affecting project");
		CApplied_organizational_project_assignment project = make(CApplied_organizational_project_assignment.class);
		project.setRole(null, affecting);
		project.createItems(null).addUnordered(make(CProduct_concept.class));
		assertEquals("2", check(projectRule));
		// Renaming the shared role changes the assignment's role without touching the assignment.
		affecting.setName(null, "work program");
		assertEquals("1 wr2", check(projectRule), "a product_concept is no executed_action");
	}

	@Test
	void relatedItemsOfRelationships() throws Exception
	{
		CGroup_relationship groups = make(CGroup_relationship.class);
		// One relationship is renamed and changed in place, so each check below sees only its
		// current name and groups.
		groups.setName(null, "class hierarchy");
		groups.setRelating_group(null, group(CClass.class, "vehicle"));
		groups.setRelated_group(null, group(CClass.class, "car"));
		assertEquals("2", check(rule("group_relationship_for_general_classification_hierarchy")));
		// The specification-category rule ignores a relationship with another name, even between
		// classes.
		assertEquals("2", check(rule("group_relationship_for_specification_category")), "another name");
		groups.setName(null, "specification category hierarchy");
		assertEquals("1 wr1", check(rule("group_relationship_for_specification_category")), "classes are no categories");
		groups.setName(null, "class hierarchy");
		// Back under "class hierarchy", a related group that is no class fails the general
		// classification rule.
		groups.setRelated_group(null, group(CGroup.class, "car"));
		assertEquals("1 wr1", check(rule("group_relationship_for_general_classification_hierarchy")));

		Object externalRule = rule("externally_defined_item_relationship");
		CExternally_defined_item_relationship external = make(CExternally_defined_item_relationship.class);
		external.setName(null, "name scope");
		external.setRelating_item(null, make(CExternally_defined_item.class));
		external.setRelated_item(null, make(CExternally_defined_item.class));
		// Two externally defined items under "name scope" fail wr1, while the same pair under
		// "successor" passes.
		assertEquals("1 wr1", check(externalRule));
		external.setName(null, "successor");
		assertEquals("2", check(externalRule));

		Object effectivityRule = rule("effectivity_for_effectivity_relationship");
		CEffectivity_relationship effectivities = make(CEffectivity_relationship.class);
		effectivities.setRelating_effectivity(null, make(CEffectivity.class));
		effectivities.setRelated_effectivity(null, make(CEffectivity.class));
		assertEquals("2", check(effectivityRule));
		// Replacing the relating side with a lot effectivity is enough to make wr1 fail.
		effectivities.setRelating_effectivity(null, make(CLot_effectivity.class));
		assertEquals("1 wr1", check(effectivityRule));
	}

	@Test
	void effectivitiesOfClassUsage() throws Exception
	{
		Object rule = rule("effectivity_assignment_for_class_category_usage");
		CEffectivity effectivity = make(CEffectivity.class);
		// The id "class usage" is what this rule looks for; the assignment starts with an action
		// as its only item.
		effectivity.setId(null, "class usage");
		CApplied_effectivity_assignment assignment = make(CApplied_effectivity_assignment.class);
		assignment.setAssigned_effectivity(null, effectivity);
		assignment.createItems(null).addUnordered(make(CAction.class));
		assertEquals("2", check(rule), "no category usage among the items");
		assignment.getItems(null).addUnordered(make(CProduct_concept_feature_category_usage.class));
		assertEquals("1 wr1", check(rule), "a category usage beside another item");
		// The same model passes the effectivity_usage rule.
		assertEquals("2", check(rule("effectivity_usage")), "its wr1 asks for two ids at once");
	}

	@Test
	void restrictedNames() throws Exception
	{
		CKnown_source source = make(CKnown_source.class);
		// The known source passes under this name and fails wr1 after the rename below; the
		// operator that follows is checked the same way.
		source.setName(null, "ISO 13584 library");
		assertEquals("2", check(rule("name_for_known_source")));
		source.setName(null, "catalogue");
		assertEquals("1 wr1", check(rule("name_for_known_source")));

		CConcept_feature_operator operator = make(CConcept_feature_operator.class);
		operator.setName(null, "oneof");
		assertEquals("2", check(rule("concept_feature_operator")));
		operator.setName(null, "xor");
		assertEquals("1 wr1", check(rule("concept_feature_operator")));

		Object toolRule = rule("action_resource_requirement_for_process_operation");
		CAction operation = make(CAction.class);
		operation.setName(null, "process operation");
		for (int i = 1; i <= 2; i++)
		{
			// The second pass uses a requirement_for_action_resource, typed as its supertype so
			// one variable serves both passes; both name the same operation.
			CAction_resource_requirement requirement = i == 1 ? make(CAction_resource_requirement.class) : make(CRequirement_for_action_resource.class);
			requirement.setName(null, "reference tool");
			requirement.createOperations(null).addUnordered(operation);
			assertEquals(i == 1 ? "2" : "1 wr1", check(toolRule), "reference tools of one operation");
		}
		// This requirement names no operation; wr3 fails with it, and wr1 still fails from the two
		// reference tools.
		make(CAction_resource_requirement.class).setName(null, "spare tool");
		assertEquals("1 wr1 wr3", check(toolRule));

		Object associationRule = rule("process_product_association");
		CProduct_definition_process process = make(CProduct_definition_process.class);
		CProcess_product_association association = make(CProcess_product_association.class);
		association.setName(null, "input");
		association.setProcess(null, process);
		// wr3 (name <> 'produced output') OR (...) AND (...) fails every input; wr2 every produced output
		assertEquals("1 wr2 wr3", check(associationRule), "no process operation occurrence");
		CAction_relationship occurrence = make(CAction_relationship.class);
		occurrence.setName(null, "process operation occurrence");
		// The process becomes the related action of a "process operation occurrence", which clears
		// wr2 and leaves wr3.
		occurrence.setRelated_action(null, process);
		assertEquals("1 wr3", check(associationRule));
		CProduct part = make(CProduct.class);
		categorize(part, "part");
		// The output's product is categorized "part" before the association is renamed and given
		// its defined product.
		association.setName(null, "produced output");
		association.setDefined_product(null, definition("part definition", part));
		assertEquals("1 wr2", check(associationRule), "the output is a part");
		association.setName(null, "by-product");
		// Under "by-product", all three where-rules fail for the same association.
		assertEquals("1 wr1 wr2 wr3", check(associationRule));
	}

	/**
	 * With no items the representation still gets an empty items aggregate, as the "no items" case
	 * relies on.
	 */
	private CRepresentation representation(Class<? extends CRepresentation> kind, String name, CRepresentation_item... items) throws Exception
	{
		CRepresentation representation = make(kind);
		representation.setName(null, name);
		ARepresentation_item aggregate = representation.createItems(null);
		for (CRepresentation_item item : items)
		{
			aggregate.addUnordered(item);
		}
		return representation;
	}

	/**
	 * Sets the item's name, which the rules below look at, and returns it typed as the requested
	 * class.
	 */
	private <T extends CRepresentation_item> T item(Class<T> kind, String name) throws Exception
	{
		T item = make(kind);
		item.setName(null, name);
		return item;
	}

	@Test
	void representationItems() throws Exception
	{
		Object content = rule("representation_for_document_content_property");
		CRepresentation document = representation(CRepresentation.class, "document content");
		// A "document content" representation with an empty items aggregate fails wr1.
		assertEquals("1 wr1", check(content), "no items");
		document.getItems(null).addUnordered(item(CDescriptive_representation_item.class, "detail level"));
		assertEquals("2", check(content));
		document.getItems(null).addUnordered(item(CDescriptive_representation_item.class, "detail level"));
		// A second item named "detail level" makes wr3 fail.
		assertEquals("1 wr3", check(content), "two detail levels");

		Object size = rule("representation_for_document_size_property");
		representation(CRepresentation.class, "document size", item(CRepresentation_item.class, "page count"));
		assertEquals("2", check(size));
		// The passing "page count" representation stays in the model; this second one, with a
		// "colour" item, alone makes wr2 fail.
		representation(CRepresentation.class, "document size", item(CRepresentation_item.class, "colour"));
		assertEquals("1 wr2", check(size));

		Object treatment = rule("treatment_result");
		CRepresentation result = representation(CRepresentation.class, "treatment result", item(CDescriptive_representation_item.class, "result"));
		assertEquals("2", check(treatment));
		result.getItems(null).addUnordered(item(CRepresentation_item.class, "purpose"));
		// Adding a plain representation_item beside the descriptive one makes wr1 fail.
		assertEquals("1 wr1", check(treatment), "an item that is no descriptive_representation_item");

		Object hybrid = rule("representation_item_for_hybrid_geometric_model_3d");
		CRepresentation shape = representation(CShape_representation.class, "hybrid 3d shape representation", item(CGeometric_representation_item.class, "axis"));
		assertEquals("2", check(hybrid));
		// A plain item beside the geometric one fails the hybrid 3d rule.
		shape.getItems(null).addUnordered(item(CRepresentation_item.class, "note"));
		assertEquals("1 wr1", check(hybrid));

		Object surface = rule("representation_for_surface_condition");
		CProperty_definition hardness = make(CProperty_definition.class);
		hardness.setName(null, "hardness");
		CProperty_definition_representation link = make(CProperty_definition_representation.class);
		link.setDefinition(null, hardness);
		link.setUsed_representation(null, representation(CRepresentation.class, "hardness"));
		assertEquals("2", check(surface));
		// The "hardness" property is relinked to the "document content" representation built
		// earlier, which makes wr1 fail.
		link.setUsed_representation(null, document);
		assertEquals("1 wr1", check(surface));
	}

	/**
	 * The frame name goes into a new product_definition_context; a null product leaves the
	 * formation unset, as indeterminateUsedInIsNoFailure needs.
	 */
	private CProduct_definition definition(String frame, CProduct product) throws Exception
	{
		CProduct_definition_context context = make(CProduct_definition_context.class);
		context.setName(null, frame);
		CProduct_definition definition = make(CProduct_definition.class);
		definition.setFrame_of_reference(null, context);
		if (product != null)
		{
			CProduct_definition_formation formation = make(CProduct_definition_formation.class);
			formation.setOf_product(null, product);
			definition.setFormation(null, formation);
		}
		return definition;
	}

	/**
	 * Builds a named relationship from the relating definition to the related one.
	 */
	private CProduct_definition_relationship relate(String name, CProduct_definition relating, CProduct_definition related) throws Exception
	{
		CProduct_definition_relationship relationship = make(CProduct_definition_relationship.class);
		relationship.setName(null, name);
		relationship.setRelating_product_definition(null, relating);
		relationship.setRelated_product_definition(null, related);
		return relationship;
	}

	/**
	 * Each call creates a separate category holding just this product.
	 */
	private void categorize(CProduct product, String category) throws Exception
	{
		CProduct_related_product_category products = make(CProduct_related_product_category.class);
		products.setName(null, category);
		products.createProducts(null).addUnordered(product);
	}

	@Test
	void productDefinitionsAndCategories() throws Exception
	{
		Object frames = rule("product_definitions_for_product_definition_relationship");
		CProduct_definition_relationship usage = relate("definition usage", definition("part definition", null), definition("part occurrence", null));
		assertEquals("2", check(frames));
		// Relating two "part definition" frames instead of a definition to an occurrence makes wr1
		// fail.
		usage.setRelated_product_definition(null, definition("part definition", null));
		assertEquals("1 wr1", check(frames));

		// Resets the model so the relationships above cannot affect the mating rule.
		open();
		Object mating = rule("product_definition_for_mating_tree");
		CProduct_definition tree = definition("part definition", null);
		CProduct_definition_context_association association = make(CProduct_definition_context_association.class);
		association.setDefinition(null, tree);
		CProduct_definition_context matingContext = make(CProduct_definition_context.class);
		matingContext.setName(null, "mating definition");
		association.setFrame_of_reference(null, matingContext);
		// The tree is marked as a mating definition but nothing is related to it yet, so wr1 and
		// wr2 both fail.
		assertEquals("1 wr1 wr2", check(mating), "a mating definition of no members");
		relate("mating membership", tree, definition("part occurrence", null));
		relate("mating membership", tree, definition("part occurrence", null));
		// Two "mating membership" relationships from the tree make it pass.
		assertEquals("2", check(mating));

		open();
		Object tools = rule("product_categories_for_tool_part_relationship");
		CProduct tool = make(CProduct.class);
		CProduct part = make(CProduct.class);
		categorize(tool, "tool");
		CProduct_definition_relationship toolPart = relate("tool part relationship", definition("part definition", tool), definition("part definition", part));
		// The tool's product is categorized "tool", but the part's product has no category yet.
		assertEquals("1 wr1", check(tools), "the part is of no category 'part'");
		categorize(part, "part");
		assertEquals("2", check(tools));
		// The relating side now defines the part instead of the tool, which brings wr1 back.
		toolPart.setRelating_product_definition(null, definition("part definition", part));
		assertEquals("1 wr1", check(tools));
	}

	@Test
	void drawingAreas() throws Exception
	{
		Object rule = rule("drawing");
		CDrawing_revision drawing = make(CDrawing_revision.class);
		// A drawing revision that no area_in_set points to fails wr1.
		assertEquals("1 wr1", check(rule), "a drawing of no sheet");
		CArea_in_set sheet = make(CArea_in_set.class);
		sheet.setIn_set(null, drawing);
		sheet.setArea(null, make(CDrawing_sheet_revision.class));
		assertEquals("2", check(rule));
		// Replacing the sheet revision with a plain presentation area makes wr1 fail again.
		sheet.setArea(null, make(CPresentation_area.class));
		assertEquals("1 wr1", check(rule), "an area that is no sheet");
	}

	@Test
	void emptyDomain() throws Exception
	{
		make(CKnown_source.class).setName(null, "catalogue");
		assertEquals("1 wr1", check(rule("name_for_known_source")));
		// Any model outside the new, empty domain is skipped, so the failing known source no
		// longer counts.
		context.domain = new ASdaiModel();
		assertEquals("2", check(rule("name_for_known_source")), "a model outside the domain is not searched");
	}

	@Test
	void indeterminateUsedInIsNoFailure() throws Exception
	{
		// USEDIN(?.formation.of_product, ...) is ?: its size compares UNKNOWN, and QUERY keeps only TRUE
		Object rule = rule("product_categories_for_tool_part_relationship");
		CProduct tool = make(CProduct.class);
		categorize(tool, "tool");
		CProduct_definition part = definition("part definition", null);
		relate("tool part relationship", definition("part definition", tool), part);
		// The part definition has no formation, so the rule passes although its product could not
		// be categorized.
		assertEquals("2", check(rule));
		CProduct_definition_formation formation = make(CProduct_definition_formation.class);
		formation.setOf_product(null, make(CProduct.class));
		// Giving the part a formation whose product has no category makes wr1 fail.
		part.setFormation(null, formation);
		assertEquals("1 wr1", check(rule));
	}

	@Test
	void languageAssignmentSlotsAndReferences() throws Exception
	{
		CAction action = make(CAction.class);
		CAttribute_language_assignment assignment = languageOf(action, "name", "english");
		// Wraps the assignment in a Value so its attributes can be read through the generic
		// attribute interface.
		Value value = Value.alloc(CAttribute_language_assignment.definition).set(context, assignment);
		// The attribute objects of CAttribute_classification_assignment also read the language
		// assignment, whose values come from languageOf.
		assertEquals("name", value.getAttribute(CAttribute_classification_assignment.attributeAttribute_name(null), context).getString());
		assertEquals("english", value.getAttribute(CAttribute_classification_assignment.attributeAssigned_class(null), context).getAttribute("name", context).getString());
		assertEquals(1, value.getAttribute(CAttribute_language_assignment.attributeItems(null), context).getMemberCount());
		// The language attribute is read by name and gives the name of the assigned group,
		// "english".
		assertEquals("english", value.getAttribute("language", context).getString(), "derived from the assigned class");

		CAction other = make(CAction.class);
		// The item reference is swapped in place; the assignment itself stays in the model.
		assignment.changeReferences(action, other);
		assertSame(other, assignment.getItems(null).getByIndexEntity(1));
		assertEquals("2", check(rule("multi_language_for_action")));
		assignment.setAttribute_name(null, "chosen_method");
		// A failure on the renamed attribute shows the rule now checks the swapped-in action.
		assertEquals("1 wr2", check(rule("multi_language_for_action")), "the rule finds the swapped item");
	}
}
