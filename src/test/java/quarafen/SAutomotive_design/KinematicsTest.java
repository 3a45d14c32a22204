/*
 * Builds small models in a fresh SDAI session and checks the automotive-design kinematics classes
 * through their setters, getters, rule methods, generic Value reads and usedin lookups. openModel
 * gives each test its own repository, model and context, and make creates every instance in that
 * model. The helpers radian, degree and inMechanism assemble the chain a pair's angle rules
 * follow: the pair points to a joint, the joint to its first link, and a link representation
 * relation ties that link to a representation whose context holds the unit. Rule methods are
 * evaluated against the shared context, and their int results are compared with the three logical
 * codes.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.A_double;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** The kinematics classes: pairs, pair ranges, pair values and motion links, on models built through their accessors. */
class KinematicsTest
{
	/**
	 * The int codes the r...Wr rule methods are compared against; UNKNOWN is expected where a rule
	 * cannot be decided, as when no radian ends the unit chain.
	 */
	private static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;
	/** unlimited, the one element of unlimited_range. */
	private static final int UNLIMITED = 1;
	/** radian's place in si_unit_name. */
	private static final int RADIAN = 8;

	/**
	 * Both fields are reassigned by openModel before every test, so instances and rule results
	 * never carry over from one test to the next.
	 */
	private SdaiContext context;
	private SdaiModel model;

	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	/**
	 * Every entity in these tests comes through here, so all of them live in the current test's
	 * model, where relations that nothing references can still be found.
	 */
	private <T extends CEntity> T make(Class<T> entityClass) throws SdaiException
	{
		return model.createEntityInstance(entityClass);
	}

	/**
	 * Only the name is set; universalPairSkewConvertedToRadians shows that the plane angle unit
	 * rule accepts this si_unit on its name alone.
	 */
	private CPlane_angle_unit$si_unit radian() throws SdaiException
	{
		CPlane_angle_unit$si_unit radian = make(CPlane_angle_unit$si_unit.class);
		radian.setName(null, RADIAN);
		return radian;
	}

	/** A degree: a conversion based plane angle unit of PI/180 radians. */
	private CConversion_based_unit$plane_angle_unit degree() throws SdaiException
	{
		// The typed null argument only picks the overload: it stores PI/180, about 0.017453, in
		// the plane angle branch of the value select, with a radian as the unit, so the degree's
		// conversion chain ends at a radian.
		CMeasure_with_unit factor = make(CMeasure_with_unit.class);
		factor.setValue_component(null, Math.PI / 180, (EPlane_angle_measure) null);
		factor.setUnit_component(null, radian());
		CConversion_based_unit$plane_angle_unit degree = make(CConversion_based_unit$plane_angle_unit.class);
		degree.setName(null, "degree");
		degree.setConversion_factor(null, factor);
		return degree;
	}

	/**
	 * Puts the pair into a mechanism: a joint whose first link is represented in a context that
	 * has the unit as its one unit (none when unit is null).
	 */
	private <T extends CKinematic_pair> T inMechanism(T pair, CEntity unit) throws SdaiException
	{
		// The skew angle rule reaches the unit through this joint and its first link; without the
		// joint the pair would not be connected to any unit.
		CKinematic_link link = make(CKinematic_link.class);
		CKinematic_joint joint = make(CKinematic_joint.class);
		joint.setFirst_link(null, link);
		pair.setJoint(null, joint);
		CGlobal_unit_assigned_context units = make(CGlobal_unit_assigned_context.class);
		// With a null unit the units aggregate is never created, so the context offers no plane
		// angle unit and a skew angle cannot be converted.
		if (unit != null)
		{
			units.createUnits(null).addUnordered(unit);
		}
		CKinematic_link_representation linkRepresentation = make(CKinematic_link_representation.class);
		linkRepresentation.setContext_of_items(null, units);
		// No attribute of the pair or link holds this relation; it lives only in the model, tying
		// the link (topological aspects) to the representation that carries the units (geometric
		// aspects).
		CKinematic_link_representation_relation relation = make(CKinematic_link_representation_relation.class);
		relation.setTopological_aspects(null, link);
		relation.setGeometric_aspects(null, linkRepresentation);
		return pair;
	}

