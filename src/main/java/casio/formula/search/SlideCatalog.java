/*
 * Builds an in-memory tree of Message nodes, each titled by an Android string resource id, with
 * strings ending in .png attached through addText on leaves and on a few inner nodes.
 * buildSlideList makes thirteen top-level nodes, one per braced block, and appends them to a new
 * list in block order. Each block then hangs parts, sub-groups and leaves under its top node with
 * addChild, in the order the calls are written. Chained leaves go through findOrAllocLeafMessage,
 * which either retitles the last leaf while it still has no texts or allocates a new one under the
 * given parent, so each chained leaf must get its texts before the next helper call. No state is
 * kept between calls.
 */
package casio.formula.search;

import java.util.ArrayList;
import casio.text.Message;
import com.soltavik.tool.calc.colorful.R;

/**
 * There are no fields, so every call to buildSlideList creates new nodes and a new list, and two
 * calls never share Message objects.
 */
public class SlideCatalog {
    /**
     * Returns a raw ArrayList whose elements are the thirteen top-level Message nodes; everything
     * below them is reached only through their children. Depth varies: a leaf may sit directly on
     * a top node, under a part, or under a sub-group inside a part, so code walking the result
     * cannot assume a fixed depth.
     */
    public ArrayList buildSlideList() {
        // Only top-level nodes are ever added to this list; every other node is attached to a
        // parent Message instead.
        ArrayList grand_dest = new ArrayList();

        {
            // The top node goes into the list before it has any children; since the list stores
            // the reference, every child attached later in the block is still reached through it.
            Message menu_top = new Message(R.string.slide_category_1);
            grand_dest.add(menu_top);

            // A part is an inner node: leaves attached to menu_part become its children, while
            // leaves attached to menu_top become its siblings.
            Message menu_part = new Message(R.string.slide_part_1);
            menu_top.addChild(menu_part);

            // The first leaf of a chain is made with the plain constructor rather than the helper,
            // so last_leaf is already non-null when the helper is first called in this block.
            Message last_leaf = new Message(R.string.slide_entry_1);
            menu_part.addChild(last_leaf);
            // Each addText call hangs one .png name on the node; once a leaf holds a text,
            // findOrAllocLeafMessage no longer reuses it.
            last_leaf.addText("MVNsaWRlMDE=.png");

            // last_leaf already holds a text from the step above, so the helper skips the reuse
            // branch and attaches a new leaf titled R.string.slide_entry_2 under menu_part, which
            // then has two children.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_2, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMDFfMWZ1bGw=.png");

            // Same trace again: the leaf from the previous step holds one text, so a third leaf is
            // allocated under menu_part.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_3, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMDFfMmZ1bGw=.png");

            // From here leaves go straight onto menu_top and become siblings of the part above,
            // not its children; the plain constructor is used because these leaves are not
            // chained.
            Message leaf = new Message(R.string.slide_entry_4);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDFfMg==.png");

            leaf = new Message(R.string.slide_entry_5);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDI=.png");

            leaf = new Message(R.string.slide_entry_6);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDM=.png");

            leaf = new Message(R.string.slide_entry_7);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDQ=.png");

            leaf = new Message(R.string.slide_entry_8);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDU=.png");

            leaf = new Message(R.string.slide_entry_9);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDY=.png");

            leaf = new Message(R.string.slide_entry_10);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDZfMg==.png");

            leaf = new Message(R.string.slide_entry_11);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDc=.png");

            leaf = new Message(R.string.slide_entry_12);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDdfMg==.png");

            // menu_part now points at a new part. last_leaf still refers to the leaf filled under
            // the first part, but that leaf holds a text, so the helper creates the new leaf under
            // this new part. If a helper call ever ran before the matching addText, the retitled
            // leaf would stay under the old part.
            menu_part = new Message(R.string.slide_part_2);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_13, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMDg=.png");

            // This leaf goes back onto menu_top, so the part made just above keeps a single child.
            leaf = new Message(R.string.slide_entry_14);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDk=.png");

            leaf = new Message(R.string.slide_entry_15);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTA=.png");

            menu_part = new Message(R.string.slide_part_3);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_16, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTE=.png");

            leaf = new Message(R.string.slide_entry_17);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTFfMWZ1bGw=.png");

            leaf = new Message(R.string.slide_entry_18);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTFfMmZ1bGw=.png");

            leaf = new Message(R.string.slide_entry_19);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTFfM2Z1bGw=.png");

            leaf = new Message(R.string.slide_entry_20);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTFfNGZ1bGw=.png");

            // Parts four and five each get one chained leaf, and both calls pass
            // R.string.slide_entry_21. The previous leaf holds a text each time, so the same id
            // yields two distinct nodes under different parts, told apart only by their texts.
            menu_part = new Message(R.string.slide_part_4);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_21, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTI=.png");

            menu_part = new Message(R.string.slide_part_5);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_21, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTM=.png");

            leaf = new Message(R.string.slide_entry_22);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTNfMg==.png");

            menu_part = new Message(R.string.slide_part_6);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_23, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTQ=.png");

            menu_part = new Message(R.string.slide_part_7);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_24, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTU=.png");

            leaf = new Message(R.string.slide_entry_25);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTY=.png");
        }

        {
            // Each category sits in its own braced block, so menu_top, menu_part and leaf can be
            // declared again under the same names without clashing with the previous block.
            Message menu_top = new Message(R.string.slide_category_2);
            grand_dest.add(menu_top);

            Message menu_part = new Message(R.string.slide_part_8);
            menu_top.addChild(menu_part);

            // The five leaves of this part use the plain constructor because none of them is part
            // of a chain.
            Message leaf = new Message(R.string.slide_entry_26);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDE=.png");

            leaf = new Message(R.string.slide_entry_27);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDI=.png");

            leaf = new Message(R.string.slide_entry_28);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDM=.png");
            // A leaf can hold more than one .png name; this one receives two, added one after the
            // other.
            leaf.addText("MlNsaWRlMDNfZnVsbA==.png");

            leaf = new Message(R.string.slide_entry_29);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDQ=.png");

            leaf = new Message(R.string.slide_entry_30);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDU=.png");

            // After the part's children come leaves attached straight to menu_top, which places
            // them after the part among its siblings.
            leaf = new Message(R.string.slide_entry_31);
            menu_top.addChild(leaf);
            leaf.addText("MlNsaWRlMDY=.png");

            leaf = new Message(R.string.slide_entry_32);
            menu_top.addChild(leaf);
            leaf.addText("MlNsaWRlMDZfMQ==.png");
            leaf.addText("MlNsaWRlMDZfMg==.png");

            menu_part = new Message(R.string.slide_part_9);
            menu_top.addChild(menu_part);
            {
                Message menu_sub = new Message(R.string.slide_entry_33);
                menu_part.addChild(menu_sub);

                Message last_leaf = new Message(R.string.slide_entry_34);
                menu_sub.addChild(last_leaf);
                last_leaf.addText("MlNsaWRlMDk=.png");

                // The second sub-group is attached to menu_part, not to the first sub-group, so
                // the two are siblings.
                menu_sub = new Message(R.string.slide_entry_35);
                menu_part.addChild(menu_sub);
                // The leaf in the first sub-group holds a text, so a new leaf is created under the
                // new sub-group instead of the old one being retitled.
                last_leaf = findOrAllocLeafMessage(R.string.slide_entry_36, last_leaf, menu_sub);
                last_leaf.addText("MlNsaWRlMTA=.png");

                // The outer leaf variable is used here for a plain leaf on menu_part, placed after
                // the two sub-groups.
                leaf = new Message(R.string.slide_entry_37);
                menu_part.addChild(leaf);
                leaf.addText("MlNsaWRlMTE=.png");
            }

            menu_part = new Message(R.string.slide_part_10);
            menu_top.addChild(menu_part);
            // This part carries a .png name of its own as well as the leaves attached below, so a
            // node can hold texts and children at once; code reading the tree cannot take having
            // texts to mean having no children.
            menu_part.addText("MlNsaWRlMTI=.png");

            leaf = new Message(R.string.slide_entry_38);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMTM=.png");

            leaf = new Message(R.string.slide_entry_39);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMTQ=.png");

            // Another part that holds both a .png name and children; its title id comes from a
            // different group of string resources than the other parts use.
            menu_part = new Message(R.string.mode_complex_short);
            menu_top.addChild(menu_part);
            menu_part.addText("MlNsaWRlMDc=.png");

            leaf = new Message(R.string.slide_entry_40);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDhlbg==.png");

            leaf = new Message(R.string.slide_entry_41);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMTU=.png");
        }

        {
            Message menu_top = new Message(R.string.slide_category_3);
            grand_dest.add(menu_top);

            // The third category opens with a run of plain leaves straight on menu_top before any
            // part is made.
            Message leaf = new Message(R.string.slide_entry_42);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDFlbg==.png");
            leaf.addText("M1NsaWRlMDFfMg==.png");

            leaf = new Message(R.string.slide_entry_43);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDI=.png");

            leaf = new Message(R.string.slide_entry_44);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDM=.png");

            leaf = new Message(R.string.slide_entry_45);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDQ=.png");

            leaf = new Message(R.string.slide_entry_46);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDVfeGZ1bGw=.png");

            leaf = new Message(R.string.slide_entry_47);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDY=.png");

            leaf = new Message(R.string.slide_entry_48);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDZfMg==.png");

            leaf = new Message(R.string.slide_entry_49);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDc=.png");

            leaf = new Message(R.string.slide_entry_50);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDg=.png");

            leaf = new Message(R.string.slide_entry_51);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDk=.png");

            leaf = new Message(R.string.slide_entry_52);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMTA=.png");
            leaf.addText("M1NsaWRlMTE=.png");

            // menu_part and last_leaf are declared here rather than at the top of the block,
            // because the block opens with plain leaves.
            Message menu_part = new Message(R.string.slide_part_11);
            menu_top.addChild(menu_part);

            Message last_leaf = new Message(R.string.slide_entry_53);
            menu_part.addChild(last_leaf);
            last_leaf.addText("M1NsaWRlMTI=.png");

            menu_part = new Message(R.string.slide_part_12);
            menu_top.addChild(menu_part);
            // The leaf under part eleven holds a text, so the helper allocates a fresh leaf under
            // part twelve.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_54, last_leaf, menu_part);
            last_leaf.addText("M1NsaWRlMTJfMg==.png");

            // The block ends with one more leaf on menu_top, placed after both parts.
            leaf = new Message(R.string.slide_entry_55);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMTM=.png");
        }

        {
            Message menu_top = new Message(R.string.slide_category_4);
            grand_dest.add(menu_top);

            // The fourth category makes all its leaves with the plain constructor, so no
            // findOrAllocLeafMessage call occurs in this block.
            Message menu_part = new Message(R.string.slide_part_13);
            menu_top.addChild(menu_part);

            Message leaf = new Message(R.string.slide_entry_56);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDE=.png");

            // Titles are not limited to the slide_ ids; ids from other resource groups are passed
            // to the constructor in the same way.
            leaf = new Message(R.string.system_2_unknowns);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDI=.png");

            leaf = new Message(R.string.equation_degree_2);
            menu_part.addChild(leaf);
            // Several leaves in this part pair two .png names, with one addText call per name.
            leaf.addText("NFNsaWRlMDNlbg==.png");
            leaf.addText("NEdyYXBoMDM=.png");

            leaf = new Message(R.string.equation_degree_3);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDNfZnVsbGVu.png");
            leaf.addText("NEdyYXBoMDNi.png");

            menu_part = new Message(R.string.slide_part_14);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_57);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDRlbg==.png");
            leaf.addText("NEdyYXBoMDQ=.png");

            leaf = new Message(R.string.slide_entry_58);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDU=.png");

            // R.string.slide_entry_59 titles three consecutive leaves on menu_top; each is a new
            // node with its own texts, so the same title id appears three times in a row.
            leaf = new Message(R.string.slide_entry_59);
            menu_top.addChild(leaf);
            leaf.addText("NFNsaWRlMDZlbg==.png");
            leaf.addText("NEdyYXBoMDZh.png");

            leaf = new Message(R.string.slide_entry_59);
            menu_top.addChild(leaf);
            leaf.addText("NEdyYXBoMDZi.png");
            leaf.addText("NEdyYXBoMDZj.png");

            leaf = new Message(R.string.slide_entry_59);
            menu_top.addChild(leaf);
            leaf.addText("NEdyYXBoMDZk.png");

            menu_part = new Message(R.string.slide_part_15);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_60);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDc=.png");

