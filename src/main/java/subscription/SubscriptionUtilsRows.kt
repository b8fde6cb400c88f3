/*
 * Adds rows for plans and bird sales to the SubscriptionUtils class on the JVM. SubscriptionRow
 * turns a Firebase Timestamp into a local date and shows it as day.month.year under a label.
 * birdItem passes its arguments and the explicit Composer to BirdSaleRow. SubscriptionCard is an
 * empty card.
 */
@file:JvmName("SubscriptionUtils")
@file:JvmMultifileClass

package subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import app.compose.screens.ModifierDecorator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.records.LabeledCardContent
import app.util.formatDatePart
import birdsales.BirdSaleRowKt
import com.prirarix.app.models.Bird
import com.google.firebase.Timestamp
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * A plan's date under its label (ComposeInvoker's last kind), day.month.year; [variant] picks
 * LabeledCardContent's layout.
 */
@Composable
fun SubscriptionRow(date: Timestamp, label: String, variant: Int) {
    // The conversion uses the device's default zone, so the shown day depends on it: an instant
    // shortly before midnight UTC shows the next day on a device east of UTC.
    val time = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
    Column {
        // The day and month go through formatDatePart, while the year is printed as is.
        LabeledCardContent(label, "${formatDatePart(time.dayOfMonth)}.${formatDatePart(time.monthValue)}.${time.year}", variant)()
    }
}

/**
 * The flock picker's bird-sale row (birdsales.BirdSaleRowKt: the flock's name, its active birds,
 * the bird, the tap) under the name that its restart lambda, app.sale.action.BirdDetailContent
 * kind 0, calls; each argument passed on unchanged.
 */
fun birdItem(name: String, activeBirds: Int, bird: Bird, onClick: () -> Unit, composer: Composer, changed: Int) =
    BirdSaleRowKt.BirdSaleRow(name, activeBirds, bird, onClick, composer, changed)

/**
 * The card that ScreenContentInvoker kind 0 restarts; the first commit holds nothing of its
 * content, so it is the card alone, with the modifier it is given.
 */
@Composable
fun SubscriptionCard(modifier: Modifier, decorator: ModifierDecorator) {
    Card(modifier) {}
}
