// Stand-in for Paper's API.
package org.bukkit.inventory;

public class Inventory {
    private ItemStack[] contents = new ItemStack[27];

    public ItemStack[] getContents() { return contents.clone(); }
    /**
     * Accepts any length, where Bukkit rejects arrays larger than the inventory.
     */
    public void setContents(ItemStack[] items) { contents = items.clone(); }
    public void clear() { contents = new ItemStack[27]; }
}
