/*
 * Checks that every product in the context's domain has at least one PRODUCT_DEFINITION_FORMATION
 * whose OF_PRODUCT attribute refers to it. rWr1 collects the products with no such referrer,
 * compares that collection's size with zero and returns the resulting logical code. run calls rWr1
 * and adds "wr1" to the caller's reasons when the code is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_requires_version {
   boolean _already_initialized = false;

   public void init(SdaiContext ctx)
      throws SdaiException {
      if (_already_initialized)
         return;
      _already_initialized = true;
   }

   public int rWr1(SdaiContext ctx)
      throws SdaiException {
      init(ctx);

      Value setValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
      ASdaiModel domain = ctx.domain;
      Class cls;
      // The CProduct class is resolved once into a static cache; a missing class surfaces as
      // NoClassDefFoundError.
      if ((cls = productClass) == null)
      {
         try
         {
            cls = productClass = Class.forName("quarafen.SAutomotive_design.CProduct");
         }
         catch (ClassNotFoundException e)
         {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      Value products = setValue.setInstancesAggregate(ctx, domain.getInstances(cls));
      // products that violate the rule
      Value violations = Value.alloc(products).create();
      // The loop runs only when the product set's actual Java type code is not 11; otherwise
      // violations is unset.
      if (products.getActualJavaType() != 11)
      {
         for (int i1 = 1;i1 <= products.getMemberCount(); i1++)
         {
            Value product = products.getByIndex(i1);
            {
               // usedIn finds the formation instances that refer to this product. A count of zero
               // makes noVersions code 2 and the product a violation, so a product with two
               // versions passes.
               Value versions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(product, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PRODUCT_DEFINITION_FORMATION.OF_PRODUCT", "AUTOMOTIVE_DESIGN"));
                  Value noVersions = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(versions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0));
               if (noVersions.getLogical() == 2)
                  {
                  violations.addMember(ctx, product);
               } else
               if (!(products.getDeclaredType() instanceof EArray_type)) {}
               else {
               product.unset();
               violations.addMember(ctx, product);
               }
            }
         }
      }
      else {violations.unset();}
      // the rule holds when no product violates it
      Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
      return result.getLogical();
   }

   public int run(SdaiContext ctx, A_string reasons)
      throws SdaiException {
      int result1 = rWr1(ctx);
      // Only code 1 records the "wr1" label; the code is returned either way.
      if (result1 == 1)
         reasons.addUnordered("wr1");
      return result1;
      }

   public RProduct_requires_version()
   {   }

   static Class productClass;
}
