/*
 * Checks each global rule class by building instances in a fresh model and running the rule's run
 * method with the session's context and an empty reason list, expecting 2 when the rule holds or 1
 * followed by the names of the failing sub-rules. Every test adds instances through add, links
 * them with setters that take null as their first argument, and compares the text that run builds,
 * such as "1 wr3 wr1". The two tables pair each subtype exclusiveness or subtype mandatory rule
 * with entity classes, and their loops call openModel again for every row so no row sees another's
 * instances. The context and model fields are shared by all helpers and are replaced on each
 * openModel call. The last test reads attributes through Value and checks changeReferences and
 * setAll on one assignment.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/**
 * The global rules other than restrict_* and dependent_instantiable_* on models built through the
 * entity classes: each rule's run gives 2 on a model that holds, and 1 with the names of the
 * failing sub-rules on one that does not.
 */
class GlobalRulesTest
{
	/** A global rule's run. */
	interface Rule
	{
		/**
		 * Has the shape of every R class's run method, so a reference such as new
		 * RProduct_requires_version()::run serves as a Rule. The tables store these references as
		 * Object and cast them back when they run. The test expects the rule to append the names
		 * of its failing sub-rules to reasons.
		 */
		int run(SdaiContext context, A_string reasons) throws SdaiException;
	}

	// rule, an instance of its entity, an instance of one of its listed subtypes (of its entity
	// again when no listed subtype has a class): each has at most one listed type
	private static final Object[][] EXCLUSIVENESS = {
		{(Rule) new RSubtype_exclusiveness_characterized_object()::run, CCharacterized_object.class, CFeature_definition.class},
		{(Rule) new RSubtype_exclusiveness_classification_assignment()::run, CClassification_assignment.class, CApplied_classification_assignment.class},
		{(Rule) new RSubtype_exclusiveness_colour()::run, CColour.class, CColour_rgb.class},
		{(Rule) new RSubtype_exclusiveness_compound_representation_item()::run, CCompound_representation_item.class, CValue_range.class},
		{(Rule) new RSubtype_exclusiveness_document_reference()::run, CDocument_reference.class, CDraughting_specification_reference.class},
		{(Rule) new RSubtype_exclusiveness_effectivity()::run, CEffectivity.class, CEffectivity.class},
		{(Rule) new RSubtype_exclusiveness_effectivity_assignment()::run, CEffectivity_assignment.class, CApplied_effectivity_assignment.class},
		{(Rule) new RSubtype_exclusiveness_effectivity_context_assignment()::run, CEffectivity_context_assignment.class, CEffectivity_context_assignment.class},
		{(Rule) new RSubtype_exclusiveness_externally_defined_item()::run, CExternally_defined_item.class, CExternally_defined_class.class},
		{(Rule) new RSubtype_exclusiveness_feature_component_relationship()::run, CFeature_component_relationship.class, CPattern_omit_membership.class},
		{(Rule) new RSubtype_exclusiveness_feature_definition()::run, CFeature_definition.class, CRib.class},
		{(Rule) new RSubtype_exclusiveness_founded_item()::run, CFounded_item.class, CComposite_curve_segment.class},
		{(Rule) new RSubtype_exclusiveness_geometric_tolerance()::run, CGeometric_tolerance.class, CFlatness_tolerance.class},
		{(Rule) new RSubtype_exclusiveness_group()::run, CGroup.class, CClass.class},
		{(Rule) new RSubtype_exclusiveness_group_assignment()::run, CGroup_assignment.class, CApplied_group_assignment.class},
		{(Rule) new RSubtype_exclusiveness_identification_assignment()::run, CIdentification_assignment.class, CApplied_identification_assignment.class},
		{(Rule) new RSubtype_exclusiveness_mapped_item()::run, CMapped_item.class, CCamera_image.class},
		{(Rule) new RSubtype_exclusiveness_pre_defined_item()::run, CPre_defined_item.class, CKnown_source.class},
		{(Rule) new RSubtype_exclusiveness_pre_defined_symbol()::run, CPre_defined_symbol.class, CPre_defined_terminator_symbol.class},
		{(Rule) new RSubtype_exclusiveness_presentation_area()::run, CPresentation_area.class, CDrawing_sheet_revision.class},
		{(Rule) new RSubtype_exclusiveness_presentation_representation()::run, CPresentation_representation.class, CPresentation_view.class},
		{(Rule) new RSubtype_exclusiveness_property_definition()::run, CProperty_definition.class, CProduct_definition_shape.class},
		{(Rule) new RSubtype_exclusiveness_property_definition_representation()::run, CProperty_definition_representation.class, CShape_definition_representation.class},
		{(Rule) new RSubtype_exclusiveness_replicate_feature()::run, CReplicate_feature.class, CCircular_pattern.class},
		{(Rule) new RSubtype_exclusiveness_representation()::run, CRepresentation.class, CShape_representation.class},
		{(Rule) new RSubtype_exclusiveness_representation_item()::run, CRepresentation_item.class, CCompound_representation_item.class},
		{(Rule) new RSubtype_exclusiveness_representation_map()::run, CRepresentation_map.class, CRepresentation_map.class},
		{(Rule) new RSubtype_exclusiveness_representation_relationship()::run, CRepresentation_relationship.class, CMotion_link_relationship.class},
		{(Rule) new RSubtype_exclusiveness_representation_relationship_with_transformation()::run, CRepresentation_relationship_with_transformation.class, CMechanism_base_placement.class},
		{(Rule) new RSubtype_exclusiveness_shape_aspect()::run, CShape_aspect.class, CTransition_feature.class},
		{(Rule) new RSubtype_exclusiveness_shape_aspect_relationship()::run, CShape_aspect_relationship.class, CFeature_component_relationship.class},
		{(Rule) new RSubtype_exclusiveness_shape_representation_feature_geometry()::run, CShape_representation.class, CPlanar_shape_representation.class},
		{(Rule) new RSubtype_exclusiveness_shape_representation_geometry()::run, CShape_representation.class, CAdvanced_brep_shape_representation.class},
		{(Rule) new RSubtype_exclusiveness_symbol_representation()::run, CSymbol_representation.class, CDraughting_subfigure_representation.class},
		{(Rule) new RSubtype_exclusiveness_transition_feature()::run, CTransition_feature.class, CFillet.class},
	};

