package quarafen.SAutomotive_design;

/**
 * The annotation_occurrence entity.
 */
public interface EAnnotation_occurrence extends EStyled_item
{
}
