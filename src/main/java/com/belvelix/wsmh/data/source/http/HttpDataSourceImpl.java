/*
 * Fulfils HttpDataSource by forwarding each call unchanged to a Retrofit ApiService, with no
 * caching, retries or thread switching of its own. One shared instance is built lazily through
 * getInstance and dropped with destroyInstance, and the ApiService captured at construction serves
 * every later call. Retrofit's RxJava Observables are cold, so calling a method here only builds
 * the Observable. The HTTP request is made when a subscriber attaches, and each new subscription
 * sends a fresh request.
 */
package com.belvelix.wsmh.data.source.http;

import com.belvelix.wsmh.data.source.HttpDataSource;
import com.belvelix.wsmh.data.source.http.service.ApiService;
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

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Retrofit proxy, set once in the constructor and used by every forwarding method. If
     * getInstance is first called with null, each later call throws NullPointerException.
     */
    private ApiService apiService;

    /** 单例模式 */
    private static volatile HttpDataSourceImpl INSTANCE = null;

    /**
     * Double-checked locking: the unsynchronized first test keeps the common path lock-free. The
     * second test inside the lock stops two threads that both saw null from each building an
     * instance. The volatile field makes the fully built object visible to other threads. The
     * argument only matters on the first call after start or after destroyInstance; later calls
     * return the existing instance and ignore whatever ApiService they pass.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared instance without taking the lock, so the next getInstance builds a new one
     * around the ApiService it is given. Holders of the old reference keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Every override below follows this pattern: the same arguments go in, the same Observable
     * comes back, and no errors are mapped.
     */
    @Override
    public Observable<BaseResponse<PageResponse<BookEntity>>> findAppBooks(BookSearchRequest request) {
        return apiService.findAppBooks(request);
    }

    @Override
    public Observable<BaseResponse<Object>> saveFeedBack(FeedBackRequest request) {
        return apiService.saveFeedBack(request);
    }

    @Override
    public Observable<BaseResponse<PageResponse<FeedBackEntity>>> findMyFeedBack(Map<String, Object> params) {
        return apiService.findMyFeedBack(params);
    }

    @Override
    public Observable<BaseResponse<List<AnswerEntity>>> findAppAnswerByBookId(Long bookId) {
        return apiService.findAppAnswerByBookId(bookId);
    }

    @Override
    public Observable<BaseResponse<Object>> saveCollection(BookCollectRequest bookCollectRequest) {
        return apiService.saveCollection(bookCollectRequest);
    }

    @Override
    public Observable<BaseResponse<Object>> cancelCollection(BookCollectRequest bookCollectRequest) {
        return apiService.cancelCollection(bookCollectRequest);
    }

    /**
     * Passes the already built multipart part straight through, so the caller sets its form name,
     * file name and media type when creating it.
     */
    @Override
    public Observable<UploadEntity> upload(MultipartBody.Part fileRequest) {
        return apiService.upload(fileRequest);
    }

    @Override
    public Observable<BaseResponse<List<GradeEntity>>> findAppGradeList() {
        return apiService.findAppGradeList();
    }

    /**
     * The code argument travels as a query parameter on a GET request, as declared in ApiService.
     */
    @Override
    public Observable<BaseResponse<AuthEntity>> weChatLogin(String code) {
        return apiService.weChatLogin(code);
    }

    @Override
    public Observable<BaseResponse<PageResponse<VideoEntity>>> getVideoList(Map<String, Object> map) {
        return apiService.getVideoList(map);
    }

    @Override
    public Observable<BaseResponse<MicroBookEntity>> getChapterForApp(Long paramId) {
        return apiService.getChapterForApp(paramId);
    }
    @Override
    public Observable<BaseResponse<ChapterUnitEntity>> getUnitChapterForApp(Long aid) {
        return apiService.getUnitChapterForApp(aid);
    }

    @Override
    public Observable<BaseResponse<List<VideoAnswerEntity>>> getBookVideListForApp(Long bookId) {
        return apiService.getBookVideListForApp(bookId);
    }
    @Override
    public Observable<BaseResponse<AnswerDetailEntity>> getAnswerDetailForApp(Long paramId) {
        return apiService.getAnswerDetailForApp(paramId);
    }

    @Override
    public Observable<BaseResponse<String>> saveInvitationCode(Map<String, Object> params) {
        return apiService.saveInvitationCode(params);
    }

    @Override
    public Observable<BaseResponse<String>> addVideoVisitInfo(Map<String, Object> map) {
        return apiService.addVideoVisitInfo(map);
    }
    @Override
    public Observable<BaseResponse<RecordEntity>> searchVisitCountTodayByUid(Integer uid) {
        return apiService.searchVisitCountTodayByUid(uid);
    }
    @Override
    public Observable<BaseResponse<RecordEntity>> searchLookVideoTimeById(Integer uid) {
        return apiService.searchLookVideoTimeById(uid);
    }
    @Override
    public Observable<BaseResponse<UserInfoEntity>> searchMyInfoById(Integer id) {
        return apiService.searchMyInfoById(id);
    }

    @Override
    public Observable<BaseResponse<VersionEntity>> searchVersionInfo() {
        return apiService.searchVersionInfo();
    }

    @Override
    public Observable<BaseResponse<String>> openRedPacketInfo(OpenRedPacketRequest openRedPacketRequest) {
        return apiService.openRedPacketInfo(openRedPacketRequest);
    }
    @Override
    public Observable<BaseResponse<OpenRedPacketActiveInfoEntity>> getOpenRedPacketActiveInfo(Integer uid) {
        return apiService.getOpenRedPacketActiveInfo(uid);
    }
}
