/*
 * Lazily supplies one ViewModel input from a CustomerDetailActivity: 0 gives the factory, 1 the
 * ViewModelStore, and any other value the creation extras.
 */
package app.customer.form

import com.prirarix.app.ui.dashboard.customers.details.CustomerDetailActivity

class CustomerDetailViewModelProvider(
    private val delegate: CustomerDetailActivity,
    private val switchField: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (switchField) {
            0 -> {
                delegate.defaultViewModelProviderFactory
            }

            1 -> {
                delegate.viewModelStore
            }

            else -> {
                delegate.defaultViewModelCreationExtras
            }
        }
    }
}
