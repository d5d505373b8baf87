// Stand-in for the server API: a plug-in's main class, with its config.yml in plugins/<name>/.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public abstract class JavaPlugin {
    private final File configFile;
    private FileConfiguration config;

    /**
     * Takes the name from plugin.yml; Bukkit's constructor throws unless its own plug-in class
     * loader loaded the class.
     */
    protected JavaPlugin() {
        FileConfiguration description = new FileConfiguration();
        description.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        configFile = new File(new File("plugins", description.getString("name")), "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return getServer().getPluginCommand(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Reads plugins/<name>/config.yml over the defaults of the jar's config.yml.
     */
    public void reloadConfig() {
        config = new FileConfiguration();
        config.load(getClass().getClassLoader().getResourceAsStream("config.yml"));
        try {
            if (configFile.exists()) {
                // A file that cannot be read throws here, where Bukkit logs it and keeps the
                // defaults.
                config.load(new FileInputStream(configFile));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Copies the jar's config.yml to plugins/<name>/config.yml when no file is there.
     */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
