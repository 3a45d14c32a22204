/*
 * Adds to an open shell a reference to another open shell plus a boolean orientation, and derives
 * a face list from them. The explicit attributes follow the same accessor pattern as the other
 * entities. setAll and getAll map name, the inherited cfsFaces aggregate and the two new fields to
 * records of a ComplexEntityValue. getCfs_faces computes faces at evaluation time through a Value
 * wrapper and FConditional_reverse. It works separately from the stored cfsFaces field, which
 * setAll and getAll still load and save.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The oriented_open_shell entity.
 */
public class COriented_open_shell extends COpen_shell implements EOriented_open_shell
{
	public static final CEntity_definition definition = initEntityDefinition(COriented_open_shell.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute openShellElementAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Typed as Object; getOpen_shell_element casts the result of get_instance to EOpen_shell.
	 */
	protected Object openShellElement;
	protected static final CExplicit_attribute orientationAttribute = initExplicitAttribute(definition, 3);
	/**
	 * Boolean kept as an int and converted through set_boolean and get_boolean. setAll stores 0
	 * here when clearing.
	 */
	protected int orientation;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Runs after the superclass chain has updated its own references; openShellElement is
		// replaced only on an identity match.
		if (openShellElement == oldReference)
		{
			openShellElement = newReference;
		}
	}

	public boolean testOpen_shell_element(EOriented_open_shell type) throws SdaiException
	{
		return test_instance(openShellElement);
	}

	public EOpen_shell getOpen_shell_element(EOriented_open_shell type) throws SdaiException
	{
		return (EOpen_shell)get_instance(openShellElement);
	}

	public void setOpen_shell_element(EOriented_open_shell type, EOpen_shell value) throws SdaiException
	{
		openShellElement = set_instance(openShellElement, value);
	}

	public void unsetOpen_shell_element(EOriented_open_shell type) throws SdaiException
	{
		openShellElement = unset_instance(openShellElement);
	}

	public static EAttribute attributeOpen_shell_element(EOriented_open_shell type) throws SdaiException
	{
		return openShellElementAttribute;
	}

	public boolean testOrientation(EOriented_open_shell type) throws SdaiException
	{
		return test_boolean(orientation);
	}

	public boolean getOrientation(EOriented_open_shell type) throws SdaiException
	{
		return get_boolean(orientation);
	}

	public void setOrientation(EOriented_open_shell type, boolean value) throws SdaiException
	{
		orientation = set_boolean(value);
	}

	public void unsetOrientation(EOriented_open_shell type) throws SdaiException
	{
		orientation = unset_boolean();
	}

	public static EAttribute attributeOrientation(EOriented_open_shell type) throws SdaiException
	{
		return orientationAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears the inherited name and faces as well as the element reference
			// and orientation. The aggregate is released before its field is nulled.
			name = null;
			unset_aggregate(cfsFaces);
			cfsFaces = null;
			openShellElement = unset_instance(openShellElement);
			orientation = 0;
		}
		else
		{
			// Record 3 holds name, where COpen_shell uses record 2, and record 0 holds the faces.
			// Record 2 holds this entity's own values: slot 0 is the element and slot 1 is the
			// orientation.
			name = value.entityValues[3].getString(0);
			cfsFaces = (AFace)value.entityValues[0].getInstanceAggregate(0, cfsFacesAttribute, this);
			openShellElement = value.entityValues[2].getInstance(0, this, openShellElementAttribute);
			orientation = value.entityValues[2].getBoolean(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Mirrors setAll's records and slots one for one.
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, cfsFaces);
		value.entityValues[2].setInstance(0, openShellElement);
		value.entityValues[2].setBoolean(1, orientation);
	}

	/** SELF\connected_face_set.cfs_faces: the faces of open_shell_element, reversed unless orientation is TRUE. */
	public Value getCfs_faces(EConnected_face_set type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value typed by this class's definition, so that attributes can
		// be read by attribute object under the given context.
		Value self = Value.alloc(definition).set(context, this);
		// Reads orientation, and also reads the referenced open shell's cfs_faces, then hands both
		// to FConditional_reverse. The static attributeCfs_faces lookup is called with null as its
		// type argument.
		return new FConditional_reverse().run(context, self.getAttribute(orientationAttribute, context),
				self.getAttribute(openShellElementAttribute, context).getAttribute(CConnected_face_set.attributeCfs_faces(null), context));
	}
}
