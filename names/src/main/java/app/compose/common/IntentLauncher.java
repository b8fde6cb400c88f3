package app.compose.common;

import names.Real;

/** androidx.activity's ActivityResultLauncher (what rememberLauncherForActivityResult answers). */
@Real("androidx/activity/result/ActivityResultLauncher")
public abstract class IntentLauncher extends androidx.activity.result.ActivityResultLauncher {
}
