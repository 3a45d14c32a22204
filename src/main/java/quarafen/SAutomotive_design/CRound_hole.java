/*
 * Represents a round-hole feature entity of the AUTOMOTIVE_DESIGN schema and evaluates five of its
 * where rules. A static initializer builds the entity definition that all instances share.
 * getInstanceType returns it, and each rule wraps it with this instance to call FGet_shape_aspects
 * or FGet_property_definition_representations. setAll and getAll move the two inherited string
 * attributes a0 and a1 between the instance and a ComplexEntityValue, using the same positions in
 * both directions. Rules Wr1 to Wr4 each keep the shape aspects that have a given description and
 * exactly one qualifying SHAPE_ASPECT_RELATIONSHIP usage, then compare the number kept with 1. Wr5
 * collects parametric shape representations whose item count is not 1 and requires that there be
 * none.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Declares no attribute fields of its own: a0 and a1 are inherited. The class adds the shared
 * entity definition, the attribute copy methods and the rule methods.
 */
public class CRound_hole extends quarafen.SAutomotive_design.CFeature_definition implements ERound_hole
{

	/**
	 * Single definition object set once in the static block. getInstanceType returns it, and every
	 * rule wraps it with this instance as the argument for its helper function.
	 */
	public static final CEntity_definition definition;
    /**
     * Class object handed to initEntityDefinition. If it is still null during static
     * initialization, it is loaded by name before the definition is built.
     */
    static Class definitionClass;


    /**
     * Returns the static definition rather than any per-instance value, so every round hole
     * reports the same entity type.
     */
    public EEntity_definition getInstanceType()
    {
        return definition;
    }

