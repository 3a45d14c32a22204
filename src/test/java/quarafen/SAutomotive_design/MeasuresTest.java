/*
 * Builds units, measures, representations and expressions in a fresh SDAI model and checks the
 * automotive-design classes through their setters, rule methods, derived attributes and usedin
 * lookups. openModel gives each test its own session, model and context; make creates every
 * instance in that model. The helpers dimensions, unit, metre, length and representation build on
 * one another to make units with exponents, measure items in those units, and representations that
 * place items in a context. Rule results are compared with the FALSE and TRUE codes, and exponents
 * are passed in the order the dimensions helper documents.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** The measures, units, values and expressions classes, on models built through their accessors. */
class MeasuresTest
{
	/**
	 * Only these two codes are expected from the rules exercised here.
	 */
	private static final int FALSE = 1, TRUE = 2;
	/** milli's place in si_prefix, metre's in si_unit_name. */
	private static final int MILLI = 11, METRE = 1;

	/**
	 * Both fields are reassigned before every test, so no instance carries over between tests.
	 */
	private SdaiContext context;
	private SdaiModel model;

	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	/**
	 * Every instance comes through here, so rules that look for users, such as the representation
	 * item rule, find them in this one model.
	 */
	private <T extends CEntity> T make(Class<T> entityClass) throws SdaiException
	{
		return model.createEntityInstance(entityClass);
	}

	/** Dimensional exponents of length, mass, time, electric current, temperature, substance, luminous intensity. */
	private CDimensional_exponents dimensions(double... e) throws SdaiException
	{
		// Needs at least seven exponents, each stored by its position: metre passes 1 first, and
		// temperature is the fifth.
		CDimensional_exponents d = make(CDimensional_exponents.class);
		d.setLength_exponent(null, e[0]);
		d.setMass_exponent(null, e[1]);
		d.setTime_exponent(null, e[2]);
		d.setElectric_current_exponent(null, e[3]);
		d.setThermodynamic_temperature_exponent(null, e[4]);
		d.setAmount_of_substance_exponent(null, e[5]);
		d.setLuminous_intensity_exponent(null, e[6]);
		return d;
	}

	/**
	 * Each call makes its own dimensional exponents instance, so two units built here never share
	 * one.
	 */
	private <T extends CNamed_unit> T unit(Class<T> unitClass, double... exponents) throws SdaiException
	{
		T unit = make(unitClass);
		unit.setDimensions(null, dimensions(exponents));
		return unit;
	}

	/**
	 * Length exponent 1 and the rest 0; each call makes a new unit, which
	 * valueRangeOfTwoLimitsInOneUnit relies on to get two distinct metres.
	 */
	private CLength_unit metre() throws SdaiException
	{
		return unit(CLength_unit.class, 1, 0, 0, 0, 0, 0, 0);
	}

	private CLength_measure_with_unit$measure_representation_item length(double value, EEntity unit, String name) throws SdaiException
	{
		// The value goes into the length branch of the measure select;
		// valueRangeOfTwoLimitsInOneUnit gives its items the names lower limit and upper limit.
		CLength_measure_with_unit$measure_representation_item item = make(CLength_measure_with_unit$measure_representation_item.class);
		item.setValue_component(null, value, (ELength_measure) null);
		item.setUnit_component(null, unit);
		item.setName(null, name);
		return item;
	}

	/** A representation of the items in a context: a global unit assigned one, or a plain one. */
	private CRepresentation representation(boolean unitsAssigned, CEntity... items) throws SdaiException
	{
		CRepresentation representation = make(CRepresentation.class);
		// The value item rule holds only in a global unit assigned context, while the
		// representation item rule accepts either kind.
		representation.setContext_of_items(null, unitsAssigned ? make(CGlobal_unit_assigned_context.class) : make(CRepresentation_context.class));
		AEntity members = representation.createItems(null);
		for (CEntity item : items)
		{
			members.addUnordered(item);
		}
		return representation;
	}

