/*
 * Runs several dependent_instantiable global rules against a model that @BeforeEach opens anew for
 * each test. In these tests a rule returns 2 while each instance of its entity is referred to by
 * another instance, and 1 once one is not. A failing run adds the failing clause name to the
 * shared reasons list. The last test checks the name and number mapping of EYpr_enumeration.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.A_string;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/** The dependent_instantiable global rules on models built through the entity classes. */
class DependentInstantiableTest
{
	private SdaiContext context;
	private SdaiModel model;
	/**
	 * Collects reason strings across every rule run within one test and is never cleared, so later
	 * member counts include earlier failures; JUnit creates a new test instance per method, so
	 * tests do not share it.
	 */
	private final A_string reasons = new A_string();

	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	@Test
	void dateHoldsOnlyWhileReferenced() throws Exception
	{
		RDependent_instantiable_date rule = new RDependent_instantiable_date();
		// A model with no date instance at all holds the rule.
		assertEquals(2, rule.run(context, reasons), "no date at all");
		CDate date = model.createEntityInstance(CDate.class);
		assertEquals(1, rule.run(context, reasons));
		assertEquals(1, reasons.getMemberCount());
		// Members are numbered from 1.
		assertEquals("wr1", reasons.getByIndex(1));
		// A reference from date_component of a date_and_time is enough to turn the rule from 1 to
		// 2.
		model.createEntityInstance(CDate_and_time.class).setDate_component(null, date);
		assertEquals(2, rule.run(context, reasons));
		assertEquals(1, reasons.getMemberCount(), "a TRUE result adds no reason");
	}

	@Test
	void roleFoundByClassName() throws Exception
	{
		CIdentification_role role = model.createEntityInstance(CIdentification_role.class);
		role.setName(null, "owner");
		assertEquals(1, new RDependent_instantiable_identification_role().run(context, reasons));
	}

	@Test
	void unitReferredToThroughSelect() throws Exception
	{
		RDependent_instantiable_named_unit rule = new RDependent_instantiable_named_unit();
		CNamed_unit unit = model.createEntityInstance(CNamed_unit.class);
		assertEquals(1, rule.run(context, reasons));
		// unit_component refers to the named_unit through a select, and that reference counts as
		// well.
		model.createEntityInstance(CMeasure_with_unit.class).setUnit_component(null, unit);
		assertEquals(2, rule.run(context, reasons));
		assertEquals(1, new RDependent_instantiable_measure_with_unit().run(context, reasons), "the measure_with_unit itself is referred to by nothing");
	}

	@Test
	void referenceInAggregateCounts() throws Exception
	{
		CFill_area_style_colour colour = model.createEntityInstance(CFill_area_style_colour.class);
		assertEquals(1, new RDependent_instantiable_fill_area_style_colour().run(context, reasons));
		// Membership in the fill_styles aggregate of a fill_area_style counts as a reference, so
		// the colour's rule turns from 1 to 2.
		model.createEntityInstance(CFill_area_style.class).createFill_styles(null).addUnordered(colour);
		assertEquals(2, new RDependent_instantiable_fill_area_style_colour().run(context, reasons));
	}

	@Test
	void ypr_enumeration()
	{
		// toInt takes the lower-case name, while toString returns the upper-case constant name, or
		// "unset" for the value 4 tested here.
		assertEquals(2, EYpr_enumeration.toInt("pitch"));
		assertEquals("unset", EYpr_enumeration.toString(4));
		assertEquals("ROLL", EYpr_enumeration.toString(EYpr_enumeration.ROLL));
	}
}
