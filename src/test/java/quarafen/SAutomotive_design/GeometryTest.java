/*
 * Tests for a generated schema binding: topology where rules and the derived reversal of oriented
 * faces, edges, paths and shells, swept solids with their axis lines, composite curve segments,
 * approximation tolerance sets, and reading back, clearing and replacing attribute slots. Each
 * test gets a fresh model from openModel and builds instances through small helpers such as make,
 * direction, point, bound and face. It then checks where-rule results, typed getters, or
 * attributes read by name through Value and attribute. Across these checks a where rule that holds
 * returns 2 and a violated one returns 1, and logical attributes read TRUE as 2 and FALSE as 1,
 * the mapping assertSlots encodes.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.A_double;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** Topology (faces, oriented items and their reversal), swept solids and curves, approximation tolerances. */
class GeometryTest
{
	/**
	 * Session context used by every name-based read, derived attribute and where rule; replaced
	 * before each test.
	 */
	private SdaiContext context;
	/**
	 * Model that make creates instances in; a new one per test, so instances never leak between
	 * tests.
	 */
	private SdaiModel model;

	@BeforeEach
	void openModel() throws Exception
	{
		// A new session, repository and model for every test, so usedin counts and the like see
		// only that test's instances.
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	/**
	 * Creates an instance of the given binding class in the current model; every other helper
	 * builds through this.
	 */
	private <T extends CEntity> T make(Class<T> entityClass) throws Exception
	{
		return model.createEntityInstance(entityClass);
	}

	private CDirection direction(double... ratios) throws Exception
	{
		CDirection direction = make(CDirection.class);
		// Creates the direction_ratios aggregate, then appends the ratios in argument order, so
		// direction(0, 4, 3) yields the list [0, 4, 3].
		A_double all = direction.createDirection_ratios(null);
		for (double r : ratios)
		{
			all.members.add(r);
		}
		return direction;
	}

	private CCartesian_point point(double x, double y, double z) throws Exception
	{
		CCartesian_point point = make(CCartesian_point.class);
		// Always three coordinates, so every point built here is 3D.
		point.createCoordinates(null).members.addAll(List.of(x, y, z));
		return point;
	}

	private CVertex_loop vertexLoop() throws Exception
	{
		CVertex_loop loop = make(CVertex_loop.class);
		// Each call gives a new loop on a new vertex_point, so two loops are never the same
		// instance; memberWith relies on that to tell bounds apart.
		loop.setLoop_vertex(null, make(CVertex_point.class));
		return loop;
	}

	private CFace_bound bound(ELoop loop, boolean orientation, boolean outer) throws Exception
	{
		// outer picks the face_outer_bound subtype; the other arguments are set the same way for
		// both kinds.
		CFace_bound bound = outer ? make(CFace_outer_bound.class) : make(CFace_bound.class);
		bound.setBound(null, loop);
		bound.setOrientation(null, orientation);
		return bound;
	}

	private CFace face(CFace_bound... bounds) throws Exception
	{
		CFace face = make(CFace.class);
		// The bounds aggregate is unordered, which is why tests find a member with memberWith
		// instead of by position.
		AFace_bound all = face.createBounds(null);
		for (CFace_bound b : bounds)
		{
			all.addUnordered(b);
		}
		return face;
	}

	/**
	 * Wraps an instance so attributes, explicit or derived, can be read by name through attribute.
	 */
	private Value value(EEntity instance)
	{
		return Value.alloc().set(context, instance);
	}

	/**
	 * Reads by attribute name; tests use this to reach derived values, such as an oriented face's
	 * bounds, as well as explicit ones.
	 */
	private Value attribute(Value entity, String name) throws Exception
	{
		return entity.getAttribute(name, context);
	}

	/** The member of the aggregate whose attribute refers to the instance. */
	private Value memberWith(Value aggregate, String name, EEntity instance) throws Exception
	{
		// Aggregate members are indexed from 1 to getMemberCount inclusive.
		for (int i = 1; i <= aggregate.getMemberCount(); i++)
		{
			// Matches by instance identity, not equality.
			if (attribute(aggregate.getByIndex(i), name).getInstance() == instance)
			{
				return aggregate.getByIndex(i);
			}
		}
		// Failing with an AssertionError makes a missing member fail the test instead of handing
		// back null.
		throw new AssertionError("no member with that " + name);
	}

	/** Whether TYPEOF of the value holds the entity or type name. */
	private boolean typeOf(Value v, String type) throws Exception
	{
		// The type name is prefixed with "*." and tagged with the schema name, then tested with IN
		// against TYPEOF of the value. Only a logical result of 2 (TRUE) counts, so any other
		// result reads as false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*." + type, "AUTOMOTIVE_DESIGN"),
				v.typeOfV(context)).getLogical() == 2;
	}

