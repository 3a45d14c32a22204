package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of curve.
 */
public class ACurve extends AEntity
{
}
