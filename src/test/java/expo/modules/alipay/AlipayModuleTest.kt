/*
 * Checks that invoking the module's registered pay function, with an app context that has no
 * current activity, makes it reject the promise with code E_NO_ACTIVITY.
 */
package expo.modules.alipay

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test

class AlipayModuleTest {
  @Test
  fun payWithoutActivityRejects() {
    val module = AlipayModule()
    module.appContext = AppContext(null)
    // Stays null if the function resolves instead, so the assertion then fails.
    var rejected: String? = null
    module.definition().functions.getValue("pay")("order", "scheme", object : Promise {
      override fun resolve(value: Any?) {}
      override fun reject(code: String, message: String?, cause: Throwable?) { rejected = code }
    })
    assertEquals("E_NO_ACTIVITY", rejected)
  }
}
