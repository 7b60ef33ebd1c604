/*
 * Declares the Retrofit endpoints for user registration, login logging, plant species, and the
 * user's plants with their log entries. Every method returns an RxJava Observable of the raw
 * Response<ResponseBody>, so status checks and JSON parsing fall to the subscriber, such as
 * ObserverInfo in this package. Paths start with a slash, so Retrofit resolves them from the root
 * of the base URL's host rather than appending them to any path in that base URL.
 */
package com.raltania.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 注册用户
     */
    @POST("/api/user/register")
    Observable<Response<ResponseBody>> register(@Query("account") String account, @Query("region") String region);

    // 添加登录日志
    @POST("/api/user/login/log")
    Observable<Response<ResponseBody>> loginLog(@Body RequestBody requestBody);

    // 获取植物种类列表
    @GET("/api/floristics/list")
    Observable<Response<ResponseBody>> getPlantSpecies(@Query("page") int page, @Query("limit") int limit);

    /**
     * is_pick is sent as an integer query flag alongside the page and limit paging values.
     */
    @GET("/api/user/floristics/list/{account}")
    Observable<Response<ResponseBody>> floristics_list(@Path("account") String account,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit,
                                                       @Query("is_pick") int is_pick);

    /**
     * 修改用户植物
     */
    @POST("/api/user/floristics/modify/{id}")
    Observable<Response<ResponseBody>> modify_user_floristics(@Path("id") int id,
                                                              @Body RequestBody requestBody);

    /**
     * 植物详情
     */
    @GET("/api/user/floristics/detail/{user_floristics_id}")
    Observable<Response<ResponseBody>> floristics_detail(@Path("user_floristics_id") int id);

    /**
     * Both floristics overloads call the same log list path. This one sends no paging values, and
     * the next adds page and limit as query parameters.
     */
    @GET("/api/user/floristics/log/list/{user_floristics_id}")
    Observable<Response<ResponseBody>> floristics(@Path("user_floristics_id") int id);

    @GET("/api/user/floristics/log/list/{user_floristics_id}")
    Observable<Response<ResponseBody>> floristics(@Path("user_floristics_id") int id,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit);

    @DELETE("/api/user/floristics/log/delete/{user_floristics_log_id}")
    Observable<Response<ResponseBody>> del_floristics_log(@Path("user_floristics_log_id") int id);

    @POST("/api/user/floristics/log")
    Observable<Response<ResponseBody>> add_floristics_log(@Body RequestBody requestBody);

    @DELETE("/api/user/floristics/delete/{id}")
    Observable<Response<ResponseBody>> del_user_floristics(@Path("id") int id);

    @POST("/api/user/floristics/plant")
    Observable<Response<ResponseBody>> plant_floristics(@Body RequestBody requestBody);

    /**
     * Editing a log uses POST with the log id in the path and the new fields in the body, the same
     * pattern as modify_user_floristics.
     */
    @POST("/api/user/floristics/log/modify/{user_floristics_log_id}")
    Observable<Response<ResponseBody>> edit_floristics_log(@Path("user_floristics_log_id") int id, @Body RequestBody requestBody);

}
