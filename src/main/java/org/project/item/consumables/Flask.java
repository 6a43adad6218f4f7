/*
 * Consumable that heals its target by a flat 30 HP and prints the amount restored.
 */
package org.project.item.consumables;

import org.project.entity.Entity;

public class Flask extends Consumable {
    private static final int HEAL_AMOUNT = 30;

    public Flask() {
        // Flask heals a flat amount, not percentage
        super("Health Flask", "A small flask that restores health.", HEAL_AMOUNT, false);
    }

    @Override
    public void use(Entity target) {
        int healValue;

        // With the percentage flag set, the heal is that share of max HP using integer division,
        // so 30 of 150 max HP gives 45.
        if (percentageBased) {
            healValue = (target.getMaxHP() * restoreAmount) / 100;
        } else {
            healValue = restoreAmount;
        }

        target.heal(healValue);
        System.out.println(target.getName() + " used " + name + " and restored " + healValue + " HP!");
    }
}
