// Stand-in for Paper's API.
package org.bukkit.entity;

public class ArmorStand extends Entity {
    public void setVisible(boolean visible) { }
    public void setCanPickupItems(boolean canPickup) { }
}
