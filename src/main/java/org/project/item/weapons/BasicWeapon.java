/*
 * Weapon with a caller-given name and damage, no mana cost, and an ability that does nothing, so
 * only the inherited basic attack has any effect.
 */
package org.project.item.weapons;

import java.io.Serializable;
import java.util.ArrayList;

import org.project.entity.Entity;

public class BasicWeapon extends Weapon implements Serializable {

    private static final long serialVersionUID = 1L;

    public BasicWeapon(String name, int damage) {
        super(name, damage, 0);
    }

    // BasicWeapon has no unique ability.
    @Override
    public void uniqueAbility(ArrayList<Entity> targets) {
    }
}
