/*
 * Models an entity whose instances hold a name, a description and two shape-aspect references. The
 * attributes are copied to and from a complex entity value, and a set of numbered rule methods
 * checks the instance. Each rule wraps this instance in a Value typed by the static definition,
 * walks attributes from there and returns the int from getLogical() of the logical expression it
 * builds. Most rules gather the property definition representations of the related side, filter
 * them in a loop, and require exactly one survivor, but only when the relating side's definition
 * carries a given pattern type. The static block must set up definition before any method here can
 * work, since every method either returns it or wraps this instance with it.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.Value;

/**
 * Declares no instance fields of its own: the name, description and two reference fields read and
 * written in setAll and getAll come from the superclass, while this class adds the entity
 * definition, the id derivation and the rule checks.
 */
public class CPattern_offset_membership extends CFeature_component_relationship implements EPattern_offset_membership
{
	/**
	 * One definition shared by every instance. It is returned by getInstanceType, passed to
	 * makeUsedin by the usedin helpers, and given to Value.alloc so each rule can read this
	 * instance's attributes through a typed Value.
	 */
	public static final quarafen.dictionary.CEntity_definition definition;
 /**
  * Lazily filled cache for the CMeasure_with_unit class. The count-measure rules look it up with
  * Class.forName on first use and store it here, so later items and later calls skip the lookup.
  */
 static Class class$quarafen$SAutomotive_design$CMeasure_with_unit;
 /**
  * Cache for this class's own Class object, filled by the static block just before the definition
  * is built from it.
  */
 static Class class$quarafen$SAutomotive_design$CPattern_offset_membership;
 
  static
  {  Class tmpClass0;
  // Resolves this class by name only when the cache is empty. A ClassNotFoundException becomes
  // NoClassDefFoundError, so a failed lookup aborts class initialisation instead of leaving
  // definition null.
  if ((tmpClass0=class$quarafen$SAutomotive_design$CPattern_offset_membership)==null)
  {  try
     {  tmpClass0=Class.forName("quarafen.SAutomotive_design.CPattern_offset_membership");
     }
     catch (ClassNotFoundException e)
     {  throw  new NoClassDefFoundError(e.getMessage());
     }
     // The resolved class is cached before the definition is built, so any later read of this
     // field finds it already set.
     class$quarafen$SAutomotive_design$CPattern_offset_membership=tmpClass0;
  }
   // Builds the definition from the resolved class and SAutomotive_design.ss. This must come after
   // the lookup above and before any instance method reads definition.
   definition=initEntityDefinition(tmpClass0,SAutomotive_design.ss);
  }
	/**
	 * Returns the shared static definition, so every instance of this class reports the same type
	 * whatever values it holds.
	 */
	public quarafen.dictionary.EEntity_definition getInstanceType()
	{
		return  definition;
	}

	/**
	 * Delegates entirely to the superclass, so replacing origin with replacing affects only the
	 * references the inherited code handles.
	 */
	protected void changeReferences(InverseEntity origin,InverseEntity replacing)
			throws quarafen.lang.SdaiException
	{
		super.changeReferences(origin,replacing);
	}
	/**
	 * ent is not read. This adds to result the instances within domain that reference value
	 * through relating_shape_aspect, and returns makeUsedin's int result unchanged.
	 */
	public static int usedinRelating_shape_aspect(EShape_aspect_relationship ent,EShape_aspect value,
			ASdaiModel domain,
			AEntity result)
			throws quarafen.lang.SdaiException
	{  return ((CEntity) value).makeUsedin(definition,relatingShapeAspectAttribute,domain,result);
	}
	/**
	 * Same as usedinRelating_shape_aspect, but through related_shape_aspect.
	 */
	public static int usedinRelated_shape_aspect(EShape_aspect_relationship ent,EShape_aspect value,
			ASdaiModel domain,
			AEntity result)
			throws quarafen.lang.SdaiException
	{  return ((CEntity) value).makeUsedin(definition,relatedShapeAspectAttribute,domain,result);
	}
	/**
	 * Throws SdaiException with code 500 on every call, so callers cannot use it to learn whether
	 * id has a value and must be ready for the exception.
	 */
	public boolean testId(EShape_aspect_relationship type)
			throws quarafen.lang.SdaiException
	{  throw  new quarafen.lang.SdaiException(500);
	}

