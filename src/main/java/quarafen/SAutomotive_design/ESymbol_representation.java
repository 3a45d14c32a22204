package quarafen.SAutomotive_design;

/**
 * The symbol_representation entity.
 */
public interface ESymbol_representation extends ERepresentation
{
}
