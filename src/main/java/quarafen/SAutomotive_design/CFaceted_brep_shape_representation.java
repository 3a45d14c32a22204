/*
 * Defines the runtime entity class for faceted boundary-representation shape representations. It
 * supplies the type definition, reverse-reference lookups, computed id and description values,
 * bulk transfer of the stored attributes name, items and contextOfItems to and from a
 * ComplexEntityValue, and seven rule checks. Each rFaceted_brep_shape_representationWr method
 * reads the items attribute into a set Value and filters its members by type-name strings,
 * sometimes through nested filters over shells, faces or voids. It then compares the size of the
 * filtered aggregate with 0 or 1 and returns the outcome as a logical int. setAll and getAll must
 * use the same slot order in entityValues[1].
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

/**
 * The fields name, items and contextOfItems are not declared here, so they come from
 * CShape_representation or its ancestors; setAll and getAll read and write them directly.
 */
public class CFaceted_brep_shape_representation extends CShape_representation implements EFaceted_brep_shape_representation {
    /**
     * Built once when the class loads, from this class and the schema's ss; the same object is
     * returned by getInstanceType, passed to makeUsedin and used to type the Value that wraps this
     * instance for the derived-attribute functions.
     */
    public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(
            quarafen.SAutomotive_design.CFaceted_brep_shape_representation.class,
            quarafen.SAutomotive_design.SAutomotive_design.ss);

    public EEntity_definition getInstanceType()  {
        return definition;
    }

    /**
     * No attribute of its own needs rewiring, so reference replacement is left entirely to the
     * superclass.
     */
    protected void changeReferences(InverseEntity inverseEntity0, InverseEntity inverseEntity1)  throws SdaiException {
        super.changeReferences(inverseEntity0, inverseEntity1);
    }


   /**
    * Asks the referenced item ris to collect, into usedin, the instances of this definition whose
    * items attribute points at it, limited to domain; the int returned is whatever makeUsedin
    * reports. r1 serves only to select this overload.
    */
   public static int usedinItems(ERepresentation  r1, ERepresentation_item ris, ASdaiModel domain, 
AEntity usedin) throws SdaiException
   {
      return ((CEntity)ris).makeUsedin(definition, itemsAttribute, domain, usedin);
   }


   /**
    * Same as usedinItems, but it follows the contextOfItems attribute from the context rc back to
    * instances of this definition.
    */
   public static int usedinContext_of_items(ERepresentation  r1, ERepresentation_context rc, ASdaiModel domain, 
AEntity usedin) throws SdaiException
   {
      return ((CEntity)rc).makeUsedin(definition, contextOfItemsAttribute, domain, usedin);
   }


   /**
    * Throws on every call, so presence of id cannot be tested through this method; the value is
    * only available through the getId overloads.
    */
   public boolean testId(ERepresentation  r1) throws SdaiException
   {
      throw new SdaiException(500);
   }

   public Value getId(ERepresentation  r1, SdaiContext context) throws SdaiException
   {
      // Wraps this instance in a Value typed by definition and hands it to FGet_id_value, so id is
      // computed on each call from the instance rather than read from a stored field.
      return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
   }

   /**
    * The String form has no context, so it finds one by walking from the owning model through its
    * repository and session, then reuses the Value overload and converts the result with
    * getString.
    */
   public String getId(ERepresentation  r1) throws SdaiException
   {
       SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
       // null is passed for r1 because the Value overload never reads that parameter.
       Value value = getId(null, context);
       return value.getString();
   }

    /**
     * Returns the shared idAttribute metadata; the argument is not read.
     */
    public static EAttribute attributeId(ERepresentation r1) throws SdaiException
    {
        return idAttribute;
    }


   /**
    * Throws on every call, as testId does, so description is reachable only through
    * getDescription.
    */
   public boolean testDescription(ERepresentation  r1) throws SdaiException
   {
      throw new SdaiException(500);
   }

   /**
    * Computes description on demand through FGet_description_value, over the same kind of typed
    * wrapper of this instance that getId builds.
    */
   public Value getDescription(ERepresentation  r1, SdaiContext context) throws SdaiException
   {
      return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
   }