            leaf = new Message(R.string.inequality_degree_2);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDhlbg==.png");

            leaf = new Message(R.string.slide_entry_61);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDk=.png");

            leaf = new Message(R.string.slide_entry_62);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMTA=.png");

            leaf = new Message(R.string.slide_entry_63);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMTFlbg==.png");

            menu_part = new Message(R.string.slide_part_16);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_64);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTAx.png");

            leaf = new Message(R.string.slide_entry_65);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTAy.png");

            leaf = new Message(R.string.slide_entry_66);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTAz.png");

            leaf = new Message(R.string.slide_entry_67);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA0.png");

            leaf = new Message(R.string.slide_entry_68);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA1.png");

            leaf = new Message(R.string.slide_entry_69);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA2.png");

            leaf = new Message(R.string.slide_entry_70);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA3.png");

            leaf = new Message(R.string.slide_entry_71);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA4.png");

            // menu_part is simply reassigned to start a new run of plain leaves; the previous part
            // and its children remain in the tree through menu_top.
            menu_part = new Message(R.string.slide_part_17);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_72);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA5.png");

            leaf = new Message(R.string.slide_entry_73);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTEw.png");

            leaf = new Message(R.string.slide_entry_74);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTEx.png");

            leaf = new Message(R.string.slide_entry_75);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTEy.png");
        }

        {
            // The fifth category goes four levels deep, top node, part, sub-group, leaf, and most
            // of its leaves are chained through findOrAllocLeafMessage.
            Message menu_top = new Message(R.string.slide_category_5);
            grand_dest.add(menu_top);

            Message menu_part = new Message(R.string.slide_part_18);
            menu_top.addChild(menu_part);

            Message menu_sub = new Message(R.string.slide_entry_76);
            menu_part.addChild(menu_sub);

            Message last_leaf = new Message(R.string.slide_entry_77);
            menu_sub.addChild(last_leaf);
            last_leaf.addText("NVNsaWRlMDE=.png");

            // The first leaf holds a text, so this call appends a second leaf to the same
            // sub-group.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_78, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDFfMg==.png");

            // R.string.slide_part_1, a part title in the first category, labels a sub-group here;
            // the same id can title nodes at different depths.
            menu_sub = new Message(R.string.slide_part_1);
            menu_part.addChild(menu_sub);

            // last_leaf still points into the previous sub-group, but it holds a text, so the new
            // leaf is created under the sub-group just made.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_79, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDI=.png");

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_80, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDJfMg==.png");

            menu_sub = new Message(R.string.slide_entry_81);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_82, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDM=.png");

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_83, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDNfMg==.png");

            // A third leaf joins this sub-group; each call in this run follows an addText, so none
            // takes the reuse branch.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_84, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDNfMw==.png");

            menu_sub = new Message(R.string.slide_entry_85);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_86, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDQ=.png");

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_87, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDRfMg==.png");

            menu_sub = new Message(R.string.slide_entry_88);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_89, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDVfMQ==.png");
            last_leaf.addText("NVNsaWRlMDVlbg==.png");

            // A plain leaf on menu_part sits between the sub-groups; last_leaf is left untouched,
            // so the chain carries on at the next helper call.
            Message leaf = new Message(R.string.slide_entry_90);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMDZfMQ==.png");
            leaf.addText("NVNsaWRlMDZlbg==.png");

            menu_sub = new Message(R.string.slide_entry_91);
            menu_part.addChild(menu_sub);

            // The chain resumes from the leaf filled before the plain leaf above; that leaf holds
            // texts, so a new leaf is made under the latest sub-group.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_92, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDdfMQ==.png");
            last_leaf.addText("NVNsaWRlMDdlbg==.png");

            // menu_part moves on to the second part of this category while the chain in last_leaf
            // continues from the first part.
            menu_part = new Message(R.string.slide_part_19);
            menu_top.addChild(menu_part);

            menu_sub = new Message(R.string.slide_entry_93);
            menu_part.addChild(menu_sub);

            // R.string.slide_entry_77 already titled the first leaf of this category; a new node
            // is still made because the previous leaf holds a text.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_77, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTA=.png");

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_94, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTE=.png");

            menu_sub = new Message(R.string.slide_entry_95);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_96, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTI=.png");

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_97, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTM=.png");

            menu_sub = new Message(R.string.slide_entry_98);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_99, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTU=.png");

            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_100, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTY=.png");

            // Here two calls run back to back. This one creates an empty leaf, because the
            // previous leaf already has a text. The next call finds it empty and only retitles it,
            // so a single leaf results, titled R.string.slide_entry_102 rather than 2131886153.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_101, last_leaf, menu_sub);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_102, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTc=.png");

            // Same back-to-back pattern as above. The net effect is one leaf titled R.string.slide_entry_104
            // holding the text added below.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_103, last_leaf, menu_sub);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_104, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTg=.png");

            // Only the two paired calls above take the reuse branch in all of buildSlideList; here
            // last_leaf holds a text again, so a new leaf is allocated as usual.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_105, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTk=.png");

            // After the last sub-group, the remaining leaves go straight onto menu_part with the
            // plain constructor.
            leaf = new Message(R.string.slide_entry_106);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjA=.png");

            leaf = new Message(R.string.slide_entry_107);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjE=.png");

            leaf = new Message(R.string.slide_entry_108);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjI=.png");

            leaf = new Message(R.string.slide_entry_109);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjM=.png");

            leaf = new Message(R.string.slide_entry_110);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjQ=.png");

            leaf = new Message(R.string.slide_entry_111);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjU=.png");

            leaf = new Message(R.string.slide_entry_112);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjY=.png");

            leaf = new Message(R.string.slide_entry_113);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjc=.png");
        }

        {
            Message menu_top = new Message(R.string.slide_category_6);
            grand_dest.add(menu_top);

            Message leaf = new Message(R.string.slide_entry_114);
            menu_top.addChild(leaf);
            leaf.addText("NlNsaWRlMDE=.png");
            leaf.addText("NlNsaWRlMDFfMg==.png");

            // This part gets a single leaf holding two .png names, placed between two leaves on
            // menu_top.
            Message menu_part = new Message(R.string.slide_part_20);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_115);
            menu_part.addChild(leaf);
            leaf.addText("NlNsaWRlMDI=.png");
            leaf.addText("NlNsaWRlMDM=.png");

            // This leaf returns to menu_top and is attached after the part, so the part sits
            // between two top-level leaves.
            leaf = new Message(R.string.slide_entry_116);
            menu_top.addChild(leaf);
            leaf.addText("NlNsaWRlMDQ=.png");
        }

        {
            // The seventh category has three parts, and only the middle one uses a sub-group
            // chain.
            Message menu_top = new Message(R.string.slide_category_7);
            grand_dest.add(menu_top);

            Message menu_part = new Message(R.string.slide_part_21);
            menu_top.addChild(menu_part);

            Message leaf = new Message(R.string.slide_entry_117);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDE=.png");

            leaf = new Message(R.string.slide_entry_118);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDI=.png");

            leaf = new Message(R.string.slide_entry_119);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDM=.png");

            leaf = new Message(R.string.slide_entry_120);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDQ=.png");

            leaf = new Message(R.string.slide_entry_121);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDU=.png");

            menu_part = new Message(R.string.slide_part_22);
            menu_top.addChild(menu_part);
            // As in the second category, this part holds its own .png name besides the sub-group
            // below.
            menu_part.addText("N1NsaWRlMDY=.png");
            {
                // The inner block scopes menu_sub and last_leaf to this part, so no later code in
                // the block can chain from them.
                Message menu_sub = new Message(R.string.slide_entry_122);
                menu_part.addChild(menu_sub);

                Message last_leaf = new Message(R.string.slide_entry_123);
                menu_sub.addChild(last_leaf);
                last_leaf.addText("N1NsaWRlMDc=.png");

                // The first leaf already holds a text, so a second leaf is added to the same
                // sub-group.
                last_leaf = findOrAllocLeafMessage(R.string.slide_entry_124, last_leaf, menu_sub);
                last_leaf.addText("N1NsaWRlMDg=.png");
            }

            menu_part = new Message(R.string.slide_part_23);
            menu_top.addChild(menu_part);

            // The third part holds a long run of plain leaves, most of them with two .png names
            // each.
            leaf = new Message(R.string.slide_entry_125);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTI=.png");
            leaf.addText("N1NsaWRlMTM=.png");

            // Title R.string.slide_entry_125 repeats over three leaves, and later ids such as R.string.slide_entry_126 and
            // R.string.slide_entry_128 repeat too. They stay separate entries, split by the texts each one
            // holds.
            leaf = new Message(R.string.slide_entry_125);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTQ=.png");
            leaf.addText("N1NsaWRlMTU=.png");

            leaf = new Message(R.string.slide_entry_125);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTY=.png");

            leaf = new Message(R.string.slide_entry_126);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTc=.png");
            leaf.addText("N1NsaWRlMTg=.png");

            leaf = new Message(R.string.slide_entry_126);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTk=.png");
            leaf.addText("N1NsaWRlMjA=.png");

            leaf = new Message(R.string.slide_entry_127);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMjI=.png");
            leaf.addText("N1NsaWRlMjM=.png");

            leaf = new Message(R.string.slide_entry_128);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMjU=.png");
            leaf.addText("N1NsaWRlMjY=.png");

            leaf = new Message(R.string.slide_entry_128);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMjc=.png");
            leaf.addText("N1NsaWRlMjg=.png");

            leaf = new Message(R.string.slide_entry_129);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzA=.png");
            leaf.addText("N1NsaWRlMzE=.png");

            leaf = new Message(R.string.slide_entry_130);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzI=.png");
            leaf.addText("N1NsaWRlMzM=.png");

            leaf = new Message(R.string.slide_entry_130);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzQ=.png");

            leaf = new Message(R.string.slide_entry_131);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzU=.png");
            leaf.addText("N1NsaWRlMzY=.png");

            leaf = new Message(R.string.slide_entry_132);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzg=.png");
            leaf.addText("N1NsaWRlMzk=.png");

            leaf = new Message(R.string.slide_entry_133);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlNDA=.png");
            leaf.addText("N1NsaWRlNDE=.png");
        }

        {
            // The top title here comes from another resource group; its seven leaves sit directly
            // on menu_top, with no parts.
            Message menu_top = new Message(R.string.mode_matrix_menu);
            grand_dest.add(menu_top);

            Message leaf = new Message(R.string.slide_entry_134);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDE=.png");

            leaf = new Message(R.string.slide_entry_135);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDI=.png");

            // Three leaves in a row here carry a second .png name each.
            leaf = new Message(R.string.slide_entry_136);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDM=.png");
            leaf.addText("OFNsaWRlMDNfZnVsbA==.png");

            leaf = new Message(R.string.slide_entry_137);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDQ=.png");
            leaf.addText("OFNsaWRlMDRfZnVsbA==.png");

            leaf = new Message(R.string.slide_entry_138);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDU=.png");
            leaf.addText("OFNsaWRlMDVfZnVsbA==.png");

            leaf = new Message(R.string.slide_entry_139);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDY=.png");

            leaf = new Message(R.string.slide_entry_140);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDc=.png");
        }

        {
            // This category nests sub-groups inside its second and third parts, each sub-group
            // holding a single chained leaf.
            Message menu_top = new Message(R.string.mode_stat_menu);
            grand_dest.add(menu_top);

            Message menu_part = new Message(R.string.slide_part_24);
            menu_top.addChild(menu_part);

            Message leaf = new Message(R.string.slide_entry_141);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTAx.png");

            leaf = new Message(R.string.slide_entry_142);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTAy.png");

            leaf = new Message(R.string.slide_entry_143);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTAz.png");

            leaf = new Message(R.string.slide_entry_144);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA0.png");

            leaf = new Message(R.string.slide_entry_145);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA1.png");

            leaf = new Message(R.string.slide_entry_146);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA2.png");

            leaf = new Message(R.string.slide_entry_147);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA3.png");

            leaf = new Message(R.string.slide_entry_148);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA4.png");

            menu_part = new Message(R.string.slide_part_25);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_149);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA5.png");

            leaf = new Message(R.string.slide_entry_150);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTEw.png");

            Message menu_sub = new Message(R.string.slide_entry_151);
            menu_part.addChild(menu_sub);

            // The chain for this block starts here; later helper calls in the block begin from
            // this leaf.
            Message last_leaf = new Message(R.string.slide_entry_152);
            menu_sub.addChild(last_leaf);
            last_leaf.addText("MTFTbGlkZTEx.png");

            menu_part = new Message(R.string.slide_part_26);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_153);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTEy.png");

            leaf = new Message(R.string.slide_entry_154);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTEz.png");

            menu_sub = new Message(R.string.slide_entry_155);
            menu_part.addChild(menu_sub);
            // The leaf under the second part holds a text, so the helper allocates under this new
            // sub-group in the third part.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_156, last_leaf, menu_sub);
            last_leaf.addText("MTFTbGlkZTE0.png");

            leaf = new Message(R.string.slide_entry_157);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE1.png");

            leaf = new Message(R.string.slide_entry_158);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE2.png");

            leaf = new Message(R.string.slide_entry_159);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE3.png");

            leaf = new Message(R.string.slide_entry_160);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE4.png");

            leaf = new Message(R.string.slide_entry_161);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE5.png");

            leaf = new Message(R.string.slide_entry_162);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTIx.png");

            menu_sub = new Message(R.string.slide_entry_163);
            menu_part.addChild(menu_sub);
            // Same pattern: the leaf filled under the previous sub-group holds a text, so this
            // sub-group gets its own new leaf.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_164, last_leaf, menu_sub);
            last_leaf.addText("MTFTbGlkZTIy.png");

            leaf = new Message(R.string.slide_entry_165);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTIz.png");

            leaf = new Message(R.string.slide_entry_166);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTI0.png");

            leaf = new Message(R.string.slide_entry_167);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTI1.png");
        }

        {
            // The eighth category interleaves plain leaves with single-leaf sub-groups, and the
            // chain in last_leaf runs across both of its parts.
            Message menu_top = new Message(R.string.slide_category_8);
            grand_dest.add(menu_top);

            Message menu_part = new Message(R.string.slide_part_27);
            menu_top.addChild(menu_part);

            Message menu_sub = new Message(R.string.slide_entry_168);
            menu_part.addChild(menu_sub);

            Message last_leaf = new Message(R.string.slide_entry_169);
            menu_sub.addChild(last_leaf);
            last_leaf.addText("MTJTbGlkZTAx.png");

            // Created after the first sub-group, this plain leaf becomes the next child of
            // menu_part, not a child of the sub-group.
            Message leaf = new Message(R.string.slide_entry_170);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTAy.png");

            leaf = new Message(R.string.slide_entry_171);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTAz.png");

            menu_sub = new Message(R.string.slide_entry_172);
            menu_part.addChild(menu_sub);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_173, last_leaf, menu_sub);
            last_leaf.addText("MTJTbGlkZTA0.png");

            leaf = new Message(R.string.slide_entry_174);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTA1.png");

            menu_sub = new Message(R.string.slide_entry_175);
            menu_part.addChild(menu_sub);
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_176, last_leaf, menu_sub);
            last_leaf.addText("MTJTbGlkZTA2.png");

            leaf = new Message(R.string.slide_entry_177);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTA3.png");

            leaf = new Message(R.string.slide_entry_178);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTA4.png");
            leaf.addText("MTJTbGlkZTA5.png");

            // A second leaf with the same title follows, holding a different pair of .png names.
            leaf = new Message(R.string.slide_entry_178);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTA5XzE=.png");
            leaf.addText("MTJTbGlkZTA5XzI=.png");

            menu_part = new Message(R.string.slide_part_28);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_179);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTEw.png");

            // R.string.slide_entry_174 already titled a leaf under the first part; using it again
            // makes a separate node under the second part.
            leaf = new Message(R.string.slide_entry_174);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTEx.png");

            menu_sub = new Message(R.string.slide_entry_180);
            menu_part.addChild(menu_sub);
            // last_leaf is the leaf made for the previous sub-group and holds a text, so the new
            // leaf lands under this sub-group.
            last_leaf = findOrAllocLeafMessage(R.string.slide_entry_181, last_leaf, menu_sub);
            last_leaf.addText("MTJTbGlkZTEy.png");

            // A part title id, R.string.slide_part_20, titles a leaf here; ids are not tied to one
            // level of the tree.
            leaf = new Message(R.string.slide_part_20);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTEz.png");

            leaf = new Message(R.string.slide_entry_182);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTE0.png");

            leaf = new Message(R.string.slide_entry_183);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTE1.png");

            leaf = new Message(R.string.slide_entry_184);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTE2.png");
            leaf.addText("MTJTbGlkZTE3.png");
        }

        {
            Message menu_top = new Message(R.string.slide_category_9);
            grand_dest.add(menu_top);

            // The ninth category is flat: every node attached to menu_top is a leaf made with the
            // plain constructor.
            Message leaf = new Message(R.string.slide_entry_185);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDE=.png");
            leaf.addText("OVNsaWRlMDJlbg==.png");

            leaf = new Message(R.string.slide_entry_186);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDM=.png");
            leaf.addText("OVNsaWRlMDRlbg==.png");

            leaf = new Message(R.string.slide_entry_187);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDU=.png");

            leaf = new Message(R.string.slide_entry_188);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDZlbg==.png");

            leaf = new Message(R.string.slide_entry_189);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDdlbg==.png");

            leaf = new Message(R.string.slide_entry_190);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDg=.png");
            leaf.addText("OVNsaWRlMDllbg==.png");

            leaf = new Message(R.string.slide_entry_191);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTBfeGZ1bGw=.png");

            // Some titles here come from formula_group ids, passed to the constructor exactly as
            // the slide ids are.
            leaf = new Message(R.string.formula_group_39);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTE=.png");

            leaf = new Message(R.string.slide_entry_192);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTI=.png");

            leaf = new Message(R.string.formula_group_116);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTM=.png");

            leaf = new Message(R.string.formula_group_32);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTQ=.png");

            leaf = new Message(R.string.formula_group_40);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTU=.png");
        }

        {
            Message menu_top = new Message(R.string.slide_category_10);
            grand_dest.add(menu_top);

            // The tenth category groups leaves into eight parts, and nearly every leaf holds two
            // .png names.
            Message menu_part = new Message(R.string.slide_part_29);
            menu_top.addChild(menu_part);

            Message leaf = new Message(R.string.slide_entry_193);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazAxX2Z1bGw=.png");
            leaf.addText("MTNUcmljazAyX2Z1bGw=.png");

            leaf = new Message(R.string.slide_entry_194);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazAz.png");
            leaf.addText("MTNUcmljazA0.png");

            menu_part = new Message(R.string.slide_part_30);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_195);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazA1X2Z1bGw=.png");
            leaf.addText("MTNUcmljazA2X2Z1bGw=.png");

            leaf = new Message(R.string.slide_entry_196);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazA3.png");
            leaf.addText("MTNUcmljazA4.png");

            leaf = new Message(R.string.slide_entry_197);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazA5.png");
            leaf.addText("MTNUcmljazEw.png");

            menu_part = new Message(R.string.slide_part_31);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_198);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazEx.png");
            leaf.addText("MTNUcmljazEy.png");

            leaf = new Message(R.string.slide_entry_199);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazEzX2Z1bGw=.png");
            leaf.addText("MTNUcmljazE0X2Z1bGw=.png");

            leaf = new Message(R.string.slide_entry_200);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazE1.png");
            leaf.addText("MTNUcmljazE2.png");

            leaf = new Message(R.string.slide_entry_201);
            menu_part.addChild(leaf);
            // This leaf holds a single .png name, the only one in this category to do so.
            leaf.addText("MTNUcmljazE3X2Z1bGw=.png");

            leaf = new Message(R.string.slide_entry_202);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazE4.png");
            leaf.addText("MTNUcmljazE5.png");

            leaf = new Message(R.string.slide_entry_203);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazIw.png");
            leaf.addText("MTNUcmljazIx.png");

            leaf = new Message(R.string.slide_entry_204);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazIy.png");
            leaf.addText("MTNUcmljazIz.png");

            leaf = new Message(R.string.slide_entry_205);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazI0.png");
            leaf.addText("MTNUcmljazI1.png");

            menu_part = new Message(R.string.slide_part_32);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_206);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazI2.png");
            leaf.addText("MTNUcmljazI3.png");

            menu_part = new Message(R.string.slide_part_33);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_207);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazI4.png");
            leaf.addText("MTNUcmljazI5.png");

            leaf = new Message(R.string.slide_entry_208);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazMw.png");
            leaf.addText("MTNUcmljazMx.png");

            leaf = new Message(R.string.slide_entry_209);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazMy.png");
            leaf.addText("MTNUcmljazMz.png");

            leaf = new Message(R.string.slide_entry_210);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazM0.png");
            leaf.addText("MTNUcmljazM0Yg==.png");

            leaf = new Message(R.string.slide_entry_211);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazM1.png");
            leaf.addText("MTNUcmljazM2.png");

            leaf = new Message(R.string.slide_entry_212);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazM3.png");
            leaf.addText("MTNUcmljazM4.png");

            leaf = new Message(R.string.slide_entry_213);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazM5X2Z1bGw=.png");
            leaf.addText("MTNUcmljazQwX2Z1bGw=.png");

            // The last three parts of this category each hold exactly one leaf.
            menu_part = new Message(R.string.slide_part_34);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_214);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazQxX2Z1bGw=.png");
            leaf.addText("MTNUcmljazQyX2Z1bGw=.png");

            menu_part = new Message(R.string.slide_part_35);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_215);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazQzX2Z1bGw=.png");
            leaf.addText("MTNUcmljazQ0X2Z1bGw=.png");

            menu_part = new Message(R.string.slide_part_36);
            menu_top.addChild(menu_part);

            leaf = new Message(R.string.slide_entry_216);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazQ1.png");
            leaf.addText("MTNUcmljazQ2.png");
        }

        {
            Message menu_top = new Message(R.string.slide_category_11);
            grand_dest.add(menu_top);

            // The last category is flat, and its six leaves use only three title ids, each
            // repeated over consecutive leaves with different texts.
            Message leaf = new Message(R.string.slide_entry_217);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMDE=.png");
            leaf.addText("RnVuMDI=.png");

            leaf = new Message(R.string.slide_entry_217);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMDM=.png");
            leaf.addText("RnVuMTE=.png");

            leaf = new Message(R.string.slide_entry_217);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMTI=.png");

            leaf = new Message(R.string.slide_entry_218);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMjE=.png");
            leaf.addText("RnVuMjI=.png");

            leaf = new Message(R.string.slide_entry_218);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMjM=.png");

            leaf = new Message(R.string.slide_entry_219);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMzE=.png");
        }

        // The list now holds the thirteen top nodes in block order, and the caller receives the
        // only reference to it.
        return grand_dest;
    }

    // Reuses the given leaf under a new title while it holds no texts yet,
    // otherwise creates a new leaf under the parent.
    private Message findOrAllocLeafMessage(int titleId, Message leaf, Message parent) {
        // A leaf with no texts is retitled and returned where it is: it stays under the parent it
        // was first attached to, and the parent argument goes unused. getTexts() must not return
        // null, or the isEmpty call throws NullPointerException.
        if (leaf != null && leaf.getTexts().isEmpty()) {
            leaf.setTitle(titleId);
            return leaf;
        }
        // Otherwise the old leaf keeps its texts and position, and a new leaf is attached to
        // parent; parent must be non-null here, or addChild throws NullPointerException.
        Message created = new Message(titleId);
        parent.addChild(created);
        // Callers store the result back into last_leaf, so the next call checks the leaf just
        // returned.
        return created;
    }
}
