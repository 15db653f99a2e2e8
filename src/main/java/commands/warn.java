/*
 * Adds one warning to a named online player. It first announces the warning to the whole server,
 * then increments the Warnings value in the player's config section and saves the config. The
 * player and non-player branches follow the same steps. Only players need the ewp.warn permission,
 * and for other senders the announcement names Console. The command takes exactly two arguments:
 * the target and a one-word reason.
 */
package commands;

import com.gmail.jelly3698.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class warn implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
				
		if(sender instanceof Player){
			
			// args[0] is the target name and args[1] is the reason. A reason of several words
			// splits into more arguments and is rejected as too many.
			if(args.length == 2){
		
				Player p = (Player) sender;
				Player target = Bukkit.getPlayer(args[0]);
				
				if(p.hasPermission("ewp.warn")){
				
					if(target!=null){
					
						Bukkit.broadcastMessage("\u00a7c" + p.getName() + "\u00a7f has warned \u00a75" + target.getName() + "\u00a7f for \u00a73" + args[1]);
		
						FileConfiguration config = Main.getPlugin().getConfig();
			
						// A first warning creates the section and stores 1. Later warnings read
						// the count, add one and write it back, so a stored 2 becomes 3.
						if(config.getConfigurationSection(target.getName()) == null ){
					
							config.createSection(target.getName());
	
							ConfigurationSection sec = config.getConfigurationSection(target.getName());
				
							sec.set("Warnings", 1);
				
							Main.getPlugin().saveConfig();
				
						} else {
					
							ConfigurationSection sec = config.getConfigurationSection(target.getName());
					
							int w = sec.getInt("Warnings");
							
							w++;
					
							sec.set("Warnings", w);
					
							Main.getPlugin().saveConfig();
					
						}  
		
					} else {
				
						p.sendMessage("\u00a75" + args[0] + "\u00a7f is not online!");
					
					}

				} else {
		
					p.sendMessage("You dont have permission");
		
				}

			} else if(args.length > 2) {
		
				sender.sendMessage("Too many arguments");
		
			} else {
		
				sender.sendMessage("Too few arguments");
			
			}
		
		} else {
			
			// Unlike the player branch, this returns false on a wrong count, so Bukkit also shows
			// the command's usage text.
			if(args.length != 2){
				sender.sendMessage(args.length > 2 ? "Too many arguments" : "Too few arguments");
				return false;
			}
			
			Player target = Bukkit.getPlayer(args[0]);
			
			if(target!=null){

				Bukkit.broadcastMessage("\u00a7cConsole\u00a7f has warned \u00a75" + target.getName() + "\u00a7f for \u00a73" + args[1]);

				FileConfiguration config = Main.getPlugin().getConfig();
	
				if(config.getConfigurationSection(target.getName()) == null ){
			
					config.createSection(target.getName());

					ConfigurationSection sec = config.getConfigurationSection(target.getName());
		
					sec.set("Warnings", 1);
		
					Main.getPlugin().saveConfig();
		
				} else {
			
					ConfigurationSection sec = config.getConfigurationSection(target.getName());
			
					int w = sec.getInt("Warnings");
					
					w++;
			
					sec.set("Warnings", w);
			
					Main.getPlugin().saveConfig();
			
				}
				
			} else {
				
				sender.sendMessage("\u00a75" + args[0] + "\u00a7f is not online!");
				
			}
			
		}
		
		return true;
				
	}

}
