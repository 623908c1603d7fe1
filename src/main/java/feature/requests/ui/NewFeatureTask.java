/*
 * Acts as a v_2 callback bound to a g_2 fragment, where the action code picks what a() does. Code
 * 0 calls fragment.N(). Any other code calls f() on the fragment's presenter, cast to k_2.
 */
package feature.requests.ui;

import com.instabug.featuresrequest.ui.custom.v_2;
import com.instabug.featuresrequest.ui.newfeature.g_2;
import com.instabug.featuresrequest.ui.newfeature.k_2;
import com.instabug.library.core.ui.BaseContract;

public final class NewFeatureTask implements v_2 {
    public final int actionType;
    public final g_2 fragment;

    @Override
    public final void a() {
        int actionType = this.actionType;
        g_2 fragment = this.fragment;
        switch (actionType) {
            case 0:
                fragment.N();
                break;
            default:
                int i = g_2.z;
                // A null presenter makes the non-zero case do nothing.
                BaseContract.Presenter p = fragment.d;
                if (p != null) {
                    ((k_2) p).f();
                    break;
                }
                break;
        }
    }

    public NewFeatureTask(g_2 fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }
}
