/*
 * Stores the inherited name, items and context_of_items attributes of this entity to and from a
 * ComplexEntityValue, and derives id and description by running function objects on a Value that
 * wraps this instance. It also evaluates where rules over items. Most rules first keep the items
 * that are face-based surface models. They then walk each model's fbsm_faces shells, each shell's
 * cfs_faces faces and each face's bounds, and where needed the loop edges or vertices. At every
 * level they collect the offending members and pass only when no model is flagged. The static
 * Class fields are caches shared by all rules and filled by Class.forName on first use.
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
 * Every accessor here works on inherited fields (name, items, contextOfItems) and inherited
 * attribute descriptors. Each where rule returns the int from getLogical of its final Value, so
 * callers compare that code rather than a Java boolean.
 */
public class CNon_manifold_surface_shape_representation
      extends CShape_representation
      implements ENon_manifold_surface_shape_representation {

	/**
	 * Built once when the class loads, from this class and SAutomotive_design.ss. getInstanceType
	 * returns it, both usedin helpers pass it to makeUsedin, and every where rule wraps this
	 * instance with Value.alloc(definition), so all of them refer to this one object.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CNon_manifold_surface_shape_representation.class,SAutomotive_design.ss);
	/**
	 * Filled on first need by every rule except Wr1, Wr2 and Wr3, and used with groupReference on
	 * each kept item before fbsm_faces is read. A failed lookup is rethrown as
	 * NoClassDefFoundError, an Error that passes through callers that catch only SdaiException.
	 */
	static Class faceBasedSurfaceModelClass;
	/**
	 * Filled lazily and read only by the Wr13 and Wr14 rules, to reach loop_vertex from a kept
	 * bound.
	 */
	static Class vertexLoopClass;
	/**
	 * Filled lazily and read only by the Wr8, Wr9, Wr10, Wr11 and Wr12 rules, to read edge_list
	 * from each kept edge-loop bound.
	 */
	static Class pathClass;
	/**
	 * Filled lazily and read only by the Wr6 rule, to get face_element from each oriented face.
	 */
	static Class orientedFaceClass;
	/**
	 * Filled lazily and read by the Wr5 and Wr6 rules just before face_geometry is read.
	 */
	static Class faceSurfaceClass;
	/**
	 * Filled lazily and read by the Wr9 and Wr10 rules to read edge_geometry from an edge_element.
	 */
	static Class edgeCurveClass;
	/**
	 * Filled lazily and read by the Wr12 and Wr14 rules to read vertex_geometry from a vertex.
	 */
	static Class vertexPointClass;
	/**
	 * Filled lazily and read only by the Wr3 rule to follow mapping_source from each mapped item.
	 */
	static Class mappedItemClass;

  /**
   * Returns the shared static definition itself, so an identity comparison with definition holds
   * for every instance of this class.
   */
  public EEntity_definition getInstanceType() {
		return definition;
	}

  /**
   * Delegates wholly to the superclass. This class declares no instance fields of its own that
   * would need redirecting from one instance to the other.
   */
  protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
    super.changeReferences(from, to);
	}

  /**
   * Asks the given item which instances of this entity type reference it through the items
   * attribute, looking in the models of domain and adding the finds to result. The int that
   * makeUsedin returns is passed back unchanged.
   */
  public static int usedinItems(ERepresentation representation, ERepresentation_item type, ASdaiModel domain, AEntity result) throws SdaiException {
    return ((CEntity)type).makeUsedin(definition,itemsAttribute, domain, result);
  }

  /**
   * Same lookup as usedinItems, but through the context_of_items attribute, so the target is a
   * representation context rather than an item.
   */
  public static int usedinContext_of_items(ERepresentation representation, ERepresentation_context type, ASdaiModel domain, AEntity result) throws SdaiException {
    return ((CEntity)type).makeUsedin(definition,contextOfItemsAttribute, domain, result);
  }

  /**
   * Always throws SdaiException with code 500, whatever the instance holds, so this method cannot
   * tell whether id has a value. The value is read through getId.
   */
  public boolean testId(ERepresentation type) throws SdaiException {
    throw new SdaiException(500);
  }
  
	/**
	 * Wraps this instance in a Value typed by definition and hands it to FGet_id_value.run with
	 * the caller's context. The result is whatever Value that function object produces; the String
	 * overload below unwraps it.
	 */
	public Value getId(ERepresentation type, SdaiContext context) throws SdaiException {
		return new FGet_id_value().run(context,Value.alloc(definition).set(context, this));
	}
  
	/**
	 * Builds the context itself by going from the instance's model to its repository, session and
	 * SdaiContext, so each of these must be reachable. It then calls the Value overload with a
	 * null type and converts the result with getString.
	 */
	public String getId(ERepresentation type) throws SdaiException {
		return getId(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

  /**  
	Gets the attribute definition for id.
	*/  
	public static EAttribute attributeId(ERepresentation type) throws SdaiException {
		return idAttribute;
	}

  /**
   * Like testId, this always throws SdaiException with code 500; description is read only through
   * the getDescription overloads.
   */
  public boolean testDescription(ERepresentation type) throws SdaiException {
    throw new SdaiException(500);
  }
  
	/**
	 * Same pattern as getId: the wrapped instance goes to FGet_description_value.run, and the
	 * String overload depends on this Value form.
	 */
	public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException {
		return new FGet_description_value().run(context,Value.alloc(definition).set(context, this));
	}
  
	/**
	 * Gets the context through the same model, repository and session chain as getId, then unwraps
	 * the Value with getString.
	 */
	public String getDescription(ERepresentation type) throws SdaiException {
		return getDescription(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

  /**  
	Gets the attribute definition for description.
	*/  
	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
		return descriptionAttribute;
	}

  /**
   * Loads the three inherited attributes from buffer, or clears them when buffer is null. Slots 0,
   * 1 and 2 of the same entityValues entry hold name, items and contextOfItems, and getAll must
   * use the same slots.
   */
  protected void setAll(ComplexEntityValue buffer) throws SdaiException {
    // A null buffer resets every attribute instead of reading: name becomes null, items is emptied
    // and dropped, and contextOfItems goes through unset_instance.
    if (buffer == null) {
      name = null;
      // unsetAll must run before items is set to null, because afterwards this code can no longer
      // reach the aggregate. An items value that is not a CAggregate is simply dropped.
      if (items instanceof CAggregate) items.unsetAll();
      items = null;
      // contextOfItems takes whatever unset_instance returns, not a plain null.
      contextOfItems = unset_instance(contextOfItems);
      return;
    }
    name = buffer.entityValues[1].getString(0);
    // The aggregate read and the instance read both pass this instance and the attribute
    // descriptor to the buffer, while the name read takes only the slot index.
    items = (ARepresentation_item)buffer.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
    contextOfItems = buffer.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
  }

  /**
   * Writes to slots 0, 1 and 2 in the same order that setAll reads them. Adding an attribute here
   * needs the matching slot read added in setAll.
   */
  protected void getAll(ComplexEntityValue buffer) throws SdaiException {
    buffer.entityValues[1].setString(0, name);
    buffer.entityValues[1].setInstanceAggregate(1,items);
    buffer.entityValues[1].setInstance(2,contextOfItems);
  }

//***** Where rule
public int rNon_manifold_surface_shape_representationWr2 (SdaiContext context) throws SdaiException {

    // Passes when at least one item has exactly one of FACE_BASED_SURFACE_MODEL and MAPPED_ITEM
    // among its types. Items are read from a Value that wraps this instance, through
    // CRepresentation.attributeItems, not from the items field.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    // matchingItems collects the items that pass the per-item test. It is a new aggregate
    // allocated from the items Value.
    Value matchingItems = Value.alloc(items).create();
    Value item;
    // When getActualJavaType of items reports 11, no loop runs and matchingItems is unset instead,
    // and that unset aggregate then reaches sizeOf below.
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      // The list of allowed names is rebuilt as a fresh aggregate for each item. Each name string
      // also takes the AUTOMOTIVE_DESIGN schema name as its second argument.
      Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
      allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"));
      allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
      // mulOrIntersect keeps the names shared by allowedTypes and the item's type set, and that
      // count must equal 1. Example: an item typed only FACE_BASED_SURFACE_MODEL gives 1 and
      // matches. One that carries both names gives 2, one with neither gives 0, and both of these
      // fail.
      Value isAllowed = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,allowedTypes,
        item.typeOfV(context))),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
      // Only a logical value of 2 adds the item; any other value goes to the else branch.
      if (isAllowed.getLogical() == 2) matchingItems.addMember(context, item);
      else {
        // For an array-typed items value, an item that fails is still appended after unset(), so
        // each source position keeps one member. For any other aggregate type, a failing item is
        // skipped.
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          matchingItems.addMember(context, item);
        }
      }
    }
    } else matchingItems.unset();

    // This rule tests greater than 0 on matchingItems, so one qualifying item is enough. The count
    // here comes from sizeOf, whereas the other rules take their final count with sizeOfExt0.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr13 (SdaiContext context) throws SdaiException {

    // Checks the vertex loops on faces of every face-based surface model in items. A face that is
    // not an ADVANCED_FACE fails when one of its vertex-loop bounds has a loop_vertex without the
    // VERTEX_POINT type. The rule passes only when no model holds such a face.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    // First step: keep the items whose type set contains FACE_BASED_SURFACE_MODEL. IN accepts an
    // item that carries further type names too, unlike the exactly-one tests built on
    // mulOrIntersect.
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    // models is the filtered aggregate itself, not a copy. badModels gathers the models that
    // contain at least one flagged shell.
    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      // The Class is looked up once and kept in the static field, and later calls from any rule
      // reuse it. A ClassNotFoundException becomes NoClassDefFoundError.
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       // fbsm_faces and the other attribute names below are plain strings resolved at run time, so
       // the compiler does not check them against the schema classes.
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      // Each nesting level repeats the same shape: allocate a collector from the source aggregate,
      // skip the loop when the type code is 11, add the members whose test yields 2, and pad with
      // unset members only for arrays.
      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        // badFaces is allocated anew inside the shell loop, so a count from one shell never
        // carries into the next.
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value bounds = face.getAttribute("bounds",context);

          // loopBounds keeps the face bounds whose bound attribute has the VERTEX_LOOP type.
          // Bounds of other loop kinds play no part in this rule.
          Value loopBounds = Value.alloc(bounds).create();
          Value bound;
          if (bounds.getActualJavaType() != 11) {
          for (int i5=1; i5<=bounds.getMemberCount(); i5++) {
            bound = bounds.getByIndex(i5);
            Value isLoop = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_LOOP", "AUTOMOTIVE_DESIGN"),
            bound.getAttribute("bound",context).typeOfV(context));
            if (isLoop.getLogical() == 2) loopBounds.addMember(context, bound);
            else {
              if (bounds.getDeclaredType() instanceof EArray_type) {
                bound.unset();
                loopBounds.addMember(context, bound);
              }
            }
          }
          } else loopBounds.unset();

          Value loopBoundList = loopBounds;
          Value badBounds = Value.alloc(loopBoundList).create();
          Value loopBound;
          if (loopBoundList.getActualJavaType() != 11) {
          for (int i6=1; i6<=loopBoundList.getMemberCount(); i6++) {
            loopBound = loopBoundList.getByIndex(i6);
            // This lookup sits inside the bound loop, so it runs only once some face actually has
            // a vertex-loop bound.
            if (vertexLoopClass == null) try {
               vertexLoopClass = Class.forName("quarafen.SAutomotive_design.CVertex_loop");
               } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
            // A bound is bad when the type set of its loop_vertex, read through vertexLoopClass,
            // lacks VERTEX_POINT.
            Value boundIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_POINT", "AUTOMOTIVE_DESIGN"),
            loopBound.groupReference(context,vertexLoopClass).getAttribute("loop_vertex",context).typeOfV(context)));
            if (boundIsBad.getLogical() == 2) badBounds.addMember(context, loopBound);
            else {
              if (loopBoundList.getDeclaredType() instanceof EArray_type) {
                loopBound.unset();
                badBounds.addMember(context, loopBound);
              }
            }
          }
          } else badBounds.unset();

          // A face is flagged unless it is an ADVANCED_FACE or has no bad bounds. Example: a face
          // of another type has three bounds, and one is a vertex loop whose vertex is not a
          // VERTEX_POINT. badBounds then has size 1, the OR is false and the face is flagged. The
          // same bounds on an ADVANCED_FACE are accepted. Java builds both OR operands before OR
          // runs.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        // A shell is flagged as soon as any one of its faces is. The test compares with zero, not
        // with the number of faces.
        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      // A model is flagged as soon as any one of its shells is, which finishes the roll-up from
      // bound to face to shell to model.
      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // The result is the logical of sizeOfExt0(badModels) equal to 0. When items holds no
    // face-based surface model, nothing is ever added to badModels.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr11 (SdaiContext context) throws SdaiException {

    // Requires every edge in the edge loops of non-advanced faces to start and end at a
    // VERTEX_POINT. It walks the same model, shell, face and bound nesting as Wr13, with two more
    // levels for loops and edges.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    // Only FACE_BASED_SURFACE_MODEL items are walked. Mapped items and the other members of items
    // are not examined by this rule.
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value bounds = face.getAttribute("bounds",context);

          // loopBounds keeps the bounds whose bound attribute has the EDGE_LOOP type; vertex-loop
          // bounds are skipped here.
          Value loopBounds = Value.alloc(bounds).create();
          Value bound;
          if (bounds.getActualJavaType() != 11) {
          for (int i5=1; i5<=bounds.getMemberCount(); i5++) {
            bound = bounds.getByIndex(i5);
            Value isLoop = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
            bound.getAttribute("bound",context).typeOfV(context));
            if (isLoop.getLogical() == 2) loopBounds.addMember(context, bound);
            else {
              if (bounds.getDeclaredType() instanceof EArray_type) {
                bound.unset();
                loopBounds.addMember(context, bound);
              }
            }
          }
          } else loopBounds.unset();

          Value loopBoundList = loopBounds;
          Value badBounds = Value.alloc(loopBoundList).create();
          Value loopBound;
          if (loopBoundList.getActualJavaType() != 11) {
          for (int i6=1; i6<=loopBoundList.getMemberCount(); i6++) {
            loopBound = loopBoundList.getByIndex(i6);
            // pathClass is used with groupReference on each kept bound to read edge_list. The
            // lookup happens only after at least one edge-loop bound has been found.
            if (pathClass == null) try {
               pathClass = Class.forName("quarafen.SAutomotive_design.CPath");
               } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
             Value path = loopBound.groupReference(context,pathClass);
            Value edges = path.getAttribute("edge_list",context);

            // badEdges is allocated for each loop, so a bad edge flags only its own loop.
            Value badEdges = Value.alloc(edges).create();
            Value edge;
            if (edges.getActualJavaType() != 11) {
            for (int i7=1; i7<=edges.getMemberCount(); i7++) {
              edge = edges.getByIndex(i7);
              // An edge is bad unless both edge_element.edge_start and edge_element.edge_end carry
              // VERTEX_POINT. Example: the start is a VERTEX_POINT and the end is not, so AND
              // gives false, NOT gives true, and the edge is added. edge_element is navigated
              // twice, once for each end.
              Value edgeIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_POINT", "AUTOMOTIVE_DESIGN"),
              edge.getAttribute("edge_element",context).getAttribute("edge_start",context).typeOfV(context)),
              Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_POINT", "AUTOMOTIVE_DESIGN"),
              edge.getAttribute("edge_element",context).getAttribute("edge_end",context).typeOfV(context))));
              if (edgeIsBad.getLogical() == 2) badEdges.addMember(context, edge);
              else {
                if (edges.getDeclaredType() instanceof EArray_type) {
                  edge.unset();
                  badEdges.addMember(context, edge);
                }
              }
            }
            } else badEdges.unset();

            // A loop counts as a bad bound when it holds at least one bad edge.
            Value boundHasBadEdges = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
            if (boundHasBadEdges.getLogical() == 2) badBounds.addMember(context, loopBound);
            else {
              if (loopBoundList.getDeclaredType() instanceof EArray_type) {
                loopBound.unset();
                badBounds.addMember(context, loopBound);
              }
            }
          }
          } else badBounds.unset();

          // Same exemption as in Wr13: an ADVANCED_FACE is never flagged by this rule, however its
          // edges look.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // Final test as in the other walk rules: one flagged model makes the equality with 0 fail.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr1 (SdaiContext context) throws SdaiException {

    // Passes when every member of items carries exactly one of FACE_BASED_SURFACE_MODEL,
    // MAPPED_ITEM and AXIS2_PLACEMENT_3D. Unlike Wr2, it collects the offenders and requires that
    // there be none.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value badItems = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      // This rule lists three names against two in Wr2. An AXIS2_PLACEMENT_3D item is therefore
      // accepted here, but it does not by itself satisfy Wr2.
      Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
      allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"));
      allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
      allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "AUTOMOTIVE_DESIGN"));
      // Example: an AXIS2_PLACEMENT_3D item gives an intersection of size 1 and passes. An item
      // with none of the three names gives 0, so isAllowed is false, its negation flags it, and
      // the item is collected in badItems.
      Value isAllowed = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,allowedTypes,
      item.typeOfV(context))),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
      Value itemIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(isAllowed);
      if (itemIsBad.getLogical() == 2) badItems.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          badItems.addMember(context, item);
        }
      }
    }
    } else badItems.unset();

    // One offending item is enough to make sizeOfExt0(badItems) differ from 0 and fail the rule.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badItems),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr6 (SdaiContext context) throws SdaiException {

    // Checks the oriented faces in each shell of every face-based surface model. For each one,
    // either its face_element is an ADVANCED_FACE or that element's face_geometry passes
    // FNmsf_surface_check.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        // orientedFaces keeps the faces whose own type set contains ORIENTED_FACE. Other faces in
        // cfs_faces are not judged by this rule.
        Value orientedFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value isOrientedFace = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context));
          if (isOrientedFace.getLogical() == 2) orientedFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              orientedFaces.addMember(context, face);
            }
          }
        }
        } else orientedFaces.unset();

        Value orientedFaceList = orientedFaces;
        Value badFaces = Value.alloc(orientedFaceList).create();
        Value orientedFace;
        if (orientedFaceList.getActualJavaType() != 11) {
        for (int i5=1; i5<=orientedFaceList.getMemberCount(); i5++) {
          orientedFace = orientedFaceList.getByIndex(i5);
          // Both Class objects are resolved before the test: face_element is read through
          // orientedFaceClass, and its face_geometry through faceSurfaceClass.
          if (orientedFaceClass == null) try {
             orientedFaceClass = Class.forName("quarafen.SAutomotive_design.COriented_face");
             } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          if (faceSurfaceClass == null) try {
             faceSurfaceClass = Class.forName("quarafen.SAutomotive_design.CFace_surface");
             } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          // Java computes both OR operands before OR runs. So FNmsf_surface_check is called, and
          // face_element is navigated twice, even when face_element is an ADVANCED_FACE. The face
          // is flagged only when neither operand holds.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          orientedFace.groupReference(context,orientedFaceClass).getAttribute("face_element",context).typeOfV(context)),
          new FNmsf_surface_check().run(context,
          orientedFace.groupReference(context,orientedFaceClass).getAttribute("face_element",context).groupReference(context,faceSurfaceClass).getAttribute("face_geometry",context))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, orientedFace);
          else {
            if (orientedFaceList.getDeclaredType() instanceof EArray_type) {
              orientedFace.unset();
              badFaces.addMember(context, orientedFace);
            }
          }
        }
        } else badFaces.unset();

        // One failing oriented face makes its shell bad, and one bad shell makes its model bad, as
        // in the other surface rules.
        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // The rule passes only when sizeOfExt0 finds no model with a flagged oriented face.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr8 (SdaiContext context) throws SdaiException {

    // Requires each edge of an edge-loop bound on a non-advanced face to have an edge_element of
    // type EDGE_CURVE.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value bounds = face.getAttribute("bounds",context);

          Value loopBounds = Value.alloc(bounds).create();
          Value bound;
          if (bounds.getActualJavaType() != 11) {
          for (int i5=1; i5<=bounds.getMemberCount(); i5++) {
            bound = bounds.getByIndex(i5);
            Value isLoop = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
            bound.getAttribute("bound",context).typeOfV(context));
            if (isLoop.getLogical() == 2) loopBounds.addMember(context, bound);
            else {
              if (bounds.getDeclaredType() instanceof EArray_type) {
                bound.unset();
                loopBounds.addMember(context, bound);
              }
            }
          }
          } else loopBounds.unset();

          Value loopBoundList = loopBounds;
          Value badBounds = Value.alloc(loopBoundList).create();
          Value loopBound;
          if (loopBoundList.getActualJavaType() != 11) {
          for (int i6=1; i6<=loopBoundList.getMemberCount(); i6++) {
            loopBound = loopBoundList.getByIndex(i6);
            if (pathClass == null) try {
               pathClass = Class.forName("quarafen.SAutomotive_design.CPath");
               } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
             Value path = loopBound.groupReference(context,pathClass);
            Value edges = path.getAttribute("edge_list",context);

            Value badEdges = Value.alloc(edges).create();
            Value edge;
            if (edges.getActualJavaType() != 11) {
            for (int i7=1; i7<=edges.getMemberCount(); i7++) {
              edge = edges.getByIndex(i7);
              // This test looks at edge_element's own type and reads no end points. Example: an
              // edge_element that is an EDGE_CURVE makes IN true and the negation false, so the
              // edge stays out of badEdges.
              Value edgeIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_CURVE", "AUTOMOTIVE_DESIGN"),
              edge.getAttribute("edge_element",context).typeOfV(context)));
              if (edgeIsBad.getLogical() == 2) badEdges.addMember(context, edge);
              else {
                if (edges.getDeclaredType() instanceof EArray_type) {
                  edge.unset();
                  badEdges.addMember(context, edge);
                }
              }
            }
            } else badEdges.unset();

            // Any edge without EDGE_CURVE in its element type marks the whole loop as a bad bound.
            Value boundHasBadEdges = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
            if (boundHasBadEdges.getLogical() == 2) badBounds.addMember(context, loopBound);
            else {
              if (loopBoundList.getDeclaredType() instanceof EArray_type) {
                loopBound.unset();
                badBounds.addMember(context, loopBound);
              }
            }
          }
          } else badBounds.unset();

          // Advanced faces are exempt here as well; for any other face, a single bad loop flags
          // it.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // Passes only when no model ends up in badModels.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr5 (SdaiContext context) throws SdaiException {

    // Checks the FACE_SURFACE faces in each shell: a face that is not itself an ADVANCED_FACE must
    // have a face_geometry that passes FNmsf_surface_check.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        // surfaceFaces keeps the faces whose type set contains FACE_SURFACE. Faces typed
        // ORIENTED_FACE are the subject of Wr6.
        Value surfaceFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value isFaceSurface = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_SURFACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context));
          if (isFaceSurface.getLogical() == 2) surfaceFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              surfaceFaces.addMember(context, face);
            }
          }
        }
        } else surfaceFaces.unset();

        Value surfaceFaceList = surfaceFaces;
        Value badFaces = Value.alloc(surfaceFaceList).create();
        Value surfaceFace;
        if (surfaceFaceList.getActualJavaType() != 11) {
        for (int i5=1; i5<=surfaceFaceList.getMemberCount(); i5++) {
          surfaceFace = surfaceFaceList.getByIndex(i5);
          // Only faceSurfaceClass is needed here, since face_geometry is read straight from the
          // kept face.
          if (faceSurfaceClass == null) try {
             faceSurfaceClass = Class.forName("quarafen.SAutomotive_design.CFace_surface");
             } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
          // The ADVANCED_FACE test applies to the face itself, where Wr6 tests its face_element.
          // Both OR arguments are built first, so FNmsf_surface_check also runs for advanced
          // faces.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          surfaceFace.typeOfV(context)),
          new FNmsf_surface_check().run(context,
          surfaceFace.groupReference(context,faceSurfaceClass).getAttribute("face_geometry",context))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, surfaceFace);
          else {
            if (surfaceFaceList.getDeclaredType() instanceof EArray_type) {
              surfaceFace.unset();
              badFaces.addMember(context, surfaceFace);
            }
          }
        }
        } else badFaces.unset();

        // A shell is bad when at least one of its surface faces fails both alternatives.
        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // The rule result is again sizeOfExt0 of the bad models compared with 0.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr10 (SdaiContext context) throws SdaiException {

    // Requires each edge of an edge-loop bound on a non-advanced face to have edge geometry that
    // FNmsf_curve_check accepts.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value bounds = face.getAttribute("bounds",context);

          Value loopBounds = Value.alloc(bounds).create();
          Value bound;
          if (bounds.getActualJavaType() != 11) {
          for (int i5=1; i5<=bounds.getMemberCount(); i5++) {
            bound = bounds.getByIndex(i5);
            Value isLoop = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
            bound.getAttribute("bound",context).typeOfV(context));
            if (isLoop.getLogical() == 2) loopBounds.addMember(context, bound);
            else {
              if (bounds.getDeclaredType() instanceof EArray_type) {
                bound.unset();
                loopBounds.addMember(context, bound);
              }
            }
          }
          } else loopBounds.unset();

          Value loopBoundList = loopBounds;
          Value badBounds = Value.alloc(loopBoundList).create();
          Value loopBound;
          if (loopBoundList.getActualJavaType() != 11) {
          for (int i6=1; i6<=loopBoundList.getMemberCount(); i6++) {
            loopBound = loopBoundList.getByIndex(i6);
            if (pathClass == null) try {
               pathClass = Class.forName("quarafen.SAutomotive_design.CPath");
               } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
             Value path = loopBound.groupReference(context,pathClass);
            Value edges = path.getAttribute("edge_list",context);

            Value badEdges = Value.alloc(edges).create();
            Value edge;
            if (edges.getActualJavaType() != 11) {
            for (int i7=1; i7<=edges.getMemberCount(); i7++) {
              edge = edges.getByIndex(i7);
              // edgeCurveClass is resolved before any edge is tested; the edge_geometry read goes
              // through it after edge_element.
              if (edgeCurveClass == null) try {
                 edgeCurveClass = Class.forName("quarafen.SAutomotive_design.CEdge_curve");
                 } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
              // Unlike Wr9, the edges are not first filtered by EDGE_CURVE, so each member of
              // edge_list goes to the check. The edge is flagged when the negated result of
              // FNmsf_curve_check yields 2.
              Value edgeIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FNmsf_curve_check().run(context,
              edge.getAttribute("edge_element",context).groupReference(context,edgeCurveClass).getAttribute("edge_geometry",context)));
              if (edgeIsBad.getLogical() == 2) badEdges.addMember(context, edge);
              else {
                if (edges.getDeclaredType() instanceof EArray_type) {
                  edge.unset();
                  badEdges.addMember(context, edge);
                }
              }
            }
            } else badEdges.unset();

            // A loop becomes a bad bound when even one of its edges is flagged.
            Value boundHasBadEdges = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
            if (boundHasBadEdges.getLogical() == 2) badBounds.addMember(context, loopBound);
            else {
              if (loopBoundList.getDeclaredType() instanceof EArray_type) {
                loopBound.unset();
                badBounds.addMember(context, loopBound);
              }
            }
          }
          } else badBounds.unset();

          // The face is flagged only if it is not an ADVANCED_FACE and at least one loop was bad.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // Passes when sizeOfExt0 finds no flagged model.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr12 (SdaiContext context) throws SdaiException {

    // Requires the start and end vertices of every edge in the edge loops of non-advanced faces to
    // have a vertex_geometry of exactly one of four point types.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value bounds = face.getAttribute("bounds",context);

          Value loopBounds = Value.alloc(bounds).create();
          Value bound;
          if (bounds.getActualJavaType() != 11) {
          for (int i5=1; i5<=bounds.getMemberCount(); i5++) {
            bound = bounds.getByIndex(i5);
            Value isLoop = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
            bound.getAttribute("bound",context).typeOfV(context));
            if (isLoop.getLogical() == 2) loopBounds.addMember(context, bound);
            else {
              if (bounds.getDeclaredType() instanceof EArray_type) {
                bound.unset();
                loopBounds.addMember(context, bound);
              }
            }
          }
          } else loopBounds.unset();

          Value loopBoundList = loopBounds;
          Value badBounds = Value.alloc(loopBoundList).create();
          Value loopBound;
          if (loopBoundList.getActualJavaType() != 11) {
          for (int i6=1; i6<=loopBoundList.getMemberCount(); i6++) {
            loopBound = loopBoundList.getByIndex(i6);
            if (pathClass == null) try {
               pathClass = Class.forName("quarafen.SAutomotive_design.CPath");
               } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
             Value path = loopBound.groupReference(context,pathClass);
            Value edges = path.getAttribute("edge_list",context);

            Value badEdges = Value.alloc(edges).create();
            Value edge;
            if (edges.getActualJavaType() != 11) {
            for (int i7=1; i7<=edges.getMemberCount(); i7++) {
              edge = edges.getByIndex(i7);
              // startTypes and endTypes are separate aggregates with the same four names, and both
              // are rebuilt for every edge.
              Value startTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
              startTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN"));
              startTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DEGENERATE_PCURVE", "AUTOMOTIVE_DESIGN"));
              startTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_CURVE", "AUTOMOTIVE_DESIGN"));
              startTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_SURFACE", "AUTOMOTIVE_DESIGN"));
              Value endTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
              endTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN"));
              endTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DEGENERATE_PCURVE", "AUTOMOTIVE_DESIGN"));
              endTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_CURVE", "AUTOMOTIVE_DESIGN"));
              endTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_SURFACE", "AUTOMOTIVE_DESIGN"));
              // vertexPointClass is used on each end vertex before vertex_geometry is read.
              if (vertexPointClass == null) try {
                 vertexPointClass = Class.forName("quarafen.SAutomotive_design.CVertex_point");
                 } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
              // Each end passes when the type set of its vertex_geometry shares exactly one name
              // with its list. Example: a CARTESIAN_POINT start and a POINT_ON_CURVE end give 1
              // and 1, AND is true and the edge is fine. An end whose geometry carries none of the
              // four names gives 0 and flags the edge.
              Value edgeIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
              Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
              Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,startTypes,
              edge.getAttribute("edge_element",context).getAttribute("edge_start",context).groupReference(context,vertexPointClass).getAttribute("vertex_geometry",context).typeOfV(context))),
              Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
              Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
              Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,endTypes,
              edge.getAttribute("edge_element",context).getAttribute("edge_end",context).groupReference(context,vertexPointClass).getAttribute("vertex_geometry",context).typeOfV(context))),
              Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))));
              if (edgeIsBad.getLogical() == 2) badEdges.addMember(context, edge);
              else {
                if (edges.getDeclaredType() instanceof EArray_type) {
                  edge.unset();
                  badEdges.addMember(context, edge);
                }
              }
            }
            } else badEdges.unset();

            // One flagged edge marks its loop as a bad bound.
            Value boundHasBadEdges = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
            if (boundHasBadEdges.getLogical() == 2) badBounds.addMember(context, loopBound);
            else {
              if (loopBoundList.getDeclaredType() instanceof EArray_type) {
                loopBound.unset();
                badBounds.addMember(context, loopBound);
              }
            }
          }
          } else badBounds.unset();

          // As in the other edge rules, an ADVANCED_FACE is never flagged, whatever the point
          // types of its vertices.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // Passes only when sizeOfExt0(badModels) is 0.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr9 (SdaiContext context) throws SdaiException {

    // Requires every EDGE_CURVE edge in the edge loops of non-advanced faces to have an
    // edge_geometry of exactly one of eight curve types.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value bounds = face.getAttribute("bounds",context);

          Value loopBounds = Value.alloc(bounds).create();
          Value bound;
          if (bounds.getActualJavaType() != 11) {
          for (int i5=1; i5<=bounds.getMemberCount(); i5++) {
            bound = bounds.getByIndex(i5);
            Value isLoop = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
            bound.getAttribute("bound",context).typeOfV(context));
            if (isLoop.getLogical() == 2) loopBounds.addMember(context, bound);
            else {
              if (bounds.getDeclaredType() instanceof EArray_type) {
                bound.unset();
                loopBounds.addMember(context, bound);
              }
            }
          }
          } else loopBounds.unset();

          Value loopBoundList = loopBounds;
          Value badBounds = Value.alloc(loopBoundList).create();
          Value loopBound;
          if (loopBoundList.getActualJavaType() != 11) {
          for (int i6=1; i6<=loopBoundList.getMemberCount(); i6++) {
            loopBound = loopBoundList.getByIndex(i6);
            if (pathClass == null) try {
               pathClass = Class.forName("quarafen.SAutomotive_design.CPath");
               } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
             Value path = loopBound.groupReference(context,pathClass);
            Value edges = path.getAttribute("edge_list",context);

            // curveEdges keeps the edges whose edge_element is an EDGE_CURVE; the geometry of
            // other edges is not tested here.
            Value curveEdges = Value.alloc(edges).create();
            Value edge;
            if (edges.getActualJavaType() != 11) {
            for (int i7=1; i7<=edges.getMemberCount(); i7++) {
              edge = edges.getByIndex(i7);
              Value isCurveEdge = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
              Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_CURVE", "AUTOMOTIVE_DESIGN"),
              edge.getAttribute("edge_element",context).typeOfV(context));
              if (isCurveEdge.getLogical() == 2) curveEdges.addMember(context, edge);
              else {
                if (edges.getDeclaredType() instanceof EArray_type) {
                  edge.unset();
                  curveEdges.addMember(context, edge);
                }
              }
            }
            } else curveEdges.unset();

            // badEdges is filled from curveEdgeList, so its size counts only curve edges whose
            // geometry is not allowed.
            Value curveEdgeList = curveEdges;
            Value badEdges = Value.alloc(curveEdgeList).create();
            Value curveEdge;
            if (curveEdgeList.getActualJavaType() != 11) {
            for (int i8=1; i8<=curveEdgeList.getMemberCount(); i8++) {
              curveEdge = curveEdgeList.getByIndex(i8);
              Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
              curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.B_SPLINE_CURVE", "AUTOMOTIVE_DESIGN"));
              curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "AUTOMOTIVE_DESIGN"));
              curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_REPLICA", "AUTOMOTIVE_DESIGN"));
              curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINE", "AUTOMOTIVE_DESIGN"));
              curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_CURVE_3D", "AUTOMOTIVE_DESIGN"));
              curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PCURVE", "AUTOMOTIVE_DESIGN"));
              curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POLYLINE", "AUTOMOTIVE_DESIGN"));
              curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_CURVE", "AUTOMOTIVE_DESIGN"));
              // edgeCurveClass is resolved before the edge_geometry read, as in Wr10.
              if (edgeCurveClass == null) try {
                 edgeCurveClass = Class.forName("quarafen.SAutomotive_design.CEdge_curve");
                 } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
              // Example: a LINE geometry shares one name with curveTypes and passes. A geometry
              // whose type set held both SURFACE_CURVE and PCURVE would give 2 and be flagged, as
              // would one with none of the eight.
              Value edgeIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
              Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,curveTypes,
              curveEdge.getAttribute("edge_element",context).groupReference(context,edgeCurveClass).getAttribute("edge_geometry",context).typeOfV(context))),
              Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
              if (edgeIsBad.getLogical() == 2) badEdges.addMember(context, curveEdge);
              else {
                if (curveEdgeList.getDeclaredType() instanceof EArray_type) {
                  curveEdge.unset();
                  badEdges.addMember(context, curveEdge);
                }
              }
            }
            } else badEdges.unset();

            // A loop with at least one bad curve edge counts as a bad bound.
            Value boundHasBadEdges = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
            if (boundHasBadEdges.getLogical() == 2) badBounds.addMember(context, loopBound);
            else {
              if (loopBoundList.getDeclaredType() instanceof EArray_type) {
                loopBound.unset();
                badBounds.addMember(context, loopBound);
              }
            }
          }
          } else badBounds.unset();

          // Again only non-advanced faces can be flagged.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // Passes only when no model is flagged.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr14 (SdaiContext context) throws SdaiException {

    // Requires the loop vertex of every vertex-loop bound on a non-advanced face to have a
    // vertex_geometry of exactly one of four point types.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value bounds = face.getAttribute("bounds",context);

          Value loopBounds = Value.alloc(bounds).create();
          Value bound;
          if (bounds.getActualJavaType() != 11) {
          for (int i5=1; i5<=bounds.getMemberCount(); i5++) {
            bound = bounds.getByIndex(i5);
            // Only vertex-loop bounds are kept; edge loops are ignored by this rule.
            Value isLoop = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_LOOP", "AUTOMOTIVE_DESIGN"),
            bound.getAttribute("bound",context).typeOfV(context));
            if (isLoop.getLogical() == 2) loopBounds.addMember(context, bound);
            else {
              if (bounds.getDeclaredType() instanceof EArray_type) {
                bound.unset();
                loopBounds.addMember(context, bound);
              }
            }
          }
          } else loopBounds.unset();

          Value loopBoundList = loopBounds;
          Value badBounds = Value.alloc(loopBoundList).create();
          Value loopBound;
          if (loopBoundList.getActualJavaType() != 11) {
          for (int i6=1; i6<=loopBoundList.getMemberCount(); i6++) {
            loopBound = loopBoundList.getByIndex(i6);
            // pointTypes is rebuilt for every kept bound.
            Value pointTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
            pointTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN"));
            pointTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DEGENERATE_PCURVE", "AUTOMOTIVE_DESIGN"));
            pointTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_CURVE", "AUTOMOTIVE_DESIGN"));
            pointTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_ON_SURFACE", "AUTOMOTIVE_DESIGN"));
            // Two classes are needed here: vertexLoopClass to read loop_vertex, then
            // vertexPointClass to read its vertex_geometry.
            if (vertexLoopClass == null) try {
               vertexLoopClass = Class.forName("quarafen.SAutomotive_design.CVertex_loop");
               } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
            if (vertexPointClass == null) try {
               vertexPointClass = Class.forName("quarafen.SAutomotive_design.CVertex_point");
               } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
            // Example: a CARTESIAN_POINT geometry shares one name and the bound is fine. A
            // geometry with none of the four names gives 0, the equality is false, the negation
            // marks the bound bad, and the face is then flagged unless it is an ADVANCED_FACE.
            Value boundIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,pointTypes,
            loopBound.groupReference(context,vertexLoopClass).getAttribute("loop_vertex",context).groupReference(context,vertexPointClass).getAttribute("vertex_geometry",context).typeOfV(context))),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
            if (boundIsBad.getLogical() == 2) badBounds.addMember(context, loopBound);
            else {
              if (loopBoundList.getDeclaredType() instanceof EArray_type) {
                loopBound.unset();
                badBounds.addMember(context, loopBound);
              }
            }
          }
          } else badBounds.unset();

          // The face test is the same as in Wr13: exempt when advanced, otherwise failed by any
          // bad vertex loop.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // Passes when sizeOfExt0 reports no flagged model.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr3 (SdaiContext context) throws SdaiException {

    // Requires every MAPPED_ITEM in items to map a representation whose type includes
    // NON_MANIFOLD_SURFACE_SHAPE_REPRESENTATION and whose own items hold at least one
    // FACE_BASED_SURFACE_MODEL.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    // mappedItems keeps the items whose type set contains MAPPED_ITEM; other items are not
    // examined by this rule.
    Value mappedItems = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isMappedItem = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isMappedItem.getLogical() == 2) mappedItems.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          mappedItems.addMember(context, item);
        }
      }
    }
    } else mappedItems.unset();

    Value mappedItemList = mappedItems;
    Value badMappedItems = Value.alloc(mappedItemList).create();
    Value mappedItem;
    if (mappedItemList.getActualJavaType() != 11) {
    for (int i2=1; i2<=mappedItemList.getMemberCount(); i2++) {
      mappedItem = mappedItemList.getByIndex(i2);
      // mappedItemClass is used with groupReference on each kept item, both here and again inside
      // the type test.
      if (mappedItemClass == null) try {
         mappedItemClass = Class.forName("quarafen.SAutomotive_design.CMapped_item");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value mappedItemRef = mappedItem.groupReference(context,mappedItemClass);
      // The items of the mapped representation are read through the chain mapping_source, then
      // mapped_representation, then items, and are filtered just like the top-level items.
      Value sourceItems = mappedItemRef.getAttribute("mapping_source",context).getAttribute("mapped_representation",context).getAttribute("items",context);

      // surfaceModels is recreated for each mapped item, so one mapped item's surface models never
      // count toward another.
      Value surfaceModels = Value.alloc(sourceItems).create();
      Value sourceItem;
      if (sourceItems.getActualJavaType() != 11) {
      for (int i3=1; i3<=sourceItems.getMemberCount(); i3++) {
        sourceItem = sourceItems.getByIndex(i3);
        Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
        sourceItem.typeOfV(context));
        if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, sourceItem);
        else {
          if (sourceItems.getDeclaredType() instanceof EArray_type) {
            sourceItem.unset();
            surfaceModels.addMember(context, sourceItem);
          }
        }
      }
      } else surfaceModels.unset();

      // The type name is assembled at run time by addOrUnionOrConcatenate from the "*." string
      // with the schema name and the entity name, then tested with IN. Both AND operands are
      // evaluated first. Example: the right type with two surface models gives true and 2 > 0, so
      // the item is fine. The right type with no surface models fails.
      Value mappedItemIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
      Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc().addOrUnionOrConcatenate(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "NON_MANIFOLD_SURFACE_SHAPE_REPRESENTATION")),
      mappedItem.groupReference(context,mappedItemClass).getAttribute("mapping_source",context).getAttribute("mapped_representation",context).typeOfV(context)),
      Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(surfaceModels),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
      if (mappedItemIsBad.getLogical() == 2) badMappedItems.addMember(context, mappedItem);
      else {
        if (mappedItemList.getDeclaredType() instanceof EArray_type) {
          mappedItem.unset();
          badMappedItems.addMember(context, mappedItem);
        }
      }
    }
    } else badMappedItems.unset();

    // One mapped item that breaks either condition fails the rule.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badMappedItems),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr7 (SdaiContext context) throws SdaiException {

    // Requires each bound of a non-advanced face to be exactly one of EDGE_LOOP and VERTEX_LOOP.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          Value bounds = face.getAttribute("bounds",context);

          // Every bound is tested here, with no loop-type filter first, so badBounds is collected
          // directly from bounds.
          Value badBounds = Value.alloc(bounds).create();
          Value bound;
          if (bounds.getActualJavaType() != 11) {
          for (int i5=1; i5<=bounds.getMemberCount(); i5++) {
            bound = bounds.getByIndex(i5);
            // loopTypes is rebuilt for each bound.
            Value loopTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
            loopTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"));
            loopTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VERTEX_LOOP", "AUTOMOTIVE_DESIGN"));
            // Example: a bound whose bound attribute is an EDGE_LOOP shares one name and passes. A
            // bound of any other loop kind shares none, gives 0, and is collected.
            Value boundIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,loopTypes,
            bound.getAttribute("bound",context).typeOfV(context))),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
            if (boundIsBad.getLogical() == 2) badBounds.addMember(context, bound);
            else {
              if (bounds.getDeclaredType() instanceof EArray_type) {
                bound.unset();
                badBounds.addMember(context, bound);
              }
            }
          }
          } else badBounds.unset();

          // A non-advanced face with even one unlisted bound is flagged.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
          face.typeOfV(context)),
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // Passes only when sizeOfExt0(badModels) equals 0.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}