	@Test
	void pairRangesHoldOnlyWithLowerBelowUpper() throws Exception
	{
		CRevolute_pair_range revolute = make(CRevolute_pair_range.class);
		// Lower 0.5 above upper 0.2 makes the rule FALSE; swapping the two values below makes it
		// TRUE.
		revolute.setLower_limit_actual_rotation(null, 0.5, (EPlane_angle_measure) null);
		revolute.setUpper_limit_actual_rotation(null, 0.2, (EPlane_angle_measure) null);
		assertEquals(FALSE, revolute.rRevolute_pair_rangeWr1(context));
		revolute.setLower_limit_actual_rotation(null, 0.2, (EPlane_angle_measure) null);
		revolute.setUpper_limit_actual_rotation(null, 0.5, (EPlane_angle_measure) null);
		assertEquals(TRUE, revolute.rRevolute_pair_rangeWr1(context));

		CPrismatic_pair_range prismatic = make(CPrismatic_pair_range.class);
		prismatic.setLower_limit_actual_translation(null, 5.0, (ELength_measure) null);
		// Equal limits of 5.0 and 5.0 also fail, so the rule needs lower strictly below upper;
		// raising the upper to 7.5 satisfies it.
		prismatic.setUpper_limit_actual_translation(null, 5.0, (ELength_measure) null);
		assertEquals(FALSE, prismatic.rPrismatic_pair_rangeWr1(context), "equal limits");
		prismatic.setUpper_limit_actual_translation(null, 7.5, (ELength_measure) null);
		assertEquals(TRUE, prismatic.rPrismatic_pair_rangeWr1(context));

		// each rule looks at its own pair of limits only
		CUniversal_pair_range universal = make(CUniversal_pair_range.class);
		// First rotation runs 0.1 to 0.4 and holds under Wr1, while the second runs 0.4 down to
		// 0.1 and fails Wr2 only.
		universal.setLower_limit_first_rotation(null, 0.1, (EPlane_angle_measure) null);
		universal.setUpper_limit_first_rotation(null, 0.4, (EPlane_angle_measure) null);
		universal.setLower_limit_second_rotation(null, 0.4, (EPlane_angle_measure) null);
		universal.setUpper_limit_second_rotation(null, 0.1, (EPlane_angle_measure) null);
		assertEquals(TRUE, universal.rUniversal_pair_rangeWr1(context));
		assertEquals(FALSE, universal.rUniversal_pair_rangeWr2(context));

		// Arguments go yaw, pitch, roll, each lower before upper: yaw 0.2 to 0.5 and roll 0.1 to
		// 0.3 are in order, while pitch 0.5 to 0.2 is crossed.
		CSpherical_pair_range spherical = sphericalRange(0.2, 0.5, 0.5, 0.2, 0.1, 0.3);
		assertEquals(TRUE, spherical.rSpherical_pair_rangeWr1(context));
		assertEquals(FALSE, spherical.rSpherical_pair_rangeWr2(context), "pitch limits crossed");
		assertEquals(TRUE, spherical.rSpherical_pair_rangeWr3(context));
		// A lower roll of 0.3 now equals its upper 0.3, turning Wr3 FALSE; then a lower yaw of 0.6
		// above its upper 0.5 turns Wr1 FALSE.
		spherical.setLower_limit_roll(null, 0.3, (EPlane_angle_measure) null);
		assertEquals(FALSE, spherical.rSpherical_pair_rangeWr3(context), "roll limits equal");
		spherical.setLower_limit_yaw(null, 0.6, (EPlane_angle_measure) null);
		assertEquals(FALSE, spherical.rSpherical_pair_rangeWr1(context));
	}

