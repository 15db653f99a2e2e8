// Stand-in for the Bukkit API's ConfigurationSection: a view of one map of the nested configuration maps.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {
	private final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map){
		this.map = map;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path){
		Object v = map.get(path);
		return v instanceof Map ? new ConfigurationSection((Map<String, Object>) v) : null;
	}

	public ConfigurationSection createSection(String path){
		Map<String, Object> m = new LinkedHashMap<>();
		map.put(path, m);
		return new ConfigurationSection(m);
	}

	public void set(String path, Object value){
		map.put(path, value);
	}

	/** The number under path, or 0 where there is none. */
	public int getInt(String path){
		return map.get(path) instanceof Number n ? n.intValue() : 0;
	}
}
