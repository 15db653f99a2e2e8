// Stand-in for the Bukkit API's Player: an online player of the stand-in server, holding the permissions given when joining.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final CommandSender console;

	/** Messages to the player are printed on the console behind "[name] ". */
	public Player(String name, List<String> permissions, CommandSender console){
		this.name = name;
		this.permissions = permissions;
		this.console = console;
	}

	public String getName(){
		return name;
	}

	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	public void sendMessage(String message){
		console.sendMessage("[" + name + "] " + message);
	}
}
