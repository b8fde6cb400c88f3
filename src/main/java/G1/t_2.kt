package G1

import M8.F_2

class t_2(private val viewModel: S_2) {
    suspend operator fun invoke(scope: O8.q_2) {
        // started lazily; the flow below hooks it in and out
        val job = F_2.z(scope, null, 2, s_2(viewModel, null), 1)
        val source = viewModel.e
        // The same job is handed to both wrappers, so they share one lazily started coroutine.
        P8.o_2(P8.q_2(o_2(job, null), source), p(job, null))
            .a(q_2(scope, 0))
    }
}
