/*
 * Computes the dimension count of a geometric item by trying three type cases in order and
 * otherwise falling back to a representation context. A cartesian point gives the size of its
 * coordinates, and a direction gives the size of its direction ratios. A vector gives the size of
 * its orientation's direction ratios. Any other item is looked up through FUsing_representations,
 * and the coordinate space dimension of the first representation's context is used. Each branch
 * wraps the count in the dimension-count type and checks it before returning.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Dimension count of a geometric item, taken from its coordinates or direction ratios,
 * otherwise from the context of the first representation using it.
 */
public class FDimension_of {//FUNCTION
	/**
	 * These working values are held as fields, so each run call overwrites the values left by the
	 * previous call.
	 */
	Value item;
	Value x;
	Value y;
	Value dim;
	/**
	 * Class references are resolved lazily by class$ and cached statically. directionClass is
	 * shared by the direction and vector branches, so whichever branch runs first fills it.
	 */
	static Class cartesianPointClass;
	static Class directionClass;
	static Class vectorClass;
	static Class geometricRepresentationContextClass;
	
    public Value run(SdaiContext quarafenContext, Value geometric_item) throws SdaiException
     {
        item = Value.alloc(CGeometric_representation_item.definition).set(geometric_item);
        // x and y are filled only in the fallback branch; the three typed branches leave them
        // unset.
        x = Value.alloc(SAutomotive_design._st_generalset_0_representation);
        y = Value.alloc(CRepresentation_context.definition);
        dim = Value.alloc(SAutomotive_design._st_dimension_count);
        // The cases are tested in order and the first match returns. An item whose type set holds
        // more than one of these names takes the earliest branch.
        if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
        		quarafenContext,
        		Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN"), item.typeOfV(quarafenContext)))
            .getLogical() == 2) {
            // Example: a cartesian point with coordinates (1.0, 2.0, 0.0) gives sizeOf 3, so dim
            // is 3.
            dim.set(quarafenContext,
            		Value.alloc(ExpressTypes.INTEGER_TYPE).
            		sizeOf(item.groupReference(
            				quarafenContext,
            				cartesianPointClass == null ? cartesianPointClass = class$("quarafen.SAutomotive_design.CCartesian_point") : cartesianPointClass)
            				.getAttribute(
            						CCartesian_point.attributeCoordinates(null),
            						quarafenContext)));
            return Value.alloc(SAutomotive_design._st_dimension_count).set(quarafenContext,dim).check(quarafenContext,SAutomotive_design._st_dimension_count);
        }
        else if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
        		quarafenContext,
        		Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.DIRECTION", "AUTOMOTIVE_DESIGN"), item.typeOfV(quarafenContext)))
            .getLogical() == 2) {
            dim.set(quarafenContext,
            		Value.alloc(ExpressTypes.INTEGER_TYPE).
            		sizeOf(item.groupReference(
    				quarafenContext,
    				directionClass == null ? directionClass = class$("quarafen.SAutomotive_design.CDirection") : directionClass)
    				.getAttribute(
    						CDirection.attributeDirection_ratios(null),
    						quarafenContext)));
            return Value.alloc(SAutomotive_design._st_dimension_count).set(quarafenContext,dim).check(quarafenContext,SAutomotive_design._st_dimension_count);
        }
        else if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
        		quarafenContext,
        		Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.VECTOR",
                "AUTOMOTIVE_DESIGN"), item.typeOfV(quarafenContext))).getLogical() == 2) {
            // The vector's orientation is read as a direction before its ratios are counted, so a
            // vector with ratios (0.0, 1.0) gives 2.
            dim.set(quarafenContext,
            		Value.alloc(ExpressTypes.INTEGER_TYPE).
            		sizeOf(item.groupReference(
            				quarafenContext,
            				vectorClass == null ? vectorClass = class$("quarafen.SAutomotive_design.CVector") : vectorClass)
            				.getAttribute(
            						CVector.attributeOrientation(null),
            						quarafenContext).groupReference(
            								quarafenContext,
            								directionClass == null ? directionClass = class$("quarafen.SAutomotive_design.CDirection") : directionClass)
            								.getAttribute(
        										CDirection.attributeDirection_ratios(null),
        										quarafenContext)));
            
            return Value.alloc(SAutomotive_design._st_dimension_count).set(quarafenContext,dim).check(quarafenContext,SAutomotive_design._st_dimension_count);
        }
        else {
            // FUsing_representations supplies the representations that use this item. Only the
            // first one, at index 1, is consulted, even when several exist.
            x.set(quarafenContext, new FUsing_representations().run(quarafenContext,item));
            y.set(quarafenContext,x.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext,1),null)
            		.getAttribute(
    						CRepresentation.attributeContext_of_items(null),
    						quarafenContext));
            // The context is read as a geometric representation context to reach its coordinate
            // space dimension, which becomes dim unchanged.
            dim.set(quarafenContext,y.groupReference(
    				quarafenContext,
    				geometricRepresentationContextClass == null ? geometricRepresentationContextClass = class$("quarafen.SAutomotive_design.CGeometric_representation_context") : geometricRepresentationContextClass)
    				.getAttribute(
    						CGeometric_representation_context.attributeCoordinate_space_dimension(null),
    						quarafenContext));
            return Value.alloc(SAutomotive_design._st_dimension_count).set(quarafenContext,dim).check(quarafenContext,SAutomotive_design._st_dimension_count);
        }
    }
/**
 * Resolves a class name for the cached fields and turns ClassNotFoundException into
 * NoClassDefFoundError.
 */
private static Class class$(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}
