/*
 * Declares one suspending Retrofit POST call that returns a possibly null wrapped batch-download
 * result.
 */
package com.callaria.superclass.materials.model

import com.callaria.superclass.materials.bean.StudyBatchDownloadData
import com.callaria.superclass.network.retrofit.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface MaterialApiService {
    /**
     * The whole string map becomes the request body, not query parameters.
     */
    @POST("/pan/getAllPanByParentNumber")
    suspend fun getBatchDownloadFiles(
        @Body params: Map<String, String>
    ): Result<StudyBatchDownloadData>?
}
