/*
 * Defines a boolean expression entity with several operands. Its only explicit attribute is an
 * operands aggregate, with test, get, create and unset accessors and a usedin search over it.
 * setAll and getAll copy that aggregate through group 4 of a ComplexEntityValue.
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
import quarafen.lang.SdaiException;

public class CMultiple_arity_boolean_expression
    extends CBoolean_expression
    implements EMultiple_arity_boolean_expression {

  public static final CEntity_definition definition = initEntityDefinition(CMultiple_arity_boolean_expression.class, SAutomotive_design.ss);

// explicit attributes

  protected static final CExplicit_attribute operandsAttribute = CEntity.initExplicitAttribute(definition, 0);

  /**
   * Null means unset; createOperands fills it, and unsetOperands and setAll(null) clear it.
   */
  protected AGeneric_expression operands;

  public EEntity_definition getInstanceType() { return definition; }

  protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
    // Only the elements of the operands aggregate are scanned and redirected.
    changeReferencesAggregate(operands, from, to);
  }


// implementation of explicit attribute accessors

  public static int usedinOperands(EMultiple_arity_generic_expression type, EGeneric_expression target, ASdaiModel owning_model, AEntity domain) throws SdaiException {
    // Finds instances of this type holding target inside their operands aggregate, within
    // owning_model and domain.
    return ((CEntity)target).makeUsedin(definition, operandsAttribute, owning_model, domain);
  }

  public boolean testOperands(EMultiple_arity_generic_expression type) throws SdaiException {
    return test_aggregate(operands);
  }

  public AGeneric_expression getOperands(EMultiple_arity_generic_expression type) throws SdaiException {
    // Reads through get_aggregate and casts the result to AGeneric_expression.
    return (AGeneric_expression)get_aggregate(operands);
  }

  public AGeneric_expression createOperands(EMultiple_arity_generic_expression type) throws SdaiException {
    // Builds the aggregate from the existing field, the descriptor and the element class, then
    // stores and returns it.
    operands = (AGeneric_expression)create_aggregate_class(operands,
       operandsAttribute, AGeneric_expression.class, 0);
    return operands;
  }

  public void unsetOperands(EMultiple_arity_generic_expression type) throws SdaiException {
    // The field is nulled after unset_aggregate, so later accessors see no aggregate.
    unset_aggregate(operands);
    operands = null;
  }

  public static EAttribute attributeOperands(EMultiple_arity_generic_expression type) throws SdaiException {
    return operandsAttribute;
  }

// SdaiModel management functions.

  protected void setAll(ComplexEntityValue values) throws SdaiException {
    // A null argument empties a CAggregate with unsetAll before the reference is dropped.
    if (values == null) {
      // all unset
      if (operands instanceof CAggregate)
        operands.unsetAll();
      operands = null;
    } else {
      // Operands live at position 0 of group 4, and getAll must write the same slot for a copy to
      // round-trip.
      operands = (AGeneric_expression)values.entityValues[4].getInstanceAggregate(0, operandsAttribute, this);
    }
  }

  protected void getAll(ComplexEntityValue values) throws SdaiException {
    values.entityValues[4].setInstanceAggregate(0, operands);
  }

}
