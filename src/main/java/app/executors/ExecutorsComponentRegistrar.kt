/*
 * Builds a coroutine dispatcher from one of four qualified Executor components, chosen by index.
 * The container looks up the executor, and asCoroutineDispatcher wraps it so that coroutines
 * dispatched there run on that executor. The companion holds one factory for each index, so
 * registrations can share a fixed instance instead of building a new one.
 */
package app.executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.components.ComponentContainer
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorsComponentRegistrar(val index: Int) : ComponentFactory<Any> {
  override fun create(container: ComponentContainer): Any {
    // Indexes 0, 1 and 2 select UiThread, Lightweight and Blocking; 3 and any other value fall
    // through to Background.
    return when (index) {
      0 -> {
        val component = container.get(Qualified(UiThread::class.java, Executor::class.java))
        return (component as Executor).asCoroutineDispatcher()
      }
      1 -> {
        val component = container.get(Qualified(Lightweight::class.java, Executor::class.java))
        return (component as Executor).asCoroutineDispatcher()
      }
      2 -> {
        val component = container.get(Qualified(Blocking::class.java, Executor::class.java))
        return (component as Executor).asCoroutineDispatcher()
      }
      else -> {
        val component = container.get(Qualified(Background::class.java, Executor::class.java))
        return (component as Executor).asCoroutineDispatcher()
      }
    }
  }

  /**
   * Each constant fixes one index, matching the branches of create.
   */
  companion object {
    @JvmField val UI_THREAD = ExecutorsComponentRegistrar(0)
    @JvmField val LIGHTWEIGHT = ExecutorsComponentRegistrar(1)
    @JvmField val BLOCKING = ExecutorsComponentRegistrar(2)
    @JvmField val BACKGROUND = ExecutorsComponentRegistrar(3)
  }
}
