/*
 * Checks ten where rules over the product_definition_relationship instances found in the context's
 * domain, and combines their results. Each rWrN method loads the instances through a class object
 * cached in a static field. It collects every member whose condition evaluates to TRUE (logical 2)
 * into a violations aggregate, then returns the logical result of comparing that aggregate's size
 * with zero. run calls the rules from wr10 down to wr1 and adds the name of each rule that returns
 * 1 to the caller's reasons list. It folds the results into one value: 1 if any rule returned 1, 2
 * if every rule returned 2, and 3 otherwise. init only sets a per-instance flag, and every rule
 * calls it first.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 *
 * The restriction product definitions for product definition relationship in the context of Automotive_design.
 *
 * Each where rule selects the product_definition_relationship instances of the domain that violate
 * a combination of relationship name and frame_of_reference names of the relating and related
 * product definitions; the rule holds when no such instance exists.
 *
 */

public class RRestrict_product_definitions_for_product_definition_relationship {
	/**
	 * Per-instance flag. The first init call sets it, and later calls return at once, so the else
	 * branch of init runs at most once per object.
	 */
	boolean _already_initialized = false;
	/**
	 * Class object for product definition relationships, shared by all instances of this class and
	 * by all ten rules. Whichever rule runs first while it is null loads it by name, and every
	 * later call reuses it.
	 */
	static Class productDefinitionRelationshipClass;
	/**
	 * Does no work beyond setting the flag, so calling it more than once changes nothing. Each
	 * rule calls it before touching the domain.
	 */
	public void init(SdaiContext _context) throws SdaiException {
		if (_already_initialized) {
			return;
		} else {
			_already_initialized = true;
		}
	}

