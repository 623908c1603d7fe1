/*
 * Presenter for a c_2 view, adding nothing beyond what BasePresenter already does.
 */
package app.survey.thankspage;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.ui.survey.thankspage.c_2;

public final class ThanksPagePresenter extends BasePresenter {
    public ThanksPagePresenter(c_2 view) {
        super(view);
    }
}
