/*
 * Checks three rules over every action_method instance in the context's domain and merges their
 * logical codes in run. Each rule loads the instances from the domain and uses usedIn to find the
 * assignment entities whose ITEMS attribute references each instance. It filters those assignments
 * with a three-valued condition and marks the instance as offending when any assignment survives.
 * A rule is TRUE only when no instance is offending. The rule methods share the lazily loaded
 * static m_class and call init first.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_action_method {
    /**
     * Set by the first init call; init touches nothing else, so later calls return at once.
     */
    boolean _already_initialized = false;
    /**
     * Static, so it is shared by every object and by all three rules; whichever rule runs first
     * loads it and the others reuse it.
     */
    static Class m_class;

    public void init(SdaiContext _context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    
public int rWr1(SdaiContext _context) throws SdaiException {
init(_context);
Value _tempWhere = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
ASdaiModel _model = _context.domain;
// A missing class becomes a NoClassDefFoundError carrying the lookup message, so callers get an
// Error rather than an SdaiException.
if (m_class != null) {
} else {
try {
m_class = Class.forName("quarafen.SAutomotive_design.CAction_method");
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}
// Gathers every instance of the loaded class in the domain into a set aggregate that the outer
// loop walks from index 1.
Value _andor0231 = _tempWhere.setInstancesAggregate (_context, _model.getInstances(m_class));
Value _andor0232 = Value.alloc(_andor0231).create();
// When the source aggregate reports type code 11 the loop is skipped and the offending collection
// is left unset.
if (_andor0231.getActualJavaType() != 11) {
int k1 = 1;
while (k1 <= _andor0231.getMemberCount()) {
Value _andor0233 = _andor0231.getByIndex(k1);
Value _tempWhere2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
// Collects into a bag every MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in schema AUTOMOTIVE_DESIGN whose
// ITEMS role references the current instance.
_tempWhere2 = _tempWhere2.usedIn(_andor0233, Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
Value _andor0234 = Value.alloc(_tempWhere2).create();
if (_tempWhere2.getActualJavaType() != 11) {
int k2 = 1;
while (k2 <= _tempWhere2.getMemberCount()) {
Value _andor0235 = _tempWhere2.getByIndex(k2);
// Only a TRUE result (2) keeps the assignment, so a comparison that yields UNKNOWN drops it.
// Example: attribute_name 'name' makes the second nequal FALSE, so the AND is FALSE and the
// assignment is skipped; 'title' passes both tests and is kept.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(_context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(_context, _andor0235.getAttribute("attribute_name", _context),                     (Value.alloc(ExpressTypes.STRING_TYPE)).set(_context, "description")),  (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(_context, _andor0235.getAttribute("attribute_name", _context),                     (Value.alloc(ExpressTypes.STRING_TYPE)).set(_context, "name"))).getLogical() == 2) {
_andor0234.addMember(_context, _andor0235);
} else {
// For an array-typed source, a rejected member is unset and still added, so each source index
// contributes exactly one slot.
if (_tempWhere2.getDeclaredType() instanceof EArray_type) {
_andor0235.unset();
_andor0234.addMember(_context, _andor0235);
}
}
k2++;
}
} else {
_andor0234.unset();
}
// The instance counts as offending as soon as one assignment survives the filter.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_andor0234),                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical() == 2) {
_andor0232.addMember(_context, _andor0233);
} else {
if (_andor0231.getDeclaredType() instanceof EArray_type) {
_andor0233.unset();
_andor0232.addMember(_context, _andor0233);
}
}
k1++;
}
} else {
_andor0232.unset();
}
// TRUE when the offending collection is empty. A single offending instance makes the size 1 and
// the rule FALSE.
return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(_context,                  (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _andor0232),                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
}
 public int rWr2(SdaiContext _context) throws SdaiException {
init(_context);
Value _tempWhere = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
ASdaiModel _model = _context.domain;
if (m_class != null) {
} else {
try {
m_class = Class.forName("quarafen.SAutomotive_design.CAction_method");
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}
Value _andor0236 = _tempWhere.setInstancesAggregate (_context, _model.getInstances(m_class));
Value _andor0237 = Value.alloc(_andor0236).create();
if (_andor0236.getActualJavaType() != 11) {
int k1 = 1;
while (k1 <= _andor0236.getMemberCount()) {
Value _andor0238 = _andor0236.getByIndex(k1);
Value _tempWhere2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
// Same test as rWr1, except that the bag holds ATTRIBUTE_LANGUAGE_ASSIGNMENT instances that
// reference the action_method.
_tempWhere2 = _tempWhere2.usedIn(_andor0238, Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
Value _andor0239 = Value.alloc(_tempWhere2).create();
if (_tempWhere2.getActualJavaType() != 11) {
int k2 = 1;
while (k2 <= _tempWhere2.getMemberCount()) {
Value _andor0240 = _tempWhere2.getByIndex(k2);
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(_context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(_context, _andor0240.getAttribute("attribute_name", _context),                     (Value.alloc(ExpressTypes.STRING_TYPE)).set(_context, "description")),  (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(_context, _andor0240.getAttribute("attribute_name", _context),                     (Value.alloc(ExpressTypes.STRING_TYPE)).set(_context, "name"))).getLogical() == 2) {
_andor0239.addMember(_context, _andor0240);
} else {
if (_tempWhere2.getDeclaredType() instanceof EArray_type) {
_andor0240.unset();
_andor0239.addMember(_context, _andor0240);
}
}
k2++;
}
} else {
_andor0239.unset();
}
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_andor0239),                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical() == 2) {
_andor0237.addMember(_context, _andor0238);
} else {
if (_andor0236.getDeclaredType() instanceof EArray_type) {
_andor0238.unset();
_andor0237.addMember(_context, _andor0238);
}
}
k1++;
}
} else {
_andor0237.unset();
}
return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(_context,                 (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _andor0237),                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
}
 /**
  * Flags an action_method when two of its assignments of the same kind share both attribute_name
  * and language. Multi-language and attribute-language assignments are checked separately, and
  * their counts are then summed.
  */
 public int rWr3(SdaiContext _context) throws SdaiException {
init(_context);
Value _tempWhere = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
ASdaiModel _model = _context.domain;
if (m_class != null) {
} else {
try {
m_class = Class.forName("quarafen.SAutomotive_design.CAction_method");
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}
Value _andor0241 = _tempWhere.setInstancesAggregate (_context, _model.getInstances(m_class));
Value _andor0242 = Value.alloc(_andor0241).create();
if (_andor0241.getActualJavaType() != 11) {
int k1 = 1;
while (k1 <= _andor0241.getMemberCount()) {
Value _andor0243 = _andor0241.getByIndex(k1);
Value _tempWhere2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
_tempWhere2 = _tempWhere2.usedIn(_andor0243, Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
Value _andor0244 = Value.alloc(_tempWhere2).create();
if (_tempWhere2.getActualJavaType() != 11) {
int k2 = 1;
while (k2 <= _tempWhere2.getMemberCount()) {
Value _andor0245 = _tempWhere2.getByIndex(k2);
Value _tempWhere3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
// Rebuilds the same bag for every outer member. The inner loop compares the current assignment
// with each member, itself included.
_tempWhere3 = _tempWhere3.usedIn(_andor0243, Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
Value _andor0246 = Value.alloc(_tempWhere3).create();
if (_tempWhere3.getActualJavaType() != 11) {
int k3 = 1;
while (k3 <= _tempWhere3.getMemberCount()) {
Value _andor0247 = _tempWhere3.getByIndex(k3);
// Example: assignments A (x, en), B (x, en) and C (y, de). A matches A and B, giving 2. B also
// gives 2. C matches only itself, giving 1.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(_context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(_context, _andor0245.getAttribute("attribute_name", _context),                     _andor0247.getAttribute("attribute_name", _context)),  (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(_context, _andor0245.getAttribute("language", _context),                     _andor0247.getAttribute("language", _context))).getLogical() == 2) {
_andor0246.addMember(_context, _andor0247);
} else {
if (_tempWhere3.getDeclaredType() instanceof EArray_type) {
_andor0247.unset();
_andor0246.addMember(_context, _andor0247);
}
}
k3++;
}
} else {
_andor0246.unset();
}
// The threshold is 1 because an assignment always matches itself when the comparison is TRUE. A
// count above 1 therefore means at least one other assignment repeats the pair. In the example, A
// and B are kept and C is not.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_andor0246),                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2) {
_andor0244.addMember(_context, _andor0245);
} else {
if (_tempWhere2.getDeclaredType() instanceof EArray_type) {
_andor0245.unset();
_andor0244.addMember(_context, _andor0245);
}
}
k2++;
}
} else {
_andor0244.unset();
}
Value _tempWhere4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
// Repeats the duplicate search for ATTRIBUTE_LANGUAGE_ASSIGNMENT instances, using bags built the
// same way as above.
_tempWhere4 = _tempWhere4.usedIn(_andor0243, Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
Value _andor0248 = Value.alloc(_tempWhere4).create();
if (_tempWhere4.getActualJavaType() != 11) {
int k4 = 1;
while (k4 <= _tempWhere4.getMemberCount()) {
Value _andor0249 = _tempWhere4.getByIndex(k4);
Value _tempWhere5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
_tempWhere5 = _tempWhere5.usedIn(_andor0243, Value.alloc(ExpressTypes.STRING_TYPE).set(_context,"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
Value _andor0250 = Value.alloc(_tempWhere5).create();
if (_tempWhere5.getActualJavaType() != 11) {
int k5 = 1;
while (k5 <= _tempWhere5.getMemberCount()) {
Value _andor0251 = _tempWhere5.getByIndex(k5);
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(_context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(_context, _andor0249.getAttribute("attribute_name", _context),                     _andor0251.getAttribute("attribute_name", _context)),  (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(_context, _andor0249.getAttribute("language", _context),                     _andor0251.getAttribute("language", _context))).getLogical() == 2) {
_andor0250.addMember(_context, _andor0251);
} else {
if (_tempWhere5.getDeclaredType() instanceof EArray_type) {
_andor0251.unset();
_andor0250.addMember(_context, _andor0251);
}
}
k5++;
}
} else {
_andor0250.unset();
}
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_andor0250),                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == 2) {
_andor0248.addMember(_context, _andor0249);
} else {
if (_tempWhere4.getDeclaredType() instanceof EArray_type) {
_andor0249.unset();
_andor0248.addMember(_context, _andor0249);
}
}
k4++;
}
} else {
_andor0248.unset();
}
// Adds the two duplicate counts. Example: 2 multi-language duplicates plus 0 attribute-language
// duplicates gives 2, which is above 0, so the instance is offending.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(_context, (Value.alloc()).addOrUnionOrConcatenate(_context,                     Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_andor0244), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_andor0248)),                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0)).getLogical() == 2) {
_andor0242.addMember(_context, _andor0243);
} else {
if (_andor0241.getDeclaredType() instanceof EArray_type) {
_andor0243.unset();
_andor0242.addMember(_context, _andor0243);
}
}
k1++;
}
} else {
_andor0242.unset();
}
// TRUE only when no action_method has a duplicated attribute_name and language pair in either kind
// of assignment.
return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(_context,                 (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, _andor0242),                     Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))).getLogical();
}

// Logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN; labels of violated rules are collected
public int run(SdaiContext context, A_string ruleLabels)
 throws SdaiException{
    // rWr3 runs first and its code seeds the merged result. A FALSE here records the label but
    // leaves result at 1.
    int result = rWr3(context);

    if(result==1)
    {
        ruleLabels.addUnordered("wr3");//rule Restrict_multi_language_for_action_method.wr3
    }

    int wr2 = rWr2(context);
    if(wr2==1)
    {
        ruleLabels.addUnordered("wr2");//rule Restrict_multi_language_for_action_method.wr2
        result = 1;
    }
    else
    {
        // When neither code is FALSE, the result stays TRUE only if both are TRUE; a FALSE carried
        // over from earlier is never overwritten.
        if(!((result==2) && (wr2==2)))
        {
            if(result!=1)
            {
                result = 3;
            }
        }
    }

    // rWr1 is merged by the same rule, so label order in ruleLabels follows the call order wr3,
    // wr2, wr1.
    int wr1 = rWr1(context);
    if(wr1==1)
    {
        ruleLabels.addUnordered("wr1");//rule Restrict_multi_language_for_action_method.wr1
        result = 1;
    }
    else
    {
        if(!((result==2) && (wr1==2)))
        {
            if(result!=1)
            {
                result = 3;
            }
        }
    }

    // Returns FALSE if any rule was FALSE, TRUE only if all three were TRUE, otherwise UNKNOWN.
    // Example: wr3 = 3 (UNKNOWN) and wr2 = 2 (TRUE) give 3, then wr1 = 1 (FALSE) gives 1, with
    // only "wr1" added.
    return result;

}

}
