/*
 * Stores the two explicit attributes of a presentation-size entity instance, unit (an entity
 * select) and size (a planar box), and evaluates one where-rule over them. The first static block
 * registers the entity definition, and attribute slots 0 and 1 are then bound to it. The
 * accessors, the usedin queries and setAll/getAll all refer to those same slots. setAll and getAll
 * move both values between the fields and a ComplexEntityValue in that 0/1 order. The rule method
 * reads the attributes back through Value wrappers of this instance and returns the rule's logical
 * code.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CPresentation_size extends quarafen.lang.CEntity implements EPresentation_size {
	/**
	 * Shared by all instances and assigned in the first static block; it must exist before either
	 * initExplicitAttribute call, since both attributes are bound to it.
	 */
	public static final CEntity_definition definition;

//Attribute unit's definition.
	protected static final CExplicit_attribute unitAttribute;
// 0
	protected Object unit;

	static {
		definition = initEntityDefinition(CPresentation_size.class, SAutomotive_design.ss);
		unitAttribute = CEntity.initExplicitAttribute(definition, 0);
	}

	public quarafen.dictionary.EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Each field is checked separately against old by identity, so one call can redirect unit,
	 * size or both to rep.
	 */
	protected void changeReferences(quarafen.lang.InverseEntity old, quarafen.lang.InverseEntity rep) throws quarafen.lang.SdaiException {
		if (unit == old) unit = rep;
		if (size == old) size = rep;
	}

	public static int usedinUnit(EPresentation_size type, EEntity representation, ASdaiModel domain, AEntity result) throws SdaiException {
		// The query runs on the referenced instance, passing this entity's definition and unit
		// attribute, so makeUsedin fills result with users found in domain.
		return ((CEntity)representation).makeUsedin(definition, unitAttribute, domain, result);
	}

	public boolean testUnit(EPresentation_size type) throws SdaiException {
		return test_instance(unit);
	}

	public EEntity getUnit(EPresentation_size type) throws SdaiException {
		// unit is a select, so it goes through get_instance_select; getSize instead casts the
		// result of get_instance to EPlanar_box.
		return get_instance_select(unit);
	}

	public void setUnit(EPresentation_size type, EEntity value) throws SdaiException {
		// set_instance receives the old value and returns the one to store, which is why the field
		// is reassigned.
		unit = set_instance(unit, value);
	}

	public void unsetUnit(EPresentation_size type) throws SdaiException {
		unit = unset_instance(unit);
	}

	public static EAttribute attributeUnit(EPresentation_size type) throws SdaiException {
		return unitAttribute;
	}

//Attribute size's definition.
	protected static final CExplicit_attribute sizeAttribute;