	// rule, an instance of its entity that is none of the listed subtypes, an instance of one
	// (product_specification, the only subtype of configurable_item, has no class)
	private static final Object[][] MANDATORY = {
		{(Rule) new RSubtype_mandatory_address()::run, CAddress.class, COrganizational_address.class},
		{(Rule) new RSubtype_mandatory_annotation_occurrence()::run, CAnnotation_occurrence.class, CAnnotation_symbol_occurrence.class},
		{(Rule) new RSubtype_mandatory_camera_image()::run, CCamera_image.class, CCamera_image_2d_with_scale.class},
		{(Rule) new RSubtype_mandatory_camera_model()::run, CCamera_model.class, CCamera_model_d3.class},
		{(Rule) new RSubtype_mandatory_colour_specification()::run, CColour_specification.class, CColour_rgb.class},
		{(Rule) new RSubtype_mandatory_configurable_item()::run, CConfigurable_item.class, null},
		{(Rule) new RSubtype_mandatory_document_product_association()::run, CDocument_product_association.class, CDocument_product_equivalence.class},
		{(Rule) new RSubtype_mandatory_draughting_callout()::run, CDraughting_callout.class, CDimension_curve_directed_callout.class},
		{(Rule) new RSubtype_mandatory_externally_defined_item()::run, CExternally_defined_item.class, CExternally_defined_symbol.class},
		{(Rule) new RSubtype_mandatory_founded_item()::run, CFounded_item.class, CComposite_curve_segment.class},
		{(Rule) new RSubtype_mandatory_geometric_tolerance()::run, CGeometric_tolerance.class, CFlatness_tolerance.class},
		{(Rule) new RSubtype_mandatory_pre_defined_colour()::run, CPre_defined_colour.class, CDraughting_pre_defined_colour.class},
		{(Rule) new RSubtype_mandatory_pre_defined_curve_font()::run, CPre_defined_curve_font.class, CDraughting_pre_defined_curve_font.class},
		{(Rule) new RSubtype_mandatory_pre_defined_item()::run, CPre_defined_item.class, CKnown_source.class},
		{(Rule) new RSubtype_mandatory_pre_defined_symbol()::run, CPre_defined_symbol.class, CPre_defined_terminator_symbol.class},
		{(Rule) new RSubtype_mandatory_pre_defined_text_font()::run, CPre_defined_text_font.class, CDraughting_pre_defined_text_font.class},
	};

	/**
	 * Comes from the same session that created model, and every rule in this file is run with it.
	 * It is replaced each time openModel is called.
	 */
	private SdaiContext context;
	/**
	 * Every instance added through add goes here. The table loops replace it per row so each row
	 * starts from an empty model.
	 */
	private SdaiModel model;

	/**
	 * JUnit runs this before each test, and the table loops also call it directly to start again
	 * from empty.
	 */
	@BeforeEach
	void openModel()
	{
		SdaiSession session = SdaiSession.openSession();
		// Replacing the field means instances added earlier are no longer reached through it;
		// later add calls go only to the new model.
		model = session.createRepository("test").createSdaiModel("model");
		// Taken from the session that made the model, so the rules run against the population
		// built in that session.
		context = session.getSdaiContext();
	}

