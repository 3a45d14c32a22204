/*
 * Decides a face's result by type: an advanced_face gives code 2, a subface defers to its
 * parent_face, and any other face gives code 1. The walk up subface parents recurses on a fresh
 * instance because testFace is an instance field.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 *The face properties of a subface are inherited from the parent face.
*/ 

public class FAdvanced_face_properties {
    Value testFace;

  public Value run(SdaiContext context, Value arg1) throws SdaiException
  {
      testFace=Value.alloc(CFace.definition).set(arg1);
      // Tested first, so a face typed as both advanced_face and subface takes code 2 without
      // consulting its parent.
      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                                     Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ADVANCED_FACE","AUTOMOTIVE_DESIGN"),
                                                     testFace.typeOfV(context)).getLogical()==2)
         {
          return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(
                                            context,
                                            Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2)).check(context,ExpressTypes.BOOLEAN_TYPE);
         }
      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                                     Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SUBFACE","AUTOMOTIVE_DESIGN"),
                                                     testFace.typeOfV(context)).getLogical()==2)
                                                   {
                                                      // parent_face is read by name rather than by
                                                      // attribute definition. A subface chain resolves to
                                                      // what its first non-subface ancestor yields; for
                                                      // example subface to subface to advanced_face gives
                                                      // code 2.
                                                      return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(
                                                         context,
                                                         new FAdvanced_face_properties().run(context,testFace.getAttribute("parent_face",context))).check(context,ExpressTypes.BOOLEAN_TYPE);
                                                   }
      // A face that is neither an advanced_face nor a subface ends here with code 1.
      return
             Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(
                                            context,
                                            Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
  }

}
