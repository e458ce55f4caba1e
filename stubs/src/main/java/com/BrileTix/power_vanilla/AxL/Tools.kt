// Replacement of Power Vanilla's AxL.Tools, written from its callers.
package com.BrileTix.power_vanilla.AxL

object Tools {
    fun secToTicks(seconds: Int): Int = seconds * 20
}