	@Test
	void lengthMeasureNeedsALengthUnit() throws Exception
	{
		CLength_measure_with_unit measure = make(CLength_measure_with_unit.class);
		measure.setValue_component(null, 2.5, (ELength_measure) null);
		CLength_unit metre = metre();
		measure.setUnit_component(null, metre);
		// A metre built as a CLength_unit satisfies the length rule.
		assertEquals(TRUE, measure.rLength_measure_with_unitWr1(context));
		assertEquals(2.5, measure.getValue_component(null, (ELength_measure) null));
		assertThrows(SdaiException.class, () -> measure.getValue_component(null, (EArea_measure) null), "another branch of measure_value");
		AEntity users = new AEntity();
		// usedinUnit_component adds each measure referring to metre to users and returns their
		// count, here just this measure.
		assertEquals(1, CLength_measure_with_unit.usedinUnit_component(null, metre, null, users));
		assertSame(measure, users.getByIndexEntity(1));
		measure.setUnit_component(null, unit(CNamed_unit.class, 1, 0, 0, 0, 0, 0, 0));
		assertEquals(FALSE, measure.rLength_measure_with_unitWr1(context), "a named unit of length dimensions is no length_unit");

		// the item form: also a representation item and a measure with valid units
		CLength_measure_with_unit$measure_representation_item item = length(2.5, metre, "width");
		// The combined item is checked by both measure rules and by the representation item rule.
		assertEquals(TRUE, item.rLength_measure_with_unitWr1(context));
		assertEquals(TRUE, item.rMeasure_with_unitWr1(context));
		assertEquals(FALSE, item.rRepresentation_itemWr1(context), "used in no representation");
		// The representation is not kept; creating it in the model is enough for the item to count
		// as used.
		representation(true, item);
		assertEquals(TRUE, item.rRepresentation_itemWr1(context));
		// A conversion based time unit is no length unit, so the length rule fails.
		item.setUnit_component(null, make(CConversion_based_unit$time_unit.class));
		assertEquals(FALSE, item.rLength_measure_with_unitWr1(context));
		item.setUnit_component(null, unit(CNamed_unit.class, 0, 0, 1, 0, 0, 0, 0));
		assertEquals(FALSE, item.rMeasure_with_unitWr1(context), "a length in a unit of time dimensions");
	}

