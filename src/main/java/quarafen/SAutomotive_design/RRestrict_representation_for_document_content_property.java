/*
 * Checks every representation and representation item in the context's domain against five where
 * rules for representations named 'document content'. Each rule method builds an EXPRESS-style
 * query aggregate of offending instances and returns TRUE only when that aggregate is empty. rWr1
 * limits such a representation to one to three items, and rWr2 limits the names of the items it
 * uses to three allowed names. rWr3 and rWr4 allow at most one descriptive item named 'detail
 * level' or 'geometry type', and rWr5 allows at most one 'real world scale' item of exactly one of
 * the measure or value item types. run calls all five rules, folds their logical codes into one
 * and records the names of failing rules; every rule method first calls init, and the entity
 * classes it queries are cached in static fields shared by all instances.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public  class RRestrict_representation_for_document_content_property {
	/**
	 * Set by the first init call so that later calls return at once; init does nothing else, so
	 * the flag only records that it has run.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) return;
		_already_initialized = true;

	}

	/**
	 * Entity class whose instances rWr1, rWr3, rWr4 and rWr5 scan; it is assigned on first use
	 * inside the query expression and then reused by every later call on any instance, since the
	 * field is static.
	 */
	static Class representationClass;
	/**
	 * Same lazy cache for the item entity class, read only by rWr2.
	 */
	static Class representationItemClass;

	// Logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN.
	// Java type 11 marks an indeterminate aggregate, which is skipped.

	public int rWr1 (SdaiContext context) throws SdaiException {
		 init(context);

		// Wraps every representation instance in the context's domain as a set value, which is the
		// source the rule filters.
		Value  instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
							  context.domain.getInstances(representationClass == null ?
												(representationClass = quarafen.SAutomotive_design.CRepresentation.class) :
												representationClass));

		// Empty aggregate of the same kind as instances that collects the offending
		// representations; the rule holds only when it ends up empty.
		Value  rule1 = Value.alloc(instances).create();

		if  (instances.getActualJavaType() != 11 ) {

		// Members are indexed from 1 up to and including getMemberCount, as EXPRESS aggregates
		// are.
		for  (int representation1=1; representation1 <= instances.getMemberCount(); representation1++) {

		Value  representation0 = instances.getByIndex(representation1);

		// An offender is named 'document content' and has fewer than one or more than three items,
		// so 0 or 4 items offend while 1 to 3 pass; any other name makes the AND false.
		Value  representationResult =
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.AND(context, 
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.equal(context, 
						representation0.getAttribute("name", context), 
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document content")
					), 
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.OR(context, 
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.less(context, 
							Value.alloc(ExpressTypes.INTEGER_TYPE)
							.sizeOf(representation0.getAttribute("items", context)), 
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)
						), 
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.greater(context, 
							Value.alloc(ExpressTypes.INTEGER_TYPE)
							.sizeOf(representation0.getAttribute("items", context)), 
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)
						)
					)
				);

		// Only a definite TRUE adds the member; FALSE and UNKNOWN both leave it out of the filter.
		if (representationResult.getLogical() == 2 ) {
				rule1.addMember(context, representation0);
		}
		else {
			// For an array source, a non-matching member is unset and still added, so the result
			// keeps one slot per source position; other aggregate kinds simply drop it.
			if (instances.getDeclaredType() instanceof EArray_type) {
				representation0.unset();
				rule1.addMember(context, representation0);
			}
		}


		}
		}
		else {
		// With an indeterminate source, the result aggregate is unset rather than left empty.
		rule1.unset( );
		}

		// Converts SIZEOF(rule1) = 0 into a logical code. For example, two 'document content'
		// representations, one holding five items, leave one member, so 1 = 0 is FALSE and the
		// method returns 1.
		int result =
		Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(context, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(context, 
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, 
					rule1
				), 
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)
			)
		).getLogical();
		return result;
	}

	public int rWr2 (SdaiContext context) throws SdaiException {
		 init(context);

		// Allowed item names, built once per call before the loop and tested with IN below.
		Value  type2 =
			Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

		type2.addMember(context, 
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "detail level")
		);
		type2.addMember(context, 
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "geometry type")
		);
		type2.addMember(context, 
			Value.alloc(ExpressTypes.STRING_TYPE).set(context, "real world scale")
		);
		// Unlike the other rules, this one scans every representation item rather than every
		// representation.
		Value  instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
							  context.domain.getInstances(representationItemClass == null ?
												(representationItemClass = quarafen.SAutomotive_design.CRepresentation_item.class) :
												representationItemClass));

		Value  rule1 = Value.alloc(instances).create();

		if  (instances.getActualJavaType() != 11 ) {

		for  (int representationItem1=1; representationItem1 <= instances.getMemberCount(); representationItem1++) {

		// Current item, passed to USEDIN to find the representations whose ITEMS contain it.
		Value  representationItem0 = instances.getByIndex(representationItem1);

		// representations that use this item in their ITEMS attribute
		Value  users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
			.usedIn(representationItem0, 
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(context, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN")
			);

		// Collects only the users named 'document content'; its size tells whether the item
		// belongs to such a representation.
		Value  rule2 = Value.alloc(users).create();

		if  (users.getActualJavaType() != 11 ) {

			for  (int representation1=1; representation1 <= users.getMemberCount(); representation1++) {

			Value  representation0 = users.getByIndex(representation1);

			// Keeps a user only on a definite TRUE, so a user with an UNKNOWN name comparison is
			// dropped as FALSE is.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, 
					representation0.getAttribute("name", context), 
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document content")
				).getLogical() == 2 ) {
					rule2.addMember(context, representation0);
			}
			else {
				if (users.getDeclaredType() instanceof EArray_type) {
					representation0.unset();
					rule2.addMember(context, representation0);
				}
			}
			}
		}
		else {
			rule2.unset( );
		}

		// The item offends when at least one 'document content' representation uses it and its
		// name is outside type2. An item named 'colour' in one such representation gives 1 > 0
		// TRUE and NOT IN TRUE, so it is collected and the rule fails; items used by no such
		// representation never offend.
		Value  representationItemResult =
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.AND(context, 
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.greater(context, 
						Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(rule2), 
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)
					), 
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context, 
							representationItem0.getAttribute("name", context), 
							type2
						)
					)
				);

		if (representationItemResult.getLogical() == 2 ) {
				rule1.addMember(context, representationItem0);
		}
		else {
			if (instances.getDeclaredType() instanceof EArray_type) {
				representationItem0.unset();
				rule1.addMember(context, representationItem0);
			}
		}


		}
		}
		else {
		rule1.unset( );
		}

		// Holds only when no item failed the name check.
		int result =
		Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(context, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(context, 
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, 
					rule1
				), 
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)
			)
		).getLogical();
		return result;
	}

	public int rWr3 (SdaiContext context) throws SdaiException {
		 init(context);

		// rWr3 checks each representation's own items rather than all items in the domain.
		Value  instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
							  context.domain.getInstances(representationClass == null ?
												(representationClass = quarafen.SAutomotive_design.CRepresentation.class) :
												representationClass));

		Value  rule2 = Value.alloc(instances).create();

		if  (instances.getActualJavaType() != 11 ) {

		for  (int representation1=1; representation1 <= instances.getMemberCount(); representation1++) {

		Value  representation0 = instances.getByIndex(representation1);

		// The ITEMS attribute of the current representation; the inner filter runs over it.
		Value  items = representation0.getAttribute("items", context);

			// Created anew for each representation, so counts never carry over from one
			// representation to the next.
			Value  rule1 = Value.alloc(items).create();

			if  (items.getActualJavaType() != 11 ) {

			for  (int representationItem1=1; representationItem1 <= items.getMemberCount(); representationItem1++) {

			Value  representationItem2 = items.getByIndex(representationItem1);

				// An item counts when it is named 'detail level' and its TYPEOF set contains the
				// DESCRIPTIVE_REPRESENTATION_ITEM name, built by joining the schema prefix string
				// and the entity name with addOrUnionOrConcatenate.
				Value  representationItemResult =
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.AND(context, 
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.equal(context, 
						representationItem2.getAttribute("name", context), 
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "detail level")
					), 

					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.IN(context, 
						Value.alloc()
						.addOrUnionOrConcatenate(context,  
							Value.alloc(ExpressTypes.STRING_TYPE)
							.set(context, "*.", "AUTOMOTIVE_DESIGN"), 
							Value.alloc(ExpressTypes.STRING_TYPE)
							.set(context, "DESCRIPTIVE_REPRESENTATION_ITEM")), 
						representationItem2.typeOfV(context)
					)

				);

			if (representationItemResult.getLogical() == 2 ) {
					rule1.addMember(context, representationItem2);
			}
			else {
				if (items.getDeclaredType() instanceof EArray_type) {
					representationItem2.unset();
					rule1.addMember(context, representationItem2);
				}
			}


			}
			}
			else {
			rule1.unset( );
			}

			// The representation offends when it is named 'document content' and has more than one
			// counted item: two such 'detail level' items give 2 > 1 TRUE, while zero or one pass.
			Value  representationResult =
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.AND(context, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, 
					representation0.getAttribute("name", context), 
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document content")
				), 
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.greater(context, 
					Value.alloc(ExpressTypes.INTEGER_TYPE)
					.sizeOf(rule1), 
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)
				)
			);

		if (representationResult.getLogical() == 2 ) {
				rule2.addMember(context, representation0);
		}
		else {
			if (instances.getDeclaredType() instanceof EArray_type) {
				representation0.unset();
				rule2.addMember(context, representation0);
			}
		}


		}
		}
		else {
		rule2.unset( );
		}

		// TRUE only when no representation had more than one counted 'detail level' item.
		int result =
		Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(context, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(context, 
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, 
					rule2
				), 
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)
			)
		).getLogical();
		return result;
	}

	public int rWr4 (SdaiContext context) throws SdaiException {
		 init(context);

		Value  instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
							  context.domain.getInstances(representationClass == null ?
												(representationClass = quarafen.SAutomotive_design.CRepresentation.class) :
												representationClass));

		Value  rule2 = Value.alloc(instances).create();

		if  (instances.getActualJavaType() != 11 ) {

		for  (int representation1=1; representation1 <= instances.getMemberCount(); representation1++) {

		Value  representation0 = instances.getByIndex(representation1);

		Value  items = representation0.getAttribute("items", context);

			Value  rule1 = Value.alloc(items).create();

			if  (items.getActualJavaType() != 11 ) {

			for  (int representationItem1=1; representationItem1 <= items.getMemberCount(); representationItem1++) {

			Value  representationItem2 = items.getByIndex(representationItem1);

				// Same test as in rWr3, but for the name 'geometry type'.
				Value  representationItemResult =
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.AND(context, 
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.equal(context, 
						representationItem2.getAttribute("name", context), 
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "geometry type")
					), 

					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.IN(context, 
						Value.alloc()
						.addOrUnionOrConcatenate(context,  
							Value.alloc(ExpressTypes.STRING_TYPE)
							.set(context, "*.", "AUTOMOTIVE_DESIGN"), 
							Value.alloc(ExpressTypes.STRING_TYPE)
							.set(context, "DESCRIPTIVE_REPRESENTATION_ITEM")), 
						representationItem2.typeOfV(context)
					)

				);

			if (representationItemResult.getLogical() == 2 ) {
					rule1.addMember(context, representationItem2);
			}
			else {
				if (items.getDeclaredType() instanceof EArray_type) {
					representationItem2.unset();
					rule1.addMember(context, representationItem2);
				}
			}


			}
			}
			else {
			rule1.unset( );
			}

			// Two or more counted 'geometry type' items make a 'document content' representation
			// offend.
			Value  representationResult =
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.AND(context, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, 
					representation0.getAttribute("name", context), 
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document content")
				), 
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.greater(context, 
					Value.alloc(ExpressTypes.INTEGER_TYPE)
					.sizeOf(rule1), 
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)
				)
			);

		if (representationResult.getLogical() == 2 ) {
				rule2.addMember(context, representation0);
		}
		else {
			if (instances.getDeclaredType() instanceof EArray_type) {
				representation0.unset();
				rule2.addMember(context, representation0);
			}
		}


		}
		}
		else {
		rule2.unset( );
		}

		// TRUE only when no representation had more than one counted 'geometry type' item.
		int result =
		Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(context, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(context, 
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, 
					rule2
				), 
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)
			)
		).getLogical();
		return result;
	}

	public int rWr5 (SdaiContext context) throws SdaiException {
		 init(context);

		Value  instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
							  context.domain.getInstances(representationClass == null ?
												(representationClass = quarafen.SAutomotive_design.CRepresentation.class) :
												representationClass));

		Value  rule2 = Value.alloc(instances).create();

		if  (instances.getActualJavaType() != 11 ) {

		for  (int representation1=1; representation1 <= instances.getMemberCount(); representation1++) {

		Value  representation0 = instances.getByIndex(representation1);

				// The two schema-qualified item type names, rebuilt for each representation; the
				// intersection below compares an item's TYPEOF set against them.
				Value  type2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				type2.addMember(context, 
					Value.alloc()
					.addOrUnionOrConcatenate(context,  
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(context, "*.", "AUTOMOTIVE_DESIGN"), 
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(context, "MEASURE_REPRESENTATION_ITEM"))
				);
				type2.addMember(context, 
					Value.alloc()
					.addOrUnionOrConcatenate(context,  
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(context, "*.", "AUTOMOTIVE_DESIGN"), 
						Value.alloc(ExpressTypes.STRING_TYPE)
						.set(context, "VALUE_REPRESENTATION_ITEM"))
				);
			// Read for the representation currently tested, after type2 is built.
			Value  items = representation0.getAttribute("items", context);

			Value  rule1 = Value.alloc(items).create();

			if  (items.getActualJavaType() != 11 ) {

			for  (int representationItem1=1; representationItem1 <= items.getMemberCount(); representationItem1++) {

			Value  representationItem2 = items.getByIndex(representationItem1);

				// An item counts when it is named 'real world scale' and exactly one of the two
				// type names is in its TYPEOF set. A measure item alone gives an intersection of
				// size 1 and counts, while an item of both types gives size 2 and is left out, as
				// is an item of neither type.
				Value  representationItemResult =
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.AND(context, 
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.equal(context, 
						representationItem2.getAttribute("name", context), 
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "real world scale")
					), 
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.equal(context, 
						Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(Value.alloc().
							mulOrIntersect(context, type2, 
								representationItem2.typeOfV(context)
							)
						), 
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)
					)
				);

			if (representationItemResult.getLogical() == 2 ) {
					rule1.addMember(context, representationItem2);
			}
			else {
				if (items.getDeclaredType() instanceof EArray_type) {
					representationItem2.unset();
					rule1.addMember(context, representationItem2);
				}
			}


			}
			}
			else {
			rule1.unset( );
			}

			// More than one counted 'real world scale' item makes a 'document content'
			// representation offend.
			Value  representationResult =
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.AND(context, 
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, 
					representation0.getAttribute("name", context), 
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "document content")
				), 
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.greater(context, 
					Value.alloc(ExpressTypes.INTEGER_TYPE)
					.sizeOf(rule1), 
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)
				)
			);

		if (representationResult.getLogical() == 2 ) {
				rule2.addMember(context, representation0);
		}
		else {
			if (instances.getDeclaredType() instanceof EArray_type) {
				representation0.unset();
				rule2.addMember(context, representation0);
			}
		}


		}
		}
		else {
		rule2.unset( );
		}

		// TRUE only when no representation offended.
		int result =
		Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(context, 
			Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.equal(context, 
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, 
					rule2
				), 
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)
			)
		).getLogical();
		return result;
	}

	// Any FALSE rule gives FALSE, all TRUE gives TRUE, otherwise UNKNOWN.
	public int run(SdaiContext context, A_string  errors ) throws SdaiException {
		 // Rules run in reverse order, starting with wr5, and every rule is evaluated even after
		 // one fails, so errors gathers the names of all failing rules.
		 int result = rWr5(context);
		 int result1;
		 // wr5 seeds result directly, so its FALSE is recorded without the folding test used for
		 // the later rules.
		 if (result == 1) errors.addUnordered("wr5");
		 result1 = rWr4(context);
		 // Once result is 1 it stays 1, because the else branch requires result != 1.
		 if (result1 == 1) {
			 errors.addUnordered("wr4");
			 result=1;
		 } else if ((result != 2 || result1 != 2) && result != 1) 
			 result=3;
		 result1 = rWr3(context);
		 if (result1 == 1) {
			 errors.addUnordered("wr3");
			 result=1;
		 } else if ((result != 2 || result1 != 2) && result != 1) 
			 result=3;
		 result1 = rWr2(context);
		 if (result1 == 1) {
			 errors.addUnordered("wr2");
			 result=1;
		 } else if ((result != 2 || result1 != 2) && result != 1) 
			 result=3;
		 result1 = rWr1(context);
		 if (result1 == 1) {
			 errors.addUnordered("wr1");
			 result=1;
		 } else if ((result != 2 || result1 != 2) && result != 1) 
			 result=3;
		 // Trace: wr5 TRUE (2) and wr4 UNKNOWN (3) turn result to 3; wr3 FALSE then sets 1 and
		 // adds 'wr3', and wr2 and wr1 cannot raise it again.
		 return result;
	}
}
