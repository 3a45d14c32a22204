package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of face_bound.
 */
public class AFace_bound extends AEntity
{
}
