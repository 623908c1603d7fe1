/*
 * Declares the view side of the chat screen: the presenter can show errors or a message, read the
 * current message and draft text, and clear the input.
 */
package chat.ui;

import com.instabug.library.core.ui.BaseContract;

public interface ChatView extends BaseContract.View {
    void showError(String err);

    void showMessage(String msg, com.instabug.chat.model.a_2 message);

    com.instabug.chat.model.a_2 getChatMessage();

    String getDraftText();

    void clearInput();
}
