package quarafen.SAutomotive_design;

/**
 * The draughting_symbol_representation entity.
 */
public interface EDraughting_symbol_representation extends ESymbol_representation
{
}
