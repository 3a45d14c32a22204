package quarafen.SAutomotive_design;

/**
 * The joggle entity.
 */
public interface EJoggle extends EFeature_definition
{
}
