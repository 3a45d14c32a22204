package quarafen.SAutomotive_design;

/**
 * The vertex_loop entity.
 */
public interface EVertex_loop extends ELoop
{
}
