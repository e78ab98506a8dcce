// Stand-in for Paper's API.
package org.bukkit.block;

public class ShulkerBox extends Container {
    ShulkerBox(Block block) { super(block); }
}
