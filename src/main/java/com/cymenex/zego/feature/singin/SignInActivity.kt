/*
 * Runs the sign-in screen. onCreate checks that the layout has its video view and navigation host,
 * sets the content and prepares the background video. It then installs the sign-in navigation
 * graph at the login carousel, collects view model effects and forwards the launch intent.
 * onNewIntent forwards later intents in the same way. onResume starts the video again on every
 * resume. The companion builds the data for a "not supported" dialog whose action handler keeps
 * the intent and the activity.
 */
package com.cymenex.zego.feature.singin

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import bt.collectWithLifecycle
import com.google.android.gms.internal.contextmanager.p0_2
import com.cymenex.zego.R
import j4.z_2
import o3.VideoViewApi26
import o3.x1_2
import py.BaseActivity
import py.DialogActionHandler
import py.DialogIcon
import py.SignInEffectCollector
import py.SignInEvent
import py.VideoPreparedListener
import pt.DialogConfig
import pt.DialogText
import tt.MtaNavigator
import wt.SignInActivityBinding

class SignInActivity : BaseActivity() {
  lateinit var unusedChannel: MtaNavigator

  /**
   * Created lazily on first access and scoped to this activity.
   */
  private val viewModel: SignInViewModel by viewModels()

  /**
   * Assigned only on the success path of onCreate. onResume reads it, so onCreate must finish
   * without throwing first.
   */
  private lateinit var binding: SignInActivityBinding

  private lateinit var navController: z_2

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTheme(R.style.AppTheme_TransparentBars)
    x1_2.a(window, false)

    val view = layoutInflater.inflate(R.layout.activity_sign_in, null, false)
    // Starts as the video view id. It changes to the host fragment id only after the video view is
    // found, so the final message names the first missing view.
    var missingId = R.id.bg_video_view
    val bgVideoView = p0_2.k(view, R.id.bg_video_view) as VideoView?
    if (bgVideoView != null) {
      val root = view as DrawerLayout
      if ((p0_2.k(view, R.id.signin_navigation_host_fragment) as FragmentContainerView?) != null) {
        binding = SignInActivityBinding(root, bgVideoView)
        setContentView(root)

        with(binding.bgVideoView) {
          // Background video bundled as a raw resource
          setVideoURI(Uri.parse("android.resource://$packageName/2131951626"))
          // The extra configuration runs only on API 26 and above.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VideoViewApi26.configure(this)
          }
          setOnPreparedListener(VideoPreparedListener())
        }

        navController = (supportFragmentManager.findFragmentById(R.id.signin_navigation_host_fragment) as NavHostFragment).navController
        // The graph is inflated and its start destination is overridden before it is set, with no
        // start arguments.
        navController.setGraph(
          navController.navInflater.inflate(R.navigation.signin_navigation).apply {
            setStartDestination(R.id.navigation_login_carousel)
          },
          null
        )

        // Effects are collected only while the activity is at least STARTED.
        viewModel.effects.collectWithLifecycle(
          this@SignInActivity,
          Lifecycle.State.STARTED,
          SignInEffectCollector(this@SignInActivity)
        )

        // The launch intent is dispatched last, after the graph and the effect collector are in
        // place.
        viewModel.dispatch(SignInEvent.NewIntent(intent))
        return
      }
      missingId = R.id.signin_navigation_host_fragment
    }
    // Reached when either the video view or the navigation host is missing.
    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    viewModel.dispatch(SignInEvent.NewIntent(intent))
  }

  override fun onResume() {
    super.onResume()
    binding.bgVideoView.start()
  }

  companion object {
    const val DEFAULT_CODE = 0

    @JvmStatic
    fun buildDialogData(
      activity: SignInActivity,
      description: DialogText.Resource,
      details: DialogText.Resource,
      intent: Intent,
    ): DialogConfig.Data {
      // The title and button text are fixed. Only the description, the details and the intent come
      // from the caller.
      return DialogConfig.Data(
        DialogText.Resource(R.string.policy_check_title_not_supported),
        description,
        DialogText.Resource(R.string.button_ok_thanks),
        null,
        DialogIcon,
        details,
        DialogActionHandler(intent, activity),
      )
    }
  }
}