	/** The area, temperature, current and time measures: each rule asks for its unit, and valid_units for its dimensions. */
	@Test
	void measuresOfOtherQuantitiesCheckTheirUnits() throws Exception
	{
		CLength_unit metre = metre();
		CArea_measure_with_unit area = make(CArea_measure_with_unit.class);
		area.setUnit_component(null, metre);
		// A plain metre fails the area, celsius and current rules, each of which asks for a unit
		// of its own kind.
		assertEquals(FALSE, area.rArea_measure_with_unitWr1(context));
		CCelsius_temperature_measure_with_unit celsius = make(CCelsius_temperature_measure_with_unit.class);
		celsius.setUnit_component(null, metre);
		assertEquals(FALSE, celsius.rCelsius_temperature_measure_with_unitWr1(context));
		CElectric_current_measure_with_unit current = make(CElectric_current_measure_with_unit.class);
		current.setUnit_component(null, metre);
		assertEquals(FALSE, current.rElectric_current_measure_with_unitWr1(context));

		CArea_measure_with_unit$measure_representation_item areaItem = make(CArea_measure_with_unit$measure_representation_item.class);
		areaItem.setValue_component(null, 4.0, (EArea_measure) null);
		// Exponents 2,0,0,0,0,0,0 give square metre dimensions, which valid_units accepts, but a
		// plain named unit is no area_unit.
		areaItem.setUnit_component(null, unit(CNamed_unit.class, 2, 0, 0, 0, 0, 0, 0));
		assertEquals(TRUE, areaItem.rMeasure_with_unitWr1(context));
		assertEquals(FALSE, areaItem.rArea_measure_with_unitWr1(context));
		// 150 square millimetres: an area_unit, a derived unit of the milli-metre squared
		CSi_unit millimetre = make(CSi_unit.class);
		millimetre.setPrefix(null, MILLI);
		millimetre.setName(null, METRE);
		// The one element raises the millimetre to the power 2, and the unit holding it is an
		// area_unit.
		CDerived_unit_element squared = make(CDerived_unit_element.class);
		squared.setUnit(null, millimetre);
		squared.setExponent(null, 2.0);
		CArea_unit squareMillimetre = make(CArea_unit.class);
		squareMillimetre.createElements(null).addUnordered(squared);
		// With that unit both the dimension check and the area_unit check hold.
		areaItem.setValue_component(null, 150.0, (EArea_measure) null);
		areaItem.setUnit_component(null, squareMillimetre);
		assertEquals(TRUE, areaItem.rMeasure_with_unitWr1(context));
		assertEquals(TRUE, areaItem.rArea_measure_with_unitWr1(context));
		area.setUnit_component(null, squareMillimetre);
		assertEquals(TRUE, area.rArea_measure_with_unitWr1(context));
		areaItem.setUnit_component(null, metre);
		assertEquals(FALSE, areaItem.rMeasure_with_unitWr1(context), "an area in metres");

		CCelsius_temperature_measure_with_unit$measure_representation_item celsiusItem = make(CCelsius_temperature_measure_with_unit$measure_representation_item.class);
		celsiusItem.setValue_component(null, 20.0, (ECelsius_temperature_measure) null);
		// A temperature exponent in fifth place passes the dimension check, but the celsius rule
		// wants a thermodynamic temperature unit.
		celsiusItem.setUnit_component(null, unit(CNamed_unit.class, 0, 0, 0, 0, 1, 0, 0));
		assertEquals(TRUE, celsiusItem.rMeasure_with_unitWr1(context));
		assertEquals(FALSE, celsiusItem.rCelsius_temperature_measure_with_unitWr1(context));
		celsiusItem.setUnit_component(null, unit(CThermodynamic_temperature_unit.class, 0, 0, 0, 0, 1, 0, 0));
		assertEquals(TRUE, celsiusItem.rMeasure_with_unitWr1(context));
		assertEquals(TRUE, celsiusItem.rCelsius_temperature_measure_with_unitWr1(context));
		// A plain context is enough for the representation item rule, unlike the value item rule
		// in valueItemsOnlyInUnitAssignedContexts.
		representation(false, celsiusItem);
		assertEquals(TRUE, celsiusItem.rRepresentation_itemWr1(context));

		CElectric_current_measure_with_unit$measure_representation_item currentItem = make(CElectric_current_measure_with_unit$measure_representation_item.class);
		currentItem.setValue_component(null, 0.5, (EElectric_current_measure) null);
		// A metre for a current fails both the dimension check and the unit kind check.
		currentItem.setUnit_component(null, metre);
		assertEquals(FALSE, currentItem.rMeasure_with_unitWr1(context));
		assertEquals(FALSE, currentItem.rElectric_current_measure_with_unitWr1(context));
		currentItem.setUnit_component(null, unit(CElectric_current_unit.class, 0, 0, 0, 1, 0, 0, 0));
		assertEquals(TRUE, currentItem.rMeasure_with_unitWr1(context));
		assertEquals(TRUE, currentItem.rElectric_current_measure_with_unitWr1(context));

		CMeasure_representation_item$time_measure_with_unit timeItem = make(CMeasure_representation_item$time_measure_with_unit.class);
		timeItem.setValue_component(null, 60.0, (ETime_measure) null);
		// The minute is 1.0 of a unit with time exponent 1; the conversion based unit takes its
		// dimensions from this factor.
		CMeasure_with_unit second = make(CMeasure_with_unit.class);
		second.setValue_component(null, 1.0, (ETime_measure) null);
		second.setUnit_component(null, unit(CNamed_unit.class, 0, 0, 1, 0, 0, 0, 0));
		CConversion_based_unit$time_unit minute = make(CConversion_based_unit$time_unit.class);
		minute.setConversion_factor(null, second);
		timeItem.setUnit_component(null, minute);
		assertEquals(TRUE, timeItem.rTime_measure_with_unitWr1(context));
		assertEquals(TRUE, timeItem.rMeasure_with_unitWr1(context), "a minute has the dimensions of its factor's unit");
		// A metre fails both rules: the wrong unit kind, and a length exponent where time is
		// needed.
		timeItem.setUnit_component(null, metre);
		assertEquals(FALSE, timeItem.rTime_measure_with_unitWr1(context));
		assertEquals(FALSE, timeItem.rMeasure_with_unitWr1(context));
	}

