// Stand-in for the Bukkit server, run on console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import com.nijikokun.bukkit.Permissions.Permissions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server, which is an interface, this class runs a whole session in main:
 * PLAYER=NODE arguments register the Permissions stub, plugin.yml names the plugin class, each
 * stdin line is handled, and at the end the plugin is disabled and every world is printed.
 */
public class Server {
	/**
	 * The map is sorted by name, so the final print has a fixed order, such as {a=[Entity], b=[]}.
	 */
	private final Map<String, World> worlds = new TreeMap<>();
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Returns an Iterable, where Bukkit's getWorlds returns a List.
	 */
	public Iterable<World> getWorlds() {
		return worlds.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		if (args.length > 0) {
			server.pluginManager.enablePlugin(new Permissions(Arrays.asList(args)), server, new PluginDescriptionFile("name: Permissions"));
		}
		PluginDescriptionFile desc = new PluginDescriptionFile(new Scanner(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next());
		JavaPlugin plugin = (JavaPlugin)Class.forName(desc.getMain()).getConstructor().newInstance();
		server.pluginManager.enablePlugin(plugin, server, desc);
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine();
			// A line with no slash comes from the console, and text before a slash names the
			// player, so "admin /removeminecarts" runs as admin and only slashless lines can
			// spawn.
			int slash = line.indexOf('/');
			String[] words = line.substring(slash + 1).split(" ");
			if (slash < 0 && words[0].equals("spawn")) {
				Entity entity = words[1].equals("minecart") ? new Minecart() : new Entity();
				entity.world = server.worlds.computeIfAbsent(words[2], name -> new World());
				entity.world.add(entity);
			} else {
				CommandSender sender = slash < 0 ? System.out::println : new Player(line.substring(0, slash).trim());
				// A command missing from plugin.yml's commands, or sent while the plugin is
				// disabled, gets "Unknown command", and a false result echoes "/" plus the name.
				if (!plugin.isEnabled() || !desc.getCommands().containsKey(words[0])) {
					sender.sendMessage("Unknown command");
				} else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					sender.sendMessage("/" + words[0]);
				}
			}
		}
		server.pluginManager.disablePlugin(plugin);
		System.out.println(server.worlds);
	}
}
