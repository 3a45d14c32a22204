/*
 * Tests the generated entity classes of a draughting and presentation schema by building instances
 * in an SDAI model and checking what they compute. Each test wires attributes through typed
 * setters, then asserts four kinds of result: the integer answers of WHERE rules (the r… methods),
 * derived values such as dim, round trips of complex entity values through getAll and setAll, and
 * the static usedin referrer counts. The helper methods share the model and context fields, which
 * openModel sets before every test, so every instance a test makes lands in one model. Rules that
 * search for referrers see those instances without any explicit registration.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.InvocationTargetException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** Draughting: annotation occurrences, callouts and dimensions, and the representations that present them. */
class PresentationDraughtingTest
{
	/**
	 * Rule methods return an int. These tests take 2 as the satisfied answer and 1 as the violated
	 * one, and compare against these two names only.
	 */
	private static final int TRUE = 2, FALSE = 1;
	/**
	 * Passed to every rule and derived-attribute call, and to the Value reads in read. It is
	 * replaced together with model before each test.
	 */
	private SdaiContext context;
	/**
	 * Every make call creates its instance here, so rules and usedin queries that scan for
	 * referrers see all instances the current test has made, including ones it never stores in a
	 * variable.
	 */
	private SdaiModel model;

	/**
	 * Runs before each test, opening a session and creating a repository and model. The usedin
	 * counts asserted later assume the model holds only what that test created.
	 */
	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	/**
	 * Creates an instance of the given generated class in the current model and returns it typed
	 * as that class, so callers can use its setters without a cast.
	 */
	private <T extends CEntity> T make(Class<T> c) throws SdaiException
	{
		return model.createEntityInstance(c);
	}

	/** The answer of the instance's WHERE rule r<name>. */
	private int rule(CEntity x, String name) throws Exception
	{
		try
		{
			// Looks up the public method named "r" plus name that takes an SdaiContext, for
			// example rDraughting_elementsWr3 for "Draughting_elementsWr3". This lets loops test
			// numbered rules by building their names. The returned Integer is unboxed for
			// comparison with TRUE and FALSE, and a name with no such method throws
			// NoSuchMethodException.
			return (Integer) x.getClass().getMethod("r" + name, SdaiContext.class).invoke(x, context);
		}
		catch (InvocationTargetException e)
		{
			// Reflection wraps whatever the rule throws; rethrowing the cause lets a failing rule
			// report its own exception, such as an SdaiException, instead of the wrapper.
			throw (Exception) e.getCause();
		}
	}

	private Value read(CEntity x, quarafen.dictionary.EAttribute attribute) throws SdaiException
	{
		// Reads an attribute generically rather than through a typed getter. It allocates a Value
		// of the instance's type, binds the instance, and asks for the attribute by its dictionary
		// definition. The round-trip checks use it to show that setAll put each value where the
		// dictionary, and not only the generated getter, finds it.
		return Value.alloc(x.getInstanceType()).set(context, (EEntity) x).getAttribute(attribute, context);
	}

	private void all(AEntity aggregate, EEntity... members) throws SdaiException
	{
		// Clearing first makes all a replacement, not an append, so it can reset an aggregate a
		// test has already filled. With no members it leaves the aggregate empty, which
		// hiddenElementRules relies on.
		aggregate.unsetAll();
		for (EEntity m : members)
		{
			aggregate.addUnordered(m);
		}
	}

	private CGeometric_representation_context geometricContext(int dimension) throws SdaiException
	{
		CGeometric_representation_context c = make(CGeometric_representation_context.class);
		// The dimension set here is what getDim of an item later returns once the item sits in a
		// representation with this context. Rules that need a 2D or 3D setting are switched by
		// swapping contexts.
		c.setCoordinate_space_dimension(null, dimension);
		return c;
	}

	/**
	 * Builds a representation of the given class, sets its context, and fills its items.
	 * Everything an item's rules derive from the representation using it, such as dim and the
	 * representation_item and geometric_representation_item rules, comes from this link.
	 */
	private <T extends CRepresentation> T representation(Class<T> c, ERepresentation_context in, ERepresentation_item... items) throws SdaiException
	{
		T r = make(c);
		r.setContext_of_items(null, in);
		all(r.createItems(null), items);
		return r;
	}

	private CPresentation_style_assignment assignment(EEntity... styles) throws SdaiException
	{
		// A single presentation_style_assignment holding the given styles. Rules that count
		// assignments or styles inside one assignment are driven by how many of these a test adds
		// and how many styles each holds.
		CPresentation_style_assignment a = make(CPresentation_style_assignment.class);
		all(a.createStyles(null), styles);
		return a;
	}

	/** A curve style; its width, a select with numbers, is set through setAll (2: positive_length_measure, 1: an instance). */
	private CCurve_style curveStyle(EEntity colour, Object width, int widthSelect) throws SdaiException
	{
		// Width is a select and cannot be set through a plain typed setter, so all attributes go
		// in through a ComplexEntityValue on the one partial, entityValues[0].
		CCurve_style style = make(CCurve_style.class);
		ComplexEntityValue values = new ComplexEntityValue(CCurve_style.definition);
		// Slot 3 of the partial holds the colour; a null colour is passed straight through.
		values.entityValues[0].setInstance(3, colour);
		// Slot 2 receives the width with the select choice. For example, curveStyle(null, 0.35, 2)
		// stores a bare number, which wr16 of draughting_annotation_occurrence rejects for lacking
		// a unit. curveStyle(null, width, 1) stores the length_measure_with_unit instance.
		values.entityValues[0].setMixed(2, width, CCurve_style.attributeCurve_width(null), widthSelect);
		// setAll writes every slot of the value into the style at once, so any slot left unset in
		// values is set that way on the style too.
		style.setAll(values);
		return style;
	}

	private CMapped_item mappedItem(Class<? extends CMapped_item> c, ERepresentation mapped, ERepresentation_item origin) throws SdaiException
	{
		// The map links the representation being placed to its origin; origin may be null where a
		// test does not need it. The mapped item of the requested class, plain mapped_item,
		// camera_image or another, refers to the map as its mapping source.
		CRepresentation_map map = make(CRepresentation_map.class);
		map.setMapped_representation(null, mapped);
		map.setMapping_origin(null, origin);
		CMapped_item item = make(c);
		item.setMapping_source(null, map);
		return item;
	}

	private CStyled_item styled(ERepresentation_item item, CPresentation_style_assignment... styles) throws SdaiException
	{
		// A styled_item that applies the given assignments to item. Called with no assignments, it
		// only makes item a styled one, which is all subfigureRules needs.
		CStyled_item s = make(CStyled_item.class);
		s.setItem(null, item);
		all(s.createStyles(null), styles);
		return s;
	}

