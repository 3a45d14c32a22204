/*
 * Holds two derived-attribute constants for the schema's numeric_expression entity, at indexes 0
 * and 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;

/**
 * The numeric_expression entity, with the accessors of its attributes.
 */
public interface ENumeric_expression extends EExpression
{
	/**
	 * Interface fields are implicitly static final, so this lookup runs once, when the interface
	 * is initialized, and needs ss ready by then.
	 */
	CDerived_attribute isIntAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("numeric_expression"), 0);
	CDerived_attribute sqlMappableAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("numeric_expression"), 1);
}
