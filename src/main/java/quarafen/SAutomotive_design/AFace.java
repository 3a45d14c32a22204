package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of face.
 */
public class AFace extends AEntity
{
}
