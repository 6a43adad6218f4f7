/*
 * Knight sword dealing 20 damage. Its Cleave ability spends accumulated charge to hit every living
 * target in a list for 1.5 times its damage, then costs 5 durability. Charge comes from outside
 * through addCharge.
 */
package org.project.item.weapons;

import java.io.Serializable;
import java.util.ArrayList;

import org.project.entity.Entity;

public class Sword extends Weapon implements Serializable {

    private static final long serialVersionUID = 1L;

    private int abilityCharge = 0;
    private static final int MAX_CHARGE = 10;
    private static final int REQUIRED_CHARGE = 5;

    public Sword() {
        super("Knight Sword", 20, 0);
    }

    @Override
    public void uniqueAbility(ArrayList<Entity> targets) {
        // The charge check runs before the broken check, and neither failure clears the charge.
        if (abilityCharge < REQUIRED_CHARGE) {
            System.out.println("⚠️ Not enough charge for special ability! (" + abilityCharge + "/" + REQUIRED_CHARGE + ")");
            return;
        }

        if (isBroken) {
            System.out.println("⚠️ " + name + " is broken and can't use its special ability!");
            return;
        }

        System.out.println("⚔️ " + name + " special ability: Cleave!");

        for (Entity target : targets) {
            if (target != null && target.isAlive()) {
                // The product is truncated to int, so at 20 damage each target takes 30.
                target.takeDamage((int) (getDamage() * 1.5));
            }
        }

        abilityCharge = 0;
        reduceDurability(5); // Sword wears down after use
    }

    public void addCharge(int amount) {
        // Charge is capped at 10, so adding 4 to a charge of 8 gives 10.
        abilityCharge = Math.min(abilityCharge + amount, MAX_CHARGE);
    }

    public int getAbilityCharge() {
        return abilityCharge;
    }

    public int getMaxCharge() {
        return MAX_CHARGE;
    }
}
