// Stand-in for the Bukkit API of a Minecraft server: the server, its plug-in manager, clock and console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private final JavaPlugin plugin;
    private long tick;

    // Carga el plug-in que nombra el plugin.yml del classpath y lo activa
    @SuppressWarnings("unchecked")
    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")),
                ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
    }

    /**
     * Returns the server itself rather than a separate PluginManager object as in Bukkit.
     */
    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                handler.getKey().invoke(handler.getValue(), event);
            }
        }
    }

    /**
     * Tasks are queued by due tick and run only when a wait line advances the clock, unlike
     * Bukkit, whose tick advances on its own about twenty times a second.
     */
    public void runTaskLater(Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
    }

    // Una línea de la consola: join, wait, un comando o un bloque roto
    public void console(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], List.of(words).subList(2, words.length)));
        } else if (words[0].equals("wait")) {
            for (long ticks = Long.parseLong(words[1]); ticks > 0; ticks--) {
                tasks.getOrDefault(++tick, List.of()).forEach(Runnable::run);
                tasks.remove(tick);
            }
        } else if (words[0].startsWith("/")) {
            command(new CommandSender("CONSOLE"), words, 0);
        } else if (words[1].equals("break")) {
            callEvent(new BlockBreakEvent(Material.matchMaterial(words[2]), players.get(words[0])));
        } else {
            command(players.get(words[0]), words, 1);
        }
    }

    private void command(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1);
        plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (!line.isBlank()) {
                server.console(line);
            }
        }
    }
}
