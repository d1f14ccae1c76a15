// Stand-in for the Alipay SDK's PayTask: it never pays, answering resultStatus 6001.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {
  fun payV2(orderInfo: String, isShowPayLoading: Boolean) = mapOf("resultStatus" to "6001")
}
