// Stand-in for Paper's API.
package org.bukkit;

public enum Material { AIR, STONE, DIRT, TNT, CHEST, SHULKER_BOX }
