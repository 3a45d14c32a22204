/*
 * Decides whether a surface value passes the check, testing the type names that typeOfV reports,
 * one branch after another. A B-spline surface passes directly when its self_intersect matches
 * BOOLEAN 1 or LOGICAL 3, and so does any surface that carries exactly one of four listed type
 * names. An offset surface that meets the same self_intersect rule, a surface replica and a
 * rectangular composite surface each recurse into new instances of this class. These check the
 * basis surface, the parent surface or each patch's parent surface. A surface of revolution hands
 * its swept curve to FGbsf_check_curve, and every other type fails with BOOLEAN 1.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGbsf_check_surface
{
	/**
	 * Typed copy of the argument for the current run. Recursive checks use new instances, so this
	 * field stays intact while the composite loop continues after each nested call.
	 */
	Value surface;
	/**
	 * Class handles for groupReference, set lazily on first use and shared by all instances.
	 */
	static Class bSplineSurfaceClass;
	static Class offsetSurfaceClass;
	static Class rectangularCompositeSurfaceClass;
	static Class surfaceReplicaClass;
	static Class sweptSurfaceClass;
public Value run(SdaiContext context, 
			 Value value)
	throws SdaiException
	{
		// Converted once so every test below reads type names and attributes from the same
		// surface-typed value.
		surface = Value.alloc(CSurface.definition).set(value);
   // Passes when the value is a B-spline surface whose self_intersect equals BOOLEAN 1, or when
   // self_intersect, read through the B-spline reference, equals LOGICAL 3.
   if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_SURFACE", "AUTOMOTIVE_DESIGN" ), surface.typeOfV(context )), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, surface.groupReference(context, bSplineSurfaceClass==null ? (bSplineSurfaceClass = CB_spline_surface.class) : bSplineSurfaceClass).getAttribute(CB_spline_surface.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB( context, 1 ))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, surface.groupReference(context, bSplineSurfaceClass==null ? (bSplineSurfaceClass = CB_spline_surface.class) : bSplineSurfaceClass).getAttribute(CB_spline_surface.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB( context, 3 ))).getLogical() == 2)
   return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB( context, 2 )).check(context, ExpressTypes.BOOLEAN_TYPE );
   else {
      Value typeNames;

      // A fresh generic aggregate holding the four type names that pass without any attribute
      // test.
      typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
      typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SPHERICAL_SURFACE", "AUTOMOTIVE_DESIGN" ));
      typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TOROIDAL_SURFACE", "AUTOMOTIVE_DESIGN" ));
      typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_BOUNDED_SURFACE", "AUTOMOTIVE_DESIGN" ));
      typeNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.RECTANGULAR_TRIMMED_SURFACE", "AUTOMOTIVE_DESIGN" ));
      // The list is intersected with the surface's type set, and the surface passes only when the
      // size is exactly 1. A toroidal surface leaves only its own name, size 1, and returns true.
      // A surface carrying none of the four names gives size 0 and falls through to the next test.
      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, typeNames, surface.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1 ))
 .getLogical() == 2)
