/*
 * Holds an extruded face solid: an extrusion direction reference and a depth, added to the
 * inherited swept face and name, with test, get, set and unset accessors over the runtime helpers.
 * The static block ties the class to its schema definition and builds the two attribute
 * descriptors shared by the accessors, the usedin helpers and the rule. setAll and getAll copy the
 * four stored values to and from a complex entity value, with matching slots. The rule follows the
 * swept face to its surface placement and checks the direction against it.
 */
package quarafen.SAutomotive_design;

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

public class CExtruded_face_solid extends CSwept_face_solid implements EExtruded_face_solid {
	public static final CEntity_definition definition;
	/**
	* ExtrudedDirection
	*/
	protected static final CExplicit_attribute extrudedDirectionAttribute;
	/**
	 * Only the instance helpers read or write this field. getExtruded_direction casts what they
	 * return to EDirection.
	 */
	protected Object extrudedDirection; // EDirection
	/**
	* Depth
	*/
	protected static final CExplicit_attribute depthAttribute;
	/**
	 * In the null case setAll assigns NaN directly. Otherwise depth changes only through the
	 * double helpers.
	 */
	protected double depth;
	/**
	 * Class objects are cached after their first forName lookup. The static block fills
	 * entityClass, and the rule fills the other two.
	 */
	static Class entityClass;
	static Class sweptFaceSolidClass;
	static Class elementarySurfaceClass;

	

	public CExtruded_face_solid() {}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	static {
		// The cache is null during static initialization, so forName always runs here.
		// ClassNotFoundException becomes NoClassDefFoundError.
		Class classType = entityClass;
		if (classType == null) {
			try {
				classType = Class.forName("quarafen.SAutomotive_design.CExtruded_face_solid");
			} catch (ClassNotFoundException cnfException) {
				throw new NoClassDefFoundError(cnfException.getMessage());
			}
			entityClass = classType;
		}
		// The definition has to exist before the two descriptors, which are derived from it with
		// index arguments 2 and 3.
		definition = initEntityDefinition(classType, SAutomotive_design.ss);
		extrudedDirectionAttribute = CEntity.initExplicitAttribute(definition, 2);
		depthAttribute = CEntity.initExplicitAttribute(definition, 3);
	}

	/**
	 * Inherited attributes are handled by the superclass first. Then the direction is replaced
	 * only when it is the identical object passed as from.
	 */
	protected void changeReferences( InverseEntity from, InverseEntity to )throws SdaiException
	{
		super.changeReferences( from, to );
		if( extrudedDirection == from ) extrudedDirection = to;
	}

	/**
	 * Throws SdaiException code 500 for any input. getDim is the only way to obtain the dimension.
	 */
	public boolean testDim(EGeometric_representation_item l_inst) throws SdaiException {
	    throw new SdaiException(500);
	}

	/**
	 * Runs FDimension_of on a Value wrapping this instance. The l_inst parameter is ignored.
	 */
	public Value getDim(EGeometric_representation_item l_inst, SdaiContext context) throws SdaiException {
		return new FDimension_of().run(context, Value.alloc(CExtruded_face_solid.definition).set(context, this));
	}

