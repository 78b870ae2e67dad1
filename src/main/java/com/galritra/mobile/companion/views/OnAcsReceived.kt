/*
 * Callback that receives member and site connection details; every parameter except useSSL may be
 * null.
 */
package com.galritra.mobile.companion.views

interface OnAcsReceived {
    fun onAcsReceived(memberHash: String?, memberId: String?, useSSL: Boolean, site: String?, companyId: String?)
}
