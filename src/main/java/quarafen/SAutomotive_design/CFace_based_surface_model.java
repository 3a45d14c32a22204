/*
 * Represents a face based surface model: an aggregate of connected face sets plus the inherited
 * name, with create, get, test and unset accessors. The static block binds the class to its schema
 * definition and the faces descriptor, which the accessors and the usedin helper share. The
 * dimension is computed on demand by FDimension_of. setAll and getAll exchange faces and name with
 * a complex entity value.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CFace_based_surface_model extends CGeometric_representation_item implements EFace_based_surface_model {
	public static final CEntity_definition definition;
	/**
	* FbsmFaces
	*/
	protected static final CExplicit_attribute facesAttribute;
	protected AConnected_face_set faces; // AConnected_face_set
	static Class entityClass;
	static Class connectedFaceSetClass;

	

	public CFace_based_surface_model() {}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	static {
		Class classType = entityClass;
		if (classType == null) {
			try {
				classType = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
			} catch (ClassNotFoundException cnfException) {
				throw new NoClassDefFoundError(cnfException.getMessage());
			}
			entityClass = classType;
		}
		definition = initEntityDefinition(classType, SAutomotive_design.ss);
		// The descriptor is derived from the definition, so the definition must be assigned first.
		facesAttribute = CEntity.initExplicitAttribute(definition, 1);
	}

	protected void changeReferences( InverseEntity from, InverseEntity to )throws SdaiException
	{
		super.changeReferences( from, to );
		// After inherited attributes, members of the faces aggregate that refer to from are
		// redirected to to.
		changeReferencesAggregate( faces, from, to );
	}

	/**
	 * Throws for every call. The dimension is reached only through getDim.
	 */
	public boolean testDim(EGeometric_representation_item l_inst) throws SdaiException {
	    throw new SdaiException(500);
	}

	/**
	 * Evaluates FDimension_of on a Value wrapping this instance, without reading l_inst.
	 */
	public Value getDim(EGeometric_representation_item l_inst, SdaiContext context) throws SdaiException {
		return new FDimension_of().run(context, Value.alloc(CFace_based_surface_model.definition).set(context, this));
	}

	/**
	 * The instance must sit in a model, because the context comes from that model's repository
	 * session.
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
	 * Fills result with instances of this entity that refer to atr through the faces attribute
	 * within domain.
	 */
	public static int usedinFbsm_faces(EFace_based_surface_model instance, EConnected_face_set atr, ASdaiModel domain,
			AEntity result) throws SdaiException {
		return ((CEntity)atr).makeUsedin(definition, facesAttribute, domain, result);
	}

	public boolean testFbsm_faces(EFace_based_surface_model instance) throws SdaiException {
		return test_aggregate(faces);
	}

	public AConnected_face_set getFbsm_faces(EFace_based_surface_model instance) throws SdaiException {
		return (AConnected_face_set)get_aggregate(faces);
	}

	/**
	 * The AConnected_face_set class is resolved once and cached. The new aggregate replaces the
	 * faces field and is returned.
	 */
	public AConnected_face_set createFbsm_faces(EFace_based_surface_model instance) throws SdaiException {
		Class classType = connectedFaceSetClass;
		if (classType == null) {
			try {
				classType = Class.forName("quarafen.SAutomotive_design.AConnected_face_set");
			} catch (ClassNotFoundException cnfException) {
				throw new NoClassDefFoundError(cnfException.getMessage());
			}
			connectedFaceSetClass = classType;
		}
		faces = (AConnected_face_set)create_aggregate_class(faces, facesAttribute, classType, 0);
		return faces;
	}

	public void unsetFbsm_faces(EFace_based_surface_model instance) throws SdaiException {
		unset_aggregate(faces);
		faces = null;
	}

	public static EAttribute attributeFbsm_faces(EFace_based_surface_model instance) throws SdaiException {
		return facesAttribute;
	}

	protected void setAll(ComplexEntityValue entityValue) throws SdaiException {
		if(entityValue == null) {
			// Skipped when faces is null, since instanceof fails.
			if(faces instanceof CAggregate) {
				faces.unsetAll();
			}
			faces = null;
			name = null;
		} else {
			// Slot 0 holds faces and slot 2 holds the name. Neither this method nor getAll touches
			// slot 1.
			faces = (AConnected_face_set)entityValue.entityValues[0].getInstanceAggregate(0, facesAttribute, this);
			name = entityValue.entityValues[2].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue entityValue) throws SdaiException {
		entityValue.entityValues[0].setInstanceAggregate(0, faces);
		entityValue.entityValues[2].setString(0, name);
	}
}
