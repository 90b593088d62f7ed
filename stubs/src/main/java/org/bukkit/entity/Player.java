// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final UUID uniqueId = UUID.randomUUID();
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        super(name);
        this.permissions = permissions;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    /**
     * Only names listed at join count here, with no operator status or default permissions as in
     * Bukkit.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}
