/*
 * Evaluates a rule over a list of representation items by building three filtered aggregates and
 * comparing their sizes. The first two passes keep every item whose type set includes a
 * descriptive representation item. The third pass keeps only those that are also named "cell
 * description". The result is true when the first count is at most one and the second and third
 * counts are equal, which means no descriptive item has another name.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds when the items contain at most one descriptive item and every descriptive item
 * is named "cell description".
 */
public class FDefault_tolerance_table_cell_wr5 { //FUNCTION
	/**
	 * Assigned from the argument at each run call and read by all three passes.
	 */
	Value aggregate; 
    /**
     * Filled lazily by class$ on the first name lookup and shared by all instances after that.
     */
    static Class quarafen_SAutomotive_design_CRepresentation_item;

    public Value run(SdaiContext quarafenContext, Value list) throws SdaiException
    {
        aggregate = Value.alloc(SAutomotive_design._st_aggregate_representation_item).set(list);
        Value _l = aggregate;
        Value _a1 = Value.alloc(_l).create();
        int _lt1 = _l.getActualJavaType();
        // _lt1 is reused by all three passes. A type code of 11 skips the loop and leaves that
        // pass's result unset.
        if (_lt1 != 11) {
            for (int _i1 = 1; _i1 <= _l.getMemberCount(); _i1++) {
                Value _elem = _l.getByIndex(_i1);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(quarafenContext,Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.DESCRIPTIVE_REPRESENTATION_ITEM","AUTOMOTIVE_DESIGN"), _elem.typeOfV(quarafenContext)).getLogical() == 2) {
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
        // The second pass uses the same type filter as the first, so _a2 holds the same items as
        // _a1. Only _a2 is compared with _a3.
        _l = aggregate;
        Value _a2 = Value.alloc(_l).create();
        _lt1 = _l.getActualJavaType();
        if (_lt1 != 11) {
            for (int _i2 = 1; _i2 <= _l.getMemberCount(); _i2++) {
                Value _elem = _l.getByIndex(_i2);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(quarafenContext,Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.DESCRIPTIVE_REPRESENTATION_ITEM","AUTOMOTIVE_DESIGN"), _elem.typeOfV(quarafenContext)).getLogical() == 2) {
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
        _l = aggregate;
        Value _a3 = Value.alloc(_l).create();
        _lt1 = _l.getActualJavaType();
        if (_lt1 != 11) {
            for (int _i3 = 1; _i3 <= _l.getMemberCount(); _i3++) {
                Value _elem = _l.getByIndex(_i3);
                // The name is read even for items that are not descriptive, because both AND
                // operands are evaluated before AND is applied.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(quarafenContext,Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"*.DESCRIPTIVE_REPRESENTATION_ITEM","AUTOMOTIVE_DESIGN"), _elem.typeOfV(quarafenContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext,_elem.groupReference(quarafenContext,quarafen_SAutomotive_design_CRepresentation_item == null ? quarafen_SAutomotive_design_CRepresentation_item = class$("quarafen.SAutomotive_design.CRepresentation_item") : quarafen_SAutomotive_design_CRepresentation_item).getAttribute("name",quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext,"cell description"))).getLogical() == 2) {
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
        Value result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        // Example: two descriptive items, both named "cell description", give sizes 2, 2, 2 and
        // fail the at-most-one test. One item with another name gives 1, 1, 0 and fails the
        // equality.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(quarafenContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(quarafenContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_a1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_a2), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_a3))).getLogical() == 2) {
            // Only a combined logical value of 2 yields setLB(2); any other value yields setLB(1).
            result.set(quarafenContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(quarafenContext, 2));
        }
        else {
            result.set(quarafenContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(quarafenContext, 1));
        }
        return result.check(quarafenContext,ExpressTypes.BOOLEAN_TYPE);
    }
private static Class class$(String className) {
    try {
        return Class.forName(className);
    }
    catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
}
}
