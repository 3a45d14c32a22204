/*
 * Implements the rectangular_closed_profile entity of the automotive design schema on an
 * SDAI-style runtime. It binds one shared entity definition at class load, copies its four stored
 * attribute fields to and from a ComplexEntityValue, and serves the derived id through a schema
 * function. It also evaluates eight where-rules, Wr1 to Wr8, each returning the int code of a
 * LOGICAL result. Wr2 to Wr8 follow one path: fetch this instance's property-definition
 * representations through FGet_shape_aspect_property_definition_representations, filter them (and
 * usually their items) in nested 1-based loops, and compare the size of what is kept with a fixed
 * bound. Wr1 instead follows attribute references from this instance and tests a type name.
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
 * The fields a0 to a3 written by setAll and getAll are not declared in this class and are
 * inherited. This class adds the static definition, the id access and the rule methods.
 */
public class CRectangular_closed_profile extends CShape_aspect implements ERectangular_closed_profile {
	/**
	 * One dictionary definition is shared by every instance. getInstanceType, usedinOf_shape and
	 * every Value.alloc(definition) wrapper below depend on the static block having set it.
	 */
	public static final CEntity_definition definition;
	/**
	 * Caches the Class object, so the static block looks the class up by name only while this is
	 * still null.
	 */
	static Class class$;

	static {
		Class var_class;
		// If the lookup fails, the ClassNotFoundException is rethrown as NoClassDefFoundError.
		// Class initialization then aborts instead of continuing with definition unset.
		if (class$ == null) {
			try {
				var_class = Class.
					forName("quarafen.SAutomotive_design.CRectangular_closed_profile");
			} catch (ClassNotFoundException var_not_found) {
				throw new NoClassDefFoundError(var_not_found.getMessage());
			}
			class$ = var_class;
		} else {
			var_class = class$;
		}
		// Binds the definition to this class inside the schema object SAutomotive_design.ss. It
		// runs last, after class$ holds the Class object it needs.
		definition = initEntityDefinition(var_class, SAutomotive_design.ss);
	}
	/**
	 * Returns the static definition, the same object for every instance of this class.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Forwards both entities to the superclass unchanged. This class adds no reference handling of
	 * its own.
	 */
	protected void changeReferences(InverseEntity owning_entity,
		InverseEntity new_entity) throws SdaiException {
		super.changeReferences(owning_entity,new_entity);
	}

	/**
	 * The shape_aspect argument is never read. The work is delegated to makeUsedin on
	 * product_definition_shape, with this entity's definition and the a2$ attribute descriptor,
	 * filling result from model. The int returned is whatever makeUsedin returns.
	 */
	public static int usedinOf_shape(EShape_aspect shape_aspect,
		EProduct_definition_shape product_definition_shape, ASdaiModel model, AEntity result) throws SdaiException {
		return ((CEntity)product_definition_shape).makeUsedin(definition,
			a2$,model,result);
	}

	// id is derived, so testing it is not available
	public boolean testId(EShape_aspect shape_aspect) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Wraps this instance in a Value typed by definition and evaluates the schema function
	 * FGet_id_value on it. The shape_aspect argument only selects this overload and is not read.
	 */
	public Value getId(EShape_aspect shape_aspect, SdaiContext context)
		throws SdaiException {
		return new FGet_id_value().run(context,Value.alloc(definition).set(context,this));
	}

	/**
	 * Obtains the context by walking from the instance's model to its repository, session and
	 * SdaiContext. It passes null as the selector, which the two-argument form ignores, and
	 * converts the returned Value to a String.
	 */
	public String getId(EShape_aspect shape_aspect) throws SdaiException {
		return getId(null,
			findEntityInstanceSdaiModel().getRepository().getSession().
			getSdaiContext()).getString();
	}

	/**
	 * Ignores its argument and returns d0$ in every case, so null is an accepted argument.
	 */
	public static EAttribute attributeId(EShape_aspect ex)
		throws SdaiException {
		return d0$;
	}

