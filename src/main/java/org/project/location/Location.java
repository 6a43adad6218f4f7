/*
 * A named map area with a difficulty rating and a list of connected areas that together form a
 * travel graph. Entering an area prints its banner, and spawnEnemy picks the enemy type by
 * matching the area's exact name.
 */
package org.project.location;

import java.io.Serializable;
import java.util.ArrayList;

import org.project.entity.enemies.Dragon;
import org.project.entity.enemies.Enemy;
import org.project.entity.enemies.Goblin;
import org.project.entity.enemies.Skeleton;
import org.project.entity.enemies.Vampire;

public class Location implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private int difficulty;
    private ArrayList<Location> connectedLocations;

    public Location(String name, String description, int difficulty) {
        this.name = name;
        this.description = description;
        this.difficulty = difficulty;
        // Connections start empty and are one-way, because connectLocation adds only to this list.
        // A two-way link needs a call on each side, and adding the same area twice lists it twice.
        this.connectedLocations = new ArrayList<>();
    }

    public void connectLocation(Location location) {
        connectedLocations.add(location);
    }

    public ArrayList<Location> getConnectedLocations() {
        // Returns the live list, so changes made by callers alter this area's connections.
        return connectedLocations;
    }

    public String getName() {
        return name;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void enter() {
        System.out.println("\n==============================");
        System.out.println("📍 You arrived at: " + name);
        System.out.println(description);
        System.out.println("Difficulty: " + difficulty);
        System.out.println("==============================\n");
    }

    // Spawn an enemy matching this location's name
    public Enemy spawnEnemy() {
        Enemy enemy;
        // The match is exact and case-sensitive, and any other name yields a Goblin. A null name
        // throws NullPointerException.
        switch (name) {
            case "Forest" -> enemy = new Goblin();
            case "Graveyard" -> enemy = new Skeleton();
            case "Vampire Crypt" -> enemy = new Vampire();
            case "Dragon Castle" -> enemy = new Dragon();
            default -> enemy = new Goblin(); // fallback
        }
        return enemy;
    }
}
