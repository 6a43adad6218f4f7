/*
 * Difficulty 4 gives the Dragon 100 HP and hits of 24 damage.
 */
package org.project.entity.enemies;

public class Dragon extends Enemy {

    private static final long serialVersionUID = 1L;

    public Dragon() {
        super("Dragon", 4);
    }
}
