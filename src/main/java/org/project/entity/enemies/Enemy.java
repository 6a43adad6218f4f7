package org.project.entity.enemies;

import org.project.entity.Entity;

/**
 * An enemy's HP and damage grow with the difficulty of the location where it spawns.
 */
public abstract class Enemy extends Entity {

    private static final long serialVersionUID = 1L;

    protected int damage;

    public Enemy(String name, int difficulty) {
        // HP is 25 per difficulty and damage 6 per difficulty; a difficulty of 0 would give an
        // enemy with 0 HP that is not alive.
        super(name, 25 * difficulty);
        this.damage = 6 * difficulty;
    }

    @Override
    public void attack(Entity target) {
        // The damage shown is what the target really lost, after its defence.
        int before = target.getHP();
        target.takeDamage(damage);
        System.out.println("🩸 " + name + " hits " + target.getName() + " for " + (before - target.getHP())
                + " damage! (" + target.getHP() + "/" + target.getMaxHP() + " HP)");
    }
}
