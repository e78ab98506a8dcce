// Stand-in for Paper's API.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

/**
 * Has no setCancelled, unlike Bukkit's EntityExplodeEvent, which is Cancellable.
 */
public class EntityExplodeEvent {
    private final EntityType entityType;
    private final Location location;
    private final List<Block> blocks;
    private float yield = 1;

    public EntityExplodeEvent(EntityType entityType, Location location, List<Block> blocks) {
        this.entityType = entityType;
        this.location = location;
        this.blocks = blocks;
    }

    public EntityType getEntityType() { return entityType; }
    public Location getLocation() { return location; }
    public List<Block> blockList() { return blocks; }
    public float getYield() { return yield; }
    public void setYield(float yield) { this.yield = yield; }
}