	/**
	 * Returns the instance as its own class, so tests can call its setters without a cast.
	 */
	private <T extends CEntity> T add(Class<T> entityClass) throws SdaiException
	{
		return model.createEntityInstance(entityClass);
	}

	/**
	 * The tables hold classes as Object, so the cast to a CEntity class cannot be checked against
	 * its bound.
	 */
	@SuppressWarnings("unchecked")
	private CEntity addOf(Object entityClass) throws SdaiException
	{
		// At run time this checks only that the entry is a Class; a class outside CEntity would
		// surface only when the model creates the instance.
		return add((Class<? extends CEntity>) entityClass);
	}

	/** The rule's result and the reasons it added, as "2" or "1 wr3 wr1". */
	private String run(Rule rule) throws SdaiException
	{
		// A new empty list for each call, so reasons never carry over from one run of a rule to
		// the next.
		A_string reasons = new A_string();
		// The int result is written first, so a rule that holds and adds no reasons reads just
		// "2".
		StringBuilder out = new StringBuilder().append(rule.run(context, reasons));
		// Indexes run from 1 to getMemberCount inclusive, so the list is 1-based. Members are
		// appended in index order, which means the expected strings also fix the order the rule
		// leaves them in, such as wr3 before wr2 before wr1.
		for (int i = 1; i <= reasons.getMemberCount(); i++)
		{
			out.append(' ').append(reasons.getByIndex(i));
		}
		return out.toString();
	}

	/**
	 * For every row, one instance of the entity plus one instance of a single listed subtype must
	 * not violate exclusiveness. Then one instance carrying two listed subtypes of one rule's
	 * supertype must fail that rule.
	 */
	@Test
	void subtypeExclusivenessHoldsForSimpleInstances() throws Exception
	{
		for (Object[] c : EXCLUSIVENESS)
		{
			// Reopened per row so instances from earlier rows cannot affect this rule.
			openModel();
			addOf(c[1]);
			addOf(c[2]);
			// The subtype's simple name is the failure message, which identifies the row among the
			// 35.
			assertEquals("2", run((Rule) c[0]), ((Class<?>) c[2]).getSimpleName());
		}
		// A pre_defined_point_marker_symbol is both a pre_defined_marker and a pre_defined_symbol.
		openModel();
		// Only this one instance is in the new model, so any failure comes from its combined type.
		add(CPre_defined_point_marker_symbol.class);
		// pre_defined_item's exclusiveness fails wr1 because two of that rule's listed subtypes
		// meet in one instance.
		assertEquals("1 wr1", run(new RSubtype_exclusiveness_pre_defined_item()::run));
		assertEquals("2", run(new RSubtype_exclusiveness_pre_defined_symbol()::run), "one listed subtype only");
	}

	/**
	 * Per row, the subtype instance alone must satisfy the rule, and then adding a plain supertype
	 * instance must fail wr1.
	 */
	@Test
	void subtypeMandatoryFailsForTheSupertypeAlone() throws Exception
	{
		for (Object[] c : MANDATORY)
		{
			openModel();
			// configurable_item's row has no subtype class, so only the failing half runs for it.
			if (c[2] != null)
			{
				addOf(c[2]);
				assertEquals("2", run((Rule) c[0]), ((Class<?>) c[2]).getSimpleName());
			}
			// Added after the passing check, so the model holds both instances and the wr1 failure
			// comes from the plain supertype instance alone.
			addOf(c[1]);
			assertEquals("1 wr1", run((Rule) c[0]), ((Class<?>) c[1]).getSimpleName());
		}
	}

	@Test
	void productRulesFollowVersionsAndCategories() throws Exception
	{
		// A product with no formation fails the version rule first.
		CProduct product = add(CProduct.class);
		assertEquals("1 wr1", run(new RProduct_requires_version()::run));
		// Linking one formation to the product is enough for the version rule to hold.
		add(CProduct_definition_formation.class).setOf_product(null, product);
		assertEquals("2", run(new RProduct_requires_version()::run));
		assertEquals("1 wr1", run(new RProduct_requires_category()::run));
		// The id-owner rule holds here only because the product is in no category yet.
		assertEquals("2", run(new RProduct_requires_id_owner()::run), "in no category, a product needs no id owner");
		assertEquals("2", run(new RPhysical_instance_requires_product_definition()::run));
		// The category name decides which rules apply: "part" brings in the id-owner rule, and a
		// later rename brings in the physical-instance rule instead.
		CProduct_related_product_category category = add(CProduct_related_product_category.class);
		category.setName(null, "part");
		category.createProducts(null).addUnordered(product);
		assertEquals("2", run(new RProduct_requires_category()::run));
		assertEquals("1 wr1", run(new RProduct_requires_id_owner()::run), "a part with no id owner");
		// Renaming the same category takes the product out of "part", so the id-owner rule holds
		// again while the physical-instance rule now fails. The formation from earlier has no
		// product_definition.
		category.setName(null, "physically realized product");
		assertEquals("1 wr1", run(new RPhysical_instance_requires_product_definition()::run), "its formation has no product_definition");
		assertEquals("2", run(new RProduct_requires_id_owner()::run));
	}

