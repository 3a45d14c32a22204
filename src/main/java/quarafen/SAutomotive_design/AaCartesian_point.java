package quarafen.SAutomotive_design;

import quarafen.lang.CAggregate;

/**
 * An aggregate of list [2:?] of cartesian_point, aggregates of ACartesian_point.
 */
public class AaCartesian_point extends CAggregate
{
}
