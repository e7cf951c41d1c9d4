/*
 * Robolectric tests of a game round. Words are shown for memorizing, and after two seconds they
 * are reordered for the player to tap into the selection slots in the remembered order. A check
 * tap or the timer's end scores the round, and shuffle starts the next one. memorized holds the
 * order first shown. playRound taps the words in that order or reversed, so a test can force a
 * correct or a wrong answer.
 */
package com.valrolio.cognitivecraze;

import static com.valrolio.cognitivecraze.StartTest.touch;
import static com.valrolio.cognitivecraze.StartTest.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    CognitiveCraze game;
    List<String> memorized;

    @Before
    public void launch() throws Exception {
        game = StartTest.launch().get();
        // memorized is read before the memorize phase ends; shuffle() reads it again for each new
        // round.
        memorized = shown();
    }

    List<String> shown() {
        return words(game.wordGrid);
    }

    void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    void pick(String word) {
        // The word's current grid position is looked up on every pick because the grid is
        // reordered after memorizing. An unknown word gives index -1, a null child and a failing
        // touch.
        touch(game.wordGrid.getChildAt(shown().indexOf(word)));
    }

    void playRound(boolean inOrder) {
        advance(2);
        List<String> order = new ArrayList<>(memorized);
        if (!inOrder) {
            Collections.reverse(order);
        }
        order.forEach(this::pick);
        touch(game.checkLayout);
    }

    void shuffle() {
        touch(game.shuffleLayout);
        memorized = shown();
    }

    @Test
    public void memorizeThenRearrange() {
        advance(2);
        // Sorting both lists checks that the same words are still shown, whatever their new order.
        assertEquals(memorized.stream().sorted().toList(), shown().stream().sorted().toList());
        assertTrue(game.timerText.getText().toString().startsWith("Rearrange the words! Time left: "));
        assertTrue(game.checkLayout.isEnabled());
    }

    @Test
    public void pickedWordsFillTheSlotsInOrderOnce() {
        advance(2);
        pick(memorized.get(2));
        pick(memorized.get(0));
        // The repeated pick is ignored because that word's view was disabled, so only two slots
        // are filled and the third stays empty.
        pick(memorized.get(2));
        assertEquals(List.of(memorized.get(2), memorized.get(0), ""), words(game.selectionGrid));
        assertEquals(memorized.get(2) + memorized.get(0), game.userAnswer);
    }

    @Test
    public void checkScoresTheRoundAndTheShareOfCorrectRounds() {
        assertFalse(game.shuffleLayout.isEnabled());
        playRound(true);
        assertEquals("Correct order!", game.selectionTitle.getText().toString());
        // The score reads rounds / correct - share, where rounds grow only on shuffle. After one
        // correct check: "0 / 1 - ". After shuffle: "1 / 1 - 100%". After a wrong second round and
        // shuffle: "2 / 1 - 50%", which is 1 of 2.
        assertEquals("0 / 1 - ", game.scoreText.getText().toString());
        assertTrue(game.shuffleLayout.isEnabled());
        shuffle();
        assertEquals("1 / 1 - 100%", game.scoreText.getText().toString());
        playRound(false);
        assertEquals("Incorrect order!", game.selectionTitle.getText().toString());
        shuffle();
        assertEquals("2 / 1 - 50%", game.scoreText.getText().toString());
        // Checking with no words picked is expected to score as incorrect and still enable
        // shuffle.
        advance(2);
        touch(game.checkLayout);
        assertEquals("Incorrect order!", game.selectionTitle.getText().toString());
        assertTrue(game.shuffleLayout.isEnabled());
    }

    @Test
    public void timeOutShowsTheResult() {
        advance(2);
        memorized.forEach(this::pick);
        // Fifty seconds is meant to outlast the rearrange timer, whose end should score the picked
        // words as a check tap would.
        advance(50);
        assertEquals("Correct order!", game.selectionTitle.getText().toString());
        assertTrue(game.shuffleLayout.isEnabled());
    }

    @Test
    public void shuffleStartsANewRound() {
        playRound(false);
        shuffle();
        assertEquals(List.of("", "", ""), words(game.selectionGrid));
        assertEquals("Your Selection", game.selectionTitle.getText().toString());
        assertEquals("", game.userAnswer);
        assertTrue(game.timerText.getText().toString().startsWith("Memorize the words!"));
        assertFalse(game.shuffleLayout.isEnabled());
        // One finished round with no correct answer gives "1 / 0 - 0%".
        assertEquals("1 / 0 - 0%", game.scoreText.getText().toString());
    }

    @Test
    public void levelsSetTheWordsAndColumnsAndResetTheCounts() {
        playRound(true);
        // Level 2 expects six words in two columns and level 3 nine words in three columns.
        // Changing level also resets the score to "0 / 0 - ".
        touch(game.level2Layout);
        assertEquals(6, game.wordGrid.getChildCount());
        assertEquals(2, game.wordGrid.getColumnCount());
        assertEquals(6, game.selectionGrid.getChildCount());
        assertEquals("0 / 0 - ", game.scoreText.getText().toString());
        touch(game.level3Layout);
        assertEquals(9, game.wordGrid.getChildCount());
        assertEquals(3, game.selectionGrid.getColumnCount());
    }
}
