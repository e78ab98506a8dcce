// Stand-in for Paper's API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

/** Run by Server.tick: first after delay ticks (at least 1), then every period, until cancelled. */
public abstract class BukkitRunnable implements Runnable {
    private boolean cancelled;

    public BukkitRunnable runTaskTimer(JavaPlugin plugin, long delay, long period) {
        long[] wait = {Math.max(1, delay)};
        plugin.getServer().addTicker(() -> {
            if (!cancelled && --wait[0] <= 0) {
                wait[0] = period;
                run();
            }
            return cancelled;
        });
        return this;
    }

    public void cancel() { cancelled = true; }
}
