/*
 * Tests presentation entities in a model that openModel creates before each test, so no instances
 * carry over between tests. Covered are their where-rule methods, how attributes are stored in
 * subtype and combined classes, copying with getAll/setAll, swapping references, derived
 * attributes and usedin counts. The helpers build contexts, representations holding items, and
 * style assignments, all inside that model. Rule methods return an int; the asserts pair 2 with a
 * rule that holds and 1 with one that is broken.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** Presentation organisation and styles: sizes, areas in sets, layers, groups, style assignments, text. */
class PresentationTest
{
	/**
	 * Used to evaluate every rule and to read attributes through the generic Value path in read.
	 */
	private SdaiContext context;
	private SdaiModel model;

	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		// Each test gets a newly created model, so counts such as usedin and the global rules see
		// only that test's instances.
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	private <T extends CEntity> T make(Class<T> c) throws SdaiException
	{
		// The class picks the concrete entity type, including subtypes and combined classes such
		// as CAnnotation_plane$draughting_annotation_occurrence.
		return model.createEntityInstance(c);
	}

	private CGeometric_representation_context geometricContext(int dimension) throws SdaiException
	{
		CGeometric_representation_context c = make(CGeometric_representation_context.class);
		// The null first argument only selects the setter overload by its static type, as the
		// casts in groupKeepsBothNamesApart show.
		c.setCoordinate_space_dimension(null, dimension);
		return c;
	}

	/** A representation of the class in the context, holding the items. */
	private <T extends CRepresentation> T representation(Class<T> c, ERepresentation_context in, ERepresentation_item... items) throws SdaiException
	{
		T r = make(c);
		r.setContext_of_items(null, in);
		// The items aggregate must be created before members can be added; items are added
		// unordered, so no test relies on their order.
		ARepresentation_item all = r.createItems(null);
		for (ERepresentation_item i : items)
		{
			all.addUnordered(i);
		}
		return r;
	}

	/**
	 * Taking the class lets the same helper build plain assignments and
	 * CPresentation_style_by_context ones, which the styled-item rule treats differently.
	 */
	private CPresentation_style_assignment assignment(Class<? extends CPresentation_style_assignment> c, EEntity... styles) throws SdaiException
	{
		CPresentation_style_assignment a = make(c);
		APresentation_style_select all = a.createStyles(null);
		for (EEntity s : styles)
		{
			all.addUnordered(s);
		}
		return a;
	}

	private Value read(CEntity x, quarafen.dictionary.EAttribute attribute) throws SdaiException
	{
		// Reads the attribute through the dictionary definition rather than the typed getter, so
		// the asserts check which stored slot an attribute really maps to.
		return Value.alloc(x.getInstanceType()).set(context, (EEntity) x).getAttribute(attribute, context);
	}

	@Test
	void presentationSizeHoldsInTheContextOfItsUnit() throws Exception
	{
		CGeometric_representation_context sheet = geometricContext(2), other = geometricContext(2);
		CPlanar_box box = make(CPlanar_box.class);
		CPresentation_area area = representation(CPresentation_area.class, sheet, box);
		CPresentation_size size = make(CPresentation_size.class);
		size.setUnit(null, area);
		size.setSize(null, box);
		// Holds because the size's box is an item of a representation in the unit's context.
		assertEquals(2, size.rPresentation_sizeWr1(context), "the box is an item of the area");
		// The unit becomes an area in the other context, and no representation there holds the
		// box.
		size.setUnit(null, representation(CPresentation_area.class, other));
		assertEquals(1, size.rPresentation_sizeWr1(context), "the box is in no representation of that context");
		// A planar box as unit is neither of the accepted unit kinds, so the rule fails.
		size.setUnit(null, make(CPlanar_box.class));
		assertEquals(1, size.rPresentation_sizeWr1(context), "a unit that is neither a presentation_representation nor an area_in_set");

		// area_in_set: every area of the set must hold the size in its context
		CPresentation_set set = make(CPresentation_set.class);
		CArea_in_set inSet = make(CArea_in_set.class);
		inSet.setArea(null, area);
		inSet.setIn_set(null, set);
		size.setUnit(null, inSet);
		// With an area_in_set unit, the rule looks at every area of the set; for now the set holds
		// only the first area, which contains the box.
		assertEquals(2, size.rPresentation_sizeWr1(context));
		CArea_in_set second = make(CArea_in_set.class);
		second.setArea(null, representation(CPresentation_area.class, other));
		second.setIn_set(null, set);
		// getAreas is the inverse, so the second area_in_set joins the set just by pointing at it,
		// giving two areas.
		assertEquals(2, set.getAreas(null, null).getMemberCount());
		assertEquals(1, size.rPresentation_sizeWr1(context), "the second area's context lacks the box");
	}