   /**
    * Obtains the session context the same way getId(ERepresentation) does, then converts the
    * computed Value to a String.
    */
   public String getDescription(ERepresentation  r1) throws SdaiException
   {
       SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
       Value value = getDescription(null, context);
       return value.getString();
   }

    /**
     * Returns the shared descriptionAttribute metadata; the argument is not read.
     */
    public static EAttribute attributeDescription(ERepresentation r1) throws SdaiException
    {
        return descriptionAttribute;
    }


    /**
     * A null cev clears all three stored attributes. Otherwise slots 0, 1 and 2 of entityValues[1]
     * are read into name, items and contextOfItems, the same positions getAll writes.
     */
    protected void setAll(ComplexEntityValue cev) throws SdaiException {
        if (cev == null) {
            name = null;
            // The old items aggregate is emptied through unsetAll only when it is a CAggregate;
            // the field is then dropped in any case.
            if (items instanceof CAggregate)
                items.unsetAll();
            items = null;
            // unset_instance receives the current reference and its return value replaces the
            // field, so it is assigned back rather than set to null directly.
            contextOfItems = unset_instance(contextOfItems);
        } else {
            name = cev.entityValues[1].getString(0);
            // Passing itemsAttribute and this lets the value build an aggregate bound to this
            // instance's items attribute; the cast to ARepresentation_item fixes the field's
            // element type.
            items = (ARepresentation_item) cev.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
            contextOfItems = cev.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
        }
    }

    /**
     * Writes the three stored attributes into entityValues[1] at slots 0, 1 and 2. Any change to
     * this order must be matched in setAll, or the values would land in the wrong fields on
     * reload.
     */
    protected void getAll(ComplexEntityValue cev) throws SdaiException {
        cev.entityValues[1].setString(0, this.name);
        cev.entityValues[1].setInstanceAggregate(1, items);
        cev.entityValues[1].setInstance(2, contextOfItems);
    }



    /**
     * Collects items whose type list contains BREP_WITH_VOIDS, keeps those with at least one void
     * that passes the orientation test, and returns the result of comparing that count with 0.
     * Example: items {b1 with voids v1, v2}, where only v1 passes, gives oriented voids {v1} of
     * size 1, so b1 is kept and 1 equal 0 yields the non-passing logical.
     */
    public int rFaceted_brep_shape_representationWr6(SdaiContext __context__)  throws SdaiException{
        Value __var__;

        // items is fetched through the generic get with the attribute object from CRepresentation
        // and wrapped as a generic set Value; all seven rule methods start from this same read.
        Value _items_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(__context__ ,get(((EAttribute)
                CRepresentation.attributeItems(null))));

        // alloc(_items_).create() makes an empty aggregate shaped after items, which the loop
        // fills with the members that pass the test.
        Value _brep_= Value.alloc(_items_).create();

        // When items reports actual Java type 11 the filter is skipped and the result is unset
        // instead of being filled; every filtering step in this file follows this pattern.
        if(_items_.getActualJavaType() == 11)

        {

            _brep_.unset();

        } else

        {

            // Members are indexed from 1 up to getMemberCount inclusive. A member that fails the
            // test is dropped, except when the source is declared as an EXPRESS array: then it is
            // unset and still added, so positions keep their place. This holds for every filter
            // loop below.
            for(int _count0_=1; _count0_<=_items_.getMemberCount(); _count0_++)

            {

                __var__ = _items_.getByIndex(_count0_);

                // IN checks whether the qualified type name, paired with the schema name, occurs
                // in the member's type list from typeOfV; the member counts only when getLogical
                // returns 2.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                                "*.BREP_WITH_VOIDS", "AUTOMOTIVE_DESIGN")),__var__.typeOfV(__context__)).
                        getLogical() == 2)

                {

                    _brep_.addMember(__context__,__var__);

                } else

                { if (_items_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _brep_.addMember(__context__,__var__); }
                }

            }

        }

        Value _brep_with_voids_= Value.alloc(_brep_).create();

        if(_brep_.getActualJavaType() == 11)

        {

            _brep_with_voids_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_brep_.getMemberCount(); _count0_++)

