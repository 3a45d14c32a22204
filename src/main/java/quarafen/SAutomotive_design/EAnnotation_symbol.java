package quarafen.SAutomotive_design;

/**
 * The annotation_symbol entity.
 */
public interface EAnnotation_symbol extends EMapped_item
{
}
