package quarafen.SAutomotive_design;

import java.util.*;
import org.junit.jupiter.api.Test;
import quarafen.lang.*;

class RestrictScratchR1Test
{
	SdaiContext context; SdaiModel model;
	void open() { SdaiSession s = SdaiSession.openSession(); model = s.createRepository("t").createSdaiModel("m"); context = s.getSdaiContext(); }
	<T extends CEntity> T make(Class<T> c) throws Exception { return model.createEntityInstance(c); }
	String wrs(Object rule) throws Exception {
		StringBuilder b = new StringBuilder();
		for (java.lang.reflect.Method m : rule.getClass().getMethods()) if (m.getName().matches("rWr\\d+")) b.append(m.getName().substring(1)).append('=').append(m.invoke(rule, context)).append(' ');
		return b.toString();
	}
	CProduct_definition pd(String frame) throws Exception {
		CProduct_definition_context c = make(CProduct_definition_context.class); c.setName(null, frame);
		CProduct_definition d = make(CProduct_definition.class); d.setFrame_of_reference(null, c); return d;
	}
	@Test void probe() throws Exception {
		for (String n : new String[] {"definition usage", "geometrical relationship", "definition replacement", "physical realization", "physical occurrence usage", "solution alternative definition", "collection membership", "design constraint association", "final specification", "other"}) {
			open();
			CProduct_definition_relationship r = make(CProduct_definition_relationship.class);
			r.setName(null, n); r.setRelating_product_definition(null, pd("conceptual definition")); r.setRelated_product_definition(null, pd("conceptual definition"));
			System.out.println("PDR " + n + ": " + wrs(new RRestrict_product_definitions_for_product_definition_relationship()));
		}
		// drawing
		String[] cases = {"base", "titles dr", "titles sheet", "ri item", "planar box", "mapped pv", "mapped nonpv", "axis"};
		for (String c : cases) {
			open();
			CDrawing_revision dr = make(CDrawing_revision.class);
			CDrawing_sheet_revision sheet = make(CDrawing_sheet_revision.class);
			CArea_in_set ais = make(CArea_in_set.class); ais.setIn_set(null, dr); ais.setArea(null, sheet);
			ARepresentation_item items = sheet.createItems(null);
			switch (c) {
			case "titles dr": for (int i = 0; i < 2; i++) make(CDraughting_title.class).createItems(null).addUnordered(dr); break;
			case "titles sheet": for (int i = 0; i < 2; i++) make(CDraughting_title.class).createItems(null).addUnordered(sheet); break;
			case "ri item": items.addUnordered(make(CRepresentation_item.class)); break;
			case "planar box": items.addUnordered(make(CPlanar_box.class)); break;
			case "mapped pv": case "mapped nonpv": {
				CMapped_item mi = make(CMapped_item.class); CRepresentation_map rm = make(CRepresentation_map.class);
				mi.setMapping_source(null, rm); rm.setMapped_representation(null, c.equals("mapped pv") ? make(CPresentation_view.class) : make(CRepresentation.class));
				items.addUnordered(mi); break; }
			case "axis": items.addUnordered(make(CAxis2_placement_2d.class)); break;
			}
			System.out.println("DRAW " + c + ": " + wrs(new RRestrict_drawing()));
		}
	}
}
