// Stand-in for Paper's API.
package org.bukkit;

import static java.lang.Integer.parseInt;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import net.kyori.adventure.text.TextComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World(pluginManager);
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<BooleanSupplier> tickers = new ArrayList<>();

    public Server(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }

    public PluginManager getPluginManager() { return pluginManager; }
    public List<World> getWorlds() { return List.of(world); }
    public PluginCommand getCommand(String name) { return commands.get(name); }
    public void addTicker(BooleanSupplier ticker) { tickers.add(ticker); }

    public JavaPlugin loadPlugin(File jarOrFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jarOrFolder.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        if (description.get("commands") instanceof Map<?, ?> declared) {
            declared.keySet().forEach(command -> commands.put((String) command, new PluginCommand()));
        }
        plugin.init(this, name, new File(pluginsFolder, name));
        // Enables straight after loading, with no onLoad step, unlike Bukkit, where loading and
        // enabling are separate.
        plugin.onEnable();
        plugins.add(plugin);
        return plugin;
    }

    /**
     * An unknown command throws NullPointerException here, unlike Bukkit's dispatchCommand, which
     * returns false.
     */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split("\\s+");
        return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void tick() {
        List.copyOf(tickers).stream().filter(BooleanSupplier::getAsBoolean).forEach(tickers::remove);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        for (String jar : args) {
            server.loadPlugin(new File(jar));
        }
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> server.console("tick"), 50, 50, TimeUnit.MILLISECONDS);
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            server.console(line);
        }
        synchronized (server) { server.plugins.forEach(JavaPlugin::disable); }
        System.exit(0);
    }

    private synchronized void console(String line) {
        String[] w = line.split("\\s+");
        try {
            switch (w[0]) {
                case "" -> { }
                case "tick" -> tick();
                case "setblock" -> world.getBlockAt(parseInt(w[1]), parseInt(w[2]), parseInt(w[3])).setType(Material.valueOf(w[4]));
                case "block" -> System.out.println(world.getBlockAt(parseInt(w[1]), parseInt(w[2]), parseInt(w[3])).getType());
                case "explode" -> {
                    var event = world.createExplosion(EntityType.valueOf(w[1]), new Location(world, parseInt(w[2]), parseInt(w[3]), parseInt(w[4])), parseInt(w[5]));
                    System.out.println(event.blockList().size() + " blocks broken, yield " + event.getYield());
                }
                case "entities" -> world.getEntities().forEach(e -> System.out.println(e.getClass().getSimpleName()
                        + (e.isCustomNameVisible() ? " " + ((TextComponent) e.customName()).content() : "")));
                default -> dispatchCommand(System.out::println, line);
            }
        } catch (RuntimeException e) {
            System.out.println("Error: " + e);
        }
    }
}
