package casio.formula.search;

import java.util.ArrayList;
import casio.text.Message;

public class SlideCatalog {
    /**
     * Builds the whole catalog as a fresh tree on every call. Nothing is cached, and the returned
     * list is not shared with any other caller. The elements are top-level Message nodes built
     * with addChild and addText.
     */
    public ArrayList buildSlideList() {
        // Each braced block below adds exactly one top-level Message. The position of an entry in
        // the returned list is the order in which the blocks appear.
        ArrayList grand_dest = new ArrayList();

        {
            // Block-scoped locals let each section reuse the names menu_top, menu_part, leaf and
            // last_leaf without leaking nodes from one section into the next.
            Message menu_top = new Message(2131888182);
            grand_dest.add(menu_top);

            Message menu_part = new Message(2131886832);
            menu_top.addChild(menu_part);

            // This first leaf is created directly, not through findOrAllocLeafMessage, so the
            // reuse chain has a non-null starting point.
            Message last_leaf = new Message(2131886262);
            menu_part.addChild(last_leaf);
            last_leaf.addText("MVNsaWRlMDE=.png");

            // last_leaf already holds a text from the line above, so this call always creates a
            // new sibling under menu_part rather than renaming.
            last_leaf = findOrAllocLeafMessage(2131886575, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMDFfMWZ1bGw=.png");

            last_leaf = findOrAllocLeafMessage(2131886250, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMDFfMmZ1bGw=.png");

            // Plain leaves are always created with new Message and never go through the reuse
            // helper. Only the last_leaf chain can be renamed.
            Message leaf = new Message(2131886732);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDFfMg==.png");

            leaf = new Message(2131886782);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDI=.png");

            leaf = new Message(2131886721);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDM=.png");

            leaf = new Message(2131886677);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDQ=.png");

            leaf = new Message(2131886573);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDU=.png");

            leaf = new Message(2131886831);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDY=.png");

            leaf = new Message(2131886358);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDZfMg==.png");

            leaf = new Message(2131886342);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDc=.png");

            leaf = new Message(2131886761);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDdfMg==.png");

            menu_part = new Message(2131886760);
            menu_top.addChild(menu_part);
            // menu_part was just replaced, so the new leaf goes under the new node. The previous
            // last_leaf already has a text and is left where it was.
            last_leaf = findOrAllocLeafMessage(2131886906, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMDg=.png");

            leaf = new Message(2131886725);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMDk=.png");

            leaf = new Message(2131886494);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTA=.png");

            menu_part = new Message(2131886775);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(2131886844, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTE=.png");

            leaf = new Message(2131886776);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTFfMWZ1bGw=.png");

            leaf = new Message(2131886778);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTFfMmZ1bGw=.png");

            leaf = new Message(2131886777);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTFfM2Z1bGw=.png");

            leaf = new Message(2131886826);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTFfNGZ1bGw=.png");

            menu_part = new Message(2131886364);
            menu_top.addChild(menu_part);
            // Lines 100 and 105 pass the same title id. Each call still yields a separate leaf
            // under a different menu_part, because the prior leaf always has a text by then.
            last_leaf = findOrAllocLeafMessage(2131886264, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTI=.png");

            menu_part = new Message(2131886350);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(2131886264, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTM=.png");

            leaf = new Message(2131886459);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTNfMg==.png");

            menu_part = new Message(2131886705);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(2131886263, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTQ=.png");

            menu_part = new Message(2131886363);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(2131886265, last_leaf, menu_part);
            last_leaf.addText("MVNsaWRlMTU=.png");

            leaf = new Message(2131886833);
            menu_top.addChild(leaf);
            leaf.addText("MVNsaWRlMTY=.png");
        }

        {
            Message menu_top = new Message(2131888183);
            grand_dest.add(menu_top);

            Message menu_part = new Message(2131886181);
            menu_top.addChild(menu_part);

            Message leaf = new Message(2131886691);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDE=.png");

            leaf = new Message(2131886456);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDI=.png");

            leaf = new Message(2131886525);
            menu_part.addChild(leaf);
            // A leaf may take more than one text. Both are kept on the same Message in call order.
            leaf.addText("MlNsaWRlMDM=.png");
            leaf.addText("MlNsaWRlMDNfZnVsbA==.png");

            leaf = new Message(2131886429);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDQ=.png");

            leaf = new Message(2131886734);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDU=.png");

            leaf = new Message(2131886202);
            menu_top.addChild(leaf);
            leaf.addText("MlNsaWRlMDY=.png");

            leaf = new Message(2131886207);
            menu_top.addChild(leaf);
            leaf.addText("MlNsaWRlMDZfMQ==.png");
            leaf.addText("MlNsaWRlMDZfMg==.png");

            menu_part = new Message(2131886221);
            menu_top.addChild(menu_part);
            {
                Message menu_sub = new Message(2131886289);
                menu_part.addChild(menu_sub);

                // The chain restarts from a directly created leaf, because last_leaf is a new
                // local in this scope.
                Message last_leaf = new Message(2131886088);
                menu_sub.addChild(last_leaf);
                last_leaf.addText("MlNsaWRlMDk=.png");

                menu_sub = new Message(2131886476);
                menu_part.addChild(menu_sub);
                // last_leaf is declared inside this inner block, so the chain of reusable leaves
                // starts fresh here and does not carry over into later nodes.
                last_leaf = findOrAllocLeafMessage(2131886122, last_leaf, menu_sub);
                last_leaf.addText("MlNsaWRlMTA=.png");

                leaf = new Message(2131886795);
                menu_part.addChild(leaf);
                leaf.addText("MlNsaWRlMTE=.png");
            }

            menu_part = new Message(2131886227);
            menu_top.addChild(menu_part);
            // This node receives a text and also gets children below. A node can carry both, so it
            // is not only a container.
            menu_part.addText("MlNsaWRlMTI=.png");

            leaf = new Message(2131886380);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMTM=.png");

            leaf = new Message(2131886634);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMTQ=.png");

            menu_part = new Message(2131886231);
            menu_top.addChild(menu_part);
            // As above, this intermediate node carries its own text in addition to its children.
            menu_part.addText("MlNsaWRlMDc=.png");

            leaf = new Message(2131886347);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMDhlbg==.png");

            leaf = new Message(2131886423);
            menu_part.addChild(leaf);
            leaf.addText("MlNsaWRlMTU=.png");
        }

        {
            Message menu_top = new Message(2131888194);
            grand_dest.add(menu_top);

            Message leaf = new Message(2131886834);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDFlbg==.png");
            leaf.addText("M1NsaWRlMDFfMg==.png");

            leaf = new Message(2131886836);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDI=.png");

            leaf = new Message(2131886344);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDM=.png");

            leaf = new Message(2131886304);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDQ=.png");

            leaf = new Message(2131886623);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDVfeGZ1bGw=.png");

            leaf = new Message(2131886697);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDY=.png");

            leaf = new Message(2131886452);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDZfMg==.png");

            leaf = new Message(2131886274);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDc=.png");

            leaf = new Message(2131886794);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDg=.png");

            leaf = new Message(2131886701);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMDk=.png");

            leaf = new Message(2131886491);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMTA=.png");
            leaf.addText("M1NsaWRlMTE=.png");

            Message menu_part = new Message(2131886281);
            menu_top.addChild(menu_part);

            Message last_leaf = new Message(2131886892);
            menu_part.addChild(last_leaf);
            last_leaf.addText("M1NsaWRlMTI=.png");

            menu_part = new Message(2131886765);
            menu_top.addChild(menu_part);
            last_leaf = findOrAllocLeafMessage(2131886574, last_leaf, menu_part);
            last_leaf.addText("M1NsaWRlMTJfMg==.png");

            leaf = new Message(2131886727);
            menu_top.addChild(leaf);
            leaf.addText("M1NsaWRlMTM=.png");
        }

        {
            Message menu_top = new Message(2131888195);
            grand_dest.add(menu_top);

            Message menu_part = new Message(2131886172);
            menu_top.addChild(menu_part);

            Message leaf = new Message(2131886568);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDE=.png");

            leaf = new Message(2131886797);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDI=.png");

            leaf = new Message(2131886709);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDNlbg==.png");
            leaf.addText("NEdyYXBoMDM=.png");

            leaf = new Message(2131886362);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDNfZnVsbGVu.png");
            leaf.addText("NEdyYXBoMDNi.png");

            menu_part = new Message(2131886194);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886427);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDRlbg==.png");
            leaf.addText("NEdyYXBoMDQ=.png");

            leaf = new Message(2131886571);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDU=.png");

            leaf = new Message(2131886215);
            menu_top.addChild(leaf);
            leaf.addText("NFNsaWRlMDZlbg==.png");
            leaf.addText("NEdyYXBoMDZh.png");

            // Three consecutive leaves share title 2131886215. Each is a distinct Message with its
            // own texts, so the title is not used to merge entries.
            leaf = new Message(2131886215);
            menu_top.addChild(leaf);
            leaf.addText("NEdyYXBoMDZi.png");
            leaf.addText("NEdyYXBoMDZj.png");

            leaf = new Message(2131886215);
            menu_top.addChild(leaf);
            leaf.addText("NEdyYXBoMDZk.png");

            menu_part = new Message(2131886219);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886570);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDc=.png");

            leaf = new Message(2131886710);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDhlbg==.png");

            leaf = new Message(2131886428);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMDk=.png");

            leaf = new Message(2131886572);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMTA=.png");

            leaf = new Message(2131886835);
            menu_part.addChild(leaf);
            leaf.addText("NFNsaWRlMTFlbg==.png");

            menu_part = new Message(2131886226);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886319);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTAx.png");

            leaf = new Message(2131886298);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTAy.png");

            leaf = new Message(2131886755);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTAz.png");

            leaf = new Message(2131886706);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA0.png");

            leaf = new Message(2131886322);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA1.png");

            leaf = new Message(2131886716);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA2.png");

            leaf = new Message(2131886737);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA3.png");

            leaf = new Message(2131886320);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA4.png");

            menu_part = new Message(2131886233);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886486);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTA5.png");

            leaf = new Message(2131886843);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTEw.png");

            leaf = new Message(2131886712);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTEx.png");

            leaf = new Message(2131886757);
            menu_part.addChild(leaf);
            leaf.addText("MTBTbGlkZTEy.png");
        }

        {
            Message menu_top = new Message(2131888196);
            grand_dest.add(menu_top);

            Message menu_part = new Message(2131886183);
            menu_top.addChild(menu_part);

            Message menu_sub = new Message(2131886689);
            menu_part.addChild(menu_sub);

            // Everything below in this section builds on this leaf through the helper. Each call
            // that follows an addText creates a new leaf under the menu_sub passed to it.
            Message last_leaf = new Message(2131886152);
            menu_sub.addChild(last_leaf);
            last_leaf.addText("NVNsaWRlMDE=.png");

            last_leaf = findOrAllocLeafMessage(2131886151, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDFfMg==.png");

            menu_sub = new Message(2131886832);
            menu_part.addChild(menu_sub);

            // menu_sub changed on the line above, and the previous leaf has a text, so the new
            // leaf is attached to the new menu_sub.
            last_leaf = findOrAllocLeafMessage(2131886144, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDI=.png");

            last_leaf = findOrAllocLeafMessage(2131886145, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDJfMg==.png");

            menu_sub = new Message(2131886419);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(2131886158, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDM=.png");

            last_leaf = findOrAllocLeafMessage(2131886163, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDNfMg==.png");

            last_leaf = findOrAllocLeafMessage(2131886162, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDNfMw==.png");

            menu_sub = new Message(2131886417);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(2131886146, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDQ=.png");

            last_leaf = findOrAllocLeafMessage(2131886147, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDRfMg==.png");

            menu_sub = new Message(2131886410);
            menu_part.addChild(menu_sub);

            // Two texts are added to this leaf, so the next helper call creates a new leaf rather
            // than renaming this one.
            last_leaf = findOrAllocLeafMessage(2131886441, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDVfMQ==.png");
            last_leaf.addText("NVNsaWRlMDVlbg==.png");

            Message leaf = new Message(2131886497);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMDZfMQ==.png");
            leaf.addText("NVNsaWRlMDZlbg==.png");

            menu_sub = new Message(2131886675);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(2131886275, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMDdfMQ==.png");
            last_leaf.addText("NVNsaWRlMDdlbg==.png");

            menu_part = new Message(2131886203);
            menu_top.addChild(menu_part);

            menu_sub = new Message(2131886566);
            menu_part.addChild(menu_sub);

            // This title id matches the first leaf of the section, but a new Message is created
            // because the previous leaf has a text. The earlier leaf is untouched.
            last_leaf = findOrAllocLeafMessage(2131886152, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTA=.png");

            last_leaf = findOrAllocLeafMessage(2131886149, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTE=.png");

            menu_sub = new Message(2131886420);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(2131886157, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTI=.png");

            last_leaf = findOrAllocLeafMessage(2131886156, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTM=.png");

            menu_sub = new Message(2131886686);
            menu_part.addChild(menu_sub);

            last_leaf = findOrAllocLeafMessage(2131886155, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTU=.png");

            last_leaf = findOrAllocLeafMessage(2131886154, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTY=.png");

            // Here two calls run back to back. This one creates an empty leaf, because the
            // previous leaf already has a text. The next call finds it empty and only retitles it,
            // so a single leaf results, titled 2131886902 rather than 2131886153.
            last_leaf = findOrAllocLeafMessage(2131886153, last_leaf, menu_sub);
            last_leaf = findOrAllocLeafMessage(2131886902, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTc=.png");

            // Same back-to-back pattern as above. The net effect is one leaf titled 2131886117
            // holding the text added below.
            last_leaf = findOrAllocLeafMessage(2131886160, last_leaf, menu_sub);
            last_leaf = findOrAllocLeafMessage(2131886117, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTg=.png");

            last_leaf = findOrAllocLeafMessage(2131886150, last_leaf, menu_sub);
            last_leaf.addText("NVNsaWRlMTk=.png");

            leaf = new Message(2131886421);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjA=.png");

            leaf = new Message(2131886418);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjE=.png");

            leaf = new Message(2131886412);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjI=.png");

            leaf = new Message(2131886411);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjM=.png");

            leaf = new Message(2131886499);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjQ=.png");

            leaf = new Message(2131886500);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjU=.png");

            leaf = new Message(2131886413);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjY=.png");

            leaf = new Message(2131886498);
            menu_part.addChild(leaf);
            leaf.addText("NVNsaWRlMjc=.png");
        }

        {
            Message menu_top = new Message(2131888197);
            grand_dest.add(menu_top);

            Message leaf = new Message(2131886565);
            menu_top.addChild(leaf);
            leaf.addText("NlNsaWRlMDE=.png");
            leaf.addText("NlNsaWRlMDFfMg==.png");

            Message menu_part = new Message(2131886383);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886330);
            menu_part.addChild(leaf);
            leaf.addText("NlNsaWRlMDI=.png");
            leaf.addText("NlNsaWRlMDM=.png");

            leaf = new Message(2131886385);
            menu_top.addChild(leaf);
            leaf.addText("NlNsaWRlMDQ=.png");
        }

        {
            Message menu_top = new Message(2131888198);
            grand_dest.add(menu_top);

            Message menu_part = new Message(2131886180);
            menu_top.addChild(menu_part);

            Message leaf = new Message(2131886328);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDE=.png");

            leaf = new Message(2131886528);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDI=.png");

            leaf = new Message(2131886529);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDM=.png");

            leaf = new Message(2131886530);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDQ=.png");

            leaf = new Message(2131886828);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMDU=.png");

            menu_part = new Message(2131886192);
            menu_top.addChild(menu_part);
            // The node carries a text before its inner block adds a sub-node, so texts and
            // children coexist on it.
            menu_part.addText("N1NsaWRlMDY=.png");
            {
                Message menu_sub = new Message(2131886285);
                menu_part.addChild(menu_sub);

                Message last_leaf = new Message(2131886164);
                menu_sub.addChild(last_leaf);
                last_leaf.addText("N1NsaWRlMDc=.png");

                last_leaf = findOrAllocLeafMessage(2131886168, last_leaf, menu_sub);
                last_leaf.addText("N1NsaWRlMDg=.png");
            }

            menu_part = new Message(2131886212);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886517);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTI=.png");
            leaf.addText("N1NsaWRlMTM=.png");

            // Title 2131886517 repeats over three leaves, and later ids such as 2131886518 and
            // 2131886514 repeat too. They stay separate entries, split by the texts each one
            // holds.
            leaf = new Message(2131886517);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTQ=.png");
            leaf.addText("N1NsaWRlMTU=.png");

            leaf = new Message(2131886517);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTY=.png");

            leaf = new Message(2131886518);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTc=.png");
            leaf.addText("N1NsaWRlMTg=.png");

            leaf = new Message(2131886518);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMTk=.png");
            leaf.addText("N1NsaWRlMjA=.png");

            leaf = new Message(2131886513);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMjI=.png");
            leaf.addText("N1NsaWRlMjM=.png");

            leaf = new Message(2131886514);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMjU=.png");
            leaf.addText("N1NsaWRlMjY=.png");

            leaf = new Message(2131886514);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMjc=.png");
            leaf.addText("N1NsaWRlMjg=.png");

            leaf = new Message(2131886516);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzA=.png");
            leaf.addText("N1NsaWRlMzE=.png");

            leaf = new Message(2131886515);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzI=.png");
            leaf.addText("N1NsaWRlMzM=.png");

            leaf = new Message(2131886515);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzQ=.png");

            leaf = new Message(2131886512);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzU=.png");
            leaf.addText("N1NsaWRlMzY=.png");

            leaf = new Message(2131886510);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlMzg=.png");
            leaf.addText("N1NsaWRlMzk=.png");

            leaf = new Message(2131886511);
            menu_part.addChild(leaf);
            leaf.addText("N1NsaWRlNDA=.png");
            leaf.addText("N1NsaWRlNDE=.png");
        }

        {
            Message menu_top = new Message(2131888199);
            grand_dest.add(menu_top);

            Message leaf = new Message(2131886830);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDE=.png");

            leaf = new Message(2131886273);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDI=.png");

            leaf = new Message(2131886624);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDM=.png");
            leaf.addText("OFNsaWRlMDNfZnVsbA==.png");

            leaf = new Message(2131886384);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDQ=.png");
            leaf.addText("OFNsaWRlMDRfZnVsbA==.png");

            leaf = new Message(2131886533);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDU=.png");
            leaf.addText("OFNsaWRlMDVfZnVsbA==.png");

            leaf = new Message(2131886416);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDY=.png");

            leaf = new Message(2131886702);
            menu_top.addChild(leaf);
            leaf.addText("OFNsaWRlMDc=.png");
        }

        {
            Message menu_top = new Message(2131888200);
            grand_dest.add(menu_top);

            Message menu_part = new Message(2131886184);
            menu_top.addChild(menu_part);

            Message leaf = new Message(2131886763);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTAx.png");

            leaf = new Message(2131886792);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTAy.png");

            leaf = new Message(2131886531);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTAz.png");

            leaf = new Message(2131886841);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA0.png");

            leaf = new Message(2131886728);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA1.png");

            leaf = new Message(2131886270);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA2.png");

            leaf = new Message(2131886796);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA3.png");

            leaf = new Message(2131886658);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA4.png");

            menu_part = new Message(2131886191);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886345);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTA5.png");

            leaf = new Message(2131886681);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTEw.png");

            Message menu_sub = new Message(2131886210);
            menu_part.addChild(menu_sub);

            // A new last_leaf chain starts in this section, while leaf stays separate. The helper
            // calls at 787 and 816 each create a new child, because last_leaf already holds a
            // text.
            Message last_leaf = new Message(2131886140);
            menu_sub.addChild(last_leaf);
            last_leaf.addText("MTFTbGlkZTEx.png");

            menu_part = new Message(2131886224);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886612);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTEy.png");

            leaf = new Message(2131886614);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTEz.png");

            menu_sub = new Message(2131886615);
            menu_part.addChild(menu_sub);
            last_leaf = findOrAllocLeafMessage(2131886632, last_leaf, menu_sub);
            last_leaf.addText("MTFTbGlkZTE0.png");

            leaf = new Message(2131886424);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE1.png");

            leaf = new Message(2131886475);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE2.png");

            leaf = new Message(2131886492);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE3.png");

            leaf = new Message(2131886847);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE4.png");

            leaf = new Message(2131886787);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTE5.png");

            leaf = new Message(2131886733);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTIx.png");

            menu_sub = new Message(2131886640);
            menu_part.addChild(menu_sub);
            last_leaf = findOrAllocLeafMessage(2131886092, last_leaf, menu_sub);
            last_leaf.addText("MTFTbGlkZTIy.png");

            leaf = new Message(2131886426);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTIz.png");

            leaf = new Message(2131886690);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTI0.png");

            leaf = new Message(2131886840);
            menu_part.addChild(leaf);
            leaf.addText("MTFTbGlkZTI1.png");
        }

        {
            Message menu_top = new Message(2131888201);
            grand_dest.add(menu_top);

            Message menu_part = new Message(2131886177);
            menu_top.addChild(menu_part);

            Message menu_sub = new Message(2131886719);
            menu_part.addChild(menu_sub);

            // The chain in this section starts here. Each later helper call follows an addText and
            // so creates a fresh child under the menu_sub it is given.
            Message last_leaf = new Message(2131886090);
            menu_sub.addChild(last_leaf);
            last_leaf.addText("MTJTbGlkZTAx.png");

            Message leaf = new Message(2131886346);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTAy.png");

            leaf = new Message(2131886678);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTAz.png");

            menu_sub = new Message(2131886454);
            menu_part.addChild(menu_sub);
            last_leaf = findOrAllocLeafMessage(2131886089, last_leaf, menu_sub);
            last_leaf.addText("MTJTbGlkZTA0.png");

            leaf = new Message(2131886359);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTA1.png");

            menu_sub = new Message(2131886360);
            menu_part.addChild(menu_sub);
            last_leaf = findOrAllocLeafMessage(2131886091, last_leaf, menu_sub);
            last_leaf.addText("MTJTbGlkZTA2.png");

            leaf = new Message(2131886453);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTA3.png");

            leaf = new Message(2131886455);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTA4.png");
            leaf.addText("MTJTbGlkZTA5.png");

            // This leaf repeats the title of the leaf above but gets a distinct pair of texts.
            leaf = new Message(2131886455);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTA5XzE=.png");
            leaf.addText("MTJTbGlkZTA5XzI=.png");

            menu_part = new Message(2131886199);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886381);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTEw.png");

            leaf = new Message(2131886359);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTEx.png");

            menu_sub = new Message(2131886532);
            menu_part.addChild(menu_sub);
            // A new child is created under this menu_sub, since the leaf from the previous helper
            // call already holds a text.
            last_leaf = findOrAllocLeafMessage(2131886904, last_leaf, menu_sub);
            last_leaf.addText("MTJTbGlkZTEy.png");

            leaf = new Message(2131886383);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTEz.png");

            leaf = new Message(2131886793);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTE0.png");

            leaf = new Message(2131886829);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTE1.png");

            leaf = new Message(2131886557);
            menu_part.addChild(leaf);
            leaf.addText("MTJTbGlkZTE2.png");
            leaf.addText("MTJTbGlkZTE3.png");
        }

        {
            Message menu_top = new Message(2131888184);
            grand_dest.add(menu_top);

            Message leaf = new Message(2131886561);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDE=.png");
            leaf.addText("OVNsaWRlMDJlbg==.png");

            leaf = new Message(2131886287);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDM=.png");
            leaf.addText("OVNsaWRlMDRlbg==.png");

            leaf = new Message(2131886850);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDU=.png");

            leaf = new Message(2131886610);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDZlbg==.png");

            leaf = new Message(2131886823);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDdlbg==.png");

            leaf = new Message(2131886773);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMDg=.png");
            leaf.addText("OVNsaWRlMDllbg==.png");

            leaf = new Message(2131886817);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTBfeGZ1bGw=.png");

            leaf = new Message(2131886382);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTE=.png");

            leaf = new Message(2131886447);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTI=.png");

            leaf = new Message(2131886414);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTM=.png");

            leaf = new Message(2131886693);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTQ=.png");

            leaf = new Message(2131886698);
            menu_top.addChild(leaf);
            leaf.addText("OVNsaWRlMTU=.png");
        }

        {
            Message menu_top = new Message(2131888185);
            grand_dest.add(menu_top);

            Message menu_part = new Message(2131886171);
            menu_top.addChild(menu_part);

            Message leaf = new Message(2131886875);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazAxX2Z1bGw=.png");
            leaf.addText("MTNUcmljazAyX2Z1bGw=.png");

            leaf = new Message(2131886876);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazAz.png");
            leaf.addText("MTNUcmljazA0.png");

            menu_part = new Message(2131886204);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886877);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazA1X2Z1bGw=.png");
            leaf.addText("MTNUcmljazA2X2Z1bGw=.png");

            leaf = new Message(2131886884);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazA3.png");
            leaf.addText("MTNUcmljazA4.png");

            leaf = new Message(2131886878);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazA5.png");
            leaf.addText("MTNUcmljazEw.png");

            menu_part = new Message(2131886209);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886869);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazEx.png");
            leaf.addText("MTNUcmljazEy.png");

            leaf = new Message(2131886871);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazEzX2Z1bGw=.png");
            leaf.addText("MTNUcmljazE0X2Z1bGw=.png");

            leaf = new Message(2131886874);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazE1.png");
            leaf.addText("MTNUcmljazE2.png");

            leaf = new Message(2131886873);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazE3X2Z1bGw=.png");

            leaf = new Message(2131886872);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazE4.png");
            leaf.addText("MTNUcmljazE5.png");

            leaf = new Message(2131886269);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazIw.png");
            leaf.addText("MTNUcmljazIx.png");

            leaf = new Message(2131886260);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazIy.png");
            leaf.addText("MTNUcmljazIz.png");

            leaf = new Message(2131886870);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazI0.png");
            leaf.addText("MTNUcmljazI1.png");

            menu_part = new Message(2131886218);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886879);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazI2.png");
            leaf.addText("MTNUcmljazI3.png");

            menu_part = new Message(2131886228);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886881);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazI4.png");
            leaf.addText("MTNUcmljazI5.png");

            leaf = new Message(2131886230);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazMw.png");
            leaf.addText("MTNUcmljazMx.png");

            leaf = new Message(2131886225);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazMy.png");
            leaf.addText("MTNUcmljazMz.png");

            leaf = new Message(2131886238);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazM0.png");
            leaf.addText("MTNUcmljazM0Yg==.png");

            leaf = new Message(2131886187);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazM1.png");
            leaf.addText("MTNUcmljazM2.png");

            leaf = new Message(2131886880);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazM3.png");
            leaf.addText("MTNUcmljazM4.png");

            leaf = new Message(2131886868);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazM5X2Z1bGw=.png");
            leaf.addText("MTNUcmljazQwX2Z1bGw=.png");

            menu_part = new Message(2131886232);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886205);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazQxX2Z1bGw=.png");
            leaf.addText("MTNUcmljazQyX2Z1bGw=.png");

            menu_part = new Message(2131886236);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886882);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazQzX2Z1bGw=.png");
            leaf.addText("MTNUcmljazQ0X2Z1bGw=.png");

            menu_part = new Message(2131886237);
            menu_top.addChild(menu_part);

            leaf = new Message(2131886758);
            menu_part.addChild(leaf);
            leaf.addText("MTNUcmljazQ1.png");
            leaf.addText("MTNUcmljazQ2.png");
        }

        {
            Message menu_top = new Message(2131888186);
            grand_dest.add(menu_top);

            Message leaf = new Message(2131886377);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMDE=.png");
            leaf.addText("RnVuMDI=.png");

            // The title repeats three times here. Each leaf is separate and holds its own texts.
            leaf = new Message(2131886377);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMDM=.png");
            leaf.addText("RnVuMTE=.png");

            leaf = new Message(2131886377);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMTI=.png");

            leaf = new Message(2131886853);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMjE=.png");
            leaf.addText("RnVuMjI=.png");

            leaf = new Message(2131886853);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMjM=.png");

            leaf = new Message(2131886368);
            menu_top.addChild(leaf);
            leaf.addText("RnVuMzE=.png");
        }

        // The list holds one entry per block above and contains no null entries.
        return grand_dest;
    }

    // Reuses the given leaf under a new title while it holds no texts yet,
    // otherwise creates a new leaf under the parent.
    private Message findOrAllocLeafMessage(int titleId, Message leaf, Message parent) {
        // A leaf is reused only while it has no texts yet. A null leaf, or one that already holds
        // a text, makes the method create a new child under the parent instead.
        if (leaf != null && leaf.getTexts().isEmpty()) {
            // Renaming replaces the earlier title. A leaf that was created and never given a text
            // therefore ends up showing only the last title set on it.
            leaf.setTitle(titleId);
            // On reuse the parent argument is ignored, and the leaf stays under whichever parent
            // it was first added to. Every call in buildSlideList passes the same parent the empty
            // leaf was created under, so nothing moves between nodes.
            return leaf;
        }
        // The parent is used only on this path, so it must be non-null whenever the leaf is null
        // or already has texts.
        Message created = new Message(titleId);
        parent.addChild(created);
        return created;
    }
}
