/*
 * Runs the plug-in end to end on the console server: each test deletes the saved config, captures
 * standard output and starts a fresh server from the test class path. The run helper types lines
 * as one player and returns only what they printed, so each assertion sees its own step's output.
 */
package me.bramenix.darknight.mdchat;

import me.bramenix.darknight.mdchat.gui.guis.Gui;
import me.bramenix.darknight.mdchat.gui.guis.GuiItem;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Starts the plug-in from the test class path as the console server does, and types the player's
 * lines into it.
 */
public class MdChatTest {

    private static final Path CONFIG = Paths.get("plugins", "MdChat", "config.yml");

    private final PrintStream systemOut = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        // Deleting it first lets each test begin from the bundled defaults instead of a file an
        // earlier test edited.
        Files.deleteIfExists(CONFIG);
        // Captured before start so the enable messages land in out; UTF-8 keeps § and the sticker
        // symbols whole.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = Server.start(getClass().getClassLoader());
    }

    @After
    public void restoreOut() {
        System.setOut(systemOut);
    }

    /**
     * Returns everything printed since the previous call and clears the buffer, so no output is
     * seen twice.
     */
    private String printed() {
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    private String run(Player player, String... lines) {
        printed();
        for (String line : lines) {
            server.handle(player, line);
        }
        return printed();
    }

    @Test
    public void enablesAndRunsTheCommand() throws Exception {
        // Holds the lines printed while start enabled the plug-in, since nothing has read the
        // buffer yet.
        assertEquals("§aMdChat ChatPrefix Enabled\n§aMdChat Joinmessage Enabled\n§aMdChat TitleManager Enabled\n",
                printed());
        assertTrue(Files.exists(CONFIG));

        // Guest joins with no permissions, so reload below is refused.
        Player guest = server.join("Guest");
        assertEquals("[to Guest] /MdChat <reload|help>\n", run(guest, "/MdChat"));
        assertEquals("[to Guest] §4You Dont Have Permission To Use This Command!\n", run(guest, "/MdChat reload"));

        // Overwrites the saved config so reload has to read the new prefix from disk.
        Files.write(CONFIG, "Prefix: '&cEdited '\n".getBytes(StandardCharsets.UTF_8));
        Player admin = server.join("Admin", "mdchat.reload");
        // The lower-case label works because the server looks commands up case-insensitively.
        assertEquals("[to Admin] §aConfig Reloaded\n", run(admin, "/mdchat reload"));
        assertEquals("&cEdited ", MdChat.getPlugin().getConfig().getString("Prefix"));

        // A second start over the edited file must leave it untouched.
        Server.start(getClass().getClassLoader());
        assertEquals("Prefix: '&cEdited '\n", new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8));
    }

    @Test
    public void helpOpensTheMenusAndTheirButtonsWork() {
        Player player = server.join("Steve", "mdchat.help");
        String menu = run(player, "/MdChat help");
        assertTrue(menu.startsWith("[Steve opens] §b »» §e§lMdChat GUI §b««\n"));
        // Each entry is a slot and the start of its printed item; STAINED matches
        // STAINED_GLASS_PANE as a prefix.
        for (String item : Arrays.asList("11 COAL", "12 IRON_INGOT", "13 GOLD_INGOT", "14 DIAMOND", "15 EMERALD",
                "19 STAINED", "21 STAINED", "22 NETHER_STAR", "23 STAINED", "25 STAINED")) {
            assertTrue(item, menu.contains("\n  " + item));
        }

        // Slot 22 holds the nether star; its click must send the help text and close the menu.
        String help = run(player, "click 22");
        assertTrue(help.startsWith("[title to Steve] §e§lMcChat HELP | "));
        assertTrue(help.contains("[to Steve] §7§m+---+§8[§bMdChat§8] §eMCHELP§7§m+----+\n"));
        assertTrue(help.endsWith("[to Steve] §7§m+---+§8[§bMdChat§8] §eMCHELP§7§m+---+\n"
                + "[Steve closes] §b »» §e§lMdChat GUI §b««\n"));

        // Reopens the menu, which the help click closed.
        run(player, "/MdChat help");
        String sticker = run(player, "click 14");
        assertTrue(sticker.startsWith("[Steve opens] §b »» §e§lSticker GUI §b««\n"));
        assertTrue(sticker.contains("\n  10 SLIME_BALL §e<3 = ♥\n"));
        assertTrue(sticker.contains("\n  40 BARRIER "));
        assertTrue(run(player, "click 40").startsWith("[Steve opens] §b »» §e§lMdChat GUI §b««\n"));

        Player guest = server.join("Guest");
        assertEquals("[to Guest] §8[§bMdChat§8] §cYou dont have permission\n", run(guest, "/MdChat help"));
        assertNull(guest.getOpenInventory());

        printed();
        // The console prints without a [to ...] prefix, and the command still returns true when it
        // refuses.
        assertTrue(server.dispatchCommand(server.getConsoleSender(), "MdChat help"));
        assertEquals("§4Only Players Can Use This Command!\n", printed());
    }

    @Test
    public void guiFillsTheBorderAndHandsAClickToTheItemInTheSlot() {
        // Five rows give 45 slots; the border is rows 0 and 4 plus columns 0 and 8, so 9 + 9 + 3 ×
        // 2 = 24 slots.
        Gui gui = new Gui(5, "Test");
        gui.getFiller().fillBorder(new GuiItem(new ItemStack(Material.STAINED_GLASS_PANE), event -> event.setCancelled(true)));
        List<Integer> filled = new ArrayList<>();
        for (int slot = 0; slot < 45; slot++) {
            if (gui.getInventory().getItem(slot) != null) {
                filled.add(slot);
            }
        }
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 27, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44),
                filled);

        List<Integer> clicked = new ArrayList<>();
        gui.setItem(22, new GuiItem(new ItemStack(Material.NETHER_STAR), event -> clicked.add(event.getSlot())));
        Player player = server.join("Steve");
        gui.open(player);
        // Neither click prints: the pane's action cancels its click, and slot 10 holds no item.
        assertEquals("", run(player, "click 0", "click 10"));
        assertTrue(gui.getInventory().getItem(0) != null);
        // The star's action does not cancel, so the server hands it to the cursor; its display
        // name was never set, hence null.
        assertEquals("[Steve takes] NETHER_STAR null\n", run(player, "click 22"));
        assertEquals(Arrays.asList(22), clicked);
    }

    @Test
    public void chatIsFormattedFromTheConfig() throws Exception {
        // The permission is given in mixed case; Player lower-cases names, so it still grants
        // mdchat.reload.
        Player player = server.join("Steve", "MdChat.Reload");
        assertEquals("§7Steve §8» §fhi ♥ ✔ ( ﾟ◡ﾟ)/\n", run(player, "hi <3 :yes: o/"));

        Files.write(CONFIG, "ChatFormat: '&c%player%: %message%'\n".getBytes(StandardCharsets.UTF_8));
        run(player, "/MdChat reload");
        assertEquals("§cSteve: hi\n", run(player, "hi"));
    }

    @Test
    public void everyStickerOfTheMenuBecomesItsSymbolInChat() {
        Player player = server.join("Steve", "mdchat.help");
        run(player, "/MdChat help", "click 14");
        Inventory sticker = player.getOpenInventory();
        for (int slot : new int[] {10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 24, 25, 28, 29}) {
            // A display name such as §e<3 = ♥ loses its two-character colour code, then splitting
            // on " = " gives the code and its symbol.
            String[] pair = sticker.getItem(slot).getItemMeta().getDisplayName().substring(2).split(" = ");
            assertEquals("§7Steve §8» §f" + pair[1] + "\n", run(player, pair[0]));
        }
    }

    @Test
    public void joinIsGreeted() {
        printed();
        server.join("Alex");
        // The particle and title lines print while the join event runs; the server prints the join
        // message only after it.
        assertEquals("[particles] HEART x20 at world 0.5 64.0 0.5\n"
                + "[title to Alex] §e§lWelcome | §bAlex\n"
                + "§8[§a+§8] §eAlex §7joined the server\n", printed());
    }
}
