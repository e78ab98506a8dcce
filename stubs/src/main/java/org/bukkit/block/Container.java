// Stand-in for Paper's API.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

/**
 * Paper's Container is an interface, not a class.
 */
public class Container extends BlockState {
    Container(Block block) { super(block); }

    public Inventory getInventory() { return block.inventory; }
}
