/*
 * Runs whole fights through CombatSystem, feeding it scripted menu choices from a Scanner over a
 * string, and then checks the fighters' state once the battle returns.
 */
package org.project.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Scanner;

import org.junit.jupiter.api.Test;
import org.project.entity.Entity;
import org.project.entity.enemies.Dragon;
import org.project.entity.enemies.Goblin;
import org.project.entity.players.Assassin;
import org.project.entity.players.Knight;
import org.project.entity.players.Player;
import org.project.entity.players.Wizard;

class CombatSystemTest {

    /**
     * Each fight gets its own CombatSystem and Scanner, so no input is left over from an earlier
     * fight.
     */
    private static void fight(Player player, Entity enemy, String moves) {
        new CombatSystem(new Scanner(moves)).startBattle(player, enemy);
    }

    @Test
    void wonFightGivesXpAndRestoresThePlayer() {
        Knight knight = new Knight("Ada");
        Goblin goblin = new Goblin();

        // Two light attacks; the goblin hits once in between.
        fight(knight, goblin, "1\n1\n");

        assertFalse(goblin.isAlive());
        // Two 20-point light attacks take the Goblin's 25 HP to 0, and the win pays 50 XP.
        assertEquals(50, knight.getXP());
        // The Goblin's 6-point hit, with 6*30/100 = 1 blocked by the armor, must be healed back by
        // the recovery after the win.
        assertEquals(knight.getMaxHP(), knight.getHP());
        assertEquals(knight.getMaxMP(), knight.getMP());
    }

    @Test
    void eachClassCanBeatTheDragonFromFullHealth() {
        Player[] players = {new Knight("Ada"), new Wizard("Bob"), new Assassin("Cy")};
        // Knight: two heavy attacks, then Cleave. Wizard: three Fireballs. Assassin: two Backstabs
        // and a light attack.
        String[] moves = {"2\n2\n4\n", "4\n4\n4\n", "4\n4\n1\n"};

        // Against the Dragon's 100 HP, the Knight deals 40+40 with heavy attacks that build 6
        // charge and then Cleaves for 30. The Wizard deals 3×40 = 120, and the Assassin deals
        // 2×45+15 = 105.
        for (int i = 0; i < players.length; i++) {
            Dragon dragon = new Dragon();
            fight(players[i], dragon, moves[i]);
            assertFalse(dragon.isAlive(), players[i].getClass().getSimpleName());
            assertTrue(players[i].isAlive(), players[i].getClass().getSimpleName());
        }
    }
}
