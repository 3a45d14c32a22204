/*
 * Decides whether a mechanism base placement leads, through a chain of mechanisms, to a kinematic
 * ground representation tied to the given mechanism's containing property. It reads the
 * placement's REP_1. If that is a ground representation, it compares the representation's property
 * definition with the mechanism's property. Otherwise it goes from the link representation to the
 * kinematic joints that use that link, then to the mechanism whose structure definition is the
 * first joint's structure, then to that mechanism's first base placement, and recurses on it with
 * the same mechanism. Results are BOOLEAN values built with setLB, where 2 is TRUE and 1 is FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds one evaluation's locals as instance fields, so an instance serves one run at a time. The
 * recursive call therefore uses a new instance, because reusing this one would overwrite the
 * caller's values partway through.
 */
public class FSuitably_based_mechanism {
	/**
	 * Copy of the placement argument, allocated with the placement definition so that later
	 * attribute and group reads go through that type.
	 */
	Value _nonvar__e_mbp;
	Value _nonvar__e_mech;
	/**
	 * Containing property of the mechanism argument. The ground test and the chain test both
	 * compare against it by instance identity, not by value.
	 */
	Value _e_kprop;
	/**
	 * Set only in the ground branch, from the placement's REP_1.
	 */
	Value _e_kgrep;
	/**
	 * Set only in the chain branch, from the same REP_1 that the ground test rejected.
	 */
	Value _e_klrep;
	/**
	 * Topological aspects of the link representation's relation, read by attribute name rather
	 * than through a typed accessor.
	 */
	Value _e_klnk;
	/**
	 * Joints that name the link as FIRST_LINK, combined with those that name it as SECOND_LINK;
	 * only element 1 of the result is ever used.
	 */
	Value _e_kjnts;
	/**
	 * Mechanisms whose STRUCTURE_DEFINITION is the first joint's STRUCTURE; only element 1 is
	 * examined.
	 */
	Value _e_nmechs;
	/**
	 * Placements whose BASE_OF_MECHANISM is that first mechanism. An empty bag gives FALSE;
	 * otherwise its first element drives the recursive call.
	 */
	Value _e_nmbps;