	private CSurface_style_usage usage(int side) throws SdaiException
	{
		CSurface_style_usage u = make(CSurface_style_usage.class);
		u.setSide(null, side);
		return u;
	}

	@Test
	void styleAssignmentRules() throws Exception
	{
		// Side values as passed to setSide; both (3) conflicts with either single side under Wr3.
		final int positive = 1, negative = 2, both = 3;
		CPresentation_style_assignment a = assignment(CPresentation_style_assignment.class, make(CCurve_style.class), make(CFill_area_style.class));
		// Wr1 demands styles of different types: a curve and a fill style pass, while two curve
		// styles fail.
		assertEquals(2, a.rPresentation_style_assignmentWr1(context), "styles of different types");
		assertEquals(1, assignment(CPresentation_style_assignment.class, make(CCurve_style.class), make(CCurve_style.class)).rPresentation_style_assignmentWr1(context),
				"two curve styles");
		CPresentation_style_assignment sides = assignment(CPresentation_style_assignment.class, usage(positive), usage(negative));
		// Two surface_style_usage are allowed by Wr1 even though they share a type.
		assertEquals(2, sides.rPresentation_style_assignmentWr1(context), "surface_style_usage may repeat");
		assertEquals(2, sides.rPresentation_style_assignmentWr2(context));
		assertEquals(2, sides.rPresentation_style_assignmentWr3(context), "one usage per side");
		sides.getStyles(null).addUnordered(usage(negative));
		// Wr2 holds for two usages and fails once a third is added.
		assertEquals(1, sides.rPresentation_style_assignmentWr2(context), "three surface_style_usage");
		assertEquals(1, sides.rPresentation_style_assignmentWr3(context), "two usages of the negative side");
		assertEquals(1, assignment(CPresentation_style_assignment.class, usage(positive), usage(both)).rPresentation_style_assignmentWr3(context),
				"both clashes with any side");
		// A single usage with side both passes Wr3, because the curve style is not a usage and
		// does not clash.
		assertEquals(2, assignment(CPresentation_style_assignment.class, usage(both), make(CCurve_style.class)).rPresentation_style_assignmentWr3(context));
	}

	@Test
	void styledItemTakesOneAssignmentOrOnlyStylesByContext() throws Exception
	{
		CAnnotation_plane$draughting_annotation_occurrence plane = make(CAnnotation_plane$draughting_annotation_occurrence.class);
		APresentation_style_assignment styles = plane.createStyles(null);
		styles.addUnordered(assignment(CPresentation_style_assignment.class, make(CCurve_style.class)));
		// With plain assignments, Wr1 holds only when there is exactly one; with by_context
		// assignments the outcome is the reverse, as the next asserts show.
		assertEquals(2, plane.rStyled_itemWr1(context), "a single assignment");
		styles.addUnordered(assignment(CPresentation_style_assignment.class, make(CCurve_style.class)));
		assertEquals(1, plane.rStyled_itemWr1(context), "two plain assignments");
		// Clears the styles aggregate so the by_context cases start from an empty set.
		styles.unsetAll();
		styles.addUnordered(assignment(CPresentation_style_by_context.class, make(CCurve_style.class)));
		assertEquals(1, plane.rStyled_itemWr1(context), "a single assignment by context");
		styles.addUnordered(assignment(CPresentation_style_by_context.class, make(CCurve_style.class)));
		assertEquals(2, plane.rStyled_itemWr1(context), "two assignments by context");
	}

