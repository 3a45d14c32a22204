/*
 * Implements the runtime entity class for a replicate feature. It stores no attributes beyond the
 * two inherited strings, which setAll and getAll move through slot 0. Its work is in three rules.
 * Each rule runs a function on this instance to get either shape aspects or property definition
 * representations. It filters the result by type name and name string, sometimes with a nested
 * filter, and requires the filtered count to be exactly 1. A source whose actual Java type code is
 * 11 yields an unset aggregate and skips the filtering.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CReplicate_feature extends CFeature_definition implements EReplicate_feature
{
	/**
	 * Resolved once at class load. Value.alloc(definition) uses it to wrap this instance as the
	 * argument of each rule's function.
	 */
	public static final CEntity_definition definition;
	static Class class$0;

	/**
	 * Looks up the class by name once and turns a failed lookup into NoClassDefFoundError before
	 * building the definition.
	 */
	static
	{
		Class c;
		if ((c = class$0) == null)
		{
			try
			{
				c = Class.forName("quarafen.SAutomotive_design.CReplicate_feature");
			}
			catch (ClassNotFoundException classnotfoundexception)
			{
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			class$0 = c;
		}
		definition = initEntityDefinition(c, SAutomotive_design.ss);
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

	protected void setAll(ComplexEntityValue complexentityvalue)
			throws SdaiException
	{
		// A null source clears both inherited strings.
		if (complexentityvalue == null)
		{
			a0 = null;
			a1 = null;
		}
		else
		{
			// Both strings come from slot 0 at positions 0 and 1, which match the positions getAll
			// writes.
			a0 = complexentityvalue.entityValues[0].getString(0);
			a1 = complexentityvalue.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue complexentityvalue)
			throws SdaiException
	{
		complexentityvalue.entityValues[0].setString(0, a0);
		complexentityvalue.entityValues[0].setString(1, a1);
	}

	// Exactly one shape aspect has exactly one "pattern basis" relationship to a feature definition.
	public int rReplicate_featureWr3(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Gets this feature's shape aspects. Each aspect is then checked with its own inner
		// filter.
		Value value = (new FGet_shape_aspects()).run(sdaicontext, Value.alloc(definition).set(sdaicontext, this));
		Value value2;
		if (value.getActualJavaType() != 11)
		{
			value2 = Value.alloc(value).create();
			for (int i = 1; i <= value.getMemberCount(); i++)
			{
				Value value3 = value.getByIndex(i);
				// Gathers the shape aspect relationships whose relating side is the current
				// aspect.
				Value value4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
						value3,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
								"*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
				Value value6;
				if (value4.getActualJavaType() != 11)
				{
					value6 = Value.alloc(value4).create();
					for (int i1 = 1; i1 <= value4.getMemberCount(); i1++)
					{
						Value value7 = value4.getByIndex(i1);
						// A relationship passes only when all three tests combined by AND give
						// code 2. It must be a FEATURE_COMPONENT_RELATIONSHIP, its name must be
						// "pattern basis", and the definition of the shape that owns its related
						// aspect must be a FEATURE_DEFINITION.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
								sdaicontext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
										sdaicontext,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
												sdaicontext,
												Value.alloc().addOrUnionOrConcatenate(
														sdaicontext,
														Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.",
																"AUTOMOTIVE_DESIGN"),
																Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
																		"FEATURE_COMPONENT_RELATIONSHIP")),
																		value7.typeOfV(sdaicontext)),
																		Value.alloc(ExpressTypes.LOGICAL_TYPE)
																		.equal(sdaicontext,
																				value7.getAttribute("name", sdaicontext),
																				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
																						"pattern basis")))
																						,
																						Value.alloc(ExpressTypes.LOGICAL_TYPE)
																						.IN(
																								sdaicontext,
																								Value.alloc().addOrUnionOrConcatenate(
																										sdaicontext,
																										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.",
																												"AUTOMOTIVE_DESIGN"),
																												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
																														"FEATURE_DEFINITION")),
																														value7.getAttribute("related_shape_aspect", sdaicontext)
																														.getAttribute("of_shape", sdaicontext).getAttribute(
																																"definition", sdaicontext).typeOfV(sdaicontext))).getLogical() == 2)
						{
							value6.addMember(sdaicontext, value7);
						}
						else if (value4.getDeclaredType() instanceof EArray_type)
						{
							// For an array-typed source, a rejected member is unset but still
							// added, so the array keeps its positions.
							value7.unset();
							value6.addMember(sdaicontext, value7);
						}
					}
				}
				else
				{
					value6 = Value.alloc(value4).create();
					value6.unset();
				}
				// Keeps the aspect only when exactly one relationship passed. Example: an aspect
				// with two pattern-basis relationships gives a size of 2 and is dropped.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value6),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1)).getLogical() == 2)
				{
					value2.addMember(sdaicontext, value3);
				}
				else if (value.getDeclaredType() instanceof EArray_type)
				{
					value3.unset();
					value2.addMember(sdaicontext, value3);
				}
			}
		}
		else
		{
			value2 = Value.alloc(value).create();
			value2.unset();
		}
		// The rule holds only when exactly one aspect was kept. Zero or several kept aspects fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
				sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaicontext, value2),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical();
	}

	// Exactly one parametrised shape representation holds exactly one "orientation" placement.
	public int rReplicate_featureWr2(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Gets the property definition representations of this feature. Each one is checked
		// against the items of the representation it uses.
		Value value = (new FGet_property_definition_representations()).run(sdaicontext,
				Value.alloc(definition).set(sdaicontext, this));
		Value value1;
		if (value.getActualJavaType() != 11)
		{
			value1 = Value.alloc(value).create();
			for (int i = 1; i <= value.getMemberCount(); i++)
			{
				Value value2 = value.getByIndex(i);
				// Reads the items of the used representation. The inner filter below looks for
				// orientation placements among them.
				Value value3 = value2.getAttribute("used_representation", sdaicontext).getAttribute("items",
						sdaicontext);
				Value value5;
				if (value3.getActualJavaType() != 11)
				{
					value5 = Value.alloc(value3).create();
					for (int i1 = 1; i1 <= value3.getMemberCount(); i1++)
					{
						Value value6 = value3.getByIndex(i1);
						// An item passes when its name is "orientation" and its type names include
						// PLACEMENT.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
								sdaicontext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
										value6.getAttribute("name", sdaicontext),
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "orientation")),
										Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												sdaicontext,
												Value.alloc().addOrUnionOrConcatenate(
														sdaicontext,
														Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.",
																"AUTOMOTIVE_DESIGN"),
																Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
																		"PLACEMENT")),
																		value6.typeOfV(sdaicontext))).getLogical() == 2)
						{
							value5.addMember(sdaicontext, value6);
						}
						else if (value3.getDeclaredType() instanceof EArray_type)
						{
							value6.unset();
							value5.addMember(sdaicontext, value6);
						}
					}
				}
				else
				{
					value5 = Value.alloc(value3).create();
					value5.unset();
				}
				// Keeps the property representation only when its used representation is a
				// SHAPE_REPRESENTATION_WITH_PARAMETERS and exactly one item passed. Example: such
				// a representation with two orientation placements is dropped.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
						sdaicontext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
								sdaicontext,
								Value.alloc().addOrUnionOrConcatenate(
										sdaicontext,
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.",
												"AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
														"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
														value2.getAttribute("used_representation", sdaicontext).typeOfV(sdaicontext)),
														Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(value5),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical() == 2)
				{
					value1.addMember(sdaicontext, value2);
				}
				else if (value.getDeclaredType() instanceof EArray_type)
				{
					value2.unset();
					value1.addMember(sdaicontext, value2);
				}
			}
		}
		else
		{
			value1 = Value.alloc(value).create();
			value1.unset();
		}
		// The rule holds when exactly one property representation was kept.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
				sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaicontext, value1),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical();
	}

	// Exactly one property definition representation uses a shape representation with parameters.
	public int rReplicate_featureWr1(SdaiContext sdaicontext)
			throws SdaiException
	{
		// Gets the same property definition representations as the previous rule. Here only the
		// type of each used representation is checked.
		Value value = (new FGet_property_definition_representations()).run(sdaicontext,
				Value.alloc(definition).set(sdaicontext, this));
		Value value1;
		if (value.getActualJavaType() != 11)
		{
			value1 = Value.alloc(value).create();
			for (int i = 1; i <= value.getMemberCount(); i++)
			{
				Value value2 = value.getByIndex(i);
				// Passes when the used representation's type names include
				// SHAPE_REPRESENTATION_WITH_PARAMETERS, tested with IN and code 2.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
						sdaicontext,
						Value.alloc().addOrUnionOrConcatenate(
								sdaicontext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(sdaicontext,
										"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
										value2.getAttribute("used_representation", sdaicontext).typeOfV(sdaicontext))
										.getLogical() == 2)
				{
					value1.addMember(sdaicontext, value2);
				}
				else if (value.getDeclaredType() instanceof EArray_type)
				{
					value2.unset();
					value1.addMember(sdaicontext, value2);
				}
			}
		}
		else
		{
			value1 = Value.alloc(value).create();
			value1.unset();
		}
		// Requires exactly one match. Example: two representations with parameters give a count of
		// 2, and the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
				sdaicontext,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaicontext,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaicontext, value1),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaicontext, 1))).getLogical();
	}

}
