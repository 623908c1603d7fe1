/*
 * Holds one shared factory for the terms view model key, created on class initialisation, for
 * static access.
 */
package app.terms;

import com.cymenex.zego.feature.terms.viewmodel.TermsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class TermsViewModelProvider {
    public static final TermsViewModel_HiltModules_KeyModule_ProvideFactory termsViewModelFactory = new TermsViewModel_HiltModules_KeyModule_ProvideFactory();
}
