/*
 * Repository is a single process-wide entry point that fronts a remote source and a local store.
 * Each remote method builds its request, sometimes adding the user id read from the local store,
 * and passes the resulting Observable to doSubscribe, or to otherDoSubscribe for upload. That
 * helper applies the RxUtils scheduler transformer, subscribes, and turns each emission into
 * exactly one call to either the success or the fail callback. The local-store methods forward
 * straight to mLocalDataSource, so methods that read the user id see whatever was last stored
 * through setUserId. getInstance must run once with both sources before anything else.
 */
package com.belvelix.wsmh.data;

import com.belvelix.wsmh.data.source.HttpDataSource;
import com.belvelix.wsmh.data.source.LocalDataSource;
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
import com.belvelix.wsmh.entity.response.OpenRedPacketActiveInfoEntity;
import com.belvelix.wsmh.entity.response.RecordEntity;
import com.belvelix.wsmh.entity.response.UploadEntity;
import com.belvelix.wsmh.entity.response.UserInfoEntity;
import com.belvelix.wsmh.entity.response.VersionEntity;
import com.belvelix.wsmh.entity.response.VideoAnswerEntity;
import com.belvelix.wsmh.entity.response.VideoEntity;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.HttpResponseFail;
import me.goldze.mvvmhabit.http.HttpResponseSuccess;
import me.goldze.mvvmhabit.http.PageResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MultipartBody;

/**
 * Implements LocalDataSource purely by delegation, so callers can use one object for both remote
 * requests and locally stored session values.
 */
