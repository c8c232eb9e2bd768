/*
 * Describes the server's HTTP endpoints for Retrofit, which generates the implementation that
 * HttpDataSourceImpl calls. Each annotation picks the verb and path, and relative paths resolve
 * against the Retrofit base URL. @Body arguments are serialized into the request body by the
 * configured converter. @Query arguments become query-string pairs and are left out when null.
 * @Path arguments replace the braced segment, and Retrofit throws IllegalArgumentException when
 * one is null. Replies are decoded into BaseResponse wrappers, except for upload.
 */
package com.belvelix.wsmh.data.source.http.service;

import com.belvelix.wsmh.entity.request.BookCollectRequest;
import com.belvelix.wsmh.entity.request.BookSearchRequest;
import com.belvelix.wsmh.entity.request.FeedBackRequest;
import com.belvelix.wsmh.entity.request.OpenRedPacketRequest;
import com.belvelix.wsmh.entity.response.AnswerDetailEntity;
import com.belvelix.wsmh.entity.response.AnswerEntity;
import com.belvelix.wsmh.entity.response.AuthEntity;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.entity.response.ChapterUnitEntity;
import com.belvelix.wsmh.entity.response.FeedBackEntity;
import com.belvelix.wsmh.entity.response.GradeEntity;
import com.belvelix.wsmh.entity.response.MicroBookEntity;
import com.belvelix.wsmh.entity.response.OpenRedPacketActiveInfoEntity;
import com.belvelix.wsmh.entity.response.RecordEntity;
import com.belvelix.wsmh.entity.response.UploadEntity;
import com.belvelix.wsmh.entity.response.UserInfoEntity;
import com.belvelix.wsmh.entity.response.VersionEntity;
import com.belvelix.wsmh.entity.response.VideoAnswerEntity;
import com.belvelix.wsmh.entity.response.VideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.PageResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 书籍分页列表查询
     */
    @POST("appBookInfo/findAppBooks")
    Observable<BaseResponse<PageResponse<BookEntity>>> findAppBooks(@Body BookSearchRequest request);

    /**
     * 用户留言
     */
    @POST("appBookInfo/saveFeedBack")
    Observable<BaseResponse<Object>> saveFeedBack(@Body FeedBackRequest request);

    /**
     * Posts the filter map as the body; this interface declares none of the expected keys, so
     * callers must match what the endpoint reads.
     */
    @POST("appBookInfo/findMyFeedBack")
    Observable<BaseResponse<PageResponse<FeedBackEntity>>> findMyFeedBack(@Body Map<String, Object> params);

    /**
     * 根据bookId查询答案
     */
    @POST("appBookInfo/findAppAnswerByBookId")
    Observable<BaseResponse<List<AnswerEntity>>> findAppAnswerByBookId(@Query("bookId") Long bookId);

    /**
     * 收藏
     */
    @POST("appBookInfo/saveCollection")
    Observable<BaseResponse<Object>> saveCollection(@Body BookCollectRequest bookCollectRequest);

    /**
     * 删除收藏
     */
    @POST("appBookInfo/cancelCollection")
    Observable<BaseResponse<Object>> cancelCollection(@Body BookCollectRequest bookCollectRequest);

    /**
     * Takes no arguments, so the POST goes out with an empty body.
     */
    @POST("appBookInfo/findAppGradeList")
    Observable<BaseResponse<List<GradeEntity>>> findAppGradeList();

    /**
     * The map becomes the request body with no fixed keys, and the reply is a page of VideoEntity
     * inside PageResponse.
     */
    @POST("appBookInfo/getVideoList")
    Observable<BaseResponse<PageResponse<VideoEntity>>> getVideoList(@Body Map<String,Object> map);

    @Multipart
    @POST("https://upload.example/mainapi/WorksInfo/addImg")
    Observable<UploadEntity> upload(
            @Part MultipartBody.Part body
    );
    /**
     * 微信登陆
     */
    @GET("applogin/weChatLoginNew")
    Observable<BaseResponse<AuthEntity>> weChatLogin(@Query("code") String code);

    /**
     * 获取单本微课
     * @param paramId 单本ID
     */
    @POST("appBookInfo/getChapterForApp")
    Observable<BaseResponse<MicroBookEntity>> getChapterForApp(@Query("paramId") Long paramId);

    /**
     * 获取单元微课
     * @param aid 单元ID
     */
    @GET("appBookInfo/getUnitChapterForApp")
    Observable<BaseResponse<ChapterUnitEntity>> getUnitChapterForApp(@Query("aid") Long aid);

    /**
     * 获取单本视频答疑
     */
    @GET("appBookInfo/getBookVideListForApp")
    Observable<BaseResponse<List<VideoAnswerEntity>>> getBookVideListForApp(@Query("bookId") Long bookId);

    /**
     * 获取答案详情
     * @param paramId 主键ID
     */
    @GET("appBookInfo/getAnswerDetailForApp")
    Observable<BaseResponse<AnswerDetailEntity>> getAnswerDetailForApp(@Query("paramId") Long paramId);

    /**
     * 填写邀请码
     */
    @POST("applogin/saveInvitationCode")
    Observable<BaseResponse<String>> saveInvitationCode(@Body Map<String, Object> params);
    /**
     * 添加视频访问信息
     */
    @POST("appBookInfo/addVideoVisitInfo")
    Observable<BaseResponse<String>> addVideoVisitInfo(@Body Map<String, Object> params);
    /**
     * 查询我今日访问量信息
     */
    @GET("appBookInfo/searchVisitCountTodayByUid/{uid}")
    Observable<BaseResponse<RecordEntity>> searchVisitCountTodayByUid(@Path("uid") Integer uid);

    /**
     * 查询我观看视频时长信息
     */
    @GET("appBookInfo/searchLookVideoTimeById/{uid}")
    Observable<BaseResponse<RecordEntity>> searchLookVideoTimeById(@Path("uid") Integer uid);
    /**
     * 获取个人信息
     */
    @GET("applogin/searchMyInfoById/{id}")
    Observable<BaseResponse<UserInfoEntity>> searchMyInfoById(@Path("id") Integer id);
    /**
     * 获取最新版本信息
     */
    @GET("appBookInfo/searchVersionInfo")
    Observable<BaseResponse<VersionEntity>> searchVersionInfo();

    /**
     * 领取红包
     */
    @POST("redpacketactivity/openRedPacketInfo")
    Observable<BaseResponse<String>> openRedPacketInfo(@Body OpenRedPacketRequest openRedPacketRequest);

    /**
     * 获取领取红包信息
     */
    @GET("redpacketactivity/getOpenRedPacketActiveInfo")
    Observable<BaseResponse<OpenRedPacketActiveInfoEntity>> getOpenRedPacketActiveInfo(@Query("uid") Integer uid);
}
