/*
 * Bundles many small deferred jobs into one Runnable: the kind fixed at construction picks a
 * branch of run(), target holds the object acted on and payload the data handed to it. Branches
 * update chat and feature-request views, load images and video frames, run disk and database
 * operations, place the floating button and its hint, attach screenshots, write logs, pause or
 * resume the SDK on low storage, and show announcements. Some branches create more TaskRunnable
 * instances or post work to pools, so a kind chained from one branch must match a case here. Each
 * branch casts both fields to the types it expects, so a wrong pairing throws ClassCastException
 * only when run() executes.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.v0_2;
import com.instabug.chat.R;
import com.instabug.chat.notification.q_2;
import com.instabug.chat.synchronization.SynchronizationManager;
import com.instabug.chat.ui.chat.g0_2;
import com.instabug.chat.ui.chat.h0_2;
import com.instabug.chat.ui.chat.p_2;
import com.instabug.featuresrequest.models.j_2;
import com.instabug.featuresrequest.ui.base.featureslist.n_2;
import com.instabug.featuresrequest.ui.featuredetails.k_2;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.a0_2;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.AttachmentsUtility;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.internal.storage.operation.ReadStateFromFileDiskOperation;
import com.instabug.library.internal.storage.operation.WriteStateToFileDiskOperation;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.invoker.FloatingButtonInvoker;
import com.instabug.library.invocation.invoker.m_2;
import com.instabug.library.invocation.invoker.o_2;
import com.instabug.library.invocation.invoker.s_2;
import com.instabug.library.invocation.util.InstabugFloatingButtonEdge;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.screenshot.ScreenshotCaptureService;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.VideoManipulationUtils;
import com.instabug.library.util.filters.Filters;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.library.view.ViewUtils;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import app.media.BitmapLoadCallback;
import app.media.FragmentHolder;
import app.media.LazyKeyedItemsProvider;
import app.media.VideoClickListener;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Arrays;

import app.dispatch2.ActionRunnable;
import app.assets.AssetDownloadCallback;
import app.crash.BackgroundTask;
import app.drawables.DrawableTint;
import app.features.AccelBuffer;
import app.screen.ScreenChangeManager;
import app.support.ComposeUtils;

import app.camera.AnnouncementAssetLoader;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on a target object with an optional payload.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); 0 through 28 have their own cases and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Data for the chosen branch; kinds 12, 13 and 14 accept null here and then skip their
     * callbacks.
     */
    public final Object payload;
    /**
     * Object the chosen branch acts on; every branch casts it to its own type without checking.
     */
    public final Object target;

    /**
     * Stores arg as payload and o as target. When the second argument's static type is
     * Serializable, Java picks this overload as the more specific one, so the order of the last
     * two arguments depends on that static type.
     */
    public TaskRunnable(int id, Serializable arg, Object o) {
        this.kind = id;
        this.payload = arg;
        this.target = o;
    }

    /**
     * Unlike the Serializable overload, this one stores its second argument as target and its
     * third as payload; kind 17, built in the kind 16 branch, relies on this order.
     */
    public TaskRunnable(int id, Object arg, Object o) {
        this.kind = id;
        this.target = arg;
        this.payload = o;
    }

    /**
     * Always builds a kind 2 task; the context is wrapped in a WeakReference, so this pending task
     * does not keep the context from being garbage-collected.
     */
    public TaskRunnable(SynchronizationManager localSynchronizationManager, Context context) {
        this.kind = 2;
        this.target = localSynchronizationManager;
        this.payload = new WeakReference(context);
    }

    /**
     * Creates the state file if needed, then opens it with append set to false, so any earlier
     * content is replaced by string a written as UTF-8; only called from the kind 14 branch, which
     * catches every Throwable thrown here.
     */
    public final void writeState() throws IOException {
        // createNewFile returns false when the file already exists; that case is only logged,
        // because the stream below truncates the file either way.
        if (!((WriteStateToFileDiskOperation) this.target).b.createNewFile()) {
            InstabugSDKLogger.v("IBG-Core", "State file" + ((WriteStateToFileDiskOperation) this.target).b.getAbsolutePath() + "already exists");
        }
        FileOutputStream outputStream = new FileOutputStream(((WriteStateToFileDiskOperation) this.target).b, false);
        OutputStreamWriter writer = new OutputStreamWriter(outputStream, Charset.forName("UTF8"));
        writer.write(((WriteStateToFileDiskOperation) this.target).a);
        writer.close();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case ends with return, so no branch falls through into the next.
        switch (this.kind) {
            // Shows a loaded avatar bitmap, then either passes the notification to q_2.c or makes
            // the content view visible, depending on the notification's e flag.
            case 0:
                com.instabug.chat.e_2 chatCallback = (com.instabug.chat.e_2) this.target;
                AvatarHolder avatarHolder = (AvatarHolder) chatCallback.e;
                Bitmap bitmap = (Bitmap) this.payload;
                if (bitmap != null) {
                    CircularImageView circularImageView = avatarHolder.avatarView;
                    // Clearing the background resource before setting the bitmap stops the old
                    // background from showing behind the image; a null bitmap leaves the view
                    // untouched.
                    circularImageView.setBackgroundResource(0);
                    circularImageView.setImageBitmap(bitmap);
                }
                // When e is true the content view is only made visible (0 is View.VISIBLE) if it
                // is not already.
                if (!((AvatarHolder) chatCallback.e).notification.e) {
                    q_2.c(((AvatarHolder) chatCallback.e).notification);
                    return;
                } else if (((AvatarHolder) chatCallback.e).contentView.getVisibility() != 0) {
                    ((AvatarHolder) chatCallback.e).contentView.setVisibility(0);
                    return;
                } else {
                    return;
                }
            // Sets up the synchronization manager: a Handler, a kind 2 task that holds the payload
            // context weakly, and an event-bus subscription.
            case 1:
                SynchronizationManager localSynchronizationManager = (SynchronizationManager) this.target;
                // A Handler built with no arguments binds to the current thread's Looper, so this
                // branch must run on a thread that has one.
                localSynchronizationManager.a = new Handler();
                localSynchronizationManager.b = new TaskRunnable(localSynchronizationManager, (Context) this.payload);
                localSynchronizationManager.c = com.instabug.chat.eventbus.a_2.a().subscribe(localSynchronizationManager.g);
                return;
            // Posts the IO work only when d_2.d() returns true; otherwise the task does nothing.
            case 2:
                if (com.instabug.chat.d_2.d()) {
                    PoolProvider.postIOTaskWithCheck(new v0_2(this, 13));
                    return;
                }
                return;
            // Sets a bitmap on the owner's image view and may scroll the chat list to its end.
            case 3:
                BitmapLoadCallback bitmapCallback = (BitmapLoadCallback) this.target;
                ((ImageView) ((ScreenChangeManager) bitmapCallback.owner).imageView).setImageBitmap((Bitmap) this.payload);
                ScreenChangeManager screenChangeManager = (ScreenChangeManager) bitmapCallback.owner;
                // Scrolls only while both scrollOnLoad and the adapter's j flag are set, then
                // clears j, so repeated image loads scroll the list at most once; for 10 items the
                // selection goes to position 9.
                if (screenChangeManager.scrollOnLoad && ((h0_2) screenChangeManager.adapter).j) {
                    ((h0_2) ((ScreenChangeManager) bitmapCallback.owner).adapter).h.setSelection(((h0_2) ((ScreenChangeManager) bitmapCallback.owner).adapter).getCount() - 1);
                    ((h0_2) ((ScreenChangeManager) bitmapCallback.owner).adapter).j = false;
                    return;
                }
                return;
            // Shows a loaded image in the fragment, or a short toast (duration 0 is
            // Toast.LENGTH_SHORT) when the bitmap is null and an activity is attached.
            case 4:
                Fragment fragment = ((FragmentHolder) ((BitmapLoadCallback) this.target).owner).fragment;
                // Nothing happens when the fragment's image view f is null.
                if (((p_2) fragment).f != null) {
                    p_2 mediaFragment = (p_2) fragment;
                    Bitmap bitmap2 = (Bitmap) this.payload;
                    if (bitmap2 != null) {
                        mediaFragment.f.setImageBitmap(bitmap2);
                    } else if (mediaFragment.getActivity_2() != null) {
                        Toast.makeText(mediaFragment.getActivity_2(), R.string.instabug_str_image_loading_error, 0).show();
                    }
                    // Hides the e view (8 is View.GONE) whether or not the image loaded.
                    if (mediaFragment.e.getVisibility() == 0) {
                        mediaFragment.e.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            // Swaps the video row's k view for its image view, requests the first frame of the
            // asset's video, and makes the j view open the video on click.
            case 5:
                LazyKeyedItemsProvider itemsProvider = (LazyKeyedItemsProvider) this.target;
                View view = ((g0_2) itemsProvider.item.viewHolder).k;
                if (view != null) {
                    view.setVisibility(8);
                }
                ImageView imageView = ((g0_2) itemsProvider.item.viewHolder).h;
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
                // The frame arrives later through a BitmapLoadCallback of kind 3 that holds this
                // task, not inside this branch.
                VideoManipulationUtils.extractFirstVideoFrame(((AssetEntity) this.payload).g.getPath(), new BitmapLoadCallback(this, 3));
                View view2 = ((g0_2) itemsProvider.item.viewHolder).j;
                if (view2 != null) {
                    view2.setOnClickListener(new VideoClickListener(this));
                    return;
                }
                return;
            // Merges a fetched page of feature requests into the list model, then updates the list
            // view.
            case 6:
                com.instabug.featuresrequest.models.e_2 featuresResultObject = (com.instabug.featuresrequest.models.e_2) this.payload;
                // A null or empty result leaves the model unchanged, but the view below is still
                // updated.
                if (featuresResultObject.f != null && featuresResultObject.f.size() > 0) {
                    AccelBuffer accelBuffer = (AccelBuffer) this.target;
                    // With clearFirst set the old items are dropped before the new ones are added,
                    // so the list shows only this page; otherwise the page is appended.
                    if (accelBuffer.clearFirst) {
                        ((com.instabug.featuresrequest.ui.base.b_2) accelBuffer.listModel).a();
                    }
                    ((com.instabug.featuresrequest.ui.base.b_2) accelBuffer.listModel).a(featuresResultObject.f);
                    com.instabug.featuresrequest.ui.base.b_2 listModel = (com.instabug.featuresrequest.ui.base.b_2) accelBuffer.listModel;
                    // When the result's e flag is true the model's f() is called; otherwise b is
                    // set to false.
                    if (featuresResultObject.e) {
                        listModel.f();
                    } else {
                        listModel.b = false;
                    }
                }
                n_2 instance = (n_2) ((AccelBuffer) this.target).presenter;
                com.instabug.featuresrequest.ui.base.featureslist.f_2 featuresListView = instance.e;
                // The view is touched only while its fragment is added and has a context; b(false)
                // is always called first.
                if (featuresListView != null && ((Fragment) featuresListView.getViewContext()).isAdded() && ((Fragment) instance.e.getViewContext()).getContext() != null) {
                    instance.e.b(false);
                    // With a() at zero, the view's o() or x() is called depending on
                    // NetworkManager.isOnline(); any other count calls A().
                    if (instance.a() == 0) {
                        if (NetworkManager.isOnline()) {
                            instance.e.o();
                            return;
                        } else {
                            instance.e.x();
                            return;
                        }
                    } else {
                        instance.e.A();
                        return;
                    }
                } else {
                    return;
                }
            // Restyles the vote button in the details fragment from the feature's vote count k and
            // voted flag m.
            case 7:
                com.instabug.featuresrequest.ui.featuredetails.c_2 detailsFragment = (com.instabug.featuresrequest.ui.featuredetails.c_2) this.target;
                // Skips all work unless the fragment is added, not being removed, has a context
                // and has the button view j.
                if (detailsFragment.isAdded() && !detailsFragment.isRemoving() && detailsFragment.getContext() != null && detailsFragment.j != null) {
                    TextView votesText = detailsFragment.l;
                    ImageView voteArrow = detailsFragment.r;
                    if (voteArrow != null && votesText != null) {
                        voteArrow.setImageResource(com.instabug.featuresrequest.R.drawable.ibg_fr_ic_vote_arrow_white);
                        // The cast requires j's background to be a GradientDrawable; it is changed
                        // in place and set back on j at the end.
                        GradientDrawable background = (GradientDrawable) detailsFragment.j.getBackground();
                        com.instabug.featuresrequest.models.d_2 feature = (com.instabug.featuresrequest.models.d_2) this.payload;
                        votesText.setText(detailsFragment.getLocalizedString(com.instabug.featuresrequest.R.string.feature_request_votes_count, new Object[]{feature.k}));
                        // Four styles come from theme times voted flag, each with a 2 dp stroke:
                        // light and voted gives white fill and stroke with primary-colored text
                        // and arrow; light and not voted gives the stroke color resource, a
                        // transparent fill and white text and arrow; any other theme and voted
                        // gives primary stroke and fill with white text and arrow; not voted gives
                        // a primary stroke, transparent fill and primary text and arrow.
                        if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                            if (feature.m) {
                                background.setStroke(ViewUtils.convertDpToPx(detailsFragment.getContext(), 2.0f), ContextCompat.getColor(detailsFragment.getContext(), android.R.color.white));
                                background.setColor(ContextCompat.getColor(detailsFragment.getContext(), android.R.color.white));
                                votesText.setTextColor(SettingsManager.getInstance().getPrimaryColor());
                                Drawable drawable = detailsFragment.r.getDrawable();
                                DrawableTint.setTint(drawable, SettingsManager.getInstance().getPrimaryColor());
                            } else {
                                background.setStroke(ViewUtils.convertDpToPx(detailsFragment.getContext(), 2.0f), ContextCompat.getColor(detailsFragment.getContext(), com.instabug.featuresrequest.R.color.ib_fr_toolbar_vote_btn_stroke_color));
                                background.setColor(ContextCompat.getColor(detailsFragment.getContext(), android.R.color.transparent));
                                votesText.setTextColor(ContextCompat.getColor(detailsFragment.getContext(), android.R.color.white));
                                Drawable drawable2 = detailsFragment.r.getDrawable();
                                DrawableTint.setTint(drawable2, ContextCompat.getColor(detailsFragment.getContext(), android.R.color.white));
                            }
                        } else if (feature.m) {
                            background.setStroke(ViewUtils.convertDpToPx(detailsFragment.getContext(), 2.0f), SettingsManager.getInstance().getPrimaryColor());
                            background.setColor(SettingsManager.getInstance().getPrimaryColor());
                            votesText.setTextColor(ContextCompat.getColor(detailsFragment.getContext(), android.R.color.white));
                            Drawable drawable3 = detailsFragment.r.getDrawable();
                            DrawableTint.setTint(drawable3, ContextCompat.getColor(detailsFragment.getContext(), android.R.color.white));
                        } else {
                            background.setStroke(ViewUtils.convertDpToPx(detailsFragment.getContext(), 2.0f), SettingsManager.getInstance().getPrimaryColor());
                            background.setColor(ContextCompat.getColor(detailsFragment.getContext(), android.R.color.transparent));
                            votesText.setTextColor(SettingsManager.getInstance().getPrimaryColor());
                            Drawable drawable4 = detailsFragment.r.getDrawable();
                            DrawableTint.setTint(drawable4, SettingsManager.getInstance().getPrimaryColor());
                        }
                        detailsFragment.l = votesText;
                        View view3 = detailsFragment.j;
                        if (view3 != null) {
                            view3.setBackground(background);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Delivers loaded comments to the details view when one is attached.
            case 8:
                com.instabug.featuresrequest.ui.featuredetails.f_2 detailsPresenter = (com.instabug.featuresrequest.ui.featuredetails.f_2) this.target;
                if (detailsPresenter.e != null) {
                    j_2 comments = (j_2) this.payload;
                    // A null or empty comment list calls the view's d() instead of a(comments) and
                    // t().
                    if (comments.e == null || comments.e.size() <= 0) {
                        detailsPresenter.e.d();
                        return;
                    }
                    detailsPresenter.e.a(comments);
                    detailsPresenter.e.t();
                    return;
                }
                return;
            // Flips the feature's state by passing the negation of j() to b(), then calls w() on
            // the target's e.
            case 9:
                com.instabug.featuresrequest.models.a_2 feature2 = (com.instabug.featuresrequest.models.a_2) this.payload;
                feature2.b(!feature2.j());
                ((k_2) this.target).e.w();
                return;
            // Records the downloaded asset's absolute path on the receiving feature and refreshes
            // the list.
            case 10:
                AssetDownloadCallback downloadCallback = (AssetDownloadCallback) this.target;
                ((com.instabug.featuresrequest.models.a_2) downloadCallback.receiver).b(((AssetEntity) this.payload).g.getAbsolutePath());
                if (!((AssetEntity) this.payload).g.exists()) {
                    InstabugSDKLogger.e("IBG-FR", "Asset Entity downloading got FileNotFoundException error");
                }
                ((k_2) downloadCallback.source).notifyDataSetChanged();
                return;
            // Runs the payload string as SQL on the database manager.
            case 11:
                IBGDbManager dbManager = (IBGDbManager) this.target;
                // d() is called before the try, so any failure it throws is not caught by the
                // handlers below.
                dbManager.d();
                try {
                    // When a() returns false the statement is not run and c() receives a failure
                    // message.
                    if (((IBGDbManager) this.target).a()) {
                        ((IBGDbManager) this.target).b.execSQL((String) this.payload);
                    } else {
                        ((IBGDbManager) this.target).c("DB execution a sql failed");
                    }
                } catch (Exception exception) {
                    // Both Exception and OutOfMemoryError go to c_2.a and to c() with the message
                    // and stack trace; other Errors propagate out of run().
                    com.instabug.library.diagnostics.nonfatals.c_2.a(exception, "DB execution a sql failed: " + exception.getMessage() + Arrays.toString(exception.getStackTrace()), 0);
                    dbManager.c("DB execution a sql failed due to: " + exception.getMessage() + Arrays.toString(exception.getStackTrace()));
                } catch (OutOfMemoryError outOfMemoryError) {
                    com.instabug.library.diagnostics.nonfatals.c_2.a(outOfMemoryError, "DB execution a sql failed: " + outOfMemoryError.getMessage() + Arrays.toString(outOfMemoryError.getStackTrace()), 0);
                    dbManager.c("DB execution a sql failed due to: " + outOfMemoryError.getMessage() + Arrays.toString(outOfMemoryError.getStackTrace()));
                }
                return;
            // Runs the deletion and sends its boolean result to the callback in payload.
            case 12:
                Object operation = this.payload;
                try {
                    boolean deleted = ((DeleteUriDiskOperation) this.target).a();
                    if (operation != null) {
                        ((DiskOperationCallback) operation).onSuccess(deleted);
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    if (operation != null) {
                        ((DiskOperationCallback) operation).onFailure(throwable);
                        return;
                    }
                    return;
                }
            // Reads the state file and hands the result to the callback in payload.
            case 13:
                Object operation2 = this.payload;
                // With no callback the read is skipped entirely.
                if (operation2 != null) {
                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        ((DiskOperationCallback) operation2).onSuccess(((ReadStateFromFileDiskOperation) this.target).a());
                        return;
                    } catch (IOException ioException) {
                        ((DiskOperationCallback) operation2).onFailure(ioException);
                        return;
                    }
                } else {
                    return;
                }
            // Writes the state file through writeState() and reports the outcome to the callback
            // in payload.
            case 14:
                Object operation3 = this.payload;
                try {
                    // Unlike the read in kind 13, the write runs even when no callback is given.
                    writeState();
                } catch (Throwable writeError) {
                    ComposeUtils.logError(writeError, new StringBuilder("Error while writing state file"), "IBG-Core");
                    if (operation3 != null) {
                        ((DiskOperationCallback) operation3).onFailure(writeError);
                    }
                    return;
                }
                if (operation3 != null) {
                    ((DiskOperationCallback) operation3).onSuccess(Uri.fromFile(((WriteStateToFileDiskOperation) this.target).b));
                    return;
                }
                return;
            // Builds the floating button for the payload activity and adds it over the whole
            // window.
            case 15:
                FloatingButtonInvoker invoker = (FloatingButtonInvoker) this.target;
                Activity activity = (Activity) this.payload;
                // a() is called before any size fields are overwritten.
                invoker.a();
                FloatingButtonInvoker.f_2 container = new FloatingButtonInvoker.f_2(activity);
                invoker.j = activity.getResources().getConfiguration().orientation;
                container.setId(com.instabug.library.R.id_2.instabug_fab_container);
                invoker.k = activity.getResources().getDisplayMetrics().density;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // The old screen size is kept so an existing position can be rescaled to the new
                // size below.
                int oldWidth = invoker.g;
                int oldHeight = invoker.h;
                invoker.h = activity.getResources().getDisplayMetrics().heightPixels;
                invoker.g = activity.getResources().getDisplayMetrics().widthPixels;
                // getRealMetrics reports the full display, so i can be wider than the g width
                // taken from the resources.
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                invoker.i = displayMetrics.widthPixels;
                // The button size is 56 dp in pixels: at density 2.0, o is 112.
                invoker.o = (int) (invoker.k * 56.0f);
                FloatingButtonInvoker.e_2 container2 = invoker.new e_2(activity);
                ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
                ShapeDrawable shapeDrawable2 = new ShapeDrawable(new OvalShape());
                shapeDrawable2.getPaint().setColor(InstabugCore.getPrimaryColor());
                shapeDrawable.getPaint().setColor(InstabugCore.getPrimaryColor());
                // Layer 1 is inset 2 pixels on each side inside layer 0.
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable});
                layerDrawable.setLayerInset(0, 0, 0, 0, 0);
                layerDrawable.setLayerInset(1, 2, 2, 2, 2);
                container2.setBackgroundDrawable(layerDrawable);
                container2.setImageDrawable(activity.getResources().getDrawable(com.instabug.library.R.drawable.ibg_core_ic_floating_btn));
                container2.setScaleType(ImageView.ScaleType.CENTER);
                container2.setContentDescription(" ");
                if (invoker.d != null) {
                    // keep the button at the same relative position after a size change
                    float scaledX = (float) (invoker.e * invoker.g);
                    float scaledY = (float) (invoker.f * invoker.h);
                    invoker.e = Math.round(scaledX / ((float) oldWidth));
                    invoker.f = Math.round(scaledY / ((float) oldHeight));
                    FrameLayout.LayoutParams layoutParams = invoker.d;
                    layoutParams.leftMargin = invoker.e;
                    // Right and bottom margins fill the rest of the screen, so the button keeps
                    // its size at the new offsets.
                    layoutParams.rightMargin = invoker.g - layoutParams.leftMargin;
                    layoutParams.topMargin = invoker.f;
                    layoutParams.bottomMargin = invoker.h - layoutParams.topMargin;
                    container2.setLayoutParams(layoutParams);
                    container2.b();
                } else if (InvocationManager.getInstance().d.b.a == InstabugFloatingButtonEdge.LEFT) {
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(invoker.o, invoker.o, 51);
                    invoker.d = layoutParams2;
                    container2.setLayoutParams(layoutParams2);
                    // An x of -10 on the left, or width + 10 on the right, starts the button just
                    // beyond that edge of the screen.
                    container2.a(-10, InvocationManager.getInstance().d.b.b);
                } else {
                    FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(invoker.o, invoker.o, 53);
                    invoker.d = layoutParams3;
                    container2.setLayoutParams(layoutParams3);
                    container2.a(invoker.g + 10, InvocationManager.getInstance().d.b.b);
                }
                container2.setOnClickListener(invoker);
                container2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                container.addView(container2);
                // The cast requires the decor view to be a FrameLayout; the container is added
                // with MATCH_PARENT (-1) in both dimensions.
                FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();
                ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams(-1, -1);
                frameLayout.addView(container, layoutParams4);
                // Only weak references are kept, so the invoker does not keep the removed views or
                // their activity from being garbage-collected.
                invoker.m = new WeakReference(container);
                invoker.n = new WeakReference(container2);
                return;
            // Notes an open keyboard, then shows the button's hint view at most once.
            case 16:
                o_2 buttonInvoker = (o_2) this.target;
                Activity activity2 = (Activity) this.payload;
                InputMethodManager inputMethodManager = (InputMethodManager) activity2.getSystemService("input_method");
                // When the input method is accepting text, H is set and D.d() is called if D
                // exists.
                if (inputMethodManager != null && inputMethodManager.isAcceptingText()) {
                    buttonInvoker.H = true;
                    m_2 invokerView = buttonInvoker.D;
                    if (invokerView != null) {
                        invokerView.d();
                    }
                }
                // The hint is shown only when o is false, a layout exists with a nonzero left
                // margin and q is still false; q is set at once so later runs skip this block.
                if (!buttonInvoker.o && buttonInvoker.d != null && !buttonInvoker.q && buttonInvoker.d.leftMargin != 0) {
                    buttonInvoker.q = true;
                    FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(-2, -2);
                    com.instabug.library.internal.view.a_2 hintView = buttonInvoker.u;
                    if (hintView != null) {
                        hintView.setLayoutParams(layoutParams5);
                        // The hint is added with wrap-content size and positioned 100 ms later by
                        // a kind 17 task, because a view's width and height stay 0 until it has
                        // been laid out.
                        buttonInvoker.u.postDelayed(new TaskRunnable(17, buttonInvoker, layoutParams5), 100L);
                    }
                    ViewGroup viewGroup = buttonInvoker.B;
                    if (!(viewGroup == null || buttonInvoker.u == null)) {
                        viewGroup.addView(buttonInvoker.u);
                        return;
                    }
                    return;
                }
                return;
            // Places the hint view to the left of the button, using the hint's measured size.
            case 17:
                o_2 buttonInvoker2 = (o_2) this.target;
                if (buttonInvoker2.u != null && buttonInvoker2.d != null) {
                    FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) this.payload;
                    // The hint's right edge meets the button's left edge: a left margin of 900 and
                    // a hint width of 300 give 600.
                    layoutParams6.leftMargin = buttonInvoker2.d.leftMargin - buttonInvoker2.u.getWidth();
                    layoutParams6.rightMargin = buttonInvoker2.i - buttonInvoker2.d.leftMargin;
                    // Integer arithmetic: button height 112, C of 0 and hint height 40 give ((112
                    // / 2) - 40) / 2 = 8, so the hint sits 8 pixels below the button's top margin.
                    layoutParams6.topMargin = ((((buttonInvoker2.d.height + buttonInvoker2.C) / 2) - buttonInvoker2.u.getHeight()) / 2) + buttonInvoker2.d.topMargin;
                    buttonInvoker2.u.setLayoutParams(layoutParams6);
                    return;
                }
                return;
            // Turns the payload path into a new attachment Uri and passes it to the target's c
            // when c is set.
            case 18:
                Context applicationContext = Instabug.getApplicationContext();
                File screenShot = new File((String) this.payload);
                InstabugSDKLogger.d("IBG-Core", "Creating new Uri for screenshot: " + screenShot + " {" + screenShot.getPath() + "}");
                Uri newFileAttachmentUri = AttachmentsUtility.getNewFileAttachmentUri(applicationContext, Uri.fromFile(screenShot), null);
                com.instabug.library.invocation.a_2 attachmentCallback = ((s_2) this.target).c;
                if (attachmentCallback != null) {
                    attachmentCallback.a(newFileAttachmentUri);
                    return;
                }
                return;
            case 19:
                // The Pair takes payload first and target second, the reverse of the field order
                // elsewhere; both must be strings.
                new Filters(new Pair((String) this.payload, (String) this.target)).apply(com.instabug.library.util.filters.h_2.f()).thenDo(com.instabug.library.util.filters.h_2.d());
                return;
            // Writes the payload log entry only when the SDK is not disabled, a session exists
            // with a nonzero d, and the disk logger a is present.
            case 20:
                if (InstabugStateProvider.getInstance().a != InstabugState.DISABLED) {
                    com.instabug.library.model.i_2 session = ((com.instabug.library.logging.disklogs.f_2) this.target).b.b;
                    if (!(session == null || session.d == 0)) {
                        com.instabug.library.logging.disklogs.a_2 diskLogger = ((com.instabug.library.logging.disklogs.f_2) this.target).a;
                        if (diskLogger != null) {
                            diskLogger.a((com.instabug.library.model.h_2) this.payload);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Hands the payload callback and this task to the IO pool as a kind 10 BackgroundTask.
            case 21:
                Request.Callbacks callback = (Request.Callbacks) this.payload;
                PoolProvider.postIOTask(new BackgroundTask(10, this, callback));
                return;
            case 22:
                com.instabug.library.screenshot.f_2 screenshotCapturer = (com.instabug.library.screenshot.f_2) this.target;
                // d is assigned before the capture service starts; with no current activity the
                // service is not started.
                screenshotCapturer.d = new com.instabug.chat.e_2(this, 27);
                Context targetContext = InstabugInternalTrackingDelegate.i.getCurrentActivity();
                if (targetContext != null) {
                    targetContext.startService(ScreenshotCaptureService.a(targetContext, screenshotCapturer.e));
                    return;
                }
                return;
            // Handles a return from the background: checks free storage, resumes the SDK when
            // needed, then posts follow-up work to the main thread.
            case 23:
                if (SettingsManager.getInstance().isInBackground()) {
                    // Free storage under 50 (MB, per the log message) pauses the SDK, sets g and
                    // returns, so the background flag stays set and the main-thread task is not
                    // posted.
                    if (DeviceStateProvider.getFreeStorage() < 50) {
                        Instabug.pauseSdk();
                        InstabugSDKLogger.e("IBG-Core", "Instabug was disabled temporary because of low disk storage '< 50MB' and it will be resumed next session one there is available disk storage");
                        ((com.instabug.library.tracking.g_2) this.target).g = true;
                        return;
                    }
                    // A resume happens only when memory flag b is set; b is cleared so the next
                    // return does not resume again.
                    if (com.instabug.library.internal.utils.memory.a_2.b) {
                        com.instabug.library.q_2.c().a("INSTABUG", Feature.State.ENABLED);
                        Instabug.resumeSdk();
                        com.instabug.library.internal.utils.memory.a_2.b = false;
                    }
                    a0_2.e().j();
                    SettingsManager.getInstance().setInBackground(false);
                }
                // Reached whether or not the app was flagged as in background, except on the
                // low-storage path above.
                PoolProvider.postMainThreadTask(new ActionRunnable(this, 5));
                return;
            case 24:
                BitmapUtils.c((AssetEntity) this.payload, ((com.instabug.library.util.e_2) this.target).a);
                return;
            // Caches the downloaded announcement asset's path, then emits the asset once and
            // completes the stream.
            case 25:
                AssetDownloadCallback downloadCallback2 = (AssetDownloadCallback) this.target;
                AnnouncementAssetLoader assetLoader = (AnnouncementAssetLoader) downloadCallback2.source;
                // The cache entry is written before onNext, so subscribers see the asset only
                // after its path is stored.
                com.instabug.survey.announcements.cache.a_2.a(assetLoader.announcementId, ((com.instabug.survey.announcements.models.e_2) assetLoader.announcementItem).d, ((AssetEntity) this.payload).g.getPath());
                ((ObservableEmitter) downloadCallback2.receiver).onNext((AssetEntity) this.payload);
                ((ObservableEmitter) downloadCallback2.receiver).onComplete();
                return;
            // Sets up the announcement screen, or finishes it when no other activity is started or
            // l is false.
            case 26:
                if (InstabugCore.getStartedActivitiesCount() <= 1) {
                    InstabugSDKLogger.d("IBG-Surveys", "Announcement Error: StartedActivitiesCount <= 1");
                    ((AnnouncementActivity) this.target).finish();
                    return;
                }
                try {
                    if (!((AnnouncementActivity) this.target).isFinishing()) {
                        AnnouncementActivity announcementActivity = (AnnouncementActivity) this.target;
                        if (announcementActivity.l) {
                            com.instabug.survey.announcements.models.a_2 announcement = (com.instabug.survey.announcements.models.a_2) announcementActivity.getIntent().getSerializableExtra("announcement");
                            ((AnnouncementActivity) this.target).n = announcement;
                            // The announcement fragment is added only when the payload Bundle is
                            // null and the intent carried an announcement; n is set in every case
                            // where l is true.
                            if (((Bundle) this.payload) == null && announcement != null) {
                                com.instabug.survey.announcements.ui.activity.d_2.a(((AnnouncementActivity) this.target).getSupportFragmentManager(), announcement);
                                return;
                            }
                            return;
                        }
                        announcementActivity.finish();
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    androidx.compose.runtime.g_2.B(exception, new StringBuilder("Announcement has not been shown due to this error: "), "IBG-Surveys");
                    return;
                }
            // After an announcement is handled, clears the cache when f is 100, starts the g_2
            // network task and calls the target's a(false).
            case 27:
                if (((com.instabug.survey.announcements.models.a_2) this.payload).f == 100) {
                    com.instabug.survey.announcements.cache.a_2.a();
                }
                com.instabug.survey.announcements.network.g_2.a().start();
                ((com.instabug.survey.announcements.ui.activity.c_2) this.target).a(false);
                return;
            // Opens AnnouncementActivity for the payload announcement when it is still valid.
            case 28:
                // When z() returns false nothing is opened and a warning with the announcement's d
                // is logged.
                if (!((com.instabug.survey.announcements.models.a_2) this.payload).z()) {
                    InstabugSDKLogger.w("IBG-Surveys", "this announcement " + ((com.instabug.survey.announcements.models.a_2) this.payload).d + " is answered and outdated");
                    return;
                }
                Activity currentActivity = InstabugInternalTrackingDelegate.i.getTargetActivity();
                // Requires both a target activity and a non-null h_2.e(); the payload is passed as
                // the "announcement" extra that the kind 26 branch reads back.
                if (currentActivity != null && com.instabug.survey.h_2.e() != null) {
                    com.instabug.survey.h_2.e().m();
                    com.instabug.survey.utils.j_2.b();
                    ((com.instabug.survey.announcements.models.a_2) this.payload).a();
                    Intent intent = new Intent(currentActivity, AnnouncementActivity.class);
                    intent.putExtra("announcement", (com.instabug.survey.announcements.models.a_2) this.payload);
                    currentActivity.startActivity(intent);
                    return;
                }
                return;
            // Any kind without its own case lands here and requires an h_2 target and a String
            // payload.
            default:
                ((com.instabug.survey.h_2) this.target).c((String) this.payload);
                return;
        }
    }
}
