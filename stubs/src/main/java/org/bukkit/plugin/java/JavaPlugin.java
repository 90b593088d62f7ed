// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    private final Map<String, Command> commands = new HashMap<>();

    // El servidor lo llama al cargar el plug-in, con los comandos de su plugin.yml
    public void init(Server server, File dataFolder, Collection<String> commandNames) {
        this.server = server;
        this.dataFolder = dataFolder;
        for (String name : commandNames) {
            commands.put(name, new Command(name));
        }
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    // Copia el config.yml del plug-in a su carpeta de datos si no está ya
    public void saveDefaultConfig() {
        File config = new File(dataFolder, "config.yml");
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!config.exists()) {
                dataFolder.mkdirs();
                // With no config.yml resource this throws NullPointerException; Bukkit throws
                // IllegalArgumentException.
                Files.copy(in, config.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