	/**
	 * Expects six limits in the order yaw, pitch, roll, lower before upper; fewer than six throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private CSpherical_pair_range sphericalRange(double... limits) throws SdaiException
	{
		CSpherical_pair_range range = make(CSpherical_pair_range.class);
		range.setLower_limit_yaw(null, limits[0], (EPlane_angle_measure) null);
		range.setUpper_limit_yaw(null, limits[1], (EPlane_angle_measure) null);
		range.setLower_limit_pitch(null, limits[2], (EPlane_angle_measure) null);
		range.setUpper_limit_pitch(null, limits[3], (EPlane_angle_measure) null);
		range.setLower_limit_roll(null, limits[4], (EPlane_angle_measure) null);
		range.setUpper_limit_roll(null, limits[5], (EPlane_angle_measure) null);
		return range;
	}

	@Test
	void unlimitedLimitIsTheEnumerationBranch() throws Exception
	{
		CRevolute_pair_range range = make(CRevolute_pair_range.class);
		// The (EUnlimited_range) null argument selects the overload that stores the enumeration
		// value instead of a number.
		range.setLower_limit_actual_rotation(null, UNLIMITED, (EUnlimited_range) null);
		range.setUpper_limit_actual_rotation(null, 0.5, (EPlane_angle_measure) null);
		assertEquals(3, range.testLower_limit_actual_rotation(null), "the select number of unlimited_range");
		assertEquals(UNLIMITED, range.getLower_limit_actual_rotation(null, (EUnlimited_range) null));
		// The getter must match the stored branch: reading the plane angle branch while the
		// enumeration is held throws SdaiException.
		assertThrows(SdaiException.class, () -> range.getLower_limit_actual_rotation(null, (EPlane_angle_measure) null));
		// 2 is the number reported for the plane angle value set just above.
		assertEquals(2, range.testUpper_limit_actual_rotation(null));
		assertEquals(0.5, range.getUpper_limit_actual_rotation(null, (EPlane_angle_measure) null));
		// read generically, each limit has the type of its branch
		Value lower = Value.alloc(CRevolute_pair_range.definition).set(context, range).getAttribute(CRevolute_pair_range.attributeLower_limit_actual_rotation(null), context);
		// The type name must be among those the Value reports; the whole list is the failure
		// message.
		assertTrue(names(lower).contains("AUTOMOTIVE_DESIGN.UNLIMITED_RANGE"), names(lower).toString());
		Value upper = Value.alloc(CRevolute_pair_range.definition).set(context, range).getAttribute(CRevolute_pair_range.attributeUpper_limit_actual_rotation(null), context);
		assertTrue(names(upper).contains("AUTOMOTIVE_DESIGN.PLANE_ANGLE_MEASURE"), names(upper).toString());
		// an unlimited limit makes the left side TRUE; it does not compare with a number, so the
		// rule is UNKNOWN (not violated); both unlimited compare equal and the rule holds
		assertEquals(UNKNOWN, range.rRevolute_pair_rangeWr1(context));
		range.setUpper_limit_actual_rotation(null, UNLIMITED, (EUnlimited_range) null);
		assertEquals(TRUE, range.rRevolute_pair_rangeWr1(context));
		// Unsetting leaves the attribute with select number 0, which is what test returns for an
		// unset attribute.
		range.unsetLower_limit_actual_rotation(null);
		assertEquals(0, range.testLower_limit_actual_rotation(null));
	}

	/**
	 * Collects one type name per member of typeOfV's result, reading members from index 1 up to
	 * getMemberCount inclusive.
	 */
	private static List<String> names(Value v) throws SdaiException
	{
		Value types = v.typeOfV(null);
		List<String> result = new ArrayList<>();
		for (int i = 1; i <= types.getMemberCount(); i++)
		{
			result.add(types.getByIndex(i).getString());
		}
		return result;
	}

	@Test
	void universalPairSkewConvertedToRadians() throws Exception
	{
		CPlane_angle_unit$si_unit radian = radian();
		assertEquals(TRUE, radian.rPlane_angle_unitWr1(context), "a radian's dimensions follow its name");
		// The input skew angle is left unset, so getSkew_angle reports 0 and the rule holds; it is
		// FALSE at a cosine of -1 and TRUE at 0.5.
		CUniversal_pair inRadians = inMechanism(make(CUniversal_pair.class), radian);
		assertEquals(0.0, inRadians.getSkew_angle(null), "no input skew angle gives 0");
		assertEquals(TRUE, inRadians.rUniversal_pairWr1(context));
		inRadians.setInput_skew_angle(null, Math.PI);
		assertEquals(Math.PI, inRadians.getSkew_angle(null));
		assertEquals(FALSE, inRadians.rUniversal_pairWr1(context), "cos(PI) = -1");
		// Once renamed, the chain no longer ends at a radian, so the pair's rule becomes UNKNOWN
		// rather than flipping to TRUE.
		radian.setName(null, 1);
		assertEquals(FALSE, radian.rPlane_angle_unitWr1(context), "a metre");
		assertEquals(UNKNOWN, inRadians.rUniversal_pairWr1(context), "no radian to end the unit chain");

		// 180 degrees is PI radians, 60 degrees has a cosine of 0.5
		CUniversal_pair inDegrees = inMechanism(make(CUniversal_pair.class), degree());
		// Here the input is in degrees and goes through the degree's factor: 180 × PI/180 gives
		// PI, FALSE; 60 × PI/180 gives PI/3, TRUE.
		inDegrees.setInput_skew_angle(null, 180.0);
		assertEquals(FALSE, inDegrees.rUniversal_pairWr1(context));
		inDegrees.setInput_skew_angle(null, 60.0);
		assertEquals(TRUE, inDegrees.rUniversal_pairWr1(context));

		// a context without a plane angle unit: the angle cannot be converted
		CUniversal_pair noUnit = inMechanism(make(CUniversal_pair.class), null);
		// PI, which fails in radians, yields UNKNOWN here: without a unit the rule cannot decide.
		noUnit.setInput_skew_angle(null, Math.PI);
		assertEquals(UNKNOWN, noUnit.rUniversal_pairWr1(context));
	}