public class Repository extends BaseModel implements LocalDataSource {

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference to a Repository whose fields are not yet visible.
     */
    private static volatile Repository INSTANCE = null;
    /**
     * Both sources are fixed at construction and never reassigned; every remote call goes through
     * mHttpDataSource and every stored value through mLocalDataSource.
     */
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    private Repository(HttpDataSource httpDataSource,
                       LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * The arguments matter only on the call that creates the instance; once INSTANCE is set, later
     * calls return it and ignore whatever sources they pass.
     */
    public static Repository getInstance(HttpDataSource httpDataSource,
                                         LocalDataSource localDataSource) {
        // The unsynchronized check keeps the common path lock-free once the instance exists; the
        // lock is only taken while INSTANCE is still null.
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                // Re-checked inside the lock because two threads can both pass the outer check;
                // only the first to enter creates the object and the second returns it.
                if (INSTANCE == null) {
                    INSTANCE = new Repository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only drops the static reference, so the next getInstance call builds a new Repository from
     * the sources given then, while code already holding the old one keeps using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 获取教材列表
     *
     * @param request
     */
    public void findAppBooks(BookSearchRequest request, HttpResponseSuccess<PageResponse<BookEntity>> success, HttpResponseFail error) {
        // Writes the stored user id into the caller's request object before sending, overwriting
        // any uid the caller set on it.
        request.setUid(getUserId());
        Observable<BaseResponse<PageResponse<BookEntity>>> observable = mHttpDataSource.findAppBooks(request);
        doSubscribe(observable, success, error);
    }

    /**
     * 保存用户反馈信息
     *
     * @param request
     * @param success
     * @param error
     */
    public void saveFeedBack(FeedBackRequest request, HttpResponseSuccess<Object> success, HttpResponseFail error) {
        Observable<BaseResponse<Object>> observable = mHttpDataSource.saveFeedBack(request);
        doSubscribe(observable, success, error);
    }

    /**
     * 查询用户反馈信息
     *
     * @param uid
     * @param pageNum
     * @param success
     * @param error
     */
    public void findMyFeedBack(Integer uid, int pageNum, HttpResponseSuccess<PageResponse<FeedBackEntity>> success, HttpResponseFail error) {
        // Unlike addVideoVisitInfo, the uid here comes from the caller rather than the local
        // store; the map keys "uid" and "pageNum" are the parameter names handed to
        // findMyFeedBack.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNum", pageNum);
        Observable<BaseResponse<PageResponse<FeedBackEntity>>> observable = mHttpDataSource.findMyFeedBack(params);
        doSubscribe(observable, success, error);
    }

    /**
     * 通过教材id获取答案类型列表
     *
     * @param bookId
     */
    public void findAppAnswerByBookId(Long bookId, HttpResponseSuccess<List<AnswerEntity>> success, HttpResponseFail error) {
        Observable<BaseResponse<List<AnswerEntity>>> observable = mHttpDataSource.findAppAnswerByBookId(bookId);
        doSubscribe(observable, success, error);
    }

    /**
     * 通过答案类型，获取单元章节列表
     *
     * @param bookId
     */
    public void getUnitChapterForApp(Long bookId, HttpResponseSuccess<ChapterUnitEntity> success, HttpResponseFail error) {
        Observable<BaseResponse<ChapterUnitEntity>> observable = mHttpDataSource.getUnitChapterForApp(bookId);
        doSubscribe(observable, success, error);
    }

    /**
     * 获取书籍指定类型的视频解答列表
     *
     * @param bookId
     */
    public void getBookVideListForApp(Long bookId, HttpResponseSuccess<List<VideoAnswerEntity>> success, HttpResponseFail error) {
        Observable<BaseResponse<List<VideoAnswerEntity>>> observable = mHttpDataSource.getBookVideListForApp(bookId);
        doSubscribe(observable, success, error);
    }

    /**
     * 获取视频或者图片详情
     *
     * @param id
     * @param success
     * @param error
     */
    public void getAnswerDetailForApp(Long id, HttpResponseSuccess<AnswerDetailEntity> success, HttpResponseFail error) {
        Observable<BaseResponse<AnswerDetailEntity>> observable = mHttpDataSource.getAnswerDetailForApp(id);
        doSubscribe(observable, success, error);
    }

    /**
     * 视频收藏
     *
     * @param request
     */
    public void saveCollection(BookCollectRequest request, HttpResponseSuccess<Object> success, HttpResponseFail error) {
        Observable<BaseResponse<Object>> observable = mHttpDataSource.saveCollection(request);
        doSubscribe(observable, success, error);
    }

    /**
     * 取消视频收藏
     *
     * @param request
     */
    public void cancelCollection(BookCollectRequest request, HttpResponseSuccess<Object> success, HttpResponseFail error) {
        Observable<BaseResponse<Object>> observable = mHttpDataSource.cancelCollection(request);
        doSubscribe(observable, success, error);
    }

    /**
     * 上传图片
     */
    public void upload(MultipartBody.Part file, HttpResponseSuccess<UploadEntity> success, HttpResponseFail error) {
        // The upload endpoint yields a bare UploadEntity rather than a BaseResponse envelope, so
        // it cannot use doSubscribe and goes through otherDoSubscribe, which checks isStatus
        // instead of isResult.
        Observable<UploadEntity> observable = mHttpDataSource.upload(file);
        otherDoSubscribe(observable, success, error);
    }

    /**
     * 获取年级列表信息
     *
     * @param success
     * @param error
     */
    public void findAppGradeList(HttpResponseSuccess<List<GradeEntity>> success, HttpResponseFail error) {
        Observable<BaseResponse<List<GradeEntity>>> observable = mHttpDataSource.findAppGradeList();
        doSubscribe(observable, success, error);
    }

    /**
     * 微信登录
     *
     * @param success
     * @param error
     */
    public void weChatLogin(String code, HttpResponseSuccess<AuthEntity> success, HttpResponseFail error) {
        Observable<BaseResponse<AuthEntity>> observable = mHttpDataSource.weChatLogin(code);
        doSubscribe(observable, success, error);
    }

    /**
     * 查询红包活动信息
     *
     * @param success
     * @param error
     */
    public void getOpenRedPacketActiveInfo(HttpResponseSuccess<OpenRedPacketActiveInfoEntity> success, HttpResponseFail error) {
        // The user id comes from the local store, so calling this before setUserId sends whatever
        // getUserId returns at that point.
        Observable<BaseResponse<OpenRedPacketActiveInfoEntity>> observable = mHttpDataSource.getOpenRedPacketActiveInfo(getUserId());
        doSubscribe(observable, success, error);
    }

    /**
     * 开启红包
     *
     * @param request
     * @param success
     * @param error
     */
    public void openRedPacketInfo(OpenRedPacketRequest request, HttpResponseSuccess<String> success, HttpResponseFail error) {
        Observable<BaseResponse<String>> observable = mHttpDataSource.openRedPacketInfo(request);
        doSubscribe(observable, success, error);
    }

    /**
     * 查询视频列表
     *
     * @param pageNum
     * @param pageSize
     * @param searchType
     * @param success
     * @param error
     */
    public void getVideoList(int pageNum, int pageSize, int searchType, HttpResponseSuccess<PageResponse<VideoEntity>> success, HttpResponseFail error) {
        // Three paging and filter values go in the map with no uid; for example pageNum 1,
        // pageSize 10, searchType 2 becomes the map {pageNum=1, pageSize=10, searchType=2}.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("searchType", searchType);
        Observable<BaseResponse<PageResponse<VideoEntity>>> observable = mHttpDataSource.getVideoList(params);
        doSubscribe(observable, success, error);
    }

    /**
     * 保存邀请码
     *
     * @param params
     * @param success
     * @param error
     */
    public void saveInvitationCode(Map<String, Object> params, HttpResponseSuccess<String> success, HttpResponseFail error) {
        // The caller's map is handed to the remote source unchanged, so the caller chooses every
        // key and value.
        Observable<BaseResponse<String>> observable = mHttpDataSource.saveInvitationCode(params);
        doSubscribe(observable, success, error);
    }

    /**
     * 查询视频剩余观看时长
     *
     * @param success
     * @param error
     */
    public void searchLookVideoTimeById(HttpResponseSuccess<RecordEntity> success, HttpResponseFail error) {
        // Like the visit-count query below, this takes no arguments from the caller and reads the
        // user id from the local store.
        Observable<BaseResponse<RecordEntity>> observable = mHttpDataSource.searchLookVideoTimeById(getUserId());
        doSubscribe(observable, success, error);
    }

    /**
     * 查询录播当日访问总次数
     *
     * @param success
     * @param error
     */
    public void searchVisitCountTodayByUid(HttpResponseSuccess<RecordEntity> success, HttpResponseFail error) {
        Observable<BaseResponse<RecordEntity>> observable = mHttpDataSource.searchVisitCountTodayByUid(getUserId());
        doSubscribe(observable, success, error);
    }

    /**
     * 视频访问记录
     *
     * @param videoId
     * @param videoType 视频类型
     * @param success
     * @param error
     */
    public void addVideoVisitInfo(Integer videoId, Integer videoType, HttpResponseSuccess<String> success, HttpResponseFail error) {
        Map<String, Object> params = new HashMap<>();
        // Unlike findMyFeedBack, the uid is filled in from the local store here, so callers supply
        // only the video id and type.
        params.put("uid", getUserId());
        params.put("videoId", videoId);
        params.put("videoType", videoType);
        Observable<BaseResponse<String>> observable = mHttpDataSource.addVideoVisitInfo(params);
        doSubscribe(observable, success, error);
    }

    /**
     * 通过id查询用户信息
     *
     * @param success
     * @param error
     */
    public void searchMyInfoById(HttpResponseSuccess<UserInfoEntity> success, HttpResponseFail error) {
        // Reads the id from mLocalDataSource directly, which gives the same value as this class's
        // own getUserId since that method only delegates.
        Observable<BaseResponse<UserInfoEntity>> observable = mHttpDataSource.searchMyInfoById(mLocalDataSource.getUserId());
        doSubscribe(observable, success, error);
    }

    /**
     * 查询版本信息
     *
     * @param success
     * @param error
     */
    public void searchVersionInfo(HttpResponseSuccess<VersionEntity> success, HttpResponseFail error) {
        Observable<BaseResponse<VersionEntity>> observable = mHttpDataSource.searchVersionInfo();
        doSubscribe(observable, success, error);
    }

    /**
     * 上传图片请求单独处理
     */
    private void otherDoSubscribe(Observable<UploadEntity> observable, HttpResponseSuccess<UploadEntity> success, HttpResponseFail error) {
        // Same flow as doSubscribe, but the success test and the value handed to the success
        // callback are the whole UploadEntity, because there is no envelope to unwrap.
        observable.compose(RxUtils.schedulersTransformer())
                .subscribe(new DisposableObserver<UploadEntity>() {
                    @Override
                    public void onNext(UploadEntity response) {
                        // A status of false counts as a server-side rejection: the entity's
                        // message is wrapped in a plain Throwable so the fail callback receives
                        // the same type as for transport errors.
                        if (response.isStatus()) {
                            success.success(response);
                        } else {
                            Throwable throwable = new Throwable(response.getMessage());
                            error.fail(throwable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.fail(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shared by every envelope-returning method: for example findAppGradeList gets a
     * BaseResponse<List<GradeEntity>>, and when isResult is true only the List<GradeEntity> from
     * getData reaches the success callback.
     */
    private <T> void doSubscribe(Observable<BaseResponse<T>> observable, HttpResponseSuccess<T> success, HttpResponseFail error) {
        observable.compose(RxUtils.schedulersTransformer())
                .subscribe(new DisposableObserver<BaseResponse<T>>() {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.isResult()) {
                            // The success callback receives the payload only; the envelope's flag
                            // and message are not passed on.
                            success.success(response.getData());
                        } else {
                            // When isResult is false the server's message becomes the Throwable's
                            // message, so the fail callback can read it with getMessage just like
                            // a network error's text.
                            Throwable throwable = new Throwable(response.getMessage());
                            error.fail(throwable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, parsing or scheduler errors arrive here and go to the same fail
                        // callback as rejected responses, so the caller has a single error path.
                        error.fail(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * From here to the end, every LocalDataSource method forwards unchanged to mLocalDataSource;
     * this class keeps no copy of any of these values.
     */
    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public void setUserName(String userName) {
        mLocalDataSource.setUserName(userName);
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public void setUserId(Integer userId) {
        mLocalDataSource.setUserId(userId);
    }

    @Override
    public Integer getUserId() {
        // Several remote methods (findAppBooks, getOpenRedPacketActiveInfo,
        // searchLookVideoTimeById, searchVisitCountTodayByUid, addVideoVisitInfo) call this to
        // fill in the uid, so the value stored here decides which user those requests are for.
        return mLocalDataSource.getUserId();
    }

    @Override
    public Integer getGradeId() {
        return mLocalDataSource.getGradeId();
    }

    @Override
    public void setGradeId(Integer gradeId) {
        mLocalDataSource.setGradeId(gradeId);
    }

    @Override
    public String getGradeName() {
        return mLocalDataSource.getGradeName();
    }

    @Override
    public void setGradeName(String gradeName) {
        mLocalDataSource.setGradeName(gradeName);
    }

    @Override
    public void setInvitationCode(String invitationCode) {
        mLocalDataSource.setInvitationCode(invitationCode);
    }

    @Override
    public String getInvitationCode() {
        return mLocalDataSource.getInvitationCode();
    }

    @Override
    public void setBindCode(String bindCode) {
        mLocalDataSource.setBindCode(bindCode);
    }

    @Override
    public String getBindCode() {
        return mLocalDataSource.getBindCode();
    }

    @Override
    public String getHeadimgurl() {
        return mLocalDataSource.getHeadimgurl();
    }

    /**
     * The setter and getter names differ in spelling (setHeadimageurl versus getHeadimgurl); both
     * come from LocalDataSource and are forwarded as named.
     */
    @Override
    public void setHeadimageurl(String headimageurl) {
        mLocalDataSource.setHeadimageurl(headimageurl);
    }

    /**
     * What logout clears is decided entirely by mLocalDataSource; the Repository singleton and its
     * sources stay in place afterwards.
     */
    @Override
    public void logout() {
        mLocalDataSource.logout();
    }

}
