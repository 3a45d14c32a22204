/*
 * Declares the operands attribute of a generic expression as an AGeneric_expression aggregate.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The multiple_arity_generic_expression entity, with the accessors of its attributes.
 */
public interface EMultiple_arity_generic_expression extends EGeneric_expression
{
	boolean testOperands(EMultiple_arity_generic_expression type) throws SdaiException;
	AGeneric_expression getOperands(EMultiple_arity_generic_expression type) throws SdaiException;
	/**
	 * For this aggregate attribute a create method takes the place of a setter: no set method is
	 * declared, and create returns the AGeneric_expression.
	 */
	AGeneric_expression createOperands(EMultiple_arity_generic_expression type) throws SdaiException;
	void unsetOperands(EMultiple_arity_generic_expression type) throws SdaiException;
}
