/*
 * Adapts one target object into an RxJava Function whose behavior is fixed at construction by
 * type. Cases 0–2 serve screen capture: they restore view visibilities, hide views before drawing
 * the root onto a canvas, or request a PixelCopy into a bitmap. Cases 3–10 unpack an array into a
 * fixed-arity function, 11 casts and 12 sorts. The rest wrap the single input in a one-element
 * array for an Rx combiner or zipper. target must have the class the chosen case casts to, or
 * apply throws ClassCastException.
 */
package capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.View;

import app.pixelcopy.CaptureCallback;

import com.instabug.library.diagnostics.nonfatals.c_2;
import com.instabug.library.instacapture.screenshot.RootViewInfo;
import com.instabug.library.instacapture.screenshot.pixelcopy.k_2;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function7;
import io.reactivex.functions.Function8;
import io.reactivex.functions.Function9;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableCombineLatest;
import io.reactivex.internal.operators.flowable.FlowableWithLatestFromMany;
import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.internal.operators.maybe.MaybeZipIterable;
import io.reactivex.internal.operators.observable.ObservableWithLatestFromMany;
import io.reactivex.internal.operators.single.SingleZipArray;
import io.reactivex.internal.operators.single.SingleZipIterable;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FunctionWrapper implements Function {

    // Selects which function apply() performs on the target.
    public final int type;
    /**
     * Its role depends on type: a Bitmap, RootViewInfo, Activity, multi-argument function, Class,
     * Comparator, or Rx operator holding a combiner or zipper.
     */
    public final Object target;

    public FunctionWrapper(Object obj, int type) {
        this.type = type;
        target = obj;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (type) {
            case 0:
                // obj maps each view to the visibility value to put back. Restoring them undoes
                // the hiding, and the Bitmap held in target is then returned.
                Set<Map.Entry<View, Integer>> viewStates = ((HashMap<View, Integer>) obj).entrySet();
                for (Map.Entry<View, Integer> view : viewStates) {
                    view.getKey().setVisibility(view.getValue());
                }
                return (Bitmap) target;

            case 1:
                // Every view in the map is made INVISIBLE before the draw so it is left out of the
                // canvas. The map's values are not read here, and the same pair is returned
                // unchanged, carrying the map onward.
                Pair<Canvas, HashMap<View, ?>> canvasInfo = (Pair<Canvas, HashMap<View, ?>>) obj;
                Set<View> hiddenViews = (canvasInfo.second).keySet();
                for (View hiddenView : hiddenViews) {
                    hiddenView.setVisibility(View.INVISIBLE);
                }
                ((RootViewInfo) target).a.draw(canvasInfo.first);

                return canvasInfo;

            case 2:

                Pair<Bitmap, HashMap<View, Integer>> infoPair = (Pair<Bitmap, HashMap<View, Integer>>) obj;
                Bitmap bitmap = infoPair.first;
                HashMap<View, Integer> viewsVisibilities = infoPair.second;

                // PixelCopy.request is asynchronous, so the bitmap below is returned before
                // copying finishes. CaptureCallback receives this wrapper, the bitmap and the
                // visibility map, and runs on the Handler from k_2.a().
                try {
                    final PixelCopy.OnPixelCopyFinishedListener pixelcopyListener = new CaptureCallback(this,
                            bitmap,
                            viewsVisibilities);
                    PixelCopy.request(((Activity) target).getWindow(),
                            bitmap,
                            pixelcopyListener,
                            k_2.a());
                } catch (IllegalArgumentException ex) {
                    InstabugSDKLogger.v("IBG-Core", "Something went wrong while capturing "
                            + (ex.getMessage() != null ? ex.getMessage() : ""));
                } catch (OutOfMemoryError | Exception ex) {
                    c_2.a(ex, "Something went wrong while capturing "
                            + (ex.getMessage() != null ? ex.getMessage() : ""), 0);
                }
                // Returned even when the request threw, so callers get the bitmap in whatever
                // state it was handed in.
                return bitmap;

            case 3:
                // Case n expects exactly n−1 elements; for example, case 5 needs 4 for Function4.
                // Any other length throws IllegalArgumentException before the function is called.
                final Object[] parts3 = (Object[]) obj;
                if (parts3.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + parts3.length);
                }
                return ((BiFunction) target).apply(parts3[0], parts3[1]);

            case 4:
                final Object[] parts4 = (Object[]) obj;
                if (parts4.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + parts4.length);
                }
                return ((Function3) target).apply(parts4[0], parts4[1], parts4[2]);

            case 5:
                final Object[] parts5 = (Object[]) obj;
                if (parts5.length != 4) {
                    throw new IllegalArgumentException("Array of size 4 expected but got " + parts5.length);
                }
                return ((Function4) target).apply(parts5[0], parts5[1], parts5[2], parts5[3]);

            case 6:
                final Object[] parts6 = (Object[]) obj;
                if (parts6.length != 5) {
                    throw new IllegalArgumentException("Array of size 5 expected but got " + parts6.length);
                }
                return ((Function5) target).apply(parts6[0], parts6[1], parts6[2], parts6[3], parts6[4]);

            case 7:
                final Object[] parts7 = (Object[]) obj;
                if (parts7.length != 6) {
                    throw new IllegalArgumentException("Array of size 6 expected but got " + parts7.length);
                }
                return ((Function6) target).apply(parts7[0], parts7[1], parts7[2], parts7[3], parts7[4], parts7[5]);

            case 8:
                final Object[] parts8 = (Object[]) obj;
                if (parts8.length != 7) {
                    throw new IllegalArgumentException("Array of size 7 expected but got " + parts8.length);
                }
                return ((Function7) target).apply(parts8[0], parts8[1], parts8[2], parts8[3], parts8[4], parts8[5], parts8[6]);

            case 9:
                final Object[] parts9 = (Object[]) obj;
                if (parts9.length != 8) {
                    throw new IllegalArgumentException("Array of size 8 expected but got " + parts9.length);
                }
                return ((Function8) target).apply(parts9[0],
                        parts9[1],
                        parts9[2],
                        parts9[3],
                        parts9[4],
                        parts9[5],
                        parts9[6],
                        parts9[7]);

            case 10:
                final Object[] parts10 = (Object[]) obj;
                if (parts10.length != 9) {
                    throw new IllegalArgumentException("Array of size 9 expected but got " + parts10.length);
                }
                return ((Function9) target).apply(parts10[0],
                        parts10[1],
                        parts10[2],
                        parts10[3],
                        parts10[4],
                        parts10[5],
                        parts10[6],
                        parts10[7],
                        parts10[8]);

            case 11:
                // Returns obj unchanged, or throws ClassCastException when obj is non-null and not
                // an instance of the target class.
                return ((Class) target).cast(obj);

            case 12:
                // Sorts in place with the Comparator in target and returns the same list instance,
                // so the list must be mutable.
                List smth = (List) obj;
                Collections.sort(smth, (Comparator) target);
                return smth;

            case 13:
                // The single value is wrapped in a one-element array to fit the array-taking
                // combiner. Its result is returned as is, while the cases below pass theirs
                // through requireNonNull.
                return ((FlowableCombineLatest) target).combiner.apply(new Object[] { obj });

            case 14:
                // requireNonNull throws NullPointerException with this message when the combiner
                // returns null.
                return ObjectHelper.requireNonNull(((FlowableWithLatestFromMany) target).combiner.apply(new Object[] { obj }),
                        "The combiner returned a null value");

            case 15:
                return ObjectHelper.requireNonNull(((MaybeZipArray) target).zipper.apply(new Object[] { obj }),
                        "The zipper returned a null value");

            case 16:
                return ObjectHelper.requireNonNull(((MaybeZipIterable) target).zipper.apply(new Object[] { obj }),
                        "The zipper returned a null value");

            case 17:
                return ObjectHelper.requireNonNull(((ObservableWithLatestFromMany) target).combiner.apply(new Object[] { obj }),
                        "The combiner returned a null value");

            case 18:
                return ObjectHelper.requireNonNull(((SingleZipArray) target).zipper.apply(new Object[] { obj }),
                        "The zipper returned a null value");

            // Every type outside 0–18 lands here, so target is cast to SingleZipIterable.
            default:
                return ObjectHelper.requireNonNull(((SingleZipIterable) target).zipper.apply(new Object[] { obj }),
                        "The zipper returned a null value");
        }
    }

}