	@Test
	void conversionBasedUnitHasItsFactorsDimensions() throws Exception
	{
		// All seven exponents are zero: the plane angle rule accepts these, and a length exponent
		// of 1 breaks it below.
		CDimensional_exponents angle = dimensions(0, 0, 0, 0, 0, 0, 0);
		CNamed_unit radian = make(CNamed_unit.class);
		radian.setDimensions(null, angle);
		CMeasure_with_unit factor = make(CMeasure_with_unit.class);
		factor.setValue_component(null, Math.PI / 180, (EPlane_angle_measure) null);
		factor.setUnit_component(null, radian);
		CConversion_based_unit$plane_angle_unit degree = make(CConversion_based_unit$plane_angle_unit.class);
		degree.setName(null, "degree");
		degree.setConversion_factor(null, factor);
		// assertSame shows the degree returns the factor unit's exponents instance itself, not a
		// copy.
		assertSame(angle, degree.getDimensions(null));
		assertEquals(TRUE, degree.rPlane_angle_unitWr1(context));
		AEntity users = new AEntity();
		assertEquals(1, CConversion_based_unit.usedinConversion_factor(null, factor, null, users));
		assertSame(degree, users.getByIndexEntity(1));
		// Changing the radian's dimensions changes the degree's too, since they are read through
		// the factor each time.
		radian.setDimensions(null, dimensions(1, 0, 0, 0, 0, 0, 0));
		assertEquals(FALSE, degree.rPlane_angle_unitWr1(context), "a factor in a unit of length");

		CConversion_based_unit$time_unit hour = make(CConversion_based_unit$time_unit.class);
		// The hour reuses the same factor: with length dimensions the time rule fails, and with
		// time exponent 1 it holds.
		hour.setConversion_factor(null, factor);
		assertEquals(FALSE, hour.rTime_unitWr1(context));
		radian.setDimensions(null, dimensions(0, 0, 1, 0, 0, 0, 0));
		assertEquals(TRUE, hour.rTime_unitWr1(context));

		// an inch: its factor in a metre si_unit, whose dimensions are constructed from its name
		CSi_unit siMetre = make(CSi_unit.class);
		siMetre.setName(null, 1);
		CMeasure_with_unit inchFactor = make(CMeasure_with_unit.class);
		inchFactor.setValue_component(null, 25.4, (ELength_measure) null);
		inchFactor.setUnit_component(null, siMetre);
		CConversion_based_unit inch = make(CConversion_based_unit.class);
		inch.setConversion_factor(null, inchFactor);
		// The length exponent of 1.0 comes from the si_unit's name alone, as it has no dimensions
		// set.
		assertEquals(1.0, inch.getDimensions(null).getLength_exponent(null));

		// a factor in a derived unit: square metres give a length exponent of 2
		CDerived_unit_element squared = make(CDerived_unit_element.class);
		squared.setUnit(null, metre());
		squared.setExponent(null, 2.0);
		CDerived_unit squareMetre = make(CDerived_unit.class);
		squareMetre.createElements(null).addUnordered(squared);
		// No value component is set, since only the factor's unit matters for the dimensions.
		CMeasure_with_unit areaFactor = make(CMeasure_with_unit.class);
		areaFactor.setUnit_component(null, squareMetre);
		CConversion_based_unit acre = make(CConversion_based_unit.class);
		acre.setConversion_factor(null, areaFactor);
		// Read generically as the derived dimensions attribute: the element's exponent 2 applied
		// to metre's length exponent 1 gives 2, while time stays 0.
		Value dimensions = Value.alloc(CConversion_based_unit.definition).set(context, acre).getAttribute(CNamed_unit.attributeDimensions(null), context);
		assertEquals(2.0, dimensions.getAttribute(CDimensional_exponents.attributeLength_exponent(null), context).getDouble());
		assertEquals(0.0, dimensions.getAttribute(CDimensional_exponents.attributeTime_exponent(null), context).getDouble());
	}

	@Test
	void qualifiedLengthHasAtMostOnePrecision() throws Exception
	{
		CLength_measure_with_unit$measure_representation_item$qualified_representation_item item = make(CLength_measure_with_unit$measure_representation_item$qualified_representation_item.class);
		item.setValue_component(null, 12.7, (ELength_measure) null);
		item.setUnit_component(null, metre());
		AValue_qualifier qualifiers = item.createQualifiers(null);
		// A single precision qualifier satisfies the rule; a second one breaks it.
		qualifiers.addUnordered(make(CPrecision_qualifier.class));
		assertEquals(TRUE, item.rQualified_representation_itemWr1(context));
		qualifiers.addUnordered(make(CPrecision_qualifier.class));
		assertEquals(FALSE, item.rQualified_representation_itemWr1(context));
		assertEquals(TRUE, item.rLength_measure_with_unitWr1(context));
		assertEquals(TRUE, item.rMeasure_with_unitWr1(context));
		// The item belongs to no representation, so the representation item rule is FALSE while
		// both measure rules still hold.
		assertEquals(FALSE, item.rRepresentation_itemWr1(context));
	}

