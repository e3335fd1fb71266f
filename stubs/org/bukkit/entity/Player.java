package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Bukkit's Player, not the real API: a named player holding the permissions it was given.
 */
public class Player {
	
	private final String name;
	private final Set<String> permissions;
	
	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<String>(Arrays.asList(permissions));
	}
	
	public String getName() {
		return name;
	}
	
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
