package org.project.item.consumables;

import org.project.entity.Entity;

/**
 * Base for healing items; subclasses decide how restoreAmount and percentageBased turn into HP.
 */
public abstract class Consumable {
    protected String name;
    protected String description;
    protected int restoreAmount; // how much health is restored
    /**
     * When true, restoreAmount is read as a percent of max HP rather than a flat HP value.
     */
    protected boolean percentageBased; // whether this item heals by %

    public Consumable(String name, String description, int restoreAmount, boolean percentageBased) {
        this.name = name;
        this.description = description;
        this.restoreAmount = restoreAmount;
        this.percentageBased = percentageBased;
    }

    /**
     * Uses the consumable on a target.
     * Must be implemented by each child class.
     */
    public abstract void use(Entity target);

    public String getName() { return name; }
    public int getRestoreAmount() { return restoreAmount; }
    public String getDescription() { return description; }
    public boolean isPercentageBased() { return percentageBased; }

    @Override
    public String toString() {
        // Renders as "name (description)" for menus and listings.
        return name + " (" + description + ")";
    }
}
