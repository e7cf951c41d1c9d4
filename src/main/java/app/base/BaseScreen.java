package app.base;

import screens.ScreenBase;

public abstract class BaseScreen extends ScreenBase {
    protected BaseScreen() {
        super(null);
    }
}
