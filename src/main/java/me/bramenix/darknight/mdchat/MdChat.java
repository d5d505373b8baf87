/*
 * Plugin entry point: on enable it stores itself in a static field, registers four event listeners
 * and the MdChat command executor, logs status lines and writes the default config if none exists.
 * Other classes get the instance from the static getter, which returns null until enable has run.
 */
package me.bramenix.darknight.mdchat;

import me.bramenix.darknight.mdchat.Commands.Reload;
import me.bramenix.darknight.mdchat.Events.ChatFormat;
import me.bramenix.darknight.mdchat.Events.ParticleJoin;
import me.bramenix.darknight.mdchat.Events.TitleJoin;
import me.bramenix.darknight.mdchat.gui.guis.GuiListener;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class MdChat extends JavaPlugin {
public static MdChat plugin;
public static MdChat getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // Must come before the command executor is created, because that executor's field
        // initializer reads this value.
        plugin = this;
        getServer().getPluginManager().registerEvents(new ChatFormat(), this);
        getServer().getPluginManager().registerEvents(new ParticleJoin(), this);
        getServer().getPluginManager().registerEvents(new TitleJoin(), this);
        getServer().getPluginManager().registerEvents(new GuiListener(), this);
        getCommand("MdChat").setExecutor(new Reload());
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "MdChat ChatPrefix Enabled");
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "MdChat Joinmessage Enabled");
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "MdChat TitleManager Enabled");
        // Copies the bundled config.yml only when none exists, so an edited file is left as it is.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(ChatColor.RED + "MdChat Disabled");
    }
    private String color(String text) {
        return ChatColor.translateAlternateColorCodes('&',text);
    }
}
