/*
 * Collects the set of surfaces that a curve lying on a surface is defined on, typed as a set of
 * zero to two surfaces. A pcurve yields its basis surface. A surface curve yields the union of
 * what FAssociated_surface finds for each of its associated geometries. A composite curve on
 * surface yields the intersection of the sets that recursive runs compute for its segments' parent
 * curves.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_basis_surface {
	/**
	 * Each run call reassigns these three fields, so they are shared across the whole body of one
	 * call; the recursive calls below therefore build a new FGet_basis_surface instead of reusing
	 * this one.
	 */
	Value curveOnSurface;
	Value surfaces;
	Value count;
	
	// entity classes, looked up once and cached for group references
	static Class cPcurve;
	static Class cSurfaceCurve;
	static Class cCompositeCurve;

    public Value run(SdaiContext root, Value curve_on_surfaceValue) throws SdaiException
    {
 curveOnSurface = Value.alloc(SAutomotive_design._st_curve_on_surface).set(curve_on_surfaceValue);
 surfaces = Value.alloc(SAutomotive_design._st_generalset_0_2_surface);
 count = Value.alloc(ExpressTypes.INTEGER_TYPE);
 surfaces.create();

 // The branch is taken only when IN returns logical 2, meaning the PCURVE type name is among the
 // names typeOfV reports for the input; any other result goes on to the surface curve test.
 if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.PCURVE", "AUTOMOTIVE_DESIGN"), curveOnSurface.typeOfV(root)).getLogical()==2) {
  // A one-member aggregate holding the pcurve's basis surface replaces the empty set created
  // above.
  Value localValue_0_2_s = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
  Value localValue_1_2_s = curveOnSurface;
	Class localClass_2_2_s=cPcurve;
	// The class is resolved by name only while the static field is null and then cached; a missing
	// class is rethrown as NoClassDefFoundError instead of a checked exception.
	if(localClass_2_2_s==null){
		try {
			localClass_2_2_s=Class.forName("quarafen.SAutomotive_design.CPcurve");
		} catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage()); 
		}  
		cPcurve=localClass_2_2_s;
	}      
  Value localEntity_0_2_s = localValue_1_2_s.groupReference(root, localClass_2_2_s);
  Value localValue_2_2_s = localEntity_0_2_s.getAttribute(CPcurve.attributeBasis_surface(null), root);
  localValue_0_2_s.addMember(root, localValue_2_2_s);
  surfaces.set(root, localValue_0_2_s);
 }
 else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.SURFACE_CURVE", "AUTOMOTIVE_DESIGN"), curveOnSurface.typeOfV(root)).getLogical()==2) {
	Class localClass_3_2_s=cSurfaceCurve;
	if(localClass_3_2_s==null){
		try {
			localClass_3_2_s=Class.forName("quarafen.SAutomotive_design.CSurface_curve");
		} catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage()); 
		}  
		cSurfaceCurve=localClass_3_2_s;
	}      
  // count is the size of the associated geometry aggregate, and the loop bound below copies it
  // once before the first pass.
  count.set(root, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(curveOnSurface.groupReference(root, localClass_3_2_s).getAttribute(CSurface_curve.attributeAssociated_geometry(null), root)));
  Value localValue_3_2_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(count);
  Value localValue_7_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
  Value localValue_8_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
  // Indexes start at 1: with count 2 the body runs for 1 and 2 and stops when the index reaches 3;
  // with count 0 it never runs and surfaces stays empty.
  while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(root, localValue_8_2_s, localValue_3_2_s).getLogical()==2){
	Class localClass_4_2_s=cSurfaceCurve;
	if(localClass_4_2_s==null){
		try {
			localClass_4_2_s=Class.forName("quarafen.SAutomotive_design.CSurface_curve");
		} catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage()); 
		}  
		cSurfaceCurve=localClass_4_2_s;
	}      
   // The surfaces found for the geometry at the current index are merged into the running set
   // through addOrUnionOrConcatenate.
   surfaces.set(root, Value.alloc().addOrUnionOrConcatenate(root, surfaces, new FAssociated_surface().run(root, curveOnSurface.groupReference(root, localClass_4_2_s).getAttribute(CSurface_curve.attributeAssociated_geometry(null), root).indexing(localValue_8_2_s, null))));
   localValue_8_2_s.inc(localValue_7_2_s);
  }
 }

 // This is a separate if, not another else, so for an input that also passed an earlier test the
 // set computed here replaces the earlier result.
 if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.COMPOSITE_CURVE_ON_SURFACE", "AUTOMOTIVE_DESIGN"), curveOnSurface.typeOfV(root)).getLogical()==2) {
	Class localClass_5_2_s=cCompositeCurve;
	if(localClass_5_2_s==null){
		try {
			localClass_5_2_s=Class.forName("quarafen.SAutomotive_design.CComposite_curve");
		} catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage()); 
		}  
		cCompositeCurve=localClass_5_2_s;
	}      
  count.set(root, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(curveOnSurface.groupReference(root, localClass_5_2_s).getAttribute(CComposite_curve.attributeSegments(null), root)));
	Class localClass_6_2_s=cCompositeCurve;
	if(localClass_6_2_s==null){
		try {
			localClass_6_2_s=Class.forName("quarafen.SAutomotive_design.CComposite_curve");
		} catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage()); 
		}  
		cCompositeCurve=localClass_6_2_s;
	}      
  // The first segment's parent curve seeds the result through a recursive run on a fresh instance,
  // which leaves this call's surfaces and count fields untouched.
  surfaces.set(root, new FGet_basis_surface().run(root, curveOnSurface.groupReference(root, localClass_6_2_s).getAttribute(CComposite_curve.attributeSegments(null), root).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1), null).getAttribute(CComposite_curve_segment.attributeParent_curve(null), root)));
  
  // With a single segment the seed is returned unchanged; each further segment can only narrow it.
  if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(root, count, Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1)).getLogical()==2) {
   Value localValue_4_2_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(count);
   Value localValue_5_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
   Value localValue_6_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,2);
   while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(root, localValue_6_2_s, localValue_4_2_s).getLogical()==2){
	Class localClass_7_2_s=cCompositeCurve;
	if(localClass_7_2_s==null){
		try {
			localClass_7_2_s=Class.forName("quarafen.SAutomotive_design.CComposite_curve");
		} catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage()); 
		}  
		cCompositeCurve=localClass_7_2_s;
	}      
    // mulOrIntersect keeps the surfaces common to both sets; for example, {A, B} from segment 1
    // and {B, C} from segment 2 leave {B}.
    surfaces.set(root, Value.alloc(ExpressTypes.INTEGER_TYPE).mulOrIntersect(root, surfaces, new FGet_basis_surface().run(root, curveOnSurface.groupReference(root, localClass_7_2_s).getAttribute(CComposite_curve.attributeSegments(null), root).indexing(localValue_6_2_s, null).getAttribute(CComposite_curve_segment.attributeParent_curve(null), root))));
    localValue_6_2_s.inc(localValue_5_2_s);
   }
  }
 }
 // The result is copied into a fresh value and checked against the set-of-surfaces type before it
 // is returned.
 Value ret = Value.alloc(SAutomotive_design._st_generalset_0_2_surface).set(root, surfaces).check(root, SAutomotive_design._st_generalset_0_2_surface);
 return ret;
}
}
