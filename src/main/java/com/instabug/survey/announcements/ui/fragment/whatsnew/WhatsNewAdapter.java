/*
 * Shows the items of one announcement as rows in a RecyclerView, each with a title, a description
 * and an optional image. onCreateViewHolder inflates the row layout into a NewFeatureViewHolder,
 * and onBindViewHolder casts the holder and passes it to bindItem, which reads the item for that
 * position through getItem. The announcement's imageHidden flag decides whether the image is
 * hidden. Otherwise the image path is resolved against the announcement's cache directory, with a
 * placeholder drawable used when no path is found or loading falls back.
 */
package com.instabug.survey.announcements.ui.fragment.whatsnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.library.util.BitmapUtils;
import com.instabug.survey.R;
import com.instabug.survey.announcements.cache.AnnouncementCache;
import com.instabug.survey.announcements.models.Announcement;
import com.instabug.survey.announcements.models.AnnouncementItem;
import survey.NewFeatureViewHolder;

public final class WhatsNewAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final Announcement announcement;

    public WhatsNewAdapter(FragmentActivity fragmentActivity, Announcement announcement) {
        inflater = LayoutInflater.from(fragmentActivity);
        this.announcement = announcement;
    }

    @NonNull
    @Override
    public final NewFeatureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NewFeatureViewHolder(inflater.inflate(R.layout.instabug_announcement_new_feature_item, viewGroup, false));
    }

    public final void bindItem(@NonNull NewFeatureViewHolder newFeatureViewHolder, int position) {
        // Null text falls back to an empty string, so a recycled row never keeps the previous
        // item's title or description.
        if (getItem(position) != null) {
            if (newFeatureViewHolder.title != null) {
                newFeatureViewHolder.title.setText(getItem(position).title != null ? getItem(position).title : "");
            }
            if (newFeatureViewHolder.description != null) {
                newFeatureViewHolder.description.setText(getItem(position).description != null ? getItem(position).description : "");
            }
        }
        if (getItem(position) != null) {
            if (announcement != null) {
                // The flag belongs to the whole announcement, so the image is hidden for every row
                // or for none.
                if (announcement.imageHidden) {
                    if (newFeatureViewHolder.image != null) {
                        newFeatureViewHolder.image.setVisibility(View.GONE);
                    }
                } else {
                    String path = AnnouncementCache.getImagePath(
                            announcement.cacheDirectory,
                            getItem(position).imageName
                    );
                    if (newFeatureViewHolder.image != null) {
                        // With no cached path the placeholder is set directly. Otherwise the same
                        // placeholder serves as the loader's fallback.
                        if (path != null) {
                            BitmapUtils.loadBitmapWithFallback(
                                    path,
                                    newFeatureViewHolder.image,
                                    R.drawable.ibg_survey_ic_star_icon_placholder
                            );
                        } else {
                            newFeatureViewHolder.image.setImageResource(R.drawable.ibg_survey_ic_star_icon_placholder);
                        }
                    }
                }
            }
        }
    }

    /**
     * Positions come from RecyclerView within the range given by getItemCount. A null items list
     * yields null, which bindItem checks for.
     */
    public final AnnouncementItem getItem(int position) {
        return announcement.items == null ? null : (AnnouncementItem) announcement.items.get(position);
    }

    @Override
    public final int getItemCount() {
        // A missing announcement or items list gives zero rows, so nothing is bound.
        return announcement != null && announcement.items != null ? announcement.items.size() : 0;
    }

    @Override
    public final long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((NewFeatureViewHolder) viewHolder, i);
    }
}
