/*
 * Bundles many callback and functional interfaces into one class, and the int type fixed at
 * construction picks the behaviour. The type is read by run, run_2, apply, filterUserAttribute and
 * selectLDValue. The remaining methods ignore it and behave the same for every instance. The final
 * type field is the only state, so a caller must pair each type code with the interface method
 * that handles it.
 */
package app.core;

import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugState;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.filters.Filter;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.survey.models.Survey;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.subsystems.Callback;
import com.launchdarkly.sdk.android.subsystems.ClientContext;
import com.launchdarkly.sdk.android.subsystems.ComponentConfigurer;

import io.reactivex.functions.Predicate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import app.provider.Component;
import app.provider.ComponentFactory;
import app.provider.DefaultComponent;

public final class SdkActionTask implements VoidRunnable, ReturnableRunnable, com.instabug.library.internal.servicelocator.a_2, Filter, com.instabug.library.util.filters.actions.a_2, com.instabug.library.util.filters.actions.b_2, com.instabug.library.util.threading.q_2, com.instabug.survey.b_2, com.launchdarkly.sdk.c_2, ComponentConfigurer, Callback, Predicate, ComponentFactory {
    /**
     * Codes in use: run handles 0, 1, 2, 3 and 6, and enables the SDK for anything else. run_2
     * handles 4, 5, 15 and 16, with a fallback for the rest. apply handles 10, 11, 13, 19 and 20
     * to 22, and falls back to a user field lookup.
     */
    public final int type;

    public SdkActionTask(int i) {
        this.type = i;
    }

    /**
     * The second argument is ignored, so this builds the same object as the one-argument
     * constructor.
     */
    public SdkActionTask(int i, int i2) {
        this.type = i;
    }

    @Override
    public final void apply_2(Object obj) {
        Pair pair = (Pair) obj;
        if (pair != null) {
            Object obj2 = pair.second;
            if (obj2 == null) {
                InstabugSDKLogger.e("IBG-Core", "Passed null value to UserAttribute key: " + ((String) pair.first) + ".Ignoring this attribute.");
            } else if (com.instabug.library.util.filters.h_2.a((String) pair.first, (String) obj2)) {
                UserAttributeCacheManager.insert((String) pair.first, (String) pair.second);
            }
        }
    }

