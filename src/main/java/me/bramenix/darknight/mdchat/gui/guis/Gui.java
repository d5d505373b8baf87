package me.bramenix.darknight.mdchat.gui.guis;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * A chest menu: holds its inventory and the GuiItem in each slot, whose action GuiListener runs
 * when the slot is clicked.
 */
public class Gui implements InventoryHolder {

    private final Inventory inventory;
    private final GuiItem[] items;

    /**
     * Chest sizes go in whole rows of 9; items has the same length, so a slot index means the same
     * in both.
     */
    public Gui(int rows, String title) {
        inventory = Bukkit.createInventory(this, rows * 9, title);
        items = new GuiItem[rows * 9];
    }

    /**
     * A slot outside 0 to rows*9-1 throws, and a null item throws when its stack is read.
     */
    public void setItem(int slot, GuiItem item) {
        items[slot] = item;
        inventory.setItem(slot, item.getItemStack());
    }

    /**
     * Null for a slot that was never set.
     */
    public GuiItem getItem(int slot) {
        return items[slot];
    }

    public GuiFiller getFiller() {
        return new GuiFiller(this);
    }

    public void open(Player player) {
        player.openInventory(inventory);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }
}
