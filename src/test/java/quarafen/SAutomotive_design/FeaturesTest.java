/*
 * Builds small product models through the generated entity classes. It checks the WHERE rules of
 * form features, patterns, profiles, feature components and shape aspect relationships, then the
 * attribute reads, copying, reference changes and usedin methods of those classes. @BeforeEach
 * opens a new model for every test. Helper methods chain characterized objects, shapes, aspects,
 * relationships, property definitions and representations so that each rule finds the links it
 * navigates. The rules helper finds each rule method by reflection and compares its logical code:
 * 2 holds, 1 fails, 3 unknown.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/**
 * The WHERE rules of the form features, shape aspects, patterns and profiles on models built
 * through their classes: each rule given an instance that holds and one that fails.
 */
class FeaturesTest
{
	private SdaiContext c;
	private SdaiModel m;
	/**
	 * Caches one product_definition_shape per characterized definition, so every aspect and
	 * relationship made for one feature hangs off the same shape; a new test instance per method
	 * gives each test an empty map.
	 */
	private final Map<Object, CProduct_definition_shape> shapes = new HashMap<>();

	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		m = session.createRepository("test").createSdaiModel("model");
		c = session.getSdaiContext();
	}

	private <T extends CEntity> T make(Class<T> k) throws Exception
	{
		return m.createEntityInstance(k);
	}

	/** The product_definition_shape of a characterized definition, made once. */
	private CProduct_definition_shape shape(EEntity definition) throws Exception
	{
		// A second call for the same definition returns the shape made by the first call, which is
		// what lets a rule find several aspects of one feature.
		CProduct_definition_shape s = shapes.get(definition);
		if (s == null)
		{
			s = make(CProduct_definition_shape.class);
			s.setDefinition(null, definition);
			shapes.put(definition, s);
		}
		return s;
	}

	/** A characterized_object of the class (a feature), described. */
	private <T extends CCharacterized_object> T feature(Class<T> k, String description) throws Exception
	{
		// Every feature is named "feature", which featureAttributes relies on; the description is
		// set as given, and many tests pass null for it.
		T f = make(k);
		f.setName(null, "feature");
		f.setDescription(null, description);
		return f;
	}

	/** The shape of a new feature_component_definition. */
	private CProduct_definition_shape component() throws Exception
	{
		// Makes a new feature_component_definition on each call, so every aspect built on
		// component() gets a shape and definition of its own, unrelated to any feature.
		return shape(make(CFeature_component_definition.class));
	}

	/** A shape aspect of the shape, named and described. */
	private <T extends CShape_aspect> T aspect(Class<T> k, EProduct_definition_shape of, String name, String description) throws Exception
	{
		T a = make(k);
		a.setName(null, name);
		a.setDescription(null, description);
		a.setOf_shape(null, of);
		// Marks the aspect product definitional with 2 (TRUE); instancedFeature sets 1 on its
		// failing instance and aspectAttributes sets 3.
		a.setProduct_definitional(null, 2);
		return a;
	}

	private <T extends CShape_aspect_relationship> T relation(Class<T> k, String name, String description, EShape_aspect relating, EShape_aspect related) throws Exception
	{
		T r = make(k);
		r.setName(null, name);
		r.setDescription(null, description);
		r.setRelating_shape_aspect(null, relating);
		r.setRelated_shape_aspect(null, related);
		return r;
	}

	/**
	 * An aspect of the feature's shape, described, that a relationship of the class, named and
	 * described, relates to the relating aspect.
	 */
	private CShape_aspect used(EEntity feature, String description, Class<? extends CShape_aspect_relationship> k, String name, String usage,
			EShape_aspect relating) throws Exception
	{
		// The new aspect lies on the feature's own shape and is the related side, while the given
		// aspect is the relating side. The usage string becomes the relationship's description,
		// not its name.
		CShape_aspect a = aspect(CShape_aspect.class, shape(feature), "aspect", description);
		relation(k, name, usage, relating, a);
		return a;
	}

	/**
	 * A representation of the class, named, holding the items, that a shape_definition_representation
	 * of a property_definition of the definition uses.
	 */
	private <T extends CRepresentation> T representation(EEntity definition, Class<T> k, String name, ERepresentation_item... items) throws Exception
	{
		// Defaults the linking class to shape_definition_representation, the class through which
		// the taper test shows aspect rules finding representations.
		return representation(definition, CShape_definition_representation.class, k, name, items);
	}

	/** A representation that a property_definition_representation of the class uses. */
	private <T extends CRepresentation> T representation(EEntity definition, Class<? extends CProperty_definition_representation> usedBy, Class<T> k, String name,
			ERepresentation_item... items) throws Exception
	{
		// Each call makes its own property_definition, representation and linking instance, so two
		// calls for one definition give two separate representations; this is how the tests set up
		// duplicates.
		CProperty_definition property = make(CProperty_definition.class);
		property.setDefinition(null, definition);
		T r = make(k);
		r.setName(null, name);
		ARepresentation_item all = r.createItems(null);
		for (ERepresentation_item i : items)
		{
			all.addUnordered(i);
		}
		CProperty_definition_representation usage = make(usedBy);
		usage.setDefinition(null, property);
		usage.setUsed_representation(null, r);
		return r;
	}

	private CShape_representation_with_parameters parameters(EEntity definition, ERepresentation_item... items) throws Exception
	{
		return representation(definition, CShape_representation_with_parameters.class, "parameters", items);
	}

	private CRepresentation_item item(String name) throws Exception
	{
		CRepresentation_item i = make(CRepresentation_item.class);
		i.setName(null, name);
		return i;
	}

	/** A measure_representation_item and length_measure_with_unit. */
	private CLength_measure_with_unit$measure_representation_item length(String name) throws Exception
	{
		CLength_measure_with_unit$measure_representation_item i = make(CLength_measure_with_unit$measure_representation_item.class);
		i.setName(null, name);
		// The typed null only picks the setValue_component overload, so 2.5 is set as a
		// length_measure; no unit is set.
		i.setValue_component(null, 2.5, (ELength_measure) null);
		return i;
	}

	/** A measure_representation_item whose value is a count_measure. */
	private CLength_measure_with_unit$measure_representation_item count(String name) throws Exception
	{
		CLength_measure_with_unit$measure_representation_item i = make(CLength_measure_with_unit$measure_representation_item.class);
		i.setName(null, name);
		// Same entity class as length, but the value 4 is set as a count_measure; circularPattern
		// shows a rule telling the two kinds apart.
		i.setValue_component(null, 4, (ECount_measure) null);
		return i;
	}

	/** A degree: a conversion based plane angle unit of PI/180 of a plane angle unit. */
	private CConversion_based_unit$plane_angle_unit degree() throws Exception
	{
		CPlane_angle_unit$si_unit radian = make(CPlane_angle_unit$si_unit.class);
		radian.setName(null, 8);
		CMeasure_with_unit factor = make(CMeasure_with_unit.class);
		// The factor is PI/180, about 0.0174533, expressed in the si unit made just above.
		factor.setValue_component(null, Math.PI / 180, (EPlane_angle_measure) null);
		factor.setUnit_component(null, radian);
		CConversion_based_unit$plane_angle_unit degree = make(CConversion_based_unit$plane_angle_unit.class);
		degree.setName(null, "degree");
		degree.setConversion_factor(null, factor);
		return degree;
	}

	/** A measure_representation_item and plane_angle_measure_with_unit of 30 degrees. */
	private CMeasure_representation_item$plane_angle_measure_with_unit angle(String name) throws Exception
	{
		CMeasure_representation_item$plane_angle_measure_with_unit i = make(CMeasure_representation_item$plane_angle_measure_with_unit.class);
		i.setName(null, name);
		// The value is 30 in the unit from degree(); each call makes its own degree and si unit,
		// so no two angles share a unit instance.
		i.setValue_component(null, 30, (EPlane_angle_measure) null);
		i.setUnit_component(null, degree());
		return i;
	}

	/** A measure_representation_item and ratio_measure_with_unit. */
	private CMeasure_representation_item$ratio_measure_with_unit ratio(String name) throws Exception
	{
		CMeasure_representation_item$ratio_measure_with_unit i = make(CMeasure_representation_item$ratio_measure_with_unit.class);
		i.setName(null, name);
		// The ratio item gets the value 2 and no unit_component.
		i.setValue_component(null, 2, (ERatio_measure) null);
		return i;
	}

	private CPlacement placement(String name) throws Exception
	{
		CPlacement i = make(CPlacement.class);
		i.setName(null, name);
		return i;
	}

	private CDescriptive_representation_item text(String name, String description) throws Exception
	{
		CDescriptive_representation_item i = make(CDescriptive_representation_item.class);
		i.setName(null, name);
		i.setDescription(null, description);
		return i;
	}

	/** Asserts the result of each WHERE rule wr<N> that the entity gives x. */
	private void rules(int expected, String entity, Object x, int... wr) throws Exception
	{
		for (int n : wr)
		{
			// getMethod searches the public methods of x's runtime class, inherited ones included,
			// so a supertype's rule can run on a subtype. For a CRib with entity
			// "Feature_definition" and n = 3 it calls rFeature_definitionWr3. The boxed result is
			// compared with the expected code, and the message says "holds" only for 2.
			Method rule = x.getClass().getMethod("r" + entity + "Wr" + n, SdaiContext.class);
			assertEquals(expected, rule.invoke(x, c), entity + " wr" + n + (expected == 2 ? " holds" : " fails"));
		}
	}

	private void holds(Object x, int... wr) throws Exception
	{
		// The entity name is the simple class name without its first letter, so CRib gives Rib and
		// the rule rRibWr1; holds and fails therefore reach only the rules named after x's own
		// class.
		rules(2, x.getClass().getSimpleName().substring(1), x, wr);
	}

	private void fails(Object x, int... wr) throws Exception
	{
		rules(1, x.getClass().getSimpleName().substring(1), x, wr);
	}

	// ------------------------------------------------------------------ form features

	@Test
	void featureDefinition() throws Exception
	{
		CFeature_definition f = feature(CFeature_definition.class, null);
		CGeometric_representation_context space = make(CGeometric_representation_context.class);
		space.setCoordinate_space_dimension(null, 3);
		// One parameter representation with a single orientation placement, in a geometric context
		// whose coordinate space dimension is 3.
		parameters(f, placement("orientation")).setContext_of_items(null, space);
		rules(2, "Feature_definition", f, 1, 2, 3, 4, 5, 6);

		CFeature_definition bad = feature(CFeature_definition.class, null);
		// Two parameter representations, each with two placements named orientation, and only the
		// second has a context, whose dimension stays unset.
		parameters(bad, placement("orientation"), placement("orientation"));
		parameters(bad, placement("orientation"), placement("orientation")).setContext_of_items(null, make(CGeometric_representation_context.class));
		rules(1, "Feature_definition", bad, 1, 2, 4);

		// a panel feature takes at most one direction, named punch direction
		CHole_in_panel hole = feature(CHole_in_panel.class, null);
		// One direction representation with no items, named punch direction, lets wr3 hold; a
		// second one named other makes it fail.
		representation(hole, CDirection_shape_representation.class, "punch direction");
		rules(2, "Feature_definition", hole, 3);
		representation(hole, CDirection_shape_representation.class, "other");
		rules(1, "Feature_definition", hole, 3);
		// a solid feature takes one direction with one orientation
		CRib rib = feature(CRib.class, null);
		// With no direction representation wr5 fails; one holding a single orientation placement
		// makes it hold.
		rules(1, "Feature_definition", rib, 5);
		representation(rib, CDirection_shape_representation.class, "direction", placement("orientation"));
		rules(2, "Feature_definition", rib, 5);
	}

	@Test
	void rib() throws Exception
	{
		CRib rib = feature(CRib.class, null);
		// The passing rib has one parameter representation, one profile, one course of travel and
		// one taper, each an aspect of the rib related from an aspect of its own component.
		parameters(rib, placement("orientation"), length("fillet radius"));
		used(rib, "swept shape occurrence", CShape_defining_relationship.class, "profile", "profile usage", aspect(CTee_profile.class, component(), "tee", null));
		used(rib, "course of travel occurrence", CShape_defining_relationship.class, "course of travel", null, aspect(CPath_feature_component.class, component(), "path", "linear"));
		used(rib, "change in boundary occurrence", CFeature_component_relationship.class, "taper", "taper usage", aspect(CTaper.class, component(), "taper", "directed taper"));
		holds(rib, 1, 2, 3, 4, 5, 6, 7);

		CRib bad = feature(CRib.class, null);
		// Three parameter representations; the first has four items, one of them a plain
		// representation_item.
		parameters(bad, length("fillet radius"), length("shoulder radius"), placement("orientation"), item("height"));
		parameters(bad, length("fillet radius"), length("shoulder radius"));
		parameters(bad, length("fillet radius"), length("shoulder radius"));
		// a course of travel that two paths define, a swept shape of a profile that is none
		CShape_aspect twice = used(bad, "course of travel occurrence", CShape_defining_relationship.class, "course of travel", null,
				aspect(CPath_feature_component.class, component(), "path", "linear"));
		// A second shape_defining_relationship relates another path to the same course of travel
		// aspect, so that aspect is defined twice.
		relation(CShape_defining_relationship.class, "course of travel", null, aspect(CPath_feature_component.class, component(), "path", "linear"), twice);
		// The relating aspect of the profile occurrence is a plain shape_aspect, not a profile
		// class.
		used(bad, "swept shape occurrence", CShape_defining_relationship.class, "profile", "profile usage", aspect(CShape_aspect.class, component(), "other", null));
		// Two taper occurrences instead of one.
		for (int k = 0; k < 2; k++)
		{
			used(bad, "change in boundary occurrence", CFeature_component_relationship.class, "taper", "taper usage", aspect(CTaper.class, component(), "taper", "directed taper"));
		}
		fails(bad, 1, 2, 3, 4, 5, 6, 7);

		// wr1: a parameter representation of two items holds, of four fails
		CRib two = feature(CRib.class, null);
		parameters(two, length("fillet radius"), length("shoulder radius"));
		holds(two, 1);
		// This adds a second parameter representation rather than growing the first one, and the
		// new representation has four items.
		parameters(two, length("fillet radius"), length("shoulder radius"), item("a"), item("b"));
		fails(two, 1);
		// a feature's representations are those of every property_definition_representation
		CRib plain = feature(CRib.class, null);
		// Linked by a plain property_definition_representation instead of a
		// shape_definition_representation, the four items still count, so wr1 fails.
		representation(plain, CProperty_definition_representation.class, CShape_representation_with_parameters.class, "p", item("a"), item("b"), item("c"), item("d"));
		fails(plain, 1);
		// wr6: one occurrence of one course of travel; none fails
		CRib none = feature(CRib.class, null);
		fails(none, 5, 6);
		holds(none, 7);
		CRib many = feature(CRib.class, null);
		for (int k = 0; k < 2; k++)
		{
			// Two course of travel occurrences, each from its own path aspect, make wr6 fail.
			used(many, "course of travel occurrence", CShape_defining_relationship.class, "course of travel", null, aspect(CPath_feature_component.class, component(), "path", "linear"));
		}
		fails(many, 6);
	}

	@Test
	void slot() throws Exception
	{
		CSlot slot = feature(CSlot.class, null);
		parameters(slot, length("width"));
		used(slot, "swept shape occurrence", CShape_defining_relationship.class, "profile", "profile usage", aspect(CSquare_u_profile.class, component(), "u", null));
		used(slot, "course of travel occurrence", CShape_defining_relationship.class, "course of travel", "path feature component usage",
				aspect(CPath_feature_component.class, component(), "path", "linear"));
		// The end condition aspect is the related side of two relationships, both described slot
		// end usage: one named starting, from an open end, and one named ending, from a flat end.
		CShape_aspect ends = used(slot, "end condition occurrence", CFeature_component_relationship.class, "starting", "slot end usage",
				aspect(CSlot_end.class, component(), "end", "open"));
		relation(CFeature_component_relationship.class, "ending", "slot end usage", aspect(CSlot_end.class, component(), "end", "flat"), ends);
		holds(slot, 1, 2, 3, 4, 5);

		CSlot bad = feature(CSlot.class, null);
		// Two lengths, a circular closed profile as the swept shape, a course of travel described
		// profile usage, and a taper in place of a slot end; together these make every rule from
		// wr1 to wr5 fail.
		parameters(bad, length("width"), length("depth"));
		used(bad, "swept shape occurrence", CShape_defining_relationship.class, "profile", "profile usage", aspect(CCircular_closed_profile.class, component(), "o", null));
		used(bad, "course of travel occurrence", CShape_defining_relationship.class, "course of travel", "profile usage",
				aspect(CPath_feature_component.class, component(), "path", "linear"));
		used(bad, "end condition occurrence", CFeature_component_relationship.class, "starting", "slot end usage", aspect(CTaper.class, component(), "end", "open"));
		fails(bad, 1, 2, 3, 4, 5);
	}

	@Test
	void roundHole() throws Exception
	{
		CRound_hole hole = feature(CRound_hole.class, null);
		parameters(hole, length("diameter"));
		used(hole, "diameter occurrence", CShape_defining_relationship.class, "diameter", "profile usage", aspect(CCircular_closed_profile.class, component(), "o", null));
		used(hole, "hole depth occurrence", CShape_defining_relationship.class, "hole depth", "path feature component usage",
				aspect(CPath_feature_component.class, component(), "path", "linear"));
		used(hole, "bottom condition occurrence", CFeature_component_relationship.class, "bottom", "hole bottom usage", aspect(CHole_bottom.class, component(), "b", null));
		used(hole, "change in diameter occurrence", CFeature_component_relationship.class, "taper", "taper usage", aspect(CTaper.class, component(), "t", "angle taper"));
		holds(hole, 1, 2, 3, 4, 5);

		CRound_hole bad = feature(CRound_hole.class, null);
		// Two lengths, an ngon instead of a circular profile, a complex path, two bottom
		// conditions and no taper.
		parameters(bad, length("diameter"), length("depth"));
		used(bad, "diameter occurrence", CShape_defining_relationship.class, "diameter", "profile usage", aspect(CNgon_closed_profile.class, component(), "o", null));
		used(bad, "hole depth occurrence", CShape_defining_relationship.class, "hole depth", "path feature component usage",
				aspect(CPath_feature_component.class, component(), "path", "complex"));
		for (int k = 0; k < 2; k++)
		{
			used(bad, "bottom condition occurrence", CFeature_component_relationship.class, "bottom", "hole bottom usage", aspect(CHole_bottom.class, component(), "b", null));
		}
		fails(bad, 1, 2, 3, 4, 5);
	}

	@Test
	void thread() throws Exception
	{
		CThread thread = feature(CThread.class, null);
		// Ten items in one parameter representation; the descriptive items carry their value in
		// the description, such as internal for thread side and left hand for hand.
		parameters(thread, text("thread side", "internal"), length("major diameter"), length("minor diameter"), length("pitch diameter"), length("crest"),
				ratio("number of threads"), text("fit class", "6g"), text("form", "metric"), text("hand", "left hand"), text("qualifier", "fine"));
		holds(thread, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);

		CThread bad = feature(CThread.class, null);
		for (int k = 0; k < 2; k++)
		{
			// Two identical parameter representations with side both, hand up, an extra item named
			// handle, and no major or pitch diameter; every rule from wr1 to wr12 fails.
			parameters(bad, text("thread side", "both"), length("minor diameter"), length("crest"), text("qualifier", "fine"), text("hand", "up"), item("handle"));
		}
		fails(bad, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
	}

	@Test
	void joggle() throws Exception
	{
		CJoggle joggle = feature(CJoggle.class, null);
		parameters(joggle, placement("orientation"), length("base radius 1"), length("base radius 2"), length("top radius 1"), length("top radius 2"), length("height"),
				angle("direction angle 1"), angle("direction angle 2"), angle("slope angle 1"), angle("slope angle 2"));
		// used returns the new aspect, so setName replaces its name "aspect" with defining path;
		// the termination aspect below is renamed the same way.
		used(joggle, "path feature component occurrence", CShape_defining_relationship.class, "path", "path feature component usage",
				aspect(CPath_feature_component.class, component(), "path", "linear")).setName(null, "defining path");
		used(joggle, "joggle termination occurrence", CFeature_component_relationship.class, "joggle termination usage", null,
				aspect(CJoggle_termination.class, component(), "end", null)).setName(null, "termination");
		holds(joggle, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13);

		CJoggle bad = feature(CJoggle.class, null);
		for (int k = 0; k < 2; k++)
		{
			// Two parameter representations of five lengths with no angles or orientation, plus a
			// third holding a plain item named bend.
			parameters(bad, length("base radius 1"), length("base radius 2"), length("top radius 1"), length("top radius 2"), length("height"));
		}
		parameters(bad, item("bend"));
		used(bad, "path feature component occurrence", CShape_defining_relationship.class, "path", "path feature component usage",
				aspect(CPath_feature_component.class, component(), "path", "complex")).setName(null, "defining path");
		used(bad, "joggle termination occurrence", CFeature_component_relationship.class, "joggle termination usage", null,
				aspect(CShape_aspect.class, component(), "end", null)).setName(null, "termination");
		fails(bad, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13);
	}

	@Test
	void holes() throws Exception
	{
		CBarring_hole barring = feature(CBarring_hole.class, null);
		parameters(barring, placement("orientation"), length("base radius"));
		used(barring, "closed profile occurrence", CShape_defining_relationship.class, "hole", "profile usage",
				aspect(CRectangular_closed_profile.class, component(), "r", null)).setName(null, "hole profile");
		// The second closed profile occurrence is related from a plain shape_aspect, and the
		// barring hole still holds all five rules.
		used(barring, "closed profile occurrence", CShape_defining_relationship.class, "barring", "profile usage",
				aspect(CShape_aspect.class, component(), "b", null)).setName(null, "barring profile");
		holds(barring, 1, 2, 3, 4, 5);
		CBarring_hole bad = feature(CBarring_hole.class, null);
		// base radius is a plain item, an extra lip item is added, and the hole profile is a tee
		// profile.
		parameters(bad, placement("orientation"), item("base radius"), item("lip"));
		used(bad, "closed profile occurrence", CShape_defining_relationship.class, "hole", "profile usage",
				aspect(CTee_profile.class, component(), "r", null)).setName(null, "hole profile");
		fails(bad, 1, 2, 3, 4, 5);

		CHole_in_panel hole = feature(CHole_in_panel.class, null);
		parameters(hole, length("diameter"));
		used(hole, "closed profile occurrence", CShape_defining_relationship.class, "hole", "profile usage",
				aspect(CCircular_closed_profile.class, component(), "r", null)).setName(null, "hole profile");
		holds(hole, 1, 2);
		CHole_in_panel panel = feature(CHole_in_panel.class, null);
		parameters(panel, length("diameter"), length("depth"));
		// A hole in panel with a second length and no profile occurrence fails both of its rules.
		fails(panel, 1, 2);
	}

	@Test
	void compoundFeature() throws Exception
	{
		CRib member = feature(CRib.class, null);
		parameters(member, placement("element placement"));
		CCompound_feature compound = feature(CCompound_feature.class, null);
		CComposite_shape_aspect solid = aspect(CComposite_shape_aspect.class, shape(compound), "compound feature in solid", null);
		// The compound's composite aspect, named compound feature in solid, is the relating side;
		// the related side is a placed_feature on the member rib's shape, whose parameters hold an
		// element placement.
		relation(CFeature_component_relationship.class, "member", null, solid, aspect(CPlaced_feature.class, shape(member), "m", null));
		holds(compound, 1, 2, 3, 4, 5, 6, 7);

		CCompound_feature bad = feature(CCompound_feature.class, null);
		CComposite_shape_aspect inSolid = aspect(CComposite_shape_aspect.class, shape(bad), "compound feature in solid", null);
		// Failing links: a plain shape_aspect_relationship to a plain aspect of a thread, and a
		// placed_feature of a rib whose placement is a plain item. There is also a panel aspect
		// relating both an aspect named like a compound in solid and an aspect of a slot.
		relation(CShape_aspect_relationship.class, "member", null, inSolid, aspect(CShape_aspect.class, shape(make(CThread.class)), "m", null));
		CRib unplaced = feature(CRib.class, null);
		parameters(unplaced, item("placement"));
		relation(CFeature_component_relationship.class, "member", null, inSolid, aspect(CPlaced_feature.class, shape(unplaced), "m", null));
		CComposite_shape_aspect inPanel = aspect(CComposite_shape_aspect.class, shape(bad), "compound feature in panel", null);
		relation(CFeature_component_relationship.class, "member", null, inPanel, aspect(CShape_aspect.class, shape(make(CCompound_feature.class)), "compound feature in solid", null));
		relation(CFeature_component_relationship.class, "member", null, inPanel, aspect(CShape_aspect.class, shape(make(CSlot.class)), "m", null));
		fails(bad, 1, 2, 3, 4, 5, 6, 7);
	}

	@Test
	void instancedFeature() throws Exception
	{
		// The instanced_feature is a shape aspect, here on a product_definition's shape, and it is
		// also run against the Feature_definition rules that its class carries.
		CInstanced_feature instanced = aspect(CInstanced_feature.class, shape(make(CProduct_definition.class)), "instance", null);
		representation(instanced, CPlanar_shape_representation.class, "maximum feature limit");
		parameters(instanced, placement("orientation"));
		holds(instanced, 1, 2, 3);
		rules(2, "Feature_definition", instanced, 1, 2, 3, 5, 6);

		CInstanced_feature bad = aspect(CInstanced_feature.class, component(), "instance", null);
		// Product definitional is set to 1 (FALSE), and the aspect lies on a component shape.
		bad.setProduct_definitional(null, 1);
		representation(bad, CPlanar_shape_representation.class, "limit");
		parameters(bad, placement("orientation"), placement("orientation"));
		parameters(bad, placement("orientation"), placement("orientation"));
		fails(bad, 1, 2, 3);
		rules(1, "Feature_definition", bad, 1, 2, 4);
	}

	// ------------------------------------------------------------------ patterns

	@Test
	void replicateFeature() throws Exception
	{
		CReplicate_feature replicate = feature(CReplicate_feature.class, null);
		parameters(replicate, placement("orientation"));
		CShape_aspect basis = aspect(CShape_aspect.class, shape(replicate), "basis", null);
		// The pattern basis relationship relates the replicate's basis aspect to an aspect of a
		// rib.
		relation(CFeature_component_relationship.class, "pattern basis", null, basis, aspect(CShape_aspect.class, shape(feature(CRib.class, null)), "rib", null));
		holds(replicate, 1, 2, 3);

		CReplicate_feature bad = feature(CReplicate_feature.class, null);
		parameters(bad, item("orientation"));
		parameters(bad, placement("orientation"));
		CShape_aspect other = aspect(CShape_aspect.class, shape(bad), "basis", null);
		// The failing basis relates to an aspect of a plain product_definition instead of a
		// feature.
		relation(CFeature_component_relationship.class, "pattern basis", null, other, aspect(CShape_aspect.class, shape(make(CProduct_definition.class)), "p", null));
		fails(bad, 1, 3);
		// A bare replicate_feature fails wr2; the bad instance above is not checked for that rule.
		fails(feature(CReplicate_feature.class, null), 2);
	}

	@Test
	void circularPattern() throws Exception
	{
		CCircular_pattern pattern = feature(CCircular_pattern.class, null);
		// Five items: an orientation, a count for number of features, lengths for angular spacing
		// and diameter, and an angle for base feature rotation.
		parameters(pattern, placement("orientation"), count("number of features"), length("angular spacing"), length("diameter"), angle("base feature rotation"));
		holds(pattern, 1, 2, 3, 4, 5);

		// one matching representation is asked for: none fails, and so do two
		CCircular_pattern none = feature(CCircular_pattern.class, null);
		fails(none, 1, 4, 5);
		CCircular_pattern two = feature(CCircular_pattern.class, null);
		for (int k = 0; k < 2; k++)
		{
			parameters(two, count("number of features"), length("angular spacing"), length("diameter"), angle("base feature rotation"));
		}
		fails(two, 1, 2, 3, 4, 5);
		// the count is a count_measure: a length is none
		CCircular_pattern measured = feature(CCircular_pattern.class, null);
		// number of features is a length here, and only wr4 fails; the other rules still hold with
		// diameter as a plain item and no rotation.
		parameters(measured, length("number of features"), length("angular spacing"), item("diameter"));
		fails(measured, 4);
		holds(measured, 1, 2, 3, 5);
	}

	@Test
	void rectangularPattern() throws Exception
	{
		CRectangular_pattern pattern = feature(CRectangular_pattern.class, null);
		// Two direction representations named for the row and column layout, plus a parameter
		// representation of an orientation, two counts and two lengths.
		representation(pattern, CDirection_shape_representation.class, "row layout direction");
		representation(pattern, CDirection_shape_representation.class, "column layout direction");
		parameters(pattern, placement("orientation"), count("number of rows"), count("number of columnws"), length("row spacing"), length("column spacing"));
		holds(pattern, 1, 2, 3, 4, 5, 6, 7);

		CRectangular_pattern bad = feature(CRectangular_pattern.class, null);
		// A plain shape_representation, a direction named column direction, a length as number of
		// rows, a plain row spacing item and a length named only spacing.
		representation(bad, CShape_representation.class, "row layout direction");
		representation(bad, CDirection_shape_representation.class, "column direction");
		parameters(bad, length("number of rows"), count("number of columns"), item("row spacing"), length("spacing"));
		fails(bad, 1, 2, 3, 4, 5, 6, 7);
	}

	@Test
	void modifiedPattern() throws Exception
	{
		CModified_pattern pattern = feature(CModified_pattern.class, null);
		CShape_aspect base = aspect(CShape_aspect.class, shape(pattern), "base", null);
		CShape_aspect circular = aspect(CShape_aspect.class, shape(feature(CCircular_pattern.class, null)), "circular", null);
		// A shape_aspect_relationship described base pattern relates the modified pattern's base
		// aspect to an aspect of a circular pattern.
		relation(CShape_aspect_relationship.class, "base", "base pattern", base, circular);
		holds(pattern, 1);
		// the membership relates the aspect it is found from, which is never another one
		relation(CPattern_omit_membership.class, "omit", null, aspect(CShape_aspect.class, component(), "o", null), circular);
		fails(pattern, 2);

		CModified_pattern bad = feature(CModified_pattern.class, null);
		// The same link to a rib instead of a pattern fails wr1.
		relation(CShape_aspect_relationship.class, "base", "base pattern", aspect(CShape_aspect.class, shape(bad), "base", null),
				aspect(CShape_aspect.class, shape(feature(CRib.class, null)), "rib", null));
		fails(bad, 1);
	}

	/** A pattern membership from an aspect of the pattern to an aspect of a member feature. */
	private <T extends CFeature_component_relationship> T membership(Class<T> k, CCharacterized_object pattern, CCharacterized_object member) throws Exception
	{
		// The membership relates an aspect of the pattern to an aspect of the member. That same
		// member aspect is also the related side of a relationship described modified pattern,
		// from an aspect of a new modified_pattern.
		CShape_aspect of = aspect(CShape_aspect.class, shape(member), "member", null);
		T r = relation(k, "membership", null, aspect(CShape_aspect.class, shape(pattern), "pattern", null), of);
		relation(CFeature_component_relationship.class, "modification", "modified pattern", aspect(CShape_aspect.class, shape(feature(CModified_pattern.class, null)), "m", null), of);
		return r;
	}

	@Test
	void patternOffsetMembership() throws Exception
	{
		CRib circularMember = feature(CRib.class, null);
		// The member's parameters hold a count named index number and a plain item named offset.
		parameters(circularMember, count("index number"), item("offset"));
		CPattern_offset_membership circular = membership(CPattern_offset_membership.class, feature(CCircular_pattern.class, null), circularMember);
		holds(circular, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11);
		// the offset asks for a plane_angle_measure_with_unit and measure_representation_item
		fails(circular, 6);

		CRib rectangularMember = feature(CRib.class, null);
		// The rectangular member gets row and column counts, an offset distance and a direction
		// named offset direction; with these, wr3 alone fails.
		parameters(rectangularMember, count("row index"), count("column index"), length("offset distance"));
		representation(rectangularMember, CDirection_shape_representation.class, "offset direction");
		CPattern_offset_membership rectangular = membership(CPattern_offset_membership.class, feature(CRectangular_pattern.class, null), rectangularMember);
		holds(rectangular, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11);
		fails(rectangular, 3);

		// Both aspects lie on component shapes that belong to no pattern or feature, so rules 1 to
		// 3 fail.
		CPattern_offset_membership other = relation(CPattern_offset_membership.class, "membership", null, aspect(CShape_aspect.class, component(), "p", null),
				aspect(CShape_aspect.class, component(), "m", null));
		fails(other, 1, 2, 3);
		CRib member = feature(CRib.class, null);
		parameters(member, item("index number"));
		// index number is a plain item here; shape(member) returns the same shape both times, so
		// both memberships read the same parameters.
		fails(membership(CPattern_offset_membership.class, feature(CCircular_pattern.class, null), member), 4, 5);
		fails(membership(CPattern_offset_membership.class, feature(CRectangular_pattern.class, null), member), 7, 8, 9, 10, 11);
	}

	@Test
	void patternOmitMembership() throws Exception
	{
		CRib circularMember = feature(CRib.class, null);
		parameters(circularMember, count("index number"));
		CPattern_omit_membership circular = membership(CPattern_omit_membership.class, feature(CCircular_pattern.class, null), circularMember);
		holds(circular, 1, 2, 3, 4, 5, 6, 7, 8);

		CRib rectangularMember = feature(CRib.class, null);
		parameters(rectangularMember, count("row index"), count("column index"));
		holds(membership(CPattern_omit_membership.class, feature(CRectangular_pattern.class, null), rectangularMember), 1, 2, 3, 4, 5, 6, 7, 8);

		CPattern_omit_membership other = relation(CPattern_omit_membership.class, "membership", null, aspect(CShape_aspect.class, component(), "p", null),
				aspect(CShape_aspect.class, component(), "m", null));
		fails(other, 1, 2, 3);
		CRib member = feature(CRib.class, null);
		// Lengths and a plain item stand where the counts belong.
		parameters(member, length("index number"), length("row index"), item("column index"));
		fails(membership(CPattern_omit_membership.class, feature(CCircular_pattern.class, null), member), 4, 5);
		fails(membership(CPattern_omit_membership.class, feature(CRectangular_pattern.class, null), member), 6, 7, 8);
	}

	// ------------------------------------------------------------------ profiles

	/** Two planar_shape_representations of the aspect, one named profile limit. */
	private void twoLimits(EEntity aspect) throws Exception
	{
		// Only the first representation is named profile limit; the profile gets two
		// planar_shape_representations in all.
		representation(aspect, CPlanar_shape_representation.class, "profile limit");
		representation(aspect, CPlanar_shape_representation.class, "limit");
	}

	@Test
	void closedProfiles() throws Exception
	{
		CCircular_closed_profile circle = aspect(CCircular_closed_profile.class, component(), "circle", null);
		parameters(circle, placement("orientation"), length("diameter"));
		holds(circle, 1, 2, 3, 4, 5);
		// On a rib's shape rather than a component's, and with plain items, every tested rule
		// except wr2 fails; wr2 is shown failing on an aspect with no parameters at all.
		CCircular_closed_profile notCircle = aspect(CCircular_closed_profile.class, shape(feature(CRib.class, null)), "circle", null);
		parameters(notCircle, item("orientation"), item("diameter"), item("radius"));
		fails(notCircle, 1, 3, 4, 5);
		fails(aspect(CCircular_closed_profile.class, component(), "circle", null), 2);

		CNgon_closed_profile ngon = aspect(CNgon_closed_profile.class, component(), "ngon", null);
		// The ngon gets an orientation, a count of sides and two lengths.
		parameters(ngon, placement("orientation"), count("number of sides"), length("diameter across flats"), length("corner radius"));
		holds(ngon, 1, 2, 3, 4, 5, 6, 7, 8);
		CNgon_closed_profile notNgon = aspect(CNgon_closed_profile.class, shape(feature(CRib.class, null)), "ngon", null);
		parameters(notNgon, length("number of sides"), length("circumscribed diameter"), length("diameter across flats"), item("corner radius"), item("sides"));
		fails(notNgon, 1, 3, 4, 5, 6, 7, 8);
		fails(aspect(CNgon_closed_profile.class, component(), "ngon", null), 2);

		CRectangular_closed_profile rectangle = aspect(CRectangular_closed_profile.class, component(), "rectangle", null);
		// A plain corner radius item still lets the rectangle hold all eight rules.
		parameters(rectangle, placement("orientation"), length("length"), length("width"), item("corner radius"));
		holds(rectangle, 1, 2, 3, 4, 5, 6, 7, 8);
		CRectangular_closed_profile notRectangle = aspect(CRectangular_closed_profile.class, shape(feature(CRib.class, null)), "rectangle", null);
		// Two parameter representations, neither with a length or width item.
		for (int k = 0; k < 2; k++)
		{
			parameters(notRectangle, length("corner radius"), item("height"));
		}
		fails(notRectangle, 1, 2, 3, 4, 5, 6, 7, 8);
	}

	@Test
	void openProfiles() throws Exception
	{
		CPartial_circular_profile arc = aspect(CPartial_circular_profile.class, component(), "arc", null);
		parameters(arc, placement("orientation"), length("radius"), item("sweep angle"));
		representation(arc, CPlanar_shape_representation.class, "profile limit");
		holds(arc, 1, 2, 3, 4, 5, 6, 8);
		// the sweep angle asks for a plane_angle_measure_with_unit and measure_representation_item
		fails(arc, 7);
		CPartial_circular_profile notArc = aspect(CPartial_circular_profile.class, shape(feature(CRib.class, null)), "arc", null);
		parameters(notArc, item("orientation"), item("radius"), item("height"), item("width"));
		parameters(notArc, item("sweep"));
		representation(notArc, CPlanar_shape_representation.class, "limit");
		fails(notArc, 1, 2, 3, 4, 5, 6, 8);

		CSquare_u_profile u = aspect(CSquare_u_profile.class, component(), "u", null);
		// The first and second angles are plain items, which make wr7 and wr8 fail.
		parameters(u, placement("orientation"), length("width"), item("first angle"), item("second angle"), length("first radius"), length("second radius"));
		representation(u, CPlanar_shape_representation.class, "profile limit");
		holds(u, 1, 2, 3, 4, 5, 6, 9, 10, 11);
		fails(u, 7, 8);
		CSquare_u_profile notU = aspect(CSquare_u_profile.class, shape(feature(CRib.class, null)), "u", null);
		for (int k = 0; k < 2; k++)
		{
			parameters(notU, length("first radius"), length("second radius"), item("depth"));
		}
		twoLimits(notU);
		fails(notU, 1, 2, 3, 4, 5, 6, 9, 10, 11);

		CTee_profile tee = aspect(CTee_profile.class, component(), "tee", null);
		// The first and second angles are plain items here too, which make wr12 and wr13 fail.
		parameters(tee, placement("orientation"), length("width"), length("depth"), length("cross bar width"), length("cross bar depth"), length("first offset"),
				length("second offset"), item("first angle"), item("second angle"), length("radius"));
		holds(tee, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14, 15);
		fails(tee, 12, 13);
		CTee_profile notTee = aspect(CTee_profile.class, shape(feature(CRib.class, null)), "tee", null);
		for (int k = 0; k < 2; k++)
		{
			parameters(notTee, length("radius"), item("width"), item("depth"), item("cross bar width"), item("cross bar depth"), item("first offset"),
					item("second offset"), item("height"));
		}
		// With twoLimits plus one more, two of the three planar representations are named profile
		// limit.
		twoLimits(notTee);
		representation(notTee, CPlanar_shape_representation.class, "profile limit");
		fails(notTee, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14, 15);

		CVee_profile vee = aspect(CVee_profile.class, component(), "vee", null);
		// Both angles are degree angle items, so every rule from wr1 to wr9 holds.
		parameters(vee, placement("orientation"), angle("profile angle"), angle("tilt angle"), length("profile radius"));
		holds(vee, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		CVee_profile notVee = aspect(CVee_profile.class, shape(feature(CRib.class, null)), "vee", null);
		for (int k = 0; k < 2; k++)
		{
			parameters(notVee, length("profile radius"), item("angle"));
		}
		twoLimits(notVee);
		representation(notVee, CPlanar_shape_representation.class, "profile limit");
		fails(notVee, 1, 2, 3, 4, 5, 6, 7, 8, 9);
	}

	// ------------------------------------------------------------------ feature components

	@Test
	void pathFeatureComponent() throws Exception
	{
		CPath_feature_component linear = aspect(CPath_feature_component.class, component(), "path", "linear");
		parameters(linear, placement("orientation"), length("distance"));
		holds(linear, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13);
		CPath_feature_component notLinear = aspect(CPath_feature_component.class, shape(feature(CRib.class, null)), "path", "linear");
		// Two orientation placements and a plain distance item.
		parameters(notLinear, placement("orientation"), placement("orientation"), item("distance"));
		fails(notLinear, 1, 4, 10, 11);

		CPath_feature_component arc = aspect(CPath_feature_component.class, component(), "path", "partial circular");
		// The plain sweep angle makes wr7 fail while wr5 and wr6 hold.
		parameters(arc, placement("orientation"), length("radius"), item("sweep angle"));
		holds(arc, 5, 6);
		fails(arc, 7);
		CPath_feature_component circle = aspect(CPath_feature_component.class, component(), "path", "complete circular");
		parameters(circle, placement("orientation"), length("radius"));
		holds(circle, 8, 9);
		CPath_feature_component complex = aspect(CPath_feature_component.class, component(), "path", "complex");
		parameters(complex, placement("orientation"));
		CCurve curve = make(CCurve.class);
		curve.setName(null, "path curve");
		// The path representation holds one curve named path curve.
		CPath_shape_representation path = representation(complex, CPath_shape_representation.class, "path", curve);
		CName_attribute named = make(CName_attribute.class);
		named.setAttribute_value(null, "sweep path");
		// The name_attribute names the shape_definition_representation that links the path
		// representation, found among that representation's users; wr12 holds with the name sweep
		// path and fails once the name is path.
		named.setNamed_item(null, (EEntity) usedin(path, CShape_definition_representation.class));
		holds(complex, 12, 13);
		named.setAttribute_value(null, "path");
		fails(complex, 12);

		for (String description : new String[] {"partial circular", "complete circular", "complex", "spiral"})
		{
			// Bare aspects with no representations fail wr3 and wr4 for each of these
			// descriptions, but hold wr10 and wr11.
			CPath_feature_component bare = aspect(CPath_feature_component.class, component(), "path", description);
			fails(bare, 3, 4);
			holds(bare, 10, 11);
		}
		fails(aspect(CPath_feature_component.class, component(), "path", "partial circular"), 5, 6, 7);
		fails(aspect(CPath_feature_component.class, component(), "path", "complete circular"), 8, 9);
		fails(aspect(CPath_feature_component.class, component(), "path", "complex"), 12, 13);
		// A spiral description fails wr2.
		fails(aspect(CPath_feature_component.class, component(), "path", "spiral"), 2);
	}

	/** The instance of the class among those that refer to x. */
	private EEntity usedin(EEntity x, Class<?> k) throws Exception
	{
		// usedIn collects the instances that refer to x; the loop walks the members from index 1
		// and returns the first one of class k, or null when none is.
		Value users = Value.alloc().usedIn(Value.alloc().set(c, x), Value.alloc().set(c, ""));
		for (int i = 1; i <= users.getMemberCount(); i++)
		{
			if (k.isInstance(users.getByIndex(i).getInstance()))
			{
				return users.getByIndex(i).getInstance();
			}
		}
		return null;
	}

	@Test
	void pocketBottom() throws Exception
	{
		// The pocket's description is bottom condition occurrence, and each bottom aspect below
		// relates an aspect of the pocket's shape.
		CPocket pocket = feature(CPocket.class, "bottom condition occurrence");
		CPocket_bottom planar = aspect(CPocket_bottom.class, component(), "bottom", "planar");
		parameters(planar, length("radius"));
		representation(planar, CLocation_shape_representation.class, "floor location");
		representation(planar, CDirection_shape_representation.class, "floor normal");
		relation(CFeature_component_relationship.class, "starting", "pocket bottom usage", planar, aspect(CShape_aspect.class, shape(pocket), "p", null));
		holds(planar, 1, 2, 3, 4, 5, 6, 7, 8, 9);

		CPocket_bottom complex = aspect(CPocket_bottom.class, component(), "bottom", "complex");
		representation(complex, CFace_shape_representation.class, "floor");
		relation(CFeature_component_relationship.class, "ending", "pocket bottom usage", complex, aspect(CShape_aspect.class, shape(pocket), "p", null));
		holds(complex, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		// A through bottom with no representations holds rules 3 to 8.
		holds(aspect(CPocket_bottom.class, component(), "bottom", "through"), 3, 4, 5, 6, 7, 8);

		CPocket_bottom notPlanar = aspect(CPocket_bottom.class, shape(feature(CRib.class, null)), "bottom", "planar");
		parameters(notPlanar, length("radius"));
		parameters(notPlanar, length("radius"));
		representation(notPlanar, CLocation_shape_representation.class, "location");
		representation(notPlanar, CDirection_shape_representation.class, "normal");
		// The relationship is named middle, and it goes to a pocket whose description is other
		// occurrence.
		relation(CFeature_component_relationship.class, "middle", "pocket bottom usage", notPlanar,
				aspect(CShape_aspect.class, shape(feature(CPocket.class, "other occurrence")), "p", null));
		fails(notPlanar, 1, 3, 4, 6, 7, 9);
		CPocket_bottom notComplex = aspect(CPocket_bottom.class, component(), "bottom", "complex");
		representation(notComplex, CFace_shape_representation.class, "wall");
		fails(notComplex, 5);
		CPocket_bottom through = aspect(CPocket_bottom.class, component(), "bottom", "through");
		// A parameters call with no items still creates a parameter representation, and that alone
		// makes wr8 fail for a through bottom.
		parameters(through);
		fails(through, 8);
		fails(aspect(CPocket_bottom.class, component(), "bottom", "open"), 2);
	}

	@Test
	void slotEnd() throws Exception
	{
		// The slot is named end condition and described slot end occurrence; the flat end relates
		// an aspect of its shape.
		CSlot slot = feature(CSlot.class, "slot end occurrence");
		slot.setName(null, "end condition");
		CSlot_end flat = aspect(CSlot_end.class, component(), "end", "flat");
		parameters(flat, length("first radius"), length("second radius"));
		relation(CFeature_component_relationship.class, "starting", "slot end usage", flat, aspect(CShape_aspect.class, shape(slot), "s", null));
		holds(flat, 1, 2, 4, 5, 6, 7, 8, 9, 10);
		// wr3 fails for a flat end with two radii, but holds for an open end with an empty
		// parameter representation and for a flat end with none.
		fails(flat, 3);
		CSlot_end woodruff = aspect(CSlot_end.class, component(), "end", "woodruff");
		parameters(woodruff, length("radius"));
		holds(woodruff, 4, 8, 9);
		CSlot_end open = aspect(CSlot_end.class, component(), "end", "open");
		parameters(open);
		holds(open, 3);
		fails(open, 4);
		CSlot_end bare = aspect(CSlot_end.class, component(), "end", "flat");
		holds(bare, 3);
		fails(bare, 4, 5, 6, 7);

		CSlot_end notFlat = aspect(CSlot_end.class, shape(feature(CRib.class, null)), "end", "flat");
		parameters(notFlat, length("radius"));
		CSlot other = feature(CSlot.class, "slot end occurrence");
		relation(CFeature_component_relationship.class, "starting", "slot end usage", notFlat, aspect(CShape_aspect.class, shape(other), "s", null));
		fails(notFlat, 1, 5, 6, 7, 10);
		CSlot_end notWoodruff = aspect(CSlot_end.class, component(), "end", "woodruff");
		// Two radii on a woodruff end make wr8 and wr9 fail; both hold with the single radius
		// above.
		parameters(notWoodruff, length("first radius"), length("second radius"));
		fails(notWoodruff, 8, 9);
		fails(aspect(CSlot_end.class, component(), "end", "square"), 2);
	}

	@Test
	void taper() throws Exception
	{
		CTaper diameter = aspect(CTaper.class, component(), "taper", "diameter taper");
		parameters(diameter, length("taper diameter"));
		holds(diameter, 1, 2, 3, 4, 5, 6, 7, 8);
		CTaper directed = aspect(CTaper.class, component(), "taper", "directed taper");
		CMeasure_representation_item$plane_angle_measure_with_unit angleItem = angle("angle");
		parameters(directed, angleItem);
		representation(directed, CDirection_shape_representation.class, "direction");
		holds(directed, 1, 2, 3, 4, 5, 6, 7, 8);
		// the angle item in degrees is itself valid
		rules(2, "Representation_item", angleItem, 1);
		rules(2, "Measure_with_unit", angleItem, 1);
		rules(2, "Plane_angle_measure_with_unit", angleItem, 1);
		CTaper angled = aspect(CTaper.class, component(), "taper", "angle taper");
		parameters(angled, angle("taper angle"));
		holds(angled, 1, 2, 3, 4, 5, 6, 7, 8);
		// An angle taper with no parameters fails wr5.
		fails(aspect(CTaper.class, component(), "taper", "angle taper"), 5);

		CTaper notDiameter = aspect(CTaper.class, shape(feature(CRib.class, null)), "taper", "diameter taper");
		parameters(notDiameter, item("taper diameter"), item("angle"));
		// Plain items, on a rib's shape instead of a component's.
		fails(notDiameter, 1, 4, 6);
		fails(aspect(CTaper.class, component(), "taper", "diameter taper"), 3);
		CTaper notDirected = aspect(CTaper.class, component(), "taper", "directed taper");
		representation(notDirected, CDirection_shape_representation.class, "axis");
		fails(notDirected, 7, 8);
		fails(aspect(CTaper.class, component(), "taper", "cone"), 2);
		// an aspect's representations are only those of shape_definition_representations
		CTaper plain = aspect(CTaper.class, component(), "taper", "diameter taper");
		representation(plain, CProperty_definition_representation.class, CShape_representation_with_parameters.class, "p", length("taper diameter"));
		fails(plain, 3, 4, 6);
		// a description that is not there answers UNKNOWN
		CTaper unknown = aspect(CTaper.class, component(), "taper", null);
		rules(3, "Taper", unknown, 2, 5);
	}

	@Test
	void chamferOffset() throws Exception
	{
		CShape_aspect chamfer = aspect(CChamfer.class, component(), "chamfer", null);
		CChamfer_offset first = aspect(CChamfer_offset.class, component(), "offset", "first offset");
		parameters(first, length("offset amount"));
		representation(first, CFace_shape_representation.class, "first face shape");
		// The chamfer aspect is the relating side, and the first offset is related to it by one
		// feature_component_relationship.
		relation(CFeature_component_relationship.class, "offset", null, chamfer, first);
		holds(first, 1, 2, 3, 4, 5, 6, 7, 8);
		CChamfer_offset second = aspect(CChamfer_offset.class, component(), "offset", "second offset");
		parameters(second, length("offset amount"));
		representation(second, CFace_shape_representation.class, "second face shape");
		holds(second, 1, 2, 3, 4, 5, 7, 8);

		CChamfer_offset notFirst = aspect(CChamfer_offset.class, component(), "offset", "first offset");
		parameters(notFirst, item("offset amount"), length("depth"));
		representation(notFirst, CFace_shape_representation.class, "second face shape");
		relation(CShape_aspect_relationship.class, "offset", null, chamfer, notFirst);
		// notFirst is related twice: by a plain shape_aspect_relationship from the chamfer, and by
		// a feature_component_relationship from a plain aspect.
		relation(CFeature_component_relationship.class, "offset", null, aspect(CShape_aspect.class, component(), "c", null), notFirst);
		fails(notFirst, 3, 4, 6, 7);
		fails(aspect(CChamfer_offset.class, component(), "offset", "first offset"), 2);
		CChamfer_offset notSecond = aspect(CChamfer_offset.class, component(), "offset", "second offset");
		parameters(notSecond, item("offset angle"));
		representation(notSecond, CFace_shape_representation.class, "first face shape");
		fails(notSecond, 5, 8);
		// A description of third offset fails wr1.
		fails(aspect(CChamfer_offset.class, component(), "offset", "third offset"), 1);
	}

	@Test
	void appliedArea() throws Exception
	{
		// The thread's description is partial area occurrence, and the area lies on the thread's
		// shape.
		CThread thread = feature(CThread.class, "partial area occurrence");
		CApplied_area area = aspect(CApplied_area.class, shape(thread), "area", null);
		parameters(area, placement("orientation"), length("effective length"));
		relation(CShape_defining_relationship.class, "area", "applied area usage", area, aspect(CShape_aspect.class, component(), "a", null));
		holds(area, 1, 2, 3, 4, 5, 6, 7);

		CApplied_area notArea = aspect(CApplied_area.class, shape(feature(CThread.class, "whole area")), "area", null);
		parameters(notArea, item("orientation"), item("effective length"), item("maximum length"), item("width"));
		relation(CShape_defining_relationship.class, "area", "applied area usage", notArea, aspect(CShape_aspect.class, component(), "a", null));
		fails(notArea, 2, 3, 4, 5, 6, 7);
		// Adding a correct parameter representation leaves wr1 failing; the earlier representation
		// with four plain items still exists.
		parameters(notArea, placement("orientation"), length("effective length"));
		fails(notArea, 1);
		CApplied_area onRib = aspect(CApplied_area.class, shape(feature(CRib.class, "partial area occurrence")), "area", null);
		relation(CShape_defining_relationship.class, "area", "applied area usage", onRib, aspect(CShape_aspect.class, component(), "a", null));
		// On a rib instead of a thread, wr7 fails.
		fails(onRib, 7);
	}

	/** An edge_round or fillet of constant radius with its parameters and three face shapes. */
	private <T extends CShape_aspect> T transition(Class<T> k, boolean itemNames, String... faces) throws Exception
	{
		// Described constant radius, with radius and first offset lengths. Each face name becomes
		// either the name of a representation or, with itemNames, the name of the only item in a
		// representation named face.
		T t = aspect(k, component(), "transition", "constant radius");
		parameters(t, length("radius"), length("first offset"));
		for (String face : faces)
		{
			if (itemNames)
			{
				representation(t, CFace_shape_representation.class, "face", item(face));
			}
			else
			{
				representation(t, CFace_shape_representation.class, face);
			}
		}
		return t;
	}

	@Test
	void transitionFeatures() throws Exception
	{
		CEdge_round round = transition(CEdge_round.class, false, "first face shape", "second face shape", "edge round face");
		holds(round, 1, 2, 3, 4, 5, 6, 7, 8, 9);
		CFillet fillet = transition(CFillet.class, true, "first face shape", "second face shape", "fillet face");
		holds(fillet, 1, 2, 3, 4, 5, 6, 7, 8, 9);

		for (CShape_aspect t : new CShape_aspect[] {aspect(CEdge_round.class, component(), "t", "constant radius"), aspect(CFillet.class, component(), "t", "constant radius")})
		{
			fails(t, 1, 2, 4, 5, 6, 7, 8, 9);
			holds(t, 3);
			// Seven items: radius, first offset and second offset each twice, plus a plain depth.
			// Now wr1 holds, wr3 turns from holding to failing, and wr2, wr4, wr5 and wr6 still
			// fail.
			parameters(t, length("radius"), length("radius"), length("first offset"), length("first offset"), length("second offset"), length("second offset"), item("depth"));
			fails(t, 2, 3, 4, 5, 6);
			holds(t, 1);
		}
		CEdge_round variable = transition(CEdge_round.class, false, "first face shape", "second face shape", "face");
		// The description changes to variable radius after the faces are made; wr1 and wr9 fail
		// while the rest hold.
		variable.setDescription(null, "variable radius");
		fails(variable, 1, 9);
		holds(variable, 2, 3, 4, 5, 6, 7, 8);
		CFillet named = transition(CFillet.class, false, "first face shape", "second face shape", "fillet face");
		// With the face names on the representations instead of on the items, the fillet fails
		// rules 7 to 9, while the edge round built the same way held them.
		fails(named, 7, 8, 9);
	}

	// ------------------------------------------------------------------ relationships

	@Test
	void shapeDefiningRelationship() throws Exception
	{
		// profile usage with a vee profile relating, and path feature component usage with a path
		// relating, both hold; each relating kind paired with the other description fails the
		// matching rule below.
		holds(relation(CShape_defining_relationship.class, "d", "profile usage", aspect(CVee_profile.class, component(), "v", null), aspect(CShape_aspect.class, component(), "a", null)), 1, 2);
		holds(relation(CShape_defining_relationship.class, "d", "path feature component usage", aspect(CPath_feature_component.class, component(), "p", "linear"),
				aspect(CShape_aspect.class, component(), "a", null)), 1, 2);
		fails(relation(CShape_defining_relationship.class, "d", "profile usage", aspect(CPath_feature_component.class, component(), "p", "linear"),
				aspect(CShape_aspect.class, component(), "a", null)), 1);
		fails(relation(CShape_defining_relationship.class, "d", "path feature component usage", aspect(CTee_profile.class, component(), "t", null),
				aspect(CShape_aspect.class, component(), "a", null)), 2);
	}

	@Test
	void shapeAspectRelationship() throws Exception
	{
		CShape_aspect_relationship r = relation(CShape_aspect_relationship.class, "r", null, aspect(CShape_aspect.class, component(), "a", null),
				aspect(CShape_aspect.class, component(), "b", null));
		CId_attribute id = make(CId_attribute.class);
		id.setAttribute_value(null, "R1");
		id.setIdentified_item(null, r);
		holds(r, 1);
		// getId derives the id from the id_attribute that points at r.
		assertEquals("R1", r.getId(null, c).getString());
		// A second id_attribute, without a value, makes wr1 fail.
		make(CId_attribute.class).setIdentified_item(null, r);
		fails(r, 1);
	}

	/** A shape aspect whose shape representation holds the items. */
	private CShape_aspect withItems(ERepresentation_item... items) throws Exception
	{
		CShape_aspect a = aspect(CShape_aspect.class, component(), "a", null);
		representation(a, CShape_representation.class, "shape", items);
		return a;
	}

	private CEdge edge(CVertex start, CVertex end) throws Exception
	{
		CEdge e = make(CEdge.class);
		e.setEdge_start(null, start);
		e.setEdge_end(null, end);
		return e;
	}

	private CFace face() throws Exception
	{
		CFace f = make(CFace.class);
		// createBounds leaves the face with an empty bounds aggregate.
		f.createBounds(null);
		return f;
	}

	@Test
	void shapeAspectTransition() throws Exception
	{
		CVertex v1 = make(CVertex.class), v2 = make(CVertex.class), v3 = make(CVertex.class), v4 = make(CVertex.class);
		// The two edges share vertex v2.
		CShape_aspect_transition edges = relation(CShape_aspect_transition.class, "g1", null, withItems(edge(v1, v2)), withItems(edge(v2, v3)));
		holds(edges, 1, 2, 4);
		// an edge is no face that a face of the other aspect covers
		fails(edges, 3);
		// g3 between two faces that have no bounds.
		CShape_aspect_transition faces = relation(CShape_aspect_transition.class, "g3", null, withItems(face()), withItems(face()));
		holds(faces, 1, 2, 3);
		fails(faces, 4);
		// g0 between an edge and a face fails wr1; between two edges that share no vertex it fails
		// wr2.
		fails(relation(CShape_aspect_transition.class, "g0", null, withItems(edge(v1, v2)), withItems(face())), 1);
		fails(relation(CShape_aspect_transition.class, "g0", null, withItems(edge(v1, v2)), withItems(edge(v3, v4))), 2);
	}

	// ------------------------------------------------------------------ attributes

	private static final String[] ASPECTS = {"Applied_area", "Chamfer_offset", "Circular_closed_profile", "Edge_round", "Fillet", "Instanced_feature",
			"Ngon_closed_profile", "Partial_circular_profile", "Path_feature_component", "Pocket_bottom", "Rectangular_closed_profile", "Slot_end",
			"Square_u_profile", "Taper", "Tee_profile", "Vee_profile"};
	/**
	 * Entity names without their leading C, used both by type() and in the failure messages.
	 */
	private static final String[] FEATURES = {"Barring_hole", "Circular_pattern", "Compound_feature", "Feature_definition", "Hole_in_panel", "Joggle",
			"Modified_pattern", "Rectangular_pattern", "Replicate_feature", "Rib", "Round_hole", "Slot", "Thread"};
	private static final String[] RELATIONSHIPS = {"Pattern_offset_membership", "Pattern_omit_membership", "Shape_aspect_relationship",
			"Shape_aspect_transition", "Shape_defining_relationship"};

	@SuppressWarnings("unchecked")
	private static <T> Class<T> type(String entity) throws Exception
	{
		// Prepends the package and the letter C; Class.forName throws ClassNotFoundException when
		// no class has that name, and the unchecked cast only holds if the caller expects the
		// right type.
		return (Class<T>) Class.forName("quarafen.SAutomotive_design.C" + entity);
	}

	/** The value of the attribute that x's slot holds. */
	private Value slot(CEntity x, EAttribute attribute) throws Exception
	{
		// Reads through a Value typed with the instance's own entity type and getAttribute, not
		// the typed getter, so the tests cover the generic attribute path.
		return Value.alloc(x.getInstanceType()).set(c, (EEntity) x).getAttribute(attribute, c);
	}

	/** An empty value for x's attributes, one partial value per partial entity. */
	private static ComplexEntityValue values(CEntity x)
	{
		// The cast throws ClassCastException if the instance type is not a CEntity_definition.
		return new ComplexEntityValue((CEntity_definition) x.getInstanceType());
	}

	/** x's attributes written by getAll and read back by setAll into a new instance of its class. */
	private CShape_aspect copy(CShape_aspect x) throws Exception
	{
		ComplexEntityValue all = values(x);
		// getAll fills all with x's attribute values, and setAll writes them into a new instance
		// of x's runtime class; the assertSame checks show that references come across as the same
		// instances.
		x.getAll(all);
		CShape_aspect y = make(x.getClass());
		y.setAll(all);
		return y;
	}

	private CCharacterized_object copy(CCharacterized_object x) throws Exception
	{
		ComplexEntityValue all = values(x);
		x.getAll(all);
		CCharacterized_object y = make(x.getClass());
		y.setAll(all);
		return y;
	}

	private CShape_aspect_relationship copy(CShape_aspect_relationship x) throws Exception
	{
		ComplexEntityValue all = values(x);
		x.getAll(all);
		CShape_aspect_relationship y = make(x.getClass());
		y.setAll(all);
		return y;
	}

	/** The number of instances that the static usedin method of the class finds for the value. */
	private int usedin(Class<?> k, String attribute, Class<?> type, Class<?> valueType, EEntity value) throws Exception
	{
		AEntity found = new AEntity();
		// Finds the static method named usedin plus the attribute and calls it with null for the
		// typed first argument and for the model argument. It fills found, whose member count must
		// equal the returned number.
		int n = (Integer) k.getMethod("usedin" + attribute, type, valueType, ASdaiModel.class, AEntity.class).invoke(null, null, value, null, found);
		assertEquals(n, found.getMemberCount());
		return n;
	}

	@Test
	void aspectAttributes() throws Exception
	{
		for (String entity : ASPECTS)
		{
			Class<? extends CShape_aspect> k = type(entity);
			CProduct_definition_shape s = component();
			CShape_aspect x = aspect(k, s, "name", "description");
			// 3 overrides the 2 that aspect sets, so the read below checks a value aspect never
			// writes.
			x.setProduct_definitional(null, 3);
			CId_attribute id = make(CId_attribute.class);
			id.setAttribute_value(null, "A1");
			id.setIdentified_item(null, x);
			assertEquals("name", slot(x, CShape_aspect.attributeName(null)).getString(), entity);
			assertEquals("description", slot(x, CShape_aspect.attributeDescription(null)).getString(), entity);
			assertSame(s, slot(x, CShape_aspect.attributeOf_shape(null)).getInstance(), entity);
			assertEquals(3, slot(x, CShape_aspect.attributeProduct_definitional(null)).getLogical(), entity);
			assertEquals("A1", x.getId(null, c).getString(), entity);
			assertEquals("A1", slot(x, CShape_aspect.attributeId(null)).getString(), entity);
			// The shape from component() is new, so exactly one aspect refers to it.
			assertEquals(1, usedin(k, "Of_shape", EShape_aspect.class, EProduct_definition_shape.class, s), entity);

			CShape_aspect y = copy(x);
			assertEquals("name", y.getName(null), entity);
			assertEquals("description", y.getDescription(null), entity);
			assertSame(s, y.getOf_shape(null), entity);
			assertEquals(3, y.getProduct_definitional(null), entity);
			CProduct_definition_shape t = component();
			// changeReferences replaces the reference to s with t, after which usedin counts
			// exactly one referrer on t.
			y.changeReferences(s, t);
			assertSame(t, y.getOf_shape(null), entity);
			assertEquals(1, usedin(k, "Of_shape", EShape_aspect.class, EProduct_definition_shape.class, t), entity);
			// setAll(null) unsets every attribute, so each test method below returns false.
			y.setAll(null);
			assertFalse(y.testName(null) || y.testDescription(null) || y.testOf_shape(null) || y.testProduct_definitional(null), entity);
		}
		// an instanced_feature names its characterized_object name and description apart
		CInstanced_feature instanced = aspect(CInstanced_feature.class, component(), "aspect name", "aspect description");
		// The cast null picks the ECharacterized_object overloads; the values set through aspect()
		// stay on the shape_aspect side, as the reads after the copy show.
		instanced.setName((ECharacterized_object) null, "object name");
		instanced.setDescription((ECharacterized_object) null, "object description");
		CInstanced_feature copied = (CInstanced_feature) copy(instanced);
		assertEquals("object name", slot(copied, CInstanced_feature.attributeName((ECharacterized_object) null)).getString());
		assertEquals("object description", copied.getDescription((ECharacterized_object) null));
		assertEquals("aspect name", copied.getName((EShape_aspect) null));
		assertEquals("aspect description", slot(copied, CShape_aspect.attributeDescription(null)).getString());
	}

	@Test
	void featureAttributes() throws Exception
	{
		for (String entity : FEATURES)
		{
			// Each class in FEATURES is built with the name feature and the description
			// description.
			CCharacterized_object x = feature(type(entity), "description");
			assertEquals("feature", slot(x, CCharacterized_object.attributeName(null)).getString(), entity);
			assertEquals("description", slot(x, CCharacterized_object.attributeDescription(null)).getString(), entity);
			CCharacterized_object y = copy(x);
			assertEquals("feature", y.getName(null), entity);
			assertEquals("description", y.getDescription(null), entity);
			y.setAll(null);
			assertFalse(y.testName(null) || y.testDescription(null), entity);
		}
	}

	@Test
	void relationshipAttributes() throws Exception
	{
		for (String entity : RELATIONSHIPS)
		{
			Class<? extends CShape_aspect_relationship> k = type(entity);
			CShape_aspect a = aspect(CShape_aspect.class, component(), "a", null), b = aspect(CShape_aspect.class, component(), "b", null);
			CShape_aspect_relationship x = relation(k, "name", "description", a, b);
			CId_attribute id = make(CId_attribute.class);
			id.setAttribute_value(null, "R1");
			id.setIdentified_item(null, x);
			assertEquals("name", slot(x, CShape_aspect_relationship.attributeName(null)).getString(), entity);
			assertEquals("description", slot(x, CShape_aspect_relationship.attributeDescription(null)).getString(), entity);
			assertSame(a, slot(x, CShape_aspect_relationship.attributeRelating_shape_aspect(null)).getInstance(), entity);
			assertSame(b, slot(x, CShape_aspect_relationship.attributeRelated_shape_aspect(null)).getInstance(), entity);
			assertEquals("R1", x.getId(null, c).getString(), entity);
			assertEquals(1, usedin(k, "Relating_shape_aspect", EShape_aspect_relationship.class, EShape_aspect.class, a), entity);
			// a is only the relating side, so no relationship uses it as the related one.
			assertEquals(0, usedin(k, "Related_shape_aspect", EShape_aspect_relationship.class, EShape_aspect.class, a), entity);
			assertEquals(1, usedin(k, "Related_shape_aspect", EShape_aspect_relationship.class, EShape_aspect.class, b), entity);

			CShape_aspect_relationship y = copy(x);
			assertEquals("name", y.getName(null), entity);
			assertEquals("description", y.getDescription(null), entity);
			assertSame(a, y.getRelating_shape_aspect(null), entity);
			assertSame(b, y.getRelated_shape_aspect(null), entity);
			// the references swap each on its own
			y.changeReferences(b, a);
			assertSame(a, y.getRelating_shape_aspect(null), entity);
			assertSame(a, y.getRelated_shape_aspect(null), entity);
			// Every reference to a, now on both sides, becomes b, which is why relating ends as b
			// although it started as a.
			y.changeReferences(a, b);
			assertSame(b, y.getRelating_shape_aspect(null), entity);
			y.setAll(null);
			assertFalse(y.testName(null) || y.testDescription(null) || y.testRelating_shape_aspect(null) || y.testRelated_shape_aspect(null), entity);
		}
	}
}
