package quarafen.SAutomotive_design;

/**
 * The conversion_based_unit entity.
 */
public interface EConversion_based_unit extends ENamed_unit
{
}
