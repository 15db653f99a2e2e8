/*
 * Registers the three warning command handlers on enable and keeps a static reference to the
 * plugin so those handlers can reach its shared config.
 */
package com.gmail.jelly3698;

import commands.clearwarnings;
import commands.warn;
import commands.warnings;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main plugin;

	public void onEnable(){
		
		getCommand("warn").setExecutor(new warn());
		getCommand("warnings").setExecutor(new warnings());
		getCommand("clearwarnings").setExecutor(new clearwarnings());
		
		
		plugin = this;
		
	}
	
	/**
	 * Returns null until onEnable has stored the instance.
	 */
	public static Main getPlugin(){
		
		return plugin;
	
	}
	
}
