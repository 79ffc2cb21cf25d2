/*
 * Calls the batch-download listing through the Retrofit service built by APIFactory, inside
 * runBlocking. It checks that folder P100 returns code 0 with files F101 and F102 in order, and
 * that an unknown folder number gets code 404 in the response body.
 */
package com.callaria.superclass.materials.model

import com.callaria.superclass.network.retrofit.APIFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaterialApiServiceTest {
    @Test
    fun listsTheFilesOfTheFolderAskedForAndRefusesAnUnknownOne() {
        val api = APIFactory.getApiService(MaterialApiService::class.java)
        val listing = runBlocking { api.getBatchDownloadFiles(mapOf("parentNumber" to "P100")) }!!
        assertEquals(0, listing.code)
        assertEquals(listOf("F101", "F102"), listing.data.files.map { it.number })
        val unknown = runBlocking { api.getBatchDownloadFiles(mapOf("parentNumber" to "P999")) }!!
        assertEquals(404, unknown.code)
    }
}