// 1
	protected Object size;

	static {
		sizeAttribute = CEntity.initExplicitAttribute(definition, 1);
	}

	public static int usedinSize(EPresentation_size type, EPlanar_box representation, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)representation).makeUsedin(definition, sizeAttribute, domain, result);
	}

	public boolean testSize(EPresentation_size type) throws SdaiException {
		return test_instance(size);
	}

	public EPlanar_box getSize(EPresentation_size type) throws SdaiException {
		return (EPlanar_box)get_instance(size);
	}

	public void setSize(EPresentation_size type, EPlanar_box value) throws SdaiException {
		size = set_instance(size, value);
	}

	public void unsetSize(EPresentation_size type) throws SdaiException {
		size = unset_instance(size);
	}

	public static EAttribute attributeSize(EPresentation_size type) throws SdaiException {
		return sizeAttribute;
	}

	/**
	 * A null value clears both attributes; otherwise both are read from the first entity value,
	 * position 0 into unit and position 1 into size, matching the indices given to
	 * initExplicitAttribute.
	 */
	protected void setAll(ComplexEntityValue ceValue) throws SdaiException {
		if (ceValue == null) {
			unit = unset_instance(unit);
			size = unset_instance(size);
			return;
		}
		unit = ceValue.entityValues[0].getInstance(0, this, unitAttribute);
		size = ceValue.entityValues[0].getInstance(1, this, sizeAttribute);
	}

	protected void getAll(ComplexEntityValue ceValue) throws SdaiException {
		// Mirrors setAll: unit goes to position 0 and size to position 1 of the first entity
		// value.
		ceValue.entityValues[0].setInstance(0, unit);
		ceValue.entityValues[0].setInstance(1, size);
	}

	/**
	 * Class objects shared by all instances; they start null and are loaded by name the first time
	 * the rule needs them.
	 */
	protected static Class areaInSetClass;
	protected static Class representationClass;

	/**
	 * Evaluates (PRESENTATION_REPRESENTATION in TYPEOF(unit) AND item_in_context(size,
	 * context_of_items of unit as a representation)) OR (AREA_IN_SET in TYPEOF(unit) AND
	 * SIZEOF(valid_areas) = 0). valid_areas holds the areas of the presentation set that unit,
	 * seen as an area-in-set, belongs to, keeping only the areas whose representation context does
	 * not contain size.
	 */
	public int rPresentation_sizeWr1(SdaiContext sdaiContext) throws SdaiException {
		Value QUERY_originalV = Value.alloc(definition);
		QUERY_originalV.set(sdaiContext, this);
		Value QUERY_unitV = QUERY_originalV.getAttribute(unitAttribute, sdaiContext);
		// The cached field is filled once; a failed lookup is rethrown as NoClassDefFoundError
		// rather than a checked exception.
		Class areaInSetType = areaInSetClass; if (areaInSetType == null) try {areaInSetType = Class.forName("quarafen.SAutomotive_design.CArea_in_set"); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}; areaInSetClass = areaInSetType;
		Value QUERY_in_setV = QUERY_unitV.groupReference(sdaiContext, areaInSetType);
		QUERY_in_setV = QUERY_in_setV.getAttribute(CArea_in_set.attributeIn_set(null), sdaiContext);
		Value QUERY_areasV = QUERY_in_setV.getAttribute(CPresentation_set.attributeAreas(null), sdaiContext);
		Value QUERY_valid_areasV = Value.alloc(QUERY_areasV);
		QUERY_valid_areasV = QUERY_valid_areasV.create();
		// When areas reports actual Java type 11, the filter is skipped and valid_areas is unset
		// rather than left empty.
		if (QUERY_areasV.getActualJavaType()!=11) {
			for (int QUERY_ai=1;QUERY_ai<=QUERY_areasV.getMemberCount();QUERY_ai++) {
				Value QUERY_areaV = QUERY_areasV.getByIndex(QUERY_ai);
				Value QUERY_booleanV2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				FItem_in_context QUERY_fitem_in_context3 = new FItem_in_context();
				Value QUERY_originalV4 = Value.alloc(definition);
				QUERY_originalV4.set(sdaiContext, this);
				Value QUERY_sizeV = QUERY_originalV4.getAttribute("size", sdaiContext);
				Value QUERY_areaV5 = QUERY_areaV.getAttribute("area", sdaiContext);
				Class representationType = representationClass; if (representationType == null) try {representationType = Class.forName("quarafen.SAutomotive_design.CRepresentation"); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}; representationClass = representationType;
				Value QUERY_context_of_itemsV = QUERY_areaV5.groupReference(sdaiContext, representationType);
				QUERY_context_of_itemsV = QUERY_context_of_itemsV.getAttribute("context_of_items", sdaiContext);
				Value QUERY_booleanV6 = QUERY_fitem_in_context3.run(sdaiContext,QUERY_sizeV,QUERY_context_of_itemsV);
				// An area is kept only when NOT item_in_context yields logical code 2; any other
				// outcome rejects it.
				if (QUERY_booleanV2.NOT(QUERY_booleanV6).getLogical()==2) {
					QUERY_valid_areasV.addMember(sdaiContext, QUERY_areaV);
				} else {
// For an array, a rejected member is unset and still appended, so positions stay aligned with
// areas; other aggregate kinds simply drop it.
if (QUERY_areasV.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
	QUERY_areaV.unset();
	QUERY_valid_areasV.addMember(sdaiContext, QUERY_areaV);
}
				}
			}
		} else {
			QUERY_valid_areasV.unset();
		}
		Value QUERY_booleanV7 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value QUERY_booleanV8 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value QUERY_booleanV9 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value QUERY_stringV10 = Value.alloc(ExpressTypes.STRING_TYPE);
		// The string is set with the schema name; IN then tests whether this qualified entity name
		// is among the type names of unit.
		QUERY_stringV10.set(sdaiContext, "*.PRESENTATION_REPRESENTATION", "AUTOMOTIVE_DESIGN");
		Value QUERY_originalV11 = Value.alloc(definition);
		QUERY_originalV11.set(sdaiContext, this);
		Value QUERY_unitV12 = QUERY_originalV11.getAttribute(unitAttribute, sdaiContext);
		Value QUERY_typeOf_unitV13 = QUERY_unitV12.typeOfV(sdaiContext);
		Value QUERY_booleanV14 = QUERY_booleanV9.IN(sdaiContext,QUERY_stringV10,QUERY_typeOf_unitV13);
		Value QUERY_booleanV15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		FItem_in_context QUERY_fitem_in_context16 = new FItem_in_context();
		Value QUERY_originalV17 = Value.alloc(definition);
		QUERY_originalV17.set(sdaiContext, this);
		Value QUERY_sizeV18 = QUERY_originalV17.getAttribute(sizeAttribute, sdaiContext);
		Value QUERY_originalV19 = Value.alloc(definition);
		QUERY_originalV19.set(sdaiContext, this);
		Value QUERY_unitV20 = QUERY_originalV19.getAttribute(unitAttribute, sdaiContext);
		Class representationType = representationClass; if (representationType == null) try {representationType = Class.forName("quarafen.SAutomotive_design.CRepresentation"); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}; representationClass = representationType;
		Value QUERY_context_of_itemsV21 = QUERY_unitV20.groupReference(sdaiContext, representationType);
		QUERY_context_of_itemsV21 = QUERY_context_of_itemsV21.getAttribute(CRepresentation.attributeContext_of_items(null), sdaiContext);
		Value QUERY_booleanV22 = QUERY_fitem_in_context16.run(sdaiContext,QUERY_sizeV18,QUERY_context_of_itemsV21);
		// First branch: unit is a presentation representation and size lies in its context.
		Value QUERY_andV23 = QUERY_booleanV15.AND(sdaiContext,QUERY_booleanV14,QUERY_booleanV22);
		Value QUERY_booleanV24 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value QUERY_stringV25 = Value.alloc(ExpressTypes.STRING_TYPE);
		QUERY_stringV25.set(sdaiContext, "*.AREA_IN_SET", "AUTOMOTIVE_DESIGN");
		Value QUERY_originalV26 = Value.alloc(definition);
		QUERY_originalV26.set(sdaiContext, this);
		Value QUERY_unitV27 = QUERY_originalV26.getAttribute(unitAttribute, sdaiContext);
		Value QUERY_typeOf_unitV28 = QUERY_unitV27.typeOfV(sdaiContext);
		Value QUERY_booleanV29 = QUERY_booleanV24.IN(sdaiContext,QUERY_stringV25,QUERY_typeOf_unitV28);
		Value QUERY_booleanV30 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value QUERY_integerV31 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		// Example: with three areas and size in the context of all three, every NOT is false,
		// nothing is kept, and the size is 0, so the second branch holds whenever unit is an
		// area-in-set.
		QUERY_integerV31 = QUERY_integerV31.sizeOf(QUERY_valid_areasV);
		Value QUERY_integerV32 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		QUERY_integerV32.set(sdaiContext, 0);
		Value QUERY_booleanV33 = QUERY_booleanV30.equal(sdaiContext,QUERY_integerV31,QUERY_integerV32);
		Value QUERY_andV34 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,QUERY_booleanV29,QUERY_booleanV33);
		// Both branches are combined with LOGICAL OR, and the code of that result is returned.
		return QUERY_booleanV7.set(sdaiContext,QUERY_booleanV8.OR(sdaiContext,QUERY_andV23,QUERY_andV34)).getLogical();
	}
}
