/*
 * Shows a player their own warning count, read from the config section named after them. The
 * console is refused because it has no such record.
 */
package commands;

import com.gmail.jelly3698.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class warnings implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if(sender instanceof Player){
			
			Player p = (Player) sender;
			
			if(p.hasPermission("ewp.warnings")){
			
				FileConfiguration config = Main.getPlugin().getConfig();
			
				// The section is keyed by the sender's own name and args are ignored, so a player
				// can only see their own count.
				ConfigurationSection sec = config.getConfigurationSection(p.getName());
			
				// no section means the player was never warned
				p.sendMessage("You have \u00a74" + (sec != null ? sec.getInt("Warnings") : 0) + " \u00a7fwarning(s)");
			
			} else {
			
				p.sendMessage("You dont have permission");
			
			}

		} else {
			
			sender.sendMessage("You can use this command only as a player");
			
		}
		
		return true;
		
	}
	
}
