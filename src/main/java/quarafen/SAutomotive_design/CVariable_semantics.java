/*
 * Represents an entity derived directly from CEntity with no attributes, so changeReferences,
 * setAll and getAll all leave the instance and the complex value untouched.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CVariable_semantics extends CEntity implements EVariable_semantics {

	public static final CEntity_definition definition = initEntityDefinition(CVariable_semantics.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()  {
		return definition;
	}

	protected void changeReferences(InverseEntity done, InverseEntity resolved) 
			throws SdaiException {
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
		} else {
		}
	}

	/**
	 * Nothing is written into cev, so any slot it holds keeps whatever the caller put there.
	 */
	protected void getAll(ComplexEntityValue cev) throws SdaiException {
	}

}
