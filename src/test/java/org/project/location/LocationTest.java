/*
 * Builds one Location for each difficulty from 1 to 4 and checks that each place name spawns its
 * own enemy type, with more max HP than the one before.
 */
package org.project.location;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.project.entity.enemies.Enemy;

class LocationTest {

    @Test
    void eachLocationSpawnsItsEnemyStrongerWithDifficulty() {
        String[][] spawns = {{"Forest", "Goblin"}, {"Graveyard", "Skeleton"},
                {"Vampire Crypt", "Vampire"}, {"Dragon Castle", "Dragon"}};
        // This starts at 0, so the first enemy, the Goblin, only needs positive max HP.
        int weaker = 0;

        for (int i = 0; i < spawns.length; i++) {
            Enemy enemy = new Location(spawns[i][0], "", i + 1).spawnEnemy();
            assertEquals(spawns[i][1], enemy.getClass().getSimpleName());
            assertTrue(enemy.getMaxHP() > weaker);
            weaker = enemy.getMaxHP();
        }
    }
}
