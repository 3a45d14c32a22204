package quarafen.SAutomotive_design;

/**
 * The known_source entity.
 */
public interface EKnown_source extends EExternal_source, EPre_defined_item
{
}
