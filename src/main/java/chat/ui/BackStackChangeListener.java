/*
 * Forwards each fragment back stack change to the ChatActivity by calling its a() method, keeping
 * no state of its own.
 */
package chat.ui;

import androidx.fragment.app.FragmentManager;

import com.instabug.chat.ui.ChatActivity;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final ChatActivity activity;

    public BackStackChangeListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onBackStackChanged() {
        this.activity.a();
    }
}
