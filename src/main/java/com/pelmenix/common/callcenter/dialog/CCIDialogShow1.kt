/*
 * A private function object whose invoke does nothing and returns Unit.
 */
package com.pelmenix.common.callcenter.dialog

private object CCIDialogShow1 : () -> Unit {
    override fun invoke() {}
}
