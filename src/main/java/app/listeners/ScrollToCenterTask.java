/*
 * Smoothly scrolls a ScrollView so the target view's vertical midpoint lines up with the
 * viewport's midpoint; both type values compute the same offset.
 */
package app.listeners;

import android.view.View;
import android.widget.ScrollView;

/** @noinspection ALL*/
public final class ScrollToCenterTask implements Runnable {

    public final View target;
    public final ScrollView scrollView;
    public final int mType;

    public ScrollToCenterTask(final View target, final ScrollView scrollView, final int type) {
        this.mType = type;
        this.target = target;
        this.scrollView = scrollView;
    }


    @Override
    public final void run() {

        switch (mType) {
            case 0:
                // Example: top 1200, bottom 1400 and height 1000 give (2600 - 1000) / 2 = 800, a
                // window from 800 to 1800 centred on 1300. Near the top the result goes negative,
                // and the ScrollView clamps it.
                final int centerLocationOfTargetItem =
                        (target.getTop() + target.getBottom() - scrollView.getHeight()) / 2;
                scrollView.smoothScrollTo(
                        0,
                        centerLocationOfTargetItem
                );
                break;
            default:
                final int centerLocationOfCurrentFocus =
                        (target.getTop() + target.getBottom() - scrollView.getHeight()) / 2;
                scrollView.smoothScrollTo(
                        0,
                        centerLocationOfCurrentFocus
                );
                break;
        }
    }
}
