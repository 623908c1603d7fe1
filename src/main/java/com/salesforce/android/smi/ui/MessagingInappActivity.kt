/*
 * Hosts the messaging UI. It reads a UIConfiguration from the launching intent; if that succeeds,
 * it inflates the layout, installs the navigation graph with the configuration as the start
 * destination's arguments, and sets up the toolbar. Without a usable configuration, the activity
 * finishes immediately. Up navigation closes the whole activity.
 */
package com.salesforce.android.smi.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * This inflates the messaging out-of-box UI.
 * Start this activity providing the configuration as a parcelable extra.
 */
@SuppressLint("Instantiatable")
public class MessagingInappActivity : AppCompatActivity() {
    private fun createNavGraph(configuration: UIConfiguration) {
        // This needs the nav host fragment from the inflated layout, so it can only run after
        // setContentView. The cast throws if R.id.nav_container holds any other fragment type.
        val navController: NavController = (
            supportFragmentManager.findFragmentById(R.id.nav_container) as NavHostFragment
            ).navController
        // The configuration is packed as LoadingFragmentArgs, with the second argument null, and
        // handed to the graph as its start arguments.
        val startDestinationArgs = LoadingFragmentArgs(configuration, null).toBundle()
        navController.setGraph(R.navigation.smi_navigation_graph, startDestinationArgs)
    }
    private fun createToolbar() {
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.default_toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the arguments for the this activity
        val configuration = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(CONFIGURATION_ARG, UIConfiguration::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(CONFIGURATION_ARG) as? UIConfiguration
        }
        if (configuration != null) {
            setContentView(R.layout.smi_default_activity)
            createNavGraph(configuration)
            createToolbar()
        } else { // break out of this activity
            // A missing or wrong-typed extra leaves no content view set before finishing.
            finish()
        }
    }

    /**
     * Finishes the activity instead of popping the nav back stack, so Up exits from any depth.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    public companion object {
        public const val CONFIGURATION_ARG = "configuration"
    }
}
