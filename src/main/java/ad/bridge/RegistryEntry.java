package ad.bridge;

import android.view.View;

import java.lang.ref.WeakReference;

/** A tracked view, held weakly, and the object it is tracked for. */
public final class RegistryEntry extends WeakReference<View> {
    public Object host;

    public RegistryEntry(View view, Object host) {
        super(view);
        this.host = host;
    }
}
