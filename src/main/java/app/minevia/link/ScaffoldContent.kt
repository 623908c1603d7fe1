package app.minevia.link

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity
import app.animation.SwitchableLambda

internal class ScaffoldContent(
    private val activity: LinkWorkProviderActivity,
){



    @Composable
    fun content() {

        // Remembered across recompositions and shared by the top bar and content, so both act on
        // one back stack.
        val navController = rememberNavController()
        val scaffoldState = rememberScaffoldState()

        // With enabled false this handler never intercepts, so system back keeps its default
        // behaviour.
        BackHandler(
            onBack = BackOrFinishAction(navController, activity),
            enabled = false,
        )

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = { TopBarContent(navController, activity).content() },
            content = SwitchableLambda(navController, 10),
            backgroundColor = ZegoTheme.colors.background,
        )
    }
}
