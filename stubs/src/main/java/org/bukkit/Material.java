// Stand-in for the server API: the item types that the plug-in uses.
package org.bukkit;

public enum Material {
    STAINED_GLASS_PANE, BARRIER, PAPER, SLIME_BALL, NETHER_STAR, IRON_INGOT, GOLD_INGOT, DIAMOND, EMERALD, COAL
}
