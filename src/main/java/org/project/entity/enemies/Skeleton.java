/*
 * Difficulty 2 gives the Skeleton 50 HP and hits of 12 damage.
 */
package org.project.entity.enemies;

public class Skeleton extends Enemy {

    private static final long serialVersionUID = 1L;

    public Skeleton() {
        super("Skeleton", 2);
    }
}
