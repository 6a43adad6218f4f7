package org.project.entity.players;

import java.util.ArrayList;
import java.util.List;

import org.project.entity.Entity;
import org.project.item.armors.Armor;
import org.project.item.armors.KnightArmor;
import org.project.item.weapons.Sword;

/**
 * Fights with the Sword, whose Cleave waits for the charge his attacks build, and wears armor
 * that lessens each hit until it breaks.
 */
public class Knight extends Player {

    private static final long serialVersionUID = 1L;

    private final Sword sword;
    private final Armor armor;

    public Knight(String name) {
        super(name, 120, 30, new Sword());
        // Kept as a Sword so charge and Cleave can be reached; the cast holds because the
        // constructor just passed a Sword.
        this.sword = (Sword) weapon;
        this.armor = new KnightArmor();
    }

    @Override
    public void lightAttack(Entity target) {
        super.lightAttack(target);
        sword.addCharge(2);
    }

    @Override
    public boolean heavyAttack(Entity target) {
        boolean landed = super.heavyAttack(target);
        // A heavy attack refused for lack of MP adds no charge.
        if (landed) {
            sword.addCharge(3);
        }
        return landed;
    }

    @Override
    public void specialAbility(Entity target) {
        sword.uniqueAbility(new ArrayList<>(List.of(target)));
        showTarget(target);
    }

    /**
     * The armor blocks its defense as a percent of each hit and wears by what it blocked.
     */
    @Override
    public void takeDamage(int damage) {
        if (!armor.isBroken()) {
            // Integer percent rounds down: a hit of 15 against 30 defense blocks 4.
            int blocked = damage * armor.getDefense() / 100;
            armor.takeHit(blocked);
            damage -= blocked;
            if (armor.isBroken()) {
                System.out.println("💔 " + armor.getArmorName() + " broke!");
            }
        }
        // Player's defend halving runs after this, on what the armor let through.
        super.takeDamage(damage);
    }
}
