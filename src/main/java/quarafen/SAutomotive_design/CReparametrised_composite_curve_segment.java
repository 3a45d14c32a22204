/*
 * Implements the runtime entity class for a reparametrised segment of a composite curve. It adds a
 * real-valued parameter length to the inherited segment attributes, and its rule requires that
 * length to be above zero. The entity definition and the length descriptor are resolved once, at
 * class load. setAll and getAll move values between the fields and a ComplexEntityValue: slot 0
 * holds the three inherited values and slot 2 holds the length. FUsing_items derives the segment's
 * users each time they are requested.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CReparametrised_composite_curve_segment extends CComposite_curve_segment
		implements EReparametrised_composite_curve_segment
{
	public static final CEntity_definition definition;
	/**
	 * Descriptor at position 3 of the definition. The rule reads the length through it via get.
	 */
	protected static final CExplicit_attribute paramLengthAttribute;

	/**
	 * setAll with a null source stores Double.NaN here.
	 */
	protected double paramLength;
	static Class class$0;

	/**
	 * Runs once per class load. The definition is built first because the attribute lookup needs
	 * it.
	 */
	static
	{
		Class c;
		if ((c = class$0) == null)
		{
			try
			{
				c = Class.forName("quarafen.SAutomotive_design.CReparametrised_composite_curve_segment");
			}
			catch (ClassNotFoundException classnotfoundexception)
			{
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$0 = c;
		}
		definition = initEntityDefinition(c, SAutomotive_design.ss);
		paramLengthAttribute = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity inverseentity, InverseEntity inverseentity1)
			throws SdaiException
	{
		super.changeReferences(inverseentity, inverseentity1);
	}

	public boolean testUsers(EFounded_item efounded_item)
			throws SdaiException
	{
		// No test is done; every call ends in an SdaiException with code 500.
		throw new SdaiException(500);
	}

	public AFounded_item_select getUsers(EFounded_item efounded_item)
			throws SdaiException
	{
		// Gets the context from this instance's session and recomputes the users. It then views
		// the resulting value as an aggregate tied to this instance.
		return (AFounded_item_select) getUsers(null, findEntityInstanceSdaiModel().getRepository().getSession()
				.getSdaiContext()).getInstanceAggregate(this);
	}

	public Value getUsers(EFounded_item efounded_item, SdaiContext sdaicontext)
			throws SdaiException
	{
		// Starts FUsing_items from this instance and a newly created empty set of founded-item
		// selects.
		return (new FUsing_items()).run(
				sdaicontext,
				Value.alloc(definition).set(sdaicontext, this),
				Value.alloc(SAutomotive_design._st_set_0_founded_item_select).create());
	}

	public static EAttribute attributeUsers(EFounded_item efounded_item)
			throws SdaiException
	{
		return usersAttribute;
	}

	public static int usedinParent_curve(EComposite_curve_segment ecomposite_curve_segment, ECurve ecurve,
			ASdaiModel asdaimodel, AEntity aentity)
					throws SdaiException
	{
		// Casts the curve to CEntity and delegates to its makeUsedin with this definition and a2$.
		// A curve that is not a CEntity fails with ClassCastException.
		return ((CEntity) ecurve).makeUsedin(definition, a2$, asdaimodel, aentity);
	}

	public boolean testParam_length(
			EReparametrised_composite_curve_segment ereparametrised_composite_curve_segment)
					throws SdaiException
	{
		return test_double(paramLength);
	}

	public double getParam_length(
			EReparametrised_composite_curve_segment ereparametrised_composite_curve_segment)
					throws SdaiException
	{
		return get_double(paramLength);
	}

	public void setParam_length(
			EReparametrised_composite_curve_segment ereparametrised_composite_curve_segment, double d)
					throws SdaiException
	{
		paramLength = set_double(d);
	}

	public void unsetParam_length(
			EReparametrised_composite_curve_segment ereparametrised_composite_curve_segment)
					throws SdaiException
	{
		paramLength = unset_double();
	}

	public static EAttribute attributeParam_length(
			EReparametrised_composite_curve_segment ereparametrised_composite_curve_segment)
					throws SdaiException
	{
		return paramLengthAttribute;
	}

	protected void setAll(ComplexEntityValue complexentityvalue)
			throws SdaiException
	{
		// A null source sets the two scalar inherited fields to 0, clears the instance reference
		// through unset_instance, and sets the length to NaN.
		if (complexentityvalue == null)
		{
			a0 = 0;
			a1 = 0;
			a2 = unset_instance(a2);
			paramLength = Double.NaN;
		}
		else
		{
			// Reads the inherited values by position from slot 0 and the length from slot 2,
			// position 0. Slot 1 is not read, and getAll writes the same positions.
			a0 = complexentityvalue.entityValues[0].getEnumeration(0, a0$);
			a1 = complexentityvalue.entityValues[0].getBoolean(1);
			a2 = complexentityvalue.entityValues[0].getInstance(2, this, a2$);
			paramLength = complexentityvalue.entityValues[2].getDouble(0);
		}
	}

	protected void getAll(ComplexEntityValue complexentityvalue)
			throws SdaiException
	{
		complexentityvalue.entityValues[0].setEnumeration(0, a0, a0$);
		complexentityvalue.entityValues[0].setBoolean(1, a1);
		complexentityvalue.entityValues[0].setInstance(2, a2);
		complexentityvalue.entityValues[2].setDouble(0, paramLength);
	}

	// The parameter length must be positive.
	public int rReparametrised_composite_curve_segmentWr1(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Wraps the stored length as a parameter value and compares it with 0.0 using greater.
		// Example: 0.5 passes, while 0.0 fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
				sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaicontext,
						Value.alloc(SAutomotive_design._st_parameter_value).set(sdaicontext, get(paramLengthAttribute)),
						Value.alloc(ExpressTypes.REAL_TYPE).set(sdaicontext, 0.0D))).getLogical();
	}

}
