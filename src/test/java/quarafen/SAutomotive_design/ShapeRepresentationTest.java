/*
 * Checks the well-formedness rules of generated shape representation classes, and of two property
 * representations, by building small instance graphs in a fresh model and reading each rule's
 * integer result. Builder helpers assemble representations, faces, shells, edges, curve sets,
 * mapped items and property links. Most tests first build one valid graph on which every rule wr1
 * to wrN returns 2. They then break one rule at a time, either with a new small graph or by
 * changing an instance already in use, and expect 1. Several steps change a face, replica or
 * aggregate that a representation already holds and then check that representation again, so the
 * order of those steps matters. Rules are called directly, or through rule(), which finds them by
 * name with reflection.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_double;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** The brep, wireframe and surface shape representations: the items each kind allows, and what those items hold. */
class ShapeRepresentationTest
{
	/**
	 * Passed to every rule method and to the function call in advancedBrep; replaced with the
	 * model before each test.
	 */
	private SdaiContext context;
	/**
	 * Every make() call creates its instance here; a new model per test keeps instances of one
	 * test away from the rules of another.
	 */
	private SdaiModel model;

	@BeforeEach
	void openModel() throws Exception
	{
		// A session, repository "test" and model "model" are made anew for each test, and the
		// context comes from the same session.
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	private <T extends CEntity> T make(Class<T> entityClass) throws Exception
	{
		// All builders go through this one call, so every instance of a test lives in the same
		// model the rules run against.
		return model.createEntityInstance(entityClass);
	}

	/** A representation of the class holding the items, in a 3D context. */
	private <T extends CRepresentation> T representation(Class<T> kind, ERepresentation_item... items) throws Exception
	{
		// Each call makes its own geometric context, so changing the dimension of one
		// representation's context leaves the others at 3.
		T representation = make(kind);
		CGeometric_representation_context space = make(CGeometric_representation_context.class);
		// Tests that need another dimension change it afterwards by casting getContext_of_items,
		// which works only because this context is a geometric_representation_context.
		space.setCoordinate_space_dimension(null, 3);
		representation.setContext_of_items(null, space);
		// The items set is created even when no items are passed, so add() and getItems work
		// later; shapeDefinitionAndDerivedNames builds a representation with an empty set this
		// way.
		ARepresentation_item all = representation.createItems(null);
		for (ERepresentation_item item : items)
		{
			all.addUnordered(item);
		}
		return representation;
	}

	private void add(CRepresentation representation, ERepresentation_item item) throws Exception
	{
		// Uses the items set made by representation(); later rule calls on the same representation
		// see the new item, which is how tests break wr1 after checking all rules.
		representation.getItems(null).addUnordered(item);
	}

	/** A mapped item whose mapping source maps the representation. */
	private CMapped_item mapped(ERepresentation representation) throws Exception
	{
		// Rules on mapped items follow mapping_source to mapped_representation, so in the tests
		// mapped(shape) of the same kind passes while a mapped plain shape_representation fails.
		CRepresentation_map map = make(CRepresentation_map.class);
		map.setMapped_representation(null, representation);
		CMapped_item item = make(CMapped_item.class);
		item.setMapping_source(null, map);
		return item;
	}

	private CCartesian_point point(double... coordinates) throws Exception
	{
		CCartesian_point point = make(CCartesian_point.class);
		// The number of coordinates gives the point's dimension: point(0, 0) is the 2D point of
		// the 2D wireframe test, point(1, 1, 1) a 3D one.
		A_double all = point.createCoordinates(null);
		for (double c : coordinates)
		{
			// Coordinates go straight into the members list of the aggregate, in the order given.
			all.members.add(c);
		}
		return point;
	}

	private CFace_bound bound(ELoop loop, boolean outer) throws Exception
	{
		// outer true makes a face_outer_bound, the kind facetedBrep counts for wr4; false gives a
		// plain face_bound used as an inner bound. Orientation is always true here.
		CFace_bound bound = outer ? make(CFace_outer_bound.class) : make(CFace_bound.class);
		bound.setBound(null, loop);
		bound.setOrientation(null, true);
		return bound;
	}

	private <T extends CFace> T face(Class<T> kind, CFace_bound... bounds) throws Exception
	{
		T face = make(kind);
		// The bounds set exists even with no bounds, as for the parent face made in subface().
		AFace_bound all = face.createBounds(null);
		for (CFace_bound b : bounds)
		{
			all.addUnordered(b);
		}
		return face;
	}

	private <T extends CConnected_face_set> T shell(Class<T> kind, EFace... faces) throws Exception
	{
		// kind picks closed_shell, open_shell, connected_face_set or connected_face_sub_set; with
		// no faces the shell has an empty cfs_faces set, as in voided() and subSet().
		T shell = make(kind);
		AFace all = shell.createCfs_faces(null);
		for (EFace f : faces)
		{
			all.addUnordered(f);
		}
		return shell;
	}

	private <T extends CManifold_solid_brep> T brep(Class<T> kind, EClosed_shell outer) throws Exception
	{
		T brep = make(kind);
		// outer accepts any closed shell, so an oriented_closed_shell can be passed too, which
		// advancedBrep and facetedBrep use to break their outer-shell rules.
		brep.setOuter(null, outer);
		return brep;
	}

	private COriented_closed_shell oriented(EClosed_shell element, boolean orientation) throws Exception
	{
		COriented_closed_shell shell = make(COriented_closed_shell.class);
		shell.setClosed_shell_element(null, element);
		// orientation false marks the shell reversed; advancedBrep expects a void built with false
		// to pass wr5 and one built with true to fail it.
		shell.setOrientation(null, orientation);
		return shell;
	}

	private CBrep_with_voids voided(boolean voidOrientation) throws Exception
	{
		// Outer shell and void shell are both empty closed shells, so voided(false) and
		// voided(true) differ only in the void's orientation.
		CBrep_with_voids brep = brep(CBrep_with_voids.class, shell(CClosed_shell.class));
		// Exactly one void is added.
		brep.createVoids(null).addUnordered(oriented(shell(CClosed_shell.class), voidOrientation));
		return brep;
	}

	@Test
	void advancedBrep() throws Exception
	{
		// Valid graph: a manifold solid brep on an empty closed shell plus an axis placement; all
		// six rules return 2 on it.
		CManifold_solid_brep brep = brep(CManifold_solid_brep.class, shell(CClosed_shell.class));
		CAdvanced_brep_shape_representation shape = representation(CAdvanced_brep_shape_representation.class, brep, make(CAxis2_placement_3d.class));
		// The bound matches the number of rules; rule() throws if a number has no method.
		for (int wr = 1; wr <= 6; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		// A bare representation_item breaks wr1; shape keeps it, yet mapped(shape) below still
		// passes wr2.
		add(shape, make(CRepresentation_item.class));
		assertEquals(1, shape.rAdvanced_brep_shape_representationWr1(context), "an item that is no solid, mapped item or placement");
		// A placement alone gives no solid or mapped item.
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, make(CAxis2_placement_3d.class)).rAdvanced_brep_shape_representationWr2(context),
				"no manifold_solid_brep or mapped_item");
		// A mapped item of a representation of the same kind is enough for wr2.
		assertEquals(2, representation(CAdvanced_brep_shape_representation.class, mapped(shape)).rAdvanced_brep_shape_representationWr2(context));
		// The face has only a vertex loop bound; being a plain face, not its bounds, is what
		// breaks wr3.
		CFace plain = face(CFace.class, bound(make(CVertex_loop.class), true));
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, brep(CManifold_solid_brep.class, shell(CClosed_shell.class, plain)))
				.rAdvanced_brep_shape_representationWr3(context), "a face that is no advanced_face");
		// Same single vertex loop bound as the plain face, so the kind of face alone decides wr3.
		CAdvanced_face advanced = face(CAdvanced_face.class, bound(make(CVertex_loop.class), true));
		assertEquals(2, representation(CAdvanced_brep_shape_representation.class, brep(CManifold_solid_brep.class, shell(CClosed_shell.class, advanced)))
				.rAdvanced_brep_shape_representationWr3(context), "advanced faces only");
		// Calls the advanced face function itself on the face wrapped in a Value of the
		// advanced_face definition, and expects logical 2.
		assertEquals(2, new FAdvanced_face_properties().run(context, Value.alloc(CAdvanced_face.definition).set(context, advanced)).getLogical());
		// The voided brep is valid here; only the second brep, whose outer shell is an
		// oriented_closed_shell, breaks wr4.
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, voided(false), brep(CManifold_solid_brep.class, oriented(shell(CClosed_shell.class), true)))
				.rAdvanced_brep_shape_representationWr4(context), "an oriented_closed_shell as outer shell");
		// A void built with orientation false passes wr5.
		assertEquals(2, representation(CAdvanced_brep_shape_representation.class, voided(false)).rAdvanced_brep_shape_representationWr5(context));
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, voided(true)).rAdvanced_brep_shape_representationWr5(context), "a void of orientation TRUE");
		// The mapped representation is a plain shape_representation, not an advanced brep one.
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, mapped(make(CShape_representation.class))).rAdvanced_brep_shape_representationWr6(context),
				"a mapped item of another kind of representation");
	}

	@Test
	void facetedBrep() throws Exception
	{
		// face gets this outer bound and one inner bound; the same face is changed further down
		// while a representation holds it.
		CFace_bound outer = bound(make(CVertex_loop.class), true);
		CFace face = face(CFace.class, outer, bound(make(CVertex_loop.class), false));
		// A faceted brep on an empty closed shell, with a placement, satisfies all seven rules.
		CFaceted_brep brep = brep(CFaceted_brep.class, shell(CClosed_shell.class));
		CFaceted_brep_shape_representation shape = representation(CFaceted_brep_shape_representation.class, brep, make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 7; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		// A manifold_solid_brep that is not a faceted_brep sits beside the valid one.
		add(shape, brep(CManifold_solid_brep.class, shell(CClosed_shell.class)));
		assertEquals(1, shape.rFaceted_brep_shape_representationWr1(context), "a manifold_solid_brep that is not faceted");
		// Only a placement, so no faceted brep at all.
		assertEquals(1, representation(CFaceted_brep_shape_representation.class, make(CAxis2_placement_3d.class)).rFaceted_brep_shape_representationWr2(context));
		// faces holds the plain face, so it fails wr3 but, with one outer bound, passes wr4 until
		// that face is changed below.
		CFaceted_brep_shape_representation faces = representation(CFaceted_brep_shape_representation.class, brep(CFaceted_brep.class, shell(CClosed_shell.class, face)));
		assertEquals(1, faces.rFaceted_brep_shape_representationWr3(context), "a face that is no face_surface on a plane");
		CAxis2_placement_3d position = make(CAxis2_placement_3d.class);
		// The plane's position is located by a cartesian point, which the passing wr3 case below
		// needs.
		position.setLocation(null, point(0, 0, 0));
		CPlane plane = make(CPlane.class);
		plane.setPosition(null, position);
		CFace_surface planar = face(CFace_surface.class, bound(make(CVertex_loop.class), true));
		planar.setFace_geometry(null, plane);
		assertEquals(2, representation(CFaceted_brep_shape_representation.class, brep(CFaceted_brep.class, shell(CClosed_shell.class, planar)))
				.rFaceted_brep_shape_representationWr3(context), "a face surface on a plane located by a cartesian point");
		assertEquals(2, faces.rFaceted_brep_shape_representationWr4(context), "one outer bound");
		// Adds a second outer bound to the face that faces already holds, so the same
		// representation now fails wr4 without being rebuilt.
		face.getBounds(null).addUnordered(bound(make(CVertex_loop.class), true));
		assertEquals(1, faces.rFaceted_brep_shape_representationWr4(context), "two outer bounds");
		// The faceted brep's outer shell is an oriented_closed_shell with orientation false.
		assertEquals(1, representation(CFaceted_brep_shape_representation.class, brep(CFaceted_brep.class, oriented(shell(CClosed_shell.class), false)))
				.rFaceted_brep_shape_representationWr5(context));
		// A brep with a void of orientation true.
		assertEquals(1, representation(CFaceted_brep_shape_representation.class, voided(true)).rFaceted_brep_shape_representationWr6(context));
		// shape still holds the non-faceted brep added above, yet as a mapped faceted
		// representation it passes wr7.
		assertEquals(2, representation(CFaceted_brep_shape_representation.class, mapped(shape)).rFaceted_brep_shape_representationWr7(context));
		// A mapped advanced brep representation is the wrong kind for wr7.
		assertEquals(1, representation(CFaceted_brep_shape_representation.class, mapped(make(CAdvanced_brep_shape_representation.class)))
				.rFaceted_brep_shape_representationWr7(context));
	}

	private CVertex_point vertex(EPoint geometry) throws Exception
	{
		CVertex_point vertex = make(CVertex_point.class);
		// The geometry may be any point, so tests can place a vertex on a point_on_curve or a
		// point_replica.
		vertex.setVertex_geometry(null, geometry);
		return vertex;
	}

	private CEdge_curve edge(EVertex start, EVertex end, ECurve geometry) throws Exception
	{
		CEdge_curve edge = make(CEdge_curve.class);
		// The start and end may be any vertex, including a plain vertex that is no vertex_point.
		edge.setEdge_start(null, start);
		edge.setEdge_end(null, end);
		edge.setEdge_geometry(null, geometry);
		return edge;
	}

	/**
	 * Point i lies at (i, 0, 0): polyline(3) gives (0,0,0), (1,0,0), (2,0,0). Tests use
	 * polyline(2) to break the rules that reject two-point polylines.
	 */
	private CPolyline polyline(int points) throws Exception
	{
		CPolyline line = make(CPolyline.class);
		ACartesian_point all = line.createPoints(null);
		for (int i = 0; i < points; i++)
		{
			all.addUnordered(point(i, 0, 0));
		}
		return line;
	}

	/** An edge based wireframe model of one connected edge set of the edges. */
	private CEdge_based_wireframe_model wireframe(EEdge... edges) throws Exception
	{
		// All edges go into one connected edge set, the only element of the model's ebwm_boundary.
		CConnected_edge_set set = make(CConnected_edge_set.class);
		AEdge all = set.createCes_edges(null);
		for (EEdge e : edges)
		{
			all.addUnordered(e);
		}
		CEdge_based_wireframe_model wireframe = make(CEdge_based_wireframe_model.class);
		wireframe.createEbwm_boundary(null).addUnordered(set);
		return wireframe;
	}

	@Test
	void edgeBasedWireframe() throws Exception
	{
		// Two vertex points shared by both edges, so a to b on a line and b to a on a three-point
		// polyline close a loop.
		CVertex_point a = vertex(point(0, 0, 0)), b = vertex(point(1, 0, 0));
		CEdge_based_wireframe_shape_representation shape = representation(CEdge_based_wireframe_shape_representation.class,
				wireframe(edge(a, b, make(CLine.class)), edge(b, a, polyline(3))), make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 9; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		// A bare representation_item breaks wr1 of the wireframe representation.
		add(shape, make(CRepresentation_item.class));
		assertEquals(1, shape.rEdge_based_wireframe_shape_representationWr1(context));
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, make(CAxis2_placement_3d.class))
				.rEdge_based_wireframe_shape_representationWr2(context));
		// A plain edge with ends but no geometry.
		CEdge plainEdge = make(CEdge.class);
		plainEdge.setEdge_start(null, a);
		plainEdge.setEdge_end(null, b);
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(plainEdge)).rEdge_based_wireframe_shape_representationWr3(context),
				"an edge that is no edge_curve");
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, b, polyline(2))))
				.rEdge_based_wireframe_shape_representationWr4(context), "a polyline of two points");
		// A plain vertex as the end breaks wr5 while the geometry is still a line.
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, make(CVertex.class), make(CLine.class))))
				.rEdge_based_wireframe_shape_representationWr5(context), "an end that is no vertex_point");
		CPcurve pcurve = make(CPcurve.class);
		CCurve_replica replica = make(CCurve_replica.class);
		// The replica's parent is set to a pcurve first, then changed below to a b_spline_curve
		// and put into a new representation, so both states are checked.
		replica.setParent_curve(null, pcurve);
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, b, replica)))
				.rEdge_based_wireframe_shape_representationWr6(context), "a replica of a pcurve");
		replica.setParent_curve(null, make(CB_spline_curve.class));
		assertEquals(2, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, b, replica)))
				.rEdge_based_wireframe_shape_representationWr6(context), "a replica of a b_spline_curve");
		CPoint_on_curve onCurve = make(CPoint_on_curve.class);
		// The point_on_curve has no basis curve set; its kind alone breaks wr7.
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, vertex(onCurve), make(CLine.class))))
				.rEdge_based_wireframe_shape_representationWr7(context), "a vertex on a point_on_curve");
		CPoint_replica pointReplica = make(CPoint_replica.class);
		// A point replica whose parent is a cartesian point passes wr7.
		pointReplica.setParent_pt(null, point(2, 2, 2));
		assertEquals(2, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, vertex(pointReplica), make(CLine.class))))
				.rEdge_based_wireframe_shape_representationWr7(context), "a replica of a cartesian_point");
		// A mapped plain shape_representation breaks wr8.
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, mapped(make(CShape_representation.class)))
				.rEdge_based_wireframe_shape_representationWr8(context));
		((CGeometric_representation_context) shape.getContext_of_items(null)).setCoordinate_space_dimension(null, 2);
		// shape's own context was set to 2 on the line before, so the otherwise valid shape now
		// fails wr9.
		assertEquals(1, shape.rEdge_based_wireframe_shape_representationWr9(context), "a 2D context");
	}

	/**
	 * Elements are typed as EEntity, since a geometric set element may be a point, a curve or a
	 * surface; kind picks geometric_set or geometric_curve_set.
	 */
	private <T extends CGeometric_set> T set(Class<T> kind, EEntity... elements) throws Exception
	{
		T set = make(kind);
		AGeometric_set_select all = set.createElements(null);
		for (EEntity e : elements)
		{
			all.addUnordered(e);
		}
		return set;
	}

	private CTrimmed_curve trimmed(ECurve basis) throws Exception
	{
		CTrimmed_curve curve = make(CTrimmed_curve.class);
		// Only the basis curve is set and no trim points; the valid graphs still use a trimmed
		// line as a bounded curve.
		curve.setBasis_curve(null, basis);
		return curve;
	}

	@Test
	void geometricallyBounded2dWireframe() throws Exception
	{
		// Polyline of three points, trimmed line and a 2D point form the valid curve set.
		CGeometric_curve_set curves = set(CGeometric_curve_set.class, polyline(3), trimmed(make(CLine.class)), point(0, 0));
		// The 3D context from representation() is lowered to 2 on the next line, before the rules
		// run.
		CGeometrically_bounded_2d_wireframe_representation shape = representation(CGeometrically_bounded_2d_wireframe_representation.class, curves);
		((CGeometric_representation_context) shape.getContext_of_items(null)).setCoordinate_space_dimension(null, 2);
		for (int wr = 1; wr <= 7; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		// The same curves in a new representation keep the 3D context, so only wr1 is broken; the
		// later representations in this test also stay 3D and check other rules.
		assertEquals(1, representation(CGeometrically_bounded_2d_wireframe_representation.class, curves).rGeometrically_bounded_2d_wireframe_representationWr1(context),
				"a 3D context");
		// A bare representation_item breaks wr2.
		add(shape, make(CRepresentation_item.class));
		assertEquals(1, shape.rGeometrically_bounded_2d_wireframe_representationWr2(context));
		// A bare item alone leaves no curve set or mapped item for wr3.
		assertEquals(1, representation(CGeometrically_bounded_2d_wireframe_representation.class, make(CRepresentation_item.class))
				.rGeometrically_bounded_2d_wireframe_representationWr3(context), "no curve set or mapped item");
		assertEquals(1, representation(CGeometrically_bounded_2d_wireframe_representation.class, mapped(make(CShape_representation.class)))
				.rGeometrically_bounded_2d_wireframe_representationWr4(context));
		// A set holding one unbounded line breaks both wr5 and wr6.
		CGeometrically_bounded_2d_wireframe_representation lines = representation(CGeometrically_bounded_2d_wireframe_representation.class,
				set(CGeometric_curve_set.class, make(CLine.class)));
		assertEquals(1, lines.rGeometrically_bounded_2d_wireframe_representationWr5(context), "an unbounded line");
		assertEquals(1, lines.rGeometrically_bounded_2d_wireframe_representationWr6(context));
		// The trim has a pcurve as basis.
		assertEquals(1, representation(CGeometrically_bounded_2d_wireframe_representation.class, set(CGeometric_curve_set.class, trimmed(make(CPcurve.class))))
				.rGeometrically_bounded_2d_wireframe_representationWr6(context), "trimmed from a pcurve");
		// A point_on_surface in the curve set.
		assertEquals(1, representation(CGeometrically_bounded_2d_wireframe_representation.class, set(CGeometric_curve_set.class, make(CPoint_on_surface.class)))
				.rGeometrically_bounded_2d_wireframe_representationWr7(context), "a point_on_surface");
	}

	@Test
	void geometricallyBoundedWireframe() throws Exception
	{
		CPoint_on_curve onCurve = make(CPoint_on_curve.class);
		// The point's basis is a three-point polyline, a bounded curve, so wr4 passes.
		onCurve.setBasis_curve(null, polyline(3));
		CHyperbola hyperbola = make(CHyperbola.class);
		// The hyperbola gets a 3D placement; without one it breaks wr5 below.
		hyperbola.setPosition(null, make(CAxis2_placement_3d.class));
		CGeometric_curve_set curves = set(CGeometric_curve_set.class, polyline(3), trimmed(hyperbola), onCurve, point(1, 1, 1));
		CGeometrically_bounded_wireframe_shape_representation shape = representation(CGeometrically_bounded_wireframe_shape_representation.class, curves,
				make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 7; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		// A bare polyline directly in the items, outside any curve set.
		add(shape, make(CPolyline.class));
		assertEquals(1, shape.rGeometrically_bounded_wireframe_shape_representationWr1(context), "a curve outside a curve set");
		assertEquals(1, representation(CGeometrically_bounded_wireframe_shape_representation.class, make(CAxis2_placement_3d.class))
				.rGeometrically_bounded_wireframe_shape_representationWr2(context));
		assertEquals(1, representation(CGeometrically_bounded_wireframe_shape_representation.class, set(CGeometric_curve_set.class, make(CLine.class)))
				.rGeometrically_bounded_wireframe_shape_representationWr3(context), "an unbounded line");
		CPoint_on_curve onLine = make(CPoint_on_curve.class);
		// The same kind of point as in the valid set, but on an unbounded line.
		onLine.setBasis_curve(null, make(CLine.class));
		assertEquals(1, representation(CGeometrically_bounded_wireframe_shape_representation.class, set(CGeometric_curve_set.class, onLine))
				.rGeometrically_bounded_wireframe_shape_representationWr4(context), "a point on an unbounded line");
		assertEquals(1, representation(CGeometrically_bounded_wireframe_shape_representation.class, set(CGeometric_curve_set.class, make(CHyperbola.class)))
				.rGeometrically_bounded_wireframe_shape_representationWr5(context), "a conic with no 3D placement");
		assertEquals(1, representation(CGeometrically_bounded_wireframe_shape_representation.class, set(CGeometric_curve_set.class, polyline(2)))
				.rGeometrically_bounded_wireframe_shape_representationWr6(context), "a polyline of two points");
		// A mapped plain shape_representation breaks wr7, and mapped(shape) on the next line
		// passes it.
		assertEquals(1, representation(CGeometrically_bounded_wireframe_shape_representation.class, mapped(make(CShape_representation.class))).rGeometrically_bounded_wireframe_shape_representationWr7(context));
		assertEquals(2, representation(CGeometrically_bounded_wireframe_shape_representation.class, mapped(shape))
				.rGeometrically_bounded_wireframe_shape_representationWr7(context));
	}

	@Test
	void geometricallyBoundedSurface() throws Exception
	{
		CPoint_on_surface onSurface = make(CPoint_on_surface.class);
		// The point lies on a curve bounded surface, which the valid set accepts.
		onSurface.setBasis_surface(null, make(CCurve_bounded_surface.class));
		// Bounded surface, trimmed line, cartesian point and point on a bounded surface form the
		// valid geometric set.
		CGeometric_set elements = set(CGeometric_set.class, make(CCurve_bounded_surface.class), trimmed(make(CLine.class)), point(0, 0, 0), onSurface);
		CGeometrically_bounded_surface_shape_representation shape = representation(CGeometrically_bounded_surface_shape_representation.class, elements,
				make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 7; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		// A bounded surface placed directly in items, outside the geometric set.
		add(shape, make(CCurve_bounded_surface.class));
		assertEquals(1, shape.rGeometrically_bounded_surface_shape_representationWr1(context), "a surface outside a geometric set");
		assertEquals(1, representation(CGeometrically_bounded_surface_shape_representation.class, make(CAxis2_placement_3d.class))
				.rGeometrically_bounded_surface_shape_representationWr2(context));
		// mapped(shape) passes wr3 even though shape now holds the bare surface added above.
		assertEquals(2, representation(CGeometrically_bounded_surface_shape_representation.class, mapped(shape))
				.rGeometrically_bounded_surface_shape_representationWr3(context));
		// Holds only a placement, so as a mapped representation it has no geometric set.
		CGeometrically_bounded_surface_shape_representation empty = representation(CGeometrically_bounded_surface_shape_representation.class, make(CAxis2_placement_3d.class));
		assertEquals(1, representation(CGeometrically_bounded_surface_shape_representation.class, mapped(empty))
				.rGeometrically_bounded_surface_shape_representationWr3(context), "the mapped representation has no geometric set");
		CPoint_on_surface onPlane = make(CPoint_on_surface.class);
		// An elementary_surface, which the tests treat as unbounded.
		onPlane.setBasis_surface(null, make(CElementary_surface.class));
		assertEquals(1, representation(CGeometrically_bounded_surface_shape_representation.class, set(CGeometric_set.class, onPlane))
				.rGeometrically_bounded_surface_shape_representationWr4(context), "a point on an unbounded surface");
		assertEquals(1, representation(CGeometrically_bounded_surface_shape_representation.class, set(CGeometric_set.class, make(CLine.class)))
				.rGeometrically_bounded_surface_shape_representationWr5(context), "an unbounded line");
		assertEquals(1, representation(CGeometrically_bounded_surface_shape_representation.class, set(CGeometric_set.class, make(CElementary_surface.class)))
				.rGeometrically_bounded_surface_shape_representationWr6(context), "an unbounded surface");
		// A set holding only a point passes the boundedness rules but has no surface.
		assertEquals(1, representation(CGeometrically_bounded_surface_shape_representation.class, set(CGeometric_set.class, point(1, 1, 1)))
				.rGeometrically_bounded_surface_shape_representationWr7(context), "no surface in the set");
	}

	/** An edge loop of one oriented edge over an edge curve between two vertex points. */
	private CEdge_loop edgeLoop(EEdge element) throws Exception
	{
		COriented_edge oriented = make(COriented_edge.class);
		// The element may be any edge; subsurface tests pass plain edges, pcurve edges and
		// surface-curve edges through here.
		oriented.setEdge_element(null, element);
		oriented.setOrientation(null, true);
		CEdge_loop loop = make(CEdge_loop.class);
		// The edge list holds just this one oriented edge.
		loop.createEdge_list(null).addUnordered(oriented);
		return loop;
	}

	private CEdge_curve lineEdge() throws Exception
	{
		// The line's own attributes stay unset; the edge runs from (0,0,0) to (1,0,0).
		return edge(vertex(point(0, 0, 0)), vertex(point(1, 0, 0)), make(CLine.class));
	}

	private CVertex_loop vertexLoop() throws Exception
	{
		CVertex_loop loop = make(CVertex_loop.class);
		// The loop's single vertex is a vertex point at the origin.
		loop.setLoop_vertex(null, vertex(point(0, 0, 0)));
		return loop;
	}

	/** A face surface on the surface, bounded by an edge loop. */
	private CFace_surface faceSurface(ESurface geometry) throws Exception
	{
		// One outer bound made of an edge loop over lineEdge().
		CFace_surface face = face(CFace_surface.class, bound(edgeLoop(lineEdge()), true));
		face.setFace_geometry(null, geometry);
		return face;
	}

	private CShell_based_surface_model shellModel(EEntity shell) throws Exception
	{
		CShell_based_surface_model model = make(CShell_based_surface_model.class);
		// The model's boundary holds exactly the one shell given.
		model.createSbsm_boundary(null).addUnordered(shell);
		return model;
	}

	@Test
	void manifoldSurface() throws Exception
	{
		// A face on an elementary surface inside an open shell, plus a placement, satisfies all
		// fourteen rules.
		CFace_surface face = faceSurface(make(CElementary_surface.class));
		CManifold_surface_shape_representation shape = representation(CManifold_surface_shape_representation.class,
				shellModel(shell(COpen_shell.class, face)), make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 14; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		// A face_based_surface_model does not belong in this kind of representation.
		add(shape, make(CFace_based_surface_model.class));
		assertEquals(1, shape.rManifold_surface_shape_representationWr1(context));
		assertEquals(1, representation(CManifold_surface_shape_representation.class, make(CAxis2_placement_3d.class)).rManifold_surface_shape_representationWr2(context));
		// mapped(shape) passes wr3 even though shape now also holds the face based model.
		assertEquals(2, representation(CManifold_surface_shape_representation.class, mapped(shape)).rManifold_surface_shape_representationWr3(context));
		// Holds only a placement, so as a mapped representation it has no shell based surface
		// model.
		CManifold_surface_shape_representation noModel = representation(CManifold_surface_shape_representation.class, make(CAxis2_placement_3d.class));
		assertEquals(1, representation(CManifold_surface_shape_representation.class, mapped(noModel)).rManifold_surface_shape_representationWr3(context),
				"the mapped representation has no shell based surface model");
		assertEquals(1, representation(CManifold_surface_shape_representation.class, shellModel(oriented(shell(CClosed_shell.class), true)))
				.rManifold_surface_shape_representationWr4(context), "an oriented_closed_shell is also a closed_shell");
		// A plain closed shell passes wr4, unlike the oriented one above.
		assertEquals(2, representation(CManifold_surface_shape_representation.class, shellModel(shell(CClosed_shell.class)))
				.rManifold_surface_shape_representationWr4(context));
		// A plain face with the same edge loop bound as the valid face.
		CFace plain = face(CFace.class, bound(edgeLoop(lineEdge()), true));
		assertEquals(1, representation(CManifold_surface_shape_representation.class, shellModel(shell(COpen_shell.class, plain)))
				.rManifold_surface_shape_representationWr5(context), "a face that is no face_surface");
		// The face lies on a curve bounded surface.
		assertEquals(1, representation(CManifold_surface_shape_representation.class, shellModel(shell(COpen_shell.class, faceSurface(make(CCurve_bounded_surface.class)))))
				.rManifold_surface_shape_representationWr6(context), "a face on a bounded surface");
		// Changes face, which shape also holds, by adding an inner poly_loop bound; polygons is
		// built after the change.
		face.getBounds(null).addUnordered(bound(make(CPoly_loop.class), false));
		CManifold_surface_shape_representation polygons = representation(CManifold_surface_shape_representation.class, shellModel(shell(COpen_shell.class, face)));
		assertEquals(1, polygons.rManifold_surface_shape_representationWr7(context), "a poly_loop bound");
		// Clears the bounds and puts in a single outer vertex loop bound; polygons holds the same
		// face, so it sees this and passes wr7 again.
		face.getBounds(null).unsetAll();
		face.getBounds(null).addUnordered(bound(vertexLoop(), true));
		assertEquals(2, polygons.rManifold_surface_shape_representationWr7(context));
		// wr8 to wr12 take the face_bound itself as a path and hold for any face; wr13 and wr14 take it as a vertex_loop
		assertEquals(1, polygons.rManifold_surface_shape_representationWr13(context), "a vertex loop bound");
		assertEquals(1, polygons.rManifold_surface_shape_representationWr14(context), "a vertex loop bound");
	}

	private CFace_based_surface_model faceModel(EFace... faces) throws Exception
	{
		CFace_based_surface_model model = make(CFace_based_surface_model.class);
		// All faces go into one connected face set, the only member of fbsm_faces.
		model.createFbsm_faces(null).addUnordered(shell(CConnected_face_set.class, faces));
		return model;
	}

	private COriented_face reversed(EFace element) throws Exception
	{
		COriented_face face = make(COriented_face.class);
		face.setFace_element(null, element);
		// Orientation false, so this oriented face reverses its element.
		face.setOrientation(null, false);
		return face;
	}

	@Test
	void nonManifoldSurface() throws Exception
	{
		CFace_surface face = faceSurface(make(CElementary_surface.class));
		// One face on an elementary surface and one reversed copy form the valid face model.
		CFace_based_surface_model faces = faceModel(face, reversed(faceSurface(make(CElementary_surface.class))));
		CNon_manifold_surface_shape_representation shape = representation(CNon_manifold_surface_shape_representation.class, faces, make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 14; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		// The derived dimension of the face model is 3, the dimension of the context
		// representation() gave the representation that uses it.
		assertEquals(3, faces.getDim(null), "the dimension of the context of the representation using it");
		// A shell based surface model does not belong in this kind of representation.
		add(shape, shellModel(shell(COpen_shell.class)));
		assertEquals(1, shape.rNon_manifold_surface_shape_representationWr1(context));
		assertEquals(1, representation(CNon_manifold_surface_shape_representation.class, make(CAxis2_placement_3d.class))
				.rNon_manifold_surface_shape_representationWr2(context));
		assertEquals(2, representation(CNon_manifold_surface_shape_representation.class, mapped(shape)).rNon_manifold_surface_shape_representationWr3(context));
		// The mapped representation holds only a placement, so it has no face based model.
		assertEquals(1, representation(CNon_manifold_surface_shape_representation.class,
				mapped(representation(CNon_manifold_surface_shape_representation.class, make(CAxis2_placement_3d.class))))
				.rNon_manifold_surface_shape_representationWr3(context));
		assertEquals(1, representation(CNon_manifold_surface_shape_representation.class, faceModel(face(CFace.class, bound(vertexLoop(), true))))
				.rNon_manifold_surface_shape_representationWr4(context), "a face that is neither face_surface nor oriented_face");
		// The same bounded face serves both for wr5 directly and, reversed, for wr6.
		CFace_surface bounded = faceSurface(make(CCurve_bounded_surface.class));
		assertEquals(1, representation(CNon_manifold_surface_shape_representation.class, faceModel(bounded)).rNon_manifold_surface_shape_representationWr5(context));
		assertEquals(1, representation(CNon_manifold_surface_shape_representation.class, faceModel(reversed(bounded)))
				.rNon_manifold_surface_shape_representationWr6(context), "an oriented face of a face on a bounded surface");
		// face is inside shape's face model, so shape itself now fails wr7 without being rebuilt.
		face.getBounds(null).addUnordered(bound(make(CPoly_loop.class), false));
		assertEquals(1, shape.rNon_manifold_surface_shape_representationWr7(context), "a poly_loop bound");
		// A reversed face_surface bounded only by a vertex loop, with no face geometry set.
		CNon_manifold_surface_shape_representation vertexLoops = representation(CNon_manifold_surface_shape_representation.class,
				faceModel(reversed(face(CFace_surface.class, bound(vertexLoop(), true)))));
		assertEquals(2, vertexLoops.rNon_manifold_surface_shape_representationWr7(context));
		// wr8 to wr12 take the face_bound itself as a path and hold for any face; wr13 and wr14 take it as a vertex_loop
		assertEquals(1, vertexLoops.rNon_manifold_surface_shape_representationWr13(context), "a vertex loop bound");
		assertEquals(1, vertexLoops.rNon_manifold_surface_shape_representationWr14(context), "a vertex loop bound");
	}

	/** A subface bounded by an edge loop over the edge. */
	private CSubface subface(EEdge edge) throws Exception
	{
		// The parent face is a plain face with an empty bounds set.
		CSubface face = face(CSubface.class, bound(edgeLoop(edge), true));
		face.setParent_face(null, face(CFace.class));
		return face;
	}

	/** A connected face sub set of the faces, of a parent set with no faces. */
	private CConnected_face_sub_set subSet(EFace... faces) throws Exception
	{
		CConnected_face_sub_set set = shell(CConnected_face_sub_set.class, faces);
		// A parent set with no faces, so any faces named here are not in the parent.
		set.setParent_face_set(null, shell(CConnected_face_set.class));
		return set;
	}

	private CManifold_subsurface_shape_representation subsurface(EEdge edge) throws Exception
	{
		// The representation holds only the sub set, without a placement.
		return representation(CManifold_subsurface_shape_representation.class, subSet(subface(edge)));
	}

	@Test
	void manifoldSubsurface() throws Exception
	{
		CManifold_subsurface_shape_representation shape = representation(CManifold_subsurface_shape_representation.class, subSet(subface(lineEdge())),
				make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 12; wr++)
		{
			// The sub set is a connected_face_sub_set and no open_shell, so wr4 returns 1 and all
			// other rules 2.
			assertEquals(wr == 4 ? 1 : 2, rule(shape, wr), "wr" + wr + ": a connected_face_sub_set that is no open_shell fails wr4 only");
		}
		// Holds only a placement, so wr4 has nothing to reject and passes, while wr2 finds no sub
		// set and fails.
		CManifold_subsurface_shape_representation placed = representation(CManifold_subsurface_shape_representation.class, make(CAxis2_placement_3d.class));
		assertEquals(2, placed.rManifold_subsurface_shape_representationWr4(context));
		assertEquals(1, placed.rManifold_subsurface_shape_representationWr2(context));
		// A bare representation_item breaks wr1.
		add(shape, make(CRepresentation_item.class));
		assertEquals(1, shape.rManifold_subsurface_shape_representationWr1(context));
		assertEquals(2, representation(CManifold_subsurface_shape_representation.class, mapped(shape)).rManifold_subsurface_shape_representationWr3(context));
		assertEquals(1, representation(CManifold_subsurface_shape_representation.class, mapped(make(CShape_representation.class)))
				.rManifold_subsurface_shape_representationWr3(context));
		// subSet() makes a placeholder parent with no faces, which the next line replaces.
		CConnected_face_sub_set plainParent = subSet();
		plainParent.setParent_face_set(null, shell(CConnected_face_set.class, face(CFace.class)));
		assertEquals(1, representation(CManifold_subsurface_shape_representation.class, plainParent).rManifold_subsurface_shape_representationWr5(context),
				"a parent set with a face that is no advanced face");
		// A parent that is itself a sub set holding a plain face fails as well.
		plainParent.setParent_face_set(null, subSet(face(CFace.class)));
		assertEquals(1, representation(CManifold_subsurface_shape_representation.class, plainParent).rManifold_subsurface_shape_representationWr5(context));
		// With an empty parent sub set, wr5 has no face to reject.
		plainParent.setParent_face_set(null, subSet());
		assertEquals(2, representation(CManifold_subsurface_shape_representation.class, plainParent).rManifold_subsurface_shape_representationWr5(context),
				"a parent sub set with no faces");
		assertEquals(1, representation(CManifold_subsurface_shape_representation.class, subSet()).rManifold_subsurface_shape_representationWr6(context),
				"every face (none) is advanced");
		// A plain edge with only its start set and no end or geometry; each call below builds a
		// new representation around it.
		CEdge plainEdge = make(CEdge.class);
		plainEdge.setEdge_start(null, make(CVertex.class));
		assertEquals(1, subsurface(plainEdge).rManifold_subsurface_shape_representationWr7(context), "an edge that is no edge_curve or subedge");
		assertEquals(1, subsurface(plainEdge).rManifold_subsurface_shape_representationWr8(context), "a vertex that is no vertex_point");
		CSubface polygon = subface(lineEdge());
		// Adds an inner poly_loop bound to a subface that otherwise passes.
		polygon.getBounds(null).addUnordered(bound(make(CPoly_loop.class), false));
		assertEquals(1, representation(CManifold_subsurface_shape_representation.class, subSet(polygon)).rManifold_subsurface_shape_representationWr9(context));
		// An edge whose geometry is a pcurve, between vertex points.
		CEdge_curve onPcurve = edge(vertex(point(0, 0, 0)), vertex(point(1, 1, 1)), make(CPcurve.class));
		assertEquals(1, subsurface(onPcurve).rManifold_subsurface_shape_representationWr10(context), "a pcurve edge");
		CSurface_curve surfaceCurve = make(CSurface_curve.class);
		// With only a pcurve in its associated geometry, the surface curve passes wr11.
		surfaceCurve.createAssociated_geometry(null).addUnordered(make(CPcurve.class));
		CEdge_curve onSurfaceCurve = edge(vertex(point(0, 0, 0)), vertex(point(1, 1, 1)), surfaceCurve);
		assertEquals(2, subsurface(onSurfaceCurve).rManifold_subsurface_shape_representationWr11(context));
		// Adds a surface to the same associated geometry; the representation built next sees both
		// members.
		surfaceCurve.getAssociated_geometry(null).addUnordered(make(CElementary_surface.class));
		assertEquals(1, subsurface(onSurfaceCurve).rManifold_subsurface_shape_representationWr11(context), "a surface among the associated geometry");
		// A two-point polyline breaks wr12 and a three-point one passes it.
		assertEquals(1, subsurface(edge(vertex(point(0, 0, 0)), vertex(point(1, 1, 1)), polyline(2))).rManifold_subsurface_shape_representationWr12(context));
		assertEquals(2, subsurface(edge(vertex(point(0, 0, 0)), vertex(point(1, 1, 1)), polyline(3))).rManifold_subsurface_shape_representationWr12(context));
	}

	private <T extends CRepresentation_item> T named(Class<T> kind, String name) throws Exception
	{
		T item = make(kind);
		// Tests pick items by name, so the names given are what the hardness and inertia rules
		// see.
		item.setName(null, name);
		return item;
	}

	/** A property definition representation of the representation, whose definition a general property association derives from the named property. */
	private void surfaceProperty(ERepresentation representation, String property) throws Exception
	{
		// Returns nothing: the instances stay in the model and the rules reach them from the
		// representation through the links made here.
		CProperty_definition definition = make(CProperty_definition.class);
		CProperty_definition_representation use = make(CProperty_definition_representation.class);
		use.setDefinition(null, definition);
		// Links the definition to the representation, so the rules find the property through this
		// link.
		use.setUsed_representation(null, representation);
		CGeneral_property base = make(CGeneral_property.class);
		base.setName(null, property);
		CGeneral_property_association association = make(CGeneral_property_association.class);
		association.setBase_definition(null, base);
		// The general property named by property is the base of this association, and the new
		// definition is the derived one.
		association.setDerived_definition(null, definition);
	}

	@Test
	void hardness() throws Exception
	{
		// Two descriptive items named measuring method and measuring position, and two value
		// ranges named hardness and depth.
		CHardness_representation hardness = representation(CHardness_representation.class, named(CDescriptive_representation_item.class, "measuring method"),
				named(CDescriptive_representation_item.class, "measuring position"), named(CValue_range.class, "hardness"), named(CValue_range.class, "depth"));
		// Exactly one surface_texture property uses the valid representation.
		surfaceProperty(hardness, "surface_texture");
		for (int wr = 1; wr <= 6; wr++)
		{
			assertEquals(2, rule(hardness, wr), "wr" + wr);
		}
		CHardness_representation wrongKind = representation(CHardness_representation.class, named(CDescriptive_representation_item.class, "measuring method"),
				named(CDescriptive_representation_item.class, "hardness"));
		// The item named hardness is descriptive rather than a measure or value range.
		assertEquals(1, wrongKind.rHardness_representationWr1(context), "a hardness that is no measure or value range");
		// A measuring method item is present, so wr2 holds for this representation.
		assertEquals(2, wrongKind.rHardness_representationWr2(context));
		// A lone item named hardness fails wr1.
		assertEquals(1, representation(CHardness_representation.class, named(CValue_range.class, "hardness")).rHardness_representationWr1(context), "one item");
		// Two depths and two measuring positions, no measuring method and no hardness item, with
		// no property yet.
		CHardness_representation doubled = representation(CHardness_representation.class, named(CValue_range.class, "depth"), named(CValue_range.class, "depth"),
				named(CDescriptive_representation_item.class, "measuring position"), named(CDescriptive_representation_item.class, "measuring position"));
		assertEquals(1, doubled.rHardness_representationWr2(context), "no measuring method");
		assertEquals(1, doubled.rHardness_representationWr3(context), "no hardness");
		assertEquals(1, doubled.rHardness_representationWr4(context), "two measuring positions");
		assertEquals(1, doubled.rHardness_representationWr5(context), "two depths");
		assertEquals(1, doubled.rHardness_representationWr6(context), "no property uses it");
		// A property other than surface_texture does not satisfy wr6.
		surfaceProperty(doubled, "roughness");
		assertEquals(1, doubled.rHardness_representationWr6(context), "a property that is no surface texture");
		// A second surface_texture property for the valid representation makes it fail wr6.
		surfaceProperty(hardness, "surface_texture");
		assertEquals(1, hardness.rHardness_representationWr6(context), "used by two properties");
	}

	/** A compound item of the list of items. */
	private CCompound_representation_item compound(String name, ERepresentation_item... items) throws Exception
	{
		CCompound_representation_item compound = named(CCompound_representation_item.class, name);
		// The null cast picks the overload for the list_representation_item choice of
		// item_element; the getter calls in momentsOfInertia use the same cast.
		ARepresentation_item list = compound.createItem_element(null, (EList_representation_item) null);
		for (ERepresentation_item item : items)
		{
			list.addUnordered(item);
		}
		return compound;
	}

	@Test
	void momentsOfInertia() throws Exception
	{
		// The inner compound named row holds three length measure items.
		CCompound_representation_item measures = compound("row", make(CLength_measure_with_unit$measure_representation_item.class),
				make(CLength_measure_with_unit$measure_representation_item.class), make(CLength_measure_with_unit$measure_representation_item.class));
		// The outer compound holds the row and two plain items; its name is the one the valid case
		// needs, since renaming it breaks wr1 below.
		CCompound_representation_item matrix = compound("moments of inertia matrix", measures, make(CRepresentation_item.class), make(CRepresentation_item.class));
		// The representation holds only this compound.
		CMoments_of_inertia_representation moments = representation(CMoments_of_inertia_representation.class, matrix);
		assertEquals(2, moments.rMoments_of_inertia_representationWr1(context));
		assertEquals(2, moments.rMoments_of_inertia_representationWr2(context));
		// Clears the row and puts in a single plain item, so the same moments representation now
		// fails wr2.
		measures.getItem_element(null, (EList_representation_item) null).unsetAll();
		measures.getItem_element(null, (EList_representation_item) null).addUnordered(make(CRepresentation_item.class));
		assertEquals(1, moments.rMoments_of_inertia_representationWr2(context), "the inner compound holds no three measures");
		// A second item in moments breaks wr1.
		add(moments, make(CRepresentation_item.class));
		assertEquals(1, moments.rMoments_of_inertia_representationWr1(context), "two items");
		// A new representation is built because moments already has two items; only the renamed
		// compound is in it.
		matrix.setName(null, "inertia");
		assertEquals(1, representation(CMoments_of_inertia_representation.class, matrix).rMoments_of_inertia_representationWr1(context), "another name");
	}

	@Test
	void shapeDefinitionAndDerivedNames() throws Exception
	{
		CShape_definition_representation definition = make(CShape_definition_representation.class);
		// The representation has no items; only its kind matters to wr2 here.
		CAdvanced_brep_shape_representation shape = representation(CAdvanced_brep_shape_representation.class);
		// A product_definition_shape as definition satisfies wr1.
		definition.setDefinition(null, make(CProduct_definition_shape.class));
		definition.setUsed_representation(null, shape);
		assertEquals(2, definition.rShape_definition_representationWr1(context));
		assertEquals(2, definition.rShape_definition_representationWr2(context));
		CProperty_definition property = make(CProperty_definition.class);
		// A property definition on a product definition breaks wr1.
		property.setDefinition(null, make(CProduct_definition.class));
		definition.setDefinition(null, property);
		assertEquals(1, definition.rShape_definition_representationWr1(context), "a property of a product definition, no shape");
		// The same property definition, now on a shape aspect, passes wr1.
		property.setDefinition(null, make(CShape_aspect.class));
		assertEquals(2, definition.rShape_definition_representationWr1(context), "a property of a shape aspect");
		// A plain representation as the used one breaks wr2.
		definition.setUsed_representation(null, make(CRepresentation.class));
		assertEquals(1, definition.rShape_definition_representationWr2(context), "no shape representation");

		// The name of the definition is derived from a name_attribute that points at it.
		CName_attribute name = make(CName_attribute.class);
		name.setAttribute_value(null, "body");
		name.setNamed_item(null, definition);
		assertEquals("body", definition.getName(null));
		// The description of shape is derived from a description_attribute that points at it.
		CDescription_attribute description = make(CDescription_attribute.class);
		description.setAttribute_value(null, "outer skin");
		description.setDescribed_item(null, shape);
		assertEquals("outer skin", shape.getDescription(null));
		// The id of shape is derived from an id_attribute that points at it.
		CId_attribute id = make(CId_attribute.class);
		id.setAttribute_value(null, "S-1");
		id.setIdentified_item(null, shape);
		assertEquals("S-1", shape.getId(null));
	}

	@Test
	void representationSlots() throws Exception
	{
		// Eleven representation kinds share the same checks of the name, items and
		// context_of_items attributes.
		for (Class<? extends CRepresentation> kind : List.of(CAdvanced_brep_shape_representation.class, CEdge_based_wireframe_shape_representation.class,
				CFaceted_brep_shape_representation.class, CGeometrically_bounded_2d_wireframe_representation.class,
				CGeometrically_bounded_surface_shape_representation.class, CGeometrically_bounded_wireframe_shape_representation.class,
				CManifold_subsurface_shape_representation.class, CManifold_surface_shape_representation.class, CNon_manifold_surface_shape_representation.class,
				CHardness_representation.class, CMoments_of_inertia_representation.class))
		{
			// A new item each time, so only the representation made in this pass holds it.
			CRepresentation_item item = make(CRepresentation_item.class);
			CRepresentation representation = representation(kind, item);
			representation.setName(null, kind.getSimpleName());
			// Reads the instance through a Value of its instance type, by attribute name.
			Value v = Value.alloc(representation.getInstanceType()).set(context, representation);
			assertEquals(kind.getSimpleName(), v.getAttribute("name", context).getString());
			// The items set is read by index, starting at 1 for its one member.
			assertSame(item, v.getAttribute("items", context).getByIndex(1).getInstance(), kind.getSimpleName());
			assertSame(representation.getContext_of_items(null), v.getAttribute("context_of_items", context).getInstance(), kind.getSimpleName());
			// usedinItems is called as a static method with the item; the test expects 1, the
			// representation made in this pass.
			assertEquals(1, kind.getMethod("usedinItems", ERepresentation.class, ERepresentation_item.class, ASdaiModel.class, AEntity.class)
					.invoke(null, null, item, null, null), kind.getSimpleName() + " usedin items");
			// Unsets the attributes; the same Value v is read again after this.
			representation.setAll(null);
			for (String name : List.of("name", "items", "context_of_items"))
			{
				// Each attribute of every kind is expected to report the same actual Java type
				// code, 11.
				assertEquals(11, v.getAttribute(name, context).getActualJavaType(), kind.getSimpleName() + "." + name);
			}
		}
		CShape_definition_representation definition = make(CShape_definition_representation.class);
		CProduct_definition_shape shape = make(CProduct_definition_shape.class);
		CShape_representation used = make(CShape_representation.class);
		definition.setDefinition(null, shape);
		definition.setUsed_representation(null, used);
		// The shape definition representation gets the same checks through a Value, for its two
		// attributes.
		Value v = Value.alloc(definition.getInstanceType()).set(context, definition);
		assertSame(shape, v.getAttribute("definition", context).getInstance());
		assertSame(used, v.getAttribute("used_representation", context).getInstance());
		// The used representation is expected to have one user, the definition set up above.
		assertEquals(1, CShape_definition_representation.usedinUsed_representation(null, used, null, null));
	}

	/** The rule wr<N> of a representation, found by its name. */
	private int rule(CRepresentation representation, int wr) throws Exception
	{
		// Drops the leading C of the class name: for CFaceted_brep_shape_representation and wr 4
		// the method name is rFaceted_brep_shape_representationWr4.
		String entity = representation.getClass().getSimpleName().substring(1);
		// getMethod throws NoSuchMethodException when no rule has that number, which fails the
		// test.
		return (Integer) representation.getClass().getMethod("r" + entity + "Wr" + wr, SdaiContext.class).invoke(representation, context);
	}
}
