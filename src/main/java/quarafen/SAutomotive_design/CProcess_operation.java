/*
 * Process operation entity that carries four inherited string attributes and two rules over the
 * action method relationships pointing at it. setAll and getAll copy name, description,
 * consequence and purpose through slots 0 to 3 of one entity value. Each rule gathers, with
 * usedIn, the relationships that refer to this instance through one role. It keeps those whose
 * opposite role passes a type-and-identity test, and reports whether none were kept. The static
 * block only builds the definition.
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

public class CProcess_operation extends CAction_method implements
        EProcess_operation {
    public static final CEntity_definition definition;
    static Class class$quarafen$SAutomotive_design$CProcess_operation;
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    protected void changeReferences(InverseEntity origin, InverseEntity replacer)
            throws SdaiException {
        super.changeReferences(origin, replacer);
    }
    
    /**
     * A null argument clears all four strings. Otherwise they are read in order from slots 0 to 3
     * of the first entity value.
     */
    protected void setAll(ComplexEntityValue values) throws SdaiException {
        if( values == null ) {
            name = null;
            description = null;
            consequence = null;
            purpose = null;
        } else {
            name = values.entityValues[0].getString(0);
            description = values.entityValues[0].getString(1);
            consequence = values.entityValues[0].getString(2);
            purpose = values.entityValues[0].getString(3);
        }
    }
    
    protected void getAll(ComplexEntityValue values) throws SdaiException {
        values.entityValues[0].setString(0, name);
        values.entityValues[0].setString(1, description);
        values.entityValues[0].setString(2, consequence);
        values.entityValues[0].setString(3, purpose);
    }
    
    public int rProcess_operationWr1(SdaiContext smc) throws SdaiException {
        // Collects every instance that refers to this one through the relating-method role of
        // action_method_relationship.
        Value os = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(smc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(smc, "*.ACTION_METHOD_RELATIONSHIP.RELATING_METHOD", "AUTOMOTIVE_DESIGN"));
        // t starts from os's shape and then receives only the members that pass the filter below.
        Value t = Value.alloc(os).create();
        // type code 11 leaves the filtered aggregate unset
        if(os.getActualJavaType() == 11) {
            t.unset();
        } else {
            for(int i = 1; i <= os.getMemberCount(); i++) {
                Value it = os.getByIndex(i);
                // A member passes when its related_method's type set does not contain "*."
                // concatenated with "PROCESS_OPERATION", or when related_method is this very
                // instance.
                Value qv = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(smc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(smc, Value.alloc().addOrUnionOrConcatenate(smc, Value.alloc(ExpressTypes.STRING_TYPE).set(smc, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(smc, "PROCESS_OPERATION")), it.getAttribute("related_method", smc).typeOfV(smc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(smc, Value.alloc(definition).set(smc, this), it.getAttribute("related_method", smc)));
                // Only logical value 2 adds the member unchanged. If os is declared as an array, a
                // failing member is unset and still added, so t keeps one entry per position of
                // os.
                if (qv.getLogical() == 2) {
                    t.addMember(smc, it);
                } else if(os.getDeclaredType() instanceof EArray_type) {
                    it.unset();
                    t.addMember(smc, it);
                }
            }
        }
        // Compares the size of t with 0. Example: three relationships with one passing give size
        // 1, so the result is the logical for false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(smc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(smc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(smc, t), Value.alloc(ExpressTypes.INTEGER_TYPE).set(smc, 0))).getLogical();
    }
    
    public int rProcess_operationWr2(SdaiContext smc) throws SdaiException {
        // Mirror of the first rule: it gathers relationships through the related-method role and
        // tests each one's relating_method instead.
        Value os = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(smc, this), Value.alloc(ExpressTypes.STRING_TYPE).set(smc, "*.ACTION_METHOD_RELATIONSHIP.RELATED_METHOD", "AUTOMOTIVE_DESIGN"));
        Value t = Value.alloc(os).create();
        // type code 11 leaves the filtered aggregate unset
        if(os.getActualJavaType() == 11) {
            t.unset();
        } else {
            for(int i = 1; i <= os.getMemberCount(); i++) {
                Value it = os.getByIndex(i);
                Value qv = Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(smc, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(smc, Value.alloc().addOrUnionOrConcatenate(smc, Value.alloc(ExpressTypes.STRING_TYPE).set(smc, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(smc, "PROCESS_OPERATION")), it.getAttribute("relating_method", smc).typeOfV(smc))), Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(smc, Value.alloc(definition).set(smc, this), it.getAttribute("relating_method", smc)));
                if (qv.getLogical() == 2) {
                    t.addMember(smc, it);
                } else if(os.getDeclaredType() instanceof EArray_type) {
                    it.unset();
                    t.addMember(smc, it);
                }
            }
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(smc, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(smc, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(smc, t), Value.alloc(ExpressTypes.INTEGER_TYPE).set(smc, 0))).getLogical();
    }
    
    static {
        // Only the definition is initialised here, since this entity declares no explicit
        // attributes of its own.
        Class c = class$quarafen$SAutomotive_design$CProcess_operation;
        if (c == null) {
            try {
                c = Class.forName("quarafen.SAutomotive_design.CProcess_operation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$quarafen$SAutomotive_design$CProcess_operation = c;
        }
        definition = initEntityDefinition(c, SAutomotive_design.ss);
    }
}
