/*
 * Holds the explicit strings of an instance that is both a geometric representation item and a rep
 * item group, and evaluates the where rules of each type it combines. Three string fields back the
 * accessors, and overloads pick a field by the static type of their type argument. setAll and
 * getAll copy those fields from and to a complex entity value. The dim and id values are computed
 * on each call through function objects. Each rule assembles Value expressions over usedIn,
 * FUsing_representations or typeOfV and returns the logical result as an int.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Complex instance combining geometric_representation_item and rep_item_group. It extends CEntity
 * directly, so group's name and description and representation_item's name are repeated here
 * rather than inherited. Its partials are geometric_representation_item 0, group 1,
 * representation_item 2 and rep_item_group 3; dim and id are derived and never stored.
 */
public class CGeometric_representation_item$rep_item_group extends CEntity implements EGeometric_representation_item, ERep_item_group
{
	/**
	 * The definition registered for this class in the schema's ss; each static descriptor below is
	 * obtained from it by position, and getInstanceType returns it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_representation_item$rep_item_group.class, SAutomotive_design.ss);
	/**
	 * Explicit descriptors are numbered 0, 1 and 2 for group name, group description and
	 * representation_item name; these numbers are separate from the partial and slot positions
	 * used in setAll and getAll.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 2);
	protected String name;
	/**
	 * Derived descriptors have their own numbering, 0 for dim and 1 for id, and neither has a
	 * backing field because the getters compute the value per call.
	 */
	protected static final CDerived_attribute dimAttribute = initDerivedAttribute(definition, 0);
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 1);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	/**
	 * An EGroup argument reaches a0, while an ERepresentation_item argument reaches the separate
	 * name field, so the two names can hold different values.
	 */
	public boolean testName(EGroup type) throws SdaiException
	{
		return test_string(a0);
	}

	public String getName(EGroup type) throws SdaiException
	{
		return get_string(a0);
	}

	public void setName(EGroup type, String value) throws SdaiException
	{
		a0 = set_string(value);
	}

	public void unsetName(EGroup type) throws SdaiException
	{
		a0 = unset_string();
	}

	public static EAttribute attributeName(EGroup type) throws SdaiException
	{
		return a0$;
	}

	public boolean testDescription(EGroup type) throws SdaiException
	{
		return test_string(a1);
	}

	public String getDescription(EGroup type) throws SdaiException
	{
		return get_string(a1);
	}

	public void setDescription(EGroup type, String value) throws SdaiException
	{
		a1 = set_string(value);
	}

	public void unsetDescription(EGroup type) throws SdaiException
	{
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EGroup type) throws SdaiException
	{
		return a1$;
	}

	public boolean testName(ERepresentation_item type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(ERepresentation_item type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(ERepresentation_item type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(ERepresentation_item type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type) throws SdaiException
	{
		return nameAttribute;
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException
	{
		return dimAttribute;
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value typed by the combined definition and runs a new
		// FDimension_of on it; nothing is cached here.
		return new FDimension_of().run(context, Value.alloc(definition).set(context, this));
	}

	public static EAttribute attributeId(EGroup type) throws SdaiException
	{
		return d0$;
	}

	public Value getId(EGroup type, SdaiContext context) throws SdaiException
	{
		// Same pattern as getDim, but through FGet_id_value, so id is never stored.
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears all three strings; otherwise each is read from the same partial and
		// slot that getAll writes, so the two methods must change together.
		if (value == null)
		{
			a0 = null;
			a1 = null;
			name = null;
		}
		else
		{
			// group's slots are in partial 1, representation_item's name in partial 2
			a0 = value.entityValues[1].getString(0);
			a1 = value.entityValues[1].getString(1);
			name = value.entityValues[2].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Unlike setAll, this has no null branch, so value must be non-null; only partials 1 and 2
		// are written.
		value.entityValues[1].setString(0, a0);
		value.entityValues[1].setString(1, a1);
		value.entityValues[2].setString(0, name);
	}

	// The item is used in at least one representation.
	public int rRepresentation_itemWr1(SdaiContext context) throws SdaiException
	{
		// The count of representations returned by FUsing_representations is compared with 0
		// through Value.greater. Example: an item used by two representations gives size 2, 2 > 0
		// holds, and the logical code is returned.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
								new FUsing_representations().run(context, Value.alloc(definition).set(context, this))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// Every representation that uses the item has a geometric representation context.
	public int rGeometric_representation_itemWr1(SdaiContext context) throws SdaiException
	{
		// Filters the using representations down to those whose context lacks the geometric
		// context type; the rule holds only if that filtered collection is empty.
		Value users = new FUsing_representations().run(context, Value.alloc(definition).set(context, this));
		// nonGeometric is allocated with users as its template, so the filtered result starts from
		// the source's aggregate type.
		Value nonGeometric = Value.alloc(users).create();
		// When the type code of users is 11 the loop is skipped and the result is unset rather
		// than empty.
		if (users.getActualJavaType() != 11)
		{
			for (int i = 1; i <= users.getMemberCount(); i++)
			{
				Value user = users.getByIndex(i);
				// The type names of the user's context_of_items are tested for the
				// schema-qualified geometric context name; NOT makes a non-member a hit, and only
				// a logical code of 2 keeps the user.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_REPRESENTATION_CONTEXT", "AUTOMOTIVE_DESIGN"),
						user.getAttribute("context_of_items", context).typeOfV(context))).getLogical() == 2)
				{
					nonGeometric.addMember(context, user);
				}
				else if (users.getDeclaredType() instanceof EArray_type)
				{
					// For an array source a rejected position is still added, unset, so the result
					// keeps the source's positions; other aggregates simply drop it.
					user.unset();
					nonGeometric.addMember(context, user);
				}
			}
		}
		else
		{
			nonGeometric.unset();
		}
		// Example: one user whose context lacks the geometric type leaves a count of 1, so the
		// equality with 0 fails and so does the rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, nonGeometric),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// The group is assigned to at least one presentation layer.
	public int rRep_item_groupWr1(SdaiContext context) throws SdaiException
	{
		// usedIn collects every presentation_layer_assignment listing this instance in
		// assigned_items, and its size must exceed 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
								Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
										Value.alloc(definition).set(context, this),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,
												"*.PRESENTATION_LAYER_ASSIGNMENT.ASSIGNED_ITEMS", "AUTOMOTIVE_DESIGN"))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// The group is an item of at least one representation named "group representation".
	public int rRep_item_groupWr2(SdaiContext context) throws SdaiException
	{
		// Gathers every representation holding this instance in its items; the loop then keeps
		// those whose name equals the literal.
		Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"));
		Value named;
		if (users.getActualJavaType() != 11)
		{
			named = Value.alloc(users).create();
			for (int i = 1; i <= users.getMemberCount(); i++)
			{
				Value user = users.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						user.getAttribute("name", context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "group representation")).getLogical() == 2)
				{
					named.addMember(context, user);
				}
				else if (users.getDeclaredType() instanceof EArray_type)
				{
					user.unset();
					named.addMember(context, user);
				}
			}
		}
		else
		{
			// Even with type code 11, named is allocated before being unset, so sizeOf below
			// receives a non-null Value.
			named = Value.alloc(users).create();
			named.unset();
		}
		// Example: two representations, one named "group representation", leave a size of 1 and
		// the rule holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(named),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// No group assignment of this group has a role other than "group membership".
	public int rRep_item_groupWr3(SdaiContext context) throws SdaiException
	{
		// Gathers every group_assignment whose assigned_group is this instance.
		Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(context, this),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GROUP_ASSIGNMENT.ASSIGNED_GROUP", "AUTOMOTIVE_DESIGN"));
		Value others;
		if (assignments.getActualJavaType() != 11)
		{
			others = Value.alloc(assignments).create();
			for (int i = 1; i <= assignments.getMemberCount(); i++)
			{
				Value assignment = assignments.getByIndex(i);
				// The role is reached in two hops, role and then its name; an assignment whose
				// role name differs from the literal is collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
						assignment.getAttribute("role", context).getAttribute("name", context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "group membership")).getLogical() == 2)
				{
					others.addMember(context, assignment);
				}
				else if (assignments.getDeclaredType() instanceof EArray_type)
				{
					assignment.unset();
					others.addMember(context, assignment);
				}
			}
		}
		else
		{
			others = Value.alloc(assignments).create();
			others.unset();
		}
		// Example: three assignments all with role "group membership" leave others empty, size 0,
		// so the rule holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, others),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// The instance is of exactly one of the four kinds of representation item; this one is geometric.
	public int rRep_item_groupWr4(SdaiContext context) throws SdaiException
	{
		// kinds is filled with four schema-qualified type names, each made by concatenating the
		// "*." prefix value with a bare entity name.
		Value kinds = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		for (String kind : new String[] { "GEOMETRIC_REPRESENTATION_ITEM", "TOPOLOGICAL_REPRESENTATION_ITEM", "MAPPED_ITEM", "STYLED_ITEM" })
		{
			kinds.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, kind)));
		}
		// Intersects kinds with the type names of this instance and requires exactly one match.
		// Example: type names containing GEOMETRIC_REPRESENTATION_ITEM and no other listed kind
		// give size 1 and pass; two listed kinds give 2 and fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,
								Value.alloc().mulOrIntersect(context, kinds, Value.alloc(definition).set(context, this).typeOfV(context))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
}
