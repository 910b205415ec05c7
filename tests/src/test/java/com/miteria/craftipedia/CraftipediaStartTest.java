/*
 * Runs the 001 jar in a fresh StandIn folder per test, typing console lines and checking both the
 * printed output and the files written under plugins/Craftipedia. Most tests start from
 * craftipedia(), which turns the update check off. The update tests instead start the
 * update-server jar, read the port it prints and point updateURL at it through askingAt, which the
 * failure test also uses with a port nothing listens on.
 */
package com.miteria.craftipedia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/** 001's start, update check, /craftipedia and /craftipedia reload (jobs 1 to 4). */
class CraftipediaStartTest {

	@Test
	void startWritesTheRecipeFileAndKeepsAnEditedConfig() throws Exception {
		StandIn server = StandIn.craftipedia();
		String out = server.run("@alice grant Craftipedia.ver", "@alice /craftipedia");
		assertTrue(out.contains("[alice] <!> Craftipedia: Enabled, version 3.3"), out);
		// The recipe file written at start must equal the recipes.txt in the 001 source tree, read
		// through a path relative to the tests folder.
		assertEquals(Files.readString(Paths.get("../001_craftipedia/src/main/resources/com/miteria/craftipedia/recipes.txt")),
				server.read("plugins/Craftipedia/recipes/default.txt"));
		// The config left by craftipedia() still holds updateCheck false after a run, so a start
		// does not rewrite a config already at the current version.
		assertTrue(server.read(StandIn.CONFIG).contains("updateCheck: false"));
	}

	@Test
	void anOutdatedConfigIsMovedAsideWithoutOverwritingAnEarlierOne() throws Exception {
		StandIn server = StandIn.craftipedia();
		// old is the default config with its version lowered from 3.3 to 3.2, which a start must
		// set aside and replace with a 3.3 config.
		String old = server.read(StandIn.CONFIG).replace("configVersion: 3.3", "configVersion: 3.2");
		server.write(StandIn.CONFIG, old);
		server.run();
		assertTrue(server.read(StandIn.CONFIG).contains("configVersion: 3.3"));
		server.write(StandIn.CONFIG, old);
		server.run();
		// For the third run the configVersion line is removed entirely, so the set-aside copy is
		// named with null in place of a version.
		server.write(StandIn.CONFIG, old.replace("configVersion: 3.2", ""));
		server.run();
		// Two runs with a 3.2 config give two copies: the first takes the plain name and the
		// second gets the _1 suffix instead of overwriting it.
		assertEquals(old, server.read("plugins/Craftipedia/[OLD] 3.2-config.yml"));
		assertEquals(old, server.read("plugins/Craftipedia/[OLD] 3.2-config_1.yml"));
		assertTrue(Files.exists(server.dir.resolve("plugins/Craftipedia/[OLD] null-config.yml")));
		assertTrue(server.read(StandIn.CONFIG).contains("configVersion: 3.3"));
	}

	@Test
	void laterRecipeFilesOverrideEarlierOnesAndMalformedRecipesAreLeftOut() throws Exception {
		StandIn server = StandIn.craftipedia();
		server.write("plugins/Craftipedia/recipes/default.txt", "glass\nSAND\nSTICK\n-\n");
		// custom.txt redefines torch as COAL to TORCH, which overrides the default torch and shows
		// as a furnace view; badrow has a two-cell row among three-cell rows and badbottles a
		// two-potion row, and both must be reported and dropped.
		server.write("plugins/Craftipedia/recipes/custom.txt", "torch\nCOAL\nTORCH\n-\nbadrow\nAIR,AIR\nAIR,AIR,AIR\nAIR,AIR,AIR\nTORCH\n-\n"
				+ "badbottles\nNETHER_STALK\nPOTION,POTION\nPOTION:16\n-\n");
		String out = server.run("@alice grant craftipedia.use", "@alice /recipe torch", "@alice look", "@alice close",
				"@alice /recipe glass", "@alice look", "@alice close", "@alice /recipe badrow", "@alice /recipe badbottles");
		// Furnace views show the input in slot 0, COAL x1 in slot 1 and the output in slot 2,
		// input and output each as x8.
		assertTrue(out.contains("alice view: FURNACE 0:COAL x8 1:COAL x1 2:TORCH x8"), out);
		assertTrue(out.contains("alice view: FURNACE 0:SAND x8 1:COAL x1 2:STICK x8"), out);
		assertTrue(out.contains("[Craftipedia] badrow is written incorrectly and was left out, in custom.txt"), out);
		assertTrue(out.contains("[Craftipedia] badbottles is written incorrectly and was left out, in custom.txt"), out);
		assertTrue(out.contains("There is no recipe for \"badrow\""), out);
		assertTrue(out.contains("There is no recipe for \"badbottles\""), out);
	}

