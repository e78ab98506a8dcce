// Stand-in for Paper's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private String name;
    private File dataFolder;
    private FileConfiguration config;
    private boolean enabled;

    public void onEnable() { }
    public void onDisable() { }

    public final void init(Server server, String name, File dataFolder) {
        enabled = true;
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
    }

    public boolean isEnabled() { return enabled; }

    /** As on the server, isEnabled is false in onDisable. */
    public final void disable() {
        enabled = false;
        onDisable();
    }

    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(name); }
    public PluginCommand getCommand(String command) { return server.getCommand(command); }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if (!file.exists()) {
                Files.createDirectories(dataFolder.toPath());
                Files.copy(in, file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Reads only the file, without Bukkit's defaults from the bundled config.yml, so a
            // missing key gives the caller's default.
            config = new FileConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }
}
