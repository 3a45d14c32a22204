package quarafen.SAutomotive_design;

/**
 * The definitional_representation entity.
 */
public interface EDefinitional_representation extends ERepresentation
{
}