return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB( context, 2 )).check(context, ExpressTypes.BOOLEAN_TYPE );
      else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
							  Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_SURFACE", "AUTOMOTIVE_DESIGN" ), 
								surface.typeOfV(context )), 
							   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
										 surface.groupReference(context, 
													offsetSurfaceClass==null ? (offsetSurfaceClass = COffset_surface.class) : offsetSurfaceClass).getAttribute(COffset_surface.attributeSelf_intersect(null), context), 
										 Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB( context, 1 ))), 
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, surface.groupReference(context, offsetSurfaceClass==null ? (offsetSurfaceClass = COffset_surface.class) : offsetSurfaceClass).getAttribute(COffset_surface.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB( context, 3 ))).getLogical() == 2)
return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FGbsf_check_surface().run(context, surface.groupReference(context, offsetSurfaceClass==null ? (offsetSurfaceClass = COffset_surface.class) : offsetSurfaceClass).getAttribute(COffset_surface.attributeBasis_surface(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE );
      else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.RECTANGULAR_COMPOSITE_SURFACE", "AUTOMOTIVE_DESIGN" ), surface.typeOfV(context )).getLogical() == 2)
      {
	  Value segmentCnt;
	  Value optCnt;
	  // Both loops use 1-based positions and advance them in place by this step.
	  Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1 );
	  Value segmentPosition = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1 );
	  Value patchCounter;
	  Value optiPatch;
	  Value patchPosition;
		  
	  // segments is read as an aggregate of rows; here only its size is needed, to bound the outer
	  // loop.
	  optCnt = surface.groupReference(context, 
					  rectangularCompositeSurfaceClass==null ? 
					  (rectangularCompositeSurfaceClass = CRectangular_composite_surface.class) : 
					  rectangularCompositeSurfaceClass).getAttribute(CRectangular_composite_surface.attributeSegments(null), context);
	  // With no rows, segmentCnt is 0, the loop body never runs and the surface passes.
	  segmentCnt = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(optCnt));
	  // every parent surface of every patch must pass the check
	  while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, segmentPosition, segmentCnt).getLogical() == 2)
	  {
	      // The row at segmentPosition. Its own size bounds the inner loop, so rows of different
	      // lengths are each walked to their end.
	      optiPatch = surface.groupReference(context, 
						 rectangularCompositeSurfaceClass==null ? 
						 (rectangularCompositeSurfaceClass = CRectangular_composite_surface.class) 
						 : rectangularCompositeSurfaceClass).getAttribute(CRectangular_composite_surface.attributeSegments(null), context).indexing(segmentPosition, null);
	      patchCounter = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(optiPatch));
	      // Reset for each row. Without this, every row after the first would start past its end
	      // and be skipped.
	      patchPosition = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1 );
	      while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, patchPosition, patchCounter).getLogical() == 2)
		  {
		      // Each patch's parent_surface is checked by a fresh instance, and the first failure
		      // returns BOOLEAN 1 at once. For a 2 by 3 grid, up to six parent surfaces are
		      // checked, all of row 1 before row 2.
		      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FGbsf_check_surface().run(context, 
													  surface.groupReference(context, rectangularCompositeSurfaceClass==null ? 
																		 (rectangularCompositeSurfaceClass = CRectangular_composite_surface.class) 
																		 : rectangularCompositeSurfaceClass).getAttribute(CRectangular_composite_surface.attributeSegments(null), context).
													  indexing(segmentPosition, null).
													  indexing(patchPosition, null).getAttribute(CSurface_patch.attributeParent_surface(null), context))).getLogical() == 2)
			      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context, ExpressTypes.BOOLEAN_TYPE );
		      // Advances the counter in place; the Value object itself is the loop variable.
		      patchPosition.inc(one);
		      
		  }
 	      // Moves to the next row only after every patch in the current row has passed.
 	      segmentPosition.inc(one);
	  }
	  // Reached only when every patch's parent surface passed, or when there were no rows.
	  return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE );
      }
  else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_REPLICA", "AUTOMOTIVE_DESIGN" ), surface.typeOfV(context )).getLogical() == 2)
  return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FGbsf_check_surface().run(context, surface.groupReference(context, surfaceReplicaClass==null ? (surfaceReplicaClass = CSurface_replica.class) : surfaceReplicaClass).getAttribute(CSurface_replica.attributeParent_surface(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE );
  else if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_OF_REVOLUTION", "AUTOMOTIVE_DESIGN" ), surface.typeOfV(context )).getLogical() == 2)
  return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, new FGbsf_check_curve().run(context, surface.groupReference(context, sweptSurfaceClass==null ? (sweptSurfaceClass = CSwept_surface.class) : sweptSurfaceClass).getAttribute(CSwept_surface.attributeSwept_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE );
  else return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB( context, 1 )).check(context, ExpressTypes.BOOLEAN_TYPE );
}
}
}
