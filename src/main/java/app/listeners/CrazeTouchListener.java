/*
 * Handles touches for the game screen's buttons, picking the branch by the index given at
 * construction: shuffle, about, check and three level buttons. Most branches show a pressed
 * drawable on DOWN and act on UP, calling into the shared CognitiveCraze for round resets, answer
 * checks and level changes. Check updates the percent text, and the next shuffle displays it in
 * the score line.
 */
package app.listeners;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.valrolio.cognitivecraze.CogCraAbb;
import com.valrolio.cognitivecraze.CognitiveCraze;
import com.valrolio.cognitivecraze.R;

public final class CrazeTouchListener implements View.OnTouchListener {
    /**
     * Values 0 to 4 pick shuffle, about, check, level 1 and level 2; 5 and any other value fall to
     * the level 3 branch.
     */
    public final int buttonIndex;
    public final CognitiveCraze craze;
    public CrazeTouchListener(CognitiveCraze cognitiveCraze, int i) {
        this.buttonIndex = i;
        this.craze = cognitiveCraze;
    }
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.buttonIndex) {
            case 0:
                CognitiveCraze shuffleGame = this.craze;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shuffleGame.shuffleLayout.setBackgroundResource(R.drawable.shflek);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    shuffleGame.shuffleLayout.setBackgroundResource(R.drawable.shfle);
                    shuffleGame.resetRound();
                    shuffleGame.totalCount++;
                    // The percent shown is the one stored by the last check, not recomputed here:
                    // totalCount 4 becomes 5, and with correctCount 3 and percentText "75%" the
                    // line reads "5 / 3 - 75%".
                    shuffleGame.scoreText.setText(String.valueOf(shuffleGame.totalCount) + " / " + shuffleGame.correctCount + " - " + shuffleGame.percentText);
                }
                return true;
            case 1:
                CognitiveCraze aboutGame = this.craze;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    aboutGame.aboutLayout.setBackgroundResource(R.drawable.abbk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    aboutGame.aboutLayout.setBackgroundResource(R.drawable.abb);
                    aboutGame.startActivity(new Intent(aboutGame.activity, CogCraAbb.class));
                }
                return true;
            case 2:
                // Check acts only on UP and shows no pressed state on DOWN.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CognitiveCraze checkGame = this.craze;
                    // Android calls touch listeners only on enabled views, so after this the check
                    // layout ignores further touches until it is enabled again.
                    checkGame.checkLayout.setEnabled(false);
                    checkGame.checkLayout.setBackgroundResource(R.drawable.chekk);
                    CognitiveCraze.checkAnswer(checkGame);
                    checkGame.cancelTimers();
                    // Counts the round being checked, since totalCount grows only on shuffle;
                    // correctCount is read after checkAnswer, so any change that call makes is
                    // included.
                    int total = checkGame.totalCount + 1;
                    int correct = checkGame.correctCount;
                    // share of correct rounds in percent
                    if (total > 0) {
                        // Integer division truncates: correct 2 of total 3 gives 66, and 3 of 4
                        // gives 75.
                        checkGame.correctPercent = (correct * 100) / total;
                    } else {
                        checkGame.correctPercent = 0;
                    }
                    // Stored for the score line that the next shuffle writes.
                    checkGame.percentText = String.valueOf(checkGame.correctPercent) + "%";
                }
                return true;
            case 3:
                CognitiveCraze level1Game = this.craze;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    level1Game.level1Layout.setBackgroundResource(R.drawable.l1k);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    level1Game.level1Layout.setBackgroundResource(R.drawable.l1);
                    // The two levels not chosen get their "k" drawables, the same ones used while
                    // pressed, so the chosen level is the only one in its normal state.
                    level1Game.level2Layout.setBackgroundResource(R.drawable.l2k);
                    level1Game.level3Layout.setBackgroundResource(R.drawable.l3k);
                    level1Game.setLevel(1);
                }
                return true;
            case 4:
                CognitiveCraze level2Game = this.craze;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    level2Game.level2Layout.setBackgroundResource(R.drawable.l2k);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    level2Game.level2Layout.setBackgroundResource(R.drawable.l2);
                    level2Game.level1Layout.setBackgroundResource(R.drawable.l1k);
                    level2Game.level3Layout.setBackgroundResource(R.drawable.l3k);
                    level2Game.setLevel(2);
                }
                return true;
            // Covers index 5 and any other value not matched above.
            default:
                CognitiveCraze level3Game = this.craze;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    level3Game.level3Layout.setBackgroundResource(R.drawable.l3k);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    level3Game.level3Layout.setBackgroundResource(R.drawable.l3);
                    level3Game.level1Layout.setBackgroundResource(R.drawable.l1k);
                    level3Game.level2Layout.setBackgroundResource(R.drawable.l2k);
                    level3Game.setLevel(3);
                }
                return true;
        }
    }
}
