/*
 * Runs a console role-playing game: a looping main menu starts a game, which builds a fresh
 * four-place map, creates a player of the chosen class and then runs a turn loop until the player
 * dies or the final fight ends. The current location is static state shared by the map setup, the
 * turn loop and the move step, and it is replaced at the start of each game. Battles are handed to
 * CombatSystem with the same Scanner, so every prompt reads one shared stream of tokens from
 * standard input.
 */
package org.project;

import java.util.Scanner;

import org.project.combat.CombatSystem;
import org.project.entity.Entity;
import org.project.entity.enemies.Dragon;
import org.project.entity.players.Assassin;
import org.project.entity.players.Knight;
import org.project.entity.players.Player;
import org.project.entity.players.Wizard;
import org.project.location.Location;

/**
 * Static holder for the game's flow, with no instances; the shared Scanner and current location
 * live for the whole run.
 */
public class Main {
    private static final Scanner scanner = new Scanner(System.in);
    private static Location currentLocation;

    /**
     * ANSI escape sequences; every coloured string ends with RESET so the colour stops at the end
     * of the text instead of leaking into later output.
     */
    public static final String RESET = "\u001B[0m";
    public static final String RED = "\u001B[31m";
    public static final String GREEN = "\u001B[32m";
    public static final String YELLOW = "\u001B[33m";
    public static final String BLUE = "\u001B[34m";
    public static final String PURPLE = "\u001B[35m";
    public static final String CYAN = "\u001B[36m";

    /**
     * Shows the menu forever; when a game ends, startGame returns and the menu appears again, and
     * the process only exits through option 3 or the exit choice in combat.
     */
    public static void main(String[] args) {
        while (true) {
            System.out.println(CYAN + "\n===============================" + RESET);
            System.out.println(YELLOW + "        ⚔ JAVA KNIGHT ⚔" + RESET);
            System.out.println(CYAN + "===============================" + RESET);
            System.out.println("1. Start Game");
            System.out.println("2. How To Play");
            System.out.println("3. Exit");
            System.out.print("> ");

            int option = readNumber();

            switch (option) {
                case 1 -> startGame();
                case 2 -> showHelpMenu();
                case 3 -> {
                    System.out.println(GREEN + "Farewell hero!" + RESET);
                    System.exit(0);
                }
                default -> System.out.println(RED + "Invalid option!" + RESET);
            }
        }
    }

    private static void startGame() {
        // Must run before currentLocation.enter() below, because it is what sets currentLocation
        // for this game.
        initializeMap();
        showIntro();

        System.out.print("Enter your name: ");
        // next() reads one whitespace-separated token, so for input "Sir Bob" the name is "Sir"
        // and "Bob" is left for the class prompt, where readNumber discards it with a warning.
        String name = scanner.next();

        System.out.println("\nChoose your class:");
        System.out.println(BLUE + "1. Knight 🛡" + RESET);
        System.out.println(PURPLE + "2. Wizard 🔮" + RESET);
        System.out.println(YELLOW + "3. Assassin 🗡" + RESET);

        int choice = readNumber();

        Player player;

        switch (choice) {
            case 1 -> player = new Knight(name);
            case 2 -> player = new Wizard(name);
            case 3 -> player = new Assassin(name);
            // Any number other than 1 to 3 quietly gives a Knight rather than asking again.
            default -> player = new Knight(name);
        }

        player.resetKeys();

        System.out.println(GREEN + "\nWelcome " + name + " to Javanest!" + RESET);
        currentLocation.enter();

        gameLoop(player);
    }

    private static void gameLoop(Player player) {
        // Repeats until the player dies or the final battle ends; each pass shows status, the
        // menu, and handles exactly one choice.
        while (player.isAlive()) {
            showPlayerStatus(player);

            System.out.println(CYAN + "\n===== LOCATION: " + currentLocation.getName() + " =====" + RESET);
            System.out.println("1. Fight Enemy");
            System.out.println("2. Move Location");

            // The castle choice is only shown with all keys while standing in the Vampire Crypt;
            // the same test is repeated on the branch for option 3, so typing 3 without it falls
            // through to "Invalid option!".
            if(player.hasAllKeys() && currentLocation.getName().equals("Vampire Crypt")) {
                System.out.println(RED + "3. Enter Dragon Castle 🐉" + RESET);
            }

            System.out.print("> ");
            int option = readNumber();

            if (option == 1) {

                Entity enemy = currentLocation.spawnEnemy();
                System.out.println(RED + "\nA wild " + enemy.getName() + " appears!" + RESET);

                // A new CombatSystem per fight is cheap because it holds nothing but the shared
                // Scanner.
                CombatSystem combat = new CombatSystem(scanner);
                combat.startBattle(player, enemy);

                if (!player.isAlive()) {
                    System.out.println(RED + "\nYou have fallen..." + RESET);
                    // Leaves the loop at once so the location menu is not shown to a dead player;
                    // control then returns to the main menu.
                    break;
                }

            } else if (option == 2) {
                moveLocation();

            } else if (option == 3 && player.hasAllKeys() && currentLocation.getName().equals("Vampire Crypt")) {
                System.out.println(RED + "\nYou enter the Dragon Castle..." + RESET);

                CombatSystem combat = new CombatSystem(scanner);
                combat.startBattle(player, new Dragon());

                if (player.isAlive()) {
                    System.out.println(GREEN + "\n🏆 YOU SAVED JAVANEST!" + RESET);
                } else {
                    System.out.println(RED + "\nThe Dragon has defeated you..." + RESET);
                }

                // Win or lose, the game ends after the Dragon fight and control returns to the
                // main menu.
                showProjectFeatures();
                break;
            } else {
                System.out.println(RED + "Invalid option!" + RESET);
            }
        }
    }

