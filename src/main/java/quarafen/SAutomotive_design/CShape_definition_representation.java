/*
 * Models a shape definition representation as a subtype of property definition representation.
 * Only the definition and used_representation references are stored; name and description are
 * derived on request through FGet_name_value and FGet_description_value. The static usedin methods
 * are redeclared so searches are keyed to this subtype's definition. Two WHERE rules require the
 * used representation to be a shape representation, and the definition to be, or to lead to, a
 * shape definition.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CShape_definition_representation extends CProperty_definition_representation
                                              implements EShape_definition_representation {
	/**
	 * Hides the parent's definition, so unqualified uses in this class resolve to the subtype.
	 */
	public static final CEntity_definition definition;


	static {
		definition = initEntityDefinition(CShape_definition_representation.class,
		                                  SAutomotive_design.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from, to);
	}


	/**
	 * instance may be any EEntity but must be a CEntity at run time for the cast to succeed. The
	 * search uses the inherited definitionAttribute together with this subtype's definition.
	 */
	public static int usedinDefinition(EProperty_definition_representation type,
	                                   EEntity instance,
	                                   ASdaiModel useModel,
	                                   AEntity result)
			throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition, definitionAttribute,
		                                      useModel, result);
	}

	public static int usedinUsed_representation(EProperty_definition_representation type,
	                                             ERepresentation instance,
	                                             ASdaiModel useModel,
	                                             AEntity result)
			throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition,
		                                      usedRepresentationAttribute,
		                                      useModel, result);
	}

	/**
	 * Description is derived in this subtype, so testing it throws instead of reading a field.
	 */
	public boolean testDescription(EProperty_definition_representation type)
			throws SdaiException {
		throw new SdaiException(500);
	}

	public Value getDescription(
		EProperty_definition_representation type, 
		SdaiContext context)
			throws SdaiException {
		return new FGet_description_value().run(
			context, Value.alloc(definition).set(context, this));
	}

	/**
	 * The context comes from the model, repository and session chain, so the instance must be in a
	 * model.
	 */
	public String getDescription(EProperty_definition_representation type)
			throws SdaiException {
		return getDescription(null,
		             findEntityInstanceSdaiModel().getRepository().
		             getSession().
		             getSdaiContext()).getString();
	}

	public static EAttribute attributeDescription(EProperty_definition_representation type)
			throws SdaiException {
		return descriptionAttribute;
	}

	public boolean testName(EProperty_definition_representation type)
			throws SdaiException {
		throw new SdaiException(500);
	}

	public Value getName(
		EProperty_definition_representation type, 
		SdaiContext context)
			throws SdaiException {
		return new FGet_name_value().run(
			context, Value.alloc(definition).set(context, this));
	}

	public String getName(EProperty_definition_representation type)
			throws SdaiException {
		return getName(null,
		             findEntityInstanceSdaiModel().getRepository().
		             getSession().
		             getSdaiContext()).getString();
	}

	public static EAttribute attributeName(EProperty_definition_representation type)
			throws SdaiException {
		return nameAttribute;
	}

	/**
	 * Only two positions exist here, because name and description are derived: 0 is definition and
	 * 1 is used_representation, matching getAll. A null argument unsets both references through
	 * unset_instance.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			definitionValue = unset_instance(definitionValue);
			usedRepresentationValue = unset_instance(usedRepresentationValue);
		} else {
			definitionValue = values.entityValues[0].getInstance(0, this, definitionAttribute);
			usedRepresentationValue = values.entityValues[0].getInstance(1, this, usedRepresentationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, definitionValue);
		values.entityValues[0].setInstance(1, usedRepresentationValue);
	}

	/*
	wr2: 'AUTOMOTIVE_DESIGN.SHAPE_REPRESENTATION' IN TYPEOF(self.used_representation);
	wr1: ('AUTOMOTIVE_DESIGN.PRODUCT_DEFINITION_SHAPE' IN TYPEOF(self.definition)) OR
	     ('AUTOMOTIVE_DESIGN.SHAPE_DEFINITION' IN TYPEOF(self.definition.definition));
	*/
	public int rShape_definition_representationWr2(SdaiContext context) throws SdaiException {
		// Implements wr2: the qualified SHAPE_REPRESENTATION name must appear in TYPEOF of
		// used_representation. Example: a used representation whose types include
		// SHAPE_REPRESENTATION gives true, and one without it gives false.
		int result = 1;
		Value repObj = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_REPRESENTATION", "AUTOMOTIVE_DESIGN");
		result = Value.alloc(
			ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, repObj, 
					Value.alloc(definition).set(context, this).getAttribute(attributeUsed_representation(null), context).typeOfV(context))).getLogical();
		return result;
	}

	/**
	 * Implements wr1: definition must be a PRODUCT_DEFINITION_SHAPE, or the entity reached through
	 * its own definition attribute must be a SHAPE_DEFINITION.
	 */
	public int rShape_definition_representationWr1(SdaiContext context) throws SdaiException {
		int result = 1;
		Value prodDefRepObj = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT_DEFINITION_SHAPE", "AUTOMOTIVE_DESIGN");
		Value shapeDefObj = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SHAPE_DEFINITION", "AUTOMOTIVE_DESIGN");
		// The nested attribute is looked up by the name string "definition", not by a descriptor.
		// Both IN operands are computed before OR, so that lookup runs even when the first test
		// already holds.
		result = Value.alloc(
			ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, prodDefRepObj,
					     Value.alloc(definition).set(context, this).getAttribute(attributeDefinition(null), context).typeOfV(context)),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, shapeDefObj,
						Value.alloc(definition).set(context, this).getAttribute(attributeDefinition(null), context).getAttribute("definition", context).typeOfV(context)))).getLogical();
		return result;
	}
}
