/*
 * Loads the automotive_design schema dictionary once, when the class is initialized, from a
 * resource found through this class. It then resolves each named data type from that dictionary
 * into a public constant, which other code passes to Value.alloc. Static fields initialize in
 * textual order, so ss is built before any of the getType calls that read it. The two factory
 * methods each build a complex entity value: a representation_item with one label parameter,
 * joined to a second partial entity. Every call returns a new Value.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EData_type;
import quarafen.lang.SdaiContext;
import quarafen.lang.Value;

/**
 * The automotive_design schema: its dictionary, read from the data file beside this class, the
 * types that values are allocated with, and the schema's constants.
 */
public class SAutomotive_design
{
	/**
	 * getResourceAsStream resolves the bare name relative to this class's package, so
	 * dictionary.txt has to sit in the same package directory as the class. This field must stay
	 * declared above every field that calls ss.getType, because those initializers run in textual
	 * order and Java rejects a simple-name read of a static field before its declaration.
	 */
	public static final CSchema_definition ss = new CSchema_definition("automotive_design",
			SAutomotive_design.class.getResourceAsStream("dictionary.txt"));

	/**
	 * Each constant is looked up by its schema name exactly once, during class initialization. The
	 * Java name is that schema name with the _st_ prefix, so a new type is added by copying the
	 * pattern with the name spelled as in the dictionary.
	 */
	public static final EData_type _st_aggregate_representation_item = ss.getType("aggregate_representation_item");
	public static final EData_type _st_compound_item_definition = ss.getType("compound_item_definition");
	public static final EData_type _st_curve_on_surface = ss.getType("curve_on_surface");
	public static final EData_type _st_description_attribute_select = ss.getType("description_attribute_select");
	public static final EData_type _st_dimension_count = ss.getType("dimension_count");
	public static final EData_type _st_founded_item_select = ss.getType("founded_item_select");
	public static final EData_type _st_generalbag_0_attribute_language_assignment = ss.getType("generalbag_0_attribute_language_assignment");
	public static final EData_type _st_generalbag_0_description_attribute = ss.getType("generalbag_0_description_attribute");
	public static final EData_type _st_generalbag_0_id_attribute = ss.getType("generalbag_0_id_attribute");
	public static final EData_type _st_generalbag_0_kinematic_frame_background_representation = ss.getType("generalbag_0_kinematic_frame_background_representation");
	public static final EData_type _st_generalbag_0_kinematic_frame_background_representation_association = ss.getType("generalbag_0_kinematic_frame_background_representation_association");
	public static final EData_type _st_generalbag_0_kinematic_frame_based_transformation = ss.getType("generalbag_0_kinematic_frame_based_transformation");
	public static final EData_type _st_generalbag_0_kinematic_joint = ss.getType("generalbag_0_kinematic_joint");
	public static final EData_type _st_generalbag_0_mechanism = ss.getType("generalbag_0_mechanism");
	public static final EData_type _st_generalbag_0_mechanism_base_placement = ss.getType("generalbag_0_mechanism_base_placement");
	public static final EData_type _st_generalbag_0_name_attribute = ss.getType("generalbag_0_name_attribute");
	public static final EData_type _st_generalbag_0_representation = ss.getType("generalbag_0_representation");
	public static final EData_type _st_generallist_0_integer = ss.getType("generallist_0_integer");
	public static final EData_type _st_generallist_0_loop = ss.getType("generallist_0_loop");
	public static final EData_type _st_generallist_0_parameter_value = ss.getType("generallist_0_parameter_value");
	public static final EData_type _st_generalset_0_2_surface = ss.getType("generalset_0_2_surface");
	public static final EData_type _st_generalset_0_annotation_text = ss.getType("generalset_0_annotation_text");
	public static final EData_type _st_generalset_0_composite_text = ss.getType("generalset_0_composite_text");
	public static final EData_type _st_generalset_0_founded_item_select = ss.getType("generalset_0_founded_item_select");
	public static final EData_type _st_generalset_0_generic_expression = ss.getType("generalset_0_generic_expression");
	public static final EData_type _st_generalset_0_kinematic_joint = ss.getType("generalset_0_kinematic_joint");
	public static final EData_type _st_generalset_0_mechanism = ss.getType("generalset_0_mechanism");
	public static final EData_type _st_generalset_0_product_definition_relationship = ss.getType("generalset_0_product_definition_relationship");
	public static final EData_type _st_generalset_0_property_definition_representation = ss.getType("generalset_0_property_definition_representation");
	public static final EData_type _st_generalset_0_representation = ss.getType("generalset_0_representation");
	public static final EData_type _st_generalset_0_representation_item = ss.getType("generalset_0_representation_item");
	public static final EData_type _st_generalset_0_shape_aspect = ss.getType("generalset_0_shape_aspect");
	public static final EData_type _st_generalset_0_shape_aspect_relationship = ss.getType("generalset_0_shape_aspect_relationship");
	public static final EData_type _st_generalset_0_text_or_character = ss.getType("generalset_0_text_or_character");
	public static final EData_type _st_generalset_1_closed_shell = ss.getType("generalset_1_closed_shell");
	public static final EData_type _st_generalset_1_product_definition = ss.getType("generalset_1_product_definition");
	public static final EData_type _st_generalset_1_text_or_character = ss.getType("generalset_1_text_or_character");
	public static final EData_type _st_id_attribute_select = ss.getType("id_attribute_select");
	public static final EData_type _st_identifier = ss.getType("identifier");
	public static final EData_type _st_kinematic_frame_background = ss.getType("kinematic_frame_background");
	/**
	 * cDummy_gri and cDummy_tri give their label parameter this type.
	 */
	public static final EData_type _st_label = ss.getType("label");
	public static final EData_type _st_list_3_3_direction = ss.getType("list_3_3_direction");
	public static final EData_type _st_list_of_reversible_topology_item = ss.getType("list_of_reversible_topology_item");
	/**
	 * FValid_units allocates a Value with this select type to read a measure_with_unit's
	 * value_component, so that TYPEOF on it names the measure type that was chosen.
	 */
	public static final EData_type _st_measure_value = ss.getType("measure_value");
	public static final EData_type _st_name_attribute_select = ss.getType("name_attribute_select");
	public static final EData_type _st_parameter_value = ss.getType("parameter_value");
	public static final EData_type _st_pcurve_or_surface = ss.getType("pcurve_or_surface");
	public static final EData_type _st_plane_angle_measure = ss.getType("plane_angle_measure");
	public static final EData_type _st_positive_ratio_measure = ss.getType("positive_ratio_measure");
	public static final EData_type _st_reversible_topology = ss.getType("reversible_topology");
	public static final EData_type _st_rigid_placement = ss.getType("rigid_placement");
	public static final EData_type _st_rotational_range_measure = ss.getType("rotational_range_measure");
	public static final EData_type _st_set_0_founded_item_select = ss.getType("set_0_founded_item_select");
	public static final EData_type _st_set_of_reversible_topology_item = ss.getType("set_of_reversible_topology_item");
	public static final EData_type _st_shell = ss.getType("shell");
	public static final EData_type _st_si_prefix = ss.getType("si_prefix");
	public static final EData_type _st_si_unit_name = ss.getType("si_unit_name");
	public static final EData_type _st_spatial_rotation = ss.getType("spatial_rotation");
	public static final EData_type _st_surface_side = ss.getType("surface_side");
	public static final EData_type _st_text = ss.getType("text");
	public static final EData_type _st_transition_code = ss.getType("transition_code");
	public static final EData_type _st_translational_range_measure = ss.getType("translational_range_measure");
	public static final EData_type _st_vector_or_direction = ss.getType("vector_or_direction");
	public static final EData_type _st_ypr_enumeration = ss.getType("ypr_enumeration");
	public static final EData_type _st_ypr_rotation = ss.getType("ypr_rotation");

	/** dummy_gri: representation_item('') || geometric_representation_item(). */
	public static Value cDummy_gri(SdaiContext context)
	{
		// Builds a new complex value on every call. addParameter supplies the label attribute of
		// representation_item as an empty string typed by _st_label, and addComplex joins a
		// geometric_representation_item partial to which no parameters are added.
		return new Value(ss.getEntity("representation_item")).addParameter(Value.alloc(_st_label).set(context, ""))
				.addComplex(new Value(ss.getEntity("geometric_representation_item")));
	}

	/** dummy_tri: representation_item('') || topological_representation_item(). */
	public static Value cDummy_tri(SdaiContext context)
	{
		// Differs from cDummy_gri only in the second partial, topological_representation_item;
		// because each call constructs new Values, two calls never share an instance.
		return new Value(ss.getEntity("representation_item")).addParameter(Value.alloc(_st_label).set(context, ""))
				.addComplex(new Value(ss.getEntity("topological_representation_item")));
	}
}