	@Test
	void groupAnswersFromLayersRepresentationsAndAssignments() throws Exception
	{
		CRep_item_group group = make(CRep_item_group.class);
		// Wr1 needs the group to be an assigned item of some presentation_layer_assignment.
		assertEquals(1, group.rRep_item_groupWr1(context), "on no layer");
		CPresentation_layer_assignment layer = make(CPresentation_layer_assignment.class);
		layer.createAssigned_items(null).addUnordered(group);
		assertEquals(2, group.rRep_item_groupWr1(context));

		assertEquals(1, group.rRep_item_groupWr2(context), "in no representation");
		// Representation_item Wr1 fails while the group is in no representation, and holds once it
		// is, whatever that representation's name.
		assertEquals(1, group.rRepresentation_itemWr1(context));
		CRepresentation r = representation(CRepresentation.class, geometricContext(3), group);
		r.setName(null, "other");
		assertEquals(1, group.rRep_item_groupWr2(context), "a representation of another name");
		assertEquals(2, group.rRepresentation_itemWr1(context));
		r.setName(null, "group representation");
		// Rep_item_group Wr2 needs a representation named exactly "group representation"; the name
		// is checked on the live instance, so renaming flips the result.
		assertEquals(2, group.rRep_item_groupWr2(context));

		assertEquals(2, group.rRep_item_groupWr3(context), "no group assignment");
		CApplied_group_assignment ga = make(CApplied_group_assignment.class);
		ga.setAssigned_group(null, group);
		CObject_role role = make(CObject_role.class);
		role.setName(null, "group membership");
		CRole_association association = make(CRole_association.class);
		association.setRole(null, role);
		association.setItem_with_role(null, ga);
		// An applied_group_assignment whose role is "group membership" keeps Wr3 true, while any
		// other role name breaks it.
		assertEquals(2, group.rRep_item_groupWr3(context));
		role.setName(null, "owner");
		assertEquals(1, group.rRep_item_groupWr3(context), "a role other than group membership");

		// a group alone is none of the four kinds of item
		assertEquals(1, group.rRep_item_groupWr4(context));
	}

	@Test
	void geometricGroupOnALayerInAGroupRepresentation() throws Exception
	{
		// The combined class is both a geometric_representation_item and a rep_item_group, which
		// lets Wr4 hold where the plain group failed.
		CGeometric_representation_item$rep_item_group group = make(CGeometric_representation_item$rep_item_group.class);
		make(CPresentation_layer_assignment.class).createAssigned_items(null).addUnordered(group);
		representation(CRepresentation.class, geometricContext(3), group).setName(null, "group representation");
		assertEquals(2, group.rRep_item_groupWr1(context));
		assertEquals(2, group.rRep_item_groupWr2(context));
		assertEquals(2, group.rRep_item_groupWr3(context), "no group assignment");
		assertEquals(2, group.rRep_item_groupWr4(context), "a geometric_representation_item and no other of the four");
		assertEquals(2, group.rRepresentation_itemWr1(context));
		assertEquals(2, group.rGeometric_representation_itemWr1(context));
	}

	@Test
	void groupKeepsBothNamesApart() throws Exception
	{
		CRep_item_group group = make(CRep_item_group.class);
		// Group and representation_item each have a name attribute; the cast null picks which of
		// the two the setter writes.
		group.setName((EGroup) null, "as group");
		group.setDescription(null, "described");
		group.setName((ERepresentation_item) null, "as item");
		assertEquals("as group", read(group, CGroup.attributeName((EGroup) null)).getString());
		assertEquals("described", read(group, CGroup.attributeDescription(null)).getString());
		assertEquals("as item", read(group, CRep_item_group.attributeName((ERepresentation_item) null)).getString());
		// Both attribute definitions read the same slot, so the representation_item name holds "as
		// item", apart from the group name.
		assertEquals("as item", read(group, CRepresentation_item.attributeName(null)).getString());
	}

