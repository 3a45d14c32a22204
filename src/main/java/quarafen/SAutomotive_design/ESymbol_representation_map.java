package quarafen.SAutomotive_design;

/**
 * The symbol_representation_map entity.
 */
public interface ESymbol_representation_map extends ERepresentation_map
{
}
