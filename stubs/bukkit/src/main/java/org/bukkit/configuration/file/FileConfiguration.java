// Stand-in for Bukkit's FileConfiguration: a YAML file read with SnakeYAML, where a dotted path goes into
// nested sections (see the README).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Object root;

	/** Reads the file, or holds nothing when there is none. */
	public FileConfiguration(File file) {
		if (!file.exists()) {
			root = null;
			return;
		}
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			root = new Yaml().load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The text of the value at this path (a number or a boolean as its text), or null when there is none. */
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : String.valueOf(value);
	}
}