	/**
	 * Derives id by running FGet_id_value on a Value that wraps this instance and is typed by
	 * definition. The type argument is not read, which is why the one-argument overload can pass
	 * null.
	 */
	public Value getId(EShape_aspect_relationship type,SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{  return  (new FGet_id_value()).run(sdaiContext,Value.alloc(definition).set(sdaiContext,this));
	}

	/**
	 * Finds the SdaiContext through this instance's model, repository and session, so the instance
	 * must belong to a model before this is called. The derived Value is then converted with
	 * getString.
	 */
	public String getId(EShape_aspect_relationship type)
			throws quarafen.lang.SdaiException
	{  return  getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}
	/**
	 * Returns the inherited idAttribute field as is; the type argument only selects this overload.
	 */
	public static quarafen.dictionary.EAttribute attributeId(EShape_aspect_relationship type)
			throws quarafen.lang.SdaiException
	{  return  idAttribute;
	}
	/**
	 * Fills the four inherited attribute fields from slots 0 to 3 of entityValues[2], the same
	 * slots getAll writes, so the two methods must keep the same slot order.
	 */
	protected void setAll(quarafen.lang.ComplexEntityValue localComplexEntityValue)
			throws quarafen.lang.SdaiException
	{
		// A null complex value resets the instance rather than failing: both strings become null
		// and each reference goes through unset_instance.
		if (localComplexEntityValue == null)
		{
			name = null;
			description = null;
			relatingShapeAspect = unset_instance(relatingShapeAspect);
			relatedShapeAspect = unset_instance(relatedShapeAspect);
		}
		else
		{
			// Slots 0 and 1 hold name and description and are read as strings.
			name = localComplexEntityValue.entityValues[2].getString(0);
			description = localComplexEntityValue.entityValues[2].getString(1);
			// Reference slots 2 and 3 are read with getInstance, which is given this instance and
			// the matching attribute, unlike the plain getString reads of slots 0 and 1.
			relatingShapeAspect = localComplexEntityValue.entityValues[2].getInstance(2,this,relatingShapeAspectAttribute);
			relatedShapeAspect = localComplexEntityValue.entityValues[2].getInstance(3,this,relatedShapeAspectAttribute);
		}
	}
	/**
	 * Writes back in the order setAll reads: slot 0 name, 1 description, 2 relating, 3 related.
	 * Reordering one method without the other would round-trip values into the wrong fields.
	 */
	protected void getAll(quarafen.lang.ComplexEntityValue localComplexEntityValue)
			throws quarafen.lang.SdaiException
	{	localComplexEntityValue.entityValues[2].setString(0,name);
		localComplexEntityValue.entityValues[2].setString(1,description);
		localComplexEntityValue.entityValues[2].setInstance(2,relatingShapeAspect);
		localComplexEntityValue.entityValues[2].setInstance(3,relatedShapeAspect);
	}
	/**
	 * Rule that applies when the relating side's definition has the rectangular pattern type.
	 * Exactly one property definition representation of the related side may then use a
	 * representation with exactly 3 items. A definition without that type makes the NOT operand
	 * true, so the OR is true whatever the count.
	 */
	public int rPattern_offset_membershipWr7(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		// Navigation chain: this instance, then related_shape_aspect, of_shape and definition.
		// FGet_property_definition_representations then collects the representations attached to
		// that definition.
		Value representations = new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext));
		// representations whose used representation has exactly 3 items
		Value matching = Value.alloc(representations).create();
		// The filter loop runs only when getActualJavaType() is not 11. Otherwise matching is
		// unset instead of being left as an empty aggregate.
		if (representations.getActualJavaType() != 11)
		{
			// Aggregate members are indexed from 1 up to getMemberCount() inclusive.
			for (int i = 1; i <= representations.getMemberCount(); i++)
			{
				Value representation = representations.getByIndex(i);
				// A representation is kept only when the size comparison's getLogical() returns 2.
				// For example, a used representation with 3 items gives sizeOf 3, equal to 3, so
				// it is kept; one with 2 items is dropped.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",sdaiContext).getAttribute("items",sdaiContext)),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,3)).getLogical() == 2)
				{
					matching.addMember(sdaiContext,representation);
				}
				else if (representations.getDeclaredType() instanceof EArray_type)
				{
					// When the source's declared type is an array, a failing representation is
					// unset and still added. This keeps one entry per source position, with unset
					// entries where the test failed.
					representation.unset();
					matching.addMember(sdaiContext,representation);
				}
			}
		}
		else
		{
			matching.unset();
		}
		// The result is NOT(rectangular type IN the relating definition's types) OR
		// sizeOf(matching) = 1. For example, a rectangular relating definition with two 3-item
		// representations gives false OR (2 = 1), which is false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"RECTANGULAR_PATTERN")),
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))).getLogical();
	}

	/**
	 * Rule with no pattern guard: the related side's definition must have exactly one property
	 * definition representation, counted with sizeOfExt. For example, no representations gives 0 =
	 * 1, so the rule fails for every instance in that state.
	 */
	public int rPattern_offset_membershipWr3(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{  return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext,
				new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1))).getLogical();
	}

	/**
	 * Rule for rectangular patterns. Exactly one representation of the related side may contain
	 * exactly one item that is a measure representation item named "row index" and whose
	 * value_component has the count measure type.
	 */
	public int rPattern_offset_membershipWr8(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		Value representations = new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext));
		// The outer filter keeps representations whose items include exactly one qualifying row
		// index item.
		Value matching = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11)
		{
			for (int i = 1; i <= representations.getMemberCount(); i++)
			{
				Value representation = representations.getByIndex(i);
				// Each representation gets its own fresh matchingItems below, so item counts never
				// carry over from one representation to the next.
				Value items = representation.getAttribute("used_representation",sdaiContext).getAttribute("items",sdaiContext);
				// items named "row index" that are count measures
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11)
				{
					for (int j = 1; j <= items.getMemberCount(); j++)
					{
						Value item = items.getByIndex(j);
						// andResult and inResult are separate logical Values that receive the
						// final AND and IN results. namedMeasureItem already combines the name
						// test with the item type test.
						Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value namedMeasureItem = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,item.getAttribute("name",sdaiContext),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"row index")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
								Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"MEASURE_REPRESENTATION_ITEM")),
								item.typeOfV(sdaiContext)));
						Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value countMeasureType = Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"COUNT_MEASURE"));
						// The class is resolved once per item check but cached in the static field
						// after the first successful Class.forName. A missing class surfaces as
						// NoClassDefFoundError in the middle of rule evaluation.
						Class measureWithUnitClass = class$quarafen$SAutomotive_design$CMeasure_with_unit;
						if (measureWithUnitClass == null)
						{
							try
							{
								measureWithUnitClass = Class.forName("quarafen.SAutomotive_design.CMeasure_with_unit");
							}
							catch (ClassNotFoundException e)
							{
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$quarafen$SAutomotive_design$CMeasure_with_unit = measureWithUnitClass;
						}
						// groupReference views the item as CMeasure_with_unit so that
						// value_component can be read. The item is kept only when the name/type
						// test ANDed with the count-measure test gives 2.
						if (andResult.AND(sdaiContext,namedMeasureItem,
								inResult.IN(sdaiContext,countMeasureType,
								item.groupReference(sdaiContext,measureWithUnitClass).getAttribute("value_component",sdaiContext)
								.typeOfV(sdaiContext))).getLogical() == 2)
						{
							matchingItems.addMember(sdaiContext,item);
						}
						else if (items.getDeclaredType() instanceof EArray_type)
						{
							item.unset();
							matchingItems.addMember(sdaiContext,item);
						}
					}
				}
				else
				{
					matchingItems.unset();
				}
				// A representation counts when exactly one item qualified. For example, items "row
				// index" (a count measure) and "column index" give size 1, so it is kept; two "row
				// index" count items give size 2, so it is dropped.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)).getLogical() == 2)
				{
					matching.addMember(sdaiContext,representation);
				}
				else if (representations.getDeclaredType() instanceof EArray_type)
				{
					representation.unset();
					matching.addMember(sdaiContext,representation);
				}
			}
		}
		else
		{
			matching.unset();
		}
		// Same guard as the 3-item rule: the count of matching representations matters only when
		// the relating definition is a rectangular pattern.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"RECTANGULAR_PATTERN")),
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))).getLogical();
	}

	/**
	 * Circular-pattern counterpart of the 3-item rule. Exactly one representation of the related
	 * side may use a representation with exactly 2 items, and this is enforced only when the
	 * relating definition has the circular pattern type.
	 */
	public int rPattern_offset_membershipWr4(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		Value representations = new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext));
		// representations whose used representation has exactly 2 items
		Value matching = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11)
		{
			for (int i = 1; i <= representations.getMemberCount(); i++)
			{
				Value representation = representations.getByIndex(i);
				// Keeps a representation only for an item count of exactly 2. For example, 3 items
				// gives 3 = 2, which is not 2 from getLogical(), so it is dropped.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",sdaiContext).getAttribute("items",sdaiContext)),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,2)).getLogical() == 2)
				{
					matching.addMember(sdaiContext,representation);
				}
				else if (representations.getDeclaredType() instanceof EArray_type)
				{
					representation.unset();
					matching.addMember(sdaiContext,representation);
				}
			}
		}
		else
		{
			matching.unset();
		}
		// Any relating definition without the circular type passes through the NOT operand
		// regardless of how many representations matched.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"CIRCULAR_PATTERN")),
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))).getLogical();
	}

	/**
	 * Circular-pattern counterpart of the row index rule. Exactly one representation may hold
	 * exactly one count-measure item, and here the item must be named "index number".
	 */
	public int rPattern_offset_membershipWr5(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		Value representations = new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext));
		Value matching = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11)
		{
			for (int i = 1; i <= representations.getMemberCount(); i++)
			{
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation",sdaiContext).getAttribute("items",sdaiContext);
				// items named "index number" that are count measures
				Value matchingItems = Value.alloc(items).create();
				// When items fails the getActualJavaType() check, matchingItems is unset and the
				// size test below decides on that unset value.
				if (items.getActualJavaType() != 11)
				{
					for (int j = 1; j <= items.getMemberCount(); j++)
					{
						Value item = items.getByIndex(j);
						Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value namedMeasureItem = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,item.getAttribute("name",sdaiContext),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"index number")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
								Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"MEASURE_REPRESENTATION_ITEM")),
								item.typeOfV(sdaiContext)));
						Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value countMeasureType = Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"COUNT_MEASURE"));
						// The same lazy lookup and caching of CMeasure_with_unit as in the row
						// index rule, repeated for every item.
						Class measureWithUnitClass = class$quarafen$SAutomotive_design$CMeasure_with_unit;
						if (measureWithUnitClass == null)
						{
							try
							{
								measureWithUnitClass = Class.forName("quarafen.SAutomotive_design.CMeasure_with_unit");
							}
							catch (ClassNotFoundException e)
							{
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$quarafen$SAutomotive_design$CMeasure_with_unit = measureWithUnitClass;
						}
						// Both parts must hold together: the name/type result and the
						// count-measure type of value_component.
						if (andResult.AND(sdaiContext,namedMeasureItem,
								inResult.IN(sdaiContext,countMeasureType,
								item.groupReference(sdaiContext,measureWithUnitClass).getAttribute("value_component",sdaiContext)
								.typeOfV(sdaiContext))).getLogical() == 2)
						{
							matchingItems.addMember(sdaiContext,item);
						}
						else if (items.getDeclaredType() instanceof EArray_type)
						{
							item.unset();
							matchingItems.addMember(sdaiContext,item);
						}
					}
				}
				else
				{
					matchingItems.unset();
				}
				// A representation qualifies only with exactly one "index number" item. Zero or
				// several such items drop it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)).getLogical() == 2)
				{
					matching.addMember(sdaiContext,representation);
				}
				else if (representations.getDeclaredType() instanceof EArray_type)
				{
					representation.unset();
					matching.addMember(sdaiContext,representation);
				}
			}
		}
		else
		{
			matching.unset();
		}
		// Result: NOT circular OR exactly one qualifying representation.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"CIRCULAR_PATTERN")),
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))).getLogical();
	}

	/**
	 * Rule with no guard: the relating side's definition must carry exactly one of the two pattern
	 * types, circular or rectangular.
	 */
	public int rPattern_offset_membershipWr1(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		// A generic aggregate holding the two qualified pattern type names built below, used as
		// the set to intersect with.
		Value patternTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		patternTypes.addMember(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"CIRCULAR_PATTERN")));
		patternTypes.addMember(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"RECTANGULAR_PATTERN")));
		// mulOrIntersect intersects the candidate names with the definition's type names, and
		// sizeOfExt of that intersection must be 1. For example, circular only gives 1, which
		// passes; both types give 2 and neither gives 0, and both of those fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext,
				Value.alloc().mulOrIntersect(sdaiContext,patternTypes,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1))).getLogical();
	}

	/**
	 * Circular-pattern rule. Exactly one representation of the related side may contain exactly
	 * one item named "offset" whose types include both measure representation item and plane angle
	 * measure with unit.
	 */
	public int rPattern_offset_membershipWr6(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		Value representations = new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext));
		Value matching = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11)
		{
			for (int i = 1; i <= representations.getMemberCount(); i++)
			{
				Value representation = representations.getByIndex(i);
				// requiredTypes is rebuilt for every representation and always holds the same two
				// qualified names.
				Value requiredTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				requiredTypes.addMember(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"MEASURE_REPRESENTATION_ITEM")));
				requiredTypes.addMember(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"PLANE_ANGLE_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation",sdaiContext).getAttribute("items",sdaiContext);
				// items named "offset" that have both required types
				Value matchingItems = Value.alloc(items).create();
				// The item loop runs only when getActualJavaType() of items is not 11.
				if (items.getActualJavaType() != 11)
				{
					for (int j = 1; j <= items.getMemberCount(); j++)
					{
						Value item = items.getByIndex(j);
						// The intersection of requiredTypes with the item's types must have size
						// 2, so both names are required. For example, an item typed only as a
						// measure representation item gives size 1 and is rejected even when it is
						// named "offset".
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,item.getAttribute("name",sdaiContext),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"offset")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext,requiredTypes,item.typeOfV(sdaiContext))),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,2))).getLogical() == 2)
						{
							matchingItems.addMember(sdaiContext,item);
						}
						else if (items.getDeclaredType() instanceof EArray_type)
						{
							item.unset();
							matchingItems.addMember(sdaiContext,item);
						}
					}
				}
				else
				{
					matchingItems.unset();
				}
				// A representation is kept only when exactly one item passed both the name test
				// and the two-type test.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)).getLogical() == 2)
				{
					matching.addMember(sdaiContext,representation);
				}
				else if (representations.getDeclaredType() instanceof EArray_type)
				{
					representation.unset();
					matching.addMember(sdaiContext,representation);
				}
			}
		}
		else
		{
			matching.unset();
		}
		// The offset check is enforced only when the relating definition has the circular pattern
		// type.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"CIRCULAR_PATTERN")),
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))).getLogical();
	}

	/**
	 * Same as the row index rule except that the item name must be "column index". It is also
	 * guarded by the rectangular pattern type.
	 */
	public int rPattern_offset_membershipWr9(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		Value representations = new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext));
		Value matching = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11)
		{
			for (int i = 1; i <= representations.getMemberCount(); i++)
			{
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation",sdaiContext).getAttribute("items",sdaiContext);
				// items named "column index" that are count measures
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11)
				{
					for (int j = 1; j <= items.getMemberCount(); j++)
					{
						Value item = items.getByIndex(j);
						Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value namedMeasureItem = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,item.getAttribute("name",sdaiContext),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"column index")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
								Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"MEASURE_REPRESENTATION_ITEM")),
								item.typeOfV(sdaiContext)));
						Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value countMeasureType = Value.alloc().addOrUnionOrConcatenate(sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"COUNT_MEASURE"));
						// The CMeasure_with_unit class is looked up as in the other count-measure
						// rules, and the static cache is shared with them.
						Class measureWithUnitClass = class$quarafen$SAutomotive_design$CMeasure_with_unit;
						if (measureWithUnitClass == null)
						{
							try
							{
								measureWithUnitClass = Class.forName("quarafen.SAutomotive_design.CMeasure_with_unit");
							}
							catch (ClassNotFoundException e)
							{
								throw new NoClassDefFoundError(e.getMessage());
							}
							class$quarafen$SAutomotive_design$CMeasure_with_unit = measureWithUnitClass;
						}
						// The item is accepted only when it is named "column index", is a measure
						// representation item, and its value_component has the count measure type.
						if (andResult.AND(sdaiContext,namedMeasureItem,
								inResult.IN(sdaiContext,countMeasureType,
								item.groupReference(sdaiContext,measureWithUnitClass).getAttribute("value_component",sdaiContext)
								.typeOfV(sdaiContext))).getLogical() == 2)
						{
							matchingItems.addMember(sdaiContext,item);
						}
						else if (items.getDeclaredType() instanceof EArray_type)
						{
							item.unset();
							matchingItems.addMember(sdaiContext,item);
						}
					}
				}
				else
				{
					matchingItems.unset();
				}
				// For example, one "column index" item plus one "row index" item gives size 1
				// here, so the representation is kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)).getLogical() == 2)
				{
					matching.addMember(sdaiContext,representation);
				}
				else if (representations.getDeclaredType() instanceof EArray_type)
				{
					representation.unset();
					matching.addMember(sdaiContext,representation);
				}
			}
		}
		else
		{
			matching.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"RECTANGULAR_PATTERN")),
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))).getLogical();
	}

	/**
	 * Rectangular-pattern counterpart of the offset rule. The item must be named "offset distance"
	 * and carry both measure representation item and length measure with unit among its types.
	 */
	public int rPattern_offset_membershipWr10(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		Value representations = new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext));
		Value matching = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11)
		{
			for (int i = 1; i <= representations.getMemberCount(); i++)
			{
				Value representation = representations.getByIndex(i);
				// Built fresh for each representation; the second name differs from the circular
				// offset rule, which needs plane angle.
				Value requiredTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				requiredTypes.addMember(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"MEASURE_REPRESENTATION_ITEM")));
				requiredTypes.addMember(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"LENGTH_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation",sdaiContext).getAttribute("items",sdaiContext);
				// items named "offset distance" that have both required types
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11)
				{
					for (int j = 1; j <= items.getMemberCount(); j++)
					{
						Value item = items.getByIndex(j);
						// Requires both the exact name and an intersection size of 2. For example,
						// a length measure item named "offset" fails the name test.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,item.getAttribute("name",sdaiContext),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"offset distance")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext,requiredTypes,item.typeOfV(sdaiContext))),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,2))).getLogical() == 2)
						{
							matchingItems.addMember(sdaiContext,item);
						}
						else if (items.getDeclaredType() instanceof EArray_type)
						{
							item.unset();
							matchingItems.addMember(sdaiContext,item);
						}
					}
				}
				else
				{
					matchingItems.unset();
				}
				// Exactly one qualifying item keeps the representation; its position is preserved
				// with an unset entry when the source is an array.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)).getLogical() == 2)
				{
					matching.addMember(sdaiContext,representation);
				}
				else if (representations.getDeclaredType() instanceof EArray_type)
				{
					representation.unset();
					matching.addMember(sdaiContext,representation);
				}
			}
		}
		else
		{
			matching.unset();
		}
		// Enforced only when the relating definition has the rectangular pattern type.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"RECTANGULAR_PATTERN")),
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))).getLogical();
	}

	/**
	 * Rule with no pattern guard. At least one relationship that points at this instance's related
	 * shape aspect must be a feature component relationship whose relating side's definition is a
	 * modified pattern and whose description is exactly "modified pattern".
	 */
	public int rPattern_offset_membershipWr2(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		// usedIn collects, as a bag, the entities that reference the related shape aspect through
		// the SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT role.
		Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
		// feature component relationships to a modified pattern
		Value matching = Value.alloc(relationships).create();
		// If the bag fails the getActualJavaType() check, matching is unset and the final count is
		// taken on that unset value.
		if (relationships.getActualJavaType() != 11)
		{
			for (int i = 1; i <= relationships.getMemberCount(); i++)
			{
				Value relationship = relationships.getByIndex(i);
				// Three conditions are ANDed: the relationship's type, the type of its relating
				// side's definition, and its description. Attributes are read by name strings here
				// rather than through the typed attribute accessors.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"FEATURE_COMPONENT_RELATIONSHIP")),
						relationship.typeOfV(sdaiContext)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"MODIFIED_PATTERN")),
						relationship.getAttribute("relating_shape_aspect",sdaiContext).getAttribute("of_shape",sdaiContext)
						.getAttribute("definition",sdaiContext).typeOfV(sdaiContext))),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,relationship.getAttribute("description",sdaiContext),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"modified pattern"))).getLogical() == 2)
				{
					matching.addMember(sdaiContext,relationship);
				}
				else if (relationships.getDeclaredType() instanceof EArray_type)
				{
					relationship.unset();
					matching.addMember(sdaiContext,relationship);
				}
			}
		}
		else
		{
			matching.unset();
		}
		// Uses gequal, so the count must be at least 1 rather than exactly 1. For example, zero
		// matches fails, while one or three matches pass.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1))).getLogical();
	}

	/**
	 * Rectangular-pattern rule. Exactly one representation of the related side may use a direction
	 * shape representation named "offset direction".
	 */
	public int rPattern_offset_membershipWr11(SdaiContext sdaiContext)
			throws quarafen.lang.SdaiException
	{
		Value representations = new FGet_property_definition_representations().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext));
		// direction shape representations named "offset direction"
		Value matching = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11)
		{
			for (int i = 1; i <= representations.getMemberCount(); i++)
			{
				Value representation = representations.getByIndex(i);
				// Tests the used representation itself, its type and its name, rather than its
				// items, so there is no inner loop here.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc().addOrUnionOrConcatenate(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"DIRECTION_SHAPE_REPRESENTATION")),
						representation.getAttribute("used_representation",sdaiContext).typeOfV(sdaiContext)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
						representation.getAttribute("used_representation",sdaiContext).getAttribute("name",sdaiContext),
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"offset direction"))).getLogical() == 2)
				{
					// Kept only when both the type test and the name test give 2; for example, a
					// direction shape representation with another name is dropped.
					matching.addMember(sdaiContext,representation);
				}
				else if (representations.getDeclaredType() instanceof EArray_type)
				{
					representation.unset();
					matching.addMember(sdaiContext,representation);
				}
			}
		}
		else
		{
			matching.unset();
		}
		// Result: NOT rectangular OR exactly one "offset direction" representation. For example, a
		// rectangular relating definition with none gives false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
				Value.alloc().addOrUnionOrConcatenate(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"RECTANGULAR_PATTERN")),
				Value.alloc(definition).set(sdaiContext,this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),sdaiContext)
				.getAttribute(CShape_aspect.attributeOf_shape(null),sdaiContext)
				.getAttribute(CProperty_definition.attributeDefinition(null),sdaiContext).typeOfV(sdaiContext))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)))).getLogical();
	}
}
