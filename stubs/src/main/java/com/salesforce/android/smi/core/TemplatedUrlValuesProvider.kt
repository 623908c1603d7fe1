// Stand-in for the in-app messaging SDK's TemplatedUrlValuesProvider (part of the SDK that no registry serves): the
// app's hook for values of templated web-view urls; the app registers none.
package com.salesforce.android.smi.core

interface TemplatedUrlValuesProvider
