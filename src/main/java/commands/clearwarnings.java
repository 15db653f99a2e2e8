/*
 * Resets a named online player's warning count to 0 in the plugin config and saves it. Players
 * need the ewp.clearwarnings permission. Any other sender, such as the console, runs the same
 * steps without a permission check. Counts live in a config section named after the player, under
 * the key Warnings.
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

public class clearwarnings implements CommandExecutor{


	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		
				if(sender instanceof Player){

					Player p = (Player) sender;
					
					if(p.hasPermission("ewp.clearwarnings")){
						
						if(args.length == 1){
							
							// Only online players can be cleared.
							if(Bukkit.getPlayer(args[0])!=null){
								
								FileConfiguration config = Main.getPlugin().getConfig();
								
								// The section is looked up by the online player's own name rather
								// than by args[0], so the key matches the one warn creates.
								ConfigurationSection sec = config.getConfigurationSection(Bukkit.getPlayer(args[0]).getName());
								
								// players who were never warned have no section yet
								if(sec != null){
									sec.set("Warnings", 0);
								}
								
								// Saves the in-memory config to disk even when no section existed
								// and nothing changed.
								Main.getPlugin().saveConfig();
								
								p.sendMessage("\u00a74Deleted all warnings");
							} else {

								p.sendMessage("\u00a75" + args[0] + " \u00a7fis not online");
								
							}

						} else if (args.length < 1){

							p.sendMessage("Please select a player with /clearwarnings \u00a76<player>");
							
						} else {

							p.sendMessage("Too many arguments");
							
						}
						
					} else {
					
						p.sendMessage("You dont have permission");
					
				}
			} else {

				if(args.length == 1){
					
					if(Bukkit.getPlayer(args[0])!=null){
						
						FileConfiguration config = Main.getPlugin().getConfig();
						
						ConfigurationSection sec = config.getConfigurationSection(Bukkit.getPlayer(args[0]).getName());
						
						// players who were never warned have no section yet
						if(sec != null){
							sec.set("Warnings", 0);
						}
						
						Main.getPlugin().saveConfig();
						
						sender.sendMessage("\u00a74Deleted all warnings");
					} else {
						
						sender.sendMessage("\u00a75" + args[0] + " \u00a7fis not online");
						
					}

				} else if (args.length < 1){
					
					sender.sendMessage("Please select a player with /clearwarnings \u00a76<player>");
					
				} else {
					
					sender.sendMessage("Too many arguments");
					
				}
				
			}
			
		// Always returns true, so Bukkit never adds its usage text. Each error is reported only by
		// the messages above.
		return true;
				
	}

	
}
