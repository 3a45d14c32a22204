/*
 * Represents a dimension callout: a draughting callout whose dim is computed on demand by the
 * dimension-of function, and which carries three rule checks over its contents. Each rule reads
 * the contents through this instance's draughting callout group and collects the members whose
 * type names include a given curve kind. It then compares whether that collection is empty with
 * whether this instance is of the matching directed callout type. The rules take a context from
 * the caller and return a logical code, while setAll and getAll map contents and name to parts 1
 * and 3 of a complex entity value.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CDimension_callout extends quarafen.SAutomotive_design.CDraughting_callout implements EDimension_callout {
	public static final CEntity_definition definition = initEntityDefinition(CDimension_callout.class,SAutomotive_design.ss);
	
	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from,to);
	}

	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		// dim is derived rather than stored, so a test call always throws.
		throw new SdaiException(500);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException {
		return (new FDimension_of()).run
		(context,Value.alloc(definition).set(context,this));
	}

	public int getDim(EGeometric_representation_item type) throws SdaiException {
		// The context comes from the session reached through the owning model and its repository
		// before the result is converted to an int.
		return getDim(null,findEntityInstanceSdaiModel().
					  getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type)
		throws SdaiException {
		return dimAttribute;
	}

	public static int usedinContents(EDraughting_callout type, EEntity instance,
		ASdaiModel owningModel, AEntity result) throws SdaiException {
		// Delegates to makeUsedin on the given instance with this definition and the contents
		// attribute, passing result to collect the matches.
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
			contents = (ADraughting_callout_element)(complexValue.entityValues[1].getInstanceAggregate(0,contentsAttribute,this));
			name = complexValue.entityValues[3].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue complexValue) throws SdaiException {
		complexValue.entityValues[1].setInstanceAggregate(0, contents);
		complexValue.entityValues[3].setString(0, name);
	}
	
	// Leader curves are among the contents exactly when this is a leader directed callout
	public int rDimension_calloutWr1(SdaiContext context) throws SdaiException {
		Value v = null;
		Value vx = Value.alloc(definition).set(context,this);
		// Views this instance as its draughting callout part so the contents attribute can be
		// read.
		Value v3 = vx.groupReference(context,CDraughting_callout.class);
		Value v2 = v3.getAttribute(CDraughting_callout.attributeContents(null),context);
		// Starts an empty collection of the same kind as contents to hold the filtered members.
		v = Value.alloc(v2).create();
		// When contents has actual Java type code 11, the filtered result is left unset instead of
		// built.
		if(v2.getActualJavaType() != 11) {
			for(int i1=1;i1<=v2.getMemberCount();i1++) {
				Value v1 = v2.getByIndex(i1);				
				// A member is kept only when the IN test of the qualified curve name against its
				// type names yields logical code 2.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN
				(context,Value.alloc(ExpressTypes.STRING_TYPE).
				set(context,"*.LEADER_CURVE","AUTOMOTIVE_DESIGN"),
				v1.typeOfV(context)).getLogical() == 2) {
					v.addMember(context,v1);
				} else if(v2.getDeclaredType() instanceof EArray_type) {
					v1.unset();
					v.addMember(context,v1);
				}
			}			
		} else {
			v.unset();
		}
		// Returns the XOR of two logicals: whether this instance's types include the directed
		// callout name, and whether the filtered collection has size 0. For example, a leader
		// directed callout with two leader curves gives true XOR false, which is true; any other
		// callout with one leader curve gives false XOR false, which is false.
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set
		(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR
		(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN
		 (context,Value.alloc(ExpressTypes.STRING_TYPE).
		  set(context,"*.LEADER_DIRECTED_CALLOUT","AUTOMOTIVE_DESIGN"),
		  Value.alloc(definition).set(context,this).
		  typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal
		 (context,Value.alloc(ExpressTypes.INTEGER_TYPE).
		  sizeOf(v),Value.alloc(ExpressTypes.INTEGER_TYPE).
		  set(context,0)))).getLogical());
	}

	// Projection curves are among the contents exactly when this is a projection directed callout
	public int rDimension_calloutWr2(SdaiContext context) throws SdaiException {
		// Follows the same steps as rDimension_calloutWr1, comparing projection curves with the
		// projection directed callout type.
		Value v = null;
		Value vx = Value.alloc(definition).set(context,this);
		Value v3 = vx.groupReference(context,CDraughting_callout.class);
		Value v2 = v3.getAttribute(CDraughting_callout.attributeContents(null),context);
		v = Value.alloc(v2).create();
		if(v2.getActualJavaType() != 11) {
			for(int i1=1;i1<=v2.getMemberCount();i1++) {
				Value v1 = v2.getByIndex(i1);				
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN
				(context,Value.alloc(ExpressTypes.STRING_TYPE).
				set(context,"*.PROJECTION_CURVE","AUTOMOTIVE_DESIGN"),
				v1.typeOfV(context)).getLogical() == 2) {
					v.addMember(context,v1);
				} else if(v2.getDeclaredType() instanceof EArray_type) {
					v1.unset();
					v.addMember(context,v1);
				}
			}			
		} else {
			v.unset();
		}
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set
		(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR
		(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN
		 (context,Value.alloc(ExpressTypes.STRING_TYPE).
		  set(context,"*.PROJECTION_DIRECTED_CALLOUT","AUTOMOTIVE_DESIGN"),
		  Value.alloc(definition).set(context,this).
		  typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal
		 (context,Value.alloc(ExpressTypes.INTEGER_TYPE).
		  sizeOf(v),Value.alloc(ExpressTypes.INTEGER_TYPE).
		  set(context,0)))).getLogical());
	}

	// Dimension curves are among the contents exactly when this is a dimension curve directed callout
	public int rDimension_calloutWr3(SdaiContext context) throws SdaiException {
		// Follows the same steps again, comparing dimension curves with the dimension curve
		// directed callout type.
		Value v = null;
		Value vx = Value.alloc(definition).set(context,this);
		Value v3 = vx.groupReference(context,CDraughting_callout.class);
		Value v2 = v3.getAttribute(CDraughting_callout.attributeContents(null),context);
		v = Value.alloc(v2).create();
		if(v2.getActualJavaType() != 11) {
			for(int i1=1;i1<=v2.getMemberCount();i1++) {
				Value v1 = v2.getByIndex(i1);				
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN
				(context,Value.alloc(ExpressTypes.STRING_TYPE).
				set(context,"*.DIMENSION_CURVE","AUTOMOTIVE_DESIGN"),
				v1.typeOfV(context)).getLogical() == 2) {
					v.addMember(context,v1);
				} else if(v2.getDeclaredType() instanceof EArray_type) {
					v1.unset();
					v.addMember(context,v1);
				}
			}			
		} else {
			v.unset();
		}
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set
		(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR
		(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN
		 (context,Value.alloc(ExpressTypes.STRING_TYPE).
		  set(context,"*.DIMENSION_CURVE_DIRECTED_CALLOUT","AUTOMOTIVE_DESIGN"),
		  Value.alloc(definition).set(context,this).
		  typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal
		 (context,Value.alloc(ExpressTypes.INTEGER_TYPE).
		  sizeOf(v),Value.alloc(ExpressTypes.INTEGER_TYPE).
		  set(context,0)))).getLogical());
	}
}
