/*
 * Counts down fifty seconds for the word-rearranging round in a CognitiveCraze game. On each tick
 * it refreshes the game's progress bar, countdown text and check button. When time runs out, it
 * submits the answer through CognitiveCraze.checkAnswer.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.valrolio.cognitivecraze.CognitiveCraze;
import com.valrolio.cognitivecraze.R;

public final class RearrangeTimer extends CountDownTimer {
    public final CognitiveCraze craze;
    public RearrangeTimer(CognitiveCraze game) {
        super(50000L, 100L);
        this.craze = game;
    }
    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CognitiveCraze.checkAnswer(this.craze);
    }
    @Override // android.os.CountDownTimer
    public final void onTick(long millisLeft) {
        // This is the percentage of time left, counting down from 100; for example, 25000 ms left
        // gives 25000*100/50000 = 50.
        int i = (int) ((millisLeft * 100) / 50000);
        this.craze.progressBar.setProgress(i);
        this.craze.timerText.setText("Rearrange the words! Time left: " + (millisLeft / 1000) + "s");
        // The check button is enabled and restyled on every tick, so it stays usable for the whole
        // countdown.
        this.craze.checkLayout.setEnabled(true);
        this.craze.checkLayout.setBackgroundResource(R.drawable.chek);
    }
}