	@Test
	void textLiteralWithExtentKeepsEachAttributeInItsSlot() throws Exception
	{
		CAxis2_placement_3d placement = make(CAxis2_placement_3d.class);
		CPlanar_extent extent = make(CPlanar_extent.class);
		CText_style font = make(CText_style.class);
		CText_literal_with_extent text = make(CText_literal_with_extent.class);
		text.setName(null, "note");
		text.setLiteral(null, "R5");
		text.setPlacement(null, placement);
		text.setAlignment(null, "baseline left");
		text.setPath(null, 2);
		text.setFont(null, font);
		text.setExtent(null, extent);
		assertEquals("note", read(text, CRepresentation_item.attributeName(null)).getString());
		assertEquals("R5", read(text, CText_literal.attributeLiteral(null)).getString());
		assertSame(placement, read(text, CText_literal.attributePlacement(null)).getInstance());
		assertEquals("baseline left", read(text, CText_literal.attributeAlignment(null)).getString());
		// The path was set as the value 2, and the generic Value read returns its name "right",
		// while the typed getter below returns 2.
		assertEquals("right", read(text, CText_literal.attributePath(null)).getString());
		assertSame(font, read(text, CText_literal.attributeFont(null)).getInstance());
		assertSame(extent, read(text, CText_literal_with_extent.attributeExtent(null)).getInstance());

		// Holds the values for every attribute of the entity definition, including inherited ones;
		// getAll fills it and setAll writes it onto the new instance.
		ComplexEntityValue values = new ComplexEntityValue(CText_literal_with_extent.definition);
		text.getAll(values);
		CText_literal_with_extent copy = make(CText_literal_with_extent.class);
		copy.setAll(values);
		assertEquals("note", copy.getName(null));
		assertEquals("R5", copy.getLiteral(null));
		assertSame(placement, copy.getPlacement(null));
		assertEquals("baseline left", copy.getAlignment(null));
		assertEquals(2, copy.getPath(null));
		assertSame(font, copy.getFont(null));
		assertSame(extent, copy.getExtent(null));

		// the swap reaches the inherited placement and the own extent
		CAxis2_placement_3d otherPlacement = make(CAxis2_placement_3d.class);
		CPlanar_extent otherExtent = make(CPlanar_extent.class);
		// Each changeReferences call replaces only references to the given old instance, so the
		// font stays as it was.
		copy.changeReferences(placement, otherPlacement);
		copy.changeReferences(extent, otherExtent);
		assertSame(otherPlacement, copy.getPlacement(null));
		assertSame(otherExtent, copy.getExtent(null));
		assertSame(font, copy.getFont(null));

		// its dimension is that of the representation using it
		representation(CRepresentation.class, geometricContext(2), text);
		// The dimension is derived from the representation's context: here
		// coordinate_space_dimension is 2, so getDim gives 2.
		assertEquals(2, text.getDim(null));
	}

	@Test
	void textStyleAndLayerRoundTrip() throws Exception
	{
		// a subtype, whose class holds the inherited attributes too
		CText_style style = make(CText_style_with_box_characteristics.class);
		EEntity appearance = make(CText_style.class);
		style.setName(null, "iso");
		style.setCharacter_appearance(null, appearance);
		assertEquals("iso", read(style, CText_style.attributeName(null)).getString());
		// Reading through CText_style's attributes on the subtype instance shows that the
		// inherited slots are filled.
		assertSame(appearance, read(style, CText_style.attributeCharacter_appearance(null)).getInstance());

		CPresentation_layer_assignment layer = make(CPresentation_layer_assignment.class);
		layer.setName(null, "layer 1");
		layer.setDescription(null, "hidden");
		CRep_item_group group = make(CRep_item_group.class);
		layer.createAssigned_items(null).addUnordered(group);
		ComplexEntityValue values = new ComplexEntityValue(CPresentation_layer_assignment.definition);
		layer.getAll(values);
		CPresentation_layer_assignment copy = make(CPresentation_layer_assignment.class);
		copy.setAll(values);
		assertEquals("layer 1", copy.getName(null));
		assertEquals("hidden", copy.getDescription(null));
		// Aggregate indices start at 1, so index 1 is the first and only assigned item.
		assertSame(group, copy.getAssigned_items(null).getByIndexEntity(1));
		// The copy shares the group reference, so usedin finds both the original layer and the
		// copy, giving 2.
		assertEquals(2, CPresentation_layer_assignment.usedinAssigned_items(null, group, null, null), "both layers hold the group");
		CRep_item_group other = make(CRep_item_group.class);
		// Only the copy's reference changes; the original layer still holds the group.
		copy.changeReferences(group, other);
		assertSame(other, copy.getAssigned_items(null).getByIndexEntity(1));
	}

