/*
 * Builds PremiumPlanViewModel once Qonversion has been initialised with a product list set through
 * a system property and the signed-in user's entitlement has been stored with
 * PremiumPlanRepository, then reads uiStateFlow. Each step idles the main looper, so the view
 * model's reads finish before its state is checked. A later entitlement change reaches the same
 * view model without it being rebuilt.
 */
package app.premium

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.farm.FarmDataRepository
import app.testing.signIn
import com.google.firebase.firestore.FirebaseFirestore
import com.prirarix.app.models.User
import com.prirarix.stubs.StandIns
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QLaunchMode
import com.qonversion.android.sdk.dto.entitlements.QEntitlement
import com.qonversion.android.sdk.dto.entitlements.QEntitlementSource
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The premium plans screen: its state shows the plan that the user's stored subscription
 * owns while that plan's entitlement is active (the screen itself: PremiumPlanActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPlanViewModelTest {
    private val firestore = FirebaseFirestore.getInstance()
    private lateinit var uid: String

    @Before
    fun signIn() {
        StandIns.reset()
        // The state lists growth_m and pro_m from this property, in that order.
        System.setProperty("stubs.qonversion.products", "growth_m|poultry_growth|growth;pro_m|poultry_pro|pro")
        // Qonversion is initialised before the view model is built, so its products are ready for
        // the first load.
        Qonversion.initialize(QonversionConfig.Builder(ApplicationProvider.getApplicationContext(), "key", QLaunchMode.SubscriptionManagement).build())
        uid = signIn("s1", "ann@gmail.com", "Ann")
        firestore.collection("users").document(uid).set(User(name = "Ann", email = "ann@gmail.com")).result
    }

    @After
    fun clearProducts() {
        System.clearProperty("stubs.qonversion.products")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModel() = PremiumPlanViewModel(FarmDataRepository(firestore), PremiumPlanRepository(firestore)).also { idle() }

    private fun growth(active: Boolean) = listOf(QEntitlement("growth", Date(), null, active, QEntitlementSource.PlayStore))

    @Test
    fun theStateShowsTheOwnedPlanWhileItsEntitlementIsActive() {
        // The entitlement is stored before the view model exists, so its first state already shows
        // growth as the active plan.
        runBlocking { PremiumPlanRepository(firestore).saveEntitlements(uid, "poultry_growth:growth", growth(true), 0) }
        val viewModel = viewModel()

        val state = viewModel.uiStateFlow.value
        assertFalse(state.isLoading)
        assertEquals(listOf("growth_m", "pro_m"), state.products.map { it.qonversionID })
        assertEquals("growth", state.activePlanEntitlementId)
        assertEquals("growth_m", state.oldProduct?.qonversionID)
        assertFalse(state.isTrialPlanActive)

        // With the entitlement inactive, the active plan id clears, while oldProduct still points
        // at growth_m.
        runBlocking { PremiumPlanRepository(firestore).saveEntitlements(uid, "poultry_growth:growth", growth(false), 0) }
        idle()
        assertNull(viewModel.uiStateFlow.value.activePlanEntitlementId)
        assertEquals("growth_m", viewModel.uiStateFlow.value.oldProduct?.qonversionID)
    }
}
