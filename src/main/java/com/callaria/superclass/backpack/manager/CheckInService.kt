/*
 * Contract for check-in services; destroy does nothing by default.
 */
package com.callaria.superclass.backpack.manager

interface CheckInService {
    /**
     * 获取当前签到状态码。
     */
    fun getCheckInStatus(): Int

    /**
     * 销毁当前签到服务，并释放持有的资源。
     */
    fun destroy() {
    }
}
