// Stand-in for AndroidX's list popup: the fields that its touch listener reads.
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public final class m2_2 {
    public PopupWindow B;
    public Handler x;
    public Runnable t;
}