	@Test
	void faceLoopsAndOuterBounds() throws Exception
	{
		// One outer and one inner bound on vertex loops satisfy both face rules, each returning 2.
		CFace face = face(bound(vertexLoop(), true, true), bound(vertexLoop(), false, false));
		assertEquals(2, face.rFaceWr1(context));
		assertEquals(2, face.rFaceWr2(context));
		// Adding a third bound, an outer one on a poly_loop, breaks both rules at once, as the two
		// messages below explain.
		face.getBounds(null).addUnordered(bound(make(CPoly_loop.class), true, true));
		assertEquals(1, face.rFaceWr1(context), "a poly_loop beside vertex loops");
		assertEquals(1, face.rFaceWr2(context), "two face_outer_bounds");
	}

	@Test
	void orientedFaceReversesItsElementsBounds() throws Exception
	{
		// Distinct loops let memberWith pick the outer and the inner bound out of the derived set.
		CVertex_loop outerLoop = vertexLoop(), innerLoop = vertexLoop();
		CFace_bound outer = bound(outerLoop, true, true), inner = bound(innerLoop, false, false);
		CFace face = face(outer, inner);
		COriented_face oriented = make(COriented_face.class);
		oriented.setFace_element(null, face);
		oriented.setOrientation(null, true);
		// With orientation TRUE the derived bounds are the face element's own bound instances,
		// checked by identity.
		Value same = oriented.getBounds(null, context);
		assertEquals(2, same.getMemberCount());
		assertSame(outer, memberWith(same, "bound", outerLoop).getInstance(), "orientation TRUE: the element's own bounds");

		// With orientation FALSE each bound comes back with its orientation flipped: the outer one
		// set TRUE reads 1 (FALSE), the inner one set FALSE reads 2 (TRUE).
		oriented.setOrientation(null, false);
		Value reversed = oriented.getBounds(null, context);
		assertEquals(2, reversed.getMemberCount());
		Value reversedOuter = memberWith(reversed, "bound", outerLoop), reversedInner = memberWith(reversed, "bound", innerLoop);
		assertEquals(1, attribute(reversedOuter, "orientation").getLogical());
		// The reversed bound keeps its subtype, so an outer bound is still a face_outer_bound
		// after reversal.
		assertTrue(typeOf(reversedOuter, "FACE_OUTER_BOUND"), "an outer bound stays outer");
		assertEquals(2, attribute(reversedInner, "orientation").getLogical());
		assertTrue(!typeOf(reversedInner, "FACE_OUTER_BOUND"));
		// Reading bounds by name through Value gives the derived set of two, not an unset or
		// explicit slot.
		assertEquals(2, attribute(value(oriented), "bounds").getMemberCount(), "bounds read by name is the derived one");

		// WR1 holds for an oriented face over a plain face; wrapping an oriented face in another
		// one violates it.
		assertEquals(2, oriented.rOriented_faceWr1(context));
		COriented_face twice = make(COriented_face.class);
		twice.setFace_element(null, oriented);
		twice.setOrientation(null, false);
		assertEquals(1, twice.rOriented_faceWr1(context), "an oriented_face of an oriented_face");
		// Derived bounds are still computed although WR1 fails. Two reversals flip the inner bound
		// from FALSE to TRUE and back, so it reads 1.
		Value back = twice.getBounds(null, context);
		assertEquals(1, attribute(memberWith(back, "bound", innerLoop), "orientation").getLogical(), "reversed twice: FALSE as in the face");
	}

