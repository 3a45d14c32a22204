/*
 * Represents one instanced-feature entity instance in an EXPRESS-based data runtime. It stores the
 * name and description strings plus the fields a0 to a3, exchanges them with a ComplexEntityValue
 * through setAll and getAll, computes id through FGet_id_value, and evaluates where rules that
 * each return a logical int. The static initializer resolves the entity definition first and then
 * binds the name and description attribute handles from it, so those handles depend on that order.
 * The rule methods wrap this instance as a Value of definition, pull an aggregate from a helper
 * function, filter it by matching type names built from "*.", "AUTOMOTIVE_DESIGN" and an entity
 * name against TYPEOF results, and compare the filtered sizes with small integers. No rule writes
 * to the instance's fields; each rebuilds its lists from the SdaiContext it is given.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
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

/**
 * Inherits its shape-aspect behaviour from CShape_aspect and adds its own entity definition,
 * attribute accessors, value copying and rule checks. The rule methods return the int produced by
 * getLogical on their final logical Value, so callers receive a logical code rather than a Java
 * boolean.
 */
public class CInstanced_feature extends CShape_aspect implements EInstanced_feature
{
	/**
	 * The single entity definition shared by the whole class. getInstanceType returns it,
	 * usedinOf_shape passes it to makeUsedin, and every rule method uses
	 * Value.alloc(definition).set(context, this) to turn this object into a typed Value that the
	 * helper functions and TYPEOF checks can take.
	 */
	public static final CEntity_definition definition;
	/**
	 * Caches the Class object used to build definition; it is only read and written inside the
	 * static initializer below.
	 */
	private static Class definitionClass;
	static
	{
		Class cls = definitionClass;
		// Static fields start out null, and nothing assigns definitionClass before this block, so
		// the forName lookup runs once during class initialization.
		if(cls == null)
		{
			try {
				// Looks the class up by its fully qualified name, so renaming or moving the class
				// without changing this string makes class initialization fail.
				cls = Class.forName("quarafen.SAutomotive_design.CInstanced_feature");
			} catch(ClassNotFoundException e) {
				// A static initializer cannot throw a checked exception, so the
				// ClassNotFoundException is rethrown as an Error, and class loading then fails.
				throw new NoClassDefFoundError(e.getMessage());
			}
			definitionClass = cls;
		}
		// Must run before the two lines below, because initExplicitAttribute reads definition;
		// reversing the order would pass a null definition.
		definition = initEntityDefinition(cls,SAutomotive_design.ss);
		// The handles built here with positions 4 and 5 are the ones attributeName and
		// attributeDescription hand out, so changing either position changes which attribute those
		// methods report.
		nameAttribute = CEntity.initExplicitAttribute(definition,4);
		descriptionAttribute = CEntity.initExplicitAttribute(definition,5);
	}

	/**
	 * Returns the static definition, so instances of this class report the same entity type
	 * whatever data they hold.
	 */
	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Adds no references of its own to redirect and delegates the whole swap from ec to nc to
	 * CShape_aspect.
	 */
	protected void changeReferences(InverseEntity ec, InverseEntity nc) throws SdaiException
	{
		super.changeReferences(ec,nc);
	}

