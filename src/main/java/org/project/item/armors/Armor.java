/*
 * Tracks a piece of armor's defense and durability. Hits wear durability down, and reaching zero
 * breaks the armor and zeroes its defense. Repair returns both to the values given at
 * construction, and subclasses only supply a display name.
 */
package org.project.item.armors;

import java.io.Serializable;

public abstract class Armor implements Serializable {
    private static final long serialVersionUID = 1L;

    private int defense;         // ↓ Armor Points (AP)
    private int maxDefense;      // restored on repair

    private int durability;      // ↓ armor durability (HP) — broken at 0
    private int maxDurability;

    private boolean isBroken;

    public Armor(int defense, int durability) {
        this.defense = defense;
        this.maxDefense = defense;
        this.durability = durability;
        this.maxDurability = durability;
        this.isBroken = false;
    }

    /**
     * Clamps at zero, so takeHit(120) on durability 100 leaves 0, and checkBroken then marks the
     * armor broken and drops defense to 0.
     */
    public void takeHit(int damage) {
        durability -= damage;
        if (durability < 0) durability = 0;
        checkBroken();
    }

    public void checkBroken() {
        if (durability <= 0) {
            isBroken = true;
            defense = 0; // defense effect lost
        }
    }

    /**
     * Restores from the max fields, which keep the constructor's values because nothing else
     * writes them.
     */
    public void repair() {
        isBroken = false;
        defense = maxDefense;
        durability = maxDurability;
    }

    public int getDefense() { return defense; }
    public int getDurability() { return durability; }
    public int getMaxDefense() { return maxDefense; }
    public int getMaxDurability() { return maxDurability; }
    public boolean isBroken() { return isBroken; }

    public abstract String getArmorName();
}