	@Test
	void annotationPlaneRules() throws Exception
	{
		// A complex instance that is both an annotation plane and a draughting annotation
		// occurrence. Its class carries the WHERE rules of every entity it combines, so one object
		// answers rules of both.
		CAnnotation_plane$draughting_annotation_occurrence plane = make(CAnnotation_plane$draughting_annotation_occurrence.class);
		CPlanar_box box = make(CPlanar_box.class);
		plane.setItem(null, box);
		all(plane.createStyles(null), assignment(make(CCurve_style.class)));
		// wr3 and wr4 hold with one assignment containing exactly one curve style on a planar box.
		assertEquals(TRUE, plane.rAnnotation_planeWr3(context), "a planar box drawn with a curve style");
		assertEquals(TRUE, plane.rAnnotation_planeWr4(context));
		assertEquals(FALSE, plane.rAnnotation_planeWr2(context), "the box has no 3D placement");
		// wr2 turns true only once the box has a 3D placement, as the previous assertion shows by
		// failing without it.
		box.setPlacement(null, make(CAxis2_placement_3d.class));
		assertEquals(TRUE, plane.rAnnotation_planeWr2(context));
		// Adding a second assignment to the existing aggregate, instead of replacing it, breaks
		// wr4.
		plane.getStyles(null).addUnordered(assignment(make(CCurve_style.class)));
		assertEquals(FALSE, plane.rAnnotation_planeWr4(context), "two style assignments");
		// Back to one assignment, now with two styles, one of them a fill area style. This one
		// change fails both wr3, on the style kind, and wr4, on the count inside the assignment.
		all(plane.getStyles(null), assignment(make(CFill_area_style.class), make(CCurve_style.class)));
		assertEquals(FALSE, plane.rAnnotation_planeWr3(context), "a planar box with a fill area style");
		assertEquals(FALSE, plane.rAnnotation_planeWr4(context), "two styles in the assignment");

		// dim, the occurrence and item rules, from the representation using the plane
		assertEquals(TRUE, plane.rAnnotation_occurrenceWr1(context), "an annotation plane is a geometric_representation_item");
		// While no representation lists the plane, wr2 of annotation_occurrence holds and wr1 of
		// representation_item fails. The next lines put the plane in a representation and both
		// answers flip.
		assertEquals(TRUE, plane.rAnnotation_occurrenceWr2(context), "used in no representation");
		assertEquals(FALSE, plane.rRepresentation_itemWr1(context));
		// The plane's dim is derived from the context of the representation that uses it. Here
		// that context is geometric with dimension 3, so dim is 3.
		CRepresentation r = representation(CRepresentation.class, geometricContext(3), plane);
		assertEquals(3, plane.getDim(null));
		assertEquals(TRUE, plane.rAnnotation_planeWr1(context));
		assertEquals(TRUE, plane.rRepresentation_itemWr1(context));
		assertEquals(TRUE, plane.rGeometric_representation_itemWr1(context));
		assertEquals(FALSE, plane.rAnnotation_occurrenceWr2(context), "annotation_representation_select names no type of the schema");
		// Only the representation's context changes, not the plane, yet the plane's rules answer
		// differently, because they read dim and the context through the representation.
		r.setContext_of_items(null, geometricContext(2));
		assertEquals(FALSE, plane.rAnnotation_planeWr1(context), "a 2D plane");
		r.setContext_of_items(null, make(CRepresentation_context.class));
		assertEquals(FALSE, plane.rGeometric_representation_itemWr1(context), "a context that is not geometric");

		// an annotation plane never holds text: wr7 of draughting_annotation_occurrence fails on it
		assertEquals(FALSE, plane.rDraughting_annotation_occurrenceWr7(context));
		// A plain draughting annotation occurrence serves as a contrast: wr7 holds for a text
		// literal item and fails once the item is the planar box.
		CDraughting_annotation_occurrence occurrence = make(CDraughting_annotation_occurrence.class);
		occurrence.setItem(null, make(CText_literal.class));
		assertEquals(TRUE, occurrence.rDraughting_annotation_occurrenceWr7(context));
		occurrence.setItem(null, box);
		assertEquals(FALSE, occurrence.rDraughting_annotation_occurrenceWr7(context));
		// Each number is turned into a rule name by rule, so missing or misnamed rule methods
		// surface as reflection errors rather than silently passing.
		for (int wr : new int[] {6, 8, 9, 10, 11, 12, 13, 14, 15})
		{
			// the text rules hold on what is no annotation text occurrence
			assertEquals(TRUE, rule(plane, "Draughting_annotation_occurrenceWr" + wr), "plane wr" + wr);
			assertEquals(TRUE, rule(occurrence, "Draughting_annotation_occurrenceWr" + wr), "occurrence wr" + wr);
		}

		// the complex instance's attributes in their partials, there and back
		plane.setName(null, "sheet plane");
		all(plane.createElements(null), occurrence);
		ComplexEntityValue values = new ComplexEntityValue(CAnnotation_plane$draughting_annotation_occurrence.definition);
		// getAll fills values from the plane, and setAll on a fresh instance of the same complex
		// type writes them back, giving a copy made without any typed setter.
		plane.getAll(values);
		CAnnotation_plane$draughting_annotation_occurrence copy = make(CAnnotation_plane$draughting_annotation_occurrence.class);
		copy.setAll(values);
		assertEquals("sheet plane", read(copy, CRepresentation_item.attributeName(null)).getString());
		assertSame(occurrence, read(copy, CAnnotation_plane$draughting_annotation_occurrence.attributeElements(null)).getByIndex(1).getInstance());
		assertSame(box, read(copy, CStyled_item.attributeItem(null)).getInstance());
		assertEquals(1, read(copy, CStyled_item.attributeStyles(null)).getMemberCount());
		// The copy's first style assignment is the very instance held by the plane, which
		// assertSame confirms.
		assertSame(plane.getStyles(null).getByIndexEntity(1), copy.getStyles(null).getByIndexEntity(1));
	}

	private CText_literal literal(Class<? extends CText_literal> c, String alignment, EEntity font) throws SdaiException
	{
		// Builds a text literal of the given class, a plain literal or one with associated curves.
		// Alignment and font are the only attributes the composite-text rules below compare
		// between members.
		CText_literal l = make(c);
		l.setAlignment(null, alignment);
		l.setFont(null, font);
		return l;
	}

