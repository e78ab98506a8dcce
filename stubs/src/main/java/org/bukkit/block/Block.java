// Stand-in for Paper's API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Block {
    private final Location location;
    private Material type;
    Inventory inventory;

    /**
     * Paper's Block is an interface got from a World; this stub builds one directly.
     */
    public Block(World world, int x, int y, int z, Material type) {
        location = new Location(world, x, y, z);
        setType(type);
    }

    public Location getLocation() { return location; }
    public Material getType() { return type; }

    public void setType(Material type) {
        if (type != this.type) {
            inventory = type == Material.CHEST || type == Material.SHULKER_BOX ? new Inventory() : null;
        }
        this.type = type;
    }

    public BlockState getState() {
        return type == Material.SHULKER_BOX ? new ShulkerBox(this) : type == Material.CHEST ? new Container(this) : new BlockState(this);
    }
}
