/*
 * Binds the entity definition for this shape aspect subtype, copies its four attribute slots to
 * and from an entity value, and evaluates eight domain rules over the representations attached to
 * the instance. The static initializer resolves the definition once per class load, and
 * getInstanceType, usedinOf_shape and every rule method read that shared field. setAll and getAll
 * must use the same slot order. Most rule methods call
 * FGet_shape_aspect_property_definition_representations on this instance, filter the returned
 * aggregate into a new one, and compare the filtered size with a fixed count, returning the int
 * logical of that comparison.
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

public class CPartial_circular_profile extends CShape_aspect implements EPartial_circular_profile {

	/**
	 * Shared by every instance and assigned once in the static block; the rule methods wrap this
	 * with each instance to pass it as a typed Value.
	 */
	public static final CEntity_definition definition;
	/**
	 * Holds the resolved Class after the first lookup, so the static block only calls
	 * Class.forName when this is still null.
	 */
	static Class definitionClass;
	static { 
		Class classType = definitionClass;
		if (classType == null)
			try {
				classType = definitionClass = Class.forName("quarafen.SAutomotive_design.CPartial_circular_profile");
			} catch (ClassNotFoundException e) { 
				// A missing class is turned into an Error, so class initialization fails outright
				// instead of leaving definition null.
				throw new java.lang.NoClassDefFoundError(e.getMessage()); 
			}
		// Must run after classType is resolved, because initEntityDefinition builds the definition
		// from that Class object.
		definition = initEntityDefinition(classType, SAutomotive_design.ss);
	}

	/**
	 * Returns the class-wide definition, so every instance reports the same entity type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only delegates to the supertype, because this subtype adds no reference handling of its own.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity nova)  throws SdaiException {
		super.changeReferences(old, nova);
	}

	/**
	 * The shapeAspect argument is not used. The search runs from the product definition shape
	 * through makeUsedin with this class's definition and a2$, fills result, and returns whatever
	 * int makeUsedin reports.
	 */
	public static int usedinOf_shape(EShape_aspect shapeAspect,EProduct_definition_shape productDefinitionShape,ASdaiModel domain,AEntity result)  throws SdaiException {
		return ((CEntity)productDefinitionShape).makeUsedin(definition,a2$,domain,result);
	}

	/**
	 * Always throws, whatever the argument, so the id of this entity can only be read through
	 * getId.
	 */
	public boolean testId(EShape_aspect shapeAspect)  throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * The id is computed rather than stored: this instance is wrapped as a Value of this entity
	 * type and passed to FGet_id_value. The shapeAspect argument is ignored.
	 */
	public Value getId(EShape_aspect shapeAspect,SdaiContext _context)  throws SdaiException {
		return new quarafen.SAutomotive_design.FGet_id_value().run(_context,Value.alloc(definition).set(_context, this));
	}

	/**
	 * Obtains the context through model, repository and session, so the instance must belong to a
	 * model before this is called; it then delegates to the context-taking getId and converts the
	 * result to a String.
	 */
	public String getId(EShape_aspect shapeAspect)  throws SdaiException {
		return getId(null,(findEntityInstanceSdaiModel().
			getRepository().getSession().getSdaiContext())).getString();
	}

	/**
	 * Returns d0$ for every argument.
	 */
	public static EAttribute attributeId(EShape_aspect shapeAspect) throws SdaiException { return d0$; }
	protected void setAll(ComplexEntityValue ci) throws SdaiException {
		// Set all local and inherited attributes from the STEP Part 21 entity instance
		if (ci == null) {
			// A null value resets the slots: a0 and a1 become null, a3 becomes 0, and a2 is
			// cleared through unset_instance instead of being overwritten directly.
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// Reads slots 0 to 3 of entityValues[1] in the same order in which getAll writes them, so
		// changing one method requires changing the other.
		a0 = ci.entityValues[1].getString(0);
		a1 = ci.entityValues[1].getString(1);
		// The reference slot is read with getInstance, which takes this instance and a2$ along
		// with the slot index, unlike the plain string and logical reads.
		a2 = ci.entityValues[1].getInstance(2, this, a2$); 
		a3 = ci.entityValues[1].getLogical(3);
		
	}

	/**
	 * Writes a0 to a3 into slots 0 to 3 of entityValues[1], mirroring setAll slot for slot.
	 */
	protected void getAll(ComplexEntityValue ci) throws SdaiException {
		// Get all local and inherited attributes for the STEP Part 21 entitiy instance
		ci.entityValues[1].setString(0, a0);
		ci.entityValues[1].setString(1, a1);
		ci.entityValues[1].setInstance(2, a2);
		ci.entityValues[1].setLogical(3, a3);
		
	}

	// Exactly one parameterised representation holds exactly one length measure named 'radius'
	public int rPartial_circular_profileWr6(SdaiContext _context) throws SdaiException {
		Value sdai_select_value;
		// temp_vl is reused: first as the per-item test inside the inner loop, then as the final
		// result.
		Value temp_vl = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value val_vl1;
		Value val_vl2;
		// Every rule except Wr1 begins by fetching the property definition representations of this
		// instance through the same function call.
		Value aggr_vl374 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		// aggr_vl375 is created with the same aggregate kind as the source and collects only the
		// representations that pass the test below.
		Value aggr_vl375 = Value.alloc(aggr_vl374).create();
		// The loop runs only when the source has the actual Java type checked here; otherwise the
		// else branch unsets the filtered aggregate.
		if ( aggr_vl374.getActualJavaType() != 11 ) 
			for (  int loop_var_374_idx376 = 1; loop_var_374_idx376 <= aggr_vl374.getMemberCount(); loop_var_374_idx376++) {
			val_vl1 = aggr_vl374.getByIndex( loop_var_374_idx376);
			// Rebuilt on every outer iteration: a two-member aggregate of qualified type names
			// that an item must carry both of.
			val_vl2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			val_vl2.addMember(_context,Value.alloc().addOrUnionOrConcatenate(_context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"MEASURE_REPRESENTATION_ITEM")));
			val_vl2.addMember(_context,Value.alloc().addOrUnionOrConcatenate(_context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"LENGTH_MEASURE_WITH_UNIT")));
			// The items of the representation used by the current member are filtered into
			// aggr_vl8, which starts as an aggregate of the same kind as items.
			Value items_vl = val_vl1.getAttribute("used_representation",_context).getAttribute("items",_context);
			Value aggr_vl8 = Value.alloc(items_vl).create();
			if ( items_vl.getActualJavaType() != 11 ) 
				for (  int loop_var_8_idx412 = 1; loop_var_8_idx412 <= items_vl.getMemberCount(); loop_var_8_idx412++) {
				sdai_select_value = items_vl.getByIndex( loop_var_8_idx412);
				// An item matches when its name equals radius and the intersection of the two
				// required type names with the item's type names has size 2. For example, an item
				// typed as both MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT gives
				// size 2 and matches; one typed only as MEASURE_REPRESENTATION_ITEM gives size 1
				// and does not.
				temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
					_context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
						sdai_select_value.getAttribute("name",_context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"radius")),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context,
							val_vl2,
							sdai_select_value.typeOfV(_context))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,2))));
				// Only a logical result equal to 2 adds the item; any other result falls through
				// to the array case.
				if (temp_vl.getLogical() == 2) {
					aggr_vl8.addMember(_context,sdai_select_value);
				}
				else {
					// For an array source, a non-matching item is unset and still appended, so the
					// filtered aggregate keeps the source's positions.
					if (items_vl.getDeclaredType() instanceof EArray_type) {
						sdai_select_value.unset();
						aggr_vl8.addMember(_context,sdai_select_value);
					}
				}
			}
			else {
				aggr_vl8.unset();
			}
			// A representation is kept only if its used representation has
			// SHAPE_REPRESENTATION_WITH_PARAMETERS among its types and exactly one of its items
			// matched. Two matching radius items on one representation therefore reject that
			// representation.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND( _context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
						Value.alloc().addOrUnionOrConcatenate(_context,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
							val_vl1.getAttribute("used_representation",_context).typeOfV(_context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggr_vl8),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical() == 2) {
				aggr_vl375.addMember(_context,val_vl1);
			}
			else {
				// This applies the same array rule as the inner loop: a rejected representation is
				// unset but keeps its place.
				if (aggr_vl374.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl375.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl375.unset();
		}
		// The rule compares the extended size of the kept representations with 1. With no kept
		// representations, or with two, the comparison fails.
		temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,
			aggr_vl375),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)));
		return temp_vl.getLogical();
	}

	// Exactly one parameterised representation holds exactly one placement named 'orientation'
	public int rPartial_circular_profileWr5(SdaiContext _context) throws SdaiException {
		Value sdai_select_value;
		Value temp_vl = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value val_vl1;
		Value val_vl2;
		Value aggr_vl374 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		Value aggr_vl375 = Value.alloc(aggr_vl374).create();
		if ( aggr_vl374.getActualJavaType() != 11 ) 
			for (  int loop_var_374_idx376 = 1; loop_var_374_idx376 <= aggr_vl374.getMemberCount(); loop_var_374_idx376++) {
			val_vl1 = aggr_vl374.getByIndex( loop_var_374_idx376);
			// Unlike Wr6, the items of the used representation are read directly into val_vl2,
			// with no type list built first.
			val_vl2 = val_vl1.getAttribute("used_representation",_context).getAttribute("items",_context);
			Value aggr_vl8 = Value.alloc(val_vl2).create();
			if ( val_vl2.getActualJavaType() != 11 ) 
				for (  int loop_var_8_idx412 = 1; loop_var_8_idx412 <= val_vl2.getMemberCount(); loop_var_8_idx412++) {
				sdai_select_value = val_vl2.getByIndex( loop_var_8_idx412);
				// An item matches when PLACEMENT is among its type names and its name equals
				// orientation. A placement with any other name does not count.
				temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
					_context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
						Value.alloc().addOrUnionOrConcatenate(_context,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PLACEMENT")),
						sdai_select_value.typeOfV(_context)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
						sdai_select_value.getAttribute("name",_context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"orientation"))));
				if (temp_vl.getLogical() == 2) {
					aggr_vl8.addMember(_context,sdai_select_value);
				}
				else {
					if (val_vl2.getDeclaredType() instanceof EArray_type) {
						sdai_select_value.unset();
						aggr_vl8.addMember(_context,sdai_select_value);
					}
				}
			}
			else {
				aggr_vl8.unset();
			}
			// The representation is kept when it has the parameterised type and exactly one item
			// matched; the method result then requires exactly one kept representation.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND( _context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
						Value.alloc().addOrUnionOrConcatenate(_context,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
							val_vl1.getAttribute("used_representation",_context).typeOfV(_context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggr_vl8),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical() == 2) {
				aggr_vl375.addMember(_context,val_vl1);
			}
			else {
				if (aggr_vl374.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl375.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl375.unset();
		}
		temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,
			aggr_vl375),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)));
		return temp_vl.getLogical();
	}

	// At most one planar representation, and every planar representation is named 'profile limit'
	public int rPartial_circular_profileWr8(SdaiContext _context) throws SdaiException {
		Value temp_vl = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value val_vl1;
		Value aggr_vl374 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		// First pass: collects every representation whose used representation has
		// PLANAR_SHAPE_REPRESENTATION among its types.
		Value aggr_vl375 = Value.alloc(aggr_vl374).create();
		if ( aggr_vl374.getActualJavaType() != 11 ) 
			for (  int loop_var_374_idx376 = 1; loop_var_374_idx376 <= aggr_vl374.getMemberCount(); loop_var_374_idx376++) {
			val_vl1 = aggr_vl374.getByIndex( loop_var_374_idx376);
			temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
				Value.alloc().addOrUnionOrConcatenate(_context,
					Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
					Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PLANAR_SHAPE_REPRESENTATION")),
				val_vl1.getAttribute("used_representation",_context).typeOfV(_context)));
			if (temp_vl.getLogical() == 2) {
				aggr_vl375.addMember(_context,val_vl1);
			}
			else {
				if (aggr_vl374.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl375.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl375.unset();
		}
		// Second pass: fetches the representations again and applies the same planar type filter
		// into aggr_vl415. Its size is compared with the third pass below.
		Value aggr_vl414 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		Value aggr_vl415 = Value.alloc(aggr_vl414).create();
		if ( aggr_vl414.getActualJavaType() != 11 ) 
			for (  int loop_var_414_idx416 = 1; loop_var_414_idx416 <= aggr_vl414.getMemberCount(); loop_var_414_idx416++) {
			val_vl1 = aggr_vl414.getByIndex( loop_var_414_idx416);
			temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
				Value.alloc().addOrUnionOrConcatenate(_context,
					Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
					Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PLANAR_SHAPE_REPRESENTATION")),
				val_vl1.getAttribute("used_representation",_context).typeOfV(_context)));
			if (temp_vl.getLogical() == 2) {
				aggr_vl415.addMember(_context,val_vl1);
			}
			else {
				if (aggr_vl414.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl415.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl415.unset();
		}
		// Third pass: keeps only the planar representations whose used representation is also
		// named profile limit.
		Value aggr_vl426 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		Value aggr_vl427 = Value.alloc(aggr_vl426).create();
		if ( aggr_vl426.getActualJavaType() != 11 ) 
			for (  int loop_var_426_idx428 = 1; loop_var_426_idx428 <= aggr_vl426.getMemberCount(); loop_var_426_idx428++) {
			val_vl1 = aggr_vl426.getByIndex( loop_var_426_idx428);
			// Both conditions are combined with AND, so a planar representation with any other
			// name is dropped here while still being counted in the second pass.
			temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
				_context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
					Value.alloc().addOrUnionOrConcatenate(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PLANAR_SHAPE_REPRESENTATION")),
					val_vl1.getAttribute("used_representation",_context).typeOfV(_context)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
					val_vl1.getAttribute("used_representation",_context).getAttribute("name",_context),
					Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"profile limit"))));
			if (temp_vl.getLogical() == 2) {
				aggr_vl427.addMember(_context,val_vl1);
			}
			else {
				if (aggr_vl426.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl427.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl427.unset();
		}
		// Example: one planar representation named profile limit gives sizes 1, 1 and 1, so both
		// tests hold. Two such representations give 2, which fails the first test. One planar
		// representation with another name gives 1 against 0, which fails the second test.
		temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
			_context,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(_context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggr_vl375),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggr_vl415),
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggr_vl427))));
		return temp_vl.getLogical();
	}

	// Exactly one representation of type shape_representation_with_parameters
	public int rPartial_circular_profileWr2(SdaiContext _context) throws SdaiException {
		Value temp_vl = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value val_vl1;
		Value aggr_vl374 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		Value aggr_vl375 = Value.alloc(aggr_vl374).create();
		if ( aggr_vl374.getActualJavaType() != 11 ) 
			for (  int loop_var_374_idx376 = 1; loop_var_374_idx376 <= aggr_vl374.getMemberCount(); loop_var_374_idx376++) {
			val_vl1 = aggr_vl374.getByIndex( loop_var_374_idx376);
			// Only the type of the used representation is tested here; its items are not
			// inspected.
			temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
				Value.alloc().addOrUnionOrConcatenate(_context,
					Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
					Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
				val_vl1.getAttribute("used_representation",_context).typeOfV(_context)));
			if (temp_vl.getLogical() == 2) {
				aggr_vl375.addMember(_context,val_vl1);
			}
			else {
				if (aggr_vl374.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl375.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl375.unset();
		}
		// Holds only when exactly one of the fetched representations is parameterised; none, or
		// two, fail.
		temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,
			aggr_vl375),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)));
		return temp_vl.getLogical();
	}

	// Exactly one parameterised representation whose items all carry one of the allowed names
	public int rPartial_circular_profileWr4(SdaiContext _context) throws SdaiException {
		Value sdai_select_value;
		Value temp_vl = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value val_vl1;
		Value val_vl2;
		Value aggr_vl374 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		Value aggr_vl375 = Value.alloc(aggr_vl374).create();
		if ( aggr_vl374.getActualJavaType() != 11 ) 
			for (  int loop_var_374_idx376 = 1; loop_var_374_idx376 <= aggr_vl374.getMemberCount(); loop_var_374_idx376++) {
			val_vl1 = aggr_vl374.getByIndex( loop_var_374_idx376);
			// Holds the three item names the rule permits, rebuilt for each representation.
			val_vl2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			val_vl2.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"orientation"));
			val_vl2.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"sweep angle"));
			val_vl2.addMember(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"radius"));
			Value items_vl = val_vl1.getAttribute("used_representation",_context).getAttribute("items",_context);
			Value aggr_vl377 = Value.alloc(items_vl).create();
			if ( items_vl.getActualJavaType() != 11 ) 
				for (  int loop_var_377_idx378 = 1; loop_var_377_idx378 <= items_vl.getMemberCount(); loop_var_377_idx378++) {
				sdai_select_value = items_vl.getByIndex( loop_var_377_idx378);
				// IN tests whether the item's name is among the permitted names; the NOT on the
				// next line inverts that, so aggr_vl377 collects the items that are not permitted.
				temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
					sdai_select_value.getAttribute("name",_context),
					val_vl2));
				// After inversion, only items whose names fall outside the permitted set reach
				// aggr_vl377.
				temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(temp_vl));
				if (temp_vl.getLogical() == 2) {
					aggr_vl377.addMember(_context,sdai_select_value);
				}
				else {
					if (items_vl.getDeclaredType() instanceof EArray_type) {
						sdai_select_value.unset();
						aggr_vl377.addMember(_context,sdai_select_value);
					}
				}
			}
			else {
				aggr_vl377.unset();
			}
			// A representation is kept when it is parameterised and none of its items were
			// collected. For example, items named orientation, radius and width leave one
			// collected item, so that representation is rejected.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND( _context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
						Value.alloc().addOrUnionOrConcatenate(_context,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
							val_vl1.getAttribute("used_representation",_context).typeOfV(_context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggr_vl377),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical() == 2) {
				aggr_vl375.addMember(_context,val_vl1);
			}
			else {
				if (aggr_vl374.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl375.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl375.unset();
		}
		temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,
			aggr_vl375),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)));
		return temp_vl.getLogical();
	}

	// The definition of of_shape must be a feature_component_definition
	public int rPartial_circular_profileWr1(SdaiContext _context) throws SdaiException {
		Value temp_vl = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Navigates from this instance through of_shape to its definition attribute, then tests
		// whether the qualified FEATURE_COMPONENT_DEFINITION name is among that value's type
		// names. No representations are fetched in this rule.
		temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
			Value.alloc().addOrUnionOrConcatenate(_context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"FEATURE_COMPONENT_DEFINITION")),
				Value.alloc(definition).set(_context, this).getAttribute(CShape_aspect.attributeOf_shape(null),_context).getAttribute(CProperty_definition.attributeDefinition(null),_context).typeOfV(_context)));
		return temp_vl.getLogical();
	}

	// Exactly one parameterised representation with exactly three items
	public int rPartial_circular_profileWr3(SdaiContext _context) throws SdaiException {
		Value temp_vl = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value val_vl1;
		Value aggr_vl374 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		Value aggr_vl375 = Value.alloc(aggr_vl374).create();
		if ( aggr_vl374.getActualJavaType() != 11 ) 
			for (  int loop_var_374_idx376 = 1; loop_var_374_idx376 <= aggr_vl374.getMemberCount(); loop_var_374_idx376++) {
			val_vl1 = aggr_vl374.getByIndex( loop_var_374_idx376);
			// A representation passes when it is parameterised and its used representation holds
			// exactly three items. Two or four items reject it, whatever the items are.
			temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
				_context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
					Value.alloc().addOrUnionOrConcatenate(_context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
					val_vl1.getAttribute("used_representation",_context).typeOfV(_context)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(val_vl1.getAttribute("used_representation",_context).getAttribute("items",_context)),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,3))));
			if (temp_vl.getLogical() == 2) {
				aggr_vl375.addMember(_context,val_vl1);
			}
			else {
				if (aggr_vl374.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl375.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl375.unset();
		}
		temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,
			aggr_vl375),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)));
		return temp_vl.getLogical();
	}

	// Exactly one parameterised representation holds exactly one plane angle measure named 'sweep angle'
	public int rPartial_circular_profileWr7(SdaiContext _context) throws SdaiException {
		Value sdai_select_value;
		Value temp_vl = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value val_vl1;
		Value val_vl2;
		Value aggr_vl374 = new quarafen.SAutomotive_design.FGet_shape_aspect_property_definition_representations().run(
			_context,
			Value.alloc(definition).set(_context, this));
		Value aggr_vl375 = Value.alloc(aggr_vl374).create();
		if ( aggr_vl374.getActualJavaType() != 11 ) 
			for (  int loop_var_374_idx376 = 1; loop_var_374_idx376 <= aggr_vl374.getMemberCount(); loop_var_374_idx376++) {
			val_vl1 = aggr_vl374.getByIndex( loop_var_374_idx376);
			// The same two-name type list as Wr6, except that the second required type is
			// PLANE_ANGLE_MEASURE_WITH_UNIT.
			val_vl2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			val_vl2.addMember(_context,Value.alloc().addOrUnionOrConcatenate(_context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"MEASURE_REPRESENTATION_ITEM")));
			val_vl2.addMember(_context,Value.alloc().addOrUnionOrConcatenate(_context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
				Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"PLANE_ANGLE_MEASURE_WITH_UNIT")));
			Value items_vl = val_vl1.getAttribute("used_representation",_context).getAttribute("items",_context);
			Value aggr_vl8 = Value.alloc(items_vl).create();
			if ( items_vl.getActualJavaType() != 11 ) 
				for (  int loop_var_8_idx412 = 1; loop_var_8_idx412 <= items_vl.getMemberCount(); loop_var_8_idx412++) {
				sdai_select_value = items_vl.getByIndex( loop_var_8_idx412);
				// An item matches when its name equals sweep angle and it carries both required
				// types, so the intersection has size 2. An item with the right name but only one
				// of the types gives size 1 and is not counted.
				temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
					_context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
						sdai_select_value.getAttribute("name",_context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"sweep angle")),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(_context,
							val_vl2,
							sdai_select_value.typeOfV(_context))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,2))));
				if (temp_vl.getLogical() == 2) {
					aggr_vl8.addMember(_context,sdai_select_value);
				}
				else {
					if (items_vl.getDeclaredType() instanceof EArray_type) {
						sdai_select_value.unset();
						aggr_vl8.addMember(_context,sdai_select_value);
					}
				}
			}
			else {
				aggr_vl8.unset();
			}
			// The representation is kept when it is parameterised and exactly one item matched.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND( _context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,
						Value.alloc().addOrUnionOrConcatenate(_context,
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"), 
							Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
							val_vl1.getAttribute("used_representation",_context).typeOfV(_context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggr_vl8),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1))).getLogical() == 2) {
				aggr_vl375.addMember(_context,val_vl1);
			}
			else {
				if (aggr_vl374.getDeclaredType() instanceof EArray_type) {
					val_vl1.unset();
					aggr_vl375.addMember(_context,val_vl1);
				}
			}
		}
		else {
			aggr_vl375.unset();
		}
		// Holds only when exactly one representation passes the test.
		temp_vl.set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(_context,
			aggr_vl375),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,1)));
		return temp_vl.getLogical();
	}

}
