// Stand-in for the server that loads the plug-in: it enables the plug-in named by plugin.yml, then runs the lines
// typed on standard input: "join NAME [PERMISSION...]", "NAME: /COMMAND [ARGS...]", or a command at the console.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StubServer {
	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
	}

	@SuppressWarnings("unchecked")
	public static void run(BufferedReader in, PrintStream out) throws Exception {
		CommandSender console = out::println;
		Bukkit.console = console;
		Bukkit.players.clear();
		Map<String, Object> yml = new Yaml().load(StubServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((n, c) -> plugin.commands.put(n, new Command(c.get("usage"))));
		// Only onEnable is called here. Bukkit would call onLoad first and onDisable at shutdown,
		// and this stub does neither.
		plugin.onEnable();
		out.println(yml.get("name") + " is enabled");
		for(String line; (line = in.readLine()) != null;){
			String[] w = line.trim().split("\\s+");
			if(w[0].isEmpty()) continue;
			if(w.length > 1 && w[0].equals("join")){
				Bukkit.players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length), console));
				continue;
			}
			CommandSender sender = console;
			int i = 0;
			if(w[0].endsWith(":")){
				sender = Bukkit.getPlayer(w[0].substring(0, w[0].length() - 1));
				if(sender == null || w.length < 2){
					out.println(line + ": no such player online, or no command");
					continue;
				}
				i = 1;
			}
			String label = w[i].replaceFirst("^/", "");
			Command command = plugin.getCommand(label);
			if(command == null) sender.sendMessage("Unknown command");
			else command.execute(sender, label, Arrays.copyOfRange(w, i + 1, w.length));
		}
	}
}
