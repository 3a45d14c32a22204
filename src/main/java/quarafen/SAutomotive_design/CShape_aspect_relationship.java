/*
 * Holds one shape aspect relationship instance as two stored strings and two stored shape aspect
 * references, with test, get, set and unset accessors that hand each value to inherited helpers. A
 * static block binds the entity definition and the attribute descriptors once, when the class
 * loads. The same descriptors then feed usedin queries, bulk loading and saving, and the WHERE
 * rule check. The id value has no field and is computed on request by FGet_id_value.
 * rShape_aspect_relationshipWr1 evaluates the WHERE rule quoted above it.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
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

public class CShape_aspect_relationship extends CEntity
                                     implements EShape_aspect_relationship {
	/**
	 * Resolved against SAutomotive_design.ss in the static block. getInstanceType returns it, and
	 * makeUsedin and Value.alloc receive it.
	 */
	public static final CEntity_definition definition;

	protected static final CExplicit_attribute nameAttribute;
	protected String name;

	protected static final CExplicit_attribute descriptionAttribute;
	protected String description;

	protected static final CExplicit_attribute relatingShapeAspectAttribute;
	/**
	 * Typed Object because changeReferences assigns InverseEntity values into it; the getter casts
	 * what is stored to EShape_aspect.
	 */
	protected Object relatingShapeAspect;

	protected static final CExplicit_attribute relatedShapeAspectAttribute;
	protected Object relatedShapeAspect;

	/**
	 * Derived attribute with no backing field; getId supplies its value.
	 */
	protected static final CDerived_attribute idAttribute;

	static {
		definition = initEntityDefinition(CShape_aspect_relationship.class,
		                                  SAutomotive_design.ss);

		// Indices 0 to 3 are the positions that setAll and getAll read and write, so reordering
		// them means changing both methods.
		nameAttribute = initExplicitAttribute(definition, 0);
		descriptionAttribute = initExplicitAttribute(definition, 1);
		relatingShapeAspectAttribute = initExplicitAttribute(definition, 2);
		relatedShapeAspectAttribute = initExplicitAttribute(definition, 3);

		// Derived attributes are indexed in their own sequence, so id is 0 even though the
		// explicit name attribute is also 0.
		idAttribute = initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Compares by identity (==), not equals, and checks both fields independently, so a
	 * relationship that points to from on both sides has both references moved to to.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to)
			throws SdaiException {
		if (relatingShapeAspect == from) {
			relatingShapeAspect = to;
		}
		if (relatedShapeAspect == from) {
			relatedShapeAspect = to;
		}
	}

	public boolean testName(EShape_aspect_relationship type)
			throws SdaiException {
		return test_string(name);
	}

	public String getName(EShape_aspect_relationship type)
			throws SdaiException {
		return get_string(name);
	}

	public void setName(EShape_aspect_relationship type, String value)
			throws SdaiException {
		name = set_string(value);
	}

	public void unsetName(EShape_aspect_relationship type)
			throws SdaiException {
		name = unset_string();
	}

	public static EAttribute attributeName(EShape_aspect_relationship type)
			throws SdaiException {
		return nameAttribute;
	}
	
	public boolean testDescription(EShape_aspect_relationship type)
			throws SdaiException {
		return test_string(description);
	}

	public String getDescription(EShape_aspect_relationship type)
			throws SdaiException {
		return get_string(description);
	}

	public void setDescription(EShape_aspect_relationship type, String value)
			throws SdaiException {
		description = set_string(value);
	}

	public void unsetDescription(EShape_aspect_relationship type)
			throws SdaiException {
		description = unset_string();
	}

	public static EAttribute attributeDescription(EShape_aspect_relationship type)
			throws SdaiException {
		return descriptionAttribute;
	}

	/**
	 * Casts the given shape aspect to CEntity, so any other implementation throws
	 * ClassCastException. It then asks that aspect, via makeUsedin, for instances of this
	 * definition that refer to it through relating_shape_aspect, searching useModel and filling
	 * result, and returns the int that makeUsedin produces.
	 */
	public static int usedinRelating_shape_aspect(EShape_aspect_relationship type,
	                                              EShape_aspect instance, 
	                                              ASdaiModel useModel, 
	                                              AEntity result)
			throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition,
		                                      relatingShapeAspectAttribute,
		                                      useModel, result);
	}

	public boolean testRelating_shape_aspect(EShape_aspect_relationship type)
			throws SdaiException {
		return test_instance(relatingShapeAspect);
	}

	public EShape_aspect getRelating_shape_aspect(EShape_aspect_relationship type)
			throws SdaiException {
		return (EShape_aspect)get_instance(relatingShapeAspect);
	}

	public void setRelating_shape_aspect(EShape_aspect_relationship type,
	                                     EShape_aspect value)
			throws SdaiException {
		// The current reference is passed along with the new value, so set_instance receives the
		// reference it replaces.
		relatingShapeAspect = set_instance(relatingShapeAspect, value);
	}

	public void unsetRelating_shape_aspect(EShape_aspect_relationship type)
			throws SdaiException {
		relatingShapeAspect = unset_instance(relatingShapeAspect);
	}

	public static EAttribute attributeRelating_shape_aspect(EShape_aspect_relationship type)
			throws SdaiException {
		return relatingShapeAspectAttribute;
	}

	public static int usedinRelated_shape_aspect(EShape_aspect_relationship type,
	                                             EShape_aspect instance, 
	                                             ASdaiModel useModel, 
	                                             AEntity result)
			throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition,
		                                      relatedShapeAspectAttribute,
		                                      useModel, result);
	}

	public boolean testRelated_shape_aspect(EShape_aspect_relationship type)
			throws SdaiException {
		return test_instance(relatedShapeAspect);
	}

	public EShape_aspect getRelated_shape_aspect(EShape_aspect_relationship type)
			throws SdaiException {
		return (EShape_aspect)get_instance(relatedShapeAspect);
	}

	public void setRelated_shape_aspect(EShape_aspect_relationship type,
	                                    EShape_aspect value)
			throws SdaiException {
		relatedShapeAspect = set_instance(relatedShapeAspect, value);
	}

	public void unsetRelated_shape_aspect(EShape_aspect_relationship type)
			throws SdaiException {
		relatedShapeAspect = unset_instance(relatedShapeAspect);
	}

	public static EAttribute attributeRelated_shape_aspect(EShape_aspect_relationship type)
			throws SdaiException {
		return relatedShapeAspectAttribute;
	}

	/**
	 * Id has no stored field to test, so this throws SdaiException instead of returning a result.
	 */
	public boolean testId(EShape_aspect_relationship type)
			throws SdaiException {
		throw new SdaiException(500);
	}

	public Value getId(
		EShape_aspect_relationship type, 
		SdaiContext context)
			throws SdaiException {
		return new FGet_id_value().run(
			context, Value.alloc(definition).set(context, this));
	}

	/**
	 * Reaches the SdaiContext through the owning model, its repository and session, so the
	 * instance must belong to a model before this is called. The derived Value is then read as a
	 * String.
	 */
	public String getId(EShape_aspect_relationship type)
			throws SdaiException {
		return getId(null,
		             findEntityInstanceSdaiModel().getRepository().
		             getSession()
		             .getSdaiContext()).getString();
	}

	public static EAttribute attributeId(EShape_aspect_relationship type)
			throws SdaiException {
		return idAttribute;
	}

	/**
	 * A null argument clears all four attributes: the strings are nulled directly, while each
	 * reference goes through unset_instance with its current value. Otherwise positions 0 to 3 of
	 * the first entity value are read, and each reference read also receives its attribute
	 * descriptor.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			name = null;
			description = null;
			relatingShapeAspect =
				unset_instance(relatingShapeAspect);
			relatedShapeAspect =
				unset_instance(relatedShapeAspect);
		} else {
			name = values.entityValues[0].getString(0);
			description =
			    values.entityValues[0].getString(1);
			relatingShapeAspect = values.entityValues[0].
				getInstance(2, this, relatingShapeAspectAttribute);
			relatedShapeAspect = values.entityValues[0].
				getInstance(3, this, relatedShapeAspectAttribute);
		}
	}

	/**
	 * Writes the same four positions that setAll reads, so a value saved here is read back from
	 * the same slot.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, name);
		values.entityValues[0].setString(1, description);
		values.entityValues[0].setInstance(2, relatingShapeAspect);
		values.entityValues[0].setInstance(3, relatedShapeAspect);
	}

	/*
	WHERE
	wr1: SIZEOF(USEDIN(SELF,
	                   'AUTOMOTIVE_DESIGN.ID_ATTRIBUTE.IDENTIFIED_ITEM')) <= 1;
	*/
	public int rShape_aspect_relationshipWr1(SdaiContext context) throws SdaiException {
		// Counts the instances that refer to this one through ID_ATTRIBUTE.IDENTIFIED_ITEM and
		// compares the count with 1 as an EXPRESS logical. For example, one referencing instance
		// gives 1 <= 1, which is true; two give 2 <= 1, which is false. The '*.' pattern and the
		// schema name are passed to set together to name the referencing attribute.
		int result = Value.alloc(
			ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
					Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context,
						Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
							Value.alloc(definition).set(context, this),
							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ID_ATTRIBUTE.IDENTIFIED_ITEM", "AUTOMOTIVE_DESIGN"))),
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
		return result;
	}
}
