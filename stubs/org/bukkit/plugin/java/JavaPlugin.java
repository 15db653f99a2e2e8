// Stand-in for the Bukkit API's JavaPlugin: the stand-in server (StubServer) sets its data folder and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	public final Map<String, Command> commands = new HashMap<>();
	private Map<String, Object> data;
	private FileConfiguration config;

	public void onEnable(){
	}

	public Command getCommand(String name){
		return commands.get(name);
	}

	/** The data folder's config.yml, read on first use. */
	public FileConfiguration getConfig(){
		// Unlike Bukkit, which also applies the config.yml packed in the plug-in jar as defaults,
		// this stub reads only the data folder's file.
		if(config == null){
			File f = new File(dataFolder, "config.yml");
			try{
				data = f.exists() ? new Yaml().load(Files.readString(f.toPath())) : null;
				if(data == null) data = new LinkedHashMap<>();
				config = new FileConfiguration(data);
			} catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig(){
		getConfig();
		try{
			dataFolder.mkdirs();
			Files.writeString(new File(dataFolder, "config.yml").toPath(), new Yaml().dumpAsMap(data));
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
