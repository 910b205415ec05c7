package com.miteria.craftipedia;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** A fresh server folder with plugin jars in plugins/, run by the stand-in server as the README runs it. */
final class StandIn {

	static final Path JARS = Paths.get("target", "dependency").toAbsolutePath();
	static final String CONFIG = "plugins/Craftipedia/config.yml";

	/** Done between console lines, once the server has printed what the lines before it gave. */
	interface Edit {
		void run() throws IOException;
	}

	final Path dir;

	StandIn(String... plugins) throws IOException {
		dir = Files.createTempDirectory(Files.createDirectories(Paths.get("target", "servers")), "server");
		Files.createDirectories(dir.resolve("plugins"));
		for (String plugin : plugins) {
			Files.copy(JARS.resolve(plugin + ".jar"), dir.resolve("plugins/" + plugin + ".jar"));
		}
	}

	/** 001 with its own default config.yml, but with the update check off. */
	static StandIn craftipedia() throws IOException {
		StandIn server = new StandIn("001_craftipedia");
		server.write(CONFIG, defaultConfig().replace("updateCheck: true", "updateCheck: false"));
		return server;
	}

	static String defaultConfig() throws IOException {
		return Files.readString(Paths.get("../001_craftipedia/src/main/resources/config.yml"));
	}

	void write(String file, String text) throws IOException {
		Path path = dir.resolve(file);
		Files.createDirectories(path.getParent());
		Files.writeString(path, text);
	}

	String read(String file) throws IOException {
		return Files.readString(dir.resolve(file));
	}

	/** Types each line (or does each Edit), then ends the input; what the server printed, without colour codes. */
	String run(Object... steps) throws Exception {
		Process server = start(dir, "bukkit");
		BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), UTF_8));
		Writer in = server.outputWriter(UTF_8);
		StringBuilder printed = new StringBuilder();
		for (Object step : steps) {
			if (step instanceof Edit) {
				in.write("sync\n");
				in.flush();
				for (String line; !(line = out.readLine()).equals("[CONSOLE] Unknown command");) {
					printed.append(line).append('\n');
				}
				((Edit) step).run();
			} else {
				in.write(step + "\n");
			}
		}
		in.close();
		printed.append(out.lines().collect(Collectors.joining("\n")));
		server.waitFor(60, TimeUnit.SECONDS);
		return printed.toString().replaceAll("\u00a7.", "");
	}

	/** Runs one of the built jars with java -jar in the folder. */
	static Process start(Path dir, String jar, String... args) throws IOException {
		List<String> command = new ArrayList<String>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-jar", JARS.resolve(jar + ".jar").toString()));
		command.addAll(List.of(args));
		return new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
	}
}
