package quarafen.SAutomotive_design;

import quarafen.lang.CAggregate;

/**
 * An aggregate of list [2:?] of real, aggregates of AReal.
 */
public class AaReal extends CAggregate
{
}
