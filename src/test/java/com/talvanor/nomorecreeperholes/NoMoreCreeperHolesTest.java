/*
 * Runs the plugin end to end on the stub server. Each test builds a config.yml from the compiled
 * bundled file plus extra lines, starts a fresh Server on a temporary plugins folder, and fires
 * explosions in its single world, where everything below y 64 is stone. Results are read from the
 * event's yield and from counts of solid blocks under the blast, and the scheduler is advanced by
 * calling tick. Delayed restores are reached by sleeping real seconds before ticking.
 */
package com.talvanor.nomorecreeperholes;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.TextComponent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Container;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoMoreCreeperHolesTest {

    /**
     * JUnit gives each test its own empty folder, so no config carries over between tests.
     */
    @TempDir
    File plugins;
    private Server server;
    private World world;

    // The bundled config.yml with these lines added (a later key wins)
    private NoMoreCreeperHoles load(String... config) throws Exception {
        // With no lines nothing is written here, so the config file checked in
        // startWritesConfigAndRegistersListener has to come from the plugin.
        if (config.length > 0) {
            Path file = plugins.toPath().resolve("NoMoreCreeperHoles/config.yml");
            Files.createDirectories(file.getParent());
            // Needs the build output in target/classes; plugin.yml and the plugin classes are also
            // loaded from there.
            Files.writeString(file, Files.readString(Path.of("target/classes/config.yml")) + String.join("\n", config));
        }
        // Every load makes a new server and world, so a second load in one test starts on
        // untouched stone.
        server = new Server(plugins);
        world = server.getWorlds().get(0);
        return (NoMoreCreeperHoles) server.loadPlugin(new File("target/classes"));
    }

    private float explode(String type, int x) {
        // Radius 3 at y 64. A yield of 0 marks a blast the plugin took over, while 1 is the stub
        // event's untouched default.
        return world.createExplosion(EntityType.valueOf(type), new Location(world, x, 64, 0), 3).getYield();
    }

    private Material type(int x, int y) {
        return world.getBlockAt(x, y, 0).getType();
    }

    // Solid blocks in the 7x7x3 stone under a blast at x: 147 before it, 100 after
    private int solid(int x) {
        int count = 0;
        for (int i = 0; i < 147; i++) {
            // i % 7 and i / 7 % 7 step x and z from -3 to 3, and i / 49 steps y from 61 to 63. For
            // example, i = 50 is (x-2, 62, -3).
            count += world.getBlockAt(x - 3 + i % 7, 61 + i / 49, i / 7 % 7 - 3).getType() == AIR ? 0 : 1;
        }
        return count;
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.tick();
        }
    }

    @Test
    void startWritesConfigAndRegistersListener() throws Exception {
        load();
        assertTrue(new File(plugins, "NoMoreCreeperHoles/config.yml").isFile());
        // A yield of 0 shows the registered listener handled a fireball under the bundled
        // defaults.
        assertEquals(0, explode("FIREBALL", 0));
    }

    @Test
    void creeperfixTurnsHandlingOffAndOn() throws Exception {
        load("restore-delay: 0");
        List<String> replies = new ArrayList<>();
        server.dispatchCommand(replies::add, "creeperfix");
        assertEquals(List.of("Использование: /creeperfix <on|off>"), replies);

        // While off, the blast at x 0 is left to vanilla (yield 1), so it is never restored;
        // solid(0) stays 100 below.
        server.dispatchCommand(replies::add, "creeperfix off");
        assertEquals(1, explode("CREEPER", 0));
        server.dispatchCommand(replies::add, "creeperfix on");
        // The usage text plus one reply each for off and on.
        assertEquals(3, replies.size());
        assertEquals(0, explode("CREEPER", 10));
        tick(1);
        assertEquals(100, solid(0));
        assertEquals(147, solid(10));

        assertEquals(List.of("off"), server.getCommand("creeperfix").tabComplete(replies::add, "", new String[] {"of"}));
    }

    @Test
    void explosionSparesShulkerIgnoredAndFarBlocksAndLeavesOtherTypesToVanilla() throws Exception {
        load("max-restore-radius: 2", "blocks-to-ignore: [DIRT]", "apply-to: {creeper: true, tnt: false}", "restore-delay: 0");
        // At (1, 63, 0), inside the blast sphere, so only the plugin can spare it.
        world.getBlockAt(1, 63, 0).setType(SHULKER_BOX);
        world.getBlockAt(-1, 63, 0).setType(DIRT);
        assertEquals(0, explode("CREEPER", 0));
        assertEquals(SHULKER_BOX, type(1, 63));
        assertEquals(DIRT, type(-1, 63));
        // Three below the centre, this is inside the radius-3 sphere but beyond max-restore-radius
        // 2, so it is expected not to break at all.
        assertEquals(STONE, type(0, 61));
        assertEquals(AIR, type(0, 63));

        // TNT is set to false and END_CRYSTAL is not listed, so both keep yield 1 and stay
        // unrestored after the tick.
        assertEquals(1, explode("TNT", 10));
        assertEquals(1, explode("END_CRYSTAL", 20));
        tick(1);
        assertEquals(STONE, type(0, 63));
        assertEquals(100, solid(10));
        assertEquals(100, solid(20));
    }

    @Test
    void countdownThenInstantRestoreOfBlocksAndChestItems() throws Exception {
        load("restore-delay: 2");
        var chest = world.getBlockAt(0, 63, 0);
        chest.setType(CHEST);
        ItemStack[] items = {new ItemStack(TNT, 5)};
        ((Container) chest.getState()).getInventory().setContents(items);
        explode("CREEPER", 0);
        tick(1);
        var hologram = world.getEntities().get(0);
        // The remaining seconds can read 1 or 2 depending on how much real time has passed since
        // the blast.
        assertTrue(((TextComponent) hologram.customName()).content().matches("Восстановление: [12] сек\\."));
        assertEquals(100, solid(0));

        Thread.sleep(2000);
        tick(20);
        assertEquals(List.of(), world.getEntities());
        assertEquals(147, solid(0));
        // ItemStack is a record, so the restored chest matches on type and amount in each slot.
        assertArrayEquals(items, ((Container) chest.getState()).getInventory().getContents());
    }

    @Test
    void gradualRestoresTwentyBlocksATickKeepsLaterOnesForStopAndAnUnknownModeNone() throws Exception {
        NoMoreCreeperHoles plugin = load("restore-delay: 1", "restore-mode: gradual");
        explode("CREEPER", 0);
        Thread.sleep(1000);
        tick(2); // the countdown task, then the first gradual run
        // After the delay, the first gradual run puts back 20 of the 47 broken blocks: 100 + 20.
        assertEquals(120, solid(0));
        explode("CREEPER", 10);
        // The rest of the first hole, 27 blocks, comes back as 20 and then 7. No second has been
        // slept since the blast at x 10.
        tick(3);
        assertEquals(147, solid(0));
        plugin.disable();
        // Disabling restores the blast still waiting on its delay and removes the hologram.
        assertEquals(147, solid(10));
        assertEquals(List.of(), world.getEntities());

        // An unknown restore-mode is expected to restore nothing, even after 25 ticks.
        load("restore-delay: 0", "restore-mode: sideways");
        explode("CREEPER", 0);
        tick(25);
        assertEquals(100, solid(0));
    }
}
