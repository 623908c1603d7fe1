/*
 * Contract the what's-new presenter calls to show a chosen announcement or report an error.
 */
package com.instabug.survey.announcements.ui.fragment.whatsnew;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.announcements.models.Announcement;

public interface WhatsNewView extends BaseContract.View {

    void showAnnouncement(Announcement announcement);

    void showError();

}
