package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The date_role entity, with the accessors of its attributes.
 */
public interface EDate_role extends EEntity
{
	/**
	 * Other entities declare a name accessor too; the type argument selects this declaration.
	 */
	boolean testName(EDate_role type) throws SdaiException;
	String getName(EDate_role type) throws SdaiException;
	void setName(EDate_role type, String value) throws SdaiException;
	void unsetName(EDate_role type) throws SdaiException;
}
