/*
 * Adds an Operands aggregate of AGeneric_expression, which both the binary boolean and the binary
 * numeric expression interfaces inherit.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The binary_generic_expression entity, with the accessors of its attributes.
 */
public interface EBinary_generic_expression extends EGeneric_expression
{
	boolean testOperands(EBinary_generic_expression type) throws SdaiException;
	AGeneric_expression getOperands(EBinary_generic_expression type) throws SdaiException;
	/**
	 * Operands is populated via createOperands; no setter is declared here.
	 */
	AGeneric_expression createOperands(EBinary_generic_expression type) throws SdaiException;
	void unsetOperands(EBinary_generic_expression type) throws SdaiException;
}
