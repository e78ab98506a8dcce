/*
 * Handles /creeperfix on|off by setting the plugin's restoring flag and replying with the state
 * read back from the plugin. It also offers on and off as completions for the first argument.
 */
package com.talvanor.nomorecreeperholes;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class CreeperFixCommand implements CommandExecutor, TabCompleter {

    private final NoMoreCreeperHoles plugin;

    public CreeperFixCommand(NoMoreCreeperHoles plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Без аргумента on или off ничего не меняем
        if (args.length == 0 || !List.of("on", "off").contains(args[0])) {
            // Returns true even on bad input, so Bukkit does not add its own usage message to this
            // one.
            sender.sendMessage("Использование: /creeperfix <on|off>");
            return true;
        }
        plugin.setPluginEnabled(args[0].equals("on"));
        sender.sendMessage("Восстановление " + (plugin.isPluginEnabled() ? "включено" : "выключено"));
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // Case-sensitive prefix match. For example, "of" gives [off] and "" gives both. With two
        // or more arguments nothing is offered.
        return List.of("on", "off").stream().filter(option -> args.length == 1 && option.startsWith(args[0])).toList();
    }
}
