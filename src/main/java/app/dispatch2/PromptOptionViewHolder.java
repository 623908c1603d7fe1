/*
 * Holds the four views of one prompt option row, looked up by id once in the constructor so an
 * adapter can reuse them instead of searching the layout on each bind; an id missing from the
 * layout leaves its field null.
 */
package app.dispatch2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.library.R;

final public class PromptOptionViewHolder {
    public final View optionContainer;
    public final ImageView optionIcon;
    public final TextView optionTitle;
    public final TextView optionDescription;

    public PromptOptionViewHolder(View view) {
        this.optionContainer = view.findViewById(R.id.instabug_prompt_option_container);
        this.optionIcon = (ImageView) view.findViewById(R.id.instabug_prompt_option_icon);
        this.optionTitle = (TextView) view.findViewById(R.id.instabug_prompt_option_title);
        this.optionDescription = (TextView) view.findViewById(R.id.instabug_prompt_option_description);
    }
}
