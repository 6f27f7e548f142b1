package casio.formula.search;

import java.util.ArrayList;
import casio.text.Message;

public class CatalogBuilder {
	
	/**
	 * Builds the whole catalog as a fresh list of top-level Message nodes on every call. Each
	 * node's children are ordered by insertion: category, then section, then group, then leaf.
	 * Leaves, and some groups, carry image file names through addText.
	 */
	public ArrayList buildCategories() {
		ArrayList out = new ArrayList();
		// msg, item and group are reassigned for every new node, and earlier nodes stay reachable
		// only through their parents. sub is deliberately carried from one block to the next,
		// including across sections and top-level categories, so the reuse test can see the
		// previous leaf.
		Message msg, item, group, sub;
		msg = new Message(2131888187);
		out.add(msg);
		{
			item = new Message(2131886175);
			msg.addChild(item);
			{
				group = new Message(2131886791);
				item.addChild(group);
				// Each top-level category starts its leaf chain with an unconditional new leaf.
				// Every later step can then rely on sub being assigned, leaving only the emptiness
				// test to decide whether a leaf is reused.
				sub = new Message(2131886127);
				group.addChild(sub);
				sub.addText("MUNvMDE=.png");
			}
			// A leaf that has no image yet takes the next title instead of a new leaf being created.
			{
				group = new Message(2131886354);
				item.addChild(group);
				// sub always refers to the leaf made in the block above, which already holds an
				// image. So the else branch runs here, and a new leaf is created under the current
				// group. The retitle branch only fires when two of these steps follow each other
				// with no addText between them.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886903);
				} else {
					sub = new Message(2131886903);
					group.addChild(sub);
				}
				sub.addText("MUNvMDI=.png");
			}
			{
				group = new Message(2131886386);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886139);
				} else {
					sub = new Message(2131886139);
					group.addChild(sub);
				}
				sub.addText("MUNvMDM=.png");
			}
			{
				group = new Message(2131886839);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886900);
				} else {
					sub = new Message(2131886900);
					group.addChild(sub);
				}
				sub.addText("MUNvMDQ=.png");
			}
			{
				group = new Message(2131886336);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886094);
				} else {
					sub = new Message(2131886094);
					group.addChild(sub);
				}
				sub.addText("MUNvMDU=.png");
			}
			{
				group = new Message(2131886353);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886894);
				} else {
					sub = new Message(2131886894);
					group.addChild(sub);
				}
				sub.addText("MUNvMDY=.png");
			}
			{
				group = new Message(2131886271);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886905);
				} else {
					sub = new Message(2131886905);
					group.addChild(sub);
				}
				sub.addText("MUNvMDc=.png");
				// Checked right after addText on the same leaf, so sub is never empty here. A
				// second leaf is always added to this group, and the group ends with two leaves,
				// one image each.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886673);
				} else {
					sub = new Message(2131886673);
					group.addChild(sub);
				}
				sub.addText("MUNvMDg=.png");
			}
			{
				group = new Message(2131886458);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886095);
				} else {
					sub = new Message(2131886095);
					group.addChild(sub);
				}
				sub.addText("MUNvMDk=.png");
			}
			{
				group = new Message(2131886849);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886098);
				} else {
					sub = new Message(2131886098);
					group.addChild(sub);
				}
				sub.addText("MUNvMTA=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886602);
				} else {
					sub = new Message(2131886602);
					group.addChild(sub);
				}
				sub.addText("MUNvMTE=.png");
			}
			{
				group = new Message(2131886280);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886136);
				} else {
					sub = new Message(2131886136);
					group.addChild(sub);
				}
				sub.addText("MUNvMTI=.png");
			}
			{
				group = new Message(2131886496);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886128);
				} else {
					sub = new Message(2131886128);
					group.addChild(sub);
				}
				sub.addText("MUNvMTM=.png");
			}
			{
				group = new Message(2131886768);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886897);
				} else {
					sub = new Message(2131886897);
					group.addChild(sub);
				}
				sub.addText("MUNvMTQ=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886432);
				} else {
					sub = new Message(2131886432);
					group.addChild(sub);
				}
				sub.addText("MUNvMTVlbg==.png");
			}
		}
		
		// The following sections attach to the first top-level category, because msg has not been
		// reassigned yet. The braces only scope the reading of the code, not the variables.
		item = new Message(2131886197);
		msg.addChild(item);
		{
			group = new Message(2131886296);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886112);
			} else {
				sub = new Message(2131886112);
				group.addChild(sub);
			}
			sub.addText("MUNvMTY=.png");
		}
		{
			group = new Message(2131886478);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886603);
			} else {
				sub = new Message(2131886603);
				group.addChild(sub);
			}
			sub.addText("MUNvMTc=.png");
		}
		{
			group = new Message(2131886477);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886258);
			} else {
				sub = new Message(2131886258);
				group.addChild(sub);
			}
			sub.addText("MUNvMTg=.png");
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886631);
			} else {
				sub = new Message(2131886631);
				group.addChild(sub);
			}
			sub.addText("MUNvMTk=.png");
		}
		{
			group = new Message(2131886450);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886437);
			} else {
				sub = new Message(2131886437);
				group.addChild(sub);
			}
			sub.addText("MUNvMjA=.png");
		}
		{
			group = new Message(2131886636);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886442);
			} else {
				sub = new Message(2131886442);
				group.addChild(sub);
			}
			sub.addText("MUNvMjE=.png");
		}
		{
			group = new Message(2131886637);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886111);
			} else {
				sub = new Message(2131886111);
				group.addChild(sub);
			}
			sub.addText("MUNvMjI=.png");
		}
		{
			group = new Message(2131886638);
			item.addChild(group);
			// This group takes its image directly, with no leaf. sub is untouched, so the next
			// block tests the leaf from before this one.
			group.addText("MUNvMjM=.png");
		}
		{
			group = new Message(2131886567);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886103);
			} else {
				sub = new Message(2131886103);
				group.addChild(sub);
			}
			sub.addText("MUNvMjQ=.png");
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886259);
			} else {
				sub = new Message(2131886259);
				group.addChild(sub);
			}
			sub.addText("MUNvMjU=.png");
		}
		{
			group = new Message(2131886449);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886897);
			} else {
				sub = new Message(2131886897);
				group.addChild(sub);
			}
			sub.addText("MUNvMjY=.png");
		}
		
		// Still under the first top-level category.
		item = new Message(2131886213);
		msg.addChild(item);
		{
			group = new Message(2131886619);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886444);
			} else {
				sub = new Message(2131886444);
				group.addChild(sub);
			}
			sub.addText("MUNvMjg=.png");
		}
		{
			group = new Message(2131886618);
			item.addChild(group);
			group.addText("MUNvMjk=.png");
		}
		{
			group = new Message(2131886620);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886717);
			} else {
				sub = new Message(2131886717);
				group.addChild(sub);
			}
			sub.addText("MUNvMzA=.png");
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886809);
			} else {
				sub = new Message(2131886809);
				group.addChild(sub);
			}
			sub.addText("MUNvMzE=.png");
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886742);
			} else {
				sub = new Message(2131886742);
				group.addChild(sub);
			}
			sub.addText("MUNvMzI=.png");
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886485);
			} else {
				sub = new Message(2131886485);
				group.addChild(sub);
			}
			sub.addText("MUNvMzM=.png");
		}
		{
			group = new Message(2131886282);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886521);
			} else {
				sub = new Message(2131886521);
				group.addChild(sub);
			}
			sub.addText("MUNvMzQ=.png");
		}
		
		// Still under the first top-level category.
		item = new Message(2131886217);
		msg.addChild(item);
		{
			group = new Message(2131886621);
			item.addChild(group);
			group.addText("MUNvMzY=.png");
		}
		{
			group = new Message(2131886558);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886133);
			} else {
				sub = new Message(2131886133);
				group.addChild(sub);
			}
			sub.addText("MUNvMzc=.png");
		}
		{
			group = new Message(2131886688);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886130);
			} else {
				sub = new Message(2131886130);
				group.addChild(sub);
			}
			sub.addText("MUNvMzg=.png");
		}
		{
			group = new Message(2131886657);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886135);
			} else {
				sub = new Message(2131886135);
				group.addChild(sub);
			}
			sub.addText("MUNvMzk=.png");
		}
		
		// Still under the first top-level category.
		item = new Message(2131886229);
		msg.addChild(item);
		{
			group = new Message(2131886859);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886855);
			} else {
				sub = new Message(2131886855);
				group.addChild(sub);
			}
			sub.addText("MUNvNDI=.png");
		}
		{
			group = new Message(2131886425);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886866);
			} else {
				sub = new Message(2131886866);
				group.addChild(sub);
			}
			sub.addText("MUNvNDM=.png");
		}
		{
			group = new Message(2131886693);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886674);
			} else {
				sub = new Message(2131886674);
				group.addChild(sub);
			}
			sub.addText("MUNvNDQ=.png");
		}
		{
			group = new Message(2131886549);
			item.addChild(group);
			group.addText("MUNvNDU=.png");
		}
		{
			group = new Message(2131886550);
			item.addChild(group);
			group.addText("MUNvNDY=.png");
		}
		{
			group = new Message(2131886864);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886134);
			} else {
				sub = new Message(2131886134);
				group.addChild(sub);
			}
			sub.addText("MUNvNDc=.png");
		}
		{
			group = new Message(2131886692);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886430);
			} else {
				sub = new Message(2131886430);
				group.addChild(sub);
			}
			sub.addText("MUNvNDg=.png");
		}
		{
			group = new Message(2131886352);
			item.addChild(group);
			group.addText("MUNvNDk=.png");
		}
		{
			group = new Message(2131886351);
			item.addChild(group);
			group.addText("MUNvNTA=.png");
		}
		
		// Still under the first top-level category.
		item = new Message(2131886234);
		msg.addChild(item);
		{
			group = new Message(2131886382);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886109);
			} else {
				sub = new Message(2131886109);
				group.addChild(sub);
			}
			sub.addText("MUNvNjA=.png");
		}
		{
			group = new Message(2131886698);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886443);
			} else {
				sub = new Message(2131886443);
				group.addChild(sub);
			}
			sub.addText("MUNvNjE=.png");
		}
		{
			group = new Message(2131886699);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886087);
			} else {
				sub = new Message(2131886087);
				group.addChild(sub);
			}
			sub.addText("MUNvNjI=.png");
		}
		{
			group = new Message(2131886679);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886120);
			} else {
				sub = new Message(2131886120);
				group.addChild(sub);
			}
			sub.addText("MUNvNjM=.png");
		}
		{
			group = new Message(2131886283);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886290);
			} else {
				sub = new Message(2131886290);
				group.addChild(sub);
			}
			sub.addText("MUNvNjQ=.png");
		}
		{
			group = new Message(2131886286);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886086);
			} else {
				sub = new Message(2131886086);
				group.addChild(sub);
			}
			sub.addText("MUNvNjU=.png");
		}
		{
			group = new Message(2131886446);
			item.addChild(group);
			if (sub != null && sub.getTexts().isEmpty()) {
				sub.setTitle(2131886268);
			} else {
				sub = new Message(2131886268);
				group.addChild(sub);
			}
			sub.addText("MUNvNjY=.png");
		}
		
		// Starts the second top-level category. It is appended after the first in the returned
		// list, and that order is the list order.
		msg = new Message(2131888188);
		out.add(msg);
		{
			item = new Message(2131886176);
			msg.addChild(item);
			{
				group = new Message(2131886361);
				item.addChild(group);
				// The leaf chain restarts for this top-level category. No leaf from the previous
				// category can be retitled by the blocks that follow.
				sub = new Message(2131886121);
				group.addChild(sub);
				sub.addText("MkVsZWMwMQ==.png");
			}
			{
				group = new Message(2131886403);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886391);
				} else {
					sub = new Message(2131886391);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMwMg==.png");
			}
			{
				group = new Message(2131886820);
				item.addChild(group);
				// This group holds an image of its own and then also gets a leaf. A group can have
				// both direct text and leaf children.
				group.addText("MkVsZWMwMw==.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886519);
				} else {
					sub = new Message(2131886519);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMwNA==.png");
			}
			{
				group = new Message(2131886862);
				item.addChild(group);
				group.addText("MkVsZWMwNQ==.png");
			}
			{
				group = new Message(2131886404);
				item.addChild(group);
				group.addText("MkVsZWMwNg==.png");
			}
			{
				group = new Message(2131886726);
				item.addChild(group);
				group.addText("MkVsZWMwNw==.png");
			}
			{
				group = new Message(2131886332);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886331);
				} else {
					sub = new Message(2131886331);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMwOA==.png");
			}
			{
				group = new Message(2131886335);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886267);
				} else {
					sub = new Message(2131886267);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMwOQ==.png");
			}
			{
				group = new Message(2131886334);
				item.addChild(group);
				group.addText("MkVsZWMxMA==.png");
			}
			{
				group = new Message(2131886333);
				item.addChild(group);
				group.addText("MkVsZWMxMQ==.png");
			}
			{
				group = new Message(2131886402);
				item.addChild(group);
				group.addText("MkVsZWMxMg==.png");
			}
			{
				group = new Message(2131886415);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886845);
				} else {
					sub = new Message(2131886845);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMxMw==.png");
			}

			// Still inside the second top-level category, because msg is unchanged.
			item = new Message(2131886193);
			msg.addChild(item);
			{
				group = new Message(2131886400);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886523);
				} else {
					sub = new Message(2131886523);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMyMA==.png");
			}
			{
				group = new Message(2131886655);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886838);
				} else {
					sub = new Message(2131886838);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMyMg==.png");
			}
			{
				group = new Message(2131886861);
				item.addChild(group);
				group.addText("MkVsZWMyMw==.png");
			}
			{
				group = new Message(2131886406);
				item.addChild(group);
				group.addText("MkVsZWMyNA==.png");
			}
			{
				group = new Message(2131886730);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886899);
				} else {
					sub = new Message(2131886899);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMyNQ==.png");
			}
			{
				group = new Message(2131886762);
				item.addChild(group);
				group.addText("MkVsZWMyNg==.png");
			}
			{
				group = new Message(2131886676);
				item.addChild(group);
				group.addText("MkVsZWMyNw==.png");
			}
			{
				group = new Message(2131886863);
				item.addChild(group);
				group.addText("MkVsZWMyOA==.png");
			}
			{
				group = new Message(2131886694);
				item.addChild(group);
				group.addText("MkVsZWMyOQ==.png");
			}
			{
				group = new Message(2131886408);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886856);
				} else {
					sub = new Message(2131886856);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMzMA==.png");
			}
			{
				group = new Message(2131886473);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886124);
				} else {
					sub = new Message(2131886124);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMzMQ==.png");
			}
			{
				group = new Message(2131886472);
				item.addChild(group);
				group.addText("MkVsZWMzMg==.png");
			}
			{
				group = new Message(2131886474);
				item.addChild(group);
				group.addText("MkVsZWMzMw==.png");
			}
			{
				group = new Message(2131886860);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886490);
				} else {
					sub = new Message(2131886490);
					group.addChild(sub);
				}
				sub.addText("MkVsZWMzNA==.png");
			}
			
			item = new Message(2131886208);
			msg.addChild(item);
			{
				group = new Message(2131886607);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886303);
				} else {
					sub = new Message(2131886303);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0MA==.png");
			}
			{
				group = new Message(2131886608);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886132);
				} else {
					sub = new Message(2131886132);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0MQ==.png");
			}
			{
				group = new Message(2131886451);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886522);
				} else {
					sub = new Message(2131886522);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0Mg==.png");
			}
			{
				group = new Message(2131886448);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886123);
				} else {
					sub = new Message(2131886123);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0Mw==.png");
			}
			{
				group = new Message(2131886605);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886125);
				} else {
					sub = new Message(2131886125);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0NA==.png");
			}
			{
				group = new Message(2131886606);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886114);
				} else {
					sub = new Message(2131886114);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0NQ==.png");
			}
			{
				group = new Message(2131886526);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886633);
				} else {
					sub = new Message(2131886633);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM0Ng==.png");
			}
			{
				group = new Message(2131886527);
				item.addChild(group);
				group.addText("MkVsZWM0Nw==.png");
			}
			{
				group = new Message(2131886401);
				item.addChild(group);
				group.addText("MkVsZWM0OA==.png");
			}
			{
				group = new Message(2131886604);
				item.addChild(group);
				group.addText("MkVsZWM0OQ==.png");
			}
			{
				group = new Message(2131886405);
				item.addChild(group);
				group.addText("MkVsZWM1MA==.png");
			}
			
			item = new Message(2131886216);
			msg.addChild(item);
			{
				group = new Message(2131886305);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886100);
				} else {
					sub = new Message(2131886100);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM2MA==.png");
			}
			{
				group = new Message(2131886398);
				item.addChild(group);
				group.addText("MkVsZWM2MQ==.png");
			}
			{
				group = new Message(2131886656);
				item.addChild(group);
				group.addText("MkVsZWM2Mg==.png");
			}
			{
				group = new Message(2131886356);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886891);
				} else {
					sub = new Message(2131886891);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM2Mw==.png");
			}
			{
				group = new Message(2131886355);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886890);
				} else {
					sub = new Message(2131886890);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM2NA==.png");
			}
			{
				group = new Message(2131886357);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886888);
				} else {
					sub = new Message(2131886888);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM2NQ==.png");
			}
			{
				group = new Message(2131886682);
				item.addChild(group);
				group.addText("MkVsZWM2Ng==.png");
			}
			{
				group = new Message(2131886695);
				item.addChild(group);
				group.addText("MkVsZWM2Nw==.png");
			}
			{
				group = new Message(2131886720);
				item.addChild(group);
				group.addText("MkVsZWM2OA==.png");
			}
			{
				group = new Message(2131886407);
				item.addChild(group);
				group.addText("MkVsZWM2OQ==.png");
			}
			{
				group = new Message(2131886340);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886641);
				} else {
					sub = new Message(2131886641);
					group.addChild(sub);
				}
				sub.addText("MkVsZWM3MA==.png");
			}
		}
	
		// Starts the third top-level category.
		msg = new Message(2131888189);
		out.add(msg);
		{
			item = new Message(2131886178);
			msg.addChild(item);
			{
				group = new Message(2131886548);
				item.addChild(group);
				// The leaf chain restarts for this top-level category, as in the earlier ones.
				sub = new Message(2131886816);
				group.addChild(sub);
				sub.addText("M05oaWV0MDE=.png");
			}
			{
				group = new Message(2131886422);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886119);
				} else {
					sub = new Message(2131886119);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDI=.png");
			}
			{
				group = new Message(2131886524);
				item.addChild(group);
				group.addText("M05oaWV0MDM=.png");
			}
			{
				group = new Message(2131886309);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886505);
				} else {
					sub = new Message(2131886505);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDQ=.png");
			}
			{
				group = new Message(2131886471);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886506);
				} else {
					sub = new Message(2131886506);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDU=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886118);
				} else {
					sub = new Message(2131886118);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDY=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886390);
				} else {
					sub = new Message(2131886390);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDc=.png");
			}
			{
				group = new Message(2131886341);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886504);
				} else {
					sub = new Message(2131886504);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MDg=.png");
			}
		}
		{
			item = new Message(2131886190);
			msg.addChild(item);
			{
				group = new Message(2131886493);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886711);
				} else {
					sub = new Message(2131886711);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTA=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886808);
				} else {
					sub = new Message(2131886808);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTFlbg==.png");
			}
			{
				group = new Message(2131886462);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886708);
				} else {
					sub = new Message(2131886708);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTI=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886482);
				} else {
					sub = new Message(2131886482);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTNlbg==.png");
			}
			{
				group = new Message(2131886846);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886556);
				} else {
					sub = new Message(2131886556);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTQ=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886483);
				} else {
					sub = new Message(2131886483);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTVlbg==.png");
			}
			{
				group = new Message(2131886569);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886105);
				} else {
					sub = new Message(2131886105);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTY=.png");
			}
			{
				group = new Message(2131886851);
				item.addChild(group);
				group.addText("M05oaWV0MTc=.png");
			}
			{
				group = new Message(2131886288);
				item.addChild(group);
				group.addText("M05oaWV0MTg=.png");
			}
			{
				group = new Message(2131886337);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886387);
				} else {
					sub = new Message(2131886387);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MTk=.png");
			}
			{
				group = new Message(2131886338);
				item.addChild(group);
				group.addText("M05oaWV0MjA=.png");
			}
		}
		{
			item = new Message(2131886214);
			msg.addChild(item);
			{
				group = new Message(2131886819);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886854);
				} else {
					sub = new Message(2131886854);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjE=.png");
			}
			{
				group = new Message(2131886284);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886167);
				} else {
					sub = new Message(2131886167);
					// The leaf just added receives the image below. The next test in this group
					// then finds text and creates another leaf, giving this group three leaves.
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjI=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886161);
				} else {
					sub = new Message(2131886161);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjM=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886165);
				} else {
					sub = new Message(2131886165);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjQ=.png");
			}
			{
				group = new Message(2131886821);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886166);
				} else {
					sub = new Message(2131886166);
					group.addChild(sub);
				}
				// Both branches above leave sub with no text, so this test is true. The title set
				// just above is then replaced instead of a second leaf being made. The leaf made
				// for 2131886166 therefore ends up titled 2131886865 and holds only the next
				// image.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886865);
				} else {
					sub = new Message(2131886865);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjU=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886159);
				} else {
					sub = new Message(2131886159);
					group.addChild(sub);
				}
				// Same pattern as the earlier pair in this group: the leaf just titled 2131886159
				// has no text yet, so it is retitled 2131886837 and then gets the following image.
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886837);
				} else {
					sub = new Message(2131886837);
					group.addChild(sub);
				}
				sub.addText("M05oaWV0MjY=.png");
			}
		}

		// Starts the fourth top-level category.
		msg = new Message(2131888190);
		out.add(msg);
		{
			item = new Message(2131886185);
			msg.addChild(item);
			{
				group = new Message(2131886779);
				item.addChild(group);
				// The leaf chain restarts for this top-level category.
				sub = new Message(2131886102);
				group.addChild(sub);
				sub.addText("NERhb2RvbmcwMQ==.png");
			}
			{
				group = new Message(2131886781);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886101);
				} else {
					sub = new Message(2131886101);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwMg==.png");
			}
			{
				group = new Message(2131886780);
				item.addChild(group);
				group.addText("NERhb2RvbmcwMw==.png");
			}
			{
				group = new Message(2131886766);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886901);
				} else {
					sub = new Message(2131886901);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwNA==.png");
			}
			{
				group = new Message(2131886622);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886126);
				} else {
					sub = new Message(2131886126);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwNQ==.png");
			}
			{
				group = new Message(2131886414);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886431);
				} else {
					sub = new Message(2131886431);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwNg==.png");
			}
			{
				group = new Message(2131886339);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886893);
				} else {
					sub = new Message(2131886893);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwNw==.png");
			}
			{
				// This block builds a second group with the same title id as the previous one. It
				// is a separate node, so the section shows two groups with that title, each with
				// its own leaf.
				group = new Message(2131886339);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886096);
				} else {
					sub = new Message(2131886096);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwOA==.png");
			}
			{
				group = new Message(2131886680);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886521);
				} else {
					sub = new Message(2131886521);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcwOQ==.png");
			}
		}
		{
			item = new Message(2131886200);
			msg.addChild(item);
			{
				group = new Message(2131886858);
				item.addChild(group);
				group.addText("NERhb2RvbmcxMA==.png");
			}
			{
				group = new Message(2131886461);
				item.addChild(group);
				group.addText("NERhb2RvbmcxMQ==.png");
			}
			{
				group = new Message(2131886857);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886784);
				} else {
					sub = new Message(2131886784);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxMmVu.png");
			}
		}
		{
			item = new Message(2131886211);
			msg.addChild(item);
			{
				group = new Message(2131886771);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886129);
				} else {
					sub = new Message(2131886129);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxMw==.png");
			}
			{
				group = new Message(2131886769);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886392);
				} else {
					sub = new Message(2131886392);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxNA==.png");
			}
			{
				group = new Message(2131886770);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886534);
				} else {
					sub = new Message(2131886534);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxNQ==.png");
			}
			{
				group = new Message(2131886818);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886137);
				} else {
					sub = new Message(2131886137);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxNg==.png");
			}
			{
				group = new Message(2131886772);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886131);
				} else {
					sub = new Message(2131886131);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxNw==.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886389);
				} else {
					sub = new Message(2131886389);
					group.addChild(sub);
				}
				sub.addText("NERhb2RvbmcxOA==.png");
			}
		}

		// Starts the fifth top-level category.
		msg = new Message(2131888191);
		out.add(msg);
		{
			item = new Message(2131886179);
			msg.addChild(item);
			{
				group = new Message(2131886560);
				item.addChild(group);
				// The leaf chain restarts for this top-level category.
				sub = new Message(2131886764);
				group.addChild(sub);
				sub.addText("NVF1YW5nMDE=.png");
			}
			{
				group = new Message(2131886723);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886115);
				} else {
					sub = new Message(2131886115);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDI=.png");
			}
			{
				group = new Message(2131886559);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886116);
				} else {
					sub = new Message(2131886116);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDM=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886503);
				} else {
					sub = new Message(2131886503);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDQ=.png");
			}
			{
				group = new Message(2131886827);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886806);
				} else {
					sub = new Message(2131886806);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDU=.png");
			}
			{
				group = new Message(2131886700);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886266);
				} else {
					sub = new Message(2131886266);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDY=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886148);
				} else {
					sub = new Message(2131886148);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDc=.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886169);
				} else {
					sub = new Message(2131886169);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMDg=.png");
			}
			{
				group = new Message(2131886822);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886093);
				} else {
					sub = new Message(2131886093);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMTA=.png");
			}
			{
				group = new Message(2131886609);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886099);
				} else {
					sub = new Message(2131886099);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMTE=.png");
			}
			{
				group = new Message(2131886696);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886115);
				} else {
					sub = new Message(2131886115);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMTI=.png");
			}
		}
		{
			item = new Message(2131886201);
			msg.addChild(item);
			{
				group = new Message(2131886683);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886097);
				} else {
					sub = new Message(2131886097);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMjA=.png");
			}
			{
				group = new Message(2131886349);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886896);
				} else {
					sub = new Message(2131886896);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMjE=.png");
			}
			{
				group = new Message(2131886399);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886108);
				} else {
					sub = new Message(2131886108);
					group.addChild(sub);
				}
				sub.addText("NVF1YW5nMjI=.png");
			}
		}

		// Starts the sixth top-level category.
		msg = new Message(2131888192);
		out.add(msg);
		{
			item = new Message(2131886186);
			msg.addChild(item);
			{
				group = new Message(2131886611);
				item.addChild(group);
				// The leaf chain restarts for this top-level category.
				sub = new Message(2131886110);
				group.addChild(sub);
				sub.addText("NkhhdG5oYW4wMA==.png");
			}
			{
				group = new Message(2131886562);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886106);
				} else {
					sub = new Message(2131886106);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wMQ==.png");
			}
			{
				group = new Message(2131886729);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886113);
				} else {
					sub = new Message(2131886113);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wMg==.png");
			}
			{
				group = new Message(2131886824);
				item.addChild(group);
				group.addText("NkhhdG5oYW4wMw==.png");
			}
		}
		{
			item = new Message(2131886189);
			msg.addChild(item);
			{
				group = new Message(2131886642);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886889);
				} else {
					sub = new Message(2131886889);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wNA==.png");
			}
			{
				group = new Message(2131886643);
				item.addChild(group);
				// Like the other mixed group, this one takes an image directly and then two
				// leaves. The direct text does not touch sub, so the first leaf test still sees
				// the previous leaf.
				group.addText("NkhhdG5oYW4wNQ==.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886142);
				} else {
					sub = new Message(2131886142);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wNg==.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886143);
				} else {
					sub = new Message(2131886143);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wNw==.png");
			}
			{
				group = new Message(2131886718);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886644);
				} else {
					sub = new Message(2131886644);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wOA==.png");
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886502);
				} else {
					sub = new Message(2131886502);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4wOWVu.png");
			}
			{
				group = new Message(2131886277);
				item.addChild(group);
				if (sub != null && sub.getTexts().isEmpty()) {
					sub.setTitle(2131886501);
				} else {
					sub = new Message(2131886501);
					group.addChild(sub);
				}
				sub.addText("NkhhdG5oYW4xMg==.png");
			}
		}

		// This top-level category has no per-group leaves at all. Every group holds exactly one
		// image directly, and sub is never consulted from here to the end.
		msg = new Message(2131888193);
		out.add(msg);
		
		item = new Message(2131886174);
		msg.addChild(item);
		{
			// The group variable is reused across all these entries. Each new Message is attached
			// to item before the variable is overwritten, so none is lost.
			group = new Message(2131886276);
			item.addChild(group);
			group.addText("N0NvbnN0MDE=.png");
			group = new Message(2131886291);
			item.addChild(group);
			group.addText("N0NvbnN0MDI=.png");
			group = new Message(2131886292);
			item.addChild(group);
			group.addText("N0NvbnN0MDM=.png");
			group = new Message(2131886293);
			item.addChild(group);
			group.addText("N0NvbnN0MDQ=.png");
			group = new Message(2131886294);
			item.addChild(group);
			group.addText("N0NvbnN0MDU=.png");
			group = new Message(2131886295);
			item.addChild(group);
			group.addText("N0NvbnN0MDY=.png");
			group = new Message(2131886297);
			item.addChild(group);
			group.addText("N0NvbnN0MDc=.png");
			group = new Message(2131886307);
			item.addChild(group);
			group.addText("N0NvbnN0MDg=.png");
			group = new Message(2131886308);
			item.addChild(group);
			group.addText("N0NvbnN0MDk=.png");
			group = new Message(2131886343);
			item.addChild(group);
			group.addText("N0NvbnN0MTA=.png");
			group = new Message(2131886409);
			item.addChild(group);
			group.addText("N0NvbnN0MTE=.png");
			group = new Message(2131886394);
			item.addChild(group);
			group.addText("N0NvbnN0MTI=.png");
			group = new Message(2131886393);
			item.addChild(group);
			group.addText("N0NvbnN0MTM=.png");
			group = new Message(2131886395);
			item.addChild(group);
			group.addText("N0NvbnN0MTQ=.png");
			group = new Message(2131886396);
			item.addChild(group);
			group.addText("N0NvbnN0MTU=.png");
			group = new Message(2131886445);
			item.addChild(group);
			group.addText("N0NvbnN0MTY=.png");
			group = new Message(2131886470);
			item.addChild(group);
			group.addText("N0NvbnN0MTc=.png");
			group = new Message(2131886616);
			item.addChild(group);
			group.addText("N0NvbnN0MjA=.png");
			group = new Message(2131886617);
			item.addChild(group);
			group.addText("N0NvbnN0MjE=.png");
			group = new Message(2131886635);
			item.addChild(group);
			group.addText("N0NvbnN0MjI=.png");
			group = new Message(2131886639);
			item.addChild(group);
			group.addText("N0NvbnN0MjM=.png");
			group = new Message(2131886685);
			item.addChild(group);
			group.addText("N0NvbnN0MjU=.png");
			group = new Message(2131886684);
			item.addChild(group);
			group.addText("N0NvbnN0MjY=.png");
			group = new Message(2131886703);
			item.addChild(group);
			group.addText("N0NvbnN0Mjc=.png");
			group = new Message(2131886704);
			item.addChild(group);
			group.addText("N0NvbnN0Mjg=.png");
			group = new Message(2131886774);
			item.addChild(group);
			group.addText("N0NvbnN0Mjk=.png");
			group = new Message(2131886785);
			item.addChild(group);
			group.addText("N0NvbnN0MzA=.png");
			group = new Message(2131886786);
			item.addChild(group);
			group.addText("N0NvbnN0MzE=.png");
			group = new Message(2131886788);
			item.addChild(group);
			group.addText("N0NvbnN0MzI=.png");
			group = new Message(2131886790);
			item.addChild(group);
			group.addText("N0NvbnN0MzM=.png");
		}
		
		// A second section in the same category with a single image-only group.
		item = new Message(2131886198);
		msg.addChild(item);
		{
			group = new Message(2131886327);
			item.addChild(group);
			group.addText("N0NvbnN0MzQ=.png");
		}
		
		// The caller owns the returned list and the whole tree below it. No reference is kept in
		// this object, so the next call builds an independent copy.
		return out;
	}
}
