/*
 * Base for weapons that holds name, damage, mana cost, level and durability. Each basic attack
 * hits one target and wears durability by 1, and subclasses define a multi-target ability that can
 * wear it further through reduceDurability. Once durability reaches 0 the weapon stays broken,
 * since nothing in these classes clears the flag.
 */
package org.project.item.weapons;

import java.io.Serializable;
import java.util.ArrayList;

import org.project.entity.Entity;

public abstract class Weapon implements Serializable {
    private static final long serialVersionUID = 1L;

    protected String name;
    protected int damage;
    protected int manaCost;
    protected int level;
    protected int durability;
    protected boolean isBroken;

    public Weapon(String name, int damage, int manaCost) {
        this.name = name;
        this.damage = damage;
        this.manaCost = manaCost;
        this.level = 1;
        // Every weapon starts at 100 durability whatever its subclass, so a weapon that only makes
        // basic attacks breaks on its 100th hit.
        this.durability = 100;
        this.isBroken = false;
    }

    /**
     * Basic attack for all weapons
     */
    public void use(Entity target) {
        if (isBroken) {
            System.out.println("⚠️ " + name + " is broken and can't be used!");
            return;
        }

        target.takeDamage(damage);
        reduceDurability(1);
    }

    /**
     * Every weapon has a unique activated ability.
     * Each subclass implements its own logic.
     */
    public abstract void uniqueAbility(ArrayList<Entity> targets);

    /**
     * Reduces durability whenever the weapon is used.
     */
    protected void reduceDurability(int amount) {
        durability = Math.max(0, durability - amount);
        if (durability == 0) {
            isBroken = true;
        }
    }

    /**
     * Upgrades the weapon, increasing level and damage.
     */
    public void upgrade() {
        // Upgrading raises damage by 5 per level but leaves durability and the broken flag
        // unchanged.
        level++;
        damage += 5;
        System.out.println("🛠️ " + name + " upgraded to level " + level + "!");
    }

    public String getName() { return name; }
    public int getDamage() { return damage; }
    public int getManaCost() { return manaCost; }
    public int getLevel() { return level; }
    public int getDurability() { return durability; }
    public boolean isBroken() { return isBroken; }
}