	@Test
	void productIdOwnedByOnePersonInAnOrganisation() throws Exception
	{
		CProduct product = add(CProduct.class);
		CProduct_related_product_category category = add(CProduct_related_product_category.class);
		category.setName(null, "part");
		category.createProducts(null).addUnordered(product);
		// The role is named "id owner", the name under which an assignment counts as the product's
		// id owner.
		CPerson_and_organization_role owner = add(CPerson_and_organization_role.class);
		owner.setName(null, "id owner");
		// The first pass leaves one id-owner assignment on the part and the rule holds. The second
		// pass adds another assignment with the same role and item, and two owners fail wr1.
		for (String expected : new String[] {"2", "1 wr1"})
		{
			CApplied_person_and_organization_assignment assignment = add(CApplied_person_and_organization_assignment.class);
			assignment.setRole(null, owner);
			assignment.createItems(null).addUnordered(product);
			assertEquals(expected, run(new RProduct_requires_id_owner()::run), "owners: " + expected);
		}
	}

	@Test
	void instancesThatMustBeReferenced() throws Exception
	{
		// Each of these five instances starts out unreferenced, one for each rule below, in the
		// same order.
		CPerson person = add(CPerson.class);
		CApproval approval = add(CApproval.class);
		CEvent_occurrence event = add(CEvent_occurrence.class);
		CApproval_person_organization signer = add(CApproval_person_organization.class);
		CProduct_definition_relationship replacement = add(CProduct_definition_relationship.class);
		// Only a relationship with this name falls under the replacement rule's need for an
		// effectivity assignment.
		replacement.setName(null, "definition replacement");
		Rule[] rules = {new RPerson_requires_person_and_organization()::run, new RApproval_requires_approval_assignment()::run,
				new REvent_occurrence_requires_event_occurrence_assignment()::run, new RApproval_person_organization_requires_date_time()::run,
				new RProduct_definition_replacement_requires_effectivity_assignment()::run};
		// With nothing referring to them yet, every instance fails its rule's wr1.
		for (Rule rule : rules)
		{
			assertEquals("1 wr1", run(rule));
		}
		// Each of the next lines adds the one reference its rule asks for, in the same order as
		// the rules.
		add(CPerson_and_organization.class).setThe_person(null, person);
		add(CApproval_assignment.class).setAssigned_approval(null, approval);
		add(CEvent_occurrence_assignment.class).setAssigned_event_occurrence(null, event);
		// The date role is named "sign off", which is the dated assignment the signer's rule is
		// expected to accept.
		CDate_role signOff = add(CDate_role.class);
		signOff.setName(null, "sign off");
		CApplied_date_assignment dated = add(CApplied_date_assignment.class);
		dated.setRole(null, signOff);
		dated.createItems(null).addUnordered(signer);
		add(CApplied_effectivity_assignment.class).createItems(null).addUnordered(replacement);
		// After the references are added, every one of the five rules holds.
		for (Rule rule : rules)
		{
			assertEquals("2", run(rule));
		}
		// a conditional feature needs no category; a plain one does
		add(CConditional_concept_feature.class);
		assertEquals("2", run(new RProduct_concept_feature_requires_category()::run));
		// Added next to the conditional feature, so the wr1 failure comes from this plain one
		// alone.
		add(CProduct_concept_feature.class);
		assertEquals("1 wr1", run(new RProduct_concept_feature_requires_category()::run));
	}

	@Test
	void fontsMustBeUsed() throws Exception
	{
		CCurve_style_font styleFont = add(CCurve_style_font.class);
		CPre_defined_curve_font preDefinedCurveFont = add(CPre_defined_curve_font.class);
		CExternally_defined_curve_font externalCurveFont = add(CExternally_defined_curve_font.class);
		CPre_defined_text_font preDefinedTextFont = add(CPre_defined_text_font.class);
		CExternally_defined_text_font externalTextFont = add(CExternally_defined_text_font.class);
		// All three curve fonts and both text fonts are unused at first. The curve rule fails
		// three sub-rules and the text rule fails two.
		assertEquals("1 wr3 wr2 wr1", run(new RCurve_font_usage()::run));
		assertEquals("1 wr2 wr1", run(new RText_font_usage()::run));
		// One curve_style for each curve font, after which every curve sub-rule holds.
		for (CEntity font : List.of(styleFont, preDefinedCurveFont, externalCurveFont))
		{
			add(CCurve_style.class).setCurve_font(null, font);
		}
		// Only the pre-defined text font is used so far, which clears wr1 and leaves wr2 failing
		// until the external text font is also used.
		add(CText_literal.class).setFont(null, preDefinedTextFont);
		assertEquals("2", run(new RCurve_font_usage()::run));
		assertEquals("1 wr2", run(new RText_font_usage()::run));
		add(CText_literal.class).setFont(null, externalTextFont);
		assertEquals("2", run(new RText_font_usage()::run));
	}

