/*
 * Binds an action entity type of the AUTOMOTIVE_DESIGN schema to its dictionary definition, copies
 * its three stored attributes (name, description, chosen method) in and out of a
 * ComplexEntityValue by fixed positions, and evaluates four where rules. Each rule method wraps
 * this instance in a Value and queries USEDIN links to it. It then filters the resulting
 * aggregates member by member and compares their sizes with fixed counts. It returns the logical
 * code of the combined comparison. The id accessors compute a derived value through FGet_id_value
 * instead of reading a field, and the String form takes its context from the session that owns
 * this instance's model.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The stored fields name, description and chosenMethod are not declared here and come from a
 * superclass; this class adds the schema binding, the positional copying and the rule checks.
 */
public class CElement_delivery extends quarafen.SAutomotive_design.CAction implements EElement_delivery
{
	/**
	 * Resolved once at class load from the schema's ss; getInstanceType, the usedin helper and
	 * every rule's Value.alloc(definition) use this same object, so the instance is typed as this
	 * entity rather than its parent action type.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(quarafen.SAutomotive_design.CElement_delivery.class, quarafen.SAutomotive_design.SAutomotive_design.ss);

	public quarafen.dictionary.EEntity_definition getInstanceType()
	{
      return definition;
	}

	/**
	 * Adds no references of its own, so replacing a deleted instance is handled entirely by the
	 * superclass chain.
	 */
	protected void changeReferences(quarafen.lang.InverseEntity deleted_instance, quarafen.lang.InverseEntity replacing_instance) throws quarafen.lang.SdaiException
	{
		super.changeReferences(deleted_instance, replacing_instance);
	}


	/**
	 * Finds instances of this entity in the given models whose chosen-method attribute refers to
	 * root, collects them into result and returns makeUsedin's int; the action argument is not
	 * used, and root must be a CEntity at runtime or the cast throws ClassCastException.
	 */
	public static int usedinChosen_method(quarafen.SAutomotive_design.EAction action, quarafen.SAutomotive_design.EAction_method root, ASdaiModel models, AEntity result) throws quarafen.lang.SdaiException	{
		return ((CEntity)root).makeUsedin(definition, chosenMethodAttribute, models, result);
	}

	/**
	 * Always throws SdaiException with code 500, so callers cannot test whether id is set; its
	 * value is reached only through getId.
	 */
	public boolean testId(quarafen.SAutomotive_design.EAction action) throws quarafen.lang.SdaiException {throw new SdaiException(500); }

	/**
	 * Wraps this instance in a Value typed by definition and passes it to FGet_id_value, so the id
	 * is computed on every call rather than stored; the action argument is ignored.
	 */
	public Value getId(quarafen.SAutomotive_design.EAction action, SdaiContext c) throws quarafen.lang.SdaiException	{
		return new FGet_id_value().run(c, Value.alloc(definition).set(c, this));
	}

