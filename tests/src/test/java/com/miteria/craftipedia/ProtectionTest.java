/*
 * Opens alice's torch recipe view through withTorchView, which puts the grant and /recipe torch
 * before the given lines, then uses look to check what the view, hand and inventory hold after
 * clicks, containers, crafting, closing, quitting and stop. EMPTY_HANDED is what look prints once
 * no recipe view is open and nothing has reached the hand.
 */
package com.miteria.craftipedia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** 001's protection of an open recipe view, and its stop (jobs 8 and 9). */
class ProtectionTest {

	private static final String EMPTY_HANDED = "alice view: none\nalice hand: AIR x1\nalice inventory: PLAYER\n";

	private static String withTorchView(String... lines) throws Exception {
		String[] steps = new String[lines.length + 2];
		steps[0] = "@alice grant craftipedia.use";
		steps[1] = "@alice /recipe torch";
		System.arraycopy(lines, 0, steps, 2, lines.length);
		// The cast passes steps as run's varargs array itself rather than as a single element.
		return StandIn.craftipedia().run((Object[]) steps);
	}

	@Test
	void aClickEmptiesAndClosesTheViewAndTakesNothing() throws Exception {
		// Opening glass after the click checks that alice was released, since a new FURNACE view
		// appears.
		String out = withTorchView("@alice click 0", "@alice look", "@alice /recipe glass", "@alice look");
		assertTrue(out.contains(EMPTY_HANDED), out);
		assertTrue(out.contains("alice view: FURNACE"), out);
		assertFalse(out.contains("Exception"), out);
	}

	@Test
	void containersAreRefusedOnlyWhileARecipeViewIsOpen() throws Exception {
		// Alice, with the torch view open, is refused twice and keeps her workbench view; bob
		// opens a portable workbench with /recipe crafting, yet his chest still opens, so only
		// recipe views block containers.
		String out = withTorchView("@alice open chest", "@alice open dropper", "@alice look", "@bob grant craftipedia.use",
				"@bob grant craftipedia.portablecrafting", "@bob /recipe crafting", "@bob open chest", "@bob look");
		assertTrue(out.contains("[alice] <!> Craftipedia: Close the recipe before you open a container.\n"
				+ "[alice] <!> Craftipedia: Close the recipe before you open a container.\nalice view: WORKBENCH 0:TORCH x4"), out);
		assertTrue(out.contains("bob view: CHEST"), out);
	}

	@Test
	void craftingAndDroppingAreCancelled() throws Exception {
		String out = withTorchView("@alice hold stick", "@alice craft", "@alice drop", "@alice look");
		// The grid is unchanged after craft and drop, and the stick stays in alice's hand rather
		// than being dropped or placed.
		assertTrue(out.contains("alice view: WORKBENCH 0:TORCH x4 1:- 2:COAL x1 3:- 4:- 5:STICK x1 6:- 7:- 8:- 9:-\n"
				+ "alice hand: STICK x1\nalice inventory: PLAYER\n"), out);
	}

	@Test
	void closingReleasesThePlayerAndEmptiesTheView() throws Exception {
		String out = withTorchView("@alice close", "@alice look", "@alice /recipe glass", "@alice look");
		assertTrue(out.contains(EMPTY_HANDED), out);
		assertTrue(out.contains("alice view: FURNACE"), out);
	}

	@Test
	void quittingReleasesThePlayer() throws Exception {
		String out = withTorchView("@alice quit", "@alice grant craftipedia.use", "@alice /recipe glass", "@alice look");
		assertTrue(out.contains("alice view: FURNACE"), out);
	}

	@Test
	void stopEmptiesAndClosesEveryRecipeView() throws Exception {
		String out = withTorchView("stop");
		// The newline is appended because run joins the trailing output lines without one after
		// the last.
		assertTrue((out + "\n").endsWith(EMPTY_HANDED), out);
	}
}
