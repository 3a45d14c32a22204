package quarafen.SAutomotive_design;

/**
 * The pocket entity.
 */
public interface EPocket extends EFeature_definition
{
}