	/**
	 * Gets the context from the session of the owning model's repository, so a detached instance
	 * cannot use this overload. The result is read as an int.
	 */
	public int getDim(EGeometric_representation_item l_inst) throws SdaiException {
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().
				getSession().getSdaiContext();
		return (getDim(null, context).getInteger());
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException {
		return dimAttribute;
	}

	/**
	 * Lets atrInst gather, within domain, instances of this entity that refer to it through the
	 * inherited sweptFaceAttribute. It returns makeUsedin's int and fills result.
	 */
	public static int usedinSwept_face(ESwept_face_solid inst, EFace_surface atrInst, ASdaiModel domain, AEntity result) throws SdaiException {
	    return ((CEntity)atrInst).makeUsedin(CExtruded_face_solid.definition, sweptFaceAttribute, domain, result);
	}


	public static int usedinExtruded_direction(EExtruded_face_solid instance, EDirection atr, ASdaiModel domain,
			AEntity result) throws SdaiException {
		return ((CEntity)atr).makeUsedin(definition, extrudedDirectionAttribute, domain, result);
	}

	public boolean testExtruded_direction(EExtruded_face_solid instance) throws SdaiException {
		return test_instance(extrudedDirection);
	}

	public EDirection getExtruded_direction(EExtruded_face_solid instance) throws SdaiException {
		return (EDirection)get_instance(extrudedDirection);
	}

	public void setExtruded_direction(EExtruded_face_solid instance, EDirection direction) throws SdaiException {
		extrudedDirection = set_instance(extrudedDirection, direction);
	}

	public void unsetExtruded_direction(EExtruded_face_solid instance) throws SdaiException {
		extrudedDirection = unset_instance(extrudedDirection);
	}

	public static EAttribute attributeExtruded_direction(EExtruded_face_solid instance) throws SdaiException {
		return extrudedDirectionAttribute;
	}

	public boolean testDepth(EExtruded_face_solid instance) throws SdaiException {
		return test_double(depth);
	}

	public double getDepth(EExtruded_face_solid instance) throws SdaiException {
		return get_double(depth);
	}

	public void setDepth(EExtruded_face_solid instance, double value) throws SdaiException {
		depth = set_double(value);
	}

	public void unsetDepth(EExtruded_face_solid instance) throws SdaiException {
		depth = unset_double();
	}

	public static EAttribute attributeDepth(EExtruded_face_solid instance) throws SdaiException {
		return depthAttribute;
	}

	/**
	 * With null, the direction and swept face are unset through the helper, depth becomes NaN and
	 * name becomes null.
	 */
	protected void setAll(ComplexEntityValue entityValue) throws SdaiException {
		if(entityValue == null) {
			extrudedDirection = unset_instance(extrudedDirection);
			depth = Double.NaN;
			name = null;
			sweptFace = unset_instance(sweptFace);
		} else {
			// Direction and depth sit in slot 0 at indices 0 and 1, name in slot 2 and swept face
			// in slot 4. getAll mirrors these positions exactly.
			extrudedDirection = entityValue.entityValues[0].getInstance(0, this, extrudedDirectionAttribute);
			depth = entityValue.entityValues[0].getDouble(1);
			name = entityValue.entityValues[2].getString(0);
			sweptFace = entityValue.entityValues[4].getInstance(0, this, sweptFaceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue entityValue) throws SdaiException {
		entityValue.entityValues[0].setInstance(0, extrudedDirection);
		entityValue.entityValues[0].setDouble(1, depth);
		entityValue.entityValues[2].setString(0, name);
		entityValue.entityValues[4].setInstance(0, sweptFace);
	}

	// Rule rExtruded_face_solidWr1 
	public int rExtruded_face_solidWr1(SdaiContext context) throws SdaiException {
		// Reads swept face, then face geometry viewed as an elementary surface, then position,
		// then P member 3. It takes the dot product with the extrusion direction and yields the
		// logical of it being unequal to 0.0. For instance, P member (0,1,0) with direction
		// (0,0,1) gives 0.0, so the rule fails; direction (0,1,0) gives 1.0 and passes.
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value comparison = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		FDot_product f_dot = new FDot_product();
		Value r_value = null;
		r_value = Value.alloc(definition).set(context, this);
		Class classType = sweptFaceSolidClass;
		if (classType == null) {
			try {
				classType = Class.forName("quarafen.SAutomotive_design.CSwept_face_solid");
			} catch (ClassNotFoundException cnfException) {
				throw new NoClassDefFoundError(cnfException.getMessage());
			}
			sweptFaceSolidClass = classType;
		}
		// Viewing the value as its CSwept_face_solid part makes the swept face attribute readable.
		r_value = r_value.groupReference(context, classType);
		r_value = r_value.getAttribute(CSwept_face_solid.attributeSwept_face(null), context);
		r_value = r_value.getAttribute(CFace_surface.attributeFace_geometry(null) , context);
		classType = elementarySurfaceClass;
		if (classType == null) {
			try {
				classType = Class.forName("quarafen.SAutomotive_design.CElementary_surface");
			} catch (ClassNotFoundException cnfException) {
				throw new NoClassDefFoundError(cnfException.getMessage());
			}
			elementarySurfaceClass = classType;
		}
		// The face geometry must be viewed as an elementary surface before its position can be
		// read.
		r_value = r_value.groupReference(context, classType);
		r_value = r_value.getAttribute(CElementary_surface.attributePosition(null), context);
		r_value = r_value.getAttribute(CAxis2_placement_3d.attributeP(null), context);
		Value f_index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3);
		r_value = r_value.indexing(f_index, null);
		// The direction is fetched through its descriptor and wrapped as a direction value so
		// FDot_product can take it.
		Value f_dot_param = Value.alloc(CDirection.definition).set(context, get(extrudedDirectionAttribute));
		Value dot = f_dot.run(context, r_value, f_dot_param);
		Value zero = Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0);
		return result.set(context, comparison.nequal(context, dot, zero)).getLogical();
	}
}
