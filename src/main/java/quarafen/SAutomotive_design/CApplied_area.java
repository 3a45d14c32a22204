/*
 * Defines the applied_area entity type of the SAutomotive_design schema as a Java class built on
 * CShape_aspect. A static initializer resolves the entity definition once, and the instance
 * methods use it to wrap `this` as a Value. setAll and getAll copy four attribute fields to and
 * from slot 1 of a ComplexEntityValue. The rApplied_areaWr methods each check one where-rule. They
 * gather shape aspect property definition representations, or relationship usages for Wr7, filter
 * them with logical Value operations, and compare the size of the filtered aggregate to a fixed
 * count, returning the logical result as an int.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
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

/**
 * Inherits the shape aspect attribute fields and their storage from CShape_aspect, and adds the
 * where-rule checks for this entity type.
 */
public class CApplied_area extends CShape_aspect
		implements EApplied_area {

  /**
   * Shared by all instances. It is passed to Value.alloc in every rule so that `this` is wrapped
   * as an applied_area value, and to makeUsedin in usedinOf_shape.
   */
  public static final CEntity_definition definition;
  static {
    Class cls;
    try {
      // The class looks itself up by its fully qualified name. If this string no longer matches
      // the package and class name after a rename, class initialization fails.
      cls = Class.forName("quarafen.SAutomotive_design.CApplied_area");
    } catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException is rethrown as an Error, because a static initializer
      // cannot throw checked exceptions.
      throw new NoClassDefFoundError(e.getMessage());
    }
    // Runs once, when the class is first loaded, so every static and instance method below sees a
    // non-null definition.
    definition = initEntityDefinition(cls,SAutomotive_design.ss);
  }

	/**
	 * Returns the shared static definition, so every instance reports the same type.
	 */
	public EEntity_definition getInstanceType() { return definition; }

	/**
	 * Adds no references of its own and only delegates the reference swap to the shape aspect
	 * level.
	 */
	protected void changeReferences(InverseEntity n, InverseEntity o)
			throws SdaiException {
		super.changeReferences(n,o);
	}

	/**
	 * The type argument only selects this overload. The result count and the filled aggregate come
	 * from makeUsedin on the given product definition shape.
	 */
	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) 
	throws SdaiException {
		// The cast requires the instance to be a CEntity, otherwise a ClassCastException is
		// thrown. a2$ tells makeUsedin which attribute to follow, and domain limits the models
		// searched.
		return ((CEntity)instance).makeUsedin(definition,a2$,domain,result);
	}

	/**
	 * Always throws SdaiException(500), whatever the argument, so callers cannot test this
	 * attribute through this method.
	 */
	public boolean testId(EShape_aspect type) throws SdaiException {
		throw new SdaiException(500); 
	}

	/**
	 * The value comes from running FGet_id_value on this instance, not from a stored field.
	 */
	public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException {
		return new FGet_id_value().run(context,Value.alloc(definition).set(context,this));
	}

	/**
	 * The instance must belong to a model: the context is reached through model, repository and
	 * session before the derived Value is turned into a String.
	 */
	public String getId(EShape_aspect type) throws SdaiException {
		return getId(null,findEntityInstanceSdaiModel().getRepository().
			getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns the same attribute object whatever the type argument is.
	 */
	public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
		return d0$;
	}

	/**
	 * The slot indices 0 to 3 used here must match those in getAll. If the order changes in only
	 * one of the two methods, attributes are swapped when values are loaded or saved.
	 */
	protected void setAll(ComplexEntityValue v) throws SdaiException {
		// A null value resets every field: the two strings become null, the reference is released
		// through unset_instance, and the logical field becomes 0.
		if (v == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// Only entityValues[1] is read. The entity value for this type is expected at that
		// position of the complex value.
		a0 = v.entityValues[1].getString(0);
		a1 = v.entityValues[1].getString(1);
		// Passing this and a2$ lets getInstance resolve the reference with this instance and that
		// attribute as context.
		a2 = v.entityValues[1].getInstance(2,this,a2$);
		a3 = v.entityValues[1].getLogical(3);
	}

	/**
	 * Writes the same four fields, at the same indices that setAll reads. v must be non-null,
	 * unlike in setAll.
	 */
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		v.entityValues[1].setString(0,a0);
		v.entityValues[1].setString(1,a1);
		v.entityValues[1].setInstance(2,a2);
		v.entityValues[1].setLogical(3,a3);
	}

	/**
	 * Wr2 holds when exactly one representation has a used_representation of type
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS with 2 or 3 items. For example, a representation with 4
	 * items fails `4 <= 3` and is not selected.
	 */
	public int rApplied_areaWr2(SdaiContext context) throws SdaiException {
		// The representations are collected by the schema function for this shape aspect. Wr1
		// through Wr6 all start from this same list.
		Value reps = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		// The selection aggregate is created with the same type as the source, so the array check
		// below applies to both.
		Value selected = Value.alloc(reps).create();
		// getActualJavaType() equal to 11 skips filtering and leaves the selection unset, and that
		// state then decides what sizeOfExt returns.
		if (reps.getActualJavaType() != 11) {
			for(int i = 1;i<=reps.getMemberCount();i++)
			{
				Value rep = reps.getByIndex(i);
				// The branch is taken only when the combined logical evaluates to 2. Both size
				// bounds are tested against the items of used_representation, which is fetched
				// again for each test.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation",context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2),
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rep.getAttribute("used_representation",context).getAttribute("items",context))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rep.getAttribute("used_representation",context).getAttribute("items",context)),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,3)))).getLogical() == 2) {
					// A matching representation is added as is. A non-matching one is added only
					// when the source is declared as an array.
					selected.addMember(context,rep);
				} else if (reps.getDeclaredType() instanceof EArray_type) {
					rep.unset();
					selected.addMember(context,rep);
				}
			}
		} else {
			// An unset selection is passed to sizeOfExt, so the rule result depends on how
			// sizeOfExt treats an unset aggregate.
			selected.unset();
		}
		// The count of selected members is compared to 1, and the logical result of that
		// comparison is returned as an int.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}

	/**
	 * Wr5 needs exactly one parameterised shape representation that has exactly one item named
	 * "effective length" whose types include both MEASURE_REPRESENTATION_ITEM and
	 * LENGTH_MEASURE_WITH_UNIT. Its body matches rApplied_areaWr6 step for step.
	 */
	public int rApplied_areaWr5(SdaiContext context) throws SdaiException {
		Value reps = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value selected = Value.alloc(reps).create();
		if (reps.getActualJavaType() != 11) {
			for(int i = 1;i<=reps.getMemberCount();i++)
			{
				Value rep = reps.getByIndex(i);
				// The two required type names are rebuilt for every representation, before the
				// inner loop reads them.
				Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				typeNames.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"MEASURE_REPRESENTATION_ITEM")));
				typeNames.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LENGTH_MEASURE_WITH_UNIT")));
				// items is taken from the used_representation of the current representation, and
				// the inner loop filters it the same way the outer loop filters reps.
				Value items = rep.getAttribute("used_representation",context).getAttribute("items",context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for(int i0 = 1;i0<=items.getMemberCount();i0++)
					{
						Value item = items.getByIndex(i0);
						// Intersecting the two required names with the item's type set and asking
						// for size 2 requires both types to be present. An item with only
						// MEASURE_REPRESENTATION_ITEM gives an intersection of size 1 and is
						// skipped.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										item.getAttribute("name",context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"effective length")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
												typeNames,
												item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2))).getLogical() == 2) {
							matchingItems.addMember(context,item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context,item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation counts only if its type test passes and exactly one of its
				// items matched. With two "effective length" items it is not selected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation",context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) {
					selected.addMember(context,rep);
				} else if (reps.getDeclaredType() instanceof EArray_type) {
					rep.unset();
					selected.addMember(context,rep);
				}
			}
		} else {
			selected.unset();
		}
		// The outer count must equal 1: no such representation, or two of them, both make the rule
		// fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}

	/**
	 * Wr7 requires exactly one shape aspect relationship that references this instance as
	 * relating_shape_aspect and describes an applied area usage of a thread.
	 */
	public int rApplied_areaWr7(SdaiContext context) throws SdaiException {
		// usedIn gathers, into a bag, every SHAPE_ASPECT_RELATIONSHIP whose RELATING_SHAPE_ASPECT
		// attribute holds this instance.
		Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context,this),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
		Value selected = Value.alloc(usages).create();
		if (usages.getActualJavaType() != 11) {
			for(int i = 1;i<=usages.getMemberCount();i++)
			{
				Value usage = usages.getByIndex(i);
				// Each logical Value allocated here is the receiver of exactly one AND, OR or
				// equal call in the condition below, and is not reused across usages.
				Value outerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value innerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// The first part requires a SHAPE_DEFINING_RELATIONSHIP with description "applied
				// area usage".
				Value definingUsage = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_DEFINING_RELATIONSHIP")),
								usage.typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								usage.getAttribute("description",context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"applied area usage")));
				// The thread part is met either by a THREAD definition, or by an externally
				// defined feature definition whose item_id and source_id both match fixed strings.
				Value threadOr = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value isThread = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"THREAD")),
						usage.getAttribute("relating_shape_aspect",context).getAttribute("of_shape",context).getAttribute("definition",context).typeOfV(context));
				Value externalAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value itemIdAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value isExternalFeature = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"EXTERNALLY_DEFINED_FEATURE_DEFINITION")),
						usage.getAttribute("relating_shape_aspect",context).getAttribute("of_shape",context).getAttribute("definition",context).typeOfV(context));
				Value itemIdEqual = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// groupReference views the definition as a CExternally_defined_item so that
				// item_id can be read. This is also done for source in the next steps.
				Value featureDefinition = usage.getAttribute("relating_shape_aspect",context).getAttribute("of_shape",context).getAttribute("definition",context);
				Value itemIdCheck = itemIdAnd.AND(context,
						isExternalFeature,
						itemIdEqual.equal(context,
								featureDefinition.groupReference(context,CExternally_defined_item.class).getAttribute("item_id",context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"external thread")));
				Value sourceIdEqual = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value sourceDefinition = usage.getAttribute("relating_shape_aspect",context).getAttribute("of_shape",context).getAttribute("definition",context);
				// The full test is: defining usage AND (thread OR external thread) AND the
				// definition's description equals "partial area occurrence". Only a logical result
				// of 2 selects the usage.
				if (outerAnd.AND(context,
						innerAnd.AND(context,
								definingUsage,
								threadOr.OR(context,
										isThread,
										externalAnd.AND(context,
												itemIdCheck,
												sourceIdEqual.equal(context,
														sourceDefinition.groupReference(context,CExternally_defined_item.class).getAttribute("source",context).getAttribute("source_id",context),
														Value.alloc(ExpressTypes.STRING_TYPE).set(context,"external thread specification"))))),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								usage.getAttribute("relating_shape_aspect",context).getAttribute("of_shape",context).getAttribute("definition",context).getAttribute("description",context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"partial area occurrence"))).getLogical() == 2) {
					selected.addMember(context,usage);
				} else if (usages.getDeclaredType() instanceof EArray_type) {
					usage.unset();
					selected.addMember(context,usage);
				}
			}
		} else {
			selected.unset();
		}
		// As in the representation rules, the rule holds only when exactly one usage was selected.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}

	/**
	 * Wr1 holds when exactly one representation has a used_representation of type
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS, with no condition on its items.
	 */
	public int rApplied_areaWr1(SdaiContext context) throws SdaiException {
		Value reps = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value selected = Value.alloc(reps).create();
		if (reps.getActualJavaType() != 11) {
			for(int i = 1;i<=reps.getMemberCount();i++)
			{
				Value rep = reps.getByIndex(i);
				// Only the type test is applied here. The item-count and item-name conditions are
				// checked by the other Wr methods.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						rep.getAttribute("used_representation",context).typeOfV(context)).getLogical() == 2) {
					selected.addMember(context,rep);
				} else if (reps.getDeclaredType() instanceof EArray_type) {
					rep.unset();
					selected.addMember(context,rep);
				}
			}
		} else {
			selected.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}

	/**
	 * Wr6 has the same body as rApplied_areaWr5 and gives the same result for the same data. A
	 * change to one needs the same change in the other.
	 */
	public int rApplied_areaWr6(SdaiContext context) throws SdaiException {
		Value reps = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value selected = Value.alloc(reps).create();
		if (reps.getActualJavaType() != 11) {
			for(int i = 1;i<=reps.getMemberCount();i++)
			{
				Value rep = reps.getByIndex(i);
				Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				typeNames.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"MEASURE_REPRESENTATION_ITEM")));
				typeNames.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LENGTH_MEASURE_WITH_UNIT")));
				Value items = rep.getAttribute("used_representation",context).getAttribute("items",context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for(int i0 = 1;i0<=items.getMemberCount();i0++)
					{
						Value item = items.getByIndex(i0);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										item.getAttribute("name",context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"effective length")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,
												typeNames,
												item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2))).getLogical() == 2) {
							matchingItems.addMember(context,item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context,item);
						}
					}
				} else {
					matchingItems.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation",context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) {
					selected.addMember(context,rep);
				} else if (reps.getDeclaredType() instanceof EArray_type) {
					rep.unset();
					selected.addMember(context,rep);
				}
			}
		} else {
			selected.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}

	/**
	 * Wr4 needs exactly one parameterised shape representation that has exactly one PLACEMENT item
	 * named "orientation".
	 */
	public int rApplied_areaWr4(SdaiContext context) throws SdaiException {
		Value reps = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value selected = Value.alloc(reps).create();
		if (reps.getActualJavaType() != 11) {
			for(int i = 1;i<=reps.getMemberCount();i++)
			{
				Value rep = reps.getByIndex(i);
				Value items = rep.getAttribute("used_representation",context).getAttribute("items",context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for(int i0 = 1;i0<=items.getMemberCount();i0++)
					{
						Value item = items.getByIndex(i0);
						// An item matches only if its name is "orientation" and its type set
						// contains PLACEMENT. A PLACEMENT item with any other name does not count.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										item.getAttribute("name",context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"orientation")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc().addOrUnionOrConcatenate(context,
												Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PLACEMENT")),
										item.typeOfV(context))).getLogical() == 2) {
							matchingItems.addMember(context,item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context,item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// The representation is selected when the type test passes and exactly one of its
				// items matched.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation",context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2) {
					selected.addMember(context,rep);
				} else if (reps.getDeclaredType() instanceof EArray_type) {
					rep.unset();
					selected.addMember(context,rep);
				}
			}
		} else {
			selected.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}

	/**
	 * Wr3 holds when no parameterised shape representation has an item whose name is outside the
	 * three known names.
	 */
	public int rApplied_areaWr3(SdaiContext context) throws SdaiException {
		Value reps = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value selected = Value.alloc(reps).create();
		if (reps.getActualJavaType() != 11) {
			for(int i = 1;i<=reps.getMemberCount();i++)
			{
				Value rep = reps.getByIndex(i);
				// The names "orientation", "effective length" and "maximum length" are the only
				// item names allowed by this rule.
				Value knownNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				knownNames.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"orientation"));
				knownNames.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"effective length"));
				knownNames.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"maximum length"));
				Value items = rep.getAttribute("used_representation",context).getAttribute("items",context);
				Value unknownItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for(int i0 = 1;i0<=items.getMemberCount();i0++)
					{
						Value item = items.getByIndex(i0);
						// An item is kept when its name is not IN the known names. An item named
						// "width", for example, lands in unknownItems.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										item.getAttribute("name",context),
										knownNames)).getLogical() == 2) {
							unknownItems.addMember(context,item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							unknownItems.addMember(context,item);
						}
					}
				} else {
					unknownItems.unset();
				}
				// Any representation with at least one unknown item is selected, because the test
				// is size greater than 0.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								rep.getAttribute("used_representation",context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unknownItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical() == 2) {
					selected.addMember(context,rep);
				} else if (reps.getDeclaredType() instanceof EArray_type) {
					rep.unset();
					selected.addMember(context,rep);
				}
			}
		} else {
			selected.unset();
		}
		// Unlike the other rules, the count is taken with sizeOfExt0 and compared to 0. One
		// representation with a stray item is enough to make the rule fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
	}
}
