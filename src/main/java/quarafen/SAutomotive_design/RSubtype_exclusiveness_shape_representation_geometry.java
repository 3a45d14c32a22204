/*
 * Checks rule wr1 over all instances of the shape representation entity class in the context's
 * domain. Each instance is passed to FType_check_function together with a list of eleven entity
 * type names and the integer 3. An instance whose negated check equals 2 is gathered into a
 * failing aggregate. rWr1 builds the name list, resolves the entity class once into a static
 * field, scans the instances and returns a logical that compares the failing count with zero. run
 * calls rWr1 and records "wr1" in the caller's list when that logical is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_shape_representation_geometry {
    /**
     * Makes init do its work only on the first call for this object; init sets nothing but this
     * flag.
     */
    boolean _already_initialized = false;
    /**
     * Entity class shared by every object of this class; it stays null until the first rWr1 call
     * loads it by name.
     */
    static Class shapeRepresentationClass;

    public RSubtype_exclusiveness_shape_representation_geometry() {
    }

    public void init(SdaiContext context) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    /**
     * The final comparison yields 1 when at least one instance failed, and run treats 1 as a
     * violation. Example: with four instances of which one fails, failing holds one member, 1 is
     * not equal to 0, and the result is 1.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        this.init(context);
        // Each entry joins a prefix value built from the schema name with one entity name through
        // addOrUnionOrConcatenate. The same list goes unchanged to every type check below.
        Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ADVANCED_BREP_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOUND_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CSG_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EDGE_BASED_WIREFRAME_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FACETED_BREP_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_SURFACE_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRICALLY_BOUNDED_WIREFRAME_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MANIFOLD_SURFACE_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "NON_MANIFOLD_SURFACE_SHAPE_REPRESENTATION")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POINT_PLACEMENT_SHAPE_REPRESENTATION")));
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class instanceClass = shapeRepresentationClass;
        // Class.forName runs only while the cache is empty, and its result is stored for later
        // calls. A missing class is rethrown as NoClassDefFoundError, an Error that is not an
        // SdaiException.
        if (instanceClass == null) {
            try {
                instanceClass = Class.forName("quarafen.SAutomotive_design.CShape_representation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            shapeRepresentationClass = instanceClass;
        }

        instances = instances.setInstancesAggregate(context, domain.getInstances(instanceClass));
        // collect the instances for which the type check does not hold
        Value failing = Value.alloc(instances).create();
        // Members are walked only when the aggregate's Java type code is not 11. Otherwise failing
        // is unset, and its size goes straight into the final comparison.
        if (instances.getActualJavaType() != 11) {
            for(int i = 1; i <= instances.getMemberCount(); ++i) {
                Value member = instances.getByIndex(i);
                // Only a member whose negated check is exactly 2 counts as failing. Any other
                // result leaves the member out, unless the source is an array.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((new FType_check_function()).run(context, member, typeNames, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2) {
                    failing.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    failing.addMember(context, member);
                }
            }
        } else {
            failing.unset();
        }

        // the rule holds when no failing instance was found
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, failing), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Returns rWr1's value unchanged and adds "wr1" to violatedRules only when it is 1.
     */
    public int run(SdaiContext context, A_string violatedRules) throws SdaiException {
        int result = this.rWr1(context);
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }

        return result;
    }
}
