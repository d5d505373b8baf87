/*
 * Builds a clickable menu each time a player runs the command and opens it for that player. Each
 * button is an ItemStack given a colored display name, then wrapped in a GuiItem together with its
 * click handler. Every handler first cancels the click event so the item cannot be taken. The
 * informational buttons then send chat lines to the player captured from the sender and close the
 * inventory. All items are built before they are placed, and the menu opens only for holders of
 * the mdchat.help permission; anyone else gets the configured prefix and a refusal message.
 */
package me.bramenix.darknight.mdchat.Commands;

import me.bramenix.darknight.mdchat.MdChat;
import me.bramenix.darknight.mdchat.gui.guis.Gui;
import me.bramenix.darknight.mdchat.gui.guis.GuiItem;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no per-player state: a new Gui and new items are created on every call, and each handler
 * keeps the player of its own call.
 */
public class GuiMenu implements CommandExecutor{

    /**
     * Fetched once when the executor is constructed, and read only for the Prefix entry of its
     * config.
     */
    private MdChat plugin = MdChat.getPlugin();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only a player can open an inventory and receive the handlers' messages, so the whole
        // menu is built inside this check.
        if(sender instanceof Player) {
            Player p = (Player) sender;
            Gui gui = new Gui(5, "§b »» §e§lMdChat GUI §b««");

            ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE);
            ItemMeta meta = glass.getItemMeta();
            // A name made only of a color code shows as blank, so the filler pane does not display
            // its default item name.
            meta.setDisplayName("§4");
            glass.setItemMeta(meta);

            GuiItem glassingui = new GuiItem(glass, event -> {
                // Filler panes only block the click
                event.setCancelled(true);
            });


            ItemStack star = new ItemStack(Material.NETHER_STAR);
            ItemMeta starmeta = star.getItemMeta();
            starmeta.setDisplayName("§b»» §e§lMcHelp §b««");
            star.setItemMeta(starmeta);

            GuiItem starmenu = new GuiItem(star, event -> {
                event.setCancelled(true);
                // The Prefix entry is read when the click happens rather than when the menu is
                // built.
                p.sendTitle("§e§lMcChat HELP","§bDiscord §d» §bhttps://chat.example/invite-one");
                p.sendMessage("§7                                              ");
                p.sendMessage("§7§m+---+" + color(plugin.getConfig().getString("Prefix")) + "§eMCHELP§7§m+----+");
                p.sendMessage("§6Chat Cooldown §d» §aTRUE,§7(CONFIG:TRUE)");
                p.sendMessage("§6Chat Format §d» §aTRUE,§7(CONFIG:TRUE)");
                p.sendMessage("§6Chat AntiSwear §d» §cFALSE,§7(CONFIG:FALSE)");
                p.sendMessage("§6Plugin Reload §d» §aTRUE");
                p.sendMessage("§bInformation");
                p.sendMessage("§6Spigot §d» §6https://plugins.example/resources/chat-plugin/");
                p.sendMessage("§6Discord §d» §6https://chat.example/invite-one");
                p.sendMessage("§7                                              ");
                p.sendMessage("§7§m+---+" + color(plugin.getConfig().getString("Prefix")) + "§eMCHELP§7§m+---+");
                // Closing at the end of each informational handler removes the menu after its
                // message; the two Soon buttons skip this and leave the menu open.
                p.closeInventory();
            });

            ItemStack iron = new ItemStack(Material.IRON_INGOT);
            ItemMeta ironmeta = iron.getItemMeta();
            ironmeta.setDisplayName("§b»» §e§lDiscord §b««" + " ");
            iron.setItemMeta(ironmeta);

            GuiItem ironmenu = new GuiItem(iron, event -> {
                event.setCancelled(true);
                p.sendMessage("§eSDiscord §d» §ehttps://chat.example/invite-two");
                p.closeInventory();
            });

            ItemStack gold = new ItemStack(Material.GOLD_INGOT);
            ItemMeta goldmeta = gold.getItemMeta();
            goldmeta.setDisplayName("§b»» §e§lDiscord Dev §b««" + " ");
            gold.setItemMeta(goldmeta);

            GuiItem goldmenu = new GuiItem(gold, event -> {
                event.setCancelled(true);
                p.sendMessage("§7§m+-+§e§lMdChat Discord Dev§7§m+-+");
                p.sendMessage("§7                                            ");
                p.sendMessage("§bExampleUser#0000");
                p.sendMessage("§7                                            ");
                p.sendMessage("§7§m+-+§e§lMdChat Discord Dev§7§m+-+");
                p.closeInventory();
            });



            ItemStack dia = new ItemStack(Material.DIAMOND);
            ItemMeta diameta = dia.getItemMeta();
            diameta.setDisplayName("§b»» §e§lSoon §b««" + " ");
            dia.setItemMeta(diameta);

            // A placeholder button only blocks the click and sends nothing.
            GuiItem diamenu = new GuiItem(dia, event -> {
                event.setCancelled(true);
            });

            ItemStack eme = new ItemStack(Material.EMERALD);
            ItemMeta ememeta = eme.getItemMeta();
            ememeta.setDisplayName("§b»» §e§lSoon §b««" + " ");
            eme.setItemMeta(ememeta);

            GuiItem ememenu = new GuiItem(eme, event -> {
                event.setCancelled(true);
            });



            ItemStack coal = new ItemStack(Material.COAL);
            ItemMeta coalmeta = coal.getItemMeta();
            coalmeta.setDisplayName("§b»» §e§lSpigot §b««");
            coal.setItemMeta(coalmeta);

            GuiItem coalmenu = new GuiItem(coal, event -> {
                event.setCancelled(true);
                p.sendMessage("§eSpigot §d» §ehttps://plugins.example/resources/chat-plugin/");
                p.closeInventory();
            });







            // The border panes are placed first and the explicit slots after them. The help star
            // sits at 22, flanked by panes at 19 to 21 and 23 to 25, and the five link and
            // placeholder buttons fill 11 to 15.
            gui.getFiller().fillBorder(glassingui);
            gui.setItem(22, starmenu);

            gui.setItem(11, coalmenu);
            gui.setItem(12, ironmenu);
            gui.setItem(13, goldmenu);
            gui.setItem(14, diamenu);
            gui.setItem(15, ememenu);

            gui.setItem(19, glassingui);
            gui.setItem(20, glassingui);
            gui.setItem(21, glassingui);

            gui.setItem(23, glassingui);
            gui.setItem(24, glassingui);
            gui.setItem(25, glassingui);

            // The permission is checked only after the menu is built, so a refused player still
            // causes every item to be created.
            if (p.hasPermission("mdchat.help")) {
                gui.open(p);
            } else {
                p.sendMessage(color(plugin.getConfig().getString("Prefix")) + "§cYou dont have permission");
            }
            // Returning true for a permitted or refused player alike keeps Bukkit from printing
            // the usage text.
            return true;
        }
        // A sender that is not a player ends here, so Bukkit prints the command's usage text.
        return false;
    }

    /**
     * Converts ampersand codes from the config into section-sign codes; for example, "&aHi"
     * becomes "§aHi", which shows Hi in green.
     */
    private String color(String str){
        return ChatColor.translateAlternateColorCodes('&', str);
    }
}