	/**
	 * Fills result with instances of definition that refer to shape through the attribute handle
	 * a2$, limited to domain, and returns makeUsedin's int. The ref argument is not read, and the
	 * cast needs shape to be a CEntity subclass or the call fails with ClassCastException.
	 */
	public static int usedinOf_shape(EShape_aspect ref, EProduct_definition_shape shape,
							ASdaiModel domain, AEntity result) throws SdaiException
	{
		return ((CEntity)shape).makeUsedin(definition,a2$,domain,result);
	}
	/**
	 * Callers cannot use testId to ask whether id is present on this entity; it throws
	 * SdaiException(500) in every case, and getId is the way to obtain the value.
	 */
	public boolean testId(EShape_aspect ref) throws SdaiException
	{
		// id is derived here, so it is never tested as set
		throw new SdaiException(500);
	}
	/**
	 * Computes id on demand and stores nothing, so each call runs FGet_id_value again against the
	 * current state of the model.
	 */
	public Value getId(EShape_aspect ref, SdaiContext context) throws SdaiException
	{
		FGet_id_value f = new FGet_id_value();
		// FGet_id_value takes this instance as a Value typed by definition, not as a plain Java
		// object, which is why the instance is wrapped before run is called.
		return f.run(context,Value.alloc(definition).set(context,this));
	}
	/**
	 * Convenience form for callers without a context: it finds one and converts the resulting
	 * Value to a String.
	 */
	public String getId(EShape_aspect ref) throws SdaiException
	{
		// Reaches the context by walking from the model that holds this instance to its repository
		// and then to its session, so the result depends on the instance being placed in a model.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		// Passes null for ref to the context form, which does not read ref either.
		return getId(null,context).getString();
	}
	public static EAttribute attributeId(EShape_aspect ref) throws SdaiException
	{
		return d0$;
	}
	/**
	 * name is held in a plain String field; test, get, set and unset all go through the inherited
	 * string helpers, so how an unset name is stored is decided by unset_string rather than by
	 * this class.
	 */
	public boolean testName(ECharacterized_object ref) throws SdaiException
	{
		return test_string(name);
	}
	public String getName(ECharacterized_object ref) throws SdaiException
	{
		return  get_string(name);
	}
	/**
	 * Stores whatever set_string returns for value, not value itself, so the stored form is
	 * decided by that helper.
	 */
	public void setName(ECharacterized_object ref, String value) throws SdaiException
	{
		name = set_string(value);
	}
	/**
	 * Resets name through unset_string, so testName afterwards reports whatever test_string gives
	 * for that unset form.
	 */
	public void unsetName(ECharacterized_object ref) throws SdaiException
	{
		name = unset_string();
	}
	public static EAttribute attributeName(ECharacterized_object ref) throws SdaiException
	{
		return nameAttribute;
	}
	/**
	 * Assigned once in the static initializer from position 4 of definition; declared final, so it
	 * cannot be rebound after class initialization.
	 */
	protected static final CExplicit_attribute nameAttribute;
	/**
	 * Raw storage for name; setAll and getAll read and write it directly, without the string
	 * helpers.
	 */
	protected String name;

	/**
	 * description follows the same pattern as name: a plain String field reached only through the
	 * inherited string helpers.
	 */
	public boolean testDescription(ECharacterized_object ref) throws SdaiException
	{
		return test_string(description);
	}
	public String getDescription(ECharacterized_object ref) throws SdaiException
	{
		return  get_string(description);
	}
	public void setDescription(ECharacterized_object ref, String value) throws SdaiException
	{
		description = set_string(value);
	}
	public void unsetDescription(ECharacterized_object ref) throws SdaiException
	{
		description = unset_string();
	}
	public static EAttribute attributeDescription(ECharacterized_object ref) throws SdaiException
	{
		return descriptionAttribute;
	}
	/**
	 * Assigned once in the static initializer from position 5 of definition and returned by
	 * attributeDescription.
	 */
	protected static final CExplicit_attribute descriptionAttribute;
	/**
	 * Raw storage for description; setAll and getAll read and write it directly, without the
	 * string helpers.
	 */
	protected String description;

	/**
	 * Loads every stored field from a ComplexEntityValue, or clears them all when v is null. The
	 * slot layout here must stay in step with getAll, which writes the same indices; moving a
	 * field in one method and not the other would swap values on a round trip.
	 */
	protected void setAll(ComplexEntityValue v)
		throws SdaiException
	{
		// A null source clears the instance instead of failing: the four reference and string
		// fields go to null, a2 is released through unset_instance, and a3 drops to 0.
		if(v == null)
		{
			this.name = null;
			this.description = null;
			this.a0 = null;
			this.a1 = null;
			// a2 is cleared through unset_instance(a2) instead of a plain null assignment, so that
			// helper decides what happens to the instance a2 currently holds.
			this.a2 = unset_instance(a2);
			this.a3 = 0;
			return;
		}
		// name and description come from slots 0 and 1 of entityValues[0], while a0 to a3 come
		// from slots 0 to 3 of entityValues[3].
		this.name = v.entityValues[0].getString(0);
		this.description = v.entityValues[0].getString(1);
		this.a0 = v.entityValues[3].getString(0);
		this.a1 = v.entityValues[3].getString(1);
		// a2 is read with getInstance, which receives this and a2$ along with the slot, while a3
		// is read with getLogical into an int.
		this.a2 = v.entityValues[3].getInstance(2,this,a2$);
		this.a3 = v.entityValues[3].getLogical(3);
	}

