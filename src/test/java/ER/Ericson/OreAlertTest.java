/*
 * Exercises the ore-alert plug-in end to end: each test builds a stub Server on a fresh temporary
 * plugins folder, which loads and enables the plug-in, then feeds it console lines and compares
 * what players and the console were sent, as captured from standard output.
 */
package ER.Ericson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OreAlertTest {
    @TempDir
    File plugins;
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Rebuilt before each test, so players, scheduled tasks and the tick counter start empty.
        server = new Server(plugins);
    }

    // Lo que la consola imprime para estas líneas
    private String console(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // UTF-8 on both capture and decode keeps accented text such as ¡ and á intact, and the
        // finally block restores the real output even if a line throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                server.console(line);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void loadSavesDefaultConfig() {
        assertTrue(new File(plugins, "OreAlert/config.yml").isFile());
    }

    @Test
    void enableConfirms() throws Exception {
        // Mixed-case input is accepted and echoed back in lower case.
        assertEquals("[to Miner] Alerta activada para el mineral diamond_ore.\n",
                console("join Miner", "Miner /enableorealert DIAMOND_ORE"));
    }

    @Test
    void disableStopsAlerts() throws Exception {
        console("join Admin OrePlugin.permissions", "Admin /enableorealert iron_ore");
        assertEquals("[to Admin] Alerta desactivada para el mineral iron_ore.\n",
                console("Admin /disableorealert iron_ore", "Admin break iron_ore"));
    }

    @Test
    void alertReachesOnlyPermittedPlayers() throws Exception {
        // Miner lacks the permission, so only Admin is sent alerts; the running count goes 1 then
        // 2, and breaking stone prints nothing.
        console("join Admin OrePlugin.permissions", "join Miner", "Miner /enableorealert diamond_ore");
        String alert = "==========================\n¡Alerta de Mineral!\nMiner ha encontrado ";
        assertEquals("[to Admin] " + alert + "1 Diamante\n==========================\n"
                + "[to Admin] " + alert + "2 Diamante\n==========================\n",
                console("Miner break diamond_ore", "Miner break diamond_ore", "Miner break stone"));
    }

    @Test
    void countResets600TicksAfterLastFind() throws Exception {
        // Iron is found at tick 0 and coal at ticks 0 and 300; after 599 more ticks the clock is
        // at 899, so only iron's reset, due at 600, has fired, and coal's comes at 900 rather than
        // 600, showing that a new find replaces the pending reset.
        console("join Admin OrePlugin.permissions", "Admin /enableorealert coal_ore", "Admin /enableorealert iron_ore",
                "Admin break iron_ore", "Admin break coal_ore", "wait 300", "Admin break coal_ore");
        assertEquals("[to Admin] El conteo de iron_ore ha sido reiniciado.\n", console("wait 599"));
        assertEquals("[to Admin] El conteo de coal_ore ha sido reiniciado.\n", console("wait 1"));
        assertTrue(console("Admin break coal_ore").contains("Admin ha encontrado 1 Carbón"));
    }

    @Test
    void commandErrors() throws Exception {
        // The last line has no player name, so it runs with the console as sender.
        String printed = console("join Miner", "Miner /enableorealert", "Miner /enableorealert stone", "/enableorealert coal_ore");
        assertTrue(printed.startsWith("[to Miner] Uso: /enableorealert <mineral>\n[to Miner] Mineral no válido."));
        assertTrue(printed.endsWith(".\n[to CONSOLE] Este comando solo puede ser ejecutado por jugadores.\n"));
    }
}
