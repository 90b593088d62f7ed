// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private boolean cancelled;

    public void runTaskLater(JavaPlugin plugin, long delay) {
        plugin.getServer().runTaskLater(() -> {
            if (!cancelled) {
                run();
            }
        }, delay);
    }

    /**
     * This also works before scheduling, whereas Bukkit throws IllegalStateException in that case.
     */
    public void cancel() {
        cancelled = true;
    }
}
