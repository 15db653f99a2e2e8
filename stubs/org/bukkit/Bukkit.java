// Stand-in for the Bukkit API's Bukkit class: the online players of the stand-in server (StubServer).
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
	static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	static CommandSender console;

	public static Player getPlayer(String name){
		return players.get(name);
	}

	public static void broadcastMessage(String message){
		console.sendMessage(message);
		for(Player p : players.values()) p.sendMessage(message);
	}
}
