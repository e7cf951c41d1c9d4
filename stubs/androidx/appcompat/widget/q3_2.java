// Stand-in for AndroidX's share-intent builder, and for the builder of a Google consent form's presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import app.util.Producer;

import consent.ConsentComponent;
import consent.FormData;
import consent.FormPresenter;
import consent.WebViewProvider;

import java.util.ArrayList;
import java.util.Arrays;

public final class q3_2 {
    public Object a, b, c, d, e, f, g;
    public q3_2(Context context, int i) {
        this.a = context;
        this.b = new Intent(Intent.ACTION_SEND);
    }
    public q3_2(ConsentComponent component, FormData formData) {
        this.e = (Producer) () -> new FormPresenter(new WebViewProvider(component.context), formData);
    }
    public final void a(String key, ArrayList list) {
        Intent intent = (Intent) this.b;
        String[] old = intent.getStringArrayExtra(key);
        ArrayList<String> all = new ArrayList<>(old == null ? new ArrayList<>() : Arrays.asList(old));
        all.addAll(list);
        intent.putExtra(key, all.toArray(new String[0]));
    }
}
