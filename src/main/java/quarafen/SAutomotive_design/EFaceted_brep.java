package quarafen.SAutomotive_design;

/**
 * The faceted_brep entity.
 */
public interface EFaceted_brep extends EManifold_solid_brep
{
}
