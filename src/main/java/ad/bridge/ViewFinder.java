/*
 * Static helpers that read typed arguments from a list through PairHelperBase.getArg and query
 * views. They cover a view's on-screen visibility, the first descendant of a given class, an
 * activity's content view, and the first WebView in an activity. Searches go through
 * ViewTreeScanner and return the first collected view, or null when none is found.
 */
package ad.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder extends PairHelperBase {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Writes into the shared ViewTreeScanner.tempRect: getHitRect fills it first, then
     * getGlobalVisibleRect overwrites it. The result is true when any part of the view is visible
     * on screen.
     */
    public static boolean isViewVisible(ArrayList list) {
        View view = (View) PairHelperBase.getArg(list, 0, View.class);
        Rect rect = ViewTreeScanner.tempRect;
        view.getHitRect(rect);
        return view.getGlobalVisibleRect(rect);
    }

    /**
     * Arguments are the root view, the class to look for, and a boolean passed on to collectViews.
     * Only the first collected view is returned.
     */
    public static View findViewByClass(ArrayList list) {
        View view = (View) PairHelperBase.getArg(list, 0, View.class);
        Class viewClass = (Class) PairHelperBase.getArg(list, 1, Class.class);
        boolean allowNested = ((Boolean) PairHelperBase.getArg(list, 2, Boolean.class)).booleanValue();
        List viewGroupList = new ArrayList();
        ViewTreeScanner.collectViews(view, viewClass, null, true, allowNested, null, null, viewGroupList);
        if (viewGroupList.isEmpty()) {
            return null;
        }
        return (View) viewGroupList.get(0);
    }

    public static View findContentView(ArrayList list) {
        Activity activity = (Activity) PairHelperBase.getArg(list, 0, Activity.class);
        // Looks up the activity's android.R.id.content view.
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Optional trailing arguments are read in order: a depth at index 1 (-1 when absent), a string
     * at index 2, and a list at index 3. Each is read only when all earlier ones are present. A
     * list of size 2 sets only maxDepth, leaving ex null and type an empty list.
     */
    public static WebView findWebView(ArrayList list) {
        Activity root = (Activity) PairHelperBase.getArg(list, 0, Activity.class);
        List type = new ArrayList();
        int maxDepth = -1;
        String ex = null;
        if (list.size() > 1) {
            maxDepth = ((Integer) PairHelperBase.getArg(list, 1, Integer.class)).intValue();
            if (list.size() > 2) {
                ex = (String) PairHelperBase.getArg(list, 2, String.class);
                if (list.size() > 3) {
                    type = (List) PairHelperBase.getArg(list, 3, List.class);
                }
            }
        }
        List results = new ArrayList();
        ViewTreeScanner.collectActivityViews(root, WebView.class, maxDepth, ex, true, false, null, type, results);
        // Returns the first WebView found, or null if the scan found none.
        if (results.size() > 0) {
            return (WebView) results.get(0);
        }
        return null;
    }
}
