package quarafen.SAutomotive_design;

/**
 * The draughting_subfigure_representation entity.
 */
public interface EDraughting_subfigure_representation extends ESymbol_representation
{
}