	/**
	 * Reads all four attributes from slot 1 of arg.entityValues, at positions 0 to 3 in the order
	 * getAll writes them. A null arg clears the fields instead of reading.
	 */
	protected void setAll(ComplexEntityValue arg) throws SdaiException {
		if (arg == null) {
			a0 = null;
			a1 = null;
			// The instance reference is cleared through unset_instance rather than by assigning
			// null, unlike the two string fields.
			a2 = unset_instance(a2);
			// In this class, 0 is the value the logical field holds once cleared.
			a3 = 0;
			return;
		}
		a0 = arg.entityValues[1].getString(0);
		a1 = arg.entityValues[1].getString(1);
		// Unlike the string and logical reads, the instance read also passes this and the a2$
		// descriptor along with the position.
		a2 = arg.entityValues[1].getInstance(2, this, a2$);
		a3 = arg.entityValues[1].getLogical(3);
	}

	/**
	 * Writes the same fields to the same slot and positions that setAll reads, so getAll followed
	 * by setAll on the same value restores them. arg must already have an entityValues entry at
	 * index 1.
	 */
	protected void getAll(ComplexEntityValue arg) throws SdaiException {
		arg.entityValues[1].setString(0,a0);
		arg.entityValues[1].setString(1,a1);
		arg.entityValues[1].setInstance(2,a2);
		arg.entityValues[1].setLogical(3,a3);
	}
	/**
	 * Wr2: keeps the representations whose used_representation has the parameterized shape
	 * representation type and yields whether exactly one is kept.
	 */
	public int rRectangular_closed_profileWr2(SdaiContext context) throws SdaiException {
		// Every rule except Wr1 starts by evaluating this schema function on a Value that wraps
		// this instance.
		Value shape_aspect_property_definition_representations = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		// The result aggregate is allocated from the source Value and filled in the loop below.
		Value sapdr = Value.alloc(shape_aspect_property_definition_representations).create();
		// When the source's actual Java type is 11, the loop is skipped and the result is unset
		// rather than filled.
		if (shape_aspect_property_definition_representations.getActualJavaType() != 11) {
		// Members are indexed from 1 through getMemberCount inclusive.
		for (int i1 = 1;i1 <= shape_aspect_property_definition_representations.getMemberCount();i1++) {
			Value apdr = shape_aspect_property_definition_representations.getByIndex(i1);
			// Concatenates a schema-prefix string with the entity name and tests whether the
			// result is among the type names of used_representation.
			Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),apdr.getAttribute("used_representation",context).typeOfV(context));
			// Only logical code 2 keeps the member; any other code leaves it out.
			if (test_expr.getLogical() == 2) {
				sapdr.addMember(context,apdr);
			}
			else if (shape_aspect_property_definition_representations.getDeclaredType() instanceof EArray_type) {
				apdr.unset();
				sapdr.addMember(context,apdr);
			}
		} // internal FOR
		}
		else sapdr.unset();
		// Compares sizeOfExt of the filtered aggregate with 1, wraps the comparison in a LOGICAL
		// value and returns its code. Example: two matching representations give size 2, so the
		// equality fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,sapdr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}
	/**
	 * Wr8 applies two separate filters to the representations and requires each to keep at most
	 * one.
	 */
	public int rRectangular_closed_profileWr8(SdaiContext context) throws SdaiException {
		Value shape_aspect_property_definition_representations = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		// The first filter keeps parameterized shape representations that have exactly one item
		// named corner radius.
		Value sapdr_without_exclusively_corner_radius_parameter = Value.alloc(shape_aspect_property_definition_representations).create();
		if (shape_aspect_property_definition_representations.getActualJavaType() != 11) {
		for (int i3 = 1;i3 <= shape_aspect_property_definition_representations.getMemberCount();i3++) {
			Value apdr = shape_aspect_property_definition_representations.getByIndex(i3);
			Value items = apdr.getAttribute("used_representation",context).getAttribute("items",context);
			Value shape_items = Value.alloc(items).create();
			if (items.getActualJavaType() != 11) {
			for (int i2 = 1;i2 <= items.getMemberCount();i2++) {
				Value item = items.getByIndex(i2);
				// An item qualifies by name alone here; its type is not checked.
				Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,item.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"corner radius"));
				if (test_expr.getLogical() == 2) {
					shape_items.addMember(context,item);
				}
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					shape_items.addMember(context,item);
				}
			} // internal FOR
			}
			else shape_items.unset();
			// A representation passes only if both parts hold: used_representation has the
			// parameterized type, and exactly one of its items is named corner radius.
			Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),apdr.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_items),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)));
			if (test_expr.getLogical() == 2) {
				sapdr_without_exclusively_corner_radius_parameter.addMember(context,apdr);
			}
			else if (shape_aspect_property_definition_representations.getDeclaredType() instanceof EArray_type) {
				apdr.unset();
				sapdr_without_exclusively_corner_radius_parameter.addMember(context,apdr);
			}
		} // internal FOR
		}
		else sapdr_without_exclusively_corner_radius_parameter.unset();
		// The second filter starts from its own call to the schema function rather than reusing
		// the first list.
		Value shape_aspect_property_definition_representations1 = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value sapdr = Value.alloc(shape_aspect_property_definition_representations1).create();
		if (shape_aspect_property_definition_representations1.getActualJavaType() != 11) {
		for (int i5 = 1;i5 <= shape_aspect_property_definition_representations1.getMemberCount();i5++) {
			Value apdr1 = shape_aspect_property_definition_representations1.getByIndex(i5);
			// The two-name list is rebuilt for every representation. Its entries are the qualified
			// names MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT.
			Value represented_parameter_class_names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			represented_parameter_class_names.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"MEASURE_REPRESENTATION_ITEM")));
			represented_parameter_class_names.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LENGTH_MEASURE_WITH_UNIT")));
			Value items = apdr1.getAttribute("used_representation",context).getAttribute("items",context);
			Value shape_items = Value.alloc(items).create();
			if (items.getActualJavaType() != 11) {
			for (int i4 = 1;i4 <= items.getMemberCount();i4++) {
				Value item1 = items.getByIndex(i4);
				// Intersecting the two-name list with the item's type names gives size 2 only when
				// the item has both types. Example: an item with just one of them gives 1 and is
				// dropped. No name test applies in this filter.
				Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,represented_parameter_class_names,item1.typeOfV(context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2));
				if (test_expr.getLogical() == 2) {
					shape_items.addMember(context,item1);
				}
				else if (items.getDeclaredType() instanceof EArray_type) {
					item1.unset();
					shape_items.addMember(context,item1);
				}
			} // internal FOR
			}
			else shape_items.unset();
			// Same acceptance test as the first filter, now counting items that carry both measure
			// types.
			Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),apdr1.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_items),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)));
			if (test_expr.getLogical() == 2) {
				sapdr.addMember(context,apdr1);
			}
			else if (shape_aspect_property_definition_representations1.getDeclaredType() instanceof EArray_type) {
				apdr1.unset();
				sapdr.addMember(context,apdr1);
			}
		} // internal FOR
		}
		else sapdr.unset();
		// Both counts use sizeOf and must each be at most 1 for the AND to hold. Example: counts 1
		// and 0 pass, while counts 2 and 0 fail on the first comparison.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sapdr_without_exclusively_corner_radius_parameter),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sapdr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
	}
	/**
	 * Wr1 follows of_shape to its property definition's definition attribute and tests whether
	 * FEATURE_COMPONENT_DEFINITION is among that value's type names. Both attribute descriptors
	 * are looked up with null selectors, and no representation list is fetched.
	 */
	public int rRectangular_closed_profileWr1(SdaiContext context) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"FEATURE_COMPONENT_DEFINITION")),Value.alloc(definition).set(context,this).getAttribute(CShape_aspect.attributeOf_shape(null),context).getAttribute(CProperty_definition.attributeDefinition(null),context).typeOfV(context))).getLogical();
	}
	/**
	 * Wr4 requires that no parameterized shape representation carry an item whose name falls
	 * outside four allowed names.
	 */
	public int rRectangular_closed_profileWr4(SdaiContext context) throws SdaiException {
		Value shape_aspect_property_definition_representations = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value sapdr = Value.alloc(shape_aspect_property_definition_representations).create();
		if (shape_aspect_property_definition_representations.getActualJavaType() != 11) {
		for (int i2 = 1;i2 <= shape_aspect_property_definition_representations.getMemberCount();i2++) {
			Value apdr = shape_aspect_property_definition_representations.getByIndex(i2);
			// The allowed-name list of orientation, length, width and corner radius is rebuilt for
			// each representation.
			Value property_name_list = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			property_name_list.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"orientation"));
			property_name_list.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"length"));
			property_name_list.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"width"));
			property_name_list.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"corner radius"));
			Value items = apdr.getAttribute("used_representation",context).getAttribute("items",context);
			Value shape_items = Value.alloc(items).create();
			if (items.getActualJavaType() != 11) {
			for (int i1 = 1;i1 <= items.getMemberCount();i1++) {
				Value item = items.getByIndex(i1);
				// NOT IN keeps the items whose name is absent from the list. Example: an item
				// named depth gives code 2 and is kept, while one named width is dropped.
				Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,item.getAttribute("name",context),property_name_list));
				if (test_expr.getLogical() == 2) {
					shape_items.addMember(context,item);
				}
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					shape_items.addMember(context,item);
				}
			} // internal FOR
			}
			else shape_items.unset();
			// A representation counts when it has the parameterized type and at least one
			// disallowed item, since the item count only has to exceed 0.
			Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),apdr.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_items),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)));
			if (test_expr.getLogical() == 2) {
				sapdr.addMember(context,apdr);
			}
			else if (shape_aspect_property_definition_representations.getDeclaredType() instanceof EArray_type) {
				apdr.unset();
				sapdr.addMember(context,apdr);
			}
		} // internal FOR
		}
		else sapdr.unset();
		// This rule uses sizeOfExt0 and requires the count to equal 0. With the depth item above,
		// the count becomes 1 and the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,sapdr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
	}
	/**
	 * Wr5 requires exactly one parameterized shape representation holding exactly one item that is
	 * a PLACEMENT named orientation.
	 */
	public int rRectangular_closed_profileWr5(SdaiContext context) throws SdaiException {
		Value shape_aspect_property_definition_representations = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value sapdr = Value.alloc(shape_aspect_property_definition_representations).create();
		if (shape_aspect_property_definition_representations.getActualJavaType() != 11) {
		for (int i2 = 1;i2 <= shape_aspect_property_definition_representations.getMemberCount();i2++) {
			Value apdr = shape_aspect_property_definition_representations.getByIndex(i2);
			Value items = apdr.getAttribute("used_representation",context).getAttribute("items",context);
			Value shape_items = Value.alloc(items).create();
			if (items.getActualJavaType() != 11) {
			for (int i1 = 1;i1 <= items.getMemberCount();i1++) {
				Value item = items.getByIndex(i1);
				// AND keeps an item only when both the PLACEMENT type test and the orientation
				// name test give code 2.
				Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PLACEMENT")),item.typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,item.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"orientation")));
				if (test_expr.getLogical() == 2) {
					shape_items.addMember(context,item);
				}
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					shape_items.addMember(context,item);
				}
			} // internal FOR
			}
			else shape_items.unset();
			// Example: a representation with two orientation placements gives an item count of 2,
			// so it is not counted toward the single representation required.
			Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),apdr.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_items),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)));
			if (test_expr.getLogical() == 2) {
				sapdr.addMember(context,apdr);
			}
			else if (shape_aspect_property_definition_representations.getDeclaredType() instanceof EArray_type) {
				apdr.unset();
				sapdr.addMember(context,apdr);
			}
		} // internal FOR
		}
		else sapdr.unset();
		// As in Wr2, the kept representations are counted with sizeOfExt and must number exactly
		// 1.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,sapdr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}
	/**
	 * Wr6 requires exactly one parameterized shape representation holding exactly one item named
	 * width that has both measure types.
	 */
	public int rRectangular_closed_profileWr6(SdaiContext context) throws SdaiException {
		Value shape_aspect_property_definition_representations = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value sapdr = Value.alloc(shape_aspect_property_definition_representations).create();
		if (shape_aspect_property_definition_representations.getActualJavaType() != 11) {
		for (int i3 = 1;i3 <= shape_aspect_property_definition_representations.getMemberCount();i3++) {
			Value apdr = shape_aspect_property_definition_representations.getByIndex(i3);
			// Rebuilt per representation, as in Wr8; it holds the same two qualified measure type
			// names.
			Value represented_parameter_class_names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			represented_parameter_class_names.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"MEASURE_REPRESENTATION_ITEM")));
			represented_parameter_class_names.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LENGTH_MEASURE_WITH_UNIT")));
			Value items = apdr.getAttribute("used_representation",context).getAttribute("items",context);
			Value shape_items = Value.alloc(items).create();
			if (items.getActualJavaType() != 11) {
			for (int i2 = 1;i2 <= items.getMemberCount();i2++) {
				Value item = items.getByIndex(i2);
				// Both parts must hold: the type intersection must have size 2, and the name must
				// equal width. Example: a width item typed only as MEASURE_REPRESENTATION_ITEM
				// gives intersection size 1 and is dropped.
				Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,represented_parameter_class_names,item.typeOfV(context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,item.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"width")));
				if (test_expr.getLogical() == 2) {
					shape_items.addMember(context,item);
				}
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					shape_items.addMember(context,item);
				}
			} // internal FOR
			}
			else shape_items.unset();
			// A representation is counted when it has the parameterized type and exactly one
			// qualifying width item.
			Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),apdr.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_items),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)));
			if (test_expr.getLogical() == 2) {
				sapdr.addMember(context,apdr);
			}
			else if (shape_aspect_property_definition_representations.getDeclaredType() instanceof EArray_type) {
				apdr.unset();
				sapdr.addMember(context,apdr);
			}
		} // internal FOR
		}
		else sapdr.unset();
		// The rule holds only when sizeOfExt of the kept representations equals 1.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,sapdr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}
	/**
	 * Wr3 requires exactly one parameterized shape representation whose item count lies between 3
	 * and 4 inclusive. Items are counted but not filtered.
	 */
	public int rRectangular_closed_profileWr3(SdaiContext context) throws SdaiException {
		Value shape_aspect_property_definition_representations = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value sapdr = Value.alloc(shape_aspect_property_definition_representations).create();
		if (shape_aspect_property_definition_representations.getActualJavaType() != 11) {
		for (int i1 = 1;i1 <= shape_aspect_property_definition_representations.getMemberCount();i1++) {
			Value apdr = shape_aspect_property_definition_representations.getByIndex(i1);
			// The items aggregate is read twice and sized with sizeOf for the two bounds. Example:
			// 5 items give 3 <= 5 true but 5 <= 4 false, so the AND rejects that representation.
			Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),apdr.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,3),Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(apdr.getAttribute("used_representation",context).getAttribute("items",context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(apdr.getAttribute("used_representation",context).getAttribute("items",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,4))));
			if (test_expr.getLogical() == 2) {
				sapdr.addMember(context,apdr);
			}
			else if (shape_aspect_property_definition_representations.getDeclaredType() instanceof EArray_type) {
				apdr.unset();
				sapdr.addMember(context,apdr);
			}
		} // internal FOR
		}
		else sapdr.unset();
		// Exactly one representation may satisfy both the type test and the item-count range.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,sapdr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}
	/**
	 * Wr7 follows Wr6 step for step but matches items named length instead of width.
	 */
	public int rRectangular_closed_profileWr7(SdaiContext context) throws SdaiException {
		Value shape_aspect_property_definition_representations = new FGet_shape_aspect_property_definition_representations().run(context,Value.alloc(definition).set(context,this));
		Value sapdr = Value.alloc(shape_aspect_property_definition_representations).create();
		if (shape_aspect_property_definition_representations.getActualJavaType() != 11) {
		for (int i4 = 1;i4 <= shape_aspect_property_definition_representations.getMemberCount();i4++) {
			Value apdr = shape_aspect_property_definition_representations.getByIndex(i4);
			// Rebuilt per representation, holding the same two qualified measure type names as Wr6
			// and Wr8.
			Value represented_parameter_class_names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			represented_parameter_class_names.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"MEASURE_REPRESENTATION_ITEM")));
			represented_parameter_class_names.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LENGTH_MEASURE_WITH_UNIT")));
			Value items = apdr.getAttribute("used_representation",context).getAttribute("items",context);
			Value shape_items = Value.alloc(items).create();
			if (items.getActualJavaType() != 11) {
			for (int i3 = 1;i3 <= items.getMemberCount();i3++) {
				Value item = items.getByIndex(i3);
				// An item is kept only when it has both measure types and its name equals length.
				// An item with the right types but another name is dropped.
				Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,represented_parameter_class_names,item.typeOfV(context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,item.getAttribute("name",context),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"length")));
				if (test_expr.getLogical() == 2) {
					shape_items.addMember(context,item);
				}
				else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					shape_items.addMember(context,item);
				}
			} // internal FOR
			}
			else shape_items.unset();
			// A representation counts when it has the parameterized type and exactly one length
			// item. Example: two such items give size 2, so it is not counted.
			Value test_expr = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),apdr.getAttribute("used_representation",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_items),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)));
			if (test_expr.getLogical() == 2) {
				sapdr.addMember(context,apdr);
			}
			else if (shape_aspect_property_definition_representations.getDeclaredType() instanceof EArray_type) {
				apdr.unset();
				sapdr.addMember(context,apdr);
			}
		} // internal FOR
		}
		else sapdr.unset();
		// The final count over all kept representations must be exactly 1 for the rule to hold.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,sapdr),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical();
	}

}
