package org.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Plays whole games through the program as its own process, with all the input written at once.
 */
class MainTest {

    private String play(String input) throws Exception {
        // Uses the same Java and class path as the tests, so the game runs the code under test and
        // reads only the piped text.
        Process game = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "org.project.Main")
                .redirectErrorStream(true).start();
        // Closing stdin lets the game see end of input rather than block waiting for more.
        try (OutputStream in = game.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        // Output is read to the end before waiting, so a full pipe buffer can't stall the game.
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(game.waitFor(30, TimeUnit.SECONDS), output);
        assertEquals(0, game.exitValue(), output);
        return output;
    }

    @Test
    void pipedGamesPlayThroughAndEachNewGameStartsInTheForest() throws Exception {
        // First game: a Wizard walks through the Graveyard to the Dragon Castle and back to the
        // Crypt, and falls there, doing nothing for seven turns. Words typed at the main menu, the
        // class choice and the location prompts are skipped. Second game: a Knight wins a Forest
        // fight with two light attacks, fights again and exits the game.
        String output = play("x\n1\nBob\nx\n2\nx\n2\nx\n1\n2\n2\n2\n2\n2\n1\n1\n" + "9\n".repeat(7)
                + "1\nAda\n1\n1\n1\n1\n1\n8\n");

        assertTrue(output.contains("You arrived at: Dragon Castle"), output);
        // With limit -1 split keeps trailing empty parts, so parts minus one counts every
        // occurrence, even one at the very end.
        assertEquals(2, output.split("You arrived at: Vampire Crypt", -1).length - 1, output);
        assertTrue(output.contains("You have fallen..."), output);
        String secondGame = output.substring(output.indexOf("Welcome Ada"));
        assertTrue(secondGame.substring(secondGame.indexOf("You arrived at: ")).startsWith("You arrived at: Forest"),
                secondGame);
        assertTrue(secondGame.contains("Enemy defeated!"), output);
        // The recovery after a won fight runs once.
        assertEquals(1, secondGame.split("HP and Mana", -1).length - 1, output);
        assertTrue(output.contains("Exiting game..."), output);
    }
}
