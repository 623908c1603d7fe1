/*
 * Routes one button-style callback to the feature-requests fragment's presenter. The action value
 * picks the call: 0 calls b() on the presenter cast to g_2, and any other value calls a(). If the
 * fragment's d field is null, nothing is called and the callback returns quietly. The fragment is
 * held as an f_2 and used as an InstabugBaseFragment, so d is read through the base type.
 */
package app.featuresrequest.ui;

import com.instabug.featuresrequest.ui.custom.v_2;
import com.instabug.featuresrequest.ui.featuresmain.f_2;
import com.instabug.featuresrequest.ui.featuresmain.g_2;
import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.InstabugBaseFragment;

public final class FeatureRequestsActionListener implements v_2 {
    public final int action;
    public final f_2 fragment;

    public FeatureRequestsActionListener(f_2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        InstabugBaseFragment fragment = this.fragment;
        // The action selects which presenter call is made.
        switch (action) {
            case 0: {
                int t = f_2.t;
                BaseContract.Presenter presenter = fragment.d;
                // A null presenter is skipped rather than treated as an error.
                if (presenter != null) {
                    ((g_2) presenter).b();
                }
                return;
            }
            default: {
                int t = f_2.t;
                BaseContract.Presenter presenter = fragment.d;
                if (presenter != null) {
                    ((g_2) presenter).a();
                }
                return;
            }
        }
    }
}
