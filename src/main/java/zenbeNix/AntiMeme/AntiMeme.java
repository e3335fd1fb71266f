package zenbeNix.AntiMeme;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: saves the default config and hands every chat line to the MemeChecker.
 */
public class AntiMeme extends JavaPlugin implements Listener {
	
	private MemeChecker memeChecker;
	
	@Override
	public void onEnable() {
		saveDefaultConfig();
		memeChecker = new MemeChecker(this);
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event) {
		memeChecker.analyzeMessage(event.getMessage(), event);
	}
}