	@Test
	void orientedEdgeSwapsItsVertices() throws Exception
	{
		// The edge runs from a to b; the oriented edge's start and end are derived from it.
		CVertex_point a = make(CVertex_point.class), b = make(CVertex_point.class);
		CEdge_curve edge = make(CEdge_curve.class);
		edge.setEdge_start(null, a);
		edge.setEdge_end(null, b);
		COriented_edge oriented = make(COriented_edge.class);
		oriented.setEdge_element(null, edge);
		// Orientation FALSE swaps the ends, so the oriented edge goes from b to a.
		oriented.setOrientation(null, false);
		assertSame(b, oriented.getEdge_start(null));
		assertSame(a, oriented.getEdge_end(null));
		// Reading edge_start by name yields the derived b, not the underlying edge's a.
		assertSame(b, attribute(value(oriented), "edge_start").getInstance(), "edge_start read by name is the derived one");
		oriented.setOrientation(null, true);
		assertSame(a, oriented.getEdge_start(null));
		assertSame(b, oriented.getEdge_end(null));

		assertEquals(2, oriented.rOriented_edgeWr1(context));
		COriented_edge twice = make(COriented_edge.class);
		twice.setEdge_element(null, oriented);
		// Wrapping an oriented edge in another oriented edge violates WR1 and returns 1, whereas
		// the plain edge above gave 2.
		assertEquals(1, twice.rOriented_edgeWr1(context), "an oriented_edge of an oriented_edge");
	}

	@Test
	void orientedPathReversesItsEdgeList() throws Exception
	{
		CVertex_point a = make(CVertex_point.class), b = make(CVertex_point.class), c = make(CVertex_point.class);
		// Two edges chained a to b and b to c, each wrapped in a forward oriented edge, form the
		// loop's edge list in that order.
		CEdge_loop loop = make(CEdge_loop.class);
		CEdge_curve first = make(CEdge_curve.class), second = make(CEdge_curve.class);
		first.setEdge_start(null, a);
		first.setEdge_end(null, b);
		second.setEdge_start(null, b);
		second.setEdge_end(null, c);
		AOriented_edge list = loop.createEdge_list(null);
		for (CEdge_curve e : List.of(first, second))
		{
			COriented_edge oriented = make(COriented_edge.class);
			oriented.setEdge_element(null, e);
			oriented.setOrientation(null, true);
			list.addUnordered(oriented);
		}
		COriented_path path = make(COriented_path.class);
		path.setPath_element(null, loop);
		// With orientation FALSE the derived edge list is rebuilt in reverse order, with every
		// edge reversed.
		path.setOrientation(null, false);
		Value edges = path.getEdge_list(null, context);
		assertEquals(2, edges.getMemberCount());
		// [second reversed, first reversed]: from c back to a
		assertSame(second, attribute(edges.getByIndex(1), "edge_element").getInstance());
		// The reversed member is an oriented edge with orientation FALSE (1) over second, so its
		// derived ends are swapped.
		assertEquals(1, attribute(edges.getByIndex(1), "orientation").getLogical());
		assertSame(c, attribute(edges.getByIndex(1), "edge_start").getInstance());
		assertSame(b, attribute(edges.getByIndex(1), "edge_end").getInstance());
		assertSame(first, attribute(edges.getByIndex(2), "edge_element").getInstance());
		// The last reversed edge ends at a, the start of the unreversed loop.
		assertSame(a, attribute(edges.getByIndex(2), "edge_end").getInstance());
	}

