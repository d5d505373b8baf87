package me.bramenix.darknight.mdchat.gui.guis;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Hands a click in a Gui to the action of the item in the clicked slot.
 */
public class GuiListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Inventory inventory = event.getClickedInventory();
        // The clicked inventory is null for a click outside the window.
        if (inventory != null && inventory.getHolder() instanceof Gui) {
            // getSlot counts within the clicked inventory, matching the Gui's own slot numbers; a
            // click in the player's own inventory has a holder that is not a Gui, so it is
            // skipped.
            GuiItem item = ((Gui) inventory.getHolder()).getItem(event.getSlot());
            // An empty slot runs nothing and leaves the click as it is.
            if (item != null) {
                item.getAction().accept(event);
            }
        }
    }
}
