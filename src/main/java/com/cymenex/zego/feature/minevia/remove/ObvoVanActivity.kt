/*
 * Hosts the ObvoVan screen. onCreate sets Compose content rendered by ActivityContent, built from
 * this activity and the value 1, and the ExperimentalMaterialApi marker makes users of this class
 * opt in.
 */
package com.cymenex.zego.feature.minevia.remove

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import dagger.hilt.android.AndroidEntryPoint
import obvovan.lambdas.ActivityContent

@ExperimentalMaterialApi
@AndroidEntryPoint
class ObvoVanActivity : Hilt_ObvoVanActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ActivityContent(this, 1).renderContent()
        }
    }
}
