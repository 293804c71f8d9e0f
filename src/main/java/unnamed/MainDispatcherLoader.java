/*
 * Chooses the process-wide main dispatcher once, when the class loads, based on a system property.
 */
package unnamed;

public abstract class MainDispatcherLoader {
    public static final MainDispatcher MAIN_DISPATCHER;

    static {
        int assertionsFlag = Assertions.ENABLED;
        String delayProperty = null;

        try {
            // A SecurityException leaves the property null, which selects the fallback in the same
            // way as an absent property.
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }

        MainDispatcher dispatcher;
        // Without the property set to true the fallback dispatcher is used
        if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
            // Boolean.parseBoolean treats only "true", in any letter case, as true, so values such
            // as "1" or "yes" also take this branch.
            dispatcher = FallbackDispatchers.MAIN_FALLBACK;
        } else {
            HandlerDispatcher handlerDispatcher = Handlers.MAIN_HANDLER;
            UiDispatcher mainDispatcher = MainDispatcherHolder.INSTANCE;
            dispatcher = mainDispatcher;
            UiDispatcher immediate = mainDispatcher.immediate;
            if (dispatcher == null) {
                dispatcher = FallbackDispatchers.MAIN_FALLBACK;
            }
        }

        // Assigned once; every reader gets this same dispatcher.
        MAIN_DISPATCHER = dispatcher;
    }


}
