// Stand-in for Google's consent task runner: its executor runs each task at once.
package executors;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public final Executor executor = Runnable::run;
}
