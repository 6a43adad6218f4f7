/*
 * Saves a GameState to a file in a JUnit temporary directory and loads it back, checking player
 * stats, keys, sword charge and location links. It also checks that a missing file and a file
 * holding another serialized type both load as null.
 */
package org.project.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.project.GameState;
import org.project.entity.enemies.Dragon;
import org.project.entity.players.Knight;
import org.project.entity.players.Player;
import org.project.location.Location;

class SaveLoadManagerTest {

    @TempDir
    Path dir;

    @Test
    void saveThenLoadGivesBackThePlayerAndLocation() {
        Knight knight = new Knight("Ada");
        Dragon dragon = new Dragon();
        // Three light attacks leave the Sword with 6 charge, which the save has to keep.
        knight.lightAttack(dragon);
        knight.lightAttack(dragon);
        knight.lightAttack(dragon);
        // The armor blocks 50*30/100 = 15, so HP drops from 120 to 85.
        knight.takeDamage(50);
        // A negative amount takes MP away: 30-6 = 24.
        knight.fillMana(-6);
        knight.gainXP(50);
        knight.obtainSkeletonKey();
        Location forest = new Location("Forest", "A dark forest full of goblins.", 1);
        // The Graveyard link is saved along with the Forest it is connected from.
        forest.connectLocation(new Location("Graveyard", "An abandoned graveyard with skeletons.", 2));
        String file = dir.resolve("save.dat").toString();

        SaveLoadManager.saveGame(new GameState(knight, forest), file);
        GameState loaded = SaveLoadManager.loadGame(file);

        Player player = loaded.getPlayer();
        assertInstanceOf(Knight.class, player);
        assertEquals("Ada", player.getName());
        assertEquals(knight.getHP(), player.getHP());
        assertEquals(24, player.getMP());
        assertEquals(50, player.getXP());
        assertTrue(player.hasSkeletonKey() && !player.hasGoblinKey());
        // The Sword comes back with its charge: Cleave fires at once.
        player.specialAbility(dragon);
        // Cleave's 30 on a Dragon already down to 40 after three 20-point attacks leaves 10.
        assertEquals(10, dragon.getHP());
        assertEquals("Forest", loaded.getCurrentLocation().getName());
        assertEquals("Graveyard", loaded.getCurrentLocation().getConnectedLocations().get(0).getName());
    }

    @Test
    void missingOrForeignFileLoadsNothingAndSaysSo() throws Exception {
        // A well-formed serialized object that is not a GameState.
        String foreign = dir.resolve("foreign.dat").toString();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(foreign))) {
            out.writeObject(BigInteger.ONE);
        }
        // System.out is swapped for a buffer so the error messages can be counted, and it is put
        // back in finally so later output is printed normally.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertNull(SaveLoadManager.loadGame(dir.resolve("none.dat").toString()));
            assertNull(SaveLoadManager.loadGame(foreign));
        } finally {
            System.setOut(console);
        }
        // split with limit -1 keeps trailing empty parts, so the piece count minus one is the
        // number of matches: one for each bad file.
        assertEquals(2, printed.toString().split("Error loading game", -1).length - 1, printed.toString());
    }
}