	@Test
	void textOccurrenceRules() throws Exception
	{
		// The complex text occurrence class that is also a geometric_representation_item; the same
		// instance is reused while its item and styles are swapped between assertions.
		CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item text = make(
				CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.class);
		CText_style font = make(CText_style.class);
		CText_literal left = literal(CText_literal.class, "baseline left", font);
		text.setItem(null, left);
		all(text.createStyles(null), assignment(make(CText_style.class)));
		assertEquals(TRUE, text.rDraughting_annotation_occurrenceWr6(context), "one text style");
		assertEquals(TRUE, text.rDraughting_annotation_occurrenceWr7(context));
		assertEquals(TRUE, text.rDraughting_annotation_occurrenceWr9(context));
		assertEquals(TRUE, text.rAnnotation_occurrenceWr1(context));
		assertEquals(TRUE, text.rStyled_itemWr1(context));
		assertEquals(TRUE, text.rAnnotation_occurrenceWr2(context));
		assertEquals(FALSE, text.rRepresentation_itemWr1(context));
		// A context that is not geometric satisfies representation_item wr1, since the item is now
		// used, but fails geometric_representation_item wr1.
		CRepresentation r = representation(CRepresentation.class, make(CRepresentation_context.class), text);
		assertEquals(TRUE, text.rRepresentation_itemWr1(context));
		assertEquals(FALSE, text.rAnnotation_occurrenceWr2(context));
		assertEquals(FALSE, text.rGeometric_representation_itemWr1(context));
		// A 2D geometric context makes the geometric rule hold and gives dim 2.
		r.setContext_of_items(null, geometricContext(2));
		assertEquals(TRUE, text.rGeometric_representation_itemWr1(context));
		assertEquals(2, text.getDim(null));
		// Same font, but an alignment that is not a baseline one, so wr9 fails.
		text.setItem(null, literal(CText_literal.class, "centre", font));
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr9(context), "not on the baseline");
		// all replaces the single assignment. First it holds a curve style, then two text styles,
		// and each version breaks wr6 for its own reason.
		all(text.getStyles(null), assignment(make(CCurve_style.class)));
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr6(context), "a curve style");
		all(text.getStyles(null), assignment(make(CText_style.class), make(CText_style.class)));
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr6(context), "two styles");

		// a composite text: only literals, all on the baseline, one alignment, one font, no blanking or curves
		CComposite_text composite = make(CComposite_text.class);
		CText_literal right = literal(CText_literal.class, "baseline right", font);
		// Both members share the alignment "baseline left" and the same font instance, so the
		// composite passes rules 8 and 10 to 13.
		all(composite.createCollected_text(null), left, literal(CText_literal.class, "baseline left", font));
		text.setItem(null, composite);
		for (int wr : new int[] {8, 10, 11, 12, 13})
		{
			assertEquals(TRUE, rule(text, "Draughting_annotation_occurrenceWr" + wr), "wr" + wr);
		}
		// right differs from left only in alignment, so wr11 fails while the font rule, wr12,
		// still holds.
		all(composite.getCollected_text(null), left, right);
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr11(context), "two alignments");
		assertEquals(TRUE, text.rDraughting_annotation_occurrenceWr12(context));
		// Same alignment but a different text_style instance as font, so wr12 fails. The fonts are
		// compared as instances, and none of their attributes is set.
		all(composite.getCollected_text(null), left, literal(CText_literal.class, "baseline left", make(CText_style.class)));
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr12(context), "two fonts");
		all(composite.getCollected_text(null), left, literal(CText_literal.class, "top", font));
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr10(context), "a literal off the baseline");
		all(composite.getCollected_text(null), left, make(CComposite_text.class));
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr8(context), "a member that is no literal");
		// Typed as CText_literal but created as the subclass with associated curves, which wr13
		// forbids inside a composite.
		CText_literal curved = literal(CText_literal_with_associated_curves.class, "baseline left", font);
		all(composite.getCollected_text(null), left, curved);
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr13(context), "a literal with associated curves");

		// associated curves must be drawn by annotation curve occurrences
		CLine line = make(CLine.class);
		// The line is the literal's associated curve. wr14, for a single literal, and wr15, for a
		// composite text, ask that some annotation curve occurrence in the model has the line as
		// its item.
		all(((CText_literal_with_associated_curves) curved).createAssociated_curves(null), line);
		text.setItem(null, curved);
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr14(context), "the curve is drawn by nothing");
		CComposite_text_with_associated_curves curvedComposite = make(CComposite_text_with_associated_curves.class);
		all(curvedComposite.createCollected_text(null), left);
		all(curvedComposite.createAssociated_curves(null), line);
		text.setItem(null, curvedComposite);
		assertEquals(FALSE, text.rDraughting_annotation_occurrenceWr15(context));
		// The leader curve is never stored or added to anything; setting its item is enough
		// because the rule finds it by searching for referrers of the line in the model.
		make(CLeader_curve.class).setItem(null, line);
		assertEquals(TRUE, text.rDraughting_annotation_occurrenceWr15(context));
		// Switching back to the single curved literal shows that the same leader now also
		// satisfies wr14.
		text.setItem(null, curved);
		assertEquals(TRUE, text.rDraughting_annotation_occurrenceWr14(context), "a leader curve draws it");
	}

	@Test
	void occurrenceStyleRulesInEachOccurrenceClass() throws Exception
	{
		// Both widths hold 0.35. The null argument, cast to a different select interface in each
		// call, picks the overload and so records the value as a positive_length_measure or as a
		// plain length_measure, which wr16 tells apart.
		CLength_measure_with_unit width = make(CLength_measure_with_unit.class);
		width.setValue_component(null, 0.35, (EPositive_length_measure) null);
		CLength_measure_with_unit plainWidth = make(CLength_measure_with_unit.class);
		plainWidth.setValue_component(null, 0.35, (ELength_measure) null);
		CCartesian_point start = make(CCartesian_point.class);
		// The same style rules are checked on each of the three occurrence classes, since each
		// class carries its own copy of the draughting_annotation_occurrence rules.
		for (Class<? extends CEntity> c : java.util.List.of(CDraughting_annotation_occurrence.class, CAnnotation_plane$draughting_annotation_occurrence.class,
				CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.class))
		{
			CEntity occurrence = make(c);
			// The three classes share no static type here that declares createStyles, so it is
			// called by reflection with a null EStyled_item argument and the result is cast to the
			// assignment aggregate.
			APresentation_style_assignment styles = (APresentation_style_assignment) c.getMethod("createStyles", EStyled_item.class).invoke(occurrence, (Object) null);
			// wr1 to wr5 concern curve, fill area and symbol occurrences, none of which these are
			for (int wr = 1; wr <= 5; wr++)
			{
				assertEquals(TRUE, rule(occurrence, "Draughting_annotation_occurrenceWr" + wr), c.getSimpleName() + " wr" + wr);
			}
			// widthSelect 1 passes the measure instance, so the width is an entity rather than a
			// bare number.
			all(styles, assignment(curveStyle(null, width, 1)));
			assertEquals(TRUE, rule(occurrence, "Draughting_annotation_occurrenceWr16"), "a positive length measure with unit");
			all(styles, assignment(curveStyle(null, plainWidth, 1)));
			assertEquals(FALSE, rule(occurrence, "Draughting_annotation_occurrenceWr16"), "a length that need not be positive");
			all(styles, assignment(curveStyle(null, 0.35, 2)));
			assertEquals(FALSE, rule(occurrence, "Draughting_annotation_occurrenceWr16"), "a width without unit");

			// One fill area style holding one tiling with one tile and one hatching, the shape
			// wr17 and wr18 accept.
			CFill_area_style fill = make(CFill_area_style.class);
			CFill_area_style_tiles tiles = make(CFill_area_style_tiles.class);
			all(tiles.createTiles(null), make(CFill_area_style_tiles.class));
			CFill_area_style_hatching hatching = make(CFill_area_style_hatching.class);
			// The same point instance as both reference and start, which wr18 asks for.
			hatching.setPoint_of_reference_hatch_line(null, start);
			hatching.setPattern_start(null, start);
			all(fill.createFill_styles(null), tiles, hatching);
			all(styles, assignment(fill));
			assertEquals(TRUE, rule(occurrence, "Draughting_annotation_occurrenceWr17"), "one tiling of one tile");
			assertEquals(TRUE, rule(occurrence, "Draughting_annotation_occurrenceWr18"), "the hatching starts at its reference point");
			// A fresh point instance, with its coordinates unset just like the first, still fails
			// wr18, so the rule compares the instances themselves.
			hatching.setPattern_start(null, make(CCartesian_point.class));
			assertEquals(FALSE, rule(occurrence, "Draughting_annotation_occurrenceWr18"));
			// Adding a second tile to the one tiling breaks wr17.
			tiles.getTiles(null).addUnordered(make(CFill_area_style_tiles.class));
			assertEquals(FALSE, rule(occurrence, "Draughting_annotation_occurrenceWr17"), "two tiles");
			// Resetting to one tile and then adding a second tiling style to the fill styles
			// breaks wr17 again, this time on the tiling count.
			all(tiles.getTiles(null), make(CFill_area_style_tiles.class));
			fill.getFill_styles(null).addUnordered(make(CFill_area_style_tiles.class));
			assertEquals(FALSE, rule(occurrence, "Draughting_annotation_occurrenceWr17"), "two tilings");

			// A text style with box characteristics whose select aggregate must hold exactly four
			// entries for wr20.
			CText_style_with_box_characteristics box = make(CText_style_with_box_characteristics.class);
			ABox_characteristic_select characteristics = box.createCharacteristics(null);
			// Four numbers, so wr20 holds.
			for (double d : new double[] {5, 20, 0, 0})
			{
				// box height, width, slant and rotation: numbers, which the aggregate of the select holds as members
				characteristics.members.add(d);
			}
			all(styles, assignment(box));
			assertEquals(TRUE, rule(occurrence, "Draughting_annotation_occurrenceWr19"));
			assertEquals(TRUE, rule(occurrence, "Draughting_annotation_occurrenceWr20"), "four characteristics");
			// On the members list this removes the entry at index 3, the fourth, leaving three,
			// and wr20 then fails.
			characteristics.members.remove(3);
			assertEquals(FALSE, rule(occurrence, "Draughting_annotation_occurrenceWr20"), "three characteristics");
			// A plain text style has no box characteristics, which wr19 rejects.
			all(styles, assignment(make(CText_style.class)));
			assertEquals(FALSE, rule(occurrence, "Draughting_annotation_occurrenceWr19"), "a text style without box");
		}
	}

	private CDimension_callout_relationship relation(CDraughting_callout relating, String name) throws SdaiException
	{
		// A dimension callout relationship pointing at relating and carrying a name. The rules
		// checked with it react to the names "primary" and "secondary", and the callout finds it
		// by searching for referrers.
		CDimension_callout_relationship r = make(CDimension_callout_relationship.class);
		r.setRelating_draughting_callout(null, relating);
		r.setName(null, name);
		return r;
	}

	@Test
	void draughtingElementsRules() throws Exception
	{
		CDraughting_elements elements = make(CDraughting_elements.class);
		CLeader_curve leader = make(CLeader_curve.class);
		// One leader curve and three projection curves; with no leader directed callout using the
		// leader and no relationships yet, wr1 to wr5 all hold.
		all(elements.createContents(null), leader, make(CProjection_curve.class), make(CProjection_curve.class), make(CProjection_curve.class));
		for (int wr = 1; wr <= 5; wr++)
		{
			assertEquals(TRUE, rule(elements, "Draughting_elementsWr" + wr), "wr" + wr);
		}
		// Two leader directed callouts. The first alone sharing the leader keeps wr1, and the
		// second sharing it breaks wr1.
		CLeader_directed_callout first = make(CLeader_directed_callout.class), second = make(CLeader_directed_callout.class);
		all(first.createContents(null), leader);
		assertEquals(TRUE, elements.rDraughting_elementsWr1(context), "one leader directed callout uses the leader");
		all(second.createContents(null), leader);
		assertEquals(FALSE, elements.rDraughting_elementsWr1(context), "two use it");

		// Relationships are created and not stored; the rules find them because their relating
		// attribute names elements.
		relation(elements, "secondary");
		assertEquals(TRUE, elements.rDraughting_elementsWr4(context));
		assertEquals(FALSE, elements.rDraughting_elementsWr5(context), "a secondary without a primary");
		// A plain draughting_callout_relationship with no name refers to elements too, and wr3 and
		// wr5 still hold after it, alongside the first "primary".
		make(CDraughting_callout_relationship.class).setRelating_draughting_callout(null, elements);
		relation(elements, "primary");
		assertEquals(TRUE, elements.rDraughting_elementsWr3(context));
		assertEquals(TRUE, elements.rDraughting_elementsWr5(context));
		// A second relationship named "primary" breaks both wr3 and wr5.
		relation(elements, "primary");
		assertEquals(FALSE, elements.rDraughting_elementsWr3(context), "two primaries");
		assertEquals(FALSE, elements.rDraughting_elementsWr5(context), "the secondary has two primaries");
		// A second "secondary" breaks wr4.
		relation(elements, "secondary");
		assertEquals(FALSE, elements.rDraughting_elementsWr4(context), "two secondaries");

		// a linear dimension is a dimension curve directed callout: at most two projection curves, one dimension curve
		CDraughting_elements$linear_dimension dimension = make(CDraughting_elements$linear_dimension.class);
		CDimension_curve curve = make(CDimension_curve.class);
		// One dimension curve and two projection curves pass every listed rule of the complex
		// instance's supertypes.
		all(dimension.createContents(null), curve, make(CProjection_curve.class), make(CProjection_curve.class));
		for (String wr : new String[] {"Draughting_elementsWr2", "Dimension_curve_directed_calloutWr1", "Dimension_curve_directed_calloutWr2",
				"Draughting_calloutWr1", "Draughting_elementsWr1", "Draughting_elementsWr3", "Draughting_elementsWr4", "Draughting_elementsWr5"})
		{
			assertEquals(TRUE, rule(dimension, wr), wr);
		}
		// A third projection curve breaks wr2 of draughting_elements.
		dimension.getContents(null).addUnordered(make(CProjection_curve.class));
		assertEquals(FALSE, dimension.rDraughting_elementsWr2(context), "three projection curves");
		// The leader is added on top of the three projection curves, and draughting_callout wr1
		// still holds.
		dimension.getContents(null).addUnordered(leader);
		assertEquals(TRUE, dimension.rDraughting_calloutWr1(context), "a leader is allowed in a dimension curve directed callout");
		// Replaced by two dimension curves, which breaks dimension_curve_directed_callout wr1.
		all(dimension.getContents(null), curve, make(CDimension_curve.class));
		assertEquals(FALSE, dimension.rDimension_curve_directed_calloutWr1(context), "two dimension curves");
		// The single dimension curve left breaks wr2 of the same entity.
		all(dimension.getContents(null), curve);
		assertEquals(FALSE, dimension.rDimension_curve_directed_calloutWr2(context), "a single element");
		assertEquals(FALSE, dimension.rRepresentation_itemWr1(context));
		representation(CRepresentation.class, geometricContext(2), dimension);
		assertEquals(TRUE, dimension.rRepresentation_itemWr1(context));
		assertEquals(TRUE, dimension.rGeometric_representation_itemWr1(context));
		// A second representation uses the dimension as well, with a non-geometric context. The
		// geometric rule now fails although the first representation is geometric, while dim stays
		// 2.
		representation(CRepresentation.class, make(CRepresentation_context.class), dimension);
		assertEquals(FALSE, dimension.rGeometric_representation_itemWr1(context), "also in a context that is not geometric");
		assertEquals(2, dimension.getDim(null));
	}

	@Test
	void dimensionCalloutRules() throws Exception
	{
		CDimension_callout callout = make(CDimension_callout.class);
		ADraughting_callout_element contents = callout.createContents(null);
		// One text occurrence satisfies wr1 to wr3. Each addition below adds one more element to
		// the same contents and breaks the rule that concerns that element, with the earlier
		// additions left in place.
		all(contents, make(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.class));
		for (int wr = 1; wr <= 3; wr++)
		{
			assertEquals(TRUE, rule(callout, "Dimension_calloutWr" + wr), "wr" + wr);
		}
		contents.addUnordered(make(CLeader_curve.class));
		assertEquals(FALSE, callout.rDimension_calloutWr1(context), "a leader in a callout that is not leader directed");
		contents.addUnordered(make(CProjection_curve.class));
		assertEquals(FALSE, callout.rDimension_calloutWr2(context));
		contents.addUnordered(make(CDimension_curve.class));
		assertEquals(FALSE, callout.rDimension_calloutWr3(context));

		// A diameter dimension read back through dictionary attributes of two different
		// supertypes, draughting_callout and representation_item.
		CDiameter_dimension diameter = make(CDiameter_dimension.class);
		CDimension_curve curve = make(CDimension_curve.class);
		all(diameter.createContents(null), curve);
		diameter.setName(null, "d");
		assertSame(curve, read(diameter, CDraughting_callout.attributeContents(null)).getByIndex(1).getInstance());
		assertEquals("d", read(diameter, CRepresentation_item.attributeName(null)).getString());
		// A 3D geometric context gives dim 3 for the callout as well.
		representation(CRepresentation.class, geometricContext(3), diameter);
		assertEquals(3, diameter.getDim(null));
	}

	@Test
	void subfigureRules() throws Exception
	{
		CGeometric_representation_context own = geometricContext(2);
		// A text occurrence and an axis placement: an annotation occurrence for wr2, with no
		// mapped item for wr1 and wr4.
		CDraughting_subfigure_representation subfigure = representation(CDraughting_subfigure_representation.class, own,
				make(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.class), make(CAxis2_placement_3d.class));
		assertEquals(TRUE, subfigure.rDraughting_subfigure_representationWr1(context));
		assertEquals(TRUE, subfigure.rDraughting_subfigure_representationWr2(context));
		assertEquals(TRUE, subfigure.rDraughting_subfigure_representationWr4(context), "no mapped item");
		assertEquals(TRUE, subfigure.rDraughting_subfigure_representationWr5(context), "alone in its context");
		// A second representation in the same context, never stored, is enough to make the context
		// shared and break wr5.
		representation(CRepresentation.class, own);
		assertEquals(FALSE, subfigure.rDraughting_subfigure_representationWr5(context), "the context is shared");
		// A mapped item whose map points back at the subfigure. Adding it to the subfigure's own
		// items breaks wr1, as an item of a disallowed kind, and wr4, as a self-mapping.
		CMapped_item self = mappedItem(CMapped_item.class, subfigure, null);
		subfigure.getItems(null).addUnordered(self);
		assertEquals(FALSE, subfigure.rDraughting_subfigure_representationWr1(context), "a mapped item is none of the three");
		assertEquals(FALSE, subfigure.rDraughting_subfigure_representationWr4(context), "it maps the subfigure into itself");
		// Items reduced to a single placement break wr2.
		all(subfigure.getItems(null), make(CAxis2_placement_3d.class));
		assertEquals(FALSE, subfigure.rDraughting_subfigure_representationWr2(context), "no annotation occurrence or callout");

		// wr3 asks for a symbol map of the subfigure whose annotation symbol is styled by something other than a subfigure occurrence
		assertEquals(FALSE, subfigure.rDraughting_subfigure_representationWr3(context), "no symbol map");
		// A symbol representation map of the subfigure and an annotation symbol using it are still
		// not enough for wr3 until something styles the symbol.
		CSymbol_representation_map map = make(CSymbol_representation_map.class);
		map.setMapped_representation(null, subfigure);
		CAnnotation_symbol symbol = make(CAnnotation_symbol.class);
		symbol.setMapping_source(null, map);
		assertEquals(FALSE, subfigure.rDraughting_subfigure_representationWr3(context), "the symbol is styled by nothing");
		// A styled_item with no assignments is enough for wr3.
		styled(symbol);
		assertEquals(TRUE, subfigure.rDraughting_subfigure_representationWr3(context));
	}

	@Test
	void specificationReferenceAndRoundTrip() throws Exception
	{
		CDocument_type kind = make(CDocument_type.class);
		// wr1 compares the document kind's product_data_type with "draughting specification";
		// changing it to "drawing" later makes the rule fail.
		kind.setProduct_data_type(null, "draughting specification");
		CDocument document = make(CDocument.class);
		document.setKind(null, kind);
		CDraughting_specification_reference reference = make(CDraughting_specification_reference.class);
		reference.setAssigned_document(null, document);
		reference.setSource(null, "ISO 128");
		EEntity revision = make(CDrawing_revision.class);
		// The revision is the one specified item; getByIndexEntity(1) later reads it back as the
		// first member.
		reference.createSpecified_items(null).addUnordered(revision);
		assertEquals(TRUE, reference.rDraughting_specification_referenceWr1(context));
		kind.setProduct_data_type(null, "drawing");
		assertEquals(FALSE, reference.rDraughting_specification_referenceWr1(context));

		ComplexEntityValue values = new ComplexEntityValue(CDraughting_specification_reference.definition);
		// getAll and setAll copy all attributes to a new instance. The checks then read them
		// through typed getters and through the dictionary attributes of document_reference and
		// the subtype.
		reference.getAll(values);
		CDraughting_specification_reference copy = make(CDraughting_specification_reference.class);
		copy.setAll(values);
		assertSame(document, copy.getAssigned_document(null));
		assertEquals("ISO 128", copy.getSource(null));
		assertSame(revision, copy.getSpecified_items(null).getByIndexEntity(1));
		assertSame(document, read(copy, CDocument_reference.attributeAssigned_document(null)).getInstance());
		assertEquals("ISO 128", read(copy, CDocument_reference.attributeSource(null)).getString());
		assertSame(revision, read(copy, CDraughting_specification_reference.attributeSpecified_items(null)).getByIndex(1).getInstance());
		CDocument other = make(CDocument.class);
		// changeReferences replaces every reference to the first instance with the second, here
		// the assigned document.
		copy.changeReferences(document, other);
		assertSame(other, copy.getAssigned_document(null));
		EEntity otherRevision = make(CDrawing_revision.class);
		// The casts are needed because revision and otherRevision are typed as EEntity. The swap
		// also reaches the member inside the specified items aggregate.
		copy.changeReferences((CEntity) revision, (CEntity) otherRevision);
		assertSame(otherRevision, copy.getSpecified_items(null).getByIndexEntity(1));
		// The role is held by the association, not by copy; getRole finds the role through the
		// association whose item_with_role is copy.
		CRole_association association = make(CRole_association.class);
		CObject_role role = make(CObject_role.class);
		association.setRole(null, role);
		association.setItem_with_role(null, copy);
		assertSame(role, copy.getRole(null));
	}

	@Test
	void presentationRepresentationRules() throws Exception
	{
		CGeometric_representation_context sheet = geometricContext(2);
		// A view with no items; wr1 of presentation_representation holds only while its context is
		// 2D.
		CPresentation_view view = representation(CPresentation_view.class, sheet);
		assertEquals(TRUE, view.rPresentation_representationWr1(context), "a 2D context");
		view.setContext_of_items(null, geometricContext(3));
		assertEquals(FALSE, view.rPresentation_representationWr1(context));
		// A plain presentation_representation in 3D fails the same rule.
		CPresentation_representation plain = representation(CPresentation_representation.class, geometricContext(3));
		assertEquals(FALSE, plain.rPresentation_representationWr1(context));

		// wr2: an area, or related to or mapped into another presentation representation
		CMechanical_design_geometric_presentation_area area = representation(CMechanical_design_geometric_presentation_area.class, sheet);
		assertEquals(TRUE, area.rPresentation_representationWr2(context), "a presentation area");
		assertEquals(TRUE, area.rPresentation_representationWr1(context));
		area.setContext_of_items(null, geometricContext(3));
		assertEquals(FALSE, area.rPresentation_representationWr1(context), "a 3D sheet");
		area.setContext_of_items(null, sheet);
		assertEquals(FALSE, view.rPresentation_representationWr2(context), "a view used nowhere");
		// Related first to a plain representation, then to the area. Only the second relation
		// makes the view satisfy wr2.
		CRepresentation_relationship relationship = make(CRepresentation_relationship.class);
		relationship.setRep_1(null, representation(CRepresentation.class, sheet));
		relationship.setRep_2(null, view);
		assertEquals(FALSE, view.rPresentation_representationWr2(context), "related to a representation that presents nothing");
		relationship.setRep_1(null, area);
		assertEquals(TRUE, view.rPresentation_representationWr2(context));
		// Moving rep_2 to plain detaches the view from the relationship, so wr2 now depends only
		// on the mapped item below.
		relationship.setRep_2(null, plain);
		CMapped_item viewInArea = mappedItem(CMapped_item.class, view, make(CAxis2_placement_3d.class));
		// A mapped item of the view inside a plain representation does not count.
		representation(CRepresentation.class, sheet, viewInArea);
		assertEquals(FALSE, view.rPresentation_representationWr2(context), "mapped into a plain representation");
		// The same mapped item added to the area satisfies wr2.
		area.getItems(null).addUnordered(viewInArea);
		assertEquals(TRUE, view.rPresentation_representationWr2(context), "mapped into the area");
	}

	@Test
	void presentationAreaRules() throws Exception
	{
		CGeometric_representation_context sheet = geometricContext(2);
		CPresentation_view view = representation(CPresentation_view.class, sheet, make(CAxis2_placement_3d.class));
		// A camera image of the view; the area holding it satisfies wr1, whose mapped items must
		// show views.
		CMapped_item viewItem = mappedItem(CCamera_image.class, view, null);
		CMechanical_design_geometric_presentation_area area = representation(CMechanical_design_geometric_presentation_area.class, sheet,
				make(CAxis2_placement_3d.class), viewItem);
		assertEquals(TRUE, area.rMechanical_design_geometric_presentation_areaWr1(context));
		assertEquals(TRUE, area.rMechanical_design_geometric_presentation_areaWr2(context));
		CMechanical_design_geometric_presentation_representation model3d = representation(CMechanical_design_geometric_presentation_representation.class,
				geometricContext(3));
		// Camera images of a 3D presentation representation and of a shape representation are
		// allowed inside the view.
		view.getItems(null).addUnordered(mappedItem(CCamera_image.class, model3d, null));
		view.getItems(null).addUnordered(mappedItem(CCamera_image.class, representation(CShape_representation.class, geometricContext(3)), null));
		assertEquals(TRUE, area.rMechanical_design_geometric_presentation_areaWr2(context), "camera images of 3D presentation and shape");
		// A mapped item of another view inside the view breaks wr2, and so does a view reduced to
		// a bare point.
		view.getItems(null).addUnordered(mappedItem(CMapped_item.class, representation(CPresentation_view.class, sheet), null));
		assertEquals(FALSE, area.rMechanical_design_geometric_presentation_areaWr2(context), "a view inside the view");
		all(view.getItems(null), make(CCartesian_point.class));
		assertEquals(FALSE, area.rMechanical_design_geometric_presentation_areaWr2(context), "a point in the view");
		// A mapped item of a shape representation, not a view, placed directly in the area breaks
		// wr1.
		area.getItems(null).addUnordered(mappedItem(CMapped_item.class, representation(CShape_representation.class, sheet), null));
		assertEquals(FALSE, area.rMechanical_design_geometric_presentation_areaWr1(context), "a mapped item of no view");

		// wr3 and wr4 from the sizes of the area, given to it or to an area_in_set of it
		assertEquals(TRUE, area.rMechanical_design_geometric_presentation_areaWr3(context), "no size");
		assertEquals(FALSE, area.rMechanical_design_geometric_presentation_areaWr4(context), "no size");
		CPlanar_box box = make(CPlanar_box.class);
		// A 297 by 210 box, non-zero in both directions, which wr3 requires.
		box.setSize_in_x(null, 297);
		box.setSize_in_y(null, 210);
		box.setPlacement(null, make(CAxis2_placement_2d.class));
		CPresentation_size size = make(CPresentation_size.class);
		size.setSize(null, box);
		// The size applies to the area directly. Later it is moved onto an area_in_set of the
		// area, and the rules follow either route.
		size.setUnit(null, area);
		assertEquals(TRUE, area.rMechanical_design_geometric_presentation_areaWr3(context));
		assertEquals(TRUE, area.rMechanical_design_geometric_presentation_areaWr4(context), "one 2D placed size");
		box.setPlacement(null, make(CAxis2_placement_3d.class));
		assertEquals(FALSE, area.rMechanical_design_geometric_presentation_areaWr4(context), "placed in 3D");
		CArea_in_set inSet = make(CArea_in_set.class);
		inSet.setArea(null, area);
		size.setUnit(null, inSet);
		assertEquals(FALSE, area.rMechanical_design_geometric_presentation_areaWr4(context), "through the set, placed in 3D");
		box.setPlacement(null, make(CAxis2_placement_2d.class));
		assertEquals(TRUE, area.rMechanical_design_geometric_presentation_areaWr4(context), "through the set, placed in 2D");
		// A zero height breaks wr3, both through the set and directly.
		box.setSize_in_y(null, 0);
		assertEquals(FALSE, area.rMechanical_design_geometric_presentation_areaWr3(context), "through the set, no height");
		size.setUnit(null, area);
		assertEquals(FALSE, area.rMechanical_design_geometric_presentation_areaWr3(context), "no height");
	}

	@Test
	void hiddenElementRules() throws Exception
	{
		CHidden_element_over_riding_styled_item hidden = make(CHidden_element_over_riding_styled_item.class);
		CPresentation_view view = representation(CPresentation_view.class, geometricContext(2), hidden);
		// The style context is the view that holds hidden, and the item is a camera image of that
		// view whose origin is a hidden-line camera model. With both in place, wr1 to wr5 hold.
		all(hidden.createStyle_context(null), view);
		CCamera_model_d3_with_hlhsr camera = make(CCamera_model_d3_with_hlhsr.class);
		hidden.setItem(null, mappedItem(CCamera_image.class, view, camera));
		for (int wr = 1; wr <= 5; wr++)
		{
			assertEquals(TRUE, rule(hidden, "Hidden_element_over_riding_styled_itemWr" + wr), "wr" + wr);
		}
		// Adding the same view again leaves two members in the style context, breaking wr1.
		hidden.getStyle_context(null).addUnordered(view);
		assertEquals(FALSE, hidden.rHidden_element_over_riding_styled_itemWr1(context), "two contexts");
		CRepresentation plain = representation(CRepresentation.class, geometricContext(2));
		// Replacing the context with a plain representation breaks wr2.
		all(hidden.getStyle_context(null), plain);
		assertEquals(FALSE, hidden.rHidden_element_over_riding_styled_itemWr2(context), "not a view");
		// A plain mapped item, not a camera image, fails wr3 and, having no hidden-line camera,
		// wr4.
		hidden.setItem(null, mappedItem(CMapped_item.class, view, make(CAxis2_placement_3d.class)));
		assertEquals(FALSE, hidden.rHidden_element_over_riding_styled_itemWr3(context), "not a camera image");
		assertEquals(FALSE, hidden.rHidden_element_over_riding_styled_itemWr4(context), "no hidden line camera");
		// all with no members empties the view, and plain now holds hidden, so hidden sits in no
		// view and wr5 fails.
		all(view.getItems(null));
		plain.getItems(null).addUnordered(hidden);
		assertEquals(FALSE, hidden.rHidden_element_over_riding_styled_itemWr5(context), "in no view");

		ComplexEntityValue values = new ComplexEntityValue(CHidden_element_over_riding_styled_item.definition);
		// A styled_item of the camera becomes the over-ridden style. The round trip then checks
		// attributes from three partials, through getters and through dictionary attributes.
		CStyled_item overridden = styled(camera);
		hidden.setOver_ridden_style(null, overridden);
		hidden.setName(null, "hidden lines");
		all(hidden.createStyles(null), assignment(make(CCurve_style.class)));
		hidden.getAll(values);
		CHidden_element_over_riding_styled_item copy = make(CHidden_element_over_riding_styled_item.class);
		copy.setAll(values);
		assertSame(overridden, copy.getOver_ridden_style(null));
		assertEquals("hidden lines", copy.getName(null));
		assertSame(plain, copy.getStyle_context(null).getByIndexEntity(1));
		assertSame(hidden.getItem(null), copy.getItem(null));
		assertEquals(1, copy.getStyles(null).getMemberCount());
		assertSame(overridden, read(copy, CContext_dependent_over_riding_styled_item.attributeOver_ridden_style(null)).getInstance());
		assertSame(plain, read(copy, CContext_dependent_over_riding_styled_item.attributeStyle_context(null)).getByIndex(1).getInstance());
		assertEquals("hidden lines", read(copy, CRepresentation_item.attributeName(null)).getString());
		assertSame(hidden.getItem(null), read(copy, CStyled_item.attributeItem(null)).getInstance());
	}

	@Test
	void mechanicalDesignPresentationRepresentationRules() throws Exception
	{
		CColour_rgb red = make(CColour_rgb.class);
		CPoint_style point = make(CPoint_style.class);
		// The point style's attributes go in through the partial at entityValues[1]. Slot 2 takes
		// the marker size as a number (select choice 2) and slot 3 takes the colour.
		ComplexEntityValue values = new ComplexEntityValue(CPoint_style.definition);
		values.entityValues[1].setMixed(2, 1.5, CPoint_style.attributeMarker_size(null), 2);
		values.entityValues[1].setInstance(3, red);
		point.setAll(values);
		CSurface_side_style side = make(CSurface_side_style.class);
		CSurface_style_usage usage = make(CSurface_style_usage.class);
		usage.setStyle(null, side);
		CPresentation_style_by_context byContext = make(CPresentation_style_by_context.class);
		// The style by context holds a point style, a curve style and a surface style usage. Each
		// is the subject of its own rule of the presentation representation.
		all(byContext.createStyles(null), point, curveStyle(red, 0.35, 2), usage);
		CShape_representation shape = representation(CShape_representation.class, geometricContext(3));
		CStyled_item styledShape = styled(mappedItem(CMapped_item.class, shape, null), byContext);
		// Items: the styled mapped shape, a placement, a hidden-line camera model and a plain
		// mapped shape.
		CMechanical_design_geometric_presentation_representation presentation = representation(
				CMechanical_design_geometric_presentation_representation.class, geometricContext(3), styledShape, make(CAxis2_placement_3d.class),
				make(CCamera_model_d3_with_hlhsr.class), mappedItem(CMapped_item.class, shape, null));
		// The styles' context is the presentation representation itself.
		byContext.setStyle_context(null, presentation);
		// Each numbered rule is called through rule.
		for (int wr = 1; wr <= 14; wr++)
		{
			// wr7 fails: a curve style's font must be a curve_style_font or a draughting_pre_defined_curve_font, of which none has a class
			assertEquals(wr == 7 ? FALSE : TRUE, rule(presentation, "Mechanical_design_geometric_presentation_representationWr" + wr), "wr" + wr);
		}
		CPresentation_view view = representation(CPresentation_view.class, geometricContext(2));
		// A mapped presentation view among the items breaks wr2, a styled one breaks wr3, and a
		// point among the items breaks wr1.
		presentation.getItems(null).addUnordered(mappedItem(CMapped_item.class, view, null));
		assertEquals(FALSE, presentation.rMechanical_design_geometric_presentation_representationWr2(context), "a mapped view");
		styledShape.setItem(null, mappedItem(CMapped_item.class, view, null));
		assertEquals(FALSE, presentation.rMechanical_design_geometric_presentation_representationWr3(context), "a styled mapped view");
		presentation.getItems(null).addUnordered(make(CCartesian_point.class));
		assertEquals(FALSE, presentation.rMechanical_design_geometric_presentation_representationWr1(context), "a point");
		// A layer assignment as the style context breaks wr5.
		byContext.setStyle_context(null, make(CPresentation_layer_assignment.class));
		assertEquals(FALSE, presentation.rMechanical_design_geometric_presentation_representationWr5(context), "a layer as context");
		// Clearing the colour slot in the same value and applying it again takes the point style's
		// colour away, breaking wr6.
		values.entityValues[1].setInstance(3, null);
		point.setAll(values);
		assertEquals(FALSE, presentation.rMechanical_design_geometric_presentation_representationWr6(context), "a point style without colour");
		// A boundary style in place of the side style breaks wr8; the side style is restored right
		// after.
		usage.setStyle(null, make(CSurface_style_boundary.class));
		assertEquals(FALSE, presentation.rMechanical_design_geometric_presentation_representationWr8(context), "the usage is no side style");
		usage.setStyle(null, side);
		CCurve_style curve = curveStyle(red, 0.35, 2);
		// Five surface style elements, each paired by position with the setter that gives it its
		// curve style.
		CEntity[] elements = {make(CSurface_style_parameter_line.class), make(CSurface_style_control_grid.class), make(CSurface_style_silhouette.class),
				make(CSurface_style_segmentation_curve.class), make(CSurface_style_boundary.class)};
		String[] setters = {"setStyle_of_parameter_lines", "setStyle_of_control_grid", "setStyle_of_silhouette", "setStyle_of_segmentation_curve",
				"setStyle_of_boundary"};
		ASurface_style_element_select sideStyles = side.createStyles(null);
		// Each pass replaces the side styles with one element, so wr9 holds. The pass then gives
		// that element the curve style, and the rule numbered 10 plus k fails. For example, k = 0
		// is the parameter lines and wr10, and k = 4 is the boundary and wr14.
		for (int k = 0; k < elements.length; k++)
		{
			// each element's curve style lacks a font of a class: wr10 to wr14 fail, one each
			all(sideStyles, elements[k]);
			assertEquals(TRUE, presentation.rMechanical_design_geometric_presentation_representationWr9(context));
			// The setter is found by reflection. The first interface the element's class declares
			// is taken as its first parameter type and EEntity as the second, and null is passed
			// as the first argument.
			elements[k].getClass().getMethod(setters[k], elements[k].getClass().getInterfaces()[0], EEntity.class).invoke(elements[k], null, curve);
			assertEquals(FALSE, rule(presentation, "Mechanical_design_geometric_presentation_representationWr" + (10 + k)), setters[k]);
		}
		// A curve style put straight into the side styles breaks wr9.
		sideStyles.addUnordered(curve);
		assertEquals(FALSE, presentation.rMechanical_design_geometric_presentation_representationWr9(context), "a curve style among the side styles");
		// A fill area style added to the styles by context breaks wr4.
		byContext.getStyles(null).addUnordered(make(CFill_area_style.class));
		assertEquals(FALSE, presentation.rMechanical_design_geometric_presentation_representationWr4(context), "a fill area style");
	}

	@Test
	void usedinFindsReferrersOfTheEntityOnly() throws Exception
	{
		// one item referred to by an instance of each class; each usedin counts only those of its own entity
		CGeometric_representation_context sheet = geometricContext(2);
		// One placement is the item of several instances of different classes. Each static usedin
		// call counts referrers of its own entity, including its subtypes, through the named
		// attribute.
		CAxis2_placement_3d placement = make(CAxis2_placement_3d.class);
		CPresentation_style_assignment style = assignment(make(CCurve_style.class));
		CAnnotation_plane$draughting_annotation_occurrence plane = make(CAnnotation_plane$draughting_annotation_occurrence.class);
		plane.setItem(null, placement);
		all(plane.createStyles(null), style);
		CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item text = make(
				CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.class);
		text.setItem(null, placement);
		CHidden_element_over_riding_styled_item hidden = make(CHidden_element_over_riding_styled_item.class);
		hidden.setItem(null, placement);
		all(hidden.createStyles(null), style);
		all(hidden.createStyle_context(null), plane);
		hidden.setOver_ridden_style(null, plane);
		all(plane.createElements(null), hidden);
		// Collects the referrers that usedinItem finds; the later calls pass null and use only the
		// count.
		AEntity found = new AEntity();
		assertEquals(1, CAnnotation_plane$draughting_annotation_occurrence.usedinItem(null, placement, null, found));
		assertSame(plane, found.getByIndexEntity(1));
		assertEquals(1, CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.usedinItem(null, placement, null, null));
		// The plane and the text both are draughting annotation occurrences; the hidden element is
		// not, so it is left out.
		assertEquals(2, CDraughting_annotation_occurrence.usedinItem(null, placement, null, null), "the plane and the text, not the hidden element");
		assertEquals(1, CHidden_element_over_riding_styled_item.usedinItem(null, placement, null, null));
		// The style is referred to by the plane and the hidden element, one each, so the sum is 2.
		assertEquals(2, CAnnotation_plane$draughting_annotation_occurrence.usedinStyles(null, style, null, null)
				+ CHidden_element_over_riding_styled_item.usedinStyles(null, style, null, null));
		assertEquals(1, CAnnotation_plane$draughting_annotation_occurrence.usedinElements(null, hidden, null, null));
		assertEquals(1, CHidden_element_over_riding_styled_item.usedinStyle_context(null, plane, null, null));
		assertEquals(1, CHidden_element_over_riding_styled_item.usedinOver_ridden_style(null, plane, null, null));

		// Five representations of different classes share the sheet context and the placement.
		// Each usedin below counts only its own class and subtypes.
		CPresentation_view view = representation(CPresentation_view.class, sheet, placement);
		CMechanical_design_geometric_presentation_area area = representation(CMechanical_design_geometric_presentation_area.class, sheet, placement);
		representation(CMechanical_design_geometric_presentation_representation.class, sheet, placement);
		representation(CDraughting_subfigure_representation.class, sheet, placement);
		representation(CText_string_representation.class, sheet, placement);
		assertEquals(2, CPresentation_representation.usedinItems(null, placement, null, null), "the view and the area, not the other representations");
		assertEquals(1, CMechanical_design_geometric_presentation_area.usedinItems(null, placement, null, null));
		assertEquals(1, CMechanical_design_geometric_presentation_representation.usedinContext_of_items(null, sheet, null, null));
		assertEquals(1, CDraughting_subfigure_representation.usedinItems(null, placement, null, null));
		assertEquals(1, CText_string_representation.usedinContext_of_items(null, sheet, null, null));

		CProjection_curve curve = make(CProjection_curve.class);
		// Four callouts of different classes each hold the curve. draughting_elements counts its
		// linear dimension subtype too, giving 2.
		all(make(CDraughting_elements.class).createContents(null), curve);
		all(make(CDraughting_elements$linear_dimension.class).createContents(null), curve);
		all(make(CDimension_callout.class).createContents(null), curve);
		all(make(CDiameter_dimension.class).createContents(null), curve);
		assertEquals(2, CDraughting_elements.usedinContents(null, curve, null, null), "draughting elements and the linear dimension");
		assertEquals(1, CDraughting_elements$linear_dimension.usedinContents(null, curve, null, null));
		assertEquals(1, CDimension_callout.usedinContents(null, curve, null, null));
		assertEquals(1, CDiameter_dimension.usedinContents(null, curve, null, null));

		CPresentation_set set = make(CPresentation_set.class);
		CArea_in_set inSet = make(CArea_in_set.class);
		inSet.setArea(null, area);
		inSet.setIn_set(null, set);
		CPresentation_size size = make(CPresentation_size.class);
		CPlanar_box box = make(CPlanar_box.class);
		size.setUnit(null, inSet);
		size.setSize(null, box);
		// Each of the two usedin calls finds the one area_in_set, so 1 plus 1 minus 1 gives 1.
		assertEquals(1, CArea_in_set.usedinArea(null, area, null, null) + CArea_in_set.usedinIn_set(null, set, null, null) - 1);
		// getAreas is the set's inverse view of the area_in_set instances that name it.
		assertSame(inSet, set.getAreas(null, null).getByIndexEntity(1));
		assertEquals(1, CPresentation_size.usedinUnit(null, inSet, null, null));
		assertEquals(1, CPresentation_size.usedinSize(null, box, null, null));
		CArea_in_set otherInSet = make(CArea_in_set.class);
		// changeReferences moves the size to a new area_in_set and the old area_in_set to a new
		// set. The first set then has no areas, which getAreas reports as zero members.
		size.changeReferences(inSet, otherInSet);
		inSet.changeReferences(set, make(CPresentation_set.class));
		assertSame(otherInSet, size.getUnit(null));
		assertEquals(0, set.getAreas(null, null).getMemberCount(), "the area left the set");

		// One literal with extent refers to an extent, a font and the shared placement, and each
		// usedin over those attributes finds it once.
		CText_literal_with_extent literal = make(CText_literal_with_extent.class);
		CPlanar_extent extent = make(CPlanar_extent.class);
		CText_style font = make(CText_style.class);
		literal.setExtent(null, extent);
		literal.setFont(null, font);
		literal.setPlacement(null, placement);
		assertEquals(1, CText_literal_with_extent.usedinExtent(null, extent, null, null));
		assertEquals(1, CText_literal_with_extent.usedinFont(null, font, null, null));
		assertEquals(1, CText_literal_with_extent.usedinPlacement(null, placement, null, null));
	}
}
