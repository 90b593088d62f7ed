// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.event.block;

import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * There is no setCancelled here, unlike Bukkit's cancellable event.
 */
public class BlockBreakEvent {
    private final Material type;
    private final Player player;

    public BlockBreakEvent(Material type, Player player) {
        this.type = type;
        this.player = player;
    }

    // El bloque roto: aquí el propio evento
    public BlockBreakEvent getBlock() {
        return this;
    }

    public Material getType() {
        return type;
    }

    public Player getPlayer() {
        return player;
    }
}
