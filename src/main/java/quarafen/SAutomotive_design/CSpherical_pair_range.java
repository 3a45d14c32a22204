/*
 * Holds the six rotation limits of a spherical pair range entity (lower and upper yaw, pitch and
 * roll). Each limit is a select value: either a plane angle measure (select number 2, stored
 * through set_double_select) or an unlimited-range enumeration (select number 3), with 0 meaning
 * unset. Each limit keeps two fields in step, the stored Object and its select number, and the
 * test and get methods hand both back to the inherited helpers. setAll and getAll move these
 * fields to and from a ComplexEntityValue whose part 0 carries the inherited applies-to-pair
 * reference and whose part 1 carries the six limits in order. The three rSpherical_pair_rangeWr
 * methods evaluate one where rule per axis over the same limits.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CSpherical_pair_range extends CSimple_pair_range implements ESpherical_pair_range
{
	/**
	 * Static initializers run in textual order, so definition is assigned before the static block
	 * below looks up the attribute descriptors from it.
	 */
	public static final CEntity_definition definition =
		initEntityDefinition(CSpherical_pair_range.class, SAutomotive_design.ss);

	/**
	 * Each limit uses three members: a shared attribute descriptor, a value holder and a select
	 * number. The getters pass the stored number together with the expected one (2 or 3), so any
	 * code that replaces a holder must also update its number.
	 */
	protected static final CExplicit_attribute lowerLimitYawAttribute;
	protected Object lowerLimitYaw;
	protected int lowerLimitYawSelect;
	protected static final CExplicit_attribute upperLimitYawAttribute;
	protected Object upperLimitYaw;
	protected int upperLimitYawSelect;
	protected static final CExplicit_attribute lowerLimitPitchAttribute;
	protected Object lowerLimitPitch;
	protected int lowerLimitPitchSelect;
	protected static final CExplicit_attribute upperLimitPitchAttribute;
	protected Object upperLimitPitch;
	protected int upperLimitPitchSelect;
	protected static final CExplicit_attribute lowerLimitRollAttribute;
	protected Object lowerLimitRoll;
	protected int lowerLimitRollSelect;
	protected static final CExplicit_attribute upperLimitRollAttribute;
	protected Object upperLimitRoll;
	protected int upperLimitRollSelect;

	static {
		// Indices 1 to 6 are this entity's own explicit attributes in declaration order. setAll
		// and getAll use positions 0 to 5 of entityValues[1] in the same order, so reordering one
		// side means reordering the other.
		lowerLimitYawAttribute = CEntity.initExplicitAttribute(definition, 1);
		upperLimitYawAttribute = CEntity.initExplicitAttribute(definition, 2);
		lowerLimitPitchAttribute = CEntity.initExplicitAttribute(definition, 3);
		upperLimitPitchAttribute = CEntity.initExplicitAttribute(definition, 4);
		lowerLimitRollAttribute = CEntity.initExplicitAttribute(definition, 5);
		upperLimitRollAttribute = CEntity.initExplicitAttribute(definition, 6);
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Only delegates, because the six limits hold numbers or enumerations and never entity
	 * instances, so this class has no reference of its own to redirect from at to curr.
	 */
	protected void changeReferences(InverseEntity at, InverseEntity curr)
	throws SdaiException
	{
		super.changeReferences(at, curr);
	}

	/**
	 * Static because the search starts from the referenced kinematic pair. It asks owned_member's
	 * makeUsedin for instances of this definition whose inherited applies-to-pair attribute points
	 * at it, within modelSet, collecting them into resultSet. The type argument only picks the
	 * overload.
	 */
	public static int usedinApplies_to_pair(ESimple_pair_range type, EKinematic_pair owned_member, ASdaiModel modelSet, AEntity resultSet)
	throws SdaiException
	{
		return ((CEntity)owned_member).makeUsedin(definition, appliesToPairAttribute, modelSet, resultSet);
	}

	/**
	 * Passes the select number along with the holder so test_select can tell which kind of value,
	 * if any, is held. The same pattern repeats for the other five limits.
	 */
	public int testLower_limit_yaw(ESpherical_pair_range type)
	throws SdaiException
	{
		return test_select(lowerLimitYaw, lowerLimitYawSelect);
	}

	/**
	 * The ems argument only selects this overload. 2 is the select number expected for a plane
	 * angle measure and is compared against the stored lowerLimitYawSelect.
	 */
	public double getLower_limit_yaw(ESpherical_pair_range type, EPlane_angle_measure ems)
	throws SdaiException
	{
		return get_double_select(lowerLimitYaw, lowerLimitYawSelect, 2);
	}

	/**
	 * 3 is the select number for the unlimited-range enumeration, and the int result is the
	 * enumeration value itself.
	 */
	public int getLower_limit_yaw(ESpherical_pair_range type, EUnlimited_range ems)
	throws SdaiException
	{
		return get_enumeration_select(lowerLimitYaw, lowerLimitYawSelect, 3);
	}

	public void setLower_limit_yaw(ESpherical_pair_range type, double value, EPlane_angle_measure ems)
	throws SdaiException
	{
		// The holder and the select number are replaced together, switching this limit to the
		// plane angle kind and dropping any enumeration held before.
		lowerLimitYaw = set_double_select(value);
		lowerLimitYawSelect = 2;
	}

	public void setLower_limit_yaw(ESpherical_pair_range type, int value, EUnlimited_range ems)
	throws SdaiException
	{
		// The attribute descriptor goes with the value so the enumeration is stored against this
		// specific attribute, and the select number then records kind 3.
		lowerLimitYaw = set_enumeration_select(value, lowerLimitYawAttribute);
		lowerLimitYawSelect = 3;
	}

	public void unsetLower_limit_yaw(ESpherical_pair_range type)
	throws SdaiException
	{
		// Unsetting clears the holder and returns the select number to 0. setAll with a null value
		// runs the same pair of steps for every limit.
		lowerLimitYaw = unset_select(lowerLimitYaw);
		lowerLimitYawSelect = 0;
	}

	public static EAttribute attributeLower_limit_yaw(ESpherical_pair_range type)
	throws SdaiException
	{
		return lowerLimitYawAttribute;
	}

	public int testUpper_limit_yaw(ESpherical_pair_range type)
	throws SdaiException
	{
		return test_select(upperLimitYaw, upperLimitYawSelect);
	}

	public double getUpper_limit_yaw(ESpherical_pair_range type, EPlane_angle_measure ems)
	throws SdaiException
	{
		return get_double_select(upperLimitYaw, upperLimitYawSelect, 2);
	}

	public int getUpper_limit_yaw(ESpherical_pair_range type, EUnlimited_range ems)
	throws SdaiException
	{
		return get_enumeration_select(upperLimitYaw, upperLimitYawSelect, 3);
	}

	public void setUpper_limit_yaw(ESpherical_pair_range type, double value, EPlane_angle_measure ems)
	throws SdaiException
	{
		// Same two-step switch as the lower yaw setter. When both yaw limits are doubles, the
		// lower < upper comparison in rSpherical_pair_rangeWr1 compares two numbers.
		upperLimitYaw = set_double_select(value);
		upperLimitYawSelect = 2;
	}

	public void setUpper_limit_yaw(ESpherical_pair_range type, int value, EUnlimited_range ems)
	throws SdaiException
	{
		upperLimitYaw = set_enumeration_select(value, upperLimitYawAttribute);
		upperLimitYawSelect = 3;
	}

	public void unsetUpper_limit_yaw(ESpherical_pair_range type)
	throws SdaiException
	{
		upperLimitYaw = unset_select(upperLimitYaw);
		upperLimitYawSelect = 0;
	}

	public static EAttribute attributeUpper_limit_yaw(ESpherical_pair_range type)
	throws SdaiException
	{
		return upperLimitYawAttribute;
	}

	public int testLower_limit_pitch(ESpherical_pair_range type)
	throws SdaiException
	{
		return test_select(lowerLimitPitch, lowerLimitPitchSelect);
	}

	public double getLower_limit_pitch(ESpherical_pair_range type, EPlane_angle_measure ems)
	throws SdaiException
	{
		return get_double_select(lowerLimitPitch, lowerLimitPitchSelect, 2);
	}

	public int getLower_limit_pitch(ESpherical_pair_range type, EUnlimited_range ems)
	throws SdaiException
	{
		return get_enumeration_select(lowerLimitPitch, lowerLimitPitchSelect, 3);
	}

	public void setLower_limit_pitch(ESpherical_pair_range type, double value, EPlane_angle_measure ems)
	throws SdaiException
	{
		// Pitch limits follow the yaw pattern exactly. Only the field names and the attribute
		// descriptor differ, and they feed rSpherical_pair_rangeWr2.
		lowerLimitPitch = set_double_select(value);
		lowerLimitPitchSelect = 2;
	}

	public void setLower_limit_pitch(ESpherical_pair_range type, int value, EUnlimited_range ems)
	throws SdaiException
	{
		lowerLimitPitch = set_enumeration_select(value, lowerLimitPitchAttribute);
		lowerLimitPitchSelect = 3;
	}

	public void unsetLower_limit_pitch(ESpherical_pair_range type)
	throws SdaiException
	{
		lowerLimitPitch = unset_select(lowerLimitPitch);
		lowerLimitPitchSelect = 0;
	}

	public static EAttribute attributeLower_limit_pitch(ESpherical_pair_range type)
	throws SdaiException
	{
		return lowerLimitPitchAttribute;
	}

	public int testUpper_limit_pitch(ESpherical_pair_range type)
	throws SdaiException
	{
		return test_select(upperLimitPitch, upperLimitPitchSelect);
	}

	public double getUpper_limit_pitch(ESpherical_pair_range type, EPlane_angle_measure ems)
	throws SdaiException
	{
		return get_double_select(upperLimitPitch, upperLimitPitchSelect, 2);
	}

	public int getUpper_limit_pitch(ESpherical_pair_range type, EUnlimited_range ems)
	throws SdaiException
	{
		return get_enumeration_select(upperLimitPitch, upperLimitPitchSelect, 3);
	}

	public void setUpper_limit_pitch(ESpherical_pair_range type, double value, EPlane_angle_measure ems)
	throws SdaiException
	{
		upperLimitPitch = set_double_select(value);
		upperLimitPitchSelect = 2;
	}

	public void setUpper_limit_pitch(ESpherical_pair_range type, int value, EUnlimited_range ems)
	throws SdaiException
	{
		upperLimitPitch = set_enumeration_select(value, upperLimitPitchAttribute);
		upperLimitPitchSelect = 3;
	}

	public void unsetUpper_limit_pitch(ESpherical_pair_range type)
	throws SdaiException
	{
		upperLimitPitch = unset_select(upperLimitPitch);
		upperLimitPitchSelect = 0;
	}

	public static EAttribute attributeUpper_limit_pitch(ESpherical_pair_range type)
	throws SdaiException
	{
		return upperLimitPitchAttribute;
	}

	public int testLower_limit_roll(ESpherical_pair_range type)
	throws SdaiException
	{
		return test_select(lowerLimitRoll, lowerLimitRollSelect);
	}

	public double getLower_limit_roll(ESpherical_pair_range type, EPlane_angle_measure ems)
	throws SdaiException
	{
		return get_double_select(lowerLimitRoll, lowerLimitRollSelect, 2);
	}

	public int getLower_limit_roll(ESpherical_pair_range type, EUnlimited_range ems)
	throws SdaiException
	{
		return get_enumeration_select(lowerLimitRoll, lowerLimitRollSelect, 3);
	}

	public void setLower_limit_roll(ESpherical_pair_range type, double value, EPlane_angle_measure ems)
	throws SdaiException
	{
		// Roll limits follow the same pattern and feed rSpherical_pair_rangeWr3.
		lowerLimitRoll = set_double_select(value);
		lowerLimitRollSelect = 2;
	}

	public void setLower_limit_roll(ESpherical_pair_range type, int value, EUnlimited_range ems)
	throws SdaiException
	{
		lowerLimitRoll = set_enumeration_select(value, lowerLimitRollAttribute);
		lowerLimitRollSelect = 3;
	}

	public void unsetLower_limit_roll(ESpherical_pair_range type)
	throws SdaiException
	{
		lowerLimitRoll = unset_select(lowerLimitRoll);
		lowerLimitRollSelect = 0;
	}

	public static EAttribute attributeLower_limit_roll(ESpherical_pair_range type)
	throws SdaiException
	{
		return lowerLimitRollAttribute;
	}

	public int testUpper_limit_roll(ESpherical_pair_range type)
	throws SdaiException
	{
		return test_select(upperLimitRoll, upperLimitRollSelect);
	}

	public double getUpper_limit_roll(ESpherical_pair_range type, EPlane_angle_measure ems)
	throws SdaiException
	{
		return get_double_select(upperLimitRoll, upperLimitRollSelect, 2);
	}

	public int getUpper_limit_roll(ESpherical_pair_range type, EUnlimited_range ems)
	throws SdaiException
	{
		return get_enumeration_select(upperLimitRoll, upperLimitRollSelect, 3);
	}

	public void setUpper_limit_roll(ESpherical_pair_range type, double value, EPlane_angle_measure ems)
	throws SdaiException
	{
		upperLimitRoll = set_double_select(value);
		upperLimitRollSelect = 2;
	}

	public void setUpper_limit_roll(ESpherical_pair_range type, int value, EUnlimited_range ems)
	throws SdaiException
	{
		upperLimitRoll = set_enumeration_select(value, upperLimitRollAttribute);
		upperLimitRollSelect = 3;
	}

	public void unsetUpper_limit_roll(ESpherical_pair_range type)
	throws SdaiException
	{
		upperLimitRoll = unset_select(upperLimitRoll);
		upperLimitRollSelect = 0;
	}

	public static EAttribute attributeUpper_limit_roll(ESpherical_pair_range type)
	throws SdaiException
	{
		return upperLimitRollAttribute;
	}

	protected void setAll(ComplexEntityValue v)
	throws SdaiException
	{
		// A null value clears the whole entity: the inherited applies-to-pair reference and all
		// six limits are unset, and each select number goes back to 0.
		if( v == null )
		{
			appliesToPair = unset_instance(appliesToPair);
			lowerLimitYaw = unset_select(lowerLimitYaw);
			lowerLimitYawSelect = 0;
			upperLimitYaw = unset_select(upperLimitYaw);
			upperLimitYawSelect = 0;
			lowerLimitPitch = unset_select(lowerLimitPitch);
			lowerLimitPitchSelect = 0;
			upperLimitPitch = unset_select(upperLimitPitch);
			upperLimitPitchSelect = 0;
			lowerLimitRoll = unset_select(lowerLimitRoll);
			lowerLimitRollSelect = 0;
			upperLimitRoll = unset_select(upperLimitRoll);
			upperLimitRollSelect = 0;
			return;
		}
		// Part 0 holds the supertype's attribute at position 0, and part 1 holds this entity's six
		// limits at positions 0 to 5.
		appliesToPair = v.entityValues[0].getInstance(0, this, appliesToPairAttribute);
		lowerLimitYaw = v.entityValues[1].getMixed(0, lowerLimitYawAttribute, this);
		// getSelectNumber takes no argument and is called straight after each getMixed, so each
		// limit's number is read while it still belongs to the value just fetched. Keep each pair
		// of calls adjacent.
		lowerLimitYawSelect = v.entityValues[1].getSelectNumber();
		upperLimitYaw = v.entityValues[1].getMixed(1, upperLimitYawAttribute, this);
		upperLimitYawSelect = v.entityValues[1].getSelectNumber();
		lowerLimitPitch = v.entityValues[1].getMixed(2, lowerLimitPitchAttribute, this);
		lowerLimitPitchSelect = v.entityValues[1].getSelectNumber();
		upperLimitPitch = v.entityValues[1].getMixed(3, upperLimitPitchAttribute, this);
		upperLimitPitchSelect = v.entityValues[1].getSelectNumber();
		lowerLimitRoll = v.entityValues[1].getMixed(4, lowerLimitRollAttribute, this);
		lowerLimitRollSelect = v.entityValues[1].getSelectNumber();
		upperLimitRoll = v.entityValues[1].getMixed(5, upperLimitRollAttribute, this);
		upperLimitRollSelect = v.entityValues[1].getSelectNumber();
	}

	protected void getAll(ComplexEntityValue v)
	throws SdaiException
	{
		// Mirror of setAll: each limit goes out with its attribute and select number, so a plane
		// angle can be told apart from an unlimited-range enumeration on the way back in.
		v.entityValues[0].setInstance(0, appliesToPair);
		v.entityValues[1].setMixed(0, lowerLimitYaw, lowerLimitYawAttribute, lowerLimitYawSelect);
		v.entityValues[1].setMixed(1, upperLimitYaw, upperLimitYawAttribute, upperLimitYawSelect);
		v.entityValues[1].setMixed(2, lowerLimitPitch, lowerLimitPitchAttribute, lowerLimitPitchSelect);
		v.entityValues[1].setMixed(3, upperLimitPitch, upperLimitPitchAttribute, upperLimitPitchSelect);
		v.entityValues[1].setMixed(4, lowerLimitRoll, lowerLimitRollAttribute, lowerLimitRollSelect);
		v.entityValues[1].setMixed(5, upperLimitRoll, upperLimitRollAttribute, upperLimitRollSelect);
	}

	/**
	 * Pitch rule: the logical XOR of two tests. The first is true when the type set of either
	 * pitch limit, taken as a rotational range measure, contains a name matching
	 * '*.UNLIMITED_RANGE'. The second is lower pitch < upper pitch. Example: lower 0.2 and upper
	 * 0.8 gives false XOR true, so the rule holds; lower 0.8 and upper 0.2 gives false XOR false,
	 * so it fails. getLogical returns the result as an int.
	 */
	public int rSpherical_pair_rangeWr2(SdaiContext _cntxt)
	throws SdaiException
	{
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_cntxt,
			Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(lowerLimitPitchAttribute)).typeOfV(_cntxt)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_cntxt,
			Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(upperLimitPitchAttribute)).typeOfV(_cntxt))),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).less(_cntxt,
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(lowerLimitPitchAttribute)),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(upperLimitPitchAttribute))))).

			getLogical();
	}

	/**
	 * Same shape as the pitch rule, applied to the roll limits. Each limit is read through get
	 * twice, once for the type test and once for the comparison, and each read is wrapped in a
	 * fresh Value.
	 */
	public int rSpherical_pair_rangeWr3(SdaiContext _cntxt)
	throws SdaiException
	{
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_cntxt,
			Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(lowerLimitRollAttribute)).typeOfV(_cntxt)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_cntxt,
			Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(upperLimitRollAttribute)).typeOfV(_cntxt))),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).less(_cntxt,
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(lowerLimitRollAttribute)),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(upperLimitRollAttribute))))).

			getLogical();
	}

	/**
	 * Yaw version of the rule. With lower yaw 1.0 and upper yaw 1.0, neither limit is unlimited
	 * and 1.0 < 1.0 is false, so the XOR is false and the rule fails: equal angle limits are
	 * rejected.
	 */
	public int rSpherical_pair_rangeWr1(SdaiContext _cntxt)
	throws SdaiException
	{
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_cntxt,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_cntxt,
			Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(lowerLimitYawAttribute)).typeOfV(_cntxt)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_cntxt,
			Value.alloc(ExpressTypes.STRING_TYPE).set(_cntxt, "*.UNLIMITED_RANGE", "AUTOMOTIVE_DESIGN"),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(upperLimitYawAttribute)).typeOfV(_cntxt))),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).less(_cntxt,
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(lowerLimitYawAttribute)),
			Value.alloc(SAutomotive_design._st_rotational_range_measure).set(_cntxt, get(upperLimitYawAttribute))))).

			getLogical();
	}
}
