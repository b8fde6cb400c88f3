/*
 * Supplies member lookups that always return empty collections and a declaration filter whose
 * result depends on kind.
 */
package reflection.filter

import K7.e_2
import i8.f_2
import app.finance.contract.p

class DescriptorFilter(val kind: Int) : MemberProvider, ClassVisibilityFilter {
    override fun getFunctions(
        name: f_2,
        classDescriptor: e_2
    ): Collection<p> {
        return emptyList()
    }

    override fun getConstructors(classDescriptor: e_2): Collection<Any> {
        return emptyList()
    }

    override fun getProperties(classDescriptor: e_2): Collection<Any> {
        return emptyList()
    }

    override fun getNestedClasses(classDescriptor: e_2): Collection<f_2> {
        return emptyList()
    }

    override fun shouldInclude(
        classDescriptor: e_2,
        declarationDescriptor: p
    ): Boolean {
        return when(kind) {
            1 -> true
            else -> (!declarationDescriptor.annotations.I(M7.e_2.a))
        }
    }

    /**
     * Four shared instances built with kinds 0 to 3.
     */
    companion object {
        @JvmField
        val DEFAULT_FILTER = DescriptorFilter(0)
        @JvmField
        val SECOND_FILTER = DescriptorFilter(1)
        @JvmField
        val THIRD_FILTER = DescriptorFilter(2)
        @JvmField
        val FOURTH_FILTER = DescriptorFilter(3)
    }
}
