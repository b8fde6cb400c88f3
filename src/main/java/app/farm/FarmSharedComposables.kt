package app.farm

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fixed content of the select farm screen. */
object FarmSharedComposables {
    /** The add button's icon (ScreenContentLambda kind 4, the FAB that opens the create farm form). */
    val fifth: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Add, contentDescription = "Create Farm")
    }

    /** The heading above the pending invitations (ScreenActionLambda id 5, before the invitation rows). */
    val listHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Pending Invitations",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
