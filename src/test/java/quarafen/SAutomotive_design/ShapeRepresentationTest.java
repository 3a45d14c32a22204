package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.lang.A_double;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/** The brep, wireframe and surface shape representations: the items each kind allows, and what those items hold. */
class ShapeRepresentationTest
{
	private SdaiContext context;
	private SdaiModel model;

	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		context = session.getSdaiContext();
	}

	private <T extends CEntity> T make(Class<T> entityClass) throws Exception
	{
		return model.createEntityInstance(entityClass);
	}

	/** A representation of the class holding the items, in a 3D context. */
	private <T extends CRepresentation> T representation(Class<T> kind, ERepresentation_item... items) throws Exception
	{
		T representation = make(kind);
		CGeometric_representation_context space = make(CGeometric_representation_context.class);
		space.setCoordinate_space_dimension(null, 3);
		representation.setContext_of_items(null, space);
		ARepresentation_item all = representation.createItems(null);
		for (ERepresentation_item item : items)
		{
			all.addUnordered(item);
		}
		return representation;
	}

	private void add(CRepresentation representation, ERepresentation_item item) throws Exception
	{
		representation.getItems(null).addUnordered(item);
	}

	/** A mapped item whose mapping source maps the representation. */
	private CMapped_item mapped(ERepresentation representation) throws Exception
	{
		CRepresentation_map map = make(CRepresentation_map.class);
		map.setMapped_representation(null, representation);
		CMapped_item item = make(CMapped_item.class);
		item.setMapping_source(null, map);
		return item;
	}

	private CCartesian_point point(double... coordinates) throws Exception
	{
		CCartesian_point point = make(CCartesian_point.class);
		A_double all = point.createCoordinates(null);
		for (double c : coordinates)
		{
			all.members.add(c);
		}
		return point;
	}

	private CFace_bound bound(ELoop loop, boolean outer) throws Exception
	{
		CFace_bound bound = outer ? make(CFace_outer_bound.class) : make(CFace_bound.class);
		bound.setBound(null, loop);
		bound.setOrientation(null, true);
		return bound;
	}

	private <T extends CFace> T face(Class<T> kind, CFace_bound... bounds) throws Exception
	{
		T face = make(kind);
		AFace_bound all = face.createBounds(null);
		for (CFace_bound b : bounds)
		{
			all.addUnordered(b);
		}
		return face;
	}

	private <T extends CConnected_face_set> T shell(Class<T> kind, EFace... faces) throws Exception
	{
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
		brep.setOuter(null, outer);
		return brep;
	}

	private COriented_closed_shell oriented(EClosed_shell element, boolean orientation) throws Exception
	{
		COriented_closed_shell shell = make(COriented_closed_shell.class);
		shell.setClosed_shell_element(null, element);
		shell.setOrientation(null, orientation);
		return shell;
	}

	private CBrep_with_voids voided(boolean voidOrientation) throws Exception
	{
		CBrep_with_voids brep = brep(CBrep_with_voids.class, shell(CClosed_shell.class));
		brep.createVoids(null).addUnordered(oriented(shell(CClosed_shell.class), voidOrientation));
		return brep;
	}

	@Test
	void advancedBrep() throws Exception
	{
		CManifold_solid_brep brep = brep(CManifold_solid_brep.class, shell(CClosed_shell.class));
		CAdvanced_brep_shape_representation shape = representation(CAdvanced_brep_shape_representation.class, brep, make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 6; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		add(shape, make(CRepresentation_item.class));
		assertEquals(1, shape.rAdvanced_brep_shape_representationWr1(context), "an item that is no solid, mapped item or placement");
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, make(CAxis2_placement_3d.class)).rAdvanced_brep_shape_representationWr2(context),
				"no manifold_solid_brep or mapped_item");
		assertEquals(2, representation(CAdvanced_brep_shape_representation.class, mapped(shape)).rAdvanced_brep_shape_representationWr2(context));
		CFace plain = face(CFace.class, bound(make(CVertex_loop.class), true));
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, brep(CManifold_solid_brep.class, shell(CClosed_shell.class, plain)))
				.rAdvanced_brep_shape_representationWr3(context), "a face that is no advanced_face");
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, voided(false), brep(CManifold_solid_brep.class, oriented(shell(CClosed_shell.class), true)))
				.rAdvanced_brep_shape_representationWr4(context), "an oriented_closed_shell as outer shell");
		assertEquals(2, representation(CAdvanced_brep_shape_representation.class, voided(false)).rAdvanced_brep_shape_representationWr5(context));
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, voided(true)).rAdvanced_brep_shape_representationWr5(context), "a void of orientation TRUE");
		assertEquals(1, representation(CAdvanced_brep_shape_representation.class, mapped(make(CShape_representation.class))).rAdvanced_brep_shape_representationWr6(context),
				"a mapped item of another kind of representation");
	}

	@Test
	void facetedBrep() throws Exception
	{
		CFace_bound outer = bound(make(CVertex_loop.class), true);
		CFace face = face(CFace.class, outer, bound(make(CVertex_loop.class), false));
		CFaceted_brep brep = brep(CFaceted_brep.class, shell(CClosed_shell.class));
		CFaceted_brep_shape_representation shape = representation(CFaceted_brep_shape_representation.class, brep, make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 7; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		add(shape, brep(CManifold_solid_brep.class, shell(CClosed_shell.class)));
		assertEquals(1, shape.rFaceted_brep_shape_representationWr1(context), "a manifold_solid_brep that is not faceted");
		assertEquals(1, representation(CFaceted_brep_shape_representation.class, make(CAxis2_placement_3d.class)).rFaceted_brep_shape_representationWr2(context));
		CFaceted_brep_shape_representation faces = representation(CFaceted_brep_shape_representation.class, brep(CFaceted_brep.class, shell(CClosed_shell.class, face)));
		assertEquals(1, faces.rFaceted_brep_shape_representationWr3(context), "a face that is no face_surface on a plane");
		assertEquals(2, faces.rFaceted_brep_shape_representationWr4(context), "one outer bound");
		face.getBounds(null).addUnordered(bound(make(CVertex_loop.class), true));
		assertEquals(1, faces.rFaceted_brep_shape_representationWr4(context), "two outer bounds");
		assertEquals(1, representation(CFaceted_brep_shape_representation.class, brep(CFaceted_brep.class, oriented(shell(CClosed_shell.class), false)))
				.rFaceted_brep_shape_representationWr5(context));
		assertEquals(1, representation(CFaceted_brep_shape_representation.class, voided(true)).rFaceted_brep_shape_representationWr6(context));
		assertEquals(2, representation(CFaceted_brep_shape_representation.class, mapped(shape)).rFaceted_brep_shape_representationWr7(context));
		assertEquals(1, representation(CFaceted_brep_shape_representation.class, mapped(make(CAdvanced_brep_shape_representation.class)))
				.rFaceted_brep_shape_representationWr7(context));
	}

	private CVertex_point vertex(EPoint geometry) throws Exception
	{
		CVertex_point vertex = make(CVertex_point.class);
		vertex.setVertex_geometry(null, geometry);
		return vertex;
	}

	private CEdge_curve edge(EVertex start, EVertex end, ECurve geometry) throws Exception
	{
		CEdge_curve edge = make(CEdge_curve.class);
		edge.setEdge_start(null, start);
		edge.setEdge_end(null, end);
		edge.setEdge_geometry(null, geometry);
		return edge;
	}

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
		CVertex_point a = vertex(point(0, 0, 0)), b = vertex(point(1, 0, 0));
		CEdge_based_wireframe_shape_representation shape = representation(CEdge_based_wireframe_shape_representation.class,
				wireframe(edge(a, b, make(CLine.class)), edge(b, a, polyline(3))), make(CAxis2_placement_3d.class));
		for (int wr = 1; wr <= 9; wr++)
		{
			assertEquals(2, rule(shape, wr), "wr" + wr);
		}
		add(shape, make(CRepresentation_item.class));
		assertEquals(1, shape.rEdge_based_wireframe_shape_representationWr1(context));
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, make(CAxis2_placement_3d.class))
				.rEdge_based_wireframe_shape_representationWr2(context));
		CEdge plainEdge = make(CEdge.class);
		plainEdge.setEdge_start(null, a);
		plainEdge.setEdge_end(null, b);
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(plainEdge)).rEdge_based_wireframe_shape_representationWr3(context),
				"an edge that is no edge_curve");
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, b, polyline(2))))
				.rEdge_based_wireframe_shape_representationWr4(context), "a polyline of two points");
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, make(CVertex.class), make(CLine.class))))
				.rEdge_based_wireframe_shape_representationWr5(context), "an end that is no vertex_point");
		CPcurve pcurve = make(CPcurve.class);
		CCurve_replica replica = make(CCurve_replica.class);
		replica.setParent_curve(null, pcurve);
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, b, replica)))
				.rEdge_based_wireframe_shape_representationWr6(context), "a replica of a pcurve");
		replica.setParent_curve(null, make(CB_spline_curve.class));
		assertEquals(2, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, b, replica)))
				.rEdge_based_wireframe_shape_representationWr6(context), "a replica of a b_spline_curve");
		CPoint_on_curve onCurve = make(CPoint_on_curve.class);
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, vertex(onCurve), make(CLine.class))))
				.rEdge_based_wireframe_shape_representationWr7(context), "a vertex on a point_on_curve");
		CPoint_replica pointReplica = make(CPoint_replica.class);
		pointReplica.setParent_pt(null, point(2, 2, 2));
		assertEquals(2, representation(CEdge_based_wireframe_shape_representation.class, wireframe(edge(a, vertex(pointReplica), make(CLine.class))))
				.rEdge_based_wireframe_shape_representationWr7(context), "a replica of a cartesian_point");
		assertEquals(1, representation(CEdge_based_wireframe_shape_representation.class, mapped(make(CShape_representation.class)))
				.rEdge_based_wireframe_shape_representationWr8(context));
		((CGeometric_representation_context) shape.getContext_of_items(null)).setCoordinate_space_dimension(null, 2);
		assertEquals(1, shape.rEdge_based_wireframe_shape_representationWr9(context), "a 2D context");
	}

	/** The rule wr<N> of a representation, found by its name. */
	private int rule(CRepresentation representation, int wr) throws Exception
	{
		String entity = representation.getClass().getSimpleName().substring(1);
		return (Integer) representation.getClass().getMethod("r" + entity + "Wr" + wr, SdaiContext.class).invoke(representation, context);
	}
}
