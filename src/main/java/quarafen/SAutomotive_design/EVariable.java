package quarafen.SAutomotive_design;

/**
 * The variable entity.
 */
public interface EVariable extends EGeneric_variable
{
}
