package quarafen.SAutomotive_design;

/**
 * The leader_directed_callout entity.
 */
public interface ELeader_directed_callout extends EDraughting_callout
{
}
