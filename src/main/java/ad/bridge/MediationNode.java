/*
 * A node in a tree of named placements built from JSON. Each node holds its parent, the names of
 * its child inputs, and an AdapterInfo that AdapterFactory builds from a JSON field. depth() gives
 * the node's line offset from its ancestors, and error messages use it to make line numbers
 * absolute. executeWithParent pairs child names with supplied values, wraps them in an Invocation,
 * and lets the AdapterInfo evaluate it.
 */
package ad.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MediationNode {
    public final AdapterConfig parentConfig;
    public final String placementName;
    public final String[] childNames;
    /**
     * A value of -1 means depth() has not run yet; once computed, the value is kept.
     */
    public int cachedDepth = -1;
    public final MediationNode parent;
    public final AdapterInfo adapterInfo;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Failures from AdapterFactory.create are reported and leave adapterInfo null instead of
     * propagating.
     */
    public MediationNode(AdapterConfig config, String name, JSONObject root, MediationNode parent) {
        this.parentConfig = config;
        this.placementName = StringSanitizer.sanitize(name);
        this.parent = parent;
        // Names are sanitized, and any that sanitize to null are dropped. A missing array gives no
        // child names.
        JSONArray inputs = root.optJSONArray(StringFog.decrypt("", ""));
        List<String> inputList;
        if (inputs != null) {
            inputList = new ArrayList<>();
            for (int i = 0; i < inputs.length(); i++) {
                String goal = StringSanitizer.sanitize(inputs.optString(i));
                if (goal != null) {
                    inputList.add(goal);
                }
            }
        } else {
            inputList = new ArrayList<>();
        }
        this.childNames = new String[inputList.size()];
        inputList.toArray(this.childNames);
        String appId = config.appId;
        String sdkKey = config.sdkKey;
        AdapterInfo info = null;
        try {
            // The adapter is built from the config's appId, the raw name rather than the sanitized
            // one, and a string field of the JSON.
            info = AdapterFactory.create(appId, name, root.optString(StringFog.decrypt("", "")));
        } catch (ParseException e) {
            // The parse error's line is relative to this node, so depth() is added to it. depth()
            // reads only the parent chain, which is complete, so calling it here is valid.
            String message = StringFog.decrypt("", "") + this.placementName
                    + StringFog.decrypt("", "") + (depth() + e.line)
                    + StringFog.decrypt("", "") + e.getMessage();
            ErrorReport errorReport = new ErrorReport(appId, sdkKey, name, depth(), message, e);
            errorReport.send(appId);
        } catch (Throwable th) {
            // Any other failure is logged together with an ErrorReport instead of being sent.
            String message = StringFog.decrypt("", "") + this.placementName
                    + StringFog.decrypt("", "") + th.getMessage();
            ErrorReport errorReport = new ErrorReport(appId, sdkKey, name, depth(), message);
            Logger.log(appId, message, th, errorReport);
        }
        this.adapterInfo = info;
    }

    /**
     * A root has depth 1. A child's depth is the parent's depth, plus the parent adapter's line
     * count (or 1 if the parent has no adapter), plus 1. For example, a root whose adapter has 5
     * lines gives its child 1 + 5 + 1 = 7. The result is cached per node.
     */
    public final int depth() {
        if (this.cachedDepth == -1) {
            MediationNode mediationNode = this.parent;
            if (mediationNode == null) {
                this.cachedDepth = 1;
            } else {
                int parentDepth = mediationNode.depth();
                AdapterInfo info = this.parent.adapterInfo;
                this.cachedDepth = parentDepth + (info != null ? info.lineCount() : 1) + 1;
            }
        }
        return this.cachedDepth;
    }

    public final ClassResult executeWithParent(Invocation parent, Invocation next, RequestContext context, List children) {
        List<String> names = Arrays.asList(this.childNames);
        HashMap map = null;
        // On a count mismatch the problem is logged, the Invocation gets a null map, and
        // evaluation still proceeds. Otherwise the i-th value goes under the i-th name, and for
        // duplicate names the last value wins.
        if (children.size() != names.size()) {
            Logger.log(context.getAppId(), this.placementName + StringFog.decrypt("", "") + names.size() + StringFog.decrypt("", "") + children.size(), null, null);
        } else {
            map = new HashMap();
            for (int i = 0; i < children.size(); i++) {
                map.put(names.get(i), children.get(i));
            }
        }
        // The final argument records whether next is null.
        Invocation child = new Invocation(map, next, this, parent, next == null);
        AdapterInfo adapter = this.adapterInfo;
        // Returns the adapter's result, or null after sending an InvocationError when there is no
        // adapter.
        if (adapter != null) {
            return adapter.evaluate(child, context);
        }
        String error = TextBuilder.build("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(this.placementName));
        new InvocationError(context, child, error, null).send(context.getAppId());
        return null;
    }

    /**
     * Uses the given invocation as the parent and continues with that invocation's own next.
     */
    public final ClassResult execute(Invocation invocation, RequestContext context, List children) {
        return executeWithParent(invocation, invocation.next, context, children);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        sb.append(this.placementName);
        sb.append(StringFog.decrypt("", ""));
        sb.append(String.join(StringFog.decrypt("", ""), this.childNames));
        sb.append(StringFog.decrypt("", ""));
        AdapterInfo adapter = this.adapterInfo;
        sb.append(adapter != null ? adapter.toString() : StringFog.decrypt("", ""));
        return sb.toString();
    }
}
