// Stand-in for the server API: the one player of the console server, which prints what it receives.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

import java.util.HashSet;
import java.util.Set;

public class Player implements CommandSender {
    private final String name;
    private final Location location;
    private final Set<String> permissions = new HashSet<>();
    private Inventory openInventory;

    public Player(String name, Location location, String... permissions) {
        this.name = name;
        this.location = location;
        for (String permission : permissions) {
            this.permissions.add(permission.toLowerCase());
        }
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Only names passed in count; Bukkit also applies ops and each permission's declared default.
     */
    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name.toLowerCase());
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    public void sendTitle(String title, String subtitle) {
        System.out.println("[title to " + name + "] " + title + " | " + subtitle);
    }

    /**
     * Null when no menu is open, where Bukkit gives a view of the player's own inventory.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[" + name + " opens] " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  " + slot + " " + inventory.getItem(slot));
            }
        }
    }

    public void closeInventory() {
        if (openInventory != null) {
            System.out.println("[" + name + " closes] " + openInventory.getTitle());
            openInventory = null;
        }
    }
}
