package quarafen.SAutomotive_design;

/**
 * The organizational_address entity.
 */
public interface EOrganizational_address extends EAddress
{
}
