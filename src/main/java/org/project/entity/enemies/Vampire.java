/*
 * Difficulty 3 gives the Vampire 75 HP and hits of 18 damage.
 */
package org.project.entity.enemies;

public class Vampire extends Enemy {

    private static final long serialVersionUID = 1L;

    public Vampire() {
        super("Vampire", 3);
    }
}
