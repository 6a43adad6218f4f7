package org.project.entity;

import java.io.Serializable;

/**
 * Anything with a name and HP that can fight. HP stays between 0 and its maximum, and the entity
 * is alive while HP is above 0.
 */
public abstract class Entity implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String name;
    protected int hp;
    protected int maxHP;

    public Entity(String name, int maxHP) {
        this.name = name;
        this.maxHP = maxHP;
        // Every entity starts at full HP.
        this.hp = maxHP;
    }

    /**
     * Each kind of entity decides how it attacks.
     */
    public abstract void attack(Entity target);

    public void takeDamage(int damage) {
        // Clamped at 0, so a hit bigger than the HP left ends at exactly 0, never below.
        hp = Math.max(0, hp - damage);
    }

    public void heal(int amount) {
        // Capped at maxHP: healing 200 on an 80 max gives 80.
        hp = Math.min(maxHP, hp + amount);
    }

    public boolean isAlive() {
        return hp > 0;
    }

    public String getName() { return name; }
    public int getHP() { return hp; }
    public int getMaxHP() { return maxHP; }
}