            {

                __var__ = _brep_.getByIndex(_count0_);

                // groupReference views the member as CBrep_with_voids so that its voids attribute
                // can be read by name.
                Value _voids_ = __var__.groupReference(__context__ , CBrep_with_voids.class).getAttribute("voids", __context__);

                // voids whose orientation is TRUE
                Value _oriented_voids_ = Value.alloc(_voids_).create();

                if(_voids_.getActualJavaType() == 11)

                {

                    _oriented_voids_.unset();

                } else

                {

                    for(int _count1_=1; _count1_<=_voids_.getMemberCount(); _count1_++)

                    {

                        Value __var1__ = _voids_.getByIndex(_count1_);

                        // Each void is viewed as COriented_closed_shell and kept only when its
                        // orientation attribute's getLogical returns 2.
                        if(__var1__.groupReference(__context__ , COriented_closed_shell.class).
                                getAttribute("orientation", __context__).getLogical() == 2)

                        {

                            _oriented_voids_.addMember(__context__,__var1__);

                        } else

                        { if (_voids_.getDeclaredType() instanceof EArray_type)

                        { __var1__.unset(); _oriented_voids_.addMember(__context__,__var1__); }
                        }

                    }

                }

                // NOT(size equal 0) keeps the brep when its filtered voids are non-empty; sizeOf
                // is called without a context here, unlike the final count.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                        equal(__context__ ,Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOf(_oriented_voids_),
                                (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)))).getLogical() == 2)

                {

                    _brep_with_voids_.addMember(__context__,__var__);

                } else

                { if (_brep_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _brep_with_voids_.addMember(__context__,__var__); }
                }

            }

        }

        // sizeOfExt0 takes the context and the possibly unset aggregate; the rule reports the
        // equality of that count with 0.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__,
                Value. alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__ ,
                        Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOfExt0(__context__ , _brep_with_voids_),
                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))));

        // The raw logical int is returned unchanged, so callers see whichever of its values equal
        // produced, not just a boolean.
        return result.getLogical();

    }


    /**
     * Selects items that are MAPPED_ITEM, keeps those whose mapping_source.mapped_representation
     * lacks FACETED_BREP_SHAPE_REPRESENTATION in its type list, and compares that count with 0.
     * Example: two mapped items, one pointing at a representation of another type, give a count of
     * 1, so the equality with 0 does not pass.
     */
    public int rFaceted_brep_shape_representationWr7(SdaiContext __context__)  throws SdaiException{
        Value __var__;

        Value _items_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(__context__ ,get(((EAttribute)
                CRepresentation.attributeItems(null))));

        Value mapped = Value.alloc(_items_).create();

        if(_items_.getActualJavaType() == 11)

        {

            mapped.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_items_.getMemberCount(); _count0_++)

            {

                __var__ = _items_.getByIndex(_count0_);

                // First pass: only members whose type list contains MAPPED_ITEM enter mapped.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                                "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN")),__var__.typeOfV(__context__)).
                        getLogical() == 2)

                {

                    mapped.addMember(__context__,__var__);

                } else

                { if (_items_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); mapped.addMember(__context__,__var__); }
                }

            }

        }

        Value mapped_brep= Value.alloc(mapped).create();

        if(mapped.getActualJavaType() == 11)

        {

            mapped_brep.unset();

        } else

        {

            for(int _count0_=1; _count0_<=mapped.getMemberCount(); _count0_++)

            {

                __var__ = mapped.getByIndex(_count0_);

                // Follows mapping_source and then mapped_representation by attribute name through
                // a CMapped_item view, takes that target's type list, and keeps the mapped item
                // when the name is not IN that list.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                        IN(__context__ ,(Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,
                                "*.FACETED_BREP_SHAPE_REPRESENTATION", "AUTOMOTIVE_DESIGN")),
                                __var__.groupReference(__context__ , CMapped_item.class).getAttribute("mapping_source", __context__).getAttribute("mapped_representation", __context__).typeOfV(__context__))).getLogical() == 2)

                {

                    mapped_brep.addMember(__context__,__var__);

                } else

                { if (mapped.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); mapped_brep.addMember(__context__,__var__); }
                }

            }

        }

        // Compares the size of the non-matching mapped items with 0.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__,
                Value. alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__ ,
                        Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOfExt0(__context__ , mapped_brep),
                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))));

        return result.getLogical();

    }


    /**
     * For each item whose type list contains FACETED_BREP, FMsb_shells yields its shells, each
     * shell's cfs_faces are scanned, and a face is kept unless it is a FACE_SURFACE on a PLANE
     * whose position location is a CARTESIAN_POINT. Shells with any kept face, and breps with any
     * such shell, are counted, and the count is compared with 0.
     */
    public int rFaceted_brep_shape_representationWr3(SdaiContext __context__)  throws SdaiException{
        Value __var__;

        Value _items_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(__context__ ,get(((EAttribute)
                CRepresentation.attributeItems(null))));

        Value _faceted_breps_= Value.alloc(_items_).create();

        if(_items_.getActualJavaType() == 11)

        {

            _faceted_breps_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_items_.getMemberCount(); _count0_++)

            {

                __var__ = _items_.getByIndex(_count0_);

                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                                "*.FACETED_BREP", "AUTOMOTIVE_DESIGN")),__var__.typeOfV(__context__)).
                        getLogical() == 2)

                {

                    _faceted_breps_.addMember(__context__,__var__);

                } else

                { if (_items_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _faceted_breps_.addMember(__context__,__var__); }
                }

            }

        }

        Value _rfbs_ = Value.alloc(_faceted_breps_).create();

        if(_faceted_breps_.getActualJavaType() == 11)

        {

            _rfbs_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_faceted_breps_.getMemberCount(); _count0_++)

            {

                __var__ = _faceted_breps_.getByIndex(_count0_);

                // FMsb_shells is run on each faceted brep to get the shell aggregate that the next
                // two filter levels walk.
                Value _shells_ = new FMsb_shells().run(__context__, __var__);

                Value _css_= Value.alloc(_shells_).create();

                if(_shells_.getActualJavaType() == 11)

                {

                    _css_.unset();

                } else

                {

                    for(int _count1_=1; _count1_<=_shells_.getMemberCount(); _count1_++)

                    {

                        Value __var1__ = _shells_.getByIndex(_count1_);

                        // Each shell is viewed as CConnected_face_set to read its faces by the
                        // attribute name cfs_faces.
                        Value _cfs_faces_ = __var1__.groupReference(__context__ , CConnected_face_set.class).getAttribute("cfs_faces", __context__);

                        Value _faces_= Value.alloc(_cfs_faces_).create();

                        if(_cfs_faces_.getActualJavaType() == 11)

                        {

                            _faces_.unset();

                        } else

                        {

                            for(int _count2_=1; _count2_<=_cfs_faces_.getMemberCount(); _count2_++)

                            {

                                Value __var2__ = _cfs_faces_.getByIndex(_count2_);

                                // face_surface on a plane ...
                                Value _planar_face_ = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context__ ,
                                        Value. alloc(ExpressTypes.LOGICAL_TYPE). IN(__context__,
                                                (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,
                                                        "*.FACE_SURFACE", "AUTOMOTIVE_DESIGN")),__var2__.typeOfV(__context__)),
                                        Value. alloc(ExpressTypes.LOGICAL_TYPE). IN(__context__,
                                                (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,
                                                        "*.PLANE", "AUTOMOTIVE_DESIGN")),__var2__.groupReference(__context__ , CFace_surface.class).getAttribute("face_geometry", __context__).typeOfV(__context__)));

                                // ... located by a cartesian point
                                if(Value. alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                        AND(__context__ , _planar_face_,
                                                Value. alloc(ExpressTypes.LOGICAL_TYPE). IN(__context__,
                                                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,
                                                                "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN")),__var2__.groupReference(__context__ , CFace_surface.class).getAttribute("face_geometry", __context__).groupReference(__context__ , CElementary_surface.class).getAttribute("position", __context__).getAttribute("location", __context__).typeOfV(__context__)))).getLogical() == 2)

                                {

                                    // Reached when NOT(planar face AND cartesian-point location)
                                    // passes, so any face failing either condition lands in
                                    // _faces_. Example: a face_surface whose face_geometry is not
                                    // a PLANE makes _planar_face_ fail, and the face is kept.
                                    _faces_.addMember(__context__,__var2__);

                                } else

                                {  if (_cfs_faces_.getDeclaredType() instanceof EArray_type)

                                { __var2__.unset(); _faces_.addMember(__context__,__var2__); }
                                }

                            }

                        }

                        // A shell is kept when at least one of its faces was kept above.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                equal(__context__ ,Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOf(_faces_),
                                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)))).getLogical() == 2)

                        {

                            _css_.addMember(__context__,__var1__);

                        } else

                        { if (_shells_.getDeclaredType() instanceof EArray_type)

                        { __var1__.unset(); _css_.addMember(__context__,__var1__); }
                        }

                    }

                }

                // A brep is kept when at least one of its shells was kept, which gives the nesting
                // brep → shells → faces.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                        equal(__context__ ,Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOf(_css_),
                                (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)))).getLogical() == 2)

                {

                    _rfbs_.addMember(__context__,__var__);

                } else

                { if (_faceted_breps_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _rfbs_.addMember(__context__,__var__); }
                }

            }

        }

        // Compares the number of breps with any kept face against 0.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__,
                Value. alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__ ,
                        Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOfExt0(__context__ , _rfbs_),
                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))));

        return result.getLogical();

    }


    /**
     * Selects MANIFOLD_SOLID_BREP items, keeps those whose outer attribute's type list contains
     * ORIENTED_CLOSED_SHELL, and compares that count with 0. Example: three solids with one such
     * outer shell give a count of 1, so the equality does not pass.
     */
    public int rFaceted_brep_shape_representationWr5(SdaiContext __context__)  throws SdaiException{
        Value __var__;

        Value _items_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(__context__ ,get(((EAttribute)
                CRepresentation.attributeItems(null))));

        Value _msbs_= Value.alloc(_items_).create();

        if(_items_.getActualJavaType() == 11)

        {

            _msbs_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_items_.getMemberCount(); _count0_++)

            {

                __var__ = _items_.getByIndex(_count0_);

                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                                "*.MANIFOLD_SOLID_BREP", "AUTOMOTIVE_DESIGN")),__var__.typeOfV(__context__)).
                        getLogical() == 2)

                {

                    _msbs_.addMember(__context__,__var__);

                } else

                { if (_items_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _msbs_.addMember(__context__,__var__); }
                }

            }

        }

        Value _rmsbs_ = Value.alloc(_msbs_).create();

        if(_msbs_.getActualJavaType() == 11)

        {

            _rmsbs_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_msbs_.getMemberCount(); _count0_++)

            {

                __var__ = _msbs_.getByIndex(_count0_);

                // The outer shell is read through a CManifold_solid_brep view, and its own type
                // list is tested, not the solid's.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                                "*.ORIENTED_CLOSED_SHELL","AUTOMOTIVE_DESIGN")),__var__.
                        groupReference(__context__ , CManifold_solid_brep.class).getAttribute("outer", __context__).typeOfV(__context__)).
                        getLogical() == 2)

                {

                    _rmsbs_.addMember(__context__,__var__);

                } else

                { if (_msbs_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _rmsbs_.addMember(__context__,__var__); }
                }

            }

        }

        // Compares the count of solids with such an outer shell against 0.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__,
                Value. alloc(ExpressTypes.LOGICAL_TYPE). equal(__context__ ,
                        Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOfExt0(__context__ , _rmsbs_),
                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))));

        return result.getLogical();

    }


    /**
     * Counts items whose type list shares exactly one name with {FACETED_BREP, MAPPED_ITEM} and
     * returns whether that count is greater than 0, so a single qualifying item is enough.
     */
    public int rFaceted_brep_shape_representationWr2(SdaiContext __context__)  throws SdaiException{
        Value __var__;

        Value _items_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(__context__ ,get(((EAttribute)
                CRepresentation.attributeItems(null))));

        Value _repr_items_= Value.alloc(_items_).create();

        if(_items_.getActualJavaType() == 11)

        {

            _repr_items_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_items_.getMemberCount(); _count0_++)

            {

                __var__ = _items_.getByIndex(_count0_);

                // The name list is rebuilt as a fresh generic aggregate on every iteration,
                // although its contents do not change between iterations.
                Value _repitems_ = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

                _repitems_.addMember(__context__, (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                        "*.FACETED_BREP", "AUTOMOTIVE_DESIGN")));

                _repitems_.addMember(__context__, (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                        "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN")));

                // mulOrIntersect intersects the name list with the member's type list. Example: a
                // member whose list holds FACETED_BREP but not MAPPED_ITEM gives an intersection
                // of size 1 and is kept; one holding both gives size 2 and is skipped.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                Value.alloc().
                                        mulOrIntersect(__context__ ,_repitems_ ,__var__.typeOfV(__context__))),
                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1))).getLogical() == 2)

                {

                    _repr_items_.addMember(__context__,__var__);

                } else

                {  if (_items_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _repr_items_.addMember(__context__,__var__); }
                }

            }

        }


        // Unlike the other rules, this uses sizeOf without a context and the greater comparison
        // with 0.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__,
                Value. alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__ ,
                        Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOf(_repr_items_),
                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))));

        return result.getLogical();

    }


    /**
     * Keeps items whose type list does not share exactly one name with {FACETED_BREP, MAPPED_ITEM,
     * AXIS2_PLACEMENT_3D}, and compares that count with 0, so each item must match exactly one of
     * the three.
     */
    public int rFaceted_brep_shape_representationWr1(SdaiContext __context__)  throws SdaiException{
        Value __var__;

        Value _items_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(__context__ ,get(((EAttribute)
                CRepresentation.attributeItems(null))));

        Value _repr_items_= Value.alloc(_items_).create();

        if(_items_.getActualJavaType() == 11)

        {

            _repr_items_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_items_.getMemberCount(); _count0_++)

            {

                __var__ = _items_.getByIndex(_count0_);

                Value _repitems_ = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

                _repitems_.addMember(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,
                                "*.FACETED_BREP", "AUTOMOTIVE_DESIGN")));
                _repitems_.addMember(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,
                                "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN")));
                _repitems_.addMember(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,
                                "*.AXIS2_PLACEMENT_3D", "AUTOMOTIVE_DESIGN")));

                // NOT(intersection size equal 1) flags members with zero or with several matches.
                // Example: an item whose type list has none of the three names gives size 0 and is
                // collected.
                if(Value. alloc(ExpressTypes.LOGICAL_TYPE). NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                        equal(__context__ ,Value. alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.
                                alloc(). mulOrIntersect(__context__ ,
                                        _repitems_ ,__var__.typeOfV(__context__))), (Value.alloc(ExpressTypes.INTEGER_TYPE).
                                                set(__context__, 1)))).getLogical() == 2)

                {

                    _repr_items_.addMember(__context__,__var__);

                } else

                { if (_items_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _repr_items_.addMember(__context__,__var__); }
                }

            }

        }

        // Compares the number of items that do not match exactly one name with 0.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__,
                Value. alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__ ,
                        Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOfExt0(__context__ , _repr_items_),
                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))));

        return result.getLogical();

    }


    /**
     * For each FACETED_BREP item it walks shells from FMsb_shells, then cfs_faces, then each
     * face's bounds. A face is kept when the number of its bounds of type FACE_OUTER_BOUND is not
     * exactly 1, and shells and breps containing such faces are counted. The count is compared
     * with 0.
     */
    public int rFaceted_brep_shape_representationWr4(SdaiContext __context__)  throws SdaiException{
        Value __var__;

        Value _items_ = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(__context__ ,get(((EAttribute)
                CRepresentation.attributeItems(null))));

        Value _faceted_breps_= Value.alloc(_items_).create();

        if(_items_.getActualJavaType() == 11)

        {

            _faceted_breps_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_items_.getMemberCount(); _count0_++)

            {

                __var__ = _items_.getByIndex(_count0_);

                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
                        (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                                "*.FACETED_BREP", "AUTOMOTIVE_DESIGN")),__var__.typeOfV(__context__)).
                        getLogical() == 2)

                {

                    _faceted_breps_.addMember(__context__,__var__);

                } else

                { if (_items_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _faceted_breps_.addMember(__context__,__var__); }
                }

            }

        }

        Value _rfbs_ = Value.alloc(_faceted_breps_).create();

        if(_faceted_breps_.getActualJavaType() == 11)

        {

            _rfbs_.unset();

        } else

        {

            for(int _count0_=1; _count0_<=_faceted_breps_.getMemberCount(); _count0_++)

            {

                __var__ = _faceted_breps_.getByIndex(_count0_);

                Value _shells_ = new FMsb_shells().run(__context__, __var__);

                Value _css_= Value.alloc(_shells_).create();

                if(_shells_.getActualJavaType() == 11)

                {

                    _css_.unset();

                } else

                {

                    for(int _count1_=1; _count1_<=_shells_.getMemberCount(); _count1_++)

                    {

                        Value __var1__ = _shells_.getByIndex(_count1_);

                        Value _cfs_faces_ = __var1__.groupReference(__context__ , CConnected_face_set.class).getAttribute("cfs_faces", __context__);

                        Value _faces_= Value.alloc(_cfs_faces_).create();

                        if(_cfs_faces_.getActualJavaType() == 11)

                        {

                            _faces_.unset();

                        } else

                        {

                            for(int _count2_=1; _count2_<=_cfs_faces_.getMemberCount(); _count2_++)

                            {

                                Value __var2__ = _cfs_faces_.getByIndex(_count2_);

                                // bounds is read by attribute name directly on the face value,
                                // without a groupReference view.
                                Value _face_bounds_ = __var2__.getAttribute("bounds", __context__);

                                Value _bounds_= Value.alloc(_face_bounds_).create();

                                if(_face_bounds_.getActualJavaType() == 11)

                                {

                                    _bounds_.unset();

                                } else

                                {

                                    for(int _count3_=1; _count3_<=_face_bounds_.getMemberCount(); _count3_++)

                                    {

                                        Value __var3__ = _face_bounds_.getByIndex(_count3_);

                                        // Only bounds whose type list contains FACE_OUTER_BOUND
                                        // are collected for the count.
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
                                                (Value.alloc(ExpressTypes.STRING_TYPE).set(__context__,

                                                        "*.FACE_OUTER_BOUND", "AUTOMOTIVE_DESIGN")),__var3__.typeOfV(__context__)).
                                                getLogical() == 2)

                                        {

                                            _bounds_.addMember(__context__,__var3__);

                                        } else

                                        {  if (_face_bounds_.getDeclaredType() instanceof EArray_type)

                                        { __var3__.unset(); _bounds_.addMember(__context__,__var3__); }
                                        }

                                    }

                                }

                                // NOT(count equal 1) flags a face with no outer bound as well as a
                                // face with two or more. Example: bounds holding two
                                // FACE_OUTER_BOUND members give 2, so the face is kept.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                        equal(__context__ ,Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOf(
                                                _bounds_), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)))).getLogical() == 2)

                                {

                                    _faces_.addMember(__context__,__var2__);

                                } else

                                {  if (_cfs_faces_.getDeclaredType() instanceof EArray_type)

                                { __var2__.unset(); _faces_.addMember(__context__,__var2__); }
                                }

                            }

                        }

                        // A shell is kept when any of its faces was flagged.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                equal(__context__ ,Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOf(
                                        _faces_), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)))).getLogical() == 2)

                        {

                            _css_.addMember(__context__,__var1__);

                        } else

                        { if (_shells_.getDeclaredType() instanceof EArray_type)

                        { __var1__.unset(); _css_.addMember(__context__,__var1__); }
                        }

                    }

                }

                // A faceted brep is kept when any of its shells was kept.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                        equal(__context__ ,Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOf(
                                _css_), (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)))).getLogical() == 2)

                {

                    _rfbs_.addMember(__context__,__var__);

                } else

                { if (_faceted_breps_.getDeclaredType() instanceof EArray_type)

                { __var__.unset(); _rfbs_.addMember(__context__,__var__); }
                }

            }

        }

        // Compares the number of faceted breps holding a flagged face with 0.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__ ,
                        Value. alloc(ExpressTypes.INTEGER_TYPE). sizeOfExt0(__context__ , _rfbs_),
                        (Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))));

        return result.getLogical();

    }


}