	/** calculate the rule: rWr1 ('definition usage' must relate a part definition to a part occurrence) */
	public int rWr1(SdaiContext _context) throws SdaiException {
		init(_context);
		// Starts as an untyped generic set. setInstancesAggregate below turns it into the
		// aggregate of domain instances that the loop walks.
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// Only the models in the context's domain are searched. A relationship stored in a model
		// outside the domain is never tested by this rule.
		ASdaiModel domain = _context.domain;
		// Lazy lookup of the cached class. A ClassNotFoundException is rethrown as
		// NoClassDefFoundError, an Error, so it escapes even though the method declares only
		// SdaiException.
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			// Storing the class here lets every other rule, and later calls of this one, skip the
			// Class.forName lookup.
			productDefinitionRelationshipClass = relationshipClass;
		}
		// instances holds every domain instance returned by getInstances for the relationship
		// class, and each rule walks it in full.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		// Allocated from instances and created empty, so the collected violations live in an
		// aggregate of the same kind as the source.
		Value violations = Value.alloc(instances).create();
		// When the actual Java type of instances is 11, the loop is skipped and violations is
		// unset rather than left as an empty aggregate.
		if (instances.getActualJavaType() != 11) {
			// Members are indexed from 1 up to and including getMemberCount.
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				// The test below collects a member when its name equals 'definition usage' and
				// either the relating definition's frame_of_reference name is not 'part
				// definition' or the related one's is not 'part occurrence'. Example: relating
				// 'part definition' with related 'part definition' makes the OR TRUE, so the
				// member is collected and the rule fails. With related 'part occurrence' both
				// inequalities are FALSE and the member is skipped.
				Value member = instances.getByIndex(i);
				// keep members for which the condition is TRUE (logical value 2)
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,member.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"definition usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part occurrence")))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			// Unset instead of empty, so sizeOfExt0 on the next line is applied to an unset
			// aggregate in this case.
			violations.unset();
		}
		// Returns 2 only when no member was collected. With even one collected member, the
		// comparison with 0 is not TRUE, and run then adds "wr1" to the reasons if the value is 1.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr2 ('geometrical relationship' and 'definition replacement' must relate part definitions) */
	public int rWr2(SdaiContext _context) throws SdaiException {
		init(_context);
		// The list of accepted relationship names is rebuilt on every call and is then used only
		// as the right side of IN.
		Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		names.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "geometrical relationship"));
		names.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "definition replacement"));
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		// Same domain scan as rWr1. Only the condition below differs from rule to rule.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value member = instances.getByIndex(i);
				// Collects a member when its name is 'geometrical relationship' or 'definition
				// replacement' and either end's frame_of_reference name is not 'part definition'.
				// Example: name 'definition replacement' with both ends 'part definition' makes
				// both inequalities FALSE, so the member is skipped. Changing the related end to
				// 'physical occurrence' makes it a violation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,member.getAttribute("name",_context),names),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			violations.unset();
		}
		// Holds, with 2, only when no relationship with one of the two names links anything other
		// than two part definitions.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr3 (an assembly_component_usage must relate part definitions or physical occurrences) */
	public int rWr3(SdaiContext _context) throws SdaiException {
		init(_context);
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		// Shares the static cache, so whichever rule runs first pays for the lookup.
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value member = instances.getByIndex(i);
				// The first IN checks whether ASSEMBLY_COMPONENT_USAGE, joined to a prefix built
				// from the schema name, is among the type names returned by typeOfV. A member is
				// collected when it is of that type, not both ends are 'part definition', and not
				// both ends are 'physical occurrence'. Example: relating 'part definition' with
				// related 'physical occurrence' fails both pairs and is collected. Two 'physical
				// occurrence' ends make the last OR FALSE and pass.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"ASSEMBLY_COMPONENT_USAGE")),member.typeOfV(_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")))),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"physical occurrence")),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"physical occurrence")))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			// Reached only for actual Java type 11; an unset violations aggregate then feeds the
			// size test.
			violations.unset();
		}
		// A member that is not of the assembly type never makes this rule fail, because the first
		// IN is not TRUE for it.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr4 (a 'selected instance usage' assembly_component_usage must relate part definitions) */
	public int rWr4(SdaiContext _context) throws SdaiException {
		init(_context);
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		// The instance set is rebuilt on each call, so any change to the domain between calls is
		// seen.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value member = instances.getByIndex(i);
				// Collects members that are of the ASSEMBLY_COMPONENT_USAGE type, are named
				// 'selected instance usage', and have an end whose frame_of_reference name is not
				// 'part definition'. Example: such a member with relating 'part definition' and
				// related 'part occurrence' is collected. With the same ends but any other name,
				// it is skipped.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"ASSEMBLY_COMPONENT_USAGE")),member.typeOfV(_context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,member.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"selected instance usage"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			violations.unset();
		}
		// Returns 2 when each selected instance usage links two part definitions.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr5 ('physical realization' must relate a part definition to a physical occurrence) */
	public int rWr5(SdaiContext _context) throws SdaiException {
		init(_context);
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		// Same scan over the domain's relationship instances as the other rules.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value member = instances.getByIndex(i);
				// Collects members named 'physical realization' whose relating frame_of_reference
				// name is not 'part definition' or whose related one is not 'physical occurrence'.
				// The direction matters. Example: relating 'physical occurrence' with related
				// 'part definition' makes both inequalities TRUE and is collected, while the
				// reverse pair passes.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,member.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"physical realization")),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"physical occurrence")))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			violations.unset();
		}
		// Any collected member makes the size comparison fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr6 ('physical occurrence usage' must be an assembly_component_usage between physical occurrences) */
	public int rWr6(SdaiContext _context) throws SdaiException {
		init(_context);
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		// Same scan over the domain's relationship instances.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value member = instances.getByIndex(i);
				// Collects members named 'physical occurrence usage' for which any one of three is
				// TRUE: the member is not of the ASSEMBLY_COMPONENT_USAGE type, the relating end
				// is not 'physical occurrence', or the related end is not 'physical occurrence'.
				// Example: a plain relationship with that name and two physical occurrence ends is
				// still collected, because NOT IN is TRUE for it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,member.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"physical occurrence usage")),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,Value.alloc().addOrUnionOrConcatenate(_context,Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"ASSEMBLY_COMPONENT_USAGE")),member.typeOfV(_context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"physical occurrence"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"physical occurrence")))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			violations.unset();
		}
		// Returns 2 only if each 'physical occurrence usage' is of the assembly type and links two
		// physical occurrences.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr7 ('solution alternative definition' frame_of_reference restrictions) */
	public int rWr7(SdaiContext _context) throws SdaiException {
		init(_context);
		// The three frame_of_reference names accepted on the relating side, rebuilt on each call.
		Value frameNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		frameNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "alternative definition"));
		frameNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "functional definition"));
		frameNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "conceptual definition"));
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		// Same scan over the domain's relationship instances.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value member = instances.getByIndex(i);
				// Collects members named 'solution alternative definition' whose relating
				// frame_of_reference name is not one of the three in frameNames, or whose related
				// one is not 'alternative definition'. Example: relating 'functional definition'
				// with related 'alternative definition' passes. Relating 'part definition' is
				// collected whatever the related end is.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,member.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"solution alternative definition")),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),frameNames)),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"alternative definition")))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			violations.unset();
		}
		// Returns 2 when every such relationship meets both frame constraints.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr8 ('collection membership' must relate a collection definition to a part occurrence) */
	public int rWr8(SdaiContext _context) throws SdaiException {
		init(_context);
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		// Same scan over the domain's relationship instances.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				// The usedIn search and the filter below run for every member before its name is
				// tested, so a domain with many relationships repeats this work for each of them.
				Value member = instances.getByIndex(i);
				// context associations of the relating definition that mark it as a collection definition
				Value associations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(member.getAttribute("relating_product_definition",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.PRODUCT_DEFINITION_CONTEXT_ASSOCIATION.DEFINITION","AUTOMOTIVE_DESIGN"));
				Value collectionAssociations = Value.alloc(associations).create();
				// Same type 11 check as the outer loop, applied to the bag of associations. In
				// that case the filtered result is unset.
				if (associations.getActualJavaType() != 11) {
					for (int j = 1; j <= associations.getMemberCount(); j++) {
						Value association = associations.getByIndex(j);
						// Keeps an association only when its role's name is 'part definition type'
						// and its frame_of_reference name is 'collection definition'. Both
						// conditions must be TRUE.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,association.getAttribute("role",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition type")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,association.getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"collection definition"))).getLogical() == 2) {
							collectionAssociations.addMember(_context, association);
						} else if (associations.getDeclaredType() instanceof EArray_type) {
							association.unset();
							collectionAssociations.addMember(_context, association);
						}
					}
				} else {
					collectionAssociations.unset();
				}
				// Collects members named 'collection membership' when the relating
				// frame_of_reference name is not 'part definition', the related one is not 'part
				// occurrence', or no association was kept above. Example: ends 'part definition'
				// and 'part occurrence' with zero kept associations are collected. One kept
				// association makes the member pass.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,member.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"collection membership")),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part definition")),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"part occurrence"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(collectionAssociations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0)))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			violations.unset();
		}
		// Returns 2 only if each 'collection membership' has the right ends and at least one
		// qualifying association on its relating definition.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr9 ('design constraint association' frame_of_reference restrictions) */
	public int rWr9(SdaiContext _context) throws SdaiException {
		init(_context);
		// Accepted frame_of_reference names for the related side, the same three used by rWr7.
		Value frameNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		frameNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "alternative definition"));
		frameNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "functional definition"));
		frameNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "conceptual definition"));
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		// Same scan over the domain's relationship instances.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value member = instances.getByIndex(i);
				// Collects members named 'design constraint association' whose relating
				// frame_of_reference name is not 'design constraint definition', or whose related
				// one is not among frameNames. The sides are the reverse of rWr7: the list
				// constrains the related end here. Example: related 'conceptual definition' with
				// the right relating end passes.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,member.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"design constraint association")),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"design constraint definition")),Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),frameNames)))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			violations.unset();
		}
		// Returns 2 when every such association meets both frame constraints.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/** calculate the rule: rWr10 ('final specification' name and frame_of_reference restrictions) */
	public int rWr10(SdaiContext _context) throws SdaiException {
		init(_context);
		// Names tested against the relating product definition's own name attribute, not against
		// its frame_of_reference.
		Value relatingNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// Frame names accepted on the related side.
		Value relatedFrameNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		relatingNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "final"));
		relatingNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "technical final"));
		relatingNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "supplier final"));
		relatingNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "technical supplier final"));
		relatedFrameNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "part definition"));
		relatedFrameNames.addMember(_context, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "physical occurrence"));
		Value allInstances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = _context.domain;
		Class relationshipClass = productDefinitionRelationshipClass;
		if (relationshipClass == null) {
			try {
				relationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			productDefinitionRelationshipClass = relationshipClass;
		}
		// Same scan over the domain's relationship instances.
		Value instances = allInstances.setInstancesAggregate(_context, domain.getInstances(relationshipClass));
		Value violations = Value.alloc(instances).create();
		if (instances.getActualJavaType() != 11) {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value member = instances.getByIndex(i);
				// Collects members named 'final specification' if any one of three is TRUE: the
				// relating definition's own name is not in relatingNames, its frame_of_reference
				// name is not 'alternative definition', or the related frame name is not in
				// relatedFrameNames. Example: relating name 'supplier final' with frame
				// 'alternative definition' and related 'part definition' passes. Relating name
				// 'draft' is collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,member.getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"final specification")),Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,member.getAttribute("relating_product_definition",_context).getAttribute("name",_context),relatingNames)),Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(_context,member.getAttribute("relating_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"alternative definition"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_context,member.getAttribute("related_product_definition",_context).getAttribute("frame_of_reference",_context).getAttribute("name",_context),relatedFrameNames)))).getLogical() == 2) {
					violations.addMember(_context, member);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					member.unset();
					violations.addMember(_context, member);
				}
			}
		} else {
			violations.unset();
		}
		// Returns 2 only if every 'final specification' meets all three constraints.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(_context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context,violations),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context,0))).getLogical();
	}

	/**
	 * Each of the ten rules is evaluated even after one has failed, so _reasons ends up listing
	 * every rule that returned 1, not only the first.
	 */
	public int run(SdaiContext _context, A_string _reasons) throws SdaiException {
		// Starts from wr10's own result with no merging, so a 3 from wr10 makes the combined value
		// 3 unless a later rule returns 1.
		int _result = rWr10(_context);
		int _result_part;
		if (_result == 1) {
			// Names go in through addUnordered, so the order of the list carries no meaning.
			_reasons.addUnordered("wr10");
		}
		// Merge step, repeated for every later rule: a 1 forces the result to 1 and records the
		// rule's name.
		_result_part = rWr9(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr9");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// Same merge for wr8. It is only here that the usedIn search of rWr8 runs, once per domain
		// relationship.
		_result_part = rWr8(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr8");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// Same merge for wr7.
		_result_part = rWr7(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr7");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// Same merge for wr6.
		_result_part = rWr6(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr6");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// Same merge for wr5.
		_result_part = rWr5(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr5");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// Same merge for wr4.
		_result_part = rWr4(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr4");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// Same merge for wr3.
		_result_part = rWr3(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr3");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// Same merge for wr2.
		_result_part = rWr2(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr2");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// Same merge for wr1, the last rule evaluated.
		_result_part = rWr1(_context);
		if (_result_part == 1) {
			_reasons.addUnordered("wr1");
			_result = 1;
		} else if ((_result != 2) || (_result_part != 2)) {
			if (_result != 1) {
				_result =  3;
			}
		}
		// 2 only if every rule returned 2, 1 if any returned 1, and 3 in all other cases.
		return _result;
	}

}
