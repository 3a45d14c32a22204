/*
 * Represents a face as an aggregate of face bounds plus the inherited name, with create, get, test
 * and unset accessors for the bounds. The static block binds the class to its schema definition
 * and the bounds descriptor. setAll and getAll copy bounds and name to and from a complex entity
 * value. Two rule methods check the bounds: one limits how many are outer bounds, and the other
 * runs the face's loops through schema functions and negates the outcome.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CFace extends CTopological_representation_item implements EFace {
	public static final CEntity_definition definition;
	/**
	* Bounds
	*/
	protected static final CExplicit_attribute boundsAttribute;
	protected AFace_bound bounds; // AFace_bound
	static Class entityClass;
	static Class faceBoundClass;

	

	public CFace() {}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	static {
		Class classType = entityClass;
		if (classType == null) {
			try {
				classType = Class.forName("quarafen.SAutomotive_design.CFace");
			} catch (ClassNotFoundException cnfException) {
				throw new NoClassDefFoundError(cnfException.getMessage());
			}
			entityClass = classType;
		}
		definition = initEntityDefinition(classType, SAutomotive_design.ss);
		// The bounds descriptor is built from the definition, so the definition must be assigned
		// first.
		boundsAttribute = CEntity.initExplicitAttribute(definition, 1);
	}

	protected void changeReferences( InverseEntity from, InverseEntity to )throws SdaiException
	{
		super.changeReferences( from, to );
		// After the superclass step, changeReferencesAggregate replaces matching members inside
		// the bounds aggregate.
		changeReferencesAggregate( bounds, from, to );
	}

	public static int usedinBounds(EFace instance, EFace_bound atr, ASdaiModel domain, AEntity result)
			throws SdaiException {
		return ((CEntity)atr).makeUsedin(definition, boundsAttribute, domain, result);
	}

	public boolean testBounds(EFace instance) throws SdaiException {
		return test_aggregate(bounds);
	}

	public AFace_bound getBounds(EFace instance) throws SdaiException {
		return (AFace_bound)get_aggregate(bounds);
	}

	/**
	 * Loads and caches the AFace_bound class on first use. create_aggregate_class then builds the
	 * aggregate from the current field, and its result is both stored and returned.
	 */
	public AFace_bound createBounds(EFace instance) throws SdaiException {
		Class classType = faceBoundClass;
		if (classType == null) {
			try {
				classType = Class.forName("quarafen.SAutomotive_design.AFace_bound");
			} catch (ClassNotFoundException cnfException) {
				throw new NoClassDefFoundError(cnfException.getMessage());
			}
			faceBoundClass = classType;
		}
		bounds = (AFace_bound)create_aggregate_class(bounds, boundsAttribute, classType, 0);
		return bounds;
	}

	public void unsetBounds(EFace instance) throws SdaiException {
		// The aggregate is unset through the helper before the field is cleared.
		unset_aggregate(bounds);
		bounds = null;
	}

	public static EAttribute attributeBounds(EFace instance) throws SdaiException {
		return boundsAttribute;
	}

	protected void setAll(ComplexEntityValue entityValue) throws SdaiException {
		if(entityValue == null) {
			// instanceof is false for null, so a face with no bounds skips unsetAll.
			if(bounds instanceof CAggregate) {
				bounds.unsetAll();
			}
			bounds = null;
			name = null;
		} else {
			// Slot 0 holds bounds and slot 1 holds name, the same slots getAll writes.
			bounds = (AFace_bound)entityValue.entityValues[0].getInstanceAggregate(0, boundsAttribute, this);
			name = entityValue.entityValues[1].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue entityValue) throws SdaiException {
		entityValue.entityValues[0].setInstanceAggregate(0, bounds);
		entityValue.entityValues[1].setString(0, name);
	}

	// Rule rFaceWr2 
	public int rFaceWr2(SdaiContext context) throws SdaiException {
		// Bounds are copied into a generic set value. outerBounds starts as an empty aggregate of
		// the same kind.
		Value boundsValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(boundsAttribute));
		Value outerBounds = Value.alloc(boundsValue).create();
		// When the actual Java type code is 11, no members are examined and outerBounds is unset
		// instead.
		if(boundsValue.getActualJavaType() != 11) {
			// collect the bounds whose type includes FACE_OUTER_BOUND
			for(int i = 1; i <= boundsValue.getMemberCount(); i++) {
				Value member = boundsValue.getByIndex(i);
				// typeOfV gives the member's type names. Only an IN result of 2 for the qualified
				// outer bound name counts as a match.
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_OUTER_BOUND", "AUTOMOTIVE_DESIGN"),
						member.typeOfV(context)).getLogical() == 2) {
					outerBounds.addMember(context, member);
				} else if(boundsValue.getDeclaredType() instanceof EArray_type) {
					member.unset();
					outerBounds.addMember(context, member);
				}
			}
		} else {
			outerBounds.unset();
		}
		// The rule is SIZEOF(outerBounds) <= 1. One outer bound among three bounds passes, while
		// two outer bounds fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, outerBounds),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	// Rule rFaceWr1 
	public int rFaceWr1(SdaiContext context) throws SdaiException {
		// The face's loop list is turned into a set and passed to FMixed_loop_type_set. The rule
		// returns the logical NOT of that result.
		FMixed_loop_type_set f_mlts = new FMixed_loop_type_set();
		FList_to_set f_lts = new FList_to_set();
		FList_face_loops f_lfl = new FList_face_loops();
		Value r_value = null;
		r_value = Value.alloc(CFace.definition).set(context, this);
		r_value = f_lfl.run(context, r_value);
		r_value = f_lts.run(context, r_value);
		r_value = f_mlts.run(context, r_value);
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(r_value)).getLogical();
	}
}
