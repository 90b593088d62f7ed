/*
 * Reacts to every block break. When the breaker has turned on alerts for that ore, it counts the
 * break and sends a chat alert with the running count to every online player holding
 * OrePlugin.permissions.
 */
package ER.Ericson;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class OreAlertListener implements Listener {
    private final Main plugin;

    public OreAlertListener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerFindOre(BlockBreakEvent event) {
        Player player = event.getPlayer();
        Material material = event.getBlock().getType();
        // Material names are uppercase constants, so lowercasing yields keys like diamond_ore that
        // match what the command stored.
        String oreType = material.name().toLowerCase();

        // Verificar si la alerta está activada para este jugador y este mineral
        if (plugin.isOreAlertEnabledForPlayer(player, oreType) && isOre(material)) {
            // Incrementing before reading means the first break in a window reports 1, and the
            // next within 30 seconds reports 2.
            plugin.incrementOreCount(player, oreType); // Incrementar el conteo
            int oreCount = plugin.getOreCount(player, oreType); // Obtener el conteo actual

            // Enviar un mensaje formateado a los jugadores con permiso
            String message = Messages.getAlertMessage(player.getName(), oreType, oreCount);
            sendAlertToAdmins(message);
        }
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

    private void sendAlertToAdmins(String message) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            // The breaker receives the alert only if they also hold this permission.
            if (player.hasPermission("OrePlugin.permissions")) {
                player.sendMessage(message);
            }
        }
    }
}
