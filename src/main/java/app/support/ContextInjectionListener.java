/*
 * Performs, when an activity's context becomes available, either AppCompat delegate set-up or Hilt
 * member injection for one of ten activity types, picked by the stored index. The host is cast to
 * the type that index expects. Constructing the listener with a mismatched pair therefore throws
 * ClassCastException only when the callback fires, not at construction. In the injection branches
 * the host's injected flag limits the work to once per activity instance, even if the callback
 * arrives again.
 */
package app.support;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.cymenex.zego.feature.feedback.Hilt_MtaFeedbackActivity;
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity;
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity_GeneratedInjector;
import com.cymenex.zego.feature.home.presentation.ui.Hilt_HomeActivity;
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity;
import com.cymenex.zego.feature.home.presentation.ui.HomeActivity_GeneratedInjector;
import com.cymenex.zego.feature.mta.address.presentation.Hilt_MtaAddressActivity;
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity;
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity_GeneratedInjector;
import com.cymenex.zego.feature.mta.vehicle.presentation.Hilt_MtaVehicleActivity;
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity;
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity_GeneratedInjector;
import com.cymenex.zego.feature.onboarding.presentation.ui.Hilt_OnboardingActivity;
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity;
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity_GeneratedInjector;
import com.cymenex.zego.feature.signin.Hilt_SignInActivity;
import com.cymenex.zego.feature.signin.SignInActivity;
import com.cymenex.zego.feature.signin.SignInActivity_GeneratedInjector;
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity;
import com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity_GeneratedInjector;
import com.cymenex.zego.feature.signin.get_quote.Hilt_GetQuoteActivity;
import com.cymenex.zego.feature.startup.presentation.ui.Hilt_StartupActivity;
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity;
import com.cymenex.zego.feature.startup.presentation.ui.StartupActivity_GeneratedInjector;
import com.cymenex.zego.feature.minevia.link.Hilt_LinkWorkProviderActivity;
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity;
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity_GeneratedInjector;
import com.cymenex.zego.feature.minevia.remove.Hilt_ObvoVanActivity;
import com.cymenex.zego.feature.minevia.remove.ObvoVanActivity;
import com.cymenex.zego.feature.minevia.remove.ObvoVanActivity_GeneratedInjector;

/**
 * Runs one start-up step for its host activity, chosen by index when the activity's context
 * becomes available. Index 0 needs an AppCompatActivity host, 1 to 9 each need one specific Hilt
 * activity, and any other index is treated as ObvoVanActivity.
 */
public final class ContextInjectionListener implements OnContextAvailableListener {
    /**
     * Selects the branch: 0 for AppCompat set-up, 1 to 9 for specific Hilt activities, and every
     * other value, negatives included, for the default branch.
     */
    public final int index;
    /**
     * The activity this listener acts on; the callback uses it rather than the Context argument,
     * which is ignored.
     */
    public final ComponentActivity host;

