/*
 * A private function object whose invoke does nothing and returns Unit.
 */
package com.pelmenix.common.callcenter.dialog

private object CCIDialogShow2 : () -> Unit {
    override fun invoke() {}
}