	@Test
	void homokineticPairHasNoSkewAngle() throws Exception
	{
		// The pair is checked by its own rule and by the universal pair rule it inherits; with no
		// skew angle set, both hold.
		CHomokinetic_pair pair = inMechanism(make(CHomokinetic_pair.class), radian());
		assertEquals(TRUE, pair.rHomokinetic_pairWr1(context));
		assertEquals(TRUE, pair.rUniversal_pairWr1(context));
		// Setting a skew angle of 0.25 breaks the homokinetic rule, while getSkew_angle returns it
		// unchanged because the unit is a radian.
		pair.setInput_skew_angle(null, 0.25);
		assertEquals(FALSE, pair.rHomokinetic_pairWr1(context));
		assertEquals(0.25, pair.getSkew_angle(null));
		// its transform items, read through item_defined_transformation, are the placements
		CAxis2_placement_3d first = make(CAxis2_placement_3d.class), second = make(CAxis2_placement_3d.class);
		pair.setTransform_item_1(null, first);
		pair.setTransform_item_2(null, second);
		assertSame(first, pair.getPair_placement_in_first_link_context(null));
		assertSame(second, pair.getPair_placement_in_second_link_context(null));
		// usedinTransform_item_2 adds to users each instance referring to second through that
		// attribute and returns their count, here just the pair.
		AEntity users = new AEntity();
		assertEquals(1, CHomokinetic_pair.usedinTransform_item_2(null, second, null, users));
		assertSame(pair, users.getByIndexEntity(1));
	}

	@Test
	void sphericalPairValueOrientationInYawPitchRoll() throws Exception
	{
		// The pair's mechanism uses degrees, so orientations derived for its value come out in
		// degrees.
		CUniversal_pair joint = inMechanism(make(CUniversal_pair.class), degree());
		CSpherical_pair_value value = make(CSpherical_pair_value.class);
		value.setApplies_to_pair(null, joint);
		// Selecting the EYpr_rotation branch creates an empty list of doubles, which the test
		// fills with yaw, pitch and roll.
		A_double ypr = value.createInput_orientation(null, (EYpr_rotation) null);
		ypr.members.add(10.0);
		ypr.members.add(20.0);
		ypr.members.add(30.0);
		assertEquals(List.of(10.0, 20.0, 30.0), value.getActual_orientation(null).members, "a ypr_rotation is its own orientation");

		// a quarter turn about z, in the pair's degrees: a yaw of 90
		CDirection z = make(CDirection.class);
		z.createDirection_ratios(null).members.addAll(List.of(0.0, 0.0, 1.0));
		CRotation_about_direction rotation = make(CRotation_about_direction.class);
		rotation.setDirection_of_axis(null, z);
		// A turn of 90 about the z axis; the derived orientation carries it as a yaw only, leaving
		// pitch and roll at 0.
		rotation.setRotation_angle(null, 90.0);
		value.setInput_orientation(null, rotation);
		List<Object> angles = value.getActual_orientation(null).members;
		// The derived angles come out of a floating point conversion, hence the 1e-9 tolerance
		// rather than exact equality.
		assertEquals(90.0, (Double) angles.get(0), 1e-9);
		assertEquals(0.0, (Double) angles.get(1), 1e-9);
		assertEquals(0.0, (Double) angles.get(2), 1e-9);
		AEntity users = new AEntity();
		// usedinInput_orientation finds the value even though the rotation is held through a
		// select attribute.
		assertEquals(1, CSpherical_pair_value.usedinInput_orientation(null, rotation, null, users));
		assertSame(value, users.getByIndexEntity(1));
	}

