package com.prirarix.app.ui.farm

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.healthrecord.ui.ActivityFinisher
import app.screens.FarmScreens
import app.ui.composables2.FarmSelectionLambda
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the farm selection screen. Coming from login (LOGIN_FLOW), the chosen farm opens the
 * dashboard and clears the task; otherwise it returns to the screen that opened this one.
 */
@AndroidEntryPoint
class SelectFarmActivity : BaseInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val loginFlow = intent.getBooleanExtra("LOGIN_FLOW", false)
        setContent {
            FarmScreens.FarmCreationScreen(
                showCloseButton = !loginFlow,
                closeScreen = ActivityFinisher(this, 21)::invoke,
                onSaveClicked = FarmSelectionLambda(1, this, loginFlow)
            )
        }
    }
}
