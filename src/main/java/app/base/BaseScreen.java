/*
 * Abstract ContextWrapper base whose subclasses are constructed with no base context.
 */
package app.base;

import android.content.ContextWrapper;

public abstract class BaseScreen extends ContextWrapper {
    protected BaseScreen() {
        super(null);
    }
}