    @Override
    public final Object run_2() {
        int i = this.type;
        switch (i) {
            case 4:
            case 5:
                switch (i) {
                    case 4:
                        return SettingsManager.getInstance().getUserData();
                    default:
                        return com.instabug.library.user.f_2.h();
                }
            case 15:
                InstabugSDKLogger.d("IBG-Surveys", "showSurveyIfAvailable");
                // shown stays false when no survey manager exists. It becomes true only after a
                // survey was found and passed to f(). A disabled SDK, a false d() check, no
                // survey, or a ParseException all give false.
                boolean shown = false;
                if (com.instabug.survey.h_2.e() != null) {
                    com.instabug.survey.h_2 surveyManager = com.instabug.survey.h_2.e();
                    boolean surveyShown;
                    if (!Instabug.isEnabled()) {
                        InstabugSDKLogger.e("IBG-Surveys", "Couldn't show survey because Instabug SDK is disabled.");
                        surveyShown = false;
                    } else {
                        try {
                            if (surveyManager.d()) {
                                Survey survey = surveyManager.c.a();
                                if (survey != null) {
                                    surveyManager.f(survey);
                                    surveyShown = true;
                                } else {
                                    surveyShown = false;
                                }
                            } else {
                                surveyShown = false;
                            }
                        } catch (ParseException e) {
                            InstabugSDKLogger.e("IBG-Surveys", "Something went wrong while getting first valid survey", e);
                            surveyShown = false;
                        }
                    }
                    shown = surveyShown;
                }
                return Boolean.valueOf(shown);
            case 16:
                switch (i) {
                    case 16:
                        return com.instabug.survey.cache.m_2.a();
                    default:
                        return com.instabug.survey.cache.m_2.b();
                }
            default:
                switch (i) {
                    case 16:
                        return com.instabug.survey.cache.m_2.a();
                    default:
                        return com.instabug.survey.cache.m_2.b();
                }
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        switch (i) {
            case 10:
                return filterUserAttribute((String) obj);
            case 11:
                Pair pair = (Pair) obj;
                // A pair whose key has cached type 1 maps to null. A pair with any other type is
                // returned as the same object.
                return UserAttributeCacheManager.getType((String) pair.first) == 1 ? null : pair;
            case 13:
                return filterUserAttribute((String) obj);
            case 19:
                // Builds a new list holding only the conditions whose d field passes the check, in
                // input order. The input list is left unchanged.
                ArrayList arrayList = (ArrayList) obj;
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    com.instabug.survey.common.models.c_2 surveyCondition = (com.instabug.survey.common.models.c_2) it.next();
                    if (com.instabug.survey.utils.j_2.a(surveyCondition.d)) {
                        arrayList2.add(surveyCondition);
                    }
                }
                return arrayList2;
            case 20:
            case 21:
            case 22:
                // Cases 20 to 22 match the default branch here; selectLDValue tells them apart.
                return selectLDValue((LDUser) obj);
            default:
                return selectLDValue((LDUser) obj);
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                InvocationManager.getInstance().show();
                return;
            // Pausing acts only while the state is ENABLED, so repeated pause calls do not queue
            // more teardown. The state is set to DISABLED at once, before SdkStateTask mode 3 runs
            // the teardown on the main thread. The log line runs either way.
            case 1:
                if (Instabug.a() != null) {
                    ScoreInsightsActionSeven scoreInsightsActionSeven = Instabug.a().a;
                    scoreInsightsActionSeven.getClass();
                    if (ScoreInsightsActionSeven.getInstabugState().equals(InstabugState.ENABLED)) {
                        InstabugSDKLogger.d("IBG-Core", "Pausing Instabug SDK functionality temporary");
                        ScoreInsightsActionSeven.setInstabugState(InstabugState.DISABLED);
                        PoolProvider.postMainThreadTask(new SdkStateTask(scoreInsightsActionSeven, 3));
                    }
                }
                InstabugSDKLogger.d("IBG-Core", "pauseSdk");
                return;
            case 2:
                Instabug instabug = Instabug.a();
                if (instabug != null) {
                    instabug.a.getClass();
                    com.instabug.library.experiments.di.a_2.c().a();
                    return;
                }
                return;
            case 3:
                SettingsManager.getInstance().resetTags();
                return;
            case 6:
                if (Instabug.a() != null) {
                    Instabug.a().a.getClass();
                    // Clearing is queued on the user-actions executor, so it finishes after this
                    // method returns.
                    PoolProvider.getUserActionsExecutor().execute(new androidx.emoji2.text.j_2(15, 0));
                }
                InstabugSDKLogger.d("IBG-Core", "clearAllUserAttributes");
                return;
            default:
                // Every type not listed above enables the SDK. The feature state is set to ENABLED
                // first, then enableSdk runs. Each step re-reads the instance and checks it for
                // null on its own.
                if (Instabug.a() != null) {
                    Instabug.a().a.setFeatureState(Feature.State.ENABLED);
                }
                if (Instabug.a() != null) {
                    Instabug.a().a.enableSdk();
                }
                InstabugSDKLogger.d("IBG-Core", "enable");
                return;
        }
    }

    @Override
    public final void a(String str) {
        // A null key is skipped before the removal call.
        if (str != null) {
            PoolProvider.h.remove(str);
        }
    }

    public final String filterUserAttribute(String str) {
        // Type 10 treats the argument as a key: a key whose cached type is 1 gives null, and any
        // other key is returned unchanged. Other types look up the cached value for the key. That
        // value is returned only when it is non-null and passes the key/value check. A null key
        // gives null.
        int i = this.type;
        String str2 = null;
        switch (i) {
            case 10:
                return UserAttributeCacheManager.getType(str) == 1 ? null : str;
            default:
                if (str != null) {
                    String retrieved = UserAttributeCacheManager.retrieve(str);
                    if (retrieved != null && com.instabug.library.util.filters.h_2.a(str, retrieved)) {
                        str2 = retrieved;
                    }
                }
                return str2;
        }
    }

    @Override
    public final Object build(ClientContext clientContext) {
        // Ignores the client context and returns the same static value on every call.
        return com.launchdarkly.sdk.android.m_2.d;
    }

    public final LDValue selectLDValue(LDUser lDUser) {
        // Type 20 reads field e, 21 reads g and 22 reads i. Any other type reads l.
        switch (this.type) {
            case 20:
                return lDUser.e;
            case 21:
                return lDUser.g;
            case 22:
                return lDUser.i;
            default:
                return lDUser.l;
        }
    }

    @Override
    public final Component call() {
        // Each call returns a fresh DefaultComponent.
        return new DefaultComponent();
    }

    @Override
    public final void onComplete(Task task) {
        InstabugSDKLogger.d("IBG-Surveys", "Google Play In-app review ready to show");
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onFailure(Exception exc) {
        InstabugSDKLogger.e("IBG-Surveys", "Showing Google Play In-app review failed", exc);
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final boolean test(Object obj) {
        // Accepts every item, so used as a Predicate this instance never filters anything out.
        return true;
    }
}
