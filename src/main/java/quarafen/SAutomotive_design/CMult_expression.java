/*
 * Defines a multiple-arity numeric expression subtype with no stored attributes of its own. Its
 * two derived flags, is_int and sql_mappable, are computed by running FIs_int_expr and
 * FIs_sql_mappable over a Value wrapping this instance. Its only data is the inherited operands
 * aggregate, which setAll and getAll copy through group 2 of a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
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

public class CMult_expression
    extends CMultiple_arity_numeric_expression
    implements EMult_expression {

  public static final CEntity_definition definition = initEntityDefinition(CMult_expression.class, SAutomotive_design.ss);


  public EEntity_definition getInstanceType() { return definition; }

  protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
    // No field of this class holds a reference, so redirecting is left entirely to the superclass.
    super.changeReferences(from, to);

  }


// derived attributes

  public boolean testIs_int(ENumeric_expression type) throws SdaiException {
    // is_int is derived, so the test method always throws SdaiException with code 500.
    throw new SdaiException(500);
  }

  public Value getIs_int(ENumeric_expression type, SdaiContext context) throws SdaiException {
    // Wraps this instance in a Value and hands it to the function object; the returned Value is
    // passed through unchanged.
    return new FIs_int_expr().run(context, Value.alloc(definition).set(context, this));
  }

  public int getIs_int(ENumeric_expression type) throws SdaiException {
    // Fetches the context from the owning model's session and turns the function's Value into an
    // int with getBoolean.
    return getIs_int(null, findEntityInstanceSdaiModel().getRepository().
      getSession().getSdaiContext()).getBoolean();
  }

  public static EAttribute attributeIs_int(ENumeric_expression type) throws SdaiException {
    return isIntAttribute;
  }


  public boolean testSql_mappable(ENumeric_expression type) throws SdaiException {
    throw new SdaiException(500);
  }

  public Value getSql_mappable(ENumeric_expression type, SdaiContext context) throws SdaiException {
    return new FIs_sql_mappable().run(context, Value.alloc(definition).set(context, this));
  }

  public int getSql_mappable(ENumeric_expression type) throws SdaiException {
    return getSql_mappable(null, findEntityInstanceSdaiModel().getRepository().
      getSession().getSdaiContext()).getBoolean();
  }

  public static EAttribute attributeSql_mappable(ENumeric_expression type) throws SdaiException {
    return sqlMappableAttribute;
  }


// usedin for inherited explicit attributes

  public static int usedinOperands(EMultiple_arity_generic_expression type, EGeneric_expression target, ASdaiModel owning_model, AEntity domain) throws SdaiException {
    // Searches for users of this type that hold target inside the inherited operands aggregate,
    // within owning_model and domain.
    return ((CEntity)target).makeUsedin(definition, operandsAttribute, owning_model, domain);
  }



// SdaiModel management functions.

  protected void setAll(ComplexEntityValue values) throws SdaiException {
    // On a full unset, an aggregate is emptied with unsetAll only when it is a CAggregate, and
    // then the field is dropped.
    if (values == null) {
      // all unset
      if (operands instanceof CAggregate)
        operands.unsetAll();
      operands = null;
    } else {
      // Operands sit at position 0 of group 2, and getAll writes the same slot.
      operands = (AGeneric_expression)values.entityValues[2].getInstanceAggregate(0, operandsAttribute, this);
    }
  }

  protected void getAll(ComplexEntityValue values) throws SdaiException {
    values.entityValues[2].setInstanceAggregate(0, operands);
  }

}
