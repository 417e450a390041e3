/*
 * Callbacks for a view being shown or hidden, each receiving that view.
 */
package ad.bridge;

import android.view.View;

public interface ViewVisibilityListener {
    void onHide(View bannerView);

    void onShow(View bannerView);
}
