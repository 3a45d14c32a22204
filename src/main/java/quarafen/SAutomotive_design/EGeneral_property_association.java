/*
 * Associates a general property, held as the base definition, with a derived definition entity.
 * Both ends use test, get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The general_property_association entity, with the accessors of its attributes.
 */
public interface EGeneral_property_association extends EEntity
{
	boolean testBase_definition(EGeneral_property_association type) throws SdaiException;
	EGeneral_property getBase_definition(EGeneral_property_association type) throws SdaiException;
	void setBase_definition(EGeneral_property_association type, EGeneral_property value) throws SdaiException;
	void unsetBase_definition(EGeneral_property_association type) throws SdaiException;

	boolean testDerived_definition(EGeneral_property_association type) throws SdaiException;
	/**
	 * The derived definition is typed as plain EEntity, so callers must check or cast the returned
	 * entity before they use type-specific accessors.
	 */
	EEntity getDerived_definition(EGeneral_property_association type) throws SdaiException;
	void setDerived_definition(EGeneral_property_association type, EEntity value) throws SdaiException;
	void unsetDerived_definition(EGeneral_property_association type) throws SdaiException;
}
