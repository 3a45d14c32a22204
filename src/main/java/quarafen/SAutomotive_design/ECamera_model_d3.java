package quarafen.SAutomotive_design;

/**
 * The camera_model_d3 entity.
 */
public interface ECamera_model_d3 extends ECamera_model
{
}
