// Stand-in for Paper's API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.PluginManager;

public class World {
    private final PluginManager pluginManager;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(PluginManager pluginManager) { this.pluginManager = pluginManager; }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z, y < 64 ? Material.STONE : Material.AIR));
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type == EntityType.ARMOR_STAND ? new ArmorStand() : new Entity();
        entities.add(entity);
        return entity;
    }

    public List<Entity> getEntities() {
        entities.removeIf(Entity::isDead);
        return List.copyOf(entities);
    }

    public EntityExplodeEvent createExplosion(EntityType source, Location centre, int radius) {
        List<Block> hit = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    Block block = getBlockAt(centre.getBlockX() + x, centre.getBlockY() + y, centre.getBlockZ() + z);
                    if (x * x + y * y + z * z <= radius * radius && block.getType() != Material.AIR) {
                        hit.add(block);
                    }
                }
            }
        }
        EntityExplodeEvent event = new EntityExplodeEvent(source, centre, hit);
        pluginManager.callEvent(event);
        // Unlike the game's explosions, every non-air block in the sphere is hit with no blast
        // resistance. Whatever listeners leave in the list becomes air; the yield is ignored and
        // nothing drops.
        event.blockList().forEach(block -> block.setType(Material.AIR));
        return event;
    }
}
