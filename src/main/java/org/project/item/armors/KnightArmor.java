/*
 * Armor with fixed starting stats of 30 defense and 100 durability.
 */
package org.project.item.armors;

public class KnightArmor extends Armor {
    public KnightArmor() {
        super(30, 100); // default stats
    }

    @Override
    public String getArmorName() {
        return "Knight's Plate Armor";
    }
}
