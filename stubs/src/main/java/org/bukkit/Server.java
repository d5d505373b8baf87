// Stand-in for the server: the server API members that the plug-in calls, and a console server that
// loads the plug-in jar, joins one player and reads that player's commands, clicks and chat lines.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /**
     * Starts a server with the plug-in whose plugin.yml the class loader holds: registers its
     * commands, creates its main class and enables it.
     */
    @SuppressWarnings("unchecked")
    public static Server start(ClassLoader loader) throws ReflectiveOperationException {
        Server server = new Server();
        // Each start replaces the earlier server; Bukkit's setServer throws once a server is set.
        Bukkit.setServer(server);
        FileConfiguration description = new FileConfiguration();
        description.load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, command) ->
                server.commands.put(name.toLowerCase(), new Command((String) command.get("usage"))));
        server.plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        server.plugin.onEnable();
        return server;
    }

    public Player join(String name, String... permissions) {
        Player player = new Player(name, new Location(new World("world"), 0.5, 64, 0.5), permissions);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            System.out.println(event.getJoinMessage());
        }
        return player;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Handles one line that the player typed: "/command", "click N" or a chat line.
     */
    public void handle(Player player, String line) {
        if (line.startsWith("/")) {
            dispatchCommand(player, line.substring(1));
        } else if (line.startsWith("click ")) {
            Inventory inventory = player.getOpenInventory();
            if (inventory == null) {
                System.out.println("[" + player.getName() + " has no inventory open]");
                return;
            }
            int slot = Integer.parseInt(line.substring(6).trim());
            InventoryClickEvent event = new InventoryClickEvent(inventory, slot);
            pluginManager.callEvent(event);
            // An item whose click nobody cancelled goes to the player's cursor.
            if (!event.isCancelled() && inventory.getItem(slot) != null) {
                System.out.println("[" + player.getName() + " takes] " + inventory.getItem(slot));
                inventory.setItem(slot, null);
            }
        } else {
            // The event fires on the calling thread; Bukkit fires player chat off the main server
            // thread.
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(line);
            pluginManager.callEvent(event);
            // The player's name fills %1$s; Bukkit passes the display name, which plug-ins can
            // change.
            System.out.println(String.format(event.getFormat(), player.getName(), event.getMessage()));
        }
    }

    /**
     * Arguments: the plug-in jar, then the permissions of the player. Reads the player's lines
     * from standard input and disables the plug-in at its end.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        URL jar = new File(args[0]).toURI().toURL();
        Server server = start(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        Player player = server.join("Steve", Arrays.copyOfRange(args, 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.handle(player, line);
            } catch (RuntimeException e) {
                System.out.println("An internal error occurred: " + e);
            }
        }
        server.plugin.onDisable();
    }
}
