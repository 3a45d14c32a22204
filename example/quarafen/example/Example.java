/*
 * Runs a small end-to-end check of the automotive schema binding. It opens a session, creates one
 * repository and model, fills the model with a few linked instances and then evaluates rules
 * against them. Per-instance WHERE rules are found by reflection on method names and invoked with
 * the session context. Global rules are found by listing rule class files next to the schema
 * classes and are run through their run method. Every outcome goes through print, which turns the
 * integer logical result into a word and appends any failure reasons.
 */
package quarafen.example;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import quarafen.SAutomotive_design.CApproval_role;
import quarafen.SAutomotive_design.CDate;
import quarafen.SAutomotive_design.CDate_and_time;
import quarafen.SAutomotive_design.CDate_role;
import quarafen.SAutomotive_design.CDescription_attribute;
import quarafen.SAutomotive_design.CIdentification_role;
import quarafen.lang.A_string;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/**
 * The host's part: opens a session, builds a few instances in a model, then checks the model by
 * running the WHERE rules of its instances and the schema's global rules, printing each result.
 */
public class Example
{
	/**
	 * Indexed directly by a rule's integer result, so results must lie in 0..3. For example, a
	 * result of 2 prints TRUE and 0 prints a question mark; any other value throws
	 * ArrayIndexOutOfBoundsException in print.
	 */
	private static final String[] LOGICAL = {"?", "FALSE", "TRUE", "UNKNOWN"};

	public static void main(String[] args) throws Exception
	{
		SdaiSession session = SdaiSession.openSession();
		// Every instance below is created in this one model.
		SdaiModel model = session.createRepository("example").createSdaiModel("car");
		SdaiContext context = session.getSdaiContext();

		CDate date = model.createEntityInstance(CDate.class);
		CDate_and_time dateAndTime = model.createEntityInstance(CDate_and_time.class);
		dateAndTime.setDate_component(null, date);
		// This date_role instance is not kept in a variable, so it is absent from the instances
		// list and its WHERE rules are not run by the loop below.
		model.createEntityInstance(CDate_role.class);
		CIdentification_role identificationRole = model.createEntityInstance(CIdentification_role.class);
		identificationRole.setName(null, "owner");
		CApproval_role approvalRole = model.createEntityInstance(CApproval_role.class);
		approvalRole.setRole(null, "design approval");
		CDescription_attribute description = model.createEntityInstance(CDescription_attribute.class);
		description.setAttribute_value(null, "approves the design");
		description.setDescribed_item(null, approvalRole);
		// Read only after described_item has been set on the description_attribute.
		System.out.println("approval_role description: " + approvalRole.getDescription(null));

		List<CEntity> instances = List.of(date, dateAndTime, identificationRole, approvalRole, description);
		for (CEntity instance : instances)
		{
			// Sorting by name gives a stable print order, since getMethods returns methods in no
			// fixed order. Methods that share a name collapse to one entry (see sorted).
			for (Method rule : sorted(instance.getClass().getMethods()))
			{
				// Picks WHERE-rule methods by name shape and arity: a name starting with r and
				// ending in Wr plus digits, such as rXxxWr1, that takes a single argument, the
				// context.
				if (rule.getName().matches("r.*Wr\\d+") && rule.getParameterCount() == 1)
				{
					// The rule returns a boxed integer, which is unboxed for print. Null reasons
					// means no failure list is printed.
					print(instance.getInstanceType().getName() + "." + rule.getName(), (Integer) rule.invoke(instance, context), null);
				}
			}
		}
		for (Class<?> ruleClass : globalRules())
		{
			A_string reasons = new A_string();
			// Each rule class needs an accessible no-argument constructor; otherwise the
			// reflective call throws out of main instead of being reported.
			Object rule = ruleClass.getDeclaredConstructor().newInstance();
			int result;
			try
			{
				result = (Integer) ruleClass.getMethod("run", SdaiContext.class, A_string.class).invoke(rule, context, reasons);
			}
			catch (InvocationTargetException e)
			{
				// An exception thrown inside run arrives wrapped in InvocationTargetException. Its
				// cause is printed and the loop moves on, so one failing rule does not stop the
				// rest; other reflection failures are not caught here.
				System.out.println(ruleClass.getSimpleName() + ": not available (" + e.getCause() + ")");
				continue;
			}
			print(ruleClass.getSimpleName(), result, reasons);
		}
	}

	private static void print(String name, int result, A_string reasons) throws Exception
	{
		StringBuilder failed = new StringBuilder();
		// A_string members are numbered from 1, so the loop runs from 1 to getMemberCount
		// inclusive. With null reasons or no members nothing is appended; two reasons a and b
		// yield " failed: a, b".
		for (int i = 1; reasons != null && i <= reasons.getMemberCount(); i++)
		{
			failed.append(i == 1 ? " failed: " : ", ").append(reasons.getByIndex(i));
		}
		System.out.println(name + ": " + LOGICAL[result] + failed);
	}

	private static List<Method> sorted(Method[] methods)
	{
		Map<String, Method> byName = new TreeMap<>();
		for (Method m : methods)
		{
			// TreeMap keeps the keys in name order. When two methods share a name, as overloads
			// do, the one seen last replaces the earlier one.
			byName.put(m.getName(), m);
		}
		return new ArrayList<>(byName.values());
	}

	/** The global rule classes R* of the schema package, found beside its classes. */
	private static List<Class<?>> globalRules() throws Exception
	{
		// Resolves where the schema classes were loaded from. The listing below needs this to be a
		// directory on disk: for a location inside an archive file, list returns null and List.of
		// then throws NullPointerException.
		File folder = new File(CDate.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// Keeps only class files whose names start with R followed by an upper-case letter.
		String[] names = new File(folder, "quarafen/SAutomotive_design").list((dir, name) -> name.matches("R[A-Z].*\\.class"));
		List<Class<?>> rules = new ArrayList<>();
		// The TreeSet sorts the file names, so the rules run and print in a fixed order.
		for (String name : new java.util.TreeSet<>(List.of(names)))
		{
			// Cuts the six-character .class suffix to get the simple class name, which is then
			// loaded from the schema package.
			rules.add(Class.forName("quarafen.SAutomotive_design." + name.substring(0, name.length() - 6)));
		}
		return rules;
	}
}
