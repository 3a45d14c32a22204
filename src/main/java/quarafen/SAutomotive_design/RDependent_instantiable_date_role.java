package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
* implementation of rule RDependent_instantiable_date_role.
* This rule implementation is generated from EXPRESS.
* Rule wr1 requires every date_role instance in the context domain
* to be referenced by at least one other instance.
* The result is a 3-state logical value.
*/

@SuppressWarnings({"cast", "unchecked"})
public class RDependent_instantiable_date_role {
	boolean _already_initialized = false;

	/** initialization routine.</br>
	 * Runs only once; later calls do nothing.
	 */
	public void init(SdaiContext _context) throws SdaiException {
		if ( _already_initialized ) {
			return;
		}
		_already_initialized = true;
	}

	/** implementation of rule wr1.
	 * @return the logical value of the rule: 2 if it evaluates to true and 1 if it evaluates to false
	 * @throws SdaiException
	 */
	public int rWr1(SdaiContext _context) throws SdaiException {
		init(_context);
		Value _value_0 = null;
		Value _value_2 = null;
		Value _value_3 = null;
		Value _value_5 = null;
		Value _value_6 = null;
		Value _value_9 = null;
		Value _value_10 = null;
		Value _value_11 = null;
		int _return_value = 0;
		_value_0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		_value_2 = _value_0.setInstancesAggregate(_context, _context.domain.getInstances(CDate_role.class));
		_value_3 = Value.alloc(_value_2).create();
		// The members are walked only when the source's actual Java type is not 11; otherwise the
		// result is left unset, not empty.
		if (_value_2.getActualJavaType() != 11) {
			// collect the instances that no other instance refers to
			for (int _idx_4 = 1; _idx_4 <= _value_2.getMemberCount(); ++_idx_4) {
				_value_5 = _value_2.getByIndex(_idx_4);
				_value_6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(_value_5, Value.alloc(ExpressTypes.STRING_TYPE).set(_context, ""))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)));
				// Only TRUE (2), meaning a usedIn count not above 0, keeps the instance; any other
				// logical value skips it.
				if (_value_6.getLogical() == 2) {
					_value_3.addMember(_context, _value_5);
				} else if (_value_2.getDeclaredType() instanceof EArray_type) {
					// An array source still gets a slot here, left unset, so the result's
					// positions line up with the source.
					_value_5.unset();
					_value_3.addMember(_context, _value_5);
				}
			}
		} else {
			_value_3.unset();
		}
		_value_9 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// TRUE when nothing was kept. Example: 5 date_role instances with 1 unused gives size 1,
		// and 1 = 0 is FALSE (1). No instances at all gives size 0, so TRUE.
		_value_10 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _value_3),Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0));
		_value_9.set(_context, _value_10);
		_value_11 = _value_9;
		_return_value = _value_11.getLogical();
		return _return_value;
	}

	/** main running routine for the rule Dependent_instantiable_date_role.
	 * Running the rule calculates the value of the rule.
	 * If the sub-rule wr1 returns FALSE, its name is added to
	 * <code>reasons</code>.
	 * @param reasons aggregate to which the names of failed sub-rules are added
	 * @return the logical value of this rule's expression.
	 * @throws SdaiException
	 */
	public int run(SdaiContext _context, A_string reasons) throws SdaiException {
		int _return = rWr1(_context);
		// Only FALSE (1) records "wr1"; any other value leaves reasons unchanged but is still
		// returned.
		if ( _return == 1 ) {
			reasons.addUnordered("wr1");
		}
		return _return;
	}

}
