package org.project.item;

import org.project.entity.Entity;

/**
 * Contract for usable items; the classes shown here declare their own methods rather than
 * implementing it.
 */
public interface Item {
    /**
     * Defines what happens when the item is used.
     *
     * @param target The entity receiving the item's effect.
     */
    void use(Entity target);
    String getName();
    String getDescription();
    int getValue();
}
