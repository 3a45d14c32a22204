/*
 * Specialises shape aspect relationship with its own entity definition and reuses every stored
 * field of the parent. The static usedin methods are redeclared and getId is overridden so that
 * queries and derived values carry this subtype's definition. Java binds static calls to the class
 * named in the call, so callers must name CShape_defining_relationship to get the subtype's
 * search. The setAll and getAll layout matches the parent exactly. Two WHERE rules constrain
 * relating_shape_aspect when description holds particular strings.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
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

public class CShape_defining_relationship extends CShape_aspect_relationship
                                          implements EShape_defining_relationship {
	/**
	 * Hides the parent's definition field: unqualified uses inside this class resolve to the
	 * subtype definition, while code in the parent still uses its own.
	 */
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CShape_defining_relationship.class,
		                                  SAutomotive_design.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Adds no fields to rewire; the parent call updates both shape aspect references.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to)
			throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Runs the same query as the parent's method, but keyed to this subtype's definition instead
	 * of the parent's.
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

	/**
	 * Counterpart for related_shape_aspect, also keyed to the subtype definition.
	 */
	public static int usedinRelated_shape_aspect(EShape_aspect_relationship type,
	                                             EShape_aspect instance,
	                                             ASdaiModel useModel,
	                                             AEntity result)
			throws SdaiException {
		return ((CEntity)instance).makeUsedin(definition,
		                                      relatedShapeAspectAttribute,
		                                      useModel, result);
	}

	public boolean testId(EShape_aspect_relationship type)
			throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * The Value handed to FGet_id_value is typed with the subtype definition rather than the
	 * parent's.
	 */
	public Value getId(
		EShape_aspect_relationship type, 
		SdaiContext context)
			throws SdaiException {
		return new FGet_id_value().run(
			context, Value.alloc(definition).set(context, this));
	}

	public String getId(EShape_aspect_relationship type)
			throws SdaiException {
		return getId(null,
		             findEntityInstanceSdaiModel().getRepository().
		             getSession()
		             .getSdaiContext()).getString();
	}

	/**
	 * Returns the parent's idAttribute; no separate descriptor for id exists in the subtype.
	 */
	public static EAttribute attributeId(EShape_aspect_relationship type)
			throws SdaiException {
		return idAttribute;
	}

	/**
	 * Same layout as the parent, with positions 0 and 1 holding the strings and 2 and 3 the
	 * references. Keep it in step with getAll and with the parent's attribute indices.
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

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, name);
		values.entityValues[0].setString(1, description);
		values.entityValues[0].setInstance(2, relatingShapeAspect);
		values.entityValues[0].setInstance(3, relatedShapeAspect);
	}

	/*
	WHERE
	wr1: (self.description <> 'profile usage')
	     OR
	     (SIZEOF(TYPEOF(self\shape_aspect_relationship.
	                    relating_shape_aspect) *
	             ['AUTOMOTIVE_DESIGN.RECTANGULAR_CLOSED_PROFILE',
	              'AUTOMOTIVE_DESIGN.CIRCULAR_CLOSED_PROFILE',
	              'AUTOMOTIVE_DESIGN.NGON_CLOSED_PROFILE',
	              'AUTOMOTIVE_DESIGN.CLOSED_PATH_PROFILE',
	              'AUTOMOTIVE_DESIGN.OPEN_PATH_PROFILE',
	              'AUTOMOTIVE_DESIGN.PARTIAL_CIRCULAR_PROFILE',
	              'AUTOMOTIVE_DESIGN.ROUNDED_U_PROFILE',
	              'AUTOMOTIVE_DESIGN.SQUARE_U_PROFILE',
	              'AUTOMOTIVE_DESIGN.TEE_PROFILE',
	              'AUTOMOTIVE_DESIGN.VEE_PROFILE']) = 1);
	wr2: (self.description <> 'path feature component usage')
	     OR
	     ('AUTOMOTIVE_DESIGN.PATH_FEATURE_COMPONENT' IN TYPEOF
	      (self\shape_aspect_relationship.relating_shape_aspect));
	*/
	public int rShape_defining_relationshipWr1(SdaiContext context) throws SdaiException {
		// Implements wr1. It holds when description is not 'profile usage'; otherwise
		// relating_shape_aspect must carry exactly one of the ten profile types.
		int result = 1;
		// Collects the ten qualified profile type names, which are later intersected with TYPEOF
		// of relating_shape_aspect. It must be filled before that intersection runs.
		Value profileObjs = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// Each member joins the '*.' prefix, tagged with the schema name, to a bare type name
		// through addOrUnionOrConcatenate, giving one name per profile listed in the rule.
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			                  Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RECTANGULAR_CLOSED_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CIRCULAR_CLOSED_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
			                  Value.alloc(ExpressTypes.STRING_TYPE).set(context, "NGON_CLOSED_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CLOSED_PATH_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "OPEN_PATH_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PARTIAL_CIRCULAR_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ROUNDED_U_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SQUARE_U_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "TEE_PROFILE")));
		profileObjs.addMember(context,
			Value.alloc().addOrUnionOrConcatenate(context,
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "VEE_PROFILE")));
		// groupReference to CShape_aspect_relationship plays the part of
		// self\shape_aspect_relationship in the rule. Example: with description 'profile usage'
		// and a relating aspect typed only as TEE_PROFILE, the intersection has size 1, so the
		// rule holds. If the aspect carries both TEE_PROFILE and VEE_PROFILE, the size is 2 and
		// the rule fails. Any other description satisfies the first disjunct on its own.
		result = Value.alloc(
			ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
					    Value.alloc(definition).set(context, this)
					    .groupReference(context, CShape_aspect_relationship.class)
					    .getAttribute(CShape_aspect_relationship.attributeDescription(null), context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile usage")),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
							Value.alloc().mulOrIntersect(context, profileObjs,
							    Value.alloc(definition).set(context, this)
							    .groupReference(context, CShape_aspect_relationship.class)
							    .getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), context).typeOfV(context))),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
		return result;
	}

	/**
	 * Implements wr2: either description differs from 'path feature component usage', or the
	 * qualified PATH_FEATURE_COMPONENT name is in TYPEOF of relating_shape_aspect.
	 */
	public int rShape_defining_relationshipWr2(SdaiContext context) throws SdaiException {
		int result = 1;
		// Both operands are computed before OR is applied, so the type lookup runs even when the
		// description test already holds. Example: the matching description with a relating aspect
		// not of that type makes both disjuncts false. The static descriptor getters are called
		// with null because their type parameter is not used.
		result = Value.alloc(
			ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
					    Value.alloc(definition).set(context, this)
					    .groupReference(context, CShape_aspect_relationship.class)
					    .getAttribute(CShape_aspect_relationship.attributeDescription(null), context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "path feature component usage")),
					Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc().addOrUnionOrConcatenate(context,
							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PATH_FEATURE_COMPONENT")),
						Value.alloc(definition).set(context, this)
						.groupReference(context, CShape_aspect_relationship.class)
						.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), context).typeOfV(context)))).getLogical();
		return result;
	}
}
