package quarafen.SAutomotive_design;

/**
 * The hardness_representation entity.
 */
public interface EHardness_representation extends ERepresentation
{
}
