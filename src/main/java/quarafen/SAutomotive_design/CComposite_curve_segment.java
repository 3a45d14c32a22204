/*
 * Stores three attributes: a transition enumeration in a0, a same-sense boolean in a1 and a
 * parent-curve reference in a2. Each has test, get, set and unset accessors built on the matching
 * base-class helpers. changeReferences redirects a2 when its target is replaced, and setAll and
 * getAll move all three through slots 0 to 2 of entity value 0.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The composite_curve_segment entity.
 */
public class CComposite_curve_segment extends CFounded_item implements EComposite_curve_segment
{
	public static final CEntity_definition definition = initEntityDefinition(CComposite_curve_segment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	/**
	 * The enumeration and the boolean are both stored as ints, so setAll writes 0 to them when
	 * given no value.
	 */
	protected int a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected int a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Inherited references are redirected first, then a2 by identity. a0 and a1 hold no
		// references.
		super.changeReferences(oldReference, newReference);
		if (a2 == oldReference)
		{
			a2 = newReference;
		}
	}

	public boolean testTransition(EComposite_curve_segment type) throws SdaiException
	{
		return test_enumeration(a0);
	}

	public int getTransition(EComposite_curve_segment type) throws SdaiException
	{
		return get_enumeration(a0);
	}

	public void setTransition(EComposite_curve_segment type, int value) throws SdaiException
	{
		// Unlike the boolean setter, set_enumeration also receives a0$, the attribute being set.
		a0 = set_enumeration(value, a0$);
	}

	public void unsetTransition(EComposite_curve_segment type) throws SdaiException
	{
		a0 = unset_enumeration();
	}

	public static EAttribute attributeTransition(EComposite_curve_segment type) throws SdaiException
	{
		return a0$;
	}

	public boolean testSame_sense(EComposite_curve_segment type) throws SdaiException
	{
		return test_boolean(a1);
	}

	public boolean getSame_sense(EComposite_curve_segment type) throws SdaiException
	{
		return get_boolean(a1);
	}

	public void setSame_sense(EComposite_curve_segment type, boolean value) throws SdaiException
	{
		a1 = set_boolean(value);
	}

	public void unsetSame_sense(EComposite_curve_segment type) throws SdaiException
	{
		a1 = unset_boolean();
	}

	public static EAttribute attributeSame_sense(EComposite_curve_segment type) throws SdaiException
	{
		return a1$;
	}

	public boolean testParent_curve(EComposite_curve_segment type) throws SdaiException
	{
		return test_instance(a2);
	}

	public ECurve getParent_curve(EComposite_curve_segment type) throws SdaiException
	{
		return (ECurve)get_instance(a2);
	}

	public void setParent_curve(EComposite_curve_segment type, ECurve value) throws SdaiException
	{
		// set_instance gets the old reference as well as the new one, and its result becomes the
		// stored field.
		a2 = set_instance(a2, value);
	}

	public void unsetParent_curve(EComposite_curve_segment type) throws SdaiException
	{
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeParent_curve(EComposite_curve_segment type) throws SdaiException
	{
		return a2$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value zeroes both ints directly but passes a2 through unset_instance.
			a0 = 0;
			a1 = 0;
			a2 = unset_instance(a2);
		}
		else
		{
			// getEnumeration and setEnumeration both take a0$. The boolean slot takes no
			// attribute, and the reference slot takes this object and a2$.
			a0 = value.entityValues[0].getEnumeration(0, a0$);
			a1 = value.entityValues[0].getBoolean(1);
			a2 = value.entityValues[0].getInstance(2, this, a2$);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setEnumeration(0, a0, a0$);
		value.entityValues[0].setBoolean(1, a1);
		value.entityValues[0].setInstance(2, a2);
	}
}