    private static void showPlayerStatus(Player player) {
        System.out.println(YELLOW + "\n===== PLAYER STATUS =====" + RESET);
        printBar("HP ", player.getHP(), player.getMaxHP(), RED);
        printBar("MP ", player.getMP(), player.getMaxMP(), BLUE);
        System.out.println("XP: " + player.getXP());
    }

    private static void printBar(String label, int value, int max, String color) {
        // Bars are scaled to 20 cells: for 35 of 100 HP, 35/100 × 20 = 7.0, giving 7 filled and 13
        // empty cells.
        int totalBars = 20;
        // The cast to double keeps the ratio fractional; integer division would give 0 for any
        // value below max. The cast to int then truncates, so 39/100 gives 7.8 and 7 filled cells.
        int filled = (int) (((double) value / max) * totalBars);

        StringBuilder bar = new StringBuilder();
        for (int i = 0; i < filled; i++) bar.append("█");
        // Starts from filled so both loops together draw 20 cells; if value were above max, filled
        // would exceed 20 and no empty cells would be drawn.
        for (int i = filled; i < totalBars; i++) bar.append("░");

        System.out.println(label + " " + color + bar + RESET + " " + value + "/" + max);
    }

    private static void moveLocation() {
        System.out.println(YELLOW + "\nWhere do you want to go?" + RESET);

        int index = 1;
        // Numbers the neighbours from 1 in list order, which the check below maps back with choice
        // - 1.
        for (Location loc : currentLocation.getConnectedLocations()) {
            System.out.println(index + ". " + loc.getName());
            index++;
        }

        System.out.print("> ");
        int choice = readNumber();

        // A number out of range leaves the player where they are, so a mistyped move costs nothing
        // but a message.
        if (choice >= 1 && choice <= currentLocation.getConnectedLocations().size()) {
            currentLocation = currentLocation.getConnectedLocations().get(choice - 1);
            currentLocation.enter();
        } else {
            System.out.println(RED + "Invalid location!" + RESET);
        }
    }

    /**
     * Non-numeric tokens are consumed and discarded one by one, as at the combat prompt, so every
     * prompt only ever reads an integer.
     */
    private static int readNumber() {
        while (!scanner.hasNextInt()) {
            scanner.next();
            System.out.println(RED + "Please enter a number!" + RESET);
        }
        // nextInt() reads only the number and leaves the rest of the line, so typing "1 2" answers
        // this prompt and the next one.
        return scanner.nextInt();
    }

    private static void showIntro() {
        System.out.println(PURPLE + "\n====================================" + RESET);
        System.out.println(YELLOW + "        LEGEND OF JAVANEST" + RESET);
        System.out.println(PURPLE + "====================================" + RESET);
        System.out.println("Defeat enemies, collect keys,");
        System.out.println("and face the mighty Dragon!");
    }

    private static void showHelpMenu() {
        System.out.println(YELLOW + "\nHOW TO PLAY:" + RESET);
        System.out.println("- Fight enemies to gain XP.");
        System.out.println("- Collect 3 keys.");
        System.out.println("- Unlock Dragon Castle.");
        System.out.println("- Defeat the Dragon to win.");
    }

    private static void showProjectFeatures() {
        System.out.println(CYAN + "\n====================================" + RESET);
        System.out.println(YELLOW + "        PROJECT FEATURES" + RESET);
        System.out.println(CYAN + "====================================" + RESET);

        System.out.println(GREEN + "✔ Multiple Player Classes" + RESET);
        System.out.println(GREEN + "✔ Location System" + RESET);
        System.out.println(GREEN + "✔ Key Collection System" + RESET);
        System.out.println(GREEN + "✔ Combat System" + RESET);
        System.out.println(GREEN + "✔ Final Boss Battle" + RESET);
    }

    private static void initializeMap() {
        // The four locations are built anew at the start of each game.
        Location forest = new Location("Forest", "A dark forest full of goblins.", 1);
        Location graveyard = new Location("Graveyard", "An abandoned graveyard with skeletons.", 2);
        Location vampireCrypt = new Location("Vampire Crypt", "A cursed crypt where vampires sleep.", 3);
        Location dragonCastle = new Location("Dragon Castle", "The castle of the ancient dragon.", 4);

        // Each link is added in both directions so the player can walk back; the chain is Forest,
        // Graveyard, Vampire Crypt, Dragon Castle.
        forest.connectLocation(graveyard);
        graveyard.connectLocation(forest);

        graveyard.connectLocation(vampireCrypt);
        vampireCrypt.connectLocation(graveyard);

        vampireCrypt.connectLocation(dragonCastle);
        dragonCastle.connectLocation(vampireCrypt);

        // Every game begins in the forest.
        currentLocation = forest;
    }
}