	@Test
	void orientedShellsReverseTheirFaces() throws Exception
	{
		CVertex_loop loop = vertexLoop();
		CFace face = face(bound(loop, true, true));
		CClosed_shell closed = make(CClosed_shell.class);
		closed.createCfs_faces(null).addUnordered(face);
		COriented_closed_shell oriented = make(COriented_closed_shell.class);
		oriented.setClosed_shell_element(null, closed);
		oriented.setOrientation(null, false);
		// Reversing the shell replaces each face with a derived oriented face instead of returning
		// the face itself.
		Value faces = oriented.getCfs_faces(null, context);
		assertEquals(1, faces.getMemberCount());
		Value reversed = faces.getByIndex(1);
		assertTrue(typeOf(reversed, "ORIENTED_FACE"));
		assertSame(face, attribute(reversed, "face_element").getInstance());
		// The new oriented face has orientation FALSE (1) and wraps the original face.
		assertEquals(1, attribute(reversed, "orientation").getLogical());
		// Reading bounds through that oriented face reverses them again: the bound set TRUE reads
		// 1.
		assertEquals(1, attribute(attribute(reversed, "bounds").getByIndex(1), "orientation").getLogical(), "the reversed face's bound is reversed too");
		oriented.setOrientation(null, true);
		// With orientation TRUE the shell's faces come back as the original face instances.
		assertSame(face, oriented.getCfs_faces(null, context).getByIndex(1).getInstance());

		// WR1 holds for a shell over a plain closed shell and fails when the element is itself an
		// oriented closed shell.
		assertEquals(2, oriented.rOriented_closed_shellWr1(context));
		COriented_closed_shell twice = make(COriented_closed_shell.class);
		twice.setClosed_shell_element(null, oriented);
		assertEquals(1, twice.rOriented_closed_shellWr1(context), "an oriented_closed_shell of an oriented_closed_shell");
		// orientation is TRUE here, so reversing gives a shell over the same closed shell with
		// orientation FALSE (1), not an oriented shell wrapping an oriented shell.
		Value shell = new FTopology_reversed().run(context, value(oriented));
		assertSame(closed, attribute(shell, "closed_shell_element").getInstance(), "closed_shell_reversed keeps the element");
		assertEquals(1, attribute(shell, "orientation").getLogical());

		COpen_shell open = make(COpen_shell.class);
		open.createCfs_faces(null).addUnordered(face);
		COriented_open_shell orientedOpen = make(COriented_open_shell.class);
		orientedOpen.setOpen_shell_element(null, open);
		orientedOpen.setOrientation(null, false);
		// Read by name, an oriented open shell set FALSE also yields reversed faces that wrap the
		// original face.
		assertSame(face, attribute(attribute(value(orientedOpen), "cfs_faces").getByIndex(1), "face_element").getInstance());
	}

	/** An elementary surface placed with its z axis along the direction (unset: the default 0,0,1). */
	private CElementary_surface surface(CDirection axis) throws Exception
	{
		CAxis2_placement_3d position = make(CAxis2_placement_3d.class);
		position.setLocation(null, point(0, 0, 0));
		// With no axis set, the placement's z axis is left to its default.
		if (axis != null)
		{
			position.setAxis(null, axis);
		}
		CElementary_surface surface = make(CElementary_surface.class);
		surface.setPosition(null, position);
		return surface;
	}

	@Test
	void extrusionNotParallelToItsSurface() throws Exception
	{
		CCurve_bounded_surface area = make(CCurve_bounded_surface.class);
		// The surface's z axis is (0, 0, 3); only its direction matters to the rule below.
		area.setBasis_surface(null, surface(direction(0, 0, 3)));
		CExtruded_area_solid areaSolid = make(CExtruded_area_solid.class);
		areaSolid.setSwept_area(null, area);
		areaSolid.setDepth(null, 10);
		// Extrusion (1, 0, 1) has dot product 3 with (0, 0, 3), so it is not parallel to the
		// surface and WR1 holds.
		areaSolid.setExtruded_direction(null, direction(1, 0, 1));
		assertEquals(2, areaSolid.rExtruded_area_solidWr1(context));
		// Extrusion (1, 1, 0) has dot product 0 with (0, 0, 3), so it lies in the surface's plane
		// and WR1 fails.
		areaSolid.setExtruded_direction(null, direction(1, 1, 0));
		assertEquals(1, areaSolid.rExtruded_area_solidWr1(context), "normal to the surface's z axis");

		CFace_surface face = make(CFace_surface.class);
		face.setFace_geometry(null, surface(null));
		CExtruded_face_solid faceSolid = make(CExtruded_face_solid.class);
		faceSolid.setSwept_face(null, face);
		// An extrusion opposite to the default axis (0, 0, 1) still crosses the surface, so the
		// rule holds.
		faceSolid.setExtruded_direction(null, direction(0, 0, -2));
		assertEquals(2, faceSolid.rExtruded_face_solidWr1(context), "the default z axis 0,0,1");
		// Extrusion (0, 1, 0) is normal to (0, 0, 1), so the rule fails.
		faceSolid.setExtruded_direction(null, direction(0, 1, 0));
		assertEquals(1, faceSolid.rExtruded_face_solidWr1(context));
	}

	/** The axis_line: a line through the axis location along the axis's unit z. */
	private void assertAxisLine(Value line, CCartesian_point location, double... z) throws Exception
	{
		assertTrue(typeOf(line, "LINE"));
		// The line's pnt is the placement's location instance itself, not a copy.
		assertSame(location, attribute(line, "pnt").getInstance());
		Value dir = attribute(line, "dir");
		// dir is a vector whose magnitude is exactly 1.0 and whose orientation holds the unit axis
		// ratios, compared within 1e-12.
		assertEquals(1.0, attribute(dir, "magnitude").getDouble());
		Value ratios = attribute(attribute(dir, "orientation"), "direction_ratios");
		for (int i = 0; i < 3; i++)
		{
			assertEquals(z[i], ratios.getByIndex(i + 1).getDouble(), 1e-12);
		}
	}

