// Stand-in for Paper's API.
package org.bukkit.entity;

public enum EntityType { CREEPER, TNT, GHAST, WITHER, END_CRYSTAL, ARMOR_STAND }