	/**
	 * Writes the stored fields back into v using the same entityValues indices and slots that
	 * setAll reads, so a setAll followed by getAll returns the same data. v must already hold
	 * entries at indices 0 and 3.
	 */
	protected void getAll(ComplexEntityValue v)
		throws SdaiException
	{
		v.entityValues[0].setString(0,this.name);
		v.entityValues[0].setString(1,this.description);
		v.entityValues[3].setString(0,this.a0);
		v.entityValues[3].setString(1,this.a1);
		v.entityValues[3].setInstance(2,this.a2);
		v.entityValues[3].setLogical(3,this.a3);
	}

	/**
	 * Puts 16 qualified feature type names into one aggregate, intersects it with TYPEOF of this
	 * instance and checks that the intersection has at most one member.
	 */
	public int rFeature_definitionWr6(SdaiContext context) throws SdaiException
	{
		// WR6: at most one of the listed feature types is in TYPEOF(SELF)
		Value fDFeatureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// Each member is a qualified name built from "*.", "AUTOMOTIVE_DESIGN" and one entity
		// name, joined with addOrUnionOrConcatenate; the same construction is used for every type
		// name in this class so that it compares equal to the strings TYPEOF produces.
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BEAD")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BARRING_HOLE")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BOSS")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOUND_FEATURE")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_FEATURE_DEFINITION")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_IN_PANEL")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GENERAL_FEATURE")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "HOLE_IN_PANEL")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "JOGGLE")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LOCATOR")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POCKET")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RIB")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "REPLICATE_FEATURE")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ROUND_HOLE")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SLOT")));
		fDFeatureTypes.addMember(context, Value.alloc()
				.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE)
								.set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "THREAD")));
		// Example: an instance typed only as BOSS shares one name with the list, 1 <= 1 holds, and
		// the rule passes; a complex instance typed as both BOSS and RIB shares two, and the rule
		// fails. The logical from lequal is copied into a fresh LOGICAL Value before getLogical
		// returns it.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, Value.alloc().mulOrIntersect(context, fDFeatureTypes, (Value.alloc(definition).set(context, this)).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	/**
	 * Counts the property definition representations whose used representation is a shape
	 * representation with parameters, counts separately those that also sit in a geometric
	 * representation context of dimension 3, and passes when the first count is 0 or the second is
	 * 1.
	 */
	public int rFeature_definitionWr4(SdaiContext context) throws SdaiException
	{
		// WR4: no representation with parameters, or exactly one whose
		// context is a geometric representation context of dimension 3

		Value sRShapeReps = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		// The filtered list is created from sRShapeReps as a template, so it starts empty but
		// matches the source's aggregate kind; the array test in the loop relies on this.
		Value sRShapeRepslist = Value.alloc(sRShapeReps).create();
		// When sRShapeReps reports actual Java type 11 the loop is skipped and the list is unset
		// instead of filled.
		if ( sRShapeReps.getActualJavaType() != 11 ) {
			
			// Aggregate members are read with 1-based indices, so the loop runs from 1 up to and
			// including getMemberCount.
			for (int i = 1; i <= sRShapeReps.getMemberCount(); i++) {
				Value item = sRShapeReps.getByIndex(i);
				// A member is kept only when the IN test on its used_representation's TYPEOF gives
				// logical 2; any other logical result drops it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc()
								.addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
												"AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								item.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
					sRShapeRepslist.addMember(context, item);
				} else if (sRShapeReps.getDeclaredType() instanceof EArray_type) {
					// For an array source a rejected member is unset and still added, so the
					// filtered list keeps one entry per index of the source array instead of
					// shrinking.
					item.unset();
					sRShapeRepslist.addMember(context, item);						
				}
			}
		} else {sRShapeRepslist.unset();}
		
		// Runs the same helper function again to get a second copy of the representations,
		// filtered below on stricter conditions.
		Value dfdReps = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value dfdRepslist = Value.alloc(dfdReps).create();
		if ( dfdReps.getActualJavaType() != 11 ) {		
			for (int i = 1; i <= dfdReps.getMemberCount(); i++) {
				Value item = dfdReps.getByIndex(i);
				
				// The three tests are nested ANDs: used_representation must be a shape
				// representation with parameters, its context_of_items must be a geometric
				// representation context, and after groupReference to
				// CGeometric_representation_context its coordinate_space_dimension must equal 3.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,				
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),item.getAttribute("used_representation", context).typeOfV(context)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRIC_REPRESENTATION_CONTEXT")),item.getAttribute("used_representation", context).getAttribute("context_of_items", context).typeOfV(context))),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
							item.getAttribute("used_representation", context).
								getAttribute("context_of_items", context).groupReference(context, CGeometric_representation_context.class).
							getAttribute("coordinate_space_dimension", context),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))
						).getLogical() == 2) {
					dfdRepslist.addMember(context, item);
				} else if (dfdReps.getDeclaredType() instanceof EArray_type) {
						item.unset();
						dfdRepslist.addMember(context, item);
				}
			}
		} else { dfdRepslist.unset(); }

        // Example: two parameter representations, one in a 3-dimensional geometric context and one
        // in a 2-dimensional one, give sizes 2 and 1; 2 = 0 fails, 1 = 1 holds, so the OR passes.
        // With no parameter representation at all the first test holds on its own.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sRShapeRepslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dfdRepslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}

	/**
	 * Passes when the instance has no parameter shape representation, or when exactly one
	 * representation is a parameter representation whose items contain at most one placement named
	 * 'orientation'.
	 */
	public int rFeature_definitionWr2(SdaiContext context) throws SdaiException
	{
		// WR2: no representation with parameters, or exactly one that has
		// at most one placement item named 'orientation'

		Value sRShapeReps = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value sRShapeRepslist = Value.alloc(sRShapeReps).create();
		if ( sRShapeReps.getActualJavaType() != 11 ) {
			
			for (int i = 1; i <= sRShapeReps.getMemberCount(); i++) {
				Value item = sRShapeReps.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc()
								.addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
												"AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								item.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
					sRShapeRepslist.addMember(context, item);
				} else if (sRShapeReps.getDeclaredType() instanceof EArray_type) {
					item.unset();
					sRShapeRepslist.addMember(context, item);						
				}
			}
		} else {sRShapeRepslist.unset();}
		
		Value dfdReps = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value dfdRepslist = Value.alloc(dfdReps).create();
		if ( dfdReps.getActualJavaType() != 11 ) {		
			for (int i = 1; i <= dfdReps.getMemberCount(); i++) {
				Value item = dfdReps.getByIndex(i);
				// items of the used representation that are placements named 'orientation'
				Value articles = item.getAttribute("used_representation", context).getAttribute("items", context);
				// The inner list is made per representation from that representation's items, so
				// its count covers only this item's placements.
				Value articleslist = Value.alloc(articles).create();
				// If the items aggregate reports actual Java type 11 the inner list is unset, and
				// its size feeds the lequal test below unchanged.
				if ( articles.getActualJavaType() != 11 ) {
					for (int j = 1; j <= articles.getMemberCount(); j++){
						Value subitem = articles.getByIndex(j);
						// An item is kept when its name equals 'orientation' and its TYPEOF
						// contains the qualified PLACEMENT name; both tests are combined with AND
						// before the logical 2 check.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, subitem.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLACEMENT")),subitem.typeOfV(context))).getLogical() == 2) {
							articleslist.addMember(context, subitem);
						} else if (articles.getDeclaredType() instanceof EArray_type) {
							// As with the outer lists, a rejected member of an array is unset and
							// added so that the array positions are preserved.
							subitem.unset();
							articleslist.addMember(context, subitem);							
						}
					}
				} else {articleslist.unset();}
				
				// Example: a parameter representation holding two 'orientation' placements gives
				// an inner size of 2, 2 <= 1 fails, and that representation is not counted; with
				// one such placement it is counted.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),item.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(articleslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					dfdRepslist.addMember(context, item);
				} else if (dfdReps.getDeclaredType() instanceof EArray_type) {
					item.unset();
					dfdRepslist.addMember(context, item);
				}
			}
		} else { dfdRepslist.unset(); }

                // Same final shape as WR4: zero parameter representations, or exactly one that
                // passed the inner placement test. Two representations that each pass make the
                // second size 2 and fail the rule.
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sRShapeRepslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dfdRepslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}

	/**
	 * Passes only when exactly one of the shape aspect's property definition representations uses
	 * a planar shape representation named 'maximum feature limit'.
	 */
	public int rInstanced_featureWr3(SdaiContext context) throws SdaiException
	{
		// WR3: exactly one planar shape representation named 'maximum feature limit'
		Value sQPRepresentations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		// Built from FGet_shape_aspect_property_definition_representations, not the property
		// definition helper used by the feature-definition rules.
		Value sQPRepresentationslist = Value.alloc(sQPRepresentations).create();
		if ( sQPRepresentations.getActualJavaType() != 11 ) {			
			for (int i = 1; i <= sQPRepresentations.getMemberCount(); i++) {
				Value item = sQPRepresentations.getByIndex(i);
				// Both the type test and the name test must hold; the name match is exact on
				// 'maximum feature limit'.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANAR_SHAPE_REPRESENTATION")),item.getAttribute("used_representation", context).typeOfV(context)), 
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,item.getAttribute("used_representation", context).getAttribute("name", context),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "maximum feature limit"))
						).getLogical() == 2) {
					sQPRepresentationslist.addMember(context, item);
				} else if (sQPRepresentations.getDeclaredType() instanceof EArray_type) {
					item.unset();
					sQPRepresentationslist.addMember(context, item);
				}
			}
		} else {sQPRepresentationslist.unset();}

                // Example: no matching representation gives 0 and the rule fails; two matching
                // ones give 2 and it also fails. This size is taken with sizeOfExt and the
                // context, unlike the sizeOf calls in WR4 and WR2.
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, sQPRepresentationslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	/**
	 * Passes when no more than one property definition representation uses a shape representation
	 * with parameters; zero and one both pass, two fail.
	 */
	public int rFeature_definitionWr1(SdaiContext context) throws SdaiException
	{
		// WR1: at most one representation with parameters
		Value sRShapeReps = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value sRShapeRepslist = Value.alloc(sRShapeReps).create();
		if ( sRShapeReps.getActualJavaType() != 11 ) {
			
			for (int i = 1; i <= sRShapeReps.getMemberCount(); i++) {
				Value item = sRShapeReps.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc()
								.addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.",
												"AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								item.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
					sRShapeRepslist.addMember(context, item);
				} else if (sRShapeReps.getDeclaredType() instanceof EArray_type) {
					item.unset();
					sRShapeRepslist.addMember(context, item);						
				}
			}
		} else {sRShapeRepslist.unset();}

                // Compares the filtered count with 1 through lequal and returns the logical code
                // of that comparison.
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, sRShapeRepslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	/**
	 * Evaluates OR(NOT(X), Y). X holds when TYPEOF of this instance shares exactly one name with
	 * the six panel feature types, or when it is a COMPOUND_FEATURE with exactly one shape aspect
	 * named 'compound feature in panel'. Y holds when there is at most one direction shape
	 * representation and either none at all or exactly one named 'punch direction'. So Y is
	 * checked only for instances where X holds; when X fails the rule passes.
	 */
	public int rFeature_definitionWr3(SdaiContext context) throws SdaiException
	{
		// WR3: unless SELF is exactly one of the listed panel feature types or a
		// compound feature with one 'compound feature in panel' aspect, it has at
		// most one direction shape representation, and either none or exactly one
		// named 'punch direction'

		Value featureTypes1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// Six qualified names are collected here; only they are intersected with TYPEOF below, so
		// the other feature types in WR6 do not make X true.
		featureTypes1.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BARRING_HOLE")));
		featureTypes1.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BEAD")));
		featureTypes1.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "HOLE_IN_PANEL")));
		featureTypes1.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_IN_PANEL")));
		featureTypes1.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "JOGGLE")));
		featureTypes1.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LOCATOR")));

		// Gets the shape aspects of this instance through FGet_shape_aspects, for the
		// compound-feature branch of X.
		Value fOShapeAspects = new FGet_shape_aspects().run(context, Value.alloc(definition).set(context, this));
        // The list is created from fOShapeAspects as a template, so it matches that aggregate's
        // kind for the array handling below.
        Value fOShapeAspectslist = Value.alloc(fOShapeAspects).create();
        if ( fOShapeAspects.getActualJavaType() != 11 ) {         
        	for (int i = 1; i <= fOShapeAspects.getMemberCount(); i++) {
        		Value fOShapeAspectitem = fOShapeAspects.getByIndex(i);
        				// Only the name is tested here, with no type check on the aspect, unlike
        				// WR5's 'compound feature in solid' filter.
        				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,fOShapeAspectitem.getAttribute("name", context),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "compound feature in panel")).getLogical() == 2) {
        					fOShapeAspectslist.addMember(context, fOShapeAspectitem);
        				} else if (fOShapeAspects.getDeclaredType() instanceof EArray_type) {
        					fOShapeAspectitem.unset();
        					fOShapeAspectslist.addMember(context, fOShapeAspectitem);
        				}
        		}
        } else {fOShapeAspectslist.unset();}
        
        // Collects the representations whose used representation is a direction shape
        // representation; its size is the one held to at most 1 in Y.
        Value sRShapeReps1 = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value sRShapeRepslist1 = Value.alloc(sRShapeReps1).create();
		if ( sRShapeReps1.getActualJavaType() != 11 ) {			
			for (int i = 1; i <= sRShapeReps1.getMemberCount(); i++) {
				Value item = sRShapeReps1.getByIndex(i);
        		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),item.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
        			sRShapeRepslist1.addMember(context, item);
        		} else if (sRShapeReps1.getDeclaredType() instanceof EArray_type) {
					item.unset();
					sRShapeRepslist1.addMember(context, item);
        		}
			}
		} else {sRShapeRepslist1.unset();}

        // Uses the same direction-representation filter; its size is the one tested against 0 in
        // the second half of Y.
        Value sRShapeReps2 = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value sRShapeRepslist2 = Value.alloc(sRShapeReps2).create();
		if ( sRShapeReps2.getActualJavaType() != 11 ) {			
			for (int i = 1; i <= sRShapeReps2.getMemberCount(); i++) {
				Value item = sRShapeReps2.getByIndex(i);
        		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),item.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
        			sRShapeRepslist2.addMember(context, item);
        		} else if (sRShapeReps2.getDeclaredType() instanceof EArray_type) {
					item.unset();
					sRShapeRepslist2.addMember(context, item);
        		}
			}
		} else {sRShapeRepslist2.unset();}

		// Adds a name test for 'punch direction' to the direction filter; its size is tested
		// against 1 when there is at least one direction representation.
		Value sRShapeRepsPD = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value sRShapeRepslistPD = Value.alloc(sRShapeRepsPD).create();
		if ( sRShapeRepsPD.getActualJavaType() != 11 ) {			
			for (int i = 1; i <= sRShapeRepsPD.getMemberCount(); i++) {
				Value item = sRShapeRepsPD.getByIndex(i);
        		// The name compared is that of used_representation, not of the property definition
        		// representation item itself.
        		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),item.getAttribute("used_representation", context).typeOfV(context)),
        				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,item.getAttribute("used_representation", context).getAttribute("name", context),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "punch direction"))
        				).getLogical() == 2) {
        			sRShapeRepslistPD.addMember(context, item);
        		} else if (sRShapeRepsPD.getDeclaredType() instanceof EArray_type) {
					item.unset();
					sRShapeRepslistPD.addMember(context, item);
        		}
			}
		} else {sRShapeRepslistPD.unset();}

        // Example: a JOGGLE instance makes X true, so NOT(X) is false and Y decides; with one
        // direction representation named 'punch direction' the sizes are 1, 1 and 1, and Y holds.
        // An instance of none of the six types and not a compound feature makes NOT(X) true, and
        // the rule passes without looking at its representations.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, 
        		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, featureTypes1, (Value.alloc(definition).set(context, this)).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
        		Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOUND_FEATURE")),(Value.alloc(definition).set(context, this)).typeOfV(context)),
        				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(fOShapeAspectslist),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))
        			)), 
        			Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
        				Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sRShapeRepslist1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
        				Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sRShapeRepslist2),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)),
        					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sRShapeRepslistPD),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))
        			))).getLogical();
	}

	/**
	 * Follows of_shape and then the definition attribute from this instance, and passes when that
	 * definition's TYPEOF contains the qualified PRODUCT_DEFINITION name.
	 */
	public int rInstanced_featureWr1(SdaiContext context) throws SdaiException
	{
		// the definition of the shape this aspect belongs to is a product definition
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_DEFINITION")),(Value.alloc(definition).set(context, this)).getAttribute(CShape_aspect.attributeOf_shape(null), context).getAttribute(CProperty_definition.attributeDefinition(null), context).typeOfV(context))).getLogical();
	}

	/**
	 * Returns the product_definitional attribute of this instance as the rule's logical result,
	 * copying it into a LOGICAL Value first.
	 */
	public int rInstanced_featureWr2(SdaiContext context) throws SdaiException
	{
		// product_definitional;
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, (Value.alloc(definition).set(context, this)).getAttribute(attributeProduct_definitional(null), context)).getLogical();
	}

	/**
	 * Evaluates OR(NOT(X), Y) like WR3. X holds when TYPEOF shares exactly one name with BOSS,
	 * RIB, SLOT, ROUND_HOLE and POCKET, or when the instance is a COMPOUND_FEATURE with exactly
	 * one composite shape aspect named 'compound feature in solid'. Y requires exactly one
	 * direction shape representation and exactly one direction shape representation holding
	 * exactly one 'orientation' placement. When X fails the rule passes.
	 */
	public int rFeature_definitionWr5(SdaiContext context) throws SdaiException
	{
		// WR5: unless SELF is exactly one of the listed solid feature types or a
		// compound feature with one 'compound feature in solid' composite aspect,
		// it has exactly one direction shape representation and exactly one
		// with a single placement item named 'orientation'

		Value fDFeatureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// Five qualified solid feature names are collected; a panel type such as JOGGLE is not
		// among them, so it does not make X true here.
		fDFeatureTypes.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BOSS")));
		fDFeatureTypes.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RIB")));
		fDFeatureTypes.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SLOT")));
		fDFeatureTypes.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ROUND_HOLE")));
		fDFeatureTypes.addMember(context, Value.alloc()
                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POCKET")));

		// Shape aspects again come from FGet_shape_aspects; this time both the type and the name
		// are tested.
		Value fOShapeAspects = new FGet_shape_aspects().run(context, Value.alloc(definition).set(context, this));
        Value fOShapeAspectslist = Value.alloc(fOShapeAspects).create();
        if ( fOShapeAspects.getActualJavaType() != 11 ) {         
        	for (int i = 1; i <= fOShapeAspects.getMemberCount(); i++) {
        		Value fOShapeAspectitem = fOShapeAspects.getByIndex(i);
        				// An aspect counts only if its TYPEOF contains COMPOSITE_SHAPE_ASPECT and
        				// its name equals 'compound feature in solid'; a plain shape aspect with
        				// that name does not count.
        				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOSITE_SHAPE_ASPECT")),fOShapeAspectitem.typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,fOShapeAspectitem.getAttribute("name", context),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "compound feature in solid"))).getLogical() == 2) {
        					fOShapeAspectslist.addMember(context, fOShapeAspectitem);
        				} else if (fOShapeAspects.getDeclaredType() instanceof EArray_type) {
        					fOShapeAspectitem.unset();
        					fOShapeAspectslist.addMember(context, fOShapeAspectitem);
        				}
        		}
        } else {fOShapeAspectslist.unset();}
        
    	// Counts direction shape representations; Y needs this count to be exactly 1, not at most
    	// 1 as in WR3.
    	Value sRShapeReps1 = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value sRShapeRepslist1 = Value.alloc(sRShapeReps1).create();
		if ( sRShapeReps1.getActualJavaType() != 11 ) {			
			for (int i = 1; i <= sRShapeReps1.getMemberCount(); i++) {
				Value item = sRShapeReps1.getByIndex(i);
        		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),item.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
        			sRShapeRepslist1.addMember(context, item);
        		} else if (sRShapeReps1.getDeclaredType() instanceof EArray_type) {
					item.unset();
					sRShapeRepslist1.addMember(context, item);
        		}
			}
		} else {sRShapeRepslist1.unset();}

		// Second pass over the representations that also inspects each representation's items for
		// 'orientation' placements.
		Value dfdReps = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		Value dfdRepslist = Value.alloc(dfdReps).create();
		if ( dfdReps.getActualJavaType() != 11 ) {			
			for (int i = 1; i <= dfdReps.getMemberCount(); i++) {
				Value item = dfdReps.getByIndex(i);
				// items of the used representation that are placements named 'orientation'
				Value dfdArticles = item.getAttribute("used_representation", context).getAttribute("items", context);
				// Rebuilt for each representation, so the inner count covers only that
				// representation's items.
				Value dfdArticleslist = Value.alloc(dfdArticles).create();
				if ( dfdArticles.getActualJavaType() != 11 ) {
					for (int j = 1; j <= dfdArticles.getMemberCount(); j++){
						Value dfdArticlesitem = dfdArticles.getByIndex(j);
						// An item counts when its name is 'orientation' and its TYPEOF contains
						// PLACEMENT, the same test that WR2 applies.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, dfdArticlesitem.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLACEMENT")),dfdArticlesitem.typeOfV(context))).getLogical() == 2) {
							dfdArticleslist.addMember(context, dfdArticlesitem);
						} else if (dfdArticles.getDeclaredType() instanceof EArray_type) {
							dfdArticlesitem.unset();
							dfdArticleslist.addMember(context, dfdArticlesitem);							
						}
					}
				} else {dfdArticleslist.unset();}
				
				// Here the outer type test is DIRECTION_SHAPE_REPRESENTATION, not the parameter
				// representation used in WR2, and the inner count must equal 1 rather than be at
				// most 1.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),item.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dfdArticleslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					dfdRepslist.addMember(context, item);
				} else if (dfdReps.getDeclaredType() instanceof EArray_type) {
					item.unset();
					dfdRepslist.addMember(context, item);
				}
			}
		} else {dfdRepslist.unset();}

        // Example: a ROUND_HOLE instance makes X true, so Y decides; one direction representation
        // that holds exactly one 'orientation' placement gives both sizes 1 and the rule passes,
        // while a second direction representation makes the first size 2 and fails it.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, 
        		Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, fDFeatureTypes, (Value.alloc(definition).set(context, this)).typeOfV(context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOUND_FEATURE")), (Value.alloc(definition).set(context, this)).typeOfV(context)),
        				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(fOShapeAspectslist),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))), 
        		        				   Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sRShapeRepslist1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dfdRepslist), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))
        				 		)).getLogical();
	}

}