	@Test
	void revolutionAxisLines() throws Exception
	{
		CCartesian_point location = point(1, 2, 3);
		CAxis1_placement axis = make(CAxis1_placement.class);
		axis.setLocation(null, location);
		// Axis (0, 4, 3) has length 5, so the unit axis the axis line should carry is (0, 0.8,
		// 0.6).
		axis.setAxis(null, direction(0, 4, 3));
		CRevolved_area_solid areaSolid = make(CRevolved_area_solid.class);
		areaSolid.setAxis(null, axis);
		areaSolid.setAngle(null, 1.5);
		// The same derivation holds for a revolved area solid, a revolved face solid read by name,
		// and a surface of revolution.
		assertAxisLine(areaSolid.getAxis_line(null, context), location, 0, 0.8, 0.6);
		CRevolved_face_solid faceSolid = make(CRevolved_face_solid.class);
		faceSolid.setAxis(null, axis);
		assertAxisLine(attribute(value(faceSolid), "axis_line"), location, 0, 0.8, 0.6);
		CSurface_of_revolution surface = make(CSurface_of_revolution.class);
		surface.setAxis_position(null, axis);
		assertAxisLine(surface.getAxis_line(null, context), location, 0, 0.8, 0.6);
		// With the axis unset the placement's default (0, 0, 1) is used; the same location is
		// still the line's pnt.
		axis.unsetAxis(null);
		assertAxisLine(surface.getAxis_line(null, context), location, 0, 0, 1);
	}

	/** The typed getters give the constructed axis line as an instance of CLine. */
	@Test
	void typedAxisLineGetters() throws Exception
	{
		CAxis1_placement axis = make(CAxis1_placement.class);
		axis.setLocation(null, point(0, 0, 0));
		axis.setAxis(null, direction(0, 0, 2));
		CRevolved_area_solid areaSolid = make(CRevolved_area_solid.class);
		areaSolid.setAxis(null, axis);
		areaSolid.setAngle(null, 90);
		CRevolved_face_solid faceSolid = make(CRevolved_face_solid.class);
		faceSolid.setAxis(null, axis);
		CSurface_of_revolution surface = make(CSurface_of_revolution.class);
		surface.setAxis_position(null, axis);
		// The three typed getters take no context, unlike the Value-returning getAxis_line(null,
		// context) used elsewhere.
		for (ELine line : List.of(areaSolid.getAxis_line(null), faceSolid.getAxis_line(null), surface.getAxis_line(null)))
		{
			assertTrue(line instanceof CLine, String.valueOf(line));
			assertEquals("", ((CLine) line).getName(null));
		}
	}

	@Test
	void reparametrisedSegmentNeedsPositiveLength() throws Exception
	{
		CReparametrised_composite_curve_segment segment = make(CReparametrised_composite_curve_segment.class);
		// With param_length unset the rule returns 3, a result distinct from the 1 and 2 it gives
		// once a length is set.
		assertEquals(3, segment.rReparametrised_composite_curve_segmentWr1(context), "no param_length");
		// A length of 0.0 violates the rule (1) and 2.5 satisfies it (2), so only a positive
		// length passes.
		segment.setParam_length(null, 0.0);
		assertEquals(1, segment.rReparametrised_composite_curve_segmentWr1(context));
		segment.setParam_length(null, 2.5);
		assertEquals(2, segment.rReparametrised_composite_curve_segmentWr1(context));
	}

	/** A value of the select's defined type: the member of a select aggregate that keeps its branch. */
	private Value typed(String type, double value)
	{
		// The type is looked up by name in the schema SAutomotive_design.ss, so the double is
		// tagged with the select branch it belongs to.
		return Value.alloc(SAutomotive_design.ss.getType(type)).set(context, value);
	}

