package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Stand-in for Bukkit's FileConfiguration, not the real API: reads values from a loaded YAML document.
 */
public class FileConfiguration {
	
	private final Object root;
	
	public FileConfiguration(Object root) {
		this.root = root;
	}
	
	/** Walks the dotted path through the YAML maps; a missing key or a value that is not a boolean gives false. */
	public boolean getBoolean(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			if(!(value instanceof Map)) {
				return false;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return Boolean.TRUE.equals(value);
	}
}
