/*
 * Entity with no explicit attributes and a single inverse attribute, areas. Its members are
 * computed on each call by asking CArea_in_set which instances in the given domain reference this
 * set through in_set. setAll and getAll move no data, and changeReferences does nothing, because
 * the instance stores no references.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CPresentation_set extends CEntity implements EPresentation_set {
	public final static CEntity_definition definition = (CEntity_definition)initEntityDefinition(
	    CPresentation_set.class,
	    quarafen.SAutomotive_design.SAutomotive_design.ss);
	protected final static CInverse_attribute areasInverse = (CInverse_attribute)initInverseAttribute(
	    definition,
	    0);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException {
		
	}

	public AArea_in_set getAreas(EPresentation_set type, ASdaiModel domain) throws SdaiException {
		AArea_in_set inverseAggregate;
		// Obtains the inverse aggregate for areasInverse; usedinIn_set then fills it from domain,
		// and that same object is returned.
		inverseAggregate = (AArea_in_set)get_inverse_aggregate(
		    areasInverse);
		CArea_in_set.usedinIn_set(null,
		    this, domain, inverseAggregate);
		return inverseAggregate;
	}

	public static EAttribute attributeAreas(EPresentation_set type) throws SdaiException {
		return areasInverse;
	}

	protected void setAll(ComplexEntityValue entity) throws SdaiException {
		if (entity==null) {
			return;
		}
	}

	protected void getAll(ComplexEntityValue entity) throws SdaiException {
	}

}