	/** An instance set through the select's setter is its branch 1, also after the list branch was created. */
	@Test
	void selectHoldingAnInstanceIsBranchOne() throws Exception
	{
		CSpherical_pair_value value = make(CSpherical_pair_value.class);
		CRotation_about_direction rotation = make(CRotation_about_direction.class);
		value.setInput_orientation(null, rotation);
		assertEquals(1, value.testInput_orientation(null));
		// Unsetting first and then creating the list branch lets the test check that the instance
		// setter afterwards takes over from the list.
		value.unsetInput_orientation(null);
		value.createInput_orientation(null, (EYpr_rotation) null).members.addAll(List.of(15.0, -25.0, 35.0));
		// 2 is the list branch made by createInput_orientation.
		assertEquals(2, value.testInput_orientation(null));
		value.setInput_orientation(null, rotation);
		assertEquals(1, value.testInput_orientation(null));
		assertSame(rotation, value.getInput_orientation(null));
		// With branch 1 stored, reading through the list overload throws.
		assertThrows(SdaiException.class, () -> value.getInput_orientation(null, (EYpr_rotation) null));
	}

	/** A surface pair whose first placement is associated with a background holding surface_1. */
	@Test
	void surfacePairPlacementsAssociatedToBackground() throws Exception
	{
		CSurface_pair pair = make(CSurface_pair.class);
		CAxis2_placement_3d first = make(CAxis2_placement_3d.class), second = make(CAxis2_placement_3d.class);
		CSurface surface1 = make(CSurface.class), surface2 = make(CSurface.class);
		pair.setTransform_item_1(null, first);
		pair.setTransform_item_2(null, second);
		pair.setSurface_1(null, surface1);
		pair.setSurface_2(null, surface2);
		CKinematic_frame_background_representation background = make(CKinematic_frame_background_representation.class);
		background.createItems(null).addUnordered(surface1);
		// createItems made the aggregate; surface2 is added to it through getItems.
		background.getItems(null).addUnordered(surface2);
		assertEquals(FALSE, pair.rSurface_pairWr1(context), "the placement is no transformator");
		CKinematic_frame_based_transformation transformation = make(CKinematic_frame_based_transformation.class);
		transformation.setTransformator(null, first);
		assertEquals(FALSE, pair.rSurface_pairWr1(context), "no association uses the transformation");
		// Built after the pair and the transformation, so the rule finds the association in the
		// model when it is evaluated; it joins a link representation (rep_1) to the background
		// (rep_2) through the transformation that has the first placement as transformator.
		CKinematic_frame_background_representation_association association = make(CKinematic_frame_background_representation_association.class);
		association.setRep_1(null, make(CKinematic_link_representation.class));
		association.setRep_2(null, background);
		association.setTransformation_operator(null, transformation);
		assertEquals(TRUE, pair.rSurface_pairWr1(context));
		assertEquals(FALSE, pair.rSurface_pairWr2(context), "the second placement is associated with nothing");
		AEntity users = new AEntity();
		assertEquals(1, CSurface_pair.usedinSurface_2(null, surface2, null, users));
		assertSame(pair, users.getByIndexEntity(1));
		// usedinSurface_1 counts only references made through surface_1, so surface2, held in
		// surface_2, gives 0.
		assertEquals(0, CSurface_pair.usedinSurface_1(null, surface2, null, new AEntity()));
	}

	@Test
	void motionLinkFrameAmongTheLinkItems() throws Exception
	{
		CMotion_link_relationship motion = make(CMotion_link_relationship.class);
		CRepresentation path = make(CRepresentation.class);
		CKinematic_link_representation link = make(CKinematic_link_representation.class);
		CAxis2_placement_3d frame = make(CAxis2_placement_3d.class), other = make(CAxis2_placement_3d.class);
		frame.setName(null, "frame");
		other.setName(null, "other");
		motion.setRep_1(null, path);
		motion.setRep_2(null, link);
		motion.setRelated_frame(null, frame);
		// frame_link is derived and returns the link representation set as rep_2, while getMotion
		// returns rep_1.
		assertSame(link, Value.alloc(CMotion_link_relationship.definition).set(context, motion).getAttribute(CMotion_link_relationship.attributeFrame_link(null), context).getInstance());
		assertSame(path, motion.getMotion(null, context).getInstance());
		// The related frame has to be among the link's items: with only other there Wr1 fails, and
		// adding frame makes it hold.
		link.createItems(null).addUnordered(other);
		assertEquals(FALSE, motion.rMotion_link_relationshipWr1(context));
		link.getItems(null).addUnordered(frame);
		assertEquals(TRUE, motion.rMotion_link_relationshipWr1(context));
	}