	@Test
	void toleranceSetsHoldDifferentKinds() throws Exception
	{
		CApproximation_tolerance_deviation deviation = make(CApproximation_tolerance_deviation.class);
		deviation.setTessellation_type(null, 1);
		deviation.setDefinition_space(null, 1);
		// One curve and one surface deviation tolerance is an allowed mix, so WR1 gives 2.
		deviation.createTolerances(null).members.addAll(List.of(typed("curve_tolerance_deviation", 0.1), typed("surface_tolerance_deviation", 0.2)));
		assertEquals(2, deviation.rApproximation_tolerance_deviationWr1(context));
		// createTolerances is called again, and the rule is then checked against a list of two
		// curve tolerances, which gives 1.
		deviation.createTolerances(null).members.addAll(List.of(typed("curve_tolerance_deviation", 0.1), typed("curve_tolerance_deviation", 0.2)));
		assertEquals(1, deviation.rApproximation_tolerance_deviationWr1(context), "two curve tolerances");

		CApproximation_tolerance_parameter parameter = make(CApproximation_tolerance_parameter.class);
		// Parameter tolerances follow the same rule: one surface and one curve tolerance give 2,
		// two surface tolerances give 1.
		parameter.createTolerances(null).members.addAll(List.of(typed("surface_tolerance_parameter", 0.5), typed("curve_tolerance_parameter", 0.5)));
		assertEquals(2, parameter.rApproximation_tolerance_parameterWr1(context));
		parameter.createTolerances(null).members.addAll(List.of(typed("surface_tolerance_parameter", 0.5), typed("surface_tolerance_parameter", 0.7)));
		assertEquals(1, parameter.rApproximation_tolerance_parameterWr1(context));

		CApproximation_tolerance tolerance = make(CApproximation_tolerance.class);
		tolerance.setTolerance(null, parameter);
		AEntity users = new AEntity();
		// usedinTolerance finds the one approximation_tolerance whose tolerance slot refers to
		// parameter and adds it to users, returning the count 1.
		assertEquals(1, CApproximation_tolerance.usedinTolerance(null, parameter, null, users));
		assertSame(tolerance, users.getByIndexEntity(1));
		// The derived users attribute finds that same referencing instance.
		Value derivedUsers = parameter.getUsers(null, context);
		assertEquals(1, derivedUsers.getMemberCount());
		assertSame(tolerance, derivedUsers.getByIndex(1).getInstance(), "users: the founded items that use it");
	}

	/** Reads each named attribute through the instance's slots (getAll) and compares it with what was set. */
	private void assertSlots(CEntity instance, Object... namesAndValues) throws Exception
	{
		// The Value is typed with the instance's own entity, so names resolve against its full
		// attribute set.
		Value v = Value.alloc(instance.getInstanceType()).set(context, instance);
		// namesAndValues alternates name and expected value, so its length must be even.
		for (int k = 0; k < namesAndValues.length; k += 2)
		{
			String name = (String) namesAndValues[k];
			Object expected = namesAndValues[k + 1];
			Value slot = attribute(v, name);
			// The branch is chosen by the expected value's Java type: entities compare by
			// identity, a Double by getDouble, Boolean through logicals, Integer and String by
			// their getters, and anything else is treated as a List.
			if (expected instanceof EEntity)
			{
				assertSame(expected, slot.getInstance(), name);
			}
			else if (expected instanceof Double)
			{
				assertEquals(expected, slot.getDouble(), name);
			}
			else if (expected instanceof Boolean)
			{
				// TRUE is expected as logical 2 and FALSE as 1.
				assertEquals((Boolean) expected ? 2 : 1, slot.getLogical(), name);
			}
			else if (expected instanceof Integer)
			{
				assertEquals(expected, slot.getInteger(), name);
			}
			else if (expected instanceof String)
			{
				assertEquals(expected, slot.getString(), name);
			}
			else
			{
				// A list must match member count and then each member by position (index i + 1),
				// as an instance by identity or a double by value.
				List<?> members = (List<?>) expected;
				assertEquals(members.size(), slot.getMemberCount(), name);
				for (int i = 0; i < members.size(); i++)
				{
					Object m = members.get(i);
					assertTrue(m instanceof EEntity ? slot.getByIndex(i + 1).getInstance() == m : slot.getByIndex(i + 1).getDouble() == (Double) m, name);
				}
			}
		}
	}