	@Test
	void valueItemsOnlyInUnitAssignedContexts() throws Exception
	{
		CValue_representation_item value = make(CValue_representation_item.class);
		value.setValue_component(null, 3.0, (ECount_measure) null);
		assertEquals(TRUE, value.rValue_representation_itemWr1(context), "used nowhere");
		representation(true, value);
		assertEquals(TRUE, value.rValue_representation_itemWr1(context));
		// A second representation, in a plain context, makes the rule fail although the first is
		// still unit assigned: every representation using the item must qualify.
		representation(false, value);
		assertEquals(FALSE, value.rValue_representation_itemWr1(context));
		assertEquals(6, value.testValue_component(null), "the select number of count_measure");
	}

	@Test
	void valueRangeOfTwoLimitsInOneUnit() throws Exception
	{
		CLength_unit metre = metre();
		CValue_range range = make(CValue_range.class);
		// The set selector makes the set branch, and getItem_element returns that same aggregate.
		ARepresentation_item limits = range.createItem_element(null, (ESet_representation_item) null);
		limits.addUnordered(length(1.0, metre, "lower limit"));
		limits.addUnordered(length(2.0, metre, "upper limit"));
		assertEquals(TRUE, range.rValue_rangeWr1(context));
		assertEquals(TRUE, range.rValue_rangeWr2(context));
		assertEquals(TRUE, range.rValue_rangeWr3(context));
		assertSame(limits, range.getItem_element(null, (ESet_representation_item) null));

		// A third item breaks Wr1, and a second upper limit breaks Wr2.
		limits.addUnordered(length(3.0, metre, "upper limit"));
		assertEquals(FALSE, range.rValue_rangeWr1(context), "three items");
		assertEquals(FALSE, range.rValue_rangeWr2(context), "two upper limits");

		// Creating the set branch again replaces the earlier set, so Wr1 counts two items; the two
		// separate metres fail the one-unit rule Wr3.
		ARepresentation_item apart = range.createItem_element(null, (ESet_representation_item) null);
		apart.addUnordered(length(1.0, metre, "lower limit"));
		apart.addUnordered(length(2.0, metre(), "upper limit"));
		assertEquals(TRUE, range.rValue_rangeWr1(context));
		assertEquals(FALSE, range.rValue_rangeWr3(context), "limits in two units");

		// a list of two limits is no set_representation_item
		ARepresentation_item list = range.createItem_element(null, (EList_representation_item) null);
		list.addUnordered(length(1.0, metre, "lower limit"));
		list.addUnordered(length(2.0, metre, "upper limit"));
		assertEquals(FALSE, range.rValue_rangeWr1(context));
		// Wr3 still holds, since both list items share one metre.
		assertEquals(TRUE, range.rValue_rangeWr3(context));
		// 2 is the number of the list branch in this select.
		assertEquals(2, range.testItem_element(null));
	}

	@Test
	void expressionsIntegerAndSqlMappable() throws Exception
	{
		CValue_function value = make(CValue_function.class);
		// A value_function by itself is neither integer nor SQL mappable.
		assertEquals(FALSE, value.getIs_int(null, context).getLogical());
		assertEquals(FALSE, value.getSql_mappable(null, context).getLogical());
		CMult_expression product = make(CMult_expression.class);
		CMult_expression inner = make(CMult_expression.class);
		// inner has an empty operand list and counts as integer, so a product of it is integer and
		// SQL mappable.
		inner.createOperands(null);
		product.createOperands(null).addUnordered(inner);
		assertEquals(TRUE, product.getIs_int(null, context).getLogical(), "a product of integer products");
		assertEquals(TRUE, product.getSql_mappable(null, context).getLogical());
		// One non-integer operand makes both derived values FALSE.
		product.getOperands(null).addUnordered(value);
		assertEquals(FALSE, product.getIs_int(null, context).getLogical());
		assertEquals(FALSE, product.getSql_mappable(null, context).getLogical());
		AEntity users = new AEntity();
		assertEquals(1, CMult_expression.usedinOperands(null, value, null, users));
		assertSame(product, users.getByIndexEntity(1));
		// usedinOperand finds the value_function through its single operand.
		value.setOperand(null, inner);
		assertEquals(1, CValue_function.usedinOperand(null, inner, null, new AEntity()));
	}

