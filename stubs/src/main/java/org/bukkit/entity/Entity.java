// Stand-in for Paper's API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import net.kyori.adventure.text.Component;

import org.bukkit.metadata.FixedMetadataValue;

public class Entity {
    private boolean dead;
    private Component customName;
    private boolean customNameVisible;
    private final Set<String> metadata = new HashSet<>();

    public boolean isDead() { return dead; }
    public void remove() { dead = true; }
    public Component customName() { return customName; }
    public void customName(Component name) { customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
    public void setGravity(boolean gravity) { }
    /**
     * Keeps only the key and drops the value and plugin, unlike Bukkit.
     */
    public void setMetadata(String key, FixedMetadataValue value) { metadata.add(key); }
    public boolean hasMetadata(String key) { return metadata.contains(key); }
}