	@Test
	void textStringRepresentationNeedsText() throws Exception
	{
		CText_literal literal = make(CText_literal.class);
		CAxis2_placement_3d placement = make(CAxis2_placement_3d.class);
		CText_string_representation r = representation(CText_string_representation.class, geometricContext(2), placement);
		// Wr1 fails because the only item is a placement, not text.
		assertEquals(1, r.rText_string_representationWr1(context), "only a placement");
		// Wr2 fails because the placement is not one that any annotation text maps to.
		assertEquals(1, r.rText_string_representationWr2(context), "a placement that no annotation text maps to");
		// Clears the items so the representation holds only the literal.
		r.getItems(null).unsetAll();
		r.getItems(null).addUnordered(literal);
		assertEquals(2, r.rText_string_representationWr1(context));
		assertEquals(2, r.rText_string_representationWr2(context), "no placement among the items");
	}

	@Test
	void dependentStylesMustBeReferenced() throws Exception
	{
		// Collects the failure reports; it ends with two members, matching the two failing runs.
		A_string reasons = new A_string();
		CText_style text = make(CText_style.class);
		CPresentation_style_assignment byContext = assignment(CPresentation_style_by_context.class, text);
		assertEquals(2, new RDependent_instantiable_text_style().run(context, reasons), "the text style is a style of the assignment");
		// The by_context assignment is not yet used by any styled item, so its dependency rule
		// fails until the occurrence below refers to it.
		assertEquals(1, new RDependent_instantiable_presentation_style_by_context().run(context, reasons));
		CDraughting_annotation_occurrence occurrence = make(CDraughting_annotation_occurrence.class);
		occurrence.createStyles(null).addUnordered(byContext);
		assertEquals(2, new RDependent_instantiable_presentation_style_by_context().run(context, reasons));
		// A second text style that no assignment refers to breaks the text style rule for the
		// whole model.
		make(CText_style.class);
		assertEquals(1, new RDependent_instantiable_text_style().run(context, reasons));
		assertEquals(2, reasons.getMemberCount());
	}

	private void describe(EEntity item, String id, String description) throws SdaiException
	{
		// An id_attribute and a description_attribute that point at the item supply its derived id
		// and description.
		CId_attribute i = make(CId_attribute.class);
		i.setIdentified_item(null, item);
		i.setAttribute_value(null, id);
		CDescription_attribute d = make(CDescription_attribute.class);
		d.setDescribed_item(null, item);
		d.setAttribute_value(null, description);
	}

	@Test
	void derivedIdsDescriptionsAndUsers() throws Exception
	{
		for (Class<? extends CRepresentation> c : java.util.List.of(CPresentation_representation.class, CPresentation_view.class,
				CMechanical_design_geometric_presentation_area.class, CMechanical_design_geometric_presentation_representation.class,
				CDraughting_subfigure_representation.class, CText_string_representation.class))
		{
			CRepresentation r = representation(c, geometricContext(2));
			describe(r, "R-" + c.getSimpleName(), "sheet");
			// Reflection calls each class's getId overload keyed by ERepresentation, passing null
			// as the selector, so every subtype is checked to derive the id the same way.
			assertEquals("R-" + c.getSimpleName(), c.getMethod("getId", ERepresentation.class).invoke(r, (Object) null), c.getSimpleName());
			assertEquals("sheet", c.getMethod("getDescription", ERepresentation.class).invoke(r, (Object) null), c.getSimpleName());
			// The generic read of CRepresentation's id gives the same derived value.
			assertEquals("R-" + c.getSimpleName(), read(r, CRepresentation.attributeId(null)).getString());
		}
		CRep_item_group group = make(CRep_item_group.class);
		describe(group, "G-1", "unused");
		// For a group, the EGroup overload derives the id from the same id_attribute.
		assertEquals("G-1", group.getId((EGroup) null));

		// users: what refers to a style, and what refers to those, up to the styled item
		CText_style text = make(CText_style.class);
		CPresentation_style_assignment a = assignment(CPresentation_style_assignment.class, text);
		CStyled_item styled = make(CStyled_item.class);
		styled.createStyles(null).addUnordered(a);
		// Users follow references outward from the style: first the assignment, then the styled
		// item that refers to that assignment.
		AFounded_item_select users = text.getUsers(null);
		assertEquals(2, users.getMemberCount());
		assertSame(a, users.getByIndexEntity(1));
		assertSame(styled, users.getByIndexEntity(2));
		assertSame(styled, a.getUsers(null).getByIndexEntity(1));
		// Counts the assignments whose styles contain the text style; only one such assignment
		// exists.
		assertEquals(1, CPresentation_style_assignment.usedinStyles(null, text, null, null));
	}
}
