package quarafen.SAutomotive_design;

/**
 * The shape_representation entity.
 */
public interface EShape_representation extends ERepresentation
{
}
