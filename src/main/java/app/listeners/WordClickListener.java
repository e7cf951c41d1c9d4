/*
 * Handles a tap on a word in the game's word grid. The tapped word goes into the next empty
 * selection slot and is appended to the player's answer. The tapped view is then disabled so the
 * same word can't be picked twice.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.valrolio.cognitivecraze.CognitiveCraze;

public final class WordClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public WordClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CognitiveCraze game = (CognitiveCraze) this.target;
        // The number of words picked so far is the index of the next free slot; once every slot is
        // filled, further taps change nothing.
        int slot = game.pendingSlots.size();
        if (slot >= game.selectionViews.size()) {
            return;
        }
        String word = ((TextView) v).getText().toString();
        ((TextView) game.selectionViews.get(slot)).setText(word);
        // Words are joined with no separator, so picking "cat" then "dog" gives "catdog".
        game.userAnswer = game.userAnswer + word;
        game.pendingSlots.add(word);
        game.pendingViews.add(v);
        v.setEnabled(false);
    }
}
