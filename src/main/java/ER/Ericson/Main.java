/*
 * Keeps per-player ore alert switches and break counts in memory, keyed by player UUID and
 * lowercase ore name, and registers the listener and both commands at startup. The commands set
 * switches through the enable and disable methods. The listener checks isOreAlertEnabledForPlayer,
 * then calls incrementOreCount before getOreCount so the read sees the new value. Each increment
 * restarts a delayed task that zeroes that count, so a count only climbs while breaks keep
 * arriving.
 */
package ER.Ericson;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {

    /**
     * Per player, ore name to alert switch; a missing player or ore reads as off.
     */
    private final Map<UUID, Map<String, Boolean>> oreAlerts = new HashMap<>();
    private final Map<UUID, Map<String, Integer>> oreCount = new HashMap<>();
    /**
     * Keyed by the UUID string directly followed by the ore name, so each player and ore pair has
     * at most one pending reset.
     */
    private final Map<String, BukkitRunnable> timers = new HashMap<>(); // Temporizadores para cada jugador y mineral

    @Override
    public void onEnable() {
        // Guardar la configuración por defecto
        saveDefaultConfig();

        // Registrar eventos
        getServer().getPluginManager().registerEvents(new OreAlertListener(this), this);

        // Registrar comandos
        getCommand("enableorealert").setExecutor(new OreAlertCommand(this, true));
        getCommand("disableorealert").setExecutor(new OreAlertCommand(this, false));
    }

    public void enableOreAlertForPlayer(Player player, String oreType) {
        UUID playerId = player.getUniqueId();
        oreAlerts.putIfAbsent(playerId, new HashMap<>());
        oreAlerts.get(playerId).put(oreType, true);
    }

    public void disableOreAlertForPlayer(Player player, String oreType) {
        UUID playerId = player.getUniqueId();
        oreAlerts.putIfAbsent(playerId, new HashMap<>());
        oreAlerts.get(playerId).put(oreType, false);
    }

    public boolean isOreAlertEnabledForPlayer(Player player, String oreType) {
        UUID playerId = player.getUniqueId();
        // Falls back to an empty map and then false, so a player who never ran a command gets no
        // alerts.
        return oreAlerts.getOrDefault(playerId, new HashMap<>()).getOrDefault(oreType, false);
    }

    public void incrementOreCount(Player player, String oreType) {
        UUID playerId = player.getUniqueId();
        oreCount.putIfAbsent(playerId, new HashMap<>());
        Map<String, Integer> oreCounts = oreCount.get(playerId);
        oreCounts.put(oreType, oreCounts.getOrDefault(oreType, 0) + 1);
        String timerKey = playerId + oreType;

        // Cancelar el temporizador existente si hay uno
        if (timers.containsKey(timerKey)) {
            timers.get(timerKey).cancel();
        }

        // Iniciar un nuevo temporizador de 30 segundos
        BukkitRunnable timer = new BukkitRunnable() {
            @Override
            public void run() {
                // Reiniciar el conteo después de 30 segundos
                oreCounts.put(oreType, 0);
                player.sendMessage("El conteo de " + oreType + " ha sido reiniciado.");
                // Remover el temporizador después de usarlo
                timers.remove(timerKey);
            }
        };
        timer.runTaskLater(this, 600L); // 600L = 30 segundos
        timers.put(timerKey, timer); // Guardar el temporizador para el jugador y mineral
    }

    public int getOreCount(Player player, String oreType) {
        UUID playerId = player.getUniqueId();
        return oreCount.getOrDefault(playerId, new HashMap<>()).getOrDefault(oreType, 0);
    }
}
