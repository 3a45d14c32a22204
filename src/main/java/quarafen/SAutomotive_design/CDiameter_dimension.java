/*
 * Represents a diameter dimension whose dim value is not stored but is worked out on each call by
 * running the dimension-of function on this instance. The contents and name fields it fills come
 * from its superclasses. setAll and getAll map them to parts 2 and 4 of a complex entity value,
 * and usedinContents finds referencing instances through the contents attribute.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDiameter_dimension extends quarafen.SAutomotive_design.CDimension_curve_directed_callout implements EDiameter_dimension {
	public static final CEntity_definition definition = initEntityDefinition(CDiameter_dimension.class,SAutomotive_design.ss);
	
	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from,to);
	}

	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		// Testing always throws, as dim has no stored value that could be set or unset.
		throw new SdaiException(500);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException {
		return (new FDimension_of()).run
		(context,Value.alloc(definition).set(context,this));
	}

	public int getDim(EGeometric_representation_item type) throws SdaiException {
		// The context comes from the session reached through the owning model and its repository,
		// so the instance must sit in a model; the result is read as an integer.
		return getDim(null,findEntityInstanceSdaiModel().
					  getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type)
		throws SdaiException {
		return dimAttribute;
	}

	public static int usedinContents(EDraughting_callout type, EEntity instance,
		ASdaiModel owningModel, AEntity result) throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition,contentsAttribute,owningModel,result);
	}

	protected void setAll(ComplexEntityValue complexValue) throws SdaiException {		
		if(complexValue == null){			
			// Any existing contents aggregate has its members unset before the field is cleared.
			if (contents instanceof CAggregate) {
				contents.unsetAll();
			}
			contents = null;
			name = null;
		} else {			
			contents = (ADraughting_callout_element)(complexValue.entityValues[2].getInstanceAggregate(0,contentsAttribute,this));
			name = complexValue.entityValues[4].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue complexValue) throws SdaiException {
		complexValue.entityValues[2].setInstanceAggregate(0, contents);
		complexValue.entityValues[4].setString(0, name);
	}
	
}
