/*
 * Tests items on their own, with a Dragon or a Wizard as the target: weapon wear and breaking, the
 * Sword's Cleave charge, armor breaking and repair, and Flask healing.
 */
package org.project.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.project.entity.Entity;
import org.project.entity.enemies.Dragon;
import org.project.entity.players.Wizard;
import org.project.item.armors.KnightArmor;
import org.project.item.consumables.Flask;
import org.project.item.weapons.BasicWeapon;
import org.project.item.weapons.Sword;

class ItemTest {

    @Test
    void weaponWearsWithEachUseAndBreaks() {
        BasicWeapon stick = new BasicWeapon("Stick", 1);
        Dragon dragon = new Dragon();

        for (int i = 0; i < 99; i++) {
            stick.use(dragon);
        }
        // Ninety-nine uses leave the stick whole, and the hundredth breaks it.
        assertFalse(stick.isBroken());
        stick.use(dragon);
        assertTrue(stick.isBroken());
        Dragon fresh = new Dragon();
        stick.use(fresh);
        // A broken weapon deals no damage, so a fresh Dragon keeps its 100 HP.
        assertEquals(100, fresh.getHP());
    }

    @Test
    void swordCleaveNeedsChargeAndSpendsIt() {
        Sword sword = new Sword();
        Dragon dragon = new Dragon();
        ArrayList<Entity> targets = new ArrayList<>(List.of(dragon));

        sword.addCharge(4);
        sword.uniqueAbility(targets);
        // 4 charge is short of the 5 that Cleave needs, so nothing happens.
        assertEquals(100, dragon.getHP());

        sword.addCharge(20);
        // Charge is capped at 10, so adding 20 to 4 gives 10, not 24.
        assertEquals(10, sword.getAbilityCharge());
        sword.uniqueAbility(targets);
        // Cleave deals 30, spends all the charge, and wears the Sword to 95 durability.
        assertEquals(70, dragon.getHP());
        assertEquals(0, sword.getAbilityCharge());
        assertEquals(95, sword.getDurability());
    }

    @Test
    void armorBreaksAndRepairs() {
        KnightArmor armor = new KnightArmor();

        armor.takeHit(60);
        // The first 60-point hit leaves the armor whole, and the second one breaks it.
        assertFalse(armor.isBroken());
        armor.takeHit(60);
        assertTrue(armor.isBroken());
        // Broken armor reports 0 defense.
        assertEquals(0, armor.getDefense());
        // repair undoes the break in full, bringing back both defense and durability.
        armor.repair();
        assertFalse(armor.isBroken());
        assertEquals(30, armor.getDefense());
        assertEquals(100, armor.getDurability());
    }

    @Test
    void flaskHealsUpToMaxHp() {
        Wizard wizard = new Wizard("Bob");
        // 50 damage leaves the Wizard at 30 of 80. The first Flask brings that to 60, and the
        // second stops at the 80 cap.
        wizard.takeDamage(50);

        new Flask().use(wizard);
        assertEquals(60, wizard.getHP());
        new Flask().use(wizard);
        assertEquals(80, wizard.getHP());
    }
}
