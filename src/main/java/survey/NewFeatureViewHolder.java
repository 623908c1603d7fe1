/*
 * Holds the title, description and image views of one list item, looked up once when the holder is
 * created so binding can reuse them; a layout that lacks one of these ids leaves that field null.
 */
package survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.survey.R;

public final class NewFeatureViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    public NewFeatureViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.new_feature_title);
        this.description = (TextView) view.findViewById(R.id.new_feature_description);
        this.image = (ImageView) view.findViewById(R.id.new_feature_img);
    }
}
