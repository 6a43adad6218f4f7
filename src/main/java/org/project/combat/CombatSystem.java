/*
 * Runs one turn-based fight between a player and an enemy, reading the player's action from the
 * Scanner passed in by Main. Each round the player acts, then the enemy attacks if it is still
 * alive. A win grants 50 XP, may drop a key tied to the enemy's class and then refills the
 * player's HP and MP before the method returns; a loss simply ends the loop.
 */
package org.project.combat;

import java.util.Scanner;

import org.project.entity.Entity;
import org.project.entity.enemies.Goblin;
import org.project.entity.enemies.Skeleton;
import org.project.entity.enemies.Vampire;
import org.project.entity.players.Player;

public class CombatSystem {

    /**
     * Private copies of the colour escapes in Main, so this class prints colour without referring
     * to Main.
     */
    private static final String RESET = "\u001B[0m";
    private static final String RED = "\u001B[31m";
    private static final String GREEN = "\u001B[32m";
    private static final String YELLOW = "\u001B[33m";
    private static final String BLUE = "\u001B[34m";

    /**
     * Main's reader, handed in so the whole program reads System.in through one Scanner.
     */
    private Scanner scanner;

    public CombatSystem(Scanner scanner) {
        this.scanner = scanner;
    }

    public void startBattle(Player player, Entity enemy) {

        System.out.println(RED + "\n⚔️ A battle has started!" + RESET);
        System.out.println(YELLOW + "Enemy: " + enemy.getName() + RESET);

        // Ends when either side's health runs out; a win also leaves through the break below,
        // after the rewards.
        while (player.isAlive() && enemy.isAlive()) {

            System.out.println("\n" + BLUE + "----- YOUR TURN -----" + RESET);
            System.out.println("1. Light Attack");
            System.out.println("2. Heavy Attack");
            System.out.println("3. Defend");
            System.out.println("4. Special Ability");
            System.out.println("5. Heal");
            System.out.println("6. Restore Mana (Cost: 10 XP)");
            System.out.println("7. Restore HP (Cost: 50 XP)");
            System.out.println("8. Exit Game");

            // Same token-skipping loop as Main.readNumber, so non-numeric input never reaches
            // nextInt() and cannot throw.
            while(!scanner.hasNextInt()) {
                scanner.next();
                System.out.println("❌ Please enter a number between 1-8");
            }
            int choice = scanner.nextInt();

            switch (choice) {
                case 1:
                    player.lightAttack(enemy);
                    break;

                case 2:
                    player.heavyAttack(enemy);
                    break;

                case 3:
                    player.defend();
                    break;

                case 4:
                    player.specialAbility(enemy);
                    break;

                case 5:
                    // Healing costs 6 MP, taken off by passing a negative amount to fillMana; with
                    // 5 MP or less the turn is spent with no effect.
                    if(player.getMP() >= 6){
                        player.heal(10);
                        player.fillMana(-6);
                        System.out.println("💚 You restored 10 HP at the cost of 6 MP!");
                    } else {
                        System.out.println("❌ Not enough MP to heal!");
                    }
                    break;



                case 6:
                    // XP is a currency here, taken off through gainXP with a negative amount: 55
                    // XP buys one HP restore (55 - 50 = 5) but 5 XP then buys nothing.
                    if(player.getXP() >= 10){
                        player.gainXP(-10);
                        player.fillMana(20);
                        System.out.println("🔮 +20 MP restored (Cost: 10 XP)");
                    } else {
                        System.out.println("❌ Not enough XP to restore mana!");
                    }
                    break;
                case 7:
                    if(player.getXP() >= 50){
                        player.gainXP(-50);
                        player.heal(30);
                        System.out.println("❤️ +30 HP restored (Cost: 50 XP)");
                    } else {
                        System.out.println("❌ Not enough XP to restore HP!");
                    }
                    break;

                case 8:
                    System.out.println("👋 Exiting game...");
                    System.exit(0); // Immediately closes the app
                    break;
                default:
                    // An unknown number still uses up the turn: the enemy attacks below as usual.
                    System.out.println("❌ Invalid choice!");
            }

            // Enemy turn
            if (enemy.isAlive()) {
                System.out.println(RED + "\n👹 ENEMY TURN!" + RESET);
                enemy.attack(player);

                if (!player.isAlive()) {
                    System.out.println(RED + "\n💀 You were defeated..." + RESET);
                }

            } else {
                System.out.println(GREEN + "\n✅ Enemy defeated!" + RESET);

                // Reward player
                player.gainXP(50);

                // Drop key
                dropKey(player, enemy);

                // Recover player
                recoverPlayer(player);

                break;
            }
        }
    }

    private void dropKey(Player player, Entity enemy) {

        // Math.random() gives a value in [0, 1); only values up to 0.2 pass the test below, so a
        // key drops in roughly one fight in five.
        double chance = Math.random();

        if (chance > 0.2) return; // 20% drop chance

        // At most one key per win, and only for a Goblin, Skeleton or Vampire whose key the player
        // does not hold yet; any other enemy gives nothing.
        if (enemy instanceof Goblin && !player.hasGoblinKey()) {

            System.out.println(YELLOW + "🗝️ Goblin Key obtained!" + RESET);
            player.obtainGoblinKey();

        } else if (enemy instanceof Skeleton && !player.hasSkeletonKey()) {

            System.out.println(YELLOW + "🗝️ Skeleton Key obtained!" + RESET);
            player.obtainSkeletonKey();

        } else if (enemy instanceof Vampire && !player.hasVampireKey()) {

            System.out.println(YELLOW + "🗝️ Vampire Key obtained!" + RESET);
            player.obtainVampireKey();
        }
    }

    private void recoverPlayer(Player player) {

        // Full refill after every win, so damage and spent mana never carry from one battle into
        // the next.
        player.setHealth(player.getMaxHP());
        player.setMana(player.getMaxMP());

        System.out.println(GREEN + "✨ Your HP and Mana have been fully restored!" + RESET);
    }
}
