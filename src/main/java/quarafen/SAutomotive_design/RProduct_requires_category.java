/*
 * Checks that every product in the domain is listed in the products of at least one
 * product-related product category. rWr1 counts, for each product, the categories referring to it
 * through usedIn, and gathers the products whose count is zero. The result is TRUE (2) when none
 * are gathered and FALSE (1) otherwise. run adds "wr1" to the reason list on FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_requires_category {
    boolean _already_initialized = false;
    /**
     * Class of the product entity, resolved by name on the first rWr1 call and shared by all
     * instances.
     */
    static Class productClass;


    public void init(SdaiContext context)
            throws SdaiException {
        if (_already_initialized)
            return;

        _already_initialized = true;
    }


    public int rWr1(SdaiContext context)
            throws SdaiException {
        init(context);
        Value tmp1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel nModel = context.domain;
        if (productClass == null) {
            try {
                productClass = Class.forName("quarafen.SAutomotive_design.CProduct");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value products = tmp1.setInstancesAggregate(context, nModel.getInstances(productClass));
        Value violatingProducts = Value.alloc(products).create();
        if (products.getActualJavaType() != 11) {
            for (int i = 1; i <= products.getMemberCount(); i++) {
                // A product is violating only when no category lists it. Example: a product in two
                // categories gives 2 = 0 FALSE and passes, while one in none gives TRUE and is
                // added.
                Value product = products.getByIndex(i);
                // 2 is the logical TRUE
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(product,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS", "AUTOMOTIVE_DESIGN"))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    violatingProducts.addMember(context, product);
                } else if (products.getDeclaredType() instanceof EArray_type) {
                    product.unset();
                    violatingProducts.addMember(context, product);
                }
            }
        } else {
            violatingProducts.unset();
        }
        // Zero violating products compare equal to 0 and yield TRUE (2); any violation yields
        // FALSE (1).
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violatingProducts),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    public int run(SdaiContext context, A_string reasons) throws SdaiException {
        int rr = rWr1(context);
        // 1 is the logical FALSE: the rule is violated
        if (rr == 1) reasons.addUnordered("wr1");
        return rr;
    }
}
