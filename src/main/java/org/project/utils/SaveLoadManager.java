/*
 * Saves and loads the whole game state as one Java-serialized object in a file, printing a colored
 * status line either way. Failures are reported rather than thrown, and a failed load returns
 * null.
 */
package org.project.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.project.GameState;

public class SaveLoadManager {

    /**
     * Accepts classes in org.project and its subpackages plus those directly in java.lang and
     * java.util, and rejects every other class in the stream.
     */
    private static final ObjectInputFilter SAVE_FILE_FILTER =
            ObjectInputFilter.Config.createFilter("org.project.**;java.lang.*;java.util.*;!*");

    public static void saveGame(GameState gameState, String filename) {
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(filename))) {
            oos.writeObject(gameState);
            System.out.println("\u001B[34m✔\u001B[0m Game saved successfully.");
        } catch (IOException e) {
            System.out.println("\u001B[31m✖\u001B[0m Error saving game: " + e.getMessage());
        }
    }

    public static GameState loadGame(String filename) {
        try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(filename))) {
            // The filter must be set before readObject, because the stream refuses a new filter
            // once reading has started.
            ois.setObjectInputFilter(SAVE_FILE_FILTER);
            GameState loadedState = (GameState) ois.readObject();
            System.out.println("\u001B[32m✔\u001B[0m Game loaded successfully.");
            return loadedState;
        } catch (IOException | ClassNotFoundException e) {
            System.out.println("\u001B[31m✖\u001B[0m Error loading game: " + e.getMessage());
            return null;
        }
    }
}
