// Stand-in for the Bukkit API's FileConfiguration: the whole configuration, which JavaPlugin reads and writes as YAML.
package org.bukkit.configuration.file;

import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration extends ConfigurationSection {
	public FileConfiguration(Map<String, Object> map){
		super(map);
	}
}