	@Test
	void actionStatusAtMostOnce() throws Exception
	{
		CExecuted_action action = add(CExecuted_action.class);
		RExecuted_action_requires_action_status rule = new RExecuted_action_requires_action_status();
		// A single status on the action holds.
		add(CAction_status.class).setAssigned_action(null, action);
		assertEquals("2", run(rule::run));
		// A second status on the same action fails wr1, so at most one status is allowed per
		// action.
		add(CAction_status.class).setAssigned_action(null, action);
		assertEquals("1 wr1", run(rule::run));
	}

	@Test
	void knownSourcesNeedSupplierVersionAndScope() throws Exception
	{
		CExternally_defined_class plibClass = add(CExternally_defined_class.class);
		CExternally_defined_general_property plibProperty = add(CExternally_defined_general_property.class);
		// With plain external sources, none of the four rules applies, so all hold.
		plibClass.setSource(null, add(CExternal_source.class));
		plibProperty.setSource(null, add(CExternal_source.class));
		Rule[] rules = {new RExternally_defined_class_with_known_source_requirement()::run, new RPlib_class_reference_requires_version()::run,
				new RPlib_property_reference_requires_name_scope()::run, new RPlib_property_reference_requires_version()::run};
		for (Rule rule : rules)
		{
			assertEquals("2", run(rule), "the sources are not known ones");
		}
		// Replacing the sources with known_source instances brings the class and property under
		// all four rules, and each fails wr1.
		plibClass.setSource(null, add(CKnown_source.class));
		plibProperty.setSource(null, add(CKnown_source.class));
		for (Rule rule : rules)
		{
			assertEquals("1 wr1", run(rule));
		}
		// a version given through a plain identification assignment fails wr2 as well
		CIdentification_role version = add(CIdentification_role.class);
		version.setName(null, "version");
		CApplied_identification_assignment identification = add(CApplied_identification_assignment.class);
		identification.setRole(null, version);
		identification.createItems(null).addUnordered(plibClass);
		// The plain identification assignment named "version" adds wr2 to the class rule's
		// failures, with wr1 still failing.
		assertEquals("1 wr2 wr1", run(new RPlib_class_reference_requires_version()::run));
	}

	@Test
	void annotationOnDrawingsNeedsLayers() throws Exception
	{
		// each representation holds an annotation occurrence that no layer assignment names
		CRepresentation[] drawings = {add(CDraughting_subfigure_representation.class), add(CDrawing_sheet_revision.class), add(CPresentation_view.class)};
		Rule[] rules = {new RDraughting_subfigure_representation_layers()::run, new RDrawing_sheet_annotation_layers()::run,
				new RDrawing_view_annotation_layers()::run};
		// Each pass pairs the drawing and the rule at the same index. A cartesian point alone
		// holds, and an annotation occurrence added beside it with no layer assignment fails wr1.
		for (int i = 0; i < rules.length; i++)
		{
			drawings[i].createItems(null).addUnordered(add(CCartesian_point.class));
			assertEquals("2", run(rules[i]), "no annotation in it");
			// getItems is expected to return the aggregate created just above, so the occurrence
			// joins the point rather than replacing it.
			drawings[i].getItems(null).addUnordered(add(CAnnotation_occurrence.class));
			assertEquals("1 wr1", run(rules[i]));
		}
	}

	@Test
	void mappedDrawingsAndViews() throws Exception
	{
		CRepresentation_map layoutMap = add(CRepresentation_map.class);
		layoutMap.setMapped_representation(null, add(CDrawing_sheet_layout.class));
		CMapped_item layout = add(CMapped_item.class);
		layout.setMapping_source(null, layoutMap);
		// A layout mapped only inside a drawing sheet revision satisfies the usage rule.
		add(CDrawing_sheet_revision.class).createItems(null).addUnordered(layout);
		assertEquals("2", run(new RDrawing_sheet_layout_usage()::run));
		add(CRepresentation.class).createItems(null).addUnordered(layout);
		assertEquals("1 wr1", run(new RDrawing_sheet_layout_usage()::run), "a layout used elsewhere than in a sheet");

		// A representation map of a presentation view with no mapped item using it counts as never
		// presented.
		CRepresentation_map viewMap = add(CRepresentation_map.class);
		viewMap.setMapped_representation(null, add(CPresentation_view.class));
		assertEquals("1 wr1", run(new RPresentation_view_presented_once()::run), "mapped but never presented");
		CMapped_item view = add(CMapped_item.class);
		view.setMapping_source(null, viewMap);
		// Placing the mapped view in a presentation area makes it presented, and the rule holds.
		add(CPresentation_area.class).createItems(null).addUnordered(view);
		assertEquals("2", run(new RPresentation_view_presented_once()::run));
	}

