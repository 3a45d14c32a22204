package quarafen.SAutomotive_design;

/**
 * The multi_language_attribute_assignment entity.
 */
public interface EMulti_language_attribute_assignment extends EAttribute_value_assignment
{
}
