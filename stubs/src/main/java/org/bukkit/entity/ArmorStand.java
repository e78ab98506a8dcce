// Stand-in for Paper's API.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends Entity {
    public ArmorStand(Location location) { super(location); }

    public void setVisible(boolean visible) { }
    public void setCanPickupItems(boolean canPickup) { }
}