	@Test
	void symbolsDefinedBySymbolsOfTheirKind() throws Exception
	{
		CDefined_symbol tileSymbol = add(CDefined_symbol.class);
		CAnnotation_symbol_occurrence occurrence = add(CAnnotation_symbol_occurrence.class);
		occurrence.setItem(null, tileSymbol);
		// The tile symbol reaches its defined_symbol through the occurrence, and only that
		// symbol's definition is varied below.
		add(CFill_area_style_tile_symbol_with_style.class).setSymbol(null, occurrence);
		// A terminator symbol as the tile symbol's definition fails wr1, and an externally defined
		// symbol holds. The terminator rule further down expects the opposite.
		tileSymbol.setDefinition(null, add(CPre_defined_terminator_symbol.class));
		assertEquals("1 wr1", run(new RFill_area_style_tile_symbol_constraint()::run));
		// setDefinition replaces the earlier definition; the replaced terminator symbol stays in
		// the model unreferenced.
		tileSymbol.setDefinition(null, add(CExternally_defined_symbol.class));
		assertEquals("2", run(new RFill_area_style_tile_symbol_constraint()::run));

		CDefined_symbol arrow = add(CDefined_symbol.class);
		add(CTerminator_symbol.class).setItem(null, arrow);
		arrow.setDefinition(null, add(CExternally_defined_symbol.class));
		assertEquals("1 wr1", run(new RTerminator_symbol_constraint()::run));
		arrow.setDefinition(null, add(CPre_defined_terminator_symbol.class));
		assertEquals("2", run(new RTerminator_symbol_constraint()::run));
	}

	/** A shape_definition_representation of a property of the definition, with its representation. */
	private CRepresentation shapeOf(CEntity definition) throws Exception
	{
		// Each call adds three instances that chain the definition to a shape_representation
		// through property_definition and shape_definition_representation, so the caller can
		// relate two shapes.
		CProperty_definition property = add(CProperty_definition.class);
		property.setDefinition(null, definition);
		CShape_definition_representation shape = add(CShape_definition_representation.class);
		shape.setDefinition(null, property);
		CRepresentation representation = add(CShape_representation.class);
		shape.setUsed_representation(null, representation);
		return representation;
	}

	@Test
	void assemblyPlacedShapeNeedsOccurrenceShape() throws Exception
	{
		CNext_assembly_usage_occurrence usage = add(CNext_assembly_usage_occurrence.class);
		CProduct_definition whole = add(CProduct_definition.class);
		CProduct_definition part = add(CProduct_definition.class);
		usage.setRelating_product_definition(null, whole);
		usage.setRelated_product_definition(null, part);
		CRepresentation assembly = shapeOf(whole);
		CRepresentation component = shapeOf(part);
		assertEquals("2", run(new RCoordinated_assembly_and_shape()::run), "the shapes are not related");
		CShape_representation_relationship placement = add(CShape_representation_relationship.class);
		// The relationship goes from the whole's shape to the part's, matching the usage's
		// relating and related definitions.
		placement.setRep_1(null, assembly);
		placement.setRep_2(null, component);
		assertEquals("1 wr1", run(new RCoordinated_assembly_and_shape()::run), "the occurrence has no shape of its own");
		// A product_definition_shape defined on the usage itself gives the occurrence its own
		// shape and clears wr1.
		add(CProduct_definition_shape.class).setDefinition(null, usage);
		assertEquals("2", run(new RCoordinated_assembly_and_shape()::run));
	}

	@Test
	void compoundFeatureOrdering() throws Exception
	{
		CFeature_component_relationship ordering = add(CFeature_component_relationship.class);
		ordering.setRelating_shape_aspect(null, add(CShape_aspect.class));
		ordering.setRelated_shape_aspect(null, add(CShape_aspect.class));
		// Only this name brings the relationship under the rule, and its aspects belong to no
		// compound feature, so it fails wr1.
		ordering.setName(null, "compound feature ordering");
		assertEquals("1 wr1", run(new RCompound_features_of_equal_type()::run), "its aspects are in no compound feature");
		// Under any other name the rule does not apply.
		ordering.setName(null, "other ordering");
		assertEquals("2", run(new RCompound_features_of_equal_type()::run));
	}

	/**
	 * Adds a named uncertainty measure; the name is what the consistency rule compares.
	 */
	private CUncertainty_measure_with_unit uncertainty(String name) throws Exception
	{
		CUncertainty_measure_with_unit u = add(CUncertainty_measure_with_unit.class);
		u.setName(null, name);
		return u;
	}

