// Stand-in for Google's consent form builder: the consent service and the form's page.
package androidx.appcompat.widget;

public final class b0_2 {
    public final Object d;
    public Object e;
    public b0_2(Object component) {
        this.d = component;
    }
}
