/*
 * Holds one advanced brep shape representation entity and checks its where rules against the
 * AUTOMOTIVE_DESIGN schema. A static block binds the class to its dictionary definition. Every
 * Value.alloc(definition) and usedin lookup depends on that binding. The inherited fields name,
 * items and contextOfItems are copied to and from slot 1 of a ComplexEntityValue, while id and
 * description are computed by function objects. The six rule methods each filter the items
 * aggregate, in one or two passes, into a collection of offending members and return a logical
 * built from its size.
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

public class CAdvanced_brep_shape_representation extends CShape_representation implements 
EAdvanced_brep_shape_representation
{
    /**
     * Assigned once in the static block at class load, so it is ready before any instance or
     * static method runs; shared by all instances.
     */
    public final static CEntity_definition definition;
public EEntity_definition getInstanceType()
    { return definition; }
    /**
     * Has no references of its own to rewrite, so the whole change is done by the superclass.
     */
    protected void changeReferences(InverseEntity ied, InverseEntity nied) throws SdaiException
    {
        super.changeReferences(ied, nied);
    }
    /**
     * Finds the entities of this type whose items attribute refers to inst, searching only the
     * models in domain and adding the hits to result; the returned count comes straight from
     * makeUsedin.
     */
    static public int usedinItems(ERepresentation ent, ERepresentation_item inst, ASdaiModel domain, AEntity result)
        throws SdaiException
    {
        return ((CEntity)inst).makeUsedin(definition, itemsAttribute, domain, result);
    }
    /**
     * Same lookup as usedinItems, keyed on the context_of_items attribute instead.
     */
    static public int usedinContext_of_items(ERepresentation ent, ERepresentation_context inst, ASdaiModel domain, AEntity result)
        throws SdaiException
    {
        return ((CEntity)inst).makeUsedin(definition, contextOfItemsAttribute, domain, result);
    }
    /**
     * id has no stored value in this class and is produced by getId, so this test always throws
     * instead of answering.
     */
    public boolean testId(ERepresentation oneself) throws SdaiException
    {
        throw new SdaiException(500);
    }
    public Value getId(ERepresentation oneself, SdaiContext context) throws SdaiException
    {
        // Wraps this instance in a Value typed by the shared definition and hands it to
        // FGet_id_value, whose run result is returned unchanged.
        FGet_id_value f = new FGet_id_value();
        Value result = Value.alloc(definition);
        return f.run(context, result.set(context, this));
    }
    public String getId(ERepresentation oneself) throws SdaiException
    {
        // Passes null for oneself and takes the context from the session that owns this instance's
        // repository, so it needs an instance that can find its model.
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    static public EAttribute attributeId(ERepresentation oneself) throws SdaiException
    {
        // Returns the inherited static attribute handle; the oneself argument plays no part in the
        // result.
        return idAttribute;
    }
    /**
     * description is computed the same way as id, so this test also always throws.
     */
    public boolean testDescription(ERepresentation oneself) throws SdaiException
    {
        throw new SdaiException(500);
    }
    public Value getDescription(ERepresentation oneself, SdaiContext context) throws SdaiException
    {
        // Same path as getId, using FGet_description_value on a Value that wraps this instance.
        FGet_description_value f = new FGet_description_value();
        Value result = Value.alloc(definition);
        return f.run(context, result.set(context, this));
    }
    public String getDescription(ERepresentation oneself) throws SdaiException
    {
        // Same context lookup as the String form of getId, with null passed for oneself.
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    static public EAttribute attributeDescription(ERepresentation oneself) throws SdaiException
    {
        return descriptionAttribute;
    }
    /**
     * Slot 1 of the complex value carries name, items and context_of_items at positions 0, 1 and
     * 2; getAll writes the same positions, so the two methods must change together or a round trip
     * scrambles the attributes.
     */
    protected void setAll(ComplexEntityValue complex) throws SdaiException
    {
        // A null complex value means reset: all three attributes are cleared and nothing is read.
        if (complex == null) {
            name = null;
            // The old items aggregate has its members unset before the field drops its reference
            // to it.
            if (items instanceof CAggregate) {
                ((CAggregate)items).unsetAll();
            }
            items = null;
            // The reference goes through unset_instance, and the returned value is stored back.
            contextOfItems = (ERepresentation_context)unset_instance(contextOfItems);
            return;
        }
        name = complex.entityValues[1].getString(0);
        // The aggregate is built with itemsAttribute and this instance as owner, tying it to the
        // right attribute.
        items = (ARepresentation_item)complex.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
        contextOfItems = (ERepresentation_context)complex.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
    }
    protected void getAll(ComplexEntityValue complex) throws SdaiException
    {
        // Writes the three fields into the same slot and positions that setAll reads.
        complex.entityValues[1].setString(0, name);
        complex.entityValues[1].setInstanceAggregate(1, items);
        complex.entityValues[1].setInstance(2, contextOfItems);
    }
    // True when no manifold solid brep item has an oriented closed shell as its outer shell
    public int rAdvanced_brep_shape_representationWr4(SdaiContext context)
        throws SdaiException
    {
        Value wrongs;
        Value brep_items;
        Value shell_items;
        // The stored items are wrapped in a generic SET value, not read through the
        // definition-typed Value used by Wr1.
        brep_items = 
        		Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CRepresentation.attributeItems(null)));
        // The result aggregate takes its type from the source and starts empty; each filter in
        // this class uses this pattern.
        wrongs = Value.alloc(brep_items);
        wrongs = wrongs.create();
        // The members are walked only when the actual Java type is other than 11; otherwise the
        // result is left unset rather than empty.
        if (brep_items.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= brep_items.getMemberCount(); loc0++) {
                Value v0 = brep_items.getByIndex(loc0);
                // Keeps an item when the type names reported by typeOfV include the
                // schema-qualified MANIFOLD_SOLID_BREP.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SOLID_BREP", "AUTOMOTIVE_DESIGN"), v0.typeOfV(context)).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (brep_items.getDeclaredType() instanceof EArray_type) {
                    // For array-typed sources a member that fails the test is still added, but
                    // unset, so the result keeps one slot per source position.
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        // The first pass's output becomes the input of the second pass.
        shell_items = wrongs;
        wrongs = Value.alloc(shell_items);
        wrongs = wrongs.create();
        if (shell_items.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= shell_items.getMemberCount(); loc0++) {
                Value v0 = shell_items.getByIndex(loc0);
                // Views each brep as a manifold solid brep, reads its outer shell, and keeps the
                // brep when that shell's type names include ORIENTED_CLOSED_SHELL.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_CLOSED_SHELL", "AUTOMOTIVE_DESIGN"), v0.groupReference(context,
	                        CManifold_solid_brep.class).getAttribute("outer", context).typeOfV(context)).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (shell_items.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        // Example: items with two manifold solid breps, one of whose outer shell is an oriented
        // closed shell, give 2 after the first pass and 1 after the second, so 1 = 0 fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrongs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
// True when every item is of exactly one of the allowed solid types
public int rAdvanced_brep_shape_representationWr1(SdaiContext context)
        throws SdaiException
    {
        Value wrongs;
        Value brep_items;
        // Items are read through a Value typed by this entity's definition, so the aggregate keeps
        // its declared type for the array check below.
        brep_items = Value.alloc(definition).set(context, this).
        		getAttribute(CRepresentation.attributeItems(null), context);
        wrongs = Value.alloc(brep_items);
        wrongs = wrongs.create();
        if (brep_items.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= brep_items.getMemberCount(); loc0++) {
                Value v0 = brep_items.getByIndex(loc0);
                // The list of allowed type names is rebuilt for every member.
                Value valid_solid_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
                valid_solid_types = valid_solid_types.create();
                valid_solid_types.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SOLID_BREP", "AUTOMOTIVE_DESIGN"));
                valid_solid_types.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACETED_BREP", "AUTOMOTIVE_DESIGN"));
                valid_solid_types.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                valid_solid_types.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "AUTOMOTIVE_DESIGN"));
                // Intersects the four allowed names with the item's type names; an item is wrong
                // unless exactly one name is shared. Example: a faceted brep shares 1 and passes,
                // while an item of none of the four types shares 0 and is collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, valid_solid_types,
                            v0.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (brep_items.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        // The rule holds only when the collected set has size 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrongs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
// True when at least one item is a manifold solid brep or a mapped item
public int rAdvanced_brep_shape_representationWr2(SdaiContext context)
        throws SdaiException
    {
        Value wrongs;
        Value brep_items;
        brep_items = 
        		Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        wrongs = Value.alloc(brep_items);
        wrongs = wrongs.create();
        if (brep_items.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= brep_items.getMemberCount(); loc0++) {
                Value v0 = brep_items.getByIndex(loc0);
                // Only two names are allowed here, and matching items are collected rather than
                // rejected.
                Value valid_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
                valid_items = valid_items.create();
                valid_items.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SOLID_BREP", "AUTOMOTIVE_DESIGN"));
                valid_items.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                // An item counts when exactly one of the two names is among its type names.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, valid_items, v0.typeOfV(
                            context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (brep_items.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        // Unlike the other rules, this one passes when the collection is non-empty and measures it
        // with sizeOf. Example: items {mapped item, axis placement} give a size of 1 > 0, so the
        // rule holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(wrongs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
// True when every mapped item maps an advanced brep shape representation
public int rAdvanced_brep_shape_representationWr6(SdaiContext context)
        throws SdaiException
    {
        Value wrongs;
        Value map_items;
        // First pass keeps only the mapped items from the generic SET view of items.
        map_items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CRepresentation.attributeItems(null)));
        wrongs = Value.alloc(map_items);
        wrongs = wrongs.create();
        if (map_items.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= map_items.getMemberCount(); loc0++) {
                Value v0 = map_items.getByIndex(loc0);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"), v0.typeOfV(context)).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (map_items.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        // The mapped items found become the input of the second pass.
        map_items = wrongs;
        wrongs = Value.alloc(map_items);
        wrongs = wrongs.create();
        if (map_items.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= map_items.getMemberCount(); loc0++) {
                Value v0 = map_items.getByIndex(loc0);
                // Follows mapping_source, then mapped_representation, and marks the mapped item
                // wrong when that representation's type names lack
                // ADVANCED_BREP_SHAPE_REPRESENTATION.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_BREP_SHAPE_REPRESENTATION", "AUTOMOTIVE_DESIGN"), v0.groupReference(context, CMapped_item.class).getAttribute("mapping_source", context).getAttribute("mapped_representation", context).typeOfV(context))).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (map_items.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        // Holds only when no mapped item was marked wrong.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrongs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
// True when every face of every manifold solid brep shell is an advanced face
public int rAdvanced_brep_shape_representationWr3(SdaiContext context)
        throws SdaiException
    {
        Value wrongs;
        Value brep_items;
        brep_items = 
        		Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        wrongs = Value.alloc(brep_items);
        wrongs = wrongs.create();
        if (brep_items.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= brep_items.getMemberCount(); loc0++) {
                Value v0 = brep_items.getByIndex(loc0);
                // First pass keeps the manifold solid breps.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MANIFOLD_SOLID_BREP", "AUTOMOTIVE_DESIGN"), v0.typeOfV(context)).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (brep_items.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        brep_items = wrongs;
        wrongs = Value.alloc(brep_items);
        wrongs = wrongs.create();
        if (brep_items.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= brep_items.getMemberCount(); loc0++) {
                Value v0 = brep_items.getByIndex(loc0);
                // FMsb_shells supplies the shells of the current brep; each shell is then checked
                // face by face.
                Value shell_set = new FMsb_shells().run(context, v0);
                Value cfs_candidates;
                cfs_candidates = Value.alloc(shell_set);
                cfs_candidates = cfs_candidates.create();
                if (shell_set.getActualJavaType() != 11) {
                    for (int loc1 = 1; loc1 <= shell_set.getMemberCount(); loc1++) {
                        Value v1 = shell_set.getByIndex(loc1);
                        // Each shell is viewed as a connected face set to read its cfs_faces.
                        Value cfs_faces = v1.groupReference(context, CConnected_face_set.class).getAttribute("cfs_faces", context);
                        Value wrong_connected_set;
                        wrong_connected_set = Value.alloc(cfs_faces);
                        wrong_connected_set = wrong_connected_set.create();
                        if (cfs_faces.getActualJavaType() != 11) {
                            for (int loc2 = 1; loc2 <= cfs_faces.getMemberCount(); loc2++) {
                                Value v2 = cfs_faces.getByIndex(loc2);
                                // A face is wrong when ADVANCED_FACE is not among its type names.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"), v2.typeOfV(context))).getLogical() == 2)
                                    wrong_connected_set.addMember(context, v2);
                                else if (cfs_faces.getDeclaredType() instanceof EArray_type) {
                                    v2.unset();
                                    wrong_connected_set.addMember(context, v2);
                                }
                            }
                        } else
                            wrong_connected_set.unset();
                        // A shell becomes a candidate when it has at least one wrong face.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(wrong_connected_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
                            cfs_candidates.addMember(context, v1);
                        else if (shell_set.getDeclaredType() instanceof EArray_type) {
                            v1.unset();
                            cfs_candidates.addMember(context, v1);
                        }
                    }
                } else
                    cfs_candidates.unset();
                // A brep is wrong when any of its shells is a candidate, so one non-advanced face
                // anywhere fails the rule.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(cfs_candidates), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (brep_items.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        // Holds only when no brep was marked wrong.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrongs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
// True when no brep with voids has a void shell whose orientation is true
public int rAdvanced_brep_shape_representationWr5(SdaiContext context)
        throws SdaiException
    {
        Value wrongs;
        Value voided_breps;
        voided_breps = 
        		Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CRepresentation.attributeItems(null)));
        wrongs = Value.alloc(voided_breps);
        wrongs = wrongs.create();
        if (voided_breps.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= voided_breps.getMemberCount(); loc0++) {
                Value v0 = voided_breps.getByIndex(loc0);
                // First pass keeps the breps with voids from the generic SET view of items.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.BREP_WITH_VOIDS", "AUTOMOTIVE_DESIGN"), v0.typeOfV(context)).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (voided_breps.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        voided_breps = wrongs;
        wrongs = Value.alloc(voided_breps);
        wrongs = wrongs.create();
        if (voided_breps.getActualJavaType() != 11) {
            for (int loc0 = 1; loc0 <= voided_breps.getMemberCount(); loc0++) {
                Value v0 = voided_breps.getByIndex(loc0);
                // Reads the voids aggregate of each brep through its brep-with-voids view.
                Value voids = v0.groupReference(context, CBrep_with_voids.class).getAttribute("voids", context);
                Value wrong_shells;
                wrong_shells = Value.alloc(voids);
                wrong_shells = wrong_shells.create();
                if (voids.getActualJavaType() != 11) {
                    for (int loc1 = 1; loc1 <= voids.getMemberCount(); loc1++) {
                        Value v1 = voids.getByIndex(loc1);
                        // Each void shell is read as an oriented closed shell, and its orientation
                        // logical decides whether the shell is collected.
                        if (v1.groupReference(context, COriented_closed_shell.class).getAttribute("orientation", context).getLogical() == 2)
                            wrong_shells.addMember(context, v1);
                        else if (voids.getDeclaredType() instanceof EArray_type) {
                            v1.unset();
                            wrong_shells.addMember(context, v1);
                        }
                    }
                } else
                    wrong_shells.unset();
                // A brep is collected as soon as one of its void shells was collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(wrong_shells), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
                    wrongs.addMember(context, v0);
                else if (voided_breps.getDeclaredType() instanceof EArray_type) {
                    v0.unset();
                    wrongs.addMember(context, v0);
                }
            }
        } else
            wrongs.unset();
        // Holds only when no brep was collected.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, wrongs), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    /**
     * Does nothing itself; attribute values are filled later through setAll.
     */
    public CAdvanced_brep_shape_representation()
    {
    }
    static 
    {
        // Registers this class against the schema object SAutomotive_design.ss and stores the
        // resulting definition.
        definition = initEntityDefinition(CAdvanced_brep_shape_representation.class, SAutomotive_design.ss);
    }
}
