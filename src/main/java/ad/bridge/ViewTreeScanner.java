package ad.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** Walks a view tree and gathers the views of a class. */
public final class ViewTreeScanner {
    public static final Rect tempRect = new Rect();

    public static void collectViews(View root, Class type, Object excluded, boolean includeRoot, boolean nested,
                                    Object a, Object b, List result) {
        walk(root, type, Collections.emptyList(), -1, 0, null, includeRoot, nested, result);
    }

    /**
     * The views of the activity's window that are of the class, or whose class name is in the list, at most
     * maxDepth levels down (no limit when negative), skipping the subtree of a view of the excluded class name.
     */
    public static void collectActivityViews(Activity activity, Class type, int maxDepth, String excluded,
                                            boolean includeRoot, boolean nested, Object a, List typeNames, List result) {
        walk(activity.getWindow().getDecorView(), type, typeNames, maxDepth, 0, excluded, includeRoot, nested, result);
    }

    private static void walk(View view, Class type, List typeNames, int maxDepth, int depth, String excluded,
                             boolean includeRoot, boolean nested, List result) {
        if (view.getClass().getName().equals(excluded)) {
            return;
        }
        if ((depth > 0 || includeRoot) && (type.isInstance(view) || typeNames.contains(view.getClass().getName()))) {
            result.add(view);
            if (!nested) {
                return;
            }
        }
        if (view instanceof ViewGroup && (maxDepth < 0 || depth < maxDepth)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), type, typeNames, maxDepth, depth + 1, excluded, includeRoot, nested, result);
            }
        }
    }
}
