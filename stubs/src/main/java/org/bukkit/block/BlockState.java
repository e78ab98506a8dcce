// Stand-in for Paper's API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class BlockState {
    final Block block;
    private final Material type;

    BlockState(Block block) {
        this.block = block;
        this.type = block.getType();
    }

    public Location getLocation() { return block.getLocation(); }
    public Material getType() { return type; }

    /**
     * Ignores both flags and always sets the type, unlike Bukkit, where update without force fails
     * if the type changed.
     */
    public void update(boolean force, boolean applyPhysics) { block.setType(type); }
}