    /**
     * Host and index are fixed here, so a given listener always runs the same branch against the
     * same activity.
     */
    public ContextInjectionListener(ComponentActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    // index 0 sets up the AppCompat delegate; the others run the Hilt injection of one activity once
    @Override
    public final void onContextAvailable(Context context) {
        int i = this.index;
        ComponentActivity host = this.host;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the host is not an AppCompatActivity.
                AppCompatActivity appCompatActivity = (AppCompatActivity) host;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                // The view factory goes in ahead of the delegate's onCreate, as AppCompat needs it
                // in place before views are inflated.
                delegate.installViewFactory();
                // consumeRestoredStateForKey removes the bundle saved under this key, so a second
                // call would get null; on a fresh start there is no saved bundle and null is
                // passed.
                delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
            case 1:
                // Each Hilt branch casts the host to its generated base class to read the flag. It
                // then casts the generatedComponent() result to that activity's injector
                // interface, whose inject method takes the concrete subclass, so the host is cast
                // a second time.
                Hilt_MtaFeedbackActivity hilt_MtaFeedbackActivity = (Hilt_MtaFeedbackActivity) host;
                if (!hilt_MtaFeedbackActivity.injected) {
                    // The flag is set before injecting, so if injection throws, the flag stays
                    // true and later callbacks do not try again.
                    hilt_MtaFeedbackActivity.injected = true;
                    ((MtaFeedbackActivity_GeneratedInjector) hilt_MtaFeedbackActivity.generatedComponent()).injectMtaFeedbackActivity((MtaFeedbackActivity) hilt_MtaFeedbackActivity);
                    // Both breaks leave the switch, so whether or not injection ran, no case falls
                    // through to the next.
                    break;
                }
                break;
            case 2:
                // Index 2 needs a host that is both a Hilt_HomeActivity and a HomeActivity.
                Hilt_HomeActivity hilt_HomeActivity = (Hilt_HomeActivity) host;
                if (!hilt_HomeActivity.injected) {
                    hilt_HomeActivity.injected = true;
                    ((HomeActivity_GeneratedInjector) hilt_HomeActivity.generatedComponent()).injectHomeActivity((HomeActivity) hilt_HomeActivity);
                    break;
                }
                break;
            case 3:
                // Index 3 needs a host that is both a Hilt_MtaAddressActivity and an
                // MtaAddressActivity.
                Hilt_MtaAddressActivity hilt_MtaAddressActivity = (Hilt_MtaAddressActivity) host;
                if (!hilt_MtaAddressActivity.injected) {
                    hilt_MtaAddressActivity.injected = true;
                    ((MtaAddressActivity_GeneratedInjector) hilt_MtaAddressActivity.generatedComponent()).injectMtaAddressActivity((MtaAddressActivity) hilt_MtaAddressActivity);
                    break;
                }
                break;
            case 4:
                // Index 4 needs a host that is both a Hilt_MtaVehicleActivity and an
                // MtaVehicleActivity.
                Hilt_MtaVehicleActivity hilt_MtaVehicleActivity = (Hilt_MtaVehicleActivity) host;
                if (!hilt_MtaVehicleActivity.injected) {
                    hilt_MtaVehicleActivity.injected = true;
                    ((MtaVehicleActivity_GeneratedInjector) hilt_MtaVehicleActivity.generatedComponent()).injectMtaVehicleActivity((MtaVehicleActivity) hilt_MtaVehicleActivity);
                    break;
                }
                break;
            case 5:
                // Index 5 needs a host that is both a Hilt_OnboardingActivity and an
                // OnboardingActivity.
                Hilt_OnboardingActivity hilt_OnboardingActivity = (Hilt_OnboardingActivity) host;
                if (!hilt_OnboardingActivity.injected) {
                    hilt_OnboardingActivity.injected = true;
                    ((OnboardingActivity_GeneratedInjector) hilt_OnboardingActivity.generatedComponent()).injectOnboardingActivity((OnboardingActivity) hilt_OnboardingActivity);
                    break;
                }
                break;
            case 6:
                // Index 6 needs a host that is both a Hilt_SignInActivity and a SignInActivity.
                Hilt_SignInActivity hilt_SignInActivity = (Hilt_SignInActivity) host;
                if (!hilt_SignInActivity.injected) {
                    hilt_SignInActivity.injected = true;
                    ((SignInActivity_GeneratedInjector) hilt_SignInActivity.generatedComponent()).injectSignInActivity((SignInActivity) hilt_SignInActivity);
                    break;
                }
                break;
            case 7:
                // Index 7 needs a host that is both a Hilt_GetQuoteActivity and a
                // GetQuoteActivity.
                Hilt_GetQuoteActivity hilt_GetQuoteActivity = (Hilt_GetQuoteActivity) host;
                if (!hilt_GetQuoteActivity.injected) {
                    hilt_GetQuoteActivity.injected = true;
                    ((GetQuoteActivity_GeneratedInjector) hilt_GetQuoteActivity.generatedComponent()).injectGetQuoteActivity((GetQuoteActivity) hilt_GetQuoteActivity);
                    break;
                }
                break;
            case 8:
                // Index 8 needs a host that is both a Hilt_StartupActivity and a StartupActivity.
                Hilt_StartupActivity hilt_StartupActivity = (Hilt_StartupActivity) host;
                if (!hilt_StartupActivity.injected) {
                    hilt_StartupActivity.injected = true;
                    ((StartupActivity_GeneratedInjector) hilt_StartupActivity.generatedComponent()).injectStartupActivity((StartupActivity) hilt_StartupActivity);
                    break;
                }
                break;
            case 9:
                // Index 9 needs a host that is both a Hilt_LinkWorkProviderActivity and a
                // LinkWorkProviderActivity.
                Hilt_LinkWorkProviderActivity hilt_LinkWorkProviderActivity = (Hilt_LinkWorkProviderActivity) host;
                if (!hilt_LinkWorkProviderActivity.injected) {
                    hilt_LinkWorkProviderActivity.injected = true;
                    ((LinkWorkProviderActivity_GeneratedInjector) hilt_LinkWorkProviderActivity.generatedComponent()).injectLinkWorkProviderActivity((LinkWorkProviderActivity) hilt_LinkWorkProviderActivity);
                    break;
                }
                break;
            default:
                // Reached for any index outside 0 to 9, such as 10 or -1, so a listener built with
                // an unplanned index throws ClassCastException for any host that is not a
                // Hilt_ObvoVanActivity.
                Hilt_ObvoVanActivity hilt_ObvoVanActivity = (Hilt_ObvoVanActivity) host;
                if (!hilt_ObvoVanActivity.injected) {
                    hilt_ObvoVanActivity.injected = true;
                    ((ObvoVanActivity_GeneratedInjector) hilt_ObvoVanActivity.generatedComponent()).injectObvoVanActivity((ObvoVanActivity) hilt_ObvoVanActivity);
                    break;
                }
                break;
        }
    }
}