	@Test
	void uncertaintiesNamedOnce() throws Exception
	{
		CUncertainty_measure_with_unit a = uncertainty("a");
		CUncertainty_measure_with_unit b = uncertainty("b");
		AUncertainty_measure_with_unit global = add(CGlobal_uncertainty_assigned_context.class).createUncertainty(null);
		global.addUnordered(a);
		global.addUnordered(b);
		// Adds a qualified item whose only qualifier is a precision qualifier, and the rule still
		// holds with it present.
		add(CQualified_representation_item.class).createQualifiers(null).addUnordered(add(CPrecision_qualifier.class));
		assertEquals("2", run(new RConsistent_uncertainty()::run));
		// Two uncertainties in the same global context now share the name "a", which fails wr1.
		b.setName(null, "a");
		assertEquals("1 wr1", run(new RConsistent_uncertainty()::run));
		// wr2 and wr3 compare each uncertainty with itself too (> 0), so any named one fails them
		add(CUncertainty_assigned_representation.class).createUncertainty(null).addUnordered(a);
		// A standard uncertainty with a measure name, together with the uncertainty-assigned
		// representation, brings wr2 and wr3 in as well.
		CStandard_uncertainty standard = add(CStandard_uncertainty.class);
		standard.setMeasure_name(null, "length");
		add(CQualified_representation_item.class).createQualifiers(null).addUnordered(standard);
		assertEquals("1 wr3 wr2 wr1", run(new RConsistent_uncertainty()::run));
	}

	@Test
	void globalUnitsOneLengthOneAngle() throws Exception
	{
		// Every unit goes into one global context's aggregate.
		AUnit units = add(CGlobal_unit_assigned_context.class).createUnits(null);
		units.addUnordered(add(CLength_unit.class));
		// One length unit and no angle unit fail both sub-rules. Adding an angle unit makes the
		// rule hold, and a second length unit fails only wr2.
		assertEquals("1 wr2 wr1", run(new RGlobal_length_and_angle_units_2d_or_3d()::run));
		units.addUnordered(add(CPlane_angle_unit.class));
		assertEquals("2", run(new RGlobal_length_and_angle_units_2d_or_3d()::run));
		units.addUnordered(add(CLength_unit.class));
		assertEquals("1 wr2", run(new RGlobal_length_and_angle_units_2d_or_3d()::run));
	}

	/**
	 * Adds an action_property_representation with the given name for the property, over a new
	 * representation holding the given items. It returns the instance so a test can reach its
	 * representation later.
	 */
	private CAction_property_representation changeRepresentation(CAction_property property, String name, CRepresentation_item... items) throws Exception
	{
		CAction_property_representation apr = add(CAction_property_representation.class);
		apr.setName(null, name);
		apr.setProperty(null, property);
		CRepresentation representation = add(CRepresentation.class);
		ARepresentation_item held = representation.createItems(null);
		for (CRepresentation_item item : items)
		{
			held.addUnordered(item);
		}
		apr.setRepresentation(null, representation);
		return apr;
	}

	@Test
	void fullModelChangeIsComplete() throws Exception
	{
		CAction_property change = add(CAction_property.class);
		change.setName(null, "full model change");
		// A full model change with no representations fails wr1 and wr2.
		assertEquals("1 wr2 wr1", run(new RFull_model_change_completeness_for_action_property()::run));
		CCartesian_point kept = add(CCartesian_point.class);
		CCartesian_point added = add(CCartesian_point.class);
		CCartesian_point deleted = add(CCartesian_point.class);
		// The original holds kept and deleted, the replacement holds only kept, and the added and
		// deleted representations list the differences.
		changeRepresentation(change, "original representation", kept, deleted);
		CAction_property_representation replacement = changeRepresentation(change, "replacement representation", kept);
		changeRepresentation(change, "added elements", added);
		changeRepresentation(change, "deleted elements", deleted);
		assertEquals("1 wr3", run(new RFull_model_change_completeness_for_action_property()::run), "the added point is not in the replacement");
		// Putting the added point into the replacement makes the replacement equal to the original
		// minus deleted plus added, and the rule holds.
		replacement.getRepresentation(null).getItems(null).addUnordered(added);
		assertEquals("2", run(new RFull_model_change_completeness_for_action_property()::run));
		// A second "deleted elements" representation whose point is not in the original fails wr4.
		changeRepresentation(change, "deleted elements", add(CCartesian_point.class));
		assertEquals("1 wr4", run(new RFull_model_change_completeness_for_action_property()::run), "a deleted point that was never there");
	}

	@Test
	void applicationProtocolDefinitionRequired() throws Exception
	{
		CApplication_context application = add(CApplication_context.class);
		assertEquals("1 wr1", run(new RApplication_protocol_definition_required()::run));
		CApplication_protocol_definition protocol = add(CApplication_protocol_definition.class);
		// One protocol definition tied to the only application context makes the rule hold.
		protocol.setApplication(null, application);
		protocol.setApplication_interpreted_model_schema_name(null, "AUTOMOTIVE_DESIGN_LF");
		assertEquals("2", run(new RApplication_protocol_definition_required()::run));
	}

