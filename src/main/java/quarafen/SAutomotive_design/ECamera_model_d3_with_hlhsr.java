package quarafen.SAutomotive_design;

/**
 * The camera_model_d3_with_hlhsr entity.
 */
public interface ECamera_model_d3_with_hlhsr extends ECamera_model_d3
{
}
