/*
 * Represents an entity that declares no attributes of its own, so its reference update and its
 * copy to and from a ComplexEntityValue do nothing.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CVariable extends CGeneric_variable implements EVariable {

	public static final CEntity_definition definition = initEntityDefinition(CVariable.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()  {
		return definition;
	}

	protected void changeReferences(InverseEntity done, InverseEntity resolved) 
			throws SdaiException {
	}

	/**
	 * Both null and non-null inputs fall through empty branches, so no state changes.
	 */
	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
		} else {
		}
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
	}

}
