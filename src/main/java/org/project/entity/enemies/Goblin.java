/*
 * Difficulty 1 gives the Goblin 25 HP and hits of 6 damage.
 */
package org.project.entity.enemies;

public class Goblin extends Enemy {

    private static final long serialVersionUID = 1L;

    public Goblin() {
        super("Goblin", 1);
    }
}
