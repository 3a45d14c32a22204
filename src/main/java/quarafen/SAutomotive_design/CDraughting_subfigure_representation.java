/*
 * Binds the draughting subfigure representation entity to its dictionary definition and adds no
 * stored attributes of its own. setAll and getAll move the inherited name, items and context of
 * items through partition one of a ComplexEntityValue. The id and description attributes are
 * derived by running FGet_id_value and FGet_description_value on this instance, which is why their
 * test methods throw. Five rule methods, Wr1 to Wr5, check the items, the maps that use this
 * representation and its context. Each one builds intermediate aggregates with the runtime Value
 * API and returns the final logical as an int.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity CDraughting_subfigure_representation definition.
 *
 */
public class CDraughting_subfigure_representation extends CSymbol_representation implements EDraughting_subfigure_representation {

	/**
	 * Dictionary definition returned by getInstanceType and passed to the usedin searches and to
	 * rule evaluation.
	 */
	public static final CEntity_definition definition;

	static Class ownClass;
    /**
     * Class of the representation supertype, looked up once and shared by Wr1 and Wr2 to select
     * its attribute group.
     */
    static Class representationClass;

	static {
		Class cls = ownClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.CDraughting_subfigure_representation");
			} catch (ClassNotFoundException exc) {
				throw new NoClassDefFoundError(exc.getMessage());
			}
			ownClass = cls;
		}
		definition = initEntityDefinition(cls,SAutomotive_design.ss);
	}

    public EEntity_definition getInstanceType() {
		return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
        // This class holds no reference fields of its own, so only the supertype's references need
        // rewriting.
        super.changeReferences(from, to);
    }

    public static int usedinItems(ERepresentation type, ERepresentation_item owner, ASdaiModel domain, AEntity result) throws SdaiException {
		// Delegates to the owner's makeUsedin with this definition and the inherited items
		// attribute handle.
		return ((CEntity)owner).makeUsedin(definition, itemsAttribute, domain, result);
    }

    public static int usedinContext_of_items(ERepresentation type, ERepresentation_context owner, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)owner).makeUsedin(definition, contextOfItemsAttribute, domain, result);
    }

    public boolean testId(ERepresentation type) throws SdaiException {
        // Id is derived rather than stored, so testing it always throws.
        throw new SdaiException(500);
	}

    public Value getId(ERepresentation type, SdaiContext context) throws SdaiException {
        // Evaluates FGet_id_value on this instance, wrapped as a Value of this entity's type.
        Value result = new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
		return result;
    }

    public String getId(ERepresentation type) throws SdaiException {
		// Reaches the session context through the instance's own model, so the instance must
		// belong to a model.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		return getId(null, context).getString();
    }

	public static EAttribute attributeId(ERepresentation type) throws SdaiException {
		return idAttribute;
    }

    public boolean testDescription(ERepresentation type) throws SdaiException {
        // Description is derived as well, so testing it always throws.
        throw new SdaiException(500);
	}

    public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException {
        Value result = new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
		return result;
    }

    public String getDescription(ERepresentation type) throws SdaiException {
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		return getDescription(null, context).getString();
    }

	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
		return descriptionAttribute;
    }

	protected void setAll(ComplexEntityValue initValues) throws SdaiException {
		if (initValues == null) {
			// A null value resets the inherited fields: the items aggregate is emptied with
			// unsetAll before the field is dropped, and the context reference goes through
			// unset_instance.
			name = null;
			if (items instanceof CAggregate) {
				((CAggregate)items).unsetAll();
			}
			items = null;
			contextOfItems = unset_instance(contextOfItems);
		} else {
			// All three values sit in partition one at positions zero to two, the same layout
			// getAll writes.
			name = initValues.entityValues[1].getString(0);
			items = (ARepresentation_item)initValues.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
			contextOfItems = initValues.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
		}
	}

    protected void getAll(ComplexEntityValue values) throws SdaiException {
        values.entityValues[1].setString(0, name);
		values.entityValues[1].setInstanceAggregate(1, items);
		values.entityValues[1].setInstance(2, contextOfItems);
    }

    public int rDraughting_subfigure_representationWr3(SdaiContext rDraughting_subfigure_representationWr3Context) throws SdaiException {
        // Gathers every entity that refers to this representation through the mapped
        // representation attribute of a representation map.
        Value items_used_in_map_var = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(rDraughting_subfigure_representationWr3Context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr3Context, "*.REPRESENTATION_MAP.MAPPED_REPRESENTATION", "AUTOMOTIVE_DESIGN"));
        // a logical value of 2 stands for TRUE
        Value correct_map_usage_kinds_var = Value.alloc(items_used_in_map_var).create();
        // Keeps only referencing entities whose type set includes symbol representation map; when
        // the source's actual type code is 11, no filtering is done and the result is unset.
        if (items_used_in_map_var.getActualJavaType() != 11) {
            for (int i = 1; i <= items_used_in_map_var.getMemberCount(); i++) {
                Value the_mapping_represent_var = items_used_in_map_var.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDraughting_subfigure_representationWr3Context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr3Context, "*.SYMBOL_REPRESENTATION_MAP", "AUTOMOTIVE_DESIGN"), the_mapping_represent_var.typeOfV(rDraughting_subfigure_representationWr3Context)).getLogical() == 2) {
                    correct_map_usage_kinds_var.addMember(rDraughting_subfigure_representationWr3Context, the_mapping_represent_var);
                } else if (items_used_in_map_var.getDeclaredType() instanceof EArray_type) {
                    the_mapping_represent_var.unset();
                    correct_map_usage_kinds_var.addMember(rDraughting_subfigure_representationWr3Context, the_mapping_represent_var);
                }
            }
        } else {
            correct_map_usage_kinds_var.unset();
        }
        // Keeps a map only if one of its usages is an annotation symbol that is styled by at least
        // one item other than an annotation subfigure occurrence.
        Value correct_map_var = Value.alloc(correct_map_usage_kinds_var).create();
        if (correct_map_usage_kinds_var.getActualJavaType() != 11) {
            for (int i = 1; i <= correct_map_usage_kinds_var.getMemberCount(); i++) {
                Value the_map_var = correct_map_usage_kinds_var.getByIndex(i);
                // The map_usage attribute is fetched by name, so each map that passed the first
                // filter must carry that attribute.
                Value the_map_usage_var = the_map_var.getAttribute("map_usage", rDraughting_subfigure_representationWr3Context);
                Value correct_usage_kinds_var = Value.alloc(the_map_usage_var).create();
                if (the_map_usage_var.getActualJavaType() != 11) {
                    for (int j = 1; j <= the_map_usage_var.getMemberCount(); j++) {
                        Value occurence_usage_var = the_map_usage_var.getByIndex(j);
                        // Keeps the usages whose type set includes annotation symbol.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDraughting_subfigure_representationWr3Context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr3Context, "*.ANNOTATION_SYMBOL", "AUTOMOTIVE_DESIGN"), occurence_usage_var.typeOfV(rDraughting_subfigure_representationWr3Context)).getLogical() == 2) {
                            correct_usage_kinds_var.addMember(rDraughting_subfigure_representationWr3Context, occurence_usage_var);
                        } else if (the_map_usage_var.getDeclaredType() instanceof EArray_type) {
                            occurence_usage_var.unset();
                            correct_usage_kinds_var.addMember(rDraughting_subfigure_representationWr3Context, occurence_usage_var);
                        }
                    }
                } else {
                    correct_usage_kinds_var.unset();
                }
                Value correct_map_symbol_var = Value.alloc(correct_usage_kinds_var).create();
                if (correct_usage_kinds_var.getActualJavaType() != 11) {
                    for (int j = 1; j <= correct_usage_kinds_var.getMemberCount(); j++) {
                        Value the_map_symbol_var = correct_usage_kinds_var.getByIndex(j);
                        // Entities that reference this symbol through the item attribute of a
                        // styled item.
                        Value symbol_occurrences_var = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(the_map_symbol_var, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr3Context, "*.STYLED_ITEM.ITEM", "AUTOMOTIVE_DESIGN"));
                        Value occurrences_of_correct_kinds_var = Value.alloc(symbol_occurrences_var).create();
                        if (symbol_occurrences_var.getActualJavaType() != 11) {
                            for (int k = 1; k <= symbol_occurrences_var.getMemberCount(); k++) {
                                Value occurence_var = symbol_occurrences_var.getByIndex(k);
                                // Keeps the occurrences whose type set lacks annotation subfigure
                                // occurrence.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rDraughting_subfigure_representationWr3Context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr3Context, "*.ANNOTATION_SUBFIGURE_OCCURRENCE", "AUTOMOTIVE_DESIGN"), occurence_var.typeOfV(rDraughting_subfigure_representationWr3Context))).getLogical() == 2) {
                                    occurrences_of_correct_kinds_var.addMember(rDraughting_subfigure_representationWr3Context, occurence_var);
                                } else if (symbol_occurrences_var.getDeclaredType() instanceof EArray_type) {
                                    occurence_var.unset();
                                    occurrences_of_correct_kinds_var.addMember(rDraughting_subfigure_representationWr3Context, occurence_var);
                                }
                            }
                        } else {
                            occurrences_of_correct_kinds_var.unset();
                        }
                        // A symbol counts when that filtered set is non-empty. For example, one
                        // styled item that is not a subfigure occurrence is enough, but if every
                        // occurrence is a subfigure occurrence the size is 0 and the symbol is
                        // dropped.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDraughting_subfigure_representationWr3Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences_of_correct_kinds_var), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDraughting_subfigure_representationWr3Context, 0))).getLogical() == 2) {
                            correct_map_symbol_var.addMember(rDraughting_subfigure_representationWr3Context, the_map_symbol_var);
                        } else if (correct_usage_kinds_var.getDeclaredType() instanceof EArray_type) {
                            the_map_symbol_var.unset();
                            correct_map_symbol_var.addMember(rDraughting_subfigure_representationWr3Context, the_map_symbol_var);
                        }
                    }
                } else {
                    correct_map_symbol_var.unset();
                }
                // A map is kept as soon as any one of its symbols qualifies.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDraughting_subfigure_representationWr3Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(correct_map_symbol_var), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDraughting_subfigure_representationWr3Context, 0))).getLogical() == 2) {
                    correct_map_var.addMember(rDraughting_subfigure_representationWr3Context, the_map_var);
                } else if (correct_map_usage_kinds_var.getDeclaredType() instanceof EArray_type) {
                    the_map_var.unset();
                    correct_map_var.addMember(rDraughting_subfigure_representationWr3Context, the_map_var);
                }
            }
        } else {
            correct_map_var.unset();
        }

        // The rule holds when at least one map survives; with no referencing maps, every filtered
        // set has size 0 and the comparison is false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDraughting_subfigure_representationWr3Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rDraughting_subfigure_representationWr3Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(correct_map_var), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDraughting_subfigure_representationWr3Context, 0))).getLogical();
    }

    public int rDraughting_subfigure_representationWr2(SdaiContext rDraughting_subfigure_representationWr2Context) throws SdaiException {
        // Wraps this instance so that its attributes can be read through the runtime Value API.
        Value self_var = Value.alloc(definition).set(rDraughting_subfigure_representationWr2Context, this);
        Class cls = representationClass;
        if (cls == null) {
            try {
                cls = Class.forName("quarafen.SAutomotive_design.CRepresentation");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            representationClass = cls;
        }
        // Reads the items attribute as seen from this instance's CRepresentation group.
        Value items_var = self_var.groupReference(rDraughting_subfigure_representationWr2Context, cls).getAttribute(CRepresentation.attributeItems(null), rDraughting_subfigure_representationWr2Context);
        Value labeled_legends_var = Value.alloc(items_var).create();
        if (items_var.getActualJavaType() != 11) {
            for (int i = 1; i <= items_var.getMemberCount(); i++) {
                Value the_item_var = items_var.getByIndex(i);
                // The type names are rebuilt for each item; intersecting them with the item's type
                // set shows how many of the two names the item carries.
                Value required_types_var = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                required_types_var.addMember(rDraughting_subfigure_representationWr2Context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr2Context, "*.ANNOTATION_OCCURRENCE", "AUTOMOTIVE_DESIGN"));
                required_types_var.addMember(rDraughting_subfigure_representationWr2Context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr2Context, "*.DRAUGHTING_CALLOUT", "AUTOMOTIVE_DESIGN"));
                // An item qualifies when exactly one name applies. For example, an annotation
                // occurrence that is not a draughting callout gives size 1 and is kept, while an
                // item that is both gives size 2 and is left out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDraughting_subfigure_representationWr2Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(rDraughting_subfigure_representationWr2Context, required_types_var, the_item_var.typeOfV(rDraughting_subfigure_representationWr2Context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDraughting_subfigure_representationWr2Context, 1)).getLogical() == 2) {
                    labeled_legends_var.addMember(rDraughting_subfigure_representationWr2Context, the_item_var);
                } else if (items_var.getDeclaredType() instanceof EArray_type) {
                    the_item_var.unset();
                    labeled_legends_var.addMember(rDraughting_subfigure_representationWr2Context, the_item_var);
                }
            }
        } else {
            labeled_legends_var.unset();
        }

        // The rule holds when at least one item qualifies.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDraughting_subfigure_representationWr2Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(rDraughting_subfigure_representationWr2Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(labeled_legends_var), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDraughting_subfigure_representationWr2Context, 1))).getLogical();
    }

    public int rDraughting_subfigure_representationWr4(SdaiContext rDraughting_subfigure_representationWr4Context) throws SdaiException {
        // Negates the result of FAcyclic_mapped_item_usage for this instance, so the rule holds
        // when that function yields false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDraughting_subfigure_representationWr4Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FAcyclic_mapped_item_usage().run(rDraughting_subfigure_representationWr4Context, Value.alloc(definition).set(rDraughting_subfigure_representationWr4Context, this)))).getLogical();
    }

    public int rDraughting_subfigure_representationWr1(SdaiContext rDraughting_subfigure_representationWr1Context) throws SdaiException {
        Value self_var = Value.alloc(definition).set(rDraughting_subfigure_representationWr1Context, this);
        Class cls = representationClass;
        if (cls == null) {
            try {
                cls = Class.forName("quarafen.SAutomotive_design.CRepresentation");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            representationClass = cls;
        }
        // Reads the items attribute from this instance's CRepresentation group, as Wr2 does.
        Value items_var = self_var.groupReference(rDraughting_subfigure_representationWr1Context, cls).getAttribute(CRepresentation.attributeItems(null), rDraughting_subfigure_representationWr1Context);
        Value labeled_planes_var = Value.alloc(items_var).create();
        if (items_var.getActualJavaType() != 11) {
            for (int i = 1; i <= items_var.getMemberCount(); i++) {
                Value the_item_var = items_var.getByIndex(i);
                Value required_types_var = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                required_types_var.addMember(rDraughting_subfigure_representationWr1Context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr1Context, "*.ANNOTATION_OCCURRENCE", "AUTOMOTIVE_DESIGN"));
                required_types_var.addMember(rDraughting_subfigure_representationWr1Context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr1Context, "*.DRAUGHTING_CALLOUT", "AUTOMOTIVE_DESIGN"));
                // This three-name list adds axis2 placement to the two names that Wr2 uses.
                required_types_var.addMember(rDraughting_subfigure_representationWr1Context, Value.alloc(ExpressTypes.STRING_TYPE).set(rDraughting_subfigure_representationWr1Context, "*.AXIS2_PLACEMENT", "AUTOMOTIVE_DESIGN"));
                // The test is inverted here: an item is collected when its intersection with the
                // three names has any size other than 1. For example, an item of none of the types
                // gives 0 and is collected, while a plain axis2 placement gives 1 and is not.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDraughting_subfigure_representationWr1Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(rDraughting_subfigure_representationWr1Context, required_types_var, the_item_var.typeOfV(rDraughting_subfigure_representationWr1Context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDraughting_subfigure_representationWr1Context, 1))).getLogical() == 2) {
                    labeled_planes_var.addMember(rDraughting_subfigure_representationWr1Context, the_item_var);
                } else if (items_var.getDeclaredType() instanceof EArray_type) {
                    the_item_var.unset();
                    labeled_planes_var.addMember(rDraughting_subfigure_representationWr1Context, the_item_var);
                }
            }
        } else {
            labeled_planes_var.unset();
        }

        // The rule holds only when nothing was collected, so every item must carry exactly one of
        // the three names.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDraughting_subfigure_representationWr1Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDraughting_subfigure_representationWr1Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rDraughting_subfigure_representationWr1Context, labeled_planes_var), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDraughting_subfigure_representationWr1Context, 0))).getLogical();
    }

    public int rDraughting_subfigure_representationWr5(SdaiContext rDraughting_subfigure_representationWr5Context) throws SdaiException {
        // Follows context of items to the representations in context recorded for that context.
        Value representations_var = Value.alloc(definition).set(rDraughting_subfigure_representationWr5Context, this)
                .getAttribute(CRepresentation.attributeContext_of_items(null), rDraughting_subfigure_representationWr5Context)
                .getAttribute(CRepresentation_context.attributeRepresentations_in_context(null), rDraughting_subfigure_representationWr5Context);
        // The rule holds when that set has exactly one member; a context with two representations
        // gives 2 and fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rDraughting_subfigure_representationWr5Context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rDraughting_subfigure_representationWr5Context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(rDraughting_subfigure_representationWr5Context, representations_var), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rDraughting_subfigure_representationWr5Context, 1))).getLogical();
    }

}
