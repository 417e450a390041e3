/*
 * Holds a script's runtime state: the app id and SDK key given at construction, a registry that
 * maps names to script functions, native Functions or values, and a class loader helper. call
 * looks a name up in the registry and runs whatever callable it finds there. callBridge and
 * dispatch are built on call, and callBridge can move the call onto the main thread.
 */
package ad.bridge;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime a script runs in: its app and SDK key, the named values and functions it can reach,
 * and the classes it can load.
 */
public final class RequestContext {
    public final Environment environment = new Environment();
    public final Session session = new Session();
    public final Registry registry = new Registry();
    public final TypeResolver typeResolver = new TypeResolver();

    public RequestContext(String appId, String sdkKey) {
        // Both values sit in public, non-final holder fields, so other code can replace them after
        // construction.
        this.environment.app.appId = appId;
        this.session.config.sdkKey = sdkKey;
    }

    public String getAppId() {
        return environment.app.appId;
    }

    /**
     * The tag is the app id itself, so a null appId gives a null tag.
     */
    public String getTag() {
        return getAppId();
    }

    /** Runs the script function or native Function registered under the name; null when none is. */
    public Object call(String name, List args, Invocation invocation) {
        // When the name is absent, or maps to something that is neither a MediationNode nor a
        // Function, call returns null.
        Object target = registry.find(name);
        if (target instanceof MediationNode) {
            MediationNode node = (MediationNode) target;
            // With an invocation, the node runs through execute in that script frame; without one,
            // executeWithParent receives null for both parent arguments.
            ClassResult result = invocation != null ? node.execute(invocation, this, args)
                    : node.executeWithParent(null, null, this, args);
            // A null ClassResult from the node also makes call return null.
            return result != null ? result.value : null;
        }
        if (target instanceof Function) {
            // The Function gets a copy of args in a new ArrayList, and CallContext pairs this
            // context with the invocation, which may be null.
            return ((Function) target).invoke(new ArrayList(args), new CallContext(this, invocation));
        }
        return null;
    }

    /**
     * When post is true, the call is queued on the main thread and this method returns before it
     * runs; in both branches the call's result is discarded.
     */
    public static void callBridge(RequestContext context, String name, boolean post, boolean flag, List<Object> args) {
        if (post) {
            MainThread.post(() -> context.call(name, args, null));
        } else {
            context.call(name, args, null);
        }
    }

    /** Hands an event to what the script registered under the event's name. */
    public void dispatch(EventType type, Object data) {
        // The handler is found under the enum constant's name and called synchronously with a
        // one-element list that holds data.
        callBridge(this, type.name(), false, false, Collections.singletonList(data));
    }

    public static Object describe(RequestContext context, Activity activity) {
        // Each call builds the description with a new ActivityTracker created with a null
        // argument.
        return ActivityTracker.buildActivityInfo(new ActivityTracker(null), activity);
    }

    /**
     * Because it is a plain HashMap, find returns null both for a missing name and for a name
     * mapped to null.
     */
    public static final class Registry extends HashMap<String, Object> {
        public Object find(String name) {
            return get(name);
        }
    }

    public static final class TypeResolver {
        public Object findClass(String name, boolean initialize) {
            try {
                // Uses this class's own loader; initialize controls whether static initialisers
                // run, and a class that cannot be found gives null instead of an exception.
                return Class.forName(name, initialize, RequestContext.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    public static final class Session {
        public final SessionConfig config = new SessionConfig();
    }

    public static final class SessionConfig {
        public String sdkKey;
    }

    public static final class Environment {
        public final App app = new App();
    }

    public static final class App {
        public String appId;
    }
}
