/*
 * Checks the 002 jar, run alone or beside the permissions jar, by typing console lines through
 * StandIn and searching what the server printed. TORCH is the chat drawing of the torch recipe as
 * bob receives it, and the console's copy is built from it by swapping the prefix.
 */
package com.miteria.craftipedia;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** 002, the edition that draws recipes in chat (jobs 10 to 12). */
class ChatEditionTest {

	private static final String TORCH = "[bob] --------------------------------------------------\n[bob] O O O\n[bob] O X O\n[bob] O V O\n"
			+ "[bob] Where X is coal. Where V is stick. Outcome: 4 Torches";

	@Test
	void startsWithThePermissionsPluginAndAsksIt() throws Exception {
		// The first request comes before the grant, so bob is refused once; the upper-case TORCH
		// after the grant checks that the name is matched regardless of case, and the last line
		// has no @name, so it is typed at the console.
		String out = new StandIn("002_craftipedia", "permissions").run("@bob /craftipedia torch", "@bob grant craftipedia.use",
				"@bob /craftipedia TORCH", "craftipedia torch");
		assertTrue(out.contains("[INFO] Craftipedia 1.0 has started running.\n[INFO] Found and will use plugin Permissions v1.0"), out);
		assertTrue(out.contains("[bob] You don't have permission to use Craftipedia!\n" + TORCH + "\n"), out);
		// The console's answer must be the same drawing line for line, with only [bob] turned into
		// [CONSOLE].
		assertTrue(out.contains(TORCH.replace("[bob]", "[CONSOLE]") + "\n"), out);
	}

	@Test
	void startsWithoutAPermissionSystemAndAnswersEveryone() throws Exception {
		String out = new StandIn("002_craftipedia").run("@bob /craftipedia torch", "@bob /craftipedia stickypiston",
				"@bob /craftipedia goldenapple");
		assertTrue(out.contains("[INFO] Craftipedia 1.0 has started running.\n[INFO] Permission system not detected, defaulting to All Players."), out);
		assertTrue(out.contains(TORCH + "\n"), out);
		assertTrue(out.contains("[bob] Where X is piston. Where V is slimeball. Outcome: 1 Sticky Piston"), out);
		assertTrue(out.contains("[bob] Where M is gold block. Where X is apple. Outcome: 1 Golden Apple"), out);
		// With no permission system detected, nobody is refused, so the refusal text must appear
		// nowhere in the output.
		assertFalse(out.contains("permission to use"), out);
	}

	@Test
	void unknownAndMissingRequestsAreAnswered() throws Exception {
		String out = new StandIn("002_craftipedia").run("@bob /craftipedia nothing", "@bob /craftipedia");
		assertTrue(out.contains("[bob] Recipe not found. Please try again.\n[bob] Please enter a request."), out);
	}

	@Test
	void stopIsLogged() throws Exception {
		// With no steps, run only ends the input, so the server stops at once and the stop message
		// must still be printed.
		assertTrue(new StandIn("002_craftipedia").run().contains("[INFO] Craftipedia has stoppped running."));
	}
}
