/*
 * Checks the results of the schema's function classes, each called through run with the shared
 * context, on entity instances created in a per-test model and on entity values assembled from
 * complex constructors such as dummy_gri with direction or vector. A session, repository and model
 * are opened before each test. Builder helpers create instances in that model or wrap numbers,
 * strings and instances as typed values. Reader helpers turn results back into doubles, strings,
 * ratio arrays or logical codes. Logical results are compared with the FALSE, TRUE and UNKNOWN
 * codes, and results with no value with the UNSET type code. Many tests change instances between
 * assertions, so each assertion depends on the steps before it in its test.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import quarafen.dictionary.EAttribute;
import quarafen.lang.AEntity;
import quarafen.lang.A_double;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** The schema functions on instances of a model and on entity values built with constructors. */
class FunctionsTest
{
	/**
	 * Codes the assertions compare against: getLogical results are matched with FALSE, TRUE and
	 * UNKNOWN, and getActualJavaType results with UNSET, which is how an unset function result or
	 * an unset attribute is recognised; ratios relies on the same UNSET check to tell a direction
	 * from a vector.
	 */
	private static final int FALSE = 1, TRUE = 2, UNKNOWN = 3, UNSET = 11;
	/**
	 * Absolute tolerance for every double comparison, wide enough for rounding in normalisation,
	 * square roots and the π/180 factor, but far below any expected difference such as 0.6 against
	 * 0.8.
	 */
	private static final double EPS = 1e-9;
	/**
	 * Context of the session opened before each test; every value conversion, attribute read and
	 * function run is given it.
	 */
	private SdaiContext ctx;
	/**
	 * Model that make creates instances in; openModel recreates it before each test.
	 */
	private SdaiModel model;