//***** Where rule
public int rNon_manifold_surface_shape_representationWr4 (SdaiContext context) throws SdaiException {

    // Requires every face in the shells of each face-based surface model to be exactly one of
    // FACE_SURFACE and ORIENTED_FACE. This rule grants no ADVANCED_FACE exemption.
    Value entity = Value.alloc(definition).set(context, this);
    Value items = entity.getAttribute(CRepresentation.attributeItems(null),context);
    Value surfaceModels = Value.alloc(items).create();
    Value item;
    if (items.getActualJavaType() != 11) {
    for (int i1=1; i1<=items.getMemberCount(); i1++) {
      item = items.getByIndex(i1);
      Value isSurfaceModel = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
      Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
      item.typeOfV(context));
      if (isSurfaceModel.getLogical() == 2) surfaceModels.addMember(context, item);
      else {
        if (items.getDeclaredType() instanceof EArray_type) {
          item.unset();
          surfaceModels.addMember(context, item);
        }
      }
    }
    } else surfaceModels.unset();

    Value models = surfaceModels;
    Value badModels = Value.alloc(models).create();
    Value model;
    if (models.getActualJavaType() != 11) {
    for (int i2=1; i2<=models.getMemberCount(); i2++) {
      model = models.getByIndex(i2);
      if (faceBasedSurfaceModelClass == null) try {
         faceBasedSurfaceModelClass = Class.forName("quarafen.SAutomotive_design.CFace_based_surface_model");
         } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
       Value modelRef = model.groupReference(context,faceBasedSurfaceModelClass);
      Value shells = modelRef.getAttribute("fbsm_faces",context);

      Value badShells = Value.alloc(shells).create();
      Value shell;
      if (shells.getActualJavaType() != 11) {
      for (int i3=1; i3<=shells.getMemberCount(); i3++) {
        shell = shells.getByIndex(i3);
        Value faces = shell.getAttribute("cfs_faces",context);

        Value badFaces = Value.alloc(faces).create();
        Value face;
        if (faces.getActualJavaType() != 11) {
        for (int i4=1; i4<=faces.getMemberCount(); i4++) {
          face = faces.getByIndex(i4);
          // faceTypes is rebuilt for each face.
          Value faceTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
          faceTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FACE_SURFACE", "AUTOMOTIVE_DESIGN"));
          faceTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_FACE", "AUTOMOTIVE_DESIGN"));
          // Example: a FACE_SURFACE face shares one name and passes. A face whose type set
          // includes both names gives 2 and is flagged, and so is a face with neither.
          Value faceIsBad = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
          Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,faceTypes,
          face.typeOfV(context))),
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
          if (faceIsBad.getLogical() == 2) badFaces.addMember(context, face);
          else {
            if (faces.getDeclaredType() instanceof EArray_type) {
              face.unset();
              badFaces.addMember(context, face);
            }
          }
        }
        } else badFaces.unset();

        // A shell is bad as soon as one face fails the exactly-one test.
        Value shellHasBadFaces = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
        if (shellHasBadFaces.getLogical() == 2) badShells.addMember(context, shell);
        else {
          if (shells.getDeclaredType() instanceof EArray_type) {
            shell.unset();
            badShells.addMember(context, shell);
          }
        }
      }
      } else badShells.unset();

      Value modelHasBadShells = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
      if (modelHasBadShells.getLogical() == 2) badModels.addMember(context, model);
      else {
        if (models.getDeclaredType() instanceof EArray_type) {
          model.unset();
          badModels.addMember(context, model);
        }
      }
    }
    } else badModels.unset();

    // Passes only when no model holds a shell with a bad face.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,badModels),
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    return result.getLogical();
}


}