    static
    {
        // Both branches end by calling initEntityDefinition with the schema's ss, so the static
        // final definition gets its single assignment on either path.
        if (definitionClass != null)
            {
                definition = initEntityDefinition(definitionClass, quarafen.SAutomotive_design.SAutomotive_design.ss);
            }
        else
            {
                try
                {
                    // Looks up the class by its own fully qualified name so that the else branch
                    // has a Class object to pass to initEntityDefinition.
                    definitionClass = Class.forName("quarafen.SAutomotive_design.CRound_hole");
                }
                catch (ClassNotFoundException e)
                {
                    // A static initializer cannot throw a checked exception, so a missing class is
                    // rethrown as NoClassDefFoundError, which aborts initialization of this class.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                definition = initEntityDefinition(definitionClass, quarafen.SAutomotive_design.SAutomotive_design.ss);
            }
    }


    /**
     * Only forwards to the superclass. The shown class declares no reference attributes of its own
     * that would need redirecting from old to changed.
     */
    protected void changeReferences(InverseEntity old, InverseEntity changed) throws SdaiException
    {
        super.changeReferences(old, changed);
    }


    /**
     * Loads the attributes from the first entity value of a complex value. A null argument resets
     * both attributes to null instead of reading anything.
     */
    protected void setAll(ComplexEntityValue entities) throws SdaiException
    {
        if (entities == null)
            {
                a0 = null;
                a1 = null;
            }
        else
            {
                // Position 0 feeds a0 and position 1 feeds a1. getAll writes them back to the same
                // positions, so the two methods must change together if attributes are added or
                // reordered.
                a0 = entities.entityValues[0].getString(0);
                a1 = entities.entityValues[0].getString(1);
            }
    }

    /**
     * There is no null check here, unlike setAll: entities is dereferenced directly, so the caller
     * must pass a non-null value holding at least one entity value.
     */
    protected void getAll(ComplexEntityValue entities) throws SdaiException
    {
        entities.entityValues[0].setString(0, a0);
        entities.entityValues[0].setString(1, a1);
    }

    /**
     * Where rule: among this feature's shape aspects, at most one may be a 'bottom condition
     * occurrence' with exactly one qualifying hole-bottom relationship. If no aspect qualifies,
     * the count is 0 and 0 <= 1 holds, so the rule passes. If two aspects qualify, the count is 2
     * and the comparison fails. Returns getLogical of that comparison.
     */
    public int rRound_holeWr3(SdaiContext rRound_holeWr3_sc) throws SdaiException {
        // L : LIST [0:?] OF shape_aspect;
        Value rRound_holeWr3_L;
        // m_aspects : SET[0:?] OF m_aspect;
        Value rRound_holeWr3_m_aspects;
        // hbu : SET[0:?] OF m_aspect;
        Value rRound_holeWr3_hbu;
        // passcount : INTEGER;
        // count : INTEGER;

        rRound_holeWr3_L = new FGet_shape_aspects().run(rRound_holeWr3_sc, Value.alloc(definition).set(rRound_holeWr3_sc, this)) ;
        // The result collection is allocated from L rather than from a fixed type. The loop below
        // then adds the aspects that pass the filter.
        rRound_holeWr3_m_aspects = Value.alloc(rRound_holeWr3_L).create() ;

              // When L's actual Java type is 11, the result is unset and no filtering is done. The
              // final size comparison then works on that unset collection.
              if (rRound_holeWr3_L.getActualJavaType() == 11) {
                rRound_holeWr3_m_aspects.unset();
                                }
              else {
                // Indices run from 1 through getMemberCount inclusive, matching the 1-based
                // getByIndex. An empty L skips the loop and leaves m_aspects with no added
                // members.
                for (int rRound_holeWr3_passcount = 1; rRound_holeWr3_passcount <= rRound_holeWr3_L.getMemberCount(); rRound_holeWr3_passcount++) {
          // The aspect the outer loop decides to keep or reject. The inner loop examines the
          // relationships that reference it.
          final Value rRound_holeWr3_forvar0 = rRound_holeWr3_L.getByIndex(rRound_holeWr3_passcount);
                // relationships that use this aspect as related_shape_aspect
                final Value rRound_holeWr3_usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                rRound_holeWr3_forvar0, 
                Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr3_sc, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN")
                );
                // hbu is rebuilt for every aspect, so the later sizeOf test counts only the
                // current aspect's qualifying relationships; nothing carries over between aspects.
                rRound_holeWr3_hbu = Value.alloc(rRound_holeWr3_usages).create() ;
                                    
              // Same type-11 check as for L: an unusable usages value leaves hbu unset and skips
              // the inner filter for this aspect.
              if (rRound_holeWr3_usages.getActualJavaType() == 11)
                                rRound_holeWr3_hbu.unset();
                                else                 for (int rRound_holeWr3_count = 1; rRound_holeWr3_count <= rRound_holeWr3_usages.getMemberCount(); rRound_holeWr3_count++) {
          final Value rRound_holeWr3_forvar1 = rRound_holeWr3_usages.getByIndex(rRound_holeWr3_count);
                        // A usage qualifies when all three parts hold. Its types must include
                        // FEATURE_COMPONENT_RELATIONSHIP, a name built by joining the "*." string
                        // (set for AUTOMOTIVE_DESIGN) with the entity name. Its description must
                        // equal 'hole bottom usage'. Its relating_shape_aspect's types must
                        // include HOLE_BOTTOM. Only an outermost AND result of 2 adds it.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr3_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr3_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr3_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr3_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr3_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr3_sc, "FEATURE_COMPONENT_RELATIONSHIP")
                                                )
                                               , 
                                                 rRound_holeWr3_forvar1.typeOfV(rRound_holeWr3_sc) ), 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr3_sc, 
                                                 rRound_holeWr3_forvar1.getAttribute("description", rRound_holeWr3_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr3_sc, "hole bottom usage")
                                                )
                                               ), 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr3_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr3_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr3_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr3_sc, "HOLE_BOTTOM")
                                                )
                                               , 
                                                 rRound_holeWr3_forvar1.getAttribute("relating_shape_aspect", rRound_holeWr3_sc).typeOfV(rRound_holeWr3_sc) )
                                              )
                                             ).getLogical() == 2) {
                            // A matching relationship is added to hbu, so hbu's size is the number
                            // of qualifying relationships for this aspect.
                            rRound_holeWr3_hbu.addMember(rRound_holeWr3_sc, rRound_holeWr3_forvar1);
                        } else if(rRound_holeWr3_usages.getDeclaredType() instanceof EArray_type) {
                                // When usages is declared as an array, a rejected element is unset
                                // and still appended, so hbu keeps one entry per source position.
                                // For other collection types, rejected elements are simply left
                                // out.
                                rRound_holeWr3_forvar1.unset();
                                rRound_holeWr3_hbu.addMember(rRound_holeWr3_sc, rRound_holeWr3_forvar1);
                        }

                                    }
                        // Keeps the aspect only if its description is 'bottom condition
                        // occurrence' and exactly one usage passed. An aspect with a single
                        // hole-bottom relationship plus some unrelated ones still has hbu size 1
                        // and is kept; one with two hole-bottom relationships is not.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr3_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr3_sc, 
                                                 rRound_holeWr3_forvar0.getAttribute("description", rRound_holeWr3_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr3_sc, "bottom condition occurrence")
                                                )
                                               , 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr3_sc, 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rRound_holeWr3_hbu), 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr3_sc, 1)
                                                )
                                              )
                                             ).getLogical() == 2) {
                // Each aspect that passes adds one to the count that the final comparison tests
                // against 1.
                rRound_holeWr3_m_aspects.addMember(rRound_holeWr3_sc, rRound_holeWr3_forvar0);
                        } else if(rRound_holeWr3_L.getDeclaredType() instanceof EArray_type) {
                                // Applies the same array rule to L: a rejected aspect becomes an
                                // unset entry in m_aspects when L is declared as an array.
                                rRound_holeWr3_forvar0.unset();
                                rRound_holeWr3_m_aspects.addMember(rRound_holeWr3_sc, rRound_holeWr3_forvar0);
                        }

                                    }
                                }

        // Test Value for QUERY Local Node
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rRound_holeWr3_sc, 
                                       Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(rRound_holeWr3_sc, 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(rRound_holeWr3_sc, rRound_holeWr3_m_aspects), 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr3_sc, 1)
                                        )
                                       ).getLogical();
    
    }


    /**
     * Where rule with the same structure as rRound_holeWr3, but it demands exactly one 'diameter
     * occurrence' aspect. Its single qualifying usage must be a SHAPE_DEFINING_RELATIONSHIP from a
     * CIRCULAR_CLOSED_PROFILE. A hole without such an aspect gives 0, and 0 = 1 fails, so unlike
     * the bottom rule the diameter must be present. Two diameter aspects fail as well.
     */
    public int rRound_holeWr1(SdaiContext rRound_holeWr1_sc) throws SdaiException {
        // L : LIST [0:?] OF shape_aspect;
        Value rRound_holeWr1_L;
        // m_aspects : SET[0:?] OF m_aspect;
        Value rRound_holeWr1_m_aspects;
        // hbu : SET[0:?] OF m_aspect;
        Value rRound_holeWr1_hbu;
        // passcount : INTEGER;
        // count : INTEGER;

        rRound_holeWr1_L = new FGet_shape_aspects().run(rRound_holeWr1_sc, Value.alloc(definition).set(rRound_holeWr1_sc, this)) ;
        // Result collection for the aspects that pass, allocated from L and filled only in the
        // loop below.
        rRound_holeWr1_m_aspects = Value.alloc(rRound_holeWr1_L).create() ;

              // A type-11 L leaves the result unset, and the final equality is then evaluated on
              // that unset value.
              if (rRound_holeWr1_L.getActualJavaType() == 11) {
                rRound_holeWr1_m_aspects.unset();
                                }
              else {
                // Walks L from index 1 through its member count. The count is read again on each
                // pass, so the bound follows L as it is at each step.
                for (int rRound_holeWr1_passcount = 1; rRound_holeWr1_passcount <= rRound_holeWr1_L.getMemberCount(); rRound_holeWr1_passcount++) {
          // The aspect under test. The relationships that name it as related_shape_aspect decide
          // whether it counts.
          final Value rRound_holeWr1_forvar0 = rRound_holeWr1_L.getByIndex(rRound_holeWr1_passcount);
                // relationships that use this aspect as related_shape_aspect
                final Value rRound_holeWr1_usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                rRound_holeWr1_forvar0, 
                Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr1_sc, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN")
                );
                // Fresh hbu for each aspect. Without recreating it, matches from earlier aspects
                // would inflate the size-1 test.
                rRound_holeWr1_hbu = Value.alloc(rRound_holeWr1_usages).create() ;
                                    
              // When the usages value has actual type 11, hbu is unset and this aspect's inner
              // loop is skipped.
              if (rRound_holeWr1_usages.getActualJavaType() == 11)
                                rRound_holeWr1_hbu.unset();
                                else                 for (int rRound_holeWr1_count = 1; rRound_holeWr1_count <= rRound_holeWr1_usages.getMemberCount(); rRound_holeWr1_count++) {
          final Value rRound_holeWr1_forvar1 = rRound_holeWr1_usages.getByIndex(rRound_holeWr1_count);
                        // Four conditions combined by nested AND calls. The type must include
                        // SHAPE_DEFINING_RELATIONSHIP, the name must be 'diameter', the
                        // description must be 'profile usage', and the relating aspect's types
                        // must include CIRCULAR_CLOSED_PROFILE. A relationship named 'diameter'
                        // but described differently does not count.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr1_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr1_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr1_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr1_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr1_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr1_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr1_sc, "SHAPE_DEFINING_RELATIONSHIP")
                                                )
                                               , 
                                                 rRound_holeWr1_forvar1.typeOfV(rRound_holeWr1_sc) ), 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr1_sc, 
                                                 rRound_holeWr1_forvar1.getAttribute("name", rRound_holeWr1_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr1_sc, "diameter")
                                                )
                                               ), 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr1_sc, 
                                                 rRound_holeWr1_forvar1.getAttribute("description", rRound_holeWr1_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr1_sc, "profile usage")
                                                )
                                               ), 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr1_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr1_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr1_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr1_sc, "CIRCULAR_CLOSED_PROFILE")
                                                )
                                               , 
                                                 rRound_holeWr1_forvar1.getAttribute("relating_shape_aspect", rRound_holeWr1_sc).typeOfV(rRound_holeWr1_sc) )
                                              )
                                             ).getLogical() == 2) {
                            // Records a qualifying relationship. The number of entries here
                            // decides whether the enclosing aspect is kept.
                            rRound_holeWr1_hbu.addMember(rRound_holeWr1_sc, rRound_holeWr1_forvar1);
                        } else if(rRound_holeWr1_usages.getDeclaredType() instanceof EArray_type) {
                                // For an array-declared usages value, a rejected relationship is
                                // appended as an unset entry so positions still line up with the
                                // source.
                                rRound_holeWr1_forvar1.unset();
                                rRound_holeWr1_hbu.addMember(rRound_holeWr1_sc, rRound_holeWr1_forvar1);
                        }

                                    }
                        // The aspect is counted only if it is described 'diameter occurrence' and
                        // exactly one relationship qualified. An aspect described that way with no
                        // circular profile link is left out.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr1_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr1_sc, 
                                                 rRound_holeWr1_forvar0.getAttribute("description", rRound_holeWr1_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr1_sc, "diameter occurrence")
                                                )
                                               , 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr1_sc, 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rRound_holeWr1_hbu), 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr1_sc, 1)
                                                )
                                              )
                                             ).getLogical() == 2) {
                // Each kept aspect adds one to the total, and the rule requires that total to
                // equal 1.
                rRound_holeWr1_m_aspects.addMember(rRound_holeWr1_sc, rRound_holeWr1_forvar0);
                        } else if(rRound_holeWr1_L.getDeclaredType() instanceof EArray_type) {
                                // Array-declared L: a rejected aspect becomes an unset entry
                                // instead of being dropped.
                                rRound_holeWr1_forvar0.unset();
                                rRound_holeWr1_m_aspects.addMember(rRound_holeWr1_sc, rRound_holeWr1_forvar0);
                        }

                                    }
                                }

        // Test Value for QUERY Local Node
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rRound_holeWr1_sc, 
                                       Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr1_sc, 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(rRound_holeWr1_sc, rRound_holeWr1_m_aspects), 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr1_sc, 1)
                                        )
                                       ).getLogical();
    
    }


    /**
     * Where rule requiring exactly one 'hole depth occurrence' aspect. Its single qualifying
     * relationship must be a SHAPE_DEFINING_RELATIONSHIP named 'hole depth' and described 'path
     * feature component usage', whose relating aspect is a PATH_FEATURE_COMPONENT described
     * 'linear'. Zero or two such aspects fail the final equality with 1.
     */
    public int rRound_holeWr2(SdaiContext rRound_holeWr2_sc) throws SdaiException {
        // L : LIST [0:?] OF shape_aspect;
        Value rRound_holeWr2_L;
        // m_aspects : SET[0:?] OF m_aspect;
        Value rRound_holeWr2_m_aspects;
        // hbu : SET[0:?] OF m_aspect;
        Value rRound_holeWr2_hbu;
        // passcount : INTEGER;
        // count : INTEGER;

        rRound_holeWr2_L = new FGet_shape_aspects().run(rRound_holeWr2_sc, Value.alloc(definition).set(rRound_holeWr2_sc, this)) ;
        // Filtered result built from L. Members are added only for aspects that meet the depth
        // conditions.
        rRound_holeWr2_m_aspects = Value.alloc(rRound_holeWr2_L).create() ;

              // When L has actual type 11, no aspects are examined and the result is unset.
              if (rRound_holeWr2_L.getActualJavaType() == 11) {
                rRound_holeWr2_m_aspects.unset();
                                }
              else {
                // One pass per element of L, from index 1 through the member count inclusive.
                for (int rRound_holeWr2_passcount = 1; rRound_holeWr2_passcount <= rRound_holeWr2_L.getMemberCount(); rRound_holeWr2_passcount++) {
          // Candidate aspect whose related relationships are examined next.
          final Value rRound_holeWr2_forvar0 = rRound_holeWr2_L.getByIndex(rRound_holeWr2_passcount);
                // relationships that use this aspect as related_shape_aspect
                final Value rRound_holeWr2_usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                rRound_holeWr2_forvar0, 
                Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN")
                );
                // Reset for each aspect so that the size test applies to this aspect alone.
                rRound_holeWr2_hbu = Value.alloc(rRound_holeWr2_usages).create() ;
                                    
              // A usages value of actual type 11 leaves hbu unset and skips the checks for this
              // aspect.
              if (rRound_holeWr2_usages.getActualJavaType() == 11)
                                rRound_holeWr2_hbu.unset();
                                else                 for (int rRound_holeWr2_count = 1; rRound_holeWr2_count <= rRound_holeWr2_usages.getMemberCount(); rRound_holeWr2_count++) {
          final Value rRound_holeWr2_forvar1 = rRound_holeWr2_usages.getByIndex(rRound_holeWr2_count);
                        // Five conditions, and the last reaches two levels deep: the
                        // relating_shape_aspect's own description must be 'linear'. A
                        // PATH_FEATURE_COMPONENT described anything else does not count, even when
                        // the type, name, description and relating type tests all hold.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr2_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr2_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr2_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr2_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr2_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr2_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "SHAPE_DEFINING_RELATIONSHIP")
                                                )
                                               , 
                                                 rRound_holeWr2_forvar1.typeOfV(rRound_holeWr2_sc) ), 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr2_sc, 
                                                 rRound_holeWr2_forvar1.getAttribute("name", rRound_holeWr2_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "hole depth")
                                                )
                                               ), 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr2_sc, 
                                                 rRound_holeWr2_forvar1.getAttribute("description", rRound_holeWr2_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "path feature component usage")
                                                )
                                               ), 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr2_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr2_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "PATH_FEATURE_COMPONENT")
                                                )
                                               , 
                                                 rRound_holeWr2_forvar1.getAttribute("relating_shape_aspect", rRound_holeWr2_sc).typeOfV(rRound_holeWr2_sc) )
                                              ), 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr2_sc, 
                                                 rRound_holeWr2_forvar1.getAttribute("relating_shape_aspect", rRound_holeWr2_sc).getAttribute("description", rRound_holeWr2_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "linear")
                                                )
                                              )
                                             ).getLogical() == 2) {
                            // Counts a relationship that meets all five conditions toward this
                            // aspect's hbu size.
                            rRound_holeWr2_hbu.addMember(rRound_holeWr2_sc, rRound_holeWr2_forvar1);
                        } else if(rRound_holeWr2_usages.getDeclaredType() instanceof EArray_type) {
                                // Array-declared usages keep their positions: a rejected element
                                // is unset and then appended.
                                rRound_holeWr2_forvar1.unset();
                                rRound_holeWr2_hbu.addMember(rRound_holeWr2_sc, rRound_holeWr2_forvar1);
                        }

                                    }
                        // Keeps the aspect only if it is described 'hole depth occurrence' and has
                        // exactly one qualifying linear path relationship. A second linear path
                        // link for the same aspect makes hbu size 2, so that aspect is left out.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr2_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr2_sc, 
                                                 rRound_holeWr2_forvar0.getAttribute("description", rRound_holeWr2_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr2_sc, "hole depth occurrence")
                                                )
                                               , 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr2_sc, 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rRound_holeWr2_hbu), 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr2_sc, 1)
                                                )
                                              )
                                             ).getLogical() == 2) {
                // Adds the aspect to the set whose size must come out exactly 1.
                rRound_holeWr2_m_aspects.addMember(rRound_holeWr2_sc, rRound_holeWr2_forvar0);
                        } else if(rRound_holeWr2_L.getDeclaredType() instanceof EArray_type) {
                                // For an array-declared L, the rejected aspect is kept as an unset
                                // entry rather than omitted.
                                rRound_holeWr2_forvar0.unset();
                                rRound_holeWr2_m_aspects.addMember(rRound_holeWr2_sc, rRound_holeWr2_forvar0);
                        }

                                    }
                                }

        // Test Value for QUERY Local Node
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rRound_holeWr2_sc, 
                                       Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr2_sc, 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(rRound_holeWr2_sc, rRound_holeWr2_m_aspects), 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr2_sc, 1)
                                        )
                                       ).getLogical();
    
    }


    /**
     * Where rule over property definition representations rather than shape aspects, using a
     * single loop with no inner relationship search. It collects each representation whose
     * used_representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS with an items size other than
     * 1, and passes only if none is collected. For example, one such representation holding two
     * items gives a count of 1, and 1 = 0 fails. A representation with exactly one item is not
     * collected.
     */
    public int rRound_holeWr5(SdaiContext rRound_holeWr5_sc) throws SdaiException {
        // L : LIST [0:?] OF property_definition_representation;
        Value rRound_holeWr5_L;
        // m_pdr : SET[0:?] OF property_definition_representation;
        Value rRound_holeWr5_m_pdr;
        // passcount : INTEGER;

        rRound_holeWr5_L = new FGet_property_definition_representations().run(rRound_holeWr5_sc, Value.alloc(definition).set(rRound_holeWr5_sc, this)) ;
        // Collects the offending representations. Its size, measured with sizeOfExt0, must be 0
        // for the rule to hold.
        rRound_holeWr5_m_pdr = Value.alloc(rRound_holeWr5_L).create() ;

              // A type-11 L leaves the collection unset instead of filtering.
              if (rRound_holeWr5_L.getActualJavaType() == 11) {
                rRound_holeWr5_m_pdr.unset();
                                }
              else {
                // Iterates L from 1 through its member count. An empty L adds nothing, and the
                // rule then compares the empty collection's size with 0.
                for (int rRound_holeWr5_passcount = 1; rRound_holeWr5_passcount <= rRound_holeWr5_L.getMemberCount(); rRound_holeWr5_passcount++) {
          // The representation being tested. Its used_representation is read twice: once for the
          // type test and once for the item count.
          final Value rRound_holeWr5_forvar0 = rRound_holeWr5_L.getByIndex(rRound_holeWr5_passcount);
                        // Two conditions joined by AND. The type of used_representation must
                        // include SHAPE_REPRESENTATION_WITH_PARAMETERS, and sizeOf its items must
                        // differ from 1. Representations of other types are never collected,
                        // whatever their item count.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr5_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr5_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr5_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr5_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr5_sc, "SHAPE_REPRESENTATION_WITH_PARAMETERS")
                                                )
                                               , 
                                                 rRound_holeWr5_forvar0.getAttribute("used_representation", rRound_holeWr5_sc).typeOfV(rRound_holeWr5_sc) ), 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(rRound_holeWr5_sc, 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rRound_holeWr5_forvar0.getAttribute("used_representation", rRound_holeWr5_sc).getAttribute("items", rRound_holeWr5_sc)), 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr5_sc, 1)
                                                )
                                              )
                                             ).getLogical() == 2) {
                            // Records a representation that breaks the one-item requirement. Any
                            // entry here makes the final equality with 0 fail.
                            rRound_holeWr5_m_pdr.addMember(rRound_holeWr5_sc, rRound_holeWr5_forvar0);
                        } else if(rRound_holeWr5_L.getDeclaredType() instanceof EArray_type) {
                                // For an array-declared L, a passing representation is appended as
                                // an unset entry so positions match the source.
                                rRound_holeWr5_forvar0.unset();
                                rRound_holeWr5_m_pdr.addMember(rRound_holeWr5_sc, rRound_holeWr5_forvar0);
                        }

                                    }
                                }

        // Test Value for QUERY Local Node
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rRound_holeWr5_sc, 
                                       Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr5_sc, 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rRound_holeWr5_sc, rRound_holeWr5_m_pdr), 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr5_sc, 0)
                                        )
                                       ).getLogical();
    
    }


    /**
     * Where rule requiring exactly one 'change in diameter occurrence' aspect. Its single
     * qualifying relationship must be a FEATURE_COMPONENT_RELATIONSHIP described 'taper usage'
     * from a TAPER. The inner test has the same shape as in rRound_holeWr3, but the result must
     * equal 1, so a hole without a taper aspect fails here.
     */
    public int rRound_holeWr4(SdaiContext rRound_holeWr4_sc) throws SdaiException {
        // L : LIST [0:?] OF shape_aspect;
        Value rRound_holeWr4_L;
        // m_aspects : SET[0:?] OF m_aspect;
        Value rRound_holeWr4_m_aspects;
        // hbu : SET[0:?] OF m_aspect;
        Value rRound_holeWr4_hbu;
        // passcount : INTEGER;
        // count : INTEGER;

        rRound_holeWr4_L = new FGet_shape_aspects().run(rRound_holeWr4_sc, Value.alloc(definition).set(rRound_holeWr4_sc, this)) ;
        // Collects the taper aspects that pass. The rule holds only when exactly one is added.
        rRound_holeWr4_m_aspects = Value.alloc(rRound_holeWr4_L).create() ;

              // L with actual type 11 leaves this collection unset, with no iteration.
              if (rRound_holeWr4_L.getActualJavaType() == 11) {
                rRound_holeWr4_m_aspects.unset();
                                }
              else {
                // Scans L by 1-based index up to and including its member count.
                for (int rRound_holeWr4_passcount = 1; rRound_holeWr4_passcount <= rRound_holeWr4_L.getMemberCount(); rRound_holeWr4_passcount++) {
          // Aspect under test. Its relationships are fetched through the related_shape_aspect
          // role.
          final Value rRound_holeWr4_forvar0 = rRound_holeWr4_L.getByIndex(rRound_holeWr4_passcount);
                // relationships that use this aspect as related_shape_aspect
                final Value rRound_holeWr4_usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                rRound_holeWr4_forvar0, 
                Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr4_sc, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN")
                );
                // New hbu for every aspect, so each aspect's size test reflects only its own taper
                // relationships.
                rRound_holeWr4_hbu = Value.alloc(rRound_holeWr4_usages).create() ;
                                    
              // Skips the inner filter and unsets hbu when the usages value has actual type 11.
              if (rRound_holeWr4_usages.getActualJavaType() == 11)
                                rRound_holeWr4_hbu.unset();
                                else                 for (int rRound_holeWr4_count = 1; rRound_holeWr4_count <= rRound_holeWr4_usages.getMemberCount(); rRound_holeWr4_count++) {
          final Value rRound_holeWr4_forvar1 = rRound_holeWr4_usages.getByIndex(rRound_holeWr4_count);
                        // A usage qualifies when its types include FEATURE_COMPONENT_RELATIONSHIP,
                        // its description is 'taper usage', and its relating_shape_aspect's types
                        // include TAPER. A 'taper usage' relationship whose relating aspect is not
                        // a TAPER is ignored.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr4_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr4_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr4_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr4_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr4_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr4_sc, "FEATURE_COMPONENT_RELATIONSHIP")
                                                )
                                               , 
                                                 rRound_holeWr4_forvar1.typeOfV(rRound_holeWr4_sc) ), 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr4_sc, 
                                                 rRound_holeWr4_forvar1.getAttribute("description", rRound_holeWr4_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr4_sc, "taper usage")
                                                )
                                               ), 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rRound_holeWr4_sc, 
                                                 Value.alloc().addOrUnionOrConcatenate(rRound_holeWr4_sc, 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr4_sc, "*.", "AUTOMOTIVE_DESIGN")
                                                , 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr4_sc, "TAPER")
                                                )
                                               , 
                                                 rRound_holeWr4_forvar1.getAttribute("relating_shape_aspect", rRound_holeWr4_sc).typeOfV(rRound_holeWr4_sc) )
                                              )
                                             ).getLogical() == 2) {
                            // Adds a qualifying taper relationship to this aspect's hbu.
                            rRound_holeWr4_hbu.addMember(rRound_holeWr4_sc, rRound_holeWr4_forvar1);
                        } else if(rRound_holeWr4_usages.getDeclaredType() instanceof EArray_type) {
                                // Array-declared usages: a rejected relationship is unset and
                                // appended to keep one entry per source position.
                                rRound_holeWr4_forvar1.unset();
                                rRound_holeWr4_hbu.addMember(rRound_holeWr4_sc, rRound_holeWr4_forvar1);
                        }

                                    }
                        // Keeps the aspect if its description is 'change in diameter occurrence'
                        // and exactly one taper relationship qualified. An aspect with zero or two
                        // such relationships is not counted.
                        if (( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rRound_holeWr4_sc, 
                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr4_sc, 
                                                 rRound_holeWr4_forvar0.getAttribute("description", rRound_holeWr4_sc), 
                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(rRound_holeWr4_sc, "change in diameter occurrence")
                                                )
                                               , 
                                               Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr4_sc, 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(rRound_holeWr4_hbu), 
                                                 Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr4_sc, 1)
                                                )
                                              )
                                             ).getLogical() == 2) {
                // Each kept aspect adds one to the count, which must equal exactly 1.
                rRound_holeWr4_m_aspects.addMember(rRound_holeWr4_sc, rRound_holeWr4_forvar0);
                        } else if(rRound_holeWr4_L.getDeclaredType() instanceof EArray_type) {
                                // When L is declared as an array, a rejected aspect is stored as
                                // an unset entry rather than dropped.
                                rRound_holeWr4_forvar0.unset();
                                rRound_holeWr4_m_aspects.addMember(rRound_holeWr4_sc, rRound_holeWr4_forvar0);
                        }

                                    }
                                }

        // Test Value for QUERY Local Node
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rRound_holeWr4_sc, 
                                       Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rRound_holeWr4_sc, 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(rRound_holeWr4_sc, rRound_holeWr4_m_aspects), 
                                         Value.alloc(ExpressTypes.INTEGER_TYPE).set(rRound_holeWr4_sc, 1)
                                        )
                                       ).getLogical();
    
    }


}
