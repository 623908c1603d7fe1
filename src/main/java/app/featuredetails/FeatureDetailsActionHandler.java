/*
 * Handles actions from a custom feature-request view on behalf of the feature details fragment,
 * with kind choosing which presenter call to make; every call is skipped when the fragment has no
 * presenter.
 */
package app.featuredetails;

import com.instabug.featuresrequest.models.d_2;
import com.instabug.featuresrequest.ui.custom.v_2;
import com.instabug.featuresrequest.ui.featuredetails.c_2;
import com.instabug.featuresrequest.ui.featuredetails.f_2;

public final class FeatureDetailsActionHandler implements v_2 {
    public final int kind;
    public final c_2 fragment;

    public FeatureDetailsActionHandler(c_2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // com.instabug.featuresrequest.ui.custom.v_2
    public final void a() {
        int i = this.kind;
        c_2 fragment = this.fragment;
        switch (i) {
            // Kind 0 calls the presenter's no-argument a.
            case 0:
                int ignored = c_2.B;
                f_2 presenter = (f_2) fragment.d;
                if (presenter != null) {
                    presenter.a();
                    return;
                }
                return;
            default:
                // A is set before the null checks, so it becomes true even when there is no
                // presenter or feature and nothing else runs.
                fragment.A = true;
                f_2 detailsPresenter = (f_2) fragment.d;
                if (detailsPresenter != null) {
                    d_2 feature = fragment.k;
                    // Without a loaded feature there is nothing to pass, so the presenter is not
                    // called.
                    if (feature == null) {
                        return;
                    }
                    detailsPresenter.a(feature);
                    return;
                }
                return;
        }
    }
}
