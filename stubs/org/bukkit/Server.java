package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Bukkit server, not the real one: loads the plugin named by plugin.yml and feeds it chat
 * typed on stdin.
 */
public class Server {
	
	private final PluginManager pluginManager = new PluginManager();
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	/** Creates the plugin class that plugin.yml names, with its data folder <pluginsFolder>/<name>, and enables it. */
	public void loadPlugin(File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try(InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}
	
	/** Usage: Server <player name> [permission...]; each line on stdin is chat from that player. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.loadPlugin(new File("plugins"));
		Player player = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while((line = reader.readLine()) != null) {
			PlayerChatEvent event = new PlayerChatEvent(player, line);
			server.getPluginManager().callEvent(event);
			if(!event.isCancelled()) {
				System.out.println("<" + player.getName() + "> " + line);
			}
		}
	}
}
