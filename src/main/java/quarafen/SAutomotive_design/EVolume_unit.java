/*
 * Declares a type that adds nothing beyond what EDerived_unit declares.
 */
package quarafen.SAutomotive_design;

public interface EVolume_unit
 extends EDerived_unit
{
}