	/**
	 * Runs before each test, so each test starts with a newly created repository and model and the
	 * context read from the session.
	 */
	@BeforeEach
	void openModel() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("test").createSdaiModel("model");
		ctx = session.getSdaiContext();
	}

	// ------------------------------------------------------------ builders

	private <T extends CEntity> T make(Class<T> c) throws SdaiException
	{
		// Instances are created in the shared model; functions that look for instances referring
		// to an argument, such as the name_attribute naming a representation, find the ones made
		// here.
		return model.createEntityInstance(c);
	}

	/**
	 * Wraps an instance as a value so it can be passed to run or have attributes read through
	 * getAttribute.
	 */
	private Value v(EEntity instance)
	{
		return Value.alloc().set(ctx, instance);
	}

	/**
	 * Typed as REAL, so constructor parameters and list members carry a real rather than an
	 * untyped number.
	 */
	private Value real(double d)
	{
		return Value.alloc(ExpressTypes.REAL_TYPE).set(ctx, d);
	}

	private Value bool(boolean b)
	{
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(ctx, b);
	}

	/** dummy_gri || direction([d...]) */
	private Value dir(double... d)
	{
		// The ratios are collected in argument order into a generic list; dir(3, 4) yields the
		// list (3.0, 4.0), not normalised here.
		Value ratios = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create();
		for (double x : d)
		{
			ratios.addMember(ctx, real(x));
		}
		// The direction is a complex value of dummy_gri and direction with the ratio list as its
		// only parameter, rather than an instance created in the model with make.
		return SAutomotive_design.cDummy_gri(ctx).addComplex(new Value(CDirection.definition).addParameter(ratios));
	}

	/** dummy_gri || vector(orientation, magnitude) */
	private Value vec(Value orientation, double magnitude)
	{
		// Parameters are added in order, orientation first and then the magnitude as a real;
		// vec(dir(3, 4), 10) has magnitude 10 and the unnormalised orientation ratios (3, 4).
		return SAutomotive_design.cDummy_gri(ctx).addComplex(new Value(CVector.definition).addParameter(orientation).addParameter(real(magnitude)));
	}

	/** The direction ratios of a direction, or of a vector's orientation. */
	private double[] ratios(Value d) throws SdaiException
	{
		// For a plain direction this read yields a value whose type is UNSET, which the next line
		// uses to read the ratios from the argument itself; for a vector the ratios come from its
		// orientation.
		Value orientation = d.getAttribute(CVector.attributeOrientation(null), ctx);
		Value list = (orientation.getActualJavaType() == UNSET ? d : orientation).getAttribute(CDirection.attributeDirection_ratios(null), ctx);
		// Sized from the member count, so an empty ratio list gives an empty array.
		double[] r = new double[list.getMemberCount()];
		for (int i = 0; i < r.length; i++)
		{
			// Aggregate indices are 1-based, hence i + 1.
			r[i] = list.getByIndex(i + 1).getDouble();
		}
		return r;
	}

	/**
	 * Reads the magnitude attribute of a vector value as a double.
	 */
	private double magnitude(Value vector) throws SdaiException
	{
		return vector.getAttribute(CVector.attributeMagnitude(null), ctx).getDouble();
	}

	/**
	 * Creates a cartesian_point in the model whose coordinates are the arguments in order;
	 * point(1, 2, 5) has three coordinates, which dimension_of reports as 3.
	 */
	private CCartesian_point point(double... c) throws SdaiException
	{
		CCartesian_point p = make(CCartesian_point.class);
		// The coordinates aggregate has to be created before members can be added to it.
		A_double coordinates = p.createCoordinates(null);
		for (double x : c)
		{
			coordinates.members.add(x);
		}
		return p;
	}

	/**
	 * Builds a generic set. A member that is already a value is taken as is, and a String is
	 * wrapped as a STRING value. Anything else is cast to an entity and wrapped with v, so any
	 * other argument type throws ClassCastException.
	 */
	private Value set(Object... members)
	{
		Value s = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		for (Object m : members)
		{
			s.addMember(ctx, m instanceof Value ? (Value) m : m instanceof String ? Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, (String) m) : v((EEntity) m));
		}
		return s;
	}

	/**
	 * Returns the logical code compared with FALSE, TRUE and UNKNOWN.
	 */
	private static int logical(Value v)
	{
		return v.getLogical();
	}

	// ------------------------------------------------------------ vectors and directions

	@Test
	void vectorsAndDirections() throws Exception
	{
		// Orthogonal unit directions give a dot product of 0.
		assertEquals(0.0, new FDot_product().run(ctx, dir(1, 0, 0), dir(0, 1, 0)).getDouble(), EPS);
		// Both directions are normalised before multiplying: (3, 4) and (6, 8) each become (0.6,
		// 0.8), and 0.36 + 0.64 = 1.
		assertEquals(1.0, new FDot_product().run(ctx, dir(3, 4), dir(6, 8)).getDouble(), EPS, "both taken at unit length");
		// An unset argument gives an unset result rather than an exception.
		assertEquals(UNSET, new FDot_product().run(ctx, Value.alloc(), dir(0, 1, 0)).getActualJavaType());
		// A 2D and a 3D direction cannot be multiplied, so the result is unset as well.
		assertEquals(UNSET, new FDot_product().run(ctx, dir(1, 0), dir(0, 1, 0)).getActualJavaType(), "dimensions differ");

		// Normalising a vector of magnitude 10 along (3, 4) keeps it a vector: the length of (3,
		// 4) is 5, so the orientation becomes (0.6, 0.8), and the magnitude becomes 1.
		Value unit = new FNormalise().run(ctx, vec(dir(3, 4), 10));
		assertArrayEquals(new double[] {0.6, 0.8}, ratios(unit), EPS);
		assertEquals(1.0, magnitude(unit), EPS);
		// The same function on a direction instance in the model: (0, 3, 4) has length 5 and
		// normalises to (0, 0.6, 0.8).
		CDirection instance = make(CDirection.class);
		instance.createDirection_ratios(null).members.addAll(List.of(0.0, 3.0, 4.0));
		assertArrayEquals(new double[] {0, 0.6, 0.8}, ratios(new FNormalise().run(ctx, v(instance))), EPS);
		// The instance's own third ratio still reads 4 after normalising, so the function leaves
		// its argument's ratios as they were.
		assertEquals(4.0, instance.getDirection_ratios(null).members.get(2), "the argument is not changed");
		// Zero-length ratios and a vector of magnitude 0 both have no unit form, so both give an
		// unset result, as does an unset argument.
		assertEquals(UNSET, new FNormalise().run(ctx, dir(0, 0)).getActualJavaType(), "zero vector");
		assertEquals(UNSET, new FNormalise().run(ctx, vec(dir(1, 0), 0)).getActualJavaType(), "magnitude 0");
		assertEquals(UNSET, new FNormalise().run(ctx, Value.alloc()).getActualJavaType());

		// (1, 0, 0) crossed with (0, 2, 0) gives a vector along (0, 0, 1) of magnitude 1, not 2,
		// since the arguments are taken at unit length.
		Value z = new FCross_product().run(ctx, dir(1, 0, 0), dir(0, 2, 0));
		assertArrayEquals(new double[] {0, 0, 1}, ratios(z), EPS);
		assertEquals(1.0, magnitude(z), EPS);
		// Antiparallel arguments give magnitude 0, and the orientation then is the first argument,
		// (1, 0, 0).
		Value parallel = new FCross_product().run(ctx, dir(1, 0, 0), dir(-2, 0, 0));
		assertEquals(0.0, magnitude(parallel), EPS);
		assertArrayEquals(new double[] {1, 0, 0}, ratios(parallel), EPS, "magnitude 0 along arg1");
		// The cross product needs 3D arguments; two 2D directions give an unset result.
		assertEquals(UNSET, new FCross_product().run(ctx, dir(1, 0), dir(0, 1)).getActualJavaType(), "2D");

		// Scaling the direction (0, 1) by -2 moves the sign into the orientation, (0, -1), and
		// gives magnitude |-2| = 2.
		Value scaled = new FScalar_times_vector().run(ctx, real(-2), dir(0, 1));
		assertArrayEquals(new double[] {0, -1}, ratios(scaled), EPS);
		assertEquals(2.0, magnitude(scaled), EPS);
		// For a vector the scalar multiplies its magnitude: 3 × 5 = 15, regardless of the
		// orientation ratios (0, 2).
		assertEquals(15.0, magnitude(new FScalar_times_vector().run(ctx, real(3), vec(dir(0, 2), 5))), EPS);
		// An unset scalar gives an unset result.
		assertEquals(UNSET, new FScalar_times_vector().run(ctx, Value.alloc(), dir(0, 1)).getActualJavaType());

		// The vector of magnitude 2 along (1, 0) is (2, 0). Subtracting the unit direction (0, 1)
		// gives (2, -1), whose magnitude is sqrt(4 + 1) = sqrt 5 and whose orientation ratios are
		// kept as (2, -1).
		Value difference = new FVector_difference().run(ctx, vec(dir(1, 0), 2), dir(0, 1));
		assertArrayEquals(new double[] {2, -1}, ratios(difference), EPS);
		assertEquals(Math.sqrt(5), magnitude(difference), EPS);
		// (0, 3) is taken as the unit direction (0, 1), so subtracting (0, 1) gives magnitude 0.
		assertEquals(0.0, magnitude(new FVector_difference().run(ctx, dir(0, 3), dir(0, 1))), EPS);
		// Arguments of dimension 2 and 3 cannot be subtracted, and the result is unset.
		assertEquals(UNSET, new FVector_difference().run(ctx, dir(1, 0), dir(1, 0, 0)).getActualJavaType());

		// The dimension of a point is its coordinate count, and that of a vector is the count of
		// its orientation's ratios.
		assertEquals(3, new FDimension_of().run(ctx, v(point(1, 2, 5))).getInteger());
		assertEquals(2, new FDimension_of().run(ctx, vec(dir(1, 1), 3)).getInteger());

		// For the axis (0, 0, 1) with the reference (1, 0, 1), the part of the reference along the
		// axis is dropped, leaving (1, 0, 0).
		assertArrayEquals(new double[] {1, 0, 0}, ratios(new FFirst_proj_axis().run(ctx, dir(0, 0, 1), dir(1, 0, 1))), EPS);
		// With the reference unset, the axis (-3, 0, 0) gives (0, 1, 0).
		assertArrayEquals(new double[] {0, 1, 0}, ratios(new FFirst_proj_axis().run(ctx, dir(-3, 0, 0), Value.alloc())), EPS);
		// A reference parallel to the axis leaves nothing after projection, so the result is
		// unset; an unset axis likewise gives unset.
		assertEquals(UNSET, new FFirst_proj_axis().run(ctx, dir(0, 0, 1), dir(0, 0, 2)).getActualJavaType(), "parallel");
		assertEquals(UNSET, new FFirst_proj_axis().run(ctx, Value.alloc(), dir(1, 0, 0)).getActualJavaType());
	}

	// ------------------------------------------------------------ topology reversal

	private Value attribute(Value v, EAttribute a) throws SdaiException
	{
		// Reads an attribute of a value with the shared context; used on function results, which
		// are values rather than model instances.
		return v.getAttribute(a, ctx);
	}

	/**
	 * Reversal functions on edges, bounds, faces, paths and shells, then the functions that
	 * collect shells, compare loop types and turn lists into sets.
	 */
	@Test
	void topologyReversal() throws Exception
	{
		// Two vertices and an edge from a to b are the data the reversals below start from.
		CVertex_point a = make(CVertex_point.class), b = make(CVertex_point.class);
		CEdge_curve edge = make(CEdge_curve.class);
		edge.setEdge_start(null, a);
		edge.setEdge_end(null, b);
		// Reversing an edge_curve wraps it in an oriented_edge with orientation FALSE, so its
		// start and end are swapped and it runs from b to a.
		Value reversed = new FEdge_reversed().run(ctx, v(edge));
		assertSame(b, attribute(reversed, CEdge.attributeEdge_start(null)).getInstance(), "from B");
		assertSame(a, attribute(reversed, CEdge.attributeEdge_end(null)).getInstance(), "to A");
		assertSame(edge, attribute(reversed, COriented_edge.attributeEdge_element(null)).getInstance());
		assertEquals(FALSE, logical(attribute(reversed, COriented_edge.attributeOrientation(null))));
		// an oriented edge: its element, the orientation negated, not nested
		Value back = new FEdge_reversed().run(ctx, reversed);
		// Reversing the result again gives an oriented_edge on the same edge_curve with
		// orientation TRUE, so it starts at a once more.
		assertSame(edge, attribute(back, COriented_edge.attributeEdge_element(null)).getInstance());
		assertEquals(TRUE, logical(attribute(back, COriented_edge.attributeOrientation(null))));
		assertSame(a, attribute(back, CEdge.attributeEdge_start(null)).getInstance());
		// An oriented_edge in the model with orientation TRUE; topology_reversed turns it into one
		// on the same edge that runs from b.
		COriented_edge oriented = make(COriented_edge.class);
		oriented.setEdge_element(null, edge);
		oriented.setOrientation(null, true);
		Value flipped = new FTopology_reversed().run(ctx, v(oriented));
		assertSame(edge, attribute(flipped, COriented_edge.attributeEdge_element(null)).getInstance());
		assertSame(b, attribute(flipped, CEdge.attributeEdge_start(null)).getInstance());

		// a set stays a set, a list is turned round
		Value reversedSet = new FTopology_reversed().run(ctx, set(edge));
		// A set argument is reversed member by member and the result is still a SET, checked by
		// looking for SET among the names typeOfV returns.
		assertEquals(TRUE, logical(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SET"), reversedSet.typeOfV(ctx))));
		// The single member of the reversed set is an oriented_edge on the original edge.
		assertSame(edge, attribute(reversedSet.getByIndex(1), COriented_edge.attributeEdge_element(null)).getInstance());
		CEdge_curve second = make(CEdge_curve.class);
		// A list of edge then second; reversing turns the order round as well as reversing each
		// member, so second comes first.
		Value list = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create().addMember(ctx, v(edge)).addMember(ctx, v(second));
		Value reversedList = new FTopology_reversed().run(ctx, list);
		assertSame(second, attribute(reversedList.getByIndex(1), COriented_edge.attributeEdge_element(null)).getInstance(), "the last first");
		assertSame(edge, attribute(reversedList.getByIndex(2), COriented_edge.attributeEdge_element(null)).getInstance());
		// An empty set gives an empty result rather than unset, while an unset argument gives
		// unset.
		assertEquals(0, new FSet_of_topology_reversed().run(ctx, set()).getMemberCount(), "empty aggregate");
		assertEquals(UNSET, new FTopology_reversed().run(ctx, Value.alloc()).getActualJavaType());
		// With TRUE as the condition the argument itself comes back, the same instance.
		assertSame(edge, new FConditional_reverse().run(ctx, bool(true), v(edge)).getInstance());

		// bounds, faces, paths and shells
		CVertex_loop loop = make(CVertex_loop.class);
		// A vertex loop on a, used as the outer bound of a face with orientation TRUE.
		loop.setLoop_vertex(null, a);
		CFace_outer_bound outer = make(CFace_outer_bound.class);
		outer.setBound(null, loop);
		outer.setOrientation(null, true);
		// Reversing a face bound keeps its entity type face_outer_bound and its loop, and negates
		// only the orientation.
		Value reversedBound = new FFace_bound_reversed().run(ctx, v(outer));
		assertEquals(TRUE, logical(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AUTOMOTIVE_DESIGN.FACE_OUTER_BOUND"), reversedBound.typeOfV(ctx))));
		assertEquals(FALSE, logical(attribute(reversedBound, CFace_bound.attributeOrientation(null))));
		assertSame(loop, attribute(reversedBound, CFace_bound.attributeBound(null)).getInstance());
		CFace face = make(CFace.class);
		face.createBounds(null).members.add(outer);
		// Reversing a face gives an oriented_face on it whose bounds are themselves reversed, so
		// the first bound's orientation reads FALSE.
		Value reversedFace = new FFace_reversed().run(ctx, v(face));
		assertSame(face, attribute(reversedFace, COriented_face.attributeFace_element(null)).getInstance());
		assertEquals(FALSE, logical(attribute(attribute(reversedFace, CFace.attributeBounds(null)).getByIndex(1), CFace_bound.attributeOrientation(null))));
		// list_face_loops returns the loops of the face's bounds, here the vertex loop.
		assertSame(loop, new FList_face_loops().run(ctx, v(face)).getByIndex(1).getInstance());
		// A path whose edge list holds the oriented edge with orientation TRUE. Its reversal is an
		// oriented_path whose derived edge list carries the reversed edges, so the first reads
		// FALSE.
		CPath path = make(CPath.class);
		path.createEdge_list(null).members.add(oriented);
		Value reversedPath = new FTopology_reversed().run(ctx, v(path));
		assertSame(path, attribute(reversedPath, COriented_path.attributePath_element(null)).getInstance());
		Value edges = attribute(reversedPath, CPath.attributeEdge_list(null));
		assertEquals(FALSE, logical(attribute(edges.getByIndex(1), COriented_edge.attributeOrientation(null))), "edge_list derived from the element");
		COpen_shell shell = make(COpen_shell.class);
		shell.createCfs_faces(null).members.add(face);
		// Reversing an open_shell gives an oriented_open_shell on it whose faces are
		// oriented_faces on the shell's faces.
		Value reversedShell = new FShell_reversed().run(ctx, v(shell));
		assertSame(shell, attribute(reversedShell, COriented_open_shell.attributeOpen_shell_element(null)).getInstance());
		assertSame(face, attribute(attribute(reversedShell, CConnected_face_set.attributeCfs_faces(null)).getByIndex(1), COriented_face.attributeFace_element(null)).getInstance());
		// A face passed to shell_reversed is no shell and gives an unset result.
		assertEquals(UNSET, new FShell_reversed().run(ctx, v(face)).getActualJavaType(), "no shell");
		CClosed_shell closed = make(CClosed_shell.class);
		closed.createCfs_faces(null).members.add(face);
		// A closed_shell goes through topology_reversed to an oriented_closed_shell on it with
		// orientation FALSE.
		Value reversedClosed = new FTopology_reversed().run(ctx, v(closed));
		assertSame(closed, attribute(reversedClosed, COriented_closed_shell.attributeClosed_shell_element(null)).getInstance());
		assertEquals(FALSE, logical(attribute(reversedClosed, COriented_closed_shell.attributeOrientation(null))));
		// An oriented_closed_shell with no attributes set, used only as a member of the voids.
		COriented_closed_shell voidShell = make(COriented_closed_shell.class);
		CManifold_solid_brep solid = make(CManifold_solid_brep.class);
		solid.setOuter(null, closed);
		// A plain manifold_solid_brep contributes only its outer shell, which is 1. A
		// brep_with_voids adds its voids, 1 outer + 1 void = 2.
		assertEquals(1, new FMsb_shells().run(ctx, v(solid)).getMemberCount(), "the outer shell");
		CBrep_with_voids brep = make(CBrep_with_voids.class);
		brep.setOuter(null, closed);
		brep.createVoids(null).members.add(voidShell);
		assertEquals(2, new FMsb_shells().run(ctx, v(brep)).getMemberCount(), "outer and voids");
		CVertex_loop other = make(CVertex_loop.class);
		// Two vertex loops are no mix of loop types, and an empty set is not either.
		assertEquals(FALSE, logical(new FMixed_loop_type_set().run(ctx, set(loop, other))), "no poly_loop among them");
		assertEquals(FALSE, logical(new FMixed_loop_type_set().run(ctx, set())), "empty aggregate");
		// loop appears twice in the list; the set keeps it once, leaving loop and other, 2
		// members.
		Value twice = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create().addMember(ctx, v(loop)).addMember(ctx, v(other)).addMember(ctx, v(loop));
		assertEquals(2, new FList_to_set().run(ctx, twice).getMemberCount());
	}

	// ------------------------------------------------------------ name, id and description values

	private String string(Value v) throws SdaiException
	{
		// Maps an unset result to null, so one assertEquals covers both a missing and a present
		// string; any other type is read with getString.
		return v.getActualJavaType() == UNSET ? null : v.getString();
	}

	/**
	 * Name, id and description values found through the attribute instances pointing at an item,
	 * and the language and role found the same way.
	 */
	@Test
	void nameIdDescriptionValues() throws Exception
	{
		CRepresentation rep = make(CRepresentation.class);
		// A representation that no name_attribute refers to has no name value.
		assertEquals(null, string(new FGet_name_value().run(ctx, v(rep))), "no name_attribute");
		CName_attribute name = make(CName_attribute.class);
		// The name_attribute is linked only by naming rep as its item; the function finds it
		// starting from rep.
		name.setNamed_item(null, rep);
		name.setAttribute_value(null, "bracket");
		assertEquals("bracket", string(new FGet_name_value().run(ctx, v(rep))));
		// A second name_attribute for the same rep makes the result unset again, not either
		// string.
		CName_attribute other = make(CName_attribute.class);
		other.setNamed_item(null, rep);
		other.setAttribute_value(null, "holder");
		assertEquals(null, string(new FGet_name_value().run(ctx, v(rep))), "two name the object");
		// An unset argument gives unset as well.
		assertEquals(null, string(new FGet_name_value().run(ctx, Value.alloc())));

		CId_attribute id = make(CId_attribute.class);
		id.setIdentified_item(null, rep);
		id.setAttribute_value(null, "R-7");
		assertEquals("R-7", string(new FGet_id_value().run(ctx, v(rep))));
		// The derived id attribute of representation, read by name, gives the same value as
		// get_id_value.
		assertEquals("R-7", string(v(rep).getAttribute("id", ctx)), "representation.id");
		CDescription_attribute description = make(CDescription_attribute.class);
		description.setDescribed_item(null, rep);
		description.setAttribute_value(null, "cast part");
		assertEquals("cast part", string(new FGet_description_value().run(ctx, v(rep))));

		CMulti_language_attribute_assignment text = make(CMulti_language_attribute_assignment.class);
		// With no attribute_language_assignment listing it, the text has no language.
		assertEquals(null, string(new FGet_multi_language().run(ctx, v(text))), "no language assigned");
		CGroup language = make(CGroup.class);
		language.setName(null, "german");
		// The language is the name of the group that an attribute_language_assignment assigns as
		// class and whose items include the text.
		CAttribute_language_assignment assignment = make(CAttribute_language_assignment.class);
		assignment.setAssigned_class(null, language);
		assignment.createItems(null).members.add(text);
		assertEquals("german", string(new FGet_multi_language().run(ctx, v(text))));
		// The derived language attribute reads the same value.
		assertEquals("german", string(v(text).getAttribute("language", ctx)), "multi_language_attribute_assignment.language");

		CObject_role role = make(CObject_role.class);
		CRole_association association = make(CRole_association.class);
		association.setRole(null, role);
		// The role_association exists but names no item yet, so the text has no role.
		assertEquals(UNSET, new FGet_role().run(ctx, v(text)).getActualJavaType());
		association.setItem_with_role(null, text);
		// Once it names the text as its item, the role comes back as the same instance.
		assertSame(role, new FGet_role().run(ctx, v(text)).getInstance());
	}

	// ------------------------------------------------------------ shape aspects and property representations

	@Test
	void shapeAspectsAndPropertyRepresentations() throws Exception
	{
		// A round_hole with no shape: both collecting functions return empty sets, and so does an
		// unset argument.
		CRound_hole hole = make(CRound_hole.class);
		assertEquals(0, new FGet_shape_aspects().run(ctx, v(hole)).getMemberCount(), "empty set without a shape");
		assertEquals(0, new FGet_property_definition_representations().run(ctx, v(hole)).getMemberCount());
		assertEquals(0, new FGet_shape_aspects().run(ctx, Value.alloc()).getMemberCount(), "empty set for ?");
		// A product_definition_shape and a plain property_definition both define the hole, and two
		// shape_aspects are attached to the shape.
		CProduct_definition_shape shape = make(CProduct_definition_shape.class);
		shape.setDefinition(null, hole);
		CProperty_definition property = make(CProperty_definition.class);
		property.setDefinition(null, hole);
		CShape_aspect occurrence = make(CShape_aspect.class);
		occurrence.setOf_shape(null, shape);
		occurrence.setDescription(null, "diameter occurrence");
		make(CShape_aspect.class).setOf_shape(null, shape);
		// Both aspects of that shape are found, 2.
		assertEquals(2, new FGet_shape_aspects().run(ctx, v(hole)).getMemberCount(), "those of the product_definition_shape only");
		// One shape_definition_representation on the shape and one
		// property_definition_representation on the plain property are both counted, 2.
		make(CShape_definition_representation.class).setDefinition(null, shape);
		make(CProperty_definition_representation.class).setDefinition(null, property);
		assertEquals(2, new FGet_property_definition_representations().run(ctx, v(hole)).getMemberCount());
		// Until the profile chain below exists no diameter is found, and the result is unset.
		assertEquals(UNSET, new FGet_diameter_for_round_hole().run(ctx, v(hole)).getActualJavaType(), "no profile yet");

		// the profile whose shape representation with parameters holds the diameter
		CCircular_closed_profile profile = make(CCircular_closed_profile.class);
		// The relationship named diameter links the circular profile, as relating aspect, to the
		// hole's shape aspect occurrence, as related aspect.
		CShape_defining_relationship usage = make(CShape_defining_relationship.class);
		usage.setName(null, "diameter");
		usage.setDescription(null, "profile usage");
		usage.setRelating_shape_aspect(null, profile);
		usage.setRelated_shape_aspect(null, occurrence);
		// The profile's property_definition is used by two links: a plain
		// property_definition_representation and a shape_definition_representation to the
		// parameters.
		CProperty_definition profileProperty = make(CProperty_definition.class);
		profileProperty.setDefinition(null, profile);
		make(CProperty_definition_representation.class).setDefinition(null, profileProperty);
		CShape_representation_with_parameters parameters = make(CShape_representation_with_parameters.class);
		CShape_definition_representation profileShape = make(CShape_definition_representation.class);
		profileShape.setDefinition(null, profileProperty);
		profileShape.setUsed_representation(null, parameters);
		// Only the shape_definition_representation is returned, so the count is 1 although two
		// links use the profile's property.
		Value profileRepresentations = new FGet_shape_aspect_property_definition_representations().run(ctx, v(profile));
		assertEquals(1, profileRepresentations.getMemberCount(), "shape_definition_representations only");
		assertSame(profileShape, profileRepresentations.getByIndex(1).getInstance());
		// A length measure item with value 12.5 among the parameters' items completes the chain
		// built above, and the hole's diameter reads 12.5.
		CLength_measure_with_unit$measure_representation_item diameter = make(CLength_measure_with_unit$measure_representation_item.class);
		diameter.setValue_component(null, 12.5, (ELength_measure) null);
		parameters.createItems(null).members.add(diameter);
		assertEquals(12.5, new FGet_diameter_for_round_hole().run(ctx, v(hole)).getDouble(), EPS);

		// an assembly whose component shape is placed into the assembly's shape
		CProduct_definition assembly = make(CProduct_definition.class), component = make(CProduct_definition.class);
		// The assembly usage occurrence relates assembly to component.
		CNext_assembly_usage_occurrence nauo = make(CNext_assembly_usage_occurrence.class);
		nauo.setRelating_product_definition(null, assembly);
		nauo.setRelated_product_definition(null, component);
		// With no shape on either definition the check gives TRUE.
		assertEquals(TRUE, logical(new FAssembly_shape_is_defined().run(ctx, v(nauo))), "no shapes at all");
		// Each definition gets a representation through shapeOf, and a
		// shape_representation_relationship relates the assembly's shape to the component's.
		CRepresentation assemblyShape = shapeOf(assembly), componentShape = shapeOf(component);
		CShape_representation_relationship placed = make(CShape_representation_relationship.class);
		placed.setRep_1(null, assemblyShape);
		placed.setRep_2(null, componentShape);
		// The two shapes are now related, but the occurrence itself has no
		// product_definition_shape, and the check gives FALSE.
		assertEquals(FALSE, logical(new FAssembly_shape_is_defined().run(ctx, v(nauo))), "the occurrence has no shape");
		CProduct_definition_shape occurrenceShape = make(CProduct_definition_shape.class);
		occurrenceShape.setDefinition(null, nauo);
		// A product_definition_shape for the occurrence makes it TRUE again.
		assertEquals(TRUE, logical(new FAssembly_shape_is_defined().run(ctx, v(nauo))));
		// Linking that shape and the relationship through a context_dependent_shape_representation
		// turns the result back to FALSE.
		CContext_dependent_shape_representation inContext = make(CContext_dependent_shape_representation.class);
		inContext.setRepresented_product_relation(null, occurrenceShape);
		inContext.setRepresentation_relation(null, placed);
		assertEquals(FALSE, logical(new FAssembly_shape_is_defined().run(ctx, v(nauo))), "the placement is also given in context");
	}

	/** A representation that a shape_definition_representation gives the product definition. */
	private CRepresentation shapeOf(CProduct_definition definition) throws SdaiException
	{
		// The property_definition, the representation and the shape_definition_representation
		// linking them are all created in the model; the caller receives only the representation.
		CProperty_definition property = make(CProperty_definition.class);
		property.setDefinition(null, definition);
		CRepresentation shape = make(CRepresentation.class);
		CShape_definition_representation sdr = make(CShape_definition_representation.class);
		sdr.setDefinition(null, property);
		sdr.setUsed_representation(null, shape);
		return shape;
	}

	// ------------------------------------------------------------ units and dimensional exponents

	private CNamed_unit unit(double... exponents) throws SdaiException
	{
		// Sets the seven exponents from the argument in the order length, mass, time, electric
		// current, thermodynamic temperature, amount of substance, luminous intensity; fewer than
		// seven arguments throws ArrayIndexOutOfBoundsException.
		CDimensional_exponents d = make(CDimensional_exponents.class);
		d.setLength_exponent(null, exponents[0]);
		d.setMass_exponent(null, exponents[1]);
		d.setTime_exponent(null, exponents[2]);
		d.setElectric_current_exponent(null, exponents[3]);
		d.setThermodynamic_temperature_exponent(null, exponents[4]);
		d.setAmount_of_substance_exponent(null, exponents[5]);
		d.setLuminous_intensity_exponent(null, exponents[6]);
		// A named_unit with those dimensions, e.g. unit(1, 0, 0, 0, 0, 0, 0) for the unit the test
		// calls metre.
		CNamed_unit unit = make(CNamed_unit.class);
		unit.setDimensions(null, d);
		return unit;
	}

	/**
	 * A derived_unit_element raising a unit to an exponent, e.g. second to -2.
	 */
	private CDerived_unit_element element(CNamed_unit unit, double exponent) throws SdaiException
	{
		CDerived_unit_element e = make(CDerived_unit_element.class);
		e.setUnit(null, unit);
		e.setExponent(null, exponent);
		return e;
	}

	/**
	 * Dimensional exponents derived from units, unit checks of measures, plane angle conversion
	 * through a kinematic pair's link, and yaw, pitch and roll conversion.
	 */
	@Test
	void unitsAndDimensionalExponents() throws Exception
	{
		CNamed_unit metre = unit(1, 0, 0, 0, 0, 0, 0), second = unit(0, 0, 1, 0, 0, 0, 0);
		CDerived_unit acceleration = make(CDerived_unit.class);
		acceleration.createElements(null).members.addAll(List.of(element(metre, 1), element(second, -2)));
		// metre to the 1 and second to the -2: each unit's exponents are scaled by the element
		// exponent and summed, so length 1 × 1 = 1, time 1 × -2 = -2 and mass 0.
		Value exponents = new FDerive_dimensional_exponents().run(ctx, v(acceleration));
		assertEquals(1.0, attribute(exponents, CDimensional_exponents.attributeLength_exponent(null)).getDouble(), EPS);
		assertEquals(-2.0, attribute(exponents, CDimensional_exponents.attributeTime_exponent(null)).getDouble(), EPS);
		assertEquals(0.0, attribute(exponents, CDimensional_exponents.attributeMass_exponent(null)).getDouble(), EPS);
		// A named unit's exponents are its own dimensions instance, the same object.
		assertSame(metre.getDimensions(null), new FDerive_dimensional_exponents().run(ctx, v(metre)).getInstance(), "a named unit's dimensions");
		// A derived unit with no elements gives exponents of 0.
		assertEquals(0.0, attribute(new FDerive_dimensional_exponents().run(ctx, v(make(CDerived_unit.class))), CDimensional_exponents.attributeTime_exponent(null)).getDouble(), EPS, "no elements");

		CMeasure_with_unit length = make(CMeasure_with_unit.class);
		length.setValue_component(null, 5.0, (ELength_measure) null);
		length.setUnit_component(null, metre);
		// A length measure with a unit of length dimensions passes; switching its unit to the
		// acceleration fails.
		assertEquals(TRUE, logical(new FValid_units().run(ctx, v(length))));
		length.setUnit_component(null, acceleration);
		assertEquals(FALSE, logical(new FValid_units().run(ctx, v(length))));
		// A ratio measure with a dimensionless unit, all seven exponents 0, passes.
		CMeasure_with_unit ratio = make(CMeasure_with_unit.class);
		ratio.setValue_component(null, 0.5, (ERatio_measure) null);
		ratio.setUnit_component(null, unit(0, 0, 0, 0, 0, 0, 0));
		assertEquals(TRUE, logical(new FValid_units().run(ctx, v(ratio))));
		CSi_unit siUnit = make(CSi_unit.class);
		// An si_unit has no dimensions set here, and its dimensions follow from its name: the name
		// code the message calls metre passes and the one it calls second fails.
		siUnit.setName(null, 1);
		length.setUnit_component(null, siUnit);
		assertEquals(TRUE, logical(new FValid_units().run(ctx, v(length))), "an si_unit's dimensions follow its name, metre");
		siUnit.setName(null, 3);
		assertEquals(FALSE, logical(new FValid_units().run(ctx, v(length))), "second");

		// a pair whose first link's representation has a degree as its plane angle unit
		CPlane_angle_unit$si_unit radian = make(CPlane_angle_unit$si_unit.class);
		// A plane angle si_unit serves as the unit of a conversion factor of π/180 that defines
		// the degree unit.
		radian.setName(null, 8);
		CMeasure_with_unit factor = make(CMeasure_with_unit.class);
		factor.setValue_component(null, Math.PI / 180, (EPlane_angle_measure) null);
		factor.setUnit_component(null, radian);
		CConversion_based_unit$plane_angle_unit degree = make(CConversion_based_unit$plane_angle_unit.class);
		degree.setConversion_factor(null, factor);
		// The degree is the only unit of the context of the link's representation. The pair
		// reaches it through its joint's first link, whose representation relation names
		// linkRepresentation.
		CGlobal_unit_assigned_context context = make(CGlobal_unit_assigned_context.class);
		context.createUnits(null).members.add(degree);
		CKinematic_link_representation linkRepresentation = make(CKinematic_link_representation.class);
		linkRepresentation.setContext_of_items(null, context);
		CKinematic_link link = make(CKinematic_link.class);
		CKinematic_link_representation_relation relation = make(CKinematic_link_representation_relation.class);
		relation.setTopological_aspects(null, link);
		relation.setGeometric_aspects(null, linkRepresentation);
		CKinematic_joint joint = make(CKinematic_joint.class);
		joint.setFirst_link(null, link);
		CKinematic_pair pair = make(CKinematic_pair.class);
		pair.setJoint(null, joint);
		assertSame(linkRepresentation, new FRepresentation_of_link().run(ctx, v(link)).getInstance());
		// 90 in degrees times π/180 gives π/2.
		assertEquals(Math.PI / 2, new FPlane_angle_for_pair_in_radian().run(ctx, v(pair), real(90)).getDouble(), EPS);

		// A rotation of 90 about (0, 0, 1), built as a complex value. The result list holds yaw,
		// pitch and roll at indices 1, 2 and 3, and here it gives yaw 90 and roll 0.
		Value yaw = SAutomotive_design.cDummy_gri(ctx).addComplex(new Value(CRotation_about_direction.definition).addParameter(dir(0, 0, 1)).addParameter(real(90)));
		Value angles = new FConvert_spatial_to_ypr_rotation().run(ctx, v(pair), yaw);
		assertEquals(90.0, angles.getByIndex(1).getDouble(), EPS);
		assertEquals(0.0, angles.getByIndex(3).getDouble(), EPS);
		// A rotation of 90 about (1, 1, 0) gives yaw -45, pitch 45 and roll 90.
		Value general = SAutomotive_design.cDummy_gri(ctx).addComplex(new Value(CRotation_about_direction.definition).addParameter(dir(1, 1, 0)).addParameter(real(90)));
		angles = new FConvert_spatial_to_ypr_rotation().run(ctx, v(pair), general);
		assertArrayEquals(new double[] {-45, 45, 90}, new double[] {angles.getByIndex(1).getDouble(), angles.getByIndex(2).getDouble(), angles.getByIndex(3).getDouble()}, EPS);

		// ypr_index gives the 1-based position of yaw, pitch and roll, that is 1, 2 and 3; an
		// unset argument gives unset.
		for (String name : new String[] {"yaw", "pitch", "roll"})
		{
			assertEquals(List.of("yaw", "pitch", "roll").indexOf(name) + 1, new FYpr_index().run(ctx, Value.alloc(SAutomotive_design._st_ypr_enumeration).setEnum(ctx, name)).getInteger());
		}
		assertEquals(UNSET, new FYpr_index().run(ctx, Value.alloc()).getActualJavaType());

		// a milliradian directly, then no plane angle unit at all
		radian.setPrefix(null, 11);
		// The prefixed si_unit replaces the degree as the context's only unit. 90 then converts to
		// 0.09, the 0.001 factor of the milliradian named above.
		context.getUnits(null).members.set(0, radian);
		assertEquals(0.09, new FPlane_angle_for_pair_in_radian().run(ctx, v(pair), real(90)).getDouble(), EPS);
		// With no units left there is no plane angle unit, and both the angle conversion and the
		// rotation conversion give unset.
		context.getUnits(null).members.clear();
		assertEquals(UNSET, new FPlane_angle_for_pair_in_radian().run(ctx, v(pair), real(90)).getActualJavaType());
		assertEquals(UNSET, new FConvert_spatial_to_ypr_rotation().run(ctx, v(pair), general).getActualJavaType());
	}

	// ------------------------------------------------------------ expressions

	private CMult_expression mult(CGeneric_expression... operands) throws SdaiException
	{
		// A mult_expression whose operands are the arguments in order; with no arguments its
		// operand list is empty.
		CMult_expression m = make(CMult_expression.class);
		m.createOperands(null).members.addAll(List.of(operands));
		return m;
	}

	/**
	 * Typed as INTEGER, for check criteria and the B-spline integer arguments and multiplicities.
	 */
	private Value integer(int i)
	{
		return Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, i);
	}

	/**
	 * Cycle checks on expressions, integer and SQL mappability, type checks by entity names and
	 * correlation of items with names.
	 */
	@Test
	void expressions() throws Exception
	{
		CVariable x = make(CVariable.class);
		// x used twice as an operand is a shared node, not a cycle, so the product is acyclic.
		CMult_expression product = mult(x, x);
		assertEquals(TRUE, logical(new FIs_acyclic().run(ctx, v(product))));
		CValue_function value = make(CValue_function.class);
		// The value_function's operand is loop, and loop has the value_function as an operand: a
		// cycle value -> loop -> value.
		CMult_expression loop = mult(x, value);
		value.setOperand(null, loop);
		assertEquals(FALSE, logical(new FIs_acyclic().run(ctx, v(loop))), "value -> loop -> value");
		// acyclic with the product already in the set of visited nodes gives FALSE at once.
		assertEquals(FALSE, logical(new FAcyclic().run(ctx, v(product), set(product))), "already on the path");

		CMult_expression empty = mult();
		// An empty mult has no operand that is not an integer, so a mult over it is an integer
		// expression; adding a value_function, which is real, makes it not one.
		assertEquals(TRUE, logical(new FIs_int_expr().run(ctx, v(mult(empty)))), "no operand that is not integer");
		assertEquals(FALSE, logical(new FIs_int_expr().run(ctx, v(mult(empty, value)))), "a value_function is real");
		// The derived is_int attribute of the empty mult is TRUE as well.
		assertEquals(TRUE, logical(v(empty).getAttribute("is_int", ctx)), "numeric_expression.is_int");
		assertEquals(TRUE, logical(new FIs_sql_mappable().run(ctx, v(mult(empty)))));
		assertEquals(FALSE, logical(new FIs_sql_mappable().run(ctx, v(mult(empty, value)))));
		// An interval expression of three operands: low, item and high. Replacing the item, Java
		// index 1, with the value_function makes it unmappable.
		CInterval_expression interval = make(CInterval_expression.class);
		interval.createOperands(null).members.addAll(List.of(empty, mult(), mult()));
		assertEquals(TRUE, logical(new FIs_sql_mappable().run(ctx, v(interval))), "low, item and high mappable");
		interval.getOperands(null).members.set(1, value);
		assertEquals(FALSE, logical(new FIs_sql_mappable().run(ctx, v(interval))));
		// An unset argument gives FALSE here rather than unset.
		assertEquals(FALSE, logical(new FIs_sql_mappable().run(ctx, Value.alloc())));

		CCartesian_point p = point(0, 0);
		// Two name sets: the point's own type with an unrelated type, and the point's own type
		// with its supertype point.
		Value pointOrDirection = set("AUTOMOTIVE_DESIGN.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN.DIRECTION");
		Value pointAndSupertype = set("AUTOMOTIVE_DESIGN.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN.POINT");
		int[] oneName = new int[4], twoNames = new int[4];
		// Criteria 0 to 3 are applied with both sets: criterion 0 gives TRUE for both, criterion 1
		// gives FALSE for both, and criteria 2 and 3 tell the sets apart.
		for (int criterion = 0; criterion < 4; criterion++)
		{
			oneName[criterion] = logical(new FType_check_function().run(ctx, v(p), pointOrDirection, integer(criterion)));
			twoNames[criterion] = logical(new FType_check_function().run(ctx, v(p), pointAndSupertype, integer(criterion)));
		}
		assertArrayEquals(new int[] {TRUE, FALSE, TRUE, TRUE}, oneName);
		assertArrayEquals(new int[] {TRUE, FALSE, FALSE, FALSE}, twoNames);
		// A criterion of 4, an unset item or an empty name set each give UNKNOWN.
		assertEquals(UNKNOWN, logical(new FType_check_function().run(ctx, v(p), pointOrDirection, integer(4))));
		assertEquals(UNKNOWN, logical(new FType_check_function().run(ctx, Value.alloc(), pointOrDirection, integer(0))));
		assertEquals(UNKNOWN, logical(new FType_check_function().run(ctx, v(p), set(), integer(0))), "empty aggregate");

		CDirection d = make(CDirection.class);
		// Items of types cartesian_point and direction correlate with the two bare type names but
		// not with the point's name alone, and an empty item set correlates with it.
		assertEquals(TRUE, logical(new FItem_correlation().run(ctx, set(p, d), set("CARTESIAN_POINT", "DIRECTION"))));
		assertEquals(FALSE, logical(new FItem_correlation().run(ctx, set(p, d), set("CARTESIAN_POINT"))));
		assertEquals(TRUE, logical(new FItem_correlation().run(ctx, set(), set("CARTESIAN_POINT"))), "empty aggregate");
	}

	// ------------------------------------------------------------ wireframe and surface checks

	private CPolyline polyline(int points) throws SdaiException
	{
		// A polyline whose points are (0, 0, 0), (1, 0, 0) and so on, one per count; polyline(2)
		// is a single line segment.
		CPolyline line = make(CPolyline.class);
		line.createPoints(null);
		for (int i = 0; i < points; i++)
		{
			line.getPoints(null).members.add(point(i, 0, 0));
		}
		return line;
	}

	/**
	 * A trimmed_curve with only its basis curve set.
	 */
	private CTrimmed_curve trimmed(ECurve basis) throws SdaiException
	{
		CTrimmed_curve t = make(CTrimmed_curve.class);
		t.setBasis_curve(null, basis);
		return t;
	}

	/**
	 * Gives c one segment per parent curve, in order; with no parents its segment list is empty.
	 * Taking c as an argument lets the same helper fill a composite_curve_on_surface.
	 */
	private CComposite_curve composite(CComposite_curve c, ECurve... parents) throws SdaiException
	{
		c.createSegments(null);
		for (ECurve parent : parents)
		{
			CComposite_curve_segment segment = make(CComposite_curve_segment.class);
			segment.setParent_curve(null, parent);
			c.getSegments(null).members.add(segment);
		}
		return c;
	}

	/**
	 * A b_spline_surface with only its self_intersect logical set, passed as FALSE or TRUE.
	 */
	private CB_spline_surface spline(int selfIntersect) throws SdaiException
	{
		CB_spline_surface s = make(CB_spline_surface.class);
		s.setSelf_intersect(null, selfIntersect);
		return s;
	}

	/**
	 * Calls the function's run(SdaiContext, Value) by reflection, so one loop can run several
	 * function classes on the same items; a class without that method makes getMethod throw
	 * NoSuchMethodException.
	 */
	private int check(Object function, EEntity item) throws Exception
	{
		return logical((Value) function.getClass().getMethod("run", SdaiContext.class, Value.class).invoke(function, ctx, v(item)));
	}

	/**
	 * Validity checks of curves, points and surfaces for wireframe and surface models, then basis
	 * surfaces, item contexts, shells, composite surfaces, B-spline parameters, aspect ratio and
	 * weights.
	 */
	@Test
	void wireframeAndSurfaceChecks() throws Exception
	{
		// A replica of a line is a valid wireframe edge curve. An offset curve on a plain curve is
		// not, and an unset argument is not either.
		CLine line = make(CLine.class);
		CCurve_replica lineReplica = make(CCurve_replica.class);
		lineReplica.setParent_curve(null, line);
		COffset_curve_3d offset = make(COffset_curve_3d.class);
		offset.setBasis_curve(null, make(CCurve.class));
		assertEquals(TRUE, check(new FValid_wireframe_edge_curve(), lineReplica));
		assertEquals(FALSE, check(new FValid_wireframe_edge_curve(), offset), "on a curve of no listed kind");
		assertEquals(FALSE, logical(new FValid_wireframe_edge_curve().run(ctx, Value.alloc())));
		// A point_replica is a valid wireframe vertex. A point on a polyline is not, though it is
		// a valid geometrically bounded wireframe point.
		CPoint_replica pointReplica = make(CPoint_replica.class);
		pointReplica.setParent_pt(null, point(1, 2, 3));
		assertEquals(TRUE, check(new FValid_wireframe_vertex_point(), pointReplica));
		CPoint_on_curve onPolyline = make(CPoint_on_curve.class);
		onPolyline.setBasis_curve(null, polyline(2));
		assertEquals(FALSE, check(new FValid_wireframe_vertex_point(), onPolyline));
		assertEquals(TRUE, check(new FValid_geometrically_bounded_wf_point(), onPolyline));

		CHyperbola hyperbola = make(CHyperbola.class);
		// A hyperbola trimmed twice passes, because trimming bounds the unbounded basis.
		assertEquals(TRUE, check(new FValid_geometrically_bounded_wf_curve(), trimmed(trimmed(hyperbola))), "an unbounded basis trimmed");
		// A composite of a polyline and a bare line fails on the line segment, while a composite
		// with no segments passes.
		assertEquals(FALSE, check(new FValid_geometrically_bounded_wf_curve(), composite(make(CComposite_curve.class), polyline(2), line)), "a line segment");
		assertEquals(TRUE, check(new FValid_geometrically_bounded_wf_curve(), composite(make(CComposite_curve.class))), "no segment");
		// As a 2D wireframe basis a line replica fails, while a composite of a trimmed line and a
		// polyline passes.
		assertEquals(FALSE, check(new FValid_basis_curve_in_2d_wireframe(), lineReplica));
		assertEquals(TRUE, check(new FValid_basis_curve_in_2d_wireframe(), composite(make(CComposite_curve.class), trimmed(line), polyline(2))));

		// curve and surface checks of the surface models
		assertEquals(TRUE, check(new FGbsf_check_curve(), polyline(3)));
		// Three points pass this curve check, two fail.
		assertEquals(FALSE, check(new FGbsf_check_curve(), polyline(2)), "two points");
		// A composite of a trimmed line and a bare hyperbola, with self-intersection UNKNOWN,
		// fails on the hyperbola segment.
		CComposite_curve unknownIntersect = composite(make(CComposite_curve.class), trimmed(line), hyperbola);
		unknownIntersect.setSelf_intersect(null, UNKNOWN);
		assertEquals(FALSE, check(new FGbsf_check_curve(), unknownIntersect), "a hyperbola segment");
		// A surface curve on a trimmed line over a non-self-intersecting spline passes; adding a
		// self-intersecting spline to its associated geometry makes it fail.
		CSurface_curve onSpline = make(CSurface_curve.class);
		onSpline.setCurve_3d(null, trimmed(line));
		onSpline.createAssociated_geometry(null).members.add(spline(FALSE));
		assertEquals(TRUE, check(new FGbsf_check_curve(), onSpline));
		onSpline.getAssociated_geometry(null).members.add(spline(TRUE));
		assertEquals(FALSE, check(new FGbsf_check_curve(), onSpline), "a self-intersecting surface");
		// A point on a trimmed line passes, and so does a surface of revolution sweeping a trimmed
		// hyperbola; a replica of a self-intersecting spline does not.
		CPoint_on_curve onTrimmed = make(CPoint_on_curve.class);
		onTrimmed.setBasis_curve(null, trimmed(line));
		assertEquals(TRUE, check(new FGbsf_check_point(), onTrimmed));
		CSurface_of_revolution revolution = make(CSurface_of_revolution.class);
		revolution.setSwept_curve(null, trimmed(hyperbola));
		assertEquals(TRUE, check(new FGbsf_check_surface(), revolution));
		CSurface_replica splineReplica = make(CSurface_replica.class);
		splineReplica.setParent_surface(null, spline(TRUE));
		assertEquals(FALSE, check(new FGbsf_check_surface(), splineReplica));

		// Items shared by the two curve checks and the two surface checks below, which are
		// expected to agree on each of them.
		CCurve_replica polylineReplica = make(CCurve_replica.class);
		polylineReplica.setParent_curve(null, polyline(3));
		CElementary_surface plane = make(CElementary_surface.class);
		COffset_surface unknownOffset = make(COffset_surface.class);
		unknownOffset.setSelf_intersect(null, UNKNOWN);
		unknownOffset.setBasis_surface(null, plane);
		CSurface_of_revolution sweptLine = make(CSurface_of_revolution.class);
		sweptLine.setSwept_curve(null, line);
		CSurface_curve lineOnGood = make(CSurface_curve.class), lineOnBad = make(CSurface_curve.class);
		lineOnGood.setCurve_3d(null, line);
		lineOnGood.createAssociated_geometry(null).members.add(spline(FALSE));
		lineOnBad.setCurve_3d(null, line);
		lineOnBad.createAssociated_geometry(null).members.addAll(List.of(spline(FALSE), spline(TRUE)));
		// Both curve checks pass a three-point polyline replica and reject a two-point polyline. A
		// line over a good spline passes and over a self-intersecting one fails. onSpline's
		// trimmed curve_3d fails here though the gbsf check passed it.
		for (Object curveCheck : new Object[] {new FMsf_curve_check(), new FNmsf_curve_check()})
		{
			assertEquals(TRUE, check(curveCheck, polylineReplica));
			assertEquals(FALSE, check(curveCheck, polyline(2)));
			assertEquals(TRUE, check(curveCheck, lineOnGood));
			assertEquals(FALSE, check(curveCheck, lineOnBad), "a self-intersecting surface");
			assertEquals(FALSE, check(curveCheck, onSpline), "a trimmed curve_3d");
		}
		// Both surface checks accept the offset surface on a plane despite its UNKNOWN
		// self-intersection, and a surface sweeping a line; they reject the spline replica and the
		// swept trimmed hyperbola.
		for (Object surfaceCheck : new Object[] {new FMsf_surface_check(), new FNmsf_surface_check()})
		{
			assertEquals(TRUE, check(surfaceCheck, unknownOffset), "on a plane");
			assertEquals(FALSE, check(surfaceCheck, splineReplica));
			assertEquals(TRUE, check(surfaceCheck, sweptLine));
			assertEquals(FALSE, check(surfaceCheck, revolution), "a trimmed curve swept");
		}

		// the surfaces a curve lies on
		CSurface_curve onTwo = make(CSurface_curve.class);
		// onTwo lies on the spline first and on the plane, so it has two basis surfaces.
		CB_spline_surface first = spline(FALSE);
		onTwo.createAssociated_geometry(null).members.addAll(List.of(first, plane));
		assertEquals(2, new FGet_basis_surface().run(ctx, v(onTwo)).getMemberCount());
		// The composite of onTwo and onFirst keeps only the surfaces common to both segments:
		// {first, plane} ∩ {first} = {first}.
		CComposite_curve_on_surface onSurfaces = make(CComposite_curve_on_surface.class);
		CSurface_curve onFirst = make(CSurface_curve.class);
		onFirst.createAssociated_geometry(null).members.add(first);
		composite(onSurfaces, onTwo, onFirst);
		Value common = new FGet_basis_surface().run(ctx, v(onSurfaces));
		assertEquals(1, common.getMemberCount(), "the surfaces common to the segments");
		assertSame(first, common.getByIndex(1).getInstance());
		// That composite meets its constraints; one whose only segment is a bare line does not.
		assertEquals(TRUE, check(new FConstraints_composite_curve_on_surface(), onSurfaces));
		assertEquals(FALSE, check(new FConstraints_composite_curve_on_surface(), composite(make(CComposite_curve_on_surface.class), line)));

		// a line used by a replica that a representation in a 2D context lists
		CGeometric_representation_context twoD = make(CGeometric_representation_context.class);
		// A 2D context whose representation lists the line's replica, not the line itself.
		twoD.setCoordinate_space_dimension(null, 2);
		CRepresentation representation = make(CRepresentation.class);
		representation.setContext_of_items(null, twoD);
		representation.createItems(null).members.add(lineReplica);
		// The line gets dimension 2 through the representations using its replica, and it is in
		// that context but not in an unrelated representation_context.
		assertEquals(2, new FDimension_of().run(ctx, v(line)).getInteger(), "through using_representations");
		assertEquals(TRUE, logical(new FItem_in_context().run(ctx, v(line), v(twoD))));
		assertEquals(FALSE, logical(new FItem_in_context().run(ctx, v(line), v(make(CRepresentation_context.class)))));

		// A shell-based surface model of one open shell passes; adding a connected_face_set that
		// is neither an open nor a closed shell makes it fail.
		CShell_based_surface_model shells = make(CShell_based_surface_model.class);
		shells.createSbsm_boundary(null).members.add(make(COpen_shell.class));
		assertEquals(TRUE, check(new FConstraints_geometry_shell_based_surface_model(), shells));
		shells.getSbsm_boundary(null).members.add(make(CConnected_face_set.class));
		assertEquals(FALSE, check(new FConstraints_geometry_shell_based_surface_model(), shells), "neither open nor closed");
		// A plain face is no advanced_face, so advanced_face_properties fails.
		assertEquals(FALSE, check(new FAdvanced_face_properties(), make(CFace.class)), "a face that is no advanced_face");

		// Builds a 2 × 2 grid of patches, each row an AEntity aggregate added to the segments,
		// each patch on a non-self-intersecting spline with u and v transition 2.
		CRectangular_composite_surface patches = make(CRectangular_composite_surface.class);
		patches.createSegments(null);
		for (int i = 0; i < 2; i++)
		{
			CAggregate row = new AEntity();
			for (int j = 0; j < 2; j++)
			{
				CSurface_patch patch = make(CSurface_patch.class);
				patch.setParent_surface(null, spline(FALSE));
				patch.setU_transition(null, 2);
				patch.setV_transition(null, 2);
				row.members.add(patch);
			}
			patches.getSegments(null).members.add(row);
		}
		assertEquals(TRUE, check(new FConstraints_rectangular_composite_surface(), patches));
		assertEquals(TRUE, check(new FGbsf_check_surface(), patches), "every patch on a valid surface");
		// corner is segments[1][1] in Java indexing, the patch in the last row and last column.
		CSurface_patch corner = (CSurface_patch) ((CAggregate) patches.getSegments(null).members.get(1)).members.get(1);
		// Changing the corner's u transition to 1, then its v transition to 1, leaves the check
		// TRUE, since neither is examined.
		corner.setU_transition(null, 1);
		assertEquals(TRUE, check(new FConstraints_rectangular_composite_surface(), patches), "the last row's u transition is not looked at");
		corner.setV_transition(null, 1);
		assertEquals(TRUE, check(new FConstraints_rectangular_composite_surface(), patches), "nor the last column's v transition");
		((CSurface_patch) ((CAggregate) patches.getSegments(null).members.get(0)).members.get(1)).setU_transition(null, 1);
		// Changing to 1 the u transition of segments[0][1], first row and last column, makes the
		// check FALSE.
		assertEquals(FALSE, check(new FConstraints_rectangular_composite_surface(), patches), "discontinuous");

		// Knots 0 and 1, each with multiplicity 4.
		Value knots = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create().addMember(ctx, real(0)).addMember(ctx, real(1));
		Value multiplicities = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create().addMember(ctx, integer(4)).addMember(ctx, integer(4));
		// With integer arguments 3, 2 and 3 the multiplicities 4 + 4 = 8 match; raising the third
		// to 4 makes 9 expected, and the same multiplicities fail.
		assertEquals(TRUE, logical(new FConstraints_param_b_spline().run(ctx, integer(3), integer(2), integer(3), multiplicities, knots)), "a cubic Bezier segment");
		assertEquals(FALSE, logical(new FConstraints_param_b_spline().run(ctx, integer(3), integer(2), integer(4), multiplicities, knots)), "multiplicities sum to 8, not 9");
		// Knots that decrease, 1 then 0, fail even with matching multiplicities.
		Value descending = Value.alloc(ExpressTypes.LIST_GENERIC_TYPE).create().addMember(ctx, real(1)).addMember(ctx, real(0));
		assertEquals(FALSE, logical(new FConstraints_param_b_spline().run(ctx, integer(3), integer(2), integer(3), multiplicities, descending)));

		// Sizes 4 by 2 give an aspect ratio of 4 / 2 = 2; a y size of 0 gives unset rather than a
		// division by zero.
		CPlanar_box box = make(CPlanar_box.class);
		box.setSize_in_x(null, 4);
		box.setSize_in_y(null, 2);
		assertEquals(2.0, new FAspect_ratio().run(ctx, v(box)).getDouble(), EPS);
		box.setSize_in_y(null, 0);
		assertEquals(UNSET, new FAspect_ratio().run(ctx, v(box)).getActualJavaType());

		// Control points and weights are filled as two rows of two; the weights {1, 2} and {3,
		// 0.5} are all positive.
		CRational_b_spline_surface weighted = make(CRational_b_spline_surface.class);
		weighted.createControl_points_list(null);
		weighted.createWeights_data(null);
		for (double[] row : new double[][] {{1, 2}, {3, 0.5}})
		{
			CAggregate points = new ACartesian_point(), weights = new A_double();
			points.members.addAll(List.of(point(0, 0, 0), point(1, 0, 0)));
			weights.members.addAll(List.of(row[0], row[1]));
			weighted.getControl_points_list(null).members.add(points);
			weighted.getWeights_data(null).members.add(weights);
		}
		assertEquals(TRUE, check(new FSurface_weights_positive(), weighted));
		((A_double) weighted.getWeights_data(null).members.get(1)).members.set(1, 0.0);
		// Setting weights[1][1], the second weight of the second row in Java indexing, from 0.5 to
		// 0 makes the check fail.
		assertEquals(FALSE, check(new FSurface_weights_positive(), weighted), "weights[1][1] = 0");
	}

	// ------------------------------------------------------------ acyclic checks

	private CProduct_definition_relationship relationship(CProduct_definition relating, CProduct_definition related) throws SdaiException
	{
		// A relationship from relating to related, created in the model so the acyclic check can
		// follow it.
		CProduct_definition_relationship r = make(CProduct_definition_relationship.class);
		r.setRelating_product_definition(null, relating);
		r.setRelated_product_definition(null, related);
		return r;
	}

	private CRepresentation mapping(CRepresentation mapped) throws SdaiException
	{
		// A representation whose single item is a mapped_item whose map maps the given
		// representation; mapping(null) leaves the mapped representation to be set afterwards.
		CRepresentation_map map = make(CRepresentation_map.class);
		map.setMapped_representation(null, mapped);
		CMapped_item item = make(CMapped_item.class);
		item.setMapping_source(null, map);
		CRepresentation rep = make(CRepresentation.class);
		rep.createItems(null).members.add(item);
		return rep;
	}

	/**
	 * Cycle checks over replicas, product definition relationships, mapped items and composite
	 * text, then text alignment and font checks.
	 */
	@Test
	void acyclicChecks() throws Exception
	{
		CSolid_replica first = make(CSolid_replica.class), second = make(CSolid_replica.class);
		first.setParent_solid(null, make(CExtruded_area_solid.class));
		// The replica chain from first ends at an extruded_area_solid, so there is no cycle; once
		// first and second are each other's parents the check gives FALSE.
		assertEquals(TRUE, logical(new FAcyclic_solid_replica().run(ctx, v(second), v(first))), "ends at a solid that is no replica");
		first.setParent_solid(null, second);
		second.setParent_solid(null, first);
		assertEquals(FALSE, logical(new FAcyclic_solid_replica().run(ctx, v(first), v(second))));
		CSurface_replica surface = make(CSurface_replica.class), onSurface = make(CSurface_replica.class);
		surface.setParent_surface(null, make(CElementary_surface.class));
		onSurface.setParent_surface(null, surface);
		// onSurface on surface on an elementary surface is acyclic; making onSurface the parent of
		// surface closes a loop.
		assertEquals(TRUE, logical(new FAcyclic_surface_replica().run(ctx, v(onSurface), v(surface))));
		surface.setParent_surface(null, onSurface);
		assertEquals(FALSE, logical(new FAcyclic_surface_replica().run(ctx, v(onSurface), v(surface))));

		// r1 relates P to C, r2 Q to P, r3 P to Q: following relating definitions meets P again
		CProduct_definition p = make(CProduct_definition.class), q = make(CProduct_definition.class), c = make(CProduct_definition.class);
		CProduct_definition_relationship r1 = relationship(p, c);
		relationship(q, p);
		Value any = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AUTOMOTIVE_DESIGN.PRODUCT_DEFINITION_RELATIONSHIP");
		// With r1 and r2 only, going up from r1's relating p leads to q, which nothing relates to
		// further, so TRUE.
		assertEquals(TRUE, logical(new FAcyclic_product_definition_relationship().run(ctx, v(r1), set(c), any)));
		// A third relationship from p to q closes p -> q -> p, and the check over all relationship
		// kinds gives FALSE.
		relationship(p, q);
		assertEquals(FALSE, logical(new FAcyclic_product_definition_relationship().run(ctx, v(r1), set(c), any)));
		Value assemblies = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "AUTOMOTIVE_DESIGN.NEXT_ASSEMBLY_USAGE_OCCURRENCE");
		// Restricting to next_assembly_usage_occurrence leaves these plain relationships out, so
		// no cycle is seen.
		assertEquals(TRUE, logical(new FAcyclic_product_definition_relationship().run(ctx, v(r1), set(c), assemblies)), "only the kind named");

		CRepresentation plain = make(CRepresentation.class);
		// A representation without mapped items and one mapping a plain representation both give
		// FALSE.
		assertEquals(FALSE, logical(new FAcyclic_mapped_item_usage().run(ctx, v(plain))), "no mapped item");
		assertEquals(FALSE, logical(new FAcyclic_mapped_item_usage().run(ctx, v(mapping(plain)))));
		CRepresentation self = mapping(null);
		((CRepresentation_map) ((CMapped_item) self.getItems(null).members.get(0)).getMapping_source(null)).setMapped_representation(null, self);
		// self's mapped item now maps self, and a representation mapping self gives TRUE.
		assertEquals(TRUE, logical(new FAcyclic_mapped_item_usage().run(ctx, v(mapping(self)))), "reaches a representation mapping itself");

		CComposite_text outer = make(CComposite_text.class), inner = make(CComposite_text.class);
		CText_literal literal = make(CText_literal.class);
		inner.createCollected_text(null).members.add(literal);
		outer.createCollected_text(null).members.add(inner);
		// outer collects inner, which collects a literal, so TRUE; adding outer to inner's
		// collected text makes a cycle and FALSE.
		assertEquals(TRUE, logical(new FAcyclic_composite_text().run(ctx, v(outer), set(inner))));
		inner.getCollected_text(null).members.add(outer);
		assertEquals(FALSE, logical(new FAcyclic_composite_text().run(ctx, v(outer), set(inner))));
		// One text_literal aligned left passes the alignment check; adding one aligned right gives
		// two alignments and fails.
		literal.setAlignment(null, "left");
		CText_literal right = make(CText_literal.class);
		right.setAlignment(null, "right");
		assertEquals(TRUE, logical(new FCheck_text_alignment().run(ctx, v(inner))), "one text_literal, one alignment");
		inner.getCollected_text(null).members.add(right);
		assertEquals(FALSE, logical(new FCheck_text_alignment().run(ctx, v(inner))));
		// With no font set on any literal, the font check gives TRUE.
		assertEquals(TRUE, logical(new FCheck_text_font().run(ctx, v(inner))), "no font at all");
	}

	// ------------------------------------------------------------ kinematic structures

	@Test
	void kinematicStructureChecks() throws Exception
	{
		// A link in no joint leaves the check an empty aggregate, and the result is FALSE.
		CKinematic_link link = make(CKinematic_link.class), other = make(CKinematic_link.class);
		assertEquals(FALSE, logical(new FUnique_link_usage().run(ctx, v(link))), "no joint: empty aggregate");
		// Two joints between link and other in opposite directions, in one structure that
		// mechanism uses with property; the link is then used by a single mechanism.
		CKinematic_joint j1 = make(CKinematic_joint.class), j2 = make(CKinematic_joint.class);
		j1.setFirst_link(null, link);
		j1.setSecond_link(null, other);
		j2.setFirst_link(null, other);
		j2.setSecond_link(null, link);
		CKinematic_structure structure = make(CKinematic_structure.class);
		structure.createJoints(null).members.addAll(List.of(j1, j2));
		CKinematic_property_definition property = make(CKinematic_property_definition.class);
		CMechanism mechanism = make(CMechanism.class);
		mechanism.setStructure_definition(null, structure);
		mechanism.setContaining_property(null, property);
		assertEquals(TRUE, logical(new FUnique_link_usage().run(ctx, v(link))));
		// A second mechanism on the same structure makes the usage not unique.
		make(CMechanism.class).setStructure_definition(null, structure);
		assertEquals(FALSE, logical(new FUnique_link_usage().run(ctx, v(link))), "two mechanisms");

		// A ground representation of property; a base placement of mechanism on it is suitable.
		CKinematic_ground_representation ground = make(CKinematic_ground_representation.class);
		CKinematic_property_representation_relation groundOf = make(CKinematic_property_representation_relation.class);
		groundOf.setDefinition(null, property);
		groundOf.setUsed_representation(null, ground);
		CMechanism_base_placement placement = make(CMechanism_base_placement.class);
		placement.setRep_1(null, ground);
		placement.setBase_of_mechanism(null, mechanism);
		assertEquals(TRUE, logical(new FSuitably_based_mechanism().run(ctx, v(placement), v(mechanism))));
		// a mechanism placed on the link, whose mechanism of the same property stands on the ground
		CKinematic_link_representation linkShape = make(CKinematic_link_representation.class);
		// A link representation for link, and a placement onLink standing on it.
		CKinematic_link_representation_relation shapeOfLink = make(CKinematic_link_representation_relation.class);
		shapeOfLink.setTopological_aspects(null, link);
		shapeOfLink.setGeometric_aspects(null, linkShape);
		CMechanism_base_placement onLink = make(CMechanism_base_placement.class);
		onLink.setRep_1(null, linkShape);
		CMechanism carried = make(CMechanism.class);
		carried.setContaining_property(null, property);
		// carried belongs to the same property and is suitably based on link. mechanism is not,
		// since link is part of its own structure.
		assertEquals(TRUE, logical(new FSuitably_based_mechanism().run(ctx, v(onLink), v(carried))));
		assertEquals(FALSE, logical(new FSuitably_based_mechanism().run(ctx, v(onLink), v(mechanism))), "on a link of its own structure");
		// Giving the ground to another property makes the placement of mechanism unsuitable.
		groundOf.setDefinition(null, make(CKinematic_property_definition.class));
		assertEquals(FALSE, logical(new FSuitably_based_mechanism().run(ctx, v(placement), v(mechanism))), "ground of another property");

		CAxis2_placement_3d frame = make(CAxis2_placement_3d.class);
		CCartesian_point background = point(0, 0, 0);
		// With no background representation containing the point, the frame is not associated.
		assertEquals(FALSE, logical(new FFrame_associated_to_background().run(ctx, v(frame), v(background))), "no background representation");
		CKinematic_frame_background_representation backgroundRepresentation = make(CKinematic_frame_background_representation.class);
		backgroundRepresentation.createItems(null).members.add(background);
		CKinematic_frame_based_transformation transformation = make(CKinematic_frame_based_transformation.class);
		transformation.setTransformator(null, frame);
		CKinematic_frame_background_representation_association association = make(CKinematic_frame_background_representation_association.class);
		// The association points at the background representation, but until its operator is set
		// to the frame's transformation the result is FALSE.
		association.setRep_2(null, backgroundRepresentation);
		assertEquals(FALSE, logical(new FFrame_associated_to_background().run(ctx, v(frame), v(background))), "another operator");
		association.setTransformation_operator(null, transformation);
		assertEquals(TRUE, logical(new FFrame_associated_to_background().run(ctx, v(frame), v(background))));
	}

	// ------------------------------------------------------------ aggregates of representation items

	private CLength_measure_with_unit$measure_representation_item measure(String name, EEntity unit) throws SdaiException
	{
		// A length measure item with the given name and unit; its value is left unset.
		CLength_measure_with_unit$measure_representation_item m = make(CLength_measure_with_unit$measure_representation_item.class);
		m.setName(null, name);
		m.setUnit_component(null, unit);
		return m;
	}

	private CDescriptive_representation_item descriptive(String name) throws SdaiException
	{
		// A descriptive representation item with only its name set.
		CDescriptive_representation_item d = make(CDescriptive_representation_item.class);
		d.setName(null, name);
		return d;
	}

	/**
	 * Rules on sets of representation items for value ranges and tolerance table cells, and a name
	 * correlation of a property with a representation.
	 */
	@Test
	void representationItemAggregates() throws Exception
	{
		CNamed_unit mm = make(CNamed_unit.class), inch = make(CNamed_unit.class);
		CLength_measure_with_unit$measure_representation_item upper = measure("upper limit", mm), lower = measure("lower limit", mm);
		CValue_representation_item value = make(CValue_representation_item.class);
		// wr1: two measures pass, a measure with a value item does not, and an empty set fails.
		assertEquals(TRUE, logical(new FValue_range_wr1().run(ctx, set(upper, lower))));
		assertEquals(FALSE, logical(new FValue_range_wr1().run(ctx, set(upper, value))), "a measure and a value");
		// wr2: an upper and a lower limit pass alongside a value item; two upper limits and no
		// lower one fail.
		assertEquals(TRUE, logical(new FValue_range_wr2().run(ctx, set(upper, lower, value))));
		assertEquals(FALSE, logical(new FValue_range_wr2().run(ctx, set(upper, measure("upper limit", mm)))), "no lower limit");
		// wr3: both limits in mm pass, while a lower limit in another unit fails.
		assertEquals(TRUE, logical(new FValue_range_wr3().run(ctx, set(upper, lower))), "one unit");
		assertEquals(FALSE, logical(new FValue_range_wr3().run(ctx, set(upper, measure("lower limit", inch)))));
		assertEquals(FALSE, logical(new FValue_range_wr1().run(ctx, set())), "empty aggregate");

		CCompound_representation_item compound = make(CCompound_representation_item.class);
		// A compound item with upper, lower and nominal measures; with a value item and a
		// descriptive item the set passes.
		compound.createItem_element(null, (ESet_representation_item) null).members.addAll(List.of(upper, lower, measure("nominal", mm)));
		assertEquals(TRUE, logical(new FValue_range_aggregate_rep_item().run(ctx, set(compound, value, descriptive("x")))));
		// Removing the nominal, Java index 2, leaves two measures in the compound, and the set
		// fails.
		compound.getItem_element(null, (ESet_representation_item) null).members.remove(2);
		assertEquals(FALSE, logical(new FValue_range_aggregate_rep_item().run(ctx, set(compound, value, descriptive("x")))), "two measures in the compound");

		// wr4: a plus minus value alone passes, a lower value alone fails, and lower with upper
		// passes.
		assertEquals(TRUE, logical(new FDefault_tolerance_table_cell_wr4().run(ctx, set(measure("plus minus tolerance value", mm)))));
		assertEquals(FALSE, logical(new FDefault_tolerance_table_cell_wr4().run(ctx, set(measure("lower tolerance value", mm)))), "no upper value");
		assertEquals(TRUE, logical(new FDefault_tolerance_table_cell_wr4().run(ctx, set(measure("lower tolerance value", mm), measure("upper tolerance value", mm)))));
		// wr5: a descriptive item named cell description passes, one named note fails, and an
		// empty set passes.
		assertEquals(TRUE, logical(new FDefault_tolerance_table_cell_wr5().run(ctx, set(descriptive("cell description"), upper))));
		assertEquals(FALSE, logical(new FDefault_tolerance_table_cell_wr5().run(ctx, set(descriptive("note")))));
		assertEquals(TRUE, logical(new FDefault_tolerance_table_cell_wr5().run(ctx, set())), "empty aggregate");

		CProperty_definition hardness = make(CProperty_definition.class);
		hardness.setName(null, "hardness");
		CRepresentation measured = make(CRepresentation.class);
		measured.setName(null, "hardness");
		// Names hardness and hardness give TRUE, and hardness with surface texture gives FALSE;
		// for a property named colour the result is UNKNOWN.
		assertEquals(TRUE, logical(new FSurface_condition_correlation().run(ctx, v(hardness), v(measured))));
		measured.setName(null, "surface texture");
		assertEquals(FALSE, logical(new FSurface_condition_correlation().run(ctx, v(hardness), v(measured))));
		hardness.setName(null, "colour");
		assertEquals(UNKNOWN, logical(new FSurface_condition_correlation().run(ctx, v(hardness), v(measured))));
	}
}