	@Test
	void attributesKeepTheirSlots() throws Exception
	{
		CHyperbola hyperbola = make(CHyperbola.class);
		CAxis2_placement_3d position = make(CAxis2_placement_3d.class);
		hyperbola.setPosition(null, position);
		hyperbola.setSemi_axis(null, 2.0);
		hyperbola.setSemi_imag_axis(null, 1.0);
		hyperbola.setName(null, "h");
		// Writing 2.0 rather than 2 makes the expected value a Double, so it is checked with
		// getDouble instead of getInteger.
		assertSlots(hyperbola, "position", position, "semi_axis", 2.0, "semi_imag_axis", 1.0, "name", "h");

		CReparametrised_composite_curve_segment segment = make(CReparametrised_composite_curve_segment.class);
		segment.setTransition(null, 2);
		segment.setSame_sense(null, false);
		segment.setParent_curve(null, hyperbola);
		segment.setParam_length(null, 4.0);
		assertSlots(segment, "transition", 2, "same_sense", false, "parent_curve", hyperbola, "param_length", 4.0);

		CCurve_bounded_surface area = make(CCurve_bounded_surface.class);
		CDirection direction = direction(0, 0, 1);
		CExtruded_area_solid extruded = make(CExtruded_area_solid.class);
		extruded.setName(null, "e");
		extruded.setSwept_area(null, area);
		extruded.setExtruded_direction(null, direction);
		extruded.setDepth(null, 3.0);
		assertSlots(extruded, "name", "e", "swept_area", area, "extruded_direction", direction, "depth", 3.0);

		CAxis1_placement axis = make(CAxis1_placement.class);
		CRevolved_area_solid revolved = make(CRevolved_area_solid.class);
		revolved.setName(null, "r");
		revolved.setSwept_area(null, area);
		revolved.setAxis(null, axis);
		revolved.setAngle(null, 0.5);
		assertSlots(revolved, "name", "r", "swept_area", area, "axis", axis, "angle", 0.5);
		CFace_surface face = make(CFace_surface.class);
		CRevolved_face_solid revolvedFace = make(CRevolved_face_solid.class);
		revolvedFace.setSwept_face(null, face);
		revolvedFace.setAxis(null, axis);
		revolvedFace.setAngle(null, 0.25);
		assertSlots(revolvedFace, "swept_face", face, "axis", axis, "angle", 0.25);
		CExtruded_face_solid extrudedFace = make(CExtruded_face_solid.class);
		extrudedFace.setSwept_face(null, face);
		extrudedFace.setExtruded_direction(null, direction);
		extrudedFace.setDepth(null, 6.0);
		assertSlots(extrudedFace, "swept_face", face, "extruded_direction", direction, "depth", 6.0);
		CSurface_of_revolution surface = make(CSurface_of_revolution.class);
		surface.setSwept_curve(null, hyperbola);
		surface.setAxis_position(null, axis);
		surface.setName(null, "s");
		assertSlots(surface, "swept_curve", hyperbola, "axis_position", axis, "name", "s");

		CApproximation_tolerance_deviation deviation = make(CApproximation_tolerance_deviation.class);
		deviation.setTessellation_type(null, 2);
		deviation.createTolerances(null).members.add(typed("curve_tolerance_deviation", 0.1));
		deviation.setDefinition_space(null, 1);
		assertSlots(deviation, "tessellation_type", 2, "tolerances", List.of(0.1), "definition_space", 1);
		// The member read by name still passes TYPEOF as curve_tolerance_deviation, because typed
		// gave it that defined type.
		assertTrue(typeOf(attribute(value(deviation), "tolerances").getByIndex(1), "CURVE_TOLERANCE_DEVIATION"), "the member keeps its select branch");
		CApproximation_tolerance_parameter parameter = make(CApproximation_tolerance_parameter.class);
		parameter.createTolerances(null).members.add(typed("curve_tolerance_parameter", 0.1));
		assertSlots(parameter, "tolerances", List.of(0.1));
		CApproximation_tolerance tolerance = make(CApproximation_tolerance.class);
		tolerance.setTolerance(null, deviation);
		assertSlots(tolerance, "tolerance", deviation);

		CClosed_shell closed = make(CClosed_shell.class);
		COriented_closed_shell shell = make(COriented_closed_shell.class);
		shell.setClosed_shell_element(null, closed);
		shell.setOrientation(null, true);
		shell.setName(null, "c");
		assertSlots(shell, "closed_shell_element", closed, "orientation", true, "name", "c");
		COriented_face orientedFace = make(COriented_face.class);
		orientedFace.setFace_element(null, face);
		orientedFace.setOrientation(null, false);
		orientedFace.setName(null, "f");
		assertSlots(orientedFace, "face_element", face, "orientation", false, "name", "f");
		CEdge edge = make(CEdge.class);
		COriented_edge orientedEdge = make(COriented_edge.class);
		orientedEdge.setEdge_element(null, edge);
		orientedEdge.setOrientation(null, true);
		orientedEdge.setName(null, "o");
		assertSlots(orientedEdge, "edge_element", edge, "orientation", true, "name", "o");
		CFace_bound bound = bound(vertexLoop(), true, true);
		CFace plain = face(bound);
		plain.setName(null, "p");
		// Each list here holds one member, so the unordered bounds and fbsm_faces sets compare in
		// any order.
		assertSlots(plain, "bounds", List.of(bound), "name", "p");
		CFace_based_surface_model model = make(CFace_based_surface_model.class);
		model.createFbsm_faces(null).addUnordered(closed);
		model.setName(null, "m");
		assertSlots(model, "fbsm_faces", List.of(closed), "name", "m");

		// setAll(null) unsets every slot
		hyperbola.setAll(null);
		segment.setAll(null);
		extruded.setAll(null);
		revolved.setAll(null);
		deviation.setAll(null);
		shell.setAll(null);
		orientedEdge.setAll(null);
		plain.setAll(null);
		model.setAll(null);
		// Every instance is checked against the same list of names, so names its entity does not
		// declare must also give 11, like its cleared slots.
		for (CEntity instance : List.<CEntity>of(hyperbola, segment, extruded, revolved, deviation, shell, orientedEdge, plain, model))
		{
			Value v = Value.alloc(instance.getInstanceType()).set(context, instance);
			for (String name : List.of("name", "position", "semi_axis", "param_length", "parent_curve", "depth", "axis", "tolerances", "tessellation_type",
					"closed_shell_element", "orientation", "edge_element", "bounds", "fbsm_faces"))
			{
				// 11 is the type code the test expects for every slot after setAll(null); the
				// message names the class and attribute on failure.
				assertEquals(11, attribute(v, name).getActualJavaType(), instance.getClass().getSimpleName() + "." + name);
			}
		}
	}

