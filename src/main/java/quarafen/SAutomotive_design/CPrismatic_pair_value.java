/*
 * Holds one double translation value, together with the inherited appliesToPair reference, for a
 * prismatic pair value entity. The accessors go through the shared double helpers. setAll and
 * getAll copy the two fields to and from a ComplexEntityValue, with the pair reference in the
 * first entity value and the translation in the second. The static block builds the definition
 * before the attribute that depends on it.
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
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CPrismatic_pair_value extends CPair_value implements
        EPrismatic_pair_value {
    protected static final CExplicit_attribute actualTranslationAttribute;
    /**
     * Stored as a raw double rather than a select. setAll writes Double.NaN into it when given
     * null.
     */
    protected double actualTranslationValue;
    public static final CEntity_definition definition;
    static Class class$quarafen$SAutomotive_design$CPrismatic_pair_value;
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    protected void changeReferences(InverseEntity origin, InverseEntity replacer)
            throws SdaiException {
        super.changeReferences(origin, replacer);
    }
    
    /**
     * Delegates to owner's makeUsedin, keyed on this definition and appliesToPairAttribute. The
     * type argument only selects the overload.
     */
    public static int usedinApplies_to_pair(EPair_value type, EKinematic_pair owner,
            ASdaiModel domain, AEntity results)
            throws SdaiException {
        return ((CEntity) owner).makeUsedin(definition, appliesToPairAttribute, domain, results);
    }
    
    public boolean testActual_translation(EPrismatic_pair_value type)
            throws SdaiException {
        // Returns a boolean from test_double, unlike the range class, whose select test returns an
        // int.
        return test_double(actualTranslationValue);
    }
    
    public double getActual_translation(EPrismatic_pair_value type)
            throws SdaiException {
        return get_double(actualTranslationValue);
    }
    
    public void setActual_translation(EPrismatic_pair_value type, double value)
            throws SdaiException {
        actualTranslationValue = set_double(value);
    }
    
    public void unsetActual_translation(EPrismatic_pair_value type)
            throws SdaiException {
        actualTranslationValue = unset_double();
    }
    
    public static EAttribute attributeActual_translation(EPrismatic_pair_value type)
            throws SdaiException {
        return actualTranslationAttribute;
    }
    
    /**
     * The slot layout is the reverse of the prismatic pair range: here the pair reference is in
     * entity value 0 and the translation in entity value 1.
     */
    protected void setAll(ComplexEntityValue values) throws SdaiException {
        if( values == null ) {
            appliesToPair = unset_instance(appliesToPair);
            // On a null argument the translation is set directly to NaN, not through unset_double.
            actualTranslationValue = Double.NaN;
        } else {
            appliesToPair = values.entityValues[0].getInstance(0, this, appliesToPairAttribute);
            actualTranslationValue = values.entityValues[1].getDouble(0);
        }
    }
    
    protected void getAll(ComplexEntityValue values) throws SdaiException {
        values.entityValues[0].setInstance(0, appliesToPair);
        // Mirrors setAll's slot layout exactly, so a getAll followed by setAll restores both
        // fields.
        values.entityValues[1].setDouble(0, actualTranslationValue);
    }
    
    static {
        // Caches the Class object, then derives the definition and the single explicit attribute
        // at index 1, in that order.
        Class c = class$quarafen$SAutomotive_design$CPrismatic_pair_value;
        if (c == null) {
            try {
                c = Class.forName("quarafen.SAutomotive_design.CPrismatic_pair_value");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$quarafen$SAutomotive_design$CPrismatic_pair_value = c;
        }
        definition = initEntityDefinition(c, SAutomotive_design.ss);
        actualTranslationAttribute = initExplicitAttribute(definition, 1);
    }
}
