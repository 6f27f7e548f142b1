/*
 * Builds a new catalog tree of Message nodes on every call and returns its top-level nodes in an
 * ArrayList. The tree has four levels: category, section, group and leaf, each titled by a string
 * resource id, with image file names attached through addText at the group or leaf level. One
 * method does all the work. It keeps four local cursors that point at the newest node of each
 * level, so statement order fixes both the order of children and which node receives each image.
 * The leaf cursor carries over from block to block, and most blocks test the previous leaf with
 * getTexts().isEmpty() to choose between retitling that leaf and creating a new one.
 */
package casio.formula.search;

import java.util.ArrayList;
import casio.text.Message;
import com.soltavik.tool.calc.colorful.R;

/**
 * The class has no fields. All state lives in locals of buildCategories, so separate calls and
 * separate instances share nothing.
 */
public class CatalogBuilder {
	
	/**
	 * Returns a raw ArrayList whose only elements are the category Message nodes, added in order
	 * from formula_category_1 to formula_category_7. The method reads no input and no earlier
	 * result, so the shape of the tree depends only on the order of statements. Moving a block
	 * changes the order of siblings and can also change which leaf a later image attaches to,
	 * because the leaf cursor is carried over.
	 */
	public ArrayList buildCategories() {
		// Only category nodes go into this list. Sections, groups and leaves are reachable only
		// through the addChild links that start at these nodes.
		ArrayList out = new ArrayList();
		// There is one cursor per level: msg for the category, item for the section, group for the
		// group and sub for the leaf. Each is overwritten when a new node of its level is made,
		// and none is reset at section or category boundaries. sub therefore keeps pointing at the
		// last leaf made, wherever that leaf sits in the tree, until something assigns it again.
		Message msg, item, group, sub;
		// The constructor takes the generated resource id, not the text. The node goes into out at
		// once, and since out holds the reference, sections added later through msg still appear
		// under this element.
		msg = new Message(R.string.formula_category_1);
		out.add(msg);
		{
			// Each section is attached to msg as soon as it is created, so its place among the
			// category's children matches its creation order.
			item = new Message(R.string.formula_section_1);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_1);
				item.addChild(group);
				// The first leaf is created without the emptiness test used in later blocks. sub
				// has not been assigned yet at this point, so Java's definite-assignment rule
				// would reject a read of it here.
				sub = new Message(R.string.formula_entry_1);
				group.addChild(sub);
				// The image file name is handed to addText as an opaque string. This method never
				// reads it back or inspects it.
				sub.addText("MUNvMDE=.png");
			}
			// A leaf that has no image yet takes the next title instead of a new leaf being created.
			{
				group = new Message(R.string.formula_group_2);
				item.addChild(group);
				// sub still refers to the leaf made under formula_group_1, not to anything under
				// the group just created. If the test is true, that earlier leaf is retitled and
				// stays under formula_group_1, and formula_group_2 gets no leaf from this block.
				// If it is false, a new leaf is created and attached to formula_group_2. The null
				// half of the test never decides the outcome, because every assignment to sub is a
				// constructor result.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_2);
				} else {
					sub = new Message(R.string.formula_entry_2);
					group.addChild(sub);
				}
				// The image goes to whatever sub points at after the branch. In the retitle case
				// it therefore joins the reused leaf, whichever group that leaf belongs to.
				sub.addText("MUNvMDI=.png");
			}
			{
				group = new Message(R.string.formula_group_3);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_3);
				} else {
					sub = new Message(R.string.formula_entry_3);
					group.addChild(sub);
				}
				sub.addText("MUNvMDM=.png");
			}
			{
				group = new Message(R.string.formula_group_4);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_4);
				} else {
					sub = new Message(R.string.formula_entry_4);
					group.addChild(sub);
				}
				sub.addText("MUNvMDQ=.png");
			}
			{
				group = new Message(R.string.formula_group_5);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_5);
				} else {
					sub = new Message(R.string.formula_entry_5);
					group.addChild(sub);
				}
				sub.addText("MUNvMDU=.png");
			}
			{
				group = new Message(R.string.formula_group_6);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_6);
				} else {
					sub = new Message(R.string.formula_entry_6);
					group.addChild(sub);
				}
				sub.addText("MUNvMDY=.png");
			}
			{
				group = new Message(R.string.formula_group_7);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_7);
				} else {
					sub = new Message(R.string.formula_entry_7);
					group.addChild(sub);
				}
				sub.addText("MUNvMDc=.png");
				// This is a second leaf step inside formula_group_7. Its test looks at the leaf
				// that received the image just above. A new leaf titled formula_entry_8 is
				// attached to formula_group_7 only when that leaf's text list is not reported
				// empty; otherwise the same leaf is renamed.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_8);
				} else {
					sub = new Message(R.string.formula_entry_8);
					group.addChild(sub);
				}
				sub.addText("MUNvMDg=.png");
			}
			{
				group = new Message(R.string.formula_group_8);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_9);
				} else {
					sub = new Message(R.string.formula_entry_9);
					group.addChild(sub);
				}
				sub.addText("MUNvMDk=.png");
			}
			{
				group = new Message(R.string.formula_group_9);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_10);
				} else {
					sub = new Message(R.string.formula_entry_10);
					group.addChild(sub);
				}
				sub.addText("MUNvMTA=.png");
				// This follows the same two-step pattern as formula_group_7. The second test sees
				// the leaf touched by the first step, so formula_group_9 ends up with at most two
				// new leaves.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_11);
				} else {
					sub = new Message(R.string.formula_entry_11);
					group.addChild(sub);
				}
				sub.addText("MUNvMTE=.png");
			}
			{
				group = new Message(R.string.formula_group_10);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_12);
				} else {
					sub = new Message(R.string.formula_entry_12);
					group.addChild(sub);
				}
				sub.addText("MUNvMTI=.png");
			}
			{
				group = new Message(R.string.formula_group_11);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_13);
				} else {
					sub = new Message(R.string.formula_entry_13);
					group.addChild(sub);
				}
				sub.addText("MUNvMTM=.png");
			}
			{
				group = new Message(R.string.formula_group_12);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_14);
				} else {
					sub = new Message(R.string.formula_entry_14);
					group.addChild(sub);
				}
				sub.addText("MUNvMTQ=.png");
				// This is the last leaf step of formula_section_1. Whatever sub points at after it
				// carries into the next section unchanged.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_15);
				} else {
					sub = new Message(R.string.formula_entry_15);
					group.addChild(sub);
				}
				sub.addText("MUNvMTVlbg==.png");
			}
		}
		
		// This section node sits outside the inner brace that held formula_section_1. The braces
		// only group statements visually; all cursors are declared at the top of the method, so
		// scope has no effect on the tree.
		item = new Message(R.string.formula_section_2);
		msg.addChild(item);
		{
			group = new Message(R.string.formula_group_13);
			item.addChild(group);
			// sub still points at the last leaf from formula_section_1. If the test is true, the
			// retitled leaf and its new image stay under that earlier section's final group, and
			// formula_group_13 gets no leaf child from this block.
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_16);
			} else {
				sub = new Message(R.string.formula_entry_16);
				group.addChild(sub);
			}
			sub.addText("MUNvMTY=.png");
		}
		{
			group = new Message(R.string.formula_group_14);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_17);
			} else {
				sub = new Message(R.string.formula_entry_17);
				group.addChild(sub);
			}
			sub.addText("MUNvMTc=.png");
		}
		{
			group = new Message(R.string.formula_group_15);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_18);
			} else {
				sub = new Message(R.string.formula_entry_18);
				group.addChild(sub);
			}
			sub.addText("MUNvMTg=.png");
			// This is the second leaf step within formula_group_15. It tests the leaf that took
			// the previous image, not the leaf from formula_group_14.
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_19);
			} else {
				sub = new Message(R.string.formula_entry_19);
				group.addChild(sub);
			}
			sub.addText("MUNvMTk=.png");
		}
		{
			group = new Message(R.string.formula_group_16);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_20);
			} else {
				sub = new Message(R.string.formula_entry_20);
				group.addChild(sub);
			}
			sub.addText("MUNvMjA=.png");
		}
		{
			group = new Message(R.string.formula_group_17);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_21);
			} else {
				sub = new Message(R.string.formula_entry_21);
				group.addChild(sub);
			}
			sub.addText("MUNvMjE=.png");
		}
		{
			group = new Message(R.string.formula_group_18);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_22);
			} else {
				sub = new Message(R.string.formula_entry_22);
				group.addChild(sub);
			}
			sub.addText("MUNvMjI=.png");
		}
		{
			group = new Message(R.string.formula_group_19);
			item.addChild(group);
			// formula_group_19 stores its image directly and gets no leaf child. sub is left
			// alone, so the next block's test still looks at the leaf from formula_group_18.
			group.addText("MUNvMjM=.png");
		}
		{
			group = new Message(R.string.formula_group_20);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_23);
			} else {
				sub = new Message(R.string.formula_entry_23);
				group.addChild(sub);
			}
			sub.addText("MUNvMjQ=.png");
			// This is a two-leaf group again. The second test examines the leaf that took the
			// image just above, so a new leaf for formula_entry_24 joins formula_group_20 only
			// when that text list is not reported empty.
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_24);
			} else {
				sub = new Message(R.string.formula_entry_24);
				group.addChild(sub);
			}
			sub.addText("MUNvMjU=.png");
		}
		{
			group = new Message(R.string.formula_group_21);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				// formula_entry_14 is also used as a leaf title in formula_group_12. The two are
				// separate Message objects that happen to share a title resource, so a lookup by
				// title would find both.
				sub.setTitle(R.string.formula_entry_14);
			} else {
				sub = new Message(R.string.formula_entry_14);
				group.addChild(sub);
			}
			sub.addText("MUNvMjY=.png");
		}
		
		// This is the third section of the first category. sub still points at the last leaf from
		// formula_section_2.
		item = new Message(R.string.formula_section_3);
		msg.addChild(item);
		{
			group = new Message(R.string.formula_group_22);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_25);
			} else {
				sub = new Message(R.string.formula_entry_25);
				group.addChild(sub);
			}
			sub.addText("MUNvMjg=.png");
		}
		{
			group = new Message(R.string.formula_group_23);
			item.addChild(group);
			// This group holds its image directly. sub is untouched, so the test in the following
			// block still sees the leaf from formula_group_22.
			group.addText("MUNvMjk=.png");
		}
		{
			group = new Message(R.string.formula_group_24);
			item.addChild(group);
			// formula_group_24 runs four leaf steps in a row, and each test looks at the leaf
			// touched by the step before. The group can therefore receive anywhere from none to
			// four new leaves, depending on what getTexts reports after each addText.
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_26);
			} else {
				sub = new Message(R.string.formula_entry_26);
				group.addChild(sub);
			}
			sub.addText("MUNvMzA=.png");
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_27);
			} else {
				sub = new Message(R.string.formula_entry_27);
				group.addChild(sub);
			}
			sub.addText("MUNvMzE=.png");
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_28);
			} else {
				sub = new Message(R.string.formula_entry_28);
				group.addChild(sub);
			}
			sub.addText("MUNvMzI=.png");
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_29);
			} else {
				sub = new Message(R.string.formula_entry_29);
				group.addChild(sub);
			}
			sub.addText("MUNvMzM=.png");
		}
		{
			group = new Message(R.string.formula_group_25);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				// The title formula_entry_30 is used again for a leaf under formula_group_118 in
				// the fourth category. Those are distinct nodes.
				sub.setTitle(R.string.formula_entry_30);
			} else {
				sub = new Message(R.string.formula_entry_30);
				group.addChild(sub);
			}
			sub.addText("MUNvMzQ=.png");
		}
		
		item = new Message(R.string.formula_section_4);
		msg.addChild(item);
		{
			// The section opens with a direct-image group, so the first leaf test in this section,
			// in the next block, still looks at the last leaf of formula_section_3.
			group = new Message(R.string.formula_group_26);
			item.addChild(group);
			group.addText("MUNvMzY=.png");
		}
		{
			group = new Message(R.string.formula_group_27);
			item.addChild(group);
			// A retitle here would put the formula_entry_31 title and the next image on the leaf
			// carried over from formula_group_25, in the previous section.
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_31);
			} else {
				sub = new Message(R.string.formula_entry_31);
				group.addChild(sub);
			}
			sub.addText("MUNvMzc=.png");
		}
		{
			group = new Message(R.string.formula_group_28);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_32);
			} else {
				sub = new Message(R.string.formula_entry_32);
				group.addChild(sub);
			}
			sub.addText("MUNvMzg=.png");
		}
		{
			group = new Message(R.string.formula_group_29);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_33);
			} else {
				sub = new Message(R.string.formula_entry_33);
				group.addChild(sub);
			}
			sub.addText("MUNvMzk=.png");
		}
		
		// This is the fifth section of the first category. Its blocks mix leaf steps with
		// direct-image groups in the order they are written.
		item = new Message(R.string.formula_section_5);
		msg.addChild(item);
		{
			group = new Message(R.string.formula_group_30);
			item.addChild(group);
			// sub comes from formula_group_29 in the previous section and is tested the same way
			// as at every section boundary within this category.
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_34);
			} else {
				sub = new Message(R.string.formula_entry_34);
				group.addChild(sub);
			}
			sub.addText("MUNvNDI=.png");
		}
		{
			group = new Message(R.string.formula_group_31);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_35);
			} else {
				sub = new Message(R.string.formula_entry_35);
				group.addChild(sub);
			}
			sub.addText("MUNvNDM=.png");
		}
		{
			group = new Message(R.string.formula_group_32);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_36);
			} else {
				sub = new Message(R.string.formula_entry_36);
				group.addChild(sub);
			}
			sub.addText("MUNvNDQ=.png");
		}
		{
			group = new Message(R.string.formula_group_33);
			item.addChild(group);
			// This is the first of two direct-image groups in a row. Neither touches sub, so the
			// leaf test in formula_group_35 reaches back past both to the leaf from
			// formula_group_32.
			group.addText("MUNvNDU=.png");
		}
		{
			group = new Message(R.string.formula_group_34);
			item.addChild(group);
			// This is the second consecutive direct-image group. It follows the same rule, leaving
			// sub unchanged.
			group.addText("MUNvNDY=.png");
		}
		{
			group = new Message(R.string.formula_group_35);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_37);
			} else {
				sub = new Message(R.string.formula_entry_37);
				group.addChild(sub);
			}
			sub.addText("MUNvNDc=.png");
		}
		{
			group = new Message(R.string.formula_group_36);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_38);
			} else {
				sub = new Message(R.string.formula_entry_38);
				group.addChild(sub);
			}
			sub.addText("MUNvNDg=.png");
		}
		{
			group = new Message(R.string.formula_group_37);
			item.addChild(group);
			// This is the first of the two direct-image groups that close the section. The last
			// leaf before them is carried into formula_section_6.
			group.addText("MUNvNDk=.png");
		}
		{
			group = new Message(R.string.formula_group_38);
			item.addChild(group);
			group.addText("MUNvNTA=.png");
		}
		
		// This is the last section of the first category. Every one of its blocks uses a single
		// leaf step.
		item = new Message(R.string.formula_section_6);
		msg.addChild(item);
		{
			group = new Message(R.string.formula_group_39);
			item.addChild(group);
			// The test reads the leaf from formula_group_36, because the two direct-image groups
			// at the end of formula_section_5 did not change sub.
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_39);
			} else {
				sub = new Message(R.string.formula_entry_39);
				group.addChild(sub);
			}
			sub.addText("MUNvNjA=.png");
		}
		{
			group = new Message(R.string.formula_group_40);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_40);
			} else {
				sub = new Message(R.string.formula_entry_40);
				group.addChild(sub);
			}
			sub.addText("MUNvNjE=.png");
		}
		{
			group = new Message(R.string.formula_group_41);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_41);
			} else {
				sub = new Message(R.string.formula_entry_41);
				group.addChild(sub);
			}
			sub.addText("MUNvNjI=.png");
		}
		{
			group = new Message(R.string.formula_group_42);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_42);
			} else {
				sub = new Message(R.string.formula_entry_42);
				group.addChild(sub);
			}
			sub.addText("MUNvNjM=.png");
		}
		{
			group = new Message(R.string.formula_group_43);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_43);
			} else {
				sub = new Message(R.string.formula_entry_43);
				group.addChild(sub);
			}
			sub.addText("MUNvNjQ=.png");
		}
		{
			group = new Message(R.string.formula_group_44);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_44);
			} else {
				sub = new Message(R.string.formula_entry_44);
				group.addChild(sub);
			}
			sub.addText("MUNvNjU=.png");
		}
		{
			group = new Message(R.string.formula_group_45);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(R.string.formula_entry_45);
			} else {
				sub = new Message(R.string.formula_entry_45);
				group.addChild(sub);
			}
			sub.addText("MUNvNjY=.png");
		}
		
		// This starts the second category. Its first block assigns sub without a test, so nothing
		// in this category can retitle a leaf from the first category.
		msg = new Message(R.string.formula_category_2);
		out.add(msg);
		{
			item = new Message(R.string.formula_section_7);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_46);
				item.addChild(group);
				// This leaf is created unconditionally, which ends the carry-over chain from the
				// first category. Later blocks in this category compare against leaves made from
				// here on.
				sub = new Message(R.string.formula_entry_46);
				group.addChild(sub);
				sub.addText("MkVsZWMwMQ==.png");
			}
			{
				group = new Message(R.string.formula_group_47);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_47);
				} else {
					sub = new Message(R.string.formula_entry_47);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMwMg==.png");
			}
			{
				group = new Message(R.string.formula_group_48);
				item.addChild(group);
				// formula_group_48 takes an image of its own and then also goes through a leaf
				// step. It may therefore hold both a text and a leaf child. The group's addText
				// does not change sub, so the test still looks at the leaf from formula_group_47.
				group.addText("MkVsZWMwMw==.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_48);
				} else {
					sub = new Message(R.string.formula_entry_48);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMwNA==.png");
			}
			{
				group = new Message(R.string.formula_group_49);
				item.addChild(group);
				// This is the first of three consecutive direct-image groups. None of them alters
				// sub, so formula_group_52's test sees the leaf from formula_group_48.
				group.addText("MkVsZWMwNQ==.png");
			}
			{
				group = new Message(R.string.formula_group_50);
				item.addChild(group);
				group.addText("MkVsZWMwNg==.png");
			}
			{
				group = new Message(R.string.formula_group_51);
				item.addChild(group);
				group.addText("MkVsZWMwNw==.png");
			}
			{
				group = new Message(R.string.formula_group_52);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_49);
				} else {
					sub = new Message(R.string.formula_entry_49);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMwOA==.png");
			}
			{
				group = new Message(R.string.formula_group_53);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_50);
				} else {
					sub = new Message(R.string.formula_entry_50);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMwOQ==.png");
			}
			{
				group = new Message(R.string.formula_group_54);
				item.addChild(group);
				group.addText("MkVsZWMxMA==.png");
			}
			{
				group = new Message(R.string.formula_group_55);
				item.addChild(group);
				group.addText("MkVsZWMxMQ==.png");
			}
			{
				group = new Message(R.string.formula_group_56);
				item.addChild(group);
				group.addText("MkVsZWMxMg==.png");
			}
			{
				group = new Message(R.string.formula_group_57);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_51);
				} else {
					sub = new Message(R.string.formula_entry_51);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMxMw==.png");
			}

			// formula_section_8 is added to msg, still the second category, before the brace
			// opened for formula_section_7 closes. The braces do not mark tree structure; only the
			// addChild targets do.
			item = new Message(R.string.formula_section_8);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_58);
				item.addChild(group);
				// sub here is the leaf from formula_group_57, the final group of the previous
				// section, so a retitle would change a node in formula_section_7.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_52);
				} else {
					sub = new Message(R.string.formula_entry_52);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMyMA==.png");
			}
			{
				group = new Message(R.string.formula_group_59);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_53);
				} else {
					sub = new Message(R.string.formula_entry_53);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMyMg==.png");
			}
			{
				group = new Message(R.string.formula_group_60);
				item.addChild(group);
				// Two direct-image groups follow each other here. The leaf test in
				// formula_group_62 then reads the leaf from formula_group_59.
				group.addText("MkVsZWMyMw==.png");
			}
			{
				group = new Message(R.string.formula_group_61);
				item.addChild(group);
				group.addText("MkVsZWMyNA==.png");
			}
			{
				group = new Message(R.string.formula_group_62);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_54);
				} else {
					sub = new Message(R.string.formula_entry_54);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMyNQ==.png");
			}
			{
				group = new Message(R.string.formula_group_63);
				item.addChild(group);
				group.addText("MkVsZWMyNg==.png");
			}
			{
				group = new Message(R.string.formula_group_64);
				item.addChild(group);
				group.addText("MkVsZWMyNw==.png");
			}
			{
				group = new Message(R.string.formula_group_65);
				item.addChild(group);
				group.addText("MkVsZWMyOA==.png");
			}
			{
				group = new Message(R.string.formula_group_66);
				item.addChild(group);
				group.addText("MkVsZWMyOQ==.png");
			}
			{
				group = new Message(R.string.formula_group_67);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_55);
				} else {
					sub = new Message(R.string.formula_entry_55);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMzMA==.png");
			}
			{
				group = new Message(R.string.formula_group_68);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_56);
				} else {
					sub = new Message(R.string.formula_entry_56);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMzMQ==.png");
			}
			{
				group = new Message(R.string.formula_group_69);
				item.addChild(group);
				group.addText("MkVsZWMzMg==.png");
			}
			{
				group = new Message(R.string.formula_group_70);
				item.addChild(group);
				group.addText("MkVsZWMzMw==.png");
			}
			{
				group = new Message(R.string.formula_group_71);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_57);
				} else {
					sub = new Message(R.string.formula_entry_57);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMzNA==.png");
			}
			
			// This is the third section of the second category. It starts with a run of
			// single-leaf groups and then ends with direct-image groups.
			item = new Message(R.string.formula_section_9);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_72);
				item.addChild(group);
				// The carried-over sub is the leaf from formula_group_71, the last leaf step of
				// formula_section_8.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_58);
				} else {
					sub = new Message(R.string.formula_entry_58);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0MA==.png");
			}
			{
				group = new Message(R.string.formula_group_73);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_59);
				} else {
					sub = new Message(R.string.formula_entry_59);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0MQ==.png");
			}
			{
				group = new Message(R.string.formula_group_74);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_60);
				} else {
					sub = new Message(R.string.formula_entry_60);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0Mg==.png");
			}
			{
				group = new Message(R.string.formula_group_75);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_61);
				} else {
					sub = new Message(R.string.formula_entry_61);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0Mw==.png");
			}
			{
				group = new Message(R.string.formula_group_76);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_62);
				} else {
					sub = new Message(R.string.formula_entry_62);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0NA==.png");
			}
			{
				group = new Message(R.string.formula_group_77);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_63);
				} else {
					sub = new Message(R.string.formula_entry_63);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0NQ==.png");
			}
			{
				group = new Message(R.string.formula_group_78);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_64);
				} else {
					sub = new Message(R.string.formula_entry_64);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0Ng==.png");
			}
			{
				group = new Message(R.string.formula_group_79);
				item.addChild(group);
				// This is the first of four direct-image groups closing the section. sub stays on
				// the leaf from formula_group_78 through all four and into the next section.
				group.addText("MkVsZWM0Nw==.png");
			}
			{
				group = new Message(R.string.formula_group_80);
				item.addChild(group);
				group.addText("MkVsZWM0OA==.png");
			}
			{
				group = new Message(R.string.formula_group_81);
				item.addChild(group);
				group.addText("MkVsZWM0OQ==.png");
			}
			{
				group = new Message(R.string.formula_group_82);
				item.addChild(group);
				group.addText("MkVsZWM1MA==.png");
			}
			
			// This is the last section of the second category.
			item = new Message(R.string.formula_section_10);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_83);
				item.addChild(group);
				// The test reaches back to the leaf from formula_group_78, because the four
				// direct-image groups in between did not assign sub.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_65);
				} else {
					sub = new Message(R.string.formula_entry_65);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM2MA==.png");
			}
			{
				group = new Message(R.string.formula_group_84);
				item.addChild(group);
				group.addText("MkVsZWM2MQ==.png");
			}
			{
				group = new Message(R.string.formula_group_85);
				item.addChild(group);
				group.addText("MkVsZWM2Mg==.png");
			}
			{
				group = new Message(R.string.formula_group_86);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_66);
				} else {
					sub = new Message(R.string.formula_entry_66);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM2Mw==.png");
			}
			{
				group = new Message(R.string.formula_group_87);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_67);
				} else {
					sub = new Message(R.string.formula_entry_67);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM2NA==.png");
			}
			{
				group = new Message(R.string.formula_group_88);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_68);
				} else {
					sub = new Message(R.string.formula_entry_68);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM2NQ==.png");
			}
			{
				group = new Message(R.string.formula_group_89);
				item.addChild(group);
				// This is the first of four direct-image groups before the final leaf step of the
				// category.
				group.addText("MkVsZWM2Ng==.png");
			}
			{
				group = new Message(R.string.formula_group_90);
				item.addChild(group);
				group.addText("MkVsZWM2Nw==.png");
			}
			{
				group = new Message(R.string.formula_group_91);
				item.addChild(group);
				group.addText("MkVsZWM2OA==.png");
			}
			{
				group = new Message(R.string.formula_group_92);
				item.addChild(group);
				group.addText("MkVsZWM2OQ==.png");
			}
			{
				group = new Message(R.string.formula_group_93);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_69);
				} else {
					sub = new Message(R.string.formula_entry_69);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM3MA==.png");
			}
		}
	
		// This starts the third category, which contains three sections.
		msg = new Message(R.string.formula_category_3);
		out.add(msg);
		{
			item = new Message(R.string.formula_section_11);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_94);
				item.addChild(group);
				// Again an unconditional first leaf, so the third category's leaf tests never look
				// at nodes from the second category.
				sub = new Message(R.string.formula_entry_70);
				group.addChild(sub);
				sub.addText("M05oaWV0MDE=.png");
			}
			{
				group = new Message(R.string.formula_group_95);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_71);
				} else {
					sub = new Message(R.string.formula_entry_71);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDI=.png");
			}
			{
				group = new Message(R.string.formula_group_96);
				item.addChild(group);
				// This group holds its image directly. The following test in formula_group_97
				// still sees the leaf from formula_group_95.
				group.addText("M05oaWV0MDM=.png");
			}
			{
				group = new Message(R.string.formula_group_97);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_72);
				} else {
					sub = new Message(R.string.formula_entry_72);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDQ=.png");
			}
			{
				group = new Message(R.string.formula_group_98);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_73);
				} else {
					sub = new Message(R.string.formula_entry_73);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDU=.png");
				// This is the second of three leaf steps in formula_group_98. Each step tests the
				// leaf touched by the previous one, so the group receives at most three new
				// leaves.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_74);
				} else {
					sub = new Message(R.string.formula_entry_74);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDY=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_75);
				} else {
					sub = new Message(R.string.formula_entry_75);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDc=.png");
			}
			{
				group = new Message(R.string.formula_group_99);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_76);
				} else {
					sub = new Message(R.string.formula_entry_76);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDg=.png");
			}
		}
		{
			// formula_section_12 is wrapped in its own brace block, unlike the sections of the
			// first category. This is purely textual and does not change how nodes are linked.
			item = new Message(R.string.formula_section_12);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_100);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_77);
				} else {
					sub = new Message(R.string.formula_entry_77);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTA=.png");
				// Every group in this stretch runs two leaf steps. The second step of each pair
				// tests the leaf that took the first image of the pair.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_78);
				} else {
					sub = new Message(R.string.formula_entry_78);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTFlbg==.png");
			}
			{
				group = new Message(R.string.formula_group_101);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_79);
				} else {
					sub = new Message(R.string.formula_entry_79);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTI=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_80);
				} else {
					sub = new Message(R.string.formula_entry_80);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTNlbg==.png");
			}
			{
				group = new Message(R.string.formula_group_102);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_81);
				} else {
					sub = new Message(R.string.formula_entry_81);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTQ=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_82);
				} else {
					sub = new Message(R.string.formula_entry_82);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTVlbg==.png");
			}
			{
				group = new Message(R.string.formula_group_103);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_83);
				} else {
					sub = new Message(R.string.formula_entry_83);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTY=.png");
			}
			{
				group = new Message(R.string.formula_group_104);
				item.addChild(group);
				// This is the first of two direct-image groups. sub remains the leaf from
				// formula_group_103 until formula_group_106 tests it.
				group.addText("M05oaWV0MTc=.png");
			}
			{
				group = new Message(R.string.formula_group_105);
				item.addChild(group);
				group.addText("M05oaWV0MTg=.png");
			}
			{
				group = new Message(R.string.formula_group_106);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_84);
				} else {
					sub = new Message(R.string.formula_entry_84);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTk=.png");
			}
			{
				group = new Message(R.string.formula_group_107);
				item.addChild(group);
				group.addText("M05oaWV0MjA=.png");
			}
		}
		{
			// This is the last section of the third category.
			item = new Message(R.string.formula_section_13);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_108);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_85);
				} else {
					sub = new Message(R.string.formula_entry_85);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjE=.png");
			}
			{
				group = new Message(R.string.formula_group_109);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_86);
				} else {
					sub = new Message(R.string.formula_entry_86);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjI=.png");
				// formula_group_109 runs three leaf steps. This one and the next compare against
				// the leaf that received the image just before each of them.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_87);
				} else {
					sub = new Message(R.string.formula_entry_87);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjM=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_88);
				} else {
					sub = new Message(R.string.formula_entry_88);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjQ=.png");
			}
			{
				group = new Message(R.string.formula_group_110);
				item.addChild(group);
				// Like every other block, this test reads the leaf left by formula_group_109's
				// final step, which is the leaf that took the image just before this group.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_89);
				} else {
					sub = new Message(R.string.formula_entry_89);
					group.addChild(sub);
				}
				// Both branches above leave sub with no text, so this test is true. The title set
				// just above is then replaced instead of a second leaf being made. The leaf made
				// for R.string.formula_entry_89 therefore ends up titled R.string.formula_entry_90 and holds only the next
				// image.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_90);
				} else {
					sub = new Message(R.string.formula_entry_90);
					group.addChild(sub);
				}
				// This image goes to the leaf produced by the retitle step above. The title
				// currently on that leaf is formula_entry_90, whether it was first created here or
				// carried over.
				sub.addText("M05oaWV0MjU=.png");
				// The leaf that took the previous image is tested here. If it is not reported
				// empty, a new leaf titled formula_entry_91 is attached to formula_group_110
				// before the retitle step that follows.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_91);
				} else {
					sub = new Message(R.string.formula_entry_91);
					group.addChild(sub);
				}
				// Same pattern as the earlier pair in this group: the leaf just titled R.string.formula_entry_91
				// has no text yet, so it is retitled R.string.formula_entry_92 and then gets the following image.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_92);
				} else {
					sub = new Message(R.string.formula_entry_92);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjY=.png");
			}
		}

		// This starts the fourth category, which contains three sections.
		msg = new Message(R.string.formula_category_4);
		out.add(msg);
		{
			item = new Message(R.string.formula_section_14);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_111);
				item.addChild(group);
				// An unconditional first leaf again resets the carry-over chain at the category
				// boundary.
				sub = new Message(R.string.formula_entry_93);
				group.addChild(sub);
				sub.addText("NERhb2RvbmcwMQ==.png");
			}
			{
				group = new Message(R.string.formula_group_112);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_94);
				} else {
					sub = new Message(R.string.formula_entry_94);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwMg==.png");
			}
			{
				group = new Message(R.string.formula_group_113);
				item.addChild(group);
				// This group holds its image directly, so the test in formula_group_114 sees the
				// leaf from formula_group_112.
				group.addText("NERhb2RvbmcwMw==.png");
			}
			{
				group = new Message(R.string.formula_group_114);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_95);
				} else {
					sub = new Message(R.string.formula_entry_95);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwNA==.png");
			}
			{
				group = new Message(R.string.formula_group_115);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_96);
				} else {
					sub = new Message(R.string.formula_entry_96);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwNQ==.png");
			}
			{
				group = new Message(R.string.formula_group_116);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_97);
				} else {
					sub = new Message(R.string.formula_entry_97);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwNg==.png");
			}
			{
				group = new Message(R.string.formula_group_117);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_98);
				} else {
					sub = new Message(R.string.formula_entry_98);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwNw==.png");
			}
			{
				// This creates a second, separate group node with the same title resource as the
				// previous block. formula_section_14 therefore has two adjacent children titled
				// formula_group_117, each with its own leaf step.
				group = new Message(R.string.formula_group_117);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_99);
				} else {
					sub = new Message(R.string.formula_entry_99);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwOA==.png");
			}
			{
				group = new Message(R.string.formula_group_118);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					// The title formula_entry_30 is shared with the leaf under formula_group_25 in
					// the first category. This leaf is a new node unless the retitle branch reuses
					// the carried-over leaf.
					sub.setTitle(R.string.formula_entry_30);
				} else {
					sub = new Message(R.string.formula_entry_30);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwOQ==.png");
			}
		}
		{
			item = new Message(R.string.formula_section_15);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_119);
				item.addChild(group);
				// formula_section_15 opens with two direct-image groups. The leaf test in
				// formula_group_121 therefore looks at the last leaf of formula_section_14.
				group.addText("NERhb2RvbmcxMA==.png");
			}
			{
				group = new Message(R.string.formula_group_120);
				item.addChild(group);
				group.addText("NERhb2RvbmcxMQ==.png");
			}
			{
				group = new Message(R.string.formula_group_121);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_100);
				} else {
					sub = new Message(R.string.formula_entry_100);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxMmVu.png");
			}
		}
		{
			// This is the last section of the fourth category. Each of its blocks uses leaf steps
			// only.
			item = new Message(R.string.formula_section_16);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_122);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_101);
				} else {
					sub = new Message(R.string.formula_entry_101);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxMw==.png");
			}
			{
				group = new Message(R.string.formula_group_123);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_102);
				} else {
					sub = new Message(R.string.formula_entry_102);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxNA==.png");
			}
			{
				group = new Message(R.string.formula_group_124);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_103);
				} else {
					sub = new Message(R.string.formula_entry_103);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxNQ==.png");
			}
			{
				group = new Message(R.string.formula_group_125);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_104);
				} else {
					sub = new Message(R.string.formula_entry_104);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxNg==.png");
			}
			{
				group = new Message(R.string.formula_group_126);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_105);
				} else {
					sub = new Message(R.string.formula_entry_105);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxNw==.png");
				// This is the second leaf step in formula_group_126. It tests the leaf that
				// received the image just above.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_106);
				} else {
					sub = new Message(R.string.formula_entry_106);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxOA==.png");
			}
		}

		// This starts the fifth category, which contains two sections.
		msg = new Message(R.string.formula_category_5);
		out.add(msg);
		{
			item = new Message(R.string.formula_section_17);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_127);
				item.addChild(group);
				// The unconditional first leaf means no leaf of the fourth category can be
				// retitled from here on.
				sub = new Message(R.string.formula_entry_107);
				group.addChild(sub);
				sub.addText("NVF1YW5nMDE=.png");
			}
			{
				group = new Message(R.string.formula_group_128);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_108);
				} else {
					sub = new Message(R.string.formula_entry_108);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDI=.png");
			}
			{
				group = new Message(R.string.formula_group_129);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_109);
				} else {
					sub = new Message(R.string.formula_entry_109);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDM=.png");
				// This is a two-step group. The second test sees the leaf that took the previous
				// image, not the one from formula_group_128.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_110);
				} else {
					sub = new Message(R.string.formula_entry_110);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDQ=.png");
			}
			{
				group = new Message(R.string.formula_group_130);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_111);
				} else {
					sub = new Message(R.string.formula_entry_111);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDU=.png");
			}
			{
				group = new Message(R.string.formula_group_131);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_112);
				} else {
					sub = new Message(R.string.formula_entry_112);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDY=.png");
				// This is the middle of three leaf steps in formula_group_131. The chain of tests
				// runs from one step to the next within the group.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_113);
				} else {
					sub = new Message(R.string.formula_entry_113);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDc=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_114);
				} else {
					sub = new Message(R.string.formula_entry_114);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDg=.png");
			}
			{
				group = new Message(R.string.formula_group_132);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_115);
				} else {
					sub = new Message(R.string.formula_entry_115);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMTA=.png");
			}
			{
				group = new Message(R.string.formula_group_133);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_116);
				} else {
					sub = new Message(R.string.formula_entry_116);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMTE=.png");
			}
			{
				group = new Message(R.string.formula_group_134);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					// formula_entry_108 is also the title used in formula_group_128. The leaves
					// are separate nodes, or one is renamed, depending on which branch runs.
					sub.setTitle(R.string.formula_entry_108);
				} else {
					sub = new Message(R.string.formula_entry_108);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMTI=.png");
			}
		}
		{
			// This is the second and last section of the fifth category. Its first test reads the
			// leaf from formula_group_134.
			item = new Message(R.string.formula_section_18);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_135);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_117);
				} else {
					sub = new Message(R.string.formula_entry_117);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMjA=.png");
			}
			{
				group = new Message(R.string.formula_group_136);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_118);
				} else {
					sub = new Message(R.string.formula_entry_118);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMjE=.png");
			}
			{
				group = new Message(R.string.formula_group_137);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_119);
				} else {
					sub = new Message(R.string.formula_entry_119);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMjI=.png");
			}
		}

		// This starts the sixth category, which contains two sections.
		msg = new Message(R.string.formula_category_6);
		out.add(msg);
		{
			item = new Message(R.string.formula_section_19);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_138);
				item.addChild(group);
				// An unconditional first leaf again separates this category's leaf chain from the
				// fifth category.
				sub = new Message(R.string.formula_entry_120);
				group.addChild(sub);
				sub.addText("NkhhdG5oYW4wMA==.png");
			}
			{
				group = new Message(R.string.formula_group_139);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_121);
				} else {
					sub = new Message(R.string.formula_entry_121);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wMQ==.png");
			}
			{
				group = new Message(R.string.formula_group_140);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_122);
				} else {
					sub = new Message(R.string.formula_entry_122);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wMg==.png");
			}
			{
				group = new Message(R.string.formula_group_141);
				item.addChild(group);
				// This group holds its image directly. sub stays on the leaf from
				// formula_group_140 and is carried into formula_section_20.
				group.addText("NkhhdG5oYW4wMw==.png");
			}
		}
		{
			item = new Message(R.string.formula_section_20);
			msg.addChild(item);
			{
				group = new Message(R.string.formula_group_142);
				item.addChild(group);
				// Because of the direct-image group just before, this test reads the leaf from
				// formula_group_140, in the previous section.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_123);
				} else {
					sub = new Message(R.string.formula_entry_123);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wNA==.png");
			}
			{
				group = new Message(R.string.formula_group_143);
				item.addChild(group);
				// formula_group_143 gets its own image first and then two leaf steps. The group
				// can therefore hold a text and up to two leaf children, and the first test still
				// looks at the leaf from formula_group_142.
				group.addText("NkhhdG5oYW4wNQ==.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_124);
				} else {
					sub = new Message(R.string.formula_entry_124);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wNg==.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_125);
				} else {
					sub = new Message(R.string.formula_entry_125);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wNw==.png");
			}
			{
				group = new Message(R.string.formula_group_144);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_126);
				} else {
					sub = new Message(R.string.formula_entry_126);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wOA==.png");
				// This is the second leaf step in formula_group_144. It compares against the leaf
				// that took the previous image.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_127);
				} else {
					sub = new Message(R.string.formula_entry_127);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wOWVu.png");
			}
			{
				group = new Message(R.string.formula_group_145);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(R.string.formula_entry_128);
				} else {
					sub = new Message(R.string.formula_entry_128);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4xMg==.png");
			}
		}

		// The seventh category creates no leaves at all. From here on sub is neither read nor
		// written, so the leaf left by the sixth category no longer affects the output.
		msg = new Message(R.string.formula_category_7);
		out.add(msg);
		
		// This section node is built outside any brace block. As elsewhere, braces only group
		// statements.
		item = new Message(R.string.formula_section_21);
		msg.addChild(item);
		{
			// Each group in this section is created, attached and given exactly one image in three
			// consecutive statements. Reassigning group drops only the local reference; the
			// earlier node stays reachable through item.
			group = new Message(R.string.formula_group_146);
			item.addChild(group);
			group.addText("N0NvbnN0MDE=.png");
			group = new Message(R.string.formula_group_147);
			item.addChild(group);
			group.addText("N0NvbnN0MDI=.png");
			group = new Message(R.string.formula_group_148);
			item.addChild(group);
			group.addText("N0NvbnN0MDM=.png");
			group = new Message(R.string.formula_group_149);
			item.addChild(group);
			group.addText("N0NvbnN0MDQ=.png");
			group = new Message(R.string.formula_group_150);
			item.addChild(group);
			group.addText("N0NvbnN0MDU=.png");
			group = new Message(R.string.formula_group_151);
			item.addChild(group);
			group.addText("N0NvbnN0MDY=.png");
			group = new Message(R.string.formula_group_152);
			item.addChild(group);
			group.addText("N0NvbnN0MDc=.png");
			group = new Message(R.string.formula_group_153);
			item.addChild(group);
			group.addText("N0NvbnN0MDg=.png");
			group = new Message(R.string.formula_group_154);
			item.addChild(group);
			group.addText("N0NvbnN0MDk=.png");
			group = new Message(R.string.formula_group_155);
			item.addChild(group);
			group.addText("N0NvbnN0MTA=.png");
			group = new Message(R.string.formula_group_156);
			item.addChild(group);
			group.addText("N0NvbnN0MTE=.png");
			group = new Message(R.string.formula_group_157);
			item.addChild(group);
			group.addText("N0NvbnN0MTI=.png");
			group = new Message(R.string.formula_group_158);
			item.addChild(group);
			group.addText("N0NvbnN0MTM=.png");
			group = new Message(R.string.formula_group_159);
			item.addChild(group);
			group.addText("N0NvbnN0MTQ=.png");
			group = new Message(R.string.formula_group_160);
			item.addChild(group);
			group.addText("N0NvbnN0MTU=.png");
			group = new Message(R.string.formula_group_161);
			item.addChild(group);
			group.addText("N0NvbnN0MTY=.png");
			group = new Message(R.string.formula_group_162);
			item.addChild(group);
			group.addText("N0NvbnN0MTc=.png");
			group = new Message(R.string.formula_group_163);
			item.addChild(group);
			group.addText("N0NvbnN0MjA=.png");
			group = new Message(R.string.formula_group_164);
			item.addChild(group);
			group.addText("N0NvbnN0MjE=.png");
			group = new Message(R.string.formula_group_165);
			item.addChild(group);
			group.addText("N0NvbnN0MjI=.png");
			group = new Message(R.string.formula_group_166);
			item.addChild(group);
			group.addText("N0NvbnN0MjM=.png");
			group = new Message(R.string.formula_group_167);
			item.addChild(group);
			group.addText("N0NvbnN0MjU=.png");
			group = new Message(R.string.formula_group_168);
			item.addChild(group);
			group.addText("N0NvbnN0MjY=.png");
			group = new Message(R.string.formula_group_169);
			item.addChild(group);
			group.addText("N0NvbnN0Mjc=.png");
			group = new Message(R.string.formula_group_170);
			item.addChild(group);
			group.addText("N0NvbnN0Mjg=.png");
			group = new Message(R.string.formula_group_171);
			item.addChild(group);
			group.addText("N0NvbnN0Mjk=.png");
			group = new Message(R.string.formula_group_172);
			item.addChild(group);
			group.addText("N0NvbnN0MzA=.png");
			group = new Message(R.string.formula_group_173);
			item.addChild(group);
			group.addText("N0NvbnN0MzE=.png");
			group = new Message(R.string.formula_group_174);
			item.addChild(group);
			group.addText("N0NvbnN0MzI=.png");
			group = new Message(R.string.formula_group_175);
			item.addChild(group);
			group.addText("N0NvbnN0MzM=.png");
		}
		
		// formula_section_22 is the second and last section of the seventh category. It holds a
		// single direct-image group.
		item = new Message(R.string.formula_section_22);
		msg.addChild(item);
		{
			group = new Message(R.string.formula_group_176);
			item.addChild(group);
			group.addText("N0NvbnN0MzQ=.png");
		}
		
		// out now holds exactly seven category nodes. Nothing is cached, so every call builds and
		// returns an entirely new tree.
		return out;
	}
}
