/*
 * Implements the runtime entity class for a group of representation items. The class binds to its
 * entity definition once, at class load. It keeps one string attribute of its own next to the two
 * inherited string fields. setAll and getAll copy these values to and from a ComplexEntityValue:
 * slot 0 holds the inherited pair and slot 1 holds the name. The identifier is not stored;
 * FGet_id_value computes it on each request. Each rule method builds EXPRESS values with
 * Value.alloc, combines them with the library's operators, and returns the resulting logical as an
 * int code.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CRep_item_group extends CGroup implements ERep_item_group
{
	/**
	 * Shared by all instances and set up in the static block. Value.alloc(definition) uses it to
	 * wrap this instance for function calls and rule checks.
	 */
	public static final CEntity_definition definition;
	/**
	 * Descriptor taken from position 2 of the definition. attributeName returns it.
	 */
	protected static final CExplicit_attribute nameAttribute;

	/**
	 * Holds whatever set_string or unset_string produced. It is read back only through get_string
	 * and test_string.
	 */
	protected String name;
	/**
	 * Caches the Class object that the static block looks up by name.
	 */
	static Class class$0;

	/**
	 * Resolves the class once and turns a failed lookup into NoClassDefFoundError. The definition
	 * is built before the name attribute because initExplicitAttribute needs it.
	 */
	static
	{
		Class c;
		if ((c = class$0) == null)
		{
			try
			{
				c = Class.forName("quarafen.SAutomotive_design.CRep_item_group");
			}
			catch (ClassNotFoundException classnotfoundexception)
			{
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$0 = c;
		}
		definition = initEntityDefinition(c, SAutomotive_design.ss);
		nameAttribute = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity inverseentity, InverseEntity inverseentity1)
			throws SdaiException
	{
		super.changeReferences(inverseentity, inverseentity1);
	}

	public boolean testId(EGroup egroup)
			throws SdaiException
	{
		// No test is done here. Every call ends in an SdaiException with code 500, so the
		// identifier can only be read through getId.
		throw new SdaiException(500);
	}

	public Value getId(EGroup egroup, SdaiContext sdaicontext)
			throws SdaiException
	{
		// Wraps this instance as a value of its own entity type and passes it to FGet_id_value, so
		// the identifier is recomputed on every call.
		return (new FGet_id_value()).run(sdaicontext, Value.alloc(definition).set(sdaicontext, this));
	}

	public String getId(EGroup egroup)
			throws SdaiException
	{
		// Takes the context from the session of this instance's repository, so the instance must
		// belong to a model. The group argument is ignored and null is passed on.
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeId(EGroup egroup)
			throws SdaiException
	{
		// Returns the inherited descriptor d0$; this class sets up none of its own for the
		// identifier.
		return d0$;
	}

	public boolean testName(ERepresentation_item erepresentation_item)
			throws SdaiException
	{
		return test_string(name);
	}

	public String getName(ERepresentation_item erepresentation_item)
			throws SdaiException
	{
		return get_string(name);
	}

	public void setName(ERepresentation_item erepresentation_item, String s)
			throws SdaiException
	{
		name = set_string(s);
	}

	public void unsetName(ERepresentation_item erepresentation_item)
			throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item erepresentation_item)
			throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue complexentityvalue)
			throws SdaiException
	{
		// A null source clears all three fields, leaving the instance with no attribute values.
		if (complexentityvalue == null)
		{
			a0 = null;
			a1 = null;
			name = null;
		}
		else
		{
			// The inherited strings come from slot 0 at positions 0 and 1, and the name comes from
			// slot 1 at position 0. getAll writes the same positions, so the two methods must
			// change together.
			a0 = complexentityvalue.entityValues[0].getString(0);
			a1 = complexentityvalue.entityValues[0].getString(1);
			name = complexentityvalue.entityValues[1].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue complexentityvalue)
			throws SdaiException
	{
		// Uses the same layout that setAll reads, so entityValues must already have at least two
		// entries.
		complexentityvalue.entityValues[0].setString(0, a0);
		complexentityvalue.entityValues[0].setString(1, a1);
		complexentityvalue.entityValues[1].setString(0, name);
	}

	// The item is used in at least one representation.
	public int rRepresentation_itemWr1(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Counts the representations that FUsing_representations returns for this instance and
		// tests the count with greater than 0. Example: two using representations give 2 > 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
						sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
								(new FUsing_representations()).run(sdaicontext, Value.alloc(definition).set(
										sdaicontext, this))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext,
										0))).getLogical();
	}

	// The instance is of exactly one of the listed representation item types.
	public int rRep_item_groupWr4(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Builds a four-member aggregate of qualified type names. Each name is made by joining the
		// schema prefix with a type name.
		Value value = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		value.addMember(sdaicontext, Value.alloc().addOrUnionOrConcatenate(
				sdaicontext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "GEOMETRIC_REPRESENTATION_ITEM")));
		value.addMember(sdaicontext, Value.alloc().addOrUnionOrConcatenate(
				sdaicontext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "TOPOLOGICAL_REPRESENTATION_ITEM")));
		value.addMember(sdaicontext, Value.alloc().addOrUnionOrConcatenate(
				sdaicontext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "MAPPED_ITEM")));
		value.addMember(sdaicontext, Value.alloc().addOrUnionOrConcatenate(
				sdaicontext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "STYLED_ITEM")));
		// Intersects these names with the type names of this instance, and sizeOfExt counts the
		// overlap. The rule holds only for a count of 1. Example: an instance that is both a
		// mapped item and a styled item gives 2 and fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaicontext,
								Value.alloc().mulOrIntersect(
										sdaicontext,
										value,
										Value.alloc(definition).set(sdaicontext, this).typeOfV(sdaicontext))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical();
	}

	// The group is an item of at least one representation named "group representation".
	public int rRep_item_groupWr2(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Gathers, as a bag, every representation whose items attribute refers to this group.
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(sdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"));
		Value value1;
		// When the actual Java type code is 11, filtering is skipped and the result is an unset
		// aggregate of the same type.
		if (value.getActualJavaType() != 11)
		{
			value1 = Value.alloc(value).create();
			for (int i = 1; i <= value.getMemberCount(); i++)
			{
				Value value2 = value.getByIndex(i);
				// Keeps a member only when the name comparison yields code 2. For an array-typed
				// source, a rejected member is unset and still added, so positions are kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
						value2.getAttribute("name", sdaicontext),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "group representation")).getLogical() == 2)
				{
					value1.addMember(sdaicontext, value2);
				}
				else if (value.getDeclaredType() instanceof EArray_type)
				{
					value2.unset();
					value1.addMember(sdaicontext, value2);
				}
			}
		}
		else
		{
			value1 = Value.alloc(value).create();
			value1.unset();
		}
		// The rule holds when at least one representation passed the filter.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
				sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value1),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 0))).getLogical();
	}

	// No group assignment of this group has a role other than "group membership".
	public int rRep_item_groupWr3(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Gathers the group assignments whose assigned group is this instance.
		Value value = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(sdaicontext, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.GROUP_ASSIGNMENT.ASSIGNED_GROUP",
						"AUTOMOTIVE_DESIGN"));
		Value value1;
		if (value.getActualJavaType() != 11)
		{
			value1 = Value.alloc(value).create();
			for (int i = 1; i <= value.getMemberCount(); i++)
			{
				Value value2 = value.getByIndex(i);
				// Keeps an assignment only when its role's name differs from "group membership",
				// that is, when nequal yields code 2.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(
						sdaicontext,
						value2.getAttribute("role", sdaicontext).getAttribute("name", sdaicontext),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "group membership")).getLogical() == 2)
				{
					value1.addMember(sdaicontext, value2);
				}
				else if (value.getDeclaredType() instanceof EArray_type)
				{
					value2.unset();
					value1.addMember(sdaicontext, value2);
				}
			}
		}
		else
		{
			value1 = Value.alloc(value).create();
			value1.unset();
		}
		// The rule holds only when no assignment was kept. One assignment with any other role name
		// makes the count 1, and the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaicontext, value1),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 0))).getLogical();
	}

	// The group is assigned to at least one presentation layer.
	public int rRep_item_groupWr1(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Counts the presentation layer assignments that list this group among their assigned
		// items, and requires more than 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
						sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
								Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
										Value.alloc(definition).set(sdaicontext, this),
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
												"*.PRESENTATION_LAYER_ASSIGNMENT.ASSIGNED_ITEMS", "AUTOMOTIVE_DESIGN"))),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 0))).getLogical();
	}

}
