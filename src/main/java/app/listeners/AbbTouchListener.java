/*
 * Handles touches for several buttons with one listener class, picking the branch by the index
 * given at construction. Indices 0 to 4 treat the target as a CogCraAbb activity: pressing shows
 * the pressed drawable on the button's layout, and releasing restores the normal drawable and
 * launches an outside activity (web page, store page, video link, share chooser or mail chooser).
 * Any other index treats the target as an m2_2 and only posts or removes its delayed runnable. The
 * button branches return true and so consume the gesture, while the default branch returns false.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.m2_2;
import androidx.appcompat.widget.q3_2;

import com.valrolio.cognitivecraze.CogCraAbb;
import com.valrolio.cognitivecraze.R;

import java.util.ArrayList;

public final class AbbTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch: 0 web, 1 store, 2 video, 3 share, 4 mail, and any other value
     * goes to the popup branch.
     */
    public final int buttonIndex;
    /**
     * Its runtime type must match buttonIndex: CogCraAbb for 0 to 4 and m2_2 otherwise, or the
     * cast in onTouch throws ClassCastException on the first touch.
     */
    public final Object target;
    public AbbTouchListener(int buttonIndex, Object target) {
        this.buttonIndex = buttonIndex;
        this.target = target;
    }
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int index = this.buttonIndex;
        Object obj = this.target;
        switch (index) {
            case 0:
                CogCraAbb webAbb = (CogCraAbb) obj;
                // Only DOWN and UP change anything; MOVE and CANCEL events fall through with no
                // background change and no launch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    webAbb.webLayout.setBackgroundResource(R.drawable.webk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    webAbb.webLayout.setBackgroundResource(R.drawable.web);
                    // The address comes from the strmweb string resource, and the view intent lets
                    // the system pick a browser.
                    webAbb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webAbb.getString(R.string.strmweb))));
                }
                // Returning true on DOWN is what makes Android keep delivering the rest of the
                // gesture, including the UP that launches the activity.
                return true;
            case 1:
                CogCraAbb adsAbb = (CogCraAbb) obj;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    adsAbb.adsLayout.setBackgroundResource(R.drawable.adsk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    adsAbb.adsLayout.setBackgroundResource(R.drawable.ads);
                    try {
                        adsAbb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + adsAbb.proPackage)));
                    } catch (ActivityNotFoundException unused) {
                        adsAbb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + adsAbb.proPackage)));
                    }
                }
                return true;
            case 2:
                CogCraAbb tubeAbb = (CogCraAbb) obj;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tubeAbb.tubeLayout.setBackgroundResource(R.drawable.cttubek);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    tubeAbb.tubeLayout.setBackgroundResource(R.drawable.cttube);
                    // Opens tubeUrl from the activity with whatever app handles the view intent.
                    tubeAbb.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tubeAbb.tubeUrl)));
                }
                return true;
            case 3:
                CogCraAbb shareAbb = (CogCraAbb) obj;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shareAbb.shareLayout.setBackgroundResource(R.drawable.ctsharek);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    shareAbb.shareLayout.setBackgroundResource(R.drawable.ctshare);
                    // The builder is created with the activity, and the code below reads its b
                    // field as the Intent being built and its c field as the chooser title.
                    q3_2 builder = new q3_2(shareAbb, 1);
                    builder.c = "Chooser title";
                    ((Intent) builder.b).setType("text/plain");
                    ((Intent) builder.b).putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + shareAbb.getPackageName());
                    Context context = (Context) builder.a;
                    ArrayList emails = (ArrayList) builder.d;
                    if (emails != null) {
                        builder.a("android.intent.extra.EMAIL", emails);
                        builder.d = null;
                    }
                    ArrayList ccList = (ArrayList) builder.e;
                    if (ccList != null) {
                        builder.a("android.intent.extra.CC", ccList);
                        builder.e = null;
                    }
                    ArrayList bccList = (ArrayList) builder.f;
                    if (bccList != null) {
                        builder.a("android.intent.extra.BCC", bccList);
                        builder.f = null;
                    }
                    ArrayList streams = (ArrayList) builder.g;
                    // Two or more streams use SEND_MULTIPLE; zero or one use SEND. With one stream
                    // that Uri becomes the STREAM extra, and with none the stream extra, clip data
                    // and read grant are removed, so no attachment is left on the intent.
                    boolean multiple = streams != null && streams.size() > 1;
                    if (!multiple) {
                        ((Intent) builder.b).setAction("android.intent.action.SEND");
                        if (streams == null || streams.isEmpty()) {
                            ((Intent) builder.b).removeExtra("android.intent.extra.STREAM");
                            ((Intent) builder.b).setClipData(null);
                            ((Intent) builder.b).setFlags(((Intent) builder.b).getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            ((Intent) builder.b).putExtra("android.intent.extra.STREAM", (Parcelable) streams.get(0));
                        }
                    } else {
                        ((Intent) builder.b).setAction("android.intent.action.SEND_MULTIPLE");
                        ((Intent) builder.b).putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                    }
                    // Attached streams also go into the clip data with read permission
                    if (streams != null && !streams.isEmpty()) {
                        CharSequence charSequenceExtra = ((Intent) builder.b).getCharSequenceExtra("android.intent.extra.TEXT");
                        String stringExtra = ((Intent) builder.b).getStringExtra("android.intent.extra.HTML_TEXT");
                        // The first clip item carries the text, the HTML text and the first stream
                        // Uri, and the clip's MIME type is the intent type, here text/plain.
                        ClipData clipData = new ClipData(null, new String[]{((Intent) builder.b).getType()}, new ClipData.Item(charSequenceExtra, stringExtra, null, (Uri) streams.get(0)));
                        int size = streams.size();
                        // Starts at 1 because the Uri at index 0 is already in the first clip
                        // item.
                        for (int i = 1; i < size; i++) {
                            clipData.addItem(new ClipData.Item((Uri) streams.get(i)));
                        }
                        ((Intent) builder.b).setClipData(clipData);
                        ((Intent) builder.b).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The context is the builder's a field cast to Context, and the title is the c
                    // field set above.
                    context.startActivity(Intent.createChooser((Intent) builder.b, (CharSequence) builder.c));
                }
                return true;
            case 4:
                CogCraAbb mailAbb = (CogCraAbb) obj;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mailAbb.mailLayout.setBackgroundResource(R.drawable.ctmailk);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    mailAbb.mailLayout.setBackgroundResource(R.drawable.ctmail);
                    // SENDTO with a mailto Uri offers only apps that handle mail; the subject is
                    // prefilled and the body starts empty.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "postmaster@mail.example", null));
                    intent.putExtra("android.intent.extra.SUBJECT", "cognitivecraze:");
                    intent.putExtra("android.intent.extra.TEXT", "");
                    mailAbb.startActivity(Intent.createChooser(intent, "Send email..."));
                }
                return true;
            default:
                // Touch down inside the shown popup posts its pending runnable; release cancels it
                m2_2 listPopup = (m2_2) obj;
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (action == MotionEvent.ACTION_DOWN) {
                    PopupWindow popupWindow = listPopup.B;
                    // Only touches inside the popup's bounds count: with a width of 300, x from 0
                    // to 299 qualifies and x = 300 does not.
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < listPopup.B.getWidth() && y >= 0 && y < listPopup.B.getHeight()) {
                        // The runnable runs only if the finger stays down for at least 250 ms.
                        listPopup.x.postDelayed(listPopup.t, 250L);
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    // UP removes the runnable whether or not it was posted, so a tap shorter than
                    // 250 ms never runs it.
                    listPopup.x.removeCallbacks(listPopup.t);
                }
                // Returning false leaves the event to the view's own touch handling.
                return false;
        }
    }
}
