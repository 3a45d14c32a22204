/*
 * Evaluates a rule over a list of representation items by filtering the list three times and
 * comparing the counts. Each pass keeps the items whose type set includes a measure representation
 * item and whose name equals one fixed string, which is a different string in each pass. The name
 * is read by viewing the item through the representation item class. The three counts are combined
 * as count1 = 1 OR (count2 = 1 AND count3 = 1), and the outcome is returned as a checked boolean.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds when the items contain exactly one measure item named "plus minus tolerance value",
 * or exactly one named "lower tolerance value" together with exactly one named "upper tolerance value".
 */
public class FDefault_tolerance_table_cell_wr4 { //FUNCTION
	/**
	 * Set from the argument at the start of each run call and read by all three passes, so every
	 * call replaces the previous list.
	 */
	Value aggregate; 
    /**
     * Null until the first name lookup, then filled by class$ and reused by every later lookup in
     * all instances.
     */
    static Class quarafen_SAutomotive_design_CRepresentation_item;

    public Value run(SdaiContext quarafenContext, Value list) throws SdaiException
    {
        // Wrapping the argument in the aggregate type gives one common source, and each pass
        // points _l back at it before iterating.
        aggregate = Value.alloc(SAutomotive_design._st_aggregate_representation_item).set(list);
        Value _l = aggregate;
        // _a1 is created from _l, so it starts empty and has the same aggregate kind as the
        // source.
        Value _a1 = Value.alloc(_l).create();
        int _lt1 = _l.getActualJavaType();
        // When the source's actual Java type code is 11, the loop is skipped and the filtered
        // result is left unset rather than empty.
        if (_lt1 != 11) {
            // Indexing is 1-based and includes getMemberCount, so an empty source gives an empty
            // result.
            for (int _i1 = 1; _i1 <= _l.getMemberCount(); _i1++) {
                Value _elem = _l.getByIndex(_i1);
                // Both operands of AND are built before AND runs, so the name attribute is read
                // even for elements whose type test fails. An element is kept only when the
                // combined getLogical is 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                		quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                				quarafenContext,Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.MEASURE_REPRESENTATION_ITEM","AUTOMOTIVE_DESIGN"), _elem.typeOfV(
                						quarafenContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                										quarafenContext,_elem.groupReference(
                												quarafenContext,quarafen_SAutomotive_design_CRepresentation_item == null ? quarafen_SAutomotive_design_CRepresentation_item = class$("quarafen.SAutomotive_design.CRepresentation_item") : quarafen_SAutomotive_design_CRepresentation_item).getAttribute(
                														"name",quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"plus minus tolerance value"))).getLogical() == 2) {
                    Value _eV = _elem;
                    _a1.addMember(quarafenContext,_eV);
                }
                else if (_l.getDeclaredType() instanceof EArray_type) {
                    _elem.unset();
                    _a1.addMember(quarafenContext,_elem);
                }
            }
        }
        else
            _a1.unset();
        // The second pass has the same shape as the first, but it collects items named "lower
        // tolerance value" into _a2.
        _l = aggregate;
        Value _a2 = Value.alloc(_l).create();
        int _lt2 = _l.getActualJavaType();
        if (_lt2 != 11) {
            for (int _i2 = 1; _i2 <= _l.getMemberCount(); _i2++) {
                Value _elem = _l.getByIndex(_i2);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                		quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                				quarafenContext,Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.MEASURE_REPRESENTATION_ITEM","AUTOMOTIVE_DESIGN"), _elem.typeOfV(
                						quarafenContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                										quarafenContext,_elem.groupReference(
                												quarafenContext,quarafen_SAutomotive_design_CRepresentation_item == null ? quarafen_SAutomotive_design_CRepresentation_item = class$("quarafen.SAutomotive_design.CRepresentation_item") : quarafen_SAutomotive_design_CRepresentation_item).getAttribute(
                														"name",quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"lower tolerance value"))).getLogical() == 2) {
                    Value _eV = _elem;
                    _a2.addMember(quarafenContext,_eV);
                }
                else if (_l.getDeclaredType() instanceof EArray_type) {
                    _elem.unset();
                    _a2.addMember(quarafenContext,_elem);
                }
            }
        }
        else
            _a2.unset();
        // The third pass collects items named "upper tolerance value" into _a3.
        _l = aggregate;
        Value _a3 = Value.alloc(_l).create();
        int _lt3 = _l.getActualJavaType();
        if (_lt3 != 11) {
            for (int _i3 = 1; _i3 <= _l.getMemberCount(); _i3++) {
                Value _elem = _l.getByIndex(_i3);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                		quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                				quarafenContext,Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.MEASURE_REPRESENTATION_ITEM","AUTOMOTIVE_DESIGN"), _elem.typeOfV(
                						quarafenContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                										quarafenContext,_elem.groupReference(
                												quarafenContext,quarafen_SAutomotive_design_CRepresentation_item == null ? quarafen_SAutomotive_design_CRepresentation_item = class$("quarafen.SAutomotive_design.CRepresentation_item") : quarafen_SAutomotive_design_CRepresentation_item).getAttribute(
                														"name",quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"upper tolerance value"))).getLogical() == 2) {
                    Value _eV = _elem;
                    _a3.addMember(quarafenContext,_eV);
                }
                else if (_l.getDeclaredType() instanceof EArray_type) {
                    _elem.unset();
                    _a3.addMember(quarafenContext,_elem);
                }
            }
        }
        else
            _a3.unset();
        // Example: counts 0, 1, 1 pass through the AND branch. Counts 2, 1, 0 fail, because the
        // first count is not 1 and the AND pair is not both 1.
        Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
        		quarafenContext,
        		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
        				quarafenContext,
        				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_a1), 
        				Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext,1)),
        				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
        						quarafenContext,
        						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
        								quarafenContext,
        								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_a2), 
        								Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext,1)),
        								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
        										quarafenContext,
        										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_a3), 
        										Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext,1)))).getLogical() == 2) {
            // Only an OR result of 2 stores setLB(2); every other logical value falls to the else
            // branch and stores setLB(1).
            result.set(quarafenContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(quarafenContext, 2));
        }
        else {
            result.set(quarafenContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(quarafenContext, 1));
        }
        // The result is checked against the boolean type before it is returned.
        return result.check(quarafenContext,ExpressTypes.BOOLEAN_TYPE);
    }
/**
 * Loads a class by name for the cached reference field. A missing class becomes
 * NoClassDefFoundError, so callers do not handle a checked exception.
 */
private static Class class$(String className) {
    try {
        return Class.forName(className);
    }
    catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
}
}
