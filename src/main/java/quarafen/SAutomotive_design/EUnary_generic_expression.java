/*
 * Adds to generic expressions one operand, itself a generic expression, so expressions nest; it is
 * read and replaced through test, get, set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The unary_generic_expression entity, with the accessors of its attributes.
 */
public interface EUnary_generic_expression extends EGeneric_expression
{
	boolean testOperand(EUnary_generic_expression type) throws SdaiException;
	EGeneric_expression getOperand(EUnary_generic_expression type) throws SdaiException;
	void setOperand(EUnary_generic_expression type, EGeneric_expression value) throws SdaiException;
	void unsetOperand(EUnary_generic_expression type) throws SdaiException;
}