	/**
	 * Returns TRUE only from the ground branch, when the ground representation's
	 * PROPERTY.DEFINITION is the very instance held in _e_kprop. The chain branch returns FALSE in
	 * three cases: the first mechanism found is instance-equal to mech, its containing property is
	 * a different instance from _e_kprop, or it has no base placement. Otherwise it returns the
	 * recursive result for its first placement. Each test checks getLogical() == 2, so an UNKNOWN
	 * comparison takes the else path.
	 */
	public Value run(SdaiContext _context, Value mbp, Value mech)
			throws SdaiException {
		// Every field is re-allocated on entry. Fields allocated without set start empty and are
		// filled only along the branch that needs them.
		_nonvar__e_mbp = Value.alloc(
				quarafen.SAutomotive_design.CMechanism_base_placement.definition)
				.set(mbp);
		_nonvar__e_mech = Value.alloc(
				quarafen.SAutomotive_design.CMechanism.definition).set(mech);
		_e_kprop = Value
				.alloc(quarafen.SAutomotive_design.CKinematic_property_definition.definition);
		_e_kgrep = Value
				.alloc(quarafen.SAutomotive_design.CKinematic_ground_representation.definition);
		_e_klrep = Value
				.alloc(quarafen.SAutomotive_design.CKinematic_link_representation.definition);
		_e_klnk = Value
				.alloc(quarafen.SAutomotive_design.CKinematic_link.definition);
		// The three bag types hold joints, mechanisms and placements, the element kinds gathered
		// by the USEDIN lookups below.
		_e_kjnts = Value
				.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_generalbag_0_kinematic_joint);
		_e_nmechs = Value
				.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_generalbag_0_mechanism);
		// After allocation, the body views the placement through its representation relationship
		// part with groupReference before reading REP_1. It repeats that read in the type test and
		// in each branch, loading the relationship class once through _jst.
		_e_nmbps = Value
				.alloc(quarafen.SAutomotive_design.SAutomotive_design._st_generalbag_0_mechanism_base_placement);
		// _e_kprop: KINEMATIC_PROPERTY_DEFINITION := _nonvar__e_mech.
		// CONTAINING_PROPERTY
		_e_kprop.set(_context, _nonvar__e_mech.getAttribute(
				CMechanism.attributeContaining_property(null),
				_context));
		// IF ('AUTOMOTIVE_DESIGN.KINEMATIC_GROUND_REPRESENTATION' IN
		// TYPEOF(_nonvar__e_mbp.REP_1))
		if (Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(_context,
						Value
								.alloc(ExpressTypes.STRING_TYPE)
								.set(
										_context,
										"*.KINEMATIC_GROUND_REPRESENTATION",
										"AUTOMOTIVE_DESIGN"),
						_nonvar__e_mbp
								.groupReference(
										_context,
										representationRelationshipClass == null ? representationRelationshipClass = FSuitably_based_mechanism._jst("CRepresentation_relationship")
												: representationRelationshipClass)
								.getAttribute(
										CRepresentation_relationship
												.attributeRep_1(null),
										_context)
								.typeOfV(_context)).getLogical() == 2) {
			// _e_kgrep := _nonvar__e_mbp.REP_1
			_e_kgrep
					.set(
							_context,
							_nonvar__e_mbp
									.groupReference(
											_context,
											representationRelationshipClass == null ? representationRelationshipClass = FSuitably_based_mechanism._jst("CRepresentation_relationship")
													: representationRelationshipClass)
									.getAttribute(
											CRepresentation_relationship
													.attributeRep_1(null),
											_context));
			// IF (_e_kgrep.PROPERTY.DEFINITION :=: _e_kprop)
			if (Value
					.alloc(ExpressTypes.LOGICAL_TYPE)
					.instanceEqual(
							_context,
							_e_kgrep
									.getAttribute(
											CKinematic_ground_representation
													.attributeProperty(null),
											_context)
									.groupReference(
											_context,
											propertyDefinitionRepresentationClass == null ? propertyDefinitionRepresentationClass = FSuitably_based_mechanism._jst("CProperty_definition_representation")
													: propertyDefinitionRepresentationClass)
									.getAttribute(
											CProperty_definition_representation
													.attributeDefinition(null),
											_context), _e_kprop)
					.getLogical() == 2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,
						Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context,
								2)).check(_context,
						ExpressTypes.BOOLEAN_TYPE);
			else
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,
						Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context,
								1)).check(_context,
						ExpressTypes.BOOLEAN_TYPE);
		} else { // ELSE {
			// _e_klrep := _nonvar__e_mbp.REP_1
			_e_klrep
					.set(
							_context,
							_nonvar__e_mbp
									.groupReference(
											_context,
											representationRelationshipClass == null ? representationRelationshipClass = FSuitably_based_mechanism._jst("CRepresentation_relationship")
													: representationRelationshipClass)
									.getAttribute(
											CRepresentation_relationship
													.attributeRep_1(null),
											_context));
			// _e_klnk :=
			// _e_klrep.LINK_REPRESENTATION_RELATION.TOPOLOGICAL_ASPECTS
			_e_klnk
					.set(
							_context,
							_e_klrep
									.getAttribute(
											CKinematic_link_representation
													.attributeLink_representation_relation(null),
											_context)
									.getAttribute(
											"topological_aspects", _context));
			// _e_kjnts := __USEDIN(_e_klnk,*.KINEMATIC_JOINT.FIRST_LINK) +
			// __USEDIN(_e_klnk,*.KINEMATIC_JOINT.SECOND_LINK)
			_e_kjnts
					.set(
							_context,
							Value
									.alloc()
									.addOrUnionOrConcatenate(
											_context,
											Value.alloc(
													ExpressTypes.BAG_GENERIC_TYPE)
													.usedIn(
															_e_klnk,
															Value
																	.alloc(
																			ExpressTypes.STRING_TYPE)
																	.set(
																			_context,
																			"*.KINEMATIC_JOINT.FIRST_LINK",
																			"AUTOMOTIVE_DESIGN")),
											Value.alloc(
													ExpressTypes.BAG_GENERIC_TYPE)
													.usedIn(
															_e_klnk,
															Value
																	.alloc(
																			ExpressTypes.STRING_TYPE)
																	.set(
																			_context,
																			"*.KINEMATIC_JOINT.SECOND_LINK",
																			"AUTOMOTIVE_DESIGN"))));
			// _e_nmechs := __USEDIN(_e_kjnts[1].STRUCTURE,
			// *.MECHANISM.STRUCTURE_DEFINITION)
			_e_nmechs
					.set(
							_context,
							Value
									.alloc(ExpressTypes.BAG_GENERIC_TYPE)
									.usedIn(
											_e_kjnts
													.indexing(
															Value
																	.alloc(
																			ExpressTypes.INTEGER_TYPE)
																	.set(
																			_context,
																			1),
															null)
													.getAttribute(
															CKinematic_joint
																	.attributeStructure(null),
															_context),
											Value
													.alloc(
															ExpressTypes.STRING_TYPE)
													.set(
															_context,
															"*.MECHANISM.STRUCTURE_DEFINITION",
															"AUTOMOTIVE_DESIGN")));
			// IF (_e_nmechs[1] :=: _nonvar__e_mech)
			if (Value
					.alloc(ExpressTypes.LOGICAL_TYPE)
					.instanceEqual(
							_context,
							_e_nmechs
									.indexing(
											Value
													.alloc(
															ExpressTypes.INTEGER_TYPE)
													.set(_context, 1),
											null), _nonvar__e_mech)
					.getLogical() == 2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,
						Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context,
								1)).check(_context,
						ExpressTypes.BOOLEAN_TYPE);
			else {
				// ELSE {
				// IF (_e_nmechs[1].CONTAINING_PROPERTY :<>: _e_kprop)
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.instanceNotEqual(
								_context,
								_e_nmechs
										.indexing(
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(_context, 1),
												null)
										.getAttribute(
												CMechanism
														.attributeContaining_property(null),
												_context), _e_kprop)
						.getLogical() == 2)
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context,
							Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(
									_context, 1)).check(_context,
							ExpressTypes.BOOLEAN_TYPE);
				else {
					// ELSE {
					// _e_nmbps :=
					// __USEDIN(_e_nmechs[1],
					// *.MECHANISM_BASE_PLACEMENT.BASE_OF_MECHANISM)
					_e_nmbps
							.set(
									_context,
									Value
											.alloc(
													ExpressTypes.BAG_GENERIC_TYPE)
											.usedIn(
													_e_nmechs
															.indexing(
																	Value
																			.alloc(
																					ExpressTypes.INTEGER_TYPE)
																			.set(
																					_context,
																					1),
																	null),
													Value
															.alloc(
																	ExpressTypes.STRING_TYPE)
															.set(
																	_context,
																	"*.MECHANISM_BASE_PLACEMENT.BASE_OF_MECHANISM",
																	"AUTOMOTIVE_DESIGN")));
					// IF (__SIZEOF(_e_nmbps) = 0)
					if (Value
							.alloc(ExpressTypes.LOGICAL_TYPE)
							.equal(
									_context,
									Value
											.alloc(ExpressTypes.INTEGER_TYPE)
											.sizeOf(_e_nmbps),
									Value.alloc(ExpressTypes.INTEGER_TYPE)
											.set(_context, 0))
							.getLogical() == 2)
						return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(
								_context,
								Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(
										_context, 1)).check(
								_context, ExpressTypes.BOOLEAN_TYPE);
					else { // ELSE
						// RETURN
						// (FSUITABLY_BASED_MECHANISM(_e_nmbps[1],_nonvar__e_mech));
						return Value
								.alloc(ExpressTypes.BOOLEAN_TYPE)
								.set(
										_context,
										new FSuitably_based_mechanism()
												.run(
														_context,
														_e_nmbps
																.indexing(
																		Value
																				.alloc(
																						ExpressTypes.INTEGER_TYPE)
																				.set(
																						_context,
																						1),
																		null),
														_nonvar__e_mech))
								.check(_context, ExpressTypes.BOOLEAN_TYPE);
					}
				}
			}
		}
	}

	// lazily resolved classes used for group references
	static Class representationRelationshipClass;
	/**
	 * Stays null until the conditional expressions in run first need it. It then holds the loaded
	 * class for every later group reference.
	 */
	static Class propertyDefinitionRepresentationClass;

	/**
	 * Loads a class of this package by simple name, e.g. "CRepresentation_relationship" gives
	 * quarafen.SAutomotive_design.CRepresentation_relationship.
	 */
	private static Class _jst(String nm) {
		Class c;
		try {
			// Prefixes this package's name, so nm must be a simple class name in the same package.
			c = Class.forName("quarafen.SAutomotive_design." + nm);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so run can raise it without declaring
			// more than SdaiException; the message keeps the failing class name.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return c;

	}
}
