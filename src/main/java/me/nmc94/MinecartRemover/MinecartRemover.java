/*
 * Bukkit plugin that deletes every minecart entity in all loaded worlds on /removeminecarts and
 * prints a help listing on /minecartremover. On enable it builds a version banner from the plugin
 * description and looks up the Permissions plugin, disabling itself if that plugin is absent.
 * Player senders must hold a permission node checked through the shared static handler, while
 * other senders run the removal unchecked. onCommand relies on onEnable having set versionInfo and
 * permissionHandler.
 */
package me.nmc94.MinecartRemover;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.Iterator;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MinecartRemover extends JavaPlugin {
	
	private Logger log = Logger.getLogger("Minecraft");
	/**
	 * Static, so a handler obtained once is kept and reused; setupPermissions assigns it only
	 * while it is still null.
	 */
	public static PermissionHandler permissionHandler;
	public String name;
    public String versionInfo;
	
	
	@Override
	public void onEnable() {
		PluginDescriptionFile desc = this.getDescription();
		this.name = desc.getName();
		
		// Each author is appended with a leading ", ", so authors A and B give ", A, B".
		String authors = "";
        for(String author : desc.getAuthors())
            authors += ", " + author;

        // substring(1) drops only the leading comma and keeps the space, so ", A, B" becomes " by
        // A, B"; with no authors the suffix is omitted.
        this.versionInfo = this.name + " version " + desc.getVersion() + (authors.isEmpty() ? "" : " by" + authors.substring(1));
        
		log.info("[MinecartRemover] Booting...");
		setupPermissions();
		log.info("[MinecartRemover] Done!");
	}
	
	@Override
	public void onDisable() {
		log.info("[MinecartRemover] Shutting down...");
		log.info("[MinecartRemover] Done!");
	}
	
    public void setupPermissions() { 
        Plugin perm = this.getServer().getPluginManager().getPlugin("Permissions");
     
        // A handler that is already set is left untouched, and the lookup result is then unused.
        if(permissionHandler == null) {
            if(perm != null)
            {
            	log.info("[MinecartRemover] Permissions system detected!");
                permissionHandler = ((Permissions)perm).getHandler();
            }
            else
            {
            	log.info("[MinecartRemover] Permissions system not detected! Shutting down...");
                // Without Permissions the player permission check in onCommand has no handler, so
                // the plugin turns itself off here.
                this.getServer().getPluginManager().disablePlugin(this);
            }
        }
    }
    
    private void showHelp(String cmd, CommandSender sender) {
        ChatColor command_name = ChatColor.BLUE;
        ChatColor command_txt = ChatColor.WHITE;
        ChatColor dash = ChatColor.GOLD;
        ChatColor txt = ChatColor.YELLOW;
        ChatColor heading = ChatColor.LIGHT_PURPLE;
        ChatColor warning = ChatColor.DARK_RED;
        
        sender.sendMessage(heading + versionInfo);
        // cmd is the lowercased command name passed in from onCommand, so this line reads
        // "/minecartremover".
        sender.sendMessage(command_txt + "/"+ cmd + dash + "-" + txt + " Displays the help menu");
        sender.sendMessage(command_txt + "/removeminecarts " + dash + "-" + txt + " Removes minecarts in the world");
        sender.sendMessage(warning + "WARNING:" + txt + "This plugin removes ALL minecarts!");
        sender.sendMessage(command_name + "Thanks for using MinecartRemover, I hope you enjoy it!");
    }
	
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLine, String[] args) {
		if (cmd.getName().equalsIgnoreCase("removeminecarts")) {
			if (sender instanceof Player) {
				Player player = (Player)sender;
				// Only holders of this node reach the removal loop; others get a refusal but the
				// command still counts as handled.
				if (permissionHandler.has(player, "minecartremover.remove")) {
					Iterator<World> worldIterator = getServer().getWorlds().iterator();
					while (worldIterator.hasNext()) {
						World world = worldIterator.next();
						Iterator<Entity> entityIterator = world.getEntities().iterator();
						while (entityIterator.hasNext()) {
							Entity entity = entityIterator.next();
							if (entity instanceof Minecart) {
								entity.remove();
							}
						}
					}
					player.sendMessage(ChatColor.GREEN + "Successfully removed all minecarts!");
					log.info("All minecarts have been removed by " + player.getDisplayName() + "!");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
					return true;
				}
			} else {
				// Non-player senders (e.g. the console) need no permission check
				Iterator<World> worldIterator = getServer().getWorlds().iterator();
				while (worldIterator.hasNext()) {
					World world = worldIterator.next();
					Iterator<Entity> entityIterator = world.getEntities().iterator();
					while (entityIterator.hasNext()) {
						Entity entity = entityIterator.next();
						if (entity instanceof Minecart) {
							entity.remove();
						}
					}
				}
				log.info("Successfully removed all minecarts!");
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("minecartremover")) {
			this.showHelp(cmd.getName().toLowerCase(), sender);
			return true;
		}
		// Returning false for any other command makes Bukkit report it as unhandled and show its
		// usage text.
		return false;
	}

}
