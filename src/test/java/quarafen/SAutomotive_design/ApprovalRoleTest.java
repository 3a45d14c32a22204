/*
 * Builds one approval_role in a new model and attaches zero, one and then two
 * description_attribute instances to it. After each step it checks the derived description and
 * where rule wr1. Rule results are logical codes: 2 when the rule holds and 1 when it fails.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/** approval_role: its derived description and its WHERE rule, both through description_attribute. */
class ApprovalRoleTest
{
	@Test
	void descriptionAndRule() throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		SdaiModel model = session.createRepository("test").createSdaiModel("model");
		SdaiContext context = session.getSdaiContext();
		CApproval_role role = model.createEntityInstance(CApproval_role.class);
		role.setRole(null, "release");
		assertEquals("release", role.getRole(null));
		// Reading a derived attribute whose value is indeterminate throws SdaiException instead of
		// returning null, yet wr1 still holds with no description attached.
		assertThrows(SdaiException.class, () -> role.getDescription(null), "no description: the derived value is ?");
		assertEquals(2, role.rApproval_roleWr1(context));

		CDescription_attribute first = model.createEntityInstance(CDescription_attribute.class);
		first.setAttribute_value(null, "for production");
		first.setDescribed_item(null, role);
		assertEquals("for production", role.getDescription(null));
		assertEquals(2, role.rApproval_roleWr1(context));

		CDescription_attribute second = model.createEntityInstance(CDescription_attribute.class);
		second.setDescribed_item(null, role);
		// The second description_attribute has no attribute_value set; the number of describing
		// instances alone makes wr1 fail and the derived description indeterminate again.
		assertEquals(1, role.rApproval_roleWr1(context), "two descriptions");
		assertThrows(SdaiException.class, () -> role.getDescription(null), "two descriptions: the derived value is ?");
	}
}
