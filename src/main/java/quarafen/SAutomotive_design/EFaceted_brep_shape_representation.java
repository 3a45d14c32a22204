package quarafen.SAutomotive_design;

/**
 * The faceted_brep_shape_representation entity.
 */
public interface EFaceted_brep_shape_representation extends EShape_representation
{
}