	/** getAll writes each attribute into its own slot, and setAll reads them back, select branches included. */
	@Test
	void allAttributesRoundTrip() throws Exception
	{
		CUniversal_pair pair = make(CUniversal_pair.class);
		CSpherical_pair_range range = sphericalRange(0.1, 0.2, 0.3, 0.4, 0.5, 0.6);
		// Switching the upper pitch to unlimited makes the round trip keep an enumeration branch
		// as well as numbers.
		range.setUpper_limit_pitch(null, UNLIMITED, (EUnlimited_range) null);
		range.setApplies_to_pair(null, pair);
		Value seen = Value.alloc(CSpherical_pair_range.definition).set(context, range);
		assertSame(pair, seen.getAttribute(CSpherical_pair_range.attributeApplies_to_pair(null), context).getInstance());
		assertEquals(0.1, seen.getAttribute(CSpherical_pair_range.attributeLower_limit_yaw(null), context).getDouble());
		assertEquals(0.2, seen.getAttribute(CSpherical_pair_range.attributeUpper_limit_yaw(null), context).getDouble());
		assertEquals(0.3, seen.getAttribute(CSpherical_pair_range.attributeLower_limit_pitch(null), context).getDouble());
		// Read generically, the enumeration comes back as its lowercase name string.
		assertEquals("unlimited", seen.getAttribute(CSpherical_pair_range.attributeUpper_limit_pitch(null), context).getString());
		assertEquals(0.5, seen.getAttribute(CSpherical_pair_range.attributeLower_limit_roll(null), context).getDouble());
		assertEquals(0.6, seen.getAttribute(CSpherical_pair_range.attributeUpper_limit_roll(null), context).getDouble());

		// getAll fills the complex value attribute by attribute, and setAll on a fresh instance of
		// the same type restores each attribute, branch included.
		ComplexEntityValue all = new ComplexEntityValue(CSpherical_pair_range.definition);
		range.getAll(all);
		CSpherical_pair_range copy = make(CSpherical_pair_range.class);
		copy.setAll(all);
		assertSame(pair, copy.getApplies_to_pair(null));
		assertEquals(0.1, copy.getLower_limit_yaw(null, (EPlane_angle_measure) null));
		assertEquals(0.2, copy.getUpper_limit_yaw(null, (EPlane_angle_measure) null));
		assertEquals(0.3, copy.getLower_limit_pitch(null, (EPlane_angle_measure) null));
		assertEquals(UNLIMITED, copy.getUpper_limit_pitch(null, (EUnlimited_range) null));
		assertEquals(0.5, copy.getLower_limit_roll(null, (EPlane_angle_measure) null));
		assertEquals(0.6, copy.getUpper_limit_roll(null, (EPlane_angle_measure) null));
		// setAll(null) leaves the attributes unset, as the select number 0 below shows.
		copy.setAll(null);
		assertEquals(0, copy.testLower_limit_yaw(null));

		// a universal pair keeps its own attribute apart from the inherited ones
		pair.setName(null, "pair");
		// 0.75 goes into the universal pair's own attribute, and the name into an inherited one;
		// both must survive the copy.
		pair.setInput_skew_angle(null, 0.75);
		all = new ComplexEntityValue(CUniversal_pair.definition);
		pair.getAll(all);
		CUniversal_pair pairCopy = make(CUniversal_pair.class);
		pairCopy.setAll(all);
		assertEquals("pair", pairCopy.getName(null));
		assertEquals(0.75, pairCopy.getInput_skew_angle(null));
	}

	@Test
	void referencesSwapped() throws Exception
	{
		CSurface_pair pair = make(CSurface_pair.class);
		CSurface surface = make(CSurface.class), replacement = make(CSurface.class);
		CKinematic_joint joint = make(CKinematic_joint.class), otherJoint = make(CKinematic_joint.class);
		pair.setSurface_1(null, surface);
		pair.setSurface_2(null, surface);
		pair.setJoint(null, joint);
		// One call replaces every attribute holding the old instance: both surface attributes end
		// up on replacement.
		pair.changeReferences(surface, replacement);
		pair.changeReferences(joint, otherJoint);
		assertSame(replacement, pair.getSurface_1(null));
		assertSame(replacement, pair.getSurface_2(null));
		assertSame(otherJoint, pair.getJoint(null));

		CMotion_link_relationship motion = make(CMotion_link_relationship.class);
		CAxis2_placement_3d frame = make(CAxis2_placement_3d.class), otherFrame = make(CAxis2_placement_3d.class);
		motion.setRelated_frame(null, frame);
		// The related frame of a motion link relationship is swapped the same way.
		motion.changeReferences(frame, otherFrame);
		assertSame(otherFrame, motion.getRelated_frame(null));
	}
}