	@Test
	void referencesSwapped() throws Exception
	{
		CEdge edge = make(CEdge.class), other = make(CEdge.class);
		COriented_edge oriented = make(COriented_edge.class);
		oriented.setEdge_element(null, edge);
		AEntity users = new AEntity();
		// Before the swap, edge has one user through edge_element.
		assertEquals(1, COriented_edge.usedinEdge_element(null, edge, null, users));
		// changeReferences replaces every reference to edge with other, so afterwards no instance
		// uses edge.
		oriented.changeReferences(edge, other);
		assertSame(other, oriented.getEdge_element(null));
		// Passing null instead of an AEntity only counts users without collecting them.
		assertEquals(0, COriented_edge.usedinEdge_element(null, edge, null, null));

		CFace_bound bound = bound(vertexLoop(), true, false), replacement = bound(vertexLoop(), true, true);
		CFace face = face(bound);
		face.changeReferences(bound, replacement);
		// The swap also works inside an aggregate: the face's single bound becomes the
		// replacement, an outer bound instead of an inner one.
		assertSame(replacement, face.getBounds(null).getByIndexEntity(1));
		CDirection direction = direction(1, 0, 0), flipped = direction(-1, 0, 0);
		CHyperbola hyperbola = make(CHyperbola.class);
		CAxis2_placement_3d position = make(CAxis2_placement_3d.class), moved = make(CAxis2_placement_3d.class);
		hyperbola.setPosition(null, position);
		hyperbola.changeReferences(position, moved);
		assertSame(moved, hyperbola.getPosition(null));
		CExtruded_area_solid solid = make(CExtruded_area_solid.class);
		solid.setExtruded_direction(null, direction);
		solid.changeReferences(direction, flipped);
		assertSame(flipped, solid.getExtruded_direction(null));
		// The same swap also applies to entity slots of a curve, a solid and an oriented shell,
		// each checked by identity.
		CClosed_shell closed = make(CClosed_shell.class), another = make(CClosed_shell.class);
		COriented_closed_shell shell = make(COriented_closed_shell.class);
		shell.setClosed_shell_element(null, closed);
		shell.changeReferences(closed, another);
		assertSame(another, shell.getClosed_shell_element(null));
	}
}
