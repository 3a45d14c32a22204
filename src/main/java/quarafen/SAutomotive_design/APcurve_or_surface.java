package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of pcurve_or_surface.
 */
public class APcurve_or_surface extends AEntity
{
}
