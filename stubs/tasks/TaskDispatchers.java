// Stand-in for the coroutine dispatchers that the SDK's tasks run on.
package tasks;

import dispatch.BackgroundDispatcher;

public final class TaskDispatchers {
    public static final BackgroundDispatcher background = new BackgroundDispatcher();
}