	/** getAll writes each attribute into its own slot, and setAll reads them back. */
	@Test
	void allAttributesRoundTrip() throws Exception
	{
		CLength_unit metre = metre();
		CLength_measure_with_unit$measure_representation_item$qualified_representation_item item = make(CLength_measure_with_unit$measure_representation_item$qualified_representation_item.class);
		item.setValue_component(null, 12.7, (ELength_measure) null);
		item.setUnit_component(null, metre);
		CPrecision_qualifier precision = make(CPrecision_qualifier.class);
		item.createQualifiers(null).addUnordered(precision);
		item.setName(null, "bore");
		// Allocated from the runtime type, so attributes declared on any of the supertypes can be
		// read through their declaring class.
		Value seen = Value.alloc(item.getInstanceType()).set(context, item);
		assertEquals(12.7, seen.getAttribute(CLength_measure_with_unit$measure_representation_item$qualified_representation_item.attributeValue_component(null), context).getDouble());
		assertSame(metre, seen.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context).getInstance());
		assertSame(precision, seen.getAttribute(CQualified_representation_item.attributeQualifiers(null), context).getByIndex(1).getInstance());
		assertEquals("bore", seen.getAttribute(CRepresentation_item.attributeName(null), context).getString());

		// getAll fills the complex value for every attribute of the combined type; setAll restores
		// them on a fresh instance.
		ComplexEntityValue all = new ComplexEntityValue(CLength_measure_with_unit$measure_representation_item$qualified_representation_item.definition);
		item.getAll(all);
		CLength_measure_with_unit$measure_representation_item$qualified_representation_item copy = make(CLength_measure_with_unit$measure_representation_item$qualified_representation_item.class);
		copy.setAll(all);
		assertEquals(12.7, copy.getValue_component(null, (ELength_measure) null));
		assertSame(metre, copy.getUnit_component(null));
		assertSame(precision, copy.getQualifiers(null).getByIndexEntity(1));
		assertEquals("bore", copy.getName(null));

		CDescriptive_representation_item description = make(CDescriptive_representation_item.class);
		description.setName(null, "finish");
		description.setDescription(null, "polished");
		all = new ComplexEntityValue(CDescriptive_representation_item.definition);
		// The same round trip on a plain descriptive item keeps both string attributes.
		description.getAll(all);
		CDescriptive_representation_item descriptionCopy = make(CDescriptive_representation_item.class);
		descriptionCopy.setAll(all);
		assertEquals("finish", descriptionCopy.getName(null));
		assertEquals("polished", descriptionCopy.getDescription(null));

		CMultiple_arity_boolean_expression conjunction = make(CMultiple_arity_boolean_expression.class);
		conjunction.createOperands(null).addUnordered(make(CVariable.class));
		all = new ComplexEntityValue(CMultiple_arity_boolean_expression.definition);
		conjunction.getAll(all);
		CMultiple_arity_boolean_expression conjunctionCopy = make(CMultiple_arity_boolean_expression.class);
		conjunctionCopy.setAll(all);
		// Operands are copied by reference, so the copy holds the very same variable instance.
		assertSame(conjunction.getOperands(null).getByIndexEntity(1), conjunctionCopy.getOperands(null).getByIndexEntity(1));
	}

	@Test
	void referencesSwapped() throws Exception
	{
		CLength_unit metre = metre(), otherMetre = metre();
		CPrecision_qualifier precision = make(CPrecision_qualifier.class), otherPrecision = make(CPrecision_qualifier.class);
		CLength_measure_with_unit$measure_representation_item$qualified_representation_item item = make(CLength_measure_with_unit$measure_representation_item$qualified_representation_item.class);
		item.setUnit_component(null, metre);
		item.createQualifiers(null).addUnordered(precision);
		// changeReferences also reaches into aggregates: the qualifier inside the set is replaced
		// as well as the unit.
		item.changeReferences(metre, otherMetre);
		item.changeReferences(precision, otherPrecision);
		assertSame(otherMetre, item.getUnit_component(null));
		assertSame(otherPrecision, item.getQualifiers(null).getByIndexEntity(1));

		CMeasure_with_unit factor = make(CMeasure_with_unit.class), otherFactor = make(CMeasure_with_unit.class);
		CConversion_based_unit$time_unit minute = make(CConversion_based_unit$time_unit.class);
		minute.setConversion_factor(null, factor);
		// The conversion factor of a conversion based unit is swapped the same way.
		minute.changeReferences(factor, otherFactor);
		assertSame(otherFactor, minute.getConversion_factor(null));
	}
}
