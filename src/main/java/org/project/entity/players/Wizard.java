/*
 * A Player with 80 HP, 60 MP and an Oak Staff. Fireball pays 15 MP for 40 damage, or stops after
 * the MP-short message, so full MP pays for four casts.
 */
package org.project.entity.players;

import org.project.entity.Entity;
import org.project.item.weapons.BasicWeapon;

/**
 * Few HP and a weak staff, but the most MP, spent on Fireball.
 */
public class Wizard extends Player {

    private static final long serialVersionUID = 1L;

    private static final int FIREBALL_COST = 15;
    private static final int FIREBALL_DAMAGE = 40;

    public Wizard(String name) {
        super(name, 80, 60, new BasicWeapon("Oak Staff", 10));
    }

    @Override
    public void specialAbility(Entity target) {
        if (!spendMana(FIREBALL_COST, "Fireball")) {
            return;
        }
        System.out.println("🔥 " + name + " casts Fireball!");
        // The target is hit directly, so the staff does not wear, while the target's own
        // takeDamage still applies armor or defending.
        target.takeDamage(FIREBALL_DAMAGE);
        showTarget(target);
    }
}
