package quarafen.SAutomotive_design;

/**
 * The class entity.
 */
public interface EClass extends EGroup
{
}