	@Test
	void emptyDomainHoldsButForTheProtocolRule() throws Exception
	{
		// Wrapped in an ArrayList so the table rules can be appended; a List.of list cannot be
		// added to.
		List<Rule> rules = new ArrayList<>(List.of(new RApproval_person_organization_requires_date_time()::run,
				new RApproval_requires_approval_assignment()::run, new RCompound_features_of_equal_type()::run, new RConsistent_uncertainty()::run,
				new RCoordinated_assembly_and_shape()::run, new RCurve_font_usage()::run, new RDraughting_subfigure_representation_layers()::run,
				new RDrawing_sheet_annotation_layers()::run, new RDrawing_sheet_layout_usage()::run, new RDrawing_view_annotation_layers()::run,
				new REvent_occurrence_requires_event_occurrence_assignment()::run, new RExecuted_action_requires_action_status()::run,
				new RExternally_defined_class_with_known_source_requirement()::run, new RFill_area_style_tile_symbol_constraint()::run,
				new RFull_model_change_completeness_for_action_property()::run, new RGlobal_length_and_angle_units_2d_or_3d()::run,
				new RPerson_requires_person_and_organization()::run, new RPhysical_instance_requires_product_definition()::run,
				new RPlib_class_reference_requires_version()::run, new RPlib_property_reference_requires_name_scope()::run,
				new RPlib_property_reference_requires_version()::run, new RPresentation_view_presented_once()::run,
				new RProduct_concept_feature_requires_category()::run, new RProduct_definition_replacement_requires_effectivity_assignment()::run,
				new RProduct_requires_category()::run, new RProduct_requires_id_owner()::run, new RProduct_requires_version()::run,
				new RTerminator_symbol_constraint()::run, new RText_font_usage()::run));
		// Every rule from both tables joins the list.
		for (Object[][] table : List.of(EXCLUSIVENESS, MANDATORY))
		{
			for (Object[] c : table)
			{
				rules.add((Rule) c[0]);
			}
		}
		// The model is the empty one from openModel, so every rule runs with no instances at all.
		for (Rule rule : rules)
		{
			assertEquals("2", run(rule));
		}
		assertEquals("1 wr1", run(new RApplication_protocol_definition_required()::run), "it asks for one context at least");
	}

	@Test
	void indeterminateUsedinIsNoViolation() throws Exception
	{
		// USEDIN of an unset attribute is ?, its SIZEOF ?, so the QUERY condition is UNKNOWN
		add(CFeature_component_relationship.class).setName(null, "compound feature ordering");
		// An ordering with both aspects unset holds, unlike the wr1 failure in
		// compoundFeatureOrdering where the aspects are set.
		assertEquals("2", run(new RCompound_features_of_equal_type()::run));
		// A formation with no product and no category holds too.
		add(CProduct_definition_formation.class);
		assertEquals("2", run(new RPhysical_instance_requires_product_definition()::run));
	}

	@Test
	void identificationAssignmentSlotsAndReferences() throws Exception
	{
		// role and assigned_id live in the identification_assignment partial, items in its own
		CIdentification_role role = add(CIdentification_role.class);
		CIdentification_role other = add(CIdentification_role.class);
		CProduct product = add(CProduct.class);
		CApplied_identification_assignment assignment = add(CApplied_identification_assignment.class);
		assignment.setAssigned_id(null, "A-1");
		assignment.setRole(null, role);
		assignment.createItems(null).addUnordered(product);
		// Wraps the assignment in a Value, so its attributes can be read through the attribute
		// objects of the entity that defines each one.
		Value value = Value.alloc(CApplied_identification_assignment.definition).set(context, assignment);
		// assigned_id and role are read through CIdentification_assignment's attributes, and items
		// through the subtype's; getByIndex(1) is the first and only item.
		assertEquals("A-1", value.getAttribute(CIdentification_assignment.attributeAssigned_id(null), context).getString());
		assertEquals(role, value.getAttribute(CIdentification_assignment.attributeRole(null), context).getInstance());
		assertEquals(product, value.getAttribute(CApplied_identification_assignment.attributeItems(null), context).getByIndex(1).getInstance());
		// changeReferences is expected to replace the reference to role with other, which getRole
		// then returns.
		assignment.changeReferences(role, other);
		assertEquals(other, assignment.getRole(null));
		// setAll(null) is expected to leave all three attributes unset, so each test method
		// reports false.
		assignment.setAll(null);
		assertEquals(false, assignment.testRole(null) || assignment.testAssigned_id(null) || assignment.testItems(null));
	}
}
