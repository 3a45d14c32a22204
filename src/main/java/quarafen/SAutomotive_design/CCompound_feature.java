/*
 * Binds one AUTOMOTIVE_DESIGN entity type to this class and tests a set of constraints over the
 * shape aspects of an instance. A static block resolves the entity definition once, and
 * getInstanceType hands that definition back. setAll and getAll move the inherited string
 * attributes a0 and a1 between the instance and the first entity value of a ComplexEntityValue
 * buffer. Each rCompound_feature method gets the instance's shape aspects from FGet_shape_aspects
 * and narrows them with nested loops over relationships found by usedIn. It then returns the int
 * logical code of comparing the size of what is left with a fixed number. No method here writes a
 * field of the instance, so the checks can run in any order.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Extends CFeature_definition, which supplies a0, a1 and the reference handling used by
 * changeReferences; this class adds the definition binding, the attribute transfer and the checks.
 */
public class CCompound_feature extends CFeature_definition implements ECompound_feature {
	
	/** This CEntity_definition can be accessed without creating the class instance. */
	public static final CEntity_definition definition;
	
	/**
	 * Raw Class handle whose only use is being passed to initEntityDefinition; being static, the
	 * lookup happens once per class initialisation.
	 */
	static Class definitionClass;
	static {
		// The field is still null when the static block first runs, so the lookup happens during
		// class initialisation.
		if (definitionClass == null) {
		    // A static initializer cannot throw the checked ClassNotFoundException, so it is
		    // rethrown as the unchecked NoClassDefFoundError with the same message.
		    try { definitionClass = Class.forName("quarafen.SAutomotive_design.CCompound_feature"); } 
		    catch (ClassNotFoundException exc) { throw new NoClassDefFoundError(exc.getMessage()); }
		}
		// Binds this class to its entity definition in the schema object SAutomotive_design.ss;
		// the field is final, so every instance and every check shares this one definition.
		definition = initEntityDefinition(definitionClass, quarafen.SAutomotive_design.SAutomotive_design.ss);
	}
	
    /**
     * Returns the shared static definition, so every instance reports the same entity type.
     */
    public EEntity_definition getInstanceType() {
    	return definition;
    }
    
    /**
     * Adds nothing of its own; replacing references between aka and use is left entirely to the
     * superclass.
     */
    protected void changeReferences(InverseEntity aka, InverseEntity use) throws SdaiException {
        super.changeReferences(aka, use);
    }
    /**
     * Reads a0 from string slot 0 and a1 from slot 1 of the first entity value; getAll writes the
     * same slots, so the two methods must keep the same index order or the values would swap on a
     * round trip.
     */
    protected void setAll(ComplexEntityValue buf) throws SdaiException {
        // A null buffer clears both attributes instead of failing.
        if (buf == null) {
            a0 = null;
            a1 = null;
        } else {
            a0 = buf.entityValues[0].getString(0);
            a1 = buf.entityValues[0].getString(1);
        }
    }

