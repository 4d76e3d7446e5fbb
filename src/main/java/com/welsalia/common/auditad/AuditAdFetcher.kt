/*
 * Loads audit ad material from the Koin-provided AhzyApi and stores it in material.
 */
package com.welsalia.common.auditad

import com.welsalia.common.data.bean.AuditAdMaterialResp
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

class AuditAdFetcher {
    /**
     * Stays null until fetchAuditAdMaterial has run.
     */
    var material: AuditAdMaterialResp? = null
    
    suspend fun fetchAuditAdMaterial() {
        val ahzyApi: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
        material = ahzyApi.getAuditAdMaterial()
    }
}
