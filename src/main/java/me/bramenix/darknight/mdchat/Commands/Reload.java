/*
 * Handles the MdChat command with two subcommands: reload rereads the plugin configuration for
 * senders holding the reload permission, and help builds two chest menus for the calling player.
 * The main menu has buttons that print help text, links or credits to chat, and one button that
 * switches to the sticker menu, which lists chat shortcuts beside their symbols. Every button
 * handler cancels its click. The navigation handlers capture the two menu objects built in the
 * same call, so each help request gets a fresh, linked pair of menus. Config values such as the
 * prefix are read through the plugin instance held in a field.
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
 * Executor for the MdChat command; returning true marks the command as handled, while false makes
 * the server print the usage text.
 */
public class Reload implements CommandExecutor {
    /**
     * Read once when the executor is constructed, so it is non-null only because the enable step
     * stores the plugin instance before creating this executor.
     */
    private MdChat plugin = MdChat.getPlugin();

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        // Only the label MdChat, compared without case, is handled; any other alias routed to this
        // executor skips both branches and returns false.
        if (label.equalsIgnoreCase("MdChat")) {
            // Guards the args[0] reads below, since indexing an empty array would throw.
            if (args.length == 0) {
                return false;
            }
            // Subcommand names match without case, so Reload or RELOAD work as well.
            if (args[0].equalsIgnoreCase("reload")) {

                // A sender without the permission gets a message and true, so the usage text is
                // not printed on top of it.
                if (!commandSender.hasPermission("MdChat.Reload")) {
                    commandSender.sendMessage("§4You Dont Have Permission To Use This Command!");
                    return true;
                }
                if (commandSender.hasPermission("MdChat.Reload")) {
                    // Rereads the config file from disk, so later getConfig calls, such as the
                    // prefix lookups in the help menu, see edited values.
                    plugin.reloadConfig();
                    commandSender.sendMessage("§aConfig Reloaded");
                }
                return true;
            }
            if (args[0].equalsIgnoreCase("help")) {
                // Help works only for players; the console or a command block is told so.
                if (!(commandSender instanceof Player)) {
                    commandSender.sendMessage("§4Only Players Can Use This Command!");
                    return true;
                }
                // The cast cannot fail because non-players returned just above.
                Player p = (Player) commandSender;
                // Both menus are new for each call; the slots used below run from 0 to 44, which
                // fits five rows of nine.
                Gui gui = new Gui(5, "§b »» §e§lMdChat GUI §b««");
                Gui sticker  = new Gui(5, "§b »» §e§lSticker GUI §b««");

                ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE);
                ItemMeta meta = glass.getItemMeta();
                // A name made of only a color code shows as blank text, so hovering a filler pane
                // shows no visible name.
                meta.setDisplayName("§4");
                glass.setItemMeta(meta);
                // One filler item is reused for every border slot; its handler only cancels the
                // click, so the pane stays in place.
                GuiItem glassingui = new GuiItem(glass, event -> {
                    event.setCancelled(true);
                });
//back to menu
                ItemStack barrier = new ItemStack(Material.BARRIER);
                ItemMeta barriermeta = barrier.getItemMeta();
                barriermeta.setDisplayName("§4§b »» §4§lBack To Menu §b««");
                barrier.setItemMeta(barriermeta);
                // Placed in the sticker menu; clicking it reopens the main menu object built in
                // this same call.
                GuiItem barriergui = new GuiItem(barrier, event -> {
                    event.setCancelled(true);
                    gui.open(p);
                });
//next
                ItemStack next = new ItemStack(Material.PAPER);
                ItemMeta nextmeta = next.getItemMeta();
                nextmeta.setDisplayName("§b »» §e§lNext §b««");
                next.setItemMeta(nextmeta);
                // Sits in slot 41 of the sticker menu and reopens that same menu, since only one
                // sticker menu is built here.
                GuiItem nextmenu = new GuiItem(next, event -> {
                    event.setCancelled(true);
                    sticker.open(p);
                });
//back to sticker
                ItemStack back = new ItemStack(Material.PAPER);
                ItemMeta backmeta = back.getItemMeta();
                backmeta.setDisplayName("§b »» §e§lBack §b««");
                back.setItemMeta(backmeta);
                // Sits in slot 39 and, like the next button, reopens the sticker menu.
                GuiItem backmenu = new GuiItem(back, event -> {
                    event.setCancelled(true);
                    sticker.open(p);
                });



//sgui
                ItemStack s1 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm = s1.getItemMeta();
                sm.setDisplayName("§e<3 = ♥");
                s1.setItemMeta(sm);
                GuiItem sg1 = new GuiItem(s1, event -> {
                    event.setCancelled(true);

                });


                ItemStack s2 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm2 = s2.getItemMeta();
                sm2.setDisplayName("§e:yes: = ✔");
                s2.setItemMeta(sm2);
                GuiItem sg2 = new GuiItem(s2, event -> {
                    event.setCancelled(true);

                });



                ItemStack s3 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm3 = s3.getItemMeta();
                sm3.setDisplayName("§e:no: = ✖✔");
                s3.setItemMeta(sm3);
                GuiItem sg3 = new GuiItem(s3, event -> {
                    event.setCancelled(true);

                });



                ItemStack s4 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm4 = s4.getItemMeta();
                sm4.setDisplayName("§e:shrug: = ¯\\_(ツ)_/¯");
                s4.setItemMeta(sm4);
                GuiItem sg4 = new GuiItem(s4, event -> {
                    event.setCancelled(true);

                });



                ItemStack s5 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm5 = s5.getItemMeta();
                // The section sign is written as a unicode escape here and becomes the same
                // character used in the other names.
                sm5.setDisplayName("\u00A7e:star: = ✮");
                s5.setItemMeta(sm5);
                GuiItem sg5 = new GuiItem(s5, event -> {
                    event.setCancelled(true);

                });

                ItemStack s6 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm6 = s6.getItemMeta();
                sm6.setDisplayName("§eo/ = ( ﾟ◡ﾟ)/");
                s6.setItemMeta(sm6);
                GuiItem sg6 = new GuiItem(s6, event -> {
                    event.setCancelled(true);

                });

                ItemStack s7 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm7 = s7.getItemMeta();
                sm7.setDisplayName("§e:tableflip: = (╯°□°）╯︵ ┻━┻");
                s7.setItemMeta(sm7);
                GuiItem sg7 = new GuiItem(s7, event -> {
                    event.setCancelled(true);

                });



                ItemStack s8 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm8 = s8.getItemMeta();
                sm8.setDisplayName("§e:typing: = ✎");
                s8.setItemMeta(sm8);
                GuiItem sg8 = new GuiItem(s8, event -> {
                    event.setCancelled(true);

                });



                ItemStack s9 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm9 = s9.getItemMeta();
                sm9.setDisplayName("§e:hinking: = (0.o?)");
                s9.setItemMeta(sm9);
                GuiItem sg9 = new GuiItem(s9, event -> {
                    event.setCancelled(true);

                });

                ItemStack s11 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm11 = s11.getItemMeta();
                sm11.setDisplayName("§e:gimme: = ༼つ ◕_◕ ༽つ");
                s11.setItemMeta(sm11);
                GuiItem sg11 = new GuiItem(s11, event -> {
                    event.setCancelled(true);

                });



                ItemStack s12 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm12 = s12.getItemMeta();
                sm12.setDisplayName("§e:pvp: = ⚔");
                s12.setItemMeta(sm12);
                GuiItem sg12 = new GuiItem(s12, event -> {
                    event.setCancelled(true);

                });


                ItemStack s13 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm13 = s13.getItemMeta();
                sm13.setDisplayName("§e:peace: = ✌");
                s13.setItemMeta(sm13);
                GuiItem sg13 = new GuiItem(s13, event -> {
                    event.setCancelled(true);

                });


                ItemStack s14 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm14 = s14.getItemMeta();
                sm14.setDisplayName("§e:puffer: = <('O')>");
                s14.setItemMeta(sm14);
                GuiItem sg14 = new GuiItem(s14, event -> {
                    event.setCancelled(true);

                });



                ItemStack s15 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm15 = s15.getItemMeta();
                sm15.setDisplayName("§e:yey: = ヽ (◕◡◕) ﾉ");
                s15.setItemMeta(sm15);
                GuiItem sg15 = new GuiItem(s15, event -> {
                    event.setCancelled(true);

                });



                ItemStack s16 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm16 = s16.getItemMeta();
                sm16.setDisplayName("§e:dj: = ヽ(⌐■_■)ノ♬");
                s16.setItemMeta(sm16);
                GuiItem sg16 = new GuiItem(s16, event -> {
                    event.setCancelled(true);

                });


                ItemStack s17 = new ItemStack(Material.SLIME_BALL);
                ItemMeta sm17 = s17.getItemMeta();
                // Java turns these escapes into characters at compile time, the same as the
                // literal symbols in the other names.
                sm17.setDisplayName("§e:cute: = (✿\u1d16‿\u1d16)");
                s17.setItemMeta(sm17);
                GuiItem sg17 = new GuiItem(s17, event -> {
                    event.setCancelled(true);

                });
// Stars
                ItemStack star = new ItemStack(Material.NETHER_STAR);
                ItemMeta starmeta = star.getItemMeta();
                starmeta.setDisplayName("§b»» §e§lMcHelp §b««");
                star.setItemMeta(starmeta);
                // Help button: shows a title, prints a status block framed by the configured
                // prefix, then closes the menu. The prefix is read from config when the button is
                // clicked, not when the menu is built.
                GuiItem starmenu = new GuiItem(star, event -> {
                    event.setCancelled(true);
                    p.sendTitle("§e§lMcChat HELP", "§bDiscord §d» §bhttps://chat.example/invite-one");
                    p.sendMessage("§7                                              ");
                    // The prefix goes through color so that ampersand codes in the config take
                    // effect, for example a Prefix of &6[MdChat] prints in gold.
                    p.sendMessage("§7§m+---+" + color(plugin.getConfig().getString("Prefix")) + "§eMCHELP§7§m+----+");
                    p.sendMessage("§6Chat Cooldown §d» §aTRUE,§7(CONFIG:TRUE)");
                    p.sendMessage("§6Chat Format §d» §aTRUE,§7(CONFIG:TRUE)");
                    p.sendMessage("§6Chat AntiSwear §d» §aTRUE,§7(CONFIG:TRUE)");
                    p.sendMessage("§6Chat Sticker §d» §aTRUE");
                    p.sendMessage("§6Plugin Reload §d» §aTRUE");
                    p.sendMessage("§bInformation");
                    p.sendMessage("§6Spigot §d» §6https://plugins.example/resources/chatplugin/");
                    p.sendMessage("§6Discord §d» §6https://chat.example/invite-one");
                    p.sendMessage("§7                                              ");
                    p.sendMessage("§7§m+---+" + color(plugin.getConfig().getString("Prefix")) + "§eMCHELP§7§m+---+");
                    // Closing the inventory lets the player read the chat lines just sent.
                    p.closeInventory();
                });
//iron
                ItemStack iron = new ItemStack(Material.IRON_INGOT);
                ItemMeta ironmeta = iron.getItemMeta();
                ironmeta.setDisplayName("§b»» §e§lDiscord §b««" + " ");
                iron.setItemMeta(ironmeta);
                // Prints one link line to chat and closes the menu.
                GuiItem ironmenu = new GuiItem(iron, event -> {
                    event.setCancelled(true);
                    p.sendMessage("§eSDiscord §d» §ehttps://chat.example/invite-two");
                    p.closeInventory();
                });
//gold
                ItemStack gold = new ItemStack(Material.GOLD_INGOT);
                ItemMeta goldmeta = gold.getItemMeta();
                goldmeta.setDisplayName("§b»» §e§lDiscord Dev §b««" + " ");
                gold.setItemMeta(goldmeta);
                // Prints a framed credit block and closes the menu.
                GuiItem goldmenu = new GuiItem(gold, event -> {
                    event.setCancelled(true);
                    p.sendMessage("§7§m+-+§e§lMdChat Discord Dev§7§m+-+");
                    p.sendMessage("§7                                            ");
                    p.sendMessage("§bExampleUser#0000");
                    p.sendMessage("§7                                            ");
                    p.sendMessage("§7§m+-+§e§lMdChat Discord Dev§7§m+-+");
                    p.closeInventory();
                });
//diamond
                ItemStack dia = new ItemStack(Material.DIAMOND);
                ItemMeta diameta = dia.getItemMeta();
                diameta.setDisplayName("§b»» §e§lSticker §b««" + " ");
                dia.setItemMeta(diameta);
                // This is the only button in the main menu that leads into the sticker menu.
                GuiItem diamenu = new GuiItem(dia, event -> {
                    event.setCancelled(true);
                    sticker.open(p);
                });

//emerald
                ItemStack eme = new ItemStack(Material.EMERALD);
                ItemMeta ememeta = eme.getItemMeta();
                ememeta.setDisplayName("§b»» §e§lSoon §b««" + " ");
                eme.setItemMeta(ememeta);
                // Placeholder button: its handler only cancels the click.
                GuiItem ememenu = new GuiItem(eme, event -> {
                    event.setCancelled(true);
                });
//coal
                ItemStack coal = new ItemStack(Material.COAL);
                ItemMeta coalmeta = coal.getItemMeta();
                coalmeta.setDisplayName("§b»» §e§lSpigot §b««");
                coal.setItemMeta(coalmeta);
                // Prints one link line to chat and closes the menu.
                GuiItem coalmenu = new GuiItem(coal, event -> {
                    event.setCancelled(true);
                    p.sendMessage("§eSpigot §d» §ehttps://plugins.example/resources/chatplugin/");
                    p.closeInventory();
                });








                // The border is filled first, then the content goes into inner slots. Slots 11 to
                // 15 are row 1, columns 2 to 6, and 22 = 2*9 + 4 is the centre of the middle row.
                gui.getFiller().fillBorder(glassingui);
                gui.setItem(22, starmenu);
                gui.setItem(11, coalmenu);
                gui.setItem(12, ironmenu);
                gui.setItem(13, goldmenu);
                gui.setItem(14, diamenu);
                gui.setItem(15, ememenu);
                // Panes on both sides of the centre star (19 to 21 and 23 to 25) leave the star as
                // the only button in that row.
                gui.setItem(19,glassingui);
                gui.setItem(20,glassingui);
                gui.setItem(21,glassingui);
                gui.setItem(23,glassingui);
                gui.setItem(24,glassingui);
                gui.setItem(25,glassingui);

                // The sticker border is set slot by slot: the top row is 0 to 8, the left column
                // is 9, 18, 27 and 36, and the right column is 17, 26, 35 and 44.
                sticker.setItem(0,glassingui);
                sticker.setItem(1,glassingui);
                sticker.setItem(2,glassingui);
                sticker.setItem(3,glassingui);
                sticker.setItem(4,glassingui);
                sticker.setItem(5,glassingui);
                sticker.setItem(6,glassingui);
                sticker.setItem(7,glassingui);
                sticker.setItem(8,glassingui);
                sticker.setItem(9,glassingui);
                sticker.setItem(17,glassingui);
                sticker.setItem(18,glassingui);
                sticker.setItem(26,glassingui);
                sticker.setItem(27,glassingui);
                sticker.setItem(35,glassingui);
                sticker.setItem(36,glassingui);
                sticker.setItem(44,glassingui);

                // Bottom row panes leave slots 39 to 41 free for the three navigation buttons.
                sticker.setItem(37,glassingui);
                sticker.setItem(38,glassingui);
                sticker.setItem(42,glassingui);
                sticker.setItem(43,glassingui);
                sticker.setItem(44,glassingui);

                // Stickers fill row 1 from slot 10 to 16, row 2 from 19 to 25, then slots 28 and
                // 29 of row 3.
                sticker.setItem(10,sg1);
                sticker.setItem(11,sg2);
                sticker.setItem(12,sg3);
                sticker.setItem(13,sg4);
                sticker.setItem(14,sg5);
                sticker.setItem(15,sg6);
                sticker.setItem(16,sg7);
                sticker.setItem(19,sg8);
                sticker.setItem(20,sg9);
                sticker.setItem(21,sg11);
                sticker.setItem(22,sg12);
                sticker.setItem(23,sg13);
                sticker.setItem(24,sg14);
                sticker.setItem(25,sg15);
                sticker.setItem(28,sg16);
                sticker.setItem(29,sg17);

                // Navigation order from left to right is back at 39, back to menu at 40 and next
                // at 41.
                sticker.setItem(40,barriergui);
                sticker.setItem(41,nextmenu);
                sticker.setItem(39,backmenu);


                // Only the main menu is opened directly. The node checked here is lower case,
                // unlike the reload node.
                if (p.hasPermission("mdchat.help")) {
                    gui.open(p);
                } else {
                    // The denial message starts with the configured prefix, colored the same way
                    // as in the help text.
                    p.sendMessage(color(plugin.getConfig().getString("Prefix")) + "§cYou dont have permission");
                }
                return true;
            }
        }
        // No argument, an unknown one or another label ends here, so the server prints the
        // command's usage text.
        return false;
    }
        /**
         * Converts an ampersand followed by a valid code character into the section-sign form, for
         * example &aHi becomes §aHi; other text passes through unchanged.
         */
        private String color(String text){
        return ChatColor.translateAlternateColorCodes('&', text);

    }




}
