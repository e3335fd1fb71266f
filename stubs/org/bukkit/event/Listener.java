package org.bukkit.event;

/**
 * Stand-in for Bukkit's Listener, not the real API: marks a class whose @EventHandler methods take events.
 */
public interface Listener {
}
