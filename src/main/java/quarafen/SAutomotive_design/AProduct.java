package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of product.
 */
public class AProduct extends AEntity
{
}
