package app.executors

import annotations.BackgroundExecutor
import annotations.BlockingExecutor
import annotations.LightweightExecutor
import annotations.UiExecutor
import components.ComponentProvider
import components.ComponentQualifier
import containers.ComponentContainer
import coroutines.CoroutineLauncher
import java.util.concurrent.Executor

class ExecutorsComponentRegistrar(val index: Int) : ComponentProvider {
  override fun create(container: ComponentContainer): Any {
    // Index picks the executor qualifier: 0 UI, 1 lightweight, 2 blocking, and any other value
    // falls back to background.
    return when (index) {
      0 -> {
        val component = container.get(ComponentQualifier(UiExecutor::class.java, Executor::class.java))
        // Each call resolves the executor from the container and wraps it in a new launcher.
        return CoroutineLauncher.fromExecutor(component as Executor)
      }
      1 -> {
        val component = container.get(ComponentQualifier(LightweightExecutor::class.java, Executor::class.java))
        return CoroutineLauncher.fromExecutor(component as Executor)
      }
      2 -> {
        val component = container.get(ComponentQualifier(BlockingExecutor::class.java, Executor::class.java))
        return CoroutineLauncher.fromExecutor(component as Executor)
      }
      else -> {
        val component = container.get(ComponentQualifier(BackgroundExecutor::class.java, Executor::class.java))
        return CoroutineLauncher.fromExecutor(component as Executor)
      }
    }
  }

  /**
   * These four shared instances cover every branch of create, so new registrars are not needed per
   * lookup.
   */
  companion object {
    @JvmField val UI_THREAD = ExecutorsComponentRegistrar(0)
    @JvmField val LIGHTWEIGHT = ExecutorsComponentRegistrar(1)
    @JvmField val BLOCKING = ExecutorsComponentRegistrar(2)
    @JvmField val BACKGROUND = ExecutorsComponentRegistrar(3)
  }
}