	/**
	 * Works only when the instance lives in a model attached to a repository with a session, since
	 * the context is taken from that chain; passes null for the unused action argument and
	 * converts the result to a String.
	 */
	public String getId(quarafen.SAutomotive_design.EAction action) throws quarafen.lang.SdaiException {
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns the shared idAttribute descriptor whatever the argument.
	 */
	public static quarafen.dictionary.EAttribute attributeId(quarafen.SAutomotive_design.EAction action) throws quarafen.lang.SdaiException {
		return idAttribute;
	}

	/**
	 * Positions 0, 1 and 2 of entityValues[0] hold name, description and chosen method; getAll
	 * writes the same positions, so both methods must change together if the attribute order
	 * changes.
	 */
	protected void setAll(ComplexEntityValue ceVal) throws SdaiException
	{
		// A null value resets the instance: the strings become null and the chosen method goes
		// through unset_instance instead of a plain null assignment.
		if (ceVal == null)
		{
 			this.name = null;
 			this.description = null;
 			this.chosenMethod = unset_instance(this.chosenMethod);
		}
		else
		{
			this.name = ceVal.entityValues[0].getString(0);
			this.description = ceVal.entityValues[0].getString(1);
			this.chosenMethod = ceVal.entityValues[0].getInstance(2, this, quarafen.SAutomotive_design.CElement_delivery.chosenMethodAttribute);
		}
	}

	/**
	 * Writes the fields back in the order setAll reads them; entityValues[0] must already exist
	 * with room for three values, since nothing here allocates it.
	 */
	protected void getAll(ComplexEntityValue ceVal) throws SdaiException
	{
		ceVal.entityValues[0].setString(0, this.name);
		ceVal.entityValues[0].setString(1, this.description);
		ceVal.entityValues[0].setInstance(2, this.chosenMethod);
	}

    // Where rule wr4: the action is neither relating nor related action of any action_relationship.
    public int rElement_deliveryWr4(SdaiContext c) throws quarafen.lang.SdaiException{
        // Adds the sizes of the two USEDIN results, one for relating_action and one for
        // related_action, and compares the sum with 0; for example one relating use and no related
        // use gives 1 + 0 = 1, so the rule fails.
        return
        ((Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
                Value.alloc().addOrUnionOrConcatenate(c,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_RELATIONSHIP.RELATING_ACTION", "AUTOMOTIVE_DESIGN"))),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(c, this), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_RELATIONSHIP.RELATED_ACTION", "AUTOMOTIVE_DESIGN")))),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)))).getLogical());
    }
    // Where rule wr1: exactly one applied_action_assignment refers to the action, and it is a "deliverable element" assignment with one suitable item.
    public int rElement_deliveryWr1(SdaiContext c) throws quarafen.lang.SdaiException{
        // All action_assignment instances whose assigned_action is this instance, found by USEDIN
        // with AUTOMOTIVE_DESIGN passed as the schema name.
        Value var$appl_assignments = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn((Value.alloc(definition).set(c, this)), ((Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_ASSIGNMENT.ASSIGNED_ACTION", "AUTOMOTIVE_DESIGN")))));
        // Empty copy built from the source aggregate, filled below with the members that pass the
        // test.
        Value var$appl_assignments_1 = Value.alloc(var$appl_assignments).create();
        // When the source's actual Java type code is 0x0b the loop is skipped and the result is
        // unset rather than left empty; otherwise indices run from 1 to getMemberCount inclusive.
        if (var$appl_assignments.getActualJavaType() != 0x0b)
            for (int var$appl_assigns_1 = 1; var$appl_assigns_1 <= var$appl_assignments.getMemberCount(); var$appl_assigns_1++) {
                Value var$appl_assign = var$appl_assignments.getByIndex(var$appl_assigns_1);
                // Keeps an assignment only when its type-name set contains
                // APPLIED_ACTION_ASSIGNMENT, built by concatenating "*." and the entity name; any
                // test result other than code 2 falls through to the branch below.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "APPLIED_ACTION_ASSIGNMENT"))), var$appl_assign.typeOfV(c)).getLogical() == 2)
                         var$appl_assignments_1.addMember(c, var$appl_assign);
                else if (var$appl_assignments.getDeclaredType() instanceof EArray_type) {
                         // For array sources a rejected member is unset and still added, so the
                         // result keeps one slot per source position; for other aggregate types it
                         // is simply left out.
                         var$appl_assign.unset();
                         var$appl_assignments_1.addMember(c, var$appl_assign);
                     }
            }
        else var$appl_assignments_1.unset();
        // The same USEDIN query is run again; this second pass applies the stricter
        // deliverable-element test to each assignment.
        Value var$all_appl_action_assignments = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn((Value.alloc(definition).set(c, this)), ((Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_ASSIGNMENT.ASSIGNED_ACTION", "AUTOMOTIVE_DESIGN")))));
        Value var$all_appl_action_assignments_1 = Value.alloc(var$all_appl_action_assignments).create();
        if (var$all_appl_action_assignments.getActualJavaType() != 0x0b)
            for (int var$$aaaa = 1; var$$aaaa <= var$all_appl_action_assignments.getMemberCount(); var$$aaaa++) {
                Value var$aa = var$all_appl_action_assignments.getByIndex(var$$aaaa);
                // items of the current assignment; each item is tested below and kept in
                // sameas_assigned_items when it passes.
                Value var$assigned_items = var$aa.getAttribute("items", c);
                Value var$sameas_assigned_items = Value.alloc(var$assigned_items).create();
                if (var$assigned_items.getActualJavaType() != 0x0b)
                            for (int var$sameas_assigned_ind_1 = 1; var$sameas_assigned_ind_1 <= var$assigned_items.getMemberCount(); var$sameas_assigned_ind_1++) {
                                Value var$sameas_assigned_elem = var$assigned_items.getByIndex(var$sameas_assigned_ind_1);
                                // For every item, the full item list of the same assignment is
                                // re-read as an applied_action_assignment and refiltered, so this
                                // inner filtered list depends only on the enclosing assignment and
                                // is the same for each of its items.
                                Value var$all_appl_items_assigned_actions = var$aa.groupReference(c, CApplied_action_assignment.class).getAttribute("items", c);
                                Value var$CC_all_appl_items_assigned_actions = Value.alloc(var$all_appl_items_assigned_actions).create();
                                if (var$all_appl_items_assigned_actions.getActualJavaType() != 0x0b) {
                                    for (int var$CC___ILF1 = 1; var$CC___ILF1 <= var$all_appl_items_assigned_actions.getMemberCount(); var$CC___ILF1++) {
                                        Value var$elem = var$all_appl_items_assigned_actions.getByIndex(var$CC___ILF1);
                                        // Product category names that count for a
                                        // product_definition_formation item; rebuilt for each
                                        // item.
                                        Value var$categories = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        var$categories.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "part"));
                                        var$categories.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "raw material"));
                                        var$categories.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "tool"));
                                        // Product-related categories whose products attribute
                                        // refers to the item; one is kept when its name is part,
                                        // raw material or tool.
                                        Value var$all_elements_n_rel_products = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var$elem, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS", "AUTOMOTIVE_DESIGN"));
                                        Value var$CC_all_elements_n_rel_products = Value.alloc(var$all_elements_n_rel_products).create();
                                        if (var$all_elements_n_rel_products.getActualJavaType() != 0x0b) {
                                            for (int var$CC_none_1 = 1; var$CC_none_1 <= var$all_elements_n_rel_products.getMemberCount(); var$CC_none_1++) {
                                                Value var$P = var$all_elements_n_rel_products.getByIndex(var$CC_none_1);
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, var$P.groupReference(c, CProduct_category.class).getAttribute("name", c), var$categories).getLogical() == 2)
                                                         var$CC_all_elements_n_rel_products.addMember(c, var$P);
                                                else if (var$all_elements_n_rel_products.getDeclaredType() instanceof EArray_type) {
                                                         var$P.unset();
                                                         var$CC_all_elements_n_rel_products.addMember(c, var$P);
                                                     }
                                            }
                                        }
                                        else var$CC_all_elements_n_rel_products.unset();
                                        // An item passes when it is a configuration_item, or a
                                        // product_definition whose frame_of_reference name is
                                        // "physical occurrence", or a product_definition_formation
                                        // with exactly one matching category; for example a
                                        // formation listed in both a "tool" and a "part" category
                                        // gives size 2 and is rejected.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c,
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(c,
                                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "CONFIGURATION_ITEM")), var$elem.typeOfV(c)),
                                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
                                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PRODUCT_DEFINITION")), var$elem.typeOfV(c)),
                                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$elem.groupReference(c, CProduct_definition.class).getAttribute("frame_of_reference", c).getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "physical occurrence")))),
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
                                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PRODUCT_DEFINITION_FORMATION")), var$elem.typeOfV(c)),
                                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$CC_all_elements_n_rel_products), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))).getLogical() == 2)
                                                         var$CC_all_appl_items_assigned_actions.addMember(c, var$elem);
                                                else if (var$all_appl_items_assigned_actions.getDeclaredType() instanceof EArray_type) {
                                                         var$elem.unset();
                                                         var$CC_all_appl_items_assigned_actions.addMember(c, var$elem);
                                                     }
                                    }
                                }
                                else var$CC_all_appl_items_assigned_actions.unset();
                                // An item stays only when its own type names include
                                // APPLIED_ACTION_ASSIGNMENT, its items aggregate has size 1, and
                                // the filtered item list of the enclosing assignment also has size
                                // 1.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "APPLIED_ACTION_ASSIGNMENT")), var$sameas_assigned_elem.typeOfV(c)),
                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$sameas_assigned_elem.groupReference(c, CApplied_action_assignment.class).getAttribute("items", c)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$CC_all_appl_items_assigned_actions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                                         var$sameas_assigned_items.addMember(c, var$sameas_assigned_elem);
                                    else if (var$assigned_items.getDeclaredType() instanceof EArray_type) {
                                    var$sameas_assigned_elem.unset();
                                    var$sameas_assigned_items.addMember(c, var$sameas_assigned_elem);
                                }
                    }
                else var$sameas_assigned_items.unset();
                // An assignment passes when it is an applied_action_assignment, its role name is
                // "deliverable element", it has exactly one item, and exactly one of its items
                // survived the test above.
                if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, (Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "APPLIED_ACTION_ASSIGNMENT"))), var$aa.typeOfV(c))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$aa.getAttribute("role", c).getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "deliverable element"))))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$aa.getAttribute("items", c))), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$sameas_assigned_items)), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))))).getLogical() == 2)
                         var$all_appl_action_assignments_1.addMember(c, var$aa);
                else if (var$all_appl_action_assignments.getDeclaredType() instanceof EArray_type) {
                         var$aa.unset();
                         var$all_appl_action_assignments_1.addMember(c, var$aa);
                }
    }
