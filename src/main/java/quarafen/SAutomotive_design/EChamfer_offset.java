package quarafen.SAutomotive_design;

/**
 * The chamfer_offset entity.
 */
public interface EChamfer_offset extends EShape_aspect
{
}
