/*
 * Counts down the memorize phase, ticking every 100 ms to update the progress bar and the seconds
 * shown. On finish it builds the word buttons, cancels the timers and starts a RearrangeTimer
 * stored as the game's secondTimer.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.valrolio.cognitivecraze.CognitiveCraze;

public final class MemorizeTimer extends CountDownTimer {
    public final CognitiveCraze craze;
    public final int totalMillis;
    public MemorizeTimer(CognitiveCraze game, long millisInFuture, int i) {
        super(millisInFuture, 100L);
        this.craze = game;
        this.totalMillis = i;
    }
    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CognitiveCraze game = this.craze;
        game.buildWordButtons();
        game.cancelTimers();
        game.secondTimer = new RearrangeTimer(game).start();
    }
    @Override // android.os.CountDownTimer
    public final void onTick(long millisLeft) {
        // Percent of totalMillis still left: 4500 ms of 10000 gives 45, and the text shows 4s
        // because the division truncates.
        int i = (int) ((millisLeft * 100) / this.totalMillis);
        this.craze.progressBar.setProgress(i);
        this.craze.timerText.setText("Memorize the words! Time left: " + (millisLeft / 1000) + "s");
    }
}
