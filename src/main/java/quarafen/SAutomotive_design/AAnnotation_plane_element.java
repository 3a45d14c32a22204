package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of annotation_plane_element.
 */
public class AAnnotation_plane_element extends AEntity
{
}
