// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum ChatColor {
    /**
     * Only six of Bukkit's colours are defined here.
     */
    AQUA('b'), GOLD('6'), GREEN('a'), RED('c'), WHITE('f'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
