// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml, read with SnakeYAML.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	/**
	 * Takes the plugin.yml text itself and checks no required keys, where Bukkit reads a stream
	 * and rejects a file missing name, main or version.
	 */
	public PluginDescriptionFile(String text) {
		yaml = new Yaml().load(text);
	}

	public String getName() {
		return (String)yaml.get("name");
	}

	/**
	 * A missing version comes back as the text "null" instead of failing at load.
	 */
	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return (String)yaml.get("main");
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return (List<String>)yaml.getOrDefault("authors", new ArrayList<>());
	}

	public Map<?, ?> getCommands() {
		return (Map<?, ?>)yaml.get("commands");
	}
}
