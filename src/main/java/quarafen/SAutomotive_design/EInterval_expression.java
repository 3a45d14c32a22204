/*
 * Combines the boolean and multiple-arity generic expression types and publishes three derived
 * attribute descriptors for the low, item and high parts of an interval.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;

/**
 * The interval_expression entity, with the accessors of its attributes.
 */
public interface EInterval_expression extends EBoolean_expression, EMultiple_arity_generic_expression
{
	/**
	 * Indexes 0, 1 and 2 select successive derived attributes of interval_expression, and each
	 * lookup runs when the interface initialises.
	 */
	CDerived_attribute intervalLowAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("interval_expression"), 0);
	CDerived_attribute intervalItemAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("interval_expression"), 1);
	CDerived_attribute intervalHighAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("interval_expression"), 2);
}
