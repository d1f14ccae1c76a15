/*
 * Exposes the Expo module "ExpoAlipay", whose pay function runs the Alipay SDK's blocking payV2
 * call on a background thread. It settles the promise on the main thread.
 */
package expo.modules.alipay

import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AlipayModule : Module() {
  /**
   * With a single thread, payment calls run one at a time in the order they arrive.
   */
  private val executor: ExecutorService = Executors.newSingleThreadExecutor()

  override fun definition() = ModuleDefinition {
    Name("ExpoAlipay")

    // The second string argument is accepted but not used
    AsyncFunction("pay") { orderString: String, _: String, promise: Promise ->
      val currentActivity = appContext.currentActivity
      // Rejects right away, before anything is queued, when no activity is available.
      if (currentActivity == null) {
        promise.reject("E_NO_ACTIVITY", "当前没有可用的 Activity", null)
        return@AsyncFunction
      }

      executor.execute {
        try {
          // This blocks until the SDK returns, which is why it runs on the executor.
          val result = PayTask(currentActivity).payV2(orderString, true)

          Handler(Looper.getMainLooper()).post {
            promise.resolve(result)
          }
        } catch (error: Throwable) {
          Handler(Looper.getMainLooper()).post {
            // Falls back to a fixed message when the throwable has no message of its own.
            promise.reject("E_PAY_FAILED", error.message ?: "调用支付宝失败", error)
          }
        }
      }
    }
  }
}
