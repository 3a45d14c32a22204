package quarafen.SAutomotive_design;

/**
 * The annotation_plane entity.
 */
public interface EAnnotation_plane extends EAnnotation_occurrence, EGeometric_representation_item
{
}
