package com.prirarix.app.ui.farm

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.healthrecord.ui.ActivityFinisher
import app.ui.compose.CreateFarmRoute
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the create farm form; the form closes this screen when the farm is saved or dismissed.
 */
@AndroidEntryPoint
class CreateFarmActivity : BaseInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            CreateFarmRoute(goBackScreen = ActivityFinisher(this, 20)::invoke)
        }
    }
}
