/*
 * Retrofit interface for two multipart POST uploads; each call returns the raw response body for
 * the caller to read.
 */
package com.tornetor.time.machine.passengers.api;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadAvatarService {

    /**
     * The quoted part name makes Retrofit write name="uploadFile"; filename="test.jpg" into the
     * part's Content-Disposition header, while des goes in the URL query, not the body.
     */
    @Multipart
    @POST("user/updateAvatar.do")
    Call<ResponseBody> updateAvatar(@Query("des") String des, @Part("uploadFile\"; filename=\"test.jpg\"") RequestBody requestBody);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @Multipart
    @POST("/member/uploadMemberIcon.do")
    Call<ResponseBody> uploadMemberIcon(@Part List<MultipartBody.Part> partList);
}
