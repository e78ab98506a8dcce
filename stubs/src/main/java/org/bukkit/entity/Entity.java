// Stand-in for Paper's API.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;

import org.bukkit.Location;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {
    private final Location location;
    private boolean dead;
    private Component customName;
    private boolean customNameVisible;

    public Entity(Location location) { this.location = location; }

    public Location getLocation() { return location; }
    public boolean isDead() { return dead; }
    public void remove() { dead = true; }
    public Component customName() { return customName; }
    public void customName(Component name) { customName = name; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
    public void setGravity(boolean gravity) { }
    public void setMetadata(String key, FixedMetadataValue value) { }
}
