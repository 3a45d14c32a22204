/*
 * Represents an entity instance that holds one explicit operand reference and computes two derived
 * integer-valued properties on demand. The operand is stored as a raw Object and is always read
 * and written through the inherited test_instance, get_instance, set_instance and unset_instance
 * helpers. setAll and getAll move it to and from slot 3 of a ComplexEntityValue, and
 * changeReferences swaps it when a referenced instance is replaced. Each derived property wraps
 * this instance in a Value typed by the entity definition and runs a function object against it,
 * with no cached result.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CValue_function extends CNumeric_expression implements EValue_function {

	/**
	 * Static initializers run in textual order, so this definition exists before the static block
	 * below registers operandAttribute against it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CValue_function.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()  {
		return definition;
	}

	protected void changeReferences(InverseEntity done, InverseEntity resolved) 
			throws SdaiException {
		// Only an identity match is replaced; any other operand, including null, is left
		// untouched.
		if (operand == done) {
			operand = resolved;
		}
	}

    /**
     * No field backs this value, so asking whether it is set always throws SdaiException with code
     * 500.
     */
    public boolean testIs_int(ENumeric_expression type) throws SdaiException
                    { throw new SdaiException(500); }

    public Value getIs_int(ENumeric_expression type, SdaiContext sc) throws SdaiException
                    { return (new FIs_int_expr()).run(sc, Value.alloc(definition).set(sc, this)); }

    /**
     * Resolves a context by walking from the owning model to its repository and session, then
     * delegates to the context overload and converts its Value with getBoolean.
     */
    public int getIs_int(ENumeric_expression type) throws SdaiException
                    { return getIs_int(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getBoolean(); }

    public static EAttribute attributeIs_int(ENumeric_expression type) throws SdaiException {
        return isIntAttribute;
    }

    public boolean testSql_mappable(ENumeric_expression type) throws SdaiException
                    { throw new SdaiException(500); }

    public Value getSql_mappable(ENumeric_expression type, SdaiContext sc) throws SdaiException
                    { return (new FIs_sql_mappable()).run(sc, Value.alloc(definition).set(sc, this)); }

    public int getSql_mappable(ENumeric_expression type) throws SdaiException
                    { return getSql_mappable(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getBoolean(); }

    public static EAttribute attributeSql_mappable(ENumeric_expression type) throws SdaiException {
        return sqlMappableAttribute;
    }

    protected static final CExplicit_attribute operandAttribute;
    static {
	    operandAttribute = CEntity.initExplicitAttribute(definition, 0);
	}

	public static int usedinOperand(EUnary_generic_expression type, EGeneric_expression c, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)c).makeUsedin(definition, operandAttribute, domain, result);
	}

	protected Object operand;

	public boolean testOperand(EUnary_generic_expression type) throws SdaiException {
		return test_instance(operand);
	}

	public EGeneric_expression getOperand(EUnary_generic_expression type) throws SdaiException {
		return (EGeneric_expression)get_instance(operand);
	}

	public void setOperand(EUnary_generic_expression type, EGeneric_expression operand) throws SdaiException {
		this.operand = set_instance(this.operand, operand);
	}

	public void unsetOperand(EUnary_generic_expression type) throws SdaiException {
		operand = unset_instance(operand);
	}

	public static EAttribute attributeOperand(EUnary_generic_expression type) throws SdaiException {
		return operandAttribute;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			operand = unset_instance(operand);
		} else {
			operand = cev.entityValues[3].getInstance(0, this, operandAttribute);
		}
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[3].setInstance(0, operand);
	}

}
