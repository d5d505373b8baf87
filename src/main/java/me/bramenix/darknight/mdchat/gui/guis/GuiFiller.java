package me.bramenix.darknight.mdchat.gui.guis;

/**
 * Puts one item in a group of a Gui's slots.
 */
public class GuiFiller {

    private final Gui gui;

    public GuiFiller(Gui gui) {
        this.gui = gui;
    }

    /**
     * Fills the outer ring: the first and last row and the first and last column.
     */
    public void fillBorder(GuiItem item) {
        int size = gui.getInventory().getSize();
        for (int slot = 0; slot < size; slot++) {
            // With 5 rows (45 slots) this is 0–8, 36–44 and 9, 17, 18, 26, 27, 35; every one of
            // them gets the same item object.
            if (slot < 9 || slot >= size - 9 || slot % 9 == 0 || slot % 9 == 8) {
                gui.setItem(slot, item);
            }
        }
    }
}
