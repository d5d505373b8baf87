package me.bramenix.darknight.mdchat.gui.guis;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import java.util.function.Consumer;

/**
 * An item shown in a Gui and the action run when a player clicks it; the action cancels the click
 * when the item must stay in its slot.
 */
public class GuiItem {

    private final ItemStack itemStack;
    /**
     * Run for every click on its slot, whatever the click type; a null action throws when the slot
     * is clicked.
     */
    private final Consumer<InventoryClickEvent> action;

    public GuiItem(ItemStack itemStack, Consumer<InventoryClickEvent> action) {
        this.itemStack = itemStack;
        this.action = action;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public Consumer<InventoryClickEvent> getAction() {
        return action;
    }
}
