/*
 * Builds the four-line chat alert for permitted players, turning the lowercase ore key into a
 * Spanish display name.
 */
package ER.Ericson;

import org.bukkit.ChatColor;

public class Messages {

    /**
     * Lines are split by newline characters and coloured with ChatColor codes; count comes from
     * getOreCount, so it is at least 1 when the listener calls this.
     */
    public static String getAlertMessage(String playerName, String oreType, int count) {
        String mineralName = getMineralName(oreType);

        return ChatColor.AQUA + "==========================\n" +
               ChatColor.GOLD + "¡Alerta de Mineral!\n" +
               ChatColor.GREEN + playerName + ChatColor.WHITE + " ha encontrado " + ChatColor.YELLOW + count + " " + mineralName + "\n" +
               ChatColor.AQUA + "==========================";
    }

    /**
     * Keys match the lowercase Material names the listener builds; any other text is returned
     * unchanged, e.g. "stone" stays "stone".
     */
    private static String getMineralName(String oreType) {
        switch (oreType) {
            case "coal_ore":
                return "Carbón";
            case "diamond_ore":
                return "Diamante";
            case "iron_ore":
                return "Hierro";
            case "gold_ore":
                return "Oro";
            case "lapis_ore":
                return "Lapis";
            case "redstone_ore":
                return "Redstone";
            case "emerald_ore":
                return "Esmeralda";
            case "copper_ore":
                return "Cobre";
            case "nether_quartz_ore":
                return "Cuarzo del Nether";
            default:
                return oreType; // Si no se encuentra el mineral, devuelve el nombre original
        }
    }
}
