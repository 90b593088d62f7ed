/*
 * Handles both alert commands with one executor, and the enable flag chosen at registration
 * decides which way the switch is set. A player gives exactly one ore name. It is lowercased,
 * looked up as a Material, and checked against the nine supported ores. It is then stored in
 * lowercase so it matches the keys the listener builds from broken blocks.
 */
package ER.Ericson;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OreAlertCommand implements CommandExecutor {
    private final Main plugin;
    private final boolean enable;

    public OreAlertCommand(Main plugin, boolean enable) {
        this.plugin = plugin;
        this.enable = enable;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders are refused, since switches are stored per player
        // UUID.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Este comando solo puede ser ejecutado por jugadores.");
            return true;
        }

        Player player = (Player) sender;
        if (args.length != 1) {
            player.sendMessage(ChatColor.RED + "Uso: /" + command.getName() + " <mineral>");
            // Returning true stops Bukkit from adding its own usage message, since this one is
            // sent instead.
            return true;
        }

        // Lowercasing first means "Diamond_Ore" is stored as diamond_ore; the uppercase form is
        // used only for the Material lookup.
        String oreType = args[0].toLowerCase();
        Material material = Material.matchMaterial(oreType.toUpperCase());

        if (material == null || !isOre(material)) {
            player.sendMessage(ChatColor.RED + "Mineral no válido. Los minerales válidos son: coal_ore, diamond_ore, iron_ore, gold_ore, lapis_ore, redstone_ore, emerald_ore, copper_ore, nether_quartz_ore.");
            return true;
        }

        if (enable) {
            plugin.enableOreAlertForPlayer(player, oreType);
            player.sendMessage(ChatColor.GREEN + "Alerta activada para el mineral " + oreType + ".");
        } else {
            plugin.disableOreAlertForPlayer(player, oreType);
            player.sendMessage(ChatColor.RED + "Alerta desactivada para el mineral " + oreType + ".");
        }
        return true;
    }

    private boolean isOre(Material material) {
        return material == Material.COAL_ORE ||
               material == Material.DIAMOND_ORE ||
               material == Material.IRON_ORE ||
               material == Material.GOLD_ORE ||
               material == Material.LAPIS_ORE ||
               material == Material.REDSTONE_ORE ||
               material == Material.EMERALD_ORE ||
               material == Material.COPPER_ORE ||
               material == Material.NETHER_QUARTZ_ORE;
    }
}
