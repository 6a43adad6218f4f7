/*
 * Calls Player subclasses directly, with no battle loop, to pin down the numbers behind attacks,
 * MP costs, defending, Knight armor, HP and MP clamping, and keys.
 */
package org.project.entity.players;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.project.entity.enemies.Dragon;

class PlayerTest {

    @Test
    void knightCleaveWaitsForSwordCharge() {
        Knight knight = new Knight("Ada");
        Dragon dragon = new Dragon();

        // With no charge yet Cleave does nothing, so the Dragon stays at 100.
        knight.specialAbility(dragon);
        assertEquals(100, dragon.getHP());

        // Each light attack deals 20 and adds 2 charge; Cleave needs 5 and deals 30.
        for (int i = 0; i < 3; i++) {
            knight.lightAttack(dragon);
        }
        // Three light attacks took 60 and left 6 charge, so Cleave's 30 brings 40 down to 10.
        knight.specialAbility(dragon);
        assertEquals(10, dragon.getHP());

        // The first Cleave spent the charge, so a second call right away changes nothing.
        knight.specialAbility(dragon);
        assertEquals(10, dragon.getHP());
    }

    @Test
    void specialsAndHeavyAttackCostMpAndRefuseWhenShort() {
        Wizard wizard = new Wizard("Bob");
        Assassin assassin = new Assassin("Cy");
        Dragon dragon = new Dragon();
        Dragon second = new Dragon();

        // Fireball: 100-40 = 60 HP for the Dragon and 60-15 = 45 MP for the Wizard.
        wizard.specialAbility(dragon);
        assertEquals(60, dragon.getHP());
        assertEquals(45, wizard.getMP());
        // 14 MP is one short of the 15 cost, so the refused Fireball changes neither HP nor MP.
        wizard.setMana(14);
        wizard.specialAbility(dragon);
        assertEquals(60, dragon.getHP());
        assertEquals(14, wizard.getMP());

        // Backstab: 100-45 = 55 HP and 45-15 = 30 MP.
        assassin.specialAbility(second);
        assertEquals(55, second.getHP());
        assertEquals(30, assassin.getMP());

        // A heavy attack strikes twice with the daggers for 10 MP.
        assertTrue(assassin.heavyAttack(second));
        // Two 15-point dagger strikes: 55-30 = 25 HP, and MP goes 30-10 = 20.
        assertEquals(25, second.getHP());
        assertEquals(20, assassin.getMP());
        // 9 MP is one short of the heavy attack's 10.
        assassin.setMana(9);
        assertFalse(assassin.heavyAttack(second));
        assertEquals(25, second.getHP());
        assertEquals(9, assassin.getMP());
    }

    @Test
    void defendHalvesOnlyTheNextHit() {
        Wizard wizard = new Wizard("Bob");

        wizard.defend();
        // Defending halves this 20 to 10, so 80 becomes 70, and the next hit lands in full.
        wizard.takeDamage(20);
        assertEquals(70, wizard.getHP());
        wizard.takeDamage(20);
        assertEquals(50, wizard.getHP());
    }

    @Test
    void knightArmorLessensHitsUntilItBreaks() {
        Knight knight = new Knight("Ada");

        // The armor blocks 30 of each 100 and wears by that, so the fourth hit breaks it.
        knight.takeDamage(100);
        // Intact armor blocks 100*30/100 = 30, so the Knight takes 70 of 120 and is left with 50.
        assertEquals(50, knight.getHP());
        for (int i = 0; i < 3; i++) {
            // heal stops at max HP, so each pass starts at 120, and each hit wears the armor by 30
            // more.
            knight.heal(200);
            knight.takeDamage(100);
        }
        // Broken armor blocks nothing, so this hit takes the full 100 and leaves 120-100 = 20.
        knight.heal(200);
        knight.takeDamage(100);
        assertEquals(20, knight.getHP());
    }

    @Test
    void hpAndMpStayWithinZeroAndTheirMaximum() {
        Wizard wizard = new Wizard("Bob");

        // fillMana goes through setMana, so 60+20 is clamped to 60 and 4-6 to 0.
        wizard.fillMana(20);
        assertEquals(60, wizard.getMP());
        wizard.setMana(4);
        wizard.fillMana(-6);
        assertEquals(0, wizard.getMP());

        // heal stops at 80 and takeDamage stops at 0, and 0 HP means not alive.
        wizard.heal(10);
        assertEquals(80, wizard.getHP());
        wizard.takeDamage(500);
        assertEquals(0, wizard.getHP());
        assertFalse(wizard.isAlive());
    }

    @Test
    void allThreeKeysOpenTheCastleUntilReset() {
        Knight knight = new Knight("Ada");

        knight.obtainGoblinKey();
        knight.obtainSkeletonKey();
        // Two of the three keys are not enough, since hasAllKeys needs every one.
        assertFalse(knight.hasAllKeys());
        knight.obtainVampireKey();
        assertTrue(knight.hasAllKeys());
        knight.resetKeys();
        assertFalse(knight.hasGoblinKey() || knight.hasSkeletonKey() || knight.hasVampireKey());
    }
}
