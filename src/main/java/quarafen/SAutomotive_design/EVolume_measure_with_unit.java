/*
 * Declares a type that adds nothing beyond what EMeasure_with_unit declares.
 */
package quarafen.SAutomotive_design;

public interface EVolume_measure_with_unit extends EMeasure_with_unit
{
}
