// Stand-in for Paper's API.
package org.bukkit.entity;

public enum EntityType { CREEPER, TNT, GHAST, FIREBALL, WITHER, END_CRYSTAL, ARMOR_STAND }