    /**
     * buf must not be null, because its entityValues array is read directly; a0 goes to slot 0 and
     * a1 to slot 1, matching setAll.
     */
    protected void getAll(ComplexEntityValue buf) throws SdaiException {
        buf.entityValues[0].setString(0, a0);
        buf.entityValues[0].setString(1, a1);
    }

  
	/**
	 * Returns the code of the test that no aspect named "compound feature in panel" is the
	 * relating side of a relationship whose related aspect fails both type sets below; one such
	 * aspect makes the final comparison with 0 not true.
	 */
	public int rCompound_featureWr6(SdaiContext c) throws SdaiException {
		// The instance is wrapped in a Value typed by definition before it is passed to
		// FGet_shape_aspects.
		Value aspects_10 = new FGet_shape_aspects().run(c,
			Value.alloc(definition).set(c,this) );
		// Empty aggregate created in the same shape as aspects_10, into which matching aspects are
		// collected.
		Value selected_t_10 = Value.alloc(aspects_10).create();
			// When the actual Java type code is 11 the loop is skipped and selected_t_10 is unset
			// rather than left empty; otherwise positions 1 through getMemberCount are visited.
			if (aspects_10.getActualJavaType() != 11)
				for (int loop_n_48 = 1; loop_n_48 <= aspects_10.getMemberCount(); loop_n_48++) {
				Value selectedObj_48 = aspects_10.getByIndex(loop_n_48);
				// Type set for the related aspect itself; each entry is a schema-qualified name
				// made by concatenating the "*." prefix for AUTOMOTIVE_DESIGN with an entity name.
				// It is rebuilt on each outer iteration.
				Value selectTypes_48 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			selectTypes_48.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"TRANSITION_FEATURE")));
			// Second type set, matched against the definition reached through
			// related_shape_aspect.of_shape rather than against the related aspect.
			Value selectTypes_54 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"BEAD")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"HOLE_IN_PANEL")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"FEATURE_IN_PANEL")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"JOGGLE")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"LOCATOR")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"COMPOUND_FEATURE")));
			// Gathers, as a bag, every SHAPE_ASPECT_RELATIONSHIP whose relating_shape_aspect
			// attribute points at the current aspect.
			Value relations_16 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(selectedObj_48,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
			Value relat_sel_t_16 = Value.alloc(relations_16).create();
			// Same type-code guard as the outer loop; with code 11 the relationship selection is
			// unset and the size test below works on that unset value.
			if (relations_16.getActualJavaType() != 11)
				for (int loop_n_56 = 1; loop_n_56 <= relations_16.getMemberCount(); loop_n_56++) {
				Value selectedObj_56 = relations_16.getByIndex(loop_n_56);
				// Keeps a relationship when both intersections are empty: size(related aspect
				// types ∩ selectTypes_48) + size(definition types ∩ selectTypes_54) must be 0. A
				// related TRANSITION_FEATURE gives 1 + 0 = 1 and is dropped; a related aspect
				// whose definition is none of the six types gives 0 + 0 = 0 and is kept. Only a
				// getLogical result of 2 selects.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			(Value.alloc().mulOrIntersect(c,selectTypes_48,
			selectedObj_56.getAttribute("related_shape_aspect",c).typeOfV(c)))),
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			(Value.alloc().mulOrIntersect(c,selectTypes_54,
			selectedObj_56.getAttribute("related_shape_aspect",c).getAttribute("of_shape",c).getAttribute("definition",c).typeOfV(c))))),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)).getLogical() == 2) {
			relat_sel_t_16.addMember(c, selectedObj_56); 
				} else {
			// For an array a rejected member is unset and still added, so the result keeps one
			// position per source member; for any other aggregate it is just skipped.
			if (relations_16.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_56.unset();
			relat_sel_t_16.addMember(c, selectedObj_56);
			}
			}
		}
			else 
			relat_sel_t_16.unset();
			
			// The aspect is selected only if its name is exactly "compound feature in panel" and
			// at least one relationship survived the inner filter.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			selectedObj_48.getAttribute("name",c),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "compound feature in panel")),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relat_sel_t_16),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
			selected_t_10.addMember(c, selectedObj_48); 
			} else {
			if (aspects_10.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_48.unset();
			selected_t_10.addMember(c, selectedObj_48);
			}
			}
		}
			else 
			selected_t_10.unset();
			// Result is the logical of sizeOfExt0(selected_t_10) = 0, returned as its int code;
			// any selected aspect makes it not true.
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c,selected_t_10),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
	}
	
	/**
	 * Tests that no COMPOSITE_SHAPE_ASPECT of this instance is the relating side of a relationship
	 * that is not a FEATURE_COMPONENT_RELATIONSHIP.
	 */
	public int rCompound_featureWr2(SdaiContext c) throws SdaiException {
		Value aspects_10 = new FGet_shape_aspects().run(c,
			Value.alloc(definition).set(c,this) );
		Value selected_t_10 = Value.alloc(aspects_10).create();
			if (aspects_10.getActualJavaType() != 11)
				for (int loop_n_48 = 1; loop_n_48 <= aspects_10.getMemberCount(); loop_n_48++) {
				Value selectedObj_48 = aspects_10.getByIndex(loop_n_48);
				// Same usedIn lookup as in the other checks: relationships naming the current
				// aspect as relating_shape_aspect.
				Value relations_16 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(selectedObj_48,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
			Value relat_sel_t_16 = Value.alloc(relations_16).create();
			if (relations_16.getActualJavaType() != 11)
				for (int loop_n_56 = 1; loop_n_56 <= relations_16.getMemberCount(); loop_n_56++) {
				Value selectedObj_56 = relations_16.getByIndex(loop_n_56);
				// Keeps relationships whose type set lacks FEATURE_COMPONENT_RELATIONSHIP; for
				// example a plain SHAPE_ASPECT_RELATIONSHIP is kept, and under a composite aspect
				// it turns the result to not true.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"FEATURE_COMPONENT_RELATIONSHIP")),
			selectedObj_56.typeOfV(c))).getLogical() == 2) {
			relat_sel_t_16.addMember(c, selectedObj_56); 
				} else {
			if (relations_16.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_56.unset();
			relat_sel_t_16.addMember(c, selectedObj_56);
			}
			}
		}
			else 
			relat_sel_t_16.unset();
			
			// The aspect is selected when its type set includes COMPOSITE_SHAPE_ASPECT and at
			// least one relationship was kept above.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"COMPOSITE_SHAPE_ASPECT")),
			selectedObj_48.typeOfV(c)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relat_sel_t_16),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
			selected_t_10.addMember(c, selectedObj_48); 
			} else {
			if (aspects_10.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_48.unset();
			selected_t_10.addMember(c, selectedObj_48);
			}
			}
		}
			else 
			selected_t_10.unset();
			// Not true as soon as one composite aspect was selected.
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c,selected_t_10),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
	}
	
	/**
	 * Requires exactly one shape aspect that is a COMPOSITE_SHAPE_ASPECT named either "compound
	 * feature in solid" or "compound feature in panel".
	 */
	public int rCompound_featureWr1(SdaiContext c) throws SdaiException {
		// Allowed names; each aspect's name is tested against them with IN.
		Value names_6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			names_6.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c,"compound feature in solid"));
			names_6.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c,"compound feature in panel"));
			Value aspects_8 = new FGet_shape_aspects().run(c,
			Value.alloc(definition).set(c,this) );
			Value selected_t_8 = Value.alloc(aspects_8).create();
			if (aspects_8.getActualJavaType() != 11)
				for (int loop_n_42 = 1; loop_n_42 <= aspects_8.getMemberCount(); loop_n_42++) {
				Value selectedObj_42 = aspects_8.getByIndex(loop_n_42);
				// Both parts must hold for selection: the name is in names_6 and the type set
				// includes COMPOSITE_SHAPE_ASPECT.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			selectedObj_42.getAttribute("name",c),
			names_6),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"COMPOSITE_SHAPE_ASPECT")),
			selectedObj_42.typeOfV(c))).getLogical() == 2) {
			selected_t_8.addMember(c, selectedObj_42); 
			} else {
			if (aspects_8.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_42.unset();
			selected_t_8.addMember(c, selectedObj_42);
			}
			}
		}
			else 
			selected_t_8.unset();
			// Compares sizeOfExt with 1 rather than 0: no match, or two matches such as one of
			// each name, both give a result other than true.
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected_t_8),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
	}
	
	/**
	 * Four nested filters: aspects, then relationships, then property definition representations
	 * of the related feature, then items named "element placement". The test holds only when no
	 * composite aspect has a placed feature whose parametric representation carries a placement
	 * count other than one.
	 */
	public int rCompound_featureWr4(SdaiContext c) throws SdaiException {
		Value aspects_10 = new FGet_shape_aspects().run(c,
			Value.alloc(definition).set(c,this) );
		Value selected_t_10 = Value.alloc(aspects_10).create();
			if (aspects_10.getActualJavaType() != 11)
				for (int loop_n_48 = 1; loop_n_48 <= aspects_10.getMemberCount(); loop_n_48++) {
				Value selectedObj_48 = aspects_10.getByIndex(loop_n_48);
				Value relations_16 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(selectedObj_48,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
			Value relat_sel_t_16 = Value.alloc(relations_16).create();
			if (relations_16.getActualJavaType() != 11)
				for (int loop_n_56 = 1; loop_n_56 <= relations_16.getMemberCount(); loop_n_56++) {
				Value selectedObj_56 = relations_16.getByIndex(loop_n_56);
				// Property definition representations of the definition reached through
				// related_shape_aspect.of_shape; the used_representation of each is inspected
				// below.
				Value prop_rep_t_16 = new FGet_property_definition_representations().run(c,
			selectedObj_56.getAttribute("related_shape_aspect"  ,c).getAttribute("of_shape"  ,c).getAttribute("definition"  ,c));
			Value ppp_selected_t_16 = Value.alloc(prop_rep_t_16).create();
			if (prop_rep_t_16.getActualJavaType() != 11)
				for (int loop_n_62 = 1; loop_n_62 <= prop_rep_t_16.getMemberCount(); loop_n_62++) {
				Value selectedObj_62 = prop_rep_t_16.getByIndex(loop_n_62);
				// Items of the used representation, which are the candidates for the placement
				// count.
				Value placements_26 = selectedObj_62.getAttribute("used_representation"  ,c).getAttribute("items"  ,c);
				Value place_sel_t_26 = Value.alloc(placements_26).create();
			if (placements_26.getActualJavaType() != 11)
				for (int loop_n_66 = 1; loop_n_66 <= placements_26.getMemberCount(); loop_n_66++) {
				Value selectedObj_66 = placements_26.getByIndex(loop_n_66);
				// Counts items whose name is exactly "element placement" and whose type set
				// includes PLACEMENT.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			(selectedObj_66.getAttribute("name",c)),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "element placement")),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"PLACEMENT")),
			selectedObj_66.typeOfV(c))).getLogical() == 2) {
			place_sel_t_26.addMember(c, selectedObj_66); 
				} else {
			if (placements_26.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_66.unset();
			place_sel_t_26.addMember(c, selectedObj_66);
			}
			}
		}
			else 
			place_sel_t_26.unset();
			
			// Keeps a representation that is a SHAPE_REPRESENTATION_WITH_PARAMETERS with a
			// placement count other than 1. Two element placements give 2 ≠ 1 and keep it; exactly
			// one drops it; none also keeps it.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
			selectedObj_62.getAttribute("used_representation",c).typeOfV(c)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(place_sel_t_26),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
			ppp_selected_t_16.addMember(c, selectedObj_62); 
				} else {
			if (prop_rep_t_16.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_62.unset();
			ppp_selected_t_16.addMember(c, selectedObj_62);
			}
			}
		}
			else 
			ppp_selected_t_16.unset();
			
			// Keeps a relationship whose related aspect is a PLACED_FEATURE and that has at least
			// one representation left from the step above.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"PLACED_FEATURE")),
			selectedObj_56.getAttribute("related_shape_aspect",c).typeOfV(c)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ppp_selected_t_16),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
			relat_sel_t_16.addMember(c, selectedObj_56); 
				} else {
			if (relations_16.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_56.unset();
			relat_sel_t_16.addMember(c, selectedObj_56);
			}
			}
		}
			else 
			relat_sel_t_16.unset();
			
			// The aspect is selected when it is a COMPOSITE_SHAPE_ASPECT with at least one
			// relationship left.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"COMPOSITE_SHAPE_ASPECT")),
			selectedObj_48.typeOfV(c)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relat_sel_t_16),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
			selected_t_10.addMember(c, selectedObj_48); 
			} else {
			if (aspects_10.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_48.unset();
			selected_t_10.addMember(c, selectedObj_48);
			}
			}
		}
			else 
			selected_t_10.unset();
			// True only when no aspect survives all four levels.
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c,selected_t_10),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
	}
	
	/**
	 * Runs two mirrored passes, one finding "panel" aspects related to a "solid" compound feature
	 * and one finding "solid" aspects related to a "panel" compound feature; the test holds only
	 * when both passes find nothing.
	 */
	public int rCompound_featureWr7(SdaiContext c) throws SdaiException {
		Value aspects_8 = new FGet_shape_aspects().run(c,
			Value.alloc(definition).set(c,this) );
		Value selected_t_8 = Value.alloc(aspects_8).create();
			if (aspects_8.getActualJavaType() != 11)
				for (int loop_n_42 = 1; loop_n_42 <= aspects_8.getMemberCount(); loop_n_42++) {
				Value selectedObj_42 = aspects_8.getByIndex(loop_n_42);
				Value relations_14 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(selectedObj_42,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
			Value relat_sel_t_14 = Value.alloc(relations_14).create();
			if (relations_14.getActualJavaType() != 11)
				for (int loop_n_50 = 1; loop_n_50 <= relations_14.getMemberCount(); loop_n_50++) {
				Value selectedObj_50 = relations_14.getByIndex(loop_n_50);
				// Keeps a relationship whose related aspect's of_shape.definition is a
				// COMPOUND_FEATURE and whose related aspect is named exactly "compound feature in
				// solid".
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"COMPOUND_FEATURE")),
			selectedObj_50.getAttribute("related_shape_aspect",c).getAttribute("of_shape",c).getAttribute("definition",c).typeOfV(c)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			(selectedObj_50.getAttribute("related_shape_aspect",c).getAttribute("name",c)),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "compound feature in solid"))).getLogical() == 2) {
			relat_sel_t_14.addMember(c, selectedObj_50); 
				} else {
			if (relations_14.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_50.unset();
			relat_sel_t_14.addMember(c, selectedObj_50);
			}
			}
		}
			else 
			relat_sel_t_14.unset();
			
			// The outer aspect must be named "compound feature in panel", so this pass catches
			// panel-to-solid pairings.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			selectedObj_42.getAttribute("name",c),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "compound feature in panel")),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relat_sel_t_14),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
			selected_t_8.addMember(c, selectedObj_42); 
			} else {
			if (aspects_8.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_42.unset();
			selected_t_8.addMember(c, selectedObj_42);
			}
			}
		}
			else 
			selected_t_8.unset();
			
			// Second pass fetches the aspects again and shares no intermediate values with the
			// first.
			Value aspects_12 = new FGet_shape_aspects().run(c,
			Value.alloc(definition).set(c,this) );
			Value selected_t_12 = Value.alloc(aspects_12).create();
			if (aspects_12.getActualJavaType() != 11)
				for (int loop_n_56 = 1; loop_n_56 <= aspects_12.getMemberCount(); loop_n_56++) {
				Value selectedObj_56 = aspects_12.getByIndex(loop_n_56);
				Value relations_22 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(selectedObj_56,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
			Value relat_sel_t_22 = Value.alloc(relations_22).create();
			if (relations_22.getActualJavaType() != 11)
				for (int loop_n_64 = 1; loop_n_64 <= relations_22.getMemberCount(); loop_n_64++) {
				Value selectedObj_64 = relations_22.getByIndex(loop_n_64);
				// Mirror of the first pass: the related aspect must now be named "compound feature
				// in panel".
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"COMPOUND_FEATURE")),
			selectedObj_64.getAttribute("related_shape_aspect",c).getAttribute("of_shape",c).getAttribute("definition",c).typeOfV(c)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			(selectedObj_64.getAttribute("related_shape_aspect",c).getAttribute("name",c)),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "compound feature in panel"))).getLogical() == 2) {
			relat_sel_t_22.addMember(c, selectedObj_64); 
				} else {
			if (relations_22.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_64.unset();
			relat_sel_t_22.addMember(c, selectedObj_64);
			}
			}
		}
			else 
			relat_sel_t_22.unset();
			
			// The outer aspect must be named "compound feature in solid", catching solid-to-panel
			// pairings.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			selectedObj_56.getAttribute("name",c),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "compound feature in solid")),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relat_sel_t_22),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
			selected_t_12.addMember(c, selectedObj_56); 
			} else {
			if (aspects_12.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_56.unset();
			selected_t_12.addMember(c, selectedObj_56);
			}
			}
		}
			else 
			selected_t_12.unset();
			// Adds the first pass's sizeOfExt0 to the second pass's sizeOf and compares with 0;
			// counts 0 and 1 give 1, so the result is not true.
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			(Value.alloc().addOrUnionOrConcatenate(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c,selected_t_8),Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected_t_12))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
	}
	
	/**
	 * Tests that no COMPOSITE_SHAPE_ASPECT relates to an aspect matching a number of the four
	 * listed feature types other than exactly one.
	 */
	public int rCompound_featureWr3(SdaiContext c) throws SdaiException {
		Value aspects_10 = new FGet_shape_aspects().run(c,
			Value.alloc(definition).set(c,this) );
		Value selected_t_10 = Value.alloc(aspects_10).create();
			if (aspects_10.getActualJavaType() != 11)
				for (int loop_n_48 = 1; loop_n_48 <= aspects_10.getMemberCount(); loop_n_48++) {
				Value selectedObj_48 = aspects_10.getByIndex(loop_n_48);
				// The four feature types, rebuilt on each outer iteration.
				Value selectTypes_48 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			selectTypes_48.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"INSTANCED_FEATURE")));
			selectTypes_48.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"PLACED_FEATURE")));
			selectTypes_48.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"APPLIED_AREA")));
			selectTypes_48.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"TRANSITION_FEATURE")));
			Value relations_16 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(selectedObj_48,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
			Value relat_sel_t_16 = Value.alloc(relations_16).create();
			if (relations_16.getActualJavaType() != 11)
				for (int loop_n_56 = 1; loop_n_56 <= relations_16.getMemberCount(); loop_n_56++) {
				Value selectedObj_56 = relations_16.getByIndex(loop_n_56);
				// Keeps a relationship when the related aspect's type set meets selectTypes_48 in
				// a number of members other than 1. None of the four gives 0 and is kept;
				// PLACED_FEATURE alone gives 1 and is dropped; two of them give 2 and are kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			(Value.alloc().mulOrIntersect(c,selectTypes_48,
			selectedObj_56.getAttribute("related_shape_aspect",c).typeOfV(c)))),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
			relat_sel_t_16.addMember(c, selectedObj_56); 
				} else {
			if (relations_16.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_56.unset();
			relat_sel_t_16.addMember(c, selectedObj_56);
			}
			}
		}
			else 
			relat_sel_t_16.unset();
			
			// Selected when the aspect is a COMPOSITE_SHAPE_ASPECT with at least one relationship
			// kept.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).
			IN(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"COMPOSITE_SHAPE_ASPECT")),
			selectedObj_48.typeOfV(c)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relat_sel_t_16),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
			selected_t_10.addMember(c, selectedObj_48); 
			} else {
			if (aspects_10.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_48.unset();
			selected_t_10.addMember(c, selectedObj_48);
			}
			}
		}
			else 
			selected_t_10.unset();
			// True only when no composite aspect was selected.
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c,selected_t_10),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
	}
	
	/**
	 * Same pattern as rCompound_featureWr6, but for aspects named "compound feature in solid",
	 * with type sets for solid features.
	 */
	public int rCompound_featureWr5(SdaiContext c) throws SdaiException {
		Value aspects_10 = new FGet_shape_aspects().run(c,
			Value.alloc(definition).set(c,this) );
		Value selected_t_10 = Value.alloc(aspects_10).create();
			if (aspects_10.getActualJavaType() != 11)
				for (int loop_n_48 = 1; loop_n_48 <= aspects_10.getMemberCount(); loop_n_48++) {
				Value selectedObj_48 = aspects_10.getByIndex(loop_n_48);
				// Three types matched against the related aspect itself.
				Value selectTypes_48 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			selectTypes_48.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"TRANSITION_FEATURE")));
			selectTypes_48.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"BOSS")));
			selectTypes_48.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"APPLIED_AREA")));
			// Five types matched against the definition of the related aspect's of_shape.
			Value selectTypes_54 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SLOT")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"POCKET")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"ROUND_HOLE")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"RIB")));
			selectTypes_54.addMember(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.","AUTOMOTIVE_DESIGN"),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"COMPOUND_FEATURE")));
			Value relations_16 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
			usedIn(selectedObj_48,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT","AUTOMOTIVE_DESIGN"));
			Value relat_sel_t_16 = Value.alloc(relations_16).create();
			if (relations_16.getActualJavaType() != 11)
				for (int loop_n_56 = 1; loop_n_56 <= relations_16.getMemberCount(); loop_n_56++) {
				Value selectedObj_56 = relations_16.getByIndex(loop_n_56);
				// Kept only when the sum of both intersection sizes is 0. A related aspect whose
				// definition is a ROUND_HOLE gives 0 + 1 = 1 and is dropped; one matching neither
				// set gives 0 and is kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			(Value.alloc().mulOrIntersect(c,selectTypes_48,
			selectedObj_56.getAttribute("related_shape_aspect",c).typeOfV(c)))),
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
			(Value.alloc().mulOrIntersect(c,selectTypes_54,
			selectedObj_56.getAttribute("related_shape_aspect",c).getAttribute("of_shape",c).getAttribute("definition",c).typeOfV(c))))),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)).getLogical() == 2) {
			relat_sel_t_16.addMember(c, selectedObj_56); 
				} else {
			if (relations_16.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_56.unset();
			relat_sel_t_16.addMember(c, selectedObj_56);
			}
			}
		}
			else 
			relat_sel_t_16.unset();
			
			// The outer aspect must be named exactly "compound feature in solid" and have at least
			// one relationship kept.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
			selectedObj_48.getAttribute("name",c),
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "compound feature in solid")),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relat_sel_t_16),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
			selected_t_10.addMember(c, selectedObj_48); 
			} else {
			if (aspects_10.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
			selectedObj_48.unset();
			selected_t_10.addMember(c, selectedObj_48);
			}
			}
		}
			else 
			selected_t_10.unset();
			// Not true if any solid compound aspect relates to an aspect outside both type sets.
			return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c,selected_t_10),Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
	}
}
