/*
 * Checks a global rule over the whole domain. The rule holds when at least one application context
 * is referenced, through the application attribute, by an application protocol definition whose
 * interpreted schema name is AUTOMOTIVE_DESIGN_LF. run evaluates the single where rule rWr1 and
 * records its label when the outcome is false. init only sets a flag, so later calls skip it.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RApplication_protocol_definition_required {
	boolean _already_initialized;

	public RApplication_protocol_definition_required() {
		_already_initialized = false;
	}

	public void init(SdaiContext context)
			throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	// wr1: some application context is referenced by a protocol definition for AUTOMOTIVE_DESIGN_LF
	public int rWr1(SdaiContext context)
			throws SdaiException {
		init(context);
		Value _e_appl = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// Collects every CApplication_context instance in the context's domain into a generic set.
		_e_appl = _e_appl.setInstancesAggregate(context,
				context.domain.getInstances(CApplication_context.class));
		Value matchingAppl = Value.alloc(_e_appl).create();
		// The set is walked only when its actual type code is not 11. Otherwise matchingAppl is
		// unset, and its size still feeds the final comparison.
		if (_e_appl.getActualJavaType() != 11) {
			for (int i = 1; i <= _e_appl.getMemberCount(); i++) {
				Value appl = _e_appl.getByIndex(i);
				// usedIn finds the protocol definitions whose application attribute refers to this
				// context.
				Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(appl, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.APPLICATION_PROTOCOL_DEFINITION.APPLICATION", "AUTOMOTIVE_DESIGN"));
				Value matchingDefinitions = Value.alloc(definitions).create();
				if (definitions.getActualJavaType() != 11) {
					for (int j = 1; j <= definitions.getMemberCount(); j++) {
						Value definition = definitions.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, definition.getAttribute("application_interpreted_model_schema_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "AUTOMOTIVE_DESIGN_LF")).getLogical() == 2) {
							matchingDefinitions.addMember(context, definition);
						} else if (definitions.getDeclaredType() instanceof EArray_type) {
							definition.unset();
							matchingDefinitions.addMember(context, definition);
						}
					}
				} else {
					matchingDefinitions.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
					matchingAppl.addMember(context, appl);
				} else if (_e_appl.getDeclaredType() instanceof EArray_type) {
					appl.unset();
					matchingAppl.addMember(context, appl);
				}
			}
		} else {
			matchingAppl.unset();
		}
		// The result is the logical int of SIZEOF(matchingAppl) > 0. When no context matches, this
		// becomes 0 > 0, the result is false (1), and run records wr1.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingAppl), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	public int run(SdaiContext context, A_string _the_string)
			throws SdaiException {
		int _result = rWr1(context);

		// 1 is LOGICAL false: record the violated rule
		if (_result == 1) {
			_the_string.addUnordered("wr1");
		}
		return _result;
	}
}