	@Test
	void craftipediaAnswersWithTheVersionOnlyForPlayersWithThePermission() throws Exception {
		// The first line is typed at the console, bob has no grant, and alice types /Craftipedia
		// to check that the command name ignores case.
		String out = StandIn.craftipedia().run("craftipedia", "@bob /craftipedia", "@alice grant Craftipedia.ver", "@alice /Craftipedia");
		assertTrue(out.contains("[CONSOLE] [Craftipedia] This command can only be used by a player."), out);
		assertTrue(out.contains("[bob] <!> Craftipedia: You do not have permission to do that."), out);
		assertTrue(out.contains("[alice] <!> Craftipedia: Enabled, version 3.3"), out);
	}

	@Test
	void reloadReadsTheConfigAndEveryRecipeFileAgain() throws Exception {
		StandIn server = StandIn.craftipedia();
		server.write("plugins/Craftipedia/recipes/custom.txt", "sandstone\nSAND\nGLASS\n-\n");
		// The Edit runs only after the server has printed everything the grants gave, so the
		// config and custom.txt change while the server runs and only the reload can pick them up.
		String out = server.run("@alice grant Craftipedia.ver", "@alice grant craftipedia.use", (StandIn.Edit) () -> {
			server.write(StandIn.CONFIG, server.read(StandIn.CONFIG).replace("'Reloaded.'", "'All read again.'"));
			server.write("plugins/Craftipedia/recipes/custom.txt", "");
		}, "@alice /craftipedia reload", "@alice /recipe sandstone", "@alice /recipe glass", "@alice look");
		assertTrue(out.contains("[alice] <!> Craftipedia: Reloading, please wait...\n[alice] <!> Craftipedia: All read again."), out);
		// After the reload the emptied custom.txt no longer supplies sandstone, while glass from
		// the default recipes is still found.
		assertTrue(out.contains("There is no recipe for \"sandstone\""), out);
		assertTrue(out.contains("alice view: FURNACE 0:SAND x8 1:COAL x1 2:GLASS x8"), out);
	}

	/** Starts 001 with the update check asking the update server stand-in, which holds these files. */
	private String startAskingForUpdates(String... files) throws Exception {
		StandIn server = StandIn.craftipedia();
		// args holds 0 followed by the given files, and the update-server jar is started in the
		// same folder with them.
		String[] args = new String[files.length + 1];
		args[0] = "0";
		System.arraycopy(files, 0, args, 1, files.length);
		Process updates = StandIn.start(server.dir, "update-server", args);
		try {
			// The first line the update server prints must end with its port; the greedy pattern
			// cuts everything up to the last colon.
			String port = new BufferedReader(new InputStreamReader(updates.getInputStream())).readLine().replaceAll(".*:", "");
			return askingAt(server, port);
		} finally {
			// The update server is destroyed in finally so it does not outlive the test, even when
			// the run throws.
			updates.destroy();
		}
	}

	private String askingAt(StandIn server, String port) throws Exception {
		// The default config is used here, not craftipedia()'s copy, so updateCheck keeps its
		// packed setting and only the updateURL line changes.
		server.write(StandIn.CONFIG, StandIn.defaultConfig().replaceAll("updateURL: .*", "updateURL: 'http://127.0.0.1:" + port
				+ "/servermods/files?projectIds='"));
		return server.run("@alice grant Craftipedia.ver", "@alice /craftipedia");
	}

	@Test
	void theUpdateCheckTellsOfANewerVersion() throws Exception {
		// With v3.3 and then v3.4 listed, the run must report 3.4 on the console.
		String out = startAskingForUpdates("35081=Craftipedia v3.3", "35081=Craftipedia v3.4");
		assertTrue(out.contains("[CONSOLE] [Craftipedia] An update is available from BukkitDev: 3.4"), out);
	}

	@Test
	void theUpdateCheckIsSilentForTheSameVersionOrNoFiles() throws Exception {
		// One list ends at v3.3, the running version, and the other has only an entry under a
		// different key; neither run may print anything containing update, and the plugin must
		// still answer.
		for (String out : new String[] {startAskingForUpdates("35081=Craftipedia v3.2", "35081=Craftipedia v3.3"),
				startAskingForUpdates("99999=Other v3.4")}) {
			assertFalse(out.contains("update"), out);
			assertTrue(out.contains("Enabled, version 3.3"), out);
		}
	}

	@Test
	void aFailedUpdateCheckWarnsAndThePluginStillRuns() throws Exception {
		// The port comes from a socket bound to port 0 and closed at once, so nothing listens
		// there when the plugin asks.
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		String out = askingAt(StandIn.craftipedia(), String.valueOf(port));
		assertTrue(out.contains("[CONSOLE] [Craftipedia] An error occured while checking for updates."), out);
		assertTrue(out.contains("[alice] <!> Craftipedia: Enabled, version 3.3"), out);
	}
}
