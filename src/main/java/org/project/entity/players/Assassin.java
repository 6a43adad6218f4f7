/*
 * A Player with 100 HP, 45 MP and Twin Daggers that strike for 15. Backstab pays 15 MP for 45
 * damage, or stops after the MP-short message, so full MP pays for three Backstabs.
 */
package org.project.entity.players;

import org.project.entity.Entity;
import org.project.item.weapons.BasicWeapon;

/**
 * Quick daggers and a Backstab that costs MP.
 */
public class Assassin extends Player {

    private static final long serialVersionUID = 1L;

    private static final int BACKSTAB_COST = 15;
    private static final int BACKSTAB_DAMAGE = 45;

    public Assassin(String name) {
        super(name, 100, 45, new BasicWeapon("Twin Daggers", 15));
    }

    @Override
    public void specialAbility(Entity target) {
        if (!spendMana(BACKSTAB_COST, "Backstab")) {
            return;
        }
        System.out.println("🗡 " + name + " strikes from the shadows: Backstab!");
        // The target is hit directly, so the daggers do not wear, while the target's own
        // takeDamage still applies armor or defending.
        target.takeDamage(BACKSTAB_DAMAGE);
        showTarget(target);
    }
}
