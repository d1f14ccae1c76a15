// Stand-in for the Expo host's module API, which the host drives.
package expo.modules.kotlin.modules

import android.app.Activity
import expo.modules.kotlin.Promise

class AppContext(val currentActivity: Activity?)

abstract class Module {
  lateinit var appContext: AppContext
  abstract fun definition(): ModuleDefinition
}

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  var name = ""
  val functions = mutableMapOf<String, (String, String, Promise) -> Unit>()
  fun Name(name: String) { this.name = name }
  /**
   * Only (String, String, Promise) bodies fit here; Expo accepts other signatures.
   */
  fun AsyncFunction(name: String, body: (String, String, Promise) -> Unit) { functions[name] = body }
  init { block() }
}
