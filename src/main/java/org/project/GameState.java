package org.project;

import java.io.Serializable;

import org.project.entity.players.Player;
import org.project.location.Location;

/**
 * What a save file holds: the player and the location where they stand, with its links.
 */
public class GameState implements Serializable {

    /**
     * Saved files carry this number; changing it makes saves written before the change fail to
     * load.
     */
    private static final long serialVersionUID = 1L;

    private final Player player;
    private final Location currentLocation;

    public GameState(Player player, Location currentLocation) {
        this.player = player;
        this.currentLocation = currentLocation;
    }

    public Player getPlayer() { return player; }
    public Location getCurrentLocation() { return currentLocation; }
}