else var$all_appl_action_assignments_1.unset();
// The result is code 2 only when exactly one applied_action_assignment refers to this action and
// exactly one assignment passes the deliverable-element test; for example two applied assignments
// give size 2, and the rule fails even if one of them passes.
return ((Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$appl_assignments_1)), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$all_appl_action_assignments_1)), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))))))).getLogical());
        }
        // Where rule wr2: exactly one organization assignment refers to the action, and its role is "destination".
        public int rElement_deliveryWr2(SdaiContext c) throws quarafen.lang.SdaiException{
        // Every applied_organization_assignment whose items include this action.
        Value var$all_org_assignments = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn((Value.alloc(definition).set(c, this)), ((Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.APPLIED_ORGANIZATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN")))));
        Value var$all_destinations_org_action_assign = Value.alloc(var$all_org_assignments).create();
        if (var$all_org_assignments.getActualJavaType() != 0x0b)
            for (int var$i = 1; var$i <= var$all_org_assignments.getMemberCount(); var$i++) {
                Value var$a = var$all_org_assignments.getByIndex(var$i);
                // Keeps assignments whose role name equals "destination"; a missing or different
                // name leaves the assignment out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$a.getAttribute("role", c).getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "destination")).getLogical() == 2)
                         var$all_destinations_org_action_assign.addMember(c, var$a);
                else if (var$all_org_assignments.getDeclaredType() instanceof EArray_type) {
                         var$a.unset();
                         var$all_destinations_org_action_assign.addMember(c, var$a);
                }
            }
        else var$all_destinations_org_action_assign.unset();
        // Repeats the USEDIN query for the total count and requires it to be 1 along with exactly
        // one destination assignment; for example one "destination" and one "supplier" assignment
        // give counts 2 and 1, so the rule fails.
        return ((Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf((Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn((Value.alloc(definition).set(c, this)), ((Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.APPLIED_ORGANIZATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"))))))), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$all_destinations_org_action_assign)), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))))))).getLogical());
        }
        // Where rule wr3: exactly one action_property refers to the action, represented by one "delivery quantity" representation with a single measure item or value range.
        public int rElement_deliveryWr3(SdaiContext c) throws quarafen.lang.SdaiException{
        // action_property instances whose definition is this action.
        Value var$all_props = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn((Value.alloc(definition).set(c, this)), ((Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_PROPERTY.DEFINITION", "AUTOMOTIVE_DESIGN")))));
        Value $$aap = (Value.alloc(var$all_props)).create();
        if (var$all_props.getActualJavaType() != 0x0b) {
            for (int $aapl = 1; $aapl <= var$all_props.getMemberCount(); $aapl++) {
                Value $elem =
                var$all_props.getByIndex($aapl);
                // Keeps a property that has exactly one action_property_representation referring
                // to it through property; zero or two representations drop it.
                if (
                    (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf((Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn($elem, ((Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "AUTOMOTIVE_DESIGN"))))))), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))).getLogical() == 2)
                         $$aap.addMember(c, $elem);
                else if (var$all_props.getDeclaredType() instanceof EArray_type) {
                         $elem.unset();
                         $$aap.addMember(c, $elem);
                     }
            }
        }
        else $$aap.unset();
        // Second pass over the same properties, this time checking what each property's
        // representations contain.
        Value var$all_action_prop_reps = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn((Value.alloc(definition).set(c, this)), ((Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_PROPERTY.DEFINITION", "AUTOMOTIVE_DESIGN")))));
        Value var$$aapr = Value.alloc(var$all_action_prop_reps).create();
        if (var$all_action_prop_reps.getActualJavaType() != 0x0b) {
            for (int var$loop = 1; var$loop <= var$all_action_prop_reps.getMemberCount(); var$loop++) {
                Value var$r = var$all_action_prop_reps.getByIndex(var$loop);
                // Representations of the current property; each is kept in dqr when it qualifies
                // as a delivery quantity.
                Value var$prop_reps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var$r, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "AUTOMOTIVE_DESIGN"));
                Value var$$dqr = Value.alloc(var$prop_reps).create();
                if (var$prop_reps.getActualJavaType() != 0x0b) {
                    for (int loop2 = 1; loop2 <= var$prop_reps.getMemberCount(); loop2++) {
                        Value var$rep = var$prop_reps.getByIndex(loop2);
                        Value types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                        // The two schema-qualified type names an item may carry, rebuilt for each
                        // representation.
                        types.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "MEASURE_REPRESENTATION_ITEM")));
                        types.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "VALUE_RANGE")));
                        // items of the representation reached through the current property
                        // representation, filtered below by type.
                        Value lvar$dqv_items = var$rep.getAttribute("representation", c).getAttribute("items", c);
                        Value lvar$$dqvi = (Value.alloc(lvar$dqv_items)).create();
                        if (lvar$dqv_items.getActualJavaType() != 0x0b){
                            for (int loop1 = 1; loop1 <= lvar$dqv_items.getMemberCount(); loop1++) {
                                Value var$dqvi = lvar$dqv_items.getByIndex(loop1);
                                // Intersects an item's type-name set with the two allowed names
                                // and keeps the item when exactly one is shared; a
                                // measure_representation_item gives 1, while an instance carrying
                                // both names gives 2 and is dropped.
                                if (
                                    (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf((Value.alloc().mulOrIntersect(c, types, var$dqvi.typeOfV(c)))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
                                         lvar$$dqvi.addMember(c, var$dqvi);
                                else if (lvar$dqv_items.getDeclaredType() instanceof EArray_type) {
                                         var$dqvi.unset();
                                         lvar$$dqvi.addMember(c, var$dqvi);
                                     }
                            }
                        }
                        else lvar$$dqvi.unset();
                        // A representation qualifies when its name is "delivery quantity", it has
                        // exactly one item, and exactly one item passed the type test.
                        if (
                            ((Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$rep.getAttribute("representation", c).getAttribute("name", c), (Value.alloc(ExpressTypes.STRING_TYPE).set(c, "delivery quantity")))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$rep.getAttribute("representation", c).getAttribute("items", c))), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(lvar$$dqvi)), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))))))).getLogical() == 2)
                                 var$$dqr.addMember(c, var$rep);
                        else if (var$prop_reps.getDeclaredType() instanceof EArray_type) {
                                 var$rep.unset();
                                 var$$dqr.addMember(c, var$rep);
                             }
                    }
                }
                else var$$dqr.unset();
                // A property passes when exactly one of its representations qualified.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$$dqr), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)).getLogical() == 2)
                         var$$aapr.addMember(c, var$r);
                else if (var$all_action_prop_reps.getDeclaredType() instanceof EArray_type) {
                         var$r.unset();
                         var$$aapr.addMember(c, var$r);
                     }
            }
        }
        else var$$aapr.unset();
        // Requires exactly one property in total, exactly one with a single representation, and
        // exactly one with a qualifying representation; since the total must be 1, both filtered
        // counts refer to that same property.
        return ((Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf((Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn((Value.alloc(definition).set(c, this)), ((Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ACTION_PROPERTY.DEFINITION", "AUTOMOTIVE_DESIGN"))))))), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf($$aap)), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))))), (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$$aapr)), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))))))).getLogical());
        }
    }
