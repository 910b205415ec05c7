/*
 * Drives 001's lookup commands through StandIn, including the aliases /rc, /rh and /rhand, and
 * checks both chat lines and what look prints. Workbench views list the result in slot 0 and the
 * grid in slots 1 to 9, so the stone pickaxe reads three COBBLESTONE in 1 to 3, then STICK in 5
 * and 8.
 */
package com.miteria.craftipedia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** 001's /recipe, /recipe crafting and /recipehand (jobs 5 to 7). */
class RecipeTest {

	@Test
	void aWorkbenchRecipeShowsItsGridAndWhatItNeeds() throws Exception {
		StandIn server = StandIn.craftipedia();
		// charcoaltorch uses COAL:1 and is later asked for as charcoal torch, so the space in the
		// typed name must be dropped for the lookup.
		server.write("plugins/Craftipedia/recipes/custom.txt", "charcoaltorch\nAIR,COAL:1,AIR\nAIR,STICK,AIR\nAIR,AIR,AIR\nTORCH\n-\n");
		String out = server.run("@alice grant craftipedia.use", "@alice /recipe Stone Pickaxe", "@alice look", "@alice /rc glass",
				"@alice look", "@alice close", "@alice /recipe charcoal torch");
		// The needs line counts each material over the whole grid: 3 cobblestone and 2 sticks for
		// the pickaxe.
		assertTrue(out.contains("[alice] To craft STONE PICKAXE you will need:\n[alice]      3 COBBLESTONE, and 2 STICK"), out);
		assertTrue(out.contains("[alice] To craft TORCH you will need:\n[alice]      1 COAL, and 1 STICK"), out);
		String grid = "alice view: WORKBENCH 0:STONE_PICKAXE x1 1:COBBLESTONE x1 2:COBBLESTONE x1 3:COBBLESTONE x1 4:- 5:STICK x1 6:- 7:- 8:STICK x1 9:-";
		// The same grid is printed by both looks, so /rc glass typed while the pickaxe view is
		// open leaves that view in place.
		assertTrue(out.contains(grid + "\nalice hand: AIR x1\nalice inventory: PLAYER\n" + grid), out);
	}

	@Test
	void furnaceAndBrewingRecipesShowTheirViews() throws Exception {
		String out = StandIn.craftipedia().run("@alice grant craftipedia.use", "@alice /rc glass", "@alice look", "@alice close",
				"@alice /recipe awkward potion", "@alice look");
		assertTrue(out.contains("alice view: FURNACE 0:SAND x8 1:COAL x1 2:GLASS x8"), out);
		// A brewing view holds POTION in slots 0 to 2, NETHER_STALK in slot 3 and nothing in slot
		// 4.
		assertTrue(out.contains("alice view: BREWING 0:POTION x1 1:POTION x1 2:POTION x1 3:NETHER_STALK x1 4:-"), out);
	}

	@Test
	void lookupErrorsAreAnswered() throws Exception {
		String out = StandIn.craftipedia().run("@bob /recipe torch", "@alice grant craftipedia.use", "@alice /recipe",
				"@alice /recipe Nothing Such", "@alice look");
		assertTrue(out.contains("[bob] <!> Craftipedia: You do not have permission to do that."), out);
		assertTrue(out.contains("[alice] <!> Craftipedia: Please name an item.\n[alice] <!> Craftipedia: For example: /recipe stone pickaxe"), out);
		// The reply joins the typed words without their space, so Nothing Such is reported as
		// NothingSuch.
		assertTrue(out.contains("[alice] <!> Craftipedia: There is no recipe for \"NothingSuch\""), out);
		assertTrue(out.contains("alice view: none"), out);
	}

	@Test
	void aRecipeThatBuildsNoViewIsReportedAndDoesNotHoldThePlayer() throws Exception {
		StandIn server = StandIn.craftipedia();
		// badcell names an unknown material in its grid, nomatch places STICK and COAL in opposite
		// corners, and badsmelt has an unknown furnace input.
		server.write("plugins/Craftipedia/recipes/custom.txt", "badcell\nAIR,NOTAMATERIAL,AIR\nAIR,STICK,AIR\nAIR,AIR,AIR\nTORCH\n-\n"
				+ "nomatch\nSTICK,AIR,AIR\nAIR,AIR,AIR\nAIR,AIR,COAL\nTORCH\n-\nbadsmelt\nNOTAMATERIAL\nGLASS\n-\n");
		String out = server.run("@alice grant craftipedia.use", "@alice /recipe badcell", "@alice look", "@alice /recipe nomatch",
				"@alice /recipe badsmelt", "@alice look", "@alice /recipe torch", "@alice look");
		assertTrue(out.contains("That recipe names something that is no material: NOTAMATERIAL\nalice view: none"), out);
		// Three pieces mean exactly two occurrences of the message, since output follows the last
		// one and split drops only trailing empty pieces.
		assertEquals(3, out.split("That recipe is written incorrectly and cannot be shown.\n").length, out);
		// Torch still opens afterwards, so none of the failed lookups left alice held.
		assertTrue(out.contains("alice view: WORKBENCH 0:TORCH x4 1:- 2:COAL x1"), out);
	}

	@Test
	void thePortableWorkbenchNeedsItsPermissionForEveryWord() throws Exception {
		String out = StandIn.craftipedia().run("@alice grant craftipedia.use", "@alice /recipe g", "@alice look",
				"@alice grant craftipedia.portablecrafting", "@alice /recipe c", "@alice look");
		// Without the portable crafting permission, g is looked up as a recipe name and is not
		// found; after the grant, the single letter c opens an empty workbench.
		assertTrue(out.contains("There is no recipe for \"g\"\nalice view: none"), out);
		assertTrue(out.contains("alice view: WORKBENCH 0:- 1:- 2:- 3:- 4:- 5:- 6:- 7:- 8:- 9:-"), out);
	}

	@Test
	void recipeHandLooksUpTheItemInHand() throws Exception {
		// Bob holds a torch but has no hand permission; alice then looks up the stone pickaxe she
		// holds, closes it and asks again holding air.
		String out = StandIn.craftipedia().run("@bob hold torch", "@bob /rh", "@alice grant craftipedia.hand", "@alice hold stone_pickaxe",
				"@alice /recipehand", "@alice close", "@alice hold air", "@alice /rhand");
		assertTrue(out.contains("[bob] <!> Craftipedia: You do not have permission to do that."), out);
		assertTrue(out.contains("[alice] To craft STONE PICKAXE you will need:\n[alice]      3 COBBLESTONE, and 2 STICK"), out);
		assertTrue(out.contains("[alice] To craft AIR you will need:\n[alice] nothing: air cannot be crafted."), out);
		// Bob's refusal must not open any workbench view for him.
		assertFalse(out.contains("bob view: WORKBENCH"), out);
	}
}
