/*
 * Maps one entity type of an object schema onto Java, storing the three inherited attributes
 * (name, items, context of items) and computing the derived id and description. A static
 * initializer resolves the class and builds the shared `definition`. `setAll` and `getAll` move
 * attribute values in and out of a `ComplexEntityValue`. The
 * `rGeometrically_bounded_surface_shape_representationWr*` methods each test one rule over the
 * `items` aggregate and return a logical code. These rule methods share the same filter-then-count
 * pattern, and they share lazily cached `Class` objects for `CGeometric_set` and `CMapped_item`.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CGeometrically_bounded_surface_shape_representation extends CShape_representation implements EGeometrically_bounded_surface_shape_representation {
	/**
	 * Built once in the static initializer and then reused. `getInstanceType` returns it,
	 * `makeUsedin` receives it, and every rule method wraps `this` in a `Value` typed by it before
	 * reading attributes.
	 */
	public static final CEntity_definition definition;

	public EEntity_definition getInstanceType() {
		return definition;
	}


	/**
	 * Holds the resolved `Class` of this entity. It is read before being assigned, so the first
	 * read during class initialization finds null and takes the `Class.forName` branch.
	 */
	static Class entity_class;
	/**
	 * Filled on the first call of a rule method that descends into geometric set elements, then
	 * reused by the other rule methods. It stays null until one of them runs.
	 */
	static Class geometric_set_class;
	/**
	 * Filled on the first run of `rGeometrically_bounded_surface_shape_representationWr3` and
	 * reused afterwards, including by that method's second lookup.
	 */
	static Class mapped_item_class;

	static {
		Class entityClass = entity_class;
		if (entityClass == null) {
			try {
				entityClass = Class.forName("quarafen.SAutomotive_design.CGeometrically_bounded_surface_shape_representation");
			} catch (ClassNotFoundException ex) {
				// A missing class is turned into `NoClassDefFoundError`, so class initialization
				// fails and `definition` is never assigned.
				throw new NoClassDefFoundError(ex.getMessage());
			}
			entity_class = entityClass;
		}
		// Runs after `entity_class` is set, so the definition is always built from a non-null
		// class.
		definition = initEntityDefinition(entityClass, SAutomotive_design.ss);
	}

	/**
	 * Adds no references of its own. Every reference held by this type lives in the inherited
	 * attributes, which the superclass updates.
	 */
	protected void changeReferences(InverseEntity oldEntity,
			InverseEntity newEntity
	) throws SdaiException {
		super.changeReferences(oldEntity,
				newEntity
		);
	}

	/**
	 * Delegates the search to `makeUsedin` on the given item, passing this entity's definition and
	 * the `items` attribute, so only instances of this entity type that reference the item are
	 * collected into `result`, limited to `models`. The `representation` argument is not read.
	 */
	public static int usedinItems(ERepresentation representation,
			ERepresentation_item representation_item, ASdaiModel models, AEntity result
	) throws SdaiException {
		return ((CEntity) representation_item).makeUsedin(definition, itemsAttribute,
				models, result);
	}

	/**
	 * Same search as `usedinItems`, but follows the context-of-items attribute from the given
	 * context. The `representation` argument is not read.
	 */
	public static int usedinContext_of_items(ERepresentation representation,
			ERepresentation_context representation_context,
			ASdaiModel models, AEntity result
	) throws SdaiException {
		return ((CEntity) representation_context).makeUsedin(definition,
				contextOfItemsAttribute,
				models, result
		);
	}

	/**
	 * Always throws `SdaiException` with code 500, whatever the state of the instance. The derived
	 * value has to be obtained from `getId` instead.
	 */
	public boolean testId(ERepresentation representation) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Wraps `this` in a `Value` typed by `definition` and hands it to `FGet_id_value`, whose
	 * result is returned unchanged. The `representation` argument is ignored, which is why the
	 * `String` overload can pass null.
	 */
	public Value getId(ERepresentation representation,
			SdaiContext context
	) throws SdaiException {
		return (new FGet_id_value()).run(context, (Value.alloc(definition)).set(context, this));
	}

	/**
	 * Looks up the context through the owning model, its repository and its session, so the
	 * instance must belong to a model. The computed value is then converted with `getString`.
	 */
	public String getId(ERepresentation representation) throws SdaiException {
		return getId(null,
				this.findEntityInstanceSdaiModel().getRepository().getSession()
						.getSdaiContext()
		).getString();
	}

	/**
	 * Returns the inherited static `idAttribute`. The argument only selects this overload and is
	 * not read.
	 */
	public static EAttribute attributeId(ERepresentation representation
	) throws SdaiException {
		return idAttribute;
	}

	/**
	 * Behaves like `testId`: every call throws code 500, so callers read the value through
	 * `getDescription`.
	 */
	public boolean testDescription(ERepresentation representation
	) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Same pattern as `getId`, but the value comes from `FGet_description_value`.
	 */
	public Value getDescription(ERepresentation representation,
			SdaiContext context
	) throws SdaiException {
		return (new FGet_description_value()).run(context,
				(Value.alloc(definition)).set(context, this)
		);
	}

	/**
	 * Resolves the session context through model, repository and session, exactly as the `String`
	 * form of `getId` does.
	 */
	public String getDescription(ERepresentation representation
	) throws SdaiException {
		return getDescription(null,
				this.findEntityInstanceSdaiModel().getRepository().getSession()
						.getSdaiContext()
		).getString();
	}

	/**
	 * Returns the inherited `descriptionAttribute`. The argument is not read.
	 */
	public static EAttribute attributeDescription(ERepresentation representation
	) throws SdaiException {
		return descriptionAttribute;
	}

	/**
	 * With a null argument the instance is cleared: `name` becomes null, the old `items` aggregate
	 * is unset when it is a `CAggregate` and then dropped, and the context reference is released
	 * through `unset_instance`. Otherwise the three values are read from the partial value at
	 * `entityValues` index 1, at positions 0, 1 and 2, in the same order that `getAll` writes
	 * them.
	 */
	protected void setAll(ComplexEntityValue complexentityvalue
	) throws SdaiException {
		if (complexentityvalue == null) {
			name = null;
			if (items instanceof CAggregate)
				items.unsetAll();
			items = null;
			contextOfItems = unset_instance(contextOfItems);
		} else {
			name = (complexentityvalue.entityValues[1]).getString(0);
			// The aggregate is created with `this` as owner and `itemsAttribute` as its attribute,
			// so the members it holds are tied to this instance.
			items = (ARepresentation_item) (complexentityvalue.entityValues[1])
					.getInstanceAggregate(1, itemsAttribute, this);
			contextOfItems = (complexentityvalue.entityValues[1]).getInstance(
					2, this, contextOfItemsAttribute
			);
		}
	}

	/**
	 * Writes name, items and context to positions 0, 1 and 2 of `entityValues[1]`. These positions
	 * must stay in step with `setAll`, or values would land in the wrong attributes when copied
	 * back.
	 */
	protected void getAll(ComplexEntityValue complexentityvalue
	) throws SdaiException {
		(complexentityvalue.entityValues[1]).setString(0, name);
		(complexentityvalue.entityValues[1]).setInstanceAggregate(1, items);
		(complexentityvalue.entityValues[1]).setInstance(2, contextOfItems);
	}

	/**
	 * Checks that at least one item carries exactly one of two allowed type names. The result is
	 * the logical code from comparing the count of such items with 0. Example: items {a geometric
	 * set, an axis placement} selects one member, so the method returns the code of greater(1, 0).
	 */
	public int rGeometrically_bounded_surface_shape_representationWr2(SdaiContext context
	) throws SdaiException {
		// Reads `items` through the generic attribute path on a `Value` wrapping `this`, rather
		// than through the Java field, so the value is in the form the rule operators need.
		Value items = (Value.alloc(definition).set(context, this)).getAttribute(
				CRepresentation.attributeItems(null),
				context
		);
		// The result aggregate is created from `items`, so it takes its kind from the source
		// aggregate.
		Value selected = (Value.alloc(items)).create();
		// When the actual Java type of `items` is 11, no member is examined and the selection is
		// unset instead.
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// A new list of allowed type names is built for each item, because the
				// intersection below is computed against that item's own type list from `typeOfV`.
				Value allowedTypes = (Value.alloc(
						ExpressTypes.AGGREGATE_GENERIC_TYPE
				)).create();

				allowedTypes.addMember(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.GEOMETRIC_SET",
								"AUTOMOTIVE_DESIGN"
						)
				);

				allowedTypes.addMember(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.MAPPED_ITEM",
								"AUTOMOTIVE_DESIGN"
						)
				);

				// The item is kept only when `getLogical` returns 2 for the test "intersection
				// size equals 1". An item matching both names, or neither, fails the test.
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(
								(Value.alloc()).mulOrIntersect(context,
										allowedTypes,
										item.typeOfV(context)
								)
						),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(
								context, 1
						)
				)).getLogical() == 2) {
					selected.addMember(context, item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					selected.addMember(context, item);
				}
			}
		} else {
			selected.unset();
		}
		// Wraps the comparison result in a fresh logical `Value` and returns its integer code
		// rather than a boolean.
		return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(
				context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(selected),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(context, 0)
				)
		)).getLogical();
	}

	/**
	 * Passes only when no geometric set among the items contains a surface element rejected by
	 * `FGbsf_check_surface`. Example: two sets, one holding a surface whose check is false, give a
	 * bad-set count of 1, and the method returns the code of equal(1, 0).
	 */
	public int rGeometrically_bounded_surface_shape_representationWr6(SdaiContext context
	) throws SdaiException {
		Value items = (Value.alloc(definition).set(context, this)).getAttribute(
				CRepresentation.attributeItems(null),
				context
		);
		// Stage one keeps the items whose type list contains the geometric set name. Stage two
		// below examines only those.
		Value geometricSets = (Value.alloc(items)).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.GEOMETRIC_SET",
								"AUTOMOTIVE_DESIGN"
						),
						item.typeOfV(context)
				)).getLogical() == 2) {
					geometricSets.addMember(context, item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					geometricSets.addMember(context, item);
				}
			}
		} else {
			geometricSets.unset();
		}
		Value sets = geometricSets;
		Value badSets = (Value.alloc(sets)).create();
		if (sets.getActualJavaType() != 11) {
			for (int i = 1; i <= sets.getMemberCount(); i++) {
				Value set = sets.getByIndex(i);
				// Resolves `CGeometric_set` on the first pass and caches it in the shared static
				// field, so later iterations and other rule methods skip `Class.forName`.
				Class setClass = geometric_set_class;
				if (setClass == null) {
					try {
						setClass = Class.forName("quarafen.SAutomotive_design.CGeometric_set");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					geometric_set_class = setClass;
				}
				// `groupReference` views the item as a geometric set, so that its `elements`
				// attribute can be read by name.
				Value elements = set.groupReference(
						context, setClass
				).getAttribute(
						"elements",
						context
				);
				Value surfaces = (Value.alloc(elements)).create();
				if (elements.getActualJavaType() != 11) {
					for (int j = 1; j <= elements.getMemberCount(); j++) {
						Value element = elements.getByIndex(j);
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
								context,
								(Value.alloc(ExpressTypes.STRING_TYPE)).set(
										context,
										"*.SURFACE",
										"AUTOMOTIVE_DESIGN"
								),
								element.typeOfV(context)
						)).getLogical() == 2) {
							surfaces.addMember(context, element);
						} else if (elements.getDeclaredType() instanceof EArray_type) {
							element.unset();
							surfaces.addMember(context, element);
						}
					}
				} else {
					surfaces.unset();
				}
				Value checked = surfaces;
				// Collects the surfaces for which NOT of the check returns code 2. A surface whose
				// check yields any other code is not counted as failing.
				Value failing = (Value.alloc(checked)).create();
				if (checked.getActualJavaType() != 11) {
					for (int j = 1; j <= checked.getMemberCount(); j++) {
						Value surface = checked.getByIndex(j);
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(
								new FGbsf_check_surface().run(context, surface)
						)).getLogical() == 2) {
							failing.addMember(context, surface);
						} else if (checked.getDeclaredType() instanceof EArray_type) {
							surface.unset();
							failing.addMember(context, surface);
						}
					}
				} else {
					failing.unset();
				}
				// A set is recorded as bad when its failing list is non-empty, that is, when
				// NOT(size = 0) returns code 2.
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(
						(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
								context,
								(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(failing),
								(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(
										context, 0
								)
						)
				)).getLogical() == 2) {
					badSets.addMember(context, set);
				} else if (sets.getDeclaredType() instanceof EArray_type) {
					set.unset();
					badSets.addMember(context, set);
				}
			}
		} else {
			badSets.unset();
		}
		// Unlike `Wr2`, the final count uses `sizeOfExt0`, and the rule requires that count to
		// equal 0.
		return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(
				context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(context, badSets),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(context, 0)
				)
		)).getLogical();
	}

	/**
	 * Same two-stage scan as `Wr6`, except that curve elements of each geometric set are filtered
	 * and each one is checked with `FGbsf_check_curve`. The rule holds when the count of bad sets
	 * equals 0.
	 */
	public int rGeometrically_bounded_surface_shape_representationWr5(SdaiContext context
	) throws SdaiException {
		Value items = (Value.alloc(definition).set(context, this)).getAttribute(
				CRepresentation.attributeItems(null),
				context
		);
		Value geometricSets = (Value.alloc(items)).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.GEOMETRIC_SET",
								"AUTOMOTIVE_DESIGN"
						),
						item.typeOfV(context)
				)).getLogical() == 2) {
					geometricSets.addMember(context, item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					geometricSets.addMember(context, item);
				}
			}
		} else {
			geometricSets.unset();
		}
		Value sets = geometricSets;
		Value badSets = (Value.alloc(sets)).create();
		if (sets.getActualJavaType() != 11) {
			for (int i = 1; i <= sets.getMemberCount(); i++) {
				Value set = sets.getByIndex(i);
				Class setClass = geometric_set_class;
				if (setClass == null) {
					try {
						setClass = Class.forName("quarafen.SAutomotive_design.CGeometric_set");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					geometric_set_class = setClass;
				}
				Value elements = set.groupReference(
						context, setClass
				).getAttribute(
						"elements",
						context
				);
				// Only elements whose type list contains the curve name are kept, so surfaces and
				// points in the same set do not affect this rule.
				Value curves = (Value.alloc(elements)).create();
				if (elements.getActualJavaType() != 11) {
					for (int j = 1; j <= elements.getMemberCount(); j++) {
						Value element = elements.getByIndex(j);
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
								context,
								(Value.alloc(ExpressTypes.STRING_TYPE)).set(
										context,
										"*.CURVE",
										"AUTOMOTIVE_DESIGN"
								),
								element.typeOfV(context)
						)).getLogical() == 2) {
							curves.addMember(context, element);
						} else if (elements.getDeclaredType() instanceof EArray_type) {
							element.unset();
							curves.addMember(context, element);
						}
					}
				} else {
					curves.unset();
				}
				Value checked = curves;
				// A curve goes into this list when NOT of its check returns code 2. One such curve
				// is enough to mark its whole set as bad below.
				Value failing = (Value.alloc(checked)).create();
				if (checked.getActualJavaType() != 11) {
					for (int j = 1; j <= checked.getMemberCount(); j++) {
						Value curve = checked.getByIndex(j);
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(
								new FGbsf_check_curve().run(context, curve)
						)).getLogical() == 2) {
							failing.addMember(context, curve);
						} else if (checked.getDeclaredType() instanceof EArray_type) {
							curve.unset();
							failing.addMember(context, curve);
						}
					}
				} else {
					failing.unset();
				}
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(
						(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
								context,
								(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(failing),
								(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(
										context, 0
								)
						)
				)).getLogical() == 2) {
					badSets.addMember(context, set);
				} else if (sets.getDeclaredType() instanceof EArray_type) {
					set.unset();
					badSets.addMember(context, set);
				}
			}
		} else {
			badSets.unset();
		}
		return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(
				context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(context, badSets),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(context, 0)
				)
		)).getLogical();
	}

	/**
	 * Same scan again, this time over point elements checked with `FGbsf_check_point`. The rule
	 * passes when no geometric set contains a rejected point.
	 */
	public int rGeometrically_bounded_surface_shape_representationWr4(SdaiContext context
	) throws SdaiException {
		Value items = (Value.alloc(definition).set(context, this)).getAttribute(
				CRepresentation.attributeItems(null),
				context
		);
		Value geometricSets = (Value.alloc(items)).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.GEOMETRIC_SET",
								"AUTOMOTIVE_DESIGN"
						),
						item.typeOfV(context)
				)).getLogical() == 2) {
					geometricSets.addMember(context, item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					geometricSets.addMember(context, item);
				}
			}
		} else {
			geometricSets.unset();
		}
		Value sets = geometricSets;
		Value badSets = (Value.alloc(sets)).create();
		if (sets.getActualJavaType() != 11) {
			for (int i = 1; i <= sets.getMemberCount(); i++) {
				Value set = sets.getByIndex(i);
				Class setClass = geometric_set_class;
				if (setClass == null) {
					try {
						setClass = Class.forName("quarafen.SAutomotive_design.CGeometric_set");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					geometric_set_class = setClass;
				}
				Value elements = set.groupReference(
						context, setClass
				).getAttribute(
						"elements",
						context
				);
				// Keeps the elements whose type list contains the point name.
				Value points = (Value.alloc(elements)).create();
				if (elements.getActualJavaType() != 11) {
					for (int j = 1; j <= elements.getMemberCount(); j++) {
						Value element = elements.getByIndex(j);
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
								context,
								(Value.alloc(ExpressTypes.STRING_TYPE)).set(
										context,
										"*.POINT",
										"AUTOMOTIVE_DESIGN"
								),
								element.typeOfV(context)
						)).getLogical() == 2) {
							points.addMember(context, element);
						} else if (elements.getDeclaredType() instanceof EArray_type) {
							element.unset();
							points.addMember(context, element);
						}
					}
				} else {
					points.unset();
				}
				Value checked = points;
				// Collects the points for which NOT of the point check returns code 2.
				Value failing = (Value.alloc(checked)).create();
				if (checked.getActualJavaType() != 11) {
					for (int j = 1; j <= checked.getMemberCount(); j++) {
						Value point = checked.getByIndex(j);
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(
								new FGbsf_check_point().run(context, point)
						)).getLogical() == 2) {
							failing.addMember(context, point);
						} else if (checked.getDeclaredType() instanceof EArray_type) {
							point.unset();
							failing.addMember(context, point);
						}
					}
				} else {
					failing.unset();
				}
				// Any failing point makes its enclosing set bad. Sets that hold no points have an
				// empty failing list and so always pass.
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(
						(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
								context,
								(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(failing),
								(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(
										context, 0
								)
						)
				)).getLogical() == 2) {
					badSets.addMember(context, set);
				} else if (sets.getDeclaredType() instanceof EArray_type) {
					set.unset();
					badSets.addMember(context, set);
				}
			}
		} else {
			badSets.unset();
		}
		return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(
				context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(context, badSets),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(context, 0)
				)
		)).getLogical();
	}

	/**
	 * Rejects every item whose type list matches a number of names other than exactly one from
	 * three allowed names. The rule holds when no item is rejected. Example: an item matching none
	 * of the names gives an intersection size of 0, NOT(0 = 1) returns code 2, the item is
	 * recorded, and the method returns the code of equal(1, 0).
	 */
	public int rGeometrically_bounded_surface_shape_representationWr1(SdaiContext context
	) throws SdaiException {
		Value items = (Value.alloc(definition).set(context, this)).getAttribute(
				CRepresentation.attributeItems(null),
				context
		);
		Value invalidItems = (Value.alloc(items)).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// The allowed list is rebuilt per item and has one more name than in `Wr2`, so an
				// item matching that third name alone passes here but is not selected by `Wr2`.
				Value allowedTypes = (Value.alloc(
						ExpressTypes.AGGREGATE_GENERIC_TYPE
				)).create();

				allowedTypes.addMember(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.GEOMETRIC_SET",
								"AUTOMOTIVE_DESIGN"
						)
				);

				allowedTypes.addMember(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.MAPPED_ITEM",
								"AUTOMOTIVE_DESIGN"
						)
				);

				allowedTypes.addMember(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.AXIS2_PLACEMENT_3D",
								"AUTOMOTIVE_DESIGN"
						)
				);

				// Testing NOT(size = 1) makes both zero matches and several matches count as
				// invalid.
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT(
						(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
								context,
								(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(
										(Value.alloc()).mulOrIntersect(context,
												allowedTypes,
												item.typeOfV(context)
										)
								),
								(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(
										context, 1
								)
						)
				)).getLogical() == 2) {
					invalidItems.addMember(context, item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					invalidItems.addMember(context, item);
				}
			}
		} else {
			invalidItems.unset();
		}
		// The final count is taken with `sizeOfExt0` and must equal 0 for the rule to hold.
		return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(
				context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(context, invalidItems),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(context, 0)
				)
		)).getLogical();
	}

	/**
	 * Requires at least one geometric set among the items to contain at least one surface element.
	 * No check function is run on those surfaces. The result is the code of comparing the number
	 * of such sets with 0.
	 */
	public int rGeometrically_bounded_surface_shape_representationWr7(SdaiContext context
	) throws SdaiException {
		Value items = (Value.alloc(definition).set(context, this)).getAttribute(
				CRepresentation.attributeItems(null),
				context
		);
		Value geometricSets = (Value.alloc(items)).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.GEOMETRIC_SET",
								"AUTOMOTIVE_DESIGN"
						),
						item.typeOfV(context)
				)).getLogical() == 2) {
					geometricSets.addMember(context, item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					geometricSets.addMember(context, item);
				}
			}
		} else {
			geometricSets.unset();
		}
		Value sets = geometricSets;
		// Collects the sets whose surface filter produces a non-empty aggregate.
		Value setsWithSurfaces = (Value.alloc(sets)).create();
		if (sets.getActualJavaType() != 11) {
			for (int i = 1; i <= sets.getMemberCount(); i++) {
				Value set = sets.getByIndex(i);
				Class setClass = geometric_set_class;
				if (setClass == null) {
					try {
						setClass = Class.forName("quarafen.SAutomotive_design.CGeometric_set");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					geometric_set_class = setClass;
				}
				Value elements = set.groupReference(
						context, setClass
				).getAttribute(
						"elements",
						context
				);
				Value surfaces = (Value.alloc(elements)).create();
				if (elements.getActualJavaType() != 11) {
					for (int j = 1; j <= elements.getMemberCount(); j++) {
						Value element = elements.getByIndex(j);
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
								context,
								(Value.alloc(ExpressTypes.STRING_TYPE)).set(
										context,
										"*.SURFACE",
										"AUTOMOTIVE_DESIGN"
								),
								element.typeOfV(context)
						)).getLogical() == 2) {
							surfaces.addMember(context, element);
						} else if (elements.getDeclaredType() instanceof EArray_type) {
							element.unset();
							surfaces.addMember(context, element);
						}
					}
				} else {
					surfaces.unset();
				}
				// A set qualifies when greater(size of surfaces, 0) returns code 2. A set with no
				// elements, or only non-surface elements, does not qualify.
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(surfaces),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(
								context, 0
						)
				)).getLogical() == 2) {
					setsWithSurfaces.addMember(context, set);
				} else if (sets.getDeclaredType() instanceof EArray_type) {
					set.unset();
					setsWithSurfaces.addMember(context, set);
				}
			}
		} else {
			setsWithSurfaces.unset();
		}
		// Example: sets {points only, one surface} give one qualifying set, and the method returns
		// the code of greater(1, 0).
		return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(
				context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(setsWithSurfaces),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(context, 0)
				)
		)).getLogical();
	}

	/**
	 * For each mapped item, follows `mapping_source`, then `mapped_representation`, then `items`.
	 * The mapped item is invalid unless the target representation's type list contains this
	 * entity's qualified name and its items include at least one geometric set. The rule holds
	 * when the count of invalid mapped items is 0.
	 */
	public int rGeometrically_bounded_surface_shape_representationWr3(SdaiContext context
	) throws SdaiException {
		Value items = (Value.alloc(definition).set(context, this)).getAttribute(
				CRepresentation.attributeItems(null),
				context
		);
		Value mappedItems = (Value.alloc(items)).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.MAPPED_ITEM",
								"AUTOMOTIVE_DESIGN"
						),
						item.typeOfV(context)
				)).getLogical() == 2) {
					mappedItems.addMember(context, item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					mappedItems.addMember(context, item);
				}
			}
		} else {
			mappedItems.unset();
		}
		Value mapped = mappedItems;
		Value invalidMapped = (Value.alloc(mapped)).create();
		if (mapped.getActualJavaType() != 11) {
			for (int i = 1; i <= mapped.getMemberCount(); i++) {
				Value mappedItem = mapped.getByIndex(i);
				// Resolves `CMapped_item` once and caches it in the shared static field, so the
				// `groupReference` view can read `mapping_source` by name.
				Class mappedClass = mapped_item_class;
				if (mappedClass == null) {
					try {
						mappedClass = Class.forName("quarafen.SAutomotive_design.CMapped_item");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					mapped_item_class = mappedClass;
				}
				// The chained `getAttribute` calls walk three levels of references. Each step
				// reads the attribute named in the string from the value returned by the step
				// before.
				Value sourceItems = mappedItem.groupReference(
						context, mappedClass
				).getAttribute(
						"mapping_source",
						context
				).getAttribute(
						"mapped_representation",
						context
				).getAttribute(
						"items",
						context
				);
				// Filters the referenced representation's items down to geometric sets. The count
				// of this list feeds the second operand of the `AND` below.
				Value sourceSets = (Value.alloc(sourceItems)).create();
				if (sourceItems.getActualJavaType() != 11) {
					for (int j = 1; j <= sourceItems.getMemberCount(); j++) {
						Value sourceItem = sourceItems.getByIndex(j);
						if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(
								context,
								(Value.alloc(ExpressTypes.STRING_TYPE)).set(
										context,
										"*.GEOMETRIC_SET",
										"AUTOMOTIVE_DESIGN"
								),
								sourceItem.typeOfV(context)
						)).getLogical() == 2) {
							sourceSets.addMember(context, sourceItem);
						} else if (sourceItems.getDeclaredType() instanceof EArray_type) {
							sourceItem.unset();
							sourceSets.addMember(context, sourceItem);
						}
					}
				} else {
					sourceSets.unset();
				}
				// Three separate logical holders receive the results of `NOT`, `AND` and `IN`, so
				// no operator overwrites an operand it is still reading.
				Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// Builds the type name to search for by concatenating a prefix with this entity's
				// name. Only the prefix is created with the schema name.
				Value entityTypeName = (Value.alloc()).addOrUnionOrConcatenate(
						context,
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"*.",
								"AUTOMOTIVE_DESIGN"
						),
						(Value.alloc(ExpressTypes.STRING_TYPE)).set(
								context,
								"GEOMETRICALLY_BOUNDED_SURFACE_SHAPE_REPRESENTATION"
						)
				);
				// Repeats the class lookup for the second `groupReference`. After the first lookup
				// in this iteration the cache is already filled, so this one only reads the field.
				Class mappedClassAgain = mapped_item_class;
				if (mappedClassAgain == null) {
					try {
						mappedClassAgain = Class.forName("quarafen.SAutomotive_design.CMapped_item");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					mapped_item_class = mappedClassAgain;
				}
				// A mapped item is recorded when NOT(name IN type list AND count > 0) returns code
				// 2. Failing either operand, such as a target representation of another type or
				// one without geometric sets, adds the item.
				if (notResult.NOT(
						andResult.AND(context,
								inResult.IN(
										context,
										entityTypeName,
										mappedItem.groupReference(
												context,
												mappedClassAgain
										).getAttribute(
												"mapping_source",
												context
										).getAttribute(
												"mapped_representation",
												context
										).typeOfV(context)
								),
								(Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(
										context,
										(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(sourceSets),
										(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(context,
												0
										)
								)
						)
				).getLogical() == 2) {
					invalidMapped.addMember(context, mappedItem);
				} else if (mapped.getDeclaredType() instanceof EArray_type) {
					mappedItem.unset();
					invalidMapped.addMember(context, mappedItem);
				}
			}
		} else {
			invalidMapped.unset();
		}
		// Like `Wr1`, `Wr4`, `Wr5` and `Wr6`, the rule passes only when the count returned by
		// `sizeOfExt0` for the collected aggregate equals 0.
		return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(
				context,
				(Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(
						context,
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(context, invalidMapped),
						(Value.alloc(ExpressTypes.INTEGER_TYPE)).set(context, 0)
				)
		)).getLogical();
	}
}
