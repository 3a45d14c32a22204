/*
 * Checks three where-rules against every product_definition_formation_relationship instance in the
 * context's domain and reports which rules fail. Each rule method gathers the instances that break
 * its condition into a result set. It then returns the logical of that set's size being 0. rWr1
 * and rWr2 flag instances with an assignment of one kind naming an attribute other than
 * 'description'. rWr3 flags instances carrying two same-kind assignments with equal attribute_name
 * and language. run evaluates the rules and merges their results, while the static cachedClass is
 * shared by all three rules.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_product_definition_formation_relationship {
	/**
	 * Per-object flag so init's work happens once; every rule method calls init first, and the
	 * body only sets the flag.
	 */
	boolean _already_initialized = false;
	/**
	 * Class object for CProduct_definition_formation_relationship, looked up by name on the first
	 * rule call and, being static, shared by every object of this class afterwards.
	 */
	static Class cachedClass;
	public void init(SdaiContext sc) throws SdaiException {
    	if (_already_initialized) return;
    	_already_initialized = true;
    }
    
        // multi_language_attribute_assignment
	public int rWr1(SdaiContext sc) throws SdaiException {
        init(sc);
        ASdaiModel ruleDomain;
        Value inst_;
        Value v_p_instances_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ruleDomain = sc.domain;
        // Resolving by name turns a missing class into NoClassDefFoundError instead of a checked
        // exception, and the cache lets later calls from any rule skip the lookup.
        Class aggrClass_ = cachedClass;
        if (aggrClass_ == null) {
            try {
                aggrClass_ = Class.forName( "quarafen.SAutomotive_design.CProduct_definition_formation_relationship");
            } catch( ClassNotFoundException e_) {
                throw new NoClassDefFoundError( e_.getMessage());
            }
            cachedClass = aggrClass_;
        }
        // Collects every instance of that entity across the models in sc.domain into the set
        // iterated below.
        v_p_instances_ = v_p_instances_.setInstancesAggregate(sc, ruleDomain.getInstances( aggrClass_));
        // Starts empty with the same type as the source and receives only the violating instances.
        Value v_p_instances = Value.alloc( v_p_instances_).create();
        // When the source reports actual type 11, no filtering takes place and the result set is
        // unset instead.
        if( v_p_instances_.getActualJavaType() != 11) {
        for( int i_=1; i_ <= v_p_instances_.getMemberCount(); i_++) {
        inst_ = v_p_instances_.getByIndex( i_);
        Value v_input_string_ = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE);
        // Bag of multi_language_attribute_assignment instances whose items attribute references
        // this relationship instance.
        v_input_string_ = v_input_string_.usedIn( inst_, Value.alloc( ExpressTypes.STRING_TYPE).set( sc, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
        Value v_multi_language_assignments_ = Value.alloc( v_input_string_).create();
        if( v_input_string_.getActualJavaType() != 11) {
        for( int i1_=1; i1_ <= v_input_string_.getMemberCount(); i1_++) {
        Value inst_MLAA_ = v_input_string_.getByIndex( i1_);
        // Keeps an assignment only when the inequality test yields 2; e.g. one for 'name' is kept,
        // one for 'description' is dropped, and any other logical outcome also drops it.
        if( Value.alloc( ExpressTypes.LOGICAL_TYPE).nequal( sc, inst_MLAA_.getAttribute( "attribute_name", sc), Value.alloc( ExpressTypes.STRING_TYPE).set( sc, "description")).getLogical() == 2) {
          v_multi_language_assignments_.addMember( sc, inst_MLAA_);
        } else if( v_input_string_.getDeclaredType() instanceof EArray_type ) {
          // For an array-typed source a rejected member is unset and still appended, so the
          // filtered aggregate keeps one entry per source position.
          inst_MLAA_.unset();
          v_multi_language_assignments_.addMember( sc, inst_MLAA_);
        }
        }
        } else {
        // The source bag had actual type 11, so the filtered bag is unset rather than left empty.
        v_multi_language_assignments_.unset();
        }
        // Any remaining non-description assignment, i.e. a count strictly above 0, makes this
        // relationship a violator.
        if( Value.alloc( ExpressTypes.LOGICAL_TYPE).greater( sc, Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( v_multi_language_assignments_), Value.alloc( ExpressTypes.INTEGER_TYPE).set( sc, 0)).getLogical() == 2) {
          v_p_instances.addMember( sc, inst_);
        } else if( v_p_instances_.getDeclaredType() instanceof EArray_type ) {
          // Same array handling as for the inner filter: the rejected instance is unset but still
          // occupies its slot.
          inst_.unset();
          v_p_instances.addMember( sc, inst_);
        }
        }
        } else {
        v_p_instances.unset();
        }
        // The rule holds when the violator set has size 0; the logical of that comparison is
        // returned as an int.
        return Value.alloc( ExpressTypes.LOGICAL_TYPE).set( sc, Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sc, Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0( sc, v_p_instances), Value.alloc( ExpressTypes.INTEGER_TYPE).set( sc, 0))).getLogical();
    }


        // attribute_language_assignment
	public int rWr2(SdaiContext sc) throws SdaiException {
        init(sc);
        ASdaiModel ruleDomain;
        Value inst_;
        Value v_p_instances_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ruleDomain = sc.domain;
        Class aggrClass_ = cachedClass;
        if (aggrClass_ == null) {
            try {
                aggrClass_ = Class.forName( "quarafen.SAutomotive_design.CProduct_definition_formation_relationship");
            } catch( ClassNotFoundException e_) {
                throw new NoClassDefFoundError( e_.getMessage());
            }
            cachedClass = aggrClass_;
        }
        v_p_instances_ = v_p_instances_.setInstancesAggregate(sc, ruleDomain.getInstances( aggrClass_));
        Value v_p_instances = Value.alloc( v_p_instances_).create();
        if( v_p_instances_.getActualJavaType() != 11) {
        for( int i_=1; i_ <= v_p_instances_.getMemberCount(); i_++) {
        inst_ = v_p_instances_.getByIndex( i_);
        Value v_input_string_ = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE);
        // Bag of attribute_language_assignment instances whose items attribute references this
        // relationship instance.
        v_input_string_ = v_input_string_.usedIn( inst_, Value.alloc( ExpressTypes.STRING_TYPE).set( sc, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
        Value v_attribute_language_assignments_ = Value.alloc( v_input_string_).create();
        if( v_input_string_.getActualJavaType() != 11) {
        for( int i1_=1; i1_ <= v_input_string_.getMemberCount(); i1_++) {
        Value inst_ALA_ = v_input_string_.getByIndex( i1_);
        // Keeps assignments for attributes other than 'description'; only a test result of 2 keeps
        // one.
        if( Value.alloc( ExpressTypes.LOGICAL_TYPE).nequal( sc, inst_ALA_.getAttribute( "attribute_name", sc), Value.alloc( ExpressTypes.STRING_TYPE).set( sc, "description")).getLogical() == 2) {
          v_attribute_language_assignments_.addMember( sc, inst_ALA_);
        } else if( v_input_string_.getDeclaredType() instanceof EArray_type ) {
          inst_ALA_.unset();
          v_attribute_language_assignments_.addMember( sc, inst_ALA_);
        }
        }
        } else {
        v_attribute_language_assignments_.unset();
        }
        // One or more such assignments puts this relationship into the violator set.
        if( Value.alloc( ExpressTypes.LOGICAL_TYPE).greater( sc, Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( v_attribute_language_assignments_), Value.alloc( ExpressTypes.INTEGER_TYPE).set( sc, 0)).getLogical() == 2) {
          v_p_instances.addMember( sc, inst_);
        } else if( v_p_instances_.getDeclaredType() instanceof EArray_type ) {
          inst_.unset();
          v_p_instances.addMember( sc, inst_);
        }
        }
        } else {
        v_p_instances.unset();
        }
        // Holds only when no relationship instance was collected above.
        return Value.alloc( ExpressTypes.LOGICAL_TYPE).set( sc, Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sc, Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0( sc, v_p_instances), Value.alloc( ExpressTypes.INTEGER_TYPE).set( sc, 0))).getLogical();
    }


	/**
	 * Rule wr3: an instance violates when two assignments of the same kind that reference it agree
	 * on both attribute_name and language; both kinds are checked separately and their duplicate
	 * counts summed.
	 */
	public int rWr3(SdaiContext sc) throws SdaiException {
        init(sc);
        {
            Value v_p_instances_ = Value.alloc( ExpressTypes.SET_GENERIC_TYPE);
            ASdaiModel ruleDomain = sc.domain;
            Class aggrClass_ = cachedClass;
            if( aggrClass_ == null) {
                try {
                    aggrClass_ = Class.forName( "quarafen.SAutomotive_design.CProduct_definition_formation_relationship");
                } catch( ClassNotFoundException e_) {
                    throw new NoClassDefFoundError( e_.getMessage());
                }
                cachedClass = aggrClass_;
            }
            v_p_instances_ = v_p_instances_.setInstancesAggregate( sc, ruleDomain.getInstances( aggrClass_));
            Value v_p_instances = Value.alloc( v_p_instances_).create();
            // Actual type 11 again skips the loop and leaves the violator set unset.
            if( v_p_instances_.getActualJavaType() != 11) {
                Value inst_pdfr_;
                for( int index1_ = 1; index1_ <= v_p_instances_.getMemberCount(); index1_ ++) {
                    inst_pdfr_ = v_p_instances_.getByIndex( index1_);
                    Value v_multi_language_assignments_ = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE);
                    // Outer bag: every multi_language_attribute_assignment referencing this
                    // instance through items.
                    v_multi_language_assignments_ = v_multi_language_assignments_.usedIn( inst_pdfr_, Value.alloc( ExpressTypes.STRING_TYPE).set( sc, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                    Value v_multi_language_assignments = Value.alloc( v_multi_language_assignments_).create();
                    if( v_multi_language_assignments_.getActualJavaType() != 11) {
                        Value inst_mlaa_;
                        for( int index2_ = 1; index2_ <= v_multi_language_assignments_.getMemberCount(); index2_ ++) {
                            inst_mlaa_ = v_multi_language_assignments_.getByIndex( index2_);
                            Value v_mlaa1_input_string_ = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE);
                            // The inner bag comes from the same query as the outer one, so
                            // inst_mlaa_ itself is among the candidates; that is why the test
                            // below requires more than one match.
                            v_mlaa1_input_string_ = v_mlaa1_input_string_.usedIn( inst_pdfr_, Value.alloc( ExpressTypes.STRING_TYPE).set( sc, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                            Value v_mlaa1 = Value.alloc( v_mlaa1_input_string_).create();
                            if( v_mlaa1_input_string_.getActualJavaType() != 11) {
                                Value inst_mlaa1_;
                                for( int index3_ = 1; index3_ <= v_mlaa1_input_string_.getMemberCount(); index3_ ++) {
                                    inst_mlaa1_ = v_mlaa1_input_string_.getByIndex( index3_);
                                    // same attribute_name and same language
                                    if( Value.alloc( ExpressTypes.LOGICAL_TYPE).AND( sc, Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sc, inst_mlaa_.getAttribute( "attribute_name", sc), inst_mlaa1_.getAttribute( "attribute_name", sc)), Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sc, inst_mlaa_.getAttribute( "language", sc), inst_mlaa1_.getAttribute( "language", sc))).getLogical() == 2) {
                                        // Collects each assignment matching inst_mlaa_ on both
                                        // attributes, inst_mlaa_ included when its own comparisons
                                        // yield 2.
                                        v_mlaa1.addMember( sc, inst_mlaa1_);
                                    } else if( v_mlaa1_input_string_.getDeclaredType() instanceof EArray_type ) {
                                        inst_mlaa1_.unset();
                                        v_mlaa1.addMember( sc, inst_mlaa1_);
                                    }
                                }
                            } else {
                                v_mlaa1.unset();
                            }
                            // More than one match means another assignment duplicates this one;
                            // e.g. two 'description' assignments in the same language each see 2
                            // matches and both are kept, while a lone one sees only itself (1) and
                            // is dropped.
                            if( Value.alloc( ExpressTypes.LOGICAL_TYPE).greater( sc, Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( v_mlaa1), Value.alloc( ExpressTypes.INTEGER_TYPE).set( sc, 1)).getLogical() == 2) {
                                v_multi_language_assignments.addMember( sc, inst_mlaa_);
                            } else if( v_multi_language_assignments_.getDeclaredType() instanceof EArray_type ) {
                                inst_mlaa_.unset();
                                v_multi_language_assignments.addMember( sc, inst_mlaa_);
                            }
                        }
                    } else {
                        v_multi_language_assignments.unset();
                    }
                    Value v_attribute_language_assignments_ = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE);
                    // Repeats the duplicate search for attribute_language_assignment instances
                    // referencing this relationship.
                    v_attribute_language_assignments_ = v_attribute_language_assignments_.usedIn( inst_pdfr_, Value.alloc( ExpressTypes.STRING_TYPE).set( sc, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                    Value v_attribute_language_assignments = Value.alloc( v_attribute_language_assignments_).create();
                    if( v_attribute_language_assignments_.getActualJavaType() != 11) {
                        Value inst_ala_;
                        for( int index4_ = 1; index4_ <= v_attribute_language_assignments_.getMemberCount(); index4_ ++) {
                            inst_ala_ = v_attribute_language_assignments_.getByIndex( index4_);
                            Value v_ala1_input_string_ = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE);
                            // Same query as the outer bag, so inst_ala_ is compared with itself
                            // too.
                            v_ala1_input_string_ = v_ala1_input_string_.usedIn( inst_pdfr_, Value.alloc( ExpressTypes.STRING_TYPE).set( sc, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                            Value v_ala1 = Value.alloc( v_ala1_input_string_).create();
                            if( v_ala1_input_string_.getActualJavaType() != 11) {
                                Value inst_ala1_;
                                for( int index5_ = 1; index5_ <= v_ala1_input_string_.getMemberCount(); index5_ ++) {
                                    inst_ala1_ = v_ala1_input_string_.getByIndex( index5_);
                                    // same attribute_name and same language
                                    if( Value.alloc( ExpressTypes.LOGICAL_TYPE).AND( sc, Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sc, inst_ala_.getAttribute( "attribute_name", sc), inst_ala1_.getAttribute( "attribute_name", sc)), Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sc, inst_ala_.getAttribute( "language", sc), inst_ala1_.getAttribute( "language", sc))).getLogical() == 2) {
                                        v_ala1.addMember( sc, inst_ala1_);
                                    } else if( v_ala1_input_string_.getDeclaredType() instanceof EArray_type ) {
                                        inst_ala1_.unset();
                                        v_ala1.addMember( sc, inst_ala1_);
                                    }
                                }
                            } else {
                                v_ala1.unset();
                            }
                            // As for multi-language assignments, a match count above 1 marks
                            // inst_ala_ as duplicated.
                            if( Value.alloc( ExpressTypes.LOGICAL_TYPE).greater( sc, Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( v_ala1), Value.alloc( ExpressTypes.INTEGER_TYPE).set( sc, 1)).getLogical() == 2) {
                                v_attribute_language_assignments.addMember( sc, inst_ala_);
                            } else if( v_attribute_language_assignments_.getDeclaredType() instanceof EArray_type ) {
                                inst_ala_.unset();
                                v_attribute_language_assignments.addMember( sc, inst_ala_);
                            }
                        }
                    } else {
                        v_attribute_language_assignments.unset();
                    }
                    // Sums the two duplicate counts, so a duplicate of either kind is enough; e.g.
                    // 0 + 2 = 2 > 0 marks the instance, while 0 + 0 does not.
                    if( Value.alloc( ExpressTypes.LOGICAL_TYPE).greater( sc, Value.alloc().addOrUnionOrConcatenate( sc, Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( v_multi_language_assignments), Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( v_attribute_language_assignments)), Value.alloc( ExpressTypes.INTEGER_TYPE).set( sc, 0)).getLogical() == 2) {
                        v_p_instances.addMember( sc, inst_pdfr_);
                    } else if( v_p_instances_.getDeclaredType() instanceof EArray_type ) {
                        inst_pdfr_.unset();
                        v_p_instances.addMember( sc, inst_pdfr_);
                    }
                }
            } else {
                v_p_instances.unset();
            }
            // Holds only when no relationship instance had duplicated assignments.
            return Value.alloc( ExpressTypes.LOGICAL_TYPE).set( sc, Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sc, Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0( sc, v_p_instances), Value.alloc( ExpressTypes.INTEGER_TYPE).set( sc, 0))).getLogical();
        }
    }


    /**
     * Runs wr3, wr2 and wr1 in that order and appends the name of each rule returning 1 to
     * messages; the merged result is 1 if any rule returned 1, 2 if all returned 2, and 3
     * otherwise, e.g. 2, 3, 2 gives 3 and 2, 1, 3 gives 1.
     */
    public int run(SdaiContext sc, A_string messages) throws SdaiException {
        int result;
        int lastResult;
        // The first rule's value seeds the merged result without any combining test.
        lastResult = rWr3( sc);
        result = lastResult;
        if (lastResult == 1) {
            messages.addUnordered("wr3");
        }
        lastResult = rWr2( sc);
        if (lastResult == 1) {
            result = 1;
            messages.addUnordered("wr2");
        } else if ((result != 2 || lastResult != 2) && result != 1) {
            result = 3;
        }
        lastResult = rWr1( sc);
        if (lastResult == 1) {
            result = 1;
            messages.addUnordered("wr1");
        } else if ((result != 2 || lastResult != 2) && result != 1) {
            result = 3;
        }
        // A 1 here means at least one rule name was added to messages.
        return result;
    }
}
