// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public enum Material {
    COAL_ORE, DIAMOND_ORE, IRON_ORE, GOLD_ORE, LAPIS_ORE, REDSTONE_ORE, EMERALD_ORE, COPPER_ORE, NETHER_QUARTZ_ORE, STONE;

    /**
     * This matches only exact names, ignoring case, while Bukkit also accepts a minecraft: prefix.
     */
    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) {
                return material;
            }
        }
        return null;
    }
}
