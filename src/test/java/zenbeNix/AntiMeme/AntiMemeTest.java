/*
 * Drives the plugin end to end. start writes an optional config.yml into a temporary plugins
 * folder and loads the plugin through a Server. cancelled sends one chat line from a player whose
 * notices land in the notices list, and returns whether the line was cancelled. Tests assert on
 * both the cancel flag and the running notice count.
 */
package zenbeNix.AntiMeme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AntiMemeTest {
	
	/**
	 * JUnit gives each test a fresh empty folder here, so a config written by one test never
	 * reaches another, and start(null) begins with no config.yml.
	 */
	@TempDir
	File plugins;
	
	private final List<String> notices = new ArrayList<String>();
	
	/**
	 * The file is written before loadPlugin so that saveDefaultConfig finds it and leaves it, and
	 * getConfig reads this text instead of the jar default. The folder name AntiMeme must match
	 * the name in plugin.yml, because the data folder is the plugins folder plus that name.
	 */
	private Server start(String config) throws Exception {
		if(config != null) {
			File file = new File(plugins, "AntiMeme/config.yml");
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		Server server = new Server();
		server.loadPlugin(plugins);
		return server;
	}
	
	private boolean cancelled(Server server, String line, String... permissions) {
		// The anonymous subclass records each sendMessage in notices instead of printing it, which
		// is how tests count notices. Passing no permissions gives a player with no ignore
		// permissions.
		Player player = new Player("Steve", permissions) {
			@Override
			public void sendMessage(String message) {
				notices.add(message);
			}
		};
		PlayerChatEvent event = new PlayerChatEvent(player, line);
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}
	
	@Test
	public void startWritesDefaultConfig() throws Exception {
		start(null);
		String config = new String(Files.readAllBytes(new File(plugins, "AntiMeme/config.yml").toPath()), StandardCharsets.UTF_8);
		assertTrue(config.contains("disable-all: false"));
		assertTrue(config.contains("lag: true"));
	}
	
	@Test
	public void memeLineIsCancelledWithNoticeAndCleanLinePasses() throws Exception {
		Server server = start(null);
		assertTrue(cancelled(server, "So much LAG today"));
		assertEquals(1, notices.size());
		assertTrue(notices.get(0).contains("Lag"));
		assertFalse(cancelled(server, "hello there"));
		assertEquals(1, notices.size());
	}
	
	@Test
	public void flagFalseAndDisableAllTurnChecksOff() throws Exception {
		Server server = start("memes:\n  disable-all: false\n  lag: false\n  fail: true\n");
		assertFalse(cancelled(server, "lag"));
		assertTrue(cancelled(server, "fail"));
		server = start("memes:\n  disable-all: true\n  fail: true\n");
		assertFalse(cancelled(server, "fail"));
		assertEquals(1, notices.size());
	}
	
	@Test
	public void ignorePermissionLetsOnlyThatMemePass() throws Exception {
		Server server = start(null);
		assertFalse(cancelled(server, "lag", "antimeme.ignore.lag"));
		assertTrue(cancelled(server, "fail", "antimeme.ignore.lag"));
		assertEquals(1, notices.size());
	}
	
	@Test
	public void eachMemeNotifiesOncePerLine() throws Exception {
		Server server = start(null);
		assertTrue(cancelled(server, "fail lag"));
		assertEquals(2, notices.size());
		notices.clear();
		assertTrue(cancelled(server, "true story"));
		assertTrue(cancelled(server, "peanut butter jelly time pbj"));
		assertEquals(2, notices.size());
	}
}
