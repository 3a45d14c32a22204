/*
 * Represents a compound representation item entity that reuses the inherited name and item_element
 * fields, declares no attributes of its own, and adds three validation rules. setAll and getAll
 * copy item_element, a select value with its discriminator, through slot 0 of a
 * ComplexEntityValue, and name through slot 1. Each rule method wraps item_element in a compound
 * item definition Value, evaluates an expression and returns the result as a LOGICAL integer.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CValue_range extends CCompound_representation_item implements EValue_range {

	public static final CEntity_definition definition = initEntityDefinition(CValue_range.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()  {
		return definition;
	}

	protected void changeReferences(InverseEntity done, InverseEntity resolved) 
			throws SdaiException {
		super.changeReferences(done, resolved);
	}


	/**
	 * Delegates to makeUsedin on the referenced item with the inherited item_element attribute,
	 * collecting instances of this definition into result.
	 */
	public static int usedinItem_element(ECompound_representation_item type, ERepresentation_item c, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)c).makeUsedin(definition, itemElementAttribute, domain, result);
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			itemElement = unset_select(itemElement);
			// Clearing the discriminator together with the value keeps the two from disagreeing
			// after an unset.
			itemElementSelect = 0;
			name = null;
		} else {
			itemElement = cev.entityValues[0].getMixed(0, itemElementAttribute, this);
			itemElementSelect = cev.entityValues[0].getSelectNumber();
			name = cev.entityValues[1].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setMixed(0, itemElement, itemElementAttribute, itemElementSelect);
		cev.entityValues[1].setString(0, name);
	}

	public int rValue_rangeWr3(SdaiContext sc) throws SdaiException 
		{ return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, (new FValue_range_wr3()).run(sc, Value.alloc(SAutomotive_design._st_compound_item_definition).set(sc, get(CCompound_representation_item.attributeItem_element(null))))).getLogical();}

	/**
	 * Combines two checks with a three-valued AND. The first tests whether a name built by
	 * concatenating a qualified prefix with SET_REPRESENTATION_ITEM appears in the TYPEOF result
	 * of item_element. The second is the outcome of FValue_range_wr1 on the same value.
	 */
	public int rValue_rangeWr1(SdaiContext sc) throws SdaiException 
		{ return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sc,
        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,
            Value.alloc().addOrUnionOrConcatenate(sc,
                Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(sc, "SET_REPRESENTATION_ITEM")),
            Value.alloc(SAutomotive_design._st_compound_item_definition).set(sc, get(CCompound_representation_item.attributeItem_element(null))).typeOfV(sc)),
        new FValue_range_wr1().run(sc, Value.alloc(SAutomotive_design._st_compound_item_definition).set(sc, get(CCompound_representation_item.attributeItem_element(null)))))).getLogical();}

	public int rValue_rangeWr2(SdaiContext sc) throws SdaiException 
		{ return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc, (new FValue_range_wr2()).run(sc, Value.alloc(SAutomotive_design._st_compound_item_definition).set(sc, get(CCompound_representation_item.attributeItem_element(null))))).getLogical();}

}
