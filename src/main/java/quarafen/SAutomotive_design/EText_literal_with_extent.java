package quarafen.SAutomotive_design;

/**
 * The text_literal_with_extent entity.
 */
public interface EText_literal_with_extent extends EText_literal
{
}
